/*
 * Stand-in for the console framework's target selector page (tgt/targetSelection), which
 * TargetSelectionUtil sends to: the selector is not rebuilt. It lists the repository's targets
 * (MGMT_TARGETS) of the type the caller asked for (its search type, or another of its target
 * types given as targetType), with their hosts; event select with the chosen targets (target =
 * type:name, once per target) hands them to the caller's selector bean and returns to the caller's
 * page with event processSelectedTargets, as the callers read them; event cancel returns with none.
 */
package oracle.sysman.emSDK.tgt.sel;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

public class TargetSelectionPageHandler extends PageHandler
{
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TargetSelectionUIBean bean = TargetSelectionUtil.getTargetSelectionUIBean(request);
    if (bean == null)
      return new PageForward(request.getContextPath() + "/console/database/home", true);
    String event = request.getParameter("event");
    String back = bean.getReturnURL();
    if ("select".equals(event))
    {
      String[] chosen = request.getParameterValues("target");
      for (int i = 0; chosen != null && i < chosen.length; i++)
      {
        int colon = chosen[i].indexOf(':');
        if (colon > 0)
          bean.getSelectedTargets().add(new SelectedTarget(chosen[i].substring(colon + 1),
                                                           chosen[i].substring(0, colon)));
      }
      back += (back.indexOf('?') < 0 ? "?" : "&") + "event=processSelectedTargets";
    }
    if ("select".equals(event) || "cancel".equals(event))
      return new PageForward(back, true);

    String type = request.getParameter("targetType");
    List types = Arrays.asList(bean.getTargetTypes() == null ? new String[0] : bean.getTargetTypes());
    if (type == null || !types.contains(type))
      type = bean.getSearchParamBean() != null ? bean.getSearchParamBean().getTargetType() : null;
    try
    {
      request.setAttribute("targets", readTargets(request, type == null ? types : Arrays.asList(new String[] { type })));
    }
    catch (SQLException e)
    {
      request.setAttribute("error", e.getMessage());
    }
    request.setAttribute("targetType", type);
    request.setAttribute("targetTypes", types);
    pageInfo.setFileName("tgt/targetSelection");
    return null;
  }

  /** The repository's targets of the given types, by type and name, with their hosts. */
  private static List readTargets(HttpServletRequest request, List types) throws SQLException
  {
    List targets = new ArrayList();
    Connection conn = new ConnectionService().getConnection(request);
    try
    {
      PreparedStatement st = conn.prepareStatement(
        "SELECT target_name, host_name FROM sysman.mgmt_targets WHERE target_type = ? ORDER BY target_name");
      for (int i = 0; i < types.size(); i++)
      {
        st.setString(1, (String) types.get(i));
        ResultSet rs = st.executeQuery();
        while (rs.next())
        {
          Map row = new LinkedHashMap();
          row.put("target", types.get(i) + ":" + rs.getString(1));
          row.put("name", rs.getString(1));
          row.put("type", types.get(i));
          row.put("host", rs.getString(2));
          targets.add(row);
        }
      }
      st.close();
    }
    finally
    {
      conn.close();
    }
    return targets;
  }
}
