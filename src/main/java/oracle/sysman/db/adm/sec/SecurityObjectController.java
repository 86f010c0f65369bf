package oracle.sysman.db.adm.sec;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Base of the pages of a security object (directory object ...): the object page of DBController,
 * and the command handler of the object's type for the operations the page runs.
 */
public abstract class SecurityObjectController extends DBController
{
  /** The command handler of the request's object type ("otype"), in the client's locale; null for none. */
  protected DBObjectCommandHandler getCommandHandler(PageInfo pageInfo)
  {
    String otype = getRealOType(pageInfo);
    DBObjectDescriptor desc = (otype == null) ? null : DBObjectDescriptors.getDescriptor(otype);
    DBObjectCommandHandler handler = (desc == null) ? null : desc.getCommandHandler();
    if (handler != null)
      handler.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    return handler;
  }
}
