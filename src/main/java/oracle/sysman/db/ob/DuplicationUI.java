package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the duplication policies as shown on the page: the rows of DuplicationDS from the first visible row on.
 */
public class DuplicationUI extends SimpleTableUIDataSource
{
  DuplicationDS ds;

  public DuplicationUI(DuplicationDS duplicationDS)
  {
    super(duplicationDS);
    this.ds = duplicationDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
