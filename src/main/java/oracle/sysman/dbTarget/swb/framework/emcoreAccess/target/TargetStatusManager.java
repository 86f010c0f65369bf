/*
 * Looks up a target's availability as a TargetStatus, keyed by name and type, by GUID, or by a
 * Target object. Each lookup first checks a per-request cache when the access object is a
 * RequestAttributeAccess. On a miss, online mode reads the current status from repository tables
 * over JDBC. Offline mode asks the target's agent, found through TargetTopologyManager, for the
 * Status column of the Response metric; a rac_database instead counts as up if any member instance
 * is up. Each freshly built status is stored back in the request cache, so later calls in the same
 * request reuse it.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Implementation of ITargetStatusManager.
 * 
 * Used TargetAccess to figure out the content of the statuses retrieved, and may also store status information in 
 * an ITargetAccess that implements the RequestAttributeAccess interface.
 * 
 * @see ITargetStatusManager
 * @see RequestAttributeAccess
 */

public class TargetStatusManager implements ITargetStatusManager {

    /**
     * JDBC parameter indexes are 1-based; the GUID query has a single bind parameter, passed as a
     * hex string and converted with hextoraw.
     */
    private static final int AVAILABILITY_IN_GUID = 1;
    private static final String QUERY_AVAILABILITY_GUID = new StringBuffer("select current_status ").append("from mgmt_current_availability ").append("where target_guid = hextoraw(?)").toString();
    /**
     * These two indexes must match the order of the ? placeholders in QUERY_AVAILABILITY_NAMETYPE:
     * name first, then type.
     */
    private static final int AVAILABILITY_IN_NAME = 1;
    private static final int AVAILABILIYT_IN_TYPE = 2;
    private static final String QUERY_AVAILABILITY_NAMETYPE = new StringBuffer("select a.current_status ").append("from mgmt_targets t, mgmt_current_availability a ").append("where t.target_name = ? ").append("and t.target_type = ? ").append("and a.target_guid = t.target_guid").toString();
    /**
     * Both queries select current_status as their only column, so the status is read from column
     * 1.
     */
    private static final int AVAILABILITY_OUT_STATUS = 1;
    private static final String AVAILABILITY_METRIC = "Response";
    /**
     * getStatusByTargetName and getStatusByTargetGuid map a value of exactly 1.0 in this column to
     * availability 1 and any other value to 0.
     */
    private static final String AVAILABILITY_COLUMN = "Status";

    /**
     * Created lazily by getInstance and shared by every caller, including
     * TargetManager.getStatusManager.
     */
    private static TargetStatusManager s_targetStatusManager;

    /**
     * Private constructor.
     * Singleton - use getInstance().
     *
     */

    private TargetStatusManager() {
        super();
    }

    /**
     * Get singleton instance.
     * 
     * @return Singleton instance of the manager.
     */

    static TargetStatusManager getInstance() {
        // The unlocked check avoids synchronizing once the instance exists; the second check
        // inside the lock stops two racing threads from both constructing it.
        if (null != s_targetStatusManager) return s_targetStatusManager;
        synchronized (TargetStatusManager.class) {
            if (null == s_targetStatusManager) s_targetStatusManager = new TargetStatusManager();
        }
        return s_targetStatusManager;
    }

    /**
     * @see oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetStatusManager#getStatusByTargetName
     */

    public TargetStatus getStatusByTargetName(ITargetAccess accs, String name, String type) {
        TargetStatus status = null;
        // Arguments are validated before the cache is touched, so bad input always throws rather
        // than returning a cached value.
        if (null == name || null == type) throw new IllegalArgumentException("name || type == null");
        if (null == accs) throw new IllegalArgumentException("accs == null");
        // may be running online with a request attribute access object - check it out first
        RequestAttributeAccess reqAccs = null;
        String reqAttrKey = null;
        if (accs instanceof RequestAttributeAccess) {
            reqAccs = (RequestAttributeAccess) accs;
            // The cache key combines the tag, name and type; for example, "db1" and
            // "oracle_database" give "TargetStatus_db1_oracle_database".
            reqAttrKey = _getKey(name, type);
            Object statusObj = reqAccs.getAttribute(reqAttrKey);
            if (statusObj instanceof TargetStatus) {
                status = (TargetStatus) statusObj;
            }
        }
        if (null == status) {
            // nothing found as a request based availability
            if (accs.isOnline()) {
                // Stays 6 when the query returns no row or throws SQLException, so the caller
                // still receives a non-null status.
                int avail = 6;
                // The connection belongs to the access object: the finally block closes only the
                // statement and result set.
                Connection cxn = accs.getOnlineConnection();
                PreparedStatement stmt = null;
                ResultSet rset = null;
                try {
                    stmt = cxn.prepareStatement(QUERY_AVAILABILITY_NAMETYPE);
                    stmt.setString(AVAILABILITY_IN_NAME, name);
                    stmt.setString(AVAILABILIYT_IN_TYPE, type);
                    rset = stmt.executeQuery();
                    if (rset.next()) {
                        avail = rset.getInt(AVAILABILITY_OUT_STATUS);
                    }
                } catch (SQLException sqlx) {
                    s_logger.error(sqlx.getMessage());
                } finally {
                    JDBCUtil.close(stmt, rset);
                }
                status = new TargetStatus(avail);
            } else {
                // Remains 3 for a non-RAC target when no agent client could be created, for
                // example when the topology lookup returns null.
                int avail = 3;
                if ("rac_database".equals(type)) {
                    // Starts at 0 and becomes 1 as soon as one member is up. With members A (0)
                    // and B (1), the loop checks A, then B, and stops at B. Each recursive call
                    // also caches that member's status in the request.
                    avail = 0;
                    try {
                        // If getMembersByCompositeName returns null, the loop throws inside this
                        // try block; the catch below handles it and avail stays 0.
                        Target[] instances = TargetTopologyManager.getInstance().getMembersByCompositeName(accs, name, type);
                        // if any of the instances is up then claim up
                        for (Target inst : instances) {
                            TargetStatus instStatus = getStatusByTargetName(accs, inst.getTargetName(), inst.getTargetType());
                            if (instStatus.isAvailable()) {
                                avail = 1;
                                break;
                            }
                        }
                    } catch (Exception x) {
                        s_logger.error(x.getMessage(), x);
                    }
                } else {
                    MetricQuery availQuery = null;
                    EMDClient emd = null;
                    try {
                        availQuery = new MetricQuery(type, name, AVAILABILITY_METRIC);
                        // The target's agent URL comes from topology; a failure here is logged
                        // only at info level and leaves emd null.
                        Target tgt = TargetTopologyManager.getInstance().getTarget(accs, name, type);
                        if (null != tgt) {
                            emd = EMDClient.createRemoteEMDClient(tgt.getEmdUrl());
                        }
                    } catch (Exception x) {
                        s_logger.info(x.getMessage());
                    }
                    if (null != emd) {
                        // Once an agent client exists, the default becomes 6. It stays 6 if the
                        // metric call fails or returns no rows.
                        avail = 6;
                        try {
                            MetricResult result = emd.getMetric(availQuery, false);
                            Vector rows = result.getValueRows();
                            if (null != rows && rows.size() > 0) {
                                ValueRow row = (ValueRow) rows.get(0);
                                // Only the first returned row is used.
                                avail = (1.0 == row.getNumValue(AVAILABILITY_COLUMN)) ? 1 : 0;
                            }
                        } catch (Exception x) {
                            s_logger.info(x.getMessage());
                        }
                    }
                }
                status = new TargetStatus(avail);
            }
            // A status is cached only when it was computed here, so a cache hit is never
            // rewritten.
            if (null != reqAccs) {
                reqAccs.setAttribute(reqAttrKey, status);
            }
        }
        return status;
    }

    /**
     * @see oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetStatusManager#getStatusByTargetGuid
     */

    public TargetStatus getStatusByTargetGuid(ITargetAccess accs, String guid) {
        TargetStatus status = null;
        if (null == guid) throw new IllegalArgumentException("guid == null");
        if (null == accs) throw new IllegalArgumentException("accs == null");
        // may be running online with a request attribute access object - check it out first
        RequestAttributeAccess reqAccs = null;
        String reqAttrKey = null;
        if (accs instanceof RequestAttributeAccess) {
            reqAccs = (RequestAttributeAccess) accs;
            // The GUID key has no type part: "abc" gives "TargetStatus_abc".
            reqAttrKey = _getKey(guid);
            Object statusObj = reqAccs.getAttribute(reqAttrKey);
            if (statusObj instanceof TargetStatus) {
                status = (TargetStatus) statusObj;
            }
        }
        if (null == status) {
            // nothing found as a request based availability
            if (accs.isOnline()) {
                int avail = 6;
                Connection cxn = accs.getOnlineConnection();
                PreparedStatement stmt = null;
                ResultSet rset = null;
                try {
                    stmt = cxn.prepareStatement(QUERY_AVAILABILITY_GUID);
                    stmt.setString(AVAILABILITY_IN_GUID, guid);
                    rset = stmt.executeQuery();
                    if (rset.next()) {
                        avail = rset.getInt(AVAILABILITY_OUT_STATUS);
                    }
                } catch (SQLException sqlx) {
                    s_logger.error(sqlx.getMessage());
                } finally {
                    JDBCUtil.close(stmt, rset);
                }
                status = new TargetStatus(avail);
            } else {
                // Unlike the name-based path, this path has no rac_database special case; type and
                // name come from the Target found by GUID.
                int avail = 3;
                Target tgt = null;
                EMDClient emd = null;
                try {
                    tgt = TargetTopologyManager.getInstance().getTarget(accs, guid);
                    if (null != tgt) {
                        emd = EMDClient.createRemoteEMDClient(tgt.getEmdUrl());
                    }
                } catch (Exception x) {
                    s_logger.info(x.getMessage());
                }
                if (null != emd) {
                    avail = 6;
                    // tgt is always non-null here, because emd is created only after tgt has been
                    // found.
                    if (null != tgt) {
                        try {
                            MetricQuery availQuery = new MetricQuery(tgt.getTargetType(), tgt.getTargetName(), AVAILABILITY_METRIC);
                            MetricResult result = emd.getMetric(availQuery, false);
                            Vector rows = result.getValueRows();
                            if (null != rows && rows.size() > 0) {
                                ValueRow row = (ValueRow) rows.get(0);
                                float responseStatus = row.getNumValue(AVAILABILITY_COLUMN);
                                avail = (1.0 == responseStatus) ? 1 : 0;
                            }
                        } catch (Exception x) {
                            s_logger.info(x.getMessage());
                        }
                    }
                }
                status = new TargetStatus(avail);
            }
            if (null != reqAccs) {
                reqAccs.setAttribute(reqAttrKey, status);
            }
        }
        return status;
    }

    /**
     * @see oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetStatusManager#getStatusByTarget
     */

    public TargetStatus getStatusByTarget(ITargetAccess accs, Target target) {
        TargetStatus status = null;
        if (null == target) throw new IllegalArgumentException("target == null");
        if (null == accs) throw new IllegalArgumentException("accs == null");
        // The GUID path is tried only online and only when the target has a GUID. Offline, or with
        // a null GUID, the name path is used, and it throws if name or type is null.
        if (accs.isOnline()) {
            String guid = target.getTargetGuid();
            if (null != guid) status = getStatusByTargetGuid(accs, guid);
        }
        if (null == status) {
            String name = target.getTargetName();
            String type = target.getTargetType();
            status = getStatusByTargetName(accs, name, type);
        }
        return status;
    }

    /**
     * A null part is skipped together with its underscore, so ("x", null) gives "TargetStatus_x".
     */
    private static String _getKey(String name, String type) {
        StringBuffer key = new StringBuffer(_TARGET_STATUS);
        if (null != name) key.append('_').append(name);
        if (null != type) key.append('_').append(type);
        return key.toString();
    }

    private static String _getKey(String guid) {
        return _getKey(guid, null);
    }

    /** tag for attributes stored in request */
    private static final String _TARGET_STATUS = "TargetStatus";

    private static final Logger s_logger = Logger.getLogger(TargetStatusManager.class.getName());
}
