package oracle.sysman.db.adm.dist.streams;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.TargetListDataSource;
import oracle.sysman.emo.dist.streams.tts.TTSCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Fills the request attributes for every page of the Streams setup wizard. The common attributes
 * come first, then the page-specific ones, chosen by exact string equality on the page file name.
 */
public class SetupController extends oracle.sysman.db.adm.dist.streams.StreamsController
{
	// logging category for this class
	private static final Category s_log = Category.getInstance("eml.streams");

	//----------------------------------------------------------------
	// Define pages for this controller
	//----------------------------------------------------------------
	private static String WIZARD_PAGE1 = "/console/database/dist/streams/setup?event=showOptions";
	private static String CREATE_USER = "/database/dist/streams/setup/sourceDBCreateAdmin";
	private static String CREATE_STRM_ADMN_PAGE = "/database/dist/streams/setup/createStrmAdmin";	
	private static String CONFIRMATION_PAGE = "/database/dist/streams/setup/confirmation";
	private static String CONFIG_REP_LOV_PAGE = "/database/dist/streams/setup/configReplnLOV";
	private static String PROPAGATE_LOV_PAGE = "/database/dist/streams/setup/propagateLOV";
	private static String CONFIG_REP_DO_PAGE = "/database/dist/streams/setup/configReplnDO";
	private static String GLOBAL_PAGE = "/database/dist/streams/setup/globalRule";
	private static String TABLE_RULE_SUBSET_TABLE = "/database/dist/streams/setup/tableRuleSubsetTable";
	private static String SUMMARY_PAGE = "/database/dist/streams/setup/summaryPage";
	private static String SCHEDULE_PAGE = "/database/dist/streams/setup/schedule";
	private static String SAVE_COMMANDS_PAGE = "/database/dist/streams/setup/saveScripts";
	private static String TARGET_LOV_PAGE = "/database/dist/streams/setup/targetListLOV";
	private static String SHOW_OPTIONS_PAGE = "/database/dist/streams/setup/showSetupOptions";
	private static String ERROR_RECOVERY_PAGE = "/database/dist/streams/setup/errorRecovery";
	private static String DEST_OPT_DBC_PAGE = "/database/dist/streams/setup/destDBControl";
	private static String CONFIG_DOWNSTREAM_PAGE = "/database/dist/streams/setup/configdownstream";
	private static String SCHEMA_PAGE = "/database/dist/streams/setup/schemaRule";
	private static String TABLE_PAGE = "/database/dist/streams/setup/tableRule";
	private static String DEST_OPT_PAGE = "/database/dist/streams/setup/destDB";
	private static String REPLN_OPT_PAGE = "/database/dist/streams/setup/configRepln";
	private static String TTS_PAGE = "/database/dist/streams/setup/ts";

	private static String SELECT_TABLE = "selectTable";

	private static String TARGET_LOV_EVENT  = "showTargetDBs";
	private static String TARGET_SEARCH_EVENT = "searchTargets";
	private String target = null;
	private String type = null;

	/**
	 * Set the request attributes required by the Streams JSP pages
	 * @param pageInfo the pageInfo object for the current page.
	 */
	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		if (s_log.isDebugEnabled())
		{
			s_log.debug("SetupController:setRequestAttributes -> IN");
		}

		// Call super-class method to set the common request attributes
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		// Called for its side effect. The servlet API creates a session if the request has none,
		// so later session-scoped lookups have one to use.
		request.getSession();
		String pageName = pageInfo.getFileName();

		// Returns after the common attributes are already set, but before any page-specific
		// attributes or the current page index.
		if (pageName == null) {
			return;
		}

		// get the resource bundle
		ResourceBundle res = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
		ResourceBundle res1 = NLSUtil.getBundle(StreamsMsg.class.getName(), request);

		// get the setup bean
		StreamSetupBean bean = (StreamSetupBean)(getBean(pageInfo));

		// These are stored in fields and reused when building links later in this call. Each call
		// overwrites them from its own request.
		target = getReqParameter(request,"target");
		type = getReqParameter (request, "type");

		// Do nothing if the resource bundles or the bean aren't there
		if (res == null || res1 == null || bean == null) {
			// On this return the current page index is not updated either.
			return;
		}

		// The target and type parameters to pass to other pages
		String params = "target=" +target + "&type=" + type;

		String messageDestination = request.getContextPath() +
		"/console/database/dist/streams/queue?" +  params + "&otype=schema&objectType=QUEUE";

		String setupDestination = request.getContextPath() +
		"/console/database/dist/streams/setup?event=configStrm&previousPage=setupMain&"
		+ params;
		String ttsDesti = request.getContextPath() +
		"/console/database/dist/streams/tts?event=replicateTTS&previousPage=setupMain&" + params;

		String cancelurl =  request.getContextPath() + "/console/database/instance/sitemap?event=doLoad&" + params
		+ "&pageNum=7";

		setReqAttribute(request, "SETUPLINK", setupDestination);
		setReqAttribute(request, "TTSLINK", ttsDesti);
		setReqAttribute(request, "MESGLINK", messageDestination);
		setReqAttribute(request, "CANCELURL", cancelurl);
		setReqAttribute(request, "isSetup", new Boolean(true));

                EMConnection conn = getEMConnection(pageInfo);
		String dbVersion = null;

		Boolean is10g = new Boolean(true);
		// Versions 10.1.0 and higher count as 10g. Anything lower, or a null connection, is
		// treated as 9i.
		if (conn!=null && conn.isVersionEqualOrHigher("10.1.0")==true)
		{
			dbVersion = "10g";
		}
		else
		{
			dbVersion = "9i";
			is10g = new Boolean(false);
		}

		setReqAttribute(request, "is10g", is10g);
		setReqAttribute(request, "dbVersion", dbVersion);
		setReqAttribute(request, "target", target);
		setReqAttribute(request, "type", type);

		// Past the early returns above, the bean and both resource bundles are never null.
		// Branches that use the bean without a check depend on that.
		if (pageName.equals(SHOW_OPTIONS_PAGE))
		{
			setShowOptionsRequestAttributes(pageInfo);
		}
		else if (pageName.equals(ERROR_RECOVERY_PAGE))
		{
			setRecoveryPageRequestAttributes(pageInfo);
		}
		else if (pageName.equals(WIZARD_PAGE1))
		{
			// retrieve the instance name
			try
			{
				// Any exception here is only logged at debug level. The page then renders without
				// the instance name, beans and title.
				if (bean!=null)
				{

					bean.setSrcTargetName(getReqParameter(request, "target"));
					String instanceName = bean.getDBName();
					setReqAttribute( request, "instanceName", instanceName);
					setReqAttribute(request, "objectBean", bean);
					setReqAttribute(request, "defaultBean", bean);
					setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("CSSD"));
				}
			}
			catch (Exception ex)
			{
				if (s_log.isDebugEnabled())
				{
					s_log.debug("**** Exception getting instance name from EMConnection");
				}
			}
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(DEST_OPT_PAGE) ||
				 pageName.equals(DEST_OPT_DBC_PAGE))
		{
			if (bean!=null)
			{
				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);
		                setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("CSDD"));

		                boolean isNotGlobal = !bean.isGlobalRule();
				setReqAttribute(request, "isNotGlobal", new Boolean(isNotGlobal));

				//add values to request for clonepage
		                HashMap map = new HashMap();
				map.put("target",getReqParameter(request, "target"));
				map.put("type", getReqParameter(request, "type"));
				map.put("event", "reset");
				String cloneUrl = URLUtil.getURL(request.getContextPath() + "/console/database/dbclone/dBClone", map);
				setReqAttribute(request, "cloneUrl", cloneUrl);

				// Only the plain destination page replaces the special repository connection. The
				// Database Control variant keeps whatever connection is already stored.
				if (pageName.equals(DEST_OPT_PAGE))
				{
					try
					{
						//create special connection for repository operations
						EMConnection repconn = LovController.getSpecialEMConnection(pageInfo);
						// Any special connection already stored is closed before a new private
						// connection replaces it, so the old one is not left open once its
						// reference is overwritten. A failure while closing is ignored and the
						// replacement still goes ahead.
						if (repconn!=null)
						{
							try
							{
								if (!repconn.isClosed())
								{
									repconn.close();
								}
							}
							catch (SQLException se){}
						}

						ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
																							   ConnectionService.class.getName());
						EMConnection repConn = (EMConnection) connSrvc.getPrivateConnection(request);

						LovController.setSpecialEMConnection(pageInfo, repConn);

					}
					catch (Exception ex)
					{
						if (s_log.isDebugEnabled())
						{
							s_log.debug("SQLException ", ex);
						}

						if (s_log.isDebugEnabled())
						{
							// This error is logged only when debug logging is enabled, so at other
							// levels the failure leaves no trace.
							s_log.error("**** Exception getting Repository Connection", ex);
						}
					}
				}
				//build the parameters of the create streams admin link
				Hashtable hash = new Hashtable();
				if(hash != null)
				{
					hash.put("type", type);
				}
				if(hash != null)
				{
					hash.put("target", target);
				}
				hash.put("event", "createStrmAdmin");
				hash.put("previousPage", "setupMain");

				String strmAdminURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup", hash);
				setReqAttribute(request, "createStrmAdmin", strmAdminURL);

				// The message is formatted with a single empty-string argument, so any {0}
				// placeholder in it disappears from the text.
				MessageFormat msgFmt = new MessageFormat(res1.getString("STREAM_ADMIN_WARNING1"));
				Object[] args = { "" };
				String strmCreateInfo = msgFmt.format(args);
				setReqAttribute(request, "strmCreateInfo", strmCreateInfo);

			}

			// This is set even when the bean is absent, unlike the attributes above.
			setReqAttribute(request,"credsBean",getHostCredsBean(pageInfo));

			setCancelURL(pageInfo);
		}
		else if (pageName.equals(CREATE_USER))
		{
			setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("SDB_CSA"));
		}
                else if (pageName.equals(CREATE_STRM_ADMN_PAGE))
                {
		        setReqAttribute(request, "defaultBean", getCreateStrmAdminBean(pageInfo));
		        setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("DDB_CSA"));

			//add params to show target lov
			HashMap map = new HashMap();
			map.put("target",getReqParameter(request, "target"));
			map.put("type", getReqParameter(request, "type"));
			map.put("event", TARGET_LOV_EVENT);

			String lovURL = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/setup",
						   map);
			// The URL is embedded inside single quotes of a JavaScript call, so it must not
			// contain an unescaped quote.
			setReqAttribute(request, "showTargetLOV", "startUsersLov('" + lovURL + "');");
			setCancelURL(pageInfo);

			// Whether running under Grid Control or Database Control
			setReqAttribute(request, "IsGridControl", new Boolean(isGridControl(pageInfo)));
			// IsDBControl is always the inverse of IsGridControl.
			setReqAttribute(request, "IsDBControl", new Boolean(!isGridControl(pageInfo)));

                }
		else if(pageName.equals(REPLN_OPT_PAGE))
		{

			setModalLOVDestCapture(pageInfo, "capturelovdest", "capture_name",
								   "/database/dist/streams/setup", "showCaptureProc", CONFIG_REP_LOV_PAGE,
								   "&lovName=capture", "callBackLov");
			setModalLOVDest(pageInfo, "propagatelovdest", "prop_name",
							"/database/dist/streams/setup", "showPropagateProc", PROPAGATE_LOV_PAGE,
							"&lovName=propagate", "callBackLov");
			setModalLOVDest(pageInfo, "applylovdest", "apply_name","/database/dist/streams/setup", "showApplyProc",
				 CONFIG_REP_LOV_PAGE, "&lovName=apply", "callBackLov");

			setModalLOVDest(pageInfo, "srcdirobjdest", "src_dir","/database/dist/streams/setup", "showSrcDirObj",
				CONFIG_REP_DO_PAGE, "&lovName=srcDir", "callBackLov");
			setModalLOVDest(pageInfo, "destdirobjdest", "dest_dir","/database/dist/streams/setup", "showDestDirObj",
				CONFIG_REP_DO_PAGE, "&lovName=destDir", "callBackLov");

		        if (bean!=null)
			{
				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);
			}

			setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("CSCR"));

			/**Logical for whether showing or hiding advanced log file parameters**/
			if(bean.getLogArchiveDestParam() != null && !bean.getLogArchiveDestParam().equals(""))
			{
				request.setAttribute("showLogParam", new Boolean(true));
			}else{
				request.setAttribute("showLogParam", new Boolean(false));
			}

			//set version request attribute
			if(getEMConnection(request).isVersionEqualOrHigher("10.2.0"))
			{

				setReqAttribute(request, "is10gR2", new Boolean(true));
			}
			else
			{

				setReqAttribute(request, "is10gR2", new Boolean(false));
			}

                        // nodownstream is always the inverse of showDownstreamOptions, and
                        // capture_type follows the same flag.
                        if (bean!=null && bean.getUsingDownstream()==true)
			{
				setReqAttribute(request, "showDownstreamOptions", new Boolean(true));
				setReqAttribute(request, "capture_type", "downstream_capture");
				setReqAttribute(request, "nodownstream", new Boolean(false));
			}
			else
			{
				setReqAttribute(request, "showDownstreamOptions", new Boolean(false));
				setReqAttribute(request, "capture_type", "local_capture");
				setReqAttribute(request, "nodownstream", new Boolean(true));
			}
			setCancelURL(pageInfo);

			if (bean!=null)
			{
				boolean isNotGlobal = !bean.isGlobalRule();
				setReqAttribute(request, "isNotGlobal", new Boolean(isNotGlobal));

				//state of the show/hide of advanced options
				Boolean state = (Boolean)(getCachedObject(pageInfo, "showAdvRepOpt"));
				// This defaults to hidden when nothing is cached. Unlike the summary and rule
				// pages, the default is not written back to the cache.
				if (state==null)
				{
					state = new Boolean(false);
				}
				setReqAttribute(request, "showAdvRepOpt", state);

				// directory path
				setReqAttribute(request, "showDirPath", new Boolean(!bean.isUsingDirObject()));
				setReqAttribute(request, "showDirObj", new Boolean(bean.isUsingDirObject()));

				// Whether running under Grid Control or Database Control
				setReqAttribute(request, "isGC", new Boolean(isGridControl(pageInfo)));
				setReqAttribute(request, "isDB", new Boolean(!isGridControl(pageInfo)));


				try
				{
					setReqAttribute(request, "loggedUser", getEMConnection(pageInfo).getUserName());

					Hashtable warnings = (Hashtable)getCachedObject(pageInfo, "DestCredsWarning");
					if(warnings != null)
					{
						ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
						warnings.put("titleText", dbrb.getString("WARNING") );
						String message= res.getString("DST_STRM_ADMIN");
						warnings.put("mainText", message );
						setReqAttribute(request, "warning", warnings);
					}

					// Now try to create a new repository connection.
					EMConnection repconn = LovController.getSpecialEMConnection(pageInfo);
					// The existing special connection is always closed here. A replacement is
					// stored only under Grid Control; otherwise the stored reference is left as it
					// was.
					if (repconn!=null)
					{
						try
						{
							if (!repconn.isClosed())
							{
								repconn.close();
							}
							repconn=null;
						}
						catch (SQLException se){}
					}



					if(isGridControl(pageInfo))
					{
						// If in GridControl, then create a private repository connection
						ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
																						   ConnectionService.class.getName());
						EMConnection repConn = (EMConnection) connSrvc.getPrivateConnection(request);

						LovController.setSpecialEMConnection(pageInfo, repConn);
					}

				}
				catch(SQLException ex)
				{
					// The error table is keyed by the localized ERROR text and holds the
					// exception's text as its value.
					ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),NLSUtil.getClientLocale(request));

					// Add error messages (cannot create repository connection)
					Hashtable errors = new Hashtable();
					errors.put(rb1.getString("ERROR"), ex.toString());

					setErrorMessage(request, "", "error",
									"ERROR", errors);
				}
			}

		}
		else if (pageName.equals(CONFIG_REP_LOV_PAGE))
		{
			if (bean!=null)
			{
				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);
			}
			setReqAttribute(request, "selectProcessDestination", getSelectProcessDestination());

		}
		else if(pageName.equals(PROPAGATE_LOV_PAGE))
		{
			if (bean!=null)
			{
				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);
			}
			setReqAttribute(request, "selectPropagateDestination", getSelectPropagateDestination());
		}
		else if(pageName.equals(CONFIG_REP_DO_PAGE))
		{
			if (bean!=null)
			{
				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);
			}
			setReqAttribute(request, "selectDirectoryObjectDestination", getDirectoryObjectDestination());
		}
		else if (pageName.equals(GLOBAL_PAGE))
		{
			try
			{
				if (bean!=null)
				{
					setReqAttribute(request, "objectBean", bean);
					setReqAttribute(request, "defaultBean", bean);

					HashMap map = new HashMap();
					map.put("target",getReqParameter(request, "target"));
					map.put("type", getReqParameter(request, "type"));
					map.put("event", SELECT_TABLE);

					String lovURL = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/setup", map);
					setReqAttribute(request, "schemaList", bean.getExcludeSchemaDataSource());
					setReqAttribute(request, "tablesList", bean.getExcludeTableGlobalRuleDataSource());

					setReqAttribute(request, "pageName", GLOBAL_PAGE);
					setReqAttribute(request, "showSchemas", new Boolean(true));

					setReqAttribute(request, "showTableLOV", "startUsersLov('" + lovURL + "');");

				}
				setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("CSOS"));
				setReqAttribute(request, "schemaHeader", res.getString("EXLSCHM"));
				setReqAttribute(request, "tableHeader", res.getString("EXLTABLE"));
		                setReqAttribute(request, "pageStatus", res.getString("CSOSMSG"));
				setReqAttribute(request, "tableMsg", res.getString("EXLTABLEMSG"));
				setReqAttribute(request, "subsetCol", new Boolean(false));

				// The global and schema pages share the cache keys showSchemaExcHeader and
				// showExcludeTableHeader. Each page writes its own default only when the key is
				// still empty, so whichever page is shown first fixes the default the other one
				// sees. Here the default is false; the schema page uses true for the schema
				// header, and the table page uses true for the table header.
				Boolean state = (Boolean)(getCachedObject(pageInfo, "showSchemaExcHeader"));
				if (state==null)
				{
					state = new Boolean(false);
					setCachedObject(pageInfo, "showSchemaExcHeader",state);
				}

				setReqAttribute(request, "showSchemaExcHeader", state);

				state = (Boolean)(getCachedObject(pageInfo, "showExcludeTableHeader"));
                                if (state==null)
                                {
                                        state = new Boolean(false);
                                        setCachedObject(pageInfo, "showExcludeTableHeader",state);
                                }

				setReqAttribute(request, "showExcludeTableHeader", state);
			}
			catch(AdminObjectException ex)
			{
				ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),NLSUtil.getClientLocale(request));

				// Add error messages
				Hashtable errors = new Hashtable();
				errors.put(rb1.getString("ERROR"), ex.toString());

				setErrorMessage(request, "","error",
							"ERROR", errors);
			}
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(TARGET_LOV_PAGE))
                {
			//get page parameters
			try
			{
				String event = getReqParameter(request, "event");
				TargetListDataSource tds = null;

				// The search event narrows the list by name, version and host. Any other event, or
				// none, lists every target.
				if(event != null && event.equals(TARGET_SEARCH_EVENT))
				{
					// get search
					String targetName = getReqParameter(request, "targetName");
					String targetVersion = getReqParameter(request, "targetVersion");
					String host = getReqParameter(request, "host");

					setReqAttribute(request, "targetName", targetName);
					setReqAttribute(request, "version", targetVersion);
					setReqAttribute(request, "host", host);

        	                        tds = getCreateStrmAdminBean(pageInfo).getListOfTargets(pageInfo, targetName, targetVersion, host);
				}
				else
				{
					tds = getCreateStrmAdminBean(pageInfo).getListOfTargets(pageInfo);
				}
				setReqAttribute(request, "targetLOVList", tds);

			}
			catch (SQLException ex)
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),NLSUtil.getClientLocale(request));

				// The error entry uses the fixed key "All targets" rather than a localized one.
				errors.put("All targets", ex.getMessage());
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			}
		}
		else if (pageName.equals(TABLE_RULE_SUBSET_TABLE))
		{
			if (bean!=null)
			{
				bean.setDestination(resolveURLPrefix(pageInfo, "/database/dist/streams/setup"));
				setReqAttribute(request, "defaultBean", bean);
			}
		}
		else if (pageName.equals(SUMMARY_PAGE))
		{
			if(bean!=null)
			{
				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);
			}

			Boolean state = (Boolean)(getCachedObject(pageInfo, "showAdvSumOpt"));
			if (state==null)
			{
				state = new Boolean(false);
				setCachedObject(pageInfo, "showAdvSumOpt", state);
			}
			setReqAttribute(request, "showAdvSumOpt", state);


			state = (Boolean)(getCachedObject(pageInfo, "showObjList"));
			if (state==null)
			{
				state = new Boolean(false);
				setCachedObject(pageInfo, "showObjList", state);
			}
			setReqAttribute(request, "showObjList", state);

			setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("CSR"));

			setCancelURL(pageInfo);

			//get db version
			EMConnection conn2 = getEMConnection(request);

			//set request paramaters
			if(conn2.isVersionEqualOrHigher("10.2.0"))
			{
				setReqAttribute(request, "is10gR2", new Boolean(true ));
			}
			else
			{
				setReqAttribute(request, "is10gR2", new Boolean(false));
			}
			if(bean != null)
			{
				boolean isNotGlobal = !bean.isGlobalRule();
				setReqAttribute(request, "isNotGlobal", new Boolean(isNotGlobal));
				Vector v = bean.getExcludedSchemas();
				// These are true only when the list is non-null and holds at least one entry; null
				// and empty are both reported as false.
				if(v != null && v.size() > 0)
				{
					setReqAttribute(request, "excludedSchemas", new Boolean(true));
				}
				else
				{
					setReqAttribute(request, "excludedSchemas", new Boolean(false));
				}
				v = bean.getExcludedSchemaTables();
				if(v != null && v.size() > 0)
				{
					setReqAttribute(request, "excludedTables", new Boolean(true));
				}
				else
				{
					setReqAttribute(request, "excludedTables", new Boolean(false));
				}

				//Validating the setup Bean for errors
				validateSetupData(pageInfo);
			}
		}
		else if (pageName.equals(SCHEMA_PAGE))
		{
			try
			{
				if (bean!=null)
				{
					setReqAttribute(request, "objectBean", bean);
					setReqAttribute(request, "defaultBean", bean);

					HashMap map = new HashMap();
					map.put("target",getReqParameter(request, "target"));
					map.put("type", getReqParameter(request, "type"));
					map.put("event", SELECT_TABLE);

					String lovURL = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/setup", map);
					setReqAttribute(request, "schemaList", bean.getIncludeSchemaDataSource());
					setReqAttribute(request, "tablesList", bean.getExcludeTableSchemaRuleDataSource());
					setReqAttribute(request, "showTableLOV", "startUsersLov('" + lovURL + "');");

					setReqAttribute(request, "showSchemas", new Boolean(true));
					setReqAttribute(request, "unsupportedErrorShown", "false");
				}
				setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("CSOS"));
				setReqAttribute(request, "schemaHeader", res.getString("INCSCHM"));
				setReqAttribute(request, "tableHeader", res.getString("EXLTABLE"));
		                setReqAttribute(request, "pageStatus", res.getString("SCHEMAMESG"));
				setReqAttribute(request, "tableMsg", res.getString("EXTTABLEMESG"));
				setReqAttribute(request, "subsetCol", new Boolean(false));
				setReqAttribute(request, "pageName", SCHEMA_PAGE);

				Boolean state = (Boolean)(getCachedObject(pageInfo, "showSchemaExcHeader"));
				if (state==null)
				{
					// The schema page defaults the schema exclusion header to shown, where the
					// global page defaults it to hidden.
					state = new Boolean(true);
					setCachedObject(pageInfo, "showSchemaExcHeader",state);
				}
				setReqAttribute(request, "showSchemaExcHeader", state);

				state = (Boolean)(getCachedObject(pageInfo, "showExcludeTableHeader"));
                                if (state==null)
                                {
                                        state = new Boolean(false);
                                        setCachedObject(pageInfo, "showExcludeTableHeader",state);
                                }

				setReqAttribute(request, "showExcludeTableHeader", state);
				setCancelURL(pageInfo);
			}
			catch(AdminObjectException ex)
			{
				ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),NLSUtil.getClientLocale(request));

				// Add error messages
				Hashtable errors = new Hashtable();
				errors.put(rb1.getString("ERROR"), ex.toString());

				setErrorMessage(request, "","error",
							"ERROR", errors);
			}
		}
		else if (pageName.equals(TABLE_PAGE))
		{
			if (bean!=null)
			{

				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);

				HashMap map = new HashMap();
				map.put("target",getReqParameter(request, "target"));
				map.put("type", getReqParameter(request, "type"));
				map.put("event", SELECT_TABLE);

				String lovURL = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/setup", map);
				setReqAttribute(request, "showTableLOV", "startUsersLov('" + lovURL + "');");
				setReqAttribute(request, "tablesList", bean.getIncludeTableDataSource());
				setReqAttribute(request, "unsupportedErrorShown", "false");
			}

			setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("CSOS"));
		    	setReqAttribute(request, "pageStatus", res.getString("INCTABLEMESG"));
			setReqAttribute(request, "tableHeader", res.getString("INCTABLE"));
			setReqAttribute(request, "tableMsg", res.getString("INCTABLEPAGEMESG"));
			setReqAttribute(request, "showSchemas", new Boolean(false));

			boolean isThis10g = getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0");

			// The subset column is offered only on 10.1.0 and higher.
			if(isThis10g == true)
			{
				setReqAttribute(request, "subsetCol", new Boolean(true));
			}
			else
			{
				setReqAttribute(request, "subsetCol", new Boolean(false));
			}
			setReqAttribute(request, "pageName", TABLE_PAGE);

			Boolean state = (Boolean)(getCachedObject(pageInfo, "showExcludeTableHeader"));
                        if (state==null)
                        {
                                // The table page defaults this header to shown; the global and
                                // schema pages default it to hidden.
                                state = new Boolean(true);
                                setCachedObject(pageInfo, "showExcludeTableHeader",state);
                        }

			setReqAttribute(request, "showExcludeTableHeader", state);
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(CONFIRMATION_PAGE))
		{
			if (bean!=null)
			{
				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);
			}
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(SCHEDULE_PAGE))
		{
			if (bean!=null)
			{

				setReqAttribute(request, "objectBean", bean);
				setReqAttribute(request, "defaultBean", bean);
			}

                        ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);

                        if(schBean != null)
                        {
                            schBean.setUseLocaleDateFormat(true);
                            schBean.setLocale(NLSUtil.getClientLocale(request));
                            setReqAttribute(request, "scheduleBean", schBean);
                        }

			setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res1.getString("SETUP_TITLE"));

			String srcVersion = bean.getSrcVersion();
			bean.getDestVersion();
			if (srcVersion!=null && !isVersionEqualOrHigherTo10g(srcVersion))
			{
				setReqAttribute(request, "dbVersion", "10g");
			}

			setCancelURL(pageInfo);

			// Downstream is reported when Grid Control has no target database, empty or null, or
			// when the bean asks for downstream configuration. Otherwise it is false.
			if(isGridControl(pageInfo) == true &&
					(bean.getTarDB() == null || (bean.getTarDB()).equals("")))
			{
				setReqAttribute(request, "isdownstream", "true");
			}
			else if (bean.getConfigDownstream()==true)
			{
				setReqAttribute(request, "isdownstream", "true");

			}
			else
			{
				setReqAttribute(request, "isdownstream", "false");
			}
		}
		else if (pageName.equals(SAVE_COMMANDS_PAGE))
		{
			setReqAttribute(request, "title", super.getWindowTitleText(pageInfo)+res.getString("RSS"));

			// isLT10gR2 is the inverse of the 10.2.0 check: true only below 10.2.0.
			if(getEMConnection(request).isVersionEqualOrHigher("10.2.0"))
			{
				setReqAttribute(request, "isLT10gR2", new Boolean(false ));
			}
			else
			{
				setReqAttribute(request, "isLT10gR2", new Boolean(true));
			}

		}
		else if (pageName.equals(CONFIG_DOWNSTREAM_PAGE))
		{
			String dwnmode;

			// Each radio choice is derived from a boolean on the bean: true selects the first
			// value and false the second.
			dwnmode = (bean.isRealTime() ? "realtime"
							 : "archivedlog");

			setReqAttribute(request, "dwnmode", dwnmode);

			String assignlogmode;
			assignlogmode = (bean.isImplicitLogFile() ? "implicitlog"
							 : "explicitlog");

			setReqAttribute(request, "assignlogmode", assignlogmode);
			setReqAttribute(request, "configlogparams", new Boolean(bean.isConfigLogParams()));

			String srcdbtype;

			srcdbtype = (bean.isSrcDbATarget() ? "targetdb"
							 : "otherdb");

			setReqAttribute(request, "srcdbtype", srcdbtype);
			setReqAttribute(request, "redofileloc", bean.getStandbyRedoLoc());
			setReqAttribute(request, "dwnsrchost", bean.getDwnSrcHost());
			setReqAttribute(request, "dwnsrcport", bean.getDwnSrcPort());
			setReqAttribute(request, "dwnsrcsid", bean.getDwnSrcSid());
			setReqAttribute(request, "dwnsrcuser", bean.getDwnSrcUser());
			setReqAttribute(request, "dwnsrctarget", bean.getDwnSrcTarget());
			setReqAttribute(request, "logparamname", bean.getLogArchiveDestParam());
			setReqAttribute(request, "nodownstream", new Boolean(false));
			setReqAttribute(request, "isGC", new Boolean(isGridControl(pageInfo)));
			setReqAttribute(request, "isDB", new Boolean(!isGridControl(pageInfo)));
			setCancelURL(pageInfo);

                        HashMap parameter=new HashMap();
                	         parameter.put("target", target);
                        	 parameter.put("type",type);
	                         parameter.put("initParamName","log_");
        	                 parameter.put("event","findParameter");
			 // The back link returns to the setup options page with the same type and target.
			 parameter.put("backURL", "/em/console/database/dist/streams/setup?event=showOptions&previousPage=dbMain&type=" +
				type+"&target="+target);
			 String url=URLUtil.getURL(request.getContextPath() + "/console/database/instance/initParameters",
					                        	  parameter);
		         setReqAttribute(request, "showLogParamsUrl",url);

			//Code for finding the available location from drop down.

			//Get the available log_archive_dests
			try
			{

				StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

				ArrayList availLogDests = handler.getNextFreeLogDestParam(getEMConnection(pageInfo));

				// An empty list of free archive destinations shows all ten slots. Otherwise a slot
				// is shown only if its lowercase name, such as log_archive_dest_3, is in the list.
				// Given only that name, show_log_archive_dest_3 is true and the other nine are
				// false. The uppercase label attributes are set only in this second case.
				if(availLogDests.size() == 0)
				{

					for(int i=1;i<=10;i++)
					{
						String logloc="log_archive_dest_"+i;
						Boolean logavail=new Boolean(true);

						(request).setAttribute("show_"+logloc,logavail);

					}

				}
				else
				{
					for(int i=1;i<=10;i++)
					{

						String logloc="log_archive_dest_"+i;
						Boolean logavail=new Boolean(false);

						for(int j=0; j<availLogDests.size(); j++)
						{
						String availlogloc = (String) availLogDests.get(j);
							if(logloc.equals(availlogloc))
							{

								logavail=new Boolean(true);

							}
						}
						(request).setAttribute("show_"+logloc,logavail);
						(request).setAttribute(logloc,logloc.toUpperCase());

					}

				}
				//releasing the special connection
				EMConnection repconn = LovController.getSpecialEMConnection(pageInfo);

				if (repconn!=null)
					{
						try
						{
							if (!repconn.isClosed())
							{
								repconn.close();
							}
						}
						catch (SQLException se){}
				}
				if(isGridControl(pageInfo) == true)
				{
					ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
									   ConnectionService.class.getName());
					EMConnection repConn = (EMConnection) connSrvc.getPrivateConnection(request);
					LovController.setSpecialEMConnection(pageInfo, repConn);
				}

			}catch(Exception ex)
			{
				// Failures while finding free destinations or replacing the connection are only
				// logged. The slots handled so far keep their attributes and the page still
				// renders.
				if (s_log.isDebugEnabled())
										{
											s_log.debug("SQLException ", ex);
										}

										if (s_log.isDebugEnabled())
										{
											s_log.error("**** Exception getting Repository Connection", ex);
										}
			}
		}
		else if(pageName.equals(TTS_PAGE))
		{
			// populate the tablespace LOV and other fields
			TTSCommandHandler ttsHnd = TTSCommandHandler.getInstance();
			// This fills the tablespace choices on the bean before the page reads them.
			ttsHnd.populateTablespaces(getEMConnection(pageInfo), bean);
			setCancelURL(pageInfo);

                	//add params for the create tablespace link
                	HashMap map = new HashMap();
                	map.put("target",getReqParameter(request, "target"));
                	map.put("type", getReqParameter(request, "type"));
			map.put("event", "create");
			map.put("otype", "TABLESPACE");
			map.put("objectType", "TABLESPACE");
			// Reads the cancelURL request attribute at this point, after setCancelURL has run
			// above, so those two steps must stay in this order.
			map.put("cancelURL", request.getAttribute("cancelURL"));

                	String tblspcurl = URLUtil.getURL(request.getContextPath() + "/console/database/storage/tablespace",
							   map);
			setReqAttribute(request, "tblspc", tblspcurl);

		}
		// This runs for every page that got past the early returns, including names that matched
		// none of the branches above.
		setCurrentPageIndex(pageName, bean);
	}
}
