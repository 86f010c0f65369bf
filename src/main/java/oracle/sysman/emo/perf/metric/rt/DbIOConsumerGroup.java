/*
 * Collects real-time CPU and I/O figures per resource manager consumer group, one row per group
 * keyed by its name, on servers at version 11 or later. prePopulate reads V$RSRCMGRMETRIC_HISTORY
 * and groups its rows into one sample per end_time; getData reads V$RSRCMGRMETRIC for the current
 * sample. Both pass a map from group name to a Float[] of figures to createMetric, which writes
 * each figure into a column whose name it builds from the array position. The static s_header,
 * filled in the static block, names the columns "2" to "6". For oracle_database_sga targets
 * prePopulate returns false and getData yields the zero-filled placeholder.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Real-time CPU and I/O metric per resource manager consumer group.
 */
public class DbIOConsumerGroup extends MetricCached
{

    //--- column names
    public static final String  COL_CG_CONSUMER_GROUP_ID = "2";
    /**
     * Column names are the strings "2" to "6"; createMetric depends on the value columns being
     * exactly "3" onward in this order.
     */
    public static final String  COL_CG_CPU_CONSUMED_TIME = "3";
    public static final String  COL_CG_CPU_WAIT_TIME = "4";
    public static final String  COL_CG_IO_REQUESTS = "5";
    public static final String  COL_CG_IO_MEGABYTES = "6";

    //==============================================================
    /**
     * Pre-populate historical data, return true if successful.
     */
    protected boolean prePopulate()
    {
        EMConnection           con=null;
        PreparedStatement      cs=null;
        ResultSet              rs=null;

        try
        {
            // SGA targets have no history source here, so prePopulate reports failure for them.
            if("oracle_database_sga".equals( getCollectorThread().getTarget().getTargetType()))
              return false;

            // Only servers at version 11 or later pass the following check; earlier ones return
            // false.
            con = (EMConnection)getCollectorThread().getConnection();

            // reject if not 11G
            if(!con.isVersionEqualOrHigher("11"))
                return false;

            // historical metrics
            Vector history = new Vector(240);
            
            // Rows arrive ordered by end_time and then CONSUMER_GROUP_ID: column 1 end_time,
            // column 2 group name, columns 3 to 6 the figures; only rows with intsize_csec above
            // 5900 are read.
            cs = con.prepareStatement("select end_time, CONSUMER_GROUP_NAME, CPU_CONSUMED_TIME, CPU_WAIT_TIME, IO_REQUESTS, IO_MEGABYTES from V$RSRCMGRMETRIC_HISTORY where intsize_csec > 5900 order by end_time, CONSUMER_GROUP_ID");
            cs.setFetchSize(100);
            rs = cs.executeQuery();
            
            // The first group name seen marks the start of each end_time, and when it shows up
            // again the map holds the previous end_time's groups and is written out as one sample.
            // For example, G1,G2,G1,G2 at t1,t1,t2,t2 give {G1,G2}@t1 in the loop and {G1,G2}@t2
            // after it; this relies on that first group appearing at every end_time.
            String  firstMetricStr = null;
            MetricResult result        = null;
            HashMap metricMap   = new HashMap(16);
            java.sql.Timestamp date = null;
            while(rs.next())
            {
                int colIdx=2;
                //this is always incremented in all getters
                String  consumerGroupId = rs.getString(colIdx++);
                // The number of figures read is one less than the length of
                // HISTORICAL_IO_CONSUMER_GROUP_METRIC_ID, so that array must line up with the
                // query's value columns. Each row needs a fresh array because the map keeps the
                // reference.
                Float[] values = new Float[(DbThroughputSQLList.HISTORICAL_IO_CONSUMER_GROUP_METRIC_ID).length-1];
                for(int i=0; i<values.length; i++)
                    values[i] = new Float(rs.getFloat(colIdx++));
                
                if(firstMetricStr == null || firstMetricStr.equals(consumerGroupId))
                {
                    // this is the start of the next row
                    if(firstMetricStr==null)
                        firstMetricStr = consumerGroupId;
                    else
                    {
                        // moved onto next set of metrics 
                        addSample( history, metricMap, date.getTime());
                        // createMetric has already copied the values into rows, so the map can be
                        // cleared and reused.
                        metricMap.clear();
                    }
                    // date is set only at each end_time's first group, so the sample written just
                    // above keeps the previous end_time.
                    date = rs.getTimestamp(1);
                }
                                
                // store the info in the hashMap
                metricMap.put(consumerGroupId, values);
            }
            // add last metric to list
            if(date != null)
                addSample( history, metricMap, date.getTime());
            
            // prepopulate and report success
            MetricCollectorTarget target = getCollectorThread().getTarget();
            prePopulateMetricHistory( target.getTargetTime(), history);
        }
        catch(Exception e)
        {
            // Any failure is logged only at debug level and reported as false.
            if(s_log.isDebugEnabled())
                s_log.debug(e, e);
            return false;
        }
        finally
        {
            JDBCUtil.close( con, cs, rs);
        }
        return true;
    }

    //==============================================================
    /**
     * Get instantaneous data for this point in time and return it as a
     * metric result.
     */
    protected MetricResult getData( Date collectDate, Object clientContext) throws Exception
    {
        EMConnection con;
        MetricResult result=null;
        // SGA targets skip the query and fall through to the zero-filled placeholder.
        if(!"oracle_database_sga".equals(getCollectorThread().getTarget().getTargetType()) )
        {
            con = (EMConnection)getCollectorThread().getConnection();;
            
            PreparedStatement     cs=null;
            ResultSet             rs=null;
            // The version check sits inside this try, so the early null return for pre-11 servers
            // still runs the finally block and skips setMetricResult.
            try
            {
                // reject if not 11G
                if(!con.isVersionEqualOrHigher("11"))
                    return null;
    
                // Same layout as the history query without end_time: group name is column 1 and
                // the figures start at column 2.
                cs = con.prepareStatement("select CONSUMER_GROUP_NAME, CPU_CONSUMED_TIME, CPU_WAIT_TIME, IO_REQUESTS, IO_MEGABYTES from V$RSRCMGRMETRIC where intsize_csec > 5900 order by CONSUMER_GROUP_ID");
                rs = cs.executeQuery();
                
                HashMap metricMap   = new HashMap(16);
                while(rs.next())
                {
                    int colIdx=1;
                    String  consumerGroupId = rs.getString(colIdx++);
                    Float[] values = new Float[(DbThroughputSQLList.HISTORICAL_IO_CONSUMER_GROUP_METRIC_ID).length-1];
                    for(int i=0; i<values.length; i++)
                        values[i] = new Float(rs.getFloat(colIdx++));
                    
                    // store the info in the hashMap
                    metricMap.put(consumerGroupId, values);
                }
                
                // An empty result set gives an empty map and a result with no rows. That result is
                // not null, so it is returned as is rather than replaced by the placeholder.
                result = createMetric(metricMap, collectDate.getTime());
            }
            finally
            {
                // SQL errors propagate to the caller after JDBCUtil.close has run.
                JDBCUtil.close( con, cs, rs);
            }
        }
        if(result == null)
            result = createEmptyMetric(collectDate.getTime());
        
        setMetricResult( result);
        return result;
    }

    //==============================================================
    /**
     * Create blank data for this point in time.
     */
    protected MetricResult createEmptyMetric(long timestamp)
    {
        // Placeholder with one row: an empty group name and zero for all four figures.
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
        result.setComputeTime(timestamp);
        ValueRow row = addValueRow(result);

        row.setValue( COL_CG_CONSUMER_GROUP_ID,"");
        row.setValue( COL_CG_CPU_CONSUMED_TIME, 0.0f);
        row.setValue( COL_CG_CPU_WAIT_TIME, 0.0f);
        row.setValue( COL_CG_IO_REQUESTS, 0.0f);
        row.setValue( COL_CG_IO_MEGABYTES,0.0f);

        return result;
    }

    //------------------------------------------------------------------------------------------------------
    public static void addSample(Vector history, HashMap metricMap, long timestamp)
    {
        // Samples are appended in the order prePopulate writes out its end_time groups.
        history.addElement(createMetric( metricMap, timestamp));
    }
    //------------------------------------------------------------------------------------------------------
    public static MetricResult createMetric(HashMap metricMap, long timestamp)
    {
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
        result.setComputeTime(timestamp);
        
        // Each map entry becomes one row. HashMap iteration order is unspecified, so rows need not
        // follow the query's CONSUMER_GROUP_ID order.
        Set     keys = metricMap.keySet();
        Iterator keyIter = keys.iterator();
        while(keyIter.hasNext())
        {
            ValueRow row = result.addValueRow( result.getTypeHdr().getColTypes().size());
            String key = (String)keyIter.next();
            Float[]   vals = (Float[])metricMap.get(key);
            
            row.setValue( COL_CG_CONSUMER_GROUP_ID, key);
            
            // value columns are named "3" onwards
            for(int i=0; i<vals.length; i++)
            {
                // A null entry becomes 0, and index i goes to column name i+3, e.g. vals[0] to "3"
                // (COL_CG_CPU_CONSUMED_TIME) and vals[3] to "6" (COL_CG_IO_MEGABYTES).
                float    value = vals[i]==null ? 0.0f : vals[i].floatValue();
                row.setValue( Integer.toString(i+3), value);
            }
        }
        
        return result;
    }

    //==============================================================
    /**
     * Wait period for data collection.
     */
    protected long getDataWaitPeriod()
    {
        // Returns 200 for this metric, where DbIO returns 500.
        return 200L;
    }

    //==============================================================
    // Non-public area.
    //==============================================================


    /**
     * Unique metric type header instance.
     */
    private static TypeHeader s_header = new TypeHeader();

    /**
     * Log4j category, initialised statically.
     */
    private static Category s_log;
    /**
     * The group-name column, which holds strings, uses Metric.TYPES[1], and the four float columns
     * use Metric.TYPES[0]. s_header's initializer comes first in the source, so it is set before
     * this block runs.
     */
    static
    {
        // Prepare static type header with columns for this metric type.
        s_header.addColType( new MetricColType( COL_CG_CONSUMER_GROUP_ID, Metric.TYPES[ 1 ], 0));
        s_header.addColType( new MetricColType( COL_CG_CPU_CONSUMED_TIME, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( COL_CG_CPU_WAIT_TIME, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( COL_CG_IO_REQUESTS, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( COL_CG_IO_MEGABYTES, Metric.TYPES[ 0 ], 0));

        s_log = Category.getInstance( "em.db.perf.sitemap");
    };
}
