/*
 * Holds the SQL queries and PL/SQL blocks that list, inspect, start, stop, drop and reconfigure
 * apply processes, and that read their rules, handlers, statistics, error transactions and spilled
 * or active transactions. Each statement is a fixed string with JDBC-style positional "?"
 * placeholders, so a caller binds values in the order they appear in the text and, for the PL/SQL
 * blocks, registers the "? :=" targets as output parameters. Many statements come in pairs or
 * families that differ by a suffix such as _92, _102, _112 or RAC; each variant reads a different
 * set of columns or views, and the caller picks one. No state is shared beyond these constants.
 */
package oracle.sysman.emo.dist.streams.apply;

/**
 * Every member is a public static final String, and the class has no methods. Callers use it only
 * as a namespace, and changing a column list here changes the positions a result-set reader must
 * use.
 */
public class ApplySQLList {
  /*
      Apply list SQLs
  */
  public static final String APPLY_MAIN=  " SELECT A.APPLY_NAME, "
                                       + "NVL(SOURCE_DATABASE, 'n/a'), "
                                       + "NVL(RULE_SET_NAME, 'n/a' ), "
                                       + " NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), "
                                       + "QUEUE_NAME, APPLY_CAPTURED, "
                                       + " APPLY_TAG, STATUS,"
                                       + "DDL_HANDLER,PRECOMMIT_HANDLER,MESSAGE_HANDLER "
                                       + "FROM DBA_APPLY A,DBA_APPLY_PROGRESS B  WHERE "
                                       + "B.APPLY_NAME(+)=A.APPLY_NAME ";
  /**
   * Restricts the apply list to processes whose queue table has the instance named by the single
   * bind as its owner instance, found by joining DBA_QUEUES and DBA_QUEUE_TABLES. The outer join
   * to DBA_APPLY_PROGRESS still keeps an apply that has no progress row, so its SOURCE_DATABASE
   * falls to 'n/a' through NVL.
   */
  public static final String APPLY_MAIN_RAC= " SELECT A.APPLY_NAME, "
                                       + "NVL(SOURCE_DATABASE, 'n/a'), "
                                       + "NVL(RULE_SET_NAME, 'n/a' ), "
                                       + " NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), "
                                       + "QUEUE_NAME, APPLY_CAPTURED, "
                                       + " APPLY_TAG, STATUS,"
                                       + "DDL_HANDLER,PRECOMMIT_HANDLER,MESSAGE_HANDLER "
                                       + "FROM DBA_APPLY A, DBA_APPLY_PROGRESS B, DBA_QUEUE_TABLES T, DBA_QUEUES Q "
                                       + "WHERE A.QUEUE_OWNER = Q.OWNER AND A.QUEUE_NAME = Q.NAME AND "
                                       + "Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = "
                                       + "(SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)  "
                                       + "AND B.APPLY_NAME(+)=A.APPLY_NAME ";

  /**
   * Returns nine columns, with no source database or negative rule set, and ends with the reader
   * STATE. Because the reader view is outer joined, an apply with no reader row still appears,
   * with a null STATE.
   */
  public static final String APPLY_MAIN_92 = " SELECT DBA_APPLY.APPLY_NAME,NVL(RULE_SET_NAME, 'n/a' )," +
                                        "QUEUE_NAME, APPLY_CAPTURED,APPLY_TAG, STATUS,DDL_HANDLER, MESSAGE_HANDLER,STATE FROM " +
                                        "DBA_APPLY ,V$STREAMS_APPLY_READER " +
                                        "WHERE V$STREAMS_APPLY_READER.APPLY_NAME(+)=DBA_APPLY.APPLY_NAME";

  /**
   * Adds to the _92 list the same owner-instance filter as APPLY_MAIN_RAC, reading the reader
   * state from GV$STREAMS_APPLY_READER. The single bind is the instance name. The reader join is
   * outer, so a matching apply without a reader row is still listed.
   */
  public static final String APPLY_MAIN_92RAC = " SELECT A.APPLY_NAME,NVL(RULE_SET_NAME, 'n/a' )," +
                                        "QUEUE_NAME, APPLY_CAPTURED,APPLY_TAG, STATUS,DDL_HANDLER, MESSAGE_HANDLER,STATE "+
                                        "FROM DBA_APPLY A ,GV$STREAMS_APPLY_READER V,  DBA_QUEUE_TABLES T," +
                                        " DBA_QUEUES Q " +
                                        "WHERE  A.QUEUE_OWNER = Q.OWNER AND A.QUEUE_NAME = Q.NAME AND "
                                        + "Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE =" +
                                        " (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)  " +
                                        "AND V.APPLY_NAME(+)=A.APPLY_NAME ";

  /**
   * The apply name must be bound three times, once for each branch. UNION merges the schema, table
   * and global rule views and drops duplicate source names, so a database named in several rule
   * kinds is returned once.
   */
  public static final String SRCDB_NAME_92= " SELECT SOURCE_DATABASE FROM DBA_STREAMS_SCHEMA_RULES WHERE " +
                                                "STREAMS_NAME=? AND STREAMS_TYPE='APPLY' " +
                                                "UNION " +
                                                "SELECT SOURCE_DATABASE FROM DBA_STREAMS_TABLE_RULES WHERE " +
                                                "STREAMS_NAME=? AND STREAMS_TYPE='APPLY' " +
                                                "UNION " +
                                                "SELECT SOURCE_DATABASE FROM DBA_STREAMS_GLOBAL_RULES WHERE " +
                                                "STREAMS_NAME=? AND STREAMS_TYPE='APPLY'";

  /**
   * Reads the state from the single-instance reader view. It returns no row when the reader has no
   * entry for the bound apply name.
   */
  public static final String APPLY_STATE= " SELECT STATE FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?";

  /**
   * Binds the instance name first and the apply name second, matching the order of the
   * placeholders. The INST_ID join ties each reader row to its instance, so only the reader on the
   * named instance is reported. A null state is shown as 'n/a'.
   */
  public static final String APPLY_STATE_RAC= " SELECT NVL(STATE,'n/a') FROM GV$STREAMS_APPLY_READER, GV$INSTANCE WHERE " +                                              "GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID AND " +
                                              "INSTANCE_NAME =? AND APPLY_NAME = ?";

  /**
   * Three binds, in order: the new rule set name, the apply name, and the negative rule set name
   * to attach. Both calls run in one anonymous block, so an error while creating the rule set
   * stops the block before ALTER_APPLY runs.
   */
  public static final String CREATE_APPLY_RULESET = " BEGIN \n "
                                                  + "DBMS_RULE_ADM.CREATE_RULE_SET( "
                                                  + "   rule_set_name  => ? ); \n "
                                                  + " DBMS_APPLY_ADM.ALTER_APPLY(   "
                                                  + " apply_name             => ? ,   "
                                                  + " negative_rule_set_name => ? ); \n "
                                                  + " END; \n";

  /**
   * Single bind: the apply name. The call is wrapped in BEGIN/END so it can run as a callable
   * statement.
   */
  public static final String STOP_APPLY = " BEGIN\n   DBMS_APPLY_ADM.STOP_APPLY(  "
                                        + "apply_name => ?); \n END;";

  /**
   * Single bind: the apply name, passed by named notation to START_APPLY.
   */
  public static final String START_APPLY = " BEGIN\n   DBMS_APPLY_ADM.START_APPLY(  "
                                         + "apply_name => ?); \n END;";
  /**
   * drop_unused_rule_sets is fixed to true, so rule sets that no other process uses are dropped
   * along with the apply process. The apply name is the only bind.
   */
  public static final String DROP_APPLY = " BEGIN\n   DBMS_APPLY_ADM.DROP_APPLY(  "
                                        + "apply_name => ?,  "
                                        + "drop_unused_rule_sets => true); \n END;";
  /**
   * Passes only apply_name, so it leaves the drop_unused_rule_sets behaviour to the package
   * default.
   */
  public static final String DROP_APPLY_92 = " BEGIN\n   DBMS_APPLY_ADM.DROP_APPLY(     "
                                             + " apply_name => ?); \n END;";
  /*
     Apply details sql
  */
  public static final String APPLY_STATUS = "SELECT STATUS FROM DBA_APPLY WHERE APPLY_NAME = ?";

  /**
   * State precedence: a non-IDLE state of one of this apply's servers wins, then the coordinator
   * state unless it is IDLE, and otherwise the reader state. For example, with every server IDLE,
   * the coordinator IDLE and the reader 'DEQUEUE MESSAGES', the result is 'DEQUEUE MESSAGES'. The
   * coordinator and reader rows are inner joined, so an apply process missing either one gets no
   * row in the inline view. The single bind is the apply name, and sixteen columns are returned.
   */
  public static final String APPLY_DETAILS=  " SELECT A.QUEUE_NAME, A.QUEUE_OWNER, A.STATUS, "
                                           + "        NVL(A.RULE_SET_NAME,'n/a'), NVL(A.RULE_SET_OWNER,'n/a'), "
                                           + "        NVL(A.NEGATIVE_RULE_SET_NAME,'n/a'), "
                                           + "        NVL(A.NEGATIVE_RULE_SET_OWNER,'n/a'), A.PRECOMMIT_HANDLER, "
                                           + "        A.DDL_HANDLER, A.MESSAGE_HANDLER, A.ERROR_NUMBER, "
                                           + "        A.APPLY_CAPTURED, A.APPLY_TAG, A.MAX_APPLIED_MESSAGE_NUMBER, "
                                           + "        NVL(B.SOURCE_DATABASE, 'n/a'), appState.state "
                                           + " FROM DBA_APPLY A, DBA_APPLY_PROGRESS B,   "
                                           + "( "
                                           + "\t\t   SELECT a.apply_name, "
                                           + "\t\t          CASE WHEN aps.state IS NOT NULL THEN aps.state "
                                           + "\t\t               WHEN apc.state != 'IDLE' THEN apc.state "
                                           + "\t\t               ELSE apr.state "
                                           + "\t\t          END AS state "
                                           + "\t\t   FROM sys.streams$_apply_process a, "
                                           + "\t\t        ( SELECT apply_name, MAX(state) state "
                                           + "\t\t          FROM ( SELECT apply_name, state "
                                           + "\t\t                 FROM gv$streams_apply_server "
                                           + "\t\t                 WHERE state != 'IDLE' ) "
                                           + "\t\t          GROUP BY apply_name ) aps, "
                                           + "\t\t        ( SELECT apply_name, state "
                                           + "\t\t          FROM gv$streams_apply_coordinator ) apc, "
                                           + "\t\t        ( SELECT apply_name, state "
                                           + "\t\t          FROM gv$streams_apply_reader ) apr "
                                           + "\t\t   WHERE a.apply_name = apc.apply_name AND "
                                           + "\t\t         apc.apply_name = apr.apply_name AND "
                                           + "   apr.apply_name = aps.apply_name (+) "
                                           + "  ) appState  "
                                           + " WHERE A.APPLY_NAME = ? and B.APPLY_NAME(+)=A.APPLY_NAME"
                                           + " and appState.apply_name(+) = A.APPLY_NAME";


  /**
   * Returns nine columns for one apply name: queue, status, positive rule set, DDL and message
   * handlers, captured flag and tag. Unlike APPLY_DETAILS it has no negative rule set, no progress
   * join and no derived state.
   */
  public static final String APPLY_DETAILS_92=  " SELECT QUEUE_NAME, QUEUE_OWNER, STATUS, "
                                           + "NVL(RULE_SET_NAME,'n/a'), NVL(RULE_SET_OWNER,'n/a'), DDL_HANDLER, MESSAGE_HANDLER, APPLY_CAPTURED, APPLY_TAG "
                                           + "FROM DBA_APPLY WHERE APPLY_NAME = ?";

  /**
   * Binds the streams rule type first, then the streams name. Each row describes one rule of the
   * named apply process, and all the rule searches in this group share the same eight-column
   * layout.
   */
  public static final String SEARCH_APPLY_OBJECTS_STREAMS_RULE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE," +
                                                                      " RULE_TYPE, RULE_OWNER, RULE_NAME, " +
                                                                      "STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                                                      "FROM ALL_STREAMS_RULES WHERE " +
                                                                      " STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? ";

  /**
   * Same eight columns as the filtered search, but the only bind is the streams name, so every
   * rule of the apply process is returned whatever its streams rule type.
   */
  public static final String SEARCH_APPLY_OBJECTS_STREAMS_RULE_TYPE_ALL = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE," +
                                                                      " RULE_TYPE, RULE_OWNER, RULE_NAME, " +
                                                                      "STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                                                      "FROM ALL_STREAMS_RULES WHERE " +
                                                                      " STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? ";

  /**
   * Filters on RULE_TYPE instead of STREAMS_RULE_TYPE. The binds are the rule type and then the
   * streams name.
   */
  public static final String SEARCH_APPLY_OBJECTS_CHANGE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE," +
                                                                " RULE_TYPE, RULE_OWNER," +
                                                                "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                                                "FROM ALL_STREAMS_RULES WHERE "
                                                                + " RULE_TYPE = ? AND STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? ";
  /**
   * Binds the streams name, then a LIKE pattern for the rule name. The caller supplies any
   * wildcards; for example, '%EMP%' matches every positive-set rule whose name contains EMP, and a
   * pattern without '%' matches one exact name.
   */
  public static final String SEARCH_POSITIVE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, "
                                            + "RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, "
                                            + "SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE "
                                            + " RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? "
                                            + "AND RULE_NAME LIKE ?";

  /**
   * Mirror of SEARCH_POSITIVE for rules in the negative rule set. The bind order is again the
   * streams name, then the rule name pattern.
   */
  public static final String SEARCH_NEGATIVE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, "
                                            + "RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, "
                                            + "SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE "
                                            + " RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? "
                                            + "AND RULE_NAME LIKE ?";

   /**
    * Returns every positive-set rule for the streams name, the only bind, with no name pattern.
    */
   public static final String SEARCH_POSITIVE_NOCRIT = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, "
                                            + "RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, "
                                            + "SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE "
                                            + " RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ?";

  /**
   * Returns every negative-set rule for the streams name, the only bind, with no name pattern.
   */
  public static final String SEARCH_NEGATIVE_NOCRIT = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, "
                                            + "RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, "
                                            + "SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE "
                                            + " RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ?";

  /**
   * Renames the view's RULE_TYPE column to CHANGE_TYPE and adds a literal column named RULE_TYPE
   * holding 'TABLE'. Each row therefore states both the change type and the rule level. Result:
   * six columns.
   */
  public static final String SEARCH_TABLE_RULES_92 = " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, " +
                                                          "RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES " +
                                                          "WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY'";

  /**
   * Same renaming as the table query, with the level literal 'SCHEMA'. Result: five columns,
   * because there is no table name.
   */
  public static final String SEARCH_SCHEMA_RULES_92 = " SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, " +
                                                          "RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES " +
                                                          "WHERE STREAMS_NAME= ? AND STREAMS_TYPE='APPLY'";

  /**
   * Global rules have no owner or object, so only four columns come back: change type, rule owner,
   * rule name and the literal 'GLOBAL'.
   */
  public static final String SEARCH_GLOBAL_RULES_92 = " SELECT RULE_TYPE CHANGE_TYPE, " +
                                                          "RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES " +
                                                          "WHERE STREAMS_NAME= ? AND STREAMS_TYPE='APPLY'";

  /**
   * Nine binds in three groups of (streams name, change-type LIKE pattern, rule-name LIKE
   * pattern), one group per branch in table, schema, global order. The '' literals pad the schema
   * and global branches to the six columns of the table branch, as UNION needs. For example,
   * binding 'DML' and '%' in every group returns all DML rules at all three levels, with
   * duplicates removed.
   */
  public static final String SEARCH_ALL_RULES_92 = " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, " +
                                                          "RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES " +
                                                          "WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? AND " +
                                                          "RULE_NAME LIKE ? " +
                                                          "UNION " +
                                                          "SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, " +
                                                          "RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES " +
                                                          "WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND " +
                                                          "RULE_TYPE LIKE ? AND RULE_NAME LIKE ? " +
                                                          "UNION " +
                                                          "SELECT '','' , RULE_TYPE CHANGE_TYPE, " +
                                                          "RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES " +
                                                          "WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? AND " +
                                                          "RULE_NAME LIKE ?";

  /*
      apply detailed stats sqls
  */
  public static final String QUEUE_STATS_PERS= " SELECT WAITING, READY, EXPIRED, TOTAL_WAIT, ROUND(AVERAGE_WAIT,3) " +
                                                    "FROM GV$AQ, DBA_QUEUES, DBA_APPLY  WHERE GV$AQ.QID = DBA_QUEUES.QID AND " +
                                                         "DBA_QUEUES.NAME = DBA_APPLY.QUEUE_NAME AND DBA_QUEUES.OWNER = DBA_APPLY.QUEUE_OWNER " +
                                                         "AND APPLY_NAME = ?";

  /**
   * Joins on both queue name and queue owner, so same-named queues in other schemas are not
   * counted. The single bind is the apply name, and the query returns buffered and spilled message
   * counts.
   */
  public static final String QUEUE_STATS_BUFF= " SELECT NUM_MSGS, SPILL_MSGS FROM GV$BUFFERED_QUEUES, DBA_APPLY  " +
                                                    "WHERE  GV$BUFFERED_QUEUES.QUEUE_NAME = DBA_APPLY.QUEUE_NAME AND " +
                                                          "GV$BUFFERED_QUEUES.QUEUE_SCHEMA = DBA_APPLY.QUEUE_OWNER " +
                                                          "AND APPLY_NAME = ? ";

  /**
   * Returns nineteen columns. Date columns are cast to TIMESTAMP so they are read as timestamp
   * values. STARTUP_TIME is qualified with the coordinator view because GV$INSTANCE also has a
   * STARTUP_TIME column. The INST_ID join adds the instance name to each coordinator row.
   */
  public static final String COORDINATOR_STATS= " SELECT STATE, TOTAL_APPLIED, TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, " +
                                                "TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, TOTAL_ERRORS, " +
                                                "cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, " +
                                                "cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP),cast(HWM_TIME as TIMESTAMP), " +
                                                "HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), " +
                                                "cast(GV$STREAMS_APPLY_COORDINATOR.STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME, " +
                                                "SID,SERIAL#, INSTANCE_NAME FROM GV$STREAMS_APPLY_COORDINATOR, GV$INSTANCE " +
                                                "WHERE APPLY_NAME = ? " +
                                                "AND GV$STREAMS_APPLY_COORDINATOR.INST_ID=GV$INSTANCE.INST_ID";

  /**
   * Keeps the nineteen columns of COORDINATOR_STATS in the same positions and appends
   * TOTAL_IGNORED, TOTAL_ROLLBACKS and ELAPSED_IDLE_TIME as columns 20 to 22. Code that reads by
   * position can use the shared prefix unchanged.
   */
  public static final String COORDINATOR_STATS_102= " SELECT STATE, TOTAL_APPLIED, TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, " +
                                                "TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, TOTAL_ERRORS, " +
                                                "cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, " +
                                                "cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP),cast(HWM_TIME as TIMESTAMP), " +
                                                "HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), " +
                                                "cast(GV$STREAMS_APPLY_COORDINATOR.STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME, " +
                                                "SID,SERIAL#, " +
                                                " INSTANCE_NAME," +
                                                " TOTAL_IGNORED," +
                                                " TOTAL_ROLLBACKS, " +
                                                "ELAPSED_IDLE_TIME " +
                                                "FROM GV$STREAMS_APPLY_COORDINATOR, GV$INSTANCE " +
                                                "WHERE APPLY_NAME = ? " +
                                                " AND GV$STREAMS_APPLY_COORDINATOR.INST_ID=GV$INSTANCE.INST_ID";

  /**
   * Extends COORDINATOR_STATS_102 with UNASSIGNED_COMPLETE_TXNS and AUTO_TXN_BUFFER_SIZE as
   * columns 23 and 24. The first 22 columns keep their positions.
   */
  public static final String COORDINATOR_STATS_112= " SELECT STATE, TOTAL_APPLIED, TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, " +
                                                "TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, TOTAL_ERRORS, " +
                                                "cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, " +
                                                "cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP),cast(HWM_TIME as TIMESTAMP), " +
                                                "HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), " +
                                                "cast(GV$STREAMS_APPLY_COORDINATOR.STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME, " +
                                                "SID,SERIAL#, " +
                                                " INSTANCE_NAME," +
                                                " TOTAL_IGNORED," +
                                                " TOTAL_ROLLBACKS, " +
                                                "ELAPSED_IDLE_TIME, " +
                                                " UNASSIGNED_COMPLETE_TXNS, AUTO_TXN_BUFFER_SIZE "+
                                                "FROM GV$STREAMS_APPLY_COORDINATOR, GV$INSTANCE " +
                                                "WHERE APPLY_NAME = ? " +
                                                "AND GV$STREAMS_APPLY_COORDINATOR.INST_ID=GV$INSTANCE.INST_ID";

  /**
   * Returns fifteen columns. SID, SERIAL# and INSTANCE_NAME sit at positions 13 to 15, directly
   * after LAST_DEQ_SEQ.
   */
  public static final String READER_STATS_101=  " SELECT STATE, TOTAL_MESSAGES_DEQUEUED,cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, "
                                              + "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, "
                                              + "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME, LAST_BROWSE_NUM, OLDEST_SCN_NUM, "
                                              + "LAST_BROWSE_SEQ, LAST_DEQ_SEQ,SID,SERIAL#, INSTANCE_NAME  FROM "
                                              + "GV$STREAMS_APPLY_READER, GV$INSTANCE "
                                              + "WHERE APPLY_NAME = ? "
                                              + "AND GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID";

  /**
   * The first twelve columns match READER_STATS_101, but TOTAL_MESSAGES_SPILLED is inserted at 13,
   * which moves SID, SERIAL# and INSTANCE_NAME to 14 to 16. A reader written for the _101 layout
   * must not be reused past column 12. The oldest transaction id is built as usn.slot.seq; for
   * example, 7, 3 and 912 give '7.3.912'.
   */
  public static final String READER_STATS= " SELECT STATE, TOTAL_MESSAGES_DEQUEUED,cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
                                           "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, " +
                                           "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME, LAST_BROWSE_NUM, OLDEST_SCN_NUM, " +
                                           "LAST_BROWSE_SEQ, LAST_DEQ_SEQ, "
                                           + " TOTAL_MESSAGES_SPILLED,"
                                           + "SID,SERIAL#, INSTANCE_NAME, " +
                                           "OLDEST_XIDUSN || '.' ||  OLDEST_XIDSLT || '.' ||  OLDEST_XIDSQN txnid, "+
                                           " ELAPSED_SPILL_TIME, SPILL_LWM_SCN  FROM "
                                           + "GV$STREAMS_APPLY_READER, GV$INSTANCE "
                                           + "WHERE APPLY_NAME = ? "
                                           + "AND GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID";

  /**
   * Reads only the proxy session and bytes-received columns, with the apply name as the only bind.
   * No instance join is made, so no instance name is returned.
   */
  public static final String READER_STATS_CCA="SELECT PROXY_SID,PROXY_SERIAL,PROXY_SPID,CAPTURE_BYTES_RECEIVED FROM GV$STREAMS_APPLY_READER WHERE APPLY_NAME = ?";

  /**
   * Eleven columns: the first eight reader columns, then SID, SERIAL# and INSTANCE_NAME at
   * positions 9 to 11.
   */
  public static final String READER_STATS_92= " SELECT STATE, TOTAL_MESSAGES_DEQUEUED,cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
                                           "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, " +
                                           "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME,SID,SERIAL#, INSTANCE_NAME FROM " +
                                           "GV$STREAMS_APPLY_READER, GV$INSTANCE " +
                                           "WHERE APPLY_NAME = ? " +
                                           "AND GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID";


  /**
   * Returns one row per apply server. The txnid column joins the three transaction-id parts with
   * dots; Oracle treats null as empty in ||, so a server with no transaction yields '..'.
   */
  public static final String SERVER_STATS= " SELECT SERVER_ID, XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid, " +
                                           "TOTAL_ASSIGNED, TOTAL_MESSAGES_APPLIED, STATE, APPLIED_MESSAGE_NUMBER " +
                                           "FROM GV$STREAMS_APPLY_SERVER WHERE APPLY_NAME = ? ";

  /**
   * Extends SERVER_STATS with session ids, apply time, applied message creation time, commit SCN
   * and instance name as columns 7 to 12. The first six keep their positions.
   */
  public static final String SERVER_STATS_102 = " SELECT SERVER_ID, XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid, TOTAL_ASSIGNED, TOTAL_MESSAGES_APPLIED, STATE, APPLIED_MESSAGE_NUMBER, "
                                              + " SID,SERIAL#," +
                                              " APPLY_TIME," +
                                              " APPLIED_MESSAGE_CREATE_TIME," +
                                              " COMMITSCN, "
                                              + " INSTANCE_NAME "
                                              + " FROM GV$STREAMS_APPLY_SERVER, GV$INSTANCE "
                                              + "WHERE APPLY_NAME = ? " +
                                                " AND GV$STREAMS_APPLY_SERVER.INST_ID=GV$INSTANCE.INST_ID ";

  /**
   * Two binds: the server id first, then the apply name. Besides the current transaction,
   * dep_txnid shows the transaction this server waits on, in the same usn.slot.seq form. Apply
   * time and creation time are cast to TIMESTAMP.
   */
  public static final String SERVER_DETAILS= " SELECT  XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid, "
                                           + " COMMITSCN, "
                                           + "DEP_XIDUSN || '.' || DEP_XIDSLT || '.' || DEP_XIDSQN dep_txnid, "
                                           + "STATE, MESSAGE_SEQUENCE, TOTAL_ASSIGNED, TOTAL_ADMIN, TOTAL_MESSAGES_APPLIED,"
                                           + "cast(APPLY_TIME as TIMESTAMP), "
                                           + "APPLIED_MESSAGE_NUMBER, cast(APPLIED_MESSAGE_CREATE_TIME as TIMESTAMP), "
                                           + "ELAPSED_DEQUEUE_TIME, ELAPSED_APPLY_TIME, SID, SERIAL# "
                                           + "FROM GV$STREAMS_APPLY_SERVER "
                                           + "WHERE SERVER_ID = ? AND APPLY_NAME = ?";
  /**
   * Same first fifteen columns as SERVER_DETAILS, plus TOTAL_ROLLBACKS and INSTANCE_NAME. The
   * server id and apply name are still bound in that order, with the instance join placed between
   * the two filters.
   */
  public static final String SERVER_DETAILS_102= " SELECT  XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid, "
                                           + " COMMITSCN, "
                                           + "DEP_XIDUSN || '.' || DEP_XIDSLT || '.' || DEP_XIDSQN dep_txnid, "
                                           + "STATE, MESSAGE_SEQUENCE, TOTAL_ASSIGNED, TOTAL_ADMIN, TOTAL_MESSAGES_APPLIED,"
                                           + "cast(APPLY_TIME as TIMESTAMP), "
                                           + "APPLIED_MESSAGE_NUMBER, cast(APPLIED_MESSAGE_CREATE_TIME as TIMESTAMP), "
                                           + "ELAPSED_DEQUEUE_TIME, ELAPSED_APPLY_TIME, SID, SERIAL#,"
                                           + " TOTAL_ROLLBACKS,"
                                           + " INSTANCE_NAME  "
                                           + "FROM GV$STREAMS_APPLY_SERVER, GV$INSTANCE "
                                           + "WHERE SERVER_ID = ? AND GV$STREAMS_APPLY_SERVER.INST_ID=GV$INSTANCE.INST_ID AND APPLY_NAME = ?";

  /*
      Apply Parameter sqls
  */
  public static final String APPLY_PARAMS = " SELECT PARAMETER,VALUE FROM DBA_APPLY_PARAMETERS WHERE APPLY_NAME = ?";

  /**
   * Three binds: apply name, parameter name and the new value. SET_PARAMETER takes the value as
   * text, so a numeric setting must be bound as a string.
   */
  public static final String UPDATE_APPLY_PARAMS = " BEGIN\n "
                                                 + "DBMS_APPLY_ADM.SET_PARAMETER ( "
                                                 + "  apply_name =>  ?, "
                                                 + " parameter => ?, "
                                                 + " value => ?);\n "
                                                 + "END;\n";
  /**
   * Two binds: the apply name and the tag value, passed to ALTER_APPLY through named notation.
   */
  public static final String UPDATE_APPLY_TAG = " BEGIN\n "
                                                 + "DBMS_APPLY_ADM.ALTER_APPLY( "
                                                 + "  apply_name =>  ?, "
                                                 + " apply_tag => ?);\n "
                                                 + "END;\n";
  /*
      Apply Handlers sqls
  */
  public static final String APPLY_HANDLERS=" SELECT DDL_HANDLER, MESSAGE_HANDLER, PRECOMMIT_HANDLER FROM DBA_APPLY WHERE APPLY_NAME = ?";

  /**
   * Two-column handler lookup that leaves out the precommit handler, which APPLY_HANDLERS returns
   * third.
   */
  public static final String APPLY_HANDLERS_92=" SELECT DDL_HANDLER, MESSAGE_HANDLER FROM DBA_APPLY WHERE APPLY_NAME = ?";

  /**
   * Four binds in text order: apply name, DDL handler, message handler and precommit handler. All
   * three handlers are passed in one call, so the caller must supply the current value of any
   * handler it does not mean to change.
   */
  public static final String UPDATE_APPLY_HANDLERS = " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "
                                                   + "    apply_name      => ? , "
                                                   + "    ddl_handler => ?, "
                                                   + "     message_handler => ?, "
                                                   + "     precommit_handler => ?); "
                                                   + " END;\n";

  /**
   * Same as UPDATE_APPLY_HANDLERS without the precommit handler. It takes three binds.
   */
  public static final String UPDATE_APPLY_HANDLERS_92 = " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "
                                                   + "    apply_name      => ? , "
                                                   + "    ddl_handler => ?, "
                                                   + "     message_handler => ?); "
                                                   + " END;\n";

  /**
   * Clears the DDL handler through remove_ddl_handler, with the apply name as the only bind. This
   * removal is a separate statement from the update statements above.
   */
  public static final String DELETE_APPLY_DDL_HANDLERS = " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "
                                                       + "    apply_name      => ? , "
                                                       + "    remove_ddl_handler => true); "
                                                       + " END;\n";

  /**
   * Clears only the message handler of the apply name bound.
   */
  public static final String DELETE_APPLY_MSG_HANDLERS = " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "
                                                       + "    apply_name      => ? , "
                                                       + "    remove_message_handler => true); "
                                                       + " END;\n";

  /**
   * Clears only the precommit handler of the apply name bound.
   */
  public static final String DELETE_APPLY_PRECOMMIT_HANDLERS = " BEGIN\n   DBMS_APPLY_ADM.ALTER_APPLY(  "
                                                       + "    apply_name      => ? , "
                                                       + "    remove_precommit_handler => true); "
                                                       + " END;\n";

  /*
      Dml and Error Handlers
  */
  public static final String LIST_TABLES = "SELECT OWNER, TABLE_NAME FROM DBA_TABLES WHERE OWNER LIKE ? AND TABLE_NAME LIKE ?";

  /**
   * Five binds: object name, object type, operation name, user procedure, apply name.
   * error_handler is false, so the procedure is registered as a DML handler, and
   * apply_database_link is fixed to NULL.
   */
  public static final String SET_DML_HANDLER = " BEGIN\n   DBMS_APPLY_ADM.SET_DML_HANDLER( "
                                             + "    object_name         => ?, "
                                             + "    object_type         => ?, "
                                             + "    operation_name      => ?, "
                                             + "    error_handler       => false, "
                                             + "    user_procedure      => ?, "
                                             + "    apply_database_link => NULL, "
                                             + "    apply_name          => ?); "
                                             + "END;\n";

  /**
   * Takes the same five binds in the same order as SET_DML_HANDLER, but with error_handler true,
   * so the procedure runs only when applying the change raises an error. apply_database_link is
   * not passed.
   */
  public static final String SET_ERROR_HANDLER = " BEGIN\n   DBMS_APPLY_ADM.SET_DML_HANDLER( "
                                             + "    object_name         => ?, "
                                             + "    object_type         => ?, "
                                             + "    operation_name      => ?, "
                                             + "    error_handler       => true, "
                                             + "    user_procedure      => ?, "
                                             + "    apply_name          => ?); "
                                             + "END;\n";

  /**
   * Four binds, with no apply_name argument, so the handler is not tied to a named apply process.
   */
  public static final String SET_DML_HANDLER_92 = " BEGIN\n   DBMS_APPLY_ADM.SET_DML_HANDLER( "
                                             + "    object_name         => ?, "
                                             + "    object_type         => ?, "
                                             + "    operation_name      => ?, "
                                             + "    error_handler       => false, "
                                             + "    user_procedure      => ?, "
                                             + "    apply_database_link => NULL); "
                                             + "END;\n";

  /**
   * Error-handler form of the _92 call: four binds, error_handler true, and no apply name.
   */
  public static final String SET_ERROR_HANDLER_92 = " BEGIN\n   DBMS_APPLY_ADM.SET_DML_HANDLER( "
                                             + "    object_name         => ?, "
                                             + "    object_type         => ?, "
                                             + "    operation_name      => ?, "
                                             + "    error_handler       => true, "
                                             + "    user_procedure      => ?); "
                                             + "END;\n";
  /**
   * Three binds: object owner, object name and apply name. A null apply name never satisfies "= ?"
   * in SQL, which is why handlers with no apply name are fetched by GET_GENERAL_HANDLERS instead.
   */
  public static final String GET_DMLERROR_HANDLERS = " SELECT APPLY_NAME,  OPERATION_NAME, "+
                                                "USER_PROCEDURE, ERROR_HANDLER " +
                                                 "FROM DBA_APPLY_DML_HANDLERS " +
                                                 "WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND  (APPLY_NAME = ?)";

  /**
   * Two binds: owner and object name. Returns only the handlers whose APPLY_NAME is null, with the
   * same four columns as GET_DMLERROR_HANDLERS.
   */
  public static final String GET_GENERAL_HANDLERS = " SELECT APPLY_NAME,  OPERATION_NAME, "+
                                                "USER_PROCEDURE, ERROR_HANDLER " +
                                                 "FROM DBA_APPLY_DML_HANDLERS " +
                                                 "WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND (APPLY_NAME IS NULL) ";

  /**
   * Selects '' in place of APPLY_NAME so the four-column layout matches GET_DMLERROR_HANDLERS. It
   * takes two binds, owner and object name.
   */
  public static final String GET_DMLERROR_HANDLERS_92 = " SELECT '',  OPERATION_NAME, "+
                                                "USER_PROCEDURE, ERROR_HANDLER " +
                                                 "FROM DBA_APPLY_DML_HANDLERS " +
                                                 "WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ?";
  /*
      Error Transactions
  */
  public static final String LIST_APPLY_ERRORS = " SELECT LOCAL_TRANSACTION_ID, MESSAGE_NUMBER, MESSAGE_COUNT, "+
                                         "SOURCE_COMMIT_SCN, SOURCE_DATABASE, ERROR_NUMBER, ERROR_MESSAGE " +
                                         "FROM DBA_APPLY_ERROR WHERE APPLY_NAME = ?";

  /**
   * Re-executes one error transaction, identified by the bound local transaction id.
   * execute_as_user false means it is not run as the current user.
   */
  public static final String EXECUTE_APPLY_ERROR = " BEGIN\n  DBMS_APPLY_ADM.EXECUTE_ERROR( "+
                                             " local_transaction_id => ?, "+
                                             " execute_as_user      => false); END;\n";

  /**
   * Re-executes every error transaction of the bound apply name, again with execute_as_user false.
   */
  public static final String EXECUTE_ALL_APPLY_ERRORS = " BEGIN\n  DBMS_APPLY_ADM.EXECUTE_ALL_ERRORS( "+
                                             " apply_name => ?, "+
                                             " execute_as_user      => false); END;\n";

  /**
   * Removes one error transaction by its local transaction id.
   */
  public static final String DELETE_APPLY_ERROR = " BEGIN\n  DBMS_APPLY_ADM.DELETE_ERROR( "+
                                             " local_transaction_id => ?); END;\n";

  /**
   * Removes all error transactions of the bound apply name in one call.
   */
  public static final String DELETE_ALL_APPLY_ERRORS = " BEGIN\n  DBMS_APPLY_ADM.DELETE_ALL_ERRORS( "+
                                             " apply_name => ?); END;\n";

  /**
   * Placeholders, numbered in text order: 1 transaction id and 2 message index (inputs); 3 type
   * name; 4 DDL text; 5 command type; 6 old-value count; 7 new-value count; 8 non-LCR text; 9 to
   * 12 source database, owner, object and null-tag flag (outputs). All twelve appear in the text,
   * so all must be bound or registered. Only one branch assigns its outputs, so the others stay
   * null; for example, a row LCR fills 3, 5, 6, 7 and 9 to 12. The temporary CLOB is copied into
   * placeholder 4 before it is freed. For a non-LCR message, 9 to 12 come back null because no
   * branch set them.
   */
  public static final String GET_ERROR_LCRS = "DECLARE\n"+
                                              "  txnid    VARCHAR2(30);\n"+
                                              "  i        NUMBER;\n"+
                                              "  lcr      SYS.AnyData;\n"+
                                              "  typenm   VARCHAR2(61);\n"+
                                              "  ddllcr   SYS.LCR$_DDL_RECORD;\n"+
                                              "  proclcr  SYS.LCR$_PROCEDURE_RECORD;\n"+
                                              "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
                                              "  res      NUMBER;\n"+
                                              "  newlist  SYS.LCR$_ROW_LIST;\n"+
                                              "  oldlist  SYS.LCR$_ROW_LIST;\n"+
                                              "  ddl_text CLOB;\n"+
                                              "  srcdb    VARCHAR2(100);\n"+
                                              "  owner    VARCHAR2(30);\n"+
                                              "  obj      VARCHAR2(50);\n"+
                                              "  tagnull  CHAR;\n"+
                                              "  cmdtype  VARCHAR2(10);\n"+
                                              "BEGIN\n"+
                                              "  txnid := ?;\n"+
                                              "  i := ?;\n"+
                                              "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
                                              "  typenm := lcr.GETTYPENAME();\n"+
                                              "  ? := typenm;\n"+
                                              "  IF (typenm = 'SYS.LCR$_DDL_RECORD') THEN\n"+
                                              "    res := lcr.GETOBJECT(ddllcr);\n"+
                                              "    srcdb := ddllcr.GET_SOURCE_DATABASE_NAME;\n"+
                                              "    owner := ddllcr.GET_OBJECT_OWNER;\n"+
                                              "    obj := ddllcr.GET_OBJECT_NAME;\n"+
                                              "    tagnull := ddllcr.IS_NULL_TAG;\n"+
                                              "    DBMS_LOB.CREATETEMPORARY(ddl_text, TRUE);\n"+
                                              "    ddllcr.GET_DDL_TEXT(ddl_text);\n"+
                                              "    ? := ddl_text;\n"+
                                              "    DBMS_LOB.FREETEMPORARY(ddl_text);\n"+
                                              "  ELSIF (typenm = 'SYS.LCR$_ROW_RECORD') THEN\n"+
                                              "    res := lcr.GETOBJECT(rowlcr);\n"+
                                              "    srcdb := rowlcr.GET_SOURCE_DATABASE_NAME;\n"+
                                              "    owner := rowlcr.GET_OBJECT_OWNER;\n"+
                                              "    obj := rowlcr.GET_OBJECT_NAME;\n"+
                                              "    tagnull := rowlcr.IS_NULL_TAG;\n"+
                                              "    ? := rowlcr.GET_COMMAND_TYPE;\n"+
                                              "    oldlist := rowlcr.GET_VALUES('OLD');\n"+
                                              "    ? := oldlist.count;\n"+
                                              "    newlist := rowlcr.GET_VALUES('NEW');\n"+
                                              "    ? := newlist.count;\n"+
                                              "  ELSE\n"+
                                              "    ? := 'Non-LCR Message with type ' || typenm;\n"+
                                              "  END IF;\n"+
                                              "  ? := srcdb;\n"+
                                              "  ? := owner;\n"+
                                              "  ? := obj;\n"+
                                              "  ? := tagnull;\n"+
                                              "END;";

   /**
    * Placeholders: 1 transaction id, 2 message index, 3 column index (inputs), then 4 column name,
    * 5 type name and 6 value (outputs). Each supported type is read with its own getter and turned
    * into text; for example, SYS.NUMBER 42 gives '42', and SYS.RAW is shown as hex through
    * RAWTOHEX. A DATE is formatted as 'DD-MON-YYYY HH:MI:SS', and an unsupported type yields
    * 'typename is ' followed by the type. If the entry at the column index is null, none of the
    * outputs is assigned.
    */
   public static final String GET_OLDVALUES = "DECLARE\n"+
                                              "  txnid    VARCHAR2(30);\n"+
                                              "  i        NUMBER;\n"+
                                              "  lcr      SYS.AnyData;\n"+
                                              "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
                                              "  res      NUMBER;\n"+
                                              "  oldlist  SYS.LCR$_ROW_LIST;\n"+
                                              "  colindex NUMBER;\n"+
                                              "  tn       VARCHAR2(61);\n"+
                                              "  str      VARCHAR2(4000);\n"+
                                              "  chr      CHAR(255);\n"+
                                              "  num      NUMBER;\n"+
                                              "  dat      DATE;\n"+
                                              "  datts      TIMESTAMP;\n"+
                                              "  rw       RAW(4000);\n"+
                                              "  val      VARCHAR2(4000);\n"+
                                              "BEGIN\n"+
                                              "  txnid := ?;\n"+
                                              "  i := ?;\n"+
                                              "  colindex := ?;\n"+
                                              "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
                                              "  res := lcr.GETOBJECT(rowlcr);\n"+
                                              "  oldlist := rowlcr.GET_VALUES('OLD');\n"+
                                              "  if oldlist(colindex) is not null then\n"+
                                              "    ? := oldlist(colindex).column_name;\n"+
                                              "    tn := oldlist(colindex).data.GETTYPENAME();\n"+
                                              "    ? := tn;\n"+
                                              "    IF tn = 'SYS.VARCHAR2' THEN\n"+
                                              "      res := oldlist(colindex).data.GETVARCHAR2(str);\n"+
                                              "      val := str;\n"+
                                              "    ELSIF tn = 'SYS.CHAR' then\n"+
                                              "      res := oldlist(colindex).data.GETCHAR(chr);\n"+
                                              "      val := chr;\n"+
                                              "    ELSIF tn = 'SYS.VARCHAR' THEN\n"+
                                              "      res := oldlist(colindex).data.GETVARCHAR(chr);\n"+
                                              "      val := chr;\n"+
                                              "    ELSIF tn = 'SYS.NUMBER' THEN\n"+
                                              "      res := oldlist(colindex).data.GETNUMBER(num);\n"+
                                              "      val := num;\n"+
                                              "    ELSIF tn = 'SYS.DATE' THEN\n"+
                                              "      res := oldlist(colindex).data.GETDATE(dat);\n"+
                                              "      val := TO_CHAR(dat,'DD-MON-YYYY HH:MI:SS');\n"+
                                              "    ELSIF tn = 'SYS.TIMESTAMP' THEN\n"+
                                              "      res := oldlist(colindex).data.GetTimestamp(datts);\n"+
                                              "      val := datts;\n"+
                                              "    ELSIF tn = 'SYS.RAW' THEN\n"+
                                              "      res := oldlist(colindex).data.GETRAW(rw);\n"+
                                              "      val := RAWTOHEX(rw);\n"+
                                              "    ELSE\n"+
                                              "      val := 'typename is ' || tn;\n"+
                                              "    END IF;\n"+
                                              "    ? := val;\n"+
                                              "  END IF;\n"+
                                              "END;";

   /**
    * Identical to GET_OLDVALUES except that it reads the 'NEW' value list. The placeholder order
    * and the per-type conversions are the same, so one caller routine can drive both by swapping
    * the statement.
    */
   public static final String GET_NEWVALUES = "DECLARE\n"+
                                              "  txnid    VARCHAR2(30);\n"+
                                              "  i        NUMBER;\n"+
                                              "  lcr      SYS.AnyData;\n"+
                                              "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
                                              "  res      NUMBER;\n"+
                                              "  newlist  SYS.LCR$_ROW_LIST;\n"+
                                              "  colindex NUMBER;\n"+
                                              "  tn       VARCHAR2(61);\n"+
                                              "  str      VARCHAR2(4000);\n"+
                                              "  chr      CHAR(255);\n"+
                                              "  num      NUMBER;\n"+
                                              "  dat      DATE;\n"+
                                              "  datts      TIMESTAMP;\n"+
                                              "  rw       RAW(4000);\n"+
                                              "  val      VARCHAR2(4000);\n"+
                                              "BEGIN\n"+
                                              "  txnid := ?;\n"+
                                              "  i := ?;\n"+
                                              "  colindex := ?;\n"+
                                              "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
                                              "  res := lcr.GETOBJECT(rowlcr);\n"+
                                              "  newlist := rowlcr.GET_VALUES('NEW');\n"+
                                              "  if newlist(colindex) is not null then\n"+
                                              "    ? := newlist(colindex).column_name;\n"+
                                              "    tn := newlist(colindex).data.GETTYPENAME();\n"+
                                              "    ? := tn;\n"+
                                              "    IF tn = 'SYS.VARCHAR2' THEN\n"+
                                              "      res := newlist(colindex).data.GETVARCHAR2(str);\n"+
                                              "      val := str;\n"+
                                              "    ELSIF tn = 'SYS.CHAR' then\n"+
                                              "      res := newlist(colindex).data.GETCHAR(chr);\n"+
                                              "      val := chr;\n"+
                                              "    ELSIF tn = 'SYS.VARCHAR' THEN\n"+
                                              "      res := newlist(colindex).data.GETVARCHAR(chr);\n"+
                                              "      val := chr;\n"+
                                              "    ELSIF tn = 'SYS.NUMBER' THEN\n"+
                                              "      res := newlist(colindex).data.GETNUMBER(num);\n"+
                                              "      val := num;\n"+
                                              "    ELSIF tn = 'SYS.DATE' THEN\n"+
                                              "      res := newlist(colindex).data.GETDATE(dat);\n"+
                                              "      val := TO_CHAR(dat,'DD-MON-YYYY HH:MI:SS');\n"+
                                              "    ELSIF tn = 'SYS.TIMESTAMP' THEN\n"+
                                              "      res := newlist(colindex).data.GetTimestamp(datts);\n"+
                                              "      val := datts;\n"+
                                              "    ELSIF tn = 'SYS.RAW' THEN\n"+
                                              "      res := newlist(colindex).data.GETRAW(rw);\n"+
                                              "      val := RAWTOHEX(rw);\n"+
                                              "    ELSE\n"+
                                              "      val := 'typename is ' || tn;\n"+
                                              "    END IF;\n"+
                                              "    ? := val;\n"+
                                              "  END IF;\n"+
                                              "END;";

   /**
    * DECODE maps ERROR_HANDLER 'Y' to 'Error' and any other value, null included, to 'DML'; for
    * example, 'N' shows as 'DML'. The alias is quoted so the column label is exactly TYPE. The
    * single bind is the apply name.
    */
   public static final String ALL_DMLERROR_HANDLERS = " SELECT APPLY_NAME,OBJECT_OWNER, OBJECT_NAME,  OPERATION_NAME, "+
                                                "USER_PROCEDURE, DECODE(ERROR_HANDLER,'Y','Error','DML') \"TYPE\" " +
                                                "FROM DBA_APPLY_DML_HANDLERS WHERE APPLY_NAME = ?";

   /**
    * Same six columns as ALL_DMLERROR_HANDLERS, for handlers not tied to any apply process. It has
    * no binds.
    */
   public static final String ALL_GENERAL_DMLERROR_HANDLERS = " SELECT APPLY_NAME,OBJECT_OWNER, OBJECT_NAME,  OPERATION_NAME, "+
                                                "USER_PROCEDURE, DECODE(ERROR_HANDLER,'Y','Error','DML') \"TYPE\" " +
                                                "FROM DBA_APPLY_DML_HANDLERS WHERE APPLY_NAME IS NULL";

   /**
    * Pads the APPLY_NAME position with '' to keep the six-column layout, and lists every handler
    * with no filter and no binds.
    */
   public static final String ALL_DMLERROR_HANDLERS_92 = " SELECT '',OBJECT_OWNER, OBJECT_NAME,  OPERATION_NAME, "+
                                                "USER_PROCEDURE, DECODE(ERROR_HANDLER,'Y','Error','DML') \"TYPE\" " +
                                                "FROM DBA_APPLY_DML_HANDLERS";

   /**
    * DISTINCT yields at most one row per (apply name, error flag) pair. An apply process with both
    * DML and error handlers therefore appears twice, once per flag value. No binds.
    */
   public static final String CHECK_DMLERROR_HANDLERS = "SELECT DISTINCT APPLY_NAME, ERROR_HANDLER "+
                                                         "FROM DBA_APPLY_DML_HANDLERS WHERE APPLY_NAME IS NOT NULL";

   /**
    * Same query text as APPLY_STATUS, returning the status column for the bound apply name.
    */
   public static final String GET_CURRENT_STATUS = "SELECT STATUS FROM DBA_APPLY WHERE APPLY_NAME = ?";

   /**
    * Two binds, owner then object name. This returns the columns set as apply key columns for that
    * object, if any.
    */
   public static final String APPLY_KEY_COLUMNS="SELECT column_name FROM dba_apply_key_columns "+
                                         "WHERE object_owner = ? AND object_name = ?";

   /**
    * Two binds, owner then table name. Joining the constraint to its columns on owner, table and
    * constraint name lists the primary-key ('P') columns. The query has no ORDER BY, so rows come
    * in no set order.
    */
   public static final String PRIMARY_KEY_COLUMNS = " SELECT cc.column_name FROM dba_cons_columns cc, "+
                                                "dba_constraints c WHERE c.owner = ? AND c.table_name = ? "+
                                                "AND c.constraint_type = 'P' AND cc.owner = c.owner AND "+
                                                "cc.table_name = c.table_name AND cc.constraint_name = c.constraint_name ";

   /**
    * Like APPLY_PARAMS but with a third column, set_by_user, telling whether each value was set
    * explicitly.
    */
   public static final String PARAM_LIST = " select parameter, value, set_by_user from dba_apply_parameters where apply_name = ? ";
   /**
    * Returns the tag of the bound apply process, with the same single-bind pattern as the other
    * lookups.
    */
   public static final String GET_APPLY_TAG = "select apply_tag from dba_apply where apply_name = ?";

   /**
    * DECODE maps APPLY_CAPTURED 'YES' to 'buffered' and 'NO' to 'persistent'. Any other value,
    * null included, gives null.
    */
   public static final String GET_APPLY_TYPE = "SELECT DECODE(APPLY_CAPTURED,'YES','buffered','NO','persistent') FROM DBA_APPLY WHERE APPLY_NAME = ?";

   /**
    * Lists spilled transactions of the bound apply process in usn.slot.seq form, oldest spill
    * first because of ORDER BY SPILL_CREATION_TIME.
    */
   public static final String READER_SPILL_TXN_LIST = "SELECT XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid, FIRST_SCN, "+
                                              " MESSAGE_COUNT, FIRST_MESSAGE_CREATE_TIME, SPILL_CREATION_TIME " +
                                              " FROM DBA_APPLY_SPILL_TXN WHERE APPLY_NAME = ? ORDER BY SPILL_CREATION_TIME";
   /**
    * Two binds: the streams name, then the streams type. Date subtraction yields days, so
    * *24*60*60 turns the age into seconds, rounded to two places; a transaction half a day old
    * shows 43200. The WHERE clause keeps only transactions older than 1/(60*24) day, that is one
    * minute, so a 30-second-old transaction is left out. Results are ordered oldest first.
    */
   public static final String ACTIVE_TXN_LIST ="SELECT XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid,  "+
                                              "TOTAL_MESSAGE_COUNT, CUMULATIVE_MESSAGE_COUNT, FIRST_MESSAGE_NUMBER,  "+
                                              "FIRST_MESSAGE_TIME, LAST_MESSAGE_NUMBER,  "+
                                              "ROUND( (ABS(SYSDATE - FIRST_MESSAGE_TIME))*24*60*60, 2)  "+
                                              "FROM GV$STREAMS_TRANSACTION WHERE STREAMS_NAME = ? AND STREAMS_TYPE = ? "+
                                              " AND ABS(SYSDATE - FIRST_MESSAGE_TIME) > 1/(60*24) ORDER BY FIRST_MESSAGE_TIME";


   /**
    * Returns the applied message number, the apply time and the applied message creation time from
    * the progress view for the bound apply name.
    */
   public static final String APPLY_PROGRESS_DETAILS=" SELECT APPLIED_MESSAGE_NUMBER, APPLY_TIME, APPLIED_MESSAGE_CREATE_TIME "+
                                              " FROM DBA_APPLY_PROGRESS WHERE APPLY_NAME = ? ";
}
