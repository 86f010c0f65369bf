/*
 * Builds Perl scripts that start, stop, restart or query an Oracle database target or run SQL on
 * it, sends each to an agent through DBVerify.remoteOp, and wraps the output and exit value in a
 * DBStateResult. Each core operation first checks the target properties, then joins three parts in
 * a fixed order: the text of ha_dbstate_o.pl read on the OMS, an operation body that sets a Perl
 * $errCode, and a footer that exits with it. The many overloads only fill in properties from a
 * PageInfo, a repository Connection or an EMDClient before reaching those core methods. Other
 * helpers quote Java strings as Perl literals and probe Data Guard settings over an EMConnection.
 */
package oracle.sysman.emo.util;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class DBStateUtil {
	/**
	 * Shared logger for the "emo.util" category. Invalid target properties and an unreadable
	 * dbstate file are logged as errors, while the SQLExceptions swallowed by the Data Guard
	 * probes and the computed script path are logged only when debug is enabled.
	 */
	private static final Category m_log = Category.getInstance("emo.util");

	/**
	 * Command passed to DBVerify.remoteOp by both runStateScripts variants; the generated script
	 * text goes to remoteOp as a separate argument, not as part of this command string.
	 */
	private static final String PERL_CMD = "%perlbin%/perl";
	public static final String DBSTATE_PL = "ha_dbstate_o.pl";

	/**
	 * Startup option texts. The caller's startupOption is written through dqLiteral, exactly as
	 * given, into the Perl startup, node-list startup or restart call, and no Java code here
	 * checks it against this set.
	 */
	public static final String STARTUP_OPEN = "open";
	public static final String STARTUP_MOUNT = "mount";
	public static final String STARTUP_NOMOUNT = "nomount";
	public static final String STARTUP_FORCE_OPEN = "force open";
	public static final String STARTUP_FORCE_MOUNT = "force mount";
	public static final String STARTUP_FORCE_NOMOUNT = "force nomount";
	public static final String STARTUP_RESTRICT_OPEN = "restrict open";
	public static final String STARTUP_RESTRICT_MOUNT = "restrict mount";
	public static final String STARTUP_RESTRICT_NOMOUNT = "restrict nomount";
	public static final String STARTUP_OPEN_RW = "open read write";
	public static final String STARTUP_OPEN_R = "open read only";
	public static final String STARTUP_OPEN_RESETLOGS = "open resetlogs";
	public static final String STARTUP_OPEN_NORESETLOGS = "open noresetlogs";
	public static final String STARTUP_OPEN_RW_RESETLOGS = "open read write resetlogs";
	public static final String STARTUP_OPEN_RW_NORESETLOGS = "open read write noresetlogs";
	/**
	 * Values for sqlRunState, the run state at which the post-startup SQL is to run; like the
	 * startup options they go unchecked into the Perl call through dqLiteral.
	 */
	public static final String SQLRUNSTATE_OPEN = "open";
	public static final String SQLRUNSTATE_MOUNT = "mount";
	public static final String SQLRUNSTATE_NOMOUNT = "nomount";
	/**
	 * Shutdown option texts handed through dqLiteral to shutdown_db_mod, stop_dbinst_by_nodelist
	 * or restart_db as shutdownOption, without any check on the Java side.
	 */
	public static final String SHUTDOWN_NORMAL = "normal";
	public static final String SHUTDOWN_IMMEDIATE = "immediate";
	public static final String SHUTDOWN_TRANSACTIONAL = "transactional";
	public static final String SHUTDOWN_ABORT = "abort";
	/**
	 * Connection role names. doDatabaseStartupWithNodeList passes ROLE_SYSDBA as dbUserRole; other
	 * callers supply their own role, which reaches the Perl call through dqLiteral.
	 */
	public static final String ROLE_SYSDBA = "SYSDBA";
	public static final String ROLE_NORMAL = "NORMAL";

	// DBState constants
	public static final int DBSTATE_SUCCESS_CODE = 0;
	/**
	 * Java copies of the success and error exit codes. The state script compares $errCode with the
	 * Perl global $DBSTATE_SUCCESS_CODE from the loaded dbstate file, not with these fields.
	 */
	public static final int DBSTATE_ERROR_CODE = 1;

	/**
	 * Names for the database run states, from fully down to open. Turning the printed output of
	 * the state script into one of them is left to DBStateResult.parseDBStatus.
	 */
	public static final String STATE_UNKNOWN = "UNKNOWN";
	public static final String STATE_SHUTDOWN = "SHUTDOWN";
	public static final String STATE_STARTED = "STARTED";
	public static final String STATE_MOUNTED = "MOUNTED";
	public static final String STATE_OPEN = "OPEN";
	public static final String START_DB = "Start Database";
	public static final String SHUTDOWN_DB = "Shutdown Database";
	public static final String RESTART_DB = "Restart Database";
	public static final String TARGET = "Target";
	public static final String DATABASE_MANAGEMENT = "Database Management";

	// error codes stored in DBStateResult
	public static final int GENERAL_ERROR = 1;
	/**
	 * Error categories stored in a DBStateResult. Within this class only INVALID_PROP_ERROR is
	 * set, by verifyDBProperties, always paired with exit value -1 and a localized message.
	 */
	public static final int PARSE_ERROR = 2;
	public static final int INVALID_CRED_ERROR = 3;
	public static final int UNKNOWN_ERROR = 4;
	public static final int INVALID_PROP_ERROR = 5;
	public static final int REMOTEOP_ERROR = 6;

	/**
	 * Read by isFSFOEnabled as a single column; any non-null value other than DISABLED, in any
	 * letter case, counts as fast-start failover being on.
	 */
	public static final String FSFO_SQL = "select FS_FAILOVER_STATUS from v$database";
	/**
	 * Counts the rows of x$vinst; isDGBrokerConfig treats any count other than "0" as a
	 * broker-managed configuration.
	 */
	public static final String BROKER_SQL = "select count(*) from x$vinst";
	/**
	 * Yields '1' only when x$vinst is empty and either some archive destination targets STANDBY or
	 * the database role ends in STANDBY, so a broker-managed configuration never counts as
	 * non-broker. isDGConfig ORs the two checks to cover both kinds.
	 */
	public static final String NON_BROKER_SQL = "select case when (((select count(*) from v$archive_dest where target='STANDBY') > 0) OR (database_role like '%STANDBY')) and ((select count(*) from x$vinst) = 0) then '1' else '0' end from v$database";
	/**
	 * Plain broker switch statements that need no Perl escaping; getBrokerRestartSQL uses them in
	 * all four slots when fast-start failover is off.
	 */
	public static final String STOP_BROKER = "alter system set dg_broker_start=false";
	public static final String START_BROKER = "alter system set dg_broker_start=true";
	/**
	 * PL/SQL block for JDBC. It first sends the EDIT_DRC request that disables fast-start failover
	 * through dbms_drs.do_control, and only then sets dg_broker_start to false, so the disable
	 * request is issued while the broker is still running.
	 */
	public static final String STOP_BROKER_DISABLE_FSFO_JDBC = "declare  rid integer;  indoc varchar2(4000);  outdoc varchar2(4000);  p integer;begin  indoc:='<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\"DISABLED\"/> </DO_CONFIGURE_DRC>';  p := 1;  dbms_drs.do_control(indoc, outdoc, rid, p);  execute immediate 'alter system set dg_broker_start=false';end;";
	/**
	 * PL/SQL block for JDBC. It starts the broker, then polls the flags column of x$rfmp, leaving
	 * the loop once BITAND(flags, 3353) equals 1 or after 180 polls with dbms_drs.sleep(1) between
	 * them. It then sends the EDIT_DRC request that enables fast-start failover; the enable
	 * request is sent even when the poll limit is reached.
	 */
	public static final String START_BROKER_ENABLE_FSFO_JDBC = "declare  rid integer;  indoc varchar2(4000);  outdoc varchar2(4000);  p integer;  flags integer;  l_count integer;  sqlstr varchar2(256);begin  execute immediate 'alter system set dg_broker_start=true';  sqlstr := 'select flags from x$rfmp';  flags := 0;  l_count := 0;  loop    execute immediate sqlstr into flags;    exit when BITAND(flags, 3353) = 1;    l_count := l_count + 1;    exit when l_count = 180;    dbms_drs.sleep(1);  end loop;  indoc:='<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\"ENABLED\"/> </DO_CONFIGURE_DRC>';  p := 1;  dbms_drs.do_control(indoc, outdoc, rid, p);end;";
	/**
	 * Same block as STOP_BROKER_DISABLE_FSFO_JDBC, with two differences. Its attribute quotes are
	 * stored as backslash-quote so they survive inside a Perl double-quoted string, such as those
	 * dq builds for the pre and post SQL arrays. The trailing newline, slash and newline make
	 * SQL*Plus execute the block.
	 */
	public static final String STOP_BROKER_DISABLE_FSFO_PERL = "declare  rid integer;  indoc varchar2(4000);  outdoc varchar2(4000);  p integer;begin  indoc:='<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\\\"DISABLED\\\"/> </DO_CONFIGURE_DRC>';  p := 1;  dbms_drs.do_control(indoc, outdoc, rid, p);  execute immediate 'alter system set dg_broker_start=false';end;" + "\n/\n";
	/**
	 * Same as START_BROKER_ENABLE_FSFO_JDBC with the Perl escaping of
	 * STOP_BROKER_DISABLE_FSFO_PERL. It also writes x\$rfmp, so that Perl does not interpolate
	 * $rfmp as a variable when the text sits in double quotes.
	 */
	public static final String START_BROKER_ENABLE_FSFO_PERL = "declare  rid integer;  indoc varchar2(4000);  outdoc varchar2(4000);  p integer;  flags integer;  l_count integer;  sqlstr varchar2(256);begin  execute immediate 'alter system set dg_broker_start=true';  sqlstr := 'select flags from x\\$rfmp';  flags := 0;  l_count := 0;  loop    execute immediate sqlstr into flags;    exit when BITAND(flags, 3353) = 1;    l_count := l_count + 1;    exit when l_count = 180;    dbms_drs.sleep(1);  end loop;  indoc:='<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\\\"ENABLED\\\"/> </DO_CONFIGURE_DRC>';  p := 1;  dbms_drs.do_control(indoc, outdoc, rid, p);end;" + "\n/\n";
	/**
	 * Shuts down instances selected by a node list. When nodeList is non-null,
	 * appendDatabaseShutdownScripts emits a stop_dbinst_by_nodelist call, which takes no database
	 * credentials or pre-shutdown SQL, so those are passed as null here. extraShutdownOption
	 * becomes that call's last argument, and the script runs with no PDPRuntime.
	 */
	public static DBStateResult doDatabaseShutdownWithNodeList(String omsPerlPath, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String osUserName, String osUserPass, String nodeList, boolean isDB10i, String shutdownOption, String extraShutdownOption, Locale locale) {
		DBStateResult result = new DBStateResult();
		// Full check, including localSID and, for rac_database, a non-blank dbName; an error here
		// returns before any script is built or sent.
		result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, dbName, true, locale);
		if (result.hasErr()) {
			return result;
		}

		// create common scripts first
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

		// append database shutdown scripts
		String shutdownScripts = appendDatabaseShutdownScripts(commonScripts, targetType, oracleHome, localSID, dbName, null, null, null, null, null, nodeList, isDB10i, shutdownOption, null, false, false, extraShutdownOption);

		// append the global footer scripts
		shutdownScripts = appendGlobalFooterScripts(shutdownScripts, targetType);

		// execute stateScripts
		result = runStateScripts(shutdownScripts, emdURL, osUserName, osUserPass, locale);

		return result;
	}

	/**
	 * Starts instances by node list through generateStartupScripts with an empty user, password
	 * and tns, ROLE_SYSDBA and no post-startup SQL. When nodeList is non-null these credentials
	 * never reach the script, because the start_dbinst_by_nodelist branch does not take them. The
	 * script runs with a null PDPRuntime.
	 */
	public static DBStateResult doDatabaseStartupWithNodeList(String omsPerlPath, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String osUserName, String osUserPass, String nodeList, boolean isDB10i, String startupOption, Locale locale) {
		DBStateResult result = new DBStateResult();
		result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, dbName, true, locale);
		if (result.hasErr()) {
			return result;
		}

		// generate the start scripts
		String startupScripts = generateStartupScripts(omsPerlPath, targetType, oracleHome, localSID, dbName, "", "", ROLE_SYSDBA, "", null, nodeList, isDB10i, startupOption, null, "", false, false);

		// execute startupScripts
		result = runStateScripts(startupScripts, emdURL, osUserName, osUserPass, locale);

		return result;
	}

	/**
	 * Starts database appending one-off SQL statements together with the database startup command.
	 * 
	 * @param omsPerlPath
	 *            perl path on the OMS
	 * @param targetType
	 *            target type
	 * @param emdURL
	 *            emd url
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param localSID
	 *            localSID value for the target
	 * @param dbName
	 *            could be null if target type is not rac_database
	 * @param dbUserName
	 *            db user name
	 * @param dbUserPass
	 *            db user password
	 * @param dbUserRole
	 *            database role
	 * @param tns
	 *            tns info
	 * @param osUserName
	 *            OS username
	 * @param osUserPass
	 *            OS user password
	 * @param instanceList
	 *            rac instance list
	 * @param isDB10i
	 *            isDB10i
	 * @param startupOption
	 *            startup option
	 * @param postStartupSQL
	 *            one-off SQL statements for post startup
	 * @param sqlRunState
	 *            database run state on which above the SQL will be executed
	 * @param restoreDBState
	 *            restore database to the original state
	 * @param bounceAfterPostSQL
	 *            bounce database after post startup sql execution
	 * @param locale
	 *            locale
	 * @return returns the result in DBStateResult object
	 */
	public static DBStateResult doDatabaseStartup(String omsPerlPath, String targetName, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, Locale locale, String emUser) {
		// Passes a null PDPRuntime, which runStateScripts hands on to DBVerify.remoteOp.
		return doDatabaseStartup(omsPerlPath, targetName, targetType, emdURL, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, locale, emUser, null);
	}

	/**
	 * Core startup: checks the properties, then builds the script with no node list, so
	 * appendDatabaseStartupScripts emits a startup_db call. The script is sent to the agent at
	 * emdURL.
	 */
	public static DBStateResult doDatabaseStartup(String omsPerlPath, String targetName, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		DBStateResult result = new DBStateResult();
		// A blank localSID, emdURL or oracleHome, or a blank dbName for rac_database, returns the
		// INVALID_PROP_ERROR result at once.
		result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, dbName, true, locale);
		if (result.hasErr()) {
			return result;
		}

		// generate the start scripts
		String startupScripts = generateStartupScripts(omsPerlPath, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL);

		// execute start scripts
		result = runStateScripts(startupScripts, emdURL, osUserName, osUserPass, locale, pdpRuntime);
		return result;

	}

	public static DBStateResult doDatabaseStartup(PageInfo pageInfo, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL) {
		return doDatabaseStartup(pageInfo, targetName, targetType, dbUserName, dbUserPass, dbUserRole, osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, null);
	}

	/**
	 * Resolves every target property from the page context. DBVerify.getDBProperties supplies the
	 * location values, getDBStatePerlPath supplies the OMS perl directory, and the servlet request
	 * supplies the EM user name and locale.
	 */
	public static DBStateResult doDatabaseStartup(PageInfo pageInfo, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, PDPRuntime pdpRuntime) {
		// Going by the positions used below, index 0 feeds localSID, 1 dbName, 2 oracleHome, 3
		// emdURL and 4 tns; every overload that calls getDBProperties relies on this same layout.
		String[] dbProps = DBVerify.getDBProperties(pageInfo, targetName, targetType, true);
		String omsPerlPath = getDBStatePerlPath(pageInfo);
		String emUser = LoginUtil.getUserName(pageInfo.getServletRequest());
		// The request locale picks the language of any verification error message.
		return doDatabaseStartup(omsPerlPath, targetName, targetType, dbProps[3], dbProps[2], dbProps[0], dbProps[1], dbUserName, dbUserPass, dbUserRole, dbProps[4], osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, pageInfo.getServletRequest().getLocale(), emUser, pdpRuntime);
	}

	public static DBStateResult doDatabaseStartup(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, Locale locale, String emUser) {
		return doDatabaseStartup(repConn, omsPerlPath, targetName, targetType, dbUserName, dbUserPass, dbUserRole, osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, locale, emUser, null);
	}

	public static DBStateResult doDatabaseStartup(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		// Repository-based lookup with null as the second argument; the returned array follows the
		// same index layout as in the PageInfo variant.
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		return doDatabaseStartup(omsPerlPath, targetName, targetType, dbProps[3], dbProps[2], dbProps[0], dbProps[1], dbUserName, dbUserPass, dbUserRole, dbProps[4], osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, locale, emUser, pdpRuntime);
	}

	public static DBStateResult doDatabaseStartup(Connection repConn, String omsPerlPath, String targetName, String targetType, String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, Locale locale, String emUser) {
		return doDatabaseStartup(repConn, omsPerlPath, targetName, targetType, oracleHome, oracleSid, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, locale, emUser, null);
	}

	public static DBStateResult doDatabaseStartup(Connection repConn, String omsPerlPath, String targetName, String targetType, String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		// Only emdURL (index 3) and dbName (index 1) are taken from the repository here; the
		// caller's oracleHome, oracleSid and tns replace the looked-up values.
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		return doDatabaseStartup(omsPerlPath, targetName, targetType, dbProps[3], oracleHome, oracleSid, dbProps[1], dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, locale, emUser, pdpRuntime);
	}

	public static DBStateResult doDatabaseStartup(String omsPerlPath, String targetName, String targetType, EMDClient emdClient, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, Locale locale, String emUser) {
		return doDatabaseStartup(omsPerlPath, targetName, targetType, emdClient, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, locale, emUser, null);
	}

	public static DBStateResult doDatabaseStartup(String omsPerlPath, String targetName, String targetType, EMDClient emdClient, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		// emdClient must be non-null. Only its EMD URL is used, after which the flow is the same
		// as the URL-based startup.
		return doDatabaseStartup(omsPerlPath, targetName, targetType, emdClient.getEMDUrl(), oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, locale, emUser, pdpRuntime);
	}

	/**
	 * Shutdown database, appending one-off SQL statements together with the database shutdown command.
	 * 
	 * @param omsPerlPath
	 *            perl path on the OMS
	 * @param targetType
	 *            target type
	 * @param emdURL
	 *            emd url
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param localSID
	 *            localSID value for the target
	 * @param dbName
	 *            could be null if target type is not rac_database
	 * @param dbUserName
	 *            db user name
	 * @param dbUserPass
	 *            db user password
	 * @param dbUserRole
	 *            database role
	 * @param tns
	 *            tns info
	 * @param osUserName
	 *            OS username
	 * @param osUserPass
	 *            OS user password
	 * @param instanceList
	 *            rac instance list
	 * @param isDB10i
	 *            isDB10i
	 * @param shutdownOption
	 *            shutdown option
	 * @param preShutdownSQL
	 *            one-off SQL statements for pre shutdown
	 * @param restoreDBState
	 *            restore database to the original state
	 * @param ignoreSQLShutdownError
	 *            ignore errors from the SQL shutdown
	 * @param locale
	 *            locale
	 * @return returns the result in DBStateResult object
	 */
	public static DBStateResult doDatabaseShutdown(String omsPerlPath, String targetName, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError, String extraOptions, Locale locale, String emUser) {
		// Delegates with a null PDPRuntime.
		return doDatabaseShutdown(omsPerlPath, targetName, targetType, emdURL, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, restoreDBState, ignoreSQLShutdownError, extraOptions, locale, emUser, null);
	}

	/**
	 * Core shutdown: checks the properties, then builds the common text, a shutdown_db_mod call
	 * (nodeList is null here) and the footer, in that order, and sends the script to emdURL.
	 * extraOptions becomes the last argument of the Perl call and is written as an empty string
	 * when null.
	 */
	public static DBStateResult doDatabaseShutdown(String omsPerlPath, String targetName, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError, String extraOptions, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		DBStateResult result = new DBStateResult();
		result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, dbName, true, locale);
		if (result.hasErr()) {
			return result;
		}

		// create common scripts first
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

		// append database shutdown scripts
		String shutdownScripts = appendDatabaseShutdownScripts(commonScripts, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, null, isDB10i, shutdownOption, preShutdownSQL, restoreDBState, ignoreSQLShutdownError, extraOptions);

		// append the global footer scripts
		shutdownScripts = appendGlobalFooterScripts(shutdownScripts, targetType);

		// execute stateScripts
		result = runStateScripts(shutdownScripts, emdURL, osUserName, osUserPass, locale, pdpRuntime);

		return result;
	}

	/**
	 * Shutdown database, appending one-off SQL statements together with the database shutdown command.
	 */
	public static DBStateResult doDatabaseShutdown(PageInfo pageInfo, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError) {
		return doDatabaseShutdown(pageInfo, targetName, targetType, dbUserName, dbUserPass, dbUserRole, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, restoreDBState, ignoreSQLShutdownError, null);
	}

	public static DBStateResult doDatabaseShutdown(PageInfo pageInfo, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(pageInfo, targetName, targetType, true);
		String omsPerlPath = getDBStatePerlPath(pageInfo);
		String emUser = LoginUtil.getUserName(pageInfo.getServletRequest());
		// No extra shutdown options are given on this path, so the Perl call receives an empty
		// string in that position.
		return doDatabaseShutdown(omsPerlPath, targetName, targetType, dbProps[3], dbProps[2], dbProps[0], dbProps[1], dbUserName, dbUserPass, dbUserRole, dbProps[4], osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, restoreDBState, ignoreSQLShutdownError, null, pageInfo.getServletRequest().getLocale(), emUser, pdpRuntime);
	}

	public static DBStateResult doDatabaseShutdown(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError, Locale locale, String emUser) {
		return doDatabaseShutdown(repConn, omsPerlPath, targetName, targetType, dbUserName, dbUserPass, dbUserRole, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, restoreDBState, ignoreSQLShutdownError, locale, emUser, null);
	}

	public static DBStateResult doDatabaseShutdown(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		// Same index layout as the startup variants; extraOptions is again null.
		return doDatabaseShutdown(omsPerlPath, targetName, targetType, dbProps[3], dbProps[2], dbProps[0], dbProps[1], dbUserName, dbUserPass, dbUserRole, dbProps[4], osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, restoreDBState, ignoreSQLShutdownError, null, locale, emUser, pdpRuntime);
	}

	public static DBStateResult doDatabaseShutdown(Connection repConn, String omsPerlPath, String targetName, String targetType, String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError, Locale locale, String emUser) {
		return doDatabaseShutdown(repConn, omsPerlPath, targetName, targetType, oracleHome, oracleSid, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, restoreDBState, ignoreSQLShutdownError, locale, emUser, null);
	}

	public static DBStateResult doDatabaseShutdown(Connection repConn, String omsPerlPath, String targetName, String targetType, String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		// As for startup, emdURL and dbName come from the repository, while oracleHome, oracleSid
		// and tns come from the caller.
		return doDatabaseShutdown(omsPerlPath, targetName, targetType, dbProps[3], oracleHome, oracleSid, dbProps[1], dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, restoreDBState, ignoreSQLShutdownError, null, locale, emUser, pdpRuntime);
	}

	/**
	 * Restarts database appending one-off SQL statements together with the database startup and shutdown commands.
	 * 
	 * @param omsPerlPath
	 *            perl path on the OMS
	 * @param targetType
	 *            target type
	 * @param emdURL
	 *            emd url
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param localSID
	 *            localSID value for the target
	 * @param dbName
	 *            could be null if target type is not rac_database
	 * @param dbUserName
	 *            db user name
	 * @param dbUserPass
	 *            db user password
	 * @param dbUserRole
	 *            database role
	 * @param tns
	 *            tns info
	 * @param osUserName
	 *            OS username
	 * @param osUserPass
	 *            OS user password
	 * @param instanceList
	 *            rac instance list
	 * @param isDB10i
	 *            isDB10i
	 * @param shutdownOption
	 *            shutdown option
	 * @param preShutdownSQL
	 *            one-off SQL statements for pre shutdown
	 * @param startupOption
	 *            startup option
	 * @param postStartupSQL
	 *            one-off SQL statements for post startup
	 * @param sqlRunState
	 *            database run state on which above the SQL will be executed
	 * @param restoreDBState
	 *            restore database to the original state
	 * @param bounceAfterPostSQL
	 *            bounce database after post startup sql execution
	 * @param ignoreSQLShutdownError
	 *            ignore errors from the SQL shutdown
	 * @param locale
	 *            locale
	 * @return returns the result in DBStateResult object
	 */
	public static DBStateResult doDatabaseRestart(String omsPerlPath, String targetName, String targetType, EMDClient emdClient, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, Locale locale, String emUser) {
		return doDatabaseRestart(omsPerlPath, targetName, targetType, emdClient, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser, null);
	}

	public static DBStateResult doDatabaseRestart(String omsPerlPath, String targetName, String targetType, EMDClient emdClient, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		// Only the EMD URL of emdClient is used; the restart then runs through the URL-based core
		// method.
		return doDatabaseRestart(omsPerlPath, targetName, targetType, emdClient.getEMDUrl(), oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser, pdpRuntime);
	}

	public static DBStateResult doDatabaseRestart(String omsPerlPath, String targetName, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, Locale locale, String emUser) {
		return doDatabaseRestart(omsPerlPath, targetName, targetType, emdURL, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser, null);
	}

	/**
	 * Core restart: a single restart_db call covers the pre-shutdown SQL, the shutdown, the
	 * startup and the post-startup SQL, so the whole bounce is one remote operation with one exit
	 * status.
	 */
	public static DBStateResult doDatabaseRestart(String omsPerlPath, String targetName, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		DBStateResult result = new DBStateResult();
		result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, dbName, true, locale);
		if (result.hasErr()) {
			return result;
		}

		// generate the restart scripts
		String restartScripts = generateRestartScripts(omsPerlPath, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError);

		// execute restart scripts
		result = runStateScripts(restartScripts, emdURL, osUserName, osUserPass, locale, pdpRuntime);

		return result;
	}

	public static DBStateResult doDatabaseRestart(PageInfo pageInfo, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError) {
		return doDatabaseRestart(pageInfo, targetName, targetType, dbUserName, dbUserPass, dbUserRole, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, null);
	}

	public static DBStateResult doDatabaseRestart(PageInfo pageInfo, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(pageInfo, targetName, targetType, true);
		String omsPerlPath = getDBStatePerlPath(pageInfo);
		String emUser = LoginUtil.getUserName(pageInfo.getServletRequest());
		// Same property resolution as the PageInfo startup and shutdown variants.
		return doDatabaseRestart(omsPerlPath, targetName, targetType, dbProps[3], dbProps[2], dbProps[0], dbProps[1], dbUserName, dbUserPass, dbUserRole, dbProps[4], osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, pageInfo.getServletRequest().getLocale(), emUser, pdpRuntime);
	}

	public static DBStateResult doDatabaseRestart(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, Locale locale, String emUser) {
		return doDatabaseRestart(repConn, omsPerlPath, targetName, targetType, dbUserName, dbUserPass, dbUserRole, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser, null);
	}

	public static DBStateResult doDatabaseRestart(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		return doDatabaseRestart(omsPerlPath, targetName, targetType, dbProps[3], dbProps[2], dbProps[0], dbProps[1], dbUserName, dbUserPass, dbUserRole, dbProps[4], osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser, pdpRuntime);
	}

	public static DBStateResult doDatabaseRestart(Connection repConn, String omsPerlPath, String targetName, String targetType, String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String dbTNS, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, Locale locale, String emUser) {
		return doDatabaseRestart(repConn, omsPerlPath, targetName, targetType, oracleHome, oracleSid, dbUserName, dbUserPass, dbUserRole, dbTNS, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser, null);
	}

	public static DBStateResult doDatabaseRestart(Connection repConn, String omsPerlPath, String targetName, String targetType, String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String dbTNS, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError, Locale locale, String emUser, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		// emdURL and dbName come from the repository; oracleHome, oracleSid and dbTNS come from
		// the caller.
		return doDatabaseRestart(omsPerlPath, targetName, targetType, dbProps[3], oracleHome, oracleSid, dbProps[1], dbUserName, dbUserPass, dbUserRole, dbTNS, osUserName, osUserPass, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser, pdpRuntime);
	}

	/**
	 * Gets database current state values like shutdown/started/mounted/open on the target using its attributes
	 * 
	 * @param omsPerlPath
	 *            perl path on the OMS
	 * @param targetType
	 *            target type
	 * @param emdURL
	 *            emd url
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param localSID
	 *            localSID value for the target
	 * @param dbName
	 *            could be null if target type is not rac_database
	 * @param dbUserName
	 *            db user name
	 * @param dbUserPass
	 *            db user password
	 * @param dbUserRole
	 *            database role
	 * @param tns
	 *            tns info
	 * @param osUserName
	 *            OS username
	 * @param osUserPass
	 *            OS user password
	 * @param instanceList
	 *            rac instance list
	 * @param isDB10i
	 *            isDB10i
	 * @param srvctlVers
	 *            srvctlVers
	 * @param locale
	 *            locale
	 * @return returns the state
	 */
	public static DBStateResult getDatabaseState(String omsPerlPath, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String srvctlVers, Locale locale) {
		// Passes a null PDPRuntime; the srvctlVers given here still flows on to
		// createCommonScripts.
		return getDatabaseState(omsPerlPath, targetType, emdURL, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, srvctlVers, locale, null);
	}

	/**
	 * Core state query: checks the properties, generates the state script and runs it. Only on
	 * success does it let DBStateResult.parseDBStatus read the printed state, together with
	 * srvctlVers.
	 */
	public static DBStateResult getDatabaseState(String omsPerlPath, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String srvctlVers, Locale locale, PDPRuntime pdpRuntime) {
		DBStateResult result = new DBStateResult();
		// For rac_database the six-argument check is used, so localSID may be blank but dbName
		// must not be. For any other type localSID is required and dbName is ignored.
		if (targetType.equalsIgnoreCase("rac_database")) {
			result = verifyDBProperties(targetType, emdURL, oracleHome, dbName, true, locale);
		} else {
			result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, null, false, locale);
		}
		if (result.hasErr()) {
			return result;
		}

		// first get stateScripts
		String getStateScripts = generateStateScripts(omsPerlPath, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, isDB10i, srvctlVers);

		// execute stateScripts
		result = runStateScripts(getStateScripts, emdURL, osUserName, osUserPass, locale, pdpRuntime);
		// An error from the remote run is returned before parsing. The state script prints
		// $dbState only when $errCode equals $DBSTATE_SUCCESS_CODE, so a failed run has no state
		// text to read.
		if (result.hasErr()) {
			return result;
		}

		// then parse it and update the output object accordingly
		result.parseDBStatus(targetType, srvctlVers);
		return result;
	}

	public static DBStateResult getDatabaseState(String omsPerlPath, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, Locale locale) {
		// Passes a null srvctlVers, so createCommonScripts adds no srvctl version lines, and a
		// null PDPRuntime.
		return getDatabaseState(omsPerlPath, targetType, emdURL, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, null, locale, null);
	}

	public static DBStateResult getDatabaseState(String omsPerlPath, String targetType, String emdURL, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, Locale locale, PDPRuntime pdpRuntime) {
		return getDatabaseState(omsPerlPath, targetType, emdURL, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, null, locale, pdpRuntime);
	}

	public static DBStateResult getDatabaseState(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, Locale locale) {
		return getDatabaseState(repConn, omsPerlPath, targetName, targetType, dbUserName, dbUserPass, dbUserRole, osUserName, osUserPass, instanceList, isDB10i, locale, null);
	}

	public static DBStateResult getDatabaseState(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, String instanceList, boolean isDB10i, Locale locale, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		// Repository variant. It takes no srvctlVers, so the version-specific working-directory
		// step is never added on this path.
		return getDatabaseState(omsPerlPath, targetType, dbProps[3], dbProps[2], dbProps[0], dbProps[1], dbUserName, dbUserPass, dbUserRole, dbProps[4], osUserName, osUserPass, instanceList, isDB10i, locale, pdpRuntime);
	}

	public static DBStateResult getDatabaseState(String omsPerlPath, String targetType, EMDClient emdClient, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String srvctlVers, Locale locale) {
		return getDatabaseState(omsPerlPath, targetType, emdClient, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, srvctlVers, locale, null);
	}

	/**
	 * EMDClient variant. It always uses the seven-argument check with no dbName, so localSID is
	 * required even for rac_database while dbName is not checked. The script is sent through the
	 * EMDClient instead of a URL string.
	 */
	public static DBStateResult getDatabaseState(String omsPerlPath, String targetType, EMDClient emdClient, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, String srvctlVers, Locale locale, PDPRuntime pdpRuntime) {
		DBStateResult result = new DBStateResult();
		// emdClient must be non-null; its URL is checked here only for being non-blank.
		result = verifyDBProperties(targetType, emdClient.getEMDUrl(), oracleHome, localSID, null, false, locale);
		if (result.hasErr()) {
			return result;
		}

		// first get stateScripts
		String getStateScripts = generateStateScripts(omsPerlPath, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, isDB10i, srvctlVers);

		// execute stateScripts
		result = runStateScripts(getStateScripts, emdClient, osUserName, osUserPass, locale, pdpRuntime);
		if (result.hasErr()) {
			return result;
		}

		// then parse it and update the output object accordingly
		result.parseDBStatus(targetType, srvctlVers);
		return result;
	}

	public static DBStateResult getDatabaseState(String omsPerlPath, String targetType, EMDClient emdClient, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, Locale locale) {
		// Null srvctlVers and null PDPRuntime, as in the URL-based overloads.
		return getDatabaseState(omsPerlPath, targetType, emdClient, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, null, locale, null);
	}

	public static DBStateResult getDatabaseState(String omsPerlPath, String targetType, EMDClient emdClient, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, String instanceList, boolean isDB10i, Locale locale, PDPRuntime pdpRuntime) {
		return getDatabaseState(omsPerlPath, targetType, emdClient, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, isDB10i, null, locale, pdpRuntime);
	}

	/**
	 * Executes specified SQL using database attributes
	 * 
	 * @param omsPerlPath
	 *            perl path on the OMS
	 * @param targetType
	 *            target type
	 * @param emdURL
	 *            emd url
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param localSID
	 *            localSID value for the target
	 * @param dbUserName
	 *            db user name
	 * @param dbUserPass
	 *            db user password
	 * @param dbUserRole
	 *            database role
	 * @param tns
	 *            tns info
	 * @param osUserName
	 *            OS username
	 * @param osUserPass
	 *            OS user password
	 * @param isDB10i
	 *            isDB10i
	 * @param mySQL
	 *            SQL statements to be executed
	 * @param locale
	 *            locale
	 * @return returns the result in DBStateResult object
	 */
	public static DBStateResult executeDatabaseSQL(String omsPerlPath, String targetType, String emdURL, String oracleHome, String localSID, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, boolean isDB10i, String[] mySQL, Locale locale) {
		return executeDatabaseSQL(omsPerlPath, targetType, emdURL, oracleHome, localSID, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, isDB10i, mySQL, locale, null);
	}

	/**
	 * Core SQL execution: only emdURL, oracleHome and localSID are required, since no dbName is
	 * passed and checkDBName is false. The script is the loaded library, then the SQL*Plus body,
	 * then the footer.
	 */
	public static DBStateResult executeDatabaseSQL(String omsPerlPath, String targetType, String emdURL, String oracleHome, String localSID, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, boolean isDB10i, String[] mySQL, Locale locale, PDPRuntime pdpRuntime) {
		DBStateResult result = new DBStateResult();
		result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, null, false, locale);
		if (result.hasErr()) {
			return result;
		}

		// create common scripts first
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

		// append database SQL scripts
		String sqlScripts = appendDatabaseSQLScripts(commonScripts, targetType, oracleHome, localSID, dbUserName, dbUserPass, dbUserRole, tns, isDB10i, mySQL);

		// append the global footer scripts
		sqlScripts = appendGlobalFooterScripts(sqlScripts, targetType);

		// execute stateScripts
		result = runStateScripts(sqlScripts, emdURL, osUserName, osUserPass, locale, pdpRuntime);

		return result;
	}

	public static DBStateResult executeDatabaseSQL(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, boolean isDB10i, String[] mySQL, Locale locale) {
		return executeDatabaseSQL(repConn, omsPerlPath, targetName, targetType, dbUserName, dbUserPass, dbUserRole, osUserName, osUserPass, isDB10i, mySQL, locale, null);
	}

	public static DBStateResult executeDatabaseSQL(Connection repConn, String omsPerlPath, String targetName, String targetType, String dbUserName, String dbUserPass, String dbUserRole, String osUserName, String osUserPass, boolean isDB10i, String[] mySQL, Locale locale, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		// The repository supplies emdURL, oracleHome, localSID and tns; dbName (index 1) is not
		// needed to run SQL.
		return executeDatabaseSQL(omsPerlPath, targetType, dbProps[3], dbProps[2], dbProps[0], dbUserName, dbUserPass, dbUserRole, dbProps[4], osUserName, osUserPass, isDB10i, mySQL, locale, pdpRuntime);
	}

	public static DBStateResult executeDatabaseSQL(Connection repConn, String omsPerlPath, String targetName, String targetType, String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, boolean isDB10i, String[] mySQL, Locale locale) {
		return executeDatabaseSQL(repConn, omsPerlPath, targetName, targetType, oracleHome, oracleSid, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, isDB10i, mySQL, locale, null);
	}

	public static DBStateResult executeDatabaseSQL(Connection repConn, String omsPerlPath, String targetName, String targetType, String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName, String osUserPass, boolean isDB10i, String[] mySQL, Locale locale, PDPRuntime pdpRuntime) {
		String[] dbProps = DBVerify.getDBProperties(repConn, null, targetName, targetType);
		// The caller's oracleHome, oracleSid and tns replace the repository values, leaving only
		// emdURL from index 3.
		return executeDatabaseSQL(omsPerlPath, targetType, dbProps[3], oracleHome, oracleSid, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, isDB10i, mySQL, locale, pdpRuntime);
	}

	/**
	 * Gets the SRVCTL version of the given ORACLE_HOME on the target host.
	 * 
	 * @param omsPerlPath
	 *            perl path on the OMS
	 * @param targetType
	 *            target type
	 * @param emdURL
	 *            emd url
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param osUserName
	 *            OS username
	 * @param osUserPass
	 *            OS user password
	 * @param locale
	 *            locale
	 * @return returns the result in DBStateResult object
	 */
	public static DBStateResult getSRVCTLVersion(String omsPerlPath, String targetType, String emdURL, String oracleHome, String osUserName, String osUserPass, Locale locale) {
		return getSRVCTLVersion(omsPerlPath, targetType, emdURL, oracleHome, osUserName, osUserPass, locale, null);
	}

	/**
	 * Only emdURL and oracleHome are checked, because asking an Oracle home for its srvctl version
	 * needs no localSID or dbName.
	 */
	public static DBStateResult getSRVCTLVersion(String omsPerlPath, String targetType, String emdURL, String oracleHome, String osUserName, String osUserPass, Locale locale, PDPRuntime pdpRuntime) {
		DBStateResult result = new DBStateResult();
		result = verifyDBProperties(targetType, emdURL, oracleHome, null, false, locale);
		if (result.hasErr()) {
			return result;
		}

		// create common scripts first
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

		// append version scripts
		String versionScripts = appendVersionScripts(commonScripts, oracleHome, osUserName, osUserPass);

		// append the global footer scripts
		versionScripts = appendGlobalFooterScripts(versionScripts, targetType);

		// execute stateScripts
		result = runStateScripts(versionScripts, emdURL, osUserName, osUserPass, locale, pdpRuntime);

		result.parseSRVCTLVersion();

		return result;
	}

	/**
	 * Appends the startup instructions for the database.
	 * 
	 * @param inScript
	 *            input script
	 * @param targetType
	 *            target type
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param localSID
	 *            localSID value for the target
	 * @param dbName
	 *            db name that the instance belongs to
	 * @param dbUserName
	 *            db user name
	 * @param dbUserPass
	 *            db user password
	 * @param dbUserRole
	 *            database role
	 * @param tns
	 *            tns info
	 * @param instanceList
	 *            rac instance list
	 * @param isDB10i
	 *            isDB10i
	 * @param startupOption
	 *            startup option
	 * @param postStartupSQL
	 *            one-off SQL statements for post startup
	 * @param sqlRunState
	 *            database run state on which above the SQL will be executed
	 * @param restoreDBState
	 *            restore database to the original state
	 * @param bounceAfterPostSQL
	 *            bounce database after post startup sql execution
	 * @return returns updated scripts
	 */
	public static String appendDatabaseStartupScripts(String inScript, String targetType, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String instanceList, String nodeList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL) {
		// Adds the startup body to inScript and returns the combined text. inScript must already
		// hold the library text, or the called subroutine will not exist.
		StringBuffer outScript = new StringBuffer(inScript);

		// The array is declared even when no SQL is given, so the call receives an empty list
		// rather than an undeclared name.
		outScript.append("my @postStartupSQL;\n");
		if (postStartupSQL != null) {
			for (int i = 0; i < postStartupSQL.length; i++) {
				// Each statement goes through dq, which quotes without escaping, so Perl
				// interpolates any $ or @ in it. Statements that must keep such characters need
				// them escaped beforehand, as the _PERL broker statements are.
				outScript.append("push(@postStartupSQL, " + dq(postStartupSQL[i]) + ");\n");
			}
		}

		// A non-null nodeList selects start_dbinst_by_nodelist, which receives neither credentials
		// nor the post-startup SQL; otherwise startup_db gets the full argument set.
		if (nodeList != null) {
			outScript.append("my $errCode=&start_dbinst_by_nodelist(" + dqLiteral(targetType) + "," + sqLiteral(oracleHome) + "," + dqLiteral(dbName) + "," + dqLiteral(nodeList) + "," + dqLiteral(localSID) + "," + convBool(isDB10i) + "," + dqLiteral(startupOption) + ");\n");
		} else {
			// @postStartupSQL is written without a backslash, so Perl flattens its elements into
			// the argument list; it must stay the last argument or it would absorb the positions
			// after it. The password passes through DBVerify.escapeSingleQuotes before sq wraps
			// it.
			outScript.append("my $errCode=&startup_db(" + dqLiteral(targetType) + "," + sqLiteral(oracleHome) + "," + dqLiteral(localSID) + "," + dqLiteral(dbName) + "," + dqLiteral(dbUserName) + "," + sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," + dqLiteral(dbUserRole) + "," + dqLiteral(tns) + "," + dqLiteral(instanceList) + "," + convBool(isDB10i) + "," + dqLiteral(startupOption) + "," + dqLiteral(sqlRunState) + "," + convBool(restoreDBState) + "," + dq("") + "," + convBool(bounceAfterPostSQL) + "," + "@postStartupSQL" + ");\n");
		}
		return outScript.toString();
	}

	public static String generateStartupScripts(String omsPerlPath, String targetType, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String instanceList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL) {
		// Passes a null nodeList, so the startup_db branch is taken.
		return generateStartupScripts(omsPerlPath, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, null, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL);
	}

	/**
	 * Joins the library text, the startup body and the footer, in that order. The footer must come
	 * last because it ends the script with exit($errCode), using the $errCode that the body
	 * declares.
	 */
	public static String generateStartupScripts(String omsPerlPath, String targetType, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String instanceList, String nodeList, boolean isDB10i, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL) {

		// create commonscripts
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

		// append the startup scripts
		String startupScripts = appendDatabaseStartupScripts(commonScripts, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, nodeList, isDB10i, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL);
		// append the global footer scripts
		startupScripts = appendGlobalFooterScripts(startupScripts, targetType);
		return startupScripts;
	}

	/**
	 * Appends shutdown instructions for the database.
	 * 
	 * @param inScript
	 *            input script
	 * @param targetType
	 *            target type
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param localSID
	 *            localSID value for the target
	 * @param dbName
	 *            db name that the instance belongs to
	 * @param dbUserName
	 *            db user name
	 * @param dbUserPass
	 *            db user password
	 * @param dbUserRole
	 *            database role
	 * @param tns
	 *            tns info
	 * @param instanceList
	 *            rac instance list
	 * @param isDB10i
	 *            isDB10i
	 * @param shutdownOption
	 *            shutdown option
	 * @param preShutdownSQL
	 *            one-off SQL statements for pre shutdown
	 * @param restoreDBState
	 *            restore database to the original state
	 * @param ignoreSQLShutdownError
	 *            ignore errors from the SQL shutdown
	 * @return returns updated scripts
	 */
	public static String appendDatabaseShutdownScripts(String inScript, String targetType, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String instanceList, String nodeList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, boolean restoreDBState, boolean ignoreSQLShutdownError, String extraOptions) {
		// Adds a shutdown body. With a node list, only stop_dbinst_by_nodelist is called.
		// Otherwise the pre-shutdown SQL array and the error flag are set up before the
		// shutdown_db_mod call that reads them.
		StringBuffer outScript = new StringBuffer(inScript);

		if (nodeList != null) {
			outScript.append("my $errCode=&stop_dbinst_by_nodelist(" + dqLiteral(targetType) + "," + sqLiteral(oracleHome) + "," + dqLiteral(dbName) + "," + dqLiteral(nodeList) + "," + dqLiteral(localSID) + "," + convBool(isDB10i) + "," + dqLiteral(shutdownOption) + "," + dqLiteral(extraOptions) + ");\n");
		} else {
			// Declared only on this branch, since only shutdown_db_mod takes the array.
			outScript.append("my @preShutdownSQL;\n");
			if (preShutdownSQL != null) {
				for (int i = 0; i < preShutdownSQL.length; i++) {
					outScript.append("push(@preShutdownSQL, " + dq(preShutdownSQL[i]) + ");\n");
				}
			}
			// Only the not-ignoring case is written out; when errors are to be ignored,
			// $IGNORE_SQL_SHUTDOWN_ERROR keeps whatever value the loaded library gives it. This
			// line must come before the call for the call to see it.
			if (!ignoreSQLShutdownError) {
				outScript.append("$IGNORE_SQL_SHUTDOWN_ERROR = 0;\n");
			}

			// The Java "\\@preShutdownSQL" becomes \@preShutdownSQL in Perl, an array reference.
			// The array therefore takes a single position, and extraOptions after it keeps its
			// place.
			outScript.append("my $errCode=&shutdown_db_mod(" + dqLiteral(targetType) + "," + sqLiteral(oracleHome) + "," + dqLiteral(localSID) + "," + dqLiteral(dbName) + "," + dqLiteral(dbUserName) + "," + sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," + dqLiteral(dbUserRole) + "," + dqLiteral(tns) + "," + dqLiteral(instanceList) + "," + convBool(isDB10i) + "," + dqLiteral(shutdownOption) + "," + convBool(restoreDBState) + "," + dq("") + "," + "\\@preShutdownSQL" + "," + dqLiteral(extraOptions) + ");\n");
		}

		return outScript.toString();
	}

	/**
	 * Appends restart instructions for the database.
	 * 
	 * @param inScript
	 *            input script
	 * @param targetType
	 *            target type
	 * @param oracleHome
	 *            ORACLE_HOME value for the target
	 * @param localSID
	 *            localSID value for the target
	 * @param dbName
	 *            db name that the instance belongs to
	 * @param dbUserName
	 *            db user name
	 * @param dbUserPass
	 *            db user password
	 * @param dbUserRole
	 *            database role
	 * @param tns
	 *            tns info
	 * @param instanceList
	 *            rac instance list
	 * @param isDB10i
	 *            isDB10i
	 * @param shutdownOption
	 *            shutdown option
	 * @param preShutdownSQL
	 *            one-off SQL statements for pre shutdown
	 * @param startupOption
	 *            startup option
	 * @param postStartupSQL
	 *            one-off SQL statements for post startup
	 * @param sqlRunState
	 *            database run state on which above the SQL will be executed
	 * @param restoreDBState
	 *            restore database to the original state
	 * @param bounceAfterPostSQL
	 *            bounce database after post startup sql execution
	 * @param ignoreSQLShutdownError
	 *            ignore errors from the SQL shutdown
	 * @return returns updated scripts
	 */
	public static String appendDatabaseRestartScripts(String inScript, String targetType, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError) {
		// Adds a single restart_db call carrying both SQL arrays; both arrays are declared even
		// when empty.
		StringBuffer outScript = new StringBuffer(inScript);

		outScript.append("my @preShutdownSQL;\n");
		if (preShutdownSQL != null) {
			for (int i = 0; i < preShutdownSQL.length; i++) {
				outScript.append("push(@preShutdownSQL, " + dq(preShutdownSQL[i]) + ");\n");
			}
		}

		outScript.append("my @postStartupSQL;\n");
		if (postStartupSQL != null) {
			for (int i = 0; i < postStartupSQL.length; i++) {
				outScript.append("push(@postStartupSQL, " + dq(postStartupSQL[i]) + ");\n");
			}
		}

		// As in the shutdown body, the flag is set to 0 only when errors are not ignored, and it
		// is set before the call.
		if (!ignoreSQLShutdownError) {
			outScript.append("$IGNORE_SQL_SHUTDOWN_ERROR = 0;\n");
		}

		// Both arrays are passed as references because other arguments follow each of them;
		// flattening would shift startupOption, sqlRunState and the booleans. The booleans go in
		// as 1 or 0 via convBool.
		outScript.append("my $errCode=&restart_db(" + dqLiteral(targetType) + "," + sqLiteral(oracleHome) + "," + dqLiteral(localSID) + "," + dqLiteral(dbName) + "," + dqLiteral(dbUserName) + "," + sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," + dqLiteral(dbUserRole) + "," + dqLiteral(tns) + "," + dqLiteral(instanceList) + "," + convBool(isDB10i) + "," + dqLiteral(shutdownOption) + "," + "\\@preShutdownSQL" + "," + dqLiteral(startupOption) + "," + "\\@postStartupSQL" + "," + dqLiteral(sqlRunState) + "," + convBool(restoreDBState) + "," + convBool(bounceAfterPostSQL) + ");\n");

		return outScript.toString();
	}

	/**
	 * Same three-part order as generateStartupScripts: library text, restart body, footer.
	 */
	public static String generateRestartScripts(String omsPerlPath, String targetType, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String instanceList, boolean isDB10i, String shutdownOption, String[] preShutdownSQL, String startupOption, String[] postStartupSQL, String sqlRunState, boolean restoreDBState, boolean bounceAfterPostSQL, boolean ignoreSQLShutdownError) {
		// generate common scripts
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

		// generate restart scripts
		String restartScripts = appendDatabaseRestartScripts(commonScripts, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, isDB10i, shutdownOption, preShutdownSQL, startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError);

		// append the global footer scripts
		restartScripts = appendGlobalFooterScripts(restartScripts, targetType);
		return restartScripts;
	}

	/**
	 * Appends scripts used to get DB state
	 */
	public static String appendDatabaseStateScripts(String inScript, String targetType, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String instanceList, boolean isDB10i) {
		StringBuffer outScript = new StringBuffer(inScript);

		// get_db_state returns two values. The list assignment puts the error code in $errCode,
		// which the footer uses as the exit status, and the state text in $dbState.
		outScript.append("my ($errCode, $dbState)=&get_db_state(" + dqLiteral(targetType) + "," + sqLiteral(oracleHome) + "," + dqLiteral(localSID) + "," + dqLiteral(dbName) + "," + dqLiteral(dbUserName) + "," + sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," + dqLiteral(dbUserRole) + "," + dqLiteral(tns) + "," + dqLiteral(instanceList) + "," + convBool(isDB10i) + ");\n");
		// The state reaches Java only as printed output, which runStateScripts stores as the
		// result's output; nothing is printed when $errCode differs from the success code.
		outScript.append("if ($errCode == $DBSTATE_SUCCESS_CODE){print($dbState);}\n");
		return outScript.toString();
	}

	/**
	 * Generates the scripts needed to get the database's current state
	 */
	public static String generateStateScripts(String omsPerlPath, String targetType, String oracleHome, String localSID, String dbName, String dbUserName, String dbUserPass, String dbUserRole, String tns, String instanceList, boolean isDB10i, String srvctlVers) {
		// generate common scripts
		String commonScripts = createCommonScripts(targetType, omsPerlPath, srvctlVers);

		// generate get state scripts
		String getStateScripts = appendDatabaseStateScripts(commonScripts, targetType, oracleHome, localSID, dbName, dbUserName, dbUserPass, dbUserRole, tns, instanceList, isDB10i);

		// append the global footer scripts
		getStateScripts = appendGlobalFooterScripts(getStateScripts, targetType);
		return getStateScripts;
	}

	public static String appendDatabaseSQLScripts(String inScript, String targetType, String oracleHome, String localSID, String dbUserName, String dbUserPass, String dbUserRole, String tns, boolean isDB10i, String[] mySQL) {
		StringBuffer outScript = new StringBuffer(inScript);

		// set_db_var is called first, with the Oracle home, the SID and the 10i flag, ahead of the
		// connect string and the SQL*Plus run; the connect string is kept in $connStr for the
		// final call.
		outScript.append("&set_db_var(" + sqLiteral(oracleHome) + "," + dqLiteral(localSID) + "," + convBool(isDB10i) + ");\n" + "my $connStr = &constructConnectStr(" + dqLiteral(dbUserName) + "," + sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," + dqLiteral(tns) + "," + dqLiteral(dbUserRole) + ");\n");

		if (mySQL != null) {
			for (int i = 0; i < mySQL.length; i++) {
				// Statements go through sqLiteral, so unlike the pre-shutdown and post-startup SQL
				// they keep $ and @ literally. A null or empty mySQL adds no pushes, and
				// executeSQLPlus is still called.
				outScript.append("push(@SQLCMDS, " + sqLiteral(mySQL[i]) + ");\n");
			}
		}

		// The return value of the SQL*Plus run becomes $errCode and so the script's exit status.
		outScript.append("my $errCode=&executeSQLPlus($connStr);\n");
		return outScript.toString();
	}

	/**
	 * Appends scripts used to get SRVCTL version
	 */
	public static String appendVersionScripts(String inScripts, String oracleHome, String osUserName, String osUserPass) {
		StringBuffer outScript = new StringBuffer(inScripts);
		// Only the Oracle home reaches the Perl call. Its return value becomes the exit status,
		// and getSRVCTLVersion later hands the remote output to parseSRVCTLVersion.
		outScript.append("my $errCode=&get_srvctl_version(" + sqLiteral(oracleHome) + ");\n");
		return outScript.toString();
	}

	/**
	 * Produces the script head: the dbstate library text read on the OMS, plus environment cleanup
	 * for rac_database.
	 */
	public static String createCommonScripts(String targetType, String omsPerlPath) {
		StringBuffer script = new StringBuffer();
		// first read the contents of the dbstate perl script
		String dbstate_pl_path = getOMSDBStatePerlPath(omsPerlPath);
		try {
			script.append(DBVerify.getFileContent(dbstate_pl_path));
		} catch (IOException e) {
			// The IOException is only logged, and the script is still built without the library
			// text. The calls appended later then have no subroutines to resolve, and the remote
			// Perl run fails.
			m_log.error("Could not locate dbstate perl file");
		}

		// Deleting from %ENV at the head of the script means the rest of the script, and any
		// program it starts, runs without these two variables.
		if (targetType.equalsIgnoreCase("rac_database")) {
			// remove JAVA_HOME and LD_LIBRARY_PATH from the environment
			script.append("delete $ENV{JAVA_HOME};\n");
			script.append("delete $ENV{LD_LIBRARY_PATH};\n");
		}
		return script.toString();
	}

	/**
	 * Extends the two-argument head with srvctl version handling; within this class only
	 * generateStateScripts uses it.
	 */
	public static String createCommonScripts(String targetType, String omsPerlPath, String srvctlVers) {
		StringBuffer script = new StringBuffer(createCommonScripts(targetType, omsPerlPath));
		// Both a version and rac_database are needed; otherwise the head is the same as in the
		// two-argument form.
		if (srvctlVers != null && targetType.equalsIgnoreCase("rac_database")) {
			// srvctlVers is written without quotes, so it must be a valid Perl expression; for
			// example, 112 produces the line $srvctlVers = 112;. The next line stores the
			// directory returned by changeCWDForSrvctlIfNecessary in $orgCWD for the footer.
			script.append("$srvctlVers = ").append(srvctlVers).append(";\n");
			script.append("$orgCWD = changeCWDForSrvctlIfNecessary($ENV{ORACLE_HOME}, $srvctlVers);\n");
		}
		return script.toString();
	}

	/**
	 * Appends the global footer scripts
	 */
	public static String appendGlobalFooterScripts(String inScript, String targetType) {
		// Ends every script. It must be appended last, after a body that declared $errCode.
		StringBuffer outScript = new StringBuffer(inScript);
		// On paths that never assign $orgCWD, the test is false unless the loaded library gives it
		// a value, so no chdir happens.
		if (targetType.equalsIgnoreCase("rac_database")) {
			// change back to the original working directory
			outScript.append("if ($orgCWD ne \"\")\n").append("{\n").append("    chdir($orgCWD);\n").append("}\n");
		}

		// The exit status carries $errCode back, and runStateScripts stores it as the
		// DBStateResult exit value.
		outScript.append("exit($errCode);");
		return outScript.toString();
	}

	/**
	 * Executes the scripts and returns the result in DBStateResult object
	 */
	public static DBStateResult runStateScripts(String scripts, String emdURL, String osUserName, String osUserPass, Locale locale) {
		// Delegates with a null PDPRuntime.
		return runStateScripts(scripts, emdURL, osUserName, osUserPass, locale, null);
	}

	/**
	 * Sends the finished script to the agent at emdURL as the given OS user and builds a
	 * DBStateResult from the remote output and exit value. The script is not checked here, so
	 * callers must pass a complete script that ends with the footer.
	 */
	public static DBStateResult runStateScripts(String scripts, String emdURL, String osUserName, String osUserPass, Locale locale, PDPRuntime pdpRuntime) {
		// run the scripts now
		RemoteOperationResult result = DBVerify.remoteOp(emdURL, osUserName, osUserPass, PERL_CMD, null, scripts, locale, true, pdpRuntime);
		return new DBStateResult(result.getOutput(), result.getExitVal());
	}

	public static DBStateResult runStateScripts(String scripts, EMDClient emdClient, String osUserName, String osUserPass, Locale locale) {
		return runStateScripts(scripts, emdClient, osUserName, osUserPass, locale, null);
	}

	/**
	 * Same as the URL variant, but reaches the agent through an EMDClient.
	 */
	public static DBStateResult runStateScripts(String scripts, EMDClient emdClient, String osUserName, String osUserPass, Locale locale, PDPRuntime pdpRuntime) {
		RemoteOperationResult result = DBVerify.remoteOp(emdClient, osUserName, osUserPass, PERL_CMD, null, scripts, locale, true, pdpRuntime);
		return new DBStateResult(result.getOutput(), result.getExitVal());
	}

	/**
	 * Verifies DB properties on the target and returns the result. If the properties are valid, it returns success result otherwise error result
	 */
	public static DBStateResult verifyDBProperties(String targetType, String emdURL, String oracleHome, String localSID, String dbName, boolean checkDBName, Locale locale) {
		// these properties are not allowed to be null
		if (localSID == null || localSID.trim().equals("")) {
			// Checked before the shared checks, so a blank localSID is reported even when emdURL
			// or oracleHome is blank too; because of trim, a whitespace-only value counts as
			// blank.
			m_log.error("DBStateUtil.verifyDBProperties: localSID was null or empty.");
			return new DBStateResult(DBVerify.getMessage(locale, "ERR_NO_LOCALSID"), -1, INVALID_PROP_ERROR);
		}

		return verifyDBProperties(targetType, emdURL, oracleHome, dbName, checkDBName, locale);
	}

	/**
	 * Runs its checks in a fixed order and returns only the first failure: emdURL, then
	 * oracleHome, then, for rac_database with checkDBName true, dbName. For example, a blank URL
	 * and a blank home yield only ERR_NOURL. targetType must be non-null for the rac_database
	 * test.
	 */
	public static DBStateResult verifyDBProperties(String targetType, String emdURL, String oracleHome, String dbName, boolean checkDBName, Locale locale) {
		// these properties are not allowed to be null or empty
		if (emdURL == null || emdURL.trim().equals("")) {
			m_log.error("DBStateUtil.verifyDBProperties: EMD URL was null or empty.");
			return new DBStateResult(DBVerify.getMessage(locale, "ERR_NOURL"), -1, INVALID_PROP_ERROR);
		}

		if (oracleHome == null || oracleHome.trim().equals("")) {
			m_log.error("DBStateUtil.verifyDBProperties: ORACLE_HOME was null or empty.");
			return new DBStateResult(DBVerify.getMessage(locale, "ERR_NO_OH"), -1, INVALID_PROP_ERROR);
		}

		if (targetType.equalsIgnoreCase("rac_database")) {
			if (checkDBName) {
				if (dbName == null || dbName.trim().equals("")) {
					m_log.error("DBStateUtil.verifyDBProperties: dbName was null or empty.");
					return new DBStateResult(DBVerify.getMessage(locale, "ERR_NO_DBNAME"), -1, INVALID_PROP_ERROR);
				}
			}
		}

		// Success is an empty output with exit value 0; callers go on only when hasErr reports no
		// error for it.
		return new DBStateResult("", 0);
	}

	/**
	 * Returns the perl path on the OMS
	 * 
	 * @param pageInfo
	 *            page info
	 */
	public static String getDBStatePerlPath(PageInfo pageInfo) {
		// Asks DBVerify for the OMS perl directory, with null as the second argument; the PageInfo
		// overloads pass the result on as omsPerlPath.
		return DBVerify.getOMSPerlPath(pageInfo, null);
	}

	/**
	 * Returns the DBState perl script path on the OMS
	 * 
	 * @param omsPerlPath
	 *            perl path on the OMS
	 */
	public static String getOMSDBStatePerlPath(String omsPerlPath) {
		// A null directory gives "", so createCommonScripts then tries to read an empty path.
		if (omsPerlPath == null) {
			return "";
		}

		// Joined with the OMS JVM's own file separator. For example, /opt/perl on a Unix OMS gives
		// /opt/perl/ha_dbstate_o.pl, and a trailing separator in omsPerlPath would be doubled.
		String dbstate_pl_path = omsPerlPath + System.getProperty("file.separator") + DBSTATE_PL;
		if (m_log.isDebugEnabled()) {
			m_log.debug("DBStateUtil.getOMSPerlDBStatePath() dbstate_pl_path = " + dbstate_pl_path);
		}
		return dbstate_pl_path;
	}

	/**
	 * Surrounds string with escaped double quotes
	 */
	public static String escdq(String iString) {
		if (iString == null) {
			iString = "";
		}
		// Adds backslash-quote on each side: abc becomes \"abc\", which reads as literal quotes
		// once placed inside another double-quoted string; null becomes \"\".
		return "\\\"" + iString + "\\\"";
	}

	/**
	 * Surrounds string with double quotes
	 */
	public static String dq(String iString) {
		if (iString == null) {
			iString = "";
		}
		// No escaping: abc becomes "abc", null gives "", and any quote, backslash, $ or @ inside
		// is left for Perl to interpret.
		return "\"" + iString + "\"";
	}

	/** Surrounds string with escaped double quotes, then with double quotes */
	public static String dqescdq(String iString) {
		if (iString == null) {
			iString = "";
		}
		// Nests the two: abc becomes "\"abc\"", a Perl string whose value is abc wrapped in
		// literal double quotes.
		return dq(escdq(iString));
	}

	public static String sq(String iString) {
		if (iString == null) {
			iString = "";
		}
		// Wraps the text in Perl q'' quotes with no escaping, so abc becomes q'abc'. This class
		// uses it only for the password, after DBVerify.escapeSingleQuotes.
		return "q'" + iString + "'";
	}

	/** Surrounds string with double quotes, escaping characters Perl interprets inside them */
	private static String dqLiteral(String iString) {
		if (iString == null) {
			iString = "";
		}
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < iString.length(); i++) {
			char c = iString.charAt(i);
			// Backslash, double quote, $ and @ each get a backslash in front, so Perl reads them
			// literally; for example, a"b$c becomes "a\"b\$c", and null becomes "". Every plain
			// string argument of the generated calls goes through here.
			if (c == '\\' || c == '"' || c == '$' || c == '@') {
				buf.append('\\');
			}
			buf.append(c);
		}
		return "\"" + buf.toString() + "\"";
	}

	/** Surrounds string with Perl q'' quotes, escaping backslashes and single quotes */
	private static String sqLiteral(String iString) {
		if (iString == null) {
			iString = "";
		}
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < iString.length(); i++) {
			char c = iString.charAt(i);
			// Inside q'' only a backslash and the single quote itself are special, so only those
			// two are escaped. For example, it's becomes q'it\'s', and a trailing backslash is
			// doubled so it cannot escape the closing quote.
			if (c == '\\' || c == '\'') {
				buf.append('\\');
			}
			buf.append(c);
		}
		return "q'" + buf.toString() + "'";
	}

	public static int convBool(boolean myBool) {
		// Perl has no boolean literals, so flags are written as 1 or 0.
		return myBool == true ? 1 : 0;
	}

	public static String createFlatList(String[] input_a, String delimiter) {
		// Joins double-quoted elements with the delimiter and adds none at the end: {"a","b"} with
		// ", " gives "a", "b". Null or empty input gives an empty string, and null elements become
		// "".
		StringBuffer formatList = new StringBuffer();
		if (input_a != null && input_a.length > 0) {
			for (int i = 0; i < input_a.length - 1; i++) {
				formatList.append(dq(input_a[i]) + delimiter);
			}
			formatList.append(dq(input_a[input_a.length - 1]));
		}
		return formatList.toString();
	}

	public static boolean isDGConfig(EMConnection conn) {
		// Short-circuits, so the non-broker query runs only when the broker query did not return
		// true.
		return isDGBrokerConfig(conn) || isDGNonBrokerConfig(conn);
	}

	public static boolean isDGBrokerConfig(EMConnection conn) {
		try {
			// Reads the first column of the first row; an empty result, a null value or an
			// exception means false.
			List lval = conn.executeQuery(BROKER_SQL, 1);
			if (lval == null || lval.isEmpty()) {
				return false;
			}
			String[] val = (String[]) lval.get(0);
			// For example, a count of "0" gives false and "2" gives true; a row with more than one
			// column also gives false.
			if (val != null && val.length == 1 && val[0] != null && !val[0].equalsIgnoreCase("0")) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (m_log.isDebugEnabled()) {
				m_log.debug("DBStateUtil.isDGBrokerConfig(): " + e.getMessage());
			}
			// SQLExceptions are logged only at debug level and reported as false, so a failed
			// query looks the same as "not a broker configuration".
			return false;
		}
	}

	public static boolean isDGNonBrokerConfig(EMConnection conn) {
		try {
			List lval = conn.executeQuery(NON_BROKER_SQL, 1);
			if (lval == null || lval.isEmpty()) {
				return false;
			}
			String[] val = (String[]) lval.get(0);
			// True only for exactly "1", which NON_BROKER_SQL returns for a standby setup without
			// the broker; "0", null, an empty result or an exception all give false.
			if (val != null && val.length == 1 && val[0] != null && val[0].equalsIgnoreCase("1")) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (m_log.isDebugEnabled()) {
				m_log.debug("DBStateUtil.isDGNonBrokerConfig(): " + e.getMessage());
			}
			return false;
		}
	}

	public static boolean isFSFOEnabled(EMConnection conn) {
		try {
			List lval = conn.executeQuery(FSFO_SQL, 1);
			if (lval == null || lval.isEmpty()) {
				return false;
			}
			String[] val = (String[]) lval.get(0);
			// For example, DISABLED or disabled gives false and any other non-null value gives
			// true; an empty result or an exception also gives false.
			if (val != null && val.length == 1 && val[0] != null && !val[0].equalsIgnoreCase("DISABLED")) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (m_log.isDebugEnabled()) {
				m_log.debug("DBStateUtil.isFSFOEnabled(): " + e.getMessage());
			}
			return false;
		}
	}

	/**
	 * Returns four statements. Going by the constants chosen, slots 0 and 1 stop and start the
	 * broker for JDBC use, and slots 2 and 3 do the same inside Perl scripts.
	 */
	public static String[] getBrokerRestartSQL(EMConnection conn) {
		// A new array is built on each call, so a caller can change it without affecting later
		// calls.
		final String[] ret = { STOP_BROKER, START_BROKER, STOP_BROKER, START_BROKER };

		// With fast-start failover on, all four slots are replaced by blocks that disable it
		// before stopping the broker and re-enable it after starting. A failed FSFO query counts
		// as off and keeps the plain statements.
		if (isFSFOEnabled(conn)) {
			ret[0] = STOP_BROKER_DISABLE_FSFO_JDBC;
			ret[1] = START_BROKER_ENABLE_FSFO_JDBC;
			ret[2] = STOP_BROKER_DISABLE_FSFO_PERL;
			ret[3] = START_BROKER_ENABLE_FSFO_PERL;
		}

		return ret;
	}

	private static void doAuditEvent(DBStateResult result, String audit_event, String targetName, String targetType, String emUser, String dbUserName, String osUserName, String instanceList, String event) {}

	private static void addAuditInstrumentation(DBStateResult result, String event, String targetName, String targetType, String emUser, String dbUserName, String osUserName, String instanceList) {}

	private static void publishFailedOrCompletedHAEvent(String emUser, String targetName, String targetType, String operation, DBStateResult result) {}

	public static void populateSecContext(String emUser) {}
}
