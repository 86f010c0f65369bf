/*
 * Reads stored host and database credentials for cluster, rac_database and osm_instance targets
 * with one repository query, and returns a map from target name to a CredentialsDataBean whose
 * nested creds map holds one bean per host or per database user. getCredentials takes its
 * connection from the servlet request in the PageInfo, runs the query and hands each row to
 * addCredentialsToMap, which creates the target's bean the first time its name appears and then
 * adds nested beans to it. The connection, statement and result set are closed in the finally
 * block whether the read succeeds or fails. Callers get the one shared instance through
 * getInstance, and the class keeps no state between calls.
 */
package oracle.sysman.db.ec.ui.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.db.ec.ui.databeans.CredentialsDataBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CredentialsDAO
{
    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static CredentialsDAO s_instance = null;

    /**
     * These two values match the query's CREDENTIAL_TYPE_COLUMN filter, so rows of any other
     * credential type never reach addCredentialsToMap.
     */
    public static final String CREDENTIALS_TYPE_HOST = "HostPassword";
    public static final String CREDENTIALS_TYPE_DB   = "DBPassword";
    
    /**
     * private singleton   constructor   
     */
    private CredentialsDAO()
    {
    	
    }

    /**
     * public static method used to retrieve a singleton instance
     * @return singleton instance of class CredentialsDAO
     */
    public static CredentialsDAO  getInstance()
    {
      if (s_instance == null)
      {
        s_instance = new CredentialsDAO();
      }

      return s_instance;
    }

    /**
     * getCredentials method : returns a map of target name to CredentialsDataBean
     * @return Map the credentials of the cluster, RAC database and ASM targets
     */
    public Map getCredentials (PageInfo pageInfo)
    {
    	System.out.println ("CredentialsDAO.getCredentials : Method Entry");
    	Map credsMap = new HashMap();
	    // The connection is taken from the current request and closed in the finally block below,
	    // so the caller must not close or reuse it.
	    Connection  conn  = ExtendClusterUtil.getConnection(pageInfo.getServletRequest());
	    PreparedStatement pSmt = null;
	    ResultSet rs    = null;
	    
        // tgts2 is a second pass over MGMT_TARGETS that turns creds.ASSOC_TARGET_GUID into a
        // target name, returned as HOST. For example, a RAC database with host credentials on two
        // nodes yields two rows that differ only in HOST. UNIQUE drops fully identical rows. The
        // password column is passed through the database function DECRYPT.
        String sql = "SELECT UNIQUE tgt.TARGET_NAME TARGET_NAME, tgt.TARGET_TYPE TARGET_TYPE, creds.CREDENTIAL_TYPE_COLUMN CREDS_TYPE, " +
        
        	         "creds.KEY_VALUE USERNAME, DECRYPT(creds.CREDENTIAL_VALUE) PASSWORD, tgts2.TARGET_NAME HOST "+
                     
                     "FROM " + 
                     "MGMT_TARGETS tgt, " +
                     "MGMT_TARGET_CREDENTIALS tgt_creds, " +
                     "MGMT_CREDENTIALS2 creds, " +
                     "(select TARGET_NAME, TARGET_GUID from MGMT_TARGETS) tgts2 "+
                     
                     "WHERE tgt.TARGET_GUID=tgt_creds.TARGET_GUID AND "+
                     "tgt_creds.CREDENTIAL_GUID=creds.CREDENTIAL_GUID AND "+
                     "tgts2.TARGET_GUID=creds.ASSOC_TARGET_GUID AND "+
                     "tgt.TARGET_TYPE IN ('host', 'cluster', 'rac_database', 'osm_instance') AND "+
                     "creds.CREDENTIAL_TYPE_COLUMN  IN ('HostPassword', 'DBPassword') "+
                     "ORDER BY TARGET_TYPE, TARGET_NAME, CREDS_TYPE";
	    
	    System.out.println ("ClusterIdentificationDAO.getCredentials : Query = " + "\n" + sql + "\n");
	    try
	    {
	       pSmt = conn.prepareStatement (sql);
	       // The query has no placeholders, so no parameters are bound.
	       pSmt.clearParameters();
		   rs   = pSmt.executeQuery();
		   
		   // Rows are handled one at a time against the same map. An empty result gives an empty
		   // map, not null.
		   while (rs.next())
		   {
		   		addCredentialsToMap (rs, credsMap);
		   }
	    }
	    catch (SQLException se)
	    {
	       // The exception is printed and rethrown unchecked, so the caller never gets a partial or
	       // empty map from a failed read.
	       se.printStackTrace();
	       throw new RuntimeException(se);
	    }
	    finally
	    {
		    // This runs after the rethrow too, so the connection is released on failure as well.
		    JDBCUtil.close (conn, pSmt, rs);
		    pSmt = null;
		    rs   = null;
	    }
		    
	    System.out.println ("Credentials Map Return targets = "+ credsMap.keySet());
	    System.out.println ("CredentialsDAO.getCredentials : Method Exit");
	    // Keys are target names and values are CredentialsDataBean instances, stored in a raw Map.
	    return credsMap;
    }
    
	/**
	 * Null columns become "" and all values except the password are trimmed. Only cluster, rac_database and
	 * osm_instance rows add entries, so host rows change nothing. Host credentials are keyed by
	 * associated host name and DB credentials by user name; a later row with the same key replaces
	 * the earlier one. Clusters keep only host credentials.
	 */
	private void addCredentialsToMap (ResultSet rs, Map credsMap) throws SQLException
	{
		// A null result set or map makes this a no-op.
		if (rs != null && credsMap != null)
		{
			String targetName = rs.getString ("TARGET_NAME");
			String targetType = rs.getString ("TARGET_TYPE");
			String credsType  = rs.getString ("CREDS_TYPE");
			String userName   = rs.getString ("USERNAME");
			String passWd     = rs.getString ("PASSWORD");
			String host       = rs.getString ("HOST");
			
			targetName = (targetName == null) ? "" : targetName.trim();
			targetType = (targetType == null) ? "" : targetType.trim();
			credsType  = (credsType == null)  ? "" : credsType.trim();
			userName   = (userName == null)   ? "" : userName.trim();
			// The password is not trimmed, so any leading or trailing spaces in it are kept.
			passWd     = (passWd == null)     ? "" : passWd;
			host       = (host == null)       ? "" : host.trim();
			
			if (targetType.equals ("cluster"))
			{
				// The lookup by target name lets several rows for one cluster share a single bean,
				// whatever order the rows arrive in.
				CredentialsDataBean cluster = (CredentialsDataBean) credsMap.get (targetName);
				
				if (cluster == null)
				{
					cluster = new CredentialsDataBean ();
					cluster.setCredsTarget (targetName);
					credsMap.put (targetName, cluster);
				}
				
				// A cluster whose rows are all DBPassword still gets a bean in the map, but its
				// creds map stays empty.
				if (credsType.equals (CREDENTIALS_TYPE_HOST))
				{
					CredentialsDataBean hostOfCluster = new CredentialsDataBean ();
					hostOfCluster.setUsername (userName);
					hostOfCluster.setPassword (passWd);
					// The nested bean's credsTarget is the host name, the same value used as its
					// key.
					hostOfCluster.setCredsTarget (host);
					cluster.getCreds ().put (host, hostOfCluster);
				}
			}
			else
			if (targetType.equals ("rac_database"))
			{
				CredentialsDataBean rac = (CredentialsDataBean) credsMap.get (targetName);
				
				if (rac == null)
				{
					rac = new CredentialsDataBean ();
					rac.setCredsTarget (targetName);
					credsMap.put (targetName, rac);
				}
				
				if (credsType.equals (CREDENTIALS_TYPE_HOST))
				{
					CredentialsDataBean hostOfRAC = new CredentialsDataBean ();
					hostOfRAC.setUsername (userName);
					hostOfRAC.setPassword (passWd);
					hostOfRAC.setCredsTarget (host);
					rac.getCreds ().put (host, hostOfRAC);
				}
				else
				if (credsType.equals (CREDENTIALS_TYPE_DB))
				{
					// DB entries get only a username and password. Their credsTarget is not set,
					// unlike host entries.
					CredentialsDataBean dbCreds = new CredentialsDataBean ();
					dbCreds.setUsername (userName);
					dbCreds.setPassword (passWd);
					rac.getCreds ().put (userName, dbCreds);
				}
			}
			else
			if (targetType.equals ("osm_instance"))
			{
				// osm_instance rows follow the same steps as rac_database: host credentials keyed
				// by host, DB credentials keyed by user name.
				CredentialsDataBean asm = (CredentialsDataBean) credsMap.get (targetName);
				
				if (asm == null)
				{
					asm = new CredentialsDataBean ();
					asm.setCredsTarget (targetName);
					credsMap.put (targetName, asm);
				}
				
				if (credsType.equals (CREDENTIALS_TYPE_HOST))
				{
					CredentialsDataBean hostOfASM = new CredentialsDataBean ();
					hostOfASM.setUsername (userName);
					hostOfASM.setPassword (passWd);
					hostOfASM.setCredsTarget (host);
					asm.getCreds ().put (host, hostOfASM);
				}
				else
				if (credsType.equals (CREDENTIALS_TYPE_DB))
				{
					CredentialsDataBean dbCreds = new CredentialsDataBean ();
					dbCreds.setUsername (userName);
					dbCreds.setPassword (passWd);
					asm.getCreds ().put (userName, dbCreds);
				}
			}
		}
	}
}
