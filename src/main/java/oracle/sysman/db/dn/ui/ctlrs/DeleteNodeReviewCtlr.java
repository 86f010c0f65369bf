package oracle.sysman.db.dn.ui.ctlrs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.db.common.ui.sch.util.ScheduleResourceUtil;
import oracle.sysman.db.dn.ui.DeleteNodeUtil;
import oracle.sysman.db.dn.ui.beans.ReviewBean;
import oracle.sysman.db.dn.ui.databeans.RuntimeDataBean;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The DeleteNodeReviewCtlr class
 */
public class DeleteNodeReviewCtlr extends DeleteNodeBaseCtlr
{    
	/**
	 * This is the event value posted by the back button, and handleEvent compares "event" against
	 * it.
	 */
	public static final String EVENT_BACK = "clickedBack";
	
	/**
	 * This reads the review bean from the runtime data, publishes it as "REVIEW_BEAN" and fills in
	 * its schedule text. It assumes the runtime data holds a ReviewBean under the review key.
	 */
	protected ReviewBean getReviewBean(PageInfo pageInfo)
	{
		System.out.println("ExtendClusterBaseCtlr.getReviewBean : Method Entry");
		ReviewBean retBean = null;
		RuntimeDataBean runtimeData = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		
		runtimeData = getRuntimeData(pageInfo);
		retBean = (ReviewBean)runtimeData.getData(pageInfo.getServletRequest()).get("RUNTIME_BEAN_KEY_REVIEW_BEAN");
		request.setAttribute("REVIEW_BEAN", retBean);
		
		// Get the schedule bean and build the schedule text for rendering
		ProvCommonScheduleSegBean schdBean = runtimeData.getScheduleBean();
		schdBean.getDurationType();
		String scheduleInfo=null;

		// Start-now shows the localized "IMMEDIATELY" text. Otherwise the stored schedule renders
		// itself with a two-space indent.
		if(schdBean.getIsStartNowSelected())
			scheduleInfo = ScheduleResourceUtil.getScheduleResourceString(request,"IMMEDIATELY");
		else
		{
			Schedule schedule = runtimeData.getSchedule();
			ServletContext context = pageInfo.getServletContext();
			scheduleInfo = schedule.toString(request,context,"  ");
		}
		retBean.setScheduleInfo(scheduleInfo);
		System.out.println("ExtendClusterBaseCtlr.getReviewBean : Method Exit");
		return (retBean);
	}	

	/**
	 * Initialises the review, finish and back buttons
	 *
	 * @param pageInfo Page Information
	 */
	@Override
	protected void initialisePageButtons(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Map uiDataMap = null;

		// Get the default essential data
		super.initialisePageButtons(pageInfo);

		// Back button data
		uiDataMap = new HashMap();
		uiDataMap.put("rendered","true");
		uiDataMap.put("disabled","false");
		uiDataMap.put("eventValue",EVENT_BACK);		
		request.setAttribute("backButtonData", uiDataMap);
		
		// Review button data
		uiDataMap = new HashMap();
		// The review button is hidden on the review page itself. Finish posts "clickedSubmit",
		// which falls through to the base handleEvent.
		uiDataMap.put("rendered","false");
		uiDataMap.put("disabled","false");
		request.setAttribute("reviewButtonData", uiDataMap);
		
		// Finish button data
		uiDataMap = new HashMap();
		uiDataMap.put("rendered","true");
		uiDataMap.put("disabled","false");
		uiDataMap.put("eventValue", "clickedSubmit");		
		request.setAttribute("finishButtonData", uiDataMap);		
	}

	/**
	 * Prepares the runtime data bean for the page.
	 *
	 * @param pageInfo Page Information
	 *
	 * @return <code>RuntimeDataBean</code> object Runtime Data bean
	 */
	@Override
	protected RuntimeDataBean buildRuntimeData( PageInfo pageInfo)
	{
		// The runtime data bean is created without an instance id.
		String pafInstanceID = null;
		return(new RuntimeDataBean( pafInstanceID ));
	}

	
	/**
	 * Handles the events fired by user from this page and returns the page 
	 * to be forwarded.
	 * 
	 * @param pageInfo PageInfo, Bean containing information needed for page to be rendered.
	 * 
	 * @return PageForward, The page to be forwarded for rendering
	 *
	 */
	@Override
	protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
	{
		System.out.println("\n\nExtendClusterReviewCtlr.handleEvent : Method Entry");

			
		PageForward pageForward = null;
		// Get the event
		Map params = pageInfo.getQueryParams ();
		printQueryParams(pageInfo);
				
		String event  = (String)params.get("event");		
		String source = (String)params.get("source"); 
		// Missing parameters default to empty strings so that the equals comparison cannot throw.
		event  = (event!=null)?event:"";
		source = (source!=null)?source:"";
		System.out.println("%%% Event for current request = " + event + " %%%");
		System.out.println("%%% Source for current request = " + source + " %%%");
		
		
		// Only back is handled here; every other event goes to the base controller.
		if(event.equals(EVENT_BACK))
			pageForward = handleBackButtonClicked(pageInfo);	
		else
			pageForward = super.handleEvent(pageInfo);

		System.out.println("ExtendClusterReviewCtlr.handleEvent : Page forward = " + pageForward);
		System.out.println("ExtendClusterReviewCtlr.handleEvent : Method Exit");
		return(pageForward);
	}

	private PageForward handleBackButtonClicked(PageInfo pageInfo)
	{
		PageForward pageForward = null;
		
		// The session's runtime data is reset before redirecting, so the delete node page starts
		// again from fresh data.
		resetSessionDataMap(pageInfo, "KEY_RUNTIME_BEAN");	
		pageForward = DeleteNodeUtil.redirectPage(pageInfo.getServletRequest(),"database/dbdn/DeleteNode");
		
		return pageForward;
	}

	/**
	 * Prepares the review bean from the runtime Data bean and stores it as request attribute
	 * 
	 * @param pageInfo  PageInfo, Bean containing information needed for page to be rendered.
	 * 
	 * @return PageForward, the page returned by the base controller
	 *
	 * @throws IOException     In case of any IO errors.
	 * @throws ServletException In case of any Servlet errors.
	 */
	@Override
	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
	{
		System.out.println("ExtendClusterReviewCtlr.prepareData : Method Entry");
		// The review bean must be in the request before the base prepareData renders the page.
		getReviewBean(pageInfo);
		System.out.println("ExtendClusterReviewCtlr.prepareData : Method Exit");
		return super.prepareData(pageInfo);
	}

	/**
	 * For the review page we need not do any validation. So always return TRUE.
	 */
	@Override
	protected boolean doValidationForSubmitProc(PageInfo pageInfo)
	{
		return true;
	}
}
