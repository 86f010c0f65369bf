package oracle.sysman.db.util.lm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * Table UI source of the LogMiner transactions table, over its LogMinerTxnDS; it shows from the first row on
 * and takes the links of its data source.
 */
public class LogMinerTxnUI extends SimpleTableUIDataSource
{
    public LogMinerTxnUI(LogMinerTxnDS dataSource)
    {
        super(dataSource);
        setIndexOfFirstVisibleRow(0);
    }

    public String getUrlAt(int rowIndex, int columnIndex)
    {
        return ((TableUIDataSource) twoDDataSource).getUrlAt(rowIndex, columnIndex);
    }
}
