package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the vaulting scans as shown on the page: the rows of ScanDS from the first visible row on.
 */
public class ScanUI extends SimpleTableUIDataSource
{
  ScanDS ds;

  public ScanUI(ScanDS scanDS)
  {
    super(scanDS);
    this.ds = scanDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
