/*
 * Runs a multi-page web flow that schedules a job to archive or purge a database target's alert
 * log. An ArchivePurgeBean, cached in the session per target and type for 20 minutes, carries the
 * user's choices from one request to the next. handleEvent reads the "event" parameter, copies
 * form fields into the bean, validates them and chooses the page to render by setting the page
 * file name before handing off to the base handler. Archive goes from the first page to a host
 * credentials page, then to an archive details page, and "ok" submits the job; purge goes straight
 * to its details page. Errors travel as an "errors" Hashtable request attribute, and side trips to
 * the remote file selector and target selector come back as the events handleRfsReturn and
 * processSelectedTargets.
 */
package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.data.DataObject;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.sel.SearchParamBean;
import oracle.sysman.emSDK.tgt.sel.SelectedTarget;
import oracle.sysman.emSDK.tgt.sel.TargetSelectionUIBean;
import oracle.sysman.emSDK.tgt.sel.TargetSelectionUtil;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.emo.log.AlertLogUtil;
import oracle.sysman.emo.log.ArchivePurgeBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class ArchivePurgeAlertLogController extends PageHandler
{
  /**
   * Log category used here only for the debug line that prints the target selector return URL.
   */
  private static final Category s_log = Category.getInstance("emo.log.alertlog");
  private static final String PAGE_SEGMENT_TYPE = "archive_purge_operation";
  /**
   * Used both as the request attribute name under which prepareData exposes the bean and as the
   * stem of its session cache key.
   */
  private static final String ARCHIVE_PURGE_BEAN = "archivePurgeBean";
  private static final String SCHEDULE_BEAN_LOCAL_PREFIX = "archivepurge";



  /**
   * Path of the remote file selector page; handleLaunch resolves it against the servlet context
   * and appends the message and parameters.
   */
  private static final String REMOTE_FILE_SELECTOR_PAGE = "page/rfs/remoteFileSelector";

  // listingType - Different types of listing in RFS
  private static final String ALL_LISTING = "LIST_ALL";	 // List all files and directories
  /**
   * Values of the "listingType" request parameter; handleLaunch maps each to an RFS fetch type,
   * and any other value lists everything.
   */
  private static final String DIR_LISTING = "LIST_DIRS"; // List directories only
  private static final String FILE_LISTING = "LIST_FILES";// List files only


  // handle show/hide based on user clicks
  protected PageForward handleEvent(PageInfo pageInfo)
    throws java.io.IOException, javax.servlet.ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // A missing event becomes the empty string so the equals and startsWith calls below cannot
    // fail on null; an empty event matches no branch and renders through the base handler.
    String event = request.getParameter("event");
    if(event == null)
    {
      event = "";
    }

    // Only "load" bypasses the cache, so a fresh bean replaces the cached one and the flow starts
    // over. Every other event continues with the cached bean, or with a new one if the 20-minute
    // cache entry has expired.
    boolean useCached = true;
    if(event.equals("load"))
    {
      useCached = false;
    }

    ArchivePurgeBean bean = getArchivePurgeBean(request, useCached);
    // The title is reset to the main page title on each request, and later branches override it
    // for the page they pick.
    bean.setTitle(bean.getMainPageTitle());

    // Any event that starts with "schedule" keeps the user on the details page of the bean's
    // current operation. If the operation is neither archive nor purge, the file name is left as
    // it was.
    if(event.startsWith("schedule"))
    {
      if(bean.getOperation().equals("archive"))
      {
        bean.setTitle( bean.getArchivePageTitle());
        pageInfo.setFileName("database/instance/alertlog/archivepurge/archiveAlertLog");
      }

      if(bean.getOperation().equals("purge"))
      {
        bean.setTitle( bean.getPurgePageTitle());
        pageInfo.setFileName("database/instance/alertlog/archivepurge/purgeAlertLog");
      }
    }

    // Form fields are merged into the bean on every event. The returned table always starts empty,
    // and only the age checks below add to it.
    Hashtable errors = setBeanWithUserInput(bean, pageInfo, event);


    if(event.equals("load"))
    {
      pageInfo.setFileName("database/instance/alertlog/archivepurge/archivePurgeAletLog");
    }


    // for a 'purge' or 'archive' choice, check the age and go on to
    // the page of that operation


    if(event.equals("purge") || event.equals("archive"))
    {
      // For example, "30" is stored as the age 30, while blank, "0", "-5" or "abc" all put the
      // same message under the single key "Age". Non-numeric input fails in the Integer
      // constructor and is caught below.
      String archivePurgeAge = request.getParameter("archivePurgeAge");
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

      // detect and do error checking for 'archive' age
      if(archivePurgeAge == null || archivePurgeAge.trim().length() == 0)
      {
        errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
      }

      if ((archivePurgeAge != null) && (archivePurgeAge.trim().length() > 0))
      {
        try
        {
          Integer intAge = new Integer(archivePurgeAge);
          if(intAge.intValue() <= 0)
          {
            errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
          }
          else
          {
            bean.setArchivePurgeAge(intAge);
          }
        }
        catch (Exception ex)
        {
          errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
        }
      }

      // On any error the user stays on the first page with the messages shown. Otherwise the event
      // name itself becomes the bean's operation, which every later branch and onOK test against.
      if((errors != null) && !errors.isEmpty())
      {
        putErrorsOnRequest(request, errors);
        pageInfo.setFileName("database/instance/alertlog/archivepurge/archivePurgeAletLog");
      }

      else
      {
        bean.setOperation(event);

        if(event.equals("purge"))
        {
          // Purge goes straight to its details page, while archive first collects host credentials
          // on the credentials page.
          return showPurgeAlertLogPage( bean, pageInfo);
        }

        if(event.equals("archive"))
        {
          return showArchiveCredPage( bean, pageInfo);
        }
      }
    } // end: if purge/archive operation

    else if(event.equals("preferredFlagChanged"))
    {
      // just the credentials screen with appropriate text area disabled/enabled
      if(bean.getOperation().equals("purge"))
      {
        return showPurgeAlertLogPage( bean, pageInfo);
      }
      else
      {
        return showArchiveCredPage( bean, pageInfo);
      }
    }

    else if(event.equals("destPreferredFlagChanged"))
    {
      // just the credentials screen with appropriate text area disabled/enabled
      return showArchiveCredPage( bean, pageInfo);
    }

    else if(event.equals("ok"))
    {
      // doValidation records failures in the "errors" request attribute, which areErrorsExist
      // reads back, so it must run first. Failures keep the user on the details page of the
      // current operation.
      doValidation(bean, pageInfo, event);
      if(areErrorsExist(request))
      {
        if(bean.getOperation().equals("purge"))
        {
          return showPurgeAlertLogPage( bean, pageInfo);
        }
        else if(bean.getOperation().equals("archive"))
        {
          return showArchiveAlertLogPage( bean, pageInfo);
        }
      }
      else
      {
        // check for segment errors
        // if no errors go on

        PageSegmentContext[] psc = getPageSegmentContexts(request);
        // The first segment context is taken as the schedule segment, whose bean
        // populatePageSegmentBeans installed. The job is submitted only when both the field
        // validation and this segment report no errors.
        ScheduleSegmentBean scheduleSegmentBean = (ScheduleSegmentBean)psc[0].getPageSegmentBean();

        DataObject segmentErrors  = scheduleSegmentBean.getErrors();
        if (segmentErrors == null)
        {
          return onOK(bean, pageInfo);
        }
        else
        {
          request.setAttribute("segmenterrors", segmentErrors);
          if(bean.getOperation().equals("purge"))
          {
            return showPurgeAlertLogPage( bean, pageInfo);
          }
          else if(bean.getOperation().equals("archive"))
          {
            return showArchiveAlertLogPage( bean, pageInfo);
          }
        }
      }
    }
    else if(event.equals("continue"))
    {
      // "continue" moves from the credentials page to the archive details page only when the
      // credential checks pass; the job name and directory checks wait for "ok".
      doValidation(bean, pageInfo, event);
      if(areErrorsExist(request))
      {
        return showArchiveCredPage( bean, pageInfo);
      }
      else
      {
        return showArchiveAlertLogPage( bean, pageInfo);
      }
    }
    else if(event.equals("back"))
    {
      // "back" returns from the archive details page to the credentials page, keeping everything
      // already entered in the bean.
      return showArchiveCredPage( bean, pageInfo);
    }
    else if(event.equals("cancel"))
    {
      // "cancel" shows the first page again but leaves the cached bean and its values in place.
      pageInfo.setFileName("database/instance/alertlog/archivepurge/archivePurgeAletLog");
    }
    else if (event.equals("handleLaunch"))
    {
      return handleLaunch(bean,pageInfo);
    }
    else if(event.equals("handleRfsReturn")) // got message back from RFS
    {
      return handleRfsReturn(bean,pageInfo);
    }
    else if("initializeTargetSelection".equals(event)) {
      // The selector is configured to pick hosts, and its return URL leads back to this
      // controller, where the choice arrives as the processSelectedTargets event.
      TargetSelectionUIBean targetSelectionUIBean
        = initializeTargetSelection(request);
      String strTargetSelectionURL = TargetSelectionUtil.getTargetSelectionURL(
        request,targetSelectionUIBean);
      return new PageForward(strTargetSelectionURL,true);
    }
    else if("processSelectedTargets".equals(event)) {
      return processSelectedTargets(pageInfo, bean);
    }

    // Reached by unmatched events and by branches that only set a file name (load, schedule,
    // cancel, age errors), so the page chosen above is rendered.
    return super.handleEvent( pageInfo );
  }

  /*
    When the radio button preferred or not is clicked
    then the jsp page requires that certain information
    be more immediately available
  */
  protected Hashtable setBeanWithUserInput( ArchivePurgeBean bean, PageInfo pageInfo, String event)
  {
    Hashtable errors = new Hashtable();

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // Each field overwrites the bean only when its parameter is present, so values entered on an
    // earlier page survive requests from pages that do not post them. An empty string still
    // overwrites.
    String overriddenUserId     = request.getParameter("overriddenUserId");
    String overriddenPassword   = request.getParameter("overriddenPassword");
    String destoverriddenUserId = request.getParameter("destoverriddenUserId");
    String destoverriddenPassword  = request.getParameter("destoverriddenPassword");
    String jobName              = request.getParameter("JobName");
    String jobDescr             = request.getParameter("jobDescr");
    String sourceHostCredType = request.getParameter("sourceHostCredType");
    String destHostCredType = request.getParameter("destHostCredType");

    if(overriddenUserId != null)
    {
      bean.setOverriddenUserId(overriddenUserId);
    }

    if(overriddenPassword != null)
    {
      bean.setOverriddenPassword(overriddenPassword);
    }

    if(destoverriddenUserId != null)
    {
      bean.setDestOverriddenUserId(destoverriddenUserId);
    }

    if(destoverriddenPassword != null)
    {
      bean.setDestOverriddenPassword(destoverriddenPassword);
    }

    if(jobName != null)
    {
      bean.setJobName(jobName);
    }

    if(jobDescr != null)
    {
      bean.setJobDescription(jobDescr);
    }

    // credType "1" turns on the override of the preferred source credentials, and any other posted
    // value turns it off. When the parameter is absent the flag keeps its previous value.
    String credType = request.getParameter("credType");

    if(credType != null)
    {
      if(credType.equals("1"))
      {
        bean.setOverrideCredFlag(true);
      }
      else
      {
        bean.setOverrideCredFlag(false);
      }
    }

    String destcredType = request.getParameter("destcredType");

    if(destcredType != null)
    {
      if(destcredType.equals("1"))
      {
        bean.setDestOverrideCredFlag(true);
      }
      else
      {
        bean.setDestOverrideCredFlag(false);
      }
    }

    // An unchecked checkbox is not posted, so purgeFlag is read only on events posted from the
    // credentials page. Absence clears it there, while other events leave it untouched.
    if(event.equals("continue") || event.equals("preferredFlagChanged") ||
       event.equals("destPreferredFlagChanged"))
    {
      String purgeFlag = request.getParameter("purgeFlag");
      if(purgeFlag != null)
      {
        bean.setPurgeRequired(true);
      }
      else
      {
        bean.setPurgeRequired(false);
      }
    }

    // The destination directory is taken from the form only on "ok", the event that submits the
    // archive details page.
    if(event.equals("ok"))
    {
      String destDirLoc = request.getParameter("destDirLoc");
      if(destDirLoc != null )
      {
        bean.setArchiveDestDirLocation(destDirLoc);
      }
    }

    // The credential type strings are stored exactly as posted, with no check of their values.
    if (sourceHostCredType != null)
    {
      bean.setSourceCredType(sourceHostCredType);
    }

    if (destHostCredType != null)
    {
      bean.setDestCredType(destHostCredType);
    }

    // Always an empty table, which handleEvent uses to collect the age errors.
    return errors;
  }

  /*
    Put here, the things to be validated before proceeding
    with this operation
      user has entered user name and password for source and
        destination if non-preferred credentials are to be used
      user has entered the job name and, for archive, the
        destination directory location
  */
  protected void doValidation( ArchivePurgeBean bean, PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // Field errors are collected here and published only at the end through putErrorsOnRequest,
    // which replaces the "errors" attribute that the preferred-credential checks may have set. A
    // credential message therefore shows only when no field error is found.
    Hashtable errors = new Hashtable();

    // test whether source preferred credentails are set

    checkPreferredCredentialsAvailableforSourceHost( bean, pageInfo);


    // test whether destiantion preferred credentials are set for
    // enterprise mode archive operatioin
    if(bean.getEnterpriseMode())
    {
      // Destination preferred credentials are checked only in enterprise mode and only for
      // archive, because only that job writes to a separate destination host.
      if(bean.getOperation().equals("archive"))
      {
        checkPreferredCredentialsAvailableforDestHost( bean, pageInfo);
      }
    }

    try
    {
      // The alert log file name is resolved from the repository on each validation. Any failure
      // becomes an "Error" entry with the exception text.
      EMConnection connection = MultiTargetUtil.getRepositoryConnection( pageInfo);
      bean.setAlertLogFileName( connection );
    }
    catch (Exception sqex)
    {
      errors.put("Error", sqex.toString());
    }

    // did user enter values for overridden credentials ?

    if(bean.getOverrideCredFlag())
    {
      // user name cannot be empty
      String overriddenUserId = bean.getOverriddenUserid();
      // Null, empty or whitespace-only values count as empty. Each failure sets a message and type
      // attribute for the field's inline display and also adds an entry to the table.
      if(overriddenUserId == null || overriddenUserId.trim().length() == 0)
      {
        String errstr = bean.getUserNameEmptyErrMsg();
        request.setAttribute( "usernameerrmsg" , errstr);
        request.setAttribute("usernameerrtype", "error");
        errors.put( "Username", errstr);
      }

      String overriddenPassword = bean.getOverriddenPassword();
      if(overriddenPassword == null || overriddenPassword.trim().length() == 0)
      {
        String errstr = bean.getPasswordEmptyErrMsg();
        request.setAttribute( "userpwderrmsg" , errstr);
        request.setAttribute("userpwderrtype", "error");
        errors.put( "Password", errstr);
      }
    }

    // The destination override fields reuse the keys "Username" and "Password", so when both
    // source and destination fail, the table keeps one entry per key.
    if(bean.getOperation().equals("archive"))
    {
      if(bean.getDestOverrideCredFlag())
      {
        // user name cannot be empty
        String overriddenUserId = bean.getDestOverriddenUserid();
        if(overriddenUserId == null || overriddenUserId.trim().length() == 0)
        {
          String errstr = bean.getUserNameEmptyErrMsg();
          request.setAttribute( "destusernameerrmsg" , errstr);
          request.setAttribute("destusernameerrtype", "error");
          errors.put( "Username", errstr);
        }

        String overriddenPassword = bean.getDestOverriddenPassword();
        if(overriddenPassword == null || overriddenPassword.trim().length() == 0)
        {
          String errstr = bean.getPasswordEmptyErrMsg();
          request.setAttribute( "destuserpwderrmsg" , errstr);
          request.setAttribute("destuserpwderrtype", "error");
          errors.put( "Password", errstr);
        }
      }
    }

    // The job name is checked only on "ok", because it is entered on the final page; "continue"
    // validates credentials only.
    if(event.equals("ok"))
    {
      String jobName = bean.getJobName();
      if(jobName == null || jobName.trim().length() == 0)
      {
        String errstr = bean.getJobNameEmptyErrMsg();
        request.setAttribute( "jobnameerrmsg" , errstr);
        request.setAttribute("jobnameerrtype", "error");
        errors.put( "JobName", errstr);
      }
    }

    // For archive, the destination directory is required before the job can be submitted.
    if(event.equals("ok"))
    {
      if(bean.getOperation().equals("archive"))
      {
        //destinations directory location cannot be empty
        String destDirLoc = bean.getArchiveDestDirLocation();
        if(destDirLoc == null || destDirLoc.trim().length() == 0)
        {
          String errstr = bean.getDestDirLocationEmptyErrMsg();
          request.setAttribute( "destlocerrmsg" , errstr);
          request.setAttribute("destlocerrtype", "error");
          errors.put( "Destination Directory Location", errstr);
        }
      }
    }

    // The table is never null here; publishing happens only when at least one field error was
    // found.
    if(errors != null && !errors.isEmpty())
    {
      putErrorsOnRequest(request, errors);
    }

  }

  protected PageForward prepareData(PageInfo pageInfo)
    throws java.io.IOException, javax.servlet.ServletException 
  {

    // make sure we get the data we need and then store it on the request

    HttpServletRequest request = pageInfo.getServletRequest();
    // The cached bean is put on the request so the JSPs can read it under the ARCHIVE_PURGE_BEAN
    // name.
    ArchivePurgeBean bean = getArchivePurgeBean(request, true);

    // since bean is already available , put it on the page
    request.setAttribute(ARCHIVE_PURGE_BEAN, bean);


    String defaultPage    = "database/instance/alertlog/archivepurge/archivePurgeAletLog";
    String archivePage1   = "database/instance/alertlog/archivepurge/archiveAlertLog";
    String archivePage2   = "database/instance/alertlog/archivepurge/archiveHostCreds";
    String purgePage1     = "database/instance/alertlog/archivepurge/purgeAlertLog";

    // The help topic follows the page chosen by handleEvent. Any other page, such as the success
    // page, gets no topic set here.
    String fileName = pageInfo.getFileName();
    if(fileName.equals(defaultPage))
    {
      Help.setHelpTopic(request, "oemappsfusion_cs_archive_purge_alert_log");
    }
    else if (fileName.equals(archivePage1) )
    {
      Help.setHelpTopic(request, "oemappsfusion_cs_archive_purge_alert_log_arc");
    }
    else if (fileName.equals(archivePage2))
    {
      Help.setHelpTopic(request, "oemappsfusion_cs_archive_purge_alert_log_arc_job");
    }
    else if(fileName.equals(purgePage1))
    {
      Help.setHelpTopic( request, "oemappsfusion_cs_archive_purge_alert_log_pur");
    }

    return super.prepareData( pageInfo );
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The header is whatever title handleEvent or one of the show methods last set on the bean.
    ArchivePurgeBean bean = getArchivePurgeBean(request, true);
    return _getPageHeader(bean);
  }

  protected PageForward handleLaunch(ArchivePurgeBean bean, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // target and type tell the file selector to browse the archive destination host, and event
    // "launch" opens it.
    HashMap propsMap = new HashMap();
    HashMap eventsMap = new HashMap();
    String hostName = bean.getArchiveDestHost();
    propsMap.put("target",hostName);
    propsMap.put("type","host");
    eventsMap.put("event", "launch");

    // Construct the RFS URL using URLUtil.getURL() and open the pop-up

    String rfsPageURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, REMOTE_FILE_SELECTOR_PAGE), propsMap, eventsMap);

    // Send message to the pop-up [you'll need the inter-page messaging API for this]
    String lovName     = request.getParameter("lovName");      // identifier name of the LOV
    // The page supplies the LOV name, the listing type and the text currently in the directory
    // field.
    String listingType = request.getParameter("listingType");  // listing type
    String curDir      = request.getParameter("curDir");       // the directory selected/entered in the text field

    // the current directory may name a file, something like
    // unix  => /home/user/testdir/alert.log
    // nt    => c:\\home\\user\\testdir\\alert.log

    // then copy directory portion of it . Do that here
    if((curDir !=null ) && (curDir.trim().length() != 0) )
    {
      // Any "/" marks a Unix-style path; otherwise backslash is assumed. For example,
      // "/home/u/d/alert.log" becomes "/home/u/d", "c:\a\alert.log" becomes "c:\a", and
      // "/home/u/d" becomes "/home/u", because the last component is always dropped. A value with
      // no separator stays as it is.
      String fileSeparator = null;
      curDir = curDir.trim();
      if(curDir.indexOf("/") != -1)
      {
        fileSeparator = "/";
      }
      else
      {
        fileSeparator = "\\";
      }

      int index = curDir.lastIndexOf(fileSeparator);
      if(index >= 0)
      {
        curDir = curDir.substring(0, index);
      }
    }
    else // no current dir is passed on to RFS
    {
      curDir = "";
    }

    RfsMsgBean rfsMsgData = new RfsMsgBean();
    // The return event handleRfsReturn brings the selected directory back to this controller as
    // the destDirLoc parameter.
    rfsMsgData.setCacheKey(getClass().getName());
    rfsMsgData.setLovName(lovName);
    rfsMsgData.setRetEvent("handleRfsReturn");

    // An empty directory is not sent, so the selector starts at its own default location.
    if (curDir.trim().length() != 0)
    {
      rfsMsgData.setCurDir(curDir);
    }

    // The selector browses the destination host with the credentials that the archive job uses
    // there: the destination host credentials in enterprise mode, else the source host ones.
    if (bean.getEnterpriseMode())
    {
      rfsMsgData.setHostUserName(bean.getDestHostUserName());
      rfsMsgData.setHostPassword(bean.getDestHostPassword());
    }
    else
    {
      rfsMsgData.setHostUserName(bean.getSourceHostUserName());
      rfsMsgData.setHostPassword(bean.getSourceHostPassword());
    }

    // For example, "LIST_DIRS" asks for "RFS_DIRS", and an unrecognised value asks for "RFS_ALL".
    if (listingType.equals(ALL_LISTING))
    {
      rfsMsgData.setFetchFileType("RFS_ALL");
    }
    else if (listingType.equals(DIR_LISTING))
    {
      rfsMsgData.setFetchFileType("RFS_DIRS");
    }
    else if (listingType.equals(FILE_LISTING))
    {
      rfsMsgData.setFetchFileType("RFS_FILES");
    }
    else
    {
      rfsMsgData.setFetchFileType("RFS_ALL");
    }

    // The message manager is per session; the message travels with the URL so the selector page
    // can fetch the RfsMsgBean from its body.
    MessageManager mm = MessageManager.getInstance(session);
    InterPageMessage ipm = new InterPageMessage();

    // set the rfsMsgData object in the InterPageMessage object which serves
    // as a container for passing out messages. The getBody() method can be
    // used to get the object.

    ipm.setBody(rfsMsgData);
    // append the message info. in the url before redirecting

    rfsPageURL = mm.appendToURL(rfsPageURL, ipm);
    PageForward forward = new PageForward(rfsPageURL, true);

    return forward;
  }


  /****************************
   * Private methods & members
   ****************************/

  private String _getPageHeader(ArchivePurgeBean bean)
  {
    // Returns the empty string when there is no bean.
    String title = "";
    if( bean != null)
    {
      title = bean.getTitle();
    }
    return title;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // The breadcrumb links come from AlertLogUtil for the current target, copied from the Vector
    // into an array.
    Vector linkVec = new Vector();
    AlertLogUtil.addTargetLinks(pageInfo,linkVec);
    Link[] links = new Link[linkVec.size()];
    linkVec.copyInto(links);
    return links;
  }

  private PageForward onOK( ArchivePurgeBean bean, PageInfo pageInfo)
    throws java.io.IOException, javax.servlet.ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    PageForward dest;
    String      errTitle;
    String      errText;
    String      sql;

    String operation = bean.getOperation();
    // The bean's locale is refreshed from the client on every getArchivePurgeBean call, so
    // confirmation text follows the current locale.
    ResourceBundle dbRB = ResourceBundle.getBundle(DBMsg.class.getName(), bean.getLocale());

    errTitle = errText = null;
    sql = null;
    dest = null;

    try
    {
      EMConnection connection = MultiTargetUtil.getRepositoryConnection( pageInfo);
      String executionId = null;
      String messageStr = null;
      // The saved operation decides which job is submitted; each submission returns the execution
      // id used in the link below.
      if(operation.equals("purge"))
      {
        executionId = bean.submitPurgeJob( connection);
        messageStr = dbRB.getString("PURGE_JOB_SUBMITTED");
      }
      else if( operation.equals("archive"))
      {
        executionId = bean.submitArchiveJob( connection);
        messageStr = dbRB.getString("ARCHIVE_JOB_SUBMITTED");
      }

      // take the user to job execution details page
      request.setAttribute("confirmation", messageStr);
      // The confirmation text, the job name and a link to the job run details page, keyed by
      // execId, are left on the request for the success page.
      request.setAttribute("jobName", bean.getJobName());
      String destPage = "jobs/runDetails";
      String dest1 = ServletUtil.getServletContextPath(request, destPage);

      Hashtable pageParam = new Hashtable();
      pageParam.put("execId", executionId);
      pageParam.put("JobConstants", "execId");
      dest1 = URLUtil.getURL(dest1, pageParam, null);
      request.setAttribute("jobDest", dest1);
    }
    catch(Exception e)
    {
      // Any failure in submission is turned into an "Error" title with the exception text, and the
      // user goes back to the operation's details page.
      errTitle = "Error";
      errText = e.toString();
    }

    if (errTitle != null)
    {
      Hashtable error = new Hashtable();
      error.put ("titleText", errTitle);
      error.put ("mainText", errText);
      request.setAttribute("errors", error);

      if(operation.equals("purge"))
      {
        dest = showPurgeAlertLogPage( bean, pageInfo);
      }
      else if(operation.equals("archive"))
      {
        dest = showArchiveAlertLogPage( bean, pageInfo);
      }
    }
    else
    {
      // On success the title follows the operation, and the success page is rendered through the
      // base handler.
      if(operation.equals("purge"))
      {
        bean.setTitle( bean.getPurgePageTitle() );
      }
      else if(operation.equals("archive"))
      {
        bean.setTitle( bean.getArchivePageTitle() );
      }
      pageInfo.setFileName("database/instance/alertlog/archivepurge/archivePurgeAlertLogSuccess");
      dest = super.handleEvent( pageInfo );
    }

    return dest;
  }

  private PageForward showPurgeAlertLogPage(ArchivePurgeBean bean, PageInfo pageInfo)
    throws java.io.IOException, javax.servlet.ServletException
  {
    // With no bean, null is returned and nothing is rendered. Each show method sets the title and
    // file name so that prepareData picks the matching help topic.
    if(bean == null)
    {
      return null;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    bean.setTitle( bean.getPurgePageTitle());
    pageInfo.setFileName("database/instance/alertlog/archivepurge/purgeAlertLog");

    return super.handleEvent( pageInfo );
  }

  private PageForward showArchiveAlertLogPage(ArchivePurgeBean bean, PageInfo pageInfo)
    throws java.io.IOException, javax.servlet.ServletException
  {
    if(bean == null)
    {
      return null;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    bean.setTitle( bean.getArchivePageTitle());
    pageInfo.setFileName("database/instance/alertlog/archivepurge/archiveAlertLog");

    return super.handleEvent( pageInfo );
  }

  private PageForward showArchiveCredPage(ArchivePurgeBean bean, PageInfo pageInfo)
    throws java.io.IOException, javax.servlet.ServletException
  {
    if(bean == null)
    {
      return null;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    bean.setTitle( bean.getArchivePageTitle());
    // The credentials page shares the archive title, since only archive passes through it.
    pageInfo.setFileName("database/instance/alertlog/archivepurge/archiveHostCreds");

    return super.handleEvent( pageInfo );
  }

  private boolean areErrorsExist( HttpServletRequest request)
  {
    // True only when the "errors" attribute holds a non-empty table, whether doValidation or a
    // preferred-credential check put it there.
    Hashtable errors = (Hashtable)request.getAttribute("errors");
    if( ( errors != null) && ( errors.size() > 0))
    {
      return true;
    }
    return false;
  }

  private void putErrorsOnRequest( HttpServletRequest request, Hashtable errors)
  {
    // The title and main text go into the same table, so they also receive an "error" type. For
    // example, {"Age": msg} ends up with three entries and three "error" types.
    ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
    errors.put ("titleText", sdkrb.getString("ERROR"));
    errors.put ("mainText", mtrb.getString("EXAMINE_AND_CORRECT"));

    Hashtable types = new Hashtable();
    Enumeration keys = errors.keys();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      types.put(key, "error");
    }

    request.setAttribute("messageType","error");
    // The same table is published under both "errors" and "messages".
    request.setAttribute("errors", errors);
    request.setAttribute("messages", errors);
    request.setAttribute("messageTypes", types);
  }


  /*
    Returns the archive/purge bean of this target, from the cache
    or newly created
  */
  public static ArchivePurgeBean   getArchivePurgeBean( HttpServletRequest request, boolean useCached)
  {

    // The bean is looked up under a name built from the target and type parameters, so each target
    // gets its own bean within the session.
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");


    ArchivePurgeBean bean = null;
    // try to find the bean from cache

    if(useCached)
    {
      bean = (ArchivePurgeBean)cacheMgr.getCachedObject(session, getArchivePurgeBeanName(request));
    }

    if(bean == null)
    {

      // createArchivePurgeBean also registers the new bean in the cache before its fields are
      // filled in here.
      bean = createArchivePurgeBean(request);

      // set bean data
      String sourceDB   = request.getParameter("target");
      String sourceHost = request.getParameter("host");
      String sourceType = request.getParameter("type");

      bean.setUserName( LoginUtil.getUserName(request));
      EMConnection connection = MultiTargetUtil.getRepositoryConnection( context, request);


      bean.setSourceDB( sourceDB);
      bean.setSourceType( sourceType);
      // The source host is resolved through the repository connection. The archive destination
      // defaults to that host and can later be changed through the target selector.
      bean.setSourceHost( connection);

      // default destination host is the host on which source DB is
      // running

      bean.setArchiveDestHost( bean.getSourceHost() );
      bean.setEnterpriseMode( EMServletUtil.isEnterpriseMode(context));
    }


    // set locale BEFORE  returning
    if(bean != null)
    {
      // The locale is set on every call, for cached beans too, so messages follow the client's
      // current locale.
      bean.setLocale( NLSUtil.getClientLocale(request));
    }

    return bean;
  }

  public static void  removeArchivePurgeBean( HttpServletRequest request)
  {
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
    // Removes the cache entry for the current target and type.
    cacheMgr.removeCachedObject(session, getArchivePurgeBeanName(request));
  }


  public static ArchivePurgeBean   createArchivePurgeBean( HttpServletRequest request)
  {
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
 
    ArchivePurgeBean bean = new ArchivePurgeBean();
    // Any old entry is removed first. The timeout is 20 * 60 * 1000 = 1,200,000 ms, which is 20
    // minutes.
    removeArchivePurgeBean( request);
    long iScheduleBeanCacheTime = 20 * 60 * 1000L;
    cacheMgr.setCachedObject(session,
                             getArchivePurgeBeanName(request),
                             bean,
                             iScheduleBeanCacheTime);

    return bean;
  }
  private static String getArchivePurgeBeanName( HttpServletRequest request)
  {
    // For example, target "db1" with type "t" gives "archivePurgeBean_db1_t". Blank or missing
    // parts are skipped, so without both parameters every target shares the plain name.
    String name = ARCHIVE_PURGE_BEAN;
    String target = request.getParameter("target");
    if (target != null && target.trim().length() > 0)
    {
      name += "_" + target;
    }
    String type = request.getParameter("type");
    if (type != null && type.trim().length() > 0)
    {
      name += "_" + type;
    }
    return name;
  }


  // check Preferred Credentials
  private void checkPreferredCredentialsAvailableforSourceHost( ArchivePurgeBean bean, PageInfo pageInfo)
  {
    // Skipped when the user overrides credentials. Otherwise the source host's preferred
    // credentials must exist in the repository with a non-blank user and password, or
    // PREF_CRED_NOT_SET is reported with "source" and the host name as arguments.
    if( bean.getOverrideCredFlag() == true)
    {
      return;
    }

    ResourceBundle dbRB = ResourceBundle.getBundle(DBMsg.class.getName(), bean.getLocale());

     String errText;
     String errTitle;
     String sql;

    errTitle = errText = null;
    sql = null;

    try
    {
      EMConnection connection = MultiTargetUtil.getRepositoryConnection( pageInfo);

      if(!bean.isSourceHostPreferredCredentialExist(connection))
      {
        errTitle = "Error";
        String errorStr = dbRB.getString("PREF_CRED_NOT_SET");
        errText =  MessageFormat.format(errorStr, new Object[]{ "source",bean.getSourceHost()});
      }
      else
      {
        String userId = bean.getSourceHostPrefCredUserId(connection);
        String password = bean.getSourceHostPrefCredPassword(connection);

        if( userId == null || userId.trim().length() == 0 || password == null || password.trim().length() == 0)
        {
          errTitle = "Error";
          String errorStr = dbRB.getString("PREF_CRED_NOT_SET");
          errText = MessageFormat.format(errorStr, new Object[]{ "source",bean.getSourceHost()});
        }
        else // fill details in object
        {
          // Valid preferred credentials are copied into the bean for use by the job.
          bean.setPrefCredentials( userId, password);
        }
      }
    }
    // catch db connection exceptions
    catch (Exception e)
    {
      // Any exception from the repository lookups is reported with the title "Database Error".
      errTitle = "Database Error";
      errText = e.toString();
    }

    if (errTitle != null)
    {
      Hashtable error = new Hashtable();
      error.put ("titleText", errTitle);
      error.put ("mainText", errText);
      HttpServletRequest request = pageInfo.getServletRequest();
      // Replaces any existing "errors" attribute with a table holding only this message.
      request.setAttribute("errors", error);
    }
  }

  // check Preferred Credentials
  private void checkPreferredCredentialsAvailableforDestHost( ArchivePurgeBean bean, PageInfo pageInfo)
  {
    // Mirrors the source check for the archive destination host, which in enterprise mode can
    // differ from the source.
    if( bean.getDestOverrideCredFlag() == true)
    {
      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    // Reads the errors left by the source check before replacing them, so both messages can be
    // merged.
    Hashtable errors = (Hashtable)request.getAttribute("errors");
    ResourceBundle dbRB = ResourceBundle.getBundle(DBMsg.class.getName(), bean.getLocale());

     String errText;
     String errTitle;
     String sql;

    errTitle = errText = null;
    sql = null;

    try
    {
      EMConnection connection = MultiTargetUtil.getRepositoryConnection( pageInfo);

      if(!bean.isDestHostPreferredCredentialExist(connection))
      {
        errTitle = "Error";
        String errorStr = dbRB.getString("PREF_CRED_NOT_SET");
        errText =  MessageFormat.format(errorStr, new Object[]{ "destination",bean.getArchiveDestHost()});
      }
      else
      {
        String userId = bean.getDestHostPrefCredUserId(connection);
        String password = bean.getDestHostPrefCredPassword(connection);

        if( userId == null || userId.trim().length() == 0 || password == null || password.trim().length() == 0)
        {
          errTitle = "Error";
          String errorStr = dbRB.getString("PREF_CRED_NOT_SET");
          errText = MessageFormat.format(errorStr, new Object[]{ "destination",bean.getArchiveDestHost()});
        }
        else // fill details in object
        {
          bean.setDestPrefCredentials( userId, password);
        }
      }
    }
    // catch db connection exceptions
    catch (Exception e)
    {
      errTitle = "Database Error";
      errText = e.toString();
    }

    if (errTitle != null)
    {
      if(errors != null)
      {
        String prevErrTitle = (String)errors.get("titleText");
        String prevMainText = (String)errors.get("mainText");
        // For example, a previous main text "A" and a new "B" become "1.A<BR>2.B". The title comes
        // from this check.
        if(prevMainText != null)
        {
          // move mainText to numbered item number 1
          // and put the mainText as numbered item 2

          errText = "1." + prevMainText + "<BR>" + "2." + errText;
        }
      }

      Hashtable error = new Hashtable();
      error.put ("titleText", errTitle);
      error.put ("mainText", errText);

      request.setAttribute("errors", error);
    }

  }


  protected EMConnection getEMConnection(PageInfo pi)
  {
    HttpServletRequest request = pi.getServletRequest();
    // Connections come from LoginController for the current request.
    EMConnection connection = LoginController.getEMConnection(request);

    return connection;
  }

  protected PageSegmentContext[] instantiatePageSegmentContexts(String refId, HttpServletRequest request, HttpServletResponse response)
  {
    // Only delegates to the base class.
    return super.instantiatePageSegmentContexts(refId, request, response);
  }


  protected void render(PageInfo pageInfo)
    throws java.io.IOException, javax.servlet.ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //update the including nodereference if available in the request
    MutableUINode includingPageNode = null;
    // The UI node stored under the schedule segment's reference id is reused when present, and
    // otherwise a new stack layout is used. It must be on the request before super.render
    // generates the segment reference ids.
    PageSegmentContext psc = getPageSegmentContext(request,"SCHEDULE_SEGMENT",null);
    if (psc != null)
    {
      Object obj = request.getAttribute(psc.getRefID());
      if (obj != null && obj instanceof UINode)
      {
        includingPageNode = (MutableUINode)obj;
      }
    }
    if (includingPageNode == null)
    {
      includingPageNode = new StackLayoutBean();
    }
    // set the including node before the details (user) segment refids are generated
    request.setAttribute("INCLUDING_PAGE_NODE", includingPageNode);
    super.render(pageInfo);
  }

  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowsPrivateCache)
  {
    // The schedule segment bean is kept in the ArchivePurgeBean, so schedule entries survive
    // between pages along with the rest of the flow.
    ArchivePurgeBean bean = getArchivePurgeBean(request, true);



    // update the schedule segment to show "grace period"
    ScheduleSegmentBean scheduleSegmentBean = bean.getScheduleSegmentBean();
    // The form name, the grace period display and its minimum of 10 are reapplied on each
    // population, and the bean is then attached to the segment context that the "ok" branch reads
    // back.
    scheduleSegmentBean.setFormName( "purgeForm" );
    scheduleSegmentBean.setShowDurationAsGracePeriod(true);
    scheduleSegmentBean.setminimumAllowableGracePeriod(10);

    PageSegmentContext psc = getPageSegmentContext(request,"SCHEDULE_SEGMENT", null);
    psc.setPageSegmentBean( scheduleSegmentBean);

  }

  protected ScheduleBean createScheduleBean(PageInfo pageInfo)
    throws SQLException
  {
  // Starts from init with "now", "oneTimeOnly" and "indefinite", with 5-minute accuracy and time
  // zone display turned on.
  ScheduleBean schBean = new ScheduleBean(true);

  HttpServletRequest request = pageInfo.getServletRequest();
  HttpSession session = request.getSession(true);

  // Initialize the  schedulerObject.
  schBean.init("now", "oneTimeOnly", "indefinite", -1, null,null,0,0,true);

  schBean.set5MinuteAccuracy();

  schBean.setShowTimeZone(true);
  schBean.setShowOneTimeOnlyRepeatTypeSB(true);

  // Turn off showing the duration select box
  schBean.setShowDurationSB(false);

  // This is to make schedule to show date in end user's locale.
  schBean.setUseLocaleDateFormat(true);

  // do NLS setting
  schBean.setLocale( oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale( request));

  return schBean;
  }


  protected PageForward handleRfsReturn(ArchivePurgeBean bean, PageInfo pageInfo)
    throws java.io.IOException, javax.servlet.ServletException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // The directory chosen in the selector arrives as destDirLoc; when it is absent the current
    // location is kept, and the archive details page is shown again.
    String destDirLocation = request.getParameter("destDirLoc");
    if(destDirLocation != null)
    {
      bean.setArchiveDestDirLocation( destDirLocation);
    }
    return this.showArchiveAlertLogPage(bean, pageInfo);

  }

  public TargetSelectionUIBean initializeTargetSelection(
    HttpServletRequest request) {

    TargetSelectionUIBean targetSelectionUIBean
      = new TargetSelectionUIBean();

    // The current URL minus only its event parameter, so returning from the selector does not
    // replay initializeTargetSelection.
    String returnUrl
      = URLUtil.getURL(getCurrentURL(request), null);

    // Removes only the event parameter and keeps the others.
    returnUrl = ArchivePurgeTraceFileController.removeEventParam(returnUrl);
    if (s_log.isDebugEnabled())
      s_log.debug("Target selector Return URL: " + returnUrl);

    targetSelectionUIBean.setReturnURL(returnUrl);
    targetSelectionUIBean.setShowOnHost(false);

    //Table headers for the target selection table .
    String[] strTableColumns = new String[4];
    strTableColumns[0] = "TARGET_NAME";
    strTableColumns[1] = "TARGET_TYPE";
    strTableColumns[2] = "HOST_NAME";
    strTableColumns[3] = "CURRENT_STATUS";
    targetSelectionUIBean.setTableColumns(strTableColumns);

    // Only the host type is offered, both as the selectable type and as the child type, so the
    // search lists hosts alone.
    String targetType = "host";

    //Target Types for the select target type box.
    ArrayList cTypes = new ArrayList();
    cTypes.add(targetType);
    ArrayList aTypes = new ArrayList(cTypes);

    String[] targetTypes = new String[(aTypes.size())];
    targetTypes = (String[]) aTypes.toArray(targetTypes);

    //To set the target types in UIBean , this method has to be invoked.
    targetSelectionUIBean.setTargetTypes(targetTypes);
    targetSelectionUIBean.SetTargetSelectionTypes(targetTypes,true);

    String[] childTargetTypes = new String[(cTypes.size())];
    childTargetTypes = (String[]) cTypes.toArray(childTargetTypes);
    targetSelectionUIBean.setChildTypes(childTargetTypes);

    //If the target Select box for the targets has to be shown.
    targetSelectionUIBean.setShowAllTargetType(false);
    // If there are multiple child target types ,this has to be set to true
    // in order to show the other Child Types in the resultant table.
    targetSelectionUIBean.setShowAllChildType(false);

    //Setting UIBean's sreach param bean.
    SearchParamBean searchBean = new SearchParamBean();

    //If search result should have a specific target type.
    searchBean.setTargetType(targetType);
    // Searching on load with no kept selection shows the host list right away and starts each
    // visit with nothing selected.
    targetSelectionUIBean.setSearchParamBean(searchBean);

    //If  want the results to be  to searched "on load" of the page
    targetSelectionUIBean.setSearchOnLoad(true);

    //To keep the selection done previously
    //User may add multiple targets with the TargetSelectionBean .
    targetSelectionUIBean.setKeepPreviousSelection(false);
    return targetSelectionUIBean;
  }

  public static String getCurrentURL(HttpServletRequest request)
  {
    String returnURL = null;
    // The leading slash is dropped before the path is joined to the servlet context path. For
    // example, path "/a/b" with query "x=1" gives the context path for "a/b" plus "?x=1", and an
    // empty query adds nothing.
    String pathInfo = request.getPathInfo();
    if(pathInfo.startsWith("/")) {
      pathInfo = pathInfo.substring(1);
    }
    returnURL = ServletUtil.getServletContextPath(request, pathInfo);

    String queryString = request.getQueryString();
    if((queryString != null) && (!queryString.equals(""))) {
      returnURL = returnURL + "?" + queryString;
    }
    return returnURL;
  }


  PageForward processSelectedTargets(PageInfo pageInfo, ArchivePurgeBean bean)
    throws java.io.IOException, javax.servlet.ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    TargetSelectionUIBean targetSelectionUIBean
      = TargetSelectionUtil.getTargetSelectionUIBean(request);
    // Only the first selected target is used, and it becomes the archive destination host.
    ArrayList selectedTargets = targetSelectionUIBean.getSelectedTargets();
    if(selectedTargets != null) {
      SelectedTarget selTarget = (SelectedTarget)selectedTargets.get(0);
      bean.setArchiveDestHost(selTarget.getTargetName());

    }

    // Returns to the credentials page so the destination credentials are entered or checked for
    // the newly chosen host.
    return showArchiveCredPage(bean, pageInfo);
  }
}
