package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Serves the database instance sitemap pages. It dispatches on the pageNum parameter, sends
 * cluster databases to the RAC sitemap, and redirects when a RAC instance is down.
 */
public class SitemapController extends BaseController
{
  static private String s_enableSGAUrl = "database/instance/sitemap/enableSGA";

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  protected String onDoLoad(PageInfo pageInfo)
  {
    String pageToForward;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String pagenum = request.getParameter("pageNum");
    String choice = request.getParameter("refreshChoice");
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // a software support page request saved in the session takes precedence
    String pagenumFromSes = (String)session.getAttribute("softwareSupportPage");
    // A saved "8" overrides the request's pageNum and is removed right away, so it applies to one
    // load only.
    if (pagenumFromSes != null && "8".equals(pagenumFromSes))
    {
      pagenum = "8";
      session.removeAttribute("softwareSupportPage");

    }

    // Once this default is set, pagenum is never null, so the later pagenum.equals calls are safe.
    if (pagenum == null)
      pagenum = SitemapConstants.HOME_STR;

    session.getServletContext();

    boolean bInstDown = false;

    // on the home page of a single instance, report a cluster target
    // that has been marked for deletion
    if ( ("oracle_database".equals(type) || "osm_instance".equals(type)) &&
          SitemapConstants.HOME_STR.equals(pagenum) &&
          ClusterUtil.isMarkedForDelete(pageInfo) )
    {
      ClusterUtil.serMarkedDelMsg(pageInfo);
    }

    // we check to see if the instanceDown flag is already set
    String instDown = request.getParameter("instDown");
    // Pages render normally if the reload is already marked instDown, the instance is up, or the
    // home page is asked for. Because of short-circuiting, isRacInstanceDown is not called when
    // instDown is "true", and the instDown=true redirect below cannot loop.
    if ((instDown != null && instDown.equals("true")) ||
         !isRacInstanceDown(target,pageInfo) || pagenum.equals(SitemapConstants.HOME_STR))
    {
      // the display of Home is the default
      if (pagenum.equals(SitemapConstants.HOME_STR))
      {
        // log feature usage for the home page
        logFeatureUsageHomePage(pageInfo);

        String rac_database = "rac_database";

        // a cluster database is shown by the RAC sitemap
        if (rac_database.equals(type))
        {
          HashMap props = new HashMap();

          props.put("target",request.getParameter("target"));
          props.put("type",request.getParameter("type"));
          props.put("refreshChoice","");
          props.put("pageNum","1");

          // go to sitemap main page
          props.put("event","doLoad");

          String forwardURL =
            URLUtil.getURL(request.getContextPath()+"/console/rac/racSitemap", props);

          forwardURL = RacTargetUtil.replaceUrl(forwardURL, props);

          setPageForward(pageInfo, new PageForward(forwardURL, true));
          return null;
        }

        // forward to the "Default" page
        pageToForward = getDefaultPage(pageInfo);
      }
      else if (pagenum.equals(SitemapConstants.PERFORMANCE_STR))
      {
        HttpSession sess = request.getSession(true);

        // restore an error bean kept in the session
        ErrorBean errB = getSessErrorBean(request);
        if (errB != null){
          // set the error handling
          setErrorBean(request, errB);

          // drop it from the session unless the page is forwarded
          if (getPageForward(pageInfo) == null)
            rmSessErrorBean(request);
        }

        String errMsg = null;
        // The SGA collection check runs only for live data. The HIST_CUST choice skips it and goes
        // straight to the historical setup below.
        if (isSGAMode(request) && !"HIST_CUST".equals(choice))
        {
          // check whether SGA collection is enabled for this target
          boolean sgaEnabled = false;
          SgaMetricCollectorTarget collector =
              SgaMetricCollectorTarget.getSgaCollector(request, target, type);
          SgaMetricCollectorTarget.SgaStatus sgaStatus = SgaMetricCollectorTarget.getStatus();

          try
          {
            sgaEnabled = sgaStatus.isEnableForTarget(collector, target, type);
          }
          catch (Exception sx)
          {
            // A failure while checking SGA status becomes an error message rather than an
            // exception. Any non-null message switches this target to the SQL data source.
            errMsg = handleSGAMetricException(0, sx, request);
          }

          if (errMsg != null)
          {
            // set bad data source in session to SQL for that target only
            HashMap propMap = new HashMap();
            propMap.put("target", target);
            propMap.put("type", type);
            propMap.put("event", "doLoad");
            propMap.put("datasource", "SQL");
            propMap.put("pageNum", SitemapConstants.PERFORMANCE_STR);

            String newUrl = URLUtil.getURL( request.getContextPath() +
                                            "/console/database/instance/sitemap",
                                            propMap);

            // The session key joins "viewMode", target and target_type with no separator. For
            // example, target "db1" and target_type "oracle_database" give
            // "viewModedb1oracle_database".
            sess.setAttribute("viewMode"+
                request.getParameter("target")+
                request.getParameter("target_type"),
                "SQL");

            // Returning null after setting the forward stops further page handling for this
            // request.
            setPageForward(pageInfo, new PageForward(newUrl, true));
            return null;
          }

          if (!sgaEnabled)
          {
            // show the page that offers to enable SGA collection
            request.setAttribute("SGAEnableURL",
              getChangeSGAModeURL(request.getContextPath(),target,type,0));

            // set the switch to SQL URL

            request.setAttribute("SwitchToSQLURL",
              getChangeSGAModeURL(request.getContextPath(),target,type,6));

            // Both bundles are set only for the enable-SGA page returned just below.
            request.setAttribute(
              "uixDBObjectBundle", new BundleDataObject(
              NLSUtil.getBundle(
              DBObjectMsg.class.getName(), request)));

            request.setAttribute(
              "DBMsgBundle", new BundleDataObject(
              NLSUtil.getBundle(
              DBMsg.class.getName(), request)));

            return s_enableSGAUrl;
          }
        }

        // set up the combo box choices
        setupRefreshChoices(pageInfo);

        SVGController.setShowSVGMsg(pageInfo);

        if ("HIST_CUST".equals(choice))
        {
          BaseWaitsBean hwb = getWaitsBean(pageInfo);

          setupHistBean(hwb, pageInfo);
          BaseWaitsAreaChart chart = hwb.getWaitsChart();

          chart.setSliderAvailable(true);

          // The chart is kept in the session, but the waits bean is placed only on this request.
          session.setAttribute(getWaitsChartBeanName(), chart);

          request.setAttribute(getWaitsBeanName(), hwb);

          HistPerfPageBean hppb = getHistoricalBean(pageInfo);

          NLSUtil.getClientLocale(request);

          hppb.setUseSVG(usingSVG(pageInfo));

          // A slider position set on the chart takes precedence over the waits bean's own time
          // interval.
          if (chart.getSliderLeft() != null)
            _setDetailIntervalFromSlider(chart, hppb);
          else
            hppb.setTimeInterval(hwb.getTimeInterval());

          setupHistPerfPageBean(hppb, pageInfo);

          if (usingSVG(pageInfo))
            setupHistoricalSVGDataSources(pageInfo, hppb);

          request.setAttribute(getHistoricalBeanName(), hppb);

          pageToForward = getHealthHistPage();
        }
        else
        {
          // The em2go app always gets the health page. Other clients get the GIF version unless
          // SVG is in use.
          if(EMServletUtil.isEm2goApp(request))
          {
            pageToForward = getHealthPage();
          }
          else
          {
            if(usingSVG(pageInfo))
            {
              pageToForward =  getHealthPage() ;
            }
            else
            {
              // default is GIF
              pageToForward = getHealthPageGif();
            }
          }
        }
      }
      else if (pagenum.equals(SitemapConstants.AVAILABILITY_STR))
      {
        getInstanceBean(pageInfo);
        ConfigManager.getInstance(pageInfo.getServletContext());
        pageToForward = getAvailabilityPage();
      }
      else if (pagenum.equals(SitemapConstants.SERVER_STR))
      {
        pageToForward = getServerPage();
      }
      else if (pagenum.equals(SitemapConstants.SCHEMA_STR))
      {
        pageToForward = getSchemaPage();
      }
      else if (pagenum.equals(SitemapConstants.DATA_MOVEMENT_STR))
      {
        getInstanceBean(pageInfo);
        ConfigManager.getInstance(pageInfo.getServletContext());
        pageToForward = getDataMovementPage();
      }
      else if (pagenum.equals(SitemapConstants.SOFTWARE_SUPPORT_STR))
      {
        getInstanceBean(pageInfo);
        ConfigManager.getInstance(pageInfo.getServletContext());
        pageToForward = getSoftwareSupportPage();
      }
      else // forward to "Default" page
      {
        pageToForward = getDefaultPage(pageInfo);
      }
    }
    else
    {
      HashMap propMap = new HashMap();

      propMap.put("target",target);
      propMap.put("type",type);
      propMap.put("event","doLoad");
      // page number 1 is default
      if (pagenum.equals("2"))
      {
        propMap.put("pageNum","2");
        propMap.put("refreshChoice", "HIST_CUST");
      }
      else
        propMap.put("pageNum",SitemapConstants.HOME_STR);

      // marks the reload as being for a down instance
      propMap.put("instDown","true");

      String newUrl = URLUtil.getURL( request.getContextPath() +
                                      "/console/database/instance/sitemap",
                                      propMap);

    setPageForward(pageInfo, new PageForward(newUrl, true));
      return null;
    }

    return pageToForward;
  }

  /**
   * Puts the historical charts into the session, choosing which ones by the connected database's
   * version and the selected tab.
   */
  protected void setupHistoricalSVGDataSources(PageInfo pageInfo,HistPerfPageBean hppb )
  {
    // the database version decides which charts are set
    HttpServletRequest request = pageInfo.getServletRequest();

    EMConnection conn = getEMConnection(request);

    HttpSession session = request.getSession(true);

    // The host run-queue chart is stored only when not in standalone mode.
    if (!this.isStandaloneMode(pageInfo))
      session.setAttribute("hostHistoricRunqueueChart",hppb.getHostHistoricRunqueueChart());

    session.setAttribute("waitsHistoricChart", hppb.getHistoricWaitsChart());

    // set the next chart based on version
    if (conn.isVersionEqualOrHigher("11"))
    {
      if (hppb.getOnThroughputTab())
      {
        // sysstats setting
        if (hppb.getRateType() == 0)
          session.setAttribute("sysstatHistoricChart", hppb.getSysstatChart());

        session.setAttribute("sysstatHistoricBlocksChart", hppb.getSysstatBlocksChart());
      }
      else if (hppb.getOnPQTab())
      {
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_PQ_PAR_SESS, hppb.getPQParSessChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_PQ_QC_SLAVES, hppb.getPQQCSlavesChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_PQ_DDL_DML, hppb.getPQDdlDmlChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_PQ_DOWNGRADES, hppb.getPQDowngradesChart());
      }
      else if (hppb.getOnIOTab())
      {
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_IO_LATENCY, hppb.getIOLatencyChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT, hppb.getIOThroughputChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_IO_RATE, hppb.getIORateChart());
      }
      else if (hppb.getOnServicesTab())
      {
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_SERVICES, hppb.getServicesChart());
      }
    }
    else // < 11
    {
      session.setAttribute("sysstatHistoricChart", hppb.getSysstatChart());
      session.setAttribute("sysstatHistoricBlocksChart", hppb.getSysstatBlocksChart());
    }

    // I/O chart from 10.2 on
    if (conn.isVersionEqualOrHigher("10.2"))
      session.setAttribute("ioHistoricChart", hppb.getIOChart());

    // store the page bean in the session under its flex key
    session.setAttribute( hppb.getFlexKey(), hppb);
  }

  /**
   * Warns about the statistics settings when the session holds an off-flag for this target and
   * type. Only whether a flag is present matters, not its value.
   */
  public static void checkStatisticsLevels(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // For example, target "db1" and type "oracle_database" give the key
    // "STAT_LEVEL_OFF@@db1@@oracle_database".
    String keyPart = "@@" + request.getParameter("target") + "@@" + request.getParameter("type");
    Object statLevel = session.getAttribute("STAT_LEVEL_OFF" + keyPart);
    Object timedStats = session.getAttribute("TIMED_STATS_OFF" + keyPart);

    if (statLevel != null || timedStats != null)
    {
      request.setAttribute("showWarning", Boolean.TRUE);

      ArrayList statErrors = new ArrayList();

      // Each fix link carries this URL back to home page 2, so the user returns there after
      // changing the parameter.
      String backLink = LinkingUtil.getHomepageURL(2,
          request.getContextPath(),
          request.getParameter("target"),
          request.getParameter("type"));

      HashMap link;
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

      if (statLevel != null)
      {
        link = new HashMap();
        link.put("statName", rb.getString("SET_STATS_LEVEL_TYP"));
        link.put("statLink", LinkingUtil.getInitParametersParamWithNewValueURL(request.getContextPath(),
                                                                               request.getParameter("target"),
                                                                               request.getParameter("type"),
                                                                               "STATISTICS_LEVEL",
                                                                               "TYPICAL",
                                                                               backLink));

        request.setAttribute("warningText",rb.getString("STATISTICS_LEVEL_BASIC") + "  " + rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
        // statErrors gets one link per flag that is set: the statistics-level link first, then the
        // timed-statistics link.
        statErrors.add(link);
      }

      if (timedStats != null)
      {
        link = new HashMap();
        link.put("statName", rb.getString("SET_TIMED_STATS_TRUE"));
        link.put("statLink", LinkingUtil.getInitParametersParamWithNewValueURL(request.getContextPath(),
                                                                               request.getParameter("target"),
                                                                               request.getParameter("type"),
                                                                               "TIMED_STATISTICS",
                                                                               "TRUE",
                                                                               backLink));

        // If both flags are set, this overwrites the earlier warningText, and the combined text
        // below then replaces both.
        request.setAttribute("warningText",rb.getString("TIMED_STATISTICS_FALSE") + "  " + rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
        statErrors.add(link);
      }

      if (statLevel != null && timedStats != null)
      {
        request.setAttribute("warningText",rb.getString("TS_OFF_SL_BASIC") + "  " + rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
      }

      request.setAttribute("warningData", statErrors);
    }
  }

  protected void render(PageInfo pageInfo)
                 throws IOException, ServletException
  {
    // The page renders before any preload starts, so the preload thread does not delay the
    // response.
    super.render(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");
    String choice = request.getParameter("refreshChoice");

    // Preloading happens only for the live performance page drawn as SVG. Historical views never
    // preload.
    if (SitemapConstants.PERFORMANCE_STR.equals(pagenum) &&
        !"HIST_CUST".equals(choice))
    {
      // after rendering the live performance page, preload its SVG data
      if (usingSVG(pageInfo))
        _spawnPreloadThread(pageInfo);
    }
  }


  /**
   * Switches a table on the instance page between showing all rows and paging from a given row.
   */
  protected void onGoto(PageInfo pageInfo)
            throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Any failure here, such as a non-numeric value, is only logged, and the request carries on.
    try
    {
      String source = request.getParameter("source");

      // An empty or missing source or value leaves the tables unchanged.
      if (source != null && source.equals("") == false)
      {
        String value = request.getParameter("value");
        SimpleTableUIDataSource uiSource = null;

        if (value != null && value.equals("") == false)
        {
          if (source.equals("alertsUIDataSource") == true)
            uiSource = getInstanceBean(pageInfo).getAlertsUIDataSource();
          else if (source.equals("relatedAlertsUIDataSource") == true)
            uiSource = getInstanceBean(pageInfo).getRelatedAlertsUIDataSource();
          else if (source.equals("findingsTableUI") == true)
            uiSource = getInstanceBean(pageInfo).getFindingsTableUI();

          onSwitchShowAll(value,uiSource);
        }
      }
    }
    catch(Exception e)
    {
      s_log.error(e, e);
    }
  }

  /**
   * Shows all rows of the table, or pages it from the given row number.
   */
  private void onSwitchShowAll(String value, SimpleTableUIDataSource uiSource)
  {
    // The value is a 1-based row number. For example, "11" makes index 10 the first visible row,
    // and "all" shows every row starting from index 0.
    int rowIndex = 0;

    if (value.equals("all") == true)
      uiSource.setShowAll("yes");
    else
    {
      // parseInt throws NumberFormatException for non-numeric input. That happens before
      // setShowAll, so the table is left untouched.
      rowIndex = Integer.parseInt(value) - 1;
      uiSource.setShowAll("no");
    }

    uiSource.setIndexOfFirstVisibleRow(rowIndex);
  }


}
