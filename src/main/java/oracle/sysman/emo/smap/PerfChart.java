/*
 * Builds every chart data source, image map, link, label and message that a database instance
 * performance view reads through the getters. The constructor reads sampled values from a
 * DBInstance in three separate sections: active sessions (CPU, user I/O, other wait), host CPU
 * (this instance's share and the rest), and SQL response. Each section falls back to empty data
 * sources when its inputs are negative. Stored fields keep the values seen at construction, while
 * getters such as the chart widths and response flags read m_instance again on each call. Text
 * comes from the DBMsg resource bundle in the instance locale.
 */
package oracle.sysman.emo.smap;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * PerfChart builds the data sources, image maps and links for the active
 * sessions, host CPU and SQL response charts of a database instance.
 */
public class PerfChart
{
  private static final int _VALUE = 0;
  private static final int _MSGID = 1;
  private static final int _COLOR = 2;
  private static final int _URL = 3;
  /**
   * Source of every value charted; kept so that getters can recompute widths, flags and formats
   * after construction.
   */
  private DBInstance m_instance = null;
  private ResourceBundle m_rb;
  private SimpleChartDataSource m_actSessDS = null;
  private EmChartImageMapDataSource m_actSessImageMapDS = null;
  private SimpleChartDataSource m_hostCPUDS = null;
  private EmChartImageMapDataSource m_hostCPUImageMapDS = null;
  private SimpleChartDataSource m_responseDS = null;
  private EmChartImageMapDataSource m_responseImageMapDS = null;
  private String m_runQueueLink = "";
  private String m_pageOutRateLink = "";
  private String m_activeSessLink = "";
  /**
   * Stays "1" when all three active-session inputs are negative, since only the data branch
   * overwrites it.
   */
  private String m_activeSessMaxValue = "1";
  /**
   * Stays "1" when the truncated response is negative, since only the data branch overwrites it.
   */
  private String m_responseMaxValue = "1";
  private String m_userIOLink = "";
  /**
   * These four fields are set only when the response is charted and the response version compares
   * at or above "3"; otherwise they stay empty strings.
   */
  private String m_latestcollectionpic = "";
  private String m_baselinepic = "";
  private String m_latestcollectionwidth = "";
  private String m_baselinewidth = "";
  private String m_cpuText = "";
  private String m_ioText = "";
  private String m_waitText = "";

  // error codes carried in the response value
  public static final int COLLECTION_EMPTY = -1;
  /**
   * Negative response values are matched against these codes in the constructor's switch and in
   * getShowResetBaseline.
   */
  public static final int WAITING_FOR_COLLECTION  = -2;
  public static final int BASELINE_EMPTY = -3;
  public static final int BASELINE_UNAVAILABLE = -4;

  /**
   * Set only when the response is negative, or replaced by the loading text when the home tab
   * timed out.
   */
  private String m_noResponseDataMessage = "";
  private String m_noDataTimeoutMessage = "";

  public PerfChart(DBInstance inst, PageInfo pageInfo)
  {
    m_instance = inst;
    // Every getString call below uses this bundle, so a missing key fails at construction rather
    // than at render time.
    m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), inst.getLocale());

    //------------------------------------------------------------------
    // BEGIN Active Sessions chart

    if (m_instance.m_userCpuTime < 0
        && m_instance.m_userioWait < 0
        && m_instance.m_otherWait < 0)
    {
      // An empty chart is used only when all three inputs are negative; a single nonnegative input
      // is enough to take the data branch.
      m_actSessDS = new SimpleChartDataSource(new String[0][0]);
      m_actSessImageMapDS = new EmChartImageMapDataSource(new EmChartImageMapItem[0][0]);

    }
    else
    {
      // Each negative input is clamped to zero so the stacked bar never goes below the axis, e.g.
      // cpu 1.5, io -1, wait 0.3 gives 1.5, 0, 0.3.
      double cpu = m_instance.m_userCpuTime; // only show positive values
      if (cpu <= 0)
      {
        cpu = 0;
      }
      double io = m_instance.m_userioWait;
      if (io <= 0)
      {
        io = 0;
      }
      double wait = m_instance.m_otherWait;
      if (wait <= 0)
      {
        wait = 0;
      }

      // One row holding a label followed by the CPU, I/O and wait values; this column order has to
      // match image map columns 0, 1 and 2 below.
      Object[][] activeSessionsData = new Object[][]    { { "sessions",
                                                            new Double(cpu),
                                                            new Double(io),
                                                            new Double(wait)}};
      m_actSessDS = new SimpleChartDataSource(activeSessionsData);

      // set the max for active sessions
      double activeSessSum = cpu + io + wait;
      double activeSessSumCeil = Math.ceil(activeSessSum);
      // The axis max is m_maxCpu when it is strictly greater than the sum; otherwise it is the
      // ceiling of the sum. For example, sum 2.3 with m_maxCpu 2 gives "3.0", and with m_maxCpu 4
      // it gives "4".
      m_activeSessMaxValue = (inst.m_maxCpu > activeSessSum) ? Integer.toString(inst.m_maxCpu)
                                                             : Double.toString(activeSessSumCeil);

      m_cpuText   = m_rb.getString("USING_CPU");
      m_ioText    = m_rb.getString("IO_HDR");
      m_waitText  = m_rb.getString("WAIT_HDR");

      // Each tooltip is the value formatted by getStringForValue, such as "(1.50) ", followed by
      // the bundle text.
      String cpuDetailedText = getStringForValue(cpu)
        + m_rb.getString("CPU_TOOLTIP");
      String ioDetailedText = getStringForValue(io)
        + m_rb.getString("IO_TOOLTIP");
      String waitDetailedText = getStringForValue(wait)
        + m_rb.getString("WAIT_TOOLTIP");
      // The legend array and the one-row map below carry the same items; the map drives tooltips
      // and links on the bar segments, and the legend repeats them.
      EmChartImageMapItem[] activeSessImageMap = new EmChartImageMapItem[] {
          new EmChartImageMapItem(cpuDetailedText, getActivityDetailsLink(pageInfo, inst)),
          new EmChartImageMapItem(ioDetailedText, getDBPerfLink(pageInfo, inst)),
          new EmChartImageMapItem(waitDetailedText, getDBPerfLink(pageInfo, inst))};

      /* Create the image maps for the data. */
      EmChartImageMapItem[][] activeSessMap = new EmChartImageMapItem[1][3];
      // Only the CPU segment links to the activity details page; I/O and wait both link to the
      // database homepage URL.
      activeSessMap[0][0] = new EmChartImageMapItem(cpuDetailedText, getActivityDetailsLink(pageInfo, inst));
      activeSessMap[0][1] = new EmChartImageMapItem(ioDetailedText, getDBPerfLink(pageInfo, inst));
      activeSessMap[0][2] = new EmChartImageMapItem(waitDetailedText, getDBPerfLink(pageInfo, inst));

      m_actSessImageMapDS = new EmChartImageMapDataSource(activeSessMap);

      // Create the color or shading redundant legends and tooltips defined
      //   in the above image maps
      m_actSessImageMapDS.setLegendItems(activeSessImageMap);
    }

    // These links are set whether or not chart data exists, so the page can link even from an
    // empty chart.
    m_activeSessLink = getActivityDetailsLink(pageInfo, inst);
    m_userIOLink = getUserIOLink(pageInfo, inst);

    // END Active Sessions chart
    //------------------------------------------------------------------

    //------------------------------------------------------------------
    // BEGIN Host CPU chart

    if (m_instance.m_actInstCPU < 0 && m_instance.m_cpuUsagePct < 0)
    {
      // An empty chart is used only when both CPU inputs are negative.
      m_hostCPUDS = new SimpleChartDataSource(new String[0][0]);
      m_hostCPUImageMapDS = new EmChartImageMapDataSource(
          new EmChartImageMapItem[0][0]);

    }
    else
    {
      double instCPU = m_instance.m_actInstCPU; // only show positive values
      if (instCPU <= 0)
      {
        instCPU = 0;
      }
      // The rest of the host usage is the total usage minus this instance's share, clamped at
      // zero. For example, 60 total and 25 for the instance gives 35. A negative total with a
      // positive instance share gives 0.
      double other = m_instance.m_cpuUsagePct - instCPU;
      if (other <= 0)
      {
        other = 0;
      }

      // label the bar with the instance name
      String instName = "";
      instName = m_instance.m_instanceName;
      // A null or blank instance name becomes a single space, the same rule getInstName applies.
      if (instName == null || instName.trim().length() == 0)
      {
        instName = " ";
      }

      Object[][] hostCPUData = new Object[][]    { {
          instName,
          new Double(instCPU),
          new Double(other)}};
      m_hostCPUDS = new SimpleChartDataSource(hostCPUData);

      // the other part of the bar drills down to the host
      String otherLink = getHostPerfLink(pageInfo, inst);
      String instLink = getActivityDetailsLink(pageInfo, inst);

      EmChartImageMapItem[] hostCPUImageMap = new EmChartImageMapItem[] {
          new EmChartImageMapItem(m_rb.getString("HOST_INSTANCE_CPU_TOOLTIP"), instLink),
          new EmChartImageMapItem(m_rb.getString("HOST_CPU_OTHER_TOOLTIP"), otherLink)};

      /* Create the image maps for the data. */
      EmChartImageMapItem[][] hostImageMap = new EmChartImageMapItem[1][2];
      hostImageMap[0][0] = new EmChartImageMapItem(m_rb.getString("HOST_INSTANCE_CPU_TOOLTIP"), instLink);
      hostImageMap[0][1] = new EmChartImageMapItem(m_rb.getString("HOST_CPU_OTHER_TOOLTIP"), otherLink);

      m_hostCPUImageMapDS = new EmChartImageMapDataSource(hostImageMap);

      // Create the color or shading redundant legends and tooltips defined
      //   in the above image maps
      m_hostCPUImageMapDS.setLegendItems(hostCPUImageMap);
    }

    // Run queue and page-out rate both point to the same host summary URL.
    m_runQueueLink = getHostPerfLink(pageInfo, inst);
    m_pageOutRateLink = getHostPerfLink(pageInfo, inst);

    // END Host CPU chart
    //------------------------------------------------------------------

    //------------------------------------------------------------------
    // BEGIN Response chart

    int response = (int)inst.m_response; // negative values are error codes

    // Computed once and used to choose both the message set and the data layout below.
    boolean responseVersionGTE10_2_0_1 = getResponseVersionGTE10_2_0_1();

    // error message
    if (response < 0)
    {
      // The response was cast to int, so a value such as -0.5 truncates to 0 and is charted rather
      // than treated as an error. At or above version "3", the message depends on the code, and
      // any other negative code leaves the message empty. Below that version, every negative value
      // gets the generic message.
      m_responseDS = new SimpleChartDataSource(new String[0][0]);
      m_responseImageMapDS = new EmChartImageMapDataSource(
        new EmChartImageMapItem[0][0]);

      if (responseVersionGTE10_2_0_1)
      {
        switch(response)
        {
          case BASELINE_UNAVAILABLE :
            m_noResponseDataMessage = m_rb.getString("BASELINE_UNAVAILABLE");
            break;
          case BASELINE_EMPTY :
            m_noResponseDataMessage = m_rb.getString("BASELINE_EMPTY");
            break;
          case WAITING_FOR_COLLECTION :
            m_noResponseDataMessage = m_rb.getString("WAITING_FOR_COLLECTION");
            break;
          case COLLECTION_EMPTY :
            m_noResponseDataMessage = m_rb.getString("COLLECTION_EMPTY");
            break;
          default :
            break;
        }
      }
      else
      {
          m_noResponseDataMessage = m_rb.getString("NO_DATA_AVAILABLE");
      }
    }
    else
    {

    Object[][] responseData = (Object[][])null;
    EmChartImageMapItem[] responseImageMap = null;
    EmChartImageMapItem[][] responseMap = (EmChartImageMapItem[][])null;

      String link = null;

      // The link stays null unless a response is configured, and in that case the map and legend
      // items carry no link.
      if (inst.getResponseConfigured())
      {
        link = getBaselineLink(pageInfo, inst);
      }

      if (responseVersionGTE10_2_0_1)
      {
        // set the max for response
        m_responseMaxValue = Integer.toString((int)Math.ceil(Math.max(inst.m_responseBaseline, inst.m_response)));

        // Columns are: 0 the label (set after this branch), 1 the latest collection, 2 the
        // baseline. The max above is the ceiling of the larger of the two, e.g. 1.2 and 0.8 give
        // "2".
        responseData = new Object[1][3];
        responseData[0][2] = new Double(inst.m_responseBaseline); // baseline
        responseData[0][1] = new Double(inst.m_response); // latest collection

        responseImageMap = new EmChartImageMapItem[2];
        responseImageMap[1] =  new EmChartImageMapItem(m_rb.getString("BASELINE"), link);

        /* Create the image maps for the data. */
        responseMap = new EmChartImageMapItem[1][2];



        // Two decimals with locale symbols, so tooltips and labels match the user's number
        // conventions.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(inst.getLocale());
        DecimalFormat fmt = new DecimalFormat("#0.00",dfs);

        // The tooltip is the bundle label with the formatted value in parentheses, e.g. latest 1.2
        // gives the label followed by " (1.20)".
        responseMap[0][0] = new EmChartImageMapItem(m_rb.getString("LATEST_COLLECTION") + " (" + fmt.format(responseData[0][1]) + ")", link);

        responseMap[0][1] = new EmChartImageMapItem(m_rb.getString("BASELINE") + " (" + fmt.format(responseData[0][2]) + ")", link);
        
        // widths of the image bars, the larger value fills 100
        String lcpicwidth = "";
        String blpicwidth = "";
        // The larger value gets width 100 and the smaller gets its ratio times 100, truncated. For
        // example, response 0.8 and baseline 1.2 give "66" and "100". Equal values take the first
        // branch, so both widths are 100.
        if(inst.m_response <= inst.m_responseBaseline) {
        	lcpicwidth = Integer.toString(new Double(((inst.m_response / inst.m_responseBaseline)*100)).intValue());
        	blpicwidth = "100";
        } else {
            lcpicwidth = "100";
        	blpicwidth = Integer.toString(new Double(((inst.m_responseBaseline / inst.m_response)*100)).intValue());        	
        }
        
        // The visible label is the formatted seconds value, e.g. "1.20 sec".
        m_latestcollectionwidth = fmt.format(responseData[0][1])+" sec";
        // The bar is an HTML anchor around an image that is sized by the width computed above. It
        // always uses the baseline link, even when the response is not configured, and the image
        // path is prefixed with the request context path.
        String lcpichtml = "<a href=\""+getBaselineLink(pageInfo, inst)+"\"><img width=\""+lcpicwidth+"\" height=\"10\" src=\""+pageInfo.getServletRequest().getContextPath()+"/database/images/brown.GIF\" alt=\"Latest Collection\" title=\"Latest Collection\"></a>";
		m_latestcollectionpic = lcpichtml;
        
        m_baselinewidth = fmt.format(responseData[0][2])+" sec";
        String blpichtml = "<a href=\""+getBaselineLink(pageInfo, inst)+"\"><img width=\""+blpicwidth+"\" height=\"10\" src=\""+pageInfo.getServletRequest().getContextPath()+"/database/images/blue.GIF\" alt=\"Reference Collection\" title=\"Reference Collection\"></a>";
        m_baselinepic = blpichtml;
      }
      else
      {
        // set the max for response
        m_responseMaxValue = Integer.toString(Math.max(100, response));

        // Below version "3", the row has only a label and the integer response. The max above is
        // at least 100, e.g. 85 gives "100" and 130 gives "130".
        responseData = new Object[1][2];
        responseData[0][1] = new Integer((int)inst.m_response);

        responseImageMap = new EmChartImageMapItem[1];
        responseMap = new EmChartImageMapItem[1][1];
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(inst.getLocale());
        DecimalFormat fmt = new DecimalFormat("#0.00",dfs);

        // Formatting the Integer with two decimals gives tooltips such as "(85.00%)".
        responseMap[0][0] = new EmChartImageMapItem(m_rb.getString("SQL_RESPONSE") + " (" + fmt.format(responseData[0][1])+"%)", link);
      }

      // Both layouts reserve column 0, so the label is filled in after the branch.
      responseData[0][0] = "response";

      // Legend item 0 exists in both layouts, and its text depends on the version.
      responseImageMap[0] =  new EmChartImageMapItem(responseVersionGTE10_2_0_1 ? m_rb.getString("LATEST_COLLECTION") : m_rb.getString("RESPONSE_PERCENT"), link);

      m_responseDS = new SimpleChartDataSource(responseData);

      m_responseImageMapDS = new EmChartImageMapDataSource(responseMap);


      // Create the color or shading redundant legends and tooltips defined
      //   in the above image maps
      m_responseImageMapDS.setLegendItems(responseImageMap);
    }
    // END Response chart
    //------------------------------------------------------------------

  if (m_instance.m_homeTabTimeout)
  {
    // A home tab timeout overrides both messages, including any response error text chosen above.
    m_noDataTimeoutMessage = m_rb.getString("CHART_LOADING");
    m_noResponseDataMessage  = m_rb.getString("CHART_LOADING"); // reset for home tab
  }

}
  /**
   * Target of the response bars and of both HTML image links.
   */
  private String getBaselineLink(PageInfo pageInfo, DBInstance inst)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String link = LinkingUtil.getBaselineSQLURL(request.getContextPath(), inst
        .getTargetName(), inst.getTargetType());
    return link;
  }

  private String getDBPerfLink(PageInfo pageInfo, DBInstance inst)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String link = LinkingUtil.getHomepageURL(2, request
        .getContextPath(), inst.getTargetName(), inst.getTargetType());
    return link;
  }

  private String getHostPerfLink(PageInfo pageInfo, DBInstance inst)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The host summary URL is assembled with '$' separators and identifies the host by the
    // instance's host details label.
    String link = request.getContextPath()
        + "/console/monitoring/hostSummary" +
    "$pageType=current" +
    "$selTab=1" +
    "$target="
        + inst.getHostDetailsLinkLabel() +
    "$type=host";

    return link;
  }

  private String getUserIOLink(PageInfo pageInfo, DBInstance s)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // Same wait details URL as getActivityDetailsLink, differing only in the last argument.
    String link = LinkingUtil.getWaitDetailsURL(request.getContextPath(), s
        .getTargetName(), s.getTargetType(), "User I/O");
    return link;
  }

  private String getActivityDetailsLink(PageInfo pageInfo, DBInstance s)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String link = LinkingUtil.getWaitDetailsURL(request.getContextPath(), s
        .getTargetName(), s.getTargetType(), "Overview");
    return link;
  }

  /**
   * Builds a metric details URL through the integration manager's page generator, passing the
   * target, type, metric, column and a by-day period in the map.
   */
  private String getMetricLink(PageInfo pageInfo, String tname, String ttype,
      String mname, String mcol)
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the URL generator for the Metric Details link for all metrics
    IntegrationManager im = IntegrationManager.getInstance(context);
    HashMap map = new HashMap();
    map.put("target", tname);
    map.put("type", ttype);
    map.put("timePeriod", "byDay");
    map.put("metric", mname);
    map.put("metricColumn", mcol);

    URLGenerator urlg = im.getPageURLGenerator("METRIC_DETAILS");
    return urlg.getURL(context, request, map);
  }

  public SimpleChartDataSource getActSessDataSource()
  {
    return m_actSessDS;
  }

  public EmChartImageMapDataSource getActSessImageMap()
  {
    return m_actSessImageMapDS;
  }

  public SimpleChartDataSource getHostCPUDataSource()
  {
    return m_hostCPUDS;
  }

  public EmChartImageMapDataSource getHostCPUImageMap()
  {
    return m_hostCPUImageMapDS;
  }

  public SimpleChartDataSource getResponseDataSource()
  {
    return m_responseDS;
  }

  public String getLatestCollectionPic()
  {
    return m_latestcollectionpic;
  }

  public String getBaseLinePic()
  {
    return m_baselinepic;
  }

  public String getLatestCollectionWidth()
  {
    return m_latestcollectionwidth;
  }

  public String getBaseLineWidth()
  {
    return m_baselinewidth;
  }

  public EmChartImageMapDataSource getResponseImageMap()
  {
    return m_responseImageMapDS;
  }

  public NumberFormat getAxisNumberFormat()
  {
    // A new format is built on each call, with one decimal in the instance locale.
    DecimalFormat df = (DecimalFormat)DecimalFormat.getNumberInstance(m_instance.getLocale());
    df.applyPattern("#0.0");
    return df;
  }

  public String getMaximumCpu()
  {
    return Integer.toString(m_instance.m_maxCpu);
  }

  public String getInstName()
  {
    String instName = m_instance.m_instanceName;
    if (instName == null || instName.trim().length() == 0)
    {
      instName = " ";
    }

    return instName;
  }

  public String getActiveSessMaxValue()
  {
    return m_activeSessMaxValue;
  }

  public String getResponseMaxValue()
  {
    return m_responseMaxValue;
  }

  public String getResponseChartWidth()
  {
    // This checks the untruncated double, while the constructor checks the int cast. A negative
    // response gets the wider area used for the message.
    if (m_instance.m_response < 0)
    {
      return "210";
    }
    else if (getResponseVersionGTE10_2_0_1())
    {
      return "110";
    }
    else
    {
      return "90";
    }
  }

  public String getHostChartWidth()
  {
    // Same condition as the constructor's empty host chart, so the wider width goes with the
    // message area.
    if (m_instance.m_actInstCPU < 0 && m_instance.m_cpuUsagePct < 0)
    {
      return "200";
    }
    return "90";
  }

  public String getWaitsChartWidth()
  {
    // Same condition as the constructor's empty active-sessions chart.
    if (m_instance.m_userCpuTime < 0
        && m_instance.m_userioWait < 0
        && m_instance.m_otherWait < 0)
    {
      return "200";
    }
    return "78";
  }

  // Percent suffix only for response versions below "3"
  public String getResponseChartYAxisSuffix()
  {
    // The "%" suffix matches the older layout, which charts a percentage capped at no less than
    // 100.
    if (getResponseVersionGTE10_2_0_1())
    {
      return "";
    }
    else
    {
      return "%";
    }
  }

  public String getActiveSessLink()
  {
    return m_activeSessLink;
  }

  public String getRunQueueLink()
  {
    return m_runQueueLink;
  }

  public String getPageOutRateLink()
  {
    return m_pageOutRateLink;
  }

  public String getUserIOLink()
  {
    return m_userIOLink;
  }

  public String getCpuColor()
  {
    // Colors come from PerfColorUtil as RGB strings, so the charts match other performance pages
    // using the same constants.
    return PerfColorUtil.getRGBValue(PerfColorUtil.CPU_COLOR);
  }

  public String getWaitColor()
  {
    return PerfColorUtil.getRGBValue(PerfColorUtil.getWaitColor());
  }

  public String getUserIOColor()
  {
    return PerfColorUtil.getRGBValue(PerfColorUtil.USERIO_COLOR);
  }

  public String getSecondaryCpuColor()
  {
    return PerfColorUtil.getRGBValue(PerfColorUtil.SECONDARY_CPU_COLOR);
  }

  public String getCpuText()
  {
    return m_cpuText;
  }

  public String getIoText()
  {
    return m_ioText;
  }

  public String getWaitText()
  {
    return m_waitText;
  }

  private String getStringForValue(double value)
  {
    // Used for active-session tooltips; a new format is built on each call, e.g. 1.5 gives "(1.50)
    // " with its trailing space.
    DecimalFormat df = (DecimalFormat)DecimalFormat.getNumberInstance(m_instance.getLocale());
    df.applyPattern("#0.00");
    
    return "(" + df.format(value) + ") ";
  }

  public String getNoResponseDataMessage()
  {
      return m_noResponseDataMessage;
  }
  public String getNoDataTimeoutMessage()
  {
      return m_noDataTimeoutMessage;
  }

    // Version
  public boolean getResponseVersionGTE10_2_0_1()
  {
    // Compares m_responseVersion with "3" through VersionUtil; a result of zero or more counts as
    // true. The constructor's layout, the chart width, the axis suffix and the flags below all
    // depend on this result.
    return VersionUtil.compareVersion(m_instance.m_responseVersion, "3") >= 0;
  }

  public boolean getShowResponseRelativePctOnly()
  {
    return !getResponseVersionGTE10_2_0_1();
  }

  public boolean getShowResetBaseline()
  {
    // True below version "3", or when the truncated response equals BASELINE_EMPTY or
    // BASELINE_UNAVAILABLE.
    return (!getResponseVersionGTE10_2_0_1() || (int)m_instance.m_response == BASELINE_EMPTY || (int)m_instance.m_response == BASELINE_UNAVAILABLE)? true : false;
  }

  public boolean getSQLRespAvailable()
  {
    // Uses the double value, so a response of -0.5 reads as unavailable here.
    return (m_instance.m_response < 0)? false : true;
  }

  public String getSQLRespPct()
  {
    if (m_instance.m_response < 0)
    {
      return m_rb.getString("UNAVAILABLE");
    }
    else
    {
      DecimalFormat df = (DecimalFormat)DecimalFormat.getNumberInstance(m_instance.getLocale());
      df.applyPattern("#0.00");
      if (getResponseVersionGTE10_2_0_1())
      {
        // At or above version "3", the latest value is shown as a percentage of the baseline, e.g.
        // 0.9 against 1.2 gives "75.00".
        return df.format(m_instance.m_response * 100 / m_instance.m_responseBaseline);
      }
      else
      {
        // Below that version, the response value is already a percentage and is only formatted.
        return df.format(m_instance.m_response); // x.yz
      }
    }
  }
}
