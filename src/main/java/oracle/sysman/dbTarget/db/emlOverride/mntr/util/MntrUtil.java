package oracle.sysman.dbTarget.db.emlOverride.mntr.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the database's metric pages: the time period of a page type and back, page titles,
 * and how long the repository keeps raw metric data.
 */
public class MntrUtil
{
  /** Days the repository keeps raw data when it does not say. */
  private static final int DEFAULT_RAW_RETENTION_DAYS = 7;

  private static final String s_rawRetentionSQL =
    "select parameter_value from sysman.mgmt_parameters where parameter_name = ?";

  private static final String[] PAGE_TYPES = { "byCurrent", "by1hr", "byDay", "byWeek", "byMonth", "byCustom" };
  private static final int[] PERIODS = { DatabeanBase.PERIOD_CURRENT, DatabeanBase.PERIOD_1HR,
                                         DatabeanBase.PERIOD_DAY, DatabeanBase.PERIOD_WEEK,
                                         DatabeanBase.PERIOD_MONTH, DatabeanBase.PERIOD_CUSTOM };

  private static final Category s_log = Category.getInstance(MntrUtil.class);

  private MntrUtil()
  {
  }

  /** The time period (DatabeanBase.PERIOD_*) of a page type such as "byDay"; 0 if unknown. */
  public static int pageTypeToTimePeriod(String pageType)
  {
    for (int i = 0; i < PAGE_TYPES.length; i++)
      if (PAGE_TYPES[i].equals(pageType))
        return PERIODS[i];
    return 0;
  }

  /** The page type of a time period; null if unknown. */
  public static String timePeriodToPageType(int timePeriod)
  {
    for (int i = 0; i < PERIODS.length; i++)
      if (PERIODS[i] == timePeriod)
        return PAGE_TYPES[i];
    return null;
  }

  /** The page title, with the target of the request in front. */
  public static String getFormattedPageTitle(HttpServletRequest request, String title)
  {
    return oracle.sysman.eml.mntr.util.MntrUtil.getFormattedPageTitle(request, title);
  }

  /** The days the repository keeps raw metric data (its mgmt_raw_keep_window parameter). */
  public static int getRawRetentionWindow(HttpServletRequest request, ServletContext context)
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      conn = connSrv.getConnection(request);
      stmt = conn.prepareStatement(s_rawRetentionSQL);
      stmt.setString(1, "mgmt_raw_keep_window");
      rs = stmt.executeQuery();
      if (rs.next() && rs.getString(1) != null)
        return Integer.parseInt(rs.getString(1).trim());
    }
    catch (Exception e)
    {
      s_log.error("raw retention window: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    return DEFAULT_RAW_RETENTION_DAYS;
  }
}
