package oracle.sysman.db.adm.dist.streams;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.db.rsc.streams.TTSMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.DBDescriptor;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.tts.TTSCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SetupController extends StreamsController {

  private static final Category s_log = 
    Category.getInstance("eml.streams");

  private static String SUMMARY_PAGE = 
    "/database/dist/streams/setup/summaryPage";
  private static String SCHEDULE_PAGE =
    "/database/dist/streams/setup/schedule";
  private static String DEST_OPT_DBC_PAGE =
    "/database/dist/streams/setup/destDBControl";
  private static String SCHEMA_PAGE = 
    "/database/dist/streams/setup/schemaRule";
  private static String TABLE_PAGE =
    "/database/dist/streams/setup/tableRule";
  private static String DEST_OPT_PAGE = 
    "/database/dist/streams/setup/destDB";
  private static String REPLN_OPT_PAGE = 
    "/database/dist/streams/setup/configRepln";
  private static String TTS_PAGE = 
    "/database/dist/streams/setup/ts";
  private static String GLOBAL_EXCLUDE_PAGE = 
    "/database/dist/streams/setup/globalRule";
  private static String SHOW_CAPTURE = 
    "showCaptureProc";
  private static String WIZARDNAV ="wizardNavigation";

  /**
   * Called whenever an Event is processed by this controller to make sure 
   * the target and the page state are still valid
   */
  @Override
  public PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
      // The parent's forward is returned only when both the target and the page state are still
      // valid. Otherwise the request is redirected to the database sitemap with a timeout message,
      // keeping the target and type parameters.
      PageForward p = super.handleEvent(pageInfo);
      String pname = pageInfo.getFileName();
      pageInfo.getServletRequest().getParameter("event");
      String forwardURL = "";
      HashMap forwardMap = new HashMap();
      // A target validation message takes precedence over the generic page timeout message.
      String msg = validateTarget(pageInfo.getServletRequest());
      if ( msg != null )
      {
        NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
        forwardMap.put("timeout_msg", msg);
        forwardMap.put("event", "doLoad");
        forwardMap.put("ctxType", "Databases");

        forwardURL =   URLUtil.getURL(pageInfo.getServletRequest().getContextPath() + "/console/database/instance/sitemap", 
                                      forwardMap);

        return new PageForward(ParamUtil.appendParams(forwardURL,"target, type", pageInfo.getServletRequest()), true);
      }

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

  	HttpServletRequest request = pageInfo.getServletRequest();
    String currentPageName = getReqParameter(request, "pageName");
    // The next page starts as the current page, so a forward move from a page not listed below
    // keeps the wizard where it is and leaves the special connection open.
    String nextPageName = getReqParameter(request, "pageName");
    String source = getReqParameter(request, "source");
    
  if (source!= null && WIZARDNAV.equals(source)) { 
  	StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
  	
  	if (bean!=null) { 
  		bean.setPageInfo(pageInfo);
  	}
    
    // determine the next page to go
    if(isBackwardMove(pageInfo)) {
      nextPageName = getPreviousPage(pageInfo);
    }
    else {
      if(SCHEMA_PAGE.equals(currentPageName) || 
	 TABLE_PAGE.equals(currentPageName) ||
	 GLOBAL_EXCLUDE_PAGE.equals(currentPageName)) {
      		nextPageName = handleObjectsPage(pageInfo);          
        	// Leaving an objects page discards any cached destination credentials warning.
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
        // The special LOV connection is kept only while the wizard stays on one page. It is closed
        // only when a next page is known and differs from the current one, and a failure while
        // closing is swallowed so the page still renders.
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

    return nextPageName;

  } //end of wizard
  
  else if( source!= null && ("excludedSchemasPane".equals(source) || source.equals("selectedObjectPane") || source.equals("excludedTablesPane")))
	{
	  	// Pane scrolling refreshes the target versions and the same-version flag before moving the
	  	// pane. It returns the summary page, except when no command handler exists, where it
	  	// returns null.
	  	StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
	  		
		if (bean!=null)
		{  
			bean.setPageInfo(pageInfo);
			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			
			if (handler == null)
				return null;
			if(bean.isGridControl()) {
				handler.populateTargetVersions(pageInfo, bean);
			} else {
				handler.populateTargetVersionsForDBCMode(pageInfo, bean);
			}
				
			// The flag is true only for a non-null source version equal to the destination
			// version. Two null versions count as different.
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
							// The posted value is a 1-based row number, so "11" makes row index 10
							// the first visible row. A non-numeric value is ignored and the pane
							// keeps its position.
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
    return SUMMARY_PAGE;
	}
    // Any other source is left to the parent controller.
    return super.handleGoto(pageInfo);
  }
  /**
   * Expects a setup bean and the ';'-separated tablespace parameter. The available list is the
   * original list minus the selection; for example, original [A, B, C] with "A;C" gives selected
   * [A, C] and available [B].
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
   
    // Copies into a new vector so that removing the selected entries leaves the bean's original
    // list untouched. removeElement drops only the first match, so a name listed twice in the
    // original keeps one copy.
    Vector origTS = bean.getOriginalTS();
    for (int i = 0; i < origTS.size(); i++) {
      avlTS.addElement((String)origTS.elementAt(i));
    }   
    for (int i = 0; i < selTS.size(); i++) {
      String data = (String)selTS.elementAt(i);
      avlTS.removeElement(data);
    }
    bean.setAvailableTS(avlTS);
    
  
    // An object-selection error page takes precedence over the destination page, which depends on
    // grid control mode.
    String errPage = checkForObjSelError(pageInfo);
    if(errPage==null) {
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
   * Always returns the tablespace page, carrying a containment result, a no-selection error or the
   * AdminObjectException text.
   */
  private String onCheckContainment ( PageInfo pageInfo ) {

    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
        // Called only to store the current selection in the bean before the check; its page result
        // is not used.
        handleTTSPage( pageInfo );

        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        if ( bean != null)
        {
          StringBuffer availTs = new StringBuffer();
          Vector v = bean.getSelectedTS();
          for (int i = 0; i < v.size(); i++) {
             Object ts = v.elementAt(i);
             // Each name is followed by a comma, so [A, B] is sent as "A,B,". An empty selection
             // leaves the buffer empty and reports NO_TTS_SELECTED.
             availTs.append(ts.toString() + ",");
          }
          if ( (availTs != null) && (availTs.length() > 0))
          {
             TTSCommandHandler handler = TTSCommandHandler.getInstance();
             String containment = handler.checkContainment(getEMConnection(pageInfo), availTs.toString());

             // A null or empty result from the handler is shown as the self-contained message.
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
    // Global and schema rules share the schema page save. In grid control mode the selection check
    // runs only against 10.1.0 or higher; older databases go straight to the destination page. DB
    // Control mode always checks.
    StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);

    if(bean.isGlobalRule() || bean.isSchemaRule()) {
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

	    // The replication branch is taken on the replication options page, and also for the
	    // show-capture event whatever the page.
	    if(pageName.equals(REPLN_OPT_PAGE) || event.equals(SHOW_CAPTURE)) {
	      boolean saveAdvOpts = true;
	   
	      String srcDir = getReqParameter(request, "src_dir_obj");
	      String destDir = getReqParameter(request, "dest_dir_obj");
	      String isDirObj = getReqParameter(request, "sel_dir_obj");
	      removeCachedObject(pageInfo, "DestCredsWarning");
		      
	      bean.setSourceDirectoryObject(srcDir);
          bean.setDestDirectoryObject(destDir);
          // Advanced options are saved by default. For goto and change_dir_type they are saved
          // only when the cached showAdvRepOpt flag is true, and a missing flag counts as false.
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
		      if (isDirObj==null)
									bean.setIsUsingDirObject(false);
				else
    	  								bean.setIsUsingDirObject(isDirObj.equalsIgnoreCase("on"));
				Boolean showState= (Boolean)getCachedObject(pageInfo, "showAdvRepOpt");
				saveAdvOpts = (showState==null)?false:showState.booleanValue();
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

	   
	      // An unchecked HTML checkbox is not submitted, so a missing parameter means false.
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
        
	      // A blank name clears both the name and its queue. Otherwise the name is upper-cased and
	      // the queue derived from it: "cap1" gives CAP1 and CAP1_QUEUE.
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

	      // Apply and destination queue names follow the same rule as capture.
	      if (apply_name==null || apply_name.trim().equals(""))
	        {
	          bean.setApplyName(null);
			  bean.setDestQueueName(null);
	        }
	      else 
	        {
	          bean.setApplyName(apply_name.toUpperCase());
			  bean.setDestQueueName(bean.getApplyName()+"_QUEUE");
	        }

	      // The downstream flag changes only on this event and only for the two known capture
	      // types; any other value keeps the current flag.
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
  	      	// A blank user or password keeps the value already stored in the bean, so reposting
  	      	// the page without the password does not erase it.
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

              if(isGridControl(pageInfo)) {			  	
            if(downstreamTarget!=null && !downstreamTarget.trim().equals("")) {
                // A quoted target name is stored without its quotes, e.g. "\"db1\"" becomes db1.
                if(downstreamTarget!=null && downstreamTarget.startsWith("\"") && downstreamTarget.endsWith("\"")) {
					// strip the surrounding quotes
					bean.setDwnSrcTarget(downstreamTarget.substring(1,downstreamTarget.length()-1));                          
				}else {
					bean.setDwnSrcTarget(downstreamTarget);
				}
            } else {
            	bean.setDwnSrcTarget(null);
            }
		    
  	      	// Connection details are looked up only when target, user and password are all
  	      	// non-blank. Fewer than three values (host, port, service) leave the previous
  	      	// descriptor in place.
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

            	// In DB Control mode each save replaces the descriptor with the posted host, port
            	// and SID, even when they are blank.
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
  	      		// The global name is fetched only when every descriptor field and both credentials
  	      		// are non-blank. A SQLException keeps the previous global name.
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
	      // Outside the replication branch, only the objects pages are saved.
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
}
