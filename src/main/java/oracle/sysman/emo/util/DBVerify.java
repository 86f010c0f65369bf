package oracle.sysman.emo.util;

import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;

import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * DBVerify class
 *  Verification helpers that run perl scripts on the agent host of a target
 *  (free space, file/dir existence and permissions, credentials, ...).
 */

public class DBVerify
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * The same require line the other methods inline. The program runs on the agent, so EMDROOT is
   * read from the agent's environment.
   */
  protected static final String DB_COMMON_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

  /**
   * Exit value bits that mark a warning or an error.
   */
  protected static final int D_WARNING    = 0x800;      /* warning value */
  /**
   * Exit values are classed by the 0x1000 bit: set means error, clear means warning. The bit is
   * tested on the absolute value, so the negative ERR_GENERAL (-4096) and WARN_GENERAL (-2048) are
   * classed too.
   */
  protected static final int D_ERROR  = 0x1000;     /* error value */
  /**
   * Severity strings returned in the result lists.
   */
  protected static final String MSGTYPE_WARNING = "warning";
  protected static final String MSGTYPE_ERROR   = "error";

  /**
   * Negative, so these two never equal any of the positive codes below.
   */
  public static final int ERR_GENERAL     =  0x0 - D_ERROR;
  public static final int WARN_GENERAL    =  0x0 - D_WARNING;

  /**
   * Built on D_ERROR (0x1005 is 4101), so these three report as errors.
   */
  public static final int ERR_NOSETUID    =  0x1005; // D_ERROR + 5;
  public static final int ERR_NOSUCHUSER  =  0x1006; // D_ERROR + 6;
  public static final int ERR_BADPASSWORD =  0x1007; // D_ERROR + 7;
  /**
   * Despite the ERR_ prefix, these four are built on D_WARNING (0x808 is 2056), so the severity
   * test reports them as warnings.
   */
  public static final int ERR_FAILEDRUN   =  0x808;  // D_WARNING + 8;
  public static final int ERR_FAILEDFORK  =  0x809;  // D_WARNING + 9;
  public static final int ERR_FAILEDEXEC  =  0x80A;  // D_WARNING + 10;
  public static final int ERR_INTERRUPTED =  0x80C;  // D_WARNING + 12;

  /**
   * Follows each name when a list of files or directories is sent as one argument.
   */
  public static final String DELIMITER = ":::";

  /**
   * Indexes into the array returned by getDBProperties. NUM_DB_PROPS must stay one more than the
   * highest index.
   */
  public static final int NUM_DB_PROPS  = 5;
  public static final int SID_PROP      = 0;
  public static final int DB_NAME_PROP  = 1;
  public static final int OH_PROP       = 2;
  public static final int EMD_URL_PROP = 3;
  public static final int TNS_PROP       = 4;

  /**
   * 32768 characters per read in getFileContent.
   */
  public static final int READ_FILE_BUFFERSIZE = 32*1024;

  // Perl interpreter used for all remote operations.
   public static final String perlbinpath = "%perlbin%/perl";


  /**
   * <p>
   * Find out the Agent version on the host of the specified target.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  locale   locale
   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *              exitVal:::severity:::errMsg:::agentVersion
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   */

  public static ArrayList getAgentVersion(
    Connection   repConn,
    String       targetName,
    String       targetType,
    Locale       locale)
  {
    // Each failure below assigns an error list. A later step still runs after an earlier one
    // fails, and the version is fetched only while retVals is still null.
    ArrayList retVals=null;
    EMDClient client = null;
    int  exitVal = 0;
    String errMsg  =  null;
    String severity  = null;

    if (repConn == null)
    {
      // Every argument failure uses D_ERROR + 1 (4097), which callers class as an error.
      retVals = errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      retVals = errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else
    {
      String  url = null;

      // Get the target's EMD URL.
      try
      {
        url  = getEmdURL(repConn, targetName, targetType);
        if (url == null)
        {
          retVals = errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }
      }
      catch (SQLException e)
      {
        retVals = errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
      }

      // Create an EMD client, which talks to the agent when do fetch.
      client  = EMDClient.createRemoteEMDClient(url);
      if (client == null)
      {
        retVals = errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
      }

      if (retVals  == null &&  client != null)
      {
        try
        {
          // Ask the agent for its version.
          String agentVersion = client.getAgentVersion();
          retVals = new ArrayList();
          // On success the severity and message are empty strings, so the version is always entry
          // 3.
          retVals.add(new Integer(exitVal).toString());
          retVals.add("");
          retVals.add("");
          retVals.add(agentVersion);

        }
        catch (CommException e)
        {
          // The translated text is used first, and the raw message when translation yields null or
          // "".
          errMsg  = e.getTranslatedMessage(locale);
          if (errMsg == null || errMsg.equals(""))
            errMsg  = e.getMessage();

          /*
           * Return error to the parent
           */
          retVals = errBundle(D_ERROR + 1, MSGTYPE_ERROR, errMsg);

        }
      }

    }

    return retVals;

 } /* End method getAgentVersion() */

  /**
  * <p>
  * Run a perl script on the host of the specified target.
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  script  The text of the script
  * @param  arguments  Arguments to the script
  * @param  outputDelimeter  Delimeter to tokenize the output
  * @param  locale   locale
  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *              exitVal:::severity:::errMsg
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  */

 public static ArrayList runPerlScript(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   String       script,
   String[]     arguments,
   String       outputDelimeter,
   Locale       locale)
 {
   // A null PDP runtime is passed through to the agent call unchanged.
   return (runPerlScript(repConn,targetName,targetType,username,password,script,arguments,outputDelimeter,locale,null));
 }
 
  /**
  * <p>
  * Run a perl script on the host of the specified target.
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  script  The text of the script
  * @param  arguments  Arguments to the script
  * @param  outputDelimeter  Delimeter to tokenize the output
  * @param  locale   locale
  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *              exitVal:::severity:::errMsg
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  */

 public static ArrayList runPerlScript(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   String       script,
   String[]     arguments,
   String       outputDelimeter,
   Locale       locale,
   PDPRuntime   pdpRuntime)
 {
   // Success entries: "0", "", "", then the output, either as one piece or split on
   // outputDelimeter. Failures return three entries.
   ArrayList params = new ArrayList();
   EMDClient client = null;
   RemoteOperationResult result = null;
   String stdin = null;
   String command = null;
   String[]  args = null;
   String errMsg  =  null;
   String severity  = null;
   int exitVal = 0;
   ArrayList retVals = null;

   if (repConn == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
   }
   else if (targetName  == null  ||  targetType  == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
   }
   else
   {
     stdin = script;

     if (exitVal == 0)
     {
       String  url = null;

       // Get the run job's EMD URL.
       try
       {
         url  = getEmdURL(repConn, targetName, targetType);
       }
       catch (SQLException e)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
       }

       if (url == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
       }

       // Create an EMD client, which talks to the agent when do fetch.
       client  = EMDClient.createRemoteEMDClient(url);
       if (client == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
       }

       command = perlbinpath;

       if (arguments != null && arguments.length > 0)
       {
          int k = arguments.length;
          args = new String[k+1];
          // "-" makes perl read the program from stdin, and the entries after it become @ARGV. For
          // arguments {"/tmp", "x"} the command line is perl - /tmp x, so $ARGV[0] is "/tmp".
          args[0] = "-";
          for (int i = 0; i < arguments.length; i++)
             args[i+1] = arguments[i];
       }
       else
       {
         args = new String[1];
         // With no arguments, one empty argument is sent in place of "-". The program text still
         // travels on stdin.
         args[0] = "";
       }

       // Run the job.
       result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

       // remoteOp catches every exception, so agent, transport and exit-code failures all arrive
       // here as a nonzero exit value, with the message in the output.
       exitVal = result.getExitVal();
       if (exitVal != 0)
       {
         // Severity comes from the 0x1000 bit of the absolute exit value. ERR_GENERAL is -4096:
         // its absolute value is 4096, the bit is set, so it reports "error". WARN_GENERAL is
         // -2048, the bit is clear, so it reports "warning". ERR_NOSETUID 0x1005 (4101) is an
         // error, and ERR_FAILEDRUN 0x808 (2056) is a warning. Math.abs(Integer.MIN_VALUE) stays
         // negative with that bit clear, so it reads as a warning.
         if ((Math.abs(exitVal) & D_ERROR) > 0)
           severity  = MSGTYPE_ERROR;
         else
           severity  = MSGTYPE_WARNING;
         errMsg = result.getOutput();
         return errBundle(exitVal, severity, errMsg);
       }

        // The exit status is checked before any splitting, so error output is returned whole in
        // entry 2 and never tokenized.
        retVals = new ArrayList();

        if (outputDelimeter != null)
        {
          if (m_logger.isEnabledFor(Priority.DEBUG))
             m_logger.debug("DBVerify.runPerlScript(): Output: " + result.getOutput());
          // getTokens trims each piece and drops an empty trailing piece. Output "ok###yes" split
          // on "###" gives the entries "0", "", "", "ok", "yes".
          retVals = getTokens(result.getOutput(), outputDelimeter);
        }
        else
        {
          retVals.add(result.getOutput());
        }


     } // if (exitVal == 0)

     // Every failure has already returned through errBundle, so severity and errMsg are still null
     // here and entries 1 and 2 are always "". Error lists hold only the first three entries.
     params.add(new Integer(exitVal).toString());
     params.add(((severity == null ? "" : severity)));
     params.add(((errMsg == null ? "" : errMsg)));
     for (int i = 0; i < retVals.size(); i++)
     {
       params.add(retVals.get(i));
     }
     return params;
   }


 } /* runPerlScript() */

 /**
  * <p>
  * Run a OS script on the host of the specified target.
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  script  The text of the script
  * @param  arguments  Arguments to the script
  * @param  outputDelimeter  Delimeter to tokenize the output
  * @param  locale   locale
  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *              exitVal:::severity:::errMsg
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  */

 public static ArrayList runOsScript(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   String       script,
   String[]     arguments,
   String       outputDelimeter,
   Locale       locale)
 {
   return (runOsScript(repConn,targetName,targetType,username,password,script,arguments,outputDelimeter,locale,null));
 }
 
 public static ArrayList runOsScript(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   String       script,
   String[]     arguments,
   String       outputDelimeter,
   Locale       locale,
   PDPRuntime   pdpRuntime)
 {
   // Same layout as runPerlScript, with the shell command's stdout as the output.
   ArrayList params = new ArrayList();
   EMDClient client = null;
   RemoteOperationResult result = null;
   String stdin = null;
   String command = null;
   String[]  args = null;
   String errMsg  =  null;
   String severity  = null;
   int exitVal = 0;
   ArrayList retVals = null;

   if (repConn == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
   }
   else if (targetName  == null  ||  targetType  == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
   }
   else
   {
     // The shell command runs inside perl backticks and its captured stdout is printed, so the
     // result is that command's stdout. Any arguments go to perl's @ARGV, not to the shell
     // command.
     stdin = "print `" + script + "`";

     if (exitVal == 0)
     {
       String  url = null;

       // Get the run job's EMD URL.
       try
       {
         url  = getEmdURL(repConn, targetName, targetType);
       }
       catch (SQLException e)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
       }

       if (url == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
       }

       // Create an EMD client, which talks to the agent when do fetch.
       client  = EMDClient.createRemoteEMDClient(url);
       if (client == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
       }

       command = perlbinpath;

       if (arguments != null && arguments.length > 0)
       {
          int k = arguments.length;
          args = new String[k+1];
          args[0] = "-";
          for (int i = 0; i < arguments.length; i++)
             args[i+1] = arguments[i];
       }
       else
       {
         args = new String[1];
         args[0] = "";
       }

       // Run the job.
       result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

       exitVal = result.getExitVal();
       if (exitVal != 0)
       {
         if ((Math.abs(exitVal) & D_ERROR) > 0)
           severity  = MSGTYPE_ERROR;
         else
           severity  = MSGTYPE_WARNING;
         errMsg = result.getOutput();
         return errBundle(exitVal, severity, errMsg);
       }

        retVals = new ArrayList();

        if (outputDelimeter != null)
          retVals = getTokens(result.getOutput(), outputDelimeter);
        else
          retVals.add(result.getOutput());


     } // if (exitVal == 0)

     params.add(new Integer(exitVal).toString());
     params.add(((severity == null ? "" : severity)));
     params.add(((errMsg == null ? "" : errMsg)));
     for (int i = 0; i < retVals.size(); i++)
     {
       params.add(retVals.get(i));
     }
     return params;
   }

 } /* runOsScript() */


 /**
  * <p>
  * Get free space in a directory located in the specified remote host.
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  dirName  Name of directory to get free space
  * @param  locale   locale

  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *		exitVal:::severity:::errMsg:::kbytesFree:::bytesFree
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  * kbytesFree is the number of kbytes free.
  */

 public static ArrayList getFreeSpace(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   String       dirName,
   Locale       locale)
 {
   return (getFreeSpace(repConn,targetName,targetType,username,password,dirName,locale,null));
 }
 
 /**
  * <p>
  * Get free space in a directory located in the specified remote host.
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  dirName  Name of directory to get free space
  * @param  locale   locale

  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *		exitVal:::severity:::errMsg:::kbytesFree:::bytesFree
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  * kbytesFree is the number of kbytes free.
  */

 public static ArrayList getFreeSpace(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   String       dirName,
   Locale       locale,
   PDPRuntime   pdpRuntime)
 {
   // Success entries: "0", "", "", kilobytes, bytes, all as decimal strings.
   ArrayList params = new ArrayList();
   String errMsg  =  null;
   String severity  = null;
   EMDClient client = null;
   RemoteOperationResult result = null;
   String stdin = null;
   String command = null;
   String[]  args = null;
   long kbytesFree = 0;
   long bytesFree = 0;
   int exitVal = 0;

   if (repConn == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
   }
   else if (targetName  == null  ||  targetType  == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
   }
   else
   {
     // The program reads the directory from $ARGV[0] and prints one value, which the code below
     // takes as kilobytes.
     stdin =
       "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
       "$dirName     = $ARGV[0];\n" +
       "$freeKB = getFreeSpace($dirName);\n" +
       "print \"$freeKB\";\n" +
       "`$exit`;\n";

     if (exitVal == 0)
     {
       String  url = null;

       // Get the run job's EMD URL.
       try
       {
         url  = getEmdURL(repConn, targetName, targetType);
       }
       catch (SQLException e)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
       }

       if (url == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
       }

       // Create an EMD client, which talks to the agent when do fetch.
       client  = EMDClient.createRemoteEMDClient(url);
       if (client == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
       }

       command = perlbinpath;
       args = new String[2];
       args[0] = "-";
       args[1] = dirName;

       // Run the job.
       result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

       exitVal = result.getExitVal();
       if (exitVal != 0)
       {
         if ((Math.abs(exitVal) & D_ERROR) > 0)
           severity  = MSGTYPE_ERROR;
         else
           severity  = MSGTYPE_WARNING;
         errMsg = result.getOutput();
         return errBundle(exitVal, severity, errMsg);
       }

       String token = "";
       // Only the first comma-separated token is used, trimmed. Empty output gives no token, so
       // the call still succeeds with 0 KB and 0 bytes.
       StringTokenizer  st = new StringTokenizer(result.getOutput(), ",");
       if (st.hasMoreTokens())
       {
         token = st.nextToken().trim();
         try
         {
           kbytesFree = parseLong(token);
           // Converts kilobytes to bytes: 2048 KB gives 2097152 bytes. The product is a long, so
           // sizes past 2 GB do not wrap.
           bytesFree = kbytesFree * 1024;
         }
         catch (Exception e)
         {
           // 0x1001 (4097, equal to D_ERROR + 1) has the 0x1000 bit set, so a non-numeric reply is
           // reported as an "error" whose message is the NumberFormatException text.
           exitVal = 0x1001;
           severity  = MSGTYPE_ERROR;
           errMsg = e.toString();
           return errBundle(exitVal, severity, errMsg);
         }
       }

     } // if (exitVal == 0)

     params.add(new Integer(exitVal).toString());
     params.add(((severity == null ? "" : severity)));
     params.add(((errMsg == null ? "" : errMsg)));
     params.add(new Long(kbytesFree).toString());
     params.add(new Long(bytesFree).toString());
     return params;
   }

 } /* End method getFreeSpace() */

 /**
  * <p>
  * Get the size of the file located in the specified remote host.
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  fileName  Full path name of file to get size of
  * @param  locale   locale

  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *		exitVal:::severity:::errMsg:::kbytesFileSize:::bytesFileSize
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  * kbytesFileSize is the number of kbytes used by file.
  *
  */

 public static ArrayList getFileSize(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   String       fileName,
   Locale       locale,
   PDPRuntime   pdpRuntime)
 {
   // Success entries: "0", "", "", kilobytes, bytes. The script reports bytes, and kilobytes are
   // derived from them.
   ArrayList params = new ArrayList();
   String errMsg  =  null;
   String severity  = null;
   EMDClient client = null;
   RemoteOperationResult result = null;
   String stdin = null;
   String command = null;
   String[]  args = null;
   long kbytesFileSize = 0;
   long bytesFileSize = 0;
   int exitVal = 0;

   if (repConn == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
   }
   else if (targetName  == null  ||  targetType  == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
   }
   else
   {
     stdin =
       "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
       "$fileName    = $ARGV[0];\n" +
       "$needKB = getFileSize($fileName);\n" +
       "print \"$needKB\";\n" +
       "`$exit`;\n";

     if (exitVal == 0)
     {
       String  url = null;

       // Get the run job's EMD URL.
       try
       {
         url  = getEmdURL(repConn, targetName, targetType);
       }
       catch (SQLException e)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
       }

       if (url == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
       }

       // Create an EMD client, which talks to the agent when do fetch.
       client  = EMDClient.createRemoteEMDClient(url);
       if (client == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
       }

       command = perlbinpath;
       args = new String[2];
       args[0] = "-";
       args[1] = fileName;

       // Run the job.
       result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

       exitVal = result.getExitVal();
       if (exitVal != 0)
       {
         if ((Math.abs(exitVal) & D_ERROR) > 0)
           severity  = MSGTYPE_ERROR;
         else
           severity  = MSGTYPE_WARNING;
         errMsg = result.getOutput();
         return errBundle(exitVal, severity, errMsg);
       }

       String token = "";
       // Only the first comma-separated token is read. Empty output leaves both sizes at 0 with
       // exit value 0.
       StringTokenizer  st = new StringTokenizer(result.getOutput(), ",");
       if (st.hasMoreTokens())
       {
         token = st.nextToken().trim();
         try
         {
           // The number printed by the script is taken as bytes; kilobytes are derived from it
           // below.
           bytesFileSize = parseLong(token);
         }
         catch (Exception e)
         {
           exitVal = 0x1001;
           severity  = MSGTYPE_ERROR;
           errMsg = e.toString();
           return errBundle(exitVal, severity, errMsg);
         }
         // Integer division rounds down: 1500 bytes gives 1 KB, and anything under 1024 bytes
         // gives 0.
         kbytesFileSize = bytesFileSize / 1024;
       }

     } // if (exitVal == 0)

     params.add(new Integer(exitVal).toString());
     params.add(((severity == null ? "" : severity)));
     params.add(((errMsg == null ? "" : errMsg)));
     params.add(new Long(kbytesFileSize).toString());
     params.add(new Long(bytesFileSize).toString());
     return params;
   }

 } /* End method getFileSize() */

  // Parse a long from a String
  private static long parseLong(String number) throws Exception {
    // Logs the parse failure at ERROR and rethrows the same exception, so callers build their own
    // error entry. Long.parseLong rejects leading or trailing blanks, which is why callers trim
    // first.
    long value = 0;
    try {
      value = Long.parseLong(number);
    } catch (Exception e) {
      if (m_logger.isEnabledFor(Priority.ERROR))
         m_logger.error("DBVerify.parseLong(): Exception: " + e.getMessage());
      throw (e);
    }
    return value;

  } // end private static long parseLong(String number)

/**
  * <p>
  * Verify that a username and password is valid in the specified remote host.
  * The emd_url of the target is looked up in the repository.
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  locale   locale

  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *		exitVal:::severity:::errMsg
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  */

 public static ArrayList verifyCredentials(
   Connection   repConn,
   String       username,
   String       password,
   String       targetName,
   String       targetType,
   Locale       locale)
 {
   return (verifyCredentials(repConn,username,password,targetName,targetType,locale,(PDPRuntime)null));
 }
 
 public static ArrayList verifyCredentials(
   Connection   repConn,
   String       username,
   String       password,
   String       targetName,
   String       targetType,
   Locale       locale,
   PDPRuntime   pdpRuntime)
 {
   String  emdURL = null;

   if (repConn == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
   }

   // Get the run job's EMD URL.
   try
   {
     // A target with no repository row gives a null URL, which _verifyCredentials turns into
     // ERR_NOURL.
     emdURL  = getEmdURL(repConn, targetName, targetType);
   }
   catch (SQLException e)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
   }
   return _verifyCredentials(repConn,username,password,targetName,targetType,locale,emdURL,pdpRuntime);

 } /* verifyCredentials() */

  /**
   * <p>
   * Verify that a username and password is valid in the specified remote host.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  locale   locale
   * @param  emdURL   URL of the agent
   * @param  pdpRuntime   PDP runtime

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   */

  public static ArrayList verifyCredentials(
    Connection   repConn,
    String       username,
    String       password,
    String       targetName,
    String       targetType,
    Locale       locale,
    String       emdURL,
    PDPRuntime   pdpRuntime)
  {
    // Uses the given URL directly; no repository lookup is made.
    return(_verifyCredentials(repConn,username,password,targetName,targetType,locale,emdURL,pdpRuntime));
  }

  /**
    * <p>
    * internal use: Verify that a username and password is valid in the specified remote host.
    * </p>
    *
    * @param  repConn  Repository Connection
    * @param  username  OS username credential
    * @param  password  OS password credential
    * @param  targetName   Cluster/target name.
    * @param  targetType  Target type
    * @param  locale   locale

    * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
    * The return values in the ArrayList are as follows:
    *		exitVal:::severity:::errMsg
    * where exitVal is 0, if success.
    *
    * If severity is null, success
    * If severity is "warning", a non fatal error has occurred. Script execution continues
    * If severity is "error", a fatal error has occurred. Script execution stops
    */
 public static ArrayList _verifyCredentials(
   Connection   repConn,
   String       username,
   String       password,
   String       targetName,
   String       targetType,
   Locale       locale,
   String       emdURL,
   PDPRuntime   pdpRuntime)
 {
   ArrayList params = new ArrayList();
   String errMsg  =  null;
   String severity  = null;
   EMDClient client = null;
   RemoteOperationResult result = null;
   String stdin = null;
   String command = null;
   String[]  args = null;
   int exitVal = 0;

   // This check needs no repository connection, because the agent URL comes from the caller. An
   // empty username or password is rejected here, before any agent call.
   if (targetName  == null  ||  targetType  == null)
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
   }
   else if ((username  == null) || (username.equals(""))
         || (password == null) || (password.equals("")))
   {
     return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCREDENTIALS"));

   }
   else
   {
     // The program does nothing and exits 0, so success depends only on the agent running perl
     // under the given OS credentials. Any refusal comes back through remoteOp as a nonzero exit
     // value.
     stdin =
       "exit 0;\n";

     if (exitVal == 0)
     {
       // Create an EMD client, which talks to the agent when do fetch.
       if (emdURL == null)
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));

       client  = EMDClient.createRemoteEMDClient(emdURL);
       if (client == null)
       {
         return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
       }

       command = perlbinpath;
       args = new String[1];
       args[0] = "";

       // Run the job.
       result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

       exitVal = result.getExitVal();

       if (exitVal != 0)
       {
         if ((Math.abs(exitVal) & D_ERROR) > 0)
           severity  = MSGTYPE_ERROR;
         else
           severity  = MSGTYPE_WARNING;
         errMsg = result.getOutput();
         return errBundle(exitVal, severity, errMsg);
       }

     } // if (exitVal == 0)

     params.add(new Integer(exitVal).toString());
     params.add(((severity == null ? "" : severity)));
     params.add(((errMsg == null ? "" : errMsg)));
     return params;

   }

 } /* End method _verifyCredentials() */

  /**
   * <p>
   * Determine whether a file exist in the specified remote host.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  fileName  Full path name of file to determine existance.
   * @param  locale   locale

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg:::retVal
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   * retVal is "OK" when fil exits.
   */

  public static ArrayList fileExists(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       fileName,
    Locale       locale)
  {
    return (fileExists(repConn,targetName,targetType,username,password,fileName,locale,null));
  }

  public static ArrayList fileExists(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       fileName,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    // Success entries: "0", "", "", then the single value the script printed.
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String stdin = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    String retVal = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else
    {
      // The perl side splits the filesExist result on ":" and prints only the first field, so this
      // single check returns one value, which main compares with "OK".
      stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "my $fileName    = $ARGV[0];\n" +
        "my $retVal = filesExist($fileName);\n" +
        "my @retVals = split /:/, $retVal;\n" +
        "$retVal = $retVals[0];\n" +
        "print \"$retVal\";\n" +
        "`$exit`;\n";

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;
        args = new String[2];
        args[0] = "-";
        args[1] = fileName;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }
        retVal = result.getOutput();

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      params.add(retVal);

      return params;

    }

  } /* End method fileExists() */

  /**
   * <p>
   * Determine whether a file exist in the specified remote host.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  fileNames  Full path name of files to determine existance.
   * @param  locale   locale

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg:::retVal1:::retVals2:::...:::retValsN
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   * The script output is split on ":" into the return values.
   */

  public static ArrayList filesExist(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String[]     fileNames,
    Locale       locale)
  {
    return(filesExist(repConn,targetName,targetType,username,password,fileNames,locale,null));
  }
  
  public static ArrayList filesExist(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String[]     fileNames,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    // Success entries: "0", "", "", then one value per ":"-separated piece of the output.
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    ArrayList retVals = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else if (fileNames == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOFILE"));
    }
    else
    {

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;

        // Names are trimmed and each one is followed by ":::". {"/a ", "/b"} becomes "/a:::/b:::"
        // and is passed as the single $ARGV[0]. Entries must be non-null because trim() is called
        // on each, and an empty array sends an empty string.
        StringBuffer tmpBuffer = new StringBuffer();
        for (int i = 0; i < fileNames.length; i++)
        {
          tmpBuffer.append(fileNames[i].trim());
          tmpBuffer.append(DELIMITER);
        }

        String fileName = tmpBuffer.toString();

        String stdin =
          DB_COMMON_PL +
          "my $fileName = $ARGV[0];\n" +
          "my $retVal = filesExist($fileName);\n" +
          "print \"$retVal\";\n" +
          "`$exit`;\n";

        args = new String[2];
        args[0] = "-";
        args[1] = fileName;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }

        retVals = new ArrayList();

        String token = "";
        // StringTokenizer treats ":" as a one-character delimiter and skips empty pieces, so
        // "OK::NOK" yields two values, not three. main pairs the values with the input names by
        // position.
        StringTokenizer  st = new StringTokenizer(result.getOutput(), ":");
        while (st.hasMoreTokens())
        {
          token = st.nextToken().trim();
          retVals.add (token);
        }

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      for (int i = 0; i < retVals.size(); i++)
      {
        params.add(retVals.get(i));
      }
      return params;

    }

  } /* End method filesExist() */

  /**
   * <p>
   * Determine whether a directory exists in the specified remote host.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  dirName  Full path name of directory to determine existance.
   * @param  locale   locale

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg:::retVal
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   * retVal is "OK" when the directory exists.
   */

  public static ArrayList dirExists(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       dirName,
    Locale       locale)
  {
    return (dirExists(repConn,targetName,targetType,username,password,dirName,locale,null));
  }
  
  public static ArrayList dirExists(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       dirName,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    // Success entries: "0", "", "", then the dirExists output unsplit.
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String stdin = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    String retVal = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else
    {
      stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "$dirName    = $ARGV[0];\n" +
        "$retVal = dirExists($dirName);\n" +
        "print \"$retVal\";\n" +
        "`$exit`;\n";

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;
        args = new String[2];
        args[0] = "-";
        args[1] = dirName;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }
        retVal = result.getOutput();

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      params.add(retVal);

      return params;

    }

  } /* End method dirExists() */

  /**
   * <p>
   * Determine whether a directory exists for each path name specified in the String array
   * parameter.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  dirNames  Full path names of directories to determine existance.
   * @param  locale   locale

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg:::retVal1:::retVals2:::...:::retValsN
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   * The script output is split on ":" into the return values.
   */

  public static ArrayList dirsExist(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String[]     dirNames,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    // Same layout as filesExist: one entry per ":"-separated piece of the output.
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String stdin = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    ArrayList retVals = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else if (dirNames == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NODIR"));
    }
    else
    {
      // The directory names arrive already joined with ":::" as one argument, and dirsExist is
      // given that whole string.
      stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "my $dirNames = $ARGV[0];\n" +
        "my $retVal = dirsExist($dirNames);\n" +
        "print \"$retVal\";\n" +
        "`$exit`;\n";

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;

        StringBuffer tmpBuffer = new StringBuffer();
        for (int i = 0; i < dirNames.length; i++)
        {
          // Same joining as in filesExist: {"/a", "/b"} becomes "/a:::/b:::". Entries must be
          // non-null.
          tmpBuffer.append(dirNames[i].trim());
          tmpBuffer.append(DELIMITER);
        }
        String dirName = tmpBuffer.toString();

        args = new String[2];
        args[0] = "-";
        args[1] = dirName;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }

        retVals = new ArrayList();

        String token = "";
        // Same ":" split as in filesExist: empty pieces are skipped and each value is trimmed.
        StringTokenizer  st = new StringTokenizer(result.getOutput(), ":");
        while (st.hasMoreTokens())
        {
          token = st.nextToken().trim();
          retVals.add (token);
        }

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      for (int i = 0; i < retVals.size(); i++)
      {
        params.add(retVals.get(i));
      }
      return params;

    }

  } /* End method dirsExist() */

  /*
   * Validate the existence and permissions of a list of directories...
   */
  public static ArrayList dirsExistPermission(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String[]     dirNames,
    Locale       locale)
  {
    return dirsExistPermission(repConn,targetName,targetType,username,password,dirNames,locale,null);
  }
  
  public static ArrayList dirsExistPermission(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String[]     dirNames,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    // Same layout, with the existence and permission results in one list.
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String stdin = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    ArrayList retVals = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else if (dirNames == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NODIR"));
    }
    else
    {
      // The two results are printed back to back with nothing added between them. The list below
      // is the combined output split on ":", with the dirsExist values printed first.
      stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "my $dirNames = $ARGV[0];\n" +
        "my $retVal = dirsExist($dirNames);\n" +
        "print \"$retVal\";\n" +
        "$retVal = dirsPermission($dirNames);\n" +
        "print \"$retVal\";\n" +
        "`$exit`;\n";

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;

        StringBuffer tmpBuffer = new StringBuffer();
        for (int i = 0; i < dirNames.length; i++)
        {
          tmpBuffer.append(dirNames[i].trim());
          tmpBuffer.append(DELIMITER);
        }
        String dirName = tmpBuffer.toString();

        args = new String[2];
        args[0] = "-";
        args[1] = dirName;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }

        retVals = new ArrayList();

        String token = "";
        StringTokenizer  st = new StringTokenizer(result.getOutput(), ":");
        while (st.hasMoreTokens())
        {
          token = st.nextToken().trim();
          retVals.add (token);
        }

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      for (int i = 0; i < retVals.size(); i++)
      {
        params.add(retVals.get(i));
      }

      return params;

    }

  } /* End method dirsExistPermission() */
  /**
   * <p>
   * Determine whether a file is read-accessible to the OS user in the specified remote host.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  fileName  Full path name of file to determine existance.
   * @param  locale   locale

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg:::retVal
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   * retVal is "OK" when file is read accessible.
   */

  public static ArrayList fileReadPermission(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       fileName,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    // Success entries: "0", "", "", then the fileReadPermission output unsplit.
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String stdin = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    String retVal = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else
    {
      stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "$fileName    = $ARGV[0];\n" +
        "$retVal = fileReadPermission($fileName);\n" +
        "print \"$retVal\";\n" +
        "`$exit`;\n";

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;
        args = new String[2];
        args[0] = "-";
        args[1] = fileName;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }
        retVal = result.getOutput();

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      params.add(retVal);

      return params;

    }

  } /* End method fileReadPermission() */


  /**
   * <p>
   * determine whether a file is executable, and the file has no-write, other permission;
   * also the owner of the file and Oracle binaries must match.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  commandToRun  Full path name of file to check.
   * @param  oracleHome  Oracle Home
   * @param  oracleSid  Oracle SID
   * @param  locale   locale

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg:::retVal
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   */

  public static ArrayList fileExecutePermission(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       commandToRun,
    String       oracleHome,
    String       oracleSid,
    Locale       locale)
  {
    return (fileExecutePermission(repConn,targetName,targetType,username,password,commandToRun,oracleHome,oracleSid,locale,null));
  }
  
   public static ArrayList fileExecutePermission(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       commandToRun,
    String       oracleHome,
    String       oracleSid,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String stdin = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    String retVal = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else
    {
      stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "$commandToRun    = $ARGV[0];\n" +
        "$oracleHome      = $ARGV[1];\n" +
        "$oracleSid    = $ARGV[2];\n" +
        "$retVal = fileExecutePermission($commandToRun, $oracleHome, $oracleSid);\n" +
        "print \"$retVal\";\n" +
        "`$exit`;\n";

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;
        // args[1], args[2] and args[3] become $ARGV[0], $ARGV[1] and $ARGV[2], in the order the
        // program above reads them.
        args = new String[4];
        args[0] = "-";
        args[1] = commandToRun;
        args[2] = oracleHome;
        args[3] = oracleSid;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }
        retVal = result.getOutput();

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      params.add(retVal);

      return params;

    }

  } /* End method fileExecutePermission() */

  /**
   * <p>
   * determine whether a directory is read/write accessible to the OS user
   * in the specified remote host.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  dirName  Full path name of directory to check.
   * @param  locale   locale

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg:::retVal
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   * retVal is "OK" when the directory is accessible.
   */

  public static ArrayList dirPermission(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       dirName,
    Locale       locale)
  {
    return (dirPermission(repConn,targetName,targetType,username,password,dirName,locale,null));
  }
  
  public static ArrayList dirPermission(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       dirName,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    // Success entries: "0", "", "", then the dirPermission output, which main compares with "OK".
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String stdin = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    String retVal = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else
    {
      stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "$dirName    = $ARGV[0];\n" +
        "$retVal = dirPermission($dirName);\n" +
        "print \"$retVal\";\n" +
        "`$exit`;\n";

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;
        args = new String[2];
        args[0] = "-";
        args[1] = dirName;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }
        retVal = result.getOutput();

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      params.add(retVal);

      return params;

    }

  } /* End method dirPermission() */

  /**
   * <p>
   * Creates a directory in the specified remote host.
   * </p>
   *
   * @param  repConn  Repository Connection
   * @param  targetName   Cluster/target name.
   * @param  targetType  Target type
   * @param  username  OS username credential
   * @param  password  OS password credential
   * @param  dirName  Full path of a directory to be created.
   * @param  locale   locale

   * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
   * The return values in the ArrayList are as follows:
   *		exitVal:::severity:::errMsg:::retVal
   * where exitVal is 0, if success.
   *
   * If severity is null, success
   * If severity is "warning", a non fatal error has occurred. Script execution continues
   * If severity is "error", a fatal error has occurred. Script execution stops
   * retVal is "OK" when dir is successfully created.
   */

  public static ArrayList mkDir(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       dirName,
    Locale       locale)
  {
    return (mkDir(repConn,targetName,targetType,username,password,dirName,locale,null));
  }
  
  public static ArrayList mkDir(
    Connection   repConn,
    String       targetName,
    String       targetType,
    String       username,
    String       password,
    String       dirName,
    Locale       locale,
    PDPRuntime   pdpRuntime)
  {
    // Success entries: "0", "", "", then the mkDir output, which main compares with "OK".
    ArrayList params = new ArrayList();
    String errMsg  =  null;
    String severity  = null;
    EMDClient client = null;
    RemoteOperationResult result = null;
    String stdin = null;
    String command = null;
    String[]  args = null;
    int exitVal = 0;
    String retVal = null;

    if (repConn == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOREPCON"));
    }
    else if (targetName  == null  ||  targetType  == null)
    {
      return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOTARGET"));
    }
    else
    {
      stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "$dirName    = $ARGV[0];\n" +
        "$retVal = mkDir($dirName);\n" +
        "print \"$retVal\";\n" +
        "`$exit`;\n";

      if (exitVal == 0)
      {
        String  url = null;

        // Get the run job's EMD URL.
        try
        {
          url  = getEmdURL(repConn, targetName, targetType);
        }
        catch (SQLException e)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, e.getMessage());
        }

        if (url == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOURL"));
        }

        // Create an EMD client, which talks to the agent when do fetch.
        client  = EMDClient.createRemoteEMDClient(url);
        if (client == null)
        {
          return errBundle(D_ERROR + 1, MSGTYPE_ERROR, getMessage(locale, "ERR_NOCLIENT"));
        }

        command = perlbinpath;
        args = new String[2];
        args[0] = "-";
        args[1] = dirName;

        // Run the job.
        result  = remoteOp(client, username, password, command, args, stdin, locale, pdpRuntime);

        exitVal = result.getExitVal();
        if (exitVal != 0)
        {
          if ((Math.abs(exitVal) & D_ERROR) > 0)
            severity  = MSGTYPE_ERROR;
          else
            severity  = MSGTYPE_WARNING;
          errMsg = result.getOutput();
          return errBundle(exitVal, severity, errMsg);
        }
        retVal = result.getOutput();

      } // if (exitVal == 0)

      params.add(new Integer(exitVal).toString());
      params.add(((severity == null ? "" : severity)));
      params.add(((errMsg == null ? "" : errMsg)));
      params.add(retVal);

      return params;

    }

  } /* End method mkDir() */

  /**
    * <p>
    * Determine whether the OS user is a member of dba group/dag group in the remote host.
    * </p>
    *
    * @param  repConn  Repository Connection
    * @param  targetName   Cluster/target name.
    * @param  targetType  Target type
    * @param  userName  OS userName
    * @param  password  OS password
    * @param  locale   locale

    * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
    * The return values in the ArrayList are as follows:
    *		exitVal:::severity:::errMsg:::retVal
    * where exitVal is 0, if success.
    *
    * If severity is null, success
    * If severity is "warning", a non fatal error has occurred. Script execution continues
    * If severity is "error", a fatal error has occurred. Script execution stops
    * retVal is "OK" if the user is member of "dba" or "dag" group.
    */

   public static ArrayList isDBAMember(
     Connection   repConn,
     String       targetName,
     String       targetType,
     String       username,
     String       password,
     Locale       locale)
   {
     return (isDBAMember(repConn,targetName,targetType,username,password,locale,null));
   }
   
   public static ArrayList isDBAMember(
     Connection   repConn,
     String       targetName,
     String       targetType,
     String       username,
     String       password,
     Locale       locale,
     PDPRuntime   pdpRuntime)
   {
     String script;
     String[] arguments;
     String outputDelimeter;

     script =
       "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
       "my $user = $ARGV[0];\n" +
       "my $retVal = isDBAMember($user);\n" +
       "print \"$retVal\";\n" +
       "`$exit`;\n";
     arguments = new String[1];
     // The OS login name is also the user whose group membership is tested.
     arguments[0] = username;
     // A null delimiter keeps the whole output as entry 3.
     outputDelimeter = null;

     return (runPerlScript(repConn,targetName,
                           targetType,
                           username,
                           password,
                           script,
                           arguments,
                           outputDelimeter,
                           locale,
                           pdpRuntime));

   }

  /**
    * <p>
    * Test a local SQL*Plus connection on the source using the given DB credentials,
    * and whether the OS user owns the Oracle executable in ORACLE_HOME.
    * </p>
    *
    * @param  repConn  Repository Connection
    * @param  targetName   Cluster/target name.
    * @param  targetType  Target type
    * @param  username  OS username credential
    * @param  password  OS password credential
    * @param  oracleHome  ORACLE_HOME on source
    * @param  oracleSid  Oracle SID on source
    * @param  sourceDBUsername  Source DB username credential
    * @param  sourceDBPassword  Source DB password credential
    * @param  locale   locale
    * @param  pageInfo   pageInfo

    * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
    * The return values in the ArrayList are as follows:
    *		exitVal:::severity:::errMsg:::connectionResult:::ownerResult
    * where exitVal is 0, if success.
    *
    * If severity is null, success
    * If severity is "warning", a non fatal error has occurred. Script execution continues
    * If severity is "error", a fatal error has occurred. Script execution stops
    */

   public static ArrayList isOSAuthenticated(
     Connection   repConn,
     String       targetName,
     String       targetType,
     String       username,
     String       password,
     String       oracleHome,
     String       oracleSid,
     String       sourceDBUsername,
     String       sourceDBPassword,
     Locale       locale,
     PageInfo     pageInfo) throws IOException
   {
      return isOSAuthenticated(repConn,targetName,targetType,username,password,oracleHome,oracleSid,sourceDBUsername,sourceDBPassword,locale,pageInfo,null);
   }
   
   public static ArrayList isOSAuthenticated(
     Connection   repConn,
     String       targetName,
     String       targetType,
     String       username,
     String       password,
     String       oracleHome,
     String       oracleSid,
     String       sourceDBUsername,
     String       sourceDBPassword,
     Locale       locale,
     PageInfo     pageInfo,
     PDPRuntime   pdpRuntime) throws IOException
   {
      String script;
      String[] arguments;
      String outputDelimeter;
      // The helper script is read from WEB-INF/perl/clone_util_10_2.pl of the web application on
      // this server and sent as the head of the program. Its subroutines are therefore defined
      // before the lines appended below run.
      String clone_util_10_2 = getOMSPerlPath(pageInfo,null) + System.getProperty("file.separator") + "clone_util_10_2.pl";
      String clone_util_10_2_pl = getFileContent(clone_util_10_2);

      script =
        clone_util_10_2_pl +
        "my $oracleHome = $ARGV[0];\n" +
        "my $oracleSid = $ARGV[1];\n" +
        "my $user = $ARGV[2];\n" +
        "my $sourceDBUserName = q'" + escapeSingleQuotes(sourceDBUsername) + "';\n" +
        "my $sourceDBPassword = q'" + escapeSingleQuotes(sourceDBPassword) + "';\n" +
        "my $retVal = testLocalConnection($oracleHome, $oracleSid, $sourceDBUserName, $sourceDBPassword);\n" +
        "$retVal .= \"###\";\n" +
        "$retVal .= isOwnerOfOracleExecutable($user, $oracleHome);\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";

     // The arguments follow the $ARGV order the program reads: home, SID, OS user. The DB username
     // and password are not among them; they travel only inside the program text on stdin.
     arguments = new String[3];
     arguments[0] = oracleHome;
     arguments[1] = oracleSid;
     arguments[2] = username;
     outputDelimeter = "###";

     return (runPerlScript(repConn,targetName,
                           targetType,
                           username,
                           password,
                           script,
                           arguments,
                           outputDelimeter,
                           locale,
                           pdpRuntime));

   }

 /**
  * <p>
  * Get the value of TNS_ADMIN env from a remote location
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  locale   locale
  * @param  oracleHome

  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *              exitVal:::severity:::errMsg:::retVal1
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  * retVAl1 is the TNS_ADMIN

  */
 public static ArrayList getTNS_ADMIN(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   Locale       locale,
   String       oracleHome)
 {
   return (getTNS_ADMIN(repConn,targetName,targetType,username,password,locale,oracleHome,null));
 }
 
 public static ArrayList getTNS_ADMIN(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   Locale       locale,
   String       oracleHome,
   PDPRuntime   pdpRuntime)
 {
   String script;
   String[] arguments;
   String outputDelimeter;

   script =
     "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
     "$oracleHome = $ARGV[0];\n" +
     "my $retVal = getTNS_ADMIN($oracleHome);\n" +
     "print \"$retVal\";\n" +
     "exit 0;\n";

   arguments = new String[1];
   // The home becomes $ARGV[0] of the program above.
   arguments[0] = oracleHome;
   outputDelimeter = null;

   return (runPerlScript(repConn,targetName,
                         targetType,
                         username,
                         password,
                         script,
                         arguments,
                         outputDelimeter,
                         locale,
                         pdpRuntime));

 }

 /**
  * <p>
  * Get the value of $ORACLE_BASE env from a remote location
  * </p>
  *
  * @param  repConn  Repository Connection
  * @param  targetName   Cluster/target name.
  * @param  targetType  Target type
  * @param  username  OS username credential
  * @param  password  OS password credential
  * @param  locale   locale

  * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
  * The return values in the ArrayList are as follows:
  *              exitVal:::severity:::errMsg:::retVal1
  * where exitVal is 0, if success.
  *
  * If severity is null, success
  * If severity is "warning", a non fatal error has occurred. Script execution continues
  * If severity is "error", a fatal error has occurred. Script execution stops
  * retVAl1 is the ORACLE_BASE

  */
 public static ArrayList getORACLE_BASE(
   Connection   repConn,
   String       targetName,
   String       targetType,
   String       username,
   String       password,
   Locale       locale,
   PDPRuntime   pdpRuntime)
 {
   String script;
   String[] arguments;
   String outputDelimeter;

   script =
     "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
     "my $retVal = getORACLE_BASE();\n" +
     "print \"$retVal\";\n" +
     "exit 0;\n";

   // With no arguments, runPerlScript sends one empty argument after perl.
   arguments = null;
   outputDelimeter = null;

   return (runPerlScript(repConn,targetName,
                         targetType,
                         username,
                         password,
                         script,
                         arguments,
                         outputDelimeter,
                         locale,
                         pdpRuntime));

 }
                         
  /**
  * Bundles a list of message after an error.
  *
  * @param  exitVal	exit value passed as an argument.
  * @param  severity
  * @param  errMsg
  * @return ArrayList Returns list of messages.
  */

  protected static ArrayList errBundle(int exitVal, String severity, String errMsg)
  {
    // Always exactly three entries. A null severity or message becomes "", so callers can call
    // length() on entry 2, as main does.
    ArrayList params = new ArrayList();
    params.add(new Integer(exitVal).toString());
    params.add(((severity == null ? "" : severity)));
    params.add(((errMsg == null ? "" : errMsg)));
    return params;

  } // End method errBundle()

  /**
   * Run a remote operation (RemoteOperation function) on the agent.
   *
   * @param  emdURL  The URL of the agent.
   * @param  username OS username for the RemoteOperation call.
   * @param  password OS password for the RemoteOperation call.
   * @param  command  The command to run.
   * @param  args     Arguments to the command.
   * @param  stdin    Text passed to the command on STDIN.
   * @param  locale   Locale used to translate error messages.
   * @param  useTrueExitVal If true, instead of returning a remote operation result
   *                        with an exit value hardcoded to -4096 (EXTERNAL ERROR) when the remote op
   *                        returns a result code != 0, return a remote op result with the
   *                        command's actual exit value
   * @return RemoteOperationResult The remote operation result object, or null when
   *                        no client could be created.
   */
  public static RemoteOperationResult remoteOp(
    String       emdURL,
    String       username,
    String       password,
    String       command,
    String[]     args,
    String       stdin,
    Locale       locale,
    boolean      useTrueExitVal)
  {
    return remoteOp(emdURL, username, password, command, args, stdin, locale, useTrueExitVal, null);
  }

  public static RemoteOperationResult remoteOp(
    String       emdURL,
    String       username,
    String       password,
    String       command,
    String[]     args,
    String       stdin,
    Locale       locale,
    boolean      useTrueExitVal,
    PDPRuntime   pdpRuntime)
  {
    // Returns null when the URL is null or no client can be created. Only the client-based
    // overloads below always return a result object.
    RemoteOperationResult  result  = null;

    if (emdURL != null)
    {
      EMDClient client  = EMDClient.createRemoteEMDClient(emdURL);
      if (client != null)
      {
        result = remoteOp(client, username, password, command, args, stdin, locale, useTrueExitVal,pdpRuntime);
      }
      else
      {
        m_logger.error("DBVerify.remoteOp: EMDClient is NULL");
      }

    }
    else
    {
      m_logger.error("DBVerify.remoteOp: emdURL is NULL");
    }

    return result;
  }

  public static RemoteOperationResult remoteOp(
    EMDClient  client,
    String     username,
    String     password,
    String     command,
    String[]   args,
    String     stdin,
    Locale     locale)
  {
    return (remoteOp(client,username,password,command,args,stdin,locale,false,null));
  }

  public static RemoteOperationResult remoteOp(
    EMDClient  client,
    String     username,
    String     password,
    String     command,
    String[]   args,
    String     stdin,
    Locale     locale,
    PDPRuntime pdpRuntime)
  {
    return (remoteOp(client,username,password,command,args,stdin,locale,false, pdpRuntime));
  }
  
  public static RemoteOperationResult remoteOp(
    EMDClient   client,
    String      username,
    String      password,
    String      command,
    String[]    args,
    String      stdin,
    Locale      locale,
    boolean     useTrueExitVal)
  {
    return (remoteOp(client,username,password,command,args,stdin,locale,useTrueExitVal,null));
  }
  
  /**
   * Runs the command on the agent with stdin as its input. Every exception is folded into a
   * RemoteOperationResult instead of being thrown, and the exit value is 0 only when the command
   * itself exited 0.
   */
  public static RemoteOperationResult remoteOp(
    EMDClient   client,
    String      username,
    String      password,
    String      command,
    String[]    args,
    String      stdin,
    Locale      locale,
    boolean     useTrueExitVal,
    PDPRuntime  pdpRuntime)
  {
    // Every path below assigns result: a normal return passes getExitVal, and each catch builds a
    // new object. So the debug logging and the return never see null.
    RemoteOperationResult  result  = null;
    // message associated with the exception
    String      errMsg  = null;

    // exit value reported when an exception has occurred.
    int         exitVal  =  ERR_GENERAL;

    try
    {
      // Run the operation using the EMDClient.
      result  = client.remoteOperation(username, password, command, args, stdin, pdpRuntime);
      // A nonzero exit from the command is not thrown. The agent returns it in the result, so the
      // result is rebuilt here with the chosen exit value and with the command output as its
      // message.
      if (result.getExitVal() != 0)
      {
        // remote op exec error. bundle error in RemoteOperationResult
        errMsg  =  result.getOutput();

        // Without useTrueExitVal, every nonzero exit from the command becomes ERR_GENERAL (-4096),
        // which the callers' bit test always classes as "error". The command output is kept as the
        // message either way. Every wrapper in this class reaches this method with false, so a
        // script's own exit code never reaches them.
        if (useTrueExitVal == true)
          exitVal = result.getExitVal();

        m_logger.error("DBVerify.remoteOp(): Error: " + errMsg);

        // Bundle exitVal and output into one result object to be passed
        // to remote op job bundler upon return.
            result  =  new RemoteOperationResult(errMsg, exitVal);

      }

    }
    // handle the commexception.
    catch  (CommException e)
    {
      errMsg  =  e.getTranslatedMessage(locale);
      if (errMsg == null || errMsg.equals(""))
        errMsg  =  e.getMessage();

      m_logger.error("DBVerify.remoteOp(): CommException: " + errMsg);

      // Bundle error in RemoteOperationResult
      result  =  new RemoteOperationResult(errMsg, exitVal);

    }
    // handle the RemoteOperationException.
    catch  (RemoteOperationException e)
    {
      // If the message begins with "Error from external process:",
      // map the trailing return code to a message and exit value;
      // else simply return the error as is to the caller.
      errMsg  =  e.getTranslatedMessage(locale);
      if (errMsg == null || errMsg.equals(""))
        errMsg  =  e.getMessage();
      else
         errMsg = errMsg.trim();

      m_logger.error("DBVerify.remoteOp(): RemoteOperationException: " + errMsg);

      // Only messages of the form "Error from external process: <code>" are mapped. The code is
      // matched by suffix, and the leading space in each suffix keeps " 1" from matching a message
      // that ends in "11" or "21". A code with no branch below, such as 14, keeps the translated
      // message and stays at ERR_GENERAL.
      if (errMsg.startsWith("Error from external process: "))
      {
        if (errMsg.endsWith(" 1"))
        {
          errMsg  =  getMessage(locale, "ERR_EXTERNAL");
          exitVal = ERR_GENERAL;
        }
        else if (errMsg.endsWith(" 2"))
        {
          errMsg  =  getMessage(locale, "ERR_EXTERNAL");
          exitVal = WARN_GENERAL;
        }
        else if (errMsg.endsWith(" 3"))
        {
          errMsg  =  getMessage(locale, "ERR_EXTERNAL");
          exitVal = WARN_GENERAL;
        }
        else if (errMsg.endsWith(" 4"))
        {
          errMsg  =  getMessage(locale, "ERR_EXTERNAL");
          exitVal = WARN_GENERAL;
        }
        else if (errMsg.endsWith(" 5"))
        {
          errMsg  =  getMessage(locale, "ERR_NOSETUID");
          exitVal = ERR_NOSETUID;
        }
        else if (errMsg.endsWith(" 6"))
        {
          errMsg  =  getMessage(locale, "ERR_NOSUCHUSER");
          exitVal = ERR_NOSUCHUSER;
        }
        else if (errMsg.endsWith(" 7"))
        {
          errMsg  =  getMessage(locale, "ERR_BADPASSWORD");
          exitVal = ERR_BADPASSWORD;
        }
        else if (errMsg.endsWith(" 8"))
        {
          errMsg  =  getMessage(locale, "ERR_FAILEDRUN");
          exitVal = ERR_FAILEDRUN;
        }
        else if (errMsg.endsWith(" 9"))
        {
          errMsg  =  getMessage(locale, "ERR_FAILEDFORK");
          exitVal = ERR_FAILEDFORK;
        }
        else if (errMsg.endsWith(" 10"))
        {
          errMsg  =  getMessage(locale, "ERR_FAILEDEXEC");
          exitVal = ERR_FAILEDEXEC;
        }
        else if (errMsg.endsWith(" 11"))
        {
          errMsg  =  getMessage(locale, "ERR_EXTERNAL");
          exitVal = WARN_GENERAL;
        }
        else if (errMsg.endsWith(" 12"))
        {
          errMsg  =  getMessage(locale, "ERR_INTERRUPTED");
          exitVal = ERR_INTERRUPTED;
        }
        else if (errMsg.endsWith(" 13"))
        {
          errMsg  =  getMessage(locale, "ERR_EXTERNAL");
          exitVal = WARN_GENERAL;
        }

      }
      else
      {
        exitVal = ERR_GENERAL;
      }

      // Bundle error in RemoteOperationResult
      result  =  new RemoteOperationResult(errMsg, exitVal);

    }
    // handle other exceptions.
    catch  (Exception e)
    {
      // Bundle any general exceptions in RemoteOperationResult's output var
      errMsg  =  e.getMessage();
      if (errMsg == null)
      {
        errMsg = e.toString();
        // Reached only when the exception carries no message. 0x863 is 2147, and its 0x1000 bit is
        // clear, so callers report it as a "warning". An exception that has a message keeps
        // ERR_GENERAL and is reported as an "error".
        exitVal  = 0x863;
      }
      m_logger.error("DBVerify.remoteOp(): Exception: " + errMsg);

      result  =  new RemoteOperationResult(errMsg, exitVal);

    }

    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("DBVerify.remoteOp(): output = " + result.getOutput());
      m_logger.debug("DBVerify.remoteOp(): exitCode = " + result.getExitVal());
    }

    return result;

 } // end method remoteOp()

/**
  * <p>
  * Creates an EMDClient for the agent of the given target.
  * @param  repConn Repository connection used to look up the EMD URL.
  * @param  targetName Target (name) to which the operation will be performed
  * @param  targetType Target type to which the operation will be performed
  * @return EMDClient The EMDClient object to communicate with the EM agent.
  * </p>
  */
  public static EMDClient createRemoteEMDClient(
    Connection repConn,
    String     targetName,
    String     targetType)
    throws SQLException
  {

    String  url = null;

    // Get the target's EMD URL.
    url  = getEmdURL(repConn, targetName, targetType);
    // A null URL is only logged. Client creation is still attempted with it, and whatever it
    // returns, including null, is passed back.
    if (url == null)
    {
      m_logger.error("DBVerify.createRemoteEMDClient(): NULL URL! Remote EMD URL not loaded!");
    }

    // Create an EMD client, which talks to the agent when do fetch.
    EMDClient client  = EMDClient.createRemoteEMDClient(url);
    if (client  == null)
    {
      m_logger.error("DBVerify.createRemoteEMDClient(): NULL EMDClient!");
    }

    return client;

  }
  /**
    * <p>
    * Creates an EMDClient for the given agent URL.
    * @param  repConn Not used.
    * @param  targetName Not used.
    * @param  targetType Not used.
    * @param  emdURL URL of the agent.
    * @return EMDClient The EMDClient object to communicate with the EM agent.
    * </p>
    */
   public static EMDClient createRemoteEMDClient(
     Connection repConn,
     String     targetName,
     String     targetType,
     String     emdURL)
     throws SQLException
   {
     // The connection and target arguments are ignored; only emdURL is used. A null URL is logged
     // and still passed on to client creation.
     if (emdURL == null)
     {
       m_logger.error("DBVerify.createRemoteEMDClient(): NULL URL! Remote EMD URL not loaded!");
     }

     // Create an EMD client, which talks to the agent when do fetch.
     EMDClient client  = EMDClient.createRemoteEMDClient(emdURL);
     if (client  == null)
     {
       m_logger.error("DBVerify.createRemoteEMDClient(): NULL EMDClient!");
     }

     return client;

   }

 /**
  * <p>
  * Gets the emd_url for the database
  * </p>
  *
  * @param   conn
  * @param   targetName
  * @param   targetType
  * @return  String  EMD URL
  */
  public static String getEmdURL(Connection conn, String targetName, String targetType)
      throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Matches on name and type together. Only the first row is read, and a missing row yields
    // null, not an exception.
    String sql  =
      "SELECT emd_url FROM MGMT_TARGETS WHERE target_name = ? " +
      "AND target_type = ? ";

    String emd_url = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);

      rs  = stmt.executeQuery();
      if (rs.next())
      {
         emd_url = rs.getString(1);
      }
    }
    catch (SQLException e)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBVerify.getEmdURL(): SQLException: " + e.getMessage());

      // Logged, then rethrown unchanged; the finally block still closes the statement and result
      // set.
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);

    }

    return emd_url;
  }


   /**
    * <p>
    * Gets a repository connection.
    * </p>
    *
    * @param  pageInfo
    * @param  getPrivate  Boolean indicating whether to get a private connection
    * @return  Connection  The connection object, or null on SQLException;
    */
   public static EMConnection getRepConnection(PageInfo pageInfo, boolean getPrivate)
   {
     ConnectionService connSrv  =
       (ConnectionService)ServiceUtil.getService(
                                            pageInfo.getServletContext(),
                                            ConnectionService.class.getName());

     try
     {
      // false asks the service for a shared connection and true for a private one. getDBProperties
      // closes only the private kind.
      if (!getPrivate)
        return (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
      else
        return (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest());

     }
     catch (SQLException e)
     {
        m_logger.error("DBVerify.getRepConnection(): SQLException: " + e.getMessage());
        // Callers get null here instead of an exception. getDBProperties takes a null connection
        // into its embedded console branch.
        return null;
     }

   } // End method getRepConnection()

   /**
    * <p>
    * Gets the properties used to connect to the target DB.
    * </p>
    *
    * @param  pageInfo PageInfo for getting the config manager and rep connection.
    * @param  targetName Target name for which to get the properties.
    * @param  targetType Target type for which to get the properties.
    * @param  usePrivateConn  Boolean indicating whether to get a private connection
    * @return String[] The properties fetched. Index: SID_PROP, DB_NAME_PROP, OH_PROP (See defines)
    */
   public static String[] getDBProperties(
     PageInfo  pageInfo,
     String    targetName,
     String    targetType,
     boolean   usePrivateConn)
   {

     // May be null when the connection service fails; the overload below then takes its embedded
     // branch.
     EMConnection repConn = getRepConnection(pageInfo, usePrivateConn);

    // Get the properties.
    String props[] = getDBProperties(repConn, pageInfo.getServletContext(), targetName, targetType);

     // Clean up.
    if (usePrivateConn && repConn != null)
    {
      try
      {
        repConn.close();
      }
      catch (SQLException e)
      {
          m_logger.error("DBVerify.getDBProperties(): SQLException: " + e.getMessage());
      }
    }

     return props;
   }

   /**
    * <p>
    * Gets the properties used to connect to the target DB.
    * </p>
    *
    * @param   repConn
    * @param   context  ServletContext for dealing with the embedded DB case
    * @param   targetName Target name for which to get the properties.
    * @param   targetType Target type for which to get the properties.
    * @return  Array of target properties (OH, SID,...)
    */
   public static String[] getDBProperties(
     Connection repConn,
     ServletContext context,
     String targetName,
     String targetType)
   {
     // Indexed by SID_PROP through TNS_PROP, and every slot starts as null. Each branch below
     // fills only some slots, so callers must allow null in any of them.
     String[] props = new String[NUM_DB_PROPS];

     if (repConn != null)
     {
	       // For rac_database the DB name and TNS connection string come from the repository. For
	       // oracle_database they stay null, and other types leave them untouched.
	       if (targetType.equalsIgnoreCase("rac_database"))
	       {
	         props[DB_NAME_PROP] = RacDatabaseUtil.getDynPropValue(repConn,
        	                                                       targetName,
        	                                                       targetType,
        	                                                       "DBName");
        	 props[TNS_PROP] = RacDatabaseUtil.getConnectionString(repConn, targetName,targetType,false);
	       }
	       else if (targetType.equalsIgnoreCase("oracle_database")) {
	         props[DB_NAME_PROP] = null;
	         props[TNS_PROP]= null;
	       }

       // InstanceName is tried first; SID is the fallback when it is missing or blank.
       props[SID_PROP] = ClusterUtil.getPropValue(repConn,         // SID on this node
                                                     	   targetName,
        	                                               targetType,
        	                                               "InstanceName");
        if (props[SID_PROP] == null ||
            props[SID_PROP].trim().length() == 0)
          props[SID_PROP] = ClusterUtil.getPropValue(repConn,       // SID on this node
        	                                               targetName,
        	                                               targetType,
        	                                               "SID");
       props[OH_PROP] = ClusterUtil.getPropValue(repConn,
         	                                                  targetName,
         	                                                  targetType,
         	                                                  "OracleHome");
       // TNS_PROP is filled only in the rac_database case of this repository branch.
       props[EMD_URL_PROP] = ClusterUtil.getEMD(repConn, targetName, targetType);

      }
      else if (repConn == null &&
               context  != null &&
               EMServletUtil.isEmbeddedDBConsoleMode(context))
      {
        ConfigManager mgr = ConfigManager.getInstance(context);

        if (targetType.equalsIgnoreCase("rac_database"))
        {
          String dbName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
          // Strip out the domain;
          int domainIdx = dbName.indexOf(".");
          if (domainIdx >= 0)
          {
             try
             {
            	   dbName = dbName.substring(0, domainIdx);
             }
             catch (IndexOutOfBoundsException e)
             {
             }
          }
          props[DB_NAME_PROP]  =  dbName;
          // SID is the local repository SID
          props[SID_PROP] = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
        }
        else if (targetType.equalsIgnoreCase("oracle_database")) {
          props[DB_NAME_PROP]  = null;
          props[SID_PROP] = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
        }
        else if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("DBVerify.getDBProperties(): targetType = " + targetType + " is not valid, DB_NAME_PROP NOT set.");

        // TNS_PROP is never set in embedded mode.
        props[OH_PROP]  = mgr.getProperty("oracle.sysman.eml.mntr.repRacOH");
        props[EMD_URL_PROP] = mgr.getProperty("EMD_URL");
        if (props[OH_PROP] == null)
        {
           // Falls back to the ORACLE_HOME JVM system property when the configuration has no home.
           props[OH_PROP]  = System.getProperty("ORACLE_HOME");
        }

      }

      return props;
    }

  /**
   * <p>
   * Debugging function that logs a message at INFO level.
   * </p>
   *
   * @param  mesg  Message to log.
   */
  public static void _printMesg(String mesg)
  {
    // Builds no log output unless INFO is enabled for the "em.jobs" category.
    if (m_logger.isEnabledFor(Priority.INFO))
    {
      m_logger.info(mesg);
    }

  } // End method _printMesg()

 /**
  * This function gets a NLS message (from DBVerifyMsg.properties file)
  */

 public static String getMessage (Locale locale, String mesgId)
 {
    // getBundle throws MissingResourceException when the bundle is absent, and getString throws it
    // when the key is absent; neither is caught here. A null locale makes getBundle throw
    // NullPointerException.
    return ResourceBundle.getBundle(
                           DBVerifyMsg.class.getName(),
                           locale).
                         getString(mesgId);

 } // End method getMessage()

   /**
     * <p>
     * Determine whether the OS is Windows or not.
     * </p>
     *
     * @param  repConn  Repository Connection
     * @param  targetName   Cluster/target name.
     * @param  targetType  Target type
     * @param  username  OS userName
     * @param  password  OS password
     * @param  locale   locale

     * @return ArrayList  Arraylist of return values. Each string is separated by ":::"
     * The return values in the ArrayList are as follows:
     *		exitVal:::severity:::errMsg:::retVal
     * where exitVal is 0, if success.
     *
     * If severity is null, success
     * If severity is "warning", a non fatal error has occurred. Script execution continues
     * If severity is "error", a fatal error has occurred. Script execution stops
     * retVal is the output of isWinOS() on the remote host.
     */

    public static ArrayList checkIfWinPlatform(
      Connection   repConn,
      String       targetName,
      String       targetType,
      String       username,
      String       password,
      Locale       locale)
    {
      return (checkIfWinPlatform(repConn,targetName,targetType,username,password,locale,null));
    }
    
    public static ArrayList checkIfWinPlatform(
      Connection   repConn,
      String       targetName,
      String       targetType,
      String       username,
      String       password,
      Locale       locale,
      PDPRuntime   pdpRuntime)
    {
      String script;
      String[] arguments;
      String outputDelimeter;

      script =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "my $retVal = isWinOS();\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      // With no arguments and no delimiter, entry 3 is the whole isWinOS output.
      arguments = null;
      outputDelimeter = null;

      return (runPerlScript(repConn,targetName,
                            targetType,
                            username,
                            password,
                            script,
                            arguments,
                            outputDelimeter,
                            locale,
                            pdpRuntime));

    }

   public static void main(String[] argv)
                throws Exception
   {
      _printMesg("DBVerify.main(): Started.");
      String s_repoHost = null;
      String s_repoPort = null;
      String s_repoSid = null;
      String s_targetName = null;
      String s_targetType  = null;
      String s_dirName = null;
      String fileName  = null;
      String s_username = null;
      String s_password = null;
      PDPRuntime s_pdpRuntime = null;

     String exitVal = null;
     String severity  = null;
     String errMsg  =  null;
     String retVal = null;

      int argc = argv.length;
      int n = 0;
      // Needs at least seven positional values; username and password are the optional eighth and
      // ninth. Each check then runs in turn and prints its own outcome.
      if (argc < 7)
      {
         _printMesg("Usage: runclass em oracle.sysman.emo.util.DBVerify <Host> <port> <SID> <targetName> <targetType> <dirName> <full fileName> <username> <password>");
         return;
      }
      s_repoHost = argv[n++];
      s_repoPort = argv[n++];
      s_repoSid = argv[n++];
      s_targetName = argv[n++];
      s_targetType = argv[n++];
      s_dirName = argv[n++];
      fileName = argv[n++];

      if (n < argc) s_username = argv[n++];
      if (n < argc) s_password = argv[n++];

      // Create a connection service for these transactions
      ConnectionService s_connSrv =  new ConnectionService();
      s_connSrv.initialize("SYSMAN","SYSMAN",
                            s_repoHost, Integer.parseInt(s_repoPort),
                            s_repoSid, 10, "DBVerify");

     ArrayList params = null;
      Locale locale =  Locale.US;
      Connection s_repConn  = s_connSrv.getPrivateConnection();

     params  =  getFreeSpace(s_repConn,
                   s_targetName,
                   s_targetType,
                   s_username,
                   s_password,
                   s_dirName,
                   locale,
                   s_pdpRuntime);

     exitVal    =  (String)params.get(0);
      severity  = (String)params.get(1);
      errMsg  = (String)params.get(2);

      // Success is judged by an empty message in entry 2, not by the exit value.
      if (errMsg.length() != 0)
      {
        _printMesg("DBVerify.main(): Error: " + errMsg);
      }
      else
      {
            _printMesg("DBVerify.main(): Free space in " + s_dirName + " = " + (String)params.get(3) + " K bytes");
           _printMesg("DBVerify.main(): Free space in " + s_dirName + " = " + (String)params.get(4) + " bytes");
      }

     String script = "cd " + "/private2/tmp" + "; ls -la";
     params = runOsScript(s_repConn,
                         s_targetName,
                         s_targetType,
                         s_username,
                         s_password,
                         script,
                         null,
                         null,
                         locale,
                         s_pdpRuntime);

     exitVal = (String)params.get(0);
     severity = (String)params.get(1);
     errMsg = (String)params.get(2);

     if (errMsg.length() != 0)
     {
       _printMesg("DBVerify.main(): Error: " + errMsg);
     }
     else
     {
       retVal = (String)params.get(3);
       // there should be only one element in the array..
            _printMesg("DBVerify.main(): OS command Output: " + retVal);
     }

     params =  getFileSize(s_repConn,
                   s_targetName,
                   s_targetType,
                   s_username,
                   s_password,
                   fileName,
                   locale,
                   s_pdpRuntime);

     exitVal  =  (String)params.get(0);
      severity  = (String)params.get(1);
      errMsg    = (String)params.get(2);

      if (errMsg.length() != 0)
      {
        _printMesg("DBVerify.main(): Error: " + errMsg);
      }
      else
      {
             _printMesg("DBVerify.main(): Size of " + fileName + " = " + (String)params.get(3) + " K bytes");
           _printMesg("DBVerify.main(): Size of " + fileName + " = " + (String)params.get(4) + " bytes");
      }

     params =  fileExists(s_repConn,
                   s_targetName,
                   s_targetType,
                   s_username,
                   s_password,
                   fileName,
                   locale,
                   s_pdpRuntime);

     exitVal    =  (String)params.get(0);
      severity  = (String)params.get(1);
      errMsg  = (String)params.get(2);

      if (errMsg.length() != 0)
      {
        _printMesg("DBVerify.main(): Error: " + errMsg);
      }
      else
      {
        retVal = (String)params.get(3);
        if (retVal.equals("OK"))
        {
           _printMesg("DBVerify.main(): " + fileName + " exists");
        }
        else
        {
           _printMesg("DBVerify.main(): " + fileName + " does not exists");
        }
      }

     String[] fileNames = new String[3];
     fileNames[0] = fileName;
     fileNames[1] = "/private/test";
     fileNames[2] = "/private1/test1";

     params =  filesExist(s_repConn,
                   s_targetName,
                   s_targetType,
                   s_username,
                   s_password,
                   fileNames,
                   locale,
                   s_pdpRuntime);

     exitVal    =  (String)params.get(0);
      severity  = (String)params.get(1);
      errMsg  = (String)params.get(2);

      if (errMsg.length() != 0)
      {
        _printMesg("DBVerify.main(): Error: " + errMsg);
      }
      else
      {
         retVal = "";
         // Entries from index 3 on are matched to fileNames by position, i - 3.
         for (int i = 3; i < params.size(); i++)
         {
           retVal = (String)params.get(i);
           if (retVal.equals("OK"))
           {
              _printMesg("DBVerify.main(): " + fileNames[i-3] + " exists");
           }
           else
           {
              _printMesg("DBVerify.main(): " + fileNames[i-3] + " does not exists");
           }
         }

      }

     params  =  dirPermission(s_repConn,
                   s_targetName,
                   s_targetType,
                   s_username,
                   s_password,
                   s_dirName,
                   locale,
                   s_pdpRuntime);

     exitVal    =  (String)params.get(0);
    severity  = (String)params.get(1);
      errMsg    = (String)params.get(2);

     if (errMsg.length() != 0)
     {
      _printMesg("DBVerify.main(): Error: " + errMsg);
     }
     else
     {
       retVal = (String)params.get(3);

       if (retVal.equals("OK"))
       {
         _printMesg("DBVerify.main(): " + s_dirName +  " read/write permission OK");
       }
       else
       {
         _printMesg("DBVerify.main(): "  + s_dirName + " read/write permission NOT OK");
       }
     }

     String dirName = s_dirName + "/test/subtest";

     params =  dirExists(s_repConn,
                   s_targetName,
                   s_targetType,
                   s_username,
                   s_password,
                   dirName,
                   locale,
                   s_pdpRuntime);

     exitVal    =  (String)params.get(0);
      severity  = (String)params.get(1);
      errMsg  = (String)params.get(2);

      if (errMsg.length() != 0)
      {
        _printMesg("DBVerify.main(): Error: " + errMsg);
      }
      else
      {
         retVal = (String)params.get(3);
        if (retVal.equals("OK"))
        {
           _printMesg("DBVerify.main(): " + dirName + " exists");
        }
        else
        {
           _printMesg("DBVerify.main(): " + dirName + " does not exists");
        }
      }

     String[] dirNames = new String[3];
     dirNames[0] = dirName;
     dirNames[1] = "/private/test1";
     dirNames[2] = "/private1/test2";

     params =  dirsExist(s_repConn,
                   s_targetName,
                   s_targetType,
                   s_username,
                   s_password,
                   dirNames,
                   locale,
                   s_pdpRuntime);

     exitVal    =  (String)params.get(0);
      severity  = (String)params.get(1);
      errMsg  = (String)params.get(2);

      if (errMsg.length() != 0)
      {
        _printMesg("DBVerify.main(): Error: " + errMsg);
      }
      else
      {
         retVal = "";
         // Entries from index 3 on are matched to dirNames by position, i - 3.
         for (int i = 3; i < params.size(); i++)
         {
           retVal = (String)params.get(i);
           if (retVal.equals("OK"))
           {
              _printMesg("DBVerify.main(): " + dirNames[i-3] + " exists");
           }
           else
           {
              _printMesg("DBVerify.main(): " + dirNames[i-3] + " does not exists");
           }
         }

      }

     // Uses the same path that dirExists just checked.
     params =  mkDir(s_repConn,
                   s_targetName,
                   s_targetType,
                   s_username,
                   s_password,
                   dirName,
                   locale,
                   s_pdpRuntime);

     exitVal    =  (String)params.get(0);
      severity  = (String)params.get(1);
      errMsg  = (String)params.get(2);

      if (errMsg.length() != 0)
      {
        _printMesg("DBVerify.main(): Error: " + errMsg);
      }
      else
      {
         retVal = (String)params.get(3);
        if (retVal.equals("OK"))
        {
           _printMesg("DBVerify.main(): " + dirName + " created");
        }
        else
        {
           _printMesg("DBVerify.main(): " + dirName + " not created");
        }
      }

  	// Credentials are checked only when both were given.
  	if (s_username != null && s_password != null)
  	{
      params  =  verifyCredentials(s_repConn,
                  s_username,
                  s_password,
                  s_targetName,
                  s_targetType,
                  locale,
                  s_pdpRuntime);

      severity  = (String)params.get(1);
      errMsg  = (String)params.get(2);

      if (errMsg.length() != 0)
      {
        _printMesg("DBVerify.main(): Error: " + errMsg);
      }
      else
      {
        _printMesg("DBVerify.main(): Credential verified!\n");
      }

  	}

      // Closes the private repository connection opened above.
      JDBCUtil.close(s_repConn);

     _printMesg("DBVerify.main(): Done!");

   }  // End method main

 /**
  * <p>
  * Returns an ArrayList of tokens retrieved from a token string <tStr>
  * whose elements are separated by <tDelimiter>
  * </p>
  *
  * @param  tStr  The token String, whose elements are seperated by <tDelimiter>
  * @param  tDelimiter The token delimiter of input String tStr.
  * @return ArrayList  The array of token elements.
  */

 public static ArrayList getTokens(String tStr, String tDelimiter)
 {

   ArrayList tokens  = new ArrayList();
   String token = null;
   int  foundIdx  = 0;
   int startIdx = 0;
   int delLen = 0;

   // Null or empty input yields an empty list, and a null delimiter means a single space.
   if (tStr == null || tStr.length() == 0)
     return tokens;

   if (tDelimiter == null)
       tDelimiter  = " ";

   try
   {
     delLen = tDelimiter.length();

     foundIdx  =  tStr.indexOf(tDelimiter);

     while (foundIdx  !=  -1)
     {
        // A delimiter at the very start gives an empty first token: "###b" split on "###" yields
        // "" and "b".
        if (foundIdx == 0)
         token  = "";
        else
         token = tStr.substring(0,foundIdx).trim();
        tokens.add(token);
        startIdx = foundIdx + delLen;

        // A trailing delimiter adds nothing, so "a###b###" yields "a" and "b" with no empty third
        // token. A tail after the last delimiter is added, trimmed, below.
        if (startIdx < tStr.length())
        {
          tStr = tStr.substring(startIdx, tStr.length());
        }
        else
        {
          tStr = "";
        }

       foundIdx  =   tStr.indexOf(tDelimiter);

     } // end while (foundIdx  !=  -1)

     if (tStr.length() > 0)
       tokens.add(tStr.trim());

   }
   catch(NullPointerException e)
   {
   }

   return tokens;

 } // end getTokens()

  /**
   * <p>
   * Return a content string of the file.
   * </p>
   *
   * @param  fileName  The File name
   * @return String  The content of the file placed in a String.
   */
   public static String getFileContent(String fileName)
                throws IOException
   {
     StringBuffer buffer = new StringBuffer();
     FileReader fileReader  = new FileReader(fileName);
     char[] array  = new char[READ_FILE_BUFFERSIZE];

     int len = 0;
     try
     {
       // read returns -1 at end of file, which ends the loop. FileReader takes no charset, so
       // characters are decoded with the platform default charset.
       while ((len = fileReader.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0)
       {
          buffer.append(array, 0, len);
       }
     }
     finally
     {
       fileReader.close();
     }
     // The added newline ends the file's last line, so text the caller appends starts on a line of
     // its own.
     return buffer.toString() + "\n";

   } /* End function getFileContent() */
  /**
   * <p>
   *  Accepts the page info and returns a string
   *  containing the full path to WEB-INF/perl directory along with dirs input as
   *  string array, according to platform.
   * </p>
   *
   * @param  pageinfo
   * @param  comps Additional components (path) to be appended to base path.
   * @return String The full path location
   */
   public static String getOMSPerlPath(PageInfo pageinfo, String[] comps)
   {
      return getOMSPerlPath(pageinfo.getServletContext(), comps);
   } // End function getOMSPerlPath()

  /**
   * <p>
   *  Accepts the servlet context and returns a string
   *  containing the full path to WEB-INF/perl directory along with dirs input as
   *  string array, according to platform.
   * </p>
   *
   * @param  context
   * @param  comps Additional components (path) to be appended to base path.
   * @return String The full path location
   */
  public static String getOMSPerlPath(ServletContext context, String[] comps)
  {
      // get the server root real path
      String sep = System.getProperty("file.separator");
      // The path is relative to the web application root: comps {"a", "b"} with "/" as separator
      // gives /WEB-INF/perl/a/b. getRealPath maps it to a file system path and returns null when
      // the container cannot.
      String path = sep + "WEB-INF" + sep + "perl";
      if (comps != null && comps.length > 0)
      {
         for (int i = 0; i < comps.length; i++)
            path += sep  + comps[i];
      }
      return  context.getRealPath(path);
  } // End function getOMSPerlPath()


   public static String escapeSingleQuotes(String inputString)
   {
       // null becomes "", which inside q'' gives an empty perl string.
       if (inputString == null)
           return "";

       // If no single quotes or backslashes found, return the original string
       if (inputString.indexOf("'") < 0 && inputString.indexOf('\\') < 0)
           return inputString;

       // Precede each single quote and backslash with a backslash
       char[] charArray = inputString.toCharArray();
       StringBuffer buffer = new StringBuffer();
       for(int i=0; i<charArray.length; i++)
       {
           // The backslash is escaped as well as the quote. Inside q'' a backslash before the
           // closing quote would otherwise escape it: o\ becomes o\\, so the closing quote still
           // closes.
           if(charArray[i] == '\'' || charArray[i] == '\\')
               buffer.append('\\');
           buffer.append(charArray[i]);
       }
       return buffer.toString();
   } // End method escapeSingleQuotes


 } /* End class DBVerify */
