/*
 * Loads a rule set by name in its constructor: first its own row into m_values, then its rules,
 * ordered by rule_order, into a three-column UIXDataSource. A rule set that is not found sets the
 * error, but the rules query still runs. A SQLException stops loading and keeps its message as the
 * error. The getters only read what the constructor stored.
 */
package oracle.sysman.emo.adm.security.dv.admin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A Database Vault rule set as its view page shows it: description, enabled, how its rules are
 * evaluated (DVSYS.DBA_DV_RULE_SET), with its rules (DBA_DV_RULE_SET_RULE).
 * What cannot be read is kept as the error shown (getError).
 */
public class DVRuleSet
{
  /**
   * Selects four columns, read back by value(0) to value(3) as description, enabled, evaluation
   * options and audit options.
   */
  static final String INFO =
    "SELECT description, enabled, eval_options_meaning, audit_options FROM DVSYS.DBA_DV_RULE_SET WHERE rule_set_name = ?";
  static final String RULES =
    "SELECT rule_name, rule_expr, enabled FROM DVSYS.DBA_DV_RULE_SET_RULE WHERE rule_set_name = ? ORDER BY rule_order";

  private final String m_name;
  /**
   * Stays empty unless the row is read, so every getter then returns null.
   */
  private String[] m_values = new String[0];
  private String m_error = null;
  /**
   * Stays null when the first query throws.
   */
  private UIXDataSource m_rules = null;

  public DVRuleSet(EMConnection conn, String name)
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
        // The array is sized from the result metadata, four for INFO.
        int cols = rs.getMetaData().getColumnCount();
        m_values = new String[cols];
        for (int i = 0; i < cols; i++)
          m_values[i] = rs.getString(i + 1);
      }
      else
        m_error = "Rule set " + name + " was not found";
      // Nulling the closed handles lets the finally block skip them and the rules query reuse the
      // variables.
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;
      m_rules = new UIXDataSource(3);
      stmt = conn.prepareStatement(RULES);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      // Rows are added one at a time before being filled; three rules become rows 0 to 2 in rule
      // order.
      for (int row = 0; rs.next(); row++)
      {
        m_rules.addRows(1);
        for (int c = 0; c < 3; c++)
          m_rules.setDataAt(row, c, rs.getString(c + 1));
      }
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;

    }
    catch (SQLException e)
    {
      // Overwrites any not-found message with the SQL error text.
      m_error = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private String value(int i)
  {
    // Returns null past the end of the array, as happens when nothing was read.
    return (i < m_values.length) ? m_values[i] : null;
  }

  public String getName() { return m_name; }
  public String getError() { return m_error; }
  public String getDescription() { return value(0); }
  public String getEnabled() { return value(1); }
  public String getEvaluationOptions() { return value(2); }
  public String getAuditOptions() { return value(3); }

  /** The rules: name, expression, enabled. */
  public UIXDataSource getRulesDS() { return m_rules; }
}
