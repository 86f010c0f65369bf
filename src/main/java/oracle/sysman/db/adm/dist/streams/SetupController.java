/*
 * Drives the web wizard that sets up Oracle Streams replication and the related
 * create-administrator, downstream-capture and recovery screens in the console. onEvent dispatches
 * on the "event" request parameter and handleGoto handles wizard step navigation; each handler
 * returns the name of the page to show next, and setRequestAttributes then fills the request
 * attributes that page needs. Wizard state lives in session-cached beans: a StreamSetupBean and a
 * CreateStrmAdminBean keyed by the connected EM user name, plus a ScheduleBean. The instance
 * fields target, type, processType and sqlGen carry values from one handler to another. A typical
 * run is showOptions, then configStrm, object selection, destination credentials, replication
 * options, schedule and summary, and finally finish, which submits the setup job.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.db.rsc.streams.TTSMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.CheckFailedException;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.emo.dist.streams.CreateStrmAdminBean;
import oracle.sysman.emo.dist.streams.DBDescriptor;
import oracle.sysman.emo.dist.streams.DODataSource;
import oracle.sysman.emo.dist.streams.DOUIDataSource;
import oracle.sysman.emo.dist.streams.ProcsDataSource;
import oracle.sysman.emo.dist.streams.ProcsUIDataSource;
import oracle.sysman.emo.dist.streams.PropagateDataSource;
import oracle.sysman.emo.dist.streams.PropagateUIDataSource;
import oracle.sysman.emo.dist.streams.SchemaList;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamSetupSQLGenerator;
import oracle.sysman.emo.dist.streams.StreamsCommandHandler;
import oracle.sysman.emo.dist.streams.TableList;
import oracle.sysman.emo.dist.streams.TargetListDataSource;
import oracle.sysman.emo.dist.streams.tts.TTSCommandHandler;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;
import oracle.sysman.util.servlet.ServletUtil;
import org.apache.log4j.Category;

public class SetupController extends StreamsController
{
  /**
   * Log category shared by the Streams pages; debug output in this class is guarded by
   * isDebugEnabled, so nothing is built when debug logging is off.
   */
  private static final Category s_log = 
       Category.getInstance("eml.streams");

  public static final String PAGE_FORWARD_ATTR = "fwdRqd";


  /**
   * Unlike the other page constants this is a full console URL with a query string; onSetupStreams
   * returns it when no replication type is posted, and setRequestAttributes and getHelpTopic
   * compare the rendered file name against it.
   */
  private static String WIZARD_PAGE1 = "/console/database/dist/streams/setup?event=showOptions";

  /**
   * Page names below are compared with the "pageName" request parameter and with
   * pageInfo.getFileName(), so each must match the page's registered name exactly.
   */
  private static String CREATE_USER = "/database/dist/streams/setup/sourceDBCreateAdmin";
  private static String CREATE_STRM_ADMN_PAGE = "/database/dist/streams/setup/createStrmAdmin";
  private static String CONFIRMATION_PAGE = "/database/dist/streams/setup/confirmation";
  private static String DEST_DBC_USR_PAGE = "/database/dist/streams/setup/destDBCreateAdminDBC";
  private static String CONFIG_REP_LOV_PAGE = "/database/dist/streams/setup/configReplnLOV";
  private static String PROPAGATE_LOV_PAGE = "/database/dist/streams/setup/propagateLOV";
  private static String CONFIG_REP_DO_PAGE = "/database/dist/streams/setup/configReplnDO";
  /**
   * GLOBAL_PAGE and GLOBAL_EXCLUDE_PAGE hold the same value, so code that tests either one matches
   * the same global rule page.
   */
  private static String GLOBAL_PAGE = "/database/dist/streams/setup/globalRule";
  private static String TABLE_RULE_SUBSET_TABLE = "/database/dist/streams/setup/tableRuleSubsetTable";
  private static String TABLE_LOV_PAGE = "/database/dist/streams/setup/tableLOV";
  private static String SUMMARY_PAGE = "/database/dist/streams/setup/summaryPage";
  private static String SCHEDULE_PAGE = "/database/dist/streams/setup/schedule";
  private static String SAVE_SCRIPTS_PAGE = "/database/dist/streams/setup/saveScripts";
  /**
   * Same value as SAVE_SCRIPTS_PAGE, so both names refer to one page.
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
   * Same value as DEST_OPT_PAGE; getHelpTopic uses this name for the Grid Control destination
   * page.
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
   * Event names below are matched against the "event" request parameter in onEvent and saveForm;
   * they must stay in step with the values the pages post.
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


  /**
   * Wizard step numbers as strings; getPreviousPage compares them with the "value" request
   * parameter that a click on the navigation train posts.
   */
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
   * SQL generator singleton, looked up on first need or refreshed by several methods before use;
   * it holds no per-request data in the code shown.
   */
  StreamSetupSQLGenerator sqlGen = null;
  private boolean isLogModeChecked = false;

  private boolean gridControlMode = false;

  private boolean isCreateSrcStrmAdmin = false;
  private boolean isCreateDestStrmAdmin = false;
  
  /**
   * Set by the SHOW_CAPTURE, SHOW_APPLY, SHOW_PROPAGATE, SHOW_SRC_DIR and SHOW_DEST_DIR events and
   * read by getSelectProcessDestination and getDirectoryObjectDestination to pick which form field
   * a LOV fills; those getters call equals on it, so one of those events must run first.
   */
  private String processType = null;
  
  /**
   * Records the "previousPage" parameter posted with table LOV events.
   */
  private String previousPage = null;

  /**
   * Target name and type of the source database, overwritten by onShowOptions, onSetupStreams,
   * setRequestAttributes and, for bidirectional checks, handleProcessConfigPage; URL builders in
   * verifyDownstreamParams and the options and recovery pages read them.
   */
  private String target = null;
  private String type = null;

  //delete row selected tables from the list
  private String getDeleteRowReturnPage(PageInfo pageInfo){
    // Removes the rows the user ticked from a list on the current page and returns the posted
    // "pageName" so that page is shown again.
    HttpServletRequest request = pageInfo.getServletRequest();
    // Creates the session if none exists before any cached bean is read.
    request.getSession(true);
    String pageName = getReqParameter(request, "pageName");
 
    // Name of the multiple-selection table in the posted form: the create-administrator page posts
    // "targetList", the object selection pages post "excludeTableList".
    String tname = "excludeTableList";
    if(CREATE_STRM_ADMN_PAGE.equals(pageName)) tname = "targetList";

    ServletRequestDataSet dset = new ServletRequestDataSet(request, tname);

    // Indices of the ticked rows, as posted by the table.
    int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(dset);

    TableList tableList=null;

    // On the create-administrator page the ticks remove targets from the chosen-targets list of
    // the cached CreateStrmAdminBean.
    if(CREATE_STRM_ADMN_PAGE.equals(pageName)){
     CreateStrmAdminBean strmAdminBean = getCreateStrmAdminBean(pageInfo);
     TargetListDataSource targetList = strmAdminBean.getTargetsSelected();
     // Each ticked index is passed to removeRow in the order it was posted.
     for(int i=0; i < selectedIndices.length; i++) targetList.removeRow(selectedIndices[i]);
    }
    else{
     StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
     if(bean != null){
      // Picks the bean list shown on the current page: global rule excluded tables, schema rule
      // excluded tables or table rule included tables; any other page leaves tableList null and
      // nothing is removed.
      if(GLOBAL_PAGE.equals(pageName))
         tableList = bean.getExcludeTableGlobalRuleDataSource();
      else if(SCHEMA_PAGE.equals(pageName))
         tableList = bean.getExcludeTableSchemaRuleDataSource();
      else if(TABLE_PAGE.equals(pageName))
         tableList = bean.getIncludeTableDataSource();

      // Clears the flag that suppresses the unsupported datatype check, so checkForObjSelError
      // checks the changed list again on the next step.
      bean.setUnsupportedErrorShown(false);
     }
     if (tableList != null) tableList.removeSelectedTables(selectedIndices);
    }
    return pageName;
  }
  
  /**
   * Handles the create Streams administrator page for three events from onEvent: first entry,
   * selection from the target LOV and confirmation. Form values are kept in the cached
   * CreateStrmAdminBean so they survive LOV round trips; confirmation validates them and hands
   * over to createStreamsAdmin.
   */
  public String handleCreateStrmUserPage(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, "event");

    CreateStrmAdminBean strmAdminBean = getCreateStrmAdminBean(pageInfo);
    TargetListDataSource targetDS = strmAdminBean.getTargetsSelected();

    // Messages in the client's locale; validation below uses the keys NOCREDSMSG, NO_SYS_CREDS,
    // NO_HOST, NO_PORT and NO_SID.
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
    
    // On every event except the first entry the posted fields are copied into the bean, including
    // null for fields the page did not post.
    if(!CREATE_STRM_ADMN_USER.equals(event)){
      strmAdminBean.setSysUserName(sysUser);
      strmAdminBean.setSysUserPass(sysPwd);

      strmAdminBean.setStrmUserName(strmUser);
      strmAdminBean.setStrmUserPass(strmPwd);
      strmAdminBean.setStrmTblspc(tblspc);

      // Host, port and SID are entered by hand only in Database Control; in Grid Control the
      // chosen targets supply them.
      if(!isGridControl(pageInfo)){
       strmAdminBean.setHost(dbhost);
       strmAdminBean.setPort(port);
       strmAdminBean.setSid(sid);
      }
    }
    else if(CREATE_STRM_ADMN_USER.equals(event)){
      // On first entry in Database Control, connection details default from the current target,
      // but only where the bean has no value yet, so details typed earlier survive.
      if(!isGridControl(pageInfo)){
       //Default the connection details from the target
       StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
       // getTargetInfo returns an array whose entries 0, 1 and 2 are used as host, port and SID.
       String[] targetinfo = handler.getTargetInfo(request.getParameter("target"), 
                                                   request.getParameter("type"),
                                                   pageInfo);
       if(strmAdminBean.getHost() == null) strmAdminBean.setHost(targetinfo[0]);
       if(strmAdminBean.getPort() == null) strmAdminBean.setPort(targetinfo[1]);
       if(strmAdminBean.getSid() == null)  strmAdminBean.setSid(targetinfo[2]);
      }
   }

   // The target LOV window posts this event with the ticked rows of the list of all targets.
   if(TARGET_LOV_SEL_EVENT.equals(event)){
    //Get Target selected from the LOV
    TargetListDataSource allTargetsList = null; //List of all targets

    try{
     // A SQLException while listing targets is shown under the "All targets" key and leaves
     // allTargetsList null, so the chosen-targets list keeps its rows.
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
    // The ticks posted in "ToBeAddedSubComponentsIndexes" are applied to the list before selected
    // flags are read.
    setCurrentPageTableSelection(request, allTargetsList);

    int rows = allTargetsList.getRowCount();
    Vector v = new Vector();
    // Builds one row per selected target from columns 0 to 3: name, version, host and target type.
    for(int i=0; i < rows; i++){
     Boolean isSelected = allTargetsList.getSelected(i);
     if(isSelected){
      String targetName = (String) allTargetsList.getDataAt(i,0);
      String version = (String) allTargetsList.getDataAt(i,1);
      String host = (String) allTargetsList.getDataAt(i,2);
      String targetType = (String) allTargetsList.getDataAt(i,3);
      // Rows with no name, version or host are left out; the target type may still be null.
      if(targetName!=null && version!=null && host!=null){
       v.addElement(new String[] { targetName, version, host, targetType });   
      } 
     } 
    }
     // The rows built above are handed to populate on the chosen-targets list shown on the page.
     targetDS.populate(v);
   } 
  }
  else if(event != null && CREATE_STRM_CONFIRM.equals(event)){
   // Each missing field adds its own entry keyed by the field name, so the page can flag every
   // empty field at once rather than stopping at the first.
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

   // With no missing fields, Grid Control creates the administrator only when at least one target
   // is chosen; with none it falls through and the page is shown again with no message.
   if(!isError){
    //Create the Streams Admin now.
    if(isGridControl(pageInfo)){
     if(strmAdminBean.getTargetsSelected()!=null && strmAdminBean.getTargetsSelected().getRowCount()>0)
      return createStreamsAdmin(pageInfo, strmAdminBean); 
    }
    else if(!isGridControl(pageInfo)){
      // Database Control works against one database given by host, port and SID, so no target list
      // is needed.
      return createStreamsAdmin(pageInfo, strmAdminBean);   
    } 
   }
   else{
    //report the missing inputs
    setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
   } 
  }
 // Reached after a LOV selection, after a validation error and in Grid Control when no target was
 // chosen.
 return CREATE_STRM_ADMN_PAGE;
}

  /**
   * Runs the administrator creation and prepares the status page. The handler fills a status table
   * and returns true when creation failed; the OK link then leads back to the create page,
   * otherwise to the setup options page.
   */
  private String createStreamsAdmin(PageInfo pageInfo, CreateStrmAdminBean strmAdminBean){
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb= ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));

    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
    Hashtable status = new Hashtable();
    // The status Hashtable is filled by the handler and passed to the status page as the "status"
    // attribute.
    boolean creationError = handler.createStreamsAdministrator(pageInfo, strmAdminBean, status);

    setReqAttribute(request, "status", status);
    HashMap map = new HashMap();
    map.put("target",request.getParameter("target"));
    map.put("type",request.getParameter("type"));
    map.put("previousPage", "dbMain");
    // The success message fills {0} with the new administrator's user name; it is set on every
    // call, whether or not creation failed.
    MessageFormat msgFmt = new MessageFormat( rb.getString("STRM_ADMIN_SUCC"));
    Object[] args = {strmAdminBean.getStrmUserName()};
    String successmsg = msgFmt.format(args);
    setReqAttribute(request, "successmsg", successmsg);
    // On failure the OK link posts createStrmAdmin again, so the user returns to the form with the
    // cached values.
    if(creationError){
     map.put("event", CREATE_STRM_ADMN_USER); 
    }
    else{
     map.put("event", "showOptions");
     //remove the cached bean for create Streams Admin

     removeCachedObject(pageInfo, "CREATE_STRM_ADMIN_"+getEMConnection(pageInfo).getUsername());
    }

    // OK link back to the setup servlet with the original target and type, previousPage=dbMain and
    // the event chosen above.
    setReqAttribute(request, "okURL", URLUtil.getURL(request.getContextPath() +
                "/console/database/dist/streams/setup", map));

    return STRM_ADMIN_STATUS_PAGE;
  }

  public String cancelEditScript(PageInfo pageInfo){
    // Leaves the bean's setup script as it was and returns to the review page.
    return SUMMARY_PAGE;
  }  
  
  //Navigate to Schedule page
  private String onSchedule(PageInfo pageInfo){
    // Plain navigation; the schedule form is read later by handleSchedulePage and onFinish.
    return SCHEDULE_PAGE;
  }

  /**
   * Applies the script text posted from the edit page and then submits the job through onFinish.
   * An unchanged script is left alone, a changed one is stored, marked edited and copied to the
   * remote script file, and blank text only raises a warning.
   */
  private String onUpdateScript(PageInfo pageInfo){
    String pageName = SCHEDULE_PAGE;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle srb = NLSUtil.getBundle(StrmSetupMsg.class.getName() , request);

    try
    {
      String newScript = getReqParameter(request, "new_script");
      StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
      // The edited flag is cleared first, so an unchanged or blank submission leaves it false and
      // onFinish may regenerate a pre-10gR2 script.
      bean.setScriptEdited(false);
      if (newScript != null && !(newScript.trim()).equals(""))
      {
        // Both texts have CRLF turned into LF before comparing, so "a\r\nb" from the browser and
        // "a\nb" stored in the bean count as equal and no edit is recorded.
        String new2 = newScript.replaceAll("\r\n", "\n");
        String old2 = bean.getSetupScript().replaceAll("\r\n", "\n");

        if(!new2.equals(old2))
        {
          if(sqlGen == null)
            sqlGen = StreamSetupSQLGenerator.getInstance();


          // The generator receives the LF-only text and returns the script actually stored on the
          // bean.
          newScript = sqlGen.updateSetupScript(new2, bean);
          bean.setScriptEdited(true);
          bean.setSetupScript(newScript);

          //Update the remote script file
          bean.setPageInfo(pageInfo);

          StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
          // Returns the remote path that was written; the message below names it.
          String remoteFile = handler.updateRemoteScriptFile(bean, new2);

          MessageFormat msgFmt = new MessageFormat(srb.getString("SQL_SCRIPT_COPIED"));
          Object[] args = {remoteFile};
          Hashtable info= new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName() , request);

          if(rb != null) info.put("titleText", rb.getString("INFORMATION"));
          if(msgFmt != null)
          {
           String msg = null;
           // The host after "@" is the downstream capture host when downstream capture is in use,
           // otherwise the source host, i.e. the machine where the file was written.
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
  // The page returned is whatever onFinish decides: the confirmation page, or the posted page on
  // error.
  return onFinish(pageInfo);
  }


 // Handles the edit scripts page
 private String onEditScript(PageInfo pageInfo)
 {
    String               pageName = EDIT_SCRIPTS_PAGE;
    String               content = null;
    Hashtable            errors  = new Hashtable();

    HttpServletRequest   request = pageInfo.getServletRequest();
    ResourceBundle       srb   = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
    StreamSetupBean      bean  = null;
    try
    {
     bean = (StreamSetupBean)getBean(pageInfo);
     boolean isSrc10gR2 = false;
     // performAction is set to "FALSE" and the edited flag cleared before regenerating, so a stale
     // edit does not carry over.
     bean.setPerformAction("FALSE");
     bean.setScriptEdited(false);

     if(sqlGen == null)
        sqlGen = StreamSetupSQLGenerator.getInstance();
     // Version of the database behind the request's EM connection, i.e. the source database.
     if(getEMConnection(request).isVersionEqualOrHigher("10.2.0"))
     {
        isSrc10gR2 = true;
     }

     if(bean != null)
     {
         // Target database data and the values used for SQL generation are refreshed before each
         // generation.
         bean.populateTargetDatabases(pageInfo, bean.getDBName());
         bean.prepareDataForSQLGeneration(pageInfo);
         bean.setPageInfo(pageInfo);

         if(isSrc10gR2 && sqlGen.isVersionEqualOrHigherTo10g((bean.getDestVersion())))
         {
             // use new scripting
             content = sqlGen.getReplicationSetupScript(bean);
         }
         else
         {
             // use old scripting
             content = sqlGen.getReplicateSQLFor101OrBelow(bean, pageInfo, false);
         }
         bean.setSetupScript(content);
     }
    }
    catch(Exception e)
    {
      if(s_log.isDebugEnabled())
       s_log.debug("Exception ", e);

       // An exception with this exact message text marks a remote script that is too large; the
       // user sees SCRIPT_TOO_LARGE followed by the script's path instead of the raw message.
       if("REMOTE SCRIPT TOO BIG 32000".equals(e.getMessage()))
       {
            String error = srb.getString("SCRIPT_TOO_LARGE");
            String file  = sqlGen.getScriptPath(bean, bean.getSetupScriptName());
            errors.put(srb.getString("ERROR"), error+file);
        }
        else
            errors.put(srb.getString("ERROR"), e.getMessage());
    }
    // The edit page is shown only when a script was produced with no errors; a missing bean gives
    // no content and so also takes the error branch.
    if(content != null && errors.isEmpty())
    {
       Hashtable warnings = new Hashtable();
       String warning = srb.getString("EDIT_SCRIPT_WARNING_HEADER");
       ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
       warnings.put("titleText", rb.getString("WARNING"));
       warnings.put("mainText", warning);
       setReqAttribute(request, "warning", warnings);
    }
    else
    {
        // On failure the user stays on the page they came from.
        pageName = getReqParameter(request, "pageName");
        setErrorMessage(request, srb.getString("SCRIPT_GEN_ERROR"), "error", srb.getString("ERROR"), errors);
    }
    return pageName;
 }

 /**
  * Runs when the wizard moves forward from the schedule page. It copies the posted schedule fields
  * into the cached ScheduleBean, refreshes source and destination versions and prepares SQL
  * generation data, then always goes to the review page.
  */
 private String handleSchedulePage(PageInfo pageInfo)
 {
    System.out.println("------handleSchedulePage---");
    String           pageName = SUMMARY_PAGE;
    StreamSetupBean  bean = (StreamSetupBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ScheduleBean schBean  = (ScheduleBean)getScheduleBean(pageInfo);
    Hashtable    errors   = new Hashtable();
    // BeanUtils sets the ScheduleBean properties named by request parameters and records
    // conversion problems in errors.
    BeanUtils.setPropertiesFromRequest(schBean, request, errors);

    if(bean != null)
    {
        bean.setPageInfo(pageInfo);
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        // Grid Control reads versions through targets, Database Control through the connection
        // details held on the bean.
        if(bean.isGridControl())
            handler.populateTargetVersions(pageInfo, bean);
        else
            handler.populateTargetVersionsForDBCMode(pageInfo, bean);
        if(bean.getSrcVersion() != null && bean.getSrcVersion().equals(bean.getDestVersion()))
            bean.setSameVersion(true);
        else
            bean.setSameVersion(false);
        // Failures here are logged and do not stop the move to the review page.
        try
        {
         bean.populateTargetDatabases(pageInfo, bean.getDBName());
         bean.prepareDataForSQLGeneration(pageInfo);
        }
        catch(Exception e)
        {
           e.printStackTrace();
        if(s_log.isDebugEnabled())
         s_log.debug("Exception ", e);
        }
    }

    return pageName;
 }


 // handles scripting for pre-10gR2 databases in the topology
 private boolean generatePre10gScript(StreamSetupBean bean, PageInfo pageInfo, Hashtable errors)
 {
    boolean yes = false;
    String  srcVersion = bean.getSrcVersion();
    String  dstVersion = bean.getDestVersion();

    boolean is10g = false;
    boolean is10gR2 = false;
    boolean is10gR2orAbove = true;

    sqlGen = StreamSetupSQLGenerator.getInstance();
        // A destination below 10g stops here with false and the existing script is kept.
        if(!sqlGen.isVersionEqualOrHigherTo10g(dstVersion))
          return false;

    int sCompareVersion = VersionUtil.compareVersion(srcVersion, "10.2");
    int dCompareVersion = VersionUtil.compareVersion(dstVersion, "10.2");


    if((sCompareVersion >= 0) && (dCompareVersion < 0) &&
        (bean != null))

    {
     HttpServletRequest request = pageInfo.getServletRequest();
     ResourceBundle       srb   = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
     try{
      if(sqlGen == null)
        sqlGen = StreamSetupSQLGenerator.getInstance();

     bean.populateTargetDatabases(pageInfo, bean.getDBName());
     bean.prepareDataForSQLGeneration(pageInfo);
     bean.setPageInfo(pageInfo);

      // The generator's output is passed through updateSetupScript, the same step onUpdateScript
      // applies to user edits.
      String content = sqlGen.getReplicationSetupScript(bean);
      if(content == null)
           errors.put(srb.getString("ERROR"), srb.getString("SCRIPT_GEN_ERROR"));
      else
      {
           String newScript = sqlGen.updateSetupScript(content, bean);
           bean.setSetupScript(newScript);
           // Marking the script as edited makes it look like a user edit to later checks of the
           // edited flag.
           bean.setScriptEdited(true);
      }
      yes = true;
   }
    catch(Exception e)
    {
      if(s_log.isDebugEnabled())
       s_log.debug("Exception ", e);
       // Same oversized-script message handling as onEditScript.
       if("REMOTE SCRIPT TOO BIG 32000".equals(e.getMessage()))
       {
            String error = srb.getString("SCRIPT_TOO_LARGE");
            String file  = sqlGen.getScriptPath(bean, bean.getSetupScriptName());
            errors.put(srb.getString("ERROR"), error+file);
        }
        else
            errors.put(srb.getString("ERROR"), e.getMessage());
    }
   }
   return yes;
 }
 /**
  * Submits the setup job. Unless the script was edited or downstream capture is configured, it
  * first regenerates the script for mixed 10.2/10.1 topologies; the job runs only when no other
  * setup is in progress. Errors send the user back to the posted page, otherwise the confirmation
  * page is shown.
  */
 public String onFinish(PageInfo pageInfo)
 {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle       srb   = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

    ScheduleBean schBean  = (ScheduleBean)getScheduleBean(pageInfo);
    Hashtable    errors   = new Hashtable();
    StreamSetupBean      bean =  (StreamSetupBean) getBean(pageInfo);
    boolean is10g = true;
    String destUser = null;
    String destPwd = null;
    String[] jobID = null;
    HashMap map = new HashMap();

    boolean isdownstream = false;
    // Downstream configuration skips the pre-10gR2 regeneration below.
    if (bean != null && bean.getConfigDownstream())
    {
       isdownstream = true;
    }

    if(bean != null)
    {
    try
      {
        // Locks on the shared FINISH string object, so finish requests handled by any instance of
        // this class run one at a time, keeping the running-setup check and the job submission
        // together.
        synchronized (FINISH)
        {
            if(!bean.isScriptEdited() && !isdownstream)
            {
                // script not edited so
                // scripting for pre-10gR2 setup
                generatePre10gScript(bean, pageInfo, errors);
            }
            // If a setup is already in progress no job is submitted and, with no errors recorded,
            // the confirmation page is still returned.
            if (!isPreviousSetupRunning(pageInfo))
            {
               // executeScriptsNow returns job identifiers: entry 1 goes into the job results URL
               // and entry 2 is the execution id exposed as EXEC_ID; null means no job details are
               // shown.
               jobID = bean.executeScriptsNow(pageInfo, schBean);
               if (jobID != null)
               {
                   map.put("runsOrExecutionsChoice","run");
                   map.put("execId",jobID[2]);

                   String contextPath = request.getContextPath();
                   // Console path to the job results page, built with "$" separators in the form
                   // the jobs pages expect.
                   String destURL = "/console/jobs/results$ctxType=ctxSummary$execId=" + jobID[1];
                   setReqAttribute(request, "EXEC_ID", jobID[2]);
                   setReqAttribute(request,"destJob",destURL);
               }
            }
            else
            {
               ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),
                                                   NLSUtil.getClientLocale(request));
            }
        }
      }
      catch(Exception sqe)
      {
            // Any exception, including one from script regeneration, is shown in the message text
            // and the user stays on the current page.
            ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));
            errors.put(rb1.getString("ERROR"), sqe.toString());
            if(s_log.isDebugEnabled())
               s_log.debug("Exception ", sqe);
      }
      if(errors != null && errors.size() > 0)
      {
          setErrorMessage(request, "", "error", "ERROR", errors);
          return getReqParameter(request, "pageName");
      }
     }
     // Also reached when no bean exists, in which case nothing is submitted.
     return CONFIRMATION_PAGE;
 }

 // handler for Show Options page for creating streams setup
 private String onShowOptions(PageInfo pageInfo) throws IOException
 {
    HttpServletRequest  request = pageInfo.getServletRequest();
    HttpServletResponse response = pageInfo.getServletResponse();
    String target =  getReqParameter(request, "target");
    String type   =  getReqParameter(request, "type");
    String event  =  getReqParameter(request, "event");
    String setupType  =  getReqParameter(request, "setup_type");
    String action = getReqParameter(request, "repl_type");

    String pName  = request.getParameter("pageName");
    System.out.println("onShowOptions pageName = " + pName);

    // Stored in instance fields for URL building later in this request, e.g. in
    // setShowOptionsRequestAttributes.
    this.target = target;
    this.type = type;

    String userName = "";
    EMConnection conn = getEMConnection(pageInfo);
    if (conn != null)
       userName = conn.getUsername();

    if (pageInfo != null)
    {
       // The special repository connection opened for LOV pages is closed so it is not carried
       // into a new run; close failures are ignored.
       EMConnection repconn = LovController.getSpecialEMConnection(pageInfo);

       if(repconn != null)
       {
         try
         {
            if(!repconn.isClosed())
             repconn.close();
       repconn = null;
         }
         catch (SQLException se)
         {
         }
       }
    }

    // Key pattern is "objectBean_" or "CREATE_STRM_ADMIN_" plus the EM user name, matching getBean
    // and getCreateStrmAdminBean.
    removeCachedObject(pageInfo, "objectBean_"+userName);
    removeCachedObject(pageInfo, "CREATE_STRM_ADMIN_"+userName);

    if(s_log.isDebugEnabled())
    {
      s_log.debug("+++++####### StreamsController : session: "+request.getSession());
      s_log.debug("+++++####### StreamsController : onShowOptions: ERRORINFO => "+(String)request.getSession().getAttribute("ERRORINFO"));
    }

    //Check if there was an error in recovery page
    String recoveryErrors = (String)request.getSession().getAttribute("ERRORINFO");
    // A message left under ERRORINFO by the recovery page is shown once and then cleared from the
    // session.
    if(recoveryErrors != null && !recoveryErrors.trim().equalsIgnoreCase(""))
    {
      Hashtable    errors   = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),
                                             pageInfo.getServletRequest());
      setErrorMessage(pageInfo.getServletRequest(), recoveryErrors, "error", rb.getString("ERROR"), errors);

      //remove error info from session store
      request.getSession().setAttribute("ERRORINFO",null);
      return SHOW_OPTIONS_PAGE;
    }

    if(null != event && event.equals("continue"))
    {
        String scriptID  = getReqParameter(request, "script_id");
        boolean berror = false;

        boolean isMessaging=false;
        //check if create messaging
        if((action!=null && action.trim().equalsIgnoreCase("messaging")) || (setupType!=null && setupType.equals("createq")))
            isMessaging = true;

        // Step1: Perform recovery if necessary
        if(scriptID != null && !scriptID.equals("") && !isMessaging)
        {
            //scriptID is not null. Recovery is needed
            displayProgressPageForRecovery(pageInfo,scriptID,action);

            try
            {
               StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
               // recoverOperation returning -1 marks failure; berror then skips the redirect and
               // the options page is shown again.
               int i =handler.recoverOperation(getEMConnection(pageInfo), scriptID, action);
               System.out.println("onShowOptions i = "+i);
               if(i==-1)
                   berror=true;
            }
            catch(Exception ex)
            {
               berror = true;
               Hashtable    errors   = new Hashtable();
               ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),
                                                     pageInfo.getServletRequest());
               setErrorMessage(pageInfo.getServletRequest(), ex.getMessage(), "error", rb.getString("ERROR"), errors);

               return SHOW_OPTIONS_PAGE;
            }
        }


        // Step2: Perform step based on setup type

        if(!berror)
        {
            if(null != setupType)
            {
                Hashtable    errors = new Hashtable();

                String redirectURL="";

                Hashtable hash = new Hashtable();
                hash.put("type", type);
                hash.put("target", target);
                // Replication first needs valid host credentials and a source database in
                // ARCHIVELOG mode; either failure keeps the user on the posted page, the second
                // with a link to the recovery settings page where archiving can be turned on.
                if(setupType != null && setupType.equals("replication"))
                {
                    String pageName = validateHostCredentials(pageInfo, errors);
                    if(pageName != null)
                        return pageName;

                    if(!isArchiveLogMode(pageInfo))
                    {
                        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
                        errors.put("titleText", rb.getString("ERROR"));
                        errors.put("mainText", rb.getString("CONFIG_PROBLEM_MSG"));
                        setReqAttribute(request, "errors", errors);

                        String link = rb.getString("ENABLE_ARCHIVE_LOG_MODE");
                        HashMap parameter = new HashMap();
                        parameter.put("target", target);
                        parameter.put("type", type);
                        Hashtable urls = new Hashtable();
                        String url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/recovery", parameter);
                        urls.put(link, url);
                        errors.put(link, "");
                        setReqAttribute(request, "msgUrls", urls);
                        // Returns to the page the form came from, carrying the errors, title and
                        // link set above.
                        return getReqParameter(request, "pageName");
                    }

                    hash.put("previousPage", "setupMain");
                    hash.put("replType", action);
                    hash.put("event", "configStrm");
                    // Redirect to the setup servlet with event=configStrm, replType,
                    // previousPage=setupMain, target and type, which onEvent hands to
                    // onSetupStreams.
                    redirectURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup", hash);
                }
                else if(setupType.equals("downstream"))
                {
                    // Downstream setup checks host credentials only, then redirects to
                    // configure_downstream.
                    String pageName = validateHostCredentials(pageInfo, errors);
                    if(pageName != null)
                        return pageName;

                    hash.put("event", "configure_downstream");
                    hash.put("previousPage", "setupMain");
                    redirectURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup", hash);
                }
                else if(setupType.equals("createStrmAdmin"))
                {
                   hash.put("event", "createStrmAdmin");
                   hash.put("previousPage", "setupMain");
                   redirectURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup", hash);
                }
                else if(setupType.equals("createq"))
                {
                    // Queue creation for messaging goes to the queue pages as a schema object of
                    // type QUEUE.
                    hash.put("otype", "schema");
                    hash.put("objectType", "QUEUE");
                    hash.put("event", "create");
                    redirectURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/queue", hash);

                }


                // An unknown setup_type leaves the URL empty and no redirect is sent; after a
                // redirect the method still returns the options page name.
                if(null != redirectURL && !redirectURL.equals(""))
                     response.sendRedirect(response.encodeRedirectURL(redirectURL));

           }
        }
    }
    return SHOW_OPTIONS_PAGE;
 }

   
  /**
  * Event Handler 
  *
  * @param event - The event that occurred
  * @param pageInfo - information about the page that the event occurred on
  * @return the page to display
  * @exception ServletException, IOException
  **/
  @Override
  public String onEvent( String event, PageInfo pageInfo ) throws ServletException,
                                                                  IOException
  {
    
    if( s_log.isDebugEnabled() ) 
    {
      s_log.debug("SetupController : onEvent -> IN");
    }
    // With no page information nothing can be read, so null is returned.
    if( pageInfo == null )
    {
      return null;
    }
    HttpServletRequest req = pageInfo.getServletRequest();
    // Default result: events below that set no page leave the posted page to be shown again.
    String     pageName   = getReqParameter(req, "pageName");
    
    try
    {
      req.getSession();
      getReqParameter(req, "pageNum");
      String source = getReqParameter(req, "source");
      // A missing or blank event, showOptions and continue all go to the options page handler and
      // return at once.
      if (  (event == null) || event.trim().equals("") ||
              event.equals("showOptions") || event.equals("continue") )
      {
        return onShowOptions(pageInfo);
      }
      else if (event.equals(RECOVER_FROM_PREV_ERROR))
      {
        // Returned at once, so the closing debug line is not logged for this event.
        return ERROR_RECOVERY_PAGE; 
      }
      else if (event.equals(this.FINISH))
      {
        pageName = onFinish(pageInfo);
      }
      else if (event.equals(this.SCHEDULE))
      {
        pageName = onSchedule(pageInfo);
      }
      else if (event.equals(this.CANCEL_SRC_DIROBJ))
      {
        pageName = REPLN_OPT_PAGE;
      }
      else if (event.equals(this.CANCEL_DEST_DIROBJ))
      {
        pageName = REPLN_OPT_PAGE;
      }
      else if (event.equals(this.CANCEL_EDIT_SCRIPT))
      {
        pageName = cancelEditScript(pageInfo);
      }
      else if(event.equals(this.SUBSET_TABLES))
      {
        pageName = TABLE_RULE_SUBSET_TABLE;
      }      
      else if (event.equals(this.DELETEROW))
      {
        pageName = getDeleteRowReturnPage(pageInfo);
      }
      else if (event.equals("show"))
      {
        // Expanding a section on the replication options page saves the form first, so typed
        // values survive the re-render.
        if( (pageName != null) && (pageName.equals(REPLN_OPT_PAGE)) )
        {
          saveForm(pageInfo);
        }
        else if( (source != null) && source.equals("showExcludeTableHeader") )
        {
          Boolean schemaStat = (Boolean)getCachedObject(pageInfo, 
                                              "showSchemaExcHeader");
          // The excluded table section saves the form only when the excluded schema section is
          // showing, since only then are its fields posted.
          if( (schemaStat != null) && schemaStat )
          {
            // only save form when exclude schema in replication options page is
            // shown.
            //
            saveForm(pageInfo);
          }
        }
        // The shown or hidden state of a section is cached under the name posted in "source";
        // setRequestAttributes reads it back for the page.
        setCachedObject(pageInfo, source, new Boolean(true));
      }
      else if (event.equals("hide"))
      {
        // Hiding a section always saves the form before recording the hidden state.
        saveForm(pageInfo);
        setCachedObject(pageInfo, source, new Boolean(false));
      }
      else if(event.equals("change_capture_type"))
      {
        // handleProcessConfigPage saves the form, which applies the new capture_type, and returns
        // the same page without validating.
        pageName = handleProcessConfigPage(pageInfo);
      }
      else if(event.equals("change_dir_type"))
      {
        // The directory type switch is saved first so the bean's directory mode and defaults match
        // the new choice before the page is shown again.
        saveForm(pageInfo);
        pageName = handleProcessConfigPage(pageInfo);
      }
      else if(event.equals("editScripts"))
      {
        pageName = onEditScript(pageInfo);
      }
      else if(event.equals("updateScripts"))
      {
        pageName = onUpdateScript(pageInfo);
      }
      else if (event.equals(this.CHANGE_CRITERIA))
      {
        // The superclass handles a change of schema search criteria.
        pageName = super.onEvent(event, pageInfo);
      }
      else if( event.equals(this.SELECT_TABLE) || event.equals(this.SEARCH_TABLES) )
      {
        // Table LOV events may come from a page whose excluded schema section must be saved first.
        previousPage = getReqParameter(req, "previousPage");

        Boolean schemaStat = (Boolean)getCachedObject(pageInfo, 
                                              "showSchemaExcHeader");
        if( (schemaStat != null) && schemaStat )
        {
          // only save form when exclude schema in replication options page is
          // shown.
          //
          saveForm(pageInfo);
        }
        if (event.equals(this.SEARCH_TABLES))
        {
          String owner = getReqParameter(req, "schema");
          String tableName = getReqParameter(req, "tableName");
          // quoted names are taken as given, others are upper-cased
          if(owner!=null)
          {
            // Quoted names are taken as given and unquoted ones upper-cased: "\"MixedCase\""
            // becomes MixedCase, scott becomes SCOTT; a lone quote character is left as it is.
            if(owner.startsWith("\"") && owner.endsWith("\""))
            {
              if(owner.length()>1)
              {
                owner = owner.substring(1, owner.length()-1);
              }
            }
            else
            {
              owner = owner.toUpperCase();
            }
          }
          if(tableName!=null)
          {
            if(tableName.startsWith("\"") && tableName.endsWith("\""))
            {
              if(tableName.length()>1)
              {
                tableName = tableName.substring(1, tableName.length()-1);
              }
            }
            else
            {
              tableName = tableName.toUpperCase();
            }
          }
          StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
          try
          {
            StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
            TableList tableLOVList = bean.getTableLOVList();
            // The handler's search result is passed to populate on the bean's table LOV list.
            tableLOVList.populate(handler.populateTableLOVList(getEMConnection(pageInfo), owner, tableName));

          }
          catch(SQLException sqe)
          {
            Hashtable errors = new Hashtable();
            //
            // Internationalize
            //
            ResourceBundle  rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),
                                                     NLSUtil.getClientLocale(req));
            errors.put(rb.getString("ERROR"), sqe.toString());
            setErrorMessage(req, "", "error", rb.getString("ERROR"), errors);
          }
        }
        // The table LOV page is shown even when the search failed, with the error set above.
        pageName=TABLE_LOV_PAGE;
      }
      else if ( event.equals(this.SHOW_SRC_DIR) )
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("onEvent :: SHOW_SRC_DIR");
        }
        // Tells getDirectoryObjectDestination to fill the source directory field.
        processType = "src_dir_obj";
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        
        if(handler != null)
        {
          Vector data = null; 
          try
          {
            // Directory objects are read through the source connection; a failure is only logged
            // and leaves the list unchanged.
            data = handler.populateSrcDirObj(getEMConnection(pageInfo));
          }
          catch(AdminObjectException caoe)
          {
            if( s_log.isDebugEnabled() ) 
            {
              s_log.debug("Error getting DirectoryObjects at source database" + 
                                caoe.toString());
            }            
          }
          if(data != null)
          {
            StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
            if(bean != null)
            {
              DOUIDataSource uiSource = (DOUIDataSource) bean.getDirectoryDataSource();
              DODataSource ds = (DODataSource)uiSource.getTwoDDataSource();
              ds.populateData(data);
            }
          }
        }
        pageName = CONFIG_REP_DO_PAGE;
      }
      else if ( event.equals(this.SHOW_DEST_DIR) )
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("onEvent :: SHOW_DEST_DIR");
        }
        StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
        processType = "dest_dir_obj";
        if (bean != null)
        {
          // Destination directory objects: Grid Control resolves the destination from the chosen
          // target, Database Control from the host, port and SID on the bean.
          if( isGridControl(pageInfo) )
          {
            String targetDB = bean.getTarDB();
            if(targetDB != null)
            {
              StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
              if(handler != null)
              {
                String[] connectInfo = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);                                
                Vector data = null; 
                // SYS credentials are used when the wizard is to create the destination Streams
                // administrator, since that user may not exist yet; otherwise the destination
                // administrator's credentials are used.
                if( bean.getCreateDestStrmUser() )
                {
                  data = handler.populateDestDirObj(bean.getDestSYSUser(), bean.getDestSYSPwd(),
                                                    connectInfo, bean);
                }
                else
                {
                  data = handler.populateDestDirObj(bean.getDestStrmUser(), bean.getDestStrmPwd(), 
                                                    connectInfo, bean);
                }
                DOUIDataSource uiSource = (DOUIDataSource) bean.getDirectoryDataSource();
                DODataSource ds = (DODataSource)uiSource.getTwoDDataSource();
                ds.populateData(data);
              }
            }
          }
          else
          {
            String[] connectInfo = new String[3];
            connectInfo[0] = bean.getDestHost();
            connectInfo[1] = bean.getDestPort();
            connectInfo[2] = bean.getDestSid();
            // All three connection values must be set; an empty one skips the lookup and the list
            // is left unchanged.
            if( !connectInfo[0].equals("") && !connectInfo[1].equals("") && 
                !connectInfo[2].equals("")  )
            {
              StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
              if(handler != null)
              {
                Vector data = null; 
                if( bean.getCreateDestStrmUser() )
                {
                  data = handler.populateDestDirObj(bean.getDestSYSUser(), bean.getDestSYSPwd(),
                                                    connectInfo, bean);
                }
                else
                {
                  data = handler.populateDestDirObj(bean.getDestStrmUser(), bean.getDestStrmPwd(), 
                                                    connectInfo, bean);
                }
                DOUIDataSource uiSource = (DOUIDataSource) bean.getDirectoryDataSource();
                DODataSource ds = (DODataSource)uiSource.getTwoDDataSource();
                ds.populateData(data);
              }
            }
          }
        }
        pageName = CONFIG_REP_DO_PAGE;
      }
      else if(event.equals(this.SHOW_CAPTURE))
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("onEvent :: SHOW_CAPTURE");
        }
        processType = "capture";
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
          
        if(handler != null)
        {
          Vector data = null; 
          try
          {
            // show advanced repln options while retrieving processes
            setCachedObject(pageInfo, "showAdvRepOpt", new Boolean(true));
            StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
            if( bean.getUsingDownstream() )
            {
              // Downstream capture needs complete downstream settings; with errors no lookup is
              // made and data stays null.
              Hashtable errors = verifyDownstreamParams(pageInfo);
              
              if(errors.isEmpty())
              {
                if(isGridControl(pageInfo))
                {
                  // The final true asks for the downstream variant of the capture lookup; Grid
                  // Control passes the downstream target and its type, Database Control its host,
                  // port and SID.
                  data = handler.getAllCaptureProcs(pageInfo, bean.getDwnSrcTarget(),
                                                    handler.getTargetType(bean.getDwnSrcTarget(), pageInfo),
                                                    bean.getDwnSrcUser(), 
                                                    bean.getDwnSrcPass(), 
                                                    bean.getDBName(), true);
                }
                else
                {
                  data = handler.getAllCaptureProcs(bean.getDwnSrcHost(), 
                                                    bean.getDwnSrcPort(), 
                                                    bean.getDwnSrcSid() , bean.getDwnSrcUser(), 
                                                    bean.getDwnSrcPass(), bean.getDBName(),
                                                    true);
                }
              }
            }
            else
            {
              // Local capture reads from the current target using the source Streams
              // administrator's credentials.
              String target = getReqParameter(req, "target");
              String type = getReqParameter(req, "type");
              data = handler.getAllCaptureProcs(pageInfo, 
                                                target, 
                                                type, 
                                                bean.getSrcStrmUser(), 
                                                bean.getSrcStrmPwd(), 
                                                bean.getDBName(), false
                                               ); 
            }
          }
          catch(AdminObjectException caoe)
          {
            // A lookup failure leaves data null, so the LOV list keeps its previous rows.
            caoe.printStackTrace();
            if( s_log.isDebugEnabled() ) 
            {
              s_log.debug("##### Exception getting processes " + caoe.toString());
            }
          }
          if(data != null)
          {
            StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
            if(bean != null)
            {
              //After clicking on LOV icon, set back the page to 'configReplnLOV'
              bean.setEventName("configReplnLOV");
              ProcsUIDataSource uiSource = (ProcsUIDataSource) bean.getDataSource();
              ProcsDataSource ds = (ProcsDataSource)uiSource.getTwoDDataSource();
              ds.populateData(data);
            }
          }
        }
        pageName = CONFIG_REP_LOV_PAGE;
      }
      else if ( event.equals(this.SHOW_PROPAGATE) )
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("onEvent :: SHOW_PROPAGATE");
        }
        // Propagations are listed from the source database's connection.
        processType = "propagate";
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        if(handler != null)
        {
          Vector data = null; 
          try
          {
            data = handler.getAllPropagateProcs(getEMConnection(pageInfo));
          }
          catch(AdminObjectException caoe)
          {
            if( s_log.isDebugEnabled() ) 
            {
              s_log.debug("##### : Exception getting processes " + 
                            caoe.toString());
            }
          }
          if(data != null)
          {
            StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
            if(bean != null)
            {
              //After clicking on LOV icon, set back the page to 'configReplnLOV'
              bean.setEventName("configReplnLOV");
              PropagateUIDataSource uiSource = (PropagateUIDataSource) 
                                                    bean.getPropDataSource();
              
              PropagateDataSource ds = (PropagateDataSource)uiSource.getTwoDDataSource();
              ds.populateData(data);
            }
          }
        }
        pageName = PROPAGATE_LOV_PAGE;
      }
      else if ( event.equals(this.SHOW_APPLY) )
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("onEvent :: SHOW_APPLY");
        }
        // Apply processes live at the destination, so their lookup follows the same credential and
        // connection choices as the destination directory objects.
        processType = "apply";
        StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
        if (bean != null)
        {
          //After clicking on LOV icon, set back the page to 'configReplnLOV'
          bean.setEventName("configReplnLOV");
          if( isGridControl(pageInfo) )
          {
            String targetDB = bean.getTarDB();
            if(targetDB != null)
            {
              StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
              if(handler != null)
              {
                String[] connectInfo = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);                
                Vector data = null; 
                if( bean.getCreateDestStrmUser() )
                {
                  // isServiceNameUsed tells the handler how to read the third entry of the
                  // connection array.
                  data = handler.getAllApplyProcs(bean.getDestSYSUser(), 
                                                  bean.getDestSYSPwd(),
                                                  connectInfo, bean.isServiceNameUsed());
                  
                }
                else
                {
                  data = handler.getAllApplyProcs(bean.getDestStrmUser(),
                                                  bean.getDestStrmPwd(), 
                                                  connectInfo, bean.isServiceNameUsed());
                }
                ProcsUIDataSource uiSource = 
                                  (ProcsUIDataSource) bean.getDataSource();
                ProcsDataSource ds = (ProcsDataSource)uiSource.getTwoDDataSource();
                ds.populateData(data);
              }
            }
          }
          else
          {
            String[] connectInfo = new String[3];
            connectInfo[0] = bean.getDestHost();
            connectInfo[1] = bean.getDestPort();
            connectInfo[2] = bean.getDestSid();
            if( !connectInfo[0].equals("") && !connectInfo[1].equals("") && 
                !connectInfo[2].equals("")  )
            {
              StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
              if(handler != null)
              {
                Vector data = null; 
                if( bean.getCreateDestStrmUser() )
                {
                  data = handler.getAllApplyProcs(bean.getDestSYSUser(), 
                                                  bean.getDestSYSPwd(),
                                                  connectInfo, bean.isServiceNameUsed());
                }
                else
                {
                  data = handler.getAllApplyProcs(bean.getDestStrmUser(), 
                                                  bean.getDestStrmPwd(), connectInfo, 
                                                  bean.isServiceNameUsed());
                }
                ProcsUIDataSource uiSource = 
                                    (ProcsUIDataSource) bean.getDataSource();
                ProcsDataSource ds = (ProcsDataSource)uiSource.getTwoDDataSource();
                ds.populateData(data);
              }
            }
          }
        }
        pageName = CONFIG_REP_LOV_PAGE;
      }
      else if (event.equals(CREATE_STRM_ADMN_USER) || 
              event.equals(this.TARGET_LOV_SEL_EVENT) || 
              event.equals(this.CREATE_STRM_CONFIRM))
      {
        // close the special LOV connection, if still open
        EMConnection conn = LovController.getSpecialEMConnection(pageInfo);
        if( conn != null )
        {
          try
          {
            if( !conn.isClosed() )
            {
              conn.close();
            }
          }
          catch(SQLException sqe)
          {
          }
        }
        // The create-administrator page handler covers first entry, LOV selection and
        // confirmation.
        pageName = handleCreateStrmUserPage(pageInfo);
      }
      else if(event.equals(this.STRM_SETUP))
      {
        // Starts the wizard proper after the options page redirect.
        pageName = onSetupStreams(pageInfo);
      }
      else if( event.equals(this.TABLE_SELECTED) )
      {
        // Copies the LOV's ticked tables into the current page's list; the posted page is shown
        // again.
        updateTableList(pageInfo);
      }
      else if (event.equals(this.CONFIG_DOWNSTREAM))
      {
        pageName = onConfigDownstream(pageInfo);
      }
      else if (event.equals("change_downstrm_params"))
      {
        // Posted downstream values are saved unvalidated, then the downstream page is shown again
        // with them.
        saveDownstreamForm(pageInfo);
        pageName = onConfigDownstream(pageInfo);
      }
      else if (event.equals(this.OK_DOWNSTREAM))
      {
        // onOkDownstream also closes the special connection; the isClosed check makes this second
        // close harmless.
        pageName = onOkDownstream(pageInfo);
        // close the special LOV connection, if still open
        EMConnection conn = LovController.getSpecialEMConnection(pageInfo);
        if( conn != null )
        {
          try
          {
            if( !conn.isClosed() )
            {
              conn.close();
            }
          }
          catch(SQLException sqe)
          {
          }
        }
      }
      else if (event.equals(this.CANCEL_DOWNSTREAM))
      {
        // Cancel returns to the page given in "previousPage", or to the replication options page
        // when none was posted.
        pageName = getReqParameter(req, "previousPage");
        if (pageName == null || pageName.equals(""))
        {
          pageName = REPLN_OPT_PAGE;
        }
      }
      else if( event.equals(this.TARGET_LOV_EVENT) || event.equals(this.TARGET_SEARCH_EVENT) )
      {
        try
        {
          TargetListDataSource listOfTargets = (getCreateStrmAdminBean(pageInfo)).
                                                      getListOfTargets(pageInfo);
          if( listOfTargets != null )
          {
            // Opening or searching the target LOV clears earlier ticks in the list of all targets;
            // a SQLException is ignored and the LOV page still opens.
            listOfTargets.resetSelectedIndexes();
          }
        }
        catch(SQLException sqe)
        {
          
        }
        pageName = TARGET_LOV_PAGE;
      }
      else if( event.equals("checkcontainment" ))
      {
        pageName = onCheckContainment(pageInfo);
      }
      else if( event.equals("handleLaunch" ))
      {
         // The remote file selector forwards through setPageForward, so its null result is
         // returned at once.
         return handleLaunch(pageInfo);
      }
      else if(event.equals(this.SEARCH_SCHEMAS))
      {
        return onSchemaSearch(pageInfo);
      }
      else
      {
        // Any other event is passed to the superclass; the posted page name is still returned.
        super.onEvent(event, pageInfo);
      }
      if( s_log.isDebugEnabled() ) 
      {
        s_log.debug("SetupController : onEvent -> OUT");
      }
    }
    catch(CheckFailedException qe)
    {
      // A name rejected by the SQL name check anywhere above is shown as UNSUPPORTED_SQL_NAME and
      // the posted page is shown again.
      Hashtable errors = new Hashtable();
      ResourceBundle  rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), req );
      String error = rb.getString("UNSUPPORTED_SQL_NAME");
      setErrorMessage(req, error, "error", rb.getString("ERROR"), errors);
      if( s_log.isDebugEnabled() ) 
      {
        s_log.debug("SQLException ", qe);
      }
    }
    return pageName;
  }


    /**
     * Checks the downstream capture settings already held on the bean, not the request. Each
     * missing value is reported through setErrorMessage with the errors table, and when the
     * downstream database has no free log destination a link to its initialization parameters is
     * added. Callers treat a non-empty returned table as failure.
     */
    public Hashtable verifyDownstreamParams(PageInfo pageInfo)
    {
        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        String event = request.getParameter("event");

        Hashtable errors = new Hashtable();

        boolean hasError = false;

        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

        // Nothing is checked unless downstream capture is selected.
        if (bean.getUsingDownstream())
        {
            if (bean.getDwnSrcUser() == null ||
                bean.getDwnSrcUser().trim().equals(""))
            {
                hasError = true;

                String error = rb.getString("MISSING_DWNSRCUSER");

                setErrorMessage(request, error, "error", rb.getString("ERROR"), errors);
            }

            if (bean.getDwnSrcPass() == null ||
                bean.getDwnSrcPass().trim().equals(""))
            {
                hasError = true;

                String error = rb.getString("MISSING_DWNSRCPASS");

                setErrorMessage(request, error, "error", rb.getString("ERROR"), errors);
            }

            // Grid Control identifies the downstream source by target name, Database Control by
            // host, port and SID.
            if (isGridControl(pageInfo))
            {
                if (bean.getDwnSrcTarget() == null || bean.getDwnSrcTarget().trim().equals(""))
                {
                    hasError = true;
                    String error = rb.getString("MISSING_DWNTAR");
                    setErrorMessage(request, error, "error", "target is null", errors);
                }
            }
            else
            {
                if (bean.getDwnSrcHost() == null || bean.getDwnSrcHost().trim().equals(""))
                {
                    hasError = true;
                    String error = rb.getString("MISSING_DWNTAR");
                    setErrorMessage(request, error, "error", "host is null", errors);
                }

                if (bean.getDwnSrcPort() == null || bean.getDwnSrcPort().trim().equals(""))
                {
                    hasError = true;
                    String error = rb.getString("MISSING_DWNTAR");
                    setErrorMessage(request, error, "error", "port is null", errors);
                }

                if (bean.getDwnSrcSid() == null || bean.getDwnSrcSid().trim().equals(""))
                {
                    hasError = true;
                    String error = rb.getString("MISSING_DWNTAR");
                    setErrorMessage(request, error, "error", "sid is null", errors);
                }
            }

            // The log destination lookup runs only with no errors so far, outside the capture LOV
            // event, and while no log archive destination parameter is recorded on the bean.
            if (!hasError &&
                !event.equals(SHOW_CAPTURE) &&
                (bean.getLogArchiveDestParam() == null ||
                 bean.getLogArchiveDestParam().equals("")))
            {
                StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

                if (bean.getDwnDescriptor() != null)
                {
                    String host = bean.getDwnDescriptor().getHostName();
                    String port = bean.getDwnDescriptor().getPort();
                    String service_name = bean.getDwnDescriptor().getServiceName();

                    // Asks the handler for the log destination name through the downstream
                    // descriptor's host, port and service name.
                    String logParamUsed = handler.getLogDestName(getEMConnection(pageInfo),
                                                                 host,
                                                                 port,
                                                                 service_name);

                    if (logParamUsed == null || logParamUsed.equals(""))
                    {
                        MessageFormat msgFmt = new MessageFormat(rb.getString("LOG_PARAMS_NOT_SET"));

                        Object[] args = new Object[1];
                        // The message names the downstream target in Grid Control or its SID in
                        // Database Control.
                        args[0] = isGridControl(pageInfo) ? bean.getDwnSrcTarget() : bean.getDwnSrcSid();

                        String errmsg = msgFmt.format(args);

                        setErrorMessage(request, errmsg, "error", rb.getString("ERROR"), errors);

                        // Recording a parameter name on the bean makes later calls skip the
                        // lookup, since it runs only while the name is empty.
                        bean.setLogArchiveDestParam("LOG_ARCHIVE_DEST_STATE_1");

                        String link = rb.getString("SHOW_CURR_LOG_PARAMS_SET");

                        HashMap parameter = new HashMap();
                        parameter.put("target", target);
                        parameter.put("type", type);
                        // The parameters page is opened filtered to names starting with "log_",
                        // with a back link to the setup options page.
                        parameter.put("initParamName", "log_");
                        parameter.put("event", "findParameter");
                        parameter.put("backURL",
                                      "/em/console/database/dist/streams/setup?event=showOptions&previousPage=dbMain"
                                              + "&type=" + type + "&target=" + target);

                        Hashtable urls = new Hashtable();

                        String url = URLUtil.getURL(request.getContextPath()
                                                    + "/console/database/instance/initParameters",
                                                    parameter);

                        urls.put(link, url);

                        // The link text is also put in errors with an empty value, so the message
                        // area lists it and the caller sees a non-empty table.
                        errors.put(link, "");

                        setReqAttribute(request, "msgUrls", urls);
                    }

                }
            }
        }

        return errors;
    }

    /**
     * Runs a schema name search and passes the result to the list on the page: the included
     * schemas for a schema rule, the excluded schemas otherwise. The searched name is echoed back
     * for the search field and the posted page is returned.
     */
    public String onSchemaSearch(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = getReqParameter(request, "pageName");

        try
        {

            StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
            StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

            SchemaList schemalist = bean.isSchemaRule() ? bean.getIncludeSchemaDataSource() : bean.getExcludeSchemaDataSource();

            String schemaName = getReqParameter(request, "searchSchemaName");

            setReqAttribute(request, "searchedSchema", schemaName);
            schemalist.populate(handler.populateSchemaList(getEMConnection(pageInfo), schemaName));
        }
        catch (AdminObjectException ex)
        {
            Hashtable errors = new Hashtable();

            errors.put("EXCEPTION", ex.toString());

            ResourceBundle rb = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

            setErrorMessage(request, rb.getString("EXCEPTION"), "error", rb.getString("ERROR"),
                            errors);
        }

        return pageName;
    }

    /**
     * Opens the downstream capture page. The bean's settings become the radio button values, e.g.
     * real-time mode gives dwnmode "realtime" and archived-log mode gives "archivedlog", and
     * configDownstream is set, which makes onFinish skip pre-10gR2 regeneration.
     */
    private String onConfigDownstream(PageInfo pageInfo)
    {
        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        if (bean != null)
        {
            String dwnmode = bean.isRealTime()?"realtime":"archivedlog";
            setReqAttribute(request, "dwnmode", dwnmode);
            setReqAttribute(request, "isrealmode", new Boolean(bean.isRealTime()));

            String assignlogmode = bean.isImplicitLogFile()?"implicitlog":"explicitlog";
            setReqAttribute(request, "assignlogmode", assignlogmode);

            setReqAttribute(request, "configlogparams", new Boolean(bean.isConfigLogParams()));
            setReqAttribute(request, "noConfiglogparams", new Boolean(!bean.isConfigLogParams()));

            String srcdbtype =bean.isSrcDbATarget()?"targetdb":"otherdb";
            setReqAttribute(request, "srcdbtype", srcdbtype);

            bean.setConfigDownstream(true);
        }

        return CONFIG_DOWNSTREAM_PAGE;
    }

    /**
     * Copies the posted downstream fields into the bean without validation, so the page can be
     * redrawn after a change; nothing happens unless "dwnmode" was posted.
     */
    private void saveDownstreamForm(PageInfo pageInfo)
    {
        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        //get the following stuff
        String dwnmode =  getReqParameter(request, "dwnmode");
        String redofileloc = getReqParameter(request, "redofileloc");
        getReqParameter(request, "assignlogmode");
        String dwnsrctarget = getReqParameter(request, "dwnsrctarget");
        String dwnsrcuser = getReqParameter(request, "dwnsrcuser");
        String dwnsrcpass = getReqParameter(request, "dwnsrcpass");
        String configlogparams = getReqParameter(request, "configlogparams");
        String logparamname = getReqParameter(request, "logparamname");
        String captureName =  getReqParameter(request, "capture_name");
        String dwnhost =  getReqParameter(request, "dwnsrchost");
        String dwnport =  getReqParameter(request, "dwnsrcport");
        String dwnsid =  getReqParameter(request, "dwnsrcsid");

        if (bean != null && dwnmode != null)
        {
            bean.setConfigDownstream(true);

            // Real-time mode is on only for dwnmode "realtime"; otherwise the implicit log flag is
            // on only for dwnmode "implicitlog".
            bean.setRealTime(dwnmode.equals("realtime"));
            bean.setStandbyRedoLoc(redofileloc);
            bean.setCaptureName(captureName);

            if (!bean.isRealTime())
            {
                bean.setImplicitLogFile(dwnmode.equals("implicitlog"));
            }

            // The downstream source is always recorded as a managed target here.
            bean.setSrcDbATarget(true);
            bean.setDwnSrcUser(dwnsrcuser);
            bean.setDwnSrcPass(dwnsrcpass);

            // Grid Control stores the target name, Database Control stores host, port and SID.
            if (isGridControl(pageInfo))
            {
                bean.setDwnSrcTarget(dwnsrctarget);
            }
            else
            {
                System.out.println("-------setting hostportsid : "+dwnhost+dwnport+dwnsid);
                bean.setDwnSrcHost(dwnhost);
                bean.setDwnSrcPort(dwnport);
                bean.setDwnSrcSid(dwnsid);
            }

            // A non-empty "configlogparams" turns on log parameter configuration with the posted
            // parameter name; otherwise it is turned off and the stored name is kept.
            if (configlogparams != null && !configlogparams.equals(""))
            {
                bean.setConfigLogParams(true);
                bean.setLogArchiveDestParam(logparamname);
            }
            else
            {
                bean.setConfigLogParams(false);
            }
        }
    }


    /**
     * Accepts the downstream capture page. It validates the required fields, copies the values
     * into the bean whether or not they are valid, uses the connected EM user as source Streams
     * administrator, resolves the Grid Control target's connection details, closes the special
     * connection, and returns the downstream page on error or the schedule page otherwise.
     */
    private String onOkDownstream(PageInfo pageInfo)
    {
        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        //get the following stuff
        String dwnmode = getReqParameter(request, "dwnmode");
        String redofileloc = getReqParameter(request, "redofileloc");
        getReqParameter(request, "assignlogmode");
        String dwnsrctarget = getReqParameter(request, "dwnsrctarget");
        String dwnsrcuser = getReqParameter(request, "dwnsrcuser");
        String dwnsrcpass = getReqParameter(request, "dwnsrcpass");
        String configlogparams = getReqParameter(request, "configlogparams");
        String logparamname = getReqParameter(request, "logparamname");
        String captureName = getReqParameter(request, "capture_name");
        String dwnhost = getReqParameter(request, "dwnsrchost");
        String dwnport = getReqParameter(request, "dwnsrcport");
        String dwnsid = getReqParameter(request, "dwnsrcsid");

        Hashtable errors = new Hashtable();

        boolean hasError = false;

        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

        // Required fields: source user, password, redo file location, plus the target in Grid
        // Control or host, port and SID in Database Control; each gap is keyed by its field name.
        if (dwnsrcuser == null || dwnsrcuser.trim().equals(""))
        {
            errors.put("dwnsrcuser", rb.getString("MISSING_DWNSRCUSER"));
            hasError = true;
        }

        if (dwnsrcpass == null || dwnsrcpass.trim().equals(""))
        {
            errors.put("dwnsrcpass", rb.getString("MISSING_DWNSRCPASS"));
            hasError = true;
        }

        if (redofileloc == null || redofileloc.trim().equals(""))
        {
            errors.put("redofileloc", rb.getString("MISSING_REDOFILELOC"));
            hasError = true;
        }

        if (isGridControl(pageInfo))
        {
            if (dwnsrctarget == null || dwnsrctarget.trim().equals(""))
            {
                errors.put("dwnsrctarget", rb.getString("MISSING_DWNTAR"));
                hasError = true;
            }
        }
        else
        {
            if (dwnhost == null || dwnhost.trim().equals(""))
            {
                errors.put("dwnhost", rb.getString("MISSING_DWNTAR"));
                hasError = true;
            }

            if (dwnport == null || dwnport.trim().equals(""))
            {
                errors.put("dwnport", rb.getString("MISSING_DWNTAR"));
                hasError = true;
            }

            if (dwnsid == null || dwnsid.trim().equals(""))
            {
                errors.put("dwnsid", rb.getString("MISSING_DWNTAR"));
                hasError = true;
            }

        }

        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

        boolean privUser = false;

        if (bean != null && dwnmode != null)
        {
            bean.setConfigDownstream(true);

            bean.setRealTime(dwnmode.equals("realtime"));
            bean.setStandbyRedoLoc(redofileloc);

            try
            {
                // The EM connection's credentials become the source Streams administrator's; a
                // SQLException here is reported but does not set hasError, so only the checks
                // above decide the returned page.
                bean.setSrcStrmUser(getEMConnection(pageInfo).getUserName());
                bean.setSrcStrmPwd(getEMConnection(pageInfo).getPassword());
            }
            catch (SQLException ex)
            {
                ex.printStackTrace();

                errors.put("EXCEPTION", ex.toString());

                ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

                setErrorMessage(request, rba.getString("EXCEPTION"), "error", rba.getString("ERROR"),
                                errors);
            }

            bean.setCaptureName(captureName);

            if (!bean.isRealTime())
            {
                bean.setImplicitLogFile(dwnmode.equals("implicitlog"));
            }

            bean.setSrcDbATarget(true);
            bean.setDwnSrcUser(dwnsrcuser);
            bean.setDwnSrcPass(dwnsrcpass);

            if (isGridControl(pageInfo))
            {
                // The bean keeps the name as posted; a quoted name such as "\"DB1\"" is stripped
                // to DB1 only for the lookup below.
                bean.setDwnSrcTarget(dwnsrctarget);

                if (dwnsrctarget != null && dwnsrcuser != null && dwnsrcpass != null)
                {
                    if (dwnsrctarget.startsWith("\"") && dwnsrctarget.endsWith("\""))
                    {
                        dwnsrctarget = dwnsrctarget.substring(1, dwnsrctarget.length() - 1);
                    }

                    boolean valid = false;

                    // The downstream target is looked up as an oracle_database; entries 0, 1 and 2
                    // of the result become host, port and SID.
                    String[] dwndb = handler.getTargetInfo(dwnsrctarget,
                                                           "oracle_database",
                                                           pageInfo);
                    bean.setDwnSrcHost(dwndb[0]);
                    bean.setDwnSrcPort(dwndb[1]);
                    bean.setDwnSrcSid(dwndb[2]);
                }
            }
            else
            {
                bean.setDwnSrcHost(dwnhost);
                bean.setDwnSrcPort(dwnport);
                bean.setDwnSrcSid(dwnsid);
            }

            // Same log parameter rule as saveDownstreamForm.
            if (configlogparams != null && !configlogparams.equals(""))
            {
                bean.setConfigLogParams(true);
                bean.setLogArchiveDestParam(logparamname);
            }
            else
            {
                bean.setConfigLogParams(false);
            }

        }


        // We no longer need this special connection, so close it if it is open.
        EMConnection conn = LovController.getSpecialEMConnection(pageInfo);
        if ( conn != null )
        {
            try
            {
                if ( ! conn.isClosed() ) conn.close();
            }
            catch (SQLException se)
            {}
        }

        // Values are already on the bean even when invalid, so the redrawn page shows what was
        // typed.
        if (hasError)
        {
            setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
            return CONFIG_DOWNSTREAM_PAGE;
        }

        return SCHEDULE_PAGE;
    }

    /**
     * Applies the row ticks posted in "ToBeAddedSubComponentsIndexes" to a data source. The value
     * is a comma-separated list of row numbers, e.g. "0,3,5" gives {0, 3, 5}; a token that is not
     * a number leaves 0 in its slot, so "2,x" gives {2, 0}. With no such parameter the selection
     * is left alone.
     */
    private void setCurrentPageTableSelection(HttpServletRequest request, UIXDataSource ds)
    {
        String selectedValues = getReqParameter(request,
                                                "ToBeAddedSubComponentsIndexes");

        if (selectedValues != null && ds != null)
        {

            StringTokenizer tokens = new StringTokenizer(selectedValues, ",");

            Vector v = new Vector();

            while (tokens.hasMoreTokens())
            {
                try
                {
                    v.add(tokens.nextToken());
                }
                catch (NullPointerException ne)
                {
                }
            }

            int rows = v.size();

            int[] selIndices = new int[rows];

            for (int i = 0; i < rows; i++)
            {
                try
                {
                    int row = Integer.parseInt((String) v.get(i));
                    selIndices[i] = row;
                }
                catch (NumberFormatException ne)
                {
                }
            }

            ds.setSelected(selIndices);
        }
    }

    /**
     * Copies the tables ticked in the table LOV into the list on the current page. Each LOV entry
     * is "SCHEMA.TABLE", split at the dot, with surrounding quotes stripped from each part, e.g.
     * "\"Hr\".EMP" gives {Hr, EMP}.
     */
    private void updateTableList(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = getReqParameter(request, "pageName");

        try
        {

            StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

            TableList tableList = null;

            // The target list follows the page: global excluded tables, schema excluded tables or
            // table rule included tables; on any other page the ticks are read but stored nowhere.
            if (GLOBAL_PAGE.equals(pageName))
            {
                tableList = bean.getExcludeTableGlobalRuleDataSource();
            }
            else if (SCHEMA_PAGE.equals(pageName))
            {
                tableList = bean.getExcludeTableSchemaRuleDataSource();
            }
            else if (TABLE_PAGE.equals(pageName))
            {
                tableList = bean.getIncludeTableDataSource();
            }

            TableList ts = bean.getTableLOVList();

            if (ts != null)
            {
                // The posted ticks are applied before asking for the selected tables.
                setCurrentPageTableSelection(request, ts);

                Vector selectedTableList = ts.getSelectedTables();

                Vector v = new Vector();

                for (int i = 0; i < selectedTableList.size(); i++)
                {
                    StringTokenizer tok = new StringTokenizer((String) selectedTableList.get(i),
                                                              ".");

                    if (tok != null)
                    {
                        String schemaName = tok.nextToken();
                        String tableName = tok.nextToken();

                        String[] element = new String[2];

                        if (schemaName != null && schemaName.startsWith("\"") &&
                            schemaName.endsWith("\""))
                        {
                            element[0] = schemaName.substring(1, schemaName.length() - 1);
                        }
                        else
                        {
                            element[0] = schemaName;
                        }

                        if (tableName != null && tableName.startsWith("\"") &&
                            tableName.endsWith("\""))
                        {
                            element[1] = tableName.substring(1, tableName.length() - 1);
                        }
                        else
                        {
                            element[1] = tableName;
                        }

                        v.addElement(element);
                    }
                }

                // The pairs built above are passed to populate on the page's list.
                if (tableList != null)
                {
                    tableList.populate(v);
                }
            }

            // The table set changed, so the unsupported datatype check must run again.
            bean.setUnsupportedErrorShown(false);
        }
        catch (SQLException ex)
        {
            Hashtable errors = new Hashtable();

            errors.put("EXCEPTION", ex.toString());

            ResourceBundle rb = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

            setErrorMessage(request, rb.getString("EXCEPTION"), "error", rb.getString("ERROR"),
                            errors);
        }

    }

    /**
     * Asks the handler which selected tables use unsupported datatypes; a non-empty answer is
     * shown as an error listing them and the method returns true.
     */
    public boolean checkUnsupportedDatatypes(PageInfo pageInfo) throws SQLException
    {
        HttpServletRequest request    = pageInfo.getServletRequest();
        StreamSetupBean bean          = (StreamSetupBean) getBean(pageInfo);
        StreamSetupCommandHandler hdl = StreamSetupCommandHandler.getInstance();
        boolean containsUnsupported   = false;

        Hashtable unsupportedTables = hdl.checkUnsupportedDatatypes(bean);

        if ( !unsupportedTables.isEmpty() )
        {
            containsUnsupported = true;

            ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

            setErrorMessage(request, rb.getString("UNSUPPORTED_DTT_MSG"), "error",
                            rb.getString("UNSUPPORTED_DTT"), unsupportedTables);
        }

        return containsUnsupported;
    }

    /**
     * Starts the replication wizard for event configStrm. It clears cached UI state from any
     * earlier run, remembers where the wizard was opened from for the cancel link, requires
     * ARCHIVELOG mode, and maps replType to the first wizard page before storing the replication
     * mode on the bean.
     */
    private String onSetupStreams(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();

        String dbMode = "ARCHIVELOG";

        String invocationPage = getReqParameter(request, "previousPage");

        String pageName = getReqParameter(request, "pageName");

        String repType = getReqParameter(request, "replType");

        target = getReqParameter(request,"target");
        type = getReqParameter(request,"type");

        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

        //remove objects from cache
        removeCachedObject(pageInfo, "invocationPage");
        // Clearing these flags makes setRequestAttributes use each page's default section states
        // again.
        removeCachedObject(pageInfo, "showAdvRepOpt");
        removeCachedObject(pageInfo, "showSchemaExcHeader");
        removeCachedObject(pageInfo, "showExcludeTableHeader");
        removeCachedObject(pageInfo, "showObjList");
        removeCachedObject(pageInfo, "showAdvSumOpt");

        if (invocationPage != null)
        {

            // setCancelURL reads this to decide where Cancel leads.
            setCachedObject(pageInfo, "invocationPage", invocationPage);

        }

        // Without ARCHIVELOG mode the result is a URL back to the options page, not a page name,
        // with the error and a link to the recovery settings page.
        if (!isArchiveLogMode(pageInfo))
        {
            Hashtable errors = new Hashtable();

            errors.put("titleText", rb.getString("ERROR"));

            errors.put("mainText", rb.getString("CONFIG_PROBLEM_MSG"));

            setReqAttribute(request, "errors", errors);

            String link = rb.getString("ENABLE_ARCHIVE_LOG_MODE");

            HashMap parameter = new HashMap();
            parameter.put("target",target);
            parameter.put("type", type);


            Hashtable urls = new Hashtable();

            String url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/recovery", parameter);

            urls.put(link, url);

            errors.put(link, "");

            setReqAttribute(request, "msgUrls", urls);

            Hashtable map = new Hashtable();
            map.put("target",getReqParameter(request, "target"));
            map.put("type",getReqParameter(request, "type"));
            map.put("event","showOptions");
            map.put("previousPage","dbMain");

            String optPage = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/setup", map);

            return optPage;
        }

        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        if (repType != null && !repType.equals(""))
        {
            // Global, schema, table and tablespace (tts) replication each start on their own
            // selection page; both modes use the same global page.
            if (repType.equals("global"))
            {
                if (isGridControl(pageInfo))
                {
                    pageName = GLOBAL_EXCLUDE_PAGE;
                }
                else
                {
                    pageName = GLOBAL_EXCLUDE_PAGE;
                }
            }
            else if (repType.equals("schema"))
            {
                pageName = SCHEMA_PAGE;
            }
            else if (repType.equals("table"))
            {
                pageName = TABLE_PAGE;
            }
            else if (repType.equals("tts"))
            {
                pageName  = TTS_PAGE;
            }
        }
        else
        {
            // No replication type returns the options URL held in WIZARD_PAGE1.
            pageName = WIZARD_PAGE1;
        }

        // An unrecognised type leaves the posted page name; the type is stored on the bean in
        // every case.
        bean.setReplicationMode(repType);

        return pageName;
    }


  /**
   * Called whenever an Event is processed by this controller to make sure 
   * the target and the page state are still valid
   */
  @Override
  public PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
      // The superclass runs first; its forward is returned unless one of the checks below fails.
      PageForward p = super.handleEvent(pageInfo);
      String pname = pageInfo.getFileName();
      pageInfo.getServletRequest().getParameter("event");
      String forwardURL = "";
      HashMap forwardMap = new HashMap();
      // An invalid target or type name sends the user to the database home page, with the check's
      // message as timeout_msg.
      String msg = validateTarget(pageInfo.getServletRequest());
      if ( msg != null )
      {
        NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
        forwardMap.put("timeout_msg", msg);
        forwardMap.put("event", "doLoad");
        forwardMap.put("ctxType", "Databases");

        forwardURL =   URLUtil.getURL(pageInfo.getServletRequest().getContextPath() + "/console/database/instance/sitemap", 
                                      forwardMap);

        // ParamUtil copies the target and type request parameters onto the forward URL.
        return new PageForward(ParamUtil.appendParams(forwardURL,"target, type", pageInfo.getServletRequest()), true);
      }

      // The superclass decides whether the session still holds state for the requested page; if
      // not, the user goes to the database home page with OBJECT_TIMEOUT_MSG.
      if ( !validateFileNameState(pname, pageInfo) )
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
        forwardMap.put("timeout_msg", rb.getString("OBJECT_TIMEOUT_MSG"));
        forwardMap.put("event", "doLoad");
        forwardMap.put("ctxType", "Databases");

        forwardURL =  URLUtil.getURL(pageInfo.getServletRequest().getContextPath() + "/console/database/instance/sitemap", 
                                     forwardMap);

        return new PageForward(ParamUtil.appendParams(forwardURL,"target, type", pageInfo.getServletRequest()), true);
      }
      
      return p;
  }

  /** 
   * Handles the back/next button request
   * @param pageInfo PageInfo
   * return String Name of the next page to display
   */
  @Override
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException {

  	// Handles navigation. Wizard navigation picks the next step and closes the special LOV
  	// connection when the page changes; paging in the review page's tables sets the first visible
  	// row; anything else goes to the superclass.
  	HttpServletRequest request = pageInfo.getServletRequest();
    String currentPageName = getReqParameter(request, "pageName");
    String nextPageName = getReqParameter(request, "pageName");
    String source = getReqParameter(request, "source");
    
  if (source!= null && WIZARDNAV.equals(source)) { 
  	StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
  	
  	// Bean-backed handlers below read the PageInfo from the bean, so it is refreshed first.
  	if (bean!=null) { 
  		bean.setPageInfo(pageInfo);
  	}
    
    // determine the next page to go
    if(isBackwardMove(pageInfo)) {
      // Backward moves jump straight to the clicked step without saving or validating the current
      // page.
      nextPageName = getPreviousPage(pageInfo);
    }
    else {
      // Forward moves validate and save the current page; the handler returns the next page or the
      // current one on error.
      if(SCHEMA_PAGE.equals(currentPageName) || 
	 TABLE_PAGE.equals(currentPageName) ||
	 GLOBAL_EXCLUDE_PAGE.equals(currentPageName)) {
      		nextPageName = handleObjectsPage(pageInfo);          
        	// The destination credentials warning is cleared when leaving an object selection
        	// page.
        	removeCachedObject(pageInfo, "DestCredsWarning");

    	}  	
      else if(DEST_OPT_PAGE.equals(currentPageName) ||
	      DEST_OPT_DBC_PAGE.equals(currentPageName)) {
        	nextPageName = handleCredsPage(pageInfo);
      }
      else if(REPLN_OPT_PAGE.equals(currentPageName)) {
        nextPageName = handleProcessConfigPage(pageInfo);
      }
      else if(TTS_PAGE.equals(currentPageName)) {
        nextPageName = handleTTSPage(pageInfo);
      }
      else if(SCHEDULE_PAGE.equals(currentPageName)) {
        nextPageName = handleSchedulePage(pageInfo);
      }
    }

    // close the special connection when the wizard leaves the current page
    if(currentPageName !=null && nextPageName!=null && !currentPageName.equals(nextPageName))
    {
        EMConnection conn = LovController.getSpecialEMConnection(pageInfo);

        if (conn !=null)
        {
          try
          {
            if (!conn.isClosed())
            {
              conn.close();
            }
            conn =null;
          }
          catch(SQLException se)
          {
            // ignored so that no exception message shows on screen
          }
        }
    }

    // A page other than those listed keeps the posted name as the next page.
    return nextPageName;

  } //end of wizard
  
  else if( source!= null && ("excludedSchemasPane".equals(source) || source.equals("selectedObjectPane") || source.equals("excludedTablesPane")))
	{
	  	StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
	  		
		if (bean!=null)
		{  
			bean.setPageInfo(pageInfo);
			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			
			if (handler == null)
				return null;
			// Versions are refreshed first so the review page shows current values.
			if(bean.isGridControl()) {
				handler.populateTargetVersions(pageInfo, bean);
			} else {
				handler.populateTargetVersionsForDBCMode(pageInfo, bean);
			}
				
			if(bean.getSrcVersion()!=null && bean.getSrcVersion().equals(bean.getDestVersion()))
				bean.setSameVersion(true);
			else
				bean.setSameVersion(false);
			
			if( source!= null && source.equals("selectedObjectPane") )
			{	
				SimpleTableUIDataSource uids = bean.getSelectedObjectPane();
				String value = getReqParameter(request,"value");
				if (bean !=null && value!=null && !value.equals("") && uids!=null) {
					try {
							// "value" is a 1-based row number turned into a 0-based first visible
							// row, e.g. "11" becomes 10; a non-numeric value is ignored.
							int rowIndex = Integer.parseInt(value)-1;
							uids.setIndexOfFirstVisibleRow(rowIndex);
						} catch (java.lang.NumberFormatException ne) {}
				}
			}
			else if( source!= null && source.equals("excludedSchemasPane") )
			{	
				SimpleTableUIDataSource uids = bean.getExcludedSchemasPane();
				String value = getReqParameter(request,"value");
				if (bean !=null && value!=null && !value.equals("") && uids!=null) {
					try {
							int rowIndex = Integer.parseInt(value)-1;
							uids.setIndexOfFirstVisibleRow(rowIndex);
						} catch (java.lang.NumberFormatException ne) {}
				}
			}
			else if( source!= null && source.equals("excludedTablesPane") )
			{	
				SimpleTableUIDataSource uids = bean.getExcludedTablesPane();
				String value = getReqParameter(request,"value");
				if (bean !=null && value!=null && !value.equals("") && uids!=null) {
					try {
							int rowIndex = Integer.parseInt(value)-1;
							uids.setIndexOfFirstVisibleRow(rowIndex);
						} catch (java.lang.NumberFormatException ne) {}
				}
			}
		}
    // Paging always stays on the review page.
    return SUMMARY_PAGE;
	}
    return super.handleGoto(pageInfo);
  }
  /**
   * Saves the tablespace selection from the tablespace page and moves to the destination page. The
   * shuttle posts a semicolon-separated list, e.g. "USERS;TOOLS" gives [USERS, TOOLS]; the
   * available list is the original list minus those names. With no selection the page is shown
   * again with an error.
   */
  private String handleTTSPage( PageInfo pageInfo ) {

    HttpServletRequest request = pageInfo.getServletRequest();
    String TS = getReqParameter(request,"Tablespaces:trailing:items");
    //get the selected list
    Vector selTS = new Vector();
    Vector avlTS = new Vector();

    StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
    StringTokenizer tokenizer = new StringTokenizer(TS, ";");
    while(tokenizer.hasMoreTokens()) 
      selTS.addElement(tokenizer.nextToken());
    bean.setSelectedTS(selTS);    
   
    Vector origTS = bean.getOriginalTS();
    for (int i = 0; i < origTS.size(); i++) {
      avlTS.addElement((String)origTS.elementAt(i));
    }   
    for (int i = 0; i < selTS.size(); i++) {
      String data = (String)selTS.elementAt(i);
      // removeElement drops only the first equal entry for each selected name.
      avlTS.removeElement(data);
    }
    bean.setAvailableTS(avlTS);
    
  
    String errPage = checkForObjSelError(pageInfo);
    if(errPage==null) {
    	// Grid Control and Database Control use different destination pages.
    	if(isGridControl(pageInfo)) {
    		return DEST_OPT_PAGE;
    	}else {
    		return DEST_OPT_DBC_PAGE;
    	}
    }
    else
      return errPage;    
  }

  /**
   * Checks whether the selected tablespaces are self-contained. It saves the selection, joins the
   * names with commas, e.g. USERS and TOOLS give "USERS,TOOLS," with a trailing comma, and shows
   * the handler's answer, or IS_SELF_CONT when the answer is empty. The tablespace page is always
   * returned.
   */
  private String onCheckContainment ( PageInfo pageInfo ) {

    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
        handleTTSPage( pageInfo );

        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        if ( bean != null)
        {
          StringBuffer availTs = new StringBuffer();
          Vector v = bean.getSelectedTS();
          for (int i = 0; i < v.size(); i++) {
             Object ts = v.elementAt(i);
             availTs.append(ts.toString() + ",");
          }
          // An empty selection shows NO_TTS_SELECTED instead of running the check.
          if ( (availTs != null) && (availTs.length() > 0))
          {
             TTSCommandHandler handler = TTSCommandHandler.getInstance();
             // A non-empty result is the containment report shown on the page.
             String containment = handler.checkContainment(getEMConnection(pageInfo), availTs.toString());

             if(containment!=null && !containment.equals(""))
             {
               setReqAttribute(request, "containment", containment);
             }
             else
             {
               ResourceBundle rbtts = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));
               setReqAttribute(request, "containment", rbtts.getString("IS_SELF_CONT"));
             }
          }
          else
          {
            //record the error message
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
                                                  request);
            setErrorMessage(request, rb.getString("NO_TTS_SELECTED"),
                            "error", 
                            rb.getString("ERROR"), errors);            
          }
        }

    } catch ( AdminObjectException adex ) {
      if ( s_log.isDebugEnabled())
        {
          s_log.debug("SQLException ", adex);
        }
      ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(),
                                                   NLSUtil.getClientLocale(request));

      Hashtable errors = new Hashtable();
      errors.put(rb.getString("ERROR"), adex.toString() );
      setErrorMessage(request, "", "error", 
                      "ERROR", errors);

    }
   return TTS_PAGE;
  }

  /** 
   * Handle when the user clicks on anything on the schema page. 
   */
  private String handleObjectsPage(PageInfo pageInfo) {
    // Saves the object selection page and moves to the destination page. Database Control always
    // checks the selection first; Grid Control checks it only when the connected database is
    // 10.1.0 or later.
    StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);

    if(bean.isGlobalRule() || bean.isSchemaRule()) {
      // Global and schema rules save the schema list, table rules the subset conditions.
      saveSchemaPage(pageInfo);
    }
    else if(bean.isTableRule()) {
      saveTablePage(pageInfo);
    }
    
    if(isGridControl(pageInfo)) {
			boolean is10g = getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0");
			if(is10g) {
				String errPage = checkForObjSelError(pageInfo);
			    if(errPage==null)
			      return DEST_OPT_PAGE;
			    else
			      return errPage;
			}else {
				return DEST_OPT_PAGE;
			}
			
			}else {
			  String errPage = checkForObjSelError(pageInfo);
			    if(errPage==null)
			      return DEST_OPT_DBC_PAGE;
			    else
			      return errPage;
			}
  }

  /** 
   * Saves the form values of the current wizard page into the setup bean.
   */
  private void saveForm(PageInfo pageInfo) {
	
	// Copies the posted fields of the current page into the setup bean. On the replication options
	// page, or for the capture LOV event, directory values are always saved, while process names,
	// flags and downstream details are saved only when the advanced section is in play; on object
	// selection pages the schema or table data is saved.
	HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = getReqParameter(request, "pageName");
    String event = getReqParameter(request, "event");
    StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
    
    if ( bean != null && pageName!=null)
    {	
	    // store the context path, target name and target type in the bean
	    bean.setPath(request.getContextPath());
	    String tName = getReqParameter(request,"target");
	    String tType = getReqParameter(request,"type");
	    if (tName !=null && tType !=null)
	    {
	      bean.setTargetName(tName);
	      bean.setTargetType(tType);
	    }
	    bean.setPageInfo(pageInfo);

	    if(pageName.equals(REPLN_OPT_PAGE) || event.equals(SHOW_CAPTURE)) {
	      boolean saveAdvOpts = true;
	   
	      String srcDir = getReqParameter(request, "src_dir_obj");
	      String destDir = getReqParameter(request, "dest_dir_obj");
	      String isDirObj = getReqParameter(request, "sel_dir_obj");
	      // Leaving the replication options fields clears the destination credentials warning.
	      removeCachedObject(pageInfo, "DestCredsWarning");
		      
	      bean.setSourceDirectoryObject(srcDir);
          bean.setDestDirectoryObject(destDir);
          // On wizard navigation the advanced fields are saved only if that section was showing,
          // since hidden fields are not posted and would otherwise clear the bean.
          if(event!=null && event.equalsIgnoreCase("goto"))
			{	
	      		Boolean showState= (Boolean)getCachedObject(pageInfo, "showAdvRepOpt");
				saveAdvOpts = (showState==null)?false:showState.booleanValue();
			}
			else if(event!=null && event.equals("show"))
			{
				// advanced options are not saved while they are being shown
				String source = getReqParameter(request, "source");
				if ( source != null && source.equals("showAdvRepOpt"))
				{ 
					saveAdvOpts =false;
				}
			}
			else if("change_dir_type".equals(event)) {
		      // The checkbox is absent when unticked, so null means false and "on" means true.
		      if (isDirObj==null)
									bean.setIsUsingDirObject(false);
				else
    	  								bean.setIsUsingDirObject(isDirObj.equalsIgnoreCase("on"));
				Boolean showState= (Boolean)getCachedObject(pageInfo, "showAdvRepOpt");
				saveAdvOpts = (showState==null)?false:showState.booleanValue();
				// After switching between directory objects and paths the defaults are chosen
				// again in the new form.
				setDefaultDir(bean, pageInfo);
			}
	      if(saveAdvOpts) {	
	      String dml = getReqParameter(request, "dml_changes");
	      String ddl = getReqParameter(request, "ddl_changes");
	      String bidir = getReqParameter(request, "bidirectional");
	      //get all the streams config info
	      String capture_name = getReqParameter(request, "capture_name");
	      String prop_name = getReqParameter(request, "prop_name");
	      String apply_name = getReqParameter(request, "apply_name");
	      String captureType = getReqParameter(request, "capture_type");

	      String downstreamTarget = getReqParameter(request, "dwnsrctarget");
		  String dwnSrcUser = getReqParameter(request, "dwnsrcuser");
		  String dwnSrcPass = getReqParameter(request, "dwnsrcpass");
		  String logparamname = getReqParameter(request, "logparamname");
		    
		  String dwnhost = getReqParameter(request, "dwnsrchost");
		  String dwnport = getReqParameter(request, "dwnsrcport");
		  String dwnsid = getReqParameter(request, "dwnsrcsid");

	   
	      // Unticked checkboxes are not posted, so a missing value turns the flag off.
	      if (dml!=null)
	        bean.setDMLChanges(dml.equalsIgnoreCase("on"));
	      else
	        bean.setDMLChanges(false);
            	
	      if (ddl!=null)
	        bean.setDDLChanges(ddl.equalsIgnoreCase("on"));
	      else
	        bean.setDDLChanges(false);
            	
	      if (bidir!=null)
	        bean.setBidirectional(bidir.equalsIgnoreCase("on"));
	      else
	        bean.setBidirectional(false);
        
	      // Names are upper-cased and a queue name is derived: capture name "cap1" becomes CAP1
	      // with source queue CAP1_QUEUE; a blank name clears both.
	      if (capture_name==null || capture_name.trim().equals(""))
	      {
	        bean.setCaptureName(null);
			bean.setSrcQueueName(null);
	      }
	      else
	      {
	        bean.setCaptureName(capture_name.toUpperCase());
			bean.setSrcQueueName(bean.getCaptureName()+"_QUEUE");
	      }
        
	      if (prop_name==null || prop_name.trim().equals(""))
	        bean.setPropagateName(null);
	      else
	        bean.setPropagateName(prop_name.toUpperCase());

	      if (apply_name==null || apply_name.trim().equals(""))
	        {
	          bean.setApplyName(null);
			  bean.setDestQueueName(null);
	        }
	      else 
	        {
	          // The destination queue name is derived from the apply name the same way, e.g. APP1
	          // gives APP1_QUEUE.
	          bean.setApplyName(apply_name.toUpperCase());
			  bean.setDestQueueName(bean.getApplyName()+"_QUEUE");
	        }

	      // The capture type radio buttons only take effect on their own change event.
	      if ("change_capture_type".equals(event))
	      {
			if("downstream_capture".equals( captureType))
		  	{
		  		bean.setUsingDownstream(true);
		  	} 
			if("local_capture".equals(captureType))
		  	{
		  		bean.setUsingDownstream(false);
		  	}
		  } 

		 if(bean.getUsingDownstream()){	
  	      	// Blank user or password fields keep the values already on the bean.
  	      	if(dwnSrcUser!=null && !dwnSrcUser.equals(""))
  	      		bean.setDwnSrcUser(dwnSrcUser);
  	      		
  	      	if(dwnSrcPass!=null && !dwnSrcPass.equals(""))
  	      		bean.setDwnSrcPass(dwnSrcPass);

            // configure the log archive destination only when a parameter name is given
            if(logparamname!=null && !logparamname.equals("")) {
				bean.setConfigLogParams(true);
            	bean.setLogArchiveDestParam(logparamname);
            } else {
            	bean.setConfigLogParams(false);
            	bean.setLogArchiveDestParam(null);
            }
	      
  	      	StreamSetupCommandHandler handler = 
  	        	StreamSetupCommandHandler.getInstance();

              // Grid Control stores the downstream target without surrounding quotes; a blank
              // value clears it.
              if(isGridControl(pageInfo)) {			  	
            if(downstreamTarget!=null && !downstreamTarget.trim().equals("")) {
                if(downstreamTarget!=null && downstreamTarget.startsWith("\"") && downstreamTarget.endsWith("\"")) {
					// strip the surrounding quotes
					bean.setDwnSrcTarget(downstreamTarget.substring(1,downstreamTarget.length()-1));                          
				}else {
					bean.setDwnSrcTarget(downstreamTarget);
				}
            } else {
            	bean.setDwnSrcTarget(null);
            }
		    
  	      	// The downstream descriptor is rebuilt only when target, user and password are all
  	      	// posted; entries 0, 1 and 2 of the target info become host, port and service name.
  	      	if(downstreamTarget!=null && !downstreamTarget.trim().equals("") && dwnSrcUser!=null && !dwnSrcUser.equals("") 
  	        && dwnSrcPass!=null && !dwnSrcPass.equals("")) {
  	      		String[] connectInfo = handler.getTargetInfo(bean.getDwnSrcTarget(), handler.getTargetType(bean.getDwnSrcTarget(), pageInfo), pageInfo);
            	if(connectInfo!=null && connectInfo.length>=3) {
            		DBDescriptor dwnSrcDescriptor = new DBDescriptor();
            		dwnSrcDescriptor.setHostName(connectInfo[0]);
            		dwnSrcDescriptor.setPort(connectInfo[1]);
            		dwnSrcDescriptor.setServiceName(connectInfo[2]);
  	      			bean.setDwnDescriptor(dwnSrcDescriptor);
            	}
  	      	}
  	      	} else {
  	      		System.out.println("-------setting hostportsid in saveForm: "+dwnhost+dwnport+dwnsid);

            	// Database Control always rebuilds the descriptor from the posted host, port and
            	// SID, even when they are empty.
            	DBDescriptor dwnSrcDescriptor = new DBDescriptor();
            	dwnSrcDescriptor.setHostName(dwnhost);
            	dwnSrcDescriptor.setPort(dwnport);
            	dwnSrcDescriptor.setServiceName(dwnsid);
            	bean.setDwnDescriptor(dwnSrcDescriptor);
            	bean.setDwnSrcHost(dwnhost);
            	bean.setDwnSrcPort(dwnport);
            	bean.setDwnSrcSid(dwnsid);

  	      	}

    // using JDBC
  	      	try {
  	      		// The downstream database's global name is fetched only when the descriptor and
  	      		// credentials are complete; a SQLException keeps the earlier value and is logged
  	      		// only with debug enabled.
  	      		if ( bean.getDwnDescriptor()!=null && 
  	      		    bean.getDwnDescriptor().getHostName()!=null && !bean.getDwnDescriptor().getHostName().equals("") && 
  	      		    bean.getDwnDescriptor().getPort()!=null && !bean.getDwnDescriptor().getPort().equals("") &&                     
                    bean.getDwnDescriptor().getServiceName()!=null && !bean.getDwnDescriptor().getServiceName().equals("") &&
                    
  	      		    bean.getDwnSrcUser()!=null && !bean.getDwnSrcUser().equals("") && 
  	      		    bean.getDwnSrcPass()!=null && !bean.getDwnSrcPass().equals("") 
  	      		    )
  	      		{
	  	      		String dwnSrcGlobalName = handler.getDestGlobalName(bean.getDwnDescriptor(), 
		  	      	  										bean.getDwnSrcUser(), bean.getDwnSrcPass(), 
		  	      										bean.isServiceNameUsed());
    				bean.setDwnSrcGlobalName(dwnSrcGlobalName);
  	      		}
  	      	} catch (java.sql.SQLException e) {
  	      		if (s_log.isDebugEnabled())
                    s_log.error("Exception getting global name in SetupController", e);
  	      	}
		  } //end isdownstream
         }
	    } else {
	      // Object selection pages save their schema or table data.
	      if(SCHEMA_PAGE.equals(pageName) || TABLE_PAGE.equals(pageName) || GLOBAL_EXCLUDE_PAGE.equals(pageName)) {
	        if(bean.isGlobalRule() || bean.isSchemaRule()) {
	          saveSchemaPage(pageInfo);
	        }
	        else if(bean.isTableRule()) {
	          saveTablePage(pageInfo);
	        }
	      }
	    }
     }
   }


  /**
   * Saves and validates the replication options page. A capture type or directory type change just
   * redraws the same page; otherwise it checks directories, process names and queue relationships,
   * the destination's log mode for bidirectional setups and the downstream settings, and moves to
   * the schedule page only when nothing failed.
   */
  private String  handleProcessConfigPage(PageInfo pageInfo)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    String             pageName  = getReqParameter(request, "pageName");
    String             nextPage  = SCHEDULE_PAGE;
    String             event     = getReqParameter(request, "event");
    StreamSetupBean    bean      = (StreamSetupBean) getBean(pageInfo);
    Hashtable          errors    = new Hashtable();

    // locale specific error messages from StrmSetupMsg
    ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

    // locale specific error messages from StreamsMsg
    ResourceBundle rb2 = ResourceBundle.getBundle(StreamsMsg.class.getName(), NLSUtil.getClientLocale(request));
    boolean hasError = false;

    if( bean != null )
    {
      // saveForm runs first, so every check below reads the freshly posted values from the bean.
      saveForm(pageInfo);

      String  srcDir  = bean.getSourceDirectoryObject();
      String  destDir = bean.getDestDirectoryObject();
      //get the appropriate next page depending on what control was just pressed.

      if( "change_capture_type".equals( event ) )
        nextPage = pageName;
      else if( "change_dir_type".equals( event ) )
        nextPage = pageName;

      if( SCHEDULE_PAGE.equals(nextPage) )
      {
        // In directory object mode both names are required and each is resolved to an operating
        // system path on its own database.
        if( bean.isUsingDirObject() )
        {
          if( srcDir == null || srcDir.trim().equals("") )
          {
            // Both checks use the DOBJ key, so when both names are missing one entry remains.
            errors.put( rb.getString("DOBJ"), rb.getString("MISSING_DIROBJ"));
            hasError = true;
          }
          if( destDir == null || destDir.trim().equals("") )
          {
            errors.put( rb.getString("DOBJ"), rb.getString("MISSING_DIROBJ"));
            hasError = true;
          }

          // check that src and dest are unique
          if( srcDir != null && ! srcDir.trim().equals("") && destDir != null && !destDir.trim().equals("") )
          {
            Connection destConn = null;
            try
            {

              String srcPath = null;
              String destPath = null;
              StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
              EMConnection srcConn = bean.getEMConnection();
              if(srcConn != null)
              {
                srcPath = handler.getDirectoryPath(srcConn,srcDir);
              }
              else
              {
                // A missing source connection is recorded without setting hasError; the non-empty
                // errors table still stops the step below.
                errors.put(rb.getString("CONN_PROBLEM"), rb.getString("DB_CONN_ISSUE"));
              }

              if(srcPath == null || srcPath.trim().equals(""))
              {
                errors.put(srcDir, rb.getString("INVALID_DIROBJ"));
                hasError = true;
              }

              // The destination connection is opened for this lookup and closed right after.
              destConn = handler.getDestConnection(bean, pageInfo);
              if(destConn != null)
              {
                destPath =  handler.getDirectoryPath(destConn, destDir);
                destConn.close();
                destConn = null;
              }
              else
              {
                errors.put(rb.getString("CONN_PROBLEM"), rb.getString("DB_CONN_ISSUE"));
              }

              if(destPath == null || destPath.trim().equals(""))
              {
                errors.put(destDir, rb.getString("INVALID_DIROBJ"));
                hasError = true;

              }
              else
              {
                // With both paths resolved, they must differ when both databases are on the same
                // host.
                verifyUniqueImpExpPath(srcPath, destPath, bean, errors, rb);
              }

              }
            catch ( SQLException sqex)
            {
              if(destConn != null)
              {
                try {destConn.close();}catch (SQLException se){}
                destConn = null;
              }
              if (s_log.isDebugEnabled())
              {
                s_log.debug("Error getting source & destination directory objects path : "+ sqex.toString());
              }
              errors.put("exception", rb.getString("INVALID_DIROBJ"));
              hasError = true;
            }

          }

        }
        else
        {
          // In path mode the bean holds operating system paths directly, so they are compared
          // without a lookup.
          if( srcDir == null || srcDir.trim().equals("") )
          {
            errors.put(rb.getString("DPATH"), rb.getString("MISSING_DIRPATH"));
            hasError = true;
          }
          if( destDir != null && !destDir.trim().equals("") )
          {
            verifyUniqueImpExpPath(srcDir, destDir, bean, errors, rb);
          }
          else
          {
            errors.put(rb.getString("DPATH"), rb.getString("MISSING_DIRPATH"));
            hasError = true;
          }

        }

        String capture_name = bean.getCaptureName();
        String prop_name = bean.getPropagateName();
        String apply_name = bean.getApplyName();

        // If any process name is blank, validateProcNames decides whether names are required; with
        // all three given, the handler checks that the capture, propagation and apply are linked
        // through their queues.
        if((capture_name == null || capture_name.trim().equals("")) ||
           (prop_name == null || prop_name.trim().equals("")) ||
           (apply_name == null || apply_name.trim().equals("")))
        {
          // The two bundles are passed in this order, so validateProcNames takes field labels from
          // StreamsMsg and the apply selection message from StrmSetupMsg.
          validateProcNames(bean,errors,rb2, rb, pageInfo);

        }
        else
        {
          // Check if queue relationship has been established.

          boolean valid = true;
          StreamSetupCommandHandler hand = StreamSetupCommandHandler.getInstance();
          try
          {
            if(isGridControl(pageInfo))
            {
              valid = hand.validateQueueRelationship(pageInfo, getEMConnection(pageInfo), bean, capture_name, prop_name , apply_name, true);
            }
            else
              valid = hand.validateQueueRelationship(pageInfo, getEMConnection(pageInfo), bean, capture_name, prop_name , apply_name, false);


          }
          catch(AdminObjectException ex)
          {
            errors.put(rb2.getString("VALIDATION_ERROR"), rb2.getString("DISTRIB_ERROR"));
            setErrorMessage(request, "", "error", rb2.getString("VALIDATION_ERROR"), errors);
            // A failed relationship check returns at once with DISTRIB_ERROR, skipping the
            // remaining checks.
            return getReqParameter(request, "pageName");
          }
          if(!valid)
          {
            errors.put(rb.getString("ERROR"), rb.getString("MISSING_RELATIONSHIP"));
            hasError = true;

          }
        }


        // Check whether bidirectional configuration destination db's log_mode is ARCHIVELOG or not

        if(bean.getBidirectional())
        {
        Connection destConn = null;
        try{
            StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

            destConn = handler.getDestConnection(bean, pageInfo);
            if( destConn == null )
              errors.put(rb.getString("CONN_PROBLEM"), rb.getString("DB_CONN_ISSUE"));
             else
             {
               // The destination must be in ARCHIVELOG mode for bidirectional replication.
               String mod = checkForDBArchiveMode(destConn);
               if ((mod != null) && (mod.equalsIgnoreCase("NOARCHIVELOG")))
               {
                errors.put("titleText",rb.getString("ERROR"));
                errors.put("mainText",rb.getString("DEST_CONFIG_PROBLEM_MSG"));
                setReqAttribute(request, "errors", errors);
                // Grid Control: link to the recovery page to enable archive log mode
                if(bean.isGridControl())
                {
                  String link = rb.getString("ENABLE_ARCHIVE_LOG_MODE");
                  // Points the instance's target and type at the destination database so the link
                  // opens its recovery settings.
                  type = "oracle_database";
                  target = bean.getTarDB();
                  HashMap parameter = new HashMap();
                  parameter.put("target",target);
                  parameter.put("type",type);
                  Hashtable urls = new Hashtable();
                  String url = URLUtil.getURL(request.getContextPath()+"/console/database/instance/recovery",parameter);
                  urls.put(link, url);
                  errors.put(link,"");
                  setReqAttribute(request,"msgUrls",urls);
                }


                if(destConn !=null)
                {
                  destConn.close();
                  destConn = null;
                }
                // Returns at once after closing the connection; the errors attribute set above
                // carries the message.
                return getReqParameter(request, "pageName");
               }
              else
              {
                if(destConn !=null)
                {
                  destConn.close();
                  destConn = null;
                }
              }
            }
           }

          catch(Exception e)
          {
              if(destConn !=null)
              {
                try {destConn.close();}catch (SQLException se){}
                destConn = null;
              }
              errors.put(rb.getString("ERROR"), e.toString());
              hasError = true;
          }
        }

        // Downstream capture in Grid Control needs a target, and verifyDownstreamParams must find
        // nothing missing.
        if( bean.getUsingDownstream() )
        {
          if(isGridControl(pageInfo))
          {
            String db = bean.getDwnSrcTarget();
            if(db == null || db.trim().equals(""))
            {
              errors.put(rb.getString("DOWNSTREAM_DB"), rb.getString("EMPTY_DOWNSTREAM_DB"));
            }
          }
          Hashtable herr = verifyDownstreamParams(pageInfo);
          if ( herr.size() > 0 )
              return getReqParameter(request, "pageName");
        }
        //Check for hasError and errors Hashtable

        if(hasError || errors.size() > 0)
        {
          // Every recorded problem is shown together and the page is redrawn.
          setErrorMessage(request, "", "error",rb.getString("ERROR") , errors );
          return getReqParameter(request, "pageName");
        }
      }
    }

    return nextPage;
  }

  /*
   * Checks that source and destination paths differ when both databases are on the same host.
   */
  private boolean verifyUniqueImpExpPath(String srcPath, String destPath,StreamSetupBean bean, Hashtable errors , ResourceBundle rb)
  {
    boolean isUnique = true;
    if(srcPath != null && destPath != null )
    {
      if (bean.getSourceDescriptor().getHostName() != null && bean.getDestHost() != null
        && bean.getSourceDescriptor().getHostName().equals(bean.getDestHost()))
      {

        File src = new File(srcPath);
        File dest = new File(destPath);
        if(src != null && dest != null)
        {

          // java.io.File equality compares the abstract path names, e.g. "/u01/dp" on both sides
          // is not unique.
          if(src.equals(dest))
          {
            isUnique = false;
            // setDefaultDir passes null here to test quietly without recording a message.
            if(errors != null && rb != null)
            {
              errors.put(rb.getString("DP_DIR"), rb.getString("COMMON_DIR_PATH"));
            }
          }

        }



      }
    }
    return isUnique;

  }


 /**
  * Configure default capture, apply and propagation names when they are required.
  *
  */
 private void setDefaultProcNames(StreamSetupBean bean)
 {

  if( bean != null )
  {
   // The version test uses the source connection held by the bean.
   boolean condition  =  ! bean.getEMConnection().isVersionEqualOrHigher("10.2.0") ;

   // if excluding schemas
   Vector objList = bean.getExcludedSchemas();
   if( objList != null && objList.size() > 0 )
     condition = true;

   // exclude tables
   objList = bean.getExcludedSchemaTables();
   if( objList != null && objList.size() > 0 )
     condition = true;

   // include subsets.
   if( bean.getIncludeTableDataSource() != null )
   {
    HashMap subsetTables = bean.getIncludeTableDataSource().getTablesWithSubsets();
    if( subsetTables != null && subsetTables.size() > 0 )
      condition = true;
   }

   sqlGen = StreamSetupSQLGenerator.getInstance();
   if( ! sqlGen.isVersionEqualOrHigherTo10g(bean.getDestVersion()) )
   {
     // version is not known, so assume various features are not supported at destination
     condition = true;
   }
  if ( condition )
   {
      // configure defaults for these streams parameters
      String source = bean.getDBName();
      if (source != null )
      {
        // Only the first dot-separated part is used, so a domain suffix does not appear in the
        // names.
        StringTokenizer srcTokens = new StringTokenizer(source,".");
        if( srcTokens != null )
        {
          // first part of the global name
          String src = srcTokens.nextToken();

          if( src == null )
          {
            if(bean.getCaptureName() == null || bean.getCaptureName().equals(""))
              bean.setCaptureName( source.toUpperCase() + "$CAP");

            if(bean.getApplyName() == null || bean.getApplyName().equals(""))
              bean.setApplyName("APPLY$_" + source.toUpperCase()+ "_1");

          }
          else
          {
            if(bean.getCaptureName() == null || bean.getCaptureName().equals(""))
              bean.setCaptureName( src.toUpperCase() + "$CAP");
            if(bean.getApplyName() == null || bean.getApplyName().equals(""))
              bean.setApplyName("APPLY$_" + src.toUpperCase()+"_1");
          }
            // The default propagation name does not depend on the source name.
            if(bean.getPropagateName() == null || bean.getPropagateName().equals(""))
              bean.setPropagateName("PROPAGATION$_1");


        }
      }
    }
  }
 }


 /**
  * Validate process names; when they are not required, check the applies at the destination.
  *
  */
 private void validateProcNames( StreamSetupBean bean, Hashtable errors, ResourceBundle rb,
                                 ResourceBundle rbs, PageInfo pageInfo)
 {

  if( bean != null && errors != null )
  {
   boolean condition  =  ! bean.getEMConnection().isVersionEqualOrHigher("10.2.0") ;

   // if excluding schemas
   Vector objList = bean.getExcludedSchemas();
   if( objList != null && objList.size() > 0 )
     condition = true;

   // exclude tables
   objList = bean.getExcludedSchemaTables();
   if( objList != null && objList.size() > 0 )
     condition = true;

   // include subsets.
   if( bean.getIncludeTableDataSource() != null )
   {
    HashMap subsetTables = bean.getIncludeTableDataSource().getTablesWithSubsets();
    if( subsetTables != null && subsetTables.size() > 0 )
      condition = true;
   }

sqlGen = StreamSetupSQLGenerator.getInstance();
if( ! sqlGen.isVersionEqualOrHigherTo10g(bean.getDestVersion()) )
{
 // version is not known, so assume various features are not supported at destination
 condition = true;
}
  // rb supplies the field labels and NO_EMPTY text for required names.
  if ( condition )
   {
      // verify some component's presence based on the advanced streams config options

      if(bean.getCaptureName() == null || bean.getCaptureName().equals(""))
        errors.put(  rb.getString("CAPTURE_NAME"), rb.getString("NO_EMPTY") );
      if(bean.getPropagateName() == null || bean.getPropagateName().equals(""))
        errors.put(  rb.getString("PROPAGATE_NAME"), rb.getString("NO_EMPTY") );
      if(bean.getApplyName() == null || bean.getApplyName().equals(""))
        errors.put(  rb.getString("APPLY_NAME"), rb.getString("NO_EMPTY") );


   }
   else
   {
    // with no apply name given, ask the user to pick one if several applies exist at the destination

    if(bean.getApplyName() == null || bean.getApplyName().trim().equals(""))
    {
      StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
      Connection destConn = handler.getDestConnection(bean, pageInfo);
      try
      {
        if( destConn != null )
        {



            // The apply count uses the source's global name, or the downstream database's global
            // name when capture runs downstream.
            String srcglobalname = bean.getDBName();
            if(bean.getUsingDownstream())
              srcglobalname = bean.getDwnSrcGlobalName();
           int applies =   handler.getApplyCount(destConn, srcglobalname);
           // More than one apply means an explicit choice is needed, so the advanced options are
           // opened for it.
           if( applies > 1 )
           {
             errors.put( rbs.getString("APN"), rbs.getString("SELECT_DEST_APPLY"));
             // show advanced replication options link

             setCachedObject(pageInfo, "showAdvRepOpt", new Boolean(true));
           }
        destConn.close();
        destConn = null;

        }


      }

      catch(SQLException ex)
      {
        // A database error skips the check quietly; the finally block still runs.
        return;
      }
      finally
      {
        JDBCUtil.close(destConn);
        destConn = null;
      }
    }
   }
  }
 }


 /**
  * Method to configure default paths.
  *
  */
 private String setDefaultDir(StreamSetupBean bean, PageInfo pageInfo)
 {
  Connection destConn = null;
  try{

  String  srcPath = null;
  String  destPath = null;
  String defDir = "DATA_PUMP_DIR";
  bean.setSourceDirectoryObject("");
  bean.setDestDirectoryObject("");

  StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
  EMConnection srcConn = bean.getEMConnection();
  if(srcConn !=  null)
  {
    srcPath = handler.getDirectoryPath(srcConn, defDir);
  }
  if(srcPath != null && !srcPath.trim().equals(""))
  {
    if( bean.isUsingDirObject())
      bean.setSourceDirectoryObject(defDir);
    else
      bean.setSourceDirectoryObject(srcPath);
  }

  // A null destination connection is taken to mean the destination administrator's credentials
  // were not accepted.
  destConn = handler.getDestConnection(bean, pageInfo);
  if(destConn == null)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
    setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
    // A non-null result tells handleCredsPage to stay on the current page.
    return getReqParameter(request, "pageName");
  }
  if(destConn != null )
  {
   destPath =  handler.getDirectoryPath(destConn, defDir);
   destConn.close();
   destConn = null;
  }

  // The uniqueness check runs quietly; a clash only leaves the destination blank for the user to
  // fill.
  if(destPath != null && !destPath.trim().equals("") && verifyUniqueImpExpPath(srcPath, destPath,bean, null ,null))
  {

    if(bean.isUsingDirObject())
      bean.setDestDirectoryObject(defDir);
    else
      bean.setDestDirectoryObject(destPath);
  }
  }
  catch(SQLException sqex)
  {
    // A SQL error leaves the directories blank and still returns null.
    if(destConn != null)
    {
      try{destConn.close();} catch(SQLException se){}
      destConn = null;
    }
  }
  return null;

 }

 /**
  * Stores the schema ticks from the "schemaList" table: on the global page they become the
  * excluded schemas, on the other pages the included schemas.
  */
 private void saveSchemaPage(PageInfo pageInfo)  {

  HttpServletRequest  request   = pageInfo.getServletRequest();
  String              pageName  = getReqParameter(request, "pageName");
  int                 rowCount  = 0;
  StreamSetupBean     bean      = (StreamSetupBean)getBean(pageInfo);

  if( bean == null || pageName == null )
    return;

  ServletRequestDataSet dset = new ServletRequestDataSet(request,"schemaList");
  int selectedIndices[] = MultipleSelectionBean.getSelectedIndices(dset);

  try {

  SchemaList schemaList = (pageName.equals(GLOBAL_PAGE)) ? bean.getExcludeSchemaDataSource() : bean.getIncludeSchemaDataSource();
  // Ticks are applied to the list before the selected schema names are read.
  schemaList.setSelected( selectedIndices);
  schemaList.getSelectedSchemas();
  if( pageName.equals(GLOBAL_PAGE))
    bean.setExcludedSchemas( schemaList.getSelectedSchemas() );
  else
    bean.setIncludedSchemas( schemaList.getSelectedSchemas() );
  }catch(AdminObjectException ex) {
    ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
    Hashtable errors = new Hashtable();
    errors.put( rb1.getString("ERROR"),ex.toString());
   setErrorMessage(request,"","error","ERROR",errors);
  }

 }

 /**
  * Stores subset conditions typed next to the included tables. For sources 10.1.0 or later each
  * row i posts "excludeTableList:subsetCondition:i", and a non-blank value is trimmed and added as
  * that row's subset rule, e.g. row 2 with " DEPTNO = 10 " gets "DEPTNO = 10". Blank values add
  * nothing and leave earlier rules as they are.
  */
 private void saveTablePage(PageInfo pageInfo) {

  HttpServletRequest request   = pageInfo.getServletRequest();
  String pageName   = getReqParameter(request, "pageName");
  int rowCount    = 0;
  StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);

  String condition = null;

  boolean is10g = getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0");



  if( is10g )
  {

    TableList tableList = bean.getIncludeTableDataSource();

   for( int i=0; i< tableList.getRowCount(); i++ )
   {
   String subsetcond = getReqParameter(request, "excludeTableList:subsetCondition:"+ i);
   if( subsetcond != null && !subsetcond.trim().equals(""))
     tableList.addSubsetRule(i, subsetcond.trim());
   }

  }


}


  /**
   * Determines if a given step of the SetupWizard has an error. 
   * @param pageInfo contains the information collected from the wizard.
   * @return the page name to show again if there is an error, or null if there is not.
   */

  private String checkForObjSelError(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName       = getReqParameter(request, "pageName");
    StreamSetupBean bean  = (StreamSetupBean)getBean(pageInfo);

    if(bean == null)
      return null;

    // The schema page needs at least one included schema.
    if(pageName != null && pageName.equals(SCHEMA_PAGE))
    {
      Vector selected = bean.getIncludedSchemas();
      //check whether at least one schema is selected

      if(selected == null || selected.size() <= 0)
      {
	Hashtable errors = new Hashtable();
	ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

	setErrorMessage(request, 
			rb.getString("NO_SCHEMA_MESG"), 
			"error", 
			rb.getString("ERROR"), 
			errors);
	return getReqParameter(request, "pageName");
      }
      else
      {
	//check for unsupported datatypes, reported only once
	try 
	{
	  if(bean == null)
	      return null;
	  // Once the unsupported datatype error has been shown, the flag lets the next forward move
	  // through, so the user can proceed by pressing Next again.
	  if(bean.getUnsupportedErrorShown())
	      return null;
	  boolean hasUnsupported = checkUnsupportedDatatypes(pageInfo);
	  if(!hasUnsupported)
	      return null;
	  bean.setUnsupportedErrorShown(true);
	  return getReqParameter(request, "pageName");
        }
	catch (Exception ex){
	  ResourceBundle rb1 = ResourceBundle.getBundle(
	      StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
          Hashtable errors = new Hashtable();
          errors.put(rb1.getString("ERROR"),ex.toString());
	  setErrorMessage(request, "", "error", "ERROR", errors);
          return getReqParameter(request, "pageName");
        }
      }
    }
    else if(pageName != null && pageName.equals(TABLE_PAGE))
    {
      if(bean == null)
	return null;

      // The table page fails only when there are neither tables nor subsets.
      Vector selectedTables = bean.getIncludeTableDataSource().
					getTables();
      Vector selectedSubset = bean.getIncludedSubset();

      boolean hasTableError = false;
      boolean hasSubsetError= false;

      if(selectedTables == null || selectedTables.size() <= 0)
        hasTableError = true;

      if(selectedSubset == null || selectedSubset.size() <= 0)
        hasSubsetError = true;
 
      if(hasTableError && hasSubsetError)
      {
	Hashtable errors = new Hashtable();
	ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
				request);

	setErrorMessage(request, 
			rb.getString("NO_TABLE_MESG"), 
			"error", 
			rb.getString("ERROR"), 
			errors);
        return getReqParameter(request, "pageName");
      }
      else
      {
	//check for unsupported datatypes, reported only once
	try 
	{
	  if(bean.getUnsupportedErrorShown())
	      return null;
	  boolean hasUnsupported = checkUnsupportedDatatypes(pageInfo);
	  if(!hasUnsupported)
	      return null;
	  bean.setUnsupportedErrorShown(true);
	  return getReqParameter(request, "pageName");
        }
	catch (Exception ex){
	  ResourceBundle rb1 = ResourceBundle.getBundle(
	      StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
          Hashtable errors = new Hashtable();
          errors.put(rb1.getString("ERROR"),ex.toString());
	  setErrorMessage(request, "", "error", "ERROR", errors);
          return getReqParameter(request, "pageName");
        }
      }
    }
    else if(pageName != null && pageName.equals(TTS_PAGE))
    {
      // The tablespace page needs at least one selected tablespace.
      if(bean == null) 
        return null;

      Vector selectedTS = bean.getSelectedTS();

      boolean hasTTError = false;

      if(selectedTS == null || selectedTS.size() <= 0)
        hasTTError = true;

      if(hasTTError)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(),
                                request);

        setErrorMessage(request,
                        rb.getString("NO_TTS_MESG"),
                        "error",
                        rb.getString("ERROR"),
                        errors);
        return getReqParameter(request, "pageName");
      }
      else
        return null;
    }
    else
      return null;
  }

  /**
   * Handles what to do with captured information collected at 
   * the credentials page of the SetupWizard. 
   * @param pageInfo contains the information collected from the wizard.
   * @return the URL of the page to display.
   */

  private String handleCredsPage(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();

      //getting all parameters from HTML

      StreamSetupCommandHandler handler 
              = StreamSetupCommandHandler.getInstance();

      // Destination Streams administrator credentials typed on the page.
      String user = getReqParameter(request, "strm_admin");
      String pwd  = getReqParameter(request, "strm_pwd");
      String tarDB= "";
      String destHost = "";
      String destPort = "";
      String destSID = "";
      String type = "";

      if (isGridControl(pageInfo))
      {
        // Grid Control needs a destination target name; quotes around it are dropped, e.g.
        // "\"DB2\"" becomes DB2.
        tarDB      = getReqParameter(request, "tarDB");
        if(tarDB == null || tarDB.trim().equals(""))
        {
	       ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
		     				request);
	       Hashtable errors = new Hashtable();
	       setErrorMessage(request,
			       rb.getString("DEST_DB_EMPTY"),
			       "error",
			       rb.getString("ERROR"),
			       errors);
	       return getReqParameter(request, "pageName");
        }

	//target name may be quoted
	if(tarDB.startsWith("\"") && tarDB.endsWith("\""))
	   tarDB = tarDB.substring(1, tarDB.length()-1);

        //get the destination target type
	type = handler.getTargetType(tarDB, pageInfo);

	//clean-up any special connections that were created above
	if(pageInfo != null)
	{
	    EMConnection conn = LovController.getSpecialEMConnection(pageInfo);
	    if( conn != null )
	    {
		try{
		    if(!conn.isClosed())
			conn.close();
		}
		catch(SQLException se) {}
	    }
	}
      }
      else
      {
        // Database Control needs host, port and SID, and the destination type is always
        // oracle_database.
        destHost      = getReqParameter(request, "host");
        destPort      = getReqParameter(request, "port");
        destSID = getReqParameter(request, "sid");
        if(destHost == null || destHost.trim().equals("") || 
	   destPort == null || destPort.trim().equals("") ||
           destSID  == null || destSID.trim().equals(""))
        {
	       ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
		     				request);
	       Hashtable errors = new Hashtable();
	       setErrorMessage(request,
			       rb.getString("DEST_DB_EMPTY"),
			       "error",
			       rb.getString("ERROR"),
			       errors);
	       return getReqParameter(request, "pageName");
        }

        //the destination target type
	type = "oracle_database";
      }

      String nextPage = getReqParameter(request, "pageName");
      // Successful validation always leads to the replication options page.
      nextPage        = REPLN_OPT_PAGE;

      StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

      //set page paramters to bean
      if(bean != null)
      {
        // The posted credentials are stored before validation so the page can redisplay them.
        bean.setDestStrmUser(user);
        bean.setDestStrmSecretPwd(pwd);

        if (bean.isGridControl())
        {
          bean.setTarDB(tarDB);
	  bean.setDestTargetName(tarDB);
	  if (type != null) bean.setDestTargetType(type);

	  // The destination may not be the source target itself.
	  if (tarDB.equals(bean.getSourceName()))
	  {
	    ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
		     				  request);
	    Hashtable errors = new Hashtable();
	    setErrorMessage(request,
		       	    rb.getString("SRC_DEST_SAME"),
		            "error",
			    rb.getString("ERROR"),
		            errors);
	    return getReqParameter(request, "pageName");
	  }

	  //check whether it is valid dbname (sql name)
	  String valid = checkSQLName(request, tarDB);
	  if(valid != null)
	  {
	      //show error
	      return getReqParameter(request, "pageName");
	  }
        }
        else
        {
          bean.setDestHost(destHost);
          bean.setDestPort(destPort);
          bean.setDestSid(destSID);
        }
      }

      if(REPLN_OPT_PAGE.equals(nextPage))
      {
	  Hashtable  errors  = new Hashtable();
	  boolean    hasError = false;

	  ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

	  // Both credential fields are required.
	  if(user == null || user.equals(""))
	  {
	    errors.put("strm_admin", rb.getString("NOCREDSMSG"));
	    hasError = true;
	  }

	  if(pwd == null || pwd.equals(""))
	  {
	    errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
	    hasError = true;
	  }

	  if(hasError)
	  {
             setErrorMessage(request, 
			     "", 
			     "error", 
			     rb.getString("ERROR"), 
		  	     errors);
             return getReqParameter(request, "pageName");
	  }
      
          if(user != null && pwd != null && handler != null)
          {
	    boolean privUser = false;

	    if(bean != null)
            {
              
	      if (isGridControl(pageInfo) && (tarDB != null))
	      {
	        //get target info and set into this bean
                String[] dest = handler.getTargetInfo(tarDB, bean.getDestTargetType(), pageInfo);
		boolean valid = false;

		try
		{
	          valid = handler.isValidUser(pageInfo, bean.getDestStrmUser(), bean.getDestStrmPwd(), bean);
		  // A rejection is shown as the exception path below shows a failed check.
		  if (!valid)
		    throw new AdminObjectException(rb.getString("INVALID_STRM_ADMIN"));
		  // Host, port, SID and version are copied from dest[0..3] only when isValidUser accepts
		  // the credentials. A rejection or an AdminObjectException leaves the previous values in
		  // the bean.
		  bean.setDestHost(dest[0]);
		  bean.setDestPort(dest[1]);
		  bean.setDestSid(dest[2]);
	          bean.setDestVersion(dest[3]);
		}
		catch(AdminObjectException ex)
		{
		  ex.printStackTrace();
		  if(s_log.isDebugEnabled()) 
		      s_log.debug("SQLException ", ex);
		  setErrorMessage(request,
				rb.getString("INVALID_STRM_ADMIN"),
				"error",
				rb.getString("ERROR"),
				errors);
		  return getReqParameter(request, "pageName");
		}

		// The password is stored only when the wizard is not creating the destination
		// administrator; otherwise SYS credentials are used.
		bean.setDestStrmUser(user);
		if(!bean.getCreateDestStrmUser())
		    bean.setDestStrmSecretPwd(pwd);

		bean.setTarDB(tarDB);
	      }  
	      else
	      {
	        //get the destination database version
                bean.setDestVersion(handler.getDestDBVersion(pageInfo, bean));
	      }
	      // 1. config default dir
	      // 2. config default process name	      

	      bean.prepareTargetInfo(pageInfo);

              // A non-null result means the destination connection failed; the user stays on this
              // page.
              String pname = setDefaultDir (bean, pageInfo);
	      if(pname != null)
	       return pname;
              setDefaultProcNames (bean);

              // check whether is user is a local streams admin, if not, show a warning.
              Hashtable  prevWarnings = 
                     (Hashtable)getCachedObject(pageInfo, "DestCredsWarning");
	      // DB Version
	      sqlGen = StreamSetupSQLGenerator.getInstance();
	      if(sqlGen.isVersionEqualOrHigherTo10g (bean.getDestVersion())
		 && bean.getDestStrmUser() != null
                 && (prevWarnings == null || 
			( prevWarnings != null && 
			  prevWarnings.get(bean.getDestStrmUser().toUpperCase()) == null)))
              {
                //check whether connected user is a local admin for the destination 
                //database
		//
		boolean                isLocalStrmAdmin = false;

                if(handler != null)
                {
		   Connection destConn = null;
		   try{
                          destConn = handler.getDestConnection(bean, pageInfo);
			  if(destConn != null) 
                          {
                              isLocalStrmAdmin = handler.isLocalStrmAdmin(destConn, 
						bean.getDestStrmUser().toUpperCase());
			      destConn.close();
			      destConn = null;
	                  }
		   }
	           catch(java.sql.SQLException se)
		   {
		       se.printStackTrace();
		     if(destConn != null){
			     try { destConn.close(); } catch(SQLException se2) {}
	             }
                   }
                }

                // The warning is cached and shown on the replication options page by
                // setRequestAttributes.
                if(!isLocalStrmAdmin)
                {
                  Hashtable warnings = new Hashtable();
                  String    message  = rb.getString("NOT_STRM_ADMIN_MESSAGE");
                  warnings.put(bean.getDestStrmUser().toUpperCase(), message);

                  //add warning to cache
		  setCachedObject(pageInfo, "DestCredsWarning", warnings);
                }
              }
	      else
                removeCachedObject(pageInfo, "DestCredsWarning");

           }
          }
      }

      return nextPage;
  }


  /**
   * Get the scheduler bean
   * 
   */

  private Object getScheduleBean(final PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
      
    // One ScheduleBean is cached per EM user name. If the repository connection fails, the bean is
    // returned without a connection and not cached, so a later call tries again.
    ScheduleBean schBean = (ScheduleBean)getCachedObject(pageInfo, "SCHEDULEBEAN_" + getEMConnection(pageInfo).getUsername());

    if (schBean == null)
    {
      try
      {
        schBean = new ScheduleBean();
      
        ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext() ,ConnectionService.class.getName()) ;
      
        // The repository connection comes from the console's ConnectionService and is kept by the
        // ScheduleBean.
        OracleConnection  repConn = (OracleConnection)connSrvc.getConnection(request) ;
      
        schBean.setConnection(repConn) ;
      
        // The schedule starts as a one-time run now; onFinish and the schedule page use this bean.
        schBean.init("now", "oneTimeOnly", "indefinite", null, null, 0, 0, true) ;
        setCachedObject(pageInfo, "SCHEDULEBEAN_" + getEMConnection(pageInfo).getUsername(), schBean) ;
      } catch(SQLException ex){
        if(s_log.isDebugEnabled()) 
          s_log.debug("SQLException getting repository connection : " + ex.toString());
      }
    }
    return schBean ;
  }
      
    
  /**
   * Gets the bean for the StEam Setup Wizard.
   * @param pageInfo the page information.
   * @return the cached or newly created setup bean, or null on error.
   */
  
  @Override
  public Object getBean(final PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();
    getReqParameter(request, "event");
    
    Object bean = null;
    StreamSetupBean strmBean = null;
    EMConnection conn    = null;
    
    // Get the connection from the pageInfo.
    
    
    String userName = "";
    
    conn = getEMConnection(pageInfo);
    // Without a connection the user name is empty and the cache key is just "objectBean_".
    if( conn != null )
      userName = conn.getUsername();
    
    strmBean = (StreamSetupBean) 
    		getCachedObject(pageInfo,"objectBean_" + userName);
    // A bean is built only when none is cached for this user; later calls return the same
    // instance.
    if(strmBean == null)
    {
      try
      {
	conn = getEMConnection(pageInfo);

	strmBean = new StreamSetupBean(pageInfo, conn);

        //default values are from previous GUI
        strmBean.setSourceName(getReqParameter(request, "target"));
        strmBean.setTargetType(getReqParameter(request, "type"));

	String version = null;
	if( conn != null )
	  version = conn.getDBVersion();

        //for 10g and higher, prefill the source streams admin 
	//  credentials with the connected user
	if(conn != null && version != null && isVersionEqualOrHigherTo10g (version))
	{
	  String connectedUser = conn.getUsername();
	  if(connectedUser != null)
          {
	    //check whether connected user is a valid local Streams admin
	    boolean                isLocalStrmAdmin = false;
	    StreamSetupCommandHandler handler =StreamSetupCommandHandler.getInstance();

            // The connected user is checked as a local Streams administrator on the source.
            if(handler != null)
            {
              isLocalStrmAdmin  = handler.isLocalStrmAdmin(conn, 
						connectedUser.toUpperCase());
	   }
       
           //auto populate if local admin, or if below 10.1.0
           if(isLocalStrmAdmin || !conn.isVersionEqualOrHigher("10.1.0"))
           {
             strmBean.setSrcStrmUser(connectedUser);
             strmBean.setSrcStrmSecretPwd(conn.getPassword());
           }
          }
        }
      }
      catch(CheckFailedException qe) 
      {
           Hashtable              errors = new Hashtable();
           ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
           String error = rb.getString("UNSUPPORTED_SQL_NAME") + " " + 
                         getReqParameter(request, "target");

           setErrorMessage(request, error, 
 			"error", rb.getString("ERROR"), errors);
           if(s_log.isDebugEnabled()) s_log.debug("SQLException ", qe);
           // A rejected SQL name returns the partly built bean without caching it, with the error
           // already set.
           return (Object)strmBean;
      }
      catch(Exception e) 
      {
	  Hashtable              errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
          if(e.getMessage() != null)
	      setErrorMessage(request, e.getMessage(), "error", 
			rb.getString("ERROR"), errors);

          if(s_log.isDebugEnabled()) s_log.debug("Exception ", e);
          // Other failures return null; callers treat null as no wizard in progress.
          return null;
      }
      // The bean is cached only when a connection exists, and only then is the Grid Control flag
      // set.
      if(conn != null) {
        setCachedObject(pageInfo,"objectBean_" + getEMConnection(pageInfo).getUsername(), (Object)strmBean);
	        strmBean.setGridControl(isGridControl(pageInfo));
      }

      // The client's locale is set once, when the bean is created.
      strmBean.setLocale(NLSUtil.getClientLocale(request));

      if(s_log.isDebugEnabled()) s_log.debug("##### getBean returning :: " + strmBean);
    }

    return (Object)strmBean;
  }

    /**
     * Check whether source target and target type are valid sqlnames
     */

  private String validateTarget(HttpServletRequest request)
  {
      //check source target
      String target = getReqParameter(request, "target"); 
      // The type is checked only when the target name passes; the result is the first error
      // message, or null when both pass.
      String  result= checkSQLName(request, target);
      if(result == null)
      {
	//check target type
        target = getReqParameter(request, "type");
        result = checkSQLName(request,target);
      } 
      return result;
  }

  /**
   * Returns null when the name passes the qualified SQL name check, otherwise the error message,
   * which is also set on the request. An unexpected exception returns its own message.
   */
  private String checkSQLName(HttpServletRequest request, String target)
  {
      Hashtable              errors = new Hashtable();

      try{
       SQLCheckUtil.QualifiedSQLName(target);
       SQLCheckUtil.QualifiedSQLName(target);
      }
      catch(CheckFailedException qe)
      {
         ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
	 String error = rb.getString("UNSUPPORTED_SQL_NAME") + " '" + target + "'";
	 setErrorMessage(request, error,
	                 "error", rb.getString("ERROR"), errors);

	 if(s_log.isDebugEnabled()) s_log.debug("SQLException ", qe);
	 return error;
      }
      catch(Exception e)
      {
	  ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
          setErrorMessage(request, e.getMessage(), "error", 
			rb.getString("ERROR"), errors);

	  if(s_log.isDebugEnabled()) s_log.debug("Exception ", e);
          return e.getMessage();
      }
      return null;
  }

  /**
   * Determines the navigator path for a given SetupWizard step.
   * @param pageInfo the page information.
   * @return an array of links for the navigator path.
   */

  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

    if(s_log.isDebugEnabled()) s_log.debug("SetupController : getNavigatorPath : IN");
    Vector links = new Vector();  
    pageInfo.getFileName();
    // The database links come first, then the Streams link is appended.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
    addStreamLink(pageInfo, links);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    if(s_log.isDebugEnabled()) s_log.debug("SetupController : getNavigatorPath : OUT");

    return path;
    
  }

  /**
   * Set Cancel URL depending on the page entered and the start location
   * @param pageInfo the page information.
   */

  private void setCancelURL(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      String cancelURL = null;
      HashMap map = new HashMap();
      String startPage = (String)getCachedObject(pageInfo, "invocationPage");


      map.put("target", getReqParameter(request, "target"));
      map.put("type", getReqParameter(request, "type"));

  
      if(startPage != null)
      {
  	if(startPage.equals("applyMain"))
  	{
          map.put("event", "applyMain");
  	  cancelURL = URLUtil.getURL(request.getContextPath() +
  			        "/console/database/dist/streams/apply", map);
  	}
  	else if(startPage.equals("captureMain"))
  	{
  	  map.put("event", "captureMain");
  	  cancelURL = URLUtil.getURL(request.getContextPath() +
                               "/console/database/dist/streams/capture", map);
  	}
  	else if(startPage.equals("propagateMain"))
  	{
  	  map.put("event", "propagateMain");
  	  cancelURL = URLUtil.getURL(request.getContextPath() +
                                "/console/database/dist/streams/propagate", map);
  	}
  	else if(startPage.equals("dbMain"))
  	{
  	  map.put("event", "doLoad");
  	  map.put("pageName", "3");
  	  cancelURL = URLUtil.getURL(request.getContextPath()+
  		  "/console/database/instance/sitemap", map);
  	}
  	else if(startPage.equals("setupMain"))
  	{
  	  map.put("event", "showOptions");
  	  cancelURL = URLUtil.getURL(request.getContextPath()+
  		  "/console/database/dist/streams/setup", map);
  	}
  	else if(startPage.equals("overviewMain"))
  	{
  	  cancelURL = URLUtil.getURL(request.getContextPath()+
  		  "/console/database/dist/streams/streamsOverview", map);
  	}
        else // default
        {
          map.put("event", "showOptions");
          cancelURL = URLUtil.getURL(request.getContextPath() +
                            "/console/database/dist/streams/setup", map);
        }
      }
      else
      {
        map.put("event", "showOptions");
        cancelURL = URLUtil.getURL(request.getContextPath() +
                          "/console/database/dist/streams/setup", map);
      }
  
      setReqAttribute(request, "cancelURL", cancelURL);
  }

  /**
   * check whether this is clicking on a step in the navigator bar.
   * @param pageInfo contains the information collected from the wizard.
   * @return true if the step is a backward step.
   */

  private boolean isBackwardMove(PageInfo pageInfo)
  {
      // Tells whether the navigation train click goes back. "value" is the clicked step number,
      // compared with the bean's current step: current 3 and value "2" is backward, value "4" is
      // forward.
      StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
      HttpServletRequest             request = pageInfo.getServletRequest();
      boolean isBackward = false;

      if(bean == null || request == null) 
	  return false;
      else
      {
         String value = getReqParameter(request, "value");

	 // A blank value resets the step index to 1; parsing then fails and the move counts as
	 // forward.
	 if(value == null || value.trim().equals("")) 
	   bean.setCurrentPageIndex(1);
         try{
           int nextPage = Integer.parseInt(value);
           isBackward = (bean.getCurrentPage() > nextPage);
	   // Any click on step 1 also resets the stored step index.
	   if(nextPage < 2) bean.setCurrentPageIndex(1);
	 }
	 catch(NumberFormatException ne){}
      }

      return isBackward;
  }

  
  /**
   * Sets the setup wizard's current page index on the bean
   * according to the given page name.
   */
  private void setCurrentPageIndex(String pageName, StreamSetupBean bean)
  {
      // Records which wizard step the rendered page is: destination 2, replication options 3,
      // schedule 4, review or script editing 5; other pages leave the index unchanged.
      if (bean != null && pageName!=null)
      {
          if (pageName.equals(SUMMARY_PAGE) || pageName.equals(EDIT_SCRIPTS_PAGE))
          {
              bean.setCurrentPageIndex(5);
          }
          if (pageName.equals(SCHEDULE_PAGE))
          {
              bean.setCurrentPageIndex(4);
          }
          else if (pageName.equals(REPLN_OPT_PAGE))
              bean.setCurrentPageIndex(3);
          else if(pageName.equals(DEST_OPT_PAGE) ||
                  pageName.equals(DEST_OPT_DBC_PAGE))
              bean.setCurrentPageIndex(2);
      }
  }
  
  /**
   * Gets the name of the wizard page that belongs to the page
   * number given in the "value" request parameter.
   *
   * @param pageInfo The PageInfo
   * @return The previous page
   */
  private String getPreviousPage(PageInfo pageInfo)
  {
      // Maps the clicked step number to its page: step 1 depends on the rule type, step 2 on the
      // console mode, 3 is replication options, 4 is scheduling; any other value gives null.
      String pageName = null;
      HttpServletRequest request = pageInfo.getServletRequest();
      String pageNumber = getReqParameter(request, "value");
      if (pageNumber != null)
      {
          if (pageNumber.equals(ONE))
          {
              StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
              
              /*
               * If the bean is null, do nothing
               */
              if (bean == null)
              {
                  return null;
              }
              
              // Step 1 depends on the chosen rule: global, schema, table or tablespace; with none
              // of these the result is null.
              if (bean.isGlobalRule())
              {
                  pageName = GLOBAL_EXCLUDE_PAGE;
              }
              else if (bean.isSchemaRule())
                  pageName = SCHEMA_PAGE;
              else if (bean.isTableRule())
                  pageName = TABLE_PAGE;
              else if (bean.isTTS())
                  pageName = TTS_PAGE;
          }
          else if (pageNumber.equals(TWO))
          {
              if (isGridControl(pageInfo))
              {
                  pageName = DEST_OPT_PAGE;
              }
              else 
                  pageName = DEST_OPT_DBC_PAGE;
          }
          else if (pageNumber.equals(THREE))
          {
              pageName = REPLN_OPT_PAGE;
          }
          else if (pageNumber.equals(FOUR))
          {
              pageName = SCHEDULE_PAGE;
          }
      }
      return pageName;
  }
  
  /**
   * Helper method to check if a streams setup job is running
   * on the host database.
   * @param pageInfo
   * @return boolean flag on whether another streams setup is running or not
   */
  public boolean isPreviousSetupRunning(PageInfo pageInfo)
  {
    // Asks the handler whether a Streams setup is already running on the connected database. A
    // failure is shown as an error and the method returns false.
    boolean isPreviousSetupRunning = false;
    StreamsCommandHandler handler = null;
    try
      {
        if (handler == null)
        {
          handler = StreamsCommandHandler.getInstance();          
        }
        isPreviousSetupRunning  = handler.isSetupInProgress(getEMConnection(pageInfo));
      }
    catch (Exception ex)
      {
        Hashtable<String, String> errors = new Hashtable<String, String>();
        ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),pageInfo.getServletRequest());
        setErrorMessage(pageInfo.getServletRequest(), ex.getMessage(), "error", rb.getString("ERROR"), errors);
      }
    return isPreviousSetupRunning;
  }
  
  /**
   * Sets the request attributes of the setup options page.
   */
  protected void setShowOptionsRequestAttributes(PageInfo pageInfo)
  {
    // Prepares the setup options page: the bean, warnings about earlier failed or running setups,
    // the create administrator link, a warning if the source Streams user is not a local
    // administrator, host credentials and the administrator info text.
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable<String, String> errors = new Hashtable<String, String>();
    Hashtable<String, String> warnings = new Hashtable<String, String>();
    Hashtable<String, String> info = new Hashtable<String, String>();
    Hashtable<String, String> urls = new Hashtable<String, String>();
    
    Object bean = getBean(pageInfo);
    if(bean == null)
    {
      // A placeholder keeps page bindings working when no bean could be made.
      bean = new Object();
    }
    setReqAttribute(request, "defaultBean", bean);
    setReqAttribute(request, "objectBean", bean);
    
    ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),request);
    setReqAttribute(request, "STREAMS", getWindowTitleText(pageInfo)+rb.getString("STREAMS"));
    Boolean showRecoveryOptions = new Boolean(false);
    Boolean selectWizards = new Boolean(true);
    
    // Now check on the connection(database version + avail) etc.
    EMConnection conn = getEMConnection(pageInfo);
    // Recovery and running-job checks need a 10.2.0 or later connection; an earlier failure takes
    // precedence over a running job.
    if ((conn != null) &&  
        conn.isVersionEqualOrHigher("10.2.0"))
    {
      // Check for failed setup jobs from a previous invocation
      Vector vLastSetupError = checkLastSetupIssues(pageInfo);
      if ((vLastSetupError != null) && (vLastSetupError.size() > 0 ))
      {
        // We have some error conditions
        showRecoveryOptions = new Boolean(true);
        // With either condition the wizard choices are disabled and recovery options shown.
        selectWizards = new Boolean(false);
        
        String errInfo = rb.getString("INFO_RECOVER_FROM_PREV_ERROR");
        
        ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
        info.put("titleText", dbrb.getString("INFORMATION"));
        info.put("mainText", errInfo);
        
        String link = rb.getString("RECOVER_FROM_PREV_ERROR");
 
        HashMap parameter = new HashMap();
        parameter.put("target", target);
        parameter.put("type", type);
        parameter.put("event", RECOVER_FROM_PREV_ERROR);

        // Link back to this servlet with the recover event, using the instance's target and type.
        String url = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/setup", parameter);
        urls.put(link, url);
        info.put(link, "");    
      } // Have some error conditions from a previous setup
      else if (isPreviousSetupRunning(pageInfo))
      {
        // Another setup job is running, wait for it to either complete or 
        // be cancelled.
        showRecoveryOptions = new Boolean(true);
        selectWizards = new Boolean(false);
        
        String errInfo = rb.getString("ALREADY_SETUP_RUNNING_ERROR");

        ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
        info.put("titleText", dbrb.getString("INFORMATION"));
        info.put("mainText", errInfo);
        String link = rb.getString("SHOW_STRM_JOBS");

        HashMap parameter = new HashMap();
        // Link to the jobs list filtered to Streams setup jobs, with the query parameters as
        // given.
        String url = URLUtil.getURL(request.getContextPath()+"/console/jobs/jobsTable?filterStatus=-990&runsOrExecutionsChoice=run&filterName=STREAM_SETUP_JOB&startRow=1&doSearch=go&showAdvSearch=false", parameter);
        urls.put(link, url);
        info.put(link, "");
      } // Check if a different streams setup is running

    } // Check if the 10g onwards connection is ok

    // The create administrator link needs the target and type fields set by onShowOptions or
    // setRequestAttributes.
    if (target!=null && type!=null) 
    {
        Hashtable hash = new Hashtable();
        if(hash!=null) hash.put("type", type);
        if(hash!=null) hash.put("target", target);
        
        hash.put("event", "createStrmAdmin");
        hash.put("previousPage", "setupMain");
        
        // Check if Database vault is enabled.
        // If Database Vault is enabled, disable the Create Default Admin link
        boolean dvEnabled = false;
        // With Database Vault installed and that option supported, the create administrator link
        // is not offered and dvEnabled is true for the page.
        if(getEMConnection(pageInfo).isDatabaseVaultInstalled() && getEMConnection(pageInfo).isOptionSupported((short)26))
        {
            dvEnabled = true;
        }
        else
        {
            String strmAdminURL = request.getContextPath() +
                        URLUtil.getURL("/console/database/dist/streams/setup",hash);
            setReqAttribute(request, "createStrmAdmin", strmAdminURL);
            dvEnabled = false;
        }
        
        request.setAttribute("dvEnabled",new Boolean(dvEnabled));
        
    }
    
    if (bean != null && bean instanceof StreamSetupBean)
    {
      StreamSetupBean setupBean = (StreamSetupBean)bean;
      String source = setupBean.getSrcStrmUser();
      // A source Streams user that is not a local administrator on a 10.1.0 or later database
      // raises a warning keyed by the upper-case user name.
      if(source!=null && getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
      {
        boolean isLocalStrmAdmin = false;

        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

        if (handler != null)
        {
          isLocalStrmAdmin = handler.isLocalStrmAdmin(setupBean.getEMConnection(), source.toUpperCase());
        }

        if(!isLocalStrmAdmin)
        {
          ResourceBundle res = NLSUtil.getBundle(StrmSetupMsg.class.getName(),request);
          String message = res.getString("NOT_STRM_ADMIN_MESSAGE");   
          
          warnings.put(source.toUpperCase(), message);
        }      
      }
    }
    
    setReqAttribute(request, "SHOW_RECOVERY_OPTIONS", showRecoveryOptions);
    setReqAttribute(request, "SELECT_WIZARDS", selectWizards);
    
    // Each message table is set only when it has entries.
    if (errors.size()>0)
      setReqAttribute(request, "errors", errors);
    if (warnings.size()>0)
      setReqAttribute(request, "warning", warnings);
    if (info.size()>0)
      setReqAttribute(request, "info", info);
    if (urls.size()>0)
      setReqAttribute(request, "msgUrls", urls);
    
    setReqAttribute(request, "credsBean", getHostCredsBean(pageInfo));
    
    ResourceBundle res = NLSUtil.getBundle(StreamsMsg.class.getName(),pageInfo.getServletRequest());
    MessageFormat msgFmt = new MessageFormat(res.getString("STREAM_ADMIN_WARNING1"));
    // The administrator info message fills {0} with an empty string.
    Object[] args = new Object[] {""};
    String strmCreateInfo = msgFmt.format(args);
    setReqAttribute(request, "strmCreateInfo", strmCreateInfo);
  }
  
  
  /**
   * Sets the request attributes of the recovery page.
   */
  protected void setRecoveryPageRequestAttributes(PageInfo pageInfo)
  {
    // Prepares the error recovery page: cancel link, recovery flag, and the script id, block name
    // and message of the last failed setup.
    HttpServletRequest request = pageInfo.getServletRequest();

    // Cancel link to the options page, built by plain concatenation of the target and type fields.
    String cancelUrl = 
    request.getContextPath()+"/console/database/dist/streams/setup?event=showOptions&target="+target+"&type="+type;
    

    Hashtable<String, String> errors = new Hashtable<String, String>();
    Hashtable<String, String> warnings = new Hashtable<String, String>();
    Hashtable<String, String> info = new Hashtable<String, String>();
    Hashtable<String, String> urls = new Hashtable<String, String>();
    
    setReqAttribute(request, "defaultBean", new Object());
    setReqAttribute(request, "objectBean", new Object());

    setReqAttribute(request, "CANCELURL", cancelUrl);
    
    // Now check on the connection(database version + avail) etc.
    EMConnection conn = getEMConnection(pageInfo);
    String version = null;
    Boolean is10g = new Boolean(true);
    if (conn.isVersionEqualOrHigher("10.1.0"))
    {
      version = "10g";
    }
    else
    {
      version = "9i";
      is10g = new Boolean(false);
    }
    
    ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),request);
    setReqAttribute(request, "STREAMS", getWindowTitleText(pageInfo)+rb.getString("STREAMS"));
    Boolean showRecoveryOptions = new Boolean(false);
    Boolean selectWizards = new Boolean(true);
    
    if (conn.isVersionEqualOrHigher("10.2.0"))
    {
      // Check for failed setup jobs from a previous invocation
      Vector vLastSetupError = checkLastSetupIssues(pageInfo);
      // Entries 0, 1 and 2 of the last setup error are exposed as script id, block name and
      // message.
      if (vLastSetupError.size() > 0 )
      {
        // We have some error conditions
        showRecoveryOptions = new Boolean(true);
        selectWizards = new Boolean(false);
        setReqAttribute(request, "LAST_SETUP_ERROR_SCRID", vLastSetupError.elementAt(0));
        setReqAttribute(request, "LAST_SETUP_ERROR_BLKNM", vLastSetupError.elementAt(1));
        setReqAttribute(request, "LAST_SETUP_ERROR_MSG", vLastSetupError.elementAt(2));
      } // Have some error conditions from a previous setup
    } // Check if the 10g onwards connection is ok  
    
    setReqAttribute(request, "SHOW_RECOVERY_OPTIONS", showRecoveryOptions);
    
    if (errors.size()>0)
      setReqAttribute(request, "errors", errors);
    if (warnings.size()>0)
      setReqAttribute(request, "warning", warnings);
    if (info.size()>0)
      setReqAttribute(request, "info", info);
    if (urls.size()>0)
      setReqAttribute(request, "msgUrls", urls);
    
  }
  
  /**
   * Collects warnings for the review page: source and destination with the same global name, one
   * name with a domain and the other without, Streams users that are not local administrators,
   * password case across 11g and older databases, an existing dump file, and tablespaces or
   * schemas missing at the destination for table rules. An exception stops the checks, but
   * warnings found so far are still shown.
   */
  private void validateSetupData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable<String, String> warnings = new Hashtable<String, String>();
    ResourceBundle res = NLSUtil.getBundle(StrmSetupMsg.class.getName(),request);
    StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
    
    if (bean != null)
    {
      Connection destConn = null;
      
      try
      {
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        
        EMConnection srcConn = bean.getEMConnection();
        destConn = handler.getDestConnection(bean, pageInfo);
        
        // Check for cyclic dependency
        String source = bean.getDBName();
        String dest = bean.getDestGlobalName();
        if (source != null && dest != null)
        {
          // Equal global names mean the destination is the source itself.
          if (source.equals(dest))
          {
            String err = res.getString("CYCLIC_DEP");
            String message = res.getString("CYCLIC_DEP_MESSAGE");   
            
            warnings.put(err, message);
          }
        }
        
        // Check for domain name mismatch
        if (source != null && dest != null)
        {
          int d=0, s=0;
          StringTokenizer srcTokens = new StringTokenizer(source, ".");
          if (srcTokens != null)
            s = srcTokens.countTokens();
          StringTokenizer destTokens = new StringTokenizer(dest, ".");
          if (destTokens != null)
            d = destTokens.countTokens();
          
          // Domain mismatch: "ORCL" against "DB2.WORLD" gives counts 1 and 2 and a warning; "A.X"
          // against "B.Y" gives 2 and 2 and none.
          if ((s == 1 && d != 1) || (d == 1 && s != 1))
          {
            String err = res.getString("DOMAIN_NAME");
            String message = res.getString("DOMAIN_NAME_MESSAGE");   
            
            warnings.put(err, message);        
          }
        }
        
        // Check if source user is stream admin
        source = bean.getSrcStrmUser();
        
        if (source != null && getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
        {
          boolean isLocalStrmAdmin = false;

          if (handler != null)
          {
            isLocalStrmAdmin = handler.isLocalStrmAdmin(bean.getEMConnection(), source.toUpperCase());
          }

          if(!isLocalStrmAdmin)
          {   
            String err = source.toUpperCase();
            String message = res.getString("NOT_STRM_ADMIN_MESSAGE");   
            
            warnings.put(err, message);
          }      
        }

        // Check if dest user is stream admin
        dest = bean.getDestStrmUser();
        
        sqlGen = StreamSetupSQLGenerator.getInstance();

        if(dest!=null && sqlGen.isVersionEqualOrHigherTo10g(bean.getDestVersion()))
        {
          boolean isLocalStrmAdmin = false;

          if (handler != null && destConn != null)
          {
            isLocalStrmAdmin = handler.isLocalStrmAdmin(destConn, dest.toUpperCase());
            // The destination connection is closed after the administrator check; the table rule
            // check reopens one if needed.
            destConn.close();
            destConn = null;
          }

          if(!isLocalStrmAdmin)
          {   
            String err = dest.toUpperCase();
            String message = res.getString("NOT_STRM_ADMIN_MESSAGE");   
            
            warnings.put(err, message);
          }      
        }
        source = bean.getSrcVersion();
        dest = bean.getDestVersion();
        
        String srcPass = bean.getSrcStrmPwd();
        String destPass = bean.getDestStrmPwd();
        
        // When one side is 11g or later and the other older, a password with lower-case letters
        // raises a warning, e.g. "Secret" upper-cases to "SECRET", which differs.
        if (isVersionEqualOrHigherTo11g(source) && (!isVersionEqualOrHigherTo11g(dest)))
        {
          if (!srcPass.toUpperCase().equals(bean.getSrcStrmPwd()))
          {
            String err = res.getString("SRSC_STRM_ADMIN_PASSWD");
            String message = res.getString("PASSWD_LOWER_CASE_ERR");
            warnings.put(err, message);
          }
        }
        else if ((!isVersionEqualOrHigherTo11g(source)) && isVersionEqualOrHigherTo11g(dest))
        {
          if (!destPass.toUpperCase().equals(bean.getDestStrmPwd()))
          {
            String err = res.getString("DST_STRM_ADMIN_PASSWD");
            String message = res.getString("PASSWD_LOWER_CASE_ERR");
            warnings.put(err, message);
          }
        }

        // Check for DMP file
        if (srcConn != null && handler != null)
        {
          if (sqlGen == null)
          {
            sqlGen = StreamSetupSQLGenerator.getInstance();  
          }
          // The generator sets the file names on the bean, including the dump file name used
          // below.
          sqlGen.setFileParameters(bean);
          
          String srcPath;
          
          if (bean.isUsingDirObject())
          {
            srcPath = handler.getDirectoryPath(srcConn, bean.getSourceDirectoryObject());
          }
          else 
          {
            srcPath = bean.getSourceDirectoryObject();
          }
          
          // The dump file is joined with the separator the path already uses: "/u01/dp" gives
          // "/u01/dp/" plus the file, "C:\dp" gives "C:\dp\" plus the file, and a path already
          // ending in a separator gets no extra one.
          String remoteFile;
          if (srcPath.endsWith("/"))
            remoteFile = srcPath + bean.getDmpFile();
          else if (srcPath.endsWith("\\"))
            remoteFile = srcPath + bean.getDmpFile();
          else if (srcPath.indexOf("\\") >= 0)
            remoteFile = srcPath + "\\" + bean.getDmpFile();
          else
            remoteFile = srcPath + "/" + bean.getDmpFile();
          
          bean.setPageInfo(pageInfo);
          // The existence check runs on the source host with the saved host credentials.
          if(handler.remoteFileExists(bean, remoteFile, bean.getHostUsername(), bean.getHostPassword(), bean.getTargetName()))
          {   
            // Warning message
            String err = res.getString("DMP_FILE");
            MessageFormat msgFmt = new MessageFormat(res.getString("DMP_FILE_EXISTS"));
            Object[] args = new Object[] {remoteFile};
            String message = msgFmt.format(args);
            
            warnings.put(err, message);
          }
        }
        
        // Check for missing tablespace in destination
        if (bean.isTableRule())
        {
          if (destConn == null)
          {
            destConn = handler.getDestConnection(bean, pageInfo);
          }
          ArrayList unavailTblspc = handler.getUnavailableTablespaceList(bean, destConn);
          
          if (unavailTblspc != null && unavailTblspc.size() > 0)
          {
            StringBuffer missingTts = new StringBuffer();
            
            // Missing names are joined with commas, e.g. USERS and TOOLS give "USERS,TOOLS", and
            // formatted into MISSING_DEST_TTS.
            for (int i=0; i<unavailTblspc.size(); i++)
            {
              if (i == 0)
                missingTts.append(unavailTblspc.get(i));
              else
              {
                missingTts.append(",");
                missingTts.append(unavailTblspc.get(i));
              }
            }
            
            String err = res.getString("MISSING_TTS");
            MessageFormat msgFmt = new MessageFormat(res.getString("MISSING_DEST_TTS"));
            Object[] args = new Object[] {missingTts.toString()};
            String message = msgFmt.format(args);
            
            warnings.put(err, message);
          }
          
          // Check for missing schemas in destination
          ArrayList unavailSchemas = handler.getUnavailableSchemaList(bean, destConn);
          
          if (unavailSchemas != null && unavailSchemas.size() > 0)
          {
            StringBuffer missingSch = new StringBuffer();
            
            for (int i=0; i<unavailSchemas.size(); i++)
            {
              if (i == 0)
                missingSch.append(unavailSchemas.get(i));
              else
              {
                missingSch.append(",");
                missingSch.append(unavailSchemas.get(i));
              }
            }
            
            String err = res.getString("MISSING_SCHEMAS");
            MessageFormat msgFmt = new MessageFormat(res.getString("MISSING_DEST_SCHEMAS"));
            Object[] args = new Object[] {missingSch.toString()};
            String message = msgFmt.format(args);
            
            warnings.put(err, message);
          }
        }
        
        // The connection is closed again after the try block, in case an exception skipped the
        // close inside it.
        if (destConn != null)
        {
          destConn.close();
          destConn = null;
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      
      if (destConn != null)
      {
        try
        {
          destConn.close();
        }
        catch (SQLException se)
        {
          // ignore another exception
        }
        destConn = null;
      }
    }
   
    
    // Title and main text go into the same table as the individual warnings before it becomes the
    // "warning" attribute.
    if (warnings.size()>0)
    {
      String warning = res.getString("SUMMARY_WARNING");
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      warnings.put("titleText", rb.getString("WARNING"));
      warnings.put("mainText", warning); 
      setReqAttribute(request, "warning", warnings);
    }
  }


	/**
	 * Set the request attributes required by the Streams JSP pages
	 * @param pageInfo the pageInfo object for the current page.
	 */
	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		// Sets the attributes every setup page needs, then the attributes of the page being
		// rendered, and finally records the wizard step for that page.
		if (s_log.isDebugEnabled())
		{
			s_log.debug("SetupController:setRequestAttributes -> IN");
		}

		// Call super-class method to set the common request attributes
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession();
		String pageName = pageInfo.getFileName();

		// With no file name only the superclass attributes are set.
		if (pageName == null) {
			return;
		}

		// get the resource bundle
		ResourceBundle res = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
		ResourceBundle res1 = NLSUtil.getBundle(StreamsMsg.class.getName(), request);

		// get the setup bean
		StreamSetupBean bean = (StreamSetupBean)(getBean(pageInfo));

		// Each render resets the instance's target and type from the request.
		target = getReqParameter(request,"target");
		type = getReqParameter (request, "type");

		// Do nothing if the resource bundles or the bean aren't there
		if (res == null || res1 == null || bean == null) {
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
		// Pages receive "10g" for 10.1.0 or later connections and "9i" otherwise.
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
				if (bean!=null)
				{

					// The source target name is stored before the instance name is read for the
					// page.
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

				// On the Grid Control destination page a fresh private repository connection
				// replaces the special LOV connection; handleCredsPage and handleGoto close it
				// later.
				if (pageName.equals(DEST_OPT_PAGE))
				{
					try
					{
						//create special connection for repository operations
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

				MessageFormat msgFmt = new MessageFormat(res1.getString("STREAM_ADMIN_WARNING1"));
				Object[] args = { "" };
				String strmCreateInfo = msgFmt.format(args);
				setReqAttribute(request, "strmCreateInfo", strmCreateInfo);

			}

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
			// The page runs this JavaScript to open the target LOV.
			setReqAttribute(request, "showTargetLOV", "startUsersLov('" + lovURL + "');");
			setCancelURL(pageInfo);

			// Whether running under Grid Control or Database Control
			setReqAttribute(request, "IsGridControl", new Boolean(isGridControl(pageInfo)));
			setReqAttribute(request, "IsDBControl", new Boolean(!isGridControl(pageInfo)));

                }
		else if(pageName.equals(REPLN_OPT_PAGE))
		{

			// The capture LOV also submits the form with change_capture_type before opening, so
			// the chosen capture type is saved first.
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

                        // The capture type radio buttons and downstream fields follow the bean's
                        // downstream flag.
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

					// The cached warning table receives the title and main text in place before
					// being set on the request.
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



					// Grid Control needs a private repository connection for the LOVs on this
					// page.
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
			// JavaScript that writes the chosen process into the capture or apply field, depending
			// on processType.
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
					// The global page lists excluded schemas and excluded tables.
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

				// Each section state defaults on first render and is cached: on the global page
				// both sections start hidden.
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

				if(event != null && event.equals(TARGET_SEARCH_EVENT))
				{
					// get search
					String targetName = getReqParameter(request, "targetName");
					String targetVersion = getReqParameter(request, "targetVersion");
					String host = getReqParameter(request, "host");

					setReqAttribute(request, "targetName", targetName);
					setReqAttribute(request, "version", targetVersion);
					setReqAttribute(request, "host", host);

        	                        // A search reads the list filtered by name, version and host;
        	                        // otherwise the full list.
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

				errors.put("All targets", ex.getMessage());
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			}
		}
		else if (pageName.equals(TABLE_RULE_SUBSET_TABLE))
		{
			if (bean!=null)
			{
				// The subset table page posts back to the setup servlet through this destination.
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

			// Both review page sections start collapsed unless a state is cached.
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
					// On the schema page the excluded schema section starts shown and the excluded
					// table section hidden.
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

			// Subset conditions are offered only on 10.1.0 or later databases, matching
			// saveTablePage.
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
                                // On the table page the table section starts shown.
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
			// A source below 10g overrides the dbVersion attribute with "9i".
			if (srcVersion!=null && !isVersionEqualOrHigherTo10g(srcVersion))
			{
				setReqAttribute(request, "dbVersion", "9i");
			}

			setCancelURL(pageInfo);

			// The downstream form of the schedule page is used in Grid Control when no destination
			// target is chosen, or whenever downstream capture is configured.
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

			// The downstream page is redrawn from the bean, matching onConfigDownstream.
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

				// The handler lists free log_archive_dest_N parameters: an empty list marks all
				// ten as available; otherwise only the listed ones are, e.g.
				// ["log_archive_dest_3"] makes only show_log_archive_dest_3 true.
				ArrayList availLogDests = handler.getNextFreeLogDestParam(getEMConnection(pageInfo));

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

				// The special connection is replaced by a fresh private one in Grid Control, as on
				// the replication options page.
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
				// Any failure here is only logged; the page still renders.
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
			// The handler loads the tablespaces for the shuttle into the bean.
			ttsHnd.populateTablespaces(getEMConnection(pageInfo), bean);
			setCancelURL(pageInfo);

                	//add params for the create tablespace link
                	HashMap map = new HashMap();
                	map.put("target",getReqParameter(request, "target"));
                	map.put("type", getReqParameter(request, "type"));
			map.put("event", "create");
			map.put("otype", "TABLESPACE");
			map.put("objectType", "TABLESPACE");
			// Uses the cancel URL that setCancelURL set just above, so the tablespace creation
			// page can return here.
			map.put("cancelURL", request.getAttribute("cancelURL"));

                	String tblspcurl = URLUtil.getURL(request.getContextPath() + "/console/database/storage/tablespace",
							   map);
			setReqAttribute(request, "tblspc", tblspcurl);

		}
		// Runs for every rendered page, so the train shows the step of the page actually
		// displayed.
		setCurrentPageIndex(pageName, bean);
	}


    /**
     * Returns the JavaScript that writes the chosen directory into the source field when
     * processType is "src_dir_obj", and into the destination field otherwise.
     */
    public String getDirectoryObjectDestination()
    {
	String src = "javascript:lovSelect(window.opener.document.configRepln.src_dir_obj)";
	String dest = "javascript:lovSelect(window.opener.document.configRepln.dest_dir_obj)";

	if (processType.equals("src_dir_obj")) {
	    return src;
	} else if (processType.equals("dest_dir_obj")) {
	    return dest;
	}

	return dest;
    }


    public String getSelectPropagateDestination()
    {
	    // The propagation LOV always fills the prop_name field.
	    return "javascript:lovSelect(window.opener.document.configRepln.prop_name)";
    }

    public String getSelectProcessDestination()
    {
	    // Capture and apply LOVs share a page; processType selects the field to fill, capture by
	    // default.
	    String cap = "javascript:lovSelect(window.opener.document.configRepln.capture_name)";
	    String app = "javascript:lovSelect(window.opener.document.configRepln.apply_name)";
	    
	    if (processType.equals("capture")) {
		return cap;
	    } else if (processType.equals("apply")) {
	 	return app;
	    }

	    return "javascript:lovSelect(window.opener.document.configRepln.capture_name)";
    }
    
    /**
     * Reads and checks the host credentials posted with the options page. Binding errors or a
     * failed credential check keep the user on the posted page; on success the credentials are
     * saved through the creds bean and copied to the setup bean, and null is returned.
     */
    private String validateHostCredentials(PageInfo pageInfo, Hashtable errors)
    {
	HttpServletRequest request = pageInfo.getServletRequest();
	ResourceBundle     srb =
	    NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
	DBHostCredsBean    credsBean = getHostCredsBean(pageInfo);
	Vector             checkboxNames = new Vector();
	// savePrefCreds is named as a checkbox so BeanUtils can handle it when it is not posted.
	checkboxNames.add("savePrefCreds");
	BeanUtils.setPropertiesFromRequest(credsBean, request, errors, checkboxNames);

	if (!errors.isEmpty()) {
	    setErrorMessage(request, "", "error",
			    srb.getString("ERROR"), errors);
	    return getReqParameter(request, "pageName");
	}

	// A non-null result is the message explaining why the credentials were rejected.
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
	credsBean.saveCreds(pageInfo);
	if (bean != null) {
            bean.setHostUsername(credsBean.getUserName());
	    bean.setHostSecretPassword(credsBean.getPassword());
	}
	return null;
    }

    private boolean isGridControl(PageInfo pageInfo)
    {
        // Any mode other than embedded Database Console counts as Grid Control.
        return !EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    }

	
    /**
     * Help topic for each page.
     */
    public String getHelpTopic(PageInfo pageInfo)
    {
	// Maps the rendered page to its help topic; pages not listed get null.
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
     // Examples: "5" gives true; "0" gives true only when nonZero is false; null or blank gives
     // !nonZero; "-3", "abc" and " 7" give false, since parseInt rejects the inner space.
     boolean ret = false;
     if ( val != null && val.trim().length() > 0 ) {
       try {
         int intValue = Integer.parseInt(val);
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
	// Returns the table data source the page asks for by its "source" name: the table LOV, the
	// target LOV, the chosen targets, or the table list of the current page; with no matching name
	// it returns the schema list, excluded on the global page and included otherwise.
	HttpServletRequest request = pageInfo.getServletRequest();
        try {
            Object ds = null;
            String pageName = getReqParameter(request, "pageName");
            String tableName =
		pageInfo.getServletRequest().getParameter("source");
	    StreamSetupBean bean = (StreamSetupBean) 
			getBean(pageInfo);
            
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

	    // When a named source is returned the page is told it is a multiple-selection table and
	    // its name.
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
      // One bean per EM user; a new one starts with the connected user's credentials as SYS
      // credentials.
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
	// Opens the remote file selector for a directory or file field. It chooses the host and
	// credentials from the LOV name, builds the selector URL with the chosen host, and forwards to
	// it through setPageForward.
	HttpServletRequest request = pageInfo.getServletRequest();
	
	StreamSetupBean bean = (StreamSetupBean) 
			getBean(pageInfo);
	String hostName = "";
	String username = "";
	String password = "";
	String startDir = "";
	String lovName = getReqParameter(request, "lovName");
        String fetchType = getReqParameter(request, "fetchType");
        // fetchType "dir" lists directories, "file" lists files, and anything else, including
        // none, lists both.
        if (fetchType == null)
          fetchType =  "RFS_ALL";
        else if (fetchType.equals("dir"))
          fetchType =  "RFS_DIRS";
        else if (fetchType.equals("file"))
          fetchType =  "RFS_FILES";
        else
          fetchType =  "RFS_ALL";

	// && binds tighter than ||, so src_dir_obj always browses the source host with saved host
	// credentials, while dest_dir_obj does so only when the destination is on the source host.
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
	    // A separate destination host is browsed with empty credentials.
	    hostName = bean.getDestHost();
	    username = "";
	    password = "";
	    startDir = "";
	} else if (lovName != null && "redofileloc".equals(lovName)) {
	     // The redo location browses the downstream host: Grid Control resolves it from the posted
	     // target, using saved credentials only if it is the source host; Database Control uses
	     // the host on the bean.
	     if (isGridControl(pageInfo)) {
		String targetName = getReqParameter(request, "dwnsrctarget");
		
		if ((targetName != null) && (!targetName.equals("")))  {
		    if (targetName.startsWith("\"") && targetName.endsWith("\"")) {
			targetName = targetName.substring(1,targetName.length()-1);
		    } 
		    
		    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
		
		    hostName = handler.getTargetHost(targetName, bean.getTargetType(targetName),pageInfo);
	
		    if (hostName != null) {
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
	  	    hostName = bean.getDwnSrcHost();
		    username = "";
		    password = "";
		    startDir = "";
	    }
 	}

        RfsMsgBean rfsmsgBean = new RfsMsgBean();
        Hashtable props = new Hashtable();
        Hashtable event = new Hashtable();

        // With a host, the selector opens on it; without one, the selector shows an error box
        // instead.
        if (hostName != null && !hostName.equals("")) {
            rfsmsgBean.setHostName(hostName);
            rfsmsgBean.setHostUserName(username);
            rfsmsgBean.setHostPassword(password);
            rfsmsgBean.setCurDir(startDir);
            rfsmsgBean.setLovName(lovName);
            rfsmsgBean.setFetchFileType(fetchType);
            // Cache key built from the class name and LOV name, so each field keeps its own
            // selector state.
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
        // HostAdminUtils adds the selector data to the URL that the forward uses.
        remoteFileSelectorURL = HostAdminUtils.setIpmData(pageInfo,rfsmsgBean,true,remoteFileSelectorURL,getClass().getName());
	setPageForward(pageInfo, new PageForward(remoteFileSelectorURL, true));
	// null tells onEvent the forward set here replaces normal page selection.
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
	// Stores JavaScript that sets the destination field, submits configRepln with
	// change_capture_type and opens the LOV in a 600 by 500 dialog with the given callback. For
	// field "capture_name" it starts "destField='capture_name';submitForm(...)" and ends with
	// "return false;" so the link itself does not navigate.
	HttpServletRequest request = pageInfo.getServletRequest();
	StringBuffer  lovDest = new StringBuffer("");

	// With no field name the destField assignment is left out.
	if (fieldName != null && fieldName.length() > 0)
	    {
	    	lovDest.append("destField='").append(fieldName).append("';");
	    }
	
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
