/*
 * Lists every SERVICE_MODULE_ACTION aggregation enabled in the database as metric rows with
 * service, module and action columns. getData borrows the collector thread's JDBC connection and
 * reads primary_id plus the two qualifier ids from dba_enabled_aggregations. It adds one value row
 * per record to a result built on the static header, stores the result with setMetricResult and
 * returns it. Any exception is logged and rethrown, so setMetricResult is not reached.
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
 * SERVICE_MODULE_ACTION aggregations
 */
public class DbStatAggrEnabledSMA extends MetricCached
{

    //--------------------------------------------------------------------
    // Name: getData
    //--------------------------------------------------------------------
    protected MetricResult getData( Date d, Object o) throws Exception
    {
        if ( m_log.isDebugEnabled() )
            m_log.debug( "DbStatAggrEnabledSMA.getData() in Thread: " + getCollectorThread().getName());

        MetricResult mr = new MetricResult();

        // The three names set in the loop must match those registered on this shared static
        // header.
        mr.setTypeHdr( s_header );

        PreparedStatement stmt = null;
        ResultSet         rs = null;
        Connection        conn = null;

        int i = 0;

        try
        {
            conn = (Connection)getCollectorThread().getConnection();

            // nvl maps a null qualifier_id1 or qualifier_id2 to a single space. For example, a
            // service-wide aggregation yields module " " and action " ".
            stmt = conn.prepareStatement("SELECT primary_id, nvl(qualifier_id1,' '), nvl(qualifier_id2,' ') FROM dba_enabled_aggregations WHERE aggregation_type = 'SERVICE_MODULE_ACTION'");

            rs = stmt.executeQuery();

            while( rs.next() )
            {
                ValueRow vr = addValueRow( mr );

                vr.setValue( "serv",     rs.getString(1) );
                String module = rs.getString(2);
                // Maps a null module to the empty string so the mod column is never set to null.
                if (module == null) module = "";
                vr.setValue( "mod",      module );
                String action = rs.getString(3);
                // Same guard for the action, keeping the act column non-null.
                if (action == null) action = "";
                vr.setValue( "act",      action );
            }

            // Reached only after all records were read; an exception skips it.
            setMetricResult(mr);
        }
        catch( Exception e )
        {
            if ( m_log.isEnabledFor( Priority.ERROR ) )
                m_log.error( "ERROR in DbStatAggrEnabledSMA.getData(): " + e.toString(), e );

            // Rethrown after logging, so the caller gets the failure rather than a result.
            throw e;
        }
        finally
        {
            // Runs on both paths; any of the three may still be null if an earlier step threw.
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
        // Registers serv, mod and act in the order getData writes them.
        s_header.addColType(new ColType              ( "serv",      Metric.TYPES[1] ));
        s_header.addColType(new ColType              ( "mod",       Metric.TYPES[1] ));
        s_header.addColType(new ColType              ( "act",       Metric.TYPES[1] ));

        m_log = Category.getInstance("em.db.perf.cnsmr");
    }
}
