/*
 * Runs the target-selection step of the patch wizard, with one selection table per target list
 * declared by the deployment procedure. instantiatePageSegmentContexts builds a
 * TargetSelPageSegBean for each list and caches the beans and table headers in Steps. It rebuilds
 * them only when none are cached or when "PATCH_INFO_MODIFIED" is set, and then creates the
 * matching segment contexts. populatePageSegmentBeans attaches the cached beans to those contexts
 * by index and puts reference IDs and headers on the request for rendering. doNext walks the same
 * index order against the procedure's target lists and stores a TargetsBean under each list's
 * name. It refuses to advance while any table is empty or any non-host target has no home.
 */
package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplTargetList;
import oracle.sysman.db.pa.PatchInfo;
import oracle.sysman.db.pa.ui.PatchAdvisorUIConstants;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.pa.ui.beans.TargetsBean;
import oracle.sysman.db.pa.ui.targetSel.SelectedTarget;
import oracle.sysman.db.pa.ui.targetSel.TargetSelPageSegBean;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;

/**
  This controller is the controller for SelectTargetList Page
 */
public class SelectTargetListCtlr extends PatchAdvisorTrainWizCtlr {

  /**
   * Steps data key for the procedure type string; prepareData reads it to decide whether this page
   * is shown.
   */
  private static final String DP_TYPE ="Procedure Type";
  
	/* (non-Javadoc)
	 * @see oracle.sysman.db.pa.ui.ctlrs.PatchAdvisorTrainWizCtlr#instantiatePageSegmentContexts(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected PageSegmentContext[] instantiatePageSegmentContexts(
			String path,
			HttpServletRequest request,
			HttpServletResponse response) {

    // Builds a PageInfo from the incoming path so the wizard Steps can be read before any page
    // data is prepared.
    HttpSession session = request.getSession(); 
    ServletContext context = session.getServletContext();

     ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
     
     PageInfo pageInfo = new PageInfo(path, null, null, context, request, null); 
     
     Steps steps = getSteps(pageInfo);
     
     if(steps == null) {
        return super.instantiatePageSegmentContexts(path, request, response);
     }
     
     // The cached bean array and the modified flag decide whether the tables can be reused or must
     // be rebuilt from the procedure.
     TargetSelPageSegBean targetListBeans [] = (TargetSelPageSegBean[])steps.getData("DB_TARGET_LISTS_BEANS");
      Boolean flag = (Boolean)steps.getData("PATCH_INFO_MODIFIED");
      
      
			if(targetListBeans == null || Boolean.TRUE.equals(flag)) {
			 
			 // The flag is cleared before rebuilding, so later requests reuse the new beans until
			 // patch info changes again.
			 steps.setData("PATCH_INFO_MODIFIED",Boolean.FALSE); 
       Connection conn = null;
        try
        {
          conn = PatchAdvisorUtil.getConnection(request);  
          DeplProcedure proc = getDeplProcedure(pageInfo);
          
          // Set the deployment context for this Deployment Procedure.
          setDeplContext(conn,pageInfo);

          DeplTargetList[] targetLists = proc.getTargetLists();
          
          // If the procedure declares no target lists, the page shows an error and falls back to
          // the superclass contexts; the finally block still closes the connection.
          if ( targetLists == null )
          {
            String targetListHeader = paRB.getString("TARGET_LIST_HEADER");
            String targetListNotDeclared = 
            paRB.getString("TARGET_LIST_NOT_DECLARED");
            setErrorMsg(pageInfo,targetListHeader,targetListNotDeclared);
            return super.instantiatePageSegmentContexts(path, request, response);
          
          }

          int noOfTgtLists = targetLists.length;
          
          targetListBeans = new TargetSelPageSegBean[noOfTgtLists];
          
          // headers to be displayed on each table.
          String[] tgtListHdrs = new String[noOfTgtLists];
          
          for(int tgtListIdx = 0; tgtListIdx< noOfTgtLists;tgtListIdx++) {
           
            DeplTargetList aTL  = targetLists[tgtListIdx];
           
            String interviewTgtType = aTL.getInterviewTargetType();
          
            tgtListHdrs[tgtListIdx] = aTL.getDescription();
            
            TargetSelPageSegBean segBean = new TargetSelPageSegBean(request, conn,5);
            String tableName = aTL.getName();
            // An unnamed list gets a name from its position; for example, index 2 becomes
            // "tableName2".
            if(tableName == null)
              tableName = "tableName"+tgtListIdx;
            segBean.setTableNameAndID(tableName);
            
            // The search page returns to this page. Its breadcrumb reads "wizard text: page text"
            // and links to the current page's destination.
            segBean.setSrchPageReturnURL(request, "database/pa/targetList");
            
            StepPage currPage = getCurrentPage(pageInfo);
            String wizText = steps.getText();
            String currPageHdrTxt = wizText + ": " + currPage.getText();
            String destination = currPage.getDestination();
            String [] [] breadCrumbs = {{currPageHdrTxt,destination}};
            segBean.setSrchPageBreadCrumbs(breadCrumbs);
            segBean.setSrchPageDoInitialSrch(true);
            segBean.setSrchPageShowSubTrain(true);
            segBean.setSrchPageTypeSelVal(interviewTgtType);
            segBean.setSrchPageMemberTypeSelVal(interviewTgtType);
            
            // For rac_database and cluster lists, the search page shows instances as selected.
            if("rac_database".equals(interviewTgtType) 
              || "cluster".equals(interviewTgtType))
            {
              segBean.setSrchPageShowInstancesAsSelected(true);
            }
            // Type and member type are fixed to the list's interview type, so users cannot search
            // for other kinds of targets.
            segBean.setSrchPageTypeDisable(true);
            segBean.setSrchPageMemberTypeDisable(true);
            
            segBean.setSrchPageAllowSelOfInstForCompTgts(true);
            // To filter target by Patch Search Related Attributes
            PatchInfo patchInfo = 
              (PatchInfo)steps.getData("FOR_FILTER_PURPOSE"+aTL.getName()); 
              
            // Patch info saved under "FOR_FILTER_PURPOSE" plus the list name narrows the search to
            // the patch's platform and release and locks the platform field. A "Patchset" type
            // (case-insensitive) also turns on the search page's less-than setting for version
            // comparison.
            if(patchInfo != null)
            { 
              String platformName = patchInfo.getPatchPlatform();
            
              String release = patchInfo.getPatchRelease();

              segBean.setSrchPagePlatformSelValUsingPltformName(request,platformName);
              segBean.setSrchPageVersionText(release);
              segBean.setSrchPagePlatformDisable(true);
              String patchType = patchInfo.getPatchType();
              
              if (patchType !=null && patchType.equalsIgnoreCase("Patchset"))
                  segBean.setSrchPageUseLessThanOptrForVerComp(true);          
            }
            
            targetListBeans[tgtListIdx] = segBean;
          
          }          
          // Headers and beans are stored as index-aligned arrays of equal length;
          // populatePageSegmentBeans and doNext depend on that alignment.
          steps.setData("TARGET_LISTS_HDRS",tgtListHdrs);
          steps.setData("DB_TARGET_LISTS_BEANS",targetListBeans);
 
        }
        catch(java.sql.SQLException se)
        {
          // SQL failures are shown with the stack trace and logged, and context creation then
          // continues with whatever targetListBeans holds.
          showMessageWithDetails(pageInfo,"error",se.toString(),PatchAdvisorUtil.getStackTrace(se));
	        PatchAdvisorUtil.logError("SelectTargetListCtlr.instantiatePageSegmentContexts: ",se);
        }
        finally
        {
					try
					{
						if (conn != null)
							conn.close();
					}
					catch( SQLException se )
					{
						PatchAdvisorUtil.logError( "SelectTargetListCtlr.instantiatePageSegmentContexts:close conn ", se );
					}
          
        }
      }
			// Creates one context per bean, named "targetSelPageSegment0",
			// "targetSelPageSegment1", and so on. With no beans, the method returns null.
			int noOfPageSegCtx = 0; 
		  PageSegmentContext [] psCtx = null;
			if(targetListBeans != null)
			 noOfPageSegCtx = targetListBeans.length;
			 
      if(noOfPageSegCtx > 0 ) {
             
         psCtx = new PageSegmentContext[noOfPageSegCtx];
         
         for(int i = 0; i < noOfPageSegCtx; i++) {
           String psType = "targetSelPageSegment";
           String instance = psType+i;
           
           psCtx[i] =  new PageSegmentContext(request, response,psType,instance);
         }
      }
     
		 return psCtx;
	}

	protected PageForward prepareData(PageInfo pageInfo)throws IOException, ServletException {

		Steps steps = getSteps(pageInfo);
		
		StepPage page = getCurrentPage(pageInfo);
		
	  HttpServletRequest request = pageInfo.getServletRequest();
    PatchAdvisorUtil.getResourceBundle(request);
    
    // A procedure type that parses as an integer, such as "3", disables this page. A null or
    // non-numeric type throws inside parseInt, is caught, and leaves the page state unchanged.
    String dp_type =(String)steps.getData(DP_TYPE);
    
    // A numeric procedure type disables this page
    try
    {
      Integer.parseInt(dp_type);
      page.setEnabled(false);
    }
    catch(Exception ex)
    {}
    
    // A disabled page is passed over: the wizard moves on to the next page.
    if (!page.isEnabled())
      return super.doNext(pageInfo);
		// Reached only for an enabled page, so its data is prepared normally.
		return super.prepareData(pageInfo);
	}
  /*
  to give unique PageSegmentType and Instance for each target list.
  to give headers for each table.
  */
	protected void populatePageSegmentBeans(HttpServletRequest r, boolean b) {
		// Fixed path used to rebuild a PageInfo and find the wizard Steps from the request alone.
		String path = "database/pa/targetList";
    
    HttpSession session = r.getSession();
    
    ServletContext context = session.getServletContext();
    PageInfo pageInfo = new PageInfo(path, null, null, context, r, null); 
		Steps steps = getSteps(pageInfo);
		
		TargetSelPageSegBean tgtListBeans[] = null;
		String psType = null;
		if(steps != null) {
			
			tgtListBeans = (TargetSelPageSegBean[])steps.getData(
							"DB_TARGET_LISTS_BEANS");

			// A missing bean array counts as zero tables, so no context is filled, and the request
			// gets empty refIDs and the cached headers.
			int noOfPageSegBeans = (tgtListBeans == null) ? 0 : tgtListBeans.length;
			
			for (int i=0;i<noOfPageSegBeans;i++)
			{
			  psType = "targetSelPageSegment"; 
			  
			  String instance = psType+i;  
			  
				// Instance names must match those created in instantiatePageSegmentContexts, or a
				// bean would attach to a different or new context.
				PageSegmentContext psCtx = getPageSegmentContext(r,psType, instance);
			
				psCtx.setPageSegmentBean(tgtListBeans[i]);

			}
      // unique reference ids for each page segment
      String [] refIDs = new String[noOfPageSegBeans];
      
      String hdrTxts[] = (String[])steps.getData("TARGET_LISTS_HDRS");
      
      for(int i = 0;i<noOfPageSegBeans;i++) {
        
        String instance = psType+i; 
      
        // For index 1, the reference ID is "targetSelPageSegment_targetSelPageSegment1".
        refIDs[i] = psType+"_"+instance; 
      }

      // The view pairs refIDs[i] with hdrTxts[i] to render each table under its target list's
      // description.
      r.setAttribute("refIDs",refIDs);
      r.setAttribute("hdrTxts",hdrTxts);
		}
	}

  protected PageForward handleEvent(PageInfo pageInfo)
      throws IOException, ServletException {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      
      String event = request.getParameter("event");
      
      // Returning from the search page, or any event whose name ends in "remTarget", marks the
      // target list as changed with the string "true". The event is still passed to the
      // superclass.
      if("retFrmSrchTgtPage".equals(event)) {
        Steps steps = getSteps(pageInfo);
        steps.setData(PatchAdvisorUIConstants.TARGET_LIST_CHANGED,"true");
      }
      else if(event !=null && event.endsWith("remTarget")){
       Steps steps = getSteps(pageInfo);
        steps.setData(PatchAdvisorUIConstants.TARGET_LIST_CHANGED,"true"); 
      }
      
      return super.handleEvent(pageInfo);
      
    }

  protected PageForward doGoto(PageInfo pageInfo)
      throws IOException, ServletException {
      
      PageForward pageForward = null;
    
      Map params = pageInfo.getQueryParams();
      String source = (String)params.get("source");
    
      // Only jumps requested from the wizard navigation bar are followed; any other source gets a
      // null forward and stays on this page.
      if("wizardNavigationBar".equals(source))
          pageForward = super.doGoto(pageInfo);
      else
        pageForward = null;
        
      return pageForward;
    
  }

	/**
			Overridden to store selected Targets on each table.
*/

	protected PageForward doNext(PageInfo pageInfo)
      throws IOException, ServletException {

		PageForward pageForward = null;
    
		Steps steps = getSteps(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
  
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);

    Connection conn=null;
    
    // Collects names of targets without a home, one per line; for targets "a" and "b" it becomes
    // "a\nb\n".
    String displayString="";

		boolean noTgtSel = false;
    
    boolean gotNoHomeForTargetError = false;
		
		try
		{
      TargetSelPageSegBean tgtListBeans[] = (TargetSelPageSegBean[]) steps.getData("DB_TARGET_LISTS_BEANS");
      int noOfTgtLists = 0;
      
      // With no cached beans, there are no tables to read, so the page shows an error and stays.
      if (tgtListBeans == null)
      {
        String tgtListHdr = paRB.getString("TARGET_LIST_HEADER");
        String tgtListNotDecl = paRB.getString("TARGET_LIST_NOT_DECLARED");
        setErrorMsg(pageInfo,tgtListHdr,tgtListNotDecl);
        return null;
      }
      noOfTgtLists = tgtListBeans.length; 
		  conn = PatchAdvisorUtil.getConnection(request);  
      DeplProcedure proc = getDeplProcedure(pageInfo);
      // Set the deployment context for this Deployment Procedure.
      setDeplContext(conn,pageInfo);
      // Target lists are read in the same order used to build the beans, so tgtList[i] describes
      // tgtListBeans[i].
      DeplTargetList[] tgtList = proc.getTargetLists();
		  for(int tgtListIdx=0;tgtListIdx<noOfTgtLists;tgtListIdx++)
			{
				TargetSelPageSegBean aTgtSelPageSegBean = tgtListBeans[tgtListIdx];
      
				ArrayList selectedTgtList = aTgtSelPageSegBean.getSelectedTargets();    
  
				int noOfSelTgts = selectedTgtList.size();
  
				// An empty table flags its own segment and the loop continues, so every empty
				// table shows its error at the same time.
				if( noOfSelTgts == 0)
				{
          aTgtSelPageSegBean.showError();
          noTgtSel = true;
        }
        else
        {
          DeplTargetList aTL = tgtList[tgtListIdx];
          String interviewType = aTL.getInterviewTargetType();
          String beanName = aTL.getName();
          TargetsBean tgtBean = new TargetsBean(pageInfo);
          tgtBean.addTableData(pageInfo, selectedTgtList,conn,interviewType);
          // The chosen targets are stored under the list's name for later wizard steps, even if
          // another table later blocks navigation.
          steps.setData(beanName,tgtBean);
          
          // Host lists are not checked for homes; every other interview type must have a home for
          // each selected target.
          if(!interviewType.equals("host"))
          {
              ArrayList tgtsWithoutHomeList = tgtBean.getSelectedTargetsWithoutHomes(conn);
              int noOfTgtsWithoutHome=0;
              if (tgtsWithoutHomeList != null)
                noOfTgtsWithoutHome = tgtsWithoutHomeList.size();

              if ( noOfTgtsWithoutHome >0 )
              {
                gotNoHomeForTargetError = true;
                for (int tgtHmIdx=0; tgtHmIdx<noOfTgtsWithoutHome;tgtHmIdx++)
                {
                    SelectedTarget selTgt = (SelectedTarget)tgtsWithoutHomeList.get(tgtHmIdx);
                    displayString = displayString.concat(selTgt.getName()).concat("\n");
                }
              }
          }
        }
				
			}
		}
		catch(java.sql.SQLException se)
		{
		 showMessageWithDetails(pageInfo,"error",se.toString(),PatchAdvisorUtil.getStackTrace(se));
			PatchAdvisorUtil.logError("SelectTargetListCtlr.doNext: ",se);
			// On a SQL failure, the error is shown and the page stays; the finally block still
			// closes the connection.
			return null;
		}
		finally
		{
			try
			{
				if (conn != null)
					conn.close();
			}
			catch( SQLException se )
			{
				PatchAdvisorUtil.logError( "SelectTargetListCtlr.doNext:close conn ", se );
			}
		}

		// An empty table takes precedence: its message is shown and missing-home errors are not
		// reported on this pass.
		if(noTgtSel)
		{
			
			String tgtListHdr = paRB.getString("TARGET_LIST_HEADER");
			
			String tgtNotProv = paRB.getString("TARGET_NOT_PROVIDED");
			
			setErrorMsg(pageInfo,tgtListHdr,tgtNotProv);
		 	  
			pageForward = null;
		}
    else
      if(gotNoHomeForTargetError)
      {
          String msgText = paRB.getString("TARGETS_WITHOUT_HOME");
          String showText = "SHOW_TARGETS_WITHOUT_HOME";
          String hideText = "HIDE_TARGETS_WITHOUT_HOME";
          // The missing-home error shows the collected target names as expandable details, using
          // the show and hide labels.
          showMessageWithDetails(pageInfo, "error", msgText, displayString, hideText, showText);
          pageForward = null;            
      }
		else
		{
			// Every table has selections and all required homes exist, so the wizard moves on.
			pageForward = super.doNext(pageInfo);
		}
		return pageForward;
	}

}
