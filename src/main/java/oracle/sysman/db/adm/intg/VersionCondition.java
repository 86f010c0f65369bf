/*
 * Holds when a target's recorded version is equal to or higher than the version given to the
 * constructor, with no check on the metric. isSatisified hands straight to isVersionEqualOrHigher,
 * which looks up the "Version" property of the target named by the "type" and "target" properties
 * and compares it with VersionUtil.compareVersion. Lookup errors are logged with a full stack
 * trace and give false.
 */
package oracle.sysman.db.adm.intg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class VersionCondition implements Condition
{
  private String version = "";
  
  //Get Logger
  private static Category logger = Category.getInstance("em.db.adm.intg.VersionCondition");
  
  protected final static void logException(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    logger.error(stack.toString());
  }

  public VersionCondition(String ver)
  {
    version = ver;
  }

  /**
   * Determine if the condition is met.
   */
  public boolean isSatisified(ServletContext servletContext, ServletRequest request, String logicalPageName,Map properties)
  {
    return isVersionEqualOrHigher(servletContext, properties, request);
  }     
  
  public boolean isVersionEqualOrHigher(ServletContext servletContext, Map properties, ServletRequest request)
  {
    ConnectionService connSrv =(ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());
    OracleConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null; 
    boolean retVal = false;
      
    try
    {
      // A request that is not an HttpServletRequest fails this cast and ends in the catch,
      // returning false.
      conn = (OracleConnection)connSrv.getConnection((HttpServletRequest)request);
      String query = "select p.property_value from mgmt_targets t, mgmt_target_properties p where t.target_type = ? and t.target_name = ? and p.target_guid = t.target_guid and p.property_name='Version'";
      stmt = conn.prepareStatement(query);
      stmt.setString(1, (String)properties.get("type"));
      stmt.setString(2, (String)properties.get("target"));
       
      rs = stmt.executeQuery();
      
      while (rs.next())
      {
        // Only a result of exactly -1 counts as lower; with several rows the last one wins, and an
        // empty result leaves false.
        if(VersionUtil.compareVersion(rs.getString(1), version) == -1)
        {
          retVal = false;
        }
        else
        {
          retVal = true;
        }
      } 
    }
    catch (Exception e)
    {
      logException(e);
      retVal = false;
    }
    
    finally
    {
      // Connection, statement and result set are all passed to JDBCUtil.close whether or not the
      // query succeeded.
      JDBCUtil.close(conn, stmt, rs);
    }
    
    return retVal;
  } 
}
