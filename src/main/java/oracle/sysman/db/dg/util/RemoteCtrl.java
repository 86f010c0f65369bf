/*
 * Runs work on remote hosts through a management agent, either by sending Perl programs as stdin
 * to a remote perl or by delegating database shutdown, startup, restart and SQL execution to
 * DBStateUtil. The high-level shutdownDB and runRemoteDBOp overloads resolve target info and
 * database and host credentials from a DBInfo and ConfigBean, then call lower-level overloads.
 * Those overloads choose a RAC or non-RAC call and check the returned result. Agent commands go
 * through remoteOp, which turns every communication failure into a result with exit value -1
 * rather than an exception. In the database operations, a null result becomes a generic
 * REMOTE_OP_ERROR, and a non-zero exit goes through processOutput for localization and then
 * mapError, which always throws VxxStandbyException.
 */
package oracle.sysman.db.dg.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.has.HASBaseObject;

public class RemoteCtrl
{
  /**
   * Name of the Perl library file that startObserver reads from the given OMS Perl directory; its
   * whole text is placed ahead of the generated call so the remote perl sees both as one program.
   */
  public static final String DG_UTIL_O_PL = "dgutil_o.pl";

  /**
   * Rejects a null target name or type with the generic REMOTE_OP_ERROR text, then asks the
   * repository for the agent URL of that target. A null URL raises NO_EMD_ERROR, formatted with
   * the name and type as arguments.
   */
  public static EMDClient createRemoteEMDClient (Connection repconn, String targetname, String targettype, ResourceBundle bundle)
   throws VxxStandbyException, SQLException
  {
    if ((targetname == null) || (targettype == null))
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.createRemoteEMDClient: null targetname or type");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    String url = DBVerify.getEmdURL(repconn, targetname, targettype);
    if (url == null)
    {
      Object[] args = {targetname, targettype};
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_EMD_ERROR", args, bundle));
    }

    return EMDClient.createRemoteEMDClient(url);
  }

  public static String getEmdURL (Connection repconn, String targetname, String targettype) throws SQLException
  {
    return DBVerify.getEmdURL(repconn, targetname, targettype);
  }

  /**
   * Creates the agent client for the target and runs the command with the given OS credentials; it
   * returns null only when client creation gives null, and every caller here turns a null into
   * REMOTE_OP_ERROR.
   */
  public static RemoteOperationResult remoteOp (Connection repconn, String target, String type, String username, String password,
   String command, String[] args, String stdin, ResourceBundle bundle)
   throws VxxStandbyException, SQLException
  {
    EMDClient client = createRemoteEMDClient(repconn, target, type, bundle);
    if (client == null)
      return null;

    return remoteOp(client, username, password, command, args, stdin);
  }

  /**
     * @param repconn         EM Repository Connection
     * @param request         HttpServletRequest,taken for therequest itself is needed
     * for resource bundle to get proper local.
     * @param target          Name of target to run the operation
     * @param type            Type of target to run the operation
     * @param creds           String array of OS credentials
     * @param bundle          Resource Bundle
     *
     * @exception SQLExeption
     * @exception ConnectException
     */
  public static boolean verifyDBACredentials (OracleConnection repconn, HttpServletRequest request, String target, String type,
   String[] creds, ResourceBundle bundle)
   throws SQLException, ConnectException
  {
    // The target is looked up as a host target; when it is not known, the localized
    // NO_DISCOVERED_ERROR with the target name is raised as ConnectException before any remote
    // call.
    StandbyTargetInfo info = StandbyTargetService.getHostTargetInfo(repconn, target);
    if (info == null)
    {
      Object[] args = {target};
      throw new ConnectException(StandbyUtil.getMessage("NO_DISCOVERED_ERROR", args, bundle));
    }
    try
    {
      return verifyDBACredentials(repconn, info, creds, bundle);
    } catch (VxxStandbyException e)
    {
      // Every VxxStandbyException from the check is rethrown as ConnectException, so this
      // overload's callers handle one exception type; a message equal to the literal text "null"
      // is replaced by the localized generic remote-operation message.
      if (e.getMessage().equals("null"))
        throw new ConnectException(StandbyUtil.getMessage("REMOTE_OP_ERROR", bundle));
      else
        throw new ConnectException(e.getMessage());
    }
  }

  /**
   * oscreds[0] is the OS user name and oscreds[1] its password; the user name both logs in to the
   * agent and is passed to the remote script as its only argument. The method returns true only
   * when the remote output equals "OK" exactly, and false for any other output with exit value 0.
   */
  public static boolean verifyDBACredentials (Connection repconn, StandbyTargetInfo info, String[] oscreds, ResourceBundle bundle)
   throws VxxStandbyException, SQLException, ConnectException
  {
    String command = "%perlbin%/perl";
    // The "-" argument makes perl read its program from stdin, so the script below arrives as the
    // stdin text and oscreds[0] becomes $ARGV[0].
    String[] args = {"-", oscreds[0]};
    String stdin = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
     "$dba = isDBAMember($ARGV[0]);\n" +
     "print $dba;\n" +
     "exit(0);\n";
    RemoteOperationResult result = remoteOp(repconn, info.targetName, info.targetType, oscreds[0], oscreds[1], command, args, stdin,
     bundle);
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    // Exit value -1 also comes back from remoteOp when the agent could not be reached, so
    // communication failures take this branch with the error text as output.
    int exitval = result.getExitVal();
    if (exitval != 0)
    {
      String errmsg = result.getOutput();
      // Output that starts with the external-process prefix and ends in " 6" or " 7", for example
      // "Error from external process: 7", is reported as bad host credentials; any other failure
      // output becomes the exception message unchanged.
      if (errmsg.startsWith("Error from external process: ") && (errmsg.endsWith(" 6") || errmsg.endsWith(" 7")))
      {
        throw new ConnectException(StandbyUtil.getMessage("BAD_HOST_CREDENTIALS_ERROR", bundle));
      }
      throw new VxxStandbyException(result.getOutput());
    }
    if (result.getOutput().equals("OK"))
    {
      return true;
    } else
    {
      return false;
    }
  }

  public static void startObserver (String perlpath, Connection repconn, StandbyTargetInfo info, String[] oscreds, String[] dbcreds,
   String tns, String home, ResourceBundle bundle)
   throws VxxStandbyException, SQLException
  {
    String dgutil_pl;
    try
    {
      // Reads the library from perlpath joined with the platform file separator; an IOException is
      // rethrown as VxxStandbyException carrying only its message.
      dgutil_pl = DBVerify.getFileContent(perlpath + System.getProperty("file.separator") + DG_UTIL_O_PL);
    } catch (IOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }

    String debug = "0";
    // Passed to DGstartObserver as the string '1' when debug mode is on, otherwise '0'.
    if (StandbyUtil.getDebugMode())
      debug = "1";

    String command = "%perlbin%/perl";
    String[] args = {"-"};
    // Each value is run through escapeSingleQuotes before being placed inside a single-quoted Perl
    // literal, so a quote in the password, connect string or home does not end the literal early.
    // The script exits 1 when DGstartObserver returns false, and that non-zero exit is what the
    // caller checks.
    String stdin = dgutil_pl +
     "if(!DGstartObserver('" + DBVerify.escapeSingleQuotes(dbcreds[0]) +
     "' ,'" + DBVerify.escapeSingleQuotes(dbcreds[1]) +
     "' ,'" + DBVerify.escapeSingleQuotes(tns) + "','" + DBVerify.escapeSingleQuotes(home) + "','" + debug + "')){\n" +
     "exit(1);\n" +
     "}\n" +
     "exit(0);\n";
    RemoteOperationResult result = remoteOp(repconn, info.targetName, info.targetType, oscreds[0], oscreds[1], command, args, stdin,
     bundle);
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    int exitval = result.getExitVal();
    // Output from a failed start goes through processOutput and then mapError, which always
    // throws; output naming "Observer" is reported as the localized OBSERVER_ERROR.
    if (exitval != 0)
    {
      String out = processOutput(result.getOutput(), bundle);
      mapError(info.targetName, out, bundle);
    }
  }

  /**
   * Returns null when is10i is true and static registration mode is off, so the later calls get no
   * TNS address. Otherwise the database TNS address is used, replaced by the instance's address
   * when instance info carries one. For example, with is10i false and an instance address set, the
   * instance address is returned and logged.
   */
  public static String getTNS (boolean is10i, StandbyTargetInfo info)
  {
    String tns = null;
    if (!is10i || StandbyUtil.getStaticRegMode())
    {
      tns = info.TNSAddress;
      if (info.instInfo != null)
      {
        if (info.instInfo.TNSAddress != null)
        {
          tns = info.instInfo.TNSAddress;
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("Using instance TNS: " + tns);
        }
      }
    }
    return tns;
  }

  public static void bounceDB (Connection repconn, boolean is10i, StandbyTargetInfo info, String[] oscreds, String[] dbcreds,
   String instanceList, ResourceBundle bundle, String omsPerlPath, String emUser)
   throws VxxStandbyException, SQLException
  {
    // Same as the fuller overload with no lock name space.
    bounceDB(repconn, is10i, info, oscreds, dbcreds, null, instanceList, bundle, omsPerlPath, emUser);
  }

  public static void bounceDB (Connection repconn, boolean is10i, StandbyTargetInfo info, String[] oscreds, String[] dbcreds,
   String lns, String instanceList, ResourceBundle bundle, String omsPerlPath, String emUser) throws VxxStandbyException,
   SQLException
  {
    // Same as the full overload with no extra SQL before shutdown or after startup.
    bounceDB(repconn, is10i, info, oscreds, dbcreds, null, null, lns, instanceList, bundle, omsPerlPath, emUser);
  }

  public static void bounceDB (Connection repconn, boolean is10i, StandbyTargetInfo info, String[] oscreds, String[] dbcreds,
   String[] preShutdownSQL, String[] postStartupSQL, String lns, String instanceList, ResourceBundle bundle, String omsPerlPath,
   String emUser)
   throws VxxStandbyException, SQLException
  {
    // The required fields are checked on the info as passed, before any switch to instance info
    // below.
    if ((info.oHome == null) || (info.SID == null) || (info.TNSAddress == null))
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("One or more args for remote script are null");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    String tns = getTNS(is10i, info);

    // The lock_name_space change applies only when is10i is false and an lns is given; it is
    // written to the spfile so it takes effect on the following startup.
    if (!is10i)
    {
      if (lns != null)
      {
        String lsql = "alter system set lock_name_space='" + lns + "' scope=spfile";
        if (preShutdownSQL == null)
        {
          preShutdownSQL = new String[]{lsql};
        } else
        {
          // A new array is built so the caller's array is left unchanged and the lock statement
          // runs after all of the caller's statements; for example, {a, b} becomes {a, b, lsql}.
          String[] newsql = new String[preShutdownSQL.length + 1];
          int i;
          for (i = 0; i < preShutdownSQL.length; i++)
          {
            newsql[i] = preShutdownSQL[i];
          }
          newsql[i] = lsql;
          preShutdownSQL = newsql;
        }
      }
    }

    // The startup option is info.startupMode when set, otherwise "mount" for 10i and "nomount" for
    // other versions.
    String startupOption = "nomount";
    if (info.startupMode != null)
    {
      startupOption = info.startupMode;
    } else if (is10i)
    {
      startupOption = "mount";
    }

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("RemoteCtrl.bounceDatabase: startup mode = " + startupOption);

    // The restart always uses these values: post-startup SQL runs in mount state, the previous
    // database state is not restored, there is no second bounce after that SQL, and errors from
    // the pre-shutdown SQL are ignored.
    String sqlRunState = "mount";
    boolean restoreDBState = false;
    boolean bounceAfterPostSQL = false;
    boolean ignoreSQLShutdownError = true;
    StandbyTargetInfo instinfo = null;

    // For a rac_database target that carries instance info, the rest of the method works on the
    // instance's info. The TNS address was already taken from the original info. The RAC branch
    // below is taken only when the info then in use still has type rac_database.
    if (info.targetType.equals("rac_database"))
    {
      instinfo = info.instInfo;
    }

    if (instinfo != null)
    {
      info = instinfo; // If non-null set to instance information
    }
    DBStateResult result = null;
    //for RAC databaes
    if (info.targetType.equals("rac_database"))
    {
      // The RAC call passes no Oracle home, SID or TNS address and relies on the instance list;
      // the shutdown mode is always "immediate".
      result = DBStateUtil.doDatabaseRestart(repconn, omsPerlPath, info.targetName, info.targetType, dbcreds[0], dbcreds[1],
       "SYSDBA", oscreds[0], oscreds[1], instanceList, is10i, "immediate", preShutdownSQL, startupOption,
       postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, bundle.getLocale(), emUser);

    } else // nonrac databases
    {
      result = DBStateUtil.doDatabaseRestart(repconn, omsPerlPath, info.targetName, info.targetType, info.oHome, info.SID, dbcreds[0],
       dbcreds[1], "SYSDBA", tns, oscreds[0], oscreds[1], instanceList, is10i, "immediate", preShutdownSQL,
       startupOption, postStartupSQL, sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError, bundle.getLocale(),
       emUser);
    }
    // A null result means no output came back from the restart and is reported as the generic
    // REMOTE_OP_ERROR.
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    if (StandbyUtil.logger.isInfoEnabled())
    {
      StandbyUtil.logger.info("RemoteCtrl.bounceDB(): " + result.getOutput());
    }
    int exitval = result.getExitVal();
    if (exitval != 0)
    {
      String out = processOutput(result.getOutput(), bundle);
      // The target name used in error text may be the instance's name after the switch above.
      mapError(info.targetName, out, bundle);
    }
  }

  /**
   * The trimmed output is tried as a key in the bundle. If the key exists, the localized text
   * replaces the output; if not, or when the bundle is null, the output is returned untouched,
   * trailing whitespace included. For example, "KEY\n " is looked up as "KEY".
   */
  private static String processOutput (String out, ResourceBundle bundle)
  {
    if (bundle == null)
      return out;
    String convert = null;
    try
    {
      // there are usually trailing \n's and spaces at the ends
      convert = bundle.getString(out.trim());
    } catch (MissingResourceException e)
    {
    }
    if (convert != null)
      return convert;
    else
      return out;
  }

  /**
     * shutdown the target database
     *
     * @param repSess         EM repository session
     * @param dbInfo          DBInfo object for the database
     * @param configBean      ConfigBean
     * @param credsUserName   Username of the credentials to use.
     * @param instanceList    Comma separated list of RAC instances to shutdown.
     * @param bundle          Resource Bundle
     *
     * @exception VxxStandbyException
     * @exception SQLException
     */

  public static void shutdownDB (OracleConnection repSess, DBInfo dbInfo, ConfigBean configBean, String credsUserName,
   String shutdownOption, String instanceList, ResourceBundle bundle, String omsPerlPath)
   throws VxxStandbyException, SQLException
  {
    // For RAC, the host and SID come from the actual apply instance, and the target info is
    // resolved for that instance. Otherwise they come from the database itself. The name used in
    // error messages follows the same choice, instance SID or database name.
    String host, sid;
    String name = dbInfo.getName();
    InstanceInfo instInfo = null;
    if (dbInfo.isRAC())
    {
      instInfo = dbInfo.getActualApplyInstanceInfo();
      host = instInfo.getHostName();
      sid = instInfo.getSid();
    } else
    {
      host = dbInfo.getHostName();
      sid = dbInfo.getSid();
    }
    StandbyTargetInfo sinfo;

    String errname = null;
    if (dbInfo.isRAC())
    {
      sinfo = StandbyTargetService.getDBTargetInfo(repSess, instInfo);
      errname = instInfo.getSid();
    } else
    {
      sinfo = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
      errname = dbInfo.getName();
    }
    if (sinfo == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: could not find targetInfo for " + sid);
      Object[] args = {errname};
      throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED", args, bundle));
    }

    // Database credentials are looked up first under the DBInfo name and then under the resolved
    // target name. When neither is found, NO_CREDENTIALS_ERROR with the database or instance name
    // appended is raised.
    String[] dbCreds = configBean.getDBCredMgr().getCredentials(name);
    if (dbCreds == null)
    {
      dbCreds = configBean.getDBCredMgr().getCredentials(sinfo.getTargetName());
      if (dbCreds == null)
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: skipping agent check: no DB creds for " + dbInfo.getName());
        throw new VxxStandbyException(StandbyUtil.getMessage("NO_CREDENTIALS_ERROR", bundle) + " " + errname);
      }
    }
    // Missing host credentials raise NO_CREDENTIALS_ERROR with the host name appended; no remote
    // call is made in either credential failure.
    String[] osCreds = configBean.getHostCredMgr().getCredentials(dbInfo, configBean, repSess, credsUserName, false);
    if (osCreds == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: skipping agent check: no host creds for " + dbInfo.getName());
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_CREDENTIALS_ERROR", bundle) + " " + host);
    }
    // credsUserName is also passed on as the EM user, and no pre-shutdown SQL is added.
    shutdownDB(repSess, dbInfo.is10i(), shutdownOption, sinfo, osCreds, dbCreds, null, instanceList, bundle, omsPerlPath, credsUserName);
  }

  public static void shutdownDB (Connection repconn, boolean is10i, StandbyTargetInfo info, String[] oscreds, String[] dbcreds,
   String[] preShutdownSQL, String instanceList, ResourceBundle bundle, String omsPerlPath, String emUser)
   throws VxxStandbyException, SQLException
  {
    // Defaults the shutdown mode to "immediate".
    shutdownDB(repconn, is10i, "immediate", info, oscreds, dbcreds, preShutdownSQL, instanceList, bundle, omsPerlPath,
     emUser);
  }

  public static void shutdownDB (Connection repconn, boolean is10i, String shutdownOption, StandbyTargetInfo info,
   String[] oscreds, String[] dbcreds, String[] preShutdownSQL, String instanceList, ResourceBundle bundle, String omsPerlPath,
   String emUser) throws VxxStandbyException, SQLException
  {
    // The TNS address is computed from the info as passed, before the instance switch below,
    // matching the order in bounceDB.
    String tns = getTNS(is10i, info);
    // The shutdown does not restore the earlier state, and errors from the pre-shutdown SQL are
    // ignored.
    boolean restoreDBState = false;
    boolean ignoreSQLShutdownError = true;
    StandbyTargetInfo instinfo = null;
    if (info.targetType.equals("rac_database"))
    {
      instinfo = info.instInfo;
    }

    if (instinfo != null)
    {
      info = instinfo; // If non-null set to instance information
    }
    DBStateResult result = null;
    //for RAC databaes
    if (info.targetType.equals("rac_database"))
    {
      result = DBStateUtil.doDatabaseShutdown(repconn, omsPerlPath, info.targetName, info.targetType, dbcreds[0], dbcreds[1],
       "SYSDBA", oscreds[0], oscreds[1], instanceList, is10i, shutdownOption, preShutdownSQL, restoreDBState,
       ignoreSQLShutdownError, bundle.getLocale(), emUser);

    } else // nonrac databases
    {
      result = DBStateUtil.doDatabaseShutdown(repconn, omsPerlPath, info.targetName, info.targetType, info.oHome, info.SID, dbcreds[0],
       dbcreds[1], "SYSDBA", tns, oscreds[0], oscreds[1], instanceList, is10i, shutdownOption, preShutdownSQL,
       restoreDBState, ignoreSQLShutdownError, bundle.getLocale(), emUser);
    }
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    int exitval = result.getExitVal();
    if (exitval != 0)
    {
      String out = processOutput(result.getOutput(), bundle);
      mapError(info.targetName, out, bundle);
    }
  }

  public static void startupDB (Connection repconn, boolean is10i, StandbyTargetInfo info, String[] oscreds, String[] dbcreds,
   String[] postStartupSQL, String instanceList, ResourceBundle bundle, String omsPerlPath, String emUser)
   throws VxxStandbyException, SQLException
  {
    // Default open state is "nomount", or "mount" when is10i is true.
    String startupOption = "nomount";
    if (is10i)
    {
      startupOption = "mount";
    }
    startupDB(repconn, is10i, info, oscreds, dbcreds, postStartupSQL, startupOption, instanceList, bundle, omsPerlPath, emUser);
  }

  public static void startupDB (Connection repconn, boolean is10i, StandbyTargetInfo info, String[] oscreds, String[] dbcreds,
   String[] postStartupSQL, String startupOption, String instanceList, ResourceBundle bundle, String omsPerlPath, String emUser)
   throws VxxStandbyException, SQLException
  {
    String tns = getTNS(is10i, info);
    // Post-startup SQL runs in mount state, with no state restore and no extra bounce afterwards.
    boolean restoreDBState = false;
    boolean bounceAfterPostSQL = false;
    String sqlRunState = "mount";
    StandbyTargetInfo instinfo = null;
    if (info.targetType.equals("rac_database"))
    {
      instinfo = info.instInfo;
    }

    if (instinfo != null)
    {
      info = instinfo; // If non-null set to instance information
    }
    DBStateResult result = null;
    //for RAC databaes
    if (info.targetType.equals("rac_database"))
    {
      // As with shutdown, the RAC call leaves out home, SID and TNS and works from the instance
      // list.
      result = DBStateUtil.doDatabaseStartup(repconn, omsPerlPath, info.targetName, info.targetType, dbcreds[0], dbcreds[1],
       "SYSDBA", oscreds[0], oscreds[1], instanceList, is10i, startupOption, postStartupSQL, sqlRunState, restoreDBState,
       bounceAfterPostSQL, bundle.getLocale(), emUser);
    } else // nonrac databases
    {
      result = DBStateUtil.doDatabaseStartup(repconn, omsPerlPath, info.targetName, info.targetType, info.oHome, info.SID, dbcreds[0],
       dbcreds[1], "SYSDBA", tns, oscreds[0], oscreds[1], instanceList, is10i, startupOption, postStartupSQL, sqlRunState,
       restoreDBState, bounceAfterPostSQL, bundle.getLocale(), emUser);

    }
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    int exitval = result.getExitVal();
    if (exitval != 0)
    {
      String out = processOutput(result.getOutput(), bundle);
      mapError(info.targetName, out, bundle);
    }
  }

  /**
   * Resolves target info and credentials the same way as the high-level shutdownDB, with the same
   * errors for an unknown target and for missing database or host credentials, then runs cmd as a
   * single SQL statement.
   */
  public static void runRemoteDBOp (OracleConnection repSess, DBInfo dbInfo, ConfigBean configBean, String credsUserName, String cmd,
   ResourceBundle bundle, String omsPerlPath)
   throws VxxStandbyException, SQLException
  {
    String host, sid;
    String name = dbInfo.getName();
    InstanceInfo instInfo = null;
    if (dbInfo.isRAC())
    {
      instInfo = dbInfo.getActualApplyInstanceInfo();
      host = instInfo.getHostName();
      sid = instInfo.getSid();
    } else
    {
      host = dbInfo.getHostName();
      sid = dbInfo.getSid();
    }
    StandbyTargetInfo sinfo;

    String errname = null;
    if (dbInfo.isRAC())
    {
      sinfo = StandbyTargetService.getDBTargetInfo(repSess, instInfo);
      errname = instInfo.getSid();
    } else
    {
      sinfo = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
      errname = dbInfo.getName();
    }
    if (sinfo == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: could not find targetInfo for " + sid);
      Object[] args = {errname};
      throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED", args, bundle));
    }
    String[] dbCreds = configBean.getDBCredMgr().getCredentials(name);
    if (dbCreds == null)
    {
      dbCreds = configBean.getDBCredMgr().getCredentials(sinfo.getTargetName());
      if (dbCreds == null)
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: skipping agent check: no DB creds for " + dbInfo.getName());
        throw new VxxStandbyException(StandbyUtil.getMessage("NO_CREDENTIALS_ERROR", bundle) + " " + errname);
      }
    }
    String[] osCreds = configBean.getHostCredMgr().getCredentials(dbInfo, configBean, repSess, credsUserName, false);
    if (osCreds == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: skipping agent check: no host creds for " + dbInfo.getName());
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_CREDENTIALS_ERROR", bundle) + " " + host);
    }
    runRemoteDBOp(repSess, sinfo, osCreds, dbCreds, cmd, dbInfo.is10i(), bundle, omsPerlPath);
  }

  public static void runRemoteDBOp (Connection repconn, StandbyTargetInfo info, String[] oscreds, String[] dbcreds, String sqlCmd,
   boolean is10i, ResourceBundle bundle, String omsPerlPath)
   throws VxxStandbyException, SQLException
  {
    String tns = getTNS(is10i, info);
    // The single command is wrapped in a one-element array. This path has no RAC branch: it always
    // passes info's own home, SID and TNS address.
    String[] mySQL = new String[]{sqlCmd};
    DBStateResult result = DBStateUtil.executeDatabaseSQL(repconn, omsPerlPath, info.targetName, info.targetType, info.oHome, info.SID,
     dbcreds[0], dbcreds[1], "SYSDBA", tns, oscreds[0], oscreds[1], is10i, mySQL, bundle.getLocale());
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    int exitval = result.getExitVal();
    if (exitval != 0)
    {
      String out = processOutput(result.getOutput(), bundle);
      mapError(info.targetName, out, bundle);
    }
  }

  /**
     * remoteOp executes a remote command through the given agent client.
     * Authentication to the agent is done by the passed in OS credentials.
     * The commmand is run with the specified args.
     * The stdin string is piped into the remote command as stdin.
     * The command output is encapsulated in the RemoteOperationResult returned.
     *
     * @param client        Agent client
     * @param username      OS username for agent credentials
     * @param password      OS password for agent credentials
     * @param command       Command to run
     * @param args          Command-line args
     * @param stdin         Stdin string
     */
  public static RemoteOperationResult remoteOp (EMDClient client, String username, String password, String command, String[] args,
   String stdin)
  {
    // Passes no PDP runtime.
    return remoteOp(client, username, password, command, args, stdin, null);
  }

  /**
   * Never throws. Agent and other failures become a result carrying the error text with exit value
   * -1, and an exception without a message yields the text ERR_CONNUNKNOWN. On success the result
   * holds the full output and the exit value reported by the result stream.
   */
  public static RemoteOperationResult remoteOp (EMDClient client, String username, String password, String command, String[] args,
   String stdin, PDPRuntime pdpRuntime)
  {
    String errMsg = null;
    int exitVal = -1;
    RemoteOperationResult result = null;
    try
    {
      // The stdin text is encoded with the platform default charset, and its byte count is passed
      // to the agent with the stream.
      ByteArrayInputStream stream = new ByteArrayInputStream(stdin.getBytes());
      long available = -1;
      if (stream != null)
        available = stream.available();
      RemoteOperationInputStream resultstr = null;

      resultstr = client.remoteOperation(username, password, command, args, stream, true, 0, false, -1, true, true, available,
       pdpRuntime);

      // Now, read from the input reader
      byte[] buffer = new byte[1024];
      String outputStr = "";
      String tmpStr = null;
      int nread = 0;
      int val = 0;
      if (resultstr != null)
      {
        try
        {
          ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          // Output is read in 1024-byte chunks until read returns zero or less, and all bytes are
          // collected before UTF-8 decoding, so a multi-byte character split across two chunks
          // still decodes correctly.
          while ((nread = resultstr.read(buffer, 0, buffer.length)) > 0)
          {
            bytes.write(buffer, 0, nread);
          }
          tmpStr = new String(bytes.toByteArray(), "UTF-8");
          outputStr = outputStr + tmpStr;
          // The exit value is read only after the output has been fully drained, and the stream is
          // closed in finally even if reading fails. When the agent returns no stream, the output
          // stays empty and the exit value stays 0.
          val = resultstr.getExitVal();
        } finally
        {
          resultstr.close();
        }
      }
      errMsg = outputStr;
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.remoteOp(): " + errMsg);
      result = new RemoteOperationResult(errMsg, val);

    } catch (CommException e)
    {
      errMsg = e.getMessage();
      result = new RemoteOperationResult(errMsg, exitVal);
    } catch (RemoteOperationException e)
    {
      // The agent's error text is trimmed before being stored.
      errMsg = e.getErrMsg().trim();
      result = new RemoteOperationResult(errMsg, exitVal);
    } catch (Exception e)
    {
      errMsg = e.getMessage();
      if (errMsg == null)
      {
        errMsg = "ERR_CONNUNKNOWN";
        exitVal = -1;
      }
      result = new RemoteOperationResult(errMsg, exitVal);
    }
    return result;
  }

  /**
   * Always throws. Output starting with "SQLPLUS:" becomes the target name, the localized
   * SQLPLUS_ERROR text and everything after the first colon. For example, "SQLPLUS: bad login" for
   * db1 gives "db1 : " plus that text plus "  bad login". Output containing "Observer" is replaced
   * by OBSERVER_ERROR and logged in full at error level; any other output is thrown as is.
   */
  private static void mapError (String name, String msg, ResourceBundle bundle) throws VxxStandbyException
  {
    // map common sqlplus errors
    String error = msg;
    if (msg.startsWith("SQLPLUS:"))
    {
      StringBuffer errbuf = new StringBuffer(name + " : " + StandbyUtil.getMessage("SQLPLUS_ERROR", bundle));
      errbuf.append(" ");
      errbuf.append(msg.substring(msg.indexOf(':') + 1));
      error = errbuf.toString();
    } else if (msg.indexOf("Observer") != -1)
    {
      error = StandbyUtil.getMessage("OBSERVER_ERROR", bundle);
      StandbyUtil.logger.error("RemoteCtrl.remoteOp(): observer start failed: " + msg);
    }
    throw new VxxStandbyException(error);
  }

  /**
   * Gets the complete OMS path for the top level component
   */
  public static String getOMSPerlPath (PageInfo pageinfo)
  {
    // Resolves the Perl directory for the db/dg component path.
    String[] comps = {"db", "dg"};
    return DBVerify.getOMSPerlPath(pageinfo, comps);
  }

  public static boolean attemptTNSPingWithConnectStr (OracleConnection repConn, String targetName, String targetType,
   String userName, String password, String connectString, ResourceBundle bundle, PDPRuntime pdpRuntime)
   throws VxxStandbyException, SQLException
  {
    boolean isOperationSuccess = true;
    String command = "%perlbin%/perl";
    String[] args = {"-"};

    // The connect string reaches the shell's double-quoted word around it as typed.
    String stdin = "my $connectString = '" + DBVerify.escapeSingleQuotes(HASBaseObject.inQuotes(connectString)) + "';\n" +
     "$r= `tnsping \"$connectString\"`;\n" +
     "if($r =~ m/OK\\s\\([0-9]+\\s[a-z]+\\)$/)\n" +
     "{\n" +
     " print \"Valid\n\";\n" +
     "}\n" +
     "else\n" +
     "{\n" +
     " print \"Invalid\n\";\n" +
     "}\n" +
     "  exit(0);\n";

    // The agent is reached with the given OS credentials.
    RemoteOperationResult result = remoteOp(repConn, targetName, targetType, userName, password, command, args, stdin, bundle);

    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    // Success is decided only by a substring search for "Valid" in the output; the remote exit
    // value is not checked here.
    if (result.getOutput().indexOf("Valid") == -1)
    {
      isOperationSuccess = false;
    }
    return isOperationSuccess;
  }

  public static boolean attemptDBConnectWithConnectStr (Connection repConn, String omsPerlPath, String targetName, String targetType,
   String oracleHome, String oracleSid, String dbUserName, String dbUserPass, String dbUserRole, String tns, String osUserName,
   String osUserPass, boolean isDB10i, String[] mySQL, ResourceBundle bundle, PDPRuntime pdpRuntime)
   throws VxxStandbyException, SQLException
  {
    boolean isOperationSuccess = true;
    // The agent URL is resolved from the repository for the target, and the SQL runs there with
    // the given database role and credentials.
    DBStateResult result = DBStateUtil.executeDatabaseSQL(omsPerlPath, targetType, getEmdURL(repConn, targetName, targetType),
     oracleHome, oracleSid, dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, isDB10i, mySQL, bundle.getLocale(),
     pdpRuntime);
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    // Success means only a zero exit value; the SQL output itself is not inspected.
    if (result.getExitVal() != 0)
    {
      isOperationSuccess = false;
    }
    return isOperationSuccess;
  }
}
