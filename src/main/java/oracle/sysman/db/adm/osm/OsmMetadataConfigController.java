/*
 * Runs the web flow that backs up or restores disk-group metadata on a host. An mdBackup or
 * mdRestore event clears cached state, builds the matching operation bean through getBean, and
 * fills it with the Oracle home, SID and agent URL. It then shows either the configuration page
 * or, if the bean lacks valid credentials, a host-credentials page. After roTestConnection accepts
 * the credentials, the user returns to the config page recorded under configEvent.
 * handleFinishShowCmd redirects to doBackup or doRestore, which run the operation, cache an
 * outcome message and redirect to the admin page. The bean stays in the controller cache between
 * requests, so a start event must come before its do event.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.util.MetadataBackupOpObject;
import oracle.sysman.emo.adm.osm.util.MetadataRestoreOpObject;
import oracle.sysman.emo.adm.osm.util.RemoteOperationObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class OsmMetadataConfigController extends OsmController implements OsmConst {
	/**
	 * Both version checks answer true for any page, whatever the target's real version.
	 */
	@Override
	protected boolean isVersionGte11g(PageInfo pageInfo) {
		return true;
	}

	@Override
	protected boolean isVersionGte11gTB(PageInfo pageInfo) {
		return true;
	}

	/**
	 * Returns the cached remote-operation bean and creates one only when the cache has none. Event
	 * mdBackup gives a backup object, mdRestore gives a restore object, and any other event leaves
	 * null. The result is stored under both remoteOperationBean and mainEmoBean, so later requests
	 * such as doBackup or roTestConnection reuse the same instance.
	 */
	protected Object getBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		Object object = null;
		String event = request.getParameter("event");

		object = getCachedObject(pageInfo, "remoteOperationBean");

		if (object == null) {
			if ("mdBackup".equals(event)) {
				object = new MetadataBackupOpObject(request, NLSUtil
						.getClientLocale(request));
			} else if ("mdRestore".equals(event)) {
				object = new MetadataRestoreOpObject(request, NLSUtil
						.getClientLocale(request));
			}
			// A null result is cached as well when the event matched neither name.
			setCachedObject(pageInfo, "remoteOperationBean", object);
			setCachedObject(pageInfo, "mainEmoBean", object);
		}
		return object;
	}

	/**
	 * Sends each event to its handler and returns the page to render. A null return means doBackup
	 * or doRestore has already set a PageForward redirect. Any entries a handler puts in errors
	 * are exposed to the page as the errors request attribute.
	 */
	@Override
	protected String onEvent(String event, PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		Hashtable errors = new Hashtable();

		// Starting a backup or restore clears the old bean and flow keys first. Otherwise getBean
		// would hand back an object of the wrong kind left over from an earlier flow.
		if (event != null
				&& (event.equals("mdBackup") || event.equals("mdRestore")))
			resetBean(pageInfo);

		if (event.equals("mdBackup")) {
			// configEvent records which flow started, so a later roTestConnection can return to
			// the matching config page.
			setCachedObject(pageInfo, "configEvent", "mdBackup");
			pageName = handleBackupConfiguration(pageInfo, errors);
		} else if (event.equals("doBackup")) {

			pageName = doBackup(pageInfo, errors);
		}

		else if (event.equals("mdRestore")) {
			setCachedObject(pageInfo, "configEvent", "mdRestore");
			pageName = handleRestoreConfiguration(pageInfo, errors);
		} else if (event.equals("doRestore")) {

			pageName = doRestore(pageInfo, errors);
		} else if ("roTestConnection".equals(event)) {
			// Tests the credentials entered on the host-credentials page. On failure the user
			// stays on that page. On success the credentials are saved in the host bean and the
			// user goes to the backup or restore config page, chosen by configEvent. If
			// configEvent is absent, the pageName request parameter is kept.
			Hashtable msgTypes = new Hashtable();

			RemoteOperationObject bean = (RemoteOperationObject) getBean(pageInfo);

			boolean goodCreds = bean.testHostCredentials(request, errors,
					msgTypes);

			if (!goodCreds) // cannot establish
				// communication.
				pageName = "/database/osm/util/remoteOperationCred";
			else {
				// save the creds to the bean
				bean.getHostBean().saveCreds(pageInfo);
				// return to caller
				String prevEvent = (String) getCachedObject(pageInfo,
						"configEvent");
				if (prevEvent != null) {
					if (prevEvent.equals("mdBackup"))
						pageName = "/database/osm/mdBackupConfigPage";
					else {
						// mdRestore
						pageName = "/database/osm/mdRestoreConfigPage";
					}
				}
			}
		}
		if (errors != null && !errors.isEmpty()) {
			pageInfo.getServletRequest().setAttribute("errors", errors);
		}
		return pageName;
	}

	/**
	 * A routine to get connection specified by the caller It gets a private
	 * connection if the <code>getPrivateConn<code>
	 * is true and gets the regular (shareable) one otherwise
	 */
	public final Connection getRepConnection(PageInfo pageInfo,
			boolean getPrivateConn) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ConnectionService connSrv = (ConnectionService) ServiceUtil
				.getService(pageInfo.getServletContext(),
						ConnectionService.class.getName());
		Connection conn = null;

		// A SQLException is only logged, so callers receive null and must check for it, as the
		// configuration handlers do.
		try {
			if (getPrivateConn) {
				conn = connSrv.getPrivateConnection(request);
			} else {
				conn = connSrv.getConnection(request);
			}
		} catch (SQLException e) {
			s_log.error("RemoteOperationObject.getRepConnection(): Exception: "
					+ e.getMessage());
		}
		return conn;
	}

	/**
	 * Clears the inherited state plus the three keys this controller caches, so the next flow
	 * starts with nothing left over.
	 */
	protected void resetBean(PageInfo pageInfo) {
		super.resetBean(pageInfo);

		removeCachedObject(pageInfo, "remoteOperationBean");
		removeCachedObject(pageInfo, "configEvent");
		removeCachedObject(pageInfo, "cancelURL");
	}

	/**
	 * Prepares a backup. The bean is initialised first, then the code decides where the operation
	 * runs. If there is a repository connection and the user is not DB-admin-only, the agent URL
	 * is located for the bean's host, and home and SID are resolved from the target name through
	 * the repository. Otherwise the values come from server configuration. The method returns the
	 * credentials page until the bean holds valid credentials, and the backup config page after
	 * that.
	 */
	private String handleBackupConfiguration(PageInfo pageInfo, Hashtable errors) {
		HttpServletRequest request = pageInfo.getServletRequest();
		RemoteOperationObject rObj = (RemoteOperationObject) getBean(pageInfo);
		if (rObj != null) {
			Hashtable msgTypes = new Hashtable();
			rObj.init(pageInfo, errors, msgTypes);
		}

		EMConnection repositoryConn = (EMConnection) getRepConnection(pageInfo,
				false);
		if (repositoryConn != null
				&& !LoginUtil.isDBAdminOnly(pageInfo.getServletContext(),
						request)) {
			String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(),
					request, rObj.getHostName(), "host");
			rObj.setOracleHomeAndSID(rObj.getTargetName(), repositoryConn);
			rObj.setEMDUrl(emdUrl);
		} else { // dbAdminOnly case, run on the server
			ServletContext context = pageInfo.getServletContext();
			ConfigManager mgr = ConfigManager.getInstance(context);

			String oracleSid = mgr
					.getProperty("oracle.sysman.eml.mntr.emdRepSID");
			// ORACLE_HOME is read as a JVM system property, not as an environment variable, so it
			// must be set on the server's command line.
			String oracleHome = System.getProperty("ORACLE_HOME");

			rObj.setOracleHomeAndSID(oracleHome, oracleSid);
			String emdUrl = mgr
					.getProperty("EMD_URL");
			rObj.setEMDUrl(emdUrl);
		}
		// The cancel URL is cached for the later requests of this flow.
		setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));

		boolean bSuccess = false;

		if (!rObj.isCredentialsValid())
			return "/database/osm/util/remoteOperationCred";

		return "/database/osm/mdBackupConfigPage";
	}

	/**
	 * Builds the admin-page URL from the context path and the page properties. Passing null adds
	 * no extra query parameters.
	 */
	protected String getCancelURL(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		String cancelUrl = OsmUtil.getURL(request.getContextPath()
				+ "/console/database/osm/osmAdmin", pageInfo
				.getProperties(), null, true);

		return cancelUrl;
	}

	/**
	 * Runs the backup only when the cached bean is a backup object. Either outcome caches a title
	 * and message table under the RootController class name, keyed backupOK or backupFailure, and
	 * redirects to the admin page with backupOK set to true or false, returning null. If the bean
	 * is missing or is a restore object, nothing runs and the backup config page is returned.
	 */
	private String doBackup(PageInfo pageInfo, Hashtable errors) {
		HttpServletRequest request = pageInfo.getServletRequest();
		RemoteOperationObject rObj = (RemoteOperationObject) getBean(pageInfo);
		String pageName = "/database/osm/mdBackupConfigPage";

		ResourceBundle rb = NLSUtil.getBundle(
				oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request);
		if (rObj != null && rObj instanceof MetadataBackupOpObject) {
			MetadataBackupOpObject bkpObj = (MetadataBackupOpObject) rObj;
			// The boolean from runRemoteOp decides the outcome, and getResult supplies the message
			// text in both cases.
			boolean bSuccess = bkpObj.runRemoteOp();
			String opResult = bkpObj.getResult();

			if (!bSuccess) {
				Hashtable err = new Hashtable();
				err.put("titleText", rb.getString("ERROR"));
				err.put("mainText", opResult);
				String classname = RootController.class.getName();
				RootController.setCachedObject(pageInfo, classname,
						"backupFailure", err);

				// params...
				Hashtable params = new Hashtable();
				params.put("backupOK", "false");

				String url = OsmUtil.getURL(request.getContextPath()
						+ "/console/database/osm/osmAdmin", pageInfo
						.getProperties(), params, true);
				this.setPageForward(pageInfo, new PageForward(url, true));
				return null;
			} else {
				Hashtable info = new Hashtable();
				info.put("titleText", rb.getString("UPDATE_MESSAGE"));
				info.put("mainText", opResult);
				String classname = RootController.class.getName();
				RootController.setCachedObject(pageInfo, classname,
						"backupOK", info);

				// params...
				Hashtable params = new Hashtable();
				params.put("backupOK", "true");

				String url = OsmUtil.getURL(request.getContextPath()
						+ "/console/database/osm/osmAdmin", pageInfo
						.getProperties(), params, true);
				this.setPageForward(pageInfo, new PageForward(url, true));
				return null;
			}
		}

		return pageName;
	}

	/**
	 * Follows the same steps as handleBackupConfiguration for a restore. When the credentials are
	 * valid it ends on the restore config page instead.
	 */
	private String handleRestoreConfiguration(PageInfo pageInfo,
			Hashtable errors) {
		HttpServletRequest request = pageInfo.getServletRequest();
		RemoteOperationObject rObj = (RemoteOperationObject) getBean(pageInfo);
		if (rObj != null) {
			Hashtable msgTypes = new Hashtable();
			rObj.init(pageInfo, errors, msgTypes);
		}

		EMConnection repositoryConn = (EMConnection) getRepConnection(pageInfo,
				false);
		if (repositoryConn != null
				&& !LoginUtil.isDBAdminOnly(pageInfo.getServletContext(),
						request)) {
			String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(),
					request, rObj.getHostName(), "host");
			rObj.setOracleHomeAndSID(rObj.getTargetName(), repositoryConn);
			rObj.setEMDUrl(emdUrl);
		} else { // dbAdminOnly case, run on the server
			ServletContext context = pageInfo.getServletContext();
			ConfigManager mgr = ConfigManager.getInstance(context);

			String oracleSid = mgr
					.getProperty("oracle.sysman.eml.mntr.emdRepSID");
			String oracleHome = System.getProperty("ORACLE_HOME");

			rObj.setOracleHomeAndSID(oracleHome, oracleSid);
			String emdUrl = mgr
					.getProperty("EMD_URL");
			rObj.setEMDUrl(emdUrl);
		}

		setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));

		boolean bSuccess = false;

		if (!rObj.isCredentialsValid())
			return "/database/osm/util/remoteOperationCred";

		return "/database/osm/mdRestoreConfigPage";
	}

	/**
	 * Uses the same pattern as doBackup, but for a restore object, with cache keys restoreOK and
	 * restoreFailure and a restoreOK query parameter.
	 */
	private String doRestore(PageInfo pageInfo, Hashtable errors) {
		HttpServletRequest request = pageInfo.getServletRequest();
		RemoteOperationObject rObj = (RemoteOperationObject) getBean(pageInfo);
		String pageName = "/database/osm/mdRestoreConfigPage";

		ResourceBundle rb = NLSUtil.getBundle(
				oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request);

		removeCachedObject(pageInfo, "prevEvent");

		if (rObj != null && rObj instanceof MetadataRestoreOpObject) {
			MetadataRestoreOpObject rsObj = (MetadataRestoreOpObject) rObj;
			boolean bSuccess = rsObj.runRemoteOp();
			String opResult = rsObj.getResult();

			if (!bSuccess) {
				Hashtable err = new Hashtable();
				err.put("titleText", rb.getString("ERROR"));
				err.put("mainText", opResult);
				String classname = RootController.class.getName();
				RootController.setCachedObject(pageInfo, classname,
						"restoreFailure", err);

				// params...
				Hashtable params = new Hashtable();
				params.put("restoreOK", "false");

				String url = OsmUtil.getURL(request.getContextPath()
						+ "/console/database/osm/osmAdmin", pageInfo
						.getProperties(), params, true);
				this.setPageForward(pageInfo, new PageForward(url, true));
				return null;
			} else {
				Hashtable info = new Hashtable();
				info.put("titleText", rb.getString("UPDATE_MESSAGE"));
				info.put("mainText", opResult);
				String classname = RootController.class.getName();
				RootController.setCachedObject(pageInfo, classname,
						"restoreOK", info);

				// params...
				Hashtable params = new Hashtable();
				params.put("restoreOK", "true");

				String url = OsmUtil.getURL(request.getContextPath()
						+ "/console/database/osm/osmAdmin", pageInfo
						.getProperties(), params, true);
				this.setPageForward(pageInfo, new PageForward(url, true));
				return null;
			}
		}

		return pageName;
	}

	/**
	 * When the launchExecuteCmd parameter equals clicked, this redirects to this controller's own
	 * URL with event doBackup or doRestore, chosen by the class of the cached bean. The URL keeps
	 * the target and type parameters, and the method returns null. With no cached bean it returns
	 * the pageName parameter. When the button was not clicked it returns prevPage.
	 */
	protected String handleFinishShowCmd(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String launchExecuteCmd = request.getParameter("launchExecuteCmd");

		if (launchExecuteCmd != null && launchExecuteCmd.equals("clicked")) {
			RemoteOperationObject bean = (RemoteOperationObject) getCachedObject(
					pageInfo, "remoteOperationBean");
			if (bean == null)
				return request.getParameter("pageName");
			String url = "";

			if (bean instanceof MetadataBackupOpObject) {
				HashMap props = new HashMap();
				props.put("event", "doBackup");
				url = request.getContextPath()
						+ "/console/database/osm/osmMetadataConfig";
				url = URLUtil.getURL(url, props);
				url = ParamUtil.appendParams(url, "target,type", request);
			}

			else if (bean instanceof MetadataRestoreOpObject) {
				HashMap props = new HashMap();
				props.put("event", "doRestore");
				url = request.getContextPath()
						+ "/console/database/osm/osmMetadataConfig";
				url = URLUtil.getURL(url, props);
				url = ParamUtil.appendParams(url, "target,type", request);
			}

			if (url != null) {
				this.setPageForward(pageInfo, new PageForward(url, true));
				return null;
			}
		}
		// handle otherwise
		return pageInfo.getServletRequest().getParameter("prevPage");
	}

	/**
	 * Every cancel redirects to the admin page. The cached bean and flow keys are not removed
	 * here.
	 */
	protected PageForward onCancel(PageInfo pageInfo) {
		PageForward pf = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		String url = "";

		url = OsmUtil.getURL(request.getContextPath()
				+ "/console/database/osm/osmAdmin", pageInfo.getProperties(),
				null, true);
		pf = new PageForward(url, true);

		return pf;
	}

	/**
	 * Publishes what the pages need. For the credentials page it sets the host credentials bean,
	 * the host name as header and a localized title. For any page with a bean it sets the message
	 * bundle as dbMsgs and the form target mdConfigDest. Without a bean, only the parent's
	 * attributes are set.
	 */
	protected void setRequestAttributes(PageInfo pageInfo) {
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		// The call is made for its side effect: getSession creates a session if none exists yet.
		request.getSession();
		String pageName = request.getParameter("pageName");

		RemoteOperationObject bean = (RemoteOperationObject) getBean(pageInfo);
		if (bean == null)
			return;
		// The pageName parameter takes priority, and the page's file name is the fallback.
		if (pageName == null)
			pageName = pageInfo.getFileName();

		setCachedObject(pageInfo, "remoteOperationBean", bean);

		if (pageName != null
				&& pageName.equals("/database/osm/util/remoteOperationCred")) {
			request.setAttribute("credsBean", bean.getHostBean());
			request.setAttribute("header", bean.getHostName());
			request.setAttribute("title", getHostLoginPageTitle(pageInfo));
		}

		request.setAttribute("dbMsgs", new BundleDataObject(NLSUtil.getBundle(
				oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request)));
		request.setAttribute("mdConfigDest", OsmUtil.getURL(request
				.getContextPath()
				+ "/console/database/osm/osmMetadataConfig", pageInfo
				.getProperties(), null));
	}// setRequestAttributes

	/**
	 * Adds an entry with empty text after the target links, so the navigation path ends with a
	 * blank item.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo) {
		Vector links = new Vector();
		OsmLinkFactory.addTargetLinks(pageInfo, links, true);

		Link dummyLink = new Link();
		dummyLink.setText("");
		links.addElement(dummyLink);

		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}

	static private String DISKGROUPS_PAGE = "/database/osm/diskGroups";
	static private String OSM_CONFIRMATION_PAGE = "/database/osm/osmConfirmation";
	static private String VIEW_OPERATIONS_PAGE = "/database/osm/viewOperations";

	static private String DROPDG_OPTIONS_PAGE = "/database/osm/dropDG";

	/**
	 * Returns a SYSDBA connection to an osm_instance target. The DBMetaConnection is cached in the
	 * session under the type, the target name and the text metaConnection, for example
	 * osm_instancedg1metaConnection for target dg1. Username and password are copied from
	 * getOSMConnection only when the entry is first created; later calls reuse the cached object
	 * as it is.
	 */
	public EMConnection getInstConnection(PageInfo pageInfo, String targetName)
			throws Exception {
		String targetType = "osm_instance";

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(), CacheManager.class.getName());

		DBMetaConnection metaConn = (DBMetaConnection) cacheMgr
				.getCachedObject(session, targetType + targetName
						+ "metaConnection");

		if (metaConn == null) {
			metaConn = new DBMetaConnection(targetName, targetType);
			metaConn.setUsername(getOSMConnection(pageInfo).getUserName());

			metaConn.setPassword(getOSMConnection(pageInfo).getPassword());

			metaConn.setRole("SYSDBA");

			// In enterprise mode the host, port and SID are taken from the repository's target
			// properties.
			if (OsmUtil.isEnterpriseMode(pageInfo))
				this._setAddress(pageInfo, targetName, targetType, metaConn);

			cacheMgr.setCachedObject(session, targetType + targetName
					+ "metaConnection", metaConn);
		}// if metaConn

		return (EMConnection) metaConn.getDBConnection();
	}

	protected String getHelpTopic(PageInfo pageInfo) {
		String helpTopic = null;

		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();

		String optionChoice = (String) request.getAttribute("optionChoice");
		String event = (String) request.getAttribute("event");

		if (pageName == null)
			pageName = request.getParameter("pageName");
		if (pageName == null)
			return null;

		return helpTopic;
	}

	/**
	 * Reads the MachineName, Port and SID properties of the target from the repository. An address
	 * is added to metaConn only when all three are found. Rows can arrive in any order, so each
	 * one is matched by property name. A SQL error is logged at info level with whatever values
	 * were read so far. The connection, statement and result set are closed in every case.
	 */
	private void _setAddress(PageInfo pageInfo, String target, String type,
			DBMetaConnection metaConn) {
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
				pageInfo.getServletContext(), ConnectionService.class.getName());

		// try to get host, port and sid
		String host = null, port = null, sid = null, tnsAddress = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {

			conn = connSrv.getConnection(pageInfo.getServletRequest());

			stmt = conn
					.prepareStatement("select prop.property_name, prop.property_value from mgmt_target_properties prop,"
							+ " mgmt_targets tgt where  tgt.target_name = ? and tgt.target_type = ? and  tgt.target_guid = prop.target_guid and "
							+ " prop.property_name in ('MachineName','Port','SID') ");
			stmt.setString(1, target);
			stmt.setString(2, type);

			for (result = stmt.executeQuery(); result.next();) {
				String prop = result.getString(1);
				if (prop.equals("MachineName")) {
					host = result.getString(2);
				} else if (prop.equals("Port")) {
					port = result.getString(2);
				} else if (prop.equals("SID")) {
					sid = result.getString(2);
				}
			}
		} catch (SQLException e) {
			String err = "_setAddress host="
					+ ((host == null) ? "NULL" : host) + " port=<"
					+ ((port == null) ? "NULL" : port) + " sid=<"
					+ ((sid == null) ? "NULL" : sid);
			s_log.info(err, e);
		} finally {
			JDBCUtil.close(conn, stmt, result);
		}

		// If any of the three values is missing, metaConn gets no address and only a debug message
		// is written.
		if (host != null && port != null && sid != null) {
			metaConn.addAddressList(host, port, sid);
		} else if (s_log.isDebugEnabled()) {
			s_log
					.debug("OsmLoginController.setAddress: ERROR! unable to get TNS info!");
		}
	}

	/**
	 * Builds the title of the host-credentials page from the HOST_CREDS key of the localized
	 * message bundle.
	 */
	private String getHostLoginPageTitle(PageInfo pageInfo) {
		ResourceBundle osmrb = NLSUtil.getBundle(
				oracle.sysman.db.rsc.osm.OsmObjectMsg.class.getName(),
				pageInfo.getServletRequest());

		return osmrb.getString("HOST_CREDS");
	}

	/**
	 * The logger shared by every method of this class, under the category osm.osmAdmin.
	 */
	private static Category s_log = Category.getInstance("osm.osmAdmin");
}
