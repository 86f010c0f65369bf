package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the rules of a duplication policy as shown on the page: the rows of DupRuleDS from the first visible row on.
 */
public class DupRuleUI extends SimpleTableUIDataSource
{
  DupRuleDS ds;

  public DupRuleUI(DupRuleDS dupRuleDS)
  {
    super(dupRuleDS);
    this.ds = dupRuleDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
