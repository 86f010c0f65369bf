/*
 * Collects real-time database I/O as eight columns: read and write request counts and KB, each
 * split into physical and other. prePopulate fills the history once, from a historical query or,
 * for oracle_database_sga targets, from an SGAIOSubMetric thread state. getData builds one sample
 * per collection the same way. Database rows pass through createMetric, which maps metric ids to
 * columns and derives each other column by subtracting its physical counterpart. The static
 * s_header is shared by every result built here and is filled by the static block before any
 * result can be created.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
 * Real-time database I/O metric, split into physical and other reads and writes.
 */
public class DbIO extends MetricCached
{

    /**
     * These strings are both the column names registered in s_header and the keys passed to
     * row.setValue and getNumValue, so a change here must keep the two in step.
     */
    public static final String OTHER_READ_IO_REQ = "otherReadReq";
    public static final String OTHER_READ_IO_KB  = "otherReadKB";
    public static final String PHYS_READ_IO_REQ  = "physReadReq";
    public static final String PHYS_READ_IO_KB   = "physReadKB";
    public static final String OTHER_WRITE_IO_REQ= "otherWriteReq";
    public static final String OTHER_WRITE_IO_KB = "otherWriteKB";
    public static final String PHYS_WRITE_IO_REQ = "physWriteReq";
    public static final String PHYS_WRITE_IO_KB  = "physWriteKB";

    //==============================================================
    /**
     * Pre-populate historical data, return true if successful.
     */
    protected boolean prePopulate()
    {
        EMConnection          con=null;
        PreparedStatement     cs=null;
        ResultSet             rs=null;

        try
        {
            // Targets of type oracle_database_sga skip the connection and version check entirely
            // and take their history from the SGA sub-metric; any exception it throws lands in the
            // catch below.
            if("oracle_database_sga".equals(getCollectorThread().getTarget().getTargetType()) == true)
              return _getSGAHistoricalData(); 

            // Only servers at 10.2 or later but below 11 get past the following version test; any
            // other version makes prePopulate return false.
            con = (EMConnection)getCollectorThread().getConnection();

            // reject if not 10G
            if(!con.isVersionEqualOrHigher("10.2") || con.isVersionEqualOrHigher("11"))
                return false;

            // historical metrics
            Vector history = new Vector(240);
            
            // Each row is read as column 1 timestamp, column 2 metric id, column 3 value.
            cs = con.prepareStatement(DbThroughputSQLList.getHistoricalIOMetrics);
            cs.setFetchSize(100);
            rs = cs.executeQuery();
            
            // firstMetricInt holds the first metric id seen, and each time that id appears again
            // the ids gathered since then belong to a finished timestamp and are written out as
            // one sample. For example, ids A,B,A,B at times t1,t1,t2,t2 give {A,B}@t1 inside the
            // loop and {A,B}@t2 after it; the grouping relies on that first id recurring at every
            // timestamp.
            Integer  firstMetricInt = null;
            MetricResult result    = null;
            HashMap metricMap   = new HashMap(7);
            java.sql.Timestamp date = null;
            while(rs.next())
            {
                // Reading starts at column 2 because column 1, the timestamp, is read only when a
                // new group starts.
                int colIdx=2;
                //this is always incremented in all getters
                Integer  metricId = new Integer(rs.getInt(colIdx++));
                float value    = rs.getFloat(colIdx++);
                
                if(firstMetricInt == null || firstMetricInt.equals(metricId))
                {
                    // this is the start of the next row
                    if(firstMetricInt==null)
                        firstMetricInt = metricId;
                    else
                    {
                        // moved onto next set of metrics 
                        addSample( history, metricMap, date.getTime());
                        // createMetric has already copied the values into a row, so the map can be
                        // cleared and reused for the next timestamp.
                        metricMap.clear();
                    }
                    // date is set only on a group's first row, so the sample written just above
                    // still gets the previous group's timestamp.
                    date       = rs.getTimestamp(1);
                }
                                
                // store the info in the hashMap
                metricMap.put(metricId, new Float(value));
            }
            // add last metric to list
            if(date != null)
                addSample( history, metricMap, date.getTime());
            
            // prepopulate and report success
            MetricCollectorTarget target = getCollectorThread().getTarget();
            // Hands the collected samples to the inherited history loader together with the
            // target's time.
            prePopulateMetricHistory( target.getTargetTime(), history);
        }
        catch(Exception e)
        {
            // Any failure on either path is logged only at debug level and reported as false.
            if(s_log.isDebugEnabled())
                s_log.debug(e, e);
            return false;
        }
        finally
        {
            // Runs on both the SGA and database paths, so con, cs and rs may still be null here.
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
        MetricResult result=null;
        // SGA targets get their sample from the sub-metric path, which never returns null. Other
        // targets face the same 10.2-to-below-11 window, and outside it getData returns null
        // without calling setMetricResult.
        if("oracle_database_sga".equals(getCollectorThread().getTarget().getTargetType()) )
        {
            result = _getSGANewData(collectDate);
        }
        else
        {
            EMConnection con = (EMConnection)getCollectorThread().getConnection();;
            
            // reject if not 10G
            if(!con.isVersionEqualOrHigher("10.2") || con.isVersionEqualOrHigher("11"))
                return null;
    
            PreparedStatement     cs=null;
            ResultSet             rs=null;
            try
            {
                con = (EMConnection)getCollectorThread().getConnection();
    
                // Current values come back as column 1 metric id and column 2 value, one row per
                // id, so no grouping is needed; ids absent from the map count as zero in
                // createMetric.
                cs = con.prepareStatement(DbThroughputSQLList.getIOMetrics);
                rs = cs.executeQuery();
                
                HashMap metricMap   = new HashMap(7);
                while(rs.next())
                {
                    int colIdx=1;
                    Integer  metricId = new Integer(rs.getInt(colIdx++));
                    float value    = rs.getFloat(colIdx++);
                    
                    metricMap.put(metricId, new Float(value));
                }
                
                result = createMetric(metricMap, collectDate.getTime());
            }
            finally
            {
                // SQL errors are not caught here; they propagate to the caller after
                // JDBCUtil.close has run.
                JDBCUtil.close( con, cs, rs);
            }
        }
        if(result == null)
            result = createEmptyMetric(collectDate.getTime());
        
        
        // The returned result, real or zero-filled, is first recorded through setMetricResult.
        setMetricResult( result);
        return result;
    }

    //==============================================================
    /**
     * Create blank data for this point in time.
     */
    protected MetricResult createEmptyMetric(long timestamp)
    {
        // Zero-filled placeholder: one row holding all eight columns at 0, under the shared
        // header.
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
        result.setComputeTime(timestamp);
        ValueRow row = addValueRow(result); 

        row.setValue( OTHER_READ_IO_REQ, 0.0f); 
        row.setValue( OTHER_READ_IO_KB , 0.0f); 
        row.setValue( PHYS_READ_IO_REQ , 0.0f); 
        row.setValue( PHYS_READ_IO_KB  , 0.0f); 
        row.setValue( OTHER_WRITE_IO_REQ, 0.0f); 
        row.setValue( OTHER_WRITE_IO_KB , 0.0f); 
        row.setValue( PHYS_WRITE_IO_REQ , 0.0f); 
        row.setValue( PHYS_WRITE_IO_KB  , 0.0f); 

        return result;
    }

    //------------------------------------------------------------------------------------------------------
    public static void addSample(Vector history, HashMap metricMap, long timestamp)
    {
        // Samples are appended in the order prePopulate writes out its groups.
        history.addElement(createMetric( metricMap, timestamp));
    }
    //------------------------------------------------------------------------------------------------------
    public static MetricResult createMetric(HashMap metricMap, long timestamp)
    {
        // Only ids listed in DbThroughputSQLList.HISTORICAL_IOMETRIC_ID are looked up; other map
        // entries are ignored, and a listed id absent from the map contributes 0.
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
        result.setComputeTime(timestamp);
        
        ValueRow row = result.addValueRow( result.getTypeHdr().getColTypes().size()); 
        for(int i=0; i<DbThroughputSQLList.HISTORICAL_IOMETRIC_ID.length; i++)
        {
            Integer metricId = DbThroughputSQLList.HISTORICAL_IOMETRIC_ID[i];
            Float f = (Float)metricMap.get(metricId);
            float value = f==null ? 0.0f : f.floatValue();
            
            // store in appropriate variable
            switch(metricId.intValue())
            {
                // Ids feeding request-count columns are stored as is, while those feeding the _KB
                // columns are divided by 1024, e.g. a raw 2048 is stored as 2.0.
                case 2092:
                    row.setValue( OTHER_READ_IO_REQ, value); 
                    break;

                case 2093:
                    row.setValue( OTHER_READ_IO_KB, value / 1024.0f);
                    break;

                case 2100:
                    row.setValue( OTHER_WRITE_IO_REQ, value);
                    break;

                case 2124:
                    row.setValue( OTHER_WRITE_IO_KB, value / 1024.0f);
                    break;

                case 2125:
                    row.setValue( PHYS_READ_IO_REQ, value);
                    break;

                case 2126:
                    row.setValue( PHYS_READ_IO_KB, value / 1024.0f);
                    break;

                case 2127:
                    row.setValue( PHYS_WRITE_IO_REQ, value);
                    break;

                case 2128:
                    row.setValue( PHYS_WRITE_IO_KB, value / 1024.0f);
                    break;

                default:
                    break;
            }
        }

        // fix up for non-physical io
        row.setValue( OTHER_READ_IO_REQ, row.getNumValue(OTHER_READ_IO_REQ)-row.getNumValue(PHYS_READ_IO_REQ)); 
        // Each other column is rewritten as its value minus the matching physical column, so this
        // must run after the loop has filled both. For example, 50 from id 2092 and 30 from id
        // 2125 leave OTHER_READ_IO_REQ at 20. KB columns are subtracted after the division by
        // 1024, so both sides share a unit.
        row.setValue( OTHER_READ_IO_KB,  row.getNumValue(OTHER_READ_IO_KB) -row.getNumValue(PHYS_READ_IO_KB)); 
        row.setValue( OTHER_WRITE_IO_REQ, row.getNumValue(OTHER_WRITE_IO_REQ)-row.getNumValue(PHYS_WRITE_IO_REQ)); 
        row.setValue( OTHER_WRITE_IO_KB,  row.getNumValue(OTHER_WRITE_IO_KB) -row.getNumValue(PHYS_WRITE_IO_KB)); 

        return result;
    }

    //------------------------------------------------------------------------------------------
    private boolean _getSGAHistoricalData() throws Exception
    {
        Date                collectDate;
        SGAIOSubMetric      sub;
        Vector              history;

        collectDate = new Date();

        // The SGAIOSubMetric is fetched as collector-thread state keyed by its class and the
        // current time. Its historical list holds {MetricResult, Date} pairs.
        sub = (SGAIOSubMetric)getCollectorThread().getThreadState(SGAIOSubMetric.class, collectDate);

        history = new Vector(180);
        ArrayList outList = sub.getHistoricalData();
        for(int i=0; i<outList.size(); i++)
        {
            Object[]      pair = (Object[])outList.get(i);
            MetricResult    pairResult = (MetricResult)pair[0];
            Date          pairDate = (Date)pair[1];

            // Each result's compute time is overwritten with its paired date before it joins the
            // history.
            pairResult.setComputeTime( pairDate.getTime());
            history.addElement(pairResult);
        }

        // prepopulate and report success
        MetricCollectorTarget target = getCollectorThread().getTarget();
        prePopulateMetricHistory( target.getTargetTime(), history);

        // Exceptions from the sub-metric are not caught here; they reach prePopulate's catch and
        // become false.
        return true;
    }

    private MetricResult _getSGANewData( Date collectDate)
    {
        MetricResult       metRes=null;
        SGAIOSubMetric     sub;

        try
        {
            // Any exception is logged as an error and, like a null from getNewData, replaced by
            // the zero-filled row, so this method never returns null.
            sub = (SGAIOSubMetric)getCollectorThread().getThreadState(SGAIOSubMetric.class, collectDate);
            metRes = sub.getNewData(collectDate);
        }
        catch(Exception x)
        {
            s_log.error("IO_getSGANewData threw "+x.toString()+": "+x.getMessage());
        }

        if(metRes == null)
            metRes = createEmptyMetric( collectDate.getTime());
        
        return metRes;
    }

    //==============================================================
    /**
     * Wait period for data collection.
     */
    protected long getDataWaitPeriod()
    {
        // Returns 500 for this metric, where DbIOConsumerGroup returns 200.
        return 500L;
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
     * Column order here is the shared header's order. s_header's initializer comes before this
     * block in the source and runs first, so addColType never sees null.
     */
    static
    {
        // Prepare static type header with columns for this metric type.
        s_header.addColType( new MetricColType( OTHER_READ_IO_REQ, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( OTHER_READ_IO_KB, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( PHYS_READ_IO_REQ, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( PHYS_READ_IO_KB, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( OTHER_WRITE_IO_REQ, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( OTHER_WRITE_IO_KB, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( PHYS_WRITE_IO_REQ, Metric.TYPES[ 0 ], 0));
        s_header.addColType( new MetricColType( PHYS_WRITE_IO_KB, Metric.TYPES[ 0 ], 0));

        s_log = Category.getInstance( "em.db.perf.sitemap");
    };
}
