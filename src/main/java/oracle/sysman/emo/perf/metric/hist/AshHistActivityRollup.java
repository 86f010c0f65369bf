package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Class <code>AshHistActivityRollup</code /> is the class responsible for
 * whatever data handling needed on the classifying nightmare
 * called "Activity Sampled by Session History."
 */
public class AshHistActivityRollup extends DataGatherer
{
    /**
     * Seconds between two data points of the timeline
     */
    public static final int TIME_IN_SEC_BET_TWO_DATA_POINTS = 360;

    /**
     * Reads the actual data for the Sampled by Activity History 
     *
     * @param oFilterCriteria an Object instance expected to hold the
     * additional filter to be passed to the Data Service.
     * @param lTargetId the ID of the target for which we inquire data for.
     * This value is not externally driven, rather, it is established upon
     * context creation
     * @param iInstNumber the instance number for which we inquire data for. This
     * value is not externally driven, rather, it is established upon context
     * creation
     * @param nInterval of time. The interval for which we inquire data for
     * @return Object a MetricResult holding an AshData array, or null when no
     * context or connection is available
     * @exception Exception the application failed to read historical data
     */ 
    @Override
    public Object getData(Object oFilterCriteria,
                          long lTargetId,
                          int iInstNumber,
                          Interval nInterval) throws Exception
    {
        // null is returned when the context or the connection is null. Otherwise a MetricResult is
        // returned, holding an empty array when no row matches.
        MetricResult oMetricResult = null;

        AshHistCtx oAshHistActivityCtx = (AshHistCtx)oFilterCriteria;
        if (oAshHistActivityCtx == null)
            return null;

        // The base context returns null here, so a subclass must supply the query.
        String query = oAshHistActivityCtx.getQuery();

        EMConnection oConn = _getConnection();
        ValueResolver oValueResolver = ValueResolver.getValueResolver(oConn);

        if (oConn != null)
        {
            ResultSet rs = null;
            PreparedStatement pstmt = null;
            try
            {
                // Create SQL query
                pstmt = oConn.prepareStatement(query);

                // Bind variables
                oAshHistActivityCtx.setBindVariables(pstmt);

                // Rows are fetched 100 per round trip.
                pstmt.setFetchSize(100);
                
                // Execute the query
                rs = pstmt.executeQuery();

                oMetricResult = new MetricResult();
                ArrayList oAshDataArray = new ArrayList();

                while (rs.next())
                {
                    // Each row is converted by the context. The base context returns null, and
                    // null entries are kept as they are.
                    AshEventData oAshData = oAshHistActivityCtx.getRollupData(rs, oConn, oValueResolver);
                    oAshDataArray.add(oAshData);
                }
                AshData[] oAshDataArr = new AshData[oAshDataArray.size()];
                oAshDataArr = (AshData[])oAshDataArray.toArray(oAshDataArr);
                oMetricResult.setDataObject(oAshDataArr);
            }
            finally
            {
                // Close request Statement and ResultSet
                JDBCUtil.close(pstmt, rs);
            }
        }
        return oMetricResult;
    }

    private static Category s_log = Category.getInstance("em.db.perf.metric");

} // end of AshHistActivityRollup
