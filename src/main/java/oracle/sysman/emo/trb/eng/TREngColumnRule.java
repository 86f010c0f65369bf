package oracle.sysman.emo.trb.eng;

/**
 * One subset of a masked column's rule: its order, the condition that selects the subset's rows,
 * the guid of the rule it came from (may be null) and the rule entries (formats) that build the
 * masked value. NOTE: like TREngRuleEntry, this class makes no database calls.
 */
public class TREngColumnRule
{
  private int m_order;
  private String m_condition;
  private String m_ruleGuid;
  private TREngRuleEntry[] m_entries;

  public TREngColumnRule(int order, String condition, String ruleGuid, TREngRuleEntry[] entries)
  {
    m_order = order;
    m_condition = condition;
    m_ruleGuid = ruleGuid;
    m_entries = entries;
  }

  public String getCondition()
  {
    return m_condition;
  }

  public TREngRuleEntry[] getEntries()
  {
    return m_entries;
  }
}
