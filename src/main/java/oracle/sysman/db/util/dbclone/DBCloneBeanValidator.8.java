package oracle.sysman.db.util.dbclone;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

// Validates database clone input: file names, net configuration locations, listener Oracle
// home, SID and database name, and the multiplex OMF page locations.
public class DBCloneBeanValidator implements DBCloneConstants
{
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  private DBCloneBean m_bean;
  private Locale m_locale;

  private String[] netConfigFileStatus;
  private String[] listenerOracleHomeStatus;
  private String[] filesStatus;

  // Reserved string used
  private String rsvUsedStatus = "OK";
  private String filesPathStatus = "OK";
  private String filesSizeStatus = "OK";

  /**
   * Returns true when any check fails, when the repository connection fails, or when a remote
   * check reports an error. Categories are checked in order: path format and reserved strings,
   * then remote validity, writability, space and existence. Each hard failure returns at once so
   * only one category is reported. Existing files and new directories only add to warnText.
   */
  private boolean _filesInvalid(String target, String username, String password,
      String[] fileNames, String[] allFileNames, String[] allFileSizes, StringBuffer mainText, StringBuffer warnText, Hashtable errors,
      boolean checkChangedOnly, boolean forMultiplexLocs, PDPRuntime pdpRuntime)
  {
    if (fileNames == null || fileNames.length == 0)
    {
      return false;
    }

    // Only the given files are checked when checking changes or multiplex OMF page locations
    if (checkChangedOnly || forMultiplexLocs )
    {
      // check the path format of each destination file
      boolean pathInvalid = false;
      for (int i = 0; i < fileNames.length; i++)
      {
        if( ! DBCloneUtil.isPathValid(fileNames[i], m_bean.isNT()))
        {
          if(m_logger.isDebugEnabled())
            m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i] + " is invalid");

          mainText.append(fileNames[i]).append(";\n");
          pathInvalid = true;

          // continue with other file checking, to complete the summary
        }
      }
      if (pathInvalid)
      {
        filesPathStatus = "NOK";
        mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_INVALID"));
        return pathInvalid;
      }

      {
        boolean rsvUsed = false;
        for (int i = 0; i < fileNames.length; i++)
        {
          // check whether any file contains a reserved string
          if(DBCloneUtil.isReservedStringInPath(fileNames[i]))
          {
            if(m_logger.isDebugEnabled())
              m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i] + " contains reserved string");

            mainText.append(fileNames[i]).append(";\n");
            rsvUsed = true;

            // continue with other file checking, to complete the summary
          }
        }
        if (rsvUsed)
        {
          rsvUsedStatus = "NOK";
          mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("RESERVED_STRING_USED"));
          return rsvUsed;
        }
      }
    }
    else // check all
    {
      // check all source file names for reserved strings
      {
        boolean rsvUsed = false;
        for (int i = 0; i < allFileNames.length; i++)
        {
          {
            if(DBCloneUtil.isReservedStringInPath(allFileNames[i]))
            {
              if(m_logger.isDebugEnabled())
                m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + allFileNames[i] + " contains reserved string");

              mainText.append(allFileNames[i]).append(";\n");
              rsvUsed = true;

              // continue with other file checking, to complete the summary
            }
          }
        }
        if (rsvUsed)
        {
          rsvUsedStatus = "NOK";
          mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("RESERVED_STRING_USED_BY_SOURCE"));
          return rsvUsed;
        }
      }
    }

    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    // Connection failures go into errors under their own title, and the files count as invalid.
    if ( ! connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String) connErrors.get("mainText"));
      return true;
    }
    // params: exit value, severity, error message, then four blocks of per-file results
    params = DBCloneVerify.filesValidated(s_repConn, target, "host", username, password, fileNames, m_locale, pdpRuntime);
    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    boolean invalid = false;
    boolean dirInvalid = false;

    // Also check if params has error code. If so, return the error.
    if(errMsg.length() != 0)
    {
      if(m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error(" DBCloneBeanValidator._filesInvalid(): DBCloneVerify filesChecking Error: " + errMsg);

      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return true;
    }

    int segment = fileNames.length;

    if(m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug(" DBCloneBeanValidator._filesInvalid(): files number: " + segment);
      m_logger.debug(" DBCloneBeanValidator._filesInvalid(): params size: " + params.size());
    }

    // The remote result holds three header entries followed by four blocks of one entry per file:
    // validity, writability, existence and directory existence. For example, 2 files must give 11
    // entries: 3-4 validity, 5-6 writability, 7-8 existence, 9-10 directory.
    if(segment*4 != params.size() - 3)
    {
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"),
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"));

      return true;
    }

    // Index 0 is validity, 1 writability, 2 existence and 3 new directory. The array is replaced
    // only once a well-formed remote result has arrived.
    filesStatus = new String[4];
    for (int i = 0; i < 4; i++)
    {
      filesStatus[i] = "OK";
    }

    // Block one starts at index 3, so file k's validity is at 3 + k. Later blocks shift by segment
    // each time, which is why the file index subtracts the same offset.
    for (int i = 3; i < segment + 3; i++)
    {
      // check file validity
      String retVal = (String) params.get(i);
      if (retVal.equals("NOK"))
      {
        if(m_logger.isDebugEnabled())
          m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i - 3] + " is invalid");

        mainText.append(fileNames[i - 3]).append(";\n");

        invalid = true; // to return true for this category error
      }
    }

    if (invalid)
    {
      filesStatus[0] =  "NOK";
      mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_INVALID"));
      return invalid; // to not report other category error if this category error already exist
    }
    else
    {
      for (int i = segment + 3; i < 2 * segment + 3; i++)
      {
        // check file writable
        String retVal = (String) params.get(i);
        if (retVal.equals("NOK"))
        {
          if(m_logger.isDebugEnabled())
            m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i - segment - 3] + " is not be able to written in the location");

          mainText.append(fileNames[i - segment - 3]).append(";\n");

          invalid = true; // to return true for this category error
        }
      }

      if (invalid)
      {
        filesStatus[1] =  "NOK";
        mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_DIR_PERMISSION"));
        return invalid; // to not report other category error if this category error already exist
      }
    }

    // Multiplex OMF locations stop here, so they skip the reserved space check and the existence
    // and directory warnings.
    if (forMultiplexLocs)
      return false; // other wise need Reserved Space check

    // File size checking against reserved space
    {
      ArrayList params1 = DBCloneVerify.filesSizeChecking(s_repConn, target, "host", username, password, allFileNames, allFileSizes, m_locale, pdpRuntime);
      exitVal = (String) params1.get(0);
      severity = (String) params1.get(1);
      errMsg = (String) params1.get(2);
      boolean sizeInvalid = false;

      // Also check if params has error code. If so, return the error.
      if(errMsg.length() != 0)
      {
        if(m_logger.isEnabledFor(Priority.ERROR))
          m_logger.error(" DBCloneBeanValidator._filesInvalid(): DBCloneVerify filesSizeChecking Error: " + errMsg);

        errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
        return true;
      }

      filesSizeStatus =  "OK";
      String needSize = "";
      String freeSize = "";
      String violatingFile = "";
      // Entries 3 and 4 (needed and free size) are read only when violating file names follow from
      // index 5 on. A list of five or fewer entries means the space requirement is met.
      if(params1.size() > 5) // if some files violate the space requirement
      {
        needSize = (String) params1.get(3);
        freeSize = (String) params1.get(4);
        sizeInvalid = true;
      }
      for (int i = 5; i < params1.size(); i++)
      {
        // report each file that violates the space requirement
        violatingFile = (String) params1.get(i);
        if(m_logger.isDebugEnabled())
          m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + violatingFile + " violates space requirement");

        mainText.append(violatingFile).append(";\n");
      }
      if (sizeInvalid)
      {
        filesSizeStatus =  "NOK";
        mainText.append(getDestFileSizeTooLargeMsg(needSize, freeSize));
        return sizeInvalid; // to not report other category error if this category error already exist
      }
    }

    {
      // Here "OK" means the destination file already exists, so an OK result produces a warning,
      // not a pass. The invalid flag is reused, and it is still false here because every earlier
      // true result has already returned.
      for (int i = 2 * segment + 3; i < 3 * segment + 3; i++)
      {
        // check file existence
        String retVal = (String) params.get(i);
        if (retVal.equals("OK"))
        {
          if(m_logger.isDebugEnabled())
            m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i - 2 * segment - 3] + " exists ");

          // When only changed files are checked, each existing file is warned about and
          // remembered. On a full check, files already in m_warnedFileNames are skipped so the
          // user is not warned twice.
          if(checkChangedOnly)
          {
            // remember the warned file, so the user is not reminded of it again
            m_bean.m_warnedFileNames.put(fileNames[i - 2 * segment - 3], "");

            warnText.append(fileNames[i - 2 * segment - 3]).append(";\n");
            invalid = true;
          }
          else if( ! m_bean.m_warnedFileNames.containsKey(fileNames[i - 2 * segment - 3]) )
          {
            warnText.append(fileNames[i - 2 * segment - 3]).append(";\n");
            invalid = true;  // only a warning, although it is flagged as invalid
          }
        }
      }

      if (invalid)
      {
        filesStatus[2] =  "NOK";
        if(checkChangedOnly)
          warnText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_EXIST_MORE"));

        // we will continue on to output directory status even if destination file exist
      }
    }

    // check existance of destination directory, for fast fail help
    if(checkChangedOnly)
    {
      for (int i = 3 * segment + 3; i < 4 * segment + 3; i++)
      {
        // check directory existance
        String retVal = (String) params.get(i);
        if (retVal.equals("NOK"))
        {
          if(m_logger.isDebugEnabled())
            m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i - 3 * segment - 3] + "'s directory does not exist");

          warnText.append(fileNames[i - 3 * segment - 3]).append(";\n");

          dirInvalid = true; // to return true for this category error
        }
      }

      if (dirInvalid)
      {
        filesStatus[3] =  "NOK";
        warnText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_DIR_NEW"));
      }
    }

    return (invalid || dirInvalid);
  }

  /**
   * Fills {0} with the needed size and {1} with the free size from the validation bundle.
   */
  private String getDestFileSizeTooLargeMsg(String needSize, String freeSize)
  {
    Object  [] args = {needSize, freeSize};
    return MessageFormat.format ( m_bean.getValidationBundle().getString("DEST_FILE_SIZE_TOO_LARGE"), args );
  }
  
  /**
   * A failed query records a GENERAL_ERROR and returns false, so the name is treated as not
   * unique.
   */
  private boolean isJobNameUnique(String jobName, Hashtable errors)
  {
    boolean unique = false;
    try
    {
      unique = DBJobObject.isJobNameUnique(m_bean.getFreshRepConnection(), jobName);
    }
    catch(SQLException e)
    {
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("GENERAL_ERROR"), e.getMessage());
    }
    return unique;
  }

  /**
   * Returns true only when the directory exists, is writable and all three net config files pass.
   * Status index 0 is directory missing, 1 no write permission, 2-4 listener, tnsnames or sqlnet
   * missing, and 5-7 the same files not read-writable.
   */
  private boolean isNetConfigFileLocationValidated(String target, String username, String password,
    String location, Hashtable errors, PDPRuntime pdpRuntime)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if ( ! connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String) connErrors.get("mainText"));
      return false;
    }

    String[] netConfigFiles = {location + m_bean.getDirToken() + "listener.ora",
        location + m_bean.getDirToken() + "tnsnames.ora",
        location + m_bean.getDirToken() + "sqlnet.ora"};
    params = DBCloneVerify.verifyNetConfigFileLocation(s_repConn, target, "host", username, password, location, netConfigFiles, m_locale, pdpRuntime);
    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    // Also check if params has error code. If so, return the error.
    if(errMsg.length() != 0)
    {
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      if(m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator.isNetConfigFileLocationValidated(): Error: " + errMsg);

      return false;
    }

    netConfigFileStatus = new String[8];
    for (int i = 0; i < 8; i++)
    {
      netConfigFileStatus[i] = "OK";
    }

    String existingDir = "NOK", wPermission = "NOK", listenerExist = "NOK",
           tnsnamesExist = "NOK", sqlnetExist = "NOK",
           listenerRW = "NOK", tnsnamesRW = "NOK", sqlnetRW = "NOK";

    // The result holds three header entries, then directory existence at 3. Entries 4-10 are read
    // only when the directory exists. A shorter list leaves existingDir at "NOK".
    if(params.size() >= 4)
    {
      existingDir = (String) params.get(3);
      if(m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator.isNetConfigFileLocationValidated(): existingDir is " + existingDir);
    }

    if(existingDir != null && existingDir.equals("OK"))
    {
      wPermission = (String) params.get(4);
      if(m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator.isNetConfigFileLocationValidated(): wPermission is " + wPermission);

      listenerExist = (String) params.get(5);
      tnsnamesExist = (String) params.get(6);
      sqlnetExist = (String) params.get(7);
      listenerRW = (String) params.get(8);
      tnsnamesRW = (String) params.get(9);
      sqlnetRW = (String) params.get(10);
      if(m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneBeanValidator.isNetConfigFileLocationValidated(): listenerExist is " + listenerExist);
        m_logger.debug("DBCloneBeanValidator.isNetConfigFileLocationValidated(): tnsnamesExist is " + tnsnamesExist);
        m_logger.debug("DBCloneBeanValidator.isNetConfigFileLocationValidated(): sqlnetExist is " + sqlnetExist);
        m_logger.debug("DBCloneBeanValidator.isNetConfigFileLocationValidated(): listenerRW is " + listenerRW);
        m_logger.debug("DBCloneBeanValidator.isNetConfigFileLocationValidated(): tnsnamesRW is " + tnsnamesRW);
        m_logger.debug("DBCloneBeanValidator.isNetConfigFileLocationValidated(): sqlnetRW is " + sqlnetRW);
      }

      // Any value other than "NOK" counts as a pass, while null counts as a failure.
      if(wPermission != null && !wPermission.equals("NOK"))
      {
        // A missing file is flagged in the status but its read-write check is then treated as
        // passed, so absence alone does not make the method return false.
        if(listenerExist == null || listenerExist.equals("NOK"))
        {
          netConfigFileStatus[2] = "NOK";
          listenerRW = "OK";
        }

        if(tnsnamesExist == null || tnsnamesExist.equals("NOK"))
        {
          netConfigFileStatus[3] = "NOK";
          tnsnamesRW = "OK";
        }

        if(sqlnetExist == null || sqlnetExist.equals("NOK"))
        {
          netConfigFileStatus[4] = "NOK";
          sqlnetRW = "OK";
        }

        // Only the first file that fails its read-write check is recorded before returning.
        if(listenerRW != null && !listenerRW.equals("NOK"))
        {
          if(tnsnamesRW != null && !tnsnamesRW.equals("NOK"))
          {
            if(sqlnetRW != null && !sqlnetRW.equals("NOK"))
            {
              return true;
            }
            else
            {
              netConfigFileStatus[7] = "NOK";
              return false;
            }
          }
          else
          {
            netConfigFileStatus[6] = "NOK";
            return false;
          }
        }
        else
        {
          netConfigFileStatus[5] = "NOK";
          return false;
        }
      }
      else
      {
        netConfigFileStatus[1] = "NOK";
        return false;
      }
    }
    else
    {
      netConfigFileStatus[0] = "NOK";
      return false;
    }
  }

  /**
   * Returns true only when the Oracle home exists and its lsnrctl executable exists and is
   * executable. Status index 0 is home missing, 1 executable missing and 2 no execute permission.
   */
  private boolean isListenerOracleHomeValidated(String target, String username, String password,
      String listenerOH, String oracleSid, Hashtable errors, PDPRuntime pdpRuntime)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if ( ! connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String) connErrors.get("mainText"));
      return false;
    }

    // The executable path follows the target platform: bin\lsnrctl.exe on NT and bin/lsnrctl
    // elsewhere.
    params = DBCloneVerify.verifyListenerOracleHome(s_repConn, target, "host", username, password,
        listenerOH, (listenerOH + (m_bean.isNT() ? "\\bin\\lsnrctl.exe" : "/bin/lsnrctl")), oracleSid, m_locale, pdpRuntime);

    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    // Also check if params has error code. If so, return the error.
    if(errMsg.length() != 0)
    {
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      if(m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator.isListenerOracleHomeValidated(): Error: " + errMsg);

      return false;
    }

    listenerOracleHomeStatus = new String[3];
    for (int i = 0; i < 3; i++)
    {
      listenerOracleHomeStatus[i] = "OK";
    }

    String dirExists = "NOK", fileExists = "NOK", hasExecutePermission = "NOK";
    if(params.size() >= 4)
    {
      dirExists = (String) params.get(3);
      if(m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator.isListenerOracleHomeValidated(): dirExists is " + dirExists);
    }

    if(dirExists != null && dirExists.equals("OK"))
    {
      fileExists = (String) params.get(4);
      if(m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator.isListenerOracleHomeValidated(): fileExists is " + fileExists);

      hasExecutePermission = (String) params.get(5);
      if(m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator.isListenerOracleHomeValidated(): hasExecutePermission is " + hasExecutePermission);

      if(fileExists != null && !fileExists.equals("NOK"))
      {
        if(hasExecutePermission != null && !hasExecutePermission.equals("NOK"))
        {
          return true;
        }
        else
        {
          listenerOracleHomeStatus[2] = "NOK";
          return false;
        }
      }
      else
      {
        listenerOracleHomeStatus[1] = "NOK";
        return false;
      }
    }
    else
    {
      listenerOracleHomeStatus[0] = "NOK";
      return false;
    }
  }

  private boolean isDbnameValid(String dbname)
  {
    return DBCloneUtil.isDbnameValid(dbname);
  }

  /**
   * Only ASCII letters and digits are accepted. An empty SID passes, and a null SID throws
   * NullPointerException.
   */
  private boolean isSidCharValid(String sid)
  {
    for (int i = 0; i < sid.length(); i++)
    {
      char ch = sid.charAt(i);
      if( ! DBCloneUtil.isAsciiAlphanumeric(ch))
        return false;
    }
    return true;
  }

  /**
   * Collects column 3 of the combined external file list. Returns null, not an empty array, when
   * there is no bean or no rows.
   */
  private String[] getExternalFileNames()
  {
    DBCloneDataSource source = null;
    String[] fileNames = null;

    if (m_bean != null)
    {
      Vector names = new Vector();
      if ((source = m_bean.getCombinedExternalFileListTable()) != null)
      {
        for (int i = 0; i < source.getRowCount(); i++)
        {
          String name = (String) source.getDataAt(i, 3);
          names.add(name);
        }
      }
      if (names != null && !names.isEmpty())
      {
        fileNames = new String[names.size()];
        names.copyInto(fileNames);
      }
    }
    return fileNames;
  }

  /**
   * Collects up to five non-empty OMF locations in page order; the array may be empty. Duplicates
   * are reported before the multiplex page check runs, and the first failure returns true.
   */
  private boolean isAnyPathOnMultiplexOmfPageInvalid (StringBuffer mainText, Hashtable errors)
  {
    Vector locs = new Vector();
    String loc = m_bean.getLocationOmf_1();
    if(loc != null && !loc.equals(""))
      locs.add(loc);
    loc = m_bean.getLocationOmf_2();
    if(loc != null && !loc.equals(""))
      locs.add(loc);
    loc = m_bean.getLocationOmf_3();
    if(loc != null && !loc.equals(""))
      locs.add(loc);
    loc = m_bean.getLocationOmf_4();
    if(loc != null && !loc.equals(""))
      locs.add(loc);
    loc = m_bean.getLocationOmf_5();
    if(loc != null && !loc.equals(""))
      locs.add(loc);
    String[] locations = new String[locs.size()];
    locs.copyInto(locations);

    if (isAnyDuplicateFile (locations, mainText))
      return true;

    if (isMultiplexPageInValid (locations, mainText, errors))
      return true;

    return false;
  }

}
