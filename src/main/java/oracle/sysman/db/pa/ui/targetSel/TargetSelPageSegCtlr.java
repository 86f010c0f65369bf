package oracle.sysman.db.pa.ui.targetSel;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;

/**
 * This is the Controller class for the TargetSelPageSegment
 */

public class TargetSelPageSegCtlr extends PageSegmentHandler 
{
	/**
	 * Set as the file name in render() before the superclass renders.
	 */
	private static final String TARGET_SEL_PAGE_SEG_JSP = "database/pa/targetSel/targetSelPageSegment.jsp";

	// ------------------------------------------------------------------------
	// Overridden Methods
	// ------------------------------------------------------------------------
	
	/**
	 * Creates the page segment bean using a database connection that is closed afterwards.
	 */
	protected Object getPageSegmentBean(PageSegmentContext psc, boolean usePrivateCache) 
	{		
	    // The connection is used only while the bean is constructed and is closed in the finally
	    // block, so the bean cannot use it later. If a SQLException occurs, it is logged and null
	    // is returned.
	    HttpServletRequest request = psc.getHttpServletRequest();
	    TargetSelPageSegBean segBean = null;
	    Connection conn = null;

	    try 
	    {
	      // get database conn
	      conn = TargetSelUtil.getConnection(request);
        
	      segBean = new TargetSelPageSegBean(request, conn);
	    }
	    catch (SQLException se) 
	    {
	      TargetSelUtil.logError("TargetSelPageSegCtlr.getPageSegmentBean: ", se);
	    }
	    finally 
	    {
	      // close database conn
	      try 
	      {
	        // conn stays null when getConnection throws, so there is nothing to close then.
	        if (conn != null)
	        {
	          conn.close();
	        }
	      }
	      catch (SQLException se) 
	      {
	        // A failure to close is only logged; the bean built earlier is still returned.
	        TargetSelUtil.logError("TargetSelPageSegCtlr.getPageSegmentBean: close conn: ", se);
	      }

	    }

	    return segBean;

	}

	/**
	 * This method is called to render the data on to the page. At the time of rendering it
	 * sets the jsp file name to render to the one it has defined. It then calls super.render().
	 */
	protected void render(PageSegmentContext psc) throws ServletException, IOException
	{
		// Must happen before super.render, or the superclass would render without this JSP name.
		psc.setFileName(TARGET_SEL_PAGE_SEG_JSP);
		super.render(psc);
	}

	/**
	 * This method is called to handle the event triggered by the invoked component and then 
	 * update the data hastable so that any modifications done by the user will be visilbe
	 * on the page.
	 */
	protected void updateForm(PageSegmentContext psc)
	{
	    HttpServletRequest request = psc.getHttpServletRequest();
	    TargetSelPageSegBean segBean = (TargetSelPageSegBean) psc.getPageSegmentBean();
	    // Earlier error messages are cleared and the multiple-selection state is read from the
	    // request before any event is applied.
	    segBean.clearErrMsgs();
	    segBean.updateMulSelStatus(request);

	    String event = request.getParameter("event");
	    String source = request.getParameter("source");
	    String tableName = segBean.getTableName();

	    // depending on event invoke handler methods which actually updates
	    // the segement bean with new value or new status of the control
	    // if this was a client request.
	    if ("goto".equals(event) && tableName.equals(source))
	    {
	    	// Paging is handled here and again in handleEvent for the same "goto" event.
	    	handleGoTo(psc);
	    }
	}

	/**
	 * This method is called to handle the event triggered by the invoked component and then 
	 * update the data hastable so that any modifications done by the user will be visilbe
	 * on the page. Else it calls the super if the event was not triggered by this component.
	 */
	protected PageForward handleEvent(PageSegmentContext psc)
	{
		PageForward pageForward = null;
	    HttpServletRequest request = psc.getHttpServletRequest();

	    String event = request.getParameter("event");
	    String source = request.getParameter("source");

	    TargetSelPageSegBean segBean = (TargetSelPageSegBean) psc.getPageSegmentBean();
	    String tableName = segBean.getTableName();

	    // depending on event invoke handler methods which actually updates
	    // the segment bean with new value or new status of the control
	    // if this was a client request.
	    if ("goto".equals(event) && tableName.equals(source)) 
	    {
	      // goto and sort are accepted only when the source equals this table's name, so events
	      // from other tables fall through to the superclass.
	      handleGoTo(psc);
	    }
	    else if ("sort".equals(event) && tableName.equals(source)) 
	    {
	      handleSort(psc);
	    }
	    else if ((tableName + TargetSelConstants.EVENT_REM_TARGET).equals(event))
	    {
	      // Remove and add are recognised by the table-name prefix in the event, not by source.
	      handleRemTarget(psc);
	    }
	    else if ((tableName + TargetSelConstants.EVENT_ADD_TARGET).equals(event)) 
	    {
	    	// Only add and the superclass call produce a forward; the other branches return null.
	    	pageForward = handleAddTarget(psc);
	    }
	    else if (TargetSelConstants.EVENT_RET_FRM_SRCH_TGT_PAGE.equals(event)) 
	    {
	      // The source is checked inside the handler, not here.
	      handleRetFrmSrchTgtPage(psc);
	    }
	    else 
	    {
	    	pageForward = super.handleEvent(psc);
	    }

	    return pageForward;
	}

	/**
	 * Delegates the data preparation to the superclass.
	 */
	protected PageForward prepareData(PageSegmentContext psc)
	{
	    TargetSelPageSegBean segBean = (TargetSelPageSegBean) psc.getPageSegmentBean();
	    PageForward pageForward = super.prepareData(psc);
	    return pageForward;
	}

	
	
	// ------------------------------------------------------------------------
	// Event handlers these are used to process events like
	// Remove target
	// Add Target
	// Go To
	// Sort
	// ------------------------------------------------------------------------
	
	/**
	* This method reads the start index from the request and sets it on the segment bean.
	*/
	private void handleGoTo(PageSegmentContext psc)
	{
    	int startIdx = 0;
	    HttpServletRequest request = psc.getHttpServletRequest();
	    String currVal = request.getParameter("value");

	    if (currVal != null)
	    {
	      // A missing value starts at row 0; a non-numeric value throws NumberFormatException,
	      // which is not caught here.
	      startIdx = Integer.parseInt(currVal);
	    }

	    TargetSelPageSegBean segBean = (TargetSelPageSegBean) psc.getPageSegmentBean();
	    segBean.setStart(startIdx);

	}

	/**
	* This method does sort on the target table column for which the sort event has been triggered.
	*/
	private void handleSort(PageSegmentContext psc)
	{
	    int colIdx = 0;
	    HttpServletRequest request = psc.getHttpServletRequest();
	    String sortState = request.getParameter("state");
	    String colIdxStr = request.getParameter("value");

	    if (colIdxStr != null) 
	    {
	      // A missing value sorts column 0; a non-numeric value throws NumberFormatException.
	      colIdx = Integer.parseInt(colIdxStr);
	    }

	    TargetSelPageSegBean segBean = (TargetSelPageSegBean) psc.getPageSegmentBean();
	    segBean.sort(sortState, colIdx);
	}

	/**
	* Removes the checked targets from the list of selected targets.
	*/
	private void handleRemTarget(PageSegmentContext psc)
	{
	    int length = 0;
	    HttpServletRequest request = psc.getHttpServletRequest();
	    TargetSelPageSegBean segBean = (TargetSelPageSegBean) psc.getPageSegmentBean();
	    String tableName = segBean.getTableName();

	    // first get number of rows in tablenName
	    String lengthParam = tableName + TargetSelConstants.COL_LENGTH;
	    String lengthStr = request.getParameter(lengthParam);

	    if (lengthStr != null) 
	    {
	      // Without a length parameter the loop runs zero times and nothing is removed.
	      length = Integer.parseInt(lengthStr);
	    }

	    int noOfTargetsDeleted = 0;
	    for (int i = 0; i < length; i++) 
	    {
	      String selParam = tableName + TargetSelConstants.COL_SELECTED + ":" + i;
	      String selVal = request.getParameter(selParam);
	      // Any value counts as checked; only presence of the parameter matters.
	      if (selVal != null) 
	      {
	        // Each removal shifts later rows down by one. With rows 1 and 3 checked, row 1 is
	        // removed first, so row 3 is then removed at index 2.
	        segBean.removeItem(i - noOfTargetsDeleted);
	        noOfTargetsDeleted++;
	      }
	    }

	}

	/**
	* Add Target
	* 
	* @param psc
	*/
	private PageForward handleAddTarget(PageSegmentContext psc)
	{
	    TargetSelPageSegBean segBean = (TargetSelPageSegBean) psc.getPageSegmentBean();
	    HttpServletRequest request = psc.getHttpServletRequest();
	    
	    // set search target object based on current target type and store in page seg bean
	    SearchTargetBean srchTgtBean = segBean.getSrchTgtBean();
	    // Returned results are accepted only when the request's source equals this table name; see
	    // handleRetFrmSrchTgtPage.
	    srchTgtBean.setSourceTableName(segBean.getTableName());
	    
	    // check if cluster is the selected target filtering and multiple selection not allowed, 
	    // then set target name for searchTarget
	    boolean isSelOfInstOfMulTgtsAllowed = segBean.isSelOfInstOfMulTgtsAllowed();

	    String tgtType = (String) srchTgtBean.getUIData(TargetSelConstants.TARGET_TYPE_DROP_DOWN_LIST, TargetSelConstants.SEL_VAL);
	    // For cluster or rac_database, when instances of several targets may not be chosen: once
	    // targets are selected, the name box is filled with the composite target already chosen
	    // and disabled, so only that target's instances can be added. With no targets selected,
	    // the box is enabled.
	    if(("cluster".equals(tgtType) || 
           "rac_database".equals(tgtType)) &&	    	
	       !isSelOfInstOfMulTgtsAllowed)
	    {
	    	ArrayList selTgts = segBean.getSelectedTargets();
	    	if(selTgts.size() > 0)
	    	{
	    		String targetName = segBean.getSelCompTgtName();	
	    		srchTgtBean.setUIData(TargetSelConstants.TARGET_NAME_INPUT_BOX, TargetSelConstants.TEXT, targetName);	    		
	    		srchTgtBean.setUIData(TargetSelConstants.TARGET_NAME_INPUT_BOX, TargetSelConstants.DISABLE, Boolean.TRUE);	    		
	    	}
	    	else
	    	{
	    		srchTgtBean.setUIData(TargetSelConstants.TARGET_NAME_INPUT_BOX, TargetSelConstants.DISABLE, Boolean.FALSE);	    					    		
	    	}
	    }
	    	
	    // set the search targetBean in InterPageMessage 
	    InterPageMessage ipMsg = new InterPageMessage();
	    // The search bean travels in the message appended to the URL, not as separate parameters.
	    ipMsg.setBody(srchTgtBean);
	    
	    // get an messageManager object
	    MessageManager msgMgr = MessageManager.getInstance(request);
	    
	    // create a params -- has the event
	    HashMap params = new HashMap();
	    params.put("event", TargetSelConstants.EVENT_RESET);
	    
	    // get the url to the search target page
	    String srchTgtPageURL = TargetSelUtil.getURL(request, "database/pa/targetSel/searchTarget", null, params);
	    
	    // append the message to the url
	    String srchTgtPageURLWithData = msgMgr.appendToURL(srchTgtPageURL, ipMsg);
	    
	    // create a page FWD 
	    PageForward pageForward = new PageForward(srchTgtPageURLWithData, true);

	    return pageForward;
	}

	/**
	 * Return from the search target page
	 */
	private void handleRetFrmSrchTgtPage(PageSegmentContext psc)
	{
	    HttpServletRequest request = psc.getHttpServletRequest();
	    String source = request.getParameter("source");
	    TargetSelPageSegBean segBean = (TargetSelPageSegBean) psc.getPageSegmentBean();
	    String tableName = segBean.getTableName();

	    { // pick returned targets and add them to the selected target list.
	      // Results for another table are ignored, so several selectors on one page do not take
	      // each other's targets.
	      if (tableName.equals(source)) 
	      {
	        InterPageMessage ipMsg = MessageManager.consumeMessage(request);
	        if (ipMsg != null)
	        {
	          // The body must be a HashMap, or the cast throws ClassCastException. This is a
	          // different type from the SearchTargetBean sent out in handleAddTarget.
	          HashMap data = (HashMap) ipMsg.getBody();
	          String compTgtName = (String) data.get(TargetSelConstants.SEL_COMP_TGT_NAME);
	          ArrayList selectedTgts = (ArrayList) data.get(TargetSelConstants.SEL_TARGETS_LIST);
	          segBean.addTargets(selectedTgts);
	          segBean.setSelCompTgtName(compTgtName);
	          segBean.setCompTgtTableTxt(request, compTgtName);
	        }
	      }
	    }
	}
}
