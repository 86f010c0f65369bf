/* Stand-in for oracle.sysman.emSDK.chart.ChartColorTable: the colors of the series of a chart, in order, and their color chips (the colors as #RRGGBB). */
package oracle.sysman.emSDK.chart;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartColorTable
{
  /** A palette of distinct series colors, in order. */
  private static final ChartColorTable s_default = new ChartColorTable(Arrays.asList(
    new Color(0x33, 0x66, 0x99), new Color(0x99, 0xCC, 0x33), new Color(0xFF, 0xCC, 0x00),
    new Color(0xCC, 0x33, 0x33), new Color(0x66, 0x33, 0x99), new Color(0x33, 0x99, 0x99),
    new Color(0xFF, 0x99, 0x33), new Color(0x99, 0x99, 0x99)));

  private final List<Color> m_colors;

  private ChartColorTable(List<Color> colors)
  {
    m_colors = new ArrayList<Color>(colors);
  }

  public static ChartColorTable getDefault()
  {
    return s_default;
  }

  public static ChartColorTable getCustom(List<Color> colors)
  {
    return new ChartColorTable(colors);
  }

  /** The color of the i-th series (the colors repeat). */
  public Color peek(int i)
  {
    return m_colors.get(Math.abs(i) % m_colors.size());
  }

  public String getColorChip(Color color)
  {
    return ChartRenderer.getColorChip(color);
  }
}
