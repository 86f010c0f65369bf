package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.rec.BkpMgmtMsg;
import oracle.sysman.db.rsc.rec.MaintenanceMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.bkpmgt.BkpMgmtBaseBean;
import oracle.sysman.emo.util.rec.bkpmgt.BkpMgmtDBJobs;
import oracle.sysman.emo.util.rec.bkpmgt.BkpMgmtJobDetails;
import oracle.sysman.emo.util.rec.bkpmgt.BkpMgmtObject;
import oracle.sysman.emo.util.rec.bkpmgt.BkpMgmtReport;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Controller of the backup reports (/console/database/rec/bkpMgmt): the backup jobs of the
 * database (startSearchJob, objType jobs; redisplay), a job's details and RMAN output
 * (showJobDet, objType jobDtl, skey) and the report of a job's inputs and outputs (reportByJob,
 * objType jobRpt, jobDesc "command id.session key"). The beans hang off one BkpMgmtObject cached
 * per target; they read the recovery catalog when the database uses one.
 */
public class BkpMgmtController extends DBJobController
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  public static final String JOBS_PAGE = "/database/rec/bkpMgmt/bkpMgmtJobs.jsp";
  public static final String JOB_DETAILS_PAGE = "/database/rec/bkpMgmt/bkpMgmtJobDetails.jsp";
  public static final String JOB_REPORT_PAGE = "/database/rec/bkpMgmt/bkpMgmtJobReport.jsp";

  public BkpMgmtController()
  {
  }

  /** The links carry ignoreRelogin when the database was down (no session to log in again). */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
  {
    if (pageInfo.getServletRequest().getParameter("ignoreRelogin") == null)
      return super.redirectIfNotLoggedIn(pageInfo);
    return null;
  }

  /** The cached BkpMgmtObject of the target, created and initialised on first use. */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "defaultBean");
    if (bean == null)
    {
      BkpMgmtObject obj = new BkpMgmtObject(request.getLocale());
      obj.setEMUserName(LoginUtil.getUserName(request));
      super.initializeBean(obj, pageInfo);
      bean = obj;
      setBean(pageInfo, bean);
    }
    return bean;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    setLoggedInUserNameInRequest(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("bkpMgmtBundle", new BundleDataObject(NLSUtil.getBundle(BkpMgmtMsg.class.getName(), request)));

    BkpMgmtObject obj = (BkpMgmtObject)getBean(pageInfo);
    request.setAttribute("defaultBean", obj);
    String fileName = pageInfo.getFileName();
    if (JOBS_PAGE.equals(fileName) && obj.getDBJobs() != null)
    {
      request.setAttribute("dbJobsBean", obj.getDBJobs());
      request.setAttribute("jobsTable", obj.getDBJobs().getJobsTable());
    }
    else if (JOB_DETAILS_PAGE.equals(fileName))
      request.setAttribute("jobDetailsBean", obj.getJobDetails());
    else if (JOB_REPORT_PAGE.equals(fileName))
      request.setAttribute("jobReportBean", obj.getJobReport());
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("startSearchJob".equals(event))
      return onSearchJobs(pageInfo, true);
    if ("redisplay".equals(event))
      return onSearchJobs(pageInfo, false);
    if ("showJobDet".equals(event))
      return onShowJobDetails(pageInfo);
    if ("reportByJob".equals(event))
      return onReportByJob(pageInfo);
    return onSearchJobs(pageInfo, false);
  }

  /** The job list; read again on a new search, else only when it has not been read yet. */
  protected String onSearchJobs(PageInfo pageInfo, boolean refresh)
  {
    BkpMgmtObject obj = (BkpMgmtObject)getBean(pageInfo);
    if (!checkConnection(pageInfo, obj))
      return JOBS_PAGE;
    BkpMgmtDBJobs jobs = obj.getDBJobs();
    if (jobs == null)
      jobs = new BkpMgmtDBJobs(obj);
    if (refresh || !jobs.getPopulated())
      populate(pageInfo, jobs);
    return JOBS_PAGE;
  }

  /** One job (skey = its session key) and its output; osbtarget names its media manager. */
  protected String onShowJobDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    BkpMgmtObject obj = (BkpMgmtObject)getBean(pageInfo);
    if (!checkConnection(pageInfo, obj))
      return JOB_DETAILS_PAGE;
    String osbTarget = request.getParameter("osbtarget");
    if (osbTarget != null)
      obj.setOsbTarget(osbTarget);
    BkpMgmtJobDetails details = obj.getJobDetails();
    if (details == null)
      details = new BkpMgmtJobDetails(obj);
    details.setSessionKey(request.getParameter("skey"));
    populate(pageInfo, details);
    return JOB_DETAILS_PAGE;
  }

  /**
   * The report of one job (jobDesc). Without jobDesc (the return from the media manager's page)
   * the report's job stays; with no job at all the page says a job must be selected.
   */
  protected String onReportByJob(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    BkpMgmtObject obj = (BkpMgmtObject)getBean(pageInfo);
    if (!checkConnection(pageInfo, obj))
      return JOB_REPORT_PAGE;
    BkpMgmtReport report = obj.getJobReport();
    if (report == null)
      report = new BkpMgmtReport(obj);
    String jobDesc = request.getParameter("jobDesc");
    if (jobDesc != null && jobDesc.trim().length() > 0)
      report.setBackupJobDesc(jobDesc.trim());
    if (!report.isValidJobId())
    {
      ResourceBundle bundle = NLSUtil.getBundle(BkpMgmtMsg.class.getName(), request);
      setError(request, bundle.getString("INPUT_ERR_NO_JOB_SELECTED"), "error");
      return JOB_REPORT_PAGE;
    }
    report.setFilterByJob();
    populate(pageInfo, report);
    return JOB_REPORT_PAGE;
  }

  /**
   * With the recovery catalog in use and not reachable, the pages read the database's control
   * file instead (warning); with neither the database nor the catalog there is nothing to show.
   */
  protected boolean checkConnection(PageInfo pageInfo, BkpMgmtObject obj)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle mntBundle = NLSUtil.getBundle(MaintenanceMsg.class.getName(), request);
    if (obj.getUseRC())
    {
      Hashtable errors = new Hashtable();
      EMConnection repConn = getRepositoryConnection(pageInfo);
      if (!MntController.verifyRC(obj, repConn, errors, request.getLocale()))
      {
        if (null == obj.getTargetConnection())
        {
          errors.put("mainText", mntBundle.getString("DB_DOWN_REC_CATA_DOWN"));
          showMessage(request, errors, "error");
          return false;
        }
        obj.setUseRC(false);
        errors.put("mainText", mntBundle.getString("CATA_UNAVAIL_MSG"));
        request.setAttribute("messageType", "warning");
        request.setAttribute("msgBox", errors);
      }
      return true;
    }
    if (null == obj.getTargetConnection())
    {
      setError(request, mntBundle.getString("DB_DOWN_NO_CATA"), "error");
      return false;
    }
    return true;
  }

  /** Reads the bean; the database's error is shown on the page. */
  protected void populate(PageInfo pageInfo, BkpMgmtBaseBean bean)
  {
    try
    {
      bean.populate();
    }
    catch (SQLException e)
    {
      m_logger.error(e, e);
      setError(pageInfo.getServletRequest(), e.toString(), "error");
    }
  }

  private void setError(HttpServletRequest request, String text, String type)
  {
    Hashtable errors = new Hashtable();
    errors.put("mainText", text);
    showMessage(request, errors, type);
  }

  private void showMessage(HttpServletRequest request, Hashtable errors, String type)
  {
    request.setAttribute("showPage", "false");
    request.setAttribute("messageType", type);
    request.setAttribute("msgBox", errors);
  }
}
