package oracle.sysman.emo.dist.advRepl.template;

/**
 * A column of a table a refresh template makes a materialized view of: its name, whether it is
 * part of the primary key (always included) and whether the materialized view includes it.
 */
public class ColumnObject
{
  private String m_columnName;
  private boolean m_primary;
  private boolean m_included = true;

  public ColumnObject(String columnName, boolean primary)
  {
    m_columnName = columnName;
    m_primary = primary;
  }

  public String getColumnName() { return m_columnName; }
  public void setColumnName(String columnName) { m_columnName = columnName; }

  public boolean isPrimary() { return m_primary; }
  public void setPrimary(boolean primary) { m_primary = primary; }

  public boolean isIncluded() { return m_included; }
  public void setIncluded(boolean included) { m_included = included; }
}
