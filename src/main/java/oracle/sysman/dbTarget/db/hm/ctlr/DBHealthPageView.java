/*
 * Builds the chart data for a database health page: hourly alert counts per metric label and
 * hourly incident counts per problem. Each set is flattened into rows of (label, time, count) and
 * wrapped in a SimpleChartDataSource. The constructor reads the target name and type from the
 * request data and creates a DBHealthDataSource, which does the querying and caches the results.
 * The getters call the setup methods on first use, and each setup asks that datasource for a
 * one-day range. Incident setup also builds an image map that links bars and legend entries to a
 * problem URL under the base URI, so setBaseURI must be called before the incident chart is first
 * requested.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.db.hm.model.DBHealthDataSource;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Bean that manages data for display in the Database DBHealth page.
 */
public class DBHealthPageView
{

  /** Getter access to the Chart Data Source bean. */
  public SimpleChartDataSource getAlertChartDataSource() 
  {
    // Both chart sources are built together on first access. After setup both fields are non-null
    // even when the queries fail, because each setup method wraps its data array, possibly null,
    // in a new source.
    if(m_alertChartDataSource==null)
      _setupDBHealthDataSources();

    return m_alertChartDataSource;
  }

  /** Getter access to the Chart Data Source bean. */
  public SimpleChartDataSource getIncidentChartDataSource() 
  {
    if(m_incidentChartDataSource==null)
      _setupDBHealthDataSources();

    return m_incidentChartDataSource;
  }

  /**
   * The interval is only stored and returned as the alert chart's X-axis bounds; it does not
   * change the one-day range the data is queried for.
   */
  public void setInterval(Timestamp begin, Timestamp end)
  {
       m_beginTime = begin;
       m_endTime = end;
  }

  public void setIntervalOption(int intervalOption)
  {
       m_intervalOption = intervalOption;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Alert data is set up first, then incident data; each setup catches its own exceptions, so a
   * failed alert query does not stop the incident chart.
   */
  private void _setupDBHealthDataSources()
  {
    _setupAlertData();
    _setupIncidentData();
  }

  private void _setupIncidentData()
  {
        // Stays null if the queries throw, so the chart source is then built over null.
        Object[][] data = null;

        // get the message resource bundle
        ResourceBundle.getBundle(DBHealthMsg.class.getName(), m_locale);


        try
        {
          List<Problem> problems = m_datasource.getIncidentLabels(1);

          TreeMap<Timestamp, Integer[]> timeToCount = m_datasource.getIncidentData(1);

          // One row per (hour, problem) pair: 3 problems over 4 hours give 12 rows.
          data = new Object[problems.size()*timeToCount.size()][3]; 

          int i = 0;
          
          Set<Timestamp> times = timeToCount.keySet();
          Iterator<Timestamp> it = times.iterator();
        
          // The TreeMap key set iterates hours in ascending order, so i is the hour slot and the
          // rows for one hour are consecutive.
          while(it.hasNext())
          {
            Timestamp time = it.next();

            Integer[] counts = timeToCount.get(time);

            // Each counts array has one entry per problem, in the same order as the problem list,
            // so j indexes both.
            int problemCount = counts.length;
                  
            for(int j=0; j<problemCount; j++)
            {
              int count = counts[j]; 
                
              Problem problem = problems.get(j);

              String problemString = problem==null? "" : problem.getProblemKey();

              data[i*problemCount+j][0] = problemString;

              // Moves the point to the middle of its hour: an hour starting at 10:00 is plotted at
              // 10:30.
              long newTime = time.getTime() + ONE_HOUR/2;

              data[i*problemCount+j][1] = new Timestamp(newTime); 
              
              data[i*problemCount+j][2] = count; 
            }

            i++;
          }

          // Built from the same flattened rows, so the image map's cells line up with the chart
          // data.
          _setupIncImageMap(data, problems);

        }
        catch(Exception e)
        {
          DBHealthController.s_log.error(e.getMessage(), e);
        }
        
        m_incidentChartDataSource = new SimpleChartDataSource(data);
  }

  private void _setupIncImageMap(Object[][] data, List<Problem> problems)
  {
        // get the message resource bundle
        ResourceBundle.getBundle(DBHealthMsg.class.getName(), m_locale);

       
        // With no rows there is nothing to link; rows exist only when there is at least one
        // problem, which also keeps the division below from using zero.
        if(data == null || data.length == 0 || data[0] == null)
        {
          return; 
        }

        int problemCount = problems.size();

        // Rows were written hour-major, so 12 rows with 3 problems give 4 hours.
        int timeCount = data.length / problemCount;

        // one image map item per problem and hour
        EmChartImageMapItem[][] incImageMapItems = new EmChartImageMapItem[problemCount][timeCount];

        // Items are stored as [problem][hour], transposed from the hour-major row order: row
        // i*problemCount+j lands in incImageMapItems[j][i].
        for (int i=0; i<timeCount; i++)
        {
          for (int j=0; j<problemCount; j++)
          {
            // display key
            String name = (String)data[i*problemCount + j][0];
            int count = (Integer)data[i*problemCount + j][2];

            Problem problem = problems.get(j); 

            // no incidents for this problem/hour
            if(count == 0)
            {
              // set empty link
              incImageMapItems[j][i] = 
                new EmChartImageMapItem("", "");
            }
            else
            {
              // link to the problem details
              HashMap queryParams = new HashMap();
              // If reading the problem ID fails, the error is logged and the URL is built without
              // the ID parameter.
              try
              {
                queryParams.put(DBHealthUIConstants.PARAM_ID, Long.toString(problem.getID()));   
              }
              catch(Exception e)
              {
                DBHealthController.s_log.error(e);
              }

              String URL = URLUtil.appendQueryParams(m_baseURI, queryParams);

              incImageMapItems[j][i] = new EmChartImageMapItem(name, URL);
         
            }


          }
        }

        // One legend entry per problem, in list order, each linking to the same problem URL as its
        // bars.
        EmChartImageMapItem[] incImageLegendItems = new EmChartImageMapItem[problemCount];

        for (int i=0; i<problemCount;  i++)
        {
          Problem problem = problems.get(i); 

          String name = "";
          HashMap queryParams = new HashMap();
          try
          {
            name = problem.getProblemKey();

            // link to the problem details
            queryParams.put(DBHealthUIConstants.PARAM_ID, Long.toString(problem.getID()));   
          }
          catch(Exception e)
          {
            DBHealthController.s_log.error(e);
          }

          String URL = URLUtil.appendQueryParams(m_baseURI, queryParams);

          incImageLegendItems[i] = new EmChartImageMapItem(name, URL);
        }
           
        // Replaces any map from an earlier call.
        m_chartImageMap = new EmChartImageMapDataSource(incImageMapItems);
        m_chartImageMap.setLegendItems(incImageLegendItems);

  }

  /** Getter access to the image map data source bean. */
  public EmChartImageMapDataSource getIncidentImageMap() 
  {
    // Does not trigger setup, so this returns null until the incident chart source has been
    // requested and had data.
    return m_chartImageMap; 
  }


  private void _setupAlertData()
  {
        Object[][] data = null;

        // Length of the longest label, used below to size the legend.
        int maxLabel = 0;
        try
        {

          TreeSet<String> labelSet = m_datasource.getAlertLabels(1);

          // Sorted TreeSet order, which is the index order of each counts array from the
          // datasource.
          String[] labels = labelSet.toArray(new String[0]);

          TreeMap<Timestamp, Integer[]> timestampToCount = m_datasource.getAlertData(1);

          data = new Object[labels.length*timestampToCount.size()][3]; 

          int i = 0;
          
          Set<Timestamp> times = timestampToCount.keySet();
          Iterator<Timestamp> it = times.iterator();
        
          while(it.hasNext())
          {
            Timestamp time = it.next();

            Integer[] counts = timestampToCount.get(time);

            int labelCount = counts.length;
                  
            for(int j=0; j<labelCount; j++)
            {
              int count = counts[j]; 
                
              String label = labels[j];

              maxLabel = maxLabel>label.length()? maxLabel : label.length();

              data[i*labelCount+j][0] = label;

              long newTime = time.getTime() + ONE_HOUR/2;

              data[i*labelCount+j][1] = new Timestamp(newTime); 
              
              data[i*labelCount+j][2] = count; 
            }

            i++;
          }

        }
        catch(Exception e)
        {
          DBHealthController.s_log.error(e.getMessage(), e);
        }
        
        m_alertChartDataSource = new SimpleChartDataSource(data);

        // Allows about 8.5 pixels per character: a 20-character longest label gives 170 pixels, a
        // width of 870 and a legend fraction of about 0.195.
        int legendPixels = (int)Math.floor(maxLabel*8.5);

        // The plot area keeps a fixed 700 pixels and the legend width is added to it.
        m_alertGraphWidth = legendPixels + 700;
        
        m_alertLegendFraction = legendPixels*1.0/m_alertGraphWidth;

  }

  /** Getter access to the underlying user input data */
  public MessageData getResults()
  {
    return m_results;
  }

  /** Getter access to the minimum X-axis time boundary */
  public Date getAlertMinX()
  {
    return m_beginTime;
  }

  /** Getter access to the maximum X-axis time boundary */
  public Date getAlertMaxX()
  {
    return m_endTime;
  }

  /** Getter access to alert legend fraction */
  public double getAlertLegendFraction()
  {
    // Zero means not computed yet. With no labels the fraction stays 0.0 and setup runs again on
    // each call, but the datasource then returns its cached data without querying again.
    if(m_alertLegendFraction == 0.0)
    { 
      // lazy create
      _setupAlertData();
    }
     
    return m_alertLegendFraction;
  }

  /** Getter access to refresh time */
  public String getRefreshTime()
  {
    return m_refreshTime;
  }

  /** Getter access to alert graph width */
  public int getAlertGraphWidth()
  {
    // After any alert setup the width is at least 700, so this branch runs only before the first
    // setup.
    if(m_alertGraphWidth == 0)
    {
      // lazy create
      _setupAlertData();
    }

    return m_alertGraphWidth;
  }
  
  /** Setter access to base URI */
  public void setBaseURI(String baseURI)
  {
     m_baseURI = baseURI;
  }

  /** 
   * Constructor 
   */
  public DBHealthPageView(EMConnection targetConn, EMConnection reposConn, IDiagContext ctxt, Locale locale,
     MessageData results)
  {
    m_locale = locale;

    // selected drilldown target
    m_results = results;

    // The request's target and type values select the target whose data the datasource will query.
    String targetName = (String)results.selectValue(null, "target");
    String targetType = (String)results.selectValue(null, "type");

    // create datasource
    m_datasource = new DBHealthDataSource(targetConn, reposConn, ctxt, targetName, targetType, locale);

    // The refresh time is fixed at construction, formatted in long date and time style for the
    // page's locale.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, 
      DateFormat.LONG, locale);

    m_refreshTime = df.format(new Date());
  }
  
  // Private variables
  int m_alertGraphWidth = 0;

  double m_alertLegendFraction = 0.0;

  MessageData m_results;

  Locale m_locale; 

  Timestamp m_beginTime;
  
  Timestamp m_endTime;
  
  int m_intervalOption;
  
  String m_refreshTime;
  
  String m_baseURI;

  DBHealthDataSource m_datasource;

  EmChartImageMapDataSource m_chartImageMap;

  SimpleChartDataSource m_alertChartDataSource = null;

  SimpleChartDataSource m_incidentChartDataSource = null;

  /**
   * Milliseconds in one hour.
   */
  public static final long ONE_HOUR = 60L * 60 * 1000;

  public static final long ONE_DAY = 24L * ONE_HOUR; 
}
