/* Stand-in for oracle.sysman.emSDK.chart.EMChart: a chart of the console: its data and how it is drawn (size, colors, orientation, legend, type, locale). The chart renderer is not rebuilt. */
package oracle.sysman.emSDK.chart;

import java.awt.Color;
import java.util.Locale;
import java.util.Vector;

import oracle.charts.axischart.AxisChart;

public class EMChart
{
  /** The directory where charts are written as images. */
  public static String GIF_DIRECTORY;

  private final ChartDataSource m_dataSource;
  private final AxisChart m_chart = new AxisChart();
  private int m_width;
  private int m_height;
  private Color m_backgroundColor;
  private int m_orientation;
  private boolean m_legend = true;
  private String m_chartType;
  private Locale m_locale = Locale.getDefault();

  public EMChart(ChartDataSource dataSource)
  {
    m_dataSource = dataSource;
  }

  public void setSize(int width, int height)
  {
    m_width = width;
    m_height = height;
  }

  public int getWidth()
  {
    return m_width;
  }

  public int getHeight()
  {
    return m_height;
  }

  public void setBackgroundColor(Color color)
  {
    m_backgroundColor = color;
  }

  public Color getBackgroundColor()
  {
    return m_backgroundColor;
  }

  public void setOrientation(int orientation)
  {
    m_orientation = orientation;
  }

  public int getOrientation()
  {
    return m_orientation;
  }

  public void setDisableLegend()
  {
    m_legend = false;
  }

  public boolean getLegend()
  {
    return m_legend;
  }

  public void setChartType(String chartType)
  {
    m_chartType = chartType;
  }

  public String getChartType()
  {
    return m_chartType;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /** The chart's data (the rows of its data source). */
  public Vector getData()
  {
    return m_dataSource.getData();
  }

  /** The chart of the chart library, whose settings the caller may change. */
  public Object getChart()
  {
    return m_chart;
  }

  /** The renderer that draws the chart as the named image. */
  public ChartRenderer getRenderer(String fileName)
  {
    return new ChartRenderer(this, fileName);
  }
}
