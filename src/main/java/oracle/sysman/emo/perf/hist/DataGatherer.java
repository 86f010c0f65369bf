package oracle.sysman.emo.perf.hist;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * {@code DataGatherer} is the parent class for all classes that gather data for 
 * historical information. If your code relies on gathering historical data in some
 * manner, you should make it a subclass of this class. 
 */
public class DataGatherer 
{	
    
    /**
     * Sets the associated <code>DataService</code> for this <code>DataGatherer</code>. 
     * 
     * @param dataService The associated <code>DataService</code>.
     * 
     */
    public void setDataService( DataService dataService )
    {
      // Nothing is checked here. A gatherer built reflectively by getDataGatherer has no service
      // until this is called, and _getConnection and _getStatspackSchemaName depend on it.
      m_dataService = dataService;
    }
    
    
    /**
     * Gets the associated <code>DataService</code> for this <code>DataGatherer</code>. 
     * 
     * @return The associated <code>DataService</code>.
     */
    public DataService getDataService()
    {
      return m_dataService;
    }
    

    /**
     * Gathers data for a statisticName (metric) and returns it in a IntervalDataSeries 
     * within the given <code>interval</code>. The base implementation always throws
     * {@link StatisticNameNotFoundException}.
     * 
     * @param statisticName The statistic name or metric.
     * 
     * @param timeInterval The time interval within which the data needs to be gathered
     * 
     * @param dbid The database identifier.
     * 
     * @param instanceNum The instance identifier.
     *
     * @return IntervalDataSeries
     */    
    
    public IntervalDataSeries getIntervalData( String statisticName,
                                               Interval timeInterval,
                                               long dbid, int instanceNum, short beginendOrAll )
      throws StatisticNameNotFoundException, SQLException, NoSuchInstanceException
    {
      // Subclasses override this for the statistic names they support. Anything not handled falls
      // through to this exception.
      throw new StatisticNameNotFoundException(statisticName);
    }

    
    /**
     * Gets the key value (top SQL, top session, etc.) and the value (SQLID, etc.) for 
     * a particular metric within the <code>interval</code>. The base implementation
     * always throws {@link MetricNotFoundException}.
     * 
     * @param metricName The metric name.
     * 
     * @param interval The interval.
     * 
     * @param dbId The database identifier.
     * 
     * @param instNum The instance identifier.
     * 
     * @return The first arrangement is the rows, the next level is the columns.
     */
    public String[][] getKeyValues( String metricName,
                                    Interval interval,
                                    long dbId, int instNum, short beginEndOrAll )
      throws MetricNotFoundException, SQLException, InstanceShutdownException, NotEnoughSnapshotsException, NoSuchInstanceException
    {
       throw new MetricNotFoundException(metricName);
    }
    
    /**
     * Identify the top regressing SQLIDs for this given TopSpecification.
     * The base implementation always throws {@link NoSuchInstanceException}.
     * 
     * @param interval
     * @param tSpec
     * @throws java.sql.SQLException
     * @throws oracle.sysman.emo.perf.hist.NoSuchInstanceException
     */
    
    public String[][] getKeyValues( Interval interval,
                                    TopSpecification tSpec )
       throws SQLException, NoSuchInstanceException
    {
      throw new NoSuchInstanceException();
    }
    
    /**
     * Gathers the interval data of a metric for the given key value.
     * The base implementation always throws {@link MetricNotFoundException}.
     */
    
    public IntervalDataSeries getIntervalData( String[] keyValue,
                                               String metricName,
                                               Interval interval,
                                               long dbId, int instNum, short beginEndOrAll )
       throws MetricNotFoundException, SQLException,
              NotEnoughSnapshotsException, NoSuchInstanceException
    {
      throw new MetricNotFoundException(metricName);
    }
    
    
    /**
     * Gets the data gatherer for the given class. If the supplied <code>DataService</code>
     * is a {@link HistoricalDataService}, this method calls
     * {@link HistoricalDataService#getDataGatherer}. Otherwise, if the given class is a
     * {@code DataGatherer} subclass, this method instantiates it and returns the result;
     * if not, or if instantiation fails, {@code null} is returned.
     *
     * @param dataGathererClass
     *
     * @param dataService may be {@code null}
     *
     * @return The <code>DataGatherer</code> instance.
     *
     * @see HistoricalDataService#getDataGatherer(Class)
     */
    public static DataGatherer getDataGatherer( Class dataGathererClass,
                                                DataService dataService )
    {
      DataGatherer dataGatherer = null;

      // instanceof is false for null, so a null service takes the reflective branch below instead
      // of failing.
      if ( dataService instanceof HistoricalDataService )
      {
          // The lookup is handed to the service, and its result is returned unchecked. It may be
          // null.
          dataGatherer = ((HistoricalDataService) dataService).getDataGatherer(dataGathererClass);
          }
      else
      {
        // A class that is not a DataGatherer subtype yields null without an exception. A null
        // class makes isAssignableFrom throw NullPointerException.
        if ( DataGatherer.class.isAssignableFrom(dataGathererClass) )
        {
          try
          {
            // This needs a no-argument constructor reachable from this package. Any failure is
            // caught below. The new instance has m_dataService still null.
            dataGatherer = (DataGatherer) dataGathererClass.newInstance();
          }
          catch ( Exception x )
          {
            // This logs at error priority under the historical service's category. ExceptionLogger
            // falls back to its default category if that category is null.
            new ExceptionLogger(HistoricalDataService.s_log).logStackTrace(x);
            dataGatherer = null;
          }
        }
      }

      return dataGatherer;
    }

    
    /* Logs the stack trace of the exception at the given priority, if enabled.
     */
    static protected void logStackTrace( Category log, Exception x, Priority p )
    {
      // The level is checked first, so the stack trace is not rendered to text when nothing would
      // be logged.
      if ( log.isEnabledFor(p) )
      {
        // 1000 is only the initial capacity. The buffer grows for longer traces.
        StringWriter writer = new StringWriter(1000);
        x.printStackTrace( new PrintWriter(writer) );
        log.log(p, writer.toString());
      }
    }
    
    
    static protected void logStackTrace( Category log, Exception x )
    {
      // With no priority given, traces are logged at ERROR.
      logStackTrace(log, x, Priority.ERROR);
    }
    
    /**
     * Constructs a new instance.
     */
    protected DataGatherer()
    {
    }
    
    
    /**
     * Gets the statspack schema name.
     * 
     * @return The statspack schema name.
     */
    protected String _getStatspackSchemaName()
    {
      // This requires m_dataService to be a HistoricalDataService. Any other type throws
      // ClassCastException, and an unset service throws NullPointerException.
      return ((HistoricalDataService) m_dataService).getStatspackSchemaName();
    }
    
    
    /**
     * Gets a JDBC connection.
     *
     * @return An <code>oracle.sysman.util.jdbc.EMConnection</code> instance.
     */
    protected EMConnection _getConnection()
    {
      EMConnection cxn = null;
      
      // For any other service type, or none, this returns null, so callers must check.
      if ( m_dataService instanceof HistoricalDataService )
        cxn = ((HistoricalDataService) m_dataService)._getConnection();
        
      return cxn;
    }
    
    
    /**
     * Returns a specific data collection from a DataService class.
     * The base implementation returns {@code null}.
     * @param context - a client context object
     * @param dbId - DBId of the DataService population
     * @param insNum - instance number of the DataService population
     * @param interval - interval of the DataService population
     * @throws java.lang.Exception
     */
    public Object getData( Object context, long dbId, int insNum, Interval interval )
                           throws Exception
    {
        // Subclasses that expose a data collection override this. The base gives null for every
        // argument.
        return null;
    }

    
    // Members
    
    /**
     * The associated <code>DataService</code> instance.
     */
    protected DataService m_dataService = null;
}
