package oracle.sysman.db.util.dbclone;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Checks the values entered on the clone wizard pages and records any errors,
 * warnings or informational messages against the page's fields.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{
    /**
     * Shared logger for the clone job code. Debug and error output in validate() is guarded by
     * level checks.
     */
    private static final Category m_logger = Category.getInstance("em.jobs.dbclone");
    /**
     * Page values keyed by parameter name. "pageName" selects the checks; the host runtimes are
     * stored as PDPRuntime objects and all other values as Strings.
     */
    private Hashtable m_beanParams;
    private DBCloneBean m_bean;
    private Locale    m_locale;
    /**
     * Taken from the bean on each source options validation and used for the RAC archive-log
     * queries. A null connection skips those queries.
     */
    private EMConnection sourceConn;

    /**
     * Each status array holds "OK" for a passed check. validate() reports only the first slot, in
     * index order, that is not "OK".
     */
    private String[] destSidStatus;     // update in the _isDestSidOK() method
    /**
     * Shared by the source options checks and the archiving check. The meaning of each slot
     * depends on which helper filled it last, as read in validate().
     */
    private String[] srcOptionStatus;   // update in the isSrcOptionPageValidatedForExistBS()/
                                        //     isSrcOptionPageValidatedForNewBS() method
    private String[] destOptionStatus;  // update in the isDestOptionLocationValidated() method
    private String[] destFtpStatus;     // update in the _ftpValidated() method
    private String[] destNfsStatus;     // update in the _NFSmountedDirValidated() method
    private String[] netConfigFileStatus; // update in the isNetConfigFileLocationValidated() method
    private String[] listenerOracleHomeStatus; // update in the isListenerOracleHomeValidated() method

    private String[] filesStatus;       // update in the _isAnyFileInvalid() method
    private String duplicateStatus = "OK"; // used in the _isAnyFileInvalid() method
    private String emptyStatus = "OK";       // used in the _isAnyFileInvalid() method
    private String invalidCharStatus = "OK"; // used in the _isAnyFileInvalid() method
    private String rsvUsedStatus = "OK"; // used in the _isAnyFileInvalid() method
    private String filesPathStatus = "OK"; // used in the _isAnyFileInvalid() method
    private String filesSizeStatus = "OK"; // used in the _isAnyFileInvalid() method

    private boolean m_errorMainTextUsed = false; // true indicate that the mainText in the error hashtable is used
    private boolean m_warningMainTextUsed = false; // true indicate that the mainText in the warning hashtable is used
    private boolean m_infoMainTextUsed = false; // true indicate that the mainText in the info hashtable is used

    // true indicate that the first charater of dbname is valid one
    private boolean dbnameStartChar = true;

    /**
     * "NOK" in these marks a failed file check, which validate() treats as an error on the file
     * pages.
     */
    private String datafileRecoverStatus = "OK";
    private String allItemsExistStatus = "OK";
    private String allItemsRawDevStatus = "OK";
    /**
     * When true and no errors were found, the destination options page adds a warning that the
     * working directory does not exist.
     */
    private boolean isDestWorkingDirNew = false;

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
        boolean valid;                // result of _isAnyFileInvalid()

        // With no page name, nothing else in the call runs. The bean's password error, username
        // error and message type keep their earlier values, and no title text is added.
        String pageName = (String)m_beanParams.get("pageName");

        // Nothing to validate without a page name
        if(pageName == null || pageName.length() == 0)
        {
            return;
        }

        // Get the locale and the validation bundle
        m_locale = m_bean.getBeanLocale();
        ResourceBundle rb = m_bean.getValidationBundle();

        // page parameters
        String srcHost           = (String)m_beanParams.get("srcHostName");
        String noOfChannelsAllocated  = (String)m_beanParams.get("noOfChannelsAllocated");
        String srcUser           = (String)m_beanParams.get("srcHostUserName");
        String srcPass           = (String)m_beanParams.get("srcHostPassword");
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
        // The global name is split once for every page. Slot 0 is the database name and slot 1 the
        // domain, used by the length checks on the destination page.
        String[] tempNames       = getDBNameFromGlobalName(destGlobal);
        String destDBName        = tempNames[0];
        String destDBDomain      = tempNames[1];
        String destSid           = (String)m_beanParams.get("destSid");
        String destOracleHome    = (String)m_beanParams.get("destOracleHome");
        String destLocation      = (String)m_beanParams.get("destBsLocation");
        String destLocationNfs   = m_bean.getDestBsLocationNfs();
        String destSpace         = (String)m_beanParams.get("destTmpDiskSpace");
        String registerDBName    = (String)m_beanParams.get("registerDBName");
	      String destDatabaseFileDir = (String)m_beanParams.get("allDir");

        // get the database username and passwords to be used in case of registeration of database
        String destDBUser        = m_bean.getDestDBUsername();
        String destDBPassword    = m_bean.getDestDBPassword();
        String destDBRepeatPassword    = m_bean.getDestDBRepeatPassword();
				m_bean.getCloneContext();
				// Holds the message returned by testSysConnection() on the configuration page.
				String errMsg = "";

        // Clear password and username error, and wizard status bean msg type
        m_bean.setPasswordError( null );
        // Both bean errors are cleared on every call before any page branch, so an error from an
        // earlier submit does not linger. The message type defaults to "error".
        m_bean.setUserNameError( null );
        m_bean.setMesgType("error");

        // Pages are matched by substring, and only the first matching branch runs. A page name
        // matching no branch records nothing and reaches the closing title block with empty
        // tables.
        if(pageName.indexOf("database/dbclone/dbClone_SourceOptions") >= 0)
        {
            // Validate channels
            if(m_bean.getIsNewBackupDuplicate())
            {
                boolean throwChannelsError = false;

                if(noOfChannelsAllocated != null && noOfChannelsAllocated.length() != 0)
                {
                    try
                    {
                        // Integer.parseInt does not trim, so " 4" throws and is reported as the
                        // same channel error.
                        int noOfChannels = Integer.parseInt(noOfChannelsAllocated);

                        // The channel count must be a whole number from 1 to 50 inclusive. For
                        // example "1" and "50" pass, while "0", "51" and "4.5" are rejected; null
                        // or empty input is rejected in the else branch. The check runs only for a
                        // new backup duplicate.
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
                    // Each field message is paired with an entry under the same prompt key in
                    // messageTypes, naming its kind.
                    errors.put(rb.getString("NO_OF_ALLOCATED_CHANNELS"),rb.getString("ALLOCATED_CHANNELS_MESSAGE"));
                    messageTypes.put(rb.getString("NO_OF_ALLOCATED_CHANNELS"), "error");
                }
            }

        		// First check if the source user name and password are valid
            if(srcUser != null && srcUser.length() != 0)
            {
                // The username is checked before the password, so an empty username hides a
                // missing password. The bean's own username or password error is set as well as
                // the table entry.
                if(srcPass != null && srcPass.length() != 0)
                {
                    //first check if the path name is valid
                    if(m_bean.getShowExBkpLocOnSrc() && (srcLocation == null || srcLocation.length() == 0))
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("BS_LOCATION_ERR"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
                    }
                    else if ((usage != null) && (!usage.equals("EXISTING_BS")) &&  !DBCloneUtil.isPathValid(srcLocation,m_bean.isNT()))
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
                    }
                    else if ( DBCloneUtil.isReservedStringInPath(srcLocation) )
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("RESERVED_STRING_USED"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                    else if (m_bean.getShowExBkpLocOnSrc() && ((usage != null) && (usage.equals("EXISTING_BS"))))
                    {
                        // we need to validate the validity of the backup files
                        String wrkDir = m_bean.getRmanWorkingLoc();
                        boolean isRmanFlag = m_bean.getIsExistingRMANBackup();
                        if (m_logger.isDebugEnabled())
                        {
                            m_logger.debug("DBCloneBeanValidator.validate() :: >>"+(String)srcLocation+"<<>> wrkDir >>"+wrkDir+"<<<<"+
                                       " < isRman >"+isRmanFlag);
                        }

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
                            errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("DIR_PATH_INVALID"));
                            messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
                        }
                        else if(!isSrcOptionPageValidatedForExistBS(srcHost,srcUser,srcPass,srcLocation,errors, messageTypes, infos, srcHostPDPRuntime))
                        {
                            // The helper may record its own errors. The status slots are read only
                            // when it failed without doing so, and the first non-"OK" slot decides
                            // the single message shown.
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
                                    // Slots 3 and 4 are not errors. Slot 3 shows the new
                                    // sub-directory name as an info, and slot 4 replaces the
                                    // warning main text with the "location does not exist"
                                    // warning.
                                    infos.put(rb.getString("BS_LOCATION_PROMPT"), m_bean.getBsLocationNewSrcSubDir());
                                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"info");
                                }
                                else if(!srcOptionStatus[4].equals("OK"))
                                {
                                    warnings.put("mainText", m_bean.getSrcBsLocationNotExistWarn());
                                    m_warningMainTextUsed = true;
                                }
                            }
                        }
                    }
                }
                else
                {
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

            // This block runs even when the credential checks above recorded errors. Its own
            // checks are skipped while errors is non-empty, but cluster_database is still read.
            // Any SQLException from it is shown as a GENERAL_ERROR on the page.
            try {
            	sourceConn = (EMConnection)(EMConnection)m_bean.getBeanEMConnection();
            	if (sourceConn != null)
            	{
		            // a RAC source database must be in archivelog mode
		            boolean israc = false;
		            String rac = null;
		            if (sourceConn != null)
		              rac = sourceConn.getDatabaseParameter("cluster_database");
		            if (rac != null && rac.equalsIgnoreCase("TRUE"))
		              israc = true;
		            if (israc && errors.isEmpty() && m_bean.getIsOriginalNoArchMode())
		            {
									errors.put(rb.getString("GENERAL_ERROR"),rb.getString("RAC_NOARCHIVE_MODE"));
									messageTypes.put(rb.getString("GENERAL_ERROR"), "error");
		            }

		            if (israc && errors.isEmpty()) {
		              // One archived log per redo thread is wanted: the one with the highest
		              // sequence in the current incarnation. The thread numbers come from this
		              // query and are pasted into the follow-up SQL.
		              String sql = "select unique(thread#) from v$archived_log";
		              String[] result = StandbyUtil.executeQuery(sourceConn, sql);
		              Vector filevec = new Vector();
		              for (int j = 0; j < result.length; j++) {
		                String thread = result[j];
		                String sql2 = null;
		                // A compareVersion() result of 0 or more means the compatible version is
		                // 10.0.0.0.0 or later, where the current incarnation comes from
		                // v$database_incarnation. Older versions match on RESETLOGS_CHANGE#
		                // instead.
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

		                // Only the first row of each thread's result is kept. A thread with no
		                // archived log adds nothing, so files can be shorter than the number of
		                // threads, or empty.
		                if (result2 != null && result2.length > 0) {
		                  filevec.addElement(result2[0]);
		                }
		              }

		              Object[] rawfiles = filevec.toArray();
		              String[] files = new String[rawfiles.length];

		              // if "asm" is used for this db, avoid "_allFilesExist" since
		              // we are using client to check and could not connect to the asm
		              boolean is_asm = false;
		              for (int i = 0; i < rawfiles.length; i++) {
		                files[i] = (String)rawfiles[i];
		                // A leading "+" marks an ASM file name, and one such file skips the
		                // existence check for every thread. The loop stops there and leaves the
		                // later slots of files null. Those slots are read only when is_asm is
		                // false.
		                if (files[i].startsWith("+")) {
		                  if (m_logger.isEnabledFor(Priority.ERROR)) {
		                    m_logger.error("DBCloneBeanValidator.validate(): RAC db is using ASM; skip archive log check");
		                  }
		                  is_asm = true;
		                  break;
		                }
		              }

		              // When there are no ASM names and no archived log on any thread, the RAC
		              // source gets an error on this page.
		              if (!is_asm && files.length < 1) {
		                errors.put(rb.getString("GENERAL_ERROR"),rb.getString("RAC_NO_ARCHIVED_LOG"));
		                messageTypes.put(rb.getString("GENERAL_ERROR"), "error");
		              }
		              else if (!is_asm && !_allFilesExist(srcHost,srcUser,srcPass,files,new StringBuffer(""),errors,srcHostPDPRuntime))
		              {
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
                // The init.ora location is checked only when no spfile is used.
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
                if(errors.isEmpty())
                {
                    // On the archiving page, srcOptionStatus slots mean: 0 archive destination, 1
                    // write permission on it, 2 init.ora location, 3 init.ora permission. The
                    // first non-"OK" slot decides the message.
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

            String destLogMode = (String)m_beanParams.get("archMode");

            if(destLogMode.equals("ARCHIVELOG"))
            {
                try
                {
                    // Parameter consistency is checked only in ARCHIVELOG mode, and even when the
                    // checks above recorded errors. A SQLException is shown as a general error
                    // and, when error logging is on, logged with its message and the exception.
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
                // Required fields are tested in a fixed order: host, Oracle home, user, password,
                // global name, SID. Only the first empty one is reported.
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
                                    // characters, domain at most 128, SID at most 8. For example,
                                    // a 9-character name part or SID is rejected. Only the first
                                    // violated rule is reported.
                                    if(destDBName.length() > 8)
                                    {
                                        errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),rb.getString("DEST_DBNAME_TOO_LONG"));
                                        messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),"error");
                                    }
                                    else if(destDBDomain.length() > 128)
                                    {
                                        errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),rb.getString("DEST_GLOBAL_NAME_TOO_LONG"));
                                        messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"),"error");
                                    }
                                    else if(destSid.length() > 8)
                                    {
                                        errors.put(rb.getString("DESTINATION_SID_PROMPT"),rb.getString("DEST_SID_TOO_LONG"));
                                        messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"),"error");
                                    }
                                    else if(!isDbnameValid(destDBName))
                                    {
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
                                        errors.put(rb.getString("DESTINATION_SID_PROMPT"),rb.getString("SID_CHAR_INVALID"));
                                        messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"),"error");
                                    }
                                    // validate the existing previous backup
                                    else
                                    {
                                        // When the existing backup location was not shown on the
                                        // source page, it is validated here instead. The check
                                        // uses the host and credentials stored for the existing
                                        // backup, but the source host's PDP runtime.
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
                                      // verifyTargetExists() records its error under the
                                      // HOST_PROMPT text of the common message bundle. The same
                                      // message is copied under the COL_HOST key so the host field
                                      // on this page shows it. The original entry stays in the
                                      // table.
                                      verifyTargetExists( destHost, "host", errors, m_bean);
                                      if (!errors.isEmpty())
                                      {
                                          String targetTypeString = ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_bean.getBeanLocale() ).getString( "HOST_PROMPT" );
                                          // Copy error to new error key
                                          errors.put( rb.getString("COL_HOST"), errors.get( targetTypeString ));
                                          messageTypes.put(rb.getString("COL_HOST"),"error");
                                      }
                                    }

                                    // The SID check runs only when all earlier checks passed. Slot
                                    // 0, a process already using the SID, is an error. Slots 1 to
                                    // 3 (oratab, init file, memory) are warnings that set the
                                    // warning main text. Only the first non-"OK" slot is reported.
                                    if(errors.isEmpty() &&
                                        !_isDestSidOK(destHost, destUser, destPass, destSid,
                                                   destOracleHome, errors, messageTypes, destHostPDPRuntime))
                                    {
                                        if(errors.isEmpty())
                                        {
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
                // The default recovery area size is set whatever the outcome of the checks above.
                // The file-system flag takes precedence over the ASM conversion flag.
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
                // The checks on this page form one else-if chain, so only the first failing check
                // is reported. The remote checks (sub-directory, location, FTP, NFS, network
                // files, listener home) run only when every check before them passed. The file
                // checks in the final else run only when all of them passed.
                errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("BS_LOCATION_ERR"));
                messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"error");
            }
            else if ( m_bean.isNfsMounted() && (destLocationNfs == null || destLocationNfs.length() == 0))
            {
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
            else if (!m_bean.getCloneContext() && (m_bean.getShowListenerOracleHome() && m_bean.getListenerOracleHome() == null || m_bean.getListenerOracleHome().length() == 0))
            {
                errors.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),rb.getString("LISTENER_ORACLE_HOME_INVALID_ERROR"));
                messageTypes.put(rb.getString("LISTENER_ORACLE_HOME_LABEL"),"error");
            }
            else if(m_bean.getIsSameHost() && !_findUniqueSubDir(destHost,destUser,destPass,m_bean.getDestDBLocation(),errors,"destination",destHostPDPRuntime))
            {
                // On the same host, the destination database location needs a unique
                // sub-directory. If the helper fails without an error of its own, the location
                // itself is shown under the Oracle home header.
                if(errors.isEmpty())
                {
                    errors.put(rb.getString("SELECT_ORACLE_HOME_HEADER"),m_bean.getDestDBLocation());
                    messageTypes.put(rb.getString("SELECT_ORACLE_HOME_HEADER"),"error");
                }
            }
            else if(!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && !DBCloneUtil.isPathValid(destLocation,m_bean.isNT()))
            {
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
                if(errors.isEmpty())
                {
                    // Slots 0 to 2 are errors (location, write permission, space). Slot 3 is only
                    // an info carrying the new sub-directory name.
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
                        infos.put(rb.getString("BS_LOCATION_PROMPT"),m_bean.getBsLocationDestSubDir());
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"),"info");
                    }
                }
            }
            else if(!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && m_bean.isFtpUsed() && !_ftpValidated(srcHost,srcUser,srcPass,destHost,destUser,destPass,srcLocation,destLocation,errors))
            {
                if(errors.isEmpty())
                {
                    // FTP is checked only when the destination is neither the same host nor NFS
                    // mounted. Slot 1 uses the setup message the bean kept from the FTP check.
                    if(!destFtpStatus[0].equals("OK"))
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),rb.getString("CREATE_FILE_FOR_FTP"));
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                    else if(!destFtpStatus[1].equals("OK"))
                    {
                        errors.put(rb.getString("BS_LOCATION_PROMPT"),m_bean.getFtpSetupErrorMesg());
                        messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                    }
                }
            }
            else if(!m_bean.getIsSameHost() && m_bean.isNfsMounted() && !_NFSmountedDirValidated(srcHost,srcUser,srcPass,destHost,destUser,destPass,srcLocation,destLocationNfs,errors,srcHostPDPRuntime,destHostPDPRuntime))
            {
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
                        String errMsg1 = rb.getString("NFS_MOUNTED_PERMISSION_ERR");
                        // For an existing RMAN backup, the permission failure is reported as
                        // missing read permission instead of the NFS permission message.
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
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            else if (!m_bean.getCloneContext() && DBCloneUtil.isReservedStringInPath(m_bean.getListenerOracleHome()))
            {
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            else if(!m_bean.getCloneContext() && !isNetConfigFileLocationValidated(destHost,destUser,destPass,m_bean.getNetConfigFileLocation(),errors,destHostPDPRuntime))
            {
                if(errors.isEmpty())
                {
                    // netConfigFileStatus slots 0, 1 and 5 to 7 are errors here. Slots 2 to 4, a
                    // network file not existing, never fail this page; on the configuration page
                    // they become warnings.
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

                // Overwriting of source files is checked only when neither converting to ASM nor
                // using OMF. In those cases the file checks start directly.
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

                    // The file checks set the status fields and filesStatus read below. Errors and
                    // warnings they record themselves take precedence. The summary is built only
                    // when errors is still empty and the call returned true.
                    valid = _isAnyFileInvalid(destHost, destUser,destPass, mainText, warnText, errors, warnings, messageTypes, false, destHostPDPRuntime);

                    // Any "NOK" in the listed statuses, or in filesStatus slot 0 or 1, turns the
                    // page into an error. filesStatus slot 2 alone is only a warning asking
                    // whether to continue. The invalid-character and path statuses are not part of
                    // this page's test.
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
                        // This warning is keyed by the field prompt, not "mainText". The generic
                        // warning main text is therefore still added at the end, unless another
                        // check set its own.
                        warnings.put(rb.getString("BS_LOCATION_PROMPT"), m_bean.getDestBsLocationNotExistWarn());
                    }

                    if(m_bean.getUseOMFFlag())
                    {
                        // With DG OMF the advanced OMF validation runs. Otherwise the OMF page is
                        // checked only when the bean asks for recovery location validation. In the
                        // clone context, given that same request, the recovery area size is
                        // checked as well.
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
                        // The bean's page name is switched to the convert wizard page so that
                        // validateConvert() checks the values as that wizard would. It is set back
                        // to the clone page right afterwards, so code between these two calls sees
                        // the convert page name.
                        m_bean.setPageName("database/convert/convert_DestOptions");

                        // run the validation routine for the convert databse wizard
                        m_bean.setConvertRecoveryAreaFiles(m_bean.getUseOMFRecArea());
                        // validateConvert() writes into the same four tables. Afterwards only one
                        // main-text flag is raised, with errors first, then infos, then warnings,
                        // so the closing block does not overwrite that kind's main text.
                        m_bean.validateConvert(errors, warnings, infos, messageTypes);

                        // set the flag here
                        if(!errors.isEmpty())
                        {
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
                            // This is reached only when isSpfileNameUnique() returned false
                            // without recording an error of its own, because errors.isEmpty() is
                            // tested after the helper has run.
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

                valid = _isAnyFileInvalid(destHost, destUser, destPass, mainText, warnText, errors, warnings, messageTypes, true, destHostPDPRuntime);
                // Unlike the destination options page, this page also fails on invalidCharStatus
                // and filesPathStatus. filesStatus slot 3, as well as slot 2, produces the
                // warning.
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
            validateAdvPageOMF(errors, messageTypes, warnings);
        }
        else if(pageName.indexOf("database/dbclone/dbClone_MultiplexLocationsOmf") >= 0)
        {
            StringBuffer mainText = new StringBuffer(rb.getString("LOCATIONS_INVALID"));
            // The multiplex locations message replaces the generic main text. It is added only
            // when the check recorded nothing itself.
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
                // The checks run as one chain in this order: network files location, listener
                // home, registration fields, configuration passwords, HTTP port, script fields,
                // then the remote checks. Only the first failure is reported.
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("CONFIG_FILES_LOCATION_ERR"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            // in the clone context the listener oracle home is required
            else if (m_bean.getCloneContext() && (m_bean.getShowListenerOracleHome() && m_bean.getListenerOracleHome() == null || m_bean.getListenerOracleHome().length() == 0))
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
                // destDBPassword is non-empty here, because earlier links of the chain rejected
                // null and empty values.
                errors.put(rb.getString("PASSWORD_PROMPT"),rb.getString("DB_EQUAL_PASSWORD_ERR"));
                messageTypes.put(rb.getString("PASSWORD_PROMPT"),"error");
            }
            else if(m_bean.getConfigureDatabase() && (m_bean.getSyspassword() == null || m_bean.getSyspassword().length() == 0) )
            {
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
                // An HTTP port starting with "-" or containing "." is rejected, for example "-80"
                // or "80.5". Other strings pass here, and whether the port is free on the
                // destination host is checked later in the chain.
                errors.put(rb.getString("HTTP_PORT"),rb.getString("HTTP_PORT_ERR_2"));
                messageTypes.put(rb.getString("HTTP_PORT"),"error");
            }
            else if(m_bean.getConfigureDatabase() && !m_bean.getSyspassword().equals(m_bean.getRepeatSyspassword()) )
            {
                // Password pairs are compared only after every password and repeat field was found
                // non-empty.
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
                // The SYS connection is tested only for a new backup. A non-null result of
                // testSysConnection(), stored in errMsg inside the condition, is shown as the
                // error.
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
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("DIR_PATH_INVALID"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            else if (m_bean.getCloneContext() && DBCloneUtil.isReservedStringInPath(m_bean.getListenerOracleHome()))
            {
                errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),rb.getString("RESERVED_STRING_USED"));
                messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),"error");
            }
            else if(m_bean.getCloneContext() && !isNetConfigFileLocationValidated(destHost,destUser,destPass,m_bean.getNetConfigFileLocation(),errors,destHostPDPRuntime))
            {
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
                // Unlike on the destination options page, this listener home check does not depend
                // on the clone context.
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
                if(errors.isEmpty())
                {
                    // This is added only when _registerDBNameValidated() failed without recording
                    // an error of its own.
                    errors.put(rb.getString("DATABASE_REGISTER_PROMPT"),rb.getString("REGISTER_DB_ERR"));
                    messageTypes.put(rb.getString("DATABASE_REGISTER_PROMPT"),"error");
                }
            }
            else if(m_bean.getConfigureDatabase() && !isStartingPortFree(destHost, destUser, destPass, m_bean.getHttpport(), errors,destHostPDPRuntime) )
            {
                if(errors.isEmpty())
                {
                    errors.put(rb.getString("HTTP_PORT"),rb.getString("HTTP_PORT_ERR_3"));
                    messageTypes.put(rb.getString("HTTP_PORT"),"error");
                }
            }
            else if(m_bean.getRunPostCloneScripts() && m_bean.getIsCustomerScriptFromFile())
            {
                if(!_isFileExists(destHost, destUser, destPass, m_bean.getCustomerSqlScriptFile(), errors,destHostPDPRuntime))
                {
                    // file not existing case
                    errors.put(rb.getString("CUSTOMER_SCRIPT_LOV_PROMPT"),rb.getString("GENERIC_INVALID_VALUE_ERR"));
                    messageTypes.put(rb.getString("CUSTOMER_SCRIPT_LOV_PROMPT"),"error");
                }
            }
            else
            {
              // netConfigFileStatus is null when isNetConfigFileLocationValidated() has not run on
              // this instance. A missing listener.ora, tnsnames.ora or sqlnet.ora is only a
              // warning, keyed by file name.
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
            if(m_bean.getJobName() != null && m_bean.getJobName().length() != 0)
            {
                // The job name must be non-empty. isJobNameUnique() may record its own error, and
                // the "job name exists" message is added only when it did not.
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
            // The title and generic main text are added after all page checks, into the same
            // tables as the field messages. Callers therefore see "titleText" and "mainText"
            // entries next to the field prompts. A branch that already stored its own "mainText"
            // sets the matching MainTextUsed flag so that text is not replaced here. Within this
            // method these flags are only ever set to true.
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
}
