package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.inst.AdrAlertLogMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.emo.log.adr.AdrAlertLogConstants;
import oracle.sysman.emo.log.adr.AdrAlertLogContentBean;
import oracle.sysman.emo.log.adr.LogEntriesUIDataSource;
import oracle.sysman.emo.log.adr.LogMessageFieldsUIDataSource;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

public class AdrAlertLogContentController extends RootController implements AdrAlertLogConstants
{
  private static final Logger s_logger = Logger.getLogger(AdrAlertLogContentController.class);

  /**
   * Get repository connection.
   * @param pageInfo <code>PageInfo</code> object.
   * @return <code>EMConnection</code> object.
   * @throws java.sql.SQLException
   */
  public static EMConnection getRepositoryConnection(PageInfo pageInfo)
    throws SQLException
  {
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                          ConnectionService.class.getName());

    EMConnection conn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());

    return conn;
  }

  /**
   * Build URL to itself, given HttpServletRequest and extra parameters.
   * @param pageInfo <code>PageInfo</code> object.
   * @param props <code>Map</code> object.
   * @return URL string.
   */
  public static String getSelfURL(PageInfo pageInfo,
                                  Map<String, String> props)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // build action URL to itself
    String baseURL = URLUtil.getURL(request.getContextPath() +
                                    "/console/database/instance/adrAlertLogContent",
                                    props);
    String redirectURL = ParamUtil.appendParams(baseURL, "target,type", request);

    return redirectURL;
  }

  /**
   * Redirect to itself when applicable.
   * If redirection should not happen, no PageForward will be
   * returned and the caller should continue on.
   * @param pageInfo <code>PageInfo</code> object.
   * @return <code>PageForward</code> object, null if not applicable.
   * @throws javax.servlet.ServletException
   * @throws java.io.IOException
   */
  public static PageForward redirectToSelf(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    if (!toRedirect(pageInfo))
    {
      // no redirection should happen
      return null;
    }

    return new PageForward(getSelfURL(pageInfo, null), true);
  }

  /**
   * Check whether to do redirection.
   * For embedded-database console mode, always redirect.
   * @param pageInfo <code>PageInfo</code> object.
   * @return true or false.
   * @throws javax.servlet.ServletException
   * @throws java.io.IOException
   */
  public static boolean toRedirect(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
    	return true;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // use the logged-in connection if available
      EMConnection conn = LoginController.getEMConnection(request);
      if (conn != null)
      {
        // rely on the connection
        return conn.isVersionEqualOrHigher("11.0");
      }
      else
      {
        // rely on constructing connection from scratch
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        conn = getRepositoryConnection(pageInfo);

        DBInstance dbInstance = new DBInstance();
        dbInstance.setTargetName(target);
        dbInstance.setTargetType(type);

        // get database instance version
        DBInstanceInitializer.initializeInstanceProperties(dbInstance, conn);

        // check whether database instance version is 11.0 or higher
        return dbInstance.getInstanceVersion_gte11();
      }
    }
    catch (SQLException sqle)
    {
      // log error and continue on
      s_logger.error("Failed to get repository connection.", sqle);
      return false;
    }
  }
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
	Vector<Link> links = new Vector<Link>();
	try
	{
		SwbUIManager.getInstance().getUIProvider(SwbUrlFactory.getTargetType(pageInfo))
			.setTargetBreadCrumb(pageInfo, links);
	}
	catch (Throwable t)
	{
		s_logger.error("Unable to get Support Workbench target links...defaulting to oracle_database type.");
		DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
		if (s_logger.isDebugEnabled())
		{
			s_logger.error("dumping Throwable stack trace", t);
		}
	}
	Link link = null;
    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);

    if (bean.isSearchMode())
    {
      // add link for previous page such that it can be returned from the next page
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle bundle = ResourceBundle.getBundle(AdrAlertLogMsg.class.getName(), request.getLocale());
      link = new Link();
      String title = bundle.getString("TITLE_ALERT_LOG_VIEWER");
      link.setName(title);
      link.setText(title);
      link.setDestination(getSelfURL(pageInfo, null));

      links.addElement(link);
    }

    // add last link without anything
    link = new Link();
    links.addElement(link);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Prepare data.
   * @param pageInfo <code>PageInfo</code> object.
   * @return <code>PageForward</code> object.
   * @throws java.io.IOException
   * @throws javax.servlet.ServletException
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException,
           ServletException
  {
    // set request attributes
    setRequestAttributes(pageInfo);

    // set help topic
    setHelpTopic(pageInfo);

    return super.prepareData(pageInfo);
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);

    if (bean.isViewMode())
    {
      return "oemdba_consens_alert_log_contents_view_page";
    }
    else if (bean.isSearchMode())
    {
      return "oemdba_consens_alert_log_contents_search_page";
    }

    return null;
  }
 
  protected void setHelpTopic(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String helpTopic = getHelpTopic(pageInfo);
    Help.setHelpTopic(request, helpTopic);
  }

  // get page number of sitemap for return
  protected String getSitemapPageNum()
  {
    return SitemapConstants.HOME_STR;
  }

  protected String getDefaultPage()
  {
    return "/database/instance/alertlog/adr/adrAlertLogViewer";
  }

  // get cancel URL for go back
  protected String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String cancelURL = request.getParameter("cancelURL");

    if (cancelURL == null)
    {
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      String siteMapDest = "";
      if (type != null && type.equals("oracle_database"))
      {
        siteMapDest = "/console/database/instance/sitemap";
      }
      else if (type != null && type.equals("rac_database"))
      {
        siteMapDest = "/console/rac/racSitemap";
      }

      // add parameters
      HashMap<String, String> props = new HashMap<String, String>();
      
      // add parameters to take the user back to the site map home tab
      props.put("event", "doLoad");
      props.put("target", target);
      props.put("type", type);
      props.put("pageNum", getSitemapPageNum());

      cancelURL = URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap", props);
    }

    // make sure cancelURL should be at least empty string
    if (cancelURL == null)
    {
      cancelURL = "";
    }

    return cancelURL;
  }

  // set attributes in request
  protected void setRequestAttributes(PageInfo pageInfo)
  {
	boolean skipLoginLabel=false;
	try
	{
		skipLoginLabel=(SwbUIManager.getInstance().getUIProvider(SwbUrlFactory.getTargetType(pageInfo))
			.getLoginAsLabel(pageInfo)==null);
	}
	catch(Throwable t)
	{
		s_logger.error("Unable to get Support Workbench logged in as label...defaulting to oracle_database type.");
		if (s_logger.isDebugEnabled())
		{
			s_logger.error("dumping Throwable stack trace", t);
		}
	}
	finally
	{
		// set logged in user name in request only if not skipping login label
		if (!skipLoginLabel)
		{
			setLoggedInUserNameInRequest(pageInfo);
		}
	}
	
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("cancelURL", getCancelURL(pageInfo));
    request.setAttribute("defaultBean", getBean(pageInfo)); 
    request.setAttribute("logEntriesBean", getLogEntriesBean(pageInfo));
    request.setAttribute("logMessageFieldsBean", getLogMessageFieldsBean(pageInfo));

    request.setAttribute("defaultBundle", new BundleDataObject(
      ResourceBundle.getBundle(AdrAlertLogMsg.class.getName(), request.getLocale())));
    request.setAttribute("sdkBundle", new BundleDataObject(
      ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale())));
  }

  /**
   * Get default bean of the page.
   * This default bean is always stored as a
   * request attribute so that JSP can use it.
   * @param pageInfo <code>PageInfo</code> object.
   * @return default bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getCachedObject(pageInfo, "defaultBean");

    // create bean if not created, and cache it
    if (bean == null)
    {
      bean = new AdrAlertLogContentBean();
      setCachedObject(pageInfo, "defaultBean", bean);

      // set user-related attribute values
      initializeBean(bean, pageInfo);
    }

    return bean;
  }

  protected void initializeBean(AdrAlertLogContentBean bean,
                                PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // set target name
    String targetName = request.getParameter("target");

    // set target type
    String targetType = request.getParameter("type");

    // set user-related attribute values
    bean.setTargetName(targetName);
    bean.setTargetType(targetType);
    bean.setLocale(request.getLocale());
    bean.setEmUserName(LoginUtil.getUserName(request));

    // set time zone for database that is from EM repository.
    bean.setTargetTimeZone(getDbTimeZone(pageInfo));
  }

  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.removeAttribute("defaultBean");
    removeCachedObject(pageInfo, "defaultBean");
  }

  protected Object getLogEntriesBean(PageInfo pageInfo)
  {
    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);

    if (bean != null)
    {
      return bean.getLogEntriesBean(pageInfo);
    }

    return null;
  }

  protected Object getLogMessageFieldsBean(PageInfo pageInfo)
  {
    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);

    if (bean != null)
    {
      return bean.getLogMessageFieldsBean(pageInfo);
    }

    return null;
  }

  /**
   * Get bean given object source name.
   * @param pageInfo <code>PageInfo</code> object.
   * @param source Source.
   * @return data source bean for the source, or null.
   */
  protected Object getSourceObject(PageInfo pageInfo,
                                   String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String pageName = request.getParameter("pageName");

    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);

    if ("logEntriesUIDataSource".equals(source))
    {
      return getLogEntriesBean(pageInfo);
    }
    else if ("logMessageFieldsUIDataSource".equals(source) ||
             "searchHeader".equals(source) ||
             "advancedSearchHeader".equals(source) ||
             ("/database/instance/alertlog/adr/adrAlertLogSearch".equals(pageName) &&
              bean.isAdvancedSearchShown() && event != null && !"".equals(event)))
    {
      // need to update log message fields bean upon start or clicking search;
      // when advanced search is shown and ascending or descending happens
      return getLogMessageFieldsBean(pageInfo);
    }

    return null;
  }

  /**
   * Handle events
   * @param pageInfo <code>PageInfo</code> object.
   * @return <code>PageForward</code> object.
   * @throws javax.servlet.ServletException
   * @throws java.io.IOException
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String pageName = request.getParameter("pageName");

    String destination = null;

    // check whether come from outside the ADR log pages
    // if yes, need to clear stuff from the past
    boolean fromOutside = pageName == null || !pageName.startsWith("/database/instance/alertlog/adr/");
    if (fromOutside)
    {
      // from outside of ADR log pages
      // need to reset bean related stuff
      resetBean(pageInfo);
    }

    // handle event from goto ADR log viewer
    if ("gotoView".equals(event))
    {
      destination = handleGotoView(pageInfo);
    }
    // handle event from goto ADR log search
    else if ("gotoSearch".equals(event))
    {
      destination = handleGotoSearch(pageInfo);
    }
    // handle event from custom log location
    else if ("customLogLocation".equals(event))
    {
      destination = handleCustomLogLocation(pageInfo);
    }
    // handle event from view
    else if ("viewLog".equals(event))
    {
      destination = handleSearch(pageInfo, true);
    }
    // handle event from search
    else if ("searchLog".equals(event))
    {
      destination = handleSearch(pageInfo, false);
    }
    // handle event from cancel task action
    else if ("cancelTask".equals(event))
    {
      destination = handleCancelTask(pageInfo);
    }
    // handle event from show search fields
    else if ("show".equals(event))
    {
      destination = handleHideShow(pageInfo, true);
    }
    // handle event from hide search fields
    else if ("hide".equals(event))
    {
      destination = handleHideShow(pageInfo, false);
    }
    // handle event from sort
    else if ("sort".equals(event))
    {
      destination = handleSort(pageInfo);
    }
    // handle event from goto block
    else if ("goto".equals(event))
    {
      destination = handleGoto(pageInfo);
    }
    // handle event from add rows
    else if ("addRows".equals(event))
    {
      destination = handleAddRows(pageInfo);
    }
    // handle event from remove row
    else if ("removeRow".equals(event))
    {
      destination = handleRemoveRow(pageInfo);
    }
    // handle event from refresh
    else if ("refresh".equals(event))
    {
      destination = handleRefresh(pageInfo);
    }

    PageForward forward = getPageForward(pageInfo);
    if (forward != null)
    {
      return forward;
    }

    // determine destination
    if (destination == null)
    {
      destination = request.getParameter("pageName");

      if (destination == null)
      {
        destination = getDefaultPage();
      }
    }

    // only the ADR log content pages are rendered by this controller
    if (destination != null && !isContentPage(destination))
    {
      destination = getDefaultPage();
    }

    if (destination != null)
    {
      pageInfo.setFileName(destination);

      if(!(destination.equals("/database/instance/alertlog/adr/adrAlertLogTaskProcessing")))
      {
          // update view mode and search mode flags
          AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);
          bean.setSearchMode(destination.equals("/database/instance/alertlog/adr/adrAlertLogSearch"));
          bean.setViewMode(destination.equals("/database/instance/alertlog/adr/adrAlertLogViewer"));
      }
    }

    return super.handleEvent(pageInfo);
  }

  /**
   * Handle event generated from goto ADR log viewer
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   */
  protected String handleGotoView(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }

    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);
    LogEntriesUIDataSource logEntriesBean = (LogEntriesUIDataSource) getLogEntriesBean(pageInfo);

    if (!bean.isViewMode())
    {
      // need to clear
      bean.setLogLocation(null);
      bean.setLogLocationEditable(false);
      bean.setLogFileModified(-1);
      bean.setLogFileSize(-1);
      logEntriesBean.clear();
      logEntriesBean.resetBlockSize();
    }
    else
    {
      // for view, need to reset to default sort column
      logEntriesBean.sortDefault();
    }

    // return the page
    return "/database/instance/alertlog/adr/adrAlertLogViewer";
  }

  /**
   * Handle event generated from goto ADR log search
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   */
  protected String handleGotoSearch(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }

    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);
    LogEntriesUIDataSource logEntriesBean = (LogEntriesUIDataSource) getLogEntriesBean(pageInfo);

    if (!bean.isSearchMode())
    {
      // need to clear
      bean.setLogLocation(null);
      bean.setLogLocationEditable(false);
      bean.setLogFileModified(-1);
      bean.setLogFileSize(-1);
      logEntriesBean.clear();
      logEntriesBean.resetBlockSize();

      // fields query bean needs to be cleared as well
      LogMessageFieldsUIDataSource logMessageFieldsBean = (LogMessageFieldsUIDataSource)
        getLogMessageFieldsBean(pageInfo);
      logMessageFieldsBean.clear();
    }
    else
    {
      // for search, need to reset to default sort column
      logEntriesBean.sortDefault();
    }

    // return the page
    return "/database/instance/alertlog/adr/adrAlertLogSearch";
  }

  /**
   * Handle event from custom log location
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   */
  protected String handleCustomLogLocation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = null;
    resetCheckBoxes(pageInfo, errors);
    if (errors != null && !errors.isEmpty())
    {
      // action process error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      // validation error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    // toggle editing flag for log location
    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);
    bean.setLogLocationEditable(!(bean.isLogLocationEditable()));

    return pageName;
  }

  /**
   * Handle event from show or hide
   * @param pageInfo <code>PageInfo</code> object.
   * @param show True or false.
   * @return page destination (null means default page)
   */
  protected String handleHideShow(PageInfo pageInfo,
                                  boolean show)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = null;
    if (!show)
    {
      // hide: reset check boxes for search field list
      resetCheckBoxes(pageInfo, errors);
    }
    if (errors != null && !errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }

    errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      // validation error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    String source = request.getParameter("source");
    if (source != null)
    {
      AdrAlertLogContentBean bean =
        AdrAlertLogContentBean.class.cast(getBean(pageInfo));
      if (source.equals("searchHeader"))
      {
        bean.setSearchShown(show);
      }
      else if (source.equals("advancedSearchHeader"))
      {
        bean.setAdvancedSearchShown(show);
      }
    }

    return "/database/instance/alertlog/adr/adrAlertLogSearch";
  }

  /**
   * Handle event from add rows
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   * @throws ServletException
   * @throws IOException
   */
  protected String handleAddRows(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = null;
    resetCheckBoxes(pageInfo, errors);
    if (errors != null && !errors.isEmpty())
    {
      // action process error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      // validation error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    String size = request.getParameter("size");

    if (size != null && !size.equals(""))
    {
      String source = request.getParameter("source");

      TableUIDataSource dataSource = (TableUIDataSource) getSourceObject(pageInfo, source);

      if (dataSource != null)
      {
        dataSource.addRows(Integer.parseInt(size));
      }
    }

    return pageName;
  }

  /**
   * Handle event from remove row
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRemoveRow(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = null;
    resetCheckBoxes(pageInfo, errors);
    if (errors != null && !errors.isEmpty())
    {
      // action process error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      // validation error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    String row = request.getParameter("value");

    if (row != null && !row.equals(""))
    {
      String source = request.getParameter("source");

      TableUIDataSource dataSource = (TableUIDataSource) getSourceObject(pageInfo, source);

      if (dataSource != null)
      {
        dataSource.removeRowAt(Integer.parseInt(row) + dataSource.getIndexOfFirstVisibleRow());
      }
    }

    return pageName;
  }

  /**
   * Handle event from sort
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = null;
    resetCheckBoxes(pageInfo, errors);
    if (errors != null && !errors.isEmpty())
    {
      // action process error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      // validation error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    String source = request.getParameter("source");

    if (source == null)
    {
      return pageName;
    }
    else
    {
      String value = request.getParameter("value");
      if (value == null || value.equals(""))
      {
        return pageName;
      }
    }

    TableUIDataSource dataSource = (TableUIDataSource) getSourceObject(pageInfo, source);

    if (dataSource == null)
    {
      return pageName;
    }

    int columnIndex = Integer.parseInt(request.getParameter("value"));

    String state = request.getParameter("state");

    dataSource.sort(columnIndex, state == null || !state.equals("ascending"));

    return pageName;
  }

  /**
   * Handle event from go to
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   * @throws ServletException
   * @throws IOException
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = null;
    resetCheckBoxes(pageInfo, errors);
    if (errors != null && !errors.isEmpty())
    {
      // action process error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      // validation error occurred
      setMessage(request, "error", errors);
      return pageName;
    }

    String source = request.getParameter("source");

    TableUIDataSource dataSource = (TableUIDataSource) getSourceObject(pageInfo, source);

    if (dataSource != null)
    {
      String value = request.getParameter("value");

      if (value != null && !value.equals(""))
      {
        int rowIndex = Integer.parseInt(value) - 1;
        dataSource.setIndexOfFirstVisibleRow(rowIndex);
      }
    }

    return pageName;
  }

  /**
   * Handle event from refresh
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRefresh(PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = null;

    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);

    if ("/database/instance/alertlog/adr/adrAlertLogTaskProcessing".equals(pageName))
    {
      if (errors == null)
      {
         errors = new Hashtable<String, String>();
      }

      // check background job result
      bean.checkResult(pageInfo, errors);

      if (errors != null && !errors.isEmpty())
      {
        // if error, set message
        ResourceBundle bundle = ResourceBundle.getBundle(AdrAlertLogMsg.class.getName(), request.getLocale());
        errors.put("mainText", bundle.getString("ERROR_GET_LOG_CONTENT"));
        setMessage(request, "error", errors);
      }

      // detect task is completed or not
      if (bean.isTaskCompleted())
      {
        // go back to search page in search mode; otherwise to view page
        if (bean.isSearchMode())
        {
          return handleGotoSearch(pageInfo);
        }
        else
        {
          return handleGotoView(pageInfo);
        }
      }
    }
    else
    {
      resetCheckBoxes(pageInfo, errors);
      if (errors != null && !errors.isEmpty())
      {
        // if error, set message
        setMessage(request, "error", errors);

        return pageName;
      }

      errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        // validation error occurred
        setMessage(request, "error", errors);
        return pageName;
      }

      if (bean.isLogFileModifiedRendered())
      {
        // if log content has updates, rerun the query for the current page
        return handleSearch(pageInfo, !"/database/instance/alertlog/adr/adrAlertLogSearch".equals(pageName));
      }
    }

    return pageName;
  }

  /**
   * Handle events from view and search
   * @param pageInfo <code>PageInfo</code> object.
   * @param view True or false.
   * @return page destination (null means default page)
   */
  protected String handleSearch(PageInfo pageInfo,
                                boolean view)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    boolean fromOutside = pageName == null || !pageName.startsWith("/database/instance/alertlog/adr/");

    // update view mode and search mode flags
    AdrAlertLogContentBean logContentBean = (AdrAlertLogContentBean) getBean(pageInfo);
    logContentBean.setViewMode(view);
    logContentBean.setSearchMode(!view);

    Hashtable<String, String> errors = null;
    if (!view && !fromOutside)
    {
      // from search;
      // need to reset search field list if not from outside
      resetCheckBoxes(pageInfo, errors);
      if (errors != null && !errors.isEmpty())
      {
        // action process error occurred
        setMessage(request, "error", errors);

        // return page
        return pageName;
      }
    }

    errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      // validation error occurred
      setMessage(request, "error", errors);

      // return page
      return pageName;
    }

    Connection conn = null;
    try
    {
      conn = getRepositoryConnection(pageInfo);
    }
    catch(SQLException sqle)
    {
      conn = null;
      s_logger.info("AdrAlertLogContentController: handleSearch(): ", sqle);
    }

    // run query
    logContentBean.runQuery(pageInfo, conn, view, errors);
    if (errors != null && !errors.isEmpty())
    {
      // action process error occurred
      setMessage(request, "error", errors);

      // return page
      return pageName;
    }

    // reset flag to disable the editable controls for custom log location
    logContentBean.setLogLocationEditable(false);

    // return background job processing page
    return "/database/instance/alertlog/adr/adrAlertLogTaskProcessing";
  }

  /**
   * Handle event from cancel 
   * @param pageInfo <code>PageInfo</code> object.
   * @return page destination (null means default page)
   */
  protected String handleCancelTask(PageInfo pageInfo)
  {
    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);

    // cancel task
    bean.cancelTask();
    if (bean.isSearchMode())
    {
      return handleGotoSearch(pageInfo);
    }
    else
    {
      return handleGotoView(pageInfo);
    }
  }

  /**
   * Handle event from form submit.
   * @param pageInfo <code>PageInfo</code> object.
   */
  protected Hashtable<String, String> onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdrAlertLogContentBean bean = (AdrAlertLogContentBean) getBean(pageInfo);

    // set bean properties from request
    Hashtable<String, String> errors = new Hashtable<String, String>();
    BeanUtil.setPropertiesFromRequest(bean, request, errors);
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }

    // set data source properties from request
    String source = request.getParameter("source");
    TableUIDataSource dataSource = (TableUIDataSource) getSourceObject(pageInfo, source);
    if (dataSource != null)
    {
      BeanUtil.setPropertiesFromRequest(dataSource, request, errors);
    }

    return errors;
  }

  protected void setValidationError(HttpServletRequest request,
                                    Hashtable<String, String> errors)
  {
    if (errors == null)
    {
      return;
    }

    ResourceBundle sdkBundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale());
    ResourceBundle multTargetBundle = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), request.getLocale());

    if (!errors.containsKey("titleText"))
    {
      errors.put("titleText", sdkBundle.getString("ERROR"));
    }

    if (!errors.containsKey("mainText"))
    {
      errors.put("mainText", multTargetBundle.getString("EXAMINE_AND_CORRECT"));
    }

    setMessage(request, "error", errors);
  }

  protected void setMessage(HttpServletRequest request,
                            String messageType,
                            Object errors)
  {
    if (request.getAttribute("errors") == null)
    {
      request.setAttribute("messageType", messageType);
      request.setAttribute("errors", errors);
    }
  }

  protected void resetCheckBoxes(PageInfo pageInfo,
                                 Hashtable<String, String> errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // only applied to search page
    AdrAlertLogContentBean logContentBean = (AdrAlertLogContentBean) getBean(pageInfo);
    if (logContentBean.isViewMode())
    {
      // for view page, don't need to reset anything
      return;
    }

    if (logContentBean.isSearchShown())
    {
      logContentBean.resetCheckBoxes();
    }

    if (logContentBean.isAdvancedSearchShown())
    {
      // reset list
      LogMessageFieldsUIDataSource logMessageFieldsBean = (LogMessageFieldsUIDataSource)
        getLogMessageFieldsBean(pageInfo);
      logMessageFieldsBean.reset();

      // set properties from request
      // note that need to do this to have correct check status
      // don't do it when handling the update from selection of an item
      String source = request.getParameter("source");
      if (!"logMessageFieldsUIDataSource".equals(source))
      {
        // restore the check status from the request after resetting
        errors = new Hashtable<String, String>();
        BeanUtil.setPropertiesFromRequest(logMessageFieldsBean, request, errors);
      }
    }
  }

  private boolean isContentPage(String page)
  {
    return "/database/instance/alertlog/adr/adrAlertLogViewer".equals(page) ||
           "/database/instance/alertlog/adr/adrAlertLogSearch".equals(page) ||
           "/database/instance/alertlog/adr/adrAlertLogTaskProcessing".equals(page) ||
           page.equals(getDefaultPage());
  }

  private String getDbTimeZone(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    EMConnection conn = LoginController.getEMConnection(request);

    String timeZone = null;
    if (conn != null)
    {
      try
      {
        timeZone = conn.getDBTimeZone();
      }
      catch (Exception sqle)
      {
        s_logger.error("Failed to get DB timezone.", sqle);
      }
    }

    if (timeZone == null)
    {
      // as a fail-safe, timezone is always set.
      timeZone = TimeZone.getDefault().getID();
    }

    return timeZone;
  }
}
