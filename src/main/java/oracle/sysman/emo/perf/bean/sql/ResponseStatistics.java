package oracle.sysman.emo.perf.bean.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The instance statistics of a SQL response time collection, one a row (name, value): its user
 * I/O, application, cluster and concurrency wait time in seconds.
 */
public class ResponseStatistics extends ResponseGeneral
{
    static final String STATISTICS_SQL =
        "SELECT user_io_wait_time, application_wait_time, cluster_wait_time, concurrency_wait_time "
        + "FROM dbsnmp.mgmt_response_capture WHERE capture_id = %s";

    static final String[] NAMES = { "USER_IO_WAIT_TIME", "APPLICATION_WAIT_TIME", "CLUSTER_WAIT_TIME",
                                    "CONCURRENCY_WAIT_TIME" };

    public ResponseStatistics(Locale locale)
    {
        super(locale);
    }

    /** Reads the collection captureID (-1: the latest). */
    public void populate(EMConnection connection, int captureID) throws SQLException
    {
        m_rows.clear();
        ResultSet rs = query(connection, STATISTICS_SQL, captureID);
        try {
            m_summaryAvailable = rs.next();
            for (int i = 0; m_summaryAvailable && i < NAMES.length; i++)
                addRow(NAMES[i], format(rs.getDouble(i + 1), 2));
        } finally {
            rs.getStatement().close();
        }
    }
}
