/*
 * Rolls session wait samples for a database target up through SQL, session and file dimensions
 * into one metric result. For targets of type oracle_database_sga, samples come as text payloads
 * from the agent client. For other targets they come from a query joining v$session and
 * v$session_wait. Each new sample set is stored in a 20-slot ring buffer. Each result is built
 * from the buffered samples stamped within 300000 ms of the newest one, a five-minute sliding
 * window. When history is empty, prePopulate fills it from a historical payload list, replaying
 * every sample through the same buffer and dimensions.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.ash.AshFileDimension;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSessionDimension;
import oracle.sysman.emo.perf.metric.ash.AshSqlDimension;
import oracle.sysman.emo.perf.metric.ash.FileData;
import oracle.sysman.emo.perf.metric.ash.SessionData;
import oracle.sysman.emo.perf.metric.ash.SqlData;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbWaitRollup extends MetricCached
{
    /**
     * Falls back to pre-population when the inherited history is null or empty, then reads it
     * again; the second read can still return an empty or null history.
     */
    public Vector getMetricHistory() throws Exception
    {
        Vector v = null;
        try
        {
            // A timeout leaves v null, so it takes the same fallback as an empty history.
            v = super.getMetricHistory();
        }
        catch (MetricCollectorTimeoutException e)
        {
            // timeouts are ignored; history is populated below if still empty
        }
        if (v == null || v.size() == 0)
        {
            prePopulateOnce();
            v = super.getMetricHistory();
        }

        return v;
    }

    /**
     * Populates the metrics history when the metric is collected
     * for the first time.
     */
    protected boolean prePopulate()
    {
        try
        {
            // Returns false for non-SGA targets and on any exception, which is logged rather than
            // thrown; true only when a historical payload list was found and replayed.
            String targetType = getCollectorThread().getTarget().getTargetType();
            if (!"oracle_database_sga".equals(targetType))
            {
                return false;
            }
            return _getSGAHistoricalData();
        }
        catch (Exception e)
        {
            s_log.error(e, e);
            return false;
        }
    }

    /**
     * This method will retrieve data for this metric
     */
    protected MetricResult getData(Date date, Object clientContext)
            throws Exception
    {
        EMConnection conn = null;
        MetricResult result = null;
        
        // SGA targets skip the JDBC path entirely and never open a connection here.
        String targetType = getCollectorThread().getTarget().getTargetType();
        if ("oracle_database_sga".equals(targetType))
        {
            return _getSGANewData(date);
        }

        try
        {
            conn = (EMConnection) getCollectorThread().getConnection();

            // Not collected when connection feature 0 is enabled
            if (conn.isFeatureEnabled(0))
            {
                // result is still null at this point, so the caller receives null and the buffer
                // and dimensions are left untouched.
                return result;
            }

            AshRawData[] rawData = _fetchAshRawData(conn);
            
            result = processAshRawData(rawData);
        }
        catch (Exception e)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error(e, e);
            }
            // The exception is rethrown after logging, so the collector still sees the failure.
            throw e;
        }

        return result;
    }

    /**
     * Merges the new samples into the window, lets all three dimensions process the whole window,
     * then stores index 0 of each dimension's data in slots 0 to 2 and records the result as the
     * current one.
     */
    private MetricResult processAshRawData(AshRawData[] rawData)
    {
        MetricResult result = null;
        result = new MetricResult();
        result.setTypeHdr(s_header);
        
        // From here rawData is the whole five-minute window, not just the new sample set.
        rawData = _addToBuffer(rawData);
        
        m_sqlDim.processHierarchies(rawData);
        m_sessionDim.processHierarchies(rawData);
        m_fileDim.processHierarchies(rawData);
        
        // Capacity 4, but slot 3 is never filled here.
        AshProcessedData processedData = new AshProcessedData(4);
        SqlData sqlData = (SqlData)m_sqlDim.getData(0);
        processedData.setDimensionData(0, sqlData);
        
        SessionData sessData = (SessionData)m_sessionDim.getData(0);
        processedData.setDimensionData(1, sessData);
        
        FileData fileData = (FileData)m_fileDim.getData(0);
        processedData.setDimensionData(2, fileData);
        
        result.setDataObject(processedData);
        setMetricResult(result);
        return result;
    }

    /**
     * Slot objects are reused; m_bufferIdx advances modulo 20, so the 21st call overwrites slot 0
     * (index 19 wraps to 0).
     */
    private AshRawData[] _addToBuffer(AshRawData[] rawData)
    {
        /*
         * Set sample timestamp (system time) and add to buffer.
         */
        BufferedAshData bufData = m_buffer[m_bufferIdx];
        if (bufData == null)
        {
            bufData = new BufferedAshData();
            m_buffer[m_bufferIdx] = bufData;
        }
        bufData.sampleTime = System.currentTimeMillis();
        bufData.rawData = rawData;
        m_bufferIdx = (m_bufferIdx+1) % BUFFER_SIZE;

        long currTime = bufData.sampleTime;
        ArrayList allData = new ArrayList();
        for (int i = 0; i < BUFFER_SIZE; i++)
        {
            bufData = m_buffer[i];
            // The slot just written has a difference of 0 and is always included. A slot stamped
            // 310000 ms earlier is skipped, though it stays in the array until overwritten.
            if ((bufData != null) && (((currTime - bufData.sampleTime) <= 300000L)))
            {
                for (int j = 0; j < bufData.rawData.length; j++)
                {
                    allData.add(bufData.rawData[j]);
                }
            }
        }
        // The combined array is in slot order 0 to 19, not in time order.
        AshRawData[] result = new AshRawData[allData.size()];
        result = (AshRawData[]) allData.toArray(result);
        
        return result;
    }

    /**
     * Turns each row of the join into one AshRawData with count 1 and opcode 0. sid becomes the
     * session id, sql_address the SQL id and sql_hash_value the plan hash.
     */
    private static AshRawData[] _fetchAshRawData(EMConnection conn)
            throws Exception
    {
        AshRawData[] rawData = null;

        ResultSet resultSet = null;
        PreparedStatement statement = null;

        try
        {

            // executing query.
            String sql = 
                "SELECT s.sid, s.sql_address, s.sql_hash_value, sw.event, sw.p1, " +
                    "DECODE(sw.wait_time, 0, 'W', 'C'), s.serial#, s.user#, " +
                    "s.program " +
                "FROM v$session s, v$session_wait sw " +
                "WHERE s.sid = sw.sid";
            
            statement = conn.prepareStatement(sql);
            // Fetches 100 rows per round trip.
            statement.setFetchSize(100);
            resultSet = statement.executeQuery();
            // process result.
            ArrayList dataArray = new ArrayList();
            long sqlPlanHashDummy = 1;
            while (resultSet.next())
            {
                AshRawData dataRow = new AshRawData();
                
                dataRow.setCount(1);
                dataRow.setSqlId(resultSet.getString(2));
                dataRow.setSqlPlanHash(resultSet.getLong(3));
                dataRow.setSqlOpcode(0);
                dataRow.setSessionId(resultSet.getLong(1));
                dataRow.setFileNum(resultSet.getBigDecimal(5).intValue());
                String eventName = resultSet.getString(4);
                // The event number is resolved through the connection but only used for rows not
                // flagged 'C'.
                int eventNum = WaitsList.getEventNumFromName(eventName, conn);
                dataRow.setWaitEvent(eventName);
                // The DECODE yields 'W' when wait_time is 0 and 'C' otherwise; 'C' rows get wait
                // state index 0, the rest the index mapped from their event.
                if (resultSet.getString(6).equals("C"))
                {
                    dataRow.setWaitStateIdx(0);
                }
                else
                {
                    dataRow.setWaitStateIdx(
                        AshHelper.getWaitStateIndexForEvent(eventNum,
                            conn));
                }
                dataRow.setSessionSerialNumber(resultSet.getLong(7));
                dataRow.setUserId(resultSet.getLong(8));
                dataRow.setProgram(resultSet.getString(9));
                // Rows whose wait state index is 13 are dropped before they reach the buffer.
                if (dataRow.getWaitStateIdx() != 13) dataArray.add(dataRow);
            }
            rawData = new AshRawData[dataArray.size()];
            rawData = (AshRawData[]) dataArray.toArray(rawData);
        }
        finally
        {
            // Runs even when the query or row mapping throws, so the statement and result set are
            // closed on every path.
            JDBCUtil.close(statement, resultSet);
        }

        return rawData;
    }

    private MetricResult _getSGANewData(Date collectDate) throws Exception
    {
        // With no payloads, a result is rebuilt from the dimensions' current data, and no sample
        // is added to the buffer.
        ArrayList payloads = getPayloads("WAITEVENTS");
        if (payloads == null)
        {
            MetricResult result = new MetricResult();
            result.setTypeHdr(s_header);
                
            AshProcessedData processedData = new AshProcessedData(4);
           
            SqlData sqlData = (SqlData)m_sqlDim.getData(0);
            processedData.setDimensionData(0, sqlData);
           
            SessionData sessData = (SessionData)m_sessionDim.getData(0);
            processedData.setDimensionData(1, sessData);
           
            FileData fileData = (FileData)m_fileDim.getData(0);
            processedData.setDimensionData(2, fileData);
           
            result.setDataObject(processedData);
            setMetricResult(result);
           
            return result;
        }
        Object[] payloadObj = (Object[])payloads.get(0);  // 0 is the latest
        String payloadObjStr = (String)payloadObj[0];
        Date payloadObjDate = (Date)payloadObj[1];
        // Only the latest payload is used; any older entries in the list are ignored here.
        AshRawData[] rawData = getAshRawDataFromSample(payloadObjStr);
        MetricResult result = processAshRawData(rawData);
        return result;
    }

    private boolean _getSGAHistoricalData() throws Exception
    {
        Vector history = new Vector();
        
        ArrayList payloads = getPayloads("WAITEVENTSHISTORY");
        if (payloads == null) return false;
        
        // Walks the list from its last entry to its first. The buffer stamps each sample with the
        // wall clock at replay, not the payload date, so replayed samples fall in one window and
        // each result also includes up to 19 earlier replayed samples.
        for (int i=payloads.size()-1; i >= 0; i--)
        {
            Object[] payloadObj = (Object[])payloads.get(i);
            String payloadObjStr = (String)payloadObj[0];
            Date payloadObjDate = (Date)payloadObj[1];
            AshRawData[] rawData = getAshRawDataFromSample(payloadObjStr);
            MetricResult result = processAshRawData(rawData);
            // The result's compute time comes from the payload's own date.
            result.setComputeTime(payloadObjDate.getTime());
            history.addElement(result);
        }
        setMetricHistory(history);
        return true;
    }
    
    /**
     * Expects columns 0 session id, 1 SQL id, 2 plan hash, 3 event, 4 file number, 5 state flag, 6
     * serial, 7 user id. A 10-column row carries the program at 8 and the class number at 9. Any
     * other row has its class number at 8 and gets the program "".
     */
    private AshRawData[] getAshRawDataFromSample(String payload)
    {
        ArrayList dataArray = new ArrayList();
        long sqlPlanHashDummy = 1L;
        ArrayList rows = SGASubMetricUtils.getPayloadRows(payload);
        for (int i=0; i<rows.size(); i++)
        {
            ArrayList cols = (ArrayList)rows.get(i);
            AshRawData dataRow = new AshRawData();
            dataRow.setCount(1);
            dataRow.setSqlId((String)cols.get(1));
            dataRow.setSqlPlanHash(Long.parseLong((String)cols.get(2)));
            dataRow.setSqlOpcode(0);
            dataRow.setSessionId(Long.parseLong((String)cols.get(0)));
            // Parsed as BigDecimal and truncated by intValue, so "7.0" gives 7.
            dataRow.setFileNum(new BigDecimal((String)cols.get(4)).intValue());
            dataRow.setWaitEvent((String)cols.get(3));
            dataRow.setSessionSerialNumber(Long.parseLong((String)cols.get(6)));
            dataRow.setUserId(Long.parseLong((String)cols.get(7)));
            
            if (cols.size() == 10)
            {
                dataRow.setProgram((String)cols.get(8));
            }
            else
            {
                dataRow.setProgram("");
            }
            
            if (((String)cols.get(5)).equals("C"))
            {
                dataRow.setWaitStateIdx(0);
            }
            else
            {
                int classNum = 0;
                if (cols.size() == 10)
                {
                    classNum = Integer.parseInt((String)cols.get(9));
                }
                else
                {
                    classNum = Integer.parseInt((String)cols.get(8));
                }
                // For SGA samples the wait state index comes from the class name, looked up by
                // class number in CLASSNAMES, not from the event number.
                String className = SGAWaitSubMetric.CLASSNAMES[classNum];
                dataRow.setWaitStateIdx(AshHelper.getWaitStateIndexForClass(className));
            }
            // Same filter as the JDBC path: index 13 rows are not kept.
            if (dataRow.getWaitStateIdx() != 13) dataArray.add(dataRow);
        }
        AshRawData[] rawData = new AshRawData[dataArray.size()];
        rawData = (AshRawData[]) dataArray.toArray(rawData);
        return rawData;
    }
    
    private ArrayList getPayloads(String emdQuery) throws Exception
    {
        // The cast requires the collector target to be a DbMetricCollectorTarget. The query is
        // then sent with type oracle_database and the target's own name, whatever the target's
        // actual type.
        DbMetricCollectorTarget target = (DbMetricCollectorTarget) getCollectorThread().getTarget();
        EMDClient clnt = target.getEMDClient();
        String targetName = target.getTargetName();
        String targetType = "oracle_database";
        MetricResult metRes = SGASubMetricUtils.getData(clnt, targetName, targetType, emdQuery);
        ArrayList payloads = SGASubMetricUtils.getPayloads(metRes);
        return payloads;
    }
    
    /**
     * These dimensions keep state across calls and are shared by the JDBC and SGA paths.
     */
    private AshSqlDimension m_sqlDim = new AshSqlDimension();
    private AshSessionDimension m_sessionDim = new AshSessionDimension();
    private AshFileDimension m_fileDim = new AshFileDimension();
    
    /**
     * With 20 slots, a window that is five minutes long fills completely only when sets arrive at
     * least once every 15 seconds.
     */
    private static int BUFFER_SIZE = 20;
    private BufferedAshData[] m_buffer = new BufferedAshData[BUFFER_SIZE];
    /**
     * Next slot to write, always kept in the range 0 to BUFFER_SIZE-1.
     */
    int m_bufferIdx = 0;
    
    private static class BufferedAshData {
        long sampleTime;
        AshRawData[] rawData;
    }

    private static TypeHeader s_header;

    // Create a new Category instance
    private static Category s_log =
            Category.getInstance("em.db.perf.sitemap");

    /**
     * Builds the shared header placed on every result: a single column named dbObj of
     * Metric.TYPES[1].
     */
    static
    {
        s_header = new TypeHeader();
        s_header.addColType(new MetricColType("dbObj",
            Metric.TYPES[1],
            0));
    }
}
