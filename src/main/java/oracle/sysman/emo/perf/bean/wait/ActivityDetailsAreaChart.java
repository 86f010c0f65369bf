package oracle.sysman.emo.perf.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The master chart of an activity page (the activity of a SQL statement, of a session): the
 * page's ASH samples by wait class over time (ActivityDetails.getActivityChartMetric), with or
 * without the share of activity shown beside the legend.
 */
public class ActivityDetailsAreaChart extends WaitDetailsAreaChartJspBean
{
  public ActivityDetailsAreaChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  /** True on the SQL details page, whose chart is that of one statement. */
  public void setIsSqlDetailsPage(boolean isSqlDetailsPage)
  {
    m_isSqlDetailsPage = isSqlDetailsPage;
  }

  public boolean getIsSqlDetailsPage()
  {
    return m_isSqlDetailsPage;
  }

  private boolean m_isSqlDetailsPage = false;
}
