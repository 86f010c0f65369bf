package oracle.sysman.emo.perf.bean.sqlplan;

import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Evolving SQL plan baselines: the plans chosen (SQL handle and plan name), whether the new plans
 * are verified (run and compared) and committed (accepted when better), the time limit, and the
 * report DBMS_SPM.EVOLVE_SQL_PLAN_BASELINE returns.
 */
public class EvolveBean
{
  /** Time limit that lets DBMS_SPM decide. */
  public static final String AUTO_LIMIT = "DBMS_SPM.AUTO_LIMIT";
  /** No time limit. */
  public static final String NO_LIMIT = "DBMS_SPM.NO_LIMIT";

  private final List m_plans = new ArrayList();
  private boolean m_verify = true;
  private boolean m_commit = true;
  private String m_timeLimit = AUTO_LIMIT;
  private String m_report;

  public EvolveBean()
  {
  }

  /**
   * @param sqlHandle the SQL handle of a plan baseline
   * @param planName the plan's name
   */
  public void addPlan(String sqlHandle, String planName)
  {
    m_plans.add(new String[] { sqlHandle, planName });
  }

  /** Forgets the chosen plans and the report. */
  public void clear()
  {
    m_plans.clear();
    m_report = null;
  }

  /** @return the chosen plans, { SQL handle, plan name } each */
  public List getPlans()
  {
    return m_plans;
  }

  public int getNumPlans()
  {
    return m_plans.size();
  }

  public boolean getVerify() { return m_verify; }
  public void setVerify(boolean b) { m_verify = b; }
  public boolean getCommit() { return m_commit; }
  public void setCommit(boolean b) { m_commit = b; }

  /** @return AUTO_LIMIT, NO_LIMIT or a number of minutes */
  public String getTimeLimit() { return m_timeLimit; }

  /**
   * @param limit AUTO_LIMIT, NO_LIMIT or a positive number of minutes; anything else is AUTO_LIMIT
   */
  public void setTimeLimit(String limit)
  {
    if (NO_LIMIT.equals(limit) || AUTO_LIMIT.equals(limit))
      m_timeLimit = limit;
    else
    {
      try
      {
        m_timeLimit = Integer.parseInt(limit.trim()) > 0 ? limit.trim() : AUTO_LIMIT;
      }
      catch (RuntimeException e)
      {
        m_timeLimit = AUTO_LIMIT;
      }
    }
  }

  /** @return the report of the last evolve, null before one */
  public String getReport()
  {
    return m_report;
  }

  /**
   * @return the PL/SQL block that evolves each chosen plan and appends the reports into the bind
   *         variable 1 (a CLOB)
   */
  public String getEvolveSQL()
  {
    StringBuffer sql = new StringBuffer("DECLARE r CLOB; a CLOB; BEGIN DBMS_LOB.CREATETEMPORARY(a, TRUE); ");
    for (int i = 0; i < m_plans.size(); i++)
    {
      String[] plan = (String[]) m_plans.get(i);
      sql.append("r := DBMS_SPM.EVOLVE_SQL_PLAN_BASELINE(sql_handle => '")
         .append(plan[0].replace("'", "''")).append("', plan_name => '")
         .append(plan[1].replace("'", "''")).append("', time_limit => ").append(m_timeLimit)
         .append(", verify => '").append(m_verify ? "YES" : "NO").append("', commit => '")
         .append(m_commit ? "YES" : "NO").append("'); DBMS_LOB.APPEND(a, r); ");
    }
    sql.append(":1 := a; END;");
    return sql.toString();
  }

  /**
   * Evolves the chosen plans and keeps the report.
   * @param conn connection to the database
   * @return the report
   * @throws SQLException when the evolve fails
   */
  public String evolve(EMConnection conn) throws SQLException
  {
    OracleCallableStatement stmt = null;
    try
    {
      stmt = (OracleCallableStatement) conn.prepareCall(getEvolveSQL());
      stmt.registerOutParameter(1, Types.CLOB);
      stmt.execute();
      Clob clob = stmt.getClob(1);
      m_report = (clob == null) ? "" : clob.getSubString(1, (int) clob.length());
      return m_report;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
