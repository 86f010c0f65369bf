package oracle.sysman.emo.perf.bean.wait;

import java.text.NumberFormat;
import java.util.Map;

import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The bar charts of the top files of a wait details page: the files' shares of the samples and
 * their average wait times, one bar a file (and one for all other files), with each bar's label,
 * whether its column is drawn, and the bars' tooltips and links (the image map).
 */
public abstract class WaitDetailsFileBarJspBean
{
  /** Most files a chart shows. */
  protected static final int _sTOP_FILE_COUNT = 10;

  /** Which bar columns (numbered from 1) are drawn. */
  public abstract Map getColumnRendered();

  /** Labels of the share bars, by column number. */
  public abstract Map getCountColumnLabel();

  /** Labels of the wait time bars, by column number. */
  public abstract Map getTimeColumnLabel();

  public abstract ChartDataSource getCountDataSource() throws Exception;

  public abstract ChartDataSource getWaitTimeDataSource() throws Exception;

  /** Rebuilds m_imageMapDataSource from the bars' data. */
  protected abstract void _refreshImageMapDataSource() throws Exception;

  public EmChartImageMapDataSource getImageMapDataSource() throws Exception
  {
    if (m_imageMapDataSource == null)
      _refreshImageMapDataSource();
    return m_imageMapDataSource;
  }

  public int getTopCount()
  {
    return m_topCount;
  }

  /** A share bar's label: the file and its share, e.g. "users01.dbf (12.5%)". */
  protected String formatCountFileLabel(String filename, float percent)
  {
    NumberFormat nf = NumberFormat.getNumberInstance(m_parentBean.getLocale());
    nf.setMaximumFractionDigits(2);
    return filename + " (" + nf.format(percent) + "%)";
  }

  /** A wait time bar's label: the file and its average wait in milliseconds. */
  protected String formatTimeFileLabel(String filename, String avgTime)
  {
    return filename + " (" + avgTime + " ms)";
  }

  protected DBMonitoringObject m_parentBean;
  protected int m_topCount = _sTOP_FILE_COUNT;
  protected EmChartImageMapDataSource m_imageMapDataSource;
}
