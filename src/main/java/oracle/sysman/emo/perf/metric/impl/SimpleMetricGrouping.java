/*
 * Runs metric queries for a named grouping: it looks up that name's query signature in a
 * DataSource, builds the list of bind values, runs the query and wraps the result in an
 * OpaqueComputation. computeMetrics is the entry point, and it passes the same source and context
 * to getQuerySignature and to _marshalInputs, so the parameter types that steer binding come from
 * the signature that is actually queried. For a SnapshotSQLDataSource the signature can depend on
 * an OraActCtx. In that case the inputs start with service, module or instance values from the
 * context, then the interval's bounding snapshots, then key values. The Measurable set is filled
 * at construction and getMeasurables hands out copies; _getMeasurablesFor loads a set by
 * reflection from a class named after the grouping's first dotted part.
 */
package oracle.sysman.emo.perf.metric.impl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.model.OraActInstCtx;
import oracle.sysman.emo.model.OraActSMCtx;
import oracle.sysman.emo.model.OraActSrvCtx;
import oracle.sysman.emo.perf.ds.DataSource;
import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.ds.StandardQueryCriteria;
import oracle.sysman.emo.perf.ds.StructuredResult;
import oracle.sysman.emo.perf.ds.hist.SnapshotDescriptor;
import oracle.sysman.emo.perf.ds.hist.SnapshotSQLDataSource;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.MetricComputation;
import oracle.sysman.emo.perf.metric.MetricGrouping;

/**
 * Default implementation of <code>MetricGrouping</code>.  The only
 * specialization that subclasses might need to consider are the
 * <code>_marshal</code> methods which translate between high-level
 * backend type references (<code>Timestamp</code>,
 * <code>Interval</code>, <code>StructuredResult</code>...) and the
 * lower-level side where all the back-end data resides.
 *
 * @see ../MetricGrouping all methods are described here so won't be repeated
 *      in this class
 * @see oracle.sysman.emo.perf.ds.DataSource the main comms channel to the backend of metrics
 */

public class SimpleMetricGrouping
  implements MetricGrouping
{
  //-------------------------------
  // PUBLIC
  //-------------------------------

  public SimpleMetricGrouping
  (
    String name
  )
  {
    m_name       = name;
    m_measurables = new HashSet();
  } //-------------------------------END:SimpleMetricGrouping


  /**
   * Builds the empty set through the one-argument constructor and then copies every element of
   * metrics into it; a null metrics throws NullPointerException from addAll.
   */
  public SimpleMetricGrouping
  (
    String name,
    Set    metrics
  )
  {
    this(name);
    m_measurables.addAll(metrics);
  } //-------------------------------END:SimpleMetricGrouping


  //-------------------------------
  // METHODS inherited from MetricGrouping
  //-------------------------------

  public QuerySignature
  getQuerySignature
  (
    DataSource src
  )
  {
    // Same as the two-argument form with a null context.
    return getQuerySignature(src, null);
  } //-------------------------------END:getQuerySignature

  public QuerySignature getQuerySignature(DataSource dataSrc, OraActCtx ctx)
  {
  	// Only a SnapshotSQLDataSource takes the context into account; any other source is looked up
  	// by name alone and ctx is ignored.
  	if (dataSrc instanceof SnapshotSQLDataSource)
  		return ((SnapshotSQLDataSource)dataSrc).getQuerySignature(m_name, ctx);
  	return dataSrc.getQuerySignature(m_name);
  }
  //-------------------------------END:getQuerySignature

  public String getName()
  {
    return m_name;
  } //-------------------------------END:getName()


  public Set getMeasurables()
  {
    // A new HashSet lets callers change the returned set without changing this grouping's own set;
    // the Measurable objects inside are shared, not copied.
    return new HashSet(m_measurables);
  } //-------------------------------END:getMeasurables()


  public Measurable
  getMeasurable
  (
    String name
  )
  {
    // Linear search by name: returns null when name is null or nothing matches, and if two
    // measurables share a name, whichever the HashSet iterates first wins.
    Measurable     found = null;
    Iterator measurableIter;
    Measurable     metric;

    if (name != null)
    {
      for (measurableIter = m_measurables.iterator();
           measurableIter.hasNext(); )
      {
        metric = (Measurable)measurableIter.next();

        if (name.equals(metric.getName()))
        {
          found = metric;
          break;
        }
      }
    }

    return found;
  } //-------------------------------END:getMeasurable()


  //-------------------------------
  // PROTECTED
  //-------------------------------

  protected ArrayList _marshalInputs
  (
    DataSource dataSrc,
    Timestamp  time,
    String[]   key
  )
  {
    // Starts from the list built for the time alone, then appends each key in array order; a null
    // key adds nothing.
    ArrayList items = _marshalInputs(dataSrc, time);

    if (key != null)
      for (int keyI = 0; keyI < key.length; ++keyI)
        items.add(key[keyI]);

    return items;
  } //-------------------------------END:_marshalInputs()


  protected ArrayList _marshalInputs
  (
    DataSource dataSrc,
    Timestamp  time
  )
  {
    // The signature is read only to size the list, and the list comes back with no entries.
    QuerySignature sig         = getQuerySignature(dataSrc);
    short[]        paramTypes = sig.getParamTypes();
    int            _PCNT      = paramTypes.length;
    ArrayList      items      = new ArrayList(_PCNT);

    return items;
  } //-------------------------------END:_marshalInputs


  protected ArrayList _marshalInputs
  (
    DataSource dataSrc,
    Interval   interval,
    String[]   key
  ) throws Exception
  {
    // With no context, no leading context values are added, and the signature is looked up as for
    // a null context.
    return     _marshalInputs(dataSrc, interval, key, null);
  }

  protected ArrayList _marshalInputs
  (
    DataSource dataSrc,
    Interval   interval,
    String[]   key,
    OraActCtx ctx
  ) throws Exception
  {
    QuerySignature		sig			= getQuerySignature(dataSrc, ctx);
    short[]					paramTypes	= sig.getParamTypes();
    // A null key is treated as zero key values, so every slot that would take a key is bound to
    // null instead.
    if (key == null)
      key = new String[0];

    int							_KCNT		= key.length;
    int							_PCNT		= paramTypes.length;
	// _PCNTS is the number of leading parameters taken from the context: one for a service or
	// instance context, two (service hash, then module) for a service-module context, and zero
	// otherwise, so the loop below starts after them.
	int							_PCNTS	= 0;
	if ((ctx instanceof OraActSrvCtx) || (ctx instanceof OraActInstCtx)) 
		_PCNTS = 1;
	else if (ctx instanceof OraActSMCtx)
		_PCNTS = 2;

    ArrayList       items = new ArrayList(_PCNT);

	// Only snapshot sources get values; for any other source the list is returned with no entries.
	if (dataSrc instanceof SnapshotSQLDataSource)  {
		SnapshotDescriptor[]	snapIds	= 
				((SnapshotSQLDataSource)dataSrc).getBoundingSnapshots(interval);

		int												timeC		= 0;
		int												keyC		= 0;
		if (ctx instanceof OraActSrvCtx) {
			long srvhash = ((OraActSrvCtx) ctx).getServiceHash();
			items.add(new Long(srvhash));
		}
		else if (ctx instanceof OraActSMCtx) {
			long srvhash = ((OraActSMCtx)ctx).getServiceHash();
			items.add(new Long(srvhash));
			items.add(((OraActSMCtx)ctx).getModule());
		} else if (ctx instanceof OraActInstCtx)
    	items.add(((OraActInstCtx)ctx).getInstanceID());

		// the first two parameters of type 12 or 68 are bound to the
		// interval's bounding snapshots, the rest take the key values
		for (int itemI = _PCNTS; itemI < _PCNT; ++itemI) {
			// Example: with a service context, param types {2,12,68,1,0} and key {"a"}, index 0
			// holds the service hash, so the list becomes [hash, snap0, snap1, "a", null]; a third
			// type-12 parameter would fall through to the key branch.
			if (((paramTypes[itemI] == 12) ||	
				(paramTypes[itemI] == 68)) && (timeC < 2))
				items.add(snapIds[timeC++]);
			else  {
				// Type-0 parameters, and any beyond the supplied keys, get null, so each step of
				// the loop adds exactly one entry.
				if ((paramTypes[itemI] != 0) && (keyC  < _KCNT)) 
					items.add(key[keyC++]);
				else 
					items.add(null);
			}
		}
	}
	
    return items;
  } //-------------------------------END:_marshalInputs


  protected ArrayList _marshalInputs
  (
    DataSource dataSrc,
    Interval   interval
  ) throws Exception
  {
    // Passes an empty key array, so no key values are bound.
    return _marshalInputs(dataSrc, interval, new String[0]);
  } //-------------------------------END:_marshalInputs


  protected MetricComputation _marshalOutputs
  (
    Timestamp        time,
    StructuredResult results
  )
  {
    // Interpretation of the raw result is left to OpaqueComputation, which also keeps this
    // grouping and the time.
    return new OpaqueComputation(this, results, time);
  } //-------------------------------END:_marshalOutputs


  protected DeltaMetricComputation _marshalOutputs
  (
    Interval         interval,
    StructuredResult results
  )
  {
    return new OpaqueComputation(this, results, interval);
  } //-------------------------------END:_marshalOutputs


  static Set _getMeasurablesFor
  (
    String metricGrouping,
    String version
  )
  {
    HashSet         groupedMetrics = new HashSet();
    // Example: "Foo.bar" loads oracle.sysman.emo.perf.metric.impl.FooMeasurables and asks for
    // category "bar"; "Foo" alone asks for category "". A name with no tokens yields an empty set.
    StringTokenizer tk = new StringTokenizer(metricGrouping, ".");

    if (tk.hasMoreTokens())
    {
      String subGrouping = null;
      StringBuffer   classNameBuf =
        (new StringBuffer("oracle.sysman.emo.perf.metric.impl."))
          .append(tk.nextToken())
          .append("Measurables");

      try
      {
        // The class must declare getMeasurableCategorization(String); because the target passed to
        // invoke is null, only a static method can succeed.
        Object measurablesObj =
          Class.forName(classNameBuf.toString())
          .getDeclaredMethod("getMeasurableCategorization", new Class[] { String.class })
          .invoke(null, new Object[] { version });

        // A result of any other type leaves the set empty and logs nothing.
        if (measurablesObj instanceof MeasurablesCategorization)
        {
          String category = tk.hasMoreTokens() ? tk.nextToken() : "";
          groupedMetrics.addAll
            (((MeasurablesCategorization)measurablesObj).getMeasurablesFor(category));
        }
      }
      catch (Exception x)
      {
        // Any failure, such as a missing class or method or an exception thrown by the call, is
        // logged when error logging is on, and the caller still gets the empty set.
        ExceptionLogger log = new ExceptionLogger("em.Database.Measurables");

        if (log.isErrorEnabled())
        {
          log.error("unable to get measurables for " +
                    metricGrouping +
                    ", version " +
                    version);
          log.logStackTrace(x);
        }
      }
    } // endif -- we've got a grouping

    return groupedMetrics;
  } //-------------------------------END:_getMeasurablesFor()


  public MetricComputation computeMetrics
  (
    DataSource dataSrc,
    Timestamp  time,
    String[]   key
  ) throws Exception
  {
    QuerySignature   signature   = getQuerySignature(dataSrc);
    // The list built here holds only the key values. The shown _marshalInputs never returns null,
    // but an override may, and then the query runs with default criteria.
    ArrayList   inputs      = _marshalInputs(dataSrc, time, key);
    StructuredResult output;

    if (inputs == null)
      output = dataSrc.query(signature, new StandardQueryCriteria());
    else
      output = dataSrc.query
                 (signature,
                  new StandardQueryCriteria
                    (inputs, signature.getParamTypes()));

    return _marshalOutputs(time, output);
  } //-------------------------------END:computeMetrics

  public DeltaMetricComputation computeMetrics
  (
    DataSource dataSrc,
    Interval   interval,
    String[]   key
  ) throws Exception
  {
    return computeMetrics(dataSrc, interval, key, null);
  }
  
  public DeltaMetricComputation computeMetrics
  (
  	DataSource dataSrc,
  	Interval   interval,
  	String[]   key,
  	OraActCtx ctx
  ) throws Exception
  {


    // Signature and inputs both use ctx, so the bound values line up with that signature's
    // parameter types.
    QuerySignature   signature   = getQuerySignature(dataSrc, ctx);
    ArrayList   inputs      = _marshalInputs(dataSrc, interval, key, ctx);
    StructuredResult output;

    if (inputs == null)
      output = dataSrc.query(signature, new StandardQueryCriteria());
    else
      output = dataSrc.query
                 (signature,
                  new StandardQueryCriteria
                    (inputs, signature.getParamTypes()));

    return _marshalOutputs(interval, output);
  } //-------------------------------END:computeMetrics


  //-------------------------------
  // ATTRIBUTES
  //-------------------------------

  protected Set   m_measurables; // contains Measurable
  /**
   * Lookup key for query signatures in every DataSource.
   */
  protected final String m_name;
} // end:SimpleMetricGrouping
