package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.pa.ui.beans.SoftCompSegBean;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;

@SuppressWarnings({"serial","oracle.jdeveloper.java.insufficient-catch-block"})
public class  SoftCompSegCtlr extends PageSegmentHandler 
{
   
   private static final String ON = "on"; 
   private static final String ORA_UPDT_COMP = "oraUpdtComp";
   private static final String EVENT_REM_SOFT_COMP = "remSoftComp";
   private static final String EVENT_ADD_COMP_FRM_INPUT_BX = "addCompFrmInputBx";
   private static final String SQL_SCRIPT_LOC = "sqlScriptLoc";
   private static final String DEFAULT_SQL = "defaultSql";
   private static final String APPLY_DEFAULT_SQL = "applyDefaultSql";
   private static final String EVENT_APPLY_SQL = "Apply Sql";
   
   // A new bean is built from the current request on every call, so usePrivateCache has no effect
   // here.
   protected Object getPageSegmentBean(PageSegmentContext psc,boolean usePrivateCache)
       {
       HttpServletRequest request = psc.getHttpServletRequest();
       return new SoftCompSegBean(request);
       }
   /**
    * Renders according to the context given.
    * 
    * @param psc
    */
   @Override
   protected void render(PageSegmentContext psc)throws ServletException,IOException
   { 
       // The JSP name must be set before super.render, which draws the segment from it.
       psc.setFileName("database/pa/softCompSegment.jsp");
       super.render(psc);
   }
   
   /**
    * Collects the request values into the form bean depending on the event,
    * unless the segment is in view-only mode, and handles the navigator's goto event.
    * 
    */   
   @SuppressWarnings("unchecked")
   protected void updateForm(PageSegmentContext psc){
       
       // Get the request object and Form bean
       HttpServletRequest request = psc.getHttpServletRequest();
       SoftCompSegBean bean = (SoftCompSegBean)psc.getPageSegmentBean();
       
       // In view-only mode no request values reach the bean, but the navigator goto at the end of
       // this method still moves the start index.
       if (bean != null && !bean.getViewOnlyModeBool()) 
       {            
           //Clear the error messages from the last request , since we have a new set of request params now
           bean.clearErrMsgs();
           bean.updateMulSelStatus(request);
           boolean isSqlStepRendered = bean.getSqlStepRendered();
           boolean isStageApplyChkBoxesRendered = bean.getStageApplyChkBoxesRendered();
          if (isSqlStepRendered) { 
        	//SQL script location will be coming in as a request param that we need to store back in the Bean.
     	   String sqlScriptLoc = request.getParameter("sqlScriptLoc");
     	   
     	   String printStr = "The sql script Location is in the ctlr" + sqlScriptLoc;
     	   PatchAdvisorUtil.logMsg(printStr);
     	  
     	   // A missing parameter keeps the stored location. A whitespace-only one clears it to
     	   // null, so the bean never holds a blank path.
     	   if (sqlScriptLoc != null ) {
     		  if (sqlScriptLoc.trim().length() != 00) {
     			 bean.setSqlScriptLoc(sqlScriptLoc);
     		  } else {
     			 bean.setSqlScriptLoc(null);
     		  }
     	   }
     	   
     	   String event = request.getParameter("event");
           // On a reset event, or with no event, the radio and checkbox values are not read, and
           // the bean keeps its earlier choices.
           if ((event != null) && ( ! "reset".equals(event)))
           {
        	   //Check the radio button parameters.
               String applyDefaultSql = request.getParameter(APPLY_DEFAULT_SQL);
               
               // "on" selects the default script. "none" turns applying off and drops the location
               // but leaves the default flag as it was. Any other value means a user script.
               if (ON.equals(applyDefaultSql)) {
            	   bean.setDefaultSql(true);
            	   bean.setApplySql(true);
               } else if ("none".equals(applyDefaultSql)) {
            	   bean.setApplySql(false);
            	   bean.setSqlScriptLoc(null);
               } else {
                   bean.setDefaultSql(false);
                   bean.setApplySql(true);
               }
           }
          }
          
          if (isStageApplyChkBoxesRendered) {
        	  
        	String event = request.getParameter("event");
        	if ((event != null) && ( ! "reset".equals(event)))
            {
               String stageChkBxVal = request.getParameter(bean.getStageChkBxName());
               String applyChkBxVal = request.getParameter(bean.getApplyChkBxName());
               
               // Browsers omit unchecked boxes, so an absent parameter, like any value other than
               // "on", stores FALSE.
               if (ON.equals(stageChkBxVal)) {
            	   bean.setStageChkBxVal(Boolean.TRUE);
               } else {
            	   bean.setStageChkBxVal(Boolean.FALSE);
               }
               
               if (ON.equals(applyChkBxVal)) {
            	   bean.setApplyChkBxVal(Boolean.TRUE);
               } else {
            	   bean.setApplyChkBxVal(Boolean.FALSE);
               }
             
            }
          }
       }
       // Get parameters passed by the navigator
       String event = request.getParameter("event");
       String source = request.getParameter("source");
       String tableName = bean.getTableName();
       
       // Only the navigator of this segment's own table counts. Its source must equal the table
       // name.
       if ("goto".equals(event) && tableName.equals(source)) {
           handleGoTo(psc);
       }
   }
  
   /**
    * Handles all events fired in the page i.e whenever a button is clicked or a button is pressed.
    * 
    * @param psc
    */
   @Override
   protected PageForward handleEvent(PageSegmentContext psc) 
   {   
       // Only the add event and events passed to the base handler return a forward. The others
       // update the bean and return null.
       PageForward pageForward = null;
       // Get parameters passed by the navigator
       HttpServletRequest request = psc.getHttpServletRequest();
       SoftCompSegBean segBean = (SoftCompSegBean)psc.getPageSegmentBean();
       String event = request.getParameter("event");
       String source = request.getParameter("source");
       String tableName = segBean.getTableName();
       
       if ("goto".equals(event) && tableName.equals(source))
       {
           handleGoTo(psc);
       }
       else if ("sort".equals(event) && tableName.equals(source))
       {
           handleSort(psc);
       }
       else if ((tableName + EVENT_REM_SOFT_COMP).equals(event)) //Remove a soft component from table
       {
           handleRemSoftComp(psc, source);
       }        
       else if ((tableName + "addSoftComp").equals(event)) //Submit to Search Page to add soft component
       {
           pageForward = handleAddSoftComp(psc);
       }
       else if (EVENT_APPLY_SQL.equals(event)) {
    	   handleOnApplySql(psc);
       }
       else if ("removeAll".equals(event)) {
    	   handleRemoveAllEvent(psc);
       }
       else
       {
           pageForward = super.handleEvent(psc);
       }
       
       return pageForward;
   }

   /**
    * Handle the Apply Sql Event, selects or deselects the apply Sql Flag in the bean.
    * @param psc
    */
   private void handleOnApplySql(PageSegmentContext psc)
   {
          
       SoftCompSegBean bean = (SoftCompSegBean)psc.getPageSegmentBean();
       HttpServletRequest request = psc.getHttpServletRequest();
       String reqChecked  = request.getParameter("applySql");
       
       // A missing applySql parameter counts as unchecked, the same as any value other than "on".
       boolean isChecked = false;
       if (reqChecked != null) {
    	   if (reqChecked.equals("on")) {
    		   isChecked = true;
    	   } else {
    		   isChecked = false;
    	   }
       }
        bean.setApplySql(isChecked);
       
      }
   
   /**
    * This method will be used to Fire partial actions in the segment.
    */
   protected PageForward prepareData(PageSegmentContext psc) {
	   //This is for firing  apply sql action.
	   SoftCompSegBean bean = (SoftCompSegBean) psc.getPageSegmentBean();
	   HttpServletRequest request = psc.getHttpServletRequest();  
	   //All the fields mentioned in the array below has to be stored in the bean, so that we can remember their state even
	   //they are not visible.
	   FirePartialAction onApplySqlFPA = new FirePartialAction(EVENT_APPLY_SQL, true,
		       new String[]{APPLY_DEFAULT_SQL,SQL_SCRIPT_LOC,"applySql", "applyUserSql", "applyNoneSql"});
	   // The partial action fires EVENT_APPLY_SQL, so handleEvent routes it to handleOnApplySql.
	   request.setAttribute("onApplySql", onApplySqlFPA);

	   return super.prepareData(psc);
   }
   
   /**
    * Set the value of start variable in the model so that the next set of rows would be displayed
    * 
    * @param psc
    */
   private void handleGoTo(PageSegmentContext psc)
   {
       // Without a value parameter the table goes back to row index 0.
       int startIdx = 0;
       HttpServletRequest request = psc.getHttpServletRequest();
       String currVal = request.getParameter("value");
       
       if (currVal != null)
       {
           startIdx = Integer.parseInt(currVal);
       }
       
       SoftCompSegBean bean = (SoftCompSegBean)psc.getPageSegmentBean();
       bean.setStart(startIdx);
   }
   
   /**
    * Sorts table according to column properties
    * 
    * @param psc
    */
   private void handleSort(PageSegmentContext psc)
   {
       // Without a value parameter column 0 is sorted. The state is passed on as received,
       // possibly null.
       int colIdx = 0;
       HttpServletRequest request = psc.getHttpServletRequest();
       String sortState = request.getParameter("state");
       String colIdxStr = request.getParameter("value");
       
       if (colIdxStr != null)
       {
           colIdx = Integer.parseInt(colIdxStr);
       }
       SoftCompSegBean bean = (SoftCompSegBean)psc.getPageSegmentBean();
       bean.sort(sortState, colIdx);
   }
   
   /**
    * Delete the selected row data from the model
    * 
    * @param psc
    */
   private void handleRemSoftComp(PageSegmentContext psc, String source)
   {
       
       SoftCompSegBean bean = (SoftCompSegBean)psc.getPageSegmentBean();
       //That means patchID is a mandatory attribute.
       bean.removeItem("patchID", source);
       //If this is the last row, delete the remove All button as well .
       if (bean.getMaxValue() == 0) {
    	   bean.renderRemoveAllBtn(false);
       }
       
   }
   
   // Empties the table and hides Remove All, since there is nothing left to remove.
   private void handleRemoveAllEvent(PageSegmentContext psc) {
	   SoftCompSegBean bean = (SoftCompSegBean)psc.getPageSegmentBean();
	   //Clear the rows data.
	   bean.clearRowsData();
	   //Do not Render the Remove All button anymore, as there are no rows..
	   bean.renderRemoveAllBtn(false);
   }
   
   /**
    * After clicking on Add SoftComp button user is navigated to searchCompPage
    * 
    * @param psc
    */
   private PageForward handleAddSoftComp(PageSegmentContext psc)
   {
       HttpServletRequest request = psc.getHttpServletRequest();
       SoftCompSegBean segBean = (SoftCompSegBean)psc.getPageSegmentBean();
       String breadCrumbTxt = segBean.getBreadCrumbTxt();
       String source = segBean.getTableName();
       
       HashMap params = new HashMap();
       // The search page starts in reset state and receives this segment's table name and
       // breadcrumb text.
       params.put("event", "reset");
       params.put("callingTable", source);
       params.put("breadCrumbTxt", breadCrumbTxt);
 
       String  srchPageURL = PatchAdvisorUtil.getURL(request, "database/pa/searchSoftComp", (HashMap)null, params); 
       PageForward pageForward = new PageForward(srchPageURL, true);
       
       return pageForward;      
   } 
}
