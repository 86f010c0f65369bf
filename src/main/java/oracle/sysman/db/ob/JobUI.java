package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the backup jobs as shown on the page: the rows of JobDS from the first visible row on.
 */
public class JobUI extends SimpleTableUIDataSource
{
  /* Reference to the data source class that is contained within
   * the UI class.
   */
  JobDS ds;

  public JobUI(JobDS jobDS)
  {
    super(jobDS);
    this.ds = jobDS;
    // Display starts at the first row.
    this.indexOfFirstVisibleRow = 0;
  }
}
