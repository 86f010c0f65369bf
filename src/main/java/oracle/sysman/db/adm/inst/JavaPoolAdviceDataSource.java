package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The Java pool advice: the relative change in the parse time saved (y) the advisor estimates for
 * each Java pool size in MB (x).
 */
public class JavaPoolAdviceDataSource extends LineGraph.DataSource
{
  private static final Category s_log = Category.getInstance(JavaPoolAdviceDataSource.class);

  /** Size (MB), parse time saved factor, size factor (1 for the present size). */
  static final String SQL =
    "SELECT java_pool_size_for_estimate, estd_lc_time_saved_factor, java_pool_size_factor "
    + "FROM v$java_pool_advice ORDER BY java_pool_size_for_estimate";

  public JavaPoolAdviceDataSource(Locale locale)
  {
    super(locale);
  }

  public void populate(EMConnection connection)
  {
    ResourceBundle rb = ResourceBundle.getBundle(MemoryMsg.class.getName(), getLocale());
    setTitles(rb.getString("JAVAPOOLADVICETITLE"), rb.getString("JAVAPOOL_WITH_UNITS"),
              rb.getString("SHAREDPOOL_ADVICE_YAXIS_TITLE"), null, null);
    try
    {
      readPoints(connection, SQL, null);
    }
    catch (SQLException e)
    {
      s_log.error("Java pool advice not read: " + e.getMessage());
    }
  }

  /** The current Java pool size in MB: the estimate for the present setting; 0 when there is none. */
  public float getOriginaljavapoolMB()
  {
    return (getHighlightPoint() == null) ? 0 : getHighlightPoint().x;
  }
}
