package oracle.sysman.emo.adm.osm;

/**
 * The table of a disk group's pending operations, from its first row.
 */
public class OperationsTableUI extends OSMObjectsTableUI
{
  public OperationsTableUI(OperationsDataSource dataSource)
  {
    super(dataSource);
    indexOfFirstVisibleRow = 0;
  }

  /** Numbers (power, rate, percent, minutes) are right aligned. */
  public int getColumnAlignment(int columnIndex)
  {
    return getColumnType(columnIndex) == OSMObjectsDataSource.TYPE_NUMBER ? 1 : 0;
  }
}
