/*
 * Checks the input of each page of a transportable-tablespace wizard before any work runs: host
 * credentials and agent version, the chosen tablespaces, character sets, datafile destinations,
 * dump file paths and schedule job names. Each validate method adds localized messages to a
 * Hashtable supplied by the caller, keyed by a localized field title, and the caller decides from
 * its contents whether to go on. Database checks query the target connection directly. File-system
 * checks build a small Perl script, run it on the target host through runPerlScript with the host
 * credentials, and read the result list. That list holds the exit value, severity and error
 * message at indices 0 to 2, followed by the script's output tokens.
 */
package oracle.sysman.db.util.data;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.db.rsc.remoteBrowser.RemoteBrowserMsg;
import oracle.sysman.db.util.dbclone.DBCloneUtil;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.data.TTSObject;
import oracle.sysman.emo.util.data.TTSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * All members are static, so callers use the class as a set of helpers and keep no per-instance
 * state between pages. Unqualified calls such as runPerlScript come from the DBVerify hierarchy it
 * extends.
 */
public class ValidateTTS extends DBVerify
{
    /**
     * Placeholder file name that the integrate-files script treats like a directory, printing
     * three NOK/NOK/0 tokens for it instead of probing the file system.
     */
    private static final String NO_DIR = "NO_DIR";
    /**
     * Separator between tokens in the Perl scripts' output. It is passed to runPerlScript so the
     * output is split into the list elements read from index 3 on.
     */
    private static final String OUTPUT_DELIMITER = ":";
    /**
     * Separator inside the single disk-space-violation token printed by filesSizeChecking. It
     * splits that token into the message arguments.
     */
    private static final String PPP_DELIMITER = "###";

    /**
     * Perl line that loads the clone helper library from the agent root. The conversion script
     * needs it in addition to db_common.pl.
     */
    private static final String CLONE_UTIL_PL =
            "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";

    /**
     * Perl line that loads the transportable-tablespace library that defines read_file_header. It
     * is the first line of the script built by readFileHeader.
     */
    private static final String TTS_PL =
            "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dataUtilities/tts.pl\";\n";

    /**
     * Looks up msgID in the TransportMsg bundle for the locale and fills its placeholders from
     * args with MessageFormat. For example, a pattern "{0} is offline" with args {"USERS"} gives
     * "USERS is offline". A missing key raises MissingResourceException.
     */
    public static String getTransportMsg(String msgID, Object[] args, Locale locale)
    {
        MessageFormat msgFmt = new MessageFormat(getRb(locale).getString(msgID));
        return msgFmt.format(args);
    }

    /**
     * The TransportMsg bundle supplies most messages and every field title used as a key in
     * errors.
     */
    public static ResourceBundle getRb(Locale locale)
    {
        return ResourceBundle.getBundle(TransportMsg.class.getName(), locale);
    }

    /**
     * The ExportMsg bundle supplies the host-credential and job-name messages, which are shared
     * with the export wizard.
     */
    public static ResourceBundle getExportRb(Locale locale)
    {
        return ResourceBundle.getBundle(ExportMsg.class.getName(), locale);
    }

    /**
     * The DBObjectMsg bundle is used here only for the job-name-not-unique message.
     */
    public static ResourceBundle getDbObjectRb(Locale locale)
    {
        return ResourceBundle.getBundle(DBObjectMsg.class.getName(), locale);
    }

    /**
     * Returns whether the host user may run the operation as a privileged user. False comes back
     * with an entry in errors for blank credentials, failed credential checks, or a user that is
     * not a DBA member. When privilegedUser is false, the host user is tested for DBA group
     * membership and promoted if the check answers OK. When it is true, only the host credentials
     * are verified. An agent older than 10.2 adds an entry under the host-user-name title, but the
     * returned flag reflects privilege alone.
     */
    public static boolean validateTTSGeneralPage(Connection repConn, Connection targetConn, String targetName, String targetType,
            String hostUserName, String hostPassword, Locale locale, String dbUserName, Hashtable errors, String operation,
            boolean isDB10orHigher, boolean privilegedUser)
    {
        try
        {
            // A null or closed connection is only logged. Validation continues, and any failure
            // shows up later in the DBVerify calls.
            if (repConn == null || repConn.isClosed())
                TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateTTSGeneralPage",
                        "Null or Closed Repository Connection");

            if (targetConn == null || targetConn.isClosed())
                TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateTTSGeneralPage",
                        "Null or Closed Target Connection");

        }
        catch (SQLException ignoreClosedConn)
        {
        }

        // The host-credential messages come from the export bundle, while the field titles come
        // from TransportMsg.
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), locale);
        boolean validCreds = true;
        String exitVal;
        String retVal;
        String severity;
        ArrayList params;
        boolean valid = true;
        // A name of only spaces counts as missing, because of the trim.
        if (hostUserName == null || hostUserName.trim().equals(""))
        {
            String error = rb.getString("HOST_USER_NAME_ERROR");
            String titleText = getRb(locale).getString("HOST_USER_NAME");
            errors.put(titleText, error);
            validCreds = false;
        }
        if (hostPassword == null || hostPassword.trim().equals(""))
        {
            String error = rb.getString("HOST_PASSWORD_ERROR");
            String titleText = getRb(locale).getString("HOST_PASSWD");
            errors.put(titleText, error);

            validCreds = false;
        }

        // Both credential fields are checked before this return, so a page with both blank reports
        // both problems together.
        if (!validCreds)
            return false;

        String errMsg;
        if (!privilegedUser)
        {
            params = null;
            // The code reads element 0 as the exit value, 1 as severity and 2 as an error text,
            // which is empty on success. An optional element 3 holds the membership answer.
            params = DBVerify.isDBAMember(repConn, targetName, targetType, hostUserName, hostPassword, locale);

            exitVal = (String) params.get(0);
            severity = (String) params.get(1);
            errMsg = (String) params.get(2);

            // privilegedUser is still false in this branch, so this returns false with the message
            // recorded under the host-credentials title.
            if (errMsg.length() != 0)
            {
                String titleText = getRb(locale).getString("HOST_CREDENTIALS");
                errors.put(titleText, errMsg);
                return privilegedUser;
            }

            // The membership answer is optional. Without a fourth element, or with any value other
            // than OK in any letter case, the user stays unprivileged.
            if (params.size() > 3)
            {
                retVal = (String) params.get(3);

                if (retVal != null && retVal.equalsIgnoreCase("OK"))
                {
                    privilegedUser = true;
                }
            }
            // This entry uses the literal key "Error" rather than a localized field title.
            if (!privilegedUser)
            {
                errors.put("Error", getRb(locale).getString("VALIDATE_ERROR_NOT_PRIVILEGED_USER"));
                return privilegedUser;
            }

        }
        else
        {
            params = null;

            // In the privileged case the host user is not tested for DBA membership. Only the user
            // name and password are verified on the host.
            params = DBVerify.verifyCredentials(repConn, hostUserName, hostPassword, targetName, targetType, locale);
            exitVal = (String) params.get(0);
            severity = (String) params.get(1);
            errMsg = (String) params.get(2);

            if (errMsg.length() != 0)
            {
                // The error text is compared with the DBVerify bad-password message for the same
                // locale. Only an exact match moves the error onto the password field, with the
                // export bundle's wording. Any other failure is reported under host credentials.
                if (errMsg.equals(ResourceBundle.getBundle(DBVerifyMsg.class.getName(), locale).getString("ERR_BADPASSWORD")))
                {
                    String error = rb.getString("INCORRECT_PASSWORD_ERROR");
                    String titleText = getRb(locale).getString("HOST_PASSWD");
                    errors.put(titleText, error);
                }
                else
                {
                    String titleText = getRb(locale).getString("HOST_CREDENTIALS");
                    errors.put(titleText, errMsg);
                }
                return false;
            }
        }

        // Agent-version problems are filed under the host-user-name title, so they appear next to
        // that field on the page.
        String errKey = getRb(locale).getString("HOST_USER_NAME");
        valid = checkAgentVersion(repConn, targetName, targetType, errKey, locale, errors);

        return privilegedUser;
    }

    /**
     * Returns true when the agent's reported version is at least 10.2 by
     * VersionUtil.compareVersions, that is, the comparison result is zero or more. Otherwise it
     * stores a message under errKey. An error text from DBVerify.getAgentVersion makes the result
     * false and is stored as is. A version that compares below 10.2 is stored through the
     * ERR_WRONG_AGENT_VERSION pattern, with the reported version as its only argument.
     */
    public static boolean checkAgentVersion(Connection repConn, String targName, String targType, String errKey, Locale locale,
            Hashtable errors)
    {
        boolean valid = true;

        ArrayList params = new ArrayList();
        // The result list has the same layout as the other DBVerify calls, and the version string
        // is the optional fourth element.
        params = DBVerify.getAgentVersion(repConn, targName, targType, locale);
        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);
        String agentVer = null;

        if (params.size() > 3)
        {
            agentVer = (String) params.get(3);
        }

        if (errMsg.length() != 0)
        {
            valid = false;
            errors.put(errKey, errMsg);
            TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "checkAgentVersion()", "errMsg: " + errMsg);
        }
        else
        {
            // The version test runs only when no error text came back.
            valid = VersionUtil.compareVersions(agentVer, "10.2") >= 0;
            TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "checkAgentVersion()", "valid: " + valid);
            if (!valid)
            {
                Object[] args = new Object[1];
                args[0] = agentVer;
                ResourceBundle rb = ResourceBundle.getBundle(RemoteBrowserMsg.class.getName(), locale);
                MessageFormat msgFmt = new MessageFormat(rb.getString("ERR_WRONG_AGENT_VERSION"));
                errMsg = msgFmt.format(args);
                errors.put(errKey, errMsg);
            }
        }
        return valid;
    }

    /**
     * Finds tablespaces whose datafiles already sit in the copy destination newPath and reports
     * them in one message under the tablespaces title. newPath must not be null. A tablespace is
     * added once per matching datafile, so it can appear more than once in the message.
     */
    public static void validateDatafilesLocationForCopy(Connection targetConn, Locale locale, Hashtable errors,
            String tablespaces, String newPath)
    {
        Statement stmt = null;
        ResultSet rs = null;
        // The tablespace list passes through TTSUtil.addQuotes and is placed inside the IN list of
        // the query against sys.dba_data_files.
        String sql = "select tablespace_name, file_name from sys.dba_data_files " + "where tablespace_name IN ("
                + (TTSUtil.addQuotes(tablespaces)) + ")";
        Vector datafileSameLocationList = new Vector();

        try
        {
            stmt = targetConn.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next())
            {
                String tbs = rs.getString(1);
                String df = rs.getString(2);
                // The parent directory of the datafile is compared with newPath as a plain string,
                // so the case and separators must match exactly.
                String dir = DBCloneUtil.getDirAboveLeaf(df);

                // The same trailing separator is added as newPath has. When getDirAboveLeaf
                // returns "/u01/data", this lets it match a destination typed as "/u01/data/".
                if (newPath.endsWith("/"))
                {
                    dir += "/";
                }

                if (newPath.endsWith("\\"))
                {
                    dir += "\\";
                }

                if (dir.equals(newPath))
                {
                    datafileSameLocationList.addElement(tbs);
                }
            }

            if (!datafileSameLocationList.isEmpty())
            {
                Object[] args = new Object[1];
                args[0] = TTSUtil.vector2String(datafileSameLocationList);
                String msg = getTransportMsg("DEST_FILELOC_INVALID", args, locale);
                String titleText = getRb(locale).getString("TABLESPACES");
                errors.put(titleText, msg);
            }
        }
        catch (SQLException e)
        {
            // A query failure is only logged. errors is left unchanged, so the page passes this
            // check.
            TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateDatafilesLocationForCopy()", e);
            return;
        }
        finally
        {
            // The statement and result set are closed on every path, including the early return
            // from the catch block.
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Rejects an empty tablespace selection and reports any selected tablespace whose status in
     * sys.dba_tablespaces is OFFLINE. A null or closed connection, or a failed query, is only
     * logged and records nothing.
     */
    public static void validateTablespacesPage(Connection targetConn, Locale locale, Hashtable errors, String tablespaces)
    {
        if (tablespaces == null || tablespaces.trim().equals(""))
        {
            String titleText = getRb(locale).getString("TABLESPACE");
            errors.put(titleText, getRb(locale).getString("VALIDATE_ERROR_NO_TABLESPACES"));
            return;
        }

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String sql = null;
        Vector offlineList = new Vector();

        try
        {
            if (targetConn == null || targetConn.isClosed())
            {
                TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateTablespacesPage()",
                        "Null or Closed Connection");
                return;
            }
        }
        catch (SQLException ignoreClosedConn)
        {
        }

        // The quoted list is placed directly inside the IN clause of the statement text that
        // follows.
        tablespaces = TTSUtil.addQuotes(tablespaces);

        TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "getTransportableDatafiles()",
                "tablespaces: " + tablespaces);
        //get tablespace_name's for those that are OFFLINE

        try
        {
            sql = "select tablespace_name from sys.dba_tablespaces " + "where tablespace_name in("
                    + tablespaces + " ) and status='OFFLINE'";

            stmt = targetConn.prepareStatement(sql);

            rs = stmt.executeQuery();

            while (rs.next())
            {
                String tablespace = rs.getString(1);
                // A null name is skipped.
                if (tablespace != null)
                    offlineList.addElement(rs.getString(1));
            }

            TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "validateTablespacesPage()", "offlineTablespaces: "
                    + offlineList);
        }
        catch (SQLException e)
        {
            TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateTablespacesPage()", e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }

        // All offline tablespaces are joined into one message so the user sees the whole list at
        // once.
        if (!offlineList.isEmpty())
        {
            Object[] args = new Object[1];
            args[0] = TTSUtil.vector2String(offlineList);
            String msg = getTransportMsg("VALIDATE_ERROR_TABLESPACES_OFFLINE", args, locale);
            String titleText = getRb(locale).getString("TABLESPACES");
            errors.put(titleText, msg);
        }
    }

    /**
     * Asks the target database, through the TTSSQLList.checkCharset call, whether the tablespaces
     * in tsList can be transported into a database with the given character set and national
     * character set. An integer 0 in the fourth out parameter counts as incompatible and adds an
     * error. charset and ncharset must not be null, since a NullPointerException from trim is not
     * caught by the SQLException handler.
     */
    public static void validateCharactersetsPage(Hashtable errors, String charset, String ncharset, EMConnection targetConn,
            String tsList, Locale locale)
    {
        CallableStatement pst = null;

        try
        {
            pst = targetConn.prepareCall(TTSSQLList.checkCharset);
            pst.setString(1, tsList);
            pst.setString(2, charset.trim());
            pst.setString(3, ncharset.trim());
            pst.registerOutParameter(4, Types.INTEGER);
            pst.registerOutParameter(5, Types.VARCHAR);
            // Parameters 1 to 3 are inputs, and 4 and 5 are out values filled by the call.
            pst.execute();

            int compatible = pst.getInt(4);
            if (compatible == 0)
            {
                String msg = getRb(locale).getString("CHARSET_INCOMPATIBLE");
                String titleText = getRb(locale).getString("TARGET_DATABASE_CHARACTER_SET");
                errors.put(titleText, msg);
            }
        }
        catch (SQLException e)
        {
            // A database error is only logged, so the character sets count as compatible for the
            // page.
            TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateOptionsPage()", e);
            return;
        }
        finally
        {
            JDBCUtil.close(pst);
        }
    }

    /**
     * Builds and runs the Perl check for conversion destinations. The directory, file and size
     * lists are each joined with ":::", and the script splits them again on the Perl $DELIMITER
     * variable, which the script does not set itself. For every directory it prints a dirsExist
     * token and then a permission token for the nearest existing parent. It ends with one
     * filesSizeChecking token.
     */
    private static ArrayList verifyConversion(Connection repConn, String targetName, String targetType, String hostUserName,
            String hostPassword, Locale locale, Hashtable errors, String[] fileNames, String[] fileSizes)
    {
        String dirName = TTSUtil.stringArray2String(TTSObject.getDirsFromFullPath(fileNames, true), ":::", true);
        String fileName = TTSUtil.stringArray2String(fileNames, ":::", true);
        String fileSize = TTSUtil.stringArray2String(fileSizes, ":::", true);

        // Every Java value is placed inside single-quoted Perl literals after escapePerlLiteral.
        // dirsExist output already ends with the delimiter, which is why ':' is appended only
        // after dirPermission.
        String script = ("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n")
                + (CLONE_UTIL_PL)
                + (" my @dirNames = split /$DELIMITER/,  '" + escapePerlLiteral(dirName) + "';\n")
                + (" my $retVal;\n")
                + (" foreach $dirName(@dirNames) {\n")
                + ("   $retVal = dirsExist($dirName);\n")
                + ("   print STDOUT $retVal;\n")
                + ("   $retVal = dirPermission(findNearestExistingParentDir($dirName));\n")
                + ("   print STDOUT $retVal.':';\n")
                + (" }\n")
                + ("   $retVal = filesSizeChecking('" + escapePerlLiteral(fileName) + "', '" + escapePerlLiteral(fileSize) + "');\n") + ("   print STDOUT $retVal;\n")
                + (" exit 0;\n");

        TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "validateIntegrateFiles",
                "verifyConversion: script ****:=" + script);
        String arguments[] = null;
        return runPerlScript(repConn, targetName, targetType, hostUserName, hostPassword, script, arguments, OUTPUT_DELIMITER,
                locale);
    }

    /**
     * Prepares a value for a single-quoted Perl literal by doubling backslashes and then escaping
     * single quotes. The order matters: escaping quotes first would double the backslash just
     * added. For example, O'x\y becomes O\'x\\y. A null value comes back as null, and Java
     * concatenation then writes the text null into the script.
     */
    private static String escapePerlLiteral(String value)
    {
        if (value == null)
            return null;
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private static boolean isDirectory(String fileName)
    {
        if (fileName == null || fileName.trim().equals(""))
            return false;
        if ((fileName.indexOf("/") >= 0) || (fileName.indexOf("\\") >= 0))
            return true;
        return false;
    }

    /**
     * Checks the datafile destinations for conversion on the target host. It returns the
     * directories that do not exist yet and so must be created, or null after an early exit. A
     * blank list, a name without a directory, or a name without a file part stops before the
     * script runs. Only the first name is checked for a leading "+", so a list starting with an
     * ASM name skips every check. Disk-space and permission problems add entries to errors but
     * still return the directory list.
     */
    public static Vector validateConversionPage(Connection repConn, String targetName, String targetType, String hostUserName,
            String hostPassword, Locale locale, Hashtable errors, String[] fileNames, String[] fileSizes, boolean isOSMMode)
    {
        if (fileNames == null || fileNames.length == 0)
        {
            String titleText = getRb(locale).getString("FILES");
            errors.put(titleText, getRb(locale).getString("VALIDATE_ERROR_NO_FILES"));
            return null;
        }

        if (fileNames[0].startsWith("+"))
        {
            //ASM destinations are not checked
            return null;
        }
        Vector noDirSpecified = new Vector();
        Vector noFileNameSpecified = new Vector();
        for (int i = 0; i < fileNames.length; i++)
        {
            if (isDirectory(fileNames[i]) == false)
            {
                noDirSpecified.addElement(fileNames[i]);
            }
            else
            {
                // A name can contain a separator yet end in one, such as "/u01/data/". That case
                // is caught here as a missing file name.
                String fileName = TTSObject.getFileNameFromDir(fileNames[i]);
                if (fileName == null || fileName.trim().equals(""))
                {
                    noFileNameSpecified.addElement(fileNames[i]);
                }
            }
        }

        if (!noDirSpecified.isEmpty())
        {
            Object[] args = new Object[1];
            args[0] = noDirSpecified;
            String msg = getTransportMsg("VALIDATE_ERROR_NO_DIR", args, locale);
            String titleText = getRb(locale).getString("FILES");
            errors.put(titleText, msg);
            return null;
        }

        if (!noFileNameSpecified.isEmpty())
        {
            Object[] args = new Object[1];
            args[0] = noFileNameSpecified;
            String msg = getTransportMsg("VALIDATE_ERROR_NO_FILENAME", args, locale);
            String titleText = getRb(locale).getString("FILES");
            errors.put(titleText, msg);
            return null;
        }

        // The file-system probes run only after every name has both a directory and a file part.
        ArrayList params = verifyConversion(repConn, targetName, targetType, hostUserName, hostPassword, locale, errors, fileNames,
                fileSizes);
        String exitVal;
        String retVal;
        String severity;

        int parNum = 0;
        exitVal = (String) params.get(0);
        severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0)
        {
            errors.put("Error", errMsg);
            return null;
        }

        boolean dirExistsCheck = true;
        boolean dirPermissionCheck = false;
        boolean diskSpaceCheck = false;
        String diskspaceViolations = null;
        int fileNameCount = -1;
        Vector dirsToCreate = new Vector();
        Vector dirsCannotCreate = new Vector();

        // Tokens from index 3 come in OK/NOK pairs per directory, existence first and then
        // permission, followed by one other token from the size check. For fileNames
        // {"/a/x.dbf","/b/y.dbf"} and tokens OK, OK, NOK, OK, S: x's directory exists; y's
        // existence answer NOK adds "/b" to dirsToCreate; its permission answer OK adds nothing; S
        // is kept as the violation text.
        for (int i = 3; i < params.size(); i++)
        {
            retVal = (String) params.get(i);

            // anything other than OK/NOK is the output of the file size check
            if (!retVal.equals("OK") && !retVal.equals("NOK"))
            {
                if (retVal != null && !retVal.trim().equals(""))
                    diskspaceViolations = retVal;

                // After a non-OK/NOK token the parser again expects a directory-existence token.
                diskSpaceCheck = false;
                dirExistsCheck = true;
                continue;
            }

            if (dirExistsCheck)
            {
                // fileNameCount indexes fileNames, so the directory tokens are matched to files in
                // the order of fileNames. The bound check keeps extra tokens from indexing past
                // the array.
                fileNameCount++;
                if (retVal.equals("NOK") && fileNameCount < fileNames.length)
                {
                    String fileName = fileNames[fileNameCount];
                    String dirName = TTSObject.getDirFromFullPath(fileName);
                    // A directory shared by several files is recorded once.
                    if (!dirsToCreate.contains(dirName))
                        dirsToCreate.add(TTSObject.getDirFromFullPath(fileName));
                }
                dirExistsCheck = false;
                dirPermissionCheck = true;
                continue;
            }

            if (dirPermissionCheck)
            {
                // A NOK here means the nearest existing parent does not allow the directory or
                // file to be created, so the directory is reported as one that cannot be created.
                if (retVal.equals("NOK") && fileNameCount < fileNames.length)
                {
                    String fileName = fileNames[fileNameCount];
                    String dirName = TTSObject.getDirFromFullPath(fileName);
                    if (!dirsCannotCreate.contains(dirName))
                        dirsCannotCreate.add(TTSObject.getDirFromFullPath(fileName));
                }
                dirExistsCheck = true;
                dirPermissionCheck = false;
                continue;
            }
        }

        // The violation text is split on "###". The first two pieces become message arguments 0
        // and 1, and all remaining pieces are joined with no separator into argument 2. At least
        // two pieces are needed, or elementAt throws ArrayIndexOutOfBoundsException.
        if (diskspaceViolations != null && !diskspaceViolations.trim().equals(""))
        {
            Vector violations = TTSUtil.string2Vector(diskspaceViolations, PPP_DELIMITER);
            Object[] args = new Object[3];
            args[0] = violations.elementAt(0);
            args[1] = violations.elementAt(1);
            StringBuffer sb = new StringBuffer();
            for (int i = 2; i < violations.size(); i++)
            {
                sb.append(violations.elementAt(i));
            }
            args[2] = sb.toString();
            String msg = getTransportMsg("VALIDATE_ERROR_NO_DISKSPACE", args, locale);
            String titleText = getRb(locale).getString("DISKSPACE_VIOLATION");
            errors.put(titleText, msg);
        }

        String createDirs = null;
        if (!dirsToCreate.isEmpty())
        {
            Enumeration theEnum = dirsToCreate.elements();
            StringBuffer sb = new StringBuffer();
            while (theEnum.hasMoreElements())
            {
                sb.append(theEnum.nextElement());
                sb.append(",");
            }
            // The trailing comma is dropped, so {"/a","/b"} gives "/a,/b".
            createDirs = sb.toString().substring(0, sb.toString().length() - 1);
        }

        if (!dirsCannotCreate.isEmpty())
        {
            Enumeration theEnum = dirsCannotCreate.elements();
            StringBuffer sb = new StringBuffer();
            while (theEnum.hasMoreElements())
            {
                sb.append(theEnum.nextElement());
                sb.append(",");
            }
            // Directories that cannot be created are joined the same way and reported under the
            // permission title.
            String cannotCreateDirs = sb.toString().substring(0, sb.toString().length() - 1);
            Object[] args = new Object[1];
            args[0] = cannotCreateDirs;
            String titleText = getRb(locale).getString("PERMISSION");
            errors.put(titleText, getTransportMsg("VALIDATE_ERROR_CANNOT_CREATE_FILE", args, locale));
        }
        // createDirs is still null when no directory is missing, and TTSUtil.string2Vector decides
        // what that yields.
        return TTSUtil.string2Vector(createDirs);
    }

    /**
     * Runs a three-token check for the dump file on the target host. The tokens are whether the
     * directory exists, whether the file already exists, and whether the nearest existing parent
     * is writable. When the directory is missing, the script prints a NOK placeholder instead of
     * probing the file, so the second token is always present.
     */
    private static ArrayList verifyGenerateFiles(Connection repConn, String targetName, String targetType, String hostUserName,
            String hostPassword, Locale locale, Hashtable errors, String fileName, String dirName)
    {
        String script = ("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n")
                + (" $retVal = dirsExist($ARGV[0]);\n")
                + (" print STDOUT $retVal;\n")
                + (" if($retVal eq 'OK" + OUTPUT_DELIMITER + "') {\n")
                + ("    $retVal = filesExist($ARGV[1]);\n")
                + ("     print STDOUT $retVal;\n")
                + (" } else {\n")
                + ("    print STDOUT " + "'" + "NOK" + OUTPUT_DELIMITER + "';\n")
                + (" }\n")
                + (" $retVal = dirPermission(findNearestExistingParentDir($ARGV[0]));\n")
                + (" print STDOUT $retVal.'" + OUTPUT_DELIMITER + "';\n") + (" exit 0;\n");

        TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "validateIntegrateFiles",
                "verifyGenerateFiles: script ****:=" + script);

        // The script reads the directory as $ARGV[0] and the file as $ARGV[1], so this order must
        // match the script text.
        String arguments[] = { dirName, fileName };

        return runPerlScript(repConn, targetName, targetType, hostUserName, hostPassword, script, arguments, OUTPUT_DELIMITER,
                locale);
    }

    /**
     * Validates the dump file path for the generate step and returns the directories to create,
     * either empty or holding the dump directory. null comes back after an input error or in ASM
     * (OSM) mode, where no host check runs. The path must contain a directory and a file part. An
     * existing dump file or a non-writable parent is recorded but does not change the return.
     */
    public static Vector validateGenerateFilesPage(Connection repConn, String targetName, String targetType, String hostUserName,
            String hostPassword, Locale locale, Hashtable errors, String fileName, boolean isOSMMode)
    {
        if (fileName == null || fileName.trim().equals(""))
        {
            String msg = getRb(locale).getString("VALIDATE_ERROR_NO_DUMPFILE");
            String titleText = getRb(locale).getString("DUMP_FILE_LABEL");
            errors.put(titleText, msg);
            return null;
        }

        if (isOSMMode)
        {
            return null;
        }

        if (isDirectory(fileName) == false)
        {
            String msg = getRb(locale).getString("VALIDATE_ERROR_NO_DUMPDIR");
            String titleText = getRb(locale).getString("DUMP_FILE_DIRECTORY_LABEL");
            errors.put(titleText, msg);
            return null;
        }

        // A path ending in a separator has a directory but no file name, and it is reported as a
        // missing dump file.
        String file = TTSObject.getFileNameFromDir(fileName);
        if (file == null || file.trim().equals(""))
        {
            String msg = getRb(locale).getString("VALIDATE_ERROR_NO_DUMPFILE");
            String titleText = getRb(locale).getString("DUMP_FILE_LABEL");
            errors.put(titleText, msg);
            return null;
        }

        String dirName = TTSObject.getDirFromFullPath(fileName);

        ArrayList params = verifyGenerateFiles(repConn, targetName, targetType, hostUserName, hostPassword, locale, errors,
                fileName, dirName);
        String exitVal;
        String retVal;
        String severity;

        int parNum = 0;
        exitVal = (String) params.get(0);
        severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0)
        {
            errors.put("Error", errMsg);
            return null;
        }

        boolean dirExistsCheck = true;
        boolean dumpfileCheck = false;
        boolean dirPermissionCheck = false;
        Vector dirsToCreate = new Vector();

        for (int i = 3; i < params.size(); i++)
        {
            retVal = (String) params.get(i);

            // The three tokens are taken as existence, dump file and permission in turn. After the
            // third the cycle starts again, and any other token does not move the cycle.
            if (retVal.equals("OK") || retVal.equals("NOK"))   //values other than OK or NOK are ignored
            {
                if (dirExistsCheck)
                {
                    // A missing directory is only returned for creation and adds no error.
                    if (!retVal.equals("OK"))
                    {
                        Object[] args = new Object[1];
                        args[0] = dirName;
                        dirsToCreate.add(dirName);
                    }
                    dirExistsCheck = false;
                    dumpfileCheck = true;
                }
                else if (dumpfileCheck)
                {
                    // Here OK means the dump file already exists, which is recorded as an error.
                    // When the directory was missing, this token is the script's NOK placeholder,
                    // so no error follows.
                    if (retVal.equals("OK"))
                    {
                        Object[] args = new Object[1];
                        args[0] = fileName;
                        String titleText = getRb(locale).getString("DUMP_FILE_LABEL");
                        // The key is the title plus ": ", which keeps it separate from the
                        // plain-title keys used elsewhere in errors.
                        errors.put(titleText + ": ",
                                getTransportMsg("VALIDATE_ERROR_DUMPFILE_EXISTS", args, locale));
                    }
                    dumpfileCheck = false;
                    dirPermissionCheck = true;
                } else if (dirPermissionCheck)
                {
                    if (!retVal.equals("OK"))
                    {
                        Object[] args = new Object[1];
                        args[0] = dirName;
                        String titleText = getRb(locale).getString("FILES");
                        errors.put(titleText + ": ",
                                getTransportMsg("VALIDATE_ERROR_CANNOT_CREATE_FILE", args, locale));
                    }
                    dirPermissionCheck = false;
                    dirExistsCheck = true;
                }
            } //if OK or NOK
        } //for

        return dirsToCreate;
    }

    /**
     * Runs a per-file check on the target host with the dump file first, unshifted ahead of the
     * datafiles. Each file yields exactly three tokens: exists, readable and size. A missing file
     * gives NOK, 0; an unreadable one gives OK, NOK, 0; and a directory or the NO_DIR placeholder
     * gives NOK, NOK, 0. So the token count is always three times the number of files, plus one
     * for the dump file.
     */
    private static ArrayList verifyIntegrateFiles(Connection repConn, String targetName, String targetType, String hostUserName,
            String hostPassword, Locale locale, Hashtable errors, String dumpfileName, String[] fileNames)
    {
        String files = TTSUtil.stringArray2String(fileNames, ":::", true);

        String script = ("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n")
                + (" my @fileNames = split /$DELIMITER/, '" + escapePerlLiteral(files) + "';\n") + (" unshift(@fileNames,'" + escapePerlLiteral(dumpfileName) + "'); \n")
                + (" my $retVal;\n") + (" foreach $fileName(@fileNames) {\n") + ("   if($fileName eq '" + NO_DIR + "' || -d $fileName) {\n")
                + ("     print STDOUT 'NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "0" + OUTPUT_DELIMITER + "';\n") + ("   } else {\n")
                + ("     $retVal = filesExist($fileName);\n") + ("     print STDOUT $retVal;\n")
                +
            //Print the file size only if the datafile exists
                ("     if($retVal eq 'OK" + OUTPUT_DELIMITER + "'){\n")
                + ("       $retVal = filesReadPermission($fileName);\n") + ("       print STDOUT $retVal;\n")
                + ("       if($retVal eq 'OK" + OUTPUT_DELIMITER + "'){\n") + ("         $retVal = getFileSize($fileName);\n")
                + ("         print STDOUT $retVal." + "'" + OUTPUT_DELIMITER + "';\n") + ("       } else {\n")
                + ("         print STDOUT '0" + OUTPUT_DELIMITER + "';\n") + ("       }\n") + ("     } else {\n")
                + ("       print STDOUT 'NOK" + OUTPUT_DELIMITER + "0" + OUTPUT_DELIMITER + "';\n") + ("      }\n") + ("   }\n")
                + (" }\n") + (" exit 0;\n");

        TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "validateIntegrateFiles",
                "verifyIntegrateFiles: script ****:=" + script);
        String arguments[] = null;
        return runPerlScript(repConn, targetName, targetType, hostUserName, hostPassword, script, arguments, OUTPUT_DELIMITER,
                locale);
    }

    /**
     * Reads datafile headers on the target host through read_file_header in the tts.pl library,
     * with the Oracle home, SID, database login and role set as Perl variables. The database is
     * always declared as 10 or higher. The output is split on ":::" rather than ":", because the
     * header fields and file names come back in that form.
     */
    public static ArrayList readFileHeader(Connection repConn, String targetName, String targetType, String hostUserName,
            String hostPassword, Locale locale, String[] fileNames, String oracleHome, String oracleSid, String dbUserName,
            String dbPassword, String dbRole)
    {
        String files = TTSUtil.stringArray2String(fileNames, ":::", true);

        // Each value is escaped the same way as in the script, so the replace that masks the
        // password in the logged copy finds the exact assignment text.
        String script = (TTS_PL)
                + (" $oracle_home = '" + escapePerlLiteral(oracleHome) + "';\n")
                + (" $oracle_sid = '" + escapePerlLiteral(oracleSid) + "';\n")
                + (" $db_username = '" + escapePerlLiteral(dbUserName) + "';\n")
                + (" $db_passwd = '" + escapePerlLiteral(dbPassword) + "';\n") + (" $db_role = '" + escapePerlLiteral(dbRole) + "';\n")
                + (" $db_10_or_higher = 'TRUE';\n") + (" read_file_header( '" + escapePerlLiteral(files) + "');\n") + (" exit 0;\n");

        // the password is masked in the logged copy of the script
        String loggedScript = script.replace(" $db_passwd = '" + escapePerlLiteral(dbPassword) + "';\n", " $db_passwd = '****';\n");
        TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "validateIntegrateFiles",
                "readFileHeader: script ****:=" + loggedScript);
        String arguments[] = null;

        //returning header info followed by Datfiles fetched from Datafile header
        // data delimeted by :::
        return runPerlScript(repConn, targetName, targetType, hostUserName, hostPassword, script, arguments, ":::", locale);
    }

    /**
     * Validates the dump file and datafiles to integrate, and returns one size string per datafile
     * in fileNames order. A blank dump file or an empty datafile list gives an empty array, and
     * ASM names or any validation error give null. Problems with the dump file path are recorded
     * without returning at once. The datafile name checks do return at once. Any entry already in
     * errors, including one the caller put there, stops the script from running.
     */
    public static String[] validateIntegrateFilesPage(Connection repConn, String targetName, String targetType,
            String hostUserName, String hostPassword, Locale locale, Hashtable errors, String dumpfileName, String[] fileNames,
            boolean isOSMMode)
    {
        if (dumpfileName == null || dumpfileName.trim().equalsIgnoreCase(""))
        {
            String msg = getRb(locale).getString("VALIDATE_ERROR_NO_DUMPFILE");
            String titleText = getRb(locale).getString("DUMP_FILE_LABEL");
            errors.put(titleText, msg);
            return new String[0];
        }

        if (fileNames == null || fileNames.length == 0)
        {
            String titleText = getRb(locale).getString("DATAFILE_HEADER");
            errors.put(titleText, getRb(locale).getString("VALIDATE_ERROR_NO_FILES"));
            return new String[0];
        }

        // Either the dump file or the first datafile starting with "+" makes the whole check skip.
        if (dumpfileName.startsWith("+") || fileNames[0].startsWith("+"))
        {
            //ASM destinations are not checked
            return null;
        }
        Vector noDirSpecified = new Vector();
        Vector noFileNameSpecified = new Vector();

        if (isDirectory(dumpfileName) == false)
        {
            Object[] args = new Object[1];
            args[0] = dumpfileName;
            String msg = getTransportMsg("VALIDATE_ERROR_NO_DIR", args, locale);
            String titleText = getRb(locale).getString("DUMP_FILE_LABEL");
            errors.put(titleText, msg);
        } //if
        else
        {
            String fileName = TTSObject.getFileNameFromDir(dumpfileName);
            if (fileName == null || fileName.trim().equals(""))
            {
                Object[] args = new Object[1];
                args[0] = dumpfileName;
                String msg = getTransportMsg("VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR", args, locale);
                String titleText = getRb(locale).getString("DUMP_FILE_LABEL");
                errors.put(titleText, msg);
            }
        } //else

        for (int i = 0; i < fileNames.length; i++)
        {
            if (isDirectory(fileNames[i]) == false)
            {
                noDirSpecified.addElement(fileNames[i]);
            }
            else
            {
                String fileName = TTSObject.getFileNameFromDir(fileNames[i]);
                if (fileName == null || fileName.trim().equals(""))
                {
                    noFileNameSpecified.addElement(fileNames[i]);
                }
            }
        }

        if (!noDirSpecified.isEmpty())
        {
            Object[] args = new Object[1];
            args[0] = noDirSpecified;
            String msg = getTransportMsg("VALIDATE_ERROR_NO_DIR", args, locale);
            String titleText = getRb(locale).getString("DATAFILE_HEADER");
            errors.put(titleText, msg);
            return null;
        }

        if (!noFileNameSpecified.isEmpty())
        {
            Object[] args = new Object[1];
            args[0] = noFileNameSpecified;
            String msg = getTransportMsg("VALIDATE_ERROR_NO_FILE_SPECIFIED_FOR", args, locale);
            String titleText = getRb(locale).getString("DATAFILE_HEADER");
            errors.put(titleText, msg);
            return null;
        }

        // This also catches the dump-file path errors recorded above, which did not return by
        // themselves.
        if (!errors.isEmpty())
        {
            return null;
        }

        ArrayList params = verifyIntegrateFiles(repConn, targetName, targetType, hostUserName, hostPassword, locale, errors,
                dumpfileName, fileNames);

        String severity;
        String retVal;
        String exitVal;
        int parNum = 0;
        exitVal = (String) params.get(0);
        severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0)
        {
            errors.put("Error", errMsg);
            return null;
        }

        // The flags move in a fixed order: dump file exists, then dump file readable, then an
        // alternation of datafile exists and datafile readable. Each size token moves
        // fileNameCount forward by one. The dump file's size token raises it from 0 to 1 without
        // storing, so the datafile tokens that follow use fileNames[fileNameCount - 1].
        boolean dmpfileCheck = true;
        boolean dmpfileReadCheck = false;
        boolean datafileExistsCheck = false;
        boolean datafileReadCheck = false;
        boolean datafileSizeCheck = false;
        Vector datafileExistErrors = new Vector();
        Vector datafileReadErrors = new Vector();
        int fileNameCount = 0;
        String[] fileSizes = new String[fileNames.length];
        boolean ignoreError = false;
        // Example with fileNames {"/d/a.dbf"}: tokens OK, OK, 100 for the dump file, then OK, OK,
        // 2048. The first OK/OK checks the dump file and "100" only raises fileNameCount to 1. The
        // next OK/OK check /d/a.dbf, and "2048" is stored in fileSizes[0], raising the count to 2.
        for (int i = 3; i < params.size(); i++)
        {
            retVal = (String) params.get(i);

            if (retVal.equals("OK") || retVal.equals("NOK"))
            {
                if (dmpfileCheck)
                {
                    if (!retVal.equals("OK"))
                    {
                        Object[] args = new Object[1];
                        args[0] = dumpfileName;
                        String msg = getTransportMsg("VALIDATE_NO_DUMPFILE_EXIST", args, locale);
                        String titleText = getRb(locale).getString("DUMP_FILE_LABEL");
                        errors.put(titleText, msg);
                        // When the dump file does not exist, its read-permission NOK is expected
                        // too, and this flag stops it from being reported as a second error.
                        ignoreError = true;
                    }
                    dmpfileCheck = false;
                    dmpfileReadCheck = true;
                }
                else if (dmpfileReadCheck)
                {
                    if (!ignoreError && !retVal.equals("OK"))
                    {
                        Object[] args = new Object[1];
                        args[0] = dumpfileName;
                        String msg = getTransportMsg("VALIDATE_NO_DUMPFILE_READ_PERMISSION", args, locale);
                        String titleText = getRb(locale).getString("DUMP_FILE_LABEL");
                        errors.put(titleText, msg);
                    }
                    dmpfileReadCheck = false;
                    datafileExistsCheck = true;
                    ignoreError = false;
                }
                else if (datafileExistsCheck)
                {
                    // fileNameCount is at least 1 here, because the dump file's size token comes
                    // before any datafile token.
                    if (!retVal.equals("OK") && (fileNameCount <= fileNames.length))
                    {
                        String fileName = fileNames[fileNameCount - 1];
                        if (fileName != null)
                            datafileExistErrors.add(fileName);
                    }
                    datafileReadCheck = true;
                    datafileExistsCheck = false;
                } else if (datafileReadCheck)
                {
                    if (!retVal.equals("OK") && (fileNameCount <= fileNames.length))
                    {
                        String fileName = fileNames[fileNameCount - 1];
                        if (fileName != null)
                            datafileReadErrors.add(fileName);
                    }
                    datafileReadCheck = false;
                    datafileExistsCheck = true;
                }
            } //OK or NOK
            else
            {
                //This one mainly for file_size
                datafileSizeCheck = true;
                // Size tokens arrive only as strings. A missing or unreadable datafile is given
                // the size "0" by the script.
                if (fileNameCount > 0)
                {
                    String datafileSize = retVal;
                    fileSizes[fileNameCount - 1] = datafileSize;
                    TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "validateIntegrateFiles",
                            "fileName: " + fileNames[fileNameCount - 1] + " fileSize: " + datafileSize);
                    datafileSizeCheck = false;
                }
                fileNameCount++;
            } //else
        } //for

        // Missing and unreadable datafiles are merged into one message under the datafile-header
        // title, with the read text appended after the existence text.
        if (!datafileExistErrors.isEmpty() || !datafileReadErrors.isEmpty())
        {
            String msg = "";
            String titleText = getRb(locale).getString("DATAFILE_HEADER");

            if (!datafileExistErrors.isEmpty())
            {
                Object[] args = new Object[1];
                args[0] = TTSUtil.vector2String(datafileExistErrors);
                msg = getTransportMsg("VALIDATE_NO_DATAFILE_EXIST", args, locale);
            }

            if (!datafileReadErrors.isEmpty())
            {
                Object[] args = new Object[1];
                args[0] = TTSUtil.vector2String(datafileReadErrors);
                msg += getTransportMsg("VALIDATE_NO_DATAFILE_READ_PERMISSION", args, locale);
            }
            errors.put(titleText, msg);
        }
        // The sizes are returned even when errors were recorded, so callers must check errors
        // before using them.
        return fileSizes;
    }

    /**
     * Validates the copy destinations. In ASM (OSM) mode it only confirms that the named disk
     * group exists on the target and always returns null. Otherwise it hands over to
     * validateConversionPage and returns its list of directories to create. A blank disk group, a
     * null or closed connection, or a query failure returns null without an entry in errors.
     */
    public static Vector validateCopyPage(Connection repConn, Connection targetConn, String targetName, String targetType,
            String hostUserName, String hostPassword, Locale locale, Hashtable errors, String[] fileNames,
            String[] fileSizes, boolean isOSMMode, String diskgroup)
    {
        if (fileNames == null || fileNames.length == 0)
        {
            String titleText = getRb(locale).getString("FILES");
            errors.put(titleText, getRb(locale).getString("VALIDATE_ERROR_NO_FILES"));
            return null;
        }

        if (fileNames[0].startsWith("+"))
        {
            //ASM destinations are not checked
            return null;
        }

        if (isOSMMode)
        {
            if (diskgroup == null || diskgroup.trim().equals(""))
            {
                return null;
            }
            PreparedStatement stmt = null;
            ResultSet rs = null;
            Vector offlineList = new Vector();

            try
            {
                if (targetConn == null || targetConn.isClosed())
                {
                    TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateCopyPage()",
                            "Null or Closed Connection");
                    return null;
                }
            }
            catch (SQLException ignoreClosedConn)
            {
            }

            try
            {
                // the diskgroup is given with a leading '+'
                String sql = "select name from v$asm_diskgroup where name=?";
                stmt = targetConn.prepareStatement(sql);
                // The leading "+" is stripped, so "+DATA" is looked up as DATA.
                stmt.setString(1, diskgroup.substring(1));
                rs = stmt.executeQuery();

                if (rs.next())
                {
                    TTSObject.printTTSMesg(TTSBean.m_logger, Priority.DEBUG, "ValidateTTS", "validateCopyPage()", "diskgroup: "
                            + diskgroup);
                }
                else
                {
                    Object[] args = new Object[1];
                    args[0] = diskgroup;
                    String msg = getTransportMsg("VALIDATE_ERROR_NO_DISKGROUP_EXIST", args, locale);
                    String titleText = getRb(locale).getString("DISKGROUP");
                    errors.put(titleText, msg);
                }

            }
            catch (SQLException e)
            {
                TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateCopyPage()", e);
                // A query failure is only logged, so the page is not blocked by it.
                return null;
            }
            finally
            {
                JDBCUtil.close(stmt, rs);
            }

            return null;

        }
        return validateConversionPage(repConn, targetName, targetType, hostUserName, hostPassword, locale, errors, fileNames,
                fileSizes, isOSMMode);

    }

    /**
     * Checks the job name for the schedule page. A blank name is reported alone. Otherwise every
     * problem found is joined, one per line, under the job-name title: longer than 30 characters,
     * containing a space, or not unique in the repository. repConn must be an EMConnection,
     * because it is cast for DBJobObject.isJobNameUnique. A SQLException from the uniqueness check
     * is only logged, and errors then gets no entry from this method.
     */
    public static void validateSchedulePage(Connection repConn, String targetName, String targetType, String hostUserName,
            String hostPassword, Locale locale, Hashtable errors, String jobName)
    {

        if (jobName == null || jobName.trim().equalsIgnoreCase(""))
        {
            String titleText = getExportRb(locale).getString("JOB_NAME");
            errors.put(titleText, getExportRb(locale).getString("JOB_NAME_INCORRECT"));
            return;
        }
        StringBuffer error = new StringBuffer();
        if (jobName.length() > 30)
        {
            error.append(getExportRb(locale).getString("JOB_NAME_INCORRECT") + "\n");
        }

        if (jobName.indexOf(' ') != -1)
        {
            error.append(getExportRb(locale).getString("JOB_NAME_SPACE_ERROR") + "\n");
        }

        try
        {
            if (!DBJobObject.isJobNameUnique((EMConnection) repConn, jobName))
            {
                error.append(getDbObjectRb(locale).getString("JOB_NAME_NOT_UNIQUE_ERROR") + "\n");
            }

            if (error.length() > 0)
            {
                String titleText = getExportRb(locale).getString("JOB_NAME");
                errors.put(titleText, error.toString());
            }

        }
        catch (SQLException e)
        {
            TTSObject.printTTSMesg(TTSBean.m_logger, Priority.ERROR, "ValidateTTS", "validateSchedulePage()", e);
        }
    }

    /**
     * Empty entry point; running the class performs no validation.
     */
    public static void main(String[] args)
    {
    }
}
