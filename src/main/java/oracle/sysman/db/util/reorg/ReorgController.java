/*
 * Runs one reorganization wizard per session: a ReorgWizardBean, cached under this class's name,
 * holds every page's choices between requests. onEvent creates the bean on launch, and after that
 * routes each event by its name and by the page shown. The first page fills the bean's selected
 * table, the options page builds and runs an engine whose script the bean keeps, and finish hands
 * the bean to ReorgJobObject. setRequestAttributes then copies the bean's values for the page
 * being shown, and setError leaves one localized message per request.
 */
package oracle.sysman.db.util.reorg;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngObjectReorg;
import oracle.sysman.emo.trb.eng.TREngTablespaceConvert;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.reorg.ReorgJobObject;
import oracle.sysman.emo.util.reorg.ReorgUIDS;
import oracle.sysman.emo.util.reorg.ReorgUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The reorganization wizards (database/reorg/reorg?event=launch): ltype=reorgObjects reorganizes
 * the schema objects chosen on its objects page (searched by schema and name); ltype=makeLocal
 * makes the dictionary-managed tablespaces chosen on its tablespace page locally managed. Both go
 * on to the options page (scratch tablespace, degree of parallelism, statistics' sample), where
 * next generates the script with the reorganization engine (TREngObjectReorg,
 * TREngTablespaceConvert), then to the script page (impact report, the script's statements, its
 * name on the host, the job's name, the host credentials), where finish submits the job as
 * ReorgJobObject does and the confirmation page reads the job's execution back.
 */
public class ReorgController extends DBController
{
  /**
   * Category shared with the reorg utilities; only failures of script generation other than input
   * errors are logged here.
   */
  private static final Category s_log = Category.getInstance("emo.util.reorg");

  /**
   * Page paths returned by the event handlers; setRequestAttributes compares them with the page's
   * file name to pick what it exposes.
   */
  static final String OBJECTS_PAGE = "/database/reorg/reorgObjects";
  static final String TABLESPACE_PAGE = "/database/reorg/cnvrtTablespace";
  static final String OPTIONS_PAGE = "/database/reorg/reorgOptions";
  static final String SCRIPT_PAGE = "/database/reorg/reorgScript";
  static final String CONFIRMATION_PAGE = "/database/reorg/reorgConfirmation";

  /**
   * Key of the wizard's bean in the root controller's cache, together with this class's name.
   */
  private static final String BEAN_KEY = "reorgWizardBean";

  /** The schema objects found by owner and name pattern, with their tablespace and size. */
  static final String SEARCH_SQL = "SELECT owner, segment_name, segment_type, tablespace_name, bytes / 1024"
    + " FROM dba_segments WHERE owner = ? AND segment_name LIKE ? AND segment_type IN ('TABLE', 'INDEX')"
    + " AND (? = 'ALL' OR segment_type = ?) ORDER BY 1, 3 DESC, 2";

  /** The schema objects of a tablespace. */
  static final String TABLESPACE_OBJECTS_SQL = "SELECT owner, segment_name, segment_type, tablespace_name,"
    + " bytes / 1024 FROM dba_segments WHERE tablespace_name = ? AND segment_type IN ('TABLE', 'INDEX')"
    + " ORDER BY 1, 3 DESC, 2";

  /** The dictionary-managed tablespaces, which the conversion offers. */
  static final String DICTIONARY_TABLESPACES_SQL = "SELECT tablespace_name, extent_management, contents, status"
    + " FROM dba_tablespaces WHERE extent_management = 'DICTIONARY' ORDER BY 1";

  /** Whether a tablespace exists and takes segments. */
  static final String TABLESPACE_SQL = "SELECT COUNT(*) FROM dba_tablespaces WHERE tablespace_name = ?"
    + " AND contents = 'PERMANENT' AND status = 'ONLINE'";

  /** The job's execution as the job system keeps it. */
  static final String EXECUTION_SQL = "SELECT j.job_name, e.status FROM sysman.mgmt_job j,"
    + " sysman.mgmt_job_exec_summary e WHERE j.job_id = e.job_id AND e.execution_id = HEXTORAW(?)";

  public ReorgController()
  {
  }

  protected Object getBean(PageInfo pageInfo)
  {
    // Returns the bean onLaunch stored; onEvent and getDefaultPage treat null as no wizard having
    // been launched.
    return RootController.getCachedObject(pageInfo, getClass().getName(), BEAN_KEY);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // Launch is handled before the bean lookup because it is what creates the bean.
    if (event.equals("launch"))
      return onLaunch(pageInfo);
    ReorgWizardBean bean = (ReorgWizardBean) getBean(pageInfo);
    // Without a launched wizard every other event yields null, as getDefaultPage does.
    if (bean == null)
      return null;
    String page = getCurrentPage(pageInfo);
    if (event.equals("search"))
      return onSearch(pageInfo, bean);
    if (event.equals("add"))
      return onAdd(pageInfo, bean);
    // Next generates the script from the options page; from either first page it checks the choice
    // made there.
    if (event.equals("next"))
    {
      if (OPTIONS_PAGE.equals(page))
        return onGenerate(pageInfo, bean);
      return onObjectsChosen(pageInfo, bean);
    }
    // Back from the script page returns to the options; from anywhere else it returns to the first
    // page of the wizard's type.
    if (event.equals("back"))
    {
      if (SCRIPT_PAGE.equals(page))
        return OPTIONS_PAGE;
      return getFirstPage(bean);
    }
    if (event.equals("finish"))
      return onFinish(pageInfo, bean);
    // Unknown events show the current page again.
    return page;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    ReorgWizardBean bean = (ReorgWizardBean) getBean(pageInfo);
    return (bean == null) ? null : getFirstPage(bean);
  }

  private static String getFirstPage(ReorgWizardBean bean)
  {
    return bean.isMakeLocal() ? TABLESPACE_PAGE : OBJECTS_PAGE;
  }

  /**
   * A new wizard of the link's type; the tablespace's alerts and page name the tablespace whose
   * objects are reorganized (otype=TABLESPACE, oname).
   */
  private String onLaunch(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ReorgWizardBean old = (ReorgWizardBean) getBean(pageInfo);
    // setEngine(null) makes the previous wizard's engine clean up before its bean is replaced.
    if (old != null)
      old.setEngine(null);
    String ltype = request.getParameter("ltype");
    // Any ltype other than makeLocal, including none, starts an object reorganization.
    if (!ReorgWizardBean.MAKE_LOCAL.equals(ltype))
      ltype = ReorgWizardBean.REORG_OBJECTS;
    ReorgWizardBean bean = new ReorgWizardBean(ltype, request.getParameter("lctx"), request.getLocale(),
                                               request.getParameter("target"), request.getParameter("type"));
    RootController.setCachedObject(pageInfo, getClass().getName(), BEAN_KEY, bean);

    Connection conn = getEMConnection(pageInfo);
    try
    {
      // Tablespace conversion offers the dictionary-managed tablespaces in found (four columns).
      // An object reorganization launched for a tablespace preselects every table and index
      // segment in it (five columns).
      if (bean.isMakeLocal())
        query(conn, DICTIONARY_TABLESPACES_SQL, new String[0], bean.getFound(), 4);
      else if ("TABLESPACE".equals(request.getParameter("otype")) && request.getParameter("oname") != null)
        query(conn, TABLESPACE_OBJECTS_SQL, new String[] { request.getParameter("oname") }, bean.getSelected(), 5);
    }
    catch (SQLException e)
    {
      // A query failure still opens the first page, with the message and whatever rows were read
      // before it.
      setError(pageInfo, "SQLEXC_TBSPC_INFO", e.getMessage());
    }
    return getFirstPage(bean);
  }

  /** The objects of the schema whose names match (% for any), of the type (ALL for both). */
  private String onSearch(PageInfo pageInfo, ReorgWizardBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // All three inputs are upper-cased before binding, so a typed "scott" is compared as "SCOTT".
    String schema = param(request, "schema").toUpperCase();
    String name = param(request, "objName").toUpperCase();
    String type = param(request, "objType").toUpperCase();
    // The type is bound twice, so ALL turns off the type filter. For example, INDEX keeps only
    // rows whose segment_type is INDEX.
    if (type.length() == 0)
      type = "ALL";
    // Each search replaces the earlier results; after a failed query the table stays empty.
    bean.getFound().removeAllRows();
    try
    {
      // An empty name matches every segment of the schema; a typed name is used as a LIKE pattern,
      // so % and _ in it are wildcards.
      query(getEMConnection(pageInfo), SEARCH_SQL,
            new String[] { schema, name.length() == 0 ? "%" : name, type, type }, bean.getFound(), 5);
    }
    catch (SQLException e)
    {
      setError(pageInfo, "MSG_OBJ_SEARCH_SQL_EXC", e.getMessage());
    }
    return OBJECTS_PAGE;
  }

  /** The found objects checked (their row numbers, "selected") join the objects to reorganize. */
  private String onAdd(PageInfo pageInfo, ReorgWizardBean bean)
  {
    // The checked values are row numbers in the found table.
    String[] rows = pageInfo.getServletRequest().getParameterValues("selected");
    if (rows == null || rows.length == 0)
    {
      setError(pageInfo, "MSG_NO_SCHEMA_OBJ_TO_ADD", null);
      return OBJECTS_PAGE;
    }
    ReorgUIDS found = bean.getFound();
    ReorgUIDS selected = bean.getSelected();
    for (int i = 0; i < rows.length; i++)
    {
      int r = Integer.parseInt(rows[i]);
      boolean known = false;
      // An object counts as already chosen when schema, name and type match; tablespace and size
      // are not compared, so adding the same object twice keeps one row.
      for (int s = 0; s < selected.getRowCount() && !known; s++)
        known = found.getDataAt(r, 0).equals(selected.getDataAt(s, 0))
                && found.getDataAt(r, 1).equals(selected.getDataAt(s, 1))
                && found.getDataAt(r, 2).equals(selected.getDataAt(s, 2));
      if (!known)
        ReorgWizardBean.addRow(selected, new Object[] { found.getDataAt(r, 0), found.getDataAt(r, 1),
                                                        found.getDataAt(r, 2), found.getDataAt(r, 3),
                                                        found.getDataAt(r, 4) });
    }
    return OBJECTS_PAGE;
  }

  /**
   * Next on the first page: the objects chosen, or the tablespaces checked on the tablespace page
   * ("selected"); none: the page again with its message.
   */
  private String onObjectsChosen(PageInfo pageInfo, ReorgWizardBean bean)
  {
    // Tablespace choices come from the checks posted with next; object choices were gathered by
    // earlier add events.
    if (bean.isMakeLocal())
    {
      String[] rows = pageInfo.getServletRequest().getParameterValues("selected");
      if (rows == null || rows.length == 0)
      {
        setError(pageInfo, "SELECT_A_TBSPC", null);
        return TABLESPACE_PAGE;
      }
      // Rebuilt on each next, so going back and checking again replaces the earlier choice rather
      // than adding to it.
      bean.getSelected().removeAllRows();
      for (int i = 0; i < rows.length; i++)
      {
        int r = Integer.parseInt(rows[i]);
        ReorgWizardBean.addRow(bean.getSelected(), new Object[] { bean.getFound().getDataAt(r, 0),
          bean.getFound().getDataAt(r, 1), bean.getFound().getDataAt(r, 2), bean.getFound().getDataAt(r, 3) });
      }
    }
    else if (bean.getSelected().getRowCount() == 0)
    {
      setError(pageInfo, "MSG_NO_SCHEMA_OBJ_SEL", null);
      return OBJECTS_PAGE;
    }
    return OPTIONS_PAGE;
  }

  /**
   * Next on the options page: the options checked, then the engine generates the script on the
   * target; its impact report and statements are shown on the script page.
   */
  private String onGenerate(PageInfo pageInfo, ReorgWizardBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String scratch = param(request, "scratchTablespace").toUpperCase();
    int degree;
    int percent;
    try
    {
      // An empty field counts as 0, which leaves parallel execution off; values outside 0 to 100
      // get the same message as non-numbers.
      degree = intParam(request, "parallelDegree");
      if (degree < 0 || degree > 100)
        throw new NumberFormatException();
    }
    catch (NumberFormatException e)
    {
      setError(pageInfo, "MSG_INV_PARALLEL_DEGREE", null);
      return OPTIONS_PAGE;
    }
    try
    {
      // Any integer is accepted; 0, or an empty field, leaves statistics regeneration off.
      percent = intParam(request, "statsPercent");
    }
    catch (NumberFormatException e)
    {
      setError(pageInfo, "MSG_INV_CBO_PERCENTAGE", null);
      return OPTIONS_PAGE;
    }
    // The values are stored before the remaining checks so that the options page shows them again
    // when it reports an error.
    bean.setScratchTablespace(scratch);
    bean.setParallelDegree(degree);
    bean.setStatsPercent(percent);
    // A scratch tablespace is required for conversion and optional for object reorganization.
    if (bean.isMakeLocal() && scratch.length() == 0)
    {
      setError(pageInfo, "MSG_NO_SCRATCH_TBSPC3", null);
      return OPTIONS_PAGE;
    }
    EMConnection conn = getEMConnection(pageInfo);
    try
    {
      // The scratch tablespace must be an existing permanent, online tablespace. In conversion
      // mode it must also not be one of the tablespaces being converted.
      if (scratch.length() > 0 && (count(conn, TABLESPACE_SQL, scratch) == 0 || isSelected(bean, scratch)))
      {
        setError(pageInfo, "VALMSG_RELOTBSPCINVALID", scratch);
        return OPTIONS_PAGE;
      }
    }
    catch (SQLException e)
    {
      setError(pageInfo, "SQLEXC_TBSPC_INFO", e.getMessage());
      return OPTIONS_PAGE;
    }

    // The engine runs with the credentials of the user logged in to the database.
    LoginBean login = (LoginBean) LoginController.getLoginBean(pageInfo);
    TRDBAccess dba = new TRDBAccess(conn);
    TREngTurboReorg engine;
    Vector names = new Vector();
    ReorgUIDS selected = bean.getSelected();
    if (bean.isMakeLocal())
    {
      // Conversion passes the selected tablespace names, taken from column 0, to the engine.
      TREngTablespaceConvert convert = new TREngTablespaceConvert(dba, bean.getLocale(), bean.getTargetDBName(),
        login.getUserName(), login.getPassword(), login.getRole(), null);
      for (int r = 0; r < selected.getRowCount(); r++)
        names.addElement(selected.getDataAt(r, 0));
      convert.setTablespaces(names);
      engine = convert;
    }
    else
    {
      TREngObjectReorg reorg = new TREngObjectReorg(dba, bean.getLocale(), bean.getTargetDBName(),
        login.getUserName(), login.getPassword(), login.getRole(), null);
      // Each object becomes an index when its type column says INDEX and a table otherwise, with
      // schema from column 0 and name from column 1.
      for (int r = 0; r < selected.getRowCount(); r++)
        names.addElement(new TREngObject("INDEX".equals(selected.getDataAt(r, 2)) ? TREngTurboReorg.TR_TYPE_INDEX
                                                                                 : TREngTurboReorg.TR_TYPE_TABLE,
                                         (String) selected.getDataAt(r, 0), (String) selected.getDataAt(r, 1)));
      reorg.setReorgObjects(names);
      engine = reorg;
    }
    // Only options the user set are passed on; a blank or zero option leaves the engine's own
    // setting.
    if (scratch.length() > 0)
      engine.setScratchTablespace(scratch);
    if (degree > 0)
    {
      engine.setParallelExecution(true);
      engine.setParallelDegree(degree);
    }
    if (percent != 0)
    {
      engine.setRegenerateCBOStats(true);
      engine.setCBOStatsSampleSize(percent);
    }
    // The id lies between 1 and 999. For example, a clock value of 1000000 ms gives 1000000 % 999
    // = 1, so the id is 2.
    int scriptId = (int) (System.currentTimeMillis() % 999) + 1;
    engine.setScriptId(scriptId);
    engine.setPasswd(login.getPassword());
    engine.setConnectionDescriptor(login.getConnectString());

    // When the target has no TNS property, the login's connect string is stored in its place.
    String[] props = DBVerify.getDBProperties(pageInfo, bean.getTargetDBName(), bean.getTargetType(), true);
    bean.setTargetProperties(props[DBVerify.OH_PROP], props[DBVerify.SID_PROP],
                             (props[DBVerify.TNS_PROP] != null) ? props[DBVerify.TNS_PROP] : login.getConnectString());
    bean.setDbCredentials(login.getUserName(), login.getPassword(), login.getRole());
    if (props[DBVerify.OH_PROP] != null)
      engine.setOracleHome(props[DBVerify.OH_PROP]);
    // After a failed generation the new engine is cleaned up and never stored, so the bean keeps
    // any engine from an earlier successful generation.
    try
    {
      engine.generateScript();
    }
    catch (CMUtilClientInputException e)
    {
      engine.cleanup();
      setError(pageInfo, "SCR_GEN_INPUT_EXC", e.getMessage());
      return OPTIONS_PAGE;
    }
    catch (Exception e)
    {
      engine.cleanup();
      s_log.error("ReorgController.onGenerate(): " + e.toString());
      setError(pageInfo, "SCR_GEN_EXC", e.getMessage());
      return OPTIONS_PAGE;
    }
    // Replacing the engine makes a different previous engine clean up.
    bean.setEngine(engine);
    // The script goes in the path ReorgUtil derives from the Oracle home, using an empty home when
    // it is unknown, and the job name adds the id. For example, id 2 gives reorg2.sql and
    // REORGANIZE_<TARGET>_2, with NULL as the target part when the target name is null.
    bean.setScriptName(ReorgUtil.getDBPath(props[DBVerify.OH_PROP] == null ? "" : props[DBVerify.OH_PROP])
                       + "reorg" + scriptId + ".sql");
    bean.setJobName("REORGANIZE_" + String.valueOf(bean.getTargetDBName()).toUpperCase() + "_" + scriptId);
    return SCRIPT_PAGE;
  }

  /**
   * Finish on the script page: the script's name, the job's name and the host credentials given
   * and checked on the host (ReorgJobObject), the script's directory there, then the job submitted;
   * the confirmation page reads its execution back.
   */
  private String onFinish(PageInfo pageInfo, ReorgWizardBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Finish requires a generated script; after a submit or a failed generation it leads back to
    // the options page.
    if (bean.getEngine() == null)
      return OPTIONS_PAGE;
    String scriptName = param(request, "scriptName");
    String jobName = param(request, "jobName").toUpperCase();
    // Posted values replace the generated names only when they are non-empty, yet an empty posted
    // field is still reported as missing below.
    if (scriptName.length() > 0)
      bean.setScriptName(scriptName);
    if (jobName.length() > 0)
      bean.setJobName(jobName);
    bean.setJobDescription(param(request, "jobDesc"));
    bean.setHostCredentials(param(request, "hostUsername"), param(request, "hostPassword"));
    // Only the first missing value is reported, checked in this order: script name, job name, host
    // user, host password.
    String missing = (scriptName.length() == 0) ? "NEED_SCRIPT_NAME"
                     : (jobName.length() == 0) ? "SPECIFY_JOB_NAME"
                     : (bean.getHostUsername().length() == 0) ? "SPECIFY_HOST_USERNAME"
                     : (bean.getHostPassword().length() == 0) ? "SPECIFY_HOST_PASSWORD" : null;
    if (missing != null)
    {
      setError(pageInfo, missing, null);
      return SCRIPT_PAGE;
    }

    ReorgJobObject job = new ReorgJobObject(bean);
    Hashtable errors = new Hashtable();
    bean.setRepConnection(DBVerify.getRepConnection(pageInfo, false));
    // ReorgJobObject puts its explanation under VerifyError, and it is appended to the message.
    if (!job.hostCredentialVerified(errors))
    {
      setError(pageInfo, "ERR_HOST_CREDS1", (String) errors.get("VerifyError"));
      return SCRIPT_PAGE;
    }
    // Creating the directory is tried only when it does not already exist.
    if (!job.isDirExists(errors) && !job.isDirCreated(errors))
    {
      setError(pageInfo, "ERR_DIR_CREATE1", (String) errors.get("VerifyError"));
      return SCRIPT_PAGE;
    }

    // the job object closes the connection it submits on
    bean.setRepConnection(DBVerify.getRepConnection(pageInfo, true));
    try
    {
      // The execution id is kept so that the confirmation page can look the job up.
      bean.setExecutionId(job.submitReorgJob(false));
    }
    catch (Exception e)
    {
      setError(pageInfo, "MSG_SUBMIT_JOB_EXC", e.getMessage());
      return SCRIPT_PAGE;
    }
    // Dropping the engine after submitting cleans it up, so another finish leads back to the
    // options page.
    bean.setEngine(null);
    return CONFIRMATION_PAGE;
  }

  /** The page's tables and values, and the message the last event left. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ReorgWizardBean bean = (ReorgWizardBean) getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(ReorgMsg.class.getName(), request);
    // Which attributes are set depends on the page being rendered, matched by its file name.
    String page = pageInfo.getFileName();
    boolean local = bean.isMakeLocal();
    request.setAttribute("reorgType", bean.getReorgType());
    if (OBJECTS_PAGE.equals(page))
    {
      request.setAttribute("pageHeader", rb.getString("HDR_REORG_OBJECTS"));
      request.setAttribute("selectedObjects", bean.getSelected());
      request.setAttribute("foundObjects", bean.getFound());
    }
    else if (TABLESPACE_PAGE.equals(page))
    {
      request.setAttribute("pageHeader", rb.getString("HDR_CNVRT_TABLESPACE"));
      request.setAttribute("tablespaces", bean.getFound());
    }
    else if (OPTIONS_PAGE.equals(page))
    {
      request.setAttribute("pageHeader", rb.getString(local ? "HDR_CNVRT_OPTIONS" : "HDR_REORG_OPTIONS"));
      // The same selected table is exposed under a name that depends on the wizard's type.
      request.setAttribute(local ? "selectedTablespaces" : "selectedObjects", bean.getSelected());
      request.setAttribute("scratchTablespace", bean.getScratchTablespace());
      request.setAttribute("parallelDegree", String.valueOf(bean.getParallelDegree()));
      request.setAttribute("statsPercent", String.valueOf(bean.getStatsPercent()));
    }
    else if (SCRIPT_PAGE.equals(page))
    {
      request.setAttribute("pageHeader", rb.getString(local ? "HDR_CNVRT_SCRIPT" : "HDR_REORG_SCRIPT"));
      try
      {
        // Reading the report or the summary can fail; the page then shows the message, and the
        // script's name, job name and host user are still set.
        request.setAttribute("impactReport", bean.getEngine().getImpactReport());
        request.setAttribute("scriptSummary", bean.getEngine().getScriptSummary());
      }
      catch (Exception e)
      {
        setError(pageInfo, "MSG_EXC_GETTING_IMPACT_RPT", e.getMessage());
      }
      request.setAttribute("scriptName", bean.getScriptName());
      request.setAttribute("jobName", bean.getJobName());
      request.setAttribute("hostUsername", bean.getHostUsername());
    }
    else if (CONFIRMATION_PAGE.equals(page))
    {
      request.setAttribute("pageHeader", rb.getString("HDR_CONFIRMATION"));
      request.setAttribute("scriptName", bean.getScriptName());
      request.setAttribute("executionId", bean.getExecutionId());
      try
      {
        // Looks up the job name and status by the execution id, converted from hex text; when no
        // row matches, the message, job name and status are not set.
        Connection conn = DBVerify.getRepConnection(pageInfo, false);
        PreparedStatement stmt = conn.prepareStatement(EXECUTION_SQL);
        try
        {
          stmt.setString(1, bean.getExecutionId());
          ResultSet rs = stmt.executeQuery();
          if (rs.next())
          {
            request.setAttribute("message", MessageFormat.format(rb.getString("REORG_JOB_SUBMITTED_W_NAME"),
                                                                  new Object[] { rs.getString(1) }));
            request.setAttribute("jobName", rs.getString(1));
            request.setAttribute("jobStatus", rs.getString(2));
          }
        }
        finally
        {
          JDBCUtil.close(stmt);
        }
      }
      catch (SQLException e)
      {
        setError(pageInfo, "SQLEXC_JOB", e.getMessage());
      }
    }
    // A cancel URL posted with the request is passed on to the page unchanged.
    String cancelURL = request.getParameter("cancelURL");
    if (cancelURL != null)
      request.setAttribute("cancelURL", cancelURL);
    setLoggedInUserNameInRequest(pageInfo);
  }

  /** The message of the key, with the detail, as the page's error. */
  private static void setError(PageInfo pageInfo, String key, String detail)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ReorgMsg.class.getName(), request);
    // A new table is set each time, so the last error of a request replaces any earlier one.
    Hashtable errors = new Hashtable();
    errors.put("titleText", rb.getString("HDR_ERROR"));
    // The detail follows the localized message after one space, for example the SQL exception's
    // text.
    errors.put("mainText", (detail == null) ? rb.getString(key) : rb.getString(key) + " " + detail);
    request.setAttribute("errors", errors);
  }

  private static boolean isSelected(ReorgWizardBean bean, String tablespace)
  {
    // Column 0 is the tablespace name only in conversion mode; in object mode a match still
    // returns false.
    for (int r = 0; r < bean.getSelected().getRowCount(); r++)
      if (tablespace.equals(bean.getSelected().getDataAt(r, 0)))
        return bean.isMakeLocal();
    return false;
  }

  private static String param(HttpServletRequest request, String name)
  {
    String v = request.getParameter(name);
    // Never returns null: a missing parameter becomes an empty string, and others are trimmed.
    return (v == null) ? "" : v.trim();
  }

  private static int intParam(HttpServletRequest request, String name)
  {
    String v = param(request, name);
    // An empty value gives 0; text such as 1.5 or abc throws NumberFormatException to the caller.
    return (v.length() == 0) ? 0 : Integer.parseInt(v);
  }

  /** Adds the rows of the query, its first columns as text, to the table. */
  private static void query(Connection conn, String sql, String[] binds, ReorgUIDS table, int columns)
    throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      // Binds all values as strings, in order, to the statement's placeholders.
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        Object[] row = new Object[columns];
        // Every column is read with getString, so the size from bytes / 1024 arrives as text.
        // columns must not exceed the number of columns the query selects.
        for (int c = 0; c < columns; c++)
          row[c] = rs.getString(c + 1);
        ReorgWizardBean.addRow(table, row);
      }
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private static int count(Connection conn, String sql, String bind) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      stmt.setString(1, bind);
      ResultSet rs = stmt.executeQuery();
      // Yields 0 when the query returns no row.
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
