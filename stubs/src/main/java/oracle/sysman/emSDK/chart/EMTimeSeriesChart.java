/* Stand-in for oracle.sysman.emSDK.chart.EMTimeSeriesChart: a chart of values over time, with the unit of its time axis (see EMChart). */
package oracle.sysman.emSDK.chart;

public class EMTimeSeriesChart extends EMChart
{
  private final int m_timeUnit;

  public EMTimeSeriesChart(SimpleChartDataSource dataSource, int timeUnit)
  {
    super(dataSource);
    m_timeUnit = timeUnit;
  }

  public int getTimeUnit()
  {
    return m_timeUnit;
  }
}
