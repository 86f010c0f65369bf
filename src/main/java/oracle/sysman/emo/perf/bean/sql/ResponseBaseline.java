package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The statements of the SQL response time reference collection (DBSNMP.MGMT_RESPONSE's baseline)
 * with their executions and elapsed time per execution (microseconds), beside those of the latest
 * collection, and the latest elapsed time in percent of the reference's.
 */
public class ResponseBaseline extends AbstractTwoDDataSource
{
    /** The latest collection, where a collection's id is negative. */
    static final String LATEST_CAPTURE = "(SELECT MAX(capture_id) FROM dbsnmp.mgmt_response_capture)";

    protected ArrayList m_rows = new ArrayList();
    private String[] m_columnNames;

    public ResponseBaseline(Locale locale)
    {
        setLocale(locale);
    }

    /** Reads the reference collection with the latest collection's figures. */
    public void populate(EMConnection connection) throws SQLException
    {
        populate(connection, -1);
    }

    /** Reads the reference collection with the figures of the collection captureID (-1: the latest). */
    public void populate(EMConnection connection, int captureID) throws SQLException
    {
        m_rows.clear();
        String capture = (captureID < 0) ? LATEST_CAPTURE : ":1";
        PreparedStatement ps = connection.prepareStatement(getQuery(capture));
        try {
            if (captureID >= 0)
                ps.setInt(1, captureID);
            ResultSet rs = ps.executeQuery();
            int cols = getColumnHeaders().length;
            while (rs.next()) {
                Object[] row = new Object[cols];
                for (int i = 0; i < Math.min(cols, 6); i++)
                    row[i] = (i < 2 || rs.getObject(i + 1) == null) ? rs.getString(i + 1) : (Object) rs.getLong(i + 1);
                // the collection's elapsed time in percent of the reference's
                if (cols > 6 && row[3] != null && row[5] != null && ((Long) row[3]).longValue() != 0)
                    row[6] = Double.valueOf(Math.round(((Long) row[5]).doubleValue() * 10000 / ((Long) row[3]).longValue()) / 100.0);
                m_rows.add(row);
            }
        } finally {
            ps.close();
        }
    }

    /** The statements of the reference collection, joined to those of the collection given. */
    protected String getQuery(String capture)
    {
        return "SELECT b.sql_text, b.sql_id, b.executions, b.elapsed_time, s.executions, s.elapsed_time "
               + "FROM dbsnmp.mgmt_response_baseline b LEFT OUTER JOIN dbsnmp.mgmt_response_capture_sql s "
               + "ON s.sql_id = b.sql_id AND s.capture_id = " + capture + " ORDER BY b.sql_id";
    }

    protected String[] getColumnHeaders()
    {
        return new String[] { "SQL_STMT_COL", "SQL_ID_COL", "EXECUTIONS_COL", "ELAPSED_TIME_COL",
                              "CURR_EXECUTIONS_COL", "CURR_ELAPSED_TIME_COL", "CURR_ELAPSED_TIME_PER_COL" };
    }

    public String[] getColumnNames()
    {
        if (m_columnNames == null) {
            ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
            String[] keys = getColumnHeaders();
            m_columnNames = new String[keys.length];
            for (int i = 0; i < keys.length; i++)
                m_columnNames[i] = rb.getString(keys[i]);
        }
        return m_columnNames;
    }

    public int getColumnType(int columnIndex)
    {
        return (columnIndex < 2) ? 0 : 1;
    }

    public int getRowCount()
    {
        return m_rows.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        return ((Object[]) m_rows.get(rowIndex))[columnIndex];
    }
}
