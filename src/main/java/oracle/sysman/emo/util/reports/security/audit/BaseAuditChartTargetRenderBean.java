/*
 * Opens a JDBC connection to the first selected target database so audit chart reports can query
 * it directly. getConnection first calls loadCreds, trying the normal credential set and then the
 * SYSDBA set, which stores user, password and role in instance fields. It then calls
 * getTargetConnectionProperties, which reads host, port, SID, service name and preferred connect
 * string from the repository into further fields. Those fields configure a DBMetaConnection.
 * isAuditTrailXML and isDBVersionGTE each obtain a connection through getConnection, run one query
 * and close everything. All these values live in fields, so a field that a later lookup does not
 * overwrite keeps its earlier value on the same bean.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.emSDK.creds.CredRecord;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ip.render.IPRenderController;
import oracle.sysman.eml.ip.render.elem.ChartRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class BaseAuditChartTargetRenderBean extends ChartRenderBean
{
  /**
   * Value returned by getShadowEffect, so charts from this bean use the 3d shadow effect.
   */
  static final String EFFECT_3D = "3d";

  public BaseAuditChartTargetRenderBean(HttpServletRequest request) {
    super(request);
  }
	
	
  /**
   * Credentials must be loaded before the DBMetaConnection setters read m_username, m_password and
   * m_role, and properties must be read before the address list is built; a missing piece is only
   * logged, so the caller may receive null.
   */
  protected Connection getConnection(ServletContext context, HttpServletRequest request) throws SQLException
  {
    Connection conn = null;
    DBMetaConnection metaConn = null;
    // Only the first selected target is used, so at least one target must be present or the index
    // fails.
    IPTarget[] targets = getTargets(); 
    HttpSession session = request.getSession(true); 
    // The render context user is preferred; the session login is the fallback when it is null.
    String username = IPRenderController.getRenderContextUsername(request);
    if (username == null)
      username = LoginUtil.getUserName(session);
    String targetName =  targets[0].getName();
    String targetType =  targets[0].getType();

    // SYSDBA credentials are tried only when the normal set yields null: no record, fewer than two
    // values, an empty value, or a SQLException.
    String[] creds = loadCreds(context, request, username, targetName, targetType, "DBCredsNormal");
    if (null == creds)
      creds = loadCreds(context, request, username, targetName, targetType, "DBCredsSYSDBA");

    if (null != creds)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Preferred Credentials are Set for Report owner="+username+" targetName="+targetName+" targetType="+targetType);
    }
    else
    {
      s_log.error("Preferred Credentials are Not Set for Report owner="+username+" targetName="+targetName+" targetType="+targetType);
    }

    // A failed validation is only logged; the connection attempt still goes ahead with whatever
    // fields are set.
    getTargetConnectionProperties(context, request);
    if (!validateTargetConnProperties())
    {
      s_log.error("Target DB Connection Properties not correct for target."+targetName);
    } 
    metaConn = new DBMetaConnection (targetName, targetType);

    metaConn.addAddressList ( m_hostname, m_dbport, m_dbsid);
    
    // A blank service name is ignored, leaving the SID-based address.
    if(m_serviceName != null && m_serviceName.trim().length()>0)
        metaConn.setServiceName(m_serviceName);

    metaConn.setUsername ( m_username);
    metaConn.setPassword ( m_password );
    metaConn.setRole ( m_role );

    if (s_log.isDebugEnabled())
      s_log.debug("Getting Target DB Connection using params.m_hostname="+m_hostname + " m_dbport="+m_dbport+" m_dbsid="+m_dbsid);
 
    // A non-blank preferred connect string is handed to DBMetaConnection along with the host, port
    // and SID address.
    if (m_prefCredsConn != null && m_prefCredsConn.trim().length() > 0)
      metaConn.setPreferredConnectString(m_prefCredsConn);

     conn = metaConn.getDBConnection();

    if (s_log.isDebugEnabled())
      s_log.debug("Got Target DB Connection to Target DB="+targetName + " connection="+conn);  
    
    // A null connection is logged but still returned, so callers must handle null.
    if (null == conn)
    {
      s_log.error("Couldn't get Target DB Connection to Target DB="+targetName + " connection="+conn);  
    }       
    return conn;
  }
  
   /**
	This method retrieves any stored target database properties
	@param context ServletContext from request.
	@param request HttpServletRequest
	*/  
    protected void  getTargetConnectionProperties(ServletContext context, HttpServletRequest request)
    {
		String propValue = null;
		String propName = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Connection conn = null;
		IPTarget[] targets = getTargets();			
		String targetName =  targets[0].getName();
		String targetType =  targets[0].getType();
		if(s_log.isDebugEnabled()){
			s_log.debug("Getting Target database connection properties for target="+targetName+ " "+targetType);
		}
		ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
		// Target name and type are bound parameters, while the six property names come from the
		// fields below and are concatenated into the IN list.
		String sql = "select PROPERTY_VALUE, PROPERTY_NAME from mgmt_target_properties where target_guid = " +
			 "(select target_guid from mgmt_targets where target_name = ? and target_type = ?) " + 
			 " and PROPERTY_NAME in ('" + HOSTNAME_PROP + "'," + 
			 " '" + PORT_PROP + "'," +
			 " '" + SID_PROP + "'," +
			 " '" + ROLE_PROP + "'," +
			 " '" + SERVICE_NAME_PROP + "'," +
			 " '" + PREF_CONNSTR_PROP + "')";
		try
		{
			conn = connSrv.getConnection(request);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, targetName);
			stmt.setString(2, targetType);
			rs = stmt.executeQuery();
			while(rs.next())
		   {
				propValue = rs.getString(1);
				propName = rs.getString(2);
				
				// Unrecognised names are skipped, and a property absent from the result leaves its
				// field unchanged.
				if(HOSTNAME_PROP.equals(propName))
				  m_hostname = propValue;
				else if(PORT_PROP.equals(propName))
				  m_dbport = propValue;
				else if(SID_PROP.equals(propName))
				  m_dbsid = propValue;
				else if(PREF_CONNSTR_PROP.equals(propName))
				  m_prefCredsConn = propValue;
				else if(ROLE_PROP.equals(propName))
				{
				  // role is taken from the credentials, not from the target properties
				}
				else if(SERVICE_NAME_PROP.equals(propName))
				  m_serviceName = propValue;			
				
			}
		}
		catch (Exception e)
		{
		    // Any failure is logged and swallowed, so the fields may be partly filled when the
		    // method returns.
		    s_log.error("Error getting Target Properties."+e, e);
		}
		finally
		{
			JDBCUtil.close(conn, stmt, rs);
		}
	  					
		if(s_log.isDebugEnabled()){
			s_log.debug("Exiting Target database connection properties for target="+targetName+ " "+targetType);
	  	}
    }
    /**
	This method validates if all the properties required to get the target
	database connection are not null or empty.
	@return boolean If all of the required information is there, return
		true, false otherwise.
	*/
	private boolean validateTargetConnProperties()
	{
		// Service name and connect string are not checked here; only host, port and SID must be
		// non-blank.
		if(null != m_hostname && !m_hostname.trim().equals(""))
		{
			if(null != m_dbport && !m_dbport.trim().equals(""))
			{
				if(null != m_dbsid && !m_dbsid.trim().equals(""))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Maps each credential value by a case-insensitive substring of its column name. For example,
	 * columns containing "username", "password" and "role" give a three-element array with the
	 * values at indexes 0, 1 and 2. Any other column name is treated as the role.
	 */
	private String[] loadCreds(ServletContext context, HttpServletRequest request,
			String username, String targetName, String targetType, String credsSet)
	{
		Connection conn  = null;
		String[] creds = null;

		try {

		  ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
		  conn = connSrv.getConnection(request);
		  CredentialManager cmgr = CredentialManager.getInstance();
		  CredRecord rec = null;
		  
		  rec = cmgr.getTargetCredentialsDefault(conn, targetName,
		          targetType, credsSet, username);

		  if (s_log.isDebugEnabled())
	        s_log.debug("Target database "+targetName+" Prefferred Credentials ="+rec);
			// A record with fewer than two values is ignored and null is returned.
			if (rec != null && rec.m_values.length>=2)
			{
				int length = rec.m_values.length;
				creds = new String[length];

	        	for (int i=0;i<length;i++)
	        	{
	            	String col = rec.m_values[i].m_credentialSetColumn;
	            	String val = rec.m_values[i].m_credentialValue;

	        	    if (s_log.isDebugEnabled())
  	                	s_log.debug("Credential Records Stored in. col="+col);
					
	            	
	            	// An empty value returns null at once, but fields assigned earlier in the loop
	            	// keep their new values.
	            	if(val == null || val.equals(""))
	            		return null;
	            	
	            	if(col.toLowerCase().indexOf("username")!= -1)
	              	{
	            	        // Username
	                		creds[0] = val;
	                		m_username = val;
	 	            }
	            	else if(col.toLowerCase().indexOf("password")!= -1)
	            	{
	                		// Password
	                		creds[1] = val;
	                		m_password = val;
	            	}
	            	else 
	            	{
	                		// creds[2] is written only for a three-value record, while m_role is
	                		// set for any role column.
	                		if(creds.length==3)
	                    	creds[2] = val;
	                		// Role
		                	m_role = val;
	                	
	            	}
	        	}
			}
		  
  		} catch (SQLException e )
  		{
  			// creds is still null when the connection or credential lookup throws, so null is
  			// returned.
  			String errMsg = "Error getting report owner creds: " 
                          		+ e ;
  			s_log.error(errMsg);
  		}
		finally
		{
			// Only the repository connection opened here is closed.
			JDBCUtil.close(conn);
		}

		return creds;
	}
	
	protected void closeConnection(Connection conn, PreparedStatement stmt, 
		ResultSet result)
	{
		JDBCUtil.close(conn, stmt, result);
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
		// The match is a case-sensitive substring test: a value of "XML, EXTENDED" gives true,
		// while "DB" gives false.
		boolean isXML = false;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		
		try
		{			
			conn = getConnection(context, request);
			// The query text and the params and targets are passed to getStatement.
			stmt = getStatement(conn, params, targets, "SELECT value " +
					"FROM v$parameter " +
					"WHERE name='audit_trail'");
			result = stmt.executeQuery();
			// Only the first row is read; a null value throws and ends in the catch block as
			// false.
			if(result.next())
				isXML = (result.getString(1).indexOf("XML")!=-1);
		}
		catch(Exception e)
		{
			// on failure the audit trail is treated as not XML
		}
		finally
		{
			JDBCUtil.close(conn, stmt, result);
		}		
		return isXML;		
	}
	
	
	public String getShadowEffect()
    {
        return EFFECT_3D;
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
    // The params and targets arguments are not used; the target comes from getConnection's own
    // getTargets call.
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
        // Any compareVersion result other than -1 counts as greater than or equal, so returning
        // true needs a row; no row or an error gives false.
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
      JDBCUtil.close(conn, stmt, result);
    }
    return false;
  }

	/**
	 * Credential fields are filled by loadCreds and read by getConnection.
	 */
	private String m_username = null;
	private String m_password = null;
	private String m_role = null;
	/**
	 * Connection property fields are filled by getTargetConnectionProperties and checked by
	 * validateTargetConnProperties.
	 */
	private String m_hostname = null;
	private String m_dbport = null;
	private String m_dbsid = null;
	private String m_prefCredsConn = null;
	private String m_serviceName = null;
	
	/**
	 * These names are compared with PROPERTY_NAME in each row and are also embedded in the
	 * repository query.
	 */
	private String HOSTNAME_PROP = "MachineName";
	private String PORT_PROP = "Port";
	private String SID_PROP = "SID";
	private String ROLE_PROP = "Role";
	private String SERVICE_NAME_PROP = "ServiceName";
	private String PREF_CONNSTR_PROP = "PreferredConnectString";
	
  /**
   * Logger shared by all instances; debug messages are built only when debug logging is enabled.
   */
  private static Category s_log = 
    Category.getInstance(BaseAuditChartTargetRenderBean.class);
}
