package oracle.sysman.emo.util.rec.vpc;

/**
 * One database registered in a recovery catalog, as a row of the catalog
 * privilege table of a virtual private catalog user: selected when the user
 * may catalog it.
 */
public class CataData implements Cloneable
{
  private long m_dbID;
  private String m_dbName;
  private boolean m_readOnly;
  private boolean m_selected;

  public void setDbID(long dbID) { m_dbID = dbID; }
  public long getDbID() { return m_dbID; }

  public void setDbName(String dbName) { m_dbName = dbName; }
  public String getDbName() { return m_dbName; }

  public void setReadOnly(boolean readOnly) { m_readOnly = readOnly; }
  public boolean getReadOnly() { return m_readOnly; }

  public void setSelected(boolean selected) { m_selected = selected; }
  public boolean getSelected() { return m_selected; }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public String toString()
  {
    return m_dbID + ", " + m_dbName + ", " + (m_selected ? "selected" : "not selected");
  }
}
