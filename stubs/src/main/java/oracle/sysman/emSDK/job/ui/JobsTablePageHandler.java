/*
 * Stand-in for the job system's own job list page (jobs/jobsTable), which the wizards that submit
 * a job send to with action=jobCreated, the job's name and its execution (execId): the job system
 * is not rebuilt. The page lists the jobs of the repository's job tables (the job system stand-in's
 * JobManager writes them), newest first, each execution with its status, times and targets; after
 * a submission it says that the named job was created, with its execution's status.
 */
package oracle.sysman.emSDK.job.ui;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

public class JobsTablePageHandler extends PageHandler
{
  private static final String[] STATUS = { "", "Scheduled", "Running", "Error", "Failed", "Succeeded" };

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      List jobs = readJobs(request);
      request.setAttribute("jobs", jobs);
      String name = request.getParameter("jobName");
      if ("jobCreated".equals(request.getParameter("action")) && name != null)
      {
        String message = "The job " + name + " has not been created.";
        for (int i = 0; i < jobs.size(); i++)
        {
          Map job = (Map) jobs.get(i);
          if (name.equalsIgnoreCase((String) job.get("name")))
          {
            message = "The job " + job.get("name") + " has been created successfully. Status: " + job.get("status");
            break;
          }
        }
        request.setAttribute("message", message);
      }
    }
    catch (SQLException e)
    {
      request.setAttribute("error", e.getMessage());
    }
    pageInfo.setFileName("jobs/jobsTable");
    return null;
  }

  /** The executions of the repository's jobs, newest first, with their targets. */
  private static List readJobs(HttpServletRequest request) throws SQLException
  {
    List jobs = new ArrayList();
    Connection conn = new ConnectionService().getConnection(request);
    try
    {
      PreparedStatement st = conn.prepareStatement(
        "SELECT j.job_name, j.job_owner, j.job_type, s.status, s.scheduled_time, s.start_time, s.end_time, "
        + "s.execution_id FROM sysman.mgmt_job j, sysman.mgmt_job_exec_summary s WHERE s.job_id = j.job_id "
        + "ORDER BY s.start_time DESC, j.job_name");
      PreparedStatement targets = conn.prepareStatement(
        "SELECT target_name FROM sysman.mgmt_job_target WHERE execution_id = HEXTORAW(?) ORDER BY target_list_index");
      ResultSet rs = st.executeQuery();
      while (rs.next())
      {
        Map job = new LinkedHashMap();
        job.put("name", rs.getString(1));
        job.put("owner", rs.getString(2));
        job.put("type", rs.getString(3));
        int status = rs.getInt(4);
        job.put("status", (status > 0 && status < STATUS.length) ? STATUS[status] : String.valueOf(status));
        job.put("scheduled", rs.getTimestamp(5));
        job.put("started", rs.getTimestamp(6));
        job.put("ended", rs.getTimestamp(7));
        job.put("execution", rs.getString(8));
        targets.setString(1, rs.getString(8));
        ResultSet t = targets.executeQuery();
        List names = new ArrayList();
        while (t.next())
          names.add(t.getString(1));
        job.put("targets", names);
        jobs.add(job);
      }
      st.close();
      targets.close();
    }
    finally
    {
      conn.close();
    }
    return jobs;
  }
}
