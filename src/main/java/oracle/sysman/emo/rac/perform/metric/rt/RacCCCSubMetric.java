/*
 * Maintains a rolling set of ASH samples from the Cluster wait class across all RAC instances,
 * kept in three newest-first linked lists: samples since the previous query (slice 0), the rest of
 * the five-minute window (slice 1), and samples that aged out during the latest collection (slice
 * 2). On each collection getSample shifts samples between slices and fetches only the time elapsed
 * since the last successful query, through _getAshRawDataListForTime, which opens its own
 * connection and calls _fetchAshRawData. That method turns each query row into a RacAshRawData and
 * gives every row of one fetch a shared table of per-instance remote-instance counts. The
 * constructor also loads an instance-id-to-name table and publishes it on the collector thread.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.emx.examples.snmp.Category;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RacCCCSubMetric extends DbAshSubMetric {

    public RacCCCSubMetric(MetricCollectorThread collectorThread) throws Exception {
        super(collectorThread);

        // populate the instance info for use in raw metric
        EMConnection conn = (EMConnection) getCollectorThread()
            .getConnection();
        // Replaces the collector thread's shared instance-name table with a freshly queried one
        // before any samples are read.
        populateInstTable(conn);
    }

    /**
     * Reads the ASH samples collected since the last query into slice 0,
     * after moving the previous samples into slice 1 and samples that have
     * aged out of the observation window into the overflow slice 2. On the
     * first call the whole observation window is loaded into slice 1.
     * 
     * @param collectDate
     * @throws java.lang.Exception
     */
    @Override
    protected void getSample(Date collectDate)
                      throws Exception {
        EMConnection conn = null;

        try {
            conn = (EMConnection) getCollectorThread().getConnection();

            // The end of the interval is converted from this host's clock to database time by
            // subtracting the connection's delta; for example, a request at 1,000,000 ms with a
            // delta of 10,000 ms gives an end of 990,000 ms.
            Timestamp requestTime = new Timestamp(System.currentTimeMillis());
            m_dbIntervalEnd = new Timestamp(requestTime.getTime()
                                                - conn.getDeltaTime());
            Timestamp deltaLastSampleTime = new Timestamp(m_dbIntervalEnd.getTime() - WINDOW_WIDTH_MILLI);

            // m_omsLastQueryTime is updated only after a successful fetch, so after a failure the
            // next delta also covers the failed interval.
            if (m_init) {
                // The new slice 0 covers the time elapsed since the previous query; if the last
                // query was 60,000 ms ago, the fetch spans the last minute before m_dbIntervalEnd.
                long delta = requestTime.getTime() - m_omsLastQueryTime.getTime();

                // Slice 2 is rebuilt on every collection, so it holds only the samples that left
                // the window during this call.
                m_rawDataSlice[2] = new LinkedList();

                // We have already sampled, move data that left the window
                // into the overflow slice
                while (m_rawDataSlice[1].size() > 0) {
                    // Slice 1 is newest first, so its last element is its oldest sample. With an
                    // end of 990,000 ms, a sample at 689,000 (301,000 ms old) moves to slice 2,
                    // while one at 690,000 (exactly 300,000 ms old) stops the loop.
                    RacAshRawData d = (RacAshRawData) (m_rawDataSlice[1].getLast());

                    if ((m_dbIntervalEnd.getTime() - d.getSampleTime()) <= WINDOW_WIDTH_MILLI) {
                        // we got the most recent data, break
                        break;
                    }

                    // ash data in the second slice is older than the window,
                    // hence add it to the overflow slice
                    // The overflow slice is sorted
                    m_rawDataSlice[2].addFirst(m_rawDataSlice[1].removeLast());
                }

                // Move the previous newest samples of slice0 to the front
                // of slice1
                while (m_rawDataSlice[0].size() > 0) {
                    // Taking the tail of slice 0 and pushing it onto the head of slice 1 keeps
                    // newest-first order: [n1,n2,n3] ends up as [n1,n2,n3,...old slice 1].
                    m_rawDataSlice[1].addFirst(m_rawDataSlice[0].removeLast());
                }

                // Populate array based on the data collected in the new sample
                // list
                m_rawDataSlice[0] = _getAshRawDataListForTime(m_dbIntervalEnd.getTime(),
                                                            delta);
            } else {
                // Load latest data in array entry 1
                m_rawDataSlice[1] = _getAshRawDataListForTime(m_dbIntervalEnd.getTime(),
                                                            WINDOW_WIDTH_MILLI);

                // Set only after the fetch succeeds, so an exception makes the next call repeat
                // the full-window load.
                m_init = true;
            }

            // upon successful completion, update query time to current
            // request time
            m_omsLastQueryTime = requestTime;
        }  catch (Exception t) {
            throw t;
        } finally {
            // The connection is closed whether the collection succeeded or threw.
            JDBCUtil.close(conn);
        }
    }

    /**
     * Fetches the cluster wait class ASH samples between the given times,
     * sorted by sample time, newest first.
     * 
     * @param conn
     * @param intervalStart
     * @param intervalEnd
     * @param clientContext
     * @return
     * @throws java.lang.Exception
     */
    protected LinkedList _fetchAshRawData(EMConnection conn, 
													java.sql.Timestamp intervalStart,
                                          java.sql.Timestamp intervalEnd, 
                                          Object clientContext)
                                   throws Exception {

        if (clientContext == null) {
            clientContext = AshCtx.getBlankCtx();
        }

        AshCtx ctx = (AshCtx) clientContext;

        LinkedList dataArray = new LinkedList();

        ResultSet resultSet = null;
        PreparedStatement statement = null;
        try {
            String sql = null; 
            // The 11g-or-higher query adds REMOTE_INSTANCE# as column 26; the older query ends at
            // INST_ID in column 25.
            if (isVersion11gorHigher(conn)) {
            	sql = m_rawDataSQLForV11OrHigher;
            } else {
            	sql = m_rawDataSQLForPreV11;
            }
            
            statement = conn.prepareStatement(sql);
            statement.setFetchSize(100);
            // Parameter 1 is the lower bound and parameter 2 the upper bound of sample_time, and
            // both bounds are inclusive.
            statement.setTimestamp(2, intervalEnd);
            statement.setTimestamp(1, intervalStart);
            resultSet = statement.executeQuery();

            int culpritInst = 0;
            Hashtable culpritHash = new Hashtable();
            while (resultSet.next()) {
            	
                int waitStateIdx;
                // Column 10 is 'C' when wait_time is nonzero; such rows get wait state index 0 and
                // the event name "CPU", and the other rows get their index from the event number.
                if(resultSet.getString(10).equals("C")) {
                    waitStateIdx = 0;
                    
                } else {
                    waitStateIdx = AshHelper.getWaitStateIndexForEvent(resultSet
                                                                           .getInt(1),
																		   conn);
                }

                // Rows whose wait state index is 13 are dropped and do not touch the culprit
                // counts.
                if (waitStateIdx != 13) {
                    RacAshRawData dataRow = new RacAshRawData();

                    dataRow.setWaitStateIdx(waitStateIdx);
                    // Column 11 is the constant 1, so each row counts as one sample.
                    dataRow.setCount(resultSet.getInt(11));
                    dataRow.setSqlId(resultSet.getString(2));
                    dataRow.setSqlPlanHash(resultSet.getLong(3));
                    dataRow.setSqlOpcode(resultSet.getInt(4));

                    dataRow.setSessionId(resultSet.getLong(5));

                    if (waitStateIdx == 0) {
                        dataRow.setWaitEvent("CPU");
                    } else {
                        int eventNum = resultSet.getInt(1);

                        dataRow.setWaitEvent(WaitsList.getEventNameFromNum(eventNum, 
																				conn));
                    }

                    dataRow.setTime(resultSet.getLong(12));
                    dataRow.setModule(resultSet.getString(7));
                    dataRow.setAction(resultSet.getString(8));
                    dataRow.setClientID(resultSet.getString(9));
                    dataRow.setService(resultSet.getLong(13));
                    dataRow.setSessionSerialNumber(resultSet.getLong(6));
                    dataRow.setUserId(resultSet.getLong(14));
                    dataRow.setProgram(resultSet.getString(15));
                    // The sample time read here drives both the newest-first sort and the aging
                    // check in getSample.
                    dataRow.setSampleTime(resultSet.getTimestamp(16).getTime());

                    // P1 to P3 are read as BigDecimal and truncated to BigInteger.
                    dataRow.setP1(resultSet.getBigDecimal(17).toBigInteger());
                    dataRow.setP2(resultSet.getBigDecimal(18).toBigInteger());
                    dataRow.setP3(resultSet.getBigDecimal(19).toBigInteger());

                    dataRow.setFileNum(resultSet.getInt(20));
                    dataRow.setObjNum(resultSet.getLong(21));
                    dataRow.setBlockNum(resultSet.getLong(22));

                    dataRow.setQCSessId(resultSet.getLong(23));
                    dataRow.setQCInstId(resultSet.getLong(24));
                    // The instance id is kept as a string because it is the key into culpritHash.
                    String instId = resultSet.getInt(25) + "";

                    dataRow.setInstID(instId);
                    // Every row of one fetch references the same table, so once the fetch ends
                    // each row sees the counts for the whole result, not only for earlier rows.
                    dataRow.setCulpritInst(culpritHash);

                    Integer culpritObj = null;
                    
	                if (isVersion11gorHigher(conn)) {
	                	// A null REMOTE_INSTANCE# is not counted. Before 11g culpritObj stays null,
	                	// and the instance's inner map is created but stays empty.
	                	culpritObj = resultSet.getInt(26);
	                	if (resultSet.wasNull()) culpritObj = null;
	                }
                    
                    // culpritHash maps an instance id to a table of remote instance numbers and
                    // their sample counts; rows from instance "1" with remote instances 2, 2 and 3
                    // give {"1": {2:2, 3:1}}.
                    Hashtable culpInstCntHash = (Hashtable) culpritHash.get(instId);

                    if (culpInstCntHash == null) {
                        culpInstCntHash = new Hashtable();
                        culpritHash.put(instId, culpInstCntHash);
                    }

                    if (culpritObj != null) {
                        Integer count = (Integer) culpInstCntHash
                            .get(culpritObj);
                        int iCnt = 0;

                        if (count != null) {
                            iCnt = count.intValue();
                        }

                        count = new Integer(++iCnt);
                        culpInstCntHash.put(culpritObj, count);
                    }

                    dataArray.add(dataRow);
                }
            }
        } finally {
            JDBCUtil.close(statement, resultSet);
        }

        // stored sorted array
        Collections.sort(dataArray,
                         RacCCCSubMetric.AshRawDataComparator.getInstance());

        // The returned list is sorted newest first, which the aging loop in getSample relies on.
        return dataArray;
    }

    /**
     * If the slice number is not between 0 and 2 does a null return
     * 
     * @param slice
     * @return
     */
    @Override
    public RacAshRawData[] getAshRawDataSlice(int slice) {
        // Valid slices are 0 to 2; a slice index out of range or a null list gives null, otherwise
        // the slice is returned as a newest-first array.
        if ((slice < 0) || (slice >= m_rawDataSlice.length))
            return null;

        LinkedList l = m_rawDataSlice[slice];

        return (l == null) ? null : (RacAshRawData[]) l.toArray(new RacAshRawData[l.size()]);
    }

    @Override
    public RacAshRawData[] getAshRawDataForTime(long desiredTime) throws Exception {
        return getAshRawDataForTime(desiredTime, AshCtx.getBlankCtx());
    }

    /**
     * Returns ASH raw data within a 5-minute window of the specified time
     * 
     * @param desiredTime
     * @return
     */
    @Override
    public RacAshRawData[] getAshRawDataForTime(long desiredTime, 
                                                   Object clientContext)
                                            throws Exception {
        // The window is the 300,000 ms ending at desiredTime, not one centred on it.
        List l = _getAshRawDataListForTime(desiredTime, WINDOW_WIDTH_MILLI, clientContext);

        return (RacAshRawData[]) l.toArray(new RacAshRawData[l.size()]);
    }

    protected LinkedList _getAshRawDataListForTime(long desiredTime, long delta)
                                            throws Exception {
        return _getAshRawDataListForTime(desiredTime, delta, AshCtx.getBlankCtx());
    }

    protected LinkedList _getAshRawDataListForTime(
    				long desiredTime, long delta, Object clientContext) throws Exception {
        LinkedList l = null;

        EMConnection conn = null;
        try {
            // Each call takes its own connection from the collector thread and closes it before
            // returning.
            conn = (EMConnection) getCollectorThread().getConnection();

            Timestamp intervalEnd = new Timestamp(desiredTime);
            Timestamp intervalStart = new Timestamp(desiredTime - delta);

            l = _fetchAshRawData(conn, intervalStart, intervalEnd, clientContext);
        } finally {
            JDBCUtil.close(conn);
        }

        return l;
    }

    protected void populateInstTable(Connection connection) throws Exception {
        // If the query fails, the exception propagates before the final assignment, so the thread
        // keeps its previous table.
        m_instsNameTable = ((RacMetricCollectorThread) getCollectorThread()).m_instsNameTable;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            String sql = instQuery;

            stmt = connection.prepareStatement(sql);
            rs = stmt.executeQuery();

            m_instsNameTable = new Hashtable();

            while (rs.next()) {
                // Keys are Integer inst_id values and values are instance names; the host_name
                // column is not read.
                m_instsNameTable.put(new Integer(rs.getInt(1)),
                                     rs.getString(2));
            }
        } catch (Exception e) {
            throw e;
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        ((RacMetricCollectorThread) getCollectorThread()).m_instsNameTable = m_instsNameTable;
    }

    protected static class AshRawDataComparator implements Comparator {
        static Comparator getInstance() {
            if (s_instance == null) {
                s_instance = new AshRawDataComparator();
            }

            return s_instance;
        }

        public int compare(Object o1, Object o2) {
            RacAshRawData d1 = (RacAshRawData) o1;
            RacAshRawData d2 = (RacAshRawData) o2;

            // Sorting is descending by sample time: with d1 at 1000 and d2 at 3000 the result is
            // 2000, so d2 comes first.
            return (int) (d2.getSampleTime() - d1.getSampleTime());
        }

        @Override
        public boolean equals(Object obj) {
            // All comparators of this class are treated as equal.
            return (obj instanceof AshRawDataComparator);
        }

        protected static Comparator s_instance;
    }

    protected String m_rawDataSQLForPreV11 = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, session_serial#,"
                                           + " module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1,"
                                           + " time_waited, service_hash, user_id, program, sample_time, p1, p2, p3,"
                                           + " current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id, INST_ID FROM gv$active_session_history"
                                           + " WHERE sample_time >= ? AND sample_time <= ?  and wait_class = 'Cluster' ";
    protected String m_rawDataSQLForV11OrHigher = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, session_serial#,"
                                           + " module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1,"
                                           + " time_waited, service_hash, user_id, program, sample_time, p1, p2, p3,"
                                           + " current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id, INST_ID,REMOTE_INSTANCE# FROM gv$active_session_history"
                                           + " WHERE sample_time >= ? AND sample_time <= ?  and wait_class = 'Cluster' ";
    
    /**
     * False until the first full-window load succeeds; it selects the full load or the incremental
     * branch in getSample.
     */
    protected boolean m_init = false;
    /**
     * Index 0 holds samples since the last query, 1 the remainder of the window, 2 those aged out
     * during the latest collection.
     */
    protected LinkedList[] m_rawDataSlice = { new LinkedList(),
                                            new LinkedList(),
                                            new LinkedList() };
    /**
     * 5 * 60 * 1000 = 300,000 ms; both the first load and the aging check use this width.
     */
    public static long WINDOW_WIDTH_MILLI = 5 * 60 * 1000;
    protected int m_totalInsts = -1;
    protected Hashtable m_instsNameTable = null;
    /**
     * Rows come back ordered by inst_id.
     */
    public static String instQuery = "select inst_id, instance_name, host_name from gv$instance"
        + " order by inst_id";
    private static Category s_log = Category.getInstance("emo.rac.perform.metric.rt");
}
