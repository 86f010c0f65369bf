/*
 * Stands in for the server package DBMS_ADVISOR: its aliases in the database replacement
 * (seed/inst.sql: CREATE ALIAS DBMS_ADVISOR.<NAME>). A task is its rows in the seed's advisor views
 * (dba_advisor_tasks and the views that name its task_id).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsAdvisor
{
  private DbmsAdvisor()
  {
  }

  /** delete_task(task_name): the user's task and its parameters, executions, findings, advice. */
  public static void deleteTask(Connection conn, String taskName) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT TASK_ID FROM DBA_ADVISOR_TASKS WHERE TASK_NAME = ? "
                                                 + "AND OWNER = USER");
    ps.setString(1, taskName);
    ResultSet rs = ps.executeQuery();
    if (!rs.next())
      throw new SQLException("ORA-13605: The specified task or object " + taskName
                             + " does not exist for the current user.", "72000", 13605);
    long id = rs.getLong(1);
    ps.close();
    for (String view : new String[] { "DBA_ADVISOR_PARAMETERS", "DBA_ADVISOR_EXECUTIONS", "DBA_ADVISOR_FINDINGS",
                                      "DBA_ADVISOR_RECOMMENDATIONS", "DBA_ADVISOR_TASKS" })
    {
      ps = conn.prepareStatement("DELETE FROM " + view + " WHERE TASK_ID = ?");
      ps.setLong(1, id);
      ps.executeUpdate();
      ps.close();
    }
  }
}
