package oracle.sysman.emo.perf.bean.hdm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;

/**
 * The waits of a given time range (around a diagnosed incident): the master chart of average
 * active sessions by wait class (BaseWaitsBean), and its points as rows of a chart data source
 * (wait class, time, average active sessions) for pages that draw the chart from rows.
 */
public class HDMWaitsBean extends BaseWaitsBean
{
  /** One row a point of a wait class; null until the data is fetched. */
  protected SimpleChartDataSource m_chartDataSource;

  /**
   * The range from startTimestamp to endTimestamp (ms); it must lie between two snapshots of the
   * instance. Shutdowns of the instance within the range are tolerated.
   */
  public void initDefaultTimeInterval(long startTimestamp, long endTimestamp)
    throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    initTimeInterval(startTimestamp, endTimestamp);
    try
    {
      validateTimeInterval();
    }
    catch (InstanceShutdownException e)
    {
      // not reported by the instance's check of a range, which tolerates shutdowns
    }
  }

  /** Fills the chart, then its rows. */
  public void doGetData() throws Exception
  {
    super.doGetData();
    List rows = new ArrayList();
    for (int c = 0; c < m_waitsChart.getCurveCount(); c++)
    {
      for (int p = 0; p < m_waitsChart.getPointCount(c); p++)
      {
        Long time = (Long) m_waitsChart.getCurvePointX(c, p);
        Float value = (Float) m_waitsChart.getCurvePointY(c, p);
        rows.add(new Object[] { m_waitsChart.getCurveLegend(c), new Date(time.longValue()),
                                Double.valueOf(value.doubleValue()) });
      }
    }
    m_chartDataSource = new SimpleChartDataSource(rows);
  }

  public SimpleChartDataSource getChartDataSource()
  {
    return m_chartDataSource;
  }

  /** The highest total of the wait classes at one time. */
  public float getMaxValue()
  {
    return m_waitsChart.getMaxValue();
  }
}
