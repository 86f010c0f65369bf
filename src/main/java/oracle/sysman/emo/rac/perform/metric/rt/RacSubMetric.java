/*
 * Reads RAC cluster views for the number of enabled instances, instance and host names, and
 * per-instance CPU and core counts. It keeps each result in a field and writes most of them back
 * to the owning RacMetricCollectorThread, so other sub-metrics on that thread start from the same
 * cached values. The constructor loads the instance count at once, and populateInstTable reloads
 * it after each name-table rebuild. getSample(Date) takes the thread's connection, passes it to
 * the overridable getSample(Connection), then closes it through JDBCUtil. getRacInstsInfo wraps
 * the total and up instance counts with the name table, querying the total lazily while it is
 * still -1.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RacSubMetric extends SubMetric
{
  /**
   * One row per instance; populateCpuTable stores the value as a string in m_cpuTable keyed by
   * inst_id as an Integer.
   */
  public static String cpuQuery = "select inst_id, value from gv$parameter  where name='cpu_count'";

  /**
   * Only run when the connection reports version 11 or higher; getMaxCpu compares the core counts
   * with cpu_count to detect hyper-threading.
   */
  public static String cpuCoresQuery = "select inst_id,value from gv$osstat where stat_name = 'NUM_CPU_CORES'";


  /**
   * Shared by populateInstTable, which reads column 2, and populateHostTable, which reads columns
   * 2 and 3.
   */
  public static String instQuery = "select inst_id, instance_name, host_name from gv$instance order by inst_id";
  /**
   * A single count(*) row: threads enabled as PUBLIC or PRIVATE whose instance name does not start
   * with UNNAMED_INSTANCE.
   */
  public static String instNumQuery = "select count(*) from v$thread where enabled in ('PUBLIC','PRIVATE') and instance not like 'UNNAMED_INSTANCE%'";

  public RacSubMetric(MetricCollectorThread ps_mCollectorThread) throws Exception
  {
    super(ps_mCollectorThread);
    // Query failures inside populateTotalInst are logged, not thrown, so only the superclass
    // constructor can make construction fail.
    Connection conn = (Connection)getCollectorThread().getConnection();

    populateTotalInst(conn);
  }

  public boolean getHyperThreaded(){
	  return m_hyperThreaded;
  }

  /**
   * Populate total Instances number
   */
  protected void populateTotalInst(final Connection conn)
  {
    // Starting from the thread's cached count means a null connection or failed query leaves the
    // shared value in effect; the write-back at the end then stores it unchanged.
    m_totalInsts = ((RacMetricCollectorThread)getCollectorThread()).m_totalInsts;

    PreparedStatement ps = null;
    ResultSet rs = null;

    try
    {
      // Returning here still runs the finally block but skips the write-back below.
      if( conn == null )
        return;

      String ls_sql = instNumQuery;

      ps = conn.prepareStatement(ls_sql);
      rs = ps.executeQuery();

      // count(*) returns exactly one row, so only the first is read.
      if( rs != null && rs.next() )
        m_totalInsts = rs.getInt(1);

      s_log.info("## Number of instances is:" + m_totalInsts);
    }
    catch( Exception lclException )
    {
      RacTargetUtil.logStackTrace( s_log, "Exception in RacSubMetric(): " + lclException.toString(), lclException );
    }
    finally
    {
      JDBCUtil.close(ps,rs);
    }

    // save the total number
    ((RacMetricCollectorThread)getCollectorThread()).m_totalInsts = m_totalInsts;
  }

  /**
   * populate instances's name and instNumbers
   */
  protected void populateInstTable(final Connection conn)
  {
    // Begins with the cached table; if the query fails before the new table is created, the cached
    // one is written back as it was.
    m_instsNameTable = ((RacMetricCollectorThread)getCollectorThread()).m_instsNameTable;


    PreparedStatement ps = null;
    ResultSet rs = null;

      try
      {
        String ls_sql = instQuery;
  
        ps = conn.prepareStatement(ls_sql);
        rs = ps.executeQuery();
  
        // A fresh table replaces the cached one, mapping Integer instance number to instance name.
        m_instsNameTable = new Hashtable();
  
        while( rs.next() )
        {
          m_instsNameTable.put(new Integer(rs.getInt(1)), rs.getString(2));
        }
      }
      catch( Exception lclException )
      {
        RacTargetUtil.logStackTrace( s_log, "Exception in RacSubMetric(): " + lclException.toString(), lclException );
      }
      finally
      {
        JDBCUtil.close(ps,rs);
      }
  
      // save the table
      ((RacMetricCollectorThread)getCollectorThread()).m_instsNameTable = m_instsNameTable;

      // Reloads the instance count every time the name table is rebuilt, so both stay in step.
      populateTotalInst(conn);
  }

  /**
   * populate host name and instNumbers
   */
  protected void populateHostTable(final Connection conn)
  {
    m_hostsNameTable= ((RacMetricCollectorThread)getCollectorThread()).m_hostsNameTable;

    // Re-queries only when nothing is cached or the cached size differs from m_totalInsts, for
    // example 2 cached hosts against 3 instances; the count must therefore be loaded first for
    // this check to mean anything.
    if (m_hostsNameTable == null || m_hostsNameTable.size() != m_totalInsts) {
        PreparedStatement ps = null;
        ResultSet rs         = null;

        try
        {
          String ls_sql = instQuery;

          ps = conn.prepareStatement(ls_sql);
          rs = ps.executeQuery();

          m_hostsNameTable = new Hashtable();

          while( rs.next() )
          {
            // Value format is "host (instance)", for example "hostA (inst1)".
            m_hostsNameTable.put(new Integer(rs.getInt(1)), (rs.getString(3) + " (" + rs.getString(2) + ")"));
          }
        }
        catch( Exception lclException )
        {
          RacTargetUtil.logStackTrace( s_log, "Exception in RacSubMetric(): " + lclException.toString(), lclException );
        }
        finally
        {
          JDBCUtil.close(ps,rs);
        }

        // save the table
        ((RacMetricCollectorThread)getCollectorThread()).m_hostsNameTable = m_hostsNameTable;
    }
  }

  /**
   * Populate cpu by inst
   */
  protected void populateCpuTable(final Connection conn)
  {
    m_cpuTable = ((RacMetricCollectorThread)getCollectorThread()).m_cpuTable;

    PreparedStatement ps = null;
    ResultSet rs = null;

    try
    {
      String ls_sql = cpuQuery;

      ps = conn.prepareStatement(ls_sql);
      rs = ps.executeQuery();

      // The table is rebuilt on each call; a failure after this line leaves a partial table that
      // is still written back.
      m_cpuTable = new HashMap();

      while( rs.next() )
      {
        m_cpuTable.put(new Integer(rs.getInt(1)), rs.getString(2));
      }
    }
    catch( Exception lclException )
    {
      RacTargetUtil.logStackTrace( s_log, "Exception in RacSubMetric(): " + lclException.toString(), lclException );
    }
    finally
    {
      JDBCUtil.close(ps,rs);
    }

    // cpu cores are only available from version 11 on
    try
	{
	  // The version check uses the thread's connection cast to EMConnection, while the statement
	  // is prepared on the conn argument.
	  EMConnection _conn=(EMConnection) getCollectorThread().getConnection();
	  if (_conn.isVersionEqualOrHigher("11")){
		ps=conn.prepareStatement(cpuCoresQuery);
		rs = ps.executeQuery();

	    // Held only in this object. Below version 11 it keeps its previous value, null at first,
	    // and getMaxCpu then falls back to cpu_count alone.
	    m_cpuCoresTable = new HashMap();

	    while( rs.next() )
		{
	      m_cpuCoresTable.put(new Integer(rs.getInt(1)), rs.getString(2));
		}
	  }
	}
    catch( Exception lclException )
	{
      RacTargetUtil.logStackTrace( s_log, "Exception in RacSubMetric(): " + lclException.toString(), lclException );
	}
    finally
    {
      JDBCUtil.close(ps,rs);
    }

    // save the table
    ((RacMetricCollectorThread)getCollectorThread()).m_cpuTable = m_cpuTable;

  }

  /**
   * Sums cpu_count and core counts over the given instance numbers, which must be Integers to
   * match the table keys. A value that fails to parse is logged; that instance contributes
   * whatever was parsed before the failure. With null tables or list the result is 0 and
   * m_hyperThreaded is false.
   */
  protected int getMaxCpu(ArrayList instList) {

	  int max_num = 0;
	  int max_core_num = 0;
	  if (m_cpuTable != null && instList != null) {
	  for (int i=0; i<instList.size(); i++){
		  int _temp_num = 0;
		  int _temp_core_num = 0;
		  try{
		  String _str = (String)m_cpuTable.get(instList.get(i));
		  if (_str != null)
			  _temp_num = Integer.valueOf(_str).intValue();
		  if (m_cpuCoresTable != null){
			  String _c = (String)m_cpuCoresTable.get(instList.get(i));
			  if (_c != null)
				  _temp_core_num = (Integer.parseInt(_c));
		  }
		  }
		  catch(Exception e){
		      RacTargetUtil.logStackTrace( s_log, "Exception in RacSubMetric:getMaxCpu(): " + e.toString(), e );
		  }
		  max_num += _temp_num;
		  max_core_num += _temp_core_num;
	  }
	  }
		// fewer cores than cpus means hyper-threading
		if (max_core_num < max_num && max_core_num != 0){
			m_hyperThreaded = true;
			return max_core_num;
		} else{
			m_hyperThreaded = false;
			return max_num;
		}
	}

  /**
   * Collects a sample using the collector thread's connection
   */
  @Override
  public void getSample(final java.util.Date collectDate) throws Exception
  {

    // collectDate is not used here. The connection is closed in finally even when the subclass
    // throws; the exception is logged and rethrown.
    Connection conn = null;
    try
    {
      conn = (Connection)getCollectorThread().getConnection();

      getSample(conn);

    }
    catch( Exception lclException )
    {
      RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric.getSample: " + lclException.toString(), lclException);
        throw lclException;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }

  /**
   * Collects a sample from the given connection; subclasses override this
   */
  protected void getSample(Connection conn) throws Exception 
  {
  }  

  /**
   * Linear scan returning the first row whose column name holds tmpName, or null when the result
   * has no rows or no match; RacThroughput uses it to avoid duplicate rows.
   */
  protected ValueRow hasAdded(MetricResult res, String tmpName , String name) {
    Vector cols = res.getValueRows();

    if (cols == null || cols.size() == 0)
      return null;

    for (int i=0; i<cols.size(); i++) {
      ValueRow row = (ValueRow) cols.elementAt(i);

      if (row.getValue(name).equals(tmpName)) {
        return row;
      }
    }

    return null;
  }
 
  /**
   * Returns false when ts is already a key of timeTab. Otherwise ts is compared with timeTab's
   * last key; a failed lastKey call, such as on an empty map, is swallowed and treated as time 0.
   * Example with interval 60000: last key 120000 ms and ts 150000 ms differ by 30000, so the
   * result is false if aTab lacks colName and true if aTab has it.
   */
  protected boolean addResult(String colName, Timestamp ts, Hashtable aTab, TreeMap timeTab, int estmTimeInterval) {
    boolean add = true;

    if ((timeTab != null) && timeTab.containsKey(ts)) {
      add = false;
    } else {
      Timestamp lastTs = null;

      try {
        lastTs = (Timestamp) timeTab.lastKey();
      } catch (Exception e) {
      }

      long lts = 0;
      long llts = 0;

      if (ts != null)
        lts = ts.getTime();

      if (lastTs != null)
        llts = lastTs.getTime();

      if ( (Math.abs(lts - llts)<estmTimeInterval) && aTab != null && !aTab.containsKey(colName)) {
        add = false;
      }     
    }

    return add;
  }
 
  protected boolean addResult(String colName, Timestamp ts, Hashtable aTab, TreeMap timeTab) {
    // The default interval is one minute, 60 * 1000 ms.
    return addResult(colName, ts, aTab, timeTab, 60*1000);
  }
 
  /**
   * Returns rac instances information
   */
  public RacInstsInfo getRacInstsInfo(int num, long dateTime)
  {
    // if the first time get metric, m_totalInsts = -1
    if (m_totalInsts == -1) {
      // The count is still -1 when the constructor's query failed or had no connection; this
      // retries once per call until it succeeds.
      Connection conn = null;
      try
      {
        conn = (Connection)getCollectorThread().getConnection();

        populateTotalInst(conn);
      }
      catch( Exception lclException )
      {
        RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric.populateTotalInst: " + lclException.toString(), lclException);
      }
      finally
      {
        JDBCUtil.close(conn);
      }
    }

    // If the count is still unknown, num is used as both the total and the up count. Example:
    // total 3 and num 2 give RacInstsInfo(3, 2, dateTime).
    if (m_totalInsts != -1) {
      m_instsInfo = new RacInstsInfo(m_totalInsts, num, dateTime);
    } else {
      m_instsInfo = new RacInstsInfo(num, num, dateTime);
    }

    // need setInstNameTable from RT
    if (m_instsNameTable != null)
      m_instsInfo.setInstNameTable(m_instsNameTable);



    // The returned object is also kept in m_instsInfo, which each call replaces.
    return m_instsInfo;
  }   

  /**
   * Returns rac instances information
   */
  public RacInstsInfo getRacInstsInfo(long dateTime)
  {
    // if the first time get metric, m_totalInsts = -1
    if (m_totalInsts == -1) {
      Connection conn = null;
      try
      {
        conn = (Connection)getCollectorThread().getConnection();

        populateTotalInst(conn);
      }
      catch( Exception lclException )
      {
        RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric.populateTotalInst: " + lclException.toString(), lclException);
      }
      finally
      {
        JDBCUtil.close(conn);
      }
    }

    if (m_totalInsts != -1) {
      // Same as the overload above, but the up count comes from m_upInstsNum, which is 1 unless
      // setUpInstsNum was called.
      m_instsInfo = new RacInstsInfo(m_totalInsts, m_upInstsNum, dateTime);
    } else {                                      
      m_instsInfo = new RacInstsInfo(m_upInstsNum, m_upInstsNum, dateTime);
    }

    // need setInstNameTable from RT
    if (m_instsNameTable != null)
      m_instsInfo.setInstNameTable(m_instsNameTable);



    return m_instsInfo;
  }

  public Hashtable getInstsNameTable() {
    return m_instsNameTable;
  }  

  public void setUpInstsNum(int num) {
    m_upInstsNum = num;
  }

  public int getUpInstsNum() {
    return m_upInstsNum;
  }

  /**
   * Builds "colName:instName", for example "redo size:inst1", the same form RacThroughput gives
   * its per-instance row names.
   */
  protected String concateInst(String colName, String instName) {
    StringBuffer key = new StringBuffer();
    key.setLength(0);
    key.append(colName);
    key.append(":");
    key.append(instName);

    colName = key.toString();

    return colName;
  }

  /**
   * The row is sized to the type header's column count, so the header must be set on the result
   * before calling this.
   */
  public ValueRow addValueRow(MetricResult res) {
    int size = res.getTypeHdr().getColTypes().size();
    
    return res.addValueRow(size);
  }

  /**
   * Defaults to one instance up until a caller sets it.
   */
  private int m_upInstsNum = 1;


  /**
   * -1 marks the count as not yet loaded; getRacInstsInfo tests for that value.
   */
  protected int m_totalInsts = -1; // total of instances
  protected Hashtable m_instsNameTable = null;
  protected Hashtable m_hostsNameTable = null;
  protected HashMap   m_cpuTable       = null;

  protected HashMap   m_cpuCoresTable = null;
  /**
   * Set by each getMaxCpu call; true when fewer cores than CPUs were counted.
   */
  protected boolean	  m_hyperThreaded = false;

  private RacInstsInfo m_instsInfo;

  private static Category s_log = Category.getInstance("db.rac");
}
