package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Keeps a rolling 5 minute window of raw ASH rows in three slices, updated on each sample, and
 * answers full-window queries for any time on demand.
 */
public class DbAshSubMetric extends SubMetric
{
  public DbAshSubMetric(MetricCollectorThread thread) throws Exception
  {
    super(thread);
  }

  @Override
  protected void getSample(Date date) throws Exception
  {
    EMConnection conn = null;

    try
    {
      conn = (EMConnection)getCollectorThread().getConnection();

      // Timestamps:
      //  now is OMS time
      Timestamp now = new Timestamp(System.currentTimeMillis());
      //  intervalEnd/Start is normalized on db time
      m_dbIntervalEnd = new Timestamp(now.getTime() - conn.getDeltaTime());
      Timestamp intervalStart = new Timestamp(m_dbIntervalEnd.getTime() - DbAshSubMetric.WINDOW_WIDTH_MILLI);

      // Time-shift raw data slices once the initial window of data
      // has been queried
      if(m_init)
      {
        // Updated "incremental" slice width
        m_incrSliceWidth = now.getTime() - m_omsLastQueryTime.getTime();

        // "decrement" any rows that have aged out of the 5 minute window
        m_rawDataSlice[DECR_SLICE] = new LinkedList();
          // The middle slice runs latest to oldest, so only its tail can have aged out, and the
          // loop stops at the first row still inside the window. A row exactly 300,000 ms old
          // stays. Adding to the front keeps the decrement slice latest to oldest. Because this
          // slice is replaced on every sample, a row is subtracted only once.
          while(m_rawDataSlice[MIDDLE_SLICE].size() > 0)
          {
            AshRawData d = (AshRawData)m_rawDataSlice[MIDDLE_SLICE].getLast();
            if((m_dbIntervalEnd.getTime() - d.getSampleTime()) > DbAshSubMetric.WINDOW_WIDTH_MILLI)
              m_rawDataSlice[DECR_SLICE].addFirst(m_rawDataSlice[MIDDLE_SLICE].removeLast());
            else
              break;
          }

        // now, if anything remains in the incremental slice, move the rows into the middle
        // slice (any new rows will fill the slice back up)
        while(m_rawDataSlice[INCR_SLICE].size() > 0)
          m_rawDataSlice[MIDDLE_SLICE].addFirst(m_rawDataSlice[INCR_SLICE].removeLast());

        // Increment rows are all newer than middle rows, so moving them oldest first onto the head
        // of the middle slice keeps it latest to oldest. The new increment spans the OMS time
        // since the last query, ending at the db interval end. For example, 15,000 ms elapsed
        // queries from end minus 15,000 to end.
        m_rawDataSlice[INCR_SLICE] = _getAshRawDataListForTime(m_dbIntervalEnd.getTime(), m_incrSliceWidth);
      }
      // First time: query full window of data into the middle slice
      else
      {
        // Initial rollup query
        m_rawDataSlice[MIDDLE_SLICE] = _getAshRawDataListForTime(m_dbIntervalEnd.getTime(), DbAshSubMetric.WINDOW_WIDTH_MILLI);

        // Flag submetric as initialized
        m_init = true;
      }

      // Update "last query" time
      m_omsLastQueryTime = now;
      
      // Dump slice info
      _logSlices();
    }
    catch (Exception e)
    {
      // The connection is closed in the finally block whether the sample succeeds or fails.
      throw e;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }
  
  /**
   * This stays 15,000 ms until the second sample measures the real gap.
   */
  public long getIncrementalSliceWidth()
  {
    return m_incrSliceWidth;
  }
  
  private void _logSlices()
  {
    // Debug slice info
    Category c = getTracingCategory();
    if((c != null) && c.isDebugEnabled())
    {
      StringBuffer buf = new StringBuffer();
      buf.append("\n");
      buf.append("vvv " + this.getClass() + " vvv\n");
      buf.append("Decr slice: ");
      buf.append(_printSlice(m_rawDataSlice[DECR_SLICE]));
      buf.append("Middle slice: ");
      buf.append(_printSlice(m_rawDataSlice[MIDDLE_SLICE]));
      buf.append("Incr slice: ");
      buf.append(_printSlice(m_rawDataSlice[INCR_SLICE]));
      buf.append("^^^ " + this.getClass() + " ^^^\n");
      c.debug(buf.toString());
    }
  }

  private String _printSlice(List slice)
  {
    StringBuffer buf = new StringBuffer();
    int size = (slice == null) ? 0 : slice.size();
    buf.append("size = ");
    buf.append(size);
    buf.append("\n");
    for(int i = 0; i < size; i++)
    {
      buf.append(slice.get(i));
      buf.append("\n");
    }
    return buf.toString();
  }

  public AshRawData[] getAshRawDataForTime(long  desiredTime) throws Exception
  {
    return getAshRawDataForTime(desiredTime, AshCtx.getBlankCtx());
  }

  public AshRawData[] getAshRawDataForTime(long  desiredTime, Object clientContext) throws Exception
  {
    // This always covers the full 5 minute window ending at desiredTime and never reads or changes
    // the slices.
    List l = _getAshRawDataListForTime(desiredTime, DbAshSubMetric.WINDOW_WIDTH_MILLI, clientContext);
    return (AshRawData[])l.toArray(new AshRawData[l.size()]);
  }
  
  private LinkedList _getAshRawDataListForTime(long desiredTime, long delta) throws Exception
  {
    return _getAshRawDataListForTime(desiredTime, delta, AshCtx.getBlankCtx());
  }
  
  private LinkedList _getAshRawDataListForTime(long desiredTime, long delta, Object clientContext) throws Exception
  {
    LinkedList l = null;
    EMConnection conn = null;

    try
    {
      //  Timestamps: intervalStart = desiredTime - delta
      //              intervalEnd = desiredTime
      conn = (EMConnection)getCollectorThread().getConnection();

      Timestamp intervalEnd = new Timestamp(desiredTime);
      Timestamp intervalStart = new Timestamp(desiredTime - delta);

      // Fetch raw ASH data in the given interval
      l = _fetchAshRawData(conn, intervalStart, intervalEnd, clientContext);
    } 
    finally 
    {
      JDBCUtil.close(conn);
    }

    return l;
  }

  /**
   * Returns all AshRawData records collected in the given time interval.
   */
  private static LinkedList _fetchAshRawData(EMConnection     conn,
                                                               Timestamp        intervalStart,
                                                               Timestamp        intervalEnd,
                                                               Object clientContext) throws Exception
  {
    // If no client context specified, use no-op
    if(clientContext == null)
      clientContext = AshCtx.getBlankCtx();
    AshCtx  ctx = (AshCtx)clientContext;
    
    LinkedList dataArray = new LinkedList();

    ResultSet         resultSet           = null;
    PreparedStatement statement = null;

    try
    {
      String sql = null;

      if(isVersion11gorHigher(conn))
        sql = ctx.getRawAshSql11g();
      else if(isVersion10gR2orHigher(conn))
        sql = ctx.getRawAshSql10gR2();
      else
        sql = ctx.getRawAshSql();

      statement = conn.prepareStatement(sql);

      // Rows are fetched from the database 100 at a time.
      statement.setFetchSize(100);

      // Bind times
      statement.setTimestamp(2, intervalEnd);
      statement.setTimestamp(1, intervalStart);
      // Bind filter values
      Object[] bindVariables = ctx.getBindVariables();
      // Parameter 1 is the interval start and 2 the interval end. Filter values follow from 3, so
      // bindVariables[0] goes to 3 and bindVariables[1] to 4.
      if(bindVariables != null)
      {
        for(int i = 0; i < bindVariables.length; i++)
          statement.setObject((i + 2) + 1, bindVariables[i]);
      }

      resultSet = statement.executeQuery();

      // 13 marks a row without a wait state, 0 a row on CPU
      int    waitStateIdx = 13;

      while(resultSet.next())
      {
        // Column 10 flags samples on CPU
        if(resultSet.getString(10).equals("C"))
          waitStateIdx = 0;
        else
          waitStateIdx =
            AshHelper.getWaitStateIndexForEvent(resultSet.getInt(1), conn);
        // Rows whose wait state maps to 13 are dropped entirely; CPU rows (0) and the other wait
        // states are kept.
        if (waitStateIdx != 13)
        {
          AshRawData  dataRow = new AshRawData();
          dataRow.setWaitStateIdx(waitStateIdx);
          dataRow.setCount(resultSet.getInt(11));
          dataRow.setSqlId(resultSet.getString(2));
          dataRow.setSqlPlanHash(resultSet.getLong(3));
          dataRow.setSqlOpcode(resultSet.getInt(4));
          dataRow.setSessionId(resultSet.getLong(5));
          if(waitStateIdx == 0)
            dataRow.setWaitEvent("CPU");
          else
          {
            // Get the event name for the event number
            int eventNum = resultSet.getInt(1);
            dataRow.setWaitEvent(WaitsList.getEventNameFromNum(eventNum, conn));
          }
          dataRow.setTime(resultSet.getLong(12));
          dataRow.setModule(resultSet.getString(7));
          dataRow.setAction(resultSet.getString(8));
          dataRow.setClientID(resultSet.getString(9));
          dataRow.setService(resultSet.getLong(13));
          dataRow.setSessionSerialNumber(resultSet.getLong(6));
          dataRow.setUserId(resultSet.getLong(14));
          dataRow.setProgram(resultSet.getString(15));
          dataRow.setSampleTime(resultSet.getTimestamp(16).getTime());

          // rollup on the P1
          dataRow.setP1(resultSet.getBigDecimal(17).toBigInteger());
          //rollup on raw P2 and P3
          dataRow.setP2(resultSet.getBigDecimal(18).toBigInteger());
          // P1 to P3 go through BigDecimal.toBigInteger, which drops any fractional part.
          dataRow.setP3(resultSet.getBigDecimal(19).toBigInteger());
          // rollup on the FILE# 
          dataRow.setFileNum(resultSet.getInt(20));
          // rollup on the CURRENT_OBJ#
          dataRow.setObjNum(resultSet.getLong(21)); 
          dataRow.setBlockNum(resultSet.getLong(22));
          // Query coordinator data
          dataRow.setQCSessId(resultSet.getLong(23));
          dataRow.setQCInstId(resultSet.getLong(24));
          if(isVersion11gorHigher(conn))
            dataRow.setQCSSNum(resultSet.getLong(27));
          // Additional data for 10.2 and higher
          if(isVersion10gR2orHigher(conn))
          {
            dataRow.setPlsqlObjectId(resultSet.getLong(25));
            dataRow.setPlsqlSubprogramId(resultSet.getLong(26));
          }

          dataArray.add(dataRow);
        }
      }
    } 
    finally 
    {
      // The statement and result set are closed before sorting; the sort works only on the
      // in-memory list.
      JDBCUtil.close(statement, resultSet);
    }
    
    // Ensure newly queried data is time-sorted in descending order (latest->oldest)
    Collections.sort(dataArray, AshRawDataComparator.getInstance());
    
    return dataArray;
  }

  /**
   * Provides a time-sorted (latest first) comparison of two AshRawData objects.
   */
  private static class AshRawDataComparator implements Comparator
  {
    static  Comparator  getInstance()
    {
      if(s_instance == null)
        s_instance = new AshRawDataComparator();
      
      return s_instance;
    }
    
    public int compare(Object o1, Object o2)
    {
      AshRawData     d1 = (AshRawData)o1;
      AshRawData     d2 = (AshRawData)o2;
      
      // A positive result means o2 is later, so the latest row sorts first. For example, times
      // 1,000 and 2,000 give 1,000, placing d2 first. Collections.sort is stable, so rows with
      // equal times keep their query order.
      return ((int)(d2.getSampleTime() - d1.getSampleTime()));
    }
    
    /**
     * Equality based on class equality.
     * 
     * @param obj The object to be compared for equality.
     * @return <tt>true</tt> if the given object is of type AshRawDataComparator
     */
    @Override
    public boolean equals(Object  obj)
    {
      // All instances order rows identically, so any two are equal.
      return (obj instanceof AshRawDataComparator);
    }
    
    private static Comparator s_instance = null;
  }
  
  /**
   * @param slice slice requested (INCR_SLICE, MIDDLE_SLICE or DECR_SLICE)
   * @return the raw data of the slice, or null if the slice is invalid or empty
   */
  public AshRawData[] getAshRawDataSlice(int slice)
  {
    // Out-of-range indexes return null; an empty slice gives an empty array.
    if((slice < 0) || (slice >= SLICE_COUNT))
      return null;
    
    LinkedList l = m_rawDataSlice[slice];
    if(l == null)
      return null;
    
    // Each call returns a new array, so callers cannot change the list, though the row objects are
    // shared.
    return (AshRawData[])l.toArray(new AshRawData[l.size()]);
  }
  
  public static boolean isVersion10gR2orHigher(EMConnection conn)
  {
    return conn.isVersionEqualOrHigher("10.2.0.2");
  }
  
  public static boolean isVersion11gorHigher(EMConnection conn)
  {
    return conn.isVersionEqualOrHigher("11.0");
  }

  protected long             m_incrSliceWidth = 15000L;
  protected Timestamp        m_omsLastQueryTime = null;
  protected Timestamp        m_dbIntervalEnd = null;
  
	private static Category  s_log            = Category.getInstance("em.db.perf.wait");
  
  // ASH rollup based on a 5 minute window (300,000 millis)
  public static long WINDOW_WIDTH_MILLI = 300000l;
  // Flag indicating if submetric has been initialized (i.e. if the initial window
  // of data has been queried)
  private boolean m_init = false;
  
  // Three "slices" of raw data are maintained, each in latest -> oldest order:
  // 
  // Incremental slice [0]: rows queried since the last sample
  // Middle slice [1]:      rows still within the 5 minute window
  // Decrement slice [2]:   rows that have aged out of the 5 minute window
  //
  // On each sample the rows of the incremental slice are moved into the middle slice
  // and rows of the middle slice that have aged out of the 5 minute window are slid
  // into the decrement slice.  At the time of rollup, the rollup of the decrement
  // slice is subtracted from the rolled up data.
  // 
  // Note: Initially the middle slice is populated with rows and the incremental and
  //       decrement slices are empty.
  //
  // The following static constants define the valid index values for the 3 slices.
  public static final int  INCR_SLICE = 0;
  public static final int  MIDDLE_SLICE = 1;
  public static final int  DECR_SLICE = 2;
  public static final int  SLICE_COUNT = 3;
  /**
   * The lists start empty and are only ever replaced by new lists, so no slice is null.
   */
  private LinkedList[]     m_rawDataSlice = new LinkedList[]{new LinkedList(),
                                                             new LinkedList(),
                                                             new LinkedList()};

}
