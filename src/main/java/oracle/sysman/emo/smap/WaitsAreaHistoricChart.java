/*
 * Supplies the data, colors, labels, links and XML for the average active sessions chart on the
 * historic performance page, reading everything from the HistPerfPageBean it was built with. Curve
 * values come from the base chart's m_values and m_times, indexed one of two ways depending on the
 * bean's version flag, and are colored either from the base default table or from the connection's
 * wait color list. Flat max lines show the CPU count and, when hyper threaded, a second line for
 * CPU threads. outputXML walks every point, writing one letter element per curve plus the max
 * level values, then appends the base metadata.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.perf.metric.rt.WaitsList;

/** 
 *  Average Active Sessions chart for the historic performance page.
 */
public class WaitsAreaHistoricChart extends GenericChart
{

  /**
   * Source of the locale, target, connection, CPU figures and version flag for every getter below.
   */
  private HistPerfPageBean m_bean;
  /**
   * Loaded once by getBundle on first use and reused afterwards.
   */
  private ResourceBundle m_rb;
  private boolean b_swrf;

  private String[] m_iconsURLs =null;
  protected Long[] m_iconPositions = null;
  
  private ResourceBundle getBundle()
  {
    // The bundle is looked up with the bean's locale only on the first call, so a later locale
    // change on the bean is not picked up.
    if (m_rb == null)
       m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
    return m_rb;
  }   

  public WaitsAreaHistoricChart(HistPerfPageBean bean)
  {
    m_bean = bean;
    
  }

  public  void populate( ServletContext context, HttpServletRequest req) throws Exception
  {  
  }

  public Format getYAxisLabelFormat()
  {                                                               
    return new DecimalFormat("#0.#");   
  }

  /**
   * The curve's legend text is passed as the wait class, so each curve links to the details for
   * its own class over the bean's time interval.
   */
  public String getCurveURL(int seriesidx)
  {
     // link to the wait details page for this curve

     return LinkingUtil.getWaitDetailsHistoricURL(m_bean.getContextPath(), 
                                                  m_bean.getTargetName(),
                                                  m_bean.getTargetType(), 
                                                  getCurveLegend(seriesidx),
                                                  m_bean.getTimeInterval().getInterval());
  }

  public int getLeftMargin()
  {
     return DBInstanceInitializer.getChartWidthHistoric(m_bean) + 5;
  }

  public int getRightMargin()
  {
     return DBInstanceInitializer.getChartRightMarginHistoric(m_bean);
  }

  public String getYAxisTitle()
  {
     return null;
  }

  public Object getCurvePointY(int seriesidx, int pointidx)
  {
          // before 11.2 the values are stored curve by curve
	  
	  if (m_bean.getVersion_gte11_2()) 
	  {
	      // When getVersion_gte11_2 is true, the base chart resolves the point.
	      return super.getCurvePointY(seriesidx, pointidx);
	  }
	  else 
	  {
	      // Otherwise the values form one flat list laid out series by series, each series
	      // getPointCount(0) long: with 60 points, series 2 point 5 is element 2*60+5 = 125.
	      return m_values.get(seriesidx*getPointCount(0) + pointidx);
	  }
  }
  public String getChartHeader()                                                    
  {                                                            
     return getBundle().getString("AVERAGE_ACTIVE_SESSIONS");   
  }  

  public void setSwrf(boolean b)
  {
      b_swrf = b;
  }
  
  public Object[] getIconPositions()
  {
     return m_iconPositions;
  }

  public String[] getIconURLs()
  {
    return m_iconsURLs;
  }

  public String[] getIconTypes()
  {
    // The result has one entry per icon URL, so setIconURLs must have supplied a non-null array
    // before this is called; every entry gets the same ICON_HDM_RUN type.
    String[] m_iconType = new String[m_iconsURLs.length];
    
    for (int i=0;i<m_iconType.length;i++) 
    {
       m_iconType[i] = ICON_HDM_RUN;
    }
    return m_iconType;
  }

  public void setIconURLs(String[] replacements_p)
  {
    m_iconsURLs = replacements_p;
  }

  /**
   *  flat line at CPU count for maximum
   */
   public Object getMaxLevelValue()
   {
      // Read straight from the bean's m_cpuCount field and boxed as an Integer.
      return (Object) new Integer(m_bean.m_cpuCount);
   }
   
   /**
    *  label is CPU_CORES when hyper threaded, MAX_CPU otherwise
    */
   public String getMaxLevelLabel()
   {
     if (m_bean.m_hyperThreaded)                                     
     {
       return getBundle().getString("CPU_CORES");    
     }                                                         
     else                                           
       return getBundle().getString("MAX_CPU");     
   }

    /**
     * return single color for maximum CPU
     */
    public Color getMaxLevelColor()                              
    {                                                            
     return Color.red;                                            
    }                                                            
    /**
     *  2nd maximum label for maximum CPU threads if hyper threading
     */
    public String getMaxLevel2Label()                              
    {                                                            
     // Null when not hyper threaded; getMaxLevel2Value is null in the same case.
     if (m_bean.m_hyperThreaded)                                     
     {                                                         
      return getBundle().getString("CPU_THREADS");  
     }
     else                                                      
      return null;
    }                                                            

    /**
     *  2nd maximum value for maximum CPU threads
     */
    public Object getMaxLevel2Value()                              
    {                                                            
     // A null here makes outputXML leave out the maxVal2 element.
     if (m_bean.m_hyperThreaded)                                     
     {                                                         
      return (Object) new Integer(m_bean.m_cpuThreads);
     }
     else                                                      
      return null;                                                   
    }                                                            

     /**
      *  The waits are color mapped depending on version (11gR2 and later use the default table)
      */
     public Color getCurveColor(int seriesidx)                        
     {                                                                
        // Both branches pick the color by series index, so seriesidx must lie within the chosen
        // list.
        if (m_bean.getVersion_gte11_2()) 
        {
	        return (Color)GenericChart.defaultTable.get(seriesidx);
	    }
	    else
	    {
	        // WaitsList.isRac on the bean's connection decides whether the RAC or the single
	        // instance wait color list is used.
	        return (Color) PerfColorUtil.getWaitColorsList(
	        WaitsList.isRac(m_bean.getConnection())).get(seriesidx);
	    }
     } 
     /**
      *  wait colors for this connection (RAC or single instance)
      */
     public ArrayList getWaitsColorTable()
     {
        return PerfColorUtil.getWaitColorsList(
                                        WaitsList.isRac(m_bean.getConnection()));
     }

     /**
     *  override base function to do custom work
     */                                                               
     public SimpleChartDataSource getChartTagDataSource()
     {   
       // Reads m_values directly in series-major order rather than through getCurvePointY,
       // producing one row per stored value.
       int maxV = m_values.size();   // how many Y Values do we have
       Object[][] results = new Object[maxV][3];    //  legend, date and Y value for each entry
       
       for (int i = 0; i< maxV ; i++)  
       {
         // Integer division gives the series and the remainder gives the time slot: with 60 times,
         // value 125 belongs to series 2 at time index 5.
         results[i][0] = getCurveLegend(i/m_times.size());
         // Times are stored as Long millisecond values and turned into Date objects for the tag
         // table.
         results[i][1] = new Date(((Long) m_times.get(i % m_times.size())).longValue());                                         
         results[i][2] = m_values.get(i);                            
       }
       return new SimpleChartDataSource(results);
     } 
     
       /**
        *  header text linking to activity details
        */
       public String getRightSideHeaderText()
       {
        return getBundle().getString("ACTIVITY_DETAILS");
       }
       
       /**
        *  link to the wait details overview
        */
       public  String getRightSideHeaderURL()
       {  
        // "Overview" goes where getCurveURL passes a curve legend, so the header links to the
        // overview instead of a single wait class.
        return LinkingUtil.getWaitDetailsHistoricURL(m_bean.getContextPath(),
                                                    m_bean.getTargetName(), 
                                                    m_bean.getTargetType(), "Overview",
                                                    m_bean.getTimeInterval().getInterval());
       }                                                             

       /**
        *  color representing DB time
        */
       public Color getDynamicMaxLevelColor(int index)
       {                                                                 
          return GenericChart.m_dbTimeColor;                                 
       }     

       /**
        *  writes one element per point with the curve values and the max levels
        */  
       public void outputXML(String chartname, StringBuffer xmlbuf)
       {          
          // With no points, only the metadata is written.
          if (getPointCount(0) > 0)
          {
             // time elements
              for ( int i = 0; i < getPointCount(0) ; i++) {
               xmlbuf.append(" <" + chartname + ">\n");
               xmlbuf.append("  <time>" + ((Long)getCurvePointX(0, i)).toString() + "</time>\n");

                   for ( int ss = 0; ss < getCurveCount() ; ss++) {
                      // Each curve's element name is the letter offset from 'a' by the wait state
                      // index of its legend; index 3, for example, gives <d>.
                      int statex = AshHelper.getWaitStateIndexForClass(getCurveLegend(ss));
                        char thisone = (char) ((int) 'a' + statex);
                        // "CPU Wait" is written as 'w'
                          if ("CPU Wait".equals(getCurveLegend(ss))) {
                              thisone = 'w';
                            }; 
                        Number val = (Number) getCurvePointY(ss, i);
                        xmlbuf.append("  <" + thisone + ">" + _format2Dec(val) + "</" + thisone + ">\n");
                    }

                    // Max level point values are written as <y> and <z> only when they are Float
                    // or Double and not NaN; any other type, null included, writes nothing.
                    Number num = (Number) getMaxLevelPointY(0 , i);
                    if (num instanceof Float) {
                         if (num != null && ! Float.isNaN(num.floatValue())) {
	                      xmlbuf.append("  <y>" + _format2Dec(num) + "</y>\n");
	                    }; 
	                }
              else  if (num instanceof Double) {
	                    if (num != null && ! Double.isNaN(num.doubleValue())) {
	                      xmlbuf.append("  <y>" + _format2Dec(num) + "</y>\n");
	                    }; 
              }

                     num = (Number) getMaxLevelPointY(1, i);
                     if (num instanceof Float) {
	                   if (num != null && ! Float.isNaN(num.floatValue())) {
	                      xmlbuf.append("  <z>" + _format2Dec(num) + "</z>\n");
	                    }; 
                    }
              else  if (num instanceof Double) {
                    if (num != null && ! Double.isNaN(num.doubleValue())) {
	                      xmlbuf.append("  <z>" + _format2Dec(num) + "</z>\n");
	                    }; 
              }

               // The constant max values go only into the first and last point elements, and with
               // a single point they appear once; maxVal also needs the max level not hidden and a
               // label, while maxVal2 only needs a non-null value.
               if ((i == 0) || (i == getPointCount(0)-1) ) {
                  if (!hideMaxLevel() && getMaxLevelLabel() != null) {
                     xmlbuf.append("  <maxVal>" + getMaxLevelValue().toString()  + "</maxVal>\n");}

                     if (getMaxLevel2Value() != null) {
                      xmlbuf.append("  <maxVal2>" + getMaxLevel2Value().toString() + "</maxVal2>\n");}
               }
              xmlbuf.append(" </" + chartname + ">\n");
          } // for all points

          // chart-specific metadata

          outputXMLMetadata(chartname,xmlbuf);
       }

  }
}
