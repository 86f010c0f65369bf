package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the catalogued backups as shown on the page: the rows of BkprptDS from the first visible row on.
 */
public class BkprptUI extends SimpleTableUIDataSource
{
  BkprptDS ds;

  public BkprptUI(BkprptDS bkprptDS)
  {
    super(bkprptDS);
    this.ds = bkprptDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
