/*
 * Builds a user object and reads it from the database in a fixed order: one row of account data,
 * then its quota rows, then the users that proxy for it and the users it proxies for, and last its
 * grants through the grantee initializer. A missing user or an SQL failure in the first two
 * queries aborts the read with AdminObjectException. A failure while reading either proxy list
 * only logs the message and leaves that list empty. getSQLGenerator hands the attributes to
 * UserSQLGenerator.
 */
package oracle.sysman.emo.adm.security.user;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.security.DBGranteeInitializer;
import oracle.sysman.emo.adm.security.Grantee;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A database user (UserAttributes): read from dba_users with its quotas, proxy users and grants;
 * CREATE and ALTER USER with the grants come from UserSQLGenerator. encryptPassword shows the
 * password masked in the statements shown; passwordchanged makes an edit write the password.
 */
public class User extends Grantee
{
  public boolean encryptPassword = false;
  public boolean passwordchanged = false;

  public User()
  {
    setCurrentAttributes(new UserAttributes());
    setOriginalAttributes(new UserAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return new Initializer();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return UserSQLGenerator.getInstance();
  }

  /**
   * Reads a user (UserSQLList.UserInfo): authentication, tablespaces, profile, account status,
   * then its quotas and proxy users, then its roles and privileges.
   */
  static class Initializer extends DBGranteeInitializer
  {
    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      UserAttributes attrs = (UserAttributes)attributes;
      if (conn == null)
        throw new AdminObjectException("No connection to read the user");
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        // Bound with the user name; column 1 is the password value, 2 to 5 the default and
        // temporary tablespace, profile and account status, and 7 the external name.
        stmt = conn.prepareStatement(UserSQLList.UserInfo);
        stmt.setString(1, attrs.name);
        rs = stmt.executeQuery();
        if (!rs.next())
          throw new AdminObjectException("User " + attrs.name + " not found");
        String password = rs.getString(1);
        String external = rs.getString(7);
        // EXTERNAL is tested first, so it gives 1 even when column 7 is set; GLOBAL or any
        // non-empty external name gives 2 with that name as the DN; anything else gives 0.
        if ("EXTERNAL".equalsIgnoreCase(password))
          attrs.authenticationType = 1;
        else if ("GLOBAL".equalsIgnoreCase(password) || (external != null && external.length() > 0))
        {
          attrs.authenticationType = 2;
          attrs.dnName = (external == null) ? "" : external;
        }
        else
          attrs.authenticationType = 0;
        attrs.password = "";
        attrs.defaulttablespace = nvl(rs.getString(2));
        attrs.temptablespace = nvl(rs.getString(3));
        attrs.profileType = nvl(rs.getString(4));
        String status = nvl(rs.getString(5)).toUpperCase();
        // Substring tests cover combined statuses: "EXPIRED & LOCKED" gives LOCK and EXPIRE, while
        // "OPEN" gives UNLOCK and "".
        attrs.status = (status.indexOf("LOCKED") >= 0) ? "LOCK" : "UNLOCK";
        attrs.expirepassword = (status.indexOf("EXPIRED") >= 0) ? "EXPIRE" : "";
        // Closed here because stmt and rs are reused for the quota query.
        JDBCUtil.close(stmt, rs);

        stmt = conn.prepareStatement(UserSQLList.UserQuotas);
        stmt.setString(1, attrs.name);
        rs = stmt.executeQuery();
        // Cleared first so reading the same attributes again does not duplicate quotas.
        attrs.quotaList.removeAllElements();
        while (rs.next())
        {
          // A negative byte count means unlimited (unit 0). Otherwise the largest unit that
          // divides evenly is kept: 10485760 gives 10 M, 3072 gives 3 K, 1500 stays 1500 bytes
          // (unit 3). Zero divides evenly by 1 MB and becomes 0 M.
          long bytes = rs.getLong(2);
          QuotaItem quota = (bytes < 0) ? new QuotaItem(rs.getString(1), 0, 0)
            : (bytes % (1024 * 1024) == 0) ? new QuotaItem(rs.getString(1), bytes / (1024 * 1024), 2)
            : (bytes % 1024 == 0) ? new QuotaItem(rs.getString(1), bytes / 1024, 1)
            : new QuotaItem(rs.getString(1), bytes, 3);
          attrs.quotaList.insertElement(quota);
        }
        JDBCUtil.close(stmt, rs);
        // Nulled so the finally block does not close the quota statement a second time.
        stmt = null;
        rs = null;

        // Each call clears its list and fills it, so a failed query leaves that list empty without
        // stopping the read.
        readProxies(conn, UserSQLList.GetProxyUsers, attrs.name, attrs.proxyUsersList);
        readProxies(conn, UserSQLList.GetProxiedForUsers, attrs.name, attrs.usersProxiedForList);
      }
      catch (SQLException e)
      {
        throw new AdminObjectException("Failed to read the user: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      // Outside the try, so grants are read only after every user query has succeeded.
      super.initialize(attributes, conn);
    }

    /** Proxy users are left out where the proxy view cannot be read. */
    private static void readProxies(EMConnection conn, String sql, String name, ProxyUsersItemList list)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      // Cleared before the query, so a failure leaves an empty list and no stale entries.
      list.removeAllElements();
      try
      {
        stmt = conn.prepareStatement(sql);
        stmt.setString(1, name);
        rs = stmt.executeQuery();
        while (rs.next())
          list.insertElement(new ProxyUserItem(rs.getString(1)));
      }
      catch (SQLException e)
      {
        logExceptionMessage(e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    private static String nvl(String text)
    {
      return (text == null) ? "" : text;
    }
  }
}
