/*
 * Fills a directory object's attributes from the database in two separate calls. initialize reads
 * only the path and fails when the directory does not exist. initializeUserList builds the user
 * list, then stores it and marks it as read. That list starts with the users kept for the
 * directory in the repository. Grantees of READ or WRITE are then merged into it, so each user
 * gets at most one entry carrying both flags. getInstance makes the single instance on its first
 * call.
 */
package oracle.sysman.emo.adm.security.dirobject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a directory object: its path (dba_directories), and the users shown with it: those the
 * console keeps for the directory of the database target (DirObjectCommandHandler's list in the
 * repository) and those granted READ or WRITE on it, with their access (dba_tab_privs).
 */
public class DirObjectInitializer extends EMObjectInitializer
{
  static final String DIRECTORY_PATH =
    "SELECT directory_path FROM sys.dba_directories WHERE directory_name = ?";
  /**
   * Only READ and WRITE grants are returned, and the (owner, table_name) pair must match an
   * existing directory, so a grant on a table of the same name adds no rows.
   */
  static final String DIRECTORY_PRIVS =
    "SELECT grantee, privilege FROM sys.dba_tab_privs WHERE table_name = ? AND privilege IN ('READ', 'WRITE')"
    + " AND (owner, table_name) IN (SELECT owner, directory_name FROM sys.dba_directories)";

  private static DirObjectInitializer s_instance = null;

  public static DirObjectInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DirObjectInitializer();
    return s_instance;
  }

  public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
  {
    DirObjectAttributes attrs = (DirObjectAttributes)attributes;
    if (conn == null)
      throw new AdminObjectException("No connection to read the directory object");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(DIRECTORY_PATH);
      stmt.setString(1, attrs.getDoName());
      rs = stmt.executeQuery();
      // No row means no such directory; this AdminObjectException is not a SQLException, so it
      // passes the catch below unchanged while finally still closes the statement.
      if (!rs.next())
        throw new AdminObjectException("Directory object " + attrs.getDoName() + " not found");
      attrs.setDoPath(rs.getString(1));
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to read the directory object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads the users shown with the directory (see the class). */
  public void initializeUserList(DirObjectAttributes attrs, EMConnection repConn, EMConnection conn)
    throws AdminObjectException
  {
    UserAccessList list = new UserAccessList();
    // Kept users are read only with a repository connection and a target GUID; otherwise the list
    // starts empty and holds grantees alone.
    if (repConn != null && attrs.getTargetGuid() != null)
    {
      String[] kept = DirObjectCommandHandler.getInstance().getHotListUsers(attrs.getDoName(), attrs.getTargetGuid(), repConn);
      // The lookup before each insert keeps a name listed twice from becoming two entries.
      for (int i = 0; i < kept.length; i++)
        if (list.findByName(kept[i]) == null)
          list.insertElement(new UserAccess(kept[i]));
    }
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(DIRECTORY_PRIVS);
      stmt.setString(1, attrs.getDoName());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String user = rs.getString(1);
        // A user already in the list is reused, whether kept or from an earlier grant row, so READ
        // and WRITE grants to one user end up as two flags on one entry.
        UserAccess access = list.findByName(user);
        if (access == null)
        {
          access = new UserAccess(user);
          list.insertElement(access);
        }
        // setOld(true) is set only for users with a grant row; kept users without a grant keep
        // what the UserAccess constructor gave them.
        access.setOld(true);
        // The query yields only READ or WRITE, so any privilege other than READ is taken as WRITE.
        if ("READ".equalsIgnoreCase(rs.getString(2)))
          access.setReadAccess(true);
        else
          access.setWriteAccess(true);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to read the directory object's users: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // The list is stored and flagged only after both reads succeed; an exception above leaves the
    // attributes' previous list untouched.
    attrs.setUserAccessList(list);
    attrs.setUserListInitialized(true);
  }
}
