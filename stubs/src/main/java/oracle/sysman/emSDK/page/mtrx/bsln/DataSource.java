/*
 * Stand-in for the console framework's baseline data source: the observations of one metric of
 * one target within a baseline.
 */
package oracle.sysman.emSDK.page.mtrx.bsln;

import java.sql.Timestamp;

public interface DataSource
{
  int getMetricId();

  String getTargetName();

  String getTargetType();

  Baseline getBaseline();

  void clearObservations();

  void addObservation(float value, Timestamp time, String key);
}
