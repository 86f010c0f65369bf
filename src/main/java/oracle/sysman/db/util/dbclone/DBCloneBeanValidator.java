/*
 * Checks the values a user entered on each page of a database clone wizard and reports problems
 * back as messages. The constructor copies the bean's values into a parameter table, and
 * validate() picks a branch by searching the page name for a page path, then runs that page's
 * checks in a fixed order, usually stopping at the first failure. Results go into four
 * caller-owned Hashtables: errors, warnings and infos keyed by field prompts from the validation
 * bundle, and messageTypes marking a prompt as "error" or "info". Most remote checks get a
 * repository connection from DBCloneBean.getConnection and call DBVerify or DBCloneVerify, whose
 * result lists hold exit value, severity and error text at indexes 0 to 2 and per-check results
 * from index 3. Helpers that fail return false and record "OK"/"NOK" entries in status arrays and
 * fields, which validate() reads afterwards to choose the message, so a status array must be read
 * only after the helper that fills it.
 */
package oracle.sysman.db.util.dbclone;

import java.util.Hashtable;
import java.util.Locale;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import org.apache.log4j.Priority;
import oracle.sysman.db.util.convert.ConvertBeanValidator;
import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateUtil;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.emo.util.DBJobObject;

/**
 * Holds per-call state besides the bean: the status arrays, the "OK"/"NOK" status fields and the
 * main-text flags are set by helpers and never reset by validate(), so a second validate() call on
 * the same instance starts with whatever the first call left behind.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{
  // Log4j category variable
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  /**
   * Length limits checked on the destination page: DBNAME_LIMIT applies to the part of the global
   * name before the first dot, DOMAIN_LIMIT to the rest, and one of the two SID limits is picked
   * by m_bean.isNT().
   */
  private static final int DBNAME_LIMIT                     = 8;
  private static final int DOMAIN_LIMIT                     = 128;
  private static final int SID_LIMIT_UNIX                   = 8;
  private static final int SID_LIMIT_NT                     = 63;

  /**
   * Snapshot of bean values taken once by the constructor; validate() reads most page fields from
   * here, so a bean value changed after construction is not seen under these keys, while values
   * read straight from m_bean are always current.
   */
  private Hashtable  m_beanParams;

  /**
   * Source of every value and message bundle, and the target of the setters the checks call, such
   * as unique sub directory suffixes, backup piece names and default recovery area sizes.
   */
  private DBCloneBean m_bean;

  /**
   * Locale for messages from the DBCloneCommonMsg and DBVerifyMsg bundles; validate() refreshes it
   * from the bean on every call.
   */
  private Locale      m_locale;

  /**
   * Keys of the parameter table; validate() reads the same entries with matching string literals,
   * so renaming a key here means changing those literals too.
   */
  private static final String SRC_HOST_NAME                 = "srcHostName";
  private static final String SRC_HOST_USERNAME             = "srcHostUserName";
  private static final String SRC_HOST_PASSWORD             = "srcHostPassword";
  private static final String ARCH_MODE                     = "archMode";
  private static final String ARCH_DIR                      = "archDir";
  private static final String SRC_PFILE                     = "srcPfile";
  private static final String BS_USAGE                      = "bsUsage";
  private static final String SRC_BS_LOCATION               = "srcBsLocation";
  private static final String SRC_TMP_DISK_SPACE            = "srcTmpDiskSpace";
  private static final String DATABASE_NAME                 = "databaseName";
  private static final String HOST_NAME                     = "hostName";
  private static final String DEST_HOST_NAME                = "destHostName";
  private static final String DEST_HOST_USERNAME            = "destHostUserName";
  private static final String DEST_HOST_PASSWORD            = "destHostPassword";
  private static final String DEST_BS_LOCATION              = "destBsLocation";
  private static final String DEST_TMP_DISK_SPACE           = "destTmpDiskSpace";
  private static final String REGISTER_DB_NAME              = "registerDBName";

  /**
   * Same text as the literal "mainText" key that holds a page-level summary in the errors,
   * warnings and infos tables.
   */
  private static final String ERROR_MAIN_TEXT_KEY           = "mainText";

  /**
   * Source database connection taken from the bean on the source options page, used to read the
   * cluster_database parameter and the archived log views for the RAC checks.
   */
  private EMConnection sourceConn;

  /**
   * Filled by _isDestSidOK with four entries: 0 running process check, 1 oratab check, 2 init file
   * check, 3 shared memory check; validate() reads them only after _isDestSidOK returned false
   * without adding errors.
   */
  private String[] destSidStatus;

  /**
   * Shared by several helpers with different lengths and meanings: five entries from
   * isSrcOptionPageValidatedForNewBS and isRMANBackupValidated, three from the existing backup
   * check, four from isArchivingPageValidated and isPfileValidated; each branch of validate()
   * reads the indexes of the helper it just called.
   */
  private String[] srcOptionStatus;

  /**
   * Four entries from isDestOptionLocationValidated: 0 location found, 1 write permission, 2
   * enough free space, 3 requested sub directory unused.
   */
  private String[] destOptionStatus;

  /**
   * Two entries from the FTP checks: 0 a signature file could be created on the source host, 1 the
   * transfer to the destination reported OK.
   */
  private String[] destFtpStatus;

  /**
   * Three entries from the NFS checks: 0 a probe file could be created, 1 the expected file is
   * visible in the NFS directory, 2 the permission check passed.
   */
  private String[] destNfsStatus;

  /**
   * Eight entries from isNetConfigFileLocationValidated: 0 directory exists, 1 write permission, 2
   * to 4 listener.ora, tnsnames.ora and sqlnet.ora exist, 5 to 7 the same three files are readable
   * and writable; only entries 2 to 4 become warnings, the rest errors.
   */
  private String[] netConfigFileStatus;

  /**
   * Three entries from isListenerOracleHomeValidated: 0 home directory exists, 1 the lsnrctl file
   * exists, 2 the user may execute it.
   */
  private String[] listenerOracleHomeStatus;

  /**
   * Four entries from _filesInvalid: 0 invalid file names, 1 unwritable locations, 2 files already
   * present (a warning), 3 directories still to be created (a warning).
   */
  private String[] filesStatus;

  /**
   * The status fields below start as "OK" and helpers set them to "NOK" when their check finds a
   * problem; validate() uses them to decide whether a flagged file check is an error or only a
   * warning.
   */
  private String duplicateStatus              = "OK";

  private String emptyStatus                  = "OK";

  private String invalidCharStatus            = "OK";

  private String rsvUsedStatus                = "OK";

  private String filesPathStatus              = "OK";

  private String filesSizeStatus              = "OK";

  /**
   * Set when a branch or helper has already put its own "mainText" into the table, so the end of
   * validate() does not replace it with the generic main text.
   */
  private boolean m_errorMainTextUsed         = false;

  private boolean m_warningMainTextUsed       = false;

  private boolean m_infoMainTextUsed          = false;

  /**
   * Chooses between the two invalid-name messages on the destination page; while true,
   * DBNAME_CHAR_INVALID is reported.
   */
  private boolean dbnameStartChar             = true;

  /**
   * Set to "NOK" by isAnyRecoverFile when a datafile is in RECOVER status.
   */
  private String datafileRecoverStatus        = "OK";

  private String invalidFilenameStatus        = "OK";

  private String reservedStringStatus         = "OK";

  /**
   * Set to "NOK" by _allFilesExist when any listed file is missing on the host.
   */
  private String allItemsExistStatus          = "OK";

    /**
     * Copies the bean's values into m_beanParams and takes its locale; validate() needs a non-null
     * bean here, since with null every field stays null.
     */
    public DBCloneBeanValidator(DBCloneBean bean)
  {
    if(bean != null)
      {
        m_bean              =   bean;
        m_beanParams = new Hashtable();
        m_beanParams = _readParamsFromBean(m_bean);
        m_locale = m_bean.getBeanLocale();
      }
   
  }

    /**
     * Builds the parameter table used by validate(). Hashtable rejects null values with a
     * NullPointerException, so each getter put here must return non-null; only the two PDPRuntime
     * values are guarded and left out when null. Returns null for a null bean.
     */
    static Hashtable _readParamsFromBean(DBCloneBean bean)
  {
    if(bean != null)
      {
	Hashtable beanParams = new Hashtable();
        beanParams.put("bsDelete",bean.getBsDelete());
        beanParams.put("destGlobalDbName",bean.getDestGlobalDbName());
        beanParams.put("destSid",bean.getDestSid());
        beanParams.put("pageName",bean.getPageName());
        beanParams.put("consolePath",bean.getConsolePath());
        beanParams.put("noOfChannelsAllocated",bean.getNoOfAllocatedChannels());

        beanParams.put(SRC_HOST_NAME,bean.getSrcHostName());
        beanParams.put(SRC_HOST_USERNAME,bean.getSrcHostUserName());
        beanParams.put(SRC_HOST_PASSWORD,bean.getSrcHostPassword());
        // Left out when absent so that validate() gets null from the table instead of this call
        // throwing.
        if (bean.getSrcPDPRuntime() != null) 
          beanParams.put("srcPDPRuntime",bean.getSrcPDPRuntime());

        beanParams.put(ARCH_MODE,bean.getArchMode());
        beanParams.put(ARCH_DIR,bean.getArchDir());
        beanParams.put(SRC_PFILE,bean.getSrcPfile());
        beanParams.put(BS_USAGE,bean.getBsUsage());
        beanParams.put(SRC_BS_LOCATION,bean.getSrcBsLocation());
	beanParams.put("newSrcBsLocation",bean.getNewSrcBsLocation());
	beanParams.put("existingSrcBsLocation",bean.getExistingSrcBsLocation());

        beanParams.put(SRC_TMP_DISK_SPACE,bean.getSrcTmpDiskSpace());
	beanParams.put("srcTmpTotDiskSpace",bean.getSrcTmpTotDiskSpace());
        beanParams.put("srcDbName",bean.getSrcDbName());
        beanParams.put("srcOracleHome",bean.getSrcOracleHome());
        beanParams.put("compatibleDbVersion",bean.getCompatibleDbVersion());
        beanParams.put("compatibleOSType",bean.getCompatibleOSType());
        beanParams.put("compatibleOSVersion",bean.getCompatibleOSVersion());
        beanParams.put("srcDbMode",bean.getSrcDbMode());
	beanParams.put("allDir",bean.getAllDir());
	beanParams.put("overrideDfDir",bean.getOverrideDfDir());
	beanParams.put("overrideCfDir",bean.getOverrideCfDir());
	beanParams.put("overrideLfDir",bean.getOverrideLfDir());

	beanParams.put(DATABASE_NAME,bean.getDatabaseName());
	beanParams.put(HOST_NAME,bean.getHostName());
        beanParams.put(DEST_HOST_NAME,bean.getDestHostName());
        beanParams.put(DEST_HOST_USERNAME,bean.getDestHostUserName());
        beanParams.put(DEST_HOST_PASSWORD,bean.getDestHostPassword());
        if (bean.getDestPDPRuntime() != null) 
          beanParams.put("destPDPRuntime",bean.getDestPDPRuntime());
        beanParams.put("destOracleHome",bean.getDestOracleHome());

        beanParams.put(DEST_BS_LOCATION,bean.getDestBsLocation());
        beanParams.put(DEST_TMP_DISK_SPACE,bean.getSrcTmpDiskSpace());
        beanParams.put(REGISTER_DB_NAME,bean.getRegisterDBName());

        beanParams.put("jobName",bean.getJobName());
        beanParams.put("jobDescription",bean.getJobDescription());
        beanParams.put("jobDate",bean.getJobDate());
              
	return beanParams;
      }
    else return null;
  }


      /**
       * Set to "NOK" by _areRawDevices when a listed file is not a raw device.
       */
      private String allItemsRawDevStatus       = "OK";

    /**
     * Set by isDestOptionLocationValidated when the checked location does not exist yet but a
     * parent directory was found; validateOmfPage and the recovery area check in _isAnyFileInvalid
     * turn it into a warning and reset it, while validate() only reads it.
     */
    private boolean isDestWorkingDirNew                = false;

/**
 * Checks the values entered on the clone wizard pages and records any errors,
 * warnings or informational messages against the page's fields.
 */







    /********************************************************************
     ****************** Validation of the wizard page *******************
     ********************************************************************/

    /**
     * Validates the data of the wizard page based on the key(pageName). All errors, warnings and other information
     * will be set in the Hashtables specific to each kind of messages. The key of the table is the field prompt
     * taken from the validation resource bundle. Based on which page, the validation is called, different sets of required
     * parameters are needed such that they can be validated together. For each validation, the stop condition is either the
     * return of the validation is true (meaning the validation is successful) or errors.isEmpty() is false.
     */
    public void validate(Hashtable errors, Hashtable warnings, Hashtable infos, Hashtable messageTypes)
    {
        // Despite the name, true means _isAnyFileInvalid recorded a problem; the file pages then
        // use the status fields to decide between an error and a warning.
        boolean valid;                // result of _isAnyFileInvalid()

        // Every page path below is matched with indexOf, so the stored page name may carry a
        // prefix or suffix; without a name nothing is checked and the tables stay as passed in.
        String pageName = (String)m_beanParams.get("pageName");

        // Nothing to validate without a page name
        if(pageName == null || pageName.length() == 0)
        {
            return;
        }

        // Get the locale and the validation bundle
        m_locale = m_bean.getBeanLocale();
        // Every prompt and message key used as a table key in validate() comes from this bundle,
        // so the same field maps to the same key across branches.
        ResourceBundle rb = m_bean.getValidationBundle();

        // page parameters
        String srcHost           = (String)m_beanParams.get("srcHostName");
        String noOfChannelsAllocated  = (String)m_beanParams.get("noOfChannelsAllocated");
        String srcUser           = (String)m_beanParams.get("srcHostUserName");
        String srcPass           = (String)m_beanParams.get("srcHostPassword");
        // Null when the bean had no source PDPRuntime, since the table holds it only when present.
        PDPRuntime srcHostPDPRuntime  = (PDPRuntime)m_beanParams.get("srcPDPRuntime");
				String srcDbMode         =  (String)m_beanParams.get("srcDbMode");
        String archMode          = (String)m_beanParams.get("archMode");
        String archDir           = (String)m_beanParams.get("archDir");
        String srcPfile            = (String)m_beanParams.get("srcPfile"); String usage            = (String)m_beanParams.get("bsUsage");
        String delete           = (String)m_beanParams.get("bsDelete");
        String databaseName    = (String)m_beanParams.get("databaseName");
        String hostName        = (String)m_beanParams.get("hostName");
        String srcLocation       = (String)m_beanParams.get("srcBsLocation");
        String srcSpace          = (String)m_beanParams.get("srcTmpDiskSpace");
        String srcTotSpace       = (String)m_beanParams.get("srcTmpTotDiskSpace");
        String destHost          = (String)m_beanParams.get("destHostName");
        String destUser          = (String)m_beanParams.get("destHostUserName");
        String destPass          = (String)m_beanParams.get("destHostPassword");
        PDPRuntime destHostPDPRuntime  = (PDPRuntime)m_beanParams.get("destPDPRuntime");
        String destGlobal        = (String)m_beanParams.get("destGlobalDbName");
        // Split of the destination global name at its first dot, done for every page:
        // "sales.us.dept" gives {"sales", "us.dept"}, and a name without a dot gives an empty
        // domain.
        String[] tempNames       = getDBNameFromGlobalName(destGlobal);
        String destDBName        = tempNames[0];
        String destDBDomain      = tempNames[1];
        String destSid           = (String)m_beanParams.get("destSid");
        String destOracleHome    = (String)m_beanParams.get("destOracleHome");
        String destLocation      = (String)m_beanParams.get("destBsLocation");
        // Read from the bean directly rather than from the parameter table, unlike the other
        // locations.
        String destLocationNfs   = m_bean.getDestBsLocationNfs();
        String destSpace         = (String)m_beanParams.get("destTmpDiskSpace");
        String registerDBName    = (String)m_beanParams.get("registerDBName");
	      String destDatabaseFileDir = (String)m_beanParams.get("allDir");

        // get the database username and passwords to be used in case of registeration of database
        String destDBUser        = m_bean.getDestDBUsername();
        String destDBPassword    = m_bean.getDestDBPassword();
        String destDBRepeatPassword    = m_bean.getDestDBRepeatPassword();
				m_bean.getCloneContext();
				// Holds the message returned by testSysConnection on the DestConfig page; it stays
				// empty when no connection was tested.
				String errMsg = "";

        // Clear password and username error, and wizard status bean msg type
        m_bean.setPasswordError( null );
        m_bean.setUserNameError( null );
        m_bean.setMesgType("error");

        // The page branches form one else-if chain, so a page name matches only the first branch
        // whose path it contains; the AdvDestOptions path does not contain the DestOptions path,
        // so the two stay apart.
        if(pageName.indexOf("database/dbclone/dbClone_SourceOptions") >= 0)
        {
            // Validate channels
            if(m_bean.getIsNewBackupDuplicate())
            {
                // The channel count is checked only when a new backup is made for the duplicate.
                boolean throwChannelsError = false;

                // The accepted range is 1 to 50 inclusive: "4" passes, while "0", "51", "four" and
                // an empty value all flag the error.
                if(noOfChannelsAllocated != null && noOfChannelsAllocated.length() != 0)
                {
                    try
                    {
                        int noOfChannels = Integer.parseInt(noOfChannelsAllocated);

                        if(noOfChannels < 1 || noOfChannels > 50)
                        {
                            throwChannelsError = true;
                        }
                    }
                    catch(NumberFormatException e)
                    {
                        throwChannelsError = true;
                    }
                }
                else
                {
                    throwChannelsError = true;
                }

                if(throwChannelsError == true)
                {
                    errors.put(rb.getString("NO_OF_ALLOCATED_CHANNELS"),rb.getString("ALLOCATED_CHANNELS_MESSAGE"));
                    messageTypes.put(rb.getString("NO_OF_ALLOCATED_CHANNELS"), "error");
                }
            }

        		// First check if the source user name and password are valid
            if(srcUser != null && srcUser.length() != 0)
            {
                // The user name was present; the password comes next, then the backup location,
                // and only the first missing or failing item is reported on this page.
                if(srcPass != null && srcPass.length() != 0)
                {
                    //first check if the path name is valid
                    if(m_bean.getShowExBkpLocOnSrc() && (srcLocation == null || srcLocation.length() == 0))
                    {
                        // When the existing backup location is shown on this page, an empty
                        // location is an error before any path syntax check.
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("BS_LOCATION_ERR"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
                    }
                    else if ((usage != null) && (!usage.equals("EXISTING_BS")) &&  !DBCloneUtil.isPathValid(srcLocation,m_bean.isNT()))
                    {
                        // Reached for any usage other than EXISTING_BS when the location is not a
                        // valid path for the host's platform; a null usage skips this check and
                        // the new-backup branch.
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
                    }
                    else if ( DBCloneUtil.isReservedStringInPath(srcLocation) )
                    {
                        // Reserved strings are rejected for every usage, after the syntax check.
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("RESERVED_STRING_USED"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                    else if (m_bean.getShowExBkpLocOnSrc() && ((usage != null) && (usage.equals("EXISTING_BS"))))
                    {
                        // we need to validate the validity of the backup files
                        String wrkDir = m_bean.getRmanWorkingLoc();
                        // An existing backup chosen on this page is checked locally first and only
                        // then on the source host; for RMAN the working location must be a valid
                        // path too.
                        boolean isRmanFlag = m_bean.getIsExistingRMANBackup();
                        if (m_logger.isDebugEnabled())
                        {
                            m_logger.debug("DBCloneBeanValidator.validate() :: >>"+srcLocation+"<<>> wrkDir >>"+wrkDir+"<<<<"+
                                       " < isRman >"+isRmanFlag);
                        }

                        // The error key depends on the backup kind so the message lands next to
                        // the field the user filled: the RMAN location field or the saved backup
                        // field.
                        if (!DBCloneUtil.isPathValid(srcLocation,m_bean.isNT()))
                        {
                            if(isRmanFlag)
                            {
                                errors.put(rb.getString("RMAN_BS_LOCATION_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                                messageTypes.put(rb.getString("RMAN_BS_LOCATION_PROMPT"),"error");
                            }
                            else
                            {
                                errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                                messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),"error");
                            }
                        }
                        else if(isRmanFlag && !DBCloneUtil.isPathValid(wrkDir,m_bean.isNT()))
                        {
                            // The RMAN working directory error is keyed to the general backup
                            // location prompt.
                            errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                            messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
                        }
                        else if(!isSrcOptionPageValidatedForExistBS(srcHost,srcUser,srcPass,srcLocation,errors, messageTypes, infos, srcHostPDPRuntime))
                        {
                            // On false with no errors, srcOptionStatus says what failed: 0
                            // location, 1 read permission, 2 TEMPLATE.XML. For an RMAN backup
                            // whose sub directory was renamed, the helper returns false with only
                            // an info entry and all statuses "OK", so no error is added here.
                            if(errors.isEmpty())
                            {
                                if(!srcOptionStatus[0].equals("OK"))
                                {
                                    errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),rb.getString("EXISTING_BS_ERR"));
                                    messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                                }
                                else if(!srcOptionStatus[1].equals("OK"))
                                {
                                    errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),rb.getString("NO_READ_PERMISSION"));
                                    messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                                }
                                else if(!srcOptionStatus[2].equals("OK"))
                                {
                                    errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),rb.getString("EXISTING_XML_ERR"));
                                    messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                                }
                            }
                        }
                    }
                    else if ( ( usage != null) && (usage.equals("NEW_BS")))
                    {
                        // New backup: the source host must accept the location, have room for the
                        // backup and give a unique sub directory; the delete option decides which
                        // size is needed.
                        if(!isSrcOptionPageValidatedForNewBS(srcHost, srcUser, srcPass, srcLocation,
                                                           m_bean.getUniqueSrcSubDir(), srcSpace, srcTotSpace, delete,
                                                           errors, messageTypes, srcHostPDPRuntime))
                        {
                            if(errors.isEmpty())
                            {
                                if(!srcOptionStatus[0].equals("OK"))
                                {
                                    errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("BS_LOCATION_INVALID"));
                                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                                }
                                else if(!srcOptionStatus[1].equals("OK"))
                                {
                                    errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("NO_WRITE_PERMISSION"));
                                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                                }
                                else if(!srcOptionStatus[2].equals("OK"))
                                {
                                    errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("INSUFFICIENT_SPACE_ERR"));
                                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                                }
                                else if(!srcOptionStatus[3].equals("OK"))
                                {
                                    // Index 3 means the host proposed another sub directory; this
                                    // is only information, and the bean already holds the new
                                    // suffix.
                                    infos.put(rb.getString("BS_LOCATION_PROMPT"), m_bean.getBsLocationNewSrcSubDir());
                                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"info");
                                }
                                else if(!srcOptionStatus[4].equals("OK"))
                                {
                                    // Index 4 means the location does not exist yet; the bean's
                                    // warning becomes the warning main text, and the flag keeps
                                    // the generic text from overwriting it.
                                    warnings.put("mainText", m_bean.getSrcBsLocationNotExistWarn());
                                    m_warningMainTextUsed = true;
                                }
                            }
                        }
                    }
                }
                else
                {
                    // The bean also keeps the password error so the page can show it beside the
                    // field.
                    m_bean.setPasswordError( rb.getString( "HOST_PASSWORD_ERR" )) ;
                    errors.put(rb.getString("PASSWORD_PROMPT"), rb.getString("HOST_PASSWORD_ERR"));
                    messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
                }
            }
            else
            {
                m_bean.setUserNameError( rb.getString( "HOST_USERNAME_ERR" )) ;
                errors.put(rb.getString("USERNAME_PROMPT"), rb.getString("HOST_USERNAME_ERR"));
                messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
            }

            // The RAC checks run whenever the bean has a connection, even after earlier errors,
            // but add their own errors only while the table is still empty.
            try {
            	sourceConn = (EMConnection)m_bean.getBeanEMConnection();
            	if (sourceConn != null)
            	{
		            // a RAC source database must be in archivelog mode
		            boolean israc = false;
		            String rac = null;
		            if (sourceConn != null)
		              rac = sourceConn.getDatabaseParameter("cluster_database");
		            // Any case of "TRUE" in the cluster_database parameter marks a RAC source.
		            if (rac != null && rac.equalsIgnoreCase("TRUE"))
		              israc = true;
		            // A RAC source that was originally not in archivelog mode cannot be used.
		            if (israc && errors.isEmpty() && m_bean.getIsOriginalNoArchMode())
		            {
									errors.put(rb.getString("GENERAL_ERROR"),rb.getString("RAC_NOARCHIVE_MODE"));
									messageTypes.put(rb.getString("GENERAL_ERROR"), "error");
		            }

		            if (israc && errors.isEmpty()) {
		              // One row per redo thread that has archived logs; for each thread the newest
		              // archived log name of the current incarnation is looked up.
		              String sql = "select unique(thread#) from v$archived_log";
		              String[] result = StandbyUtil.executeQuery(sourceConn, sql);
		              Vector filevec = new Vector();
		              for (int j = 0; j < result.length; j++) {
		                String thread = result[j];
		                String sql2 = null;
		                // From compatible version 10.0.0.0.0 upward the current incarnation comes
		                // from v$database_incarnation; below that, the RESETLOGS_CHANGE# of
		                // v$database is used instead.
		                if (TemplateManager.compareVersion(m_bean.getCompatibleDbVersion(), "10.0.0.0.0") >= 0) {
		                  sql2 = "select name from v$archived_log where name IS NOT NULL and standby_dest = 'NO' and ARCHIVED = 'YES' " +
		                      "and thread# = " + thread +
		                      " and sequence# = (select max(sequence#) from v$archived_log where thread# = " + thread + " " +
		                      "and resetlogs_id = (select resetlogs_id from v$database_incarnation where status='CURRENT')) " +
		                      "and resetlogs_id = (select resetlogs_id from v$database_incarnation where status='CURRENT')";
		                }
		                else {
		                // for ORA9i, v$database_incarnation table is not available
		                // to get current incarnation when there are archive logs belonging to a different incarnation #
		                // we need to do RESETLOGS_CHANGE#
		                  sql2 = "select name from v$archived_log where name IS NOT NULL and standby_dest = 'NO' and ARCHIVED = 'YES' " +
		                      "and RESETLOGS_CHANGE# = (select RESETLOGS_CHANGE# from V$DATABASE) and " +
		                      "thread# = " + thread +
		                      " and sequence# = (select max(sequence#) from v$archived_log where thread# = " + thread + ")";
		                }

		                // a rac node may not do archiving at all
		                String[] result2 = StandbyUtil.executeQuery(sourceConn, sql2);

		                // Only the first returned name is kept for a thread; a thread without rows
		                // adds nothing.
		                if (result2 != null && result2.length > 0) {
		                  filevec.addElement(result2[0]);
		                }
		              }

		              Object[] rawfiles = filevec.toArray();
		              String[] files = new String[rawfiles.length];

		              // if "asm" is used for this db, avoid "_allFilesExist" since
		              // we are using client to check and could not connect to the asm
		              boolean is_asm = false;
		              // A name starting with "+" stops the scan and skips the existence check for
		              // all files, not just that one.
		              for (int i = 0; i < rawfiles.length; i++) {
		                files[i] = (String)rawfiles[i];
		                if (files[i].startsWith("+")) {
		                  if (m_logger.isEnabledFor(Priority.ERROR)) {
		                    m_logger.error("DBCloneBeanValidator.validate(): RAC db is using ASM; skip archive log check");
		                  }
		                  is_asm = true;
		                  break;
		                }
		              }

		              // A RAC source with no archived log at all is an error; with two threads
		              // returning one name each, both files are checked on the source host.
		              if (!is_asm && files.length < 1) {
		                errors.put(rb.getString("GENERAL_ERROR"),rb.getString("RAC_NO_ARCHIVED_LOG"));
		                messageTypes.put(rb.getString("GENERAL_ERROR"), "error");
		              }
		              else if (!is_asm && !_allFilesExist(srcHost,srcUser,srcPass,files,new StringBuffer(""),errors,srcHostPDPRuntime))
		              {
		                // The missing names go to a throwaway buffer since only the generic
		                // archive directory access message is shown; if _allFilesExist already put
		                // a connection or remote error, that one is kept instead.
		                if(errors.isEmpty())
		                {
		                  errors.put(
		                      rb.getString("REMOTE_OP_ERROR"),
		                      ( ResourceBundle.getBundle( DBVerifyMsg.class.getName(), m_locale ) ).
		                      getString( "ERR_ARCHIVE_DIR_ACCESS"));
		                  messageTypes.put(
		                      rb.getString("REMOTE_OP_ERROR"),
		                      "error");
		                }
		              }
					}

		          }
				}catch (SQLException e)
	            {
	           	 // A failure reading the parameter or the log views is reported as a general error
	           	 // with the database message.
	           	 errors.put(rb.getString("GENERAL_ERROR"),e.getMessage());
	               messageTypes.put(rb.getString("GENERAL_ERROR"),"error");
	            }

            // Do not use save fields if an error page is generated
            if(errors.isEmpty())
            {
                // All fields validated, store as default preferences.
                m_bean.getSrcHostCredsBean().saveCreds(m_bean.getPageInfo());
            }
        }
        else if(pageName.indexOf("database/dbclone/dbClone_ArchivingMode") >= 0)
        {
            //first check if the archiving dir is valid
            if(archMode != null && archMode.equals("ARCHIVELOG") && !DBCloneUtil.isPathValid(archDir,m_bean.isNT()))
            {
                // Local checks run before the remote one and stop at the first failure: archive
                // directory syntax and reserved strings only in ARCHIVELOG mode, then the pfile
                // path only when no spfile is used.
                errors.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"),"error");
            }
            else if(archMode != null && archMode.equals("ARCHIVELOG") && DBCloneUtil.isReservedStringInPath(archDir))
            {
                errors.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"),"error");
            }
            // if spfile is not used, then check if init location is valid path
            else if(!m_bean.getIsSpfileUsed() && !DBCloneUtil.isPathValid(srcPfile,m_bean.isNT()))
            {
                errors.put(rb.getString("INIT_ORA_DIR_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("INIT_ORA_DIR_PROMPT"),"error");
            }
            else if(!m_bean.getIsSpfileUsed() && DBCloneUtil.isReservedStringInPath(srcPfile))
            {
                errors.put(rb.getString("INIT_ORA_DIR_PROMPT"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("INIT_ORA_DIR_PROMPT"),"error");
            }
            else if(!isArchivingPageValidated(srcHost,srcUser,srcPass,archMode,archDir,srcPfile,errors,srcHostPDPRuntime))
            {
                // On false with no errors, the four srcOptionStatus entries map to messages: 0
                // archive directory missing, 1 not writable, 2 pfile missing, 3 pfile not
                // accessible.
                if(errors.isEmpty())
                {
                    if(!srcOptionStatus[0].equals("OK"))
                    {
                        errors.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"),rb.getString("ARCH_DEST_ERR"));
                        messageTypes.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"),"error");
                    }
                    else if(!srcOptionStatus[1].equals("OK"))
                    {
                        errors.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"),rb.getString("NO_WRITE_PERMISSION"));
                        messageTypes.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"),"error");
                    }
                    else if(!srcOptionStatus[2].equals("OK"))
                    {
                        errors.put(rb.getString("INIT_ORA_DIR_PROMPT"),rb.getString("INIT_ORA_LOCATION_ERR"));
                        messageTypes.put(rb.getString("INIT_ORA_DIR_PROMPT"),"error");
                    }
                    else if(!srcOptionStatus[3].equals("OK"))
                    {
                        errors.put(rb.getString("INIT_ORA_DIR_PROMPT"),rb.getString("INIT_ORA_PERMISSION_ERR"));
                        messageTypes.put(rb.getString("INIT_ORA_DIR_PROMPT"),"error");
                    }
                }
            }

            // Same value as archMode; the consistency check runs whenever the target mode is
            // ARCHIVELOG, even if the checks above failed.
            String destLogMode = (String)m_beanParams.get("archMode");

            if(destLogMode.equals("ARCHIVELOG"))
            {
                try
                {
                    // Puts a main text error when any log_archive_dest_N parameter already has a
                    // value; a SQLException lands under the general error prompt and is logged.
                    isParameterConsistant(errors, rb);
                } catch (SQLException e)
                {
                    errors.put(rb.getString("GENERAL_ERROR"),e.getMessage());
                    messageTypes.put(rb.getString("GENERAL_ERROR"),"error");
                    if (m_logger.isEnabledFor(Priority.ERROR))
                    {
                        StringBuffer sqlError = new StringBuffer();
                        sqlError.append("Unable to validate parameter consistancy due to:");
                        sqlError.append(e.getMessage());

                        m_logger.error(sqlError.toString());
                        m_logger.error(e);
                    }
                }
            }
        }
        else if(pageName.indexOf("database/dbclone/dbClone_SelectDest") >= 0)
        {
            // First check if the destination host and sid are valid.
            if(destHost != null && destHost.length() != 0)
            {
                // Required fields are checked in the order host, home, user, password, global
                // name, SID; the else branches below report the first empty one.
                if(destOracleHome != null && destOracleHome.length() != 0)
                {
                    if(destUser != null && destUser.length() != 0)
                    {
                        if(destPass != null && destPass.length() != 0)
                        {
                            if(destGlobal != null && destGlobal.length() != 0)
                            {
                                if(destSid != null && destSid.length() != 0)
                                {
                                    // Limits on the destination page are: name part at most 8
                                    // characters, domain at most 128, SID at most 8, or 63 on NT.
                                    // For example, a 9-character name part, or a 9-character SID
                                    // outside NT, is rejected. Only the first violated rule is
                                    // reported.
                                    if(destDBName.length() > DBNAME_LIMIT)
                                    {
                                        errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),rb.getString("DEST_DBNAME_TOO_LONG"));
                                        messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),"error");
                                    }
                                    else if(destDBDomain.length() > DOMAIN_LIMIT)
                                    {
                                        errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),rb.getString("DEST_GLOBAL_NAME_TOO_LONG"));
                                        messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),"error");
                                    }
                                    else if(destSid.length() > (m_bean.isNT() ? SID_LIMIT_NT : SID_LIMIT_UNIX))
                                    {
                                        errors.put(rb.getString("DESTINATION_SID_PROMPT"),rb.getString("DEST_SID_TOO_LONG"));
                                        messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"),"error");
                                    }
                                    else if(!isDbnameValid(destDBName))
                                    {
                                        // Names that fail the character rules get one of two
                                        // messages; this runs only after all length limits passed.
                                        if (!dbnameStartChar)
                                        {
                                            errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),rb.getString("DBNAME_NOT_START_CHAR"));
                                            messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),"error");
                                        }
                                        else
                                        {
                                            errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),rb.getString("DBNAME_CHAR_INVALID"));
                                            messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),"error");
                                        }
                                    }
                                    else if(!isSidCharValid(destSid))
                                    {
                                        // SID characters are checked only after the database name
                                        // passed.
                                        errors.put(rb.getString("DESTINATION_SID_PROMPT"),rb.getString("SID_CHAR_INVALID"));
                                        messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"),"error");
                                    }
                                    // validate the existing previous backup
                                    else
                                    {
                                        // When the existing backup is not chosen on the source
                                        // page, its location is entered here and checked with the
                                        // existing backup host credentials held by the bean.
                                        if(!m_bean.getShowExBkpLocOnSrc() && ((usage != null) && (usage.equals("EXISTING_BS"))))
                                        {
                                            if(srcLocation == null || srcLocation.length() == 0)
                                            {
                                                errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("BS_LOCATION_ERR"));
                                                messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
                                            }
                                            else if (DBCloneUtil.isReservedStringInPath(srcLocation))
                                            {
                                                errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("RESERVED_STRING_USED"));
                                                messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                                            }
                                            else if(!isSrcOptionPageValidatedForExistBS(
                                                    m_bean.getExistingBuHost(),
                                                    m_bean.getExistingBuUser(),
                                                    m_bean.getExistingBuPassword(),
                                                    srcLocation,errors, messageTypes, infos, srcHostPDPRuntime))
                                            {
                                                if(errors.isEmpty())
                                                {
                                                    if(!srcOptionStatus[0].equals("OK"))
                                                    {
                                                        errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),rb.getString("EXISTING_BS_ERR"));
                                                        messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                                                    }
                                                    else if(!srcOptionStatus[1].equals("OK"))
                                                    {
                                                        errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),rb.getString("NO_READ_PERMISSION"));
                                                        messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                                                    }
                                                    else if(!srcOptionStatus[2].equals("OK"))
                                                    {
                                                        errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),rb.getString("EXISTING_XML_ERR"));
                                                        messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // check that the destination host is a known target
                                    if(errors.isEmpty())
                                    {
                                      // verifyTargetExists keys its error by the HOST_PROMPT text
                                      // of the common bundle; the copy under COL_HOST marks the
                                      // host column on this page, and the original entry stays.
                                      verifyTargetExists( destHost, "host", errors, m_bean);
                                      if (!errors.isEmpty())
                                      {
                                          String targetTypeString = ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_bean.getBeanLocale() ).getString( "HOST_PROMPT" );
                                          // Copy error to new error key
                                          errors.put( rb.getString("COL_HOST"), errors.get( targetTypeString ));
                                          messageTypes.put(rb.getString("COL_HOST"),"error");
                                      }
                                    }

                                    // The SID check runs only when everything above passed,
                                    // because it contacts the destination host; it may add its own
                                    // errors, such as bad credentials or an invalid home.
                                    if(errors.isEmpty() &&
                                        !_isDestSidOK(destHost, destUser, destPass, destSid,
                                                   destOracleHome, errors, messageTypes, destHostPDPRuntime))
                                    {
                                        if(errors.isEmpty())
                                        {
                                            // With no errors, the first status not "OK" picks the
                                            // message: a running process is an error, while
                                            // oratab, init file and memory findings are warnings.
                                            // On NT a process conflict is already reported by
                                            // _isDestSidOK as a service error, so this branch is
                                            // not reached for it.
                                            if(!destSidStatus[0].equals("OK"))
                                            {
                                                errors.put(rb.getString("DESTINATION_SID_PROMPT"),rb.getString("DEST_SID_PROCESS"));
                                                messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"),"error");
                                            }
                                            else if(!destSidStatus[1].equals("OK"))
                                            {
                                                warnings.put("mainText", m_bean.getSidExistInOratabWarn());
                                                m_warningMainTextUsed = true;
                                            }
                                            else if(!destSidStatus[2].equals("OK"))
                                            {
                                                warnings.put("mainText", m_bean.getSidExistInInitWarn());
                                                m_warningMainTextUsed = true;
                                            }
                                            else if (!destSidStatus[3].equals("OK"))
                                            {
                                                warnings.put("mainText", m_bean.getMemoryWarningMessage());
                                                m_warningMainTextUsed = true;
                                            }
                                        }
                                    }
                                }
                                else
                                {
                                    errors.put(rb.getString("DESTINATION_SID_PROMPT"),rb.getString("DEST_SID_ERR"));
                                    messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"),"error");
                                }
                            }
                            else
                            {
                                errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),rb.getString("DEST_DB_ERR"));
                                messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),"error");
                            }
                        }
                        else
                        {
                            errors.put(rb.getString("PASSWORD_PROMPT"),rb.getString("HOST_PASSWORD_ERR"));
                            messageTypes.put(rb.getString("PASSWORD_PROMPT"),"error");
                        }
                    }
                    else
                    {
                        errors.put(rb.getString("USERNAME_PROMPT"),rb.getString("HOST_USERNAME_ERR"));
                        messageTypes.put(rb.getString("USERNAME_PROMPT"),"error");
                    }
                }
                else
                {
                    errors.put(rb.getString("COL_ORACLE_HOME"),rb.getString("COL_ORACLE_HOME_ERR"));
                    messageTypes.put(rb.getString("COL_ORACLE_HOME"),"error");
                }
            }
            else
            {
                errors.put(rb.getString("COL_HOST"),rb.getString("COL_HOST_ERR"));
                messageTypes.put(rb.getString("COL_HOST"),"error");
            }

            // set the default recovery area size when using OMF or ASM
            if (m_bean.getFileSystemFlag())
            {
                // The default recovery area size is set whether or not errors were found, at most
                // once per bean for each of the two flags.
                setDefaultRecoveryAreaSizeOmf(errors);
            }
            else if (m_bean.getConvertASMFlag())
            {
                setDefaultRecoveryAreaSizeAsm(errors);
            }
        }
        else if(pageName.indexOf("database/dbclone/dbClone_DestOptions") >= 0 )
        {
            //put the zero length test check for all now
            if(m_bean != null && !m_bean.getIsSameHost() && !m_bean.isNfsMounted() &&
               (destLocation == null || destLocation.length() == 0))
            {
                // Destination options run as one chain that stops at the first failing check:
                // required fields, path syntax and reserved strings, then remote checks of the
                // backup location, FTP or NFS transfer, network files and listener home, and only
                // when all pass, the file checks in the final else.
                errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("BS_LOCATION_ERR"));
                messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
            }
            else if ( m_bean.isNfsMounted() && (destLocationNfs == null || destLocationNfs.length() == 0))
            {
                // With NFS the location entered for the mounted directory is the one required.
                errors.put(rb.getString("DEST_BS_LOCATION_LABEL"),rb.getString("BS_LOCATION_ERR"));
                messageTypes.put(rb.getString("DEST_BS_LOCATION_LABEL"),"error");
            }
            // outside the clone context the network config files location is required
            else if (!m_bean.getCloneContext() && (m_bean.getNetConfigFileLocation() == null || m_bean.getNetConfigFileLocation().length() == 0))
            {
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("CONFIG_FILES_LOCATION_ERR"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            // outside the clone context the Listener Oracle Home field has to be entered
            else if (!m_bean.getCloneContext() && (m_bean.getShowListenerOracleHome() && (m_bean.getListenerOracleHome() == null || m_bean.getListenerOracleHome().length() == 0)))
            {
                errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LISTENER_ORACLE_HOME_INVALID_ERROR"));
                messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),"error");
            }
            else if(m_bean.getIsSameHost() && !_findUniqueSubDir(destHost,destUser,destPass,m_bean.getDestDBLocation(),errors,"destination",destHostPDPRuntime))
            {
                // On the same host a fresh sub directory name is searched for; _findUniqueSubDir
                // returns false only when it could not get a repository connection.
                if(errors.isEmpty())
                {
                    errors.put(rb.getString("SELECT_ORACLE_HOME_HEADER"),m_bean.getDestDBLocation());
                    messageTypes.put(rb.getString("SELECT_ORACLE_HOME_HEADER"),"error");
                }
            }
            else if(!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && !DBCloneUtil.isPathValid(destLocation,m_bean.isNT()))
            {
                // Path checks for a separate destination host apply to the non-NFS location here
                // and to the NFS location in the two branches after the reserved string check.
                errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
            }
            else if(!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && DBCloneUtil.isReservedStringInPath(destLocation))
            {
                errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
            }
            else if(!m_bean.getIsSameHost() && m_bean.isNfsMounted() && !DBCloneUtil.isPathValid(destLocationNfs,m_bean.isNT()))
            {
                errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
            }
            else if(!m_bean.getIsSameHost() && m_bean.isNfsMounted() && DBCloneUtil.isReservedStringInPath(destLocationNfs))
            {
                errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
            }
            else if(!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && !isDestOptionLocationValidated(destHost,destUser,destPass,destLocation,m_bean.getUniqueDestSubDir(),destSpace,errors,destHostPDPRuntime))
            {
                // The remote location check also stores the host's existing parent directory and
                // may set isDestWorkingDirNew, which later adds a warning.
                if(errors.isEmpty())
                {
                    if(!destOptionStatus[0].equals("OK"))
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("BS_LOCATION_INVALID"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                    else if(!destOptionStatus[1].equals("OK"))
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("NO_WRITE_PERMISSION"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                    else if(!destOptionStatus[2].equals("OK"))
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("INSUFFICIENT_SPACE_ERR"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                    else if(!destOptionStatus[3].equals("OK"))
                    {
                        // Index 3 means another sub directory was chosen; the user is told the new
                        // name as information.
                        infos.put(rb.getString("BS_LOCATION_PROMPT"),m_bean.getBsLocationDestSubDir());
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"info");
                    }
                }
            }
            else if(!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && m_bean.isFtpUsed() && !_ftpValidated(srcHost,srcUser,srcPass,destHost,destUser,destPass,srcLocation,destLocation,errors))
            {
                // The FTP test runs only when the bean says FTP is used, and only after the
                // location check passed.
                if(errors.isEmpty())
                {
                    if(!destFtpStatus[0].equals("OK"))
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("CREATE_FILE_FOR_FTP"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                    else if(!destFtpStatus[1].equals("OK"))
                    {
                        // A failed transfer shows the bean's FTP setup message instead of a fixed
                        // text.
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),m_bean.getFtpSetupErrorMesg());
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                }
            }
            else if(!m_bean.getIsSameHost() && m_bean.isNfsMounted() && !_NFSmountedDirValidated(srcHost,srcUser,srcPass,destHost,destUser,destPass,srcLocation,destLocationNfs,errors,srcHostPDPRuntime,destHostPDPRuntime))
            {
                // For an NFS mount the probe depends on the backup kind; see
                // _NFSmountedDirValidated.
                if(errors.isEmpty())
                {
                    if(!destNfsStatus[0].equals("OK"))
                    {
                        errors.put(rb.getString("DEST_BS_LOCATION_LABEL"),rb.getString("CREATE_FILE_FOR_NFS"));
                        messageTypes.put(rb.getString("DEST_BS_LOCATION_LABEL"), "error");
                    }
                    else if(!destNfsStatus[1].equals("OK"))
                    {
                        errors.put(rb.getString("DEST_BS_LOCATION_LABEL"),rb.getString("NFS_MOUNTED_SPEC_ERR"));
                        messageTypes.put(rb.getString("DEST_BS_LOCATION_LABEL"), "error");
                    }
                    else if(!destNfsStatus[2].equals("OK"))
                    {
                        // For an existing RMAN backup only read permission on the control file
                        // piece decides, so the message names read permission.
                        String errMsg1 = rb.getString("NFS_MOUNTED_PERMISSION_ERR");
                        if(m_bean.getIsExistingRMANBackup())
                        {
                           errMsg1 = rb.getString("NO_READ_PERMISSION");
                        }
                        errors.put(rb.getString("DEST_BS_LOCATION_LABEL"),errMsg1);
                        messageTypes.put(rb.getString("DEST_BS_LOCATION_LABEL"), "error");
                    }
                }
            }
            else if (!m_bean.getCloneContext() && !DBCloneUtil.isPathValid(m_bean.getNetConfigFileLocation(),m_bean.isNT()))
            {
                // Outside the clone context the network file location and listener home are
                // checked locally before the remote checks.
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            else if (!m_bean.getCloneContext() && DBCloneUtil.isReservedStringInPath(m_bean.getNetConfigFileLocation()))
            {
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }


            else if (!m_bean.getCloneContext() && !DBCloneUtil.isPathValid(m_bean.getListenerOracleHome(),m_bean.isNT()))
            {
                errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),"error");
            }
            else if (!m_bean.getCloneContext() && DBCloneUtil.isReservedStringInPath(m_bean.getListenerOracleHome()))
            {
                errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),"error");
            }
            else if(!m_bean.getCloneContext() && !isNetConfigFileLocationValidated(destHost,destUser,destPass,m_bean.getNetConfigFileLocation(),errors,destHostPDPRuntime))
            {
                // Missing listener.ora, tnsnames.ora or sqlnet.ora (entries 2 to 4) are not errors
                // here; only a missing directory, no write permission or unusable existing files
                // stop the page.
                if(errors.isEmpty())
                {
                    if(!netConfigFileStatus[0].equals("OK"))                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("LOCATION_NOT_EXIST"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                    else if(!netConfigFileStatus[1].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("NO_WRITE_PERMISSION"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                    else if(!netConfigFileStatus[5].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("LISTENER_FILE_NO_PERMISSION"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                    else if(!netConfigFileStatus[6].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("TNSNAMES_FILE_NO_PERMISSION"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                    else if(!netConfigFileStatus[7].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("SQLNET_FILE_NO_PERMISSION"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                }
            }
            else if (!m_bean.getCloneContext() && m_bean.getShowListenerOracleHome() && !isListenerOracleHomeValidated(destHost,destUser,destPass,m_bean.getListenerOracleHome(),destSid,errors,destHostPDPRuntime))
            {
                // The listener home is checked only when the page shows that field.
                if(errors.isEmpty())
                {
                    if(!listenerOracleHomeStatus[0].equals("OK"))
                    {
                        errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LOCATION_NOT_EXIST"));
                        messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"), "error");
                    }
                    else if(!listenerOracleHomeStatus[1].equals("OK"))
                    {
                        errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LSNRCTL_FILE_NOT_EXIST"));
                        messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"), "error");
                    }
                    else if(!listenerOracleHomeStatus[2].equals("OK"))
                    {
                        errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LSNRCTL_NO_EXECUTE_PERMISSION_FOR_USER"));
                        messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"), "error");
                    }
                }
            }
            else
            {
                //first check if any file with absolute path will overwrite source files
                StringBuffer mainText = new StringBuffer(rb.getString("DEST_FILE_OVER_WRITE_SOURCE"));

                // mainText starts with a header and the helper appends each offending name with
                // ";\n". The overwrite check is skipped for ASM conversion and OMF, and
                // _isAnyFileOverWriteSourceFile finds clashes only when source and destination
                // share a host.
                if(!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag() && _isAnyFileOverWriteSourceFile(mainText, errors))
                {
                    if(errors.isEmpty())
                    {
                        errors.put("mainText", mainText.toString());
                        m_errorMainTextUsed = true;
                    }
                }
                else {
                    //then check if there are files with absolute path on destination host

                    //store <mainText> in 2 sections. mainText is the first and second section
                    // is in warnText (display in the message section of target file page).
                    mainText = new StringBuffer(rb.getString("DEST_FILE_ERR"));
                    StringBuffer warnText = new StringBuffer(rb.getString("DEST_FILE_EXIST"));

                    // checkChangedOnly is false, so all destination files are examined, not only
                    // renamed ones; files already warned about on the advanced page are not warned
                    // about again.
                    valid = _isAnyFileInvalid(destHost, destUser,destPass, mainText, warnText, errors, warnings, messageTypes, false, destHostPDPRuntime);

                    // Any "NOK" among the error statuses makes the whole summary an error; if none
                    // is set, only existing destination files (filesStatus[2]) remain, which asks
                    // the user whether to continue.
                    if ( errors.isEmpty() && valid)
                    {
                        //check if "not datafiles, control files, or redo log files", "empty" or "conflict" files exist
                        if( !datafileRecoverStatus.equals("NOK") &&
                            !emptyStatus.equals("NOK") &&
                            !allItemsExistStatus.equals("NOK") &&
                            !allItemsRawDevStatus.equals("NOK") &&
                            !rsvUsedStatus.equals("NOK") &&
                            !filesSizeStatus.equals("NOK") &&
                            !duplicateStatus.equals("NOK") &&
                            !filesStatus[0].equals("NOK") &&
                            !filesStatus[1].equals("NOK"))
                        {
                            // only a warning is left; ask whether to continue
                            if(filesStatus[2].equals("NOK"))
                            {
                                warnings.put("mainText", warnText.toString()+rb.getString("WANT_TO_CONTINUE_OR_NOT"));
                                m_warningMainTextUsed = true;
                            }
                        }
                        else
                        {
                            errors.put("mainText", mainText.toString());
                            m_errorMainTextUsed = true;
                        }
                     }

                    // warn when the destination working directory does not exist yet
                    if (!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && isDestWorkingDirNew && errors.isEmpty())
                    {
                        warnings.put(rb.getString("BS_LOCATION_PROMPT"), m_bean.getDestBsLocationNotExistWarn());
                    }

                    // With OMF, the full OMF field check runs when the DG OMF section is shown;
                    // otherwise only the location checks run when the bean requires them. In the
                    // clone context the size-only check follows, and it does nothing when
                    // validateOmfPage already checked the size.
                    if(m_bean.getUseOMFFlag())
                    {
                        if (m_bean.getShowDGOMF())
                        {
                            validateAdvPageOMF(errors, messageTypes, warnings);
                        }
                        else if(m_bean.m_isDBRecoveryLocsValidationRequired)
                        {
                            validateOmfPage(errors, messageTypes, warnings);
                        }
                        // validate the recovery area size in the clone context
                        if (m_bean.getCloneContext() && m_bean.m_isDBRecoveryLocsValidationRequired)
                          validateReconveryAreaSizeOnly(errors, warnings);
                    }

                    // when converting to ASM, use the convert wizard validation
                    if(m_bean.getConvertASMFlag())
                    {
                        // The convert validator chooses its checks by page name, so the name is
                        // switched to the convert page for the call and restored afterwards; this
                        // validator's own parameter table keeps the old name.
                        m_bean.setPageName("database/convert/convert_DestOptions");

                        // run the validation routine for the convert databse wizard
                        m_bean.setConvertRecoveryAreaFiles(m_bean.getUseOMFRecArea());
                        m_bean.validateConvert(errors, warnings, infos, messageTypes);

                        // set the flag here
                        if(!errors.isEmpty())
                        {
                            // The convert messages bring their own main text, so the matching flag
                            // keeps the generic text from replacing it; errors take precedence
                            // over infos and infos over warnings.
                            m_errorMainTextUsed = true;
                        }
                        else if (!infos.isEmpty())
                        {
                            m_infoMainTextUsed = true;
                        }
                        else if (!warnings.isEmpty())
                        {
                            m_warningMainTextUsed = true;
                        }
                        m_bean.setPageName("database/dbclone/dbClone_DestOptions");

                        // Check if the Spfile name from the init.ora file already exists
                        if (m_bean.getIsSpfileUsed() && !isSpfileNameUnique(m_bean.getUniqueSpfileNamePattern(), errors)
                            && errors.isEmpty())
                        {
                            // The spfile lookup runs even after convert errors, but this message
                            // is added only when the table is still empty.
                            errors.put("mainText", m_bean.getConvertBundle().getString("CONVERT_SPFILE_ERROR"));
                            m_errorMainTextUsed = true;
                        }
                    }
                }
            }
        }
        else if(pageName.indexOf("database/dbclone/dbClone_AdvDestOptions") >= 0 && (!m_bean.getUseOMFFlag()))
        {
            //first check if any file with absolute path will overwrite source files
            StringBuffer mainText = new StringBuffer(rb.getString("DEST_FILE_OVER_WRITE_SOURCE"));
            // On the advanced page the overwrite check still covers every file on the same host,
            // whether or not its name changed.
            if(_isAnyFileOverWriteSourceFile(mainText, errors))
            {
                if(errors.isEmpty())
                {
                    errors.put("mainText", mainText.toString());
                    m_errorMainTextUsed = true;
                }
            }
            else{
                //then check if there are files with absolute path on destination host

                //store <mainText> in 2 sections. mainText is the first and second section
                // is in warnText (display in the message section of target file page).
                mainText = new StringBuffer(rb.getString("DEST_FILE_ERR"));
                StringBuffer warnText = new StringBuffer(rb.getString("DEST_FILE_WARN"));

                // checkChangedOnly is true: names absent from the bean's old file names are
                // checked on the host, and existing files are remembered so the later full check
                // does not warn about them again.
                valid = _isAnyFileInvalid(destHost, destUser, destPass, mainText, warnText, errors, warnings, messageTypes, true, destHostPDPRuntime);
                // Besides the statuses of the destination page, invalid characters and invalid
                // paths are errors here; existing files (index 2) and new directories (index 3)
                // are warnings that ask whether to continue.
                if(errors.isEmpty() && valid)
                {
                    //check if "not datafiles, control files, or redo log files", "empty" or "conflict" files exist
                    if( !datafileRecoverStatus.equals("NOK") &&
                        !emptyStatus.equals("NOK") &&
                        !allItemsExistStatus.equals("NOK") &&
                        !allItemsRawDevStatus.equals("NOK") &&
                        !invalidCharStatus.equals("NOK") &&
                        !duplicateStatus.equals("NOK") &&
                        !rsvUsedStatus.equals("NOK")  &&
                        !filesPathStatus.equals("NOK") &&
                        !filesSizeStatus.equals("NOK") &&
                        !filesStatus[0].equals("NOK") &&
                        !filesStatus[1].equals("NOK"))
                    {
                        // only warnings are left; ask whether to continue
                        if(filesStatus[2].equals("NOK") || filesStatus[3].equals("NOK"))
                        {
                            warnings.put("mainText", warnText.toString()+rb.getString("WANT_TO_CONTINUE"));
                            m_warningMainTextUsed = true;
                        }
                    }
                    else
                    {
                        errors.put("mainText", mainText.toString());
                        m_errorMainTextUsed = true;
                    }
                }
            }
        }
        else if(pageName.indexOf("database/dbclone/dbClone_AdvDestOptions") >= 0 && m_bean.getUseOMFFlag())
        {
            // With OMF the advanced page holds the database and recovery areas instead of file
            // names.
            validateAdvPageOMF(errors, messageTypes, warnings);
        }
        else if(pageName.indexOf("database/dbclone/dbClone_MultiplexLocationsOmf") >= 0)
        {
            // Up to five locations are checked; duplicates, or locations that fail the host check,
            // become the page's main text error.
            StringBuffer mainText = new StringBuffer(rb.getString("LOCATIONS_INVALID"));
            if(isAnyPathOnMultiplexOmfPageInvalid(mainText, errors) && errors.isEmpty())
            {
                errors.put("mainText", mainText.toString());
                m_errorMainTextUsed = true;
            }
        }
        else if(pageName.indexOf("database/dbclone/dbClone_DestConfig") >= 0)
        {
            // in the clone context the directory for network config files is required
            if (m_bean.getCloneContext() && (m_bean.getNetConfigFileLocation() == null || m_bean.getNetConfigFileLocation().length() == 0))
            {
                // DestConfig checks required values first, then matching passwords, then values
                // checked on the host, stopping at the first failure; the final else turns missing
                // network files into warnings keyed by file name.
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("CONFIG_FILES_LOCATION_ERR"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            // in the clone context the listener oracle home is required
            else if (m_bean.getCloneContext() && (m_bean.getShowListenerOracleHome() && (m_bean.getListenerOracleHome() == null || m_bean.getListenerOracleHome().length() == 0)))
            {
                errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LISTENER_ORACLE_HOME_INVALID_ERROR"));
                messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),"error");
            }
            // the registered database name, the database user name and passwords
            // should be non empty
            else if(m_bean.isRegisterDatabase() && (registerDBName == null || registerDBName.length() == 0))
            {
                errors.put(rb.getString("DATABASE_REGISTER_PROMPT"),rb.getString("REGISTER_DB_ERR"));
                messageTypes.put(rb.getString("DATABASE_REGISTER_PROMPT"),"error");
            }
            else if(m_bean.isRegisterDatabase() && (destDBUser == null || destDBUser.length() == 0))
            {
                errors.put(rb.getString("USERNAME_PROMPT"),rb.getString("DB_USERNAME_ERR"));
                messageTypes.put(rb.getString("USERNAME_PROMPT"),"error");
            }
            else if(m_bean.isRegisterDatabase() && (destDBPassword == null || destDBPassword.length() == 0))
            {
                errors.put(rb.getString("PASSWORD_PROMPT"),rb.getString("DB_PASSWORD_ERR"));
                messageTypes.put(rb.getString("PASSWORD_PROMPT"),"error");
            }
            else if(m_bean.isRegisterDatabase() && (destDBRepeatPassword == null || destDBRepeatPassword.length() == 0))
            {
                errors.put(rb.getString("REPEAT_PASSWORD_PROMPT"),rb.getString("DB_REPEAT_PASSWORD_ERR"));
                messageTypes.put(rb.getString("REPEAT_PASSWORD_PROMPT"),"error");
            }
            // check if the password and repeat password are the same
            else if(m_bean.isRegisterDatabase() && !destDBPassword.equals(destDBRepeatPassword))
            {
                // Both passwords are non-empty here, since the branches above catch empty ones.
                errors.put(rb.getString("PASSWORD_PROMPT"),rb.getString("DB_EQUAL_PASSWORD_ERR"));
                messageTypes.put(rb.getString("PASSWORD_PROMPT"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getSyspassword() == null || m_bean.getSyspassword().length() == 0) )
            {
                // All six configuration passwords must be present before any pair is compared, and
                // the HTTP port must be present and pass the format check.
                errors.put(rb.getString("SYS_PASSWORD"),rb.getString("SYS_PASSWORD_ERR"));
                messageTypes.put(rb.getString("SYS_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getRepeatSyspassword() == null || m_bean.getRepeatSyspassword().length() == 0) )
            {
                errors.put(rb.getString("REPEAT_SYS_PASSWORD"),rb.getString("REPEAT_SYS_PASSWORD_ERR"));
                messageTypes.put(rb.getString("REPEAT_SYS_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getDbsnmppassword() == null || m_bean.getDbsnmppassword().length() == 0) )
            {
                errors.put(rb.getString("DBSNMP_PASSWORD"),rb.getString("DBSNMP_PASSWORD_ERR"));
                messageTypes.put(rb.getString("DBSNMP_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getRepeatDbsnmppassword() == null || m_bean.getRepeatDbsnmppassword().length() == 0) )
            {
                errors.put(rb.getString("REPEAT_DBSNMP_PASSWORD"),rb.getString("REPEAT_DBSNMP_PASSWORD_ERR"));
                messageTypes.put(rb.getString("REPEAT_DBSNMP_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getSysmanpassword() == null || m_bean.getSysmanpassword().length() == 0) )
            {
                errors.put(rb.getString("SYSMAN_PASSWORD"),rb.getString("SYSMAN_PASSWORD_ERR"));
                messageTypes.put(rb.getString("SYSMAN_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getRepeatSysmanpassword() == null || m_bean.getRepeatSysmanpassword().length() == 0) )
            {
                errors.put(rb.getString("REPEAT_SYSMAN_PASSWORD"),rb.getString("REPEAT_SYSMAN_PASSWORD_ERR"));
                messageTypes.put(rb.getString("REPEAT_SYSMAN_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getHttpport() == null || m_bean.getHttpport().length() == 0) )
            {
                errors.put(rb.getString("HTTP_PORT"),rb.getString("HTTP_PORT_ERR_1"));
                messageTypes.put(rb.getString("HTTP_PORT"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getHttpport().startsWith("-") || m_bean.getHttpport().indexOf(".")>=0) )
            {
                // A port starting with "-" or containing "." is rejected, so "-1" and "80.8" fail
                // here; other text is left to the remote free-port check.
                errors.put(rb.getString("HTTP_PORT"),rb.getString("HTTP_PORT_ERR_2"));
                messageTypes.put(rb.getString("HTTP_PORT"),"error");
            }
            else if(m_bean.getConfigureDatabase() && !m_bean.getSyspassword().equals(m_bean.getRepeatSyspassword()) )
            {
                errors.put(rb.getString("SYS_PASSWORD"),rb.getString("DB_EQUAL_PASSWORD_ERR"));
                messageTypes.put(rb.getString("SYS_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && !m_bean.getDbsnmppassword().equals(m_bean.getRepeatDbsnmppassword()) )
            {
                errors.put(rb.getString("DBSNMP_PASSWORD"),rb.getString("DB_EQUAL_PASSWORD_ERR"));
                messageTypes.put(rb.getString("DBSNMP_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && !m_bean.getSysmanpassword().equals(m_bean.getRepeatSysmanpassword()) )
            {
                errors.put(rb.getString("SYSMAN_PASSWORD"),rb.getString("DB_EQUAL_PASSWORD_ERR"));
                messageTypes.put(rb.getString("SYSMAN_PASSWORD"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (usage!=null) && (usage.equals("NEW_BS")) && ((errMsg = m_bean.testSysConnection()) != null))
            {
                // Only with a new backup is the SYS connection tested; a non-null return is the
                // failure message and is shown under the SYS password prompt.
                errors.put(rb.getString("SYS_PASSWORD"),errMsg);
                messageTypes.put(rb.getString("SYS_PASSWORD"),"error");
            }
            // a script file must be given when running post clone scripts from a file
            else if(m_bean.getRunPostCloneScripts() && m_bean.getIsCustomerScriptFromFile() &&
                    (m_bean.getCustomerSqlScriptFile() == null || m_bean.getCustomerSqlScriptFile().length() == 0))
            {
                errors.put(rb.getString("CUSTOMER_SCRIPT_LOV_PROMPT"),rb.getString("NO_SQL_SCRIPT_FILE_ERR"));
                messageTypes.put(rb.getString("CUSTOMER_SCRIPT_LOV_PROMPT"),"error");
            }
            //check if sql script is user entered
            else if(m_bean.getRunPostCloneScripts() && m_bean.getIsCustomerScriptUserEntered() &&
                    (m_bean.getCustomerSqlScript() == null || m_bean.getCustomerSqlScript().length() == 0))
            {
                errors.put(rb.getString("CUSTOMER_SCRIPT_PROMPT"),rb.getString("NO_SQL_SCRIPT_ERR"));
                messageTypes.put(rb.getString("CUSTOMER_SCRIPT_PROMPT"),"error");
            }
            else if (m_bean.getCloneContext() && !DBCloneUtil.isPathValid(m_bean.getNetConfigFileLocation(),m_bean.isNT()))
            {
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            else if (m_bean.getCloneContext() && DBCloneUtil.isReservedStringInPath(m_bean.getNetConfigFileLocation()))
            {
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            else if (m_bean.getCloneContext() && !DBCloneUtil.isPathValid(m_bean.getListenerOracleHome(),m_bean.isNT()))
            {
                errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),"error");
            }
            else if (m_bean.getCloneContext() && DBCloneUtil.isReservedStringInPath(m_bean.getListenerOracleHome()))
            {
                errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),"error");
            }
            else if(m_bean.getCloneContext() && !isNetConfigFileLocationValidated(destHost,destUser,destPass,m_bean.getNetConfigFileLocation(),errors,destHostPDPRuntime))
            {
                // In the clone context the network file checks run on this page, with the same
                // status mapping as on the destination options page.
                if(errors.isEmpty())
                {
                    if(!netConfigFileStatus[0].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("LOCATION_NOT_EXIST"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                    else if(!netConfigFileStatus[1].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("NO_WRITE_PERMISSION"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                    else if(!netConfigFileStatus[5].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("LISTENER_FILE_NO_PERMISSION"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                    else if(!netConfigFileStatus[6].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("TNSNAMES_FILE_NO_PERMISSION"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                    else if(!netConfigFileStatus[7].equals("OK"))
                    {
                        errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("SQLNET_FILE_NO_PERMISSION"));
                        messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                    }
                }
            }
            else if(m_bean.getShowListenerOracleHome() && !isListenerOracleHomeValidated(destHost,destUser,destPass,m_bean.getListenerOracleHome(),destSid,errors,destHostPDPRuntime))
            {
                // The listener home check here runs in both contexts whenever the field is shown.
                if(errors.isEmpty())
                {
                    if(!listenerOracleHomeStatus[0].equals("OK"))
                    {
                        errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LOCATION_NOT_EXIST"));
                        messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"), "error");
                    }
                    else if(!listenerOracleHomeStatus[1].equals("OK"))
                    {
                        errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LSNRCTL_FILE_NOT_EXIST"));
                        messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"), "error");
                    }
                    else if(!listenerOracleHomeStatus[2].equals("OK"))
                    {
                        errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LSNRCTL_NO_EXECUTE_PERMISSION_FOR_USER"));
                        messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"), "error");
                    }
                }
            }
            // check the name of the database to register
            else if(m_bean.isRegisterDatabase() && !_registerDBNameValidated(registerDBName, errors))
            {
                // _registerDBNameValidated returns false when the name is already a database
                // target or the lookup failed; only in the first case is the table still empty, so
                // REGISTER_DB_ERR marks a name already in use.
                if(errors.isEmpty())
                {
                    errors.put(rb.getString("DATABASE_REGISTER_PROMPT"),rb.getString("REGISTER_DB_ERR"));
                    messageTypes.put(rb.getString("DATABASE_REGISTER_PROMPT"),"error");
                }
            }
            else if(m_bean.getConfigureDatabase() && !isStartingPortFree(destHost, destUser, destPass, m_bean.getHttpport(), errors,destHostPDPRuntime) )
            {
                // The port counts as free only when the host reports the starting port itself as
                // the first free port.
                if(errors.isEmpty())
                {
                    errors.put(rb.getString("HTTP_PORT"),rb.getString("HTTP_PORT_ERR_3"));
                    messageTypes.put(rb.getString("HTTP_PORT"),"error");
                }
            }
            else if(m_bean.getRunPostCloneScripts() && m_bean.getIsCustomerScriptFromFile())
            {
                // A missing script file adds the field error even when _isFileExists also put a
                // remote error, so both can appear.
                if(!_isFileExists(destHost, destUser, destPass, m_bean.getCustomerSqlScriptFile(), errors,destHostPDPRuntime))
                {
                    // file not existing case
                    errors.put(rb.getString("CUSTOMER_SCRIPT_LOV_PROMPT"),rb.getString("GENERIC_INVALID_VALUE_ERR"));
                    messageTypes.put(rb.getString("CUSTOMER_SCRIPT_LOV_PROMPT"),"error");
                }
            }
            else
            {
              // netConfigFileStatus is null until a network file check ran on this validator; its
              // entries 2 to 4 become warnings keyed by file name, which the page shows without
              // blocking.
              if((netConfigFileStatus != null) && !netConfigFileStatus[2].equals("OK"))
              {
                  warnings.put("listener.ora", rb.getString("LISTENER_FILE_NOT_EXIST"));
              }
              if((netConfigFileStatus != null) && !netConfigFileStatus[3].equals("OK"))
              {
                  warnings.put("tnsnames.ora", rb.getString("TNSNAMES_FILE_NOT_EXIST"));
              }
              if((netConfigFileStatus != null) && !netConfigFileStatus[4].equals("OK"))
              {
                  warnings.put("sqlnet.ora", rb.getString("SQLNET_FILE_NOT_EXIST"));
              }
            }
        }
        else if(pageName.indexOf("database/dbclone/dbClone_Schedule") >= 0)
        {
            // An empty job name is an error; otherwise the name must not match an existing job in
            // the repository.
            if(m_bean.getJobName() != null && m_bean.getJobName().length() != 0)
            {
                // isJobNameUnique also returns false when the lookup failed, so the name error is
                // added only when the table is still empty.
                if(!isJobNameUnique(m_bean.getJobName(), errors) && errors.isEmpty())
                {
                    errors.put(rb.getString("JOB_NAME_PROMPT"),rb.getString("JOB_NAME_EXIST"));
                    messageTypes.put(rb.getString("JOB_NAME_PROMPT"),"error");
                }
            }
            else
            {
                errors.put(rb.getString("JOB_NAME_PROMPT"),rb.getString("JOB_NAME_EMPTY"));
                messageTypes.put(rb.getString("JOB_NAME_PROMPT"),"error");
            }
        }

        // set up page information for ordinary page display
        if(errors != null && !errors.isEmpty())
        {
            // The title and main text are added last so that the errors.isEmpty() tests above see
            // only field entries; a main text set by a branch is kept.
            errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
            if(!m_errorMainTextUsed)
            {
                errors.put("mainText", rb.getString("ERR_MAIN_TEXT"));
            }
        }
        if(warnings != null && !warnings.isEmpty())
        {
            warnings.put("titleText", rb.getString("GENERAL_WARNING"));
            if(!m_warningMainTextUsed)
            {
                warnings.put("mainText", rb.getString("WARNING_MAIN_TEXT"));
            }
        }
        if(infos != null && !infos.isEmpty())
        {
            infos.put("titleText", rb.getString("INFO_TITLE_TEXT"));
            if(!m_infoMainTextUsed)
            {
                infos.put("mainText", rb.getString("INFO_MAIN_TEXT"));
            }
        }
    }




  
  /**
   * Counts log_archive_dest_N parameters that have a value, leaving out log_archive_dest_state_N;
   * a count of "2" adds the INCONSISTENT_PARAMETER_TEXT main error, while "0" or no result adds
   * nothing. The errors table is passed to the query helper too.
   */
  private void isParameterConsistant(Hashtable errors, ResourceBundle rb) throws SQLException{
    String[] values = new String[1];
    DBCloneDataSource.getRowFromResultSet(m_bean.getBeanEMConnection(),
        "select count(*) from v$parameter where name like 'log_archive_dest_%'" +
        " and name not like 'log_archive_dest_state_%' and value is not null", errors, values);
    
    if (values == null || values[0] == null || values[0].equals("0"))
      return;

    setErrorMainText(errors, rb.getString("INCONSISTENT_PARAMETER_TEXT"));
  }
    
  /**
   * Puts a page-level error summary and marks it used so validate() does not replace it.
   */
  private void setErrorMainText(Hashtable errors, String mainTextValue)
  {
    errors.put("mainText", mainTextValue); 
    m_errorMainTextUsed = true;
  }

  /**
   * Splits a global name at its first dot: "sales.us.dept" gives {"sales", "us.dept"} and "sales"
   * gives {"sales", ""}. A leading dot, as in ".dept", counts as no dot, so the whole text becomes
   * the name.
   */
  private String[] getDBNameFromGlobalName(String globalName)
  {
    int datIndex = globalName.indexOf('.');

    String dbName, domainName;

    if (datIndex > 0)
    {
      dbName = globalName.substring(0, datIndex);
      domainName = globalName.substring(datIndex+1);
    }
    else
    {
      dbName = globalName;
      domainName = "";
    }

    String result[] = new String[2];
    result[0] = dbName;
    result[1] = domainName;

    return result;
  }

  /**
   * Collects destination file names and sizes and checks them, returning true when any problem was
   * recorded in mainText, errors or the status fields. Order: datafiles in RECOVER status,
   * recovery area settings, empty and duplicate names, then raw device or host checks through
   * _filesInvalid. A failing check returns at once, so only one category is reported.
   * checkChangedOnly is true on the advanced page, where only renamed files go to the host.
   */
  private boolean _isAnyFileInvalid(String target, String username, String password, StringBuffer mainText, 
                                    StringBuffer warnText, Hashtable errors, Hashtable warnings,
                                    Hashtable messageTypes, boolean checkChangedOnly, PDPRuntime pdpRuntime)
  {
    DBCloneUIDataSource uiDataSource = null;
    DBCloneDataSource originalTable = null;

    boolean exist = false;

    if (m_bean != null)
    {
      Vector vecFileNames = new Vector();
      Vector vecFileSizes = new Vector();

      // datafiles
      if (!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag())
      {
        // Names come from the datafile, control file, log file and temp file tables only when
        // neither ASM conversion nor OMF is used; the name and size columns differ per table.
        uiDataSource = m_bean.getDatafileListTable();

        if (uiDataSource != null)
        {
          originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
          
          if (originalTable != null)
          {
            for (int i = 0; i < originalTable.getRowCount(); i++)
            {
              String name = (String) originalTable.getDataAt(i, 4);//column 5

              // Sizes are kept in a parallel vector, so index i of both vectors describes the same
              // file.
              vecFileNames.add(name);

              String size = (String) originalTable.getDataAt(i, 3);//column 4
            
              vecFileSizes.add(size);
            }
          }
        }
      } //end of datafile category

      // controlfiles
      if (!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag())
      {
        uiDataSource = m_bean.getControlfileListTable();

        if (uiDataSource != null)
        {
          originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
          
          if (originalTable != null)
          {
            for (int i = 0; i < originalTable.getRowCount(); i++)
            {
              String name = (String) originalTable.getDataAt(i, 1);

              vecFileNames.add(name);

              // control files are given a fixed size
              String size = "10240";
              // Every control file gets the same size string so the size list stays parallel to
              // the name list.
              vecFileSizes.add(size);
            }
          }
        }
      } //end of controlfile category

      //logfiles
      if (!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag())
      {
        uiDataSource = m_bean.getLogfileListTable();

        if (uiDataSource != null)
        {
          originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
          
          if (originalTable != null)
          {
            for (int i = 0; i < originalTable.getRowCount(); i++)
            {
              String name = (String) originalTable.getDataAt(i, 3);
              
              // A log row whose destination name is the OMF placeholder string from the bean is
              // skipped together with its size.
              if (m_bean.getUseOmfString() != null &&
                  name.equals(m_bean.getUseOmfString()))
                continue;

              vecFileNames.add(name);

              String size = (String) originalTable.getDataAt(i, 2);
              vecFileSizes.add(size);
            }
          }
        }
      } //end of logfile category

      //tempfiles
      if (!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag())
      {
        uiDataSource = m_bean.getTempfileListTable();

        if (uiDataSource != null)
        {
          originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
          
          if (originalTable != null)
          {
            for (int i = 0; i < originalTable.getRowCount(); i++)
            {
              String name = (String) originalTable.getDataAt(i, 4);//column 5

              vecFileNames.add(name);

              String size = (String) originalTable.getDataAt(i, 3);//column 4
              vecFileSizes.add(size);
            }
          }
        }
      } //end of tempfile category
  
      // ASM
      if ((!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag()) && !m_bean.getUseRawDeviceFlag())
      {
        // External files are added only for a different host or an existing backup, and never with
        // raw devices; their name is column 3 and size column 2.
        originalTable = m_bean.getCombinedExternalFileListTable();
    
        if (originalTable != null &&
            (!m_bean.getIsSameHost() ||
             m_bean.useExistingBackup()))
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            //columns: asm disk, disk offset, disk size, name 
            String name = (String) originalTable.getDataAt(i, 3);
            vecFileNames.add(name);

            String size = (String) originalTable.getDataAt(i, 2);
            vecFileSizes.add(size);
          }
        }
      } //end of asm category

      //check that no datafile is in RECOVER status:
      uiDataSource = m_bean.getDatafileListTable();
      // The RECOVER check reads the datafile table in every mode, including OMF and ASM
      // conversion; status is column 2 and name column 4.
      Vector datafileNames = new Vector();
      Vector datafileStatus = new Vector();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
        
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            //columns: file_id, tablespace_name, status,bytes,name, 
            String name = (String) originalTable.getDataAt(i, 4);
            datafileNames.add(name);

            String status = (String) originalTable.getDataAt(i, 2);
            datafileStatus.add(status);
          }
        }
      }

      if (datafileNames != null && !datafileNames.isEmpty() &&
          datafileStatus != null && !datafileStatus.isEmpty())
      {
        String[] datafiles = new String[datafileNames.size()];
        datafileNames.copyInto(datafiles);
        String[] fileStatus = new String[datafileStatus.size()];
        datafileStatus.copyInto(fileStatus);

        // A datafile in RECOVER status ends the check at once with that message.
        if (isAnyRecoverFile(datafiles, fileStatus, mainText))
          return true;
      }

      //check db_recovery_file_dest and db_recovery_file_dest_size fields in Init.ora page
      Vector archivedLogsDestNames = new Vector(); 
      Vector archivedLogsDestValues = new Vector();  
      boolean dbRecoveryFileDestSet = false; 
      String dbRecoveryFileDest = null; 
      String dbRecoveryFileDestSize = null; 

      // Archived log rows hold a parameter name in column 0 and the destination value in column 2;
      // the recovery destination and size rows are picked out by name, case-insensitively.
      uiDataSource = m_bean.getArchivedLogsTable(); 

      if (uiDataSource != null) 
      { 
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource(); 
 
        if (originalTable != null) 
        { 
          for (int i = 0; i < originalTable.getRowCount(); i++) 
          { 
            //columns: name, source value, target value 
            String name = (String) originalTable.getDataAt(i, 0); 
            archivedLogsDestNames.add(name); 

            String status = (String) originalTable.getDataAt(i, 2); 
            archivedLogsDestValues.add(status); 

            if (name != null && name.equalsIgnoreCase("db_recovery_file_dest")) 
            { 
              dbRecoveryFileDest = status; 
              dbRecoveryFileDestSet = true; 

            }
            if (name != null && name.equalsIgnoreCase("db_recovery_file_dest_size"))
                dbRecoveryFileDestSize = status;
          }
        }
      }

      if (archivedLogsDestNames != null && !archivedLogsDestNames.isEmpty() &&
          archivedLogsDestValues != null && !archivedLogsDestValues.isEmpty())
      {
        String[] archivedLogsDests = new String[archivedLogsDestNames.size()];
        archivedLogsDestNames.copyInto(archivedLogsDests);
        String[] archivedLogsValues = new String[archivedLogsDestValues.size()];
        archivedLogsDestValues.copyInto(archivedLogsValues);
	
        // An empty destination value clears mainText and replaces it with the empty-location
        // message; the values in these rows must be non-null.
        if (isAnyEmptyFileName(archivedLogsValues, mainText))
          return true;


      //validate the recovery area destination and the recovery area size:
      if ((checkChangedOnly || m_bean.m_isDBRecoveryLocsValidationRequired) && 
          dbRecoveryFileDestSet && 
          !m_bean.isConvertASM() &&
          m_bean.m_allDir.equals("CONVERT_OFA_DIR"))
      {
        // The recovery area rules sit inside the archived log block, so a page without archived
        // log rows skips them; they also need the advanced page or the bean's flag, a recovery
        // destination row, no ASM conversion and the CONVERT_OFA_DIR directory choice.
        if (dbRecoveryFileDest == null ||
            dbRecoveryFileDest.length() == 0)
        {
           errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
               m_bean.getValidationBundle().getString("RECOVERY_AREA_BLANK"));

           messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
               "error");
        }

        // An ASM destination skips the path, reserved string, size and host checks.
        if (!DBCloneBean.isASMFile(dbRecoveryFileDest))
        {
          if (!oracle.sysman.db.util.dbclone.DBCloneUtil.isPathValid(dbRecoveryFileDest, m_bean.isNT()))
          {
             errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
                 m_bean.getValidationBundle().getString("DIR_PATH_INVALID"));

             messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
                 "error");
          }
          else if (DBCloneUtil.isReservedStringInPath(dbRecoveryFileDest))
          {
             errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
                 m_bean.getValidationBundle().getString("RESERVED_STRING_USED"));

             messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
                 "error");
          }
          else if (dbRecoveryFileDestSize != null)
          {
            // The size must be a whole non-negative number within ConvertBeanValidator's maximum:
            // "", "-5" and "2.5" are rejected.
            if (dbRecoveryFileDestSize.length() == 0 ||
                dbRecoveryFileDestSize.startsWith("-") ||
                dbRecoveryFileDestSize.indexOf(".") >= 0 ||
                ConvertBeanValidator.largerThanMaxBigInteger(dbRecoveryFileDestSize, errors, m_locale))
            {
              errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_SIZE"),
                  m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_ERR"));
      
              messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_SIZE"),
                  "error");
            
            }
            else //size is a valid positive numeric
            {
              // The host check below passes no sub directory and "0" as the required space, so
              // only existence, write permission and a measurable free space count.
              boolean recAreaWarn = false;
              boolean recSizeWarn = false;
              ResourceBundle rb = m_bean.getValidationBundle();

              //validate the location on the destination host
              if (!isDestOptionLocationValidated(m_bean.getDestHostName(), m_bean.getDestHostUserName(),
                  m_bean.getDestHostPassword(), dbRecoveryFileDest, null/* subDir*/, "0", errors, 
                  m_bean.getDestPDPRuntime()))
              {
                if(errors.isEmpty())
                {
                  if (!destOptionStatus[0].equals("OK")) 
                  {
                     errors.put(rb.getString("RECOVERY_AREA_LOC"),
                         rb.getString("BS_LOCATION_INVALID"));

                     messageTypes.put(rb.getString("RECOVERY_AREA_LOC"),
                         "error");
                  }
                  else if (!destOptionStatus[1].equals("OK"))//no write permission
                  {
                    errors.put(rb.getString("RECOVERY_AREA_LOC"),
                        rb.getString("NO_WRITE_PERMISSION"));

                    messageTypes.put(rb.getString("RECOVERY_AREA_LOC"),
                        "error");
                  }
                  else if (!destOptionStatus[2].equals("OK"))
                  {
                    errors.put(rb.getString("RECOVERY_AREA_LOC"),
                        rb.getString("INSUFFICIENT_SPACE_ERR"));

                    messageTypes.put(rb.getString("RECOVERY_AREA_LOC"),
                        "error");
                  }
                }
                // Any location failure ends the check; the caller sees true with the error already
                // in the table.
                return true;
              }
              
              // The location exists only in part; the flag is consumed here so a later check does
              // not report it again.
              if (isDestWorkingDirNew)//means the dest working directory does not exist
              {
                recAreaWarn = true;
                isDestWorkingDirNew = false; //reset
              }
              //the required size is twice the destination temporary disk space
              String recAreaSize = ConvertBeanValidator.addString(m_bean.getDestTmpDiskSpace(), 
                  m_bean.getDestTmpDiskSpace(), errors, m_locale);
              // The size must exceed twice the destination temporary disk space: with "500" the
              // required value is "1000", so a size of "800" gives a warning and "1200" none.
              if (!ConvertBeanValidator.firstStringNumberLarger(dbRecoveryFileDestSize, recAreaSize, 
                  errors, m_locale))
              {
                // If the comparison itself reported an error, the check stops there.
                if(!errors.isEmpty())
                  return true;
                recSizeWarn = true;
              }

              if (recAreaWarn)
                warnings.put(rb.getString("RECOVERY_AREA_LOC"),
                           m_bean.getLocationNotExistWarn(dbRecoveryFileDest));

              if (recSizeWarn)
                warnings.put(rb.getString("RECOVERY_AREA_SIZE"),
                             rb.getString("RECOVERY_AREA_SIZE_WARN"));
            }
          }//end of recovery area size null check
          else
          {
            // A recovery destination without a size row is an error.
            errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_SIZE"),
                m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_ERR"));
    
            messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_SIZE"),
                "error");
          } 
        }
      }
      }

      // Name checks come first because they are local: any empty name, then any duplicate, each
      // replacing or extending mainText and returning at once.
      if (vecFileNames != null && !vecFileNames.isEmpty())
      {
        String[] fileNames = new String[vecFileNames.size()];
        vecFileNames.copyInto(fileNames);
        String[] fileSizes = new String[vecFileSizes.size()];
        vecFileSizes.copyInto(fileSizes);

        String[] examinedFileNames = fileNames;
        //check whether there is an empty or a duplicate file name or not
        if (isAnyEmptyFileName(fileNames, mainText))
          return true;

        if (isAnyDuplicateFile(fileNames, mainText))
          return true;

        // Raw devices are checked only on the advanced page, where every name must exist on the
        // host and be a raw device; with the raw device flag on the destination page no host check
        // runs and false is returned.
        if (m_bean.getUseRawDeviceFlag() &&
            checkChangedOnly)//only check raw devices if raw device flag is true
        {
          if (!_allFilesExist(target, username, password, fileNames, mainText, errors, pdpRuntime))
            return true;

          if (!_areRawDevices(target, username, password, fileNames, mainText, errors, pdpRuntime))
            return true;
        }
        else if (!m_bean.getUseRawDeviceFlag())
        {
          if (checkChangedOnly)//only examine the file names that were changed
          { 
            // On the advanced page names with a space, "<" or ">" are rejected before the host is
            // contacted.
            if( (isAnyEmptyFileName(fileNames, mainText)) || 
                (isAnyInvalidCharacterInFileName(fileNames, mainText)) 
              )             
            {
                 return true;
            }

            // Only names absent from the bean's old name list are examined on the host, and any
            // such name marks the bean's file names as customized; with no renamed file,
            // _filesInvalid gets an empty array and returns false at once.
            String[] oldDatabaseFileNames = m_bean.getOldDatabaseFileNames();
            String[] tmpFileNames = getChangedFileNames(oldDatabaseFileNames, fileNames);
            if (tmpFileNames.length > 0)
              m_bean.setFilenamesCustomized(true);
            examinedFileNames = tmpFileNames;
          } 
          // The examined names decide the per-file host checks, while the full name and size lists
          // feed the reserved string and free space checks.
          exist = _filesInvalid(target, username, password, examinedFileNames, fileNames, fileSizes, mainText, warnText, errors, checkChangedOnly, false, pdpRuntime);
        }
     }
     
    }
    else
    {
      // Without a bean nothing can be checked, so an internal error becomes the main text and
      // false is returned.
      errors.put("mainText", 
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"));
    
    }

    return exist;
  }

  /**
   * Returns true when any name occurs more than once, appending each repeat: for {"a","b","a"}
   * mainText gains "a;\n" once, and a name seen three times is listed twice. The closing message
   * names locations under OMF and files otherwise, since the multiplex page also uses this method.
   */
  private boolean isAnyDuplicateFile(String[] fileNames, StringBuffer mainText)
  {
    Hashtable nameHash = new Hashtable();
    boolean duplicate = false;
 
    for (int i = 0; i < fileNames.length; i++)
    {
    	if (nameHash.containsKey(fileNames[i]))
    	{
    	    mainText.append(fileNames[i]).append(";\n");
    	    duplicate = true;
    	}
        nameHash.put(fileNames[i],"");
    }

    if (duplicate)
    {
     	duplicateStatus = "NOK";
		if(m_bean.getUseOMFFlag())
            mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("LOCATIONS_DUPLICATE"));
		else
            mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_DUPLICATE"));
    }
    return duplicate;
  }

  /**
   * Flags names equal to "" or a single space; a name of two spaces is not caught here. On a hit
   * mainText is cleared and holds only the empty-location message, dropping any header the caller
   * put in it.
   */
  private boolean isAnyEmptyFileName(String[] fileNames, StringBuffer mainText)
  {
	boolean empty = false;	

    for (int i = 0; i < fileNames.length; i++)
    {
	    if(fileNames[i].equals("") || fileNames[i].equals(" "))	
        	empty = true;
    }

    if(empty){
    	emptyStatus = "NOK";
        mainText.delete(0, mainText.length());	
    	mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_LOCATION_EMPTY"));
    }

    return empty;
  }

  /**
   * fileNames and fileStatus are parallel; a status of "RECOVER" in any case lists the matching
   * name, and one closing message follows the list.
   */
  private boolean isAnyRecoverFile(String[] fileNames, String[] fileStatus, StringBuffer mainText)
  {
    boolean recover = false;

    for (int i = 0; i < fileStatus.length; i++)
    {
      if (fileStatus[i].equalsIgnoreCase("RECOVER"))
      {
        mainText.append(fileNames[i]).append(";\n");
        recover = true;
      }
    }

    if (recover)
    {
	datafileRecoverStatus = "NOK";
	mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DATAFILE_IN_RECOVER_STATUS"));
    }

    return recover;
  }


  /**
   * Lists every name containing a space, "<" or ">", so "/u01/my file.dbf" is flagged, then adds
   * one closing message.
   */
  private boolean isAnyInvalidCharacterInFileName(String[] fileNames, StringBuffer mainText)
  {
    boolean invalid = false;
    String space =" ";
    String invalidChar_1 = "<" ; 
    String invalidChar_2 = ">" ;
 
    for (int i = 0; i < fileNames.length; i++)
    {

	if( (fileNames[i].indexOf(space) != -1) 
           || (fileNames[i].indexOf(invalidChar_1) != -1) 
	   || (fileNames[i].indexOf(invalidChar_2) != -1) 
         )
       { 
        	mainText.append(fileNames[i]).append(";\n");
        	invalid = true;
	}
    }

    if(invalid)
    {
	invalidCharStatus = "NOK";
	mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_INVALID_CHAR"));
    }

    return invalid;
  }

  /*description: returns the names in newNames that do not appear in oldNames.
  */
  private String[] getChangedFileNames(String[] oldNames, String[] newNames)
  {
    // Returns the names in newNames that are absent from oldNames, keeping their order: old
    // {"a","b"} and new {"a","c"} give {"c"}; every new name is compared with every old name, and
    // an empty array means nothing changed.
    Vector vec_fileNames = new Vector();
    boolean exist = false;
    for (int i = 0; i < newNames.length; i++)
    {
      exist = false;
      for (int j = 0; j < oldNames.length; j++)
      {
        if (newNames[i].equals(oldNames[j])) //exist 
        {
           exist = true;
           break;
        }
      }
      if (!exist)
         vec_fileNames.add(newNames[i]);
    }
    
    String[] fileNames;
    if (vec_fileNames != null && 
        !vec_fileNames.isEmpty())
    {
       fileNames = new String[vec_fileNames.size()];
       vec_fileNames.copyInto(fileNames);
    }
    else // no name has been changed
    {
       fileNames = new String[0];
    }

    return fileNames;
  }

  /**
   * Reports destination names that equal any source file name, checking only when source and
   * destination share a host. Each source name is compared with every destination name, not only
   * its own row, so a destination pointing at another file's source path is caught too; each
   * matching pair appends the name to mainText.
   */
  private boolean _isAnyFileOverWriteSourceFile(StringBuffer mainText, Hashtable errors)
  {
    DBCloneUIDataSource uiDataSource = null;

    DBCloneDataSource originalTable = null;

    boolean exist = false;

    if (m_bean != null)
    {
      if (!m_bean.getIsSameHost())
        return exist;

      Vector vecOriginalFiles = new Vector();
      Vector vecDestFiles = new Vector();

      uiDataSource = m_bean.getDatafileListTable();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          { 
            // Column 0 holds the source name and column 4 the destination name; the other tables
            // use their own columns.
            String name = (String) originalTable.getDataAt(i, 0);
            vecOriginalFiles.add(name);

            name = (String) originalTable.getDataAt(i, 4);
            vecDestFiles.add(name);
          }
        }
      }

      uiDataSource = m_bean.getControlfileListTable();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
    
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            String name = (String) originalTable.getDataAt(i, 0);

            vecOriginalFiles.add(name);

            name = (String) originalTable.getDataAt(i, 1);
            vecDestFiles.add(name);
          }
        }
      }

      uiDataSource = m_bean.getLogfileListTable();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
    
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            // For log files, a row whose source name equals the OMF placeholder is skipped,
            // keeping the two vectors parallel.
            String name = (String) originalTable.getDataAt(i, 1);
            
            if (m_bean.getUseOmfString() != null &&
                name.equals(m_bean.getUseOmfString()))
              continue;

            vecOriginalFiles.add(name);

            name = (String) originalTable.getDataAt(i, 3);
            vecDestFiles.add(name);
          }
        }
      }

      uiDataSource = m_bean.getTempfileListTable();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
        
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            String name = (String) originalTable.getDataAt(i, 0);

            vecOriginalFiles.add(name);

            name = (String) originalTable.getDataAt(i, 4);
            vecDestFiles.add(name);
          }
        }
      }

      if (vecOriginalFiles != null && !vecOriginalFiles.isEmpty() &&
          vecDestFiles != null && !vecDestFiles.isEmpty())
      {
        String[] originalFiles = new String[vecOriginalFiles.size()];
        
        vecOriginalFiles.copyInto(originalFiles);

        String[] destFiles = new String[vecDestFiles.size()];
        vecDestFiles.copyInto(destFiles);

        for (int i = 0; i < originalFiles.length; i++)
        {
          for (int j = 0; j < destFiles.length; j++)
          {
            if (originalFiles[i].equals(destFiles[j]))
            {
              mainText.append(destFiles[j]).append(";\n");

              exist = true;
            }
          }
        }
      }
    }
    else
    {
      errors.put("mainText",
                 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"));
    }

    return exist;
  }




  // fileNames is the array of files that need to exist on the target host
  private boolean _allFilesExist(String target, String username, String password, String fileNames[], 
    StringBuffer mainText, Hashtable errors,
    PDPRuntime pdpRuntime)
  {
    // Checks on the host that each name exists. Result index i from 3 belongs to fileNames[i - 3]:
    // for two files the list has five entries, and "NOK" at index 4 lists fileNames[1]. A
    // connection failure or remote error returns false with an entry in errors, so callers tell a
    // missing file from a failed check by looking at errors.
    boolean exist = true;
    ArrayList params = new ArrayList();
    String exitVal;
    String errMsg;
    String severity;
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    // Any problem getting the repository connection is copied into errors under the title the
    // connection helper returned.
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
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error(" DBCloneBeanValidator._allFilesExist(): DBVerify filesExist " + "Error: " + errMsg);
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }
    for (int i = 3; i < params.size(); i++)
    {
      String retVal = (String)params.get(i);
      if (!retVal.equals("OK"))
      {
        if (m_logger.isDebugEnabled())
          m_logger.debug("DBCloneBeanValidator._allFilesExist(): " + fileNames[i - 3] + " does not exist ");
        mainText.append(fileNames[i - 3]).append(";\n");
        exist = false;
      }
    }
    if (!exist)
    {
      allItemsExistStatus = "NOK";
      mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
        m_locale).getString("NOT_EXIST"));
    }
    return exist;
  }
  /**
   * Asks the host whether one file exists, with the answer at index 3; false covers both a missing
   * file and a failed call, and only the latter adds to errors.
   */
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
  /**
   * Same pattern as _isFileExists, for a directory.
   */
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
    // Appends "_1" to the bean's sub directory suffix until no directory of that name exists:
    // suffix "s" becomes "s_1", then "s_1_1". The sub directory name is re-read from the bean
    // after each change, the loop stops early when a remote check adds an error, and an unknown
    // type changes nothing. Returns false only when no repository connection was had.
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
    if (type.equals("source"))
    {
      String suffix = m_bean.getUniqueSrcSubDirSuffix();
      dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueSrcSubDir());
      while (_isDirExists(target, username, password, dirName, errors, pdpRuntime) && errors.isEmpty())
      {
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
    return true;
  }
  /**
   * Asks the host whether the user can read and write the directory; index 3 holds "OK" on
   * success, and false also covers a failed call.
   */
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
  /**
   * Checks the destination home and SID on the host. Result layout: 3 home status ("NOK1" to
   * "NOK4", otherwise the home version), 4 to 6 process, oratab and init file checks, 7 executable
   * owner, 8 shared memory size, and optionally 9 and 10 for the TNS admin and base directories,
   * where " " means no value. Checks stop at the first failure, and only the SID statuses are left
   * for validate() to turn into messages.
   */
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
      // A bad password marks both credential fields; any other remote error is reported under the
      // remote operation prompt.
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
    String oraValid = (String)params.get(3);
    // NOK1 means the home directory is not on the host, NOK2 an invalid home, NOK3 an incompatible
    // home, NOK4 insufficient privileges; each adds a home error and stops.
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
    // Any other value is the home version and is stored on the bean.
    m_bean.setDestHomeVersion(oraValid);

    destSidStatus = new String[4];
    destSidStatus[0] = ((String)params.get(4));
    destSidStatus[1] = ((String)params.get(5));
    destSidStatus[2] = ((String)params.get(6));
    // The memory entry starts "OK" and is set only by the shared memory check below.
    destSidStatus[3] = "OK";
    String oraExeOwner = (String)params.get(7);
    m_bean.setSharedMemorySize((String)params.get(8));
    // The optional values are stored only when present and not a single space.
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
    // A failed executable owner check is reported against the user name as a credential problem.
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
    // On NT a running process with the SID is reported at once as a service conflict error.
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
    // Process, oratab and init checks must all be "OK" before the shared memory check; each
    // earlier failure returns false with its status set and no error added.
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
    // For an existing backup only the destination side is probed. Otherwise an empty file is
    // created in srcDir on the source host and looked up by its leaf name under NFSdir on the
    // destination: a created file /src/w/probe1 must appear as NFSdir/probe1. The probe file is
    // removed whatever the result, and a failed removal is only logged.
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
    // Statuses are set only after the file was created, so index 0 marks an empty returned name.
    destNfsStatus = new String[3];
    destNfsStatus[0] = "OK";
    destNfsStatus[1] = "OK";
    destNfsStatus[2] = "OK";
    String fileName = (String)params.get(3);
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
    String destFile = DBCloneUtil.addSubdir(NFSdir, 
      DBCloneUtil.getLeafDir(fileName));
    if (_isFileExists(destTarget, destUsername, destPassword, destFile, errors, destHostPDPRuntime))
    {
      verified = true;
      if (m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): created file found at NFS mounted dir: " + destFile);
    }
    else {
      destNfsStatus[1] = "NOK";
    }
    // Removal uses the source credentials and runtime, since the file was created on the source
    // host.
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
    // TEMPLATE.XML must be visible in the mounted directory, and then the backup's files must pass
    // the permission check.
    destNfsStatus = new String[3];
    destNfsStatus[0] = "OK";
    destNfsStatus[1] = "OK";
    destNfsStatus[2] = "OK";
    String destFile = DBCloneUtil.addSubdir(NFSdir, "TEMPLATE.XML");
    if (!_isFileExists(destTarget, destUsername, destPassword, destFile, errors, destHostPDPRuntime))
    {

      destNfsStatus[1] = "NOK";
      return false;
    }

    if (!isFilesPermissonCheckedForNFSMount(destTarget, destUsername, 
      destPassword, NFSdir, errors, 
      destHostPDPRuntime))
    {
      destNfsStatus[2] = "NOK";
      return false;
    }


    return true;
  }

/**
 * Validates the settings of a database clone.
 */





    private boolean isFilesPermissonCheckedForNFSMount(String target, String username, String password, String NFSdir, Hashtable errors, PDPRuntime pdpRuntime)
		{
				// Checks read permission on init<SID>.ora and read-write permission on the three
				// backup directories in the mounted directory; for SID "DB1" the read file is
				// NFSdir/initDB1.ora.
				ArrayList params = new ArrayList();
				Connection s_repConn = null;

				Hashtable connErrors = new Hashtable();
				s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
				if (!connErrors.isEmpty()) {
						errors.put((String) connErrors.get("titleText"), (String) connErrors.get("mainText"));
						return false;
				}

				// init[SID].ora needs read permission
				String readPermissionFiles[] = { DBCloneUtil.addSubdir(NFSdir, "init" + m_bean.getSrcSID() + ".ora")};
				// backup directories need read and write permission
				String readWritePermissionFiles[] = {DBCloneUtil.addSubdir(NFSdir, "DATAFILE_BACKUP_1"), DBCloneUtil.addSubdir(NFSdir, "LOG_BACKUP"), DBCloneUtil.addSubdir(NFSdir, "CONTROL_FILE_BACKUP")};
				// Outside the clone context the control file directory name carries "_" and the
				// clone purpose.
				if (!m_bean.getCloneContext())
						readWritePermissionFiles[2] = DBCloneUtil.addSubdir(NFSdir, "CONTROL_FILE_BACKUP") + "_" + m_bean.getClonePurpose();

				params = DBCloneVerify.filesPermissonCheck(s_repConn, target, "host", username, password, readPermissionFiles, readWritePermissionFiles, m_locale, pdpRuntime );

				String exitVal = (String) params.get(0);
				String severity = (String) params.get(1);
				String errMsg = (String) params.get(2);

				if (errMsg.length() != 0) {
						errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);

						if (m_logger.isEnabledFor(Priority.ERROR))
								m_logger.error("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): Error: " + errMsg);
						return false;
				}

				// This is how the return list will be like:
				// 0 - exitValue
				// 1 - severity
				// 2 - errorMsg
				// 3 - init[SID].ora read permission result
				// 4 - Datafile_backup_1 read and write permission result
				// 5 - Log_backup read and write permission result
				// 6 - Control_file_backup read and write permission result
				String filesPermissionStatus[] = new String[4];

				filesPermissionStatus[0] = "OK";
				filesPermissionStatus[1] = "OK";
				filesPermissionStatus[2] = "OK";
				filesPermissionStatus[3] = "OK";

				// With fewer than seven entries the results are treated as all "OK" and only
				// logged; otherwise a null or "NOK" entry fails the check.
				if (params.size() >= 7) {
						filesPermissionStatus[0] = (String) params.get(3);
						filesPermissionStatus[1] = (String) params.get(4);
						filesPermissionStatus[2] = (String) params.get(5);
						filesPermissionStatus[3] = (String) params.get(6);


						if (m_logger.isDebugEnabled()) {
						m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): init file read permission is " + filesPermissionStatus[0]);
						m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): DATAFILE_BACKUP_1 R/W permission is " + filesPermissionStatus[1]);
						m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): LOG_BACKUP R/W permission is " + filesPermissionStatus[2]);
						m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): CONTROL_FILE_BACKUP R/W permission is " + filesPermissionStatus[3]);

						}
				} else {
						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): Permission check error! But let it go!");
				}

				if (filesPermissionStatus[0] == null || filesPermissionStatus[0].equals("NOK"))
						return false;
				if (filesPermissionStatus[1] == null || filesPermissionStatus[1].equals("NOK"))
						return false;
				if (filesPermissionStatus[2] == null || filesPermissionStatus[2].equals("NOK"))
						return false;
				if (filesPermissionStatus[3] == null || filesPermissionStatus[3].equals("NOK"))
						return false;

				return true;
		}

    private boolean _NFSmountedDirValidatedRMAN(String destTarget, String destUsername, String destPassword, String NFSdir, Hashtable errors, PDPRuntime destHostPDPRuntime)
		{
				// For an existing RMAN backup the control file backup piece must be visible in the
				// mounted directory and readable.
				destNfsStatus = new String[3];
				destNfsStatus[0] = "OK";
				destNfsStatus[1] = "OK";
				destNfsStatus[2] = "OK";

				String destFile = DBCloneUtil.addSubdir(NFSdir, m_bean.getControlfileBackupPiece());

				if (!_isFileExists(destTarget, destUsername, destPassword, destFile, errors, destHostPDPRuntime)) {
						destNfsStatus[1] = "NOK";
						return false;
				}
				// check file permissions
				if (!isFilesPermissonCheckedForNFSMountRMAN(destTarget, destUsername, destPassword, NFSdir, errors, destHostPDPRuntime)) {
						destNfsStatus[2] = "NOK";
						return false;
				}
				return true;
		}
    private boolean isFilesPermissonCheckedForNFSMountRMAN(String target, String username, String password, String NFSdir, Hashtable errors, PDPRuntime pdpRuntime)
		{
				ArrayList params = new ArrayList();
				Connection s_repConn = null;

				Hashtable connErrors = new Hashtable();
				s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
				if (!connErrors.isEmpty()) {
						errors.put((String) connErrors.get("titleText"), (String) connErrors.get("mainText"));
						return false;
				}

				// The same control file piece path is sent for both the read and the read-write
				// check.
				String readPermissionFiles[] = { DBCloneUtil.addSubdir(NFSdir, m_bean.getControlfileBackupPiece())};
				String readWritePermissionFiles[] = {DBCloneUtil.addSubdir(NFSdir, m_bean.getControlfileBackupPiece())};

				params = DBCloneVerify.filesPermissonCheck(s_repConn, target, "host", username, password, readPermissionFiles, readWritePermissionFiles, m_locale, pdpRuntime );

				String exitVal = (String) params.get(0);
				String severity = (String) params.get(1);
				String errMsg = (String) params.get(2);

				if (errMsg.length() != 0) {
						errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);

						if (m_logger.isEnabledFor(Priority.ERROR))
								m_logger.error("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMountRMAN(): Error: " + errMsg);
						return false;
				}

				// This is how the return list will be like:
				// 0 - exitValue
				// 1 - severity
				// 2 - errorMsg
				// 3 - Control_file_backup read permission result
				// 4 - Control_file_backup read and write permission result
				String filesPermissionStatus[] = new String[2];

				filesPermissionStatus[0] = "OK";
				filesPermissionStatus[1] = "OK";

				// With fewer than five entries both results stay "OK".
				if (params.size() >= 5) {
						filesPermissionStatus[0] = (String) params.get(3);
						filesPermissionStatus[1] = (String) params.get(4);

						if (m_logger.isDebugEnabled()) {
								m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMountRMAN(): control file read permission is " + filesPermissionStatus[0]);
								m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMountRMAN(): control file R/W permission is " + filesPermissionStatus[1]);
						}
				} else {
						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMountRMAN(): Permission check error! But let it go!");
				}

				// Only the read permission decides; the R/W result is just logged.
				if (filesPermissionStatus[0] == null || filesPermissionStatus[0].equals("NOK"))
						return false;

				return true;
		}

    /**
     * Tests that FTP can move a file from the source host to the destination. An existing backup
     * that is not RMAN-based is tested by fetching its TEMPLATE.XML. Otherwise a signature file is
     * created on the source, fetched to the destination and removed from the source whatever the
     * result. Returns true only when the transfer status is "OK"; destFtpStatus then says which
     * step failed.
     */
    private boolean _ftpValidated(String srcTarget, String srcUsername, String srcPassword, String destTarget, String destUsername, String destPassword, String srcDir, String destDir, Hashtable errors)
		{
				// if existing backup set and not RMAN Based,
				// try ftp TEMPLATE.XML
				String usage = m_bean.getBsUsage();
				if (usage != null && usage.equals("EXISTING_BS") && !m_bean.getIsExistingRMANBackup()) {
						return _ftpValidatedExistBS(srcTarget, srcUsername, srcPassword, destTarget, destUsername, destPassword, srcDir, destDir, errors);
				}

				ArrayList params = new ArrayList();

				Connection s_repConn = null;

				Hashtable connErrors = new Hashtable();
				s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
				if (!connErrors.isEmpty()) {
						errors.put((String) connErrors.get("titleText"), (String) connErrors.get("mainText"));
						return false;
				}

				String creatingDir = srcDir;

				// For a non-RMAN backup the file is created in the source parent working directory
				// found by the new backup check, when that is set.
				if (!m_bean.getIsExistingRMANBackup() && m_bean.getSrcExistingParentWorkingDir() != null) {
					creatingDir = m_bean.getSrcExistingParentWorkingDir();
				}

				try {

						params = DBCloneVerify.createSignaturedFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, creatingDir, m_locale,
																												m_bean.getPerlLocationOnOMS(), null );

				} catch (IOException e) {
						m_logger.error("DBCloneBeanValidator._ftpValidated(): IOException " + e.getMessage());
						errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("GENERAL_ERROR"), e.getMessage());
						return false;
				}

				String exitVal = (String) params.get(0);
				String severity = (String) params.get(1);
				String errMsg = (String) params.get(2);

				if (errMsg.length() != 0) {
						if (m_logger.isEnabledFor(Priority.ERROR))
								m_logger.error("DBCloneBeanValidator._ftpValidated(): createEmptyFile Error: " + errMsg);

						errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);

						return false;
				}

				destFtpStatus = new String[2];
				destFtpStatus[0] = "OK";
				destFtpStatus[1] = "OK";

				String fileName = "";

				if (params.size() >= 4)
						fileName = (String) params.get(3);

				if (fileName == null || fileName.equals("")) {
						destFtpStatus[0] = "NOK";

						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with created file name!");
						return false;
				}

				if (m_logger.isDebugEnabled())
						m_logger.debug("DBCloneBeanValidator._ftpValidated(): created file: " + fileName);

				// Everything looks good so far
				// Try to ftp it over
				creatingDir = destDir;

				// The destination file goes to the parent working directory found by the
				// destination location check when that is known.
				if ( m_bean.getDestExistingParentWorkingDir() != null ) {
					creatingDir = m_bean.getDestExistingParentWorkingDir();
				}

				String destFile = DBCloneUtil.addSubdir(creatingDir, DBCloneUtil.getLeafDir(fileName));

				params = DBCloneVerify.ftpGet(s_repConn, srcTarget, "host", srcUsername, srcPassword, destTarget, "host", destUsername, destPassword, fileName, destFile, m_locale );

				// Remove the signaturedFile anyway
				ArrayList tempParams = DBCloneVerify.removeFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, fileName, m_locale, null);

				// Removal happens before the transfer result is read, so the file is gone even
				// when the transfer failed; a removal error is only logged.
				String tempErrMsg = (String) tempParams.get(2);

				if (tempErrMsg.length() != 0) {
					if (m_logger.isEnabledFor(Priority.INFO))
							m_logger.info("DBCloneBeanValidator._ftpValidated(): removeFile Error src: " + tempErrMsg);
						} else if (m_logger.isDebugEnabled())
						m_logger.debug("DBCloneBeanValidator._ftpValidated(): File " + fileName + " removed.");

				exitVal = (String) params.get(0);
				severity = (String) params.get(1);
				errMsg = (String) params.get(2);

				if (errMsg.length() != 0) {
						if (m_logger.isEnabledFor(Priority.ERROR))
								m_logger.error("DBCloneBeanValidator._ftpValidated(): ftpGet Error: " + errMsg);

						errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);

						return false;
				}


				// ftpStatus comes back as "ftpGet:<status>"
				String ftpStatus = "";

				if (params.size() >= 4) {
						ftpStatus = (String) params.get(3);

						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): returned ftpStatus: " + ftpStatus);

						// The status follows the "ftpGet:" prefix: "ftpGet:OK" yields "OK", and
						// anything else sets index 1.
						int index = ftpStatus.indexOf("ftpGet:");
						ftpStatus = ftpStatus.substring(index + 7);

						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): processed ftpStatus: " + ftpStatus);
				}

				if (ftpStatus == null || !ftpStatus.equals("OK")) {
						destFtpStatus[1] = "NOK";
						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with ftpGet!");
						return false;
				}

				return true;
		}

    /**
     * Fetches TEMPLATE.XML of an existing backup from srcDir to the destination working directory
     * and checks the returned status the same way as _ftpValidated; nothing is created or removed.
     */
    private boolean _ftpValidatedExistBS(String srcTarget, String srcUsername, String srcPassword, String destTarget, String destUsername, String destPassword, String srcDir, String destDir, Hashtable errors)
		{
				ArrayList params = new ArrayList();

				Connection s_repConn = null;

				Hashtable connErrors = new Hashtable();
				s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
				if (!connErrors.isEmpty()) {
						errors.put((String) connErrors.get("titleText"), (String) connErrors.get("mainText"));
						return false;
				}

				// TEMPLATE.XML name is fixed
				String xmlTemplatePath = DBCloneUtil.addSubdir(srcDir, "TEMPLATE.XML");

				// Set dest:
				String creatingDir = destDir;
				if ( m_bean.getDestExistingParentWorkingDir() != null ) {
					creatingDir = m_bean.getDestExistingParentWorkingDir();
				}
				String destFile = DBCloneUtil.addSubdir(creatingDir, "TEMPLATE.XML");

				params = DBCloneVerify.ftpGet(s_repConn, srcTarget, "host", srcUsername, srcPassword, destTarget, "host", destUsername, destPassword, xmlTemplatePath, destFile, m_locale );

				String exitVal = (String) params.get(0);
				String severity = (String) params.get(1);
				String errMsg = (String) params.get(2);

				if (errMsg.length() != 0) {
						if (m_logger.isEnabledFor(Priority.ERROR))
								m_logger.error("DBCloneBeanValidator._ftpValidated(): ftpGet Error: " + errMsg);

						errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);

						return false;
				}

				destFtpStatus = new String[2];
				destFtpStatus[0] = "OK";
				destFtpStatus[1] = "OK";

				// ftpStatus comes back as "ftpGet:<status>"
				String ftpStatus = "";

				if (params.size() >= 4) {
						ftpStatus = (String) params.get(3);

						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): returned ftpStatus: " + ftpStatus);

						int index = ftpStatus.indexOf("ftpGet:");
						ftpStatus = ftpStatus.substring(index + 7);

						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): processed ftpStatus: " + ftpStatus);
				}

				if (ftpStatus == null || !ftpStatus.equals("OK")) {
						destFtpStatus[1] = "NOK";
						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with ftpGet!");
						return false;
				}

				return true;
		}


    /**
     * Returns true when no database target of that name is registered yet, false when one is or
     * the lookup failed. The result list keeps rows from index 3, each row a String[]; fewer than
     * four entries means no row, so the name is free.
     */
    private boolean _registerDBNameValidated(String registerDBName, Hashtable errors)
		{
			String bindVars[] = new String[2];
			bindVars[0] = registerDBName;
			bindVars[1] = "oracle_database";

		    ArrayList list = null;

		    try {
		        list = TemplateUtil.executeQuery(m_bean.getFreshRepConnection(),
		    			"\n" +
		    			"SELECT  target_name \n" +
		    			"FROM    mgmt_targets \n" +
		    			"WHERE   target_name = ? AND target_type = ? \n"
		    	, bindVars);
		    }
		    catch (SQLException e)
		    {
		        // we could not execute the query
		        errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"), e.getMessage());
		        return false;
		    }
		    if (list == null) // query returned an error
		    {
		       	 // we could not execute the query
		       	 errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"),
				        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("VERIFY_ERROR"));
		       	 return false;
		    }
		    if (list.size() < 4) // there aren't any rows?
		    {
		    	if (m_logger.isEnabledFor(Priority.DEBUG)) {
		    		 m_logger.debug("DBCloneBeanValidator._registerDBNameValidated(): target does not exist.");
		   		}
		    	return true;
		    }
			// since this query should return either one or zero rows
		    String row [] = (String[])list.get(3);
			if (row != null && row.length != 0) {
                String tarName = row[0];
                if (tarName.equals(registerDBName) ) {
                	if (m_logger.isDebugEnabled()) {
                		m_logger.debug("DBCloneBeanValidator._registerDBNameValidated(): Target exists.");
                	}
    	    		return false;
                }
			}
		    return true;
		}

	/**
	 * Adds an error when the named host or database target is not in the repository; it returns
	 * nothing, so callers check errors. The error key is the HOST_PROMPT text for type "host" and
	 * the DATABASE text for any other type; an empty type or name adds an error at once. Rows
	 * start at index 3 of the result list.
	 */
	public static void verifyTargetExists(String targetName, String targetType, Hashtable errors, DBCloneBean bean)
	{
		if(targetType == null || targetType.length() == 0)
		{
			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("INTERNAL_ERR"),
					ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("NO_TARGET_SPECIFIED"));
			return;
		}

		String targetTypeString = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("HOST_PROMPT");
		if (!targetType.equals("host"))
		{
			targetTypeString = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("DATABASE");
		}
		if(targetName == null || targetName.length() == 0)
		{
			errors.put(targetTypeString,
					ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("NO_TARGET_SPECIFIED"));
			return;
		}

		String bindVars[] = new String[2];
		bindVars[0] = targetName;
		bindVars[1] = targetType;

	    ArrayList list = null;

	    try {
	        list = TemplateUtil.executeQuery(bean.getFreshRepConnection(),
	    			"\n" +
	    			"SELECT  target_name \n" +
	    			"FROM    mgmt_targets \n" +
	    			"WHERE   target_name = ? AND target_type = ? \n"
	    	, bindVars);
	    }
	    catch (SQLException e)
	    {
	        // we could not execute the query
	        errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("INTERNAL_ERR"), e.getMessage());
	        return;
	    }
	    if (list == null) // query returned an error
	    {
	       	 // we could not execute the query
	       	 errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("REMOTE_OP_ERROR"),
			        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("VERIFY_ERROR"));
	       	 return;
	    }
	    if (list.size() < 4) // there aren't any rows?
	    {
	    	if (m_logger.isEnabledFor(Priority.ERROR)) {
	    		 m_logger.error("DBCloneBeanValidator.isTargetExists(): No target row!");
	   		}
			 errors.put(targetTypeString,
					 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("TARGET_NOT_FOUND"));
	    	 return;
	    }
	    // since this query should return either one or zero rows
	    String row [] = (String[])list.get(3);
		if (row == null || row.length == 0) { // weird case, no value returned
	    	if (m_logger.isEnabledFor(Priority.ERROR)) {
	    		 m_logger.error("DBCloneBeanValidator.isTargetExists(): NULL or empty row returned!");
	   		}
			 errors.put(targetTypeString,
					 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("TARGET_NOT_FOUND"));
	   		 return;
		}
		String tarName = row[0];
		if (tarName.equals(targetName) ) {
        	if (m_logger.isDebugEnabled()) {
        		m_logger.debug("DBCloneBeanValidator.isTargetExists(): Target found!");
        	}
        }
    	return;
	}

/**
 * Validates the source option page for new and existing backup sets, and for
 * RMAN backups, and records the results.
 */





  /**
   * Declare string array variable to hold source option page validation
   * statuses ("OK" or "NOK").
   */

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
    // Checks the source host for a new backup. Result layout: 3 existing directory, 4 write
    // permission, 5 free space in KB, 6 sub directory path the host would use, 7 dba group
    // membership, 8 executable owner, 9 onward external file sizes. Credential problems go
    // straight into errors; location problems set srcOptionStatus for validate() to report. The
    // checks run in this order and stop at the first failure.
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
  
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

    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    // A bad password marks both credential fields so the user sees which inputs to fix.
    if (errMsg.length() != 0)
    {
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
    srcOptionStatus[0] = "OK";
    srcOptionStatus[1] = "OK";
    srcOptionStatus[2] = "OK";
    srcOptionStatus[3] = "OK";
    srcOptionStatus[4] = "OK";

    String existingDir = "";

    // With fewer than four entries existingDir stays empty, which reports the location as invalid.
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

    if ( (existingDir != null) && (!existingDir.equals("")))
    {
      String wPermission = (String) params.get(4);
      String freeKB = (String) params.get(5);
      String rtSubDir = (String) params.get(6);
      String dbaMember = (String) params.get(7);
      String oraExeOwner = (String) params.get(8);

      
      // update the source parent working directory
      m_bean.setSrcExistingParentWorkingDir(existingDir);
      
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
              // Sizes start at index 9, one per external file; the first is passed with 3 and 1,
              // the next with 4 and 2.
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

      // The user may hold the sysdba role or be a dba group member; only then are the executable
      // owner and write permission checked, and failures of the first two are credential errors.
      String dbRole = m_bean.getSrcDBRole();
      
      // allow either user has the sysdba role, or user is a member of dba group
      if ( (dbRole != null && !dbRole.equals("") && dbRole.equalsIgnoreCase("sysdba")) ||
          ((dbaMember != null) && (!dbaMember.equals("NOK"))))
      {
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

      // A free space of "-1" or none means the host could not measure it.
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
        // freeKB is divided by 1024 and compared with the required size, which is tempSpace, or
        // totalSpace when the backup is retained: freeKB "2048000" gives 2000, enough for
        // tempSpace "1500" but not for a retained totalSpace "2500".
        float freeMB = 0.0f;
        float needMB = 0.0f;

        try
        {
          freeMB = Float.parseFloat(freeKB)/1024;
          needMB = Float.parseFloat(tempSpace);
          
          // if retain_bs option selected
          if(deleteOrRetain.equals("RETAIN_BS"))
          {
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

      // When the host picked another sub directory, its leaf is the SID, one separator and a
      // suffix, and the suffix is stored on the bean: SID "DB1" and leaf "DB1_2" give "2".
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
        String suffix = leafDir.substring(len+1);
        m_bean.setUniqueSrcSubDirSuffix(suffix);
        return false;
      }
      
      // A returned directory that differs from the location means only a parent exists; index 4
      // leads to a warning, not an error.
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
		  // An RMAN backup is checked in the RMAN working location with the unique sub directory;
		  // other existing backups are checked by TEMPLATE.XML in the location.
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

		  // Result layout: 3 "OK" when the location exists, 4 read permission, 5 TEMPLATE.XML
		  // present; any other value at 3, or a short list, marks the location invalid.
		  String xmlTemplatePath = DBCloneUtil.addSubdir(location, "TEMPLATE.XML");
		  params = DBCloneVerify.verifySrcOptionsForExistBS(s_repConn, target, 
				  "host", username, password, location, xmlTemplatePath, m_locale, pdpRuntime);

		  String exitVal = (String) params.get(0);
		  String severity = (String) params.get(1);
		  String errMsg = (String) params.get(2);

		  if (errMsg.length() != 0)
		  {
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

		  // Read permission is checked before the template, so a location without read permission
		  // reports index 1 whether or not the template exists.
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
          // Checks the RMAN working directory and the backup. Unlike the new backup check, it puts
          // its own messages under the RMAN location prompt. Result layout: 3 "OK" when the
          // directory exists, 4 write permission, 5 free space in KB, 6 sub directory path the
          // host would use, 7 backup description parsed by isRMANBackupPieceNamesSet.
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
          // The temporary instance parameters from the bean are passed along to the host check.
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
                          // At least 10 of freeKB / 1024 must be free: "20480" gives 20 and
                          // passes, "5120" gives 5 and fails.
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

                  // A renamed sub directory is only information: the new suffix is stored and
                  // false is returned with no error, so validate() adds nothing more.
                  if (!rtSubDir.equals(subDirPath))
                  {
                          if (m_logger.isDebugEnabled())
                          {
                                  m_logger.debug("DBCloneBeanValidator.isRMANBackupValidated(): new sub dir is: " + 
                                                  rtSubDir);
                          }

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
                          String suffix = leafDir.substring(len+1);
                          m_bean.setUniqueSrcSubDirSuffix(suffix);

                          return false;
                  }
                  
                  // The backup description must name the pieces correctly; the parser puts its own
                  // error.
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

                  errors.put(m_bean.getValidationBundle().
                                  getString("RMAN_BS_LOCATION_PROMPT"), m_bean.getValidationBundle().
                                  getString("BS_LOCATION_INVALID"));
                  messageTypes.put(m_bean.getValidationBundle().
                                  getString("RMAN_BS_LOCATION_PROMPT"), "error");
                  
                  return false;
          }

          return true;
  }





  /*
  * R E F E R E N C E T O B A C K U P S O U R C E D A T A / P A G E
  *********************************************************************/

 /**
  * Local method to check if RMAN backup piece names are set.
  *
  * @return boolean value
  */
 private boolean isRMANBackupPieceNamesSet(String backupProperties,
                                           Hashtable errors,
                                           Hashtable messageTypes)
 {
   String levelOneFlag;
   String levelOneValue;
   String archMode;
   String cfFlag;
   String cfPiece;
   String rlPicee;
   String token;
   Vector bkPieces = new Vector();
   String[] backupPieces;
   Vector dfIds;
   Vector dfPieceNames;

   // Parses a ":::"-separated description and stores the pieces on the bean. Token 0 must be
   // "LEVELONE#" and token 1 is the level value; token 3 is the archive mode, token 4 must be
   // "CONTROLFILE#" and token 5 is the control file piece. From token 7, tokens up to
   // "DATAFILEID#" are backup pieces. For level value "N", the ids up to "DATAFILEPIECE#", the
   // datafile piece names up to "REDOLOGPIECE#" and, in ARCHIVELOG mode, one redo piece follow.
   // Paths are cut to file names.
   ArrayList tokens = DBVerify.getTokens(backupProperties, ":::");
   int index = 0;
   levelOneFlag = (String)tokens.get(index); index++;
   levelOneValue = (String)tokens.get(index);

   if (m_logger.isDebugEnabled())
   {
     m_logger.debug(
       "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): levelOneFlag: " +
       levelOneFlag);
     m_logger.debug(
       "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): levelOneValue: " +
       levelOneValue);
   }
   if (levelOneFlag != null &&
       levelOneFlag.equals("LEVELONE#"))
   {
      //->archmode identification
     index++; index++;
     token = (String)tokens.get(index);
     archMode = token;
     if (m_logger.isDebugEnabled())
     {
       m_logger.debug(
         "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): archMode: " +
         archMode);
     }
     if (archMode != null && (archMode.equals("ARCHIVELOG") ||
                              archMode.equals("NOARCHIVELOG")))
     {
       //->controlfile identification
       index ++; cfFlag = (String)tokens.get(index);
       index++;
       cfPiece = (String)tokens.get(index);
       cfPiece = DBCloneUtil.getFileNameFromPath(cfPiece);
       if (m_logger.isDebugEnabled())
       {
         m_logger.debug(
           "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): cfFlag: " +
           cfFlag);
         m_logger.debug(
           "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): cfPiece: " +
           cfPiece);
       }

       //->backup pieces
       if (cfFlag != null &&
           cfFlag.equals("CONTROLFILE#") &&
           cfPiece != null && !cfPiece.equals(""))
       {
         index ++; index++;
         token = (String)tokens.get(index);
         // The loop stops at "DATAFILEID#" or at the last token, so the last token is never added
         // as a piece.
         while (index < tokens.size() - 1 &&
                !token.equals("DATAFILEID#"))
         {
           bkPieces.add(token);
           index++;
           token = (String)tokens.get(index);
         }
         if (m_logger.isDebugEnabled())
         {
           m_logger.debug(
             "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): bkPieces: " +
             bkPieces.toString());
         }
           backupPieces = new String[bkPieces.size()];
           for (int i = 0; i < bkPieces.size(); i++)
           {
             backupPieces[i] = (String)bkPieces.get(i);
             backupPieces[i] =
               DBCloneUtil.getFileNameFromPath(backupPieces[i]);
           }

           //->datafile ids
           if (levelOneValue.equals("N"))
           {
             dfIds = new Vector();
             dfPieceNames = new Vector();

             index ++;
             token = (String)tokens.get(index);
             while (!token.equals("DATAFILEPIECE#"))
             {
               dfIds.add(token);
               index++;
               token = (String)tokens.get(index);
             }

             if (m_logger.isDebugEnabled())
             {
               m_logger.debug(
                 "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): dfIds: " +
                 dfIds.toString());
             }

             //->datafile piece names
             index ++;
             token = (String)tokens.get(index);
             while (!token.equals("REDOLOGPIECE#"))
             {
               dfPieceNames.add(token);
               index++;
               token = (String)tokens.get(index);
             }

             if (m_logger.isDebugEnabled())
             {
               m_logger.debug(
                 "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): dfPieceNames: " +
                 dfPieceNames.toString());
             }
             //->redolog pieces
             if (!(archMode.equals("ARCHIVELOG")))
             {
               // Without archivelog mode no redo piece is read and the marker "NO_ARCH_BACKUP" is
               // stored instead.
               token = "NO_ARCH_BACKUP";
             }
             else
             {
               index ++;
               token = (String)tokens.get(index);
             }

             rlPicee = token;
             rlPicee = DBCloneUtil.getFileNameFromPath(rlPicee);
             if (m_logger.isDebugEnabled())
             {
               m_logger.debug(
                 "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): rlPicee: " +
                 rlPicee);
             }

             //->vefiry datafile piece names
             TemplateAttributes tempAttr = m_bean.getTemplateAttributes();
             ArrayList datafileList =
               tempAttr.datafileList;
             // The template's datafile list size minus 3 must equal the number of datafile piece
             // names, otherwise the backup does not match the template.
             int listSize = datafileList.size() - 3;
             if(listSize != dfPieceNames.size())
             {
               if (m_logger.isEnabledFor(Priority.ERROR))
               {
                 m_logger.error("DBCloneBeanValidator.isRMANBackupPieceNamesSet(): Datafile numbers do not match");
               }
               errors.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                              , m_bean.getValidationBundle ().getString ("INVALID_RMAN_BACKUP_DFFILE"));
               messageTypes.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                              , "error");

               return false;
             }
             String[] dfPieces = new String[listSize];
             for (int i = 0; i < listSize; i++)
             {
               dfPieces[i] = (String)dfPieceNames.get(i);
               dfPieces[i] =
                 DBCloneUtil.getFileNameFromPath(dfPieces[i]);
             }

             m_bean.setDatafileBackupPiece(dfPieces);
             m_bean.setRedologBackupPiece(rlPicee);

           } //->levelOneValue

         // These values are stored for both level values; the datafile and redo pieces above only
         // for "N".
         m_bean.setLevelOneBackupFlag(levelOneValue);
         m_bean.setBackupArchivingMode(archMode);
         m_bean.setControlfileBackupPiece(cfPiece);
         m_bean.setBackupPieces(backupPieces);
       }
       else
       {
         if (m_logger.isEnabledFor(Priority.ERROR))
         {
           m_logger.error("DBCloneBeanValidator.isRMANBackupPieceNamesSet(): Error with controlfile identification");
         }

         errors.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                        , m_bean.getValidationBundle ().getString ("INVALID_RMAN_BACKUP_CTLFILE"));
         messageTypes.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                        , "error");

         return false;
       }
     }
     else
     {
       if (m_logger.isEnabledFor(Priority.ERROR))
       {
         m_logger.error("DBCloneBeanValidator.isRMANBackupPieceNamesSet(): Error with archivelog mode identification");
       }

       errors.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                      , m_bean.getValidationBundle ().getString ("INVALID_RMAN_BACKUP_ARCHMODE"));
       messageTypes.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                      , "error");

       return false;
     }
   }
   else
   {
     if (m_logger.isEnabledFor(Priority.ERROR))
     {
       m_logger.error("DBCloneBeanValidator.isRMANBackupPieceNamesSet(): Error with level one backup identification");
     }

     errors.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                    , m_bean.getValidationBundle ().getString ("INVALID_RMAN_BACKUP_LEVEL"));
     messageTypes.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                    , "error");

     return false;
   }

   return true;
 }

/*
* V A L I D A T I O N F O R a r c h i v i n g M O D E P A G E
*************************************************************/

  /**
   * Local method to check the archive log directory and, when a pfile is
   * used, the source pfile on the host.
   *
   * @return boolean value
   */
  private boolean isArchivingPageValidated(String target, String username,
                                           String password,
                                           String archMode, String archDir, String srcPfile,
                                           Hashtable errors,
                                           PDPRuntime pdpRuntime)
  {
    // Outside ARCHIVELOG mode only the pfile is checked. Otherwise the directory above the archive
    // directory is checked, plus the pfile when no spfile is used; a null mode takes this branch
    // too. Result layout: 3 "OK" when the directory exists, 4 write permission, 5 and 6 pfile
    // existence and access, read only when a pfile path was sent.
    if (archMode != null &&
        !archMode.equals("ARCHIVELOG"))
    {
      return isPfileValidated(target, username, password, srcPfile,
                              errors, pdpRuntime);
    }
    else
    {
      ArrayList params = new ArrayList();
      Connection s_repConn = null;
      Hashtable connErrors = new Hashtable();
      String exitVal;
      String severity;
      String errMsg;

      s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                            connErrors, m_locale);
      if (!connErrors.isEmpty())
      {
        errors.put( (String) connErrors.get("titleText"),
                   (String) connErrors.get("mainText"));
        return false;
      }
      String hostName = "host";
      // The check targets the directory above the archive directory as returned by
      // DBCloneUtil.getDirAboveLeaf.
      String archDirPath = DBCloneUtil.getDirAboveLeaf(archDir);
      String srcPfilePath = "";
      if (!m_bean.getIsSpfileUsed())
        srcPfilePath = srcPfile;
      params = DBCloneVerify.verifyArchivingPage(
                                                 s_repConn, target, hostName, username, password, archDirPath,
                                                 srcPfilePath, m_locale,
        pdpRuntime);

      exitVal = (String)params.get(0);
      severity = (String)params.get(1);
      errMsg = (String)params.get(2);
      if (errMsg.length () != 0)
      {
        errors.put(ResourceBundle.getBundle (
                     DBCloneCommonMsg.class.getName (), m_locale)
                   .getString ("REMOTE_OP_ERROR")
                   , errMsg);
        if (m_logger.isEnabledFor(Priority.ERROR))
        {
          m_logger.error("DBCloneBeanValidator.isArchivingPageValidated(): Error: "
                         + errMsg);
        }

        return false;
      } //-> end if error message is returned
      else
      {
        srcOptionStatus = new String[4];
        srcOptionStatus[0] = "OK";
        srcOptionStatus[1] = "OK";
        srcOptionStatus[2] = "OK";
        srcOptionStatus[3] = "OK";
        String existingDir = "NOK";
        String wPermission = "NOK";
        // The pfile results start "OK" so that with an spfile only the directory checks decide.
        String pfileExsit = "OK";
        String pfilePermission = "OK";
        if (params.size () >= 4)
        {
          existingDir = (String)params.get(3);
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneBeanValidator.isArchivingPageValidated(): existingDir is "
              + existingDir);
          }
        }
        if (existingDir != null && existingDir.equals("OK"))
        {
          wPermission = (String)params.get(4);
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneBeanValidator.isArchivingPageValidated(): wPermission is "
              + wPermission);
          }
          if (!srcPfilePath.equals(""))
          {
            pfileExsit = (String)params.get(5);
            pfilePermission = (String)params.get(6);
            if (m_logger.isDebugEnabled())
            {
              m_logger.debug(
                "DBCloneBeanValidator.isArchivingPageValidated(): pfileExsit is "
                + pfileExsit);
              m_logger.debug(
                "DBCloneBeanValidator.isArchivingPageValidated(): pfilePermission is "
                + pfilePermission);
            }
          }
          // The first failed check sets its index: 1 write permission, 2 pfile missing, 3 pfile
          // not accessible.
          if (wPermission != null && !wPermission.equals("NOK"))
          {
            if (pfileExsit != null && !pfileExsit.equals("NOK"))
            {
              if (pfilePermission != null && !pfilePermission.equals("NOK"))
                return true;
              else
              {
                srcOptionStatus[3] = "NOK";
                return false;
              }
            }
            else
            {
              srcOptionStatus[2] = "NOK";
              return false;
            }
          }
          else
          {
            srcOptionStatus[1] = "NOK";
            return false;
          }
        }
        else
        {
          srcOptionStatus[0] = "NOK";
          return false;
        }
      } //-> end else
    }
  }

  /**
   * With an spfile there is nothing to check. Otherwise the pfile's directory and the pfile are
   * checked with the same remote call as the archiving page; a missing directory and a missing
   * pfile both set index 2, and the write permission result is only logged.
   */
  private boolean isPfileValidated(String target, String username,
                                   String password, String srcPfile,
                                   Hashtable errors,
                                   PDPRuntime pdpRuntime)
  {
    if (m_bean.getIsSpfileUsed())
      return true;
    else
    {
      ArrayList params = new ArrayList();
      Connection s_repConn = null;
      Hashtable connErrors = new Hashtable();
      String exitVal;
      String severity;
      String errMsg;

      s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                            connErrors, m_locale);
      if (!connErrors.isEmpty())
      {
        errors.put( (String) connErrors.get("titleText"),
                   (String) connErrors.get("mainText"));
        return false;
      }

      String hostName = "host";
      String pfileDirPath = DBCloneUtil.getDirAboveLeaf(srcPfile);
      params = DBCloneVerify.verifyArchivingPage(
                                                 s_repConn, target, hostName, username, password, pfileDirPath,
                                                 srcPfile, m_locale,
        pdpRuntime);

      exitVal = (String)params.get(0);
      severity = (String)params.get(1);
      errMsg = (String)params.get(2);
      if (errMsg.length () != 0)
      {
        errors.put(ResourceBundle.getBundle (
                     DBCloneCommonMsg.class.getName (), m_locale)
                   .getString ("REMOTE_OP_ERROR")
                   , errMsg);
        if (m_logger.isEnabledFor(Priority.ERROR))
        {
          m_logger.error("DBCloneBeanValidator.isPfileValidated(): Error: "
                         + errMsg);
        }

        return false;
      } //-> end if error message is returned
      else
      {
        srcOptionStatus = new String[4];
        srcOptionStatus[0] = "OK";
        srcOptionStatus[1] = "OK";
        srcOptionStatus[2] = "OK";
        srcOptionStatus[3] = "OK";
        String existingDir = "NOK";
        String wPermission = "NOK";
        String pfileExsit = "OK";
        if (params.size () >= 4)
        {
          existingDir = (String)params.get(3);
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneBeanValidator.isPfileValidated(): existingDir is "
              + existingDir);
          }
        }
        if (existingDir != null && existingDir.equals("OK"))
        {
          wPermission = (String)params.get(4);
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneBeanValidator.isPfileValidated(): wPermission is "
              + wPermission);
          }
          pfileExsit = (String)params.get(5);
          if (pfileExsit != null && !pfileExsit.equals("NOK"))
          {
            return true;
          }
          else
          {
            srcOptionStatus[2] = "NOK";
            return false;
          }
        }
        else
        {
          srcOptionStatus[2] = "NOK";
          return false;
        }
      }
    }
  }

/*
    * V A L I D A T I O N F O R d e s t i n a t i o n P A G E
    *************************************************************/

   /**
    * Local method to check the destination working location for existence,
    * write permission, free space and a unique sub directory.
    *
    * @return boolean value
    */
   private boolean isDestOptionLocationValidated(String target, String username,
                                            String password,
                                            String location, String subDir, String tempSpace,
                                            Hashtable errors,
                                            PDPRuntime pdpRuntime)
   {
     // Checks a destination location with the same remote call as the new backup check, using the
     // destination home and SID and no external files. Result layout: 3 existing directory, 4
     // write permission, 5 free space in KB, 6 sub directory path. Indexes 0 to 3 of
     // destOptionStatus mark the first failure; a location that exists only in part passes and
     // sets isDestWorkingDirNew.
     ArrayList params = new ArrayList();
     Connection s_repConn = null;
     Hashtable connErrors = new Hashtable();
     String exitVal;
     String severity;
     String errMsg;

     s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                           connErrors, m_locale);
     if (!connErrors.isEmpty())
     {
       errors.put( (String) connErrors.get("titleText"),
                  (String) connErrors.get("mainText"));
       return false;
     }
     String hostName = "host";
     // A null subDir skips the sub directory comparison, as the recovery and OMF area checks
     // require.
     boolean checkSubDir = true;
     if (subDir == null)
       checkSubDir = false;

     String subDirPath = DBCloneUtil.addSubdir(location, subDir);
     try
     {
     params = DBCloneVerify.verifySrcOptionsForNewBS(
       s_repConn, target, hostName, username, password, location,
       subDirPath, m_locale,
       m_bean.getDestOracleHome(), m_bean.getDestSid(), m_bean.getSrcDBUsrname(),
       m_bean.getSrcDBPassword(), null, m_bean.getPerlLocationOnOMS(),
       pdpRuntime);
     }
     catch (IOException e)
     {
       m_logger.error("DBCloneBeanValidator.isDestOptionLocationValidated(): IOException "
                      + e.getMessage ());
       errors.put( ResourceBundle.getBundle(
           DBCloneCommonMsg.class.getName(), m_locale)
                      .getString("GENERAL_ERROR"),
                  e.getMessage ());
       return false;
     }

     exitVal = (String)params.get(0);
     severity = (String)params.get(1);
     errMsg = (String)params.get(2);
     if (errMsg.length () != 0)
     {
       errors.put(ResourceBundle.getBundle (
                    DBCloneCommonMsg.class.getName (), m_locale)
                  .getString ("REMOTE_OP_ERROR")
                  , errMsg);
       if (m_logger.isEnabledFor(Priority.ERROR))
       {
         m_logger.error("DBCloneBeanValidator.isDestOptionLocationValidated(): Error: "
                        + errMsg);
       }

       return false;
     } //-> end if error message is returned
     else
     {
       destOptionStatus = new String[4];
       destOptionStatus[0] = "OK";
       destOptionStatus[1] = "OK";
       destOptionStatus[2] = "OK";
       destOptionStatus[3] = "OK";
       String existingDir = "";

       if (params.size () >= 4)
       {
         existingDir = (String)params.get(3);
         if (m_logger.isDebugEnabled())
         {
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): existingDir is "
             + existingDir);
         }
       }

       if (existingDir != null && !existingDir.equals(""))
       {
         String wPermission = (String)params.get(4);
         String freeKB = (String)params.get(5);
         String rtSubDir = (String)params.get(6);

         // The existing parent directory is stored even when a later check fails, and the FTP test
         // uses it.
         m_bean.setDestExistingParentWorkingDir(existingDir);
         if (m_logger.isDebugEnabled())
         {
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): wPermission is "
             + wPermission);
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): freeKB is "
             + freeKB);
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): rtSubDir is "
             + rtSubDir);
         }
         if (wPermission != null && !wPermission.equals("NOK"))
         {
           if (freeKB != null && !freeKB.equals("-1"))
           {
             float freeMB = 0;
             float needMB = 0;
             try
             {
               // Free KB is divided by 1024 and compared with tempSpace: "1024000" gives 1000,
               // enough for "800".
               freeMB = Float.parseFloat(freeKB)/1024;
               needMB = Float.parseFloat(tempSpace);
             }
             catch (NumberFormatException e)
             {
               m_logger.error(
                 "DBCloneBeanValidator.isDestOptionLocationValidated(): NumberFormatException " +
                 e.getMessage ());
               errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("GENERAL_ERROR"),
                          e.getMessage ());
             }
             if (freeMB < needMB)
             {
               if (m_logger.isDebugEnabled())
               {
                 m_logger.debug("DBCloneBeanValidator.isDestOptionLocationValidated(): Free space (MB) is " + freeMB);
               }
               destOptionStatus[2] = "NOK";
               return false;
             }
             if (checkSubDir && !rtSubDir.equals(subDirPath))
             {
               if (m_logger.isDebugEnabled())
               {
                 m_logger.debug("DBCloneBeanValidator.isDestOptionLocationValidated(): new sub dir is: " + rtSubDir);
               }
               destOptionStatus[3] = "NOK";

               // the returned leaf directory is the SID followed by a separator and a unique suffix
               String leafDir = DBCloneUtil.getLeafDir(rtSubDir);
               // The suffix is the leaf after the SID and one separator: SID "DB2" and leaf
               // "DB2_1" store "1".
               String sid = m_bean.getDestSid();
               int len = sid.length();
               String suffix = leafDir.substring(len + 1);
               m_bean.setUniqueDestSubDirSuffix(suffix);
               return false;
             }
             else
             {
               // Returns true either way; when the location itself is missing, the flag asks the
               // caller for a warning.
               if (!existingDir.equals(location))
               {
                 if (m_logger.isDebugEnabled())
                 {
                   m_logger.debug(
                     "DBCloneBeanValidator.isDestOptionLocationValidated(): " +
                     location + " does not exist.");
                 }
                 isDestWorkingDirNew = true;
               }
               return true;
             }
           }
           else
           {
             if (m_logger.isDebugEnabled())
             {
               m_logger.debug("DBCloneBeanValidator.isDestOptionLocationValidated(): Free space is null or -1");
             }
             destOptionStatus[2] = "NOK";
             return false;
           }
         }
         else
         {
           if (m_logger.isDebugEnabled())
           {
             m_logger.debug(
               "DBCloneBeanValidator.isDestOptionLocationValidated(): User " +
               username + " has no write permission in " + location);
           }

           destOptionStatus[1] = "NOK";
           return false;
         }
       }
       else
       {
         if (m_logger.isDebugEnabled())
         {
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): " +
             location + " is invalid.");
         }
         destOptionStatus[0] = "NOK";
         return false;
       }
     } //-> end else
   }

// Validates database clone input: file names, net configuration locations, listener Oracle
// home, SID and database name, and the multiplex OMF page locations.





  private boolean _filesInvalid(String target, String username, String password,
      String[] fileNames, String[] allFileNames, String[] allFileSizes, StringBuffer mainText, StringBuffer warnText, Hashtable errors,
      boolean checkChangedOnly, boolean forMultiplexLocs, PDPRuntime pdpRuntime)
  {
    // Checks destination files and returns true when a problem was recorded; nothing to examine
    // returns false. Local path and reserved string checks come first, then one remote call with
    // four results per file, then for the full check a free space check on all files, then
    // existence and directory checks that only warn. fileNames are the examined names,
    // allFileNames and allFileSizes cover all files.
    if (fileNames == null || fileNames.length == 0)
    {
      return false;
    }

    // Only the given files are checked when checking changes or multiplex OMF page locations
    if (checkChangedOnly || forMultiplexLocs )
    {
      // check the path format of each destination file
      boolean pathInvalid = false;
      // Every invalid path is listed before returning, so the user sees all of them at once.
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
        // The full check looks at every file name for reserved strings, with a message that names
        // the source files as the cause.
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

    // With n examined files the list holds 3 + 4n entries: indexes 3 to n+2 validity, n+3 to 2n+2
    // writability, 2n+3 to 3n+2 existence, 3n+3 to 4n+2 directory existence. For n = 2 the size
    // must be 11, otherwise an internal error is reported.
    int segment = fileNames.length;

    if(m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug(" DBCloneBeanValidator._filesInvalid(): files number: " + segment);
      m_logger.debug(" DBCloneBeanValidator._filesInvalid(): params size: " + params.size());
    }

    if(segment*4 != params.size() - 3)
    {
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"),
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"));

      return true;
    }

    // filesStatus is rebuilt on every remote check that gets this far.
    filesStatus = new String[4];
    for (int i = 0; i < 4; i++)
    {
      filesStatus[i] = "OK";
    }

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

    // The multiplex page stops here, before the size check and the warnings, which need
    // allFileNames, allFileSizes and warnText.
    if (forMultiplexLocs)
      return false; // other wise need Reserved Space check

    // File size checking against reserved space
    {
      // Size check over all files. Result layout: 3 needed size, 4 free size, 5 onward the files
      // that do not fit; more than five entries means a violation.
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

      // The only status field reset to "OK" by its own check.
      filesSizeStatus =  "OK";
      String needSize = "";
      String freeSize = "";
      String violatingFile = "";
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
      for (int i = 2 * segment + 3; i < 3 * segment + 3; i++)
      {
        // check file existence
        String retVal = (String) params.get(i);
        if (retVal.equals("OK"))
        {
          if(m_logger.isDebugEnabled())
            m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i - 2 * segment - 3] + " exists ");

          // On the advanced page every existing file is warned about and remembered in the bean;
          // the full check warns only about files not remembered yet.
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
      // Missing directories are warnings only, and only on the advanced page.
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

    // True when either warning category was found; callers tell warnings from errors by
    // filesStatus.
    return (invalid || dirInvalid);
  }

  /**
   * Fills DEST_FILE_SIZE_TOO_LARGE with the needed size as {0} and the free size as {1}.
   */
  private String getDestFileSizeTooLargeMsg(String needSize, String freeSize)
  {
    Object  [] args = {needSize, freeSize};
    return MessageFormat.format ( m_bean.getValidationBundle().getString("DEST_FILE_SIZE_TOO_LARGE"), args );
  }
  
  /**
   * Returns false when the name is taken and also when the lookup failed, in which case a general
   * error is added.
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
   * Checks the network file directory and the three files in it. Result layout: 3 "OK" when the
   * directory exists, 4 write permission, 5 to 7 listener.ora, tnsnames.ora and sqlnet.ora
   * existence, 8 to 10 their read-write permission. A missing file is flagged at index 2 to 4 and
   * its permission counted as "OK", so missing files never fail the check.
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

    // File paths join the location and the file name with the bean's directory token.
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

      if(wPermission != null && !wPermission.equals("NOK"))
      {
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

        // The first file without read-write permission fails the check: listener.ora sets 5,
        // tnsnames.ora 6, sqlnet.ora 7.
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
   * Checks that the listener home exists, that lsnrctl is in its bin directory and that the user
   * can run it. Result layout: 3 directory, 4 file, 5 execute permission.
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

    // The lsnrctl path is built per platform: home "/u01/home" gives "/u01/home/bin/lsnrctl", and
    // on NT "\bin\lsnrctl.exe" is appended instead.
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

  /**
   * Delegates to DBCloneUtil.isDbnameValid.
   */
  private boolean isDbnameValid(String dbname)
  {
    return DBCloneUtil.isDbnameValid(dbname);
  }

  /**
   * True when every character passes DBCloneUtil.isAsciiAlphanumeric, so "DB1" passes and "DB_1"
   * fails on the underscore; validate() calls it only with a non-empty SID.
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
   * Returns the external file names from column 3 of the combined external file table, or null
   * when there are none; the new backup check sends them to the host and reads their sizes back
   * from index 9.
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
   * Collects the non-empty OMF locations 1 to 5 in order, then reports duplicates first and host
   * problems second.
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




  /**
   * Checks the OMF database area and, when used, the recovery area on the destination host, then
   * the recovery area size. A location failure adds an error and returns. Warnings for areas that
   * exist only in part and for a small recovery area are added only when everything passed, and
   * the bean is then marked so the size-only check is skipped.
   */
  private void validateOmfPage( Hashtable errors, Hashtable messageTypes, Hashtable warnings )
  {
    ResourceBundle rb = ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale );

    boolean dbAreaWarn = false;
    boolean recAreaWarn = false;
    boolean recSizeWarn = false;

    // The database area must have room for the destination temporary disk space; no sub directory
    // is checked.
    if ( !isDestOptionLocationValidated( m_bean.getDestHostName(), m_bean.getDestHostUserName(), m_bean
        .getDestHostPassword(), m_bean.getDatabaseArea(), null, m_bean.getDestTmpDiskSpace(), errors, m_bean
          .getDestPDPRuntime() ) )
    {
      if ( errors.isEmpty() == true )
      {

        if ( !destOptionStatus[0].equals( "OK" ) )
        {
          errors.put( rb.getString( "DATABASE_AREA_LOC" ), rb.getString( "BS_LOCATION_INVALID" ) );
          messageTypes.put( rb.getString( "DATABASE_AREA_LOC" ), "error" );
        }
        else if ( !( destOptionStatus[1]).equals( "OK" ) )
        {
          errors.put( rb.getString( "DATABASE_AREA_LOC" ), rb.getString( "NO_WRITE_PERMISSION" ) );
          messageTypes.put( rb.getString( "DATABASE_AREA_LOC" ), "error" );
        }
        else if ( !( destOptionStatus[2]).equals( "OK" ) )
        {
          errors.put( rb.getString( "DATABASE_AREA_LOC" ), rb.getString( "INSUFFICIENT_SPACE_ERR" ) );
          messageTypes.put( rb.getString( "DATABASE_AREA_LOC" ), "error" );
        }
      }
      return;
    }
    else
    {
      // The flag refers to the area just checked; it is reset so the recovery area check starts
      // clean.
      if ( isDestWorkingDirNew )
      {
        dbAreaWarn = true;
        isDestWorkingDirNew = false;
      }
    }

    // The recovery area needs no free space ("0"), only existence and write permission.
    if ( m_bean.getUseOMFRecArea()
         && ( !isDestOptionLocationValidated( m_bean.getDestHostName(), m_bean.getDestHostUserName(), m_bean
             .getDestHostPassword(), m_bean.getRecoveryArea(), null, "0", errors, m_bean.getDestPDPRuntime() ) ) )
    {
      if ( errors.isEmpty() == true )
      {

        if ( !destOptionStatus[0].equals( "OK" ) )
        {
          errors.put( rb.getString( "RECOVERY_AREA_LOC" ), rb.getString( "BS_LOCATION_INVALID" ) );
          messageTypes.put( rb.getString( "RECOVERY_AREA_LOC" ), "error" );
        }
        else if ( !( destOptionStatus[1]).equals( "OK" ) )
        {
          errors.put( rb.getString( "RECOVERY_AREA_LOC" ), rb.getString( "NO_WRITE_PERMISSION" ) );
          messageTypes.put( rb.getString( "RECOVERY_AREA_LOC" ), "error" );
        }
        else if ( !( destOptionStatus[2]).equals( "OK" ) )
        {
          errors.put( rb.getString( "RECOVERY_AREA_LOC" ), rb.getString( "INSUFFICIENT_SPACE_ERR" ) );
          messageTypes.put( rb.getString( "RECOVERY_AREA_LOC" ), "error" );
        }
      }
      return;
    }
    else
    {
      if ( m_bean.getUseOMFRecArea() && isDestWorkingDirNew )
      {
        recAreaWarn = true;
        isDestWorkingDirNew = false;
      }
    }

    // A size comparison that reports an error stops here; otherwise a small size is only a
    // warning.
    if ( m_bean.getUseOMFRecArea() && ( !isRecoveryAreaSizeLargeEnough( errors ) ) )
    {
      if ( errors.isEmpty() == true )
      {
        recSizeWarn = true;
      }
      else
      {
        return;
      }
    }

    if ( dbAreaWarn )
    {
      warnings.put( rb.getString( "DATABASE_AREA_LOC" ), 
                    m_bean.getLocationNotExistWarn( m_bean.getDatabaseArea() ) );
    }

    if ( recAreaWarn )
    {
      warnings.put( rb.getString( "RECOVERY_AREA_LOC" ), 
                    m_bean.getLocationNotExistWarn( m_bean.getRecoveryArea() ) );
    }

    if ( recSizeWarn )
    {
      warnings.put( rb.getString( "RECOVERY_AREA_SIZE" ), rb.getString( "RECOVERY_AREA_SIZE_WARN" ) );
    }

    m_bean.setRecSizeCheckedOmf( true );
  }  

  /**
   * Validates the Recovery Area Size of the OMF page only, unless it has
   * already been checked.
   * 
   * @param errors hashtable where the errors will be put if any
   * @param warnings hashtable which will have warnings
   */
  private void validateReconveryAreaSizeOnly( Hashtable errors, Hashtable warnings )
  {
    // Skipped when validateOmfPage already completed for this bean; an error from the comparison
    // leaves only that error and no warning.
    if ( m_bean.getRecSizeCheckedOmf() )
    {
      return;
    }

    ResourceBundle rb = ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale );

    if ( m_bean.getUseOMFRecArea() && ( !isRecoveryAreaSizeLargeEnough( errors ) ) )
    {
      if ( errors.isEmpty() == true )
      {
        warnings.put( rb.getString( "RECOVERY_AREA_SIZE" ), rb.getString( "RECOVERY_AREA_SIZE_WARN" ) );
      }
      else
      {
        return;
      }
    }
  }  

  /**
   * Checks the OMF fields in order, stopping at the first failure: database area present, valid
   * path, no reserved string, then, with a recovery area, the same three checks and a whole
   * non-negative size within ConvertBeanValidator's maximum. Only then are the areas checked on
   * the host by validateOmfPage.
   */
  private void validateAdvPageOMF( Hashtable errors, Hashtable messageTypes, Hashtable warnings )
  {
    if ( m_bean.getDatabaseArea() == null || m_bean.getDatabaseArea().length() == 0 )
    {
      errors.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "DATABASE_AREA_BLANK" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( !DBCloneUtil.isPathValid( m_bean.getDatabaseArea(), m_bean.isNT() ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "DIR_PATH_INVALID" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( DBCloneUtil.isReservedStringInPath( m_bean.getDatabaseArea() ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "RESERVED_STRING_USED" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( m_bean.getUseOMFRecArea() && ( m_bean.getRecoveryArea() == null || 
                                        m_bean.getRecoveryArea().length() == 0 ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "RECOVERY_AREA_BLANK" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( m_bean.getUseOMFRecArea() && !DBCloneUtil.isPathValid( m_bean.getRecoveryArea(), 
                                                                m_bean.isNT() ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "DIR_PATH_INVALID" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( m_bean.getUseOMFRecArea() && DBCloneUtil.isReservedStringInPath( m_bean.getRecoveryArea() ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "RESERVED_STRING_USED" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( m_bean.getUseOMFRecArea() && 
         ( m_bean.getRecoveryAreaSizeOmf() == null ||
           m_bean.getRecoveryAreaSizeOmf().length() == 0 ||
           m_bean.getRecoveryAreaSizeOmf().startsWith( "-" ) ||
           m_bean.getRecoveryAreaSizeOmf().indexOf( "." ) >= 0 || 
           ConvertBeanValidator.largerThanMaxBigInteger(m_bean.getRecoveryAreaSizeOmf(), errors, m_locale) ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_SIZE" ), 
                  m_bean.getConvertBundle().getString( "RECOVERY_AREA_SIZE_ERR" ) );

      messageTypes.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_SIZE" ), 
                        "error" );
      return;
    }

    validateOmfPage( errors, messageTypes, warnings );

    return;
  }

  /**
   * Delegates to the bean, which may add errors.
   */
  private String getDefaultRecoveryAreaSize( Hashtable errors )
  {
    return m_bean.getDefaultRecoveryAreaSize(errors);
  }

  /**
   * Sets the ASM recovery area size once per bean; the flag keeps later calls from replacing the
   * stored size.
   */
  private void setDefaultRecoveryAreaSizeAsm( Hashtable errors )
  {
    if ( m_bean.getDefaultRecoveryAreaSizeSet() )
    {
      return;
    }
    
    String recAreaSize = getDefaultRecoveryAreaSize(errors);
     
    m_bean.setRecoveryAreaSize( recAreaSize );
    m_bean.setDefaultRecoveryAreaSizeSet( true );
  }

  /**
   * Same as the ASM version, with its own OMF size and flag.
   */
  private void setDefaultRecoveryAreaSizeOmf( Hashtable errors )
  {
    if ( m_bean.getDefaultRecoveryAreaSizeSetOmf() )
    {
      return;
    }
    
    String recAreaSize = getDefaultRecoveryAreaSize(errors);
     
    m_bean.setRecoveryAreaSizeOmf( recAreaSize );
    m_bean.setDefaultRecoveryAreaSizeSetOmf( true );
  }

  /**
   * Checks on the target host, through the perl location on the OMS, whether
   * the first free port from the starting port is the starting port itself.
   */
  private boolean isStartingPortFree( String target, String username, String password, 
                                      String startingPort, Hashtable errors, 
                                      PDPRuntime pdpRuntime )
  {
    // The host returns the first free port from startingPort at index 3, and the port is free only
    // when that equals startingPort: start "5500" with result "5500" passes, result "5501" fails.
    ArrayList params = new ArrayList();

    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = DBCloneBean.getConnection( m_bean.getPageInfo(), connErrors, m_locale );

    if ( !connErrors.isEmpty() )
    {
      errors.put( ( String ) ( connErrors.get( "titleText" ) ), 
                  ( String ) ( connErrors.get( "mainText" ) ) );
      return false;
    }

    try
    {
        params = DBCloneVerify.getFreePortAfterStartingPort
                     ( s_repConn, target, "host", username, password, 
                       startingPort, m_bean.getPerlLocationOnOMS(), m_locale, pdpRuntime );

    }
    catch ( IOException e )
    {
      m_logger.error( "DBCloneBeanValidator.isStartingPortFree(): IOException " + e.getMessage() );
      errors.put( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                  "GENERAL_ERROR" ), e.getMessage() );
      return false;
    }

    String exitVal = ( String ) params.get( 0 );
    String severity = ( String ) params.get( 1 );
    String errMsg = ( String ) params.get( 2 );

    if ( errMsg.length() != 0 )
    {
      errors.put( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                  "REMOTE_OP_ERROR" ), errMsg );

      if ( m_logger.isEnabledFor( Priority.ERROR ) )
      {
        m_logger.error( "DBCloneBeanValidator.isStartingPortFree(): Error: " + errMsg );
      }
      return false;
    }

    String freePort = ( String ) params.get( 3 );

    if ( freePort != null && freePort.equals( startingPort ) )
    {
      return true;
    }

    return false;
  }

  /**
   * Checks on the host that every name is a raw device; result index i from 3 belongs to
   * fileNames[i - 3], and each failing name is listed before the closing message.
   */
  private boolean _areRawDevices( String target, String username, String password, String[] fileNames,
                          StringBuffer mainText, Hashtable errors , PDPRuntime pdpRuntime)
  {
    boolean flag = true;
    ArrayList params = new ArrayList();

    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = DBCloneBean.getConnection( m_bean.getPageInfo(), connErrors, m_locale );

    if ( !connErrors.isEmpty() )
    {
      errors.put( ( String ) ( connErrors.get( "titleText" ) ), 
                  ( String ) ( connErrors.get( "mainText" ) ) );
      return false;
    }

    try
    {
        params = DBCloneVerify.areRawDevices
                     ( s_repConn, target, "host", username, password, fileNames, 
                       m_locale, m_bean.getPerlLocationOnOMS(), pdpRuntime );

    }
    catch ( IOException e )
    {
      m_logger.error( "DBCloneBeanValidator._areRawDevices(): IOException " + e.getMessage() );
      errors.put( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                  "GENERAL_ERROR" ), e.getMessage() );
      return false;
    }

    String exitVal = ( String ) params.get( 0 );
    String severity = ( String ) params.get( 1 );
    String errMsg = ( String ) params.get( 2 );

    if ( errMsg.length() != 0 )
    {
      if ( m_logger.isEnabledFor( Priority.ERROR ) )
      {
        m_logger.error( " DBCloneBeanValidator._areRawDevices(): DBVerify Error: " + errMsg );
      }

      errors.put( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                  "REMOTE_OP_ERROR" ), errMsg );
      return false;
    }

    for ( int i = 3; i < params.size(); i++ )
    {
      String retVal = ( String ) params.get( i );

      if ( !retVal.equals( "OK" ) )
      {
        if ( m_logger.isDebugEnabled() )
        {
          m_logger.debug( "DBCloneBeanValidator._areRawDevices(): " + fileNames[i - 3] + 
                          " is not a raw device " );
        }

        mainText.append( fileNames[i - 3] ).append( ";\n" );
        flag = false;
      }
    }

    if ( !flag )
    {
      allItemsRawDevStatus = "NOK";
      mainText.append( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                       "NOT_RAW_DEVICE" ) );
    }

    return flag;

  }

  /**
   * The OMF recovery area size must exceed twice the destination temporary disk space: "500"
   * requires more than "1000".
   */
  private boolean isRecoveryAreaSizeLargeEnough( Hashtable errors )
  {
    String recAreaSize = 
        ConvertBeanValidator.addString( m_bean.getDestTmpDiskSpace(), m_bean.getDestTmpDiskSpace(), errors, m_locale );

    return ConvertBeanValidator.firstStringNumberLarger( m_bean.getRecoveryAreaSizeOmf(), recAreaSize, errors, m_locale );
  }

  /**
   * Is multiplex page invalid? This is a wrapper around _filesInvalid for the
   * given locations on the destination host and it returns true if the
   * multiplex page is invalid.
   */
  private boolean isMultiplexPageInValid( String[] locations, StringBuffer mainText, Hashtable errors)
  {
    // The multiplex path of _filesInvalid returns before it uses the null file lists and warnText,
    // so only the examined locations matter.
    return (_filesInvalid(m_bean.getDestHostName(), m_bean.getDestHostUserName(), m_bean.getDestHostPassword(), locations, null, null,
                          mainText, null, errors, false, true, m_bean.getDestPDPRuntime()));
  }

  /*
   * This method checks whether the spfile name selected by the user is unique.
   */
  private boolean isSpfileNameUnique(String spfile, Hashtable errors)
  {
    // Uniqueness is decided by ConvertBeanValidator with the destination global name; the backend
    // spfile name is fetched only for the debug log.
    boolean unique = ConvertBeanValidator.isSpfileNameUnique(m_bean, m_bean.getDestGlobalDbName(), spfile, errors); 
    if (m_logger.isDebugEnabled())
    {
      String spfileName = m_bean.getUniqueSpfileNameForBackend();
      m_logger.debug("DBCloneBeanValidator.isSpfileNameUnique(): Unique spfile name on ASM is" + spfileName);
    }
    return unique;
  }
}
