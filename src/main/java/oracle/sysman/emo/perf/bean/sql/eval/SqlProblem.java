package oracle.sysman.emo.perf.bean.sql.eval;

/**
 * A performance problem of a statement shown on the SQL details page: its class (1 bind
 * variables, 2 sharable memory, 3 parse ratio, 4 full table scans, 5 full index scans, 6
 * Cartesian products, 7 outer joins, 8 unanalyzed objects, 9 response time, 10 non-mergeable
 * views), its severity (20 warning, 25 critical, as alert severities) and the value that shows it.
 */
public class SqlProblem
{
  private final int m_classCode;
  private final double m_severity;
  private final double m_derivedValue;

  /**
   * @param classCode the problem class
   * @param severity the severity
   * @param derivedValue the value that shows the problem
   */
  public SqlProblem(int classCode, double severity, double derivedValue)
  {
    m_classCode = classCode;
    m_severity = severity;
    m_derivedValue = derivedValue;
  }

  public int getProblemClassCode()
  {
    return m_classCode;
  }

  public double getProblemSeverity()
  {
    return m_severity;
  }

  public double getProblemDerivedValue()
  {
    return m_derivedValue;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof SqlProblem))
      return false;
    SqlProblem p = (SqlProblem) o;
    return p.m_classCode == m_classCode && p.m_severity == m_severity
      && p.m_derivedValue == m_derivedValue;
  }

  public int hashCode()
  {
    return m_classCode * 31 + (int) m_severity;
  }

  public String toString()
  {
    return "SqlProblem[" + m_classCode + ", " + m_severity + ", " + m_derivedValue + "]";
  }
}
