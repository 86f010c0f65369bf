/*
 * Holds only the SQL text of the repository's metric evaluation, with positional binds (:1, :2,
 * ...) that callers set in order. Times go in and out as 'YYYY-MM-DD HH24:MI:SS' text through
 * TO_DATE and TO_CHAR, and GUIDs go in as hexadecimal text through HEXTORAW. The statements select
 * targets and their latest collections, read statements and plan steps, write evaluations and
 * factors, and delete rows older than a cutoff.
 */
package oracle.sysman.emo.rep;

/**
 * Statements of the SQL metric evaluator over the repository tables mgmt_sql_summary,
 * mgmt_sql_plan, mgmt_sql_reuse (collections), mgmt_sql_evaluation, mgmt_sqlproblem_factors and
 * mgmt_planproblem_factors (results). Times are passed as 'YYYY-MM-DD HH24:MI:SS' text and target
 * GUIDs as hexadecimal text.
 */
public interface SqlMetricEvaluatorSql
{
  /**
   * Twelve binds: :1 is the hex GUID, and :2 (collection) and :3 (evaluation) are time texts.
   */
  String INSERT_EVALUATION =
    "INSERT INTO mgmt_sql_evaluation (target_guid, collection_timestamp, eval_timestamp, snap_id, address, hash_value, plan_hash_value, reason_code, derived_metric, severity, sql_text, eval_type) VALUES (HEXTORAW(:1), TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS'), TO_DATE(:3, 'YYYY-MM-DD HH24:MI:SS'), :4, :5, :6, :7, :8, :9, :10, :11, :12)";

  /**
   * Each MAX is taken on its own, so the snap_id need not come from the row with the latest time.
   */
  String SELECT_SUMMARY_TARGETS =
    "SELECT s.target_guid, TO_CHAR(MAX(s.collection_timestamp), 'YYYY-MM-DD HH24:MI:SS'), MAX(snap_id) FROM mgmt_sql_summary s GROUP BY s.target_guid";

  String SELECT_REUSE_TARGETS =
    "SELECT s.target_guid, TO_CHAR(MAX(s.collection_timestamp), 'YYYY-MM-DD HH24:MI:SS')  FROM mgmt_sql_reuse s GROUP BY s.target_guid";

  /**
   * Returns one row even when nothing matches; the second column is then NULL.
   */
  String SELECT_EVAL_TIMES =
    "SELECT TO_CHAR(SYSDATE, 'YYYY-MM-DD HH24:MI:SS'), TO_CHAR(MAX(eval_timestamp), 'YYYY-MM-DD HH24:MI:SS') FROM mgmt_sql_evaluation WHERE eval_type = :1";

  /**
   * The WHERE fixes target and time, so there is one count per normalized_sql.
   */
  String SELECT_REUSE_GROUPS =
    "SELECT COUNT(*), normalized_sql FROM mgmt_sql_reuse WHERE target_guid = HEXTORAW(:1) AND collection_timestamp = TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS') GROUP BY target_guid, collection_timestamp, normalized_sql";

  /**
   * Only rows with piece 0 are read, one per statement.
   */
  String SELECT_SQL_ENTITIES =
    "SELECT q.address, q.hash_value, q.sql_text, q.plan_hash_value, q.sharable_mem, q.executions, q.parse_calls, q.version_count, q.disk_reads, q.buffer_gets, q.rows_processed, q.sorts, q.application, q.module, q.parsing_user FROM mgmt_sql_summary q WHERE q.target_guid = HEXTORAW(:1) AND q.snap_id = :2 AND q.piece = 0";

  /**
   * The inner query keeps one plan; CONNECT BY from id 0 drops steps not reachable from the root.
   */
  String SELECT_PLAN_STEPS =
    "SELECT /*+ NO_MERGE */ id, parent_id, operation, options, cost, cardinality, bytes, object_owner, object_name, optimizer, position FROM (SELECT p.id, p.parent_id, p.operation, p.options, p.cost, p.cardinality, p.bytes, p.object_owner, p.object_name, p.optimizer, p.position FROM mgmt_sql_plan p WHERE p.target_guid = HEXTORAW(:1) AND p.snap_id = :2 AND p.address = :3 AND p.hash_value = :4 AND p.plan_hash_value = :5) START WITH id = 0 CONNECT BY PRIOR id = parent_id ORDER BY id, position";

  String INSERT_SQL_FACTOR =
    "INSERT INTO mgmt_sqlproblem_factors (target_guid, eval_timestamp, address, hash_value, plan_hash_value, reason_code, attribute, importance, confidence) VALUES (HEXTORAW(:1), TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS'), :3, :4, :5, :6, :7, :8, :9)";

  /**
   * Same as the statement factor plus the step id as :6, so ten binds.
   */
  String INSERT_PLAN_FACTOR =
    "INSERT INTO mgmt_planproblem_factors (target_guid, eval_timestamp, address, hash_value, plan_hash_value, id, reason_code, attribute, importance, confidence) VALUES (HEXTORAW(:1), TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS'), :3, :4, :5, :6, :7, :8, :9, :10)";

  /**
   * Returns the time as a DATE, not text.
   */
  String SELECT_LATEST_EVALUATED =
    "SELECT target_guid, MAX(collection_timestamp) FROM mgmt_sql_evaluation WHERE eval_type = :1 GROUP BY target_guid";

  String SET_MODULE =
    "CALL DBMS_APPLICATION_INFO.SET_MODULE(:1, :2)";

  String LOG_ERROR =
    "CALL mgmt_log.log_error(:1, :2, :3, :4)";

  /**
   * Strictly older rows only; rows at the cutoff stay, and only for the given eval_type (:3).
   */
  String DELETE_OLD_EVALUATIONS =
    "DELETE FROM mgmt_sql_evaluation WHERE target_guid = HEXTORAW(:1) and collection_timestamp < TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS') and eval_type = :3";

  String DELETE_OLD_SUMMARY =
    "DELETE FROM mgmt_sql_summary WHERE target_guid = HEXTORAW(:1) and collection_timestamp < TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS')";

  String DELETE_OLD_PLANS =
    "DELETE FROM mgmt_sql_plan WHERE target_guid = HEXTORAW(:1) and collection_timestamp < TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS')";

  String DELETE_OLD_REUSE =
    "DELETE FROM mgmt_sql_reuse WHERE target_guid = HEXTORAW(:1) and collection_timestamp < TO_DATE(:2, 'YYYY-MM-DD HH24:MI:SS')";

}
