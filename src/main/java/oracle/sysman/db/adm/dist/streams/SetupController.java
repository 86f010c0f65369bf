package oracle.sysman.db.adm.dist.streams;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.CreateStrmAdminBean;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamSetupSQLGenerator;
import oracle.sysman.emo.dist.streams.TableList;
import oracle.sysman.emo.dist.streams.TargetListDataSource;

import org.apache.log4j.Category;

/**
 * Controller for the Streams setup pages. Each handler reads the request's event and form fields,
 * updates the session beans and returns the page path to show next.
 */
public class SetupController extends StreamsController
{
  private static final Category s_log = 
       Category.getInstance("eml.streams");

  public static final String PAGE_FORWARD_ATTR = "fwdRqd";


  /**
   * Unlike the other paths, this one carries the "/console" prefix and an event query, so it is a
   * full URL rather than a page name.
   */
  private static String WIZARD_PAGE1 = "/console/database/dist/streams/setup?event=showOptions";

  private static String CREATE_USER = "/database/dist/streams/setup/sourceDBCreateAdmin";
  private static String CREATE_STRM_ADMN_PAGE = "/database/dist/streams/setup/createStrmAdmin";
  private static String CONFIRMATION_PAGE = "/database/dist/streams/setup/confirmation";
  private static String DEST_DBC_USR_PAGE = "/database/dist/streams/setup/destDBCreateAdminDBC";
  private static String CONFIG_REP_LOV_PAGE = "/database/dist/streams/setup/configReplnLOV";
  private static String PROPAGATE_LOV_PAGE = "/database/dist/streams/setup/propagateLOV";
  private static String CONFIG_REP_DO_PAGE = "/database/dist/streams/setup/configReplnDO";
  private static String GLOBAL_PAGE = "/database/dist/streams/setup/globalRule";
  private static String TABLE_RULE_SUBSET_TABLE = "/database/dist/streams/setup/tableRuleSubsetTable";
  private static String TABLE_LOV_PAGE = "/database/dist/streams/setup/tableLOV";
  private static String SUMMARY_PAGE = "/database/dist/streams/setup/summaryPage";
  private static String SCHEDULE_PAGE = "/database/dist/streams/setup/schedule";
  private static String SAVE_SCRIPTS_PAGE = "/database/dist/streams/setup/saveScripts";
  /**
   * Same path as SAVE_SCRIPTS_PAGE, so equals() cannot tell these two pages apart.
   */
  private static String SAVE_COMMANDS_PAGE = "/database/dist/streams/setup/saveScripts";
  private static String EDIT_SCRIPTS_PAGE = "/database/dist/streams/setup/editScripts";
  private static String SRC_DIR_OBJ_PAGE = "/database/dist/streams/setup/createDirObj";
  private static String DEST_DIR_OBJ_PAGE = "/database/dist/streams/setup/createDestDirObj";
  private static String TARGET_LOV_PAGE = "/database/dist/streams/setup/targetListLOV";
  private static String STRM_ADMIN_STATUS_PAGE = "/database/dist/streams/setup/streamsAdminStatus";
  private static String SHOW_OPTIONS_PAGE = "/database/dist/streams/setup/showSetupOptions";
  private static String ERROR_RECOVERY_PAGE = "/database/dist/streams/setup/errorRecovery";
  private static String DEST_OPT_DBC_PAGE = "/database/dist/streams/setup/destDBControl";

  
  /**
   * Same path as DEST_OPT_PAGE, and GLOBAL_EXCLUDE_PAGE equals GLOBAL_PAGE, so either name matches
   * in equals() checks.
   */
  private static String WIZARD_PAGE2 = "/database/dist/streams/setup/destDB";
  private static String CONFIG_DOWNSTREAM_PAGE = "/database/dist/streams/setup/configdownstream";

  private static String SCHEMA_PAGE = "/database/dist/streams/setup/schemaRule";
  private static String TABLE_PAGE = "/database/dist/streams/setup/tableRule";
  private static String DEST_OPT_PAGE = "/database/dist/streams/setup/destDB";
  private static String REPLN_OPT_PAGE = "/database/dist/streams/setup/configRepln";
  private static String TTS_PAGE = "/database/dist/streams/setup/ts";
  private static String GLOBAL_EXCLUDE_PAGE = "/database/dist/streams/setup/globalRule";


  /**
   * Values of the "event" request parameter that select a handler.
   */
  private static String GOTO = "goto";
  private static String CANCEL_EDIT_SCRIPT = "okSave";
  private static String SCHEDULE = "schedule";
  private static String FINISH = "finish";
  private static String DOWNLOAD_SETUP_SQL = "downloadSetupSql";
  private static String DOWNLOAD_STARTUP_SQL = "downloadStartupSql";
  private static String DOWNLOAD_EXPIMP_SCRIPT = "downloadExpImpScript";
  private static String CHANGE_CRITERIA = "changeSchemaSearchCriteria";
  private static String STRM_SETUP = "configStrm";
  private static String CREATE_SRC_USER = "create_src_user";
  private static String CREATE_USER_ON_SRC = "create_user_src";
  private static String CANCEL_USER_ON_SRC = "cancel_user_src";
  private static String CANCEL_SCHEDULE = "cancelSchedule";
  private static String CREATE_STRM_ADMN_USER = "createStrmAdmin";
  private static String CREATE_USER_ON_DEST = "create_user_dest";
  private static String CANCEL_USER_ON_DEST = "cancel_user_dest";
  private static String SAVE = "saveCommands";
  private static String CREATE_SRC_DIR_OBJ = "createSrcDirObj";
  private static String CREATE_DEST_DIR_OBJ = "createDestDirObj";
  private static String OK_SRC_DIROBJ = "create_src_dirobj";
  private static String CANCEL_SRC_DIROBJ = "cancel_src_dirobj";
  private static String OK_DEST_DIROBJ = "create_dest_dirobj";
  private static String CANCEL_DEST_DIROBJ = "cancel_dest_dirobj";
  private static String SHOW_CAPTURE = "showCaptureProc";
  private static String SHOW_PROPAGATE ="showPropagateProc";
  private static String SHOW_APPLY = "showApplyProc";
  private static String SHOW_SRC_DIR = "showSrcDirObj";
  private static String SHOW_DEST_DIR = "showDestDirObj";
  private static String CANCEL_PROCESS = "cancelProcess";
  private static String SELECT_PROCESS = "selectProcess";
  private static String DELETEROW = "deleteRow";
  private static String SUBSET_TABLES = "subsetTables";
  private static String SELECT_TABLE = "selectTable";
  private static String CONFIG_DOWNSTREAM = "configure_downstream";
  private static String OK_DOWNSTREAM = "okDownstream";
  private static String CANCEL_DOWNSTREAM = "cancelDownstream";

  private static final String EDIT_SCRIPTS = "editScripts";
  private static final String UPDATE_SCRIPTS = "updateScripts";

  private static final String HIDE = "hide";
  private static final String SHOW = "show";
  private static final String CHANGE_CAPTURE_TYPE = "change_capture_type";
  private static final String CHANGE_DIR_TYPE = "change_dir_type";


  private static String ONE = "1";
  private static String TWO = "2";
  private static String THREE = "3";
  private static String FOUR = "4";
  private static String FIVE = "5";
  private static String SEARCH_TABLES = "searchTables";
  private static String SEARCH_SCHEMAS = "searchSchemas";
  private static String TABLE_SELECTED = "tableSelected";
  private static String TARGET_LOV_EVENT = "showTargetDBs";
  private static String TARGET_SEARCH_EVENT = "searchTargets";
  private static String TARGET_LOV_SEL_EVENT = "targetSelected";
  private static String CREATE_STRM_CONFIRM = "confCreateStrmAdmn";
  private static String RECOVER_FROM_PREV_ERROR = "recover_from_prev_error";
  private static String WIZARDNAV = "wizardNavigation";
  
  private static final String CHECK_CONTAINMENT = "checkcontainment";
  private static final String CHANGE_DOWNSTRM_PARAMS = "change_downstrm_params";

  /**
   * Created on first use in onUpdateScript and then reused by this controller.
   */
  StreamSetupSQLGenerator sqlGen = null;
  private boolean isLogModeChecked = false;

  private boolean gridControlMode = false;

  private boolean isCreateSrcStrmAdmin = false;
  private boolean isCreateDestStrmAdmin = false;
  
  private String processType = null;
  
  private String previousPage = null;

  private String target = null;
  private String type = null;

  //delete row selected tables from the list
  private String getDeleteRowReturnPage(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String pageName = getReqParameter(request, "pageName");
 
    // The table's data set name depends on the page: the admin page posts "targetList", all other
    // pages post "excludeTableList".
    String tname = "excludeTableList";
    if(CREATE_STRM_ADMN_PAGE.equals(pageName)) tname = "targetList";

    ServletRequestDataSet dset = new ServletRequestDataSet(request, tname);

    int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(dset);

    TableList tableList=null;

    if(CREATE_STRM_ADMN_PAGE.equals(pageName)){
     CreateStrmAdminBean strmAdminBean = getCreateStrmAdminBean(pageInfo);
     TargetListDataSource targetList = strmAdminBean.getTargetsSelected();
     for(int i=0; i < selectedIndices.length; i++) targetList.removeRow(selectedIndices[i]);
    }
    else{
     StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
     if(bean != null){
      // Only these three pages map to a table list. For any other page tableList stays null and
      // nothing is removed.
      if(GLOBAL_PAGE.equals(pageName))
         tableList = bean.getExcludeTableGlobalRuleDataSource();
      else if(SCHEMA_PAGE.equals(pageName))
         tableList = bean.getExcludeTableSchemaRuleDataSource();
      else if(TABLE_PAGE.equals(pageName))
         tableList = bean.getIncludeTableDataSource();

      // Cleared whenever a bean exists, even if no list matched, so the unsupported-table error
      // can show again.
      bean.setUnsupportedErrorShown(false);
     }
     if (tableList != null) tableList.removeSelectedTables(selectedIndices);
    }
    return pageName;
  }
  
  /**
   * Handles every event of the create Streams administrator page. Unless an admin is actually
   * created, it returns CREATE_STRM_ADMN_PAGE.
   */
  public String handleCreateStrmUserPage(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, "event");

    CreateStrmAdminBean strmAdminBean = getCreateStrmAdminBean(pageInfo);
    TargetListDataSource targetDS = strmAdminBean.getTargetsSelected();

    ResourceBundle rb = ResourceBundle.getBundle
       (StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));

    String strmUser = getReqParameter(request, "strm_user");
    String strmPwd = getReqParameter(request, "strm_pwd");

    String sysUser = getReqParameter(request, "sys_user");
    String sysPwd = getReqParameter(request, "sys_pwd");
    String tblspc = getReqParameter(request, "strm_tblspc");

    String dbhost = getReqParameter(request, "host");
    String port = getReqParameter(request, "port");
    String sid = getReqParameter(request, "sid");
    
    // On every event except the initial CREATE_STRM_ADMN_USER, the posted fields overwrite the
    // bean, including with null when a field is absent.
    if(!CREATE_STRM_ADMN_USER.equals(event)){
      strmAdminBean.setSysUserName(sysUser);
      strmAdminBean.setSysUserPass(sysPwd);

      strmAdminBean.setStrmUserName(strmUser);
      strmAdminBean.setStrmUserPass(strmPwd);
      strmAdminBean.setStrmTblspc(tblspc);

      if(!isGridControl(pageInfo)){
       strmAdminBean.setHost(dbhost);
       strmAdminBean.setPort(port);
       strmAdminBean.setSid(sid);
      }
    }
    else if(CREATE_STRM_ADMN_USER.equals(event)){
      // On the initial event, host, port and SID come from the target, but only where the bean has
      // none yet, so values the user entered earlier are kept.
      if(!isGridControl(pageInfo)){
       //Default the connection details from the target
       StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
       String[] targetinfo = handler.getTargetInfo(request.getParameter("target"), 
                                                   request.getParameter("type"),
                                                   pageInfo);
       // targetinfo is read as host, port and SID at indices 0, 1 and 2.
       if(strmAdminBean.getHost() == null) strmAdminBean.setHost(targetinfo[0]);
       if(strmAdminBean.getPort() == null) strmAdminBean.setPort(targetinfo[1]);
       if(strmAdminBean.getSid() == null)  strmAdminBean.setSid(targetinfo[2]);
      }
   }

   if(TARGET_LOV_SEL_EVENT.equals(event)){
    //Get Target selected from the LOV
    TargetListDataSource allTargetsList = null; //List of all targets

    try{
     allTargetsList = getCreateStrmAdminBean(pageInfo).getListOfTargets(pageInfo);
    }
    catch(SQLException ex){
     Hashtable errors = new Hashtable();
     NLSUtil.getClientLocale(request);
     errors.put("All targets", ex.getMessage());
     if(rb != null) setErrorMessage
        (request, "", "error", rb.getString("ERROR"), errors);

     if(s_log.isDebugEnabled()) s_log.debug("SQLException ", ex);
    }
    
  if(allTargetsList != null){
    setCurrentPageTableSelection(request, allTargetsList);

    int rows = allTargetsList.getRowCount();
    Vector v = new Vector();
    for(int i=0; i < rows; i++){
     Boolean isSelected = allTargetsList.getSelected(i);
     if(isSelected){
      String targetName = (String) allTargetsList.getDataAt(i,0);
      String version = (String) allTargetsList.getDataAt(i,1);
      String host = (String) allTargetsList.getDataAt(i,2);
      String targetType = (String) allTargetsList.getDataAt(i,3);
      // A selected row is added only if its name, version and host are all present. The target
      // type may be null.
      if(targetName!=null && version!=null && host!=null){
       v.addElement(new String[] { targetName, version, host, targetType });   
      } 
     } 
    }
     targetDS.populate(v);
   } 
  }
  else if(event != null && CREATE_STRM_CONFIRM.equals(event)){
   // All fields are checked before anything is reported, so every missing input is flagged in one
   // round trip.
   boolean isError = false;
   Hashtable errors = new Hashtable();

   if(strmUser == null || strmUser.equals("")) {
     errors.put("strm_user", rb.getString("NOCREDSMSG"));
     isError = true;
   }
   if(strmPwd == null || strmPwd.equals("")) {
    errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
    isError = true;
   }
   if(sysUser == null || sysUser.equals("")) {
     errors.put("sys_user", rb.getString("NO_SYS_CREDS"));
     isError = true;
   }
   if(sysPwd == null || sysPwd.equals("")) {
    errors.put("sys_pwd", rb.getString("NO_SYS_CREDS"));
    isError = true;
   }

   //Outside Grid Control the connection details must be given as well
   if(!isGridControl(pageInfo)){
    if(dbhost == null || dbhost.equals("")) {
     errors.put("host", rb.getString("NO_HOST"));
     isError = true;
    }
    if(port == null || port.equals("")) {
     errors.put("port", rb.getString("NO_PORT"));
     isError = true;
    }
    if(sid == null || sid.equals("")) {
     errors.put("sid", rb.getString("NO_SID"));
     isError = true;
    }
   }

   if(!isError){
    //Create the Streams Admin now.
    if(isGridControl(pageInfo)){
     if(strmAdminBean.getTargetsSelected()!=null && strmAdminBean.getTargetsSelected().getRowCount()>0)
      return createStreamsAdmin(pageInfo, strmAdminBean); 
    }
    else if(!isGridControl(pageInfo)){
      return createStreamsAdmin(pageInfo, strmAdminBean);   
    } 
   }
   else{
    //report the missing inputs
    setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
   } 
  }
 return CREATE_STRM_ADMN_PAGE;
}

  /**
   * Creates the administrator and always shows the status page. The OK link returns to the admin
   * page on error, or to the setup options on success.
   */
  private String createStreamsAdmin(PageInfo pageInfo, CreateStrmAdminBean strmAdminBean){
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb= ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));

    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
    Hashtable status = new Hashtable();
    boolean creationError = handler.createStreamsAdministrator(pageInfo, strmAdminBean, status);

    setReqAttribute(request, "status", status);
    HashMap map = new HashMap();
    map.put("target",request.getParameter("target"));
    map.put("type",request.getParameter("type"));
    map.put("previousPage", "dbMain");
    // The administrator user name fills argument 0 of the success message. The message is set
    // whatever the outcome.
    MessageFormat msgFmt = new MessageFormat( rb.getString("STRM_ADMIN_SUCC"));
    Object[] args = {strmAdminBean.getStrmUserName()};
    String successmsg = msgFmt.format(args);
    setReqAttribute(request, "successmsg", successmsg);
    // On error the cached bean is kept, so the retry page still has the entered values.
    if(creationError){
     map.put("event", CREATE_STRM_ADMN_USER); 
    }
    else{
     map.put("event", "showOptions");
     //remove the cached bean for create Streams Admin

     removeCachedObject(pageInfo, "CREATE_STRM_ADMIN_"+getEMConnection(pageInfo).getUsername());
    }

    setReqAttribute(request, "okURL", URLUtil.getURL(request.getContextPath() +
                "/console/database/dist/streams/setup", map));

    return STRM_ADMIN_STATUS_PAGE;
  }

  public String cancelEditScript(PageInfo pageInfo){
    return SUMMARY_PAGE;
  }  
  
  //Navigate to Schedule page
  private String onSchedule(PageInfo pageInfo){
    return SCHEDULE_PAGE;
  }

  /**
   * Applies a script edited by the user. Every path, including an error, ends in onFinish, which
   * decides the page.
   */
  private String onUpdateScript(PageInfo pageInfo){
    String pageName = SCHEDULE_PAGE;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle srb = NLSUtil.getBundle(StrmSetupMsg.class.getName() , request);

    try
    {
      String newScript = getReqParameter(request, "new_script");
      StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
      // Cleared first so that an empty or unchanged submission leaves the script marked as not
      // edited.
      bean.setScriptEdited(false);
      if (newScript != null && !(newScript.trim()).equals(""))
      {
        // Line endings are normalised before comparing, so a submission that differs only in CRLF
        // versus LF is not treated as an edit. For example, "a\r\nb" and "a\nb" compare equal.
        String new2 = newScript.replaceAll("\r\n", "\n");
        String old2 = bean.getSetupScript().replaceAll("\r\n", "\n");

        if(!new2.equals(old2))
        {
          if(sqlGen == null)
            sqlGen = StreamSetupSQLGenerator.getInstance();


          newScript = sqlGen.updateSetupScript(new2, bean);
          bean.setScriptEdited(true);
          bean.setSetupScript(newScript);

          //Update the remote script file
          bean.setPageInfo(pageInfo);

          StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
          // The remote file gets the user's normalised text new2, while the bean keeps the script
          // returned by updateSetupScript.
          String remoteFile = handler.updateRemoteScriptFile(bean, new2);

          MessageFormat msgFmt = new MessageFormat(srb.getString("SQL_SCRIPT_COPIED"));
          Object[] args = {remoteFile};
          Hashtable info= new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName() , request);

          if(rb != null) info.put("titleText", rb.getString("INFORMATION"));
          if(msgFmt != null)
          {
           String msg = null;
           // The host shown with the file name is the downstream host when downstream capture is
           // used, otherwise the source host.
           if(bean.getUsingDownstream())
             msg = msgFmt.format(args)+"@"+bean.getDwnDescriptor().getHostName();
           else
             msg = msgFmt.format(args)+"@"+bean.getSourceDescriptor().getHostName();

           info.put("mainText", msg);
          }
          if(info!=null) setReqAttribute(request, "info", info);
        }
      }
      else
      {
        // A blank script only raises a warning; the stored script is not changed.
        Hashtable warnings = new Hashtable();
        String warning= srb.getString("INFO_EMPTY_SCRIPT");
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName() , request);
        warnings.put("titleText", rb.getString("WARNING"));
        warnings.put("mainText", warning);
        setReqAttribute(request, "warning", warnings);
      }
    }
    catch(Exception e)
    {
      Hashtable errors = new Hashtable();
      String error= srb.getString("ERROR");
      errors.put(error, e.getMessage());
      setErrorMessage(request, srb.getString("SCRIPT_GEN_ERROR"), "error", error ,errors);
    }
  return onFinish(pageInfo);
  }
}
