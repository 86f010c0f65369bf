package oracle.sysman.emo.perf.bean.wait;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.model.OraFile;
import oracle.sysman.emo.perf.hist.Interval;

/**
 * The top files bars of the historical wait details page over the instance model: the files waited
 * on the most in the detail interval, each with its samples and its average wait time. A failed
 * query is kept and shown in place of the bars.
 */
public class HistoricalWaitDetailsFileBar extends WaitDetailsFileBarJspBean
{
  public HistoricalWaitDetailsFileBar(DBHistoricalObject parentBean, int topCount)
  {
    m_parentBean = parentBean;
    m_topCount = topCount;
  }

  public void setInterval(Interval interval)
  {
    m_interval = interval;
  }

  /** The files, most waited on first; their samples and wait times are read over the interval. */
  public void setFiles(OraFile[] files) throws Exception
  {
    m_exception = null;
    m_files = (files == null) ? new OraFile[0] : files;
    int n = Math.min(m_files.length, m_topCount);
    m_counts = new double[n];
    m_times = new double[n];
    m_total = 0;
    for (int i = 0; i < n; i++)
    {
      m_counts[i] = _nan0(m_files[i].getWaitFrequency(m_interval).getSum());
      m_times[i] = _nan0(m_files[i].getWaitTime(m_interval).getSum());
      m_total += m_counts[i];
    }
    m_imageMapDataSource = null;
  }

  public OraFile[] getFiles()
  {
    return m_files;
  }

  void _setException(Exception exception)
  {
    m_exception = exception;
  }

  public Exception getException()
  {
    return m_exception;
  }

  public Map getColumnRendered()
  {
    HashMap rendered = new HashMap();
    for (int i = 0; i <= _sTOP_FILE_COUNT; i++)
      rendered.put(String.valueOf(i + 1), Boolean.valueOf(i < m_counts.length));
    return rendered;
  }

  public Map getCountColumnLabel()
  {
    HashMap labels = new HashMap();
    for (int i = 0; i < m_counts.length; i++)
      labels.put(String.valueOf(i + 1), formatCountFileLabel(m_files[i].getName(), _percent(i)));
    return labels;
  }

  public Map getTimeColumnLabel()
  {
    HashMap labels = new HashMap();
    for (int i = 0; i < m_counts.length; i++)
      labels.put(String.valueOf(i + 1), formatTimeFileLabel(m_files[i].getName(), _avgTime(i)));
    return labels;
  }

  public ChartDataSource getCountDataSource()
  {
    String[][] row = new String[1][m_counts.length];
    for (int i = 0; i < m_counts.length; i++)
      row[0][i] = String.valueOf(_percent(i));
    return new SimpleChartDataSource(m_counts.length == 0 ? new String[0][0] : row);
  }

  public ChartDataSource getWaitTimeDataSource()
  {
    String[][] row = new String[1][m_counts.length];
    for (int i = 0; i < m_counts.length; i++)
      row[0][i] = _avgTime(i);
    return new SimpleChartDataSource(m_counts.length == 0 ? new String[0][0] : row);
  }

  protected void _refreshImageMapDataSource()
  {
    EmChartImageMapItem[][] items = new EmChartImageMapItem[1][m_counts.length];
    EmChartImageMapItem[] legend = new EmChartImageMapItem[m_counts.length];
    for (int i = 0; i < m_counts.length; i++)
    {
      items[0][i] = new EmChartImageMapItem(m_files[i].getName(), null);
      legend[i] = items[0][i];
    }
    m_imageMapDataSource = new EmChartImageMapDataSource(items, legend, null);
  }

  /** A file's share of the files' samples, with two decimals. */
  private float _percent(int i)
  {
    return (m_total == 0) ? 0f : (float) Math.round(10000.0 * m_counts[i] / m_total) / 100.0F;
  }

  /** A file's average wait in milliseconds (its wait time is in microseconds). */
  private String _avgTime(int i)
  {
    return (m_counts[i] == 0) ? "0" : String.valueOf((long) (m_times[i] / (1000 * m_counts[i])));
  }

  private static double _nan0(double value)
  {
    return Double.isNaN(value) ? 0 : value;
  }

  private Interval m_interval;
  private OraFile[] m_files = new OraFile[0];
  private double[] m_counts = new double[0];
  private double[] m_times = new double[0];
  private double m_total;
  private Exception m_exception;
}
