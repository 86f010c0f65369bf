package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.featurePatches.FeaturePatchesBean;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.esa.ui.EsaSecInfoBean;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SitemapController extends BaseController
{
  private static Category  s_log = Category.getInstance("em.db.perf.sitemap");

  private String getTraceArchivePurgeUrl(PageInfo pageInfo)
  {
    HttpServletRequest request       = pageInfo.getServletRequest();
    String             nameTmp       = "database/instance/archivePurgeTraceFile";
    String             target        = replaceNullString(request.getParameter("target"));
    String             type          = replaceNullString(request.getParameter("type"));   
    String             ctxType       = request.getParameter("ctxType");

    // ctxType defaults to Databases when the request does not carry one.
    if (null == ctxType)
    {
      ctxType = "Databases";
    }

    Hashtable standardParams = new Hashtable();
    Hashtable dummyParams = new Hashtable();
    standardParams.put("type", type);
    standardParams.put("target", target);
    standardParams.put("event", "load");
    standardParams.put("ctxType", ctxType);
    // This link uses event load, not doLoad like the metric detail links.
    return URLUtil.getURL(request.getContextPath() + "/console/" + nameTmp, standardParams);
  }
  
  private static String getMetricDetailUrl( PageInfo pageInfo, int metricLink, int pageType )
  {
    String             nameTmp = "";
    switch ( metricLink )
    {
      // Values 1 and 10 open the same report; only 1 adds reportType=badSqlReport in the non-UIX
      // branch.
      case 1:
      case 10:
        nameTmp = "database/instance/topSqlReport";
        break;
      case 2:
        nameTmp = "database/monitoring/problemTbsp";
        break;
      case 3:
        nameTmp = "database/monitoring/archiveFull";
        break;
      case 4:
        nameTmp = "database/monitoring/dumpFull";
        break;
      case 5:
        nameTmp = "database/monitoring/alertLogEntries";
        break;
      case 6:
        nameTmp = "monitoring/statusCurrent";
        break;
      case 7:
        nameTmp = "database/tuning/sqlEditor";
        break;
      case 8:
        nameTmp = "database/instance/sqlReuse";
        break;
      case 9:
        nameTmp = "database/instance/alertLogContent";
        break;
      case 11:
        nameTmp = "database/stgAdv/problems";
        break;
      case 12:
        nameTmp = "database/shrinkAdv/shrinkAdv";
        break;	
    }

    HttpServletRequest request       = pageInfo.getServletRequest();
    String             target        = replaceNullString(request.getParameter("target"));
    String           type          = replaceNullString(request.getParameter("type"));   
    
    // pageType 0 builds the link through URLUtil.getUixURL, with event passed as a separate
    // parameter; other page types build the query string directly.
    if ( pageType == 0 )
    {
      nameTmp = request.getContextPath() + "/console/" + nameTmp;     
      
      Hashtable standardParams = new Hashtable();
      Hashtable dummyParams = new Hashtable();
      standardParams.put("type", type);
      standardParams.put("target", target);
      dummyParams.put("event", "doLoad");
      return URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), nameTmp, standardParams, dummyParams);
    }

    if (metricLink==1)
    {
      return (request.getContextPath() + "/console/" + nameTmp + "?event=doLoad" +
              "&type=" + type +
              "&target=" + target +
              "&reportType=badSqlReport" );
    }
    else if (metricLink==9)
    {
      // The alert log content link uses event launch and carries ctxType, defaulting to Databases
      // like the trace purge link.
      String             ctxType       = request.getParameter("ctxType");
  
      if (null == ctxType)
      {
        ctxType = "Databases";
      }
  
      Hashtable standardParams = new Hashtable();
      Hashtable dummyParams = new Hashtable();
      standardParams.put("type", type);
      standardParams.put("target", target);
      standardParams.put("event", "launch");
      standardParams.put("ctxType", ctxType);
      return URLUtil.getURL(request.getContextPath() + "/console/" + nameTmp, standardParams);
    }
    else
    {
      return (request.getContextPath() + "/console/" + nameTmp + "?event=doLoad" +
              "&type=" + type +
              "&target=" + target );
    }   
  }

  private String getMetricDetailUrl(PageInfo pageInfo, String metric, String metricCol)
  {
    HttpServletRequest request       = pageInfo.getServletRequest();
    String             target        = replaceNullString(request.getParameter("target"));
    String             type          = replaceNullString(request.getParameter("type"));

    return LinkingUtil.getMetricDetailURL(request.getContextPath(), metric, metricCol, target, type);
  }

  protected void setupHomeRefreshChoices( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter( "refreshHome" );
    String selected = "RT_60";

    // default to RT_60 auto refresh unless accessibility mode is on
    if ( refreshChoice == null )
    {
      if (isAccessibilityOn(pageInfo))
        refreshChoice = "RT_MAN";
      else
        refreshChoice = "RT_60";
    }

    String rateChoice;
    if ( refreshChoice.equals( "RT_15" ) )
    {
      rateChoice = "15";
      selected = "RT_15";
    }
    else if ( refreshChoice.equals( "RT_60" ) )
    {
      rateChoice = "60";
      selected = "RT_60";
    }
    else
    {
      // Any value other than RT_15 or RT_60 falls back to manual refresh, with rate -1.
      rateChoice = "-1";
      selected = "RT_MAN";
    }

    request.setAttribute( "refreshHomeSelected", selected );
    request.setAttribute( "refreshHomeRate", rateChoice );
    request.setAttribute( "autoHomeRefresh", refreshChoice.equals( "RT_MAN" ) ? "false" : "true" );

    // The refresh URL carries the normalized choice, so the next load keeps the same refresh mode.
    String url = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" +
            getTargetInfoForLink(pageInfo) +
            "&pageNum=" + SitemapConstants.HOME_STR +
            "&refreshHome=" + selected;

    if ( "true".equals(request.getParameter( "showLast" )) )
    {
      url = url + "&showLast=true";
    }

    request.setAttribute( "sitemapRefreshUrl", url );

    // Also calculate the next refresh time
    try
    {
      // A failure to compute the next refresh time is ignored; the URL attributes are still set.
      TimeUtil.setRefreshTime( request, new Date(), url );
    }
    catch (Exception e) {}

    request.setAttribute( "showLastDest", url + "&showLast=true" );
  }

  protected void setupViewModeChoices( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String viewModeChoice =  request.getParameter("viewModeChoice");

    if ( viewModeChoice == null )
    {
      viewModeChoice = "SQL";
    }

    // Creates a session if none exists before isSGAMode is checked.
    request.getSession(true);
    // SGA mode overrides whatever view mode the request asked for.
    if (isSGAMode(request))
    {
      viewModeChoice = "SGA";
    }

    request.setAttribute("viewModeChoiceSelected", viewModeChoice );
  }

  @Override
  protected void setupRefreshChoices( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");

    // default to RT_15 auto refresh unless accessibility mode is on
    if ( null == refreshChoice )
    {
      if (isAccessibilityOn(pageInfo))
        refreshChoice = "RT_MAN";
      else
        refreshChoice = "RT_15";
    }

    String rateChoice;
    if ( refreshChoice.equals( "RT_15" ) )
    {
      rateChoice = "15";
    }
    else if ( refreshChoice.equals( "RT_60" ) )
    {
      rateChoice = "60";
    }
    else
    {
      rateChoice = "-1";
    }

    request.setAttribute("refreshChoiceGIF", rateChoice);
    request.setAttribute("refreshChoiceSVG", rateChoice);
    // This attribute is a ready-made query fragment, so the rate can be appended directly to a
    // URL.
    request.setAttribute("refreshChoiceFlex", "&refreshChoice=" + rateChoice);
    request.setAttribute("refreshChoiceSelected", refreshChoice);

    // Manual is yet another special case
    request.setAttribute("manualSelected", refreshChoice.equals( "RT_MAN" ) ? "true" : "false" );
  }

  @Override
  protected void resetBean(PageInfo pageInfo)
  {
    // Clear the cached beans
    setCachedObject(pageInfo, getDefaultBeanName(pageInfo), null);
    setCachedObject(pageInfo, getHistoricalBeanName(), null);
    setCachedObject(pageInfo, getWaitsBeanName(), null);
    setCachedObject(pageInfo, "racinst.switchlist", null);
  }

  private void setupHistPerfPageBean(HistPerfPageBean histBean, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String                 exceptionText = null;
    String                 exceptionType = null;
    ResourceBundle         resBundle = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                                request.getLocale());

    try
    {
      // doGetData runs before the repository step, so if fetching data throws, initFromRepository
      // is skipped and the exception is only logged.
      histBean.validateTimeInterval();
      // At least three snapshots are needed in the interval; with fewer, the bean is marked
      // invalid and the same warning as a bad interval is shown.
      if (histBean.getInstance().getSnapshotTimestamps(histBean.getTimeInterval().getInterval()).length < 3)
      {
        histBean.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }

      histBean.doGetData();

      // Initialize the bean from the repository unless in standalone mode
      EMConnection conn = null;
      ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                            ConnectionService.class.getName());

      if (!isStandaloneMode(pageInfo))
      {
        conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
        histBean.initFromRepository(conn);
      }
    }
    catch (InvalidIntervalException iie)
    {
      exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      exceptionType = "warning";
    }
    catch (SQLException e)
    {
      exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      exceptionType = "warning";
    }
    catch (NoSuchInstanceException nsie)
    {
      exceptionText = resBundle.getString("NO_STATSPACK_FOUND");
      exceptionType = "error";
    }
    catch (Exception ignore)
    {
      s_log.error(ignore, ignore);
    }

    if (null!=exceptionType)
    {
      Hashtable jspParams = new Hashtable();
      jspParams.put("exceptionText", exceptionText);
      if (exceptionType.equals("warning"))
        request.setAttribute("intervalWarning", jspParams);
      else
        request.setAttribute("intervalError", jspParams);
    }
  }

  private void setupHistBean(BaseWaitsBean histBean, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = NLSUtil.getClientLocale(request);

    TimeInterval timeInterval = histBean.getTimeInterval();
    // Defaults are applied only when the bean has no interval yet, so a cached bean keeps the
    // range and slider it already has.
    if (null==timeInterval)
    {
      // Set default interval
      timeInterval = new TimeInterval(histBean.getInstance().getInstanceTimeZone(),
                                      locale, 2);

      // Set range selection start/end
      Interval requestInterval = getIntervalFromRequest(pageInfo);
      if (null!=requestInterval)
      {
        if (!timeInterval.getInterval().includes(requestInterval))
        {
          // The requested range falls outside the default window, so a seven-day window is built
          // around its start instead: one day before it (86,400,000 ms) to six days after it
          // (518,400,000 ms).
          timeInterval = new TimeInterval(locale,
                                          new Timestamp(requestInterval.getStartTime().getTime() - 24*60*60*1000),
                                          new Timestamp(requestInterval.getStartTime().getTime() + 6*24*60*60*1000));
        }

        // The slider always marks the exact requested range, even when the window was widened
        // around it.
        BaseWaitsAreaChart chart = histBean.getWaitsChart();
        chart.setSliderStartTime(new Long(requestInterval.getStartTime().getTime()));
        chart.setSliderEndTime(new Long(requestInterval.getEndTime().getTime()));
      }

      histBean.setTimeInterval(timeInterval);
    }

    String                 exceptionText = null;
    String                 exceptionType = null;
    ResourceBundle         resBundle = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                                locale);

    try
    {
      histBean.validateTimeInterval();
      // timeInterval is always the bean's interval here: either the one it already had or the one
      // just set above.
      if (histBean.getInstance().getSnapshotTimestamps(timeInterval.getInterval()).length < 3)
      {
        histBean.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }
    }
    catch (InvalidIntervalException iie)
    {
      exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      exceptionType = "warning";
    }
    catch (SQLException e)
    {
      exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      exceptionType = "warning";
    }
    catch (NoSuchInstanceException nsie)
    {
      exceptionText = resBundle.getString("NO_STATSPACK_FOUND");
      exceptionType = "error";
    }
    catch (InstanceShutdownException ise)
    {
      // the instance is shut down; no interval message is shown
    }


    // get all the data if valid interval
    if (null==exceptionType)
    {
      try
      {
        histBean.doGetData();
      }
      catch (Exception ignore)
      {
        s_log.error(ignore, ignore);
      }
    }

    if (null!=exceptionType)
    {
      Hashtable jspParams = new Hashtable();
      jspParams.put("exceptionText", exceptionText);
      if (exceptionType.equals("warning"))
        request.setAttribute("intervalWarning", jspParams);
      else
        request.setAttribute("intervalError", jspParams);
    }
  }


  private void integrateSecuritySection(HttpServletRequest request, ServletContext my_Context)
  {
    UINode              secNode;
    String     target         = request.getParameter("target");
    String           type           = request.getParameter("type");
    String       ctxType        = request.getParameter("ctxType");

    // use the ESA container bean
    EsaSecInfoBean secInfo;

    // The ESA bean builds the security section from the raw request parameters; null values are
    // passed through as they are.
    secInfo = new EsaSecInfoBean(target, type, ctxType);
    secNode = secInfo.createTgtHomeData(request, my_Context);
    
    request.setAttribute("secNode", secNode);
  }

  /**
   * Adds a new node to the specified CellFormatBean. If my_text is null or "0",
   * just adds the string "0" as a text node. Otherwise, it adds a link bean, with
   * targetURL as the destination.
   */
  private static void addFPLinkNode(CellFormatBean my_cellFormatBean, String my_text, String targetURL, 
                             String my_desc, CSSStyle my_style)
  {
    // A null count is shown as "0" too, and any non-zero text becomes a link.
    if ((my_text == null) || (my_text.equals("0")))
    {
      StyledTextBean my_textBean = new StyledTextBean();
      my_textBean.setText("0");
      my_textBean.setInlineStyle(my_style);
      // A zero value is plain text with the OraFieldText class; only non-zero values become links.
      my_textBean.setStyleClass("OraFieldText");
      if(my_desc != null)
      {
        my_textBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, my_desc);
      }

      my_cellFormatBean.addIndexedChild(my_textBean);
    }
    else
    {
      LinkBean my_link = new LinkBean();
      my_link.setText(my_text);
      if(my_style != null)
       my_link.setInlineStyle(my_style);
  
      my_link.setDestination(targetURL);
      if(my_desc != null)
      {
        my_link.setAttributeValue(UIConstants.SHORT_DESC_ATTR, my_desc);
      }

      my_cellFormatBean.addIndexedChild(my_link);
    }
  }

  private static EMConnection getFPConnection(PageInfo pageInfo)
  {
    ServletContext    context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    return getFPConnection( request, context);
  }
  
  /**
   * Returns null if the connection cannot be obtained; the failure is logged and not rethrown.
   */
  private static EMConnection getFPConnection(HttpServletRequest request, ServletContext context)
  {
    EMConnection conn = null;
    
    ConnectionService connDataSrv = (ConnectionService) ServiceUtil.getService(context,
                                              ConnectionService.class.getName());
    try
    {
      conn = (EMConnection) connDataSrv.getConnection(request);    
    }
    catch (Exception se)
    {
      s_log.error(se, se);
    }

    return conn;
  }
    
  private int getFeaturePatchesCount(PageInfo pageInfo, String oh_loc)
  {
 
    int fp_cnt = 0;
    HttpServletRequest        request       = pageInfo.getServletRequest();
    
    request.getSession(true);	
    FeaturePatchesBean         featurePatchesBean = null;
    AdminObject                object = null;
      
    try
    {
      object = AdminObjectFactory.getObjectForCreate(FeaturePatchesBean.class.getName());
      // Only a DBObject receives a connection, a locale and initialization; any other object is
      // used as returned by the factory.
      if (object instanceof DBObject)
      {
          DBObject dbObject = (DBObject) object;
          dbObject.setEMConnection(getFPConnection(pageInfo));
          dbObject.setLocale(NLSUtil.getClientLocale(request));
          ((FeaturePatchesBean)dbObject).initialize( true, oh_loc);
      }
    } 
    catch(AdminObjectException ase)
    {  
    }

    featurePatchesBean = (FeaturePatchesBean) object;
  
    // The client locale is applied again after initialization, whenever both the locale and the
    // bean are present.
    if (null != NLSUtil.getClientLocale(request) && (null != featurePatchesBean))
    {
        featurePatchesBean.setLocale(NLSUtil.getClientLocale(request));
    }

    // Returns 0 when no bean could be created.
    if (null != featurePatchesBean)
    {
        fp_cnt = featurePatchesBean.getFeaturePatchesCount();
    }
      
    return fp_cnt;
  }
  
 }
