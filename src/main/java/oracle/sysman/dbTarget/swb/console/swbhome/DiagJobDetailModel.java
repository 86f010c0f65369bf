/*
 * Loads the details of one diagnostic job execution and offers actions on it. fetchData splits the
 * request's "id" parameter with CSVUtil into a job id, an execution id and an offline flag, and
 * builds a job handle from them. It then reads the execution from the job manager over the
 * repository connection and finds the matching activity log through a ProblemManager user-activity
 * search. The handle, execution and log are kept in fields that abortJob, reSchedule,
 * getActionType and getDescription read later. Those calls therefore depend on an earlier
 * fetchData.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.sql.Connection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobExecution;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobExecutionHandle;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobManager;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLog;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Model for DiagJobDetailView.
 *
 */
public class DiagJobDetailModel extends SwbModelBase
{
  private static Logger s_logger = Logger.getLogger(DiagJobDetailModel.class);

  private DiagJobExecutionHandle m_jobHandle;
  private DiagJobExecution       m_jobInfo;
  private ActivityLog            m_actLog;

  public DiagJobDetailModel ()
  {
  }

  @Override
  public void clear (PageInfo pageInfo) throws DiagException
  {
    super.clear(pageInfo);
  }
  
  @Override
  public boolean fetchData (PageInfo pi, Object viewData) throws DiagException
  {
    // viewData must be a DiagJobDetailView, or the cast throws ClassCastException; errors are
    // reported back through it.
    DiagJobDetailView view = (DiagJobDetailView)viewData;
    Map params = pi.getQueryParams();
    
    //get the job execution information
    String idstr = (String)params.get("id");
    List<String> ids = CSVUtil.parseStr(idstr); 
    // Fewer than three values, such as "12,3", yields an invalid-parameter error and false. For
    // "12,3,1" the job id is "12", the execution id is "3" and offline is true.
    if(ids == null || ids.size()<3)
    {
        view.handleError(pi, DiagErrCode.INVALID_PARAMETER, "ERRMSG_INVALID_JOB_ID", null, null);
        return false;
    }
    String jobid = ids.get(0);
    String execid = ids.get(1);
    // Only the exact string "1" means offline; any other third value means online.
    boolean offline = ids.get(2).equals("1");
    
    // The handle is replaced before the connection check, so a failed connection leaves the new
    // handle beside the execution from an earlier fetch.
    m_jobHandle = new DiagJobExecutionHandle(jobid, execid, offline);

    Connection conn = SwbUtil.getConnection (pi);
    if(conn == null)
    {
        view.handleError(pi, DiagErrCode.INVALID_PARAMETER, "REPOSITORY_CONNECTION_ERROR", null, null);
        return false;
    }
    
    DiagJobManager jm = DiagJobManager.getInstance();
    String targetName = SwbUrlFactory.getTargetName (pi);
    String targetType = SwbUrlFactory.getTargetType (pi);
    m_jobInfo = jm.getJobExecution(conn, targetName, targetType, m_jobHandle);

    // get the activity log for this job execution
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext targetCtx = SwbUrlFactory.getSessionContext (pi);
    IDiagPredicate predicate = pm.getPredicate (targetCtx);
    predicate.setRelation (13);
    // The search value is the raw id string as received, not its parsed parts.
    predicate.set (6, 0, idstr);
    Result rs = pm.searchUserActivity (targetCtx,
                    predicate);

    // Only the first log found is used. When none is found, m_actLog keeps its earlier value and
    // fetchData still returns true.
    List<ActivityLog> alogs = rs.getActivityLogs();
    if(alogs != null && alogs.size() > 0)
        m_actLog = alogs.get(0);
    else
        s_logger.error("failed to find an activity log for " + idstr);

    return true;
  }

  public boolean abortJob (PageInfo pi) throws DiagException
  {
    // Returns false when no job handle or job execution has been fetched, or no repository
    // connection is available.
    if (m_jobHandle == null || m_jobInfo == null)
        return false;

    Connection conn = SwbUtil.getConnection (pi);
    if (conn != null)
    {
        DiagJobManager jm = DiagJobManager.getInstance ();
        // Stops the execution identified by the handle from the last fetchData.
        jm.stopJob (conn, m_jobHandle);
        return true;
    }
    return false;
  }
  
  public boolean reSchedule (Date schedule) throws DiagException
  {
    if (m_jobInfo == null)
        return false;
    // do nothing for now
    return true;
  }
  
  public int getActionType () throws DiagException
  {
    // -1 when no activity log has been found.
    if(m_actLog == null)
        return -1;
    
    return m_actLog.getType();
  }
  
  public String getStatus ()
  {
    // Empty string when no execution has been fetched.
    if (m_jobInfo == null) return "";

    m_jobInfo.getJobStatusIndex ();
    // now assume the job is running
    return "Running";
  }
  
  public String getDescription ()
  {
    // Empty string when no execution has been fetched; otherwise the job manager's description for
    // it.
    if (m_jobInfo == null) return "";
    return m_jobInfo.getJobDescription();
  }
  public Date getSchedule ()
  {
    return new Date ();
  }
  public String getElapsedTime ()
  {
    return "2 hours 1 min";
  }

}
