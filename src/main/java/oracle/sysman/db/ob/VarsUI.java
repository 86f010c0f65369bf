package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the policies' variables as shown on the page: the rows of VarsDS from the first visible row on.
 */
public class VarsUI extends SimpleTableUIDataSource
{
  /* Reference to the data source class that is contained within
   * the UI class.
   */
  VarsDS ds;

  public VarsUI(VarsDS varsDS)
  {
    super(varsDS);
    this.ds = varsDS;
    // Display starts at the first row.
    this.indexOfFirstVisibleRow = 0;
  }
}
