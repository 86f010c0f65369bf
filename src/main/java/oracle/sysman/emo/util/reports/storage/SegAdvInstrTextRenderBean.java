/*
 * Shows an instruction text whose resource key depends on the target's database version and on the
 * version of its agent. prepareData looks up the first target's GUID, agent URL and instance
 * Version property in the repository, then sets two version flags. Only then does it hand over to
 * the inherited preparation. getMessage picks DB_TBSP_UNUSED_SPACE_INSTR when neither flag is set
 * and DB_TBSP_REC_SPACE_INSTR otherwise.
 */
package oracle.sysman.emo.util.reports.storage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.elem.TextRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class SegAdvInstrTextRenderBean extends TextRenderBean
{
  private static Category s_log =
      Category.getInstance(SegAdvInstrTextRenderBean.class);

  protected ServletContext m_context = null;

  /**
   * Both flags are reset to false by each setupTargetInfo call and stay false when their lookups
   * fail.
   */
  private boolean m_dbVerGt102 = false;     // Database Version at least 10.2.0
  private boolean m_agentVerGt101 = false;   // Agent Version greater than 10.1
  private String  m_targetGuid    = null;   // targetGuid

  /**
   * Finds the target guid for targetName, Database Version for targetName
   * and Agent Version for the targetName
   *
   */
  private void setupTargetInfo(ServletContext context, HttpServletRequest request, String targetName, String targetType)
  {
    // get the repository connection
    PreparedStatement stmt = null;
    ResultSet         result = null;
    Connection conn = null;

    String dbVersion = null;
    String emdURL    = null;
    try
    {
      // Get Connection to Repository
      conn = getRepositoryConnection(context, request);

      // PREPARE A STATEMENT FOR GETTING TARGET_GUID AND DB VERSION . FOR A GIVEN TARGET NAME
      stmt = conn.prepareStatement
        ("SELECT   tg.target_guid, tg.emd_url, NVL(property_value, ' ') "
        + " FROM sysman.mgmt_targets tg, sysman.mgmt_target_properties tgp "
        + " WHERE tg.target_name = ? and tg.target_type = ? "
        + " and tg.target_guid = tgp.target_guid "
        + " and tgp.property_type = 'INSTANCE' "
        + " and tgp.property_name = 'Version' ");

      stmt.setString(1, targetName);
      stmt.setString(2, targetType);

      result = stmt.executeQuery();
      if (result.next())
      {
        m_targetGuid = result.getString(1);
        emdURL = result.getString(2);
        dbVersion = result.getString(3);

      }
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());
    }
    finally
    {
      // Connection, statement and result are passed to JDBCUtil.close in finally, whether or not
      // the query succeeded.
      JDBCUtil.close(conn, stmt, result);
    }
    // FILL BOOLEAN INSTANCE VARIABLE m_dbVerGt102
    m_dbVerGt102 = false;
    // A null or blank version, including the single space from NVL, leaves the flag false.
    if ((null != dbVersion) && (0 != dbVersion.trim().length()))
    {
      // The flag is set for any compareVersion result other than -1 against "10.2.0".
      m_dbVerGt102 = (-1 != VersionUtil.compareVersion(dbVersion, "10.2.0"));
    }

    // GET THE AGENT VERSION OF THE TARGET'S AGENT
    m_agentVerGt101 = false;
    try
    {
      // The agent is reached at the emd_url read above. Only a strictly positive comparison with
      // "10.1" sets the agent flag, and a CommException is logged and leaves it false.
      EMDClient emdClient = EMDClient.createRemoteEMDClient(emdURL);
      String agentVersion = emdClient.getAgentVersion();
      if (VersionUtil.compareVersion(agentVersion, "10.1") > 0)
      {
        m_agentVerGt101 = true;
      }
    }
    catch (CommException e)
    {
      s_log.error(e.getMessage());
    }
  }

  /**
   * Obtain a connection to the repository.
   *
   */
  protected Connection getRepositoryConnection(ServletContext context,
                                           HttpServletRequest request)
                                           throws SQLException
  {
    Connection conn = null;
    ConnectionService connSrv = null;

    // Looks up the ConnectionService registered with the servlet context and asks it for a
    // connection for this request.
    connSrv = (ConnectionService)ServiceUtil.getService(context,
                               ConnectionService.class.getName());

    // Get repository connection from connection service.
    conn = connSrv.getConnection(request);
    return conn;
  }

  public void prepareData(ServletContext context,
                                 HttpServletRequest request,
                                 HashMap params,
                                 IPTarget[] targets)
  {
    // Target information is refreshed only when a target is given; otherwise the fields keep their
    // earlier values.
    if(targets != null && targets.length != 0)
    {
      String targetName = targets[0].getName();
      String targetType = targets[0].getType();

      setupTargetInfo(context, request, targetName, targetType);
    }

    // Runs after setupTargetInfo, so the inherited preparation sees flags for this target.
    super.prepareData(context,request,params,targets);
  }

 /**
  * Picks the instruction message depending on the database and agent
  * versions, instead of the message specified by the descriptor file.
  */
  protected String getMessage(HttpServletRequest request, HashMap params, IPTarget[] targets)
  {
    String message = null;

    // With no params there is no bundle name, and null is returned.
    if(params != null)
    {
      String rbName = (String)params.get("oracle.sysman.eml.ip.render.elem.TextParamBean.textResourceBundleName");
      ResourceBundle rb = null;
      if(rbName != null)
        rb = NLSUtil.getBundle(rbName, request);

      // The unused-space key is chosen only when neither flag is set. A database of 10.2.0 or
      // later, or an agent newer than 10.1, selects DB_TBSP_REC_SPACE_INSTR.
      if(!m_dbVerGt102 && !m_agentVerGt101)
      {
          try
          {
            message = rb.getString("DB_TBSP_UNUSED_SPACE_INSTR");
          }
          catch(Exception e)
          {
            // Any failure, including a null rb when no bundle name is given or a missing key,
            // falls back to showing the key itself.
            message = "DB_TBSP_UNUSED_SPACE_INSTR";
          }
      }
      else
      {
          try
          {
            message = rb.getString("DB_TBSP_REC_SPACE_INSTR");
          }
          catch(Exception e)
          {
            message = "DB_TBSP_REC_SPACE_INSTR";
          }
      }
    }
    return message;
  }
}
