package oracle.sysman.db.adm.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Text measures of the SVG area charts of the performance pages, used to lay out the charts'
 * margins before they are drawn: the width of a y axis label (a value of the axis), of the rotated
 * y axis title and of a legend label, in pixels of the charts' label font, and the two-decimal form
 * of the values written into the charts' data.
 */
public class AreaChartGraphicsSVG
{
  /** Average advance of a character of the axis labels (10 px font). */
  private static final double AXIS_CHAR_WIDTH = 6.0;

  /** Average advance of a character of the legend labels (11 px font). */
  private static final double LEGEND_CHAR_WIDTH = 6.5;

  /** Space between a y axis label and the axis. */
  private static final double AXIS_LABEL_GAP = 4.0;

  /** The y axis title is rotated: its width is one line of the title font plus its gap. */
  private static final int Y_AXIS_TITLE_WIDTH = 20;

  /** Room of the legend's color chip and the gap after it. */
  private static final double LEGEND_CHIP_WIDTH = 16.0;

  /** Width of a y axis label showing the given value text (0 for none). */
  public static double getYAxisLabelWidth(String label)
  {
    if (label == null || label.length() == 0)
      return 0;
    return label.length() * AXIS_CHAR_WIDTH + AXIS_LABEL_GAP;
  }

  /** Width taken by the rotated y axis title. */
  public static int getYAxisTitleWidth()
  {
    return Y_AXIS_TITLE_WIDTH;
  }

  /** Width of a legend entry of the given label, its color chip included (0 for none). */
  public static double getLegendLabelWidth(String label)
  {
    if (label == null)
      return 0;
    return LEGEND_CHIP_WIDTH + label.length() * LEGEND_CHAR_WIDTH;
  }

  /** The value with two decimals, as the charts' data carries it. */
  public static String format2Dec(Number value)
  {
    synchronized (s_2dec)
    {
      return s_2dec.format(value.doubleValue());
    }
  }

  private static final DecimalFormat s_2dec =
    new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
}
