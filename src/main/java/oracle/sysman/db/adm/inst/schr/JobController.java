package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.instance.scheduler.JobHist;
import oracle.sysman.emo.adm.instance.scheduler.JobSQLList;

/**
 * The scheduler job page (database/instance/schr/job: the jobs list's links, JobsBean, the SPA
 * summary's and automated maintenance's view, the statistics pages' edit, LinkingUtil's job link):
 * a job ("sname", "oname") viewed (view, or viewRun from a run) or edited (edit), a new one
 * (do_create; create, the chains page's, whose chain the job object does not take) or one like a
 * job (create_like) made; apply
 * creates the job (its name "jobName") or sets its changed action ("plsql"), comments ("comment")
 * and restartable, then shows it as read back; delete asks to confirm the drop, doDelete drops it
 * and returns to the jobs list; viewStatus (the jobs history's status link) shows the run "log_id"
 * of the job, its log entry and run details, also of a job dropped since. The database's refusal
 * is shown on the page.
 */
public class JobController extends DBController
{
  public static final String VIEW_PAGE = "/database/instance/schr/jobView";
  public static final String EDIT_PAGE = "/database/instance/schr/jobEdit";
  public static final String STATUS_PAGE = "/database/instance/schr/jobStatus";
  private static final String BEAN = "job";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return VIEW_PAGE;
  }

  protected String getRealOType(PageInfo pageInfo)
  {
    return "JOB";
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getCachedObject(pageInfo, BEAN);
  }

  /** The page is shown with its job, or with the error that kept the job from being read. */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    return super.validateFileNameState(fileName, pageInfo) || STATUS_PAGE.equals(fileName)
      || (fileName != null && pageInfo.getServletRequest().getAttribute("errors") != null);
  }

  /**
   * The job of the request read from the database, or a new one (like the request's job for
   * create_like), cached for the page; a failure is shown and gives none.
   */
  private Job readJob(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    removeCachedObject(pageInfo, BEAN);
    try
    {
      Job job;
      if ("do_create".equals(event) || "create".equals(event))
        job = (Job) AdminObjectFactory.getObjectForCreate(Job.class.getName());
      else
      {
        AdminObjectContext context = getContextForOperation(pageInfo);
        job = (Job) AdminObjectFactory.getExistingObject(Job.class.getName(), getOname(pageInfo), context, false);
        job.setEMConnection(getEMConnection(pageInfo));
        job.setSchemaName(getSname(pageInfo));
        job.initializeAll();
        if ("create_like".equals(event))
        {
          Job like = (Job) AdminObjectFactory.getObjectForCreateLike(Job.class.getName(), context, job);
          like.setName("");
          job = like;
        }
        else if ("view".equals(event))
          job.setViewMode();
      }
      job.setEMConnection(getEMConnection(pageInfo));
      job.setLocale(NLSUtil.getClientLocale(request));
      if (job.isCreating())
      {
        job.setSchemaName(getEMConnection(pageInfo).getMetaData().getUserName());
        job.initializeAll();
      }
      setCachedObject(pageInfo, BEAN, job);
      return job;
    }
    catch (AdminObjectException | java.sql.SQLException e)
    {
      logException(e);
      setError(pageInfo, e.getMessage());
      return null;
    }
  }

  private void setError(PageInfo pageInfo, String message)
  {
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    Hashtable errors = new Hashtable();
    errors.put("titleText", rb.getString("SQL_ERROR"));
    errors.put("mainText", String.valueOf(message));
    pageInfo.getServletRequest().setAttribute("errors", errors);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("viewRun".equals(event)) // a run's link to its job (the running jobs list, JobHist.getDestFromRun)
      event = "view";
    if ("view".equals(event) || "edit".equals(event) || "do_create".equals(event) || "create".equals(event)
        || "create_like".equals(event))
    {
      Job job = readJob(pageInfo, event);
      return ("view".equals(event) && job != null) ? VIEW_PAGE : EDIT_PAGE;
    }
    if ("delete".equals(event))
      return onDelete(pageInfo);
    if ("viewStatus".equals(event))
    {
      removeCachedObject(pageInfo, BEAN);
      pageInfo.getServletRequest().setAttribute("jobHist", readRun(pageInfo));
      return STATUS_PAGE;
    }
    if ("doDelete".equals(event))
    {
      String name = BeanUtils.addQuotes(getSname(pageInfo)) + "." + BeanUtils.addQuotes(getOname(pageInfo));
      java.sql.PreparedStatement stmt = null;
      try
      {
        stmt = getEMConnection(pageInfo).prepareCall("BEGIN dbms_scheduler.drop_job(job_name => ?, force => FALSE); END;");
        stmt.setString(1, name);
        stmt.execute();
      }
      catch (java.sql.SQLException e)
      {
        setError(pageInfo, e.getMessage());
        readJob(pageInfo, "view");
        return VIEW_PAGE;
      }
      finally
      {
        oracle.sysman.util.jdbc.JDBCUtil.close(stmt);
      }
      removeCachedObject(pageInfo, BEAN);
      setPageForward(pageInfo, new PageForward(getJobsURL(pageInfo, "refresh"), true));
    }
    return null;
  }

  /** The run of the request's "log_id": its log entry (jobHistLog) and run details (jobHistDetails). */
  private JobHist readRun(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    JobHist run = new JobHist(NLSUtil.getBundle(JobsMsg.class.getName(), request))
    {
      /** The run's link to its job, which the bean builds with no target, joined to the page's. */
      public String getDest()
      {
        return ParamUtil.appendParams(super.getDest(), "target,type", request);
      }
    };
    run.setLogID(request.getParameter("log_id"));
    java.sql.PreparedStatement stmt = null;
    java.sql.ResultSet rs = null;
    try
    {
      stmt = getEMConnection(pageInfo).prepareStatement(JobSQLList.jobHistLog);
      stmt.setString(1, run.getLogID());
      rs = stmt.executeQuery();
      if (rs.next())
      {
        run.setName(rs.getString(1));
        run.setOwner(rs.getString(2));
        run.setLogDate(date(pageInfo, rs.getTimestamp(3), rs.getString(4)));
        run.setOperation(rs.getString(5));
        run.setStatus(rs.getString(6));
        run.setUserName(rs.getString(7));
        run.setLogInfo(rs.getString(8));
      }
      oracle.sysman.util.jdbc.JDBCUtil.close(stmt, rs);
      stmt = getEMConnection(pageInfo).prepareStatement(getEMConnection(pageInfo).isVersionEqualOrHigher("10.2")
                                                        ? JobSQLList.jobHistDetails102 : JobSQLList.jobHistDetails);
      stmt.setString(1, run.getLogID());
      rs = stmt.executeQuery();
      if (rs.next())
      {
        run.setErrorNo(rs.getString(1));
        run.setReqStartDate(date(pageInfo, rs.getTimestamp(2), rs.getString(3)));
        run.setActualStartDate(date(pageInfo, rs.getTimestamp(4), rs.getString(5)));
        run.setRunDuration(rs.getString(6));
        run.setInstID(rs.getString(7));
        run.setSessionID(rs.getString(8));
        run.setProcessID(rs.getString(9));
        run.setCpuUsed(rs.getString(10));
        run.setDetails(rs.getString(11));
      }
    }
    catch (java.sql.SQLException e)
    {
      logException(e);
      setError(pageInfo, e.getMessage());
    }
    finally
    {
      oracle.sysman.util.jdbc.JDBCUtil.close(stmt, rs);
    }
    return run;
  }

  /** A date of the run as the jobs history shows it: in the client's format, with its zone. */
  private static String date(PageInfo pageInfo, java.sql.Timestamp date, String zone)
  {
    return date == null ? "" : NLSUtil.getFormattedDate(pageInfo.getServletContext(), pageInfo.getServletRequest(), date) + " " + zone;
  }

  /** The jobs list of the console (its event, and the job's names for create_ok). */
  private String getJobsURL(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", event);
    Job job = (Job) getBean(pageInfo);
    if (job != null && "create_ok".equals(event))
    {
      props.put("sname", job.getSchemaName());
      props.put("oname", job.getName());
    }
    String url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/schr/jobs", props);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Takes the posted fields and commits the job: a new one is created and the jobs list shows it
   * (create_ok); an existing one is changed and shown as read back.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Job job = (Job) getBean(pageInfo);
    if (job == null)
      return EDIT_PAGE;
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return EDIT_PAGE;
    }
    boolean creating = job.isCreating();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    Hashtable info = new Hashtable();
    info.put("titleText", rb.getString("CONFIRMATION"));
    try
    {
      job.commit();
    }
    catch (AdminObjectInfoException e)
    {
      info.put("mainText", e.getMessage());
      request.setAttribute("info", info);
      return EDIT_PAGE;
    }
    catch (AdminObjectException e)
    {
      setError(pageInfo, e.getMessage());
      return EDIT_PAGE;
    }
    if (creating)
    {
      setPageForward(pageInfo, new PageForward(getJobsURL(pageInfo, "create_ok"), true));
      removeCachedObject(pageInfo, BEAN);
      return null;
    }
    ResourceBundle jb = NLSUtil.getBundle(JobsMsg.class.getName(), request);
    info.put("mainText", new MessageFormat(rb.getString("SUCCESS_MOD_OBJ_WITH_ARGS"))
               .format(new Object[] { jb.getString("JOB"), job.getSchemaName() + "." + job.getName() }));
    request.setAttribute("info", info);
    readJob(pageInfo, "view");
    return VIEW_PAGE;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    Job job = (Job) getBean(pageInfo);
    if (job != null)
      pageInfo.getServletRequest().setAttribute("jobBean", job);
  }
}
