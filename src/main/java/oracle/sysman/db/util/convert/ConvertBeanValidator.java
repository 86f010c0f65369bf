/*
 * Checks the values entered on each page of a multi-page convert wizard, read from a ConvertBean,
 * and reports problems by filling caller-supplied Hashtables of errors, warnings and infos, plus a
 * messageTypes table. Entries are keyed by a localized prompt label or by the special keys
 * "titleText" and "mainText". validate picks a branch by page name, and within a branch most
 * checks form an else-if chain, so only the first failing check is reported; the checks call
 * helpers that query ASM views through ConvertUtil.executeQuery, run remote host checks through
 * ConvertVerify, or total file sizes from the bean's tables. Helpers pass results back to validate
 * through instance fields: a status array, "OK"/"NOK" diskgroup flags, the m_voilating* lists and
 * flags marking a mainText as already set. Sizes travel as decimal strings that are parsed as
 * doubles and truncated to long, and validate finally adds default title and main texts to each
 * non-empty table.
 */
package oracle.sysman.db.util.convert;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.rsc.convert.ConvertMsg;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.emo.util.convert.ConvertVerify;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/** Validates the input of the convert wizard pages held in a ConvertBean.
*/
public class ConvertBeanValidator implements ConvertUIConstants
{
  /**
   * Log4j category shared by all instances; the remote-check helpers write failures at error level
   * and returned statuses at debug level, guarded by isEnabledFor or isDebugEnabled so the message
   * strings are only built when they will be logged.
   */
  private static final Category m_logger =  Category.getInstance("em.jobs.convert");
  /**
   * Set only by the constructor and only for a non-null bean; validate and most helpers
   * dereference it without a check, so a validator must be built with a real bean before validate
   * is called.
   */
  private ConvertBean m_bean = null;
  private Locale m_locale = null;
  private EMConnection sourceConn;
  
  /**
   * Filled by isMigrationPageValidated with eight "OK"/"NOK" entries once the remote check has
   * returned without an error text; validate reads the entries in index order and reports the
   * first "NOK". validate reads it only while errors is still empty, and that state is reached
   * only after the array has been allocated.
   */
  private String[] srcOptionStatus;
  private String[] destOptionStatus;
  private String[] filesStatus;
  /**
   * Becomes "NOK" when isDiskgroupSizeEnough or isDiskgroupMounted finds no V$ASM_DISKGROUP row
   * for the name; the location-error helpers test it first, so a missing diskgroup is reported as
   * an invalid name rather than as dismounted or too small.
   */
  private String m_diskgroupName   = "OK";
  /**
   * isDiskgroupMounted sets this to "NOK" as soon as a row is found and back to "OK" only when its
   * STATE is MOUNTED; the location-error helpers read it to choose the dismounted message.
   */
  private String m_diskgroupState  = "OK";
  /**
   * Set to "NOK" by isAnyInvalidCharacterInFileName when a name holds a space, '<' or '>'.
   */
  private String m_invalidCharStatus    = "OK";
  
  // This flag is raised when the errors table points to "mainText" key
  private boolean m_errorMainTextUsed = false;
  // This flag is raised when warnings table points to "mainText" key
  private boolean m_warningMainTextUsed = false;
  // This flag is raised when info table points to "mainText" key
  private boolean m_infoMainTextUsed = false;

  /**
   * A null bean leaves m_bean and m_locale null. The locale copied here is read again from the
   * bean on each validate call, so a later locale change on the bean is picked up.
   */
  public ConvertBeanValidator(ConvertBean bean)
  {
    if(bean != null)
    {
      m_bean = bean;
      m_locale = m_bean.getBeanLocale();
    }
  }


  /**
   * Runs the checks for the page named by the bean and records findings: errors, warnings and
   * infos map a localized prompt label (or "titleText"/"mainText") to a message, and messageTypes
   * maps a label to "error" or "info". The tables must be non-null for the page being checked,
   * since branches write to them without a check. Many branches add their generic message only
   * when errors is still empty, so a more specific message left by a helper takes precedence.
   */
  public void validate(Hashtable errors, Hashtable warnings, Hashtable infos, Hashtable messageTypes)
  {
    String page = m_bean.getPageName();
    
    String srcHost = m_bean.getHostNameConvert();
    String srcUser = m_bean.getHostUserName();
    String srcPass = m_bean.getHostPassword();
    
    // Without a page name nothing is checked, and the bean's error fields from the previous call
    // are left as they were.
    if(page == null || page.length() == 0)
    {
      return;
    }
    
   
    Locale locale = m_bean.getBeanLocale();
    m_locale = locale;
    String errMsg = "";
    // Clears the field-level credential errors and the message type from an earlier submit before
    // any check can set them again.
    m_bean.setPasswordError(null);
    m_bean.setUserNameError(null);
    m_bean.setMesgType("error");


    // Pages are matched by substring, so any page name containing this path selects the branch;
    // only the first matching branch runs.
    if(page.indexOf("database/convert/convert_StartingPage") >= 0)
    {
        // Validate the agent version, the ASM instance credentials and the
        // host credentials entered on the starting page.
        if(!isAgentVersionCompatible(srcHost, errors))
        {
          // isAgentVersionCompatible writes its own entry when the repository connection or the
          // remote call fails, so this generic AGENT_VERSION text is added only when the check ran
          // and reported a missing or older version.
          if(errors.isEmpty())
          {
            errors.put("mainText",
            m_bean.getConvertBundle().getString("AGENT_VERSION"));
            m_errorMainTextUsed = true;
          }
        }
        else if (m_bean.getIsASMTargetExist())
        {
          // The ASM target is known, so only the SYS password and host credentials are required;
          // the connection, RAC and credential checks run only after all fields are present
          // because they use these values.
          if (m_bean.getSysPassword() == null || m_bean.getSysPassword().length() == 0)
          {
            // The localized prompt is the key in both errors and messageTypes, so the page can tie
            // the message and its type to the same field.
            errors.put(m_bean.getConvertBundle().getString("SYS_PASSWORD_PROMPT"),
                       m_bean.getConvertBundle().getString("ASM_PASSWORD_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("SYS_PASSWORD_PROMPT"),"error");
          }
          else if(srcUser == null || srcUser.length() == 0)
          {
            // The message is also stored on the bean, which was cleared at the start of validate,
            // so the username field itself can be marked.
            m_bean.setUserNameError(m_bean.getConvertBundle().getString("HOST_USERNAME_ERR"));
            errors.put(m_bean.getConvertBundle().getString("USERNAME_PROMPT"),
                       m_bean.getConvertBundle().getString("HOST_USERNAME_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("USERNAME_PROMPT"),"error");
          }
          else if(srcPass == null || srcPass.length() == 0)
          {
            m_bean.setPasswordError(m_bean.getConvertBundle().getString("HOST_PASSWORD_ERR"));
            errors.put(m_bean.getConvertBundle().getString("PASSWORD_PROMPT"),
              m_bean.getConvertBundle().getString("HOST_PASSWORD_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("PASSWORD_PROMPT"),"error");
          }
          else if(!isASMConnectionValidated(errors))
          {
            // isASMConnectionValidated normally leaves a mainText describing the connection
            // failure; this generic text keyed by the instance prompt is only a fallback when
            // nothing was recorded.
            if(errors.isEmpty())
              errors.put(m_bean.getConvertBundle().getString("ASM_INSTANCE_NAME_PROMPT"),
                       m_bean.getConvertBundle().getString("ASM_CONNECTION_ERR"));
          }
          else if(!isRACValidated(errors))
          {
            // Same fallback for a failed RAC check; isRACValidated and isRacASMConnectionValidated
            // usually record the exact cause under GENERAL_ERROR or SQL_EXCEPTION_ERR.
            if(errors.isEmpty())
              errors.put(m_bean.getConvertBundle().getString("ASM_INSTANCE_NAME_PROMPT"),
                       m_bean.getConvertBundle().getString("ASM_CONN_ERR_RAC"));
          }
          else if (!isHostCredentialsValidated(srcHost, srcUser, srcPass, errors))
          {
            // the failure reason is already recorded in errors
          }
        }
        else if(m_bean.getIsASMTgtNotEstInstEst())
        {
          // Branch for an ASM instance that is not yet a target. Instance name, home, SYS
          // password, port and SID are all required and are checked in this order. Only then do
          // the host credentials and a connection opened without the repository target get
          // checked.
          if(m_bean.getAsmInstance() == null || m_bean.getAsmInstance().length() == 0)
          {
            errors.put(m_bean.getConvertBundle().getString("ASM_TARGET_NAME"),
                       m_bean.getConvertBundle().getString("ASM_TARGET_NAME_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("ASM_TARGET_NAME"),"error");
          }
          else if(m_bean.getAsmOracleHome() == null || m_bean.getAsmOracleHome().length() == 0)
          {
            errors.put(m_bean.getConvertBundle().getString("ORACLE_HOME_PROMPT"),
                       m_bean.getConvertBundle().getString("ASM_ORACLE_HOME_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("ORACLE_HOME_PROMPT"),"error");
          }
          else if (m_bean.getSysPassword() == null || m_bean.getSysPassword().length() == 0)
          {
            errors.put(m_bean.getConvertBundle().getString("SYS_PASSWORD_PROMPT"),
                       m_bean.getConvertBundle().getString("ASM_PASSWORD_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("SYS_PASSWORD_PROMPT"),"error");
          }
          else if(m_bean.getAsmPort() == null || m_bean.getAsmPort().length() == 0)
          {
            errors.put(m_bean.getConvertBundle().getString("PORT"),
                       m_bean.getConvertBundle().getString("ASM_PORT_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("PORT"),"error");
          }
          else if(m_bean.getAsmSID() == null || m_bean.getAsmSID().length() == 0)
          {
            errors.put(m_bean.getConvertBundle().getString("SID"),
                       m_bean.getConvertBundle().getString("ASM_SID_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("SID"),"error");
          }
          else if(srcUser == null || srcUser.length() == 0)
          {
            m_bean.setUserNameError(m_bean.getConvertBundle().getString("HOST_USERNAME_ERR"));            
            errors.put(m_bean.getConvertBundle().getString("USERNAME_PROMPT"),
                       m_bean.getConvertBundle().getString("HOST_USERNAME_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("USERNAME_PROMPT"),"error");
          }
          else if(srcPass == null || srcPass.length() == 0)
          {
            m_bean.setPasswordError(m_bean.getConvertBundle().getString("HOST_PASSWORD_ERR"));            
            errors.put(m_bean.getConvertBundle().getString("PASSWORD_PROMPT"),
                       m_bean.getConvertBundle().getString("HOST_PASSWORD_ERR"));
            messageTypes.put(m_bean.getConvertBundle().getString("PASSWORD_PROMPT"),"error");
          }
          else if(!isASMConnectionValidatedWhenAddingTarget(errors))
          {
            if(errors.isEmpty())
              errors.put(m_bean.getConvertBundle().getString("ASM_INSTANCE_NAME_PROMPT"),
                         m_bean.getConvertBundle().getString("ASM_CONNECTION_ERR"));
          }
          else if(!isRACValidated(errors))
          {
            if(errors.isEmpty())
              errors.put(m_bean.getConvertBundle().getString("ASM_INSTANCE_NAME_PROMPT"),
                         m_bean.getConvertBundle().getString("ASM_CONN_ERR_RAC"));
          }
          else if(!isHostCredentialsValidated(srcHost, srcUser, srcPass, errors))
          {
            // the failure reason is already recorded in errors
          }
        }
        
        // Credentials are saved for later pages only when every check on the page passed, which
        // includes the case where neither ASM branch applied.
        if (errors.isEmpty())
        {
          m_bean.saveCreds(m_bean.getPageInfo());
        }
    }
    else if(page.indexOf("database/convert/convert_SourceOptions") >= 0)
    {

      // Validate whether e-mail ids entered by user are valid email ids or not. 

      if(m_bean.getToEmailIds()!=null && m_bean.getToEmailIds().length() >0 && !validateEmailAddresses(m_bean.getToEmailIds()))
      {
        // This check runs before the else-if chain below and independently of it, and only when an
        // address list was entered. Both titleText and mainText are set here, so the defaults
        // added at the end of validate do not replace them. messageTypes gets two entries: the
        // label mapped to "error" and the literal key mapped back to the label.
        errors.put("titleText", m_bean.getConvertBundle().getString("EMAIL_ID_ERR_TITLE"));	
        errors.put("mainText", m_bean.getConvertBundle().getString("EMAIL_ID_ERR_MESSAGE"));
        messageTypes.put(m_bean.getConvertBundle().getString("TO_EMAIL_IDS_ERR"),"error");
        messageTypes.put("TO_EMAIL_IDS_ERR", m_bean.getConvertBundle().getString("TO_EMAIL_IDS_ERR"));			
      }	  

      // a pfile path must be given when a pfile is used
      if(m_bean.getPfileUsed() == true && m_bean.getPfile().length() == 0)
      {
        // getPfile() must be non-null whenever a pfile is in use, since its length is read without
        // a null check.
        errors.put(m_bean.getConvertBundle().getString("INIT_ORA_PATH"),
                   m_bean.getConvertBundle().getString("INIT_FILE_ERR"));
        messageTypes.put(m_bean.getConvertBundle().getString("INIT_ORA_PATH"),"error");
      }
      else if (m_bean.isPhysicalStandby() && !m_bean.isDatabaseOpen())
      {
        // The isEmpty guard keeps an e-mail error set above from being overwritten; when one
        // exists, this standby condition stops the chain without adding a message of its own.
        if(errors.isEmpty())
        {
          errors.put("mainText",
            m_bean.getConvertBundle().getString("DATABASE_NOT_OPEN_STANDBY"));
            m_errorMainTextUsed = true;
        }
      }
      else if (m_bean.isFSFOEnabled())
      {
        if(errors.isEmpty())
        {
          errors.put("mainText",
            m_bean.getConvertBundle().getString("FSFO_ERROR"));
            m_errorMainTextUsed = true;
        }
      }      
      else if (m_bean.hasLogicalStandby())
      {
        // Only a warning, but as part of the else-if chain it stops the large pool, option and
        // remote checks below from running on this submit.
        warnings.put("mainText",
          m_bean.getConvertBundle().getString("LOGICAL_STANDBY_WARNING"));
          m_warningMainTextUsed = true;
      }
      else if (isLargepoolSizeTooSmall(errors))
      {
        // isLargepoolSizeTooSmall also returns true after an SQLException it has recorded, and
        // this guard then keeps that SQL message instead of the size message.
        if(errors.isEmpty())
        {
          // The message is formatted with the fixed arguments "1" and "1" rather than with a value
          // read from the database.
          Object [] args = {"1", "1"};
          errors.put("mainText",
            MessageFormat.format(m_bean.getConvertBundle().getString("LARGE_POOL_SIZE_TOO_SMALL"),args));
          m_errorMainTextUsed = true;
        }
      }
      else if(m_bean.getConvertDatabaseFiles() == false &&
              m_bean.getConvertRecoveryAreaFiles() == false)
      {
        // Keyed by the section header and given no messageTypes entry; reached only when neither
        // database files nor recovery area files were chosen.
        errors.put(m_bean.getConvertBundle().getString("SOURCE_OPTIONS_HEADER_1"),
          m_bean.getConvertBundle().getString("NO_MIGRATION_OPTION_ERR"));
      }
      else if(!isMigrationPageValidated(srcHost, srcUser, srcPass, errors))
      {
        // The remote check failed without recording an error text, so the first "NOK" entry of
        // srcOptionStatus decides the message; each later entry is looked at only when all earlier
        // ones are "OK".
        if(errors.isEmpty())
        { 
          if (srcOptionStatus[0].equals("NOK"))
          {
            // The message names whichever initialization file is in use: the pfile when the pfile
            // option is set, the spfile otherwise.
            String spOrPfile = m_bean.getSpfile();
            if (m_bean.getPfileUsed())
              spOrPfile = m_bean.getPfile();
            Object [] args = {spOrPfile};
            errors.put(m_bean.getConvertBundle().getString("INIT_ORA_PATH"),
                     MessageFormat.format(m_bean.getConvertBundle().getString("INIT_FILE_NOT_EXIST"),args));
            messageTypes.put(m_bean.getConvertBundle().getString("INIT_ORA_PATH"),"error");
          }
          else if (srcOptionStatus[1].equals("NOK"))
          {
            String spOrPfile = m_bean.getSpfile();
            if (m_bean.getPfileUsed())
              spOrPfile = m_bean.getPfile();
            Object [] args = {spOrPfile};
            errors.put(m_bean.getConvertBundle().getString("INIT_ORA_PATH"),
                     MessageFormat.format(m_bean.getConvertBundle().getString("INIT_FILE_PERMISSION_ERR"),args));
            messageTypes.put(m_bean.getConvertBundle().getString("INIT_ORA_PATH"),"error");
          }
          else if (srcOptionStatus[2].equals("NOK"))
          {
            Object [] args = {m_bean.getWorkingDirLoc()};
            errors.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),
                     MessageFormat.format(m_bean.getConvertBundle().getString("WORK_LOCATION_NOT_EXIST"),args));
            messageTypes.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),"error");
          }
          else if (srcOptionStatus[3].equals("NOK"))
          {
            Object [] args = {m_bean.getWorkingDirLoc()};
            errors.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),
                     MessageFormat.format(m_bean.getConvertBundle().getString("WORK_LOCATION_PERMISSION_ERR"),args));
            messageTypes.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),"error");
          }
          else if (srcOptionStatus[4].equals("NOK"))
          {
            Object [] args = {m_bean.getUniqueSrcSubDir()};
            errors.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),
                     MessageFormat.format(m_bean.getConvertBundle().getString("WORK_LOCATION_UNIQUE_SUBDIR"),args));
            messageTypes.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),"error");
          }
          else if (srcOptionStatus[5].equals("NOK"))
          {
            // The redo log size from the bean and the working directory are passed as the two
            // format arguments, in that order.
            Object [] args = {getRedoLogsSize(errors), m_bean.getWorkingDirLoc()};
            errors.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),
                     MessageFormat.format(m_bean.getConvertBundle().getString("WORK_LOCATION_SPACE_NOT_ENOUGH"),args));
            messageTypes.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),"error");
          }
          // an invalid sub directory is only reported as info
          else if (srcOptionStatus[6].equals("NOK"))
          {
            // Recorded only as info keyed by the working-directory label; the end of validate adds
            // INFO_TITLE_TEXT and, unless flagged, INFO_MAIN_TEXT.
            Object [] args = {m_bean.getUniqueSrcSubDirLeaf()};
            infos.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),
                     MessageFormat.format(m_bean.getConvertBundle().getString("WORK_LOCATION_SUB_DIR_INVALID"),args));
            messageTypes.put(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION"),"info");
          }
          // a missing working directory is only a warning
          else if (srcOptionStatus[7].equals("NOK"))
          {
            // The warning goes straight into warnings' mainText and raises the flag, so the
            // generic warning text is not written over it at the end.
            Object [] args = {m_bean.getWorkingDirLoc()};
            warnings.put("mainText",  
                     MessageFormat.format(m_bean.getConvertBundle().getString("WORKING_DIR_LOCATION_NOT_EXIST_WARN"),args));
                     m_warningMainTextUsed = true;
          }
        }
      }
      
      // Runs whatever the chain above reported. Traced values: "4" passes; "0" or "-2" parse but
      // fall below 1; "abc" or "2.5" throw NumberFormatException; null or "" take the else branch.
      // Every failure uses the same key, so at most one parallelism error is stored.
      if(m_bean.getParallelizationDegree() != null &&
        ! m_bean.getParallelizationDegree().equals(""))
      {
        int i = -1;

        try
        {
          i = Integer.parseInt(m_bean.getParallelizationDegree());
          if(i<1)
          {
            errors.put(m_bean.getConvertBundle().getString("DEGREE_OF_PARALLELISM"),
                       m_bean.getConvertBundle().getString("INVALID_PARALLELIZATION_DEGREE"));
            messageTypes.put(m_bean.getConvertBundle().getString("DEGREE_OF_PARALLELISM"),"error");
          }
        }
        catch(NumberFormatException e)
        {
          errors.put(m_bean.getConvertBundle().getString("DEGREE_OF_PARALLELISM"),
                     m_bean.getConvertBundle().getString("INVALID_PARALLELIZATION_DEGREE"));
          messageTypes.put(m_bean.getConvertBundle().getString("DEGREE_OF_PARALLELISM"),"error");
        }
      }
      else
      {
        errors.put(m_bean.getConvertBundle().getString("DEGREE_OF_PARALLELISM"),
              m_bean.getConvertBundle().getString("INVALID_PARALLELIZATION_DEGREE"));
        messageTypes.put(m_bean.getConvertBundle().getString("DEGREE_OF_PARALLELISM"),"error");
      }

    }
    else if(page.indexOf("database/convert/convert_DestOptions") >= 0)
    {
      // Resets the field highlight flags from any earlier submit; each failing check below raises
      // the flag for its own field again.
      m_bean.setShowDatabaseFileLocError(false);
      m_bean.setShowRecoveryFileLocError(false);
      m_bean.setShowRecoveryFileSizeError(false);
        
      // One else-if chain follows: required diskgroup names, a well-formed recovery area size,
      // diskgroup existence, mount state and space, free space for recovery files, a free spfile
      // name, and finally recovery area size against diskgroup and database sizes.
      if(m_bean.getConvertDatabaseFiles() == true && 
        (m_bean.getDiskGroupForDF() == null || 
         m_bean.getDiskGroupForDF().length() == 0) )
      {
        m_bean.setShowDatabaseFileLocError(true);
        errors.put(m_bean.getConvertBundle().getString("DATABASE_FILE_LOC"),
                   m_bean.getConvertBundle().getString("DF_DISKGROUP_ERR"));
      }
      else if(m_bean.getConvertRecoveryAreaFiles() && 
        (m_bean.getDiskGroupForRF() == null || 
        m_bean.getDiskGroupForRF().length() == 0) )
      {
        m_bean.setShowRecoveryFileLocError(true);
        errors.put(m_bean.getConvertBundle().getString("RECOVERY_AREA_FILE_LOC"),
                   m_bean.getConvertBundle().getString("RF_DISKGROUP_ERR"));
      }
      else if(m_bean.getConvertRecoveryAreaFiles() && 
	         (m_bean.getRecoveryAreaSize() == null || 
           m_bean.getRecoveryAreaSize().length() == 0 ||
           m_bean.getRecoveryAreaSize().startsWith("-") ||
    	     m_bean.getRecoveryAreaSize().indexOf(".") >= 0 ||
           largerThanMaxBigInteger(m_bean.getRecoveryAreaSize(), errors, m_locale)) )
      {
        // Accepted sizes are whole, non-negative strings below 2^44: "500" passes, "-5" and "1.5"
        // fail on the string tests, "17592186044416" fails the bound. For text such as "abc",
        // largerThanMaxBigInteger records GENERAL_ERROR and returns false, so this branch is not
        // taken.
        m_bean.setShowRecoveryFileSizeError(true);
        if(errors.isEmpty())
          errors.put(m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE"),
                   m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_ERR"));
      }
      else if (isAnyDiskGroupOnDestinationPageInvalid(errors))
      {
        // isAnyDiskGroupOnDestinationPageInvalid writes a location or helper message into errors
        // for most failures; this block runs only when the failure came from
        // isAnyDiskGroupInvalid, which fills the m_voilating fields. A name without a size means
        // the diskgroup was not found; with sizes it was too small, e.g. "+DATA" with 100 free and
        // 250 required gives DISKGROUP_SIZE_TOO_SMALL with "+DATA", "250", "100" and its files.
        if(errors.isEmpty())
        {
        if (!m_voilatingDiskGroup.equals("") && m_voilatingSize.equals(""))
        {
          Object [] args = {m_voilatingDiskGroup};
          errors.put(        
          "mainText",
          MessageFormat.format(m_bean.getConvertBundle().getString("DISKGROUP_NAME_INVALID"),args));
          m_errorMainTextUsed = true;
        }
        else if (!m_voilatingDiskGroup.equals("") && !m_voilatingSize.equals("") 
          && !m_voilatingRequiredSize.equals(""))
        {
          Object [] args = {m_voilatingDiskGroup, m_voilatingRequiredSize,
          m_voilatingSize, m_voilatingFileName};
          errors.put(        
          "mainText",
          MessageFormat.format(m_bean.getConvertBundle().getString("DISKGROUP_SIZE_TOO_SMALL"),args));
          m_errorMainTextUsed = true;
        }
        }
      }
      // migrate recovery area files to RF diskgroup and check RF diskgroup
      // with enough free space
      else if (m_bean.getConvertRecoveryAreaFiles() &&
               !isDiskgroupSizeEnough(m_bean.getDiskGroupForRF(),
               m_bean.getRecoverySpace(), "RF", errors))
      {
        // m_diskgroupName was set to "NOK" by isDiskgroupSizeEnough when no row matched the name,
        // which separates an unknown diskgroup from one that is merely too small.
        m_bean.setShowRecoveryFileLocError(true);
        if(!m_diskgroupName.equals("OK"))
          errors.put(m_bean.getConvertBundle().getString("RECOVERY_AREA_FILE_LOC"),
                   m_bean.getConvertBundle().getString("DISKGROUP_INVALID_NAME"));
        else
          errors.put(m_bean.getConvertBundle().getString("RECOVERY_AREA_FILE_LOC"),
                     m_bean.getConvertBundle().getString("DISKGROUP_NOT_ENOUGH_SPACE_ERR"));
      }
      // the spfile name in the DF diskgroup must be unique
      else if(m_bean.getConvertDatabaseFiles() == true &&
        m_bean.getConvertSpfile() == true &&
        !isSpfileNameUnique(m_bean.getUniqueSpfileNamePattern(), errors))
      {
        // isSpfileNameUnique also stores the first free spfile name on the bean; the fallback
        // message is used only if no SQL error was recorded.
        if (errors.isEmpty())
          errors.put(m_bean.getConvertSpfileLabel(),
            m_bean.getConvertBundle().getString("CONVERT_SPFILE_ERROR"));
      }
      // recovery area size checks against the RF diskgroup
      else if (m_bean.getConvertRecoveryAreaFiles() == true &&
        (!isDiskgroupSizeEnough(m_bean.getDiskGroupForRF(),
        m_bean.getRecoveryAreaSize(), "RF", errors) ||
        !isDiskgroupSizeEnough(m_bean.getDiskGroupForRF(),
        stringAddition(m_bean.getDatabaseSpace(),
          m_bean.getDatabaseSpace(), errors), "RF", errors) ||
        !firstStringNumberLarger(m_bean.getRecoveryAreaSize(), 
          stringAddition(m_bean.getDatabaseSpace(),
          m_bean.getDatabaseSpace(), errors), errors)))
      {
        // The branch is entered when any of three tests fails: the RF diskgroup's usable space
        // exceeds the recovery area size, it exceeds twice the database space, and the recovery
        // area size exceeds twice the database space. With database space "300" the doubled value
        // is "600", so a recovery area size of "500" fails the third test. Only an unknown
        // diskgroup becomes an error; the other failures become warnings the user may accept.
        if(!m_diskgroupName.equals("OK"))
        {
          m_bean.setShowRecoveryFileLocError(true);
          errors.put(m_bean.getConvertBundle().getString("RECOVERY_AREA_FILE_LOC"),
            m_bean.getConvertBundle().getString("DISKGROUP_INVALID_NAME"));
        }
        // When getAsmTest is false each test is run again, issuing its query again, so that one
        // line per failing test can be built; passing tests contribute an empty string to
        // RECOVERY_AREA_SIZE_WARN_ALL.
        if (!m_bean.getAsmTest())
        {
          Object [] args = {m_bean.getDiskGroupForRF()};
          String warnMesg1 = "";
          String warnMesg2 = "";
          String warnMesg3 = "";
          // if RF size is smaller than AD size(index+data)
          if (!firstStringNumberLarger(m_bean.getRecoveryAreaSize(),
              stringAddition(m_bean.getDatabaseSpace(), 
              m_bean.getDatabaseSpace(), errors), errors))
          {
            warnMesg1 = MessageFormat.format(
                        m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_WARN_3"),
                        args) + "  \n";
          }
          // if the RF diskgroup has no room for the recovery area size
          if (!isDiskgroupSizeEnough(m_bean.getDiskGroupForRF(),
                m_bean.getRecoveryAreaSize(), "RF", errors))
          {  
            warnMesg2 = MessageFormat.format(
                        m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_WARN_2"),
                        args) + "  \n";
          }
          // if AD size (index+data) exceeds the RF diskgroup
          if (!isDiskgroupSizeEnough(m_bean.getDiskGroupForRF(),
              stringAddition(m_bean.getDatabaseSpace(), 
              m_bean.getDatabaseSpace(), errors), "RF", errors))
          { 
            warnMesg3 = MessageFormat.format(
                        m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_WARN_1"),
                        args) + "  \n";
          }
          Object [] argsAll = {warnMesg1, warnMesg2, warnMesg3};
          String warnMesg = MessageFormat.format(
                            m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_WARN_ALL"),
                           argsAll);

          // The combined text goes straight into mainText, and the flag keeps the end of validate
          // from replacing it with the generic warning text.
          warnings.put("mainText",  
                     warnMesg);
                     m_warningMainTextUsed = true;
        }
      }
      // the migrated data guard broker file names must be unique
      if (m_bean.getConvertDatabaseFiles() && errors.isEmpty())
      {
        // Runs after the chain and only when it left no error, so warnings from above do not
        // prevent it. Index 0 receives the free name for the pattern built with true and index 1
        // the one for false; a null means the lookup hit an SQLException whose message is already
        // in errors.
        String [] migratedBrkrFiles = new String [2];
        migratedBrkrFiles[0] = getDGBrokerNameUnique(m_bean.getUniqueDGBrokerfileNamePattern(true), errors);
        if ((migratedBrkrFiles[0] == null) && (errors.isEmpty()))
        {
          errors.put(m_bean.getConvertBundle().getString("ERR_TITLE_TEXT"),
                   m_bean.getConvertBundle().getString("CONVERT_DG_BROKER_FILE_ERROR"));
        }
        migratedBrkrFiles[1] = getDGBrokerNameUnique(m_bean.getUniqueDGBrokerfileNamePattern(false), errors);
        if ((migratedBrkrFiles[1] == null) && (errors.isEmpty()))
        {
          errors.put(m_bean.getConvertBundle().getString("ERR_TITLE_TEXT"),
                   m_bean.getConvertBundle().getString("CONVERT_DG_BROKER_FILE_ERROR"));
        }
        // The array is stored on the bean even when an entry is null.
        m_bean.setMigratedBrokerFiles(migratedBrkrFiles);
      }
    }
    // Multiplex locations: duplicate names, dismounted or too small diskgroups
    else if (page.indexOf("database/convert/convert_MultiplexLocations") >= 0) 
    {
      // The buffer starts with DEST_FILE_ERR, and the duplicate and dismount checks append
      // offending names plus a closing message; it becomes mainText only when neither m_voilating
      // case below applies.
      StringBuffer mainText = new StringBuffer(m_bean.getConvertBundle().getString("DEST_FILE_ERR"));
      boolean invalid = isAnyDiskGroupOnMultiplexPageInvalid(errors, mainText);
      // A helper that failed by writing into errors also returns true; the isEmpty test lets that
      // message stand on its own.
      if (errors.isEmpty() && invalid)
      {
        if (!m_voilatingDiskGroup.equals("") && m_voilatingSize.equals(""))
        {
          Object [] args = {m_voilatingDiskGroup};
          errors.put(        
          "mainText",
          MessageFormat.format(m_bean.getConvertBundle().getString("DISKGROUP_NAME_INVALID"),args));
          m_errorMainTextUsed = true;
        }
        else if (!m_voilatingDiskGroup.equals("") && !m_voilatingSize.equals("") 
          && !m_voilatingRequiredSize.equals(""))
        {
          Object [] args = {m_voilatingDiskGroup, m_voilatingRequiredSize,
          m_voilatingSize, m_voilatingFileName};
          errors.put(        
          "mainText",
          MessageFormat.format(m_bean.getConvertBundle().getString("DISKGROUP_SIZE_TOO_SMALL"),args));
          m_errorMainTextUsed = true;
        } else
        {
          errors.put("mainText", mainText.toString());
          m_errorMainTextUsed = true;
        }
      }
    }
    else if (page.indexOf("database/convert/convert_AdvDestOptions") >= 0)
    {
      // Same reporting scheme as the multiplex page, but the customization checks also reject
      // empty names, and that check writes its mainText into errors directly.
      StringBuffer mainText = new StringBuffer(m_bean.getConvertBundle().getString("DEST_FILE_ERR"));
      boolean invalid = isAnyDiskGroupOnCustomizationPageInvalid(errors, mainText);
      if (errors.isEmpty() && invalid)
      {
        if (!m_voilatingDiskGroup.equals("") && m_voilatingSize.equals(""))
        {
          Object [] args = {m_voilatingDiskGroup};
          errors.put(        
          "mainText",
          MessageFormat.format(m_bean.getConvertBundle().getString("DISKGROUP_NAME_INVALID"),args));
          m_errorMainTextUsed = true;
        }
        else if (!m_voilatingDiskGroup.equals("") && !m_voilatingSize.equals("") 
          && !m_voilatingRequiredSize.equals(""))
        {
          Object [] args = {m_voilatingDiskGroup, m_voilatingRequiredSize,
          m_voilatingSize, m_voilatingFileName};
          errors.put(        
          "mainText",
          MessageFormat.format(m_bean.getConvertBundle().getString("DISKGROUP_SIZE_TOO_SMALL"),args));
          m_errorMainTextUsed = true;
        }
        else
        {
          errors.put("mainText", mainText.toString());
          m_errorMainTextUsed = true;
        }
      }
    }
    else if(page.indexOf("database/convert/convert_Schedule") >= 0)
    {
      // Job name must not be blank and must be unique
      if(m_bean.getJobName() == null || m_bean.getJobName().length() == 0)
      {
        errors.put(m_bean.getConvertBundle().getString("JOB_NAME_PROMPT"),
                   m_bean.getConvertBundle().getString("JOB_NAME_EMPTY"));
        messageTypes.put(m_bean.getConvertBundle().getString("JOB_NAME_PROMPT"),"error");
      }
      else if(!isJobNameUnique(m_bean.getJobName(), errors))
      {
        // isJobNameUnique records GENERAL_ERROR on an SQLException, so JOB_NAME_EXIST is added
        // only when the query ran and found the name in use.
        if(errors.isEmpty())
        {
          errors.put(m_bean.getConvertBundle().getString("JOB_NAME_PROMPT"),
                     m_bean.getConvertBundle().getString("JOB_NAME_EXIST"));
          messageTypes.put(m_bean.getConvertBundle().getString("JOB_NAME_PROMPT"),"error");
        }
      }
    }
    // Completes each non-empty table for display. A titleText already set, such as the e-mail
    // error title, is kept; mainText gets ERR_MAIN_TEXT only when no branch flagged its own main
    // text and none is present.
    if(errors != null && !errors.isEmpty())
    {
      String titleText = (String)errors.get("titleText");
      String mainText  = (String)errors.get("mainText");
      // add title and main text if empty
      if(titleText == null || titleText.equals(""))
        errors.put("titleText", m_bean.getConvertBundle().getString("ERR_TITLE_TEXT"));
      if (!m_errorMainTextUsed && (mainText == null || mainText.equals("")))
        errors.put("mainText", m_bean.getConvertBundle().getString("ERR_MAIN_TEXT"));
    }
    if(warnings != null && !warnings.isEmpty())
    {
      // For warnings the title is always replaced, and the main text becomes the generic warning
      // plus WANT_TO_CONTINUE unless a branch set its own.
      warnings.put("titleText", m_bean.getConvertBundle().getString("GENERAL_WARNING"));
      if (!m_warningMainTextUsed)
      warnings.put("mainText", m_bean.getConvertBundle().getString("WARNING_MAIN_TEXT") + 
          m_bean.getConvertBundle().getString("WANT_TO_CONTINUE"));
    }
    if(infos != null && !infos.isEmpty())
    {
      // Infos follow the warning rule: a fixed title, and the generic main text unless a branch
      // flagged its own.
      infos.put("titleText", m_bean.getConvertBundle().getString("INFO_TITLE_TEXT"));
      if (!m_infoMainTextUsed)
        infos.put("mainText", m_bean.getConvertBundle().getString("INFO_MAIN_TEXT"));
    }
  }


/**
  * This method validates the given email IDs.
  *
  * @param String emailIds which corresponds to the email addresses provided by the user by
  * 			 which the job success/failure notification mails need to be sent.
  * @return boolean indicating whether all the provided email IDs  are valid or not.
  */	

 public boolean  validateEmailAddresses(String emailIds)
 {
  boolean emailValidityFlag = false;
  String COMMA_SYMBOL = ",";
  String validEmailFormat = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*$";

  Pattern validEmailPattern = Pattern.compile(validEmailFormat);

  /* Usage of String tokenizer in order to separate the various email IDs specified by
	the user. To know in advance whether all the IDs are valid or not.
  */
  StringTokenizer emailIdTokens = new StringTokenizer(emailIds, COMMA_SYMBOL);

  while(emailIdTokens.hasMoreTokens())
  {
  	String emailIdToken = emailIdTokens.nextToken();
	Matcher emailPatternMatcher = validEmailPattern.matcher(emailIdToken.trim());
	/* Result of the comparison whether the given email id is a valid Email id or not */
	emailValidityFlag = emailPatternMatcher.matches();
	/* If the email id is not valid then exit the loop as there is no need to check further.
		If all the email ids are valid then the emailidvalidityflag value will become true */
	if(!emailValidityFlag)
		break;

	emailIdToken = null;
	emailPatternMatcher = null;
  } 

	return emailValidityFlag;
  }	 

  private String getRedoLogsSize(Hashtable errors)
  {
    return m_bean.getRedoLogsSize(errors);
  }

  private String getControlFilesSize(Hashtable errors)
  {
    return m_bean.getControlFilesSize(errors);
  }

  /**
   * Returns the log file names joined by ';'.
   */
  private String getLogfilesName(Hashtable errors) {
    // Joins column 1 of the bean's log file table with ';' and no trailing separator: rows "a",
    // "b", "c" give "a;b;c". A null bean records INTERNAL_ERR as mainText, and a missing table or
    // data source yields "".
    String filesName = "";
    ConvertUIDataSource ui = null;
    ConvertDataSource source = null;
    
    if (m_bean == null)
    {  
      errors.put("mainText",
        ResourceBundle.getBundle(ConvertMsg.class.getName(),
                               m_locale).getString("INTERNAL_ERR"));
      return filesName;
    }
    ui = m_bean.getLogfileListTableConvert();
    if(ui == null)
      return filesName;
    source = (ConvertDataSource)ui.getTwoDDataSource();
    if (source != null)
    {
      for(int i = 0; i < source.getRowCount(); i++)
      {
        String name = (String)source.getDataAt(i, 1);
        String delimiter = ((i > 0)?";":"");
        filesName = filesName + delimiter + name;
      }
    }
    return filesName;
  }


  /**
   * Returns the recovery file names joined by ';'.
   */
  private String getRecoveryfilesName(Hashtable errors) {
    // Same joining and null handling as getLogfilesName, but over column 0 of the review recovery
    // file table.
    String filesName = "";
    ConvertUIDataSource ui = null;
    ConvertDataSource source = null;
    
    if (m_bean == null)
    {  
      errors.put("mainText",
        ResourceBundle.getBundle(ConvertMsg.class.getName(),
                               m_locale).getString("INTERNAL_ERR"));
      return filesName;
    }
    ui = m_bean.getReviewRecoveryfileListTable();
    if(ui == null)
      return filesName;
    source = (ConvertDataSource)ui.getTwoDDataSource();
    if (source != null)
    {
      for(int i = 0; i < source.getRowCount(); i++)
      {
        String name = (String)source.getDataAt(i, 0);
        String delimiter = ((i > 0)?";":"");
        filesName = filesName + delimiter + name;
      }
    }
    return filesName;
  }


  /**
  * Returns one row {location, size, file names} per multiplex location, where size and
  * file names cover the log files and the control files.
  */
  private ArrayList getMultiplexDiskGroupSpec(Hashtable errors) {
    // Builds one row {location, size, file names} for each of the five multiplex locations that is
    // non-null and non-empty; every row carries the same totals, since each location receives all
    // log and control files. Log names come from column 1 and sizes from column 2 of the log file
    // table, control file names from column 0 of the control file table.
    ArrayList tempList = null;
    ConvertUIDataSource ui = null;
    ConvertDataSource source = null;
    
    if (m_bean == null)
    {  
      errors.put("mainText",
        ResourceBundle.getBundle(ConvertMsg.class.getName(),
                               m_locale).getString("INTERNAL_ERR"));
      return tempList;
    }
    String filesName = "";
    long filesSize = 0;
    String filesSizeString = "0";
    
    // get logfile size and name
    ui = m_bean.getLogfileListTableConvert();
    if(ui != null)
    {
      source = (ConvertDataSource)ui.getTwoDDataSource();
      if (source != null)
      {
        for(int i = 0; i < source.getRowCount(); i++)
        {
          String name = (String)source.getDataAt(i, 1);
          String delimiter = ((i > 0)?";":"");
          filesName = filesName + delimiter + name;
          String size = (String)source.getDataAt(i, 2);
          // filesSize is a long, so each += truncates the running sum: sizes "50.5" and "50.5"
          // give 50 then 100. A size that is not a number throws NumberFormatException out of this
          // method, since nothing here catches it.
          filesSize += Double.parseDouble(size);
        }
      }
    }
    // get control file size and name
    ui = m_bean.getControlfileListTableConvert();
    if(ui != null)
    {
      source = (ConvertDataSource)ui.getTwoDDataSource();
      if (source != null)
      {
        for(int i = 0; i < source.getRowCount(); i++)
        {
          String name = (String)source.getDataAt(i, 0);
          // Control file names always get a leading ';', so with no log files the name list starts
          // with ';'.
          String delimiter = ";";
          filesName = filesName + delimiter + name;
          // Each control file adds a fixed 10 to the total rather than a size read from the table;
          // two log files of "50.5" plus two control files give "120".
          String size = "10";
          filesSize += Double.parseDouble(size);
        }
      }
    }
    // convert filesSize from long to string
    filesSizeString = String.valueOf(filesSize);
    // construct Arraylist
    tempList = new ArrayList();
    String [] row = null;
    if (m_bean.getLocation_1() != null && !m_bean.getLocation_1().equals("")) 
    {
      row = new String[3];
      row[0] = m_bean.getLocation_1();
      row[1] = filesSizeString;
      row[2] = filesName;
      tempList.add(row);
    }
    if (m_bean.getLocation_2() != null && !m_bean.getLocation_2().equals("")) 
    {
      row = new String[3];
      row[0] = m_bean.getLocation_2();
      row[1] = filesSizeString;
      row[2] = filesName;
      tempList.add(row);
    }
    if (m_bean.getLocation_3() != null && !m_bean.getLocation_3().equals("")) 
    {
      row = new String[3];
      row[0] = m_bean.getLocation_3();
      row[1] = filesSizeString;
      row[2] = filesName;
      tempList.add(row);
    }
    if (m_bean.getLocation_4() != null && !m_bean.getLocation_4().equals("")) 
    {
      row = new String[3];
      row[0] = m_bean.getLocation_4();
      row[1] = filesSizeString;
      row[2] = filesName;
      tempList.add(row);
    }
    if (m_bean.getLocation_5() != null && !m_bean.getLocation_5().equals("")) 
    {
      row = new String[3];
      row[0] = m_bean.getLocation_5();
      row[1] = filesSizeString;
      row[2] = filesName;
      tempList.add(row);
    }
    return tempList;
  }


  /**
  * Returns one row {diskgroup, size, file name} per selected tablespace of the datafile table.
  */
  private ArrayList getDatafileDiskGroupSpec(Hashtable errors) 
  {
    // Returns one row {diskgroup from column 4, size from column 1, name from column 0} for each
    // row whose tablespace is selected. The selection test reads the tablespace from the UI source
    // while the values come from its data source, both by the same index i, so they must list rows
    // in the same order. A null bean or table records INTERNAL_ERR and returns null, so callers
    // check errors before using the list.
    ArrayList tempList = null;
    ConvertUIDataSource ui = null;
    ConvertDataSource source = null;
    
    if (m_bean == null)
    {  
      errors.put("mainText",
        ResourceBundle.getBundle(ConvertMsg.class.getName(),
                               m_locale).getString("INTERNAL_ERR"));
      return tempList;
    }
    ui = m_bean.getDatafileListTableConvert();
    if(ui == null)
    {
      errors.put("mainText",
        ResourceBundle.getBundle(ConvertMsg.class.getName(),
                               m_locale).getString("INTERNAL_ERR"));
      return tempList;
    }
    
    tempList = new ArrayList();
    String [] row = null;
    source = (ConvertDataSource)ui.getTwoDDataSource();
    if (source != null)
    {
      for(int i = 0; i < source.getRowCount(); i++)
      {
        String tbspNm = (String)ui.getDataAt(i, 0);
        String tbspDfDg = (String)ui.getDataAt(i, 4);
        // dg has been selected to migrate.
        if( ui.isSelected(tbspNm) ) 
        {  
          row = new String[3];
          row[0] = (String)source.getDataAt(i, 4);
          row[1] = (String)source.getDataAt(i, 1);
          row[2] = (String)source.getDataAt(i, 0);

          tempList.add(row);
        }
        tbspNm = null;
      }  
    }
    return tempList;
  }

  /**
  * This method should be invoked for resolving name conflicts among multiplexing files
  * or among all the files specified on the customization page.
  *
  *
  * Method to check if all the file names specified in Customization page or multiplexing
  * page are distinct or not. This method loops through all the file names specified by the user
  * for multiplexing or customizing the storage location of the  files on destination system. While
  * doing this checks if any duplicates exist. If duplicates exist it displays them as error message.
  * @return boolean Indicating whether duplicate names where specified by the user or not.
  * 					true if names are duplicated else false.
  *
  */
  private boolean isAnyDuplicateFile(String[] fileNames, StringBuffer mainText)
  {
    // Every occurrence after the first is appended to mainText, so a name listed three times
    // appears twice, and DEST_FILE_DUPLICATE closes the text. Example: {"+A", "+B", "+A"} appends
    // "+A;\n" and returns true. Entries must be non-null, as Hashtable rejects null keys.
    Hashtable nameHash = new Hashtable();
    boolean duplicate = false;

    for(int i = 0; i<fileNames.length; i++)
    {
      if(nameHash.containsKey(fileNames[i]))
      {
        mainText.append(fileNames[i]).append(";\n");
        duplicate = true;
      }
      nameHash.put(fileNames[i], "");
    }

    if (duplicate)
    {
      mainText.append( ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("DEST_FILE_DUPLICATE"));
    }
    return duplicate;
  }

  /**
  * method to validate if any of the file names userspecified are not empty when they choose to specify path
  * of the file manually
  * This method check the destination file name user specified should not be empty when user chooses to enter manually.
  * @return boolean false if user hasnt left any destination file name empty else true
  *         Erros hash table will contain error message that uses should specify non-empty string as destination
  *         file name
  * @seealso isAnyDuplicateFile() method.
  */
  private boolean isAnyEmptyFileName(String [] fileNames, Hashtable errors)
  {
    // Only "" and a single space count as empty; "  " passes. Unlike the buffer-based checks, the
    // message goes straight into errors as mainText, which makes errors non-empty for the caller.
    boolean empty = false;

    for(int i = 0; i<fileNames.length; i++)
    {
      if (fileNames[i].equals("") || fileNames[i].equals(" "))
      {
        empty = true;
        break;
      }
    }
    if (empty)
      errors.put(
        "mainText",
        ResourceBundle.getBundle(ConvertMsg.class.getName(),
                                 m_locale).getString("DEST_FILE_LOCATION_EMPTY"));
    return empty;
  }


  /**
   * Appends each name containing a space, '<' or '>' followed by ";\n", then
   * DEST_FILE_INVALID_CHAR, and marks m_invalidCharStatus.
   */
  private boolean isAnyInvalidCharacterInFileName(String [] fileNames, StringBuffer mainText)
  {
    boolean invalid = false;
    String space = " ";
    String invalidChar_1 = "<";
    String invalidChar_2 = ">";
    for(int i = 0; i<fileNames.length; i++)
    {
      if ((fileNames[i].indexOf(space) != -1) ||
        (fileNames[i].indexOf(invalidChar_1) != -1) ||
        (fileNames[i].indexOf(invalidChar_2) != -1))
      {
          mainText.append(fileNames[i]).append(";\n");
          invalid = true;
      }
    }
    if (invalid)
    {
      m_invalidCharStatus    = "NOK"; 
      mainText.append(ResourceBundle.getBundle(ConvertMsg.class.getName(),
              m_locale).getString("DEST_FILE_INVALID_CHAR"));
    }
    return invalid;
  }

  /**
   * A null connection means getASMConnection failed; whatever mainText it left is handed to the
   * bean to build the replacement message. On success the diskgroup lists are loaded, the
   * connection is registered with LovController for this page, and the bean is marked connected
   * only if no error was recorded; true is returned even then, leaving later checks to see those
   * errors.
   */
  private boolean isASMConnectionValidated(Hashtable errors)
  {
    EMConnection conn = (EMConnection)m_bean.getASMConnection(errors,m_locale);
    if( conn == null)
    {
      String mainText = (String)errors.get("mainText");
      errors.put("mainText", m_bean.getAsmConnectionExceptionMesg(mainText));
      return false;
    }
    // put asm diskgroups in the bean for the lovs
    m_bean.setDefaultDiskGroupsForLovs(errors);
    LovController.setSpecialEMConnection(m_bean.getPageInfo(), conn);
    if(errors.isEmpty())
      m_bean.setAsmConnected(true);
    return true;
  }
  
  /**
   * Same steps as isASMConnectionValidated, but the connection comes from
   * getASMConnectionWithoutRepTarget, used for the branch where the ASM instance is not yet a
   * target.
   */
  private boolean isASMConnectionValidatedWhenAddingTarget(Hashtable errors)
  {
    EMConnection conn = (EMConnection)m_bean.getASMConnectionWithoutRepTarget(errors);
    if( conn == null)
    {
      String mainText = (String)errors.get("mainText");
      errors.put("mainText", m_bean.getAsmConnectionExceptionMesg(mainText));
      return false;
    }
    m_bean.setDefaultDiskGroupsForLovs(errors);
    LovController.setSpecialEMConnection(m_bean.getPageInfo(), conn);
    if(errors.isEmpty())
      m_bean.setAsmConnected(true);
    return true;
  }

  /**
  * if isOSAuthenticated method returns other than both as OK then cred. is invalid
  */
  private boolean isHostCredentialsValidated(String target, String username,
    String password, Hashtable errors) 
  {
    // always return true if not converting context
    if(! m_bean.getConvertContext())
      return true;
    
    // A repository connection is needed for the remote call; its failure is copied into errors as
    // one entry keyed by its own titleText.
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = ConvertBean.getConnection(m_bean.getPageInfo(), connErrors,m_locale);

    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    try 
    {
       // The returned list is read by position: entry 2 is an error text, entry 3 must be "OK" or
       // SYSDBA_MEMBER_ERR is reported, and entry 4 must be "OK" or SOURCE_HOST_CREDENTIAL_ERR is
       // reported. An IOException is logged and reported under GENERAL_ERROR.
       params = ConvertVerify.isOSAuthenticated(s_repConn, target, "host", username, password,m_bean.getOracleHome(),m_bean.getOracleSid(), 
                                         m_bean.getSrcDBUsrname(), m_bean.getSrcDBPassword(), m_locale,m_bean.getPageInfo());
    }
    catch (IOException e)
    {
      m_logger.error("ConvertBeanValidator.isHostCredentialsValidated(): IOException " + e.getMessage());
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("GENERAL_ERROR"), e.getMessage());
      return false;
    }

    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);
    // A non-empty error text from the remote call wins over the status entries and is reported
    // under REMOTE_OP_ERROR.
    if (errMsg.length() != 0)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("ConvertBeanValidator.isHostCredentialsValidated(): Error: " +
          errMsg);
      }
      return false;
    }

    
    String dbaMember = "NOK";
    String oraExeOwner = "NOK";
    // With fewer than five entries both statuses stay "NOK", which reports SYSDBA_MEMBER_ERR.
    if(params.size() >= 5)
    {
      dbaMember = (String)params.get(3);
      oraExeOwner = (String)params.get(4);
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("ConvertBeanValidator.isHostCredentialsValidated(): dbaMember is " +
              dbaMember);
        m_logger.debug("ConvertBeanValidator.isHostCredentialsValidated(): oraExeOwner is " + 
              oraExeOwner);
      }
    }

    if (dbaMember != null && dbaMember.equals("OK"))
    {
      if (oraExeOwner != null && oraExeOwner.equals("OK"))
      {        
        return true;
      }
      else
      {
        errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
                                           m_locale).getString("GENERAL_ERROR"),
                 ResourceBundle.getBundle(ConvertMsg.class.getName(),
                                           m_locale).getString("SOURCE_HOST_CREDENTIAL_ERR"));
        return false;
      }
    }
    else
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
                 m_locale).getString("GENERAL_ERROR"),
                 ResourceBundle.getBundle(ConvertMsg.class.getName(),
                 m_locale).getString("SYSDBA_MEMBER_ERR"));
      return false;
    }
  }

  /**
  * This method checks to see if initfile exists at the locations specified by user.
  * return boolean true if the spfile/pfile exist in specified location false if doesnt exist.
  */
  private boolean isMigrationPageValidated(String target, String username,
    String password, Hashtable errors) 
  {
    // Uses the same repository connection and positional result as isHostCredentialsValidated,
    // checking the spfile, or the pfile when that option is set.
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = ConvertBean.getConnection(m_bean.getPageInfo(), connErrors,m_locale);

    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    String spOrPfile = m_bean.getSpfile();
    if (m_bean.getPfileUsed())  spOrPfile = m_bean.getPfile();
    params = ConvertVerify.verifyMigrationPage(s_repConn, target, "host", username, password, spOrPfile, m_locale);
    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("ConvertBeanValidator.isMigrationPageValidated(): Error: " +
          errMsg);
      }
      return false;
    }

    // The status array is allocated only after the remote call returned without an error text, and
    // it starts with every entry "OK".
    srcOptionStatus = new String[8];
    srcOptionStatus[0] = "OK";
    srcOptionStatus[1] = "OK";
    srcOptionStatus[2] = "OK";
    srcOptionStatus[3] = "OK";
    srcOptionStatus[4] = "OK";
    srcOptionStatus[5] = "OK";
    srcOptionStatus[6] = "OK";
    srcOptionStatus[7] = "OK";
    
    String initFileExsit = "NOK";
    String initDirPermission = "NOK";
    // Entry 3 carries the init file status; a path starting with "+" is accepted as existing
    // whatever the remote check said. With fewer than four entries the status stays "NOK".
    if(params.size() >= 4)
    {
      initFileExsit = (String)params.get(3);
      // an init file in ASM is taken as existing
      if (spOrPfile != null && spOrPfile.startsWith("+")) 
        initFileExsit = "OK";
      if (m_logger.isDebugEnabled())
        m_logger.debug("ConvertBeanValidator.isMigrationPageValidated(): initFileExsit is " +
              initFileExsit);
    }

    // A confirmed init file also fills in the default recovery area size; any other outcome marks
    // entry 0 "NOK" and returns false with errors left empty.
    if (initFileExsit != null && initFileExsit.equals("OK"))
    {
      setDefaultRecoveryAreaSize(errors);
      return true;
    }

    srcOptionStatus[0] = "NOK";
    return false;
  }  

  /** This method checks to see if the proposed job name is unique or not
  * @param jobname String containing the proposed job name
  * @return boolean whether the provided job name is unique or not.
  */
  private boolean isJobNameUnique(String jobName, Hashtable errors)
  {
    // Checks the name through DBJobObject on a fresh repository connection; an SQLException is
    // recorded under GENERAL_ERROR and the name is then treated as not unique.
    boolean unique = false;
    try
    {
      unique = DBJobObject.isJobNameUnique(
        m_bean.getFreshRepConnection(),
                      jobName);
      return unique;
    }
    catch(SQLException e)
    {
       errors.put(
              ResourceBundle.getBundle(ConvertMsg.class.getName(),m_locale).getString("GENERAL_ERROR"),
              e.getMessage());
    }
    return unique;
  }


  /**
  * Checks whether the free space of the diskgroup is larger than the required size.
  */
  private boolean isDiskgroupSizeEnough(String diskgroup, String requiredSize,
    String type, Hashtable errors){
    // Reads the diskgroup's FREE_MB divided by 3 for HIGH, by 2 for NORMAL and unchanged for
    // EXTERN, and returns true only when that value is strictly greater than requiredSize.
    // Example: NORMAL with FREE_MB 1000 gives 500, so "400" is enough and "500" is not. Result
    // rows start at index 3; with no row the name is marked "NOK". A null value, as the decode
    // yields for any other TYPE, returns false without an error.
    boolean enough = false;
    String [] row = null;
    try
    {
      // query the diskgroup free space
      String [] bindVars = new String[1];
      bindVars[0] = diskgroup;
      ArrayList tempList =
      ConvertUtil.executeQuery(m_bean.getASMConnection(errors),
      "\n" +
      "SELECT decode(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, 'EXTERN', FREE_MB) \n" +
      "FROM V$ASM_DISKGROUP \n" +
      "WHERE NAME = ? \n",
      bindVars);
      
      // in case diskgroup is dismounted or not exist, return immediately
      if(tempList.size() <= 3)
      {
        m_diskgroupName = "NOK";
        return false;
      }
      
      row = (String[])tempList.get(3);

      if (row != null && row.length != 0)
      {
        String size = row[0];
        
        if (size != null && !size.equals(""))
        {
          double d_size = Double.parseDouble(size);
          // A requiredSize that is not a number, such as "" or "abc", is caught below and recorded
          // under GENERAL_ERROR, returning false.
          double d_requiredSize = Double.parseDouble(requiredSize);
          
          if (d_size > d_requiredSize)
            enough = true;
        }
      }
    }
    catch(SQLException e) {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
      m_locale).getString("SQL_EXCEPTION_ERR"), e.getMessage());
    }
    catch(NumberFormatException e) {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
      m_locale).getString("GENERAL_ERROR"), e.getMessage());
    }
  
    return enough;
  }


  /**
  * Sets the default recovery area size in MB from the original recovery area size,
  * once per bean.
  */
  private void setDefaultRecoveryAreaSize(Hashtable errors)
  {
    // Return if default RF size is already set.
    if (m_bean.getDefaultRecoveryAreaSizeSet())
      return;

    try
    {
      // The original size is truncated and divided by 1024 twice, e.g. "2147483648" becomes
      // "2048", so anything below 1048576 becomes "0" and is replaced by twice the database space
      // plus 10: database space "300" gives "610". Setting the flag afterwards keeps later visits
      // from overwriting the value; a NumberFormatException records GENERAL_ERROR and leaves the
      // flag unset, so the next visit tries again.
      String recAreaSize = m_bean.getOriginalRecoveryAreaSize(errors);
                                         
      double  d_recAreaSize_temp = Double.parseDouble(recAreaSize);
      long  l_recAreaSize_temp = ((long) d_recAreaSize_temp)/1024/1024;
      recAreaSize = String.valueOf(l_recAreaSize_temp);
      // Setup default value to be 2*Database_file_size + 10M
      if (recAreaSize.equals("0"))
      {
        recAreaSize = stringAddition(m_bean.getDatabaseSpace(),
                                     m_bean.getDatabaseSpace(), errors);
        recAreaSize = stringAddition(recAreaSize, "10", errors);
      }
      m_bean.setRecoveryAreaSize(recAreaSize);
      m_bean.setDefaultRecoveryAreaSizeSet(true);
    }
    catch(NumberFormatException e) {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("GENERAL_ERROR"), e.getMessage());
    }
  }

  /**
   * Passes the bean's own database name to the static check.
   */
  private boolean isSpfileNameUnique(String spfile, Hashtable errors)
  {
    return isSpfileNameUnique(m_bean,m_bean.getDbName(),spfile,errors);
  }


  /**
   * Looks up an alias named spfile whose parent is the alias named dbName in the DF diskgroup, as
   * the subquery selects it. While a row is found it appends "_1" and looks again, so "spfileX"
   * can become "spfileX_1" and then "spfileX_1_1"; the first free name is stored with
   * setUniqueSpfileName. It returns false only after an SQLException, recorded under
   * SQL_EXCEPTION_ERR.
   */
  public static boolean isSpfileNameUnique(ConvertBean bean, String dbName, String spfile, Hashtable errors)
  {
    String [] row = null;
    try
    {
      
      String [] bindVars = new String[3];
      bindVars[0] = spfile;
      bindVars[1] = bean.getDiskGroupForDF();
      bindVars[2] = dbName;
      
      ArrayList tempList =
      ConvertUtil.executeQuery(bean.getASMConnection(errors),
      "\n" +
      "SELECT reference_index \n" + 
      "FROM v$asm_alias \n" +
      "WHERE name =? and parent_index= \n" +
      "(SELECT reference_index FROM v$asm_alias a, v$asm_diskgroup d \n" +
      "WHERE a.group_number = d.group_number and d.name = ? and a.name = ? \n" +
      "and a.parent_index = 16777216 * d.group_number)  \n",
      bindVars);

      // append "_1" until the name is not used in the diskgroup
      while(tempList.size() > 3)
      {
        // More than three result entries means a matching alias exists; each pass issues one more
        // query on a connection fetched again from the bean.
        bindVars[0] += "_1";        
        tempList =
        ConvertUtil.executeQuery(bean.getASMConnection(errors),
        "\n" +
        "SELECT reference_index \n" + 
        "FROM v$asm_alias \n" +
        "WHERE name =? and parent_index= \n" +
        "(SELECT reference_index FROM v$asm_alias a, v$asm_diskgroup d \n" +
        "WHERE a.group_number = d.group_number and d.name = ? and a.name = ? \n" +
        "and a.parent_index = 16777216 * d.group_number)  \n",
        bindVars);
      
      }
      bean.setUniqueSpfileName(bindVars[0]);
    }
    catch (SQLException e)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),bean.getBeanLocale()).getString("SQL_EXCEPTION_ERR"), e.getMessage());
      return false;
    }
    return true;
  }

  private String getDGBrokerNameUnique(String brokerFile, Hashtable errors)
  {
    return getDGBrokerNameUnique(m_bean,m_bean.getDbName(), brokerFile,errors);
  }

  
  /**
   * Same search-and-suffix loop as isSpfileNameUnique, but the free name is returned instead of
   * stored; null means an SQLException was recorded.
   */
  public static String getDGBrokerNameUnique(ConvertBean bean, String dbName, String brokerFile,Hashtable errors)
  {
    String [] row = null;
    try
    {
      
      String [] bindVars = new String[3];
      bindVars[0] = brokerFile;
      bindVars[1] = bean.getDiskGroupForDF();
      bindVars[2] = dbName;
      
      ArrayList tempList =
      ConvertUtil.executeQuery(bean.getASMConnection(errors),
      "\n" +
      "SELECT reference_index \n" + 
      "FROM v$asm_alias \n" +
      "WHERE name =? and parent_index= \n" +
      "(SELECT reference_index FROM v$asm_alias a, v$asm_diskgroup d \n" +
      "WHERE a.group_number = d.group_number and d.name = ? and a.name = ? \n" +
      "and a.parent_index = 16777216 * d.group_number)  \n",
      bindVars);

      // append "_1" until the name is not used in the diskgroup
      while(tempList.size() > 3)
      {
        bindVars[0] += "_1";        
        tempList =
        ConvertUtil.executeQuery(bean.getASMConnection(errors),
        "\n" +
        "SELECT reference_index \n" + 
        "FROM v$asm_alias \n" +
        "WHERE name =? and parent_index= \n" +
        "(SELECT reference_index FROM v$asm_alias a, v$asm_diskgroup d \n" +
        "WHERE a.group_number = d.group_number and d.name = ? and a.name = ? \n" +
        "and a.parent_index = 16777216 * d.group_number)  \n",
        bindVars);
      
      }
      return bindVars[0];
    }
    catch (SQLException e)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),bean.getBeanLocale()).getString("SQL_EXCEPTION_ERR"), e.getMessage());
      return null;
    }
  }



  /**
  * check duplicate name
  * check dismounted
  * check size
  */
  private boolean isAnyDiskGroupOnMultiplexPageInvalid(Hashtable errors, StringBuffer mainText)
  {
    // Checks run in order and stop at the first failure: duplicate locations, unmounted
    // diskgroups, then space. Passing the duplicate check means each diskgroup occurs once, which
    // isAnyDiskGroupInvalid requires, so these rows need no grouping. A spec error such as a null
    // bean returns true with its message already in errors.
    ArrayList multiplexList = getMultiplexDiskGroupSpec(errors);
    
    if (!errors.isEmpty()) return true;
    // check duplicate name
    
    if (isAnyDuplicateFile(getColumnArrayByIndex(multiplexList, 0), mainText))
      return true;
    // check dismounted
    if (isAnyDiskgroupDismounted(getColumnArrayByIndex(multiplexList, 0),mainText,errors))
      return true;

    //space check
    if (isAnyDiskGroupInvalid(multiplexList, errors)) return true;
    
    return false;
  }

  /**
  * check empty name
  * check dismounted
  * check size
  */
  private boolean isAnyDiskGroupOnCustomizationPageInvalid(Hashtable errors,
    StringBuffer mainText) 
  {
    // Checks empty names and mount state on the raw rows, then merges rows by diskgroup before the
    // space test, because many tablespaces can share one diskgroup: rows "+DATA" 100 and "+DATA"
    // 200 are tested as one "+DATA" row needing 300.
    ArrayList datafileList = getDatafileDiskGroupSpec(errors);
    if (!errors.isEmpty()) return true;

    // check empty name
    if (isAnyEmptyFileName(getColumnArrayByIndex(datafileList, 0), errors))
      return true;
    // check dismounted
    if (isAnyDiskgroupDismounted(getColumnArrayByIndex(datafileList, 0), mainText, errors))
      return true;
    //space check

    datafileList = getGroupedDiskGroups(datafileList, errors);
    
    if (!errors.isEmpty()) return true;
    
    if (isAnyDiskGroupInvalid(datafileList, errors)) return true;

    return false;
  }

  /**
   * Chooses which sizes must fit in which diskgroups from the migrate options, whether multiplex
   * locations were set and whether datafile locations were customized. Returns true on the first
   * failure; the cause is then either a location error written through the set*LocationError
   * helpers, a helper message in errors, or the m_voilating fields filled by
   * isAnyDiskGroupInvalid.
   */
  private boolean isAnyDiskGroupOnDestinationPageInvalid(Hashtable errors)
  {
    boolean isMigrateDatabaseFiles = m_bean.getConvertDatabaseFiles();
    boolean isMigrateRecoveryFilesOptionChecked = m_bean.getConvertRecoveryAreaFiles();
    boolean isMigrateRecoveryFiles = m_bean.getIsMigrateRecoveryFilesForReview();

    boolean isSetupRecoveryAreaOnly = isMigrateRecoveryFilesOptionChecked && !isMigrateRecoveryFiles;

    // getMultiplexLocs, getDiskGroupForDF and getDiskGroupForRF must be non-null here because they
    // are compared without a null check.
    boolean isMultiplexed   = !m_bean.getMultiplexLocs().equals("");
    boolean isCustomized    = m_bean.getIsDatafilesCustomized();

    boolean isDatabaseFilesLocSameAsRecoveryLoc = m_bean.getDiskGroupForDF().equals(m_bean.getDiskGroupForRF());

    // the database files diskgroup must be mounted
    if (isMigrateDatabaseFiles)
    {
      // isDiskgroupMounted sets the name and state flags that setDatabaseFilesLocationError uses
      // to pick its message; a mounted diskgroup still fails the check when errors already holds a
      // message.
      if (!isDiskgroupMounted(m_bean.getDiskGroupForDF(), errors))
      {
        setDatabaseFilesLocationError(errors);
        return true;
      } else if (!errors.isEmpty())
        return true;
    }

    // the recovery files diskgroup must be mounted
    if (isMigrateRecoveryFilesOptionChecked)
    {
      if (!isDiskgroupMounted(m_bean.getDiskGroupForRF(), errors))
      {
        setRecoveryFilesLocationError(errors);
        return true;
      } else if (!errors.isEmpty())
        return true;
    }
    
    // only the recovery files are migrated
    if (!isMigrateDatabaseFiles)
    {
      // Without database files only the RF diskgroup is checked, against the recovery space, and
      // the method ends here.
      if (!isDiskgroupSizeEnough(m_bean.getDiskGroupForRF(),
                                 m_bean.getRecoverySpace(), "DF", errors))
      {
        setRecoveryFilesLocationError(errors);
        return true;
      } else if (!errors.isEmpty())
        return true;
      else return false;
    }
    // from here on the database files are migrated
    if (!isMultiplexed && !isCustomized)
    {
      // Default layout with all database files in the DF diskgroup. A separate RF diskgroup must
      // hold the recovery space on its own, while a shared one must hold both totals added
      // together.
      if (!isDiskgroupSizeEnough(m_bean.getDiskGroupForDF(),
                                 m_bean.getDatabaseSpace(), "DF", errors))
      {
        setDatabaseFilesLocationError(errors);
        return true;
      } else if (!errors.isEmpty())
        return true;
      // a separate RF diskgroup must hold the recovery space
      else if(isMigrateRecoveryFilesOptionChecked && 
        ! isDatabaseFilesLocSameAsRecoveryLoc)
      { 
        if (!isDiskgroupSizeEnough(
          m_bean.getDiskGroupForRF(),
          m_bean.getRecoverySpace(),
          "DF", errors))
        {
          setRecoveryFilesLocationError(errors);
          return true;
        }
        else if (!errors.isEmpty()) 
          return true;
      } 
      // a shared diskgroup must hold database and recovery space
      else if(isMigrateRecoveryFilesOptionChecked 
        && isDatabaseFilesLocSameAsRecoveryLoc) 
      {
        // Example: database space "300" and recovery space "200" give "500", which the shared
        // diskgroup's usable space must exceed.
        String totalSize = stringAddition(m_bean.getDatabaseSpace(),
                         m_bean.getRecoverySpace(), errors);
        
        if (!errors.isEmpty())
          return true;
        
        if (!isDiskgroupSizeEnough(m_bean.getDiskGroupForDF(),
                                   totalSize, 
                                   "DF", 
                                   errors))
        {
          setDatabaseFilesLocationError(errors);
          return true;
        } else if (!errors.isEmpty())
          return true;
      }
    }
    if (!isMultiplexed && isCustomized)
    {
      // Customized without multiplexing: the datafile rows are joined by a DF row holding redo
      // plus control file sizes with the log names, and by an RF row when the recovery space is
      // not "0"; grouping then sums rows naming the same diskgroup before the space test.
      String redoLogsSize = getRedoLogsSize(errors);
      if (!errors.isEmpty())
        return true;
      String controlFilesSize = getControlFilesSize(errors);
      if (!errors.isEmpty()) return true;
      
      String totalDatabaseLocSize = stringAddition(redoLogsSize, 
             controlFilesSize,
             errors);
      ArrayList datafileList = getDatafileDiskGroupSpec(errors);
      if (!errors.isEmpty())
        return true;
      String [] row = new String[3];
      row[0] = m_bean.getDiskGroupForDF();
      row[1] = totalDatabaseLocSize;
      row[2] = getLogfilesName(errors);
      if (!errors.isEmpty())
        return true;
      datafileList.add(row);

      String totalRecoveryLocSize = m_bean.getRecoverySpace();

      if(isMigrateRecoveryFilesOptionChecked && ! totalRecoveryLocSize.equals("0")) 
      {
        row = new String[3];
        row[0] = m_bean.getDiskGroupForRF();
        row[1] = totalRecoveryLocSize;
        // The RF row's file list depends on two flags. Migrated recovery files going to a separate
        // diskgroup list log and recovery file names, and going to the shared diskgroup list only
        // recovery file names. Without migrated recovery files, a separate diskgroup lists the log
        // names and a shared one lists nothing.
        if (isMigrateRecoveryFiles && !isDatabaseFilesLocSameAsRecoveryLoc)
        {
            row[2] = 
            getLogfilesName(errors) + "; " + getRecoveryfilesName(errors);
        } 
        else if (isMigrateRecoveryFiles && isDatabaseFilesLocSameAsRecoveryLoc)
        {
          row[2] = getRecoveryfilesName(errors);
        } 
        else if (!isMigrateRecoveryFiles && !isDatabaseFilesLocSameAsRecoveryLoc)
        {
          row[2] = getLogfilesName(errors);
        } 
        else if (!isMigrateRecoveryFiles && isDatabaseFilesLocSameAsRecoveryLoc)
        {
          row[2] = "";
        }
        if (!errors.isEmpty())
          return true;
        datafileList.add(row);
      }
      datafileList = getGroupedDiskGroups(datafileList, errors);
      if (!errors.isEmpty())
        return true;
      
      if (isAnyDiskGroupInvalid(datafileList, errors)) return true;
      if (!errors.isEmpty())
        return true;
    }
    // Multiplexed and customized: datafile rows and multiplex rows are merged with an optional RF
    // row and grouped. When multiplexed but not customized, no space test runs here and the method
    // returns false.
    if (isMultiplexed && isCustomized )
    {
      ArrayList datafileList = getDatafileDiskGroupSpec(errors);
      if (!errors.isEmpty())
        return true;

      ArrayList multiplexList = getMultiplexDiskGroupSpec(errors);
      if (!errors.isEmpty())
        return true;
      datafileList = combineArrayLists(datafileList, multiplexList);
      String totalRecoveryLocSize = m_bean.getRecoverySpace();
      if(isMigrateRecoveryFilesOptionChecked && !totalRecoveryLocSize.equals("0"))
      {
        String [] row = new String[3];
        row[0] = m_bean.getDiskGroupForRF();
        row[1] = totalRecoveryLocSize;
        if (isMigrateRecoveryFiles)
          row[2] = getRecoveryfilesName(errors);
        else 
          row[2] = "";

        if (!errors.isEmpty())
          return true;
        datafileList.add(row);
      }

      // check space
      datafileList = getGroupedDiskGroups(datafileList, errors);
      if (!errors.isEmpty())
        return true;
      
      if (isAnyDiskGroupInvalid(datafileList, errors))
        return true;
      if (!errors.isEmpty())
        return true;
    }
    return false;
  }


  /**
   * Picks one message in order of precedence: unknown name, then not mounted, then not enough
   * space, keyed by the database file location label.
   */
  private void setDatabaseFilesLocationError(Hashtable errors)
  {
    m_bean.setShowDatabaseFileLocError(true);
    if(!m_diskgroupName.equals("OK"))
      errors.put(m_bean.getConvertBundle().getString("DATABASE_FILE_LOC"),
               m_bean.getConvertBundle().getString("DISKGROUP_INVALID_NAME"));
    else if(!m_diskgroupState.equals("OK"))
      errors.put(m_bean.getConvertBundle().getString("DATABASE_FILE_LOC"),
               m_bean.getConvertBundle().getString("DISKGROUP_DISMOUNTED_ERROR"));
    else 
      errors.put(m_bean.getConvertBundle().getString("DATABASE_FILE_LOC"),
               m_bean.getConvertBundle().getString("DISKGROUP_NOT_ENOUGH_SPACE_ERR"));
  }

  /**
   * Same precedence as setDatabaseFilesLocationError, keyed by the recovery area location label.
   */
  private void setRecoveryFilesLocationError(Hashtable errors)
  {
    m_bean.setShowRecoveryFileLocError(true);
    if(!m_diskgroupName.equals("OK"))
      errors.put(m_bean.getConvertBundle().getString("RECOVERY_AREA_FILE_LOC"),
                 m_bean.getConvertBundle().getString("DISKGROUP_INVALID_NAME"));
    else if(!m_diskgroupState.equals("OK"))
      errors.put(m_bean.getConvertBundle().getString("RECOVERY_AREA_FILE_LOC"),
                 m_bean.getConvertBundle().getString("DISKGROUP_DISMOUNTED_ERROR"));
    else
      errors.put(m_bean.getConvertBundle().getString("RECOVERY_AREA_FILE_LOC"),
                 m_bean.getConvertBundle().getString("DISKGROUP_NOT_ENOUGH_SPACE_ERR"));
  }

  /**
   * Adds two decimal strings and truncates the sum toward zero: "300.7" + "200.6" is 501.3 and
   * gives "501". A value that is not a number records GENERAL_ERROR and returns "0", while a null
   * argument throws NullPointerException from Double.parseDouble.
   */
  public static String addString(String str1, String str2, Hashtable errors, Locale locale)
  {
    String result = "0";
    double d_result = 0;
    
    try
    {
      double d_str1 = Double.parseDouble(str1);
      double d_str2 = Double.parseDouble(str2);
      
      d_result = d_str1 + d_str2;
      result = String.valueOf((long) d_result);
    }
    catch(NumberFormatException e)
    {errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),locale).getString("GENERAL_ERROR"),e.getMessage());}
    
    return result;
  }
  
  private String stringAddition(String str1, String str2, Hashtable errors) 
  {
    return addString(str1, str2, errors, m_locale);
  }

  /**
   * Strictly greater, so "5" against "5" is false. A parse failure records GENERAL_ERROR and
   * returns false, which callers read the same as "not larger".
   */
  public static boolean firstStringNumberLarger(String str1, String str2, 
    Hashtable errors, Locale locale) 
  {
    try
    {
      double d_str1 = Double.parseDouble(str1);
      double d_str2 = Double.parseDouble(str2);

      if (d_str1 > d_str2)
        return true;
      else
        return false;
    }  
    catch(NumberFormatException e)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),locale).getString("GENERAL_ERROR"),e.getMessage());
      return false;
    }  
  }

  private boolean firstStringNumberLarger(String str1, String str2, Hashtable errors) 
  {
    return firstStringNumberLarger(str1, str2, errors, m_locale);
  }

  // assumes all items in this table have the same length
  private String[] getColumnArrayByIndex(ArrayList arrayList, int index) 
  {
    // Picks one column from each row into an array of the same length; every row must have more
    // than index entries.
    String [] row = null;
    String [] temp = new String [arrayList.size()];
    
    for (int i=0; i<arrayList.size(); i++)
    {
      row = (String [])arrayList.get(i);
      temp[i] = row[index];
    }
    return temp;
  }
  // assumes all items in these tables have the same length
  private ArrayList combineArrayLists(ArrayList arrayList1, ArrayList arrayList2) 
  {
    String [] row = null;
    ArrayList temp = new ArrayList();
    
    for (int i=0; i<arrayList1.size(); i++)
    {
      row = (String [])arrayList1.get(i);
      temp.add(row);
    }
    for (int i=0; i<arrayList2.size(); i++)
    {
      row = (String [])arrayList2.get(i);
      temp.add(row);
    }
    return temp;
  }
  
  // merges rows of the same diskgroup, summing sizes and joining file names
  private ArrayList getGroupedDiskGroups(ArrayList dgNamesSizesFiles, Hashtable errors) 
  {
    Hashtable dgHash = new Hashtable();
    Hashtable fileHash = new Hashtable();
    ArrayList temp = new ArrayList();
    String [] row = null;
    
    try
    {
      // Adds up Disk Group sizes
      for (int i =0; i<dgNamesSizesFiles.size(); i++)
      {
        row = (String [])dgNamesSizesFiles.get(i);
        
        String name = row[0];
        String size = row[1];
        
        if (!dgHash.containsKey(name))
        {
          dgHash.put(name, size);
        }
        else
        {
          String sizes = (String)dgHash.get(name);
          double d_size = Double.parseDouble(sizes);
          d_size += Double.parseDouble(size);
          long l_size = (long)d_size;
          dgHash.put(name, String.valueOf(l_size));
        }
      }
      // Combines filenames if they are in same disk group.
      for (int i =0; i<dgNamesSizesFiles.size(); i++)
      {
        row = (String [])dgNamesSizesFiles.get(i);
        
        String name = row[0];
        String file = row[2];
        
        if (!fileHash.containsKey(name))
        {
          fileHash.put(name, file);
        }
        else
        {
          String files = (String)fileHash.get(name);
          files = files + ";" + file;
          fileHash.put(name, files);
        }
      }
      // Sets in Arraylist names, sizes, files
      Set entrySet = dgHash.entrySet();
      Object [] entries = entrySet.toArray();
      for (int i=0; i<entries.length; i++)
      {
        row = new String[3];
        row[0] = (String)((Map.Entry)entries[i]).getKey();
        row[1] = (String)((Map.Entry)entries[i]).getValue();
        row[2] = (String)fileHash.get(row[0]);

        temp.add(row);
      }
    }  
    catch(NumberFormatException e)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),m_locale).getString("GENERAL_ERROR"),e.getMessage());
    }  
    return temp;
  }

  /**
   * Semicolon-joined lists written by isAnyDiskGroupInvalid and turned into messages by validate:
   * diskgroup names, their usable sizes, required sizes and file lists. isAnyDiskGroupInvalid
   * appends to whatever they already hold.
   */
  private String m_voilatingDiskGroup = "";
  private String m_voilatingSize = "";
  private String m_voilatingRequiredSize = "";
  private String m_voilatingFileName     = "";

  // dgNamesSizesFiles must be grouped so that each diskgroup occurs only once
  private boolean isAnyDiskGroupInvalid(ArrayList dgNamesSizesFiles, Hashtable errors) 
  {
    // Compares each row's required size with the usable space from getDiskGroupNamesSizes; a row
    // fails when the space is strictly smaller, so equal sizes pass. An unknown diskgroup appends
    // only its name, a too-small one appends name, size, required size and files. Example:
    // {"+A","250","f1"} with 100 free and {"+X","10","f2"} unknown give names "+A;+X", size "100",
    // required "250", files "f1", which validate reports as DISKGROUP_SIZE_TOO_SMALL.
    boolean invalid = false;
    int nameCount = 0;
    int sizeCount = 0;
    String delimiter = "";
    String semiColon = ";";
    String [] row = null;
    
    try {
      Hashtable diskGroupHash = getDiskGroupNamesSizes(errors);
      if (diskGroupHash == null)
        return true;
      
      for (int i = 0; i<dgNamesSizesFiles.size(); i++)
      {
        row = (String [])dgNamesSizesFiles.get(i);
        
        String name = row[0];
        String requiredSize = row[1];
        String file = row[2];
        
        if (diskGroupHash.containsKey(name))
        {
          String size = (String)diskGroupHash.get(name);
          if (size != null && !size.equals(""))
          {
            double d_size = Double.parseDouble(size);
            double d_requiredSize = Double.parseDouble(requiredSize);
            
            if (d_size < d_requiredSize)
            {
              delimiter = ((nameCount + sizeCount)>0)?semiColon:"";
              m_voilatingDiskGroup = m_voilatingDiskGroup + delimiter + name;
              m_voilatingSize = m_voilatingSize + delimiter + size;
              m_voilatingRequiredSize = m_voilatingRequiredSize + delimiter + requiredSize;
              m_voilatingFileName = m_voilatingFileName + delimiter + file;
              sizeCount++;
              invalid = true;
            }
          }
        }
        else
        {
          delimiter = ((nameCount + sizeCount)>0)?semiColon:"";
          m_voilatingDiskGroup = m_voilatingDiskGroup + delimiter + name;
          nameCount++;
          invalid = true;
        }
      }
    }
    catch(NumberFormatException e) {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),m_locale).getString("GENERAL_ERROR"),
                   e.getMessage());
    }
    return invalid;
  }


  // maps each diskgroup name to its usable free space
  private Hashtable getDiskGroupNamesSizes(Hashtable errors)
  {
    // Uses the same division of FREE_MB by TYPE as isDiskgroupSizeEnough, over all diskgroups; a
    // null value is stored as "0". No rows records NO_CONFIGURED_DISKGROUP and returns null, and
    // an SQLException also leaves the result null, which isAnyDiskGroupInvalid treats as invalid.
    Hashtable diskGroupHash = null;
    try
    {
      ArrayList tempList =
      ConvertUtil.executeQuery(m_bean.getASMConnection(errors),
                      "\n" +
                      "SELECT NAME, decode(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, 'EXTERN', FREE_MB) \n" +
                      "FROM V$ASM_DISKGROUP ORDER BY 1 \n", null);
      if(tempList.size() <= 3)
      {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
              m_locale).getString("GENERAL_ERROR"),
              ResourceBundle.getBundle(ConvertMsg.class.getName(),
              m_locale).getString("NO_CONFIGURED_DISKGROUP"));
              return null;
      }

      diskGroupHash = new Hashtable();
      String [] row = null;

      for (int j = 3; j < tempList.size(); j++)
      {
        row = (String [])tempList.get(j);

        if(row != null && row.length > 1)
        {
          String name = row[0];
          String size = row[1];

          if (size == null) size = "0";
          diskGroupHash.put(name, size);
        }
      }
    }
    catch (SQLException e)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("SQL_EXCEPTION_ERR"), e.getMessage());
    }
    return diskGroupHash;
  }
  /**
   * Checks that every RAC database instance host has an ASM instance that can be
   * connected to, and stores the database and ASM instance names in the bean.
   */
  private boolean isRacASMConnectionValidated(Hashtable errors)
  {
    // Lists the other instances of the database and of ASM from gv$instance, each query excluding
    // its own local SID, and requires the ASM list to be at least as long. For each database row
    // an ASM row on the same host must exist and accept a connection, or false is returned with
    // its message. Names are collected with ":::" after each: local "db1" and "+ASM1" plus a
    // remote pair "db2"/"+ASM2" give "db1:::db2:::" and "+ASM1:::+ASM2:::".
    try 
    {
      String [] bindVars = new String[1];
      ArrayList dbInstanceList = null;
      ArrayList asmInstanceList = null;
      
      // database instances
      bindVars[0] = m_bean.getOracleSid();
      
      dbInstanceList =
      ConvertUtil.executeQuery(m_bean.getBeanEMConnection(),
      "\n" +
      "SELECT host_name, instance_name \n" +
      "FROM gv$instance \n" +
      "WHERE instance_name <> ? \n" +
      "ORDER BY host_name \n", bindVars);
      
      // asm instances
      bindVars[0] = m_bean.getAsmSID();      
      asmInstanceList =
      ConvertUtil.executeQuery(m_bean.getASMConnection(errors),
      "\n" +
      "SELECT host_name, instance_name \n" +
      "FROM gv$instance \n" +
      "WHERE instance_name <> ? \n" +
      "ORDER BY host_name \n", bindVars);

      if(dbInstanceList.size() > asmInstanceList.size())
      {
        errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("GENERAL_ERROR"),
            ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("HOST_ASM_NUMBER_NOT_MATCH"));
        return false;
      }

      String [] dbRow = null;
      String [] asmRow = null;
      String dbInstances = m_bean.getOracleSid() + ":::";
      String asmInstances = m_bean.getAsmSID() + ":::";
      boolean found = false;

      for (int i = 3; i<dbInstanceList.size(); i++)
      {
        dbRow = (String [])dbInstanceList.get(i);
        found = false;

        for (int j =3; j<asmInstanceList.size(); j++)
        {
          asmRow = (String [])asmInstanceList.get(j);
        
          if (dbRow != null && dbRow.length > 1 &&
              asmRow != null && asmRow.length > 1)
          {
            String dbHost = dbRow[0];
            String dbInstance = dbRow[1];
            String asmHost = asmRow[0];
            String asmInstance = asmRow[1];
          
            if (dbHost.equals(asmHost))
            {
              found = true;
              
              EMConnection conn =
              (EMConnection)m_bean.getASMConnectionWithHostSid(asmHost, asmInstance,errors);
              if( conn == null)
              {
                errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
                        m_locale).getString("GENERAL_ERROR"),
                  ResourceBundle.getBundle(ConvertMsg.class.getName(),
                        m_locale).getString("ASM_CONN_ERR_RAC"));
                return false;
              }
              if(dbInstance != null && !dbInstance.equals("") && asmInstance != null && !asmInstance.equals(""))
              {
                dbInstances += dbInstance + ":::";
                asmInstances += asmInstance + ":::";
              }
              break;
            }
          }
        }

        if(!found)
        {
          errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
              m_locale).getString("GENERAL_ERROR"), 
            ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("HOST_ASM_NAME_NOT_MATCH"));
          return false;
        }
      }
      m_bean.setDbInstances(dbInstances);
      m_bean.setAsmInstances(asmInstances);

      if(errors.isEmpty())
        m_bean.setAsmConnected(true);
    }
    catch ( SQLException e )
    {
      // After an SQLException the method still returns true, and isRACValidated then returns false
      // because errors is no longer empty.
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
            m_locale).getString("SQL_EXCEPTION_ERR"), e.getMessage());
    }
    return true;
  }

  /* Validates the ASM connections of a RAC database; true when the database is
     not RAC or not in converting context.
   */
  private boolean isRACValidated(Hashtable errors)
  {
    // always return true if not converting context 
    if(! m_bean.getConvertContext())
      return true;
    // isRAC reports its own failures in errors, which ends the check with false before any
    // connection is tried.
    boolean israc = m_bean.isRAC(errors);
    if (! errors.isEmpty())
      return false;
    if (israc)
    {
      if (isRacASMConnectionValidated(errors) && errors.isEmpty())
        return true;
      else
        return false;
    } else {
      return true;
    }
  }

  /**
   * Reads the current large pool size of the source database and returns false, meaning large
   * enough, only when a value was read and "1024000" is not greater than it: "2097152" gives
   * false, "524288" gives true. A missing connection or row also gives true, and an SQLException
   * is recorded and gives true. A value that cannot be parsed records GENERAL_ERROR and gives
   * false.
   */
  private boolean isLargepoolSizeTooSmall(Hashtable errors)
  {
     String [] row = null;
     String poolSize = null;
     try
     {
       // read the large pool size of the source database
       EMConnection sourceConn = (EMConnection) m_bean.getBeanEMConnection();
       
       if ( sourceConn != null)
       {
         ArrayList tempList =
         ConvertUtil.executeQuery(sourceConn,
           "\n" +
           "SELECT current_size \n" +
           "FROM V$SGA_DYNAMIC_COMPONENTS \n" +
           "WHERE component = 'large pool' \n", null);

         if(tempList.size() > 3)
         {  
           row = (String [])tempList.get(3);
         }
       }
     }
     catch (SQLException e)
     {
       errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
              m_locale).getString("SQL_EXCEPTION_ERR"), e.getMessage());
       return true;
     }

     if (row != null && row.length != 0)
       poolSize = row[0];
  
     if (poolSize != null && (!firstStringNumberLarger("1024000", poolSize, errors)))
       return false;

     return true;
  }

  /**
   * Returns true only for a row whose STATE is MOUNTED. It sets m_diskgroupName to "NOK" when no
   * row exists, and sets m_diskgroupState to "NOK" before reading the state and back to "OK" only
   * when mounted; an SQLException is recorded and returns false.
   */
  private boolean isDiskgroupMounted(String diskgroup, Hashtable errors){
    boolean mounted = false;
    String [] row = null;
    try
    {
      String [] bindVars = new String[1];
      bindVars[0] = diskgroup;
      ArrayList tempList =
      ConvertUtil.executeQuery(m_bean.getASMConnection(errors),
        "\n" +
        "SELECT STATE \n" +
        "FROM V$ASM_DISKGROUP \n" +
        "WHERE NAME = ? \n",
        bindVars);
      
      // in case diskgroup is dismounted or not exist, return immediately
      if(tempList.size() <= 3)
      {
        m_diskgroupName = "NOK";
        return false;
      }
      m_diskgroupState = "NOK";
      row = (String[])tempList.get(3);

      if (row != null && row.length != 0)
      {
        String state = row[0];
        
        if (state != null)
        {
          if (state.equals("MOUNTED"))
          {
            mounted = true;
            m_diskgroupState = "OK";
          }
        }
      }
    }
    catch(SQLException e) {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
      m_locale).getString("SQL_EXCEPTION_ERR"), e.getMessage());
    }
  
    return mounted;
  }

  /**
   * Checks each name in turn and appends every one that is not mounted, followed by
   * DEST_FILE_DISMOUNTED; it returns true at once when a check leaves errors non-empty, so later
   * names are not checked.
   */
  private boolean isAnyDiskgroupDismounted(String[] dgNames,
    StringBuffer mainText, Hashtable errors) 
  {
    boolean dismounted = false;
    for(int i = 0; i<dgNames.length; i++)
    {
      if (!isDiskgroupMounted(dgNames[i], errors))
      {
        mainText.append(dgNames[i]).append(";\n");
        dismounted = true;
      }
      if (!errors.isEmpty()) return true;
    }
    if (dismounted)
      mainText.append(ResourceBundle.getBundle(ConvertMsg.class.getName(),
              m_locale).getString("DEST_FILE_DISMOUNTED"));
    return dismounted;
  }

  /**
   * A remote check runs only in converting context, in enterprise mode and outside an ASM test;
   * otherwise the agent counts as compatible. Entry 3 of the result is the version, accepted when
   * VersionUtil.compareVersions places it at or above "10.2". A null version returns false without
   * an error, which makes validate show AGENT_VERSION.
   */
  private boolean isAgentVersionCompatible(String target, Hashtable errors) 
  {
    if(! m_bean.getConvertContext())
      return true;
      

    if( m_bean.isEnterpriseMode() && (! m_bean.getAsmTest())) {

    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = ConvertBean.getConnection(m_bean.getPageInfo(), connErrors,m_locale);

    if (!connErrors.isEmpty())
    {
       errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
       return false;
    }
    params = ConvertVerify.getAgentVersion(s_repConn, target, "host", m_locale);

    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      errors.put(
            ResourceBundle.getBundle(ConvertMsg.class.getName(),
                                   m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("ConvertBeanValidator.isAgentVersionCompatible(): Error: " +
                errMsg);
      }
      return false;
    }    

    String version = (String)params.get(3);
    if (version != null)
    {
      return VersionUtil.compareVersions(version, "10.2") >= 0;
    }
    else
      return false;
   }
   return true;
  }
  
  /* true if the value is at least 2^44
  */  
  public static boolean largerThanMaxBigInteger(String str, 
    Hashtable errors, Locale locale)
  {
    try
    {
      double d_str = Double.parseDouble(str);
      
      if (d_str >= Math.pow(2, 44))
        return true;
      else
        return false;
    }
    catch(NumberFormatException e)
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),locale).getString("GENERAL_ERROR"),e.getMessage());
      return false;
    }
  }
  
  
  /**
  * Checks that the override datafile diskgroup exists and is mounted;
  * the reason of a failure is put in errors.
  */
  public static boolean isDiskgroupValid(ConvertBean bean, Hashtable errors)
  {
    // The bean's override datafile diskgroup must be non-null. An empty or unknown name reports
    // DISKGROUP_INVALID_NAME, and a row whose STATE is not MOUNTED reports
    // DISKGROUP_DISMOUNTED_ERROR, all keyed by POPULATE_PROMPT_ASM. Being static, it leaves the
    // instance diskgroup flags untouched.
    String diskgroup = bean.getOverrideDfDiskGroup();
    Locale locale = bean.getBeanLocale();
    boolean valid = false;
    String [] row = null;
    
    if(diskgroup.equals(""))
    {
      errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
        locale).getString("POPULATE_PROMPT_ASM"),
        ResourceBundle.getBundle(ConvertMsg.class.getName(),
          locale).getString("DISKGROUP_INVALID_NAME"));
      return valid;
    }
    
    try
    {
      String [] bindVars = new String[1];
      bindVars[0] = diskgroup;
      ArrayList tempList =
      ConvertUtil.executeQuery(bean.getASMConnection(errors),
        "\n" +
        "SELECT STATE \n" +
        "FROM V$ASM_DISKGROUP \n" +
        "WHERE NAME = ? \n",
        bindVars);
        // in case diskgroup is dismounted or not exist, return immediately
      if(tempList.size() <= 3)
      {
        errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
          locale).getString("POPULATE_PROMPT_ASM"),
          ResourceBundle.getBundle(ConvertMsg.class.getName(),
            locale).getString("DISKGROUP_INVALID_NAME"));

        return valid;
      }

      row = (String[])tempList.get(3);
      if (row != null && row.length != 0)
      {
        String state = row[0];

        if (state != null)
          if (state.equals("MOUNTED"))
          {
            valid = true;
          }
       }
       // a diskgroup that is not mounted is reported as dismounted
       if (! valid)
         errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
          locale).getString("POPULATE_PROMPT_ASM"),
          ResourceBundle.getBundle(ConvertMsg.class.getName(),
            locale).getString("DISKGROUP_DISMOUNTED_ERROR"));
     } catch(SQLException e) {
       errors.put(ResourceBundle.getBundle(ConvertMsg.class.getName(),
         locale).getString("SQL_EXCEPTION_ERR"), e.getMessage());
     }
  
    return valid;
   }

}
