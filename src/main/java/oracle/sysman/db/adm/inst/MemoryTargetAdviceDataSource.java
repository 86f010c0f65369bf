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
 * The memory target advice: the improvement in DB time in percent (y) the advisor estimates for
 * each total memory size in MB (x). The memory target cannot grow beyond memory_max_target.
 */
public class MemoryTargetAdviceDataSource extends LineGraph.DataSource
{
  private static final Category s_log = Category.getInstance(MemoryTargetAdviceDataSource.class);

  /** Size (MB), improvement in DB time (%%), size factor (1 for the present size). */
  static final String SQL =
    "SELECT memory_size, (1 - estd_db_time_factor) * 100, memory_size_factor "
    + "FROM v$memory_target_advice ORDER BY memory_size";

  /** The maximum size in bytes: the value of the parameter named by the bind value. */
  static final String MAX_SQL = "SELECT value FROM v$parameter WHERE name = ?";

  private float m_maxMB;

  public MemoryTargetAdviceDataSource(Locale locale)
  {
    super(locale);
  }

  public void populate(EMConnection connection)
  {
    ResourceBundle rb = ResourceBundle.getBundle(MemoryMsg.class.getName(), getLocale());
    setTitles(rb.getString("MEMORY_TARGE_ADVICE_CHART_TITLE"), rb.getString("TOTAL_MEMORY_SIZE_MB"),
              rb.getString("MEMORY_TARGE_ADVICE_CHART_Y_AXIS"), rb.getString("MEMORY_TARGE_ADVICE_CURVE_LEGEND"),
              rb.getString("MEMORY_TARGE_ADVICE_HIGHLTPT_LEGEND"));
    try
    {
      readPoints(connection, SQL, null);
      PreparedStatement stmt = connection.prepareStatement(MAX_SQL);
      try
      {
        stmt.setString(1, "memory_max_target");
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
      s_log.error("memory target advice not read: " + e.getMessage());
    }
    catch (NumberFormatException e)
    {
      s_log.error("memory_max_target is no number: " + e.getMessage());
    }
  }

  /** The current total memory size in MB: the estimate for the present setting; 0 when there is none. */
  public float getOriginalMemoryTargetMB()
  {
    return (getHighlightPoint() == null) ? 0 : getHighlightPoint().x;
  }

  /** The maximum size in MB (memory_max_target); 0 when it is not known. */
  public float getMemoryMaxTargetMB()
  {
    return m_maxMB;
  }

  /**
   * Compares the maximum size with a size in MB: below zero when the size is beyond the maximum
   * (and cannot be set), else zero or above. Without a known maximum every size can be set.
   */
  public int compareMemoryMaxTarget(float sizeMB)
  {
    return (m_maxMB <= 0) ? 0 : Float.compare(m_maxMB, sizeMB);
  }
}
