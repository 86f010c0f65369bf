package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the storage locations as shown on the page: the rows of LocationDS from the first visible row on.
 */
public class LocationUI extends SimpleTableUIDataSource
{
  /* Reference to the data source class that is contained within
   * the UI class.
   */
  LocationDS ds;

  public LocationUI(LocationDS locationDS)
  {
    super(locationDS);
    this.ds = locationDS;
    // Display starts at the first row.
    this.indexOfFirstVisibleRow = 0;
  }
}
