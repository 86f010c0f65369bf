package oracle.sysman.db.common.ui.ctlrs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.dp.DeplProcedure;
import oracle.sysman.db.common.dp.ProvCommonDPUtil;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class ProvCommonDummyCtlr extends PageHandler
{
	@Override
	protected PageForward handleEvent(PageInfo pageInfo)
	throws IOException, ServletException
	{
		System.out.println("ProvCommonDummyCtlr.handleEvent : Method Entry");
			System.out.println("In handleEvent of DummyCtlr");
			HttpServletRequest request  = pageInfo.getServletRequest();
			PageForward pageForward = null;
			ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();
			
			String dpGUID = null;
			DeplProcedure dp = null;
			String procGUID = null;
			String version = null;
			
			String pageName = "";
			String subType = null;
			String fwdURL = null;

			// Both resets run before proc_guid is read, so session data from an earlier procedure
			// is not carried into this one.
			ProvCommonUtil.resetCommonSessionData(pageInfo.getServletRequest());
			// Reset session data for all PA as well as individual DP
			dpUtil.resetSessionData(request);
			// get the GUID from the query parameter
			dpGUID = request.getParameter("proc_guid");
			if(dpGUID != null)
			{
				dp = dpUtil.getDeplProcedure(request, dpGUID);
				procGUID = dp.getGUID();
			}
			System.out.println("DP GUID = " + procGUID);
			// If procGUID is not null, find subtype and accordingly determine the forward URL
			if(procGUID != null)
			{
				// Get the DP sub type
				subType = dp.getHeader("subType");
				fwdURL = dp.getHeader("fwdURL");
				version = dp.getHeader("dpVersion");
				// A missing or empty subType header is treated as DBEC.
				subType = (subType == null || subType.equals("")) ? "DBEC" : subType;
						
				System.out.println("DP subType = " + subType);
				// Only DBEC and DBDN use the fwdURL header. For any other subtype, or a missing
				// header, pageName stays empty and only a log line is written.
				if(subType.equals("DBEC") ||
						subType.equals("DBDN"))
				{
					// the DP is either an ECDP or DNDP
					// The fwd URL tag must be present in the DP
					System.out.println("DP is it of type EC/DN ");
					if(fwdURL != null && !fwdURL.equals("")) {
						pageName = fwdURL;
					}
					else
					{
						System.out.println("DP Subtype : EC/DN must possess a 'fwdURL' header pointing to the relative URL of the EC app page!!!");
						
					}
				}
			    Map props = pageInfo.getProperties();
			    String cPath = ProvCommonUtil.getConsolePath(pageInfo.getServletRequest());
			    // The incoming query params, including proc_guid, are carried into the forward so
			    // the target page loads the same procedure.
			    String pageURL = cPath + URLUtil.getURL(pageName, props, pageInfo.getQueryParams());
				System.out.println("Forward URL : " + pageURL );
			    pageForward = new PageForward( pageURL, true );

			}
			else
			{
			    // Without proc_guid, procType decides. Only DBEC or DBDN triggers a lookup, and
			    // both search with the DBEC subtype.
			    subType = request.getParameter("procType");
			    
			    if("DBEC".equals(subType) || "DBDN".equals(subType)) {
			        dpGUID = dpUtil.getLatestOracleDPGUID(request, "RACPROV", "DBEC", "subType");
			        if(dpGUID != null)
			        {
			            dp = dpUtil.getDeplProcedure(request, dpGUID);
			            fwdURL = dp.getHeader("fwdURL");
			            if(fwdURL != null && !fwdURL.equals("")) {
	                        pageName = fwdURL;
	                    }
	                    else
	                    {
	                        System.out.println("DP Subtype : EC/DN must possess a 'fwdURL' header pointing to the relative URL of the EC app page!!!");
	                        
	                    }
			        }
			    }

				System.out.println("Trying to get forwarding page URL : " + pageName);

				// Forwards only when both a GUID and a fwdURL header were found. An empty fwdURL
				// is non-null, so it passes here with pageName empty.
				if(dpGUID != null && fwdURL != null)
			    {
			    	// Set the proc_guid in the query params of the page forward
			    	// The forwarded page will use the proc_guid to load and render the datapage
				    Map params = new HashMap();
			    	// Only proc_guid is passed on; the other incoming query params are dropped on
			    	// this path.
			    	params.put("proc_guid", dpGUID);
					String cPath = ProvCommonUtil.getConsolePath(pageInfo.getServletRequest());
				    String pageURL = cPath + URLUtil.getURL(pageName, pageInfo.getProperties(),params);
				    System.out.println("Forward URL : " + pageURL );
				    // Forward to the next URL page after passing the needed proc_guid
			    	pageForward = new PageForward( pageURL, true );
			    }
			    else
			    {
				    // If no DP GUID or forward URL was found, render the page with procType= DBRACPROV
			    	// The intent is to get the DP matching the user selection
			    	pageForward = ProvCommonUtil.redirectPage(pageInfo.getServletRequest(),"paf/provisioningAdvisor?procType=DBRACPROV");
			    }			
			}
			System.out.println(" is RAC : "+ ProvCommonUtil.isRacDatabase(request) );
			// This check runs last and replaces any forward chosen above, so a non-RAC database
			// always ends at the advisor page.
			if( !ProvCommonUtil.isRacDatabase(request) ) {
			    pageForward = ProvCommonUtil.redirectPage(pageInfo.getServletRequest(),"paf/provisioningAdvisor?procType=DBRACPROV");
			}			
		
		// Every path above assigns pageForward, so it is never null here.
		return pageForward;
		
	}
	
    
    @Override
    protected PageForward prepareData(PageInfo pageInfo)
    throws ServletException, IOException
    {
        System.out.println("ProvCommonDummyCtlr.prepareData : Method Entry");
        System.out.println("ProvCommonDummyCtlr.prepareData : Method Exit");
        return super.prepareData(pageInfo);
    }

}
