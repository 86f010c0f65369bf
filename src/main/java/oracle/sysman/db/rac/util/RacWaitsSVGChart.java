/*
 * Supplies wait-specific behaviour to a RAC performance chart: the chart variant the data source
 * builds, a drill-down link per curve, curve colours, a CPU limit line, ADDM action icons and an
 * XML dump of points and metadata. A type code given at construction, one of four string
 * constants, drives most methods. getChart saves the servlet context and request, which
 * getCurveURL and getAllLegendsURL later use to resolve instance target names. populate adds ADDM
 * icons to the RAC bean before the superclass fills the chart. outputXML walks every point of
 * curve 0, writing each curve's value and the limit values, then appends metadata once.
 */
package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.emo.smap.WaitsAreaChart;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacWaitsSVGChart extends RacGenericChart
{
  /**
   * Type codes compared against m_type by getLeftMargin, getChart, getCurveURL,
   * getYAxisLabelFormat and getMaxLevelPointY; note the values are not in declaration order, "4"
   * is declared before "3".
   */
  public static final String WAIT_CHART = "1"; //$NON-NLS-1$
  public static final String WAIT_DETAIL_CHART = "2"; //$NON-NLS-1$
  public static final String CCC_DRILL_DOWN = "4"; //$NON-NLS-1$
  public static final String WAIT_DETAIL_MINMAXAVG_CHART  = "3"; //$NON-NLS-1$
  /**
   * Icon URLs and positions are only stored and handed back through the setters and getters below;
   * getIconTypes sizes its result from m_iconPositions, so positions must be set before it is
   * called.
   */
  private String[] m_iconsURLs;
  protected Long[] m_iconPositions = null; 
  /**
   * DBMsg bundle resolved once per constructor, for the data source's locale or, when that is
   * null, the client locale.
   */
  private ResourceBundle m_rb;
  
  /** Creates a new instance of RacWaitsSVGChart */
  public RacWaitsSVGChart()
  {
    if (m_chartDS.getLocale() != null)
      m_rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), m_chartDS.getLocale());
    else
      m_rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(),  NLSUtil.getClientLocale(null));
    
  }
  /**
   * Leaves m_racBean null, so ADDM icons, action icons and the hyper-threaded label all take their
   * no-bean paths.
   */
  public RacWaitsSVGChart(RacChartDataSource waitChart, String type)
  {
    m_chartDS = waitChart;
    m_type = type;
    if (m_chartDS.getLocale() != null)
      m_rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), m_chartDS.getLocale());
    else
      m_rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(),  NLSUtil.getClientLocale(null));
      
  }
  /**
   * The only constructor that sets the RAC bean, which getAllLegendsURL, populate, the action icon
   * methods and getMaxLevelLabel rely on.
   */
  public RacWaitsSVGChart(RacDB racBean, RacChartDataSource waitChart, String type)
  {
    m_chartDS = waitChart;
    m_racBean = racBean;
    m_type = type;
    if (m_chartDS.getLocale() != null)
      m_rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), m_chartDS.getLocale());
    else
      m_rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(),  NLSUtil.getClientLocale(null));
      
  }
  
  /**
   * Any other type code, both detail variants included, gets -1 instead of the inherited margin.
   */
  public int getLeftMargin()
  {
    // wait chart and cluster wide drilldowns
    // need to have left margin itself
    if (m_type.equals(WAIT_CHART) || m_type.equals(RacWaitsSVGChart.CCC_DRILL_DOWN))
      return super.getLeftMargin();
    else
      return ( -1 );
  }
  
  /**
   * Returns a new chart built by the data source for the current type; this instance only
   * decorates it. Context and request are stored first so later URL building can resolve instance
   * targets. The wait chart gets its header from DBMsg and the cluster drill-down from
   * RacCommonMsg, while detail charts get none. The y-axis title follows this object's
   * m_showYAxisTitle, not the returned chart's.
   */
  public RacGenericChart getChart(ServletContext context, HttpServletRequest request)throws Exception
  {
    RacWaitsSVGChart chart = null;
    m_context = context;
    m_request = request;
    Locale locale = m_chartDS.getLocale();
    // A null request is passed, so this falls back to the client locale without request data.
    if (locale == null) 
      locale = NLSUtil.getClientLocale(null);
    ResourceBundle racrb = ResourceBundle.getBundle(oracle.sysman.db.rsc.rac.RacCommonMsg.class.getName(), locale);
    if (m_type.equals(WAIT_CHART))
    {
      chart = m_chartDS.getWaitsSVGChart(context, request, m_racBean);
      chart.setChartHeader(m_rb.getString("AVERAGE_ACTIVE_SESSIONS")); //$NON-NLS-1$
    }
    else if (m_type.equals(WAIT_DETAIL_CHART))
    {
      chart = m_chartDS.getWaitDetailsSVGChart(context, request, m_racBean);
    }
    else if (m_type.equals(RacWaitsSVGChart.CCC_DRILL_DOWN))
    {
      chart = m_chartDS.getClusterDrillDownSVGChart(context, request);
      chart.setChartHeader(racrb.getString("TOP_CHART_HDR")); //$NON-NLS-1$
    }
    else if (m_type.equals(WAIT_DETAIL_MINMAXAVG_CHART))
    {
      chart = m_chartDS.getWaitDetailsMinMaxAvgSVGChart();
    }
    if (m_showYAxisTitle)
      chart.setYAxisTitle(m_rb.getString("ACTIVE_SESSIONS")); //$NON-NLS-1$
    else
      chart.setYAxisTitle(null);
    return (chart);
  }
  
  /**
   * For each curve name in m_cNames, which here are instance names, resolves "<rac
   * target>_[INST]<instance>" as an oracle_database target and gives the RAC bean the resolved
   * names and display names in the same order. Needs m_context and m_request from getChart and a
   * non-null bean.
   */
  private void getAllLegendsURL(ArrayList names)
  {
    ArrayList instTgtName = new ArrayList();
    String rac_target = m_chartDS.getRacTargetName();
    String target;
    for (int i = 0; i < m_cNames.size(); i++)
    {
      String instName = (String )m_cNames.get(i);
      target  = RacTargetUtil.getRacInstTargetName(m_context, m_request, rac_target + "_[INST]" + instName, "oracle_database"); //$NON-NLS-1$ //$NON-NLS-2$
      instTgtName.add(target);
    }
    m_racBean.setInstTgtNames(instTgtName);
    m_racBean.setInstdispNames(m_cNames);
  }
  
  /**
   * Wait chart curves are wait classes and link to the cluster performance details page. Detail
   * curves are instances linking to that instance's wait details for the data source's metric
   * name. Min/max/avg curves get null. Drill-down curves link to the instance wait histogram for
   * the data source's event. Any unknown type returns an empty string.
   */
  public String getCurveURL(int curveIndex) {
    String target = m_chartDS.getRacTargetName();
    String type = m_chartDS.getRacTargetType();
    String url = "";
    if (m_type.equals(WAIT_CHART)) // this is the wait classes chart
    {
      String waitName = (String) m_cNames.get(curveIndex);
      Hashtable params = new Hashtable();
      params.put("target", target);
      params.put("type", type);
      params.put("wait", waitName);
      params.put("drillDown", "wait"); //$NON-NLS-1$ //$NON-NLS-2$
      params.put("event", "doLoad"); //$NON-NLS-1$ //$NON-NLS-2$
      url = URLUtil.getURL("/em/console/rac/racPerfDetails", params); //$NON-NLS-1$
    }
    else if (m_type.equals(WAIT_DETAIL_CHART)) // this is wait details chart
    {
      String waitClass = m_chartDS.getMetricName();
      String instName = (String) m_cNames.get(curveIndex);
      // Unlike getChart, this fallback passes the stored request to the client locale lookup.
      Locale locale = m_chartDS.getLocale();
      if (locale == null) 
        locale = NLSUtil.getClientLocale(m_request);
      
      ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), locale);
      String allOthers = rb.getString("ALL_OTHERS"); //$NON-NLS-1$

      // The match is against the localized label, so it only works when this bundle's locale
      // matches the one used to name that curve.
      if (instName.equals(allOthers)) { //All others wont have a link
        return null;
      }
      // Only when both context and request are null is the composite name used unresolved; for
      // example target "racdb" and instance "racdb1" give "racdb_[INST]racdb1".
      if (m_context == null && m_request == null)
          target = target + "_[INST]" + instName; //$NON-NLS-1$
      else
          target = RacTargetUtil.getRacInstTargetName(m_context, m_request, target + "_[INST]" + instName, "oracle_database"); //$NON-NLS-1$ //$NON-NLS-2$
      Hashtable params = new Hashtable();
      params.put("target", target);
      // Instance links always use the oracle_database type, whatever the cluster target type is.
      params.put("type", "oracle_database");   //$NON-NLS-1$  //$NON-NLS-2$
      params.put("waitClass", waitClass); //$NON-NLS-1$
      params.put("event", "doLoad");   //$NON-NLS-1$  //$NON-NLS-2$
      url = URLUtil.getURL("/em/console/database/instance/waitDetails", params); //$NON-NLS-1$     
    }
    else if (m_type.equals(RacWaitsSVGChart.WAIT_DETAIL_MINMAXAVG_CHART))
    {
    url = null;
    }  
    else if (m_type.equals(CCC_DRILL_DOWN))
    {
      m_chartDS.getMetricName();
      // The event name goes out as waitEvent, and fromCCC marks the link as coming from the
      // cluster drill-down.
      String m_event = m_chartDS.getEvent();
      String instName = (String) m_cNames.get(curveIndex);
            
      if (m_context == null && m_request == null)
          target = target + "_[INST]" + instName; //$NON-NLS-1$
      else
          target = RacTargetUtil.getRacInstTargetName(m_context, m_request, target + "_[INST]" + instName, "oracle_database"); //$NON-NLS-1$ //$NON-NLS-2$
      
      Hashtable params = new Hashtable();
      params.put("target", target);
      params.put("type", "oracle_database");   //$NON-NLS-1$  //$NON-NLS-2$
      params.put("waitEvent", m_event); //$NON-NLS-1$
      params.put("event", "doLoad");   //$NON-NLS-1$  //$NON-NLS-2$
      params.put("fromCCC", "true"); //$NON-NLS-1$ //$NON-NLS-2$
      url = URLUtil.getURL("/em/console/database/instance/waitHistogram", params); //$NON-NLS-1$     
    }
    return url;
  }
  
  /**
   * Detail variants show two decimals and all others one; for example 0.4567 formats as "0.46" and
   * "0.5" respectively, and 3 as "3.00" and "3.0".
   */
  public Format getYAxisLabelFormat()
  {
    if (m_type.equals(RacWaitsSVGChart.WAIT_DETAIL_CHART) || m_type.equals(RacWaitsSVGChart.WAIT_DETAIL_MINMAXAVG_CHART)) 
    {
      return ( new DecimalFormat("#0.00"));  //$NON-NLS-1$
    }
    else
    {
      return( new DecimalFormat("#0.0")); //$NON-NLS-1$
    } 
  }
  
  /**
   * Legend links equal curve links, so the ALL_OTHERS legend and min/max/avg legends also get
   * null.
   */
  public String getCurveLegendURL(int curveIndex)
  {
    return getCurveURL(curveIndex);
  }
  
  /**
   * Colours are taken by position in the wait colour list, so curve order must match list order;
   * an index past the end, or any other failure, yields the CPU wait colour.
   */
  public Color getCurveColor(int curveIndex)
  {
    Color legendCol = null;
    
    try{
      legendCol = (Color)PerfColorUtil.getWaitColorsList(true).get(curveIndex) ;
      }catch(IndexOutOfBoundsException exp)
          {
            legendCol = PerfColorUtil.CPU_WAIT_COLOR;
          }catch(Exception e)
          {
            legendCol = PerfColorUtil.CPU_WAIT_COLOR;
          }
    return legendCol;
  }
  
  /**
   * A max level set on the superclass wins; otherwise the data source's max CPU is used, with -1
   * meaning no line (null).
   */
  public Object getMaxLevelValue()
  {
    if ( super.getMaxLevelValue() != null )
      return super.getMaxLevelValue();
    
    if (m_chartDS.getMaxCpu() == -1)
      return (null);
    else
      return (new Integer (m_chartDS.getMaxCpu()));
  }
  /**
   * CPU_CORES when the bean reports hyper-threading; MAX_CPU otherwise, including when there is no
   * bean.
   */
  public String getMaxLevelLabel()
  {
    if ( m_racBean != null && m_racBean.m_hyperThreaded )
       return( m_rb.getString("CPU_CORES") ); //$NON-NLS-1$         
    else
       return( m_rb.getString("MAX_CPU") ); //$NON-NLS-1$
  }
  public Color getMaxLevelColor()
  {
    return( Color.red );
  }
  /**
   * X values come from the time list of the first curve name in m_xTimes; with no curves, or an
   * index past that list, the result is 0L.
   */
  public Object getMaxLevelPointX(int pointIndex)
  {
    Object obj =  new Long(0);
    if (m_cNames.size() == 0)  
      return (obj);
    
    String name = (String)m_cNames.get(0);
    ArrayList times = (ArrayList)m_xTimes.get(name);
    if ( pointIndex < times.size() )
      obj = times.get(pointIndex);
    return obj;
  }
  /**
   * Per-point Y of the CPU limit line. A fixed superclass max level gives null here. Otherwise the
   * default is getMaxLevelValue; for the wait chart only, the time of this point on the first
   * curve whose point count equals the chart's count is looked up in the data source's time-keyed
   * CPU map.
   */
  public Object getMaxLevelPointY(int curveIndex, int pointIndex)
  {
    if ( super.getMaxLevelValue() != null )
      return null;
    
    Object obj = getMaxLevelValue();
    // handle only wait chart
    if (m_type.equals(RacWaitsSVGChart.WAIT_CHART))
    {
      if (m_cNames.size() == 0)
        return null;
      String theName = ""; //$NON-NLS-1$
      // Picks the first curve holding every point, so its time list covers all point indexes.
      for (int i=0; i<getCurveCount(); i++)
      {
        if (getPointCount(i) == getPointCount())
        {
          theName = getCurveLegend(i);
          break;
        }
      }
      TreeMap cpus = m_chartDS.getMaxCpus();
      ArrayList times = (ArrayList)m_xTimes.get(theName);
      if ( pointIndex < times.size() && cpus != null )
      {
        obj = cpus.get(times.get(pointIndex));
        if ( obj == null)
        {
          // On a miss, the next point's time is tried, except at the last point, which has no
          // next.
          if ( pointIndex != times.size()-1 )
          {
            obj = cpus.get(times.get(pointIndex+1));
          }
          if ( obj == null )
          {
            // Last resort is the nearest key by absolute difference; for point time 1000 and keys
            // 940 and 1090, the differences 60 and 90 select 940's value.
            long minDiff = -1;
            Long theTime = (Long)times.get(pointIndex);
            Set keys = cpus.keySet();
            Iterator it = keys.iterator();
            while (it.hasNext())
            {
              Long time = (Long)it.next();
              long diff = Math.abs(theTime.longValue()-time.longValue());
              // Strict comparison keeps the earlier of equally near keys, and TreeMap iterates
              // ascending, so for 1000 with keys 950 and 1050 the value at 950 is used.
              if ( minDiff == -1 || minDiff > diff )
              {
                minDiff = diff; 
                obj = cpus.get(time);
              }
            }
          }
        }
      }
    }
    return obj;
  }
  /**
   * The per-point limit line uses the same red as the static one.
   */
  public Color getDynamicMaxLevelColor(int curveIndex)
  {
    return (getMaxLevelColor());
  }
  //Returns the URL for the icons drawn at a particular point.
  public String [] getIconURLs() {
    return m_iconsURLs;
  }
  
  public void setIconURLs(String [] iconsURLs) {
      m_iconsURLs = iconsURLs;
  }
  
  //Returns the position for the icons drawn at a particular point.
  public Object [] getIconPositions() {
    return m_iconPositions;
  }
  
  public void setIconPositions(Long [] iconPositions) {
    m_iconPositions = iconPositions;
  }
  
  /**
   * One type per position, every one ICON_HDM_RUN.
   */
  public String[] getIconTypes()
  {
    String[] iconTypes = new String[m_iconPositions.length];
    
    for (int i = 0; i < iconTypes.length; i++) 
    {
      iconTypes[i] = ICON_HDM_RUN;
    }
    return (iconTypes);
  }
  
  // URL for action icons on left of the chart
public String[] getActionIconURLs() {

   // The URL, type and tip methods share the same guards, so their arrays line up index by index:
   // null without a bean or when isSvrMan is false, and otherwise one Run ADDM entry, or an empty
   // array when ADDM is not supported.
   if ( m_racBean == null)
       return null;

  if (!m_racBean.isSvrMan()) 
  	return null;
	 
  ArrayList<String> actionIconURLs = new ArrayList<String>(1);
  if (m_racBean.getRunADDMSupported()) 
  {
    actionIconURLs
        .add(RacLinkingUtil.getRunADDMNowURL(m_racBean.getContextPath(), m_racBean.getTargetName(), m_racBean.getTargetType(), true));
  }
  return actionIconURLs.toArray(new String[actionIconURLs.size()]);
}

	// Icon types for action icons
	public String[] getActionIconTypes() {

	  if ( m_racBean == null)
      return null;
	  
	  if (!m_racBean.isSvrMan()) 
      return null;
						
		ArrayList<String> actionIconTypes = new ArrayList<String>(1);
		if (m_racBean.getRunADDMSupported()) {
		actionIconTypes.add(WaitsAreaChart.ICON_RUN_ADDM_NOW);
	}
	return actionIconTypes.toArray(new String[actionIconTypes.size()]);
}
  
  public void populate(ServletContext context, HttpServletRequest request) throws Exception
  {
      
    // Icons go onto the bean before super.populate, so they are present when the chart data and
    // icons are filled in. A runtime connection for the bean's target is fetched from the data
    // source for this.
    if (m_racBean != null && m_racBean.getRunADDMSupported()) {
        EMConnection RTConn = m_chartDS.getRTConnection(context, request, m_racBean.getTargetName(), m_racBean.getTargetType());

        DBInstanceInitializer.addAddmIcons(m_racBean, RTConn, request, context);
    }

    // This will populate all the chart data and icons
    super.populate(context, request);
  }
    
	// Tooltips for action icons
	public String[] getActionIconTips() {

	  if ( m_racBean == null)
      return null;
	  
	  if (!m_racBean.isSvrMan()) 
      return null;
      
		ArrayList<String> actionIconTips = new ArrayList<String>(1);
		if (m_racBean.getRunADDMSupported()) {
		  actionIconTips.add(m_rb.getString("ADDM_REPORT")); //$NON-NLS-1$
		}
		return actionIconTips.toArray(new String[actionIconTips.size()]);
	}
  
  /**
   * Per point it writes the time, then each curve's value: the "CPU Wait" legend gets the w tag,
   * and the others get letters from a upward in order, skipping it. For example, legends User I/O,
   * CPU Wait and Other give a, w and b.
   */
  public void outputXML(String pointName, StringBuffer buffer)
  {    
    int startLength = buffer.length();
    try
    {
      // Nothing is written, metadata included, when curve 0 has no points. An exception partway
      // through removes whatever this call had already appended to the buffer.
      if (getPointCount(0) > 0)
      {
        for (int pointIndex=0; pointIndex<getPointCount(0); pointIndex++)
        {
          buffer.append(" <" + pointName + ">\n"); //$NON-NLS-1$  //$NON-NLS-2$
          buffer.append("  <time>" + ((Long)getCurvePointX(0,pointIndex)).toString() + "</time>\n"); //$NON-NLS-1$  //$NON-NLS-2$
          char startChar = 'a';
          for (int curveIndex=0; curveIndex<getCurveCount(); curveIndex++)
          {
            Number val = (Number)getCurvePointY(curveIndex,pointIndex);
            if ("CPU Wait".equals(getCurveLegend(curveIndex))) //$NON-NLS-1$
            {
              buffer.append("  <w>" + _format2Dec(val) + "</w>\n"); //$NON-NLS-1$  //$NON-NLS-2$
            }
            else
            {
              buffer.append("  <" + startChar + ">"   + _format2Dec(val ) + "</" + startChar + ">\n"); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
              startChar++;
            }
          }
          
          // Only Float or Double values that are not NaN produce y and z; an Integer, such as the
          // one getMaxLevelValue returns, fails both tests and is skipped. getMaxLevelPointY in
          // this class ignores its curve index, so z repeats y.
          Number baselineVal = (Number)getMaxLevelPointY(0,pointIndex);
          if (baselineVal instanceof Float)
          {
            if (baselineVal != null && !( Float.isNaN(((Float)baselineVal).floatValue()) ) )
            {
              buffer.append("  <y>" + _format2Dec( baselineVal ) + "</y>\n"); //$NON-NLS-1$  //$NON-NLS-2$
            }
          }
          else if (baselineVal instanceof Double)
          {
            if (baselineVal != null && !( Double.isNaN(((Double)baselineVal).doubleValue()) ) )
            {
              buffer.append("  <y>" + _format2Dec( baselineVal) + "</y>\n"); //$NON-NLS-1$  //$NON-NLS-2$
            }
          }
          
          baselineVal = (Number)getMaxLevelPointY(1,pointIndex);
          if (baselineVal instanceof Float)
          {
            if (baselineVal != null && !( Float.isNaN(((Float)baselineVal).floatValue()) ) )
            {
              buffer.append("  <z>" + _format2Dec( baselineVal) + "</z>\n"); //$NON-NLS-1$  //$NON-NLS-2$
            }
          }
          else if (baselineVal instanceof Double)
          {
            if (baselineVal != null && !( Double.isNaN(((Double)baselineVal).doubleValue()) ) )
            {
              buffer.append("  <z>" + _format2Dec( baselineVal) + "</z>\n"); //$NON-NLS-1$  //$NON-NLS-2$
            }
          }

          // Max values are written only on the first and last points, once when there is a single
          // point.
          if (pointIndex == 0 || pointIndex == getPointCount(0)-1)
          {
            if (getMaxLevelValue() != null)
              buffer.append("  <maxVal>" + getMaxLevelValue().toString() + "</maxVal>\n"); //$NON-NLS-1$  //$NON-NLS-2$
            if (getMaxLevel2Value() != null)
              buffer.append("  <maxVal2>" + getMaxLevel2Value().toString() + "</maxVal2>\n"); //$NON-NLS-1$  //$NON-NLS-2$
          }
          buffer.append(" </" + pointName + ">\n"); //$NON-NLS-1$  //$NON-NLS-2$
        }
        outputXMLMetadata(pointName, buffer);
      }
    }
    catch (Exception e)
    {
      buffer.setLength(startLength);
      s_log.error("Failed to write chart points", e); //$NON-NLS-1$
      e.printStackTrace();
    }
  }
  
  /**
   * Writes the y-axis title (empty when null), whether the max line is rendered and its label, the
   * optional second line label, the curve count, then all legends followed by all colours, so both
   * lists index like the curves. Exceptions are caught here and not rethrown, so outputXML's
   * rollback does not see them.
   */
  protected void outputXMLMetadata(String pointName, StringBuffer buffer)
  {
    try
    {
      buffer.append(" <" + pointName + "Metadata>\n" ); //$NON-NLS-1$  //$NON-NLS-2$
      String yAxisTitle = getYAxisTitle();
      if (yAxisTitle == null)
        yAxisTitle = ""; //$NON-NLS-1$
      buffer.append("  <yAxisTitle>" + yAxisTitle + "</yAxisTitle>"); //$NON-NLS-1$  //$NON-NLS-2$
      
      // care about max level line and max level 2 line
      buffer.append( "<maxValRendered>" + !hideMaxLevel() + "</maxValRendered>");     //$NON-NLS-1$ //$NON-NLS-2$ 

      if ( ( !hideMaxLevel() ) && ( getMaxLevelLabel() != null ) )
        buffer.append(" <maxValLabel>" + getMaxLevelLabel() + "</maxValLabel>\n"); //$NON-NLS-1$  //$NON-NLS-2$
      if (getMaxLevel2Label() != null)
      {
        buffer.append(" <maxVal2Label>" + getMaxLevel2Label() + "</maxVal2Label>\n"); //$NON-NLS-1$  //$NON-NLS-2$
        buffer.append(" <maxVal2Rendered>true</maxVal2Rendered>\n"); //$NON-NLS-1$
      }
      
      buffer.append(" <lineCount>" + getCurveCount() + "</lineCount>\n");  //$NON-NLS-1$   //$NON-NLS-2$
      
      for (int curveIndex=0; curveIndex<getCurveCount(); curveIndex++)
      {
        buffer.append(" <legend>" + getCurveLegend(curveIndex) + "</legend>\n");  //$NON-NLS-1$   //$NON-NLS-2$
      }
      for (int curveIndex=0; curveIndex<getCurveCount(); curveIndex++)
      {
        Color color = getCurveColor(curveIndex);
        buffer.append(" <color>" + _getFlexColor(color) + "</color>"); //$NON-NLS-1$  //$NON-NLS-2$
      }
      // output the maxLevel color
      
      if ( (  getMaxLevelValue() != null ) && ( getMaxLevelColor()    != null  ) )
        buffer.append(" <maxValColor>" + _getFlexColor(getMaxLevelColor())  + "</maxValColor>"); //$NON-NLS-1$  //$NON-NLS-2$
      if ( (  getMaxLevel2Value() != null) && ( getMaxLevel2Color()   != null ) )
        buffer.append(" <maxVal2Color>" +  _getFlexColor(getMaxLevel2Color()) + "</maxVal2Color>"); //$NON-NLS-1$  //$NON-NLS-2$
      buffer.append(" </" + pointName + "Metadata>\n" ); //$NON-NLS-1$  //$NON-NLS-2$
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }  
  
  
  /**
   * Logger for the "db.rac" category, used when outputXML fails.
   */
  private static Category s_log = Category.getInstance("db.rac"); //$NON-NLS-1$
  // member fields
  private ServletContext m_context;
  private HttpServletRequest m_request; 
  private RacDB m_racBean; // not all constructors set this
  
  private ArrayList waitColors = null;

}
