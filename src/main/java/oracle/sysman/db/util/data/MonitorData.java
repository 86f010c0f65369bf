/*
 * Builds the monitoring link for one job execution and publishes it, together with message bundles
 * and a monitor flag, as request attributes for an included page. prepareData reads jobName and
 * execId through getProperty and opens a connection. It fetches the execution's job parameters
 * with getJobParameters and then looks up the execution's first target. Query failures are only
 * logged, so the page still gets a URL built from whatever values were found.
 */
package oracle.sysman.db.util.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.MonitorMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.IncludedPageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class MonitorData extends IncludedPageHandler
{

  /**
   * Shared by both methods; debug output is guarded so message strings are only built when that
   * level is enabled.
   */
  private static final Category m_logger = Category.getInstance("em.jobs.datapump");

  /**
   * Constructor
   */
  public MonitorData()
  {
  }

  /**
   * This method prepares the data, gets data from the backend.
   *
   * @see IncludedPageHandler#prepareData()
   */
  public boolean prepareData(PageInfo pageInfo)
  {
    // Collects the query-string values that are joined onto the monitor page URL below.
    HashMap params = new HashMap();
    String jobName = getProperty(pageInfo, "jobName");
    String execId = getProperty(pageInfo, "execId");
    params.put("event", "monitorDatapumpJob");
    params.put("execId", execId);

    if (m_logger.isEnabledFor((Priority.DEBUG)))
    {
      m_logger.debug("MonitorData: prepareData(): " + "jobName: " +  jobName + " execId: " + execId);
    }

    // Empty defaults mean a failed or empty lookup still yields type and target entries in the
    // URL, just with empty values.
    String targetName = "";
    String displayName = "";
    String typeName = "";
    String db10g = "";

    ServletContext servletCtx = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle exportBundle = NLSUtil.getBundle(ExportMsg.class.getName(), request);
    // Both bundles are wrapped as BundleDataObject so the included page can resolve localized text
    // from request attributes.
    request.setAttribute("exportBundle", new BundleDataObject(exportBundle));
    ResourceBundle monitorBundle = NLSUtil.getBundle(MonitorMsg.class.getName(), request);
    request.setAttribute("monitorBundle", new BundleDataObject(monitorBundle));
    ConnectionService conSvc = (ConnectionService)ServiceUtil.getService(servletCtx, ConnectionService.class.getName());
    Connection con = null;
    PreparedStatement st = null;
    ResultSet rs = null;
    Exception ex = null;
    HashMap parameters=null;
    try
    {
      con = conSvc.getConnection(request);
      // This must run before the finally block, because that block closes the connection it
      // reuses.
      parameters = getJobParameters(con, execId);
      // execId arrives as a hex string that HEXTORAW turns into the raw execution id;
      // TARGET_LIST_INDEX = 1 restricts the result to the job's first target.
      String statement =
      "SELECT t.display_name, t.target_name, t.target_type " +
      " FROM MGMT_TARGETS t, MGMT_JOB_TARGET jt, MGMT_JOB_HISTORY JobExec " +
      "  WHERE jt.target_guid = t.target_guid " +
      "    AND jt.job_id = JobExec.job_id " +
      "     AND JobExec.execution_id = HEXTORAW(?) " +
      "   AND jt.TARGET_LIST_INDEX = 1 ";
      st = con.prepareStatement(statement);
      st.setString(1, execId);
      rs = st.executeQuery();
      // Only the first row is read; with no row the three empty defaults stay in place.
      if(rs!=null && rs.next())
      {
      	displayName=rs.getString(1);
      	targetName = rs.getString(2);
      	typeName = rs.getString(3);
      }
    }
    catch (SQLException e)
    {
      // The error is logged and the method carries on, so it still returns true with default
      // values.
      if (m_logger.isEnabledFor(Priority.ERROR)) m_logger.error("MonitorData: prepareData(): " + e);
    }
    finally
    {
      JDBCUtil.close(con,st,rs);
    }
    
    params.put("oname", jobName);
    params.put("otype", "monitorDatapumpJobType");
    if(parameters!=null)
    	db10g = (String)parameters.get("db_10_or_higher");
    // A missing value gives null, and equalsIgnoreCase(null) is false, so canMonitor becomes
    // "false"; "true" or "TRUE" both give "true".
    if("TRUE".equalsIgnoreCase(db10g))
    {
    	request.setAttribute("canMonitor", "true");
    }
    else
    {
    	request.setAttribute("canMonitor", "false");
    }
    params.put("type", typeName);
    params.put("target", displayName);

    String pageUrl = request.getContextPath()+"/console/database/data/monitor";
    // The context-relative monitor path is combined with the collected params to form the
    // published link.
    pageUrl = URLUtil.getURL(pageUrl, params);
    request.setAttribute("monitorURL", pageUrl);
    return true;
  }
  
  public static HashMap getJobParameters(Connection con, String execId)
  {
    // Fetches only three named parameters for the execution, using the same HEXTORAW conversion of
    // execId.
    String query = " select parameter_name, scalar_value from mgmt_job_parameter where execution_id= HEXTORAW(?) and (parameter_name='db_10_or_higher' or parameter_name='db_username' or parameter_name='job_name')";
    String name, value;
    HashMap retVal = new HashMap();
    PreparedStatement st = null;
    ResultSet rs = null;
    Exception ex = null;
    try
    {
      st = con.prepareStatement(query);
      st.setString(1, execId);
      rs = st.executeQuery();
      while(rs!=null && rs.next())
      {
      	name = rs.getString(1);
      	value = rs.getString(2);
        // If a name appears more than once, the first value returned wins and later rows are
        // ignored.
        if(!retVal.containsKey(name))
          retVal.put(name, value);
      	if (m_logger.isEnabledFor(Priority.DEBUG))
      	  m_logger.debug("MonitorData: getJobParameters(): " + "parameter: " + name + " value: " + value);
      }
    }
    catch (SQLException e)
    {
      ex = e;
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("MonitorData: getJobParameters(): " + e.getMessage(),e);
    }
    finally
    {
      // This closes the statement and result set; the passed-in connection stays open for the caller.
      JDBCUtil.close((Connection)null,st,rs);
    }
    // Never null; after an SQLException it holds whatever rows were read before the failure,
    // possibly none.
    return retVal;
  }

  // Looks the value up in the page properties, query params, request parameters and request attributes, in that order.
  private String getProperty(PageInfo pageInfo, String name)
  {
    String retVal = (String)pageInfo.getProperties().get(name);
    if (retVal == null)
    {
      retVal = (String)pageInfo.getQueryParams().get(name);
      if (retVal == null)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        retVal = request.getParameter(name);
        if (retVal == null)
        {
          retVal = (String)request.getAttribute(name);
        }
      }
    }
    return retVal;
  }
}
