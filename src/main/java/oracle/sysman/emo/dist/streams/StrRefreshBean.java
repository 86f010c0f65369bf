/*
 * StrRefreshBean starts up to two daemon background jobs for one Streams target and lets callers
 * poll for when they finish. The first job asks the target's agent to recollect the
 * streams_statistics metric. The second runs the Streams performance advisor on the target
 * database. Each job sets its public completion flag (metricReevalComplete or refreshComplete)
 * while holding the bean's monitor. If a job is not requested, startRefresh sets its flag at once.
 * Failures are not thrown to the caller; they are stored as messages in the errors table under
 * fixed keys, and startRefresh clears that table at the start of each run.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class StrRefreshBean  {
  private static final Category s_log = Category.getInstance("emo.streams");
  /**
   * Status codes written through updateStatus.
   */
  private static int REFRESH_SUCCESSFUL = 1;
  private static int REFRESH_FAILED = 2;
  private static int REFRESH_CANCELLED = 3;

  /**
   * Static, so every bean instance reads and writes this one value.
   */
  private static int status = REFRESH_CANCELLED;
  public static final String REFRESH_TYPE_OVERVIEW   = "REFRESH_TYPE_OVERVIEW";
  public static final String REFRESH_TYPE_COMPLIST   = "REFRESH_TYPE_COMPLIST";
  public String refreshType			  = REFRESH_TYPE_OVERVIEW;
  
  private String targetName			  = null;
  private String targetType			  = null;
  private String loggedInUser		  = null;
  private String sessionId			  = "";
  private String targetVersion 		  = null;
  private EMConnection reposConn	  = null;
  public boolean refreshInProgress	  = false;
  /**
   * Set to true by doRefresh when the advisor job ends, whether it succeeded or failed, or set by
   * startRefresh when runPA is false.
   */
  public boolean refreshComplete	  = false;
  /**
   * Set to true by StrMetricThread.run when it ends, or set by startRefresh when evalMetric is
   * false.
   */
  public boolean metricReevalComplete = false;

  /**
   * Maps short keys such as pa_error or metric_error to readable messages; Hashtable methods are
   * synchronized, so worker threads can add entries while the caller reads them.
   */
  private Hashtable errors = new Hashtable();

  /**
   * Outside code must use the six-argument constructor.
   */
  private  StrRefreshBean() { }

  public StrRefreshBean(String refreshtype,
						String target,
						String type,
						String user,
						String sid,
						String version) 
  {
	targetName  = target;
	targetType  = type;
	targetVersion = version;
	loggedInUser  = user;
	sessionId = sid;
	refreshType = refreshtype;
  }

  public void setEMConn(EMConnection conn) {
  }

  public void setTargetName(String nm) {
    targetName = nm;
  } 

  public void setTargetType(String nm) {
    targetType = nm;
  }

  public void setVersion(String nm) {
    targetVersion = nm;
  }

  public void setLoggedInUser(String nm) {
    loggedInUser = nm;
  }

  public void setSessionId(String nm) {
	sessionId = nm;
  }

  public void setRefreshType(String nm) {
	refreshType = nm;
  }

  /**
   * Returns the live table rather than a copy, so errors that worker threads add after this call
   * still show up in it.
   */
  public Hashtable getErrors() {
	return errors;
  }

  public void resetBean() {
  }

  /**
   * Returns as soon as the requested threads are started and never waits for them; callers then
   * poll the two completion flags, and each flag is either set here or set by its thread.
   */
  public void startRefresh(boolean evalMetric, boolean runPA, PageInfo thePageInfo,  EMConnection emConn) {
	if(s_log.isDebugEnabled()) s_log.debug(" StrRefreshBean:startRefresh() -- IN ");
	// Clears the messages from an earlier run before new threads can write to the table.
	errors.clear();  
    try { 
	  if(evalMetric) { 
		Vector queryList = new Vector(); 
		MetricQuery coll = new MetricQuery(targetType,targetName,"streams_statistics"); 
		queryList.add(coll); 

		// Thread name example: target db1, type oracle_database, user u, session s gives
		// "Metric_db1_oracle_database_u_s".
		String name = "Metric_" + targetName + "_" + targetType + "_" + loggedInUser + "_" + sessionId; 
		
		StrMetricThread metricThread = 
		new StrMetricThread(name,
							thePageInfo,
							targetName,
							targetType,
							queryList,
							true, 
							REFRESH_TYPE_OVERVIEW,
							this);  
		// Daemon threads do not keep the JVM alive if it shuts down while a refresh is still
		// running.
		metricThread.setDaemon(true); 
		metricThread.start(); 
	  } 
	  else 
		metricReevalComplete = true;

	  if(runPA) { 
		String name = "PA_" + targetName + "_" + targetType + "_" + loggedInUser + "_" + sessionId; 
		// The caller's connection is handed to the new thread and used there; doRefresh does not
		// close it.
		Thread refreshThread = new Thread(new RefreshThread(emConn), name); 
		refreshThread.setDaemon(true); 
		refreshThread.start(); 
	  } 
	  else 
        refreshComplete = true;
	}
	catch (Exception e) {
	if(s_log.isDebugEnabled()) s_log.debug(" StrRefreshBean:startRefresh() has Exception" + e);
      e.printStackTrace();
	  errors.put("thr_error","Error starting refresh threads : " + 
		(e.getMessage() != null ? e.getMessage() : e.toString()));	  
	}
	if(s_log.isDebugEnabled()) s_log.debug(" StrRefreshBean:startRefresh() -- OUT ");
  }

  /**
   * Writes the shared static status; RefreshThread.handleCancel uses it to record a cancellation.
   */
  public final void updateStatus(int s) { status = s; }

  /**
   * Runs the advisor only when the connection exists and reports version 11.1 or higher; otherwise
   * it just marks the refresh complete. If the first attempt throws, it closes the statement,
   * refreshes the connection and retries once, and records a second failure under pa_error.
   */
  protected void doRefresh(EMConnection emConn) {

	if(s_log.isDebugEnabled()) s_log.debug(" StrRefreshBean:doRefresh() -- IN -- refresh started ");

	PreparedStatement pstmt = null;
	
	try {
	  //
	  // run the Streams performance advisor (11.1 and later)
	  //
	  if(emConn != null && emConn.isVersionEqualOrHigher("11.1")) {

		SQLStatementManager sqlMgr = new SQLStatementManager(emConn);
		
		pstmt = sqlMgr.prepareStatement(
			"BEGIN \n" +
			"  DBMS_STREAMS_ADVISOR_ADM.ANALYZE_CURRENT_PERFORMANCE( \n" +
			"     component_name\t=> ?,   \n" +
			"    component_db      => ?,   \n" +
			"    component_type    => ?);  \n" +
			"END; ");
		
		// All three parameters are bound to SQL NULL, so no component name, database or type is
		// passed.
		pstmt.setNull(1, Types.NULL);
		pstmt.setNull(2, Types.NULL);
		pstmt.setNull(3, Types.NULL);
		sqlMgr.executeUpdate();
		  
		pstmt.close();
		// Clearing the reference after a successful close stops the catch and finally blocks from
		// closing the statement a second time.
		pstmt = null;		
	  }
	} 
	catch (Exception e) {		
	  // retry once on a refreshed connection
	  try {
		if(pstmt != null) {
		  try { pstmt.close(); } catch (SQLException se) { }
		  pstmt = null;
		}
		emConn.refresh();
		if(s_log.isDebugEnabled()) s_log.debug("StrRefreshBean:doRefresh() target db connection was refreshed.");

			SQLStatementManager sqlMgr = new SQLStatementManager(emConn);
		
		pstmt = sqlMgr.prepareStatement(
			"BEGIN \n" +
			"  DBMS_STREAMS_ADVISOR_ADM.ANALYZE_CURRENT_PERFORMANCE( \n" +
			"     component_name\t=> ?,   \n" +
			"    component_db      => ?,   \n" +
			"    component_type    => ?);  \n" +
			"END; ");
		
		pstmt.setNull(1, Types.NULL);
		pstmt.setNull(2, Types.NULL);
		pstmt.setNull(3, Types.NULL);
		sqlMgr.executeUpdate();
		  
		pstmt.close();
		pstmt = null;		

	  }
	  catch (Exception e1) {
			if(s_log.isDebugEnabled()) s_log.debug("StrRefreshBean:doRefresh() has Exception" + e1);
		  e1.printStackTrace();
		  errors.put("pa_error","Error running Performance Advisor : " + 
			(e1.getMessage() != null ? e1.getMessage() : e1.toString()));	  
	  }
	}
	finally {
		// Closes whatever statement is still open after either path and ignores errors from the
		// close.
		try {
		  if(pstmt != null)
			 pstmt.close();
		  
		  pstmt = null;
		}
		catch (SQLException se) { }
	}

	// Uses the same lock that StrMetricThread takes on its parent, so a poller that synchronizes
	// on the bean sees the change.
	synchronized (this) {
	  refreshComplete = true;
	}  
    if(s_log.isDebugEnabled()) s_log.debug(" StrRefreshBean:doRefresh() -- OUT -- refresh done ");
  }


  private class RefreshThread implements Runnable {

	EMConnection emConn;

	public RefreshThread(EMConnection con) {
	  emConn = con;
	}

	/**
	 * Records the cancelled status in the shared static field and returns false.
	 */
	public boolean handleCancel() {
	  updateStatus(REFRESH_CANCELLED);      
	  return false;
	}

	public void run() {
	  doRefresh(emConn);
	}
  }

  /**
   * Inner class, so run() writes straight into the enclosing bean's errors table. The thread opens
   * a private repository connection, reads the target's agent URL, asks the agent to recollect the
   * queries, closes the connection and then marks its parent done. Each step is skipped when an
   * earlier step left its input null.
   */
  public class StrMetricThread extends Thread 
{
  private EMConnection reposConn = null;
  private String targetName;  
  private String targetType;
  private boolean uploadFlag;
  private Vector queryList;
  private String refreshType;
  private Object refreshParent;
  private PageInfo pageInfo;
  public StrMetricThread(String name,PageInfo pageInfo,
                          String targetName, String targetType,
                          Vector queries, boolean uploadFlag, 
                          String refreshType, Object refreshParent)
  {
    super(name);
	this.pageInfo  = pageInfo;
    this.targetName = targetName;
    this.targetType = targetType;
    this.uploadFlag = uploadFlag;
    this.queryList = queries;
    this.refreshType = refreshType;
    this.refreshParent = refreshParent;
  }

  /**
   * This is invoked when the metric thread is started 
   */
  public void run() {
    OraclePreparedStatement stmt = null;
    OracleResultSet result        = null;
    String emdUrl = null;

    try { 
	  ConnectionService connSrv=(ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
	  if (connSrv != null) {
		// If the connection service is not found, reposConn stays null and the URL lookup and
		// recollection both do nothing.
		reposConn = (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest());
	  } 
	  if (s_log.isDebugEnabled()) {
		s_log.debug("StrMetricThread.run: created new rep connection.");
	  }
    }
    catch (Exception e) {
	  s_log.error("StrMetricThread: Error Opening private Repos Connection " + targetName +
				  ", " + targetType, e);
      errors.put("opencon_error", "Error Opening private Repos Connection : " + 
		(e.getMessage() != null ? e.getMessage() : e.toString()));
    }

    //get the emd url
    try {
      if (reposConn != null) {
		String sql = "select emd_url from mgmt_targets where target_name = ? and target_type = ? ";
		
		stmt = (OraclePreparedStatement)reposConn.prepareStatement(sql);
    	stmt.setString(1, targetName);
    	stmt.setString(2, targetType);
		result = (OracleResultSet)stmt.executeQuery();
		// Only the first matching row is read; if no row matches, emdUrl stays null and no
		// recollection or error follows.
		if (result.next()) {
		  emdUrl = result.getString(1);
		  if(s_log.isDebugEnabled()) 
			s_log.debug("target " + targetType + ":" + targetName + " emd url : " + emdUrl);
		}
      }
    }
    catch (Exception e) {
	  s_log.error("StrMetricThread: Exception retrieving EMDClient url" + e.getMessage());
      errors.put("emdurl_error", "Error finding agent Url : " + 
		(e.getMessage() != null ? e.getMessage() : e.toString()));
    }

    //recollect
    try {
      if (emdUrl != null && queryList != null) {
		EMDClient emdClient = EMDClient.createRemoteEMDClient(emdUrl);
		if(s_log.isDebugEnabled()) 
		  s_log.debug("StrMetricThread: Recollecting requested metrics for " + 
					  targetName + ", " + targetType + " from " + emdUrl);
		
		// startRefresh always passes true, which takes the collectDefinedColls path; false would
		// call getMetrics with false instead.
		if(uploadFlag)
		  emdClient.collectDefinedColls(queryList);
		else 
		  emdClient.getMetrics(queryList, false);
	  } 
    }
    catch (Exception e) {
	  s_log.error(e, e);
	  s_log.error("StrMetricThread: Metric Recollection failed, " + 
				  targetName + ", " + targetType + " from " + 
				  emdUrl, e); 
	  errors.put("metric_error", "Error reevaluating Metrics : " + 
		(e.getMessage() != null ? e.getMessage() : e.toString()));	  
    }
    finally {
		// Nulling reposConn after closing it keeps finalize from closing it again.
		JDBCUtil.close(reposConn,stmt,result);
		reposConn = null;
		if (s_log.isDebugEnabled()) {
		  s_log.debug("StrMetricThread.run: closing rep connection.");
		}	  
	}

    // refreshParent is the bean passed in by startRefresh; this flag is set even when every step
    // above failed.
    StrRefreshBean parent = (StrRefreshBean)refreshParent;
    
    synchronized(parent) {
	  parent.metricReevalComplete = true;
    } // - synchronized

	if(s_log.isDebugEnabled()) 
	  s_log.debug(" StrMetricThread:run() -- exit metric thread  procedure ");
  }

  /**
   * Closes the repository connection only if run() did not reach its finally block.
   */
  protected void finalize() throws Throwable{
    try{
      if(reposConn != null){
        JDBCUtil.close(reposConn);
		if(s_log.isDebugEnabled()) s_log.debug("StrRefreshBean.resetBean: closing rep connection.");
      }
    }catch(Exception e){}
  }
}
}
