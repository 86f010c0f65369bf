/*
 * Drives the database recovery-settings page. onEvent sends each named request event to a handler,
 * and any other event drops the session beans and rebuilds them from the database. The Recovery
 * admin object lives inside a RecoveryPageBean, which is stored in the HTTP session under a key
 * built from the target and type request parameters, so every handler reaches them through
 * getPageBean and getRecovery. An apply binds and validates the form, gathers warnings, may detour
 * through host-credential and directory-creation pages, and then commits SQL. When a restart is
 * needed, it passes restart settings to the change-state controller through session attributes,
 * which onAfterRestartDB reads back afterwards.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.db.rsc.net.profile.ProfileMsg;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestDS;
import oracle.sysman.emo.adm.instance.recovery.Recovery;
import oracle.sysman.emo.adm.instance.recovery.RecoveryAttributes;
import oracle.sysman.emo.adm.instance.recovery.RecoveryPageBean;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Controller that handles the events for the Recovery page.
 */
public class RecoveryController extends DBController
{
  /**
   * default event handling method
   */
  @Override
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException
  {
    // Handlers that only update state leave this null. Handlers that choose a view return its JSP
    // path, or return null after setting a PageForward.
    String page=null;

    // Any exception thrown by a handler is logged and turned into the database error page below,
    // so handlers may let AdminObjectException propagate instead of catching it.
    try
    {
      // Most event names are matched ignoring case. handleLaunch and handleRfsReturn further down
      // are compared with equals and must match exactly.
      if ( event.equalsIgnoreCase("applyRestart") )
      {
         page = onApplyRestartDB(pageInfo);
      }
      else if(event.equalsIgnoreCase("enbaleAdvisories"))
      {
          // The event name is matched exactly as spelled in this branch, so the page must send
          // that spelling. The handler saves the form first and then switches advisories on in the
          // Recovery object.
          onEnableAdvisories(pageInfo);
          page = null;
      }
      else if(event.equalsIgnoreCase("addRows"))
      {
          // Only the form is saved here. setLogArchiveDestDS, called from setRequestAttributes,
          // reads the same event parameter and grows the number of visible destination rows.
          onAddRows(pageInfo);
          page = null;
      }
      else if(event.equalsIgnoreCase("redisplay"))
      {
         page = null;
      }
      else if(event.equalsIgnoreCase("changeArchiveMode"))
      {
          // The submitted archive mode is only stored in the Recovery object here. Nothing reaches
          // the database until an apply commits the changes.
          onChangeArchiveMode(pageInfo);
          page = null;
      }
      else if ( event.equalsIgnoreCase("afterRestartDB") )
      {
          // Reached when the change-state controller returns. It runs SQL queued in the session
          // before the restart and then rebuilds the page from the restarted database.
          page = onAfterRestartDB(pageInfo);
      }
      else if(event.equalsIgnoreCase("cancelRestart"))
      {
          // Reinitializing the Recovery object throws away edits that were waiting for the restart
          // confirmation.
          onCancelRestartDB(pageInfo);
          page = null;
      }
      else if(event.equalsIgnoreCase("continueApply"))
      {
          // Continues an apply after the user accepted the warning or confirmation page. It
          // commits the SQL and decides whether a restart is needed.
          page = onContinueHandleApply(pageInfo);
      }
      else if(event.equalsIgnoreCase("createRecoveryFileDest"))
      {
          // After the directory is created on the host, this re-enters handleApply without binding
          // the form again.
          page = onCreateRecoveryFileDest(pageInfo);
      }
      else if(event.equalsIgnoreCase("setHostCredential"))
      {
          // After the host credentials are checked, this re-enters handleApply without binding the
          // form again.
          page = onSetHostCredential(pageInfo);
      }
      else if(event.equals("handleLaunch"))  // launch the rfs
      {
          page = handleLaunch(pageInfo);
      }
      else if(event.equals("handleRfsReturn"))  // load values from rfs
      {
          page = handleRfsReturn(pageInfo);
      }
      else
      {
          // Any other event clears the session page bean, which holds the Recovery object.
          // setRecovery then builds and initializes a fresh Recovery object from the database.
          resetSessionAttributes(pageInfo);
          page = setRecovery(pageInfo);
      }
    }
    catch (Exception e)
    {
       s_log.error(e, e);
       // The error page title makes setRequestAttributes skip the recovery data that a failed
       // Recovery object may not be able to supply.
       page = setDBErrorMessageBox(pageInfo, event, e);
    }

    return page;
  }

  /**
   * Forwards to the remote file selector for the database's host. It resolves the host, copies
   * unsaved form values into both session beans so they survive the round trip, works out a
   * starting directory, and sends the selector an InterPageMessage that names handleRfsReturn as
   * the event to come back with.
   */
  private String handleLaunch(PageInfo pageInfo)
  {
  HttpServletRequest request = pageInfo.getServletRequest();
  ResourceBundle msgBundle = ResourceBundle.getBundle(RecoveryMsg.class.getName(),request.getLocale());
  Hashtable errors = new Hashtable();
  HttpSession session = request.getSession();
  String hostName     = null;
  String hostType     = null;
  String target = request.getParameter("target");
  String type   = request.getParameter("type");
  Recovery bean = (Recovery)getBean(pageInfo);
    try {
        // hostInfo holds the host name at index 0 and the host type at index 1. On failure the
        // error goes into msgBox and null is returned, so no forward happens.
        String[] hostInfo = bean.getTargetHostNameAndType(pageInfo, target, type);
        hostName = hostInfo[0];
        hostType = hostInfo[1];
    } catch (AdminObjectException e) {
        errors.put("mainText", msgBundle.getString("INPUTERROR")+e.toString());
        request.setAttribute("msgBox",errors);
        request.setAttribute("messageType","error");
        s_log.error("caught exception",e);
        return null;
    }

  Recovery recoveryObj = getRecovery(pageInfo);
  // Binding the request here keeps the user's unsaved edits in the session-held objects while the
  // browser is away on the selector page.
  BeanUtils.setPropertiesFromRequest(recoveryObj, request, errors );

  RecoveryPageBean pageBean = getPageBean(pageInfo);
  BeanUtils.setPropertiesFromRequest(pageBean, request, errors );

  // The host credentials typed on the recovery page are passed on to the selector so it can list
  // files on the host.
  String osUserName = pageBean.getHostUserName();
  String osUserPass = pageBean.getHostPassword();

  HashMap propsMap =new HashMap();
  HashMap eventsMap=new HashMap();
  // The selector is aimed at the host target rather than the database target, so type is fixed to
  // host and target is the resolved host name.
  propsMap.put("target",hostName);
  propsMap.put("type","host");
  eventsMap.put("event","launch");

  String rfsPageURL = URLUtil.getURL(ServletUtil.getServletContextPath(request,"page/rfs/remoteFileSelector"),
                                     propsMap, eventsMap);

  // The lovName parameter is stored in m_lovName and is also put into the selector message below.
  m_lovName = request.getParameter("lovName");
  String listingType = request.getParameter("listingType");

  String curDir = request.getParameter("curDir");

  // Only the host type LINUX splits on '/'; every other host type splits on a backslash. Example:
  // curDir /u01/app/fra becomes /u01/app, and a value with no separator is kept whole.
  if ( (curDir != null) && (curDir.trim().length() != 0) )
  {
      int index  = 0;

      // strip off the last path element - this is a directory browser
      curDir   = curDir.trim();
      if (hostType.equalsIgnoreCase("LINUX"))
      {
          index  = curDir.lastIndexOf("/");
      }
      else
      {
          index  = curDir.lastIndexOf("\\");
      }
      if (index >= 0)
      {
          curDir = curDir.substring(0,index);
      }
  }
  else
  {
      // No directory was passed, so the starting directory is taken from the bean property named
      // by the defaultMethod parameter.
      int index  = 0;

      // no directory passed in: start from the default location of the file,
      // stripping off the file name - this is a directory browser
      // not a file browser

      String defaultMethod  = request.getParameter("defaultMethod");
      String defaultValue   = "";
      try
      {
          // The property is read by reflection from the Recovery bean. A missing or failing
          // property leaves defaultValue empty, which leads to an empty starting directory.
          defaultValue=(String)BeanUtil.readBeanProperty(bean,defaultMethod);
      }
      catch(Exception e)
      {
          defaultValue = "";
      }

      // check for "Defaults to" - and strip this off the value

      // This is text in the resource bundle, so we need to load it using the
      // request locale
      java.util.ResourceBundle rb=
          java.util.ResourceBundle.getBundle(ProfileMsg.class.getName(),NLSUtil.getClientLocale(request));

      // When the value contains the localized DEFAULTS_TO text, that many leading characters are
      // cut off before the path is split. Example: with a 12-character prefix, the path starts at
      // index 12. Any other value gives an empty starting directory.
      if ( (defaultValue != null) && (defaultValue.indexOf(rb.getString("DEFAULTS_TO")) >= 0))
      {
        index    = rb.getString("DEFAULTS_TO").length();
        curDir   = defaultValue.substring(index);
        curDir   = curDir.trim();
        if (hostType.equalsIgnoreCase("LINUX"))
        {
            index  = curDir.lastIndexOf("/");
        }
        else
        {
            index  = curDir.lastIndexOf("\\");
        }
        if (index >= 0)
        {
            curDir = curDir.substring(0,index);
        }
      }
      else
      {
          curDir = "";
      }
  }

  RfsMsgBean rfsMsgData = new RfsMsgBean();

  // The cache key is this controller's class name, and the LOV name and return event travel in the
  // same message.
  rfsMsgData.setCacheKey(this.getClass().getName());

  rfsMsgData.setLovName(m_lovName);
  // set the return event for this page
  rfsMsgData.setRetEvent("handleRfsReturn");
  // An empty directory is not passed to the selector at all.
  if (curDir.trim().length() != 0)
    rfsMsgData.setCurDir(curDir);
  rfsMsgData.setHostUserName(osUserName);
  rfsMsgData.setHostPassword(osUserPass);
  // Listing types other than the three known values fall back to RFS_ALL, the same as LIST_ALL.
  if ( listingType.equals("LIST_ALL") )
    rfsMsgData.setFetchFileType("RFS_ALL");
  else if ( listingType.equals("LIST_DIRS") )
    rfsMsgData.setFetchFileType("RFS_DIRS");
  else if ( listingType.equals("LIST_FILES") )
    rfsMsgData.setFetchFileType("RFS_FILES");
  else
    rfsMsgData.setFetchFileType("RFS_ALL");

  // The message body is attached to the selector URL through the session's MessageManager instead
  // of being added as separate query parameters.
  MessageManager mm = MessageManager.getInstance(session);
  InterPageMessage ipm = new InterPageMessage();
  ipm.setBody( rfsMsgData );
  rfsPageURL = mm.appendToURL(rfsPageURL,ipm);

  // Null is returned because the PageForward that was just set decides where the browser goes
  // next.
  setPageForward(pageInfo, new PageForward(rfsPageURL,true));
  // forward the page
  return null;
 }

 /**
  * Return point named by setRetEvent in handleLaunch. It binds the form again through
  * onSubmitForm, then replaces that result with any errors that saveChanges parked in the session
  * under the same page-name suffix, so errors found before the selector launched are shown on
  * return.
  */
 protected String handleRfsReturn(PageInfo pageInfo)
 {
   HttpServletRequest request = pageInfo.getServletRequest();
   HttpSession session = request.getSession();
   Hashtable errors = onSubmitForm(pageInfo);
   String pageName = request.getParameter("pageName");
   // The suffix is a lone underscore when no page name is passed, as in saveChanges.
   String suffix = "_"+((pageName != null) ? pageName : "");
   // The session entry is removed once it is copied to the request, so each parked error table is
   // shown only once.
   errors = (Hashtable) session.getAttribute("errorsBeforeRfsLaunch"+suffix);
   if (errors != null)
   {
       request.setAttribute("errors",errors);
       session.removeAttribute("errorsBeforeRfsLaunch"+suffix);
   }
   // The pageName request parameter is returned as the page to display; a missing parameter gives
   // null.
   return pageName;
 }

  /**
   * Builds the database error page. For afterRestartDB it reuses the msgBox already in the
   * request, which holds the restart results, so only its titleText and mainText entries are
   * overwritten and the other entries stay.
   */
  protected String setDBErrorMessageBox(PageInfo pageInfo, String event, Exception e)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle msgBundle = ResourceBundle.getBundle(RecoveryMsg.class.getName(),request.getLocale());

    Hashtable errors = null;
    if ( event.equalsIgnoreCase("afterRestartDB") )
      errors = (Hashtable)request.getAttribute("msgBox");
    if ( errors == null )
      errors = new Hashtable();
    errors.put("titleText",msgBundle.getString("DATABASEERROR"));
    errors.put("mainText",e.toString());
    request.setAttribute("msgBox",errors);
    request.setAttribute("messageType","error");

    // Setting DB_ERROR_PAGE as the title also stops setRequestAttributes from loading the recovery
    // data for this request.
    setPageTitle(pageInfo, DB_ERROR_PAGE);
    return "/database/instance/initparam/dbError.jsp";
  }


  /**
   * cancel the ChangeState procedure, it only reinitialize the original bean. But all the attribute
   * values have not been applied to database. After the return of cancel, the other page can call this
   * method to reinitialize the original bean
   */
  protected void onCancelRestartDB(PageInfo pageInfo) throws AdminObjectException
  {
    Recovery recObj = getRecovery(pageInfo);
    recObj.reinitialize();
  }

  /**
   * Finishes a restart started by onApplyRestartDB. Each stored statement is read and cleared from
   * the session before it runs, so it runs at most once even if execution fails or the page is
   * reloaded.
   */
  protected String onAfterRestartDB(PageInfo pageInfo) throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String lastSql = (String) session.getAttribute(getSessionKey(pageInfo, "AutoArchiveLogSQL"));
    session.setAttribute(getSessionKey(pageInfo, "AutoArchiveLogSQL"), null);
    // AutoArchiveLogSQL is stored only for databases below version 10. A missing connection or an
    // SQL error is logged, and processing continues.
    if ( lastSql != null )
    {
      try
      {
        EMConnection con = getEMConnection(pageInfo);
        if ( con != null )
          con.executeDDL(lastSql);
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
      }
    }

    // This is the statement onApplyRestartDB saved after running the broker's first restart
    // statement, run now that the restart has finished.
    lastSql = (String) session.getAttribute(getSessionKey(pageInfo, "DG_BROKER_ENABLE_SQL"));
    session.setAttribute(getSessionKey(pageInfo, "DG_BROKER_ENABLE_SQL"), null);
    if ( lastSql != null )
    {
      try
      {
        EMConnection con = getEMConnection(pageInfo);
        if ( con != null )
          con.executeDDL(lastSql);
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
      }
    }

    // The order matters: the agent is asked to recollect, the message box is built from the
    // change-state results, and the session beans are dropped last so setRecovery reads the
    // restarted database.
    reevaluateCollections(pageInfo);

    setAfterRestartDBMessageBox(pageInfo);

    resetSessionAttributes(pageInfo);

    return setRecovery(pageInfo);
  }

  /**
   * Builds the result box from ChangeStateController's setup for this target and type. The message
   * type is then copied from the stateChangeMessageType request attribute.
   */
  protected void setAfterRestartDBMessageBox(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, target, type);

    request.setAttribute("messageType", request.getAttribute("stateChangeMessageType"));
  }

  private void onAddRows(PageInfo pageInfo) throws AdminObjectException
  {

    // save the changes made to the frame first
    saveChanges(pageInfo);

  }

  private void onChangeArchiveMode(PageInfo pageInfo) throws AdminObjectException
  {
    saveChanges(pageInfo);
  }

  private void onEnableAdvisories(PageInfo pageInfo) throws AdminObjectException
  {
        // The form is saved first so the other edits on the page are kept, and then advisories are
        // switched on in the Recovery object.
        saveChanges(pageInfo);
        getRecovery(pageInfo).turnAdvisoriesOn();
  }

  /**
   * reset session attribute values of this controller
   */
  protected void resetSessionAttributes(PageInfo pageInfo)
  {
    // Because the Recovery object lives inside the page bean, clearing the page bean makes the
    // next getRecovery return null, and setRecovery then builds a new one.
    super.resetBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    session.setAttribute(getSessionKey(pageInfo, PAGEBEAN), null);
  }

  protected void setPageTitle(PageInfo pageInfo, short title)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The title code is a Short request attribute, so it lasts for one request only.
    request.setAttribute(PAGE_TITLE_KEY, new Short(title));
  }

  protected short getPageTitle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Short title = (Short)request.getAttribute(PAGE_TITLE_KEY);
    // A request where no title was set counts as the main recovery page.
    if ( title == null ) title = new Short(MAIN_PAGE);
    return title.shortValue();
  }

  /**
   * get Recovery object from the framework
   */
  protected Recovery getRecovery(PageInfo pageInfo)
  {
    // Returns null until setRecovery creates the object and stores it in the page bean.
    RecoveryPageBean pageBean = getPageBean(pageInfo);
    return (Recovery)pageBean.getRecoveryObj();
  }

  protected void setRecovery(PageInfo pageInfo, Object obj)
  {
    RecoveryPageBean pageBean = getPageBean(pageInfo);
    pageBean.setRecoveryObj(obj);
  }


  protected RecoveryPageBean getPageBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // There is one page bean per target and type, because getSessionKey builds the key from those
    // two request parameters.
    RecoveryPageBean pageBean = (RecoveryPageBean)session.getAttribute(getSessionKey(pageInfo, PAGEBEAN));
    if ( pageBean == null )
    {
      pageBean = new RecoveryPageBean();
      // A null SPFILE flag makes useSPFile query the database the first time it is called.
      pageBean.setUseSPFile(null);
      ResourceBundle bd = ResourceBundle.getBundle(RecoveryMsg.class.getName(),request.getLocale());
      pageBean.setMsgBundle(bd);

      // The MTTR advice chart link keeps the target and type parameters of the current request.
      pageBean.setMTTRAdviceLink(
         ParamUtil.appendParams(
            getAbsolutePath(pageInfo, MTTRAdvicePath),
            "target,type", request));

      session.setAttribute(getSessionKey(pageInfo,PAGEBEAN), pageBean);
    }
    return pageBean;
  }

  /**
   * Loads the Recovery object when there is none. A SYSOPER connection gets the restricted page
   * instead, and every other path returns null.
   */
  protected String setRecovery(PageInfo pageInfo) throws AdminObjectException
  {
    RecoveryPageBean pageBean = getPageBean(pageInfo);

    String connectingRole = getEMConnection(pageInfo).getConnectingRole();
    pageBean.setConnectingRole(connectingRole);
    if ( connectingRole.equalsIgnoreCase("sysoper") )
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      // Target and type are read here from request attributes rather than parameters. The cached
      // connection key is the EMConnection class name followed by target and type, or the class
      // name alone when there is no target attribute.
      String targetName = (String) request.getAttribute("target");
      String targetType = (String) request.getAttribute("type");
      if ( targetName != null )
      {
        session.setAttribute(EMConnection.class.getName()+targetName+targetType, null);
      }
      else
        session.setAttribute(EMConnection.class.getName(), null);
      
      setPageTitle(pageInfo, SYSOPER_PAGE);

      return sysoperPage;
    }

    Recovery recoveryObj = getRecovery(pageInfo);
    if ( recoveryObj == null )
    {
      // The new object is stored in the page bean first, and its connection, SPFILE mode and
      // values are set by initializeRecoveryObject at the end of this block.
      recoveryObj = getRecoveryObject();
      recoveryObj.setLocale(pageInfo.getServletRequest().getLocale());
      pageBean.setRecoveryObj(recoveryObj);
      EMConnection con = getEMConnection(pageInfo);
      try
      {
        // A refresh failure is turned into AdminObjectException, which onEvent shows as the
        // database error page.
        con.refresh();
      }
      catch(Exception e)
      {
        s_log.error(e, e);
        throw new AdminObjectException(e.getMessage());
      }

      // Call the checkArchiverHung method to see if the archiver is down
      checkArchiverHung(con, pageInfo);

      // The SPFILE mode has to be known before initialization, because initializeRecoveryObject
      // passes it to the Recovery object before reinitialize loads the values.
      boolean useSPFile = useSPFile(pageInfo);

      initializeRecoveryObject(recoveryObj, useSPFile, con);
    }

    return null;
  }

  private boolean getRestartFlag(PageInfo pageInfo)
  {
    RecoveryPageBean pageBean = getPageBean(pageInfo);
    Boolean flag = (Boolean)pageBean.getRestartFlag();
    // A flag that was never set counts as false.
    return ( flag == null ? false : flag.booleanValue() );
  }

  private void setRestartFlag(PageInfo pageInfo, boolean b)
  {
    RecoveryPageBean pageBean = getPageBean(pageInfo);
    pageBean.setRestartFlag(new Boolean(b));
  }

  protected ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    RecoveryPageBean pageBean = getPageBean(pageInfo);
    // The bundle is created lazily for the request locale and cached in the page bean.
    ResourceBundle bd = pageBean.getMsgBundle();
    if ( bd == null )
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      bd = ResourceBundle.getBundle(RecoveryMsg.class.getName(),request.getLocale());
      pageBean.setMsgBundle(bd);
    }
    return bd;
  }
  @Override
  protected String getNewPage(PageInfo pageInfo)
  {
    // set the focus in the case we clicked on FRA link on homepage

    RecoveryPageBean pageBean = getPageBean(pageInfo);
    HttpServletRequest req    = pageInfo.getServletRequest();
    if (req.getParameter("setFocus") != null &&
        "FRA".equals(req.getParameter("setFocus")))
        pageBean.setFocusFRA(true);

    return recoveryPage;
  }

  /**
   * Reports whether the instance runs from an SPFILE and caches the answer in the page bean.
   */
  protected boolean useSPFile(PageInfo pageInfo)
  {
    RecoveryPageBean pageBean = getPageBean(pageInfo);

    String spfile = null;
    Boolean rst = (Boolean)pageBean.getUseSPFile();
    PreparedStatement stmt = null;
    ResultSet result = null;
    if ( rst == null )
    {
      try
      {
         EMConnection con = getEMConnection(pageInfo);
        // Reads the spfile parameter value through the named SQL item, with "spfile" bound as the
        // parameter name.
        stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
        stmt.setString(1, "spfile");
        result = stmt.executeQuery();
        if (result.next())
          spfile = result.getString(1);
      }
      catch (Exception e)
      {
        // Query errors are only logged. spfile then stays null, so false is cached and every later
        // call returns PFILE mode until the page bean is reset.
        s_log.error(e, e);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }

      // A non-null, non-empty value means SPFILE mode. The path is kept for onApplyRestartDB to
      // pass to the restart.
      rst = new Boolean((spfile !=null && !spfile.equals(""))); // spfile exists
      pageBean.setUseSPFile(rst);
      pageBean.setSPFile(spfile);
    }
    return rst.booleanValue();
  }

  protected LogArchiveDestDS constructLogArchiveDestDS(Recovery obj, ResourceBundle msgBundle)
  {
    RecoveryAttributes curAtt = (RecoveryAttributes)obj.getCurrentAttributes();
    // The data source is built with the database version taken from the Recovery object's current
    // attributes.
    return new LogArchiveDestDS(curAtt.m_oracleVersionForArchive, null, msgBundle);
  }

  protected void setLogArchiveDestDSData( LogArchiveDestDS ds, Recovery obj)
  {
    ds.setDS(obj.getLogArchiveDestArray());
    ds.setIsReadOnly(obj.getIsLogArchiveDestArrayReadOnly());
  }

  // We need to keep the number of visible rows as long as they are displayed on the screen.

  public void setLogArchiveDestDS(PageInfo pageInfo)
  {

    // The data source is reused through the page bean so the visible row count survives between
    // requests. Its rows are reloaded from the Recovery object every time.
    RecoveryPageBean pageBean = getPageBean(pageInfo);

    LogArchiveDestDS ds = pageBean.getLogArchiveDestDS();
    Recovery recoveryObj = (Recovery)pageBean.getRecoveryObj();

    if ( ds == null )
    {
      ds = constructLogArchiveDestDS(recoveryObj, pageBean.getMsgBundle());
    }

    setLogArchiveDestDSData(ds, recoveryObj);

    String event = pageInfo.getServletRequest().getParameter("event");
    // For addRows the visible count grows only while invisible rows remain. Example: if
    // getRowCount returns 3, the visible count becomes 4. Any other event resets the count to its
    // initial value.
    if(event != null && event.equalsIgnoreCase("addRows"))
    {
      int insibleRowCount = ds.getInvisibleRowCount();
      if(insibleRowCount > 0)
      {
        ds.setVisibleRowCount( ds.getRowCount() + 1);
      }
    }
    else
    {
      ds.initVisibleRowCount();
    }

    pageBean.setLogArchiveDestDS(ds);
  }

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The error page skips the recovery data, bundles and MTTR lookup. The host-credential check
    // further down runs for every title.
    short pageTitle = getPageTitle(pageInfo);
    if ( pageTitle != DB_ERROR_PAGE )
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      // This help topic is set only for pages other than the error page.
      Help.setHelpTopic(request, "oembkup_cs_recovery_settings_page");

      setLogArchiveDestDS(pageInfo);
      request.setAttribute("pageBean", getPageBean(pageInfo));
      request.setAttribute("recoveryMsgBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request)));
      request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      request.setAttribute("controllerPath",getControllerURI(pageInfo));

      setMTTRAdviceAvailability(pageInfo);

      setLoggedInUserNameInRequest(pageInfo);
    }
    String fileName = pageInfo.getFileName();
    // The host-credentials JSP needs the credentials bean that the Recovery object holds.
    if ( hostCredentialPage.equals(fileName) )
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Recovery recoveryObj = getRecovery(pageInfo);
        DBHostCredsBean hostCredsBean = recoveryObj.getHostCredsBean(pageInfo);
        request.setAttribute("credsBean", hostCredsBean);
    }

  }

  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // The breadcrumb is built from the factory's target links, then a recovery link that
    // redisplays the page with target and type, then a SHOWSQL entry with no destination while the
    // show-SQL page is open.
    Vector links = new Vector();
    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);
    Link tmplink = new Link();
    tmplink.setName("recovery");
    tmplink.setDestination(ParamUtil.appendParams(getControllerURI(pageInfo)+"?event=redisplay",
      "target,type", pageInfo.getServletRequest()));

    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    tmplink.setText(msgBundle.getString("MAINTITLE"));
    links.addElement(tmplink);

    String fileName = pageInfo.getFileName();
    if ( fileName != null )
    {
      if ( fileName.equals(showSQLPage) )
      {
        tmplink = new Link();
        tmplink.setText(msgBundle.getString("SHOWSQL"));
        links.addElement(tmplink);
      }
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    // The framework's bean and main bean are both the session's Recovery object.
    return getRecovery(pageInfo);
  }

  @Override
  protected Object getMainBean(PageInfo pageInfo)
  {
    return getRecovery(pageInfo);
  }

  protected Recovery getRecoveryObject() throws AdminObjectException
  {
    // An existing Recovery object is looked up with an empty name and a fresh context.
    Recovery bean = (Recovery)AdminObjectFactory.getExistingObject(Recovery.class.getName(), "",
                                                                   new AdminObjectContext(), false);
    return bean;
  }

  protected void initializeRecoveryObject(Recovery param, boolean useSPFile, EMConnection conn)
    throws AdminObjectException
  {
    // The connection and SPFILE mode must be set before reinitialize, which loads the current
    // values from the database.
    param.setEMConnection(conn);
    param.setUseSPFile(useSPFile);
    param.reinitialize();
  }

  /**
   * copy the request values into the Recovery object and the page bean;
   * read-only modes keep their current values
   */
  protected Hashtable saveChanges(PageInfo pageInfo)
  {
    // The read-only flags and current values are captured before the checkboxes are cleared, so
    // read-only settings can be restored after the request is bound.
    Recovery recoveryObj = getRecovery(pageInfo);

    boolean archiveLogReadOnly = recoveryObj.getIsArchiveLogModeReadOnly();
    boolean autoArchiveReadOnly = recoveryObj.getIsAutoArchiveModeReadOnly();
    boolean archiveLogCompressionReadOnly = recoveryObj.getIsArchiveLogCompressionReadOnly();
    boolean flashbackOnReadOnly = recoveryObj.getIsFlashbackOnReadOnly();
    boolean archiveMode = recoveryObj.getArchiveLogMode();
    boolean autoArchive = recoveryObj.getAutoArchiveMode();
    boolean archiveCompression = recoveryObj.getArchiveLogCompression();
    boolean flashbackOn = recoveryObj.getFlashbackOn();

    // unchecked checkboxes are not submitted, so clear them before reading the request
    recoveryObj.setMinSuppLogging(false);
    recoveryObj.setArchiveLogMode(false);
    recoveryObj.setAutoArchiveMode(false);
    recoveryObj.setArchiveLogCompression(false);
    recoveryObj.setFlashbackOn(false);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    Hashtable errors = new Hashtable();
    // Binding problems are collected in errors and do not stop the rest of the method.
    BeanUtils.setPropertiesFromRequest(recoveryObj, request, errors);

    RecoveryPageBean pageBean = getPageBean(pageInfo);
    // This flag is cleared for the same reason as the checkboxes, so it ends up true only when the
    // form submits it.
    pageBean.setApplyToSPFILEOnly(false);
    BeanUtils.setPropertiesFromRequest(pageBean, request, errors);

    // A read-only setting keeps the value it had before the request was bound, whatever the form
    // sent.
    if ( archiveLogReadOnly )
      recoveryObj.setArchiveLogMode(archiveMode);
    if ( autoArchiveReadOnly )
      recoveryObj.setAutoArchiveMode(autoArchive);
    // When auto-archive is editable, the log-archive-start setting follows the submitted
    // auto-archive value; when it is read-only, it is left alone.
    if ( !autoArchiveReadOnly )
      recoveryObj.setLogArchiveStart(recoveryObj.getAutoArchiveMode());
    if ( archiveLogCompressionReadOnly )
      recoveryObj.setArchiveLogCompression(archiveCompression);
    if ( flashbackOnReadOnly )
      recoveryObj.setFlashbackOn(flashbackOn);

    String pageName = request.getParameter("pageName");
    if ( pageName == null )
      pageName = "";
    // Errors are also parked in the session under errorsBeforeRfsLaunch_ plus the page name, where
    // handleRfsReturn picks them up. Both branches return the same table.
    if ( errors != null && !errors.isEmpty() )
    {
      String suffix = "_"+pageName;
      session.setAttribute("errorsBeforeRfsLaunch"+suffix, errors);
      return errors;
    }
    return errors;
  }

  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Hashtable errors = saveChanges(pageInfo);
    // The page bean is validated only when binding produced no errors. The details go into the
    // request's msgBox, and the returned table gets only a marker entry so callers see a non-zero
    // size.
    if ( errors.size() == 0 && !validateInput(pageInfo) )
    {
      errors.put("errors", "some errors");
    }
    return errors;
  }

  private boolean validateInput(PageInfo pageInfo)
  {
    RecoveryPageBean bean = getPageBean(pageInfo);
    Hashtable errUrls = new Hashtable();
    Hashtable errors = new Hashtable();
    // errUrls maps each error label to a link target for the message box.
    bean.validate(errors, errUrls);
    if ( errors.size() > 0 )
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", errUrls);
      request.setAttribute("messageType", "error");
      return false;
    }
    return true;
  }

  protected String onContinueHandleApply(PageInfo pageInfo)
  {
    // Stops when applySqls reports an SQL error or that nothing changed; the message it placed in
    // the request is then shown.
    if ( !applySqls(pageInfo) )
      return null;

    Recovery bean = getRecovery(pageInfo);
    boolean needToRestart = getRestartFlag(pageInfo);
    // The flag is cleared before it is used, so a later apply starts without a stale restart
    // request.
    setRestartFlag(pageInfo, false);

    // In SPFILE mode a restart is skipped unless the changes apply to both modes. Without an
    // SPFILE, any changed non-dynamic parameter forces a restart.
    if ( needToRestart && useSPFile(pageInfo) && !bean.getApplyToBothModes() )
      needToRestart = false;
    if ( !needToRestart && !useSPFile(pageInfo) && bean.getChangedNonDynParams().size() > 0 )
      needToRestart = true;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    if ( needToRestart )
    {
      Hashtable warnings = new Hashtable();
      // Switching archive log mode from off to on selects the restart message key that mentions a
      // backup.
      if ( bean.getArchiveLogMode() && !bean.getOrigArchiveLogMode() )
        warnings.put("mainText", msgBundle.getString("RESTARTDBMSG_BACKUP"));
      else
        warnings.put("mainText", msgBundle.getString("RESTARTDBMSG"));
      warnings.put("titleText", msgBundle.getString("CONFIRMATION"));
      request.setAttribute("msgBox", warnings);
      request.setAttribute("messageType", "confirmation");
      request.setAttribute("controllerPath", getControllerURI(pageInfo));
      request.setAttribute("YES", msgBundle.getString("YES"));
      request.setAttribute("NO", msgBundle.getString("NO"));
      setPageTitle(pageInfo, CONFIRM_RESTART_DB_PAGE);
      return confirmRestartPage;
    }

    try
    {
      // When no restart is needed, the session beans are dropped and rebuilt so the page shows the
      // values read back from the database.
      resetSessionAttributes(pageInfo);
      reevaluateCollections(pageInfo);
      return setRecovery(pageInfo);
    }
    catch (Exception e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", msgBundle.getString("DATABASEERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("msgBox", errors);
      request.setAttribute("messageType", "error");
      setPageTitle(pageInfo, DB_ERROR_PAGE);
      return "/database/instance/initparam/dbError.jsp";
    }
  }

  @Override
  protected String handleApply(PageInfo pageInfo) throws ServletException
  {
    // The apply button always binds and validates the form first.
    return handleApply(pageInfo, true);
  }

  /**
   * Shared by the apply button and the credential and directory detours. needSubmitForm false
   * skips binding because the form was already bound before the detour. Only POST requests are
   * accepted.
   */
  private String handleApply(PageInfo pageInfo, boolean needSubmitForm) throws ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if ( !"POST".equalsIgnoreCase(request.getMethod()) )
      throw new ServletException();

    if ( s_log.isDebugEnabled() )
      s_log.debug("enter: needSubmitForm="+needSubmitForm);

    Hashtable errors = null;
    if ( needSubmitForm )
    {
      errors = onSubmitForm(pageInfo);
      // Binding or validation errors end the apply before any warning is built or SQL is
      // committed.
      if ( errors.size() > 0 )
        return null;
    }
    else
    {
      errors = new Hashtable();
    }

    Recovery bean = getRecovery(pageInfo);
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    Hashtable warnings = new Hashtable();

    if ( s_log.isDebugEnabled() )
    {
      s_log.debug("archivelogmode: "+bean.getArchiveLogMode());
      s_log.debug("orig: "+bean.getOrigArchiveLogMode());
      s_log.debug("filedest change? "+bean.isRecoveryFileDestChanged());
    }

    // On 10.2 or later, a restore-point-only setting without archive log mode adds a warning.
    if ( bean.getDBVer1020OrUp() && bean.getRestorePointOnly() && !bean.getArchiveLogMode() )
      warnings.put(msgBundle.getString("ARCHIVELOGMODE"), msgBundle.getString("GRP_ARCHIVE_WRN_MSG"));

    if ( bean.getDBVer10OrUp() )
    {
      String recAreaDest = bean.getDBRecoveryFileDest();
      // Flashback without archive log mode warns in two ways, depending on whether the database
      // was originally in archive log mode. A blank recovery area also gets a warning.
      if ( bean.getFlashbackOn() )
      {
        if ( !bean.getArchiveLogMode() )
        {
          if ( bean.getOrigArchiveLogMode() )
            warnings.put(msgBundle.getString("ARCHIVELOGMODE"), msgBundle.getString("FLASH_NOARCHIVE_WRN_MSG"));
          else
            warnings.put(msgBundle.getString("ARCHIVELOGMODE"), msgBundle.getString("FLASH_ARCHIVE_WRN_MSG"));
        }
        if ( recAreaDest == null || recAreaDest.trim().equals("") )
          warnings.put(msgBundle.getString("RECOVERYAREALOCATION"), msgBundle.getString("FLASH_RECAREA_WRN_MSG"));
      }

      // The destination checks run only when the recovery destination changed and is not blank.
      if ( bean.isRecoveryFileDestChanged() && recAreaDest != null && recAreaDest.trim().length() > 0 )
      {
        // invalidateAreaSize returns true only for a positive number, so this branch catches
        // blank, non-numeric, zero or negative sizes. The size is cleared and the page is shown
        // with the error.
        if ( !invalidateAreaSize(bean.getDBRecoveryFileDestSize()) )
        {
          errors.put("mainText", msgBundle.getString("FLASH_RECAREA_SIZE_INVALID"));
          request.setAttribute("msgBox", errors);
          request.setAttribute("messageType", "error");
          bean.setDBRecoveryFileDestSize(null);
          return null;
        }

        boolean isRac = RacTargetUtil.isRac(pageInfo);
        // ASM disk groups start with '+' and are not checked on the host
        boolean bASM = recAreaDest.startsWith("+");
        if ( bASM )
        {
          if ( s_log.isDebugEnabled() )
            s_log.debug("is ASM - skip:"+recAreaDest);
        }
        else if ( !bean.getDirCreated(recAreaDest) )
        {
          try
          {
            String target = request.getParameter("target");
            String type = request.getParameter("type");
            bean.setTargetName(target);
            bean.setTargetType(type);
            boolean hasCreds = bean.getHostCredential(pageInfo);
            if ( !hasCreds )
            {
              setPageTitle(pageInfo, HOST_CREDS_PAGE);
              request.setAttribute("isRac", isRac?Boolean.TRUE:Boolean.FALSE);
              return hostCredentialPage;
            }
            if ( !bean.recoveryFileDestExist(pageInfo) )
            {
              setPageTitle(pageInfo, CREATE_DIR_PAGE);
              return recoveryFileDestPage;
            }
          }
          catch (AdminObjectException ex)
          {
            s_log.error("exception in verifying dir exist", ex);
            warnings.put(msgBundle.getString("RECOVERYAREALOCATION"), msgBundle.getString("FILE_DEST_EXIST_WRN_MSG"));
          }
        }

        // On RAC a non-shared destination shows a warning page once.
        // setContinueWithSharedWarning(true) lets the next pass through this check continue.
        if ( !bASM && isRac )
        {
          try
          {
            boolean bShared = bean.isFileDestShared(pageInfo);
            boolean bApplied = bean.isContinueWithSharedWarning();
            if ( s_log.isDebugEnabled() )
              s_log.debug("shared="+bShared+",applied="+bApplied);
            if ( !bShared && !bApplied )
            {
              warnings.put("mainText", msgBundle.getString("FILE_DEST_SHARED_WRN_MSG"));
              request.setAttribute("msgBox", warnings);
              request.setAttribute("messageType", "warning");
              request.setAttribute("controllerPath", getControllerURI(pageInfo));
              setPageTitle(pageInfo, WARNING_PAGE);
              bean.setContinueWithSharedWarning(true);
              return recoveryFileDestPage;
            }
          }
          catch (AdminObjectException ex2)
          {
            s_log.error("isfiledestshared: ", ex2);
            warnings.put(msgBundle.getString("RECOVERYAREALOCATION"), msgBundle.getString("FILE_DEST_SHARED_WRN_MSG"));
          }
        }
      }
    }

    // Databases at 9.0.0 or later that run without an SPFILE get a warning under the PFILE key.
    if ( getEMConnection(pageInfo).isVersionEqualOrHigher("9.0.0") && !useSPFile(pageInfo) )
      warnings.put("PFILE", msgBundle.getString("PFILE_WARNINGS"));

    EMConnection dbConn = getEMConnection(pageInfo);
    // Data Guard warnings: turning flashback off while FSFO is enabled, changing flashback on a
    // logical standby in maximum protection, leaving archive log mode in a Data Guard setup, and
    // changing archive destinations under broker configuration.
    if ( dbConn.isVersionEqualOrHigher("10.2") && bean.isFlashbackModeChanged() && !bean.getFlashbackOn()
         && DBStateUtil.isFSFOEnabled(dbConn) )
      warnings.put(msgBundle.getString("FLASHBACK"), msgBundle.getString("DG_FSFO_WARNING"));
    if ( dbConn.isVersionEqualOrHigher("10.2") && bean.isFlashbackModeChanged() && bean.isLogicalStandBy()
         && bean.isMaxProtectionMode() )
      warnings.put(msgBundle.getString("FLASHBACK"), msgBundle.getString("DG_MAX_PROTECTION_WARNING"));
    if ( dbConn.isVersionEqualOrHigher("9.2") && !bean.getArchiveLogMode() && bean.getOrigArchiveLogMode()
         && DBStateUtil.isDGConfig(dbConn) )
      warnings.put(msgBundle.getString("ARCHIVELOGMODE"), msgBundle.getString("DG_ARCHLOG_WARNING"));
    if ( dbConn.isVersionEqualOrHigher("9.2") && bean.isLogArchDestChanged() && DBStateUtil.isDGBrokerConfig(dbConn) )
      warnings.put(msgBundle.getString("LOG_ARCH_DESTS"), msgBundle.getString("DG_ARCHDEST_WARNING"));

    // Warnings are keyed by localized label, so two warnings with the same label keep only the
    // later one, for example both FLASHBACK warnings.
    if ( warnings.size() > 0 )
    {
      warnings.put("mainText", msgBundle.getString("MAIN_WRN_MSG"));
      request.setAttribute("msgBox", warnings);
      request.setAttribute("messageType", "warning");
      request.setAttribute("controllerPath", getControllerURI(pageInfo));
      request.setAttribute("YES", msgBundle.getString("YES"));
      request.setAttribute("NO", msgBundle.getString("NO"));
      setPageTitle(pageInfo, WARNING_PAGE);
      return recoveryWarning;
    }

    // With no warnings, the apply continues directly to the commit.
    return onContinueHandleApply(pageInfo);
  }

  /**
   * Prepares session attributes for the change-state controller and forwards to it: restart
   * parameters, optional mount-state SQL, how to open the database afterwards, and, below version
   * 10, the archive start or stop SQL. cancelURL points back to afterRestartDB.
   */
  protected String onApplyRestartDB(PageInfo pageInfo) throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    session.setAttribute("cancelURL",
      ParamUtil.appendParams(getControllerURI(pageInfo)+"?event=afterRestartDB", "target,type", request));

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String initParamStr = null;
    Recovery bean = getRecovery(pageInfo);

    // Without an SPFILE, the database's full parameter list is loaded fresh and every edited value
    // found there overwrites the loaded value. The list is then rendered as init.ora text
    // separated by newlines.
    if ( !useSPFile(pageInfo) )
    {
      // merge the in-memory parameter values into the database parameter list
      InitParameters param = (InitParameters)AdminObjectFactory.getExistingObject(InitParameters.class.getName(),
                                                                                  "", new AdminObjectContext(), false);
      param.setEMConnection(getEMConnection(pageInfo));
      param.setUseSPFile(false);
      param.reinitialize();
      InitParametersAttributesList dbCurParamList = ((InitParametersAttributes)param.getCurrentAttributes()).allParameterList;
      InitParametersAttributesList memCurParamList = ((RecoveryAttributes)bean.getCurrentAttributes()).allParameterList;
      for ( int i = 0; i < memCurParamList.size(); i++ )
      {
        OneInitParameterAttribute memAtt = (OneInitParameterAttribute)memCurParamList.elementAt(i);
        // Parameters the database list does not contain are skipped.
        int ind = dbCurParamList.findParameter(memAtt);
        if ( ind >= 0 )
        {
          OneInitParameterAttribute dbAtt = (OneInitParameterAttribute)dbCurParamList.elementAt(ind);
          dbAtt.value = memAtt.value;
        }
      }
      initParamStr = param.getInitOraStr("\n", true);
    }
    else
    {
      RecoveryPageBean pageBean = getPageBean(pageInfo);
      String spfile = pageBean.getSPFile();
      // An unquoted path is wrapped in single quotes. Example: /u01/spfile.ora becomes
      // spfile='/u01/spfile.ora'; a value that already starts with a quote is used as it is.
      if ( !spfile.startsWith("'") && !spfile.startsWith("\"") )
        spfile = "'"+spfile+"'";
      initParamStr = "spfile="+spfile;
    }
    session.setAttribute(RESTARTINITPARAMETERS, initParamStr);

    String csevent = "restartDBWithInitParameters";
    Vector mountSqls = bean.getSqlsInMountState();
    boolean DGBrokerConfig92Above = false;
    // Mount-state SQL that the Recovery object cannot run itself switches to the mount-state
    // restart. In a 9.2+ broker configuration, the first broker statement runs now, the second is
    // saved for onAfterRestartDB, and the fourth is added to the mount SQL.
    if ( mountSqls.size() > 0 && !bean.isMountStateSqlExecutable() )
    {
      EMConnection dbConn = getEMConnection(pageInfo);
      DGBrokerConfig92Above = dbConn.isVersionEqualOrHigher("9.2") && DBStateUtil.isDGBrokerConfig(dbConn);
      if ( DGBrokerConfig92Above )
      {
        String[] broker_sql = null;
        try
        {
          broker_sql = DBStateUtil.getBrokerRestartSQL(dbConn);
          dbConn.executeDDL(broker_sql[0]);
          session.setAttribute(getSessionKey(pageInfo, "DG_BROKER_ENABLE_SQL"), broker_sql[1]);
        }
        catch (SQLException e)
        {
          // A failure while preparing the broker is rethrown as AdminObjectException, which
          // onEvent turns into the error page before any forward.
          throw new AdminObjectException(e.getMessage());
        }
        mountSqls.addElement(broker_sql[3]);
      }
      csevent = "restartDBWithIPAndMountStateSqls";
      session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.mountStateSqls",
                           mountSqls.toArray(new String[0]));
    }

    // A plain restart passes either MOUNT or OPEN followed by the open mode.
    if ( csevent.equals("restartDBWithInitParameters") )
    {
      session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.startupFlag",
                           bean.isMount() ? "MOUNT" : "OPEN "+bean.getOpenMode());
    }
    else if ( !bean.isMount() && !DGBrokerConfig92Above )
    {
      session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen", Boolean.TRUE);
      String openSql = "ALTER DATABASE OPEN "+bean.getOpenMode();
      session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql", openSql);
    }
    else
    {
      session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen", Boolean.FALSE);
    }

    // Below version 10, the archive start or stop statement follows the auto-archive setting and
    // runs in onAfterRestartDB.
    if ( !bean.getDBVer10OrUp() )
    {
      String s = null;
      if ( bean.getAutoArchiveMode() )
        s = "ALTER SYSTEM ARCHIVE LOG START";
      else
        s = "ALTER SYSTEM ARCHIVE LOG STOP";
      session.setAttribute(getSessionKey(pageInfo, "AutoArchiveLogSQL"), s);
    }

    // The forward carries the chosen change-state event together with the target and type.
    setPageForward(pageInfo,
      new PageForward(getAbsolutePath(pageInfo,
        stateChangeControllerPath+"?event="+csevent+"&target="+target+"&type="+type), true));
    return null;
  }

  /**
   * commit the changes; returns true if there were changes and all of them succeeded
   */
  private boolean applySqls(PageInfo pageInfo)
  {
    // commitChanges receives 1 in SPFILE mode and 0 otherwise. A true result means a restart is
    // needed, and this is recorded in the page bean for onContinueHandleApply.
    Recovery bean = getRecovery(pageInfo);
    Vector sqlErrList = new Vector();
    Vector sqlSucList = new Vector();
    Vector errParams = new Vector();
    Vector errMsgs = new Vector();
    boolean restart;
    if ( useSPFile(pageInfo) )
      restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs, errParams, 1);
    else
      restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs, errParams, 0);

    if ( restart )
      setRestartFlag(pageInfo, true);

    // "No change" means no restart, no successful SQL and no failed SQL.
    boolean noChange = !restart && sqlSucList.size() == 0 && sqlErrList.size() == 0;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    if ( sqlErrList.size() > 0 )
    {
      Hashtable errors = new Hashtable();
      Hashtable errUrls = new Hashtable();
      errors.put("titleText", msgBundle.getString("SQLERROR"));
      errors.put("mainText", msgBundle.getString("SQLERRORMSG"));
      InitParametersAttributesList curAttsList = ((RecoveryAttributes)bean.getCurrentAttributes()).allParameterList;
      // errParams and errMsgs are read at the same index as sqlErrList, so the three lists must
      // line up by index.
      for ( int i = 0; i < sqlErrList.size(); i++ )
      {
        Object errParam = errParams.elementAt(i);
        OneInitParameterAttribute paramAtt = null;
        if ( errParam instanceof OneInitParameterAttribute )
          paramAtt = (OneInitParameterAttribute)errParam;
        String labelName = null;
        // Errors are keyed by label, so several parameters that map to one label keep only the
        // last message. Each label also gets the anchor #label.
        if ( paramAtt != null )
          labelName = getLabelName(paramAtt.name);
        else
          labelName = (String)errParam;
        errors.put(labelName, errMsgs.elementAt(i));
        errUrls.put(labelName, "#"+labelName);
      }
      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", errUrls);
      request.setAttribute("messageType", "error");
    }
    else
    {
      Hashtable info = new Hashtable();
      info.put("titleText", msgBundle.getString("UPDATE"));
      // Success messages depend on the case: no change, a change applied to both modes, or a
      // change written to the SPFILE only.
      if ( noChange )
        info.put("mainText", msgBundle.getString("NOCHANGEMSG"));
      else if ( bean.getApplyToBothModes() )
        info.put("mainText", msgBundle.getString("CHANGEMADEMSG"));
      else
        info.put("mainText", msgBundle.getString("SPFILECHANGEMADEMSG"));
      request.setAttribute("msgBox", info);
      request.setAttribute("messageType", "info");
    }
    // True only when there are no SQL errors and there was either a restart request or at least
    // one successful statement.
    return sqlErrList.size() == 0 && !noChange;
  }

  private String getLabelName(String paramName)
  {
    // The order matters: log_archive_format is checked before the broader log_archive_ match,
    // which uses indexOf. Example: log_archive_dest_2 maps to the destination table label, and an
    // unmatched name maps to "unknown yet".
    if ( paramName.equals("fast_start_mttr_target") )
      return RecoveryPageBean.desiredMTTRLabelName;
    if ( paramName.equals("log_archive_format") )
      return RecoveryPageBean.logArchiveFormatLabelName;
    if ( paramName.indexOf("log_archive_") >= 0 )
      return RecoveryPageBean.logArchiveDestDSTableName;
    if ( paramName.indexOf("ALTER SYSTEM ARCHIVE LOG ") >= 0 )
      return RecoveryPageBean.autoArchiveModeName;
    if ( paramName.equals("db_recovery_file_dest") )
      return RecoveryPageBean.dbRecoveryFileDestName;
    if ( paramName.equals("db_recovery_file_dest_size") )
      return RecoveryPageBean.dbRecoveryFileDestSizeName;
    if ( paramName.indexOf("ALTER DATABASE ARCHIVELOG COMPRESS ") >= 0 )
      return RecoveryPageBean.archiveLogCompressionName;
    if ( paramName.indexOf("db_flashback_retention_target") >= 0 )
      return RecoveryPageBean.retentionTimeName;
    return "unknown yet";
  }

  protected void setMTTRAdviceAvailability(PageInfo pageInfo)
  {
    Recovery recObj = getRecovery(pageInfo);
    // MTTR advice is checked only from 9.0.2 onward; for older versions the page bean flag is left
    // unchanged.
    if ( recObj.getDBVer902OrUp() )
    {
      Locale locale = pageInfo.getServletRequest().getLocale();
      MttrAdviceDataSource ds = new MttrAdviceDataSource(locale);
      ds.populate(getEMConnection(pageInfo));
      getPageBean(pageInfo).setIsMTTRAdviceAvailable(ds.isAdviceAvailable());
    }
  }

  protected String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    // Paths are prefixed with the servlet context path so links work under any deployment root.
    return contextPath+controllerPath;
  }

  protected String getAbsolutePath(PageInfo pageInfo, String relativePathToContext)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath+relativePathToContext;
  }

  @Override
  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    // The base revert runs first, and then the info box confirms the revert.
    super.onRevert(pageInfo);
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable info = new Hashtable();
    info.put("titleText", msgBundle.getString("REVERTTITLE"));
    info.put("mainText", msgBundle.getString("REVERTMSG"));
    request.setAttribute("msgBox", info);
    request.setAttribute("messageType", "info");
  }

  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    short title = getPageTitle(pageInfo);
    // Maps the title code to its bundle header; an unknown code gives null.
    switch ( title )
    {
      case MAIN_PAGE:
        return msgBundle.getString("MAINTITLE");
      case CONFIRM_RESTART_DB_PAGE:
        return msgBundle.getString("CONFIRMATION");
      case SYSOPER_PAGE:
        return msgBundle.getString("SYSOPERERROR");
      case DB_ERROR_PAGE:
        return msgBundle.getString("DATABASEERROR");
      case WARNING_PAGE:
        return msgBundle.getString("WARNING");
      case HOST_CREDS_PAGE:
        return msgBundle.getString("CREDENTIAL_FOR_DIR_CHECK_HEAD");
      case CREATE_DIR_PAGE:
        return msgBundle.getString("CREATE_DIR_HEADER");
      default:
        return null;
    }
  }

  @Override
  protected String handleShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
    String page = super.handleShowSql(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // An info attribute set by the base handler is replaced with the recovery page's NOSQLCHANGE
    // message.
    Hashtable noSql = (Hashtable)request.getAttribute("info");
    if ( noSql != null )
    {
      ResourceBundle msgBundle = getMsgBundle(pageInfo);
      Hashtable info = new Hashtable();
      info.put("mainText", msgBundle.getString("NOSQLCHANGE"));
      request.setAttribute("msgBox", info);
      request.setAttribute("messageType", "info");
    }
    return page;
  }

  protected String getSessionKey(PageInfo pageInfo, String subKey)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    // Target, type and sub-key are joined with no separator. Example: db1, typeA and
    // RecoveryPageBean give db1typeARecoveryPageBean. A missing parameter appears as "null".
    return target+type+subKey;
  }

  /**
   * ask the agent monitoring the target to recollect the configuration collections
   * (enterprise mode only)
   */
  protected void reevaluateCollections(PageInfo pageInfo)
  {
    if ( !EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) )
      return;

    if ( s_log.isDebugEnabled() )
      s_log.debug("RecoveryController.reevaluateCollections()");

    // The agent URL is read through the servlet's ConnectionService connection, not through the
    // target connection.
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                         ConnectionService.class.getName());
    EMConnection conn = null;
    try
    {
      conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
      return;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    String emd = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    try
    {
      // Looks up the agent URL for this target and type. A query error or no matching row leaves
      // emd null and skips recollection.
      stmt = conn.prepareStatement("select emd_url from mgmt_targets where target_name = ? and target_type = ? ");
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = stmt.executeQuery();
      if ( result.next() )
        emd = result.getString(1);
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    if ( emd != null )
    {
      // Recollection runs on a new thread, so the page response does not wait for the agent.
      Thread recollectThread = new Thread(new RecollectThread(emd, type, target, getCollectionNames()));
      recollectThread.start();
    }
  }

  private static final String ALL_LISTING   = "LIST_ALL";
  private static final String DIR_LISTING   = "LIST_DIRS";
  private static final String FILE_LISTING  = "LIST_FILES";

  /**
   * Shared logger for this controller and its inner recollect thread.
   */
  static protected Category s_log = Category.getInstance("em.db.adm.recovery");

  public static final String recoveryPage           = "/database/instance/recovery/recoveryPage.jsp";
  public static final String controllerPath         = "/console/database/instance/recovery";
  public static final String stateChangeControllerPath = "/console/database/instance/changeState";
  public static final String sysoperPage            = "/database/instance/recovery/recoveryPageBad.jsp";
  public static final String confirmRestartPage     = "/database/instance/initparam/initParamConfirmRestartDB.jsp";
  public static final String MTTRAdvicePath         = "/dynamicImage/database/instance/charts?chartid=4&w=350&h=250";
  public static final String showSQLPage            = "/database/showSQL";
  public static final String recoveryWarning        = "/database/instance/recovery/recoveryWarning.jsp";
  public static final String recoveryFileDestPage   = "/database/instance/recovery/recoveryFileDest.jsp";
  public static final String hostCredentialPage     = "/database/instance/recovery/hostCredentials.jsp";

  /**
   * Sub-key for the page bean; getSessionKey puts target and type in front of it.
   */
  protected static final String PAGEBEAN                  = "RecoveryPageBean";
  /**
   * Session key for the parameter text that onApplyRestartDB stores before forwarding to the
   * change-state controller.
   */
  protected static final String RESTARTINITPARAMETERS     = "oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters";
  protected static final String RESTARTARCHIVEMODE        = "oracle.sysman.db.adm.inst.ChangeStateController.restartArchiveMode";
  /**
   * Request attribute that holds the title code, read by getPageTitle.
   */
  protected static final String PAGE_TITLE_KEY            = "Recovery.Title";
  /**
   * Title codes used by getPageHeader; DB_ERROR_PAGE also switches off data loading in
   * setRequestAttributes.
   */
  protected static final short MAIN_PAGE                = 0;
  protected static final short CONFIRM_RESTART_DB_PAGE  = 1;
  protected static final short SYSOPER_PAGE             = 2;
  protected static final short DB_ERROR_PAGE            = 3;
  protected static final short WARNING_PAGE             = 4;
  protected static final short HOST_CREDS_PAGE          = 5;
  protected static final short CREATE_DIR_PAGE          = 6;

  /**
   * Collection names that getCollectionNames hands to the agent for recollection.
   */
  protected static final String COLLECTION_ORACLE_DBCONFIG    = "oracle_dbconfig";
  protected static final String COLLECTION_HACONFIG2      = "haconfig2_collection";
  protected static final String COLLECTION_HACONFIG3      = "haconfig3_collection";
  protected static final String COLLECTION_LOG_FULL       = "log_full";


  /**
   * LOV name from the most recent handleLaunch on this controller instance.
   */
  private String m_lovName;
  public   static final String ERR_BEFORE_RFS_LAUNCH = "errorsBeforeRfsLaunch";
  /**
   * Asks the agent at m_emd to run each named collection for the target. Failures are only logged
   * because nothing is waiting on the thread.
   */
  private class RecollectThread implements Runnable
  {
     private String m_emd = null;
     private String m_type = null;
     private String m_target = null;
     private Vector m_collectionNames = null;

     RecollectThread(String emd, String type, String target, Vector collectionNames)
     {
        m_emd = emd;
        m_type = type;
        m_target = target;
        m_collectionNames = collectionNames;
     }

     public void run()
     {
        try
        {
           // When no client is created, the recollection is skipped.
           EMDClient emdClient = EMDClient.createRemoteEMDClient(m_emd);
           if (emdClient != null)
           {
              Vector collectionItems = new Vector();

              for (int i=0; i<m_collectionNames.size(); i++)
              {
                 String collectionName = (String) m_collectionNames.get(i);
                 // One metric query is built per collection name, and all of them are sent
                 // together in a single collectDefinedColls call.
                 MetricQuery metricQuery = new MetricQuery(m_type, m_target, collectionName);
                 if (metricQuery != null)
                    collectionItems.addElement(metricQuery);
              }

              if (collectionItems != null)
              {
                 emdClient.collectDefinedColls(collectionItems);
                 if ( s_log.isDebugEnabled() )
                   s_log.debug("RecoveryController.RecollectThread.run() recollect complete");
              }

           }
        }
        catch (Exception e)
        {
           s_log.error("RecoveryController.RecollectThread.run() recollecting "+m_target+", "+m_type+": "+" from "+m_emd, e);
        }

     }
  }

  protected Vector getCollectionNames()
  {
     Vector collectionList = new Vector();
     // The order is target info, logging, recovery and log-full collections; all four are always
     // requested.
     collectionList.addElement(COLLECTION_ORACLE_DBCONFIG); // target info
     collectionList.addElement(COLLECTION_HACONFIG2);  // logging info
     collectionList.addElement(COLLECTION_HACONFIG3);  // recovery info
     collectionList.addElement(COLLECTION_LOG_FULL);   // log full info
     return collectionList;
  }

  /**
   * Find out if an instance is in a hung state.  A hung state is one
   * in which the archiver has failed and the background process for monitoring the
   * archive error file has stopped polling.
   */
  public void checkArchiverHung(EMConnection conn, PageInfo pageInfo)
  {
    // The check is only done in embedded DB Console mode and only if the DB's
    // role is SYSDBA.  SYSDBA is enforced because v$instance is used (which cannot be queried with sysoper).

    if (conn != null && pageInfo != null)
    {
      // Besides embedded mode and SYSDBA, the check also needs the RepDown links feature.
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && RepDownController.isRepDownLinksFeature(pageInfo))
      {

        if (conn.getConnectingRole() != null && conn.getConnectingRole().equalsIgnoreCase("sysdba"))
        {

           PreparedStatement stmt = null;
           ResultSet rs = null;

           try
           {

              // Turn on event 19737 trace

              stmt = conn.prepareStatement("alter session set events '19737 trace name context forever'");

              stmt.execute();

              if ( s_log.isDebugEnabled() )
               s_log.debug("RecoveryController:checkArchiverHung() events on");

              // The first statement is closed before the v$instance query reuses the same
              // variables.
              JDBCUtil.close(stmt, rs);

              stmt = conn.prepareStatement("select archiver from v$instance");
              rs = stmt.executeQuery();

              // If the archiver reports FAILED, the event stays on for this session; any other
              // status turns it off again.
              if (rs.next())
              {
                  String archiver = rs.getString(1);
                  if (!archiver.equalsIgnoreCase("FAILED")) // DB archiver not hung: turn the event off again
                  {
                     JDBCUtil.close(stmt, rs);
                     stmt = conn.prepareStatement("alter session set events '19737 trace name context off'");
                     stmt.execute();
                     if ( s_log.isDebugEnabled() )
                      s_log.debug("RecoveryController:checkArchiverHung() events off");
                  }
              }

           }

           catch(SQLException e)
           {
              // SQL errors are logged and never rethrown, so page loading continues.
              s_log.error("RecoveryController.checkArchiverHung() SQLException: " + e);
           }

           finally
           {
             JDBCUtil.close(stmt, rs);
           }

        }

      }
    }
  }

  /**
   * Creates the recovery destination through the Recovery object. On failure it returns to the
   * credentials page with the errors and the RAC flag; on success it resumes handleApply without
   * binding the form again, which runs the destination checks once more.
   */
  private String onCreateRecoveryFileDest(PageInfo pageInfo) throws ServletException
  {
    if (s_log.isDebugEnabled())
        s_log.debug("oncreaterecoveryfiledest:");
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = request.getLocale();
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    getPageBean(pageInfo);
    Recovery recoveryObj = getRecovery(pageInfo);

    // create the file recovery dest
    Hashtable errors = new Hashtable();
    boolean bCreated = false;
    try
    {
        bCreated = recoveryObj.createRecoveryFileDest(pageInfo, locale, errors);
    }
    catch (AdminObjectException e)
    {
        errors.put("mainText", msgBundle.getString("ERROR_ROP")+e.toString());
        request.setAttribute("msgBox",errors);
        request.setAttribute("messageType","error");
        s_log.error("caught exception",e);
    }

    // An exception also ends up here because bCreated stays false, with the error text already in
    // errors.
    if (!bCreated)
    {
        // put both message and new page
        request.setAttribute("msgBox", errors);
        request.setAttribute("messageType","error");
        request.setAttribute("isRac", RacTargetUtil.isRac(pageInfo)?Boolean.TRUE:Boolean.FALSE);
        return hostCredentialPage;
    }

    if (s_log.isDebugEnabled())
        s_log.debug("createdirectory successful");

    // fall to continue the process
    return handleApply(pageInfo, false);
  }

  /**
   * validate the area size format
   * @param areaSize in String
   * @return true if valid else false
   */
  private boolean invalidateAreaSize(String areaSize)
  {
     if (s_log.isDebugEnabled())
         s_log.debug("areaSize="+areaSize);

     // The result is true only for a number above zero. Examples: blank gives false, "abc" throws
     // and gives false, "0" gives false, "NaN" parses but is not above zero so gives false, and
     // "1.5" gives true.
     boolean bInvalid = false;

     if ( (areaSize == null) || (areaSize.trim().equals("")) )
     {
         bInvalid = false;
     }
     else
     {
         try
         {
            double value = Double.parseDouble(areaSize);
            if (!(value > 0))
                bInvalid = false;
            else
                bInvalid = true;

         }
         catch(NumberFormatException e)
         {
            bInvalid = false;
            s_log.error("numberformatexception:"+e.getMessage());
         }

     }

     return bInvalid;
  }

  /**
   * Binds the submitted credentials into the Recovery object and its credentials bean, requires a
   * non-blank user and password, checks them on the host, and then resumes handleApply without
   * binding the form again.
   */
  private String onSetHostCredential(PageInfo pageInfo) throws ServletException
  {
    if(s_log.isDebugEnabled())
        s_log.debug("onsethostcredentials...");

    Hashtable errors = new Hashtable();

    HttpServletRequest request = pageInfo.getServletRequest();
    Recovery recoveryObj = getRecovery(pageInfo);
    BeanUtils.setPropertiesFromRequest(recoveryObj, request, errors);
    DBHostCredsBean hostCredsBean = recoveryObj.getHostCredsBean(pageInfo);
    BeanUtils.setPropertiesFromRequest(hostCredsBean, request, errors);

    String target = request.getParameter("target");
    String type   = request.getParameter("type");

    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    String emptyErr = msgBundle.getString("ERROR_EMPTY");

    String osUserName = hostCredsBean.getUserName();
    String osUserPass = hostCredsBean.getPassword();

    // validate the values of os user name and password
    if (osUserName == null || osUserName.trim().equals(""))
        errors.put("hostUserName", emptyErr);
    if (osUserPass == null || osUserPass.trim().equals(""))
        errors.put("hostPassword", emptyErr);

    // put in rac
    request.setAttribute("isRac", RacTargetUtil.isRac(pageInfo)?Boolean.TRUE:Boolean.FALSE);

    // mainText is added only after field errors are found, so an empty table means the fields are
    // filled.
    if (errors.size() > 0)
    {
        errors.put("mainText", msgBundle.getString("ERROR_ROP"));
        request.setAttribute("msgBox",errors);
        request.setAttribute("messageType","error");
        return hostCredentialPage;
    }

    try
    {
        // On false, validateHostCreds has already filled errors, and the credentials page is shown
        // again.
        if (!recoveryObj.validateHostCreds(pageInfo, target, type, hostCredsBean, errors))
        {
            request.setAttribute("msgBox", errors);
            request.setAttribute("messageType","error");
            return hostCredentialPage;
        }

        if(s_log.isDebugEnabled())
            s_log.debug("sethostcredential successful");

        return handleApply(pageInfo, false);
    }
    catch(AdminObjectException e1)
    {
        errors.put("mainText", msgBundle.getString("ERROR_ROP")+e1.toString());
        request.setAttribute("msgBox",errors);
        request.setAttribute("messageType","error");

        return hostCredentialPage;
    }
  }

  }
