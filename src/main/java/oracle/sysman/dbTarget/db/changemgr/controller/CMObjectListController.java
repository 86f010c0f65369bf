package oracle.sysman.dbTarget.db.changemgr.controller;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Base of the controllers of the pages that show one version of a change manager spec (its
 * objects, impact report or script): an event is handled only when the subclass allows it for
 * the version (allowEvent: e.g. the version still exists, its metadata may be viewed and it is
 * complete); otherwise the page shows the messages allowEvent set. The pages ask it once, before
 * they handle the event (SynchVersionController.startVersionEvent).
 */
public abstract class CMObjectListController extends CMBaseController
{
  /**
   * Whether the event may proceed for the version shown; every event may by default.
   */
  protected boolean allowEvent(String event, PageInfo pageInfo)
  {
    return true;
  }
}
