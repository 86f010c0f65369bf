/*
 * Builds the active-sessions-by-instance drill-down chart and turns its data into XML for the
 * page. Chart data, tables and the min/max/avg chart all come from the chart object held in
 * m_waitAreaChart. Both XML data methods call getAllLegendsMapping first, so that m_instTgtNames
 * and m_instDispNames are filled before the map loops read them. Tile methods keep a chart count
 * and a per-row limit, and use them to size the window.
 */
package oracle.sysman.emo.rac.perform;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.rac.RacBaseDataSource;
import oracle.sysman.emo.rac.RacCCCTopInstDS;
import oracle.sysman.emo.util.NLSUtil;

public class RacTopActivityDrillBean extends ClusterWaitDtlDrill
{
  ArrayList m_selInstNames = new ArrayList();
  String m_selEvent = "";

  protected String m_waitKey  = "Overview";

  public static String CONTEXT_SERVICE        = "CONTEXT_SERVICE";
  public static String CONTEXT_TOP_ACTIVITY   = "CONTEXT_TOP_ACTIVITY";
  public static String CONTEXT_UNKNOWN        = "CONTEXT_UNKNOWN";

  /**
   * Stays CONTEXT_UNKNOWN until setContext is called.
   */
  private String  m_context                   = CONTEXT_UNKNOWN;
  private String  m_service                   = null;

  public RacTopActivityDrillBean()
  {
     // The chart is a RacTopActivityDrillChart, so the casts in getRacTopNInstsDS, getTable,
     // getTopActDrillChart and the XML methods depend on this field keeping that type.
     m_waitAreaChart = new RacTopActivityDrillChart(this);
  }

  public String getHeader()
  {
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), 
                                          getServletRequest());
    return rb.getString("ACTIVE_SESSIONS_BY_INST");
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
     WaitEventAreaChart chart = m_waitAreaChart.getWaitAreaChart();
     // The name is set again on every call, with m_waitKey as its suffix; by default that gives
     // "current.TopActivityDrillDownChartOverview".
     chart.setChartName("current.TopActivityDrillDownChart"+m_waitKey);
     return chart;
  }


  public void setSelEvent(String selEvent)
  {
    m_selEvent = selEvent;
  }

  public String getSelEvent()
  {
    return m_selEvent;
  }

  public RacCCCTopInstDS getRacTopNInstsDS()
  {  
    return  ((RacTopActivityDrillChart)m_waitAreaChart).
               getRacTopNInstsDS();
  } 

  public RacCCCTopInstDS  getTable(){
    return  ((RacTopActivityDrillChart)m_waitAreaChart).
               getTable();
  }

  public RacBaseDataSource getRacBaseTopNInstsDS()
  {  
    // Casting to the parent type ClusterWaitDtlDrillChart is enough here, because the stored chart
    // is a subclass of it.
    return  ((ClusterWaitDtlDrillChart)m_waitAreaChart).
               getRacBaseTopNInstsDS();
  } 

  public RacBaseDataSource getBaseTable()
  {
    return  ((ClusterWaitDtlDrillChart)m_waitAreaChart).
               getBaseTable();
  }

  public RacTopActivityDrillChart getTopActDrillChart()
  {
    return  (RacTopActivityDrillChart)m_waitAreaChart;
  }


  /*
  * 
  * Get & Set methods for context and service name if any.
  */

  public void setContext(String context)
  {
    m_context = context;
  }

  public String getContext()
  {
    return m_context ;
  }

  public void setService(String service)
  {
    m_service = service;
  }

  public String getService()
  {
    return m_service ;
  }


  public String outputXMLMetadata()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    // The header comes through getWaitAreaChart(), so reading the metadata also sets the chart
    // name.
    buf.append("<sumHeader>"+getWaitAreaChart().getChartHeader()+"</sumHeader>\n");
    buf.append("<mmaHeader>"+((RacTopActivityDrillChart)m_waitAreaChart).
                                 getMinMaxAvgChart().getChartHeader()
                  +"</mmaHeader>\n");
    buf.append("</data>");

    return buf.toString();
  }


  public String outputXML()
  {
    StringBuffer buf = new StringBuffer();
    // initialize the instance legend mapping
    getAllLegendsMapping();

    buf.append("<data>\n");
    getWaitAreaChart().outputXML("sum", buf);

    // timezone handling
    if ("SGA".equals(getDatasource()))
    {
      // With an SGA datasource the SGA offset is used; otherwise the general offset is used. In
      // both cases -1 means no timezoneOffset element is written.
      if( getSgaTZOffset() != -1)
      {
        buf.append("<timezoneOffset>"+getSgaTZOffset()+"</timezoneOffset>");
      }
    }
    else
    {
      if( getTimeZoneOffset() != -1)
      {
        buf.append("<timezoneOffset>"+getTimeZoneOffset()+"</timezoneOffset>");
      }
    }

    ((RacTopActivityDrillChart)m_waitAreaChart).getMinMaxAvgChart().outputXML("mma", buf);
    buf.append("<map>\n");
    // Every <it> entry is written before any <dn> entry, each list in its own order, and each list
    // can have a different length.
    for (int i=0; i<m_instTgtNames.size(); i++)
    {
      buf.append("<it>"+m_instTgtNames.get(i)+"</it>\n");  // internal name
    }

    for (int i=0; i<m_instDispNames.size(); i++) 
    {
      buf.append("<dn>"+m_instDispNames.get(i)+"</dn>\n"); // display name
    }
    buf.append("</map>\n");
    buf.append("</data>\n");

    return buf.toString();
  }

  public void setTileNoOfCharts(int tileChartsCount)
  {
    m_tileChartsCount = tileChartsCount;
  }

  public int getTileChartDataList()
  {
    return m_tileChartsCount;
  }


  public void setTileNoOfChartsPerRow(int noOfCharts)
  {
    m_noOfChartsPerRow = noOfCharts;
  }

  public int getTileNoOfChartsPerRow()
  {
    return m_noOfChartsPerRow;
  }

  /**
   * Same map layout and timezone offset as outputXML, but with the "tile" prefix.
   */
  public String outputDrillDownTileChartXML()
  {
    StringBuffer buf = new StringBuffer();
    // initialize the instance legend mapping
    getAllLegendsMapping();
    buf.append("<data>\n");
    getWaitAreaChart().outputXML("tile", buf);
    buf.append("<map>\n");
    for (int i=0; i<m_instTgtNames.size(); i++)
    {
      buf.append("<it>"+m_instTgtNames.get(i)+"</it>\n");  // internal name
    }

    for (int i=0; i<m_instDispNames.size(); i++) 
    {
      buf.append("<dn>"+m_instDispNames.get(i)+"</dn>\n"); // display name
    }
    buf.append("</map>\n");

    // timezone handling, as in outputXML
    int offset = "SGA".equals(getDatasource()) ? getSgaTZOffset() : getTimeZoneOffset();
    if( offset != -1)
     {
        buf.append("<timezoneOffset>"+offset+"</timezoneOffset>");
     }

    buf.append("</data>\n");
    return buf.toString();
  }

  /**
   *  Output chart metadata for tiles chart 
   */
  public String outputXMLMetadataForTilechart()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    buf.append("</data>\n");
    return buf.toString();
  }

  public String getFlexWindowHeightForTileChart()
  {
    int totalCharts = m_tileChartsCount;

    // With fewer charts than fit in one row, one 200-high row is returned.
    if(totalCharts < m_noOfChartsPerRow) {
     return String.valueOf(200);
    }

    // full rows plus one partly filled row, if any
    int totalRows = (totalCharts/m_noOfChartsPerRow) + ((totalCharts%m_noOfChartsPerRow) != 0 ? 1 : 0);
    int size = 200 * totalRows;

    return String.valueOf(size);
  }

  /**
   * Defaults to 4 until setTileNoOfChartsPerRow changes it, and it is the divisor in
   * getFlexWindowHeightForTileChart.
   */
  private int m_noOfChartsPerRow = 4;       /* maximum number of chart in one row. */
  /**
   * Set only through setTileNoOfCharts; until then it is 0, which gives a height of "200".
   */
  private int   m_tileChartsCount;          /* no of tile charts */
}
