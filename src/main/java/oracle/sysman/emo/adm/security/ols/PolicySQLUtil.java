package oracle.sysman.emo.adm.security.ols;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * What the label security pages ask of the database: whether Oracle Label Security is there
 * (v$option), and one row of its dictionary views (LBACSYS) as texts.
 */
public class PolicySQLUtil
{
  static final String OLS_OPTION = "SELECT value FROM v$option WHERE parameter = 'Oracle Label Security'";

  private static PolicySQLUtil s_instance = null;

  public static PolicySQLUtil getInstance()
  {
    if (s_instance == null)
      s_instance = new PolicySQLUtil();
    return s_instance;
  }

  /**
   * Oracle Label Security is installed (the option is TRUE); false without a connection. A failed
   * query is thrown to the caller.
   */
  public boolean isOLSEnabled(EMConnection conn) throws SQLException
  {
    if (conn == null)
      return false;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(OLS_OPTION);
      rs = stmt.executeQuery();
      return rs.next() && "TRUE".equalsIgnoreCase(rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The columns of the first row of the query with its parameters bound in order; an error
   * (what) when there is none.
   */
  public String[] readRow(EMConnection conn, String sql, String[] params, String what) throws AdminObjectException
  {
    if (conn == null)
      throw new AdminObjectException("No connection to read the " + what);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < params.length; i++)
        stmt.setString(i + 1, params[i]);
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new AdminObjectException("The " + what + " was not found");
      int cols = rs.getMetaData().getColumnCount();
      Vector values = new Vector();
      for (int i = 1; i <= cols; i++)
        values.addElement(rs.getString(i));
      return (String[])values.toArray(new String[cols]);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to read the " + what + ": " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** A text as a PL/SQL literal. */
  public static String literal(String text)
  {
    return (text == null) ? "NULL" : "'" + text.replace("'", "''") + "'";
  }
}
