package oracle.sysman.db.util.lm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * Table UI source of the LogMiner records of one transaction table, over its LogMinerTxnDetailsDS; it shows from the first row on
 * and takes the links of its data source.
 */
public class LogMinerTxnDetailsUI extends SimpleTableUIDataSource
{
    public LogMinerTxnDetailsUI(LogMinerTxnDetailsDS dataSource)
    {
        super(dataSource);
        setIndexOfFirstVisibleRow(0);
    }

    public String getUrlAt(int rowIndex, int columnIndex)
    {
        return ((TableUIDataSource) twoDDataSource).getUrlAt(rowIndex, columnIndex);
    }
}
