/*
 * Builds the data for a horizontal availability bar for one target over a time period.
 * initializeData calls a database procedure that returns the period bounds, the current status and
 * a cursor of status intervals. It turns each row into an AvailState, and when the data starts
 * late it puts an empty state in front. initializeChartData reads those fields to feed the states
 * into a StackedCigar of fixed pixel width, keeps the cigar's chart rows and sets which notes the
 * page should show. initialize runs the two in that order, and getCigarData, getTimeLineData and
 * getTimeLineBar turn the results into rows for the UI.
 */
package oracle.sysman.emo.ha;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 *
 * This class supports getting all the data that's used to draw a cigar-like
 * availability chart.
 *
 */
public class AVChart extends HABaseObject
{
  private String  m_undisplayed;
  private String  m_unmonitoredAtBeginStr;
  private String  m_unmonitoredAtEndStr;
  private boolean m_showUndisplayed;
  private boolean m_showUnmonitoredAtBegin;
  private boolean m_showUnmonitoredAtEnd;
  /**
   * Sum of the target name and type hash codes from the last successful load; together with the
   * inherited isInitialized flag it lets initializeData skip a repeated query.
   */
  private int     m_parameterHashCode;
  private StackedCigar        m_cigar;
  /**
   * The same pixel width goes to both the availability bar and the time line bar, so their
   * segments line up.
   */
  private int                 BAR_WIDTH_IN_PIXEL = 235; 
  private List                m_chartData;
  private Date                m_startTime;
  private Date                m_availStartTime;
  private Date                m_endTime;
  private Date                m_availEndTime;
  private boolean             m_unmonitoredAtBegin;
  private boolean             m_unmonitoredAtEnd;
  /**
   * Smallest row duration seen so far, with -1 meaning no row yet; initializeChartData compares it
   * with the cigar's minimum visible width.
   */
  private double  m_minInterval = -1;
  private List m_availStates;
  /**
   * Status given to gap segments; because it is negative, initializeChartData draws it with
   * IMAGE_EMPTY instead of indexing the chip table.
   */
  private static int EMPTY_STATUS = -1;
  private int m_currentStatus;
  private List m_existAvailStates;
  /**
   * Running sums of row durations: the up sum counts only rows with status 1, the total counts
   * every row, and getUpPercent divides them.
   */
  private double m_upInterval = 0.0;
  private double m_totInterval = 0.0;
  protected int m_timePeriod;

  /**
   * Constructor for AVChart. 
   */
  public AVChart(Locale locale, PageInfo pageInfo) 
  {
    super(locale, pageInfo);
    // Fills the shared static chip table by status code 0 to 6, the same codes getStatusName maps
    // to labels; codes 4 and 6 both use the unknown image.
    StateColorChipFileNames[0] = StackedCigar.IMAGE_DOWN;
    StateColorChipFileNames[1] = StackedCigar.IMAGE_UP;
    StateColorChipFileNames[2] = StackedCigar.IMAGE_ERROR;
    StateColorChipFileNames[3] = StackedCigar.IMAGE_UNMONITORED;
    StateColorChipFileNames[4] = StackedCigar.IMAGE_UNKNOWN;
    StateColorChipFileNames[5] = StackedCigar.IMAGE_BLACKOUT;
    StateColorChipFileNames[6] = StackedCigar.IMAGE_UNKNOWN;
  }

  /**
   * Loads the availability data and then builds the chart data from it.
   */
  public void initialize()
  {
    initializeData();
    initializeChartData();
  }
  
  public void setTimePeriod(int time)
  {
    m_timePeriod = time;
  }

  public int getTimePeriod()
  {
    return m_timePeriod;
  }

  /**
   * Queries database to initialize all of the chart data.
   */
  public void initializeData()
  {
    // don't query the database if the target names are null
    if (!validTargetNames())
    {
      return;
    }

    // have we already done a query with these parameters? If so, don't do it again.
    int parameterHashCode = getTargetName().hashCode() + getTargetType().hashCode();
    if (isInitialized && parameterHashCode == m_parameterHashCode)
    {
      return;
    }

    // Cleared before querying so that a failed query leaves the flag false and the next call tries
    // again.
    isInitialized = false;
    m_chartData = new ArrayList();
    m_availStates = new ArrayList();
    m_existAvailStates = new ArrayList();
    m_upInterval = 0.0;
    m_totInterval = 0.0;
    m_availStartTime = null;

    OracleCallableStatement stmt = null;
    OracleResultSet availStatesResult = null;
    try
    {
      // Nineteen placeholders: 1 to 6 are inputs and 7 to 19 are outputs, but only outputs 10, 12,
      // 13 and 17 are read below.
      stmt = (OracleCallableStatement)
                         getConnection().prepareCall("begin mgmt_avail.get_avail_overview_details(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; ");

      stmt.clearParameters();
      stmt.setString(1, getTargetName());
      stmt.setString(2, getTargetType());
      // Both dates are passed as null; the period is given only by getTimePeriod in slot 5.
      stmt.setDate(3, null);
      stmt.setDate(4, null);
      stmt.setInt(5, getTimePeriod());
      stmt.setInt(6, 2);


      stmt.registerOutParameter(7,  OracleTypes.NUMBER);
      stmt.registerOutParameter(8,  OracleTypes.NUMBER);
      stmt.registerOutParameter(9,  OracleTypes.NUMBER);
      stmt.registerOutParameter(10, OracleTypes.INTEGER);
      stmt.registerOutParameter(11, OracleTypes.DATE);
      stmt.registerOutParameter(12, OracleTypes.DATE);
      stmt.registerOutParameter(13, OracleTypes.DATE);
      stmt.registerOutParameter(14, OracleTypes.DATE);
      stmt.registerOutParameter(15, OracleTypes.DATE);
      stmt.registerOutParameter(16, OracleTypes.CURSOR);
      stmt.registerOutParameter(17, OracleTypes.CURSOR);
      stmt.registerOutParameter(18, OracleTypes.CURSOR);
      stmt.registerOutParameter(19, OracleTypes.CURSOR);

      stmt.execute();

      m_currentStatus = stmt.getInt(10);
      m_startTime      = stmt.getTimestamp(12);
      m_endTime        = stmt.getTimestamp(13);
      availStatesResult    = (OracleResultSet) stmt.getCursor(17);

      // Check results of the availStates query. If there's no records for this 
      // period, then the target has been unmonitored for the entire period
      boolean firstAvailStateProcessed = false;
      // Ends up holding the status of the last row, which decides whether the end counts as
      // unmonitored.
      int savedStatusValue = 6;
      double emptyDuration;
      while (availStatesResult != null && availStatesResult.next() == true)
      {
        // Columns are looked up by name, so the cursor only needs to contain current_status,
        // duration, start_timestamp and end_timestamp.
        int    status   = availStatesResult.getInt(availStatesResult.findColumn("current_status"));
        savedStatusValue = status;
        double interval      = availStatesResult.getDouble(availStatesResult.findColumn("duration"));
        m_totInterval += interval;
        if (status == 1)
        {
          m_upInterval += interval;
        }
        // Only the first row sets the data start time.
        if (m_availStartTime == null)
        {
          m_availStartTime = availStatesResult.getTimestamp(availStatesResult.findColumn("start_timestamp"));
        }

        if (m_minInterval == -1 || interval < m_minInterval)
        {
          m_minInterval = interval;
        }
        
        // Overwritten on every row, so after the loop this is the end of the last row; a row with
        // no end takes the period end.
        m_availEndTime = availStatesResult.getTimestamp(availStatesResult.findColumn("end_timestamp"));
        if (m_availEndTime == null)
        {
          m_availEndTime = m_endTime;
        }
        if (firstAvailStateProcessed == false)
        {
          // For example, a period starting 08:00 whose first row starts 09:30 gets a leading empty
          // state of 5400 seconds; the millisecond difference is divided as a long, so fractions
          // of a second are dropped.
          if (m_availStartTime.after(m_startTime))
          {
            // there's avail data that starts later, so the start is blank
            emptyDuration = (m_availStartTime.getTime() - m_startTime.getTime()) / 1000;
            AvailState availState = new AvailState(EMPTY_STATUS, emptyDuration);
            m_availStates.add(availState);
            m_unmonitoredAtBegin = true;
          } else
          {
            m_unmonitoredAtBegin = false;
          }
          firstAvailStateProcessed = true;
        }
        AvailState availState = new AvailState(status, interval);
        m_availStates.add(availState);
      }
      // With no rows, a single empty state spans the whole period, and the end counts as
      // unmonitored when the current status is 6 or 4.
      if (firstAvailStateProcessed == false)
      {
        // firstAvailStateProcessed is still false, so there were no available states found.
        if (m_log.isDebugEnabled())
        {
          m_log.debug("no records for the timeline data");
        }
        emptyDuration = (m_endTime.getTime() - m_startTime.getTime()) / 1000;
        AvailState availState = new AvailState(EMPTY_STATUS, emptyDuration);
        m_availStates.add(availState);
        if ((m_currentStatus == 6) || (m_currentStatus == 4))
        {
          m_unmonitoredAtEnd  = true;
        } else
        {
          m_unmonitoredAtEnd  = false;
        }
      } else
      {
        // some records found, check if end is blank
        if (m_availEndTime.before(m_endTime))
        {
          // there's avail data that ends sooner, so the end is blank
          emptyDuration = (m_endTime.getTime() - m_availEndTime.getTime()) / 1000;
          if ((savedStatusValue == 6) || (savedStatusValue == 4))
          {
            m_unmonitoredAtEnd  = true;
          } else
          {
            m_unmonitoredAtEnd  = false;
          }
        } else
        {
          m_unmonitoredAtEnd  = false;
        }
        availStatesResult.close();
      }

      isInitialized = true;
      m_parameterHashCode = parameterHashCode;
    } 
    catch (SQLException e) 
    {
      // The error is only logged; isInitialized stays false and the lists may hold part of the
      // rows.
      m_log.error("AVChart: SQLException " + e);
    } finally 
    {
      // Runs on success and failure alike. The connection is the page's, which the other charts
      // and beans go on to use: it stays open.
      JDBCUtil.close(stmt, availStatesResult);
    }
  }

  public double getMinInterval()
  {
    return m_minInterval;  
  }

  public List getChartData()
  {
    return m_chartData;
  }

  public Date getStartTime()
  {
    return m_startTime;
  }

  public Date getAvailStartTime()
  {
    return m_availStartTime;
  }

  public Date getEndTime()
  {
    return m_endTime;
  }

  public Date getAvailEndTime()
  {
    return m_availEndTime;
  }

  public String getUpPercent()
  {
    if (m_log.isDebugEnabled()) m_log.debug("up int: " + m_upInterval + " tot int: " + m_totInterval);
    // Equal sums, including both being zero, give 100.0 without dividing.
    if (m_upInterval == m_totInterval)
    {
      return "100.0";
    }
    String res = formatDouble(m_upInterval/m_totInterval * 100);
    // Fits the text to five characters: for example 99.1234 is cut to 99.12, and 99.5 gets one
    // zero to become 99.50.
    if (res.length() > 5)
    {
      res = res.substring(0, 5);
    }
    if (res.length() < 5)
    {
      res = res + "0";
    }
    return res;
  }

  public boolean isUnmonitoredAtBegin()
  {
    return m_unmonitoredAtBegin;
  }

  public boolean isUnmonitoredAtEnd()
  {
    return m_unmonitoredAtEnd;
  }

  public List getAvailStates()
  {
    return m_availStates;
  }

  public int getCurrentStatus()
  {
    return m_currentStatus;
  }

  public List getExistAvailStates()
  {
    return m_existAvailStates;
  }

  /**
   * This class represents data for each AvailState
   */
  public static class AvailState
  {
    /**
     * Status is a code from 0 to 6 or EMPTY_STATUS. The interval is the segment length, which for
     * gap segments is in seconds.
     */
    private int status;
    private double interval;

    public AvailState(int status, double interval)
    {
      this.status = status;
      this.interval = interval;
    }

    public int getStatus()
    {
      return status;
    }

    public double getInterval()
    {
      return interval;
    }
  }

  /**
   * Static, so every instance shares and rewrites the same seven entries.
   */
  private static String[] StateColorChipFileNames = new String[7];

  /**
   * Initialize the Cigar
   */
  public void initializeChartData()
  {
    if (m_log.isDebugEnabled()) m_log.debug("start");

    // Needs a non-null target name and type, since hashCode is called on them directly.
    int parameterHashCode = getTargetName().hashCode() + getTargetType().hashCode();
    m_cigar       = new StackedCigar();
    m_cigar.setWidthInPixel(BAR_WIDTH_IN_PIXEL);
    // The bar gets two widths: the fixed pixel width, and the value set through setWidth.
    m_cigar.setWidthNotInPixel(getWidth());

    ResourceBundle mntrRB = ResourceBundle.getBundle(MntrResourceBundle.class.getName(), getLocale());
    if (isUnmonitoredAtBegin())
    {
      Date availStart = getAvailStartTime();
      Date start      = getStartTime();

      Object[] args = { NLSUtil.getFormattedDate(getLocale(), start), 
                        NLSUtil.getFormattedDate(getLocale(), availStart)};
      m_unmonitoredAtBeginStr = MessageFormat.format(mntrRB.getString("TARGET_NOT_MONITORED_MSG"), args);
      m_showUnmonitoredAtBegin = true;
    }
    if (isUnmonitoredAtEnd())
    {
      // With no states, the message uses the data start time; otherwise it uses the end of the
      // last row.
      if (m_availStates.size() == 0)
      {
        Date availStart  = getAvailStartTime();

        Object[] args = { NLSUtil.getFormattedDate(getLocale(), availStart) };
        m_unmonitoredAtEndStr = MessageFormat.format(mntrRB.getString("TARGET_AVAIL_UNDETERMINED_MSG"), args);
        m_showUnmonitoredAtEnd = true;
      } else
      {
        Date availEnd  = getAvailEndTime();
        Object[] args = { NLSUtil.getFormattedDate(getLocale(), availEnd) };
        m_unmonitoredAtEndStr = MessageFormat.format(mntrRB.getString("TARGET_AVAIL_UNDETERMINED_MSG"), args);
        m_showUnmonitoredAtEnd = true;
      }
    }

    // The closing chip comes from the current status, which must be between 0 and 6 to index the
    // table.
    m_cigar.setLastColorChipFileName(StateColorChipFileNames[getCurrentStatus()]);

    int size = m_availStates.size();
    for (int i = 0; i < size; i++)
    {
      AvailState state = (AvailState) m_availStates.get(i);
      // Empty states get IMAGE_EMPTY and a label of a single space from getStatusName.
      String colorChipFileName = state.getStatus() >= 0 ? StateColorChipFileNames[state.getStatus()] : StackedCigar.IMAGE_EMPTY;
      String displayLabel      = getStatusName(state.getStatus());
      m_cigar.addElement(new StackedCigar.CigarElement(colorChipFileName, displayLabel, state.getInterval()));
    }
    m_chartData = m_cigar.getChartData();
    double minVisibleWidth = m_cigar.getMinVisibleWidth();
    // The note also shows when no row was read, because the minimum interval is then still -1.
    if (getMinInterval() < minVisibleWidth)
    {
      // the minimum visible width is shown through getFormattedMinVisibleWidth()
      Object[] args = { Double.toString(getFormattedMinVisibleWidth(minVisibleWidth)) };
      m_undisplayed = MessageFormat.format(mntrRB.getString("TARGET_STATES_NOT_APPEAR_MSG"), args);
      m_showUndisplayed = true;
    }
    // Marks the object loaded for the same target key as initializeData uses.
    isInitialized = true;
    m_parameterHashCode = parameterHashCode;
  }

  public DataObjectList getCigarData()
  {
    // Copies the source, width, height and shortDesc values of each cigar row into a UI
    // dictionary; initializeChartData must have run first.
    GenDataObjectList list = new GenDataObjectList(false);
    for (int i = 0; i < m_chartData.size(); i++)
    {
      HashMap ce = (HashMap) m_chartData.get(i);
      DictionaryData e  = new DictionaryData();
      String file     = (String) ce.get("source");
      String width    = (String) ce.get("width");
      String height   = (String) ce.get("height");
      String shortDesc  = (String) ce.get("shortDesc");

      e.put("source", file);
      e.put("width", width);
      e.put("height", height);
      e.put("shortDesc", shortDesc);
      list.addItem(e);
    }
    return list;
  }

  public DataObjectList getTimeLineData()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    // Needs the start and end times to be loaded, because getTimeLineBar returns null without
    // them.
    List timeLine = getTimeLineBar();
    for (int i = 0; i < timeLine.size(); i++)
    {
      HashMap ce = (HashMap) timeLine.get(i);
      DictionaryData e  = new DictionaryData();
      String file     = (String) ce.get("source");
      String width    = (String) ce.get("width");
      String height   = (String) ce.get("height");
      String shortDesc  = (String) ce.get("shortDesc");

      e.put("source", file);
      e.put("width", width);
      e.put("height", height);
      e.put("shortDesc", shortDesc);
      list.addItem(e);
    }
    return list;
  }

  public List getCigar()
  {
    return m_chartData;
  }

  public List getTimeLineBar()
  {
    if (getEndTime() != null && getStartTime() != null)
    {
      double timeRange = ((getEndTime().getTime() - getStartTime().getTime()) / 1000.0);
      int numberOfSegments = 0;
      long secOfADay = 86400;  // number of seconds in one day, 24*60*60
      // For example, 36 hours (129600 seconds) gives 36 hourly segments, 10 days gives 10 daily
      // segments, and 90 days gives 3 segments of 30 days. Hours are rounded, while days and
      // months are rounded up.
      if (timeRange < 2 * secOfADay)
      {
        numberOfSegments = (int) Math.round(timeRange / 3600); // get number of 1-hour intervals
      } else
      {
        if (timeRange < 60 * secOfADay)
        {
          numberOfSegments = (int) Math.ceil(timeRange / secOfADay);  // get number of 1-day intervals
        } else
        {
          numberOfSegments = (int) Math.ceil(timeRange / (30 * secOfADay)); // get number of 30-day intervals
        } 
      }
      StackedCigar timeLineBar = StackedCigar.getTimeLineBarInstance(BAR_WIDTH_IN_PIXEL, numberOfSegments);
      return timeLineBar.getChartData();
    } else
    {
      return null;
    }
  }

  public String getFormattedStartTime()
  {
    Date startTime = getStartTime();
    // The start time must be loaded before formatting, and the same holds for getFormattedEndTime.
    return m_dfShort.format(startTime);
  }

  public String getFormattedEndTime()
  {
    Date endTime = getEndTime();
    return m_dfShort.format(endTime);
  }

  private String m_chartLabel;
  public void setChartLabel(String label)
  {
    m_chartLabel = label;
  }

  private double m_width;
  protected void setWidth(double width)
  {
    m_width = width;
  }
  
  public String getChartLabel()
  {
    return m_chartLabel;
  }

  protected double getWidth()
  {
    return m_width;
  }

  private String getStatusName(int status)
  {
    // The bundle is looked up again on every call; any code outside 0 to 6, including
    // EMPTY_STATUS, gets a blank label.
    ResourceBundle mntrRB = ResourceBundle.getBundle(MntrResourceBundle.class.getName(), getLocale());
    switch (status)
    {
      case 0: 
         return mntrRB.getString("DOWN_STATUS");
      case 1:
         return mntrRB.getString("UP_STATUS");
      case 2:
         return mntrRB.getString("ERROR_STATUS");
      case 3:
         return mntrRB.getString("AGENT_DOWN_STATUS"); 
      case 4:
         return mntrRB.getString("UNREACHABLE_STATUS"); 
      case 5:
         return mntrRB.getString("BLACKOUT_STATUS"); 
      case 6:
         return mntrRB.getString("UNKNOWN_STATUS");   
      default:
         return " ";
    }

  }

  public String getUndisplayed()
  {
    return m_undisplayed;
  }

  public String getUnmonitoredAtBegin()
  {
    return m_unmonitoredAtBeginStr;
  }

  public String getUnmonitoredAtEnd()
  {
    return m_unmonitoredAtEndStr;
  }

  public boolean isShowUndisplayed()
  {
    return m_showUndisplayed;
  }

  public boolean isShowUnmonitoredAtBegin()
  {
    return m_showUnmonitoredAtBegin;
  }

  public boolean isShowUnmonitoredAtEnd()
  {
    return m_showUnmonitoredAtEnd;
  }
  
  /**
   * Converts the minimum visible width from seconds to minutes,
   * rounded up to the nearest half minute.
   */
  private double getFormattedMinVisibleWidth(double minVisibleWidth)
  {
    // For example, 150 seconds gives ceil(5) / 2 = 2.5 minutes, and 100 seconds gives ceil(3.33) /
    // 2 = 2.0 minutes.
    return Math.ceil(minVisibleWidth * 2/60) / 2;
  }

}
