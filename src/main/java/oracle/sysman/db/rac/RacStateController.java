package oracle.sysman.db.rac;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.state.RacState;
import oracle.sysman.emo.rac.state.RacStateProcessBean;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class controls the logic for interaction with the RAC State
 * page.
 */
public class RacStateController extends RacBaseController
{
          private ResourceBundle m_comMsgBundle;
          private ResourceBundle m_servMsgBundle;

  public static final String RacStateControllerPath = "/console/rac/racState";

  protected static final String PAGE_TITLE_KEY = "RacState.Title";
  /**
   * These are page indexes stored under PAGE_TITLE_KEY. getPageHeader and getNavigatorPath switch
   * on them, and getPageTitle falls back to 0, so LOGIN_PAGE must stay 0.
   */
  protected static final short LOGIN_PAGE       = 0;
  protected static final short STATUS_PAGE      = 1;
  protected static final short STARTUP_PAGE     = 2;
  protected static final short SHUTDOWN_PAGE    = 3;
  protected static final short CONFIRM_PAGE     = 4;
  protected static final short PROGRESS_PAGE    = 5;


  /**
   * Returns the page to initially display if the state cannot be determined
   * from the session, which is the credentials page.
   *
   * @param pageInfo the current pageInfo
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "rac_cs_change_status_credentials_page");
    setPageTitle(pageInfo, LOGIN_PAGE);

    String singleInstURL  = null;
    boolean showSingleInstURL = false;

    // In embedded console mode the credentials page also offers a link to the single-instance
    // change-state page for the repository database, flagged isRepDown=true.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
      String repDBName    = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
      singleInstURL = request.getContextPath() +
           "/console/database/instance/changeState?event=changeState&target=" + repDBName +
           "&type=oracle_database&isRepDown=true";
      showSingleInstURL = true;
    }

    ResourceBundle msgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(),
       pageInfo.getServletRequest().getLocale());

    return super.loadCredsPage(pageInfo, RacStateControllerPath,
       msgBundle.getString("SPECIFY_CREDENTIALS_HEADER"),
       msgBundle.getString("SPECIFY_CREDENTIALS_DESC"),
       "cancel", "loadStatus", showSingleInstURL, singleInstURL, false);
  }


  /**
   * Sets the text on the credentials page, according to the parameters.
   *
   * @param pageInfo the current pageInfo
   * @param showSingleInstanceUrl whether to show the link to the old page or not
   * @param url the url for the link, if it is to be shown
   */
  public void setCredentialsPageText(PageInfo pageInfo, boolean showSingleInstanceUrl, String url)
  {
    RacState racState = (RacState)getStateBean(pageInfo);

    // In the SIHA case the page asks for host credentials, and the single-instance link is always
    // hidden.
    if (racState.isSihaCaseBool())
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      ResourceBundle msgBundle = ResourceBundle.getBundle
           (RacCommonMsg.class.getName(), req.getLocale());

      req.setAttribute("specifyClusterCredentials",
           msgBundle.getString("SPECIFY_HOST_CREDENTIALS"));
      req.setAttribute("specifyClusterCredentialsDesc",
           msgBundle.getString("SPECIFY_HOST_CREDENTIALS_DESC"));
      req.setAttribute("showSingleInstURL", "false");
    }
    else
    {
      super.setCredentialsPageText(pageInfo, showSingleInstanceUrl, url);
    }
  }

  /**
   * Clears the message box of the state bean and returns the default page.
   *
   * @param pageInfo the current pageInfo
   */
  public String getDefaultWithErrors(PageInfo pageInfo)
  {
    RacState racState = (RacState)getStateBean(pageInfo);
    if (racState != null)
      racState.resetMsgBox();
    return getDefaultPage(pageInfo);
  }


  /**
   * Returns the URL of the advanced options shutdown page
   */
  public String getShutdownAdvancedPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "rac_cs_change_status_shutdown_page");
    setPageTitle(pageInfo, SHUTDOWN_PAGE);
    return "/rac/state/shutdown";
  }

  public String getStartupAdvancedPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "rac_cs_change_status_startup_page");
    setPageTitle(pageInfo, STARTUP_PAGE);
    return "/rac/state/startup";
  }

  public String getStatusPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "rac_cs_change_status_status_page");
    setPageTitle(pageInfo, STATUS_PAGE);
    return "/rac/state/status";
  }

  public String getConfirmPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "rac_cs_change_status_confirmation_page");
    setPageTitle(pageInfo, CONFIRM_PAGE);
    return "/rac/state/confirm";
  }

  public String getProcessingPage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, PROGRESS_PAGE);
    return "/rac/state/processingPage";
  }

  public String getWebBounceWarningPage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, PROGRESS_PAGE);
    return "/database/instance/changeState/webBounceWarningPage";
  }

  /**
   * Handles the <b>cancel</b> event.  May be overridden by
   * controllers that extend this class. </br>
   * Default implementation forwards back to the cancelURL.
   *
   * @param pageInfo the current pageInfo
   */


  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // The bean's cancelURL is checked first, then the session's "cancelURL". The cluster homepage
    // is used only when both are absent.
    String cancelURL = ((RacState)getStateBean(pageInfo)).getCancelURL();
    if(cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");
    if (cancelURL != null)
    {
      setPageForward(pageInfo, new PageForward(cancelURL, true));
      return null;
    }

    // we shouldn't ever get here but just in case
    // go back to the cluster homepage
    String target = request.getParameter("target");
    String  type   = request.getParameter("type");
    cancelURL = RacLinkingUtil.getHomepageURL(request.getContextPath(),
                           "doLoad", target, type, "1");

    setPageForward(pageInfo, new PageForward(cancelURL, true));
    return null;
  }


  public String getMainForwardURL(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      RacState racState = (RacState)getStateBean(pageInfo);
      // The noLoadStatus event redisplays the status page without starting a new load process.
      // Operations redirect here after they finish so the result message is shown.
      return request.getRequestURI()
               + "?event=noLoadStatus"
               + "&target=" + racState.getTargetName()
               + "&type=" + racState.getTargetType();
  }


  public Class  getBeanClass(PageInfo pageInfo)
  {
    return RacState.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "racStateBean";
  }

  /**
   * Returns the state bean with the current pageInfo set on it.
   */
  protected Object getStateBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    RacState racState = (RacState)getBean(pageInfo);

    // The cached bean outlives the request, so the current pageInfo is set on it on every lookup,
    // and the request through which it reads the credentials.
    racState.setPageInfo(pageInfo);
    setCredentials(pageInfo, racState);
    return racState;

  } // end of getStateBean


  protected Object getBean(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      // The bean is built once and then cached under "racStateBean". Later requests reuse it, so
      // fields such as doRestart, opType and the message box carry over between requests.
      RacState stateObj = (RacState)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

      if (stateObj == null)
      {
        try
        {
           // If instantiation itself throws, stateObj stays null, nothing is cached and null is
           // returned. A failure after this line returns the partly filled bean without caching it,
           // so the next request builds it again.
           stateObj = (RacState)getBeanClass(pageInfo).newInstance();
           String[] dbProps;
           setBeanProperties(pageInfo, stateObj);
           stateObj.setPageInfo(pageInfo);
           // The index use below is fixed. [0] is the local SID, and also the db name in the SIHA
           // case. [1] is the db name otherwise. [2] is the Oracle home and [3] is the agent URL.
           dbProps = DBVerify.getDBProperties(pageInfo, stateObj.getTargetName(),
                                              stateObj.getTargetType(), false);

           // set the db properties for the state object
           stateObj.setSihaCase(request.getParameter("sihaCase"));
           if (stateObj.isSihaCaseBool())
           {
             stateObj.setDbName(dbProps[0]);
             stateObj.initCreds(stateObj.getTargetName(), stateObj.getTargetType(), true);

             //Get the Siha OS user name and password (if any) from the session
             String osUserName = (String) session.getAttribute("SihaOsUserName");
             if (osUserName != null && !("".equals(osUserName)))
               stateObj.setHostUserName(osUserName);

             String osUserPassword = (String) session.getAttribute("SihaOsPassword");
             if (osUserPassword != null && !("".equals(osUserPassword)))
               stateObj.setHostSecretPassword(osUserPassword);

             // clean up the session
             session.setAttribute("SihaOsUserName", null);
             session.setAttribute("SihaOsPassword", null);
           }
           else
           {
             stateObj.setDbName(dbProps[1]);
           }
           stateObj.setOracleHome(dbProps[2]);
           stateObj.setEmdURL(dbProps[3]);
           stateObj.setLocalSID(dbProps[0]);
           EMConnection conn = ClusterUtil.getRepConnection(pageInfo);
           String instTarget = RacDatabaseUtil.getInstOnMasterAgent(conn, stateObj.getTargetName());
           if (instTarget != null)
             stateObj.setLocalInstTarget(instTarget);

           stateObj.setDBStatePerlPath(pageInfo);

           stateObj.setLocale(pageInfo.getServletRequest().getLocale());
        }
        catch (Exception e)
        {
          RacTargetUtil.logStackTrace(s_log, "ERROR in RacStateController.getBean(): " + e.toString(), e);
          return stateObj;
        }

        if (stateObj != null)
          setCachedObject(pageInfo, getDefaultBeanName(pageInfo), stateObj);
      }


      return stateObj;
  }


  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    RacState racState = (RacState)getStateBean(pageInfo);
    onSubmitForm(pageInfo);

    // The selected rows must be read before onSort runs, because the request's row indexes
    // describe the order the table had when it was posted.
    ArrayList selectedIndexList = getSelectedInstsBeforeSort(pageInfo);

    // Call onSort to handle sorting now we've got the desired data
    onSort(pageInfo);

    //unmask all
    for (int i = 0; i<racState.getDBInfo().getNumInstances(); i++)
    {
      String instid = racState.getDBInfo().getInstanceName(i);
      racState.setMask(instid, false);
    }

    //mask the previously selected instances
    for (int i=0;i<selectedIndexList.size(); i++)
    {
      String instid = (String)selectedIndexList.get(i);
      racState.setMask(instid, true);
    }

    return getStatusNoLoad(pageInfo);
  }


  private ArrayList getSelectedInstsBeforeSort(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String length_s = request.getParameter("stateDataSource:length");
    ArrayList selectedIndexList = new ArrayList();
    // A missing length gives an empty list. A non-numeric length throws NumberFormatException.
    if(length_s!=null)
    {
      int length = Integer.parseInt(length_s);
      for (int i = 0;i<length; i++)
      {
        String sSelectedIndex = request.getParameter("stateDataSource:selected:" + i);
        String instid = request.getParameter("stateDataSource:instid:" + i);
        if(s_log.isDebugEnabled())
        {
          s_log.debug("instid = " + instid);
          s_log.debug("selectedIndex for row #" + i + " = " + sSelectedIndex);
        }
        if(sSelectedIndex!=null)
          selectedIndexList.add(instid);
      }
    }

    return selectedIndexList;
  }


  /**
   * This method sets the request attributes so they're available
   * within the JSP.
   *
   * @param pageInfo the current pageInfo
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    request.getParameter("operation");
    request.setAttribute(getDefaultBeanName(pageInfo), getStateBean(pageInfo));

    request.setAttribute("DBMsgCommonBundle",
         new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

    request.setAttribute("ChangeStateMsgBundle",
	new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request)));

    request.setAttribute("racCommonMsgBundle",
	new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));

     // These bundles are refreshed on each call here. getAndCheckSelectedInsts reads
     // m_servMsgBundle.
     m_comMsgBundle = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
     m_servMsgBundle = NLSUtil.getBundle(RacServicesMsg.class.getName(), request);

    String target = request.getParameter("target");
    String  type   = request.getParameter("type");
    String racTopSessURL = RacLinkingUtil.getTopSessionsURL(request.getContextPath(),
                           "doLoad", target, type);
    request.setAttribute("browseSessionsUrl", racTopSessURL);

    request.setAttribute("refreshDest", RacLinkingUtil.getStateURL(request.getContextPath(),
                           "loadStatus", target, type));
    RacState racState = (RacState)getStateBean(pageInfo);
    request.setAttribute("credsBean", racState);

    racState.setPageInfo(pageInfo);
    racState.initCreds(target, type, true);

   // Number of Instances to display
    String instNum = request.getParameter("instNum");

    if (instNum != null)
    {
      int blocksize = 0;
      try
      {
        blocksize = Integer.parseInt(instNum);
      }
      catch (NumberFormatException e)
      {
        // not a number: keep the current block size
      }
      if (blocksize != 0)
      {
        request.setAttribute("blockSize", new Integer(blocksize));
        racState.setBlocksize(blocksize);
      }
    }
    else
    {
       // if the blocksize wasn't passed in (as in Operation events)
       // just take it from the bean itself
        request.setAttribute("blockSize", new Integer(racState.getBlocksize()));
    }

    // Send back cancel URL so return is correct
    String cancelURL = request.getParameter("cancelURL");
    if (cancelURL != null && !cancelURL.equals("") && isLocalURL(cancelURL))
      racState.setCancelURL(cancelURL);
  }

  /**
   * Returns whether the given URL is a path on this server.
   */
  private static boolean isLocalURL(String url)
  {
    return url.startsWith("/") && !url.startsWith("//")
           && !url.startsWith("/\\");
  }


  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return false;
  }


  /**
   * Operation for a given event.  This can be overriden by a child
   * class base on event.  Otherwise the default is done.
   *
   * @param event the event
   * @param pageInfo the current pageInfo
   * @return the redirection URL.  If null, none will be done.
   */
  protected String onEvent(String event, PageInfo pageInfo)
             throws ServletException, IOException
  {
    String newPage = null;

    // A timed-out session ends the event here with no page and no forward.
    if (checkSessionTimeout(pageInfo))
      return null;

    if (event.equals("cancel"))
    {
        newPage = onCancel(pageInfo);
    }
    else if(event.equals("loadStatus"))
    {
        RacState racState = (RacState)getStateBean(pageInfo);
        // When doRestartAllNoConfirm has set doRestart, the next credentials post runs restart-all
        // instead of loading the status table.
        if(!racState.getDoRestart())
          newPage = onLoadStatus(pageInfo);
        else
          newPage = handleRestartAll(pageInfo);
    }
    else if(event.equals("noLoadStatus"))
    {//Used when need forward not from post of credentials page
        newPage = getStatusNoLoad(pageInfo);
    }
    else if (event.equals("confirmStartup"))
    {
        //event sent from startupFor Selected Instances
        newPage = onConfirmOperation(pageInfo, 11);
    }
    else if (event.equals("confirmShutdown"))
    {
        //event sent from shutdown Selected Instances
        newPage = onConfirmOperation(pageInfo, 12);
    }    
    else if (event.equals("confirmStartupAll"))
    {
       //event sent from startup button at top when startup all
       newPage = onConfirmOperationAll(pageInfo, 11);
    }
    else if (event.equals("confirmShutdownAll"))
    {
       //event sent from shutdown button at top when shutdown all
        newPage = onConfirmOperationAll(pageInfo, 12);
    }
    else if (event.equals("doOperation") )
    {
      //method based on operation set in racState
        newPage = handleOperation(pageInfo);
    }
    else if (event.equals("doRestartAllNoConfirm") )
    {
       RacState racState = (RacState)getStateBean(pageInfo);
       racState.setDoRestart(true);
       newPage = getDefaultPage(pageInfo);
    }
    else if(event.equals("advOptions"))
    {
        newPage = onGetAdvancedOptions(pageInfo);
    }
    else if(event.equals("setAdvOptions"))
    {
        newPage = onSetAdvancedOptions(pageInfo);
    }
    else if(event.equals("cancelAdvanced"))
    {
        newPage = onCancelAdvanced(pageInfo);
    }
    else if(event.equals("noConfirm"))
    {
        newPage = onNoConfirm(pageInfo);
    }
    else if(event.equals("refresh"))
    {
        newPage = onProcessPageRefresh(pageInfo);
    }
    else if(event.equals("endProcess"))
    {
        newPage = onEndProcess(pageInfo);
    }
    else
       newPage = getDefaultPage(pageInfo);

    return newPage;
  }


  /**
   * This method handles a goto event on the goto field. </br>
   * Default implementation forwards back again to the redirection URL.
   *
   * @param pageInfo the current pageInfo
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);

    onGoto(pageInfo);

    setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
    return null;
  }

  protected String getStatusNoLoad(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      RacState racState = (RacState)getStateBean(pageInfo);
      // useForward is one-shot: it is read and cleared here. handleRestartAll is the place that
      // sets it.
      boolean useForward = racState.getUseForwardURL();
      racState.setUseForwardURL(false);

      //start with assumption of no restart needed
      racState.setDoRestart(false);

      // Without a forward, the message is moved into the request and the bean's box is cleared, so
      // it shows only once.
      if(useForward==false)
      {//no forward: show the message on the status page
          if (racState.getMsgTitle()!=null && racState.getMsg() != null)
            setMessage(request, racState.getMsgType(),
                             racState.getMsgTitle(),
                             racState.getMsg());
          racState.resetMsgBox();
          return getStatusPage(pageInfo);
      }

      //forwarding: keep the message box in the session
      if (racState.getMsgTitle()!=null && racState.getMsg() != null)
        setMessage(session,
                          racState.getMsgType(),
                          racState.getMsgTitle(),
                          racState.getMsg());

      String cancelURL = (String)session.getAttribute("cancelURL");
      if(cancelURL!=null)
         setPageForward(pageInfo, new PageForward(cancelURL, true));
      refreshDBConnection(pageInfo);
      return null;
  }

  protected String onLoadStatus(PageInfo pageInfo)
  {
      onSubmitForm(pageInfo);
      setCredsBeanInRequest(pageInfo);

      HttpServletRequest request = pageInfo.getServletRequest();
      if (!haveLoginCredentials(pageInfo, false))
      {
        Hashtable loginErrs = getLoginErrors(pageInfo, false);
        request.setAttribute("msgBox", loginErrs);
        request.setAttribute("messageType", "error");
        return getDefaultWithErrors(pageInfo);
      }


      RacState racState = (RacState)getStateBean(pageInfo);

      if(racState!=null)
      {
          racState.setRefreshTime();
          return processPageLaunch(pageInfo, racState, false, 0);

      }
      else
        return getDefaultPage(pageInfo);
  }


  /**
   * opType is stored before the check, because the error and warning texts are chosen by operation
   * type.
   */
  public String onConfirmOperation(PageInfo pageInfo, int opType)
  {
    RacState racState = (RacState)getStateBean(pageInfo);
    racState.setOpType(opType);

    racState.resetDefaultOptions();

    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("showStartInfo","false");

    getAndCheckSelectedInsts(pageInfo, racState, opType);
    return getConfirmPage(pageInfo);
  }

  public String onConfirmOperationAll(PageInfo pageInfo, int opType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacState racState = (RacState)getStateBean(pageInfo);
    racState.resetDefaultOptions();

    getAndCheckAllInsts(pageInfo, racState, opType);

    racState.setOpType(opType);

    request.setAttribute("showStartInfo","false");
    return getConfirmPage(pageInfo);
  }

  public void getAndCheckSelectedInsts(PageInfo pageInfo, RacState racState, int opType)
 {
    // An empty selection gives an error box, while a disallowed operation gives a warning box.
    // Either way a redirect to the status page is set.
    boolean isSel = getSelectedInsts(pageInfo);
    if(!isSel)
    {
        String errTitle = racState.getErrorTitle(opType);
        racState.setMsg(m_servMsgBundle.getString("SELECT_INSTANCE"));
        racState.setMsgTitle(errTitle);
        racState.setMsgType("error");
        setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
        return;
    }

    if(!racState.isOpAllowed(opType))
    {
        String notAllowedMsg = racState.getNotAllowedMsg(opType);
        String notAllowedTitle = racState.getErrorTitle(opType);
        racState.setMsg(notAllowedMsg);
        racState.setMsgTitle(notAllowedTitle);
        racState.setMsgType("warning");
        setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
        return;
    }
  }

  public void getAndCheckAllInsts(PageInfo pageInfo, RacState racState, int opType)
  {
    pageInfo.getServletRequest();
    // selectAll replaces any earlier row selection before the operation is checked.
    racState.selectAll();
    if(!racState.isOpAllowed(opType))
    {
        String notAllowedMsg = racState.getNotAllowedMsg(opType);
        String notAllowedTitle = racState.getErrorTitle(opType);
        racState.setMsg(notAllowedMsg);
        racState.setMsgTitle(notAllowedTitle);
        racState.setMsgType("warning");
        setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
        return;
    }
  }

  public String onGetAdvancedOptions(PageInfo pageInfo)
  {
      RacState racState = (RacState)getStateBean(pageInfo);
      int opType = racState.getOpType();
      switch(opType)
      {
          case 11:
            return getStartupAdvancedPage(pageInfo);
          case 12:
            return getShutdownAdvancedPage(pageInfo);
          default:
            return getStatusPage(pageInfo);
      }
  }

  public String onSetAdvancedOptions(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      RacState racState = (RacState)getStateBean(pageInfo);
      int opType = racState.getOpType();
      Hashtable errors;
      switch(opType)
      {
          case 11:
            // The checkbox names are passed along because an unchecked box sends no request
            // parameter.
            Vector cbox  = new Vector();
            cbox.addElement("forced");
            cbox.addElement("restricted");
            errors  = onSubmitForm(pageInfo, cbox);
            // The startup info is shown only for startup (11).
            request.setAttribute("showStartInfo","true");
            return getConfirmPage(pageInfo);
          case 12:
            Vector checkBoxs = new Vector();
            checkBoxs.add("forcedShutDown");
            errors = onSubmitForm(pageInfo, checkBoxs);
            request.setAttribute("showStartInfo","false");
            return getConfirmPage(pageInfo);
          default:
            return getConfirmPage(pageInfo);
      }
  }

  public String onCancelAdvanced(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      RacState racState = (RacState)getStateBean(pageInfo);
      int opType = racState.getOpType();
      if(opType==11)
           request.setAttribute("showStartInfo","true");
      return getConfirmPage(pageInfo);
  }

  public String onNoConfirm(PageInfo pageInfo)
  {
      RacState racState = (RacState)getStateBean(pageInfo);
      // The "nobox" type with an empty title and text suppresses the message box on the redirected
      // status page.
      racState.setMsg("");
      racState.setMsgTitle("");
      racState.setMsgType("nobox");
      setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
      return null;
  }


  public String handleOperation(PageInfo pageInfo)
  {
    RacState racState = (RacState)getStateBean(pageInfo);
    racState.setEmUser(LoginUtil.getUserName(pageInfo.getServletRequest()));

    int opType = racState.getOpType();
    return doOperation(pageInfo, opType);
  }

  public String handleRestartAll(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    pageInfo.getServletRequest();

    // Without credentials this returns to the credentials page with no error box.
    if (!haveLoginCredentials(pageInfo, false))
    {
        return getDefaultPage(pageInfo);
    }


    RacState racState = (RacState)getStateBean(pageInfo);
    racState.setOpType(13);

    racState.resetDefaultOptions();
    // This makes the end of the process forward to the session cancelURL through getStatusNoLoad,
    // instead of showing the status page.
    racState.setUseForwardURL(true);

    return doOperation(pageInfo, 13);

  }

  private void refreshDBConnection(PageInfo pageInfo)
  {
    EMConnection conn = getEMConnection(pageInfo);
    try
    {
      if (conn != null)
        conn.refresh();
    }
    catch(java.sql.SQLException e)
    {
      s_log.error(e,e);
    }
  }

  public String doOperation(PageInfo pageInfo, int opType)
  {

    RacState racState = (RacState)getStateBean(pageInfo);
    //handle the operation processing through the processing page
    return processPageLaunch(pageInfo, racState, true, opType);
  }

  public String processPageLaunch(PageInfo pageInfo, RacState racState, boolean isOp, int opType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //here we initialize the state to require the processing page functionality in the job
    RacStateProcessBean processBean =
            new RacStateProcessBean(racState, isOp);

    // isOp false runs the status load, which ignores opType. isOp true runs the operation in
    // opType.
    racState.setIsOp(isOp);

    if(!isOp)
    {
        processBean.startPageLoadProcessing();
    }
    else
    {
        racState.setOpType(opType);
        processBean.setOpType(opType);
        processBean.startOperationProcessing();
    }
    if(s_log.isDebugEnabled())
    {
      s_log.debug("RacStateController:processPageLoad: started progress page process....");
    }

    Hashtable processTable = getProcessTable(pageInfo);
    // The bean is registered under its id, and the id is sent to the page. Refresh and endProcess
    // look it up by the posted processId.
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());

    // A full shutdown (12) or restart-all (13) from the embedded console takes the console's own
    // database down. The warning page is shown instead of the progress page.
    if (EMServletUtil.isEmbeddedDBConsoleMode
        (pageInfo.getServletContext()) && isOp &&
        ((opType == 12 && racState.isFullDBShutdown()) ||
         (opType == 13)))
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(),
                                              NLSUtil.getClientLocale(request));
      String webBounceWarningMsg = "";
      if (opType == 12)
      {
        webBounceWarningMsg =  rb.getString("DB_CONSOLE_SHUTDOWN_DB_LABEL");
      }
      else
      {
        webBounceWarningMsg = rb.getString("DB_CONSOLE_RESTART_DB_LABEL");
      }

      request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
      request.setAttribute("currentOperationHeader", racState.getProcessPageHeader());

      // in DB console mode the connection with the repository goes down
      // when the db goes down, so we do a full page refresh by reloading
      // the whole console to remove any cached objects
      request.setAttribute("refreshUrl", request.getContextPath());

      return getWebBounceWarningPage(pageInfo);
    }

    return getProcessingPage(pageInfo);
 }


  public String onProcessPageRefresh(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String processId = request.getParameter("processId");
    RacStateProcessBean processBean = null;
    Hashtable processTable = getProcessTable(pageInfo);
    if(processId!=null)
       processBean  = (RacStateProcessBean)processTable.get(processId);

    // If process is not done, return current page
    if (processBean != null && !processBean.processingDone())
       return getProcessingPage(pageInfo);

    //if done go to redirect page
    String pageName = request.getParameter("pageName");
    RacState racState = (RacState)getBean(pageInfo);


    // The redirect page is used only when the caller reports that it is the processing page. Any
    // other page name goes to the status page.
    if (getProcessingPage(pageInfo).equals(pageName))
    {
        return "/rac/state/redirect";
    }
    else
    {
        //otherwise go to status page
        if (s_log.isEnabledFor(Priority.ERROR))
        {
          s_log.error("RacStateController.onProcessPageRefresh: process is done but redirect page name is not recognized.  No redirect done.");
        }
        return getStatusPage(pageInfo);
    }
  }

  public String onEndProcess(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacState racState = (RacState)getBean(pageInfo);

    String processId = request.getParameter("processId");
    boolean hasErr = false;
    int errType = 0;
    int opType = 0;
    String errMsg = "";
    RacStateProcessBean processBean = null;
    Hashtable processTable = getProcessTable(pageInfo);
    if(processId!=null)
       processBean  = (RacStateProcessBean)processTable.get(processId);

    if(processBean == null)
    {
        return getDefaultWithErrors(pageInfo);
    }

    if (processBean != null)
    {
        //remove the process bean temporarily stored in the hashtable
        processTable.remove(processId);
        //get the error info out of the process bean
        {
          hasErr  = processBean.hasError();
          errType = processBean.getErrorType();
          errMsg  = processBean.getErrorMsg();
        }
        if(processBean.isOpProcess())
        {
          opType = processBean.getOpType();
        }

        if (s_log.isEnabledFor(Priority.ERROR))
        {
          s_log.error("RacStateController.onEndProcess: hasErr = " + hasErr + ", errType = " + errType +
                ", errMsg= " + errMsg);
        }

        racState.resetMsgBox();
        if (!hasErr)
        {
            String success_msg;
            String success_title;
            if(processBean.isOpProcess())
            {
                success_msg = racState.getSuccessMsg(opType);
                success_title = racState.getSuccessTitle(opType);
                racState.setMsg(success_msg);
                racState.setMsgTitle(success_title);
                racState.setMsgType("info");
                // The status update is skipped while a restart is in progress.
                if(!racState.getDoRestart())
                  racState.updateStatus(opType); //update DBInfo after an operation
                //try forwarding to main page
                setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
                return null;
            }
            else
            {//this is coming from setting repDownState
               // A finished status load goes to the status page. In the SIHA case it goes instead
               // to a startup or shutdown confirmation, chosen by the state of instance 0.
               if (!racState.isSihaCaseBool())
               {
                 setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
                 return null;
               }
               // prepare redirect url for startup/shutdown operation
               if( racState.getStateDataSource().getDBInfo().isInstStopped(0))
               {
                   // Redirect to startup confirmation page
                   setPageForward(pageInfo, new PageForward(request.getRequestURI()
                             + "?event=confirmStartupAll"
                             + "&target=" + racState.getTargetName()
                             + "&type=" + racState.getTargetType(), true));
               }
               else if ( racState.getStateDataSource().getDBInfo().isInstStarted(0))
               {
                   // Redirect to shutdown confirmation page
                   setPageForward(pageInfo, new PageForward(request.getRequestURI()
                             + "?event=confirmShutdownAll"
                             + "&target=" + racState.getTargetName()
                            + "&type=" + racState.getTargetType(), true));
               }
               else
               {
                   setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
               }
               return null;
            }
         }
         else
         {
            String errBoxMsg = "";
            if(processBean.isOpProcess())
              errBoxMsg = racState.getErrorMsgForType(errType, errMsg, true);
            else
              errBoxMsg = racState.getErrorMsgForType(errType, errMsg, false);
            String errBoxTitle = racState.getErrorTitleForType(errType);
            racState.setMsg(errBoxMsg);
            racState.setMsgTitle(errBoxTitle);
            racState.setMsgType("error");
            // Errors from an operation show on the status page. Errors from the status load are
            // treated as login errors: the message is put on the request before
            // getDefaultWithErrors clears the bean's box.
            if(processBean.isOpProcess())
            {//handle error here
                setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
                return null;
            }
            else
            {//handle login error here
                setMessage(request, "error", errBoxTitle, errBoxMsg);
                return getDefaultWithErrors(pageInfo);
            }
         }
    }
    else
    {
        if (s_log.isEnabledFor(Priority.ERROR))
        {
          s_log.error("RacStateController.onEndProcess: processBean is null and not starting from repDown state.");
        }
            return getStatusPage(pageInfo);
    }
  }

    /**
   * Handles the request parameters for selected instances.
   *
   * @return whether any are selected, also updates the state object accordingly
   */
  private boolean getSelectedInsts(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacState racState = (RacState)getStateBean(pageInfo);

    String length_s = request.getParameter("stateDataSource:length");
    // Only rows listed in the request are changed. A missing length leaves every mask as it is,
    // and a non-numeric length throws NumberFormatException.
    if(length_s!=null)
    {
      int length = Integer.parseInt(length_s);
      for (int i = 0;i<length; i++)
      {
        String sSelectedIndex = request.getParameter("stateDataSource:selected:" + i);
        String instid = request.getParameter("stateDataSource:instid:" + i);
        if(s_log.isDebugEnabled())
        {
          s_log.debug("instid = " + instid);
          s_log.debug("selectedIndex for row #" + i + " = " + sSelectedIndex);
        }
        // A row counts as selected when its "selected" parameter is present, whatever its value.
        if(sSelectedIndex!=null)
          racState.setMask(instid, true);//selected instances are masked
       else
          racState.setMask(instid, false);//unselected instances are unmasked
     }
   } //end checking rows

    // The result covers all instances in the bean, not only the rows in this request.
    return racState.anySelected();
  }


  /**
   * This message manages the onSubmitForm event.
   *
   * Overridden from super.onSubmitForm so selected can be updated in bean
   *
   * @param pageInfo the current pageInfo
   * @return Hashtable of problems (key and value)
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Hashtable errors = super.onSubmitForm(pageInfo);
    // The selection is read on every form submit so the masks follow the posted checkboxes.
    getSelectedInsts(pageInfo);
    return errors;
  }

  /**
   * Stores the index of the current page in the request.
   *
   * @param pageInfo pageInfo object
   * @param s the page index
   */
  protected void  setPageTitle(PageInfo pageInfo,
                                short s)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(PAGE_TITLE_KEY, new Short(s));
  }

  /**
   * Returns the index of the current page
   *
   * @param pageInfo pageInfo object
   * @return the page index, the login page if none is set
   */
  protected short getPageTitle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Short s = (Short)request.getAttribute(PAGE_TITLE_KEY);
    // With no page index set in the request, the login page is assumed.
    if(s==null)
      s = new Short((short)0);
    return s.shortValue();
  }

  /**
   * Returns the page header for the given pageInfo object.
   *
   * @param pageInfo the pageInfo object
   * @return the page header
   */
  public String  getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle rac_msgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(),
       pageInfo.getServletRequest().getLocale());
    RacState racState = (RacState)getStateBean(pageInfo);

    short s = getPageTitle(pageInfo);
    switch(s)
    {
        case LOGIN_PAGE:
            return rac_msgBundle.getString("SPECIFY_CREDENTIALS_HEADER");
        case STATUS_PAGE:
               return rac_msgBundle.getString("RAC_INST_STATUS_HEADER");
        case STARTUP_PAGE:
               return rac_msgBundle.getString("STARTUP_DATABASE_HEADER");
        case SHUTDOWN_PAGE:
               return rac_msgBundle.getString("SHUTDOWN_DATABASE_HEADER");
        case CONFIRM_PAGE:
               return rac_msgBundle.getString("CONFIRM_STARTSHUT_HEADER");
        case PROGRESS_PAGE:
               return racState.getProcessPageHeader();
        default:
            return null;
    }
  }

  /**
   * Returns the navigator path selection information for the given pageInfo
   * object.  This can be overridden by a controller for a specific page.
   *
   * @param pageInfo the pageInfo object
   * @return the navigator path information
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(),
       NLSUtil.getClientLocale(request));
    RacState obj = (RacState)getStateBean(pageInfo);
    String clusterName = obj.getClusterName();
    String dbName = obj.getTargetName();

    // While the repository is down, no breadcrumbs are shown.
    if(obj.getIsRepDown())
    { //no breadcrumbs while the repository is down
        return null;
    }

    if (clusterName == null)
      clusterName = RacTargetUtil.getPropValue(pageInfo, obj.getTargetName(), obj.getTargetType(), "ClusterName");

    if(dbName==null)
        dbName = "";

    if (obj.isSihaCaseBool())
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    else
      RacLinkFactory.addTargetLinks(pageInfo.getServletContext(),
                                   pageInfo.getServletRequest(),
                                   clusterName,
                                   dbName,
                                   1,
                                   links);


     short titleKey = getPageTitle(pageInfo);
    // The progress page shows no breadcrumbs, and the target links built above are dropped.
    if(titleKey==PROGRESS_PAGE)
        return null;

    Link tmplink;

    // On the credentials page the crumb reloads with doLoad. On the other pages it goes back to
    // the status table with loadStatus.
    if(titleKey==LOGIN_PAGE)
    {
        tmplink = new Link();
        tmplink.setName("State");
        tmplink.setDestination(RacLinkingUtil.getStateURL(obj.getContextPath(),
                           "doLoad", obj.getTargetName(), obj.getTargetType()));
        tmplink.setText(rb.getString("SPECIFY_CREDENTIALS_HEADER"));
        links.addElement(tmplink);
    }
    else
    {
        tmplink = new Link();
        tmplink.setName("State");
        tmplink.setDestination(RacLinkingUtil.getStateURL(obj.getContextPath(),
                           "loadStatus", obj.getTargetName(), obj.getTargetType()));
        tmplink.setText(rb.getString("RAC_INST_STATUS_HEADER"));
        links.addElement(tmplink);
    }

    if (titleKey==STARTUP_PAGE  ||
        titleKey==SHUTDOWN_PAGE ||
        titleKey==CONFIRM_PAGE)
    {
       // This last crumb has no destination and only names the current page.
       tmplink = new Link();
       tmplink.setName("next_level");
       tmplink.setText( getPageHeader(pageInfo));
       links.addElement(tmplink);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }



  protected String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    // The result is the context path followed by "/console/rac/racState".
    return contextPath + RacStateControllerPath;
  }

  private static Category s_log = Category.getInstance("db.rac");

}
