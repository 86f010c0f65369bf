package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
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
import oracle.sysman.emo.trc.ArchivePurgeBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

/** 
 * This controller handles the events of the Archive/Purge Trace File
 * pages: it validates the user input, walks the user through the
 * archive or purge flow (host credentials, archive/purge page) and
 * submits the archive or purge job.
 **/

public class ArchivePurgeTraceFileController extends PageHandler
{

  // ----------------------------------------------------------------------
  // CONSTANTS
  // ----------------------------------------------------------------------
  private static final org.apache.log4j.Category s_log =
    org.apache.log4j.Category.getInstance("emo.log.alertlog");

  // the name under which the bean is cached and put on the request.
  private static final String ARCHIVE_PURGE_BEAN = "archivePurgeBean";
  private static final String SCHEDULE_BEAN_LOCAL_PREFIX="archivepurgTrce";
  private static final String REMOTE_FILE_SELECTOR_PAGE =
    "page/rfs/remoteFileSelector";
  /**
   * Constant to determine that the rfs requires both the data and
   * directories
   */
  private static final String ALL_LISTING = "LIST_ALL";
  /**
   * Constant to determine that the rfs requires only directories
   */
  private static final String DIR_LISTING = "LIST_DIRS";
  /**
   * Constant to determine that the rfs requires only files
   */
  private static final String FILE_LISTING = "LIST_FILES";

  public ArchivePurgeTraceFileController()
  {
  }

  // ----------------------------------------------------------------------
  // REQUIRED PAGEHANDLER IMPLEMENTATIONS
  // ----------------------------------------------------------------------
  /**
   * This method handles all events related to the input and general
   * actions.  It also generates a page forward for the return page.
   *
   * @param pageInfo a PageInfo object passed into the method.  The
   * object contains general information relevant to the page and the
   * request.
   *
   * @return the PageForward object with the page to be sent back to the
   * browser.
   *
   * @exception IOException
   * @exception ServletException
   **/
  protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException
  {
    PageForward forward = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // Makes sure a session exists before the bean is looked up in the session cache.
    request.getSession(true);
    String event = request.getParameter("event");
    if (event == null)
      event = "";

    // If the load event is happening, then we should re-do the cache,
    // otherwise we should get the previous data from the cache.
    boolean useCached = true;
    // Only "load" bypasses the cache, so each load starts from a fresh bean and discards earlier
    // input for this target and type.
    if (event.equals("load"))
      useCached = false;

    // get the ArchivePurgeBean, it is stored in the session object.
    ArchivePurgeBean  bean = getArchivePurgeBean(request, useCached);

    // getting the titled, page name from the bean according to the operation
    if(event.startsWith("schedule"))
    {
      if (bean.getOperation().equals("archive"))
      {
      bean.setTitle(bean.getArchivePageTitle());
        pageInfo.setFileName("database/instance/trcfile/archivepurge/archiveTraceFile");
      }

      if(bean.getOperation().equals("purge"))
      {
        bean.setTitle(bean.getPurgePageTitle());
          pageInfo.setFileName("database/instance/trcfile/archivepurge/purgeTraceFile");
      }
    }

        // Copy user data over into the bean, return errors if any.
    Hashtable errors = setBeanWithUserInput(bean, pageInfo, event);


    // If we loading the page, fill the bean with data about this destination.
    if (event.equals("load"))
    {
      pageInfo.setFileName("database/instance/trcfile/archivepurge/archivePurgeTraceFile");
      try
      {
        // Get a connection to the repository.
        EMConnection targetConnection =
          MultiTargetUtil.getRepositoryConnection(pageInfo);

        // get the directory location from the database.
        bean.setUserDumpLocation(targetConnection);
        bean.setBackGroundDumpLocation(targetConnection);
      }
      catch(Exception sqex)
      {
        // Put on the error strings for the customer behavior.
        Hashtable loadErrors = new Hashtable();
        loadErrors.put("Error", sqex.toString());
        putErrorsOnRequest(request, loadErrors);
      }
    }

    // Set up the title.
    if (!event.startsWith("schedule"))
      bean.setTitle(bean.getMainPageTitle());

    // Validate the main page input before moving on to the purge or
    // archive flow.

    if (event.equals("purge") || event.equals("archive"))
    {

        String archivePurgeAge = request.getParameter("archivePurgeAge");

        // Check to see the the purge age is correct.  It must be number.
        // If it is not correct, return an error and stay on the page.
        ResourceBundle rb =  NLSUtil.getBundle(DBMsg.class.getName(), request);
        if (archivePurgeAge==null || archivePurgeAge.trim().length()==0)
          errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
        if (archivePurgeAge!=null&&archivePurgeAge.trim().length()!=0)
        {
          try
          {
            // new Integer does not trim, so " 7" fails and is reported. Zero and negative ages
            // are rejected.
            Integer intAge = new Integer(archivePurgeAge);
      if(intAge.intValue() <= 0)
        errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
      else
              bean.setArchivePurgeAge(intAge);
          }
          catch(Exception ex)
          {
            errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
          }
        }

        // filepattern must be non empty
        if((bean.getTraceFilePattern().trim()).length() == 0)
          errors.put("filepattern", bean.getTraceFilePatternEmpty());

        // If the destination is "other", then we should have an other field.
        // If the destination is not "other", then we have a field from the db.
        if (bean.getDirNameChoice().equals("2"))
        {
          if ((bean.getSourceDirLocation().trim()).length() == 0)
            errors.put("Other Directory", bean.getSourceDirLocationEmpty());
        } else if (bean.getDirNameChoice().equals("0") && bean.getUserDumpLocation() == null) {
            String errorStr = rb.getString("USER_DUMP_DEST_NOT_FOUND");
            errorStr = MessageFormat.format(errorStr, new Object[] {bean.getSourceDB()});
            errors.put("$USER_DUMP_DEST", errorStr);
        } else if (bean.getDirNameChoice().equals("1") && bean.getBackGroundDumpLocation() == null) {
            String errorStr = rb.getString("BG_DUMP_DEST_NOT_FOUND");
            errorStr = MessageFormat.format(errorStr, new Object[] {bean.getSourceDB()});
            errors.put("$BACKGROUND_DUMP_DEST", errorStr);
        }

        if (errors==null || errors.isEmpty())
        {
          // The operation is stored only once the main page validates. Later events such as ok,
          // continue and preferredFlagChanged branch on it.
          bean.setOperation(event);
          if (event.equals("purge"))
            return showPurgeAlertLogPage(bean, pageInfo);
          else if (event.equals("archive"))
            return showArchiveCredPage(bean, pageInfo);
        }
        else
        {
          putErrorsOnRequest(request, errors);
          pageInfo.setFileName("database/instance/trcfile/archivepurge/archivePurgeTraceFile");
        }
    }

    // The user has changed the choice between preferred credential and
    // set credentials.
    else if (event.equals("preferredFlagChanged"))
    {
        if ((bean.getOperation()).equals("purge"))
          return showPurgeAlertLogPage(bean, pageInfo);
        else
          return showArchiveCredPage(bean, pageInfo);
    }
    // The user has changed the choice between preferred credential and
    // set credentials for archive destination.
    else if (event.equals("destPreferredFlagChanged"))
    {
      return showArchiveCredPage(bean, pageInfo);
    }
    // The user has confirmed the page.  Validate the input and the
    // schedule; on errors stay on the page, otherwise submit the job.
    else if (event.equals("ok"))
    {
      // Validation results travel through the "errors" request attribute, which areErrorsExist
      // then reads.
      doValidation(bean, pageInfo, event);
      if(areErrorsExist(request))
      {
        if ((bean.getOperation()).equals("purge"))
                return showPurgeAlertLogPage(bean, pageInfo);
        else if ((bean.getOperation()).equals("archive"))
                return showArchiveAlertLogPage(bean, pageInfo);
      }
      else
      {
      // Enqueue the next URL with the correct options.
      PageSegmentContext[] psc=getPageSegmentContexts(request);
            // The first segment context is taken to be the schedule segment. A null error object
            // from it is the only condition left for submitting the job.
            ScheduleSegmentBean scheduleSegmentBean=(ScheduleSegmentBean)psc[0].getPageSegmentBean();
            DataObject segmentErrors =scheduleSegmentBean.getErrors();
            if(segmentErrors == null)
              return onOK(bean,pageInfo);
            else
            {
               // Schedule errors go under their own attribute, apart from the field errors in
               // "errors".
               request.setAttribute("segmenterrors", segmentErrors);
               if (bean.getOperation().equals("purge"))
                      return showPurgeAlertLogPage(bean, pageInfo);
               else if (bean.getOperation().equals("archive"))
                   return showArchiveAlertLogPage(bean, pageInfo);
            }
      }
    }
    // The user has hit continue on the credentials page.  If the
    // credentials are not valid, let them try again.  Otherwise,
    // show them the archive page.
        else if (event.equals("continue"))
    {

        doValidation(bean,pageInfo,event);
        if(areErrorsExist(request))
        {

           return showArchiveCredPage(bean, pageInfo);
        }
        else
        {

            return showArchiveAlertLogPage(bean, pageInfo);
        }
    }
    else if (event.equals("back"))
    {
      return showArchiveCredPage(bean, pageInfo);
    }

    // The user has cancelled; go back to the main page.
    else if (event.equals("cancel"))
    {
        pageInfo.setFileName("database/instance/trcfile/archivepurge/archivePurgeTraceFile");
    }

    else if (event.equals("handleLaunch"))
    {
      return handleLaunch(bean, pageInfo);
    }

    // Used to display the selected directory path returned from RFS.
    else if (event.equals("handleRfsReturn"))
    {
      // A null forward means only the source directory came back. The main page file name is
      // already set, and the call falls through to the default handling at the end.
      forward = handleRfsReturn(bean, pageInfo);
      if (null!=forward)
      {
        return forward;
      }
    }
    //Handling TargetSelector Throw
    else if("initializeTargetSelection".equals(event))
    {
        TargetSelectionUIBean targetSelectionUIBean = initializeTargetSelection( request );
      String strTargetSelectionURL =
          TargetSelectionUtil.getTargetSelectionURL(request, targetSelectionUIBean);
      return new PageForward( strTargetSelectionURL, true );
    }
    //Handling TargetSelector Return
    else if("processSelectedTargets".equals(event))
    {
      return processSelectedTargets(pageInfo,bean);
    }
    // The ultimate fall through for all unrecognized controller events.
    return super.handleEvent(pageInfo);
  }


  // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // this method sets the bean object with user input
  // ----------------------------------------------------------------------
  protected Hashtable setBeanWithUserInput(ArchivePurgeBean bean,
            oracle.sysman.emSDK.svlt.PageInfo pageInfo,
            java.lang.String event)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

        // Copy over the parameters from the request.
    String overriddenUserId = request.getParameter("overriddenUserId");
    String overriddenPassword = request.getParameter("overriddenPassword");
        String destoverriddenUserId = request.getParameter("destoverriddenUserId");
    String destoverriddenPassword = request.getParameter("destoverriddenPassword");
    String jobName = request.getParameter("JobName");
    String jobDescr = request.getParameter("jobDescr");
    String sourceHostCredType = request.getParameter("sourceHostCredType");
    String destHostCredType = request.getParameter("destHostCredType");
    String archivePurgeAge = request.getParameter("archivePurgeAge");
    String filePattern = request.getParameter("filepattern");
     String dirChoice = request.getParameter("directoryName");

    if(dirChoice != null)
      bean.setDirNameChoice(dirChoice);

    // Check to see the the purge age is correct.  It must be number.
    ResourceBundle rb =  NLSUtil.getBundle(DBMsg.class.getName(), request);
    if (archivePurgeAge==null || archivePurgeAge.trim().length()==0)
       errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
    if (archivePurgeAge!=null && archivePurgeAge.trim().length()>0)
    {
         try
         {
             Integer intAge = new Integer(archivePurgeAge);
            if(intAge.intValue() > 0)
                bean.setArchivePurgeAge(intAge);
            else
                errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
         }
         catch(Exception ex)
         {
             errors.put("Age", rb.getString("INVALID_ARCIVE_PURGE_AGE"));
         }
    }


        // A null parameter means the field was not posted with this request, so the bean keeps its
        // earlier value. An empty string does overwrite it.
        if(overriddenUserId != null)
       bean.setOverriddenUserId(overriddenUserId);

        if(overriddenPassword != null)
       bean.setOverriddenPassword(overriddenPassword);

        if(destoverriddenUserId != null)
       bean.setDestOverriddenUserId(destoverriddenUserId);

        if(destoverriddenPassword != null)
       bean.setDestOverriddenPassword(destoverriddenPassword);

        if(jobName != null)
       bean.setJobName(jobName);

        if(jobDescr != null)
       bean.setJobDescription(jobDescr);

    String credType = request.getParameter("credType");
    if(credType != null)
    {
        // Only "1" selects typed credentials; any other posted value means preferred credentials.
        if(credType.equals("1"))
            bean.setOverrideCredFlag(true);
        else
             bean.setOverrideCredFlag(false);
    }

    String destcredType = request.getParameter("destcredType");
    if(destcredType != null)
    {
        if(destcredType.equals("1"))
            bean.setDestOverrideCredFlag(true);
        else
             bean.setDestOverrideCredFlag(false);
    }

    // An absent parameter clears the flag, so it is read only on these events; on all others the
    // flag keeps its value.
    if(event.equals("continue") || event.equals("preferredFlagChanged") || event.equals("destPreferredFlagChanged"))
    {
        String purgeFlag = request.getParameter("purgeFlag");
        if(purgeFlag != null)
            bean.setPurgeRequired(true);
        else
             bean.setPurgeRequired(false);
    }

        if(event.equals("purge") || event.equals("archive"))
        {
            // The source path is taken only from the main page submit, and destDirLoc only on ok,
            // so other submits cannot blank them.
            String sourceDirLoc=request.getParameter("sourceDirLoc");
            if(sourceDirLoc!=null)
            bean.setSourceDirLocation(sourceDirLoc);
        }

    if(event.equals("ok"))
    {
        String destDirLoc=request.getParameter("destDirLoc");
        if(destDirLoc!=null)
        bean.setArchiveDestDirLocation(destDirLoc);
    }

        if(sourceHostCredType!= null)
        {
            bean.setSourceCredType(sourceHostCredType);
        }

        if(destHostCredType!= null)
        {
            bean.setDestCredType(destHostCredType);
        }

    if((filePattern==null) || (filePattern.trim().length() == 0))
        errors.put("filepattern", rb.getString("INVALID_FILE_PATTERN"));

   // The suffix is added whenever the trimmed entry lacks ".trc", so "ora_*" is stored as
   // "ora_*.trc". An empty entry, already recorded as an error above, is still stored as ".trc".
   if(filePattern != null && (!(filePattern.trim()).endsWith(".trc")))
        filePattern = filePattern + ".trc";

    if((filePattern != null) && (!(filePattern.trim()).endsWith(".trc")) )
        errors.put("filepattern", rb.getString("INVALID_FILE_PATTERN2"));

    if (filePattern != null)
        bean.setTraceFilePattern(filePattern);

      return errors;
  }


  // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // this method does similar validation as client side JS validation
  // ----------------------------------------------------------------------
  protected void doValidation(ArchivePurgeBean bean, PageInfo pageInfo, String event)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
    Hashtable errors = new Hashtable();
    // Preferred credentials are checked first. Each check may set the "errors" attribute itself,
    // and the field checks below replace it only when they find errors.
    checkPreferredCredentialsAvailableforSourceHost(bean,pageInfo);
        // The destination host is checked only for archive in enterprise mode.
        if (bean.getEnterpriseMode() && (bean.getOperation()).equals("archive"))
        {
            checkPreferredCredentialsAvailableforDestHost(bean,pageInfo);
        }

    // Set fields from the bean object like usernames and passwords.
    if (bean.getOverrideCredFlag())
    {
            // Username must be set.
            String overriddenUserId = bean.getOverriddenUserid();
            if (overriddenUserId == null || overriddenUserId.trim().length() == 0)
            {
              String errstr = bean.getUserNameEmptyErrMsg();
              request.setAttribute("usernameerrmsg", errstr);
              request.setAttribute("usernameerrtype", "error");
                  errors.put("Username", errstr);
            }

            // password must be set.
            String overriddenPassword = bean.getOverriddenPassword();
            if (overriddenPassword == null || overriddenPassword.trim().length() == 0)
            {
              String errstr = bean.getPasswordEmptyErrMsg();
              request.setAttribute("userpwderrmsg", errstr);
              request.setAttribute("userpwderrtype", "error");
              errors.put("Password", errstr);

        }
    }

    // The destination checks reuse the "Username" and "Password" keys. When both hosts fail, the
    // table holds one entry per key, while the per-field request attributes stay distinct.
    if((bean.getOperation()).equals("archive"))
    {
        if (bean.getDestOverrideCredFlag())
    {
            // Username must be set.
            String overriddenUserId = bean.getDestOverriddenUserid();
            if (overriddenUserId == null || overriddenUserId.trim().length() == 0)
            {
              String errstr = bean.getUserNameEmptyErrMsg();
              request.setAttribute("destusernameerrmsg", errstr);
              request.setAttribute("destusernameerrtype", "error");
                  errors.put("Username", errstr);
            }

            // password must be set.
            String overriddenPassword = bean.getDestOverriddenPassword();
            if (overriddenPassword == null || overriddenPassword.trim().length() == 0)
            {
              String errstr = bean.getPasswordEmptyErrMsg();
              request.setAttribute("destuserpwderrmsg", errstr);
              request.setAttribute("destuserpwderrtype", "error");
              errors.put("Password", errstr);

        }
    }
    }

    /**
     * Check if job name is empty.
     **/
        if (event.equals("ok"))
        {
            String jobName = bean.getJobName();
            if (jobName == null || jobName.trim().length() == 0)
            {
              String errstr = bean.getJobNameEmptyErrMsg();
              request.setAttribute("jobnameerrmsg", errstr);
              request.setAttribute("jobnameerrtype", "error");
                  errors.put("JobName", errstr);
            }

        }

        /**
     * Check if Destination dir at archive host is empty in case of archive operation..
     **/
        if (event.equals("ok") && (bean.getOperation()).equals("archive"))
        {
            String destDirLoc = bean.getArchiveDestDirLocation();
            if (destDirLoc == null || destDirLoc.trim().length() == 0)
            {
              String errstr = bean.getDestDirLocationEmptyErrMsg();
              request.setAttribute("destlocerrmsg", errstr);
              request.setAttribute("destlocerrtype", "error");
                  errors.put("Destination Directory Location", errstr);
            }

        }

        /**
     * Check if source directory location is empty..
     * This would be done only for either archive or purge.
     **/
        if (event.equals("purge") || event.equals("archive"))
        {
            String sourceDirLoc = bean.getSourceDirLocation();
            if (sourceDirLoc == null || sourceDirLoc.trim().length() == 0)
            {
              String errstr = bean.getSourceDirLocationEmptyErrMsg();
              request.setAttribute("sourcelocerrmsg", errstr);
              request.setAttribute("sourcelocerrtype", "error");
                  errors.put("Directory Path", errstr);
            }

        }

    // putErrorsOnRequest replaces the "errors" attribute. So when any field error exists, a
    // preferred-credential message set at the start of this method is not shown with it.
    if (errors==null || errors.isEmpty()) {
      // Do nothing.
    } else
      putErrorsOnRequest(request, errors);
  }


  // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // this method prepares the data for the return page.
  // ----------------------------------------------------------------------
  /**
   * @see oracle.sysman.emSDK.svlt.PageHandler#PageHandler
   */
  protected PageForward prepareData (PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ArchivePurgeBean bean = getArchivePurgeBean(request, true);

    // Setup the bean on the attribute of the pageinfo.
    request.setAttribute(ARCHIVE_PURGE_BEAN, bean);

    pageInfo.getFileName();
    // Set online help topic in request.
    Help.setHelpTopic(request, "oemappsfusion_cs_trace_files");

    return super.prepareData(pageInfo);
  }


  // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // this method retrives the page header.
  // ----------------------------------------------------------------------
  protected String getPageHeader (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ArchivePurgeBean bean = getArchivePurgeBean(request, true);

    return _getPageHeader(bean);
  }


  // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // this method handles the launch button event.
  // ----------------------------------------------------------------------
  protected PageForward handleLaunch(ArchivePurgeBean bean, PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
      HashMap propsMap = new HashMap();
      HashMap eventsMap = new HashMap();
      String hostName = bean.getArchiveDestHost();
        propsMap.put("target",hostName);
        propsMap.put("type","host");
        eventsMap.put("event", "launch");

        String rfsPageURL = URLUtil.getURL(ServletUtil.getServletContextPath(request,REMOTE_FILE_SELECTOR_PAGE),
                                          propsMap,
                                          eventsMap);

      String lovName        = request.getParameter("lovName");
      String listingType    = request.getParameter("listingType");
      String curDir         = request.getParameter("curDir");
      // Drops the last path element. For example, "/u01/app/trace/x.trc" gives "/u01/app/trace"
      // and "C:\trace\dir" gives "C:\trace". A path containing any "/" is split on "/", otherwise
      // on backslash.
      if ((null!=curDir)&&(curDir.trim().length()!=0))
    {
         String fileSeparator=null;
       curDir = curDir.trim();
       if(curDir.indexOf("/")!=-1)
         fileSeparator = "/";
       else
         fileSeparator = "\\";
       // "/u01" gives index 0 and an empty string, so no start directory is passed to the
       // selector.
       int index=curDir.lastIndexOf(fileSeparator);
       if(index>=0)
         curDir = curDir.substring(0,index);
    }
    else
    curDir = "";

      RfsMsgBean rfsMsgData = new RfsMsgBean();
      // The selector returns to this controller with event handleRfsReturn, which reads
      // sourceDirLoc or destDirLoc.
      rfsMsgData.setCacheKey(getClass().getName());
      rfsMsgData.setLovName(lovName);
      rfsMsgData.setRetEvent("handleRfsReturn");
      if(curDir.trim().length()!=0)
    rfsMsgData.setCurDir(curDir);
      rfsMsgData.setHostUserName(bean.getSourceHostUserName());
      rfsMsgData.setHostPassword(bean.getSourceHostPassword());
      // An unknown or missing listing type falls back to listing both files and directories.
      if ( ALL_LISTING.equals(listingType))
        rfsMsgData.setFetchFileType("RFS_ALL");
      else if ( DIR_LISTING.equals(listingType))
        rfsMsgData.setFetchFileType("RFS_DIRS");
      else if ( FILE_LISTING.equals(listingType))
        rfsMsgData.setFetchFileType("RFS_FILES");
      else
        rfsMsgData.setFetchFileType("RFS_ALL");

      MessageManager mm = MessageManager.getInstance(session);
      InterPageMessage ipm = new InterPageMessage();
      ipm.setBody(rfsMsgData);
      rfsPageURL = mm.appendToURL(rfsPageURL, ipm);
      return ( new PageForward(rfsPageURL, true) );
    }


    // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // This method is used privately to get the Title of the page given the
  // information in the bean.
  // ----------------------------------------------------------------------
  private String _getPageHeader(ArchivePurgeBean bean)
  {
    String title ="";
    if (null != bean)
    {
      title = bean.getTitle();
    }
    return title;

  }

  // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // This method gets the navigator path.
  // ----------------------------------------------------------------------
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector linkVec = new Vector();
    AlertLogUtil.addTargetLinks(pageInfo, linkVec);

    Link[] links = new Link[linkVec.size()];
    linkVec.copyInto (links);

    return links;
  }


  // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // This method is executed on action on pressing the ok button of the
  // alertlog page.
  // ----------------------------------------------------------------------
  private PageForward onOK(ArchivePurgeBean bean, PageInfo pageInfo)
    throws IOException, ServletException
  {
      HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

          String  operation = bean.getOperation();
      ResourceBundle dbRB = ResourceBundle.getBundle(DBMsg.class.getName(), bean.getLocale());

    String errText = null, errTitle = null, sql = null;

        PageForward forward = null;

          // Any exception, including one from the job submit, sets errTitle and sends the user
          // back to the operation page with the exception text.
          try
              {

        // Get a connection to the repository.
        EMConnection targetConnection =
          MultiTargetUtil.getRepositoryConnection(pageInfo);

            //Submit the record into sysman.
            String executionId = null;
            String messageStr = null;
            if ((operation.equals("purge")))
            {
                executionId =  bean.submitPurgeJob(targetConnection);
            messageStr = dbRB.getString("PURGE_JOB_SUBMITTED");
            }
            else if ((operation.equals("archive")))
            {
                executionId =  bean.submitArchiveJob(targetConnection);
            messageStr = dbRB.getString("ARCHIVE_JOB_SUBMITTED");
            }

          // Generate a message text that will be passed onto the right
          // subsequent page, running the job.
          request.setAttribute("confirmation", messageStr);
          // The success page reads the confirmation, jobName and jobDest attributes.
          request.setAttribute("jobName", bean.getJobName());

        // Determine the destination of the next page.
        String destPage = "jobs/runDetails";
        String dest = ServletUtil.getServletContextPath(request, destPage);
        Hashtable pageParam = new Hashtable();
        // execId ties the run details link to the job just submitted.
        pageParam.put("execId", executionId);
            pageParam.put("JobConstants", "execId");

            dest = URLUtil.getURL(dest, pageParam, null);
            request.setAttribute("jobDest", dest);

      }
      catch(Exception e)
      {
        // Get the textual information from the exception.
         errTitle = "Error";
         errText = e.toString();
      }

    // Determine the forward to the next page.  In this case, if there
    // was an error, then we are forwarded to the same page with
    // explanatory text.  If there was no error, then we forward the
    // user to the success page.
        if (errTitle != null)
        {
          Hashtable error = new Hashtable();
          error.put("titleText", errTitle);
          error.put("mainText", errText);
          request.setAttribute("errors", error);

            if((operation.equals("purge")))
                forward = showPurgeAlertLogPage(bean, pageInfo);
            else if((operation.equals("archive")))
                forward = showArchiveAlertLogPage(bean, pageInfo);
        }
    else {

              if ((operation.equals("purge")))
                  bean.setTitle(bean.getPurgePageTitle());
              else if ((operation.equals("archive")))
                  bean.setTitle(bean.getArchivePageTitle());

            pageInfo.setFileName("database/instance/trcfile/archivepurge/archivePurgeTraceFileSuccess");
            forward = super.handleEvent(pageInfo);
        }

        return forward;
  }

  private PageForward showPurgeAlertLogPage(ArchivePurgeBean bean, PageInfo pageInfo)
    throws IOException, ServletException
  {
      if ((bean == null))
              return null;


       HttpServletRequest request = pageInfo.getServletRequest();
       request.getSession(true);
       bean.setTitle(bean.getPurgePageTitle());
       pageInfo.setFileName("database/instance/trcfile/archivepurge/purgeTraceFile");
       return super.handleEvent(pageInfo);
  }

  private PageForward showArchiveAlertLogPage(ArchivePurgeBean bean, PageInfo pageInfo)
    throws IOException, ServletException
  {
      if ((bean == null))
              return null;


       HttpServletRequest request = pageInfo.getServletRequest();
       request.getSession(true);
       bean.setTitle(bean.getArchivePageTitle());
       pageInfo.setFileName("database/instance/trcfile/archivepurge/archiveTraceFile");
       return super.handleEvent(pageInfo);
  }

  private PageForward showArchiveCredPage(ArchivePurgeBean bean, PageInfo pageInfo)
    throws IOException, ServletException
  {
      if ((bean == null))
              return null;

       HttpServletRequest request = pageInfo.getServletRequest();
       request.getSession(true);
       bean.setTitle(bean.getArchivePageTitle());
       pageInfo.setFileName("database/instance/trcfile/archivepurge/archiveHostCreds");
       return super.handleEvent(pageInfo);
  }

  /**
   * True for any non-empty "errors" table, whether it came from putErrorsOnRequest or from a
   * credential check.
   */
  private boolean areErrorsExist(HttpServletRequest request)
  {
      Hashtable errors = (Hashtable) request.getAttribute("errors");
      if(errors != null && errors.size() > 0)
          return true;
      return false;
  }


  // ----------------------------------------------------------------------
  // OTHER METHODS BELOW
  // This method puts errors on the message bean, so that they get placed
  // in the errorbox.
  // ----------------------------------------------------------------------
  private void putErrorsOnRequest(HttpServletRequest request, Hashtable errors)
  {
    ResourceBundle sdkrb =  NLSUtil.getBundle(SDKUIMsg.class.getName(),
                                                                     request);
    ResourceBundle mtrb =  NLSUtil.getBundle(MultiTargetMsg.class.getName(),
                                             request);

    // Set errors on the pageinfo so that they can appear in the message Box.
    errors.put("titleText", sdkrb.getString("ERROR"));
    errors.put("mainText", mtrb.getString("EXAMINE_AND_CORRECT"));
    Hashtable types = new Hashtable();
    Enumeration keys = errors.keys();
    while (keys.hasMoreElements())
      {
        String key = (String) keys.nextElement();
        types.put(key, "error");
      }

    // Setup the request attributes.
    request.setAttribute("messageType", "error");
    request.setAttribute("errors", errors);
    // "errors" and "messages" point at one and the same table.
    request.setAttribute("messages", errors);
    request.setAttribute("messageTypes", types);
  }



    /**
     * Returns the session's cached bean for this target and type, or builds and caches one on a
     * miss. The locale is refreshed from the request on every call, cached or not.
     */
    public static ArchivePurgeBean getArchivePurgeBean(HttpServletRequest request, boolean useCached)
  {
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();

    // Get the Cache Manager for storing the bean values.
    CacheManager cacheMgr = (CacheManager)
      ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    // Initialize the bean object for the page.
    ArchivePurgeBean bean = null;
    if (useCached)
      bean = (ArchivePurgeBean) cacheMgr.getCachedObject(session, getArchivePurgeBeanName(request));
    if (bean == null)
    {
            // A new bean starts with the archive destination host equal to the source host; the
            // target selector can change it later.
            bean = createArchivePurgeBean(request);
            // Retrieve host information about this instance.
            String sourceDB          = request.getParameter("target");
            request.getParameter("host");
          String sourceType        = request.getParameter("type");
            EMConnection targetConnection =
          MultiTargetUtil.getRepositoryConnection(context, request);

        bean.setUserName(LoginUtil.getUserName(request));
            bean.setSourceDB(sourceDB);
        bean.setSourceType(sourceType);
            bean.setSourceHost(targetConnection);
        bean.setArchiveDestHost(bean.getSourceHost());
        bean.setEnterpriseMode(EMServletUtil.isEnterpriseMode(context));
    }

      // Update the locale based on this request before passing back.
    if (bean != null)
      bean.setLocale(NLSUtil.getClientLocale(request));
    return bean;
  }

  public static void removeArchivePurgeBean(HttpServletRequest request)
  {
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();

    CacheManager cacheMgr = (CacheManager)
      ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    // Remove the Cache for this bean.
    cacheMgr.removeCachedObject(session, getArchivePurgeBeanName(request));
  }

  public static ArchivePurgeBean createArchivePurgeBean(HttpServletRequest request)
  {
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();

    CacheManager cacheMgr = (CacheManager)
      ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    ArchivePurgeBean bean = new ArchivePurgeBean();

    // Delete the bean from the cache.
    removeArchivePurgeBean(request);

    // Cache the bean with the appropriate cache manager.
    cacheMgr.setCachedObject(session,getArchivePurgeBeanName(request), bean, 1200000L);

    return bean;
  }


  /**
   * For example, target "db1" and type "oracle_database" give
   * "archivePurgeBeantrc_db1trc_oracle_database". With neither parameter, every page in the
   * session shares "archivePurgeBean". Every request of the flow must carry the same target and
   * type, or it finds a different bean.
   */
  private static String getArchivePurgeBeanName(HttpServletRequest request)
  {
    // For each bean with the same name, make it unique with some key.
    String name = ARCHIVE_PURGE_BEAN;
    String target = request.getParameter("target");
    if (target != null && target.trim().length() > 0)
      name += "trc"+"_"+target;

    String type = request.getParameter("type");
    if (type != null && type.trim().length() > 0)
            name += "trc"+"_"+type;

    return name;
  }

    private void checkPreferredCredentialsAvailableforSourceHost(ArchivePurgeBean bean, oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    {
        // Preferred credentials are checked only when typed credentials were not chosen. On
        // success they are copied into the bean.
        if(bean.getOverrideCredFlag())
            return;

       ResourceBundle dbRB = ResourceBundle.getBundle(DBMsg.class.getName(), bean.getLocale());

    String errText = null, errTitle = null, sql = null;

    try
      {
        // Get a connection to the repository.
        EMConnection targetConnection =
          MultiTargetUtil.getRepositoryConnection(pageInfo);
            // If the current user does not have a preferred credential set
            if(!bean.isSourceHostPreferredCredentialExist(targetConnection))
            {
               errTitle = "Error";
                String errorStr = dbRB.getString("PREF_CRED_NOT_SET");
                 // The message arguments are the host role and the host name, here "source" and
                 // the source host.
                 errText = MessageFormat.format(errorStr, new Object[] {"source", bean.getSourceHost()});
            }
            else
            {
                String userId   = bean.getSourceHostPrefCredUserId(targetConnection);
                String password = bean.getSourceHostPrefCredPassword(targetConnection);
               // A credential that exists but has a blank user name or password counts as not set.
               if(userId == null || (userId.trim()).length() == 0
                || password == null || (password.trim()).length() == 0)
                {
                errTitle = "Error";
                String errorStr = dbRB.getString("PREF_CRED_NOT_SET");
                 errText = MessageFormat.format(errorStr, new Object[] {"source", bean.getSourceHost()});
                }
                else
                 bean.setPrefCredentials(userId, password);
            }
      }
      catch(Exception e)
      {
        // Get the textual information from the exception.
         errTitle = "Database Error";
         errText = e.toString();
      }

    // Put the error, if any, on the request.
        if (errTitle != null)
        {
          Hashtable error = new Hashtable();
          error.put("titleText", errTitle);
          error.put("mainText", errText);
          HttpServletRequest request = pageInfo.getServletRequest();
          // This replaces any "errors" attribute already on the request. The destination-host
          // check reads this value to combine both messages.
          request.setAttribute("errors", error);
        }
  }

    private void checkPreferredCredentialsAvailableforDestHost(ArchivePurgeBean bean, oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    {
        // Skipped when typed destination credentials were chosen.
        if(bean.getDestOverrideCredFlag())
            return;

       HttpServletRequest request = pageInfo.getServletRequest();
       Hashtable errors = (Hashtable) request.getAttribute("errors");
       ResourceBundle dbRB = ResourceBundle.getBundle(DBMsg.class.getName(), bean.getLocale());

    String errText = null, errTitle = null, sql = null;

    try
      {
        // Get a connection to the repository.
        EMConnection targetConnection =
          MultiTargetUtil.getRepositoryConnection(pageInfo);
            // If the current user does not have a preferred credential set
            if(!bean.isDestHostPreferredCredentialExist(targetConnection))
            {
               errTitle = "Error";
                String errorStr = dbRB.getString("PREF_CRED_NOT_SET");
                 errText = MessageFormat.format(errorStr, new Object[] {"destination", bean.getArchiveDestHost()});
            }
            else
            {
                String userId   = bean.getDestHostPrefCredUserId(targetConnection);
                String password = bean.getDestHostPrefCredPassword(targetConnection);
               if(userId == null || (userId.trim()).length() == 0
                || password == null || (password.trim()).length() == 0)
                {
                errTitle = "Error";
                String errorStr = dbRB.getString("PREF_CRED_NOT_SET");
                 errText = MessageFormat.format(errorStr, new Object[] {"destination", bean.getArchiveDestHost()});
                }
                else
                 bean.setDestPrefCredentials(userId, password);
            }
      }
      catch(Exception e)
      {
        // Get the textual information from the exception.
         errTitle = "Database Error";
         errText = e.toString();
      }

    // Put the error on the request, numbered after an earlier error
    // if there is one.
        if (errTitle != null)
        {
             String prevMainText = null;
             String prevErrTitle = null;
                 if(errors != null)
                 {
                   prevErrTitle = (String) errors.get("titleText");
                   prevMainText = (String) errors.get("mainText");
                   // When the source-host check already left a message, both are joined under this
                   // check's title, e.g. "1.<source text><BR>2.<destination text>". The earlier
                   // table is replaced, not extended.
                   if(prevMainText != null)
                       errText = "1." + prevMainText + "<BR>" + "2." + errText;
                 }

                 Hashtable error = new Hashtable();
                 error.put("titleText", errTitle);
                 error.put("mainText", errText);

                 request.setAttribute("errors", error);
        }
  }


  protected EMConnection getEMConnection (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return LoginController.getEMConnection(request);
  }



  /**
   * This methos inits a ScheduleBean and returns the initialized
   * ScheduleBean.
   *
   * @param  pageInfo PageInfo object.
   * @return ScheduleBean created from scratch.
   **/
  protected ScheduleBean createScheduleBean(PageInfo pageInfo) throws SQLException
  {
    ScheduleBean schBean = new ScheduleBean();

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // Starts as a one-time run at "now"; the repeat-type and duration choices are hidden below.
    schBean.init("now", "oneTimeOnly", "indefinite", -1, null, null,
                 0, 0, true);
    schBean.set5MinuteAccuracy();
    schBean.setShowTimeZone(true);
    schBean.setShowOneTimeOnlyRepeatTypeSB(false);
    schBean.setShowDurationSB(false);
    schBean.setUseLocaleDateFormat(true);
    schBean.setLocale(NLSUtil.getClientLocale(request));
    return schBean;
  }

  /**
   * Used to display the selected directory path returned from RFS.
   * @param pageInfo
   */
  protected PageForward handleRfsReturn(ArchivePurgeBean bean, PageInfo pageInfo)
    throws IOException, ServletException
  {
    PageForward forward = null;

    // Copy over the parameters from the request.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();

    // Copy over the parameters from the request
    String sourceDirLocation = request.getParameter("sourceDirLoc");
    if (sourceDirLocation != null)
    {
      s_log.error("tobias");
      bean.setSourceDirLocation(sourceDirLocation);
        pageInfo.setFileName("database/instance/trcfile/archivepurge/archivePurgeTraceFile");
            forward = null;
    }

  // When both directories are returned, the destination one wins and the archive page is shown.
  String destDirLocation = request.getParameter("destDirLoc");
    if (destDirLocation != null)
    {
      bean.setArchiveDestDirLocation(destDirLocation);
            forward = showArchiveAlertLogPage(bean,pageInfo);
    }

    return (forward);
  }


  public TargetSelectionUIBean initializeTargetSelection(HttpServletRequest request)
  {
    TargetSelectionUIBean targetSelectionUIBean = new TargetSelectionUIBean();

    // return to the current page, without its event parameter
    String returnUrl = URLUtil.getURL(getCurrentURL(request), null);
    returnUrl = removeEventParam(returnUrl);
    if (s_log.isDebugEnabled())
      s_log.debug("Target selector Return URL: "+returnUrl);
    targetSelectionUIBean.setReturnURL(returnUrl);

    targetSelectionUIBean.setShowOnHost(false);

    // set table columns
    String[] strTableColumns =
        {"TARGET_NAME","TARGET_TYPE",
         "HOST_NAME","CURRENT_STATUS"};

    targetSelectionUIBean.setTableColumns(strTableColumns);

    String targetType = "host";
    ArrayList cTypes = new ArrayList();
    cTypes.add(targetType);
    ArrayList aTypes = new ArrayList(cTypes);
    String[] targetTypes = new String[aTypes.size()];
    targetTypes = (String[]) aTypes.toArray(targetTypes);

    targetSelectionUIBean.setTargetTypes(targetTypes);
    targetSelectionUIBean.SetTargetSelectionTypes(targetTypes, true);

    String[] childTargetTypes = new String[cTypes.size()];
    childTargetTypes = (String[]) cTypes.toArray(childTargetTypes);

    targetSelectionUIBean.setChildTypes(childTargetTypes);

    targetSelectionUIBean.setShowAllTargetType(false);

    targetSelectionUIBean.setShowAllChildType(false);

    //Construct a SearchBeam
    SearchParamBean searchBean = new SearchParamBean();
    searchBean.setTargetType(targetType);
    targetSelectionUIBean.setSearchParamBean(searchBean);
    targetSelectionUIBean.setSearchOnLoad(true);
    targetSelectionUIBean.setKeepPreviousSelection(false);
    return targetSelectionUIBean;
  }




  /**
   * The URL without its event parameter; the other parameters stay. For example,
   * "...?target=x&event=load" becomes "...?target=x".
   */
  static String removeEventParam(String url)
  {
    int eventIndex = url.indexOf("?event=");
    if (eventIndex == -1)
      eventIndex = url.indexOf("&event=");
    if (eventIndex == -1)
      return url;
    int endIndex = url.indexOf('&', eventIndex + 1);
    if (endIndex == -1)
      return url.substring(0, eventIndex);
    return url.substring(0, eventIndex + 1) + url.substring(endIndex + 1);
  }

   public static String getCurrentURL(HttpServletRequest request)
   {
    String returnURL = null;
    String pathInfo = request.getPathInfo();
    if (pathInfo.startsWith("/"))  // strip the leading slash
    {
        pathInfo = pathInfo.substring(1);
    }
    returnURL = ServletUtil.getServletContextPath(request, pathInfo);

    String queryString = request.getQueryString();
    if (queryString != null && !queryString.equals(""))
    {
        returnURL += "?" + queryString;
    }

        return returnURL;
    }


    /**
     * If target is selected in target selection popup then set Hostname in bean.
     * @param pageInfo
     * @param bean
     */
    PageForward processSelectedTargets(PageInfo pageInfo,ArchivePurgeBean bean)
        throws IOException, ServletException {
        HttpServletRequest request = pageInfo.getServletRequest();

        TargetSelectionUIBean targetSelectionUIBean =
                TargetSelectionUtil.getTargetSelectionUIBean(request);

        // retrieve selected targets
        ArrayList selectedTargets = targetSelectionUIBean.getSelectedTargets();

        // Only the first selected host is used. An empty selection keeps the current destination
        // host.
        if (null != selectedTargets && !selectedTargets.isEmpty()) {
            // Only one target will be selected (but its a list), so use the first
            // element
            SelectedTarget selTarget = (SelectedTarget) selectedTargets.get(0);

            // set selected archive destination host
            bean.setArchiveDestHost(selTarget.getTargetName());
        }

        return showArchiveCredPage(bean,pageInfo);
    }

    protected PageSegmentContext[] instantiatePageSegmentContexts( String a_filename, HttpServletRequest a_req, HttpServletResponse a_res )
    {
        return (super.instantiatePageSegmentContexts( a_filename, a_req, a_res));
    }


    protected void render(PageInfo pageInfo) throws IOException, ServletException
    {
      HttpServletRequest req = pageInfo.getServletRequest();

      Object o = null;
      // The schedule segment's node is handed over as INCLUDING_PAGE_NODE. An empty
      // StackLayoutBean is used when the segment or its node is absent, so the attribute is never
      // null.
      PageSegmentContext psc = getPageSegmentContext(req, "SCHEDULE_SEGMENT", null);
      if (psc != null)
      {
        Object obj = req.getAttribute(psc.getRefID());
        if (obj != null && obj instanceof UINode)
          o = (MutableUINode)obj;
      }
      if (o == null)
        o = new StackLayoutBean();

      // IncludingPageNode attribute
      req.setAttribute("INCLUDING_PAGE_NODE", o);
      super.render(pageInfo);
    }



     /**
      * Populates the schedule segment's bean just prior to rendering.
      *
      * @param request a  Http request object
      */
     protected void populatePageSegmentBeans(HttpServletRequest request,
         boolean allowPrivateCache)
     {
         ArchivePurgeBean bean = getArchivePurgeBean(request, true);

         // The schedule segment is backed by the bean held in the cached ArchivePurgeBean and is
         // bound to the form named "purgeForm".
         ScheduleSegmentBean scheduleSegmentBean=bean.getScheduleSegmentBean();
         scheduleSegmentBean.setFormName("purgeForm");
         scheduleSegmentBean.setShowDurationAsGracePeriod(true);
         scheduleSegmentBean.setminimumAllowableGracePeriod(10);
         PageSegmentContext psc = getPageSegmentContext(request, "SCHEDULE_SEGMENT", null);
         psc.setPageSegmentBean(scheduleSegmentBean);
     }


} // end class
