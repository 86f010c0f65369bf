/*
 * Holds one LogMiner query and its results across page requests. The setters trim and normalize
 * the query fields. mine() checks them, starts mining over the SCN or time range with a prepared
 * call, and reads the matching redo rows into transactions and a per-user summary. It then ends
 * the mining session in a finally block on the same connection. Results stay on the bean until a
 * later successful read replaces them. The transactions table is built lazily and dropped whenever
 * the search text or the results change.
 */
package oracle.sysman.emo.util.lm;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.lm.LogMinerMsg;
import oracle.sysman.db.util.lm.LogMinerTxnDS;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The LogMiner session of the LogMiner pages: the query (a time or SCN range of the redo, and
 * optionally a table, operation or user), the mining itself through DBMS_LOGMNR over the online
 * catalog with continuous mining, and its results: the transactions with their redo records and
 * the users' summary, searched by redo SQL text.
 */
public class LogMinerBean extends DBJobObject implements LogMinerConstants
{
  /**
   * Shared by all instances; query and mining errors are logged here or put into the caller's
   * error table, never thrown to the page.
   */
  private static final Category s_log = Category.getInstance("em.logminer");

  /**
   * The two query types; setQueryType maps any value other than SCN_RANGE to TIME_RANGE, so the
   * type is never null or unknown.
   */
  public static final String TIME_RANGE = "TIME_RANGE";
  public static final String SCN_RANGE = "SCN_RANGE";

  /** Records that only delimit a transaction. */
  private static final String[] TXN_MARKERS = { "START", "COMMIT", "ROLLBACK" };

  /**
   * Can be replaced through setPageInfo, but the locale below is taken once, at construction.
   */
  private PageInfo m_pageInfo;
  /**
   * The client locale of the request given at construction, or the JVM default when there was no
   * page; a later setPageInfo does not change it.
   */
  private final Locale m_locale;

  /**
   * The query fields hold trimmed strings and are never null, because every setter goes through
   * trim(); mine() can therefore test length() without null checks.
   */
  private String m_queryType = TIME_RANGE;
  private String m_startTime = "";
  private String m_endTime = "";
  private String m_startScn = "";
  private String m_endScn = "";
  private String m_tableFilter = "";
  private String m_operationFilter = "";
  private String m_userFilter = "";
  /**
   * null means no search; blank input is stored as null, not "".
   */
  private String m_searchFilter = null;
  /**
   * Chooses between the committed-only and uncommitted SCN calls; mineScnRange turns it off for
   * one call and restores it.
   */
  private boolean m_committedOnly = true;

  /**
   * Replaced as a whole by each successful read, never edited in place; the getters hand out these
   * live lists.
   */
  private ArrayList m_logMinerTxns = new ArrayList();
  private ArrayList m_userSummary = new ArrayList();
  /**
   * Reset at the start of each read and set when the query returns more rows than
   * LOGMINER_MAX_RECORDS.
   */
  private boolean m_maxRecordsReached = false;
  /**
   * Turns true after the first successful read and is never reset, so earlier results still count
   * as mined after a failed later attempt.
   */
  private boolean m_mined = false;

  /**
   * Cached table of the results; null means getLogMinerTxnDataSource builds and populates a new
   * one on its next call.
   */
  protected LogMinerTxnDS m_txnDataSource = null;

  public LogMinerBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    // A page supplies the client's locale from its servlet request, so messages follow the
    // browser's language.
    m_locale = (pageInfo == null) ? Locale.getDefault() : NLSUtil.getClientLocale(pageInfo.getServletRequest());
  }

  public PageInfo getPageInfo() { return m_pageInfo; }
  public void setPageInfo(PageInfo pageInfo) { m_pageInfo = pageInfo; }

  public ResourceBundle getMessageBundle()
  {
    // Loaded again on each call; no bundle is cached on the bean.
    return ResourceBundle.getBundle(LogMinerMsg.class.getName(), m_locale == null ? Locale.getDefault() : m_locale);
  }

  public EMConnection getConnection()
  {
    // mine() calls this once and passes the connection on, so starting, reading and ending the
    // mining all run in one session.
    return getTargetConnection();
  }

  /** The LogMiner pages; the flashback transaction pages reuse them and say so. */
  public boolean isFlashbackPage()
  {
    // Subclasses serving the flashback pages return true.
    return false;
  }

  /*************************************************************************
   *  Query
   *************************************************************************/

  public void setQueryType(String type) { m_queryType = SCN_RANGE.equals(type) ? SCN_RANGE : TIME_RANGE; }
  public String getQueryType() { return m_queryType; }
  public void setFromTime(String time) { m_startTime = trim(time); }
  public String getFromTime() { return m_startTime; }
  public void setToTime(String time) { m_endTime = trim(time); }
  public String getToTime() { return m_endTime; }
  public void setStartScn(String scn) { m_startScn = trim(scn); }
  public String getStartScn() { return m_startScn; }
  public void setEndScn(String scn) { m_endScn = trim(scn); }
  public String getEndScn() { return m_endScn; }
  public void setTableFilter(String table) { m_tableFilter = trim(table); }
  public String getTableFilter() { return m_tableFilter; }
  /**
   * Uppercased because it is bound as is against the operation column in readContents.
   */
  public void setOperationFilter(String operation) { m_operationFilter = trim(operation).toUpperCase(); }
  public String getOperationFilter() { return m_operationFilter; }
  /**
   * Uppercased for the same reason, bound against the username column.
   */
  public void setUserFilter(String user) { m_userFilter = trim(user).toUpperCase(); }
  public String getUserFilter() { return m_userFilter; }
  public void setCommittedOnly(boolean committedOnly) { m_committedOnly = committedOnly; }

  /** Text the redo SQL of a shown record must hold; null or empty shows all. */
  public void setSearchFilter(String filter)
  {
    m_searchFilter = (filter == null || filter.trim().length() == 0) ? null : filter.trim();
    // Dropping the cached table makes the next request build one filtered by the new text.
    m_txnDataSource = null;
  }

  public String getSearchFilter()
  {
    return m_searchFilter;
  }

  /**
   * The default time range: the last hour up to now, as the database tells it (start time,
   * its SCN and the current SCN).
   */
  public void initDefaultRange()
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The statement's row gives the start time, its SCN and the current SCN in columns 1 to 3.
      stmt = getConnection().prepareStatement(LogMinerSQLList.getStartTime);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        Timestamp start = rs.getTimestamp(1);
        m_startTime = (start == null) ? "" : start.toString();
        m_startScn = nvl(rs.getString(2));
        m_endScn = nvl(rs.getString(3));
        // The end time comes from this JVM's clock, not from the database.
        m_endTime = new Timestamp(System.currentTimeMillis()).toString();
      }
    }
    catch (SQLException e)
    {
      // On failure the fields keep whatever values they had before.
      s_log.error("LogMinerBean.initDefaultRange(): " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /*************************************************************************
   *  Mining
   *************************************************************************/

  /**
   * Checks the query and mines the redo of its range; the errors name the field at fault, or the
   * database's error.
   */
  public void mine(Hashtable errors)
  {
    ResourceBundle rb = getMessageBundle();
    String owner = null;
    String table = null;
    if (m_tableFilter.length() > 0)
    {
      // The first dot splits owner from table: "scott.emp" gives owner SCOTT and table EMP, and
      // "a.b.c" gives A and B.C. "emp", ".emp" and "scott." are rejected.
      int dot = m_tableFilter.indexOf('.');
      if (dot <= 0 || dot == m_tableFilter.length() - 1)
      {
        errors.put(rb.getString("TABLE"), rb.getString("SCHEMA_TABLE_FORMAT"));
        return;
      }
      owner = m_tableFilter.substring(0, dot).toUpperCase();
      table = m_tableFilter.substring(dot + 1).toUpperCase();
    }

    Timestamp start = null;
    Timestamp end = null;
    long startScn = 0;
    long endScn = 0;
    // Checks stop at the first error found, so the errors table holds at most one entry from
    // validation.
    if (SCN_RANGE.equals(m_queryType))
    {
      try
      {
        // Any non-numeric or empty SCN, e.g. "" or "12a", fails here.
        startScn = Long.parseLong(m_startScn);
        endScn = Long.parseLong(m_endScn);
      }
      catch (NumberFormatException e)
      {
        errors.put(rb.getString("SCN_RANGE"), rb.getString("BAD_SCN_ERR"));
        return;
      }
      // A start equal to the end is rejected as well, e.g. 100 to 100.
      if (startScn >= endScn)
      {
        errors.put(rb.getString("SCN_RANGE"), rb.getString("BAD_START_SCN_ERR"));
        return;
      }
    }
    else
    {
      if (m_startTime.length() == 0 || m_endTime.length() == 0)
      {
        errors.put(rb.getString("TIME_RANGE"), rb.getString("VALUE_REQUIRED"));
        return;
      }
      try
      {
        // Timestamp.valueOf needs the form yyyy-[m]m-[d]d hh:mm:ss[.f...]; a date without a time
        // fails.
        start = Timestamp.valueOf(m_startTime);
        end = Timestamp.valueOf(m_endTime);
      }
      catch (IllegalArgumentException e)
      {
        errors.put(rb.getString("TIME_RANGE"), rb.getString("INV_CAL_VAL"));
        return;
      }
      // Equal times are rejected as well, since before() is false for them.
      if (!start.before(end))
      {
        errors.put(rb.getString("TIME_RANGE"), rb.getString("BAD_START_DATE_ERR"));
        return;
      }
    }

    EMConnection conn = getConnection();
    CallableStatement startStmt = null;
    try
    {
      if (SCN_RANGE.equals(m_queryType))
      {
        // Only the SCN path chooses by m_committedOnly; both calls take the start and end SCN as
        // binds 1 and 2.
        startStmt = conn.prepareCall(m_committedOnly ? LogMinerSQLList.continuousMineSCN
                                                     : LogMinerSQLList.continuousMineSCN_uncommitted);
        startStmt.setLong(1, startScn);
        startStmt.setLong(2, endScn);
      }
      else
      {
        startStmt = conn.prepareCall(LogMinerSQLList.continuousMine);
        startStmt.setTimestamp(1, start);
        startStmt.setTimestamp(2, end);
      }
      // The redo is read only after the start call succeeded; a failure in either goes to the
      // catch below.
      startStmt.execute();
      readContents(conn, owner, table);
    }
    catch (SQLException e)
    {
      s_log.error("LogMinerBean.mine(): " + e);
      // The database message is keyed under the ERROR label; toString() stands in when the
      // exception has no message.
      errors.put(rb.getString("ERROR"), e.getMessage() == null ? e.toString() : e.getMessage());
    }
    finally
    {
      // The session is ended even when reading failed. endLogMiner only logs its own errors at
      // debug level, so they cannot replace the original error.
      JDBCUtil.close(startStmt);
      endLogMiner(conn);
    }
  }

  /** Mines the given SCN range, uncommitted changes included, for one transaction's details. */
  public void mineScnRange(String startScn, String endScn, Hashtable errors)
  {
    // The query type and SCNs set here stay on the bean after the call; only m_committedOnly is
    // restored.
    m_queryType = SCN_RANGE;
    m_startScn = trim(startScn);
    m_endScn = trim(endScn);
    boolean committedOnly = m_committedOnly;
    m_committedOnly = false;
    try
    {
      mine(errors);
    }
    finally
    {
      // Restored in finally, so a runtime exception in mine() cannot leave the bean mining
      // uncommitted changes.
      m_committedOnly = committedOnly;
    }
  }

  private void readContents(EMConnection conn, String owner, String table) throws SQLException
  {
    // The filter clauses are appended in the same order as the binds below; a new filter needs its
    // clause and its bind at matching positions.
    StringBuffer sql = new StringBuffer(LogMinerSQLList.getTxnInfo);
    sql.append("where operation not in (?, ?, ?)");
    if (owner != null)
      sql.append(" and seg_owner = ? and table_name = ?");
    if (m_operationFilter.length() > 0)
      sql.append(" and operation = ?");
    if (m_userFilter.length() > 0)
      sql.append(" and username = ?");
    sql.append(" order by scn");

    PreparedStatement stmt = null;
    ResultSet rs = null;
    Map txns = new HashMap();
    ArrayList ordered = new ArrayList();
    Map users = new HashMap();
    ArrayList userList = new ArrayList();
    m_maxRecordsReached = false;
    try
    {
      stmt = conn.prepareStatement(sql.toString());
      // Bind positions are counted as the clauses were added. With a table and a user filter, the
      // markers take 1 to 3, owner 4, table 5 and user 6.
      int i = 1;
      for (int m = 0; m < TXN_MARKERS.length; m++)
        stmt.setString(i++, TXN_MARKERS[m]);
      if (owner != null)
      {
        stmt.setString(i++, owner);
        stmt.setString(i++, table);
      }
      if (m_operationFilter.length() > 0)
        stmt.setString(i++, m_operationFilter);
      if (m_userFilter.length() > 0)
        stmt.setString(i++, m_userFilter);
      rs = stmt.executeQuery();
      int count = 0;
      while (rs.next())
      {
        // Reading stops on row LOGMINER_MAX_RECORDS + 1; that row is dropped and the flag set, so
        // at most LOGMINER_MAX_RECORDS records are kept.
        if (++count > LOGMINER_MAX_RECORDS)
        {
          m_maxRecordsReached = true;
          break;
        }
        // Rows are grouped by transaction id; a null id becomes "", so all such rows share one
        // transaction.
        String xid = nvl(rs.getString(1));
        LogMinerTxn txn = (LogMinerTxn) txns.get(xid);
        // The first row of a transaction supplies its user, SCNs and times (columns 3 and 10 to
        // 13); later rows only add records. The list keeps first-seen order, which follows the SCN
        // order of the query.
        if (txn == null)
        {
          txn = new LogMinerTxn(xid);
          txn.setUser(rs.getString(3));
          txn.setStartScn(rs.getString(10));
          txn.setCommitScn(rs.getString(11));
          txn.setStartTime(rs.getTimestamp(12));
          txn.setCommitTime(rs.getTimestamp(13));
          txns.put(xid, txn);
          ordered.add(txn);
        }
        txn.addOperation(new LogMinerRec(txn, rs.getString(9), rs.getString(4), rs.getString(5),
                                         rs.getString(6), rs.getString(7), rs.getString(8)));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    // The user summary is built after reading, one entry per distinct user in order of first
    // appearance; a null user counts as "".
    for (int t = 0; t < ordered.size(); t++)
    {
      LogMinerTxn txn = (LogMinerTxn) ordered.get(t);
      String user = nvl(txn.getUser());
      LogMinerUser lmUser = (LogMinerUser) users.get(user);
      if (lmUser == null)
      {
        lmUser = new LogMinerUser(user);
        users.put(user, lmUser);
        userList.add(lmUser);
      }
      // Each transaction adds its record count to its user's totals.
      lmUser.addTxn(txn.getNumRecs());
    }

    // Reached only when the whole query succeeded; an SQLException above leaves the previous
    // results and their cached table in place.
    m_logMinerTxns = ordered;
    m_userSummary = userList;
    m_txnDataSource = null;
    m_mined = true;
  }

  private void endLogMiner(EMConnection conn)
  {
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(LogMinerSQLList.endLogMiner);
      stmt.execute();
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("LogMinerBean.endLogMiner(): " + e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /*************************************************************************
   *  Results
   *************************************************************************/

  public boolean isMined() { return m_mined; }
  public boolean isMaxRecordsReached() { return m_maxRecordsReached; }

  /** The mined transactions, in the order of their first record. */
  public ArrayList getLogMinerTxns()
  {
    return m_logMinerTxns;
  }

  /** Transactions and records of each user. */
  public ArrayList getUserSummary()
  {
    return m_userSummary;
  }

  /** The transaction of the given id, or null. */
  public LogMinerTxn getTxn(String xid)
  {
    // Linear search with exact, case-sensitive equals; the first match wins.
    for (int i = 0; i < m_logMinerTxns.size(); i++)
    {
      LogMinerTxn txn = (LogMinerTxn) m_logMinerTxns.get(i);
      if (txn.getXIDStr().equals(xid))
        return txn;
    }
    return null;
  }

  /** The transactions table of the results, over the transactions that match the search. */
  public LogMinerTxnDS getLogMinerTxnDataSource()
  {
    // A failed populate is only logged; the partly filled table is still cached and returned until
    // something resets it.
    if (m_txnDataSource == null)
    {
      m_txnDataSource = new LogMinerTxnDS(this, getMessageBundle());
      try
      {
        m_txnDataSource.populate();
      }
      catch (Exception e)
      {
        s_log.error("LogMinerBean.getLogMinerTxnDataSource(): " + e);
      }
    }
    return m_txnDataSource;
  }

  /**
   * Maps null to "" so that no setter ever stores null.
   */
  private static String trim(String s)
  {
    return (s == null) ? "" : s.trim();
  }

  private static String nvl(String s)
  {
    return (s == null) ? "" : s;
  }
}
