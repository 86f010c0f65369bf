package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the media families as shown on the page: the rows of MediafamilyDS from the first visible row on.
 */
public class MediafamilyUI extends SimpleTableUIDataSource
{
  /* Reference to the data source class that is contained within
   * the UI class.
   */
  MediafamilyDS ds;

  public MediafamilyUI(MediafamilyDS mediafamilyDS)
  {
    super(mediafamilyDS);
    this.ds = mediafamilyDS;
    // Display starts at the first row.
    this.indexOfFirstVisibleRow = 0;
  }
}
