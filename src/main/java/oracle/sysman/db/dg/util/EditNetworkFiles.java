package oracle.sysman.db.dg.util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.config.ConfigException;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.NetworkConfig;

public class EditNetworkFiles extends NetworkConfig
{
	private Connection repConn = null;
	private String destHost = null;
	private String userName = null;
	private String userPW = null;;
	private String oHome = null;
	private String serviceName = null;
	private String instName = null;
	private String netLoc =null; // can be null
	private String tempListenerFile = null;
	private String listenerFile = null;
	private String mListener = null;
	private Locale mLocale = null;
	private PDPRuntime mPDPRuntime = null;
	private ResourceBundle mBundle = null;

	public static final String LSNR_FILE_NAME = "listener.ora";
	public static final String TNSNAMES_FILE_NAME = "tnsnames.ora";
	public static final String GLOBAL_DBNAME = "GLOBAL_DBNAME";

	/**
	   EditNetworkFiles constructor
	 */
	public EditNetworkFiles(Connection conn, String host, String user, String pw, String home, String service,
			String sid, String netloc, Locale locale, ResourceBundle bundle, PDPRuntime pdpRuntime)
					throws oracle.net.config.ConfigException
	{
		super("");
		repConn = conn;
		destHost = host;
		userName = user;
		userPW = pw;
		oHome = home;
		serviceName = service;
		instName = sid;
		netLoc = netloc;
		mLocale = locale;
		mBundle = bundle;
		mPDPRuntime = pdpRuntime;
	}

	/**
	 * return true in case a change has been made to the listener.ora file and
	 * further processing is needed, and false if nothing has been changed.   
	 * 
	 * 
	 * Get listener.ora file from EMD to EM and add static entry for service.
	 * Listener file is also backed up.   
	 * @throws VxxStandbyException 
	 * 
	 */
	public boolean addStaticService() throws VxxStandbyException
	{
		listenerFile = getDefaultNetworkFilePath(oHome, LSNR_FILE_NAME);

		// get time stamp
		String suffix = "." + String.valueOf(System.currentTimeMillis());

		// compose listener backup filenames
		String listenerfile_bk = listenerFile + suffix;

		if (StandbyUtil.logger.isDebugEnabled()) {
			StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): Start backupNetworkConfigFiles.");
		}
		String fetchedFile = null;
		try {
			// backup listener.ora
			ArrayList<String> params = DBCloneVerify.backupFile(repConn, destHost, "host", userName, userPW,
					listenerFile, listenerfile_bk, mLocale, mPDPRuntime);
			// The backup result is read by position: exit value, severity, then message.
			String exitval = params.get(0);
			String severity = params.get(1);
			String errmsg = params.get(2);

			// A nonzero exit value from the backup stops the method before the file is fetched or
			// edited.
			int errcode = Integer.parseInt(exitval);
			if (errcode != 0) {
				StandbyUtil.logger.error("EditNetworkFiles.addStaticService(): backupNetworkConfigFiles: " + errmsg);
				throw new Exception(errmsg);
			}

			if (StandbyUtil.logger.isDebugEnabled()) {
				StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): listener.ora and tnsnames.ora files have been backed up.");
			}

			// get listener file to work directory on EM
			tempListenerFile = DBCloneVerify.getFileFromEMD(repConn, destHost, "host", userName, userPW,
					listenerFile, "listener", ".ora", mLocale, mPDPRuntime);
			fetchedFile = tempListenerFile;

			if (StandbyUtil.logger.isDebugEnabled()) {
				StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): Get file from EMD to EM: "
						+ tempListenerFile);
			}

			setBestAddrHost(destHost);

			// load net config and parse listener.ora
			//
			setFilename(3, tempListenerFile);
			String listeners[] = getListeners();
			if (listeners == null || listeners.length < 1) {
				StandbyUtil.logger.error("EditNetworkFiles.addStaticService: no listener found in " + listenerFile);
				throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR", mBundle));
			}

			if (StandbyUtil.logger.isDebugEnabled()) {
				for (int i = 0; i < listeners.length; i++) {
					StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): Listener[" + i + "] = "
							+ listeners[i]);
				}
			}

			// Listener choices are tried as follows:
			//   1. try the local listener
			//   2. try the first TCP listener found
			//   3. bail if no tcp listener entry is found
			//
			String first_listener = null;
			// Only TCP listeners count. If any of them already has a matching static entry, the
			// method returns false with no edit, even after the backup is made.
			for (int i = 0; i < listeners.length; i++) {
				if (isTCPProtocol(listeners[i], destHost)) {

					// record the first listener found in the event
					// we cannot find the local listener
					//
					if (first_listener == null) {
						first_listener = listeners[i];
					}

					// check to see if there is already a static entry for this service on this
					// listener in which the case we can stop right now
					//
					if (globalMatch(listeners[i], instName, serviceName)) {
						if (StandbyUtil.logger.isDebugEnabled()) {
							StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): static entry for service already exists for listener "
									+ listeners[i]);
						}
						StandbyUtil.deleteFile(tempListenerFile);
						return false;
					}
				}
			}

			// proceed with finding the local listener and using
			// this to find the sid_desc list
			//
			String loclistener = findLocalListener(listeners, destHost);
			// The local listener is preferred over the first TCP listener, even when the local one
			// was not among the TCP matches.
			if (loclistener != null) {
				if (StandbyUtil.logger.isDebugEnabled()) {
					StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): using local listener: "
							+ loclistener);
				}
				mListener = loclistener;
			} else {
				if (first_listener == null) {
					StandbyUtil.logger.error("EditNetworkFiles.addStaticService: no TCP listener found in "
							+ listenerFile);
					throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR", mBundle));
				}
				if (StandbyUtil.logger.isDebugEnabled()) {
					StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): No local listener; "
							+ "using first TCP listener found: " + first_listener);
				}
				mListener = first_listener;
			}

			// Only the fetched temp copy is edited; installListenerFile must run afterwards to
			// copy it back to the host and start the listener.
			addSidToListener(mListener, serviceName, oHome, instName);

			return true;

		} catch (Exception e) {
			// Every failure, including a VxxStandbyException thrown above, is rewrapped with only
			// its message.
			StandbyUtil.deleteFile(fetchedFile);
			throw new VxxStandbyException(e.getMessage());
		}
	}

	/**
	   Install listener file to EMD
	 * @throws VxxStandbyException 
	 */
	public void installListenerFile(Connection repconn) throws VxxStandbyException
	{
		try {
			// Put the listener file to EMD from EM, and then delete from the
			// temp directory the temporary listener file created

			DBCloneVerify.putFileToEMD(repConn, destHost, "host", userName, userPW, tempListenerFile,
					listenerFile, mLocale, mPDPRuntime);

			// The temp copy is removed before the listener is started, so a failed start leaves no
			// local copy. If the copy back to the host throws, it is not removed.
			StandbyUtil.deleteFile(tempListenerFile);

			// start listener
			//

			DBCloneVerify.startLsnr(repConn, destHost, "host", userName, userPW, oHome, instName,
					mListener, listenerFile, mLocale, mPDPRuntime);

		} catch (Exception e) {
			throw new VxxStandbyException(e.getMessage());
		}
	}

	/**
	   Checks whether the listener has a static entry with the given SID and global database name.
	 * @throws Exception 
	 */

	public boolean globalMatch(String listenerName, String SID, String service) throws Exception
	{
		Listener listener;
		try {
			listener = new Listener(super.m_netConfig, listenerName);
		} catch (ListenerException e) {
			StandbyUtil.logger.error("NetworkConfig.getSID_DESC(): ListenerException: " + e);
			throw e;
		}
		String sid_desc_list[] = listener.enumSID_DESCs();

		// SID_NAME and GLOBAL_DBNAME must both match exactly, case included. A missing value never
		// matches.
		for (int i = 0; i < sid_desc_list.length; i++) {
			// first extract and match SID_NAME.
			String sidName = getValueFromSID_DESC(sid_desc_list[i], "SID_NAME");

			if (sidName != null && sidName.equals(SID)) {
				String global_name = getValueFromSID_DESC(sid_desc_list[i], GLOBAL_DBNAME);

				if (global_name != null && global_name.equals(service)) {
					return true;
				}

			}
		}

		return false;
	}

	// Gets the  full name of an 10g listener.ora/tnsnames.ora
	//  service
	// file path is usually of the format "$ORACLE_HOME/network/admin/listener.ora"
	//
	private String getDefaultNetworkFilePath(String oracleHome, String name)
	{

		// Special case - development mode
		//
		if (StandbyUtil.getDevMode()) {
			return oracleHome + "/work/" + name;
		}

		// only consider if not null or empty
		//
		if (!StandbyUtil.checkEmpty(netLoc)) {
			String ret = constructName(netLoc, name);
			if (ret != null) return ret;
		}

		String path;
		// $ORACLE_HOME/network
		path = constructName(oracleHome, "network");

		// path = $ORACLE_HOME/network/admin
		path = constructName(path, "admin");

		// path = path + / + netfilename
		return constructName(path, name);
	}

	/**
	 * Joins with whichever separator occurs last in path. "/u01/app" gives "/u01/app/admin",
	 * "C:\ora" gives "C:\ora\admin", and a path with neither separator gives null, which then
	 * passes through every later call.
	 */
	private String constructName(String path, String name)
	{
		if (path == null || name == null) return null;

		int slash = 0;
		int backslash = 0;

		slash = path.lastIndexOf('/');
		backslash = path.lastIndexOf((char) 92);

		if (slash > backslash)
			return path + "/" + name;
		else if (backslash > slash) return path + (char) 92 + name;
		return null;
	}

	protected boolean forceNewListenerEntry()
	{
		return false;
	}
}
