/*
 * Stands in for the database server's package DBMS_SQLDIAG (SQL diagnosis): its aliases in the
 * database replacement (seed/swb.sql and seed/inst.sql: CREATE ALIAS DBMS_SQLDIAG.<NAME>). A SQL
 * repair task is its rows in the advisor views, as DbmsSqltune keeps a tuning task's: the task of
 * the SQL Repair Advisor with its PROBLEM_TYPE parameter and its statement; its execution looks
 * for the step of the statement's plan in the cursor cache (v$sql_plan) that the problem concerns
 * (for a performance problem the costliest step, else the first join or full scan) and finds a SQL
 * patch that turns that choice of the optimizer off, with its rationales: the original plan and the
 * plan with the patch, their rows and time an execution (v$sql); a statement with no plan in the
 * cache gets a finding with no recommendation. Accepting the patch keeps it in dba_sql_patches.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class DbmsSqldiag
{
  private DbmsSqldiag()
  {
  }

  /**
   * incidentid_2_sql(incident id, OUT SQL set row, OUT problem type, OUT error code, OUT error
   * message): the replacement runs no SQL statement that raises incidents, so no incident has
   * one; the out values are the row, type and code (none) and the server's message for it.
   */
  public static String[] incidentid2Sql(Connection conn, String incidentId, Object sqlSetRow,
                                        Object problemType, Object errorCode, Object message)
  {
    return new String[] { null, null, null,
                          "ORA-13780: SQL statement does not exist for incident " + incidentId };
  }

  /** The problem types of the package's constants PROBLEM_TYPE_*, by their values. */
  private static final String[] PROBLEM_TYPES =
    { null, "poor performance", "wrong results", "compilation error", "execution error" };

  /**
   * create_diagnosis_task(sql_id, plan_hash_value, task_name, description, problem_type): a task
   * of the SQL Repair Advisor for the statement of the cursor cache; a task name given none.
   */
  public static String createDiagnosisTask(Connection conn, String sqlId, Long planHashValue, String name,
                                           String desc, Integer problemType) throws SQLException
  {
    String owner = (String) DbmsSqltune.query(conn, "SELECT USER FROM DUAL").get(0)[0];
    long id = ((Number) DbmsSqltune.query(conn, "SELECT NVL(MAX(TASK_ID), 0) + 1 FROM DBA_ADVISOR_TASKS").get(0)[0])
      .longValue();
    if (name == null || name.trim().length() == 0)
      name = "TASK_" + id;
    if (!DbmsSqltune.query(conn, "SELECT 1 FROM DBA_ADVISOR_TASKS WHERE TASK_NAME = ? AND OWNER = ?", name, owner)
        .isEmpty())
      throw new SQLException("ORA-13607: The specified task or object " + name + " already exists", "72000", 13607);
    int type = problemType == null ? 1 : problemType.intValue();
    if (type < 1 || type >= PROBLEM_TYPES.length)
      throw new SQLException("ORA-13616: The current SQL Repair Advisor problem type " + type + " is not valid.",
                             "72000", 13616);
    List<Object[]> stmts = DbmsSqltune.query(conn, "SELECT CAST(SQL_FULLTEXT AS VARCHAR2(4000)), PLAN_HASH_VALUE FROM "
      + "V$SQL WHERE SQL_ID = ? AND (? IS NULL OR ? < 0 OR PLAN_HASH_VALUE = ?) ORDER BY CHILD_NUMBER", sqlId,
      planHashValue, planHashValue, planHashValue);
    if (stmts.isEmpty())
      throw new SQLException("ORA-13780: SQL statement does not exist.", "72000", 13780);
    DbmsSqltune.update(conn, "INSERT INTO DBA_ADVISOR_TASKS (TASK_ID, OWNER, TASK_NAME, DESCRIPTION, ADVISOR_NAME, "
      + "CREATED, STATUS, ADVISOR_ID, LAST_MODIFIED, EXECUTION_TYPE) VALUES (?, ?, ?, ?, 'SQL Repair Advisor', "
      + "SYSDATE, 'INITIAL', 9, SYSDATE, 'SQL DIAGNOSIS')", id, owner, name, desc);
    DbmsSqltune.update(conn, "INSERT INTO DBA_ADVISOR_PARAMETERS (TASK_ID, PARAMETER_NAME, PARAMETER_VALUE, TASK_NAME, "
      + "OWNER) VALUES (?, 'PROBLEM_TYPE', ?, ?, ?)", id, String.valueOf(type), name, owner);
    DbmsSqltune.update(conn, "INSERT INTO DBA_ADVISOR_OBJECTS (OWNER, TASK_ID, TASK_NAME, OBJECT_ID, TYPE, ATTR1, "
      + "ATTR4, ATTR2) VALUES (?, ?, ?, 1, 'SQL', ?, ?, ?)", owner, id, name, sqlId, stmts.get(0)[0], stmts.get(0)[1]);
    return name;
  }

  /** execute_diagnosis_task(task_name): the user's repair task analysed, its findings written, COMPLETED. */
  public static void executeDiagnosisTask(Connection conn, String name) throws SQLException
  {
    List<Object[]> tasks = DbmsSqltune.query(conn, "SELECT T.TASK_ID, T.OWNER, P.PARAMETER_VALUE FROM "
      + "DBA_ADVISOR_TASKS T, DBA_ADVISOR_PARAMETERS P WHERE T.TASK_NAME = ? AND T.OWNER = USER AND "
      + "T.ADVISOR_NAME = 'SQL Repair Advisor' AND P.TASK_ID = T.TASK_ID AND P.PARAMETER_NAME = 'PROBLEM_TYPE'", name);
    if (tasks.isEmpty())
      throw new SQLException("ORA-13605: The specified task or object " + name + " does not exist for the current user.",
                             "72000", 13605);
    long id = ((Number) tasks.get(0)[0]).longValue();
    String owner = (String) tasks.get(0)[1];
    int type = Integer.parseInt((String) tasks.get(0)[2]);
    for (String table : new String[] { "DBA_ADVISOR_FINDINGS", "DBA_ADVISOR_RECOMMENDATIONS", "DBA_ADVISOR_ACTIONS",
                                       "DBA_ADVISOR_RATIONALE" })
      DbmsSqltune.update(conn, "DELETE FROM " + table + " WHERE TASK_ID = ?", id);
    DbmsSqltune.update(conn, "UPDATE DBA_ADVISOR_TASKS SET STATUS = 'EXECUTING', EXECUTION_START = SYSDATE, "
      + "LAST_EXECUTION = ? WHERE TASK_ID = ?", "EXEC_" + id, id);

    int finding = 0;
    for (Object[] o : DbmsSqltune.query(conn, "SELECT OBJECT_ID, ATTR1 FROM DBA_ADVISOR_OBJECTS WHERE TASK_ID = ? AND "
                                        + "TYPE = 'SQL' ORDER BY OBJECT_ID", id))
    {
      long objectId = ((Number) o[0]).longValue();
      List<Object[]> steps = DbmsSqltune.query(conn, "SELECT P.ID, P.OPERATION, P.OPTIONS, P.OBJECT_OWNER, "
        + "P.OBJECT_NAME, NVL(P.COST, 0), P.CARDINALITY, P.PLAN_HASH_VALUE FROM V$SQL_PLAN P WHERE P.SQL_ID = ? AND "
        + "P.CHILD_NUMBER = (SELECT MIN(CHILD_NUMBER) FROM V$SQL_PLAN Q WHERE Q.SQL_ID = P.SQL_ID) ORDER BY P.ID", o[1]);
      finding++;
      Object[] step = null;
      double total = steps.isEmpty() ? 0 : ((Number) steps.get(0)[5]).doubleValue();
      for (Object[] s : steps.subList(Math.min(1, steps.size()), steps.size()))
      {
        if (hint(s) == null)
          continue;
        if (type == 1 ? (step == null || ((Number) s[5]).doubleValue() > ((Number) step[5]).doubleValue()) : step == null)
          step = s;
      }
      if (step == null)
      {
        DbmsSqltune.update(conn, "INSERT INTO DBA_ADVISOR_FINDINGS (TASK_ID, FINDING_ID, FINDING_NAME, TYPE, OBJECT_ID, "
          + "IMPACT, MESSAGE, FILTERED) VALUES (?, ?, 'SQL Repair', 'INFORMATION', ?, 0, ?, 'N')", id, finding, objectId,
          "The SQL Repair Advisor found no alternative plan for the " + PROBLEM_TYPES[type] + " of this statement: "
          + "the cursor cache holds no plan of it.");
        continue;
      }
      // the statement's rows and milliseconds an execution, the patched plan's by its cost
      List<Object[]> cursor = DbmsSqltune.query(conn, "SELECT ELAPSED_TIME / NULLIF(EXECUTIONS, 0) / 1000 FROM V$SQL "
                                                + "WHERE SQL_ID = ? ORDER BY CHILD_NUMBER", o[1]);
      double time = cursor.isEmpty() || cursor.get(0)[0] == null ? 0 : ((Number) cursor.get(0)[0]).doubleValue();
      double cost = ((Number) step[5]).doubleValue();
      double saved = (type == 1 && total > 0 && cost > 1) ? (cost - 1) / total : 0;
      long rows = steps.get(1)[6] == null ? 0 : ((Number) steps.get(1)[6]).longValue();
      String object = "\"" + step[3] + "\".\"" + step[4] + "\"";
      String hint = hint(step) + (step[4] == null ? "" : "(" + object + ")");
      DbmsSqltune.advise(conn, id, owner, objectId, finding, "SQL Repair", Math.round(saved * 10000) / 100.0,
        "The optimizer's " + step[1] + (step[2] == null ? "" : " " + step[2]) + (step[4] == null ? "" : " of " + object)
        + " (plan step " + step[0] + ") is the cause of the " + PROBLEM_TYPES[type] + " of this statement.",
        "Consider accepting the recommended SQL patch.", "ACCEPT SQL PATCH", name, null, null, hint,
        "ORIGINAL PLAN " + step[7] + ": number of rows " + rows + ", execution time " + Math.round(time));
      DbmsSqltune.update(conn, "INSERT INTO DBA_ADVISOR_RATIONALE (TASK_ID, REC_ID, RATIONALE_ID, OBJECT_ID, TYPE, "
        + "MESSAGE) VALUES (?, ?, ?, ?, 'SQL Repair', ?)", id, finding, finding + 1000, objectId, "RECOMMENDED PLAN "
        + hint + ": number of rows " + rows + ", execution time " + Math.round(time * (1 - saved)));
    }
    DbmsSqltune.update(conn, "UPDATE DBA_ADVISOR_TASKS SET STATUS = 'COMPLETED', EXECUTION_END = SYSDATE, "
      + "LAST_MODIFIED = SYSDATE WHERE TASK_ID = ?", id);
  }

  /** The hint that turns the optimizer's choice of a plan step off: its join method or full scan. */
  private static String hint(Object[] step)
  {
    String op = step[1] + " " + step[2];
    if (op.startsWith("HASH JOIN"))
      return "NO_USE_HASH";
    if (op.startsWith("NESTED LOOPS"))
      return "NO_USE_NL";
    if (op.startsWith("MERGE JOIN"))
      return "NO_USE_MERGE";
    if (op.equals("TABLE ACCESS FULL"))
      return "INDEX";
    return null;
  }

  /**
   * accept_sql_patch(task_name, object_id[, task_owner]): the SQL patch the task recommends for its
   * statement, kept in dba_sql_patches under a name made from the statement's signature.
   */
  public static String acceptSqlPatch(Connection conn, String name, Integer objectId, String owner) throws SQLException
  {
    List<Object[]> patch = DbmsSqltune.query(conn, "SELECT T.TASK_ID, O.ATTR1, O.ATTR4, A.ATTR5 FROM DBA_ADVISOR_TASKS T, "
      + "DBA_ADVISOR_OBJECTS O, DBA_ADVISOR_ACTIONS A WHERE T.TASK_NAME = ? AND T.OWNER = NVL(?, USER) AND "
      + "O.TASK_ID = T.TASK_ID AND O.OBJECT_ID = ? AND A.TASK_ID = T.TASK_ID AND A.OBJECT_ID = O.OBJECT_ID AND "
      + "A.COMMAND = 'ACCEPT SQL PATCH'", name, owner, objectId);
    if (patch.isEmpty())
      throw new SQLException("ORA-13605: The specified task or object " + name + " does not exist for the current user.",
                             "72000", 13605);
    List<Object[]> sig = DbmsSqltune.query(conn, "SELECT MAX(EXACT_MATCHING_SIGNATURE) FROM V$SQL WHERE SQL_ID = ?",
                                           patch.get(0)[1]);
    long signature = sig.get(0)[0] == null ? 0 : ((Number) sig.get(0)[0]).longValue();
    String patchName = "SYS_SQLPTCH_" + Long.toHexString(signature);
    if (!DbmsSqltune.query(conn, "SELECT 1 FROM DBA_SQL_PATCHES WHERE NAME = ?", patchName).isEmpty())
      throw new SQLException("ORA-13830: SQL profile or patch with category DEFAULT already exists for this SQL "
                             + "statement", "72000", 13830);
    DbmsSqltune.update(conn, "INSERT INTO DBA_SQL_PATCHES (NAME, CATEGORY, SIGNATURE, SQL_TEXT, CREATED, LAST_MODIFIED, "
      + "DESCRIPTION, STATUS, FORCE_MATCHING) VALUES (?, 'DEFAULT', ?, ?, SYSTIMESTAMP, SYSTIMESTAMP, ?, 'ENABLED', 'NO')",
      patchName, signature, patch.get(0)[2], patch.get(0)[3]);
    return patchName;
  }

  /** accept_sql_patch(task_name, object_id): of the user's task. */
  public static String acceptSqlPatch(Connection conn, String name, Integer objectId) throws SQLException
  {
    return acceptSqlPatch(conn, name, objectId, null);
  }
}
