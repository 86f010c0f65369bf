package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the metric detail pages.
 */
public class MetricDetailUtil
{
  private static Category s_log = Category.getInstance("em.db.metrics");

  /**
   * The repository's metadata of a column of a metric of the target's type, with the metric's key
   * columns (key_order 1, 2, ...); null when the repository does not know the column or cannot be
   * read.
   */
  public static MetricColumnMetadata getMetricColumnMetadata(ServletContext context, HttpServletRequest request,
                                                             String targetName, String targetType,
                                                             String metricName, String metricColumn)
  {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = connSrv.getConnection(request);
      stmt = conn.prepareStatement(
        "select metric_column, column_label, column_label_nlsid, key_order from mgmt_metrics"
        + " where target_type = ? and metric_name = ? and (metric_column = ? or key_order > 0)"
        + " order by key_order");
      stmt.setString(1, targetType);
      stmt.setString(2, metricName);
      stmt.setString(3, metricColumn);
      rs = stmt.executeQuery();
      MetricColumnMetadata column = null;
      List keyList = new ArrayList();
      while (rs.next())
      {
        MetricColumnMetadata md = new MetricColumnMetadata(rs.getString(2), rs.getString(3));
        if (rs.getInt(4) > 0)
          keyList.add(md);
        if (rs.getString(1).equals(metricColumn))
          column = md;
      }
      if (column != null)
        for (int i = 0; i < keyList.size(); i++)
          column.addKeyColumnMetadata((MetricColumnMetadata)keyList.get(i));
      return column;
    }
    catch (SQLException e)
    {
      s_log.error("metric metadata of " + metricName + "/" + metricColumn + ": " + e.getMessage());
      return null;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }
}
