/* Stand-in for oracle.sysman.emSDK.chart.ChartRenderer: draws a chart as an image. The chart renderer is not rebuilt: it draws nothing. */
package oracle.sysman.emSDK.chart;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ChartRenderer
{
  private final EMChart m_chart;
  private final String m_fileName;

  ChartRenderer(EMChart chart, String fileName)
  {
    m_chart = chart;
    m_fileName = fileName;
  }

  /** The color as #RRGGBB. */
  public static String getColorChip(Color color)
  {
    if (color == null)
      return null;
    return String.format("#%02X%02X%02X", color.getRed(), color.getGreen(), color.getBlue());
  }

  public String getFileName()
  {
    return m_fileName;
  }

  /** The chart as a GIF image; the renderer is not available, so there is none. */
  public ByteArrayOutputStream getChartGIF() throws IOException
  {
    throw new IOException("the chart renderer is not available to draw " + m_fileName);
  }
}
