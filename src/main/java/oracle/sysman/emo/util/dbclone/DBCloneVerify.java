/*
 * Builds short Perl programs as strings and runs them on a managed host to check and prepare
 * database cloning. Some methods go through the inherited runPerlScript helper; others open an
 * EMDClient themselves and call remoteOp, with perl reading its program from standard input. Each
 * program starts by requiring a helper library under $ENV{EMDROOT} on that host, often followed by
 * the text of clone_util_10_2.pl read from a local directory, then glue code that calls helper
 * functions and prints their results joined by "###" or ":". Plain arguments travel as @ARGV,
 * while passwords, file lists and some paths are embedded as q'' literals through
 * escapeSingleQuotes. getFileFromEMD and putFileToEMD move whole files through the agent instead
 * of running a script.
 */
package oracle.sysman.emo.util.dbclone;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 *    A set of verification methods with Perl script extension
 */
public class DBCloneVerify extends DBVerify
{
    /********************************************************************************
    /* Static Fields */
    private static final Category m_logger =
                                 Category.getInstance("em.jobs.dbclone");
    /**
     * Perl require line prepended to most scripts. $ENV{EMDROOT} is expanded by Perl on the remote
     * host, so clone_util.pl is looked up under that host's agent root, not on this machine.
     */
    private static final String CLONE_UTIL_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";
    private static final String DB_CLONE_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n";
    /**
     * Command used by the methods that build their own EMDClient. They pass "-" as the first
     * argument, which makes perl read its program from standard input, and they hand stdinString
     * to remoteOp together with this command.
     */
    private static final String perlbinpath = "%perlbin%/perl";
    /******************************************************************************/
    /* public static methods */

    /**
     * This method is for verification before running actual cloning job
     *
     * @param    sid    New database SID
     */
    public static ArrayList verifySidWithOratab(Connection repConn,  String targetName,
      String targetType, String username, String password, String sid, Locale locale,
      PDPRuntime pdpRuntime)
    {
      // Calls oratabCheck with the SID from $ARGV[0] and prints its return value unchanged. No
      // separator is printed, which matches the null containedString below.
      String stdinString = CLONE_UTIL_PL +
        "$sid = $ARGV[0];\n" +
        "$retVal = oratabCheck($sid);\n" +
        "print \"$retVal\";\n"+
        "exit 0;\n";
      // The SID travels as a command-line argument, so it reaches the script as $ARGV[0] without
      // being quoted into the Perl text.
      String[] args = {sid};
      String containedString = null;
      return runPerlScript(repConn,  targetName,  targetType,  username,  password,
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * This method is for verification before running actual cloning job
     *
     * @param    sid    New database SID
     */
    public static ArrayList verifySidWithProcess(Connection repConn,  String targetName,
      String targetType, String username, String password, String sid, Locale locale,
      PDPRuntime pdpRuntime)
    {
      // Same shape as verifySidWithOratab but calls instanceCheck, so the two checks on the new
      // SID can be run separately.
      String stdinString = CLONE_UTIL_PL +
        "$sid = $ARGV[0];\n" +
        "$retVal = instanceCheck($sid);\n" +
        "print \"$retVal\";\n"+
        "exit 0;\n";
      String[] args = {sid};
      String containedString = null;
      return runPerlScript(repConn,  targetName,  targetType,  username,  password,
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * This method is for verification before running actual cloning job
     *
     * @param    sid    New database SID
     */
    public static ArrayList verifySid(Connection repConn,  String targetName,
      String targetType, String username, String password, String sid, String oracleHome, 
      String version, Locale locale, String clone_util_10_2, PDPRuntime pdpRuntime) throws IOException
    {
      // clone_util_10_2 arrives as a local directory. This JVM's file separator and the script
      // name are appended, and the file is read here, not on the remote host, so its whole text is
      // shipped inside stdinString. A read failure throws IOException to the caller before
      // anything runs remotely.
      clone_util_10_2 += System.getProperty("file.separator")+"clone_util_10_2.pl";
      String clone_util_10_2_pl = DBVerify.getFileContent(clone_util_10_2);
      
      // A non-empty run-as user from pdpRuntime takes precedence over the host login name for the
      // executable owner check below. A null pdpRuntime leaves runAsUser null.
      String runAsUser = pdpRuntime != null ? pdpRuntime.getRunas() : null ;
      
      // Output is a list of fields, each followed by "###". The version check comes first, and `=~
      // "NOK"` is a pattern match, so any result containing NOK prints just "<result>###" and
      // exits. Otherwise instanceCheck, oratabCheck and initoraSpfileCheck follow in that order.
      // clone_util.pl is required before the clone_util_10_2.pl text, so both libraries' functions
      // are available to the glue code.
      String stdinString = CLONE_UTIL_PL + clone_util_10_2_pl +
        "my $sid = $ARGV[0];\n" +
        "my $oracleHome = $ARGV[1];\n" +
        "my $user = $ARGV[2];\n" +
        "my $version = $ARGV[3];\n" +
        "my $runAsUser = $ARGV[4];\n" +
        "my $retVal = isOracleVersionCompatible($oracleHome, $version);\n" +
        "$retVal .= \"###\";\n" +
        "if($retVal =~ \"NOK\"){\n" +
        "  print \"$retVal\";\n" +
        "  exit 0;\n" +
        "}\n" +
        "$retVal .= instanceCheck($sid, $oracleHome);\n" +
        "$retVal .= \"###\";\n" +
        "$retVal .= oratabCheck($sid);\n" +
        "$retVal .= \"###\";\n" +
        "$retVal .= initoraSpfileCheck($oracleHome, $sid);\n" +
        "$retVal .= \"###\";\n";

      // send the run user ( without sudo for example ) from the job as the parameter
      if( runAsUser != null && runAsUser.length() >0 )
          stdinString += "$retVal .= isOwnerOfOracleExecutable($runAsUser, $oracleHome);\n";
      else
          stdinString += "$retVal .= isOwnerOfOracleExecutable($user, $oracleHome);\n";

      // Continues after the owner check with getSharedMemorySize, getTNS_ADMIN and getORACLE_BASE.
      // An empty TNS_ADMIN or ORACLE_BASE is replaced by a single space so those fields are never
      // empty. For example, an empty TNS_ADMIN and an ORACLE_BASE of /u01/app end the output as
      // "<shm>### ###/u01/app". No "###" follows the last field.
      stdinString += "$retVal .= \"###\";\n" +
        "$retVal .= getSharedMemorySize();\n" +
        "$retVal .= \"###\";\n" +
        "my $tns = getTNS_ADMIN($oracleHome);\n" +
        "if($tns eq \"\"){\n" +
        "  $retVal .= \" \";\n" +
        "}\n" +
        "else {\n" +
        "  $retVal .= $tns;\n" +
        "}\n" +
        "$retVal .= \"###\";\n" +
        "my $orab = getORACLE_BASE($oracleHome);\n" +
        "if($orab eq \"\"){\n" +
        "  $retVal .= \" \";\n" +
        "}\n" +
        "else {\n" +
        "  $retVal .= $orab;\n" +
        "}\n" +
        "print \"$retVal\";\n"+
        "exit 0;\n";
      // Positions must match $ARGV[0..4] in the script: SID, home, host user, version and run-as
      // user. runAsUser may be null here when pdpRuntime supplies none.
      String[] args = {sid, oracleHome, username, version, runAsUser};
      // "###" is the separator the script prints between its fields.
      String containedString = "###";
      return runPerlScript(repConn,  targetName,  targetType,  username,  password,
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * File creation
     *
     * @param    dir    directory to create the file in.
     */
    public static ArrayList createEmptyFile(Connection repConn,  String targetName,
      String targetType, String username, String password, String dir, Locale locale,
      PDPRuntime pdpRuntime)
    {
      // createZeroSizeFile receives the directory from $ARGV[0], and its return value is the sole
      // output.
      String stdinString = CLONE_UTIL_PL +
        "$dir = $ARGV[0];\n" +
        "$retVal = createZeroSizeFile($dir);\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      String[] args = {dir};
      String containedString = null;
      return runPerlScript(repConn,  targetName,  targetType,  username,  password,
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * File creation
     *
     * @param    dir    directory to create the file in.
     */
    public static ArrayList createSignaturedFile(Connection repConn,  String targetName,
      String targetType, String username, String password, String dir, Locale locale,
      String clone_util_10_2, PDPRuntime pdpRuntime) throws IOException
    {
      // Unlike createEmptyFile, this script does not require clone_util.pl. It depends only on the
      // shipped clone_util_10_2.pl text, which must define createSignatureFile_10_2.
      clone_util_10_2 += System.getProperty("file.separator")+"clone_util_10_2.pl";
      String clone_util_10_2_pl = DBVerify.getFileContent(clone_util_10_2);

      // The script begins directly with the shipped library text, so any top-level code in
      // clone_util_10_2.pl runs before $dir is read.
      String stdinString = 
        clone_util_10_2_pl +
        "my $dir = $ARGV[0];\n" +
        "my $retVal = createSignatureFile_10_2($dir);\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      String[] args = {dir};
      String containedString = null;
      return runPerlScript(repConn,  targetName,  targetType,  username,  password,
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * File removal
     *
     * @param    fileName    name of the file to be removed.
     */
    public static ArrayList removeFile(Connection repConn,  String targetName,
      String targetType, String username, String password, String fileName, Locale locale,
      PDPRuntime pdpRuntime)
    {
      // Requires db_common.pl rather than the clone helpers and prints nothing itself. The file
      // name is $ARGV[0].
      String stdinString = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "$fileName = $ARGV[0];\n" +
        "removeFile($fileName);\n" +
        "exit 0;\n";
      String[] args = {fileName};
      String containedString = null;
      return runPerlScript(repConn,  targetName,  targetType,  username,  password, 
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }
    
    /**
     * Runs on the destination host: the script there fetches srcFile from the source target with
     * the source credentials, checks the copy, deletes it and prints "ftpGet:" followed by a
     * status. This tests transfer between the two hosts without leaving the fetched file behind.
     * Unlike most methods, it calls the runPerlScript overload that takes no PDPRuntime.
     */
    public static ArrayList ftpGet(Connection repConn,  String srcTargetName,
      String srcTargetType, String srcUsername, String srcPassword, 
      String destTargetName, String destTargetType, String destUsername, 
      String destPassword, String srcFile, String destFile, Locale locale)
    {
      // srcPassword is embedded as a q'' literal, while the other values come from @ARGV. mkdir
      // creates only the immediate parent of destFile, since Perl's mkdir does not create
      // intermediate directories. The filesExist result is split on ':' and only its first field
      // is kept. An OK result becomes NOK when the fetched content is neither exactly
      // 'createSignatureFile_SIGNATURE' nor matches 'DBClone'.
      String stdinString = 
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n" +
        "$srcTargetName = $ARGV[0];\n" +
        "$srcUsername = $ARGV[1];\n" +
        "$srcPassword = q'" + escapeSingleQuotes(srcPassword) + "';\n" +
        "$srcFile = $ARGV[2];\n" +
        "$destFile = $ARGV[3];\n" +
        "$format = $ARGV[4];\n" +
        "mkdir(getDirname($destFile));\n" + 
        "my $hideOutput = \"\";\n" + 
        "ftpGet($srcTargetName, $srcUsername, $srcPassword, $srcFile, $destFile, $format, $hideOutput, $hideOutput);\n" +
        "my $retVal = filesExist($destFile);\n" +
        "my @retVals = split /:/, $retVal;\n" + 
        "$retVal = $retVals[0];\n" +
        "if($retVal eq \"OK\"){\n" +
        "  my $signature = getOutputFromFile($destFile);\n" +
        "  if(($signature ne 'createSignatureFile_SIGNATURE') && ($signature !~ 'DBClone')){\n" +
        "    $retVal = \"NOK\";\n" + 
        "  }\n" +
        "}\n" + 
        "removeFile($destFile);\n" +
        "print \"ftpGet:\";\n" +
        "print \"$retVal\";\n"+
        "exit 0;\n";
      // Positions match $ARGV[0..4]: source target, source user, source file, destination file and
      // the transfer format "binary". The destination target and credentials select the host that
      // runs the script.
      String[] args = {srcTargetName, srcUsername, srcFile, destFile, "binary"};
      String containedString = null;
      return runPerlScript(repConn,  destTargetName,  destTargetType,  
        destUsername,  destPassword, stdinString,  args,  containedString,  locale);
    }

    /**
     * This method is for verification before running actual cloning job
     *
     * @param    location    backup location
     */
    public static ArrayList verifySrcOptionsForNewBS(Connection repConn,  
      String targetName, String targetType, String username, String password, 
      String location, String subDirPath, Locale locale, String oracleHome, 
      String oracleSid, String sourceDBUsername, String sourceDBPassword,
      String[] externalFiles, String clone_util_10_2, PDPRuntime pdpRuntime) throws IOException
    {
      // With externalFiles null, fileNames stays "", and getFilesSize receives an empty string.
      String fileNames = "";
      if(externalFiles != null){
        StringBuffer tmpBuffer = new StringBuffer();
        // Each name is trimmed and followed by ":::", so the list always ends with the separator.
        // For example, {" a.dbf", "b.dbf "} becomes "a.dbf:::b.dbf:::". A null element would throw
        // NullPointerException at trim.
        for(int i = 0; i < externalFiles.length; i++) {
          tmpBuffer.append(externalFiles[i].trim());
          tmpBuffer.append(":::");
        }
        // The joined list is passed through DBCloneUtil.convertBackslash before it is embedded
        // into the script.
        fileNames = DBCloneUtil.convertBackslash(tmpBuffer.toString());
      }
      
      // Same local load of clone_util_10_2.pl as in verifySid; an IOException stops the method
      // before any remote work.
      clone_util_10_2 += System.getProperty("file.separator")+"clone_util_10_2.pl";
      String clone_util_10_2_pl = DBVerify.getFileContent(clone_util_10_2);

      // Same run-as rule as verifySid: a non-empty run-as user from pdpRuntime replaces the host
      // user in the owner check.
      String runAsUser = pdpRuntime != null ? pdpRuntime.getRunas() : null ;
      
      // Field order is: nearest existing parent of location, write permission, free space, unique
      // directory name, local connection test, executable owner and file sizes, each separated by
      // "###". If no existing parent is found ("" or "."), $retVal is overwritten with "###" and
      // printed alone, so the caller sees one empty field and none of the later checks run. The
      // source DB credentials and file list are embedded as q'' literals.
      String stdinString = CLONE_UTIL_PL +
        clone_util_10_2_pl +
        "my $fileNames = q'" + escapeSingleQuotes(fileNames) + "';\n" +
        "my $location = $ARGV[0];\n" +
        "my $subDirPath = $ARGV[1];\n" +
        "my $user = $ARGV[2];\n" +
        "my $oracleHome = $ARGV[3];\n" +
        "my $oracleSid = $ARGV[4];\n" +
        "my $runAsUser = $ARGV[5];\n" +
        "my $sourceDBUserName = q'" + escapeSingleQuotes(sourceDBUsername) + "';\n" +
        "my $sourceDBPassword = q'" + escapeSingleQuotes(sourceDBPassword) + "';\n" +
        "my $existingDir = findNearestExistingParentDir($location);\n" +
        "my $retVal = \"$existingDir\";\n" +
        "$retVal .= \"###\";\n" +
        "if(($existingDir eq \"\") || ($existingDir eq \".\")){\n" +
        "  $retVal = \"###\";\n" +
        "  print \"$retVal\";\n" +
        "  exit 0;\n" +
        "}\n" +
        "$retVal .= dirWritePermission($existingDir);\n" +
        "$retVal .= \"###\";\n" +
        "$retVal .= getFreeSpace($existingDir);\n" +
        "$retVal .= \"###\";\n" +
        "$retVal .= getUniqueDirName($subDirPath);\n" +
        "$retVal .= \"###\";\n" +
        "$retVal .= testLocalConnection($oracleHome, $oracleSid, $sourceDBUserName, $sourceDBPassword);\n" +
        "$retVal .= \"###\";\n";
     
      // send the run user ( without sudo for example ) from the job as the parameter
      if( runAsUser != null && runAsUser.length() >0 )
          stdinString += "$retVal .= isOwnerOfOracleExecutable($runAsUser, $oracleHome);\n";
      else
          stdinString += "$retVal .= isOwnerOfOracleExecutable($user, $oracleHome);\n";
     
      // The file-size field is last and has no trailing "###", unlike the fields before it.
      stdinString +="$retVal .= \"###\";\n" +
        "$retVal .= getFilesSize($fileNames);\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      // Positions match $ARGV[0..5]; runAsUser is $ARGV[5] and may be null. The source DB
      // credentials and file names are not in args because they are already in the script text.
      String[] args = {location, subDirPath, username, oracleHome, oracleSid, runAsUser};
      String containedString = "###";
      return runPerlScript(repConn,  targetName,  targetType,  username,  password,
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * This method is for verification before running actual cloning job
     *
     * @param    location    databases backup location
     * @param    filePath    backup dump filename
     */
    public static ArrayList verifySrcOptionsForExistBS(Connection repConn,  
      String targetName, String targetType, String username, String password, 
      String location, String filePath, Locale locale, PDPRuntime pdpRuntime)
    {
      // Fields are joined by ':'. When dirExists returns exactly "NOK", $retVal becomes "NOK:",
      // which is printed alone, and the read permission and file checks are skipped. Otherwise the
      // output is "<exists>:<read>:<files>" with no trailing colon.
      String stdinString = CLONE_UTIL_PL +
        "$location = $ARGV[0];\n" +
        "$filePath = $ARGV[1];\n" +
        "$retVal = dirExists($location);\n" +
        "$retVal .= \":\";\n" +
        "if($retVal eq \"NOK:\"){\n" +
        "  print \"$retVal\";\n" +
        "  exit 0;\n" +
        "}\n" +
        "$retVal .= dirReadPermission($location);\n" +
        "$retVal .= \":\";\n" +
        "$retVal .= filesExist($filePath);\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      String[] args = {location, filePath};
      // ':' is the separator the script prints between its fields.
      String containedString = ":";
      return runPerlScript(repConn,  targetName,  targetType,  username,  password, 
            stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * This method is for verification before running actual cloning job
     *
     * @param    backupLoc    backup location
     */
    public static ArrayList verifySrcOptionsForRMANBS(Connection repConn,  
      String targetName, String targetType, String username, String password, 
      String workDir, String subDirPath, String backupLoc, String oracleHome, 
      String oracleSid, String sourceDBUsername, String sourceDBPassword, 
      String filteredParams, String clone_util_10_2, Locale locale, PDPRuntime pdpRuntime) throws IOException
    {
      // clone_util_10_2 is a directory here as well; the script name is appended and the file is
      // read locally before the remote run.
      clone_util_10_2 += System.getProperty("file.separator")+"clone_util_10_2.pl";
      String clone_util_10_2_pl = DBVerify.getFileContent(clone_util_10_2);
      
      // Host and DB credentials are all embedded as q'' literals. setHostCredential receives the
      // host user and password, with 'N' and 'N' as its last two arguments, before checkRMANBackup
      // runs. When dirExists on workDir returns exactly NOK, only "NOK###" is printed. Otherwise
      // the fields are: exists, write permission, free space, unique directory name and the RMAN
      // check, each followed by "###".
      String stdinString = CLONE_UTIL_PL +
        clone_util_10_2_pl +
        "my $workDir = $ARGV[0];\n" +
        "my $subDirPath = $ARGV[1];\n" +
        "my $backupLoc = $ARGV[2];\n" +
        "my $oracleHome = $ARGV[3];\n" +
        "my $oracleSid = $ARGV[4];\n" +
        "my $filteredParams = q'" + escapeSingleQuotes(filteredParams) + "';\n" +
        "my $sourceDBUserName = q'" + escapeSingleQuotes(sourceDBUsername) + "';\n" +
        "my $sourceDBPassword = q'" + escapeSingleQuotes(sourceDBPassword) + "';\n" +
        "my $hostUserName = q'" + escapeSingleQuotes(username) + "';\n" +
        "my $hostPassword = q'" + escapeSingleQuotes(password) + "';\n" +
        "my $existingDir = dirExists($workDir);\n" +
        "my $retVal = \"$existingDir\";\n" +
        "$retVal .= \"###\";\n" +
        "if($retVal eq \"NOK###\"){\n" +
        "  print \"$retVal\";\n" +
        "  exit 0;\n" +
        "}\n" +
        "$retVal .= dirWritePermission($workDir);\n" +
        "$retVal .= \"###\";\n" +
        "$retVal .= getFreeSpace($workDir);\n" +
        "$retVal .= \"###\";\n" +
        "$retVal .= getUniqueDirName($subDirPath);\n" +
        "$retVal .= \"###\";\n" +
        "setHostCredential($hostUserName, $hostPassword, \'N\', \'N\');\n" +
        "$retVal .= checkRMANBackup($oracleHome, $oracleSid, $sourceDBUserName, $sourceDBPassword, $backupLoc, $subDirPath, $filteredParams);\n" +
        "$retVal .= \"###\";\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      // Positions match $ARGV[0..4]: work directory, subdirectory path, backup location, home and
      // SID. filteredParams and the credentials are already embedded in the script.
      String[] args = {workDir, subDirPath, backupLoc, oracleHome, oracleSid};
      String containedString = "###";
      return runPerlScript(repConn,  targetName,  targetType,  username,  password,
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * Like verifySrcOptionsForExistBS but checks write permission on location. An empty filePath
     * ends the output after "<exists>:<write>:". When filePath is present, the filesExist and
     * dirPermission results are appended back to back, followed by a single ':'.
     */
    public static ArrayList verifyArchivingPage(Connection repConn,  
      String targetName, String targetType, String username, String password, 
      String location, String filePath, Locale locale, PDPRuntime pdpRuntime)
    {
      String stdinString = CLONE_UTIL_PL +
        "$location = $ARGV[0];\n" +
        "$filePath = $ARGV[1];\n" +
        "$retVal = dirExists($location);\n" +
        "$retVal .= \":\";\n" +
        "if($retVal eq \"NOK:\"){\n" +
        "  print \"$retVal\";\n" +
        "  exit 0;\n" +
        "}\n" +
        "$retVal .= dirWritePermission($location);\n" +
        "$retVal .= \":\";\n" +
        "if($filePath eq \"\"){\n" +
        "  print \"$retVal\";\n" +
        "  exit 0;\n" +
        "}\n" +
        "$retVal .= filesExist($filePath);\n" +
        "$retVal .= dirPermission($filePath);\n" +
        "$retVal .= \":\";\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      // $ARGV[0] is location and $ARGV[1] is filePath; an empty filePath still takes a position
      // and reaches the script as "".
      String[] args = {location, filePath};
      String containedString = ":";
      return runPerlScript(repConn,  targetName,  targetType,  username,  password, 
           stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    public static ArrayList verifyNetConfigFileLocation(Connection repConn,  
      String targetName, String targetType, String username, String password, 
      String location, String[] filePathes, Locale locale, PDPRuntime pdpRuntime)
    {
      StringBuffer tmpBuffer = new StringBuffer();
      for(int i = 0; i < filePathes.length; i++) {
        tmpBuffer.append(filePathes[i].trim());
        tmpBuffer.append(":::");
      }
      String fileNames = DBCloneUtil.convertBackslash(tmpBuffer.toString());
      // The output stops at "NOK:" when location is missing. Otherwise it ends with the two list
      // results back to back, then one ':'.
      String stdinString = CLONE_UTIL_PL +
        "$fileNames = q'" + escapeSingleQuotes(fileNames) + "';\n" +        
        "$location = $ARGV[0];\n" +
        "$retVal = dirExists($location);\n" +
        "$retVal .= \":\";\n" +
        "if($retVal eq \"NOK:\"){\n" +
        "  print \"$retVal\";\n" +
        "  exit 0;\n" +
        "}\n" +
        "$retVal .= dirWritePermission($location);\n" +
        "$retVal .= \":\";\n" +
        "$retVal .= filesExist($fileNames);\n" +
        "$retVal .= dirsPermission($fileNames);\n" +
        "$retVal .= \":\";\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      String[] args = {location};
      String containedString = ":";
      return runPerlScript(repConn,  targetName,  targetType,  username,  
           password, stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * Verifies the listener home directory, the lsnrctl file and its execute permission. Output is
     * "<exists>:" alone when dirExists returns exactly NOK, otherwise "<exists>:<files>:<exec>:".
     */
    public static ArrayList verifyListenerOracleHome(Connection repConn,  
      String targetName, String targetType, String username, String password, 
      String listenerOH, String lsnrctlFilePath, String oracleSid, Locale locale,
      PDPRuntime pdpRuntime)
    {
      // Both paths go through convertBackslash before they are embedded. oracleSid is embedded as
      // given.
      listenerOH = DBCloneUtil.convertBackslash(listenerOH);
      lsnrctlFilePath = DBCloneUtil.convertBackslash(lsnrctlFilePath);
      
      String stdinString = CLONE_UTIL_PL +
        "$listenerOH = q'" + escapeSingleQuotes(listenerOH) + "';\n" +
        "$lsnrctlFilePath = q'" + escapeSingleQuotes(lsnrctlFilePath) + "';\n" +
        "$oracleSid = q'" + escapeSingleQuotes(oracleSid) + "';\n" +
        "$retVal = dirExists($listenerOH);\n" +
        "$retVal .= \":\";\n" +
        "if($retVal eq \"NOK:\"){\n" +
        "  print \"$retVal\";\n" +
        "  exit 0;\n" +
        "}\n" +
        "$retVal .= filesExist($lsnrctlFilePath);\n" +
        "$retVal .= \":\";\n" +
        "$retVal .= fileExecutePermission($lsnrctlFilePath, $listenerOH, $oracleSid);\n" +
        "$retVal .= \":\";\n" +
        "print \"$retVal\";\n" +        
        "exit 0;\n";
      String containedString = ":";
      // All three values are already q'' literals in the script, so no arguments are passed.
      String[] args = null;
      return runPerlScript(repConn,  targetName,  targetType,  username,  
           password, stdinString,  args,  containedString,  locale,  pdpRuntime);
    }

    /**
     * Checks the given files on the target host; the names are passed
     * to the script joined by :::
     *
     * @param fileNames files to check
     */
    public static ArrayList filesValidated(Connection repConn,  String targetName,
      String targetType, String username, String password, String[] fileNames,
      Locale locale, PDPRuntime pdpRuntime)
    {
      // Names are trimmed and joined with a trailing ":::", so {"/u01/a.ctl", "/u01/b.ctl"}
      // becomes "/u01/a.ctl:::/u01/b.ctl:::". A null array throws NullPointerException here.
      StringBuffer tmpBuffer = new StringBuffer();
      for(int i = 0; i < fileNames.length; i++) {
        tmpBuffer.append(fileNames[i].trim());
        tmpBuffer.append(":::");
      }
      String fileName = DBCloneUtil.convertBackslash(tmpBuffer.toString());
      
      // filesChecking receives the whole joined list in one string and prints one result; it is
      // not called once per file.
      String stdinString = CLONE_UTIL_PL +
        "my $fileName = q'" + escapeSingleQuotes(fileName) + "';\n" +
        "my $retVal = filesChecking($fileName);\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      String[] args = null;
      String containedString = ":";
      ArrayList returnValues = runPerlScript(repConn,  targetName,  targetType,  username,  
        password,  stdinString,  args,  containedString,  locale,  pdpRuntime);
      return returnValues;
    }    

    /**
     * Checks the sizes of the given files on the target host; names and
     * sizes are passed to the script joined by :::
     *
     * @param fileNames files to check
     * @param fileSizes sizes of the files
     */
    public static ArrayList filesSizeChecking(Connection repConn,  String targetName,
      String targetType, String username, String password, 
      String[] fileNames, String[] fileSizes, Locale locale, PDPRuntime pdpRuntime)
    {
      // Names and sizes are joined into two separate ":::" lists in array order. The arrays'
      // lengths are not compared here, so entries are matched only by position inside
      // filesSizeChecking. Only the names pass through convertBackslash.
      StringBuffer tmpBuffer = new StringBuffer();
      for(int i = 0; i < fileNames.length; i++) {
        tmpBuffer.append(fileNames[i].trim());
        tmpBuffer.append(":::");
      }
      String fileName = DBCloneUtil.convertBackslash(tmpBuffer.toString());
      
      tmpBuffer = new StringBuffer();
      for(int i = 0; i < fileSizes.length; i++) {
        tmpBuffer.append(fileSizes[i].trim());
        tmpBuffer.append(":::");
      }
      String fileSize = tmpBuffer.toString();
      
      // Both lists are embedded as q'' literals, so args is null and the script reads no @ARGV.
      String stdinString = CLONE_UTIL_PL +
        "my $fileName = q'" + escapeSingleQuotes(fileName) + "';\n" +
        "my $fileSize = q'" + escapeSingleQuotes(fileSize) + "';\n" +
        "my $retVal = filesSizeChecking($fileName, $fileSize);\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      String[] args = null;
      // This check uses "###" as containedString, while the other file-list checks use ":".
      String containedString = "###";
      ArrayList returnValues = runPerlScript(repConn,  targetName,  targetType,  username,  
        password,  stdinString,  args,  containedString,  locale,  pdpRuntime);
      return returnValues;
    }    
    
    /**
     * Copies a file from the target host into a new local temp file through client.remoteGet and
     * returns that file's absolute path; the caller owns the file afterwards. A null repConn,
     * targetName or targetType throws before any remote call. Any failure after the temp file
     * exists closes and deletes it, then throws a new Exception prefixed with EMDFilePath.
     */
    public static String getFileFromEMD(Connection repConn,  String targetName,
       String targetType, String hostUsername, 
       String hostPassword, String EMDFilePath, String EMFileName, String EMFileType,
       Locale locale, PDPRuntime pdpRuntime)
    throws Exception
    {
      if(repConn == null){
         m_logger.error("DBCloneVerify.getFileFromEMD(): No repository connection!");
         throw new Exception(getMessage(locale, "ERR_NOREPCON"));
      }
  
      if(targetName == null || targetType == null) {
         m_logger.error("DBCloneVerify.getFileFromEMD(): No target specified!");
         throw new Exception(getMessage(locale, "ERR_NOTARGET"));
      }
      
      // These are declared outside the try so the catch and finally blocks can close the streams
      // and delete a partly written file.
      InputStream inputStream = null;
      FileOutputStream fileWriter = null;
      File file = null;
      String filePath = null;
      try{
         if(m_logger.isDebugEnabled())
            m_logger.debug("DBCloneVerify.getFileFromEMD(): EMDFilePath on Destination: "
               + EMDFilePath);
  
         EMDClient client = createRemoteEMDClient(repConn, targetName, targetType);
  
         // A null client is turned into an ERR_NOCLIENT exception, which the catch below wraps
         // again with EMDFilePath.
         if(client == null){
            m_logger.error("DBCloneVerify.getFileFromEMD(): Null EMDClient!");
            throw new Exception(getMessage(locale,"ERR_NOCLIENT"));
         }
  
         // The returned stream is read to its end below and closed in the finally block, whether
         // the copy succeeds or fails.
         inputStream = client.remoteGet(hostUsername, hostPassword, EMDFilePath,
                                        false, pdpRuntime);
  
         // create a temp file
         file = File.createTempFile(EMFileName, EMFileType);
         // File.createTempFile uses EMFileName as the prefix and EMFileType as the suffix in the
         // default temp directory. A prefix shorter than three characters makes it throw
         // IllegalArgumentException, which the catch wraps like any other failure.
         filePath = file.getAbsolutePath();
         if(m_logger.isDebugEnabled())
            m_logger.debug("DBCloneVerify.getFileFromEMD(): " +
               filePath + " created.");
  
         // copy the input stream to temp file
         fileWriter = new FileOutputStream(file);
         // The bytes are copied as they are, so text in any charset is kept unchanged.
  
         int BUF_SIZE = 32 * 1024;
         // One 32768-byte buffer is reused for every read, and only the first len bytes of each
         // read are written.
         byte[] array = new byte[BUF_SIZE];
         int len = 0;
         // read returns -1 at end of stream. Each chunk of up to 32K bytes is flushed as it
         // is written.
         while((len = inputStream.read(array, 0, BUF_SIZE)) >= 0){
            fileWriter.write(array, 0, len);
            fileWriter.flush();
         }
      }catch(Exception e){
         m_logger.error("DBCloneVerify.getFileFromEMD(): Exception: " +
         EMDFilePath + ": " + e.toString());
         Exception e1 =
            new Exception(EMDFilePath + ": " + e.toString());
         // file is non-null only after the temp file was created, so earlier failures such as a
         // missing client or a remoteGet error have nothing to delete. fileWriter is closed before
         // the delete so the file is no longer held open.
         if(file != null){
            try {
               if(fileWriter != null)
               fileWriter.close();
            }catch(IOException ce){
               m_logger.error("DBCloneVerify.getFileFromEMD(): Close Exception: " +
                  ce.toString());
            }
            file.delete();
         }
         // e1 carries only the text of the original exception, not the exception itself as its
         // cause.
         throw e1;
      }finally{
      // close all the streams
         try {
            // The finally block also runs on success, closing both streams. A close failure is
            // only logged, so the path is still returned.
            if(fileWriter != null)
            fileWriter.close();
  
            if(inputStream != null)
            inputStream.close();
  
         }catch(Exception e){
            m_logger.error("DBCloneVerify.getFileFromEMD(): Finally Exception: " +
               e.toString());
         }
      }
          // Reached only when the copy loop finished, so filePath names a complete local copy.
          return filePath;
    }
    
    /**
     * Sends a local file to EMDFilePath on the target through client.remotePut. A null repConn,
     * targetName or targetType throws before any remote call. Failures are logged and the same
     * exception is rethrown, not wrapped.
     */
    public static void putFileToEMD(Connection repConn,  String targetName,
      String targetType, String hostUsername, String hostPassword, String file,
      String EMDFilePath, Locale locale, PDPRuntime pdpRuntime) throws Exception
    {
      if(repConn == null){
         m_logger.error("DBCloneVerify.putFileToEMD(): No repository connection!");
         throw new Exception(getMessage(locale, "ERR_NOREPCON"));
      }
      
      if(targetName == null || targetType == null) {
         m_logger.error("DBCloneVerify.putFileToEMD(): No target specified!");
         throw new Exception(getMessage(locale, "ERR_NOTARGET"));
      }
      
      InputStream inputStream = null;
      BufferedReader inputStreamReader = null;
      String line;
      try{
          if(m_logger.isDebugEnabled())
             m_logger.debug("DBCloneVerify.putFileToEMD(): EMDFilePath on Destination: "
                + EMDFilePath);
    
          EMDClient client = createRemoteEMDClient(repConn, targetName, targetType);
    
          if(client == null){
             m_logger.error("DBCloneVerify.putFileToEMD(): Null EMDClient!");
             throw new Exception(getMessage(locale,"ERR_NOCLIENT"));
          }
    
          inputStream = client.remotePut(hostUsername, hostPassword, file, EMDFilePath,
                                         pdpRuntime);
          // The response is decoded with this JVM's default charset, and each line is read and
          // discarded, so the method returns only after the response stream ends.
          inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));
          while((line = inputStreamReader.readLine()) != null);
        }
        catch(Exception e){
           m_logger.error("DBCloneVerify.putFileToEMD(): Exception: " + e.toString());
           throw(e);
        }
        finally{
            //close all the streams
            try {
                // Only the raw input stream is closed; a close failure is logged and does not
                // replace an exception already thrown.
                if(inputStream != null)
                inputStream.close();
            }catch(Exception e){
                m_logger.error("DBCloneVerify.putFileToEMD(): Finally Exception: " +
                e.toString());
            }
        }
    }


    /**
     * This method runs checkAndSwitchLogMode of db_clone.pl on the source host.
     *
     * @param    pfileName  pfile name passed to the script
     * @param    initParam  user modified init parameters passed to the script
     */
    public static ArrayList checkAndSwitchLogMode(Connection repConn,  String targetName,
      String targetType, String username, String password, String OracleHome,
      String OracleSid, String sourceDBUsername, String sourceDBPassword, String srcline,
      String pfileName, InitParamAttributes initParam, Locale locale, PDPRuntime pdpRuntime)
    {
       ArrayList params    = new ArrayList();
       EMDClient client    = null ;
       RemoteOperationResult result = null;
       String command      = null;
       String[] args       = null;
       String datafileNum  = "";
       // Default for the pfile, parameter names and parameter values passed as $ARGV[3..5], so
       // none of them is an empty string. For example, a null pfileName and a null initParam give
       // ":::", ":::" and ":::".
       ArrayList modifiedInitParams = new ArrayList();
       String errMsg       = null;
       String severity     = null;
       int exitVal         = 0;
       String pfileFullName    = ":::";
       String modifiedParams   = ":::";
       String modifiedValues   = ":::";

       // An empty or null pfileName keeps the ":::" default.
       if((pfileName != null) && !pfileName.equals(""))
         pfileFullName =  pfileName ;
       if(initParam != null){
          modifiedParams  = initParam.getUserModifiedInitParametersNames();
          modifiedValues  = initParam.getUserModifiedInitParametersValues();
          
          // An empty names or values string from initParam also falls back to ":::".
          if(modifiedParams.equals("")) modifiedParams = ":::";
          if(modifiedValues.equals("")) modifiedValues = ":::";
       }
       // Local failures use code 4097 with severity "error", and the errBundle result is returned
       // in place of params.
       if(repConn == null)
          return (errBundle(4097,
                            "error",
                            getMessage(locale,"ERR_NOREPCON")));

       if(targetName == null || targetType == null)
          return (errBundle(4097,
                            "error",
                            getMessage(locale,"ERR_NOTARGET")));

       // srcline is inserted verbatim after set_env, so it must be valid Perl. The source password
       // is embedded as a q'' literal. Home, SID and user arrive as $ARGV[0..2], and pfile, names
       // and values as $ARGV[3..5] for checkAndSwitchLogMode.
       String stdinString = 
         "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n" +
         "$oracle_home = $ARGV[0]; \n" +
         "$oracle_sid = $ARGV[1]; \n" +
         "$sourceDBUserName = $ARGV[2]; \n" +
         "$sourceDBPassword = q'" + escapeSingleQuotes(sourceDBPassword) + "';\n" +
         "set_env($oracle_home, $oracle_sid); \n" +
         srcline +
         "checkAndSwitchLogMode($ARGV[3], $ARGV[4], $ARGV[5]); \n" +
         "exit 0;\n" ;

     if( exitVal == 0 ) {

       try {
           // A SQLException while creating the client returns an error bundle with its message;
           // other exceptions are not caught here.
           client = createRemoteEMDClient(repConn,targetName, targetType);
        } catch (SQLException e) {
           return (errBundle(4097,"error",e.getMessage()));
        }

        if (client == null)
           return (errBundle(4097,"error",getMessage(locale,"ERR_NOCLIENT")));

        command = perlbinpath;
        // The "-" makes perl read the program from standard input, so the script sees OracleHome
        // as $ARGV[0], not "-".
        args = new String [] { "-",
                OracleHome,
                OracleSid,
                sourceDBUsername,
                pfileFullName,
                modifiedParams,
                modifiedValues};
        result = remoteOp(client, username, password, command, args, stdinString, locale, pdpRuntime);
        exitVal = result.getExitVal();
        // A non-zero exit returns errBundle with the script output as the message. On exit 0, the
        // output is only written to the debug log.
        if(exitVal != 0){
          errMsg = result.getOutput();
          return errBundle(exitVal,"error",errMsg);
        }

        String output = result.getOutput();

        if(m_logger.isDebugEnabled())
           m_logger.debug("DBCloneObject.checkAndSwitchLogMode(): Output: "+output+"\n");
    }

    // Result layout: exit value as a string, then severity, which is never set here so it becomes
    // "". The error message slot is also "" because every failure returned earlier.
    params.add((new Integer(exitVal)).toString());
    params.add(severity  == null ? "" : severity);
    params.add(errMsg == null ? "" : errMsg);

    return params;
   }

    /**
     * This method gets the maximum log stamp, the maximum log sequence number
     * and the spfile.
     *
     */
    public static ArrayList getMaxLogSequenceNum(Connection repConn,  String targetName,
      String targetType, String username, String password, String OracleHome,
      String OracleSid, String sourceDBUsername, String sourceDBPassword, String srcline,
      Locale locale, String clone_util_10_2, PDPRuntime pdpRuntime) throws IOException
    {
       ArrayList params    = new ArrayList();
       EMDClient client    = null ;
       RemoteOperationResult result = null;
       String command      = null;
       String[] args       = null;

       String errMsg       = null;
       String severity     = null;
       int exitVal         = 0;
       String maxSeq       = null;
       String maxStamp     = null;
       String spfile       = "";
       // Same repository and target checks as checkAndSwitchLogMode, both giving code 4097.
       if(repConn == null)
          return (errBundle(4097,
                            "error",
                            getMessage(locale,"ERR_NOREPCON")));

       if(targetName == null || targetType == null)
          return (errBundle(4097,
                            "error",
                            getMessage(locale,"ERR_NOTARGET")));

       // Unlike the other methods, clone_util_10_2 is read as given, with no separator or file
       // name appended, so it must already be the full path of a readable file. An IOException
       // propagates to the caller.
       String clone_util_10_2_pl = DBVerify.getFileContent(clone_util_10_2);

       // The clone_util_10_2.pl text comes after srcline and before the calls to getMaxStamp and
       // getMaxSeqNum. The parser below takes the first three output lines as stamp, sequence
       // number and spfile, in that order.
       String stdinString = 
         "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n" +
         "$oracle_home = $ARGV[0]; \n" +
         "$oracle_sid = $ARGV[1]; \n" +
         "$sourceDBUserName = $ARGV[2]; \n" +
         "$sourceDBPassword = q'" + escapeSingleQuotes(sourceDBPassword) + "';\n" +
         "set_env($oracle_home, $oracle_sid); \n" +
         srcline +
         clone_util_10_2_pl +
         "getMaxStamp();\n" +
         "getMaxSeqNum(); \n" +
         "exit 0;\n" ;

     if( exitVal == 0 ) {

       try {
           client = createRemoteEMDClient(repConn,targetName, targetType);
        } catch (SQLException e) {
           return (errBundle(4097,"error",e.getMessage()));
        }

        if (client == null)
           return (errBundle(4097,"error",getMessage(locale,"ERR_NOCLIENT")));

        command = perlbinpath;
        // "-" makes perl read stdin, so $ARGV[0..2] are home, SID and source DB user.
        args = new String [] { "-",
                OracleHome,
                OracleSid,
                sourceDBUsername};
        result = remoteOp(client, username, password, command, args, stdinString, locale, pdpRuntime);
        exitVal = result.getExitVal();
        if(exitVal != 0){
          errMsg = result.getOutput();
          return errBundle(exitVal,"error",errMsg);
        }

        String output = result.getOutput();
        if(m_logger.isDebugEnabled()){
           m_logger.debug("DBCloneObject.getMaxLogSequenceNum(): output START: "+output);
           m_logger.debug("DBCloneObject.getMaxLogSequenceNum(): output END");
        }
        // Output is split on "\n", and StringTokenizer skips empty lines. From each line a fixed
        // prefix is dropped before trim: 11 characters for the stamp, 9 for the sequence and 8 for
        // the spfile. For example, a first line of 11 prefix characters followed by " 4821" gives
        // maxStamp "4821". A line shorter than its offset makes substring throw
        // StringIndexOutOfBoundsException, which is not caught here. Missing lines leave maxStamp
        // and maxSeq null and spfile "".
        StringTokenizer st = new StringTokenizer(output, "\n");
        if(st.hasMoreTokens())
           maxStamp = st.nextToken().substring(11).trim();
        if(st.hasMoreTokens())
           maxSeq = st.nextToken().substring(9).trim();
        if(st.hasMoreTokens())
           spfile = st.nextToken().substring(8).trim();
    }

    // Slots 3 to 5 hold maxSeq, spfile and maxStamp, in a different order from the script output,
    // where the stamp comes first.
    params.add((new Integer(exitVal)).toString());
    params.add(severity  == null ? "" : severity);
    params.add(errMsg == null ? "" : errMsg);
    params.add(maxSeq);
    params.add(spfile);
    params.add(maxStamp);

    return params;
   }

    /**
     * This method starts the given listener on the target host.
     *
     */
    public static ArrayList startLsnr(Connection repConn,  String targetName,
      String targetType, String username, String password, String OracleHome,
      String OracleSid, String listenername, String listenerfile, Locale locale,
      PDPRuntime pdpRuntime)
    {
       // Unlike the other remoteOp methods, startLsnr has no repository or target null checks
       // before createRemoteEMDClient is called.
       ArrayList params    = new ArrayList();
       EMDClient client    = null ;
       RemoteOperationResult result = null;
       String command      = null;
       String[] args       = null;

       String errMsg       = null;
       String severity     = null;
       int exitVal         = 0;

       // Listener name and listener file arrive as $ARGV[2] and $ARGV[3] after set_env with home
       // and SID. No srcline and no database credentials are used.
       String stdinString =
         "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n" +
         "$oracle_home = $ARGV[0]; \n" +
         "$oracle_sid = $ARGV[1]; \n" +
         "$listenerName = $ARGV[2]; \n" +
         "$listenerFile = $ARGV[3]; \n" +
         "set_env($oracle_home, $oracle_sid); \n" +
         "startLsnr($listenerName, $listenerFile); \n" +
         "exit 0;\n" ;

     if( exitVal == 0 ) {

       try {
           client = createRemoteEMDClient(repConn,targetName, targetType);
        } catch (SQLException e) {
           return (errBundle(4097,"error",e.getMessage()));
        }

        if (client == null)
           return (errBundle(4097,"error",getMessage(locale,"ERR_NOCLIENT")));

        command = perlbinpath;
        // Positions after "-" map to $ARGV[0..3]: home, SID, listener name and listener file.
        args = new String [] { "-",
                OracleHome,
                OracleSid,
                listenername,
                listenerfile};
        result = remoteOp(client, username, password, command, args, stdinString, locale, pdpRuntime);
        exitVal = result.getExitVal();

        if(m_logger.isDebugEnabled())
           m_logger.debug("DBCloneObject.startLsnr(): args: "+args[0]+" "+args[1]+" "+args[2]+" "+args[3]);
        // A non-zero exit returns errBundle with the script output. On success the output is not
        // read at all, and the list is "0", "", "".
        if(exitVal != 0){
          errMsg = result.getOutput();
          return errBundle(exitVal,"error",errMsg);
        }

    }

    params.add((new Integer(exitVal)).toString());
    params.add(severity  == null ? "" : severity);
    params.add(errMsg == null ? "" : errMsg);

    return params;
   }

    /**
     * This method runs getMaxInfo of db_clone.pl and returns its six
     * output values.
     *
     */
    public static ArrayList getMaxInfo(Connection repConn,  String targetName,
      String targetType, String username, String password, String OracleHome,
      String OracleSid, String sourceDBUsername, String sourceDBPassword, String srcline,
      Locale locale, PDPRuntime pdpRuntime)
    {
       ArrayList params    = new ArrayList();
       EMDClient client    = null ;
       RemoteOperationResult result = null;
       String command      = null;
       String[] args       = null;

       String errMsg       = null;
       String severity     = null;
       int exitVal         = 0;

       String mlogf = null;
       String mlogm = null;
       String mdatf = null;
       String minst = null;
       String mlogh = null;
       String chset = null;
       // Runs getMaxInfo after set_env and the caller's srcline. The source password is embedded,
       // and home, SID and user come from $ARGV[0..2].
       String stdinString =
         "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n" +
         "$oracle_home = $ARGV[0]; \n" +
         "$oracle_sid = $ARGV[1]; \n" +
         "$sourceDBUserName = $ARGV[2]; \n" +
         "$sourceDBPassword = q'" + escapeSingleQuotes(sourceDBPassword) + "';\n" +
         "set_env($oracle_home, $oracle_sid); \n" +
         srcline +
         "getMaxInfo(); \n" +
         "exit 0;\n" ;

     if( exitVal == 0 ) {

       try {
           client = createRemoteEMDClient(repConn,targetName, targetType);
        } catch (SQLException e) {
           return (errBundle(4097,"error",e.getMessage()));
        }

        if (client == null)
           return (errBundle(4097,"error",getMessage(locale,"ERR_NOCLIENT")));

        command = perlbinpath;
        args = new String [] { "-",
                OracleHome,
                OracleSid,
                sourceDBUsername};
        result = remoteOp(client, username, password, command, args, stdinString, locale, pdpRuntime);
        exitVal = result.getExitVal();
        if(m_logger.isDebugEnabled())
           m_logger.debug("DBCloneObject.getMaxLogSequenceNum(): args: "+args[0]+" "+args[1]+" "+args[2]+" "+args[3]);
        if(exitVal != 0){
          errMsg = result.getOutput();
          return errBundle(exitVal,"error",errMsg);
        }

        String output = result.getOutput();
        if(m_logger.isDebugEnabled())
           m_logger.debug("DBCloneObject.getMaxLogSequenceNum(): output: "+output);
        // The first six non-empty output lines are read in order into mlogf, mlogm, mdatf, minst,
        // mlogh and chset. The first 7 characters of each line are dropped, and the rest is
        // trimmed; for example, "MAXLOGF 32" gives "32". A line shorter than 7 characters makes
        // substring throw. Fewer lines leave the remaining values null.
        StringTokenizer st = new StringTokenizer(output, "\n");

        if(st.hasMoreTokens())
           mlogf = st.nextToken().substring(7).trim();
        if(st.hasMoreTokens())
           mlogm = st.nextToken().substring(7).trim();
        if(st.hasMoreTokens())
           mdatf = st.nextToken().substring(7).trim();
        if(st.hasMoreTokens())
           minst = st.nextToken().substring(7).trim();
        if(st.hasMoreTokens())
           mlogh = st.nextToken().substring(7).trim();
        if(st.hasMoreTokens())
           chset = st.nextToken().substring(7).trim();
    }

    // Slots 3 to 8 follow the output line order: mlogf, mlogm, mdatf, minst, mlogh, chset.
    params.add((new Integer(exitVal)).toString());
    params.add(severity  == null ? "" : severity);
    params.add(errMsg == null ? "" : errMsg);
    params.add(mlogf);
    params.add(mlogm);
    params.add(mdatf);
    params.add(minst);
    params.add(mlogh);
    params.add(chset);

    return params;
   }

   /**
    * Runs backupNetConfigFiles from clone_util.pl on the target with the listener, tnsnames and
    * sqlnet paths; sqlnetFile is the only one passed without a backup path. On success it returns
    * "0", "" and "". A failed run returns errBundle with the script output.
    */
   public static ArrayList backupNetworkConfigFiles(Connection repConn,  String targetName,
     String targetType, String username, String password, String listenerFile, String listenerBk,
     String tnsnamesFile, String tnsnamesBk, String sqlnetFile, Locale locale,
     PDPRuntime pdpRuntime)
   {
     ArrayList params    = new ArrayList();
     EMDClient client    = null ;
     RemoteOperationResult result = null;
     String command      = null;
     String[] args       = null;
   
     String datafileNum  = "";
     ArrayList modifiedInitParams = new ArrayList();
     String errMsg       = null;
     String severity     = null;
     int exitVal         = 0;

     if(repConn == null)
        return (errBundle(4097,
                          "error",
                          getMessage(locale,"ERR_NOREPCON")));

     if(targetName == null || targetType == null)
        return (errBundle(4097,
                          "error",
                          getMessage(locale,"ERR_NOTARGET")));

     // All five paths reach the script through @ARGV, none embedded.
     String stdinString = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n" +
         "$listenerFile = $ARGV[0]; \n" +
         "$listenerBk = $ARGV[1]; \n" +
         "$tnsnamesFile = $ARGV[2]; \n" +
         "$tnsnamesBk = $ARGV[3]; \n" +
         "$sqlnetFile = $ARGV[4]; \n" +
         "backupNetConfigFiles($listenerFile, $listenerBk, $tnsnamesFile, $tnsnamesBk, $sqlnetFile);\n" +
         "`$exit`;\n";


   if( exitVal == 0 ) {

     try {
         client = createRemoteEMDClient(repConn,targetName, targetType);
      } catch (SQLException e) {
         return (errBundle(4097,"error",e.getMessage()));
      }

      if (client == null)
         return (errBundle(4097,"error",getMessage(locale,"ERR_NOCLIENT")));

      command = perlbinpath;
      // After "-", the values map to $ARGV[0..4]: listenerFile, listenerBk, tnsnamesFile,
      // tnsnamesBk and sqlnetFile.
      args = new String [] { "-",
              listenerFile,
              listenerBk,
              tnsnamesFile,
              tnsnamesBk,
              sqlnetFile};
      
      result = remoteOp(client, username, password, command, args, stdinString, locale, pdpRuntime);
      exitVal = result.getExitVal();

      if(exitVal != 0){
        errMsg = result.getOutput();
        return errBundle(exitVal,"error",errMsg);
      }

  }

  params.add((new Integer(exitVal)).toString());
  params.add(severity  == null ? "" : severity);
  params.add(errMsg == null ? "" : errMsg);

  return params;
 }
   
   /**
    * Calls copyFile from db_common.pl on the target with file as $ARGV[0] and fileBk as $ARGV[1].
    * The result has the same three-slot layout as backupNetworkConfigFiles.
    */
   public static ArrayList backupFile(Connection repConn,  String targetName,
     String targetType, String username, String password, String file, String fileBk,
     Locale locale, PDPRuntime pdpRuntime)
   {
     ArrayList params    = new ArrayList();
     EMDClient client    = null ;
     RemoteOperationResult result = null;
     String command      = null;
     String[] args       = null;
   
     String datafileNum  = "";
     ArrayList modifiedInitParams = new ArrayList();
     String errMsg       = null;
     String severity     = null;
     int exitVal         = 0;

     if(repConn == null)
        return (errBundle(4097,
                          "error",
                          getMessage(locale,"ERR_NOREPCON")));

     if(targetName == null || targetType == null)
        return (errBundle(4097,
                          "error",
                          getMessage(locale,"ERR_NOTARGET")));

     String stdinString = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
         "$file = $ARGV[0]; \n" +
         "$fileBk = $ARGV[1]; \n" +
         "copyFile($file, $fileBk);\n" +
         "`$exit`;\n";


   if( exitVal == 0 ) {

     try {
         client = createRemoteEMDClient(repConn,targetName, targetType);
      } catch (SQLException e) {
         return (errBundle(4097,"error",e.getMessage()));
      }

      if (client == null)
         return (errBundle(4097,"error",getMessage(locale,"ERR_NOCLIENT")));

      command = perlbinpath;
      args = new String [] { "-",
              file,
              fileBk};
      
      result = remoteOp(client, username, password, command, args, stdinString, locale, pdpRuntime);
      exitVal = result.getExitVal();

      // Only the exit value decides success; the script output is used just as the error message
      // when that value is non-zero.
      if(exitVal != 0){
        errMsg = result.getOutput();
        return errBundle(exitVal,"error",errMsg);
      }

  }

  params.add((new Integer(exitVal)).toString());
  params.add(severity  == null ? "" : severity);
  params.add(errMsg == null ? "" : errMsg);

  return params;
 }

    /**
     * omsPerlPath is a local directory holding clone_util_10_2.pl. Only that file's text is
     * shipped, with no require of clone_util.pl, and the return of getFreePort_o is the only
     * output.
     */
    public static ArrayList getFreePort(Connection repConn,  String targetName,
      String targetType, String username, String password, String omsPerlPath, 
      Locale locale, PDPRuntime pdpRuntime) throws IOException
    {
      String stdinString = 
         getFileContent(omsPerlPath+System.getProperty("file.separator")+"clone_util_10_2.pl") +
       "my $retVal = getFreePort_o();\n" +
       "print \"$retVal\";\n" +
       "exit 0;\n";
       
      String[] args = null;
      String containedString = null;
      ArrayList returnValues = runPerlScript(repConn,  targetName,  targetType,  username,  
        password,  stdinString,  args,  containedString,  locale,  pdpRuntime);
      return returnValues;
    }

    public static ArrayList getFreePortAfterStartingPort(Connection repConn,  String targetName,
      String targetType, String username, String password, String startingPort,
      String clone_util_10_2, Locale locale, PDPRuntime pdpRuntime) throws IOException
    {
      clone_util_10_2 += System.getProperty("file.separator")+"clone_util_10_2.pl";
      String clone_util_10_2_pl = DBVerify.getFileContent(clone_util_10_2);
      String stdinString = 
        clone_util_10_2_pl +
       "my $startingPort = q'" + escapeSingleQuotes(startingPort) + "';\n" +
       "my $retVal = getFreePortAfterStartingPort($startingPort);\n" +
       "print \"$retVal\";\n" +
       "exit 0;\n";
       
      String[] args = null;
      String containedString = null;
      ArrayList returnValues = runPerlScript(repConn,  targetName,  targetType,  username,  
        password,  stdinString,  args,  containedString,  locale,  pdpRuntime);
      return returnValues;
    }

    /**
     * Both arrays must be non-null and are joined into separate ":::" lists through
     * convertBackslash. fileNames1 goes to filesReadPermission and fileNames2 to dirsPermission,
     * and their results are appended back to back with one trailing ':'.
     */
    public static ArrayList filesPermissonCheck(Connection repConn, String targetName,
      String targetType, String username, String password, String[] fileNames1, String[] fileNames2,
      Locale locale, PDPRuntime pdpRuntime)
    {
      StringBuffer tmpBuffer = new StringBuffer();
      for(int i = 0; i < fileNames1.length; i++) {
        tmpBuffer.append(fileNames1[i].trim());
        tmpBuffer.append(":::");
      }
      String fileName1 = DBCloneUtil.convertBackslash(tmpBuffer.toString());
      
      tmpBuffer = new StringBuffer();
      for(int i = 0; i < fileNames2.length; i++) {
        tmpBuffer.append(fileNames2[i].trim());
        tmpBuffer.append(":::");
      }
      String fileName2 = DBCloneUtil.convertBackslash(tmpBuffer.toString());
      
      String stdinString = CLONE_UTIL_PL +
        "my $fileName1 = q'" + escapeSingleQuotes(fileName1) + "';\n" +
        "my $fileName2 = q'" + escapeSingleQuotes(fileName2) + "';\n" +
        "my $retVal = filesReadPermission($fileName1);\n" +
        "$retVal .= dirsPermission($fileName2);\n" +
        "$retVal .= \":\";\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      String[] args = null;
      String containedString = ":";
      ArrayList returnValues = runPerlScript(repConn, targetName, targetType, username,
        password, stdinString, args, containedString, locale, pdpRuntime);
      return returnValues;
    }

    /**
     * Joins the names into one ":::" list and ships only the clone_util_10_2.pl text, which must
     * define checkRawDevices. The joined list is embedded, so args is null.
     */
    public static ArrayList areRawDevices(Connection repConn,  String targetName,
      String targetType, String username, String password, String[] fileNames,
      Locale locale, String clone_util_10_2, PDPRuntime pdpRuntime) throws IOException
    {
      StringBuffer tmpBuffer = new StringBuffer();
      for(int i = 0; i < fileNames.length; i++) {
        tmpBuffer.append(fileNames[i].trim());
        tmpBuffer.append(":::");
      }
      String fileName = DBCloneUtil.convertBackslash(tmpBuffer.toString());
      
      clone_util_10_2 += System.getProperty("file.separator")+"clone_util_10_2.pl";
      String clone_util_10_2_pl = DBVerify.getFileContent(clone_util_10_2);
      
      String stdinString = 
        clone_util_10_2_pl +
        "my $fileName = q'" + escapeSingleQuotes(fileName) + "';\n" +
        "my $retVal = checkRawDevices($fileName);\n" +
        "print \"$retVal\";\n" +
        "exit 0;\n";
      String[] args = null;
      String containedString = ":";
      ArrayList returnValues = runPerlScript(repConn,  targetName,  targetType,  username,  
        password,  stdinString,  args,  containedString,  locale,  pdpRuntime);
      return returnValues;
    }

}
