/*
 * Holds the SQL and PL/SQL text used to inspect and maintain Oracle Text indexes and to record
 * related management data. The text covers queries on CTXSYS dictionary views and ALL_/DBA_ views,
 * deletes on ctxsys.dr$index_error, CTX_REPORT calls and DBMS_SCHEDULER job creation. Constants
 * carry positional ? placeholders that the caller fills in order. The static builders write values
 * straight into the statement text instead, and every name, token and file name they write passes
 * through sqlLiteral first. Builder results such as CTX_DDL and CTX_OUTPUT calls end in a
 * semicolon with no BEGIN/END, so they are statements that must sit inside a PL/SQL block, such as
 * a scheduler job_action.
 */
package oracle.sysman.emo.txt;

/**
 * Every member is static. Placeholders are positional, so parameters must be set in the exact
 * order each statement lists them, and that order is not the same across statements.
 */
public class TextIndexSQLs
{
  /**
   * Returns one row per text index joined to ALL_INDEXES on both name and owner, sorted by index
   * name. The decode turns PARTITIONED into '1' or '0', and the document count comes back as a
   * string through to_char.
   */
  public static final String GET_ALL_INDEXES =  
    "select p.IDX_NAME," +
    "p.IDX_TYPE," +
    "p.IDX_TABLE_OWNER," +
    "u.DOMIDX_OPSTATUS," +
    "u.STATUS," +
    "to_char(p.IDX_DOCID_COUNT),"+
    "decode(u.PARTITIONED,'YES','1','0') "+ 
    " ,p.IDX_TABLE "+ 
    " ,p.IDX_TEXT_NAME "+ 
    " ,u.DEGREE "+ 
    " , p.IDX_SYNC_MEMORY "+ 
    " , p.IDX_SYNC_PARA_DEGREE "+ 
    " , p.IDX_OWNER "+ //12                      
    " from " +
    "CTXSYS.CTX_INDEXES p " +
    ",all_indexes u "+
    " where "+
    " u.index_name = p.idx_name "+
    " and u.owner = p.idx_owner "+
    " order by 1";
  
 
  /**
   * Joins each text index partition to its ALL_IND_PARTITIONS row on owner, index name and
   * partition name, so status is reported per partition. Rows are sorted by index name, then by
   * table partition name.
   */
  public static final String GET_ALL_PARTITIONS =
  "select p.IDX_NAME,"+
  "t.IXP_TABLE_PARTITION_NAME,"+
  "t.IXP_SYNC_TYPE,"+
  "u.DOMIDX_OPSTATUS,"+
  "u.STATUS,"+
  "to_char(t.IXP_DOCID_COUNT) "+
  ", p.IDX_TABLE "+                   //6
  ", t.IXP_INDEX_PARTITION_NAME "+    //7
  ", t.IXP_SYNC_PARA_DEGREE "+        //8
  ", t.IXP_SYNC_MEMORY "+             //9
  ", p.IDX_OWNER "+                   //10
  " from CTXSYS.CTX_INDEXES p "+
  " ,CTXSYS.CTX_INDEX_PARTITIONS t "+
  " ,ALL_IND_PARTITIONS u "+
  " where p.idx_name = t.ixp_index_name "+
  " and p.idx_owner = t.ixp_index_owner "+
  " and u.index_name = t.ixp_index_name "+
  " and u.index_owner = t.ixp_index_owner "+
  " and u.partition_name = t.IXP_INDEX_PARTITION_NAME "+
  " order by 1,2 ";
 
  /**
   * Returns one row per pending entry, with no aggregation. Any per-index or per-partition count
   * has to be made by counting the rows returned.
   */
  public static final String GET_UNSYNC_COUNTS  =
  "select PND_INDEX_OWNER,"+
  "PND_INDEX_NAME,"+
  "PND_PARTITION_NAME "+
  " from CTXSYS.CTX_PENDING "+
  " order by PND_INDEX_NAME,PND_PARTITION_NAME ";
 
 /**
  * Binds index name first, then index owner. The result is one attribute/value pair per row.
  */
 public static final String GET_ALL_ATTRIBUTES = 
   "select IXV_ATTRIBUTE , IXV_VALUE "+
   " from CTXSYS.CTX_INDEX_VALUES "+
   " where IXV_INDEX_NAME = ? "+
   " and IXV_INDEX_OWNER = ? ";

   /**
    * Has no filter, so it returns every error row visible in CTX_INDEX_ERRORS across all owners
    * and indexes.
    */
   public static final String GET_FAILED_COUNTS = 
     "select ERR_INDEX_OWNER,"+
     "ERR_INDEX_NAME , "+
     "ERR_TEXTKEY "+
     " from CTXSYS.CTX_INDEX_ERRORS ";
   
    
    
 /**
  * All three arguments are bound, and the second one is the CLOB that CTX_REPORT fills with the
  * report.
  */
 public static final String GET_INDEX_SIZE = 
   "BEGIN "+
   " CTX_REPORT.index_size(?,?,?); "+
   "END;";
    
 /**
  * The fourth and fifth arguments are fixed at TRUE and 5, so only index name, report and
  * partition are bound.
  */
 public static final String GET_INDEX_STATS = 
   "BEGIN "+
   "CTX_REPORT.index_stats(?,?,?,TRUE,5); END;";
    
 /**
  * Two binds: index name and the report CLOB that receives the description.
  */
 public static final String GET_INDEX_OBJECTS = 
   "BEGIN "+
   " CTX_REPORT.describe_index(?,?); "+
   "END;";  
 
 /**
  * Same two-bind shape as GET_INDEX_OBJECTS, but it returns the index creation script.
  */
 public static final String GET_INDEX_CREATE_SCRIPT = 
   "BEGIN "+
   " CTX_REPORT.create_index_script(?,?); "+
   "END;"; 
 /**
  * Maps each error's text key rowid to the table object holding it through dbms_rowid.rowid_object
  * and ALL_OBJECTS. A non-null subobject_name keeps only partition segments, and the counts are
  * grouped per partition name. Binds owner first, then index name, which is the reverse of the
  * other error queries.
  */
 public static final String GET_PARTITION_FAILED_DOC_COUNTS =
   "select b.subobject_name,"+
   "count(b.subobject_name) "+
   " from ctxsys.ctx_index_errors a "+
   " ,all_objects b "+
   " where b.object_id = dbms_rowid.rowid_object(a.err_textkey) "+
   " and b.owner = a.err_index_owner "+
   " and a.err_index_owner= ? "+
   " and a.err_index_name= ? "+
   " and b.subobject_name is not  null "+
   " group by b.subobject_name";
    
    // For non partitioned index
 public static final String GET_INDEX_ERRORS = 
      "select to_char(ERR_TIMESTAMP,'MON dd,YYYY HH24:MI:SS'),ERR_TEXTKEY,ERR_TEXT "+
        " from ctxsys.ctx_index_errors "+
        " where ERR_INDEX_NAME = ? and ERR_INDEX_OWNER = ? " ;
 // For partitioned index
 public static final String GET_PARTIITON_INDEX_ERRORS = 
   "select to_char(a.ERR_TIMESTAMP,'MON dd,YYYY HH24:MI:SS'),a.ERR_TEXTKEY,a.ERR_TEXT "+
     " from ctxsys.ctx_index_errors a "+
     " ,all_objects b "+
     " where b.object_id = dbms_rowid.rowid_object(a.err_textkey) "+
     " and a.err_index_name= ? "+
     " and a.err_index_owner= ? "+
     " and b.subobject_name is not  null "+
     " and b.subobject_name= ?";
 
 /**
  * Deletes from the base table and matches on the formatted timestamp, which is only accurate to
  * the second, plus text key and text. Every row sharing those three values is removed together.
  */
 public static final String DELETE_INDEX_ERRORS = 
          "delete from ctxsys.dr$index_error "+
          "where  to_char(ERR_TIMESTAMP,'MON dd,YYYY HH24:MI:SS') = ? "+ 
          " and ERR_TEXTKEY = ? "+ 
          " and ERR_TEXT = ? ";
        
 
 
 /**
  * Deletes each base-table row whose timestamp, key and text triple appears among the named
  * index's errors in the view. Binds index name, then owner.
  */
 public static final String DELETE_ALL_INDEX_ERRORS = 
             "delete from ctxsys.dr$index_error "+
             " where (err_timestamp,err_textkey,err_text) IN "+
             " (select err_timestamp,err_textkey,err_text from ctxsys.ctx_index_errors "+
             " where err_index_name = ? and err_index_owner= ?) ";
 
 /**
  * Binds index name, owner, range start and range end. BETWEEN includes both ends of the range.
  */
 public static final String DELETE_INDEX_ERRORS_IN_RANGE = 
          "delete from ctxsys.dr$index_error "+
          " where (err_timestamp,err_textkey,err_text) IN "+
          " ( select err_timestamp,err_textkey,err_text from ctxsys.ctx_index_errors "+
          " where err_index_name = ? and err_index_owner= ? "+
          " and err_timestamp between ? and ?)";
 
 /**
  * Limits the delete to errors whose rows lie in the given partition segment. Binds index name,
  * owner, then partition name.
  */
 public static final String DELETE_ALL_PARTITION_INDEX_ERRORS = 
           "delete from ctxsys.dr$index_error "+
           " where (err_timestamp,err_textkey,err_text) in ( select a.err_timestamp,a.err_textkey,a.err_text "+
           " from ctxsys.ctx_index_errors a "+
           " ,all_objects b "+
           " where b.object_id = dbms_rowid.rowid_object(a.err_textkey) "+
           " and a.err_index_name= ? "+
           " and a.err_index_owner= ? "+
           " and b.subobject_name is not  null "+
           " and b.subobject_name= ? ) ";
           
           
 /**
  * The bind order differs from the other partition statements: index name, owner, range start,
  * range end, and the partition name comes last.
  */
 public static final String DELETE_PARTITION_INDXE_ERRORS_IN_RANG = 
           "delete from ctxsys.dr$index_error "+
           " where (err_timestamp,err_textkey,err_text) in ( select a.err_timestamp,a.err_textkey,a.err_text "+
           " from ctxsys.ctx_index_errors a "+
           " ,all_objects b "+
           " where b.object_id = dbms_rowid.rowid_object(a.err_textkey) "+
           " and a.err_index_name= ? "+
           " and a.err_index_owner= ? "+
           " and a.err_timestamp between ? and ?"+
           " and b.subobject_name is not  null "+
           " and b.subobject_name= ? ) ";
 
 

    
    
  //
  // Text statements
  //
  
 
  public static final String GET_UNIQUE_JOB_NAME = 
  "BEGIN ? := DBMS_SCHEDULER.GENERATE_JOB_NAME ( ?); END; ";

  /**
   * Binds job name, PL/SQL action, start date and comments. enabled TRUE lets the job run at its
   * start date. auto_drop FALSE keeps the job after it runs, so it stays listed in
   * ALL_SCHEDULER_JOBS, where GET_JOB_COUNTS_BY_STATUS counts jobs by STATE.
   */
  public static final String SUBMIT_SCHEDULER_JOB = 
      " BEGIN DBMS_SCHEDULER.CREATE_JOB ( "+
      "job_name => ?," +
      "job_type => 'PLSQL_BLOCK'," +
      "job_action => ?," +
      "start_date => ?,"+
      "enabled => TRUE," +
      "auto_drop => FALSE," +
      "comments => ?);"
      +"  END; ";
    
  
  /**
   * scheduleStr is inserted as-is between job_action and enabled, so it must be complete named
   * arguments ending in a comma, for example "start_date => ?,". The statement has three
   * placeholders plus any inside scheduleStr.
   */
  public static  final String getJobSubmitSQL(String scheduleStr)
  {
    StringBuffer stmt = new StringBuffer(" BEGIN DBMS_SCHEDULER.CREATE_JOB ( " );
    stmt.append("job_name => ?,");
    stmt.append("job_type => 'PLSQL_BLOCK',");
    stmt.append("job_action => ?,");
    stmt.append(scheduleStr); 
    stmt.append("enabled => TRUE,");
    stmt.append("auto_drop => FALSE,");
    stmt.append("comments => ?);");
    stmt.append(" END; ");
    return stmt.toString();
  }
    
  /**
   * Binds index name, schema, target name and target type. Rows are sorted by log directory, then
   * by file name.
   */
  public static final String GET_LOG_DETAILS = 
    " select b.LOG_FILE,b.LOG_DIRECTORY,to_char(b.START_DATE,'MON dd,YYYY HH24:MI:SS'), "+
    " TEXTINDEX_ACTION_TYPE "+
    " from " +
    " MGMT_TEXTINDEX a, MGMT_TEXTINDEX_LOGS_INFO b ,MGMT_TARGETS c "+
    " where a.TEXTINDEX_NAME= ? "+ 
    " and a.TEXTINDEX_SCHEMA_NAME = ? "+
    " and b.TEXTINDEX_GUID= a.TEXTINDEX_GUID "+
    " and a.TARGET_GUID = c.TARGET_GUID "+
    " and c.TARGET_NAME = ? "+
    " and c.TARGET_TYPE = ? "+
    " order by 2,1";
  

  /**
   * Reads the OracleHome property of a target. Binds target name, then target type.
   */
  public static final String GET_ORACLE_HOME = 
      " select a.PROPERTY_VALUE "+
      " from MGMT_TARGET_PROPERTIES a , MGMT_TARGETS b "+
      " where a.PROPERTY_NAME = 'OracleHome' "+
      " and a.PROPERTY_TYPE = 'INSTANCE' "+
      " and a.TARGET_GUID = b.TARGET_GUID "+
      " and b.TARGET_NAME = ? "+
      " and b.TARGET_TYPE = ? ";


    /**
     * Takes no binds. upper() makes the parameter name match regardless of the case it is stored
     * in.
     */
    public static final String GET_LOG_DIR =  
        " select PAR_VALUE "+
        " from ctxsys.CTX_PARAMETERS "+
        " where upper(PAR_NAME) = 'LOG_DIRECTORY' ";
      
        
    /**
     * Seven binds. This and CREATE_LOG_RECORD_OVERWRITE differ only in the fixed TRUE or FALSE
     * seventh argument passed to addTextLog.
     */
    public static final String CREATE_LOG_RECORD = 
      "BEGIN "+
      " MGMT_TEXT.addTextLog(?,?,?,?,?,?,TRUE,?); "+
      "END;";
         
    public static final String CREATE_LOG_RECORD_OVERWRITE = 
      "BEGIN "+
      " MGMT_TEXT.addTextLog(?,?,?,?,?,?,FALSE,?); "+
      "END;";  
    
    /**
     * Binds directory, file, schema, index name, target name and target type. The subquery is
     * compared with =, so the statement fails if it returns more than one GUID.
     */
    public static final String DELETE_LOG_RECORD = 
        " DELETE FROM MGMT_TEXTINDEX_LOGS_INFO "+
        " WHERE LOG_DIRECTORY = ? "+
        " AND LOG_FILE = ? "+
        " AND TEXTINDEX_GUID = " + 
                " (SELECT a.TEXTINDEX_GUID FROM " +
                " MGMT_TEXTINDEX a, " +
                " MGMT_TARGETS c " +
                " WHERE a.TEXTINDEX_SCHEMA_NAME = ? " +
                " AND a.TEXTINDEX_NAME = ? " +
                " AND a.TARGET_GUID = c.TARGET_GUID " +
                " AND c.TARGET_NAME = ? "+
                " AND c.TARGET_TYPE = ?)";

    /**
     * Binds target name, then target type. Returns the target's EMD URL together with its current
     * availability status.
     */
    public static final String GET_EMD_DATA =
        "select t.emd_url,a.current_status "+
        " from mgmt_targets t "+
        " , mgmt_current_availability a "+
        " where t.TARGET_NAME = ? "+
        " and t.TARGET_TYPE = ? "+
        " and a.TARGET_GUID = t.TARGET_GUID";

    /**
     * JOB_NAME and COMMENTS are compared by LIKE and =, and STATE must match exactly. Truncating
     * to whole days makes the window eight calendar days inclusive: on day d it covers day d-7
     * through day d. A job counts if its start date or its last start date falls in that window.
     */
    public static final String GET_JOB_COUNTS_BY_STATUS =
        "select count(*) "+
        " from all_scheduler_jobs "+
        " where JOB_NAME like ? "+
        " and STATE = ? "+
        " and  COMMENTS = ? "+
        " and  (trunc(START_DATE) BETWEEN trunc(SYSDATE-7) and trunc(SYSDATE) "+
        " or trunc(LAST_START_DATE) BETWEEN trunc(SYSDATE-7) and trunc(SYSDATE))";

    /**
     * Filters on index name only, so indexes with the same name in different schemas each return a
     * row.
     */
    public static final String GET_IDX_PARA_ATTRIBUTE =
        " select IDX_TYPE,IDX_SYNC_PARA_DEGREE,IDX_TABLE_OWNER,IDX_SYNC_TYPE,IDX_SYNC_INTERVAL,IDX_SYNC_MEMORY "+
        " from CTXSYS.CTX_INDEXES where IDX_NAME = ? ";

    /**
     * Binds index name, then partition name. Owner is not checked here either.
     */
    public static final String GET_IDX_PARA_PARTN__ATTRIBUTE =
        " select IXP_TABLE_OWNER,IXP_SYNC_TYPE,IXP_SYNC_PARA_DEGREE,IXP_SYNC_INTERVAL "+
        " from CTXSYS.CTX_INDEX_PARTITIONS where IXP_INDEX_NAME = ? AND IXP_INDEX_PARTITION_NAME = ?";

    /**
     * One bind, the index name. Returns name, sync type and status for each partition.
     */
    public static final String GET_IDX_PARTITIONS =
        "SELECT IXP_INDEX_PARTITION_NAME, IXP_SYNC_TYPE, IXP_STATUS "+
        "FROM CTXSYS.CTX_INDEX_PARTITIONS "+
        "WHERE IXP_INDEX_NAME  =?";

    /**
     * Reads DBA_ views. DISTINCT collapses the one-row-per-partition join down to each pair of
     * table and index partitioning type. Binds owner, then index name.
     */
    public static final String INDEX_PARTN_DATA =
        " SELECT DISTINCT T.PARTITIONING_TYPE,I.PARTITIONING_TYPE "+
        " FROM  DBA_PART_TABLES T,DBA_PART_INDEXES I,CTXSYS.CTX_INDEX_PARTITIONS P"+
        " WHERE T.OWNER=P.IXP_TABLE_OWNER"+
        " AND T.TABLE_NAME=P.IXP_TABLE_NAME"+
        " AND I.INDEX_NAME = P.IXP_INDEX_NAME"+
        " AND I.OWNER = P.IXP_INDEX_OWNER"+
        " AND P.IXP_INDEX_OWNER = ?"+
        " AND P.IXP_INDEX_NAME =?";

    /**
     * Same as GET_INDEX_STATS, with the report format fixed to 'TEXT' and the stat type fixed to
     * 'EST_FRAG_STATS'.
     */
    public static final String GET_FRAGMENT_PERCENT =
      "BEGIN "+
      "CTX_REPORT.index_stats(?,?,?,TRUE,5,'TEXT','EST_FRAG_STATS'); END;";

    /**
     * Creates the job disabled, so it does not run until it is enabled. The named program and
     * schedule must already exist. Binds job name, then comments.
     */
    public static final String CREATE_STAT_COLLECTION_JOB =
      "BEGIN dbms_scheduler.create_job("+
      " job_name => ?"+
      " , program_name =>'EM_TEXT_INDEX_STAT_COLL_JOB'"+
      " , schedule_name =>'EM_DUMMY_SCHEDULE'"+
      " , enabled => FALSE"+
      " , comments => ?);"+
      " END;";

    /**
     * Binds target name, then target type.
     */
    public static final String GET_TARGET_GUID =
        " select a.TARGET_GUID "+
        " from  MGMT_TARGETS a where a.TARGET_NAME = ? "+
        " and a.TARGET_TYPE = ? ";

    /**
     * A bind compared with = never matches SQL NULL, so index-level rows are found by passing the
     * string "null", which nvl puts in place of a missing partition name. The time uses a 12-hour
     * clock with AM/PM, unlike the 24-hour format used elsewhere. Rows come back oldest first.
     */
    public static final String GET_STAT_DETAILS =
        " select a.stat_data,a.size_data,a.objects_data,to_char(a.collection_timestamp,'MON dd,YYYY HH:MI:SS PM') coll_time "+
        " from  MGMT_TEXT_INDEX_STATS a ,MGMT_TARGETS c "+
        " where a.INDEX_NAME= ? "+
        " and nvl(a.PARTN_NAME,'null') = ? "+
        " and a.TARGET_GUID = c.TARGET_GUID "+
        " and c.TARGET_NAME = ? "+
        " and c.TARGET_TYPE = ? "+
        " order by a.collection_timestamp";

    /**
     * Returns a row containing 'true' for each matching job and no row when none exists. Both
     * binds are LIKE patterns.
     */
    public static final String IS_JOB_EXISTS =
        " select 'true' "+
        " from dba_scheduler_jobs where job_name like ? and comments like ? ";

    /**
     * Uses the same nvl rule as GET_STAT_DETAILS: pass "null" to remove index-level stats. Binds
     * index name, partition or "null", then target GUID.
     */
    public static final String REMOVE_OLD_STATS =
        " DELETE FROM mgmt_text_index_stats where index_name = ? and nvl(partn_name,'null') = ? "+
        " and target_GUID = ? ";

    // Slow queries of the index itself and of its partitions, limited to the given row count
    public static final String GET_QUERYS =
        "select * from ("+
        "select q.SQ_QUERY,NULL,q.SQ_TIME_TAKEN"+
        " from CTXSYS.CTX_INDEXES p, CTXSYS.dr$slowqrys q"+
        " where p.idx_name  = ? "+
        " and   p.idx_owner = ? "+
        " and   q.sq_idx_id = p.idx_id"+
        " UNION"+
        " select  q.SQ_QUERY,p.ixp_index_partition_name,q.SQ_TIME_TAKEN"+
        " from CTXSYS.CTX_INDEX_PARTITIONS p, CTXSYS.dr$slowqrys q"+
        " where p.ixp_index_name = ? "+
        " and   p.ixp_index_owner = ? "+
        " and   q.sq_ixp_id = p.ixp_id)"+
        " where rownum <= ?";

    /**
     * One bind, the index name. DISABLE_QUERY_STATS takes the same argument.
     */
    public static final String ENABLE_QUERY_STATS =
      "BEGIN "+
      " CTX_OUTPUT.enable_query_stats(?); "+
      "END;";

    public static final String DISABLE_QUERY_STATS =
      "BEGIN "+
      " CTX_OUTPUT.disable_query_stats(?); "+
      "END;";

    /**
     * upper() lets the returned flag be compared without regard to case. Binds index name, then
     * owner.
     */
    public static final String GET_QUERY_STATS =
        " SELECT upper(IDX_QUERY_STATS_ENABLED)"+
        " from CTXSYS.CTX_INDEXES"+
        " where IDX_NAME=? and IDX_OWNER=?";

    /**
     * Example: with "a'b.log", overwrite true and 11g or higher, the result is
     * CTX_OUTPUT.START_LOG('a''b.log',TRUE); followed by a newline. On older releases the
     * overwrite flag is ignored and only the file name is passed.
     */
    public static final String getLoggingStartSQLStatement(String logFileName
                                                          ,boolean overWriteLog
                                                          ,boolean _11gOrHigher
                                                          )
    {
      if(_11gOrHigher)
      {
      if(overWriteLog)
        return "CTX_OUTPUT.START_LOG('"+sqlLiteral(logFileName)+"',TRUE);\n"; // replace file
      else
        return "CTX_OUTPUT.START_LOG('"+sqlLiteral(logFileName)+"',FALSE);\n"; // append to file
      }
      else
      {
        return "CTX_OUTPUT.START_LOG('"+sqlLiteral(logFileName)+"');\n";
      }
    }
    
    /**
     * Returns text ending in a semicolon and newline, the same form as the start statement, so the
     * two join directly with other statements in one block.
     */
    public static final String getLoggingStopSQLStatement()
    {
     return "CTX_OUTPUT.END_LOG;\n";
    }
  
    /**
     * This method will be used to format all the optimization jobs.
     */
  //Optimize Index: Fast:-
    public static final String formatFastOptimizationSQLStatement(String indexName
                                                                 ,String partitionName)
    {
      // A null partition gives the whole-index call; otherwise the named argument PART_NAME is
      // added. Example: ("IDX","P1") gives CTX_DDL.OPTIMIZE_INDEX('IDX','FAST',PART_NAME=>'P1');
      // and indexName must be non-null because sqlLiteral is called on it.
      if(partitionName == null)
      {
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','FAST'").append(");");
        return sql.toString();   
      }
      else
      {
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','FAST'").append(",PART_NAME=>")
           .append("'").append(sqlLiteral(partitionName)).append("'").append(");");
        return sql.toString(); 
      } 
    }
  //Optimize Index: Rebuild:-
    public static final String formatRebuildOptimizationSQLStatement(String indexName
                                                                    ,String partitionName)
    {
      // Same layout as the fast form with mode 'REBUILD'. Example: ("IDX", null) gives
      // CTX_DDL.OPTIMIZE_INDEX('IDX','REBUILD');
      if(partitionName == null)
      {
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','REBUILD'").append(");");
        return sql.toString();   
      }
      else
      {
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','REBUILD'").append(",PART_NAME=>")
           .append("'").append(sqlLiteral(partitionName)).append("'").append(");");
        return sql.toString(); 
      } 
    }
    
  //Optimize Index: Full:-
    public static final String formatFullOptimizationSQLStatement(String indexName
                                                                 ,String partitionName
                                                                 ,Integer maxTime
                                                                 ,Long parallelDegree)
    {
      // MAXTIME and PARALLEL_DEGREE are appended only when given, so omitting them leaves the
      // procedure defaults in place. Example: ("IDX", null, 30, 4L) gives
      // CTX_DDL.OPTIMIZE_INDEX('IDX','FULL',MAXTIME=>30,PARALLEL_DEGREE=>4);
      if(partitionName == null)
      {
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','FULL'");
        if(maxTime != null)
        {
          sql.append(",MAXTIME=>").append(maxTime.intValue());  
        }
        if(parallelDegree != null)
        { 
        sql.append(",PARALLEL_DEGREE=>").append(parallelDegree.longValue());
        }
        sql.append(");");
        return sql.toString();   
      }
      else
      {
        // The partition name is written right after the mode, before the optional MAXTIME and
        // PARALLEL_DEGREE arguments.
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','FULL'")
           .append(",PART_NAME=>").append("'").append(sqlLiteral(partitionName)).append("'");
        if(maxTime != null)
        {
           sql.append(",MAXTIME=>").append(maxTime.intValue());  
        }
        if(parallelDegree != null)
        {
           sql.append(",PARALLEL_DEGREE=>").append(parallelDegree.longValue());
        }
        sql.append(");");
        return sql.toString(); 
      }
    }
    
   //Optimize Index: Token:-
    public static final String formatTokenOptimizationSQLStatement(String indexName
                                                                  ,String partitionName
                                                                  ,String token
                                                                  ,String tokenType
                                                                  ,Long parallelDegree)
    {
      // Unlike the optional arguments, TOKEN is always written, as NULL when no token is given.
      if(partitionName == null)
      {
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','TOKEN'");
        if(token == null)
        {
          // NULL Need to be added here.
          sql.append(",TOKEN=>NULL");
        }
        else
        {
          sql.append(",TOKEN=>'").append(sqlLiteral(token)).append("'");
        }
        if(tokenType != null)
        {
        // The token type name is wrapped in a CTX_REPORT.TOKEN_TYPE call on the same index, so the
        // name is turned into its numeric type when the block runs. Example: ("IDX","THEME") gives
        // TOKEN_TYPE=>CTX_REPORT.TOKEN_TYPE('IDX','THEME').
        String tokenTypeQuery="CTX_REPORT.TOKEN_TYPE('"+sqlLiteral(indexName)+"','"+sqlLiteral(tokenType)+"')";
        sql.append(",TOKEN_TYPE=>").append(tokenTypeQuery).append("");
        }
        if(parallelDegree != null)
        {
          sql.append(",PARALLEL_DEGREE=>").append(parallelDegree.longValue());
        }
        sql.append(");");
        return sql.toString();   
      }
      else
      {
        // Same argument order as the whole-index branch, with PART_NAME placed between the mode
        // and TOKEN.
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','TOKEN'")
           .append(",PART_NAME=>").append("'").append(sqlLiteral(partitionName)).append("'");
       if(token == null)
       {
           sql.append(",TOKEN=>NULL");
       }
       else
       {
         sql.append(",TOKEN=>'").append(sqlLiteral(token)).append("'");
       }
        if(tokenType != null)
        {
        String tokenTypeQuery="CTX_REPORT.TOKEN_TYPE('"+sqlLiteral(indexName)+"','"+sqlLiteral(tokenType)+"')";
        sql.append(",TOKEN_TYPE=>").append(tokenTypeQuery).append("");
        }
        if(parallelDegree != null)
        {
          sql.append(",PARALLEL_DEGREE=>").append(parallelDegree.longValue());
        }
        
        sql.append(");");
        return sql.toString(); 
      }
    }
   //Optimize Index: Token Type:-
    public static final String formatTokenTypeOptimizationSQLStatement(String indexName
                                                                      ,String partitionName
                                                                     ,String tokenType
                                                                     ,Long parallelDegree)
    {
      if(partitionName == null)
      {
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','TOKEN_TYPE'");
        // TOKEN_TYPE is always present: it is NULL when no type is given, otherwise it is resolved
        // through CTX_REPORT.TOKEN_TYPE.
        if(tokenType == null)
        {
          // NULL Need to be added here.
          sql.append(",TOKEN_TYPE=>NULL");
        }
        else
        {
        String tokenTypeQuery="CTX_REPORT.TOKEN_TYPE('"+sqlLiteral(indexName)+"','"+sqlLiteral(tokenType)+"')";
        sql.append(",TOKEN_TYPE=>").append(tokenTypeQuery).append("");
        }
        if(parallelDegree != null)
        {
          sql.append(",PARALLEL_DEGREE=>").append(parallelDegree.longValue());
        }
        sql.append(");");
        return sql.toString();   
      }
      else
      {
        // The partitioned form inserts PART_NAME before TOKEN_TYPE. Otherwise it is the same as
        // the branch above.
        StringBuffer sql=new StringBuffer("CTX_DDL.OPTIMIZE_INDEX('");
        sql.append(sqlLiteral(indexName)).append("','TOKEN_TYPE'")
           .append(",PART_NAME=>").append("'").append(sqlLiteral(partitionName)).append("'");
        if(tokenType == null)
        {
          sql.append(",TOKEN_TYPE=>NULL");
        }
        else
        {
        String tokenTypeQuery="CTX_REPORT.TOKEN_TYPE('"+sqlLiteral(indexName)+"','"+sqlLiteral(tokenType)+"')";
        sql.append(",TOKEN_TYPE=>").append(tokenTypeQuery).append("");
        }
        if(parallelDegree != null)
        {
          sql.append(",PARALLEL_DEGREE=>").append(parallelDegree.longValue());
        }
        sql.append(");");
        return sql.toString(); 
      }
    }
    
    
    
    /**
    * This method will be used to format all the synchronization jobs.
    */    
    public static final String formatSyncSQLStatement(String indexName 
                                                     ,String partitionName 
                                                     ,Long   parallelDegree 
                                                     ,Long   memory  
                                                     ,Integer timeOut 
                                                     , Integer lock
                                                     ,boolean _11gOrHigher)
    {
      
      // A missing partition name is passed to SYNC_INDEX as NULL,
      // otherwise the given partition name is quoted.
      if(partitionName == null)
      {
        // Becomes the bare SQL keyword NULL without quotes, which is why it is not passed through
        // sqlLiteral.
        partitionName = "NULL";
      }
      else
      {
        partitionName = "'"+sqlLiteral(partitionName)+"'";
      }
      // Index, memory and partition are positional, in that order, so the memory slot is always
      // filled, either with a quoted size or with NULL.
      StringBuffer sql=new StringBuffer("CTX_DDL.SYNC_INDEX('");
      sql.append(sqlLiteral(indexName)).append("'");
      if(memory != null)
      {
        // Memory is given in megabytes. Example: 100 becomes '100M'.
        sql.append(",'").append(memory.toString()).append("M',");
      }
      else
      {
          sql.append(",NULL,");
      }
      sql.append(partitionName);
      if(parallelDegree != null)
      {
        sql.append(",PARALLEL_DEGREE=>").append(parallelDegree.longValue());
      }
      // Example: ("IDX", null, 4L, 100L, null, null, true) gives
      // CTX_DDL.SYNC_INDEX('IDX','100M',NULL,PARALLEL_DEGREE=>4,MAXTIME=>NULL,LOCKING=>0); Below
      // 11g, timeOut and lock are ignored.
      if(_11gOrHigher)
      {
        if(timeOut == null)
        {
          sql.append(",MAXTIME=>"+"NULL");
        }
        else
        {
          sql.append(",MAXTIME=>");
          sql.append(timeOut.intValue());
        }
        if(lock == null)
        {
          // A null lock is written as 0, not NULL.
          sql.append(",LOCKING=>");
          sql.append("0");
        }
        else
        {
          sql.append(",LOCKING=>");
          sql.append(lock.intValue());
        }
      }
      sql.append(");");
      return sql.toString();   
    }

    
    
    
    public static final String formatResumeFailedOperationSQL(String indexName,String partitionName,String resumeMode,
        Long memory,Long degree)
    {
      
      // Builds an EXECUTE IMMEDIATE 'ALTER INDEX ... REBUILD ... PARAMETERS(''RESUME ...'')' statement.
      
      StringBuffer sql  = new StringBuffer();
      // sqlLiteral doubles quotes for the literal handed to DBMS_ASSERT, which checks the name
      // when the block runs. The ALTER INDEX text sits inside the EXECUTE IMMEDIATE string, so its
      // own quotes appear doubled.
      sql.append("EXECUTE IMMEDIATE 'ALTER INDEX ' || DBMS_ASSERT.QUALIFIED_SQL_NAME('")
         .append(sqlLiteral(indexName)).append("') || '")
         .append(" REBUILD ");
      if(partitionName!= null)
      {
        sql.append(" PARTITION ' || DBMS_ASSERT.SIMPLE_SQL_NAME('")
           .append(sqlLiteral(partitionName)).append("') || '");
      }
      // The check is case-sensitive: only the exact string "Online" adds ONLINE.
      if(resumeMode!= null && resumeMode.equals("Online"))
      {
        sql.append(" ONLINE ");
      }
      // PARAMETERS(''RESUME'') is always written, with MEMORY added inside it when given. Example:
      // ("IDX","P1","Online",50L,2L) ends in ' ONLINE  PARAMETERS(''RESUME  MEMORY 50M'')
      // PARALLEL 2';
      sql.append(" PARAMETERS(''RESUME ");
      if(memory != null)
      {
        sql.append(" MEMORY ").append(memory.longValue()).append("M");
      }
      sql.append("'') ");
      if(degree != null)
      {
        sql.append(" PARALLEL ").append(degree.longValue());
      }
      sql.append("';");
      return sql.toString();
    }
    
    public static final String formatRebuildOperationSQL(String indexName,String partitionName,String resumeMode,
        Long memory,Long degree)
    {
      
      // The PARAMETERS(''REPLACE MEMORY ...'') clause is only added when a memory size is given.
      
      StringBuffer sql  = new StringBuffer();
      // Builds the same prefix as the resume builder, with the partition and ONLINE rules
      // unchanged.
      sql.append("EXECUTE IMMEDIATE 'ALTER INDEX ' || DBMS_ASSERT.QUALIFIED_SQL_NAME('")
         .append(sqlLiteral(indexName)).append("') || '")
         .append(" REBUILD ");
      if(partitionName!= null)
      {
        sql.append(" PARTITION ' || DBMS_ASSERT.SIMPLE_SQL_NAME('")
           .append(sqlLiteral(partitionName)).append("') || '");
      }
      if(resumeMode!= null && resumeMode.equals("Online"))
      {
        sql.append(" ONLINE ");
      }
      if(memory != null)
      {
        sql.append(" PARAMETERS(''REPLACE ");
        sql.append(" MEMORY ").append(memory.longValue()).append("M");
        sql.append("'') ");
      }
      // Example: ("IDX", null, null, null, 2L) gives EXECUTE IMMEDIATE 'ALTER INDEX ' ||
      // DBMS_ASSERT.QUALIFIED_SQL_NAME('IDX') || ' REBUILD  PARALLEL 2';
      if(degree != null)
      {
        sql.append(" PARALLEL ").append(degree.longValue());
      }
      sql.append("';");
      return sql.toString();
    }

    /**
     * Doubles each single quote so the value stays inside one SQL string literal. Example: O'Neil
     * becomes O''Neil. A null value throws NullPointerException.
     */
    private static String sqlLiteral(String value)
    {
      return value.replace("'", "''");
    }

  
  
}
