/*
 * Drives the delete-node wizard page, where the user moves cluster nodes between the available and
 * selected sides of a shuttle and supplies credentials before review or submit. On first load,
 * prepareData fills the shuttle from the registered-clusters bean, leaving out the reference
 * target. handleEvent routes hide/show, review and cluster-change events itself and passes every
 * other event to the base controller. Review and submit both go through doValidation, which copies
 * the posted shuttle lists into SelectedTargetsBean and then runs the target and credential
 * validators. populatePageSegmentBeans binds beans to the segment contexts that
 * instantiatePageSegmentContexts creates, so the segment type and instance strings must match in
 * both.
 */
package oracle.sysman.db.dn.ui.ctlrs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.db.dn.ui.DeleteNodeUtil;
import oracle.sysman.db.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.db.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.dn.ui.databeans.RuntimeDataBean;
import oracle.sysman.db.dn.ui.validate.CredentialsValidator;
import oracle.sysman.db.dn.ui.validate.SelectedTargetsValidator;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

public class DeleteNodeCtlr extends DeleteNodeBaseCtlr
{
	/**
	 * Validator singletons fetched once in the constructor and shared by every request this
	 * controller handles.
	 */
	private SelectedTargetsValidator sTgtsValidate;
	private CredentialsValidator credsValidate;
  public static final String EVENT_REMOVE_ALL_HOST = "removeAllHosts";
  public static final String EVENT_UPLOAD_CCF_CLICK = "clickedUploadCCF";
  public static final String EVENT_CCF_PARSED = "uploadCCF";
  public static final String EVENT_ADD_TGTS_CLICK = "clickedAdd";
  public static final String EVENT_TGTS_ADDED = "retFrmSrchTgtPage";
  public static final String EVENT_REVIEW = "clickedReview";
  /**
   * Matched as a substring in handleEvent, so any event containing this prefix, with any suffix,
   * counts as a cluster change.
   */
  public static final String EVENT_CHANGE_CLUSTER = "changeClusterSel_";
  public static final String EVENT_SUBMIT = "clickedSubmit";
  public static final String EVENT_SELECT = "selNodeSubmit";
	public DeleteNodeCtlr() {
		super();
		sTgtsValidate = SelectedTargetsValidator.getInstance();
		credsValidate = CredentialsValidator.getInstance();
	}

	protected PageForward prepareData(PageInfo pageInfo)
	   throws IOException, ServletException
	{
		  System.out.println("ExtendClusterCtlr.prepareData : Method Entry");
      Map params = pageInfo.getQueryParams();
      String event = (String)params.get("event");

      SelectedTargetsBean sTgtsBean = getSelectedTgtsBean( pageInfo );
      // A missing or empty event means a plain page load; requests that carry an event leave the
      // shuttle lists as they are.
      if( (event == null) || (event.equals("")) )
      {
			  ProvCommonRegClustersSegBean clustersBean = getRegdClustersBean( pageInfo );
			  List availableNodeList = clustersBean.getSelectedCRSTargetList();
			  // Total node count is recorded before the reference target is removed from the same
			  // list below.
			  sTgtsBean.setTotalNodesInCluster( availableNodeList );
			  HttpServletRequest request = pageInfo.getServletRequest();
			  request.setAttribute( "moveButtonDisabled", sTgtsBean.getMoveButtonDisabled() );
			  ProvCommonRegClustersSegBean provCommonClustersBean = getRegdClustersBean( pageInfo );
			  // The node chosen as reference target is taken out so it cannot be offered for
			  // deletion.
			  availableNodeList.remove( provCommonClustersBean.getRefTgtListSelVal() );
			  List selectedNodeListInShuttle = sTgtsBean.getSelNodesInCluster();
			  // If earlier requests already moved nodes to the selected side, the bean's own
			  // available list is kept so those moves are not undone.
			  if( (selectedNodeListInShuttle != null) && (selectedNodeListInShuttle.size()>0))
			  {
				  sTgtsBean.setAvblNodeList( sTgtsBean.getAvailNodesInCluster() );
			  }
			  else
			  {
				  sTgtsBean.setAvblNodeList( availableNodeList );
			  }
		  }
		  System.out.println("ExtendClusterCtlr.prepareData : Method Exit");
		  return(super.prepareData(pageInfo));
	}

	protected PageForward handleEvent(PageInfo pageInfo)
	  throws IOException, ServletException
	{
	  System.out.println("\n\n\nExtendClusterCtlr.handleEvent : Method Entry");
	  PageForward pageForward = null;
		Map params = pageInfo.getQueryParams();
		printQueryParams(pageInfo);

		String event = (String)params.get("event");
		String source = (String)params.get("source");
		// Null event and source become empty strings so the equals and indexOf checks below cannot
		// throw.
		event = ( (event == null) ? "" : event );
		source = ( (source == null) ? "" : source );
		System.out.println("%%% Event for current request = "+event+" %%%");
		System.out.println("%%% Source for current request = "+source+" %%%");

		getSelectedTgtsBean( pageInfo );
		CredentialsPFBean credsBean = getCredentialsBean( pageInfo );
		// Hide/show is handled only when it comes from the credentials disclosure region; the same
		// event names from another source fall through to the base controller.
		if( (source.equals("credsHideShow")) && ( (event.equals("hide")) || (event.equals("show")) ) )
		  handleHideShowEvent( event, credsBean );
		else if( event.equals(EVENT_REVIEW) )
			pageForward = handleReviewButtonClicked( pageInfo );
		else if( event.indexOf(EVENT_CHANGE_CLUSTER) != -1 )
		{
		  // The base controller processes the cluster change first, and its forward is dropped, so
		  // this branch returns null; the shuttle and credentials are then rebuilt for the newly
		  // chosen cluster.
		  super.handleEvent( pageInfo );
		  handleChangeClusterSelection( pageInfo );
		}
		else
			pageForward = super.handleEvent( pageInfo );
		System.out.println("ExtendClusterCtlr.handleEvent : Page forward = "+pageForward);
		System.out.println("ExtendClusterCtlr.handleEvent : Method Exit");
		return pageForward;
	}
	
	/**
	 * Reloads credentials for the newly selected cluster, then makes all of its CRS targets
	 * available and clears the selection, so nodes picked for the previous cluster do not carry
	 * over.
	 */
	private void handleChangeClusterSelection( PageInfo pageInfo )
	{
		CredentialsPFBean credsBean = getCredentialsBean( pageInfo );
		ProvCommonRegClustersSegBean clustersBean = getRegdClustersBean( pageInfo );
		Map credsDataMap = getCredentialsDataMap( pageInfo );
		Map clusterDataMap = getClusterDataMap( pageInfo );
		credsBean.setData( credsDataMap, clusterDataMap, clustersBean );
		List availableNodeList = clustersBean.getSelectedCRSTargetList();
		SelectedTargetsBean sTgtsBean = getSelectedTgtsBean( pageInfo );
		sTgtsBean.setAvblNodeList( availableNodeList );
		sTgtsBean.setTotalNodesInCluster( availableNodeList );
		sTgtsBean.setSelNodeList( new ArrayList() );
	}
	
	/**
	 * Reads the leading (available) side of the shuttle from the request; when the key is absent
	 * the bean keeps its previous list.
	 */
	private void updateAvailableNodeList( PageInfo pageInfo )
	{
	  SelectedTargetsBean selectedTargetsBean = getSelectedTgtsBean( pageInfo );

    Map params = pageInfo.getQueryParams();

    if ( params.containsKey( "shuttleNodes:leading:items" ) )
    {
      System.out.println( "Param key for shuttle found" );
      List nodeList = new ArrayList();
      String selNodesStr = (String)params.get( "shuttleNodes:leading:items" );
      // StringTokenizer skips empty tokens, so "n1;;n2" gives [n1, n2] and an empty string gives
      // an empty list.
      StringTokenizer st = new StringTokenizer( selNodesStr, ";" );

      while ( st.hasMoreTokens() )
      {
        String nodeName = st.nextToken();
        nodeList.add( nodeName );
      }

      selectedTargetsBean.setAvblNodeList( nodeList );
    }
	}

	/**
	 * Returns null when validation fails, so no redirect happens; on success it redirects to the
	 * review page.
	 */
	private PageForward handleReviewButtonClicked( PageInfo pageInfo )
	{
		PageForward pageForward = null;
		
		// The available list is stored before validation so the shuttle shows what the user posted
		// even if validation fails.
		updateAvailableNodeList( pageInfo );
		
		if ( doValidation( pageInfo ) )
		{
			RuntimeDataBean rtData = null;
			rtData = getRuntimeData( pageInfo );
			pageForward = DeleteNodeUtil.redirectPage( pageInfo.getServletRequest(), "database/dbdn/DeleteNodeReview" );
		}
		return pageForward;
	}

	/**
	 * Shared by review and submit; returns true only when both the target validator and the
	 * credentials validator pass.
	 */
	private boolean doValidation( PageInfo pageInfo )
	{
	  System.out.println("ExtendClusterCtlr.doValidation : Method Entry");
		boolean isValid = true;
		getCredentialsDataMap( pageInfo );
		HttpServletRequest request = pageInfo.getServletRequest();
		SelectedTargetsBean selectedTargetsBean = getSelectedTgtsBean( pageInfo );
		ProvCommonRegClustersSegBean clusterBean = getRegdClustersBean( pageInfo );
		Map params = pageInfo.getQueryParams();

		// The trailing side of the shuttle holds the nodes chosen for deletion; it is parsed the
		// same way as the leading side.
		if ( params.containsKey( "shuttleNodes:trailing:items" ) )
		{
		  System.out.println( "Param key for shuttle found" );
		  List nodeList = new ArrayList();
		  String selNodesStr = (String)params.get( "shuttleNodes:trailing:items" );
		  StringTokenizer st = new StringTokenizer( selNodesStr, ";" );

		  while ( st.hasMoreTokens() )
		  {
			  String nodeName = st.nextToken();
			  nodeList.add( nodeName );
		  }

		  selectedTargetsBean.setSelNodeList( nodeList );
		}

		// Both validators always run, even when the first one fails, so errors from both are
		// reported in one round trip.
		if( !sTgtsValidate.validate( pageInfo, selectedTargetsBean, clusterBean ) )
			isValid = false;
		CredentialsPFBean credsBean = getCredentialsBean( pageInfo );
		PageSegmentContext[] psCtx = getPageSegmentContexts( request );
		if( !credsValidate.validate( psCtx ) )
		{
			isValid = false;
			// Expands the credentials region so the failing fields are visible.
			credsBean.setHideShowDisclosed("true");
		}
	  System.out.println("Validation successful = "+isValid);
		System.out.println("ExtendClusterCtlr.doValidation : Method Exit");
		return isValid;
	}
	
	/**
	 * Any event other than "hide" or "show" leaves the disclosure state unchanged.
	 */
	private void handleHideShowEvent( String event, CredentialsPFBean cBean )
	{
		if( event != null && event.equals("hide") )
		{
			cBean.setHideShowDisclosed("false");
		}
		else if( event != null && event.equals("show") )
		{
			cBean.setHideShowDisclosed("true");
		}
	}

	protected void populatePageSegmentBeans(HttpServletRequest request, boolean initializesegments)
	{
	  System.out.println("ExtendClusterCtlr.populatePageSegmentBeans : Method Entry");
	  // Review and submit are the events on which the homes and database credential segments
	  // validate their input.
	  List validationEvents = new ArrayList(Arrays.asList(new String[] { EVENT_REVIEW, EVENT_SUBMIT }));
	  // A temporary PageInfo built from the request only, so the bean getters can be reached from
	  // this request-based hook.
	  PageInfo tempInfo = new PageInfo(request.getContextPath(), null, null, request.getSession().getServletContext(), request, null);
	  CredentialsPFBean credsBean = getCredentialsBean( tempInfo );
	  ProvCommonRegClustersSegBean regSegBean = getRegdClustersBean( tempInfo );
	  // addAll appends on every call and does not replace what the list already holds.
	  credsBean.getHomesSegBean().getValidationEvents().addAll(validationEvents);
	  credsBean.getDbSegBean().getValidationEvents().addAll(validationEvents);
	  // Each lookup pairs a segment type with an instance name; these pairs must match the
	  // contexts created in instantiatePageSegmentContexts or the bean is bound to the wrong
	  // segment.
	  PageSegmentContext psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_HOMES_INSTANCE");
	  psCtx.setPageSegmentBean( credsBean.getHomesSegBean() );
	  psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_LS_INSTANCE");
	  psCtx.setPageSegmentBean( credsBean.getLsSegBean() );
	  psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_ASM_INSTANCE");
	  psCtx.setPageSegmentBean( credsBean.getAsmSegBean() );
	  psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_DB_INSTANCE");
	  psCtx.setPageSegmentBean( credsBean.getDbSegBean() );
	  psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS", null);
	  psCtx.setPageSegmentBean(regSegBean);
		System.out.println("ExtendClusterCtlr.populatePageSegmentBeans : Method Exit");
		// Beans are bound before the base controller runs, so the base class sees them already in
		// place.
		super.populatePageSegmentBeans(request, initializesegments);
	}

	protected PageSegmentContext[] instantiatePageSegmentContexts(String event, HttpServletRequest request, HttpServletResponse response)
	{
	  System.out.println("ExtendClusterCtlr.instantiatePageSegmentContexts : Method Entry");
	  // Six contexts: index 0 is the schedule, 1 to 4 are the credential segments for homes, LS,
	  // ASM and database, and 5 is the registered clusters.
	  PageSegmentContext[] ctx = new PageSegmentContext[6];
	  List validationEvents = new ArrayList(Arrays.asList(new String[] { EVENT_REVIEW, EVENT_SUBMIT }));
		ctx[0] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);
		// Only the schedule segment receives its validation events through a context attribute;
		// the credential segments get theirs in populatePageSegmentBeans.
		ctx[0].setAttribute( "VALIDATION_EVENTS_LIST", validationEvents);
		ctx[1] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_HOMES_INSTANCE");
		ctx[2] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_LS_INSTANCE");
		ctx[3] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_ASM_INSTANCE");
		ctx[4] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_DB_INSTANCE");
		ctx[5] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS", null);
		System.out.println("ExtendClusterCtlr.instantiatePageSegmentContexts : Method Exit");
		return ctx;
	}
	
	protected void initialisePageButtons(PageInfo pageInfo)
	{
	  HttpServletRequest request = pageInfo.getServletRequest();
		// The base setup runs first so the review and back settings below overwrite whatever it
		// put in the request.
		super.initialisePageButtons(pageInfo);
		Map uiDataMap = new HashMap();
		uiDataMap.put("rendered","true");
		uiDataMap.put("disabled", "false");
		uiDataMap.put("eventValue", EVENT_REVIEW);
		request.setAttribute("reviewButtonData", uiDataMap);
		// A new map is needed because the review button still holds a reference to the first one.
		uiDataMap = new HashMap();
		// The back button is hidden because this page has no earlier step.
		uiDataMap.put("rendered","false");
		uiDataMap.put("disabled", "false");
		request.setAttribute("backButtonData", uiDataMap);
	}

	@Override
	protected boolean doValidationForSubmitProc(PageInfo pageInfo) {
		// Submit uses the same validation as review, so both paths check the same rules.
		return doValidation(pageInfo);
	}

	@Override
	protected RuntimeDataBean buildRuntimeData(PageInfo pageInfo) {
		return new RuntimeDataBean(buildBeanObjectsMap(pageInfo));
	}
	
  /**
   * Packs the user name and every wizard bean under fixed keys for RuntimeDataBean; the keys are
   * the only link between this map and its readers.
   */
  public Map buildBeanObjectsMap( PageInfo pageInfo )
  {
    Map beanObjMap = new HashMap();
    SelectedTargetsBean sBean = null;
    ProvCommonRegClustersSegBean rBean = null;
    ProvCommonScheduleSegBean schBean = null;
    CredentialsPFBean credBean = null;
    Map credsMap = null;
    String emUserName = DeleteNodeUtil.getEMUser( DeleteNodeUtil.getConnection( pageInfo.getServletRequest() ) );
    beanObjMap.put( "RUNTIME_BEAN_KEY_EM_USER_NAME", emUserName );
    sBean = getSelectedTgtsBean( pageInfo );
    rBean = getRegdClustersBean( pageInfo );
    schBean = getScheduleSegmentBean( pageInfo );
    credBean = getCredentialsBean( pageInfo );
    credsMap = getCredentialsDataMap( pageInfo );
    beanObjMap.put( "RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN", rBean );
    beanObjMap.put( "RUNTIME_BEAN_KEY_SEL_TGTS_BEAN", sBean );
    beanObjMap.put( "RUNTIME_BEAN_KEY_CREDS_BEAN", credBean );
    beanObjMap.put( "RUNTIME_BEAN_KEY_SCH_SEG_BEAN", schBean );
    beanObjMap.put( "RUNTIME_BEAN_SESSION_DATA", getSessionDataMap( pageInfo ) );
	  // DIFF_USER is false only when the homes credential choice equals "A"; a null or any other
	  // choice gives true.
	  if( credBean.getHomesSegBean().getHomeCredsChoiceSel() != null && credBean.getHomesSegBean().getHomeCredsChoiceSel().equals("A") )
		  beanObjMap.put( "DIFF_USER", Boolean.FALSE );
	  else
		  beanObjMap.put( "DIFF_USER", Boolean.TRUE );
    return( beanObjMap );
  }
}
