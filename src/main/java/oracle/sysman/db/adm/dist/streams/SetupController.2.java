package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamSetupSQLGenerator;
import oracle.sysman.emo.dist.streams.StreamsCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class SetupController extends StreamsController
{
 private static final  Category  s_log = Category.getInstance("eml.streams");
 private static String CONFIRMATION_PAGE = "/database/dist/streams/setup/confirmation";
 private static String SUMMARY_PAGE = "/database/dist/streams/setup/summaryPage";
 private static String EDIT_SCRIPTS_PAGE = "/database/dist/streams/setup/editScripts";
 private static String SHOW_OPTIONS_PAGE = "/database/dist/streams/setup/showSetupOptions";
 private static String FINISH = "finish";


 StreamSetupSQLGenerator sqlGen = null;
 private String target = null;
 private String type   = null;

 // Handles the edit scripts page
 private String onEditScript(PageInfo pageInfo)
 {
    String               pageName = EDIT_SCRIPTS_PAGE;
    String               content = null;
    Hashtable            errors  = new Hashtable();

    HttpServletRequest   request = pageInfo.getServletRequest();
    ResourceBundle       srb   = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
    StreamSetupBean      bean  = null;
    try
    {
     bean = (StreamSetupBean)getBean(pageInfo);
     boolean isSrc10gR2 = false;
     // Clearing scriptEdited here means onFinish treats the script as unedited unless something
     // later sets the flag again.
     bean.setPerformAction("FALSE");
     bean.setScriptEdited(false);

     if(sqlGen == null)
        sqlGen = StreamSetupSQLGenerator.getInstance();
     if(getEMConnection(request).isVersionEqualOrHigher("10.2.0"))
     {
        isSrc10gR2 = true;
     }

     if(bean != null)
     {
         bean.populateTargetDatabases(pageInfo, bean.getDBName());
         bean.prepareDataForSQLGeneration(pageInfo);
         bean.setPageInfo(pageInfo);

         // New-style scripting needs both sides: a source connection at 10.2.0 or higher, and a
         // destination that passes isVersionEqualOrHigherTo10g.
         if(isSrc10gR2 && sqlGen.isVersionEqualOrHigherTo10g((bean.getDestVersion())))
         {
             // use new scripting
             content = sqlGen.getReplicationSetupScript(bean);
         }
         else
         {
             // use old scripting
             content = sqlGen.getReplicateSQLFor101OrBelow(bean, pageInfo, false);
         }
         bean.setSetupScript(content);
     }
    }
    catch(Exception e)
    {
      if(s_log.isDebugEnabled())
       s_log.debug("Exception ", e);

       // Only this exact message is recognised. The script's file path is appended so the user can
       // find the oversized script; any other message is shown as is.
       if("REMOTE SCRIPT TOO BIG 32000".equals(e.getMessage()))
       {
            String error = srb.getString("SCRIPT_TOO_LARGE");
            String file  = sqlGen.getScriptPath(bean, bean.getSetupScriptName());
            errors.put(srb.getString("ERROR"), error+file);
        }
        else
            errors.put(srb.getString("ERROR"), e.getMessage());
    }
    // A null content with no errors, as when the bean is null, still takes the error branch and
    // returns to the calling page.
    if(content != null && errors.isEmpty())
    {
       Hashtable warnings = new Hashtable();
       String warning = srb.getString("EDIT_SCRIPT_WARNING_HEADER");
       ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
       warnings.put("titleText", rb.getString("WARNING"));
       warnings.put("mainText", warning);
       setReqAttribute(request, "warning", warnings);
    }
    else
    {
        pageName = getReqParameter(request, "pageName");
        setErrorMessage(request, srb.getString("SCRIPT_GEN_ERROR"), "error", srb.getString("ERROR"), errors);
    }
    return pageName;
 }

 private String handleSchedulePage(PageInfo pageInfo)
 {
    System.out.println("------handleSchedulePage---");
    String           pageName = SUMMARY_PAGE;
    StreamSetupBean  bean = (StreamSetupBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ScheduleBean schBean  = (ScheduleBean)getScheduleBean(pageInfo);
    Hashtable    errors   = new Hashtable();
    // Schedule fields are copied from the request before versions are resolved, and the summary
    // page is returned whatever happens.
    BeanUtils.setPropertiesFromRequest(schBean, request, errors);

    if(bean != null)
    {
        bean.setPageInfo(pageInfo);
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        // Grid Control and DB Control modes resolve target versions differently.
        if(bean.isGridControl())
            handler.populateTargetVersions(pageInfo, bean);
        else
            handler.populateTargetVersionsForDBCMode(pageInfo, bean);
        // This is plain string equality, so "10.2" and "10.2.0" count as different versions.
        if(bean.getSrcVersion() != null && bean.getSrcVersion().equals(bean.getDestVersion()))
            bean.setSameVersion(true);
        else
            bean.setSameVersion(false);
        // Failures here are only logged, and the summary page is still returned.
        try
        {
         bean.populateTargetDatabases(pageInfo, bean.getDBName());
         bean.prepareDataForSQLGeneration(pageInfo);
        }
        catch(Exception e)
        {
           e.printStackTrace();
        if(s_log.isDebugEnabled())
         s_log.debug("Exception ", e);
        }
    }

    return pageName;
 }


 // handles scripting for pre-10gR2 databases in the topology
 private boolean generatePre10gScript(StreamSetupBean bean, PageInfo pageInfo, Hashtable errors)
 {
    boolean yes = false;
    String  srcVersion = bean.getSrcVersion();
    String  dstVersion = bean.getDestVersion();

    boolean is10g = false;
    boolean is10gR2 = false;
    boolean is10gR2orAbove = true;

    sqlGen = StreamSetupSQLGenerator.getInstance();
        // A destination that fails the 10g check returns false before the version comparison,
        // leaving the bean's script unchanged.
        if(!sqlGen.isVersionEqualOrHigherTo10g(dstVersion))
          return false;

    int sCompareVersion = VersionUtil.compareVersion(srcVersion, "10.2");
    int dCompareVersion = VersionUtil.compareVersion(dstVersion, "10.2");


    if((sCompareVersion >= 0) && (dCompareVersion < 0) &&
        (bean != null))

    {
     HttpServletRequest request = pageInfo.getServletRequest();
     ResourceBundle       srb   = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
     try{
      if(sqlGen == null)
        sqlGen = StreamSetupSQLGenerator.getInstance();

     bean.populateTargetDatabases(pageInfo, bean.getDBName());
     bean.prepareDataForSQLGeneration(pageInfo);
     bean.setPageInfo(pageInfo);

      String content = sqlGen.getReplicationSetupScript(bean);
      if(content == null)
           errors.put(srb.getString("ERROR"), srb.getString("SCRIPT_GEN_ERROR"));
      else
      {
           String newScript = sqlGen.updateSetupScript(content, bean);
           bean.setSetupScript(newScript);
           bean.setScriptEdited(true);
      }
      // True means generation was attempted without an exception, even when a null script put an
      // error into errors.
      yes = true;
   }
    catch(Exception e)
    {
      if(s_log.isDebugEnabled())
       s_log.debug("Exception ", e);
       if("REMOTE SCRIPT TOO BIG 32000".equals(e.getMessage()))
       {
            String error = srb.getString("SCRIPT_TOO_LARGE");
            String file  = sqlGen.getScriptPath(bean, bean.getSetupScriptName());
            errors.put(srb.getString("ERROR"), error+file);
        }
        else
            errors.put(srb.getString("ERROR"), e.getMessage());
    }
   }
   return yes;
 }
 public String onFinish(PageInfo pageInfo)
 {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle       srb   = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

    ScheduleBean schBean  = (ScheduleBean)getScheduleBean(pageInfo);
    Hashtable    errors   = new Hashtable();
    StreamSetupBean      bean =  (StreamSetupBean) getBean(pageInfo);
    boolean is10g = true;
    String destUser = null;
    String destPwd = null;
    String[] jobID = null;
    HashMap map = new HashMap();

    boolean isdownstream = false;
    if (bean.getConfigDownstream())
    {
       isdownstream = true;
    }

    if(bean != null)
    {
    try
      {
        // The lock is the interned "finish" literal held in a static field, so every instance
        // shares it. Script regeneration, the running-setup check and job submission therefore
        // happen one finish request at a time, and two requests cannot both pass the check and
        // start jobs.
        synchronized (FINISH)
        {
            // Only an unedited, non-downstream setup is regenerated here. generatePre10gScript
            // marks the script edited when it replaces it.
            if(!bean.isScriptEdited() && !isdownstream)
            {
                // script not edited so
                // scripting for pre-10gR2 setup
                generatePre10gScript(bean, pageInfo, errors);
            }
            // When an earlier setup is still running, no job is started and no error is added.
            if (!isPreviousSetupRunning(pageInfo))
            {
               jobID = bean.executeScriptsNow(pageInfo, schBean);
               // jobID[2] is stored as execId and EXEC_ID, while jobID[1] goes into the results
               // URL, so a non-null array must have at least three elements.
               if (jobID != null)
               {
                   map.put("runsOrExecutionsChoice","run");
                   map.put("execId",jobID[2]);

                   String contextPath = request.getContextPath();
                   String destURL = "/console/jobs/results$ctxType=ctxSummary$execId=" + jobID[1];
                   setReqAttribute(request, "EXEC_ID", jobID[2]);
                   setReqAttribute(request,"destJob",destURL);
               }
            }
            else
            {
               ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),
                                                   NLSUtil.getClientLocale(request));
            }
        }
      }
      catch(Exception sqe)
      {
            ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));
            errors.put(rb1.getString("ERROR"), sqe.toString());
            if(s_log.isDebugEnabled())
               s_log.debug("Exception ", sqe);
      }
      // Any error, including one from generatePre10gScript, sends the user back to the page named
      // in the request's pageName parameter instead of the confirmation page.
      if(errors != null && errors.size() > 0)
      {
          setErrorMessage(request, "", "error", "ERROR", errors);
          return getReqParameter(request, "pageName");
      }
     }
     return CONFIRMATION_PAGE;
 }

 // handler for Show Options page for creating streams setup
 private String onShowOptions(PageInfo pageInfo) throws IOException
 {
    HttpServletRequest  request = pageInfo.getServletRequest();
    HttpServletResponse response = pageInfo.getServletResponse();
    String target =  getReqParameter(request, "target");
    String type   =  getReqParameter(request, "type");
    String event  =  getReqParameter(request, "event");
    String setupType  =  getReqParameter(request, "setup_type");
    String action = getReqParameter(request, "repl_type");

    String pName  = request.getParameter("pageName");
    System.out.println("onShowOptions pageName = " + pName);

    this.target = target;
    this.type = type;

    String userName = "";
    EMConnection conn = getEMConnection(pageInfo);
    if (conn != null)
       userName = conn.getUsername();

    if (pageInfo != null)
    {
       // A special connection left open from an earlier flow is closed. A SQLException on close is
       // ignored.
       EMConnection repconn = LovController.getSpecialEMConnection(pageInfo);

       if(repconn != null)
       {
         try
         {
            if(!repconn.isClosed())
             repconn.close();
       repconn = null;
         }
         catch (SQLException se)
         {
         }
       }
    }

    // Cached objects are keyed by user name. Without a connection the key ends in an empty name.
    removeCachedObject(pageInfo, "objectBean_"+userName);
    removeCachedObject(pageInfo, "CREATE_STRM_ADMIN_"+userName);

    if(s_log.isDebugEnabled())
    {
      s_log.debug("+++++####### StreamsController : session: "+request.getSession());
      s_log.debug("+++++####### StreamsController : onShowOptions: ERRORINFO => "+(String)request.getSession().getAttribute("ERRORINFO"));
    }

    //Check if there was an error in recovery page
    String recoveryErrors = (String)request.getSession().getAttribute("ERRORINFO");
    // A recovery error saved in the session is shown once, then cleared so it does not reappear,
    // and no further step runs on this request.
    if(recoveryErrors != null && !recoveryErrors.trim().equalsIgnoreCase(""))
    {
      Hashtable    errors   = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),
                                             pageInfo.getServletRequest());
      setErrorMessage(pageInfo.getServletRequest(), recoveryErrors, "error", rb.getString("ERROR"), errors);

      //remove error info from session store
      request.getSession().setAttribute("ERRORINFO",null);
      return SHOW_OPTIONS_PAGE;
    }

    if(null != event && event.equals("continue"))
    {
        String scriptID  = getReqParameter(request, "script_id");
        boolean berror = false;

        boolean isMessaging=false;
        //check if create messaging
        if((action!=null && action.trim().equalsIgnoreCase("messaging")) || (setupType!=null && setupType.equals("createq")))
            isMessaging = true;

        // Step1: Perform recovery if necessary
        if(scriptID != null && !scriptID.equals("") && !isMessaging)
        {
            //scriptID is not null. Recovery is needed
            displayProgressPageForRecovery(pageInfo,scriptID,action);

            try
            {
               StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
               // A return of -1 marks a failed recovery. berror then skips step 2 and the options
               // page is shown without a message, whereas an exception shows its message.
               int i =handler.recoverOperation(getEMConnection(pageInfo), scriptID, action);
               System.out.println("onShowOptions i = "+i);
               if(i==-1)
                   berror=true;
            }
            catch(Exception ex)
            {
               berror = true;
               Hashtable    errors   = new Hashtable();
               ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),
                                                     pageInfo.getServletRequest());
               setErrorMessage(pageInfo.getServletRequest(), ex.getMessage(), "error", rb.getString("ERROR"), errors);

               return SHOW_OPTIONS_PAGE;
            }
        }


        // Step2: Perform step based on setup type

        if(!berror)
        {
            if(null != setupType)
            {
                Hashtable    errors = new Hashtable();

                String redirectURL="";

                Hashtable hash = new Hashtable();
                hash.put("type", type);
                hash.put("target", target);
                // Replication needs valid host credentials and archive log mode. Otherwise the
                // user gets an error with a link to the recovery page for this target and type.
                if(setupType != null && setupType.equals("replication"))
                {
                    String pageName = validateHostCredentials(pageInfo, errors);
                    if(pageName != null)
                        return pageName;

                    if(!isArchiveLogMode(pageInfo))
                    {
                        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
                        errors.put("titleText", rb.getString("ERROR"));
                        errors.put("mainText", rb.getString("CONFIG_PROBLEM_MSG"));
                        setReqAttribute(request, "errors", errors);

                        String link = rb.getString("ENABLE_ARCHIVE_LOG_MODE");
                        HashMap parameter = new HashMap();
                        parameter.put("target", target);
                        parameter.put("type", type);
                        Hashtable urls = new Hashtable();
                        String url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/recovery", parameter);
                        urls.put(link, url);
                        errors.put(link, "");
                        setReqAttribute(request, "msgUrls", urls);
                        return getReqParameter(request, "pageName");
                    }

                    hash.put("previousPage", "setupMain");
                    hash.put("replType", action);
                    hash.put("event", "configStrm");
                    redirectURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup", hash);
                }
                else if(setupType.equals("downstream"))
                {
                    String pageName = validateHostCredentials(pageInfo, errors);
                    if(pageName != null)
                        return pageName;

                    hash.put("event", "configure_downstream");
                    hash.put("previousPage", "setupMain");
                    redirectURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup", hash);
                }
                else if(setupType.equals("createStrmAdmin"))
                {
                   hash.put("event", "createStrmAdmin");
                   hash.put("previousPage", "setupMain");
                   redirectURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup", hash);
                }
                else if(setupType.equals("createq"))
                {
                    hash.put("otype", "schema");
                    hash.put("objectType", "QUEUE");
                    hash.put("event", "create");
                    redirectURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/queue", hash);

                }


                // Only a recognised setup type produces a URL. Any other value falls through to
                // the options page, and after a redirect the options page name is still returned.
                if(null != redirectURL && !redirectURL.equals(""))
                     response.sendRedirect(response.encodeRedirectURL(redirectURL));

           }
        }
    }
    return SHOW_OPTIONS_PAGE;
 }

}
