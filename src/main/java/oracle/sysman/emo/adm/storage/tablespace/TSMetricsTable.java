package oracle.sysman.emo.adm.storage.tablespace;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The thresholds of a tablespace as a table: one row for the space used (percent) and, where the
 * database has that metric, one for the free space (MB); each with its warning and critical
 * value as they apply to the tablespace now.
 */
public class TSMetricsTable extends AbstractTwoDDataSource
{
  public static final int METRIC_INDEX = 0;
  public static final int WARNING_INDEX = 1;
  public static final int CRITICAL_INDEX = 2;

  private TSThresholds m_thresholds;

  public TSMetricsTable(TSThresholds thresholds)
  {
    m_thresholds = thresholds;
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(TablespaceMsg.class.getName(),
                                    ((Tablespace)m_thresholds.getParentAdminObject()).getLocale());
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = getBundle();
    return new String[] { rb.getString("THRESHOLDS"), rb.getString("WARNING"), rb.getString("CRITICAL") };
  }

  public int getColumnCount()
  {
    return 3;
  }

  public int getRowCount()
  {
    return m_thresholds.isFreeSpaceMetricAvail() ? 2 : 1;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    boolean spaceUsed = (rowIndex == 0);
    switch (columnIndex)
    {
      case METRIC_INDEX:
        return getBundle().getString(spaceUsed ? "SPACE_USED_PCT" : "FREE_SPACE");
      case WARNING_INDEX:
        return spaceUsed ? m_thresholds.getViewSpaceUsedWarning() : m_thresholds.getViewFreeSpaceWarning();
      case CRITICAL_INDEX:
        return spaceUsed ? m_thresholds.getViewSpaceUsedCritical() : m_thresholds.getViewFreeSpaceCritical();
      default:
        return null;
    }
  }
}
