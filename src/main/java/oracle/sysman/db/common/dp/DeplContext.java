package oracle.sysman.db.common.dp;

import java.sql.Connection;

import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emgc.provision.context.ProvisionContext;
import oracle.sysman.pp.paf.api.PAFContext;

/**
 * This Class is the context for any Provisioning
 */
public class DeplContext implements PAFContext, ProvisionContext
{
	/**
	 * Connection and user are stored exactly as passed; neither is checked for null.
	 */
	private java.sql.Connection conn;
	private String emUser;

	public DeplContext(Connection aConn, String aUser)
	{
		conn = aConn;
		emUser = aUser;
	}
	
	/**
	 * This method gives the repository Connection
	 */
	public java.sql.Connection getRepositoryConnection()
	{
		return conn;
	}
	
	/**
	 * This method returns the User combing in the context of Deployment Procedure
	 */
	public String getUserName()
	{
		return emUser;
	}

	/**
	 * This method returns the User combing in the context of Deployment Procedure
	 */
	public String getCallerUsername()
	{
		return getUserName();
	}

	/**
	 * This method is currently a complete NoOP
	 */
	public void setRollbackOnly()
	{
	}

	/**
	 * No cache manager is provided by this context.
	 */
	public CacheManager getCacheManager()
	{
		// Always null, so callers of this context never receive a cache manager.
		return null;
	}
}
