package oracle.sysman.emo.adm.security.dv;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * What the Database Vault pages ask of the console's repository: the Database Vault
 * Administrator URL of a target (and the other targets with the same URL), a new evaluation of a
 * target's configuration metric, and whether the console user may operate the target.
 */
public class DVSQLUtil
{
  static final String DVA_URL_PROPERTY = "orcl_DatabaseVaultAdmin_URL";
  static final String EVALUATE_METRIC = "BEGIN SYSMAN.MGMT_COLLECTION.RUN_COLLECTION(?, ?, ?); END;";

  private static DVSQLUtil s_instance = null;

  public static DVSQLUtil getInstance()
  {
    if (s_instance == null)
      s_instance = new DVSQLUtil();
    return s_instance;
  }

  /** The Database Vault Administrator URL of the target, null when none is set. */
  public String getDVAURL(String targetName, String targetType, EMConnection repConn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(DVSQLList.DVA_URL_SQL);
      stmt.setString(1, targetType);
      stmt.setString(2, targetName);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The other targets (of the target's type) whose URL is the same: "target" each. */
  public List getListOfDuplicateDVAURL(String targetName, String url, EMConnection repConn) throws SQLException
  {
    List targets = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(DVSQLList.DV_URL_DUPLICATE_CHECK_SQL);
      stmt.setString(1, "oracle_database");
      stmt.setString(2, targetName);
      stmt.setString(3, DVA_URL_PROPERTY);
      rs = stmt.executeQuery();
      while (rs.next())
        if (url != null && url.equalsIgnoreCase(rs.getString(1)))
          targets.add(rs.getString(2));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return targets;
  }

  /** Keeps the URL as the target's Database Vault Administrator URL (a target property). */
  public void saveDVAURL(String targetName, String targetType, String url, EMConnection repConn) throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = repConn.prepareCall(DVSQLList.SET_TARGET_PROPERTY);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, DVA_URL_PROPERTY);
      stmt.setString(4, "INSTANCE");
      stmt.setString(5, url);
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** Has the repository collect the target's metric again. */
  public void reEvaluateMetric(String targetName, String targetType, String metricName, EMConnection repConn)
    throws DVException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = repConn.prepareCall(EVALUATE_METRIC);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, metricName);
      stmt.execute();
    }
    catch (SQLException e)
    {
      throw new DVException("The configuration of " + targetName + " could not be collected again: " + e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * The console user has the operator privilege on the page's target
   * (DVSQLList.HAS_PRIVS: user, privilege, target name, type); false when it cannot be told.
   */
  public boolean doesUserHasOperatorTargetPrivs(PageInfo pageInfo)
  {
    EMConnection repConn = oracle.sysman.db.rac.util.ClusterUtil.getRepConnection(pageInfo);
    if (repConn == null)
      return false;
    String target = pageInfo.getServletRequest().getParameter("target");
    String type = pageInfo.getServletRequest().getParameter("type");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(DVSQLList.HAS_PRIVS);
      stmt.setString(1, repConn.getUserName());
      stmt.setString(2, "OPERATOR_TARGET");
      stmt.setString(3, target);
      stmt.setString(4, type);
      rs = stmt.executeQuery();
      return rs.next() && rs.getInt(1) == 1;
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
