package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.jdbc.EMConnection;

public class SitemapController extends BaseController {

    private static String s_enableSGAUrl = "database/instance/sitemap/enableSGA";
    private static String s_enableSGAEv = "enableSGA";
    private static String s_disableSGAEv = "disableSGA";

    /**
     * Returns the DBID of the repository connection as a decimal string. It returns "0" when no
     * ConnectionService is registered or when getting the connection or its DBID throws, because
     * every exception is swallowed.
     */
    public static String getRepDBID(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ConnectionService connSrv =
            (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                      ConnectionService.class.getName());
        long dbid = 0;
        EMConnection repConn = null;
        try {
            if (connSrv != null) {
                repConn = (EMConnection)connSrv.getConnection(request);
                dbid = repConn.getDBID();
            }

        } catch (Exception e) {

        }
        return Long.toString(dbid);
    }

    /*
             * (non-Javadoc)
             * @see
             * oracle.sysman.db.adm.BaseController#onEvent(java.lang.String,
             * oracle.sysman.emSDK.svlt.PageInfo)
             */
    @Override
    protected String onEvent(String event,
                             PageInfo pageInfo) throws ServletException,
                                                       IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);


        if (event.equals("scrollChart")) {
            String direction = request.getParameter("direction");
            BaseWaitsBean hwb = getWaitsBean(pageInfo);

            try {
                // Any direction other than the two scroll constants leaves the window unscrolled,
                // but the beans are still rebuilt below.
                if (direction.equals(BaseWaitsBean.SCROLL_LEFT))
                    hwb.scrollLeft(0.6);
                else if (direction.equals(BaseWaitsBean.SCROLL_RIGHT))
                    hwb.scrollRight(0.6);

                // The waits data must be reloaded before the chart is read back, so the chart
                // reflects the scrolled window.
                setupHistBean(hwb, pageInfo);

                BaseWaitsAreaChart chart =
                    getWaitsBean(pageInfo).getWaitsChart();
                // After a scroll the old slider positions no longer fall inside the new window, so
                // they are cleared. getSliderRight() is checked further down to choose the detail
                // interval.
                chart.setSliderStartTime(null);
                chart.setSliderEndTime(null);

                // The chart is kept in the session so later sliderChanged events act on this same
                // chart.
                session.setAttribute(getWaitsChartBeanName(),
                                     (BaseWaitsAreaChart)chart);
                request.setAttribute(getWaitsBeanName(), hwb);

                HistPerfPageBean hppb = getHistoricalBean(pageInfo);
                Locale locale = NLSUtil.getClientLocale(request);

                hppb.setUseSVG(usingSVG(pageInfo));
                setupPerfPagePrefsHistorical(pageInfo, hppb);
                // With no slider, the detail interval falls back to a TimeInterval of 1 in the
                // instance's own time zone, not the client's. The client locale is only used for
                // formatting.
                if (chart.getSliderRight() == null) {
                    hppb.setTimeInterval(new TimeInterval(hppb.getInstance().getInstanceTimeZone(),
                                                          locale, 1));
                } else {

                    _setDetailIntervalFromSlider(chart, hppb);
                }

                setupHistPerfPageBean(hppb, pageInfo);
                SVGController.setShowSVGMsg(pageInfo);
                if (usingSVG(pageInfo))
                    setupHistoricalSVGDataSources(pageInfo, hppb);
                request.setAttribute(getHistoricalBeanName(), hppb);

            } catch (java.sql.SQLException e) {
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb =
                    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("errors", errors);

            } catch (InvalidIntervalException e) {
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb =
                    NLSUtil.getBundle(DBMsg.class.getName(), request);
                errors.put("titleText",
                           dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("intervalWarning", errors);
            }

            catch (NoSuchInstanceException e) {
                Hashtable errors = new Hashtable();

                ResourceBundle dbrb =
                    NLSUtil.getBundle(DBMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("NO_STATSPACK_FOUND"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("intervalError", errors);
            }


            return getHealthHistPage();
        } else if (event.equals("sliderChanged")) {
            BaseWaitsAreaChart chart =
                getWaitsBean(pageInfo).getWaitsChart();
            String startLong = request.getParameter("startLong");
            String endLong = request.getParameter("endLong");

            // The slider is only moved when both bounds arrive. Otherwise it keeps its previous
            // positions and only becomes available.
            if ((startLong != null) && !startLong.equals("") &&
                (endLong != null) && !endLong.equals("")) {
                // The bounds are parsed as doubles and truncated to milliseconds, so fractional
                // values are accepted. For example "1500.9" becomes 1500.
                Long startTime = new Long(Double.valueOf(startLong).longValue());
                Long endTime = new Long(Double.valueOf(endLong).longValue());

                chart.setSliderStartTime(startTime);
                chart.setSliderEndTime(endTime);
            }
            chart.setSliderAvailable(true);

            // Query the slider data if the chart has no curves yet.
            if (chart.getCurveCount() == 0) {
                setupHistBean(getWaitsBean(pageInfo), pageInfo);
            }
            HistPerfPageBean hppb = getHistoricalBean(pageInfo);
            Locale locale = NLSUtil.getClientLocale(request);

            hppb.setUseSVG(usingSVG(pageInfo));
            setupPerfPagePrefsHistorical(pageInfo, hppb);
            _setDetailIntervalFromSlider(chart, hppb);

            setupHistPerfPageBean(hppb, pageInfo);
            SVGController.setShowSVGMsg(pageInfo);
            if (usingSVG(pageInfo))
                setupHistoricalSVGDataSources(pageInfo, hppb);

            request.setAttribute(getHistoricalBeanName(), hppb);

            return getHealthHistPage();
        } else if (event.equals("gotoSelectedHistoricalPerfDate")) {
            return onGotoSelectedHistoricalPerfDate(pageInfo);
        } else if (event == null || "".equals(event)) {
            String pageName = request.getParameter("pageName");
            if (getHealthHistPage().equals(pageName)) {
                return onGotoSelectedHistoricalPerfDate(pageInfo);
            } else
                return getDefaultPage(pageInfo);
        }


        else if (event.equals("setTimes")) {
            HistPerfPageBean hppb = getHistoricalBean(pageInfo);
            Locale locale = NLSUtil.getClientLocale(request);
            // The TimeInterval is cached under "tib", so repeated setTimes events edit the same
            // object instead of starting from defaults.
            TimeInterval timeInterval =
                (TimeInterval)getCachedObject(pageInfo, "tib");

            if (timeInterval == null) {
                timeInterval =
                        new TimeInterval(hppb.getInstance().getInstanceTimeZone(),
                                         locale, 1);
                setCachedObject(pageInfo, "tib", timeInterval);
            }

            Hashtable errors = new Hashtable();
            BeanUtils.setPropertiesFromRequest(timeInterval, request, errors);

            request.setAttribute("tib", timeInterval);
            hppb.setTimeInterval(timeInterval);
            setupHistPerfPageBean(hppb, pageInfo);

            request.setAttribute(getHistoricalBeanName(), hppb);
            return getHealthHistPage();
        } else if (event.equals("switchChart")) {
            HistPerfPageBean hb = getHistoricalBean(pageInfo);
            request.setAttribute(getHistoricalBeanName(), hb);
            if (usingSVG(pageInfo))
                setupHistoricalSVGDataSources(pageInfo, hb);
            return getHealthHistPage();
        } else if (event.equals("filterAlerts")) {
            DBInstance s = getInstanceBean(pageInfo);

            s.setAlertsFilter(request.getParameter("alertsFilter"));
            // Paging restarts at the first row because the old row offset may lie beyond the end
            // of the newly filtered list.
            s.getAlertsUIDataSource().setIndexOfFirstVisibleRow(0);
            return getDefaultPage(pageInfo);
        } else if (event.equals("switchTo")) {
            HashMap propMap = new HashMap();

            propMap.put("target", request.getParameter("newTarget"));
            propMap.put("type", "oracle_database");
            propMap.put("event", "doLoad");

            String num = request.getParameter("pageNum");
            propMap.put("pageNum", num);
            // The refresh choice and the data source are carried only when switching to the
            // performance page. The data source keeps the current SGA/SQL mode for the new target.
            if (SitemapConstants.PERFORMANCE_STR.equals(num)) {
                propMap.put("refreshChoice",
                            request.getParameter("refreshChoice"));
                propMap.put("datasource",
                            isSGAMode(request) ? "SGA" : "SQL");
            }
            String newUrl =
                URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap",
                               propMap);

            setPageForward(pageInfo, new PageForward(newUrl, true));
            return null;
        } else if (event.equals("show") || event.equals("hide")) {
            String source = request.getParameter("source");
            boolean booleanValue = event.equals("show");

            // Any source other than the alerts table header toggles the related-alerts header.
            if (source.equals("hideShowAlertsTableHeader")) {
                session.setAttribute("discloseHideShowAlertsTableHeader",
                                     booleanValue ? Boolean.TRUE :
                                     Boolean.FALSE);

            } else {
                session.setAttribute("discloseHideShowRelatedAlertsTableHeader",
                                     booleanValue ? Boolean.TRUE :
                                     Boolean.FALSE);
            }

            return getDefaultPage(pageInfo);
        } else if (event.equals(s_disableSGAEv)) {
            return onChangeSGA(pageInfo, event);
        } else if (event.equals(s_enableSGAEv)) {
            return onChangeSGA(pageInfo, event);
        } else if (event.equals("flexEvent")) {
            // UIX Flex event

            String flexKey = "instanceBean@@" + request.getParameter("target");
            DBInstance bean = getInstanceBean(pageInfo);

            if (bean == null) {
                //Retrieve from session instead
                bean = (DBInstance)session.getAttribute(flexKey);
            }

            setupPerfPagePrefs(pageInfo, bean);

            session.setAttribute(flexKey, bean);

            // Flex responses must not be cached, so every poll reaches the server.
            setNoCachingOnResponse(pageInfo);

            return null;
        } else if (event.equals("flexHistEvent")) {
            // UIX Flex event for the historical performance page

            String flexKey = "historicalBean@@" + request.getParameter("target");
            HistPerfPageBean bean = getHistoricalBean(pageInfo);

            if (bean == null) {
                //Retrieve from session instead
                bean = (HistPerfPageBean)session.getAttribute(flexKey);
            }

            setupPerfPagePrefsHistorical(pageInfo, bean);

            session.setAttribute(flexKey, bean);

            setNoCachingOnResponse(pageInfo);

            return null;
        }

        return getDefaultPage(pageInfo);
    }

    /**
     * Moves the historical chart to the date in "selectedDate" and places the slider according to
     * the code returned by scrollToDate. An unparseable date falls back to a full page load.
     */
    private String onGotoSelectedHistoricalPerfDate(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String selectedDate = request.getParameter("selectedDate");

        BaseWaitsBean hwb = getWaitsBean(pageInfo);


        Calendar newStartDate = hwb.getStartDateCal(selectedDate);

        if (newStartDate == null) {
            return onDoLoad(pageInfo);
        }

        try {
            int nScrolled = hwb.scrollToDate(newStartDate);
            setupHistBean(hwb, pageInfo);
            BaseWaitsAreaChart chart =
                getWaitsBean(pageInfo).getWaitsChart();

            // Codes 1 and 5 anchor a 24-hour slider at the start of the loaded range, since
            // 86400000 ms = 24 × 60 × 60 × 1000. If there is no begin date, the slider is cleared.
            if (nScrolled == 1 || nScrolled == 5) {
                if (hwb.getBeginDate() != null) {
                    long startTime = hwb.getBeginDate().getTime();
                    long endTime = startTime + 86400000;

                    chart.setSliderStartTime(new Long(startTime));
                    chart.setSliderEndTime(new Long(endTime));
                } else {
                    chart.setSliderStartTime(null);
                    chart.setSliderEndTime(null);
                }
            } else if (nScrolled == 2 || nScrolled == 6) {
                if (hwb.getEndDate() != null) {
                    long endTime = hwb.getEndDate().getTime();
                    long startTime = endTime - 86400000;

                    chart.setSliderStartTime(new Long(startTime));
                    chart.setSliderEndTime(new Long(endTime));
                } else {
                    chart.setSliderStartTime(null);
                    chart.setSliderEndTime(null);
                }
            } else if (nScrolled == 3) {
                long startTime = hwb.getBeginDate().getTime();
                long endTime = hwb.getEndDate().getTime();

                chart.setSliderStartTime(new Long(startTime));
                chart.setSliderEndTime(new Long(endTime));
            } else if (nScrolled == 4) {
                // Code 4 starts at the selected date but never before the loaded range. For
                // example, a begin date of 1000 and a selected time of 400 give a slider from 1000
                // to 86401000.
                long startTime = newStartDate.getTimeInMillis();

                if ((hwb.getBeginDate() != null) &&
                    (startTime < hwb.getBeginDate().getTime())) {
                    startTime = hwb.getBeginDate().getTime();
                }
                long endTime = startTime + 86400000;

                chart.setSliderStartTime(new Long(startTime));
                chart.setSliderEndTime(new Long(endTime));
            } else {
                chart.setSliderStartTime(null);
                chart.setSliderEndTime(null);
            }

            chart.setSliderAvailable(true);

            session.setAttribute(getWaitsChartBeanName(),
                                 (BaseWaitsAreaChart)chart);
            request.setAttribute(getWaitsBeanName(), hwb);


            // Query the slider data if the chart has no curves yet.
            if (chart.getCurveCount() == 0) {
                setupHistBean(getWaitsBean(pageInfo), pageInfo);
            }

            HistPerfPageBean hppb = getHistoricalBean(pageInfo);
            Locale locale = NLSUtil.getClientLocale(request);

            hppb.setUseSVG(usingSVG(pageInfo));
            setupPerfPagePrefsHistorical(pageInfo, hppb);
            if (chart.getSliderRight() == null) {
                hppb.setTimeInterval(new TimeInterval(hppb.getInstance().getInstanceTimeZone(),
                                                      locale, 1));
            } else {

                _setDetailIntervalFromSlider(chart, hppb);
            }

            setupHistPerfPageBean(hppb, pageInfo);
            SVGController.setShowSVGMsg(pageInfo);
            if (usingSVG(pageInfo))
                setupHistoricalSVGDataSources(pageInfo, hppb);
            request.setAttribute(getHistoricalBeanName(), hppb);

        } catch (java.sql.SQLException e) {
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb =
                NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);

        } catch (InvalidIntervalException e) {
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb =
                NLSUtil.getBundle(DBMsg.class.getName(), request);
            errors.put("titleText",
                       dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("intervalWarning", errors);
        }

        catch (NoSuchInstanceException e) {
            Hashtable errors = new Hashtable();

            ResourceBundle dbrb =
                NLSUtil.getBundle(DBMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("NO_STATSPACK_FOUND"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("intervalError", errors);
        }
        return getHealthHistPage();
    }


    /**
     * Two-step SGA mode change. Without a "confirm" parameter it only shows the confirmation page.
     * With one, it applies the change and either redirects to the performance page or shows the
     * SGA failure page.
     */
    private String onChangeSGA(PageInfo pageInfo, String event) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String confirmed = request.getParameter("confirm");
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        DBInstance bean = getInstanceBean(pageInfo);

        boolean enableSGA = event.equals(s_enableSGAEv);

        if (confirmed == null) {
            Hashtable hashtable = new Hashtable();

            ResourceBundle rb =
                NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            hashtable.put("titleText", rb.getString("CONFIRMATION"));
            ResourceBundle rbDB =
                NLSUtil.getBundle(DBMsg.class.getName(), request);
            hashtable.put("msgText",
                          rbDB.getString(enableSGA ? "SGA_ENABLE_CONFIRM" :
                                         "SGA_DISABLE_CONFIRM"));
            request.setAttribute("msgTable", hashtable);

            // Mode codes passed to the URL: enable uses 1 (yes) and 2 (no), and disable uses 4
            // (yes) and 5 (no). The yes link goes into "deleteURL" and the no link into "backURL",
            // which are the attributes the confirmation page reads.
            String noUrl =
                getChangeSGAModeURL(request.getContextPath(), target, type,
                                    enableSGA ? 2 : 5);

            String yesUrl =
                getChangeSGAModeURL(request.getContextPath(), target, type,
                                    enableSGA ? 1 : 4);

            request.setAttribute("deleteURL", yesUrl);
            request.setAttribute("backURL", noUrl);
            request.setAttribute("uixDBObjectBundle",
                                 new BundleDataObject(rb));
            // Errors left from earlier requests are cleared so they do not show on the
            // confirmation page.
            request.removeAttribute("errorBean");
            rmSessErrorBean(request);

            return "/database/confirmation";
        } else {
            String errMsg = null;
            SgaMetricCollectorTarget.SgaStatus sgaStatus = SgaMetricCollectorTarget.getStatus();

            try {
                sgaStatus.setEnable(request, target, type, enableSGA);

                if (enableSGA) {
                    SgaMetricCollectorTarget collector =
                        SgaMetricCollectorTarget.getSgaCollector(request,
                                                                 target,
                                                                 type);
                    // Reading DB_WAIT_CLASS history right after enabling primes the collector. Its
                    // failure is ignored, so it never turns a successful enable into an error.
                    try {
                        collector.getMetricHistory(DBUtil.getCollectorSession(request),
                                                   "DB_WAIT_CLASS");
                    } catch (Exception x) {
                        // ignored
                    }
                }

            } catch (Exception e) {
                errMsg =
                        handleSGAMetricException(1, e, request);
            }
            // Only a failed enable shows the SGA page, with a retry link (code 0) and a
            // switch-to-SQL link (code 6). A failed disable still redirects as if it had switched
            // to SQL.
            if (errMsg != null && enableSGA) {

                request.setAttribute("SGAEnableURL",
                                     getChangeSGAModeURL(request.getContextPath(),
                                                         target, type, 0));
                request.setAttribute("SwitchToSQLURL",
                                     getChangeSGAModeURL(request.getContextPath(),
                                                         target, type,
                                                         6));
                request.setAttribute("uixDBObjectBundle",
                                     new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                                            request)));
                request.setAttribute("DBMsgBundle",
                                     new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),
                                                                            request)));
                return s_enableSGAUrl;
            } else {
                HashMap propMap = new HashMap();
                propMap.put("target", target);
                propMap.put("type", type);
                propMap.put("event", "doLoad");
                propMap.put("datasource", enableSGA ? "SGA" : "SQL");
                propMap.put("pageNum", SitemapConstants.PERFORMANCE_STR);
                String newUrl =
                    URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap",
                                   propMap);
                HttpSession sess = request.getSession(true);

                // The session view mode is keyed by the "target" and "target_type" request
                // parameters concatenated together. The redirect URL, by contrast, carries "type".
                sess.setAttribute("viewMode" +
                                  request.getParameter("target") +
                                  request.getParameter("target_type"),
                                  enableSGA ? "SGA" : "SQL");
                setPageForward(pageInfo, new PageForward(newUrl, true));


            }
            return null;
        }
    }

    /**
     * Builds the object search URL that lists the tablespaces of the current target. The
     * parameters are concatenated into the query string as given.
     */
    private static String getTablespaceUrl(PageInfo pageInfo) {
        String nameTmp = "database/databaseObjectsSearch";
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = replaceNullString(request.getParameter("target"));
        String type = replaceNullString(request.getParameter("type"));
        String url =
            request.getContextPath() + "/console/" + nameTmp + "?event=search" +
            "&otype=tablespace" + "&type=" + type + "&target=" + target;
        return url;
    }

    private String getAlertArchivePurgeUrl(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = replaceNullString(request.getParameter("target"));
        String type = replaceNullString(request.getParameter("type"));
        String ctxType = request.getParameter("ctxType");

        // Without a context type the purge page opens in the "Databases" context.
        if (ctxType == null) {
            ctxType = "Databases";
        }

        Hashtable props = new Hashtable();
        Hashtable errors = new Hashtable();

        props.put("type", type);
        props.put("target", target);
        props.put("event", "load");

        props.put("ctxType", ctxType);

        return URLUtil.getURL(request.getContextPath() + "/console/" +
                              "database/instance/archivePurgeAlertLog", props);
    }
}
