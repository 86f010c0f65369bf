/*
 * Produces a per-second time breakdown for CPU and the database's non-discarded wait classes, one
 * row per class with wait time, background time and database time columns. SGA targets get both
 * their history and new samples from SGAWaitSubMetric. For other targets with feature 0 on,
 * prePopulate replays the wait class and system metric history views into one MetricResult per
 * end_time, and getData reads the current interval from the same kind of views. With feature 0
 * off, getData builds rows from a CPU rate in the stats collector and from per-event wait rates
 * summed by class. Results built here list CPU Used first, then the wait classes in
 * _getWaitClasses order, and getData passes them to DbWait.clipCpu before storing them.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbWaitClass extends MetricCached
{

	/**
	 * Fills the cached history once. Returns false on any exception and true otherwise, including
	 * when feature 0 is off and an empty history is handed over.
	 */
	protected boolean prePopulate()
    {
        EMConnection con = null;
		PreparedStatement ps = null;
		ResultSet resultset = null;
        try
        {
            String targetType = getCollectorThread().getTarget().getTargetType();
            // SGA targets take their history from the sub-metric and skip the database queries
            // entirely.
            if("oracle_database_sga".equals(targetType))
                return _getSGAHistoricalData();
            con = (EMConnection)getCollectorThread().getConnection();
            ValueResolver vr = ValueResolver.getValueResolver(con);
            Vector history = new Vector(240);
            // Without feature 0 no rows are read, but the empty vector still goes to
            // prePopulateMetricHistory below.
            if(con.isFeatureEnabled(0))
            {
				boolean	v112 = con.isVersionEqualOrHigher("11.2");

				// Rates are per second: intsize_csec/100 turns the interval into seconds (6000
				// csec -> 60 s, so 1200 waited -> 20 per second). The -1 row carries foreground
				// CPU, background CPU and average active sessions; wait class rows carry
				// foreground time, background time and a constant 0.
				if (v112) {
					ps = con.prepareStatement("select end_time, wait_class#, " +
					 "       (time_waited_fg)/(intsize_csec/100), " +
					 "       (time_waited - time_waited_fg)/(intsize_csec/100), 0 "	+
					 "from v$waitclassmetric_history " +
					 "union all " +
					 "select fg.end_time, -1, fg.value, bg.value, dbtime.value " +
					 "from v$sysmetric_history bg, v$sysmetric_history fg, v$sysmetric_history dbtime " +
					 "where bg.metric_name = 'Background CPU Usage Per Sec' " +
					 "and bg.group_id = 2 " +
					 "and fg.metric_name = 'CPU Usage Per Sec' " +
					 "and fg.group_id = 2 " +
					 "and dbtime.metric_name = 'Average Active Sessions' " +
					 "and dbtime.group_id = 2 " +
					 "and bg.end_time = fg.end_time "	+
					 "and fg.end_time = dbtime.end_time " +
					 "order by end_time,wait_class#");
				} else {
					ps = con.prepareStatement("select end_time, wait_class#, " +
					 "       (time_waited)/(intsize_csec/100) " +
					 "from v$waitclassmetric_history " +
					 "union all " +
					 "select end_time, -1, value " +
					 "from v$sysmetric_history " +
					 "where metric_name = 'CPU Usage Per Sec' " +
					 "and group_id = 2 " +
					 "order by end_time, wait_class#");
				}
                ps.setFetchSize(100);
                resultset = ps.executeQuery();
                // firstClassStr keeps the class name of the very first row. Because rows are
                // ordered by end_time and then wait_class#, meeting that name again marks the
                // start of the next end_time group.
                String firstClassStr = null;
                MetricResult al = null;
				float waitTime = 0;
                HashMap waitClassIndexMap = _getWaitClassIndexMap();
                // Maps a class name, a class name plus _BG_TIME_KEY, or _DB_TIME_COL to its Float
                // value for the group being gathered. It is handed to addSample at each boundary,
                // and its entries are overwritten rather than cleared between groups.
                HashMap waitResultMap = new HashMap(17);
				Timestamp date = null;
                while(resultset.next()) 
                {
					// Column 1 (end_time) is read only at a group boundary, so reading starts at
					// column 2.
					int col = 2;
                    String waitClassId = resultset.getString(col++);
                    String classStr = vr.getWaitClassName(waitClassId);
					waitTime = resultset.getFloat(col++);
					// a new sample begins whenever the first wait class of the previous one comes round again
					if(firstClassStr == null || firstClassStr.equals(classStr))
                    {
                        if(firstClassStr == null)
                            firstClassStr = classStr;
						else
							addSample(history, waitResultMap, date.getTime(), con);
						// date moves to this row's end_time only after the previous group has been
						// flushed, so each sample carries the end_time of its own first row.
						date = resultset.getTimestamp(1);
					}
                    // Rows for classes outside the non-discarded list are dropped unless their
                    // name is CPU Used.
                    if(waitClassIndexMap.containsKey(classStr) || "CPU Used".equals(classStr))
                    {
                        waitResultMap.put(classStr, new Float(waitTime));
						if(v112) {
							// On 11.2 the fourth column is background time for a wait class and
							// background CPU for the -1 row. It is stored under the class name
							// plus _BG_TIME_KEY. The fifth column is read only for the -1 row,
							// because for wait classes it is the constant 0.
							waitResultMap.put(classStr+_BG_TIME_KEY, new Float(resultset.getFloat(col++)));
							if("-1".equals(waitClassId))
								waitResultMap.put(_DB_TIME_COL, new Float(resultset.getFloat(col++)));
						}
                    }
                }
				// Flushes the last group, which has no later boundary row. date stays null when
				// the query returned nothing, so in that case no sample is added.
				if(date != null)
					addSample(history, waitResultMap, date.getTime(), con);
				// Clipping runs only when cpu_count can be read.
				Integer cpuCount = con.getDatabaseParameterInt("cpu_count");
				if(cpuCount != null) {
					float				maxCpu = (float) 100 * cpuCount.floatValue();
					float				extraCpu = 0F;
					// Walks from the newest sample back to the oldest. Value row 0 is CPU Used
					// because addSample writes it first. Any excess above maxCpu is carried to the
					// next older sample. With cpu_count 4, maxCpu is 400: a newest reading of 450
					// becomes 400 with 50 carried, and an older 380 then becomes 400 with 30
					// carried. extraCpu changes only when a cap happens.
					for(int i = history.size()-1; i >= 0; i--){
						al = (MetricResult)history.elementAt(i);
						ValueRow vr2 = (ValueRow) al.getValueRows().elementAt(0);
						float			currCpu = vr2.getNumValue(_WAIT_TIME_COL);
						if(currCpu+extraCpu > maxCpu) {
							vr2.setValue(_WAIT_TIME_COL, maxCpu);
							extraCpu = Math.max(currCpu+extraCpu - maxCpu, 0f);
						}
					}
				}
            }
            MetricCollectorTarget target = getCollectorThread().getTarget();
			// Hands the assembled samples to the cache together with the target's current time.
			prePopulateMetricHistory(target.getTargetTime(), history);
        }
        catch(Exception e)
        {
            if(s_log.isDebugEnabled())
                s_log.debug(e, e);
            return false;
        }
		finally { JDBCUtil.close(con, ps, resultset);}
        return true;
    }

    /**
     * Builds one MetricResult for collectDate, stores it through setMetricResult and returns it.
     */
    protected MetricResult getData(Date collectDate, Object obj) throws Exception
    {	
	
	    if("oracle_database_sga".equals(getCollectorThread().getTarget().getTargetType()))
		{
			MetricResult metricresult = _getSGANewData(collectDate);

			setMetricResult(metricresult);
			return metricresult;
		}
        MetricResult metricresult1 = new MetricResult();
        metricresult1.setTypeHdr(s_header);
        EMConnection con = (EMConnection)getCollectorThread().getConnection();
        if(!con.isFeatureEnabled(0))
        {
            // Fallback path: CPU comes as a rate from the stats collector and waits come as rates
            // from DbWaitSubMetric, both fetched from thread state for this collectDate.
            DbMetricStatsCollector dbmetricstatscollector = (DbMetricStatsCollector)getCollectorThread().getThreadState(oracle.sysman.emo.perf.metric.rt.DbMetricStatsCollector.class, collectDate);
            long cpuTime = (long)dbmetricstatscollector.getRateValueByStatNum(71);
            ValueRow vr = addValueRow(metricresult1);
            vr.setValue(_WAIT_NAME_COL, "CPU Used");
            // On the first collection the rates have no baseline, so zeros are reported and a
            // second pass follows below.
            vr.setValue(_WAIT_TIME_COL, m_first ? 0L : cpuTime);
            DbWaitSubMetric waitSubMetric = (DbWaitSubMetric)getCollectorThread().getThreadState(oracle.sysman.emo.perf.metric.rt.DbWaitSubMetric.class, collectDate);
            String waitClasses[] = _getWaitClasses();
            String waitEvents[] = waitSubMetric.getWaitEvents();
            // Slot i accumulates the rate for waitClasses[i]. The index map is built from the same
            // cached array, so the positions line up.
            float waitTimeArr[] = new float[_getWaitClassCount()];
            for(int i = 0; i < waitTimeArr.length; i++)
                waitTimeArr[i] = 0.0F;

            for(int i = 0; i < waitEvents.length; i++)
            {
                String waitClass = WaitsList.getWaitClass(waitEvents[i], con);
                // Each event's class must be in the index map. For a class that is not listed, the
                // map returns null and unboxing it throws NullPointerException, which fails the
                // collection.
                int j = _getWaitClassIndex(waitClass);
                DbSortEntry dse = waitSubMetric.getSortEntry(waitEvents[i]);
                waitTimeArr[j] += dse.getRateValues()[DbWaitSubMetric.WAIT_TIME_COL];
            }

            for(int i = 0; i < waitTimeArr.length; i++)
            {
                vr = addValueRow(metricresult1);
                vr.setValue(_WAIT_NAME_COL, waitClasses[i]);
                vr.setValue(_WAIT_TIME_COL, m_first ? 0.0F : waitTimeArr[i]);
                // This path has no background split or database time, so those columns are 0.
                vr.setValue(_BG_TIME_COL, 0.0F);
				vr.setValue(_DB_TIME_COL, 0.0F);
            }

			DbWait.clipCpu(con, metricresult1, _WAIT_TIME_COL, getMetricHistory(), getHistoryLock());
            setMetricResult(metricresult1);
            // m_first is cleared before recursing, so only one extra pass runs, 500 ms later,
            // giving the rate sources an interval to measure. The caller receives that pass's
            // result.
            if(m_first)
            {
                m_first = false;
                synchronized(this)
                {
                    try
                    {
                        wait(500L);
                    }
                    catch(Exception e)
                    {
                        if(s_log.isEnabledFor(Priority.ERROR))
                            s_log.error(e, e);
                    }
                }
                return getData(new Date(collectDate.getTime() + (long)500), obj);
            }
        } 
		else 
		{
            ResultSet resultset = null;
			PreparedStatement stmt = null;
			ValueResolver	vr = ValueResolver.getValueResolver(con);
			try {
				// Runs the same queries as prePopulate, but against the current-interval views
				// instead of the history views.
				boolean v112 = con.isVersionEqualOrHigher("11.2");
				if (v112) {
					stmt = con.prepareStatement("select end_time, wait_class#, " +
					 "       (time_waited_fg)/(intsize_csec/100), " +
					 "       (time_waited - time_waited_fg)/(intsize_csec/100), 0 "	+
					 "from v$waitclassmetric " +
					 "union all " +
					 "select fg.end_time, -1, fg.value, bg.value, dbtime.value " +
					 "from v$sysmetric fg, v$sysmetric bg, v$sysmetric dbtime " +
					 "where bg.metric_name = 'Background CPU Usage Per Sec' " +
					 "and bg.group_id = 2 " +
					 "and fg.metric_name = 'CPU Usage Per Sec' " +
					 "and fg.group_id = 2 " +
					 "and dbtime.metric_name = 'Average Active Sessions' " +
					 "and dbtime.group_id = 2 " +
					 "and bg.end_time = fg.end_time "	+
					 "and fg.end_time = dbtime.end_time " +
					 "order by end_time,wait_class#");
				} else {
					stmt = con.prepareStatement("select end_time, wait_class#, " +
					 "       (time_waited)/(intsize_csec/100) " +
					 "from v$waitclassmetric " +
					 "union all " +
					 "select end_time, -1, value " +
					 "from v$sysmetric " +
					 "where metric_name = 'CPU Usage Per Sec' " +
					 "and group_id = 2 " +
					 "order by end_time, wait_class#");
				}
                stmt.setFetchSize(100);
                resultset = stmt.executeQuery();
                HashMap waitClassIndexMap = _getWaitClassIndexMap();
                HashMap waitResultMap = new HashMap(17);
				Timestamp date = null;
                while(resultset.next()) 
                {
					// Unlike prePopulate, all rows are folded into one map, so a class that
					// appears twice keeps its last value.
					int col = 1;
                    date = resultset.getTimestamp(col++);
                    String waitClassId = resultset.getString(col++);
                    String classStr = vr.getWaitClassName(waitClassId);
                    float waitTime = resultset.getFloat(col++);
                    if(waitClassIndexMap.containsKey(classStr) || "CPU Used".equals(classStr))
                    {
                        waitResultMap.put(classStr, new Float(waitTime));
						if(v112) {
							waitResultMap.put(classStr+_BG_TIME_KEY, new Float(resultset.getFloat(col++)));
							if("-1".equals(waitClassId))
								waitResultMap.put(_DB_TIME_COL, new Float(resultset.getFloat(col++)));
						}
                    }
                }
                // The compute time is the requested collectDate, not the end_time read from the
                // rows.
                metricresult1.setComputeTime(collectDate.getTime());
                String waitClasses[] = _getWaitClasses();
                // i = -1 emits the CPU Used row ahead of the wait classes. A class that had no row
                // reads 0.
                for(int i = -1; i < waitClasses.length; i++) 
                {
                    String s;
                    if(i == -1)
                        s = "CPU Used";
                    else
                        s = waitClasses[i];
                    Float wtime = (Float)waitResultMap.get(s);
                    float value = wtime == null ? 0.0F : wtime;
					
					Float bgTime = (Float)waitResultMap.get(s + _BG_TIME_KEY);
                    float bgtimevalue = bgTime == null ? 0.0F : bgTime;
					// Database time is stored only from the -1 row, so every row repeats the same
					// value.
					Float dbTime = (Float)waitResultMap.get(_DB_TIME_COL);
                    float dbtimevalue = dbTime == null ? 0.0F : dbTime;

                    ValueRow vr2 = addValueRow(metricresult1);
                    vr2.setValue(_WAIT_NAME_COL, s);
                    vr2.setValue(_WAIT_TIME_COL, value);
                    vr2.setValue(_BG_TIME_COL, bgtimevalue);
					vr2.setValue(_DB_TIME_COL, dbtimevalue);
                }
				DbWait.clipCpu(con, metricresult1, _WAIT_TIME_COL, getMetricHistory(), getHistoryLock());
                setMetricResult(metricresult1);
            } finally { JDBCUtil.close(con, stmt, resultset); }
        }
        return metricresult1;
    }

    /**
     * Returns a result shaped like getData's with all values zero, timed at val. If a lookup
     * throws, the error is logged, and rows added before the failure are kept.
     */
    protected MetricResult createEmptyMetric(long val)
    {
        MetricResult emptyResult = new MetricResult();
        emptyResult.setTypeHdr(s_header);
        emptyResult.setComputeTime(val);
        try {
            String waitClasses[] = _getWaitClasses();
            for(int i = -1; i < waitClasses.length; i++) 
            {
                String s;
                if(i == -1)
                    s = "CPU Used";
                else
                    s = waitClasses[i];
                float value = 0F;
                ValueRow vr2 = addValueRow(emptyResult);
                vr2.setValue(_WAIT_NAME_COL, s);
                vr2.setValue(_WAIT_TIME_COL, value);
                vr2.setValue(_BG_TIME_COL, value);
				vr2.setValue(_DB_TIME_COL, value);
            }
        }
        catch(Exception e)
        {
            if(s_log.isDebugEnabled())
                s_log.debug(e, e);
        }
        return emptyResult;
    }

	/**
	 * Appends a sample for timestamp to history, then fills it with CPU Used first and each class
	 * from a fresh, uncached wait class lookup. Missing map keys read as 0, and a null map gives
	 * all-zero rows. The result joins history before its rows exist, so a throw during row
	 * building leaves a partly filled sample in the vector.
	 */
	public static void addSample(Vector history, HashMap waitResultMap, long timestamp, EMConnection con) 
                throws Exception
	{	
		MetricResult mr = new MetricResult();
		mr.setTypeHdr(s_header);
		mr.setComputeTime(timestamp);
		history.addElement(mr);
		
        String waitClasses[] = DbWaitClass._getWaitClasses(con);
        for(int i = -1; i < waitClasses.length; i++) 
        {
            String s;
			if(i == -1)
				s = "CPU Used";
			else
				s = waitClasses[i];
			
            float value = 0.0F;
			float bgtimevalue = 0.0F;
			float dbtimevalue = 0.0F;
			if(waitResultMap != null) {
				Float wtime = (Float)waitResultMap.get(s);
				value = (wtime == null) ? 0.0F : wtime.floatValue();
				
				Float bgTime = (Float)waitResultMap.get(s + _BG_TIME_KEY);
				if(bgTime != null)
					bgtimevalue = bgTime.floatValue();

				Float dbTime = (Float)waitResultMap.get(_DB_TIME_COL);
				if (dbTime != null)
					dbtimevalue = dbTime.floatValue();
			}
            // Sizes each row to the header's column count.
            ValueRow vr = mr.addValueRow(mr.getTypeHdr().getColTypes().size());
            vr.setValue(_WAIT_NAME_COL, s);
            vr.setValue(_WAIT_TIME_COL, value);
            vr.setValue(_BG_TIME_COL, bgtimevalue);
			vr.setValue(_DB_TIME_COL, dbtimevalue);
        }
	}

    private boolean _getSGAHistoricalData() throws Exception 
	{
        SGAWaitSubMetric sub = (SGAWaitSubMetric)getCollectorThread().getThreadState(SGAWaitSubMetric.class, new Date());
        Vector history = new Vector(240);
        ArrayList outList =  sub.getCHistoricalData();
        for(int i = 0; i < outList.size(); i++) 
        {
            // Each outList entry is a pair of MetricResult and Date. The Date becomes the result's
            // compute time before it joins the history.
            Object pair[] = (Object[])outList.get(i);
            MetricResult pairResult = (MetricResult)pair[0];
            Date pairDate = (Date)pair[1];
			pairResult.setComputeTime(pairDate.getTime());
            history.addElement(pairResult);
        }
		MetricCollectorTarget target = getCollectorThread().getTarget();
        prePopulateMetricHistory(target.getTargetTime(), history);
        return true;
    }

    /**
     * Falls back to an all-zero result when the sub-metric returns null for date.
     */
    private MetricResult _getSGANewData(Date date) throws Exception 
    {
        MetricResult metRes = null;
        SGAWaitSubMetric sub = (SGAWaitSubMetric)getCollectorThread().getThreadState(SGAWaitSubMetric.class, date);
        metRes = sub.getCNewData(date);
		if (metRes == null)
			metRes = createEmptyMetric(date.getTime());
        return metRes;
    }
    
    private int _getWaitClassCount() throws Exception
    {
        HashMap map = _getWaitClassIndexMap();
        return map.size();
    }

    private int _getWaitClassIndex(String waitClass) throws Exception
    {
        HashMap map = _getWaitClassIndexMap();
        return ((Integer)map.get(waitClass)).intValue();
    }
    
    /**
     * Built once per instance from the cached wait class array, mapping each name to its position.
     */
    private HashMap _getWaitClassIndexMap() throws Exception
    {
        if(m_waitClassIndexMap == null)
        {
            m_waitClassIndexMap = new HashMap();
            String waitClasses[] = _getWaitClasses();
            for(int i = 0; i < waitClasses.length; i++)
                m_waitClassIndexMap.put(waitClasses[i], new Integer(i));

        }
        return m_waitClassIndexMap;
    }

    /**
     * The class list is cached after the first lookup, but the connection is fetched on every
     * call.
     */
    private String[] _getWaitClasses()
        throws Exception
    {
		EMConnection con = (EMConnection)getCollectorThread().getConnection();
        if(m_waitClasses == null)
            m_waitClasses = WaitsList.getNonDiscardedWaitClasses(con);
        return m_waitClasses;
    }

    /**
     * Static variant used by addSample. It queries WaitsList on every call and shares no cache.
     */
    private static String[] _getWaitClasses(EMConnection con)
        throws Exception
    {
        return WaitsList.getNonDiscardedWaitClasses(con);
    }

    private HashMap m_waitClassIndexMap;
    private String m_waitClasses[];
    /**
     * True until getData's fallback path has completed its first pass.
     */
    private boolean m_first = true;
	private static final String _WAIT_NAME_COL = "waitName";
	private static final String _WAIT_TIME_COL = "waitTime";
	private static final String _BG_TIME_COL = "bgTime";
	/**
	 * Suffix appended to a class name to key that class's background time in the value maps.
	 */
	public	static final String _BG_TIME_KEY = "@@bgTimeKey";
	/**
	 * Serves both as a column name and as the map key for the database time read from the -1 row.
	 */
	public	static final String _DB_TIME_COL = "dbTime";
    private static TypeHeader s_header = new TypeHeader();
    private static Category s_log;
	private static int PRE_POPULATE_TIME_INTERVAL_SEC;

    static 
    {
        // Columns are name, wait time, background time and database time. Value rows set them by
        // these names.
        s_header.addColType(new ColType(_WAIT_NAME_COL, Metric.TYPES[1]));
        s_header.addColType(new MetricColType(_WAIT_TIME_COL, Metric.TYPES[0], 0));
        s_header.addColType(new MetricColType(_BG_TIME_COL, Metric.TYPES[0], 0));
        s_header.addColType(new MetricColType(_DB_TIME_COL, Metric.TYPES[0], 0));
        s_log = Category.getInstance("em.db.perf.sitemap");
		PRE_POPULATE_TIME_INTERVAL_SEC = 15;
    }
}
