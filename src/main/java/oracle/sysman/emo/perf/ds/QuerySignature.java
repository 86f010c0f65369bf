package oracle.sysman.emo.perf.ds;

import java.util.ArrayList;

import oracle.sysman.emo.perf.hist.Condition;

/**
 * A query of a data source: its command, the types of its parameters and of its result columns,
 * and the names of the result columns. An override replaces the command when its condition holds
 * for the criteria the query runs with.
 *
 * Types: 0 a value the data source supplies itself, 12 a snapshot (its id), 68 a time, 33 and 34
 * text, 9 a decimal number, 17 a whole number.
 */
public class QuerySignature
{
  public QuerySignature(String command, short[] paramTypes, short[] resultTypes, String[] resultNames)
  {
    m_command = command;
    m_paramTypes = paramTypes;
    m_resultTypes = resultTypes;
    m_resultNames = resultNames;
  }

  public String getCommand()
  {
    return m_command;
  }

  /** The command for the criteria: that of the first override whose condition holds, else the signature's. */
  public String getCommand(QueryCriteria criteria)
  {
    for (int i = 0; i < m_overrides.size(); i++)
    {
      Object[] o = (Object[]) m_overrides.get(i);
      if (((Condition) o[0]).holds(criteria))
        return (String) o[1];
    }
    return m_command;
  }

  public void addOverride(Condition condition, String command)
  {
    m_overrides.add(new Object[] { condition, command });
  }

  public short[] getParamTypes()
  {
    return m_paramTypes;
  }

  public short[] getResultTypes()
  {
    return m_resultTypes;
  }

  public String[] getResultNames()
  {
    return m_resultNames;
  }

  private final String m_command;
  private final short[] m_paramTypes;
  private final short[] m_resultTypes;
  private final String[] m_resultNames;
  private final ArrayList m_overrides = new ArrayList();
}
