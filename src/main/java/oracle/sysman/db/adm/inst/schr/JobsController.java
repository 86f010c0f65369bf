package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.JobHist;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Controller for the scheduler job pages "scheduled", "running", "unscheduled" and "history". It
 * turns the "event" request parameter into a job action, a redirect, or a confirmation page, and
 * it chooses the JSP to render.
 */
public class JobsController extends DBController
{
  private static final String HELP_PREFIX = "oemdba_consens_";
  private static final String HELP_SUFFIX = "_page";

  // Constructors

  /**
   *  Default constructor for the JobsController class.
   */
  public JobsController()
  {
  }


  // Methods

  /**
   *  Returns key to use when accessing a cached object for this controller.
   *  @param pageInfo  the HTTP page info
   *  @param key       the key name
   *  @return          the string key to use for caching
   */
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    // The key is returned unchanged, so all pages share one JobsBean under its class name.
    // Removing it therefore drops the state of every tab.
    return key;
  }


  /**
   *  Method to get JobsBean cached object or create JobsBean object.
   *  This method caches JobsBean object if not exist, or uses cached
   *  JobsBean object. This method checks if database connection is still
   *  valid. Before returning bean object, this method calls 'init' to
   *  initialize attributes for JobsBean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // First check whether we already have a cached Bean

    String key = JobsBean.class.getName();
    JobsBean jobsBean = (JobsBean)getCachedObject(pageInfo, key);
    if (jobsBean == null)
    {
      jobsBean = new JobsBean(pageInfo, getEMConnection(pageInfo));
      setCachedObject(pageInfo, key, jobsBean);
    }

    // Now that we have a Bean, initialize it

    if (jobsBean != null)
    {
      // Check that the database connection is still valid

      jobsBean.checkConnection(getEMConnection(pageInfo), pageInfo);

      // Now initialize the bean

      String pageName = getPageName(pageInfo);
      // getBean runs on every call, so each call re-initializes the cached bean. Running and
      // history rows depend on time and get their own init. Any other page name, including
      // confirmation pages, falls through to init.
      if ("running".equals(pageName)) // Refresh time based objects
      {
        jobsBean.initRunning(pageInfo, false);
      }
      else if ("history".equals(pageName)) // Refresh time based objects
      {
        jobsBean.initHistory(pageInfo);
      }
      else // Every other object, "scheduled", "unscheduled"
      {
        jobsBean.init(pageInfo);
      }
    }

    return jobsBean;
  }



  /**
   * This method resets attributes for JobsBean and remove it from cache.
   * It is called by other methods in JobsContoller, when a set of attributes
   * for JobsBean need to be reset.
   */
  protected void removeBean(PageInfo pageInfo)
  {
    String key = JobsBean.class.getName();
    JobsBean jobsBean = (JobsBean)getCachedObject(pageInfo, key);
    if (jobsBean != null)
    {
      // The bean leaves the cache before it is reset, so the next getBean builds a new JobsBean
      // instead of reusing the reset one.
      removeCachedObject(pageInfo, key);
      jobsBean.resetAttributes(pageInfo);
    }
  }


  /**
   * Return the URL to open Create Job page
   */
  private String getCreateURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    java.util.Map m = new java.util.HashMap();

    // Specify the event for CreateJobController
    m.put("event", "do_create");

    // Specify originating page name
    String pageName = getPageName(pageInfo);
    if (pageName != null && !pageName.equals("")) {
      m.put("fromPage", pageName);
    }

    // Specify cancel return URL for CreateJobController
    String cancelURL = request.getContextPath() + request.getServletPath() + "/database/instance/schr/" + getDefaultURL(pageInfo);
    // getDefaultURL is relative, so the servlet path and the schr folder are prefixed here to make
    // the cancel target absolute.
    m.put("cancelURL", cancelURL);

    {
      String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + "database/instance/schr/job", m, null, true);

      url = ParamUtil.appendParams(url, "target,type", request);
      return url;
    }
  }


  /**
   * Obtain selection index from request parameter
   */
  private int getSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sParam = getPageName(pageInfo) + ":selected";
    String sindex = request.getParameter(sParam);

    // A missing, empty or non-numeric parameter makes parseInt throw, and the first row (index 0)
    // is used instead. The parameter name depends on the page, for example "history:selected".
    try {
      return Integer.parseInt(sindex);
    }
    catch (Exception e) {
      return 0;
    }
  }


  /**
   * Return the "jobs" page URL used as the return target of
   * other selection tasks
   */
  private String getDefaultURL(PageInfo pageInfo)
  {
    String pageName = getPageName(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    java.util.Map m = new java.util.HashMap();
    m.put("pageName", pageName);

    m.put("sname", request.getParameter("sname"));
    m.put("oname", request.getParameter("oname"));
    m.put("filter", request.getParameter("filter"));

    // Relative "jobs" URL that returns to the same tab with the same sname, oname and filter. It
    // is used as the back and cancel target.
    String url = URLUtil.getURL("jobs", m, null, true);
    
    url = ParamUtil.appendParams(url, "target,type", request);
    return url;
  }


  /**
   * Return the URL to submit the delete request
   */
  private String getDeleteURL(PageInfo pageInfo)
  {

    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);

    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    java.util.Map m = new java.util.HashMap(4);

    // specify event for jobs dispatcher
    m.put("event", "doDelete");
    // specify pagename for jobs dispatcher
    m.put("pageName", pageName);
    // specify job name
    m.put("sname", sname);
    m.put("oname", oname);

    String url = URLUtil.getURL("jobs", m, null, true);
        
    HttpServletRequest request = pageInfo.getServletRequest();
    
    url = ParamUtil.appendParams(url, "target,type", request);
    return url;
  }


  /**
   * Return the confirmation message for the delete request
   */
  private String getDeleteMsg(PageInfo pageInfo)
  {
    HttpServletRequest httpServletRequest = pageInfo.getServletRequest();
    String objectBundleName = DBObjectMsg.class.getName();
    ResourceBundle objectBundle = NLSUtil.getBundle(objectBundleName, httpServletRequest);
    String jobsBundleName = JobsMsg.class.getName();
    ResourceBundle jobsBundle = NLSUtil.getBundle(jobsBundleName, httpServletRequest);

    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);

    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    // SURE_DELETE takes {0} as the localized word for a job and {1} as "owner.jobname", for
    // example "HR.J1".
    MessageFormat msgFormat = new MessageFormat(objectBundle.getString("SURE_DELETE"));
    // job
    Object args[] = {
      jobsBundle.getString("JOB"), sname + "." + oname
    };
    String msg = msgFormat.format(args);
    return msg;
  }


  /**
   * Return the URL to submit the stop job request
   */
  private String getStopURL(PageInfo pageInfo)
  {

    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);

    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    java.util.Map m = new java.util.HashMap(4);

    // specify event for jobs dispatcher
    m.put("event", "doStop");
    // specify pagename for jobs dispatcher
    m.put("pageName", pageName);
    // specify job name
    m.put("sname", sname);
    m.put("oname", oname);

    String url = URLUtil.getURL("jobs", m, null, true);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    url = ParamUtil.appendParams(url, "target,type", request);
    return url;
  }


  /**
   * Return the confirmation message for the stop job request
   */
  private String getStopMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String objectBundleName = DBObjectMsg.class.getName();
    ResourceBundle res1 = NLSUtil.getBundle(objectBundleName, request);
    String jobsBundleName = JobsMsg.class.getName();
    ResourceBundle res2 = NLSUtil.getBundle(jobsBundleName, request);

    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);

    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    // SURE_STOP takes only {0}, the "owner.jobname" of the selected row.
    MessageFormat msgFormat = new MessageFormat(res2.getString("SURE_STOP"));
    // job
    Object args[] = { sname + "." + oname };
    String msg = msgFormat.format(args);
    return msg;
  }


  /**
   * Return the URL to submit the purge single job logs request
   */
  private String getPurgeURL(PageInfo pageInfo)
  {
    
    // Purging always works on the history list, whatever page sent the request, so the row index
    // is looked up in the "history" rows.
    String pageName = "history";
    int index = getSelectedIndex(pageInfo);

    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    java.util.Map m = new java.util.HashMap(4);

    // specify event for jobs dispatcher
    m.put("event", "doPurge");
    // specify pagename for jobs dispatcher
    m.put("pageName", pageName);
    // specify job name
    m.put("sname", sname);
    m.put("oname", oname);

    String url = URLUtil.getURL("jobs", m, null, true);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    url = ParamUtil.appendParams(url, "target,type", request);
    return url;
  }


  /**
   * Return the confirmation message for the purge logs request
   */
  private String getPurgeMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String objectBundleName = DBObjectMsg.class.getName();
    ResourceBundle res1 = NLSUtil.getBundle(objectBundleName, request);
    String jobsBundleName = JobsMsg.class.getName();
    ResourceBundle res2 = NLSUtil.getBundle(jobsBundleName, request);

    // Fixed to "history" so the message names the same row that getPurgeURL would purge.
    String pageName = "history";
    int index = getSelectedIndex(pageInfo);

    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    MessageFormat msgFormat = new MessageFormat(res2.getString("SURE_PURGE"));
    // job
    Object args[] = { sname + "." + oname };
    String msg = msgFormat.format(args);
    return msg;
  }


  /**
   * Return the URL to submit the purge jobs logs request
   */
  private String getPurgeAllURL(PageInfo pageInfo)
  {
    
    // Also uses the history rows. The selected job is sent along with the doPurgeAll event.
    String pageName = "history";
    int index = getSelectedIndex(pageInfo);

    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    java.util.Map m = new java.util.HashMap(4);

    // specify event for jobs dispatcher
    m.put("event", "doPurgeAll");
    // specify pagename for jobs dispatcher
    m.put("pageName", pageName);
    // specify job name
    m.put("sname", sname);
    m.put("oname", oname);

    String url = URLUtil.getURL("jobs", m, null, true);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    url = ParamUtil.appendParams(url, "target,type", request);
    return url;
  }


  /**
   * Return the page name being invoked
   */
  private String getPageName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sPageName = request.getParameter("pageName");

    // A missing pageName means the "scheduled" tab. The value is URL-encoded because it ends up in
    // JSP file names, help topics and URLs.
    if (sPageName == null)
      sPageName = "scheduled";

    return URLUtil.encode(sPageName);
  }


  /**
   *  Handles the current event.
   *  @param pageInfo  the HTTP page info
   *  @return          URL to forward to, or null to display JSP page
   */
  protected PageForward handleEvent(PageInfo pageInfo) 
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The login check comes before getBean, so no bean or connection check happens for a user who
    // is not logged in.
    PageForward ppage = redirectIfNotLoggedIn(pageInfo);
    if (ppage != null)
    {
      return ppage;
    }
    
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String pageName = getPageName(pageInfo);

    if (jobsBean != null)
    {
      jobsBean.setFromPage(pageName);
    }

    boolean currPageFlag = true;
    boolean overWritePageFlag = true;
    
    // Handle requested event
   {
    String event = request.getParameter("event");
    // A missing event becomes "", which matches no branch and just renders the current page.
    if (event == null) event = "";

    if ("refresh".equals(event))
    {
      removeBean(pageInfo);
    }
    else
    if ("create".equals(event))
    {
      // Events that return a PageForward skip the help topic and file name setup at the end of
      // this method.
      return new PageForward(getCreateURL(pageInfo), true);
    }
    else
    if ("edit".equals(event))
    {
      String url = jobsBean.getEditURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else
    if ("view".equals(event))
    {
      String url = jobsBean.getViewURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else
    if ("viewRun".equals(event))
    {
      String url = jobsBean.getViewRunURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else
    if ("create_ok".equals(event))
    {
      // Job is created successfully
      // show create confirmation message
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      if (sname == null) sname = "";
      if (oname == null) oname = "";

      ResourceBundle jb =NLSUtil.getBundle(JobsMsg.class.getName(),request);
      ResourceBundle b =NLSUtil.getBundle(DBObjectMsg.class.getName(),request);

      MessageFormat mf = new MessageFormat(b.getString("SUCCESS_CREATE_OBJ_WITH_ARGS")); // job
      Object[] args = {jb.getString("JOB"),sname+"."+oname};
      String msg = mf.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", b.getString("CONFIRMATION"));
      info.put("mainText", msg);
      request.setAttribute("info", info);

      // Since an object is created, the cached bean is not refreshed
      // So remove the cached bean to force refresh
      removeBean(pageInfo);
    }
    else
    if ("goto".equals(event))
    {
      jobsBean.handleNavigation(pageInfo);
    }
    else
    if ("delete".equals(event))
    {
      // Get the confirmation message
      String msg = getDeleteMsg(pageInfo);
      if (msg != null)
      {
        // Confirmation is required
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable mTable = new Hashtable();
        mTable.put("titleText", rb.getString("CONFIRMATION"));
        mTable.put("msgText", msg);
        request.setAttribute("msgTable", mTable);
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

        // specify default page
        request.setAttribute("backURL", getDefaultURL(pageInfo));

        // specify schema, object name, and operation
        int index = getSelectedIndex(pageInfo);
        JobsBean sbean = (JobsBean) getBean(pageInfo);
        // The variable sname first holds the job name for "oname". It is then reused for the
        // schema name.
        String sname = sbean.getJobName(pageName, index);
        request.setAttribute("oname", sname);
        sname = sbean.getSchemaName(pageName, index);
        request.setAttribute("sname", sname);
        request.setAttribute("forceEvent", "doDelete");

        // specify page been invoked 
        request.setAttribute("pageName", pageName);

        // Confirmation flow: pageName switches to the confirm JSP ("dropForce"), and the request
        // keeps the originating page name because overWritePageFlag is false. The confirm page
        // then submits forceEvent "doDelete" with the sname and oname set here.
        overWritePageFlag = false;
        pageName = "dropForce";
      }
    }
    else
    if ("doDelete".equals(event))
    {
      // Get confirmation to delete job
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      // The sname and oname come back from the confirm page as request parameters, not from the
      // selected index.
      jobsBean.deleteJob(pageInfo, sname, oname);

      // Since an object is deleted, the cached bean is not refreshed
      // So remove the cached bean to force refresh
      removeBean(pageInfo);
    }
    else
    if ("create_like".equals(event))
    {
      String url = jobsBean.getCreateLikeURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else
    if ("run_now".equals(event))
    {
      jobsBean.runJob(pageInfo, getSelectedIndex(pageInfo));
    }
    else
    if ("stop".equals(event))
    {
      // Get the confirmation message
      String msg = getStopMsg(pageInfo);
      if (msg != null)
      {
        // Confirmation is required
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable mTable = new Hashtable();
        mTable.put("titleText", rb.getString("CONFIRMATION"));
        mTable.put("msgText", msg);
        request.setAttribute("msgTable", mTable);
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

        // specify default page
        request.setAttribute("backURL", getDefaultURL(pageInfo));

        // specify schema, object name, and operation
        int index = getSelectedIndex(pageInfo);
        JobsBean sbean = (JobsBean) getBean(pageInfo);
        String sname = sbean.getJobName(pageName, index);
        request.setAttribute("oname", sname);
        sname = sbean.getSchemaName(pageName, index);
        request.setAttribute("sname", sname);
        request.setAttribute("forceEvent", "doStop");

        // specify page been invoked 
        request.setAttribute("pageName", pageName);

        overWritePageFlag = false;
        // Same confirmation flow as delete, but the "stop" JSP submits "doStop".
        pageName = "stop";
      }
    }
    else
    if ("doStop".equals(event))
    {
      // Get confirmation to stop the job
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      jobsBean.stopJob(pageInfo, sname, oname);

      // Since a job is stopped, the cached bean is not refreshed
      // So remove the cached bean to force refresh
      removeBean(pageInfo);
    }
    else
    if ("purge".equals(event))
    {
      // Get the confirmation message
      String msg = getPurgeMsg(pageInfo);
      if (msg != null)
      {
        // Confirmation is required
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable mTable = new Hashtable();
        mTable.put("titleText", rb.getString("CONFIRMATION"));
        mTable.put("msgText", msg);
        request.setAttribute("msgTable", mTable);
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

        // specify default page
        request.setAttribute("backURL", getDefaultURL(pageInfo));

        // specify schema, object name, and operation
        int index = getSelectedIndex(pageInfo);
        JobsBean sbean = (JobsBean) getBean(pageInfo);
        String sname = sbean.getJobName(pageName, index);
        request.setAttribute("oname", sname);
        sname = sbean.getSchemaName(pageName, index);
        request.setAttribute("sname", sname);
        request.setAttribute("forceEvent", "doPurge");

        // specify page been invoked 
        request.setAttribute("pageName", pageName);

        overWritePageFlag = false;
        // Same confirmation flow, but the "purge" JSP submits "doPurge".
        pageName = "purge";
      }
    }
    else
    if ("doPurge".equals(event))
    {
      // Get confirmation to purge job logs
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      jobsBean.purgeJob(pageInfo, sname, oname);

      // Since job logs are purged, the cached bean is not refreshed
      // So remove the cached bean to force refresh
      removeBean(pageInfo);
    }
    else
    if ("purgeAll".equals(event))
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

      // specify default page
      request.setAttribute("backURL", getDefaultURL(pageInfo));

      // a given job purges only its own logs, otherwise all logs are purged
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      // If owner or job name is missing or empty, all logs are purged. Otherwise only that job's
      // logs are purged. For example, sname="HR" and oname="" gives doPurgeAll.
      if ((sname == null) || sname.equals("") || (oname == null) || oname.equals("")) {
        request.setAttribute("forceEvent", "doPurgeAll");
      }
      else
      {
        request.setAttribute("forceEvent", "doPurge");
      }    
      // specify page been invoked 
      request.setAttribute("pageName", pageName);

      overWritePageFlag = false;
      // purgeAll asks for confirmation with no message table. Only the forced event depends on the
      // request.
      pageName = "purgeAll";
    }
    else
    if ("doPurgeAll".equals(event))
    {
      jobsBean.purgeAllLogs(pageInfo);

      // Since all logs are purged, the cached bean is not refreshed
      // So remove the cached bean to force refresh
      removeBean(pageInfo);
    }
    else
    if ("sort".equals(event))
    {
      jobsBean.handleSort(pageInfo);
    }
    else
    if ("viewStatus".equals(event))
    {
      String url = jobsBean.getViewStatusURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }

   }

   // Only reached when no branch returned a PageForward.
   if(currPageFlag)
  {
    // The topic uses the final page name in lower case. For example, "dropForce" gives
    // "oemdba_consens_dropforce_page".
    Help.setHelpTopic(request,HELP_PREFIX + pageName.toLowerCase() + HELP_SUFFIX);
    // The page name chosen above picks the JSP, so confirmation branches render their own page
    // here.
    pageInfo.setFileName("database/instance/scheduler/" + pageName);
    if(overWritePageFlag)
    {
      request.setAttribute("pageName",pageName);
    }
   }
     // Returning null renders the JSP set by setFileName.
     return null;
  }


  /**
   *  Prepares the data that is needed by the JSP page.
   *  @param pageInfo  the HTTP page info
   *  @return PageForward
   */
  protected PageForward prepareData(PageInfo pageInfo) 
  throws ServletException, IOException
  {
    super.prepareData(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();

    // Put the current logged in user name in the request
    setLoggedInUserNameInRequest(pageInfo);

    // give the unique url for refresh and bookmark favorite
   {
    java.util.Map m = new java.util.HashMap(2);
    // Reloading or bookmarking sends "refresh", which drops the cached bean so the rows are loaded
    // again.
    m.put("event", "refresh");
    m.put("pageName", getPageName(pageInfo));
    // On history the filter and selected job are kept, so a refresh shows the same filtered list.
    if("history".equals(getPageName(pageInfo))) {
      m.put("sname", request.getParameter("sname"));
      m.put("oname", request.getParameter("oname"));
      m.put("filter", request.getParameter("filter"));
    }

    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + request.getPathInfo(), m, null, true);
    
    url = ParamUtil.appendParams(url, "target,type", request);

    // Obtain bean object
    JobsBean bean = (JobsBean) getBean(pageInfo);

    // set refresh time for updating LastUpdated date and time.
  String histPage = "database/instance/scheduler/history";
  String runPage  = "database/instance/scheduler/running";
    String viewPage = "database/instance/scheduler/jobHistView";
    String fileName = pageInfo.getFileName();
    Date d = null;
 
    // The refresh time source is chosen by the JSP file name, not by pageName. Confirmation pages
    // fall into the last branch and use getDate.
    if (runPage.equals(fileName))
    {
      // get the refresh time of running jobs
      d = bean.getRunDate();
      if (d != null)
      {
        // No refresh time is set while the bean has no date.
        TimeUtil.setRefreshTime(request, d, url);
      }
    }
    else if (histPage.equals(fileName))
    {
      // get the refresh time of history jobs
      d = bean.getHistDate();
      if (d != null)
      {
        TimeUtil.setRefreshTime(request, d, url);
      }
    }
    else if (viewPage.equals(fileName))
    {
      // doesn't have refresh
    }
    else
    {
      // get the refresh time of scheduled and unscheduled jobs
      d = bean.getDate();
      if (d != null)
      {
        TimeUtil.setRefreshTime(request, d, url);
      }
    }

    // set the default jobsBean object for prepare data
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("defaultBean", bean);

    BundleDataObject bdata = new BundleDataObject(NLSUtil.getBundle(JobsMsg.class.getName(), request));
    request.setAttribute("bundle", bdata);
    request.setAttribute("ResourceBundle", bdata);

   }

  // Now set up the array of tabs
	setSubtabDest(pageInfo);

	addIntegratedRelatedLinks(pageInfo, "SCHEDULER_JOBS");
    return null;
  }


  private void setSubtabDest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    java.util.Map m = new java.util.HashMap();
      // the default object is "jobs"
      m.put("pageName", "scheduled");
      String url = URLUtil.getURL("jobs", m);
      url = ParamUtil.appendParams(url, "target,type", request);
      // Tabs tab1 to tab4 map in order to scheduled, running, unscheduled and history.
      request.setAttribute("tab1", url);

   m = new java.util.HashMap();
      // the default object is "jobs"
      m.put("pageName", "running");
      url = URLUtil.getURL("jobs", m);
      url = ParamUtil.appendParams(url, "target,type", request);
      request.setAttribute("tab2", url);

   m = new java.util.HashMap();
      // the default object is "jobs"
      m.put("pageName", "unscheduled");
      url = URLUtil.getURL("jobs", m);
      url = ParamUtil.appendParams(url, "target,type", request);
      request.setAttribute("tab3", url);

   m = new java.util.HashMap();
      // the default object is "jobs"
      m.put("pageName", "history");
      url = URLUtil.getURL("jobs", m);
      url = ParamUtil.appendParams(url, "target,type", request);
      request.setAttribute("tab4", url);
  }


  /**
   *  Returns the navigator path.
   *  @param pageInfo  the HTTP page info
   *  @return the navigator path to set in the request
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();

    // Add DBObject links
    ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(), request);
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
    Link tLink = new Link();
   tLink.setName(bundle.getString("JOBS"));
   tLink.setText(bundle.getString("JOBS"));
    links.addElement(tLink);

    // there are two navigation path for history sub-page
    // one is Jobs->History, the other is Jobs->History->View Jobs
    String viewPage = "database/instance/scheduler/jobHistView";
    // The Jobs crumb links back to the history tab only on the job history view page. On other
    // pages it has no destination and stays the last crumb.
    if(viewPage.equals(pageInfo.getFileName()))
    {
      // get the page link
      String url =
          request.getContextPath() +
          request.getServletPath() + "/" +
          "database/instance/schr/jobs";

      java.util.Map m = new java.util.HashMap(1);

      m.put("pageName", "history");
      url = URLUtil.getURL(url, m, null, true);
      
      url = ParamUtil.appendParams(url, "target,type", request);
      
      tLink.setDestination(url);

      JobsBean jobsBean = (JobsBean) getBean(pageInfo);
      JobHist jobHist = jobsBean.getJobHist();
      String vheader = jobHist.getViewHeader();
      tLink = new Link();
      tLink.setName(vheader);
      // The view header is the current page, so it gets an empty destination.
      tLink.setDestination("");
      tLink.setText(vheader);
      links.addElement(tLink);
    }

    Link path[] = new Link[links.size()];
    links.copyInto(path);

    return path;
  }


  /**
   *  Get the page header.
   *  @param pageInfo  the HTTP page info
   *  @return the page header
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(), request);

    // For view job history page, use job name as the page title
 String viewPage = "database/instance/scheduler/jobHistView";
    // On the job history view the page title is the same header shown in the last navigator crumb.
    if(viewPage.equals(pageInfo.getFileName())) 
    {
      JobsBean jobsBean = (JobsBean) getBean(pageInfo);
      JobHist jobHist = jobsBean.getJobHist();
      return jobHist.getViewHeader();
    }

    return bundle.getString("JOBS");
  }




  /**
   *  Analyze the complete job name and determine the page to use.
   *  @param pageInfo  the HTTP page info
   *  @param sname     the schema name of the job
   *  @param oname     the name of the job
   *  @return the page name to use
   */
  private String getJobPage(PageInfo pageInfo, String sname, String oname)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = "";
    String state = null;
    EMConnection conn;
    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    // Returns "" when either name is null. It also returns "" when the job has no row or the query
    // fails, because exceptions are swallowed below.
    if ((sname == null) || (oname == null)) return pageName;
    try
    {
      // Get the connection
      conn = LoginController.getEMConnection(request);
      String sql =
          "SELECT j.state " +
          "FROM   all_scheduler_jobs j " +
          "WHERE  j.owner = ? and j.job_name = ?";

      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      stmt.setString(1, sname);
      stmt.setString(2, oname);
      rs = (OracleResultSet) stmt.executeQuery();

      if (rs != null)
      {
        if (rs.next())
        {
          state = rs.getString(1);

          // SCHEDULED and RETRY SCHEDULED map to "scheduled", RUNNING maps to "running", and any
          // other state maps to "unscheduled".
          if ((!"SCHEDULED".equals(state)) && (!"RETRY SCHEDULED".equals(state)))
          {
 if ("RUNNING".equals(state))
              pageName = "running";
            else
              pageName = "unscheduled";
          }
          else
            pageName = "scheduled";
        }
      }
    }
    catch (Exception e) {}
    finally
    {
      // Runs on success and on failure, so the statement and result set are closed even when the
      // exception is swallowed.
      JDBCUtil.close(stmt, rs);
    }

    // Update bean attributes for the new page
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
      // Runs whatever page was found, even "", but not after the early return for null names.
      jobsBean.initRunning(pageInfo, true);
      jobsBean.init(pageInfo, true);

    return pageName;
  }

}
