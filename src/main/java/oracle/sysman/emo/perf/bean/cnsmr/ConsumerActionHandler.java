/*
 * Runs anonymous PL/SQL blocks that call DBMS_MONITOR to switch on statistics aggregation for a
 * service/module/action or client, and to switch SQL trace on or off for a session. Each public
 * method builds its bind values from the info object and hands them to run. run binds them by
 * position, executes, logs a failure at error level, rethrows it, and closes the statement in
 * every case.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Switches statistics aggregation and SQL trace of a consumer on and off through the
 * database's end-to-end monitoring package. Database errors are logged and passed on.
 */
public class ConsumerActionHandler
{
    private ConsumerActionHandler () {
    }

    /** Aggregates statistics of a service, module and action. */
    public static void enableStatAggr (EMConnection conn, SMAEnableInfo info,
                                       Category log) throws SQLException {
        // A blank or whitespace-only module or action is bound as SQL NULL, not as empty text.
        run (conn, "BEGIN DBMS_MONITOR.SERV_MOD_ACT_STAT_ENABLE(?, ?, ?); END;",
             new Object[] {info.getService(), emptyToNull (info.getModule()),
                           emptyToNull (info.getAction())}, log);
    }

    /** Aggregates statistics of a client identifier. */
    public static void enableStatAggr (EMConnection conn, ClientEnableInfo info,
                                       Category log) throws SQLException {
        run (conn, "BEGIN DBMS_MONITOR.CLIENT_ID_STAT_ENABLE(?); END;",
             new Object[] {info.getClient()}, log);
    }

    /** Traces a session's SQL, with waits and binds as the info's flags say. */
    public static void enableSQLTrace (EMConnection conn, SessionEnableInfo info,
                                       Category log) throws SQLException {
        // Waits and binds are bound as 1 or 0 from ConsumerEnableInfo.flag, and DIUTIL.INT_TO_BOOL
        // turns them into PL/SQL BOOLEANs. A non-numeric sid or serial throws
        // NumberFormatException while the arguments are built, before any statement is prepared.
        run (conn, "BEGIN DBMS_MONITOR.SESSION_TRACE_ENABLE(?, ?, " +
                   "SYS.DIUTIL.INT_TO_BOOL(?), SYS.DIUTIL.INT_TO_BOOL(?)); END;",
             new Object[] {toNumber (info.getSid()), toNumber (info.getSerialNum()),
                           Integer.valueOf (ConsumerEnableInfo.flag (info.getWaits())),
                           Integer.valueOf (ConsumerEnableInfo.flag (info.getBinds()))}, log);
    }

    /** Stops tracing a session's SQL. */
    public static void disableSQLTrace (EMConnection conn, SessionEnableInfo info,
                                        Category log) throws SQLException {
        run (conn, "BEGIN DBMS_MONITOR.SESSION_TRACE_DISABLE(?, ?); END;",
             new Object[] {toNumber (info.getSid()), toNumber (info.getSerialNum())}, log);
    }

    private static void run (EMConnection conn, String sql, Object[] args,
                             Category log) throws SQLException {
        CallableStatement stmt = null;
        try {
            stmt = conn.prepareCall (sql);
            for (int i = 0; i < args.length; i++) {
                // A null value is bound as a VARCHAR NULL; this includes a null sid or serial
                // number from toNumber.
                if (args[i] == null)
                    stmt.setNull (i + 1, Types.VARCHAR);
                else
                    stmt.setObject (i + 1, args[i]);
            }
            stmt.execute ();
        }
        catch (SQLException e) {
            // With a null log nothing is logged. The exception is rethrown either way.
            if (log != null && log.isEnabledFor (Priority.ERROR))
                log.error ("ConsumerActionHandler: " + sql + " failed: " + e.getMessage(), e);
            throw e;
        }
        finally {
            JDBCUtil.close (stmt);
        }
    }

    /**
     * Only blank text maps to null, e.g. "  " gives null. Non-blank text is returned untrimmed.
     */
    private static String emptyToNull (String s) {
        return (s == null || s.trim().length() == 0) ? null : s;
    }

    /**
     * Trims before parsing, so " 42 " gives 42. Non-numeric text throws NumberFormatException,
     * which nothing here catches.
     */
    private static Long toNumber (String s) {
        return (s == null) ? null : Long.valueOf (s.trim());
    }
}
