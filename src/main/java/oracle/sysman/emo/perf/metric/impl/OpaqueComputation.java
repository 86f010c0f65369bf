/*
 * Builds per-key time series from one query result when constructed, then answers lookups from
 * those series. The constructor stores the interval, result and measurables before calling
 * _compute, which reads all three. _compute first maps snapshot ids to snapshots so that _time can
 * resolve the first column, then fills m_values for each measurable whose value column the result
 * has. getKeys and getMetricDeltaValue read only m_values, while getAttributeDelta scans the raw
 * rows again for a column that is not a measurable.
 */
package oracle.sysman.emo.perf.metric.impl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.perf.ds.StructuredResult;
import oracle.sysman.emo.perf.ds.hist.SnapshotDescriptor;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.MetricComputation;

/**
 * The rows of a metric grouping's query turned into the values of its measurables: per key, a
 * series over time. The first result column is the time of a row: a snapshot id (its time is
 * taken from the snapshots the data source attached) or a time. A cumulative measurable's values
 * are its changes from snapshot to snapshot (a drop, from an instance restart, gives no value);
 * any other's are its sums per time, each the amount of the period since the result's time before
 * it (the result's first time opens the series with its own sum).
 */
public class OpaqueComputation implements DeltaMetricComputation, MetricComputation
{
  /** The wildcard that matches any value of a key component. */
  private static final String WILDCARD = "%";

  /**
   * The whole computation runs here, so a constructed instance is complete and is not changed by
   * any later call.
   */
  public OpaqueComputation(SimpleMetricGrouping grouping, StructuredResult result,
                           Interval interval)
  {
    m_interval = interval;
    m_result = result;
    m_measurables = grouping.getMeasurables();
    _compute();
  }

  public OpaqueComputation(SimpleMetricGrouping grouping, StructuredResult result, Timestamp time)
  {
    // A single time becomes an interval that starts and ends at that time.
    this(grouping, result, new Interval(time, time));
  }

  public Set getMeasurables()
  {
    // A new set is returned on each call, so changing it leaves m_measurables untouched.
    return new HashSet(m_measurables);
  }

  public Collection getKeys(Measurable measurable)
  {
    Map series = (Map) m_values.get(measurable);
    ArrayList keys = new ArrayList();
    if (series != null)
    {
      // Each stored key is a List of strings, returned as a String[]; a component that came from a
      // missing key column stays null.
      for (Iterator it = series.keySet().iterator(); it.hasNext(); )
        keys.add(((List) it.next()).toArray(new String[0]));
    }
    return keys;
  }

  /** The values of the measurable for the keys that match (summed when several do). */
  public IntervalData getMetricDeltaValue(Measurable measurable, String[] key)
  {
    // An empty series over the interval is the answer when the measurable has no data or no key
    // matches.
    IntervalDataSeries sum = new IntervalDataSeries(m_interval);
    Map series = (Map) m_values.get(measurable);
    if (series == null)
      return sum;
    IntervalDataSeries only = null;
    int matches = 0;
    for (Iterator it = series.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      if (_matches((List) e.getKey(), key))
      {
        only = (IntervalDataSeries) e.getValue();
        sum.add(only);
        matches++;
      }
    }
    // With exactly one match the stored series itself is returned rather than the sum built beside
    // it.
    return (matches == 1) ? only : sum;
  }

  /** The values for the key; the context was applied by the query. */
  public IntervalData getMetricDeltaValue(Measurable measurable, String[] key, OraActCtx ctx)
  {
    // The context is ignored here.
    return getMetricDeltaValue(measurable, key);
  }

  public IntervalData getAttributeDelta(String attribute, String[] components, String[] key)
  {
    IntervalData data = new IntervalData(m_interval);
    // When the attribute's column index is negative, the result is empty.
    int attrCol = m_result.getColumnIndex(attribute);
    if (attrCol < 0)
      return data;
    int[] cols = new int[components.length];
    for (int i = 0; i < cols.length; i++)
      cols[i] = m_result.getColumnIndex(components[i]);
    for (int r = 0; r < m_result.getRowCount(); r++)
    {
      Object[] row = m_result.getRow(r);
      boolean match = true;
      for (int i = 0; i < cols.length && match; i++)
      {
        // A key shorter than the components is padded with the wildcard, so key {"a"} with two
        // components matches any second value.
        String k = (i < key.length) ? key[i] : WILDCARD;
        // A component whose column index is negative, or a null key element, matches only when the
        // key gives the wildcard there.
        match = WILDCARD.equals(k) || (cols[i] >= 0 && k != null && k.equals(_text(row[cols[i]])));
      }
      // Rows whose first column resolves to no time are dropped even when they match.
      Timestamp time = _time(row[0]);
      if (match && time != null)
        data.addValue(time, row[attrCol]);
    }
    return data;
  }

  private static boolean _matches(List actual, String[] key)
  {
    // A null key matches every key; otherwise only positions present in both are compared, so key
    // {"x"} matches {"x","y"}.
    if (key == null)
      return true;
    for (int i = 0; i < key.length && i < actual.size(); i++)
    {
      // A null key element matches only a null component.
      if (!WILDCARD.equals(key[i]) && (key[i] == null ? actual.get(i) != null : !key[i].equals(actual.get(i))))
        return false;
    }
    return true;
  }

  private static String _text(Object value)
  {
    return (value == null) ? null : value.toString();
  }

  private Timestamp _time(Object value)
  {
    // A Timestamp is used as it is; any other value is looked up as snapshot id text, and an
    // unknown id gives null.
    if (value instanceof Timestamp)
      return (Timestamp) value;
    SnapshotDescriptor snap = (SnapshotDescriptor) m_snapshots.get(_text(value));
    return (snap == null) ? null : snap.getTime();
  }

  private static double _number(Object value)
  {
    if (value instanceof Number)
      return ((Number) value).doubleValue();
    try
    {
      // Null and unparsable values count as zero, so they add nothing to a sum.
      return (value == null) ? 0d : Double.parseDouble(value.toString());
    }
    catch (NumberFormatException e)
    {
      return 0d;
    }
  }

  private void _compute()
  {
    // The snapshots are keyed by the text of their id, the same form _time looks them up by.
    if (m_result.getContext() instanceof SnapshotDescriptor[])
    {
      SnapshotDescriptor[] snaps = (SnapshotDescriptor[]) m_result.getContext();
      for (int i = 0; i < snaps.length; i++)
        m_snapshots.put(String.valueOf(snaps[i].getSnapId()), snaps[i]);
    }
    // all times of the result, for the length of each period
    TreeSet times = new TreeSet();
    // These are the times of every resolvable row, across all measurables and keys, and the
    // non-cumulative case measures its periods against them.
    for (int r = 0; r < m_result.getRowCount(); r++)
    {
      Timestamp t = _time(m_result.getRow(r)[0]);
      if (t != null)
        times.add(t);
    }
    for (Iterator it = m_measurables.iterator(); it.hasNext(); )
    {
      Measurable m = (Measurable) it.next();
      int valueCol = m_result.getColumnIndex(m.getValueColumn());
      // A measurable whose value column the result lacks gets no entry in m_values, so its keys
      // are empty and its values are an empty series.
      if (valueCol < 0)
        continue;
      // With a name column, only rows whose name equals the measurable's row name are counted.
      int nameCol = (m.getNameColumn() == null) ? -1 : m_result.getColumnIndex(m.getNameColumn());
      String[] keyCols = m.getKeyColumns();
      int[] keyIdx = new int[keyCols.length];
      for (int i = 0; i < keyIdx.length; i++)
        keyIdx[i] = m_result.getColumnIndex(keyCols[i]);

      // key -> time -> value (summed)
      HashMap byKey = new HashMap();
      for (int r = 0; r < m_result.getRowCount(); r++)
      {
        Object[] row = m_result.getRow(r);
        if (nameCol >= 0 && !m.getRowName().equals(_text(row[nameCol])))
          continue;
        Timestamp t = _time(row[0]);
        if (t == null)
          continue;
        // The key is one text per key column, in the measurable's order, with null for a column
        // the result lacks.
        ArrayList key = new ArrayList(keyIdx.length);
        for (int i = 0; i < keyIdx.length; i++)
          key.add(keyIdx[i] < 0 ? null : _text(row[keyIdx[i]]));
        TreeMap points = (TreeMap) byKey.get(key);
        if (points == null)
          byKey.put(key, points = new TreeMap());
        // Rows with the same key and time are summed, for example 3 and 4 give 7.
        Double old = (Double) points.get(t);
        points.put(t, new Double((old == null ? 0d : old.doubleValue()) + _number(row[valueCol])));
      }

      HashMap series = new HashMap();
      for (Iterator k = byKey.entrySet().iterator(); k.hasNext(); )
      {
        Map.Entry e = (Map.Entry) k.next();
        TreeMap points = (TreeMap) e.getValue();
        IntervalDataSeries s = new IntervalDataSeries(m_interval);
        Timestamp prevTime = null;
        Double prevValue = null;
        for (Iterator p = points.entrySet().iterator(); p.hasNext(); )
        {
          Map.Entry pe = (Map.Entry) p.next();
          Timestamp t = (Timestamp) pe.getKey();
          double v = ((Double) pe.getValue()).doubleValue();
          if (m.isCumulative())
          {
            // For a cumulative measurable with values 10, 25, 5 and 12 at t1 to t4, t1 gives
            // nothing, t1 to t2 gives 15, t3 gives nothing because 5 is below 25, and t3 to t4
            // gives 7, since the previous value is updated even after a drop.
            if (prevValue != null && v >= prevValue.doubleValue())
              s.addValue(prevTime, t, v - prevValue.doubleValue());
          }
          else
          {
            // The period starts at the result's previous time, not this key's previous time: with
            // result times t1, t2, t3 and a key seen only at t1 and t3, its t3 value spans t2 to
            // t3, and its t1 value is a single point.
            Timestamp before = (Timestamp) times.lower(t);
            if (before == null)
              s.addValue(t, new Double(v));
            else
              s.addValue(before, t, v);
          }
          prevTime = t;
          prevValue = new Double(v);
        }
        // The series is stored under a fresh list holding the key's components.
        series.put(new ArrayList((List) e.getKey()), s);
      }
      m_values.put(m, series);
    }
  }

  /**
   * This is the interval that every series and every attribute delta is built over.
   */
  private final Interval m_interval;
  private final StructuredResult m_result;
  private final Set m_measurables;
  /**
   * Maps each measurable to a map from its key list to its IntervalDataSeries.
   */
  private final HashMap m_values = new HashMap();
  /**
   * Maps snapshot id text to the snapshot descriptor from the result's context; it stays empty
   * when the context is not a snapshot array.
   */
  private final HashMap m_snapshots = new HashMap();
}
