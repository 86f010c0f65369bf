package oracle.sysman.emo.adm.security.dirobject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The commands of the directory object list (drop), and what the directory object pages ask of
 * the database and of the console's repository: the users to choose from, the list of users the
 * console keeps shown with a directory of a database target (SYSMAN.MGMT_DIROBJ_USERS), and the
 * host and Oracle home of the target (for the host login that checks the path).
 */
public class DirObjectCommandHandler extends DBObjectCommandHandler
{
  static final String ALL_USERS = "SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY 1";
  static final String HOT_LIST =
    "SELECT user_name FROM SYSMAN.MGMT_DIROBJ_USERS WHERE target_guid = ? AND directory_name = ? ORDER BY 1";
  static final String HOT_LIST_ADD =
    "INSERT INTO SYSMAN.MGMT_DIROBJ_USERS (target_guid, directory_name, user_name) VALUES (?, ?, ?)";
  static final String HOT_LIST_REMOVE =
    "DELETE FROM SYSMAN.MGMT_DIROBJ_USERS WHERE target_guid = ? AND directory_name = ? AND user_name = ?";
  static final String TARGET_HOST =
    "SELECT t.host_name, p.property_value, RAWTOHEX(t.target_guid) FROM SYSMAN.MGMT_TARGETS t, SYSMAN.MGMT_TARGET_PROPERTIES p "
    + "WHERE t.target_type = ? AND t.target_name = ? AND p.target_guid (+) = t.target_guid "
    + "AND p.property_name (+) = 'OracleHome'";

  private static DirObjectCommandHandler s_instance = null;

  private DirObjectCommandHandler()
  {
    super();
  }

  public static DirObjectCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new DirObjectCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("DROP DIRECTORY \"%s\"", new String[] { getObjectName(context) });
  }

  /** The database users whose names match the pattern (LIKE; all when null). */
  public String[] getAllUsers(EMConnection conn, String pattern) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Vector names = new Vector();
    try
    {
      stmt = conn.prepareStatement(ALL_USERS);
      stmt.setString(1, (pattern == null || pattern.length() == 0) ? "%" : pattern);
      rs = stmt.executeQuery();
      while (rs.next())
        names.addElement(rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  /** The users kept shown with the directory of the target. */
  public String[] getHotListUsers(String dirName, String targetGuid, EMConnection repConn) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Vector names = new Vector();
    try
    {
      stmt = repConn.prepareStatement(HOT_LIST);
      stmt.setString(1, targetGuid);
      stmt.setString(2, dirName);
      rs = stmt.executeQuery();
      while (rs.next())
        names.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to read the users of the directory object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  public void addUsersToHotList(String dirName, String targetGuid, Collection users, EMConnection repConn)
    throws AdminObjectException
  {
    updateHotList(HOT_LIST_ADD, dirName, targetGuid, users, repConn);
  }

  public void removeUsersFromHotList(String dirName, String targetGuid, Collection users, EMConnection repConn)
    throws AdminObjectException
  {
    updateHotList(HOT_LIST_REMOVE, dirName, targetGuid, users, repConn);
  }

  private static void updateHotList(String sql, String dirName, String targetGuid, Collection users,
                                    EMConnection repConn) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = repConn.prepareStatement(sql);
      for (Iterator it = users.iterator(); it.hasNext();)
      {
        stmt.setString(1, targetGuid);
        stmt.setString(2, dirName);
        stmt.setString(3, (String)it.next());
        stmt.executeUpdate();
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to keep the users of the directory object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, null);
    }
  }

  /**
   * { host name, Oracle home, target GUID } of the target; null when the target is not known. A
   * console without repository (no connection to it) knows none of the three.
   */
  public String[] getHostNameAndOracleHome(String targetType, String targetName, EMConnection repConn)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    if (repConn == null)
      return new String[3];
    try
    {
      stmt = repConn.prepareStatement(TARGET_HOST);
      stmt.setString(1, targetType);
      stmt.setString(2, targetName);
      rs = stmt.executeQuery();
      return rs.next() ? new String[] { rs.getString(1), rs.getString(2), rs.getString(3) } : null;
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to read the host of the target: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
