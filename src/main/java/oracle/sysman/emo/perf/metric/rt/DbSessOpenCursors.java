/*
 * Lists the cursors one session has open, grouped by statement, with a count of cursors for each
 * distinct statement. getData takes the session id from the client context. On connections at
 * version 10 or higher it uses the sql_id form of the query, and below that the hash-value and
 * address form. It attaches the matching static header so the row column names line up with it.
 * The filled result is stored with setMetricResult and returned; any failure is logged and
 * rethrown.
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
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This metric collects the open cursor data from the V$OPEN_CURSOR view.
 */
public class DbSessOpenCursors extends MetricCached
{
  /**
   * These column names must match the setValue keys used in the pre-10 branch of getData.
   */
  private static TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new ColType("hashValue", Metric.TYPES[1]));
    s_header.addColType(new ColType("addr", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlText", Metric.TYPES[1]));
    s_header.addColType(new ColType("count", Metric.TYPES[0]));
  }

  private static TypeHeader s_header_10i = new TypeHeader();
  static
  {
    s_header_10i.addColType(new ColType("sqlId", Metric.TYPES[1]));
    s_header_10i.addColType(new ColType("sqlText", Metric.TYPES[1]));
    s_header_10i.addColType(new ColType("count", Metric.TYPES[0]));
  }

  private static final Category m_log = Category.getInstance("em.db.perf.session");

  /**
   * Get the data for the metric.
   * @param collectDate the collection time. 
   * @param clientContext The client context from subscriber (SID in this case).
   * @return the result for this metric.
   */
  protected MetricResult getData(Date collectDate , Object clientContext) throws Exception
  {
    if (m_log.isDebugEnabled())
      m_log.debug("DbSessOpenCursors.getData() in Thread: " +  getCollectorThread().getName());

    MetricResult result = new MetricResult();

    PreparedStatement stmt = null;
    ResultSet rs = null;
    Connection connection = null;
    try
    {
      connection = (Connection) getCollectorThread().getConnection();
      // This one flag picks both the query and the row layout, so the two branches below must stay
      // in step.
      boolean isVersion10i = ((EMConnection)connection).isVersionEqualOrHigher("10");
      // clientContext must be a String session id. Anything else fails the cast, and the catch
      // block rethrows the error.
      String sid = (String) clientContext;
      
      if(isVersion10i)
      {
        stmt = connection.prepareStatement("SELECT sql_id,sql_text,count(*) FROM v$open_cursor WHERE sid = ? GROUP BY sql_id,sql_text");
        stmt.setFetchSize(100);
        result.setTypeHdr(s_header_10i);
       
      }
      else
      {
        // hash_value is converted to text and address to hex, so the row loop reads both with
        // getString.
        stmt = connection.prepareStatement("SELECT TO_CHAR(hash_value,'9999999999'),RAWTOHEX(address),sql_text,count(*) FROM v$open_cursor WHERE sid = ? GROUP BY hash_value,address,sql_text");
        stmt.setFetchSize(100);
        result.setTypeHdr(s_header);
        
      }
      
      stmt.setString(1, sid);
      rs = stmt.executeQuery();

      while(rs.next())
      {
        ValueRow row =  addValueRow(result);
        if (isVersion10i){
          row.setValue("sqlId",rs.getString(1));
          row.setValue("sqlText",rs.getString(2));
          row.setValue("count",rs.getInt(3));
          }
        else
          {
           row.setValue("hashValue",rs.getString(1));
           row.setValue("addr",rs.getString(2));
           row.setValue("sqlText",rs.getString(3));
           row.setValue("count",rs.getInt(4));
          }
        
      }
      setMetricResult(result);
    }
    catch(Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR))
      m_log.error("ERROR in DbSessOpenCursors.getData(): " +e.toString(), e);
      // The exception propagates after logging and setMetricResult is skipped. The finally block
      // still closes the connection, statement and result set.
      throw e;
    }
    finally{
      JDBCUtil.close(connection, stmt, rs);
    }

    return result;
  }
}
