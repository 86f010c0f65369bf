package oracle.sysman.dbTarget.db.masking.uibean;

/**
 * One subset of a masked column's rule: the rule's guid, its order among the column's subsets and
 * the condition that selects the subset's rows (null or Default for the rows no other condition
 * takes). The rule entries read for it may end with a post-processing user function.
 */
public class SubsetRuleObject
{
  private String m_guid;
  private int    m_order;
  private String m_condition;
  private String m_postUDF = null;

  public SubsetRuleObject(String guid, int order, String condition)
  {
    m_guid = guid;
    m_order = order;
    m_condition = condition;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public String getCondition()
  {
    return m_condition;
  }

  /**
   * The post-processing function (package.function) the subset's values go through.
   */
  public void setPostUDF(String udf)
  {
    m_postUDF = udf;
  }
}
