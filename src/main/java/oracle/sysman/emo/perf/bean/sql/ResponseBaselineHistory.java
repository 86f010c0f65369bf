package oracle.sysman.emo.perf.bean.sql;

import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The statements of the SQL response time reference collection beside those of a collection that
 * exceeded the threshold.
 */
public class ResponseBaselineHistory extends ResponseBaseline
{
    private EMConnection m_connection;

    public ResponseBaselineHistory(Locale locale)
    {
        super(locale);
    }

    /** The connection, where no collection is read. */
    public void setEMConnection(EMConnection connection)
    {
        m_connection = connection;
    }

    protected String[] getColumnHeaders()
    {
        return new String[] { "SQL_STMT_COL", "SQL_ID_COL", "EXECUTIONS_COL", "ELAPSED_TIME_COL",
                              "CAPTURED_EXECUTIONS_COL", "CAPTURED_ELAPSED_TIME_COL", "CAPTURED_ELAPSED_TIME_PER_COL" };
    }
}
