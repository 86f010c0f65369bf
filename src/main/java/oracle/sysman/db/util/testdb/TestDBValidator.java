/*
 * Validates the inputs of each page of a test-database cloning wizard and writes localized
 * problems into a caller-supplied Hashtable instead of throwing. The public validate method picks
 * a group of checks by page path. Each group checks fields of the shared TestDBObject locally. For
 * facts that live on a host, it builds a Perl script and runs it through
 * ConfigUtil.executeRemoteOp on an EMDClient created for that host. The scripts reply with
 * delimited text (":"-separated OK tokens or "###"-separated fields), which the helpers parse by
 * position into boolean arrays or object fields. verifyOraHomeInstAndBackupSettings also writes
 * derived Oracle base and TNS_ADMIN values back into the TestDBObject, and later pages read them
 * from there.
 */
package oracle.sysman.db.util.testdb;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.creds.CredException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPException;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;
import oracle.sysman.emo.util.rec.CatalogInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Has no instance fields, only static constants, so one shared instance serves all callers and
 * every check takes its inputs as parameters.
 */
public class TestDBValidator
{
  /**
   * The category with which to create all log messages.
   */
  private static final Category s_log = Category.getInstance(TestDBValidator.class);

  /**
   * Maximum length of the database-name part of the destination global name, which is the text
   * before the first dot.
   */
  private static final int DB_NAME_LIMIT = 8;

  /**
   * Maximum length of the domain part of the destination global name, which is the text after the
   * first dot.
   */
  private static final int DOMAIN_LIMIT = 128;

  /**
   * Maximum destination instance name length; the select-destination page applies this limit
   * whatever the host's operating system.
   */
  private static final int SID_LIMIT_UNIX = 12;

  private static final int SID_LIMIT_NT = 64;

  /**
   * Maximum length accepted for the optional destination DB unique name.
   */
  private static final int DB_UNIQUE_NAME_LIMIT = 30;

  /**Operating system type name for Windows*/
  private static final String OS_TYPE_NT = "Windows";

  /**
   * DB_COMMON_PL string containing the Perl statement that loads db_common.pl
   */
  protected static final String DB_COMMON_PL =
  "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";
  /** Singleton instance of <code>TestDBValidator</code> */
  private static TestDBValidator thisInstance = null;

  /**
   * Perl require line resolved on the remote host through its EMDROOT environment variable; it is
   * placed ahead of the script in verifyOraHomeInstAndBackupSettings.
   */
  private static final String CLONE_UTIL_PL =
  "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";

  /**
   * File name of a Perl library read from the local directory returned by getOmsPerlPath; its text
   * is pasted into remote scripts so its subroutines travel inside the script text.
   */
  private static final String OMS_CLONE_UTIL_PL = "clone_util_10_2.pl";

  private static final String LAUNCH_PAGE = "/database/rec/config/testdb/launch";
  /**
   * Page paths are compared with the pageName argument of validate to choose which group of checks
   * runs, so they must match exactly what the wizard passes.
   */
  private static final String WIZ_BACKUP_TIME_PAGE = "/database/rec/config/testdb/backupAndTimeOptions";
  private static final String WIZ_SELECT_DEST_PAGE = "/database/rec/config/testdb/selectDest";
  private static final String WIZ_DEST_DB_CONF_PAGE = "/database/rec/config/testdb/destConfigurationSettings";
  private static final String WIZ_DEST_DB_STORAGE_PAGE = "/database/rec/config/testdb/destStorageOptions";
  private static final String WIZ_DEST_DB_STORAGE_ASM_PAGE = "/database/rec/config/testdb/destStorageOptionsAsm";
  private static final String WIZ_SCHEDULE_PAGE = "/database/rec/config/testdb/scheduleJob";

  /**
   * Return the singleton instance of <code>TestDBValidator</code>
   *
   * @return The singleton instance.
   *
   * @precondition none
   * @postcondition none
   * @invariant none
   */
  public synchronized static TestDBValidator getInstance()
  {
    // Lazy creation under the class lock taken by synchronized static, so two concurrent first
    // callers still share one instance.
    if (thisInstance == null)
      thisInstance = new TestDBValidator();

    return thisInstance;
  }

  /**
   *  This method will take a target and check it against the repository to see
   *  if it is a host target.
   *
   * @param target    the target name to be verified
   * @param reposConn a EMConnection object to the repository connection
   * @return whether the target is a valid host target
   *
   * @postcondition none
   * @invariant none
   */
  private boolean validateHostTarget(String target, EMConnection reposConn) throws SQLException
  {
	  // Delegates to the TestDBUtil singleton; an SQLException from the repository lookup
	  // propagates to validate, whose select-destination branch records it under the ERROR label.
	  TestDBUtil util = TestDBUtil.getInstance();
	  return util.validateHostTarget(target, reposConn);
  }


  private Vector validateBackups(TestDBObject mObject, EMConnection mConnection, EMConnection mReposConn) throws Exception
  {
	  // Delegates to TestDBUtil; validate reads the returned Vector as BackupFile entries for
	  // backups that are not present, and an empty Vector as all present.
	  TestDBUtil util = TestDBUtil.getInstance();
	  return util.validateBackups(mObject, mConnection, mReposConn);
  }
  
  private Vector validateDatafileBackups(TestDBObject mObject, EMConnection mConnection) throws Exception
  {
		// validate reads the result as datafile names (Strings) that lack a backup; a non-empty
		// Vector makes validate skip the per-backup presence check.
		TestDBUtil util = TestDBUtil.getInstance();
		return util.validateDatafileBackups(mObject, mConnection);
  }

  private boolean isNT(TestDBObject mObject)
  {
    // Windows is decided by two rules: a blank OS string falls back to whether the Oracle home
    // contains a colon, as in a drive letter like "C:\app"; otherwise the OS string must contain
    // "Windows". A blank OS with a home such as "/u01/db" gives false.
    String osType = mObject.getSourceDBOS();
    if((osType == null) || osType.equals(""))
    {
      String OH = mObject.getOracleHome();
      if(OH.indexOf(":") >= 0)
      {
        return true;
      }
    }

    // Both sides are upper-cased before the substring test, so values like "windows nt" also
    // match.
    if((osType != null) && osType.toUpperCase().indexOf(OS_TYPE_NT.toUpperCase()) >= 0)
    {
      return true;
    }

    return false;
  }

  /**
   * Asks the remote host whether each path in filesList exists and returns one flag per path in
   * the same order. All paths are sent in one Perl run, and "OK" tokens in the ":"-separated reply
   * set the matching flags. On any failure it records a message in errors and returns every flag
   * false, so callers see a failed check as missing files, apart from the errors entry.
   */
  private boolean[] filesExist(EMConnection reposConn, String targetHost, String userName, String passWord,
                               String[] filesList, Hashtable errors, Locale locale, PDPRuntime pdpRuntime)
  {
    RemoteOperationResult result = null;
    ResourceBundle testDBMsgs = ResourceBundle.getBundle(
      TestDBMsg.class.getName(), 
      locale);
    //Prepare output array
    boolean[] resultArray = new boolean[filesList.length];
    int retVal = 0;

    try
    {
      //Create an EMD Client to be used to run the remote operation
      EMDClient client = DBVerify.createRemoteEMDClient(reposConn, targetHost, "host");

      //Create the command to be issued remotely
      String command = "%perlbin%/perl";

      // Example: {" /a/x.dbf ", "/b/y.ctl"} becomes "/a/x.dbf:::/b/y.ctl:::"; each entry is
      // trimmed, and every entry including the last gets a trailing separator.
      StringBuffer tmpBuffer = new StringBuffer();
      for(int i = 0; i < filesList.length; i++)
      {
        tmpBuffer.append(filesList[i].trim());
        tmpBuffer.append(":::");
      }
      // convertBackslash is applied to the whole joined list before it is handed to Perl as
      // $ARGV[0].
      String fileName = DBCloneUtil.convertBackslash(tmpBuffer.toString());
      //The file list is passed as an argument rather than embedded in the script
      String stdin = DB_COMMON_PL
      + "my $fileName = $ARGV[0];\n"
      + "my $retVal = filesExist($fileName);\n"
      + "print \"$retVal\";\n"
      + "`$exit`;\n";

      // The leading "-" makes perl read the script from standard input, so fileName becomes
      // $ARGV[0] inside the script.
      String[] args = {"-", fileName};
      //Run remote operation
      result = ConfigUtil.executeRemoteOp(client, userName, passWord, command, args, stdin, pdpRuntime);
    }
    catch(Exception e)
    {
      // Connection or launch failures are stored under the localized ERROR label, and the early
      // return leaves all flags false.
      errors.put(testDBMsgs.getString("ERROR"), e.toString());
      if(s_log.isDebugEnabled())
        s_log.debug("TestDBValidator.filesExist(): Error: " + e.toString());
      return resultArray;
    }

    // A non-zero exit means the script did not complete; its output is stored as the error text
    // and the flags stay false.
    retVal = result.getExitVal();
    if(retVal != 0)
    {
      //Unable to run the command successfully
      String errMsg = result.getOutput();
      if(s_log.isDebugEnabled())
        s_log.debug("ArchiveCurrentLogStep.filesExist(): Error: " + errMsg);
      errors.put(testDBMsgs.getString("ERROR"), errMsg);
    }
    else
    {
      String token = "";
      // StringTokenizer splits on single colons and skips empty tokens, so a reply such as
      // "OK:NOK:OK" maps to {true, false, true}; the i-th token is applied to the i-th requested
      // path.
      StringTokenizer st = new StringTokenizer(result.getOutput(), ":");
      for(int i = 0; st.hasMoreTokens(); i ++)
      {
        token = st.nextToken().trim();
        if(token.equals("OK"))
        {
          resultArray[i] = true;
        }
      }
    }

    return resultArray;
  }
/**
 * Verifies the destination Oracle home, instance name and host credentials,
 * and initializes the destination Oracle base and TNS_ADMIN if needed.
 */
  private void verifyOraHomeInstAndBackupSettings(TestDBObject mObject, EMConnection reposConn, Locale locale, Hashtable errors)
               throws IOException
  {
	  // The library text is read from the local directory getOmsPerlPath returns and inlined into
	  // the script. An IOException from the read propagates to validate, which records it under
	  // ERROR.
	  String clone_util_10_2 = mObject.getOmsPerlPath() + System.getProperty("file.separator")
      + OMS_CLONE_UTIL_PL;

  	RemoteOperationResult result = null;
	ResourceBundle testDBMsgs = ResourceBundle.getBundle(
    TestDBMsg.class.getName(), 
    locale);
	String clone_util_10_2_pl = DBVerify.getFileContent(clone_util_10_2);
    new Vector();

	// The script prints "###"-separated fields: [0] the Oracle home version or a NOK1 to NOK4
	// code, [1] the instance check, [2] the oratab check, [3] the owner check, [4] Oracle base,
	// [5] TNS_ADMIN. When the version check returns a NOK code, the script prints only that field
	// and exits 0, so such failures arrive as parsed output, not as a non-zero exit. An empty base
	// or TNS_ADMIN is printed as a single space, which the Java side trims back to blank.
	StringBuffer script =
      new StringBuffer(CLONE_UTIL_PL
      + clone_util_10_2_pl
      + "my $sid = $ARGV[0];\n"
      + "my $oracleHome = $ARGV[1];\n"
      + "my $user = $ARGV[2];\n"
      + "my $version = $ARGV[3];\n"
      + "my $retVal = isOracleVersionCompatible($oracleHome, $version);\n"
      + "$retVal .= \"###\";\n"
      + "if($retVal =~ \"NOK\"){\n"
      + "  print \"$retVal\";\n"
      + "  exit 0;\n}\n"
      + "$retVal .= instanceCheck($sid, $oracleHome);\n"
      + "$retVal .= \"###\";\n"
      + "$retVal .= oratabCheck($sid);\n"
      + "$retVal .= \"###\";\n"
      + "$retVal .= isOwnerOfOracleExecutable($user, $oracleHome);\n"
      + "$retVal .= \"###\";\n"
      + "my $orab = getORACLE_BASE($oracleHome);\n"
      + "if($orab eq \"\"){\n"
      + "  $retVal .= \" \";\n}\n"
      + "else {\n"
      + "  $retVal .= $orab;\n}\n"
      + "$retVal .= \"###\";\n"
      + "my $tns = getTNS_ADMIN($oracleHome);\n"
      + "if($tns eq \"\"){\n"
      + "  $retVal .= \" \";\n}\n"
      + "else {\n"
      + "  $retVal .= $tns;\n}\n"
      + "$retVal .= \"###\";\n"
              );

    script = script.append("print \"$retVal\";\n" +
        "exit 0;\n");

	String[] arguments = null;
	// Must match the separator the script places between fields.
	String outputDelimeter = "###";

	EMDClient client = null;
    try
    {
      // Only SQLException is caught here; other runtime failures from client creation propagate to
      // the caller.
      client = DBVerify.createRemoteEMDClient(reposConn, mObject.getTestDBHost(), "host");
    }
    catch (SQLException e)
    {
		if (s_log.isDebugEnabled())
      {
        s_log.debug("EMDClient Error:", e);
      }
		errors.put(testDBMsgs.getString("ERROR"),e.toString());
		return;
    }

	String command = "%perlbin%/perl";

    String compDbVersion = mObject.getDbVersion();
    if(compDbVersion != null && compDbVersion.length() != 0){
      StringTokenizer tk = new StringTokenizer(compDbVersion.trim(), ".");
      String tmp = "";
      int count = 0;
      while(tk.hasMoreTokens() && count++ < 4){
        tmp = tmp + tk.nextToken() + ".";
      }
      compDbVersion = (tmp).substring(0,(tmp).length() -1);
    }

	//With PDP the script runs as the PDP run-as user
	
	boolean isPdpUsed = false;
	PDPRuntime pdpRuntime = null;
	
	if(isPdpUsed)
	{
		try {
        arguments = new String[]{"-", mObject.getTestDbInstName(),mObject.getTestDBOracleHome(), 
    		pdpRuntime.getRunas(), compDbVersion};
        result = ConfigUtil.executeRemoteOp(client,
        		mObject.getTestDBHostUsername(), mObject.getTestDBHostPassword(), 
        		command, arguments, 
                script.toString(), pdpRuntime);
      } catch (PDPException e) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("PDP ERROR:", e);
        }
        errors.put(testDBMsgs.getString("ERROR"),e.toString());
        return;
      } catch (CredException e) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("Credentials ERROR:", e);
        }
        errors.put(testDBMsgs.getString("ERROR"),e.toString());
        return;
      } catch (Exception e) {
    	  errors.put(testDBMsgs.getString("ERROR"),e.toString());
          return;
      }
	}
    else {
      //Without PDP the script runs as the destination host user
      arguments = new String[] {"-", mObject.getTestDbInstName(),mObject.getTestDBOracleHome(), 
  		mObject.getTestDBHostUsername(), compDbVersion};
      // Runs as the destination host user with that user's password; the user name is also passed
      // as $ARGV[2] so the script can check ownership of the Oracle executable.
      try {
        result = ConfigUtil.executeRemoteOp(client,
        		mObject.getTestDBHostUsername(), mObject.getTestDBHostPassword(), 
        		command, arguments, script.toString(), null);
      }
      catch (Exception e) {
    	  errors.put(testDBMsgs.getString("ERROR"),e.toString());
          return;
      }
	}

    // On a non-zero exit the output is compared with the localized bad-password text; a match is
    // filed under the field key testDBHostUsername and anything else under the REMOTE_OP_ERROR
    // label.
    int exitVal = result.getExitVal();
    if (exitVal != 0)
	{
		String errMsg = result.getOutput();
		if(errMsg.equals(ResourceBundle.getBundle(
                          DBVerifyMsg.class.getName(),
                          locale).getString("ERR_BADPASSWORD")))

		{
			//Record the message keyed to testDBHostUsername
			//to enable correct page sequencing
			errors.put("testDBHostUsername", errMsg);
		}
		else
		{
			errors.put(ResourceBundle.getBundle(
                   DBCloneCommonMsg.class.getName(),
                   locale).getString("REMOTE_OP_ERROR"),
                   errMsg);
		}
		return;
    }

		ArrayList retVals = new ArrayList();
		if (s_log.isDebugEnabled())
		{
			s_log.debug(": Output: "
			+ result.getOutput());
		}

		// getTokens splits the output at "###" and the fields are then read by position, so any
		// change to the script's print order must be mirrored in the indexes below.
		retVals = DBVerify.getTokens(result.getOutput(),
                             outputDelimeter);
		// The codes are tested in order NOK1 to NOK4. Their messages, reading the else branches
		// from the inside out, are INSUFFICIENT_PRIVILEGES_ERR for NOK4, INCOMPATIBLE_OH_ERR for
		// NOK3, INVALID_OH_ERR for NOK2 and INVALID_DIR_ON_HOST_ERR for NOK1. Any other value is
		// taken as the Oracle home version.
		String oraValid = (String) retVals.get(0);
		if(oraValid != null && !oraValid.equals("NOK1"))
		{
			if(oraValid != null && !oraValid.equals("NOK2"))
			{
				if(oraValid != null && !oraValid.equals("NOK3"))
				{
					if(oraValid != null && !oraValid.equals("NOK4"))
					{
						// The version is stored only after all four codes are ruled out, trimmed
						// of surrounding whitespace.
						mObject.setDestOracleHomeVersion(oraValid.trim());
						String instanceCheck = (String) retVals.get(1);
						String oraTabEntry   = (String) retVals.get(2);
						String oraExeOwner   = (String) retVals.get(3);


						// The owner check comes before the instance check; a NOK reports a
						// destination credential message under the USERNAME label and returns, so
						// Oracle base and TNS_ADMIN are not filled in.
						if(oraExeOwner == null || oraExeOwner.equals("NOK"))
						{
							errors.put(
                       testDBMsgs.getString("USERNAME"),
                       ResourceBundle.getBundle(
                          DBCloneCommonMsg.class.getName(),
                          locale).getString("DEST_HOST_CREDENTIAL_ERR"));
							return;
						}

						// A non-OK instance check chooses between DEST_SID_SERVICE and
						// DEST_SID_PROCESS by isNT, records it under the instance-name label, and
						// returns.
						if(instanceCheck != null && !instanceCheck.equals("OK"))
						{
							if(isNT(mObject))
							{
								//isNT looks at the source database's OS; this is
								//an approximation for the destination host
								errors.put(
                          testDBMsgs.getString("DEST_DB_INST_NAME"),
                          ResourceBundle.getBundle(
                            DBCloneCommonMsg.class.getName(),
                            locale).getString("DEST_SID_SERVICE"));
							}
							else
							{
								errors.put(
                         testDBMsgs.getString("DEST_DB_INST_NAME"),
                         ResourceBundle.getBundle(
                           DBCloneCommonMsg.class.getName(),
                           locale).getString("DEST_SID_PROCESS"));
							}
							return;
						}
						// An oratab conflict is recorded but does not return, so Oracle base and
						// TNS_ADMIN are still filled in.
						if(oraTabEntry != null && !oraTabEntry.equals("OK"))
						{
							errors.put(
                         testDBMsgs.getString("DEST_DB_INST_NAME"),
                         testDBMsgs.getString("INSTANCE_ALREADY_IN_ORATAB"));
						}
                             
            //Initializing Test Oracle base, if needed
            String oraBase = (String)retVals.get(4);
            // Oracle base takes the first non-blank of these, in order: the value already in the
            // object, the value the script found, the result of initDestOracleBase, and finally
            // the destination Oracle home itself. A value the user already entered is never
            // overwritten.
            if(mObject.getTestOracleBase() == null || mObject.getTestOracleBase().trim().equals("")){
              if(oraBase != null && !(oraBase.trim()).equals("")){
                mObject.setTestOracleBase(oraBase);
              }
            }
          
            // initDestOracleBase is called only when both earlier sources were blank; it works on
            // mObject, and the next test re-reads the field from it.
            if(mObject.getTestOracleBase() == null || mObject.getTestOracleBase().trim().equals("")){
               //verify and initiate oracle base
              TestDBUtil.getInstance().initDestOracleBase(mObject, reposConn);
            }

            if(mObject.getTestOracleBase() == null || mObject.getTestOracleBase().trim().equals("")){
              mObject.setTestOracleBase(mObject.getTestDBOracleHome());  
            }

            //Initializing Test TNS_ADMIN, if needed
            String tnsAdmin = (String)retVals.get(5);
            // TNS_ADMIN uses the same order of precedence: a value already in the object beats the
            // script's value, and the default below applies only when both are blank.
            if(mObject.getTestDBTnsAdmin() == null || mObject.getTestDBTnsAdmin().trim().equals("")){
              if(tnsAdmin != null && !(tnsAdmin.trim()).equals("")){
                mObject.setTestDBTnsAdmin(tnsAdmin);
              }
            }

            if(mObject.getTestDBTnsAdmin() == null || mObject.getTestDBTnsAdmin().trim().equals("")){
              //default TNS_ADMIN to network/admin under the oracle_home
              String fileSeparator = null;
              String destOracleHome = mObject.getTestDBOracleHome();
              // The separator is inferred from the home path: "/u01/db" yields
              // "/u01/db/network/admin", while "C:\db", which has no forward slash, yields
              // "C:\db\network\admin".
              if(destOracleHome.indexOf("/") != -1){
                fileSeparator = "/";
              }else{
                fileSeparator = "\\";
              }
              String testDBTnsAdmin = destOracleHome + fileSeparator + 
                                      "network" + fileSeparator + "admin";
              mObject.setTestDBTnsAdmin(testDBTnsAdmin);
            }
					}
					else
					{
						Object[] args = {mObject.getTestDBOracleHome()};
						errors.put(
                 testDBMsgs.getString("ORACLE_HOME"),
                 MessageFormat.format(
                      ResourceBundle.getBundle(
                            DBCloneCommonMsg.class.getName(),
                            locale).getString("INSUFFICIENT_PRIVILEGES_ERR"),
                      args));
					}
				}
				else
				{
					Object[] args = {mObject.getTestDBOracleHome()};
					errors.put(
                     testDBMsgs.getString("ORACLE_HOME"),
                     MessageFormat.format(
                        ResourceBundle.getBundle(
                           DBCloneCommonMsg.class.getName(),
                           locale).getString("INCOMPATIBLE_OH_ERR"),
                         args));
				}
			}
			else
			{
				Object[] args = {mObject.getTestDBOracleHome()};
				errors.put(
                   testDBMsgs.getString("ORACLE_HOME"),
                   MessageFormat.format(
                       ResourceBundle.getBundle(
                          DBCloneCommonMsg.class.getName(),
                          locale).getString("INVALID_OH_ERR"),
                       args));
			}
		}
		else
		{
			// The NOK1 message takes two arguments, the Oracle home and the host name, unlike the
			// other codes, which pass only the home.
			Object[] args = {mObject.getTestDBOracleHome(),
                       mObject.getTestDBHost()};
			errors.put(
                testDBMsgs.getString("ORACLE_HOME"),
                MessageFormat.format(
                     ResourceBundle.getBundle(
                        DBCloneCommonMsg.class.getName(),
                        locale).getString("INVALID_DIR_ON_HOST_ERR"),
                     args));
		}
	}
	
	/**
	 * Checks on the destination host, in one remote Perl run, that portNumber is free and that
	 * userName can read and write dirName. Both subroutines come from the OMS library file, whose
	 * text is prepended when omsPerlPath is non-null. Problems are added to errors and nothing is
	 * returned.
	 */
	private void verifyListenerSpecs(EMConnection reposConn, String target,
                                   String userName, String passWord, 
                                   String omsPerlPath, String dirName, String portNumber ,Hashtable errors,
                                   Locale locale, PDPRuntime pdpRuntime)
	{
		//check if Port is free on the remote host
		//and user userName has R/W permission on the TNS_ADMIN dir on that host
		ResourceBundle testDBMsgs = ResourceBundle.getBundle(
      TestDBMsg.class.getName(), 
      locale);

		EMDClient client = null;
		try
		{
			client = DBVerify.createRemoteEMDClient(reposConn, target, "host");
		}
		catch(SQLException e)
		{
			errors.put(testDBMsgs.getString("ERROR"), e.toString());
			return;
		}

		//create the command to be issued remotely
		String command = "%perlbin%/perl";
		String outputDelimeter = "###";

	    StringBuffer inputBuffer = new StringBuffer("");
	    RemoteOperationResult result = null;

		// $ARGV[0] is the port and $ARGV[1] the directory, matching the script built below.
		String[] arguments = {"-", portNumber, dirName};

    if(omsPerlPath != null){
      String omsClonePerlPath = omsPerlPath + System.getProperty("file.separator")
                                            + OMS_CLONE_UTIL_PL;       

      String clone_pl = null;
      if(omsClonePerlPath != null){
		    try{
          // If the library file cannot be read, the IOException is recorded under ERROR and the
          // remote check is skipped.
          clone_pl = DBVerify.getFileContent(omsClonePerlPath);
         }catch(IOException ioe)
         {
          	errors.put(testDBMsgs.getString("ERROR"),ioe.toString());
            return;
         }
         if(clone_pl != null){
            inputBuffer.append(clone_pl);
         }  
      }
    }
    
	    // The output has two "###"-separated fields: "true" or "false" for the port, then "OK" or
	    // another value for the directory.
	    inputBuffer.append("my $port = $ARGV[0]; \n"
        + "my $dirName    = $ARGV[1];\n"
        + "my $retVal = isPortFree($port);\n"
        + "$retVal .= \"###\";\n"
        + "$retVal .= dirPermission($dirName);\n"
        + "print \"$retVal\";\n"
        + " exit 0;\n");

		try
		{
			//Run remote operation
      result = ConfigUtil.executeRemoteOp(
                client, userName, passWord, command, arguments, 
                inputBuffer.toString(), pdpRuntime);
		}
		catch(Exception e)
		{
			errors.put(testDBMsgs.getString("ERROR"), e.toString());
			return;
		}

		int exitVal = result.getExitVal();
		if(exitVal != 0)
		{
			//Unable to run the command successfully
			String errMsg = result.getOutput();
			errors.put(ResourceBundle.getBundle(
                   DBCloneCommonMsg.class.getName(),
                   locale).getString("REMOTE_OP_ERROR"),
                   errMsg);
			return;
		}
		else
		{
			ArrayList retVals = new ArrayList();
			if (s_log.isDebugEnabled())
			{
				s_log.debug(": Output: "
				+ result.getOutput());
			}
			retVals = DBVerify.getTokens(result.getOutput(), outputDelimeter);
			String portFree = (String)retVals.get(0);
			// Only the exact text "false", after trimming, counts as an occupied port; any other
			// answer passes. The message is filed under the LISTENER_NAME label.
			if(portFree.trim().equals("false"))
			{
				errors.put(testDBMsgs.getString("LISTENER_NAME"),testDBMsgs.getString("PORT_OCCUPIED"));
			}

			String permission = (String)retVals.get(1);
			// Anything other than exactly "OK" is treated as missing read/write permission and
			// reported under ERROR, with the user and directory filled into NO_DIR_RW_PERM.
			if(permission.equals("OK"))
			{
				if(s_log.isDebugEnabled())
					s_log.debug("TestDBValidator.hasRWDirPermission(): User " + userName +
                      " has R/W permission on " + dirName);
			}
			else
			{
				if(s_log.isDebugEnabled())
					s_log.debug("TestDBValidator.hasRWDirPermission(): User " + userName +
                      " does not have R/W permission on " + dirName);
				MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("NO_DIR_RW_PERM"));
				Object[] args = {userName, dirName};
				String msg = msgFmt.format(args);
				errors.put(testDBMsgs.getString("ERROR"), msg);
			}
		}
		return;
	}

  /**
   * Checks in one remote Perl run whether the user can read and write each directory, and returns
   * one flag per directory in input order. Directories are joined with ":::" as in filesExist, and
   * the reply is parsed as ":"-separated tokens. On any failure an error is recorded and all flags
   * stay false, which callers then also report as missing permission.
   */
  private boolean[] verifyRWDirsPermission(
                        EMConnection reposConn, 
                        String target, 
                        String userName, 
                        String passWord, 
                        String[] dirNames, 
                        Hashtable errors,
                        Locale locale, 
                        PDPRuntime pdpRuntime) {
    // Sized to the input so a caller that passed one directory can read [0]; every entry starts
    // false.
    boolean[] resultArray = new boolean[dirNames.length];

    ResourceBundle testDBMsgs = ResourceBundle.getBundle(
      TestDBMsg.class.getName(), 
      locale);

    EMDClient client = null;
    try {
      client = DBVerify.createRemoteEMDClient(reposConn, target, "host");
    } catch (SQLException e) {
      errors.put(testDBMsgs.getString("ERROR"), e.toString());
      return resultArray;
    }

    // Create the command to be issued remotely
    String command = "%perlbin%/perl";

    String script =
      DB_COMMON_PL + "$dirName    = $ARGV[0];\n"
      + "$retVal = dirsPermission($dirName);\n"
      + "print \"$retVal\";\n"
      + "`$exit`;\n";

    StringBuffer tmpBuffer = new StringBuffer();
    for(int i = 0; i < dirNames.length; i++) {
      tmpBuffer.append(dirNames[i].trim());
      tmpBuffer.append(":::");
    }
    String dirName = DBCloneUtil.convertBackslash(tmpBuffer.toString());
    // The "-" makes perl read the script from standard input, and the joined list becomes
    // $ARGV[0].
    String arguments[] = {"-" , dirName};

    RemoteOperationResult result = null;
    try {
      result = ConfigUtil.executeRemoteOp(client, userName, passWord, command, arguments, script,
          pdpRuntime);
    } catch (Exception e) {
      errors.put(testDBMsgs.getString("ERROR"), e.toString());
      return resultArray;
    }

    int exitVal = result.getExitVal();
    if (exitVal != 0) {
      // Unable to run the command successfully
      String errMsg = result.getOutput();
      if(s_log.isDebugEnabled())
        s_log.debug("TestDBValidator.hasRWDirPermission(): Error: " + errMsg);
      errors.put(ResourceBundle.getBundle(
                                   DBCloneCommonMsg.class.getName(),
                                   locale)
                                   .getString("REMOTE_OP_ERROR"), 
                    errMsg);
    } else {

      // retVal has the format: OK:NOK:OK
      String token = "";
      // Example: dirs {"/a", "/b", "/c"} with the reply "OK:NOK:OK" yield {true, false, true};
      // token i sets flag i and names dirNames[i] in the debug log.
      StringTokenizer st = new StringTokenizer(result.getOutput(), ":");
      int i = 0;
      while (st.hasMoreTokens()) {
        token = st.nextToken().trim();
        if (token.equals("OK")) {
          resultArray[i] = true;

          if (s_log.isDebugEnabled())
            s_log.debug("TestDBValidator.hasRWDirPermission(): User " + userName +
                " has R/W permission on " + dirNames[i]);
        } else {
          if (s_log.isDebugEnabled())
            s_log.debug("TestDBValidator.hasRWDirPermission(): User " + userName +
              " does not have R/W permission on " + dirNames[i]);
        }
        i++;
      }
    }
    return resultArray;
  }

	/**
	 * Classifies a numeric text field with codes that validate tests. It returns 100 for a
	 * parseable non-negative number, 101 for text Double.parseDouble rejects (including null,
	 * whose NullPointerException the catch also absorbs), and 102 for a negative number. Examples:
	 * "512" gives 100, "-1" gives 102, "abc" gives 101.
	 */
	private int verifyDouble(String v)
	{
		int rst = 101;
		try
		{
			double l = Double.parseDouble(v);
			if (l < 0) { rst = 102; } else { rst = 100; }
		}
		catch (Exception e)
		{rst = 101;}
		return rst;

   }
   /**
    * Splits a global name at its first dot into {database name, domain}. "abc.def.ghi" gives
    * {"abc", "def.ghi"} and "abc" gives {"abc", ""}. A leading dot, as in ".abc", is at index 0,
    * which is not > 0, so the whole string becomes the name and the domain is empty.
    */
   private String[] getDBNameFromGlobalName(String globalName)
   {
		String dbName;
		String domainName;
		int datIndex = globalName.indexOf('.');
		if ( datIndex > 0)
		{
			dbName = globalName.substring(0, datIndex);
			domainName = globalName.substring(datIndex + 1);
		}
		else
		{
			dbName = globalName;
			domainName = "";
		}
		String[] names = new String[2];
		names[0] = dbName;
		names[1] = domainName;
		return names;

	}
	
	/**
	 * Returns true when every character passes isAsciiAlphanumeric. An empty string also returns
	 * true because the loop never runs, so callers must reject blanks first, as validate does.
	 */
	private boolean isSidCharValid(String sid)
	{
      for (int i = 0; i < sid.length(); i ++)
      {
        char ch = sid.charAt(i);
        if (!oracle.sysman.db.util.dbclone.DBCloneUtil.isAsciiAlphanumeric(ch))
        {
          return false;
        }
      }
      return true;
	}
	
  /**
   * validate method - This method validates user input in the various web pages of the TestDB
   * wizard. It places restrictions and checks values against other values.
   * The parameter pageName has to be the same String as specified in the launch servlet.
   * The error hashtables has to be sent to the page where the mistake was made.
   *
   * @param mObject              - The TestDBObject with which to validate
   * @param errors               - An Hashtable containing the pairs of pages and messages
   * @param pageName             - The name of the page to be validated
   * @param reposConn            - Connection to the reporsitory
   * @param targetConnection     - Connection to the target DB
   * @param locale               - The locale to be tested
   *
   * @precondition mObject      - Needs a valid TestDBObject
   * @precondition pageName      - Needs a valid Page name
   * @precondition reposConn     - Needs a valid connection to the reposiotry
   * @postcondition none
   * @invariant none
   */
	 public void validate(TestDBObject mObject, Hashtable errors, String pageName,
                        EMConnection reposConn, EMConnection targetConnection,
                        Locale locale)
	{
		  // Every message goes into errors under a localized field label or a literal key such as
		  // testDBHost. Hashtable.put replaces any earlier value under the same key, so repeated
		  // failures under one label keep only the last message.
		  ResourceBundle testDBMsgs = ResourceBundle.getBundle(
         TestDBMsg.class.getName(), 
         locale);
      PDPRuntime destPdpRuntime = null;
      PDPRuntime srcPdpRuntime = null;
      boolean isPdpUsed = false;
      if(mObject.getDestCredsBean() != null){
        isPdpUsed = false;
      }

      boolean isSrcPdpUsed = false;

      if(mObject.getSourceCredsBean() != null){
        isSrcPdpUsed = false;
      }

		// Select-destination page: checks run in a fixed order and each local failure returns at
		// once, so at most one local message is added; the remote check at the end may add
		// several.
		if (pageName.equals(WIZ_SELECT_DEST_PAGE))
		{
            ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
            		locale);
            String destDBGlobalName = mObject.getTestGlobalDbName();
            String destDBInstance = mObject.getTestDbInstName();
			String dbUniqueName = mObject.getTestDbUniqueName();
			String destDBName = null;
			String destDBDomain = null;
			String[] tempNames = null;
            try
            {
              // The host is checked first; an invalid host returns before any name checks or
              // remote call.
              if(!validateHostTarget(mObject.getTestDBHost(), reposConn))
              {
                errors.put("testDBHost", testDBMsgs.getString("DEST_HOST_NOT_VALID"));
                return;
              }
				if (destDBGlobalName != null && !destDBGlobalName.trim().equals(""))
				{
					tempNames = getDBNameFromGlobalName(destDBGlobalName);
					destDBName = tempNames[0];
					destDBDomain = tempNames[1];
					// Length limits apply to each part of the global name: "warehouse1.sales" has
					// the name "warehouse1" (10 characters) and fails the 8-character limit, while
					// the domain may run to 128 characters.
					if(destDBName.length() > DB_NAME_LIMIT)
					{
						errors.put(testDBMsgs.getString("DEST_GLOBAL_DBNAME"),rb.getString("DEST_DBNAME_TOO_LONG"));
						return;
					}
					if(destDBDomain.length() > DOMAIN_LIMIT)
					{
						errors.put(testDBMsgs.getString("DEST_GLOBAL_DBNAME"),rb.getString("DEST_GLOBAL_NAME_TOO_LONG"));
						return;
					}
					if(!oracle.sysman.db.util.dbclone.DBCloneUtil.isDbnameValid(destDBName))
					{
						errors.put(testDBMsgs.getString("DEST_GLOBAL_DBNAME"),rb.getString("DBNAME_CHAR_INVALID"));
						return;
					}
                }
                else
                {
                      // A blank global name is reported under the DEST_DBNAME label, not under
                      // DEST_GLOBAL_DBNAME.
                      errors.put(testDBMsgs.getString("DEST_DBNAME"),testDBMsgs.getString("SPECIFY_DB_NAME"));
                      return;
                }
                if (destDBInstance != null && !destDBInstance.trim().equals(""))
				{
					// The 12-character limit applies here regardless of the destination operating
					// system.
					if(destDBInstance.length() > SID_LIMIT_UNIX)
					{
						errors.put(testDBMsgs.getString("DEST_DB_INST_NAME"),rb.getString("DEST_SID_TOO_LONG"));
						return;
					}
					if (!isSidCharValid(destDBInstance))
                    {
						errors.put(testDBMsgs.getString("DEST_DB_INST_NAME"),rb.getString("SID_CHAR_INVALID"));
						return;
	                }
				} 
                else
	            {
					errors.put(testDBMsgs.getString("DEST_DB_INST_NAME"),testDBMsgs.getString("SPECIFY_INST_NAME"));
					return;
				}

				// The unique name is optional. When given, it must fit in 30 characters, pass the
				// database-name character rule, and differ, ignoring case, from the source's
				// unique name. Its too-long case reuses the DEST_SID_TOO_LONG message.
				if (dbUniqueName != null && !dbUniqueName.trim().equals(""))
				{
					if(dbUniqueName.length() > DB_UNIQUE_NAME_LIMIT)
					{
						errors.put(testDBMsgs.getString("DEST_DB_UNIQUE_NAME"),rb.getString("DEST_SID_TOO_LONG"));
						return;
					}
					if(!oracle.sysman.db.util.dbclone.DBCloneUtil.isDbnameValid(dbUniqueName))
					{
						errors.put(testDBMsgs.getString("DEST_DB_UNIQUE_NAME"),rb.getString("DBNAME_CHAR_INVALID"));
						return;
					}
					if(dbUniqueName.equalsIgnoreCase(mObject.getDbUniqueName()))
					{
						errors.put(testDBMsgs.getString("DEST_DB_UNIQUE_NAME"),testDBMsgs.getString("DB_UNIQUE_NAME_SAMEAS_SRC"));
						return;
					}
				}
			// Parallelism must parse as an int of at least 1: "4" passes, "0" and "-2" fail the
			// range test, and "two" fails parsing; each failure returns.
			if(mObject.getParallelism() == null || mObject.getParallelism().equals(""))
			{
				errors.put(testDBMsgs.getString("DEGREE_OF_PARALLELISM"), testDBMsgs.getString("INVALID_PARALLELIZATION_DEGREE"));
				return;
			}
			else
			{
				int i = -1;
				try
				{
					i = Integer.parseInt(mObject.getParallelism());
					if(i < 1)
					{
						errors.put(testDBMsgs.getString("DEGREE_OF_PARALLELISM"), testDBMsgs.getString("INVALID_PARALLELIZATION_DEGREE"));
						return;
					}
				}
				catch(NumberFormatException ne)
				{
					errors.put(testDBMsgs.getString("DEGREE_OF_PARALLELISM"), testDBMsgs.getString("INVALID_PARALLELIZATION_DEGREE"));
					return;
				}
			}
            // The remote checks run last, only after every local check passes; they may add
            // several messages and fill Oracle base and TNS_ADMIN into mObject.
            verifyOraHomeInstAndBackupSettings(mObject, reposConn, locale, errors); 
		}	
            catch (Exception e)
            {
              // Exceptions from the host lookup or the remote check, including an IOException from
              // reading the library file, are recorded here under the ERROR label.
              errors.put(testDBMsgs.getString("ERROR"), e.toString());
            }
        }
        else if (pageName.equals(WIZ_BACKUP_TIME_PAGE))
	    {
	    	// Backup and time page: any non-zero PITR type requires archive-log mode. Only when
	    	// that holds does type 2 require an SCN that Long.parseLong accepts, such as "123456";
	    	// "12a" or a value beyond the long range is rejected.
	    	if(!mObject.isArchiveLogMode() && mObject.getPitrType() != 0)
	    	{
	    		errors.put(testDBMsgs.getString("PITR"),testDBMsgs.getString("NO_ARCHIVELOG_LATEST"));
	    	}
	    	else if(mObject.getPitrType() == 2)
	    	{
	    		String scn = mObject.getPitrScn();
	    		if(scn == null || scn.trim().equals(""))
	    		{
	    			errors.put(testDBMsgs.getString("SCN"),testDBMsgs.getString("SPECIFY_SCN"));
	    		}
	    		else
	    		{
	    			try
	    			{
	    				Long.parseLong(scn);
	    			}
	    			catch(NumberFormatException ne)
	    			{
	    				errors.put(testDBMsgs.getString("SCN"),testDBMsgs.getString("SPECIFY_SCN"));
	    			}
	    		}
	    	}
	    // Encryption type 2 needs both password fields non-blank after trimming and equal; the
	    // equality test uses the untrimmed strings.
	    if(mObject.getEncryptionType() == 2)
	    {
	      if(mObject.getEncryptPassword() == null || mObject.getEncryptPassword().trim().equals("") 
          || mObject.getConfEncryptPassword() == null || mObject.getConfEncryptPassword().trim().equals(""))
	      {
                errors.put(testDBMsgs.getString("PASSWORD"), testDBMsgs.getString("SPECIFY_ENCRYPT_PASSWORD"));
	      }
	      else
	      {
                if(!mObject.getEncryptPassword().equals(mObject.getConfEncryptPassword()))
                {
                  errors.put(testDBMsgs.getString("PASSWORD"), testDBMsgs.getString("MATCH_ENCRYPT_PASSWORD"));
                }
	      }
	    }
	    CatalogInfo info = mObject.getCatalogInfo();
            // When a recovery catalog is chosen, its connection is tested first, and only a
            // successful connection leads to verifyTargetInRC.
            if(info != null && info.getUseRC())
            {
              boolean connect = info.verifyRcvcatUserConnection(reposConn, true, mObject.isDB10orHigher());
              if(!connect)
              {
                errors.put(testDBMsgs.getString("REC_CATALOG"), testDBMsgs.getString("REC_CAT_CONN_ERROR"));
              }
              else
              {
                info.verifyTargetInRC(reposConn, targetConnection, mObject.isDB10orHigher(), 
                                        mObject.getDbStatus(), mObject.getDbName(), mObject.getDbID(),
                                        ResourceBundle.getBundle(CommonMsg.class.getName(), locale));
              }
            }
	    // Datafiles without a backup are reported as one comma-joined list, such as "df1,df2", and
	    // the per-backup presence check is then skipped.
	    try
	    {
	    	Vector datafiles = validateDatafileBackups(mObject, targetConnection);
	    	if(datafiles.size() > 0)
	    	{
	    		MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("DATAFILE_NOT_BACKEDUP"));
		    		StringBuffer dfString = new StringBuffer();
				for(int i = 0; i < datafiles.size(); i++)
		    	{
		    		if(i != 0)
		    		{
		    			dfString.append(",");
		    		}
		    		dfString.append((String)datafiles.get(i));
		    	}
	    		String[] args = {dfString.toString()};
	    		errors.put(testDBMsgs.getString("PITR"), msgFmt.format(args));
	    	}
	    	else
            {
	    		// Encrypted backups are checked only when every expected backup is present: the
	    		// first encrypted one found with encryption type 0 adds one BACKUPS_ENCRYPTED
	    		// message, and the loop stops.
	    		Vector errorStrings = validateBackups(mObject, targetConnection, reposConn);
				if (errorStrings.size() == 0)
				{
                    Vector backupFiles = mObject.getBackupFiles();
                    for (int i = 0; i < backupFiles.size(); i++)
                    {
                        BackupFile file = (BackupFile) backupFiles.get(i);
                        if (file.isEncrypted() && (mObject.getEncryptionType() == 0))
                        {
                            errors
                                    .put(
                                            testDBMsgs.getString("ENCRYPTION"),
                                            testDBMsgs
                                                    .getString("BACKUPS_ENCRYPTED"));
                            break;
                        }
                    }
                }
				
				// Each missing backup gets its own key, the PITR label plus " 0", " 1" and so on,
				// so entries do not replace one another in the Hashtable.
				for(int i = 0; i < errorStrings.size(); i++)
				{
					MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("BACKUP_FILE_NOT_PRESENT"));
                    BackupFile file = (BackupFile)errorStrings.get(i);
                    Object[] args = {file.getFileType(), file.getFilename()};
                    String msg = msgFmt.format(args);
                    errors.put(testDBMsgs.getString("PITR") + " "+ Integer.toString(i), msg);
				}
        	}
	    }
	    catch (Exception e)
	    {
	      // Failures from either backup query are reported under ERROR; messages added earlier
	      // stay in place.
	      errors.put(testDBMsgs.getString("ERROR"), e.toString());
		  }
		}
		else if(pageName.equals(WIZ_DEST_DB_CONF_PAGE))
		{
		   // Destination configuration page: checks memory sizes, then the listener name and port,
		   // then the post-clone script.
		   ResourceBundle rb = ResourceBundle.getBundle(
                   DBCloneCommonMsg.class.getName(),
                   locale);

           mObject.getTestDBHost();
           mObject.getTestDBOracleHome();
           mObject.getTestOracleBase();
		   // Memory management type 1 validates sizes. Explicit type 0 checks one total value
		   // against a floor of 384; any other explicit type checks SGA against 256 and PGA
		   // against 32. Example: a total of "300" parses (code 100) but is below 384, so
		   // TOTAL_MEM_LOW_LIMIT is added; "-5" gives code 102.
		   if (mObject.getMemoryMgmtType() == 1)
		   {
            if (mObject.getExplicitMemoryMgmtType() == 0)
			{
				int retval = verifyDouble(mObject.getTotalMemory());
				if (retval == 101)
				{
					errors.put(testDBMsgs.getString("TOTAL_MEM_SIZE"), testDBMsgs.getString("SPECIFY_VALID_MEM_VAL"));
				}
				else if (retval == 102)
				{
					errors.put(testDBMsgs.getString("TOTAL_MEM_SIZE"), testDBMsgs.getString("SPECIFY_POSITIVE_MEM_VAL"));
				}
				else
				{
					// Parsing again cannot throw here, since code 100 means the same string
					// already parsed.
					if (Double.parseDouble(mObject.getTotalMemory()) < 384L)
					{
						errors.put(testDBMsgs.getString("TOTAL_MEM_SIZE"), testDBMsgs.getString("TOTAL_MEM_LOW_LIMIT"));
					}
				}
			}
			else
			{
				int retval = verifyDouble(mObject.getTotalSGAMemory());
				if (retval == 101)
				{
					errors.put(testDBMsgs.getString("TOTAL_SGA_SIZE"), testDBMsgs.getString("SPECIFY_VALID_MEM_VAL"));
				}
				else if (retval == 102)
				{
					errors.put(testDBMsgs.getString("TOTAL_SGA_SIZE"), testDBMsgs.getString("SPECIFY_POSITIVE_MEM_VAL"));
				}
				else
				{
					if (Double.parseDouble(mObject.getTotalSGAMemory()) < 256L)
					{
						errors.put(testDBMsgs.getString("TOTAL_SGA_SIZE"), testDBMsgs.getString("SGA_MEM_LOW_LIMIT"));
					}
				}
				// PGA is checked even when the SGA value failed, so both fields can carry
				// messages.
				retval = verifyDouble(mObject.getPgaMemory());
				if (retval == 101)
				{
					errors.put(testDBMsgs.getString("AGG_PGA_TARGET"), testDBMsgs.getString("SPECIFY_VALID_MEM_VAL"));
				}
				else if (retval == 102)
				{
					errors.put(testDBMsgs.getString("AGG_PGA_TARGET"), testDBMsgs.getString("SPECIFY_POSITIVE_MEM_VAL"));
				}
				else
				{
					if (Double.parseDouble(mObject.getPgaMemory()) < 32L)
					{
						errors.put(testDBMsgs.getString("AGG_PGA_TARGET"), testDBMsgs.getString("PGA_MEM_LOW_LIMIT"));
					}
				}
			}
		}
		String listenerName = mObject.getListenerName();
		String listenerPort = mObject.getListenerPort();
		// Both a listener name and a port are required: a missing name reports
		// SPECIFY_LISTENER_NAME, and a name without a port reports SPECIFY_LISTENER_PORT.
		if (listenerName != null && !listenerName.trim().equals(""))
		{
			if (listenerPort  != null && !listenerPort.trim().equals(""))
			{
				String remoteTnsDir = (mObject.getTestDBTnsAdmin());
				//Check if combination of listener name/port is available for use

			  boolean nameExists = false;
			  boolean portExists = false;
			  boolean matchExists = false;

				 // Scans the listeners that already exist on the destination host; names and ports
				 // are compared case-sensitively with equals.
				 Vector destListeners = mObject.getDestListeners(reposConn);
				 for(int i = 0; i < destListeners.size(); i++)
				 {
			 		LsnrBean bean = (LsnrBean)destListeners.get(i);

					// Example with an existing LISTENER on 1521: input LISTENER/1521 is a match
					// and stops the scan; LISTENER/1522 sets only nameExists and keeps scanning;
					// LSNR2/1521 sets portExists and stops. After a name match on another port, a
					// later listener on the requested port still stops the scan with no match.
					if(listenerName.equals(bean.getName()))
					{
					  nameExists = true;
					  if(listenerPort.equals(bean.getPort()))
					  {
						portExists = true;
						matchExists = true;
					    break;
					  }
					}
					else if(listenerPort.equals(bean.getPort()))
					{
						portExists = true; 
						matchExists = false;
						break;
					}
				}

				// If the name or the port belongs to a different pairing, the combination is
				// rejected, and the TNS_ADMIN directory permission is still checked so that a
				// write problem is reported too.
				if((nameExists || portExists) && (matchExists == false))
				{
					errors.put(testDBMsgs.getString("LISTENER_NAME"),
                                        testDBMsgs.getString("LSNR_NAME_PORT_COMBO_INCORRECT"));
					//Check that user can write to the input directory thus
					//enabling an accurate error message for that condition

          boolean[] permissions =
                    verifyRWDirsPermission(
                      reposConn, 
                      mObject.getTestDBHost(), 
                      mObject.getTestDBHostUsername(),
                      mObject.getTestDBHostPassword(), 
                      new String[] {remoteTnsDir}, 
                      errors,
                      locale,
                      destPdpRuntime);
						// A false flag means either missing permission or a failed remote check;
						// either way this message is filed under ERROR.
						if(permissions[0] == false)
						{
							MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("NO_DIR_RW_PERM"));
							Object[] args = {mObject.getTestDBHostUsername(), remoteTnsDir};
							String msg = msgFmt.format(args);
							errors.put(testDBMsgs.getString("ERROR"), msg);
						}
				}
				else
				{
					// When neither the name nor the port exists yet, the listener is new, and
					// verifyListenerSpecs checks in one run that the port is free and the
					// directory is writable.
					if (!matchExists)
					{
						verifyListenerSpecs(
                reposConn, 
                (mObject.getTestDBHost()), 
                (mObject.getTestDBHostUsername()), 
                (mObject.getTestDBHostPassword()), 
                (mObject.getOmsPerlPath()), 
                remoteTnsDir,
                listenerPort, 
                errors, 
                locale, 
                destPdpRuntime);
					}
					else
					{
              //Check that user can write to the input directory thus
					    //enabling an accurate error message for that condition
              boolean[] permissions =
                   verifyRWDirsPermission(
                      reposConn,
                      (mObject.getTestDBHost()),
                      (mObject.getTestDBHostUsername()),
                      (mObject.getTestDBHostPassword()),
                      new String[] {remoteTnsDir}, 
                      errors,
                      locale, 
                      destPdpRuntime);
						// In the exact-match case the existing listener is reused, so only the
						// directory permission is checked.
						if(permissions[0] == false)
						{
							MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("NO_DIR_RW_PERM"));
							Object[] args = {mObject.getTestDBHostUsername(), remoteTnsDir};
							String msg = msgFmt.format(args);
							errors.put(testDBMsgs.getString("ERROR"), msg);
						}
					}
				}
			 }
			 else
			 {
				errors.put(testDBMsgs.getString("PORT"), testDBMsgs.getString("SPECIFY_LISTENER_PORT"));
			 }
		 }
		 else
		 {
			errors.put(testDBMsgs.getString("LISTENER_NAME"),testDBMsgs.getString("SPECIFY_LISTENER_NAME"));
		 }
         //Post clone script type 0 is a script file, 1 is an inline script
         if( mObject.isExecutePostCloneScript() &&
             mObject.getPostCloneScriptType() == 0 &&
            (mObject.getPostCloneScriptFile() == null || mObject.getPostCloneScriptFile().length() == 0) ){
              // A file-type script needs a file name, an inline script needs text, and a named
              // file must also exist on the destination host.
              errors.put(rb.getString("CUSTOMER_SCRIPT_LOV_PROMPT"),
                         rb.getString("NO_SQL_SCRIPT_FILE_ERR"));
         }else if( mObject.isExecutePostCloneScript() &&
             mObject.getPostCloneScriptType() == 1 &&
             (mObject.getPostCloneScript() == null || mObject.getPostCloneScript().length() == 0) ){
              errors.put(rb.getString("CUSTOMER_SCRIPT_PROMPT"),
                         rb.getString("NO_SQL_SCRIPT_ERR"));
         }else if (mObject.isExecutePostCloneScript() &&
             mObject.getPostCloneScriptType() == 0){
              String[] files = new String[1];
              files[0] = mObject.getPostCloneScriptFile();
              // A failed remote check leaves the flag false, so GENERIC_INVALID_VALUE_ERR is added
              // next to the ERROR entry.
              boolean[] filesExist = filesExist(reposConn, mObject.getTestDBHost(), mObject.getTestDBHostUsername(),
                                                mObject.getTestDBHostPassword(), files, errors, locale, destPdpRuntime);
              if( ! filesExist[0] ){
                errors.put(rb.getString("CUSTOMER_SCRIPT_LOV_PROMPT"),
                           rb.getString("GENERIC_INVALID_VALUE_ERR"));
              }
         }
		}
		else if(pageName.equals(WIZ_DEST_DB_STORAGE_ASM_PAGE))
		{
		  // ASM storage page. When the source and destination hosts differ (ignoring case), each
		  // disk backup that is not an archived log and whose file name does not start with "+"
		  // must already exist at its mapped path on the destination host.
		  if(!mObject.getHost().equalsIgnoreCase(mObject.getTestDBHost()))
          {
            Vector backupFiles = mObject.getBackupFiles();
            Vector backupsToValidate = new Vector();
            for(int i = 0; i < backupFiles.size(); i++)
            {
              BackupFile file = (BackupFile)backupFiles.get(i);
              if(!file.getFileType().equals("ARCHIVED LOG") 
                  && file.getDeviceType().equals("DISK")
                  && !file.getFilename().startsWith("+"))
              {
                //Only disk backups mapped to a destination file are checked
                if(file.getDestMappedFile() != null && !file.getDestMappedFile().trim().equals(""))
                {
                  backupsToValidate.add(file.getDestMappedFile());
                }
              }
            }
            if(backupsToValidate.size() > 0)
            {
              String[] bFiles = new String[backupsToValidate.size()];
              backupsToValidate.toArray(bFiles);
              // Missing paths are joined one per line under the literal key DEST_MISSING_BACKUPS,
              // and the method returns, skipping the directory checks. A failed remote check makes
              // every path count as missing.
              boolean[] exists = filesExist(reposConn, mObject.getTestDBHost(), mObject.getTestDBHostUsername(),
                                               mObject.getTestDBHostPassword(), bFiles, errors, locale, destPdpRuntime);
              StringBuffer missingBackups = new StringBuffer("");
              for(int j = 0; j < exists.length; j++)
              {
                if(!exists[j])
                {
                  missingBackups.append(bFiles[j] + "\n");
                }
              }
              if(!missingBackups.toString().trim().equals(""))
              {
                errors.put("DEST_MISSING_BACKUPS", missingBackups.toString());
                return;
              }
            }
          }
		  // The diagnostic and audit base location is required; when it is given, the destination
		  // user must be able to read and write it.
		  if(mObject.getDiagAudFileBaseLoc() != null && !mObject.getDiagAudFileBaseLoc().trim().equals(""))
		  {
		    boolean[] permissions = 
          verifyRWDirsPermission(
            reposConn, 
            mObject.getTestDBHost(), 
            mObject.getTestDBHostUsername(),
            mObject.getTestDBHostPassword(), 
            new String[] {mObject.getDiagAudFileBaseLoc()}, 
            errors,
            locale,
            destPdpRuntime);
			if(permissions[0] == false)
			{
			  MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("NO_DIR_RW_PERM"));
			  Object[] args = {mObject.getTestDBHostUsername(), mObject.getDiagAudFileBaseLoc()};
			  String msg = msgFmt.format(args);
			  errors.put(testDBMsgs.getString("ERROR"), msg);
			}
		  }
		  else
		  {
			errors.put(testDBMsgs.getString("DIAG_AUD_FILE_LOC"), testDBMsgs.getString("SPECIFY_DIAG_AUD_LOCATION"));
		  }

		  // Staging directories apply only across hosts: the destination one is checked with
		  // destination credentials, and the source one on the source host with source
		  // credentials.
		  if(!mObject.getHost().equalsIgnoreCase(mObject.getTestDBHost()))
          {
            if(mObject.getDestStageLoc() != null && !mObject.getDestStageLoc().trim().equals(""))
            {
              boolean[] permissions = 
                verifyRWDirsPermission(
                  reposConn, 
                  mObject.getTestDBHost(), 
                  mObject.getTestDBHostUsername(),
                  mObject.getTestDBHostPassword(), 
                  new String[] {mObject.getDestStageLoc()}, 
                  errors,
                  locale, 
                  destPdpRuntime);
			      if(permissions[0] == false)
			      {
			        MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("NO_DIR_RW_PERM"));
			        Object[] args = {mObject.getTestDBHostUsername(), mObject.getDestStageLoc()};
			        String msg = msgFmt.format(args);
			        errors.put(testDBMsgs.getString("ERROR"), msg);
			      }
            }
            else
            {
			  errors.put(testDBMsgs.getString("DEST_STAGE_LOCATION"), testDBMsgs.getString("SPECIFY_DEST_STAGE_LOCATION"));
            }
            if(mObject.getSrcStageLoc() != null && !mObject.getSrcStageLoc().trim().equals(""))
            {
              boolean[] permissions =
                verifyRWDirsPermission(
                  reposConn, 
                  mObject.getHost(), 
                  mObject.getHostUserName(), 
                  mObject.getHostPassword(), 
                  new String[] {mObject.getSrcStageLoc()}, errors,
                  locale, 
                  srcPdpRuntime);
			      if(permissions[0] == false)
			      {
				    MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("NO_DIR_RW_PERM"));
				    Object[] args = {mObject.getHostUserName(), mObject.getSrcStageLoc()};
				    String msg = msgFmt.format(args);
				    errors.put(testDBMsgs.getString("ERROR"), msg);
			      }
            }
            else
            {
			  errors.put(testDBMsgs.getString("SRC_STAGE_LOCATION"), testDBMsgs.getString("SPECIFY_SRC_STAGE_LOCATION"));
            }
          }

		}

		else if(pageName.equals(WIZ_DEST_DB_STORAGE_PAGE))
		{
			// Non-ASM storage page: runs the same missing-backup check as the ASM page and returns
			// early on any missing file.
			if(!mObject.getHost().equalsIgnoreCase(mObject.getTestDBHost()))
	          {
	            Vector backupFiles = mObject.getBackupFiles();
	            Vector backupsToValidate = new Vector();
	            for(int i = 0; i < backupFiles.size(); i++)
	            {
	              BackupFile file = (BackupFile)backupFiles.get(i);
	              if(!file.getFileType().equals("ARCHIVED LOG") 
	                  && file.getDeviceType().equals("DISK")
	                  && !file.getFilename().startsWith("+"))
	              {
	                //Only disk backups mapped to a destination file are checked
	                if(file.getDestMappedFile() != null && !file.getDestMappedFile().trim().equals(""))
	                {
	                  backupsToValidate.add(file.getDestMappedFile());
	                }
	              }
	            }
	            if(backupsToValidate.size() > 0)
	            {
	              String[] bFiles = new String[backupsToValidate.size()];
	              backupsToValidate.toArray(bFiles);
	              boolean[] exists = filesExist(reposConn, mObject.getTestDBHost(), mObject.getTestDBHostUsername(),
	                                               mObject.getTestDBHostPassword(), bFiles, errors, locale, destPdpRuntime);
	              StringBuffer missingBackups = new StringBuffer("");
	              for(int j = 0; j < exists.length; j++)
	              {
	                if(!exists[j])
	                {
	                  missingBackups.append(bFiles[j] + "\n");
	                }
	              }
	              if(!missingBackups.toString().trim().equals(""))
	              {
	                errors.put("DEST_MISSING_BACKUPS", missingBackups.toString());
	                return;
	              }
	            }
	          }

		  // Destination directories are collected first so that one remote run checks them all; a
		  // blank required location adds its message but is left out of the list.
		  Vector dirs = new Vector();
		  if(mObject.getDiagAudFileBaseLoc() != null && !mObject.getDiagAudFileBaseLoc().trim().equals(""))
		  {
			dirs.add(mObject.getDiagAudFileBaseLoc());
		  }
		  else
		  {
			errors.put(testDBMsgs.getString("DIAG_AUD_FILE_LOC"), testDBMsgs.getString("SPECIFY_DIAG_AUD_LOCATION"));
		  }

		  // With a recovery area enabled, a location is required and a size below zero is
		  // rejected; zero passes.
		  if(mObject.isFlashRecovery())
		  {
			if(mObject.getFlashRecStorageLoc() != null && !mObject.getFlashRecStorageLoc().trim().equals(""))
			{
			  if(mObject.getFlashRecAreaSize() < 0)
			  {
				errors.put(testDBMsgs.getString("FLASH_REC_AREA_SIZE"), testDBMsgs.getString("SPECIFY_FLASH_REC_AREA_SIZE"));
			  }

			}
			else
			{
			  errors.put(testDBMsgs.getString("FLASH_REC_AREA"), testDBMsgs.getString("SPECIFY_FLASH_REC_AREA"));
			}
		  }
		  if(!mObject.getHost().equalsIgnoreCase(mObject.getTestDBHost()))
          {
            if(mObject.getDestStageLoc() != null && !mObject.getDestStageLoc().trim().equals(""))
            {
              dirs.add(mObject.getDestStageLoc());
            }
            else
            {
			  errors.put(testDBMsgs.getString("DEST_STAGE_LOCATION"), testDBMsgs.getString("SPECIFY_DEST_STAGE_LOCATION"));
            }
          }


		  // Example: diag "/d" and stage "/s" give {"/d", "/s"}, and the flags come back in that
		  // order. With an empty list the remote call still runs, and the loop below sees a
		  // zero-length array.
		  String[] dirsArray = new String[dirs.size()];
		  for(int i = 0; i < dirsArray.length; i++)
		  {
			dirsArray[i] = (String)dirs.get(i);
		  }

		  boolean[] permissions = 
        verifyRWDirsPermission(
          reposConn, 
          mObject.getTestDBHost(), 
          mObject.getTestDBHostUsername(),
          mObject.getTestDBHostPassword(), 
          dirsArray, 
          errors, 
          locale, 
          destPdpRuntime);
		  // The first directory without permission adds one message and returns, which skips the
		  // source staging check and the file-collision check.
		  for(int i = 0; i < permissions.length; i++)
		  {
			if(!permissions[i])
			{
			  MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("NO_DIR_RW_PERM"));
			  Object[] args = {mObject.getTestDBHostUsername(), dirsArray[i]};
			  String msg = msgFmt.format(args);
			  errors.put(testDBMsgs.getString("ERROR"), msg);
			  return;
			}
		  }
          if(!mObject.getHost().equalsIgnoreCase(mObject.getTestDBHost()))
          {
            // The source staging directory is checked on the source host with the source user's
            // credentials.
            if(mObject.getSrcStageLoc() != null && !mObject.getSrcStageLoc().trim().equals(""))
            {
              boolean[] srcpermissions =
                verifyRWDirsPermission(
                  reposConn, 
                  mObject.getHost(), 
                  mObject.getHostUserName(), 
                  mObject.getHostPassword(), 
                  new String[] {mObject.getSrcStageLoc()}, 
                  errors,
                  locale, 
                  srcPdpRuntime);
			  if(srcpermissions[0] == false)
			  {
				MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("NO_DIR_RW_PERM"));
				Object[] args = {mObject.getHostUserName(), mObject.getSrcStageLoc()};
				String msg = msgFmt.format(args);
				errors.put(testDBMsgs.getString("ERROR"), msg);
			  }
            }
            else
            {
			  errors.put(testDBMsgs.getString("SRC_STAGE_LOCATION"), testDBMsgs.getString("SPECIFY_SRC_STAGE_LOCATION"));
            }
          }

	      // Runs only if errors holds no message at this point, counting any entries present when
	      // validate was called.
	      if(errors.isEmpty())
		  {
		    //Database file format 0: check that the source file paths are free on the destination
		    if(mObject.getDatabaseFileFormat() == 0)
		    {
			  // Source datafiles, control files, redo members and tempfiles are gathered in that
			  // order and checked in one remote run.
			  Vector fileList = new Vector();
			  for(int i = 0; i < mObject.getSrcDatafiles().size(); i++)
			    fileList.add(mObject.getSrcDatafiles().get(i));
			  for(int i = 0; i < mObject.getSrcControlFiles().size(); i++)
			    fileList.add(mObject.getSrcControlFiles().get(i));
			  for(int i = 0; i < mObject.getSrcRedoMembers().size(); i++)
			    fileList.add(mObject.getSrcRedoMembers().get(i));
			  for(int i = 0; i < mObject.getSrcTempfiles().size(); i++)
			    fileList.add(mObject.getSrcTempfiles().get(i));

			  String[] files = new String[fileList.size()];
			  fileList.toArray(files);

			  boolean[] filesExist = filesExist(reposConn, mObject.getTestDBHost(), mObject.getTestDBHostUsername(),
				                        mObject.getTestDBHostPassword(), files, errors, locale, destPdpRuntime);
			  // Existing paths are listed with ", " after each one, as in "/x/a.dbf, /x/b.ctl, ",
			  // and the same bundle key serves as both the error key and the message pattern.
			  StringBuffer existingFiles = new StringBuffer("");
			  for(int i = 0; i < filesExist.length; i++)
			  {
				if(filesExist[i])
				  existingFiles.append(files[i] + ", ");
			  }
			  if(!existingFiles.toString().trim().equals(""))
			  {
				Object[] args = {existingFiles.toString()};
				errors.put(testDBMsgs.getString("DB_FILES_EXIST_IN_DEST"),
                           MessageFormat.format(testDBMsgs.getString("DB_FILES_EXIST_IN_DEST"), args));
			  }
		    }
	      }
		 }
	}
}
