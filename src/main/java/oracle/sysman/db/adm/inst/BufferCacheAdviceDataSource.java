package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The buffer cache advice: the relative change in physical reads (y) the advisor estimates for each
 * size of the default buffer cache in MB (x), for the database's block size.
 */
public class BufferCacheAdviceDataSource extends LineGraph.DataSource
{
  private static final Category s_log = Category.getInstance(BufferCacheAdviceDataSource.class);

  /** Size (MB), read factor, size factor (1 for the present size). */
  static final String SQL =
    "SELECT size_for_estimate, estd_physical_read_factor, size_factor FROM v$db_cache_advice "
    + "WHERE name = 'DEFAULT' AND advice_status = 'ON' AND block_size = "
    + "(SELECT value FROM v$parameter WHERE name = 'db_block_size') ORDER BY size_for_estimate";

  public BufferCacheAdviceDataSource(Locale locale)
  {
    super(locale);
  }

  public void populate(EMConnection connection)
  {
    ResourceBundle rb = ResourceBundle.getBundle(MemoryMsg.class.getName(), getLocale());
    setTitles(rb.getString("CACHEADVICE_CHART_TITLE"), rb.getString("CACHEADVICE_XAXIS_TITLE"),
              rb.getString("CACHEADVICE_YAXIS_TITLE"), rb.getString("CACHEADVICE_CURVE_LEGEND"),
              rb.getString("CACHEADVICE_HIGHLTPT_LEGEND"));
    try
    {
      readPoints(connection, SQL, null);
    }
    catch (SQLException e)
    {
      s_log.error("buffer cache advice not read: " + e.getMessage());
    }
  }

  /** The current buffer cache size in MB: the estimate for the present setting; 0 when there is none. */
  public float getOriginalDBCacheSizeMB()
  {
    return (getHighlightPoint() == null) ? 0 : getHighlightPoint().x;
  }
}
