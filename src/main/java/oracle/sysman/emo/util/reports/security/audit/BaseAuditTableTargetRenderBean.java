package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.util.reports.TableTargetRenderBean;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Table counterpart of the chart bean's audit checks. The connection and statement come from
 * TableTargetRenderBean.
 */
public class BaseAuditTableTargetRenderBean extends 
	TableTargetRenderBean
{
    
	public BaseAuditTableTargetRenderBean(String name)
	{
		super(name);
	}

	/**
	 * This method determines if the target database's Audit Trail 
	 * setting contains XML.
	 * 
	 * @param context
	 * @param request
	 * @param params
	 * @param targets
	 * @return true if the target Database's value for audit_trail contains 
	 * "XML", false otherwise.
	 */

	protected boolean isAuditTrailXML(ServletContext context, 
			HttpServletRequest request, HashMap params, IPTarget[] targets) 
	{
		boolean isXML = false;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		
		try
		{			
			// Opens a target connection on every call, and it is released through closeConnection
			// in finally.
			conn = getConnection(context, request);
			stmt = getStatement(conn, params, targets, "SELECT value " +
					"FROM v$parameter " +
					"WHERE name='audit_trail'");
			result = stmt.executeQuery();
			// The match is case-sensitive. Any exception, including a null value, leaves the
			// result false.
			if(result.next())
				isXML = (result.getString(1).indexOf("XML")!=-1);
		}
		catch(Exception e)
		{
			// on failure the audit trail is treated as not XML
		}
		finally
		{
            super.closeConnection(conn, stmt, result);
		}		
		return isXML;		
	}
	   /**
	    * This method determines if the target database's version is 
       * of a certain version. This method is a true query for version
       * as opposed to the basic check for DB type from IPTarget. 
       * 
       * @param version string to use, such as 11.1.0.6.0
       * @param context
	    * @param request
	    * @param params
	    * @param targets
	    * @return true of the DB's version is greater than or equal to the params
	    * version to check.
	    */
      protected boolean isDBVersionGTE(String version, ServletContext context, 
        HttpServletRequest request, HashMap params, IPTarget[] targets)
      {
        Connection conn = null;
        Statement stmt = null;
        ResultSet result = null;
        String query = "select version from v$instance";
        
        try
        {      
          conn = getConnection(context, request);
          stmt = conn.createStatement();
          result = stmt.executeQuery(query);
          if(result.next())
          {
            // Any result other than -1 means the database version is equal or higher. For example,
            // "11.1.0.7.0" against "11.1.0.6.0" gives true.
            String ver = result.getString(1);
            /* version of ver is greater than or equal to version param */
            return (-1!=VersionUtil.compareVersion(ver,version));        
          }
        }
        catch(Exception e)
        {
          // on failure the version check fails
        }
        finally
        {
          super.closeConnection(conn, stmt, result);
        }
        // Returned when no row comes back or any step fails.
        return false;
      }	
}
