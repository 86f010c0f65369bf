/*
 * Exposes a ResponseBaseline as a table UI data source, adding no behaviour of its own.
 */
package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of ResponseBaseline.
 */
public class ResponseBaselineUI extends SimpleTableUIDataSource
{
    public ResponseBaselineUI(ResponseBaseline baseline)
    {
        super(baseline);
    }
}
