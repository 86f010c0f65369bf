/*
 * Runs the schedule step of the patch wizard. prepareData saves the schedule page segment's bean
 * into the wizard Steps data. populatePageSegmentBeans puts that bean back into the
 * "SCHEDULE_SEGMENT" context on a later request, or builds a fresh one with defaults if none was
 * saved. doNext reads the segment's validation errors. If there are any, it shows each one and
 * stays on the page; if not, it turns the bean into a Schedule under "scheduleObject" and moves to
 * the next page.
 */
package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

public class ScheduleCtlr extends PatchAdvisorTrainWizCtlr
{
  private static final String FORM_NAME="pageForm";  
  /**
   * Steps data key for the schedule segment bean, so the user's schedule entries persist between
   * requests.
   */
  private static final String SCHEDULE_SEGMENT_BEAN="dbScheduleSegmentBean";
  
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {

    PageForward pageForward = null;
    
    pageForward =super.handleEvent(pageInfo); 

    return pageForward;

	
  }
  
  protected PageForward doNext(PageInfo pageInfo)
    throws IOException, ServletException
  {

    PageForward pageForward = null;
    Steps steps =  getSteps(pageInfo);
   
    
    
    pageInfo.getQueryParams();
    HttpServletRequest request; 
    request = pageInfo.getServletRequest();
    // Fetches the same "SCHEDULE_SEGMENT" context that populatePageSegmentBeans filled, so its
    // bean holds the values the user submitted.
    PageSegmentContext psc = getPageSegmentContext(request,"SCHEDULE_SEGMENT",null);
    ScheduleSegmentBean scheduleSegmentBean = (ScheduleSegmentBean) psc.getPageSegmentBean();
    DataObject errors= scheduleSegmentBean.getErrors(request);
    
    // If the page segment reports any error, do not go to the next page

    if (errors != null) {
      request.setAttribute("errors", errors);

      // The errors object holds a list under "errorList", where each entry is a dictionary with
      // "label" and "message" keys. For example, two entries give two page errors, each titled
      // with its label.
      GenDataObjectList errorList = (GenDataObjectList) errors.selectValue(null,
                                                                           "errorList");
      int noOfErrors =  errorList.getMax(); 		
    	
      for (int i=0 ; i < noOfErrors;i++) 
      {
    	  DictionaryData errorDict = (DictionaryData) errorList.getItem(i);
    	 String title = (String) errorDict.selectValue(null,"label");
   	    String errorMsg = (String) errorDict.selectValue(null,"message");
   	    setErrorMsg(pageInfo,title,errorMsg);
      }
	    
      // A null forward keeps the user on the schedule page to correct the input.
      pageForward = null;
      
    } else {

      Schedule schedule = null;
      // The Schedule is built and stored only when the segment reports no errors, so later steps
      // never get an invalid schedule.
      schedule = JobUIUtil.getSchedule(scheduleSegmentBean);
      
      steps.setData("scheduleObject",schedule);
    
      
      pageForward = super.doNext(pageInfo);
    }

    return pageForward;
  }
  
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
	    PageSegmentContext psc = getPageSegmentContext(pageInfo.getServletRequest(),"SCHEDULE_SEGMENT",null);
	    ScheduleSegmentBean scheduleSegmentBean = (ScheduleSegmentBean) psc.getPageSegmentBean();
	    Steps steps = getSteps(pageInfo);
	    // Saving the bean in Steps lets populatePageSegmentBeans restore it instead of resetting
	    // the form to its defaults.
	    steps.setData(SCHEDULE_SEGMENT_BEAN, scheduleSegmentBean);
	    return super.prepareData(pageInfo);
  }

  protected void populatePageSegmentBeans(HttpServletRequest r, boolean b) {
		
	    String path = "database/pa/schedule";
	    HttpSession session = r.getSession();
	    ServletContext context = session.getServletContext();

	    
	    // Builds a PageInfo for the fixed schedule path so getSteps can find the wizard data from
	    // the raw request alone.
	    PageInfo pageInfo = new PageInfo(path, null, null, context, r,null);
	    
	    Steps steps = getSteps(pageInfo);
	    
	    // With no wizard Steps, the superclass populates the beans, and it is passed false rather
	    // than the incoming flag.
	    if(steps == null) {
	      super.populatePageSegmentBeans(r, false);
	      return;
	    }
	    ScheduleSegmentBean scheduleSegmentBean = (ScheduleSegmentBean)steps.getData(SCHEDULE_SEGMENT_BEAN);

	    // On the first visit no bean is saved yet, so a default one is created; the next
	    // prepareData saves it.
	    if(scheduleSegmentBean == null){
	    	scheduleSegmentBean = new ScheduleSegmentBean();
	    	initializeScheduleSegmentBean(scheduleSegmentBean,pageInfo);
	    }
	    PageSegmentContext psc = getPageSegmentContext(r,"SCHEDULE_SEGMENT", null);
	    psc.setPageSegmentBean(scheduleSegmentBean);
		
  }
  /**
	* Initialize the ScheduleSegmentBean object set into the page segment. 
   */
  protected void initializeScheduleSegmentBean(ScheduleSegmentBean sch, PageInfo pageInfo) {

      pageInfo.getServletRequest();
    
    
    // Defaults are: start immediately, bind to the "pageForm" form, and show the duration field as
    // a grace period.
    sch.setStartType("now");
    sch.setFormName(FORM_NAME);
    sch.setShowDurationAsGracePeriod(true);
    setTimezoneList(sch, pageInfo);
  }
  
  private void setTimezoneList(ScheduleSegmentBean sch, PageInfo pageInfo){
    // Only a single default time zone is offered
    List tzList = null;
    tzList = new ArrayList();
    tzList.add(new TimeZoneInfo());
    
    // The list always has exactly one default-constructed TimeZoneInfo, so the segment gets a
    // one-element array.
    TimeZoneInfo[] tzInfo = new TimeZoneInfo[tzList.size()];
    tzInfo = (TimeZoneInfo[]) tzList.toArray(tzInfo);
    sch.setTimezoneList(tzInfo);
    
    
  }

}
