package oracle.sysman.db.adm.monitoring;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.AdrAlertLogContentController;
import oracle.sysman.db.rsc.oracle_databaseMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.perf.bean.hdm.HDMSQLList;
import oracle.sysman.emo.util.reports.MetricAlertsRenderBean;
import oracle.sysman.emo.util.reports.storage.ProblemTbspRenderBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The tablespaces full page (database/monitoring/problemTbsp), the database home's problem
 * tablespaces link: the repository's current alerts of the target's tablespaces, one table for
 * the space used (%) and one for the free space, each shown where its element renders (the free
 * space for a target of metadata version 3.5 or above).
 */
public class ProblemTbspController extends PageHandler
{
  /** The metric columns of the tables, also the request attributes that hold them. */
  private static final String[] METRIC_COLUMNS = { "pctUsed", "bytesFree" };

  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // the target as the repository knows it; none for a target it does not know
    IPTarget[] targets = new IPTarget[0];
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = AdrAlertLogContentController.getRepositoryConnection(pageInfo);
      stmt = conn.prepareStatement(HDMSQLList.getTargetGuid);
      stmt.setString(1, target);
      stmt.setString(2, type);
      rs = stmt.executeQuery();
      if (rs.next())
        targets = new IPTarget[] { new IPTarget(rs.getString(1), target, type) };
    }
    catch (SQLException e)
    {
      throw new ServletException(e);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }

    for (int i = 0; i < METRIC_COLUMNS.length; i++)
    {
      ProblemTbspRenderBean bean = new ProblemTbspRenderBean(METRIC_COLUMNS[i]);
      HashMap params = new HashMap();
      params.put(MetricAlertsRenderBean.METRIC_COL_NAME, METRIC_COLUMNS[i]);
      params.put(MetricAlertsRenderBean.METRIC_RESOURCE_BUNDLE_NAME, oracle_databaseMsg.class.getName());
      bean.prepareData(context, request, params, targets);
      if (bean.renderElement(context, request, targets, params))
        request.setAttribute(METRIC_COLUMNS[i], bean);
    }
    pageInfo.setFileName("/" + pageInfo.getPath());
    return null;
  }
}
