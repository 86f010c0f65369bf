package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A statement to tune, or tuned: its SQL id, text, plan hash value and parsing schema, where it
 * was found (0 the cursor cache, 1 AWR snapshots between two snapshot ids) and, in a task's
 * results, its task and advisor object and whether a SQL profile is recommended for it.
 */
public class SQLStmt
{
  /** Data source: the cursor cache. */
  public static final int CURSOR_CACHE = 0;
  /** Data source: AWR snapshots. */
  public static final int AWR = 1;
  /** Length of the first portion of the text. */
  public static final int FIRST_PORTION_LENGTH = 100;

  private final String m_sqlId;
  private String m_sqlText;
  private final long m_planHashValue;
  private String m_parsingSchema;
  private int m_dataSource = CURSOR_CACHE;
  private int m_beginSnapId = -1;
  private int m_endSnapId = -1;
  private int m_taskId = -1;
  private int m_advisorObjectId = -1;
  private boolean m_hintsetRecommendation = false;

  /**
   * @param sqlId the SQL id
   * @param sqlText the text, null when it is read by init
   * @param planHashValue the plan hash value, 0 or less for none
   */
  public SQLStmt(String sqlId, String sqlText, long planHashValue)
  {
    m_sqlId = sqlId;
    m_sqlText = sqlText;
    m_planHashValue = planHashValue;
  }

  /**
   * Reads the text and parsing schema: from the cursor cache, or from AWR.
   * @param conn connection to the database
   * @throws SQLException when they cannot be read
   */
  public void init(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (m_dataSource == CURSOR_CACHE)
      {
        stmt = conn.prepareStatement(TuningSQL.getSQLInfoFromCursorCache);
        stmt.setString(1, m_sqlId);
        rs = stmt.executeQuery();
        if (rs.next())
        {
          if (m_sqlText == null)
            m_sqlText = rs.getString(1);
          m_parsingSchema = rs.getString(2);
        }
        return;
      }
      stmt = conn.prepareStatement(TuningSQL.getSqlTextFromSWRF);
      stmt.setString(1, m_sqlId);
      rs = stmt.executeQuery();
      if (rs.next() && m_sqlText == null)
        m_sqlText = rs.getString(1);
      JDBCUtil.close(stmt, rs);
      rs = null;
      if (m_planHashValue > 0)
      {
        stmt = conn.prepareStatement(TuningSQL.getParsingSchemaForSqlFromSWRF);
        stmt.setString(1, m_sqlId);
        stmt.setLong(2, m_planHashValue);
        stmt.setInt(3, m_beginSnapId);
        stmt.setInt(4, m_endSnapId);
      }
      else
      {
        stmt = conn.prepareStatement(TuningSQL.getParsingSchemaForSqlFromSWRFWithoutPlanHashValue);
        stmt.setString(1, m_sqlId);
        stmt.setInt(2, m_beginSnapId);
        stmt.setInt(3, m_endSnapId);
      }
      rs = stmt.executeQuery();
      if (rs.next())
        m_parsingSchema = rs.getString(1);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Reads the text and parsing schema of several statements; a statement that cannot be read is
   * left as it is.
   * @param conn connection to the database
   * @param stmts the statements
   */
  public static void initAll(EMConnection conn, SQLStmt[] stmts)
  {
    for (int i = 0; i < stmts.length; i++)
    {
      try
      {
        stmts[i].init(conn);
      }
      catch (SQLException e)
      {
        // the statement keeps what it has
      }
    }
  }

  public String getSqlId() { return m_sqlId; }
  public String getSqlText() { return m_sqlText; }
  public void setSqlText(String s) { m_sqlText = s; }

  /** @return the first FIRST_PORTION_LENGTH characters of the text, "" without text */
  public String getFirstPortion()
  {
    if (m_sqlText == null)
      return "";
    return m_sqlText.length() <= FIRST_PORTION_LENGTH ? m_sqlText
                                                       : m_sqlText.substring(0, FIRST_PORTION_LENGTH);
  }

  public long getPlanHashValue() { return m_planHashValue; }
  public String getParsingSchema() { return m_parsingSchema; }
  public void setParsingSchema(String s) { m_parsingSchema = s; }
  /** @return CURSOR_CACHE or AWR */
  public int getDataSource() { return m_dataSource; }
  public void setDataSource(int i) { m_dataSource = i; }
  public int getBeginSnapId() { return m_beginSnapId; }
  public void setBeginSnapId(int i) { m_beginSnapId = i; }
  public int getEndSnapId() { return m_endSnapId; }
  public void setEndSnapId(int i) { m_endSnapId = i; }
  public int getTaskId() { return m_taskId; }
  public void setTaskId(int i) { m_taskId = i; }
  public int getAdvisorObjectId() { return m_advisorObjectId; }
  public void setAdvisorObjectId(int i) { m_advisorObjectId = i; }
  /** @return whether a SQL profile is recommended for the statement */
  public boolean getHintsetRecommendation() { return m_hintsetRecommendation; }
  public void setHintsetRecommendation(boolean b) { m_hintsetRecommendation = b; }

  public String toString()
  {
    return m_sqlId + "/" + m_planHashValue;
  }
}
