package oracle.sysman.dbTarget.db.console.databeans;

import java.util.Map;

import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;

/**
 * Builds the mapping that tells which metric columns the workload repository (AWR) serves, and
 * for which time periods ("metric.column" -> DatabeanBase.PERIOD_* bits).
 */
public class DatabeanUtil
{
  private DatabeanUtil()
  {
  }

  /** A column the workload repository serves for every time period. */
  public static void buildRegistryItemAwrAll(String metricName, String metricColumn, boolean serve,
                                             Map mapping)
  {
    put(metricName, metricColumn, serve, DatabeanBase.PERIOD_ALL, mapping);
  }

  /** A column the workload repository serves for its current value and the last hour. */
  public static void buildRegistryItemAwrHour(String metricName, String metricColumn, boolean serve,
                                              Map mapping)
  {
    put(metricName, metricColumn, serve, DatabeanBase.PERIOD_CURRENT | DatabeanBase.PERIOD_1HR,
        mapping);
  }

  /** A column the workload repository serves for its current value and its daily summaries. */
  public static void buildRegistryItemAwrSum(String metricName, String metricColumn, boolean serve,
                                             Map mapping)
  {
    put(metricName, metricColumn, serve,
        DatabeanBase.PERIOD_CURRENT | DatabeanBase.PERIOD_DAY | DatabeanBase.PERIOD_WEEK |
        DatabeanBase.PERIOD_MONTH, mapping);
  }

  /** With serve false the column is left out. */
  private static void put(String metricName, String metricColumn, boolean serve, int periods,
                          Map mapping)
  {
    if (serve)
      mapping.put(metricName + "." + metricColumn, new Integer(periods));
  }
}
