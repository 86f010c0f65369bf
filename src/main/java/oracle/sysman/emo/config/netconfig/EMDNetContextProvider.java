package oracle.sysman.emo.config.netconfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * Static helpers that change Oracle Net files on a host reached through an EMDClient. Perl scripts
 * run remotely with the netconfig modules prepended to them. Files are copied into local temp
 * files, edited with NetConfigUtil, and copied back to their original remote paths.
 */
public class EMDNetContextProvider
{
    private static final String NETCONFIG_PL      = "netconfig.pl";
    private static final String CONFIG_COMMON_PL = "config_common.pl";

    /**
     * 32 * 1024 = 32768 characters per read call.
     */
    private static final int READ_FILE_BUFFERSIZE = 32 * 1024;
    private static final Category s_log = Category.getInstance(EMDNetContextProvider.class);
    /**
     * D_ERROR is bit 12 (1 << 12 = 4096) of a script exit value. D_WARNING is bit 11 (2048).
     */
    protected static final int D_WARNING = 2048;
    protected static final int D_ERROR   = 4096;

    protected static final String MSGTYPE_WARNING = "warning";
    protected static final String MSGTYPE_ERROR = "error";

    /**
     * Prepends the contents of the config_common.pl and netconfig.pl perl
     * modules, found in the "config" directory under omsPerlPath, to the
     * script input.
     * @param input - script input
     * @param omsPerlPath - directory containing the perl modules
     * @return String containing perl modules + script input
     * @throws IOException
     */
    private static String prependPerlScript( String input, String omsPerlPath) throws IOException
    {
        // Order matters: config_common.pl, then netconfig.pl, then the script. They go to perl as
        // one program on stdin, so the script body can call subroutines it does not define itself.
        // With a null omsPerlPath only the script is sent.
        StringBuffer inputBuffer = new StringBuffer("");
               
        //Get the Perl Modules
        //Append the Perl Modules to the Perl Script Input
        if(omsPerlPath != null)
        {
           // first prepend config_common.pl
           String omsCommonConfigPerlPath = omsPerlPath + System.getProperty("file.separator")+"config"
                                    + System.getProperty("file.separator") + CONFIG_COMMON_PL;

           if(omsCommonConfigPerlPath != null)
           {
              // A missing module file makes FileReader throw, and that IOException propagates. The
              // null checks around this call do not catch a missing file.
              String config_common_pl = DBVerify.getFileContent(omsCommonConfigPerlPath);
              if(config_common_pl != null)
                 inputBuffer.append(config_common_pl);
           }
           //  Now for netconfig.pl
           String omsNetConfigPerlPath = omsPerlPath + System.getProperty("file.separator")+"config"
                                       + System.getProperty("file.separator") + NETCONFIG_PL;
           if(omsNetConfigPerlPath != null)
           {
              String netconfig_pl = DBVerify.getFileContent(omsNetConfigPerlPath);
              if(netconfig_pl != null)
                 inputBuffer.append(netconfig_pl);
           }
        }

        //Append your Perl Script to the Input
        if(input != null)
           inputBuffer.append(input);

        return inputBuffer.toString();
    }

    /*
     * Utility method to get individual tokens for a given string and a
     * delimiter
     *
     * @param tStr     The String from which we need to get individual tokens
     * @param tDelimiter  The Delimiter to use in making the tokens.
     * @return = The ArrayList of tokens
     */
    private static ArrayList getTokens(String tStr, String tDelimiter)
    {
	// Splits on every occurrence of the delimiter and trims each token. A leading delimiter or two
	// delimiters in a row give an empty token, and a trailing delimiter adds none. Example: ("a,
	// b,,c,", ",") gives ["a", "b", "", "c"].
	int startIdx = 0;
	int delLen = 0;
	String token = null;
	ArrayList tokens = new ArrayList();
	int foundIdx = 0;

	// Null or empty input yields an empty list rather than null.
	if (tStr == null || tStr.length() == 0)
	    return tokens;
	// A null delimiter means a single space.
	if (tDelimiter == null)
	    tDelimiter = " ";
	try
	{
	    delLen = tDelimiter.length ();
	    foundIdx = tStr.indexOf (tDelimiter);
	    while (foundIdx != -1)
	    {
		if (foundIdx == 0)
		    token = "";
		else
		    token = tStr.substring (0, foundIdx).trim ();

		tokens.add (token);
		startIdx = foundIdx + delLen;
		// When the delimiter ends the string, the remainder becomes "", the loop stops and no
		// trailing empty token is added.
		if (startIdx < tStr.length ())
		    tStr = tStr.substring (startIdx, tStr.length ());
		else
		    tStr = "";

		foundIdx = tStr.indexOf (tDelimiter);
	    }
	    if (tStr.length() > 0)
	    {
		tokens.add (tStr.trim ());
	    }
        }
	catch (NullPointerException npEx)
	{
	}
	return tokens;
    }   // getTokens


    /**
     * getNetworkFilePath -- 
     * @param String tnsAdminLoc directory location 
     * @param String name - file name
     * @return String - full path including the input arguments, or null
     *         if tnsAdminLoc contains no path separator
     */
    private static String getNetworkFilePath( String tnsAdminLoc, String name)
    {
        // Picks the separator from whichever of '/' or '\\' occurs last in tnsAdminLoc and joins
        // name with it. "C:\\app/network" gives "C:\\app/network/" + name. Returns null when
        // neither occurs, and a null tnsAdminLoc throws NullPointerException.
        int slash = 0;
        int backslash = 0;

        //Find out backslashes or forwardslash
        slash = tnsAdminLoc.lastIndexOf('/');

        backslash = tnsAdminLoc.lastIndexOf('\\');
        
        if(slash > backslash)
           return (tnsAdminLoc+"/"+name);
        if(backslash > slash)
           return (tnsAdminLoc+"\\"+name);
        return null;
    }

    /**
     * deleteFile -- 
     * @param String filename full path to the file
     * @return boolean indicating success
     */
    private static boolean deleteFile( String filename)
    {
        //  Ensure the filename param contains a valid value.
        if (filename == null || filename.equals(""))
           return false;

        //  Check if the file exists.
        File f = new File(filename);

        // false is returned both for a missing file and for a failed delete, so callers cannot
        // tell the two apart.
        if (f.exists() == true)
           //  Delete this temporary file.
           return f.delete();

        //  Let the caller no that the file doesn't exist.
        return false;
    }

    /**
     * Backs up listener.ora and tnsnames.ora on the host, then fetches listener.ora, tnsnames.ora
     * and sqlnet.ora, edits them locally and writes back listener.ora and tnsnames.ora. A null
     * freePort is resolved with getFreePort. Returns the listener name from
     * NetConfigUtil.configureListener.
     */
    private static String configListener ( EMDClient client, String host, String hostUsername,
                                    String hostPassword, String tnsAdminLoc, String oracleHome,
                                    String globalDBName, String sid, String freePort, String omsPerlPath) throws CommException, RemoteOperationException, Exception
    {
       String listenerName = null;
       //  Get the listener.ora, tnsname.ora, and sqlnet.ora file paths.
       String listenerFilePath = getNetworkFilePath (tnsAdminLoc, "listener.ora");
       String tnsnamesFilePath = getNetworkFilePath (tnsAdminLoc, "tnsnames.ora");
       String sqlnetFilePath = getNetworkFilePath (tnsAdminLoc, "sqlnet.ora");
       //  Create path names for the backup copy of the listener.ora and
       //  tnsnames.ora files.
       String suffix                  = "." + String.valueOf(System.currentTimeMillis());
       // The backups sit next to the originals with a ".<millis>" suffix, e.g. listener.ora
       // becomes listener.ora.<currentTimeMillis>. Both files share one suffix, so a backup pair
       // can be matched.
       String backupListenerFile      = listenerFilePath + suffix;
       String backupTnsnamesFile      = tnsnamesFilePath + suffix;
       //   Backup the listener.ora , tnsnames.ora  files.
       //  finalListenerFile - The path to the listener.ora file that is the
       //                      result of this operation
       //  finalTnsnamesFile - The path to the tnsnames.ora file that is the
       //                      result of this operation.
       String             finalListenerFile = null;
       String             finalTnsnamesFile = null;

       //  Let's keep track up calling.
       if (s_log.isDebugEnabled())
           s_log.debug("EMDNetContextProvider.updateNetworkConfigFiles(): Start backupNetworkConfigFiles.");

       //  Backup the files.
       try
       {
          // The backup runs before anything is fetched. If it fails, the exception is rethrown and
          // no file on the host has been changed by this method.
          backupNetworkConfigFiles(client, hostUsername, hostPassword, listenerFilePath, backupListenerFile, tnsnamesFilePath, backupTnsnamesFile, sqlnetFilePath, omsPerlPath);
          //Now the command has executed successfully ( if flow has reached here)

          //  Let's keep track up calling.
          if (s_log.isDebugEnabled()){
             s_log.debug ("EMDNetContextProvider.updateNetworkConfigFiles(): listener.ora and tnsnames.ora files have been backed up.");
          }
       }

       //  Report the error and return.
       catch (Exception e)
       {
          //  Let's keep track.
          if (s_log.isDebugEnabled())
              s_log.debug("EMDNetContextProvider.updateNetworkConfigFiles():"
                          + " backupNetworkConfigFiles: " + e.getMessage());
          throw e;
       }

       //  The files will be pulled from the EMD and placed in these temporary
       //  files.
       finalListenerFile = listenerFilePath;
       finalTnsnamesFile = tnsnamesFilePath;
       String tempSqlnetFilePath = null;
       String tempListenerFilePath = null;
       String tempTnsnamesFilePath = null;

       // Every temp file created below is deleted on both the success and the failure path.
       try
       {
          //  Get the network files.
          tempListenerFilePath = getFileFromEMD (client, hostUsername, hostPassword, listenerFilePath, "listener", ".ora");
          tempTnsnamesFilePath = getFileFromEMD (client, hostUsername, hostPassword, tnsnamesFilePath, "tnsnames", ".ora");
          tempSqlnetFilePath = getFileFromEMD (client, hostUsername, hostPassword, sqlnetFilePath, "sqlnet", ".ora");

          //  Let's keep track up calling.
          if (s_log.isDebugEnabled())
          {
             s_log.debug ("EMDNetContextProvider.updateNetworkConfigFiles(): Get file from EMD to EM: " +  tempListenerFilePath);
             s_log.debug ("EMDNetContextProvider.updateNetworkConfigFiles(): Get file from EMD to EM: " +  tempTnsnamesFilePath);
             s_log.debug ("EMDNetContextProvider.updateNetworkConfigFiles(): Get file from EMD to EM: " +  tempSqlnetFilePath);
          }

          //  If no port was given we need to get a free port
          if (freePort == null)
          {
             // The port is looked up only after the files are fetched, so a fetch failure costs no
             // remote port lookup.
             freePort = getFreePort(client, hostUsername, hostPassword, omsPerlPath);
          }
                                  
          //  Update the listener configuration file.
          listenerName = NetConfigUtil.configureListener( host, sid, tempListenerFilePath, tempTnsnamesFilePath, tempSqlnetFilePath, freePort, globalDBName, oracleHome);

          //  Put the updated file back on EMD.
          putFileToEMD (client, hostUsername, hostPassword, tempListenerFilePath, finalListenerFile);
          // Only listener.ora and tnsnames.ora go back to the host. The sqlnet.ora temp copy is
          // deleted without being written back.
          putFileToEMD (client, hostUsername, hostPassword, tempTnsnamesFilePath, finalTnsnamesFile);

          //  Delete the temporary files
          boolean temp_l_deleted = deleteFile(tempListenerFilePath);
          boolean temp_t_deleted = deleteFile(tempTnsnamesFilePath);
          boolean temp_s_deleted = deleteFile(tempSqlnetFilePath);

          if (s_log.isDebugEnabled())
          {
             //  Let's keep track up calling.
             if (temp_l_deleted == true)
                 s_log.debug("EMDNetContextProvider.updateNetworkConfigFiles(): Temp listener.ora has been deleted.");

             if (temp_t_deleted == true)
                 s_log.debug("EMDNetContextProvider.updateNetworkConfigFiles(): Temp tnsnames.ora has been deleted.");

             if (temp_s_deleted == true)
                 s_log.debug("EMDNetContextProvider.updateNetworkConfigFiles(): Temp sqlnet.ora has been deleted.");

             s_log.debug("EMDNetContextProvider.updateNetworkConfigFiles(): Network files have been updated.");
          }
       }
       //  Report the error and return.
       catch (Exception e)
       {
          // Each path is checked because the failure may come before every temp file exists.
          if( tempListenerFilePath != null)
              //  Delete the temporary files.
              deleteFile (tempListenerFilePath);
          if( tempTnsnamesFilePath != null)
              deleteFile (tempTnsnamesFilePath);
          if( tempSqlnetFilePath != null)
              deleteFile (tempSqlnetFilePath);

          //  Let's keep track up calling.
          if (s_log.isDebugEnabled())
          {
             s_log.debug ("EMDNetContextProvider.updateNetworkConfigFiles(): Exception: " + e.toString());
          }
          throw e;
       }
       return listenerName;
    }

    /*
     * Backs up listener.ora and tnsnames.ora on the EMD machine
     * by running a remote perl script.
     * @param String listenerFile = listener.ora full path
     * @param String listenerBk = listener.ora backup path
     * @param String tnsnamesFile = tnsnames.ora path
     * @param String tnsnamesBk = tnsnames.ora backup path
     * @param String sqlnetFile = sqlnet.ora path
     */
    private static void backupNetworkConfigFiles (EMDClient client, String username, String password, String listenerFile, String listenerBk, String tnsnamesFile, String tnsnamesBk, String sqlnetFile, String omsPerlPath) throws CommException, RemoteOperationException, Exception
    {
       ArrayList params = new ArrayList();
       RemoteOperationResult result = null;
       String command = null;
       String[] args = null;
       int exitVal = 0;
       //  The Perl script to execute.
       String script = "my $listenerFile = $ARGV[0]; \n"
                     + "my $listenerBk = $ARGV[1]; \n"
                     + "my $tnsnamesFile = $ARGV[2]; \n"
                     + "my $tnsnamesBk = $ARGV[3]; \n"
                     + "my $sqlnetFile = $ARGV[4]; \n"
                     + "backupNetConfigFiles($listenerFile, $listenerBk, $tnsnamesFile, $tnsnamesBk, $sqlnetFile);\n"
                     + "exit 0;\n";

       String stdin = prependPerlScript(script, omsPerlPath);

       command = "%perlbin%/perl";
       // "-" makes perl read the program from stdin. The remaining entries become $ARGV[0] to
       // $ARGV[4] in the order the script reads them.
       args = new String[] { "-", listenerFile, listenerBk, tnsnamesFile, tnsnamesBk, sqlnetFile };

       //  Run the script.
       result = client.remoteOperation(username, password,
                                       command, args, stdin);
       exitVal = result.getExitVal();
       // A nonzero exit becomes a plain Exception whose message is the script output.
       if (exitVal != 0)
           throw (new Exception(result.getOutput()));
    }

    /**
     * Same as backupNetworkConfigFiles, but for listener.ora alone. It runs through
     * ConfigUtil.executeRemoteOp with pdpRuntime instead of calling client.remoteOperation
     * directly.
     */
    private static void backupListenerFile (EMDClient client, String username, String password, String listenerFile, String listenerBk, String sqlnetFile, String omsPerlPath, PDPRuntime pdpRuntime) throws CommException, RemoteOperationException, Exception
    {
       ArrayList params = new ArrayList();
       RemoteOperationResult result = null;
       String command = null;
       String[] args = null;
       int exitVal = 0;
       //  The Perl script to execute.
       String script = "my $listenerFile = $ARGV[0]; \n"
                     + "my $listenerBk = $ARGV[1]; \n"
                     + "my $sqlnetFile = $ARGV[2]; \n"
                     + "backupListenerFile($listenerFile, $listenerBk, $sqlnetFile);\n"
                     + "exit 0;\n";

       String stdin = prependPerlScript(script, omsPerlPath);

       command = "%perlbin%/perl";
       args = new String[] { "-", listenerFile, listenerBk, sqlnetFile };

       //  Run the script.
       result = ConfigUtil.executeRemoteOp( client, username, password, command, args, stdin, pdpRuntime);
       exitVal = result.getExitVal();
       if (exitVal != 0)
           throw (new Exception(result.getOutput()));
    }

    /*
     * Call PERL function in netconfig.pl to get free port
     * @param client EMDClient
     * @param username userName
     * @param password password
     * @return the free port as a STRING
     */
    public static String getFreePort(EMDClient client, String username, String password, String omsPerlPath) throws CommException, RemoteOperationException, Exception
    {
       //  The Perl script to execute.
       String script = "my $retVal = getFreePort();\n"
                       +  "print \"$retVal\";\n"
                       +  "exit 0;\n";

       // Runs getFreePort from the prepended modules and prints its result without a trailing
       // newline, so the output is only the port text.
       String stdin = prependPerlScript(script, omsPerlPath);
       String freePort ="";

       //Leave this argument null if the output is a single string
       String outputDelimeter = null;

       //Place here your input parameters
       String arguments[] = null;

       // With a null delimiter the list is [exit value, severity, error message, whole output], so
       // index 2 is "" on success and index 3 is the port text. On failure the list stops at index
       // 2, which is why the error check must come before index 3 is read.
       ArrayList params  = runRemotePerlScript(client, username, password, stdin, arguments, outputDelimeter);

       //  1. Get Error Message Status
       String errMsg   = (String)params.get(2);

       //  If there was an error running the Perl script, report it and bail.
       if (!errMsg.equals(""))
       {
          if (s_log.isDebugEnabled())
              s_log.debug ("EMDNetContextProvider.getFreePort(): getFreePort: " + errMsg);
          throw new Exception(errMsg);
       }

       //  2. Get the script output
       freePort = (String)params.get(3);

       if (s_log.isDebugEnabled())
          s_log.debug ("EMDNetContextProvider.getFreePort(): free port: " + freePort);
       // An empty output is treated as failure, so a returned port is never null or "".
       if ( freePort == null || freePort.equals(""))
       {
          errMsg = "Could not find free port";
          if (s_log.isDebugEnabled())
              s_log.debug("EMDNetContextProvider.getFreePort(): " + errMsg);
          throw new Exception (errMsg);
       }
       return freePort;
    }

    /*
     * Starts listener by running a perl module
     * @param client EMDClient
     * @param username userName
     * @param password password
     * @param listenerName listener name
     * @param tnsAdmin value of tnsadmin parameter
     *
     * If an error is encountered, throws a Exception
     */
    public static void startListener(EMDClient client, String username, String password,  String oracleHome, String oracleSid, String listenerName, String tnsAdmin, String omsPerlPath) throws CommException, RemoteOperationException, Exception
    {
        // Delegates with a null PDPRuntime.
        startListener(client, username, password,  oracleHome, oracleSid, listenerName, tnsAdmin, omsPerlPath, null);
    }

    /**
     * Sets the environment for oracleHome and oracleSid, then starts the named listener. A nonzero
     * exit throws an Exception carrying the script output.
     */
    public static void startListener(EMDClient client, String username, String password,  String oracleHome, String oracleSid, String listenerName, String tnsAdmin, String omsPerlPath, PDPRuntime pdpRuntime) throws CommException, RemoteOperationException, Exception
    {
       ArrayList params = new ArrayList();
       RemoteOperationResult result = null;
       String command, args[];
       String errMsg = null;
       String severity = null;
       int exitVal = 0;

       String script = "my $oracle_home = $ARGV[0]; \n"
                     + "my $oracle_sid = $ARGV[1]; \n"
                     + "my $listenerName = $ARGV[2]; \n"
                     + "my $tnsAdmin = $ARGV[3]; \n"
                     + "set_env($oracle_home, $oracle_sid); \n"
                     + "startListener($listenerName, $tnsAdmin); \n"
                     + "exit 0;\n";

       String stdin = prependPerlScript(script, omsPerlPath);

       command = "%perlbin%/perl";
       args = new String[] { "-", oracleHome, oracleSid, listenerName, tnsAdmin };

       result = ConfigUtil.executeRemoteOp( client, username, password, command, args, stdin, pdpRuntime);
       exitVal = result.getExitVal();
       if (s_log.isDebugEnabled())
           s_log.debug("EMDNetContextProvider.startLsnr(): args: "
                       + args[0] + " " + args[1] + " "
                       + args[2] + " " + args[3]);
       if (exitVal != 0)
       {

          errMsg = result.getOutput();
          throw new Exception(errMsg);
       }
    }

    /**
     * Returns true only when the script output is exactly "YES". Any other text, including "YES"
     * with surrounding whitespace, gives false. The SID is passed to set_env as an empty string.
     */
    public static boolean isListenerRunning(EMDClient client, String username, String password,  String oracleHome, String listenerName, String tnsAdmin, String omsPerlPath, PDPRuntime pdpRuntime) throws CommException, RemoteOperationException, Exception
    {
       ArrayList params = new ArrayList();
       RemoteOperationResult result = null;
       String command, args[];
       String errMsg = null;
       String severity = null;
       int exitVal = 0;

       String script = "my $oracle_home = $ARGV[0]; \n"
                     + "my $listenerName = $ARGV[1]; \n"
                     + "my $tnsAdmin = $ARGV[2]; \n"
                     + "set_env($oracle_home, \"\"); \n"
                     + "my $retVal = isListenerRunning($listenerName, $tnsAdmin); \n"
                     + "print \"$retVal\";\n"
                     + "exit 0;\n";

       String stdin = prependPerlScript(script, omsPerlPath);

       command = "%perlbin%/perl";
       args = new String[] { "-", oracleHome, listenerName, tnsAdmin };

       result = ConfigUtil.executeRemoteOp( client, username, password, command, args, stdin, pdpRuntime);
       exitVal = result.getExitVal();
       if (s_log.isDebugEnabled())
           s_log.debug("EMDNetContextProvider.isListenerRunning(): args: "
                       + args[0] + " " + args[1] + " " + args[2]);
       if (exitVal != 0)
       {
          errMsg = result.getOutput();
          throw new Exception(errMsg);
       }
       String status = result.getOutput();
       if(status.equals("YES")) 
          return true;
       return false;
    }
    /*
     * Executes a remote Perl Script and returns its output
     * @param EMDClient
     * @param String username
     * @param String password
     * @param String perl script, passed to perl on stdin
     * @param String arguments to script
     * @param String delimiter used to split the output, or null to return
     *        the output as a single value
     * @return The first element of the ArrayList is the exit value of
     *         running the Perl script as a String, the second the
     *         severity ("error" or "warning", empty on success) and the
     *         third the error message (empty on success).
     *         If the exit value is 0, the output values follow.
     */
    public static ArrayList runRemotePerlScript( EMDClient client,
                                                 String username,
                                                 String password,
                                                 String script,
                                                 String[] arguments,
                                                 String outputDelimeter)
           throws CommException, RemoteOperationException
    {
       //  Placeholder for the parameters returned as a product of calling
       //  this method.
       ArrayList params = new ArrayList();

       //  Declare command, args, and stdin to run the operation.
       RemoteOperationResult result = null;
       String command = null;
       String[] args = null;

       //  Placeholders for the error message and error severity.
       String errMsg = null;
       String severity = null;

       //  The return value of the operation.
       int exitVal = 0;

       //  The result of parsing the values contained within the output string.
       ArrayList retVals = null;

       //  Initialize some arguments in order to run the operation.
       String stdin = script;
       command = "%perlbin%/perl";

       //  Initialize the argument list.
       if (arguments != null && arguments.length > 0)
       {
          //  The length is the size of the arguments plus the argument used to
	      //  instruct perl to read scripts from STDIN.
          args = new String[arguments.length + 1];

          //  The argument used to instruct perl to read scripts from STDIN.
          args[0] = "-";

          for (int i = 0; i < arguments.length; i++)
              args[i+1] = arguments[i];
       }
       else
       {
          args = new String[] { "" };
       }

       //  Run the Perl script.
       result = client.remoteOperation(username,
                                       password,
                                       command,
                                       args,
                                       stdin);
       // A nonzero exit is split by bit 12 (D_ERROR, 4096): exit 4097 gives "error", exit 2049
       // gives "warning". Math.abs is applied first, so a negative code such as -4096 also counts
       // as an error. Any nonzero value without that bit, 1 included, is reported as a warning.
       exitVal = result.getExitVal();

       //  If there was an error, return an ArrayList containing the exit
       //  value and the error message.  The caller should check this value
       //  before attempting to work with anything else contained in the
       //  ArrayList.
       if (exitVal != 0)
       {
          //  Get the severity.  If bit 12 is set, then the severity will be
	      //  error.  Otherwise, assume that the severity is warning.
	      if ((Math.abs(exitVal) & D_ERROR) > 0)
	          severity = MSGTYPE_ERROR;
	      else
	          severity = MSGTYPE_WARNING;

	      //  Get the error message, severity, and return code, put them into
	      //  an ArrayList, and return it.
	      errMsg   = result.getOutput();

	      //  Place the error message, severity, and return code into
	      //  an ArrayList.
	      params = new ArrayList();

          // On failure the list holds exactly three entries (exit value, severity, message) and no
          // output values, so callers must check index 0 or index 2 before reading index 3.
          params.add (new Integer(exitVal).toString());
          params.add (severity == null ? "" : severity);
	      params.add (errMsg == null ? "" : errMsg);

	      return (params);
       }

       //  Get the return attributes and return them back to the caller.  If
       //  a delimited is passed in, then parse the output string using
       //  getTokens.
       retVals = new ArrayList();

       // Only delimited output is logged at debug level. Single-value output is added without
       // logging.
       if (outputDelimeter != null)
       {
          if (s_log.isDebugEnabled())
              s_log.debug ("EMDNetContextProvider.runPerlScript(): Output: " + result.getOutput());

          retVals = getTokens (result.getOutput(), outputDelimeter);
       }
       else
          //  It is assumed that we have one retval parameter.
          retVals.add (result.getOutput());

       //  The first element of the ArrayList is the exit value of running
       //  the Perl script.  The caller should check this value before
       //  attempting to work with anything else contained in the ArrayList.
       params.add (new Integer (exitVal).toString());
       // Severity and errMsg are only set in the failure branch, so on success indexes 1 and 2 are
       // always "".
       params.add (severity == null ? "" : severity);
       params.add (errMsg == null ? "" : errMsg);

       // Output values start at index 3: one element with a null delimiter, otherwise one per
       // token.
       for (int i = 0; i < retVals.size(); i++)
       {
           params.add (retVals.get(i));
       }

       return (params);
    }

    /**
     * Fetch a file from EMD into a local temporary file
     * @param EMDFilePath
     * @param EMFileName
     * @param EMFileType
     * @throws Exception if file is not found or exception is thrown by the EMD client
     * @return path of the local temporary file
     */
    public static String getFileFromEMD ( EMDClient client,
                                          String hostUsername, String hostPassword,
                                          String EMDFilePath, String EMFileName,
                                          String EMFileType)
            throws CommException, RemoteOperationException, Exception
    {
        // Delegates with a null PDPRuntime.
        return getFileFromEMD ( client, hostUsername, hostPassword, EMDFilePath, EMFileName, EMFileType, null);
    }

    /**
     * File.createTempFile needs a prefix of at least three characters, which "listener",
     * "tnsnames" and "sqlnet" meet. The temp file lives on the local machine, not on the host.
     */
    public static String getFileFromEMD ( EMDClient client,
                                          String hostUsername, String hostPassword,
                                          String EMDFilePath, String EMFileName,
                                          String EMFileType, PDPRuntime pdpRuntime) throws CommException, RemoteOperationException, Exception
    {
        RemoteOperationInputStream inputStream = null;
        FileOutputStream fileWriter = null;
        //  Temp file
        File file = null;
        String filePath = null;

        try
        {
            if (s_log.isDebugEnabled())
                s_log.debug("EMDNetContextProvider.getFileFromEMD(): EMDFilePath on Destination: " + EMDFilePath);

            //  Get the remote file
            inputStream = ConfigUtil.getRemoteFile( client, hostUsername, hostPassword, EMDFilePath, pdpRuntime);

            //  Use the File Object to get the File Path
            file = File.createTempFile( EMFileName, EMFileType);
            filePath = file.getAbsolutePath();

            if (s_log.isDebugEnabled())
               s_log.debug ("EMDNetContextProvider.getFileFromEMD(): " + filePath + " created.");

            //  Write the file
            fileWriter = new FileOutputStream(file);
            // The remote bytes are copied as they are, so the file keeps its charset.

            byte array[] = new byte[READ_FILE_BUFFERSIZE];
            int len = 0;

            // read returns -1 at end of stream, and only the len bytes actually read are
            // written.
            while ((len = inputStream.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0)
            {
                fileWriter.write(array,0,len);
                fileWriter.flush();
            }
        }
        catch (Exception e)
        {
            //  Let's keep track
            if (s_log.isDebugEnabled())
               s_log.debug ("EMDNetContextProvider.getFileFromEMD(): Exception: " + EMDFilePath + ": " + e.toString());

            if (file != null)
            {
                if (null != fileWriter)
                {
                    try
                    {
                        fileWriter.close();
                    }
                    catch (IOException ioe)
                    {
                    }
                }
                file.delete();
            }

            // Every failure, CommException included, is rethrown as a plain Exception whose
            // message starts with the remote path.
            Exception e1 = new Exception (EMDFilePath + ": " + e.toString());
            throw e1;
        }
        finally
        {
            try
            {
               // Errors while closing are only logged, so they never replace the exception from
               // the try block.
               if (null != fileWriter)
                   fileWriter.close();

               if (null != inputStream)
                   inputStream.close();
            }
            catch (Exception e)
            {
               //  Let's keep track
               if (s_log.isDebugEnabled())
                   s_log.debug ("EMDNetContextProvider.getFileFromEMD(): Finally Exception: " + e.toString());
            }
        }
        return filePath;
    }

    /**
     * Method to put a file to EMD
     * @param hostUsername
     * @param hostPassword
     * @param file - local file on the management server
     * @param EMDFilePath -  file on  host
     * @throws CommException
     * @throws RemoteOperationException
     * @throws Exception
     */
    public static void putFileToEMD ( EMDClient client, String hostUsername, String hostPassword, String file, String EMDFilePath) throws CommException, RemoteOperationException, Exception
    {
        // Delegates with a null PDPRuntime.
        putFileToEMD ( client, hostUsername, hostPassword, file, EMDFilePath, null);
    }

    /**
     * Copies a local file to EMDFilePath on the host. The response stream is read to its end, and
     * its lines are only logged at debug level.
     */
    public static void putFileToEMD ( EMDClient client, String hostUsername, String hostPassword, String file, String EMDFilePath, PDPRuntime pdpRuntime) throws CommException, RemoteOperationException, Exception
    {
        InputStream inputStream = null;
        BufferedReader inputStreamReader = null;
        String line;
        try
        {
            if (s_log.isDebugEnabled())
                s_log.debug("EMDNetContextProvider.putFileToEMD(): EMDFilePath on Destination: " + EMDFilePath);

            //  Inputstream upon put a file ..
            inputStream = ConfigUtil.putRemoteFile(client, hostUsername, hostPassword, file, EMDFilePath, pdpRuntime);

            //inputStreamReader is really just a reader
            inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));
            while( ( line = inputStreamReader.readLine()) != null)
            {
               if (s_log.isDebugEnabled())
                   s_log.debug ("EMDNetContextProvider.putFileToEMD(): " + line);
           }
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
               s_log.debug ("EMDNetContextProvider.putFileToEMD(): Exception: " + e.toString());
            // Rethrown unchanged, so callers see the original exception type.
            throw(e);
        }
        finally
        {
            try
            {
                if(null != inputStream)
                   inputStream.close();
            }
            catch (Exception e)
            {
                //  Finally close the streams
                if (s_log.isDebugEnabled())
                    s_log.debug ("EMDNetContextProvider.putFileToEMD(): Finally Exception: " + e.toString());
            }
        }
    }

    /**
     * Configures a listener on a free port
     * @param client
     * @param host
     * @param hostUsername
     * @param hostPassword
     * @param tnsAdminLoc - $TNS_ADMIN
     * @param oracleHome - $ORACLE_HOME
     * @param globalDBName - GlobalDBName
     * @param sid
     */
    public static String configureListener(EMDClient client,
                                         String host,
                                         String hostUsername,
                                         String hostPassword,
                                         String tnsAdminLoc,
                                         String oracleHome,
                                         String globalDBName,
                                         String sid, String omsPerlPath)
        throws CommException, RemoteOperationException, Exception
    {
        //  Get a free port for the listener
        String freePort = getFreePort(client, hostUsername, hostPassword, omsPerlPath);
        // The port is fetched before configListener, so a failed port lookup stops the call before
        // any backup is made.
        return configListener(client, host, hostUsername, hostPassword, tnsAdminLoc, oracleHome, globalDBName, sid, freePort, omsPerlPath);
    }

    public static String configureListener(EMDClient client,
                                         String host,
                                         String hostUsername,
                                         String hostPassword,
                                         String tnsAdminLoc,
                                         String oracleHome,
                                         String globalDBName,
                                         String sid,
                                         String freePort, String omsPerlPath)
        throws CommException, RemoteOperationException, Exception
    {
        // A null freePort makes configListener look up a port itself.
        return configListener(client, host, hostUsername, hostPassword, tnsAdminLoc, oracleHome, globalDBName, sid, freePort, omsPerlPath);
    }

    /**
     * Creates a listener on a free port, e.g. for an ASM setup
     * @param tnsAdminLoc - $TNS_ADMIN which is really the root of the directory
     *        where listener.ora and tnsnames.ora reside  
     * @param sid which is really the ASMSID
     *            can return a listenername 
     */
    public static String configListener( EMDClient client,
                                         String        host,
                                         String        hostUsername,
                                         String        hostPassword,
                                         String        tnsAdminLoc,
                                         String        sid, String omsPerlPath)
        throws CommException, RemoteOperationException, Exception
    {
        //  Get a free port for the listener
        String freePort = getFreePort(client, hostUsername, hostPassword, omsPerlPath);

        // ASM variant: oracleHome and globalDBName are passed to NetConfigUtil.configureListener
        // as null.
        return configListener(client, host, hostUsername, hostPassword, tnsAdminLoc, null, null, sid, freePort, omsPerlPath);
    }

    /**
     * Another variant of configureListener() - used for ASM database setup 
     * @param client
     * @param host
     * @param hostUsername
     * @param hostPassword
     * @param tnsAdminLoc
     * @param sid
     * @param freePort
     * @return listenerName
     */
    public static String configureListener ( EMDClient client,
                                             String host,
                                             String hostUsername,
                                             String hostPassword,
                                             String tnsAdminLoc,
                                             String sid,
                                             String freePort,
                                             String omsPerlPath)
                   throws CommException, RemoteOperationException, Exception
    {
        // Same as the ASM variant above, but with a caller-supplied port. A null port is still
        // looked up.
        return configListener(client, host, hostUsername, hostPassword, tnsAdminLoc, null, null, sid, freePort, omsPerlPath);
    }
       
    public static void createListener(EMDClient client,
                                      String host,
                                      String hostUsername,
                                      String hostPassword,
                                      String tnsAdminLoc,
                                      String listenerName,
                                      String port, String omsPerlPath)
        throws CommException, RemoteOperationException, Exception
    {
        // Delegates with a null PDPRuntime.
        createListener(client, host, hostUsername, hostPassword, tnsAdminLoc, listenerName, port, omsPerlPath, null);
    }

    /**
     * Backs up listener.ora on the host, fetches listener.ora and sqlnet.ora, adds the listener
     * locally, and writes back listener.ora only.
     */
    public static void createListener(EMDClient client,
                                      String host,
                                      String hostUsername,
                                      String hostPassword,
                                      String tnsAdminLoc,
                                      String listenerName,
                                      String port,
                                      String omsPerlPath, PDPRuntime pdpRuntime) throws CommException, RemoteOperationException, Exception
    {
        //  The files will be pulled from the EMD and placed in these temporary
        //  files.
        String tempListenerFilePath = null;
        String tempSqlnetFilePath = null;
        String listenerFilePath = null;
        String sqlnetFilePath = null;
        String finalListenerFilePath = null;
        String backupListenerFile = null;

        //  Get the listener.ora and sqlnet.ora file paths.
        listenerFilePath = getNetworkFilePath (tnsAdminLoc, "listener.ora");
        sqlnetFilePath = getNetworkFilePath (tnsAdminLoc, "sqlnet.ora");

        //  Create path names for the backup copy of the listener.ora file.
        String suffix = "." + String.valueOf (System.currentTimeMillis());
        backupListenerFile = listenerFilePath + suffix;

        //   Backup the listener.ora file.
        //  finalListenerFile - The path to the listener.ora file that is the
        //                      result of this operation

        //  Let's keep track up calling.
        if (s_log.isDebugEnabled())
            s_log.debug("EMDNetContextProvider.createListener(): Start backupListenerFile.");

        //  Backup the listener.ora file.
        try
        {
            // The backup comes first. If it fails, nothing is fetched and the host file is left as
            // it was.
            backupListenerFile (client, hostUsername, hostPassword, listenerFilePath, backupListenerFile, sqlnetFilePath, omsPerlPath, pdpRuntime);

            if (s_log.isDebugEnabled())
                s_log.debug ("EMDNetContextProvider.createListener(): listener.ora has been backed up.");
        }
        catch (Exception e)
        {
            //  Report the error and return.
            //  Let's keep track up calling.
            if (s_log.isDebugEnabled())
                s_log.debug("EMDNetContextProvider.createListener():" + e.getMessage());

            throw e;
        }
        finalListenerFilePath = listenerFilePath;

        try
        {
            //  Get the network files.
            tempListenerFilePath = getFileFromEMD (client, hostUsername, hostPassword, listenerFilePath, "listener", ".ora", pdpRuntime);

            tempSqlnetFilePath = getFileFromEMD (client, hostUsername, hostPassword, sqlnetFilePath, "sqlnet", ".ora", pdpRuntime);

            //  Let's keep track up calling.
            if (s_log.isDebugEnabled())
            {
                s_log.debug ("EMDNetContextProvider.createListener(): Get file from EMD to EM: " +  tempListenerFilePath);
                s_log.debug ("EMDNetContextProvider.createListener(): Get file from EMD to EM: " +  tempSqlnetFilePath);
            }

            //  Create the listener configuration file.
            NetConfigUtil.createListener( host, listenerName, port, tempListenerFilePath, tempSqlnetFilePath);

            // Only listener.ora is written back. The sqlnet.ora copy is local input and is deleted
            // afterwards.
            putFileToEMD(client, hostUsername, hostPassword, tempListenerFilePath, finalListenerFilePath, pdpRuntime);


            //  Delete the temporary files
            boolean temp_l_deleted = deleteFile(tempListenerFilePath);
            boolean temp_s_deleted = deleteFile(tempSqlnetFilePath);

            if (s_log.isDebugEnabled())
            {
                //  Let's keep track up calling.
                if (temp_l_deleted == true)
                    s_log.debug("EMDNetContextProvider.createListener(): Temp listener.ora has been deleted.");

                if (temp_s_deleted == true)
                    s_log.debug("EMDNetContextProvider.createListener(): Temp sqlnet.ora has been deleted.");

                s_log.debug("EMDNetContextProvider.createListener(): Network files have been updated.");
            }
        }
        //  Report the error and return.
        catch (Exception e)
        {
            // Each path is checked because the failure may come before both temp files exist.
            if (tempListenerFilePath != null)
                //  Delete the temporary files.
                deleteFile (tempListenerFilePath);

            if (tempSqlnetFilePath != null)
                deleteFile (tempSqlnetFilePath);

            //  Let's keep track up calling.
            if (s_log.isDebugEnabled())
            {
                s_log.debug ("EMDNetContextProvider.createListener(): Exception: " + e.toString());
            }
            throw e;
        }
    }

    public static void deleteListener(EMDClient client,
                                      String hostUsername,
                                      String hostPassword,
                                      String tnsAdminLoc,
                                      String listenerName, String omsPerlPath)
        throws CommException, RemoteOperationException, Exception
    {
        // Delegates with a null PDPRuntime.
        deleteListener(client, hostUsername, hostPassword, tnsAdminLoc, listenerName, omsPerlPath, null);
    }

    /**
     * Backs up listener.ora on the host, then removes the named listener from a local copy and
     * writes that copy back to the same path.
     */
    public static void deleteListener(EMDClient client,
                                      String hostUsername,
                                      String hostPassword,
                                      String tnsAdminLoc,
                                      String listenerName,
                                      String omsPerlPath, PDPRuntime pdpRuntime) throws CommException, RemoteOperationException, Exception
    {
        //  The files will be pulled from the EMD and placed in these temporary
        //  files.
        String tempListenerFilePath = null;
        String tempSqlnetFilePath = null;
        String listenerFilePath = null;
        String sqlnetFilePath = null;
        String finalListenerFilePath = null;
        String backupListenerFile = null;

        //  Get the listener.ora and sqlnet.ora file paths.
        listenerFilePath = getNetworkFilePath (tnsAdminLoc, "listener.ora");
        sqlnetFilePath = getNetworkFilePath (tnsAdminLoc, "sqlnet.ora");

        //  Create path names for the backup copy of the listener.ora file.
        String suffix = "." + String.valueOf (System.currentTimeMillis());
        backupListenerFile = listenerFilePath + suffix;

        //   Backup the listener.ora file.
        //  finalListenerFile - The path to the listener.ora file that is the
        //                      result of this operation

        //  Let's keep track up calling.
        if (s_log.isDebugEnabled())
            s_log.debug("EMDNetContextProvider.deleteListener(): Start backupListenerFile.");

        //  Backup the listener.ora file.
        try
        {
            // If the backup fails, the exception is rethrown before any file is fetched.
            backupListenerFile (client, hostUsername, hostPassword, listenerFilePath, backupListenerFile, sqlnetFilePath, omsPerlPath, pdpRuntime);

            if (s_log.isDebugEnabled())
                s_log.debug ("EMDNetContextProvider.deleteListener(): listener.ora has been backed up.");
        }
        catch (Exception e)
        {
            //  Report the error and return.
            //  Let's keep track up calling.
            if (s_log.isDebugEnabled())
                s_log.debug("EMDNetContextProvider.deleteListener():" + e.getMessage());

            throw e;
        }
        finalListenerFilePath = listenerFilePath;

        try
        {
            //  Get the network files.
            tempListenerFilePath = getFileFromEMD (client, hostUsername, hostPassword, listenerFilePath, "listener", ".ora", pdpRuntime);

            tempSqlnetFilePath = getFileFromEMD (client, hostUsername, hostPassword, sqlnetFilePath, "sqlnet", ".ora", pdpRuntime);

            //  Let's keep track up calling.
            if (s_log.isDebugEnabled())
            {
                s_log.debug ("EMDNetContextProvider.deleteListener(): Get file from EMD to EM: " +  tempListenerFilePath);
                s_log.debug ("EMDNetContextProvider.deleteListener(): Get file from EMD to EM: " +  tempSqlnetFilePath);
            }

            //  Remove the listener from the configuration file.
            NetConfigUtil.deleteListener( listenerName, tempListenerFilePath);

            // Only listener.ora is written back. The fetched sqlnet.ora copy is deleted and never
            // written back.
            putFileToEMD(client, hostUsername, hostPassword, tempListenerFilePath, finalListenerFilePath, pdpRuntime);


            //  Delete the temporary files
            boolean temp_l_deleted = deleteFile(tempListenerFilePath);
            boolean temp_s_deleted = deleteFile(tempSqlnetFilePath);

            if (s_log.isDebugEnabled())
            {
                //  Let's keep track up calling.
                if (temp_l_deleted == true)
                    s_log.debug("EMDNetContextProvider.deleteListener(): Temp listener.ora has been deleted.");

                if (temp_s_deleted == true)
                    s_log.debug("EMDNetContextProvider.deleteListener(): Temp sqlnet.ora has been deleted.");

                s_log.debug("EMDNetContextProvider.deleteListener(): Network files have been updated.");
            }
        }
        //  Report the error and return.
        catch (Exception e)
        {
            // Each path is checked because the failure may come before both temp files exist.
            if (tempListenerFilePath != null)
                //  Delete the temporary files.
                deleteFile (tempListenerFilePath);

            if (tempSqlnetFilePath != null)
                deleteFile (tempSqlnetFilePath);

            //  Let's keep track up calling.
            if (s_log.isDebugEnabled())
            {
                s_log.debug ("EMDNetContextProvider.deleteListener(): Exception: " + e.toString());
            }
            throw e;
        }
    }

 }
