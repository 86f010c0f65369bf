package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the media servers as shown on the page: the rows of MediaserverDS from the first visible row on.
 */
public class MediaserverUI extends SimpleTableUIDataSource
{
  /* Reference to the data source class that is contained within
   * the UI class.
   */
  MediaserverDS ds;

  public MediaserverUI(MediaserverDS mediaserverDS)
  {
    super(mediaserverDS);
    this.ds = mediaserverDS;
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
