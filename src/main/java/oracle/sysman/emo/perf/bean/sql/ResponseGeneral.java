package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The figures of a SQL response time collection, one a row (name, value): its time and duration,
 * its SQL response time (its statements' elapsed time per execution weighted by the reference
 * collection's executions), the reference collection's, the one in percent of the other, the
 * measured response time (weighted by its own executions) and the DB time, in seconds.
 */
public class ResponseGeneral extends AbstractTwoDDataSource
{
    static final String GENERAL_SQL =
        "SELECT c.capture_time, c.duration, SUM(b.executions * s.elapsed_time) / SUM(b.executions), "
        + "SUM(b.executions * b.elapsed_time) / SUM(b.executions), "
        + "SUM(s.executions * s.elapsed_time) / SUM(s.executions), c.db_time "
        + "FROM dbsnmp.mgmt_response_capture c JOIN dbsnmp.mgmt_response_capture_sql s ON s.capture_id = c.capture_id "
        + "LEFT OUTER JOIN dbsnmp.mgmt_response_baseline b ON b.sql_id = s.sql_id "
        + "WHERE c.capture_id = %s GROUP BY c.capture_time, c.duration, c.db_time";

    protected ArrayList m_rows = new ArrayList();
    protected boolean m_summaryAvailable = false;

    public ResponseGeneral(Locale locale)
    {
        setLocale(locale);
    }

    /** Reads the collection captureID (-1: the latest). */
    public void populate(EMConnection connection, int captureID) throws SQLException
    {
        m_rows.clear();
        ResultSet rs = query(connection, GENERAL_SQL, captureID);
        try {
            m_summaryAvailable = rs.next();
            if (m_summaryAvailable) {
                Timestamp time = rs.getTimestamp(1);
                addRow("CAPTURE_TIME", NLSUtil.getFormattedDate(getLocale(), time));
                addRow("DURATION", format(rs.getDouble(2), 0));
                double response = rs.getDouble(3) / 1000000, baseline = rs.getDouble(4) / 1000000;
                addRow("SQL_RESPONSE_TIME", format(response, 5));
                addRow("BASELINE", format(baseline, 5));
                addRow("RELATIVE_SQL_RESPONSE_TIME", baseline == 0 ? null : format(response * 100 / baseline, 2));
                addRow("MEASURED_SQL_RESPONSE_TIME", format(rs.getDouble(5) / 1000000, 5));
                addRow("DB_TIME", format(rs.getDouble(6), 2));
            }
        } finally {
            rs.getStatement().close();
        }
    }

    /** The query's rows for the collection, its id bound (the latest where it is negative). */
    protected ResultSet query(EMConnection connection, String sql, int captureID) throws SQLException
    {
        PreparedStatement ps = connection.prepareStatement(
            String.format(sql, (captureID < 0) ? ResponseBaseline.LATEST_CAPTURE : ":1"));
        try {
            if (captureID >= 0)
                ps.setInt(1, captureID);
            return ps.executeQuery();
        } catch (SQLException e) {
            ps.close();
            throw e;
        }
    }

    protected void addRow(String key, String value)
    {
        ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
        m_rows.add(new String[] { rb.getString(key), value });
    }

    protected String format(double value, int digits)
    {
        NumberFormat nf = NumberFormat.getNumberInstance(getLocale());
        nf.setMaximumFractionDigits(digits);
        return nf.format(value);
    }

    public boolean getSummaryAvailable()
    {
        return m_summaryAvailable;
    }

    public String[] getColumnNames()
    {
        ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
        return new String[] { rb.getString("NAME"), rb.getString("VALUE") };
    }

    public int getRowCount()
    {
        return m_rows.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        return ((String[]) m_rows.get(rowIndex))[columnIndex];
    }
}
