package oracle.sysman.dbTarget.metrics.bsln.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.page.mtrx.bsln.BaselineEngine;
import oracle.sysman.emSDK.page.mtrx.bsln.DataSource;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A pseudo-metric which does not get collected from a target,
 * but acts as a "register" that can be queried by clients to determine the
 * GUIDs of all registered DataSources.
 * <p>
 * When one instance of this class is created, it creates or augments a single
 * shared static map which is used to translate metric IDs into baseline GUIDs.
 * One such map exists for each individual target.
 * <p>
 * The wait period is 0, so the data returned by getData() never times out.
 */
public class RdbmsRegisteredDataSources extends MetricCached {

    ///////
    // public CONSTANTS
    ///////

	public static final String DATASOURCE_VALUE = "dataSourceValue";
	/**
	 * These column names are the keys for writing value rows, and getCurrentDataSources() reads
	 * the history back by the same names.
	 */
	public static final String DATASOURCE_GUID = "dataSourceGuid";
	public static final String DATASOURCE_SUBINTERVAL_CODE = "dataSourceSubintervalCode";

    ///////
    // CONSTANTS
    ///////

    // Data returned by getData() never times out.
    private static final long _WAITPERIOD_FOREVER = 0L;

    /**
     * prePopulate() pads the loaded history up to this many results, one per distinct row
     * timestamp.
     */
    private static final int _DATA_POINTS_COUNT = 60;

    ///////
    // MEMBER VARS
    ///////

    // ID-to-GUID map shared by all instances for the same target.
    private Map m_metricIdToGuid = null;

    // Subinterval key of the last prePopulate(); when it changes, the
    // cached results are reset and filled again.
    private String m_subintervalKey = null;

    ///////
    // STATIC VARS
    ///////

    // Maps "targetName.targetType" to that target's ID-to-GUID map.  This
    // map is created by a non-static metric object, but the same map
    // instance is used by all copies of the class.
    private static HashMap s_targetToMetric = new HashMap();

    /**
     * Column layout of this pseudo-metric, available for examiners.
     */
    public static TypeHeader s_header = new TypeHeader();

    ///////
    // CLASS INITIALIZERS
    ///////

    /**
     * Columns of the REGISTERED_DATASOURCES pseudo-metric: the data source
     * GUID, its value and its subinterval code.
     */
    static
    {
        // Column order is GUID, value, subinterval code. GUID and code share one Metric.TYPES
        // entry and value uses another.
        s_header.addColType
                (new MetricColType(DATASOURCE_GUID, Metric.TYPES[1], 0));
        s_header.addColType(new MetricColType(DATASOURCE_VALUE, Metric.TYPES[0], 0));
        s_header.addColType(new MetricColType(DATASOURCE_SUBINTERVAL_CODE, Metric.TYPES[1], 0));
    }

    
    /**
     * Default ctor.  Prepare to do nothing.
     */
    public RdbmsRegisteredDataSources()
    {
        super();
    }

    /**
     * Creates the metric and binds it to the ID-to-GUID map of the
     * thread's target.
     */
    public RdbmsRegisteredDataSources(String metricId,
                                      MetricCollectorThread thread)
    {
        super(metricId, thread);
        // Binding here gives this instance the target's shared map. Without a map, getData() and
        // prePopulate() only log an error.
        _updateTargetMetricMapping(thread);
    } 

    /**
     * Sets the collector thread and binds this metric to the ID-to-GUID map
     * of the new thread's target.
     */
    public void setCollectorThread(MetricCollectorThread thread)
    {
        super.setCollectorThread(thread);

        // A new thread may serve another target, so the map is looked up again. A null thread
        // unbinds it.
        _updateTargetMetricMapping(thread);
    }

    /**
     * Minimum requirement to subclass a metric -- implement a way to get
     * the data.
     * @param   collectDate Date of this collection.
     * @param   clientContext Parameter passed from whoever used the BSLManager
     *                        to cause the metric collection; not used here.
     * @return  metric result containing the rows of the current minute
     */
    protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
    {
        MetricResult result = new MetricResult();

        if (m_metricIdToGuid != null)
        {
            Map metricIdToGuid = m_metricIdToGuid;

            EMConnection conn = null;
            PreparedStatement stmt = null;
            ResultSet rs = null;

            try
            {

                // Result columns are 1 GUID, 2 value, 3 timestamp, 4 metric ID, 5 subinterval key,
                // 6 subinterval code.
                conn = (EMConnection)getCollectorThread().getConnection();
              
                stmt = 
                    conn.prepareStatement(
                        RdbmsBaselineSQLList.CMD_DB_DS_LAST_MINUTE);
                rs = stmt.executeQuery();

                // Common initializations
                Integer metricId = null;
                float value = 0;
                String dataSourceGuid = null;
                String subIntervalCode = null;
                String subIntervalKey = null;
                Vector history = new Vector();
                Timestamp time = null;
                
                // Process current rows

                while (rs.next())
                {
                    // Columns in an result set start with 1, not 0
                    dataSourceGuid = rs.getString(1);
                    time = rs.getTimestamp(3);
                    value = rs.getFloat(2);
                    // Only the last row's key survives the loop, and that is the key compared with
                    // m_subintervalKey below.
                    subIntervalKey = rs.getString(5);
                    subIntervalCode = rs.getString(6);
                    metricId = new Integer(rs.getInt(4));

                    // Update table
                    metricIdToGuid.put ( metricId, dataSourceGuid );

                    // Every row uses the same static header, so setting it on each row leaves the
                    // result unchanged.
                    result.setTypeHdr(s_header);
 			
                    ValueRow row = addValueRow(result);
                    
                    row.setValue(DATASOURCE_GUID,
                                 dataSourceGuid);
                    row.setValue(DATASOURCE_VALUE,
                                 value);
		    row.setValue(DATASOURCE_SUBINTERVAL_CODE,
				 subIntervalCode);
                }

                // Split processing into newly-subinterval and not-newly
                // subinterval flows
                if (subIntervalKey == null || subIntervalKey.equals ( m_subintervalKey ))
                {

                    // We are still in the same 1-minute subinterval

                    MetricCollectorTarget target =
                        getCollectorThread().getTarget();

		    // Compute time is the last row's timestamp, or the target's time when no timestamp was
		    // read.
		    result.setComputeTime
			(time == null ? target.getTargetTime() : 
			 time.getTime());

		    // Publish the current result
		    
		    setMetricResult(result);
		}
		
		else
		{
                    // We just crossed a new minute/subinterval
                    
                    reset();
                    // On a new subinterval the cached history is discarded and reloaded, and
                    // prePopulate() stores the new key. The result built above is returned but not
                    // published through setMetricResult().
                    prePopulate();
		}
                
            } finally
            {
                // Closes connection, statement and result set on every path. Query exceptions
                // still propagate to the caller, unlike in prePopulate().
                JDBCUtil.close(conn, stmt, rs);
            }

        } else
        {
            // With no bound map an empty MetricResult is returned.
            BaselineEngine.s_log.error("RegisteredDataSources ID->GUID map is" +
                                       " unprepared for getData()");
        }

        return result;
    }

    /**
     * Take the time to simultaneously populate 60 data points with a single
     * database hit.
     */
    protected boolean prePopulate()
    {
        // False only when the map is unbound or an exception is caught.
        boolean prePopulated = true; 

        if (m_metricIdToGuid != null)
        {
            Map metricIdToGuid = m_metricIdToGuid;

            EMConnection conn = null;
            PreparedStatement stmt = null;
            ResultSet rs = null;

            try
            {
                // Initializations
                Vector history = new Vector();
                Timestamp time = null;
                MetricResult result = null;
                
                conn = (EMConnection)getCollectorThread().getConnection();
                stmt = 
                    conn.prepareStatement(
                        RdbmsBaselineSQLList.CMD_DB_DS_LAST_HOUR);
                // Rows must arrive grouped by timestamp, because a new result starts whenever the
                // time changes. For example, times t1, t1, t2, t1 give three results of 2, 1 and 1
                // rows.
                rs = stmt.executeQuery();

                // Common initializations
                Integer metricId = null;
                float value = 0;
                String dataSourceGuid = null;
                String subIntervalCode = null;
                // Epoch sentinel so that the first row read opens the first result.
                Timestamp lastTime = new Timestamp(0);
                int count = 0;

                while (rs.next())
                {
                    // Columns in an result set start with 1, not 0
                    dataSourceGuid = rs.getString(1);
                    time = rs.getTimestamp(3);
                    value = rs.getFloat(2);
                    // Ends as the last row's key, which getData() compares to detect a new
                    // subinterval.
                    m_subintervalKey = rs.getString(5);
                    subIntervalCode = rs.getString(6);

                    // If this row's time is a change from the last row,
                    // create (and remember) a new MetricResult
                    if (!time.equals(lastTime))
                    {
                        // A change of time means the previous result is complete. Count 0 means
                        // none exists yet.
                        if (count != 0)
                        {
                            history.add(result);
                        }
                        
                        result = new MetricResult();
                        lastTime = time;
                        count++;
                    }
                    
                    // Must ALSO populate the ID-to-GUID map, but that
                    // shouldn't cause duplicate entries - check count
                    metricId = new Integer(rs.getInt(4));

                    // The map is filled only from the first timestamp group, so each ID is put
                    // once per load. IDs missing from that group are added only later by
                    // getData().
                    if (count == 1)
                    {
                        // This must be multi-thread safe because more than
                        // one thread with a RegisteredDataSources instance
                        // might get in here at the same time.
                        metricIdToGuid.put ( metricId, dataSourceGuid );
                        
  		    }

                    // Update table

                    result.setTypeHdr(s_header);
 			
                    ValueRow row = addValueRow(result);
                    
                    row.setValue(DATASOURCE_GUID,
                                 dataSourceGuid);
                    row.setValue(DATASOURCE_VALUE,
                                 value);
		    row.setValue(DATASOURCE_SUBINTERVAL_CODE,
				 subIntervalCode);
                    // Every row in a group has the same time, so the result's compute time is that
                    // group's timestamp.
                    result.setComputeTime ( time.getTime() );
                }

                // This falls out with one result left dangling, so add it
                if (result != null)
                {
                    // The last group is never followed by a time change, so it is added here.
                    history.add(result);
                }		    

                // Pre-populate any remaining history with zeroes
                MetricCollectorTarget target = getCollectorThread().getTarget();
		int historyCount = history.size();
                // Placeholders go in at index 0, ahead of the loaded results. For example, 45
                // loaded results get 15 placeholders, 60 in all. With 60 or more loaded, nothing
                // is padded.
                for (int historyIndex = historyCount;
                     historyIndex < _DATA_POINTS_COUNT;
                     historyIndex++)
                {
                    result = new MetricResult();
                    result.setTypeHdr(s_header);
                    // Placeholders carry a zero compute time and no value rows, so they add no
                    // observations in getCurrentDataSources().
                    result.setComputeTime(0);
                    history.add(0, result);
                }

                // Anchored at the last row's timestamp, or at the target's time when the query
                // returned no rows.
                prePopulateMetricHistory(time == null ? target.getTargetTime()
                                         : time.getTime(), 
                                         history);
                    
            } catch (Exception e)
            {
                // The error is logged and false returned, and the finally block still closes the
                // connection.
                BaselineEngine.s_log.error(e.getMessage(), e);
                prePopulated = false;
            } finally
            {
                JDBCUtil.close(conn, stmt, rs);
            }

            
        } else
        {
            BaselineEngine.s_log.error("RegisteredDataSources ID->GUID map is" +
                                       " unprepared for prePopulate()");
            prePopulated = false;
        }

        return prePopulated;
    }
    
    protected long getDataWaitPeriod()
    {
        // Zero wait period: data from getData() never times out.
        return _WAITPERIOD_FOREVER;
    }
    
    /**
     * Replaces each data source with a fresh copy for its registered GUID
     * and fills it with the observations of the REGISTERED_DATASOURCES
     * history.  The copies are returned via the same array.
     * @param   request       The servlet request used to read the history.
     * @param   dataSources   List of DataSources to get observations for.
     */
    public static void getCurrentDataSources(Object request,
                                             DataSource [] dataSources)
        throws Exception
    {
        // Common initialization
        MetricResult mres = null;
        Vector rows = null;

        // This var's sole purpose is to hold future elements for quick
        // entry into the argument dataSources array.
        HashMap dataSrcsById = new HashMap();
        // A null array is treated as an empty one.
        int dataSourceCount = (dataSources == null) ? 0 : dataSources.length;

        String target = null;
        String targetType = null;

        // Nothing to do without data sources
        if ((dataSources != null) && (dataSourceCount > 0))
        {
            // All data sources are looked up under the first one's target name and type.
            target = dataSources[0].getTargetName();
            targetType = dataSources[0].getTargetType();
        }
        else
        {
            BaselineEngine.s_log.warn("RegisteredDataSources getCurrentDataSources" +
                                      " with no data source list");
            return;
        }
            
        // Get the data for this pseudo-metric
        Vector results = DBUtil.getMetricHistory((HttpServletRequest) request,
                                                 target,
                                                 targetType,
                                                 "REGISTERED_DATASOURCES");
        
        // Establish ties between metric ID and GUID
        Map metricIdToGuid;
        synchronized (s_targetToMetric)
        {
            metricIdToGuid = (Map)s_targetToMetric.get(
              new StringBuffer(target).append('.').append(targetType).toString());
        }
                
        // Ensure table made it off the queue
        if (metricIdToGuid != null)
        {

           // The map is keyed by Integer metric ID, matching the keys put by getData() and
           // prePopulate().
           for (int dataSourceIndex = 0;
                 dataSourceIndex < dataSourceCount;
                 dataSourceIndex++)
            {
                // Establish ties between GUID and data objects
                DataSource ds = dataSources[dataSourceIndex];
                String guid = (String)metricIdToGuid.get(
                            new Integer(ds.getMetricId()));
                    
                // Clear the original data source as well
                dataSources[dataSourceIndex].clearObservations();
                    
                if (guid != null)
                {
                    // The array slot gets a new data source from the same baseline for the GUID,
                    // so the caller sees the replacement. If the GUID is unknown, the original
                    // stays in the slot, cleared and without observations.
                    ds = ds.getBaseline().newDataSource(guid);
                    dataSources[dataSourceIndex] = ds;          
                    ds.clearObservations();

                    // Keyed by GUID so history rows can find their data source. If two entries
                    // resolve to one GUID, the later one wins and the earlier gets no
                    // observations.
                    dataSrcsById.put(guid, ds);
                }
                else
                {
                    BaselineEngine.s_log.error("GUID lookup for metric ID " +
                                               ds.getMetricId() +
                                               " failed");
                }
            }

            // For each prepopulated metric result, stuff each data source's
            // observation set with all history equivalently
            int resultCount = results.size();
            
            for (int i = 0; i < resultCount; i++)
            {
	        mres = (MetricResult)results.get(i);

                rows = mres.getValueRows();

                // Padding results have no value rows and are skipped here.
                if (rows != null)
                {
                    int rowCount = rows.size();
                    
                    for (int j = 0; j < rowCount; j++)
                    {
                        ValueRow vrow = (ValueRow)rows.get(j);
                        
                        DataSource ds =
                            (DataSource)dataSrcsById.get(vrow.getValue(DATASOURCE_GUID));

                        if (ds != null)
                        {
                            // The timestamp comes from the result, so all rows of one result share
                            // it.
                            ds.addObservation(vrow.getNumValue(DATASOURCE_VALUE),
                                              new Timestamp(mres.getComputeTime()),
                                              vrow.getValue(DATASOURCE_SUBINTERVAL_CODE));

                        }
                    }
                }
            }

        }
        else
        {
           BaselineEngine.s_log.error("RegisteredDataSources ID->GUID map" +
                                      " unprepared after getMetricHistory()");
            
        }
    }

    /**
     * Key format "name.type" must match the lookup in getCurrentDataSources().
     */
    private void _updateTargetMetricMapping(MetricCollectorThread thread)
    {
        if (thread != null)
        {
            // Get the target
            MetricCollectorTarget target = thread.getTarget();
            String targetKey =
                new StringBuffer(target.getTargetName()).append('.')
		    .append(target.getTargetType()).toString();

            // Multithread-safely work with the set of mappings
            synchronized (s_targetToMetric)
            {

                // The check and the put happen under one lock, so two instances for one target
                // cannot create two maps.
                if (s_targetToMetric.containsKey(targetKey))
                {        
                    m_metricIdToGuid = (Map)s_targetToMetric.get(targetKey);
		}
                else
                {
                    // The first instance for this target creates the map
                    m_metricIdToGuid = Collections.synchronizedMap(new HashMap());
                    // Synchronized because instances on several threads put into the same map.
                    s_targetToMetric.put ( targetKey, m_metricIdToGuid );
		}
            }
        }
        else
        {
            // Unbinding makes getData() and prePopulate() log an error instead of querying.
            m_metricIdToGuid = null;
        }
    }
}
