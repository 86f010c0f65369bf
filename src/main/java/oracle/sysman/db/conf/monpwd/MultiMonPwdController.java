package oracle.sysman.db.conf.monpwd;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.conf.DBConfigUI;
import oracle.sysman.db.conf.RACDBConfigUI;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.sel.SearchParamBean;
import oracle.sysman.emSDK.tgt.sel.SelectedTarget;
import oracle.sysman.emSDK.tgt.sel.TargetSelectionUIBean;
import oracle.sysman.emSDK.tgt.sel.TargetSelectionUtil;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.util.table.UIXDataSource;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.resources.eml.jobs.JobsResource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 *  This class is the PageController for the multiple targets page.
 */
public class MultiMonPwdController extends PageHandler
{
  //////////////////////////////////////////////////////////////////////////////
  //
  // Class Variables
  //
  //////////////////////////////////////////////////////////////////////////////
  /** Needed to support export to file functionality. */
  public static String CONTENT_TYPE = "application/text; charset=UTF-8";
  public static String CONTENT_DISPOSITION = "Content-Disposition";
  public static String FILENAME = "attachment; filename=\"ExecutionResults.html\"";
  public static String SEPARATOR = "********************************************************************************";

  /** Create logging category variable */
  private final static Category s_log = Category.getInstance("target.multiMonPwd");

  /** Needed to support loading scripts from files. */
  private static int MAX_OS_SCRIPT_SIZE = 4096;

  //////////////////////////////////////////////////////////////////////////////
  //
  // Class Constants
  //
  //////////////////////////////////////////////////////////////////////////////
  private static final String MULTI_MONPWD_PAGE                  = "database/config/monpwd/multiMonPwd";
  private static final String MULTI_MONPWD_PROC_PAGE             = "database/config/monpwd/multiMonPwdProcessing";
  private static final String MULTI_MONPWD_HISTORY_PAGE          = "database/config/monpwd/multiMonPwdHistory";
  private static final String MULTI_MONPWD_SHOW_MORE_PAGE        = "database/config/monpwd/multiMonPwdShowMore";
  private static final String MULTI_MONPWD_LOAD_FROM_FILE_PAGE   = "database/config/monpwd/multiMonPwdLoadFromFile";
  private static final String MULTI_MONPWD_LOAD_FROM_JOB_LIBRARY_PAGE = "database/config/monpwd/multiMonPwdLoadFromJobLibrary";
  private static final String MULTI_MONPWD_SELECT_HOST_PAGE      = "database/config/monpwd/multiMonPwdSelectHost";

  //////////////////////////////////////////////////////////////////////////////
  //
  // handleRequest() - handle a page request
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method decodes the event and determines how to process it.  A PageForward
   *  object is returned when the determination is to go to a particular page.  Null
   *  is returned when there was no determination of a page to go to.
   *
   *  @param   path        Dispatcher path.
   *  @param   properties  Internal properties.
   *  @param   pfs         Parameters specified on dispatcher path.
   *  @param   servlet     The servlet context.
   *  @param   request     The servlet request object.
   *  @param   response    The servlet response object.
   *
   *  @return  PageForward Next page to be acted upon.
   */
  public PageForward handleRequest(String path,   Map properties,
                                   Map pfs,       ServletContext servlet,
                                   HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    String event = request.getParameter("event");
    if (event == null) event = "";
    if (event.equals("saveResults"))
    {
      saveResultsToFile(request, response, servlet);
      return null;
    }

    return super.handleRequest(path, properties, pfs, servlet, request, response);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // validate()
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  Validate method. <br>
   *
   *  @param pageInfo  The pageInfo object for this page.
   *
   *  @return The pageforward object.
   *
   *  @exception java.io.IOException
   *  @exception javax.servlet.ServletException
   */
  protected PageForward validate(PageInfo pageInfo)
     throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);

    String event = request.getParameter("event");
    if (event == null) event = "";
    String pageName = request.getParameter("pageName");
    if (pageName == null) pageName = "";

    if(!event.equals("launch"))
    {
      if (bean == null)
      {
        PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
        return consoleHomePage;
      }
      Hashtable errors = new Hashtable();
      Vector checkboxes = null;
      if (pageName.equals(MULTI_MONPWD_PAGE))
      {
        checkboxes = new Vector();
        checkboxes.add( "resultsPersistentOption" );
      }
      BeanUtil.setPropertiesFromRequest(bean, request, errors, checkboxes);
    }

    if(!event.equals("launch") && !event.equals("remove"))
    {
      if (bean == null)
      {
        PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
        return consoleHomePage;
      }
      MultiMonPwdTable table = bean.getMultiMonPwdTable();
      if (table != null)
      {
        table.initializeMessages();
      }
    }

    if (event.equals("execute"))
    {
      Hashtable errors = new Hashtable();
      validateMultiMonPwdPage(pageInfo, errors);
      if (errors != null && !errors.isEmpty())
      {
        putErrorsOnRequest(request, errors);
      }
    }

    return super.validate(pageInfo);
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // handleEvent()
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method decodes the event and determines how to process it.  A PageForward
   *  object is returned when the determination is to go to a particular page.  Null
   *  is returned when there was no determination of a page to go to.
   *
   *  @param   pageInfo  The pageInfo object.
   *
   *  @return  PageForward Next page to be acted upon.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    if (MultipartFormHandler.isMultipartRequest(request))
    {
      return handleMultipartRequest(pageInfo);
    }

    String event = request.getParameter("event");
    if (event == null) event = "";

    if (event.equals("launch"))
    {
      return onLaunch(pageInfo);
    }
    else if (event.equals("execute"))
    {
      return onExecute(pageInfo);
    }
    else if (event.equals("cancelProcessing"))
    {
      return onCancelProcessing(pageInfo);
    }
    else if (event.equals("sort"))
    {
      return onSort(pageInfo);
    }
    else if (event.equals("goto"))
    {
      return onGoto(pageInfo);
    }
    else if (event.equals("remove"))
    {
      onRemove(pageInfo);
    }
    else if (event.equals("history"))
    {
      return onHistory(pageInfo);
    }
    else if (event.equals("loadHistoryRowCommandOnly"))
    {
      return onLoadHistoryRowCommandOnly(pageInfo);
    }
    else if (event.equals("loadHistoryRow"))
    {
      return onLoadHistoryRow(pageInfo);
    }
    else if (event.equals("loadFromFile"))
    {
      return onLoadFromFile(pageInfo);
    }
    else if (event.equals("createJob"))
    {
      onCreateJob(pageInfo);
    }
    else if (event.equals("loadFromJobLibrary"))
    {
      return onLoadFromJobLibrary(pageInfo);
    }
    else if (event.equals("loadJobFromJobLibrary"))
    {
      return onLoadJobFromJobLibrary(pageInfo);
    }
    else if (event.equals("removeHistoryAll"))
    {
      return onRemoveHistoryAll(pageInfo);
    }
    else if (event.equals("removeHistoryRow"))
    {
      return onRemoveHistoryRow(pageInfo);
    }
    else if (event.equals("return"))
    {
      return onReturn(pageInfo);
    }
    else if (event.equals("cancel"))
    {
      // Same as return for now.
      return onReturn(pageInfo);
    }
    else if (event.equals("showMore"))
    {
      return onShowMore(pageInfo);
    }
    else if (event.equals("hide"))
    {
      onHide(pageInfo);
    }
    else if (event.equals("show"))
    {
      onShow(pageInfo);
    }
    else if (event.equals("refresh"))
    {
      return onRefresh(pageInfo);
    }
    else if (event.equals("initializeTargetSelection"))
    {
      return onInitializeTargetSelection(pageInfo);
    }
    else if (event.equals("processSelectedTargets"))
    {
      return onProcessSelectedTargets(pageInfo);
    }
    else if (event.equals("filterJobsUsingName"))
    {
      return onFilterJobsUsingName(pageInfo);
    }
    else if (event.equals("changeTargetTypeOK"))
    {
      return onChangeTargetTypeOK(pageInfo);
    }
    else if (event.equals("handleLaunch"))
    {
      return onHandleLaunch(pageInfo);
    }
    else if (event.equals("lovFilter"))
    {
      return onLOVFilter(pageInfo);
    }
    else if (event.equals("lovSelect"))
    {
      return onLOVSelect(pageInfo);
    }
    else if (event.equals("processingDone"))
    {
      return onProcessingDone(pageInfo);
    }
    else if (event.equals("redisplay"))
    {
      onRedisplay(pageInfo);
    }

    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // prepareData
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  Prepare data for the next page.
   *
   *  @param pageInfo  The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);

    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    String fileName = pageInfo.getFileName();
    if (fileName == null) fileName = "";
    boolean executeAppSQL = MultiMonPwdUtil.EXECUTE_APP_SQL.equals(bean.getExecuteApp());

    HttpServletRequest request = pageInfo.getServletRequest();
    if (fileName.equals(MULTI_MONPWD_PAGE))
    {
      if (executeAppSQL)
      {
        Help.setHelpTopic(request, "oemdba_consens_execute_sql_page");
      }
      else if (bean.getTargetTypeRendered())
      {
        Help.setHelpTopic(request, "host_common_cs_exec_command_multiple_groups");
      }
      else
      {
        Help.setHelpTopic(request, "host_common_cs_exec_command_multiple");
      }
    }
    else if (fileName.equals(MULTI_MONPWD_SHOW_MORE_PAGE))
    {
      if (executeAppSQL)
      {
        Help.setHelpTopic(request, "oemdba_consens_execute_sql_execution_results_page");
      }
      else
      {
        Help.setHelpTopic(request, "host_common_cs_exec_results");
      }
    }
    else if (fileName.equals(MULTI_MONPWD_HISTORY_PAGE))
    {
      if (executeAppSQL)
      {
        Help.setHelpTopic(request, "oemdba_consens_execute_sql_execution_history_page");
      }
      else
      {
        Help.setHelpTopic(request, "host_common_cs_exec_history");
      }
    }
    else if (fileName.equals(MULTI_MONPWD_LOAD_FROM_FILE_PAGE))
    {
      if (executeAppSQL)
      {
        Help.setHelpTopic(request, "oemdba_consens_execute_sql_load_from_file_page");
      }
      else
      {
        Help.setHelpTopic(request, "host_common_cs_load_os_script");
      }
    }
    else if (fileName.equals(MULTI_MONPWD_LOAD_FROM_JOB_LIBRARY_PAGE))
    {
      if (executeAppSQL)
      {
        Help.setHelpTopic(request, "oemdba_consens_execute_sql_load_from_job_library_page");
      }
      else
      {
        Help.setHelpTopic(request, "host_common_cs_load_job_library");
      }
    }

    if (bean.isSwitchToSimpleRendered())
    {
      bean.setSwitchToSimpleURL(MultiMonPwdUtil.getTargetURL(pageInfo, "command/target/singleTargetCommand",
                                              (String) bean.getMultiMonPwdTable().getDataAt(0, 2), "host", 
                                              "Hosts", "launch", false));
    }

    request.setAttribute("multiMonPwdBean", bean);

    putEmptyMessageInfoOnRequest(pageInfo);

    return super.prepareData(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // saveResultsToFile
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  Writes the execution results to the response as an HTML attachment.
   *
   *  @param  request   The servlet request object.
   *  @param  response  The servlet response object.
   *  @param  servlet   The servlet context.
   */
  private void saveResultsToFile(HttpServletRequest request, HttpServletResponse response,
                                 ServletContext servlet)
  {
    PrintWriter output = null;
    response.setContentType(CONTENT_TYPE);
    response.setHeader(CONTENT_DISPOSITION, FILENAME);

    try
    {
      output = response.getWriter();
      MultiMonPwdResultsFile.createHTMLFile(request, servlet, output);
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }
    finally
    {
      if (output != null)
      {
        try
        {
          response.flushBuffer();
          output.close();
        }
        catch (IOException ie)
        {
          ie.printStackTrace();
        }
      }
    }
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onLaunch
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  Creates a fresh bean unless the request says one already exists, then
   *  sets the main page title.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onLaunch(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String beanExists = request.getParameter("beanExists");
    if (beanExists == null || !beanExists.equals("true"))
    {
      MultiMonPwdUtil.resetMultiMonPwdBean(pageInfo);
      MultiMonPwdUtil.createMultiMonPwdBean(pageInfo);
    }

    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    bean.setTitle(bean.getMainPageTitle());

    return super.handleEvent(pageInfo);
  }


  /**
   *  Get the title to display for the page.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The title of the page.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);

    return _getPageHeader(bean);
  }

  /**
   *  Get the title to display for the page.
   *
   *  @param  bean  The MultiMonPwdBean to use to get the page header/title.
   *
   *  @return The title of the page.
   */
  private String _getPageHeader(MultiMonPwdBean bean)
  {
    String title = "";

    if (bean != null)
    {
      title = bean.getTitle();
    }

    return title;
  }


  /**
   *  Get the navigation path.
   *  This method required.
   *
   *  @return The nav path.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Link tmpLink = new Link();
    Vector linkVec = new Vector();

    // Top-level slice.
    tmpLink.setName("/");
    linkVec.addElement(tmpLink);

    // Targets nav area.
    tmpLink = new Link();
    tmpLink.setName("targets");
    linkVec.addElement(tmpLink);

    // Det nav page.
    tmpLink = new Link();
    tmpLink.setName("pref");
    linkVec.addElement(tmpLink);

    // Gather breadcrumbs.
    linkVec = getBreadcrumbs(pageInfo, linkVec);

    Link[] links = new Link[linkVec.size()];
    linkVec.copyInto(links);

    return links;
  }


  /**
   *  Gather and return the breadcrumb links.
   *
   *  @param   pageInfo  The pageInfo object for this page.
   *  @param   vect      The Vector to add the breadcrumb links to.
   *
   *  @return  Vector The Vector of links.
   */
  private static Vector getBreadcrumbs(PageInfo pageInfo, Vector vect)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MultiMonPwdBean bean = (MultiMonPwdBean) request.getAttribute("multiMonPwdBean");

    if (bean == null)
    {
      return vect;
    }

    String event = request.getParameter("event");
    if (event == null) event = "";
    String page = request.getParameter("pageName");
    if (page == null) page = "";

    if (bean.isLOVUpdateActive() || 
        event.equals("history")  ||
        event.equals("changeTargetType") ||
        event.equals("showMore") ||
        event.equals("loadFromFile") ||
        event.equals("loadFromJobLibrary") ||
        event.equals("filterJobsUsingName") || 
        (event.equals("sort") &&
         (page.equals(MULTI_MONPWD_HISTORY_PAGE) || page.equals(MULTI_MONPWD_LOAD_FROM_JOB_LIBRARY_PAGE))))
    {
      bean.setLOVUpdateActive(false);
      
      // Add the first level.
      String executeApp = bean.getExecuteApp();
      String ctxType = bean.getCtxType();
      String targetName = bean.getTargetName();
      String targetType = bean.getTargetType();
      String appDestination = MultiMonPwdUtil.getTargetURL(pageInfo, MULTI_MONPWD_PAGE, targetName, targetType, ctxType, "redisplay", false);

      Link tmpLink;
      // Insert the application name.
      ResourceBundle rb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
      {
        String msg = rb.getString("EXECUTE_SQL_TITLE");

        tmpLink = new Link();
        tmpLink.setName(MultiMonPwdUtil.EXECUTE_APP_SQL);
        tmpLink.setDestination(appDestination);
        tmpLink.setText(msg);
        vect.addElement(tmpLink);
      }
      else if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
      {
        String msg = rb.getString("EXECUTE_CMD_TITLE");

        tmpLink = new Link();
        tmpLink.setName(MultiMonPwdUtil.EXECUTE_APP_CMD);
        tmpLink.setDestination(appDestination);
        tmpLink.setText(msg);
        vect.addElement(tmpLink);
      }

      // Add the second level.
      tmpLink = new Link();
      tmpLink.setName("drilldown");
      tmpLink.setText(bean.getTitle());
      vect.addElement(tmpLink);

    }

    return vect;
  }

  /**
   *  A helper method called to populate an error message into an hashtable
   *  and put it onto the request object as an attribute.
   *
   *  @param  request    The request to which to add the error messages.
   *  @param  info       The messages to display.
   *  @param  messageType The type of message to display on the page.
   */
  private void putInformationOnRequest(HttpServletRequest request, Hashtable info,
                                       String messageType)
  {
    ResourceBundle sdkrb = (ResourceBundle) NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    ResourceBundle rb = (ResourceBundle) NLSUtil.getBundle(DBConfigMsg.class.getName(), request);

    Hashtable types = new Hashtable();
    Enumeration theEnum = info.keys();
    while(theEnum.hasMoreElements())
    {
      String key = (String) theEnum.nextElement();
      types.put(key, messageType);
    }

    request.setAttribute("messageType", messageType);
    request.setAttribute("errors", info);
    request.setAttribute("messages", info);
    request.setAttribute("messageTypes", types);
  }

  /**
   *  A helper method called to populate an error message into an hashtable
   *  and put it onto the request object as an attribute.
   *
   *  @param  request    The request to which to add the error messages.
   *  @param  errors     The errors to display.
   */
  private void putErrorsOnRequest(HttpServletRequest request, Hashtable errors)
  {
    ResourceBundle sdkrb = (ResourceBundle) NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);

    errors.put("titleText", sdkrb.getString("ERROR"));
    errors.put("mainText", mtrb.getString("EXAMINE_AND_CORRECT"));

    Hashtable types = new Hashtable();
    Enumeration theEnum = errors.keys();
    while(theEnum.hasMoreElements())
    {
      String key = (String) theEnum.nextElement();
      types.put(key, "error");
    }

    request.setAttribute("messageType", "error");
    request.setAttribute("errors", errors);
    request.setAttribute("messages", errors);
    request.setAttribute("messageTypes", types);
  }

  /**
   *  A helper method called to make sure that there is at least empty
   *  messages and empty messageTypes hashtables.
   *
   *  @param  pageInfo The pageInfo object for this page.
   */
  private void putEmptyMessageInfoOnRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String param = (String) request.getAttribute("messageType");
    if (param == null || param.equals(""))
    {
      request.setAttribute("messages", new Hashtable());
      request.setAttribute("messageTypes", new Hashtable());
    }
  }

  /**
   *  Validate the parameters for the multi target page.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *  @param  errors   The errors to display.
   */
  private void validateMultiMonPwdPage(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    MultiMonPwdTable table = bean.getMultiMonPwdTable();

    ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
    ResourceBundle jrb = (ResourceBundle) NLSUtil.getBundle(JobsResource.class.getName(), request);

    // Validate alter DBM password .
    bean.validateNewDbmPwd(pageInfo, errors);

    // Validate database creds if required.
    if (bean.getPrefCredOption().equals("OVERRIDE_PREF_CRED"))
    {
      if (bean.isDatabaseCredsRendered() && bean.getDatabaseUsername().equals(""))
      {
        errors.put(jrb.getString("DATABASE_USERNAME"), jrb.getString("INVALID_DB_CREDS_USERNAME"));
        bean.setShowCredentials(true);
      }
      if (bean.isDatabaseCredsRendered() && bean.getDatabasePassword().equals(""))
      {
        errors.put(jrb.getString("DATABASE_PASSWORD"), jrb.getString("INVALID_DB_CREDS_PASSWORD"));
        bean.setShowCredentials(true);
      }
    }

    if (bean.isSaveResultsInTable())
    {
      boolean tableInfoSpecified = true;

      if (bean.getSchema().equals(""))
      {
        errors.put(mtrb.getString("SCHEMA"), mtrb.getString("SCHEMA_MUST_BE_SPECIFIED"));
        tableInfoSpecified = false;
      }
      if (bean.getTableName().equals(""))
      {
        errors.put(mtrb.getString("TABLE_NAME"), mtrb.getString("TABLE_NAME_MUST_BE_SPECIFIED"));
        tableInfoSpecified = false;
      }
      if (tableInfoSpecified)
      {
        validateSaveResultsTable(pageInfo, errors);
      }
    }

    if (bean.isSaveResultsInOMSFile())
    {
      boolean fileInfoSpecified = true;

      if (bean.getFile().equals(""))
      {
        errors.put(mtrb.getString("FILE"), mtrb.getString("FILE_MUST_BE_SPECIFIED"));
        fileInfoSpecified = false;
      }
      if (fileInfoSpecified)
      {
        validateSaveResultsOMSFile(pageInfo, errors);
      }
    }

    if (table.getLength() == 0)
    {
      errors.put(mtrb.getString("TARGETS_TABLE"), mtrb.getString("TARGETS_TABLE_EMPTY"));
    }
    else
    {
      table.populateCredentials(pageInfo, errors);
    }
  }

  /**
   *  Helper method to validate the save results to table settings.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *  @param  errors   The errors to display.
   */
  private void validateSaveResultsTable(PageInfo pageInfo, Hashtable errors)
  {
    EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);
    if (repConn == null) return;

    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);

    // Validate that the schema exists.
    String schemaSQL = "select username from all_users where username=?";
    String schemaBindings[] = new String[1];
    schemaBindings[0] = MultiMonPwdUtil.prepForSQL(bean.getSchema());
    List schemaRows = null;
    boolean schemaExists = false;
    try
    {
      schemaRows = repConn.executeQuery(schemaSQL, schemaBindings, (short) 1);
      if (schemaRows != null && schemaRows.size() > 0)
      {
        schemaExists = true;
      }
    }
    catch (Exception e)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      errors.put(mtrb.getString("SCHEMA"), mtrb.getString("SCHEMA_VALIDATION_EXC") + e);
    }
    if (!schemaExists)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      errors.put(mtrb.getString("SCHEMA"), mtrb.getString("SCHEMA_DOES_NOT_EXIST"));
    }

    // Validate that the table does not exist.
    String tableSQL = "select table_name from all_tables where owner=? and table_name=?";
    String tableBindings[] = new String[2];
    tableBindings[0] = MultiMonPwdUtil.prepForSQL(bean.getSchema());
    tableBindings[1] = MultiMonPwdUtil.prepForSQL(bean.getTableName());
    List tableRows = null;
    boolean tableExists = false;
    try
    {
      tableRows = repConn.executeQuery(tableSQL, tableBindings, (short) 1);
      if (tableRows != null && tableRows.size() > 0)
      {
        tableExists = true;
      }
    }
    catch (Exception e)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      errors.put(mtrb.getString("TABLE_NAME"), mtrb.getString("TABLE_VALIDATION_EXC") + e);
    }
    if (tableExists)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      errors.put(mtrb.getString("TABLE_NAME"), mtrb.getString("TABLE_EXISTS"));
    }
  }

  /**
   *  Helper method to validate the save results to OMS File settings.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *  @param  errors   The errors to display.
   */
  private void validateSaveResultsOMSFile(PageInfo pageInfo, Hashtable errors)
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);

    // Validate that the file does not exist.
    File file = null;
    boolean fileExists = false;
    try
    {
      file = new File(bean.getFile());
      fileExists = file.exists();
    }
    catch (Exception e)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      errors.put(mtrb.getString("FILE"), mtrb.getString("FILE_VALIDATION_EXC") + e);
    }
    if (fileExists)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      errors.put(mtrb.getString("FILE"), mtrb.getString("FILE_EXISTS"));
    }
    else
    {
      // Store absolute path since this is for the file system of the OMS host.
      bean.setFile(file.getAbsolutePath());
    }
  }

  /**
   *  Handling the sort event for any sortable table on the page.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onSort(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    if(null == source)
    {
      return super.handleEvent(pageInfo);
    }

    String value = request.getParameter("value");
    if(null == value || value.equals(""))
    {
      return super.handleEvent(pageInfo);
    }

    int column = Integer.decode(value).intValue();

    String state = request.getParameter("state");
    if(null == state) state = "";
    boolean sortAscending = true;
    if(state.equals("ascending"))
    {
      sortAscending = false;
    }

    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    UIXDataSource table = null;

    if(source.equals("multiMonPwdTable"))
    {
      table = bean.getMultiMonPwdTable();
    }
    else if(source.equals("multiMonPwdHistoryTable"))
    {
      table = bean.getMultiMonPwdHistoryTable();
      pageInfo.setFileName(MULTI_MONPWD_HISTORY_PAGE);
    }
    else if(source.equals("multiMonPwdJobsTable"))
    {
      table = bean.getMultiMonPwdJobsTable();
      pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_JOB_LIBRARY_PAGE);
    }
    else if(source.equals("multiMonPwdHostsTable"))
    {
      table = bean.getMultiMonPwdHostsTable();
      pageInfo.setFileName(MULTI_MONPWD_SELECT_HOST_PAGE);
    }
    else
    {
      return super.handleEvent(pageInfo);
    }

    table.sort(column, sortAscending);

    return super.handleEvent(pageInfo);
  }

  /**
   *  Handling the goto event for any sortable table on the page.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onGoto(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    if(null == source)
    {
      source = "";
    }

    String value = request.getParameter("value");
    if(null == value)
    {
      value = "0";
    }

    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    UIXDataSource table = null;


    if(source.equals("multiMonPwdTable"))
    {
      pageInfo.setFileName(MULTI_MONPWD_PAGE);
      table = bean.getMultiMonPwdTable();
    }
    else if(source.equals("multiMonPwdHistoryTable"))
    {
      pageInfo.setFileName(MULTI_MONPWD_HISTORY_PAGE);
      table = bean.getMultiMonPwdHistoryTable();
    }
    else if(source.equals("multiMonPwdJobsTable"))
    {
      pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_JOB_LIBRARY_PAGE);
      table = bean.getMultiMonPwdJobsTable();
    }
    else if(source.equals("multiMonPwdHostsTable"))
    {
      pageInfo.setFileName(MULTI_MONPWD_SELECT_HOST_PAGE);
      table = bean.getMultiMonPwdHostsTable();
    }


    if (table != null)
    {
      if (value.equals("all"))
      {
        table.setShowAll(true);
        table.setStartIndex(1);
      }
      else
      {
        table.setShowAll(false);
        table.setStartIndex(Integer.decode(value).intValue());
      }
    }

    return super.handleEvent(pageInfo);
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // onExecute
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   * @param  pageInfo The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onExecute(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (null == bean)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    OracleConnection conn = null;

    try
    {
      ConnectionService connSrv = (ConnectionService)
              ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

      // Only proceed when validation did not put any messages on the request.
      String param = (String) request.getAttribute("messageType");
      if (MultiMonPwdUtil.isEmpty(param))
      {

        ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);

        bean.setNumSucceeded(0);
        bean.setNumFailed(0);
        bean.setNumRemaining(0);

        // Initialize export bean variables.
        boolean ADAMode = MultiMonPwdUtil.isAccessibilityOn(pageInfo);
        String refreshRate = MultiMonPwdUtil.REFRESH_RATE_INITIAL;
        if (ADAMode) refreshRate = MultiMonPwdUtil.REFRESH_RATE_ADA;
        bean.setRefreshRate(refreshRate);
        bean.setRefreshCount(0);
        bean.setADAMode(ADAMode);

        MultiMonPwdTable table = bean.getMultiMonPwdTable();
        // Save start time.
        bean.setExecuteDate(new Date());
        // Grab the list of props to display on the processing page.
        bean.getMultiMonPwdPropsTable().populate(pageInfo);
        // Initialize the WorkProcessingBean.
        WorkProcessingBean wpbean = new WorkProcessingBean(bean, false, LoginUtil.getUserName(request));

        // first make sure the targetResults are initialized 
        InitializeTargetResults(bean);

        // directly start the other thread to actually alter DBM password
        EMConnection repConn;
        repConn = (EMConnection)connSrv.getConnection(request);
        Thread alterPassword = new Thread(new AlterPasswordForTargetsThread(bean, wpbean, pageInfo, repConn));
        alterPassword.start();


        bean.setTitle(bean.getProcPageHeader());
        pageInfo.setFileName(MULTI_MONPWD_PROC_PAGE);

      }
    }
    catch (SQLException e)
    {
      // Issue an error message saying we were unable to access repository
      handleRepositoryConnectionError(request, e.getMessage());
      e.printStackTrace();
    }

    
    return super.handleEvent(pageInfo);
  }


  /**
   * call when unable to establish a connection with the Management Repository
   * @param request
   * @param errorDetails
   */
  private void handleRepositoryConnectionError(HttpServletRequest request,
                                               String errorDetails) {
      ResourceBundle sdkrb = (ResourceBundle) NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
      ResourceBundle bundle_dbsync = (ResourceBundle) NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request);
      String errMsg = new String(bundle_dbsync.getString("REPOSITORY_CONNECTION_FAILURE"));
      errMsg += new String(errorDetails);

      Hashtable errors = new Hashtable();
      errors.put("titleText", sdkrb.getString("ERROR"));
      errors.put("mainText", errMsg);

      request.setAttribute("messageType", "error");
      request.setAttribute("errors", errors);
  }

  private void InitializeTargetResults(MultiMonPwdBean bean)
  {
    MultiMonPwdTable mmpt = bean.getMultiMonPwdTable();
    int tableLength = mmpt.getLength();
    int tgtIdx;
    for (tgtIdx = 0; tgtIdx < tableLength; tgtIdx++)
    {
      mmpt.initResultMessage(tgtIdx);
    }
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  //  Runnable that alters the monitoring password for each target in the table
  //
  //////////////////////////////////////////////////////////////////////////////
  private class AlterPasswordForTargetsThread implements Runnable
  {
    MultiMonPwdBean m_mpBean;
    WorkProcessingBean m_wpb;
    EMConnection m_repConn;
    PageInfo m_pageInfo;


    AlterPasswordForTargetsThread(MultiMonPwdBean mpBean, WorkProcessingBean wpb, PageInfo pageInfo, EMConnection repConn)
    {
      m_mpBean = mpBean;
      m_wpb = wpb;
      m_repConn = repConn;
      m_mpBean.setExecutingCanceled(false);
      m_pageInfo = pageInfo;
    }

    // 
    // updates multiple selected targets with a new monitoring password
    // 
    private void AlterPasswordForTargets()
    {
      // Variables Initialization
      MultiMonPwdTable mmpt = null;
      mmpt = m_mpBean.getMultiMonPwdTable();
      Target targets[] = new Target[mmpt.getLength()];
      String emdURLs[] = new String[mmpt.getLength()];
      int tgtIdx = 0;
      int tableLength = mmpt.getLength();

      // Prepare a collection of targets and their associated EM URLs
      for (tgtIdx = 0; tgtIdx < tableLength; tgtIdx++)
      {
        if (m_mpBean.getExecutingCanceled())
          return;
        String targetType = (String) mmpt.getDataAt(tgtIdx, 29);
        targets[tgtIdx] = new Target((String) mmpt.getDataAt(tgtIdx, 1), targetType);
        // Get the emd URL (EM Agent URL)
        String target_name = targets[tgtIdx].getName();
        emdURLs[tgtIdx] = getEMDUrlForTarget(m_repConn, target_name, targetType);
      }// for

      // Finally execute the operations
      for (tgtIdx = 0; tgtIdx < tableLength; tgtIdx++)
      {
        if (m_mpBean.getExecutingCanceled())
          return;

        boolean succeeded = false;
        String target_name = targets[tgtIdx].getName();
        String target_type = targets[tgtIdx].getType();
        String errMsg = new String();
        Hashtable errors = new Hashtable();
        Date start = new Date();
        
        try
        {
          // perform the desired operation
            succeeded = m_mpBean.AlterPassword(m_wpb, emdURLs[tgtIdx], tgtIdx, target_name, target_type);
        }
        catch (SQLException e)
        {
          errMsg = new String(e.getMessage());
        }
        catch (CommException e)
        {
          errMsg = new String(e.getMessage());
        }

        m_mpBean.incrementNumCompleted(succeeded);
        mmpt.setResultMessage(tgtIdx, succeeded, errMsg);
        mmpt.setExecutionStatus(tgtIdx, succeeded);
        mmpt.setStartEndTimeUsingRowIndex(tgtIdx, start, new Date());
      }//for all targets    
    }// AlterPasswordForTargets

    //----------------------------------------------------------------------------------------------
    // Modify a single RAC Target's monitoring password
    // 
    private boolean AlterDbmPasswordInRAC(String target_name, String emdURL, int tgtIdx, PageInfo pageInfo, Hashtable errors) 
    {
        String errMsg = new String();
        boolean succeeded = false;
        MultiMonPwdTable mmpt = m_mpBean.getMultiMonPwdTable();

        
        // Create a DBConfigUI Bean Object
        DBConfigUI bean = new RACDBConfigUI(target_name, emdURL, pageInfo);
        if (null != bean)
        {
            try
            {
                succeeded = bean.AlterDbmPasswordInDatabase(pageInfo, errors);
                // if no update errors, modify the password in agent
                if (succeeded)
                {
                    succeeded = bean.AlterDbmPasswordInAgent(pageInfo, errors);
                    bean.setDbmPasswordInProps(bean.getSyncDbmPassword());
                }
            }
            catch (SQLException e)
            {
                errMsg = new String(e.getMessage());
            }
            catch (SAXException e)
            {
                errMsg = new String(e.getMessage());
            }
            m_mpBean.incrementNumCompleted(succeeded);
            mmpt.setResultMessage(tgtIdx, succeeded, errMsg);
        }// if DBConfigUI Object was created
        return succeeded;
    }// AlterDbmPasswordInRAC


    /**
     *  Get the URL to hit EMD for this target DB
     *
     *  @param  repConn Repository Connection
     *  @param  target_name target name of DB
     *  @param  target_type target type of DB
     *
     *  @return String EMD URL
     *
     */
    private String getEMDUrlForTarget(OracleConnection repConn, String target_name,
                                      String target_type)
    {
      String emdURL = null;

      if (null != repConn && !MultiMonPwdUtil.isEmpty(target_name) && !MultiMonPwdUtil.isEmpty(target_type))
      {
        SQLEmdurlHelper sqlHelper = new SQLEmdurlHelper(repConn);
	    String sql = "SELECT DISTINCT agent.emd_url as emd_url " +
	              "FROM  mgmt_targets agent, " +
	              " mgmt_targets database " +	  
    		      "WHERE " +
                          " agent.target_type = 'oracle_emd' " +
		          " and agent.emd_url = database.emd_url " +
      	                  " and database.target_name = ? " + 
                          "and database.target_type = ? ";

        Vector args = new Vector();
        args.addElement(target_name);
        args.addElement(target_type);

    	emdURL = (String) sqlHelper.executeQuery(sql, args);

        String errorMessage = sqlHelper.getErrorMessage();
        if (MultiMonPwdUtil.isEmpty(emdURL) ||
            !MultiMonPwdUtil.isEmpty(errorMessage))
        {
          // This cant be expected so just set it null so we might get
          // a useful error message later on.
          emdURL = null;
        }
      }
      return emdURL;
    }

    public void run()
    {
      AlterPasswordForTargets();
    }
  }// AlterPasswordForTargetsThread 



  //////////////////////////////////////////////////////////////////////////////
  //
  // onRefresh
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   *  The onRefresh method handles only the case where the refresh happens on
   *  the progress page and tests if all work is complete and runs the Java
   *  code required to move to the results display completion page.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onRefresh(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Get the current page.
    String page = request.getParameter("pageName");
    String newPage = page;
    
    if (null != page && page.equals(MULTI_MONPWD_PROC_PAGE))
    {
      // Get the current bean.
      MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);

      // determine if the results need to be processed
      if (null != bean && 0 == bean.getNumRemaining())
      {
        // set the destination for the page
        bean.setTitle(bean.getMainPageTitle());
        newPage = MULTI_MONPWD_PAGE;
        return returnFromProcessingPage(pageInfo, request, bean, null);
      }
    }

    pageInfo.setFileName(newPage);

    return super.handleEvent(pageInfo);
  }

  private PageForward returnFromProcessingPage
    (PageInfo pageInfo, HttpServletRequest request, MultiMonPwdBean bean, String errmsg)
  {
      String dest = MultiMonPwdUtil.getTargetURL(pageInfo, MULTI_MONPWD_PAGE,
                        bean.getTargetName(), bean.getTargetType(), bean.getCtxType(), 
                        "processingDone", false);
      bean.setTitle(bean.getMainPageTitle());
      request.getSession().setAttribute("processingDoneDestination", dest);
      return new PageForward(dest, true);
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // onCancelProcessing
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called to cancel and results processing currently going on.
   *
   *  @param pageInfo  The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onCancelProcessing(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (null != bean)
    {
      bean.setExecutingCanceled(true);
    }

    // Populate the messages hstable before forwarding to the next page.
    putSummaryInformationOnRequest(pageInfo);
    pageInfo.setFileName(MULTI_MONPWD_PAGE);
    
    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onHistory
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called to load the execution history and display the
   *  history page.
   *
   *  @param pageInfo  The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onHistory(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    // Load the jobs table.
    MultiMonPwdJobsTable jobsTable = new MultiMonPwdJobsTable(bean, pageInfo);
    jobsTable.getCommandExecutionJobs(pageInfo);
    // Load the historical executions table from the jobs table.
    MultiMonPwdHistoryTable historyTable = bean.getMultiMonPwdHistoryTable();
    historyTable.loadFromJobsTable(pageInfo, jobsTable);
    // Set the page title.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
    bean.setTitle(mtrb.getString("EXECUTION_HISTORY"));
    pageInfo.setFileName(MULTI_MONPWD_HISTORY_PAGE);

    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onLoadHistoryRowCommandOnly
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called to load a history row command into the main page.
   *  Only the command is loaded due to the amount of data that would be
   *  loaded otherwise.
   *
   *  @param pageInfo  The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onLoadHistoryRowCommandOnly(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String rownum = request.getParameter("value");
    if(null == rownum || rownum.equals("")) return super.handleEvent(pageInfo);

    // Get the MultiMonPwdBean.
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    MultiMonPwdHistoryTable historyTable = bean.getMultiMonPwdHistoryTable();
    historyTable.load(Integer.decode(rownum).intValue());

    bean.setTitle(bean.getMainPageTitle());
    pageInfo.setFileName(MULTI_MONPWD_PAGE);

    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onLoadHistoryRow
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called to load a history row including the results into
   *  the main page and eventually go to an execution progress page or show
   *  results page.
   *
   *  @param pageInfo  The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onLoadHistoryRow(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String rownum = request.getParameter("value");
    if(null == rownum || rownum.equals("")) return super.handleEvent(pageInfo);

    // Get the MultiMonPwdBean.
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    MultiMonPwdHistoryTable historyTable = bean.getMultiMonPwdHistoryTable();
    historyTable.loadResults(Integer.decode(rownum).intValue(), pageInfo);

    // determine if we're still doing any processing
    if (null != bean && 0 == bean.getNumRemaining())
    {
      bean.setTitle(bean.getProcPageHeader());
      pageInfo.setFileName(MULTI_MONPWD_PROC_PAGE);
    }
    else
    {
      bean.setTitle(bean.getMainPageTitle());
      pageInfo.setFileName(MULTI_MONPWD_PAGE);
    }

    return super.handleEvent(pageInfo);
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // onRemoveHistoryAll
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This event is called by the user to remove all historical execution
   *  information.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onRemoveHistoryAll(PageInfo pageInfo)
    throws IOException, ServletException
  {
    // Get the current bean.
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    // Get the history table from the bean.
    MultiMonPwdHistoryTable table = bean.getMultiMonPwdHistoryTable();
    table.removeAll(pageInfo);
    pageInfo.setFileName(MULTI_MONPWD_HISTORY_PAGE);
    
    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onRemoveHistoryRow
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This event is called by the user to remove a row of historical execution
   *  information including the results.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onRemoveHistoryRow(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String rownum = request.getParameter("value");
    if(null == rownum || rownum.equals("")) return super.handleEvent(pageInfo);

    // Get the MultiMonPwdBean.
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    MultiMonPwdHistoryTable historyTable = bean.getMultiMonPwdHistoryTable();
    historyTable.removeRow(Integer.decode(rownum).intValue(), pageInfo);
    pageInfo.setFileName(MULTI_MONPWD_HISTORY_PAGE);

    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onReturn
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called to return from the multiple monitoring password UI
   *  to the original UI that called it.
   *
   *  @param  pageInfo  The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onReturn(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (null == bean)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }
    bean.clearPwdValues();

    HttpServletRequest request = pageInfo.getServletRequest();
    String returnUrl = request.getParameter("returnUrl");
    if (MultiMonPwdUtil.isEmpty(returnUrl) || !isLocalUrl(request, returnUrl))
    {
      returnUrl = new StringBuilder()
        .append(request.getContextPath()).append("/console/")
        .append("targets$ctxType=Databases").toString();
    }

    PageForward returnPage = new PageForward(returnUrl, true);

    return returnPage;
  }

  /**
   *  Checks that a URL is either relative to this server or points to the
   *  host that served the request.
   *
   *  @param  request  The servlet request object.
   *  @param  url      The URL to check.
   *
   *  @return true if the URL stays on this server.
   */
  private static boolean isLocalUrl(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url.trim());
      String scheme = uri.getScheme();
      if (scheme == null && uri.getRawAuthority() == null)
      {
        return true;
      }
      String host = uri.getHost();
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) &&
             host != null && host.equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // onProcessingDone
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This event is called by the user to return back to the parent page.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onProcessingDone(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (null == bean)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);

      return consoleHomePage;
    }

    // Populate the messages hstable before forwarding to the next page.
    putSummaryInformationOnRequest(pageInfo);
    bean.setTitle(bean.getMainPageTitle());
    pageInfo.setFileName(MULTI_MONPWD_PAGE);

    return super.handleEvent(pageInfo);
  }

  /**
   *  This method builds the execution summary portion if the sdk:message
   *  tag's hashtable and determines the theTitle, theText, and theStyle
   *  of the tag to be rendered.
   *
   *  @param  pageInfo  The pageInfo object for this page.
   */
  private void putSummaryInformationOnRequest(PageInfo pageInfo)
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (null == bean) return;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = (ResourceBundle)NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
    ResourceBundle bundle_dbsync = (ResourceBundle) NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request);

    Hashtable msgs = new Hashtable();
    String messageType = new String("info");

    // determine what summary information to reflect to the user
    if (getProcessingSucceededCompletely(bean))
    {
      msgs.put("titleText", rb.getString("SUCCESS"));
      msgs.put("mainText", bundle_dbsync.getString("CHNG_MONITORING_SUCCEEDED_ALL"));
      messageType = new String("info");
    }
    else if (getProcessingFailedCompletely(bean))
    {
      msgs.put("titleText", rb.getString("FAIL"));
      msgs.put("mainText", bundle_dbsync.getString("CHNG_MONITORING_FAILED_ALL"));
      messageType = new String("error");
    }
    else if (getProcessingCancelled(bean) && hadProcessingFailures(bean))
    {
      msgs.put("titleText", bundle_dbsync.getString("CHNG_MONITORING_CANCEL_ERR_HDR"));
      msgs.put("mainText", bundle_dbsync.getString("CHNG_MONITORING_CANCELLED"));
      messageType = new String("error");
    }
    else if (getProcessingCancelled(bean))
    {
      msgs.put("titleText", bundle_dbsync.getString("CHNG_MONITORING_CANCEL_HDR"));
      msgs.put("mainText", bundle_dbsync.getString("CHNG_MONITORING_CANCELLED"));
      messageType = new String("info");
    }
    else
    {
        msgs.put("titleText", bundle_dbsync.getString("CHNG_MONITORING_COMPLETE_ERR_HDR"));
        msgs.put("mainText", bundle_dbsync.getString("CHNG_MONITORING_FAILED_SOME"));
        messageType = new String("error");
    }

    putInformationOnRequest(request, msgs, messageType);

  }

  /**
   * This method checks the values in the MultiTraget bean
   * to detm if any failures occuring during processing
   *
   * @return boolean True if there were any failures
   */
  private boolean hadProcessingFailures(MultiMonPwdBean bean)
  {
    boolean hadFailures = false;
    
    if (null == bean)
      return hadFailures;

    int numSuccesses = bean.getNumSucceeded();
    int numFailed = bean.getNumFailed();
    int numRemaining = bean.getNumRemaining();

    if (0 != numFailed)
      hadFailures = true;

    return hadFailures;
  }


  /**
   * This method checks the values in the MultiTraget bean
   * to detm if processing was canceled by the user
   *
   * @return boolean True if some targets remained unprocessed
   */
  private boolean getProcessingCancelled(MultiMonPwdBean bean)
  {
    boolean cancelled = false;
    
    if (null == bean)
      return cancelled;

    int numSuccesses = bean.getNumSucceeded();
    int numFailed = bean.getNumFailed();
    int numRemaining = bean.getNumRemaining();

    if (0 != numRemaining)
    {
      cancelled = true;
    }

    return cancelled;
  }



  /**
   * This method checks the values in the MultiTraget bean
   * to detm if all targets had successful results
   *
   * @return boolean True if all targets had successful results
   */
  private boolean getProcessingSucceededCompletely(MultiMonPwdBean bean)
  {
    boolean succeeded = false;
    
    if (null == bean)
      return succeeded;

    int numSuccesses = bean.getNumSucceeded();
    int numFailed = bean.getNumFailed();
    int numRemaining = bean.getNumRemaining();

    if (0 == numRemaining &&  0 == numFailed)
    {
      succeeded = true;
    }

    return succeeded;
  }


  /**
   * This method checks the values in the MultiTraget bean
   * to detm if all targets had errors
   *
   * @return boolean True if all targets had errors
   */
  private boolean getProcessingFailedCompletely(MultiMonPwdBean bean)
  {
    boolean failed = false;

    if (null == bean)
      return failed;

    int numSuccesses = bean.getNumSucceeded();
    int numFailed = bean.getNumFailed();
    int numRemaining = bean.getNumRemaining();

    if (0 == numRemaining &&  0 == numSuccesses )
    {
      failed = true;
    }

    return failed;
  }

  private void onRedisplay(PageInfo pageInfo)
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean != null)
    {
      bean.setTitle(bean.getMainPageTitle());
    }
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // onLoadFromFile
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This event is called by the user to load the contents of a multi target
   *  job from an OS script file.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onLoadFromFile(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    MultiMonPwdTable table = bean.getMultiMonPwdTable();
    if (table.getLength() == 0)
    {
      // If the host table is empty, default the load from file option to
      // load from browser since we cannot load from host yet because there
      // isn't a host to default it to.
      bean.setLoadFromFileOption("LOAD_FROM_BROWSER");
      bean.setLoadFromFileHost("");
      bean.setFileOnHost("");
    }
    else
    {
      // If the host table is not empty and no host is set yet, default the
      // host to load from to the first host on the host table.
      if (bean.getLoadFromFileHost().length() == 0)
      {
        bean.setLoadFromFileHost((String) table.getDataAt(0, 2));
      }
      bean.setLoadFromFileHostLOVDest(MultiMonPwdUtil.getTargetURL(pageInfo, MULTI_MONPWD_SELECT_HOST_PAGE,
                                                     bean.getTargetName(),
                                                     bean.getTargetType(),
                                                     bean.getCtxType(),
                                                     null, false));
    }

    bean.setTitle(bean.getLoadTitle());
    pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_FILE_PAGE);

    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onCreateJob
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This event is called by the user to create the Multi Target Job and save
   *  it in the Job Library.
   *
   *  @param  pageInfo The pageInfo object for this page.
   */
  private void onCreateJob(PageInfo pageInfo)
  {
    notYetSupported(pageInfo, "The Create Job button is not yet supported.");
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onLoadFromJobLibrary
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This event is called by the user to load the contents of a multi target
   *  command from the job library.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onLoadFromJobLibrary(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);

    bean.setTitle(mtrb.getString("LOAD_FROM_JOB_LIBRARY"));
    pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_JOB_LIBRARY_PAGE);

    return super.handleEvent(pageInfo);
  }

 /**
  * Load the selected job from table.
  *
  * @param pageInfo
  *
  * @return Multi Target Page
  *
  *  @exception java.io.IOException
  *  @exception javax.servlet.ServletException
  */
  private PageForward onLoadJobFromJobLibrary(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String rownum = request.getParameter("value");
    if(null == rownum || rownum.equals("")) return super.handleEvent(pageInfo);

    // Get the MultiMonPwdBean.
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    MultiMonPwdJobsTable jobsTable = bean.getMultiMonPwdJobsTable();
    jobsTable.load(Integer.decode(rownum).intValue(), pageInfo);

    bean.setTitle(bean.getMainPageTitle());
    pageInfo.setFileName(MULTI_MONPWD_PAGE);

    return super.handleEvent(pageInfo);
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // onShowMore
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called when the user clicks the "View Results" link and it
   *  is used to extract the real rownumber from the relative row number
   *  clicked by the user.  Once this is determined, the correct row is
   *  looked up in the main table and the details are retrieved from there
   *  instead of from the history table which requires a database lookup.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onShowMore(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String rownum = request.getParameter("rownum");
    if(null == rownum || rownum.equals("")) return null;

    // Get the MultiMonPwdBean.
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    MultiMonPwdTable table = bean.getMultiMonPwdTable();
    table.setShowMoreRow(Integer.decode(rownum).intValue());

    bean.setShowMoreExeStatusImage(table.getShowMoreExeStatusImage());
    bean.setShowMoreExeStatusText( table.getShowMoreExeStatusText( ));
    bean.setShowMoreExecuteDateStart(table.getShowMoreExecuteDateStart( ));
    bean.setShowMoreExecuteDateEnd( table.getShowMoreExecuteDateEnd( ));
    bean.setShowMoreExecuteElapsedTime( table.getShowMoreExecuteElapsedTime( ));
    String results = table.getShowMoreText( ).toString( );
    String jobNamePrefix = bean.getExecuteApp( ).equals( MultiMonPwdUtil.EXECUTE_APP_SQL )? MultiMonPwdUtil.JOB_NAME_PREFIX_SQL : MultiMonPwdUtil.JOB_NAME_PREFIX_CMD;

    ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
    //Set the Title for ShowMore Page
    bean.setTitle(mtrb.getString("EXECUTION_RESULTS") + ": " + table.getShowMoreTarget());
    pageInfo.setFileName(MULTI_MONPWD_SHOW_MORE_PAGE);

    return super.handleEvent(pageInfo);
  }


  private void notYetSupported(PageInfo pageInfo, String msg)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Still populate error hash table in case this is a bean error and not
    // just a not yet supported error.
    String param = (String) request.getAttribute("messageType");
    if (param == null || param.equals(""))
    {
      Hashtable errors = new Hashtable();
      ResourceBundle sdkrb = (ResourceBundle) NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
      errors.put("titleText", sdkrb.getString("ERROR"));
      errors.put("mainText", msg);

      request.setAttribute("messageType", "error");
      request.setAttribute("errors", errors);
    }
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onHide
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called to hide information on the Java page.  It is also
   *  called to update the flags to keep track of which rows are expanded
   *  or collapsed instead of just relying on the presence or absence of
   *  data in the Showlist for the detm of expansion or collapse.
   *
   *  @param  pageInfo  The pageInfo object for this page.
   */
  private void onHide(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String value;
    String source = request.getParameter("source");
    if(null == source)
    {
      return;
    }
    else if(source.equals("propsDisclosed"))
    {
      MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
      bean.setPropsDisclosed(false);
    }
    else if(source.equals("multiMonPwdTable"))
    {
      value = request.getParameter("value");
      if(null == value || value.equals(""))
      {
        return;
      }

      MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
      MultiMonPwdTable table = bean.getMultiMonPwdTable();

      if (value.equals("all"))
      {
        table.hideAllDetails();
      }
      else
      {
        int relRow = Integer.decode(value).intValue();
        int actRow = relRow + table.getStartIndex() - 1;
        table.toggleDetailsCell(actRow, false);
      }
    }
    else if(source.equals("credentialsHeader"))
    {
      MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
      bean.setShowCredentials(false);
    }

  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onShow
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called to show information on the Java page.  It is also
   *  called to update the flags to keep track of which rows are expanded
   *  or collapsed instead of just relying on the presence or absence of
   *  data in the Showlist for the detm of expansion or collapse.
   *
   *  @param  pageInfo  The pageInfo object for this page.
   */
  private void onShow(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String value;
    String source = request.getParameter("source");
    if(null == source)
    {
      return;
    }
    else if(source.equals("propsDisclosed"))
    {
      MultiMonPwdBean mmpBean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
      mmpBean.setPropsDisclosed(true);
      mmpBean.getMultiMonPwdPropsTable().populate(pageInfo);
    }
    else if(source.equals("multiMonPwdTable"))
    {
      value = request.getParameter("value");
      if(null == value || value.equals(""))
      {
        return;
      }

      MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
      MultiMonPwdTable table = bean.getMultiMonPwdTable();
      table.setPageInfo(pageInfo);

      if (value.equals("all"))
      {
        table.showAllDetails();
      }
      else
      {
        int relRow = Integer.decode(value).intValue();
        int actRow = relRow + table.getStartIndex() - 1;
        table.toggleDetailsCell(actRow, true);
      }
    }
    else if(source.equals("credentialsHeader"))
    {
      MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
      bean.setShowCredentials(true);
    }
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onRemove
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method is called when the user clicks the "Remove" link within the
   *  table and it is used to extract the real rownumber from the relative row
   *  number clicked by the user and remove that row.
   *
   *  @param  pageInfo The pageInfo object for this page.
   */
  private void onRemove(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String rownum = request.getParameter("value");
    if(null == rownum || rownum.equals("")) return;

    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    MultiMonPwdTable table = bean.getMultiMonPwdTable();
    
    table.removeRow(Integer.decode(rownum).intValue());
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // handleMultipartRequest
  //
  //////////////////////////////////////////////////////////////////////////////
  private PageForward handleMultipartRequest(PageInfo pageInfo)
                               throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    MultipartFormHandler handler = new MultipartFormHandler(request);
    try
    {
      handler.setCharacterEncoding("UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
    }

    MultipartFormItem item;

    String  event             = null;
    boolean eventParameterSeen= false;

    String  loadFromFileOption= null;
    String  browserFileName   = null;
    long    browserFileLength = 0;
    String  browserFileData   = null;
    boolean browserFileTooLarge=false;
    Exception browserFileUploadExc=null;
    ByteArrayOutputStream os  = null;
    String  host              = null;
    String  hostFileName      = null;

    while ((item = handler.getNextPart()) != null)
    {
      // Parameters must be gathered first.
      if (isParameter(item))
      {
        String parName = item.getName();
        if (parName == null) parName = "";
        if(parName.equals("event"))
        {
          event = item.getValue();
          eventParameterSeen = true;
        }
        else if (parName.equals("loadFromFileOption"))
        {
          loadFromFileOption = item.getValue();
        }
        else if (parName.equals("loadFromFileHost"))
        {
          host = item.getValue();
        }
        else if (parName.equals("fileOnHost"))
        {
          hostFileName = item.getValue();
        }
      }
      else if (isFile(item))
      {
        browserFileName = item.getFilename();
        browserFileName = browserFileName.trim();
        if (!eventParameterSeen || (eventParameterSeen && event.equals("loadFromFileOK")))
        {
          try
          {
            // Avoid a POST with a really large file to overwhelm us.
            handler.setMaximumAllowedBytes(MAX_OS_SCRIPT_SIZE);
            // Read in file data.
            os = new ByteArrayOutputStream();
            browserFileLength = item.writeFile(os);
            browserFileData = os.toString();
            browserFileData = browserFileData.trim();
          }
          catch (EOFException eofe)
          {
            browserFileTooLarge = true;
          }
          catch (Exception err)
          {
            browserFileUploadExc = err;
          }
          finally
          {
            try
            {
              os.close();
            }
            catch (IOException err)
            {
            }
          }
        }
      }
    }

    if(null == event)
    {
      event = "";
    }

    if (event.equals("lovUpdate"))
    {
      bean.setLoadFromFileHost(bean.getSelectedHost());
      bean.setLOVUpdateActive(true);
      pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_FILE_PAGE);
    }
    else if (event.equals("unknownHostError"))
    {
      bean.setLoadFromFileHost(host);
      bean.setLOVUpdateActive(true);

      ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put(mtrb.getString("HOST"), mtrb.getString("UNKNOWN_HOST"));

      putErrorsOnRequest(request, errors);
      pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_FILE_PAGE);
    }
    else if (event.equals("loadFromFileOK"))
    {
      bean.setFileOnBrowser(browserFileName);
      bean.setFileOnHost(hostFileName);
      bean.setLoadFromFileHost(host);

      // Determine which context to read the scripts from.
      if (loadFromFileOption != null && loadFromFileOption.equals("LOAD_FROM_BROWSER"))
      {
        bean.setLoadFromFileOption("LOAD_FROM_BROWSER");
        Hashtable errors = new Hashtable();
        ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
        if (browserFileTooLarge)
        {
          MessageFormat mf = new MessageFormat(mtrb.getString("FILE_TOO_LARGE"));
          Object[] args = {browserFileName};
          errors.put(mtrb.getString("BROWSER_FILE"),
                     mf.format(args));
        }
        else if (browserFileUploadExc != null)
        {
          MessageFormat mf = new MessageFormat(mtrb.getString("FILE_LOAD_EXCEPTION"));
          Object[] args = {browserFileName, browserFileUploadExc};
          errors.put(mtrb.getString("BROWSER_FILE"),
                     mf.format(args));
        }
        else if (browserFileName == null || browserFileName.equals(""))
        {
          errors.put(mtrb.getString("BROWSER_FILE"), mtrb.getString("FILE_MUST_BE_SPECIFIED"));
        }
        else if (browserFileLength == 0 || browserFileData == null || browserFileData.equals(""))
        {
          MessageFormat mf = new MessageFormat(mtrb.getString("FILE_IS_EMPTY"));
          Object[] args = {browserFileName};
          errors.put(mtrb.getString("BROWSER_FILE"),
                     mf.format(args));
        }

        if (errors != null && !errors.isEmpty())
        {
          putErrorsOnRequest(request, errors);
          pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_FILE_PAGE);
        }
        else
        {
          String executeApp = bean.getExecuteApp();
          if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
          {
            bean.setSqlText(browserFileData);
          }
          else if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
          {
            bean.setHostScriptText(browserFileData);
          }

          bean.setTitle(bean.getMainPageTitle());
          pageInfo.setFileName(MULTI_MONPWD_PAGE);
        }
      }
      else
      {
        bean.setLoadFromFileOption("LOAD_FROM_HOST");

        Hashtable errors = new Hashtable();
        ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
        if (host == null || host.trim().equals(""))
        {
          errors.put(mtrb.getString("HOST"), mtrb.getString("HOST_MUST_BE_SPECIFIED"));
        }
        if (hostFileName == null || hostFileName.trim().equals(""))
        {
          errors.put(mtrb.getString("HOST_FILE"), mtrb.getString("FILE_MUST_BE_SPECIFIED"));
        }

        if (errors != null && !errors.isEmpty())
        {
          putErrorsOnRequest(request, errors);
          pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_FILE_PAGE);
        }
        else
        {
          String data = readRemoteFile(pageInfo, bean, host, hostFileName, errors);
          if(data != null)
          {
            String executeApp = bean.getExecuteApp();
            if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
            {
              bean.setSqlText(data);
            }
            else if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
            {
              bean.setHostScriptText(data);
            }

            bean.setTitle(bean.getMainPageTitle());
            pageInfo.setFileName(MULTI_MONPWD_PAGE);
          }
          else
          {
            if (errors != null && !errors.isEmpty())
            {
              putErrorsOnRequest(request, errors);
              pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_FILE_PAGE);
            }
          }
        }
      }
    }
    else
    {
      bean.setTitle(bean.getMainPageTitle());
      pageInfo.setFileName(MULTI_MONPWD_PAGE);
    }

    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // isFile
  //
  //////////////////////////////////////////////////////////////////////////////
  private static boolean isFile(MultipartFormItem item)
  {
    return (item.getFilename() != null && item.getFilename().length() > 0);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // isParameter
  //
  //////////////////////////////////////////////////////////////////////////////
  private static boolean isParameter(MultipartFormItem item)
  {
    return (item.getFilename() == null);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onInitializeTargetSelection
  //
  //////////////////////////////////////////////////////////////////////////////
  private PageForward onInitializeTargetSelection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);
      return consoleHomePage;
    }

    String targetName = bean.getTargetName();
    String targetType = bean.getTargetType();
    String ctxType = bean.getCtxType();
    String executeApp = bean.getExecuteApp();
    String targetTypeValue = bean.getTargetTypeSelectedValue();
    TargetSelectionUIBean tsuiBean = new TargetSelectionUIBean();
    tsuiBean.setSearchType("SIMPLE_SEARCH");
    String returnURL = MultiMonPwdUtil.getTargetURL(pageInfo, MULTI_MONPWD_PAGE, targetName, targetType, 
                                                    ctxType, null, false);
    tsuiBean.setReturnURL(returnURL);
    String[] targetTypes;
    if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      targetTypes = new String[3];
      targetTypes[0] = "composite";
      targetTypes[1] = "oracle_database";
      targetTypes[2] = "rac_database";
      tsuiBean.setShowOnHost(true);
    }
    else if (targetTypeValue.equals("oracle_database"))
    {
      targetTypes = new String[2];
      targetTypes[0] = "composite";
      targetTypes[1] = "oracle_database";
      tsuiBean.setShowOnHost(true);
    }
    else
    {
      targetTypes = new String[2];
      targetTypes[0] = "composite";
      targetTypes[1] = "host";
      tsuiBean.setShowOnHost(false);
    }

    tsuiBean.setTargetTypes(targetTypes);
    // Search on load using the primary (non-composite) target type.
    SearchParamBean searchBean = new SearchParamBean();
    searchBean.setTargetType(targetTypes[1]);
    tsuiBean.setSearchParamBean(searchBean);
    tsuiBean.setSearchOnLoad(true);

    String tsURL = TargetSelectionUtil.getTargetSelectionURL(request, tsuiBean);

    request.setAttribute("targetselectionURL", tsURL);
    return new PageForward(tsURL, true);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onProcessSelectedTargets
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method processes the targets that the user selected.
   *
   *  @param pageInfo
   *
   *  @return PageForward
   */
  private PageForward onProcessSelectedTargets(PageInfo pageInfo)
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean != null)
    {
      MultiMonPwdTable table = bean.getMultiMonPwdTable();
      HttpServletRequest request = pageInfo.getServletRequest();
      TargetSelectionUIBean tsuiBean = TargetSelectionUtil.getTargetSelectionUIBean(request);

      if (table != null && tsuiBean != null)
      {
        // Save off the original table length to be able to get the first new
        // target in the table so that the new page we go to displays a
        // startIndex where the first newly added target is displayed.
        int firstNewTargetIndex = table.getLength();

        ArrayList targets = tsuiBean.getSelectedTargets();
        // Add each selected target that is not already in the table.
        for (int i=0;i<targets.size();i++)
        {
          SelectedTarget target = (SelectedTarget) targets.get(i);
          if (target != null)
          {
            String targetName = target.getTargetName();
            String targetType = target.getTargetType();
            if (!table.isTargetInTable(targetName, targetType))
            {
              table.addTargetToTable(pageInfo, targetName, targetType);
            }
          }
        }

        // Set the startIndex prior to returning to the parent page.
        int blockSize = table.getBlockSize();
        int startIndex = ((firstNewTargetIndex / blockSize) * blockSize) + 1;
        table.setStartIndex(startIndex);
      }
    }

    return null;
  }

 
  //////////////////////////////////////////////////////////////////////////////
  //
  // onFilterJobsUsingName
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  The onFilterJobsUsingName filters the jobs using a name contains filter
   *  and then reloads the jobs table.
   *
   *  @param  pageInfo The pageInfo object for this page.
   *
   *  @return The next page to go to.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  private PageForward onFilterJobsUsingName(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);

      return consoleHomePage;
    }
    // Get the jobs table.
    MultiMonPwdJobsTable table = bean.getMultiMonPwdJobsTable();
    if (table == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);

      return consoleHomePage;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String filterName = request.getParameter("filterName");
    if(null == filterName) filterName = "";
    table.setFilterName(filterName);

    // Reload the jobs table.
    table.initialize(pageInfo);

    pageInfo.setFileName(MULTI_MONPWD_LOAD_FROM_JOB_LIBRARY_PAGE);

    return super.handleEvent(pageInfo);
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // onChangeTargetTypeOK
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  The onChangeTargetTypeOK method handles initializing the MulitTargetBean
   *  to reflect the change in target type yet to be done as well as properly
   *  display the returned popup with correct target information.
   *
   *  @param pageInfo
   *
   *  @return    The PageForward object.
   *
   *  @exception java.io.IOException
   *  @exception javax.servlet.ServletException
   */
  private PageForward onChangeTargetTypeOK(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean != null)
    {
      // Verify that the target type has been change and initialize the
      // appropriate Cmd bean if so.
      String value = bean.getTargetTypeSelectedChoice();
      if (!bean.getTargetTypeSelectedValue().equals(value))
      {
        MultiMonPwdUtil.initializeAppCMD(pageInfo, bean, value);
      }
    }

    return onReturn(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onHandleLaunch
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method handles launching the remoteFileSelector popup.
   *
   *  @param pageInfo
   *
   *  @return PageForward
   *
   *  @exception java.io.IOException
   *  @exception javax.servlet.ServletException
   */
  private PageForward onHandleLaunch(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);

      return consoleHomePage;
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    // Set all host load information.
    RfsMsgBean rfsmsgBean = new RfsMsgBean();
    rfsmsgBean.setHostName(bean.getLoadFromFileHost());
    rfsmsgBean.setLovName("fileOnHost");
    rfsmsgBean.setCacheKey(this.getClass().getName());

    // Determine what host credentials to use and put them in the bean.
    String[] hostCreds = MultiMonPwdUtil.getHostCredentials(pageInfo, bean, bean.getLoadFromFileHost(), "host", null, null);
    if (hostCreds == null)
    {
      rfsmsgBean.setUseHostPrefCredsOfHostTgt(true);
    }
    else
    {
      rfsmsgBean.setHostUserName(hostCreds[0]);
      rfsmsgBean.setHostPassword(hostCreds[1]);
    }

    // Build the remoteFileSelector URL for the selected host.
    Hashtable props = new Hashtable();
    props.put("target", rfsmsgBean.getHostName());
    props.put("type", "host");
    Hashtable event = new Hashtable();
    props.put("event", "launch");
    String remoteFileSelectorURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, "page/rfs/remoteFileSelector"), 
                                                  props, event);

    remoteFileSelectorURL = HostAdminUtils.setIpmData(pageInfo, (Object) rfsmsgBean,
                                                      true, remoteFileSelectorURL,
                                                      this.getClass().getName());

    return new PageForward(remoteFileSelectorURL, true);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onLOVFilter
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  The onLOVFilter method applies the criteria entered by the user to
   *  filter the contents of the LOV.
   *
   *  @param  pageInfo
   *
   *  @return Returns the next page to display.
   *
   *  @exception java.io.IOException
   *  @exception javax.servlet.ServletException
   */
  private PageForward onLOVFilter(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);

      return consoleHomePage;
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    if(null == source) source = "";
    String page = request.getParameter("pageName");
    if(null == page) page = "";
    String searchText = request.getParameter("searchText");
    if(null == searchText) searchText = "";
      
    if (page.equals(MULTI_MONPWD_SELECT_HOST_PAGE))
    {
      // Get the table.
      MultiMonPwdHostsTable table = bean.getMultiMonPwdHostsTable();
      if (table != null)
      {
        bean.setSelectHostSearchCriteria(searchText);
        table.reload(pageInfo, searchText);
      }
      pageInfo.setFileName(MULTI_MONPWD_SELECT_HOST_PAGE);

      return super.handleEvent(pageInfo);
    }

    pageInfo.setFileName(MULTI_MONPWD_SELECT_HOST_PAGE);

    return super.handleEvent(pageInfo);
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // onLOVSelect
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  The onLOVSelect method handles retreiving the correct row selected by the
   *  user from the LOV.
   *
   *  @param  pageInfo
   *
   *  @return Returns the next page to display.
   *
   *  @exception java.io.IOException
   *  @exception javax.servlet.ServletException
   */
  private PageForward onLOVSelect(PageInfo pageInfo)
    throws IOException, ServletException
  {
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);
    if (bean == null)
    {
      PageForward consoleHomePage = new PageForward(MultiMonPwdUtil.getConsoleHomeURL(pageInfo), true);

      return consoleHomePage;
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the row selected if there is at least 1 row in the table.
    String len = request.getParameter("multiMonPwdHostsTable:length");
    if(null == len) len = "0";
    if (!len.equals("0"))
    {
      int relativeIndex = Integer.parseInt(request.getParameter("multiMonPwdHostsTable:selected"));
      MultiMonPwdHostsTable table = bean.getMultiMonPwdHostsTable();
      int index = relativeIndex + table.getStartIndex() - 1;

      String host = (String) table.getDataAt(index, 0);

      bean.setSelectedHost(host);
    }
    else
    {
      bean.setSelectedHost("");
    }

    pageInfo.setFileName(MULTI_MONPWD_SELECT_HOST_PAGE);

    return super.handleEvent(pageInfo);
  }

  /**
   *  Return the title of the page.
   *
   *  @return String The title of the page.
   */
  private String getFormattedTitle(HttpServletRequest request, ServletContext servlet)
  {
    ResourceBundle sdkrb = (ResourceBundle) NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    StringBuffer title = new StringBuffer(sdkrb.getString("0"));

    // Only display the user name in enterprise or database console modes.
    if (EMServletUtil.isEnterpriseMode(servlet) || EMServletUtil.isDBStandaloneMode(servlet) ||
        EMServletUtil.isEmbeddedDBConsoleMode(servlet))
    {
      title.append(" (").append(LoginUtil.getUserName(request)).append(")");
    }
    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(request, servlet);
    String tmpStr = _getPageHeader(bean);
    if (tmpStr != null)
    {
      title.append(" - ").append(tmpStr);
    }

    return title.toString();
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  // getDatabaseHost
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  Look up the database host in the repository.
   *  
   *  @param  pageInfo The CPE pageInfo.
   *  
   *  @return String The host or null on error.
   */
  private static String getDatabaseHost(PageInfo pageInfo)
  {
    EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);
    if (repConn == null) return null;

    MultiMonPwdBean bean = MultiMonPwdUtil.getMultiMonPwdBean(pageInfo);

    // Select the host of the database.
    String sql = "select t.host_name from mgmt_targets t where t.target_name=? and t.target_type=?";
    String bindings[] = new String[2];
    bindings[0] = bean.getTargetName();
    bindings[1] = bean.getTargetType();
    List rows = null;

    try
    {
      rows = repConn.executeQuery(sql, bindings, (short) 1);
      if (rows == null || rows.size() <= 0) return null;
      String[] row = (String[]) rows.get(0);
      return row[0];
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return null;
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // readRemoteFile
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   *  This method takes the given hostname and file name and downloads the file.
   *
   *  @param hostName   Host from which to get the file.
   *  @param fileName   File to get from the host.
   *
   *  @return String of the contents of the file specified or null if no
   *   file was found.
   */
  private String readRemoteFile(PageInfo pageInfo, MultiMonPwdBean bean, String hostName, 
                                String fileName, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle mtrb = (ResourceBundle) NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);

    EMDClient emdClient = null;
    try
    {
      emdClient = HostAdminUtils.getEMDClient(hostName, pageInfo);
    }
    catch (Exception e)
    {
      MessageFormat mf = new MessageFormat(mtrb.getString("FILE_AGENT_NOT_ACCESS_WITH_EXC"));
      Object[] args = {e.getMessage()};
      errors.put(mtrb.getString("HOST_FILE"),
                 mf.format(args));

      return null;
    }

    Object ipmobj = HostAdminUtils.getIpmData(pageInfo, this.getClass().getName());
    RfsMsgBean rfsmsgBean = null;
    if ((ipmobj != null) && (ipmobj instanceof RfsMsgBean))
    {
      rfsmsgBean = (RfsMsgBean) ipmobj;
    }
    else
    {

      // Determine what host credentials to use.
      String[] hostCreds = MultiMonPwdUtil.getHostCredentials(pageInfo, bean, hostName, "host", null, null);
      if (hostCreds == null)
      {
        // Put a descriptive error message in the errors hashtable.
        errors.put(mtrb.getString("HOST_FILE"), mtrb.getString("FILE_HOST_CREDS_NOT_AVAILABLE"));
        return null;
      }

      rfsmsgBean = new RfsMsgBean();
      rfsmsgBean.setHostUserName(hostCreds[0]);
      rfsmsgBean.setHostPassword(hostCreds[1]);
    }

    BufferedReader reader = null;
    try
    {
      RemoteOperationInputStream is = emdClient.remoteGet(rfsmsgBean.getHostUserName(),
                                                          rfsmsgBean.getHostPassword(),
                                                          fileName);

      reader = new BufferedReader(new InputStreamReader(is));
      StringBuffer buf = new StringBuffer();
      String line = null;
      boolean fileTooBig = false;
      boolean firstLine = true;
      while ( (line = reader.readLine()) != null)
      {
        if (!firstLine) buf.append("\n");
        firstLine = false;
        buf.append(line);
        if (buf.length() > MAX_OS_SCRIPT_SIZE)
        {
          fileTooBig = true;
          break;
        }
      }

      if (fileTooBig)
      {
        errors.put(mtrb.getString("HOST_FILE"), mtrb.getString("FILE_TOO_LARGE2"));
        return null;
      }
      else if (buf.toString().trim().length() == 0)
      {
        errors.put(mtrb.getString("HOST_FILE"), mtrb.getString("FILE_EMPTY"));
        return null;
      }

      return buf.toString();
    }
    catch (RemoteOperationException remoteOpExc)
    {
      MessageFormat mf = new MessageFormat(mtrb.getString("FILE_REMOTE_OP_EXCEPTION"));
      Object[] args = {remoteOpExc.getMessage()};
      errors.put(mtrb.getString("HOST_FILE"),
                 mf.format(args));
    }
    catch (CommException commExc)
    {
      if (commExc.getMessage().indexOf("Connection refused") != -1)
      {
        errors.put(mtrb.getString("HOST_FILE"), mtrb.getString("FILE_AGENT_NOT_ACCESSIBLE"));
      }
      else
      {
        MessageFormat mf = new MessageFormat(mtrb.getString("FILE_COMMUNICATION_EXCEPTION"));
        Object[] args = {commExc.getMessage()};
        errors.put(mtrb.getString("HOST_FILE"),
                   mf.format(args));
      }
    }
    catch (IOException ioExc)
    {
      if (ioExc.getMessage().equals("Cannot get file length"))
      {
        errors.put(mtrb.getString("HOST_FILE"), mtrb.getString("FILE_EMPTY"));
      }
      else if ((ioExc.getMessage().indexOf("File does not exist or not accessible") != -1) ||
               (ioExc.getMessage().indexOf("File does not exist or is inaccessible") != -1))
      {
        errors.put(mtrb.getString("HOST_FILE"), mtrb.getString("FILE_DOES_NOT_EXIST"));
      }
      else if (ioExc.getMessage().indexOf("Actual data length") != -1)
      {
        errors.put(mtrb.getString("HOST_FILE"), mtrb.getString("DIRECTORY_NO_FILE"));
      }
      else
      {
        MessageFormat mf = new MessageFormat(mtrb.getString("FILE_IO_EXCEPTION"));
        Object[] args = {ioExc.getMessage()};
        errors.put(mtrb.getString("HOST_FILE"),
                   mf.format(args));
      }
    }
    catch (Exception e)
    {
      MessageFormat mf = new MessageFormat(mtrb.getString("FILE_EXCEPTION"));
      Object[] args = {e.getMessage()};
      errors.put(mtrb.getString("HOST_FILE"),
                 mf.format(args));
    }
    finally
    {
      try
      {
        if (reader != null) reader.close();
      }
      catch (Exception ignore)
      {
      }
    }

    return null;
  }
}
