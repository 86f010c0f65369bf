package oracle.sysman.db.util.lm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * Table UI source of the LogMiner redo records of the transactions table, over its LogMinerTxnDSAll; it shows from the first row on
 * and takes the links of its data source.
 */
public class LogMinerTxnUIAll extends SimpleTableUIDataSource
{
    public LogMinerTxnUIAll(LogMinerTxnDSAll dataSource)
    {
        super(dataSource);
        setIndexOfFirstVisibleRow(0);
    }

    public String getUrlAt(int rowIndex, int columnIndex)
    {
        return ((TableUIDataSource) twoDDataSource).getUrlAt(rowIndex, columnIndex);
    }
}
