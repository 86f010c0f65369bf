/*
 * Renders a report table against a managed target database, connecting with the report owner's
 * preferred credentials. Validation runs the base class checks, requires at least one target and,
 * outside embedded console mode, requires that Normal or SYSDBA preferred credentials load for the
 * first target. When data is needed, getConnection reloads those credentials into instance fields
 * and reads host, port, SID, service name and preferred connect string for that target from the
 * repository's target properties. It then builds a DBMetaConnection from the fields. Credentials,
 * connection properties and the last credential error are instance state shared across these
 * calls, so loading must come before the fields are read.
 */
package oracle.sysman.emo.util.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.reports.ReportsMsg;
import oracle.sysman.emSDK.creds.CredRecord;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.IPRenderController;
import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Custom Render Bean for rendering reports.
 * 
 * Extends the TableRenderBean and connects to the target database
 * using its preferred credentials.
 */

public class TableTargetRenderBean extends TableRenderBean
{
	/**
	 * Shared by all instances; each debug message below is guarded by isDebugEnabled so its string
	 * concatenation is skipped when debugging is off.
	 */
	private static Category s_log = Category.getInstance(TableTargetRenderBean.class);
	
	public TableTargetRenderBean(String name)
	{
		super(name);
	}
	
        /**
         * Filled by loadCreds as it walks a credential record; getConnection passes them to the
         * DBMetaConnection. They are not cleared when a set is rejected part-way, so they can hold
         * values from a rejected set.
         */
        private String m_username = null;
        private String m_password = null;
        private String m_role = null;
        /**
         * Filled by getTargetConnectionProperties; they are never reset, so a property absent from
         * a later query keeps the value from an earlier one.
         */
        private String m_hostname = null;
        private String m_dbport = null;
        private String m_dbsid = null;
        private String m_prefCredsConn = null;
        private String m_serviceName = null;
        /**
         * Set by the last loadCreds call that caught a SQLException; loadPreferredCreds clears it
         * first and rethrows it only when no set loaded.
         */
        private SQLException m_credsError = null;
        /**
         * Compared with PROPERTY_NAME values in mgmt_target_properties and also spliced, in
         * quotes, into the IN list of the property query.
         */
        private String HOSTNAME_PROP="MachineName";
        private String PORT_PROP="Port";
        private String SID_PROP="SID";
        private String ROLE_PROP="Role";
        private String SERVICE_NAME_PROP="ServiceName";
        private String PREF_CONNSTR_PROP="PreferredConnectString";

	/**
	 * Validation to ensure that servet can be piloted successfully.
	 * 
	 * @param context ServletContext containing the main servet context.
	 * @param request HttpServletRequest containing request information.
	 * @param params HashMap containing report parameters keys: parameter name, values: parameter value.
	 * @param targets IPTarget [] containing targets.
	 * 
	 * @return boolean. Returns false if validation fails.
	 */
	public boolean validateParameters(ServletContext context,
		 			          HttpServletRequest request,
		                                  HashMap params,
		                                  IPTarget [] targets)
	{
		// A failure in the base class checks ends validation at once, so none of the target or
		// credential checks run.
		if (super.validateParameters(context,request,params,targets)==false)
		{
			return false;
		}

                // Later code reads only targets[0], so a null or empty array is rejected here with
                // the localized NO_TARGET message at info level.
                if (targets == null || targets.length == 0)
		{
			ResourceBundle  rb = NLSUtil.getBundle(ReportsMsg.class.getName(), request);
			setErrorWithString(request, rb.getString("NO_TARGET"), "info");
			return false;
		}

                // In embedded console mode the preferred-credential check is skipped, and
                // validation passes once a target exists.
                if (EMServletUtil.isEmbeddedDBConsoleMode(context))
                {
                  return true;
                }
                else
		try
		{
                  // A false result means neither credential set is usable and gives
                  // PREF_CREDS_NOT_SET; a SQLException instead means the lookup itself failed.
                  if (checkPrefCreds(targets, context, request))
                  {
                     return true;
                  }
		
                  ResourceBundle  rb = NLSUtil.getBundle(ReportsMsg.class.getName(), request);
                  setErrorWithString(request, rb.getString("PREF_CREDS_NOT_SET"), "info"); 
		  return false;
                }
		catch (SQLException e)
		{
		  // The exception is shown on the page at error level and also logged with its stack
		  // trace.
		  setErrorWithException(request, e, "error");
		  String errMsg = "Error checking preferred credentials " + e.getMessage();
		  s_log.error(errMsg,e);
		  return false;
		}
		
	}
        
        /**
	 * checks to see if preferred credentials are set. Checks to see credentials for
         * DBCredsNormal and DBCredsSYSDBA credentials set.
	 * 
	 * @param targets IPTarget [] containing targets.
	 * @param context ServletContext containing the main servet context.
	 * @param request HttpServletRequest containing request information.
	 * 
	 * @return boolean. Returns false if prefcreds not set.
	 */
	public boolean checkPrefCreds(	  IPTarget [] targets,
		 			  ServletContext context,
		 			  HttpServletRequest request)
		throws SQLException
	{
	      // Creates the session if absent and stores the first target's name and type under
	      // "target" and "type".
	      HttpSession session = request.getSession(true);
	      String targetName = (targets[0]).getName();
	      String targetType = (targets[0]).getType();

	      session.setAttribute("target", targetName);
	      session.setAttribute("type", targetType);

	      // The render context username takes precedence; the logged-in session user is used only
	      // when it is null.
	      String username = IPRenderController.getRenderContextUsername(request);
	      if (username == null)
		{
		   username = LoginUtil.getUserName(session);
		}

              new PageInfo(null, null, null, context, request, null);              

	      // As a side effect this fills m_username, m_password and m_role; only the null or
	      // non-null result is used here.
	      String[] creds = loadPreferredCreds(context, request, username, targetName, targetType);

	      if (null != creds)
	      {
		 if(s_log.isDebugEnabled()){
		s_log.debug("Preferred Credentials are Set for Report" +
			" owner=" + username +
			" targetName=" + targetName +
			" targetType=" + targetType);
                 }
		return true;
	      }

	      // A missing credential set is logged at error level, while the caller reports it to the
	      // page only at info level.
	      s_log.error("Preferred Credentials are Not Set for Report" +
			" owner=" + username +
			" targetName=" + targetName +
			" targetType=" + targetType);
	      
              return false;
      }
      
        /**
	 * Loads preferred credentials for given target and credset.
         * 
	 * @param context ServletContext containing the main servet context.
	 * @param request HttpServletRequest containing request information.
         * @param username String. Credential username.
         * @param targetName String. Name of the target.
         * @param targetType String. Type of the target.
         * @param credsSet String. Credential set.
	 * 
	 * @return String [].
	 *        
	 */
        private String[] loadCreds(ServletContext context,
		                  HttpServletRequest request,
		                  String username,
		                  String targetName,
		                  String targetType,
		                  String credsSet)
         {                      
                 // Each call borrows a repository connection from ConnectionService and closes it
                 // in the finally block, so trying both sets opens two connections.
                 Connection conn = null;
                 String[] creds = null;

	        try {
                 ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(context,
				ConnectionService.class.getName());
                 conn = connSrv.getConnection(request);

                 CredentialManager  cmgr = CredentialManager.getInstance();
                 CredRecord rec = null;                 
		 rec = cmgr.getTargetCredentialsDefault(conn, targetName, targetType, credsSet, username);

                 if(s_log.isDebugEnabled()){
                    s_log.debug("Target database " + targetName + " Prefferred Credentials ="+ rec);
                 }
                                  
                 // A record with fewer than two values counts as no credentials; creds stays null
                 // and the method falls through to return null.
                 if (rec != null && rec.m_values.length >= 2)
                 {
                    // The array length equals the value count. A column whose name contains
                    // "username" (any case) fills slot 0, one containing "password" fills slot 1,
                    // and any other fills slot 2 only when there are exactly three values. For
                    // example, columns UserName, Password, Role with values u1, p1, SYSDBA give
                    // {u1, p1, SYSDBA}. Any other column is always stored in m_role.
                    creds = new String[rec.m_values.length];
                    for (int i = 0; i < rec.m_values.length; i++) {
                         String col = rec.m_values[i].m_credentialSetColumn;
                         String val = rec.m_values[i].m_credentialValue;
                         if(s_log.isDebugEnabled()){
                            s_log.debug("Credential Records Stored in. col="+col);
                         }
                         // One null or empty value rejects the whole set. Fields already assigned
                         // from earlier columns in this loop keep their values.
                         if (val == null || val.equals(""))
                         {
		           return null; 
                         }
                         
                         if (col.toLowerCase().indexOf("username") != -1)   
                         {
                             creds[0] = val;
                             m_username = val;
                         }
			else if (col.toLowerCase().indexOf("password") != -1)   
                         {
                           creds[1] = val;
                           m_password = val;
                         }
			else
                         {
                           if (creds.length == 3) 
                           {
                             creds[2] = val;
                           }
                           m_role = val;
                         }
                      }
                      return creds;                       
                  }                    
             } catch (SQLException e)
                {                   
                         // The exception is not thrown from here: it is logged, kept in
                         // m_credsError, and the method returns null so loadPreferredCreds can try
                         // the other set.
                         String errMsg = "Error getting report owner creds: " + e;
	                 s_log.error( errMsg );
	                 m_credsError = e;
	        }
	        finally
	        {
	                 // Runs on success, early return and exception alike, so the repository
	                 // connection is released on every path.
	                 JDBCUtil.close( conn );
	        }
                // Reached only when the record was null or too short, or after a SQLException, so
                // the result here is always null.
                return creds;
         }

        /**
	 * Loads the preferred credentials of the target: Normal credentials are tried first, and
	 * SYSDBA only when the Normal set yields null. A SQLException logged by loadCreds is rethrown
	 * here when neither set was loaded.
	 */
        private String[] loadPreferredCreds(ServletContext context,
		                  HttpServletRequest request,
		                  String username,
		                  String targetName,
		                  String targetType)
		throws SQLException
         {
	      // Example: if Normal throws and SYSDBA loads, the stored error is ignored and SYSDBA
	      // credentials are returned. If Normal throws and SYSDBA returns null without error, the
	      // Normal exception is still stored and thrown. If both return null with no error, the
	      // caller gets null.
	      m_credsError = null;
	      String[] creds = loadCreds(context, request, username, targetName, targetType, "DBCredsNormal");
	      if (null == creds)
	      {
	         creds = loadCreds(context, request, username, targetName, targetType, "DBCredsSYSDBA");
	      }
	      if (null == creds && null != m_credsError)
	      {
	         throw m_credsError;
	      }
	      return creds;
         }
         
         /**
	 * Closes the connection.
	 * 
	 * @param conn Connection.
	 * @param stmt Statement.
	 * @param result ResultSet.
	 * 
	 */
	protected void closeConnection( Connection conn, Statement stmt, ResultSet result )
	{
		// JDBCUtil.close closes all three resources together.
		JDBCUtil.close( conn, stmt, result );
	}
        
        /**
	 * Returns connection to target.
	 * 
	 * @param context ServletContext containing the servlet context.
	 * @param request HttpServletRequest containing request information.
         * 
	 * @return Connection connection to a target DB.
         * 
	 */
         protected Connection getConnection(ServletContext context,
		                                  HttpServletRequest request) 
		throws SQLException
         {
     		Connection conn = null;
     		DBMetaConnection metaConn = null;
                // Only the first target is used, so getTargets must hold at least one, as
                // validateParameters ensures.
                IPTarget [] targets = getTargets();

	      HttpSession session = request.getSession(true);
	      String username = IPRenderController.getRenderContextUsername(request);
	      if (username == null)
		{
		   username = LoginUtil.getUserName(session);
		}

	      String targetName = (targets[0]).getName();
	      String targetType = (targets[0]).getType();

	      // The returned array only drives the log message; the connection below is built from the
	      // fields loadCreds set. When it is null those fields keep whatever they held before.
	      String[] creds = loadPreferredCreds(context, request, username, targetName, targetType);

	      if (null != creds)
	      {
		 if(s_log.isDebugEnabled()){
		   s_log.debug("Preferred Credentials are Set for Report" +
			" owner=" + username +
			" targetName=" + targetName +
			" targetType=" + targetType);
                 }		
	      }
              else
              {
                 s_log.error("Preferred Credentials are Not Set for Report" +
			" owner=" + username +
			" targetName=" + targetName +
			" targetType=" + targetType);
              }
             //get target connection properties
             getTargetConnectionProperties(context,request);
             // A failed check is only logged; the connection is still attempted with whatever
             // host, port and SID values are present.
             if(!validateTargetConnProperties()){
               s_log.error("Target DB Connection Properties not correct for target."+targetName);
             }                                     

             // Host, port and SID form the address list. Service name and preferred connect string
             // are applied only when they are non-null and not blank after trimming.
             metaConn = new DBMetaConnection(targetName, targetType);             
             metaConn.addAddressList(m_hostname, m_dbport, m_dbsid);
             if (m_serviceName != null &&  m_serviceName.trim().length()>0)
             {
               metaConn.setServiceName(m_serviceName);
             }             
	     metaConn.setUsername(m_username);
	     metaConn.setPassword(m_password);
             metaConn.setRole(m_role);
             if(s_log.isDebugEnabled())
             {
               s_log.debug("Getting Target DB Connection using params."+
                                       "m_hostname="+m_hostname+
                                       " m_dbport="+m_dbport+
                                       " m_dbsid="+m_dbsid);
             }                          
             if (m_prefCredsConn != null && m_prefCredsConn.trim().length()>0)
             {
                 metaConn.setPreferredConnectString(m_prefCredsConn);
             }             
             // A null connection is logged and returned unchanged, so callers must handle null.
             conn = metaConn.getDBConnection();             
             if(s_log.isDebugEnabled()){
                s_log.debug("Got Target DB Connection to Target DB="+ targetName+ " connection="+conn);
             }             
             if (null == conn)
             {
               s_log.error("Couldn't get Target DB Connection to Target DB="+ targetName+ " connection="+conn);
             }
             return conn;
         }     
         
         /**
          * The repository connection comes from ConnectionService. Target name and type are bound
          * as parameters, and a subquery resolves them to the target_guid. Any exception, not only
          * SQLException, is logged and swallowed, leaving the fields as they were.
          */
         protected void getTargetConnectionProperties(ServletContext context ,
                                    HttpServletRequest request)
         {
           String propValue = null;
           String propName  = null;
           PreparedStatement stmt = null;
           ResultSet rs = null;
           Connection conn = null;           
           IPTarget [] targets = getTargets();
           String targetName   =(targets[0]).getName();
           String targetType   =(targets[0]).getType();
           if(s_log.isDebugEnabled()){
              s_log.debug("Getting Target database connection properties for target=" +
                                targetName+" "+targetType);
           }                                  
           ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
                context,
                ConnectionService.class.getName());
                
           // With the constants above, the IN list reads ('MachineName', 'Port', 'SID', 'Role',
           // 'ServiceName', 'PreferredConnectString').
           String sql = 
              "select PROPERTY_VALUE, PROPERTY_NAME from mgmt_target_properties" +
              " where target_guid = "+
              "(select target_guid from mgmt_targets"+
              " where target_name = ? and target_type = ?) "+
              " and PROPERTY_NAME in ('"+HOSTNAME_PROP+"',"+ 
              " '"+PORT_PROP+"',"+
              " '"+ SID_PROP +"',"+
              " '"+ ROLE_PROP +"',"+
              " '"+ SERVICE_NAME_PROP +"',"+
              " '"+ PREF_CONNSTR_PROP +"')";
           
           try
           {
             conn = connSrv.getConnection(request);
             stmt = conn.prepareStatement( sql );
             stmt.setString( 1, targetName );
             stmt.setString( 2, targetType );
             rs = stmt.executeQuery();
              // Each row carries one property. If a name appears more than once, the last row read
              // wins.
              while (rs.next())
              {
                propValue = rs.getString(1);
                propName = rs.getString(2);
                if(HOSTNAME_PROP.equals(propName))
                {
                  m_hostname = propValue;                  
                }
                else if (PORT_PROP.equals(propName))
                {
                  m_dbport   = propValue;
                }
                else if (SID_PROP.equals(propName))
                {
                  m_dbsid    = propValue;
                }
                else if (PREF_CONNSTR_PROP.equals(propName))
                {
                  m_prefCredsConn = propValue;
                }
                else if (ROLE_PROP.equals(propName))
                {
                  // role property is read but not used
                }
                else if (SERVICE_NAME_PROP.equals(propName))
                {
                  m_serviceName = propValue;
                }
              }
           } catch(Exception e)
           {
             s_log.error("Error getting Target Properties."+e,e);   
           }
           finally
	   {
		  // Closes the connection, statement and result set whether the query succeeded or failed.
		  JDBCUtil.close( conn, stmt, rs );
	   }
           if(s_log.isDebugEnabled()){
              s_log.debug("Exiting Target database connection properties for target=" +
                                targetName+" "+targetType);
           }                                  
         }
         
         /**
          * Returns true only when host, port and SID are each non-null and non-blank after
          * trimming; service name and connect string are not checked. For example, host "db1",
          * port "  " and SID "S1" give false because of the port.
          */
         private boolean validateTargetConnProperties()
         {
           if(null != m_hostname && ! m_hostname.trim().equals(""))
           {
             if(null != m_dbport && ! m_dbport.trim().equals(""))
             {
               if(null != m_dbsid && ! m_dbsid.trim().equals(""))
               {
                 return true;                  
               }else
               {
                return false;
               }
             }else
             {
              return false;
             }
           }
           else
           {
              return false;
           }
         
         }

 
}
