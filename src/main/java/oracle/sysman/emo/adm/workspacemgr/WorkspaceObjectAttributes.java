/*
 * Holds one workspace's row values, the child objects that belong to it (system parameters,
 * savepoints, sessions, privileges) and the time they were last read. mapFromResultSet fills only
 * the row values and leaves the child objects to their own readers. clone copies the timestamp and
 * every child object, so original and current attributes can be edited independently. equals and
 * hashCode look only at row values.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of one workspace: its row of WMSYS.ALL_WORKSPACES, the system parameters, and
 * the savepoints, sessions and privileges read by WorkspaceObjectInitializer. The workspace's
 * name is kept both in {@link #name} (the object's name) and in workspaceName (what the queries
 * bind); the initializer copies the first into the second.
 */
public class WorkspaceObjectAttributes extends Attributes
  implements ResultSetMappedObject, Cloneable
{
  /**
   * Unlike the other strings, this has no "" default, so it stays null until the constructor, the
   * setter or mapFromResultSet sets it.
   */
  private String workspaceName;
  private String parentWorkspace = "";
  private String parentSavepoint = "";
  private String owner = "";
  /**
   * Stays null until a row is read, and after reading a row whose CREATETIME is SQL NULL.
   */
  private Timestamp createTime;
  private String description = "";
  /** FREEZE_STATUS: LOCKED or UNLOCKED. */
  private String freezeStatus = "";
  /** FREEZE_MODE: NO_ACCESS, READ_ONLY, 1WRITER, 1WRITER_SESSION, WM_ONLY, or empty. */
  private String freezeMode = "";
  private String freezeWriter = "";
  private String freezeOwner = "";
  /** CONTINUALLY_REFRESHED: YES or NO. */
  private boolean continuallyRefreshed;

  /**
   * Each child object starts as an empty instance, so a fresh object can be shown or cloned before
   * any read; the setters may still put null here, and clone handles that.
   */
  private SystemParameterObjectAttributes systemParameterAttributes =
    new SystemParameterObjectAttributes();
  private SavepointList savepoints = new SavepointList();
  private WorkspaceSessionList sessionList = new WorkspaceSessionList();
  private WorkspacePrivilegeList privileges = new WorkspacePrivilegeList();

  /** When the attributes were last read from the database (0 before the first read). */
  private long lastUpdatedTime;

  public WorkspaceObjectAttributes()
  {
  }

  /**
   * Sets both name fields, so they agree from the start.
   */
  public WorkspaceObjectAttributes(String workspaceName)
  {
    this.name = workspaceName;
    this.workspaceName = workspaceName;
  }

  /** Reads a row of WMSYS.ALL_WORKSPACES (the columns of WorkspaceSQLList.GET_WORKSPACE_INFO). */
  public void mapFromResultSet(ResultSet rs) throws SQLException
  {
    // A null result set leaves every field as it was.
    if (rs == null)
      return;
    workspaceName = WorkspaceUtils.formatStringValue(rs.getString("WORKSPACE"));
    // The object's name is overwritten from the row, so both names agree after every read.
    name = workspaceName;
    parentWorkspace = WorkspaceUtils.formatStringValue(rs.getString("PARENT_WORKSPACE"));
    parentSavepoint = WorkspaceUtils.formatStringValue(rs.getString("PARENT_SAVEPOINT"));
    owner = WorkspaceUtils.formatStringValue(rs.getString("OWNER"));
    // JDBC returns null for a NULL column here, so createTime can become null again.
    createTime = rs.getTimestamp("CREATETIME");
    description = WorkspaceUtils.formatStringValue(rs.getString("DESCRIPTION"));
    freezeStatus = WorkspaceUtils.formatStringValue(rs.getString("FREEZE_STATUS"));
    freezeMode = WorkspaceUtils.formatStringValue(rs.getString("FREEZE_MODE"));
    freezeWriter = WorkspaceUtils.formatStringValue(rs.getString("FREEZE_WRITER"));
    freezeOwner = WorkspaceUtils.formatStringValue(rs.getString("FREEZE_OWNER"));
    // Only the boolean that WorkspaceSavepoint.isYes derives is kept; the raw column text is
    // dropped.
    continuallyRefreshed = WorkspaceSavepoint.isYes(rs.getString("CONTINUALLY_REFRESHED"));
  }

  /** Marks the attributes as read now. */
  public void updateLastUpdatedTime()
  {
    // The value is in milliseconds since the epoch, as System.currentTimeMillis gives it.
    lastUpdatedTime = System.currentTimeMillis();
  }

  public long getLastUpdatedTime()
  {
    return lastUpdatedTime;
  }

  public String getWorkspaceName()
  {
    return workspaceName;
  }

  public void setWorkspaceName(String workspaceName)
  {
    this.workspaceName = workspaceName;
  }

  public String getParentWorkspace()
  {
    return parentWorkspace;
  }

  public void setParentWorkspace(String parentWorkspace)
  {
    this.parentWorkspace = parentWorkspace;
  }

  public String getParentSavepoint()
  {
    return parentSavepoint;
  }

  public void setParentSavepoint(String parentSavepoint)
  {
    this.parentSavepoint = parentSavepoint;
  }

  public String getOwner()
  {
    return owner;
  }

  public void setOwner(String owner)
  {
    this.owner = owner;
  }

  public Timestamp getCreateTime()
  {
    return createTime;
  }

  public void setCreateTime(Timestamp createTime)
  {
    this.createTime = createTime;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getFreezeStatus()
  {
    return freezeStatus;
  }

  public void setFreezeStatus(String freezeStatus)
  {
    this.freezeStatus = freezeStatus;
  }

  /** True when FREEZE_STATUS is LOCKED. */
  public boolean isFrozen()
  {
    // equalsIgnoreCase also accepts "locked"; an empty status (nothing read yet) or a null status
    // gives false.
    return "LOCKED".equalsIgnoreCase(freezeStatus);
  }

  public String getFreezeMode()
  {
    return freezeMode;
  }

  public void setFreezeMode(String freezeMode)
  {
    this.freezeMode = freezeMode;
  }

  public String getFreezeWriter()
  {
    return freezeWriter;
  }

  public void setFreezeWriter(String freezeWriter)
  {
    this.freezeWriter = freezeWriter;
  }

  public String getFreezeOwner()
  {
    return freezeOwner;
  }

  public void setFreezeOwner(String freezeOwner)
  {
    this.freezeOwner = freezeOwner;
  }

  public boolean isContinuallyRefreshed()
  {
    return continuallyRefreshed;
  }

  public void setContinuallyRefreshed(boolean continuallyRefreshed)
  {
    this.continuallyRefreshed = continuallyRefreshed;
  }

  public SystemParameterObjectAttributes getSystemParameterAttributes()
  {
    return systemParameterAttributes;
  }

  public void setSystemParameterAttributes(SystemParameterObjectAttributes systemParameterAttributes)
  {
    // Replaces the whole object rather than copying values into it;
    // WorkspaceObject.initializeSystemParameters passes a clone here so the original attributes do
    // not share the current ones' object.
    this.systemParameterAttributes = systemParameterAttributes;
  }

  public SavepointList getSavepoints()
  {
    return savepoints;
  }

  public void setSavepoints(SavepointList savepoints)
  {
    this.savepoints = savepoints;
  }

  public WorkspaceSessionList getSessionList()
  {
    return sessionList;
  }

  public void setSessionList(WorkspaceSessionList sessionList)
  {
    this.sessionList = sessionList;
  }

  public WorkspacePrivilegeList getPrivileges()
  {
    return privileges;
  }

  public void setPrivileges(WorkspacePrivilegeList privileges)
  {
    this.privileges = privileges;
  }

  /** A copy whose lists and system parameters are copies too. */
  public Object clone()
  {
    // Starts from the superclass's copy, then gives the copy its own timestamp and child objects,
    // so changes made through the clone do not reach this object.
    WorkspaceObjectAttributes inst = (WorkspaceObjectAttributes) super.clone();
    // A new Timestamp is built from getTime, because Timestamp is mutable and would otherwise be
    // shared.
    inst.createTime = (createTime == null) ? null : new Timestamp(createTime.getTime());
    inst.systemParameterAttributes = (systemParameterAttributes == null) ? null
      : (SystemParameterObjectAttributes) systemParameterAttributes.clone();
    // The savepoint, session and privilege lists are copied by their own clone methods; a null
    // list stays null.
    inst.savepoints = (savepoints == null) ? null : (SavepointList) savepoints.clone();
    inst.sessionList = (sessionList == null) ? null : (WorkspaceSessionList) sessionList.clone();
    inst.privileges = (privileges == null) ? null : (WorkspacePrivilegeList) privileges.clone();
    return inst;
  }

  private static boolean same(Object a, Object b)
  {
    // Null-safe equality: two nulls are equal, and null never equals a value.
    return a == null ? b == null : a.equals(b);
  }

  /** Equal when the workspace row values and the general settings are equal (lists are not compared). */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null || o.getClass() != getClass())
      return false;
    WorkspaceObjectAttributes other = (WorkspaceObjectAttributes) o;
    // Compares eight string fields and the refresh flag; createTime, freezeOwner, lastUpdatedTime,
    // the inherited name and every child object are left out. Two reads of the same row with
    // different savepoints therefore compare equal.
    return same(workspaceName, other.workspaceName) && same(parentWorkspace, other.parentWorkspace)
      && same(parentSavepoint, other.parentSavepoint) && same(owner, other.owner)
      && same(description, other.description) && same(freezeStatus, other.freezeStatus)
      && same(freezeMode, other.freezeMode) && same(freezeWriter, other.freezeWriter)
      && continuallyRefreshed == other.continuallyRefreshed;
  }

  public int hashCode()
  {
    // The hash uses workspaceName alone, which equals also compares, so equal objects always hash
    // alike; a null name gives 0.
    return workspaceName == null ? 0 : workspaceName.hashCode();
  }

  public String toString()
  {
    // freezeWriter, freezeOwner and lastUpdatedTime are not printed; each child object is printed
    // through its own toString, or as "null".
    StringBuffer buffer = new StringBuffer("WorkspaceObjectAttributes[");
    buffer.append("workspaceName = ").append(workspaceName);
    buffer.append(", parentWorkspace = ").append(parentWorkspace);
    buffer.append(", parentSavepoint = ").append(parentSavepoint);
    buffer.append(", owner = ").append(owner);
    buffer.append(", createTime = ").append(createTime);
    buffer.append(", description = ").append(description);
    buffer.append(", freezeStatus = ").append(freezeStatus);
    buffer.append(", freezeMode = ").append(freezeMode);
    buffer.append(", continuallyRefreshed = ").append(continuallyRefreshed);
    buffer.append(", systemParameters = ").append(systemParameterAttributes);
    buffer.append(", savepoints = ").append(savepoints);
    buffer.append(", sessions = ").append(sessionList);
    buffer.append(", privileges = ").append(privileges);
    return buffer.append("]").toString();
  }
}
