/*
 * Drives the final review page of a database patching wizard. It rebuilds read-only page segments
 * for every software-component step and target list held in the wizard's Steps data, renders
 * schedule and credential summaries, and submits the procedure on finish.
 * instantiatePageSegmentContexts and populatePageSegmentBeans must agree on segment instance
 * names, softCompSegment0 onward followed by targetSelPageSegment0 onward, because the second
 * looks up the contexts the first created. The confirm checkbox gates the finish button through
 * two Steps entries that prepareData initialises, handleEvent toggles and doPrev resets, and
 * doPrev also undoes the view-only state that populatePageSegmentBeans puts on the beans.
 */
package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.pa.DeplContext;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.PatchAdvisor;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.pa.ui.beans.SoftCompSegBean;
import oracle.sysman.db.pa.ui.targetSel.TargetSelPageSegBean;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * This controller takes care of Reviewing the Credentials that the user has specified  
 * for target list steps, targets selection dialog Window.
 * For user inserted steps it takes care of review user inserted steps.
 * for out of box steps it takes care of review out of box steps.
 */

public class ReviewCtlr extends PatchAdvisorTrainWizCtlr
{
  /**
   * A Constants used for the dbOutOfBoxBean attribute.
   */
  private static final String OUT_OF_BOX_BEAN = "dbOutOfBoxBean";
  /**
   * A Constants used for the SCHEDULE_INFO string.
   */
  private static final String SCHEDULE_INFO = "scheduleInfo";
  /**
   * A Constants host creds type attribute.
   */
  private static final String HOST_CREDS_TYPE = "hostCredsType";
  /**
   * A Constants home creds type attribute.
   */
  private static final String HOME_CREDS_TYPE = "homeCredsType";
  /**
   * A Constants for creds attribute.
   */
  private static final String PREF_CREDS = "prefCreds";
  /**
   * A Constants overriden creds attribute.
   */
  private static final String OVERRIDE_CREDS = "overrideCreds";
  /**
   * A Constants host creds type text attribute.
   */
  private static final String HOST_CREDS_TYPE_TEXT = "hostCredsTypeText";
  /**
   * A Constants home creds type text attribute.
   */
  private static final String HOME_CREDS_TYPE_TEXT = "homeCredsTypeText";
  /**
   * A Constants host overriden creds type attribute.
   */
  private static final String HOST_OVERRIDEN_CRED_TYPE = "hostOverridenCredType";
  /**
   * A Constants home overriden creds type attribute.
   */
  private static final String HOME_OVERRIDEN_CRED_TYPE = "homeOverridenCredType";
  /**
   * A Constants host overriden all creds attribute.
   */
  private static final String ALL_HOSTS = "allHosts";
  /**
   * A Constants host overriden each host creds attribute.
   */
  private static final String EACH_HOST = "eachHost";
  /**
   * A Constants home overriden all homes creds attribute.
   */
  private static final String ALL_HOMES = "allHomes";
  /**
   * A Constants home overriden each home creds attribute.
   */
  private static final String EACH_HOME = "eachHome";
  /**
   * A Constants for GenDataObjectList attribute.
   */
  private static final String SET_OH_CRED = "setOHCred";
  /**
   * A Constants for mim value GenDataObjectList attribute.
   */
  private static final String SET_OH_CRED_MIN_VALUE = "setOHCredMinValue";
  /**
   * A Constants for max value GenDataObjectList attribute.
   */
  private static final String SET_OH_CRED_MAX_VALUE = "setOHCredMaxValue";
  /**
   * A Constants for curr value GenDataObjectList attribute.
   */
  private static final String SET_OH_CRED_CURR_VALUE = "setOHCredCurrValue";
  /**
   * A Constants for block size GenDataObjectList attribute.
   */
  private static final String SET_OH_CRED_BLOCK_SIZE = "setOHCredBlockSize";
  /**
   * A Constants for is Each Home Selected attribute.
   */
  private static final String IS_EACH_HOME_SELECTED = "isEachHomeSelected";

  /**
   * A Constants for deployment procedure type attribute.
   */
  private static final String DP_TYPE = "Procedure Type";

  /**
   * A Constants for disabled attribute.
   */
  private static final String ATTRIB_DISABLED = "finishDisabled";

  // Constants used in event handling
  private static final String EVENT_CONFIRM       = "eventConfirm";
  /**
   * The checkbox id and finish button id are passed together as the id list of the
   * FirePartialAction that prepareData builds for EVENT_CONFIRM.
   */
  private static final String CONFIRM_CHK_BX_ID   = "confirmChkBxId";
  private static final String FINISH_BUTTON_ID    = "finishButtonId";
  private static final String CONFIRM_ACTION      = "confirmAction";
  /**
   * Request parameter name of the confirm checkbox; handleEvent treats only the value ON_STATUS as
   * checked and an absent parameter as unchecked.
   */
  private static final String CONFIRM_CHK_BOX_NAME  = "confirmChkBxName";
  /**
   * Steps key holding the checkbox state as the string "true" or "false"; a null value tells
   * prepareData that the review page has not been prepared before.
   */
  private static final String CONFIRM_CHK_BOX_VAL  = "confirmChkBxVal";
  /**
   * Value the checkbox parameter carries when the box is checked.
   */
  private static final String ON_STATUS          = "on";

  public ReviewCtlr()
  {
    super();
  }

  /**
   * This method returns the PageSegmentContexts of out of the box and user inserted  
   * Steps as well as those of the target lists. 
   *
   * @param path Current jsp's path.
   * @param request HttpServletRequest HTTP request object
   * @param response HttpServletResponse HTTP response object
   * @return PageSegmentContext[] Page Segment Contexts of all softcomponent steps and 
   * PageSegmentContext of each target selection Segment
   */
  protected PageSegmentContext[] instantiatePageSegmentContexts(String path, HttpServletRequest request,
      HttpServletResponse response)
  {
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();

    // Get deployment procedure type
    PageInfo pageInfo = new PageInfo(path, null, null, context, request, null);
    // Steps holds all wizard state this page reviews; without it there is nothing to lay out, so
    // the superclass builds its default contexts.
    Steps steps = getSteps(pageInfo);
    
    String dp_type = (steps != null) ? (String)steps.getData(DP_TYPE) : null;
    boolean bType = true;

    PatchAdvisorUtil.getResourceBundle(request);

    if( steps == null )
    {
      return super.instantiatePageSegmentContexts(path, request, response);
    }

    // Either step bean array may be absent from Steps, and each absent array is counted as zero
    // segments here.
    SoftCompSegBean oobStepBeans[] = (SoftCompSegBean[])steps.getData("dbOutOfBoxStepBeans");
    SoftCompSegBean userInsertedStepBeans[] = (SoftCompSegBean[])steps.getData("dbUserInsertedStepBeans");
    int noOfOOBSteps        = 0;
    if(oobStepBeans != null)
      noOfOOBSteps = oobStepBeans.length;

    int noOfUserInsertedSteps = 0;
    if( userInsertedStepBeans != null )
      noOfUserInsertedSteps = userInsertedStepBeans.length;

    TargetSelPageSegBean tgtListBeans[] = null;
    // A procedure type that is not a decimal integer makes parseInt throw NumberFormatException
    // out of this method.
    if(dp_type != null)
      Integer.parseInt(dp_type);

    if(bType)
      tgtListBeans = (TargetSelPageSegBean[])steps.getData("DB_SA_TARGET_LISTS_BEANS");
    else
      tgtListBeans = (TargetSelPageSegBean[])steps.getData("DB_TARGET_LISTS_BEANS");

    // The target list bean array must be present in Steps, since its length is read directly to
    // size the context array.
    int noOfTgtLists = tgtListBeans.length;
    // Worked example: 2 out-of-box steps, 1 user-inserted step and 3 target lists give 6 contexts,
    // with slots 0 to 2 named softCompSegment0 to softCompSegment2 and slots 3 to 5 named
    // targetSelPageSegment0 to targetSelPageSegment2.
    int noOfPageSegCtx = noOfOOBSteps + noOfUserInsertedSteps + noOfTgtLists;
    if( noOfPageSegCtx > 0 )
    {
      PageSegmentContext psCtx[] = new PageSegmentContext[noOfPageSegCtx];
      
      int noOfSoftUpdtSegs = noOfOOBSteps + noOfUserInsertedSteps;

      // Soft component segments are numbered across both step kinds with out-of-box steps first,
      // the same order in which populatePageSegmentBeans binds beans to these instance names.
      for( int i=0; i<noOfSoftUpdtSegs; i++)
      {
        String psType  = "softCompSegment";
        String instance = psType + i;
        psCtx[i] = new PageSegmentContext( request, response, psType, instance );
      }

      String targetDetails = (String)steps.getData("TargetDetails");
      String[] displayTargetDetails = (String[])steps.getData("DisplayTargets");
      String revDisplayTargets = (String)steps.getData("revDisplayTargets");
      String revDisplayTargetHost  = (String)steps.getData("revDisplayTargetHost");
      String revDisplayTargetVersion = (String)steps.getData("revDisplayTargetVersion");
      String revDisplayTargetType = (String)steps.getData("revDisplayTargetType");

      // These properties go to PageUtil.getDestination together with the host overview path to
      // build the link for the reviewed target's host.
      Hashtable revprops = new Hashtable();
      revprops.put("target",revDisplayTargetHost);
      revprops.put("type","host");
 
      String revDisplayTargetHostLink = PageUtil.getDestination(ServletUtil.getServletContextPath(request, "monitoring/hostOverview") ,revprops,null);
      // The target name is concatenated directly into the query string of the instance properties
      // link, and the type is fixed to oracle_database.
      String revDisplayTargetsLink = PageUtil.getDestination(ServletUtil.getServletContextPath(request, "database/instance/instanceProperties?event=doLoad&target="+revDisplayTargets +"&type=oracle_database"),null,null);
      // Target summary values are copied from Steps into request attributes so the review JSP can
      // show them.
      request.setAttribute("TargetDetails", targetDetails);
      request.setAttribute("DisplayTargets", displayTargetDetails);
      request.setAttribute("revDisplayTargets", revDisplayTargets);
      request.setAttribute("revDisplayTargetHost", revDisplayTargetHost);
      request.setAttribute("revDisplayTargetHostLink", revDisplayTargetHostLink);
      request.setAttribute("revDisplayTargetsLink", revDisplayTargetsLink);
      request.setAttribute("revDisplayTargetVersion", revDisplayTargetVersion);
      request.setAttribute("revDisplayTargetType", revDisplayTargetType);
      int i = noOfSoftUpdtSegs;
      int j = 0;

      // j restarts at zero, so target selection instance names begin at targetSelPageSegment0
      // while their array slots continue after the soft component slots.
      while(i < noOfPageSegCtx)
      {
        String psType  = "targetSelPageSegment";
        String instance = psType + j;
        psCtx[i] = new PageSegmentContext( request, response, psType, instance );
        i++;
        j++;
      }
          
      return( psCtx );
    }
    else
    {
      // When no segments exist at all, the superclass supplies the contexts instead of an empty
      // array.
      return super.instantiatePageSegmentContexts(path, request, response);
    }
  }

  /**
   * Binds each stored step and target list bean to the context created under the matching instance
   * name, switches every bean to view-only mode, and publishes per-segment header, description and
   * reference arrays as request attributes.
   */
  protected void populatePageSegmentBeans( HttpServletRequest request, boolean allowPrivateCache )
  {
    // Its assumed that the following JSP is the currently active one
    final String path = "database/pa/selUpdtComponent";  
    // Holds a single label for the whole page: each out-of-box step whose SQL step is rendered
    // overwrites it, so the last such step decides the value, and it stays null when none is
    // rendered.
    String sqlScriptLoc = null;
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();

    PageInfo pageInfo = new PageInfo(path, null, null, context, request, null);
    SoftCompSegBean oobStepBeans[] = null;
    SoftCompSegBean userInsertedStepBeans[] = null;
    Steps steps = getSteps(pageInfo);
    String dp_type = (steps != null) ? (String)steps.getData(DP_TYPE) : null;
    boolean bType = true;
    if(dp_type != null)
      Integer.parseInt(dp_type);
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);

    if( steps != null )
    {
      oobStepBeans = (SoftCompSegBean[])steps.getData("dbOutOfBoxStepBeans");
      userInsertedStepBeans = (SoftCompSegBean[])steps.getData("dbUserInsertedStepBeans");
      int noOfOOBSteps        = oobStepBeans.length;
      int noOfUserInsertedSteps = userInsertedStepBeans.length;

      String psType = "softCompSegment";

      // Out-of-box beans take instance numbers 0 to noOfOOBSteps-1, matching the first soft
      // component contexts created by instantiatePageSegmentContexts.
      for( int i=0; i<noOfOOBSteps; i++)
      {
        String instance = psType + i;
        SoftCompSegBean aOOBStepBean = oobStepBeans[i];
        PageSegmentContext psCtx = getPageSegmentContext( request, psType, instance );
        psCtx.setPageSegmentBean( aOOBStepBean );
        oobStepBeans[i].setViewOnlyMode(true);
        // Label choice: applying with the default script gives APPLY_SQL_SECTION_DEFAULT; applying
        // a custom script gives CUSTOM_SQL, followed by ": " and the script location when one is
        // set; not applying gives NONE_SQL.
        if(oobStepBeans[i].getSqlStepRendered())
        {
          if(oobStepBeans[i].getApplySql())
          {
            if(oobStepBeans[i].getDefaultSql())
              sqlScriptLoc = paRB.getString("APPLY_SQL_SECTION_DEFAULT");
            else
            {
              sqlScriptLoc = paRB.getString("CUSTOM_SQL");
              if(oobStepBeans[i].getSqlScriptLoc() != null)
                sqlScriptLoc = sqlScriptLoc + ": "+ oobStepBeans[i].getSqlScriptLoc();
            }
          }
          else
            sqlScriptLoc = paRB.getString("NONE_SQL");
        }

        // The SQL step is hidden on review only after its flags have been read for the label;
        // doPrev turns rendering back on when the user leaves backwards.
        oobStepBeans[i].renderSqlStep(false);

      }

      // User-inserted beans continue the numbering after the out-of-box ones, and i minus
      // noOfOOBSteps maps back into their own array; with 2 out-of-box steps, softCompSegment2
      // receives user bean 0.
      for( int i=noOfOOBSteps; i<noOfUserInsertedSteps+noOfOOBSteps; i++)
      {
        String instance = psType + i;
        SoftCompSegBean aUserInsStepBean = userInsertedStepBeans[i-noOfOOBSteps];
        PageSegmentContext psCtx = getPageSegmentContext( request, psType, instance );
        psCtx.setPageSegmentBean( aUserInsStepBean );
        aUserInsStepBean.setViewOnlyMode(true);
      }

      int totalPageSeg = noOfOOBSteps + noOfUserInsertedSteps;
      
      String refIDs[] = new String[totalPageSeg];
      String hdrTxts[] = new String[totalPageSeg];
      String descTxts[] = new String[totalPageSeg];
      String stageApplyTxts[] = new String[totalPageSeg];

      // This list must hold at least totalPageSeg items, with item i describing soft component
      // segment i in the same order, or getItem is asked for an index that is not there.
      ListDataObjectList paStepsHdrAndDesc = (ListDataObjectList)steps.getData( "paStepsHdrAndDesc" );

      for( int i=0; i<totalPageSeg; i++)
      {
        String instance = psType + i;
        // The empty string adds nothing, so the id is type, underscore and instance, for example
        // softCompSegment_softCompSegment0.
        refIDs[i] = psType + "" + "_" +  instance;

        DictionaryData aStepInfo = (DictionaryData)paStepsHdrAndDesc.getItem(i);
        String hdrTxt = (String)aStepInfo.selectValue(null, "hdrTxt");
        String descTxt = (String)aStepInfo.selectValue(null, "descTxt");
        String stageApplyTxt = (String)aStepInfo.selectValue(null, "stageApplyTxt");
        hdrTxts[i] = hdrTxt;
        descTxts[i] = descTxt;
        stageApplyTxts[i] = stageApplyTxt;
      }

      // These four arrays are parallel, indexed by soft component segment number.
      request.setAttribute("refIDs", refIDs);
      request.setAttribute("hdrTxts", hdrTxts);
      request.setAttribute("descTxts", descTxts);
      request.setAttribute("stageApplyTxts", stageApplyTxts);
      request.setAttribute("sqlScriptLoc", sqlScriptLoc);
      
      TargetSelPageSegBean tgtListBeans[] = null;

      if(bType)
        tgtListBeans = (TargetSelPageSegBean[])steps.getData("DB_SA_TARGET_LISTS_BEANS");
      else
        tgtListBeans = (TargetSelPageSegBean[])steps.getData("DB_TARGET_LISTS_BEANS");

      int noOfPageSegBeans = tgtListBeans.length;

      psType  = "targetSelPageSegment";

      String tgtListRefIDs[] = new String[noOfPageSegBeans];

      // Uses the same targetSelPageSegment instance names as instantiatePageSegmentContexts, so
      // each lookup finds the context created there.
      for( int i=0; i<noOfPageSegBeans; i++)
      {
        String instance = psType + i;
        PageSegmentContext psCtx = getPageSegmentContext( request, psType, instance );
        TargetSelPageSegBean aTgtPageSegBean = tgtListBeans[i];
        aTgtPageSegBean.setViewOnlyMode(true);
        psCtx.setPageSegmentBean( aTgtPageSegBean );
        tgtListRefIDs[i] = psType + "" + "_" +  instance;
      }
      String tgtListHdrs[] = null;

      // Headers come from a separate Steps entry and are published beside tgtListRefIDs, so their
      // order is expected to follow the bean array.
      if(bType)
        tgtListHdrs = (String[])steps.getData("SA_TARGET_LISTS_HDRS");
      else
        tgtListHdrs = (String[])steps.getData("TARGET_LISTS_HDRS");

      request.setAttribute("tgtListRefIDs", tgtListRefIDs);
      request.setAttribute("tgtListHdrs", tgtListHdrs);

    }

  }

  /**
   * Fills page data for the review display: the schedule text, the partial action for the confirm
   * checkbox, the finish-button default state and a text summary of the chosen host and Oracle
   * home credentials, then defers to the superclass.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    Steps steps = getSteps(pageInfo);

    StepPage page = (StepPage)getCurrentPage(pageInfo);
    
    if(steps != null)
      steps.setData("rendered", "true");

    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());

    // Render the schedule stored in Steps as text on the current page.
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    Schedule schedule = (Schedule)steps.getData("scheduleObject");
    // The schedule is rendered as one string with "<br>" between its parts and stored on the page
    // under SCHEDULE_INFO.
    String scheduleInfo = schedule.toString(request, context, "<br>");
    page.setData(SCHEDULE_INFO, scheduleInfo);

    // Register event id's
    FirePartialAction fpa = new FirePartialAction(EVENT_CONFIRM, true,
             new String[] { CONFIRM_CHK_BX_ID,
              FINISH_BUTTON_ID} );
    // The partial action is rebuilt and stored in Steps on every preparation under CONFIRM_ACTION.
    steps.setData(CONFIRM_ACTION, fpa);

    //If this is the first visit to this page, then 
    // finish button needs to disabled.
    String confirmStatus = (String)steps.getData(CONFIRM_CHK_BOX_VAL);
    // Only the first preparation sees null; later ones keep whatever handleEvent last stored, so a
    // checked box and an enabled finish button survive re-rendering.
    if(confirmStatus == null )
    {
      steps.setData(ATTRIB_DISABLED, "true");
      steps.setData(CONFIRM_CHK_BOX_VAL, "false");
    }

      //Now set the host creds type and host overriden creds type data
      // host credentials
      int credsToUse = -1;
      // An absent hostCredsToUse leaves -1, which reaches the default branch.
      if(steps.getData("hostCredsToUse") != null)
        credsToUse = ((Integer)steps.getData("hostCredsToUse")).intValue();


      String hostCredsTypeText = null;
      // Values 0 and 1 select preferred normal or privileged credentials and 2 selects overridden
      // ones; for any other value the type attribute is not set and the text written after the
      // switch is null.
      switch(credsToUse)
      {
        case 0:
          hostCredsTypeText = paRB.getString("PREF_NORM_CREDS");
          page.setData(HOST_CREDS_TYPE, PREF_CREDS);
          page.setData(HOST_CREDS_TYPE_TEXT, hostCredsTypeText);
          break;
        case 1:
          hostCredsTypeText = paRB.getString("PREF_PRIV_CREDS");
          page.setData(HOST_CREDS_TYPE, PREF_CREDS);
          page.setData(HOST_CREDS_TYPE_TEXT, hostCredsTypeText);
          break;
        case 2:
          // When the value is 2, isEachHostSelected must be present in Steps, since equals is
          // called on it directly.
          Boolean eachHostOptn = (Boolean)steps.getData("isEachHostSelected");
          GenDataObjectList setCred ;
          if(eachHostOptn.equals(Boolean.TRUE))
          {
        	    hostCredsTypeText = paRB.getString("OVERRIDDEN_PREF_CREDS_EACH_HOST");
        	        page.setData(HOST_OVERRIDEN_CRED_TYPE, EACH_HOST);
        	        setCred = (GenDataObjectList)steps.getData("setCred");
        	        // Start and min are stored plus one while max and block size pass through
        	        // unchanged; start 0, min 0, max 10 and block size 5 give 1, 1, 10 and 5.
        	        page.setData("setCredCurrValue", new Integer(setCred.getStart()+1));
        	        page.setData("setCredMinValue", new Integer(setCred.getMin()+1));
        	        page.setData("setCredMaxValue", new Integer(setCred.getMax()));
        	        page.setData("setCredBlockSize", new Integer(setCred.getBlockSize()));
          }
          else
          {
        	        hostCredsTypeText = paRB.getString("OVERRIDDEN_PREF_CREDS_ALL_HOSTS");
        	        page.setData(HOST_OVERRIDEN_CRED_TYPE, ALL_HOSTS);
          }
      	  page.setData(HOST_CREDS_TYPE, OVERRIDE_CREDS);
      	  page.setData(HOST_CREDS_TYPE_TEXT, hostCredsTypeText);
          break;
        default:
          break;
      }

      // The JSP only displays the computed text.
      page.setData(HOST_CREDS_TYPE_TEXT, hostCredsTypeText);


      // Now do the  same for Oracle Home Creds type and overriden data.
      credsToUse = -1;
      // Oracle home credentials handle only 0 and 2; a value of 1, an absent value or any other
      // value leaves the type unset and the text null.
      if(steps.getData("homeCredsToUse") != null)
        credsToUse = ((Integer)steps.getData("homeCredsToUse")).intValue();


      String homeCredsTypeText = null;
      switch(credsToUse)
      {
        case 0:
          homeCredsTypeText = paRB.getString("ORACLE_HOME_PREF_CREDS");
          page.setData(HOME_CREDS_TYPE, PREF_CREDS);
          page.setData(HOME_CREDS_TYPE_TEXT, homeCredsTypeText);
          break;
        case 2:
          Boolean eachHomeOptn = (Boolean)steps.getData(IS_EACH_HOME_SELECTED);
          GenDataObjectList setOHCred;
          if(eachHomeOptn.equals(Boolean.TRUE))
          {
        	    homeCredsTypeText = paRB.getString("OVERRIDDEN_PREF_CREDS_EACH_HOME");
        	    page.setData(HOME_OVERRIDEN_CRED_TYPE, EACH_HOME);
        	    setOHCred = (GenDataObjectList)steps.getData(SET_OH_CRED);
        	        // Same shift as for host credentials: start and min plus one, max and block
        	        // size unchanged.
        	        page.setData(SET_OH_CRED_CURR_VALUE, new Integer(setOHCred.getStart()+1));
        	        page.setData(SET_OH_CRED_MIN_VALUE, new Integer(setOHCred.getMin()+1));
        	        page.setData(SET_OH_CRED_MAX_VALUE, new Integer(setOHCred.getMax()));
        	        page.setData(SET_OH_CRED_BLOCK_SIZE, new Integer(setOHCred.getBlockSize()));
          }
          else
          {
        	    homeCredsTypeText = paRB.getString("OVERRIDDEN_PREF_CREDS_ALL_HOMES");
        	    page.setData(HOME_OVERRIDEN_CRED_TYPE, ALL_HOMES);
          }
          page.setData(HOME_CREDS_TYPE, OVERRIDE_CREDS);
          page.setData(HOME_CREDS_TYPE_TEXT, homeCredsTypeText);
          break;
        default:
          break;
      }

      // The JSP only displays the computed text.
      page.setData(HOME_CREDS_TYPE_TEXT, homeCredsTypeText);
      // The superclass runs only after all page data above has been set.
      return( super.prepareData(pageInfo) );

  }

    // Handle partial page events
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Every event except EVENT_CONFIRM replaces the grid proxy on the page before the superclass
    // handles the event.
    HGridDataProxy hGridProxy = null;

    Map params = pageInfo.getQueryParams();
    String event = (String)params.get("event");
    String state = (String)params.get("state");
    String root = (String)params.get("root");

    String node = (String)params.get("node");
    Steps steps = getSteps(pageInfo);

    StepPage page = (StepPage)getCurrentPage(pageInfo);
    String confirmStatus = null;

    // The grid root may arrive under either parameter name, with root taking precedence over
    // _root.
    if(root == null)
      root = (String)params.get("_root");

    // Hyperlink events
    if(EVENT_CONFIRM.equals(event))
    {
      confirmStatus = (String)params.get(CONFIRM_CHK_BOX_NAME);
      // this is what params.get returns
      // if checkbox is selected it returns on
      // otherwise it returns null

      if( confirmStatus != null && confirmStatus.equals(ON_STATUS))
      {
        // Checking the box enables finish; both entries are stored as strings and are read back by
        // prepareData on the next render.
        steps.setData(ATTRIB_DISABLED, "false");
        steps.setData(CONFIRM_CHK_BOX_VAL, "true");
      }
      else
      {
        steps.setData(ATTRIB_DISABLED, "true");
        steps.setData(CONFIRM_CHK_BOX_VAL, "false");
      }

      // The confirm event returns early, so the page's grid proxy is left as it was.
      return( super.handleEvent(pageInfo) );
    }
    else if("expand".equals(event))
      hGridProxy = new ClientStateHGridDataProxy(state, root, node);
    else if("expandAll".equals(event))
      hGridProxy = new ClientStateHGridDataProxy(state, root, true);
    else if("collapseAll".equals(event))
      hGridProxy = new ClientStateHGridDataProxy(state, root, false);
    else
      hGridProxy = new ClientStateHGridDataProxy();

    ((ClientStateHGridDataProxy)hGridProxy).setBreadCrumbsEnabled(false);
    // Any unrecognised or missing event gets a default proxy; breadcrumbs are turned off for every
    // proxy stored here.
    page.setData("hGridProxy",hGridProxy);

    return((super.handleEvent(pageInfo)));
  }


  /**
   * Only navigation bar requests reach the superclass goto handling; every other source gets a
   * null forward.
   */
  protected PageForward doGoto(PageInfo pageInfo) throws IOException, ServletException
  {
    PageForward pageForward = null;

    Map params = pageInfo.getQueryParams();
    String source = (String)params.get("source");

    // If the request has come from the wizard navigation bar, carry out standard
    // processing, otherwise do nothing
    if("wizardNavigationBar".equals(source))
    {
      pageForward = super.doGoto(pageInfo);
    }
    else
      pageForward = null;

    return( pageForward );
  }


  /**
   * Handles the finish event. Submits the procedure and, on success,
   * sets the return URL to the procedure status page.
   *
   * @param pageInfo PageInfo object of the current page
   * @return PageForward object to forward processing to the finish
   * page, or null if the submission failed
   */

  protected PageForward doFinish( PageInfo pageInfo )
    throws IOException, ServletException
  {
    Steps steps = getSteps(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward pageForward = null;
    boolean anError = false;
    Connection conn = null;
    // The advisor and deployment procedure are taken from the wizard state before the connection
    // is opened and are handed unchanged to the submission.
    PatchAdvisor pa = getPatchAdvisorInstance(pageInfo);
    DeplProcedure dp = getDeplProcedure(pageInfo);
    
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
    
    //Variable to hold submitted procedure guid
    String guid = null;
    try
    { 
      // The connection is opened inside the try so the finally block closes it whether or not
      // submission succeeds.
      conn = PatchAdvisorUtil.getConnection(request);

      String emUser = PatchAdvisorUtil.getEMUser(conn);

      // The same EM user goes into the deployment context and the submit call; the returned guid
      // identifies the submission in the status page URL.
      guid = SubmitRuntimeData.submit(steps, pa, new DeplContext(conn, emUser),dp,paRB,emUser);
    }
    catch( Exception e )
    {
      // Report error here
      showMessageWithDetails(pageInfo, "error", e.toString(),
                             PatchAdvisorUtil.getStackTrace(e));

      // The flag skips both the return URL and super.doFinish, so a failed submission returns a
      // null forward after the error message is shown.
      anError = true;
    }
    finally
    {
      JDBCUtil.close(conn);
    }

    if( !anError )
    {
      // Set the return URL to the status page of the submitted procedure

      HashMap param = new HashMap();
      param.put("guid",guid);
      String cPath = PatchAdvisorUtil.getConsolePath(request);
      String wizFinishPage = "paf/procedureStatus";
      // The return URL is the console path followed by the URL for paf/procedureStatus carrying
      // the guid as a parameter.
      String wizFinishPageURL = cPath + URLUtil.getURL(wizFinishPage,null,param);
      steps.setReturnURL( wizFinishPageURL);

      // The return URL must be set in Steps before the superclass finishes the wizard.
      pageForward = super.doFinish( pageInfo );
    }
    return( pageForward );
  }

  /**
   * Leaving the review page backwards clears the confirmation and makes all step and target list
   * beans editable again, undoing populatePageSegmentBeans.
   */
  protected PageForward doPrev(PageInfo pageInfo) throws IOException, ServletException
  { 
    Steps steps = getSteps( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();

    String dp_type = (String)steps.getData(DP_TYPE);
    // As in the other methods, a non-numeric procedure type throws NumberFormatException here,
    // before any bean is touched.
    if(dp_type != null)
      Integer.parseInt(dp_type);

    boolean bType = true;

    // Set the confirm status to its default state
    // which is false
    steps.setData(CONFIRM_CHK_BOX_VAL, "false");
    // Finish is disabled together with the cleared checkbox, so the next review visit starts
    // locked until the box is checked again.
    steps.setData(ATTRIB_DISABLED, "true");

    PatchAdvisorUtil.getResourceBundle(request);

    SoftCompSegBean oobStepBeans[] = (SoftCompSegBean[])steps.getData("dbOutOfBoxStepBeans");
    SoftCompSegBean userInsertedStepBeans[] = (SoftCompSegBean[])steps.getData("dbUserInsertedStepBeans");
    int noOfOOBSteps = oobStepBeans.length;
    int noOfUserInsertedSteps = userInsertedStepBeans.length;

    // Reverses the review state: each out-of-box bean becomes editable and its SQL step is
    // rendered again.
    for( int i=0; i<noOfOOBSteps; i++)
    {
      oobStepBeans[i].setViewOnlyMode(false);
      oobStepBeans[i].renderSqlStep(true);
    }
    for( int i=0; i<noOfUserInsertedSteps; i++)
    {
      userInsertedStepBeans[i].setViewOnlyMode(false);
    }

    TargetSelPageSegBean tgtListBeans[] = null;

    if(bType)
      tgtListBeans = (TargetSelPageSegBean[])steps.getData("DB_SA_TARGET_LISTS_BEANS");
    else
      tgtListBeans = (TargetSelPageSegBean[])steps.getData("DB_TARGET_LISTS_BEANS");
    int noOfPageSeg = tgtListBeans.length;

    // Target list beans leave view-only mode as well, so the earlier wizard steps can edit them.
    for( int i=0; i<noOfPageSeg; i++)
    {
      tgtListBeans[i].setViewOnlyMode(false);
    }

    return super.doPrev(pageInfo);
  }

}
