package oracle.sysman.emo.perf.bean.sql;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sql.CLOB;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the SQL pages: the names of the SQL details page's parameters, SQL literals and
 * CLOBs, and the look-ups that take a request to the details of the right statement on the right
 * instance.
 */
public final class SqlUtil
{
  /** Parameter: "1" when the page shows the bread crumbs of the page that sent it. */
  public static final String BREAD_CRUMB = "breadCrumb";
  /** Bread crumbs: their count, then URL<i>n</i> and URL_NAME<i>n</i> for n = 1 to the count. */
  public static final String URL_NUM = "urlNum";
  public static final String URL = "url";
  public static final String URL_NAME = "urlName";
  /** Parameter: the cache key of the sender's map (bread crumbs, SQL text, SQL id). */
  public static final String SQL_KEY = "sqlKey";
  /** Key of the statement's text in the sender's map. */
  public static final String SQL_TEXT = "sqlText";
  /** Key of the statement's SQL id in the sender's map. */
  public static final String SQL_ID = "sql_id";
  /** Events of the SQL details page. */
  public static final String REDIRECT = "redirect";
  public static final String INVALID_SQL = "invalidSql";
  /** Keys of the page's errors. */
  public static final String ERRORS = "errors";
  public static final String TITLE_TEXT = "titleText";
  public static final String MSG_TEXT = "mainText";

  private static final String CACHE_MANAGER = "oracle.sysman.emSDK.svc.cache.CacheManager";

  private SqlUtil()
  {
  }

  /**
   * @param text a text
   * @return the text for a SQL literal: quotes doubled; null gives ""
   */
  public static String escapeForSql(String text)
  {
    return (text == null) ? "" : text.replace("'", "''");
  }

  /**
   * @param clob a CLOB, may be null
   * @return its text, null for null
   */
  public static String convertClobToString(Clob clob) throws SQLException, IOException
  {
    if (clob == null)
      return null;
    StringBuffer buf = new StringBuffer();
    Reader r = clob.getCharacterStream();
    try
    {
      char[] chars = new char[4096];
      int n;
      while ((n = r.read(chars)) != -1)
        buf.append(chars, 0, n);
    }
    finally
    {
      r.close();
    }
    return buf.toString();
  }

  /**
   * @param conn a connection
   * @param text a text, null taken as ""
   * @return a CLOB holding the text
   */
  public static CLOB getClob(OracleConnection conn, String text) throws SQLException
  {
    return new CLOB(conn, text == null ? "" : text);
  }

  /**
   * @param hashValue a statement's hash value
   * @param conn connection to the database
   * @return the address of the statement in the cursor cache (V$SQL), "null" when it is not there
   */
  public static String getAddr(String hashValue, EMConnection conn)
  {
    String addr = "null";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(
        "SELECT RAWTOHEX(ADDRESS) FROM V$SQL WHERE HASH_VALUE = ? AND ROWNUM = 1");
      stmt.setString(1, hashValue);
      rs = stmt.executeQuery();
      if (rs.next() && rs.getString(1) != null)
        addr = rs.getString(1);
    }
    catch (SQLException e)
    {
      s_log.warn("address of " + hashValue + ": " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return addr;
  }

  /**
   * @param sqlId a SQL id
   * @param conn connection to the cluster database
   * @return the name of the first instance whose cursor cache has the statement, null when none
   */
  public static String getCorrectInstance(String sqlId, EMConnection conn)
  {
    return queryString(conn,
      "SELECT I.INSTANCE_NAME FROM GV$SQL S, GV$INSTANCE I WHERE S.INST_ID = I.INST_ID"
      + " AND S.SQL_ID = ? AND ROWNUM = 1", sqlId);
  }

  /**
   * @param instanceName the name of an instance
   * @param repConn connection to the repository
   * @return the database target of the instance (whose SID is the name), null when none
   */
  public static String getCorrectTarget(String instanceName, Connection repConn)
  {
    if (instanceName == null)
      return null;
    return queryString(repConn,
      "SELECT T.TARGET_NAME FROM MGMT_TARGETS T, MGMT_TARGET_PROPERTIES P"
      + " WHERE T.TARGET_GUID = P.TARGET_GUID AND T.TARGET_TYPE = 'oracle_database'"
      + " AND P.PROPERTY_NAME = 'SID' AND P.PROPERTY_VALUE = ?", instanceName);
  }

  /**
   * The database target of an instance of a cluster database, by the instance's number.
   * @param pageInfo the page
   * @param conn connection to the cluster database
   * @param targetName the cluster database target
   * @param targetType its type
   * @param instId the instance's number
   * @return the instance's target: the one the repository knows by the instance's SID, else the
   *         console's name for it, the cluster database's name and the instance's joined by "_"
   */
  public static String getEMInstName(PageInfo pageInfo, EMConnection conn, String targetName,
                                     String targetType, String instId)
  {
    String instanceName = queryString(conn,
      "SELECT INSTANCE_NAME FROM GV$INSTANCE WHERE INST_ID = ?", instId);
    if (instanceName == null)
      return targetName;
    String target = null;
    try
    {
      Connection repConn = oracle.sysman.db.rac.util.ClusterUtil.getRepConnection(pageInfo);
      try
      {
        target = getCorrectTarget(instanceName, repConn);
      }
      finally
      {
        JDBCUtil.close(repConn);
      }
    }
    catch (Exception e)
    {
      s_log.warn("target of instance " + instanceName + ": " + e.getMessage());
    }
    return (target == null || target.length() == 0) ? targetName + "_" + instanceName : target;
  }

  private static String queryString(Connection conn, String sql, String bind)
  {
    if (conn == null)
      return null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, bind);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      s_log.warn(e.getMessage());
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * @param pageInfo a redirect request to the SQL details page
   * @return a forward to the page's invalid-SQL error when the request names no statement (no
   *         SQL key, SQL id or hash value), null when it names one
   */
  public static PageForward getInvalidURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (blank(request.getParameter(SQL_KEY)) && blank(request.getParameter(SQL_ID))
        && blank(request.getParameter("sqlHash")))
      return new PageForward(request.getContextPath() + "/console/database/instance/sqlDetail?event="
                             + INVALID_SQL + "&target=" + param(request, "target") + "&type="
                             + param(request, "type"), true);
    return null;
  }

  private static boolean blank(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  private static String param(HttpServletRequest request, String name)
  {
    String v = request.getParameter(name);
    return v == null ? "" : oracle.sysman.emSDK.util.jdk.URLUtil.encode(v);
  }

  /**
   * Finds the statement a redirect request names: its SQL id, from the request or from the
   * sender's map (SQL_KEY), or by its text in the cursor cache. The cursor cache is read over
   * the repository connection: the console (Database Control) keeps its repository in the
   * database it manages.
   * @param pageInfo the request
   * @param errors receives TITLE_TEXT and MSG_TEXT when the statement is not found
   * @return the forward to the statement's details (with the sender's bread crumbs), null when
   *         it is not found
   */
  public static PageForward getRedirectURL(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sqlKey = request.getParameter(SQL_KEY);
    String sqlId = request.getParameter(SQL_ID);
    String sqlText = null;
    if (!blank(sqlKey))
    {
      ServletContext context = pageInfo.getServletContext();
      CacheManager cache = (CacheManager) ServiceUtil.getService(context, CACHE_MANAGER);
      HashMap keys = (cache == null) ? null
        : (HashMap) cache.getCachedObject(request.getSession(true), sqlKey);
      if (keys != null)
      {
        if (blank(sqlId))
          sqlId = (String) keys.get(SQL_ID);
        sqlText = (String) keys.get(SQL_TEXT);
      }
    }
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (blank(sqlId) && sqlText != null)
    {
      EMConnection conn = null;
      try
      {
        conn = oracle.sysman.db.rac.util.ClusterUtil.getRepConnection(pageInfo);
      }
      catch (Exception e)
      {
        conn = null;
      }
      sqlId = queryString(conn, "SELECT SQL_ID FROM V$SQL WHERE SQL_TEXT = ? AND ROWNUM = 1",
                          sqlText.length() > 1000 ? sqlText.substring(0, 1000) : sqlText);
      JDBCUtil.close(conn);
    }
    if (blank(sqlId))
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
      errors.put(TITLE_TEXT, rb.getString("ERROR_HEADER"));
      errors.put(MSG_TEXT, rb.getString("SQL_NOT_SUPPORT"));
      return null;
    }
    String url = LinkingUtil.getSQLDetailsURL10g(request.getContextPath(), target, type, sqlId,
                                                 request.getParameter("planHashValue"), null,
                                                 null, null, null, null, "doLoad", null);
    if (!blank(sqlKey))
      url = url + "&" + BREAD_CRUMB + "=1&" + SQL_KEY + "=" + sqlKey;
    return new PageForward(url, true);
  }

  private static final Category s_log = Category.getInstance("em.db.perf.sql");
}
