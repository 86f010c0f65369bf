/*
 * Em2go variant of SpotSql that feeds ASH top-SQL data into a SpotSqlTableDSEm2go table and into
 * the pie chart. The table source is created in the constructor, or lazily by getTwoDUIDataSource.
 * init must pass it the connection before the metric result is collected. _setUpPieAndTable then
 * fills the table and hands the list returned by the table's setData to the pie chart.
 */
package oracle.sysman.emo.perf.bean.sql.em2go;

import java.util.ArrayList;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.bean.sql.SpotSql;
import oracle.sysman.emo.perf.bean.sql.SpotSqlTableDS;
import oracle.sysman.emo.perf.bean.sql.SpotSqlTableUIDS;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.util.jdbc.EMConnection;

public class SpotSqlEm2go extends SpotSql {
    SpotSqlTableDSEm2go m_spotSqlTable;

    public SpotSqlEm2go() {
        m_spotSqlTableEm2go = new SpotSqlTableDSEm2go(this);
    }

    /**
     * The connection is given to the table before the metric result is collected and pushed into
     * it.
     */
    protected void init(EMConnection conn)throws Exception{
        m_spotSqlTableEm2go.setConnection(conn);
        _setUpPieAndTable(collectMetricResult());
    }

    protected void _setUpPieAndTable(MetricResult metricResult){
        // A null metric result leaves both the table and the pie chart unchanged.
        if (metricResult!=null){
            AshProcessedData procData=(AshProcessedData)metricResult.getDataObject();
            // Only the first dimension is used. The same level-2 data/count pair under
            // ALL_STATE_INDEX is passed for all three data/count argument pairs, capped at
            // TOP_COUNT.
            DimensionData sqlData = procData.getDimensionData(0);
            //
            // ALL_STATE_INDEX is passed as the state for both the level data
            // and the level count lookups.
            //
            ArrayList tableData=m_spotSqlTableEm2go.setData(sqlData.getLevelDataForWaitState(0,
                                 2,
                                 AshSystemLevel.ALL_STATE_INDEX),
                          sqlData.getLevelCountForWaitState(0,
                                                            2,
                                                            AshSystemLevel.ALL_STATE_INDEX),
                          sqlData.getLevelDataForWaitState(0,
                                                           2,
                                                           AshSystemLevel.ALL_STATE_INDEX),
                          sqlData.getLevelCountForWaitState(0,
                                                            2,
                                                            AshSystemLevel.ALL_STATE_INDEX),
                          sqlData.getLevelDataForWaitState(0,
                                                           2,
                                                           AshSystemLevel.ALL_STATE_INDEX),
                          sqlData.getLevelCountForWaitState(0,
                                                            2,
                                                            AshSystemLevel.ALL_STATE_INDEX), TOP_COUNT);

            // The pie chart is built from the list the table's setData returned, so chart and
            // table draw on the same rows.
            m_pieChart.setData(tableData,2);
        }
    }

    /**
     * Recreates the table source if it is null, then returns that table's cached UI data source.
     */
    public SpotSqlTableUIDS getTwoDUIDataSource() {
        if(m_spotSqlTableEm2go ==null)
            m_spotSqlTableEm2go = new SpotSqlTableDSEm2go(this);
        return m_spotSqlTableEm2go.getSpotSqlTableUIDS();
    }

    /**
     * Returns the same instance behind getTwoDUIDataSource, so the table and UI views share rows.
     */
    public SpotSqlTableDS getTableDataSource() {
        return m_spotSqlTableEm2go;
    }

    /**
     * The field initializer runs before the constructor body, so the constructor's assignment is
     * not overwritten by this null.
     */
    private SpotSqlTableDSEm2go m_spotSqlTableEm2go = null;
}
