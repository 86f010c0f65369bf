package oracle.sysman.db.util.dbclone;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.emo.util.convert.TargetAttributes;
import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Page controller of the clone database wizard (/console/database/dbclone/dBClone), and the base
 * of the wizards built on it (standby database creation). The clone wizard's state is a
 * DBCloneBean kept in the session (DBCLONE_BEAN, which DBCloneBean.clearDBCloneBeanCache drops);
 * its page is the bean's page name, the starting page at first. Besides the events of
 * BaseController (doLoad, goto, sort, cancel) it handles reset and resetECM (a new wizard),
 * submitCloneJob, and an event "name" by the public method "_handleName(PageInfo)" when the
 * controller has one; that returns the page to show.
 * <p>
 * The page names are those of the clone wizard (DBCloneConstants); a wizard built on this one
 * gives its own by overriding the get...PageName methods.
 */
public class DBCloneController extends BaseController implements DBCloneConstants
{
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  /** The ASM instances (osm_instance targets) that the repository knows on a host. */
  private static final String ASM_TARGETS_ON_HOST_SQL =
    "SELECT target_name FROM mgmt_targets WHERE target_type = 'osm_instance' AND host_name = ?";

  // ------------------------------------------------------------------ the bean

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return DBCloneBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return DBCLONE_BEAN;
  }

  /** The page the wizard is on: the bean's page, the starting page at first. */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(false);
    DBCloneBean bean = (session == null) ? null : (DBCloneBean) session.getAttribute(DBCLONE_BEAN);
    String page = (bean == null) ? null : bean.getPageName();
    return (page == null || page.length() == 0) ? STARTING_PAGE : page;
  }

  /** The wizard's bean in the session; a new one (initialised for the request) at first. */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    DBCloneBean bean = (DBCloneBean) session.getAttribute(DBCLONE_BEAN);
    if (bean == null)
    {
      bean = new DBCloneBean();
      initializeBean(pageInfo, bean);
      bean.setPageName(STARTING_PAGE);
      session.setAttribute(DBCLONE_BEAN, bean);
    }
    else
      bean.setPageInfo(pageInfo);
    return bean;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    DBCloneBean.clearDBCloneBeanCache(pageInfo.getServletRequest().getSession(false));
  }

  /**
   * Gives the bean what the request holds for it: page info, locale, the target's connection,
   * the repository connection and its bundles, and the target as the source database with its
   * attributes and template. Returns null, or the page to show when the target cannot be reached.
   */
  protected String initializeBean(PageInfo pageInfo, DBCloneBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.setPageInfo(pageInfo);
    bean.setBeanLocale(NLSUtil.getClientLocale(request, 1));
    bean.initBundle();
    if (bean.getScheduleBean() == null)
      bean.initScheduleBean(); // the schedule page's, which the clone job takes
    EMConnection conn = getEMConnection(pageInfo);
    if (conn != null)
      bean.setBeanEMConnection(conn);
    Hashtable errors = new Hashtable();
    OracleConnection rep = DBCloneBean.getConnection(pageInfo, errors, bean.getBeanLocale());
    if (rep != null)
      bean.setRepConnection(rep);
    // the source database (the page's target) and its attributes, which the page checks read
    String target = request.getParameter("target");
    if (rep != null && conn != null && target != null)
    {
      if (bean.getSrcHostCredsBean() == null)
      {
        bean.initSrcHostCredsBean(pageInfo, target, request.getParameter("type"));
        bean.m_destHostCredsBean = new DBHostCredsBean(pageInfo, target, request.getParameter("type"));
      }
      bean.setType(request.getParameter("type"));
      bean.setTargetDbName(target);
      if (bean.getSrcDbName() == null || bean.getSrcDbName().length() == 0)
        bean.setSrcDbName(target); // the source's template is read by its target's name
      bean.setDefaultBeanProperties((TargetAttributes) null, errors);
      bean.setDefaultBeanProperties(errors, "source"); // its template: files, logs, settings
      if (errors.isEmpty())
      {
        bean.m_srcHostName = bean.getHostName();
        bean.m_srcOracleHome = bean.getOracleHome();
        bean._setSrcSID(bean.getOracleSid());
        bean.m_isOriginalNoArchMode = NOARCHIVELOG.equals(bean.getArchiveLogMode());
      }
    }
    if (!errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }
    return null;
  }

  /**
   * The clone job's attributes (attr, or a subclass of them that a wizard built on this one
   * uses) filled from the wizard's choices.
   */
  public static DBCloneAttributes _getCloneAttributes(DBCloneBean bean, DBCloneAttributes attr)
    throws SQLException
  {
    return bean.setCloneAttributes((attr != null) ? attr : new DBCloneAttributes());
  }

  /**
   * Whether the page's target database is of release 11g or later and not a cluster database;
   * the answer is also put on the request (isTargetDb11gNotRac) for the pages.
   */
  protected boolean _isTargetDb11gNotRac(PageInfo pageInfo)
  {
    EMConnection conn = getEMConnection(pageInfo);
    boolean is11g = (conn != null) && conn.isVersionEqualOrHigher("11.0.0");
    boolean result = is11g && !RacTargetUtil.isRac(pageInfo, false);
    pageInfo.getServletRequest().setAttribute("isTargetDb11gNotRac", Boolean.valueOf(result));
    return result;
  }

  /** The request's target and type as URL parameters ("&target=...&type=..."). */
  protected String getTargetInfoForLink(HttpServletRequest request)
  {
    StringBuffer buf = new StringBuffer();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null)
      buf.append("&target=").append(URLUtil.encode(target));
    if (type != null)
      buf.append("&type=").append(URLUtil.encode(type));
    return buf.toString();
  }

  // ------------------------------------------------------------------ events

  /**
   * An event "name" goes to the public method _handleName(PageInfo) of the controller when it has
   * one; otherwise the default page is shown.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (event == null || event.length() == 0)
      return null;
    if (event.equals(RESET_EVENT) || event.equals(RESET_EVENT_ECM))
    {
      resetBean(pageInfo);
      getBean(pageInfo);
      return getDefaultPage(pageInfo);
    }
    if (event.equals(SUBMIT_CLONE_JOB_EVENT))
      return submitCloneJob(pageInfo);
    String name = "_handle" + Character.toUpperCase(event.charAt(0)) + event.substring(1);
    Method handler;
    try
    {
      handler = getClass().getMethod(name, new Class[] { PageInfo.class });
    }
    catch (NoSuchMethodException e)
    {
      if (m_logger.isDebugEnabled())
        m_logger.debug("DBCloneController.onEvent(): no handler for event " + event);
      return null;
    }
    try
    {
      return (String) handler.invoke(this, new Object[] { pageInfo });
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getTargetException();
      if (cause instanceof ServletException)
        throw (ServletException) cause;
      if (cause instanceof IOException)
        throw (IOException) cause;
      if (cause instanceof RuntimeException)
        throw (RuntimeException) cause;
      throw new ServletException(cause.toString());
    }
    catch (IllegalAccessException e)
    {
      throw new ServletException(e.toString());
    }
  }

  /**
   * Submits the clone job of the wizard's choices on a repository connection of its own, which
   * the job closes (as DBCloneProcessBean does): the confirmation page, or the error page when the
   * job system gave no execution.
   */
  private String submitCloneJob(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    Hashtable connErrors = new Hashtable();
    OracleConnection rep = bean.getPrivateRepConn(pageInfo, connErrors, bean.getBeanLocale());
    String error = (String) connErrors.get("mainText");
    if (rep != null)
    {
      bean.setRepConnection(rep);
      try
      {
        if (bean.submitDBCloneJob() == null)
          error = bean.getCloneBundle().getString("SUBMIT_FAIL");
      }
      catch (SQLException e)
      {
        m_logger.error("DBCloneController.submitCloneJob(): " + e.getMessage());
        error = e.getMessage();
      }
    }
    if (error == null)
    {
      bean.setPageName(SUBMIT_CONFIRM_PAGE);
      return SUBMIT_CONFIRM_PAGE;
    }
    Hashtable errors = new Hashtable();
    errors.put("mainText", error);
    request.setAttribute("errors", errors);
    return SUBMIT_ERROR_PAGE;
  }

  // ------------------------------------------------------------------ moving between pages

  /** The tables of the pages, whose goto event shows other rows of the table. */
  private static final String[] TABLES = { SELECT_DEST_TABLE, DF_TABLE, CF_TABLE, LF_TABLE, TF_TABLE,
    DO_TABLE, EF_TABLE, SELECT_DATABASE_TABLE, ARCHIVED_LOGS_TABLE, SELECT_HOST_TABLE,
    SELECTED_MASK_TABLE, SEARCH_MASK_TABLE };

  /**
   * The wizard's steps after the starting page, in their order: MAX_NAV_VALUE_NO_ARCH of them
   * when the source is in NOARCHIVELOG mode (its archiving mode page), else MAX_NAV_VALUE_ARCH;
   * the destination options of another host than the source's are their own page.
   */
  protected String[] getSteps(DBCloneBean bean)
  {
    String destOptions = bean.getIsSameHost() ? DEST_OPTIONS_PAGE : DEST_OPTIONS_DIF_HOST_PAGE;
    if (bean.getIsOriginalNoArchMode())
      return new String[] { SOURCE_OPTIONS_PAGE, ARCHIVING_MODE_PAGE, SELECT_DEST_PAGE, destOptions,
                            DEST_CONFIG_PAGE, SCHEDULE_PAGE, REVIEW_PAGE };
    return new String[] { SOURCE_OPTIONS_PAGE, SELECT_DEST_PAGE, destOptions, DEST_CONFIG_PAGE,
                          SCHEDULE_PAGE, REVIEW_PAGE };
  }

  /** The step of the given page; -1 for a page that is no step. */
  private int stepOf(String[] steps, String page)
  {
    for (int i = 0; i < steps.length; i++)
      if (steps[i].equals(page) || (steps[i].equals(DEST_OPTIONS_PAGE) && DEST_OPTIONS_DIF_HOST_PAGE.equals(page))
          || (steps[i].equals(DEST_OPTIONS_DIF_HOST_PAGE) && DEST_OPTIONS_PAGE.equals(page)))
        return i;
    return -1;
  }

  /** Continue on the starting page: the source type posted, the wizard's first step. */
  public String _handleContinueEvent(PageInfo pageInfo)
  {
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    BeanUtils.setPropertiesFromRequest(bean, pageInfo.getServletRequest(), new Hashtable());
    return showStep(pageInfo, bean, getSteps(bean)[0]);
  }

  /**
   * The goto event: of a table (source names it), its other rows on the same page; else of the
   * wizard's steps (value: the step's index). The page's fields go to the bean (its host login to
   * the host credentials of the source or the destination page, its schedule to the schedule).
   * Going forward, the page is checked (DBCloneBeanValidator): its errors keep it, its warnings
   * show the warning page, else the next step is shown; going back needs no check.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    String source = request.getParameter(SOURCE_NAME);
    for (int i = 0; source != null && i < TABLES.length; i++)
      if (TABLES[i].equals(source))
      {
        onGoto(pageInfo);
        return getDefaultPage(pageInfo);
      }
    Hashtable errors = new Hashtable();
    String page = getDefaultPage(pageInfo);
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    if (SOURCE_OPTIONS_PAGE.equals(page) && bean.getSrcHostCredsBean() != null)
      BeanUtils.setPropertiesFromRequest(bean.getSrcHostCredsBean(), request, errors);
    else if (SELECT_DEST_PAGE.equals(page))
    {
      if (bean.getDestHostCredsBean() != null)
        BeanUtils.setPropertiesFromRequest(bean.getDestHostCredsBean(), request, errors);
      String row = request.getParameter(DEST_SELECTED_NAME);
      if (row != null && row.length() > 0)
        bean.setSelectedDest(Integer.parseInt(row));
      bean.setSelectedHostOracleHome();
      bean.setDefaultBeanProperties(errors, DESTINATION);
    }
    else if ((DEST_OPTIONS_PAGE.equals(page) || DEST_OPTIONS_DIF_HOST_PAGE.equals(page))
             && bean.getOldAllDir() != null && !bean.getOldAllDir().equals(bean.getAllDir()))
      bean.setUpTableInitialSettings(errors); // the files' new names in the folders chosen
    else if (SCHEDULE_PAGE.equals(page) && bean.getScheduleBean() != null)
      BeanUtils.setPropertiesFromRequest(bean.getScheduleBean(), request, errors);
    String[] steps = getSteps(bean);
    int current = stepOf(steps, page);
    String value = request.getParameter(VALUE_NAME);
    int target = (value == null || value.length() == 0) ? current : Integer.parseInt(value);
    if (errors.isEmpty() && target > current)
    {
      Hashtable warnings = new Hashtable();
      Hashtable infos = new Hashtable();
      Hashtable messageTypes = new Hashtable();
      bean.setPageName(page);
      bean.validate(errors, warnings, infos, messageTypes);
      if (!messageTypes.isEmpty())
        request.setAttribute(MESSAGETYPES_KEY, messageTypes);
      if (!infos.isEmpty())
        request.setAttribute("infos", infos);
      if (errors.isEmpty() && !warnings.isEmpty())
      {
        request.setAttribute("warnings", warnings);
        bean.setPageOnWarning(page, String.valueOf(current));
        return getWarningPageName(request);
      }
      target = current + 1; // one step at a time, each checked
    }
    if (!errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return page;
    }
    return showStep(pageInfo, bean, steps[Math.max(0, Math.min(target, steps.length - 1))]);
  }

  /**
   * Readies the given step from the choices so far (the destination table and its proposal of
   * the source's host and home; the file tables, network and admin locations of the destination)
   * and makes it the wizard's page.
   */
  protected String showStep(PageInfo pageInfo, DBCloneBean bean, String page)
  {
    Hashtable errors = new Hashtable();
    if (SELECT_DEST_PAGE.equals(page))
    {
      if (bean.getSelectDestTable() == null)
        bean.initSelectDestTable(errors);
      bean.prefillDestHostOracleHome(false);
      bean.prefillDestHostUsernamePassword();
    }
    else if (DEST_OPTIONS_PAGE.equals(page) || DEST_OPTIONS_DIF_HOST_PAGE.equals(page))
    {
      bean.setDefaultNetConfigFileLocation();
      bean.setDefaultAdminLocation();
      if (bean.getDatafileListTable() == null)
        bean.setUpTableInitialSettings(errors);
    }
    if (!errors.isEmpty())
    {
      pageInfo.getServletRequest().setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }
    bean.setPageName(page);
    return page;
  }

  /** "Yes" on the warning page: the step after the page the warning was raised on. */
  public String _handleWarningYes(PageInfo pageInfo)
  {
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    String page = bean.getCurrentPageOnWarning();
    bean.setPageOnWarning((String) null, null);
    String[] steps = getSteps(bean);
    int current = stepOf(steps, (page != null) ? page : getDefaultPage(pageInfo));
    return showStep(pageInfo, bean, steps[Math.min(current + 1, steps.length - 1)]);
  }

  /** "No" on the warning page: the page the warning was raised on is shown again. */
  public String _handleWarningNo(PageInfo pageInfo)
  {
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    String page = (bean == null) ? null : bean.getCurrentPageOnWarning();
    if (bean != null)
      bean.setPageOnWarning((String) null, null);
    return (page != null) ? page : getDefaultPage(pageInfo);
  }

  /** Shows the database files on the review page. */
  public String _handleShowDatabaseFiles(PageInfo pageInfo)
  {
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    if (bean != null)
      bean.setShowDatabaseFiles(true);
    return REVIEW_PAGE;
  }

  /** Hides the database files on the review page. */
  public String _handleHideDatabaseFiles(PageInfo pageInfo)
  {
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    if (bean != null)
      bean.setShowDatabaseFiles(false);
    return REVIEW_PAGE;
  }

  /**
   * The ASM login page was submitted: the SYS login it holds is tried on the destination host's
   * ASM instance. Null when the connection is made; else the login page again with the error.
   */
  public String _handleAsmLogin(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    if (bean == null)
      return getDefaultPage(pageInfo);
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    if (errors.isEmpty() && connectASM(bean, errors))
      return null;
    request.setAttribute("errors", errors);
    return getAsmLoginPageName(request);
  }

  // ------------------------------------------------------------------ ASM

  /**
   * Readies the destination's ASM instance for a clone onto disk groups. Null when the wizard
   * can go on (already connected, or now connected); otherwise the page to show: the ASM
   * instance page when the destination host has no ASM target (its message and the link that
   * adds one are put on the request), or the ASM login page when the connection needs a login.
   * Problems go into errors. asmTarget: the ASM target to use, else the one expected on the host.
   */
  protected String initASM(PageInfo pageInfo, DBCloneBean bean, Hashtable errors,
                           Hashtable warnings, Hashtable infos, Hashtable messageTypes,
                           String returnPage, String asmTarget)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (bean.getIsAsmConnected())
      return null;
    String host = bean.getDestHostName();
    String target = asmTarget;
    if (target == null)
    {
      ArrayList rows;
      try
      {
        rows = ConvertUtil.executeQuery(bean.getFreshRepConnection(), ASM_TARGETS_ON_HOST_SQL,
                                        new String[] { host });
      }
      catch (SQLException e)
      {
        m_logger.error("DBCloneController.initASM(): " + e.getMessage());
        errors.put("titleText", bean.getConvertBundle().getString("SQL_EXCEPTION_ERR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return returnPage;
      }
      if (rows == null || rows.size() <= 3)
      {
        bean.setIsASMTargetExist(false);
        errors.put("mainText", getNoASMTargetMsg(request));
        request.setAttribute("errors", errors);
        request.setAttribute("asmAddLink", getASMAddLink(request));
        return getAsmPageName(request);
      }
      target = ((String[]) rows.get(3))[0];
    }
    bean.setIsASMTargetExist(true);
    bean.setAsmInstance(target);
    if (connectASM(bean, errors))
      return null;
    request.setAttribute("errors", errors);
    return getAsmLoginPageName(request);
  }

  /** Connects the bean to its ASM instance; whether that worked (else why, in errors). */
  private boolean connectASM(DBCloneBean bean, Hashtable errors)
  {
    OracleConnection conn = bean.getASMConnection(errors, bean.getBeanLocale());
    if (conn == null)
    {
      bean.setAsmConnected(false);
      return false;
    }
    bean.setAsmConnected(true);
    return true;
  }

  /** The message shown when the destination host has no ASM target. */
  protected String getNoASMTargetMsg(HttpServletRequest request)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                                 NLSUtil.getClientLocale(request, 1));
    return rb.getString("ASM_TARGET_NOT_EXIST_ERR");
  }

  /** The link that adds the ASM target. */
  protected String getASMAddLink(HttpServletRequest request)
  {
    return "dbclone?event=addAsmTarget" + getTargetInfoForLink(request);
  }

  // ------------------------------------------------------------------ the wizard's pages

  protected String getAsmPageName(HttpServletRequest request)
  {
    return ASM_INSTANCE_PAGE;
  }

  protected String getAsmLoginPageName(HttpServletRequest request)
  {
    return ASM_INSTANCE_LOGIN_PAGE;
  }

  protected String getSelectDestPageName(HttpServletRequest request)
  {
    return SELECT_DEST_PAGE;
  }

  protected String getWarningPageName(HttpServletRequest request)
  {
    return WARNING_PAGE;
  }
}
