package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A scheduler window group as a job's schedule page shows it: its row of
 * dba_scheduler_window_groups and its windows.
 */
public class WindowGroup extends SchedulerObject
{
  protected String getQuery()
  {
    return "SELECT window_group_name, enabled, number_of_windows, comments FROM dba_scheduler_window_groups "
      + "WHERE window_group_name = ?";
  }

  public String getEnabled() { return column("enabled"); }
  public String getComments() { return column("comments"); }

  /** The group's windows, as a table of their names. */
  public SchedulerObjectsTwoDUIDataSource getMembers()
  {
    Vector names = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection().prepareStatement(
        "SELECT window_name FROM dba_scheduler_wingroup_members WHERE window_group_name = ? ORDER BY window_name");
      stmt.setString(1, getName());
      rs = stmt.executeQuery();
      while (rs.next())
        names.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      // no members shown
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return new SchedulerObjectsTwoDUIDataSource("WINDOW_NAME", names);
  }
}
