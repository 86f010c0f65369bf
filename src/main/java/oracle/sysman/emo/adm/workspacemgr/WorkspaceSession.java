/*
 * Holds one Workspace Manager session row (user, workspace, SID and status), which
 * mapFromResultSet fills from a row of GET_WORKSPACE_SESSION_LIST; the class also copies itself
 * and compares all four fields.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Category;

/* ROLE                : Has details of workspace sessions.
*/
public class WorkspaceSession implements Cloneable, ResultSetMappedObject
{

  private static final Category logger = Category.getInstance("db.adm.workspacemgr");
  private String userName;
  private String workspaceName;
  private long SID;
  private String status;

  public long getSID()
  {
    return SID;
  }

  public String getStatus()
  {
    return status;
  }

  public String getUserName()
  {
    return userName;
  }

  public String getWorkspaceName()
  {
    return workspaceName;
  }

  /**
   * Reads the current row by column name without moving the cursor; the strings go through
   * formatStringValue, so a SQL NULL becomes "" and padding is trimmed, and getLong gives 0 for a
   * NULL SID.
   */
  public void mapFromResultSet(ResultSet rs) throws SQLException
  {

    // A null result set leaves every field unchanged; the method only logs at debug level.
    if (rs == null)
    {
      logger.debug("[WorkspaceSession:mapFromResultSet]null Resultset");
      return;
    }

    this.SID = rs.getLong("SID");
    this.status = WorkspaceUtils.formatStringValue(rs.getString("STATUS"));
    this.userName = WorkspaceUtils.formatStringValue(rs.getString("USERNAME"));
    this.workspaceName = WorkspaceUtils.formatStringValue(rs.getString("WORKSPACE"));

  }

  /**
   * Builds a new instance instead of calling super.clone(), copying each non-null string into a
   * new String.
   */
  public Object clone()
  {
    WorkspaceSession inst = new WorkspaceSession();
    inst.userName = ((userName == null) ? null : new String(userName));
    inst.workspaceName = ((workspaceName == null) ? null : new String(workspaceName));
    inst.SID = SID;
    inst.status = ((status == null) ? null : new String(status));

    return inst;
  }

  public String toString()
  {

    StringBuffer buffer = new StringBuffer();
    buffer.append("WorkspaceSession[");
    buffer.append("SID = ").append(SID);
    buffer.append(" status = ").append(status);
    buffer.append(" userName = ").append(userName);
    buffer.append(" workspaceName = ").append(workspaceName);
    buffer.append("]");
    return (buffer.toString());

  }



  /**
   * Equal only for the same runtime class with equal userName, workspaceName, SID and status; a
   * null field equals only null.
   */
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }

    if (o == null)
    {
      return false;
    }
    if (o.getClass() != this.getClass())
    {
      return false;
    }
    WorkspaceSession castedObj = (WorkspaceSession) o;

    return ((
            (
            userName == null ? castedObj.userName == null :
            userName.equals(castedObj.userName)) &&
            (
            workspaceName == null ? castedObj.workspaceName == null : workspaceName.equals(castedObj.workspaceName)) && (SID == castedObj.SID) && (
            status == null ? castedObj.status == null : status.equals(castedObj.status))));
  }
}
