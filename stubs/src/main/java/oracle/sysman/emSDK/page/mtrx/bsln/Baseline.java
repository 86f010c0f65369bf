/*
 * Stand-in for the console framework's metric baseline: makes the data source of a metric (by its
 * GUID) within the baseline.
 */
package oracle.sysman.emSDK.page.mtrx.bsln;

public interface Baseline
{
  DataSource newDataSource(String metricGuid);
}
