/*
 * Drives the database replay pages and the wizard that sets up and starts a replay. onEvent reads
 * the request's event parameter and dispatches it to a handler, which returns the next page name,
 * or null after it has set a page forward. postHandlePage then configures the ReplayBean for the
 * chosen page. Beans and data sources live in a per-compartment cache through setCachedObject and
 * getCachedObject: getBean creates the ReplayBean lazily and most other getters wrap data sources
 * it owns. The wizard moves along s_trainPages. Starting a replay, importing user calls and
 * building the compare report run as SimpleProcessThread subclasses whose process beans sit in the
 * process table, and handleRefreshProcessing polls them.
 */
package oracle.sysman.db.util.workload;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.Compartment;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.SimpleProcessBean;
import oracle.sysman.db.adm.inst.SimpleProcessThread;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.CaptureReplayMsg;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.emo.util.workload.CaptureStatisticsComparisonDataSource;
import oracle.sysman.emo.util.workload.CaptureStatisticsComparisonUIDataSource;
import oracle.sysman.emo.util.workload.CapturedWorkloadBean;
import oracle.sysman.emo.util.workload.ClientConnectionsDataSource;
import oracle.sysman.emo.util.workload.ClientConnectionsUIDataSource;
import oracle.sysman.emo.util.workload.GroupedReplayDivergenceDataSource;
import oracle.sysman.emo.util.workload.GroupedReplayDivergenceUIDataSource;
import oracle.sysman.emo.util.workload.ReplayBean;
import oracle.sysman.emo.util.workload.ReplayConstants;
import oracle.sysman.emo.util.workload.ReplayDivergingStatement;
import oracle.sysman.emo.util.workload.ReplayDivergingStatementsDataSource;
import oracle.sysman.emo.util.workload.ReplayDivergingStatementsUIDataSource;
import oracle.sysman.emo.util.workload.ReplayInfoConnectionsDataSource;
import oracle.sysman.emo.util.workload.ReplayInfoConnectionsUIDataSource;
import oracle.sysman.emo.util.workload.ReplayInfoParametersDataSource;
import oracle.sysman.emo.util.workload.ReplayInfoParametersUIDataSource;
import oracle.sysman.emo.util.workload.ReplayStatisticsComparisonDataSource;
import oracle.sysman.emo.util.workload.ReplayStatisticsComparisonUIDataSource;
import oracle.sysman.emo.util.workload.ReplayStatisticsDivergenceDataSource;
import oracle.sysman.emo.util.workload.ReplayStatisticsDivergenceUIDataSource;
import oracle.sysman.emo.util.workload.ReplayedWorkloadBean;
import oracle.sysman.emo.util.workload.ReplaysDataSource;
import oracle.sysman.emo.util.workload.ReplaysUIDataSource;
import oracle.sysman.emo.util.workload.ReportBean;
import oracle.sysman.emo.util.workload.WorkloadFiltersDataSource;
import oracle.sysman.emo.util.workload.WorkloadFiltersUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Controller for the database replay pages.
 */
public class ReplayController extends CaptureReplayBaseController implements ReplayConstants
{
  /**
   * Logger for failures that are recorded but not shown to the user, such as unparsable report
   * ids, divergence statistics errors and user call import errors.
   */
  private static final Logger s_logger    = Logger.getLogger("util.workload");
  /**
   * Wizard train as indexes into DBJobParams.pageNames, in step order. postHandlePage titles them
   * initial options (275), customize options (276), wait for clients (278) and review (279); 277
   * is validated by handlePagePrepareClients. onNext walks this array and handleStart begins at
   * its first entry.
   */
  private static final int[]  s_trainPages = new int[] { 275, 276, 277, 278, 279 };
  /**
   * Query parameter set to "true" on the diverging statement URL of the grouped divergence table,
   * but not on the URL of the non-grouped table.
   */
  private static final String _PARAM_NESTED = "nested";

  /**
   * Path relative to the web context. Callers prepend request.getContextPath() before building
   * URLs from it.
   */
  public static String getReplayHomeURL()
  {
    return "/console/database/workload/replay";
  }

  /**
   * Already carries a query string with event=monitor, which handleMonitor serves, so callers pass
   * null properties to URLUtil.getURL and append only target and type.
   */
  public static String getReplayMonitorURL()
  {
    return "/console/database/workload/replay?event=monitor";
  }

  /**
   * Routes to handleStopReplay, which first shows a confirmation and then stops the replay on the
   * callback.
   */
  public static String getReplayStopURL()
  {
    return "/console/database/workload/replay?event=stopReplay";
  }

  /**
   * Builds two nested URLs: a cancel URL that returns to the current page through a callback, and
   * a viewReplayDetails URL that carries it. handleViewReplayHistoryDetails appends replayId to
   * the result before forwarding.
   */
  public static String getViewReplayDetailsBaseURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The current page name is used twice: in the cancel URL so the callback re-renders this page,
    // and in the details URL itself.
    String pageName = request.getParameter("pageName");

    Map<String, String> properties = new HashMap<String, String>();
    properties.put("event", "callback");
    properties.put("pageName", pageName);
    // The cancel URL goes back to the request URI of the current controller, not to the replay
    // home path.
    String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
    // appendParams copies the named request parameters, here target and type, so the returning
    // page stays bound to the same target.
    String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);

    // The map is reused, so it is cleared to keep the callback event and pageName of the cancel
    // URL out of the details URL.
    properties.clear();
    properties.put("event", "viewReplayDetails");
    properties.put("pageName", pageName);
    properties.put("cancelURL", cancelURL);
    // The details URL is rooted at the replay home so handleViewReplayDetails handles it whatever
    // controller built the link.
    baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }

  /**
   * Gets the base URL for selecting schema.
   * @param pageInfo PageInfo
   * @return selecting schema base url.
   */
  public static String getSelectSchemaBaseURL(PageInfo pageInfo)
  {
    // Carries pageName and cancelURL along with target and type. confirmImportAwr adds reportType
    // and returnURL, which handleSelectSchema checks and handleImportAwr later consumes.
    HttpServletRequest request = pageInfo.getServletRequest();

    Map<String, String> properties = new HashMap<String, String>();
    properties.put("event", "selectSchema");
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type,pageName,cancelURL", request);
  }

  /**
   * Gets the specified schema url for import awr.
   * @param pageInfo PageInfo
   * @return url for schemaSearch.
   */
  public static String getSchemaURL(PageInfo pageInfo)
  {
    // postHandlePage wraps this URL in the openWindow script for the schema list-of-values popup.
    // The schemaLov event it names is answered by handleSchemaLov with the search page.
    HttpServletRequest request = pageInfo.getServletRequest();

    Map<String, String> properties = new HashMap<String, String>();
    properties.put("event", "schemaLov");
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }

  /**
   * Gets the navigation path.
   * @param pageInfo PageInfo
   * @return array of Link
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumb from left to right: target links, the capture/replay home, optional
    // links that depend on the bean's page title id, and finally an entry for the current page
    // with no destination.
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector<Link>       links   = new Vector<Link>();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 8);
    // Home link text comes from the capture/replay bundle, and later titles come from the replay
    // bundle loaded below.
    ResourceBundle bundle = ResourceBundle.getBundle(CaptureReplayMsg.class.getName(), request.getLocale());
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("event", "callback");
    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/workload/captureReplay", properties);
    String linkDest = ParamUtil.appendParams(baseURL, "target,type", request);
    Link link = new Link();
    link.setName(bundle.getString("TITLE_HOME"));
    link.setText(bundle.getString("TITLE_HOME"));
    link.setDestination(linkDest);
    links.addElement(link);
    // The page title id is set by postHandlePage for the page being rendered. It stays null until
    // some page has set one, in which case the path ends at the home link.
    CaptureReplayBaseBean bean = (CaptureReplayBaseBean)getBean(pageInfo);
    String pageTitleId = bean.getPageTitleId();
    if (pageTitleId != null)
    {
      bundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
      // Detail-like pages (capture details, replay details, prerequisites, external interaction,
      // schema selection, divergence details) get a link back to the replay summary page, index
      // 269.
      if (pageTitleId == "TITLE_VIEW_CAPTURE_DETAILS" ||
          pageTitleId == "TITLE_VIEW_REPLAY_DETAILS" ||
          pageTitleId == "TITLE_PREREQUISITES" ||
          pageTitleId == "TITLE_EXTERNAL_INTERACTION" ||
          pageTitleId == "TITLE_SELECT_SCHEMA" ||
          pageTitleId == "TITLE_REPLAY_DIVERGENCE_DETAILS")
      {
        // handleMonitor sets monitoring to true and handleViewReplayDetails sets it to false, so
        // the monitor view has no summary link and the history details view has one.
        if (!((ReplayBean)bean).isMonitoringReplay())
        {
          properties.clear();
          properties.put("event", "callback");
          properties.put("pageName", DBJobParams.pageNames[269]);

          baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
          linkDest = ParamUtil.appendParams(baseURL, "target,type", request);

          link = new Link();
          link.setName(bundle.getString("TITLE_SUMMARY"));
          link.setText(bundle.getString("TITLE_SUMMARY"));
          link.setDestination(linkDest);
          links.addElement(link);
        }

        // The divergence details page also links back to the replay details page (index 280)
        // through a callback on the current URI. cancelURL is kept so that page's own cancel still
        // works.
        if (pageTitleId == "TITLE_REPLAY_DIVERGENCE_DETAILS") {
          properties.clear();
          properties.put("event", "callback");
          properties.put("pageName", DBJobParams.pageNames[280]);
          baseURL = URLUtil.getURL(request.getRequestURI(), properties);
          linkDest = ParamUtil.appendParams(baseURL, "target,type,cancelURL", request);

          link = new Link();
          link.setName(((ReplayBean)bean).getViewReplayDetailsPageHeader());
          link.setText(link.getName());
          link.setDestination(linkDest);
          links.addElement(link);
        }
      }

      // The external interaction page (281) links back to prerequisites. It uses the same
      // cancel-then-replay URL shape as getReplayURL, and the replay event returns page 274 from
      // handleReplay because the callback is not coming from page 274.
      if (pageTitleId == "TITLE_EXTERNAL_INTERACTION")
      {
        properties.clear();
        properties.put("event", "callback");
        properties.put("pageName", DBJobParams.pageNames[269]);
        // Cancel from the prerequisites link returns to the summary page through a callback on the
        // current URI.
        baseURL = URLUtil.getURL(request.getRequestURI(), properties);
        String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
        properties.clear();
        properties.put("event", "replay");
        properties.put("cancelURL", cancelURL);
        baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/workload/replay", properties);
        linkDest = ParamUtil.appendParams(baseURL, "target,type", request);
        link = new Link();
        link.setName(bundle.getString("TITLE_PREREQUISITES"));
        link.setText(bundle.getString("TITLE_PREREQUISITES"));
        link.setDestination(linkDest);
        links.addElement(link);
      } else if (pageTitleId == "TITLE_SELECT_SCHEMA")
      {
        // For the schema selection page the middle link is the validated returnURL. If validation
        // rejects it, the link is left out and the path goes straight to the title.
        linkDest = validateUrl(pageInfo, request.getParameter("returnURL"));
        if (linkDest != null && !"".equals(linkDest))
        {
          ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
          String linkText = replayBean.getViewReplayDetailsPageHeader();
          link = new Link();
          link.setName(linkText);
          link.setText(linkText);
          link.setDestination(linkDest);
          links.addElement(link);
        }
      }

      // The current page is the last entry, with name and text from its title id and no
      // destination.
      link = new Link();
      link.setName(bundle.getString(pageTitleId));
      link.setText(bundle.getString(pageTitleId));
      links.addElement(link);
    }
    // The Vector is copied into an array of exactly its size for the caller.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Prepares data.
   * @param pageInfo PageInfo
   * @throws IOException
   * @throws ServletException
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    // The help topic is set before the base class prepares the page, so the page it renders sees
    // this controller's topic.
    setHelpTopic(pageInfo);
    return super.prepareData(pageInfo);
  }

  /**
   * Gets the default page.
   * @return default page's name.
   */
  protected String getDefaultPage()
  {
    // Page 269, which postHandlePage titles TITLE_SUMMARY. onEvent also sends an empty event here
    // after resetting the cached beans.
    return DBJobParams.pageNames[269];
  }

  /**
   * Gets the page header.
   * @param pageInfo PageInfo
   * @return page header
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    // Report-related requests get a report title instead of the base header. This includes any
    // request with a processId, so polling a running process shows the report header too.
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String processId = request.getParameter("processId");
    // A non-empty processId or one of the three report events selects the report header branch.
    if ((processId != null && processId.length() > 0) ||
        "viewWorkloadReport".equals(event) ||
        "processReplayReport".equals(event) ||
        "processCaptureReport".equals(event))
    {
      String messageId = "WORKLOAD_REPORT";
      String reportType = request.getParameter("reportType");
      // reportType 2 picks the compare period title. For example, reportType=2 gives
      // REPLAY_COMPARE_PERIOD_REPORT, while reportType=abc hits the NumberFormatException and
      // keeps WORKLOAD_REPORT.
      if (reportType != null)
      {
        try
        {
          if (Integer.parseInt(reportType) == 2)
          {
            messageId = "REPLAY_COMPARE_PERIOD_REPORT";
          }
        } catch (NumberFormatException nfe)
        {
          // ignore
        }
      }
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      return bundle.getString(messageId);
    } else if ("processReplayCompareReport".equals(event))
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      return bundle.getString("REPLAY_COMPARE_PERIOD_REPORT");
    }
    // Any other request falls back to the inherited header.
    return super.getPageHeader(pageInfo);
  }

  /**
   * Gets the cancel URL.
   * @param pageInfo PageInfo
   * @return the validated cancel URL or the capture/replay home URL.
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // validateUrl returns null for a missing or rejected cancelURL, and then the capture/replay
    // home with a callback event is used instead.
    String cancelURL = validateUrl(pageInfo, request.getParameter("cancelURL"));
    // The fallback URL copies target and type so the home page opens for the same target.
    if (cancelURL == null)
    {
      Map<String, String> properties = new HashMap<String, String>();
      properties.put("event", "callback");
      String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/workload/captureReplay", properties);
      cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
    }
    return cancelURL;
  }

  /**
   * Handles events.
   * @param event String
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // Page names are initialized first, because the handlers below compare the request's pageName
    // against DBJobParams.pageNames entries.
    DBJobParams.initPageNames();
    String destination = null;
    // A missing or empty event starts over: resetBean drops the cached beans and the summary page
    // is shown.
    if (event == null || event.equals(""))
    {
      resetBean(pageInfo);
      destination = getDefaultPage();
    } else if ("pickedDirectory".equals(event))
    {
      destination = handlePickedDirectory(pageInfo);
    } else if ("createDirObject".equals(event))
    {
      destination = handleCreateDirObject(pageInfo);
    } else if ("switchPreviousReplayOptions".equals(event))
    {
      destination = handleSwitchPreviousReplayOptions(pageInfo);
    } else if ("replay".equals(event))
    {
      destination = handleReplay(pageInfo);
    } else if ("callback".equals(event))
    {
      destination = handleCallback(pageInfo);
    } else if ("refresh".equals(event))
    {
      destination = handleRefresh(pageInfo);
    } else if ("viewReplayDetails".equals(event))
    {
      destination = handleViewReplayDetails(pageInfo);
    } else if ("viewReplayHistoryDetails".equals(event))
    {
      destination = handleViewReplayHistoryDetails(pageInfo);
    } else if ("monitor".equals(event))
    {
      destination = handleMonitor(pageInfo);
    } else if ("stopReplay".equals(event))
    {
      destination = handleStopReplay(pageInfo);
    } else if ("submit".equals(event))
    {
      destination = handleSubmit(pageInfo);
    } else if ("refreshReplayDetails".equals(event))
    {
      destination = handleRefreshReplayDetails(pageInfo);
    } else if ("show".equals(event))
    {
      destination = handleShow(pageInfo);
    } else if ("hide".equals(event))
    {
      destination = handleHide(pageInfo);
    } else if ("switchReportCaptureReplay".equals(event))
    {
      destination = handleSwitchReportCaptureReplay(pageInfo);
    } else if ("runWorkloadReport".equals(event))
    {
      destination = handleRunWorkloadReport(pageInfo);
    } else if ("runReplayCompareReport".equals(event))
    {
      destination = handleRunReplayCompareReport(pageInfo);
    } else if ("runAwrCompareReport".equals(event))
    {
      destination = handleRunAwrCompareReport(pageInfo);
    } else if ("runAwrReport".equals(event))
    {
      destination = handleRunAwrReport(pageInfo);
    } else if ("runAshReport".equals(event))
    {
      destination = handleRunAshReport(pageInfo);
    } else if ("processCaptureReport".equals(event))
    {
      destination = handleProcessCaptureReport(pageInfo);
    } else if ("processReplayReport".equals(event))
    {
      destination = handleProcessReplayReport(pageInfo);
    } else if ("processReplayCompareReport".equals(event))
    {
      destination = handleProcessReplayCompareReport(pageInfo);
    } else if ("selectSchema".equals(event))
    {
      destination = handleSelectSchema(pageInfo);
    } else if ("schemaLov".equals(event))
    {
      destination = handleSchemaLov(pageInfo);
    } else if ("changeSchemaSearchCriteria".equals(event))
    {
      destination = handleChangeSchema(pageInfo);
    } else if ("importAwr".equals(event))
    {
      destination = handleImportAwr(pageInfo);
    } else if ("exportAwr".equals(event))
    {
      destination = handleExportAwr(pageInfo);
    } else if ("importUserCall".equals(event))
    {
      destination = handleImportUserCall(pageInfo);
    } else if ("changeConnectMethod".equals(event))
    {
      destination = handleChangeConnectMethod(pageInfo);
    } else if ("testConnection".equals(event))
    {
      destination = handleTestConnection(pageInfo);
    } else if ("queryDivergenceDetails".equals(event))
    {
      destination = handleQueryDivergenceDetails(pageInfo);
    } else if ("viewDivergingStatement".equals(event))
    {
      destination = handleViewDivergingStatement(pageInfo);
    } else if ("loadVisibleDivergingCalls".equals(event))
    {
      destination = handleLoadVisibleDivergingCalls(pageInfo);
    } else
    {
      // Events not matched here go to the base controller. When it returns null, the submitted
      // pageName is re-rendered.
      destination = super.onEvent(event, pageInfo);
      if (destination == null)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        destination = request.getParameter("pageName");
      }
    }
    // postHandlePage runs for every destination, null included. A null name matches none of its
    // page checks, so it takes the final branch that turns on the status, database and capture
    // name flags.
    postHandlePage(pageInfo, destination);

    return destination;
  }

  /**
   * Gets the next page.
   * @param pageInfo PageInfo
   * @param currPageNameIdx int
   * @return the int representing next page.
   */
  protected int onNext(PageInfo pageInfo, int currPageNameIdx)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    // A validation error set on the request keeps the wizard on the current page.
    boolean            hasError = (request.getAttribute("errors") != null);
    if (hasError)
    {
      return currPageNameIdx;
    }
    // Finds the current page in the train and returns the next one, wrapping with modulo. For
    // example, 277 gives 278, and 279 (position 4) gives position (4+1)%5=0, which is 275.
    for (int i = 0; i < s_trainPages.length; i++)
    {
      if (currPageNameIdx == s_trainPages[i])
      {
        return s_trainPages[((i + 1) % s_trainPages.length)];
      }
    }
    // A page that is not in the train restarts the wizard at its first page, 275.
    return s_trainPages[0];
  }

  /**
   * Sets the submitted form values on the source bean.
   * @param pageInfo PageInfo
   * @return the errors found while submitting.
   */
  protected Hashtable<String,String> onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String,String> errors = new Hashtable<String,String>();

    // The customize options page (276) binds its connection and parameter tables before the base
    // binding. If that binding fails, the base binding is skipped.
    if (DBJobParams.pageNames[276].equals(pageName))
    {
      onSubmitPageCustomizeOptions(pageInfo, errors);
      if (!errors.isEmpty())
      {
        setMessage(request, "error", errors);
        // super.onSubmitForm() is skipped when these values have errors.
        return errors;
      }
    }

    // The base class binds the general form, and its errors end processing before any source bean
    // is touched.
    errors = super.onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return errors;
    }

    String source = request.getParameter("source");
    // On the summary page the only extra input is the radio selection of the replay history table.
    // It is stored as the selected row index within the visible block.
    if (DBJobParams.pageNames[269].equals(pageName))
    {
      String selected = request.getParameter("replaysUIDataSource:selected");
      if (selected != null && !selected.equals(""))
      {
        ReplaysUIDataSource dataSource = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
        int row = Integer.parseInt(selected);
        dataSource.setSelectedIndex(row);
      }
    } else
    {
      // Other pages bind request properties onto the data source named by the source parameter, as
      // resolved by getSourceObject.
      Object bean = getSourceObject(pageInfo, source);
      if (bean == null)
      {
        return errors;
      }
      // Binding errors are collected in the same table and reported below.
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
    }
    if (errors != null && !errors.isEmpty())
    {
      setMessage(request, "error", errors);
    }
    return errors;
  }

  /**
   * Handles clicking links to other pages.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source");
    // Table navigation events are handled by the base class. Other goto requests move the visible
    // window of the table named by source.
    if ("tableNav".equals(source))
    {
      pageName = super.handleGoto(pageInfo);
    } else
    {
      // The schema search popup needs its search criteria and the objectBean and
      // selectSchemaDestination attributes restored on each request. postHandlePage and handleSort
      // set the same values.
      if ("/database/workload/searchSchema".equals(pageName))
      {
        ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
        reportBean.setSchemaSearchCriteria(request.getParameter("schemaSearchCriteria"));
        request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.form.schemaName)");
        request.setAttribute("objectBean", reportBean);
      }

      // getSourceObject returns null for unknown sources, and then the page is only re-rendered.
      TableUIDataSource dataSource = (TableUIDataSource)getSourceObject(pageInfo, source);
      if (dataSource != null)
      {
        Hashtable<String,String> errors = onSubmitForm(pageInfo);
        if (errors != null && !errors.isEmpty())
        {
          return pageName;
        }
        // value is a one-based row number. For example, value=26 makes row index 25 the first
        // visible row.
        String value = request.getParameter("value");
        if (value != null && !value.equals(""))
        {
          int rowIndex = Integer.parseInt(value);
          // The history table's selection is reset to the first visible row, so a row from the
          // previous block is not carried into the new one.
          dataSource.setIndexOfFirstVisibleRow(rowIndex - 1);
          if (dataSource instanceof ReplaysUIDataSource)
          {
            ((ReplaysUIDataSource)dataSource).setSelectedIndex(0);
          }
        }
      }
    }
    postHandlePage(pageInfo, pageName);
    return pageName;
  }

  /**
   * Overrides from the super class.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleNext(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String currentPageName = request.getParameter("pageName");
    Hashtable<String,String> errors = new Hashtable<String,String>();
    // The page being left is validated and processed first (handlePage), so Next is refused with
    // the errors shown and the user stays on the same page.
    handlePage(pageInfo, errors);
    if (errors != null && !errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return currentPageName;
    }
    // postHandlePage is called here because handleNext does not come back through onEvent's final
    // postHandlePage in the shown code.
    String nextPageName = super.handleNext(pageInfo);
    postHandlePage(pageInfo, nextPageName);
    // Entering the customize options page from another page forces the tab index to 1 unless it is
    // already 1 or 2. For example, tab 0 (statistics) becomes 1 (connections), following the tab
    // order in setReplayInfoTabsLinks.
    if (!currentPageName.equals(nextPageName) &&
        DBJobParams.pageNames[276].equals(nextPageName))
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      String   selected = String.valueOf(bean.getReplayInfoTabsSelectedIndex());
      // The index is compared as a string, so only the values 1 and 2 survive.
      if (!"1".equals(selected) && !"2".equals(selected))
      {
        bean.setReplayInfoTabsSelectedIndex(Integer.parseInt("1"));
      }
    }

    return nextPageName;
  }

  /**
   * Overrides from the super class.
   * @param pageInfo PageInfo
   * @return the String representing the previous page's name.
   * @throws ServletException
   * @throws IOException
   */
  protected String handlePrev(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // onPrevPage handles leaving the wait-for-clients page before the base class moves back.
    onPrevPage(pageInfo);
    // If the errors attribute is set, the user stays on the current page index.
    if (request.getAttribute("errors") != null)
    {
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }
    // The target page name is computed by the base class. The current name is read afterwards to
    // detect a real move.
    String nextPageName = super.handlePrev(pageInfo);
    String currentPageName = request.getParameter("pageName");
    // Going back to the initial options page (275) applies the same tab rule as entering page 276.
    if (!currentPageName.equals(nextPageName) &&
        DBJobParams.pageNames[275].equals(nextPageName))
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      String selected = String.valueOf(bean.getReplayInfoTabsSelectedIndex());
      if (!"1".equals(selected) && !"2".equals(selected))
      {
        bean.setReplayInfoTabsSelectedIndex(Integer.parseInt("1"));
      }
    }
    postHandlePage(pageInfo, nextPageName);
    return nextPageName;
  }

  /**
   * Overrides from the super class.
   * @param pageInfo PageInfo
   * @return the String representing the first page's name.
   */
  protected String handleStart(PageInfo pageInfo)
  {
    // Restarts the wizard at the first train page and clears the state of an earlier run.
    resetPageSequence(pageInfo);
    setPageNameIndex(pageInfo, s_trainPages[0]);
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    replayBean.setReplayName(replayBean.getDefaultReplayName());
    // DEFAULT initial options are marked as updated so the first Next from page 275 reloads
    // connections, parameters and filters in handlePageInitialOptions.
    replayBean.setInitialOptions("DEFAULT");
    replayBean.setInitialOptionsUpdated(true);

    replayBean.setReplaySetupCancelled(false);
    // Clears the cached connections bean so getReplayInfoConnectionsBean rebuilds and
    // reinitializes it for this run.
    setCachedObject(pageInfo, "replayInfoConnectionsBean", null);

    String pageName = DBJobParams.pageNames[s_trainPages[0]];
    postHandlePage(pageInfo, pageName);
    return pageName;
  }

  /**
   * Handles sorting by clicking a column's header.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request    = pageInfo.getServletRequest();
    String             pageName   = request.getParameter("pageName");
    // The form is bound first so edits on the page are not lost by the sort. If binding fails, the
    // page is re-rendered unsorted.
    Hashtable<String,String> errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return pageName;
    }
    String source = request.getParameter("source");
    // A missing source, unknown data source or empty column value leaves the table as it is.
    if (source == null)
    {
      return pageName;
    }
    TableUIDataSource bean = (TableUIDataSource)getSourceObject(pageInfo, source);
    if (bean == null)
    {
      return pageName;
    }
    String value = request.getParameter("value");
    if (value == null || value.equals(""))
    {
      return pageName;
    }
    int columnIndex = Integer.parseInt(value);
    String state = request.getParameter("state");
    // The second argument is false only when state equals "ascending". For example,
    // state=ascending passes false, while state=descending or no state passes true.
    bean.sort(columnIndex, (state == null) || (!(state.equals("ascending"))));
    // After sorting the history table, the selection moves to the first row. The schema search
    // popup instead gets its criteria and attributes restored.
    if (bean instanceof ReplaysUIDataSource)
    {
      ((ReplaysUIDataSource)bean).setSelectedIndex(0);
    } else if ("/database/workload/searchSchema".equals(pageName))
    {
      ReportBean dataSourceBean = (ReportBean)getReportBean(pageInfo);
      dataSourceBean.setSchemaSearchCriteria(request.getParameter("schemaSearchCriteria"));
      request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.form.schemaName)");
      request.setAttribute("objectBean", dataSourceBean);
    }
    return pageName;
  }

  /**
   * Handles creating a directory object.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleCreateDirObject(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String createOk = request.getParameter("createOK");

    // Serves three requests: the return from the create page with createOK=true, a return without
    // it, and the first click that forwards to the create page.
    if (createOk != null && createOk.equals(Boolean.TRUE.toString()))
    {
      // Callback after the directory object was created:
      String oname = request.getParameter("oname");
      // The new directory object's name arrives as oname and becomes the picked directory, which
      // is then validated.
      if (oname != null && !oname.equals(""))
      {
        ReplayBean bean = (ReplayBean)getBean(pageInfo);
        Hashtable<String,String> messages = new Hashtable<String,String>();
        // Validation failures are shown as errors, and the confirmation and directory load are
        // skipped.
        bean.setPickDirectory(oname);
        bean.validatePickDirectory(messages);
        if (!messages.isEmpty())
        {
          setMessage(request, "error", messages);
        }
        if (messages.isEmpty())
        {
          ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
          messages.put("titleText", resourceBundle.getString("CONFIRMATION"));
          resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
          messages.put("mainText", resourceBundle.getString("DIRECTORY_OBJECT_CREATED"));
          setMessage(request, "confirmation", messages);

          // set the directory name
          handlePickedDirectory(pageInfo);
        }
      }
      return pageName;
    }
    // A return carrying callback=createDirObject without createOK is a cancelled creation, so the
    // current pick is only revalidated.
    String callback = request.getParameter("callback");
    // This is the callback value that the cancel URL built below carries.
    if ("createDirObject".equals(callback))
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      Hashtable<String,String> messages = new Hashtable<String,String>();
      bean.validatePickDirectory(messages);
      if (!messages.isEmpty())
      {
        setMessage(request, "error", messages);
      }
      return pageName;
    }

    // First click: the form is bound before leaving, so values typed on this page survive the
    // round trip.
    Hashtable<String,String> errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return pageName;
    }

    // Forward to the directory object creation page:
    Map<String, String> props = new HashMap<String, String>();
    // The cancel URL returns here with the same event and a callback marker, which the branch
    // above recognizes.
    props.put("event", "createDirObject");
    props.put("callback", "createDirObject");
    props.put("pageName", pageName);
    String baseURL = URLUtil.getURL(request.getRequestURI(), props);
    String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);

    String otype = "DIRECTORY_OBJECT";
    // The create page location comes from the DIRECTORY_OBJECT descriptor's URL under the context
    // path.
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype, getEMConnection(pageInfo));

    props.clear();
    props.put("cancelURL", cancelURL);
    props.put("event", "create");
    props.put("otype", otype);
    baseURL = URLUtil.getURL(request.getContextPath() + desc.getUrl(), props);
    String dirObjectUrl = ParamUtil.appendParams(baseURL, "target,type", request);

    // The forward is set on pageInfo, so null is returned as the destination.
    setPageForward(pageInfo, new PageForward(dirObjectUrl, true));

    return null;
  }

  /**
   * Handles the Picked directory: validate & check for capture details
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handlePickedDirectory(PageInfo pageInfo) throws ServletException, IOException
  {
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    // The capture and replay sections of the summary are hidden before loading, so a failed load
    // leaves them hidden. Each flag is turned on again only after its section has loaded.
    if (replayBean != null) {
      replayBean.setSummaryPageShowCapture(false);
      replayBean.setSummaryPageShowReplays(false);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // The form is bound and the picked directory validated before any database work. Validation
    // errors are shown as field errors.
    Hashtable<String,String> errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return pageName;
    }
    replayBean.validatePickDirectory(errors);
    if (errors != null && !errors.isEmpty())
    {
      setValidationError(request, errors);
      return pageName;
    }

    // load replay info from the picked directory
    int captureId = -1;
    // The captured workload bean is reset with id -1 first, so a failed load does not show the
    // previous capture's data.
    CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean)getCapturedWorkloadBean(pageInfo);
    capturedWorkloadBean.setId(captureId);
    capturedWorkloadBean.reset();
    try
    {
      // Loading the directory's replay information gives the capture id, which then drives the
      // capture summary, statistics, filters and replay history.
      captureId = ReplayBean.loadReplayInfo(replayBean.getTargetConnection(), replayBean.getPickDirectory());
      replayBean.setCaptureId(captureId);
      replayBean.populateCaptureSummary(pageInfo);

      CaptureStatisticsComparisonUIDataSource statisticsComparisonBean =
          (CaptureStatisticsComparisonUIDataSource)getCaptureStatisticsComparisonBean(pageInfo);
      statisticsComparisonBean.initialize(capturedWorkloadBean);
      statisticsComparisonBean.populate(pageInfo);
      replayBean.setSummaryPageShowCapture(true);

      // The capture's default filter action, when present, sets the filter table's include type
      // after the capture filters are loaded.
      String defaultAction = capturedWorkloadBean.getDefaultAction();
      replayBean.setUseCaptureFilters(true);
      WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
      filtersBean.setId(captureId);
      filtersBean.populate(pageInfo, "CAPTURE");
      if (defaultAction != null && !defaultAction.equals(""))
      {
        filtersBean.setIncludeType(defaultAction);
      }
      // The replay history is narrowed to replays of this capture.
      ReplaysUIDataSource replayHistoryBean = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
      replayHistoryBean.setCaptureId(captureId);
      replayHistoryBean.populate(pageInfo);
      replayBean.setSummaryPageShowReplays(true);
    } catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }

    // Warn if capture has been created but not preprocessed:
    if (replayBean.isSummaryPageNextDisabled())
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      Hashtable<String,String> messages = new Hashtable<String,String>();
      messages.put("mainText", bundle.getString("WORKLOAD_NOT_PREPROCESSED"));

      setMessage(request, "info", messages);
    }

    // Refresh the page to show the information retrieved:
    return DBJobParams.pageNames[269];
  }

  /**
   * Start replay wizard
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleReplay(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    Hashtable<String,String> errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return pageName;
    }

    // From the prerequisites page (274) an accepted submit goes to the external interaction page
    // (281). From any other page the wizard entry shows the prerequisites first.
    if (DBJobParams.pageNames[274].equals(pageName))
    {
      // pre-conditions have been accepted & page submitted
      return DBJobParams.pageNames[281];
    } else
    {
      return DBJobParams.pageNames[274];
    }
  }

  /**
   * Handles callbacks from dialogs.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleCallback(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String             pageName   = request.getParameter("pageName");

    // The form is bound, and its errors are ignored here.
    onSubmitForm(pageInfo);
    // Return to the replay details page (280). An active replay is sent to the monitor. Otherwise
    // the report settings are bound and the tabs and report are repopulated for the replayed
    // workload already on the bean.
    if (DBJobParams.pageNames[280].equals(pageName))
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      // A forward is set, so null is returned.
      if (replayBean.isReplayActive())
      {
        String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
        setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(baseURL, "target,type", request), true));
        return null;
      }

      // The report bean is bound separately, and its errors are shown while the page is still
      // repopulated.
      ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
      Hashtable<String,String> _errors = new Hashtable<String,String>();
      BeanUtils.setPropertiesFromRequest(reportBean, request, _errors);
      if (!_errors.isEmpty())
      {
        setMessage(request, "error", _errors);
      }

      // A SQL failure while repopulating is shown as the main error message, and the details page
      // is still returned.
      try
      {
        ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);

        // initialize & populate:
        populateReplayInfoTabs(pageInfo, replayedWorkloadBean.getId());
        replayBean.populateReport(pageInfo);
      } catch (SQLException sqle)
      {
        _errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", _errors);
      }
    } else if (DBJobParams.pageNames[269].equals(pageName))
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      // Return to the summary page (269): the setup is marked cancelled, and handleRefresh then
      // forwards to the cancel URL.
      replayBean.setReplaySetupCancelled(true);
      try {
         // A replay still waiting for clients was prepared by this wizard, so it is stopped and
         // its replay information is deleted, looked up by the bean's replay name.
         if (ReplayBean.isWaitingForClients(replayBean.getTargetConnection()))
         {
          ReplayBean.stopReplay(replayBean.getTargetConnection());
          int replayId = ReplayBean.getReplayIdByName(replayBean.getTargetConnection(), replayBean.getReplayName());
          ReplayBean.deleteReplayInfo(replayBean.getTargetConnection(), replayId);
         }
       } catch (SQLException sqle)
       {
         Hashtable<String,String> _errors = new Hashtable<String,String>();
         _errors.put("mainText", sqle.getMessage());
         setMessage(request, "error", _errors);
       }
    }
    else if ("/database/workload/replayDivergingStatement".equals(pageName))
    {
      // Popup for one diverging statement. The statement comes from the cache keyed by replayId,
      // streamId and callCounter.
      int replayId = Integer.valueOf(request.getParameter("replayId"));
      String streamId = request.getParameter("streamId");
      int callCounter = Integer.valueOf(request.getParameter("callCounter"));
      ReplayDivergingStatement diverger =
        _getDivergingStatement(pageInfo, replayId, streamId, callCounter);
      // The statement's exception, if any, is shown as the main error message of the popup.
      if (diverger != null)
      {
        request.setAttribute("divergingStatement", diverger);
        Exception x = diverger.getException();

        // Report the statement's error, if any.
        if (x != null)
        {
          Hashtable<String, String> next_errors = new Hashtable<String, String>();
          next_errors.put("mainText", x.getMessage());
          setMessage(request, "error", next_errors);
        }
      }
    }

    return pageName;
  }

  /**
   * Handles the radio button's toggling between taking initial settings
   * from previous replay or not.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSwitchPreviousReplayOptions(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");

    // Only binds the radio choice and re-renders. The choice is applied on Next by
    // handlePageInitialOptions.
    onSubmitForm(pageInfo);
    return pageName;
  }

  /**
   * Handles refreshing.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRefresh(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String             processId = request.getParameter("processId");
    ReplayBean         replayBean = (ReplayBean)getBean(pageInfo);
    // A processId means a process page is polling. The bean's own processing id belongs to
    // handleSubmit or handleImportUserCall, and any other id is a report process handled by
    // handleRefreshProcessReport.
    if (processId != null && !"".equals(processId))
    {
      // Compared against the id stored by handleSubmit or handleImportUserCall.
      if (processId.equals(replayBean.getProcessingId()))
      {
        return handleRefreshProcessing(pageInfo);
      } else
      {
        return handleRefreshProcessReport(pageInfo);
      }
    }

    String pageName = request.getParameter("pageName");
    // The replay details page refreshes by redirecting to the monitor.
    if (DBJobParams.pageNames[280].equals(pageName))
    {
      return handleRefreshReplayDetails(pageInfo);
    } else if ("/database/workload/replayDivergingStatement".equals(pageName))
    {
      int replayId = Integer.valueOf(request.getParameter("replayId"));
      String streamId = request.getParameter("streamId");
      int callCounter = Integer.valueOf(request.getParameter("callCounter"));
      // On the diverging statement popup a refresh only switches the statement's iteration.
      String iterationId = request.getParameter("iterationId");
      ReplayDivergingStatement diverger =
        _getDivergingStatement(pageInfo, replayId, streamId, callCounter);
      diverger.setIterationId(iterationId);
      request.setAttribute("divergingStatement", diverger);

      return pageName;
    }

    // After handleCallback marked the setup cancelled, a refresh leaves the wizard for the cancel
    // URL.
    if (replayBean.isReplaySetupCancelled())
    {
      setPageForward(pageInfo, new PageForward(getCancelURL(pageInfo), true));
      return null;
    }

    // -1 is the index postHandlePage sets for the summary page.
    int currentPageNameIndex = getPageNameIndex(pageInfo);

    // Inside the wizard, a refresh re-renders the current train page. The wait-for-clients page
    // (278) first re-queries the connected clients.
    if (currentPageNameIndex != 278 && currentPageNameIndex != -1)
    {
      return DBJobParams.pageNames[currentPageNameIndex];
    } else if (currentPageNameIndex == 278)
    {
      try
      {
        ClientConnectionsUIDataSource dataSource = (ClientConnectionsUIDataSource)getClientConnectionsBean(pageInfo);
        dataSource.populate(pageInfo);
      } catch (SQLException sqle)
      {
        request = pageInfo.getServletRequest();
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
    }
    // For page 278 and for index -1 the submitted pageName is returned.
    return pageName;
  }

  /**
   * Overrides from the super class.
   * @param pageInfo
   * @throws ServletException
   * @throws IOException
   * @return destination page
   */
  protected String handleChangeRefreshChoice(PageInfo pageInfo) throws ServletException, IOException
  {
    // When the base class picks the replay details page (280), the refresh goes through the
    // monitor redirect instead.
    String destination = super.handleChangeRefreshChoice(pageInfo);
    if (DBJobParams.pageNames[280].equals(destination))
    {
      return handleRefreshReplayDetails(pageInfo);
    }
    return destination;
  }

  /**
   * Handles refreshing while a replay process is running.
   * @param pageInfo PageInfo
   * @return destination
   */
  protected String handleRefreshProcessing(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The process table maps process ids to SimpleProcessBean objects registered by the handlers
    // that start background work.
    Hashtable<String,SimpleProcessBean> processTable = (Hashtable)getProcessTable(pageInfo);
    String processId = request.getParameter("processId");
    SimpleProcessBean processBean = null;
    if (processId != null)
    {
      processBean = processTable.get(processId);
    }
    // While the process is neither done, cancelled nor failed, the processing page is shown again
    // with its bean.
    if (processBean != null &&
        !processBean.processingDone() &&
        !processBean.processingCancelled() &&
        !processBean.encounterErrors())
    {
      request.setAttribute("processBean", processBean);
      return "/database/workload/processing.jsp";
    }
    // A finished process is handled in two steps. The first poll, from the processing page,
    // returns the redirect page. A later poll from another page removes the process and follows
    // its success or error URL.
    if (processBean != null)
    {
      // The bean stays in the table at this step so the redirect page can still read it.
      if ("/database/workload/processing.jsp".equals(request.getParameter("pageName")))
      {
        // Still on processing page: redirect:
        request.setAttribute("processBean", processBean);
        return "/database/instance/simpleProcessRedirect.jsp";
      }
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      // The process is removed and the bean's processing id cleared, so later refreshes are not
      // routed back to handleRefreshProcessing.
      processTable.remove(processId);
      replayBean.setProcessingId(null);
      // An error goes into the main message, with a forward to the error URL when one is set.
      // Without an error, the success URL is used if one is set.
      if (processBean.getError() != null)
      {
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", processBean.getError());
        setMessage(request, "error", errors);
        if (processBean.getErrorURL() != null)
        {
          setPageForward(pageInfo, new PageForward(processBean.getErrorURL(), true));
        }
      } else if (processBean.getSuccessURL() != null)
      {
        setPageForward(pageInfo, new PageForward(processBean.getSuccessURL(), true));
      }

      // Returns null whether or not a forward was set.
      return null;
    }

    // Assume it's still running:
    return "/database/workload/processing.jsp";
  }

  /**
   * Refreshes the Replay Details.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRefreshReplayDetails(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Keeps cancelURL so the monitor page's cancel still returns to where the details were opened.
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
    setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(baseURL, "target,type,cancelURL", request), true));
    return null;
  }

  /**
   * Handles selecting a replay to view details.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleViewReplayHistoryDetails(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest            request  = pageInfo.getServletRequest();
    // The radio value is a row index within the visible block of the history table.
    String                        selected = request.getParameter("replaysUIDataSource:selected");
    int                           row      = -1;
    if (selected != null && !selected.equals(""))
    {
      ReplaysUIDataSource dataSource = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
      if (dataSource != null)
      {
        row = Integer.parseInt(selected);
        dataSource.setSelectedIndex(row);
      }
    }
    String idString = request.getParameter("replayId");
    // Without a replayId parameter, the id is read from column 0 of the selected row.
    if ((idString == null || "".equals(idString)) && row > -1)
    {
      ReplaysUIDataSource dataSource = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
      if (dataSource != null)
      {
        // Converts the visible-row index to an absolute row. For example, selection 2 with first
        // visible row 10 reads row 12.
        row += dataSource.getIndexOfFirstVisibleRow();
        // Column 0 of the history table holds the replay id as an Integer.
        Integer idInteger = (Integer)dataSource.getDataAt(row, 0);
        if (idInteger != null)
        {
          idString = idInteger.toString();
        }
      }
    }
    // The report is populated and the statistics tab (index 0) selected before forwarding to the
    // details URL built by getViewReplayDetailsBaseURL.
    if (idString != null && !"".equals(idString))
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      try
      {
        // A failure here is shown as an error and the forward still happens.
        replayBean.populateReport(pageInfo);
      } catch (SQLException sqle)
      {
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }

      // Select the "Statistics" tab
      replayBean.setReplayInfoTabsSelectedIndex(Integer.parseInt("0"));

      HashMap<String, String> properties = new HashMap<String, String>();
      properties.put("replayId", idString);
      // The replay id is appended to the base URL, and handleViewReplayDetails reads it.
      String nextPage = ParamUtil.appendParams(getViewReplayDetailsBaseURL(pageInfo), properties);
      setPageForward(pageInfo, new PageForward(nextPage, true));
      return null;
    }

    return request.getParameter("pageName");
  }

  /**
   * Shows the details of a replay.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleViewReplayDetails(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    String             idString = request.getParameter("replayId");
    if (idString == null || idString.equals(""))
    {
      return request.getParameter("pageName");
    }
    // A non-numeric id is shown as an error on the current page.
    int id = -1;
    try
    {
      id = Integer.parseInt(idString);
    } catch (NumberFormatException nfe)
    {
      Hashtable<String,String> errors = new Hashtable<String,String>();
      errors.put("mainText", nfe.getMessage());
      setMessage(request, "error", errors);
      return request.getParameter("pageName");
    }

    try
    {
      // The active replay is not shown as history, so the request is forwarded to the monitor.
      if (id == ReplayBean.getActiveReplayId(getEMConnection(pageInfo)))
      {
        String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
        setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(baseURL, "target,type,cancelURL", request), true));
        return request.getParameter("pageName");
      }
      // Marks the view as not active and not monitoring, which the breadcrumb and handleCallback
      // rely on.
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      replayBean.setReplayActive(false);
      replayBean.setMonitoringReplay(false);

      populateReplayInfoTabs(pageInfo, id);
      replayBean.populateReport(pageInfo);
    } catch (SQLException sqle)
    {
      Hashtable<String,String> errors = new Hashtable<String,String>();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }

    // Returns the replay details page even after a SQL error, which is then shown on it.
    return DBJobParams.pageNames[280];
  }

  /**
   * The JSP handler for replay monitor and replay details views
   *
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleMonitor(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // -1 stays when the active replay lookup fails.
    int replayId = -1;
    try
    {
      replayId = ReplayBean.getActiveReplayId(getEMConnection(pageInfo));
    } catch (SQLException sqle)
    {
      Hashtable<String,String> errors = new Hashtable<String,String>();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }

    ReplayBean            replayBean          = (ReplayBean)getBean(pageInfo);
    ReplayedWorkloadBean  replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);

    // With no active replay and no replayed workload id on the bean, there is nothing to monitor,
    // so the view cancels. handleStopReplay stores the stopped replay's id so this check passes
    // after a stop.
    if (replayId < 0 && replayedWorkloadBean.getId() < 0)
    {
      // Stopped before a replay is started: cancel:
      replayBean.setConfirmReplayStarted(false);
      setPageForward(pageInfo, new PageForward(getCancelURL(pageInfo), true));
      return null;
    }
    // The previous active flag is kept before it is updated, so the change from active to finished
    // can be detected below.
    boolean wasActive = replayBean.isSetToActive();
    // A replay id above -1 means a replay is active.
    replayBean.setReplayActive(replayId > -1);
    replayBean.setMonitoringReplay(true);
    try
    {
      // With replayId -1, populateReplayInfoTabs keeps the ids already on the beans and only
      // repopulates them.
      populateReplayInfoTabs(pageInfo, replayId);
      if (!replayBean.isReplayActive())
      {
        replayBean.populateReport(pageInfo);
      }
    } catch (SQLException sqle)
    {
      Hashtable<String,String> errors = new Hashtable<String,String>();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }

    // While active, a positive client alert count adds a warning. After the replay has just
    // finished, the replayed workload's error message, if any, is shown.
    if (replayBean.isReplayActive())
    {
      try
      {
        int clientAlertCount = ReplayBean.getActiveReplayClientAlertCount(getEMConnection(pageInfo));
        if (clientAlertCount > 0)
        {
          ResourceBundle bundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
          Hashtable<String,String> errors = new Hashtable<String,String>();
          errors.put("mainText", bundle.getString("REPLAY_CLIENT_RESOURCE_ALERT"));
          setMessage(request, "warning", errors);
        }
      } catch (SQLException sqle)
      {
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
    } else if (wasActive)
    {
      // Shown once per transition, because the next monitor request starts from the updated flag.
      String _errorMessage = replayedWorkloadBean.getErrorMessage();
      if (_errorMessage != null && _errorMessage.length() > 0)
      {
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", _errorMessage);
        setMessage(request, "error", errors);
      }
    }

    // handleSubmit sets this flag. The started message is shown on the first monitor page and the
    // flag is then cleared.
    if (replayBean.isConfirmReplayStarted())
    {
      ResourceBundle bundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
      request.setAttribute("jobStatusMessageRendered", String.valueOf(true));
      request.setAttribute("jobStatusMessage", bundle.getString("REPLAY_STARTED"));
      replayBean.setConfirmReplayStarted(false);
    }

    return DBJobParams.pageNames[280];
  }

  /**
   * Stops the active replay after confirmation.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleStopReplay(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap<String, String> properties = new HashMap<String, String>();
    // A valid returnURL skips the stop branch and goes straight to the confirmation. The yes URL
    // built below carries no returnURL, so the confirmed request reaches the stop branch.
    String returnURL = validateUrl(pageInfo, request.getParameter("returnURL"));
    if (returnURL == null)
    {
      properties.put("event", "monitor");
      returnURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type", request);
      // Second pass, from the confirmation's yes URL.
      boolean callBack = "stopReplay".equals(request.getParameter("callback"));
      if (callBack)
      {
        ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
        try
        {
          // The active id is saved on the replayed workload bean before stopping, so handleMonitor
          // can still show this replay once it is no longer active.
          int replayId = ReplayBean.getActiveReplayId(getEMConnection(pageInfo));
          replayedWorkloadBean.setId(replayId);
          ReplayBean.stopReplay(getEMConnection(pageInfo));
        } catch (SQLException sqle)
        {
          Hashtable<String,String> errors = new Hashtable<String,String>();
          errors.put("mainText", sqle.getMessage());
          setMessage(request, "error", errors);
        }
        setPageForward(pageInfo, new PageForward(returnURL, true));
        return null;
      }
    }
    // The map may already hold event=monitor. Both keys are overwritten or added for the yes URL.
    properties.put("event", "stopReplay");
    properties.put("callback", "stopReplay");
    // The yes URL points back to this handler with the callback marker.
    String yesURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type", request);

    ResourceBundle replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
    String message = replayBundle.getString("SURE_STOP_REPLAY");

    // The confirmation page offers the yes URL and the return URL.
    return confirmOperation(pageInfo, message, yesURL, returnURL);
  }

  /**
   * Submits the Replay job.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSubmit(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String             pageName = request.getParameter("pageName");

    // warnIfReplayRunning has already set an error and a forward to the cancel URL when it returns
    // true.
    boolean warned = warnIfReplayRunning(pageInfo);
    if (warned)
    {
      return pageName;
    }
    EMConnection newConnection = null;
    try
    {
      // The background thread gets its own connection, which StartReplayThread closes when it
      // finishes.
      newConnection = createEMConnection(pageInfo);
    } catch (SQLException sqle)
    {
      Hashtable<String,String> errors = new Hashtable<String,String>();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
    String forwardURL = ParamUtil.appendParams(baseURL, "target,type", request);
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    // The monitor opens on the statistics tab and shows the started message once.
    replayBean.setReplayInfoTabsSelectedIndex(Integer.parseInt("0"));
    replayBean.setConfirmReplayStarted(true);
    // The replay is started by this thread once processing begins.
    StartReplayThread startReplayThread = new StartReplayThread();
    startReplayThread.setReplayBean(replayBean);
    SimpleProcessBean processBean = new SimpleProcessBean(request.getLocale(), startReplayThread);
    // Stores the process id so handleRefresh sends polls for it to handleRefreshProcessing.
    replayBean.setProcessingId(processBean.getProcessId());
    ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
    processBean.setEMConnection(newConnection);
    // Success and error both continue to the monitor, which shows the replay or its error.
    processBean.setSuccessURL(forwardURL);
    processBean.setErrorURL(forwardURL);
    processBean.setControllerDest(replayBean.getDestination());
    processBean.setTitle(workloadBundle.getString("WORKLOAD_REPLAY"));
    processBean.addStep(workloadBundle.getString("PROCESSING_PERIOD"));
    // Processing is started before the bean is registered in the process table, and the response
    // then renders the processing page for this id.
    processBean.startProcessing();
    // The table is cast to the raw Hashtable from getProcessTable.
    Hashtable<String,SimpleProcessBean> processTable = (Hashtable)getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);
    return "/database/workload/processing.jsp";
  }

  /**
   * Hides details.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleHide(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    String source = request.getParameter("source");
    // The grouped divergence table hides the disclosed row given by value.
    if ("groupedDivergenceDetailsTable".equals(source))
    {
      GroupedReplayDivergenceUIDataSource dataSource = getGroupedReplayDivergenceBean(pageInfo);
      String value = request.getParameter("value");
      if (value != null && value.length() > 0)
      {
        int rowIndex = Integer.parseInt(value);
        // value is the row index in the grouped table.
        dataSource.disclose(rowIndex, false);
      }
    } else if ("fullSqlTextHideShow".equals(source))
    {
      // The statement popup collapses its full SQL text on the cached statement and re-exposes
      // that statement to the page.
      ReplayDivergingStatement diverger = _getDivergingStatement(pageInfo,
        Integer.valueOf(request.getParameter("replayId")),
        request.getParameter("streamId"),
        Integer.valueOf(request.getParameter("callCounter")));
      if (diverger != null)
      {
        diverger.setFullSqlTextDisclosed(false);
        request.setAttribute("divergingStatement", diverger);
      }
    } else
    {
      // Other sources are toggled by name on the ReplayBean.
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      replayBean.handleHideShow(source, false);
    }

    return pageName;
  }

  /**
   * Shows more details
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleShow(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    String source = request.getParameter("source");
    if ("groupedDivergenceDetailsTable".equals(source))
    {
      GroupedReplayDivergenceUIDataSource dataSource = getGroupedReplayDivergenceBean(pageInfo);
      String value = request.getParameter("value");
      if (value != null && value.length() > 0)
      {
        int rowIndex = Integer.parseInt(value);
        // Disclosing a group loads that group's statements on demand. A SQL failure leaves the row
        // disclosed and shows the error.
        dataSource.disclose(rowIndex, true);
        try
        {
          // The detail table is then reachable through getSourceObject as
          // divergingStatementsInGroupTable_ followed by the row index.
          dataSource.populateDetails(pageInfo, rowIndex);
        } catch (SQLException sqlx)
        {
          Hashtable<String, String> errors = new Hashtable<String, String>();
          errors.put("mainText", sqlx.getMessage());
          setMessage(request, "error", errors);
        }
      }
    } else if ("fullSqlTextHideShow".equals(source))
    {
      ReplayDivergingStatement diverger = _getDivergingStatement(pageInfo,
        Integer.valueOf(request.getParameter("replayId")),
        request.getParameter("streamId"),
        Integer.valueOf(request.getParameter("callCounter")));
      if (diverger != null)
      {
        diverger.setFullSqlTextDisclosed(true);
        request.setAttribute("divergingStatement", diverger);
      }
    } else
    {
      // Other sources are toggled by name on the ReplayBean.
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      replayBean.handleHideShow(source, true);
    }

    return pageName;
  }

  // --------------------- ACTION HANDLERS

  /**
   * Handles changing the radio for report capture/replay.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSwitchReportCaptureReplay(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);

    Hashtable<String, String> errors = new Hashtable<String, String>();
    // The capture/replay radio and related report fields are bound before onCaptureReplayChanged
    // reacts to them.
    BeanUtils.setPropertiesFromRequest(reportBean,
      request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }

    try
    {
      // A SQL failure is shown and the same page returned.
      reportBean.onCaptureReplayChanged(pageInfo);
    } catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }

    return pageName;
  }

  /**
   * Show capture/replay workload report
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRunReplayCompareReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String, String> errors = new Hashtable<String, String>();
    // The run report handlers share one sequence: bind the report bean, apply the capture/replay
    // choice, validate, check for a needed AWR import, then publish reportURL. This one uses
    // report type 2.
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    try
    {
      // The choice is applied before validation so validation sees the current selection.
      reportBean.onCaptureReplayChanged(pageInfo);
    } catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    // validateCompareReport errors are shown as field errors.
    reportBean.validateCompareReport(errors);
    if (!errors.isEmpty())
    {
      setValidationError(request, errors);
      return pageName;
    }

    // When AWR data must first be imported for type 2, a confirmation page is shown instead of the
    // report.
    if (reportBean.isAwrImportNeeded(pageInfo, 2))
    {
      return confirmImportAwr(pageInfo, 2);
    }
    // The page opens the report only when a non-empty reportURL attribute is present.
    String reportURL = reportBean.getReplayCompareReportURL(pageInfo);
    if (reportURL != null && !"".equals(reportURL))
    {
      request.setAttribute("reportURL", reportURL);
    }

    return pageName;
  }

  /**
   * Show AWR compare period report
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRunAwrCompareReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String, String> errors = new Hashtable<String, String>();
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    try
    {
      reportBean.onCaptureReplayChanged(pageInfo);
    } catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    reportBean.validateCompareReport(errors);
    if (!errors.isEmpty())
    {
      setValidationError(request, errors);
      return pageName;
    }

    // Same sequence as the compare report but with report type 1 and the AWR compare URL.
    if (reportBean.isAwrImportNeeded(pageInfo, 1))
    {
      return confirmImportAwr(pageInfo, 1);
    }
    // Empty or null URLs leave the attribute unset.
    String reportURL = reportBean.getAwrCompareReportURL(pageInfo);
    if (reportURL != null && !"".equals(reportURL))
    {
      request.setAttribute("reportURL", reportURL);
    }

    return pageName;
  }

  /**
   * Shows workload report
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRunWorkloadReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // A captureId takes precedence over replayId and selects the capture report event. Otherwise a
    // non-empty replayId selects the replay report event.
    String idString = request.getParameter("captureId");
    String eventType = null;
    String idParam = null;
    // Requires a non-empty captureId before choosing the capture report.
    if (idString != null && !"".equals(idString))
    {
      eventType = "processCaptureReport";
      idParam = "captureId";
    } else
    {
      idString = request.getParameter("replayId");
      if (idString != null && !"".equals(idString))
      {
        eventType = "processReplayReport";
        idParam = "replayId";
      }
    }
    String reportURL = null;
    // With an id, the report URL points back to this controller's process*Report event. Without
    // one, the report bean's settings build the URL.
    if (idString != null)
    {
      HashMap<String, String> properties = new HashMap<String, String>();
      properties.put("event", eventType);
      properties.put(idParam, idString);

      String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
      reportURL = ParamUtil.appendParams(baseURL, "target,type", request);

    } else
    {
      // The report bean is bound from the request before asking it for the replay report URL.
      ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
      Hashtable<String, String> errors = new Hashtable<String, String>();
      BeanUtils.setPropertiesFromRequest(reportBean,
        request, errors);
      if (!errors.isEmpty())
      {
        setMessage(request, "error", errors);
        return pageName;
      }
      // The result is published as reportURL below when it is non-empty.
      reportURL = reportBean.getReplayReportURL(pageInfo);
    }
    if (reportURL != null && !"".equals(reportURL))
    {
      request.setAttribute("reportURL", reportURL);
    }

    return pageName;
  }

  /**
   * Show AWR report
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRunAwrReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String, String> errors = new Hashtable<String, String>();
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    try
    {
      reportBean.onCaptureReplayChanged(pageInfo);
    } catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }

    // Same sequence as the compare reports with report type 3, but without a validation step.
    if (reportBean.isAwrImportNeeded(pageInfo, 3))
    {
      return confirmImportAwr(pageInfo, 3);
    }
    String reportURL = reportBean.getAwrReportURL(pageInfo);
    if (reportURL != null && !"".equals(reportURL))
    {
      request.setAttribute("reportURL", reportURL);
    }

    return pageName;
  }

  /**
   * Show ASH report
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleRunAshReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String,String> errors = new Hashtable<String,String>();
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    try
    {
      reportBean.onCaptureReplayChanged(pageInfo);
    } catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    // The ASH report has its own validation before the type 4 import check.
    reportBean.validateAshReport(errors);
    if (!errors.isEmpty())
    {
      setValidationError(request, errors);
      return pageName;
    }

    // Type 4 goes to the same import confirmation as the other types.
    if (reportBean.isAwrImportNeeded(pageInfo, 4))
    {
      return confirmImportAwr(pageInfo, 4);
    }
    String reportURL = reportBean.getAshReportURL(pageInfo);
    if (reportURL != null && !"".equals(reportURL))
    {
      request.setAttribute("reportURL", reportURL);
    }

    return pageName;
  }

  /**
   * Launch capture processing report page
   *
   * @param pageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleProcessCaptureReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String captureIdString = request.getParameter("captureId");
    int    captureId       = -1;
    // A missing or non-numeric captureId leaves -1, and the error is only logged.
    if (captureIdString != null && !"".equals(captureIdString))
    {
      try
      {
        captureId = Integer.parseInt(captureIdString);
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error(nfe);
      }
    }
    // Falls back to the id of the captured workload on the bean.
    if (captureId <0)
    {
      CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean)getCapturedWorkloadBean(pageInfo);
      captureId = capturedWorkloadBean.getId();
    }
    // Kind 0 is passed for a capture report. handleProcessReplayReport passes 1.
    return processWorkloadReport(pageInfo, 0, captureId);
  }

  /**
   * Launch replay processing report page
   * @param pageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleProcessReplayReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request    = pageInfo.getServletRequest();
    String             replayIdString = request.getParameter("replayId");
    int                replayId       = -1;
    if (replayIdString != null && !"".equals(replayIdString))
    {
      try
      {
        replayId = Integer.parseInt(replayIdString);
      } catch (NumberFormatException nfe)
      {
        s_logger.error(nfe);
      }
    }
    if (replayId < 0)
    {
      ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
      replayId = replayedWorkloadBean.getId();
    }
    // Kind 1 for a replay report. The replay id falls back to the replayed workload on the bean.
    return processWorkloadReport(pageInfo, 1, replayId);
  }

  /**
   * Launches replay compare processing report page.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleProcessReplayCompareReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String replayIdString = request.getParameter("replayId");
    // Without a replayId there is no report to build, and null is returned as the destination.
    if (replayIdString == null || replayIdString.length() < 1)
    {
      return null;
    }
    // The thread builds the report for the given id string and stores it on the ReplayBean.
    ReplayCompareReportThread reportThread = new ReplayCompareReportThread(replayIdString);
    SimpleProcessBean processBean = new SimpleProcessBean(request.getLocale(), reportThread);
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("event", "viewWorkloadReport");
    properties.put("replayId", replayIdString);
    properties.put("reportType", String.valueOf(2));
    // Success forwards to viewWorkloadReport with reportType 2, which getPageHeader maps to the
    // compare period title.
    String forward = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type", request);
    ResourceBundle dbBundle   = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    ReplayBean    bean        = (ReplayBean)getBean(pageInfo);
    reportThread.setBean(bean);
    // Uses the controller's connection from getEMConnection, whereas handleSubmit creates a new
    // one.
    processBean.setEMConnection(getEMConnection(pageInfo));
    processBean.setSuccessURL(forward);
    processBean.setControllerDest(bean.getDestination());
    processBean.setTitle(dbBundle.getString("VIEW_REPORT"));
    processBean.addStep(dbBundle.getString("CREATING_REPORT"));
    // The process is registered under its id so the popup process page can poll it.
    processBean.startProcessing();
    Hashtable<String,SimpleProcessBean> processTable = (Hashtable)getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);
    return "/database/instance/popupSimpleProcessPage";
  }

  /**
   * Handles saving the replay compare period report.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSaveWorkloadReport(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String reportType = request.getParameter("reportType");
    // Only reportType 2 with a replayId is handled here. Other saves go to the base class.
    if (!String.valueOf(2).equals(reportType))
    {
      return super.handleSaveWorkloadReport(pageInfo);
    }
    String pageName = request.getParameter("pageName");
    String replayId = request.getParameter("replayId");
    // A missing replayId is passed to the base class too.
    if (replayId == null || replayId.length() < 1)
    {
      return super.handleSaveWorkloadReport(pageInfo);
    }
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    try
    {
      // The report is fetched again from the database rather than read from the bean. An empty
      // result re-renders the page without a download.
      String report = ReplayBean.getReplayCompareReport(getEMConnection(pageInfo), replayId);
      if (report == null || report.length() < 1)
      {
        return pageName;
      }

      // The file name is made unique with the current time in milliseconds.
      String fileName = "replay_compare_period_report_" + new Date().getTime() + ".html";
      // A meta charset tag is prepended so the saved HTML is read as UTF-8, matching the writer's
      // encoding below.
      report = "<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">" + report;
      HttpServletResponse response = pageInfo.getServletResponse();
      response.setContentType("application/text/plain; charset=UTF-8");
      response.setHeader("Content-Disposition", "attachment;filename=" + fileName);

      // The report is written straight to the response with UTF-8 encoding.
      OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(), "UTF-8");
      PrintWriter out = new PrintWriter(osw);
      out.write(report);
      out.flush();
      out.close();
      // null tells the framework that the response has been written, so no page is rendered.
      return null;
    } catch (Exception e)
    {
      Hashtable<String, String> errors = new Hashtable<String, String>();
      errors.put("mainText", e.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
  }

  /**
   * Handles selecting a schema.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSelectSchema(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String returnUrl = request.getParameter("returnURL");
    // Schema selection needs a return URL that validateUrl accepts. Otherwise the user is sent to
    // the cancel URL.
    if (validateUrl(pageInfo, returnUrl) == null)
    {
      setPageForward(pageInfo, new PageForward(getCancelURL(pageInfo), true));
      return null;
    }
    return "/database/workload/selectSchema";
  }

  /**
   * Searches for the schema.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSchemaLov(PageInfo pageInfo) throws ServletException, IOException
  {
    // The popup search page. postHandlePage sets its objectBean and selectSchemaDestination
    // attributes.
    return "/database/workload/searchSchema";
  }

  protected String handleChangeSchema(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    ReportBean   reportBean = (ReportBean)getReportBean(pageInfo);
    // New criteria are stored and the schema data source reset, so the next render queries with
    // them.
    reportBean.setSchemaSearchCriteria(request.getParameter("schemaSearchCriteria"));
    // The data source itself is reset by the report bean.
    reportBean.resetSchemaDataSource();

    return pageName;
  }

  /**
   * Handles AWR import.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleImportAwr(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String,String> errors = new Hashtable<String,String>();
    // The flag is cleared before binding, so it is false unless the request sets it.
    reportBean.setRemoveAwrDataFirst(false);
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }

    // validateSchema errors are shown as field errors and keep the user on the page.
    reportBean.validateSchema(pageInfo, errors);
    if (!errors.isEmpty())
    {
      setValidationError(request, errors);
      return pageName;
    }
    // reportType comes from the forward URL built by confirmImportAwr. A non-numeric value is
    // logged and leaves -1, which skips the import.
    String reportTypeString = request.getParameter("reportType");
    int    reportType = -1;
    if (reportTypeString != null)
    {
      try
      {
        reportType = Integer.parseInt(reportTypeString);
      } catch (NumberFormatException nfe)
      {
        s_logger.error("ReplayController: handleSchemaSelected(): ", nfe);
      }
    }
    boolean imported = false;
    String  jobName = null;
    // The import runs only for a known report type with a non-empty command from the report bean.
    if (reportType > -1)
    {
      // The command depends on the report type.
      String command = reportBean.getImportAwrCommand(reportType);
      if (command != null && !"".equals(command))
      {
        ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
        jobName = replayBean.getImportAwrJobName();
        try
        {
          // importAwr reports whether the import was submitted. A SQL failure becomes the main
          // error message.
          imported = ReplayBean.importAwr(getEMConnection(pageInfo), command, jobName);
        } catch (SQLException sqle)
        {
          errors.put("mainText", sqle.getMessage());
          setMessage(request, "error", errors);
        }
      }
    }

    // The validated returnURL is preferred, and the cancel URL is the fallback.
    String returnURL = validateUrl(pageInfo, request.getParameter("returnURL"));
    if (returnURL == null)
    {
      returnURL = getCancelURL(pageInfo);
    }

    // On success, a confirmation with the job name and a View Job link is shown. Errors were
    // already set as messages, and both cases forward to returnURL.
    if (errors.isEmpty() && imported)
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      String jobMessage = MessageFormat.format(bundle.getString("IMPORT_AWR_JOB_SUBMITTED"), jobName);
      // A TreeMap keeps the message keys sorted.
      Map<String,String> messages = new TreeMap<String,String>();
      messages.put("mainText", jobMessage);
      String linkText = bundle.getString("VIEW_JOB");
      // The link text is stored as a key with a null value, and msgUrls below supplies its
      // destination.
      messages.put(linkText, null);
      setMessage(request, "confirmation", messages);

      Map<String, String> links = new TreeMap<String,String>();
      // The job detail link returns to the same returnURL.
      links.put(linkText, getDbJobDetailURL(pageInfo, jobName, returnURL));
      request.setAttribute("msgUrls", links);
    }
    // A forward is set, so null is returned.
    setPageForward(pageInfo, new PageForward(returnURL, true));
    return null;
  }

  /**
   * Handles exporting AWR.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleExportAwr(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String idString = request.getParameter("replayId");
    int    id       = -1;
    HashMap<String, String> properties = new HashMap<String, String>();
    // Export has three passes. From the history table without replayId, the id is read and the
    // request redirected to itself. Without a callback, a confirmation is shown. With
    // callback=exportAwr, the export job is submitted.
    if (idString == null || "".equals(idString))
    {
      String selected = request.getParameter("replaysUIDataSource:selected");
      if (selected != null && !"".equals(selected))
      {
        ReplaysUIDataSource dataSource = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
        int                 row        = Integer.parseInt(selected);
        dataSource.setSelectedIndex(row);
        if (dataSource != null)
        {
          // Converts the visible-row index to an absolute row, as in
          // handleViewReplayHistoryDetails. For example, selection 0 with first visible row 20
          // reads row 20.
          row += dataSource.getIndexOfFirstVisibleRow();
          // Column 0 holds the replay id.
          Integer idInteger = (Integer) dataSource.getDataAt(row, 0);
          if (idInteger != null)
          {
            idString = idInteger.toString();
          }
          properties.put("event", "callback");
          String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
          // The return URL brings the user back to the current page through a callback.
          String returnURL = ParamUtil.appendParams(baseURL, "target,type,pageName", request);
          properties.clear();
          properties.put("event", "exportAwr");
          properties.put("replayId", idString);
          properties.put("returnURL", returnURL);

          // Redirects to this handler with replayId and returnURL set, so the next pass takes the
          // confirmation branch.
          String forward = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type,cancelURL", request);
          setPageForward(pageInfo, new PageForward(forward, true));
          return null;
        }
      }
    }

    String returnURL = null;
    // A non-numeric id shows an error and leaves -1, which sends the user back below.
    if (idString != null && !"".equals(idString))
    {
      try
      {
        id = Integer.parseInt(idString);
      } catch (NumberFormatException nfe)
      {
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", nfe.getMessage());
        setMessage(request, "error", errors);
      }
    } else
    {
      // Without any id, the replayed workload on the bean is exported. The return URL then repeats
      // the current request, since properties is still empty at this point.
      ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
      id = replayedWorkloadBean.getId();
      // Copies target, type, event, cancelURL, pageName and replayId from the request.
      returnURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type,event,cancelURL,pageName,replayId", request);
    }
    // When no return URL was built above, the validated returnURL parameter is used, then the
    // cancel URL.
    if (returnURL == null)
    {
      returnURL = validateUrl(pageInfo, request.getParameter("returnURL"));
      if (returnURL == null)
      {
        returnURL = getCancelURL(pageInfo);
      }
    }
    // Ids below 1 are not exported. The user is sent back to returnURL.
    if (id < 1)
    {
      setPageForward(pageInfo, new PageForward(returnURL, true));
      return null;
    }

    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    // The callback marker is present only on the confirmation's forward URL built below.
    boolean callBack = "exportAwr".equals(request.getParameter("callback"));
    Map<String,String> messages = new TreeMap<String,String>();
    if (!callBack)
    {
      // The forward URL repeats this request with callback=exportAwr. It keeps event and replayId
      // and copies returnURL and cancelURL from the request.
      properties.put("callback", "exportAwr");
      String forwardURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type,event,replayId,returnURL,cancelURL", request);

      return confirmExportAwr(pageInfo, returnURL, forwardURL);
    }
    // The job name comes from the ReplayBean and also appears in the confirmation.
    String jobName = replayBean.getExportAwrJobName();
    try
    {
      // A SQL failure shows the error and returns to returnURL without a confirmation.
      ReplayBean.exportAwr(getEMConnection(pageInfo), id, jobName);
    } catch (SQLException sqle)
    {
      messages.put("mainText", sqle.getMessage());
      setMessage(request, "error", messages);

      // A forward is set, so null is returned.
      setPageForward(pageInfo, new PageForward(returnURL, true));
      return null;
    }
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
    String jobMessage = MessageFormat.format(bundle.getString("EXPORT_AWR_JOB_SUBMITTED"), jobName);
    messages.put("mainText", jobMessage);
    String linkText = bundle.getString("VIEW_JOB");
    messages.put(linkText, null);
    setMessage(request, "confirmation", messages);
    Map<String, String> links = new TreeMap<String,String>();
    links.put(linkText, getDbJobDetailURL(pageInfo, jobName, returnURL));
    request.setAttribute("msgUrls", links);
    setPageForward(pageInfo, new PageForward(returnURL, true));
    return null;
  }

  /**
   * Handles importing user call.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleImportUserCall(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    EMConnection newConnection = null;
    try
    {
      // Runs like handleSubmit with a separate connection that ImportUserCallThread closes, but
      // without checking for a running replay.
      newConnection = createEMConnection(pageInfo);
    } catch (SQLException sqle)
    {
      Hashtable<String,String> errors = new Hashtable<String,String>();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
    String forwardURL = ParamUtil.appendParams(baseURL, "target,type", request);
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    ImportUserCallThread importUserCallThread = new ImportUserCallThread();
    importUserCallThread.setReplayBean(replayBean);
    // The process id is stored on the ReplayBean so handleRefresh routes polls to
    // handleRefreshProcessing, and both outcomes continue to the monitor.
    SimpleProcessBean processBean = new SimpleProcessBean(request.getLocale(), importUserCallThread);
    replayBean.setProcessingId(processBean.getProcessId());
    ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
    processBean.setEMConnection(newConnection);
    processBean.setSuccessURL(forwardURL);
    processBean.setErrorURL(forwardURL);
    processBean.setControllerDest(replayBean.getDestination());
    processBean.setTitle(workloadBundle.getString("IMPORT_USER_CALL_DATA"));
    processBean.addStep(workloadBundle.getString("PROCESSING_PERIOD"));
    processBean.startProcessing();
    Hashtable<String,SimpleProcessBean> processTable = (Hashtable)getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);
    return "/database/workload/processing.jsp";
  }

  /**
   * Handles connect method type change.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleChangeConnectMethod(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // Only binds the changed connect method and re-renders so the page shows the fields for that
    // method.
    onSubmitForm(pageInfo);
    return pageName;
  }

  /**
   * Test connection.
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleTestConnection(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return pageName;
    }

    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    if (connectionsBean == null)
    {
      return pageName;
    }
    // A connection test needs a single connect descriptor. When it is empty, a MESSAGE_EMPTY_VALUE
    // error formatted with the column label is raised.
    if (connectionsBean.getSingleDescriptor() == null || "".equals(connectionsBean.getSingleDescriptor()))
    {
      ResourceBundle replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
      ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      String columnName = replayBundle.getString("CONNECT_DESCRIPTOR");
      String messageFormat = workloadBundle.getString("MESSAGE_EMPTY_VALUE");
      Object[] arguments = new Object[] {columnName};
      // The error is keyed by the localized column name.
      errors.put(columnName, MessageFormat.format(messageFormat, arguments));
      setValidationError(request, errors);
      return pageName;
    }
    // testConnection leaves its result in the info or errors request attribute. The handler
    // removes the attribute, drops titleText and sets the message again under the matching type.
    if (connectionsBean.testConnection(pageInfo))
    {
      @SuppressWarnings("unchecked")
      Hashtable<String, String> messages = (Hashtable<String, String>)request.getAttribute("info");
      if (messages != null)
      {
        // The attribute is removed before setMessage so the message is stored again without its
        // title.
        request.removeAttribute("info");
        messages.remove("titleText");
        setMessage(request, "info", messages);
      }
    } else
    {
      @SuppressWarnings("unchecked")
      Hashtable<String, String> messages = (Hashtable<String, String>)request.getAttribute("errors");
      if (messages != null)
      {
        // A failed test is handled the same way through the errors attribute.
        request.removeAttribute("errors");
        messages.remove("titleText");
        setMessage(request, "error", messages);
      }
    }

    return pageName;
  }

  /**
   * Queries the diverging statements of the replay. They are grouped when a
   * group-by is requested and the matching filter is empty.
   *
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleQueryDivergenceDetails(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    String pageName = null;
    if (errors == null || errors.isEmpty())
    {
      TableUIDataSource bean = null;
      try
      {
        boolean useGrouping = true;
        String groupBy = request.getParameter("divergenceGroupBy");
        // Grouping starts on for any group-by other than empty or none. The filter checks below
        // can turn it off, and group-by values not listed keep it on.
        useGrouping = groupBy != null && groupBy.length() > 0 && !"none".equals(groupBy);

        // A non-empty filter on the grouped column turns grouping off. For example, groupBy=sqlId
        // with a SQL id filter gives the flat table, and an empty filter keeps the groups.
        if (useGrouping)
        {
          // Each group-by value is paired with its filter parameter.
          if ("errorObserved".equals(groupBy))
          {
            String filter = request.getParameter("divergenceFilterByErrorObserved");
            useGrouping = filter == null || filter.length() == 0;
          } else if ("sqlId".equals(groupBy))
          {
            String filter = request.getParameter("divergenceFilterBySqlId");
            useGrouping = filter == null || filter.length() == 0;
          } else if ("session".equals(groupBy))
          {
            String filter = request.getParameter("divergenceFilterBySessionId");
            useGrouping = filter == null || filter.length() == 0;
            // For session grouping, the or-assignment keeps grouping on when either the session id
            // or the serial number filter is empty.
            filter = request.getParameter("divergenceFilterBySessionSerialNum");
            // Grouping turns off only when both session filters are set.
            useGrouping |= filter == null || filter.length() == 0;
          } else if ("service".equals(groupBy))
          {
            String filter = request.getParameter("divergenceFilterByService");
            useGrouping = filter == null || filter.length() == 0;
          } else if ("module".equals(groupBy))
          {
            String filter = request.getParameter("divergenceFilterByModule");
            useGrouping = filter == null || filter.length() == 0;
          } else if ("action".equals(groupBy))
          {
            String filter = request.getParameter("divergenceFilterByAction");
            useGrouping = filter == null || filter.length() == 0;
          }
        }

        // The chosen data source is reset, bound from the request's filter fields and populated.
        if (useGrouping)
        {
          GroupedReplayDivergenceUIDataSource groupedDivergers =
            getGroupedReplayDivergenceBean(pageInfo);
          bean = groupedDivergers;
          // reset comes before binding so the filters bound next apply to a fresh query.
          groupedDivergers.reset();
          BeanUtils.setPropertiesFromRequest(
            groupedDivergers, request, errors);
          groupedDivergers.populate(pageInfo);
        } else
        {
          ReplayDivergingStatementsUIDataSource nonGroupedDivergers =
            getReplayDivergingStatementsBean(pageInfo);
          bean = nonGroupedDivergers;
          nonGroupedDivergers.reset();
          BeanUtils.setPropertiesFromRequest(
            nonGroupedDivergers, request, errors);
          nonGroupedDivergers.populate(pageInfo);
        }
      } catch (SQLException sqlx)
      {
        errors.put("mainText", sqlx.getMessage());
        setMessage(request, "error", errors);
      } finally
      {
        // The divergence details page is returned even after a SQL error. When form binding
        // failed, pageName stays null.
        pageName = "/database/workload/replayDivergenceDetails";
      }
    }

    return pageName;
  }

  /**
   * Populates the selected diverging statement and sets the request
   * attributes used to open its popup window.
   *
   * @param pageInfo PageInfo
   * @throws ServletException
   * @throws IOException
   */
  protected String handleViewDivergingStatement(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    String pageName = request.getParameter("pageName");
    if (errors == null || errors.isEmpty())
    {
      try
      {
        // The three values identify the statement in the divergence cache.
        int replayId = Integer.valueOf(request.getParameter("replayId"));
        String streamId = request.getParameter("streamId");
        int callCounter = Integer.valueOf(request.getParameter("callCounter"));
        ReplayDivergingStatement diverger =
          _getDivergingStatement(pageInfo, replayId, streamId, callCounter);
        // The cached statement is populated from the database before the popup opens.
        diverger.populate(pageInfo);
        HashMap<String, String> props = new HashMap<String, String>();
        props.put("event", "callback");
        props.put("callback", "viewDivergingStatement");
        props.put("pageName", "/database/workload/replayDivergingStatement");
        // The popup URL uses a callback event with pageName set to the statement popup, so
        // handleCallback loads the statement from the cache. target, type and the key parameters
        // are copied from the request.
        request.setAttribute("popUpUrl",
          ParamUtil.appendParams(ParamUtil.appendParams(
            request.getContextPath() + getReplayHomeURL(),
            "target,type,replayId,streamId,callCounter", request),
            props));
        props.clear();
        props.put("replayId", Integer.toString(diverger.getReplayId()));
        props.put("streamId", diverger.getStreamId());
        props.put("callCounter", Integer.toString(diverger.getCallCounter()));

        // The window name is derived from replayId, streamId and callCounter, so one statement
        // maps to one window name.
        request.setAttribute("popUpWindow",
          ReplayDivergingStatement.getDivergingStatementWindowName(props));
        // Window features passed to the page's popup call.
        request.setAttribute("popUpOptions", "height=750,width=750");
      } catch (SQLException sqlx)
      {
        errors.put("mainText", sqlx.getMessage());
        setMessage(request, "error", errors);
      }
    }
    return pageName;
  }

  @SuppressWarnings("unchecked")
  private ReplayDivergingStatement _getDivergingStatement(PageInfo pageInfo,
    int replayId, String streamId, int callCounter)
  {
    // The cache of diverging statements is one map in the compartment, under the key
    // divergingStatement.
    Map<String, ReplayDivergingStatement> divergingStatements =
      (Map<String, ReplayDivergingStatement>)
        getCachedObject(pageInfo, "divergingStatement");
    if (divergingStatements == null)
    {
      // Created lazily as a synchronized map. Later requests reuse it through the compartment.
      divergingStatements = Collections.synchronizedMap(
        new HashMap<String, ReplayDivergingStatement>());
      setCachedObject(pageInfo, "divergingStatement", divergingStatements);
    }
    // The key combines the three values. See _getDivergingStatementKey.
    String divergingStatementKey =
      _getDivergingStatementKey(replayId, streamId, callCounter);
    ReplayDivergingStatement diverger = divergingStatements.get(divergingStatementKey);
    // On a cache miss, the statement is created by the ReplayBean and stored for later popups,
    // show/hide and refresh requests.
    if (diverger == null)
    {
      diverger = ((ReplayBean)getBean(pageInfo)).getDivergingStatement(replayId, streamId, callCounter);
      divergingStatements.put(divergingStatementKey, diverger);
    }
    return diverger;
  }

  private static String _getDivergingStatementKey(
    int replayId, String streamId, int callCounter)
  {
    // MessageFormat formats the ints with the default locale's number format. For example,
    // replayId 1234 appears as 1,234 in an English locale. The keys stay consistent because every
    // lookup builds them the same way.
    return MessageFormat.format(
      "ReplayID:{0},StreamID:{1},CallCounter:{2}", replayId, streamId, callCounter);
  }

  protected String handleLoadVisibleDivergingCalls(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    String pageName = request.getParameter("pageName");
    if (errors == null || errors.isEmpty())
    {
      String source = request.getParameter("source");
      // The source can be the flat statements table or a per-group inner table resolved by
      // getSourceObject.
      TableUIDataSource bean = (TableUIDataSource)getSourceObject(pageInfo, source);
      // Visible calls are loaded only for statement tables. The grouped table type is skipped.
      if (bean instanceof ReplayDivergingStatementsUIDataSource)
      {
        try
        {
          ((ReplayDivergingStatementsUIDataSource)bean).loadVisibleCalls(pageInfo);
        } catch (SQLException sqlx)
        {
          errors.put("mainText", sqlx.getMessage());
          setMessage(request, "error", errors);
        }
      }
    }
    return pageName;
  }

  /**
   * Sets request attributes
   * @param pageInfo PageInfo
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base attributes and the logged-in user name are set before the replay beans, so the
    // pages can read both.
    super.setRequestAttributes(pageInfo);
    super.setLoggedInUserNameInRequest(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // Exposes the cached beans to the pages under fixed attribute names. Each getter creates its
    // bean lazily if it is missing.
    request.setAttribute("defaultBean", getBean(pageInfo));
    request.setAttribute("capturedWorkloadBean", getCapturedWorkloadBean(pageInfo));
    request.setAttribute("replayedWorkloadBean", getReplayedWorkloadBean(pageInfo));
    request.setAttribute("replayInfoConnectionsBean", getReplayInfoConnectionsBean(pageInfo));
    request.setAttribute("replayInfoParametersBean", getReplayInfoParametersBean(pageInfo));

    request.setAttribute("workloadFiltersBean", getWorkloadFiltersBean(pageInfo));
    request.setAttribute("clientConnectionsBean", getClientConnectionsBean(pageInfo));
    request.setAttribute("replayHistoryBean", getReplayHistoryBean(pageInfo));
    request.setAttribute("captureStatisticsComparisonBean", getCaptureStatisticsComparisonBean(pageInfo));
    request.setAttribute("replayStatisticsComparisonBean", getReplayStatisticsComparisonBean(pageInfo));
    request.setAttribute("replayStatisticsDivergenceBean", getReplayStatisticsDivergenceBean(pageInfo));
    request.setAttribute("reportBean", getReportBean(pageInfo));
    // Bundles are wrapped as BundleDataObject for the pages, using the request locale.
    request.setAttribute("defaultBundle", new BundleDataObject(ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale())));
    request.setAttribute("workloadBundle", new BundleDataObject(ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale())));
    request.setAttribute("sdkBundle", new BundleDataObject(ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale())));
    request.setAttribute("DBMsgBundle", new BundleDataObject(ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale())));
    request.setAttribute("DBObjectBundle", new BundleDataObject(ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale())));
    // The same DBObject bundle object is also exposed under a second attribute name.
    request.setAttribute("uixDBObjectBundle", request.getAttribute("DBObjectBundle"));
  }

  // ---------------------- BEAN HELPERS

  protected void resetBean(PageInfo pageInfo)
  {
    // After the base reset, the cached replay beans are dropped so their getters rebuild them. The
    // divergence caches (groupedReplayDivergence, replayDivergingStatements, divergingStatement)
    // are not among the keys cleared here.
    super.resetBean(pageInfo);
    setCachedObject(pageInfo, "capturedWorkloadBean", null);
    setCachedObject(pageInfo, "replayedWorkloadBean", null);
    setCachedObject(pageInfo, "replayInfoConnectionsBean", null);
    setCachedObject(pageInfo, "replayInfoParametersBean", null);
    setCachedObject(pageInfo, "captureWorkloadFiltersBean", null);
    setCachedObject(pageInfo, "replayWorkloadFiltersBean", null);

    setCachedObject(pageInfo, "clientConnectionsBean", null);
    setCachedObject(pageInfo, "replayHistoryBean", null);
    setCachedObject(pageInfo, "captureStatisticsComparisonBean", null);
    setCachedObject(pageInfo, "replayStatisticsComparisonBean", null);
    setCachedObject(pageInfo, "replayStatisticsDivergenceBean", null);
  }

  /**
   * Gets the Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // The ReplayBean is cached under defaultBean, and most other beans are reached through it.
    ReplayBean bean = (ReplayBean)getCachedObject(pageInfo, "defaultBean");
    HttpServletRequest request = pageInfo.getServletRequest();
    // On first use it gets the request locale, the replay bundle and the diagnostic pack flag
    // before initializeBean runs and it is cached.
    if (bean == null)
    {
      bean = new ReplayBean();
      bean.setLocale(request.getLocale());
      bean.setResourceBundle(ResourceBundle.getBundle(ReplayMsg.class.getName(), bean.getLocale()));
      bean.setDiagnosticPackNotAvailable(!CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));
      initializeBean(bean, pageInfo);

      setCachedObject(pageInfo, "defaultBean", bean);
    } else
    {
      // Later calls only refresh the locale from the current request.
      bean.setLocale(request.getLocale());
    }
    return bean;
  }

  protected Object getCapturedWorkloadBean(PageInfo pageInfo)
  {
    // The captured workload bean is owned by the ReplayBean rather than cached separately.
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    if (bean != null)
    {
      return bean.getCapturedWorkloadBean();
    }
    return null;
  }

  protected Object getReplayedWorkloadBean(PageInfo pageInfo)
  {
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    if (bean != null)
    {
      return bean.getReplayedWorkloadBean();
    }
    return null;
  }

  /**
   * Gets the Replay Info Connections Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getReplayInfoConnectionsBean(PageInfo pageInfo)
  {
    // Created lazily and initialized with pageInfo. handleStart and resetBean clear this key so
    // the next call rebuilds it.
    ReplayInfoConnectionsUIDataSource bean = (ReplayInfoConnectionsUIDataSource)getCachedObject(pageInfo, "replayInfoConnectionsBean");

    if (bean == null)
    {
      ReplayInfoConnectionsDataSource dataSource = new ReplayInfoConnectionsDataSource();
      if (dataSource == null)
      {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      bean = new ReplayInfoConnectionsUIDataSource(dataSource);
      // initialize runs once when the bean is created.
      bean.initialize(pageInfo);
      setCachedObject(pageInfo, "replayInfoConnectionsBean", bean);
    }

    return bean;
  }

  /**
   * Gets the Replay Info Parameters Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getReplayInfoParametersBean(PageInfo pageInfo)
  {
    ReplayInfoParametersUIDataSource bean = (ReplayInfoParametersUIDataSource)getCachedObject(pageInfo, "replayInfoParametersBean");

    if (bean == null)
    {
      ReplayInfoParametersDataSource dataSource = new ReplayInfoParametersDataSource();
      if (dataSource == null)
      {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      // A new parameters source starts with default values.
      dataSource.populateDefault(pageInfo);
      bean = new ReplayInfoParametersUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayInfoParametersBean", bean);
    }

    return bean;
  }

  /**
   * Gets the Workload Filters Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getWorkloadFiltersBean(PageInfo pageInfo)
  {
    ReplayBean                 replayBean  = (ReplayBean)getBean(pageInfo);
    WorkloadFiltersUIDataSource filtersBean;
    // There are two cached filter beans, and the ReplayBean's useCaptureFilters flag picks one.
    // Callers set the flag before calling: handlePickedDirectory and the summary page set true,
    // and populateReplayInfoTabs and prepareReplayInfoTabs set false.
    if (replayBean.isUseCaptureFilters())
    {
      // Capture Filters:
      filtersBean = (WorkloadFiltersUIDataSource)getCachedObject(pageInfo, "captureWorkloadFiltersBean");
      if (filtersBean == null)
      {
        WorkloadFiltersDataSource dataSource = new WorkloadFiltersDataSource();
        if (dataSource == null)
        {
          return null;
        }
        dataSource.setLocale(pageInfo.getServletRequest().getLocale());
        filtersBean = new WorkloadFiltersUIDataSource(dataSource);
        setCachedObject(pageInfo, "captureWorkloadFiltersBean", filtersBean);
      }
    } else
    {
      // Replay Filters:
      filtersBean = (WorkloadFiltersUIDataSource)getCachedObject(pageInfo, "replayWorkloadFiltersBean");
      if (filtersBean == null)
      {
        WorkloadFiltersDataSource dataSource = new WorkloadFiltersDataSource();
        if (dataSource == null)
        {
          return null;
        }
        dataSource.setLocale(pageInfo.getServletRequest().getLocale());
        filtersBean = new WorkloadFiltersUIDataSource(dataSource);
        setCachedObject(pageInfo, "replayWorkloadFiltersBean", filtersBean);
      }
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    // The context path is refreshed on each call, whichever filter bean is returned.
    filtersBean.setContextPath(request.getContextPath());
    return filtersBean;
  }

  /**
   * Gets the Client Connections Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getClientConnectionsBean(PageInfo pageInfo)
  {
    // Cached under clientConnectionsBean. postHandlePage and handleRefresh repopulate it for the
    // wait-for-clients page.
    ClientConnectionsUIDataSource bean = (ClientConnectionsUIDataSource)getCachedObject(pageInfo, "clientConnectionsBean");

    if (bean == null)
    {
      ClientConnectionsDataSource dataSource = new ClientConnectionsDataSource();
      if (dataSource == null)
      {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      bean = new ClientConnectionsUIDataSource(dataSource);
      setCachedObject(pageInfo, "clientConnectionsBean", bean);
    }

    return bean;
  }

  /**
   * Gets the Replay History Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getReplayHistoryBean(PageInfo pageInfo)
  {
    // Wraps the ReplayBean's replays data source and caches the wrapper. The context path is
    // refreshed on each call.
    ReplaysUIDataSource historyBean = (ReplaysUIDataSource)getCachedObject(pageInfo, "replayHistoryBean");

    if (historyBean == null)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean == null)
      {
        return null;
      }
      ReplaysDataSource dataSource = replayBean.getReplaysDataSource();
      if (dataSource == null)
      {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      historyBean = new ReplaysUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayHistoryBean", historyBean);
    }
    // The context path is refreshed for links rendered by the table.
    historyBean.setContextPath(pageInfo.getServletRequest().getContextPath());
    return historyBean;
  }

  /**
   * Gets the Capture Statistics Comparison Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getCaptureStatisticsComparisonBean(PageInfo pageInfo)
  {
    // Wraps the ReplayBean's capture statistics comparison data source on first use.
    CaptureStatisticsComparisonUIDataSource statisticsComparisonBean = (CaptureStatisticsComparisonUIDataSource)getCachedObject(pageInfo, "captureStatisticsComparisonBean");

    if (statisticsComparisonBean == null)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean == null)
      {
        return null;
      }
      CaptureStatisticsComparisonDataSource dataSource = replayBean.getCaptureStatisticsComparisonDataSource();
      if (dataSource == null)
      {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      statisticsComparisonBean = new CaptureStatisticsComparisonUIDataSource(dataSource);
      setCachedObject(pageInfo, "captureStatisticsComparisonBean", statisticsComparisonBean);
    }

    return statisticsComparisonBean;
  }

  /**
   * Gets the Replay Statistics Comparison Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getReplayStatisticsComparisonBean(PageInfo pageInfo)
  {
    // Wraps the ReplayBean's replay statistics comparison data source on first use.
    ReplayStatisticsComparisonUIDataSource statisticsComparisonBean = (ReplayStatisticsComparisonUIDataSource)getCachedObject(pageInfo, "replayStatisticsComparisonBean");

    if (statisticsComparisonBean == null)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean == null)
      {
        return null;
      }
      ReplayStatisticsComparisonDataSource dataSource = replayBean.getReplayStatisticsComparisonDataSource();
      if (dataSource == null)
      {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      statisticsComparisonBean = new ReplayStatisticsComparisonUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayStatisticsComparisonBean", statisticsComparisonBean);
    }

    return statisticsComparisonBean;
  }

  /**
   * Gets the Replay Statistics Divergence Bean.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getReplayStatisticsDivergenceBean(PageInfo pageInfo)
  {
    // Wraps the ReplayBean's statistics divergence data source on first use.
    ReplayStatisticsDivergenceUIDataSource statisticsDivergenceBean = (ReplayStatisticsDivergenceUIDataSource)getCachedObject(pageInfo, "replayStatisticsDivergenceBean");

    if (statisticsDivergenceBean == null)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean == null)
      {
        return null;
      }
      ReplayStatisticsDivergenceDataSource dataSource = replayBean.getReplayStatisticsDivergenceDataSource();
      if (dataSource == null)
      {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      statisticsDivergenceBean = new ReplayStatisticsDivergenceUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayStatisticsDivergenceBean", statisticsDivergenceBean);
    }

    return statisticsDivergenceBean;
  }

  /**
   * Gets the Report Bean of replay.
   * @param pageInfo PageInfo
   * @return java.lang.Object
   */
  protected Object getReportBean(PageInfo pageInfo)
  {
    // The report bean is owned by the ReplayBean, so resetting the ReplayBean resets the report
    // too.
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    if (bean != null)
    {
      return bean.getReportBean();
    }
    return null;
  }

  /**
   * Gets the data source of the grouped replay divergence.
   * @param pageInfo PageInfo
   * @return the grouped replay divergence data source.
   */
  protected GroupedReplayDivergenceUIDataSource
    getGroupedReplayDivergenceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getBean(pageInfo);
    // Cached under groupedReplayDivergence, wrapping the ReplayBean's grouped divergence data
    // source.
    GroupedReplayDivergenceUIDataSource groupedDivergers =
      (GroupedReplayDivergenceUIDataSource)getCachedObject(pageInfo, "groupedReplayDivergence");

    // Prepare the grouped_divergence data source.
    if (groupedDivergers == null)
    {
      GroupedReplayDivergenceDataSource dataSource = null;
      if (bean instanceof ReplayBean)
      {
        dataSource = ((ReplayBean)bean).getGroupedReplayDivergenceBean();
      }
      dataSource.setLocale(request.getLocale());
      groupedDivergers = new GroupedReplayDivergenceUIDataSource(dataSource);
      setCachedObject(pageInfo, "groupedReplayDivergence", groupedDivergers);
    }

    // The context path and both base URLs are rebuilt from the current request on every call, so
    // they pick up its target, type and cancelURL.
    groupedDivergers.setContextPath(request.getContextPath());

    // Base URLs used by the table to open a statement and load its visible calls.
    HashMap<String, String> props = new HashMap<String, String>();
    props.put("event", "viewDivergingStatement");
    props.put("pageName", "/database/workload/replayDivergenceDetails");
    // Grouped rows open statements with nested=true.
    props.put(_PARAM_NESTED, Boolean.TRUE.toString());
    groupedDivergers.setDivergingStatementBaseUrl(
      ParamUtil.appendParams(ParamUtil.appendParams(
        request.getContextPath() + getReplayHomeURL(),
          "target,type,cancelURL", request), props));
    // The same map is reused, so the load-calls URL keeps pageName and nested, swaps in the
    // loadVisibleDivergingCalls event and also copies replayId from the request.
    props.put("event", "loadVisibleDivergingCalls");
    groupedDivergers.setLoadVisibleCallsBaseUrl(
      ParamUtil.appendParams(ParamUtil.appendParams(
        request.getContextPath() + getReplayHomeURL(),
          "target,type,cancelURL,replayId", request), props));
    // The ReplayBean is pointed at this table as its current diverging statements source.
    // Whichever of the grouped and flat getters ran last is the one it holds.
    if (bean instanceof ReplayBean)
    {
      ((ReplayBean)bean).setDivergingStatements(groupedDivergers);
    }

    return groupedDivergers;
  }

  protected ReplayDivergingStatementsUIDataSource getReplayDivergingStatementsBean(
    PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getBean(pageInfo);
    // Mirrors getGroupedReplayDivergenceBean for the flat table, cached under
    // replayDivergingStatements and without the nested parameter.
    ReplayDivergingStatementsUIDataSource nonGroupedDivergers =
      (ReplayDivergingStatementsUIDataSource)getCachedObject(pageInfo, "replayDivergingStatements");
    if (nonGroupedDivergers == null)
    {
      ReplayDivergingStatementsDataSource dataSource = null;
      if (bean instanceof ReplayBean)
      {
        dataSource = ((ReplayBean)bean).getReplayDivergingStatementsBean();
      }
      dataSource.setLocale(request.getLocale());
      nonGroupedDivergers = new ReplayDivergingStatementsUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayDivergingStatements", nonGroupedDivergers);
    }
    HashMap<String, String> props = new HashMap<String, String>();
    props.put("event", "viewDivergingStatement");
    props.put("pageName", "/database/workload/replayDivergenceDetails");
    nonGroupedDivergers.setDivergingStatementBaseUrl(
      ParamUtil.appendParams(ParamUtil.appendParams(
        request.getContextPath() + getReplayHomeURL(),
          "target,type,cancelURL", request), props));
    props.put("event", "loadVisibleDivergingCalls");
    nonGroupedDivergers.setLoadVisibleCallsBaseUrl(
      ParamUtil.appendParams(ParamUtil.appendParams(
        request.getContextPath() + getReplayHomeURL(),
          "target,type,cancelURL,replayId", request), props));
    // The flat table becomes the ReplayBean's current diverging statements source.
    if (bean instanceof ReplayBean)
    {
      ((ReplayBean)bean).setDivergingStatements(nonGroupedDivergers);
    }
    return nonGroupedDivergers;
  }

  /**
   * Gets a java bean or data source from request's source parameter.
   * @param pageInfo PageInfo
   * @param source the String
   * @return the Object representing JavaBean or DataSource.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
  {
    // Maps a source name from the request to the bean it names. onSubmitForm, handleGoto,
    // handleSort and handleLoadVisibleDivergingCalls bind or act on the returned object.
    if ("workloadFiltersUIDataSource".equals(source))
    {
      return getWorkloadFiltersBean(pageInfo);
    } else if ("replaysUIDataSource".equals(source))
    {
      return getReplayHistoryBean(pageInfo);
    } else if ("replayInfoConnectionsUIDataSource".equals(source))
    {
      return getReplayInfoConnectionsBean(pageInfo);
    } else if ("replayInfoParametersUIDataSource".equals(source))
    {
      return getReplayInfoParametersBean(pageInfo);
    } else if ("workloadFiltersUIDataSource".equals(source))
    {
      return getWorkloadFiltersBean(pageInfo);
    } else if ("clientConnectionsUIDataSource".equals(source))
    {
      return getClientConnectionsBean(pageInfo);
    } else if ("replayStatisticsComparisonUIDataSource".equals(source))
    {
      return getReplayStatisticsComparisonBean(pageInfo);
    } else if ("groupedDivergenceDetailsTable".equals(source))
    {
      return getGroupedReplayDivergenceBean(pageInfo);
    } else if ("replayDivergingStatementsTable".equals(source))
    {
      return getReplayDivergingStatementsBean(pageInfo);
    } else if (source != null &&
      source.startsWith("divergingStatementsInGroupTable_"))
    {
      ReplayDivergingStatementsUIDataSource innerDataSource = null;
      try
      {
        // Inner group tables are named divergingStatementsInGroupTable_ plus the group row. For
        // example, divergingStatementsInGroupTable_3 resolves to the detail table of grouped row
        // 3.
        int rowIndex = Integer.valueOf(
          source.substring("divergingStatementsInGroupTable_".length()));
        innerDataSource = getGroupedReplayDivergenceBean(pageInfo)
          .getDetailTableUIDataSource(rowIndex);
      } catch (NumberFormatException nfx)
      {
        Hashtable<String, String> errors = new Hashtable<String, String>();
        errors.put("mainText", nfx.getMessage());
        setMessage(pageInfo.getServletRequest(), "error", errors);
      }

      // A non-numeric suffix sets an error message and returns null.
      return innerDataSource;
    }

    // Default is null, but must specifically look for the select schema scenario:
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // Unknown sources resolve to the schema data source on the schema search page, and to null
    // elsewhere.
    if ("/database/workload/searchSchema".equals(pageName))
    {
      ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
      return reportBean.getSchemaDataSource();
    }
    return null;
  }

  /**
   * Caches an object in the compartment.
   * @param pageInfo PageInfo
   * @param key the String
   * @param value the Object.
   */
  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    // The compartment is looked up through the same key on every call, so these two methods share
    // one store across all bean getters.
    String      compartmentKey = getCompartmentKey(pageInfo);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    compartment.put(key, value);
  }

  /**
   * Gets the cached object.
   * @param pageInfo PageInfo
   * @param key String
   * @return the Object associated with key.
   */
  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    // Returns whatever the compartment holds for the key, null when nothing was stored.
    String      compartmentKey = getCompartmentKey(pageInfo);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    return compartment.get(key);
  }


  // --------------------- HELPER METHODS

  /**
   * Validates and handles the submitted wizard page.
   * @param pageInfo PageInfo
   * @param errors the errors found
   */
  private void handlePage(PageInfo pageInfo, Hashtable<String,String> errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // Pages 275, 276 and 277 are processed when leaving them with Next. Other pages pass through
    // unchanged.
    if (DBJobParams.pageNames[275].equals(pageName))
    {
      handlePageInitialOptions(pageInfo, errors);
    } else if (DBJobParams.pageNames[276].equals(pageName))
    {
      handlePageCustomizeOptions(pageInfo, errors);
    } else if (DBJobParams.pageNames[277].equals(pageName))
    {
      handlePagePrepareClients(pageInfo, errors);
    }
  }

  /**
   * Handles going back from the wait for clients page.
   * @param pageInfo PageInfo
   */
  private void onPrevPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // Only leaving the wait-for-clients page (278) needs work.
    if (DBJobParams.pageNames[278].equals(pageName))
    {
      ClientConnectionsUIDataSource clientConnectionsBean =
        (ClientConnectionsUIDataSource)getClientConnectionsBean(pageInfo);
      // With clients already connected, the initialized replay is kept and an info message is
      // given.
      if (clientConnectionsBean.getRowCount() > 0)
      {
        // Clients are already connected:
        ResourceBundle bundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", bundle.getString("NO_PREVIOUS_STEP"));
        setMessage(request, "info", errors);
      } else
      {
        // With no clients, the replay initialized when entering page 278 is stopped and its
        // information deleted by replay name.
        ReplayBean bean = (ReplayBean)getBean(pageInfo);
        try
        {
          // Marks the initial options as updated so returning forward reloads them in
          // handlePageInitialOptions.
          bean.setInitialOptionsUpdated(true);
          // stopReplay, the id lookup and deleteReplayInfo run in this order, and a SQL failure in
          // any of them shows the error.
          ReplayBean.stopReplay(bean.getTargetConnection());
          int replayId = ReplayBean.getReplayIdByName(bean.getTargetConnection(), bean.getReplayName());
          ReplayBean.deleteReplayInfo(bean.getTargetConnection(), replayId);
        } catch (SQLException sqle)
        {
          Hashtable<String,String> errors = new Hashtable<String,String>();
          errors.put("mainText", sqle.getMessage());
          setMessage(request, "error", errors);
        }
      }
    }
  }

  /**
   * Handles the initial options page.
   * @param pageInfo PageInfo
   * @param errors the errors found
   */
  private void handlePageInitialOptions(PageInfo pageInfo, Hashtable<String,String> errors)
  {
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    // Validation errors are shown, but processing below still runs.
    bean.validateInitialOptions(errors);
    if (errors != null && !errors.isEmpty())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      setValidationError(request, errors);
    }
    // The options are reloaded only after they changed. handleStart and onPrevPage set the flag,
    // and the end of this method clears it.
    if (!bean.isInitialOptionsUpdated())
    {
      return;
    }
    ReplayInfoConnectionsUIDataSource connectionsBean =
      (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    // PREVIOUS copies the tabs from an earlier replay chosen by id.
    if ("PREVIOUS".equals(bean.getInitialOptions()))
    {
      // Take the options of a previous replay:
      try
      {
        // A non-numeric previous replay id gives PREVIOUS_REPLAY_NOT_FOUND.
        int replayId = Integer.parseInt(bean.getPreviousReplay());
        populateReplayInfoTabs(pageInfo, replayId);
        // Options taken from a previous replay switch the connect method to SEPARATE_DESCRIPTOR.
        connectionsBean.setConnectMethod("SEPARATE_DESCRIPTOR");
      } catch (NumberFormatException nfe)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
        errors.put("mainText", replayBundle.getString("PREVIOUS_REPLAY_NOT_FOUND"));
      } catch (SQLException sqle)
      {
        errors.put("mainText", sqle.getMessage());
      }
    } else
    {
      // For other choices, SEPARATE_DESCRIPTOR drops back to SINGLE_DESCRIPTOR. Other connect
      // methods are kept.
      if ("SEPARATE_DESCRIPTOR".equals(connectionsBean.getConnectMethod()))
      {
        connectionsBean.setConnectMethod("SINGLE_DESCRIPTOR");
      }
      try
      {
        // Connection rows are read from a temporary replay set up by loadConnectionMappings.
        loadConnectionMappings(pageInfo);
      } catch (SQLException sqle)
      {
        errors.put("mainText", sqle.getMessage());
      }
      ReplayInfoParametersUIDataSource parametersBean =
        (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
      // Parameters go back to their defaults.
      parametersBean.populateDefault(pageInfo);
      // The flag is switched to replay filters before fetching them, so clear empties the replay
      // filter bean rather than the capture one.
      bean.setUseCaptureFilters(false);
      WorkloadFiltersUIDataSource filtersBean =
        (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
      filtersBean.clear();
    }
    // Cleared even when errors were recorded, so the next Next does not reload unless the options
    // change again.
    bean.setInitialOptionsUpdated(false);
  }

  /**
   * Sets the submitted values of the customize options page.
   * @param pageInfo PageInfo
   * @param errors the errors found
   */
  private void onSubmitPageCustomizeOptions(PageInfo pageInfo, Hashtable<String,String> errors)
  {
    ReplayInfoConnectionsUIDataSource connectionsBean =
      (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    ReplayInfoParametersUIDataSource parametersBean =
      (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    // Old connection errors are cleared before binding, so errors from an earlier submit do not
    // remain.
    connectionsBean.clearErrors();
    HttpServletRequest request = pageInfo.getServletRequest();
    BeanUtils.setPropertiesFromRequest(connectionsBean, request, errors);
    BeanUtils.setPropertiesFromRequest(parametersBean, request, errors);
    // Errors stay in the caller's table, and onSubmitForm then skips the base binding.
    if (errors != null && !errors.isEmpty())
    {
      return;
    }
  }

  /**
   * Validates the customize options page.
   * @param pageInfo PageInfo
   * @param errors the errors found
   */
  private void handlePageCustomizeOptions(PageInfo pageInfo, Hashtable<String,String> errors)
  {
    ReplayInfoConnectionsUIDataSource connectionsBean =
      (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    ReplayInfoParametersUIDataSource parametersBean =
      (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    // Both tables are validated into one error table before the errors are shown.
    connectionsBean.validate(pageInfo, errors);
    parametersBean.validate(pageInfo, errors);
    if (errors != null && !errors.isEmpty())
    {
      setValidationError(pageInfo.getServletRequest(), errors);
    }
  }

  /**
   * Initializes and prepares the replay with the chosen parameters.
   * @param pageInfo PageInfo
   * @param errors the errors found
   */
  private void handlePagePrepareClients(PageInfo pageInfo, Hashtable<String,String> errors)
  {
    ReplayInfoParametersUIDataSource parametersBean =
      (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    // Reads the value column (2) of named parameter rows. The scales are parsed as ints and
    // auto-correct as a boolean.
    String synchronization = (String)parametersBean.getDataAt("synchronization", 2);
    int connectTimeScale = Integer.parseInt((String)parametersBean.getDataAt("connect_time_scale", 2));
    int thinkTimeScale = Integer.parseInt((String)parametersBean.getDataAt("think_time_scale", 2));
    boolean thinkTimeAutoCorrect = Boolean.parseBoolean((String)parametersBean.getDataAt("think_time_auto_correct", 2));
    try
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      // Initializes the replay under the bean's replay name from the picked directory, then
      // applies connection mappings, then prepares it with the parameters read above.
      ReplayBean.initializeReplay(bean.getTargetConnection(), bean.getReplayName(), bean.getPickDirectory());
      // Mappings are applied between initialize and prepare. loadConnectionMappings likewise reads
      // connections only after initializing.
      setConnectionMappings(pageInfo);
      // A SQL failure at any step becomes the main error, and handleNext then keeps the user on
      // this page.
      ReplayBean.prepareReplay(bean.getTargetConnection(), synchronization, connectTimeScale, thinkTimeScale,
                               thinkTimeAutoCorrect);
    } catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
    }
  }

  /**
   * Prepares the bean and the request for the given page.
   * @param pageInfo PageInfo
   * @param pageName String
   */
  private void postHandlePage(PageInfo pageInfo, String pageName)
  {
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);

    // The wizard help topic is the default, and some branches override it.
    setHelpTopic("oemdba_consens_db_replay_workload_wizard");
    // Summary page (269): leaves the train, refreshes the replay-running flag and shows the
    // capture filters read-only.
    if (DBJobParams.pageNames[269].equals(pageName))
    {
      // Index -1 marks "not in the wizard", which handleRefresh treats differently from train
      // pages.
      resetPageSequence(pageInfo);
      // Set after the page sequence is reset.
      setPageNameIndex(pageInfo, -1);
      HttpServletRequest request = pageInfo.getServletRequest();
      replayBean.setContextPath(request.getContextPath());
      replayBean.setAddEmptyPickDirectory(true);
      replayBean.setCaptureDetailsMode(false);
      replayBean.setReplayURL(getReplayURL(pageInfo));
      try
      {
        // A SQL failure leaves the previous active flag and shows the error.
        replayBean.setReplayActive(ReplayBean.isReplayRunning(replayBean.getTargetConnection()));
      } catch (SQLException sqle)
      {
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
      // The flag is set before fetching filters, so the capture filter bean is the one made
      // read-only.
      replayBean.setUseCaptureFilters(true);
      WorkloadFiltersUIDataSource filtersBean =
        (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
      // Filters on the summary are read-only.
      filtersBean.setEditable(false);
      setCaptureInfoTabsLinks(pageInfo, pageName, "callback");
      replayBean.setPageTitleId("TITLE_SUMMARY");
      setHelpTopic("oemdba_consens_db_replay_workload_page");
    } else if (DBJobParams.pageNames[270].equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      replayBean.setContextPath(request.getContextPath());
      replayBean.setCaptureDetailsMode(true);
      replayBean.setUseCaptureFilters(true);

      WorkloadFiltersUIDataSource filtersBean =
        (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
      filtersBean.setEditable(false);
      setCaptureInfoTabsLinks(pageInfo, pageName, "callback");

      replayBean.setPageTitleId("TITLE_VIEW_CAPTURE_DETAILS");
      setHelpTopic("oemdba_consens_db_replay_view_workload_page");
    } else if (DBJobParams.pageNames[280].equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      replayBean.setContextPath(request.getContextPath());
      replayBean.setCaptureDetailsMode(false);

      // Replay details (280): statistics and report tabs are shown, the tabs are read-only and tab
      // links are built for callbacks.
      replayBean.setReplayInfoShowStatistics(true);
      replayBean.setReplayInfoShowReport(true);

      // Read-only tabs use a block size of 10 (see prepareReplayInfoTabs).
      prepareReplayInfoTabs(pageInfo, /*editable:*/false);
      setReplayInfoTabsLinks(pageInfo, pageName, "callback");

      replayBean.setPageTitleId("TITLE_VIEW_REPLAY_DETAILS");
      setHelpTopic("oemdba_consens_db_replay_view_workload_replay_page");
    } else if (DBJobParams.pageNames[274].equals(pageName))
    {
      replayBean.setPageTitleId("TITLE_PREREQUISITES");
    } else if (DBJobParams.pageNames[281].equals(pageName))
    {
      replayBean.setDatabaseLinksDest(getDatabaseLinksDest(pageInfo));
      replayBean.setDirectoryObjectsDest(getDirectoryObjectsDest(pageInfo));
      replayBean.setStreamsDest(getStreamsDest(pageInfo));
      replayBean.setPageTitleId("TITLE_EXTERNAL_INTERACTION");
    } else if (DBJobParams.pageNames[275].equals(pageName))
    {
      // Initial options (275) hide statistics and report and show read-only tabs.
      replayBean.setReplayInfoShowStatistics(false);
      replayBean.setReplayInfoShowReport(false);
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(true);
      replayBean.setShowTrainCaptureName(true);

      // Read-only on this page. Page 276 below makes the tabs editable.
      prepareReplayInfoTabs(pageInfo, /*editable:*/false);
      replayBean.setPageTitleId("TITLE_INITIAL_OPTIONS");
    } else if (DBJobParams.pageNames[276].equals(pageName))
    {
      replayBean.setReplayInfoShowStatistics(false);
      replayBean.setReplayInfoShowReport(false);
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(true);
      replayBean.setShowTrainCaptureName(true);
      // Editable tabs use a block size of 25.
      prepareReplayInfoTabs(pageInfo, /*editable:*/true);

      replayBean.setPageTitleId("TITLE_CUSTOMIZE_OPTIONS");
    } else if (DBJobParams.pageNames[278].equals(pageName))
    {
      // Number of clients:
      try
      {
        ClientConnectionsUIDataSource clientConnectionsBean =
          (ClientConnectionsUIDataSource)getClientConnectionsBean(pageInfo);
        // Wait for clients (278): the client list is queried and its row count stored as the
        // number of replay clients.
        clientConnectionsBean.populate(pageInfo);
        replayBean.setNumberOfReplayClients(clientConnectionsBean.getRowCount());
      } catch (SQLException sqle)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(true);
      replayBean.setShowTrainCaptureName(true);
      replayBean.setPageTitleId("TITLE_WAIT_CLIENTS");
    } else if (DBJobParams.pageNames[279].equals(pageName))
    {
      // Number of clients:
      ClientConnectionsUIDataSource clientConnectionsBean =
        (ClientConnectionsUIDataSource)getClientConnectionsBean(pageInfo);
      // Review (279) reuses the client rows already loaded without querying again.
      replayBean.setNumberOfReplayClients(clientConnectionsBean.getRowCount());
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(false);
      replayBean.setShowTrainCaptureName(false);
      replayBean.setPageTitleId("TITLE_REVIEW");
    } else if ("/database/workload/selectSchema".equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // validateUrl may return null, and the page then receives a null returnURL.
      request.setAttribute("returnURL", validateUrl(pageInfo, request.getParameter("returnURL")));
      // In MessageFormat, '' yields one quote and '{' '}' yield literal braces. The result is
      // openWindow(window, 'URL', 'lovWindow', { width:700, height:500 }, true, 'dialog', '');
      // return false; with the schema URL in place of URL.
      request.setAttribute("schemaURL", MessageFormat.format(
          "openWindow(window, ''{0}'', ''lovWindow'', '{' width:700, height:500 '}', true, ''dialog'', ''''); return false;",
          getSchemaURL(pageInfo)));
      replayBean.setPageTitleId("TITLE_SELECT_SCHEMA");
    } else if ("/database/workload/searchSchema".equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ReportBean   reportBean = (ReportBean)getReportBean(pageInfo);
      // Same attributes as in handleGoto and handleSort for the search popup.
      request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.form.schemaName)");
      request.setAttribute("objectBean", reportBean);
    } else if ("/database/workload/replayDivergenceDetails".equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      replayBean.setPageTitleId("TITLE_REPLAY_DIVERGENCE_DETAILS");
      setHelpTopic("oemdba_consens_db_replay_divergence_details_page");
      // The populate divergence job is submitted at most once per session. Its result is kept in
      // the session attribute checked here.
      HttpSession session = request.getSession();
      String jobStatus = (String)session.getAttribute("populateReplayDivergenceSubmitted");
      // The job gets the request's replayId.
      if (jobStatus == null)
      {
        session.setAttribute("populateReplayDivergenceSubmitted",
          ReplayDivergingStatementsDataSource.submitPopulateReplayDivergenceJob(
            pageInfo, request.getParameter("replayId")));
      }
    } else
    {
      // Pages without their own branch, including a null name, show status, database and capture
      // name.
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(true);
      replayBean.setShowTrainCaptureName(true);
    }
  }

  /**
   * Gets the URL for the replay.
   * @param pageInfo PageInfo
   * @return Replay URL.
   */
  private String getReplayURL(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    String             pageName = request.getParameter("pageName");

    // The replay link first builds a cancel URL that returns to the current page through a
    // callback.
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("event", "callback");
    properties.put("pageName", pageName);
    String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
    // Then wraps it in a replay event at the replay home, which handleReplay serves.
    String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
    properties.clear();
    properties.put("event", "replay");
    properties.put("cancelURL", cancelURL);
    baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }

  /**
   * Warns if replay is running.
   * @param pageInfo PageInfo
   */
  private boolean warnIfReplayRunning(PageInfo pageInfo)
  {
    boolean warned = false;
    try
    {
      // Checked before starting a replay. When one runs, the error is set and the user forwarded
      // to the cancel URL.
      if (ReplayBean.isReplayRunning(getEMConnection(pageInfo)))
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable<String,String> errors = new Hashtable<String,String>();
        ResourceBundle resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
        errors.put("mainText", resourceBundle.getString("REPLAY_CURRENTLY_RUNNING"));
        setMessage(request, "error", errors);
        setPageForward(pageInfo, new PageForward(getCancelURL(pageInfo), true));
        warned = true;
      }
    } catch (SQLException sqle)
    {
      // A SQL failure is only logged, and false lets the submit go ahead.
      s_logger.error("ReplayController: warnIfReplayRunning(): ", sqle);
    }

    return warned;
  }

  /**
   * Prepares replay info tabs.
   * @param pageInfo PageInfo
   * @param editable the boolean
   */
  private void prepareReplayInfoTabs(PageInfo pageInfo, boolean editable)
  {
    // Editable tables show 25 rows per block and read-only ones 10.
    int blockSize = editable ?25 :10;

    ReplayInfoConnectionsUIDataSource connectionsBean =
      (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    connectionsBean.setBlockSize(blockSize);
    connectionsBean.setEditable(editable);

    ReplayInfoParametersUIDataSource parametersBean =
      (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    parametersBean.setBlockSize(blockSize);
    parametersBean.setEditable(editable);

    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    // The flag is switched before fetching filters, so editability applies to the replay filter
    // bean.
    replayBean.setUseCaptureFilters(false);

    WorkloadFiltersUIDataSource filtersBean =
      (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
    filtersBean.setEditable(editable);
  }

  /**
   * Populates the replay info tabs.
   * @param pageInfo PageInfo
   * @param replayId the int
   * @throws SQLException
   */
  private void populateReplayInfoTabs(PageInfo pageInfo, int replayId) throws SQLException
  {
    ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
    CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean)getCapturedWorkloadBean(pageInfo);

    // replayId -1 keeps the ids already on the beans and repopulates them. handleMonitor and
    // handleCallback rely on this.
    if (replayId > -1)
    {
      replayedWorkloadBean.setId(replayId);
    }
    // The replayed workload is populated first, because its capture id, user calls and default
    // action feed the other tabs.
    replayedWorkloadBean.populate(pageInfo);

    String captureName = capturedWorkloadBean.getName();
    // When the capture name is missing, the capture summary is loaded from the replay's capture
    // id. A failure there is shown but does not stop the rest.
    if (captureName == null && replayedWorkloadBean.getCaptureId() > 0)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      replayBean.setCaptureId(replayedWorkloadBean.getCaptureId());
      try
      {
        replayBean.populateCaptureSummary(pageInfo);
        captureName = capturedWorkloadBean.getName();
      } catch (SQLException sqle)
      {
        Hashtable<String,String> errors = new Hashtable<String,String>();
        errors.put("mainText", sqle.getMessage());
        setMessage(pageInfo.getServletRequest(), "error", errors);
      }
    }
    // The capture name is copied onto the replayed workload for display.
    if (captureName != null)
    {
      replayedWorkloadBean.setCaptureName(capturedWorkloadBean.getName());
    }
    ReplayStatisticsComparisonUIDataSource statisticsComparisonBean =
      (ReplayStatisticsComparisonUIDataSource)getReplayStatisticsComparisonBean(pageInfo);
    // The comparison needs both workloads, which is why it comes after the capture summary.
    statisticsComparisonBean.initialize(pageInfo, capturedWorkloadBean, replayedWorkloadBean);
    statisticsComparisonBean.populate(pageInfo);

    ReplayStatisticsDivergenceUIDataSource statisticsDivergenceBean =
      (ReplayStatisticsDivergenceUIDataSource)getReplayStatisticsDivergenceBean(pageInfo);
    HashMap<String, String> properties = new HashMap<String, String>();
    // The divergence table gets the replay id and a base URL for queryDivergenceDetails that
    // carries the cancel URL.
    if (replayId > -1)
    {
      statisticsDivergenceBean.setReplayId(replayId);
      properties.put("replayId", Integer.toString(replayId));
    }
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      properties.put("event", "queryDivergenceDetails");
      // getCancelURL falls back to the capture/replay home if the request has no valid cancelURL.
      properties.put("cancelURL", getCancelURL(pageInfo));
      statisticsDivergenceBean.setReplayDivergenceBaseUrl(
        ParamUtil.appendParams(URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties), "target,type", request));
      statisticsDivergenceBean.populate(pageInfo);
      statisticsDivergenceBean.setUserCalls(replayedWorkloadBean.getUserCalls());
    } catch (SQLException sqle)
    {
      // Divergence statistics failures are only logged.
      s_logger.warn(sqle);
    }

    ReplayInfoConnectionsUIDataSource connectionsBean =
      (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    if (replayId > -1)
    {
      connectionsBean.setId(replayId);
    }
    // Connections and parameters are repopulated for the replay id, or for their current ids when
    // it is -1.
    connectionsBean.populate(pageInfo);

    ReplayInfoParametersUIDataSource parametersBean =
      (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    if (replayId > -1)
    {
      parametersBean.setId(replayId);
    }
    parametersBean.populate(pageInfo);

    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    // Switched to the replay filter bean before populating it with REPLAY filters.
    replayBean.setUseCaptureFilters(false);

    WorkloadFiltersUIDataSource filtersBean =
      (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
    if (replayId > -1)
    {
      filtersBean.setId(replayId);
    }
    filtersBean.populate(pageInfo, "REPLAY");

    // The replay's default action, if set, becomes the filter include type, as done for captures
    // in handlePickedDirectory.
    String defaultAction = replayedWorkloadBean.getDefaultAction();
    if (defaultAction != null && !defaultAction.equals(""))
    {
      filtersBean.setIncludeType(defaultAction);
    }
  }

  /**
   * Sets connection mappings for the replay.
   * @param pageInfo PageInfo
   */
  private void setConnectionMappings(PageInfo pageInfo) throws SQLException
  {
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    ReplayInfoConnectionsUIDataSource connectionsBean =
      (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    // setMappings runs before the rows are read. Each row then sends column 0 parsed as an int and
    // column 2 as a string to setConnectionMapping.
    connectionsBean.setMappings();
    int count = connectionsBean.getRowCount();
    // Rows are taken from 0 up to the row count, in order.
    for (int i = 0; i < count; i++)
    {
      ReplayBean.setConnectionMapping(replayBean.getTargetConnection(),
                                      Integer.parseInt((String)connectionsBean.getValueAt(i, 0)),
                                      (String)connectionsBean.getValueAt(i, 2));
    }
  }

  /**
   * Sets the links to replay information.
   * @param pageInfo PageInfo
   * @param pageName the String
   * @param event String
   */
  private void setReplayInfoTabsLinks(PageInfo pageInfo,
                                   String pageName,
                                   String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap <String, String> properties = new HashMap<String, String>();
    properties.put("pageName", pageName);
    properties.put("event", event);
    // Base URL for the tabs, keeping target, type and cancelURL from the request.
    String baseURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type,cancelURL", request);

    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    properties.clear();
    // The five tab links differ only in replayInfoTabsSelectedIndex: 0 statistics, 1 connections,
    // 2 parameters, 3 filters, 4 report.
    properties.put("replayInfoTabsSelectedIndex", "0");
    bean.setReplayInfoStatisticsDest(ParamUtil.appendParams(baseURL, properties));
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "1");
    bean.setReplayInfoConnectionsDest(ParamUtil.appendParams(baseURL, properties));
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "2");
    bean.setReplayInfoParametersDest(ParamUtil.appendParams(baseURL, properties));
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "3");
    bean.setReplayInfoFiltersDest(ParamUtil.appendParams(baseURL, properties));
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "4");
    bean.setReplayInfoReportDest(ParamUtil.appendParams(baseURL, properties));
  }

  /**
   * Gets the destination of the database links.
   * @param pageInfo PageInfo
   * @return java.lang.String
   */
  private String getDatabaseLinksDest(PageInfo pageInfo)
  {
    Map<String, String> props = new HashMap<String, String>();
    props.clear();
    props.put("event", "search");
    props.put("otype", "DATABASE_LINK");
    // Database links are searched with an empty schema name.
    props.put("schemaName", "");
    props.put("pageNum", SitemapConstants.SCHEMA_STR);
    HttpServletRequest request = pageInfo.getServletRequest();
    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/databaseObjectsSearch", props);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }

  /**
   * Gets the destination of the directory objects.
   * @param pageInfo PageInfo
   * @return java.lang.String
   */
  private String getDirectoryObjectsDest(PageInfo pageInfo)
  {
    Map<String, String> props = new HashMap<String, String>();
    props.clear();
    props.put("event", "search");
    props.put("otype", "DIRECTORY_OBJECT");
    props.put("pageNum", SitemapConstants.SCHEMA_STR);
    HttpServletRequest request = pageInfo.getServletRequest();
    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/databaseObjectsSearch", props);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }

  /**
   * Gets the destination of the streams.
   * @param pageInfo PageInfo
   * @return java.lang.String
   */
  private String getStreamsDest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Links to the streams overview for the same target.
    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/streamsOverview", null);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }

  /**
   * Loads the connection mappings.
   * @param pageInfo PageInfo
   * @throws SQLException
   */
  private void loadConnectionMappings(PageInfo pageInfo) throws SQLException
  {
    // Stop current Replay:
    try
    {
      // Any running replay is stopped first. A failure there is ignored.
      ReplayBean.stopReplay(getEMConnection(pageInfo));
    } catch (SQLException sqle)
    {
      // ignore
    }
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    // A temporary replay under the default name is initialized so its connection rows can be read
    // into the connections bean.
    String replayName = replayBean.getDefaultReplayName();
    int    replayId = -1;
    try
    {
      // If initialize or the id lookup fails, replayId stays -1 for the cleanup below and the SQL
      // error reaches the caller.
      ReplayBean.initializeReplay(replayBean.getTargetConnection(), replayName, replayBean.getPickDirectory());
      replayId = ReplayBean.getReplayIdByName(replayBean.getTargetConnection(), replayName);
      connectionsBean.setId(replayId);
      connectionsBean.populate(pageInfo);
    } finally
    {
      try
      {
        // The temporary replay is stopped and deleted whether or not reading succeeded. The rows
        // stay in the connections bean, and cleanup failures are only logged.
        ReplayBean.stopReplay(replayBean.getTargetConnection());
        ReplayBean.deleteReplayInfo(replayBean.getTargetConnection(), replayId);
      } catch (SQLException sqle)
      {
        s_logger.error(sqle);
      }
    }
  }

  /**
   * Displays a confirmation page(s) before allowing the user to import AWR
   * data into the AWR repository.
   * @param pageInfo PageInfo
   * @param reportType the int
   * @throws ServletException
   * @throws IOException
   */
  private String confirmImportAwr(PageInfo pageInfo, int reportType) throws ServletException, IOException
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    // The return URL goes back to the replay details of the current replayed workload.
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), null);
    baseURL = ParamUtil.appendParams(baseURL, "target,type,pageName,cancelURL", request);
    ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
    HashMap <String, String> properties = new HashMap<String, String>();
    properties.put("event", "viewReplayDetails");
    // The id comes from the replayed workload bean, which holds -1 if none was loaded.
    properties.put("replayId", String.valueOf(replayedWorkloadBean.getId()));
    String returnURL = ParamUtil.appendParams(baseURL, properties);
    properties.clear();
    properties.put("reportType", String.valueOf(reportType));
    properties.put("returnURL", returnURL);
    // The forward goes to schema selection with reportType and returnURL, and handleImportAwr
    // consumes both.
    String forwardURL = ParamUtil.appendParams(getSelectSchemaBaseURL(pageInfo), properties);
    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    // The report bean is told which report type needs the import before the confirmation is shown.
    reportBean.updateIfAwrImportIncomplete(reportType);
    request.setAttribute("returnURL", returnURL);
    request.setAttribute("forwardURL", forwardURL);

    return "/database/workload/confirmImportAwr";
  }

  /**
   * Displays a confirmation before exporting AWR data.
   * @param pageInfo PageInfo
   * @param returnURL the String
   * @param forwardURL the String
   * @throws ServletException
   * @throws IOException
   */
  private String confirmExportAwr(PageInfo pageInfo, String returnURL, String forwardURL) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("returnURL", returnURL);
    request.setAttribute("forwardURL", forwardURL);
    return "/database/workload/confirmExportAwr";
  }

  /**
   * Background task that starts the replay. It uses the process bean's connection from
   * handleSubmit and closes it when done.
   */
  private class StartReplayThread extends SimpleProcessThread
  {
    /**
     * Set before processing starts. A null bean still starts the replay but skips the user call
     * import and the id reset.
     */
    private ReplayBean m_replayBean = null;

    public void setReplayBean(ReplayBean replayBean)
    {
      m_replayBean = replayBean;
    }
    /**
      * Starts the replay.
      * @return the error message, or null.
      */
      protected String doRun()
      {
        // With no connection, nothing is started and null is returned, which is reported as
        // success.
        EMConnection conn = getEMConnection();
        if (conn != null)
        {
          // 11.2 and higher: import user call graph data first:
          if (conn.isVersionEqualOrHigher("11.2"))
          {
            importUserCall();
          }
          try
          {
            // Starts the replay on the process connection.
            ReplayBean.startReplay(conn);
            if (m_replayBean != null && m_replayBean.getReplayedWorkloadBean() != null)
            {
              // After starting, the replayed workload id is cleared so handleMonitor follows the
              // active replay id.
              m_replayBean.getReplayedWorkloadBean().setId(-1);
            }
          } catch (SQLException sqle)
          {
            return sqle.getMessage();
          } finally
          {
            // The connection is closed on both success and failure.
            JDBCUtil.close(conn);
          }
          return null;
        }
        return null;
      }

    private void importUserCall()
    {
      // Runs only for capture ids of 1 or more. Failures are logged and the replay start
      // continues.
      if (m_replayBean != null && m_replayBean.getCaptureId() >= 1)
      {
        CallableStatement stmt = null;
        try
        {
          // Calls a PL/SQL block with the capture id as its bind parameter, on the same connection
          // that doRun closes later.
          stmt = getEMConnection().prepareCall("BEGIN dbms_workload_capture.import_uc_graph(?); END;");
          stmt.setInt(1, m_replayBean.getCaptureId());
          stmt.execute();
        } catch (SQLException sqle)
        {
          // Only logged.
          s_logger.warn("Unable to import user call data for capture", sqle);
        } finally
        {
          JDBCUtil.close(stmt);
        }
      }
    }
  }

  /**
   * Background task for handleImportUserCall. It imports through the ReplayBean's statistics
   * comparison data source and closes the process connection.
   */
  private class ImportUserCallThread extends SimpleProcessThread
  {
    private ReplayBean m_replayBean = null;

    public void setReplayBean(ReplayBean replayBean)
    {
      m_replayBean = replayBean;
    }
    /**
      * Imports the user call data.
      * @return the error message, or null.
      */
      protected String doRun()
      {
        // A null bean does nothing and reports success.
        if (m_replayBean != null)
        {
          ReplayStatisticsComparisonDataSource dataSource =
            m_replayBean.getReplayStatisticsComparisonDataSource();
          try
          {
            // A SQL failure's message becomes the process error, which handleRefreshProcessing
            // shows.
            dataSource.importUserCall(getEMConnection());
          } catch (SQLException sqle)
          {
            return sqle.getMessage();
          } finally
          {
            // Closed in finally, so the connection is released on both outcomes.
            JDBCUtil.close(getEMConnection());
          }

          return null;
        } else
        {
          return null;
        }
      }
  }

  /**
   * Background task that builds the replay compare period report for
   * handleProcessReplayCompareReport and stores it on the ReplayBean.
   */
  private class ReplayCompareReportThread extends SimpleProcessThread
  {
    /**
     * Replay id kept as the request string and passed as is to getReplayCompareReport.
     */
    private String m_id;

    ReplayCompareReportThread(String id)
    {
      m_id = id;
    }

    /**
     * Delegates to the base class, where doRun reads the bean back with getBean.
     */
    public void setBean(Object bean)
    {
      super.setBean(bean);
    }

    protected String doRun()
    {
      // The bean set by handleProcessReplayCompareReport. If it is null, nothing runs and success
      // is reported.
      ReplayBean bean = (ReplayBean)getBean();
      if (bean != null)
      {
        try
        {
          // The save option is shown only when the report was fetched.
          bean.setWorkloadReport(ReplayBean.getReplayCompareReport(getEMConnection(), m_id));
          bean.setWorkloadReportSaveRendered(true);
        } catch (SQLException sqle)
        {
          // On failure, the report is cleared and saving hidden, so an earlier report is not shown
          // or saved.
          bean.setWorkloadReport(null);
          bean.setWorkloadReportSaveRendered(false);
          return sqle.getMessage();
        }
      }
      return null;
    }
  }
}
