/*
 * Holds one replicated object's identity and its materialized view options as plain mutable fields
 * with getters and setters. The constructor sets only name, schema and type. Every other field
 * keeps its Java default, false or null, until its setter runs.
 */
package oracle.sysman.emo.dist.advRepl.setupmvg;

/**
 * An object of the master group that a materialized view group replicates: its name, schema and
 * type, and for a table the materialized view made of it: rowid or primary key, minimum
 * communication, updatable, fast refresh, its where clause, refresh group, columns and storage.
 */
public class ReplicatedObjects
{
  private String m_repObject;
  private String m_repSchema;
  private String m_repType;
  /**
   * The four flags start false, so isRowID reads false (primary key) until setRowID(true) is
   * called.
   */
  private boolean m_rowID;
  private boolean m_minCommunication;
  private boolean m_updateable;
  private boolean m_fastRefresh;
  /**
   * Null until set, so readers must handle a missing where clause as well as an empty one.
   */
  private String m_whereClause;
  private String m_refreshGroup;
  /**
   * The columns are kept as one String in whatever form the caller writes it; nothing here parses
   * it.
   */
  private String m_columnDetails;
  /**
   * Held by reference: setStorageClause keeps the caller's bean, so later changes to that bean
   * show through getStorageClause.
   */
  private StorageSettingsBean m_storageClause;

  /**
   * The arguments are stored as given, with no null check or trimming.
   */
  public ReplicatedObjects(String repObject, String repSchema, String repType)
  {
    m_repObject = repObject;
    m_repSchema = repSchema;
    m_repType = repType;
  }

  public String getRepObject() { return m_repObject; }
  public void setRepObject(String repObject) { m_repObject = repObject; }

  public String getRepSchema() { return m_repSchema; }
  public void setRepSchema(String repSchema) { m_repSchema = repSchema; }

  public String getRepType() { return m_repType; }
  public void setRepType(String repType) { m_repType = repType; }

  public boolean isRowID() { return m_rowID; }
  public void setRowID(boolean rowID) { m_rowID = rowID; }

  public boolean isMinCommunication() { return m_minCommunication; }
  public void setMinCommunication(boolean minCommunication) { m_minCommunication = minCommunication; }

  public boolean isUpdateable() { return m_updateable; }
  public void setUpdateable(boolean updateable) { m_updateable = updateable; }

  public boolean isFastRefresh() { return m_fastRefresh; }
  public void setFastRefresh(boolean fastRefresh) { m_fastRefresh = fastRefresh; }

  public String getWhereClause() { return m_whereClause; }
  public void setWhereClause(String whereClause) { m_whereClause = whereClause; }

  public String getRefreshGroup() { return m_refreshGroup; }
  public void setRefreshGroup(String refreshGroup) { m_refreshGroup = refreshGroup; }

  public String getColumnDetails() { return m_columnDetails; }
  public void setColumnDetails(String columnDetails) { m_columnDetails = columnDetails; }

  public StorageSettingsBean getStorageClause() { return m_storageClause; }
  public void setStorageClause(StorageSettingsBean storageClause) { m_storageClause = storageClause; }
}
