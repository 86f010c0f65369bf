package oracle.sysman.emo.perf.bean.spia;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The icon key of the analyzer pages: one row a status, with the status (whose icon the table
 * shows), its name and what it means.
 */
public class IconTwoDDataSource extends AbstractTwoDDataSource
{
  /** Status shown, key of its name; the key of its meaning is the name's with "_DESC". */
  private static final String[][] STATUSES = {
    { Analysis.NOT_STARTED_STATUS, "NOT_STARTED" },
    { Analysis.SCHEDULED_STATUS, "SCHEDULED" },
    { Analysis.IN_PROGRESS_STATUS, "IN_PROGRESS" },
    { Analysis.COMPLETED_STATUS, "COMPLETED" },
    { Analysis.FAILED_STATUS, "FAILED" },
    { Analysis.INTERRUPTED_STATUS, "INTERRUPTED" },
    { Analysis.UNKNOWN_STATUS, "UNKNOWN" },
  };

  private final DBMonitoringObject m_parent;

  public IconTwoDDataSource(DBMonitoringObject parent)
  {
    m_parent = parent;
  }

  public DBMonitoringObject getParent()
  {
    return m_parent;
  }

  public int getColumnCount()
  {
    return 3;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = getBundle();
    return new String[] { rb.getString("ICON"), rb.getString("STATUS"), rb.getString("DESCRIPTION") };
  }

  public int getRowCount()
  {
    return STATUSES.length;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || rowIndex >= STATUSES.length)
      return null;
    switch (columnIndex)
    {
      case 0:
        return STATUSES[rowIndex][0];
      case 1:
        return getBundle().getString(STATUSES[rowIndex][1]);
      case 2:
        return getBundle().getString(STATUSES[rowIndex][1] + "_DESC");
      default:
        return null;
    }
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(SPIAMsg.class.getName(), m_parent.getLocale());
  }
}
