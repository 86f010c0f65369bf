package oracle.sysman.emo.perf.bean.sqldiag;

/**
 * Statements of the SQL repair advisor's results of one statement (task id and advisor object
 * id bound first): its recommended actions with their findings, the messages comparing the
 * original and the recommended plan, the task's other findings of the statement, accepting the
 * recommended SQL patch and dropping one.
 */
public class SqlDiagSQL
{
  private SqlDiagSQL()
  {
  }

  /** Accepts the statement's SQL patch: name out; task name, object id, task owner in. */
  public static final String implementHintsetRecommendation =
    "BEGIN ? := DBMS_SQLDIAG.ACCEPT_SQL_PATCH(task_name => ?, object_id => ?, task_owner => ?); END;";

  /** The same for releases whose procedure takes no task owner: name out; task name, object id in. */
  public static final String implementHintsetRecommendationBETA =
    "BEGIN ? := DBMS_SQLDIAG.ACCEPT_SQL_PATCH(task_name => ?, object_id => ?); END;";

  /** Drops a SQL patch by name. */
  public static final String dropSqlProfile =
    "BEGIN DBMS_SQLDIAG.DROP_SQL_PATCH(name => ?); END;";

  /**
   * The statement's actions: recommendation id, action id, command, attributes 1 to 5, the
   * action's message, the recommendation's benefit and its finding's message.
   */
  public static final String getActions =
    "SELECT a.rec_id, a.action_id, a.command, a.attr1, a.attr2, a.attr3, a.attr4, a.attr5, " +
    "a.message, r.benefit, f.message " +
    "FROM dba_advisor_actions a, dba_advisor_recommendations r, dba_advisor_findings f " +
    "WHERE a.task_id = ? AND a.object_id = ? " +
    "AND r.task_id = a.task_id AND r.rec_id = a.rec_id " +
    "AND f.task_id = r.task_id AND f.finding_id = r.finding_id " +
    "ORDER BY a.rec_id, a.action_id";

  /** The messages of the statement's rationales (the plans compared, with rows and time). */
  public static final String getAdditionalStats =
    "SELECT message FROM dba_advisor_rationale WHERE task_id = ? AND object_id = ? " +
    "ORDER BY rationale_id";

  /** The statement's findings that no recommendation answers. */
  public static final String getMiscs =
    "SELECT f.message FROM dba_advisor_findings f WHERE f.task_id = ? AND f.object_id = ? " +
    "AND NOT EXISTS (SELECT 1 FROM dba_advisor_recommendations r " +
    "WHERE r.task_id = f.task_id AND r.finding_id = f.finding_id) " +
    "ORDER BY f.finding_id";
}
