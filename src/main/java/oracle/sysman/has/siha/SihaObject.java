/*
 * Holds the database and listener details for one registration and runs its remote work.
 * registerDatabase and registerListener each reset the results table and send a hasadm_main call
 * through the inherited remoteOperation. Each then asks the monitoring endpoint recorded for the
 * target to collect the isHasManaged metric. The command getters also supply the text shown on the
 * confirmation page.
 */
package oracle.sysman.has.siha;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.has.HASBaseObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 ************************************************************
 * This Data Object corresponds to Specified credentials mode
 * for SIHA.
 *
 ************************************************************
 */

public class SihaObject
	extends HASBaseObject
{
	private ResourceBundle m_sihaBundle = null;
	private String m_dbName;
	private String m_dbHome;
	private String m_dbTargetName;
	private String m_lsnrTargetName;
	private String m_lsnrName;
	private String m_lsnrHome;
	private String m_endPoint;
	/**
	 * Defaults to true, so getEntryPoint treats a bean whose flow was never set as a database
	 * operation.
	 */
	private boolean m_dbOperation = true;
	private static final String IS_HAS_MANAGED_COLLECTION = "isHasManaged";

	public void setDbOperation(boolean b)
	{
		m_dbOperation = b;
	}

	public boolean isDbOperation()
	{
		return m_dbOperation;
	}

	public SihaObject(PageInfo pageInfo, ResourceBundle rb)
	{
		super(pageInfo);
		m_sihaBundle = rb;
	}

	@Override
	public SimpleTableUIDataSource getTableDataSource()
	{
		return null;
	}

	public void setDbTargetName(String dbTgtName)
	{
		m_dbTargetName = dbTgtName;
	}

	public String getDbTargetName()
	{
		return m_dbTargetName;
	}

	public void setDbHome(String home)
	{
		m_dbHome = home;
	}

	public String getDbHome()
	{
		return m_dbHome;
	}

	public void setDbName(String name)
	{
		m_dbName = name;
	}

	public String getDbName()
	{
		return m_dbName;
	}

	/**
	 * Results are reset first, so refreshAfterRegister sees only this run's output. A null client
	 * or any exception during the metric request ends the method quietly.
	 */
	public void registerDatabase()
	{
		m_remoteOpResults = new Hashtable();
		String srvctlCommand = getRegisterCommand();

		if (m_logger.isDebugEnabled())
		{
			m_logger.debug("SihaObject.registerDB(): command = " + srvctlCommand);
		}

		// The whole command is escaped, so a quote inside it cannot close the argument: O'Home
		// becomes O\'Home.
		remoteOperation("&hasadm_main('hasadm_run_crs_command','" + 
			toPerlLiteral(srvctlCommand) + "'); \n", false);

		try
		{
			EMConnection temp = (EMConnection)m_repConn;
			EMDClient client = DBVerify.createRemoteEMDClient(temp, m_dbTargetName, "oracle_database");

			if (client == null)
				return;

			forceMetricCollection(client, m_dbTargetName, "oracle_database");
		}
		catch (Exception e)
		{
			return;
		}
	}

	/**
	 * Reads emd_url from mgmt_targets for the target name and type. If a row is found, it builds a
	 * client for that URL and requests the isHasManaged collection. A missing row or any exception
	 * returns quietly, and finally closes the statement and result set.
	 */
	public void forceMetricCollection(EMDClient client, String target, 
		String type)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		String emd = null;

		try
		{
			stmt = m_repConn.prepareStatement("select emd_url from mgmt_targets where target_name = ? and target_type = ? ");
			stmt.setString(1, target);
			stmt.setString(2, type);
			result = stmt.executeQuery();
			if (result.next())
			{
				emd = result.getString(1);
			}

			if (emd != null)
			{
				EMDClient emdClient = EMDClient.createRemoteEMDClient(emd);
				MetricQuery isHasManagedQuery = new MetricQuery(type, target, IS_HAS_MANAGED_COLLECTION);
				Vector queries = new Vector(1);
				queries.add(isHasManagedQuery);
				emdClient.collectDefinedColls(queries);
			}
		}
		catch (Exception e)
		{
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Example: name db1 and home /u01/h give "srvctl add database -d  db1 -o /u01/h".
	 */
	public String getRegisterCommand()
	{
		return 
			"srvctl add database -d  " + m_dbName + " -o " + m_dbHome;
	}

	/**
	 * The command string here is only logged. The remote call passes the name, endpoint and home
	 * as three separately escaped arguments.
	 */
	public void registerListener()
	{
		m_remoteOpResults = new Hashtable();
		String srvctlCommand = getRegisterLsnrCommand(false);

		if (m_logger.isDebugEnabled())
		{
			m_logger.debug("SihaObject.registerListener(): command = " + srvctlCommand);
		}

		remoteOperation("&hasadm_main('hasadm_register_listener','" + 
			toPerlLiteral(m_lsnrName) + "','" + toPerlLiteral(m_endPoint) + "','" +
			toPerlLiteral(m_lsnrHome) + "'); \n", false);

		try
		{
			EMConnection temp = (EMConnection)m_repConn;
			EMDClient client = DBVerify.createRemoteEMDClient(temp, m_lsnrTargetName, 
				"oracle_listener");
			if (client == null)
				return;

			forceMetricCollection(client, m_lsnrTargetName, 
				"oracle_listener");
		}
		catch (Exception e)
		{
			return;
		}
	}

	/**
	 * Example: name L1, endpoint 1521, home /h give "srvctl add listener -l L1 -p 1521 -o /h",
	 * plus " -s" when forDisplay is false.
	 */
	public String getRegisterLsnrCommand(boolean forDisplay)
	{
		String command = 
			"srvctl add listener -l " + m_lsnrName + " -p " + m_endPoint +
			" -o " + m_lsnrHome;
		if (!forDisplay)
		{
			command += " -s";
		}
		return command;
	}

	public String getRegisterLsnrCommandForDisplay()
	{
		return getRegisterLsnrCommand(true);
	}

	/**
	 * Escapes a value for use inside a single-quoted Perl string literal.
	 */
	private static String toPerlLiteral(String value)
	{
		// Null passes through, so the caller's concatenation receives null unchanged.
		if (value == null)
			return null;
		// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
		// not doubled again: it's becomes it\'s.
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}

	public void setLsnrTargetName(String lsnrTgtName)
	{
		m_lsnrTargetName = lsnrTgtName;
	}

	public String getLsnrTargetName()
	{
		return m_lsnrTargetName;
	}

	public void setLsnrHome(String home)
	{
		m_lsnrHome = home;
	}

	public String getLsnrHome()
	{
		return m_lsnrHome;
	}

	public void setEndPoint(String endPoint)
	{
		m_endPoint = endPoint;
	}

	public String getEndPoint()
	{
		return m_endPoint;
	}

	public void setLsnrName(String name)
	{
		m_lsnrName = name;
	}

	public String getLsnrName()
	{
		return m_lsnrName;
	}
}
