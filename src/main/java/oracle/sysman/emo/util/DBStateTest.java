/*
 * Command-line driver that connects to a repository database, looks up a target's agent and
 * database properties there, and runs one state operation through DBStateUtil, printing the
 * outcome. main requires at least fourteen arguments, then calls init before runTest: init fills
 * the fields from positional arguments and opens repSess, and runTest reads those fields,
 * dispatches on the function name and closes repSess in its finally block. All output goes to
 * standard output through log.
 */
package oracle.sysman.emo.util;

import java.sql.Connection;
import java.util.Locale;

import oracle.sysman.db.dg.util.RACEmdInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.PropertyConfigurator;

/**
 * DBStateTest Class
 *
 * Standalone driver that exercises the DBStateUtil database state operations
 * (getstate, shutdown, startup, restart, execSQL) against a target known to
 * the repository.
**/
public class DBStateTest {
	/**
	 * Repository connection opened by init and closed at the end of runTest, so one instance
	 * supports a single runTest call.
	 */
	Connection repSess = null;
	public Locale locale;
	String omsPerlPath;
	String function;
	String targetType;
	String repHost;
	String repPort;
	String repSid;
	String targetName;
	String dbUsername;
	String dbPassword;
	String dbRole;
	String repUsername;
	String repPassword;
	String hostUsername;
	String hostPassword;
	/**
	 * Stays null unless the target type is rac_database and a fifteenth argument is given; only
	 * shutdown, startup and restart receive it.
	 */
	String instanceList = null;
	String emUser = null;
        /**
         * Never assigned in this class, so every DBStateUtil call receives null here.
         */
        PDPRuntime pdpRuntime = null;

	public static void log(String msg) {
	  System.out.println(msg);
	}

	public void runTest() {
	  try {
		// Asks the repository which agent serves the target; when the agent does not answer a
		// ping, nothing else runs, though the finally block still closes the connection.
		RACEmdInfo emdInfo = RACServices.getEMDFromRep((EMConnection)repSess, targetName, targetType);
		if (!emdInfo.pingStatus) {
			log("DBStateTest.runTest agent is not available - EXITING");
			return;
		}
		log("DBStateTest.runTest agent is running.");
		log("DBStateTest.runTest get the db properties");
		// Array positions used below: 0 is the SID, 1 the database name, 2 the Oracle home, 3 the
		// agent URL and 4 the TNS descriptor.
		String[] dbProps = DBVerify.getDBProperties(repSess, null, targetName, targetType);
		log("DBStateTest.runTest EMD_URL_PROP="     + dbProps[3]);
		log("DBStateTest.runTest OH_PROP="     + dbProps[2]);
		log("DBStateTest.runTest SID_PROP="    + dbProps[0]);
		log("DBStateTest.runTest DB_NAME_PROP="   + dbProps[1]);
		log("DBStateTest.runTest TNS_PROP="    + dbProps[4]);
		DBStateResult result = null;
		// Fixed to true for every operation; getstate also passes the version string "10".
		boolean isDB10i = true;

		if (function.equals("getstate")) {
		  log("DBStateTest.runTest get the database state");
		  result = DBStateUtil.getDatabaseState(omsPerlPath,
		    targetType,
			dbProps[3],
			dbProps[2],
			dbProps[0],
			dbProps[1],
			dbUsername,
			dbPassword,
			dbRole,
			dbProps[4],
			hostUsername,
			hostPassword,
			null,
			isDB10i,
			"10",
                        locale, pdpRuntime);
		} 
                else if (function.equals("shutdown")) {
		  log("DBStateTest.runTest shutdown the database");
		  String shutdownOption = null;
		  // The Java escape leaves a literal backslash before each dollar sign in the SQL text
		  // handed to DBStateUtil; the same form is used in every branch.
		  String[] preShutdownSQL = { "select status from v\\$instance", "select log_mode from v\\$database" };
		  boolean restoreDBState = true;
		  // Shutdown proceeds even if these pre-shutdown queries fail.
		  boolean ignoreSQLShutdownError = true;
		  result = DBStateUtil.doDatabaseShutdown(omsPerlPath,
		    targetName,
		    targetType,
			dbProps[3],
			dbProps[2],
			dbProps[0],
			dbProps[1],
			dbUsername,
			dbPassword,
			dbRole,
			dbProps[4],
			hostUsername,
			hostPassword,
			instanceList,
			isDB10i,
			shutdownOption,
			preShutdownSQL,
			restoreDBState,
			ignoreSQLShutdownError,
			null,
                        locale,
                        emUser, 
                        pdpRuntime);
		} 
                else if (function.equals("startup")) {
		  log("DBStateTest.runTest startup the database");
		  String startupOption = "open";
		  String[] postStartupSQL = { "select status from v\\$instance", "select log_mode from v\\$database" };
		  // Unlike restart, which runs its post-startup SQL in the open state, startup runs it at
		  // mount and then opens the database.
		  String sqlRunState = "mount";
		  boolean restoreDBState = true;
		  boolean bounceAfterPostSQL = false;
		  result = DBStateUtil.doDatabaseStartup(omsPerlPath,
		    targetName,
		    targetType,
			dbProps[3],
			dbProps[2],
			dbProps[0],
			dbProps[1],
			dbUsername,
			dbPassword,
			dbRole,
			dbProps[4],
			hostUsername,
			hostPassword,
			instanceList,
			isDB10i,
			startupOption,
			postStartupSQL,
			sqlRunState,
			restoreDBState,
			bounceAfterPostSQL,
                        locale,
                        emUser,
                        pdpRuntime);
		} 
                else if (function.equals("restart")) {
		  log("DBStateTest.runTest restart the database");
		  String shutdownOption = null;
		  String[] preShutdownSQL = { "select status from v\\$instance", "select log_mode from v\\$database" };
		  String startupOption = "open";
		  // Restart queries status and logins after startup, a different set from the pre-shutdown
		  // queries.
		  String[] postStartupSQL = { "select status,logins from v\\$instance" };
		  String sqlRunState = "open";
		  boolean restoreDBState = true;
		  boolean bounceAfterPostSQL = false;
		  boolean ignoreSQLShutdownError = true;
		  result = DBStateUtil.doDatabaseRestart(omsPerlPath,
		    targetName,
		    targetType,
			dbProps[3],
			dbProps[2],
			dbProps[0],
			dbProps[1],
			dbUsername,
			dbPassword,
			dbRole,
			dbProps[4],
			hostUsername,
			hostPassword,
			instanceList,
			isDB10i,
                        shutdownOption,
                        preShutdownSQL,
			startupOption,
			postStartupSQL,
			sqlRunState,
			restoreDBState,
			bounceAfterPostSQL,
			ignoreSQLShutdownError,
                        locale,
                        emUser,
                        pdpRuntime);
		} 
                else if (function.equals("execSQL")) {
		  log("DBStateTest.runTest execute SQL");
		  String mySQL[] = {"select status from v\\$instance", "select log_mode from v\\$database" };
		  // Unlike the other operations, this call takes neither a target name nor the database
		  // name at position 1.
		  result = DBStateUtil.executeDatabaseSQL(omsPerlPath,
		    targetType,
			dbProps[3],
			dbProps[2],
			dbProps[0],
			dbUsername,
			dbPassword,
			dbRole,
			dbProps[4],
			hostUsername,
			hostPassword,
			isDB10i,
                        mySQL,
                        locale,
                        pdpRuntime);
		} 
                else {
		  // result stays null here, so the success/failure report below is skipped.
		  log("DBStateTest.runTest invalid function=" + function);
		}

		// hasErr decides which message is printed; the output text is printed in both cases.
		if (result != null) {
		  if (result.hasErr()) {
		    log("DBStateTest.runTest operation failed with the following output\n" + result.getOutput());
		  } else {
		    log("DBStateTest.runTest operation succeeded with the following output\n" + result.getOutput());
		  }
		}
	  } catch(Exception e) {
	    // Failures are only logged, never rethrown, so main sees a normal return.
	    log("DBStateTest: Exception " + e);
	  } finally {
		// Runs on every path, including the early return when the agent is down.
		JDBCUtil.close(repSess);
	  }
	}

	public void init(String argv[]) {
        // Uses the JVM default locale, which is passed to every DBStateUtil call.
        locale = Locale.getDefault();

	// Built from the ORACLE_HOME system property, not from the environment variable.
	omsPerlPath = System.getProperty("ORACLE_HOME")+"/emdb/sysman/webapps/em/WEB-INF/perl";
	log("DBStateTest.init omsPerlPath = " + omsPerlPath);

		int n = 0;
		// Arguments are consumed in fixed order through n, matching the numbered list in main;
		// main has already ensured argv[0] to argv[13] exist.
		function = argv[n++];
		log("DBStateTest.init function="+function);
		repHost = argv[n++];
		repPort = argv[n++];
		repSid  = argv[n++];
		log("DBStateTest.init repHost="+repHost+" repPort="+repPort+" repSid="+repSid);
		repUsername = argv[n++];
		repPassword = argv[n++];
		// The password value is masked in the log; only the username is printed.
		log("DBStateTest.init repUsername="+repUsername+" repPassword=****");
		targetName = argv[n++];
		targetType = argv[n++];
		   log("DBStateTest.init targetName="+targetName+" targetType="+targetType);
		dbUsername = argv[n++];
		dbPassword = argv[n++];
		dbRole     = argv[n++];
		   log("DBStateTest.init dbUsername="+dbUsername+" dbPassword=****"+" dbRole="+dbRole);
		hostUsername = argv[n++];
		hostPassword = argv[n++];
                emUser       = argv[n++];
		// Example: with 15 arguments and targetType rac_database, argv[14] becomes instanceList;
		// with any other target type it is ignored.
		if (targetType.equalsIgnoreCase("rac_database") && argv.length > 14) {
			instanceList = argv[n++]; 
			log("DBStateTest: init: instanceList="+instanceList);            
		}

		try {
			// Registers the Oracle JDBC driver before the thin URL is opened.
			Class.forName("oracle.jdbc.OracleDriver");
			log("DBStateTest.setting connection...");
			// URL form is host:port:SID, for example jdbc:oracle:thin:@dbhost:1521:orcl; a failure
			// leaves repSess null and is only logged.
			repSess = ConnectionHelper.getConnection("jdbc:oracle:thin:@" + repHost + ":" + repPort + ":" + repSid, repUsername, repPassword);
			log("DBStateTest.setting connection...done");
		} catch (Exception e) {
			log("DBStateTest: Exception " + e);
		}
	}

	public static void main(String[] argv) {
          	// log4j is configured from the properties file under ORACLE_HOME before anything is
          	// logged through StandbyUtil.logger.
          	PropertyConfigurator.configure(System.getProperty("ORACLE_HOME")+"/sysman/config/emomslogging.properties");

        	 StandbyUtil.logger.info("DBStateTest starting... *********** ");

		  log("DBStateTest starting...");

		int argc = argv.length;
		// 0 = function
		// 1 = repository host
		// 2 = repository port
		// 3 = repository SID
		// 4 = repository user
		// 5 = repository password
		// 6 = targetName
		// 7 = targetType
		// 8 = dbuser
		// 9 = dbpwd
		// 10 = dbrole
		// 11 = hostUsername
		// 12 = hostPassword
		// 13 = emUser
		if (argc < 14) {
			// Fewer than fourteen arguments prints usage and exits without connecting.
			System.out.println(
                 "DBStateTest.main(): Usage: runclass em oracle.sysman.emo.util.DBStateTest <getstate|shutdown|startup|restart|execSQL>" +
                 " <repHost> <repPort> <repSID>" +
                 " <repUsername> <repPassword>" +
                 " <targetName> <targetType>" +
                 " <dbUsername> <dbPassword> <dbRole>" +
                 " <hostUser> <hostPassword>" +
                 " <emUser>" +
                 " [<instanceList>]\n");

			return;
		}

		try {
			DBStateTest dbStateTest = new DBStateTest();
			dbStateTest.init(argv);
			// init must precede runTest because runTest relies on the fields and connection that
			// init sets up.
			dbStateTest.runTest();
		} catch(Exception e) {
			log("DBStateTest: main exception " + e);
		}
	}
} // public class DBStateTest
