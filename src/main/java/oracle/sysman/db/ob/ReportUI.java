package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the reports as shown on the page: the rows of ReportDS from the first visible row on.
 */
public class ReportUI extends SimpleTableUIDataSource
{
  /* Reference to the data source class that is contained within
   * the UI class.
   */
  ReportDS ds;

  public ReportUI(ReportDS reportDS)
  {
    super(reportDS);
    this.ds = reportDS;
    // Display starts at the first row.
    this.indexOfFirstVisibleRow = 0;
  }
}
