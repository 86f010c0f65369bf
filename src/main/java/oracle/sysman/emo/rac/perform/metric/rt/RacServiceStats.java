/*
 * Collects one service's statistics from gv$service_stats for each sample. getData takes the
 * service name from the client context and picks the name column by database version. It turns the
 * rows into a result keyed by the service and caches it with setMetricResult. While
 * m_done_first_sample is false, the sample just read is discarded and getData runs again.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class RacServiceStats extends RacConsumerStats
{
    // errors while querying are logged and the current result is returned
    protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
    {
        if (m_log.isDebugEnabled())
            m_log.debug("RacServiceStats.getData() in Thread: " + getCollectorThread().getName());

        MetricResult result = new MetricResult();

  		String service = null;
		// A null context throws MetricCollectorWarningException outside the try, so the exception
		// reaches the caller instead of being logged here.
		if(clientContext != null)	// A service name is required as context
		{
        	service = (String)clientContext;
			if(m_log.isDebugEnabled())
				m_log.debug("RacServiceStats.getData: service = "+service);
		}
		else
		{
			throw new MetricCollectorWarningException("RacServiceStats.getData(): Error, expected service name context, none provided.");
		}

        PreparedStatement stmt = null;
        ResultSet rs = null;
		EMConnection connection = null;

        try
        {
            // gear statement and query according to version of DB
            connection = (EMConnection) getCollectorThread().getConnection();
            if(connection.isVersionEqualOrHigher("10.1.0.2"))
              	stmt = connection.prepareStatement("SELECT stat_name, value FROM gv$service_stats WHERE service_name = ?");
            else
              	stmt = connection.prepareStatement("SELECT statistic_name, value FROM gv$service_stats WHERE service_name = ?");

            stmt.setString(1, service);
	    rs = stmt.executeQuery();

	    // For service sales the key is SERVICE_STATISTICS:sales.
	    result = constructStatResult(rs, "SERVICE_STATISTICS:" + service);
      	    if(!m_done_first_sample)	// Throw away the first sample
	    {
		m_done_first_sample = true;
		// The flag is set first, so recursion goes only one level. The inner call opens and closes
		// its own statement.
		return getData(collectDate, clientContext);
	    }

        setMetricResult(result);

        }

        catch(Exception e)
        {
            RacTargetUtil.logStackTrace(m_log, "RacServiceStats.getData(): exception getting stat data", e);
    	    if (m_log.isEnabledFor(Priority.ERROR))
    		m_log.error("RacServiceStats.getData(): exception getting stat data: " + e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }

        // After an exception this is the last assigned result: still empty if the query failed.
        return result;

    }
};
