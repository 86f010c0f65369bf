package oracle.sysman.emo.trb.eng;

/**
 * TREngSessionParameter is one session parameter the reorganization script sets before its
 * steps (ALTER SESSION SET name = value). Value types: 1 INTEGER, 2 STRING, 3 BOOLEAN.
 */
public class TREngSessionParameter
{
  public static final int INTEGER = 1;
  public static final int STRING  = 2;
  public static final int BOOLEAN = 3;

  private String m_name;
  private int    m_valueType;
  private String m_value;

  public TREngSessionParameter(String name, int valueType, String value)
  {
    m_name = name;
    m_valueType = valueType;
    m_value = value;
  }

  public String getName()        { return m_name; }
  public int getValueType()      { return m_valueType; }
  public String getValueString() { return m_value; }

  /**
   * The parameter as ALTER SESSION SET takes it, e.g. NLS_SORT = 'BINARY' or SORT_AREA_SIZE = 65536;
   * a string value is quoted, with its quotes doubled.
   */
  public String toString()
  {
    String value = m_value;
    if (m_valueType == STRING)
      value = "'" + (m_value == null ? "" : m_value.replace("'", "''")) + "'";
    return m_name + " = " + value;
  }
}
