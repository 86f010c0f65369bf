package oracle.sysman.emo.adm.instance.swrf;

/**  
 *  This is a class containing all the SQL used by classes dealing with 
 * snapshots.
 * 
 */
public class SnapshotsSQLList
{

  //////////////////////////////////////////////////////////////////////////////
  //
  //  Constants and Member Variables
  //
  //////////////////////////////////////////////////////////////////////////////  
  
  public static final int COLUMN_SNAP_ID        = 1;
  public static final int COLUMN_INSTANCE_NUM   = 2;
  /**
   * Read with getTimestamp; the query fills it from end_interval_time.
   */
  public static final int COLUMN_CAPTURE_TIME   = 3;    
  /**
   * Numeric level, turned into a name by SnapshotsInitializer.lookupLevel.
   */
  public static final int COLUMN_SNAP_LEVEL     = 4;
  /**
   * Holds 1 when the snapshot lies inside any baseline other than SYSTEM_MOVING_WINDOW, otherwise
   * null. The unique keeps the scalar subquery to one row when baselines overlap.
   */
  public static final int COLUMN_IS_BASELINE    = 5;
  public static final int COLUMN_STARTUP_TIME   = 6;
  /**
   * Column numbers are 1-based JDBC indices, so the last index equals the column count. Row arrays
   * are sized from this, so a new last column must become COLUMN_SIZE.
   */
  public static final int COLUMN_SIZE           = COLUMN_STARTUP_TIME;
 
  // ----------- snapshot info collection SQL
  /**
   * SQL to retrieve live data on each snahot instance. To be used 
   * with the standard snapshot table schema.
   * Column 1 = Int snapshot ID
   * Column 2 = Int instance number
   * Column 3 = TimeStamp capture time
   * Column 4 = int snapshot capture level
   * Column 5 = Result of within-baseline-range sub-query. ("To check if snapshot
   *   falls within range of user defined baseline.... replace :1 with a dbid
   *   name.")
   * Column 6 = TimeStamp startup time
   * Parameters:
   *    :1 DBID  
   *    :2 DBID
   *    :3 Instance number
   *
   */
  protected static final String getSnapshots =
      "select sn.snap_id, sn.instance_number, sn.end_interval_time, " +
            "sn.snap_level, " +
            "(select unique 1 " +
             "from dba_hist_baseline b " +
             "where (sn.snap_id >= b.start_snap_id) " +
              "and b.dbid = :1 " +
              "and (sn.snap_id <= b.end_snap_id) " +
              "and b.baseline_name != 'SYSTEM_MOVING_WINDOW') " +
                        "within_baseline_range, startup_time " +
     "from dba_hist_snapshot sn where sn.dbid = :2 and sn.instance_number = :3";


  /**
     * SQL to take a new snapshot for the connected instance.
     */
  protected static final String takeSnapshot =
      " begin DBMS_WORKLOAD_REPOSITORY.CREATE_SNAPSHOT(); end;";

  /**
     * SQL to create a new user defined baseline for a connected instance.
     * Parameters:
     * :1 start snapshot ID
     * :2 end snapshot ID
     * :3 baseline name     
     */  
  protected static final String createBaseline =
      " begin DBMS_WORKLOAD_REPOSITORY.CREATE_BASELINE(?,?,?); end;"; 

  /**
     * SQL to delete range of stored snapshot data for a connected instance.
     * Parameters:
     * :1 start snapshot ID
     * :2 end snapshot ID     
     */
     protected static final String deleteSnapshots =
      " begin DBMS_WORKLOAD_REPOSITORY.DROP_SNAPSHOT_RANGE(?,?); end;"; 

  
  // ------------ ----------------------------------- SQL for creating STS from
  //       workload repository snapshots in the range provided.
  /**
     * STS Parameters:
     * :1 STS name
     * :2 STS description
     * :3 OWNER name
     * :4 Start snapshot ID
     * :5 End snapshot ID
     * :6 STS name
     * :7 Owner    
     */  
  protected static final String createSTS =
      "DECLARE " +
          "sqlset_cur  dbms_sqltune.sqlset_cursor; " +
      "BEGIN " +        
          "dbms_sqltune.create_sqlset(?, ?, ?); " + 
        " OPEN sqlset_cur FOR " +
            "SELECT VALUE(P) FROM TABLE( " + 
            "dbms_sqltune.select_workload_repository(?, ?, NULL, NULL, NULL, NULL, NULL, 1, NULL, NULL) " +
            ") P; " + 
         " dbms_sqltune.load_sqlset(sqlset_name => ?, populate_cursor => sqlset_cur, sqlset_owner => ?); " + 
       " END; "; 

  /**
     * STS Parameters:
     * :1 STS name
     * :2 STS description
     * :3 Start snapshot ID
     * :4 End snapshot ID
     * :5 STS name
     */  
  protected static final String createSTS_pre10gR2 =
      "DECLARE " +
          "sqlset_cur  dbms_sqltune.sqlset_cursor; " +
      "BEGIN " +        
          "dbms_sqltune.create_sqlset(?, ?); " + 
        " OPEN sqlset_cur FOR " +
            "SELECT VALUE(P) FROM TABLE( " + 
            "dbms_sqltune.select_workload_repository(?, ?, NULL, NULL, NULL, NULL, NULL, 1, NULL) " +
            ") P; " + 
         " dbms_sqltune.load_sqlset(?, sqlset_cur); " + 
       " END; "; 

   /**
    * The report queries bind by position, so every ? must be set in order. Each returns the report
    * one line per row in the output column.
    */
   protected static final String getHtmlAwrDiffReport =
       "select output from table(dbms_workload_repository.awr_diff_report_html(?, ?, ?, ?, ?, ?, ?, ?))";

   protected static final String getSwrfReportBeta2 =
       "select output from table(dbms_workload_repository.swrf_report(?, ?, ?, ?))";

   protected static final String getHtmlSwrfReport =
       "select output from table(dbms_workload_repository.awr_report_html(?, ?, ?, ?))";

   /**
    * Only four values are bound; the trailing 0 is fixed in the text.
    */
   protected static final String getHtmlAshReport =
       "select output from table(dbms_workload_repository.ash_report_html(?, ?, ?, ?, 0))";

   /**
    * Filtered variant: the fixed 0, 0 sit between the first four binds and the last seven.
    */
   protected static final String getHtmlAshReportWithFilter =
       "select output from table(dbms_workload_repository.ash_report_html(?, ?, ?, ?, 0, 0, ?, ?, ?, ?, ?, ?, ?))";

   /**
    * SqlReportBean binds these as DBID, instance number, begin and end snapshot IDs, then SQL ID.
    * The final 0 is fixed.
    */
   protected static final String getHtmlSqlReport =
       "select output from table(dbms_workload_repository.awr_sql_report_html(?, ?, ?, ?, ?, 0))";

   /**
    * Reads the hash from the live service view. getServiceHashHist does the same lookup against
    * the repository history view.
    */
   protected static final String getServiceHashRT =
       "select name_hash from v$services where name = ?";

   protected static final String getServiceHashHist =
       "select service_name_hash from dba_hist_service_name where service_name = ?";
}
