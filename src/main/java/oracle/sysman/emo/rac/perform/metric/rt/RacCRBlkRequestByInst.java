/*
 * Produces per-instance rows of instance name and two request counts for the GC_TRANSFER_RATE
 * metric by passing the result to a RacGVStatsData kept in collector-thread state under
 * "RAC_STATS_COLLECTOR", so metrics on the same thread reuse one collector.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;

public class RacCRBlkRequestByInst extends MetricCached {

    
    @Override
    protected MetricResult getData(Date collectDate, Object clientContext) throws Exception {
        
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
        
        // first get the shared stats collector off the MTCT (if it exists)
        RacGVStatsData sc = (RacGVStatsData) getCollectorThread().getThreadState("RAC_STATS_COLLECTOR");
        // The collector is created on first use and stored so later calls find it.
        if (sc == null) {
            sc = new RacGVStatsData(getCollectorThread());
            getCollectorThread().setThreadState("RAC_STATS_COLLECTOR", sc);
        }
        
        EMConnection conn = (EMConnection) getCollectorThread().getConnection();
        // Without a connection, only the header is returned, and that header-only result is still
        // recorded.
        if (conn == null) {
            setMetricResult(result);
            return result;
        }

        // Connection feature 0 selects the V2 collection path over V1.
        if (conn.isFeatureEnabled(0)) {
            sc.getV2CCC(getCollectorThread(), collectDate, result, "GC_TRANSFER_RATE");
        } else {
            sc.getV1CCC(getCollectorThread(), collectDate, result, "GC_TRANSFER_RATE");
        }

        setMetricResult(result);
        
        return result;
    }

    private static TypeHeader s_header = new TypeHeader();

    static {
        // Column order here must match the values the stats collector fills in.
        s_header.addColType(new ColType("instName",Metric.TYPES[1]));
        s_header.addColType(new MetricColType("curRequests",Metric.TYPES[0],2));
        s_header.addColType(new MetricColType("crRequests",Metric.TYPES[0],2));
    }
}
