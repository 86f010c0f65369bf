/*
 * Holds the SQL that lists database instances with snapshot history and the snapshots of a single
 * target, in a statspack form and a dba_hist form. The 1-based column and bind constants must
 * follow the select lists and the :1/:2 placeholders. The private constructor keeps the class from
 * being instantiated, so all access goes through static members.
 */
package oracle.sysman.emo.perf.hist;

public class DataServiceSQLList
{

  /*
   * DataServiceSQLList class contains the SQL that is bind
   * position sensitive to optimize SQL parse within DataService
   */
  // Indices for columns to be accessed in the result set

  protected static final int   COLUMN_HISTDBTARGETS_DBID = 1;
  /**
   * The chained +1 gives dbid 1, instance_number 2, startup_time 3, host_name 4, db_name 5,
   * snap_id 6, instance_name 7, the select order shared by both target queries.
   */
  protected static final int   COLUMN_HISTDBTARGETS_INST_NUM = COLUMN_HISTDBTARGETS_DBID + 1;
  protected static final int   COLUMN_HISTDBTARGETS_START_TIME = COLUMN_HISTDBTARGETS_INST_NUM + 1;
  protected static final int   COLUMN_HISTDBTARGETS_HOST_NAME = COLUMN_HISTDBTARGETS_START_TIME + 1;
  protected static final int   COLUMN_HISTDBTARGETS_DB_NAME = COLUMN_HISTDBTARGETS_HOST_NAME + 1;
  protected static final int   COLUMN_HISTDBTARGETS_SNAP_ID = COLUMN_HISTDBTARGETS_DB_NAME + 1;
  protected static final int   COLUMN_HISTDBTARGETS_INST_NAME = COLUMN_HISTDBTARGETS_SNAP_ID + 1;

  protected static String getHistDBTargetsQuery( String schema )
  {
    return new StringBuilder()
             .append("select dbid, instance_number, startup_time, host_name, db_name, ")
             .append("snap_id, instance_name from ")
             .append(schema)
             .append(".stats$database_instance ")
             .append("order by dbid, instance_number, startup_time")
             .toString();
  }

 /**
  * Pairs each instance with the lowest snap_id taken for its startup_time, matching on
  * startup_time alone.
  */
 static String histDBTargetsQuery10i =
              "select dbid, instance_number, a.startup_time, host_name, db_name, snap_id, instance_name "+
              "from (select dbid, instance_number, startup_time, host_name, db_name, instance_name "+
              "from dba_hist_database_instance) a, "+
              "(select startup_time, min(snap_id) snap_id from dba_hist_snapshot group by startup_time) b "+
              "where a.startup_time = b.startup_time "+
              "order by dbid, instance_number, a.startup_time";

  /**
   * Column positions are snap_id 1 and snapshot time 2; the 10i query also returns
   * begin_interval_time as column 3.
   */
  static final int   COLUMN_SNAPSOFTARGET_SNAPID = 1;
  static final int   COLUMN_SNAPSOFTARGET_TIMESTAMP = COLUMN_SNAPSOFTARGET_SNAPID + 1;
  static final int   PARAM_SNAPSOFTARGET_DBID = 1;
  static final int   PARAM_SNAPSOFTARGET_INSTNUM =  PARAM_SNAPSOFTARGET_DBID + 1;

  /**
   * A null or empty schema leaves stats$snapshot unqualified; otherwise schema and a dot are
   * prefixed.
   */
  static String getAllSnapsOfTargetQuery( String schema )
  {
    return new StringBuilder()
           .append("SELECT snap_id, snap_time FROM ")
           .append(schema != null && schema.length() > 0 ? schema + "." : "")
           .append("stats$snapshot WHERE dbid = :1 AND instance_number = :2 ")
           .append("ORDER BY snap_time ASC")
           .toString();
  }
  
  static String allSnapsOfTargetQuery10i =
           " SELECT snap_id, end_interval_time, begin_interval_time "+
           "FROM dba_hist_snapshot "+
           "WHERE dbid = :1 AND instance_number = :2 "+
           "ORDER BY end_interval_time ASC";
  
  /**
   * Constructs a new instance.
   */
  private DataServiceSQLList()
  {
  }
}
