package oracle.sysman.emo.rep.sql;

/**
 * One reason of a SQL problem: the statement ({@link SqlEntity}) or the plan step
 * ({@link SqlPlanStepEntity}) that shows it, the attribute looked at, and how important and how
 * certain the finding is.
 */
public class SqlProblemFactor
{
  private final Object m_indicator;
  private final String m_attribute;
  private final String m_importance;
  private final String m_confidence;

  /**
   * @param indicator the statement or plan step
   * @param attribute the attribute looked at
   * @param importance HIGH, MEDIUM or LOW
   * @param confidence HIGH, MEDIUM or LOW
   */
  public SqlProblemFactor(Object indicator, String attribute, String importance, String confidence)
  {
    m_indicator = indicator;
    m_attribute = attribute;
    m_importance = importance;
    m_confidence = confidence;
  }

  /** @return the statement or plan step that shows the problem */
  public Object getIndicator()
  {
    return m_indicator;
  }

  /** @return the attribute looked at */
  public String getAttribute()
  {
    return m_attribute;
  }

  /** @return how important the finding is */
  public String getImportance()
  {
    return m_importance;
  }

  /** @return how certain the finding is */
  public String getConfidence()
  {
    return m_confidence;
  }

  public String toString()
  {
    return m_attribute + "(" + m_importance + "/" + m_confidence + ")";
  }
}
