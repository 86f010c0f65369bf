package oracle.sysman.db.adm.dist.streams;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.CheckFailedException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.dist.streams.DODataSource;
import oracle.sysman.emo.dist.streams.DOUIDataSource;
import oracle.sysman.emo.dist.streams.ProcsDataSource;
import oracle.sysman.emo.dist.streams.ProcsUIDataSource;
import oracle.sysman.emo.dist.streams.PropagateDataSource;
import oracle.sysman.emo.dist.streams.PropagateUIDataSource;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.TableList;
import oracle.sysman.emo.dist.streams.TargetListDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Controller for the streams setup flow: each event updates the setup bean or cached state and
 * names the page to show next.
 */
public class SetupController extends StreamsController
{

  private static final Category s_log = Category.getInstance("eml.streams");
  
  // Process LOV page.
  //
  private static String CONFIG_REP_LOV_PAGE
          = "/database/dist/streams/setup/configReplnLOV";
  
  // Propagation LOV page.
  //
  private static String PROPAGATE_LOV_PAGE
          = "/database/dist/streams/setup/propagateLOV";
  
  // Directory objects page.
  //
  private static String CONFIG_REP_DO_PAGE
          = "/database/dist/streams/setup/configReplnDO";
  
  // Subset tables page.
  //
  private static String TABLE_RULE_SUBSET_TABLE
          = "/database/dist/streams/setup/tableRuleSubsetTable";
  
  // Target list LOV page.
  //
  private static String TARGET_LOV_PAGE
          = "/database/dist/streams/setup/targetListLOV";
  
  // Error recovery page.
  //
  private static String ERROR_RECOVERY_PAGE
          = "/database/dist/streams/setup/errorRecovery";
  
  // Replication options page
  //
  private static String REPLN_OPT_PAGE
          = "/database/dist/streams/setup/configRepln";
  
  /**
   * The possible events are declared below.
   **/
  // Cancel editing the script.
  //
  private static String CANCEL_EDIT_SCRIPT
          = "okSave";
  
  // Schedule the job or edit the data to be scheduled
  //
  private static String SCHEDULE
          = "schedule";
  
  // Finish (OK button pressed) 
  //
  private static String FINISH
          = "finish";
  
  // Change criteria to search schema's or tables, based on the choice
  // of the radio button
  //
  private static String CHANGE_CRITERIA
          = "changeSchemaSearchCriteria";
  
  // Event to set up streams.
  //
  private static String STRM_SETUP
          = "configStrm";
  
  // Event to create the streams administrator user.
  //
  private static String CREATE_STRM_ADMN_USER
          = "createStrmAdmin";
    
  // Dir Objs pages
  //          
  private static String CANCEL_SRC_DIROBJ
          = "cancel_src_dirobj";
  private static String CANCEL_DEST_DIROBJ
          = "cancel_dest_dirobj";
  
  // LOV Pages
  //
  private static String SHOW_CAPTURE
          = "showCaptureProc";
  private static String SHOW_PROPAGATE
          = "showPropagateProc";
  private static String SHOW_APPLY
          = "showApplyProc";
  private static String SHOW_SRC_DIR
          = "showSrcDirObj";
  private static String SHOW_DEST_DIR
          = "showDestDirObj";
  
  // Delete row in a table
  private static String DELETEROW
          = "deleteRow";
  
  // Event to bring up subset tables page( Filter Rule: tables to include/exclude )
  //
  private static String SUBSET_TABLES
          = "subsetTables";
  
  // Event to select rows from the tableLOV list
  //
  private static String SELECT_TABLE
          = "selectTable";
  
  // Event to configure the downstream capture as target params
  //
  private static String CONFIG_DOWNSTREAM
          = "configure_downstream";
  
  // Event to add the downstream capture as target params and close the page
  //
  private static String OK_DOWNSTREAM
          = "okDownstream";
  
  // Event to cancel the addition of downstream capture as target params 
  //
  private static String CANCEL_DOWNSTREAM
          = "cancelDownstream";
  
  // Event to search over tables
  //
  private static String SEARCH_TABLES
          = "searchTables";    
        
  // Event to search over schemas
  //
  private static String SEARCH_SCHEMAS
          = "searchSchemas";
    
  // Event to notify selection of table(s) from table list
  //
  private static String TABLE_SELECTED
          = "tableSelected";
  
  // Event to search over targets
  //
  private static String TARGET_LOV_EVENT
          = "showTargetDBs";
  
  /**
   * TARGET_LOV_EVENT and this event both clear earlier selections and show the target list LOV.
   */
  private static String TARGET_SEARCH_EVENT
          = "searchTargets";
  
  private static String TARGET_LOV_SEL_EVENT
          = "targetSelected";
  
  // Event to prompt for confirmation for creating non-existent destination streams
  // administrator as SYS user
  //
  private static String CREATE_STRM_CONFIRM
          = "confCreateStrmAdmn";
  
  // Event to recover from a previous incomplete error from set up streams flow.
  //
  private static String RECOVER_FROM_PREV_ERROR
          = "recover_from_prev_error";
  
  /**
   * processType and previousPage are set by events and stay on the controller between requests.
   */
  private String processType  = null;  
  private String previousPage = null;
  private String target       = null;
  private String type         = null;
  
  // Table LOV Page
  //
  private static String TABLE_LOV_PAGE 
          = "/database/dist/streams/setup/tableLOV";
   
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
    // Without page information there is no request to work from, so null is returned.
    if( pageInfo == null )
    {
      return null;
    }
    HttpServletRequest req = pageInfo.getServletRequest();
    // This request value is the page returned whenever a branch does not set its own, as for show,
    // hide, TABLE_SELECTED and the fallback to the superclass.
    String     pageName   = getReqParameter(req, "pageName");
    
    try
    {
      // getSession() creates the HTTP session if none exists yet; the pageNum value read next is
      // not used.
      req.getSession();
      getReqParameter(req, "pageNum");
      String source = getReqParameter(req, "source");
      // A null or blank event, showOptions and continue all return the options page at once,
      // without reaching the exit log.
      if (  (event == null) || event.trim().equals("") ||
              event.equals("showOptions") || event.equals("continue") )
      {
        return onShowOptions(pageInfo);
      }
      else if (event.equals(RECOVER_FROM_PREV_ERROR))
      {
        // Returned directly, so the request's pageName is not used and the exit log is skipped.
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
        // Both directory object cancel events go back to the replication options page without
        // saving anything.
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
        // The form is saved only from the replication options page, or from the exclude-table
        // header while the exclude-schema section is shown.
        if( (pageName != null) && (pageName.equals(REPLN_OPT_PAGE)) )
        {
          saveForm(pageInfo);
        }
        else if( (source != null) && source.equals("showExcludeTableHeader") )
        {
          Boolean schemaStat = (Boolean)getCachedObject(pageInfo, 
                                              "showSchemaExcHeader");
          if( (schemaStat != null) && schemaStat )
          {
            // only save form when exclude schema in replication options page is
            // shown.
            //
            saveForm(pageInfo);
          }
        }
        // The show state is cached under the source parameter's name, so each section remembers
        // whether it is expanded across requests.
        setCachedObject(pageInfo, source, new Boolean(true));
      }
      else if (event.equals("hide"))
      {
        // The form is always saved before a section is hidden, so entries in it are not lost.
        saveForm(pageInfo);
        setCachedObject(pageInfo, source, new Boolean(false));
      }
      else if(event.equals("change_capture_type"))
      {
        pageName = handleProcessConfigPage(pageInfo);
      }
      else if(event.equals("change_dir_type"))
      {
        // Unlike change_capture_type, this event saves the form before the page is rebuilt,
        // keeping the user's entries.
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
        pageName = super.onEvent(event, pageInfo);
      }
      else if( event.equals(this.SELECT_TABLE) || event.equals(this.SEARCH_TABLES) )
      {
        // Kept on the controller, not the session, for later use by this flow.
        previousPage = getReqParameter(req, "previousPage");

        // The form is saved only while the exclude-schema section of the options page is
        // displayed.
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
            if(owner.startsWith("\"") && owner.endsWith("\""))
            {
              // A lone quote character both starts and ends with a quote, so this length check
              // keeps substring(1, 0) from throwing; such input is passed on unchanged.
              if(owner.length()>1)
              {
                // Surrounding quotes are dropped and the case is kept, so "Emp" searches for Emp
                // while an unquoted emp searches for EMP.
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
            // A database error is shown as a message on the table LOV page instead of ending the
            // request.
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
        // Both selecting and searching always land on the table LOV page, including after a search
        // error.
        pageName=TABLE_LOV_PAGE;
      }
      else if ( event.equals(this.SHOW_SRC_DIR) )
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("onEvent :: SHOW_SRC_DIR");
        }
        // Records which list was opened last; each SHOW event overwrites it.
        processType = "src_dir_obj";
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        
        if(handler != null)
        {
          Vector data = null; 
          try
          {
            // A failed lookup is only logged at debug level; data stays null and the directory
            // object page shows whatever rows it already had.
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
          // In grid control the connect details come from the selected target database; nothing is
          // fetched when no target database has been chosen.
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
                // When the destination streams administrator is to be created, the lookup runs as
                // the destination SYS user; otherwise it uses the destination streams
                // administrator's own credentials.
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
            // Without a grid control, host, port and SID must all be non-empty, in that order in
            // connectInfo, or no lookup is made and the directory object list keeps its previous
            // rows.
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
            // With downstream capture, processes are read from the downstream source database, and
            // only after verifyDownstreamParams reports no errors; on any error data stays null
            // and the list is not refreshed.
            if( bean.getUsingDownstream() )
            {
              Hashtable errors = verifyDownstreamParams(pageInfo);
              
              if(errors.isEmpty())
              {
                if(isGridControl(pageInfo))
                {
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
              String target = getReqParameter(req, "target");
              String type = getReqParameter(req, "type");
              // Without downstream capture, the target and type come from this request and the
              // source streams administrator credentials are used.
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
            // The failure is printed to standard error as well as logged; data stays null, so the
            // LOV keeps its earlier rows.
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
        processType = "propagate";
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        if(handler != null)
        {
          Vector data = null; 
          try
          {
            // As with the other lists, a failure leaves data null and the propagation LOV is not
            // refreshed.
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
        processType = "apply";
        StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
        // The event name is set before the lookup so the LOV page is restored after the icon is
        // clicked, even if no processes are fetched.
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
                // Same connect and credential rules as for destination directory objects, with the
                // bean's service-name choice passed on.
                String[] connectInfo = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);                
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
            // Only an open connection is closed; a failure to close is ignored so the page flow
            // continues.
            if( !conn.isClosed() )
            {
              conn.close();
            }
          }
          catch(SQLException sqe)
          {
          }
        }
        // The special LOV connection is released before the create-user page is built.
        pageName = handleCreateStrmUserPage(pageInfo);
      }
      else if(event.equals(this.STRM_SETUP))
      {
        pageName = onSetupStreams(pageInfo);
      }
      else if( event.equals(this.TABLE_SELECTED) )
      {
        // Updates the table list and keeps the page named in the request.
        updateTableList(pageInfo);
      }
      else if (event.equals(this.CONFIG_DOWNSTREAM))
      {
        pageName = onConfigDownstream(pageInfo);
      }
      else if (event.equals("change_downstrm_params"))
      {
        saveDownstreamForm(pageInfo);
        pageName = onConfigDownstream(pageInfo);
      }
      else if (event.equals(this.OK_DOWNSTREAM))
      {
        // The page is decided first; the special LOV connection is then closed.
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
        pageName = getReqParameter(req, "previousPage");
        // A missing or empty previousPage falls back to the replication options page.
        if (pageName == null || pageName.equals(""))
        {
          pageName = REPLN_OPT_PAGE;
        }
      }
      else if( event.equals(this.TARGET_LOV_EVENT) || event.equals(this.TARGET_SEARCH_EVENT) )
      {
        try
        {
          // Earlier selections are cleared so each target LOV or search starts with nothing
          // selected; a database error is ignored and the LOV page is still shown.
          TargetListDataSource listOfTargets = (getCreateStrmAdminBean(pageInfo)).
                                                      getListOfTargets(pageInfo);
          if( listOfTargets != null )
          {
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
         // Returned directly, skipping the exit log, as for schema search below.
         return handleLaunch(pageInfo);
      }
      else if(event.equals(this.SEARCH_SCHEMAS))
      {
        return onSchemaSearch(pageInfo);
      }
      else
      {
        // The page returned by the superclass is discarded here, so the page comes from the
        // request's pageName parameter, unlike the CHANGE_CRITERIA branch, which uses the
        // superclass result.
        super.onEvent(event, pageInfo);
      }
      if( s_log.isDebugEnabled() ) 
      {
        s_log.debug("SetupController : onEvent -> OUT");
      }
    }
    catch(CheckFailedException qe)
    {
      // A CheckFailedException from any branch ends in an unsupported SQL name message with an
      // empty detail table, and the method still returns pageName as it stood when the exception
      // was thrown.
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
  
  
}
