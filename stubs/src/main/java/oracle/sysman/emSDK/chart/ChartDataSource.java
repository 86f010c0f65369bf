/* Stand-in for oracle.sysman.emSDK.chart.ChartDataSource: the data a chart of the console draws: rows of values, the first column being the row label. The chart renderer is not rebuilt. */
package oracle.sysman.emSDK.chart;

import java.util.Vector;

public interface ChartDataSource
{
  /** The rows (each a Vector of values). */
  Vector getData();
}
