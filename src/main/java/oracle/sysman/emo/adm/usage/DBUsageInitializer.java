/*
 * Fills a UsageAttributes with two lists read over one connection. The first is the feature usage
 * rows, built by UsageSQLFeatureUsageHelper from FEATURE_USAGE_SQL. The second has one
 * UsageHighWaterAttributes per row of HIGH_WATER_SQL. A failure of either read becomes an
 * AdminObjectException that carries only the message.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the feature usage statistics (dba_feature_usage_statistics, in the column order
 * UsageSQLFeatureUsageHelper reads) and the high-water marks (dba_high_water_mark_statistics)
 * into UsageAttributes. Dates are read as yyyy-mm-dd hh24:mi:ss text.
 */
public class DBUsageInitializer extends EMObjectInitializer
{
  private static DBUsageInitializer s_instance = null;

  /**
   * Dividing sample_interval by 86400 turns seconds into the days that date arithmetic adds, e.g.
   * an interval of 604800 puts the next sample seven days after the last.
   */
  static final String FEATURE_USAGE_SQL =
    "SELECT name, currently_used, detected_usages, total_samples, "
    + "TO_CHAR(first_usage_date, 'YYYY-MM-DD HH24:MI:SS'), "
    + "TO_CHAR(last_usage_date, 'YYYY-MM-DD HH24:MI:SS'), version, description, aux_count, "
    + "feature_info, TO_CHAR(last_sample_date, 'YYYY-MM-DD HH24:MI:SS'), "
    + "TO_CHAR(last_sample_date + sample_interval / 86400, 'YYYY-MM-DD HH24:MI:SS'), "
    + "last_sample_period FROM dba_feature_usage_statistics ORDER BY name, version";

  static final String HIGH_WATER_SQL =
    "SELECT description, highwater, last_value, version FROM dba_high_water_mark_statistics "
    + "ORDER BY description, version";

  public static DBUsageInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DBUsageInitializer();
    return s_instance;
  }

  public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
  {
    UsageAttributes attr = (UsageAttributes) att;
    UsageSQLFeatureUsageHelper helper = new UsageSQLFeatureUsageHelper(conn);
    Object statistics = helper.executeQuery(FEATURE_USAGE_SQL, null);
    // A message from the helper means the read failed; it is thrown before the result can replace
    // the statistics.
    if (helper.getErrorMessage() != null)
      throw new AdminObjectException(helper.getErrorMessage());
    // A null result becomes an empty list, so this field is not left null.
    attr.featureUsageStatistics = (statistics == null) ? new Vector() : (Vector) statistics;

    Vector marks = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(HIGH_WATER_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        UsageHighWaterAttributes mark = new UsageHighWaterAttributes();
        mark.description = (rs.getString(1) == null) ? "" : rs.getString(1);
        // getLong returns 0 for a NULL column, so a missing mark reads as zero.
        mark.highwater = rs.getLong(2);
        mark.last_value = rs.getLong(3);
        mark.version = (rs.getString(4) == null) ? "" : rs.getString(4);
        marks.addElement(mark);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // Assigned only after every row is read, so a failure leaves the earlier marks in place even
    // though featureUsageStatistics has already been replaced.
    attr.highWaterMarks = marks;
  }
}
