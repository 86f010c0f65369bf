/*
 * Collects one row per database session waiting in a given wait class, with the session's
 * identity, its SQL hash and address, and its wait parameters. getData takes the wait class from
 * the client context and picks a query by database version. It fills rows whose column names must
 * match the static header, passes p1 to p3 to a WaitParamTranslator, and hands the result to
 * setMetricResult before returning it.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class DbWaitingSessDetails extends MetricCached 
{

  protected MetricResult getData(Date collectDate, Object clientContext) 
                            throws Exception
  {
    String waitClass = null;

    // The context must be the wait class as a String: a null context raises a collector warning
    // before any connection is taken, and any other type fails at the cast.
    if ( clientContext != null ) 
    {
      waitClass = (String) clientContext;
    }
    else 
    {
      throw new MetricCollectorWarningException("DbWaitingSessDetails.getData(): Error, expected wait class context, none provided.");
    }
    
    EMConnection connection = null;
    MetricResult result     = new MetricResult();
    // Every result shares the one static header, so each setValue name used below must be one of
    // its columns.
    result.setTypeHdr(s_header);
    
    PreparedStatement stmt = null;
    ResultSet rs           = null;

    try
    {
      connection = (EMConnection) getCollectorThread().getConnection();

      // Unless the version compares lower than "10", sessions are filtered by their wait_class
      // column, with the class bound as a parameter. Older versions first expand the class into
      // its list of wait events.
      if (VersionUtil.compareVersion(connection.getDBVersion(),
                                     "10") != -1)
      {
        // For 10g above, use the wait_class column to get wait detals for a wait class
        stmt = connection.prepareStatement("SELECT s.sid, s.event, s.p1, " +
                                                  "s.p2, s.p3, s.status, " +
                                                  "NVL(s.username, bg.name), " +
                                                  "RTRIM(s.osuser), p.spid, " +
                                                  "s.machine, s.program, " +
                                                  "s.module, s.sql_hash_value, " +
                                                  "s.sql_address " +
                                           " FROM v$session s, v$process p, " +
                                                "v$bgprocess bg " +
                                           "WHERE s.wait_class = ? " +
                                             " AND p.addr = s.paddr " +
                                             "AND bg.paddr(+) = s.paddr " );

        stmt.setString(1, waitClass);
      }
      else
      {
        //For 9i, get the list of wait events for this class
        String[] waitEvents = WaitsList.getWaitEvents(waitClass, connection);

        // With no events there is nothing to filter on, so the collect ends with a warning instead
        // of running a query.
        if( waitEvents == null || waitEvents.length == 0)
          throw new MetricCollectorWarningException("DbWaitingSessDetails.getData(): Error, no wait events found for this class.");

        //construct the in clause
        String inClauseString = createInClauseString(waitEvents);

        stmt = connection.prepareStatement(WaitSQLList.getWaitDetailsQuery(inClauseString));
        
      }

      stmt.setFetchSize(100);
      rs = stmt.executeQuery();

      ValueRow row = null;
      while (rs.next()) 
      {
        //Add this row to the result object.
        row = addValueRow(result);

        // Columns are read by position, so either query must return this order: sid, event, p1 to
        // p3, status, user or background name, OS user, OS pid, machine, program, module, SQL hash
        // value and SQL address.
        row.setValue("sessId",      rs.getString(1));
        row.setValue("waitEvent",   rs.getString(2));
        row.setValue("sessStatus",  rs.getString(6));
        row.setValue("sessUser",    rs.getString(7));
        row.setValue("sessOsUser",  rs.getString(8));
        row.setValue("sessDbOsPid", rs.getString(9));
        row.setValue("sessMachine", rs.getString(10));
        row.setValue("sessProgram", rs.getString(11));
        row.setValue("sessModule",  rs.getString(12));
        row.setValue("sqlHashValue",rs.getString(13));
        row.setValue("sqlAddress",  rs.getString(14));
        
        //Add these wait parameters to the metric value row.
        
        WaitParamTranslator waitTranslator = WaitParamTranslator.getWaitParamTranslator(connection);
        // The three wait parameters are read as BigDecimal and converted to BigInteger for the
        // translator, which also receives the connection and the row. The p and type columns are
        // not set directly in this loop.
        waitTranslator.translateParams(connection, row, rs.getBigDecimal(3).toBigInteger(),
                                                        rs.getBigDecimal(4).toBigInteger(), 
                                                        rs.getBigDecimal(5).toBigInteger());
      }

      setMetricResult(result);
    }
    catch (Exception ex)
    {
      // The stack trace is logged and the exception is rethrown unchanged. The finally block runs
      // on both paths.
      logStackTrace(ex);
      throw ex;
    }
    finally
    {
      JDBCUtil.close(connection, stmt, rs);                                                                                    
    }

    return result;
  }

  /**
   * Joins the events as single-quoted literals, each padded with spaces and separated by commas.
   * For events A and B the result is " 'A' , 'B' ". An empty array gives an empty string.
   */
  private static String createInClauseString(String[] inElements)
  {
    StringBuffer result = new StringBuffer();
    for (int i = 0; i < inElements.length; i++)
    {
      if ( i != 0 )
        result.append(",");
      result.append(" ");
      result.append("'" + inElements[i] + "'");
      result.append(" ");
    }
    return result.toString();
  }
  
  private static TypeHeader s_header = new TypeHeader();

  static
  {
    // Static init block to initialize the type header once.

    s_header.addColType(new ColType("sessId",      Metric.TYPES[0]));
    s_header.addColType(new ColType("waitEvent",   Metric.TYPES[1]));
    // Each of p1 to p3 is followed by a translated flag column and a type column.
    s_header.addColType(new ColType("p1",          Metric.TYPES[0]));
    s_header.addColType(new ColType("isP1Trans",   Metric.TYPES[1]));
    s_header.addColType(new ColType("p1Type",      Metric.TYPES[1]));
    s_header.addColType(new ColType("p2",          Metric.TYPES[0]));
    s_header.addColType(new ColType("isP2Trans",   Metric.TYPES[1]));
    s_header.addColType(new ColType("p2Type",      Metric.TYPES[1]));
    s_header.addColType(new ColType("p3",          Metric.TYPES[0]));
    s_header.addColType(new ColType("isP3Trans",   Metric.TYPES[1]));
    s_header.addColType(new ColType("p3Type",      Metric.TYPES[1]));
    //DB session related data
    s_header.addColType(new ColType("sessStatus",  Metric.TYPES[1]));
    s_header.addColType(new ColType("sessUser",    Metric.TYPES[1]));
    s_header.addColType(new ColType("sessOsUser",  Metric.TYPES[1]));
    s_header.addColType(new ColType("sessDbOsPid", Metric.TYPES[1]));
    s_header.addColType(new ColType("sessMachine", Metric.TYPES[1]));
    s_header.addColType(new ColType("sessProgram", Metric.TYPES[1]));
    s_header.addColType(new ColType("sessModule",  Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlHashValue",Metric.TYPES[0]));
    s_header.addColType(new ColType("sqlAddress",  Metric.TYPES[0]));
  }

  /**
   * Logging
   */
  private static Category s_log = Category.getInstance("em.db.perf.waits");
  /**
   * Prints the full stack trace into a string so that it reaches the log as a single error entry.
   * The 1000 is only the writer's starting capacity.
   */
  private static final void logStackTrace(Throwable t) {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());    
  }
}
