package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the files and folders of a catalogued folder as shown on the page: the rows of BrowseCatalogDS from the first visible row on.
 */
public class BrowseCatalogUI extends SimpleTableUIDataSource
{
  BrowseCatalogDS ds;

  public BrowseCatalogUI(BrowseCatalogDS browseCatalogDS)
  {
    super(browseCatalogDS);
    this.ds = browseCatalogDS;
    this.indexOfFirstVisibleRow = 0;
  }

  /**
   * Rows can be chosen only when the data source allows it.
   */
  public boolean isRowSelectable(int rowIndex)
  {
    return ds.isAllowSelection();
  }
}
