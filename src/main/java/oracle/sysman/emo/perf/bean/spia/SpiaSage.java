/*
 * Builds a job block that runs two test executions of one task, with cell_simulation_enabled FALSE
 * in the first and TRUE in the second. It then compares the two on IO_INTERCONNECT_BYTES. Task
 * creation, job submission and trial names come from SpiaParameterChange, so this block travels
 * through the same createWorkflowJob and submitWorkflowJob path.
 */
package oracle.sysman.emo.perf.bean.spia;

import oracle.sysman.emo.perf.hist.ExceptionLogger;

/**
 * Runs an analysis task comparing a trial with Exadata storage cell
 * simulation disabled against one with it enabled.
 */
public class SpiaSage extends SpiaParameterChange
{
 
  /**
   * Get the PL/SQL block run by the scheduler job when it's
   * scheduled by the user.
   * @return String PL/SQL block to be executed by the job.
   */
  protected String getWorkflowJobCmd() {
    // Unlike the parent, no parameter is read or altered and the creation method is ignored, so
    // every branch sets the execution type to TEST EXECUTE.
    String cmd =
      "declare " +
        "sts_name         VARCHAR2(30) := '" + getStsNameForSql() + "'; " +
        "sts_owner        VARCHAR2(30) := '" + getStsOwnerForSql() + "'; " +
        "task_name        VARCHAR2(30) := '" + getTaskNameForSql() + "'; " +
        "task_desc        VARCHAR2(256) := '" + quoteEscape(getTaskDescription()) + "'; ";

    // UNLIMITED gives a NULL local limit, FIVEMINS gives 300 seconds, and any other choice is a
    // custom limit.
    if ("UNLIMITED".equals(getPerSqlTimeLimitSelected()))
    {
      cmd += "execution_type   VARCHAR2(30) := 'TEST EXECUTE'; ";
      cmd += "persql_timelimit VARCHAR2(30):= NULL; ";
    }
    else if ("FIVEMINS".equals(getPerSqlTimeLimitSelected()))
    {
      cmd += "execution_type   VARCHAR2(30) := 'TEST EXECUTE'; ";
      cmd += "persql_timelimit VARCHAR2(30):= '300'; ";
    }
    else
    {
      cmd += "execution_type   VARCHAR2(30) := 'TEST EXECUTE'; ";
      String unit = getTimeLimitPerSQLUnit();
      String timeLimit = getTimeLimitPerSQL();
      // Custom limits become seconds: 3 with MINUTE gives 180 and 1 with HOUR gives 3600; other
      // units pass the number through unchanged.
      if ("MINUTE".equals(unit))
        timeLimit = Long.toString(Long.parseLong(timeLimit)*60L);
      else if ("HOUR".equals(unit))
        timeLimit = Long.toString(Long.parseLong(timeLimit)*3600L);

      cmd += "persql_timelimit VARCHAR2(30):= '" + timeLimit + "'; ";
    }

    // The second trial runs only if the task status is COMPLETED after the first, and the
    // comparison only if it is still COMPLETED. No session setting changes here, so there is no
    // exception handler and errors propagate out of the block.
    cmd += 
        "compare_metric   VARCHAR2(30) := 'IO_INTERCONNECT_BYTES'; " +
        "tname    VARCHAR2(30) := task_name; " +
        "ename1   VARCHAR2(30); " +
        "ename2   VARCHAR2(30); " +
        "ename3   VARCHAR2(30); " +
        "edesc    VARCHAR2(256); " +
        "l_status VARCHAR2(30); " +
        "begin " +
          "dbms_sqlpa.set_analysis_task_parameter(" +
            "tname, 'TIME_LIMIT', 'UNLIMITED'); " +
          "dbms_sqlpa.set_analysis_task_parameter(" +
            "tname, 'LOCAL_TIME_LIMIT', persql_timelimit); " +
          "ename1 := dbms_sqlpa.execute_analysis_task(" +
            "task_name => tname, " +
            "execution_type => execution_type, " +
            "execution_name => '" + getInitialTrialName() + "', " +
            "execution_params => dbms_advisor.arglist(" +
              "'cell_simulation_enabled', 'FALSE'), " +
            "execution_desc => " +
              "'Exadata Storage Server simulation disabled'); " +
        "select status " +
        "into l_status " +
        "from sys.dba_advisor_tasks " +
        "where task_name = tname and owner = '" + getLoggedInUserName() + "'; " +
        "IF (l_status = 'COMPLETED') THEN " +
          "ename2 := dbms_sqlpa.execute_analysis_task(" +
            "task_name => tname, " +
            "execution_type => execution_type, " +
            "execution_name => '" + getSecondTrialName() + "', " +
            "execution_params => dbms_advisor.arglist(" +
              "'cell_simulation_enabled', 'TRUE'), " +
            "execution_desc => " +
              "'Exadata Storage Server simulation enabled'); " +
        "END IF; " +
        "select status " +
        "into l_status " +
        "from sys.dba_advisor_tasks " +
        "where task_name = tname and owner = '" + getLoggedInUserName() + "'; " +
        "IF (l_status = 'COMPLETED') THEN " +
          "ename3 := dbms_sqlpa.execute_analysis_task(" +
            "task_name => tname, " +
            "execution_type => 'compare performance', " +
            "execution_params => dbms_advisor.argList( " +
              "'comparison_metric', compare_metric)); " +
        "END IF; " +
        "end; ";

    return cmd;
  }

  // doubles single quotes so the value stays inside its PL/SQL string literal
  private static String quoteEscape(String value)
  {
    // The parent's quoteEscape is private, so this class keeps its own copy for the task
    // description literal.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Log an error.
   */
  private void logErrors(Exception e)
  {
    // Errors go to the em.db.perf.spia category only when error logging is enabled, first the
    // message and then the stack trace.
    ExceptionLogger log = new ExceptionLogger("em.db.perf.spia");
    if (log.isErrorEnabled())
    {
      log.error(e + ": " + e.getMessage());
      log.logStackTrace(e);
    }
  }
  
}
