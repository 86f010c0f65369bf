/*
 * Holds the SQL and PL/SQL text that the SQL tuning code runs through JDBC. The text creates and
 * runs dbms_sqltune tuning tasks, builds and loads SQL tuning sets, polls task progress and
 * status, and reads findings, recommendations, actions and rationale from the advisor views. Most
 * members are string constants with '?' or ':n' bind markers, so callers must bind values in the
 * order the markers appear. A few static methods build text at run time, either by widening an IN
 * list to one marker per statement or by splicing values into a command. Constants ending in
 * _PRE10gR2 leave out arguments, filters or columns, such as sqlset_owner, that their other
 * variants carry.
 */
package oracle.sysman.emo.perf.bean.sqlt;

/**
 * Every member is static and there is no instance state, so each string or method is used on its
 * own with no required call order.
 */
class TuningSQL
{
  /**
   * The leading ? is an OUT bind that receives the value returned by create_tuning_task; the
   * inputs follow in order: set name, scope, time limit, task name, description.
   */
  static String createTaskFromSTS_PRE10gR2 =
    "BEGIN ? := dbms_sqltune.create_tuning_task(" +
    "sqlset_name => ?, scope => ?, time_limit => ?, " +
    "task_name => ?, description => ?); END;";

  /**
   * Same bind order as the variant above, with the set owner added as the seventh marker.
   */
  static String createTaskFromSTS =
    "BEGIN ? := dbms_sqltune.create_tuning_task(" +
    "sqlset_name => ?, scope => ?, time_limit => ?, " +
    "task_name => ?, description => ?, sqlset_owner => ?); END;";

  /**
   * The statement is picked by sql_id and plan_hash_value; the text below leaves plan_hash_value
   * out, so every later bind moves up by one.
   */
  static String createTaskFromCacheForOneSQL =
    "BEGIN ? := dbms_sqltune.create_tuning_task(" +
    "sql_id => ?, plan_hash_value => ?, scope => ?, " +
    "TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?); END;";

  static String createTaskFromCacheForOneSQLWithNoPlanHashValue =
    "BEGIN ? := dbms_sqltune.create_tuning_task(" +
    "sql_id => ?, scope => ?, " +
    "TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?); END;";

  /**
   * begin_snap and end_snap give the workload repository snapshot range, bound before sql_id; the
   * next variant drops only plan_hash_value.
   */
  static String createTaskFromSWRFForOneSQL =
    "BEGIN ? := dbms_sqltune.create_tuning_task(" +
    "begin_snap => ?, end_snap => ?, " +
    "sql_id => ?, plan_hash_value => ?, scope => ?, " +
    "TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?); END;";

  static String createTaskFromSWRFForOneSQLNoPlanHashValue =
    "BEGIN ? := dbms_sqltune.create_tuning_task(" +
    "begin_snap => ?, end_snap => ?, " +
    "sql_id => ?, scope => ?, " +
    "TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?); END;";

  /**
   * A tuning set script is built by joining this part, a length for the basic_filter variable, a
   * Part2 variant and a Part3 variant; only Part3 closes the block with END, so the order of the
   * parts cannot change.
   */
  public final static String createSTSPart1 =
        "DECLARE " +
        "sqlset_cur  dbms_sqltune.sqlset_cursor; " +
        "basic_filter  VARCHAR2(";

  /**
   * Its three binds (set name, description, owner) come before any Part3 binds in the joined
   * script.
   */
  public final static String createSTSPart2 =
         "); BEGIN " +
         "dbms_sqltune.create_sqlset(" +
         "sqlset_name => ?, " +
         "description => ?, " +
         "sqlset_owner => ?); " +
         " ";

  public final static String createSTSPart2_PRE10gR2 =
        "); BEGIN " +
        "dbms_sqltune.create_sqlset(" +
        "sqlset_name => ?, " +
        "description => ?); " +
        " ";

  /**
   * The first two binds feed select_workload_repository, followed by the set name and owner passed
   * to load_sqlset, which reads the cursor opened here.
   */
  public final static String createSTSPart3 =
        "OPEN sqlset_cur FOR " +
        "SELECT VALUE(P) FROM TABLE(" +
        " dbms_sqltune.select_workload_repository(?, " +
        "?, " +
        "basic_filter, " +
        "NULL, NULL, NULL, " +
        "NULL, 1, " +
        "NULL, NULL) " +
        ") P; " +
        " " +
        "dbms_sqltune.load_sqlset(" +
        "sqlset_name => ?, " +
        "populate_cursor => sqlset_cur, " +
        "sqlset_owner => ?); " +
        " " +
        "END; ";

  /**
   * Binds the two workload repository arguments and the set name only, since load_sqlset gets no
   * owner here.
   */
  public final static String createSTSPart3_PRE10gR2 =
        "OPEN sqlset_cur FOR " +
        "SELECT VALUE(P) FROM TABLE(" +
        " dbms_sqltune.select_workload_repository(?, " +
        "?, " +
        "basic_filter, " +
        "NULL, NULL, NULL, " +
        "NULL, 1, " +
        "NULL) " +
        ") P; " +
        " " +
        "dbms_sqltune.load_sqlset(" +
        "sqlset_name => ?, " +
        "populate_cursor => sqlset_cur); " +
        " " +
        "END; ";

  /**
   * Reads from the cursor cache instead of the repository, so it has no leading binds, only the
   * set name and owner.
   */
  public final static String createSTSPart3Spot =
        "OPEN sqlset_cur FOR " +
        "SELECT VALUE(P) FROM TABLE(" +
        " dbms_sqltune.select_cursor_cache(" +
        "basic_filter, " +
        "NULL, NULL, NULL, " +
        "NULL, 1, " +
        "NULL, NULL) " +
        ") P; " +
        " " +
        "dbms_sqltune.load_sqlset(" +
        "sqlset_name => ?, " +
        "populate_cursor => sqlset_cur, " +
        "sqlset_owner => ?); " +
        " " +
        "END; ";

  /**
   * Cursor cache form without the owner argument, so its only bind is the set name.
   */
  public final static String createSTSPart3Spot_PRE10gR2 =
        "OPEN sqlset_cur FOR " +
        "SELECT VALUE(P) FROM TABLE(" +
        " dbms_sqltune.select_cursor_cache(" +
        "basic_filter, " +
        "NULL, NULL, NULL, " +
        "NULL, 1, " +
        "NULL) " +
        ") P; " +
        " " +
        "dbms_sqltune.load_sqlset(" +
        "sqlset_name => ?, " +
        "populate_cursor => sqlset_cur); " +
        " " +
        "END; ";

  // Task Execution
  static String setPerStatementTimeLimitParameter =
    "BEGIN dbms_sqltune.set_tuning_task_parameter(?, 'LOCAL_TIME_LIMIT',"
    + " ?); END;";

  /**
   * Same text as executeTuningTask further down.
   */
  static String executeTask =
    "BEGIN dbms_sqltune.execute_tuning_task(?); END;";

  static String getTaskId =
    "SELECT task_id " +
    "  FROM dba_advisor_tasks " +
    " WHERE task_name = ? and owner = ?";

  /**
   * The task id is bound twice; the subquery keeps only the row or rows carrying the latest
   * last_update_time for that task.
   */
  static String getTaskProgress =
    "SELECT sofar, totalwork, benefit_sofar, time_remaining, start_time, last_update_time, elapsed_seconds " +
    " FROM v$advisor_progress " +
    " WHERE task_id = ? " +
    " AND last_update_time = " +
    " (SELECT MAX(last_update_time) FROM v$advisor_progress " +
    " WHERE task_id = ? )";

  static String getTaskLog =
    "SELECT task_name, status, recommendation_count, execution_start, " +
    "execution_end " +
    "  FROM dba_advisor_log " +
    " WHERE task_id = ?";

  static String getJobStatus =
    "SELECT status " +
    "  FROM dba_scheduler_job_log " +
    " WHERE operation='RUN' and job_name = ?";

  static String getTaskStatus =
    "SELECT status " +
    "  FROM dba_advisor_log " +
    " WHERE task_name = ?";

  static String getParams =
    "SELECT parameter_name, parameter_value " +
    "  FROM dba_advisor_parameters " +
    " WHERE task_id = ?";

  static String getObjAttr =
    "SELECT type, attr1, attr3 " +
    "  FROM dba_advisor_objects " +
    " WHERE task_id = ? " +
    "   AND object_id = ?";

  /**
   * Same query without attr3.
   */
  static String getObjAttr_PRE10gR2 =
    "SELECT type, attr1 " +
    "  FROM dba_advisor_objects " +
    " WHERE task_id = ? " +
    "   AND object_id = ?";
  // SQL Set Data Retrieval

  static String sqlsetDefByName_PRE10gR2 =
    "SELECT id, owner, description, created, last_modified " +
    "  FROM dba_sqlset WHERE name = ?";

  static String sqlsetDefByName =
    "SELECT id, owner, description, created, last_modified " +
    "  FROM dba_sqlset WHERE name = ? and owner = ?";

  /**
   * The (+) outer join keeps statements whose parsing schema id matches no user, returning a null
   * username for them.
   */
  static String sqlsetStmts =
    "SELECT s.sql_id, s.sql_text, u.username " +
    "  FROM dba_sqlset_statements s, dba_users u " +
    " WHERE s.parsing_schema_id = u.user_id(+) " +
    "   AND sqlset_id = ?";

  // Results Retrieval
  static String getResultStmts =
    "SELECT o.object_id, s.sql_id, s.sql_text, u.username " +
    "  FROM dba_advisor_objects o, dba_sqlset_statements s, dba_users u " +
    " WHERE o.task_id = ? " +
    "   AND s.sql_id = o.attr1 " +
    "   AND s.sqlset_id = ? " +
    "   AND s.parsing_schema_id = u.user_id(+) " +
    "ORDER BY o.object_id";

  /**
   * Uses positional :1 and :2 markers, which JDBC binds by position just as it binds '?'.
   */
  static String getResultStmtForOneSQL =
    "SELECT attr1 sql_id, attr4 sql_text" +
    " FROM   dba_advisor_objects" +
    " WHERE  task_id = :1 AND object_id = :2";

  static String getSQLDetails =
    "SELECT s.sql_id, s.sql_text,o.owner " +
    "  FROM dba_sqlset_statements s, dba_advisor_objects o " +
    " WHERE o.task_id = ? " +
    "    AND o.object_id = ? " +
    "   AND s.sql_id = o.attr1";

  static String getSQLDetailsForOneSQL =
    "SELECT attr1, attr4,owner FROM dba_advisor_objects WHERE task_id=? AND object_id =?";

  /**
   * DISTINCT collapses the one row per action that the join yields for a recommendation, so each
   * rec_id appears once, highest first.
   */
  static String getStmtRecommendations =
    "SELECT DISTINCT a.rec_id, r.benefit " +
    "  FROM dba_advisor_actions a, dba_advisor_recommendations r " +
    " WHERE a.task_id = r.task_id " +
    "   AND a.rec_id = r.rec_id " +
    "   AND r.task_id = ? " +
    "   AND a.object_id = ? " +
    "ORDER BY rec_id DESC";

  static String getActionSummary =
    "SELECT object_id, command " +
    "  FROM dba_advisor_actions " +
    " WHERE task_id = ? ";

  /**
   * Lists object ids that have ERROR findings; getErrors then fetches the messages for one object.
   */
  static String getErrorSummary =
    "SELECT object_id " +
    "FROM dba_advisor_findings " +
    "WHERE task_id = :1 and type = 'ERROR'" +
    " order by object_id";

  static String getErrors =
    "SELECT message " +
    "FROM dba_advisor_findings " +
    "WHERE task_id = ? AND object_id = ? " +
    "AND type = 'ERROR'";

  /**
   * Same pairing as the error queries, for INFORMATION findings.
   */
  static String getMiscSummary =
    "SELECT object_id " +
    "FROM dba_advisor_findings " +
    "WHERE task_id = :1 and type = 'INFORMATION'" +
    " order by object_id";

  static String getMiscs =
    "SELECT message " +
    "FROM dba_advisor_findings " +
    "WHERE task_id = ? AND object_id = ? " +
    "AND type = 'INFORMATION'";

  /**
   * The four binds are task id for the profile subquery, task id, object id for actions, and
   * object id for findings; the outer join on profiles keeps recommendations with no profile,
   * returning null name and status.
   */
  static String getActions =
    "SELECT a.rec_id, a.action_id, a.command, a.attr1, a.attr2, a.attr3, " +
    "a.attr4, a.attr5, a.message, r.benefit, f.message, p.name,p.status " +
    "FROM dba_advisor_actions a, dba_advisor_recommendations r, " +
    "(select * from dba_sql_profiles where task_id=?)p,  " +
    "dba_advisor_findings f " +
    "WHERE a.task_id = ? " +
    "AND a.object_id = ? " +
    "AND f.object_id = ? " +
    "AND a.task_id = r.task_id " +
    "AND a.rec_id = r.rec_id " +
    "AND f.task_id = r.task_id " +
    "AND p.task_rec_id(+)=r.rec_id " +
    "and f.finding_id = r.finding_id " +
    "AND f.type = 'PROBLEM' " +
    "order by a.rec_id, a.command";

  static String getRationale =
    "SELECT r.rec_id, r.message, r.attr1, p.operation_id, r.type " +
    "  FROM dba_advisor_rationale r, dba_sqltune_rationale_plan p " +
    " WHERE r.task_id = ? AND r.task_id=p.task_id AND r.object_id=p.object_id " +
    "  AND r.object_id = ? AND r.rationale_id = p.rationale_id";


  /**
   * The text ends with "rec_id in ", so the caller must append a parenthesised list before running
   * it.
   */
  static String getRationaleImpl =
    "select  rec_id,message,attr1 from " +
    "  dba_advisor_rationale where task_id = ? and object_id = ? and type = 'IMPLEMENTATION' and rec_id in ";

  /**
   * An inner join with all_users, so a cursor whose parsing schema id matches no row returns no
   * result.
   */
  static String getSQLInfoFromCursorCache =
    "SELECT s.sql_text, u.username" +
    " FROM v$sql s, all_users u" +
    " WHERE s.sql_id = :1" +
    " AND s.parsing_schema_id = u.user_id";

  // Accepting HintSet Recommendation
  static String implementHintsetRecommendationBETA =
    "BEGIN ? := dbms_sqltune.accept_sql_profile(" +
    "task_name => ?, object_id => ?); END;";

  /**
   * The leading ? receives the profile name; the PX_PROFILE profile type and, in the next
   * constant, force_match TRUE are the only differences between these accept_sql_profile variants.
   */
  static String implementHintsetRecommendationWithParallel =
    "BEGIN ? := dbms_sqltune.accept_sql_profile(" +
    "task_name => ?, object_id => ?, task_owner => ?, profile_type=>dbms_sqltune.PX_PROFILE); END;";

  static String implementHintsetRecommendationForceMatchWithParallel =
    "BEGIN ? := dbms_sqltune.accept_sql_profile(" +
    "task_name => ?, object_id => ?, task_owner => ?, force_match => TRUE, profile_type=>dbms_sqltune.PX_PROFILE); END;";

  static String implementHintsetRecommendation =
    "BEGIN ? := dbms_sqltune.accept_sql_profile(" +
    "task_name => ?, object_id => ?, task_owner => ?); END;";

  static String implementHintsetRecommendationForceMatch =
    "BEGIN ? := dbms_sqltune.accept_sql_profile(task_name => ?," +
    " object_id => ?, task_owner => ?, force_match => TRUE); END;";

  static String getCreateHintsetCommand(String taskName, int objectId)
  {
    // Delegates with showSQL false, giving the doubled-quote form.
    return getCreateHintsetCommand(taskName, objectId, false);
  }

  /**
   * With showSQL false each quote around the task name is doubled so the command can sit inside
   * another quoted literal; for example taskName "T1", objectId 3 gives "sname :=
   * dbms_sqltune.accept_sql_profile(task_name => ''T1'', object_id => 3);", while showSQL true
   * gives 'T1'.
   */
  static String getCreateHintsetCommand(String taskName, int objectId,
                                        boolean showSQL)
  {
    String cmd = "sname := dbms_sqltune.accept_sql_profile(task_name => '";
    if (!showSQL)
      cmd += "'";
    cmd += taskName + "'";
    if (!showSQL)
      cmd += "'";
    cmd += ", object_id => " + objectId + ");";

    return cmd;
  }

  // Retrieves the SQL text for a given SQL from SWRF.
  static String getSqlTextFromSWRF =
    "SELECT sql_text FROM dba_hist_sqltext WHERE sql_id = :1";

  // Builds a query for the SQL texts of several sqls from SWRF.
  static public String getSqlsTextFromSWRFCmd(SQLStmt[] stmts)
  {
    // Only the array length is used, one marker per statement; three statements give "in (?,?,?)",
    // and the caller binds the sql ids in that order.
    StringBuffer cmd =
      new StringBuffer("SELECT sql_id, sql_text ");

    cmd.append("FROM dba_hist_sqltext WHERE sql_id in (");

    for (int i=0; i<stmts.length; i++) {
      if(i != 0) cmd.append(',');
      cmd.append('?');
    }

    cmd.append(')');

    return cmd.toString();
  }

  /**
   * Writes two lists of n markers, then two snapshot markers, so n statements need 2n+2 binds: all
   * sql ids, then all plan hash values, then begin and end snapshot ids.
   */
  static String getParsingSchemaForSqlsFromSWRFCmd(SQLStmt[] stmts)
  {
    StringBuffer cmd =
      new StringBuffer(
                "SELECT s.sql_id, s.plan_hash_value, u.username ");

    cmd.append("FROM dba_hist_sqlstat s,  dba_users u ");

    cmd.append("WHERE s.sql_id in (");
    for (int i=0; i<stmts.length; i++) {
      if(i != 0) cmd.append(',');
      cmd.append('?');
    }
    cmd.append(") AND s.plan_hash_value in (");
    for (int i=0; i<stmts.length; i++) {
      if(i != 0) cmd.append(',');
      cmd.append('?');
    }

    cmd.append(") AND s.snap_id >= ? AND s.snap_id <= ? ");
    cmd.append("and s.parsing_schema_id = u.user_id");

    return cmd.toString();
  }

  /**
   * Single statement form of the query above, bound as sql id, plan hash value, begin snapshot and
   * end snapshot.
   */
  static String getParsingSchemaForSqlFromSWRF =
    "SELECT u.username " +
    "FROM dba_hist_sqlstat s,  dba_users u " +
    "WHERE s.sql_id = :1 " +
    "AND s.plan_hash_value = :2 " +
    "AND s.snap_id >= :3 AND s.snap_id <= :4 " +
    "and s.parsing_schema_id = u.user_id";

  // Builds a query for the parsing schemas of several sqls from SWRF,
  // without plan hash values.
  static String getParsingSchemaForSqlsFromSWRFWithoutPlanHashValueCmd(
                                               SQLStmt[] stmts)
  {
    // Only one list of n markers here, so n statements need n+2 binds: the sql ids, then the begin
    // and end snapshot ids.
    StringBuffer cmd =
      new StringBuffer(
                                  "SELECT s.sql_id, u.username ");

    cmd.append("FROM dba_hist_sqlstat s,  dba_users u ");

    cmd.append("WHERE s.sql_id in (");
    for (int i=0; i<stmts.length; i++) {
      if(i != 0) cmd.append(',');
      cmd.append('?');
    }
    cmd.append(") AND s.snap_id >= ? AND s.snap_id <= ? ");
    cmd.append("and s.parsing_schema_id = u.user_id");

    return cmd.toString();
  }

  /**
   * Bound as sql id, begin snapshot and end snapshot.
   */
  static String getParsingSchemaForSqlFromSWRFWithoutPlanHashValue =
    "SELECT u.username " +
    "FROM dba_hist_sqlstat s,  dba_users u " +
    "WHERE s.sql_id = :1 " +
    "AND s.snap_id >= :2 AND s.snap_id <= :3 " +
    "AND s.parsing_schema_id = u.user_id";

  /**
   * Returns null when the action command is null or empty, and returns an alter statement for
   * "REBUILD INDEX"; any other command builds a create statement, with BITMAP as the only index
   * type placed in it.
   */
  static String getIndexCreateCommand(Action action)
  {
    String indexType = "";
    String indexName = action.attr1;
    String tableName = action.m_attr3;
    String indexColumns = action.m_attr5;
    if ("BITMAP".equals(action.m_attr4))
      indexType = action.m_attr4;
    String command = action.getCommand();

    // Column text is appended straight after the table name with no separator; for attr1 "IX1",
    // m_attr3 "T", m_attr5 "(C1)" and no BITMAP this gives "create  index IX1 on T(C1)", with two
    // spaces where the type would go.
    if (command != null && !"".equals(command)) {
      if ("REBUILD INDEX".equals(command))
        return "alter index " + indexName + " rebuild ";
      else
        return "create " + indexType + " index " + indexName + " on " +
               tableName + indexColumns;
    } else
      return  null;
  }

  static String executeTuningTask =
    "BEGIN dbms_sqltune.execute_tuning_task(?); END;";
  /**
   * The single bind is the task name.
   */
  static String interruptTuningTask =
    "BEGIN dbms_sqltune.interrupt_tuning_task(?); END;";

  static String getTaskDetailsForOneStmt =
    "SELECT task_id, object_id" +
    " FROM dba_advisor_objects" +
    " WHERE task_name = ?";

  static String getSqlProfile =
    "SELECT name from dba_sql_profiles "+
    "where signature=dbms_sqltune.sqltext_to_signature(?)";

  /**
   * Binds the SQL text twice, with force_match 0 and then 1, so profiles created either way are
   * found.
   */
  static String getSqlProfile102 =
    "SELECT name from dba_sql_profiles "+
    "where signature=dbms_sqltune.sqltext_to_signature(?, 0)"+
    " or signature=dbms_sqltune.sqltext_to_signature(?, 1)";

  /**
   * The two binds are passed straight through to GENERATE_SIGNATURE in order; the result is meant
   * to feed getEnabledOutline's signature bind.
   */
  static String getOutlineSignature =
    "BEGIN dbms_outln_edit.GENERATE_SIGNATURE (?, ?); END;";

  /**
   * With ignore => TRUE, dropping a name that has no profile does not raise an error.
   */
  static String dropSqlProfile =
    "BEGIN dbms_sqltune.drop_sql_profile(name => ?, ignore => TRUE); END;";

  static String getEnabledOutline =
    "SELECT name from dba_outlines "+
    "where signature=? and enabled='ENABLED'";


  /**
   * Binds task id, object id and execution id, then an OUT bind that receives the report text
   * built from the reference held in rref.
   */
  public final static String getTestingReport = "declare\n"+
  " rref VARCHAR2(4000); \n"+
  "begin \n"+
  "  rref := dbms_report.build_report_reference_varg("+
  "          'sqltune', 'compare_plans', "+
  "          'task_id', ?,  "+
  "          'object_id', ?,  "+
  "          'exec_id', ?); \n"+
  "    ? := dbms_report.get_report(rref); \n"+
  "end;\n"
 ;

}
