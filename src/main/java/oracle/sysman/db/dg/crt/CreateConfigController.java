/*
 * Runs the multi-page wizard that adds a standby database to a configuration, reusing the clone
 * controller it extends and adding standby-specific pages, logins and broker handling. getBean
 * finds the CreateBean cached under "dataguardCreateBean", or builds one and checks it against the
 * broker configuration. On failure it forwards to the overview ("doLoad") with an error table
 * cached under CREATE_ERROR and returns null. handleGoto copies form values into the beans through
 * mySubmitForm, runs per-page work in handlePage, may divert to the warning or ASM pages, opens or
 * closes the private repository connection, and then moves the bean's page number; getPage turns
 * that number and the create type into a page name. onEvent handles the other events, such as
 * Finish, Cancel, refresh and cancel of the processing page, and snapshot creation. All of these
 * share the cached bean, the cached "configBean" and the PRIVATE_REP_CONN connection.
 */
package oracle.sysman.db.dg.crt;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.DBList;
import oracle.sysman.db.dg.DataguardController;
import oracle.sysman.db.dg.rsc.DGCloneMsg;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectException;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.db.util.dbclone.DBCloneController;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This is the Dataguard create controller.
 * It extends the DBClone controller and add the Dataguard specific logic.
 */

public class CreateConfigController extends DBCloneController
{
  /**
   * Cache key for a Hashtable of error title to message, stored just before forwarding to the
   * overview page so that page can show why the wizard was left.
   */
  public static final String CREATE_ERROR = "DGCreateError";
  /**
   * Used both as a cache key for the cancelled message and as the exception message that onEvent's
   * finally block treats as a cancelled creation rather than an error.
   */
  public static final String CREATE_CANCEL = "DGCreateCancel";
  /**
   * Event names compared with the "event" parameter in onEvent; REFRESH and CANCEL_PROCESS are
   * matched ignoring case, the others exactly.
   */
  private static final String FINISH = "Finish";
  private static final String CANCEL = "Cancel";
  private static final String CANCEL_CONNECT = "cancelConnect";
  private static final String CANCEL_PROCESS = "cancelProcess";
  private static final String REFRESH = "refresh";
  private static final String REFRESH_DONE = "RefreshDone";
  private static final String SELECT_NONE = "selectNone";
  private static final String CHANGE_TABLE = "changeTable";
  /**
   * Opened by handleGoto when leaving the source page, and closed by handleGoto on any other page,
   * by resetBean and by Finish, so at most one is cached at a time.
   */
  private static final String PRIVATE_REP_CONN = "PRIVATE_REP_CONN";      // name for "private" repository connection

  /**
   * getPageValue parses this as an integer and adds one, so a value of "2" asks for wizard page 3.
   */
  private static String VALUE_ATTR = "value";          // request param holding the target page of the nav button
  /**
   * handleGoto and handleSort read this first and fall back to the clone flow's "pageName"
   * parameter when it is absent.
   */
  public  static final String DG_PAGE_NAME_ATTR = "DGpageName";  // request param holding the DG page name

  /**
   * Page names returned to the framework, mostly after StandbyUtil.mapHelpPage;
   * setRequestAttributes also compares the literal source and home names with
   * PageInfo.getFileName.
   */
  public static final String TYPE_PAGE = "database/dataguard/createName";
  public static final String STBY_PAGE = "database/dataguard/createConnect";
  public static final String DG_BACKUP_PAGE = "database/dataguard/createBackup";
  public static final String DG_SOURCE_PAGE = "database/dataguard/createSource";
  public static final String DG_OHOME_PAGE = "database/dataguard/createHome";
  public static final String DG_DEST_PAGE_SAME_HOST = "database/dataguard/createDest";
  public static final String DG_DEST_PAGE_DIFF_HOST = "database/dataguard/createDestDiffHost";
  public static final String DG_ADV_DEST_PAGE = "database/dataguard/createAdvanced";
  public static final String DG_MULTIPLEX_OMF_PAGE = "database/dataguard/createMultiplexOMF";
  public static final String DG_VIEW_REDOLOGS_PAGE = "database/dataguard/createViewLogs";
  public static final String DG_OPTIONS_PAGE = "database/dataguard/createOptions";
  public static final String DG_ASM_INSTANCE_PAGE = "database/dataguard/createASMAdd";
  public static final String DG_ASM_INSTANCE_LOGIN_PAGE = "database/dataguard/createASMLogin";
  public static final String DG_ASM_ADV_DEST_OPTIONS_PAGE = "database/dataguard/createASMAdvanced";
  public static final String DG_SUMMARY_PAGE = "database/dataguard/createSummary";
  public static final String DG_LOGIN_PAGE = "database/dataguard/createLogin";
  public static final String DG_WARNING_PAGE = "database/dataguard/createWarning";
  public static final String DG_ALIAS_LOV_PAGE = "database/dataguard/createAliasLov";
  public static final String DG_SCHEDULE_PAGE = "database/dataguard/createSchedule";
  /**
   * Processing page shown after Finish and on cancel-process; redirectPage is returned when
   * onEvent catches an exception.
   */
  public static final String procPage = "database/dataguard/processing";
  public static final String redirectPage = "database/dataguard/dgRedirect";
  /**
   * Values of the "source" parameter that handleGoto sends to onGoto instead of the superclass's
   * handleGoto.
   */
  public static final String DG_DB_TABLE = "dbTable";
  public static final String DG_LOGICAL_TABLE = "logicalTable";

  /**
   * "source" value of the wizard's navigation buttons; only requests with this source change the
   * bean's page number in advancePage.
   */
  public static final String NAV_KEY = "ctNav";

  /**
   * The refresh event returns the processing page, so skipping it keeps repeated refreshes from
   * replacing the saved URL.
   */
  protected void saveCurrentURL(final PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    // refresh requests are not recorded as the current URL.

    if (!StandbyUtil.checkEmpty(event) && event.equals(REFRESH))
    {
      return;
    }

    super.saveCurrentURL(pageInfo);
  }

  /**
   * The default is the first (name/type) page of the wizard.
   */
  public String getDefaultPage(final PageInfo pageInfo)
  {
    if (StandbyUtil.logger.isDebugEnabled())
    {
      StandbyUtil.logger.debug("#### getDefaultPage() database/dataguard/create");
    }

    return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), TYPE_PAGE);
  }

  /**
   * Empty, so this controller sets no help topic of its own.
   */
  protected void setHelpTopic(final PageInfo pageInfo)
  {
  }

  protected boolean useSYSDBACreds() { return true; }

  // return the page name for the current state of the add wizard

  protected String getPage(final PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Set on each call so the train is enabled on whatever page is returned.
    request.setAttribute("disableTrain", new Boolean(false));

    CreateBean cbean = (CreateBean)getBean(pageInfo);

    // A null bean means getBean has already set a forward to the overview page, so no page name is
    // given.
    if (cbean == null)
    {
      return null;
    }

    int page = cbean.getPage();

    // A BU_ONLY page number outside 1 to 4 matches no case here and continues into the general
    // switch below.
    if (cbean.getCreateType() == CreateBean.BU_ONLY)
    {
      switch (page)
      {
        case 1:
          return StandbyUtil.mapHelpPage(request, TYPE_PAGE);

        case 2:
          return StandbyUtil.mapHelpPage(request, DG_SOURCE_PAGE);

        case 3:
          return StandbyUtil.mapHelpPage(request, DG_SCHEDULE_PAGE);

        case 4:
          return StandbyUtil.mapHelpPage(request, DG_SUMMARY_PAGE);
      }
    }

    // Every create type other than EXISTING, BU_ONLY included, counts as a new standby in the
    // switch below.
    boolean newstby = true;

    if (cbean.getCreateType() == CreateBean.EXISTING)
      newstby = false;

    switch (page)
    {
    case 1:
      return StandbyUtil.mapHelpPage(request, TYPE_PAGE);

    case 2:
      if (newstby)
      {
        return StandbyUtil.mapHelpPage(request, DG_BACKUP_PAGE);
      }
      else
      {
        return StandbyUtil.mapHelpPage(request, STBY_PAGE);
      }

    case 3:
      if (newstby)
      {
        return StandbyUtil.mapHelpPage(request, DG_SOURCE_PAGE);
      }
      else
      {
        return StandbyUtil.mapHelpPage(request, DG_OPTIONS_PAGE);
      }

    case 4:
      if (newstby)
      {
        return StandbyUtil.mapHelpPage(request, DG_OHOME_PAGE);
      }
      else
      {
        return StandbyUtil.mapHelpPage(request, DG_SUMMARY_PAGE);
      }

    // Cases 5 to 7 are reached in the new-standby flow; the destination page is chosen by
    // getIsSameHost.
    case 5:
      if (cbean.getIsSameHost())
      {
        return StandbyUtil.mapHelpPage(request, DG_DEST_PAGE_SAME_HOST);
      }
      else
      {
        return StandbyUtil.mapHelpPage(request, DG_DEST_PAGE_DIFF_HOST);
      }

    case 6:
      return StandbyUtil.mapHelpPage(request, DG_OPTIONS_PAGE);

    case 7:
      return StandbyUtil.mapHelpPage(request, DG_SUMMARY_PAGE);
    }

    // Reached for page numbers no case covers, such as 0 or 8.
    return null;
  }

  protected Class getBeanClass(final PageInfo pageInfo)
  {
    return CreateBean.class;
  }

  // get the target name, either used in the query, or cached someplace.

  private String getTargetName(final PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String target = request.getParameter("target");

    if (target == null)
      target = (String)request.getAttribute("target");

    if (target == null)
      target = (String)session.getAttribute("target");

    return target;
  }

  /**
   * Looks in the request parameter, then the request attribute, then the PageInfo properties; the
   * getSession call only makes sure a session exists.
   */
  private String getTargetType(final PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String type = request.getParameter("type");

    if (type == null)
      type = (String)request.getAttribute("type");

    if (type == null)
      type = (String)pageInfo.getProperties().get("type");

    return type;
  }

  /**
   * getBean.
   * Does an "init" call when the bean is instantiated.
   */

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = ResourceBundle.getBundle(DGMsg.class.getName(), NLSUtil.getClientLocale(request, 1));
    String target = getTargetName(pageInfo);
    String type = getTargetType(pageInfo);

    // With no target nothing is cached and no forward is set; only a log entry is written.
    if (target == null)
    {
      StandbyUtil.logger.error("CreateConfigController.getBean(): NULL target");
      return null;
    }

    String beanattr = "dataguardCreateBean";
    CreateBean cbean = (CreateBean)getCachedObject(pageInfo, beanattr);

    // The PageInfo and connection are reset on every call because they belong to the current
    // request, while the bean lives across requests.
    if (cbean != null)
    {
      if (NLSUtil.getClientLocale(request, 1) != null)
      {
        cbean.setBeanLocale(NLSUtil.getClientLocale(request, 1));
      }

      cbean.setPageInfo(pageInfo);

      cbean.setEMConnection(getEMConnection(pageInfo)); // all beans require EMConnection

      return cbean;
    }

    cbean = new CreateBean(pageInfo);

    if (NLSUtil.getClientLocale(request, 1) != null)
    {
      cbean.setBeanLocale(NLSUtil.getClientLocale(request, 1));
    }

    cbean.setEMConnection(getEMConnection(pageInfo)); // all beans require EMConnection

    // Version defaults for a new bean: pre-11g forces the STAGING clone type and 10.1 or lower
    // forces the BS_SAVED backup type.
    if (cbean.getIsPre11g())
    {
      cbean.setNewCloneType("STAGING");
    }

    if (cbean.getIs101OrLower())
    {
      cbean.setBackupType("BS_SAVED");
    }

    // May be null; initDRC is called with it either way, and a null config bean later selects the
    // non-broker path.
    ConfigBean configbean = (ConfigBean)getCachedObject(pageInfo, "configBean");

    if (configbean != null)
    {
      configbean.setPageInfo(pageInfo);
    }

    try
    {
      cbean.setContextTarget(target, type);

      ConfigInfo config = null;

      ConfigImpl impl = null;

      // Only a VxxStandbyException from the first initDRC is handled here; other exceptions reach
      // the outer catch blocks.
      try
      {
        impl = new ConfigImpl(getEMConnection(pageInfo), bundle);
        config = impl.initDRC(configbean);
      }
      catch (VxxStandbyException ee)
      {
        // NULL_INIT leads to a plain redirect with no error message cached.
        if (ee.getMessage().equals("NULL_INIT"))
        {
          String page = StandbyUtil.buildRedirectURL(request, "doLoad");
          setPageForward(pageInfo, new PageForward(page, true));              // redirect back to DG overview page.
          return null;
        }

        // The DRC is started, waited for and initDRC is retried. If the retry fails the DRC is
        // switched off again and config stays null, so the wizard goes on without the broker.
        if (ee.getMessage().indexOf("ORA-16525") != -1)             // DRC disabled
        {
          try
          {
            CreateConfigBean.setDrsStart(getEMConnection(pageInfo), "TRUE");    // turn on the DRC
          }
          catch (Exception e6)
          {
            // Only a failure whose message contains ORA-01031 stops the wizard with the
            // primary-login message; any other failure from setDrsStart is ignored and the wait
            // and retry still run.
            if (e6.getMessage().indexOf("ORA-01031") != -1)
            {
              String args[] = { target };
              String page = StandbyUtil.buildRedirectURL(request, "doLoad");

              setPageForward(pageInfo, new PageForward(page, true));              // redirect back to DG overview page.

              Hashtable ehash = new Hashtable();

              ehash.put(StandbyUtil.getMessage("CREATE_ERROR", bundle),
                        StandbyUtil.getMessage("ADD_DRWIZ_PRMY_LOGIN_MSG", args, bundle));

              setCachedObject(pageInfo, CREATE_ERROR, ehash);
              return null;
            }
          }

          // Waits before the retry so initDRC is not called straight after the start request.
          StandbyUtil.waitForDR(getEMConnection(pageInfo));

          try
          {
            config = impl.initDRC(configbean);
          }
          catch (Exception e6)
          {
            // An exception from this setDrsStart call is not caught here and reaches the outer
            // catch blocks.
            CreateConfigBean.setDrsStart(getEMConnection(pageInfo), "FALSE"); // turn off the DRC
            cbean.setUsingBroker(false);
            StandbyUtil.logger.info("CreateConfigController.getBean(): turning broker back off");
          }
        }
      }

      // Without broker information the context target becomes the primary and the broker is not
      // used.
      if ((config == null) || (configbean == null))
      {
        cbean.setPrmyTarget(target, type);
        cbean.setUsingBroker(false);
      }
      else
      {
        // Refused while any database in the configuration shows creation in progress or unknown,
        // the same check Finish makes through creationInProgress.
        if (isCreatingStandby(pageInfo, configbean))
        {
          String page = StandbyUtil.buildRedirectURL(request, "doLoad");
          setPageForward(pageInfo, new PageForward(page, true));              // redirect back to DG overview page.

          Hashtable ehash = new Hashtable();

          ehash.put(StandbyUtil.getMessage("CREATE_ERROR", bundle),
                    StandbyUtil.getMessage("STILL_CREATING", bundle));

          setCachedObject(pageInfo, CREATE_ERROR, ehash);
          return null;
        }

        // A false result from setConfigInfo is reported with the ADD_DRWIZ_MAXSITES_ERROR message.
        if (!cbean.setConfigInfo(configbean.getConfig()))
        {
          String page = StandbyUtil.buildRedirectURL(request, "doLoad");
          setPageForward(pageInfo, new PageForward(page, true));              // redirect back to DG overview page.

          Hashtable ehash = new Hashtable();

          ehash.put(StandbyUtil.getMessage("CREATE_ERROR", bundle),
                    StandbyUtil.getMessage("ADD_DRWIZ_MAXSITES_ERROR", bundle));

          setCachedObject(pageInfo, CREATE_ERROR, ehash);
          return null;
        }
      }
    }
    catch (VxxStandbyException ee)
    {
      String page = StandbyUtil.buildRedirectURL(request, "doLoad");

      setPageForward(pageInfo, new PageForward(page, true));              // redirect back to DG overview page.

      setCachedObject(pageInfo, CREATE_ERROR, StandbyUtil.getErrors(StandbyUtil.getMessage("CREATE_ERROR", bundle), ee));

      return null;
    }
    catch (SQLException se)
    {
      SQLException ex = se;

      String page = StandbyUtil.buildRedirectURL(request, "doLoad");

      setPageForward(pageInfo, new PageForward(page, true));              // redirect back to DG overview page.

      // A message containing ORA-32001 is replaced by the localized ADD_DRWIZ_NOSPFILE_ERROR text
      // before it is cached.
      if (se.getMessage().indexOf("ORA-32001") != -1)
      {
        ex = new SQLException(StandbyUtil.getMessage("ADD_DRWIZ_NOSPFILE_ERROR", bundle));
      }

      setCachedObject(pageInfo, CREATE_ERROR, StandbyUtil.getErrors(StandbyUtil.getMessage("CREATE_ERROR", bundle), ex));
      return null;
    }
    catch (Exception se)
    {
      String page = StandbyUtil.buildRedirectURL(request, "doLoad");
      setPageForward(pageInfo, new PageForward(page, true));              // redirect back to DG overview page.

      setCachedObject(pageInfo, CREATE_ERROR, StandbyUtil.getErrors(StandbyUtil.getMessage("CREATE_ERROR", bundle), se));
      return null;
    }

    // Cached only here, after every check passed.
    setCachedObject(pageInfo, beanattr, cbean);
    return cbean;
  }

  /**
   * Off the first page only the tab links are returned. On page 1 the path is the target links,
   * then the configuration header linked to "doLoad", then the current function with an empty
   * destination.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    CreateBean cbean = (CreateBean)getBean(pageInfo);

    if (cbean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();

    if (cbean.getPage() != 1)
    {
      Vector emptyLinks = new Vector();

      DBObjectLinkFactory.addTabsInfo(pageInfo, emptyLinks);

      Link[] emptyPath = new Link[emptyLinks.size()];
      emptyLinks.copyInto(emptyPath);

      return emptyPath;
    }

    Vector links = new Vector();

    DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    Link dgLink = new Link();
    dgLink.setName(cbean.getConfigHeader());
    String dgPath = StandbyUtil.buildURL(request, "doLoad");
    dgLink.setDestination(dgPath);
    dgLink.setText(cbean.getConfigHeader());
    links.addElement(dgLink);

    Link funcLink = new Link();
    funcLink.setName(cbean.getHeader());
    funcLink.setDestination("");
    funcLink.setText(cbean.getHeader());
    links.addElement(funcLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * getBean runs first so cleanup acts on the cached bean; if none is cached, getBean builds one,
   * which is then cleaned and dropped. Removing the cached bean makes the next getBean build and
   * check a fresh one.
   */
  protected void resetBean(final PageInfo pageInfo)
  {
    CreateBean cbean = (CreateBean) getBean(pageInfo);
    _isTargetDb11gNotRac(pageInfo);

    if (cbean != null)
      cbean.cleanup();

    removeCachedObject(pageInfo, "dataguardCreateBean");

    // The private repository connection is closed here as well, so restarting or cancelling does
    // not leave it cached.
    if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null)
    {
      JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));

      removeCachedObject(pageInfo, PRIVATE_REP_CONN);
    }
  }

  // handle the page that we are transitioning to.

  private String handlePage(PageInfo pageInfo, String pagename, CreateBean cbean)
     throws VxxStandbyException, SQLException, ConnectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int page = cbean.getPage();

    String warning = null;

    switch (page)
    {
    case 1:
      if (cbean.getNeedPrimaryLogin())
      {
        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("CreateConfigController.handlePageExisting(): doing primary login");
        }

        // initializeBean follows the login so the bean's connection is switched to the new primary
        // session by the initializeBean override.
        cbean.loginPrimary();                   // login to primary after name/type page
        initializeBean(pageInfo, cbean);
      }

      // Runs on every forward move from page 1, whether or not a login was done.
      cbean.initAddBean();
      break;

    case 2:
      if (pagename.equals(DG_LOGIN_PAGE))
      {
        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("CreateConfigController.handlePageExisting(): doing standby login");
        }

        // The break leads on to validatePage for page 2 after the login.
        cbean.loginStandby();                   // login to standby after connect page
        break;
      }

      if (cbean.needStandbyLogin())
      {
        // Returns before validatePage, so page 2 is validated only after the standby login has
        // been done.
        return StandbyUtil.mapHelpPage(request, DG_LOGIN_PAGE);     // do standby login page
      }

      break;
    }

    return cbean.validatePage(page);
  }

  /**
   * After the superclass's initialization, the bean's connection is replaced by the primary
   * session whenever one exists.
   */
  protected String initializeBean(PageInfo pageInfo, CreateBean bean)
  {
    String res = super.initializeBean(pageInfo, bean);

    if (bean.getPrmySess() != null)
    {
      bean.setBeanEMConnection(bean.getPrmySess());
    }

    return res;
  }

  /**
   * handleSort.
   */

  protected String handleSort(PageInfo pageInfo)
     throws ServletException, IOException
  {
    super.handleSort(pageInfo);

    String pagename = pageInfo.getServletRequest().getParameter(DG_PAGE_NAME_ATTR);

    // if these flows were called from the DB Clone page flow, then
    // substitute the DG page names

    if (pagename == null)
    {
      pagename = pageInfo.getServletRequest().getParameter("pageName");

      if (pagename != null)
      {
        if (pagename.indexOf("dbClone_AdvDestOptions") != -1)
        {
          pagename = getAdvDestPageName(pageInfo.getServletRequest());
        }
        else if (pagename.indexOf("convert_AdvDestOptions") != -1)
        {
          pagename = getAdvDestAsmPageName(pageInfo.getServletRequest());
        }
      }
    }

    return pagename;
  }

  /**
   * handleGoto.
   * This gets called from the Create Wizard button events.
   */

  protected String handleGoto(PageInfo pageInfo)
     throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = ResourceBundle.getBundle(DGMsg.class.getName(), NLSUtil.getClientLocale(request, 1));
    CreateBean cbean = (CreateBean)getBean(pageInfo);

    if (cbean == null)
      return null;

    _isTargetDb11gNotRac(pageInfo);

    // Reset on each navigation so _handleWarningYes advances once for the next warning.
    cbean.setAlreadyWarned(false);

    String pagename = request.getParameter(DG_PAGE_NAME_ATTR);

    // in some cases, we get here from the clone flow instead of the dg
    // flow.  in that case, the pageName param is set instead.

    if (pagename == null)
      pagename = request.getParameter("pageName");

    try
    {
      boolean warning = mySubmitForm(pageInfo);
      String source = request.getParameter("source");

      // Table events and other non-navigation sources stay on the named page and never change the
      // page number.
      if ((source != null) && !source.equals(NAV_KEY))
      {
        if (source.equals(DG_DB_TABLE) || source.equals(DG_LOGICAL_TABLE))
        {
          onGoto(pageInfo);
        }
        else
        {
          super.handleGoto(pageInfo);
        }

        return StandbyUtil.mapHelpPage(request, pagename);
      }

      // going backward from the standby login page redisplays the current page

      if (goingBackward(request, cbean) && pagename.equals(DG_LOGIN_PAGE))
      {
        return getPage(pageInfo);
      }

      // on the first page (name/type) initialize the bean when no primary login is needed.

      if ((cbean.getPage() == 1) && (cbean.getNeedPrimaryLogin() == false))
      {
        initializeBean(pageInfo, cbean);

        StandbyUtil.checkErrors((Hashtable)request.getAttribute("errors"));
      }

      // For example, on page 2 a value of "2" gives 3, which is greater than 2, so the move counts
      // as forward.
      if (goingForward(request, cbean))
      {
        String newpage = handlePage(pageInfo, pagename, cbean);

        if (warning)
          return StandbyUtil.mapHelpPage(request, DG_WARNING_PAGE);

        if (newpage != null)
          return StandbyUtil.mapHelpPage(request, newpage);
      }

      // handleASM also runs for BU_ONLY, but its page is used only for the other create types.
      String asmpage = handleASM(cbean, pageInfo);

      if ((asmpage != null) && (cbean.getCreateType() != CreateBean.BU_ONLY))
      {
        return asmpage;
      }

      // the private repository connection is (re)created when leaving the
      // source DB page and closed when leaving any other page.

      if (pagename.equals(DG_SOURCE_PAGE))
      {
        if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null)
        {
          JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));

          removeCachedObject(pageInfo, PRIVATE_REP_CONN);
        }

        Hashtable errors = new Hashtable();

        EMConnection conn = (EMConnection)cbean.getPrivateRepConn(pageInfo, errors, cbean.getBeanLocale());

        LovController.setSpecialEMConnection(pageInfo, conn);      // see LovDataModel

        setCachedObject(pageInfo, PRIVATE_REP_CONN, conn);
      }
      else
      {

        if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null)
        {
          JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));

          removeCachedObject(pageInfo, PRIVATE_REP_CONN);
        }
      }

      // Reached only when nothing above returned, so the source is NAV_KEY or absent, and
      // advancePage moves the page only in the first case.
      advancePage(request, cbean);
    }
    catch (VxxStandbyException ee)
    {
      // processException records the error for display; the page number has not advanced.
      StandbyUtil.processException(pageInfo, ee, bundle);
  
      if (pagename.equals(DG_LOGIN_PAGE))
      {
        Hashtable errors = (Hashtable)request.getAttribute("errors");
        String err = (String)errors.get("mainText");

        // Only user name or password errors keep the user on the login page; other errors fall
        // through to redisplay the current wizard page.
        if (err.equals(StandbyUtil.getMessage("userNameError", bundle)) ||
            err.equals(StandbyUtil.getMessage("passwordError", bundle)))
        return DG_LOGIN_PAGE;
      }
    }
    catch (SQLException se)
    {
      StandbyUtil.processException(pageInfo, se, bundle);

      // Every SQL error raised while on the login page keeps the user on that page.
      if (pagename.equals(DG_LOGIN_PAGE))
      {
        return DG_LOGIN_PAGE;
      }
    }
    catch (ConnectException ce)
    {
      StandbyUtil.processException(pageInfo, ce, bundle);

      if (pagename.equals(DG_LOGIN_PAGE))
      {
        return StandbyUtil.mapHelpPage(request, DG_LOGIN_PAGE);
      }
    }

    return getPage(pageInfo);
  }

  // initialize ASM, if needed

  private String handleASM(CreateBean cbean, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if ((cbean.getPage() != 4) &&
        ((cbean.getCreateType() != CreateBean.BU_ONLY) ||
         (cbean.getPage() != 2)))
    {
      return null;
    }

    if (((CreateConfigController.getPageValue(request, cbean) != 0) && !goingForward(request, cbean)) ||
        !cbean.getConvertASMFlag() ||
        cbean.getIsAsmConnected())
    {
      return null;
    }

    request.getParameter("selectDestTable:selected");

    Hashtable errors = new Hashtable();
    Hashtable warnings = new Hashtable();
    Hashtable infos = new Hashtable();
    Hashtable messageTypes = new Hashtable();

    // getSelectDestPageName also re-enables the train as a side effect.
    String ret = initASM(pageInfo, cbean, errors, warnings, infos, messageTypes, getSelectDestPageName(request), null);

    // for this create type, ASM errors are cleared from the request

    if (cbean.getCreateType() == CreateBean.BU_ONLY && !errors.isEmpty())
    {
      // BU_ONLY clears ASM errors from the request so they are not shown on its pages.
      request.setAttribute("errors", null);
    }

    return ret;
  }

  // are we going forward/backward?  based on the nav event value

  public static boolean goingForward(HttpServletRequest request, CreateBean bean)
  {
    int page = bean.getPage();

    if (getPageValue(request, bean) > page)
      return true;

    return false;
  }

  /**
   * Exactly the opposite of goingForward, so equal, lower and missing values all count as
   * backward.
   */
  public static boolean goingBackward(HttpServletRequest request, CreateBean bean)
  {
    int page = bean.getPage();

    if (getPageValue(request, bean) <= page)
      return true;

    return false;
  }

  /**
   * Only navigation-button requests move the page; a missing value sets page 0.
   */
  private void advancePage(HttpServletRequest request, CreateBean bean)
  {
    String source = request.getParameter("source");

    if ((source != null) && source.equals(NAV_KEY))
      bean.setPage(getPageValue(request, bean));
  }

  // get the desired page number to advance to.
  // this is the "value" parameter of the button event.

  public static int getPageValue(HttpServletRequest request, CreateBean bean)
  {
    int pagenum = 0;

    String value = request.getParameter(VALUE_ATTR);

    if (value != null)
    {
      pagenum = Integer.parseInt(value);
      pagenum++;
    }

    return pagenum;
  }

  // request attributes for the JSP pages.

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = ResourceBundle.getBundle(DGMsg.class.getName(), NLSUtil.getClientLocale(request, 1));

    request.setAttribute("defaultMsgBundle", new BundleDataObject(bundle));
    
    CreateBean bean = (CreateBean)getBean(pageInfo);
    request.setAttribute("defaultBean", bean);

    request.setAttribute("isLastPage", new Boolean(bean.isLastPage()));
    request.setAttribute("mesgType", bean.getMesgType());

    // the first page and the existing standby flow use the connection creds bean.

    if ((bean.getPage() == 1) || (bean.getCreateType() == CreateBean.EXISTING))
    {
      request.setAttribute("credsBean", bean.getConnBean());
    }
    else
    {
      request.setAttribute("dbCloneBean", bean);

      // The credentials bean follows the host being edited: source host credentials on the source
      // page, destination host credentials on the home page, and the bean itself elsewhere.
      String newPage = pageInfo.getFileName();

      if (newPage != null && newPage.equals("database/dataguard/createSource"))
      {
        request.setAttribute("credsBean", bean.getSrcHostCredsBean());
      }
      else if (newPage != null && newPage.equals("database/dataguard/createHome"))
      {
        request.setAttribute("credsBean", bean.getDestHostCredsBean());
      }
      else
      {
        request.setAttribute("credsBean", bean);
      }

      request.setAttribute("dbCloneBundle", new BundleDataObject(bean.getConvertBundle()));
    }
  }

  // go through all beans and run their setFromRequest methods,
  // then validate. returns true if there are warnings.

  private boolean mySubmitForm(PageInfo pageInfo)
     throws VxxStandbyException, SQLException
  {
    CreateBean bean = (CreateBean)getBean(pageInfo);

    if (bean == null)
      return false;

    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();

    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    StandbyUtil.checkErrors(errors);

    String pagename = request.getParameter("pageName");

    // A substring test, so any page name containing the schedule page path matches.
    if ((pagename != null) && (pagename.indexOf(DG_SCHEDULE_PAGE) >= 0))
    {
      ScheduleBean schBean = bean.getScheduleBean();

      if (schBean != null)
      {
        BeanUtils.setPropertiesFromRequest(schBean, request, errors);
      }
    }

    String dgPageName = request.getParameter(DG_PAGE_NAME_ATTR);

    if (dgPageName != null && dgPageName.equals(DG_SOURCE_PAGE))
    {
      BeanUtils.setPropertiesFromRequest(bean.getSrcHostCredsBean(), request, errors);
    }

    if (dgPageName != null && dgPageName.equals(DG_OHOME_PAGE))
    {
      BeanUtils.setPropertiesFromRequest(bean.getDestHostCredsBean(), request, errors);
    }

    // Index of the selected row in the existing-database table, when that table was on the
    // submitted page.
    String tmp = request.getParameter("dbTable:selected");

    if (tmp != null)
      bean.setSelectedExisting(Integer.parseInt(tmp));

    Hashtable warning = bean.validate();

    if (warning != null)
    {
      StandbyUtil.setWarning(request, warning);
      return true;
    }

    return false;
  }

  // multiplex, redo log and advanced options page names.

  protected String getRedologOmfPageName(HttpServletRequest request)
  {
    return StandbyUtil.mapHelpPage(request, DG_VIEW_REDOLOGS_PAGE);
  }

  protected String getRedologPageName(HttpServletRequest request)
  {
    return getRedologOmfPageName(request);
  }

  protected String getMultiplexOmfPageName(HttpServletRequest request)
  {
    return StandbyUtil.mapHelpPage(request, DG_MULTIPLEX_OMF_PAGE);
  }

  protected String getMultiplexPageName(HttpServletRequest request)
  {
    return getMultiplexOmfPageName(request);
  }

  protected String getAdvDestPageName(HttpServletRequest request)
  {
    return StandbyUtil.mapHelpPage(request, DG_ADV_DEST_PAGE);
  }

  /**
   * Once OMF multiplexing is done, the wizard returns to the destination page.
   */
  protected String getDoneOmfMultiplexPageName(PageInfo pageinfo)
  {
    return getDestPageName(pageinfo);
  }

  /**
   * A null bean, or one on the same host, gives the same-host destination page.
   */
  protected String getDestPageName(PageInfo pageinfo)
  {
    CreateBean tbean = (CreateBean)getBean(pageinfo);
    HttpServletRequest request = pageinfo.getServletRequest();

    request.setAttribute("disableTrain", new Boolean(false));

    if ((tbean != null) && !tbean.getIsSameHost())
    {
      return StandbyUtil.mapHelpPage(request, DG_DEST_PAGE_DIFF_HOST);
    }

    return StandbyUtil.mapHelpPage(request, DG_DEST_PAGE_SAME_HOST);
  }

  protected String getWarningPageName(HttpServletRequest request)
  {
    return StandbyUtil.mapHelpPage(request, DG_WARNING_PAGE);
  }

  protected String getSelectDestPageName(HttpServletRequest request)
  {
    request.setAttribute("disableTrain", new Boolean(false));

    return StandbyUtil.mapHelpPage(request, DG_OHOME_PAGE);
  }

  // these return the names of our pages for add ASM target wizard.
  // these are referenced by the add/convert code

  protected String getAsmPageName(HttpServletRequest request)
  {
    return StandbyUtil.mapHelpPage(request, DG_ASM_INSTANCE_PAGE);
  }

  protected String getAsmLoginPageName(HttpServletRequest request)
  {
    return StandbyUtil.mapHelpPage(request, DG_ASM_INSTANCE_LOGIN_PAGE);
  }

  protected String getAdvDestAsmPageName(HttpServletRequest request)
  {
    return StandbyUtil.mapHelpPage(request, DG_ASM_ADV_DEST_OPTIONS_PAGE);
  }

  // user clicked "No" on warnings dialog.

  public String _handleWarningNo(PageInfo pageInfo)
  {
    CreateBean bean = (CreateBean)getBean(pageInfo);

    if (bean != null)
    {
      String clonepage = bean.getCurrentPageOnWarning();

      if (clonepage != null && clonepage.equals(DG_ADV_DEST_PAGE))
      {
        bean.setPageOnWarning((String)null, null);
        return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), DG_ADV_DEST_PAGE);
      }
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String frompage = request.getParameter("DGpageName");

    if (frompage.equals(DG_ASM_INSTANCE_LOGIN_PAGE) || frompage.equals(DG_ASM_INSTANCE_PAGE))
    {
      request.setAttribute("disableTrain", new Boolean(false));
      return super._handleWarningNo(pageInfo);
    }

    return getPage(pageInfo);
  }

  // user clicked "Yes" on warnings dialog.

  public String _handleWarningYes(PageInfo pageInfo)
  {
    CreateBean bean = (CreateBean)getBean(pageInfo);

    if (bean.getAlreadyWarned())
    {
      return getPage(pageInfo);
    }

    bean.setAlreadyWarned(true);

    if (bean != null)
    {
      String clonepage = bean.getCurrentPageOnWarning();

      if (clonepage != null && clonepage.equals(DG_ADV_DEST_PAGE))
      {
        bean.setPageOnWarning((String)null, null);
        return getPage(pageInfo);
      }
    }

    String asmpage = handleASM(bean, pageInfo);

    if (asmpage != null)
      return asmpage;

    // advance to the next page here.

    if (bean.getPage() == 5)
    {
      // Moving from page 5 to page 6 fills the standby archive destination first.
      bean.populateStbyArchDest();                // need to populate the archive dest at this point.
    }

    bean.setPage(bean.getPage() + 1);

    return getPage(pageInfo);
  }

  // handlers for db file locations show/hide button.
  // both return to the summary page.

  public String _handleShowDatabaseFiles(PageInfo pageInfo)
  {
    super._handleShowDatabaseFiles(pageInfo);

    return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), DG_SUMMARY_PAGE);
  }

  public String _handleHideDatabaseFiles(PageInfo pageInfo)
  {
    super._handleHideDatabaseFiles(pageInfo);

    return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), DG_SUMMARY_PAGE);
  }

  /**
   * A null event counts as empty and redisplays the current page. Named events are tested in order
   * and anything unknown goes to the superclass. Caught exceptions are cached as an error or a
   * cancellation, handleFailure is called and the redirect page is returned from the finally
   * block. A Throwable that is not an Exception is put into the request as an internal error and
   * the default page is returned.
   */
  protected String onEvent(String event, PageInfo pageInfo)
     throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = ResourceBundle.getBundle(DGMsg.class.getName(), NLSUtil.getClientLocale(request, 1));

    if (event == null)
      event = new String();

    CreateBean bean = (CreateBean)getBean(pageInfo);

    if (bean == null)
      return getDefaultPage(pageInfo);

    String source = request.getParameter("source");

    _isTargetDb11gNotRac(pageInfo);

    Exception exc = null;
    
    // Overview redirect URL used by every forward in this method.
    String page = StandbyUtil.buildRedirectURL(request, "doLoad");

    try
    {
      if (event.equals("roleSwitch"))
      {
        // Reloads the connection credentials bean and stays on the same page.
        DBCredsBean.reloadCreds(pageInfo, bean.getConnBean());

        return getPage(pageInfo);
      }

      if (event.equals(SELECT_NONE))
      {
        bean.clearSelectedDest();
        return getPage(pageInfo);
      }

      // changes to parameters on repository table are queued up until
      // user hits table navigation button.

      if (event.equals(CHANGE_TABLE))
      {
        BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());    // update the constructed LOV parms
        return getPage(pageInfo);
      }

      if (event.equalsIgnoreCase("destType"))
      {
        // Keeps the new values and stays on the options page with the train enabled.
        BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
        request.setAttribute("disableTrain", new Boolean(false));

        return StandbyUtil.mapHelpPage(request, DG_OPTIONS_PAGE);
      }

      if (event.equalsIgnoreCase("restart"))
      {
        // Throws away the bean and the private connection and starts again at the name/type page.
        resetBean(pageInfo);

        return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), TYPE_PAGE);
      }

      if (event.equalsIgnoreCase(""))
      {
        // no event: redisplay the current page.

        return getPage(pageInfo);
      }

      // Finish button 
      
      if (event.equals(FINISH))
      {
        // Should not be able to start another creation while configuration
        // creation is still in progress.
        
        if (bean.creationInProgress())
        {
          setPageForward(pageInfo, new PageForward(page, true));

          Hashtable ehash = new Hashtable();

          ehash.put(StandbyUtil.getMessage("CREATE_ERROR", bundle),
                    StandbyUtil.getMessage("STILL_CREATING", bundle));

          setCachedObject(pageInfo, CREATE_ERROR, ehash);
          resetBean(pageInfo);
          return null;
        }
        
        // Set the information for the new database that is being created.
        bean.doAdd();

        bundle = ResourceBundle.getBundle(DGMsg.class.getName(), NLSUtil.getClientLocale(request, 1));
        request.setAttribute("DGMsgBundle", new BundleDataObject(bundle));

                // no longer need to use the context bean.
                removeCachedObject(pageInfo, "configBean");

                if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null)
                {
                  JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));

                  removeCachedObject(pageInfo, PRIVATE_REP_CONN);
                }

                return StandbyUtil.mapHelpPage(request, procPage, "createNewPage");
      }

      if (event.equals(CANCEL) || event.equals(CANCEL_CONNECT))
      {
        // Forwards to the overview and resets; control then leaves the try block and ends at the
        // final getDefaultPage return.
        setPageForward(pageInfo, new PageForward(page, true));
        resetBean(pageInfo);
      }
      else if (event.equalsIgnoreCase(REFRESH))
      {
        // refreshProcess names the page to show, and redirectDest tells it where to return.
        String procpage = bean.refreshProcess();

        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("Refresh: returning " + procpage);
        }

        bundle = ResourceBundle.getBundle(DGMsg.class.getName(), NLSUtil.getClientLocale(request, 1));
        request.setAttribute("DGMsgBundle", new BundleDataObject(bundle));

        request.setAttribute("redirectDest", "/em/console/database/dataguard/create");
        return StandbyUtil.mapHelpPage(request, procpage, "createNewPage");
      }
      else if (event.equals(REFRESH_DONE))
      {
        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("Refresh: forwarding to DG overview page");
        }

        setPageForward(pageInfo, new PageForward(page, true));
        resetBean(pageInfo);
      }
      else if (event.equalsIgnoreCase(CANCEL_PROCESS))
      {
        // Cancels the running process and shows the processing page again.
        bean.cancelProcess();
        return StandbyUtil.mapHelpPage(request, procPage, "createNewPage");
      }
      else if (event.equals("useOMFSRL"))
      {
        // Keeps the submitted values, including source host credentials, before the redo log table
        // is updated.
        BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
        BeanUtils.setPropertiesFromRequest(bean.getSrcHostCredsBean(), request, new Hashtable());
        return onUseOMFSRL(pageInfo);
      }
      else if (source != null && source.equals("dgHideShow") && (event.equals("show") || event.equals("hide")))
      {
        BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
        // "show" turns advanced options on and "hide" turns them off.
        bean.setAdvancedOptions(event.equals("show"));

        return StandbyUtil.mapHelpPage(request, DG_OPTIONS_PAGE);      // stay on same page
      }
      else if (event.equals("openAliasLov"))
      {
        String type = request.getParameter("aliasType");

        request.setAttribute("aliasType", type);

        return StandbyUtil.mapHelpPage(request, DG_ALIAS_LOV_PAGE);          // go to LOV page
      }
      else if (event.equals("createSnapshot"))
      {
        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("CreateConfigController: processing createSnapshot event");
        }

        String err = null;

        // Needs 11g and no broker; the broker test runs second, so its message wins when both
        // fail.
        if (!bean.getIs11g())
        {
          err = StandbyUtil.getMessage("ADD_STBY_CREATE_SNAPSHOT_VER_ERROR", bundle);
        }

        if (bean.getUsingBroker())
        {
          err = StandbyUtil.getMessage("ADD_STBY_CREATE_SNAPSHOT_ERROR", bundle);
        }

        if (err != null)
        {
          StandbyUtil.logger.error("CreateConfigController: cannot create snapshot standby");
  
          Hashtable ehash = new Hashtable();
  
          ehash.put(StandbyUtil.getMessage("CREATE_ERROR", bundle), err);
  
          setCachedObject(pageInfo, CREATE_ERROR, ehash);

          page = StandbyUtil.buildRedirectURL(request, "doLoad");
          setPageForward(pageInfo, new PageForward(page, true));

          return null;
        }

        // set snapshot and advance to next page

        bean.setCreateSnapshot(true);

        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("CreateConfigController: advancing to backup page");
        }

        // Leaves the name page as a forward move would: initialize, run handlePage with an empty
        // name so the standby login branch is skipped, then force page 2, the backup page for a
        // new standby.
        initializeBean(pageInfo, bean);
        handlePage(pageInfo, "", bean); 
        bean.setPage(2);

        return getPage(pageInfo);
      }
      else
        return super.onEvent(event, pageInfo); 
    }
    catch (VxxStandbyException ee)
    {
      exc = ee;
    }
    catch (SQLException se)
    {
      exc = se;
    }
    catch (Exception se)
    {
      exc = se;
    }
    catch (Throwable th)
    {
      String msg = th.getMessage();

      if (msg == null)
      {
        msg = th.toString();
      }

      // A NullPointerException's text is left out, so the message reads "INTERNAL_ERROR :
      // INTERNAL_ERROR_DETAILS"; a message "x" gives "INTERNAL_ERROR (x) :
      // INTERNAL_ERROR_DETAILS".
      if (msg.indexOf("java.lang.NullPointerException") != -1)
      {
        msg = " : ";
      }
      else
      {
        msg = " (" + msg + ") : ";
      }

      String err = StandbyUtil.getMessage("INTERNAL_ERROR", bundle) + msg +
                   StandbyUtil.getMessage("INTERNAL_ERROR_DETAILS", bundle);

      Hashtable errors = new Hashtable();
      errors.put("mainText", err);

      request.setAttribute("errors", errors);

      StringWriter stack = new StringWriter(1000);

      // The full stack trace goes only to the error log, not to the page.
      th.printStackTrace(new PrintWriter(stack));

      StandbyUtil.logger.error(stack.toString());
    }
    finally
    {
      // exc is set only by the three Exception handlers, so this runs after a caught Exception and
      // not after a normal return.
      if (exc != null)
      {
        StandbyUtil.logger.error("CreateConfigController: Exception: " + exc.toString());

        // a cancelled creation is reported with this message
          
        if ((exc.getMessage() != null) && exc.getMessage().equals(CREATE_CANCEL))
        {
          setCachedObject(pageInfo, CREATE_CANCEL, StandbyUtil.getMessage("CREATE_PROC_CANCELLED", bundle));
        }
        else
        {
          setCachedObject(pageInfo, CREATE_ERROR, StandbyUtil.getErrors(StandbyUtil.getMessage("CREATE_ERROR", bundle), exc));
        }

        try
        {
          // A failure in handleFailure is logged only at debug level and does not change the
          // returned page.
          bean.handleFailure();
        }
        catch (Exception se)
        {
          if (StandbyUtil.logger.isDebugEnabled())
          {
            StandbyUtil.logger.debug("CreateConfigController: error from CreateBean.handleFailure:" + se.getMessage());
          }
        }

        request.setAttribute("redirectDest", "/em/console/database/dataguard/create");
        // Returning here replaces any result from the try block for the caught exception.
        return redirectPage;
      }
    }

    return getDefaultPage(pageInfo);
  }

  // compartment key built from target, type and the Data Guard controller class

  protected String getCompartmentKey(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String target = request.getParameter("target");

    if (target == null)
      target = "defaultTarget";

    String targetType = request.getParameter("type");

    if (targetType == null)
      targetType = "defaultType";

    return "compartment" + "@@" + target + "@@" +
           targetType + "@@" +
           DataguardController.class.getName();
  }

  // check to see if standby creation is/was occurring.

  public static boolean isCreatingStandby(PageInfo pageinfo, ConfigBean config)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(DGMsg.class.getName(), NLSUtil.getClientLocale(pageinfo.getServletRequest(), 1));
    config.setPageInfo(pageinfo);
    DBList dbList = config.getDBList();

    for (int i = 0; i < dbList.getRowCount(); i++)
    {
      String creating = (String)dbList.getDataAt(i, 2);

      if (creating.equals(bundle.getString("CREATION_IN_PROGRESS")) ||
          creating.equals(bundle.getString("CREATION_UNKNOWN")))
      {
        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("CreateConfigController.isCreatingStandby: true");
        }

        return true;
      }
    }

    return false;
  }

  // no ASM targets message

  protected String getNoASMTargetMsg(HttpServletRequest request)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DGCloneMsg.class.getName(), NLSUtil.getClientLocale(request, 1));
    String val = rb.getString("ASM_TARGET_NOT_EXIST_ERR");

    return val;
  }

  // add target links

  protected String getASMAddLink(HttpServletRequest request)
  {
    return "create?event=addAsmTaget" + getTargetInfoForLink(request);
  }

  /**
   * A null result from the superclass means the ASM login succeeded, so the wizard jumps to page
   * 5.
   */
  public String _handleAsmLogin(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    String page = super._handleAsmLogin(pageInfo);

    if (page == null)
    {
      CreateBean bean = (CreateBean)getBean(pageInfo);
      bean.setPage(5);                             // skip past advanced datafile creation, now done.
      return getPage(pageInfo);
    }

    return page;
  }

  // used to inform the page flow that the OMF requirement for
  // the source database has changed

  private String onUseOMFSRL(PageInfo pageInfo)
     throws VxxStandbyException, SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean useomf = false;
    String val = request.getParameter("useOMF");

    if ((val != null) && val.equalsIgnoreCase("true"))
    {
      useomf = true;
    }

    CreateBean bean = (CreateBean)getBean(pageInfo);
    bean.setPageInfo(pageInfo);

    CreateStandbyRedoLogsTable tbl = bean.getStandbyRedoLogsTable();

    if (tbl != null)
    {
      tbl.setUseOMF(useomf);
      tbl.getSRLsNeeded();
    }

    return getPage(pageInfo);
  }
}
