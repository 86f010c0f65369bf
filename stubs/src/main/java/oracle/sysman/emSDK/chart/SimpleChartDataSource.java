/*
 * Stand-in for oracle.sysman.emSDK.chart.SimpleChartDataSource: chart data held in memory: rows of
 * values (from an array or a list of rows, each an array or a list) and how its columns are drawn
 * (name, type, color; the time column of a time series).
 */
package oracle.sysman.emSDK.chart;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SimpleChartDataSource implements ChartDataSource
{
  /** How a column is drawn. */
  public static class Column
  {
    public final String name;
    public final String type;
    public final Color color;
    public final boolean timeSeries;

    Column(String name, String type, Color color, boolean timeSeries)
    {
      this.name = name;
      this.type = type;
      this.color = color;
      this.timeSeries = timeSeries;
    }
  }

  private final Vector m_data = new Vector();
  private final Map<Integer, Column> m_columns = new HashMap<Integer, Column>();

  public SimpleChartDataSource(Object[][] rows)
  {
    if (rows != null)
    {
      for (Object[] r : rows)
        m_data.add(new Vector(Arrays.asList(r)));
    }
  }

  /** rows: each an array of values or a list of values. */
  public SimpleChartDataSource(List rows)
  {
    if (rows != null)
    {
      for (Object r : rows)
      {
        if (r instanceof Object[])
          m_data.add(new Vector(Arrays.asList((Object[]) r)));
        else if (r instanceof double[])
        {
          Vector v = new Vector();
          for (double d : (double[]) r)
            v.add(Double.valueOf(d));
          m_data.add(v);
        }
        else if (r instanceof List)
          m_data.add(new Vector((List) r));
        else
          m_data.add(r);
      }
    }
  }

  public Vector getData()
  {
    return m_data;
  }

  public void addColumn(int index, String name, String type, Color color)
  {
    m_columns.put(Integer.valueOf(index), new Column(name, type, color, false));
  }

  public void setTimeSeriesColumn(int index, String name, String type, Color color)
  {
    m_columns.put(Integer.valueOf(index), new Column(name, type, color, true));
  }

  /** How the column is drawn, or null if it was not described. */
  public Column getColumn(int index)
  {
    return m_columns.get(Integer.valueOf(index));
  }
}
