package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the backup hosts as shown on the page: the rows of ObHostDS from the first visible row on.
 */
public class ObHostUI extends SimpleTableUIDataSource
{
  /* Reference to the data source class that is contained within
   * the UI class.
   */
  ObHostDS ds;

  public ObHostUI(ObHostDS obHostDS)
  {
    super(obHostDS);
    this.ds = obHostDS;
    // Display starts at the first row.
    this.indexOfFirstVisibleRow = 0;
  }

  /**
   * The DS decides each cell's icon.
   */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    return ds.getImageAt(rowIndex, columnIndex);
  }
}
