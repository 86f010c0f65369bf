package oracle.sysman.db.rac.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.db.adm.util.FlexController;
import oracle.sysman.db.rac.RacClusterWaitController;
import oracle.sysman.db.rac.RacConsumerActivityController;
import oracle.sysman.db.rac.RacTopActivityController;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.ha.HAUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.RacHistDetailsBean;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.emo.rac.cluster.RacCluster;
import oracle.sysman.emo.rac.perform.ClusterWaitDetails;
import oracle.sysman.emo.rac.perform.ClusterWaitDtlDrill;
import oracle.sysman.emo.rac.perform.RacHealth;
import oracle.sysman.emo.rac.perform.RacHistCCCBean;
import oracle.sysman.emo.rac.perform.RacHistCCCDrillBean;
import oracle.sysman.emo.rac.perform.RacTopActHistDrillBean;
import oracle.sysman.emo.rac.perform.RacTopActivityDrillBean;
import oracle.sysman.emo.rac.perform.bean.wait.RacHistWaitDetails;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivity;

import org.apache.log4j.Category;

/**
 * Controller responsible for outputting XML metadata and data for FlexCharts.
 * The XML written to the response (gzip-encoded) is selected by the "pageId"
 * request parameter, which identifies the type of Flex page in question.
 * The "beanKey" request parameter names the session attribute holding the
 * page's bean.
 *
 * <TABLE BORDER="1" CELLSPACING="0">
 * <TR>
 *   <th align=left colspan="3">Valid Sub-Types</th>
 * </TR>
 * <TR>
 *   <th align=left>pageId</th>
 *   <th align=left>Bean Type</th>
 *   <th align=left>Description</th>
 * </TR>
 * <TR>
 *   <td>racperformancePage</td>
 *   <td>RacDB</td>
 *   <td>metadata/data for the Performance Detail page charts</td>
 * </TR>
 * <TR>
 *   <td>racHostsDetailsPage</td>
 *   <td>RacDB</td>
 *   <td>metadata/data for the Performance detail page Hosts tab drill down charts</td>
 * </TR>
 * <TR>
 *   <td>racWaitDetailsPage</td>
 *   <td>RacDB</td>
 *   <td>metadata/data for the Performance detail page Wait tab charts</td>
 * </TR>
 * <TR>
 *   <td>racThruputDetailsPage</td>
 *   <td>RacDB</td>
 *   <td>metadata/data for the Performance detail page Thruput tab charts</td>
 * </TR>
 * <TR>
 *   <td>racIODetailsPage</td>
 *   <td>RacDB</td>
 *   <td>metadata/data for the Performance detail page IO tab charts</td>
 * </TR>
 * <TR>
 *   <td>CCCDetailsPage</td>
 *   <td>RacHealth</td>
 *   <td>metadata/data for the Cluster Cache Coherency detail page charts</td>
 * </TR>
 * <TR>
 *   <td>racPQDetailsPage</td>
 *   <td>RacDB</td>
 *   <td>metadata/data for the Performance detail page PQ tab charts</td>
 * </TR>
 * <TR>
 *   <td>racTopActivityPage</td>
 *   <td>RacConsumerActivity</td>
 *   <td>data for the Top Activity detail page charts</td>
 * </TR>
 * <TR>
 *   <td>racTopActivityHistoricalPage, racConsumerActivityHistoricalPage</td>
 *   <td>RacHistWaitDetails</td>
 *   <td>data for the historical Top Activity / Consumer Activity charts</td>
 * </TR>
 * <TR>
 *   <td>clusterWaitCCCPage</td>
 *   <td>ClusterWaitDetails</td>
 *   <td>data for the Cluster Wait to CCC detail page charts</td>
 * </TR>
 * <TR>
 *   <td>clusterWaitHistCCCPage</td>
 *   <td>RacHistCCCBean</td>
 *   <td>data for the historical Cluster Wait to CCC detail page charts</td>
 * </TR>
 * <TR>
 *   <td>cccTop3Page</td>
 *   <td>ClusterWaitDetails or RacHistDetailsBean</td>
 *   <td>metadata/data for the CCC top 3 chart, current or historical</td>
 * </TR>
 * <TR>
 *   <td>racConsumerActivityPage</td>
 *   <td>RacConsumerActivity</td>
 *   <td>data for the Consumer Activity detail page charts</td>
 * </TR>
 * <TR>
 *   <td>racTopActivityDrillPage</td>
 *   <td>RacTopActivityDrillBean</td>
 *   <td>metadata/data for the Top Activity drill down page</td>
 * </TR>
 * <TR>
 *   <td>racTopActivityDrillHistPage</td>
 *   <td>RacTopActHistDrillBean</td>
 *   <td>metadata/data for the Top Activity historical drill down page</td>
 * </TR>
 * <TR>
 *   <td>racClusterDrillPage</td>
 *   <td>ClusterWaitDtlDrill</td>
 *   <td>metadata/data for the Cluster Wait drill down page</td>
 * </TR>
 * <TR>
 *   <td>racClusterHistDrillPage</td>
 *   <td>RacHistCCCDrillBean</td>
 *   <td>metadata/data for the historical Cluster Wait drill down page</td>
 * </TR>
 * <TR>
 *   <td>racHistoricalPerfPage</td>
 *   <td>RacHistPerfPageBean</td>
 *   <td>metadata/data for the historical summary charts</td>
 * </TR>
 * <TR>
 *   <td>racHistDetailsPage</td>
 *   <td>RacHistDetailsBean</td>
 *   <td>metadata/data for the historical detail charts</td>
 * </TR>
 * <TR>
 *   <td>clusterPerfPage</td>
 *   <td>RacCluster</td>
 *   <td>data to show Cluster level metrics</td>
 * </TR>
 * <TR>
 *   <td>clusterPerfTilePage</td>
 *   <td>RacCluster</td>
 *   <td>metadata/data for the Cluster level metrics drill down tile chart</td>
 * </TR>
 * <TR>
 *   <td>racPerfDrilldownTilePage</td>
 *   <td>RacDB</td>
 *   <td>metadata/data for the RAC level metrics drill down tile chart</td>
 * </TR>
 * <TR>
 *   <td>racPerfHostDrilldownTilePage</td>
 *   <td>RacDB</td>
 *   <td>metadata/data for the Hosts drill down tile chart</td>
 * </TR>
 * <TR>
 *   <td>CCCDetailsTilePage</td>
 *   <td>RacHealth</td>
 *   <td>metadata/data for the CCC drill down tile chart</td>
 * </TR>
 * <TR>
 *   <td>racTopActivityDrillTilePage</td>
 *   <td>RacTopActivityDrillBean</td>
 *   <td>metadata/data for the Top Activity drill down tile chart</td>
 * </TR>
 * <TR>
 *   <td>racClusterDrillTilePage</td>
 *   <td>ClusterWaitDtlDrill</td>
 *   <td>metadata/data for the Cluster Wait (CCC) drill down tile chart</td>
 * </TR>
 *
 * <TR>
 *   <TH align=left colspan="3">Common Parameters</TH>
 * </TR>
 * <TR>
 *   <td>doMeta</td>
 *   <td>String</td>
 *   <td>if "true", the XML being requested is the metadata</td>
 * </TR>
 * <TR>
 *   <td>doInit</td>
 *   <td>String</td>
 *   <td>racTopActivityPage, racConsumerActivityPage, clusterWaitCCCPage: if "true", the chart data is updated first</td>
 * </TR>
 * <TR>
 *   <td>getLegendMapping</td>
 *   <td>String</td>
 *   <td>racTopActivityPage, racConsumerActivityPage and the historical activity pages:
 *      if "true", outputs the XML required to render tooltip information in the legend</td>
 * </TR>
 * <TR>
 *   <td>lineGraphChartKeys</td>
 *   <td>String</td>
 *   <td>drill down pages: comma separated area chart keys to be populated prior to XML output</td>
 * </TR>
 * <TR>
 *   <td>drillDown</td>
 *   <td>String</td>
 *   <td>racPerfDrilldownTilePage, racHistDetailsPage: key of the chart to be output</td>
 * </TR>
 * </TABLE>
 */
public class RacFlexController extends FlexController
{
    /**
     * This is a shared log category, also used for the per-source population errors.
     */
    public static Category s_log = Category.getInstance("db.rac.util");

    /**
     * Writes the XML chosen by pageId for the session bean named by beanKey. The XML is buffered
     * as UTF-8 and then sent gzip-encoded with no-cache headers. Any failure while building the
     * XML or writing the body is logged and rethrown as a ServletException.
     */
    @Override
    public PageForward handleRequest(String strAction, Map hmErrors, Map actionmetadata,
            ServletContext app, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException
    {
        HttpSession session = request.getSession();

        String beanKey = request.getParameter("beanKey");
        String pageId = request.getParameter("pageId");

        // The bean's class must match the pageId, as in the class table. A mismatch or a missing
        // attribute fails inside the try below and is rethrown as a ServletException.
        DBMonitoringObject mo = (DBMonitoringObject) session.getAttribute(beanKey);
        // Credentials are the servlet context, then the request, then an empty third slot. They
        // are set before any branch calls into the bean.
        Object[] creds = new Object[3];
        creds[0] = app;
        creds[1] = request;
        creds[2] = null;
        if (mo != null)
            mo.setCredentials(creds);

        // buffer for the XML, gzipped into the response afterwards
        ByteArrayOutputStream zout = new ByteArrayOutputStream();
        // This encoding must match the charset declared in the Content-Type header below.
        OutputStreamWriter osw = new OutputStreamWriter(zout, "UTF-8");
        // the output writer that writes non-encoded xml
        PrintWriter xmlOut = new PrintWriter(osw);
        try
        {

            // Exactly one branch runs per request. An unknown or missing pageId writes nothing,
            // and an empty gzip stream is still sent.
            if ("racperformancePage".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                String tabDataOnly = request.getParameter("tabDataOnly");

                String dataSource = request.getParameter("datasource");
                RacDB db = (RacDB) mo;
                // -1 marks the SGA time zone offset as not yet fetched, so the agent is asked at
                // most once per bean. A failed lookup leaves -1, and the next SGA request tries
                // again.
                if ("SGA".equals(dataSource) && db.getSgaTZOffset() == -1)
                {
                    try
                    {
                        String target = db.getTargetName();
                        String type = db.getTargetType();
                        EMDClient eMDClient = HAUtil.getEmdClient(request, app, target, type);
                        String targetTZ = eMDClient.getConfigProperty("agentTZRegion");
                        // The offset in effect now (getTZOffsetNow). An ID that is not recognised
                        // gives GMT, and so an offset of 0 rather than an exception.
                        db.setSgaTZOffset(getTZOffsetNow(targetTZ));
                    }
                    catch (Exception ex)
                    {
                        // the offset stays unset if the agent time zone can't be read
                    }
                }

                // doMeta takes precedence over tabDataOnly. Metadata requests never populate
                // charts.
                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputXMLMetadata());
                }
                else if ("true".equals(tabDataOnly))
                {
                    String performTabCharts = request.getParameter("performTabCharts");

                    // populate all tab charts
                    db.initTabFlexCharts(app, request);
                    xmlOut.print(db.outputTabXML(app, request));
                }
                else
                {
                    String performCharts = request.getParameter("performCharts");
                    // A null result means no performCharts parameter was sent. Null slots are keys
                    // that were not found in the session and are skipped.
                    AreaChartDataSource3[] lineChartSrc = getDataSources(session, performCharts);
                    if (lineChartSrc != null)
                    {
                        for (int i = 0; i < lineChartSrc.length; i++)
                        {
                            try
                            {
                                if (lineChartSrc[i] != null)
                                {
                                    lineChartSrc[i].populate(app, request);
                                }
                            }
                            catch (Exception ex)
                            {
                                // One failing data source aborts the whole request instead of
                                // sending partial chart data.
                                RacTargetUtil.logStackTrace(s_log, "ERROR in RacFlexController.handleRequest(): "
                                        + ex.toString(), ex);
                                throw new ServletException(ex.toString(), ex);
                            }
                        }
                    }

                    // populate all tab charts
                    db.initTabFlexCharts(app, request);

                    xmlOut.print(db.outputXML(app, request));
                }
            }
            else if ("racHistoricalPerfPage".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                String tabDataOnly = request.getParameter("tabDataOnly");
                RacHistPerfPageBean db = (RacHistPerfPageBean) mo;

                String dataSource = request.getParameter("datasource");
                if ("SGA".equals(dataSource) && db.getSgaTZOffset() == -1)
                {
                    try
                    {
                        String target = db.getTargetName();
                        String type = db.getTargetType();
                        EMDClient eMDClient = HAUtil.getEmdClient(request, app, target, type);
                        String targetTZ = eMDClient.getConfigProperty("agentTZRegion");
                        db.setSgaTZOffset(getTZOffsetNow(targetTZ));

                    }
                    catch (Exception ex)
                    {
                        // the offset stays unset if the agent time zone can't be read
                    }
                }

                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputXMLMetadata());
                }
                else if ("true".equals(tabDataOnly))
                {
                    // Historical data is fetched fresh on every data request, whichever output is
                    // chosen.
                    db.doGetData();
                    xmlOut.print(db.outputTabXML(app, request));
                }
                else
                {
                    db.doGetData();
                    xmlOut.print(db.outputXML(app, request));
                }
            }
            else if ("racHostsDetailsPage".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                RacDB db = (RacDB) mo;
                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputHostsDrilDownXMLMetadata());
                }
                else
                {
                    // Area chart sources named in lineGraphChartKeys are filled before the
                    // drill-down XML reads them.
                    populateDrilldownCharts(app, request, session);
                    xmlOut.print(db.outputHostsDrillDownXML(app, request));
                }
            }
            else if ("racWaitDetailsPage".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                String getInstMap = request.getParameter("doInstMap");

                String dataSource = request.getParameter("datasource");
                RacDB db = (RacDB) mo;
                if ("SGA".equals(dataSource) && db.getSgaTZOffset() == -1)
                {
                    try
                    {
                        String target = db.getTargetName();
                        String type = db.getTargetType();
                        EMDClient eMDClient = HAUtil.getEmdClient(request, app, target, type);
                        String targetTZ = eMDClient.getConfigProperty("agentTZRegion");
                        db.setSgaTZOffset(getTZOffsetNow(targetTZ));
                    }
                    catch (Exception ex)
                    {
                        // the offset stays unset if the agent time zone can't be read
                    }
                }

                // The precedence is doMeta, then doInstMap, then chart data. The same tab name has
                // to be passed to the metadata call and the data call.
                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputDrillDownXMLMetadata("WAIT"));
                }
                else if ("true".equals(getInstMap))
                {
                    xmlOut.print(db.outputXMLInstMapping());
                }
                else
                {
                    populateDrilldownCharts(app, request, session);
                    xmlOut.print(db.outputDrillDownXML("WAIT", app, request));
                }
            }
            else if ("racThruputDetailsPage".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                RacDB db = (RacDB) mo;
                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputDrillDownXMLMetadata("THRUPUT"));
                }
                else
                {
                    populateDrilldownCharts(app, request, session);
                    xmlOut.print(db.outputDrillDownXML("THRUPUT", app, request));
                }
            }
            else if ("racIODetailsPage".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                RacDB db = (RacDB) mo;
                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputDrillDownXMLMetadata("IO"));
                }
                else
                {
                    populateDrilldownCharts(app, request, session);
                    xmlOut.print(db.outputDrillDownXML("IO", app, request));
                }
            }
            else if ("racPQDetailsPage".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                RacDB db = (RacDB) mo;
                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputDrillDownXMLMetadata("PQ"));
                }
                else
                {
                    populateDrilldownCharts(app, request, session);
                    xmlOut.print(db.outputDrillDownXML("PQ", app, request));
                }
            }
            else if ("CCCDetailsPage".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                RacHealth db = (RacHealth) mo;
                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputXMLMetadata());
                }
                else
                {
                    populateDrilldownCharts(app, request, session);
                    xmlOut.print(db.outputXML());
                }
            }
            else if ("racTopActivityPage".equals(pageId))
            {
                String doInit = request.getParameter("doInit");
                String doLegendMapping = request.getParameter("getLegendMapping");
                String refChoice = request.getParameter("refreshChoice");
                
                RacConsumerActivity consActivityBean = (RacConsumerActivity) mo;

                // A legend mapping request only writes tooltip XML and never refreshes data.
                if ("true".equals(doLegendMapping))
                {
                    xmlOut.print(consActivityBean.outputLegendMapXML(app, request));
                }
                else
                {
                    // The chart data is refreshed only when doInit is "true" and the refresh
                    // choice is "RT_15". Every other request writes the data the bean already
                    // holds.
                    if ("true".equals(doInit))
                    {
                      if ("RT_15".equals(refChoice)) {
                        RacTopActivityController.updateChartData(app, request, consActivityBean);
                      }
                    }

                    xmlOut.print(consActivityBean.outputXML());
                }
            }
            else if ("racTopActivityHistoricalPage".equals(pageId) || "racConsumerActivityHistoricalPage".equals(pageId))
            {
                String doInit = request.getParameter("doInit");
                String doLegendMapping = request.getParameter("getLegendMapping");
                RacHistWaitDetails consActivityHistBean = (RacHistWaitDetails) mo;

                if ("true".equals(doLegendMapping))
                {
                    xmlOut.print(consActivityHistBean.outputLegendMapXML(app, request));
                }
                else
                {
                    xmlOut.print(consActivityHistBean.outputXML());
                }

            }
            else if ("clusterWaitCCCPage".equals(pageId))
            {
                String doInit = request.getParameter("doInit");
                ClusterWaitDetails cccWaitBean = (ClusterWaitDetails) mo;
                String refChoice = request.getParameter("refreshChoice");

                // As on the Top Activity page, an update needs both doInit and the "RT_15" refresh
                // choice.
                if ("true".equals(doInit))
                {
                  if ("RT_15".equals(refChoice)) {
                    RacClusterWaitController.updateChartData(app, request, cccWaitBean);
                  }
                }

                xmlOut.print(cccWaitBean.outputXML());
            }
            else if ("clusterWaitHistCCCPage".equals(pageId))
            {
                String doInit = request.getParameter("doInit");
                RacHistCCCBean cccHistBean = (RacHistCCCBean) mo;

                xmlOut.print(cccHistBean.outputXML());
            }
            else if ("cccTop3Page".equals(pageId))
            {
                String getMeta = request.getParameter("doMeta");
                String isHistorical = request.getParameter("isHistorical");

                String refChoice = request.getParameter("refreshChoice");

                // The historical details bean is used when isHistorical is "true" or the refresh
                // choice is "HIST_CUST"; a cluster wait page's bean (real-time or historical) gives
                // its three charts.
                if (("true".equals(isHistorical) || "HIST_CUST".equals(refChoice))
                    && mo instanceof RacHistDetailsBean)
                {
                    RacHistDetailsBean cccHistBean = (RacHistDetailsBean) mo;

                    if ("true".equals(getMeta))
                    {
                        xmlOut.print(cccHistBean.outputTop3MetadataXML());
                    }
                    else
                    {
                        xmlOut.print(cccHistBean.outputXML("cccTop3Page"));
                    }
                }
                else if (mo instanceof ClusterWaitDetails)
                {
                    ClusterWaitDetails cccWaitBean = (ClusterWaitDetails) mo;

                    if ("true".equals(getMeta))
                    {
                        xmlOut.print(cccWaitBean.outputTop3MetadataXML());
                    }
                    else
                    {
                        // Only the top-3 chart is refreshed before its XML is written (the
                        // historical page's were read with the page). Metadata requests skip the
                        // refresh.
                        if (!(mo instanceof RacHistCCCBean))
                            RacClusterWaitController.updateChartData(app, request, cccWaitBean, "top3chart");
                        xmlOut.print(cccWaitBean.outputTop3XML());
                    }

                }
                
            }
            else if ("racConsumerActivityPage".equals(pageId))
            {

                String doInit = request.getParameter("doInit");
                String doLegendMapping = request.getParameter("getLegendMapping");
                RacConsumerActivity consActivityBean = (RacConsumerActivity) mo;

                String refChoice = request.getParameter("refreshChoice");

                if ("true".equals(doLegendMapping))
                {
                    xmlOut.print(consActivityBean.outputLegendMapXML(app, request));
                }
                else
                {
                    // Unlike the Top Activity page, this refreshes on doInit for every refresh
                    // choice except "HIST_CUST".
                    if ("true".equals(doInit) && !"HIST_CUST".equals(refChoice))
                    {
                        RacConsumerActivityController.updateChartData(app, request, consActivityBean);
                    }
                    xmlOut.print(consActivityBean.outputXML());
                }

            }
            else if ("racTopActivityDrillPage".equals(pageId))
            {
                RacTopActivityDrillBean topActivityDrill = (RacTopActivityDrillBean) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(topActivityDrill.outputXMLMetadata());
                }
                else
                {
                    xmlOut.print(topActivityDrill.outputXML());
                }
            }
            else if ("racTopActivityDrillHistPage".equals(pageId))
            {
                RacTopActHistDrillBean topActivityHistDrill = (RacTopActHistDrillBean) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(topActivityHistDrill.outputXMLMetadata());
                }
                else
                {
                    xmlOut.print(topActivityHistDrill.outputXML());
                }
            }
            else if ("racClusterDrillPage".equals(pageId))
            {
                ClusterWaitDtlDrill clusterDrill = (ClusterWaitDtlDrill) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(clusterDrill.outputXMLMetadata());
                }
                else
                {
                    xmlOut.print(clusterDrill.outputXML());
                }
            }
            else if ("racClusterHistDrillPage".equals(pageId))
            {
                RacHistCCCDrillBean clusterDrill = (RacHistCCCDrillBean) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(clusterDrill.outputXMLMetadata());
                }
                else
                {
                    xmlOut.print(clusterDrill.outputXML());
                }
            }
            else if ("clusterPerfPage".equals(pageId))
            {
                // Metric charts are initialised on every request to this page, because there is no
                // metadata variant.
                RacCluster cluster = (RacCluster) mo;
                cluster.initMetricCharts(request, app);
                xmlOut.print(cluster.outputXML(request));
            }
            else if ("clusterPerfTilePage".equals(pageId))
            {
                RacCluster cluster = (RacCluster) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(cluster.outputXMLMetadataForTilechart());
                }
                else
                {
                    xmlOut.print(cluster.outputXMLForTilechart());
                }
            }
            else if ("racPerfDrilldownTilePage".equals(pageId))
            {
                // drillDown selects the chart key and is passed through as given, including null.
                String drillDown = request.getParameter("drillDown");
                RacDB db = (RacDB) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputXMLMetadataForTilechart());
                }
                else
                {
                    xmlOut.print(db.outputDrillDownTileChartXML(drillDown, app, request));
                }
            }
            else if ("racPerfHostDrilldownTilePage".equals(pageId))
            {

                RacDB db = (RacDB) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputXMLMetadataForTilechart());
                }
                else
                {
                    xmlOut.print(db.outputHostsDrillDownTileChartXML(app, request));
                }
            }
            else if ("CCCDetailsTilePage".equals(pageId))
            {

                RacHealth db = (RacHealth) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(db.outputXMLMetadataForTilechart());
                }
                else
                {
                    xmlOut.print(db.outputDrillDownTileChartXML());
                }
            }
            else if ("racTopActivityDrillTilePage".equals(pageId))
            {

                RacTopActivityDrillBean topActivityDrill = (RacTopActivityDrillBean) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(topActivityDrill.outputXMLMetadataForTilechart());
                }
                else
                {
                    xmlOut.print(topActivityDrill.outputDrillDownTileChartXML());
                }
            }
            else if ("racClusterDrillTilePage".equals(pageId))
            {

                ClusterWaitDtlDrill clusterDrill = (ClusterWaitDtlDrill) mo;

                String getMeta = request.getParameter("doMeta");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(clusterDrill.outputXMLMetadataForTilechart());
                }
                else
                {
                    xmlOut.print(clusterDrill.outputDrillDownTileChartXML());
                }
            }
            else if ("racHistDetailsPage".equals(pageId))
            {

                RacHistDetailsBean cccHistBean = (RacHistDetailsBean) mo;

                String getMeta = request.getParameter("doMeta");
                // drillDown is passed through as the output key, so a null parameter reaches
                // outputXML as null.
                String drilldown = request.getParameter("drillDown");

                if ("true".equals(getMeta))
                {
                    xmlOut.print(cccHistBean.outputXMLMetadataForTileChart());
                }
                else
                {
                    xmlOut.print(cccHistBean.outputXML(drilldown));
                }
            }
        }
        catch (Exception ex)
        {
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacFlexController.handleRequest(): "
                    + ex.toString(), ex);
            throw new ServletException(ex.toString(), ex);
        }
        finally
        {
            // flush and close writer
            xmlOut.flush();
            // The flush is needed because the OutputStreamWriter buffers characters. Without it
            // the tail of the XML would never reach zout before toByteArray() is read below.
            // Closing the ByteArrayOutputStream underneath has no effect on its contents.
            xmlOut.close();
        }
        // Together with the expired date and no-store, this makes every chart poll fetch fresh XML
        // instead of a cached copy.
        response.setHeader("Cache-Control", "no-store, must-revalidate");
        // A date of 0 is the epoch, so the response is already expired when it arrives.
        response.setDateHeader("Expires", 0);
        response.setHeader("Pragma", "public");
        response.setLocale(request.getLocale());
        // The charset must stay in step with the UTF-8 writer that produced the buffered bytes.
        response.setContentType("application/xml; charset=UTF-8");
        // This header is only correct because the body below is always written through
        // GZIPOutputStream.
        response.setHeader("Content-Encoding", "gzip");
        OutputStream rout = response.getOutputStream();
        // The body is gzipped only after the whole XML is built in memory. A handler that throws
        // therefore leaves the response untouched, and the headers above are never set for a
        // failed request.
        GZIPOutputStream gout = new GZIPOutputStream(rout);
        try
        {
            gout.write(zout.toByteArray());
        }
        catch (Exception ex2)
        {
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacFlexController.handleRequest(): "
                    + ex2.toString(), ex2);
            throw new ServletException(ex2.toString(), ex2);
        }
        finally
        {
            // close() finishes the gzip stream and writes its trailer. Without it the client
            // receives a truncated stream under a gzip Content-Encoding and cannot decode it.
            // close() also closes the response output stream.
            gout.flush();
            gout.close();
        }
        // No forward is returned, because the body has already been written and the output stream
        // closed.
        return null;
    }

    /**
     * Populates the area chart data sources listed in the comma-separated "lineGraphChartKeys"
     * parameter before a drill-down page writes its XML. A missing parameter populates nothing,
     * and the first failing source aborts with a ServletException.
     */
    private void populateDrilldownCharts(ServletContext app, HttpServletRequest request,
            HttpSession session) throws ServletException
    {
        String performCharts = request.getParameter("lineGraphChartKeys");
      AreaChartDataSource3[] lineChartSrc = getDataSources(session, performCharts);

        if (lineChartSrc != null)
        {
          for (int i = 0; i < lineChartSrc.length; i++)
          {
              try
              {
              if (lineChartSrc[i] != null)
              {
                lineChartSrc[i].populate(app, request);
              }
              }
            catch (Exception ex)
            {
                // The message names handleRequest because this is only reached from there.
                RacTargetUtil.logStackTrace(s_log, "ERROR in RacFlexController.handleRequest(): "
                        + ex.toString(), ex);
                throw new ServletException(ex.toString(), ex);
            }
          }
        }
    }
    
    /**
     * Resolves a comma-separated list of session keys to area chart data sources, one slot per
     * token, in the order given. A null list returns null.
     */
    private AreaChartDataSource3[] getDataSources(HttpSession session, String dataSrcKey) throws ServletException
  {
  	if(dataSrcKey == null) return null;
  	
  	// StringTokenizer skips empty tokens, so "a,,b" yields a count of 2 and an array of length 2.
  	StringTokenizer tokenizer = new StringTokenizer(dataSrcKey, ",");
  	int count = tokenizer.countTokens();
  	AreaChartDataSource3[] dataSources = new AreaChartDataSource3[count];
  	
  	for(int i=0; i < count; i++) {
  		String key = tokenizer.nextToken();
      // The lookup uses the URL-encoded key, so sources must be stored in the session under the
      // same encoded name.
      key = URLUtil.encode(key);
  		// look up the data source in the session
  		Object dataSrc = session.getAttribute(key);
  		// A key with no attribute, or with an attribute of another type, leaves its slot null.
  		// Callers skip null slots.
  		if(dataSrc != null && dataSrc instanceof AreaChartDataSource3)
  		{
  		  dataSources[i] = (AreaChartDataSource3) dataSrc;
  		}
  	}
  	
  	return dataSources;
  }
}
