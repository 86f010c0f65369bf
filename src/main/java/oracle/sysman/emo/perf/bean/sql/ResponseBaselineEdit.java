package oracle.sysman.emo.perf.bean.sql;

import java.util.Locale;

/**
 * The statements of the SQL response time reference collection, as its edit page lists them to
 * delete: text, SQL ID, executions and elapsed time per execution.
 */
public class ResponseBaselineEdit extends ResponseBaseline
{
    public ResponseBaselineEdit(Locale locale)
    {
        super(locale);
    }

    protected String getQuery(String capture)
    {
        return "SELECT sql_text, sql_id, executions, elapsed_time FROM dbsnmp.mgmt_response_baseline ORDER BY sql_id";
    }

    protected String[] getColumnHeaders()
    {
        return new String[] { "SQL_STMT_COL", "SQL_ID_COL", "EXECUTIONS_COL", "ELAPSED_TIME_COL" };
    }
}
