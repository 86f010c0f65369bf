/*
 * Condition that holds when the page's target is composite, as judged by a TargetTopologyHelper
 * built from the page info; modelContext is ignored.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.emSDK.svlt.PageInfo;

public class IsMultiTarget implements ICondition
{
  /**
   * @see oracle.sysman.dbTarget.swb.console.ICondition#isSatisfied(PageInfo,Object)
   */
  public boolean isSatisfied(PageInfo pageInfo, Object modelContext)
  {
    return new TargetTopologyHelper(pageInfo).isCompositeTarget();
  }
}
