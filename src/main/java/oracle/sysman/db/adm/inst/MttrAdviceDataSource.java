package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The MTTR advice: the relative change in the total I/O (y) the advisor estimates for each target
 * mean time to recover in seconds (x). The recovery page shows its link only when there is advice.
 */
public class MttrAdviceDataSource extends LineGraph.DataSource
{
  private static final Category s_log = Category.getInstance(MttrAdviceDataSource.class);

  /** Target MTTR (seconds), total I/O factor. */
  static final String SQL =
    "SELECT mttr_target_for_estimate, estd_total_io_factor FROM v$mttr_target_advice "
    + "ORDER BY mttr_target_for_estimate";

  public MttrAdviceDataSource(Locale locale)
  {
    super(locale);
  }

  public void populate(EMConnection connection)
  {
    ResourceBundle rb = ResourceBundle.getBundle(MemoryMsg.class.getName(), getLocale());
    setTitles(rb.getString("MTTRADVICE_CHART_TITLE"), rb.getString("MTTRADVICE_XAXIS_TITLE"),
              rb.getString("MTTRADVICE_YAXIS_TITLE"), rb.getString("MTTRADVICE_CURVE_LEGEND"),
              rb.getString("MTTRADVICE_HIGHLTPT_LEGEND"));
    try
    {
      readPoints(connection, SQL, null);
    }
    catch (SQLException e)
    {
      s_log.error("MTTR advice not read: " + e.getMessage());
    }
  }
}
