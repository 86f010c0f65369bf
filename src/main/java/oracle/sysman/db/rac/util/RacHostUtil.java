package oracle.sysman.db.rac.util;

import HTTPClient.ProtocolNotSuppException;

import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.RecUtils;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Util class for host processing
 */
public class RacHostUtil {
  private static final Category s_log = Category.getInstance(RacHostUtil.class);

  /**
   * Prepended to every inline Perl script so that dirExists and removeDir are defined. EMDROOT is
   * expanded by Perl on the agent host.
   */
  private static String DB_COMMON_PL =
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

  private RacHostUtil() {
  }

  /**
   * Checkes whether a directory exist or not?
   * @param pageInfo
   * @param dir directory
   * @param targetName host target name
   * @param targetType host target type
   * @param username usename for OS login
   * @param password password for OS login
   * @return true on success and false on failure
   * @exception AdminObjectException
   */
  public static boolean isDirExist(PageInfo pageInfo, String dir, String targetName,
                                   String targetType, String username, String password) throws
      AdminObjectException {
    // Returns false without opening a connection when the target is not fully named.
    if (targetName == null || targetType == null) {
      s_log.error("targetname or targettype null");
      return false;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = request.getLocale();
    EMConnection conn = null;
    boolean bExist = false;

    try {
      // The private connection is closed on the success, SQLException and AdminObjectException
      // paths.
      // Exceptions of other kinds pass through.
      conn = getPrivateConnection(pageInfo);
      String emdUrl = DBVerify.getEmdURL(conn, targetName, targetType);

      EMDClient emdClient = EMDClient.createRemoteEMDClient(emdUrl);
      bExist = isDirExist(dir, emdClient, username, password, locale);
      try {
        conn.close();
      }
      catch (SQLException e) {}

      return bExist;

    }
    catch (SQLException e) {
      try {
        conn.close();
      }
      catch (SQLException e1) {}
      throw new AdminObjectException("Checking directory error: " + e.getMessage());
    }
    catch (AdminObjectException e) {
      try {
        conn.close();
      }
      catch (SQLException e1) {}
      throw e;
    }
  }

  /**
   * adm: test directory existing or not
   * @param dirName directory
   * @param emdClient emd client
   * @param username osuser
   * @param password ospassword
   * @return true on success, false on failure
   * @exception AdminObjectException
   */
  private static boolean isDirExist(String dirName, EMDClient emdClient, String username,
                                    String password, Locale locale) throws AdminObjectException {
    // Load the pure perl DB Common library to make generic calls to the EMD.
    String stdin = DB_COMMON_PL + "$dirName    = $ARGV[0];\n" + "$retVal = dirExists($dirName);\n" +
        "print \"$retVal\";\n" + "`$exit`;\n";

    String command = "%perlbin%/perl"; // Use perl path substitution
    // The directory goes in as $ARGV[0] rather than being spliced into the script text, so its
    // characters need no Perl quoting.
    String[] args = {
        "-", dirName}; // Pass in "-" to ensure that perl reads from STDIN

    RemoteOperationResult result =
        DBVerify.remoteOp(emdClient, username, password, command, args, stdin, locale);

    String outMsg = result.getOutput();
    if (s_log.isDebugEnabled())
      s_log.error("isdirexit err: " + outMsg);
    int exitVal = result.getExitVal();

    if (exitVal == 0) {
      // Success requires exit code 0 and output of exactly "OK". Any other text, including
      // trailing whitespace, means false.
      return "OK".equals(outMsg);
    }

    return false;

  }

  /**
   * Is a directory shared across all nodes
   * @param dirName directory
   * @param pageInfo
   * @param target target associated with the emd where is file
   * @param type type of target
   * @param user osuser
   * @param passwd ospassword
   * @return true on success, false on failure
   * @exception AdminObjectException
   */
  public static boolean isDirShared(String dirName, PageInfo pageInfo, String target, String type,
                                    String user, String passwd) throws AdminObjectException {

    if (target == null || type == null) {
      s_log.error("targetname or targettype null");
      return false;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    Locale loc = request.getLocale();
    EMConnection conn = null;
    try {
      conn = getPrivateConnection(pageInfo);
      List emds = ClusterUtil.getAllEMDs(conn, target, type);

      if (emds == null) {

        throw new AdminObjectException("Checking shared: EMD list is null.");

      }
      if (s_log.isDebugEnabled())
        s_log.debug("# of hosts: " + emds.size());
      // With more than twelve EMDs this returns true without contacting any host, so a large
      // cluster is reported as shared even when the directory is local to each node.
      if (emds.size() > 12) { // when it is larger than twelve, guestimate
        return true;
      }
      int nShared = 0;
      boolean tmpDirCreated = false;
      EMDClient firstEmdClient = null;
      // The probe name is the directory plus a separator plus the current millis, e.g. "/u01/arch"
      // becomes "/u01/arch/1234567890123", so it is unlikely to collide with an existing entry.
      String unistring = getDirWithSeparator(dirName) + System.currentTimeMillis();
      for (Iterator i = emds.iterator(); i.hasNext(); ) {
        String emdUrl = (String) i.next();

        EMDClient emdClient = EMDClient.createRemoteEMDClient(emdUrl);
        if (emdClient == null) {
          String errMsg = "EMD Client null or cannot ping:" + emdUrl;
          throw new AdminObjectException(errMsg);
        }

        boolean bExist = isDirExist(dirName, emdClient, user, passwd, loc);
        String hostname = getHostname(emdClient);
        if (s_log.isDebugEnabled())
          s_log.debug("hostname=" + hostname + ", bexist=" + bExist);
        if (bExist) {
          if (nShared == 0) {
            // The first host that has the directory creates the probe through the target's agent.
            // Each later host must then see the same probe inside its copy of the directory.
            if (!createDirectory(conn, target, type, user, passwd, loc, unistring, null, null)) {
              throw new AdminObjectException("cannot create temp dir:" + dirName + " on " +
                                             hostname);
            }
            nShared++;
            tmpDirCreated = true;
            firstEmdClient = emdClient;
          }
          else {
            if (isDirExist(unistring, emdClient, user, passwd, loc)) {
              nShared++;
            }
            else {
              if (s_log.isDebugEnabled())
                s_log.debug(dirName + " does not exist on " + hostname);
              // One host that has the directory but cannot see the probe settles the answer. The
              // probe is removed through the EMD of the host where it was first found.
              if (!removeDirectory(unistring, firstEmdClient, user, passwd, loc))
                s_log.error("remove directory err");
              return false;
            }
          }
        }
      }
      // The probe is removed only through the EMD of the host where it was first found.
      if (tmpDirCreated && firstEmdClient != null) {
        if (!removeDirectory(unistring, firstEmdClient, user, passwd, loc))
          s_log.error("remove directory err");
      }

      if (s_log.isDebugEnabled())
        s_log.debug("nShared=" + nShared);

      // Hosts without the directory never add to nShared, so any such host makes the result false.
      if (nShared != emds.size()) {
        return false;
      }
      else {
        return true;
      }
    }
    catch (SQLException e) {
      throw new AdminObjectException("SQLException" + e.getMessage());
    }
    finally {
      if (conn != null) {
        try {
          conn.close();
        }
        catch (SQLException e) {}
      }
    }

  }

  //........................................................................
  // getPrivateConnection - get connection from connection service
  //........................................................................
  /**
   * get private connection connection
   * @param pageInfo
   * @return connection
   * @exception SQLException
   */
  public static EMConnection getPrivateConnection(PageInfo pageInfo) throws SQLException {
    ConnectionService connSrv = (ConnectionService)
        ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    return (EMConnection) connSrv.getPrivateConnection(pageInfo.getServletRequest());
  }

  //........................................................................
  // Creates a directory
  //........................................................................
  /**
   * adm: create a directory
   * @param pageInfo
   * @param dirName directory
   * @param size size to free space check, may be null
   * @param unit unit to free space check, may be null
   * @param targetName host target name
   * @param targetType host target type
   * @param username osuser name
   * @param password ospassword
   * @return true on success, false on failure
   * @exception AdminObjectException
   */
  public static boolean createDirectory(PageInfo pageInfo, String dirName, String size, String unit,
                                        String targetName, String targetType, String username,
                                        String password, Locale locale,
                                        Map resultMsg) throws AdminObjectException {

    ResourceBundle rb = ResourceBundle.getBundle(RecoveryMsg.class.getName(), locale);
    EMConnection repconn = null;
    try {
      repconn = getPrivateConnection(pageInfo);
      boolean bCreated = false;

      // The repository connection is opened here and closed on both paths. Every exception,
      // including AdminObjectException, is rewrapped with its message only.
      bCreated = createDirectory(repconn, targetName, targetType, username, password, locale,
                                 dirName, size, unit);

      if (bCreated) {
        String sucMsg = MessageFormat.format(rb.getString("FILE_DEST_CREATION_SUCCESS"),
                                             new String[] {
                                             dirName});
        // resultMsg receives the localized success or failure text under "mainText" either way.
        resultMsg.put("mainText", sucMsg);
      }
      else {
        String errMsg = MessageFormat.format(rb.getString("FILE_DEST_CREATION_FAILED"),
                                             new String[] {
                                             dirName});
        resultMsg.put("mainText", errMsg);
      }

      try {
        repconn.close();
      }
      catch (Exception e) {}
      return bCreated;
    }
    catch (Exception e) {
      try {
        repconn.close();
      }
      catch (Exception e1) {}
      throw new AdminObjectException(e.getMessage());
    }
  }

  /**
   * adm: create a directory
   * @param repConn repository connection
   * @param targetName host target name
   * @param targetType host target type
   * @param username osuser name
   * @param password ospassword
   * @param dirName directory
   * @param size size to free space check, may be null
   * @param unit unit to free space check, may be null
   * @return true on success, false on failure
   * @exception AdminObjectException
   */
  public static boolean createDirectory(Connection repConn, String targetName, String targetType,
                                        String username, String password, Locale locale,
                                        String dirName, String size, String unit) throws
      AdminObjectException {

    if (s_log.isDebugEnabled())
      s_log.debug("createdirectory:" + dirName + ", size=" + size + ", unit=" + unit);

    if (targetName == null || targetType == null) {
      s_log.error("targetname or targettype null");
      return false;
    }

    boolean bCreate = false;
    String errorMsg = null;
    try {

      ArrayList result =
          DBVerify.mkDir(repConn, targetName, targetType, username, password, dirName, locale);

      // The result list from DBVerify carries the error text at index 2 and the script's return
      // value at index 3. For getFreeSpace, the byte count is at index 4.
      errorMsg = (String) result.get(2);
      // Get the return value from the output data (line 4)
      String retVal = (String) result.get(3);

      bCreate = "OK".equals(retVal);
      // The free-space check and the chmod run only when the directory was created and both size
      // and unit are given. A null size or unit skips both steps.
      if (bCreate && size != null && unit != null) {
        result =
            DBVerify.getFreeSpace(repConn, targetName, targetType, username, password, dirName,
                                  locale);
        errorMsg = (String) result.get(2);
        // If the free-space query reports an error, the space comparison is skipped but chmod
        // still runs.
        if (errorMsg.length() != 0) {
          s_log.error("getfreespace err:" + errorMsg);
        }
        else {
          retVal = (String) result.get(4);
          if (s_log.isDebugEnabled()) {
            s_log.debug("free space in bytes: " + retVal);
          }
          // A non-numeric byte count throws here and is rethrown as AdminObjectException.
          double freespace = Double.parseDouble(retVal);

          double reqspace = getSizeInBytes(size, unit);
          if (s_log.isDebugEnabled())
            s_log.debug("freespace=" + freespace + ", reqspace=" + reqspace);

          if (freespace < reqspace) {
            s_log.error("not have enough free space:" + freespace);
            return false;
          }

        }

        // The chmod output is only logged. A chmod failure does not change the return value.
        String osCmd = "chmod 755 " + quoteShellArg(dirName);
        result = DBVerify.runOsScript(repConn, targetName, targetType, username,
                                      password, osCmd, null, null, locale);
        String msg = (String) result.get(2);
        if (msg == null || msg.trim().length() == 0) {
          msg = (String) result.get(3);
        }

        if (s_log.isDebugEnabled())
          s_log.debug(osCmd + " - " + msg);
      }
    }
    catch (Exception e) {
      throw new AdminObjectException("Create directory error: " + dirName, e);
    }
    // Any error text left here forces false, even if mkDir returned "OK". This includes a failed
    // free-space query, so a directory can exist on disk while this reports failure.
    if (errorMsg != null && errorMsg.length() > 0) {
      s_log.error("createDirectory err: " + errorMsg);
      bCreate = false;
    }
    return bCreate;
  }

  /**
   * Removes a directory
   * @param dirName direcotry
   * @param emdClient emdclient
   * @param username osuser
   * @param password ospassword
   * @param locale
   * @return true on success and false on failure
   * @exception AdminObjectException
   */
  public static boolean removeDirectory(String dirName, EMDClient emdClient, String username,
                                        String password, Locale locale) throws
      AdminObjectException {

    String stdin = DB_COMMON_PL + "$dirName    = $ARGV[0];\n" + "$retVal = removeDir($dirName);\n" +
        "print \"$retVal\";\n" + "`$exit`;\n";

    try {

      String command = "%perlbin%/perl"; // Use perl path substitution
      String[] args = {
          "-", dirName}; // Pass in "-" to ensure that perl reads from STDIN

      RemoteOperationResult rs =
          DBVerify.remoteOp(emdClient, username, password, command, args,
                            stdin, locale);

      int exitVal = rs.getExitVal();
      String retVal = rs.getOutput();
      if (s_log.isDebugEnabled())
        s_log.debug("exitVal=" + exitVal + ", retVal=" + retVal);
      if (exitVal != 0) {
        s_log.error("removeDirectory err:" + retVal);
        return false;
      }

      if ("OK".equals(retVal)) {
        return true;
      }
      else {
        // Output that starts with this prefix still counts as removed. Any non-zero exit code
        // counts as failure regardless of output.
        if (retVal != null && retVal.startsWith("Could not remove all files under")) {
          return true;
        }
        else
          return false;
      }
    }
    catch (Exception e) {
      throw new AdminObjectException("Remove directory error: " + e.getMessage());
    }
  }

  /**
   * Validate whether the given host OS credentials are valid
   * @param pageInfo
   * @param target host target name
   * @param type host target type
   * @param osUserName osuser name
   * @param osUserPass os password
   * @param errors error map
   * @return true on success, and false on failure
   * @exception AdminObjectException
   */
  public static boolean validateHostCredential(PageInfo pageInfo, String target, String type,
                                               String osUserName, String osUserPass,
                                               Map errors) throws AdminObjectException {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = request.getLocale();
    EMConnection repconn = null;
    try {
      repconn = getPrivateConnection(pageInfo);

      ArrayList result =
          DBVerify.verifyCredentials(repconn, osUserName, osUserPass, target, type, locale);
      String errMsg = (String) result.get(2);
      if (errMsg != null && errMsg.length() != 0) {
        errors.put("mainText", errMsg);
      }
      else {
        // DBA membership is checked only after the credential check reports no error, so
        // "mainText" holds at most one message.
        result = DBVerify.isDBAMember(repconn, target, type, osUserName, osUserPass, locale);
        errMsg = (String) result.get(2);
        if (errMsg != null && errMsg.length() != 0) {
          errors.put("mainText", errMsg);
        }
        else {
          String isDBA = (String) result.get(3);
          // A missing answer is treated the same as "NOK".
          if (isDBA == null || isDBA.equals("NOK")) {
            ResourceBundle rb = ResourceBundle.getBundle(RecoveryMsg.class.getName(), locale);
            errors.put("mainText", rb.getString("ERROR_NOTDBA"));
          }
        }
      }
      try {
        repconn.close();
      }
      catch (Exception e) {}

      // The return value depends on the whole map, so entries already present in errors before the
      // call also produce false.
      if (errors == null || errors.size() <= 0)
        return true;
      return false;
    }
    catch (Exception e) {
      try {
        repconn.close();
      }
      catch (Exception e1) {}
      throw new AdminObjectException(e.getMessage());
    }
  }

  /**
   * Get a directory with a separator at the end
   * @param dir directory
   * @return directory with separator
   */
  public static String getDirWithSeparator(String dir) {

    if (s_log.isDebugEnabled())
      s_log.debug("getdirwithseparator: " + dir);

    // A null directory yields an empty string rather than an exception.
    if (dir == null) {
      s_log.error("directory null");
      return "";
    }

    // A directory that already ends in a separator is returned unchanged.
    if (dir.endsWith("/") || dir.endsWith("\\") || dir.endsWith("]")) {
      if (s_log.isDebugEnabled())
        s_log.debug("dir ends with / \\ ]");
      return dir;
    }
    else {
      // Otherwise the last separator found in the path is reused, e.g. "/u01/arch" becomes
      // "/u01/arch/" and "C:\oracle\arch" becomes "C:\oracle\arch\". A path with no separator
      // comes back unchanged.
      int index = RecUtils.findLastSeparator(dir);
      if (index >= 0)
        return dir + dir.charAt(index);
    }

    return dir;
  }

  /**
   * Convert a short value into a unit
   * @param value
   * @return unit
   * @exception AdminObjectException
   */
  public static String convertFileSizeUnit(short value) throws AdminObjectException {
    // Maps 0 to 3 onto the unit names that getSizeInBytes accepts. Other values throw.
    switch (value) {
      case 0:
        return "B";
      case 1:
        return "KB";
      case 2:
        return "MB";
      case 3:
        return "GB";
      default:
        throw new AdminObjectException("Convert file size unit error:" + value);
    }
  }

  /**
   * Convert a size into bytes
   * @param size byte size
   * @param unit unit
   * @return bytes
   */
  public static double getSizeInBytes(String size, String unit) throws AdminObjectException {
    if (size != null && unit != null) {

      double value = 0;
      // 1024*1024*1024 is 1073741824, which still fits in an int, so the product does not overflow
      // before widening to double.
      double gb = 1024 * 1024 * 1024;
      double mb = 1024 * 1024;
      double kb = 1024;

      try {
        value = Double.parseDouble(size);

        // For example "2","MB" gives 2097152. An unrecognized unit leaves the number as bytes.
        if (unit.equals("B"))
          return value;
        else if (unit.equals("KB"))
          return value * kb;
        else if (unit.equals("MB"))
          return value * mb;
        else if (unit.equals("GB"))
          return value * gb;
        else
          return value;
      }
      catch (Exception e) {
        throw new AdminObjectException("getsizeinbyte error:" + e.getMessage());
      }

    }
    // Reached only when size or unit is null.
    throw new AdminObjectException("getsizeinbyte err: size/unit null");
  }

  /**
   * Quote a value as a single shell argument
   * @param value argument value
   * @return single-quoted argument
   */
  private static String quoteShellArg(String value) {
    // Each embedded quote closes the quoted run, adds an escaped quote and reopens it, e.g. it's
    // becomes 'it'\''s'. The shell then sees one argument.
    return "'" + value.replace("'", "'\\''") + "'";
  }

  /**
   * Get the hostname for an emd
   * @param emdClient
   * @return hostname
   */
  private static String getHostname(EMDClient emdClient) {

    String hostname = "";
    try {
      // If the URL cannot be read, the error is logged and an empty hostname is returned.
      hostname = emdClient.getHost();
    }
    catch (MalformedURLException mex) {
      s_log.error("gethostname err", mex);
    }
    catch (ProtocolNotSuppException pex) {
      s_log.error("gethostname err", pex);
    }
    return hostname;

  }

}
