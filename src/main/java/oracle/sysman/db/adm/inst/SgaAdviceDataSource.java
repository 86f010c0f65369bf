package oracle.sysman.db.adm.inst;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The SGA target advice: the improvement in DB time in percent (y) the advisor estimates for each
 * SGA size in MB (x). The SGA cannot grow beyond its maximum size (sga_max_size).
 */
public class SgaAdviceDataSource extends LineGraph.DataSource
{
  private static final Category s_log = Category.getInstance(SgaAdviceDataSource.class);

  /** Size (MB), improvement in DB time (%%), size factor (1 for the present size). */
  static final String SQL =
    "SELECT sga_size, (1 - estd_db_time_factor) * 100, sga_size_factor FROM v$sga_target_advice "
    + "ORDER BY sga_size";

  /** The maximum size in bytes: the value of the parameter named by the bind value. */
  static final String MAX_SQL = "SELECT value FROM v$parameter WHERE name = ?";

  private float m_maxMB;

  public SgaAdviceDataSource(Locale locale)
  {
    super(locale);
  }

  public void populate(EMConnection connection)
  {
    ResourceBundle rb = ResourceBundle.getBundle(MemoryMsg.class.getName(), getLocale());
    setTitles(rb.getString("SGA_ADVICE_CHART_TITLE"), rb.getString("TOTAL_SGA_SIZE_MB"),
              rb.getString("SGA_ADVICE_CHART_Y_AXIS"), rb.getString("SGA_ADVICE_CURVE_LEGEND"),
              rb.getString("SGA_ADVICE_HIGHLTPT_LEGEND"));
    try
    {
      readPoints(connection, SQL, null);
      PreparedStatement stmt = connection.prepareStatement(MAX_SQL);
      try
      {
        stmt.setString(1, "sga_max_size");
        ResultSet rs = stmt.executeQuery();
        if (rs.next() && rs.getString(1) != null)
          m_maxMB = Long.parseLong(rs.getString(1).trim()) / 1048576f;
        rs.close();
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      s_log.error("SGA target advice not read: " + e.getMessage());
    }
    catch (NumberFormatException e)
    {
      s_log.error("sga_max_size is no number: " + e.getMessage());
    }
  }

  /** The current SGA size in MB: the estimate for the present setting; 0 when there is none. */
  public float getOriginalSgaTargetMB()
  {
    return (getHighlightPoint() == null) ? 0 : getHighlightPoint().x;
  }

  /** The maximum size in MB (sga_max_size); 0 when it is not known. */
  public float getMaxSgaSizeMB()
  {
    return m_maxMB;
  }

  /**
   * Compares the maximum size with a size in MB: below zero when the size is beyond the maximum
   * (and cannot be set), else zero or above. Without a known maximum every size can be set.
   */
  public int compareMaxSGA(float sizeMB)
  {
    return (m_maxMB <= 0) ? 0 : Float.compare(m_maxMB, sizeMB);
  }
}
