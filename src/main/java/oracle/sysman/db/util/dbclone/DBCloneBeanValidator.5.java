package oracle.sysman.db.util.dbclone;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Validates the settings of a database clone.
 */
public class DBCloneBeanValidator implements DBCloneConstants {
   private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

   private DBCloneBean m_bean;
   private Locale  m_locale;

   // 0 for the created signature file; 1 for the ftp transfer. "OK" or "NOK".
   private String destFtpStatus[];
   /*
    * index 1. "OK" or "NOK" for existance  check.
    * index 2. "OK" or "NOK" for file permission check.
    */
   private String destNfsStatus[];


    /**
     * Checks that the init file on the NFS directory is readable and that the three backup
     * directories are readable and writable. Returns true only when all four pass.
     */
    private boolean isFilesPermissonCheckedForNFSMount(String target, String username, String password, String NFSdir, Hashtable errors, PDPRuntime pdpRuntime)
		{
				ArrayList params = new ArrayList();
				Connection s_repConn = null;

				Hashtable connErrors = new Hashtable();
				// Connection problems are copied into errors as one entry, title text to main
				// text, and the check fails.
				s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
				if (!connErrors.isEmpty()) {
						errors.put((String) connErrors.get("titleText"), (String) connErrors.get("mainText"));
						return false;
				}

				// init[SID].ora needs read permission
				String readPermissionFiles[] = { DBCloneUtil.addSubdir(NFSdir, "init" + m_bean.getSrcSID() + ".ora")};
				// backup directories need read and write permission
				String readWritePermissionFiles[] = {DBCloneUtil.addSubdir(NFSdir, "DATAFILE_BACKUP_1"), DBCloneUtil.addSubdir(NFSdir, "LOG_BACKUP"), DBCloneUtil.addSubdir(NFSdir, "CONTROL_FILE_BACKUP")};
				// Outside a clone context the control file directory carries the clone purpose as
				// a suffix, as in CONTROL_FILE_BACKUP_<purpose>.
				if (!m_bean.getCloneContext())
						readWritePermissionFiles[2] = DBCloneUtil.addSubdir(NFSdir, "CONTROL_FILE_BACKUP") + "_" + m_bean.getClonePurpose();

				params = DBCloneVerify.filesPermissonCheck(s_repConn, target, "host", username, password, readPermissionFiles, readWritePermissionFiles, m_locale, pdpRuntime );

				String exitVal = (String) params.get(0);
				String severity = (String) params.get(1);
				String errMsg = (String) params.get(2);

				// Only a non-empty error message fails the call. A failure adds a REMOTE_OP_ERROR
				// entry to errors.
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

				// A result list shorter than seven entries leaves all four statuses at "OK", so an
				// incomplete reply passes the permission check.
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

				// A null or "NOK" status fails. Any other value passes.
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

    /**
     * Sets destNfsStatus, where index 1 records the existence check and index 2 the permission
     * check. Index 0 stays "OK".
     */
    private boolean _NFSmountedDirValidatedRMAN(String destTarget, String destUsername, String destPassword, String NFSdir, Hashtable errors, PDPRuntime destHostPDPRuntime)
		{
				destNfsStatus = new String[3];
				destNfsStatus[0] = "OK";
				destNfsStatus[1] = "OK";
				destNfsStatus[2] = "OK";

				String destFile = DBCloneUtil.addSubdir(NFSdir, m_bean.getControlfileBackupPiece());

				// A missing control file backup piece stops here, before the permission check, and
				// leaves destNfsStatus[2] at "OK".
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
    /**
     * Checks the control file backup piece for read and read/write access.
     */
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
     * Creates a signature file on the source host, copies it to the destination with ftpGet, then
     * removes it from the source. Sets destFtpStatus, where index 0 records the created file and
     * index 1 the transfer.
     */
    private boolean _ftpValidated(String srcTarget, String srcUsername, String srcPassword, String destTarget, String destUsername, String destPassword, String srcDir, String destDir, Hashtable errors)
		{
				// if existing backup set and not RMAN Based,
				// try ftp TEMPLATE.XML
				String usage = m_bean.getBsUsage();
				// An existing non-RMAN backup set is checked by copying TEMPLATE.XML instead of a
				// signature file.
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

				// The source parent working directory replaces srcDir only for non-RMAN backups.
				// The destination override below applies in every case.
				if (!m_bean.getIsExistingRMANBackup() && m_bean.getSrcExistingParentWorkingDir() != null) {
					creatingDir = m_bean.getSrcExistingParentWorkingDir();
				}

				try {

						params = DBCloneVerify.createSignaturedFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, creatingDir, m_locale,
																												m_bean.getPerlLocationOnOMS(), null );

				} catch (IOException e) {
						// This error is logged regardless of the logger level.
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

				// The status array is replaced on every call, so it reflects only the latest
				// attempt.
				destFtpStatus = new String[2];
				destFtpStatus[0] = "OK";
				destFtpStatus[1] = "OK";

				String fileName = "";

				// The created file name is read from index 3. If it is absent, the name stays ""
				// and the check fails below.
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

				if ( m_bean.getDestExistingParentWorkingDir() != null ) {
					creatingDir = m_bean.getDestExistingParentWorkingDir();
				}

				// The destination file keeps the leaf name of the file created on the source.
				String destFile = DBCloneUtil.addSubdir(creatingDir, DBCloneUtil.getLeafDir(fileName));

				params = DBCloneVerify.ftpGet(s_repConn, srcTarget, "host", srcUsername, srcPassword, destTarget, "host", destUsername, destPassword, fileName, destFile, m_locale );

				// Remove the signaturedFile anyway
				ArrayList tempParams = DBCloneVerify.removeFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, fileName, m_locale, null);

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

						int index = ftpStatus.indexOf("ftpGet:");
						// The status arrives as "ftpGet:<status>". For "ftpGet:OK", indexOf gives
						// 0 and substring(7) leaves "OK", the only value that passes below.
						ftpStatus = ftpStatus.substring(index + 7);

						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): processed ftpStatus: " + ftpStatus);
				}

				// Unlike the permission checks, a short reply fails here: ftpStatus stays "" and
				// is not "OK".
				if (ftpStatus == null || !ftpStatus.equals("OK")) {
						destFtpStatus[1] = "NOK";
						if (m_logger.isDebugEnabled())
								m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with ftpGet!");
						return false;
				}

				return true;
		}

    /**
     * Copies srcDir/TEMPLATE.XML to the destination working directory. Only destFtpStatus[1] can
     * turn "NOK" here.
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
				// The destination name is also fixed, so the copy lands as TEMPLATE.XML in the
				// chosen directory.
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
     * Returns true when no oracle_database target with this name is registered yet, and false when
     * one already exists or the lookup fails. Failures add an entry to errors.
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
		    // Rows start at list index 3, so fewer than four entries means no matching target.
		    // Here that means the name is still free, which counts as valid.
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
	 * Reports only through errors, keyed by a localized host or database label. A found target
	 * adds nothing, and the method never returns a result.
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
		// Any type other than "host" is labeled as a database in the error key.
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
	    // For this check, no row means the target is missing and is reported as TARGET_NOT_FOUND.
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
		// The query already filters on target_name, so a match is only logged. A mismatch also
		// adds no error.
		if (tarName.equals(targetName) ) {
        	if (m_logger.isDebugEnabled()) {
        		m_logger.debug("DBCloneBeanValidator.isTargetExists(): Target found!");
        	}
        }
    	return;
	}


}
