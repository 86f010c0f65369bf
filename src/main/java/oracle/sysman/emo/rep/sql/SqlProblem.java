package oracle.sysman.emo.rep.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * A problem found in a statement: its class, severity, the value that shows it (for example
 * megabytes of sharable memory) and the factors behind it.
 */
public class SqlProblem
{
  private final SqlEntity m_sql;
  private final int m_classCode;
  private final double m_severity;
  private final double m_derivedValue;
  private final ArrayList m_factors = new ArrayList();

  /**
   * @param sql the statement
   * @param classCode the problem class, one of SqlProblemConstants' codes
   * @param severity SEVERITY_WARNING or SEVERITY_CRITICAL
   * @param derivedValue the value that shows the problem
   */
  public SqlProblem(SqlEntity sql, int classCode, double severity, double derivedValue)
  {
    m_sql = sql;
    m_classCode = classCode;
    m_severity = severity;
    m_derivedValue = derivedValue;
  }

  /** @return the statement */
  public SqlEntity getSql()
  {
    return m_sql;
  }

  /** @return the problem class code */
  public int getProblemClassCode()
  {
    return m_classCode;
  }

  /** @return the severity */
  public double getProblemSeverity()
  {
    return m_severity;
  }

  /** @return the value that shows the problem */
  public double getProblemDerivedValue()
  {
    return m_derivedValue;
  }

  /** @param factor a reason of the problem */
  public void addProblemFactor(SqlProblemFactor factor)
  {
    m_factors.add(factor);
  }

  /** @return the reasons of the problem, a list of SqlProblemFactor */
  public ArrayList getProblemFactors()
  {
    return m_factors;
  }

  /** @return the label of the problem class */
  public String getLabel()
  {
    return SqlEntity.getTypeLabel(m_classCode);
  }

  public String toString()
  {
    return "SqlProblem[" + m_classCode + ", severity " + m_severity + ", value " + m_derivedValue
      + ", " + m_factors + "]";
  }
}
