/*
 * Reads stored host and database credentials for cluster, RAC database and osm_instance targets
 * with one joined repository query, and builds a map from target name to a bean whose creds map
 * holds one child bean per host or database user. getCredentials takes a connection from the
 * servlet request, runs the query and hands each row to addCredentialsToMap. The first row seen
 * for a target creates and registers its bean, and later rows add to it. One shared instance is
 * held in a static field and created by getInstance.
 */
package oracle.sysman.db.dn.ui.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.db.dn.ui.DeleteNodeUtil;
import oracle.sysman.db.dn.ui.databeans.CredentialsDataBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CredentialsDAO 
{
	/**
	 * Created on the first getInstance call; the private constructor leaves getInstance as the
	 * only way to obtain an instance.
	 */
	private static CredentialsDAO instance = null;
	/**
	 * These values match the CREDENTIAL_TYPE_COLUMN values the query filters on, and
	 * addCredentialsToMap compares each row's type against them.
	 */
	public static final String CREDENTIALS_TYPE_HOST = "HostPassword";
	public static final String CREDENTIALS_TYPE_DB = "DBPassword";
	
	private CredentialsDAO()
	{
	
	}
	public static CredentialsDAO getInstance()
	{
		if (instance == null)
		{
			instance = new CredentialsDAO();
		}
		return instance;
	}
	/**
	 * The method to retrieve credentials of all clusters, rac and asm targets.
	 * The return value will have map with key as target name; host credentials
	 * are nested inside each target's bean, keyed by host name.
	 */
	public Map getCredentials(PageInfo pageInfo)
	{
		System.out.println("CredentialsDAO.getCredentials : Method Entry");
		Map credsMap = new HashMap();
		// The connection is closed in the finally block together with the statement and result
		// set.
		Connection conn = DeleteNodeUtil.getConnection(pageInfo.getServletRequest());
		PreparedStatement pSmt = null;
		ResultSet rs = null;
		// tgt is the target that owns the credential, and tgts2 turns the credential's
		// ASSOC_TARGET_GUID into a host name. UNIQUE drops duplicate rows, and DECRYPT returns the
		// password as plain text. Rows are ordered by type and then target, but
		// addCredentialsToMap looks each target up by name and does not rely on that order.
		String sql = 
			"SELECT UNIQUE tgt.TARGET_NAME TARGET_NAME, tgt.TARGET_TYPE TARGET_TYPE, " +
			"creds.CREDENTIAL_TYPE_COLUMN CREDS_TYPE, creds.KEY_VALUE USERNAME, " +
			"DECRYPT(creds.CREDENTIAL_VALUE) PASSWORD, tgts2.TARGET_NAME HOST " +
			"FROM MGMT_TARGETS tgt, MGMT_TARGET_CREDENTIALS tgt_creds, " +
			"MGMT_CREDENTIALS2 creds, (select TARGET_NAME, TARGET_GUID " +
			"from MGMT_TARGETS) tgts2 " +
			"WHERE tgt.TARGET_GUID=tgt_creds.TARGET_GUID " +
			"AND tgt_creds.CREDENTIAL_GUID=creds.CREDENTIAL_GUID " +
			"AND tgts2.TARGET_GUID=creds.ASSOC_TARGET_GUID " +
			"AND tgt.TARGET_TYPE IN " +
			"('host', 'cluster', 'rac_database', 'osm_instance') " +
			"AND creds.CREDENTIAL_TYPE_COLUMN  " +
			"IN ('HostPassword', 'DBPassword') " +
			"ORDER BY TARGET_TYPE, TARGET_NAME, CREDS_TYPE";
		System.out.println("ClusterIdentificationDAO.getCredentials : Query = \n" 
			+ sql +  "\n");
		// On SQLException the trace is printed and the error is rethrown unchecked, so callers
		// never receive a partial or empty map from a failed read.
		try
		{
			pSmt = conn.prepareStatement(sql);
			pSmt.clearParameters();
			rs = pSmt.executeQuery();
			while (rs.next())
			{
				addCredentialsToMap(rs, credsMap);
			}
		}
		catch (SQLException se)
		{
			se.printStackTrace();
			throw new RuntimeException(se);
		}
		finally
		{
			// Runs whether the query succeeds or throws, so all three resources are released on
			// both paths.
			JDBCUtil.close(conn, pSmt, rs);
			pSmt = null;
			rs = null;
		}
		System.out.println("Credentials Map Return = " + credsMap);
		System.out.println("CredentialsDAO.getCredentials : Method Exit");
		return credsMap;
	}
	
	/**
	 * Every column but the password is trimmed and null becomes "". A row with no associated host is therefore
	 * stored under the key "".
	 */
	private void addCredentialsToMap(ResultSet rs, Map credsMap) throws SQLException
	{
		if (rs != null && credsMap != null)
		{
			String targetName = rs.getString("TARGET_NAME");
			String targetType = rs.getString("TARGET_TYPE");
			String credsType = rs.getString("CREDS_TYPE");
			String userName = rs.getString("USERNAME");
			String passWd = rs.getString("PASSWORD");
			String host = rs.getString("HOST");
			targetName = (targetName == null) ? "" : targetName.trim();
			targetType = (targetType == null) ? "" : targetType.trim();
			credsType = (credsType == null) ? "" : credsType.trim();
			userName = (userName == null) ? "" : userName.trim();
			// The password is not trimmed, so any leading or trailing spaces are kept.
			passWd = (passWd == null) ? "" : passWd;
			host = (host == null) ? "" : host.trim();
			// Rows whose target type is host match none of the branches and are dropped. For a
			// cluster, only HostPassword rows are stored.
			if (targetType.equals("cluster"))
			{
				// For example, two rows for cluster c1 with hosts h1 and h2 give one bean c1 whose
				// creds map holds h1 and h2.
				CredentialsDataBean cluster = (CredentialsDataBean) credsMap.get(targetName);
				if (cluster == null)
				{
					// New Entry to the Map
					cluster = new CredentialsDataBean();
					cluster.setCredsTarget(targetName);
					credsMap.put(targetName, cluster);
				}
				if (credsType.equals(CREDENTIALS_TYPE_HOST))
				{
					CredentialsDataBean hostOfCluster = new CredentialsDataBean();
					hostOfCluster.setUsername(userName);
					hostOfCluster.setPassword(passWd);
					hostOfCluster.setCredsTarget(host);
					// A later row with the same host name replaces the earlier entry.
					cluster.getCreds().put(host, hostOfCluster);
				}
			}
			else if (targetType.equals("rac_database"))
			{
				CredentialsDataBean rac = (CredentialsDataBean) credsMap.get(targetName);
				if (rac == null)
				{
					// New Entry to the Map
					rac = new CredentialsDataBean();
					rac.setCredsTarget(targetName);
					credsMap.put(targetName, rac);
				}
				if (credsType.equals(CREDENTIALS_TYPE_HOST))
				{
					CredentialsDataBean hostOfRAC = new CredentialsDataBean();
					hostOfRAC.setUsername(userName);
					hostOfRAC.setPassword(passWd);
					hostOfRAC.setCredsTarget(host);
					rac.getCreds().put(host, hostOfRAC);
				}
				else if (credsType.equals(CREDENTIALS_TYPE_DB))
				{
					CredentialsDataBean dbCreds = new CredentialsDataBean();
					dbCreds.setUsername(userName);
					dbCreds.setPassword(passWd);
					// Database credentials are keyed by user name and get no credsTarget. They
					// share the creds map with host entries, so a user name equal to a host name
					// overwrites that entry.
					rac.getCreds().put(userName, dbCreds);
				}
			}
			else if (targetType.equals("osm_instance"))
			{
				CredentialsDataBean asm = (CredentialsDataBean) credsMap.get(targetName);
				if (asm == null)
				{
					// New Entry to the Map
					asm = new CredentialsDataBean();
					asm.setCredsTarget(targetName);
					credsMap.put(targetName, asm);
				}
				// These literals equal CREDENTIALS_TYPE_HOST and CREDENTIALS_TYPE_DB.
				if (credsType.equals("HostPassword"))
				{
					CredentialsDataBean hostOfASM = new CredentialsDataBean();
					hostOfASM.setUsername(userName);
					hostOfASM.setPassword(passWd);
					hostOfASM.setCredsTarget(host);
					asm.getCreds().put(host, hostOfASM);
				}
				else if (credsType.equals("DBPassword"))
				{
					CredentialsDataBean dbCreds = new CredentialsDataBean();
					dbCreds.setUsername(userName);
					dbCreds.setPassword(passWd);
					asm.getCreds().put(userName, dbCreds);
				}
			}
		}
	}
}
