package oracle.sysman.emo.adm.security.dv.admin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A Database Vault command rule as its view page shows it (the name is the command): the object
 * it protects, its rule set and whether it is enabled (DVSYS.DBA_DV_COMMAND_RULE).
 * What cannot be read is kept as the error shown (getError).
 */
public class DVCommandRule
{
  static final String INFO =
    "SELECT object_owner, object_name, rule_set_name, enabled FROM DVSYS.DBA_DV_COMMAND_RULE WHERE command = ?";

  private final String m_name;
  private String[] m_values = new String[0];
  private String m_error = null;

  public DVCommandRule(EMConnection conn, String name)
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
        m_error = "Command rule " + name + " was not found";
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
  public String getObjectOwner() { return value(0); }
  public String getObjectName() { return value(1); }
  public String getRuleSetName() { return value(2); }
  public String getEnabled() { return value(3); }

}
