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
 * The PGA aggregate target advice: the cache hit percentage (y) the advisor estimates for each
 * PGA target in MB (x). Targets up to the overflow limit would make the database allocate more
 * PGA memory than the target (over-allocation).
 */
public class PgaAdviceDataSource extends LineGraph.DataSource
{
  private static final Category s_log = Category.getInstance(PgaAdviceDataSource.class);

  /** Target (MB), cache hit percentage, target factor (1 for the present target), over-allocations. */
  static final String SQL =
    "SELECT pga_target_for_estimate / 1048576, estd_pga_cache_hit_percentage, pga_target_factor, "
    + "estd_overalloc_count FROM v$pga_target_advice ORDER BY pga_target_for_estimate";

  private float m_overflowLimitMB;

  public PgaAdviceDataSource(Locale locale)
  {
    super(locale);
  }

  public void populate(EMConnection connection)
  {
    ResourceBundle rb = ResourceBundle.getBundle(MemoryMsg.class.getName(), getLocale());
    setTitles(rb.getString("PGA_ADVICE_CHART_TITLE"), rb.getString("PGA_ADVICE_XAXIS_TITLE"),
              rb.getString("PGA_ADVICE_YAXIS_TITLE"), rb.getString("PGA_ADVICE_CURVE_LEGEND"),
              rb.getString("PGA_ADVICE_HIGHLTPT_LEGEND"));
    try
    {
      PreparedStatement stmt = connection.prepareStatement(SQL);
      try
      {
        ResultSet rs = stmt.executeQuery();
        while (rs.next())
        {
          float x = rs.getFloat(1);
          float y = rs.getFloat(2);
          addPoint(x, y);
          if (rs.getFloat(3) == 1.0f)
            setHighlightPoint(x, y);
          if (rs.getLong(4) > 0)
            m_overflowLimitMB = Math.max(m_overflowLimitMB, x);
        }
        rs.close();
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      s_log.error("PGA target advice not read: " + e.getMessage());
    }
  }

  /** The current PGA aggregate target in MB; 0 when there is no estimate for it. */
  public float getOriginalPgaSizeMB()
  {
    return (getHighlightPoint() == null) ? 0 : getHighlightPoint().x;
  }

  /** The largest target (MB) that would over-allocate; 0 when none would. */
  public float getOverflowLimitMB()
  {
    return m_overflowLimitMB;
  }
}
