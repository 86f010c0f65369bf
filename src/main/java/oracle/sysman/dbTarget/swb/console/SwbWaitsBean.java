package oracle.sysman.dbTarget.swb.console;

import java.sql.SQLException;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.perf.bean.hdm.HDMWaitsBean;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;

/**
 * Waits bean whose default interval setup treats an invalid interval as an empty chart. SQL and
 * missing-instance errors still propagate.
 */
public class SwbWaitsBean extends HDMWaitsBean
{
  @Override
  public void initDefaultTimeInterval(long startTimestamp, long endTimestamp)
    throws InvalidIntervalException, SQLException, NoSuchInstanceException {
      try
      {
        super.initDefaultTimeInterval(startTimestamp, endTimestamp);
      }
      catch(InvalidIntervalException iie)
      {
        // No valid interval: use an empty chart data source so the chart is
        // displayed as empty instead of failing.
        Object[][] dataRows = null;
        m_chartDataSource = new SimpleChartDataSource(dataRows);
      }

  }
}
