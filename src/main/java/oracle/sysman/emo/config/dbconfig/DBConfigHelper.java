package oracle.sysman.emo.config.dbconfig;

import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import oracle.security.misc.Checksum;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.RecUtils;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * This class contains routines common to DBConfig Steps
 */

public class DBConfigHelper
{
  private static final Category s_log = Category.getInstance(oracle.sysman.emo.config.dbconfig.DBConfigHelper.class);
  private static final String DB_CLONE_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n";
  private static final String CLONE_UTIL_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";
  private static final String EMD_COMMON_PL = "emd_common.pl";
  private static final String DB_COMMON_PL = "db_common.pl";
  private static final String RMAN_PL = "rman_o.pl";
  private static final String ASM_CONFIG_PL = "asmConfig.pl";
  /* all the parameters passed to the DBConfigStep */
  HashMap commandParameters = new HashMap();

  public DBConfigHelper(HashMap cmdParams)
  {
    this.commandParameters = cmdParams;
  }

  /**
   * Escapes a value for use inside a double-quoted Perl string.
   */
  private static String perlQuoted(String value)
  {
    return value == null ? null : RecUtils.getEscapedOutputForPerl(value);
  }

  /**
   * Escapes a value for use inside a Perl q'' string.
   */
  private static String perlSingleQuoted(String value)
  {
    return value == null ? null : DBVerify.escapeSingleQuotes(value);
  }

  /**
   * method to load perl scripts from OMS directories and pre-pend them to
   * the input
   *
   * @param input input string
   *
   * @return String
   *
   * @throws IOException
   */
  private String prependPerlScript(String input)
    throws IOException
  {
    StringBuffer inputBuffer = new StringBuffer("");
    String omsPerlPath = (String)commandParameters.get("omsPerlPath");

    if (omsPerlPath != null)
    {
      String omsRmanPerlPath = omsPerlPath + System.getProperty("file.separator") + "db" +
                               System.getProperty("file.separator") + "rman" +
                               System.getProperty("file.separator") + RMAN_PL;

      if (omsRmanPerlPath != null)
      {
        String rmanPerlScript = DBVerify.getFileContent(omsRmanPerlPath);
        if (rmanPerlScript != null)
        {
          inputBuffer.append(rmanPerlScript);
        }
      }
      String omsDBStatePerlPath = DBStateUtil.getOMSDBStatePerlPath(omsPerlPath);
      if (omsDBStatePerlPath != null)
      {
        String dbStatePerlScript = DBVerify.getFileContent(omsDBStatePerlPath);
        if (dbStatePerlScript != null)
        {
          inputBuffer.append(dbStatePerlScript);
        }
      }
    }
    if (input != null)
    {
      //append the latest script
      inputBuffer.append(input);
    }
    return inputBuffer.toString();
  }

  //Extract Large Parameter
  /**
   * method to extract the value of a large parameter, in this case the value of
   * postCreateScript parameter
   *
   * @param jobID job ID
   * @param executionID execution ID
   * @param reposConnection connection to the database repository
   *
   * @return String
   *
   * @throws IOException, SQLException
   */
  private String extractLargeParam(String jobID, String executionID,
                                   Connection reposConnection)
    throws IOException, SQLException
  {
    String script = null;
    CLOB postSqlScriptClob = null;
    if (jobID == null || executionID == null)
    {
      return script;
    }
    try
    {
      postSqlScriptClob = JobManager.instance()
        .getLargeParameter(reposConnection, jobID, executionID, "postCreateScript");
      if (postSqlScriptClob != null)
      {
        Reader instream = postSqlScriptClob.getCharacterStream();
        try
        {
          script = readDataFromClob(instream, postSqlScriptClob.getChunkSize());
        }
        finally
        {
          if (instream != null)
          {
            instream.close();
          }
        }
      }
    }
    finally
    {
      JDBCUtil.close(reposConnection);
    }
    return script;
  }

  /**
   * Reads all data from the CLOB character stream, one chunk at a time.
   *
   * @param instream character stream of the CLOB
   * @param chunkSize number of characters to read at a time
   * @return the data read
   */
  private String readDataFromClob(Reader instream, int chunkSize)
    throws IOException
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("DBConfigHelper .readDataFromClob()");
    }

    StringBuffer data = new StringBuffer("");
    if (instream == null || chunkSize == 0)
      return data.toString();

    char[] buffer = new char[chunkSize];
    int nRead = 0;

    // read one chunk at a time
    while ( (nRead = instream.read(buffer)) != -1)
    {
      String tmpStr = new String(buffer,0, nRead);
      data.append(tmpStr);
    }
    return data.toString();
  }

  //Get Delete SPFile Script
  /**
   * method to generate the script for deleting spfile
   *
   * @return perl script to delete spfile
   *
   */
  public String getDeleteSpfileScript() throws IOException
  {
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    String spfile = getDefaultParamfile(oracleHome, targetSID, "SPFILE");
    StringBuffer stdin = new StringBuffer();

    stdin.append("my $fileName = \"").append(RecUtils.getEscapedOutputForPerl(spfile)).append(
        "\";\n").append("removeFile($fileName);\n");
    return prependPerlScript(stdin.toString());
  }

  /**
   * method to generate the script for shutting down database
   *
   * @param shutdownState state to be shutdown into
   *
   * @return perl script to shutdown Database
   *
   */
  public String getShutdownDatabaseScript(String shutdownState)
  {
    String omsPerlPath = (String)commandParameters.get("omsPerlPath");
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    String targetDbPassword = (String)commandParameters.get("targetDBPassword");
    String targetDBUser = (String)commandParameters.get("targetDBUser");
    String targetDBRole = (String)commandParameters.get("targetDBRole");

    String commonScripts = DBStateUtil.createCommonScripts("oracle_database",
                                                           omsPerlPath);

    String shutdownScripts = DBStateUtil.appendDatabaseShutdownScripts(commonScripts,
        "oracle_database", oracleHome, targetSID, null, targetDBUser,
        targetDbPassword, targetDBRole, null, null, null, true, shutdownState,
        null, false, true, null);

    shutdownScripts = DBStateUtil.appendGlobalFooterScripts(shutdownScripts,
        "oracle_database");

    return shutdownScripts;
  }

  public String getDropDatabaseScript()
  {
    String omsPerlPath = (String)commandParameters.get("omsPerlPath");
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    String targetDbPassword = (String)commandParameters.get("targetDBPassword");
    String targetDBUser = (String)commandParameters.get("targetDBUser");
    String targetDBRole = (String)commandParameters.get("targetDBRole");
    String script = null;

    Vector scripts = new Vector();
    scripts.add("DROP DATABASE");
    String[] postRestartSQL = new String[scripts.size()];
    scripts.toArray(postRestartSQL);

    script = DBStateUtil.generateRestartScripts(omsPerlPath, "oracle_database",
                                                oracleHome, targetSID, null,
                                                targetDBUser, targetDbPassword,
                                                targetDBRole, null, null, true,
                                                "abort", null, "restrict mount",
                                                postRestartSQL,
                                                "restrict mount", false, false,
                                                false);
    return script;
  }

  public String getRestartPerlScript(String[] preShutdownSQL, String state)
  {
    String omsPerlPath = (String)commandParameters.get("omsPerlPath");
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    String targetDbPassword = (String)commandParameters.get("targetDBPassword");
    String targetDBUser = (String)commandParameters.get("targetDBUser");
    String targetDBRole = (String)commandParameters.get("targetDBRole");
    String script = null;

    script = DBStateUtil.generateRestartScripts(omsPerlPath, "oracle_database",
                                                oracleHome, targetSID, null,
                                                targetDBUser, targetDbPassword,
                                                targetDBRole, null, null, true,
                                                "abort", preShutdownSQL, state,
                                                null, null, false, false, true);
    return script;
  }

  public String getStartupPerlScript(String[] postStartupSQL, String state)
  {
    String omsPerlPath = (String)commandParameters.get("omsPerlPath");
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    String targetDbPassword = (String)commandParameters.get("targetDBPassword");
    String targetDBUser = (String)commandParameters.get("targetDBUser");
    String targetDBRole = (String)commandParameters.get("targetDBRole");
    String script = null;

    script = DBStateUtil.generateStartupScripts(omsPerlPath, "oracle_database",
                                                oracleHome, targetSID, null,
                                                targetDBUser, targetDbPassword,
                                                targetDBRole, null, null, true,
                                                state, postStartupSQL, null,
                                                false, false);
    return script;
  }

  public String getASMStartupPerlScript(String[] postStartupSQL, String state)
  {
    String omsPerlPath = (String)commandParameters.get("omsPerlPath");
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    // for startup(nomount), the credentials passed in the perl functions are null
    String targetDbPassword = null;
    String targetDBUser = null;
    String targetDBRole = (String)commandParameters.get("targetDBRole");
    String script = null;
    script = DBStateUtil.generateStartupScripts(omsPerlPath, "oracle_database",
                                                oracleHome, targetSID, null,
                                                targetDBUser, targetDbPassword,
                                                targetDBRole, null, null, true,
                                                state, postStartupSQL, "nomount",
                                                false, false);

    return script;
  }

  public static String getDefaultParamfile(String oracleHome, String oracleSID,
                                           String type)
  {
    // find out file separator
    int index = RecUtils.findLastSeparator(oracleHome);
    String dir = oracleHome + "/dbs/";
    boolean isWindows = false;
    if (index >= 0)
    {
      char delimiter = oracleHome.charAt(index);
      if (delimiter == '\\')
      {
        dir = oracleHome + delimiter + "database" + delimiter;
        isWindows = true;
      }
      else
      {
        dir = oracleHome + delimiter + "dbs" + delimiter;
      }
    }
    if ("PWDFILE".equals(type))
    {
      if (isWindows)
      {
        return dir + "pwd" + oracleSID + ".ora";
      }
      else
      {
        return dir + "orapw" + oracleSID;
      }
    }
    else if ("PFILE".equals(type))
    {
      return dir + "init" + oracleSID + ".ora";
    }
    else // default is SPFILE
    {
      return dir + "spfile" + oracleSID + ".ora";
    }
  }

  //Get Post Create Script
  /**
   * method to generate the script to run the SQL script per user input
   *
   * @param jobID job ID
   * @param executionID execution ID
   * @param reposConn connection to the database repository
   *
   * @return String
   *
   * @throws SQLException, IOException
   */
  public String getPostCreateScript(String jobID, String executionID,
                                    Connection reposConn)
    throws SQLException, IOException
  {
    String sqlScript = null;
    if (commandParameters.get("postCreateScriptExist") != null &&
        ((String)commandParameters.get("postCreateScriptExist")).equals("yes"))
    {
      String isPostCreateScriptFile = (String)commandParameters.get(
          "postCreateIsScriptFile");
      String postCreateScriptFile = (String)commandParameters.get(
          "postCreateScriptFile");
      String omsPerlPath = (String)commandParameters.get("omsPerlPath");
      String oracleHome = (String)commandParameters.get("targetOracleHome");
      String targetSID = (String)commandParameters.get("targetSID");
      String targetDbPassword = (String)commandParameters.get("targetDBPassword");
      String targetDBUser = (String)commandParameters.get("targetDBUser");
      String targetDBRole = (String)commandParameters.get("targetDBRole");
      String dbClonePerlScript =
        DBVerify.getFileContent(omsPerlPath + System.getProperty("file.separator") +
                                "db_clone_10_2.pl");
      StringBuffer input = new StringBuffer();
      input.append(dbClonePerlScript);
      input.append("my $oracle_home = \"").append(RecUtils.getEscapedOutputForPerl(oracleHome)).
        append("\"; \n").append("my $oracle_sid = \"").append(perlQuoted(targetSID)).append("\"; \n").
        append("set_env($oracle_home, $oracle_sid); \n").
        append("my $dbUserName = \"").append(perlQuoted(targetDBUser)).append("\"; \n").
        append("my $dbUserPasswd = \"").append(perlQuoted(targetDbPassword)).
        append("\"; \n").
        append("setSrcDBCredential($dbUserName, $dbUserPasswd); \n");

      /**
       * if it is a script file, pass the name of the script file to the perl part, which it will use to run the sql script
       */
      if (isPostCreateScriptFile != null &&
          isPostCreateScriptFile.equals("yes"))
      {
        input.append("my $script = q'" + DBVerify.escapeSingleQuotes("@" + postCreateScriptFile) + "';\n");
        input.append("runCustomerScript($script);\n");
      }
      /**
       * if it is not a script file, then read the content of the script for use in the perl part.
       */
      else
      {
        String postCreateScriptText = extractLargeParam(jobID, executionID,
            reposConn);
        input.append("my $script = q'" +
                     DBVerify.escapeSingleQuotes(postCreateScriptText) +
                     "';\n");
        input.append("runCustomerScript($script);\n");
      }
      input.append("exit 0; \n");
      sqlScript = input.toString();
    }
    return sqlScript;
  }

  //Get Post ASM Create Script
  /**
   * method to generate the script to run the asm SQL script per user input.
   *
   * @param jobID job ID
   * @param executionID execution ID
   * @param reposConn connection to the database repository
   *
   * @return String
   *
   * @throws SQLException, IOException
   */
  public String getPostAsmCreateScript(String jobID, String executionID,
                                       Connection reposConn, String targetSID)
    throws SQLException, IOException
  {
    String sqlScript = null;
    if (commandParameters.get("postCreateScriptExist") != null &&
        ((String)commandParameters.get("postCreateScriptExist")).equals("yes"))
    {
      String isPostCreateScriptFile = (String)commandParameters.get(
          "postCreateIsScriptFile");
      String postCreateScriptFile = (String)commandParameters.get(
          "postCreateScriptFile");
      String omsPerlPath = (String)commandParameters.get("omsPerlPath");
      String oracleHome = (String)commandParameters.get("targetOracleHome");
      String targetDbPassword = (String)commandParameters.get("targetDBPassword");
      String targetDBUser = (String)commandParameters.get("targetDBUser");
      String targetDBRole = (String)commandParameters.get("targetDBRole");

      String omsAsmConfigPerlPath = omsPerlPath + System.getProperty("file.separator") +
                                    "config" + System.getProperty("file.separator") +
                                    ASM_CONFIG_PL;

      String asmConfigPerlScript = DBVerify.getFileContent(omsAsmConfigPerlPath);
      StringBuffer input = new StringBuffer();
      input.append(asmConfigPerlScript);
      input.append("my $oracle_home = \"")
        .append(RecUtils.getEscapedOutputForPerl(oracleHome))
        .append("\"; \n")
        .append("my $oracle_sid = \"")
        .append(perlQuoted(targetSID))
        .append("\"; \n")
        .append("set_env_var($oracle_home, $oracle_sid); \n")
        .append("my $dbUserName = \"")
        .append(perlQuoted(targetDBUser))
        .append("\"; \n")
        .append("my $dbUserPasswd = \"")
        .append(perlQuoted(targetDbPassword))
        .append("\"; \n")
        .append("my $dbRole = \"")
        .append(perlQuoted(targetDBRole))
        .append("\"; \n");
      /**
       * if it is a script file, pass the name of the script file to the perl part, which it will use to run the sql script
       */
      if (isPostCreateScriptFile != null &&
          isPostCreateScriptFile.equals("yes"))
      {
        input.append("my $script = q'" +
                     DBVerify.escapeSingleQuotes("@" + postCreateScriptFile) +
                     "';\n");
        if (targetDBRole != null &&
            targetDBRole.trim().equalsIgnoreCase("sysasm"))
        {
          input.append("run112AsmScript($dbUserName,$dbUserPasswd,$script);\n");
        }
        else
        {
          input.append("runPre112AsmScript($dbUserName,$dbUserPasswd,$script);\n");
        }
      }
      /**
       * if it is not a script file, then read the content of the script for use in the perl part.
       */
      else
      {
        String postCreateScriptText = extractLargeParam(jobID, executionID,
            reposConn);
        input.append("my $script = q'" +
                     DBVerify.escapeSingleQuotes(postCreateScriptText) +
                     "';\n");
        if (targetDBRole != null &&
            targetDBRole.trim().equalsIgnoreCase("sysasm"))
        {
          input.append("run112AsmScript($dbUserName,$dbUserPasswd,$script);\n");
        }
        else
        {
          input.append("runPre112AsmScript($dbUserName,$dbUserPasswd,$script);\n");
        }
      }
      /**
       * For the sysasm role on a cluster host, mount the given ASM disk groups on all nodes.
       */
      if (targetDBRole != null &&
          targetDBRole.trim().equalsIgnoreCase("sysasm"))
      {
        String hostTargetType = (String)commandParameters.get("hostTargetType");
        String dgsToBeMounted = (String)commandParameters.get(
            "diskGroupsToMount");
        if (hostTargetType != null && hostTargetType.equals("Cluster") &&
            commandParameters.get("diskGroupsToMount") != null)
        {
          input.append("my $dgsToBeMounted = \"")
            .append(perlQuoted(dgsToBeMounted))
            .append("\"; \n")
            .append("mountDGsOnAllNodes($dgsToBeMounted, $oracle_home); \n");
        }
      }
      input.append("exit 0; \n");
      sqlScript = input.toString();
    }
    return sqlScript;
  }

  //Get Add ASM entry to oratab perl script
  /**
   * method to generate the script to add ASM entry into oratab and run the oradim command
   *
   * @return String
   *
   * @throws IOException
   */
  public String getAddAsmToOratabScript()
    throws IOException
  {
    String omsPerlPath = (String)commandParameters.get("omsPerlPath");
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    String targetDbPassword = (String)commandParameters.get("targetDBPassword");
    String targetDBUser = (String)commandParameters.get("targetDBUser");
    String targetDBRole = (String)commandParameters.get("targetDBRole");
    StringBuffer inputBuffer = new StringBuffer();
    inputBuffer.append(DB_CLONE_PL).append(CLONE_UTIL_PL);

    String omsAsmConfigPerlPath = omsPerlPath + System.getProperty("file.separator") +
                                  "config" + System.getProperty("file.separator") +
                                  ASM_CONFIG_PL;
    if (omsAsmConfigPerlPath != null)
    {
      String asmPerlScript = DBVerify.getFileContent(omsAsmConfigPerlPath);
      if (asmPerlScript != null)
      {
        inputBuffer.append(asmPerlScript);
      }
    }
    inputBuffer
      .append("my $oracle_home = \"")
      .append(perlQuoted(oracleHome))
      .append("\"; \n")
      .append("my $oracle_sid = \"")
      .append(perlQuoted(targetSID))
      .append("\"; \n")
      .append("set_env(\"").append(RecUtils.getEscapedOutputForPerl(oracleHome)).append("\", \"").append(perlQuoted(targetSID)).append("\"); \n")
      .append("addAsmEntryToOratab();\n")
      .append("runOradimAsm();\n")
      .append("exit 0;\n");
    return inputBuffer.toString();
  }

  //Get Create SPFile Script
  /**
   * method to generate the script to create spfile
   *
   * @param startupState state to be started up into
   *
   * @return String
   */
  public String getCreateSPFileScript(String startupState)
  {
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    String spfile = getDefaultParamfile(oracleHome, targetSID, "SPFILE");
    String pfile = getDefaultParamfile(oracleHome, targetSID, "PFILE");
    String[] preShutdownSQL = new String[1];

    preShutdownSQL[0] = "CREATE SPFILE='" + RecUtils.getEscapedOutputForPerl(spfile) +
                        "' FROM PFILE='" + pfile + "'";
    return getRestartPerlScript(preShutdownSQL, startupState);

  }

  //Database Startup Script
  /**
   * method to generate the script to Start up the database
   *
   * @param startupState state to be started up into
   *
   * @return String
   */
  public String getDBStartupScript(String startupState)
  {
    return getStartupPerlScript(null, startupState);
  }

  //ASM Startup Script
  /**
   * method to generate the script to Start up the ASM instance
   *
   * @param startupState state to be started up into
   *
   * @return String
   */
  public String getASMStartupScript(String startupState)
  {
    //grant sysasm to SYS after starting up ASM
    String[] postStartupSQL = {
      "GRANT SYSASM TO SYS"};
    return getASMStartupPerlScript(postStartupSQL, startupState);
  }

  //Get Create Password File Command
  /**
   * method to generate the command to create password file
   *
   * @return String
   */
  public String getCreatePasswordFileCommand()
    throws IOException
  {
    String oracleHome = (String)commandParameters.get("targetOracleHome");
    String targetSID = (String)commandParameters.get("targetSID");
    String dbPassword = (String)commandParameters.get("targetDBPassword");
    String dbHomeVersion = (String)commandParameters.get(
        "JOB_PARAM_TARGET_DB_VERSION");

    // step 1. delete any existing password file with this sid name
    StringBuffer stdin = new StringBuffer();
    String passwordFileName = getDefaultParamfile(oracleHome, targetSID, "PWDFILE");

    stdin.append("my $fileName = \"")
      .append(RecUtils.getEscapedOutputForPerl(passwordFileName))
      .append("\";\n").append("removeFile($fileName);\n");

    stdin.append("$target_home = q'").append(perlSingleQuoted(oracleHome)).append("'; \n")
      .append("$target_sid = q'").append(perlSingleQuoted(targetSID)).append("'; \n")
      .append("&br_set_target_env(); \n")
      .append("$dbName = q'").append(perlSingleQuoted(targetSID)).append("'; \n");
    /**
     * for version 10.2 and later the password is passed as an MD5 checksum,
     * otherwise it is passed as is.
     */

    String sepw = null;
    if (VersionUtil.compareVersion(dbHomeVersion, "10.2") >= 0)
    {
      try
      {
        byte[] epw = Checksum.MD5(dbPassword.getBytes(), null);
        BigInteger bepw = new BigInteger(1, epw);
        sepw = bepw.toString(16);
        while (sepw.length() < epw.length * 2)
          sepw = "0" + sepw;
        sepw = "0" + sepw;
      }
      catch (Exception e)
      {
        s_log.error("Unable to compute password checksum; using plain password", e);
      }
    }

    if (sepw != null)
    {
      stdin.append("$dbPassword = q'").append(sepw).append("'; \n")
        .append("my $result = &br_createPasswordFile(q'YES',q'").append(perlSingleQuoted(passwordFileName)).append("');\n");
    }
    else
    {
      stdin.append("$dbPassword = q'").append(perlSingleQuoted(dbPassword)).append("'; \n")
        .append("my $result = &br_createPasswordFile(q'NO' ,q'").append(perlSingleQuoted(passwordFileName)).append("');\n");
    }

    stdin.append("EMD_PERL_DEBUG(\"createPasswordFile result=$result\n\");\n")
      .append("exit($result);\n");

    return prependPerlScript(stdin.toString());
  }
}
