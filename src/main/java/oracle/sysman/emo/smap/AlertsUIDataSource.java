package oracle.sysman.emo.smap;

/**
 * The alerts table of a target's home page; counts its alerts by severity.
 */
public class AlertsUIDataSource extends RelatedAlertsUIDataSource
{
  public AlertsUIDataSource(AlertsDataSource tableDataSource)
  {
    super(tableDataSource);
  }

  /** Whether the alerts may link to pages of a pack the console is licensed for. */
  public void setLicensed(boolean licensed)
  {
    m_licensed = licensed;
  }

  /** The link of an alert to its metric's details: none without the licence. */
  public String getUrlAt(int r, int c)
  {
    return m_licensed ? super.getUrlAt(r, c) : null;
  }

  /** The number of alerts of that severity (25 critical, 20 warning). */
  public int getSeverityCount(int severity)
  {
    AlertsDataSource ds = (AlertsDataSource) getTwoDDataSource();
    int count = 0;
    for (int i = 0; i < ds.getRowCount(); i++)
    {
      Object s = ds.getObjectAt(i)[0];
      if (s instanceof Number && ((Number) s).intValue() == severity)
        count++;
    }
    return count;
  }

  private boolean m_licensed = true;
}
