/*
 * Supplies a six-row, three-column statistics table and a stacked time-series chart that compare a
 * captured workload with the whole database's activity. Table cells come from the
 * CapturedWorkloadBean given to initialize. The first two columns return the bean's preformatted
 * totals and captured values. The third column derives a captured-to-total fraction, which the
 * three-argument getDataAt draws as a cigar bar or shows as text. populate must run after
 * initialize: it records the request locale and licence flag, then queries active session history
 * to fill the chart rows, axis maximum and earliest slot time that the getChart methods read.
 */
package oracle.sysman.emo.util.workload;

import java.awt.Color;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Extends AbstractTwoDDataSource so a table renderer can ask for counts, names, cell text and
 * per-item cell content by row and column index; the ROW_INDEX and COLUMN_INDEX constants are
 * those indexes.
 */
public class CaptureStatisticsComparisonDataSource extends AbstractTwoDDataSource
{

    /**
     * Only getChartDataSource logs, and only when wrapping the chart rows fails.
     */
    protected static final Logger s_logger = Logger.getLogger("util.workload");
    
    /**
     * COLUMN_SIZE and ROW_SIZE bound every index check in getDataAt and getPercentAt, so they must
     * match the index constants below, s_columnNames and the six labels built in getRowNames.
     */
    public static final int COLUMN_SIZE = 3;
    public static final int ROW_SIZE = 6;
    
    /**
     * Column 0 shows database-wide totals, column 1 the captured values and column 2 the captured
     * share of the total.
     */
    public static final int COLUMN_INDEX_TOTAL_VALUE = 0;
    public static final int COLUMN_INDEX_CAPTURE_VALUE = 1;
    public static final int COLUMN_INDEX_TOTAL_PERCENT = 2;
    
    /**
     * Row order must match the order in which getRowNames adds its labels, because labels and data
     * are paired by position.
     */
    public static final int ROW_INDEX_DBTIME = 0;
    public static final int ROW_INDEX_AVG_LOAD = 1;
    public static final int ROW_INDEX_USER_CALLS = 2;
    public static final int ROW_INDEX_TRANSACTIONS = 3;
    public static final int ROW_INDEX_CONNECTS = 4;
    public static final int ROW_INDEX_ERRORS = 5;
    
    /**
     * Fill color of the single cigar segment drawn in the percent column.
     */
    public static final Color PERCENT_COLOR = new Color (0, 0, 255);
    
    /**
     * populate divides the capture duration by CHART_LINE_POINTS to size each time slot, never
     * going below CHART_MIN_SLOT_WIDTH.
     */
    public static final int CHART_LINE_POINTS = 240;    // Maximum points in chart
    public static final int CHART_MIN_SLOT_WIDTH = 15;  // Minimum slot width in seconds
    
    /**
     * Resource keys looked up in the WorkloadMsg bundle by getColumnNames, in column order; a null
     * entry would give an empty title.
     */
    private static final String[] s_columnNames = {
        "TOTAL",
        "CAPTURE",
        "TOTAL_PERCENT"
    };
    
    /**
     * Per-column type codes returned by getColumnType; indexes outside this array fall back to the
     * superclass.
     */
    private static final int[] s_columnTypes = {
        1,
        1,
        103
    };

    /**
     * Source of every table value; while it is null every cell method returns null and populate
     * returns before any query.
     */
    private CapturedWorkloadBean m_capturedWorkloadBean;
    /**
     * Chart rows of {series key, time, value}, two per time slot, rebuilt by populate and wrapped
     * by getChartDataSource.
     */
    private ArrayList<Object[]> m_chartDataSource = new ArrayList<Object[]>();
    /**
     * Series keys: index 0 labels the captured activity and index 1 the remainder; each is
     * resolved once, in populate, and then reused.
     */
    private String[] m_chartLineKeys = new String[2];
    /**
     * Upper bound of the chart's value axis; stays 1 until populate reads a result set.
     */
    private double m_chartAxisMax = 1;
    /**
     * Time of the first slot returned by the chart query; getChartMinDate prefers it when it is
     * earlier than the capture start.
     */
    private Timestamp m_chartMinDate = null;
    /**
     * Reset on every populate; gates both the chart query and getChartDataSource.
     */
    private boolean m_diagnosticPackLicensed = false;
    
    /**
     * Method returns the number of columns defined in the DataSource.
     *
     * @return the number of columns defined in the DataSource
     */
    public int getColumnCount()
    {
        return (COLUMN_SIZE);
    }
    
    /**
     * Method to return the column type.
     *
     * @param columnIndex the logical column index
     * @return the type of the column
     */
    public int getColumnType(int columnIndex)
    {
      // Indexes inside s_columnTypes get the fixed code; any other index is left to
      // AbstractTwoDDataSource.
      if ((columnIndex >= 0) && (columnIndex < s_columnTypes.length))
        return s_columnTypes[columnIndex];
      else
        return super.getColumnType(columnIndex);
    }

    /**
     * Method returns a string array containing the locale specific column
     * titles.
     *
     * @return a string array containing the column names
     */
    public String[] getColumnNames()
    {
        // Titles are resolved on each call with the current locale, so they follow the locale set
        // by populate.
        ResourceBundle resourceBundle = getResourceBundle(WorkloadMsg.class.getName());
        String[] columnNames = new String[s_columnNames.length];

        for (int i = 0; i < columnNames.length; i++)
        {
          if (s_columnNames[i] == null)
            columnNames[i] = "";
          else  
            columnNames[i] = resourceBundle.getString(s_columnNames[i]);
        }

        return (columnNames);
    }

    /**
     * Method returns a GenDataObjectList containing the row headers for this
     * datasource.
     *
     * @return row headers
     */
    public DataObjectList getRowNames()
    {
        ResourceBundle workloadBundle = getResourceBundle(WorkloadMsg.class.getName());
        ResourceBundle dbMsgBundle = getResourceBundle(DBMsg.class.getName());
        // Each label is a DictionaryData under the "text" key; the average active sessions label
        // comes from the DBMsg bundle, the others from WorkloadMsg.
        GenDataObjectList list = new GenDataObjectList(false);
        
        DictionaryData column = new DictionaryData();
        column.put("text", workloadBundle.getString("DATABASE_TIME"));
        list.addItem(column);
        
        column = new DictionaryData();
        column.put("text", dbMsgBundle.getString("AVERAGE_ACTIVE_SESSIONS"));
        list.addItem(column);
        
        column = new DictionaryData();
        column.put("text", workloadBundle.getString("USER_CALLS"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", workloadBundle.getString("TRANSACTIONS"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", workloadBundle.getString("CONNECTS"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", workloadBundle.getString("APPLICATION_ERRORS"));
        list.addItem(column);

        return (list);
    }

    /**
     * Method returns the number of rows defined in the DataSource.
     *
     * @return the number of rows defined in the DataSource
     */
    public int getRowCount()
    {
      return (ROW_SIZE);
    }

    /**
     * Method returns the text value of a cell.
     *
     * @param rowIndex the row index
     * @param colIndex the column index
     * @return the text value of a cell
     */
    public Object getDataAt(int rowIndex, int colIndex)
    {
        // Out-of-range indexes or a missing bean give null rather than an exception; the percent
        // column also reaches the final null, because its content comes from the three-argument
        // getDataAt.
        if (colIndex < 0 || colIndex >= COLUMN_SIZE ||
            rowIndex < 0 || rowIndex >= ROW_SIZE ||
            m_capturedWorkloadBean == null)
        {
          return (null);
        }
        
        if (colIndex == COLUMN_INDEX_TOTAL_VALUE)
        {
          switch (rowIndex)
          {
            case ROW_INDEX_DBTIME:
              return (m_capturedWorkloadBean.getDbTimeTotalFormatted());
            case ROW_INDEX_AVG_LOAD:
              return (m_capturedWorkloadBean.getAverageLoadTotalFormatted());  
            case ROW_INDEX_USER_CALLS:
              return (m_capturedWorkloadBean.getUserCallsTotalFormatted());
            case ROW_INDEX_TRANSACTIONS:
              return (m_capturedWorkloadBean.getTransactionsTotalFormatted());
            case ROW_INDEX_CONNECTS:
              return (m_capturedWorkloadBean.getConnectsTotalFormatted());
            case ROW_INDEX_ERRORS:
              // The errors row shows the bean's unavailable value in the total column instead of a
              // number, matching getPercentAt, which never computes a share for errors.
              return (m_capturedWorkloadBean.getUnavailableValue());  
            default:
                break;
          }  
        }
        else if (colIndex == COLUMN_INDEX_CAPTURE_VALUE)
        {
          // The captured column maps every row, errors included, to the bean's formatted captured
          // value.
          switch (rowIndex)
          {
            case ROW_INDEX_DBTIME:
              return (m_capturedWorkloadBean.getDbTimeFormatted());
            case ROW_INDEX_AVG_LOAD:
              return (m_capturedWorkloadBean.getAverageLoadFormatted());  
            case ROW_INDEX_USER_CALLS:
              return (m_capturedWorkloadBean.getUserCallsFormatted());
            case ROW_INDEX_TRANSACTIONS:
              return (m_capturedWorkloadBean.getTransactionsFormatted());
            case ROW_INDEX_CONNECTS:
              return (m_capturedWorkloadBean.getConnectsFormatted());
            case ROW_INDEX_ERRORS:
              return (m_capturedWorkloadBean.getErrorsFormatted());  
            default:
                break;
          }
        }

        return (null);
    }

    /**
     * Method returns text value of a cell item.  For the TOTAL_PERCENT column, 
     * the method will generate the cigar when requested.
     * 
     * The valid itemIndex values are: 
     * 
     *   0 Cigar in table format
     *   1 Text value of percent
     * 
     * The cigar is returned only for the percent column.
     *
     * @param rowIndex the row index
     * @param colIndex the column index
     * @param itemIndex the item index within a cell
     * @return the text value of a cell
     */
    public Object getDataAt(int rowIndex, int colIndex, int itemIndex)
    {
        // getPercentAt returns null for any column but the percent column, so other columns get an
        // empty FlowLayoutBean for item 0 and the not-applicable text for item 1.
        Double percent = getPercentAt(rowIndex, colIndex);
        
        if (itemIndex == 0)
        {
            // Cigar requested, but no percent is available, just return an empty block
            if (percent == null)
                return new FlowLayoutBean();

            double[] cigarData = new double[1];
            // The fraction becomes a 0 to 100 value for the single segment; for example 0.425
            // gives 42.5.
            cigarData[0] = (percent.doubleValue() * 100);
    
            ArrayList<double[]> cigarDataList = new ArrayList<double[]>(1);
            cigarDataList.add(cigarData);   
            
            // Create color chip array
            String[] colorChips = new String[cigarData.length];
            colorChips[0] = ChartColorTable.getDefault().getColorChip(PERCENT_COLOR);
    
            // Create array for segment descriptors
            EmChartImageMapItem[][] segmentDescriptors = new EmChartImageMapItem[1][cigarData.length];
            // The segment descriptor carries the share formatted as a percent with two fraction
            // digits in the current locale, as the bar's label.
            segmentDescriptors[0][0] = new EmChartImageMapItem(CaptureReplayBaseBean.formatPercent(percent.doubleValue(), 2, 2, getLocale()), null);
            
            // The column is 150 pixels wide at 100%, the maximum allowed width is 200
            int columnWidth = Math.min((int) (150 * percent.doubleValue()), 200);
    
            // Width example: a fraction of 0.6 gives 90 pixels, 1.5 would give 225 and is capped
            // at 200, and the cast truncates, so 0.333 gives 49.
            StackedCigar cigar = new StackedCigar(cigarDataList);
            cigar.setSegmentColorChips(colorChips);
            cigar.setColumnWidth(columnWidth);
            cigar.setSegmentDescriptors(segmentDescriptors);
    
            // Only one data set was added, so the cigar at index 0 is the whole bar.
            return cigar.getCigar(0);
        }
        else if (itemIndex == 1)
        {
            // Item 1 shows the fraction times 100 with exactly two fraction digits, or the
            // not-applicable text when there is no fraction.
            if (percent == null)
              return (getUnavailableValue());
            else
              return (CaptureReplayBaseBean.formatNumber(percent.doubleValue() * 100, 2, 2, getLocale()));
        }
        
        // Any item index other than 0 or 1 yields null.
        return null;
    }

    /**
     * Method returns percent value of a cell.
     *
     * @param rowIndex the row index
     * @param colIndex the column index
     * @return the percent value
     */
    public Double getPercentAt(int rowIndex, int colIndex)
    {
        // Only the percent column has a share; a missing bean or an out-of-range row also gives
        // null, which the callers show as not applicable.
        if ( (colIndex != COLUMN_INDEX_TOTAL_PERCENT) ||
              rowIndex < 0 || rowIndex >= ROW_SIZE ||
              m_capturedWorkloadBean == null)
          return (null);
        
        double percent = 0;
        
        switch (rowIndex)
          {
            case ROW_INDEX_DBTIME:
              // A positive total avoids dividing by zero, and a negative captured value is
              // rejected too. Example: 900 captured seconds of 3600 total gives 0.25.
              if (m_capturedWorkloadBean.getDbTimeTotalSecs() > 0 &&
                  m_capturedWorkloadBean.getDbTimeSecs() >= 0)
              {
                  percent = m_capturedWorkloadBean.getDbTimeSecs() / (double) m_capturedWorkloadBean.getDbTimeTotalSecs();
              }
              else
              {
                  return (null);
              }
            
              break;
              
            case ROW_INDEX_AVG_LOAD:
              // Both average loads divide by the same duration, so their ratio equals captured
              // over total database time; computing them separately only applies the 0.005 floor.
              // Example: 10 seconds over a 3600 second capture is a load of about 0.0028, below
              // the floor, so no share is shown.
              if (m_capturedWorkloadBean.getDuration() >= 1 &&
                  m_capturedWorkloadBean.getDbTimeTotalSecs() >= 1 &&
                  m_capturedWorkloadBean.getDbTimeSecs() >= 1)
                {
                  double totalAverageLoad = m_capturedWorkloadBean.getDbTimeTotalSecs() / (double) m_capturedWorkloadBean.getDuration();
                  
                  if (totalAverageLoad < 0.005)
                    return (null);
                  
                  double captureAverageLoad = m_capturedWorkloadBean.getDbTimeSecs() / (double) m_capturedWorkloadBean.getDuration();

                  if (captureAverageLoad < 0.005)
                    return (null);
                  
                  // Example: a captured load of 0.5 against a total load of 2.0 gives 0.25.
                  percent = captureAverageLoad / totalAverageLoad;
                }
              else
                {
                  return (null);
                }
              
              break;
              
            // Same rule as database time: a positive total and a non-negative captured count,
            // giving captured divided by total; transactions and connects below follow it too.
            case ROW_INDEX_USER_CALLS:
              if (m_capturedWorkloadBean.getUserCallsTotal() > 0 &&
                  m_capturedWorkloadBean.getUserCalls() >= 0)
              {
                  percent = m_capturedWorkloadBean.getUserCalls() / (double) m_capturedWorkloadBean.getUserCallsTotal();
              }
              else
              {
                  return (null);
              }
              
              break;

            case ROW_INDEX_TRANSACTIONS:
              if (m_capturedWorkloadBean.getTransactionsTotal() > 0 &&
                  m_capturedWorkloadBean.getTransactions() >= 0)
                {
                    percent = m_capturedWorkloadBean.getTransactions() / (double) m_capturedWorkloadBean.getTransactionsTotal();
                }
              else
                {
                  return (null);
                }
              
              break;

            case ROW_INDEX_CONNECTS:
              if (m_capturedWorkloadBean.getConnectsTotal() > 0 &&
                  m_capturedWorkloadBean.getConnects() >= 0)
                {
                    percent = m_capturedWorkloadBean.getConnects() / (double) m_capturedWorkloadBean.getConnectsTotal();
                }
              else
                {
                  return (null);
                }
              
              break;

            // Errors never get a share, so their cigar is empty and their text is not applicable.
            case ROW_INDEX_ERRORS:
              return (null);
              
            default:
                break;
          }

        // A zero share is reported as null, so a capture with no calls, transactions or connects
        // shows not applicable rather than 0.00.
        if (percent != 0)
            return new Double (percent);
          
        return (null);
    }
    
    public SimpleChartDataSource getChartDataSource()
    {
        // Unlicensed sessions, or a failure while wrapping the rows, get an empty source; the
        // failure is only logged, so the page can still render without the chart.
        if (isDiagnosticPackLicensed())
        {
            try 
            {
                return (new SimpleChartDataSource(m_chartDataSource));
            } 
            catch (Exception e)
            {
                s_logger.error(e);
            }
        }
    
        return (new SimpleChartDataSource(new Object[0][0]));
    }
    
    public Date getChartMaxDate()
    {
        // The end is measured from the chart start, which may be the first slot time rather than
        // the capture start.
        Date endDate = new Date(getChartMinDate().getTime());
        
        if (m_capturedWorkloadBean != null && endDate != null)
        {
            // Regardless of the actual duration, make the chart a minimum of an hour long
            long chartDurationSeconds = Math.max(3600, m_capturedWorkloadBean.getDuration());
            // Example: an 1800 second capture still gets a 3600 second span, while a 7200 second
            // capture ends 7200 seconds after the start.
            endDate.setTime(endDate.getTime() + (chartDurationSeconds * 1000));
            return (endDate);
        }
        
        if (endDate == null)
            endDate = new Date();
        
        // Without a bean the chart spans one hour from the start date.
        endDate.setTime(endDate.getTime() + (60 * 60 * 1000));
        
        return (endDate);
    }
    
    public Date getChartMinDate()
    {
        Timestamp startDate = null;
        
        if (m_capturedWorkloadBean != null)
            startDate = m_capturedWorkloadBean.getStartTime();
        
        // Returns the earlier of the first chart slot and the capture start, falls back to
        // whichever of the two exists, and finally to the current time, so it never returns null.
        if (m_chartMinDate != null)
        {
            if (startDate != null)
            {               
                if (m_chartMinDate.before(startDate))
                    return (m_chartMinDate);
                
                return (startDate);   
            }
            
            return (m_chartMinDate);
        }
        
        if (startDate != null)
            return (startDate);

        return (new Date());
    }
    
    public String getChartAxisMax()
    {
        // Example: after a peak total of 3.4 the axis maximum is 4, returned as "4.0".
        return (String.valueOf(m_chartAxisMax));
    }
    
    public NumberFormat getChartNumberFormat()
    {
        // Chart values are shown with exactly one fraction digit in the current locale.
        NumberFormat formatter = NumberFormat.getInstance(getLocale());
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(1);
        return (formatter);
    }
    
    public void initialize(CapturedWorkloadBean capturedWorkloadBean)
    {
        // Must be called before populate and before table cells are read; the bean is kept by
        // reference.
        m_capturedWorkloadBean = capturedWorkloadBean;
    }
    
    public void populate(PageInfo pageInfo) throws SQLException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The locale is set first because every resource bundle lookup, including the chart series
        // keys resolved later in this method, uses it.
        setLocale(request.getLocale());
        
        setDiagnosticPackLicensed(CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));
        
        // This early return leaves any chart rows from an earlier populate in place.
        if (!isDiagnosticPackLicensed() ||
            m_capturedWorkloadBean == null ||
            m_capturedWorkloadBean.getStartTime() == null ||
            m_capturedWorkloadBean.getDuration() < 1)
        {
            return;
        }
        
        // Connection required
        EMConnection conn = LoginController.getEMConnection(request);
        
        // Without a connection the chart gets no new rows and the method returns quietly.
        if (conn == null)
            return;
        
        // stmt and result are reused for both queries, and each query closes them in its own
        // finally block.
        PreparedStatement stmt = null;
        ResultSet result = null;
        Timestamp ashMemoryCutoff = null;
        
        // Slot width in seconds so that the chart holds at most CHART_LINE_POINTS points
        long captureDuration = m_capturedWorkloadBean.getDuration();
        // Example: a 7200 second capture gives 7200 / 240 = 30 second slots, while an 1800 second
        // capture gives 7, which is raised to the 15 second minimum. Both queries use the same
        // width, so their slot boundaries line up.
        int slotWidth = Math.max(CHART_MIN_SLOT_WIDTH, (int) (captureDuration / CHART_LINE_POINTS));
        
        // The cutoff query numbers slots as whole slot widths since the SQL epoch date (86400
        // seconds per day). It takes each instance's earliest in-memory slot, keeps the latest of
        // those, adds one and turns the result back into a date. From that slot on, every instance
        // has in-memory samples.
        try
        {
            // Determine cutoff between ASH data stored in memory and ASH data stored on disk
            stmt = conn.prepareStatement(
                    "SELECT (((SELECT MAX(MIN(TRUNC((CAST(sample_time AS DATE) - TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY')) * 86400 / ?))) AS max_slot_id " +
                    "FROM gv$active_session_history GROUP BY inst_id) + 1) * ? / 86400) + TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY') AS ash_memory_cutoff " + 
                    "FROM dual");
            
            if (stmt != null)
            {
                // Both placeholders take the slot width: once to divide time into slot numbers and
                // once to multiply back into seconds.
                stmt.setInt(1, slotWidth);
                stmt.setInt(2, slotWidth);
                
                result = stmt.executeQuery();
                
                if (result != null && result.next())
                  ashMemoryCutoff = result.getTimestamp(1);                  
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        
        // A null cutoff, as when the in-memory history has no rows, means no chart data.
        if (ashMemoryCutoff == null)
            return;
        
        // Series keys are resolved only once per instance, so they keep the locale of the first
        // populate that gets this far.
        if (m_chartLineKeys[0] == null)
          m_chartLineKeys[0] = getResourceBundle(WorkloadMsg.class.getName()).getString("CAPTURE");
        
        if (m_chartLineKeys[1] == null)
          m_chartLineKeys[1] = getResourceBundle(SDKUIMsg.class.getName()).getString("OTHERS");
        
        try
        {
            // Return time series of average active sessions for the capture date range:
            //  1. From ASH data stored in memory, from the cutoff on
            //  2. From ASH data stored on disk (AWR), before the cutoff
            stmt = conn.prepareStatement(
                    "SELECT " + 
                    "   ((TRUNC((CAST(MIN(sample_time) AS DATE) - TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY')) * 86400 / ?)) * ? / 86400) + TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY') AS slot_time, " +
                    "   COUNT(*) / ? AS total," +
                    "   SUM(DECODE(BITAND(NVL(flags, 0), 1), 0, 0, 1) / ?) AS capture " +
                    "FROM gv$active_session_history " +
                    "WHERE session_type = 'FOREGROUND' " +
                    "  AND sample_time >= ? " +
                    "  AND sample_time <= ? " +
                    "  AND sample_time >= ? " +
                    "GROUP BY TRUNC((CAST(sample_time AS DATE) - TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY')) * 86400 / ?) " +
                    "UNION ALL " +
                    "SELECT " +
                    "   ((TRUNC((CAST(MIN(dhash.sample_time) AS DATE) - TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY')) * 86400 / ?)) * ? / 86400) + TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY') AS slot_time, " +
                    "   COUNT(*) * 10 / ? AS total, " +
                    "   SUM(DECODE(BITAND(NVL(dhash.flags, 0), 1), 0, 0, 1) * 10 / ?) AS capture " +
                    "FROM dba_hist_active_sess_history dhash, v$database vd " +
                    "WHERE dhash.dbid = vd.dbid " +
                    "  AND dhash.snap_id > ? " +
                    "  AND dhash.snap_id <= ( " +
                    "     SELECT MAX(snap_id) " +
                    "     FROM dba_hist_snapshot " +
                    "     WHERE begin_interval_time < (SELECT MIN(sample_time) FROM gv$active_session_history)) " +
                    "  AND dhash.session_type = 'FOREGROUND' " +
                    "  AND dhash.sample_time >= ? " +
                    "  AND dhash.sample_time <= ? " +
                    "  AND dhash.sample_time < ? " +
                    "GROUP BY TRUNC((CAST(dhash.sample_time AS DATE) - TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY')) * 86400 / ?) " +
                    "ORDER BY slot_time");
            
            // In both halves each slot is timed at the slot start of its earliest sample. total
            // divides the sample count by the slot width, and capture does the same for rows whose
            // flags have the lowest bit set. Disk rows are multiplied by 10 before dividing. The
            // disk half reads only snapshots after the bean's AWR begin snapshot, up to the last
            // one that began before the oldest in-memory sample.
            if (stmt != null)
            {
                Timestamp startTime = m_capturedWorkloadBean.getStartTime();
                Timestamp endTime = m_capturedWorkloadBean.getEndTime();
                
                // If the time difference between the DB and EM clocks is substantial, adjust
                long delta = conn.getDeltaTime();
                // Clock differences of a minute or less are ignored; larger ones shift the bound
                // times into database time and the returned slot times back.
                boolean adjustDelta = (Math.abs(delta) > 60000) ? true : false;
                
                // Convert from EM time to DB time
                if (adjustDelta)
                    startTime = new Timestamp (startTime.getTime() - delta);
                
                // End time still running
                if (endTime == null)
                {
                    // A running capture has no end time, so the window is the start, already
                    // shifted, plus the bean's duration.
                    endTime = new Timestamp (startTime.getTime() + (captureDuration * 1000));
                }
                else
                {
                    // Convert from EM time to DB time
                    if (adjustDelta)
                        endTime = new Timestamp (endTime.getTime() - delta);
                }
                
                // Binds 1 to 8 feed the in-memory half: four slot widths, the capture window, the
                // cutoff as a lower bound and the grouping width. Binds 9 to 17 feed the disk
                // half: four slot widths, the AWR begin snapshot, the capture window, the cutoff
                // as an upper bound and the grouping width. Adding a placeholder shifts every
                // later index.
                stmt.setInt(1, slotWidth);
                stmt.setInt(2, slotWidth);
                stmt.setInt(3, slotWidth);
                stmt.setInt(4, slotWidth);
                stmt.setTimestamp(5, startTime);
                stmt.setTimestamp(6, endTime);
                
                stmt.setTimestamp(7, ashMemoryCutoff);
                stmt.setInt(8, slotWidth);
                
                stmt.setInt(9, slotWidth);
                stmt.setInt(10, slotWidth);
                stmt.setInt(11, slotWidth);
                stmt.setInt(12, slotWidth);
                
                stmt.setInt(13, m_capturedWorkloadBean.getAwrBeginSnap());
                stmt.setTimestamp(14, startTime);
                stmt.setTimestamp(15, endTime);
                stmt.setTimestamp(16, ashMemoryCutoff);
                
                stmt.setInt(17, slotWidth);

                
                result = stmt.executeQuery();
                
                if (result != null)
                {
                    // Old rows are dropped only once the query has produced a result set.
                    m_chartDataSource.clear();
                    
                    double maxValue = 0;
                    int i = 0;
                    
                    while (result.next())
                    {
                        Timestamp timestamp = result.getTimestamp(1);
                        double totalValue = result.getDouble(2);
                        double captureValue = result.getDouble(3);
                        
                        // Convert from DB time back to EM time
                        if (adjustDelta)
                            timestamp = new Timestamp(timestamp.getTime() + delta);

                        // Each slot adds a capture row and an others row holding total minus
                        // capture, so the two series add up to the slot's total.
                        Object[] row = new Object[3];
                        row[0] = m_chartLineKeys[0];
                        row[1] = timestamp;
                        row[2] = captureValue;
                        m_chartDataSource.add(row);
                            
                        row = new Object[3];
                        row[0] = m_chartLineKeys[1];
                        row[1] = timestamp;
                        row[2] = totalValue - captureValue;
                        m_chartDataSource.add(row);
                        
                        // The axis follows the largest total rather than the captured value, since
                        // the two series together reach the total.
                        maxValue = Math.max(maxValue, totalValue);
                        
                        // Rows arrive ordered by slot_time, so the first one is the earliest slot.
                        if (i++ == 0)
                        {
                            // Adjust based on actual slot time
                            m_chartMinDate = timestamp;
                        }
                    }
                
                    // Example: a peak total of 3.4 gives 4, and no rows at all give 1.
                    m_chartAxisMax = (int) (maxValue + 1);
                    
                    // Fewer than two slots cannot draw a line, so the rows are cleared;
                    // m_chartMinDate and the axis maximum keep the values just set.
                    if (i < 2)
                    {
                        m_chartDataSource.clear();
                        
                        // Display zeros for the two main areas on the graph for in-progress tasks.
                        if (m_capturedWorkloadBean != null &&
                            "IN PROGRESS".equals(m_capturedWorkloadBean.getStatus()))
                        {
                            // For a running capture, zero rows at both chart ends keep both series
                            // visible; the dates come from getChartMinDate and getChartMaxDate, so
                            // they span at least an hour.
                            Date minDate = getChartMinDate();
                            Date maxDate = getChartMaxDate();
                            Double zeroValue = new Double(0);
                            
                            Object[] row = new Object[3];
                            row[0] = m_chartLineKeys[0];
                            row[1] = minDate;
                            row[2] = zeroValue;
                            m_chartDataSource.add(row);
                            
                            row = new Object[3];
                            row[0] = m_chartLineKeys[0];
                            row[1] = maxDate;
                            row[2] = zeroValue;
                            m_chartDataSource.add(row);
                            
                            row = new Object[3];
                            row[0] = m_chartLineKeys[1];
                            row[1] = minDate;
                            row[2] = zeroValue;
                            m_chartDataSource.add(row);
                            
                            row = new Object[3];
                            row[0] = m_chartLineKeys[1];
                            row[1] = maxDate;
                            row[2] = zeroValue;
                            m_chartDataSource.add(row);
                        }
                    }
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }
    
    public void setDiagnosticPackLicensed(boolean diagnosticPackLicensed)
    {
        m_diagnosticPackLicensed = diagnosticPackLicensed;
    }
    
    public boolean isDiagnosticPackLicensed()
    {
        return (m_diagnosticPackLicensed);
    }
    
    public ResourceBundle getResourceBundle(String bundleName)
    {
        // The bundle is looked up on every call with the current locale; a missing bundle raises
        // MissingResourceException, and so does a missing key when getString is called on the
        // result.
        return ResourceBundle.getBundle(bundleName, getLocale());
    }
    
    private String getUnavailableValue()
    {
        ResourceBundle bundle = getResourceBundle(WorkloadMsg.class.getName());
        // Shared not-applicable text for percent cells that have no share.
        return (bundle.getString("NOT_APPLICABLE"));
    }
}
