package oracle.sysman.emo.model;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.KeyedMetricDefinition;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.hist.TopSpecification;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.Observable;
import oracle.sysman.emo.perf.metric.OrderingSpecification;
import oracle.sysman.emo.perf.metric.impl.MonitoredInstance;
import oracle.sysman.emo.perf.metric.impl.OpaqueComputation;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;
import oracle.sysman.emo.perf.metric.rt.WaitsList;

import org.apache.log4j.Priority;

/**
 * Wait event carrying interval series for wait count, timeouts and time waited. A series stays
 * null when its metric was not part of the computation.
 */
public class OraWait
  extends OraConcept
  implements Observable, OraWaitProfile
{
 
  public static final String EVENT_DBFILESCATTEREDREAD = "db file scattered read";                         
  public static final String EVENT_DBFILESEQUENTIALREAD = "db file sequential read";                         
  public static final String EVENT_BUFFERBUSYWAITS = "buffer busy waits";
  public static final String EVENT_FREEBUFFERWAITS = "free buffer waits";
  public static final String EVENT_WRITECOMPLETEWAITS = "write complete waits";
  
  public static final int KEYPOS_EVENT = 0;
  
  /**
   * The metric name of the Event's count
   */
  public final static String METRIC_COUNT =  "TOPEVENT_TOTALWAITS";
  
 /**
   * The metric name of the Event's timeouts
   */
  public final static String METRIC_TIMEOUTS = "TOPEVENT_TOTALTIMEOUTS";
 
  /**
   * The metric name of the time waited for the event
   */
  public final static String METRIC_TIMEWAITED = "TOPEVENT_TIMEWAITEDMICRO";
 

  public static OraWait[] getClassifiedWaits(
    OraInstance instance, OraWaitClass waitClass, Interval interval)
    throws Exception
  {
    return getClassifiedWaits(instance, waitClass, interval, null);
  }

  /**
   * Computes the class-level metric once, keyed by the class name, and builds one wait per event
   * of the class in the class's event order. The context is passed through to the per-event
   * extraction.
   */
  public static OraWait[] getClassifiedWaits(
    OraInstance instance, OraWaitClass waitClass, Interval interval, OraActCtx ctx)
    throws Exception
  {
    String[][] eventKeys = waitClass.getEvents();
    int eventCount = eventKeys.length;
    OraWait[] waits = new OraWait[eventCount];

    MonitoredInstance monitored = instance._getMonitoredInstance();
    DeltaMetricComputation comp = null;

    // Every wait of the class reads its series from this one shared computation rather than
    // querying per event.
    comp = monitored.computeMetric(
      OraWaitMeasurables.SYSTEM_EVENT_TIME_WAITED,
      interval,
      new String[]{waitClass.getName()},
      ctx);

    for(int eventI = 0; eventI < eventCount; eventI++)
    {
      waits[eventI] = new OraWait(instance, eventKeys[eventI], comp, ctx);
    }
    return waits;
  }

  /**
   * The "%" key asks for every event. If the computation holds no measurable equal to the
   * requested one, the result is an empty array.
   */
  public static OraWait[] getAllWaits(OraInstance instance, Measurable metric, Interval interval)
    throws Exception
  {
    ArrayList waits = new ArrayList();
    // check out the ones that changed 
    MonitoredInstance monitored = instance._getMonitoredInstance();
    DeltaMetricComputation comp = monitored.computeMetric(metric, interval, new String[]{"%"});

    // find the "class" measurable that was actually used -- need to resolve any equivalence subtitution
    Iterator metricIter = comp.getMeasurables().iterator();
    Measurable actualMetric = null;
    while(metricIter.hasNext())
    {
      Object metricObj = metricIter.next();
      if(metric.equals(metricObj))
      {
        actualMetric = (Measurable) metricObj;
        break;
      }
    }

    if(actualMetric != null)
    {
      // Get a list of all events on which time was waited on at any time
      // during this interval
      Iterator eventIter = comp.getKeys(actualMetric).iterator();
      while(eventIter.hasNext())
      {
        waits.add(new OraWait(instance, (String[])eventIter.next(), comp));
      }
    }
    return (OraWait[]) waits.toArray(new OraWait[waits.size()]);
  }

  /**
   * Waits come back sorted by the ordering's comparator and cut to its limit. The TreeSet keeps
   * only one of any waits the comparator ranks as equal.
   */
  public static OraWait[] getWaits(OraInstance instance, OrderingSpecification ordering, Interval interval)
    throws Exception
  {
    TreeSet orderedWaits = new TreeSet(ordering);
    Measurable metric = ordering.getMeasurable();
    // check out the ones that changed 
    MonitoredInstance monitored = instance._getMonitoredInstance();
    DeltaMetricComputation comp = monitored.computeMetric(metric, interval, new String[]{"%"});

    // find the "class" measurable that was actually used -- need to resolve any equivalence subtitution
    Iterator metricIter = comp.getMeasurables().iterator();
    Measurable actualMetric = null;
    while(metricIter.hasNext())
    {
      Object metricObj = metricIter.next();
      if(metric.equals(metricObj))
      {
        actualMetric = (Measurable) metricObj;
        break;
      }
    }

    if(actualMetric != null)
    {
      // Get a list of all events on which time was waited on at any time
      // during this interval
      Iterator eventIter = comp.getKeys(actualMetric).iterator();
      while(eventIter.hasNext())
      {
        orderedWaits.add(new OraWait(instance, (String[])eventIter.next(), comp));
      }
    }
    // With 12 waits and a limit of 5 this gives 5. With a limit of 20 it gives 12. An unlimited
    // ordering keeps all 12.
    int waitLimit = (ordering.isUnlimited() ? orderedWaits.size() : Math.min(orderedWaits.size(), ordering.getLimit()));
    OraWait[] waits = new OraWait[waitLimit];
    int waitI = 0;
    Iterator waitIter = orderedWaits.iterator();
    while((waitI < waits.length) && waitIter.hasNext())
    {
      waits[waitI++] = (OraWait) waitIter.next();
    }
    return waits;
  }

  /**
   * Obtain an array of all (real or so-called top) waits defined 
   * by the metric definition in a kept repository.<P>
   *
   * The parameters for this method are: <ul>
   *  <li> The OraInstance -belongs to the instance for which the calling 
   *       object was obtained obtained.</li>
   *  <li> The OraInterval - for which the OraEvents should be returned
   * </ul>
   */
  public static OraWait[] getOrderedWaitsFor(
    OraInstance instance,
    KeyedMetricDefinition metDef,
    Interval interval)
    throws SQLException, NoSuchInstanceException, InvalidIntervalException,
           InstanceShutdownException
  {
    // The top count decides which validation runs before the key lookup.
    TopSpecification topSpec = metDef.getTopSpec();

    //If unlimited, then validate against CUM. If limited, then against CUP
    if (topSpec != null && topSpec.getCount() == -1)
      instance.validate(interval);
    else
      instance.validateAvailable(interval);
    
    //On which events we should be looking?
    ArrayList waits = new ArrayList(50);
    String[][] keys = (String[][])null;
    metDef.getMetricName();
    try {
      //We got to know on which events we should be looking.
      keys = metDef.getKeyValues(interval,instance.getDbId(),instance.getInstanceNumber());
    } catch (NoSuchInstanceException nsix) {
      // A missing instance propagates to the caller. Any other failure is only logged and yields
      // an empty array.
      throw nsix;
    } catch (Exception e) {
      if (s_log.isEnabledFor(Priority.ERROR))
        logStackTrace(e);
    }
    if (keys != null)
      for(int keyI = 0; keyI < keys.length; keyI++)
        waits.add(
                instance.identify(OraTypeId.WAIT, keys[keyI]));
    
    return (OraWait[]) waits.toArray(new OraWait[waits.size()]);
  }
  
  /**
   * Get the measurement from a specified interval. The Measurable 
   * object is given. This could be used as Observer pattern
   *
   * @param measurable The Measurable for which the Measurement is to be
   *                   computed
   * @param interval The Interval parameter
   * @returns the measurement for the specified Measurable and the interval
   */    
  public double getMeasurement(Measurable measurable, Interval interval) throws Exception
  { 
    
    
    // An unrecognised metric name returns NaN rather than throwing.
    double measurement = Double.NaN;
      
    String metricName = measurable.getName();
    if(OraWait.METRIC_COUNT.equals(metricName)){
      measurement = getCount(interval).getDiff();    
    }else if(OraWait.METRIC_TIMEOUTS.equals(metricName)){
      measurement = getTimeouts(interval).getDiff();
    }else if(OraWait.METRIC_TIMEWAITED.equals(metricName)){
      measurement = getTotalTime(interval).getDiff();
    }// end ifs
      
    return measurement;
  } // end getMeasurement()
  
  public String[] getKey()
  {     
    return new String[]{m_event};
  }
  
  public String getEvent()
  {
    return m_event;
  }
  
  /**
   * Looks up the class name over the instance connection on every call. Nothing is cached.
   */
  public OraWaitClass getWaitClass()
  {
    return m_instance.getWaitClass(
      WaitsList.getWaitClass(
        m_event, 
        m_instance._getConnection()));
  }
  
  /* OraConcept implementation */
  public String getName()
  {
    return getEvent();
  }
  

  /* OraWaitProfile implementation */
  public IntervalDataSeries getCount(Interval interval)
  {
    IntervalDataSeries count;
    
    // Without stored data or without an interval, an empty series for that interval is returned
    // instead of null. The two getters below follow the same rule.
    if( (m_count != null) && (interval != null) )
    {
      count = (IntervalDataSeries) m_count.subset(interval);
    }
    else
    {
      count = new IntervalDataSeries(interval);
    }
    return count;
  }
  
  public IntervalDataSeries getTimeouts(Interval interval)
  {
    IntervalDataSeries timeouts;
    
    if( (m_timeouts != null) && (interval != null) )
    {
      timeouts = (IntervalDataSeries) m_timeouts.subset(interval);
    }
    else
    {
      timeouts = new IntervalDataSeries(interval);
    }
    return timeouts;
  }
  
  public IntervalDataSeries getTotalTime(Interval interval)
  {
    IntervalDataSeries totalTime;
    
    if( (m_totalTime != null) && (interval != null) )
    {
      totalTime = (IntervalDataSeries) m_totalTime.subset(interval);
    }
    else
    {
      totalTime = new IntervalDataSeries(interval);
    }
    
    return totalTime;
  }
  
  OraWait(OraInstance instance, String event)
  {
    super(OraTypeId.WAIT, 
          instance, 
          instance.getMetadata());
    m_event = event;
  }
  
  private OraWait(OraInstance instance, String[] eventKey, DeltaMetricComputation comp)
  {
    this(instance, eventKey, comp, null);
  }

  /**
   * Only the first key element becomes the event name. The full key is still used to pick this
   * event's values out of the computation.
   */
  private OraWait(OraInstance instance, String[] eventKey, DeltaMetricComputation comp, OraActCtx ctx)
  {
    this(instance, eventKey[0]);

    // precompute the metrics that are about this wait
    Iterator metricIter = comp.getMeasurables().iterator();
    // Only the three system event measurables are copied. Any other measurable in the computation
    // is ignored.
    while(metricIter.hasNext())
    {
      // cheapo downcast
      Measurable metric = (Measurable) metricIter.next();
      
      // The context reaches the value lookup only for opaque computations. Other computations are
      // asked without it.
      if(comp instanceof OpaqueComputation)
      {
        if(metric.equals(OraWaitMeasurables.SYSTEM_EVENT_TOTAL_WAITS))
        {
	  m_count =  _encodeStartups(
            (IntervalDataSeries) ((OpaqueComputation)comp).getMetricDeltaValue(metric, eventKey, ctx));
        }
        else if(metric.equals(OraWaitMeasurables.SYSTEM_EVENT_TOTAL_TIMEOUTS))
        {
          m_timeouts = _encodeStartups(
            (IntervalDataSeries) ((OpaqueComputation)comp).getMetricDeltaValue(metric, eventKey, ctx));
        }
        else if(metric.equals(OraWaitMeasurables.SYSTEM_EVENT_TIME_WAITED))
        {
          m_totalTime = _encodeStartups(
            (IntervalDataSeries) ((OpaqueComputation)comp).getMetricDeltaValue(metric, eventKey, ctx));
        }
      }
      else
      {
        if(metric.equals(OraWaitMeasurables.SYSTEM_EVENT_TOTAL_WAITS))
        {
	  m_count =  _encodeStartups(
            (IntervalDataSeries) comp.getMetricDeltaValue(metric, eventKey));
        }
        else if(metric.equals(OraWaitMeasurables.SYSTEM_EVENT_TOTAL_TIMEOUTS))
        {
          m_timeouts = _encodeStartups(
            (IntervalDataSeries) comp.getMetricDeltaValue(metric, eventKey));
        }
        else if(metric.equals(OraWaitMeasurables.SYSTEM_EVENT_TIME_WAITED))
        {
          m_totalTime = _encodeStartups(
            (IntervalDataSeries) comp.getMetricDeltaValue(metric, eventKey));
        }
      }
    }
  }
  
  /**
   * Code for all waits.
   */
  final static int WAITS_ALL = -1;

  /**
   * The event associated with this wait.
   */
  protected String m_event;

  /**
   * Total number of waits for this event.
   */
  protected IntervalDataSeries m_count;

  /**
   * Total number of timeouts for this event.
   */
  protected IntervalDataSeries m_timeouts;

  /** 
   * Total time waited for this event. 
   */
  protected IntervalDataSeries m_totalTime;

  /**
   * Zero-length array used only as the element type for toArray.
   */
  final static OraWait[] _LIST_TYPE = new OraWait[0];
} /* OraWait */
