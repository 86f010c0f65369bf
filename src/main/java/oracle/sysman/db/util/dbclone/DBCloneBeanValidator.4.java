package oracle.sysman.db.util.dbclone;

import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Validates clone settings by running remote checks on hosts through a repository connection.
 * Failures go into the caller's errors table, keyed by a title or field label with the message as
 * value.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{

  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");
  private DBCloneBean m_bean;
  private Locale m_locale;
  // process, oratab, init file and memory_target check results for the destination SID
  private String destSidStatus[]; 
  // created file, file found on the NFS mounted dir and file permission results for the destination host
  private String destNfsStatus[]; 
  /**
   * Becomes "NOK" once any _allFilesExist call finds a missing file.
   */
  private String allItemsExistStatus = "OK";

  // fileNames is the array of files that need to exist on the target host
  private boolean _allFilesExist(String target, String username, String password, String fileNames[], 
    StringBuffer mainText, Hashtable errors,
    PDPRuntime pdpRuntime)
  {
    boolean exist = true;
    ArrayList params = new ArrayList();
    String exitVal;
    String errMsg;
    String severity;
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    // Each check opens its own connection. Connection errors are copied into errors as title and
    // main text, and no remote call is made.
    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBVerify.filesExist(s_repConn, target, "host", username, password, fileNames, m_locale);
    exitVal = (String)params.get(0);
    severity = (String)params.get(1);
    errMsg = (String)params.get(2);
    // A non-empty message means the remote call itself failed. The per-file results are then not
    // read, and nothing is added to mainText.
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error(" DBCloneBeanValidator._allFilesExist(): DBVerify filesExist " + "Error: " + errMsg);
      // Remote failures are reported under the REMOTE_OP_ERROR label with the remote message.
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }
    // Results start at index 3 and follow the order of fileNames, so params.get(i) belongs to
    // fileNames[i - 3]. For example, two file names give a list of five entries.
    for (int i = 3; i < params.size(); i++)
    {
      String retVal = (String)params.get(i);
      if (!retVal.equals("OK"))
      {
        if (m_logger.isDebugEnabled())
          m_logger.debug("DBCloneBeanValidator._allFilesExist(): " + fileNames[i - 3] + " does not exist ");
        // Every missing file is appended, each followed by ";\n". The NOT_EXIST text is added once
        // after the whole list.
        mainText.append(fileNames[i - 3]).append(";\n");
        exist = false;
      }
    }
    if (!exist)
    {
      // This is only ever set to "NOK" here and is never reset, so one failed call marks every
      // later result as well.
      allItemsExistStatus = "NOK";
      mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
        m_locale).getString("NOT_EXIST"));
    }
    return exist;
  }
  private boolean _isFileExists(String target, String username, String password, 

    String fileName, Hashtable errors, PDPRuntime pdpRuntime)
  {
    ArrayList params = new ArrayList();
    String exitVal;
    String errMsg;
    String severity;
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBVerify.fileExists(s_repConn, target, "host", username, 
      password, fileName, m_locale);
    exitVal = (String)params.get(0);
    severity = (String)params.get(1);
    errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._isFileExists(): isFileExists " + "Error: " + errMsg);
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }
    // A single result at index 3. Only "OK" counts as present.
    String retVal = (String)params.get(3);
    if (retVal.equals("OK"))
    {
      if (m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator._isFileExists(): " + fileName + 
          " exists ");
      return true;
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("DBCloneBeanValidator._isFileExists(): " + fileName + 
        " does Not exist ");
    return false;
  }
  private boolean _isDirExists(String target, String username, String password, String dirName, Hashtable errors, PDPRuntime pdpRuntime)
  {
    ArrayList params = new ArrayList();
    String exitVal;
    String errMsg;
    String severity;
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBVerify.dirExists(s_repConn, target, "host", username, 
      password, dirName, m_locale);
    exitVal = (String)params.get(0);
    severity = (String)params.get(1);
    errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._isDirExists(): Error: " + errMsg);
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }
    String retVal = (String)params.get(3);
    if (retVal.equals("OK"))
    {
      if (m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator._isDirExists(): " + dirName + 
          " exists ");
      return true;
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("DBCloneBeanValidator._isDirExists(): " + dirName + 
        " does Not exist ");
    return false;
  }

  // Extends the unique sub directory suffix until the sub directory does not exist yet
  private boolean _findUniqueSubDir(String target, String username, String password,

    String primeDirName, Hashtable errors, String type, 
    PDPRuntime pdpRuntime)
  {
    String dirName;
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    // Any type other than "source" or "destination" checks nothing. The method still returns true.
    if (type.equals("source"))
    {
      String suffix = m_bean.getUniqueSrcSubDirSuffix();
      dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueSrcSubDir());
      // The loop stops when the directory is not found or when _isDirExists has recorded an error.
      // It also ends after the first check if errors already held entries before this call.
      while (_isDirExists(target, username, password, dirName, errors, pdpRuntime) && errors.isEmpty())
      {
        // The suffix grows by "_1" each round. For example, "x" becomes "x_1", then "x_1_1".
        suffix += "_1";
        m_bean.setUniqueSrcSubDirSuffix(suffix);
        dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueSrcSubDir());
      }
    } else if (type.equals("destination"))
    {
      String suffix = m_bean.getUniqueDestSubDirSuffix();
      dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueDestSubDir());
      while (_isDirExists(target, username, password, dirName, 
        errors, pdpRuntime) && errors.isEmpty())
      {
        suffix += "_1";
        m_bean.setUniqueDestSubDirSuffix(suffix);
        dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueDestSubDir());
      }
    }
    // Once connected, this always returns true. A failed lookup shows up only as an entry in
    // errors.
    return true;
  }
  private boolean _hasRWDirPermission(String target, String username, String password, String dirName, Hashtable errors, PDPRuntime pdpRuntime)
  {
    ArrayList params = new ArrayList();
    String errMsg;
    String severity;
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBVerify.dirPermission(s_repConn, target, "host", username, 
      password, dirName, m_locale);
    String exitVal = (String)params.get(0);
    severity = (String)params.get(1);
    errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._hasRWDirPermission(): Error: " + errMsg);
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }
    String retVal = (String)params.get(3);
    if (retVal.equals("OK"))
    {
      if (m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator._hasRWDirPermission(): User " + username + " has R/W permission on " + dirName);
      return true;
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("DBCloneBeanValidator._hasRWDirPermission(): User " + username + " does not have R/W permission on " + dirName);
    return false;
  }
  private boolean _isDestSidOK(String target, String username, String password, String sid, String oracleHome, Hashtable errors, Hashtable messageTypes, PDPRuntime pdpRuntime)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    try {
      params = DBCloneVerify.verifySid(s_repConn, target, "host", username, 
        password, sid, oracleHome,
        m_bean.getLovDatabaseVersion(), 
        m_locale, m_bean.getPerlLocationOnOMS(), pdpRuntime);
    } catch (IOException e)
    {
      // Logged without a level check, unlike the other errors here.
      m_logger.error("DBCloneBeanValidator._isDestSidOK(): IOException " + e.getMessage());
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
        m_locale).getString("GENERAL_ERROR"), e.getMessage());
      return false;
    }
    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      // A bad password is recognised by comparing against the localized DBVerifyMsg text in the
      // same locale. Both the username and password fields are then flagged.
      if (errMsg.equals(
        ResourceBundle.getBundle(DBVerifyMsg.class.getName(), 
        m_locale).getString("ERR_BADPASSWORD")))
      {
        errors.put(m_bean.getValidationBundle().getString("USERNAME_PROMPT"), errMsg);
        errors.put(m_bean.getValidationBundle().getString("PASSWORD_PROMPT"), errMsg);
        messageTypes.put(m_bean.getValidationBundle().getString("USERNAME_PROMPT"), "error");
        messageTypes.put(m_bean.getValidationBundle().getString("PASSWORD_PROMPT"), "error");
      } else
      {
        errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
          m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      }
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._isDestSidOK(): Error: " + errMsg);
      return false;
    }
    // NOK1 to NOK4 are the rejection codes for the Oracle home, and a null value is handled by the
    // first branch. Any other value is kept as the destination home version.
    String oraValid = (String)params.get(3);
    if ((oraValid == null) || (oraValid.equals("NOK1")))
    {
      Object[] msgParams = { oracleHome, target };
      errors.put(m_bean.getValidationBundle().getString("COL_ORACLE_HOME"), MessageFormat.format(m_bean.getValidationBundle().getString("INVALID_DIR_ON_HOST_ERR"), msgParams));

      messageTypes.put(m_bean.getValidationBundle().getString("COL_ORACLE_HOME"), "error");
      return false;
    }
    if ((oraValid == null) || (oraValid.equals("NOK2")))
    {
      Object[] msgParams = { oracleHome };
      errors.put(m_bean.getValidationBundle().getString("COL_ORACLE_HOME"), MessageFormat.format(m_bean.getValidationBundle().getString("INVALID_OH_ERR"), msgParams));

      messageTypes.put(m_bean.getValidationBundle().getString("COL_ORACLE_HOME"), "error");
      return false;
    }
    if ((oraValid == null) || (oraValid.equals("NOK3")))
    {
      Object[] msgParams = { oracleHome };
      errors.put(m_bean.getValidationBundle().getString("COL_ORACLE_HOME"), MessageFormat.format(m_bean.getValidationBundle().getString("INCOMPATIBLE_OH_ERR"), msgParams));

      messageTypes.put(m_bean.getValidationBundle().getString("COL_ORACLE_HOME"), "error");
      return false;
    }
    if ((oraValid == null) || (oraValid.equals("NOK4")))
    {
      Object[] msgParams = { oracleHome };
      errors.put(m_bean.getValidationBundle().getString("COL_ORACLE_HOME"), MessageFormat.format(m_bean.getValidationBundle().getString("INSUFFICIENT_PRIVILEGES_ERR"), msgParams));

      messageTypes.put(m_bean.getValidationBundle().getString("COL_ORACLE_HOME"), "error");
      return false;
    }
    m_bean.setDestHomeVersion(oraValid);

    // Slots hold the process, oratab and init file results from the remote check. Slot 3, the
    // memory_target result, starts as "OK" and is set to "NOK" only when the shared memory check
    // fails.
    destSidStatus = new String[4];
    destSidStatus[0] = ((String)params.get(4));
    destSidStatus[1] = ((String)params.get(5));
    destSidStatus[2] = ((String)params.get(6));
    destSidStatus[3] = "OK";
    String oraExeOwner = (String)params.get(7);
    m_bean.setSharedMemorySize((String)params.get(8));
    // Entries 9 and 10 may be missing. A single space means no value, and the bean is left
    // unchanged in that case.
    if ((params.size() >= 10) && 
      (!((String)params.get(9)).equals(" ")))
    {
      m_bean.setTnsAdmin((String)params.get(9));
    }
    if ((params.size() >= 11) && 
      (!((String)params.get(10)).equals(" ")))
    {
      m_bean.setOracleBase((String)params.get(10));
    }
    // The owner check runs after the home version, memory size, TNS_ADMIN and Oracle base have
    // been stored. Those settings stay on the bean even when this check fails.
    if ((oraExeOwner == null) || (oraExeOwner.equals("NOK")))
    {
      errors.put(
        m_bean.getValidationBundle().getString("USERNAME_PROMPT"), 
        m_bean.getValidationBundle().getString("DEST_HOST_CREDENTIAL_ERR"));
      messageTypes.put(
        m_bean.getValidationBundle().getString("USERNAME_PROMPT"), 
        "error");
      return false;
    }
    // On NT a failed process check is reported against the destination SID field as a service
    // problem. On other platforms it only returns false below.
    if ((m_bean.isNT()) && (destSidStatus[0] != null) && 
      (!destSidStatus[0].equals("OK")))
    {
      errors.put(
        m_bean.getValidationBundle().getString("DESTINATION_SID_PROMPT"), 
        m_bean.getValidationBundle().getString("DEST_SID_SERVICE"));
      messageTypes.put(
        m_bean.getValidationBundle().getString("DESTINATION_SID_PROMPT"), 
        "error");
      return false;
    }
    // Checks run in a fixed order: process, oratab, init file, then memory size. The first failure
    // returns false, and the later checks are neither run nor logged.
    if (destSidStatus[0].equals("OK"))
    {
      if (m_logger.isDebugEnabled()) {
        m_logger.debug("DBCloneBeanValidator._isDestSidOK(): " + sid + " is OK for process checking.");
      }
      if (destSidStatus[1].equals("OK"))
      {
        if (m_logger.isDebugEnabled()) {
          m_logger.debug("DBCloneBeanValidator._isDestSidOK(): " + sid + " is OK for oratab checking.");
        }
        if (destSidStatus[2].equals("OK"))
        {
          if (m_logger.isDebugEnabled())
            m_logger.debug("DBCloneBeanValidator._isDestSidOK(): " + sid + " is OK for init file checking.");
          // The memory check runs only when the three remote checks have all passed.
          if (!m_bean.isSharedMemorySizeOK(errors, m_locale))
          {
            destSidStatus[3] = "NOK";
            if (m_logger.isDebugEnabled())
              m_logger.debug("DBCloneBeanValidator._isDestSidOK(): memory_target checking is not OK!");
            return false;
          }
          return true;
        }
        if (m_logger.isDebugEnabled())
          m_logger.debug("DBCloneBeanValidator._isDestSidOK(): " + sid + " is not OK for init file checking!");
        return false;
      }
      if (m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator._isDestSidOK(): " + sid + " is not OK for oratab checking!");
      return false;
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("DBCloneBeanValidator._isDestSidOK(): " + sid + " is not OK for process checking!");
    return false;
  }

  /*
   * Creates an empty file in srcDir on the source host and checks that it is
   * visible under NFSdir on the destination host.
   */

  public boolean _NFSmountedDirValidated(String srcTarget, String srcUsername, String srcPassword, 

    String destTarget, String destUsername, String destPassword, 
    String srcDir, String NFSdir, Hashtable errors, 
    PDPRuntime srcHostPDPRuntime, PDPRuntime destHostPDPRuntime)
  {
    // With an existing backup no test file is written on the source host. An RMAN backup and other
    // backups take separate paths.
    String usage = m_bean.getBsUsage();
    if ((usage != null) && (usage.equals("EXISTING_BS"))) {
      if (m_bean.getIsExistingRMANBackup())
      {
        return _NFSmountedDirValidatedRMAN(
          destTarget, destUsername, destPassword, 
          NFSdir, errors, destHostPDPRuntime);
      }
      return _NFSmountedDirValidatedExistBS(
        destTarget, destUsername, destPassword, 
        NFSdir, 
        errors, destHostPDPRuntime);
    }

    ArrayList params = new ArrayList();
    String exitVal;
    String errMsg;
    String severity;
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBCloneVerify.createEmptyFile(s_repConn, srcTarget, "host", 
      srcUsername, srcPassword, srcDir, m_locale, 
      srcHostPDPRuntime);
    exitVal = (String)params.get(0);
    severity = (String)params.get(1);
    errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._NFSmountedDirValidated(): createEmptyFile " + "Error: " + errMsg);
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }
    // Slots hold the created file, file found on the NFS mounted dir and file permission results.
    // They are reset on every call so an earlier run does not leak into this one.
    destNfsStatus = new String[3];
    destNfsStatus[0] = "OK";
    destNfsStatus[1] = "OK";
    destNfsStatus[2] = "OK";
    String fileName = (String)params.get(3);
    // No usable name means no file was created, so there is nothing to remove and the method
    // returns before the removal step.
    if ((fileName == null) || (fileName.equals("")))
    {
      destNfsStatus[0] = "NOK";
      if (m_logger.isDebugEnabled()) {
        m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): Error with created file name!");
      }
      return false;
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): created file: " + fileName);
    boolean verified = false;
    // The destination path is the created file's leaf name placed under NFSdir. This only matches
    // if srcDir and NFSdir point to the same shared directory.
    String destFile = DBCloneUtil.addSubdir(NFSdir, 
      DBCloneUtil.getLeafDir(fileName));
    // An error recorded by _isFileExists stays in errors, and slot 1 is still marked "NOK".
    if (_isFileExists(destTarget, destUsername, destPassword, destFile, errors, destHostPDPRuntime))
    {
      verified = true;
      if (m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): created file found at NFS mounted dir: " + destFile);
    }
    else {
      destNfsStatus[1] = "NOK";
    }
    // The test file is removed whether or not it was found. A failed removal is logged at INFO and
    // does not change the result.
    params = DBCloneVerify.removeFile(s_repConn, srcTarget, "host", srcUsername, 
      srcPassword, fileName, m_locale, srcHostPDPRuntime);
    exitVal = (String)params.get(0);
    severity = (String)params.get(1);
    errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.INFO))
        m_logger.info("DBCloneBeanValidator._NFSmountedDirValidated(): removeFile " + "Error: " + errMsg);
    }
    else if (m_logger.isDebugEnabled())
      m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): File " + fileName + " removed.");
    return verified;
  }

  /*
   * For an existing backup: TEMPLATE.XML has to be found in NFSdir on the
   * destination host and the file permission check has to pass.
   */

  private boolean _NFSmountedDirValidatedExistBS(String destTarget, String destUsername, String destPassword,

    String NFSdir, Hashtable errors, PDPRuntime destHostPDPRuntime)
  {
    // Slot 0 stays "OK" because no file is created on this path.
    destNfsStatus = new String[3];
    destNfsStatus[0] = "OK";
    destNfsStatus[1] = "OK";
    destNfsStatus[2] = "OK";
    String destFile = DBCloneUtil.addSubdir(NFSdir, "TEMPLATE.XML");
    // A missing TEMPLATE.XML stops the check, so the permission check below only runs when the
    // file exists.
    if (!_isFileExists(destTarget, destUsername, destPassword, destFile, errors, destHostPDPRuntime))
    {

      destNfsStatus[1] = "NOK";
      return false;
    }

    if (!isFilesPermissonCheckedForNFSMount(destTarget, destUsername, 
      destPassword, NFSdir, errors, 
      destHostPDPRuntime))
    {
      // Slot 2 records the permission failure separately from the missing-file case in slot 1.
      destNfsStatus[2] = "NOK";
      return false;
    }


    return true;
  }
}
