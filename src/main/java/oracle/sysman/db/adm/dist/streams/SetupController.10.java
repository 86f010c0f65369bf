package oracle.sysman.db.adm.dist.streams;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.emo.dist.streams.CreateStrmAdminBean;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.util.servlet.ServletUtil;

public class SetupController extends StreamsController
{
    private static String WIZARD_PAGE1 =
	"/console/database/dist/streams/setup?event=showOptions";
    private static String CREATE_USER =
	"/database/dist/streams/setup/sourceDBCreateAdmin";
    private static String CREATE_STRM_ADMN_PAGE =
	"/database/dist/streams/setup/createStrmAdmin";
    private static String CONFIRMATION_PAGE =
	"/database/dist/streams/setup/confirmation";
    private static String GLOBAL_PAGE =
	"/database/dist/streams/setup/globalRule";
    private static String SUMMARY_PAGE =
	"/database/dist/streams/setup/summaryPage";
    private static String SCHEDULE_PAGE =
	"/database/dist/streams/setup/schedule";
   private static String SAVE_COMMANDS_PAGE =
	"/database/dist/streams/setup/saveScripts";
    private static String SRC_DIR_OBJ_PAGE =
	"/database/dist/streams/setup/createDirObj";
    private static String DEST_DIR_OBJ_PAGE =
	"/database/dist/streams/setup/createDestDirObj";
    private static String SHOW_OPTIONS_PAGE =
	"/database/dist/streams/setup/showSetupOptions";
    private static String DEST_OPT_DBC_PAGE =
	"/database/dist/streams/setup/destDBControl";
    private static String WIZARD_PAGE2 =
	"/database/dist/streams/setup/destDB";
    private static String CONFIG_DOWNSTREAM_PAGE =
	"/database/dist/streams/setup/configdownstream";
    private static String SCHEMA_PAGE =
	"/database/dist/streams/setup/schemaRule";
    private static String TABLE_PAGE =
	"/database/dist/streams/setup/tableRule";
    private static String REPLN_OPT_PAGE =
	"/database/dist/streams/setup/configRepln";
    private static String TTS_PAGE =
	"/database/dist/streams/setup/ts";
    private String processType = null;

    public String getDirectoryObjectDestination()
    {
	String src = "javascript:lovSelect(window.opener.document.configRepln.src_dir_obj)";
	String dest = "javascript:lovSelect(window.opener.document.configRepln.dest_dir_obj)";

	// Any processType other than the two directory-object names selects the destination field.
	if (processType.equals("src_dir_obj")) {
	    return src;
	} else if (processType.equals("dest_dir_obj")) {
	    return dest;
	}

	return dest;
    }


    public String getSelectPropagateDestination()
    {
	    return "javascript:lovSelect(window.opener.document.configRepln.prop_name)";
    }

    public String getSelectProcessDestination()
    {
	    String cap = "javascript:lovSelect(window.opener.document.configRepln.capture_name)";
	    String app = "javascript:lovSelect(window.opener.document.configRepln.apply_name)";
	    
	    // Any processType other than "capture" or "apply" falls back to the capture name field.
	    if (processType.equals("capture")) {
		return cap;
	    } else if (processType.equals("apply")) {
	 	return app;
	    }

	    return "javascript:lovSelect(window.opener.document.configRepln.capture_name)";
    }
    
    /**
     * Returns the page name to redisplay when binding or credential validation fails, and null on
     * success.
     */
    private String validateHostCredentials(PageInfo pageInfo, Hashtable errors)
    {
	HttpServletRequest request = pageInfo.getServletRequest();
	ResourceBundle     srb =
	    NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
	DBHostCredsBean    credsBean = getHostCredsBean(pageInfo);
	Vector             checkboxNames = new Vector();
	checkboxNames.add("savePrefCreds");
	BeanUtils.setPropertiesFromRequest(credsBean, request, errors, checkboxNames);

	if (!errors.isEmpty()) {
	    // Binding errors are reported before credentials are checked, so validateCreds only sees a
	    // fully populated bean.
	    setErrorMessage(request, "", "error",
			    srb.getString("ERROR"), errors);
	    return getReqParameter(request, "pageName");
	}

	String errorMsg = credsBean.validateCreds(pageInfo);
	if (errorMsg != null) {
	    ResourceBundle rb =
		NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	    Hashtable credErrors = new Hashtable();
	    credErrors.put("titleText", rb.getString("ERRORS"));
	    credErrors.put("mainText",  errorMsg);
	    setReqAttribute(request, "errors", credErrors);
	    return getReqParameter(request, "pageName");
	}

	// save username and password into the bean
	StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
	// Credentials are saved whether or not a setup bean exists. They are copied into the bean only
	// when it is present.
	credsBean.saveCreds(pageInfo);
	if (bean != null) {
            bean.setHostUsername(credsBean.getUserName());
	    bean.setHostSecretPassword(credsBean.getPassword());
	}
	return null;
    }

    /**
     * Grid Control means anything other than the embedded Database Console mode.
     */
    private boolean isGridControl(PageInfo pageInfo)
    {
        return !EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    }

	
    /**
     * Help topic for each page.
     */
    public String getHelpTopic(PageInfo pageInfo)
    {
	String pageName = pageInfo.getFileName();
	String topic = null;

        if (pageName.equals(SHOW_OPTIONS_PAGE)) {
            topic = "strms_cs_setup_options";
        } else if (pageName.equals(WIZARD_PAGE1)) { 
            topic = "strms_cs_setup_source_db";
        } else if (pageName.equals(CREATE_USER)) { 
            topic = "strms_cs_setup_create_admin_source";
        } else if (pageName.equals(WIZARD_PAGE2)) { 
            topic = "strms_cs_setup_dest_db";
        } else if (pageName.equals(DEST_OPT_DBC_PAGE)) { 
            topic = "strms_cs_setup_dbc_dest_db";
        } else if (pageName.equals(CREATE_STRM_ADMN_PAGE)) { 
            topic = "strms_cs_setup_create_admin_dest";
        } else if (pageName.equals(REPLN_OPT_PAGE)) { 
            topic = "strms_cs_setup_configure_replication";
        } else if (pageName.equals(SAVE_COMMANDS_PAGE)) { 
            topic = "strms_cs_setup_save_scripts";
        } else if (pageName.equals(SUMMARY_PAGE)) { 
            topic = "strms_cs_setup_review";
        } else if (pageName.equals(GLOBAL_PAGE)) { 
            topic = "strms_cs_setup_object_selection";
        } else if (pageName.equals(SCHEMA_PAGE)) { 
            topic = "strms_cs_setup_object_selection_schema";
        } else if (pageName.equals(TABLE_PAGE)) { 
            topic = "strms_cs_setup_object_selection_tables";
        } else if (pageName.equals(SRC_DIR_OBJ_PAGE) ||
            	   pageName.equals(DEST_DIR_OBJ_PAGE)) { 
            topic = "strms_cs_setup_create_directory_object";
        } else if (pageName.equals(SCHEDULE_PAGE)) { 
            topic = "strms_cs_setup_schedule_job";
        } else if (pageName.equals(CONFIG_DOWNSTREAM_PAGE)) { 
            topic = "strms_cs_setup_downstream_capture";
        } else if (pageName.equals(TTS_PAGE)) {
	    topic = "strms_cs_rep_tspace_tablespaces";
        } else if (pageName.equals(CONFIRMATION_PAGE)) { 
            topic = "strms_cs_setup_job_confirmation";
        } else {
            topic = null;
        }
	return topic;
    }

   /**
    * Checks for a valid positive integer
    * @param val string
    * @param nonZero true if zero is to be treated as invalid.
    */
   static public boolean isValidPositiveInt(String val, boolean nonZero) {
     boolean ret = false;
     // Null or blank input counts as valid only when zero is allowed. Only the emptiness check
     // trims, so " 5" fails to parse and is invalid.
     if ( val != null && val.trim().length() > 0 ) {
       try {
         int intValue = Integer.parseInt(val);
         // Negative numbers are never valid. Zero is valid only when nonZero is false.
         if ( intValue > 0 )
           ret = true;
         else
           if ( 0 == intValue && !nonZero )
             ret = true;
       } catch(Exception e) {
         ret = false;
       }
     } else {
       ret = !nonZero;
     }
     return ret;
   }
    /**
     * Provides data for UIX Tables
     */
    public Object getUIXDataSource(PageInfo pageInfo)
    {
	HttpServletRequest request = pageInfo.getServletRequest();
        try {
            Object ds = null;
            String pageName = getReqParameter(request, "pageName");
            String tableName =
		pageInfo.getServletRequest().getParameter("source");
	    StreamSetupBean bean = (StreamSetupBean) 
			getBean(pageInfo);
            
            // The "source" parameter picks the data source. The target lists come from the
            // administrator bean and need no setup bean, while the others return null when the
            // setup bean is missing.
            if (tableName != null && tableName.equals("tableLOVList")
                && bean != null) {
                ds = bean.getTableLOVList();
            } else if (tableName != null && tableName.equals("targetLOVList")) {
                ds = getCreateStrmAdminBean(pageInfo).getListOfTargets(pageInfo);
            } else if (tableName != null && tableName.equals("targetList")) {
                ds = getCreateStrmAdminBean(pageInfo).getTargetsSelected();
            } else if (pageName != null && tableName != null
                       && bean != null && (tableName.equals("tablesList")
                                           || tableName.equals("excludeTableList")) ) {
                // For table lists, the global and schema pages show tables to exclude, and the
                // table page shows tables to include. Any other page leaves ds null.
                if( GLOBAL_PAGE.equals(pageName ) ) {
                    ds = bean.getExcludeTableGlobalRuleDataSource();
                }
                else if( SCHEMA_PAGE.equals( pageName ) ) {
                    ds = bean.getExcludeTableSchemaRuleDataSource();
                }
                else if( TABLE_PAGE.equals( pageName) ) {
                    ds = bean.getIncludeTableDataSource();
                }
            } else if (bean != null && pageName != null)
              ds = pageName.equals(GLOBAL_PAGE) ?
                     bean.getExcludeSchemaDataSource() : bean.getIncludeSchemaDataSource();

	    // The multiple-selection attributes are set only when a data source was found for a named
	    // table.
	    if (ds != null && tableName != null) {
		setReqAttribute(request, "mulitipleselectionUIDS", "true");
		setReqAttribute(request, "uixDSName", tableName);
	    }
            return ds;
        } catch (AdminObjectException ex) {
            ResourceBundle rb1 =
		ResourceBundle.getBundle(StrmSetupMsg.class.getName(),
					 NLSUtil.getClientLocale(request));
            Hashtable errors = new Hashtable();
	    errors.put(rb1.getString("ERROR"), ex.toString());
	    setErrorMessage(request, "", "error", "ERROR", errors);
            return null;
        }catch (SQLException se) {
            ResourceBundle rb1 =
		ResourceBundle.getBundle(StrmSetupMsg.class.getName(),
					 NLSUtil.getClientLocale(request));
            Hashtable errors = new Hashtable();
	    errors.put(rb1.getString("ERROR"), se.toString());
	    setErrorMessage(request, "", "error", "ERROR", errors);
            return null;
        }
    }

  /**
   * Returns the cached bean for creating a Streams administrator,
   * creating and caching it for the connected user if needed.
   */
  public CreateStrmAdminBean getCreateStrmAdminBean(PageInfo pageInfo) {
      CreateStrmAdminBean strmAdminBean;
      pageInfo.getServletRequest();
      // The bean is cached per connected user name. It is created with that user's credentials
      // only when no cached one exists.
      strmAdminBean = (CreateStrmAdminBean) getCachedObject(pageInfo,
					  "CREATE_STRM_ADMIN_" + 
					   getEMConnection(pageInfo).getUsername());
      if (strmAdminBean == null) {
	  strmAdminBean = new CreateStrmAdminBean();
	  strmAdminBean.setSysUserName(getEMConnection(pageInfo).getUsername());
	  strmAdminBean.setSysUserPass(getEMConnection(pageInfo).getPassword());
	  setCachedObject(pageInfo, "CREATE_STRM_ADMIN_" + getEMConnection(pageInfo).getUsername(), 
			  strmAdminBean);
      }
      return strmAdminBean;
  }

    /**
     * Does nothing for this controller.
     */
    protected void setIsPrivilegedUser(PageInfo pageInfo)
    {
    }
  
    /**
     * Remote File Selector launch URL.
     */
    private String handleLaunch(PageInfo pageInfo)
	throws IOException, ServletException
    {
	HttpServletRequest request = pageInfo.getServletRequest();
	
	StreamSetupBean bean = (StreamSetupBean) 
			getBean(pageInfo);
	String hostName = "";
	String username = "";
	String password = "";
	String startDir = "";
	String lovName = getReqParameter(request, "lovName");
        String fetchType = getReqParameter(request, "fetchType");
        // A missing or unrecognised fetchType falls back to RFS_ALL. Only "dir" and "file" narrow
        // the listing.
        if (fetchType == null)
          fetchType =  "RFS_ALL";
        else if (fetchType.equals("dir"))
          fetchType =  "RFS_DIRS";
        else if (fetchType.equals("file"))
          fetchType =  "RFS_FILES";
        else
          fetchType =  "RFS_ALL";

	// Because && binds tighter than ||, "src_dir_obj" always takes this branch, while
	// "dest_dir_obj" takes it only when the source and destination host names are both set and
	// equal. In either case the source host credentials are reused.
	if ("src_dir_obj".equals(lovName) ||
	    "dest_dir_obj".equals(lovName) &&
            (bean.getSourceDescriptor().getHostName() != null && 
	    bean.getDestHost() != null && 
	    bean.getSourceDescriptor().getHostName().equals(bean.getDestHost()))) { 
	    hostName = bean.getSourceDescriptor().getHostName();
	    username = bean.getHostUsername();
	    password = bean.getHostPassword();
	    startDir = "";
	} else if ("dest_dir_obj".equals(lovName)) {
	    hostName = bean.getDestHost();
	    username = "";
	    password = "";
	    startDir = "";
	} else if (lovName != null && "redofileloc".equals(lovName)) {
	     if (isGridControl(pageInfo)) {
		String targetName = getReqParameter(request, "dwnsrctarget");
		
		if ((targetName != null) && (!targetName.equals("")))  {
		    // Surrounding double quotes are removed before the host lookup, so "\"db1\"" becomes
		    // db1. A name with a quote at only one end is kept unchanged.
		    if (targetName.startsWith("\"") && targetName.endsWith("\"")) {
			targetName = targetName.substring(1,targetName.length()-1);
		    } 
		    
		    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
		
		    hostName = handler.getTargetHost(targetName, bean.getTargetType(targetName),pageInfo);
	
		    if (hostName != null) {
			// The saved host credentials are passed on only when the downstream target is on the
			// source host. Any other host gets empty credentials.
			if ((bean.getSourceDescriptor() != null) && 
			    (bean.getSourceDescriptor().getHostName().equals(hostName))) {
			    username = bean.getHostUsername();
			    password = bean.getHostPassword();
			    startDir = "";
			}  else {
		            username = "";
                            password = "";
                            startDir = "";
			}
                    }
		}
          } else {
	  	    // Outside Grid Control, the downstream host comes from the bean and no credentials are
	  	    // supplied.
	  	    hostName = bean.getDwnSrcHost();
		    username = "";
		    password = "";
		    startDir = "";
	    }
 	}

        RfsMsgBean rfsmsgBean = new RfsMsgBean();
        Hashtable props = new Hashtable();
        Hashtable event = new Hashtable();

        // With no host resolved, the launch properties stay empty and only the error message box
        // is set. The selector URL is still built and forwarded below.
        if (hostName != null && !hostName.equals("")) {
            rfsmsgBean.setHostName(hostName);
            rfsmsgBean.setHostUserName(username);
            rfsmsgBean.setHostPassword(password);
            rfsmsgBean.setCurDir(startDir);
            rfsmsgBean.setLovName(lovName);
            rfsmsgBean.setFetchFileType(fetchType);
            // The cache key combines the controller class and the LOV name, so each LOV field gets
            // its own cached selector state.
            rfsmsgBean.setCacheKey(getClass().getName() + lovName);
            props.put("target",
                      rfsmsgBean.getHostName());
            props.put("type",
                      "host");
            props.put("event",
                      "launch");
        } else {

            Hashtable msgBoxData = new Hashtable();
            msgBoxData.put("text","Couldnot connect to Host");
            msgBoxData.put("messageType","error");
            msgBoxData.put("message","The target selected for downstream database is either invalid or not available currently");
            msgBoxData.put("rendered", "true");
            rfsmsgBean.setMsgBoxData(msgBoxData);
        }

        String remoteFileSelectorURL = 
            URLUtil.getURL(ServletUtil.getServletContextPath(request,
                                                             "page/rfs/remoteFileSelector"),
			   props, 
                           event);
        remoteFileSelectorURL = HostAdminUtils.setIpmData(pageInfo,rfsmsgBean,true,remoteFileSelectorURL,getClass().getName());
	setPageForward(pageInfo, new PageForward(remoteFileSelectorURL, true));
	// Returning null leaves navigation to the page forward set above.
	return null;
    }

    /**
     * Stores in a request attribute the JavaScript that submits the
     * capture type change and opens the LOV window.
     */
    public void setModalLOVDestCapture(PageInfo pageInfo,
					String requestAttribute, 
					String fieldName,
					String baseUrl,
					String event,
					String destPageName, 
					String uniqueParams,
					String callBack)
	{
	HttpServletRequest request = pageInfo.getServletRequest();
	StringBuffer  lovDest = new StringBuffer("");

	// The destination field is assigned only for a non-empty field name. Otherwise the script
	// starts with the form submit.
	if (fieldName != null && fieldName.length() > 0)
	    {
	    	lovDest.append("destField='").append(fieldName).append("';");
	    }
	
	// The change_capture_type submit runs before the LOV window opens. The trailing "return
	// false;" stops the link's own navigation.
	lovDest.append("submitForm('configRepln', true, {'event':'change_capture_type'});").
		append("javascript:openWindow(window, '").
		append(getLOVDestUrl(pageInfo, baseUrl, event, destPageName, uniqueParams)).
		append("',").
		append("'lovWindow',").
		append("{width:600, height:500},").
		append("true,").
		append("'dialog',").
		append(callBack).
		append(");").
		append("return false;");
	 
	request.setAttribute(requestAttribute, lovDest.toString());
     }
}
