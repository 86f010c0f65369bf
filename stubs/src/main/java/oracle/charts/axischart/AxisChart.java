/*
 * Stand-in for the chart library's oracle.charts.axischart.AxisChart: a chart drawn on axes: its borders, the
 * labels of its Y axis and the grid of each axis.
 * The chart library is not rebuilt; this keeps the settings it is given and hands them back.
 */
package oracle.charts.axischart;

import java.util.HashMap;
import java.util.Map;

public class AxisChart
{
  public AxisChart()
  {
  }

  public void setYAxisLabelsOff()
  {
    _yAxisLabels = false;
  }

  public void setBorderLeft(int border)
  {
    _borderLeft = border;
  }

  public void setBorderRight(int border)
  {
    _borderRight = border;
  }

  /** The grid of the axis (made on first use). */
  public GridDesc getGridDesc(int axis)
  {
    GridDesc grid = _grids.get(Integer.valueOf(axis));
    if (grid == null)
    {
      grid = new GridDesc();
      _grids.put(Integer.valueOf(axis), grid);
    }
    return grid;
  }

  public String toString()
  {
    return "axis chart yAxisLabels=" + _yAxisLabels + " borderLeft=" + _borderLeft + " borderRight="
      + _borderRight + " grids=" + _grids;
  }

  /** The grid lines of one axis. */
  public static class GridDesc
  {
    public void setDrawGridOff()
    {
      _drawGrid = false;
    }

    public String toString()
    {
      return _drawGrid ? "grid" : "no grid";
    }

    private boolean _drawGrid = true;
  }

  private boolean _yAxisLabels = true;
  private int _borderLeft = -1;
  private int _borderRight = -1;
  private final Map<Integer, GridDesc> _grids = new HashMap<Integer, GridDesc>();
}
