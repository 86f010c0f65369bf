package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of ResponseBaselineEdit; the SQL ID column is posted as "sqlId", the statements
 * selected to delete.
 */
public class ResponseBaselineEditUI extends SimpleTableUIDataSource
{
    public ResponseBaselineEditUI(ResponseBaselineEdit baseline)
    {
        super(baseline);
    }

    public String getFormValueName(int columnIndex)
    {
        return (columnIndex == 1) ? "sqlId" : null;
    }
}
