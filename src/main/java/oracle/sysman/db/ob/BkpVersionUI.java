package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the backed up versions of a file as shown on the page: the rows of BkpVersionDS from the first visible row on.
 */
public class BkpVersionUI extends SimpleTableUIDataSource
{
  BkpVersionDS ds;

  public BkpVersionUI(BkpVersionDS bkpVersionDS)
  {
    super(bkpVersionDS);
    this.ds = bkpVersionDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
