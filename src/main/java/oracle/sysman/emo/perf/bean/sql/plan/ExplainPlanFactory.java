package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.SQLException;
import java.sql.Statement;

import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * Implementation of <code>PlanFactory</code> that uses 
 * EXPLAIN PLAN and PLAN_TABLE to obtain execution plan
 * information.
 */
public class ExplainPlanFactory extends PlanFactory
{
  /**
   * Oracle Error Code 900: <code>ORA-00900 invalid SQL statement</code>.
   */
  public static final int INVALID_SQL_STATEMENT = 900;

  /**
    * Oracle Error Code 905: <code>ORA-00905 missing keyword</code>.
    */
  public static final int MISSING_KEYWORD = 905;

  /**
   * Oracle Error Code 942: <code>ORA-00942 table or view does not exist</code>.
   */
  public static final int TABLE_OR_VIEW_DOES_NOT_EXIST = 942;

  /**
   * Oracle Error Code 1031: <code>ORA-01031 insufficient privileges</code>.
   */
  public static final int INSUFFICIENT_PRIVILEGES = 1031;

  /**
   * Oracle Error Code 1039: <code>ORA-01039 insufficient privileges on
   objects under this view</code>.
   */
  public static final int INSUFFICIENT_PRIVILEGES_ON_OBJECTS_UNDER_VIEW =
      1039;

  /**
   * Oracle Error Code 2289: <code>ORA-02289 sequence does not exist</code>.
   */
  public static final int SEQUENCE_DOES_NOT_EXIST = 2289;

  /**
   * Oracle Error Message 2404: <code>ORA-02404 plan table not found
   or wrong format</code>.
   */
  public static final int SPECIFIED_PLAN_TABLE_NOT_FOUND = 2404;

  /**
   * Constructor.
   */
  private ExplainPlanFactory()
  {
    // An empty schema leaves the plan table name unqualified in the EXPLAIN PLAN command.
    m_planTableSchema = "";
    m_planTableName = "";
  }

  /**
   * Constructor.
   */
  public ExplainPlanFactory(String planTableSchema, String planTableName)
  {
    // A null or empty schema also leaves the plan table name unqualified.
    m_planTableSchema = planTableSchema;
    m_planTableName = planTableName;
  }

  /**
   * Gets the SQL text whose execution is being explained.
   *
   * @return String SQL text whose execution is being explained.
   */
  public String getSqlText() {
    return m_sqlText;
  }

  /**
   * Sets the SQL text whose execution will be explained.
   * The statement id is derived from a digest of the whole SQL text.
   *
   * @param sqlText SQL text.
   */
  public void setSqlText(String sqlText)
  {
    m_sqlText = sqlText;

    try
    {
      // The id is the first 30 characters of the digest, so identical SQL text always gets the
      // same id. A digest shorter than 30 characters makes substring throw, which is handled by
      // the fallback below.
      m_statementId = SqlCollectionUtils.digestMessage( sqlText ).substring( 0, 30 );
    }
    catch ( Throwable t )
    {
      // Fall back to using hash code of the SQL text
      m_statementId = ( new Long (sqlText.hashCode()) ).toString();
    }

    if( m_log.isEnabledFor(Priority.DEBUG) )
    {
      m_log.debug("SQL: " + sqlText);
      m_log.debug( "Statement ID: " + m_statementId );
    }
  }

  /**
   * Gets the instance of <code>SessionAlterer</code>
   * used to change Oracle session settings
   *
   * @return SessionAlterer <code>SessionAlterer</code> used to change Oracle session settings
   */
  public SessionAlterer getSessionAlterer()
  {
    return m_sessionAlterer;
  }

  /**
   * Sets the instance of <code>SessionAlterer</code>
   * used to change Oracle session settings.
   *
   * @param sessionAlterer <code>SessionAlterer</code> used to change Oracle session settings.
   */
  public void setSessionAlterer(SessionAlterer sessionAlterer)
  {
    m_sessionAlterer = sessionAlterer;
  }

  /**
   * Gets the statement id that was assigned to the SQL
   * text whose plan was explained.
   *
   * @return String Statement ID.
   */
  public String getStatementId()
  {
    return m_statementId;
  }

  /**
   * Implements <code>PlanFactory.doExplainPlan</code> to issue
   * the Oracle command <code>EXPLAIN PLAN</code> to obtain and store the
   * execution plan for the SQL text specified in <code>PlanFactory</code>.
   * The connection from <code>det</code> is used to issue the explain plan
   * statement.
   *
   * @param det Reference to a <code>FeatureDeterminant</code> objects that
   * contains information about the user session.
   *
   * @exception SQLException Thrown when an error occurs while
   * issuing the explain plan command.
   */
  protected void doExplainPlan(FeatureDeterminant det) throws SQLException
  {
    // Produce and issue EXPLAIN PLAN command

    StringBuffer commandExplain = new StringBuffer("EXPLAIN PLAN SET statement_id = '");
    // The command has the form EXPLAIN PLAN SET statement_id = '<id>' INTO [schema.]table FOR <sql
    // text>.
    commandExplain.append(m_statementId);
    commandExplain.append("' INTO ");

    if( m_planTableSchema != null && m_planTableSchema.length() > 0 )
    {
      commandExplain.append(m_planTableSchema);
      commandExplain.append('.');
    }

    commandExplain.append(m_planTableName);

    commandExplain.append(" FOR ");
    commandExplain.append(m_sqlText);

    String cmd = commandExplain.toString();
    try
    {
      // Session changes are applied before the explain runs. The finally block always revokes
      // them, whether or not the explain fails.
      if( m_sessionAlterer != null )
        m_sessionAlterer.applySessionChanges(det);

      if( m_explainStmt == null )
      {
        // The statement is opened on det's connection. The finally block closes it and nulls it,
        // so each call opens a new one.
        m_explainStmt = det.getConnection().createStatement();
        SqlCollectionUtils.infoJdbc("EXPLAIN PLAN cursor opened.");
      }

      SqlCollectionUtils.debugJdbc(cmd);
      m_explainStmt.executeUpdate(cmd);
      SqlCollectionUtils.infoJdbc("EXPLAIN PLAN command issued.");
    }
    catch(SQLException e)
    {
      // Log known error causes, then rethrow

      switch(e.getErrorCode())
      {
        // Every case rethrows the same exception. The switch only chooses which debug message is
        // logged first.
        case INVALID_SQL_STATEMENT:
        case MISSING_KEYWORD:
          if( m_log.isEnabledFor(Priority.DEBUG) )
            m_log.debug("A non- query/DML statement has been encountered.");
          throw e;

        case TABLE_OR_VIEW_DOES_NOT_EXIST:
        case INSUFFICIENT_PRIVILEGES:
        case INSUFFICIENT_PRIVILEGES_ON_OBJECTS_UNDER_VIEW:
        case SEQUENCE_DOES_NOT_EXIST:
          if( m_log.isEnabledFor(Priority.DEBUG) )
            m_log.debug("Connected user does not have necessary privileges.");
          throw e;

        case SPECIFIED_PLAN_TABLE_NOT_FOUND:
          if( m_log.isEnabledFor(Priority.DEBUG) )
            m_log.debug("No PLAN_TABLE.");
          throw e;

        default:
          throw e;
      }
    }
    finally
    {
      // Revoked here so that a failed explain does not leave the session altered.
      if( m_sessionAlterer != null )
        m_sessionAlterer.revokeSessionChanges(det);

      // Closed after every call, successful or not.
      JDBCUtil.close(m_explainStmt);
      m_explainStmt = null;
    }
  }


  protected String getPlanSelectCommand(FeatureDeterminant det)
  {
    String cmd = det.getPlanSelectCommand(m_planTableSchema, m_planTableName);
    return cmd;
  }

  protected String[] getPlanSelectVariables()
  {
    // Exactly one bind value, the statement id, selects only the rows written by this factory's
    // explain.
    return new String[] {m_statementId};
  }

  /*
   * Implements PlanFactory.undoExplainPlan to issue
   * the Oracle command rollback that will remove the rows from the plan table that were added
   * from the explain plan command.
   */
  protected void undoExplainPlan(FeatureDeterminant det) throws SQLException
  {
      // Rollback applies to the whole transaction on that connection, not only the plan table
      // rows. It runs on det's connection, the one the explain was issued on.
      if(det.getConnection() != null)
      {
          det.getConnection().rollback();
          SqlCollectionUtils.infoJdbc("EXPLAIN PLAN command rolled-back.");
      }
  }

  /**
   * Implements <code>PlanFactory.dispose</code> to close
   * our database resources.
   */
  public void dispose()
  {
    super.dispose();

    // A failure on close is only logged at debug level; the reference is cleared anyway.
    if( m_explainStmt != null )
    {
      try
      {
        m_explainStmt.close();
      }
      catch(SQLException e)
      {
        if( m_log.isEnabledFor(Priority.DEBUG) )
          m_log.debug(e);
      }

      m_explainStmt = null;
      SqlCollectionUtils.infoJdbc("EXPLAIN PLAN cursor closed.");
    }
  }

  /**
    * Makes sure that the current session has access
    * to a valid PLAN_TABLE.
    */
  protected void establishPlanTable(FeatureDeterminant det) throws SQLException
  {
    // Verification runs once per factory instance. Later calls skip it, even if the plan table has
    // changed since.
    if (!m_planTableVerified)
    {
      if (m_log.isEnabledFor(Priority.INFO))
      {
        m_log.info("Establishing plan table...");
      }

      // A result of -1 means the table is out of date and is upgraded. 0 means it is missing and
      // is created. Any other value means the table is accepted as it is.
      switch (det.verifyPlanTable())
      {
      case -1:
        if (m_log.isEnabledFor(Priority.INFO))
          {
        m_log.info("Plan table is out-of-date, will recreate...");
          }
        det.upgradePlanTable();
        break;

      case 0:
        if (m_log.isEnabledFor(Priority.INFO))
          {
        m_log.info("Plan table is missing, will create...");
          }
          det.createPlanTable();
        break;

      default: // Plan table is in right format
        if (m_log.isEnabledFor(Priority.INFO))
          {
        m_log.info("Plan table is valid.");
          }
        break;
      }

      // Set only after create or upgrade returns normally. If either throws, the next call
      // verifies again.
      m_planTableVerified = true;
    }
  }

  /**
   * Identifies SQL text being explained.
   */
  private String m_sqlText = "";

  /**
   * The statement ID under which the plan is stored
   */
  private String m_statementId = "";

  /**
   * Reference to <code>SessionAlterer</code> instance
   */
  private SessionAlterer m_sessionAlterer = null;

  /**
   * Reference to Statement instance used to execute
   * <code>EXPLAIN PLAN</code> command.
   */
  private Statement m_explainStmt = null;

  /**
   * Reference to schema name that owns plan table
   */
  private final String m_planTableSchema;

  /**
   * Name of plan table where explain plan information will be placed
   */
  private final String m_planTableName;

  /**
   * Flag indicating if plan table has been verified
   */
  private boolean m_planTableVerified = false;
}
