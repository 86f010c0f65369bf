package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the volumes as shown on the page: the rows of VolumesDS from the first visible row on.
 */
public class VolumesUI extends SimpleTableUIDataSource
{
  /* Reference to the data source class that is contained within
   * the UI class.
   */
  VolumesDS ds;

  public VolumesUI(VolumesDS volumesDS)
  {
    super(volumesDS);
    this.ds = volumesDS;
    // Display starts at the first row.
    this.indexOfFirstVisibleRow = 0;
  }
}
