/*
 * Gives the page whose file name is database/metrics/allMetrics its own tree-grid state, data
 * bean, related links, help topic and header; every other page gets only debug traces and the base
 * PageHandler behaviour. For that page, handleEvent builds a grid proxy from the request's event
 * parameters and stores it as the proxy request attribute. prepareData stores an AllMetrics bean
 * as allMetrics, and getPageHeader reads that bean back to get the header. Each override does its
 * own work first and then delegates to the base handler, except getPageHeader, which never
 * delegates and returns null for other pages.
 */
package oracle.sysman.dbTarget.db.emlOverride.metrics;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;

import org.apache.log4j.Category;

/**
 * metrics page controller
 */
public class MetricController extends PageHandler  {
  /**
   * Shared logger; each method checks isDebugEnabled before building its message, so the string
   * concatenation is skipped when debug is off.
   */
  private static final Category m_log
    = Category.getInstance(MetricController.class);

  /**
   * Validates the page by delegating to the base handler.
   * @param pageInfo PageInfo
   * @returns PageForward
   */
  protected PageForward validate(PageInfo pageInfo) throws IOException, ServletException {
    return  super.validate(pageInfo);
  }

  /**
   * Handle events. Create the grid proxy for the all metrics page, put it into request attributes.
   * @param pageInfo PageInfo
   * @returns PageForward
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    String fileName = pageInfo.getFileName();

    if (m_log.isDebugEnabled()) m_log.debug("handleEvent: allMetrics override: " + fileName);

    // Only an exact, case-sensitive match on the all-metrics file name gets a grid proxy; any
    // other page goes straight to the base handler.
    if (fileName.equals("database/metrics/allMetrics"))
      handleAllMetricsEvent(request);

    // The proxy attribute is already on the request when the base handler runs its own event
    // handling.
    return super.handleEvent(pageInfo);
  }

  /**
   * Prepare data. Create the data beans, put them into request attributes.
   * @param pageInfo Parsed URI information for page handling
   * @returns PageForward
   */
  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException {

    HttpServletRequest request = pageInfo.getServletRequest();
    String fileName = pageInfo.getFileName();
    Map prop = pageInfo.getProperties();
    String type = (String) prop.get("type");

    if (m_log.isDebugEnabled()) m_log.debug("prepareData: allMetrics override: " + fileName);

    if (fileName.equals("database/metrics/allMetrics")) {
      // getPageHeader later reads the bean stored here as allMetrics; the related links and help
      // topic are keyed to the all-metrics page.
      request.setAttribute("allMetrics", new AllMetrics(pageInfo));
      addIntegratedRelatedLinks(pageInfo, "ALL_METRICS");
      Help.setHelpTopic(request, "oemtop_cs_all_metrics_page");
    }

    return super.prepareData(pageInfo);
  }


  /**
   * Gets the page header
   * @param pageInfo Parsed URI information
   * @return String The page header
   */
  protected String getPageHeader(PageInfo pageInfo) {
    if (m_log.isDebugEnabled()) m_log.debug("getPageHeader: allMetrics override");
    HttpServletRequest request = pageInfo.getServletRequest();
    String fileName = pageInfo.getFileName();
    String header = null;
    if (fileName.equals("database/metrics/allMetrics")) {
      // Relies on the allMetrics attribute that prepareData stored on this request; the header is
      // also copied into the header request attribute.
      AllMetrics allMetrics = (AllMetrics)(request.getAttribute("allMetrics"));
      header = allMetrics.getHeader();
      request.setAttribute("header", header);
    }
    // Null for any page other than all-metrics, because the base header logic is not called.
    return header;
  }

  /**
   * Maps the event parameter to a ClientStateHGridDataProxy: expand uses state, root and node;
   * focus uses state and root; expandAll and collapseAll pass true or false with state and root;
   * any other or missing event gives a default proxy. Example: event=collapseAll, state=s, root=r
   * builds the proxy with (s, r, false).
   */
  private void handleAllMetricsEvent(HttpServletRequest request) {
    if (m_log.isDebugEnabled()) m_log.debug("handleAllMetricsEvent: allMetrics override");
    String event = request.getParameter("event");
    String state = request.getParameter("state");

    String root = request.getParameter("root");
    String node = request.getParameter("node");

    // Falls back to the _root parameter only when root is absent entirely; an empty root value is
    // kept as it is.
    if (root == null)
      root = request.getParameter("_root");

    HGridDataProxy proxy;
    if ("expand".equals(event))
      proxy = new ClientStateHGridDataProxy(state, root, node);
    else if ("focus".equals(event))
      proxy = new ClientStateHGridDataProxy(state, root);
    else if ("expandAll".equals(event))
      proxy = new ClientStateHGridDataProxy(state, root, true);
    else if ("collapseAll".equals(event)) {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    } else {
      proxy = new ClientStateHGridDataProxy();
    }

    ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
    // Breadcrumbs are turned off on every proxy, the default one included, before it is stored
    // under the proxy attribute.
    request.setAttribute("proxy", proxy);
  }

  /**
   * Only adds a debug trace of the path; the base class handles the whole request.
   */
  public PageForward handleRequest(
                                   String path,
                                   Map properties,
                                   Map queryParams,
                                   ServletContext context,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
    throws IOException, ServletException {

    if (m_log.isDebugEnabled()) m_log.debug("handleRequest: allMetrics override: " + path);

    return super.handleRequest(path,properties,queryParams,context,request,response);

  }


}
