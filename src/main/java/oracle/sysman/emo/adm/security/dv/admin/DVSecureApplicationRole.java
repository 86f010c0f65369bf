package oracle.sysman.emo.adm.security.dv.admin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A Database Vault secure application role as its view page shows it: its rule set and whether it
 * is enabled (DVSYS.DBA_DV_ROLE).
 * What cannot be read is kept as the error shown (getError).
 */
public class DVSecureApplicationRole
{
  static final String INFO =
    "SELECT rule_name, enabled FROM DVSYS.DBA_DV_ROLE WHERE role = ?";

  private final String m_name;
  private String[] m_values = new String[0];
  private String m_error = null;

  public DVSecureApplicationRole(EMConnection conn, String name)
  {
    m_name = name;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(INFO);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        int cols = rs.getMetaData().getColumnCount();
        m_values = new String[cols];
        for (int i = 0; i < cols; i++)
          m_values[i] = rs.getString(i + 1);
      }
      else
        m_error = "Secure application role " + name + " was not found";
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;

    }
    catch (SQLException e)
    {
      m_error = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private String value(int i)
  {
    return (i < m_values.length) ? m_values[i] : null;
  }

  public String getName() { return m_name; }
  public String getError() { return m_error; }
  public String getRuleSetName() { return value(0); }
  public String getEnabled() { return value(1); }

}
