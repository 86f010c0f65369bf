package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the files chosen for restore as shown on the page: the rows of RestoreSelectionDS from the first visible row on.
 */
public class RestoreSelectionUI extends SimpleTableUIDataSource
{
  RestoreSelectionDS ds;

  public RestoreSelectionUI(RestoreSelectionDS restoreSelectionDS)
  {
    super(restoreSelectionDS);
    this.ds = restoreSelectionDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
