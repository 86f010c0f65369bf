package oracle.sysman.db.rac;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.TopoController;
import oracle.sysman.emSDK.topo.TopoManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.rac.RacBaseWaitsBean;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.emo.smap.SitemapConstants;

import org.apache.log4j.Category;

public class RacSitemapController extends RacBaseController {
  private static Category s_log;

  static {
    s_log = Category.getInstance("db.rac");
  }

  /**
   * Sets the home page URL first, in case the properties page forwards to RacTargets.
   */
  protected String handleViewProperties(PageInfo pageInfo) {
    // setup the home page in case the racDBProperties page is forwarding to RacTargets
    setHomePageURL(pageInfo);
    RacDB racDb = (RacDB) getDatabaseBean(pageInfo);
    getMasterAgent(pageInfo, racDb);
    return "/rac/racDBProperties";
  }

  public String getIsqlplusLaunchPage() {
    return "/database/instance/sitemap/isqlplusLaunch";
  }

  public String getIsqlplusConfPage() {
    return "/database/instance/sitemap/isqlplusConf";
  }

  /**
   * Returns a fragment starting with "&", meant to be appended to an existing query string. It is
   * empty unless both target and type are present, and the instance version is added only in
   * standalone mode.
   */
  private String getTargetInfoForLink(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetInfo = "";
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null && type != null) {
      targetInfo = "&target=" + URLUtil.encode(target) + "&type=" + URLUtil.encode(type);
    }
    if (isStandaloneMode(pageInfo)) {
      String version = request.getParameter("instanceVersion");
      if (version != null && !version.equals("")) {
        return targetInfo + "&instanceVersion=" + version;
      }
      return targetInfo;
    } else {
      return targetInfo;
    }
  }

  /**
   * getSession(true) creates a session if there is none. Only the exact value "dbStandalone"
   * counts.
   */
  private boolean isStandaloneMode(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String mode = (String) session.getAttribute("db.adm.ConsoleMode");
    if (mode != null && mode.equals("dbStandalone")) {
      return true;
    }
    return false;
  }

  /**
   * Returns null because the response is the forward to the performance details page in customize
   * drill-down.
   */
  protected String onCustomize(PageInfo pageInfo) {
    pageInfo.getServletRequest();
    String forwardURL = "/em/console/rac/racPerfDetails";
    RacDB racDb = (RacDB) getDatabaseBean(pageInfo);
    String target = racDb.getTargetName();
    String type = racDb.getTargetType();
    HashMap props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    props.put("drillDown", "customize");
    forwardURL = URLUtil.getURL(forwardURL, props);
    setPageForward(pageInfo, new PageForward(forwardURL, true));
    return null;
  }

  protected String getCompartmentKey(PageInfo pageInfo) {
    return getShareableCompartmentKey(pageInfo);
  }

  private void setDbmsJobsStatusWarning(PageInfo pageInfo, String targetName, String targetType,
      boolean readiness) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    if (!readiness) {
      request.setAttribute("dbmsJobNotReady", "true");
      String msgType = "warning";
      String msgTitle = racrb.getString("STATUS_NOT_READY_WARNING_TITLE");
      String msgText = racrb.getString("STATUS_NOT_READY_WARNING");
      setMessage(request, msgType, msgTitle, msgText, "DBMSJOB");
    }
  }

  /**
   * Sets needConfigure to "false" first, so the attribute is always present even when a check
   * returns early. Any exception is only logged, so the page still renders.
   */
  private void checkConfigure(PageInfo pageInfo, RacChartDataSource dds, RacDB racDb) {
    try {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("needConfigure", "false");

      // check whether the configuration of database in repository is right or not:
      // the instance number from database should be same with the instance number from repository
      long tt = System.currentTimeMillis();

      int instNumFromDB = dds.getTotalInsts(null);
      // A database that reports zero instances is not checked and is never flagged as
      // misconfigured.
      if (instNumFromDB == 0) {
        return;
      }

      // if racDB is service centric, no need to check the instances
      if (racDb.isServiceCentric()) {
        return;
      }

      Vector instsFromRep = ClusterUtil.getMembers(pageInfo, racDb.getTargetName(), racDb
          .getTargetType());

      // now check the instances from db and from repository, find out the unexpected instances
      if (instsFromRep == null || instsFromRep.size() != instNumFromDB) {
        if (instsFromRep != null) {
          s_log.info("** RAC DB " + racDb.getTargetName() + " is misconfigured."
              + "Instance number from database is " + instNumFromDB
              + "Instance number from repository is " + instsFromRep.size());
        } else {
          s_log.info("** RAC DB " + racDb.getTargetName() + " is misconfigured."
              + "Instance number from database is " + instNumFromDB
              + "Couldn't get Instance number from repository");
        }
        setConfigureStatus(pageInfo, racDb.getTargetName(), racDb.getTargetType(), true);
      } else {
        if (instsFromRep != null && instsFromRep.size() == instNumFromDB) {
          Hashtable instTableFromDB = null;
          if (dds != null && dds.getInstsInfo() != null) {
            instTableFromDB = dds.getInstsInfo().getInstNameTable();
          }
          if (instTableFromDB != null) {
            if (instTableFromDB.size() == instsFromRep.size()) {
              for (int i = 0; i < instsFromRep.size(); i++) {
                String inst = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(),
                    pageInfo.getServletRequest(), (String) instsFromRep.get(i), "oracle_database");
                // With equal counts, each repository member is mapped to its instance name and
                // looked up among the database's instance names. A member that maps to null is
                // skipped. Every missing name logs a line and sets the warning again.
                if (inst != null && !instTableFromDB.containsValue(inst)) {
                  s_log.info("** RAC DB " + racDb.getTargetName() + " is misconfigured."
                      + "Instance number from database and "
                      + "instance number from repository is the same and is " + instNumFromDB
                      + " Instance " + inst + " from " + instsFromRep.get(i) + " is not in DB");
                  setConfigureStatus(pageInfo, racDb.getTargetName(), racDb.getTargetType(), true);
                }
              }
            }
          }
        }
      }

      s_log.info("Detecting the configuration information takes:" + (System.currentTimeMillis() - tt));
    } catch (Exception e) {
      RacTargetUtil.logStackTrace(s_log, "Exception in RacSitemapController.checkConfigure: "
          + e.toString(), e);
    }
  }

  private void setConfigureStatus(PageInfo pageInfo, String targetName, String targetType,
      boolean needConfigure) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    // Only true has an effect; false leaves needConfigure and the messages as they were.
    if (needConfigure) {
      request.setAttribute("needConfigure", "true");
      String msgType = "warning";
      String msgTitle = racrb.getString("CONFIG_TITLE");
      String msgText = racrb.getString("CONFIG_MSG");
      Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
      // The CONFIG_LINK text is the key in both msgBox and msgUrls, so the two tables must use the
      // same string for the link to resolve. The return URL brings the user back to this sitemap
      // with the current query string.
      errors.put(racrb.getString("CONFIG_LINK"), "");
      request.setAttribute("msgBox", errors);

      Hashtable errUrls = new Hashtable();
      Hashtable params = new Hashtable();
      params.put("target", targetName);
      params.put("type", targetType);
      params.put("mode", "edit");
      params.put("returnUrl", "rac/racSitemap?" + request.getQueryString());

      errUrls.put(racrb.getString("CONFIG_LINK"), URLUtil.getURL(request.getContextPath()
          + "/console/database/config", params));
      request.setAttribute("msgUrls", errUrls);
    }
  }

  public void refreshGraph(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacDB racDb = (RacDB) getDatabaseBean(pageInfo);

    String topoPageType = "clusterDBTopoPageType";
    // Note: checkbox button submit value "on" by default
    String contentChoice = request.getParameter("contentChoice");
    // An absent parameter leaves the stored choice unchanged. "on" means checked; any other value
    // is true only if it equals "true", ignoring case.
    if (contentChoice != null) {
      if (contentChoice.equals("on")) {
        racDb.setContentChoice(Boolean.TRUE);
      } else {
        racDb.setContentChoice(new Boolean(contentChoice));
      }
    }
    // Note: checkbox button submit value "on" by default
    String excludeHosts = request.getParameter("excludeHosts");
    if (excludeHosts != null) {
      if (excludeHosts.equals("on")) {
        racDb.setExcludeHosts(Boolean.TRUE);
      } else {
        racDb.setExcludeHosts(new Boolean(excludeHosts));
      }
    }

    TopoManager topoManager = TopoManager.getInstance(pageInfo.getServletContext());
    TopoController tc = topoManager.getTopoController(topoPageType);

    Map keyParams = new HashMap();
    keyParams.put("target", racDb.getTargetName());
    keyParams.put("type", racDb.getTargetType());
    keyParams.put("topoPageType", topoPageType);
    String graphID = topoManager.getGraphIDFromKeyParam(request, keyParams);
    if (tc != null) {
      Graph currentGraph = tc.getGraph(request, graphID, false);
      try {
        if (currentGraph != null) {
          // Destroy then init rebuilds the graph so the new content choice and host exclusion take
          // effect. Failures are printed only, and the request continues.
          currentGraph.destroy(request);
          // update content choice to current graph
          currentGraph.init(request);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  protected UINode getSummaryUINode(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    RacDB racDb = (RacDB) getDatabaseBean(pageInfo);
    String targetName = racDb.getTargetName();
    String targetType = racDb.getTargetType();

    Hashtable params = new Hashtable();
    params.put("target", targetName);
    params.put("type", targetType);
    params.put("event", "doLoad");
    params.put("pageNum", SitemapConstants.HOME_STR);
    String refreshDest = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap",
        params);
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

    // Children are added as label and row pairs in this order; the order sets the on-screen
    // layout.
    LabeledFieldLayoutBean lfLayout = new LabeledFieldLayoutBean();
    // STATUS ---
    StyledTextBean statusText = new StyledTextBean(rb.getString("CURRENT_STATUS"),
        "OraInstructionText");
    RowLayoutBean statusRow = RacTargetUtil.getOneRow(request, targetName, targetType, racDb
        .getTrafficStatusStr(), refreshDest);
    lfLayout.addIndexedChild(statusText);
    lfLayout.addIndexedChild(statusRow);
    // MEMBERS ---
    StyledTextBean instancesText = new StyledTextBean(rb.getString("UP_INSTANCES"),
        "OraInstructionText");
    RowLayoutBean instancesRow = RacTargetUtil.getMembersRow(pageInfo, targetName, targetType,
        refreshDest, racDb.getTotalInstanceCount(), racDb.getUpInstCount(),
        racDb.getDownInstCount(), racDb.getErrorInstCount(), racDb.getUnreachableInstCount(),
        racDb.getBlackoutInstCount(), racDb.getAgentDownInstCount(), racDb.getUnknownInstCount());
    lfLayout.addIndexedChild(instancesText);
    lfLayout.addIndexedChild(instancesRow);
    // CLUSTER ---
    StyledTextBean clusterText = new StyledTextBean(rb.getString("CLUSTER_TYPE"),
        "OraInstructionText");
    String clusterUrl = racDb.getClusterDest();
    HashMap props = new HashMap();
    // The cluster link is rewritten to open page 5 of the cluster pages.
    props.put("pageNum", "5");
    clusterUrl = RacTargetUtil.replaceUrl(clusterUrl, props);
    RowLayoutBean clusterRow = RacTargetUtil.getOneRow(request, racDb.getClusterName(), "cluster",
        racDb.getClusterName(), clusterUrl);
    lfLayout.addIndexedChild(clusterText);
    lfLayout.addIndexedChild(clusterRow);
    // ALERTS ---
    int critAlerts = racDb.getRacAlertsDataSource().getSeverityCount(25);
    // getAlertsRow takes the count for 20 before the count for 25, the reverse of the order they
    // are read in.
    int warnAlerts = racDb.getRacAlertsDataSource().getSeverityCount(20);
    StyledTextBean alertsText = new StyledTextBean(rb.getString("NUM_OF_ALERTS"),
        "OraInstructionText");
    RowLayoutBean alertsRow = RacTargetUtil.getAlertsRow(request, targetName, targetType,
        warnAlerts, critAlerts);
    lfLayout.addIndexedChild(alertsText);
    lfLayout.addIndexedChild(alertsRow);
    return lfLayout;

  }

  /**
   * The request parameter wins over the request attribute. With type "rac_database" and target
   * "db1" the name is "rac_database:db1:" plus the default bean name. If either value is missing,
   * only the default bean name is used.
   */
  protected String getCacheName(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    String target = request.getParameter("target");
    if (target == null) {
      target = (String) request.getAttribute("target");
    }

    String type = request.getParameter("type");
    if (type == null) {
      type = (String) request.getAttribute("type");
    }
    if (target != null && type != null) {
      return type + ":" + target + ":" + getDefaultBeanName(pageInfo);
    } else {
      return getDefaultBeanName(pageInfo);
    }
  }

  /**
   * The bean is built once and cached. SVG use is set again on every call so it follows the
   * current request.
   */
  protected RacHistPerfPageBean getHistoricalBean(PageInfo pageInfo) {
    RacHistPerfPageBean bean = (RacHistPerfPageBean) getCachedObject(pageInfo,
        getHistoricalBeanName());
    if (bean == null) {
      try {
        bean = (RacHistPerfPageBean) (RacHistPerfPageBean.class).newInstance();
        setBeanProperties(pageInfo, bean);
        bean.setUseSVG(usingSVG(pageInfo));
        //       History data for standalone mode comes from the database
        bean.setRepositoryMode(!isStandaloneMode(pageInfo));
        bean.init(getEMConnection(pageInfo));
        bean.setRacDBBean((RacDB) getDatabaseBean(pageInfo));
        RacDB racBean = (RacDB) getDatabaseBean(pageInfo);
        setupPerfPagePrefs(pageInfo, racBean);
        bean.setTabSelection(racBean.getTabSelection());
        // The rate type is copied only for the throughput and IO tabs.
        if (bean.getOnThroughputTab() || bean.getOnIOTab()) {
          bean.setRateType(racBean.getRateType());
        }
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo
            .getServletContext(), ConnectionService.class.getName());
        bean.setConnectionService(connSrv);
        setCachedObject(pageInfo, getHistoricalBeanName(), bean);
      } catch (Exception e) {
        s_log.error(e, e);
      }
    }
    bean.setUseSVG(usingSVG(pageInfo));
    return bean;
  }

  /**
   * Built once and cached, so the locale comes from the request that first created the bean.
   */
  protected RacBaseWaitsBean getWaitsBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacBaseWaitsBean bean = (RacBaseWaitsBean) getCachedObject(pageInfo, getWaitsBeanName());
    if (bean == null) {
      try {
        bean = (RacBaseWaitsBean) (RacBaseWaitsBean.class).newInstance();
        // The locale is set before setBeanProperties and init so both see it.
        bean.setLocale(NLSUtil.getClientLocale(request));
        setBeanProperties(pageInfo, bean);
        bean.setDefaultTimeRange(5, 7);
        bean.init(getEMConnection(pageInfo));
        setCachedObject(pageInfo, getWaitsBeanName(), bean);
      } catch (Exception e) {
        s_log.error(e, e);
      }
    }
    return bean;
  }

  //  rac specific
  private void setupHistPerfPageBean(PageInfo pageInfo, RacHistPerfPageBean historicalBean,
      RacDB racBean) {
    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      historicalBean.setPageInfo(pageInfo);
      // validate the repository first
      historicalBean.validateTimeInterval();
      // check to see if there are at least 3 snapshots in the current interval
      if (historicalBean.getInstance()
          .getSnapshotTimestamps(historicalBean.getTimeInterval().getInterval()).length < 3) {
        historicalBean.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }
      // re-sync tab selection between rac tab bean and historical bean
      historicalBean.setTabSelection(racBean.getTabSelection());
      // Note: This method needs to be invoked before doGetData since
      //       it will first derive specific rateType from rac bean,
      //       then apply into historical chart below.
      setHistoricalRateType(pageInfo, historicalBean);

      // get historical data
      historicalBean.doGetData();

    } catch (SQLException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("DB_ERROR") + " ("
          + e.getMessage() + ")");
    } catch (InvalidIntervalException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
    } catch (NoSuchInstanceException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      putErrorOnRequest(request, "error", dbrb.getString("NO_STATSPACK_FOUND") + " ("
          + e.getMessage() + ")");
    } catch (InstanceShutdownException e) {
      // Do nothing
    } catch (Exception e) {
      //  Do Nothing
    }
  }

  /**
   * A rateType request parameter overrides the value stored on the RAC bean.
   */
  private void setHistoricalRateType(PageInfo pageInfo, RacHistPerfPageBean historicalBean) {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacDB racBean = (RacDB) getDatabaseBean(pageInfo);

    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    if (historicalBean.getOnThroughputTab()) {
      String rateType = request.getParameter("rateType");
      if (rateType == null) {
        rateType = String.valueOf(racBean.getRateType());
      }
      if (rateType == null) {
        rateType = String.valueOf(0);
      }
      // The throughput tab accepts only "0" (per second) or "1" (per transaction); anything else
      // falls back to "0".
      if (!rateType.equals("0")
          && !rateType.equals("1")) {
        rateType = String.valueOf(0);
      }
      if (rateType.equals(String.valueOf(0))) {
        request.setAttribute("throughputUnit", rb.getString("SP_PER_SECOND"));
        racBean.setRacRateType("statPerSec");
        historicalBean.setRateType(0);
      } else {
        request.setAttribute("throughputUnit", rb.getString("SP_PER_TRANSACTION"));
        racBean.setRacRateType("statPerTran");
        historicalBean.setRateType(1);
      }
    } else if (historicalBean.getOnIOTab()) {
      String rateType = request.getParameter("rateType");
      if (rateType == null) {
        rateType = String.valueOf(racBean.getRateType());
      }
      if (rateType == null) {
        rateType = String.valueOf(0);
      }
      // The IO tab accepts "0", "1" or "2"; anything else falls back to "0".
      if (!rateType.equals("0")
          && !rateType.equals("1")
          && !rateType.equals("2")) {
        rateType = String.valueOf(0);
      }
      racBean.setRacIOType(rateType);
      historicalBean.setRateType(parseInt(rateType, 0));
    }

  }

  private void setRacBaseWaitsBean(PageInfo pageInfo, RacBaseWaitsBean waitsBean) {
    HttpServletRequest request = pageInfo.getServletRequest();
    TimeInterval timeInterval = waitsBean.getTimeInterval();
    // The interval is built only when the cached bean has none, so request interval parameters
    // take effect on the first call only. Later calls keep the stored interval.
    if (timeInterval == null) {
      Interval requestInterval = getIntervalFromRequest(pageInfo);
      if (requestInterval == null) {
        timeInterval = new TimeInterval(waitsBean.getInstance().getInstanceTimeZone(),
            NLSUtil.getClientLocale(request), 2);
      } else {
        timeInterval = new TimeInterval(waitsBean.getInstance().getInstanceTimeZone(),
            NLSUtil.getClientLocale(request), 2);
        // The widened window runs from one day before to six days after the requested start: a
        // start of 1,000,000,000 ms gives 913,600,000 to 1,518,400,000 ms, seven days in all. The
        // offsets are int arithmetic (86,400,000 and 518,400,000), so a multiplier of 25 days or
        // more would overflow int before being widened to long.
        if (!timeInterval.getInterval().includes(requestInterval)) {
          // widen to a window from one day before to six days after the requested start
          timeInterval = new TimeInterval(NLSUtil.getClientLocale(request), new Timestamp(
              requestInterval.getStartTime().getTime() - 1 * 24 * 3600 * 1000), new Timestamp(
              requestInterval.getStartTime().getTime() + 6 * 24 * 3600 * 1000));
        }
        // setup the slider selection to the requested interval
        BaseWaitsAreaChart chart = waitsBean.getWaitsChart();
        // The slider always marks the requested interval, even when the surrounding window had to
        // be widened.
        chart.setSliderStartTime(new Long(requestInterval.getStartTime().getTime()));
        chart
            .setSliderEndTime(new Long(requestInterval.getEndTime().getTime()));
      }
      waitsBean.setTimeInterval(timeInterval);
    }

    try {
      // must validate the repository first
      waitsBean.validateTimeInterval();
      // check to see if there are at least 3 snapshots in the current interval
      if (waitsBean.getInstance().getSnapshotTimestamps(timeInterval.getInterval()).length < 3) {
        // Fewer than 3 snapshots marks the interval invalid. The throw sends this case through the
        // same warning handler as a real invalid interval.
        waitsBean.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }
      // get the waits data
      waitsBean.doGetData();
    } catch (SQLException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("DB_ERROR") + " ("
          + e.getMessage() + ")");
    } catch (InvalidIntervalException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
    } catch (NoSuchInstanceException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      putErrorOnRequest(request, "error", dbrb.getString("NO_STATSPACK_FOUND") + " ("
          + e.getMessage() + ")");
    } catch (InstanceShutdownException e) {
      // Do Nothing
    } catch (Exception e) {
      // Do Nothing
    }
  }
}
