/*
 * Stand-in for the provisioning framework's own pages, which its wizards send to:
 * paf/provisioningAdvisor (the procedure library: each procedure's GUID, name, type, version and
 * description, as ProcedureManager reads them) and paf/procedureStatus?guid=<instance> (or
 * instanceGUID=<instance>: a submitted procedure's run: the job system stand-in's job of that
 * execution, its status, times and targets, from the repository's job tables).
 */
package oracle.sysman.pp.paf.ui;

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
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureManager;

public class ProcedurePagesHandler extends PageHandler
{
  private static final String[] STATUS = { "", "Scheduled", "Running", "Error", "Failed", "Succeeded" };

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = pageInfo.getFileName();
    if (page != null && page.endsWith("procedureStatus"))
    {
      try
      {
        // the patch wizard names the run guid, the cluster extension and node deletion instanceGUID
        String run = request.getParameter("guid");
        request.setAttribute("procedureRun", readRun(request, (run != null) ? run : request.getParameter("instanceGUID")));
      }
      catch (SQLException e)
      {
        request.setAttribute("error", e.getMessage());
      }
      pageInfo.setFileName("paf/procedureStatus");
    }
    else
    {
      List rows = new ArrayList();
      List library = ProcedureManager.instance().getLibrary();
      for (int i = 0; i < library.size(); i++)
      {
        Procedure p = (Procedure) library.get(i);
        Map row = new LinkedHashMap();
        row.put("guid", p.getGUID());
        row.put("name", p.getName());
        row.put("type", p.getProcedureType().getName());
        row.put("version", p.getVersion());
        row.put("description", p.getDescription());
        rows.add(row);
      }
      request.setAttribute("procedures", rows);
      pageInfo.setFileName("paf/provisioningAdvisor");
    }
    return null;
  }

  /** The run of the execution: its job's name, status, start and end, and its targets. */
  private static Map readRun(HttpServletRequest request, String execution) throws SQLException
  {
    Map run = new LinkedHashMap();
    Connection conn = new ConnectionService().getConnection(request);
    try
    {
      PreparedStatement st = conn.prepareStatement(
        "SELECT j.job_name, j.job_description, s.status, s.start_time, s.end_time, j.job_id "
        + "FROM sysman.mgmt_job j, sysman.mgmt_job_exec_summary s WHERE s.job_id = j.job_id "
        + "AND s.execution_id = HEXTORAW(?)");
      st.setString(1, execution);
      ResultSet rs = st.executeQuery();
      if (!rs.next())
        throw new SQLException("No deployment procedure run " + execution);
      run.put("procedure", rs.getString(1));
      run.put("description", rs.getString(2));
      int status = rs.getInt(3);
      run.put("status", (status > 0 && status < STATUS.length) ? STATUS[status] : String.valueOf(status));
      run.put("started", rs.getTimestamp(4));
      run.put("ended", rs.getTimestamp(5));
      String job = rs.getString(6);
      st.close();
      st = conn.prepareStatement("SELECT t.target_name FROM sysman.mgmt_job_target j, sysman.mgmt_targets t "
                                 + "WHERE j.job_id = HEXTORAW(?) AND t.target_guid = j.target_guid ORDER BY t.target_name");
      st.setString(1, job);
      rs = st.executeQuery();
      List targets = new ArrayList();
      while (rs.next())
        targets.add(rs.getString(1));
      run.put("targets", targets);
      st.close();
    }
    finally
    {
      conn.close();
    }
    return run;
  }
}
