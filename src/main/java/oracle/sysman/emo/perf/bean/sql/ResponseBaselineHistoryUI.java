/*
 * Exposes a ResponseBaselineHistory as a table UI data source, adding no behaviour of its own.
 */
package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of ResponseBaselineHistory.
 */
public class ResponseBaselineHistoryUI extends SimpleTableUIDataSource
{
    public ResponseBaselineHistoryUI(ResponseBaselineHistory baseline)
    {
        super(baseline);
    }
}
