package oracle.sysman.emo.util.reports.storage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.util.reports.TableTargetRenderBean;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Base of the tables of the segment advisor's findings. Before the data is read, the repository
 * gives the target's guid and database version: from release 10.2 the findings are read from the
 * database itself (the advisor's recommendations), before it from the space metrics the repository
 * collected (the segment finder), on the repository connection.
 */
public class SegAdvRenderBean extends TableTargetRenderBean
{
  private static Category s_log = Category.getInstance(SegAdvRenderBean.class);

  private boolean m_dbVerGt102 = false;
  private boolean m_dbVerGt11 = false;
  private String m_targetGuid = null;

  public SegAdvRenderBean(String name)
  {
    super(name);
  }

  /** Whether the database is of release 10.2 or later. */
  protected boolean getDbVerGt102()
  {
    return m_dbVerGt102;
  }

  /** Whether the database is of release 11 or later. */
  protected boolean getDbVerGt11()
  {
    return m_dbVerGt11;
  }

  protected String getTargetGuid()
  {
    return m_targetGuid;
  }

  public void prepareData(ServletContext context, HttpServletRequest request, HashMap params,
                          IPTarget[] targets)
  {
    if (targets != null && targets.length > 0)
      setupTargetInfo(context, request, targets[0].getName(), targets[0].getType());
    super.prepareData(context, request, params, targets);
  }

  /** The database itself from release 10.2, else the repository. */
  protected Connection getConnection(ServletContext context, HttpServletRequest request)
    throws SQLException
  {
    if (m_dbVerGt102 || m_dbVerGt11)
      return super.getConnection(context, request);
    return getRepositoryConnection(context, request);
  }

  /** Before release 10.2 the queries take the target's guid as their binds. */
  protected PreparedStatement getStatement(Connection conn, HashMap params, IPTarget[] targets,
                                           String query)
    throws SQLException
  {
    if (query == null)
      return null;
    PreparedStatement stmt = conn.prepareStatement(query);
    if (!m_dbVerGt102 && !m_dbVerGt11)
    {
      int binds = stmt.getParameterMetaData().getParameterCount();
      for (int i = 1; i <= binds; i++)
        stmt.setString(i, m_targetGuid);
    }
    return stmt;
  }

  private void setupTargetInfo(ServletContext context, HttpServletRequest request,
                               String targetName, String targetType)
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    String dbVersion = null;
    try
    {
      conn = getRepositoryConnection(context, request);
      stmt = conn.prepareStatement(DBStorageIssuesSQLList.SQL_DATABASE_VERSION);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      result = stmt.executeQuery();
      if (result.next())
      {
        m_targetGuid = result.getString(1);
        dbVersion = result.getString(3);
      }
    }
    catch (SQLException e)
    {
      s_log.error(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(conn, stmt, result);
    }
    m_dbVerGt102 = false;
    m_dbVerGt11 = false;
    if (dbVersion != null && dbVersion.trim().length() != 0)
    {
      m_dbVerGt102 = VersionUtil.compareVersion(dbVersion, "10.2.0") >= 0;
      m_dbVerGt11 = VersionUtil.compareVersion(dbVersion, "11.0") >= 0;
    }
  }
}
