/*
 * Declares a named set of measurables that one data source query measures together. It gives that
 * query's signature and computes the measurables for a key, either at a moment or over an
 * interval, optionally with an OraActCtx.
 */
package oracle.sysman.emo.perf.metric;

import java.sql.Timestamp;
import java.util.Set;

import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.perf.ds.DataSource;
import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.hist.Interval;

/**
 * Measurables that one query of a data source measures together.
 */
public interface MetricGrouping
{
  String getName();

  Set getMeasurables();

  Measurable getMeasurable(String name);

  QuerySignature getQuerySignature(DataSource src);

  QuerySignature getQuerySignature(DataSource src, OraActCtx ctx);

  MetricComputation computeMetrics(DataSource src, Timestamp time, String[] key) throws Exception;

  /**
   * The interval forms return a DeltaMetricComputation, which adds each measurable's values over
   * the interval and attribute values per key.
   */
  DeltaMetricComputation computeMetrics(DataSource src, Interval interval, String[] key)
    throws Exception;

  DeltaMetricComputation computeMetrics(DataSource src, Interval interval, String[] key,
                                        OraActCtx ctx)
    throws Exception;
}
