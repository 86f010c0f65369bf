/*
 * Holds one savepoint row as plain fields that mapFromResultSet fills from the current row of a
 * result set without moving the cursor. Text fields start as "" but the setters accept null, so
 * equals and hashCode treat each field null-safely and agree field by field. clone gives a copy
 * whose creation time is a Timestamp object of its own.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * One savepoint of a workspace (a row of WMSYS.ALL_WORKSPACE_SAVEPOINTS); "implicit" savepoints are the ones
 * Workspace Manager made itself when a child workspace was created.
 */
public class WorkspaceSavepoint implements Cloneable, ResultSetMappedObject
{
  private String savepointName = "";
  private String workspaceName = "";
  private boolean implicit;
  /**
   * Read with getLong, so a SQL NULL position becomes 0.
   */
  private long position;
  private String owner = "";
  /**
   * Null until mapped, and it stays null when CREATETIME is SQL NULL; it is the only reference
   * field without a "" default.
   */
  private Timestamp createTime;
  private String description = "";
  /**
   * Like implicit, canRollbackTo and removable are true only when their columns hold YES or TRUE.
   */
  private boolean canRollbackTo;
  private boolean removable;

  public String getSavepointName()
  {
    return savepointName;
  }

  public void setSavepointName(String savepointName)
  {
    this.savepointName = savepointName;
  }

  public String getWorkspaceName()
  {
    return workspaceName;
  }

  public void setWorkspaceName(String workspaceName)
  {
    this.workspaceName = workspaceName;
  }

  public boolean isImplicit()
  {
    return implicit;
  }

  public void setImplicit(boolean implicit)
  {
    this.implicit = implicit;
  }

  public long getPosition()
  {
    return position;
  }

  public void setPosition(long position)
  {
    this.position = position;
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

  public boolean isCanRollbackTo()
  {
    return canRollbackTo;
  }

  public void setCanRollbackTo(boolean canRollbackTo)
  {
    this.canRollbackTo = canRollbackTo;
  }

  public boolean isRemovable()
  {
    return removable;
  }

  public void setRemovable(boolean removable)
  {
    this.removable = removable;
  }

  /** Reads the current row; text columns are trimmed ("" for null), YES/TRUE flags become true. */
  public void mapFromResultSet(ResultSet rs) throws SQLException
  {
    // A null result set leaves every field as it was; the caller must already have moved the
    // cursor onto a row with next().
    if (rs == null)
      return;
    savepointName = WorkspaceUtils.formatStringValue(rs.getString("SAVEPOINT"));
    workspaceName = WorkspaceUtils.formatStringValue(rs.getString("WORKSPACE"));
    implicit = isYes(rs.getString("IMPLICIT"));
    position = rs.getLong("POSITION");
    owner = WorkspaceUtils.formatStringValue(rs.getString("OWNER"));
    // Kept as the driver returns it, with no trimming or default, unlike the text columns.
    createTime = rs.getTimestamp("CREATETIME");
    description = WorkspaceUtils.formatStringValue(rs.getString("DESCRIPTION"));
    canRollbackTo = isYes(rs.getString("CANROLLBACKTO"));
    removable = isYes(rs.getString("REMOVABLE"));
  }

  /**
   * Trims and ignores case: " Yes " and "true" give true, while "N", "" and null give false, the
   * same rule WorkspacePrivilege applies.
   */
  static boolean isYes(String value)
  {
    return value != null && (value.trim().equalsIgnoreCase("YES") || value.trim().equalsIgnoreCase("TRUE"));
  }

  public Object clone()
  {
    WorkspaceSavepoint inst = new WorkspaceSavepoint();
    inst.savepointName = savepointName;
    inst.workspaceName = workspaceName;
    inst.implicit = implicit;
    inst.position = position;
    inst.owner = owner;
    // Timestamp is mutable, so the copy gets its own object built from the millisecond time; the
    // strings can be shared because String is immutable.
    inst.createTime = (createTime == null) ? null : new Timestamp(createTime.getTime());
    inst.description = description;
    inst.canRollbackTo = canRollbackTo;
    inst.removable = removable;
    return inst;
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    // Comparing classes exactly, not with instanceof, keeps equals symmetric when a subclass is
    // involved.
    if (o == null || o.getClass() != getClass())
      return false;
    WorkspaceSavepoint other = (WorkspaceSavepoint) o;
    return (savepointName == null ? other.savepointName == null : savepointName.equals(other.savepointName))
      && (workspaceName == null ? other.workspaceName == null : workspaceName.equals(other.workspaceName))
      && implicit == other.implicit
      && position == other.position
      && (owner == null ? other.owner == null : owner.equals(other.owner))
      && (createTime == null ? other.createTime == null : createTime.equals(other.createTime))
      && (description == null ? other.description == null : description.equals(other.description))
      && canRollbackTo == other.canRollbackTo
      && removable == other.removable;
  }

  public int hashCode()
  {
    int h = 17;
    h = h * 31 + (savepointName == null ? 0 : savepointName.hashCode());
    h = h * 31 + (workspaceName == null ? 0 : workspaceName.hashCode());
    h = h * 31 + (implicit ? 1 : 0);
    // Folds the long into an int by XORing its high and low halves, as Long.hashCode does:
    // position 5 gives 5, and position 4294967296 (2^32) gives 1.
    h = h * 31 + (int) (position ^ (position >>> 32));
    h = h * 31 + (owner == null ? 0 : owner.hashCode());
    // Uses Timestamp.hashCode as it is; Timestamps that are equal hash the same, which keeps this
    // consistent with equals.
    h = h * 31 + (createTime == null ? 0 : createTime.hashCode());
    h = h * 31 + (description == null ? 0 : description.hashCode());
    h = h * 31 + (canRollbackTo ? 1 : 0);
    h = h * 31 + (removable ? 1 : 0);
    return h;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("WorkspaceSavepoint[");
    buffer.append("savepointName = ").append(savepointName);
    buffer.append(", workspaceName = ").append(workspaceName);
    buffer.append(", implicit = ").append(implicit);
    buffer.append(", position = ").append(position);
    buffer.append(", owner = ").append(owner);
    buffer.append(", createTime = ").append(createTime);
    buffer.append(", description = ").append(description);
    buffer.append(", canRollbackTo = ").append(canRollbackTo);
    buffer.append(", removable = ").append(removable);
    return buffer.append("]").toString();
  }
}
