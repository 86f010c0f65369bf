package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The pending operations (rebalances) of a disk group, from V$ASM_OPERATION
 * (OSMSQLList.operationDetails): operation, state, requested power, actual power, estimated rate,
 * percent done and estimated minutes left.
 */
public class OperationsDataSource extends OSMObjectsDataSource
{
  public static final String[] columnIDs =
  { "OPERATION", "STATE", "POWER", "ACTUAL", "EST_RATE", "PERCENT_DONE", "EST_MINUTES" };

  private static final int[] columnTypes = { 0, 0, 1, 1, 1, 1, 1 };

  private String m_diskGroup;

  public OperationsDataSource(Locale locale)
  {
    super(OSMSQLList.operationDetails, columnIDs, locale);
    setColumnComparators();
    initializeColumnSortStatus();
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  /** The disk group whose operations were read last. */
  public String getDiskGroup()
  {
    return m_diskGroup;
  }

  /** Reads the operations of the disk group (none for no name or no connection). */
  public void populate(String diskGroup) throws SQLException
  {
    m_diskGroup = diskGroup;
    List rows = new ArrayList();
    if (diskGroup != null && getOSMConnection() != null)
      rows = getOSMConnection().executeQuery(getSql(), new String[] { diskGroup }, getNumCols());
    setRows(rows);
    initializeColumnSortStatus();
  }

  public void populate() throws SQLException
  {
    populate(m_diskGroup);
  }
}
