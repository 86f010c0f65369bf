package oracle.sysman.emo.smap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.dbTarget.db.console.databeans.DBHomeBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.rsc.target.EMSysMsg;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DBInstanceInitializer
{
  private static final Category m_log = Category.getInstance(DBInstanceInitializer.class);

  private static Category s_log     = Category.getInstance("em.db.perf.sitemap");

  protected static void initializeBaselines(HistPerfPageBean oHistPerfPageBean, EMConnection oConn )
  {
    // Baselines are only read for version 11 and higher; a null or empty baseline name also leaves
    // every chart without baseline lines.
    if (oConn.isVersionEqualOrHigher("11"))
    {
      String baselineName = oHistPerfPageBean.getBaselineName();
      if (baselineName == null || baselineName.equals("")) return;
      HashMap valueMap = null;
      String timeGrouping = null;
      ValueResolver resolver = null;
      try
      {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                     oHistPerfPageBean.getLocale());
        String text = rb.getString("PERCENTILE_99TH");

        resolver = ValueResolver.getValueResolver(oConn);
        // The time grouping and resolver are fetched once and reused for every chart below.
        timeGrouping = resolver.getTimeGrouping(baselineName);
        valueMap = resolver.getBaselineValues(baselineName,2147);
        // Only the first lookup decides m_hasBaselineData; later lookups on other tabs do not
        // change it.
        if (valueMap != null) oHistPerfPageBean.m_hasBaselineData = true;
        _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_waitsChart,
                           oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
        //set throughput page baselines
        if (oHistPerfPageBean.getOnThroughputTab())
        {
          // These lists are shared by the two calls for the same chart. Each call appends its
          // series and label and then hands the whole list to the chart, so the second call leaves
          // both baselines on it. The single-series charts get fresh lists.
          ArrayList sysstatBaselines = new ArrayList();
          ArrayList sysstatBlocksBaselines = new ArrayList();
          ArrayList sysstatBaselineLabels = new ArrayList();
          ArrayList sysstatBlocksBaselineLabels = new ArrayList();
          if (oHistPerfPageBean.getRateType() == 0)
          {
            valueMap = resolver.getBaselineValues(baselineName,2018 );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBaselines,sysstatBaselineLabels, text);
            valueMap = resolver.getBaselineValues(baselineName,2003 );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBaselines,sysstatBaselineLabels, text);
            valueMap = resolver.getBaselineValues(baselineName,2004 );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatBlocksChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBlocksBaselines,sysstatBlocksBaselineLabels, text);
            valueMap = resolver.getBaselineValues(baselineName,2016 );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatBlocksChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBlocksBaselines,sysstatBlocksBaselineLabels, text);
          }
          else
          {
            valueMap = resolver.getBaselineValues(baselineName,2005 );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatBlocksChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBlocksBaselines,sysstatBlocksBaselineLabels, text);
            valueMap = resolver.getBaselineValues(baselineName,2017 );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatBlocksChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBlocksBaselines,sysstatBlocksBaselineLabels, text);
          }
        }
        //set i/o page baselines
        if (oHistPerfPageBean.getOnIOTab())
        {
          valueMap = resolver.getBaselineValues(baselineName,2144 );
          _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_IOLatencyChart,
                             oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
          valueMap = resolver.getBaselineValues(baselineName,2146 );
          _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_IORateChart,
                             oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
          valueMap = resolver.getBaselineValues(baselineName,2145);
          _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_IOThroughputChart,
                             oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
        }
        if (oHistPerfPageBean.getOnServicesTab())
        {
          valueMap = resolver.getBaselineValues(baselineName,2147 );
          _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_servicesChart,
                             oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
        }
      }
      catch (Exception ex)
      {
        s_log.error(ex,ex);
      }
    }
  }

  private static void _setBaselineValues(String timeGrouping,
                                         HashMap valueMap,
                                         GenericChart chart,
                                         BSLNEngine engine,
                                         ArrayList allBaselines,
                                         ArrayList allBaselineLabels,
                                         String text)
  {
    // Nothing is drawn unless both the values and the time grouping are known.
    if (valueMap != null && timeGrouping != null)
    {
      ArrayList baselineValues = new ArrayList();
      // Starting at -1 means the chart's maximum is raised only when some baseline value exceeds
      // it; NaN entries never count.
      float maxValue = -1;
      // One baseline value is produced per point of curve 0, keyed by the time group of that
      // point's x value.
      for (int i=0; i<chart.getPointCount(0); i++)
      {
        Long time = (Long)chart.getCurvePointX(0, i);
        String timegroupOf = engine.getTimeGrouping(timeGrouping).timeGroupOf(new Timestamp(time.longValue()));
        Float baselineValue = (Float)valueMap.get(timegroupOf);
        if (baselineValue != null)
        {
          baselineValues.add(baselineValue);
          if (baselineValue > maxValue) maxValue = baselineValue;
        }
        else
        {
          s_log.error("can't find timegroup: " + chart.getChartName() + " " + timegroupOf);
          // A NaN placeholder keeps the baseline aligned point for point with the curve when its
          // time group has no value.
          baselineValues.add(new Float(Float.NaN));
        }
      }
      // A chart with no points adds no series and no label.
      if (baselineValues != null && baselineValues.size() > 0)
      {
        allBaselineLabels.add(text);
        chart.setMaxLevelLabels(allBaselineLabels);
        allBaselines.add(baselineValues);
        chart.setMaxLevels(allBaselines);
        if (maxValue > chart.getMaxValue())
          chart.setMaxValue(maxValue);
      }
    }
  }

  private static String[] getHostDetails(OurBajaContext oBajaContext, String targetname, String targettype)
  {
    String []oHostdetails               = null;

    ConnectionService   connServiceSrvc = (ConnectionService ) ServiceUtil.getService(oBajaContext,
                                                               ConnectionService.class.getName());
    Connection          connQuery       = null;
    PreparedStatement   stmtQuery       = null;
    ResultSet           rsQuery         = null;

    try
    {
      connQuery = connServiceSrvc.getConnection(oBajaContext.getServletRequest());
      // Finds the host target that shares its host name with the given target.
      stmtQuery = connQuery.prepareStatement("select target_name, target_type, emd_url from mgmt_targets where " +
          " host_name = (select host_name from mgmt_targets where " +
          " target_name = ? and target_type = ? ) and target_type='host' ");
      int n = 1;
      stmtQuery.setString(n++, targetname);
      stmtQuery.setString(n++, targettype);
      rsQuery     = stmtQuery.executeQuery();

      // The array is created only after the query runs. A SQLException before this point returns
      // null; a query with no rows returns three null entries. Only the first host row is used.
      oHostdetails = new String[3];
      if(rsQuery.next())
      {
        oHostdetails[0] = rsQuery.getString(1);
        oHostdetails[1] = rsQuery.getString(2);
        oHostdetails[2] = rsQuery.getString(3);
      }
    }
    catch(SQLException e)
    {
      if (s_log.isDebugEnabled()) { s_log.debug(e,e); }
    }
    finally
    {
      // The connection, statement and result set are released on every path, including after a
      // SQLException.
      JDBCUtil.close(connQuery,stmtQuery,rsQuery);
    }

    return oHostdetails;
  }

  private static void initializeAlerts(DBInstance oDBInstance, EMConnection oConn )
  {
    DBHomeBaseDB       databean = null;
    ArrayList          al       = new ArrayList();
    HttpServletRequest request  = oDBInstance.getBajaContext().getServletRequest();
    ServletContext     context  = (ServletContext) oDBInstance.getBajaContext().getService(ServletContext.class, null);
    try
    {
      if (s_log.isDebugEnabled())
      {
          s_log.debug("retrieving alert list using new databeans for non-rac DB home");
      }
      databean = (DBHomeBaseDB)DBHomeBaseDB.construct(context, request, "NONE", "NONE", "NONE", "NONE", 32,
                                                 DatabeanBase.getMode(context));
      if (databean == null)
      {
        throw new GetDataException();
      }
      databean.init (context, request, oDBInstance.getTargetName(), oDBInstance.getTargetType());
      if (!databean.populate())
      {
        throw new GetDataException();
      }

      DBHomeBaseDB.AlertData alertData = databean.getAlertData();
      // The first next() decides whether any alert exists, so the bundles are loaded only when
      // there is at least one row. That row is processed before the loop moves on.
      if(alertData.next ())
      {
        String targetType = oDBInstance.getTargetType();
        Locale locale = oDBInstance.getLocale();
        String agtBundleName = TargetMetricUtil.getGenResourceBundleName(request, targetType);
        String repBundleName = TargetMetricUtil.getExtResourceBundleName(request, targetType);
        ResourceBundle emsysBundle = null;
        // Each bundle is loaded separately; one that fails to load stays null and the lookups
        // simply skip it.
        try
        {
          emsysBundle = ResourceBundle.getBundle(EMSysMsg.class.getName(), locale);
        }
        catch (Exception ex)
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug("DBInstanceInitializer.initializeAlerts: failed to get emsysBundle", ex);
          }
        }
        ResourceBundle genBundle = null;
        try
        {
          genBundle = ResourceBundle.getBundle(agtBundleName, locale);
        }
        catch (Exception ex)
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug("DBInstanceInitializer.initializeAlerts: failed to get " + agtBundleName, ex);
          }
        }
        ResourceBundle extBundle = null;
        try
        {
          extBundle = ResourceBundle.getBundle(repBundleName, locale);
        }
        catch (Exception ex)
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug("DBInstanceInitializer.initializeAlerts: failed to get " + repBundleName, ex);
          }
        }

        initializeAlerts(alertData, al, targetType, locale, request,
                         emsysBundle, genBundle, extBundle);
       while(alertData.next ())
       {
            initializeAlerts(alertData,  al,targetType, locale, request,
                             emsysBundle, genBundle, extBundle);
       }
     }
  }
  catch(GetDataException ex)
  {
    if (s_log.isDebugEnabled()) {s_log.debug("Failed to initialize object: "+ex.getMessage()); }
    if (s_log.isDebugEnabled()) {s_log.debug(ex, ex); }
  }
  catch(Exception ex)
  {
    if (s_log.isDebugEnabled()) {s_log.debug("Failed to initialize object: "+ex.getMessage()); }
    if (s_log.isDebugEnabled()) {s_log.debug(ex, ex); }
  }
  finally
  {
    // Assigned in finally so m_alerts is always a list, empty or partial when loading fails. The
    // databean is closed on every path.
    oDBInstance.m_alerts = al;
    if (databean != null)
    {
      databean.close();
    }
  }

}

  public static void initializeAlerts(ResultSet rs, ArrayList al,String target_type, Locale locale)
  {
    // Without a request the locale is the only source for localization, so null is passed on as
    // the request.
    initializeAlerts(rs, al, target_type, locale, null);
  }

  public static void initializeAlerts(ResultSet rs, ArrayList al,String target_type, HttpServletRequest request)
  {
    // The locale comes from the client's request.
    initializeAlerts(rs, al, target_type,
                     NLSUtil.getClientLocale(request),
                     request);
  }

  public static void initializeAlerts(ResultSet rs, ArrayList al,String target_type, Locale locale,
                                      ResourceBundle emsysBundle, ResourceBundle genBundle, ResourceBundle extBundle)
  {
    initializeAlerts(rs, al, target_type, locale, null, emsysBundle, genBundle, extBundle);
  }
  public static void initializeAlerts(ResultSet rs, ArrayList al,String target_type, HttpServletRequest request,
                                      ResourceBundle emsysBundle, ResourceBundle genBundle, ResourceBundle extBundle)
  {
    initializeAlerts(rs, al, target_type,
                     NLSUtil.getClientLocale(request),
                     request,
                     emsysBundle, genBundle, extBundle);
  }

  /**
   * Reverses the escaping of parameter values. Only the exact sequences "%26", "%3b" and "%25" are
   * recognized, so "a%26b%3bc%25" becomes "a&b;c%". Any other '%' is copied as is, and an input
   * without '%' is returned unchanged.
   */
  private static String decodeParameter(String arg)
  {
    int first = arg.indexOf('%');
    if (first < 0)
      return arg;
    int length = arg.length();
    StringBuffer buf = new StringBuffer(length);
    buf.append(arg);
    // Everything before the first '%' is copied in one step; the loop then starts at that '%'.
    buf.setLength(first);
    for (int i = first; i < length; i++)
    {
      char c = arg.charAt(i);
      if (c != '%')
      {
        buf.append(c);
      }
      else if ((i + 2) < length)
      {
        String encStr = arg.substring(i, i + 3);
        if (encStr.equals("%26"))
        {
          buf.append('&');
          i += 2;
        }
        else if (encStr.equals("%3b"))
        {
          buf.append(';');
          i += 2;
        }
        else if (encStr.equals("%25"))
        {
          buf.append('%');
          i += 2;
        }
        else
        {
          buf.append(c);
        }
      }
    }
    return new String(buf);
  }

  private static String _getLocalizedSeverityMessage(String message,
                                                     String message_nlsid,
                                                     String message_params,
                                                     ResourceBundle emsysBundle,
                                                     ResourceBundle genBundle,
                                                     ResourceBundle extBundle)
  {
    if (message_nlsid == null)
    {
      return message;
    }

    if (message_params == null)
    {
      //visual aid for the following code
      message_params = "";
    }

    Exception ex = null;
    StringTokenizer parser = new StringTokenizer(message_params, "&", true);
    // Both flags must be read before the tokenizer is consumed; a delimiter at either end produces
    // no token of its own, so the empty first or last argument is added after the loop.
    boolean lastCharIsADelim = message_params.endsWith("&");
    boolean firstCharIsADelim = message_params.startsWith("&");
    String first = null;
    String second = null;
    ArrayList argList = new ArrayList();
    ResourceBundle bundle = null;
    // Ids with the EM__SYS__ prefix, in any case, use the system bundle as the first bundle for
    // argument keys and the message pattern. Other ids rely only on the generic and extended
    // bundles.
    if (message_nlsid.toUpperCase().startsWith("EM__SYS__"))
    {
      try
      {
        bundle = emsysBundle;
      }
      catch (MissingResourceException expected)
      {
      }
    }

    // With no bundle at all nothing can be localized, so the stored message text is returned.
    if (bundle == null && genBundle == null && extBundle == null)
    {
      if (m_log.isDebugEnabled())
      {
        m_log.debug("_getLocalizedSeverityMessage: Unable to find bundle ");
      }
      return message;
    }
    // Parsing the parameters keeps one argument per '&'-separated field, including empty ones. For
    // "&a&&b&" the loop yields a, "", b; the trailing '&' then appends "" and the leading '&'
    // inserts "" at the front, giving five arguments {0} to {4} for four delimiters.
    String previousToken = "";
    while (parser.hasMoreTokens())
    {
      second = null;
      first = parser.nextToken();
      if ("&".equals(previousToken) && "&".equals(first))
      {
        first = "";
      }
      else if ("&".equals(first))
      {
        previousToken = first;
        continue;
      }
      previousToken = first;
      // A token of the form "fallback;KEY" is split so KEY can be looked up in the bundles and
      // "fallback" is used if no bundle has it. A ';' at position 0 does not split the token.
      int separator = first.indexOf(';');
      if (separator > 0)
      {
        second = first.substring(separator + 1, first.length());
        first = first.substring(0, separator);
      }

      // Decoding runs only after splitting on '&' and ';', so "%26" and "%3b" inside a value stay
      // part of that value instead of acting as separators.
      first = decodeParameter(first);

      if (second != null)
      {
        String resolved = null;

        try
        {
          if (bundle != null)
          {
            resolved = bundle.getString(second);
          }
        }
        catch (Exception ignored)
        {
        }

        if (genBundle != null && resolved == null)
        {
          try
          {
            resolved = genBundle.getString(second);
          }
          catch (Exception ignored)
          {
          }
        }

        if (extBundle != null && resolved == null)
        {
          try
          {
            resolved = extBundle.getString(second);
          }
          catch (Exception ignored)
          {
          }
        }

        first = (resolved != null) ? resolved : first;
      }

      argList.add(first);
    }
    if (lastCharIsADelim)
    {
      argList.add("");
    }
    if (firstCharIsADelim)
    {
      argList.add(0, "");
    }

    String msg = null;
    if (bundle != null)
    {
      try
      {
        msg = bundle.getString(message_nlsid);
      }
      catch (Exception ex2)
      {
      }
    }
    if (genBundle != null)
    {
      try
      {
        msg = genBundle.getString(message_nlsid);
      }
      catch (Exception ex2)
      {
      }
    }
    if (extBundle != null && msg == null)
    {
      try
      {
        msg = extBundle.getString(message_nlsid);
      }
      catch (Exception ex2)
      {
      }
    }

    if (msg == null)
    {
      if (m_log.isDebugEnabled())
      {
        m_log.debug(
            "_getLocalizedSeverityMessage: Unable to find localized severity message for "
            +
            " message_nlsid -> " + message_nlsid +
            " message_params->" + message_params);
      }
      return message;
    }
    // The arguments are all strings, in field order, substituted into the pattern by index.
    return MessageFormat.format(msg, argList.toArray());
  } //_getLocalizedSeverityMessage

private static String _getLocalizedLabel(String label, String nlsId, ResourceBundle emsysBundle,
                                         ResourceBundle genBundle, ResourceBundle extBundle)
{
  if (nlsId == null)
  {
    return label;
  }
  ResourceBundle bundle = null;
  String localizedLabel = null;
  // Lookup order is system bundle (prefixed ids only), then generic, then extended. The first hit
  // wins. A null or absent bundle is skipped, and a missing key falls through to the next bundle.
  if (nlsId.toUpperCase().startsWith("EM__SYS__"))
  {
    if (emsysBundle != null)
    {
      try
      {
        localizedLabel = emsysBundle.getString(nlsId);
      }
      catch (Exception e)
      {
      }
      if (localizedLabel != null)
      {
        return localizedLabel;
      }
    }
  }
  if (genBundle != null)
  {
    try
    {
      localizedLabel = genBundle.getString(nlsId);
    }
    catch (Exception e)
    {
    }
    if (localizedLabel != null)
    {
      return localizedLabel;
    }
  }
  if (extBundle != null)
  {
    try
    {
      localizedLabel = extBundle.getString(nlsId);
    }
    catch (Exception e)
    {
    }
    if (localizedLabel != null)
    {
      return localizedLabel;
    }
  }
  if (m_log.isDebugEnabled())
  {
    m_log.debug("_getLocalizedLabel: Unable to find localized label for nlsId->" + nlsId);
  }

  // No bundle had the id, so the unlocalized label from the alert data is kept.
  return label;
}

  /**
   * Builds one alert row from the current alert data and adds it to the list.
   *
   * @param alertData the alert data positioned on the current alert
   * @param al        An array list receiving rows with the following attributes:
   * 0) severity,  1) message,  2) timestamp,  3) value,  4) load_time,  5) metric name,
   * 6) metric column, 7) key value, 8) metric label, 9) column label, 10) target name,
   * 11) target type, 13) impact
   */
  public static void initializeAlerts(DBHomeBaseDB.AlertData alertData, ArrayList al,String target_type, Locale locale, HttpServletRequest request,
                                      ResourceBundle emsysBundle, ResourceBundle genBundle, ResourceBundle extBundle)
  {
    try {
        // Fourteen slots, in the order listed in the method comment. Slot 12 is never assigned and
        // stays null.
        Object row[]        = new Object[14];

        Timestamp timestamp   = null;
        Integer severity      = new Integer(0);
        String message        = "";
        String metric_name    = "";
        String metric_col     = "";
        String key_val        = "";
        Timestamp load_time   = null;
        Float value           = null;
        String  met_label     = "";
        String  col_label     = "";
        String  met_label_nlsid = "";
        String  col_label_nlsid = "";
        String target_name      = "";
        String messageId        = "";
        String messageParams    = "";
        String impact            = "";

        // Get the values from the alert data
        severity                = new Integer(alertData.getSeverity());
        message                 =             alertData.getMessage();
        timestamp               =             alertData.getTimestamp();
        value                   = new Float(  alertData.getValue());
        load_time               =             alertData.getLoadTime();
        metric_name             =             alertData.getMetricName();
        metric_col              =             alertData.getMetricCol();
        key_val                 =             alertData.getKeyVal();
        met_label               =             alertData.getMetLabel();
        col_label               =             alertData.getColLabel();
        met_label_nlsid         =             alertData.getMetLabelNlsid();
        col_label_nlsid         =             alertData.getColLabelNlsid();
        target_name             =             alertData.getTargetName();
        messageId               =             alertData.getMessageId();
        messageParams           =             alertData.getMessageParams();
        impact                  =             alertData.getImpact();

        // A failure while localizing is logged and the row is still added, with whatever raw or
        // partly localized text the fields hold.
        try
        {
          message = _getLocalizedSeverityMessage(message, messageId, messageParams,
                                                 emsysBundle, genBundle, extBundle);

          if (met_label_nlsid != null && !met_label_nlsid.equals(""))
          {
            met_label = _getLocalizedLabel(met_label, met_label_nlsid,
                                           emsysBundle, genBundle, extBundle);
          }
          if (col_label_nlsid != null && !col_label_nlsid.equals(""))
          {
            col_label = _getLocalizedLabel(col_label, col_label_nlsid,
                                           emsysBundle, genBundle, extBundle);
          }
        }
        catch (Throwable t)
        {
          ExceptionLogger log = new ExceptionLogger(s_log);
          if (log.isErrorEnabled())
          {
            log.error(t + ": " + t.getMessage());
            log.logStackTrace(t);
          }
        }

        row[0]=severity;
        // String slots are never null in a finished row. Timestamp, value, load time and target
        // type are stored as they come.
        row[1]=(message==null) ? "" : message;
        row[2]=timestamp;
        // Alert-log and user-audit alerts carry no meaningful value or load time, so both slots
        // are left null for them.
        if( "alertLog".equals( metric_name ) || "UserAudit".equals(metric_name) )
        {
            row[3] = null;
            row[4] = null;
        }
        else
        {
            row[3]=value;
            row[4]=load_time;
        }
        row[5]=(metric_name==null) ? "" : metric_name;
        row[6]=(metric_col==null) ? "" : metric_col;
        row[7]=(key_val==null) ? "" : key_val;
        row[8]=(met_label==null) ? "" : met_label;
        row[9]=(col_label==null) ? "" : col_label;
        row[10]=(target_name==null) ? "" : target_name;
        row[13]=(impact==null) ? "" : impact;
        row[11] = target_type;
        // The row is added only after every field is read, so an exception from the alert data
        // drops this alert alone and leaves earlier rows in the list.
        al.add( row );

    }
    catch(Exception eIgnored)
    {
      if (s_log.isDebugEnabled()) {s_log.debug("DBInstanceInitializer.initializeAlerts: failed to initialize alerts", eIgnored);}
    }
  }



}
