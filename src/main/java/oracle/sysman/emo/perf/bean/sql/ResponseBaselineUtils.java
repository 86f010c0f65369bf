package oracle.sysman.emo.perf.bean.sql;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Calls of the monitoring user's SQL response time package (DBSNMP.MGMT_RESPONSE): its version,
 * its collections that exceeded the threshold, the reset of the reference collection and the
 * deletion of a statement from it.
 */
public class ResponseBaselineUtils
{
    /** The history lists this many collections, the latest first. */
    static final int MAX_CAPTURES = 25;

    /** A collection exceeds the threshold at five times the reference collection's time. */
    static final String CAPTURES_SQL =
        "SELECT c.capture_id, c.capture_time FROM dbsnmp.mgmt_response_capture c "
        + "WHERE (SELECT SUM(b.executions * s.elapsed_time) FROM dbsnmp.mgmt_response_capture_sql s, "
        + "dbsnmp.mgmt_response_baseline b WHERE s.capture_id = c.capture_id AND b.sql_id = s.sql_id) "
        + "> :1 * (SELECT SUM(b.executions * b.elapsed_time) FROM dbsnmp.mgmt_response_capture_sql s, "
        + "dbsnmp.mgmt_response_baseline b WHERE s.capture_id = c.capture_id AND b.sql_id = s.sql_id) "
        + "ORDER BY c.capture_time DESC";

    public static String getPackageVersion(EMConnection connection) throws SQLException
    {
        CallableStatement cs = connection.prepareCall("BEGIN :1 := dbsnmp.mgmt_response.get_version; END;");
        try {
            cs.registerOutParameter(1, Types.VARCHAR);
            cs.execute();
            return cs.getString(1);
        } finally {
            cs.close();
        }
    }

    public static ResponseCaptureEntry[] getCaptureTimes(EMConnection connection) throws SQLException
    {
        ArrayList captures = new ArrayList();
        PreparedStatement ps = connection.prepareStatement(CAPTURES_SQL);
        try {
            ps.setInt(1, 5);
            ResultSet rs = ps.executeQuery();
            while (rs.next() && captures.size() < MAX_CAPTURES)
                captures.add(new ResponseCaptureEntry(rs.getInt(1), rs.getTimestamp(2)));
        } finally {
            ps.close();
        }
        return (ResponseCaptureEntry[]) captures.toArray(new ResponseCaptureEntry[captures.size()]);
    }

    /** The latest collection becomes the reference collection. */
    public static void resetBaseline(EMConnection connection) throws SQLException
    {
        call(connection, "BEGIN dbsnmp.mgmt_response.reset_baseline; END;", null);
    }

    /** Takes the statement out of the reference collection. */
    public static void deleteSQLFromBaseline(EMConnection connection, String sqlId) throws SQLException
    {
        call(connection, "BEGIN dbsnmp.mgmt_response.delete_sql_from_baseline(:1); END;", sqlId);
    }

    private static void call(EMConnection connection, String block, String arg) throws SQLException
    {
        CallableStatement cs = connection.prepareCall(block);
        try {
            if (arg != null)
                cs.setString(1, arg);
            cs.execute();
        } finally {
            cs.close();
        }
    }
}
