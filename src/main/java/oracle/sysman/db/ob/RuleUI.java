package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the rules of a rotation policy as shown on the page: the rows of RuleDS from the first visible row on.
 */
public class RuleUI extends SimpleTableUIDataSource
{
  RuleDS ds;

  public RuleUI(RuleDS ruleDS)
  {
    super(ruleDS);
    this.ds = ruleDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
