package oracle.sysman.db.util.dbclone;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Validates the source option page for new and existing backup sets, and for
 * RMAN backups, and records the results.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{

  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  /**
   * Gives access to page data, validation messages and the source database settings. It also
   * receives values derived from the remote results.
   */
  private DBCloneBean m_bean;

  /**
   * Selects the resource bundles for messages and is passed to the remote checks.
   */
  private Locale m_locale;

  /**
   * Declare string array variable to hold source option page validation
   * statuses ("OK" or "NOK").
   */
  // For a new backup set:
  // Element 0 - Check for parent working directory existence
  // Element 1 - Check for user write permission in parent working directory
  // Element 2 - Check for sufficient free space in parent working directory
  // Element 3 - Check whether the returned sub working directory differs
  // Element 4 - Check that the existing directory matches the location
  private String[] srcOptionStatus;

  /**
   * This method validates source option page for new backup set.
   * 
   * 
   * @param target
   * @param username
   * @param password
   * @param location
   * @param subDir
   * @param tempSpace
   * @param totalSpace
   * @param deleteOrRetain
   * @param errors
   * @param messageTypes
   * @param pdpRuntime
   * @return boolean
   */
  private boolean isSrcOptionPageValidatedForNewBS(String target,
      String username, String password, String location, 
      String subDir, String tempSpace, String totalSpace, 
      String deleteOrRetain, 
      Hashtable errors,
      Hashtable messageTypes, PDPRuntime pdpRuntime)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
  
    // A failed connection is reported as a single error keyed by its title text, and no remote
    // check runs.
    if (!connErrors.isEmpty())
    {
      errors.put( (String) connErrors.get("titleText"), 
          (String) connErrors.get("mainText"));
      return false;
    }

    // Construct sub working directory path that will be created.
    String subDirPath = DBCloneUtil.addSubdir(location, subDir);

    // preconfigured external file names
    String[] externalFiles = getExternalFileNames();

    try
    {
      params = DBCloneVerify.verifySrcOptionsForNewBS(s_repConn, 
          target, "host", username, password, location, subDirPath, 
          m_locale, m_bean.getSrcOracleHome(), m_bean.getSrcSID(), 
          m_bean.getSrcDBUsrname(), m_bean.getSrcDBPassword(), 
          externalFiles, m_bean.getPerlLocationOnOMS(), pdpRuntime);
    } catch (IOException e)
    {
      m_logger.error(
          "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): IOException " + 
          e.getMessage());
      
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
          m_locale).getString("GENERAL_ERROR"), e.getMessage());
      
      return false;
    }

    // Index 2 must be non-null. An empty message means the remote checks ran, and the results
    // start at index 3.
    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    if (errMsg.length() != 0)
    {
      // A bad password is detected by exact text match against the ERR_BADPASSWORD string of the
      // m_locale bundle. Both username and password fields are then flagged. Any other message
      // goes under the remote-operation error title.
      if (errMsg.equals((ResourceBundle.getBundle(
              DBVerifyMsg.class.getName(), m_locale)).getString("ERR_BADPASSWORD")))
      {
        errors.put(m_bean.getValidationBundle().
            getString("USERNAME_PROMPT"), errMsg);
        errors.put(m_bean.getValidationBundle().
            getString("PASSWORD_PROMPT"), errMsg);
        messageTypes.put(m_bean.getValidationBundle().
            getString("USERNAME_PROMPT"), "error");
        messageTypes.put(m_bean.getValidationBundle().
            getString("PASSWORD_PROMPT"), "error");
      } else
      {
        errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
            m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      }

      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error(
            "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): Error: " + errMsg);
      }

      return false;
    }

    // Assume all tests will pass
    srcOptionStatus = new String[5];
    // The array is replaced only after the remote call reported no error. Earlier returns leave
    // the previous call's statuses in place. Checks stop at the first failure, so at most one
    // entry becomes NOK. Entries for checks that never ran stay OK.
    srcOptionStatus[0] = "OK";
    srcOptionStatus[1] = "OK";
    srcOptionStatus[2] = "OK";
    srcOptionStatus[3] = "OK";
    srcOptionStatus[4] = "OK";

    String existingDir = "";

    if (params.size() >= 4)
    {
      existingDir = (String) params.get(3);
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug(
            "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): existingDir is " + 
            existingDir);
      }
    }

    // In this path, index 3 holds a directory path, not an OK/NOK flag. An empty or null value
    // means the parent working directory was not found. The path is later compared with location
    // by exact string match.
    if ( (existingDir != null) && (!existingDir.equals("")))
    {
      // Indexes 4 to 8 are read without a size check. A non-empty index 3 therefore requires the
      // result to hold at least nine entries.
      String wPermission = (String) params.get(4);
      String freeKB = (String) params.get(5);
      String rtSubDir = (String) params.get(6);
      String dbaMember = (String) params.get(7);
      String oraExeOwner = (String) params.get(8);

      
      // update the source parent working directory
      m_bean.setSrcExistingParentWorkingDir(existingDir);
      
      // The bean already holds the returned parent directory here, even if a later check on this
      // page fails.
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug(
            "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): wPermission is " + 
            wPermission);
        m_logger.debug(
            "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): freeKB is " + 
            freeKB);
        m_logger.debug(
            "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): rtSubDir is " + 
            rtSubDir);
        m_logger.debug(
            "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): dbaMember is " +
            dbaMember);
        m_logger.debug(
            "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): oraExeOwner is " + 
            oraExeOwner);
      }
      
      // set the source file sizes
      if (params.size() >= 10)
      {
              // Each size from index 9 on is passed with two indexes derived from i. For i = 9 the
              // call gets 3 and 1, for i = 10 it gets 4 and 2. So the n-th returned size goes to
              // external file n. The loop runs only when at least one size follows the eight fixed
              // entries.
              for(int i = 9; i<params.size(); i++) {
                      String size = (String) params.get(i);
                      
                      // the returned sizes start at index 9; (i-8) is the
                      // number of the external file the size belongs to
                      m_bean.updateExternalFileSizes(i-6, 2, size, 4, i-8);
                      
                      if (m_logger.isDebugEnabled())
                      {
                              m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): external file " +
                                              (i-8) + " size: " + size);
                      }
              }
      }	

      String dbRole = m_bean.getSrcDBRole();
      
      // allow either user has the sysdba role, or user is a member of dba group
      if ( (dbRole != null && !dbRole.equals("") && dbRole.equalsIgnoreCase("sysdba")) ||
          ((dbaMember != null) && (!dbaMember.equals("NOK"))))
      {
        // A null or "NOK" owner value is reported against the username field as a credential
        // error, not as a status entry.
        if ((oraExeOwner != null) && (!oraExeOwner.equals("NOK")))
        {
          if ( (wPermission == null) || (wPermission.equals("NOK")))
          {
            if (m_logger.isDebugEnabled())
            {
              m_logger.debug(
                  "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): User " + 
                  username + " has no write permission in " + location);
            }

            srcOptionStatus[1] = "NOK";
            return false;
          }
        } else
        {
          errors.put(m_bean.getValidationBundle().
              getString("USERNAME_PROMPT"), m_bean.getValidationBundle().
              getString("SOURCE_HOST_CREDENTIAL_ERR"));
          messageTypes.put(m_bean.getValidationBundle().
              getString("USERNAME_PROMPT"), "error");
            return false;
        }
      } else
      {
              errors.put(m_bean.getValidationBundle().
                              getString("USERNAME_PROMPT"),
                              m_bean.getValidationBundle().getString("SYSDBA_MEMBER_ERR"));
        messageTypes.put(m_bean.getValidationBundle().
                        getString("USERNAME_PROMPT"), "error");
        return false;
      }

      // The remote side reports unknown free space as "-1". This fails the space check directly,
      // without any parsing.
      if ( (freeKB == null) || (freeKB.equals("-1")))
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug(
              "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): Free space is null or -1");
        }

        srcOptionStatus[2] = "NOK";
        return false;
      } else
      {
        float freeMB = 0.0f;
        float needMB = 0.0f;

        try
        {
          // Free space arrives in KB and is compared in MB. For example, "2048000" KB gives 2000
          // MB. If parsing throws, the error is recorded and the comparison below still runs with
          // the values parsed so far; values not parsed stay 0.
          freeMB = Float.parseFloat(freeKB)/1024;
          needMB = Float.parseFloat(tempSpace);
          
          // if retain_bs option selected
          if(deleteOrRetain.equals("RETAIN_BS"))
          {
                  // Retaining the backup set needs the total size rather than only the temporary
                  // space.
                  needMB = Float.parseFloat(totalSpace);
          }
        } catch (NumberFormatException e)
        {
          m_logger.error("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): NumberFormatException " +
                  e.getMessage());
          
          errors.put(ResourceBundle.getBundle(
              DBCloneCommonMsg.class.getName(), 
              m_locale).getString("GENERAL_ERROR"), e.getMessage());
        }

        if (freeMB < needMB) // freeKB is in KB
        {
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
                "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): Free space (MB) is " + 
                freeMB);
          }

          srcOptionStatus[2] = "NOK";
          return false;
        }
      }

      // The remote side returned a different sub working directory than the one requested. The
      // page fails, and the returned leaf's suffix is stored in the bean.
      if (!rtSubDir.equals(subDirPath))
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): new sub dir is: " + 
              rtSubDir);
        }

        srcOptionStatus[3] = "NOK";
        
        // keep the part of the returned leaf directory that follows the SID
        // and its separator as the unique sub directory suffix
        String leafDir = DBCloneUtil.getLeafDir(rtSubDir);
        String sid = m_bean.getSrcSID();
        int len = sid.length();
        // The leaf must be at least SID length + 1 characters long, or substring throws. For
        // example, a leaf "ORCL_2" with SID "ORCL" gives len 4 and a suffix of "2".
        String suffix = leafDir.substring(len+1);
        m_bean.setUniqueSrcSubDirSuffix(suffix);
        return false;
      }
      
      // The comparison is exact, so any textual difference from the entered location marks status
      // 4 NOK.
      if ( !existingDir.equals(location))
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug(
              "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): " + 
              location + " does not exist.");
        }

        srcOptionStatus[4] = "NOK";
        return false;
      }
      
    } else
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug(
            "DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): " + 
            location + " is invalid.");
      }

      srcOptionStatus[0] = "NOK";
      return false;
    }

    return true;
  }

  /** This method validates source option page for existing backup set.
   * 
   * 
   * @param target
   * @param username
   * @param password
   * @param location
   * @param errors
   * @param messageTypes
   * @param infos
   * @param pdpRuntime
   * @return boolean
   */
  private boolean isSrcOptionPageValidatedForExistBS(String target,
      String username, String password, String location, Hashtable errors,
      Hashtable messageTypes, Hashtable infos, PDPRuntime pdpRuntime)
      {
	  // check if user uses existing RMAN backup for src db
	  if (m_bean.getIsExistingRMANBackup())
	  {
		  // An existing RMAN backup is validated against the RMAN working location and the unique
		  // sub directory. The entered location becomes the backup location.
		  String workDir = m_bean.getRmanWorkingLoc();
		  String subDir = m_bean.getUniqueSrcSubDir();
		  return isRMANBackupValidated(target, username, password,
				  workDir, subDir, location, errors,
				  messageTypes, infos, pdpRuntime);
	  }
	  else // existing RMAN backup is not used
	  {
		  ArrayList params = new ArrayList();
		  Connection s_repConn = null;
		  Hashtable connErrors = new Hashtable();

		  s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
          
		  if (!connErrors.isEmpty())
		  {
			  errors.put(
					  (String) connErrors.get("titleText"), 
					  (String) connErrors.get("mainText"));
			  return false;
		  }

		  // The XML template is expected directly inside the backup set location.
		  String xmlTemplatePath = DBCloneUtil.addSubdir(location, "TEMPLATE.XML");
		  params = DBCloneVerify.verifySrcOptionsForExistBS(s_repConn, target, 
				  "host", username, password, location, xmlTemplatePath, m_locale, pdpRuntime);

		  String exitVal = (String) params.get(0);
		  String severity = (String) params.get(1);
		  String errMsg = (String) params.get(2);

		  if (errMsg.length() != 0)
		  {
			  // A bad password is detected by exact text match against the ERR_BADPASSWORD string
			  // of the m_locale bundle. Both username and password fields are then flagged. Any
			  // other message goes under the remote-operation error title.
			  if (errMsg.equals((ResourceBundle.getBundle(
					  DBVerifyMsg.class.getName(), m_locale)).getString("ERR_BADPASSWORD")))
			  {
				  errors.put(m_bean.getValidationBundle().
						  getString("USERNAME_PROMPT"), errMsg);
				  errors.put(m_bean.getValidationBundle().
						  getString("PASSWORD_PROMPT"), errMsg);
				  messageTypes.put(m_bean.getValidationBundle().
						  getString("USERNAME_PROMPT"), "error");
				  messageTypes.put(m_bean.getValidationBundle().
						  getString("PASSWORD_PROMPT"), "error");
			  } else
			  {
				  errors.put(
						  ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
								  m_locale).getString("REMOTE_OP_ERROR"), errMsg);
			  }

			  if (m_logger.isEnabledFor(Priority.ERROR))
			  {
				  m_logger.error(
						  "DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): Error: " + 
						  errMsg);
			  }

			  return false;
		  }

		  // Assume all tests will pass
		  srcOptionStatus = new String[3];
		  srcOptionStatus[0] = "OK";
		  srcOptionStatus[1] = "OK";
		  srcOptionStatus[2] = "OK";

		  // The default "NOK" makes a result without index 3 count as an invalid location.
		  String existingDir = "NOK";

		  if (params.size() >= 4)
		  {
			  existingDir = (String) params.get(3);
			  if (m_logger.isDebugEnabled())
			  {
				  m_logger.debug(
						  "DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): existingDir is " + 
						  existingDir);
			  }
		  }

		  // Here index 3 is an OK/NOK flag rather than a path. Indexes 4 and 5 are read only when
		  // it is "OK".
		  if ( (existingDir != null) && (existingDir.equals("OK")))
		  {
			  String rPermission = (String) params.get(4);
			  String xmlTemplate = (String) params.get(5);
			  
			  if (m_logger.isDebugEnabled())
			  {
				  m_logger.debug(
						  "DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): rPermission is " + 
						  rPermission);
				  m_logger.debug(
						  "DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): xmlTemplate is " + 
						  xmlTemplate);
			  }

			  // The permission and template checks report only through the status array, not
			  // through errors.
			  if ( (rPermission == null) || (rPermission.equals("NOK")))
			  {
				  if (m_logger.isDebugEnabled())
				  {
					  m_logger.debug(
							  "DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): User " + 
							  username + " has no read permission in " + location);
				  }
                  
				  srcOptionStatus[1] = "NOK";
				  return false;
			  }

			  if ( (xmlTemplate == null) || (xmlTemplate.equals("NOK")))
			  {
				  if (m_logger.isDebugEnabled())
				  {
					  m_logger.debug(
							  "DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): XML template file " + 
							  xmlTemplatePath + " does not exist at " + location);
				  }
                  
				  srcOptionStatus[2] = "NOK";
				  return false;
			  }
		  } else
		  {
			  if (m_logger.isDebugEnabled())
			  {
				  m_logger.debug(
						  "DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): " + 
						  location + " is invalid.");
			  }

			  srcOptionStatus[0] = "NOK";
			  return false;
		  }

		  return true;
	  }
      }

  /** This method validates RMAN backup set.
   * 
   * 
   * @param target
   * @param username
   * @param password
   * @param workDir
   * @param subDir
   * @param backupLoc
   * @param errors
   * @param messageTypes
   * @param infos
   * @param pdpRuntime
   * @return boolean
   */
  private boolean isRMANBackupValidated(String target,
      String username, String password, String workDir, String subDir,
      String backupLoc, Hashtable errors, Hashtable messageTypes, Hashtable infos, PDPRuntime pdpRuntime)
      {
          ArrayList params = new ArrayList();
          Connection s_repConn = null;
          Hashtable connErrors = new Hashtable();

          s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);

          if (!connErrors.isEmpty())
          {
                  errors.put(
                                  (String) connErrors.get("titleText"), 
                                  (String) connErrors.get("mainText"));
                  return false;
          }

          // Construct sub working directory path that will be created.
          String subDirPath = DBCloneUtil.addSubdir(workDir, subDir);
          // The temporary instance init parameters are passed through unchanged to the remote RMAN
          // checks.
          String filteredParam = m_bean.getTempInstanceInitParameters();

          try
          {
                  params = DBCloneVerify.verifySrcOptionsForRMANBS(s_repConn, target, 
                                  "host", username, password, workDir, subDirPath, backupLoc, 
                                  m_bean.getSrcOracleHome(), m_bean.getSrcSID(), 
                                  m_bean.getSrcDBUsrname(), m_bean.getSrcDBPassword(), 
                                  filteredParam, m_bean.getPerlLocationOnOMS(), m_locale, pdpRuntime);
          } catch (IOException e)
          {
                  m_logger.error(
                                  "DBCloneBeanValidator.isRMANBackupValidated(): IOException " + e.getMessage());
                  
                  // Show the appropriate error message in the error box only.
                  errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
                                  m_locale).getString("GENERAL_ERROR"), e.getMessage());
                  
                  return false;
          }

          String exitVal = (String) params.get(0);
          String severity = (String) params.get(1);
          String errMsg = (String) params.get(2);

          if (errMsg.length() != 0)
          {
                  // A bad password is detected by exact text match against the ERR_BADPASSWORD
                  // string of the m_locale bundle. Both username and password fields are then
                  // flagged. Any other message goes under the remote-operation error title.
                  if (errMsg.equals((ResourceBundle.getBundle(
                                  DBVerifyMsg.class.getName(), m_locale)).getString("ERR_BADPASSWORD")))
                  {
                          errors.put(m_bean.getValidationBundle().
                                          getString("USERNAME_PROMPT"), errMsg);
                          errors.put(m_bean.getValidationBundle().
                                          getString("PASSWORD_PROMPT"), errMsg);
                          messageTypes.put(m_bean.getValidationBundle().
                                          getString("USERNAME_PROMPT"), "error");
                          messageTypes.put(m_bean.getValidationBundle().
                                          getString("PASSWORD_PROMPT"), "error");
                  } else
                  {
                          errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
                                          m_locale).getString("REMOTE_OP_ERROR"), errMsg);
                  }

                  if (m_logger.isEnabledFor(Priority.ERROR))
                  {
                          m_logger.error(
                                          "DBCloneBeanValidator.isRMANBackupValidated(): Error: " + errMsg);
                  }
                  
                  return false;
          }

          // Assume all tests will pass
          srcOptionStatus = new String[5];
          srcOptionStatus[0] = "OK";
          srcOptionStatus[1] = "OK";
          srcOptionStatus[2] = "OK";
          srcOptionStatus[3] = "OK";
          srcOptionStatus[4] = "OK";

          String existingDir = "";

          if (params.size() >= 4)
          {
                  existingDir = (String) params.get(3);
                  if (m_logger.isDebugEnabled())
                  {
                          m_logger.debug(
                                          "DBCloneBeanValidator.isRMANBackupValidated(): existingDir is " + 
                                          existingDir);
                  }
          }

          // As with an existing backup set, index 3 is an OK/NOK flag. Indexes 4 to 7 are read
          // only when it is "OK".
          if ( (existingDir != null) && (existingDir.equals("OK")))
          {
                  String wPermission = (String) params.get(4);
                  String freeKB = (String) params.get(5);
                  String rtSubDir = (String) params.get(6);
                  // set src parent working directory to corresponding RMAN working directory
                  m_bean.setSrcExistingParentWorkingDir(workDir);
                  
                  String rmanBackup = (String) params.get(7);
                  
                  if (m_logger.isDebugEnabled())
                  {
                          m_logger.debug(
                                          "DBCloneBeanValidator.isRMANBackupValidated(): wPermission is " + 
                                          wPermission);
                          m_logger.debug(
                                          "DBCloneBeanValidator.isRMANBackupValidated(): freeKB is " + 
                                          freeKB);
                          m_logger.debug(
                                          "DBCloneBeanValidator.isRMANBackupValidated(): rtSubDir is " + 
                                          rtSubDir);
                          m_logger.debug(
                                          "DBCloneBeanValidator.isRMANBackupValidated(): rmanBackup is " + 
                                          rmanBackup);
                  }

                  if ( (wPermission == null) || (wPermission.equals("NOK")))
                  {
                          if (m_logger.isDebugEnabled())
                          {
                                  m_logger.debug(
                                                  "DBCloneBeanValidator.isRMANBackupValidated(): User " + 
                                                  username + " has no write permission in " + workDir);
                          }

                          errors.put(m_bean.getValidationBundle().
                                          getString("RMAN_BS_LOCATION_PROMPT"), m_bean.getValidationBundle().
                                          getString("NO_WRITE_PERMISSION"));
                          messageTypes.put(m_bean.getValidationBundle().
                                          getString("RMAN_BS_LOCATION_PROMPT"), "error");
                          
                          return false;
                  }

                  if ( (freeKB == null) || (freeKB.equals("-1")))
                  {
                          if (m_logger.isDebugEnabled())
                          {
                                  m_logger.debug(
                                                  "DBCloneBeanValidator.isRMANBackupValidated(): Free space is null or -1");
                          }

                          errors.put(m_bean.getValidationBundle().
                                          getString("RMAN_BS_LOCATION_PROMPT"), m_bean.getValidationBundle().
                                          getString("INSUFFICIENT_SPACE_ERR"));
                          messageTypes.put(m_bean.getValidationBundle().
                                          getString("RMAN_BS_LOCATION_PROMPT"), "error");
                          
                          return false;
                  } else
                  {
                          float freeMB = 0.0f;
                          // The RMAN working directory needs a fixed 10 MB. The check is strict
                          // less-than, so "10240" KB (exactly 10 MB) passes. On a parse failure
                          // freeMB stays 0, so the page fails with an insufficient-space error as
                          // well.
                          float needMB = 10.0f;

                          try
                          {
                                  freeMB = Float.parseFloat(freeKB)/1024;
                          } catch (NumberFormatException e)
                          {
                                  m_logger.error("DBCloneBeanValidator.isRMANBackupValidated(): NumberFormatException " +
                                                  e.getMessage());
                                  
                                  errors.put(ResourceBundle.getBundle(
                                                  DBCloneCommonMsg.class.getName(), 
                                                  m_locale).getString("GENERAL_ERROR"), e.getMessage());
                          }

                          if (freeMB < needMB) // freeKB is in KB
                          {
                                  if (m_logger.isDebugEnabled())
                                  {
                                          m_logger.debug(
                                                          "DBCloneBeanValidator.isRMANBackupValidated(): Free space (MB) is " + 
                                                          freeMB);
                                  }

                                  errors.put(m_bean.getValidationBundle().
                                                  getString("RMAN_BS_LOCATION_PROMPT"), m_bean.getValidationBundle().
                                                  getString("INSUFFICIENT_SPACE_ERR"));
                                  messageTypes.put(m_bean.getValidationBundle().
                                                  getString("RMAN_BS_LOCATION_PROMPT"), "error");

                                  return false;
                          }
                  }

                  if (!rtSubDir.equals(subDirPath))
                  {
                          if (m_logger.isDebugEnabled())
                          {
                                  m_logger.debug("DBCloneBeanValidator.isRMANBackupValidated(): new sub dir is: " + 
                                                  rtSubDir);
                          }

                          // A changed sub directory is shown as information rather than as an
                          // error. The page still does not validate.
                          infos.put(m_bean.getValidationBundle().
                                          getString("RMAN_BS_LOCATION_PROMPT"),
                                          m_bean.getBsLocationNewSrcSubDir());
                          messageTypes.put(m_bean.getValidationBundle().
                                          getString("RMAN_BS_LOCATION_PROMPT"), "info");

                          // keep the part of the returned leaf directory that follows the SID
                          // and its separator as the unique sub directory suffix
                          String leafDir = DBCloneUtil.getLeafDir(rtSubDir);
                          String sid = m_bean.getSrcSID();
                          int len = sid.length();
                          // The leaf must be at least SID length + 1 characters long, or substring
                          // throws. For example, a leaf "ORCL_2" with SID "ORCL" gives len 4 and a
                          // suffix of "2".
                          String suffix = leafDir.substring(len+1);
                          m_bean.setUniqueSrcSubDirSuffix(suffix);

                          return false;
                  }
                  
                  // The backup piece names are checked last, only after location, permission,
                  // space and sub directory have all passed. That check adds its own messages.
                  if (!isRMANBackupPieceNamesSet(rmanBackup, errors, messageTypes))
                  {
                	  return false;
                  }
          } else
          {
                  if (m_logger.isDebugEnabled())
                  {
                          m_logger.debug(
                                          "DBCloneBeanValidator.isRMANBackupValidated(): " + 
                                          workDir + " is invalid.");
                  }

                  // A missing or "NOK" flag is shown as an invalid backup set location on the RMAN
                  // location field.
                  errors.put(m_bean.getValidationBundle().
                                  getString("RMAN_BS_LOCATION_PROMPT"), m_bean.getValidationBundle().
                                  getString("BS_LOCATION_INVALID"));
                  messageTypes.put(m_bean.getValidationBundle().
                                  getString("RMAN_BS_LOCATION_PROMPT"), "error");
                  
                  return false;
          }

          return true;
  }

}
