package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the datasets as shown on the page: the rows of DatasetDS from the first visible row on.
 */
public class DatasetUI extends SimpleTableUIDataSource
{
  DatasetDS ds;

  public DatasetUI(DatasetDS datasetDS)
  {
    super(datasetDS);
    this.ds = datasetDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
