/*
 * Runs operator-defined work on a managed host, either right away through a remote agent or as a
 * scheduled job; subclasses supply the Perl script and the OS command list. init must run first:
 * it chooses the host or database target from the request, stores the servlet context that
 * getRepConnection needs, looks up the host name and builds the credentials bean.
 * testHostCredentials then records whether those credentials pass and which platform the host
 * runs. runRemoteOp pipes the script into the agent's perl and keeps its output, while submitJob
 * schedules the same script as an OSCommand job. The target, credentials, validity flags, paths
 * and last result live in instance fields shared by these calls.
 */
package oracle.sysman.emo.adm.osm.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emo.adm.JobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.remoteBrowser.RemoteBrowserVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

// abstract class to set up fields and methods for performing remote operations from EMAgent.
//
public abstract class RemoteOperationObject extends JobObject
{
	/**
	 * Shared log category; errors and debug traces in this class are only written when the
	 * matching priority is enabled.
	 */
	public final static Category s_log = Category.getInstance("oracle.sysman.db.adm.osm.OsmAdmin");

	// valid host credentials
	private boolean			m_bValidHostCreds	= false;
	/**
	 * Cached agent check: once it becomes true, the private checkAgentVersion neither queries the
	 * version nor tests console mode again.
	 */
	private boolean			m_bValidAgent		= false;

	/**
	 * Set by init to true only when the host bean already holds a non-blank username and password.
	 */
	protected boolean		m_bHasPrefCreds	= false;
	/**
	 * Set by init to "userCreds" when there are no usable preferred credentials; otherwise it
	 * keeps "usePrefCreds".
	 */
	protected String		m_useCredsOption = "usePrefCreds";

	/**
	 * Stored by init and read by getRepConnection and the private checkAgentVersion, so both need
	 * init to have run first.
	 */
	private ServletContext  m_context			= null;
	protected Locale			m_locale			= null;

	// database target fields
	protected String		m_dbTargetName		= null;
	/**
	 * Database target name and type come from the request's "target" and "type" parameters in the
	 * request constructor.
	 */
	protected String		m_dbTargetType		= null;

	// host target fields
	private String			m_targetName		= null;
	private String			m_targetType		= null;
	/**
	 * Holds the credentials sent with every remote operation; it is built lazily by initHostBean,
	 * or directly by setHostBean.
	 */
	private CredsBean		m_hostBean			= null;

	// platform
	public final static byte UNIX = 0;
	/**
	 * Platform codes kept in m_hostOS; setHostOS maps any value other than WINDOWS to UNIX.
	 */
	public final static byte WINDOWS = 1;

	private byte			m_hostOS 			= UNIX;

	// host name
	private String			m_hostName			= null;
	/**
	 * Pending username and password: initHostCreds copies them into the host bean once and clears
	 * them, and a successful credential test fills them again.
	 */
	private String			m_hUserValid		= null;
	/**
	 * Either of these two being null makes initHostCreds leave the bean unchanged.
	 */
	private String			m_hPassValid		= null;

	/**
	 * Save-as-preferred flag that initHostCreds copies into the bean together with the pending
	 * username and password.
	 */
	private boolean			m_hSaveAsPref		= true;

	// EMD URL
	private String          m_EMDUrl			= null;

	// result of running remote operation
	private String          m_resultStr     	= null;

	// oracle home
	protected String		m_oracleHome	 	= null;
	/**
	 * Filled by either setOracleHomeAndSID overload or by setSID.
	 */
	protected String		m_sid 				= null;

	/**
	 * Perl line that loads the agent's common database script from the EMDROOT environment
	 * variable, for use in generated scripts.
	 */
	public static final String DB_COMMON_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

	// constructor
	public RemoteOperationObject()
	{
	}

	/**
	 * Reads the database target from the request; the host target is only chosen later, when init
	 * calls setHost.
	 */
	public RemoteOperationObject(HttpServletRequest request, Locale locale)
	{
		// Stored for the credential and agent-version checks, which pass it to the verification
		// helpers.
		m_locale      = locale;
		m_dbTargetName = request.getParameter( "target" );
		m_dbTargetType = request.getParameter( "type" );
	}

	// control logic for setting up the host target and host credentials
	public void init(PageInfo pageInfo, Hashtable errors, Hashtable msgTypes)
	{
		// Any exception from these steps is logged and swallowed, so callers get no signal and the
		// fields keep whatever values were set before the failure.
		try
		{
			// we should call this method first!
			HttpServletRequest request = pageInfo.getServletRequest();
			// Must run before initHostBean: setHost decides which target name and type the
			// credentials bean is built for.
			setHost( request.getParameter( "host" ) );
			// The servlet context has to be stored before getRepConnection, which looks up the
			// connection service through it.
			setServletContext( pageInfo.getServletContext() );

			// get database repository connection!
			Connection repConn = getRepConnection(request, false);

			// get host name
			if ( m_hostName == null )
				m_hostName = getHostName(repConn, errors, msgTypes);

			// If initHostBean did not build a bean, the next line throws and lands in the catch
			// below.
			initHostBean( pageInfo );

			String hostUserName = m_hostBean.getUserName();
			String hostPassword = m_hostBean.getPassword();
			
			// Blank counts as missing: a username made only of spaces gives a trimmed length of 0,
			// so the user is asked for credentials.
			if ((hostUserName == null || hostUserName.trim().length() <= 0 ||
				hostPassword == null || hostPassword.trim().length() <= 0))
			{
					m_bHasPrefCreds = false;
					m_useCredsOption = "userCreds";
			}
			else
				m_bHasPrefCreds = true;
		}
		catch (Exception e)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteOperationObject.init: run-time exception");
				e.printStackTrace();
			}
		}
	}

	// reset host credentials
	public void resetHostBean(PageInfo pageInfo)
	{
		// Clearing the bean first makes initHostBean rebuild it instead of keeping the old one.
		m_hostBean = null;
		this.initHostBean( pageInfo );
	}

	// initialize host bean
	private void initHostBean(PageInfo pageInfo)
	{
		// Builds the bean only once; later calls keep the existing bean until resetHostBean clears
		// it.
		if (m_hostBean == null)
		{
			// check target for credentials
			if ( "host".equals( m_targetType ) )
			{
	        	// A real host target uses plain host credentials; any other target type, such as a
	        	// database, uses the database-host credentials bean.
	        	m_hostBean   = new HostCredsBean(pageInfo, m_targetName, m_targetType);
			}
			else
			{
	        	m_hostBean   = new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
			}

			this.initHostCreds(m_hostBean, m_hUserValid, m_hPassValid, m_hSaveAsPref);
		}
	}

	// see if we need to set host bean to database target bean
	public void setHostBean(PageInfo pageInfo, String sTargetName, String sTargetType)
	{
		setTargetName( sTargetName );
		setTargetType( sTargetType );

    	// Always builds the database-host bean for the given target, replacing any existing bean,
    	// and then applies pending credentials once.
    	m_hostBean   = new DBHostCredsBean(pageInfo, sTargetName, sTargetType);

        this.initHostCreds(m_hostBean, m_hUserValid, m_hPassValid, m_hSaveAsPref);
	}

	// reset to host target name
	public void setTargetName(String sTargetName)
	{
		m_targetName = sTargetName;
	}

	// reset to host target type
	public void setTargetType(String sTargetType)
	{
		m_targetType = sTargetType;
	}

	// reset to database sid
	public void setSID(String sSID)
	{
		m_sid = sSID;
	}

	// set/get username that is valid
	public void setValidUser(String sUserValid)
	{
		m_hUserValid = sUserValid;
	}

	public String getValidUser()
	{
		return( m_hUserValid );
	}

	// set/get password that is valid
	public void setValidPassword(String sPassValid)
	{
		m_hPassValid = sPassValid;
	}

	public String getValidPassword()
	{
		return( m_hPassValid );
	}

	// set/get EMD URL
	public void setEMDUrl(String emdUrl)
	{
		m_EMDUrl = emdUrl;
	}

	public String getEMDUrl()
	{
		return( m_EMDUrl);
	}

	// here is where we run the remote operation
	public boolean runRemoteOp()
	{
		// remoteOperRetStr is never read afterwards; the outcome is kept in m_resultStr and the
		// exit code instead.
		String remoteOperRetStr = "";
        ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());

		// The result is cleared so getResult never returns text left over from an earlier run.
		m_resultStr = "";

		EMDClient emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);

		// check emdClient
		if (emdClient == null)
		{
			// An agent URL that yields no client is reported with a hint to check the agent, and
			// the call returns false.
			m_resultStr = m_EMDUrl + " " + rb.getString("CHECK_AGENT_RUNNING");
			return false;
		}

		// build "Remote Operation" request parameters
		String command = "%perlbin%/perl";
		// exitCode starts at -1, so a call that returns no stream and throws nothing still reports
		// failure.
		String input = "";
		int exitCode = -1;
		String[] args = new String[0];

		try
		{
			// create perl script based on operation
			ByteArrayInputStream istream = new ByteArrayInputStream(createPerlScript().getBytes());

			// This is the remote call to the agent.
			RemoteOperationInputStream resultStream = emdClient.remoteOperation(
			    m_hostBean.getUserName(),
			    m_hostBean.getPassword(),
			    command,
			    args,
			    istream
			);

			// result stream from remote operation
            String outputStr = "";

			// When the agent returns no stream, the result stays empty and exitCode stays -1, so
			// the method returns false.
			if (resultStream != null)
			{
				try
				{
            	// The whole output is read, then decoded once using the platform default charset.
            	outputStr = new String(resultStream.readAllBytes());

				// Get exit code.
            	exitCode = resultStream.getExitVal();
				}
				finally
				{
					// A failure to close the stream is ignored so that the output and exit code
					// already read are kept.
					try
					{
						resultStream.close();
					}
					catch (IOException closeEx)
					{
					}
				}
			}

			// Only reached without an exception; each catch below stores its own error text and
			// forces exitCode to 1.
			m_resultStr = outputStr;
		}
        catch ( RemoteOperationException e )
		{
			// The agent's own error text is trimmed and kept as the result.
			exitCode = 1;

			String errMsg = e.getErrMsg().trim();
            m_resultStr = errMsg;
        }
		catch (CommException e)
		{
			exitCode = 1;
            m_resultStr = e.getMessage();
		}
		catch (IOException e)
		{
			exitCode = 1;
            m_resultStr = e.getMessage();
		}
		catch (Exception e)
		{
 			// Catches everything else that is an Exception; IllegalAccessError is an Error, so it
 			// is caught separately below.
 			exitCode = 1;
            m_resultStr = e.getMessage();
		}
		catch (IllegalAccessError e)
		{
 			exitCode = 1;
            m_resultStr = e.getMessage();
			// Only this error case adds the hint to check that the agent is running.
			m_resultStr += " " + rb.getString("CHECK_AGENT_RUNNING");
		}

		// Success means exactly exit code 0; -1 from a missing stream and 1 from any caught
		// failure both give false.
		return (exitCode == 0);
	}

	// get result
	public String  getResult()
	{
		return( m_resultStr );
	}

	// create perl script for a remote operation
	protected abstract String createPerlScript( );

	// get list of OS commands to run
	public abstract Vector getCmdList();

	// set oracle home and sid
	public void setOracleHomeAndSID(String targetName, EMConnection repositoryConn)
	{
		// The query binds m_dbTargetName and m_dbTargetType from the request, not the targetName
		// argument.
		OraclePreparedStatement stmt = null;
		ResultSet rs = null;
		// nextID is never read in this method.
		int nextID =0;

		try
		{
			// Get ORACLE_HOME and SID of specified database from repository
			stmt = (OraclePreparedStatement) repositoryConn.prepareStatement(
			"select p.property_name, p.property_value, t.target_guid, t.timezone_region " +
            "from mgmt_targets t, mgmt_target_properties p " +
            "where t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ? and " +
            "p.property_name IN ('OracleHome', 'MachineName', 'SID', 'Port', 'DBVersion', 'DBName', 'VersionBanner', 'InstanceName')");

			int i = 1;
			stmt.setString(i++, m_dbTargetName);
			stmt.setString(i++, m_dbTargetType);
			rs = stmt.executeQuery();

			// Of the properties the query returns, only OracleHome and SID are kept; if a name
			// appears in several rows, the last row read wins.
			while(rs.next())
			{
				String propName = rs.getString(1);

				if (propName.equals("OracleHome"))
					m_oracleHome = rs.getString(2);
				else if (propName.equals("SID"))
				m_sid = rs.getString(2);
			}

			// get full oracle home
			m_oracleHome = convertFullPathName( preprocessDirName( m_oracleHome ) );
       	}
        catch ( Exception e )
        {
        	// Any failure, including a lookup that found no OracleHome, is logged and swallowed,
        	// and the fields keep whatever was assigned before the failure.
        	if (s_log.isEnabledFor(Priority.ERROR))
        		s_log.error("RemoteOperationObject.setOracleHomeAndSID " +
        					"Exception getting OracleHome and SID:" + e);
         }
        finally
        {
        	// Statement and result set are closed on every path, including after an exception.
        	JDBCUtil.close(stmt, rs);
        }
     }

	// set oracle home and sid
	public void setOracleHomeAndSID(String oracleHome, String oracleSID)
	{
		// Same normalisation as the repository overload: one trailing separator is dropped, then
		// every backslash is doubled.
		m_oracleHome = convertFullPathName( preprocessDirName( oracleHome ) );
		m_sid = oracleSID;
	}

	// get OracleHome
	public String getOracleHome()
	{
		return( m_oracleHome );
	}

	// process path name
	private String preprocessDirName(String dirName)
	{
		// get rid of trailing "\" or "/" if present
		if (dirName.endsWith("\\") || dirName.endsWith("/"))
			dirName = dirName.substring(0, dirName.length() -  1);

		return dirName;
	}

	// convert a path name with "\" to one that has "\\"
	public static String convertFullPathName(String pathName)
	{
		// Walks the string one backslash at a time, copying the text before each one plus two
		// backslashes. Example: "C:\ora\db" gives "C:", then "ora", then the remaining "db", which
		// is "C:\\ora\\db".
		String convertedPathName = "";
		int index = pathName.indexOf("\\");

		while (index != -1)
		{
			// append directory and separator
			convertedPathName += pathName.substring(0, index);
			convertedPathName += "\\\\";

			pathName = pathName.substring(index + 1);
			index = pathName.indexOf("\\");
		}

		// Appends the text after the last backslash; a path without any backslash comes back
		// unchanged.
		convertedPathName += pathName;

		return ( convertedPathName );
	}

	// set host credentials at initialization
	public void setInitialHostPrefs(CredsBean hostPrefs)
	{
		// Preferences are taken only while the credentials are not yet validated, so they never
		// overwrite credentials that have already passed.
		if (!isCredentialsValid())
		{
			m_hUserValid = hostPrefs.getUserName();
			m_hPassValid = hostPrefs.getPassword();
			m_hSaveAsPref = hostPrefs.getSavePrefCreds();
		}
	}

	// test host credentials
	public boolean testHostCredentials(HttpServletRequest request, Hashtable errors, Hashtable msgTypes)
	{
		boolean	validCreds = false;

		try
		{
			// Tests the credentials the bean holds now; any exception, such as one from a missing
			// bean, is logged and the result is false.
			validCreds = testHostCredentials( getRepConnection(request, false), m_hostBean.getUserName(), m_hostBean.getPassword(), m_hostBean.getSavePrefCreds(), errors, msgTypes );
		}
		catch (Exception e)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteOperationObject.testHostCredentials: run-time exception");
				e.printStackTrace();
			}
		}

		return( validCreds );
	}

	// get validity of host credentials!
	public final boolean isValidHostCredentials(HttpServletRequest request, Hashtable errors, Hashtable msgTypes, String sUsername, String sPassword)
	{
		// Tests the given username and password without marking them to be saved as preferred; a
		// pass still replaces the pending credentials and sets the validity flag.
		return( testHostCredentials( getRepConnection(request, false), sUsername, sPassword, false, errors, msgTypes ) );
	}


	// get validity of host credentials!
	public final boolean isCredentialsValid()
	{
		// Reflects only the outcome of the most recent credential test.
		return( m_bValidHostCreds );
	}

	// return host credentials
	public final CredsBean getHostBean()
	{
		return( m_hostBean );
	}

	// set host name
	private final void setHost(String hostName)
	{
		// A non-blank "host" request parameter makes that host the target; otherwise the database
		// target from the request is used, and init looks up the host name later.
		if ( hostName != null && hostName.trim().length() > 0 )
		{
			m_hostName = hostName;
			m_targetName = hostName;
			m_targetType = "host";
		}
		else
		{
			m_hostName = null;

			m_targetName = m_dbTargetName;
			m_targetType = m_dbTargetType;
		}
	}

	public String  getTargetName()
	{
		return( m_targetName );
	}

	public String  getTargetType()
	{
		return( m_targetType );
	}

	// get host platform
	private final byte getHostOS()
	{
		return( m_hostOS );
	}

	// set host platform
	private final void setHostOS(byte platform)
	{
		// Any value other than WINDOWS is stored as UNIX.
		if ( WINDOWS == platform )
			m_hostOS = WINDOWS;
		else
			m_hostOS = UNIX;
	}

	// get hostName
	public String getHostName()
	{
		return( m_hostName );
	}

	public void setHostName(String name)
	{
 		m_hostName = name;
	}


	// set servlet context
	private final void setServletContext(ServletContext value)
	{
		m_context = value;
	}

	// get servlet context
	private final ServletContext getServletContext()
	{
		return( m_context );
	}

	// check for correct agent version
	private final boolean checkAgentVersion(Connection repConn, Hashtable errors, Hashtable msgTypes)
	{
		try
		{
			// The agent is only checked after the host credentials have passed, so without them
			// this returns false.
			if ( !isCredentialsValid() )
				return(false);

			// check valid agent only when valid host credentials
			if ( !m_bValidAgent && getServletContext() != null )
			{
				// In embedded database console mode the agent counts as valid without checking its
				// version.
				m_bValidAgent = EMServletUtil.isEmbeddedDBConsoleMode( getServletContext() );
			}

			if (!m_bValidAgent)
			{
				String errKey = "Agent";
				m_bValidAgent = checkAgentVersion(repConn, m_targetName, m_targetType, errKey, errors);

				if ( errors != null && !errors.isEmpty() )
					msgTypes.put(errKey, "error");
			}
		}
		catch (Exception e)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteOperationObject.checkAgentVersion: run-time exception");
				e.printStackTrace();
			}
		}

		return( m_bValidAgent );
	}

	// get validity of agent?
	public final boolean isAgentValid()
	{
		return( m_bValidAgent );
	}

	// set initial host credentials if user provides all NT fields
	private final void initHostCreds(CredsBean hostBean, String uname, String pass, boolean saveAsPrefs)
	{
		// The guard checks the pending fields rather than the parameters; every call in this class
		// passes those same fields, so they match.
		if ( m_hUserValid != null && m_hPassValid != null )
		{
			m_hostBean.setUserName( uname );
			m_hostBean.setSecretPassword( pass );
			m_hostBean.setSavePrefCreds( saveAsPrefs );

			// just do it once!
			m_hUserValid = null;
			m_hPassValid = null;
		}
	}

	// test host credentials
	private final boolean testHostCredentials(Connection repConn, String hUser, String hPass, boolean hSaveAs, Hashtable errors, Hashtable msgTypes)
	{
		// Reset first, so a null username or password leaves the credentials marked as invalid.
		m_bValidHostCreds = false;

		if ( hUser != null && hPass != null )
		{
			String key = "Host Username and Password";
			m_bValidHostCreds = hostCredentialsVerified(repConn, hUser, hPass, m_targetName, m_targetType, key, errors);

			if ( errors != null && !errors.isEmpty() )
				msgTypes.put(key, errors.get(key));

			// if host credentials are valid then
			if ( m_bValidHostCreds )
			{
				// Passing credentials become the pending values, so a rebuilt host bean gets them
				// again through initHostCreds.
				m_hUserValid = hUser;
				m_hPassValid = hPass;
				m_hSaveAsPref = hSaveAs;

				// get host platform
				initCurrentHostPlatform(repConn, m_hUserValid, m_hPassValid, errors, msgTypes);
			}
		}

		return( m_bValidHostCreds );
	}

	// get host platform
	private final void initCurrentHostPlatform(Connection repConn, String hUser, String hPass, Hashtable errors, Hashtable msgTypes)
	{
		if ( hUser != null && hPass != null )
		{
			String key = "Host Username and Password";
			String hostOS = "";
			hostOS = initCurrentHostPlatform(repConn, hUser, hPass, m_targetName, m_targetType, key, errors);
			// Only the platform name MSWin32 maps to WINDOWS; every other name, including the
			// "linux" default, maps to UNIX.
			if ( hostOS.equals("MSWin32") )
				this.setHostOS( WINDOWS );
			else
				this.setHostOS( UNIX );

			if ( errors != null && !errors.isEmpty() )
				msgTypes.put(key, "error");
		}
	}

	// get repository connection
	public final Connection getRepConnection(HttpServletRequest request, boolean getPrivateConn)
	{
 		// Needs the servlet context that init stores; before init the service is looked up with a
 		// null context.
 		ConnectionService connSrv   = (ConnectionService) ServiceUtil.getService(getServletContext(),  ConnectionService.class.getName());
		Connection	conn = null;

		try
		{
			// A private connection is only used when asked for; otherwise the request's shared
			// connection is returned.
			if (getPrivateConn)
				conn = connSrv.getPrivateConnection(request);
			else
				conn = connSrv.getConnection(request);
		}
 		catch(SQLException e)
		{
			// A SQLException is logged and the method returns null, so callers must check the
			// connection.
			if (s_log.isEnabledFor(Priority.ERROR))
	    		s_log.error("RemoteOperationObject.getRepConnection(): Exception: "+e.getMessage());
		}

		return( conn );
	}

	private final String getHostName(Connection repConn, Hashtable errors, Hashtable msgTypes)
	{
		String key = "Repository Connection";
		// Uses the current target; a host target returns its own name with no query.
		String hName = getHostName(repConn, m_targetName, m_targetType, key, errors);

		if ( errors != null && !errors.isEmpty() )
			msgTypes.put(key, "error");

		return( hName );
	}

	// make sure NT credentials are right
	public boolean hostCredentialsVerified(Connection repConn, String hUser, String hPass, String targName, String targType, String errKey, Hashtable errors)
	{
		boolean valid = false;
		ArrayList params = new ArrayList();

		// call this method to get verification info
		params = DBVerify.verifyCredentials(repConn, hUser, hPass, targName, targType, m_locale);
		// The helper's result list carries exit value, severity and error message at indexes 0 to
		// 2; only the message decides the outcome.
		String exitVal  = (String) params.get(0);
		String severity = (String) params.get(1);
		String errMsg   = (String) params.get(2);

		// error occured
		if ( errMsg.length() != 0 )
		{
			errors.put(errKey, errMsg);

			valid = false;

			if (s_log.isEnabledFor(Priority.ERROR))
	    		s_log.error("RemoteBrowserData.hostCredentialsVerified: Error: " + errMsg);
 		}
		else
		{
			valid = true;

			if (s_log.isDebugEnabled())
	    		s_log.debug("RemoteBrowserData.hostCredentialsVerified: verified!");
		}

		return( valid );
	}

	// get host platform
	public String initCurrentHostPlatform(Connection repConn, String hUser, String hPass, String targName, String targType, String errKey, Hashtable errors)
	{
		// Default used when the helper returns only three entries; the fourth entry, if present,
		// is the platform name.
		String hostOS = "linux";
		ArrayList params = new ArrayList();

		// call this method to get verification info
		params = RemoteBrowserVerify.currentPlatform(repConn, hUser, hPass, targName, targType, m_locale);
		String exitVal  = (String) params.get(0);
		String severity = (String) params.get(1);
		String errMsg   = (String) params.get(2);

		if ( params.size() > 3 )
			hostOS = (String) params.get(3);

		// error occured
		if ( errMsg.length() != 0 )
		{
			if (s_log.isEnabledFor(Priority.ERROR))
	    		s_log.error("RemoteBrowserData.getCurrentPlatform: Error: " + errMsg);
 		}
		else
		{
			if (s_log.isDebugEnabled())
	    		s_log.debug("RemoteBrowserData.getCurrentPlatform: complete!");
		}

		return( hostOS );
	}

	// get oracle home
	public String getOracleHome(Connection repConn, String target, String type, String errKey, Hashtable errors)
	{
		String oraHome = null;
		PreparedStatement stmt = null;
		ResultSet result = null;

		// With a null target or type the method returns null without recording an error.
		if ( target != null && type != null )
		{
			// see if we got a working repository connection
			if (repConn == null)
			{
				String errMsg = "No Repository Connection!";
				errors.put(errKey, errMsg);
				if (s_log.isEnabledFor(Priority.ERROR))
		    		s_log.error("RemoteBrowserData.getOracleHome: Lost RepConnection Error: " + errMsg);
			}
			else
			{
				try
				{
					String s =
				    	"SELECT tp.property_value " +
				    	"FROM mgmt_targets t, mgmt_target_properties tp " +
				    	"WHERE t.target_name = ? " +
				    	"AND t.target_type = ? " +
				    	"AND t.target_guid = tp.target_guid " +
				    	"AND tp.property_name = 'OracleHome'";

					int i=1;
					stmt = repConn.prepareStatement(s);
					stmt.setString(i++,target);
					stmt.setString(i++,type);
					result = stmt.executeQuery();

					// Only the first row is used; no matching row leaves the result null with no
					// error recorded.
					if (result.next())
					{
						oraHome = result.getString(1);
					}
				}
				catch (SQLException e)
				{
					String errMsg = "SQL Exception";
					errors.put(errKey, errMsg);
					if (s_log.isEnabledFor(Priority.ERROR))
			    		s_log.error("RemoteBrowserData.getOracleHome: SQL Error: " + errMsg);
				}
				finally
				{
					JDBCUtil.close(stmt, result);
				}
			}
		}

		return( oraHome );
	}

	// get host name
	public String getHostName(Connection repConn, String target, String type, String errKey, Hashtable errors)
	{
		String name = null;
		PreparedStatement stmt = null;
		ResultSet result = null;

		// if real host then return it
		if ( "host".equalsIgnoreCase(type) )
		{
			name = target;
		}
		else if ( target != null && type != null )
		{
			// see if we got a working repository connection
			if (repConn == null)
			{
				String errMsg = "No Repository Connection";
				errors.put(errKey, errMsg);
				if (s_log.isEnabledFor(Priority.ERROR))
		    		s_log.error("RemoteBrowserData.getHostName: Lost RepConnection Error: " + errMsg);
			}
			else
			{
				try
				{
					int i=1;

					String s =
				    	"SELECT t.host_name " +
				    	"FROM mgmt_targets t " +
				    	"WHERE t.target_name = ? " +
				    	"AND t.target_type = ? ";

					stmt = repConn.prepareStatement(s);
					stmt.setString(i++,target);
					stmt.setString(i++,type);
					result = stmt.executeQuery();

					// find host name
					if (result.next())
						name = result.getString(1);
				}
				catch (SQLException e)
				{
					String errMsg = "SQL Exception!";
					errors.put(errKey, errMsg);
					if (s_log.isEnabledFor(Priority.ERROR))
			    		s_log.error("RemoteBrowserData.getHostName: SQL Error: " + errMsg);
				}
				finally
				{
					JDBCUtil.close(stmt, result);
				}
			}
		}

		return( name );
	}

	// check for correct agent version
	public boolean checkAgentVersion(Connection repConn, String targName, String targType, String errKey, Hashtable errors)
	{
		// Starts valid, so only an error message or a version below 10.2 makes it false.
		boolean valid = true;
		ArrayList params = new ArrayList();

		// call this method to get the agent version
		params = DBVerify.getAgentVersion(repConn, targName, targType, m_locale);
		String exitVal  = (String) params.get(0);
		String severity = (String) params.get(1);
		String errMsg   = (String) params.get(2);
		String agentVer = null;

		// The agent version is the optional fourth entry; if it is missing, agentVer stays null
		// before the version comparison.
		if ( params.size() > 3 )
			agentVer = (String) params.get(3);

		// error occured
		if ( errMsg.length() != 0 )
		{
			valid = false;
			errors.put(errKey, errMsg);

			if (s_log.isEnabledFor(Priority.ERROR))
	    		s_log.error("RemoteBrowserData.checkAgentVersion: Error: " + errMsg);
 		}
		else if ( VersionUtil.compareVersions( agentVer, "10.2" ) < 0 )
		{
			valid = false;
			Object[] args = { agentVer };
			errMsg      = "Wrong Agent Version!";
			errors.put(errKey, errMsg);

			if (s_log.isEnabledFor(Priority.ERROR))
	    		s_log.error("RemoteBrowserData.checkAgentVersion: wrong agent version: " + agentVer);
		}
		else
		{
			if (s_log.isDebugEnabled())
	    		s_log.debug("RemoteBrowserData.checkAgentVersion: valid agent version!");
		}

		return( valid );
	}

	protected String generateOSScript()
	{
		// script is never used; the text comes from cmdScript.
		StringBuffer	script = new StringBuffer();
		Vector cmdList = getCmdList();
		StringBuffer cmdScript = new StringBuffer();

		// Each command is put on its own line and ends in exactly one semicolon. Example: ["ls",
		// "pwd;"] gives "\nls;\npwd;".
		for (Iterator iter = cmdList.iterator(); iter.hasNext();)
		{
			String cmd = (String) iter.next();
			cmdScript.append('\n');
			cmdScript.append(cmd);
			if (cmd != null && !cmd.trim().endsWith(";"))
				cmdScript.append(';');
		}

		return cmdScript.toString();
	}

	// Submit the specified job via JobManager.
	@Override
	public Hashtable submitJob ( PageInfo     pageInfo,
				     ScheduleBean schedBean )
    throws SQLException, AdminObjectException
  {
    // Nothing is ever added to this table, so the method returns an empty table whenever it
    // completes; failures surface as thrown exceptions.
    Hashtable errors = new Hashtable();
    boolean   success = true;


    //-- Get servlet request, servlet context and config manager + repository conn.
    ServletContext cxt     = pageInfo.getServletContext();
    OracleConnection    repConn = null;

    ConfigManager configMgr = (ConfigManager) ConfigManager.getInstance( cxt );
    HttpServletRequest request = pageInfo.getServletRequest();

    /* Fields to be passed to the Job. */
    String hostName = getHostName();
    // These credentials fill the job's credential record below; the database username and password
    // are read but not put into the job.
    String userName = getHostUserName();// Credentials for the target Host
    String password = getHostPassword();
    String dbUserName = getTargetUserName();
    String dbPassword = getTargetPassword();// Credentials for the target Database

    //-- Name of the command to be referred to in the parameter block.
    String hostCommand = "%perlbin%/perl";

    /* Get the os script for the operation. */
    String osScript = createPerlScript();

	repConn = getRepositoryConnection(pageInfo);
    /*
     * Now create the parameter block for the job.
     */
    //-- Create the targets array for the job.
    Target[] targets = new Target[1];
    // The job always runs on a single host target, named by getHostName, which init fills from the
    // request or the repository.
    targets[0] = new Target ( hostName, "host"  );

    //-- Define the parameter block.
    int param_count = 5;
    Parameter[] params = new Parameter[ param_count ];
    // The parameters name the HostCredsNormal credential set and its username and password columns
    // for host targets, matching the credential record built below.
    params[0] = new Parameter( "credential_set_name", "HostCredsNormal" );
    String[] cols = new String[2];
    cols[0] = "username";
    cols[1] = "password";
    params[1] = new Parameter( "credential_columns", cols );

    params[2] = new Parameter( "credential_set_target_type", "host" );
    params[3] = new Parameter( "command", hostCommand );
    params[4] = new Parameter( "os_script", osScript );

    //-- Job name, description and schedule
    String jobName = getJobName();
    String jobDescription = getJobDescription();

    // The schedule comes from the caller's schedule bean.
    ScheduleData schData  = new ScheduleData( schedBean );
    Schedule     schedule = schData.getSchedule();

    /*
     * Create the JobCredRecord to pass the host credentials.
     */
    //-- Create the JobCredentialsRecord array
    String usernameType = "username";
    String passwordType = "password";
    String targetsType = "host";
    String credsType = "HostCredsNormal";

    JobCredRecord[] osJobRecord = new JobCredRecord[1];
    CredRowRecord[] rowRecord = new CredRowRecord[2];

    // The username and password rows fill the single HostCredsNormal credential record for host
    // targets.
    rowRecord[0] = new CredRowRecord( usernameType, userName );
    rowRecord[1] = new CredRowRecord( passwordType, password );
    osJobRecord[0] = new JobCredRecord (
                                                    null,
                                                    targetsType,
                                                    "",
                                                    credsType,
                                                    rowRecord
                                                    );


    // The returned array holds the job id at index 0 and the execution id at index 1.
    String[] id = JobManager.instance().scheduleJob (
		repConn,
		jobName,
		"OSCommand",
		jobDescription,
		"host",
		targets,
		params,
		schedule,
		osJobRecord
	);

    setJobId(id[0]);
    setExecId(id[1]);
    // The commit makes the scheduled job visible in the repository; without it the schedule stays
    // inside the open transaction.
    repConn.commit();

    return( errors );
  }



  @Override
public boolean getShowDBCreds()
  {
    // Jobs from this class use host credentials only, so no database credential fields are shown.
    return (false);
  }

}
