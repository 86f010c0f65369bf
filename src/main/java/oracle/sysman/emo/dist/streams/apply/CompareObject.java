package oracle.sysman.emo.dist.streams.apply;

/**
 * A column of a row change in error: its name and type with the old and the new value, to compare
 * them.
 */
public class CompareObject
{
  private String m_colName;
  private String m_colType;
  private String m_oldValue;
  private String m_newValue;

  public String getColName() { return m_colName; }
  public void setColName(String colName) { m_colName = colName; }

  public String getColType() { return m_colType; }
  public void setColType(String colType) { m_colType = colType; }

  public String getOldValue() { return m_oldValue; }
  public void setOldValue(String oldValue) { m_oldValue = oldValue; }

  public String getNewValue() { return m_newValue; }
  public void setNewValue(String newValue) { m_newValue = newValue; }
}
