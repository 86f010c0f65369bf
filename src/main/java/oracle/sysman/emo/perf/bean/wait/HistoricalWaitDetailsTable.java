/*
 * Builds a sortable historical wait table with one row per session, SQL statement or resource,
 * from the array of actionable waits passed to setActionableWaits. That method clears the row list
 * and fixes the column layout from the type of the first wait. It then adds the valid waits and
 * sums their sample counts, sorts by activity descending, trims to the top count and prefetches
 * SQL text. The getDataAt overloads serve plain text cells, an activity percentage, or a stacked
 * cigar of per-event counts coloured from the parent's master chart. getUrlAt builds drill-down
 * links from the parent bean's time interval and slider positions. setInterval must be called
 * before setActionableWaits, because frequencies and user names are read for m_interval.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.awt.Color;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraActionableWait;
import oracle.sysman.emo.model.OraResource;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.model.OraSession;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.ash.AshDataList;
import oracle.sysman.emo.perf.metric.ash.AshKeyAndData;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.util.ValueResolver;

/**
 * The table is its own Comparator: compare reads m_columnIndex and m_ascending, which _doSort sets
 * just before Collections.sort runs.
 */
public class HistoricalWaitDetailsTable extends WaitDetailsTableJspBean implements Comparator {

  /**
   * Starts with an empty row list and a sample count of -1 until setActionableWaits fills them.
   * Copies the instance-down flag when the parent is a HistoricalWaitDetails.
   */
  public HistoricalWaitDetailsTable(DBHistoricalObject parentBean) {
    super(parentBean);
    m_dataList = new AshDataList();
    m_sampleCount = -1;

    if (parentBean instanceof HistoricalWaitDetails) {
       HistoricalWaitDetails wd = (HistoricalWaitDetails) parentBean;
       setInstDown(wd.isInstDown()); 
    }
  }

  /**
   * topCount caps the rows kept after the initial sort; the default -1 keeps every row.
   */
  public HistoricalWaitDetailsTable(DBHistoricalObject parentBean, int topCount) {
    this(parentBean);
    m_topCount = topCount;
    
    if (parentBean instanceof HistoricalWaitDetails) {
       HistoricalWaitDetails wd = (HistoricalWaitDetails) parentBean;
       setInstDown(wd.isInstDown());
    }
  }

  /**
   * Rebuilds all rows from scratch. Waits whose actionable or resource fails the parent's validity
   * check are skipped and add nothing to the sample count, and so are waits with neither. For
   * example, valid waits summing 5, 3 and 2 samples give m_sampleCount 10. A null or empty array
   * leaves zero rows and zero samples, and keeps the type from any earlier call.
   */
  public void setActionableWaits(OraActionableWait[] actionableWaits)
  {
    m_dataList.clear();
    m_sampleCount = 0;

    if ( actionableWaits != null && actionableWaits.length > 0 )
    {
      // Only the first wait decides the actionable type and so the columns; later waits are added
      // whatever their type.
      _determineActionableType(actionableWaits[0]);

      for (int actionableWaitI = 0; actionableWaitI < actionableWaits.length; actionableWaitI++)
      {
        OraActionableWait actionableWait = actionableWaits[actionableWaitI];
        OraActionable actionable = actionableWait.getActionable();
        OraResource resource = actionableWait.getResource();
        // When a wait has both, the actionable is checked and the resource is ignored.
        if ( actionable != null )
        {
          if ( HistoricalWaitDetails._isValidActionable(actionable) )
          {
            // only valid actionables are added to the list.
            m_dataList.add(actionableWait, m_interval );
            // This sum is the denominator for every activity percentage and cigar tooltip, so it
            // must use the same interval as the cells.
            m_sampleCount += actionableWait.getFrequency(m_interval).getSum();
          }
        }
        else if ( resource != null )
        {
          if ( HistoricalWaitDetails._isValidResource(resource) )
          {
            // only valid resources are added to the list.
            m_dataList.add(actionableWait, m_interval );
            m_sampleCount += actionableWait.getFrequency(m_interval).getSum();
          }
        }
      }
    }

    // User names are fetched in one batch for all session rows, before sorting, so a sort on the
    // username column sees them.
    if (OraTypeId.SESSION.equals(m_actionableType))
      _getUserNames();

    // initialize sorting status array.
    m_columnIndex = OraTypeId.SESSION.equals(m_actionableType)? ACTIVITY_COLUMN : ACTIVITY_COLUMN;
    m_ascending = false;
    // The status array is sized only after the type is known, because session tables have four
    // columns. Every column starts at 1, and the sorted column is then marked 3 for descending or
    // 2 for ascending.
    final int COLUMN_COUNT = getColumnCount();
    m_sortingStatus = new int[COLUMN_COUNT];
    for ( int columnI = 0; columnI < COLUMN_COUNT; columnI++ )
    {
      m_sortingStatus[columnI] = 1;
    }

    // Sorting happens before trimming, so the rows kept by the top count are the most active ones.
    sort(m_columnIndex, m_ascending);

    m_sortingStatus[m_columnIndex] = m_ascending ? 2 : 3;

    // best effort. If still above top count, this is how we trim the extra.
    if ( m_topCount != -1 && m_dataList.size() > m_topCount )
    {
      // Clearing the subList view removes the extra rows from m_dataList itself.
      m_dataList.subList(m_topCount, m_dataList.size()).clear();
    }

    // get the first set of SQL.
    setIndexOfFirstVisibleRow(0);
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  /**
   * Changing the interval after rows are built does not recompute m_sampleCount or the row
   * grouping.
   */
  public void setInterval(Interval interval )
  {
    m_interval = interval;
  }

  /**
   * In overview mode a fixed top-sessions or top-SQL header comes from the DBMsg bundle. Otherwise
   * the wait class is formatted into a message from getBundle(). Every non-session type, including
   * resources, gets the SQL wording.
   */
  public String getHeader()
  {
    String bundleID = null;
    ResourceBundle msgs = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
    if ( OraTypeId.SESSION.equals(m_actionableType) )
    {
      if ( ((HistoricalWaitDetails)m_parentBean).isOverview() )
        return msgs.getString("TOP_SESSIONS_HEADER");
      bundleID = "WAIT_EVENTS_SESS_FOR_CLASS";
    }
    else
    {
      if ( ((HistoricalWaitDetails)m_parentBean).isOverview() )
        return msgs.getString("TOP_SQL_HEADER");
      bundleID = "WAIT_EVENTS_SQL_FOR_CLASS";
    }
    return MessageFormat.format(getBundle().getString(bundleID),
                 ((HistoricalWaitDetails)m_parentBean).getWaitClass());
  }


  public int getColumnCount()
  {
    // Session tables show activity, SID, user and program; every other type defers to the
    // superclass count.
    return OraTypeId.SESSION.equals(m_actionableType)? 4 : super.getColumnCount();
  }

  /**
   * @return The row count
   */
  public int getRowCount()
  {
    // An empty list reports zero rows, and the data accessors return null for such a table.
    return _isDataAvailable() ? m_dataList.size() : 0;
  }

  public int getSampleCount()
  {
    return m_sampleCount;
  }

  public void setSampleCount(int sampleCount)
  {
    m_sampleCount = sampleCount;
  }

  public String getSampleCountMessage()
  {
    // Before any waits are set this formats the initial -1.
    return MessageFormat.format(getBundle().getString("TOTAL_SAMPLE_COUNT"),
      new Integer(m_sampleCount));
  }

  /**
   * Each row is an AshKeyAndData grouping waits. Text columns compare the group's first wait,
   * while activity compares the group total. If either first wait is null the pair counts as
   * equal. For example, descending activity with totals 7 and 4 gives comp 1, negated to -1, so
   * the 7 row comes first.
   */
  public int compare(Object o1, Object o2)
  {
    int comp = 0;
    AshKeyAndData a1 = (AshKeyAndData)o1;
    AshKeyAndData a2 = (AshKeyAndData)o2;
    if ( a1.getFirstActionableWait() instanceof OraActionableWait &&
         a2.getFirstActionableWait() instanceof OraActionableWait )
    {
      OraActionableWait w1 = a1.getFirstActionableWait();
      OraActionableWait w2 = a2.getFirstActionableWait();
      Comparable c1 = null;
      Comparable c2 = null;
      if ( m_columnIndex == ACTIVITY_COLUMN ) {
    	c1 = new Integer(a1.getTotalCount());
    	c2 = new Integer(a2.getTotalCount());
      }
      else if ( OraTypeId.SESSION.equals(m_actionableType) )
      {
        switch (m_columnIndex)
        {
          // SIDs that parse as numbers are compared as Longs, so "9" sorts before "10". A key that
          // fails to parse stays a string.
          case SESSION_ID_COLUMN:
            c1 = w1.getActionable().getKey()[0];
            c2 = w2.getActionable().getKey()[0];
            // compare SIDs as numbers where they parse as such
            try
            {
              c1 = new Long(c1.toString());
            }
            catch (Exception x)
            {
            }
            try
            {
              c2 = new Long(c2.toString());
            }
            catch (Exception x)
            {
            }
            break;
          case USERNAME_COLUMN:
            c1 = ((OraSession)w1.getActionable()).getUser();
            c2 = ((OraSession)w2.getActionable()).getUser();
            break;
          case PROGRAM_COLUMN:
            c1 =  ((OraSession)w1.getActionable()).getProgram();
            c2 =  ((OraSession)w2.getActionable()).getProgram();
            break;
        }
      }
      else
      {
        // Column 1 holds the resource full name when no actionable type is set. Otherwise it holds
        // the first key element, falling back to the resource name when a wait has no actionable.
        if (m_columnIndex==1)
        {
          if (m_actionableType==null)
          {
            c1 = w1.getResource().getFullName();
            c2 = w2.getResource().getFullName();
           }
          else 
          {
            c1 = (w1.getActionable() != null) ? w1.getActionable().getKey()[0] : w1.getResource().getFullName();
            c2 = (w2.getActionable() != null) ? w2.getActionable().getKey()[0] : w2.getResource().getFullName();
          }
        }
        else if (m_columnIndex==SQL_OPCODE_COLUMN)
        {
          // Opcodes are compared by their resolved command names, so order follows the names, not
          // the opcode numbers.
          c1 = _getCommandName(((OraSQL)w1.getActionable()).getSqlOpcode());
          c2 = _getCommandName(((OraSQL)w2.getActionable()).getSqlOpcode());
        }
      }
      
      // A null value sorts below any non-null one, and two nulls are equal, before the direction
      // is applied.
      if ( c2 == null )
        comp =  (c1 == null)?0:1;
      else if ( c1 == null )
        comp = -1;
      else
        comp = c1.compareTo(c2);
    }
    // Descending order flips the sign of every comparison, including the null ordering.
    return m_ascending ? comp : -comp;
  }

  /**
   * With fewer than two rows nothing is sorted, false is returned, and the stored column and
   * direction stay as they were.
   */
  protected boolean _doSort(int columnIndex, boolean ascending)
  {
    boolean resorted = false;
    if ( m_dataList.size() > 1)
    {
      m_columnIndex = columnIndex;
      m_ascending = ascending;
      Collections.sort( m_dataList, this );
      resorted = true;
    }
    return resorted;
  }

  /**
   * Returns null unless one of three cases applies. In a SQL table the key column links to SQL
   * details. In a session table the username column links to the user page, but only for an
   * existing user, with a return link to this wait class. Also in a session table, the SID column
   * links to historical session details. SQL_ID_COLUMN and SESSION_ID_COLUMN share index 1, so the
   * type check decides which link is built.
   */
  public String getUrlAt( int rowIndex, int columnIndex )
  {
    String URL = null;

    if ( columnIndex == SQL_ID_COLUMN && OraTypeId.SQL.equals(m_actionableType) )
    {
      OraActionableWait wait = (OraActionableWait) m_dataList.getAshData( rowIndex );
      String sqlHash = ((OraSQL)wait.getActionable()).getHashValue();

      HistoricalWaitDetails parentBean = (HistoricalWaitDetails)m_parentBean;
      // use the timeInterval to link to SQL page
      TimeInterval masterInterval = parentBean.getTimeInterval();
      String masterStartTimeStr = null;
      String masterEndTimeStr = null;
      // Each time bound becomes an epoch-millisecond string, and is left null when the interval or
      // that bound is absent.
      if (masterInterval != null)
      {
        Timestamp masterStartTime = masterInterval.getInterval().getStartTime();
        Timestamp masterEndTime = masterInterval.getInterval().getEndTime();	
        if (masterStartTime != null) 
          masterStartTimeStr = Long.toString(masterStartTime.getTime());
        if (masterEndTime != null) 
          masterEndTimeStr = Long.toString(masterEndTime.getTime());
      }

      // use the detailInterval to link to SQL page
      Interval detailInterval = parentBean.getDetailInterval();
      String detailStartTimeStr = null;
      String detailEndTimeStr = null;
      if (detailInterval != null)
      {
        Timestamp detailStartTime = detailInterval.getStartTime();
        Timestamp detailEndTime   = detailInterval.getEndTime(); 
        if (detailStartTime != null) 
          detailStartTimeStr = Long.toString(detailStartTime.getTime());
        if (detailEndTime != null) 
          detailEndTimeStr = Long.toString(detailEndTime.getTime());
      }

      URL = oracle.sysman.db.adm.LinkingUtil.getSQLDetailsURL10g(
              parentBean.getContextPath(),
              parentBean.getTargetName(), parentBean.getTargetType(),
              sqlHash, null, "HIST_CUST",
              masterStartTimeStr, masterEndTimeStr, 
              detailStartTimeStr, detailEndTimeStr, null, "2");
    }
    else if ( columnIndex == USERNAME_COLUMN && OraTypeId.SESSION.equals(m_actionableType) )
    {
      OraSession session =
        (OraSession) ((OraActionableWait) m_dataList.getAshData( rowIndex )).getActionable();
      if ( session.userExists() )
      {
        String contextPath = m_parentBean.getContextPath();
        String targetName = m_parentBean.getTargetName();
        String targetType = m_parentBean.getTargetType();
        String waitClass = ((WaitDetailsJspBean)m_parentBean).getWaitClass();
        URL = LinkingUtil.getViewUserURL( contextPath, targetName, targetType, session.getUser(),
          LinkingUtil.getWaitDetailsTabURL( contextPath, targetName, targetType,
                                            waitClass, null, m_interval));
      }
    }

    // add url for session id for 10g
    if ( columnIndex == SESSION_ID_COLUMN && OraTypeId.SESSION.equals(m_actionableType) )
    {
      OraActionableWait wait = (OraActionableWait) m_dataList.getAshData(rowIndex);
      String sid       = ((OraSession)wait.getActionable()).getId();
      String serialNo  = ((OraSession)wait.getActionable()).getSerialNo();

      HistoricalWaitDetails parentBean = (HistoricalWaitDetails)m_parentBean;
      // use the timeInterval to know what the start and end when pulling AshData
      TimeInterval masterInterval = parentBean.getTimeInterval();
      Timestamp masterStartTime = masterInterval.getInterval().getStartTime();
      Timestamp masterEndTime = masterInterval.getInterval().getEndTime();	

      // because we are linking to Session Details, to make the historical session details link
      // work, need to have the leftTimeInterval and rightTimeInterval
      WaitEventAreaChart waitEventAreaChart = ((HistoricalWaitDetails )m_parentBean).getWaitAreaChart();
      long leftTime = ((Long) waitEventAreaChart.getSliderLeft()).longValue();
      long rightTime = ((Long) waitEventAreaChart.getSliderRight()).longValue();

      // The historical session link is built only for connections at version 10.0 or higher;
      // otherwise the SID cell has no link.
      if (m_parentBean.getConnection().isVersionEqualOrHigher("10.0"))
      {
        URL = LinkingUtil.getSessionDetailsHistoricalURL(m_parentBean.getContextPath(),
                    "/console/database/instance/sessionDetails", "doLoad",
                    m_parentBean.getTargetName(), m_parentBean.getTargetType(),
                    sid, serialNo, "waitDetails", "2",
                    Long.toString(masterStartTime.getTime()), Long.toString(masterEndTime.getTime()),
                    String.valueOf(leftTime), String.valueOf(rightTime));
      }
    }

    return URL;
  }

  /**
   * Returns null for session and resource tables.
   */
  public OraSQL getOraSQLAt(int rowIndex) {
    if ( OraTypeId.SQL.equals(m_actionableType) ) {
      OraActionableWait wait = (OraActionableWait) m_dataList.getAshData(rowIndex);
      return (OraSQL) wait.getActionable();
    }
    return null;
  }

  /**
   * Returns text cells, or null for an out-of-range row or an unhandled column such as activity,
   * which the item-based overload serves. Session rows give the SID, the program, and the user
   * name or a localized dropped-user label.
   */
  public Object getDataAt( int rowIndex, int columnIndex )
  {
    String data = null;
    if ( _isDataAvailable() && 0 <= rowIndex && rowIndex < m_dataList.size() )
    {
      OraActionableWait wait = (OraActionableWait) m_dataList.getAshData(rowIndex);
      if ( OraTypeId.SESSION.equals(m_actionableType) )
      {
        OraSession session = (OraSession)wait.getActionable();
        switch (columnIndex)
        {
          case SESSION_ID_COLUMN:
            data = session.getId();
            break;
          case USERNAME_COLUMN:
            ResourceBundle b = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
            data = session.userExists()? session.getUser() : b.getString("DROPPED_USER");
            break;
          case PROGRAM_COLUMN:
            data = session.getProgram();
            break;
        }
      }
      else
      {
        OraActionable actionable = wait.getActionable();
        switch (columnIndex)
        {
          // This case also serves the key column of SQL and resource tables, because
          // SESSION_ID_COLUMN equals SQL_ID_COLUMN.
          case SESSION_ID_COLUMN:

            // without an actionable, the resource name is shown
            if (actionable!=null)
              data = actionable.getKey()[0];
            else
              data =  wait.getResource().getFullName();
            break;
          case SQL_OPCODE_COLUMN:
            OraSQL sql = (OraSQL)wait.getActionable();
            data =  _getCommandName(sql.getSqlOpcode());
            break;
        }
      }
    }
    return data;
  }

   /**
    * Resolves the opcode through the connection's ValueResolver. Any exception, such as an opcode
    * that is not an integer, and any null result fall back to the opcode text itself: an
    * unresolved "3" is shown as "3".
    */
   private String _getCommandName(String sqlOpcode)
   {
    String commandName = null;
    try{
        commandName = ValueResolver.getValueResolver(m_parentBean.getConnection()).getSqlCommandName(Integer.valueOf(sqlOpcode));
    }catch(Exception e)
    {
     //ignore
    }
    if (commandName==null)
       commandName = String.valueOf(sqlOpcode);
    return commandName;
   }


  /**
   * Item 1 is the row's activity percentage, formatted for the locale with at most two decimals: 3
   * of 8 samples gives 37.5. Any other item builds a stacked cigar with one segment per wait event
   * in the row. useColor, when given, paints every segment and suppresses segment links.
   */
  public Object getDataAt( int rowIndex, int columnIndex, int itemIndex, Color useColor )
  {
    String data = null;

    if ( _isDataAvailable() && 0 <= rowIndex && rowIndex < m_dataList.size() )
    {
      if ( itemIndex == 1 )
      {
        // activity % is easy to get right up front
        int count = m_dataList.getCount(rowIndex);
        NumberFormat nf = DecimalFormat.getInstance(m_parentBean.getLocale());
        nf.setMinimumFractionDigits(0);
        nf.setMaximumFractionDigits(2);
        data = nf.format(100.0 * count/m_sampleCount);
        return data;
       
      } // do this only if the activity% is not being asked for
      else
      {
        // The legend entries and segment values are parallel lists in the order of the row's
        // waits. An entry is added for every wait, CPU included, so each segment has a legend
        // entry.
        ArrayList chartData = new ArrayList();
        // the label for the % for each segment in the cigar
        // we need Legend entries even for cpu class otherwise the cigar wont have enough entries
        ArrayList waitEvents = new ArrayList();
        double totalWaitCount = 0.0;
        ArrayList ashDataList = m_dataList.getAshDataList(rowIndex);
        for ( int i = 0; i < ashDataList.size(); i++ )
        {
          OraActionableWait wait = (OraActionableWait) ashDataList.get(i);

          waitEvents.add(new ChartLegendEntry(wait.getEvent(), null, null));
          chartData.add( new Double(wait.getFrequency( m_interval ).getSum()) );
          totalWaitCount += wait.getFrequency( m_interval ).getSum();
        }

        double[] cigarData = new double[chartData.size()];
        for ( int i = 0; i < cigarData.length; i++ )
        {
          cigarData[i] = ((Double)chartData.get(i)).doubleValue();
        }

        ArrayList cigarList = new ArrayList( 1 );
        cigarList.add( cigarData );


        String [] colorChips = new String[cigarData.length];
        // The color is got from the colors table of the master chart
        // which is (Wait Event Name, Color index) mapping,
        HashMap colorMap = ((WaitDetailsJspBean)m_parentBean).getMasterChartColors();
        ArrayList colorTable = ((WaitDetailsJspBean)m_parentBean).getWaitAreaChart().getWaitColorsTable();

        int colorChipIndex = 0;
        String mouseoverText;
        EmChartImageMapItem [][] segmentDescriptors =
                       new EmChartImageMapItem[1][cigarData.length];
        for ( int i = 0; i < ashDataList.size(); i++ )
        {
          OraActionableWait wait = (OraActionableWait) ashDataList.get(i);

          double count = wait.getFrequency( m_interval ).getSum();
 
          String eventName = wait.getEvent();
          // CPU events are renamed so that they match the master chart's colour key, and the new
          // name is used in the tooltip and links.
          if (WaitDetails.isCpuClass(eventName))
          {
             eventName = "CPU + CPU Wait";
          }
          Color color = null;
          if (useColor != null)
            color = useColor;
          else
          {
            Integer colorIndex = (Integer)colorMap.get(eventName);
            if (colorIndex != null)
              color = (Color)colorTable.get(colorIndex.intValue());
            else
              color = (Color)colorTable.get(i);
          }
          colorChips[colorChipIndex] = 
                ChartColorTable.getDefault().getColorChip(color);

          // Tooltip percentages are against the whole table's sample count, not this row's: 2 of
          // 40 samples shows 5%.
          mouseoverText = eventName + " " +
          		"(" + _formatData( 100.0 * count/m_sampleCount ) + "%)";

          if (useColor == null)
          {
              String url = null;
              // Class-level tables link each segment to historic wait details for the event,
              // adding the slider times when both sliders hold Long values. Other tables link to
              // the event's histogram.
              if ( m_classLevel )
              {
                WaitEventAreaChart chart = ((HistoricalWaitDetails)m_parentBean).getWaitAreaChart();
                if ((chart.getSliderLeft() instanceof Long) && (chart.getSliderRight() instanceof Long))
                {
                  url = LinkingUtil.getWaitDetailsHistoricURL(
                    m_parentBean.getContextPath(), 
                    m_parentBean.getTargetName(), m_parentBean.getTargetType(),
	                  eventName, ((HistoricalWaitDetails)m_parentBean).getTimeInterval().getInterval(),
                    ((HistoricalWaitDetails)m_parentBean).getTabName(), 
                    ((Long)chart.getSliderLeft()).longValue(),
                    ((Long)chart.getSliderRight()).longValue());
                }
                else 
                {
                 url = LinkingUtil.getWaitDetailsHistoricURL(
                    m_parentBean.getContextPath(), 
                    m_parentBean.getTargetName(), m_parentBean.getTargetType(),
                    eventName, ((HistoricalWaitDetails)m_parentBean).getTimeInterval().getInterval());
                 }
              }
              else 
              {
                url = LinkingUtil.getWaitHistogramURL(
                  m_parentBean.getContextPath(), 
                  m_parentBean.getTargetName(), m_parentBean.getTargetType(),
                  eventName);
              }
              segmentDescriptors[0][colorChipIndex++] = 
                   new EmChartImageMapItem(mouseoverText, url);
          }
          else 
          {
            segmentDescriptors[0][colorChipIndex++] = 
                   new EmChartImageMapItem(mouseoverText, null);
          }
        }

        StackedCigar cigar = new StackedCigar(cigarList);
        cigar.setColumns(waitEvents); 
        cigar.setSegmentColorChips(colorChips);
        // Width is 150 times this row's total over the list's maximum count, so a row with half
        // that maximum is drawn 75 pixels wide.
        cigar.setColumnWidth((int)(150*totalWaitCount/m_dataList.getMaximumCount()));
        cigar.setLegendLabel("dummy");
        cigar.setSegmentDescriptors(segmentDescriptors);
        // Only one data series was added, so cigar 0 is the whole row.
        return cigar.getCigar(0);

      }
    }
    return null;
  }

  public Object getDataAt( int rowIndex, int columnIndex, int itemIndex )
  {
    // The "CPU Used" class draws every segment in the fixed CPU colour, which also leaves the
    // segments without links.
    if ("CPU Used".equals(((HistoricalWaitDetails)m_parentBean).getWaitClass()))
      return getDataAt( rowIndex, columnIndex, itemIndex, PerfColorUtil.CPU_COLOR);
    else     
      return getDataAt( rowIndex, columnIndex, itemIndex, null );
  }

  protected boolean _isDataAvailable()
  {
    return m_dataList.size() > 0;
  }

  protected String getColumnNameForKey()
  {
    // The key column header is SID for sessions, SQL hash for SQL, and object name for resources
    // or any other type.
    String columnNameForKey = "---";
    if ( OraTypeId.SESSION.equals(m_actionableType) )
    {
      columnNameForKey = getBundle().getString("LOCK_SID");
    }
    else if ( OraTypeId.SQL.equals(m_actionableType) )
    {
      columnNameForKey = getBundle().getString("SQL_HASH");
    }
    else
    {
      columnNameForKey = getBundle().getString("LOCK_OBJECT_NAME");
    }
    return columnNameForKey;
  }

  protected int _compareEvents(Object e1, Object e2,
                               boolean ascending, int columnIndex)
  {
    // Reports every pair of events as equal.
    return 0;
  }

  /**
   * A null type is ignored and the previous type is kept. Session type installs four columns and
   * resets the sort status to activity descending. SQL type installs three columns. Any other type
   * is recorded but leaves the column arrays unchanged.
   */
  void _setActionableType(OraTypeId actionableType)
  {
    if ( actionableType != null )
    {
      m_actionableType = actionableType;
      if ( OraTypeId.SESSION.equals(actionableType) )
      {
        m_columnTypes = new int[] {103, 100, 100, 0};
        m_columnNames = new String[] {
            getBundle().getString("ACTIVITY_PER"),
            getBundle().getString("LOCK_SID"),
            getBundle().getString("USR_NAME"),
            getBundle().getString("TS_PROGRAM") 
        };
       
        m_columnIndex = OraTypeId.SESSION.equals(m_actionableType)? ACTIVITY_COLUMN : ACTIVITY_COLUMN;
        m_ascending = false;
        final int COLUMN_COUNT = getColumnCount();
        m_sortingStatus = new int[COLUMN_COUNT];
        for ( int columnI = 0; columnI < COLUMN_COUNT; columnI++ )
        {
          m_sortingStatus[columnI] = 1;
        }
        m_sortingStatus[m_columnIndex] = m_ascending ? 2 : 3;
      }
      else if ( OraTypeId.SQL.equals(actionableType) )
      {
        m_columnTypes = new int[] {103, 100, 0};
        m_columnNames = new String[] {
            getBundle().getString("ACTIVITY_PER"),
            getColumnNameForKey(),
            getBundle().getString("SQL_TYPE")
        };
      }
    }
  }


  private void _determineActionableType(OraActionableWait actionableWait )
  {
    // The type comes from the actionable when there is one, otherwise from the resource.
    OraActionable actionable = actionableWait.getActionable();
    if (actionable != null)
      _setActionableType( actionable.getTypeId());
    else
      _setActionableType( actionableWait.getResource().getTypeId());
  }

  /**
   * use the parent interval to look up the user names and add them to the sessions
   */
  protected void _getUserNames()
  {
    // get the sessions from the actionables and add them to an array
    long[] userIds = new long[m_dataList.size()];
    OraSession session;
    for (int listIdx = 0; listIdx < m_dataList.size(); listIdx++)
    {
      session = (OraSession)((OraActionableWait) m_dataList.getAshData( listIdx )).getActionable();
      // User ids are parsed as longs, so a non-numeric id throws and stops setActionableWaits
      // before sorting.
      userIds[listIdx] = Long.parseLong(session.getUserId());
    }

    // lookup and set the usernames
    String[] userNames = ((DBHistoricalObject)m_parentBean).getInstance().userNamesFromUserIds(userIds, m_interval);

    // set the usernames back to the session object
    for (int listIdx = 0; listIdx < m_dataList.size(); listIdx++)
    {
      session = (OraSession)((OraActionableWait) m_dataList.getAshData( listIdx )).getActionable();
      // The names come back in the same order as the ids, so rows must not be reordered between
      // the two loops.
      session.setUser(userNames[listIdx]);
    }
  }

  protected void setClassLevel(boolean isClassLevel)
  {
    // Decides whether cigar segments link to historic wait details or to the wait histogram.
    m_classLevel = isClassLevel;
  }
 
  /**
   * returns tooltip for ASH sql list
   */
 public String getShortDescAt(int rowIndex, int columnIndex) 
 {
   // For the SQL key column, and only when the connection's feature check passes, the tooltip is
   // the SQL text from the resolver. Any failure gives an empty string.
   if (m_parentBean.getConnection().isFeatureEnabled(0) &&
       OraTypeId.SQL.equals(m_actionableType) && (columnIndex == SQL_ID_COLUMN)) 
   {
    String sqlId = (String)getDataAt(rowIndex,SQL_ID_COLUMN);
    try {
      return(_getValueResolver().getSqlText(sqlId));
    }
    catch(Exception e) {
      return("");
    }
   }
   //call super class
   return(super.getShortDescAt(rowIndex,columnIndex));
 }


 /**
  * initialize the sql text cache
  */
 public void setIndexOfFirstVisibleRow(int index)
 {
   // Prefetches SQL text for a window of at most ten rows starting at index: with 25 rows and
   // index 20, five ids are fetched. An empty window returns early, and lookup failures are
   // ignored.
   super.setIndexOfFirstVisibleRow(index);
   if (m_parentBean.getConnection().isFeatureEnabled(0) &&
       OraTypeId.SQL.equals(m_actionableType)) {
     int sql_count = getRowCount() - index;
     if (sql_count > 10) sql_count = 10;
     if (sql_count == 0) return;
     String[] sqlIdArray = new String[sql_count];
     for (int i=0;i<sql_count;i++) {
       sqlIdArray[i] = (String)getDataAt(index+i,SQL_ID_COLUMN);
     }
     try {
       _getValueResolver().initSqlText(sqlIdArray,false);
     }catch(Exception e) {
       //ignore
     }
   }
 }
 protected ValueResolver _getValueResolver() throws Exception
 {
   // A resolver is requested from the connection on every call.
   return ValueResolver.getValueResolver(m_parentBean.getConnection());
 }

 // Return instance down 
 public boolean isInstDown() {
   return (m_bInstDown);
 }

 public void setInstDown(boolean bInstDown) {
   m_bInstDown = bInstDown;
 }

  /**
   * Rows of grouped waits; the first wait in each group supplies the text columns.
   */
  protected AshDataList m_dataList;
  protected Interval m_interval;
  protected OraTypeId m_actionableType;
  protected int m_columnIndex;
  protected boolean m_ascending;
  protected boolean m_classLevel = false;
  /**
   * -1 means no cap on the number of rows kept.
   */
  protected int m_topCount = -1;

  /**
   * Column indexes for session tables.
   */
  private static final int ACTIVITY_COLUMN = 0;
  private static final int SESSION_ID_COLUMN = 1;
  private static final int USERNAME_COLUMN = 2;
  private static final int PROGRAM_COLUMN = 3;

  /**
   * Column indexes for SQL tables overlap the session ones, so m_actionableType decides what an
   * index means.
   */
  private static final int SQL_ID_COLUMN = 1;
  private static final int SQL_OPCODE_COLUMN = 2;

  // flag indicating instance is down
  private boolean m_bInstDown = false;
}
