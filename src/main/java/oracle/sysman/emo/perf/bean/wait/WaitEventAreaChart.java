/*
 * Supplies the data for a stacked area chart of wait-event or activity series. It adapts three
 * parallel lists of times, values and legends to AreaChartDataSource3, and can also write them out
 * as XML. populate hands the refresh to the chart bean's updateWaitAreaChart. The bean also
 * supplies the target, locale, CPU count, mode flags and the parent bean used for legend links.
 * Values sit in one flat list whose layout follows m_historical: curve-major when historical,
 * point-major otherwise, and every reader indexes it that way. Curve colors come from a table
 * chosen by the bean's concrete type.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.LRUCache;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.perf.bean.activity.SMActivityDetails;
import oracle.sysman.emo.perf.bean.activity.ServiceActivityDetails;
import oracle.sysman.emo.perf.bean.activity.chart.ActivityDetailsClassAreaChart;
import oracle.sysman.emo.perf.bean.activity.chart.HistActivityDetailsClassAreaChart;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.rac.perform.ClusterWaitDetailsChart;
import oracle.sysman.emo.rac.perform.ClusterWaitDtlDrillChart;
import oracle.sysman.emo.rac.perform.RacTopActivityDrillChart;
import oracle.sysman.emo.smap.GenericChart;
import oracle.sysman.emo.util.ValueResolver;

import org.apache.log4j.Category;

public class WaitEventAreaChart extends AreaChartDataSource3
{
  /**
   * Assigned in the static block; getWaitColorsTable logs color lookup failures to it.
   */
  protected static Category s_log;

  /**
   * Sample times as Long milliseconds, since getChartTagDataSource, getBeginDate and getEndDate
   * cast each element to Long; its size is the point count of every curve.
   */
  protected ArrayList m_times  = new ArrayList();
  /**
   * All curve values in one flat list, laid out as getCurvePointY reads them; calculateMaxValue
   * expects Float elements.
   */
  protected ArrayList m_values = new ArrayList();
  /**
   * One legend per curve, in curve order; the server-manager color lookup also uses these names as
   * keys.
   */
  protected ArrayList m_names  = new ArrayList();
  /**
   * Set apart from m_names, yet point-major indexing uses this count while getChartTagDataSource
   * and calculateMaxValue use m_names.size(), so the two should agree.
   */
  protected int m_curveCount   = 0;

  protected String m_chartName = "waitEventAreaChart";
  protected WaitDetailsAreaChartJspBean m_chartBean = null;
  /**
   * While true, outputXML writes no maxVal elements.
   */
  protected boolean m_hideMaxLevel                  = true;
  protected ResourceBundle m_rb;
  
  /**
   * Slider bounds; getLegendLinks adds them to a link as a time range only when both are Long.
   */
  protected Object m_sliderRight;
  protected Object m_sliderLeft;
  
  /**
   * A non-null table turns on getShowErrors.
   */
  protected Hashtable m_errors = null;
  protected String m_yAxisTitle = null;
  protected boolean m_historical = false;
  /**
   * Set by populate when a refresh changes the curve count, and cleared by checkEventCountChanged.
   */
  protected boolean m_eventCountChanged = false;
  protected boolean m_isRac = false;

  protected ArrayList m_waitColorsTable;

  /**
   * Fallback color table for beans matched by no branch of getWaitColorsTable; the static block
   * fills it.
   */
  protected static ArrayList defaultTable;
  /**
   * An alpha of 40 out of 255 makes the slider fill translucent over the curves.
   */
  protected static Color sliderColor     = new Color(51,51,102,40);
  protected static Color sliderEdgeColor = Color.black;
  

  /**
   * Loads the DBMsg bundle in the bean's locale and decides m_isRac: from the database connection
   * normally, or from the servlet context and request in SGA mode. Any exception is caught, which
   * leaves m_isRac false.
   */
  public WaitEventAreaChart(WaitDetailsAreaChartJspBean chartBean)
  {
    try
    {
      m_chartBean =  chartBean;
      m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), chartBean.getLocale());
      HttpServletRequest servletRequest = m_chartBean.m_parentBean.getServletRequest();
      if(!SgaMetricCollectorTarget.isSGAMode(servletRequest))
      {
      m_isRac = WaitsList.isRac(
        m_chartBean.m_parentBean.getConnection());
      }
      else
      {
        ServletContext serletCtx = (ServletContext) ((m_chartBean.m_parentBean).getBajaContext().getService(ServletContext.class, null));
        m_isRac = WaitsList.isRac(serletCtx, servletRequest);
      }
    }
    catch(Exception e)
    {
      e.getMessage();
    }
  }

  public String getKey()
  {
    return(m_chartBean.getTargetName()+"@@"+m_chartBean.getTargetType()+"@@"+getChartName());
  }

  public void setTimes(ArrayList times)
  {
    m_times = times;
  }

  public void setValues(ArrayList values)
  {
    m_values = values;
  }

  public void setNames(ArrayList names)
  {
    m_names = names;
  }

  public void setCurveCount(int count)
  {
    m_curveCount = count;
  }
  
  public int getCurveCount()
  {
    return m_curveCount;
  }
  
  /**
   * The curve index must lie within the table that getWaitColorsTable returns for the current
   * bean.
   */
  public Color getCurveColor(int curve)
  {
    return (Color)(getWaitColorsTable().get(curve));
  }

  public String getCurveLegend(int curve)
  {
    return (String)m_names.get(curve);
  }
  
  /**
   * All curves share one time axis, so the curve argument is not used.
   */
  public int getPointCount(int curve)
  {
    return m_times.size();
  }
  
  public ArrayList getChartLegend()
  {
    return m_names;
  }  

  public Object getCurvePointX(int curve, int point)
  {
    return m_times.get(point);
  }
  
  public void setChartName(String name)
  {
    m_chartName = name;
  }


  public String getChartHeader()
  {
    return null;
  }

  
  /**
   * The curve count is read before the bean refreshes, so a change in the number of curves can be
   * flagged for the next checkEventCountChanged call.
   */
  public void populate(ServletContext servletContext, HttpServletRequest servletRequest) throws Exception
  {
    int count = getCurveCount();
    m_chartBean.updateWaitAreaChart(servletContext, servletRequest);
    if(getCurveCount() != count)
      m_eventCountChanged = true;
  }

  /**
   * Only the two drill chart bean types supply min/max/avg data; for any other bean the result is
   * null.
   */
  public Vector updateMinMaxAvgChart() throws Exception
  {
      Vector chartTagData = null;
      if (m_chartBean instanceof RacTopActivityDrillChart)
         chartTagData = ((RacTopActivityDrillChart)m_chartBean)._updateMinMaxAvgChart();
      else if (m_chartBean instanceof  ClusterWaitDtlDrillChart )
         chartTagData = ((ClusterWaitDtlDrillChart)m_chartBean)._updateMinMaxAvgChart();

      return chartTagData;
  }

  /**
   * A one-shot read: returns true once after a change and resets the flag, so the next call
   * returns false until populate sees another change.
   */
  public boolean checkEventCountChanged()
  {
    if(m_eventCountChanged)
    {
      m_eventCountChanged = false;
      return true;
    }
    return false;

  }



  /**
   * One row of legend, time and value per element of m_values. Non-historical, with 3 names and 2
   * times, i=4 gives curve 4%3=1 and time index 4/3=1. Historical, with the same sizes, i=4 gives
   * curve 4/2=2 and time index 4%2=0.
   */
  public Vector getChartTagDataSource()
  {
    Vector results = new Vector();
    int count = m_values.size();
    for(int i=0; i< count; i++)
    {
      Object[] row = new Object[3];
      if(m_historical)
      {
        // Curve-major: each run of m_times.size() values belongs to one curve.
        row[0] = getCurveLegend(i/m_times.size());
        row[1] = new Date(((Long)m_times.get(i%m_times.size())).longValue());
        row[2] = m_values.get(i);
      }
      else
      {
        // Point-major: each run of m_names.size() values belongs to one time.
        row[0] = getCurveLegend(i%m_names.size());
        row[1] = new Date(((Long)m_times.get(i/m_names.size())).longValue());
        row[2] = m_values.get(i);
      }

      results.add(row);
    }
    return results;
  }

  /**
   * One legend item per curve, with its URL chosen by the parent bean's type and the chart's mode;
   * a null URL leaves that legend entry without a link.
   */
  public EmChartImageMapDataSource getLegendLinks()
  {
    EmChartImageMapItem[] list = new EmChartImageMapItem[ getCurveCount() ];
    String url    = null;
    boolean isSGA = SgaMetricCollectorTarget.isSGAMode(m_chartBean.m_parentBean.getServletRequest());

    for( int n=0; n<getCurveCount(); n++ )
     {
      url = null;

      // Service activity pages link only from the overview chart; other charts keep a null URL.
      if (m_chartBean.m_parentBean instanceof ServiceActivityDetails )
      {
        if( m_chartBean.isOverview() )
        {
          // The range overload is used only when both slider ends are Long; otherwise the shorter
          // overload builds a link with no range.
          if (getSliderLeft() instanceof Long && getSliderRight() instanceof Long)
             url = LinkingUtil.getServiceActivityURL(
              m_chartBean.m_parentBean.getContextPath(),
              m_chartBean.getTargetName(),
              m_chartBean.getTargetType(),
              getCurveLegend( n ) ,
              ((ServiceActivityDetails)(
               m_chartBean.m_parentBean)).getService(),
               m_chartBean.m_parentBean.getServletRequest().getParameter("tabName"),
               m_chartBean.m_parentBean.getServletRequest().getParameter("refreshChoice"),
               ((Long)getSliderLeft()).toString(),
               ((Long)getSliderRight()).toString());
          else
            url = LinkingUtil.getServiceActivityURL(
              m_chartBean.m_parentBean.getContextPath(),
              m_chartBean.getTargetName(),
              m_chartBean.getTargetType(),
              getCurveLegend( n ) ,
              ((ServiceActivityDetails)(
               m_chartBean.m_parentBean)).getService(),
               m_chartBean.m_parentBean.getServletRequest().getParameter("tabName"),
               m_chartBean.m_parentBean.getServletRequest().getParameter("refreshChoice"));
          }

        // Runs after both overloads, so in SGA mode either URL gets "&datasource=SGA" appended.
        if (url != null)
          if (isSGA)
            url = url + "&datasource=SGA";

        list[n] = new EmChartImageMapItem("", url);
      }
      else if (m_chartBean.m_parentBean instanceof SMActivityDetails)
      {
        // Legends under SMActivityDetails get no links.
        url = null;
        list[n] = new EmChartImageMapItem("", url);
      }
      else
      {
          if( m_chartBean.isOverview() )
          {
            // The parent bean must be a DBHistoricalObject, since its time interval goes into the
            // link; this branch adds no SGA suffix.
            if( m_historical )
            {
              if (getSliderLeft() instanceof Long && getSliderRight() instanceof Long)
                url = LinkingUtil.getWaitDetailsHistoricURL(m_chartBean.m_parentBean.getContextPath(),
                                                            m_chartBean.getTargetName(), 
                                                            m_chartBean.getTargetType(), getCurveLegend(n),
                                                            ((DBHistoricalObject)m_chartBean.m_parentBean).getTimeInterval().getInterval(),
                                                            ((Long) getSliderLeft()).longValue(),
                                                            ((Long) getSliderRight()).longValue());
                else
              url = LinkingUtil.getWaitDetailsHistoricURL(m_chartBean.m_parentBean.getContextPath(),
                                                          m_chartBean.getTargetName(), 
                                                          m_chartBean.getTargetType(), getCurveLegend(n),                                                   
                                                          ((DBHistoricalObject)m_chartBean.m_parentBean).getTimeInterval().getInterval());
            }
            else
            {
              if (getSliderLeft() instanceof Long && getSliderRight() instanceof Long)
                url = LinkingUtil.getWaitDetailsURL(m_chartBean.m_parentBean.getContextPath(),
                                                    m_chartBean.getTargetName(),
                                                    m_chartBean.getTargetType(), getCurveLegend(n),
                                                    ((Long)getSliderLeft()).longValue(),
                                                    ((Long)getSliderRight()).longValue());
              else
              url = LinkingUtil.getWaitDetailsURL(m_chartBean.m_parentBean.getContextPath(),
                                                  m_chartBean.getTargetName(),
                                                  m_chartBean.getTargetType(), getCurveLegend(n));

              if (url != null)
                if (isSGA)
                  url = url + "&datasource=SGA";

            }
          }
          else if (m_chartBean.isCpu())
          {
            // Non-overview CPU charts get no legend links.
            url = null;
          }
          else if (!isSGA && m_chartBean.m_parentBean.getConnection().isVersionEqualOrHigher("10"))
          {
            // Reached only for non-overview, non-CPU charts outside SGA mode with a connection at
            // version 10 or higher; in every other case the URL stays null.
            url = LinkingUtil.getWaitHistogramURL(m_chartBean.m_parentBean.getContextPath(),m_chartBean.getTargetName(),
                                            m_chartBean.getTargetType(), getCurveLegend(n));
          }

        list[n] = new EmChartImageMapItem("", url);
      }
    }

    EmChartImageMapDataSource ds = new EmChartImageMapDataSource();
    ds.setLegendItems(list);
    return ds;
  }

  /**
   * The axis start is the first sample time, or now when there are none. It is then pulled back so
   * the axis covers at least 60*60*1000 ms, one hour, before getEndDate. For example, samples from
   * 9:40 to 10:00 give 9:00, while samples from 8:00 to 10:00 keep 8:00.
   */
  public Date getBeginDate()
  {
    Date d;
    if(m_times.size() == 0)
    {
      d = new Date();
    }
    else
    {
      d = new Date(((Long)m_times.get(0)).longValue());
    }
    Date end = getEndDate();

    if(d.getTime() > end.getTime() - 60*60*1000)
    {
      d = new Date(end.getTime()-60*60*1000);
    }
    return d;
  }

  /**
   * The last sample time, or the current time when the list is empty.
   */
  public Date getEndDate()
  {
    if(m_times.size() == 0)
    {
      return new Date();
    }
    else
    {
      return new Date(((Long)m_times.get(m_times.size()-1)).longValue());
    }
  }
  
  /**
   * A locale-aware format with one decimal, so 2 is shown as "2.0".
   */
  public Format getYAxisLabelFormat()
  {
    DecimalFormat dFormat = (DecimalFormat)DecimalFormat.getInstance(m_chartBean.m_parentBean.getLocale());
    dFormat.applyPattern("#0.0");
    return dFormat;
  }

  /**
   * Falls back to the localized ACTIVE_SESSIONS text when no title has been set.
   */
  public String getYAxisTitle()
  {
    if(m_yAxisTitle == null)
      return m_rb.getString("ACTIVE_SESSIONS");
    else
      return m_yAxisTitle;
  }
  
  public void setYAxisTitle(String title)
  {
    m_yAxisTitle = title;
  }  

  public String getChartName()
  {
    return m_chartName;
  }

  public String getCurveTooltip(int index)
  {
    return " ";
  }

  /**
   * For historical data (curve-major), curve 1 and point 2 with 5 points give index 1*5+2=7.
   * Otherwise (point-major), point 2 and curve 1 with 3 curves give 2*3+1=7.
   */
  public Object getCurvePointY(int curve, int point)
  {
    if(m_historical)
    {
      return m_values.get(curve*getPointCount(0)+point);

    }
    else
    {
      return m_values.get(point*m_curveCount+curve);
    }
  }

  public void setHistorical(boolean historical)
  {
    m_historical = historical; 
  }
  
  /**
   * Package-private; getLegendLinks reads the bounds through the public getters.
   */
  void setSliderRight(Object right)
  {
    m_sliderRight = right;
  }

  void setSliderLeft(Object left)
  {
    m_sliderLeft = left;
  }

  public Object getSliderRight() 
  {
    return m_sliderRight;
  }

  public Object getSliderLeft() 
  {
    return m_sliderLeft;
  }

  /**
   * Scroll buttons are offered only for historical charts.
   */
  public boolean scrollButtonsAvailable()
  {
    return m_historical;
  }
  
  public String getScrollButtonsAvailable()
  {
    // The string form of scrollButtonsAvailable, "true" or "false".
    return (new Boolean(this.scrollButtonsAvailable())).toString();
  }
  
  /**
   * The CPU count, boxed as an Integer, drawn as the max level line.
   */
  public Object getMaxLevelValue()
  {
    return new Integer(m_chartBean.getCpuCount());
  }
  
  public String getMaxLevelLabel()
  {
    // On hyperthreaded hosts the line is labeled with the CPU_CORES text, elsewhere with MAX_CPU.
    if (m_chartBean.m_hyperThreaded)
    {
      return m_rb.getString("CPU_CORES");
    }
    else
    {
      return m_rb.getString("MAX_CPU");
    }
   }
  
  public Color getMaxLevelColor()
  {
    return Color.red;
  }

  public String getActualMaxValue()
  {
     // A value of -1.0f in the bean means no maximum has been computed; the first call computes it
     // and stores it in the bean, and the bean's getter then supplies the string.
     if (m_chartBean.m_actualMaxValue == -1.0f)
         (m_chartBean.m_actualMaxValue) = calculateMaxValue();

     return m_chartBean.getActualMaxValue();
  }

  // Largest sum over all curves at any single point in time
  public float calculateMaxValue()
  {
    // Starting at 0 means an empty chart, or one whose sums are all negative, yields 0.
    float fMaxValue = 0;
    float fCurrentValue = 0;
    int m = 0;
    for ( m=0; m< m_times.size(); m++)
    {
      fCurrentValue = 0;
      // Sums the stacked curves at time m, e.g. 1.5 and 2.0 give 3.5; each value must be a Float
      // or the cast throws.
      for (int n=0; n < m_names.size(); n++)
         fCurrentValue += (Float)getCurvePointY(n, m);
      if (fCurrentValue > fMaxValue)
          fMaxValue = fCurrentValue;
    }

    return fMaxValue;
  } 

  
  public boolean hideMaxLevel()
  {
    return m_hideMaxLevel;
  }

  public void setHideMaxLevel(boolean flag)
  {
    m_hideMaxLevel= flag;
  }

  public ArrayList getPickerColors()
  {
    return GenericChart.getPickerColors();
  }                           

  public ArrayList getWaitColorsTable()
  {
    // The order of the tests matters: overview variants are tested before the plain branches of
    // the same types. This first test holds for any non-null bean, so every bean reporting isCpu
    // gets the wait colors list whatever its subtype.
    if (m_chartBean instanceof WaitDetailsAreaChartJspBean  && m_chartBean.isCpu() )
    {
      return PerfColorUtil.getWaitColorsList(m_isRac);
    }
    if (m_chartBean instanceof WaitDetailsAreaChart  && ((WaitDetailsAreaChart)m_chartBean).isOverview())
    {
      return PerfColorUtil.getWaitColorsList(m_isRac);
    }
    else if (m_chartBean instanceof ClusterWaitDetailsChart )
    {
      return PerfColorUtil.getWaitColorsList(m_isRac);
    }
    else if (m_chartBean instanceof HistoricalWaitDetailsAreaChart  && ((HistoricalWaitDetailsAreaChart)m_chartBean).isOverview())
  {
      return PerfColorUtil.getWaitColorsList(m_isRac);
    }
    else if( m_chartBean instanceof WaitDetailsAreaChart )
    {
      // Look up each event's color index so the same event keeps the same color across charts
      if( ((WaitDetailsAreaChart)m_chartBean).m_isSvrMan )
      {
        ValueResolver vr = null;
        LRUCache map = null;
        Integer colorIdx;
        ArrayList colors = null;

        try
        {
          // The value resolver supplies a cache from event name to color index for the bean's wait
          // state.
          vr = ValueResolver.getValueResolver(m_chartBean.getEMConnection());
          map = vr.getWaitColorsMap(((WaitDetailsAreaChart)m_chartBean).m_waitStateIdx);

          colors = new ArrayList(32);
          for( int n=0; n<m_names.size(); n++ )
          {
            colorIdx = (Integer)map.getNoUpdate(m_names.get(n));
            // A missing index or one over 32 aborts the whole lookup, and the catch falls back to
            // GenericChart.defaultTable for every curve. Index 32 passes the check and wraps to 0
            // through %32; index 5 picks entry 5.
            if( colorIdx == null || colorIdx.intValue() > 32 )
              throw new Exception("Invalid color index for wait event");
            colors.add ( GenericChart.defaultTable.get(colorIdx.intValue()%32));
          }
        }
        catch(Exception e)
        {
          colors = null;
          s_log.error(e,e);
        }

        // A failed lookup returns the shared default table, never a partial list.
        return( colors == null ? GenericChart.defaultTable : colors );
      }
      return GenericChart.defaultTable;
    }
    else if( m_chartBean instanceof HistoricalWaitDetailsAreaChart )
    {
      // Colors follow the parent's wait class and the curve count; the parent bean must be a
      // HistoricalWaitDetails for the cast to succeed.
      return PerfColorUtil.getColorsListForWaitClass(((HistoricalWaitDetails)((HistoricalWaitDetailsAreaChart)m_chartBean).m_parentBean).getWaitClass(), getCurveCount());
    }
    else if (m_chartBean instanceof ActivityDetailsClassAreaChart  && ((ActivityDetailsClassAreaChart)m_chartBean).isOverview())
    {
      return PerfColorUtil.getWaitColorsList(m_isRac);
    }
    else if (m_chartBean instanceof HistActivityDetailsClassAreaChart  && ((HistActivityDetailsClassAreaChart)m_chartBean).isOverview())
    {
      return PerfColorUtil.getWaitColorsList(m_isRac);
    }
    else if( m_chartBean instanceof ActivityDetailsClassAreaChart )
    {
      return PerfColorUtil.getColorsListForWaitClass(((ActivityDetailsClassAreaChart)m_chartBean).getWaitClass(), getCurveCount());
    }
    else if ( m_chartBean instanceof ActivityDetailsAreaChart)
    {
      // Both ActivityDetailsAreaChart types, the one in this package and the activity.chart one,
      // take colors computed from this chart.
      return PerfColorUtil.getWaitEventColors(this, null);
    }
    else if ( m_chartBean instanceof oracle.sysman.emo.perf.bean.activity.chart.ActivityDetailsAreaChart)
    {
      return PerfColorUtil.getWaitEventColors(this, null);
    }
    else
    {  
      // Beans matched by no branch get this class's own table.
      return defaultTable;
    }
  }

  public Color getSliderColor() 
  {
    return sliderColor;
  }

  public Color getSliderEdgeColor()
  {
    return sliderEdgeColor;
  }

  public void setErrors(Hashtable errors)
  {
    m_errors = errors;
  }
  
  public Hashtable getErrors()
  {
    return m_errors;
  }

  public boolean getShowErrors()
  {
    // Errors are shown exactly when a table has been set.
    return m_errors!=null;
  }

  public boolean getIsRac()
  {
    return m_isRac;
  }

  /**
   * The chart's data for the page's script: one element per point with its time and, per curve,
   * the value under a letter ('a' for curve 0), the CPU count with the first and last point when
   * it is drawn; then the curves' legends and colors. Nothing without points.
   */
  public void outputXML(String tag, StringBuffer sb)
  {
    // With no curves there are no points, so neither point elements nor the meta block are
    // written.
    int points = (getCurveCount() == 0) ? 0 : getPointCount(0);
    // DecimalFormat is not thread-safe, so each call formats with its own copy of the shared
    // static instance.
    DecimalFormat twoDec = (DecimalFormat) s_2dec.clone();
    for (int i = 0; i < points; i++)
    {
      sb.append(" <").append(tag).append(">\n");
      sb.append("  <time>").append(getCurvePointX(0, i)).append("</time>\n");
      for (int c = 0; c < getCurveCount(); c++)
      {
        // Curve 0 becomes element a, curve 1 becomes b, and so on.
        char letter = (char) ('a' + c);
        Object y = getCurvePointY(c, i);
        // Numbers get two decimals, e.g. 1.5 is written as "1.50"; other values, null included, go
        // through String.valueOf.
        sb.append("  <").append(letter).append(">")
          .append((y instanceof Number) ? twoDec.format(((Number) y).doubleValue()) : String.valueOf(y))
          .append("</").append(letter).append(">\n");
      }
      // The max level is written only at the line's two ends; with a single point it appears once.
      if ((i == 0 || i == points - 1) && !hideMaxLevel())
        sb.append("  <maxVal>").append(getMaxLevelValue()).append("</maxVal>\n");
      sb.append(" </").append(tag).append(">\n");
    }
    if (points == 0)
      return;
    sb.append(" <").append(tag).append("Meta>\n");
    for (int c = 0; c < getCurveCount(); c++)
    {
      Color color = getCurveColor(c);
      sb.append("  <curve legend=\"").append(_xml(getCurveLegend(c))).append("\"");
      if (color != null)
        sb.append(" color=\"").append(Integer.toHexString(color.getRGB() & 0xffffff)).append("\"");
      sb.append("/>\n");
    }
    sb.append(" </").append(tag).append("Meta>\n");
  }

  private static String _xml(String s)
  {
    // "&" is replaced first so the entities added for quotes and "<" are not escaped a second
    // time; null becomes an empty string.
    return (s == null) ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }

  private static final DecimalFormat s_2dec = new DecimalFormat("0.00");

  /**
   * Runs once at class load: it sets up the logger and fills defaultTable with 31 colors in a
   * fixed order, so curve n takes entry n.
   */
  static
  {
    s_log = Category.getInstance("em.db.perf.session");
    defaultTable=new ArrayList();
    defaultTable.add(new Color(102,153,204));           // Pacific Blue
    defaultTable.add(new Color(204,204,51));            // Dark Yellow
    defaultTable.add(new Color(102,102,153));           // Blue Violet
    defaultTable.add(new Color(204,153,51));            // Orange
    defaultTable.add(new Color(0,102,102));             // Dark Slate Gray
    defaultTable.add(new Color(204,204,204));           // Medium Gray
    defaultTable.add(new Color(153,153,255));           // Cornflower Blue
    defaultTable.add(new Color(255,204,102));           // Pale Yellow
    defaultTable.add(new Color(153,51,0));              // Rust
    defaultTable.add(new Color(204,204,153));           // Gray
    defaultTable.add(new Color(102,102,102));           // Dark Gray
    defaultTable.add(new Color(0,102,204));             // Dark Blue
    defaultTable.add(new Color(153,204,204));           // Pale light blue
    defaultTable.add(new Color(153,153,51));            // Dark Olive Red
    defaultTable.add(new Color(51,153,255));            // Light Blue
    defaultTable.add(new Color(102,51,102));            // Dark Purple
    defaultTable.add(new Color(153,153,204));           // Muted Pacific Blue
    defaultTable.add(new Color(204,204,102));           // Pale Dark Yellow
    defaultTable.add(new Color(102,153,153));           // Muted Teal
    defaultTable.add(new Color(51,102,204));            // Medium Blue
    defaultTable.add(new Color(153,204,255));           // Medium Light Blue
    defaultTable.add(new Color(204,102,0));             // Dark Orange
    defaultTable.add(new Color(153,153,153));           // Muted Gray
    defaultTable.add(new Color(153,204,51));            // Dark Olive Green
    defaultTable.add(new Color(255,204,0));             // Gold
    defaultTable.add(new Color(0,153,153));             // Dark Green Turquoise
    defaultTable.add(new Color(255,153,0));             // Pale Orange
    defaultTable.add(new Color(153,153,102));           // Pale Olive Brown
    defaultTable.add(new Color(102,204,204));           // Pale Green Turquoise
    defaultTable.add(new Color(51,153,102));            // Muted Dark Green Turquoise
    defaultTable.add(new Color(255,153,255));           // Pale Violet
  }
}
