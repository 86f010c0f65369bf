/*
 * Wraps a database target's baseline and adaptive-threshold features behind one object. At
 * construction it loads the metrics, nine time groupings, the moving-window baseline and the
 * instance name; after that it answers queries and issues updates through SQL and stored-procedure
 * calls named in BSLNSQLList. Each database method asks m_cxnProvider for a target or repository
 * connection and binds m_instanceName or a baseline guid. It then turns result rows or returned
 * cursors into model objects tied to the cached metric map, and closes its statements and result
 * sets in a finally block while leaving the connection open. Threshold settings built by the read
 * or profile methods go to applyThresholdSettings, which writes in-effect settings one by one and
 * clears the rest in one batch. The favorite-metrics preference is read from and written to the
 * repository through PreferencesUtil.
 */
package oracle.sysman.dbTarget.db.bsln.model;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;
import oracle.sysman.db.adm.PreferencesUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Cached metadata is loaded only by the constructor, through the private _initializeMetadata.
 * Metric, time-grouping and moving-window data are never reloaded afterwards, so later database
 * changes are not reflected in these fields.
 */
public class BSLNEngine
{
    /** number of days of alerts counted as recent
     */
    private static final int _RECENT_ALERT_DAYS = 7; 

    /** bounds-related constants
     */
    public static final int BOUND_LOWER = 0;
    public static final int BOUND_UPPER = 1;
    public static final int BOUND_COUNT = 2;

    /** classes of metrics the user always sees on the metric selection screens
     */
    private static final String _PREFERENCE_METRICS = "basicMetrics";

    /** database target name, type, instance name
     */
    private String m_targetName;
    private String m_targetType;
    /**
     * Set only at the end of _initializeMetadata, from the repository's InstanceName target
     * property or else the connection's own instance name. Most target queries bind it, so it must
     * be loaded before any of them run.
     */
    private String m_instanceName;

    /** provider of EMConnections
     */
    private ConnectionProvider m_cxnProvider;

    /** 'moving window' baseline associated with this db's instance
     */
    private Baseline m_movingWindow;
    
    /** map of metric ID to corresponding metric metadata object
     */
    private Map<Integer, BaselineMetric> m_metrics;

    /** map of time grouping key to corresponding time grouping metadata object
     */
    private Map<String, TimeGrouping> m_timeGroupings;

    /** the value of the basicMetrics preference
     */
    private String m_favoriteMetrics;

    /**
     * Rejects a null target name or type but accepts a null provider, which then fails with a
     * NullPointerException when _initializeMetadata asks it for a connection. Any failure while
     * loading metadata propagates, so no half-built engine is returned.
     */
    public BSLNEngine(String targetName,
                      String targetType,
                      ConnectionProvider cxnProvider)
    throws Exception
    {
        if (targetName == null)
        {
            throw new IllegalArgumentException(
                "targetName == null");
        }
        
        if (targetType == null)
        {
            throw new IllegalArgumentException(
                "targetType == null");
        }

        m_targetName = targetName;
        m_targetType = targetType;
        m_cxnProvider = cxnProvider;
        m_metrics = new HashMap<Integer, BaselineMetric>();
        m_timeGroupings = new HashMap<String, TimeGrouping>();

        // Must stay last: it reads m_cxnProvider, m_targetName and m_targetType, and it clears and
        // fills the two maps created just above, which would be null if this call moved earlier.
        _initializeMetadata();
    }

    //
    // general public API
    //
    
    public void setConnectionProvider(ConnectionProvider cxnProvider)
    {
        // Later database calls fetch their connections from the new provider, but the metadata
        // already loaded through the old one is kept as is.
        m_cxnProvider = cxnProvider;
    }
    
    /** @return BaselineMetric, null if metric not found
     */
    public BaselineMetric getMetric(int metricId)
    {
        // Boxes the ID to look up the map filled at construction; no database access happens here.
        return m_metrics.get(new Integer(metricId));
    }

    public Baseline getMovingWindowBaseline()
    {
        // Null when the metadata call returned no moving-window row.
        return m_movingWindow;
    }

    public TimeGrouping getTimeGrouping(String timeGrouping)
    {
        // Keys are the nine codes registered in _initializeMetadata; any other key, or null,
        // returns null.
        return m_timeGroupings.get(timeGrouping);
    }

    /** @return Baseline, null if no baseline with this guid is found
     */
    public Baseline getBaseline(String guid)
    throws Exception
    {
        if (guid == null)
        {
            throw new IllegalArgumentException(
                "guid == null");
        }

        Baseline baseline = null;

        // Binds only the guid, not m_instanceName, and leaves the moving flag at Baseline's
        // default, unlike getBaselineById.
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        PreparedStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            tgtStmt = cxn.prepareStatement(BSLNSQLList.CMD_GET_BASELINE);
            tgtStmt.setString(1, guid);
            rset = tgtStmt.executeQuery();
        
            // Only the first row is read; no row leaves baseline null, which is returned.
            if (rset.next())
            {
                baseline = new Baseline(guid, rset.getInt(1));

                baseline.setName(rset.getString(2));
                baseline.setLastComputeDate(rset.getTimestamp(3));
            }
        }
        finally
        {
            // Closes the statement and result set only; the connection stays with the provider for
            // later calls.
            JDBCUtil.close(tgtStmt, rset);
        }

        return baseline;
    }
    
    public Baseline getBaselineById(int baselineId)
    throws Exception
    {
        Baseline baseline = null;
        
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        PreparedStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            tgtStmt = cxn.prepareStatement(BSLNSQLList.CMD_GET_BASELINE_BYID);
            tgtStmt.setString(1, m_instanceName);
            tgtStmt.setInt(2, baselineId);
            rset = tgtStmt.executeQuery();
        
            if (rset.next())
            {
                baseline = new Baseline(rset.getString(1), baselineId);

                baseline.setName(rset.getString(2));
                // Moving is decided by Baseline.equals against the cached moving window, so it is
                // false whenever m_movingWindow is null.
                baseline.setMoving(baseline.equals(m_movingWindow));
                baseline.setLastComputeDate(rset.getTimestamp(3));
            }
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }

        return baseline;
    }

    public List<Baseline> getBaselines()
    throws Exception
    {
        // Empty when the query returns no rows and no moving window was loaded.
        ArrayList<Baseline> baselines = new ArrayList<Baseline>();

        EMConnection cxn = m_cxnProvider.getTargetConnection();
        Baseline nonMoving;
        PreparedStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            tgtStmt = cxn.prepareStatement(BSLNSQLList.CMD_GET_BASELINES);
            tgtStmt.setString(1, m_instanceName);
            rset = tgtStmt.executeQuery();
        
            while (rset.next())
            {
                // Every row from this query is stored as non-moving. The moving window, if loaded,
                // is added once after the loop, so it is then the last element.
                nonMoving = new Baseline(rset.getString(1), rset.getInt(2));

                nonMoving.setName(rset.getString(3));
                nonMoving.setLastComputeDate(rset.getTimestamp(4));
                nonMoving.setMoving(false);
                baselines.add(nonMoving);
            }
            if (m_movingWindow != null)
            {
                baselines.add(m_movingWindow);
            }
        }    
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }

        return baselines;
    }    

    /** @return List<BaselineMetric>
     */
    public List<BaselineMetric> getBaselineMetrics(List<Integer> metricIds)
    {
        ArrayList<BaselineMetric> metrics = new ArrayList<BaselineMetric>();

        if (metricIds != null)
        {
            // Keeps the caller's order and duplicates. An ID missing from m_metrics adds a null
            // element, and a null list yields an empty list.
            for (Integer metricId : metricIds)
            {
                metrics.add(m_metrics.get(metricId));
            }
        }

        return metrics;
    }

    /** @param status metric status to match, or null for all metrics
     * @return Set<BaselineMetric>
     */
    public Set<BaselineMetric> getBaselineMetrics(String status)
    {
        // A fresh set on every call, so callers can change it without touching m_metrics. A null
        // status copies every metric; otherwise status.equals keeps exact, case-sensitive matches
        // only.
        HashSet<BaselineMetric> metrics = new HashSet<BaselineMetric>();
        BaselineMetric m;
        
        Collection<BaselineMetric> candidates = m_metrics.values();

        if (status == null)
        {
            metrics.addAll(candidates);
        }
        else
        {
            for (Iterator iter = candidates.iterator(); iter.hasNext();)
            {
                m = (BaselineMetric)iter.next();

                if (status.equals(m.getStatus()))
                {
                    metrics.add(m);
                }
            }
        }

        return metrics;
    }    
    
    public String getFavoriteMetrics()
    {
        return m_favoriteMetrics;
    }

    public void setFavoriteMetrics(String favoriteMetrics)
    {
        // Changes only the in-memory value; serializeFavoriteMetrics must be called to store it in
        // the repository.
        m_favoriteMetrics = favoriteMetrics;
    }
    
    /** @return MetricThresholdSetting, null if no such setting is in force
     */
    public MetricThresholdSetting getCurrentThresholdSetting(BaselineMetric metric)
    throws Exception
    {
        if (metric == null)
        {
            throw new IllegalArgumentException(
                "metric == null");
        }

        MetricThresholdSetting setting = null;

        EMConnection cxn = m_cxnProvider.getTargetConnection();
        PreparedStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            tgtStmt = cxn.prepareStatement(BSLNSQLList.CMD_GET_CURRENT_THRESHOLD_SETTING);
            // -1.0 in the first two binds is the same value _setThresholdSetting turns into SQL
            // NULL. The fixed texts "Y" and "ABSVAL" follow, and the metric ID and instance name
            // complete the six parameters.
            tgtStmt.setDouble(1, -1.0);
            tgtStmt.setDouble(2, -1.0);
            tgtStmt.setString(3, "Y");
            tgtStmt.setString(4, "ABSVAL");
            tgtStmt.setInt(5, metric.getId());
            tgtStmt.setString(6, m_instanceName);
            rset = tgtStmt.executeQuery();

            if (rset.next())
            {
                // Only the first row counts, and column 1 selects its kind. ABSVAL builds a fixed
                // setting from columns 5 to 7 with no baseline. Any other method builds a
                // baseline-derived setting whose baseline comes from columns 2 to 4.
                String method = rset.getString(1);

                if ("ABSVAL".equals(method))
                {
                    setting = new MetricThresholdSetting(metric,
                                                         rset.getDouble(5),
                                                         rset.getDouble(6),
                                                         rset.getInt(7));
                }
                else
                {
                    // The baseline is rebuilt from the row rather than taken from the cache, so
                    // its last compute date is not set here.
                    Baseline baseline = new Baseline(rset.getString(2), rset.getInt(3));

                    baseline.setName(rset.getString(4));
                    baseline.setMoving(baseline.equals(m_movingWindow));

                    setting = new MetricThresholdSetting(metric,
                                                         baseline,
                                                         method,
                                                         rset.getDouble(5),
                                                         rset.getDouble(6),
                                                         rset.getInt(7));
                }
            }
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }

        return setting;
    }

    public MetricThresholdSetting getThresholdSetting(BaselineMetric metric,
                                                      Baseline baseline)
    throws Exception
    {
        if (metric == null)
        {
            throw new IllegalArgumentException(
                "metric == null");
        }

        if (baseline == null)
        {
            throw new IllegalArgumentException(
                "baseline == null");
        }
    
        MetricThresholdSetting setting = null;

        EMConnection cxn = m_cxnProvider.getTargetConnection();
        PreparedStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            // Binds the same -1.0 pair, then the baseline guid and metric ID; no instance name is
            // bound on this query.
            tgtStmt = cxn.prepareStatement(BSLNSQLList.CMD_GET_THRESHOLD_SETTING);
            tgtStmt.setDouble(1, -1.0);
            tgtStmt.setDouble(2, -1.0);
            tgtStmt.setString(3, baseline.getGuid());
            tgtStmt.setInt(4, metric.getId());
            rset = tgtStmt.executeQuery();

            // The method comes from column 1 and the baseline passed in is reused as is. No row
            // means no setting for this metric against this baseline, and null is returned.
            if (rset.next())
            {
                setting = new MetricThresholdSetting(metric,
                                                     baseline,
                                                     rset.getString(1),
                                                     rset.getDouble(2),
                                                     rset.getDouble(3),
                                                     rset.getInt(4));
            }
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }

        return setting;
    }    

    /** @return Set<MetricThresholdSetting>
     */
    public Set<MetricThresholdSetting> getCurrentThresholdSettings()
    throws Exception
    {
        String nameColumn;

        BaselineMetric metric, m;
        Baseline baseline;

        MetricThresholdSetting nullSetting, setting;
    
        // Filled in three passes: baseline-derived, then fixed, then placeholders. Whether a later
        // candidate is skipped depends on MetricThresholdSetting.equals and hashCode, which
        // HashSet.contains uses.
        HashSet<MetricThresholdSetting> settings = new HashSet<MetricThresholdSetting>();
        // Maps "name.column" to the setting kept for that metric, so the repository alert counts,
        // which arrive keyed by that text, can be attached afterwards.
        Map<String, MetricThresholdSetting> nameToSetting = new HashMap<String, MetricThresholdSetting>();

        // load up any non-null thresholds in place
        //
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        OracleCallableStatement tgtStmt = null;        
        ResultSet rset = null;
        try
        {
            // One call returns two cursors: parameter 3 holds baseline-derived settings and
            // parameter 5 holds fixed ones. Both must be read after execute and before the
            // statement is closed.
            tgtStmt = (OracleCallableStatement)cxn.prepareCall(BSLNSQLList.CMD_GET_THRESHOLD_SETTINGS);
            tgtStmt.setString(1, m_instanceName);
            tgtStmt.setDouble(2, -1.0);            
            tgtStmt.registerOutParameter(3, OracleTypes.CURSOR);
            tgtStmt.setString(4, "Y");
            tgtStmt.registerOutParameter(5, OracleTypes.CURSOR);
            tgtStmt.execute();
            
            // 1) go after the effective baseline-derived thresholds and save
            //    metrics for which we have retrieved an effective threshold
            //    setting
            //
            rset = tgtStmt.getCursor(3);
            while (rset.next())
            {
                // Rows whose metric ID is not in the cached map are dropped, although their
                // baseline object is still built.
                metric = m_metrics.get(new Integer(rset.getInt(1)));

                baseline = new Baseline(rset.getString(2), rset.getInt(3));
                baseline.setName(rset.getString(4));
                baseline.setMoving(baseline.equals(m_movingWindow));
                
                if (metric != null)
                {
                    setting = new MetricThresholdSetting(metric,
                                                         baseline,
                                                         rset.getString(5),
                                                         rset.getDouble(6),
                                                         rset.getDouble(7),
                                                         rset.getInt(8));
                    settings.add(setting);
                    nameToSetting.put(metric.getName() + "." +
                                      metric.getColumn(), setting);
                }
            }
            // Closed and nulled before the second cursor is read, so the finally block does not
            // close it a second time.
            JDBCUtil.close(rset); rset = null;

            // 2) now pick up fixed, hand-specified settings
            //
            rset = tgtStmt.getCursor(5);
            while (rset.next())
            {
                metric = m_metrics.get(new Integer(rset.getInt(1)));

                // only save the hand-specified setting if we don't already
                // have a setting for the metric
                //
                if (metric != null)
                {
                    setting = new MetricThresholdSetting(metric,
                                                         rset.getDouble(2),
                                                         rset.getDouble(3),
                                                         rset.getInt(4));
                    // A fixed row is dropped when contains finds an equal setting already added
                    // from cursor 3.
                    if (!settings.contains(setting))
                    {
                        settings.add(setting);
                        nameToSetting.put(metric.getName() + "." +
                                          metric.getColumn(), setting);
                    }
                }
            }

            // 3) pick up the rest of the metrics for which we have absolutely
            //    no threshold information
            //
            Collection<BaselineMetric> others = m_metrics.values();

            for (Iterator iter = others.iterator(); iter.hasNext();)
            {
                m = (BaselineMetric)iter.next();

                // A setting built from the metric alone carries no threshold. It is added only
                // when contains finds no equal setting already present.
                nullSetting = new MetricThresholdSetting(m);
                if (!settings.contains(nullSetting))
                {
                    settings.add(nullSetting);
                    nameToSetting.put(m.getName() + "." + m.getColumn(), nullSetting);
                }
            }
        }
        
        finally
        {
            // Closes the statement and whichever cursor is still open; the target connection
            // itself is not closed.
            JDBCUtil.close(tgtStmt, rset);
        }

        // grab alert count info
        //
        cxn = m_cxnProvider.getRepositoryConnection();
        PreparedStatement repStmt = null;
        rset = null;
        try
        {
            repStmt = cxn.prepareStatement(BSLNSQLList.CMD_RECENTALERTCOUNTS);
            repStmt.setString(1, m_targetName);
            repStmt.setString(2, m_targetType);
            repStmt.setInt(3, _RECENT_ALERT_DAYS);
            rset = repStmt.executeQuery();
            
            while (rset.next())
            {
                nameColumn = rset.getString(1);
            
                setting = nameToSetting.get(nameColumn);
                if (setting != null)
                {
                    // Column 2 feeds the warning count and column 3 the critical count; both are
                    // written onto the same objects held in settings, so the returned set carries
                    // the counts.
                    setting.setWarningCount(rset.getInt(2));
                    setting.setCriticalCount(rset.getInt(3));
                }
            }
        }
        finally
        {
            JDBCUtil.close(repStmt, rset);
        }

        return settings;        
    }

    /** @param profile one of "OLTP", "DSS" or "BackOffice"
     * @return Set<MetricThresholdSetting>
     */
    public Set<MetricThresholdSetting> getProfileThresholdSettings(String profile)
    throws Exception
    {
        // Builds settings in memory only; nothing is written until the set is passed to
        // applyThresholdSettings or applyThresholdSetting. Each profile yields four settings, all
        // on m_movingWindow, which is null when no moving window was loaded. An ID absent from
        // m_metrics puts a null metric into its setting.
        HashSet<MetricThresholdSetting> toApply = new HashSet<MetricThresholdSetting>();

        // collect the metrics in the pre-prescribed profiles
        //
        if ("OLTP".equals(profile))
        {
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2147)),
                                                   m_movingWindow,
                                                   "SIGLVL",
                                                   .99,
                                                   .9999,
                                                   2));
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2109)),
                                                   m_movingWindow,
                                                   "SIGLVL",
                                                   .99,
                                                   .9999,
                                                   2));
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2031)),
                                                   m_movingWindow,
                                                   "SIGLVL",
                                                   .99,
                                                   -1,
                                                   2));
            // A -1 passed in these settings matches the -1.0 that _setThresholdSetting sends as
            // SQL NULL for a warning or critical parameter.
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2016)),
                                                   m_movingWindow,
                                                   "PCTMAX",
                                                   100,
                                                   120,
                                                   2));            
        }
        else if ("DSS".equals(profile))
        {
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2147)),
                                                   m_movingWindow,
                                                   "SIGLVL",
                                                   .999,
                                                   .9999,
                                                   2));
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2004)),
                                                   m_movingWindow,
                                                   "PCTMAX",
                                                   100,
                                                   -1,
                                                   2));
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2106)),
                                                   m_movingWindow,
                                                   "SIGLVL",
                                                   .999,
                                                   -1,
                                                   2));
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2018)),
                                                   m_movingWindow,
                                                   "PCTMAX",
                                                   120,
                                                   -1,
                                                   2));            
        }
        else if ("BackOffice".equals(profile))
        {
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2147)),
                                                   m_movingWindow,
                                                   "SIGLVL",
                                                   .99,
                                                   .9999,
                                                   2));
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2026)),
                                                   m_movingWindow,
                                                   "SIGLVL",
                                                   .99,
                                                   -1,
                                                   2));
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2031)),
                                                   m_movingWindow,
                                                   "SIGLVL",
                                                   .99,
                                                   -1,
                                                   2));            
            toApply.add(new MetricThresholdSetting(m_metrics.get(new Integer(2016)),
                                                   m_movingWindow,
                                                   "PCTMAX",
                                                   100,
                                                   120,
                                                   2));            
        }
        else
        {
            // Any other name, including null, is rejected; the comparisons are case-sensitive, so
            // "oltp" fails here.
            throw new IllegalArgumentException("profile == " + profile);
        }

        return toApply;
    }

    public void setProfileTimeGrouping(String profile)
    throws Exception
    {
        TimeGrouping timeGrouping;
        
        // OLTP and BackOffice share the NW grouping, while DSS uses XX. getTimeGrouping gives null
        // only for an unregistered key, and setDefaultTimeGrouping would bind that as SQL NULL.
        if ("OLTP".equals(profile))
        {
            timeGrouping = getTimeGrouping("NW");
        }
        else if ("DSS".equals(profile))
        {
            timeGrouping = getTimeGrouping("XX");
        }
        else if ("BackOffice".equals(profile))
        {
            timeGrouping = getTimeGrouping("NW");
        }
        else
        {
            throw new IllegalArgumentException("profile == " + profile);
        }

        // Writes to the database at once; only the profile name decides the grouping.
        setDefaultTimeGrouping(timeGrouping);
    }

    public void applyThresholdSetting(MetricThresholdSetting setting)
    throws Exception
    {
        // Delegates without checking isInEffect, unlike applyThresholdSettings, so an ABSVAL
        // setting still clears and rewrites its metric.
        _setThresholdSetting(setting);
    }
    
    public void clearThresholdSetting(MetricThresholdSetting setting)
    throws Exception
    {
        HashSet<MetricThresholdSetting> toClear = new HashSet<MetricThresholdSetting>();
        
        // Wrapped in a one-element set so the batch clear path does the work with a single call.
        toClear.add(setting);
        _clearThresholdSettings(toClear);
    }
    
    /** sets the settings that are in effect and clears the others
     */
    public void applyThresholdSettings(Set<MetricThresholdSetting> toApply)
    throws Exception
    {
        HashSet<MetricThresholdSetting> toClear = new HashSet<MetricThresholdSetting>();

        MetricThresholdSetting mts;
        
        // Writes run first, one call each, and all clears follow in a single call at the end. A
        // fixed ABSVAL setting also clears its own metric just before it is written, through
        // clearThresholdSetting. An empty input makes no database calls at all, since
        // _clearThresholdSettings skips an empty set.
        for (Iterator<MetricThresholdSetting> iter = toApply.iterator();
             iter.hasNext();)
        {
            mts = iter.next();
            
            if (mts.isInEffect())
            {
                _setThresholdSetting(mts);
            }
            else
            {
                toClear.add(mts);
            }
        }

        _clearThresholdSettings(toClear);
    }

    public void setDefaultTimeGrouping(TimeGrouping timeGrouping)
    throws Exception
    {
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        CallableStatement tgtStmt = null;        
        try
        {
            tgtStmt = cxn.prepareCall(BSLNSQLList.CMD_SETDEFAULTTIMEGROUPING);
            // A null grouping is sent as a NULL VARCHAR rather than calling getKey on it.
            if (timeGrouping == null)
            {
                tgtStmt.setNull(1, Types.VARCHAR);
            }
            else
            {
                tgtStmt.setString(1, timeGrouping.getKey());
            }
            tgtStmt.setString(2, m_instanceName);
            tgtStmt.execute();
        }
        finally
        {
            JDBCUtil.close(tgtStmt);
        }
    }    
    
    /** a metric ranked by the quality of its signal against a baseline
     */
    public static class BaselineRankedMetric
    {
        private BaselineMetric m_metric;
        private Baseline m_baseline;
        private Timestamp m_refTime;
        /**
         * Quality starts at 0 and strength at false; findSignalingMetrics fills both in after
         * construction, and only for metrics it keeps.
         */
        private float m_signalQuality;
        private boolean m_highStrength;

        /**
         * Only the metric is required; the baseline and reference time may be null.
         */
        public BaselineRankedMetric(BaselineMetric metric,
                                    Baseline baseline,
                                    Timestamp refTime)
        {
            if (metric == null)
            {
                throw new IllegalArgumentException(
                    "metric == null");
            }
            
            m_metric = metric;
            m_baseline = baseline;
            m_refTime = refTime;
        }

        public BaselineMetric getMetric()
        {
            return m_metric;
        }

        public float getSignalQuality()
        {
            return m_signalQuality;
        }

        public void setSignalQuality(float signalQuality)
        {
            m_signalQuality = signalQuality;
        }

        public boolean isHighStrength()
        {
            return m_highStrength;
        }

        public void setHighStrength(boolean highStrength)
        {
            m_highStrength = highStrength;
        }
    }
    
    /** @param bsln a baseline with statistics
     * @param refTime the reference time at which signals are evaluated
     */
    public List<BaselineRankedMetric> findSignalingMetrics(Baseline bsln,
                                                           Timestamp refTime)
    throws Exception
    {
        if (bsln == null)
        {
            throw new IllegalArgumentException(
                "bsln == null");
        }

        if (refTime == null)
        {
            throw new IllegalArgumentException(
                "refTime == null");
        }

        BaselineMetric m;
        float quality, highInclusive, mediumExclusive;

        BaselineRankedMetric rm;
        
        ArrayList<BaselineRankedMetric> signalingMetrics = new ArrayList<BaselineRankedMetric>();
        
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        OracleCallableStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            // Parameter 1 is the baseline guid and parameter 5 the reference time. Parameters 2
            // and 3 return two numeric cut-offs and parameter 4 a cursor of per-metric qualities.
            tgtStmt = (OracleCallableStatement)cxn.prepareCall(BSLNSQLList.CMD_FIND_METRICSIGNALS);
            tgtStmt.setString(1, bsln.getGuid());
            tgtStmt.registerOutParameter(2, Types.NUMERIC);
            tgtStmt.registerOutParameter(3, Types.NUMERIC);            
            tgtStmt.registerOutParameter(4, OracleTypes.CURSOR);
            tgtStmt.setTimestamp(5, refTime);
            tgtStmt.execute();
            // A metric is kept when its quality is above mediumExclusive and marked high when it
            // is at or above highInclusive. With cut-offs 0.8 and 0.5, a quality of 0.5 is
            // dropped, 0.6 is kept but not high, and 0.8 is kept and high. A NULL out value reads
            // as 0 through getFloat.
            highInclusive = tgtStmt.getFloat(2);
            mediumExclusive = tgtStmt.getFloat(3);
            
            rset = tgtStmt.getCursor(4);
            while (rset.next())
            {
                // Column 1 is read and discarded; only the metric ID in column 2 and the quality
                // in column 3 are used.
                rset.getString(1);
                m = m_metrics.get(new Integer(rset.getInt(2)));

                quality = rset.getFloat(3);
                if (quality > mediumExclusive)
                {
                    rm = new BaselineRankedMetric(m, bsln, refTime);
                    rm.setSignalQuality(quality);

                    if (quality >= highInclusive)
                    {
                        rm.setHighStrength(true);
                    }

                    // Results keep the cursor's row order; no sorting happens here.
                    signalingMetrics.add(rm);
                }
            }
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }

        return signalingMetrics;        
    }

    /** gets aggregated trends for the specified metrics between beginTime
     *  and endTime.
     *  
     * @param metrics metrics for which we will get trends
     * @return Map<Metric ID,MetricTrend>
     */
    public Map<Integer, MetricTrend> getMetricTrends(Collection<BaselineMetric> metrics,
                                                     Timestamp beginTime,
                                                     Timestamp endTime)
    throws Exception
    {
        if (metrics == null)
        {
            throw new IllegalArgumentException(
                "metrics == null");
        }

        if (beginTime == null)
        {
            throw new IllegalArgumentException(
                "beginTime == null");
        }

        if (endTime == null)
        {
            throw new IllegalArgumentException(
                "endTime == null");
        }

        // prime our result map with an entry for each metric for which the
        // caller has requested trend information
        //
        HashMap<Integer, MetricTrend> metricTrendsById = new HashMap<Integer, MetricTrend>();
        // Every requested metric gets an entry, so a metric with no rows still comes back with an
        // empty MetricTrend. When the input holds two metrics with the same ID, the later
        // MetricTrend replaces the earlier one.
        for (BaselineMetric m : metrics)
        {
            metricTrendsById.put(new Integer(m.getId()),
                                 new MetricTrend(m));
        }

        EMConnection cxn = m_cxnProvider.getTargetConnection();

        // The metrics are sent as one DBSNMP.BSLN_METRIC_SET array of BSLN_METRIC_T structs built
        // by _toMetricArray, so a single query covers all of them. Each struct carries the
        // metric's ID and status.
        ArrayDescriptor metricArrayDesc = ArrayDescriptor.createDescriptor("DBSNMP.BSLN_METRIC_SET", cxn);
        ARRAY metricSet = new ARRAY(metricArrayDesc, cxn, _toMetricArray(metrics, cxn));

        OraclePreparedStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            tgtStmt = (OraclePreparedStatement)cxn.prepareStatement(BSLNSQLList.CMD_GET_METRICTRENDS);
            tgtStmt.setARRAY(1, metricSet);
            tgtStmt.setTimestamp(2, beginTime);
            tgtStmt.setTimestamp(3, endTime);
            tgtStmt.setString(4, m_instanceName);
            rset = tgtStmt.executeQuery();
            
            while (rset.next())
            {
                Integer metricId = new Integer(rset.getInt(1));
                
                MetricTrend trend = metricTrendsById.get(metricId);
                // Observations are appended in row order to the trend primed for the row's metric
                // ID.
                trend.addObservation(rset.getTimestamp(2), rset.getDouble(3));
            }
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }

        return metricTrendsById;
    }

    /** gets the metric's trend for the day starting at date
     */
    public MetricTrend getDailyMetricTrend(BaselineMetric metric,
                                           Timestamp date)
    throws Exception
    {
        MetricTrend mt = new MetricTrend(metric);

        Timestamp start = date;

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date.getTime());
        // Adding 1 to DAY_OF_WEEK moves the calendar forward one day in the default time zone, so
        // end is the same wall-clock time on the next day. Across a daylight-saving change the
        // interval is 23 or 25 hours rather than 24.
        c.add(Calendar.DAY_OF_WEEK, 1);
        Timestamp end = new Timestamp(c.getTimeInMillis());

        boolean preferred;
        PreparedStatement tgtStmt = null;
        ResultSet rset = null;
        
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        try
        {
            // Only a status exactly equal to PREFERRED selects the first query; every other
            // status, including null, uses the non-preferred one. Both take the same four binds.
            preferred = "PREFERRED".equals(metric.getStatus());
            tgtStmt = cxn.prepareStatement(
                (preferred ? BSLNSQLList.CMD_GET_METRICTREND : BSLNSQLList.CMD_GET_NONPREFMETRICTREND));
            tgtStmt.setInt(1, metric.getId());
            tgtStmt.setTimestamp(2, start);
            tgtStmt.setTimestamp(3, end);
            tgtStmt.setString(4, m_instanceName);
            rset = tgtStmt.executeQuery();

            while (rset.next())
            {
                mt.addObservation(rset.getTimestamp(1), rset.getDouble(2));
            }
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }            

        return mt;
    }

    /** @param bounds a two-element array, if non-null, will have its two
     *         elements set to the beginning and end of the week
     */
    public MetricTrend getWeeklyMetricSummary(BaselineMetric metric,
                                              Timestamp day,
                                              Timestamp[] bounds)
    throws Exception
    {
        Timestamp firstDate, lastDate;
        MetricTrend mt = new MetricTrend(metric);
    
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        OracleCallableStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            tgtStmt = (OracleCallableStatement)cxn.prepareCall(BSLNSQLList.CMD_METRICWEEKSUMMARY);
            tgtStmt.setString(1, m_instanceName);
            tgtStmt.setTimestamp(2, day);
            tgtStmt.setInt(3, metric.getId());
            tgtStmt.registerOutParameter(4, Types.TIMESTAMP);
            tgtStmt.registerOutParameter(5, Types.TIMESTAMP);
            tgtStmt.registerOutParameter(6, OracleTypes.CURSOR);
            tgtStmt.execute();
            // The procedure returns the week's first and last timestamps in out parameters 4 and 5
            // and the observations in cursor 6. All three are read before the statement is closed.
            firstDate = tgtStmt.getTimestamp(4);
            lastDate = tgtStmt.getTimestamp(5);

            rset = tgtStmt.getCursor(6);
            while (rset.next())
            {
                mt.addObservation(rset.getTimestamp(1), rset.getDouble(2));
            }

        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }

        // bounds is filled only after a successful call and only when it has at least two slots. A
        // shorter array, and any slots past the second, are left untouched. It is filled even when
        // the cursor returned no rows.
        if (bounds != null)
        {
            if (bounds.length >= 2)
            {
                bounds[0] = firstDate;
                bounds[1] = lastDate;
            }
        }
    
        return mt;
    }

    /** @return Set<BaselineMES>
     */
    public Set<BaselineMES> getStatistics(Baseline bsln)
    throws Exception
    {
        if (bsln == null)
        {
            throw new IllegalArgumentException(
                "bsln == null");
        }

        Set<BaselineMES> statistics = new HashSet<BaselineMES>();
        
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        PreparedStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            // mes keeps the last row built. It stays null only when the cursor returned no rows,
            // which is reported as NoBaselineMESException rather than as an empty set.
            BaselineMES mes = null;

            tgtStmt = cxn.prepareStatement(BSLNSQLList.CMD_GET_STATISTICS);
            tgtStmt.setString(1, bsln.getGuid());
            rset = tgtStmt.executeQuery();

            while (rset.next())
            {
                // Metric ID and time-grouping key are looked up in the cached maps, and unknown
                // values become null fields. Columns 4 to 14 are passed in order to BaselineMES,
                // so their positions must match its constructor.
                mes = new BaselineMES(m_metrics.get(new Integer(rset.getInt(1))),
                                      m_timeGroupings.get(rset.getString(2)),
                                      rset.getString(3),
                    
                                      // stats
                                      //
                                      rset.getInt(4),
                                      rset.getDouble(5), rset.getDouble(6),
                    
                                      rset.getDouble(7), rset.getDouble(8),
                                      rset.getDouble(9), rset.getDouble(10),
                    
                                      rset.getInt(11),
                                      rset.getFloat(12),
                    
                                      rset.getDouble(13), rset.getDouble(14));
                    
                // Rows that produce equal BaselineMES objects collapse into one entry, as HashSet
                // decides by equals and hashCode.
                statistics.add(mes);    
            }

            if (mes == null)
            {
                throw new NoBaselineMESException(bsln);
            }
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }    

        return statistics;
    }
    
    /** schedules a job that computes the baseline statistics
     */
    public void computeStatistics(Baseline bsln,
                                  String jobName,
                                  String jobDesc,
                                  Timestamp computeDate)
    throws Exception
    {
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        CallableStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            tgtStmt = cxn.prepareCall(BSLNSQLList.CMD_SCHEDULE_COMPUTEJOB);
            // Schedules a job rather than computing in this call. A null computeDate is bound as a
            // NULL TIMESTAMP; otherwise the given time is sent with the job name, description,
            // baseline ID and instance name.
            if (computeDate == null)
            {
                tgtStmt.setNull(1, Types.TIMESTAMP);
            }
            else
            {
                tgtStmt.setTimestamp(1, computeDate);
            }
            tgtStmt.setString(2, jobName);
            tgtStmt.setString(3, jobDesc);
            tgtStmt.setInt(4, bsln.getId());
            tgtStmt.setString(5, m_instanceName);
            tgtStmt.execute();
        }
        finally
        {
            JDBCUtil.close(tgtStmt);
        }
    }

    /** @return true if a statistics computation is scheduled for the baseline
     */
    public boolean isComputePending(Baseline bsln)
    throws Exception
    {
        boolean pending = false;
        
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        PreparedStatement tgtStmt = null;
        ResultSet rset = null;
        try
        {
            tgtStmt = cxn.prepareStatement(BSLNSQLList.CMD_SCHEDULED_COMPUTE_DATE);
            tgtStmt.setInt(1, bsln.getId());
            tgtStmt.setString(2, m_instanceName);
    
            rset = tgtStmt.executeQuery();
            // true when the query returns at least one row; the row's contents are not read.
            pending = rset.next();
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
        }

        return pending;
    }

    /** loads the favorite metrics preference, falling back to a default set
     */
    public void deserializeFavoriteMetrics(EMConnection repCxn)
    {
        // The preference is keyed by this object's runtime class name, so a subclass reads and
        // writes a different preference than BSLNEngine itself.
        Properties myProps = PreferencesUtil.getPreference(repCxn,
                                                           m_targetName,
                                                           m_targetType,
                                                           this.getClass().getName(),
                                                           _PREFERENCE_METRICS);
        if (myProps == null || myProps.isEmpty())
        {
            // With no stored preference the default is the text "2147+2026+2072", three metric IDs
            // joined by '+'. When properties exist but lack the basicMetrics key, the field
            // becomes null.
            m_favoriteMetrics = new StringBuffer().append(2147).
                append('+').append(2026).append('+').
                append(2072).toString();
        }
        else
        {
            m_favoriteMetrics = (String)myProps.get(_PREFERENCE_METRICS);

            BSLNConstants.s_log.debug("deserialized " + _PREFERENCE_METRICS +
                                      ':' + m_favoriteMetrics);

        }
    }
    
    /** stores the favorite metrics preference if there is one
     */
    public void serializeFavoriteMetrics(EMConnection repCxn)
    {
        // Null or empty values are not stored, so emptying the favorites in memory leaves the
        // stored preference as it was.
        if (m_favoriteMetrics != null && m_favoriteMetrics.length() > 0)
        {
            PreferencesUtil.updatePreference(repCxn,
                                             m_targetName,
                                             m_targetType,
                                             this.getClass().getName(),
                                             _PREFERENCE_METRICS,
                                             m_favoriteMetrics);

            BSLNConstants.s_log.debug("serialized " + _PREFERENCE_METRICS +
                                      ':' + m_favoriteMetrics);
        }
    }

    /** sets up the basic metadata structures (metrics, baselines, time
     *  groupings) we'll need
     */
    private void _initializeMetadata()
    throws Exception
    {
        int hour;
        String metricName, metricColumn;

        // Both maps are cleared first; the constructor is the only caller shown, so they are empty
        // at that point.
        m_metrics.clear();

        // Local only: repository rows name metrics by "name.column" rather than ID, and this map
        // lets them reach the same BaselineMetric objects that m_metrics holds.
        HashMap<String, BaselineMetric> metricsByName = new HashMap<String, BaselineMetric>();
        m_timeGroupings.clear();
        
        EMConnection dbCxn = m_cxnProvider.getTargetConnection();
        OracleCallableStatement tgtStmt = null;
        PreparedStatement repStmt = null;
        ResultSet rset = null;
        try
        {        
            // Every grouping is built with the time zone the target connection reports for the
            // instance, not the JVM's default.
            TimeZone timeZone = dbCxn.getInstanceTimeZone();

            // set up our time groupings
            //
            TimeGrouping XX = new TimeGrouping("XX", timeZone);
            TimeGrouping XW = new TimeGrouping("XW", timeZone);
            TimeGrouping XD = new TimeGrouping("XD", timeZone);
            TimeGrouping NX = new TimeGrouping("NX", timeZone);
            TimeGrouping NW = new TimeGrouping("NW", timeZone);
            TimeGrouping ND = new TimeGrouping("ND", timeZone);
            TimeGrouping HX = new TimeGrouping("HX", timeZone);
            TimeGrouping HW = new TimeGrouping("HW", timeZone);
            TimeGrouping HD = new TimeGrouping("HD", timeZone);

            m_timeGroupings.put(XX.getKey(), XX);
            m_timeGroupings.put(XW.getKey(), XW);
            m_timeGroupings.put(XD.getKey(), XD);
            m_timeGroupings.put(NX.getKey(), NX);
            m_timeGroupings.put(NW.getKey(), NW);
            m_timeGroupings.put(ND.getKey(), ND);
            m_timeGroupings.put(HX.getKey(), HX);
            m_timeGroupings.put(HW.getKey(), HW);
            m_timeGroupings.put(HD.getKey(), HD);

            // The call takes the nine grouping keys as inputs 3 to 11 and returns three cursors:
            // metrics in 1, hourly encodings in 2 and the moving window in 12. Key order must line
            // up with the encoding columns read below: XX is bound as input 3 and read from column
            // 2, and HD as input 11 and column 10.
            tgtStmt = (OracleCallableStatement)dbCxn.prepareCall(BSLNSQLList.CMD_GET_METADATA);

            tgtStmt.registerOutParameter(1, OracleTypes.CURSOR);
            tgtStmt.registerOutParameter(2, OracleTypes.CURSOR);
            
            tgtStmt.setString(3, XX.getKey());
            tgtStmt.setString(4, XW.getKey());
            tgtStmt.setString(5, XD.getKey());
            tgtStmt.setString(6, NX.getKey());
            tgtStmt.setString(7, NW.getKey());
            tgtStmt.setString(8, ND.getKey());
            tgtStmt.setString(9, HX.getKey());
            tgtStmt.setString(10, HW.getKey());
            tgtStmt.setString(11, HD.getKey());
            
            tgtStmt.registerOutParameter(12, OracleTypes.CURSOR);
            tgtStmt.execute();
        
            rset = tgtStmt.getCursor(1);
            while (rset.next())
            {
                int metricId = rset.getInt(1);
                metricName = rset.getString(2);
                metricColumn = rset.getString(3);
            
                BaselineMetric metric = new BaselineMetric(metricId,
                                                           metricName,
                                                           metricColumn,
                                                           rset.getString(4),
                                                           rset.getString(5));

                m_metrics.put(new Integer(metricId), metric);
                // The "name.column" key built here must use the same form as the repository lookup
                // below and the key in getCurrentThresholdSettings.
                metricsByName.put(metricName + "." + metricColumn, metric);
            }
            JDBCUtil.close(rset); rset = null;

            rset = tgtStmt.getCursor(2);
            while (rset.next())
            {
                // Each row carries one hour and that hour's encoding for all nine groupings, so
                // every grouping is filled in a single pass.
                hour = rset.getInt(1);

                XX.addEncoding(hour, rset.getString(2));
                XW.addEncoding(hour, rset.getString(3));
                XD.addEncoding(hour, rset.getString(4));
                NX.addEncoding(hour, rset.getString(5));
                NW.addEncoding(hour, rset.getString(6));
                ND.addEncoding(hour, rset.getString(7));
                HX.addEncoding(hour, rset.getString(8));
                HW.addEncoding(hour, rset.getString(9));
                HD.addEncoding(hour, rset.getString(10));
            }
            JDBCUtil.close(rset); rset = null;

            rset = tgtStmt.getCursor(12);
            // Only the first row is used. With none, m_movingWindow keeps its previous value,
            // which is null on first construction.
            if (rset.next())
            {
                m_movingWindow = new Baseline(rset.getString(1), rset.getInt(2));

                m_movingWindow.setName(rset.getString(3));
                m_movingWindow.setMoving(true);
            }
        }
        finally
        {
            JDBCUtil.close(tgtStmt, rset);
            // Nulled so that if the repository phase fails before rset is reassigned, its finally
            // block does not close the already-closed cursor again.
            tgtStmt = null; rset = null;
        }

        //
        // pick up repository-side information
        //
        EMConnection repCxn = m_cxnProvider.getRepositoryConnection();
        deserializeFavoriteMetrics(repCxn);
            
        try
        {
            // grab any translation IDs
            //
            repStmt = repCxn.prepareStatement(BSLNSQLList.CMD_LOADRESOURCEIDS);
            repStmt.setString(1, m_targetType);
            rset = repStmt.executeQuery();
            while (rset.next())
            {
                metricName = rset.getString(1);
                metricColumn = rset.getString(2);

                // Repository rows whose name and column match no metric from the target are
                // ignored.
                BaselineMetric metric = metricsByName.get(metricName +
                                                                             "." +
                                                                             metricColumn);
                if (metric != null)
                {
                    metric.setNlsId(rset.getString(3));
                    metric.setDefaultLabel(rset.getString(4));
                }
            }
            // Closed and nulled before the next query so the finally block does not close them a
            // second time.
            JDBCUtil.close(repStmt, rset); repStmt = null; rset = null;

            // get the instance name associated with this db, falling back to
            // the name the instance reports itself
            //
            repStmt = repCxn.prepareStatement(BSLNSQLList.CMD_TARGETPROPERTY);
            repStmt.setString(1, m_targetName);
            repStmt.setString(2, m_targetType);
            repStmt.setString(3, "InstanceName");
            rset = repStmt.executeQuery();
        
            // Only the first row is used; this is the sole place m_instanceName is assigned, so it
            // is set last, after the metrics and groupings.
            if (rset.next())
            {
                m_instanceName = rset.getString(1);
            }
            else
            {
                m_instanceName = dbCxn.getInstanceName();                
            }
        }
        finally
        {
            JDBCUtil.close(repStmt, rset);
        }
    }    

    /** applies a fixed or baseline-derived threshold setting
     */
    private void _setThresholdSetting(MetricThresholdSetting toSet)
    throws Exception
    {
        EMConnection cxn = m_cxnProvider.getTargetConnection();
        CallableStatement tgtStmt = null;
        
        // bsln is read only on the baseline branch; an ABSVAL setting may carry none.
        Baseline bsln = toSet.getBaseline();
        String method = toSet.getThresholdingMethod();
        double warning = toSet.getWarningParam();
        double critical = toSet.getCriticalParam();
        try
        {
            if ("ABSVAL".equals(method))
            {
                // Clears the metric's existing thresholds first through the public
                // clearThresholdSetting, which makes its own call on a connection from the same
                // provider, before the fixed values are written.
                clearThresholdSetting(toSet);
                tgtStmt = cxn.prepareCall(BSLNSQLList.CMD_SET_FIXED_THRESHOLDS);

                // -1.0 marks "no value" and is sent as SQL NULL; any other number, including 0, is
                // sent as is. The test is exact equality, so -1.0000001 goes through as a number.
                if (warning == -1.0)
                {
                    tgtStmt.setNull(1, Types.NUMERIC);
                }
                else
                {
                    tgtStmt.setDouble(1, warning);
                }

                if (critical == -1.0)
                {
                    tgtStmt.setNull(2, Types.NUMERIC);
                }
                else
                {
                    tgtStmt.setDouble(2, critical);                    
                }
                
                tgtStmt.setString(3, m_instanceName);
                tgtStmt.setInt(4, toSet.getMetricId());
                tgtStmt.setInt(5, toSet.getOccurrences());
            }
            else
            {
                // Baseline-derived settings are written by guid, metric ID and method, then the
                // two parameters under the same -1.0 rule, occurrences and fail action. No
                // instance name is bound on this path.
                tgtStmt = cxn.prepareCall(BSLNSQLList.CMD_SET_THRESHOLD_SETTINGS);

                tgtStmt.setString(1, bsln.getGuid());
                tgtStmt.setInt(2, toSet.getMetricId());
                tgtStmt.setString(3, method);

                if (warning == -1.0)
                {
                    tgtStmt.setNull(4, Types.NUMERIC);
                }
                else
                {
                    tgtStmt.setDouble(4, warning);
                }

                if (critical == -1.0)
                {
                    tgtStmt.setNull(5, Types.NUMERIC);
                }
                else
                {
                    tgtStmt.setDouble(5, critical);                    
                }

                tgtStmt.setInt(6, toSet.getOccurrences());
                tgtStmt.setString(7, toSet.getFailAction());
            }
            // One execute runs whichever statement the branch above prepared.
            tgtStmt.execute();
        }
        finally
        {
            JDBCUtil.close(tgtStmt);
        }
    }

    /** clears the thresholds of the metrics in the given settings
     */
    private void _clearThresholdSettings(Set<MetricThresholdSetting> toClear)
    throws Exception
    {
        // don't waste the time if there isn't anything to clear
        //
        if (toClear.isEmpty() == false)
        {
            EMConnection cxn = m_cxnProvider.getTargetConnection();
            
            // All metrics are packed into one array, so one call clears every one of them for
            // m_instanceName.
            ArrayDescriptor metricArrayDesc = ArrayDescriptor.createDescriptor("DBSNMP.BSLN_METRIC_SET", cxn);
            ARRAY metrics = new ARRAY(metricArrayDesc, cxn, _toMetricArray(toClear, cxn));
            OracleCallableStatement tgtStmt = null;        
            try
            {
                // clear out the old thresholds
                //
                tgtStmt = (OracleCallableStatement)cxn.prepareCall(BSLNSQLList.CMD_CLEAR_THRESHOLD_SETTINGS);
                tgtStmt.setString(1, m_instanceName);
                tgtStmt.setARRAY(2, metrics);
                tgtStmt.execute();
            }
            finally
            {
                JDBCUtil.close(tgtStmt);
            }
        }
    }

    /** could be Collection<BaselineMetric> or Collection<MetricThresholdSetting>
     */
    private Object[] _toMetricArray(Collection metrics,
                                    EMConnection cxn)
    throws Exception
    {
        // Accepts either element type. Anything else, or a setting whose getMetric returns null,
        // is skipped, so the result can be shorter than the input. Each struct holds the metric ID
        // and then its status, and that field order must not change.
        StructDescriptor metricDesc = StructDescriptor.createDescriptor("DBSNMP.BSLN_METRIC_T", cxn);                            
        ArrayList<STRUCT> metricList = new ArrayList<STRUCT>();

        Object metricObj;
        BaselineMetric metric;

        for (Iterator iter = metrics.iterator(); iter.hasNext();)
        {
            metric = null;
            metricObj = iter.next();
            
            if (metricObj instanceof BaselineMetric)
            {
                metric = (BaselineMetric)metricObj;
            }
            else if (metricObj instanceof MetricThresholdSetting)
            {
                metric = ((MetricThresholdSetting)metricObj).getMetric();
            }
            
            if (metric != null)
            {            
                metricList.add(new STRUCT(metricDesc, cxn,
                                          new Object[]
                                          {
                                            new Integer(metric.getId()),
                                            metric.getStatus()

                                         }));
            }
        }

        // Returns an Object[] of STRUCTs in the collection's iteration order, the form the ARRAY
        // constructor in both callers takes.
        return metricList.toArray();                
    }    
}
