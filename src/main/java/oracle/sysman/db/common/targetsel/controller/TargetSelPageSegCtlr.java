/*
 * Drives the target selection page segment. It builds the segment bean from a database connection
 * that is opened and closed within a single call, renders it through a fixed JSP, and dispatches
 * request events to private handlers. Every event except the return-from-search one is tied to
 * this segment's table name, either through the "source" parameter or as a prefix of the event
 * name. Paging, sorting and removal change the bean in place. Adding a target forwards to the
 * search page with the search bean carried in an inter-page message, and returning from that page
 * consumes a message to add the chosen targets.
 */
package oracle.sysman.db.common.targetsel.controller;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.targetsel.bean.SearchTargetBean;
import oracle.sysman.db.common.targetsel.bean.TargetSelPageSegBean;
import oracle.sysman.db.common.targetsel.util.TargetSelUtil;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;

/**
 * Page Segment Controller which is called from the Target Selection Page. It handles configuring and rendering the Target Selection
 * Page Segment on the Target Selection Page.
 *
 * @see TargetSelPageSegBean
 */

public class TargetSelPageSegCtlr extends PageSegmentHandler 
{

 
  /**
   * JSP File for rendering the target selection page segment
   */
  private static final String TARGET_SEL_PAGE_SEG_JSP = "common/targetsel/targetSelPageSeg.jsp";
  
  /**
   * Get the Page Segment Bean from the request object
   *
   * @param  psc  Page Segment Context
   * @param  usePrivateCache  whether the private cache is used
   *
   * @return The page segment bean associated with this request
   */

  protected Object getPageSegmentBean(PageSegmentContext psc, boolean usePrivateCache)
  {

    // The connection is used only while the bean is constructed and is closed in the finally block
    // before returning. If getting the connection or building the bean throws SQLException, the
    // error is logged and null is returned.
    HttpServletRequest request = psc.getHttpServletRequest();
    TargetSelPageSegBean segBean = null;
    Connection conn = null;  

    try
    {
      //get the connection
      conn = TargetSelUtil.getConnection(request);
      //create the bean 
      segBean = new TargetSelPageSegBean(request, conn); 
    }
    catch(SQLException se)
    {
      TargetSelUtil.logError("TargetSelPageSegCtlr.getPageSegmentBean: ", se);
    }
    finally 
    {
      // A failure while closing is logged and swallowed, so it cannot replace or lose the bean
      // already built.
      try
      {
        //close the connection
        if (conn != null)
          conn.close();  
      }
      catch(SQLException se)
      {
        TargetSelUtil.logError("TargetSelPageSegCtlr.getPageSegmentBean: close conn: ", se);
      }
    }
    return segBean; 
  }


  /**
   * Render the Page Segment
   *
   * @param  psc  Page Segment Context
   *
   * @throws ServletException
   * @throws IOException
   */

  @Override
  protected void render(PageSegmentContext psc)
                 throws ServletException, IOException
  {
    // The file name must be set before delegating, so that the base render works on this segment's
    // JSP.
    psc.setFileName(TARGET_SEL_PAGE_SEG_JSP);
    super.render(psc);

  }

  /**
   * Update Form
   *
   * @param  psc  Page Segment Context
   */

  protected void updateForm(PageSegmentContext psc)
  {
    /* The form is updated with the current data */ 
    HttpServletRequest request = psc.getHttpServletRequest();
    // The bean is read from the context, not rebuilt. Error messages are cleared first, so only
    // problems found while refreshing the multi-selection status from this request remain.
    TargetSelPageSegBean bean = (TargetSelPageSegBean)psc.getPageSegmentBean();
   
    //Clear error msgs
    bean.clearErrMsgs();

    bean.updateMulSelStatus(request); 
  }

  /**
   * Handle Event
   *
   * @param  psc  Page Segment Context
   *
   * @return Page Forward Data
   */

  @Override
  protected PageForward handleEvent(PageSegmentContext psc) 
  {
    PageForward pageForward = null;
    HttpServletRequest request = psc.getHttpServletRequest();
    String event = request.getParameter("event");
    String source = request.getParameter("source");
    TargetSelPageSegBean segBean = (TargetSelPageSegBean)psc.getPageSegmentBean();
    String tableName = segBean.getTableName();
    
    // The branches are tested in order and the first match wins. For example, with table "tgts",
    // event "goto" with source "tgts" pages, while event "tgtsaddTarget" opens the search page
    // whatever the source.
    if ( "goto".equals(event) && tableName.equals(source) )
    {
      handleGoTo(psc);
    }
    else if ( "sort".equals(event) && tableName.equals(source) )
    {
      handleSort(psc);
    }
    else if ( (tableName + "remTarget").equals(event) )
    {
      // Only the add branch and the base handler set a forward. Every other handled event returns
      // null.
      handleRemTarget(psc);
    }
    else if ( (tableName + "addTarget").equals(event) )
    {
      pageForward = handleAddTarget(psc);
    }
    else if ( "retFrmSrchTgtPage".equals(event) )
    {
      handleRetFrmSrchTgtPage(psc);
    }
    else
    {
      // Events this segment does not recognise fall through to the base handler.
      pageForward = super.handleEvent(psc);
    }
    return pageForward;
  }

  /**
   * PrepareData for the page
   *
   * @param  psc  Page Segment Context
   *
   * @return Page Forward Data
   */
  @Override
  protected PageForward prepareData(PageSegmentContext psc) 
  {
    TargetSelPageSegBean bean = (TargetSelPageSegBean)psc.getPageSegmentBean();
    return super.prepareData(psc);
  }

  /**
   * Reads the new first-row index from the "value" parameter. A missing value gives 0, and a
   * non-numeric one throws NumberFormatException.
   */
  private void handleGoTo(PageSegmentContext psc)
  {
    String currVal;
    int startIdx = 0;
    HttpServletRequest request = psc.getHttpServletRequest();
    currVal = request.getParameter("value");
    if(currVal!=null)
    {
      startIdx = Integer.parseInt(currVal);
    }
    TargetSelPageSegBean segBean = (TargetSelPageSegBean)psc.getPageSegmentBean();
    segBean.setStart(startIdx);
  }

  /**
   * Passes the raw "state" parameter and the column index from "value" to the bean's sort. A
   * missing index defaults to column 0.
   */
  private void handleSort(PageSegmentContext psc)
  {
    String colIdxStr;
    int colIdx = 0;
    HttpServletRequest request = psc.getHttpServletRequest();
    String sortState = request.getParameter("state");
    colIdxStr = request.getParameter("value");
    if(colIdxStr!=null)
    {
      colIdx = Integer.parseInt(colIdxStr);
    }
    TargetSelPageSegBean bean = (TargetSelPageSegBean)psc.getPageSegmentBean();
    bean.sort(sortState,colIdx);
  }

  /**
   * Removes every row whose "<table>:selected:<i>" parameter is present, for i from 0 up to the
   * "<table>:length" count. A missing count removes nothing.
   */
  private void handleRemTarget(PageSegmentContext psc)
  {
    String lengthStr;
    int length = 0;
    HttpServletRequest request = psc.getHttpServletRequest();
    TargetSelPageSegBean segBean = (TargetSelPageSegBean)psc.getPageSegmentBean();
    String tableName = segBean.getTableName();
    String lengthParam = tableName + ":length";
    lengthStr = request.getParameter(lengthParam);
    if(lengthStr!=null)
    {
      length = Integer.parseInt(lengthStr);
    }
    int noOfTargetsDeleted = 0;
    for(int i=0; i<length; i++)
    {
      String selParam = tableName + ":selected" + ":" + i;
      String selVal = request.getParameter(selParam);
      if(selVal!=null)
      {
        // Each removal shifts later rows down by one, so the index is reduced by the number
        // already removed. With rows 1 and 3 selected out of 5, this calls removeItem(1) and then
        // removeItem(2).
        segBean.removeItem(i - noOfTargetsDeleted);
        noOfTargetsDeleted++;
      }
    }
  }

  private PageForward handleAddTarget(PageSegmentContext psc)
  {
    TargetSelPageSegBean segBean = (TargetSelPageSegBean)psc.getPageSegmentBean();
    HttpServletRequest request = psc.getHttpServletRequest();
    SearchTargetBean srchTgtBean = segBean.getSrchTgtBean();
    srchTgtBean.setSourceTableName(segBean.getTableName());
    boolean isSelOfInstOfMulTgtsAllowed = segBean.isSelOfInstOfMulTgtsAllowed();
    String tgtType = (String)srchTgtBean.getUIData("targetType", "selVal");
    // For cluster or rac_database searches where picking instances of several composite targets is
    // not allowed, the name field is locked to the already chosen composite once any target is
    // selected. Otherwise it is left editable.
    if( ("cluster".equals(tgtType) || 
         "rac_database".equals(tgtType) ) && !isSelOfInstOfMulTgtsAllowed )
    {
      ArrayList selTgts = segBean.getSelectedTargets();
      if( selTgts.size() > 0 )
      {
        String targetName = segBean.getSelCompTgtName();
        srchTgtBean.setUIData("targetName", "text", targetName);
        srchTgtBean.setUIData("targetName", "disable", Boolean.TRUE);
      }
      else
      {
        srchTgtBean.setUIData("targetName", "disable", Boolean.FALSE);
      }
    }
    // The configured search bean travels as the message body appended to the search page URL. The
    // "event=reset" parameter goes with it.
    InterPageMessage ipMsg = new InterPageMessage();
    ipMsg.setBody(srchTgtBean);
    MessageManager msgMgr = MessageManager.getInstance(request);
    HashMap params = new HashMap();
    params.put("event", "reset");
    String srchTgtPageURL = TargetSelUtil.getURL(request, "common/targetsel/searchTarget", null, params);
    String srchTgtPageURLWithData = msgMgr.appendToURL(srchTgtPageURL, ipMsg);
    PageForward pageForward = new PageForward(srchTgtPageURLWithData, true);
    return pageForward;
  }

  /**
   * Acts only when the returning "source" matches this table. The consumed message body is
   * expected to be a HashMap holding "selCompTgtName" and "selTargetsList".
   */
  private void handleRetFrmSrchTgtPage(PageSegmentContext psc)
  {
    HttpServletRequest request = psc.getHttpServletRequest();
    String source = request.getParameter("source");
    TargetSelPageSegBean segBean = (TargetSelPageSegBean)psc.getPageSegmentBean();
    String tableName = segBean.getTableName();
    if ( tableName.equals(source) )
    {
      InterPageMessage ipMsg =  MessageManager.consumeMessage(request);
      if (ipMsg != null) 
      {
        HashMap data = (HashMap)ipMsg.getBody();
        String compTgtName = (String)data.get("selCompTgtName");
        ArrayList selectedTgts = (ArrayList)data.get("selTargetsList");
        segBean.addTargets(selectedTgts);
        segBean.setSelCompTgtName(compTgtName);
        segBean.setCompTgtTableTxt(request, compTgtName);
      }
    }
  }
} // End of Controller class
