/*
 * Checks SYSDBA credentials for a RAC database by opening a trial connection and closing it again.
 * The RAC target's TNS address comes from a repository connection, is turned into a connect
 * descriptor, and is used to connect as sysdba. A single shared instance comes from getInstance,
 * and all calls share the static connection factory and logger.
 */
package oracle.sysman.db.common.util;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ProvCommonCredsUtil 
{
	private static ConnectionFactory s_connFactory = new ConnectionFactory();
	  private final static Category LOGGER =  Category.getInstance(ProvCommonCredsUtil.class);

	
	private ProvCommonCredsUtil()
	{
	}
	private static ProvCommonCredsUtil instance = null;
	public static final String SYS_DBA_ROLE = "sysdba";
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ProvCommonCredsUtil getInstance()
	    {
	      if (instance == null)
	        instance = new ProvCommonCredsUtil();
	      return instance;
	    }
	 
	 public boolean validateRACDBSysCreds(Connection repConn, String racTargetName, 
											String targetSysUsername, String targetSysPassword)
	{
		try 
		{
			// Passing false makes a connection failure return false, so this catch only satisfies
			// the delegate's declared SQLException.
			return validateRACDBSysCreds(repConn, racTargetName, targetSysUsername, targetSysPassword, false);
		} catch (SQLException e) 
		{
			return false;
		}	 
	}
	
	public boolean validateRACDBSysCreds(Connection repConn, String racTargetName, 
										String targetSysUsername, String targetSysPassword, boolean throwException) throws SQLException
	{
		Connection dbConn = null;
		LOGGER.debug("Validating sys credentials for RAC target: " + racTargetName);
		try
		{
			String tnsaddr = CredsUtil.getRacTNSAddr(repConn, racTargetName);			
			// Without a TNS address there is nothing to connect to, so this returns false and
			// never attempts a connection.
			if(tnsaddr == null)
			{
				LOGGER.error("TNS Address string for this RAC target is NULL, possibly rac target is not monitored.");
				return false;
			}
			LOGGER.debug("TNS Address string for this rac database is " + tnsaddr);
			dbConn = s_connFactory.createConnection(CredsUtil.formDescriptor(tnsaddr), targetSysUsername, targetSysPassword, SYS_DBA_ROLE, false);
			LOGGER.debug("Connection obtained to rac database with product version "+dbConn.getMetaData().getDatabaseProductVersion() );
		}
		catch(SQLException e)
		{
			LOGGER.error("Obtained SQL exception during obtaining connection to the rac database", e);
			// The flag decides whether callers see the SQL error itself or just false.
			if(throwException)
				throw e;
			else
				return false;
		}
	    finally
	    {
	      // Runs on every exit, including the early returns, so the trial connection is not left
	      // open.
	      JDBCUtil.close( dbConn );
	    }
		// Reached only when the connection opened and its metadata was read without a
		// SQLException.
		return true;
	}

}
