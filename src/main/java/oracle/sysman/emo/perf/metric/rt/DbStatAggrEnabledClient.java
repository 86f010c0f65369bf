/*
 * Lists every CLIENT_ID aggregation enabled in the database as metric rows. Each row has one
 * "client" column. getData borrows the collector thread's JDBC connection and reads primary_id
 * from dba_enabled_aggregations. It adds one value row per record to a result built on the static
 * header, passes the result to setMetricResult and returns it. On any exception it logs and
 * rethrows, so setMetricResult is skipped.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This collects the pre-calculation details for the
 * CLIENT_ID aggregations
 */
public class DbStatAggrEnabledClient extends MetricCached
{

    //--------------------------------------------------------------------
    // Name: getData
    //--------------------------------------------------------------------
    protected MetricResult getData( Date d, Object o) throws Exception
    {
        if ( m_log.isDebugEnabled() )
            m_log.debug( "DbStatAggrEnabledClient.getData() in Thread: " + getCollectorThread().getName());

        MetricResult mr = new MetricResult();

        // Every result shares the one static header built in the static block, so the column name
        // set in the loop must match the one registered there.
        mr.setTypeHdr( s_header );

        PreparedStatement stmt = null;
        ResultSet         rs = null;
        Connection        conn = null;

        int i = 0;

        try
        {
            conn = (Connection)getCollectorThread().getConnection();

            // Only primary_id is read. When no CLIENT_ID aggregation is enabled, the result
            // carries the header and no value rows.
            stmt = conn.prepareStatement("SELECT primary_id FROM dba_enabled_aggregations WHERE aggregation_type = 'CLIENT_ID'");

            rs = stmt.executeQuery();

            while( rs.next() )
            {
                ValueRow vr = addValueRow( mr );

                vr.setValue( "client",     rs.getString(1) );
            }

            // Reached only after every record was read; a failure part way through skips this
            // call.
            setMetricResult(mr);
        }
        catch( Exception e )
        {
            if ( m_log.isEnabledFor( Priority.ERROR ) )
                m_log.error( "ERROR in DbStatAggrEnabledClient.getData(): " + e.toString(), e );

            // Rethrown after logging, so the caller sees the failure and no result is returned.
            throw e;
        }
        finally
        {
            // Runs on success and failure alike; any of the three may still be null when an
            // earlier step threw.
            JDBCUtil.close(conn , stmt, rs);
        }

        return( mr );
    }

    /**
     * Holds the metric structure definition.
     */
    private static TypeHeader s_header = new TypeHeader();

    /**
     * Enables log4j logging.
     */
    protected static final Category m_log;

    static
    {
        // Registers the single column that getData fills; its name must stay equal to the "client"
        // key used there.
        s_header.addColType(new ColType              ( "client",      Metric.TYPES[1] ));

        // Same logger category as the SERVICE_MODULE and SERVICE_MODULE_ACTION collectors in this
        // package.
        m_log = Category.getInstance("em.db.perf.cnsmr");
    }
}
