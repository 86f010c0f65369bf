package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The shared pool advice: the relative change in the parse time saved (y) the advisor estimates for
 * each shared pool size in MB (x).
 */
public class SharedPoolAdviceDataSource extends LineGraph.DataSource
{
  private static final Category s_log = Category.getInstance(SharedPoolAdviceDataSource.class);

  /** Size (MB), parse time saved factor, size factor (1 for the present size). */
  static final String SQL =
    "SELECT shared_pool_size_for_estimate, estd_lc_time_saved_factor, shared_pool_size_factor "
    + "FROM v$shared_pool_advice ORDER BY shared_pool_size_for_estimate";

  public SharedPoolAdviceDataSource(Locale locale)
  {
    super(locale);
  }

  public void populate(EMConnection connection)
  {
    ResourceBundle rb = ResourceBundle.getBundle(MemoryMsg.class.getName(), getLocale());
    setTitles(rb.getString("SHAREDPOOL_ADVICE_CHART_TITLE"), rb.getString("SHAREDPOOL_ADVICE_XAXIS_TITLE"),
              rb.getString("SHAREDPOOL_ADVICE_YAXIS_TITLE"), rb.getString("SHAREDPOOL_ADVICE_CURVE_LEGEND"),
              rb.getString("SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND"));
    try
    {
      readPoints(connection, SQL, null);
    }
    catch (SQLException e)
    {
      s_log.error("shared pool advice not read: " + e.getMessage());
    }
  }

  /** The current shared pool size in MB: the estimate for the present setting; 0 when there is none. */
  public float getOriginalSharedPoolSizeMB()
  {
    return (getHighlightPoint() == null) ? 0 : getHighlightPoint().x;
  }
}
