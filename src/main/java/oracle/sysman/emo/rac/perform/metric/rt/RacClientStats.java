/*
 * Collects gv$client_stats rows for one client identifier, passed as the String client context.
 * constructStatResult turns them into a metric result labelled "CLIENT_STATISTICS:" plus the
 * client. The first call on an instance runs the query twice.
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

/**
 * Collects the gv$client_stats statistics for the client identifier passed
 * as the client context.
 */
public class RacClientStats extends oracle.sysman.emo.rac.perform.metric.rt.RacConsumerStats {

    @Override
    protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
    {
      if(m_log.isDebugEnabled()) m_log.debug("RacClientStats.getData() in Thread: " + getCollectorThread().getName());
      MetricResult result = new MetricResult();
      String client = null;
      // A null context throws a warning exception before any query runs; a context that is not a
      // String fails the cast, which sits outside the try.
      if(clientContext != null)
      {
        client = (String)clientContext;
        if(m_log.isDebugEnabled())
            m_log.debug("RacClientStats.getData: client = " + client);
      }
      else
      {
        throw new MetricCollectorWarningException("RacClientStats.getData(): Error, expected service name context, none provided.");
      }

      PreparedStatement stmt = null;
      ResultSet rs = null;
      EMConnection connection = null;
      try
      {
          connection = (EMConnection)getCollectorThread().getConnection();
          if ( connection.isVersionEqualOrHigher("10.1.0.2") ) 
              stmt = connection.prepareStatement("SELECT stat_name, value FROM gv$client_stats WHERE client_identifier = ?");
          else
              stmt =  connection.prepareStatement("SELECT statistic_name, value FROM gv$client_stats WHERE client_identifier = ?");

        stmt.setString(1,client);
        rs = stmt.executeQuery();
        result = constructStatResult(rs, "CLIENT_STATISTICS:" + client);
        // On the first call only, the flag is set and getData recurses, so the first query's
        // result is discarded while the second is stored and returned. The outer finally still
        // closes the first statement.
        if(!m_done_first_sample)
        {
          m_done_first_sample = true;
          return getData(collectDate, clientContext);
        }
        setMetricResult(result);
      }
      catch (Exception e)
      {
          // Query and result errors are logged rather than thrown, so the caller gets result as it
          // stands, which may be the empty MetricResult made at the start.
          RacTargetUtil.logStackTrace(m_log, "RacClientStats.getData(): exception getting stat data", e);
          if (m_log.isEnabledFor(Priority.ERROR))
              m_log.error("RacClientStats.getData(): exception getting stat data: " + e);
      }
      finally
      {
          JDBCUtil.close(stmt, rs);
      }
      return result;

    }


}
