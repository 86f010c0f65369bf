package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A SQL tuning set: an existing one (DBA_SQLSET, its statements in DBA_SQLSET_STATEMENTS), or one
 * to create from chosen statements, loaded from the cursor cache or, when a snapshot range is
 * given, from AWR.
 *
 * <p>A set of chosen statements can also be given as text (setSqlTuningSet): SQL ids separated
 * by commas.
 */
public class SQLTuningSet extends DBMonitoringObject
{
  private String m_stsName;
  private String m_stsOwner;
  private String m_description = "";
  private String m_startSnapID;
  private String m_endSnapID;
  private Vector m_statements;
  private long m_id = -1;
  private boolean m_exists = false;

  public SQLTuningSet()
  {
  }

  public String getHeader()
  {
    return ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale()).getString("SQL_TUNING_SET");
  }

  /** Reads the set's definition when it exists. */
  protected void init(EMConnection conn) throws Exception
  {
    m_exists = false;
    if (m_stsName == null || m_stsName.length() == 0)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TuningSQL.sqlsetDefByName);
      stmt.setString(1, m_stsName);
      stmt.setString(2, m_stsOwner == null ? conn.getUserName() : m_stsOwner);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        m_id = rs.getLong(1);
        m_stsOwner = rs.getString(2);
        m_description = rs.getString(3) == null ? "" : rs.getString(3);
        m_exists = true;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * @param sqlIds the chosen statements: SQL ids separated by commas
   */
  public void setSqlTuningSet(String sqlIds)
  {
    Vector stmts = new Vector();
    StringTokenizer st = new StringTokenizer(sqlIds == null ? "" : sqlIds, ", ");
    while (st.hasMoreTokens())
      stmts.add(new SQLStmt(st.nextToken(), null, 0));
    m_statements = stmts;
  }

  /**
   * @return the statements (SQLStmt): the chosen ones, or those of the existing set
   * @throws InvalidSTSException when no statement is chosen and the set does not exist
   */
  public Vector getStatements() throws InvalidSTSException, SQLTuningException, SQLException
  {
    if (m_statements != null)
      return m_statements;
    if (!m_exists)
      throw new InvalidSTSException(ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale())
                                                  .getString("STS_NOT_EXIST"));
    EMConnection conn = getConnection();
    if (conn == null)
      throw new SQLTuningException("No connection");
    Vector stmts = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TuningSQL.sqlsetStmts);
      stmt.setLong(1, m_id);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        SQLStmt s = new SQLStmt(rs.getString(1), rs.getString(2), 0);
        s.setParsingSchema(rs.getString(3));
        stmts.add(s);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return stmts;
  }

  public void setStatements(Vector statements) { m_statements = statements; }
  public String getSTSName() { return m_stsName; }
  public void setSTSName(String s) { m_stsName = s; }
  public String getSTSOwner() { return m_stsOwner; }
  public void setSTSOwner(String s) { m_stsOwner = s; }
  public String getSTSDescription() { return m_description; }
  public void setSTSDescription(String s) { m_description = s == null ? "" : s; }
  public String getStartSnapID() { return m_startSnapID; }
  public void setStartSnapID(String s) { m_startSnapID = s; }
  public String getEndSnapID() { return m_endSnapID; }
  public void setEndSnapID(String s) { m_endSnapID = s; }
  /** @return whether the set exists in the database */
  public boolean getExists() { return m_exists; }

  /**
   * @return the basic filter that selects the chosen statements: "sql_id in ('a', 'b')", "" when
   *         none is chosen
   */
  public String getBasicFilter()
  {
    if (m_statements == null || m_statements.isEmpty())
      return "";
    StringBuffer f = new StringBuffer("sql_id in (");
    for (int i = 0; i < m_statements.size(); i++)
    {
      if (i > 0)
        f.append(", ");
      f.append('\'').append(((SQLStmt) m_statements.get(i)).getSqlId().replace("'", "''"))
       .append('\'');
    }
    return f.append(')').toString();
  }

  /**
   * Creates the set (named by getSTSName, owned by getSTSOwner) with the chosen statements.
   * @param conn connection to the database
   * @throws SQLException when the set cannot be created or loaded
   */
  public void doCreateSTS(EMConnection conn) throws SQLException
  {
    if (m_stsOwner == null || m_stsOwner.length() == 0)
      m_stsOwner = conn.getUserName();
    if (m_stsName == null || m_stsName.length() == 0)
      m_stsName = "STS_" + Long.toString(System.currentTimeMillis(), 36).toUpperCase();
    String filter = getBasicFilter();
    boolean awr = m_startSnapID != null && m_endSnapID != null;
    String sql = TuningSQL.createSTSPart1 + Math.max(1, filter.length() * 2)
      + TuningSQL.createSTSPart2 + "basic_filter := '" + filter.replace("'", "''") + "'; "
      + (awr ? TuningSQL.createSTSPart3 : TuningSQL.createSTSPart3Spot);
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(sql);
      int idx = 1;
      stmt.setString(idx++, m_stsName);
      stmt.setString(idx++, m_description);
      stmt.setString(idx++, m_stsOwner);
      if (awr)
      {
        stmt.setLong(idx++, Long.parseLong(m_startSnapID));
        stmt.setLong(idx++, Long.parseLong(m_endSnapID));
      }
      stmt.setString(idx++, m_stsName);
      stmt.setString(idx++, m_stsOwner);
      stmt.execute();
      m_exists = true;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
