/*
 * Translates wait event IDs to names, and statistic and parameter numbers to and from names, for a
 * single dbid. Each lookup method first calls a lazy loader that runs one query filtered by m_dbid
 * through the given connection and fills per-instance HashMaps; later calls reuse the maps without
 * querying again. Only statements and result sets are closed here; the connection belongs to the
 * caller. Lookups return null for unknown names and -1 for unknown numbers.
 */
package oracle.sysman.emo.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

class DbidValueResolver {

    /**
     * Only stores the arguments; no query runs until the first lookup.
     */
    DbidValueResolver(long dbid, EMConnection conn) {
        m_dbid = dbid;
        m_conn = conn;
    }

    /**
     * CPU_EVENT is answered directly; any other ID not found in the loaded map returns null.
     */
    String getEventNameFromId(long eventId) {
        if (eventId == DbConst.CPU_EVENT) {
            return DbConst.CPU_EVENT_NAME;
        }

        _setUpWaits10i();

        return (String)m_waitEventIdToNameMap10i.get(new Long(eventId));
    }

    /**
     * Fills a local map and publishes it only after the query, so the field is set even when the
     * query failed; an error therefore leaves an empty map that is never reloaded.
     */
    private void _setUpWaits10i() {
        if (m_waitEventIdToNameMap10i==null) {
            HashMap waitEventIdToNameMap10i = new HashMap();
            PreparedStatement stmt = null;
            ResultSet result = null;

            try {
                stmt =
                    m_conn.prepareStatement(
                        "select event_id, event_name from " +
                        "dba_hist_event_name where dbid = ?");

                stmt.setLong(1, m_dbid);

                result = stmt.executeQuery();

                while (result.next()) {
                    int idx = 1;
                    long eventId = result.getLong(idx++);
                    String eventName = result.getString(idx++);
                    if (eventName != null) {
                        // Interning makes repeated event names share one String instance.
                        eventName = eventName.intern();
                    }

                    waitEventIdToNameMap10i.put(new Long(eventId), eventName);
                }
            } catch (SQLException e) {
                s_log.error(e,e);
            } finally {
                JDBCUtil.close(stmt, result);
            }

            m_waitEventIdToNameMap10i = waitEventIdToNameMap10i;
        }
    }

    /**
     * Returns null when the number is not present for this dbid.
     */
    String getStatisticName(long statNum) {
        _ensureStatMaps();
        return (String) m_statNumToName.get(new Long(statNum));
    }

    /**
     * Returns -1 when the name is unknown, for example for a misspelt statistic name.
     */
    long getStatisticNumber(String statName) {
        _ensureStatMaps();
        Long statNum = (Long) m_statNameToNum.get(statName);
        if (statNum!=null) {
            return statNum.longValue();
        }
        else {
            return -1L;
        }
    }

    private void _ensureStatMaps() {
        // Both maps are assigned before the query runs, so an exception leaves them empty or
        // partly filled and they are not reloaded.
        if (m_statNumToName==null || m_statNameToNum==null) {
            m_statNumToName = new HashMap();
            m_statNameToNum = new HashMap();
            EMConnection cxn = m_conn;
            PreparedStatement stmt = null;
            ResultSet result = null;

            try {
                stmt = cxn.prepareStatement(ResolverSQLList.statisticNameSQL);
                stmt.setLong(1, m_dbid);

                result = stmt.executeQuery();

                Long statNum = null;
                String statName = null;
                while (result.next()) {
                    statNum = new Long(result.getLong(1));
                    statName = result.getString(2);

                    // The maps are kept as inverses; if two rows share a name, the later row's
                    // number wins in the name-to-number map.
                    m_statNumToName.put(statNum, statName);
                    m_statNameToNum.put(statName, statNum);
                }
            } catch (Exception e) {
                if (s_log.isEnabledFor(Priority.ERROR)) {
                    s_log.error(e,e);
                }
            } finally {
                JDBCUtil.close(stmt, result);
            }
        }
    }

    String getParameterName(long paramNum) {
        _ensureParamMaps();
        return (String) m_paramNumToName.get(new Long(paramNum));
    }

    long getParameterNumber(String paramName) {
        _ensureParamMaps();
        Long paramNum = (Long) m_paramNameToNum.get(paramName);
        if (paramNum!=null) {
            return paramNum.longValue();
        }
        else {
            return -1L;
        }
    }

    private void _ensureParamMaps() {
        if (m_paramNumToName==null || m_paramNameToNum==null) {
            m_paramNumToName = new HashMap();
            m_paramNameToNum = new HashMap();
            EMConnection cxn = m_conn;
            PreparedStatement stmt = null;
            ResultSet result = null;

            try {
                stmt = cxn.prepareStatement(ResolverSQLList.parameterNameSQL);
                stmt.setLong(1, m_dbid);

                // Fetches 100 rows per round trip while reading the parameter list.
                stmt.setFetchSize(100);

                result = stmt.executeQuery();

                Long paramNum = null;
                String paramName = null;
                while (result.next()) {
                    paramNum = new Long(result.getLong(1));
                    paramName = result.getString(2);

                    m_paramNumToName.put(paramNum, paramName);
                    m_paramNameToNum.put(paramName, paramNum);
                }
            } catch (Exception e) {
                if (s_log.isEnabledFor(Priority.ERROR)) {
                    s_log.error(e,e);
                }
            } finally {
                JDBCUtil.close(stmt, result);
            }
        }
    }

    private long m_dbid;
    private EMConnection m_conn;

    /**
     * Each map starts null and is filled by its loader on first use.
     */
    private HashMap m_waitEventIdToNameMap10i;
    private HashMap m_paramNumToName;
    private HashMap m_paramNameToNum;
    private HashMap m_statNumToName;
    private HashMap m_statNameToNum;

    private static Category s_log = Category.getInstance("em.db");
}
// end class DbidValueResolver
