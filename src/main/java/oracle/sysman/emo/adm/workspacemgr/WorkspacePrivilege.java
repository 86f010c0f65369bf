/*
 * Holds one grant row as plain fields that mapFromResultSet fills from the current row of a result
 * set, leaving the cursor where it is. Text fields start as "" but the setters accept null, so
 * equals and hashCode treat each field null-safely and agree with each other. clone gives a
 * separate object with the same field values.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * One workspace privilege granted to a user or role (a row of WMSYS.ALL_WORKSPACE_PRIVS), e.g. ACCESS,
 * MERGE, CREATE, REMOVE or ROLLBACK (with or without ANY).
 */
public class WorkspacePrivilege implements Cloneable, ResultSetMappedObject
{
  /**
   * The "" defaults keep the getters from returning null until a setter passes null.
   */
  private String grantee = "";
  private String workspaceName = "";
  private String privilege = "";
  private String grantor = "";
  private boolean grantable;

  public String getGrantee()
  {
    return grantee;
  }

  public void setGrantee(String grantee)
  {
    this.grantee = grantee;
  }

  public String getWorkspaceName()
  {
    return workspaceName;
  }

  public void setWorkspaceName(String workspaceName)
  {
    this.workspaceName = workspaceName;
  }

  public String getPrivilege()
  {
    return privilege;
  }

  public void setPrivilege(String privilege)
  {
    this.privilege = privilege;
  }

  public String getGrantor()
  {
    return grantor;
  }

  public void setGrantor(String grantor)
  {
    this.grantor = grantor;
  }

  public boolean isGrantable()
  {
    return grantable;
  }

  public void setGrantable(boolean grantable)
  {
    this.grantable = grantable;
  }

  /** Reads the current row; text columns are trimmed ("" for null), YES/TRUE flags become true. */
  public void mapFromResultSet(ResultSet rs) throws SQLException
  {
    // A null result set leaves every field as it was; the caller must already have moved the
    // cursor onto a row with next().
    if (rs == null)
      return;
    grantee = WorkspaceUtils.formatStringValue(rs.getString("GRANTEE"));
    workspaceName = WorkspaceUtils.formatStringValue(rs.getString("WORKSPACE"));
    privilege = WorkspaceUtils.formatStringValue(rs.getString("PRIVILEGE"));
    grantor = WorkspaceUtils.formatStringValue(rs.getString("GRANTOR"));
    // GRANTABLE is read as text, so SQL NULL or any value other than YES or TRUE gives false.
    grantable = isYes(rs.getString("GRANTABLE"));
  }

  /**
   * Trims and ignores case: " yes " and "True" give true, while "NO", "" and null give false.
   */
  static boolean isYes(String value)
  {
    return value != null && (value.trim().equalsIgnoreCase("YES") || value.trim().equalsIgnoreCase("TRUE"));
  }

  public Object clone()
  {
    // The strings are shared with this object, which is enough because String is immutable.
    WorkspacePrivilege inst = new WorkspacePrivilege();
    inst.grantee = grantee;
    inst.workspaceName = workspaceName;
    inst.privilege = privilege;
    inst.grantor = grantor;
    inst.grantable = grantable;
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
    WorkspacePrivilege other = (WorkspacePrivilege) o;
    return (grantee == null ? other.grantee == null : grantee.equals(other.grantee))
      && (workspaceName == null ? other.workspaceName == null : workspaceName.equals(other.workspaceName))
      && (privilege == null ? other.privilege == null : privilege.equals(other.privilege))
      && (grantor == null ? other.grantor == null : grantor.equals(other.grantor))
      && grantable == other.grantable;
  }

  public int hashCode()
  {
    // Folds each field into h with the multiply-by-31 scheme; a null string adds 0 and grantable
    // adds 1 or 0, so objects that equals calls equal get the same hash.
    int h = 17;
    h = h * 31 + (grantee == null ? 0 : grantee.hashCode());
    h = h * 31 + (workspaceName == null ? 0 : workspaceName.hashCode());
    h = h * 31 + (privilege == null ? 0 : privilege.hashCode());
    h = h * 31 + (grantor == null ? 0 : grantor.hashCode());
    h = h * 31 + (grantable ? 1 : 0);
    return h;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("WorkspacePrivilege[");
    buffer.append("grantee = ").append(grantee);
    buffer.append(", workspaceName = ").append(workspaceName);
    buffer.append(", privilege = ").append(privilege);
    buffer.append(", grantor = ").append(grantor);
    buffer.append(", grantable = ").append(grantable);
    return buffer.append("]").toString();
  }
}
