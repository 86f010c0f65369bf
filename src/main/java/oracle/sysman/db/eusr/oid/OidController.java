/*
 * Page handler that routes directory server pages by the suffix of the requested file name.
 * handleEvent passes home-page and security-page events to a new OidEventHandler. prepareData
 * builds the bean or table for the matched page, publishes it as request attributes, then defers
 * to the superclass. Most pages also store a formatted current time under "currentTime".
 */
package oracle.sysman.db.eusr.oid;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

public class OidController extends PageHandler implements OidConstants,OidMsgID
{
	/**
	 * Returns null when the file name matches neither the home page nor the security events page.
	 */
	protected PageForward handleEvent(PageInfo pageInfo) throws IOException,ServletException
	{
		String szFile = pageInfo.getFileName();
        s_log.debug("handleEvent: fileName = "+szFile);

		if(szFile.endsWith("euser/oid/oidHome"))
		{
            s_log.debug("handleEvent: end with page oidhome");
			OidEventHandler myHandler = new OidEventHandler();
			if(myHandler != null)
			{
				return myHandler.onHomePageEvent(pageInfo);
			}

		}
		else if(szFile.endsWith("euser/oid/securityEvents"))
		{
			 OidEventHandler myHandler = new OidEventHandler();
            if(myHandler != null)
            {
                return myHandler.onSecurityPageEvent(pageInfo);
            }
		}
		return null;
	}



	protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
	{
		PageInfo pageData = null;
		String szFile = pageInfo.getFileName();
		s_log.debug(" prepareData:filename = "+szFile);
		// A null file name is rejected here, because the endsWith checks below need a value.
		if(szFile == null)
			throw new IOException("prepareData: filename is null");

		if(szFile.endsWith("euser/oid/oidHome"))
		{
			pageData = oidHomePage(pageInfo);	
		}
		else if(szFile.endsWith("euser/oid/newInstance"))
		{
			pageData = newInstancePage(pageInfo);
		}
		else if(szFile.endsWith("euser/oid/oidConfigSet"))
		{
			pageData = oidConfigSetPage(pageInfo);
		}
		else if(szFile.endsWith("euser/oid/securityEvents"))
		{
			pageData = oidSecurityEventsPage(pageInfo);
		}
		else if(szFile.endsWith("euser/oid/oidPerformance"))
		{
			pageData = oidPerformancePage(pageInfo);
		}

		// A helper returns null only when page properties are missing, or no suffix matched. In
		// that case the incoming pageInfo goes to the superclass unchanged.
		if(pageData != null)
		{
			pageInfo = pageData;
		} 
		return super.prepareData(pageInfo);
	}


	/**
	 * Fills an OidHomeData bean for the target named in the page properties. The bean is exposed
	 * as "defaultBean" on the request and also kept in the session under "oidHomeData".
	 */
	private PageInfo oidHomePage(PageInfo pageInfo) throws ServletException,IOException
	{
		s_log.debug("OidnController::oidHomePage");

		OidHomeData oBean = new OidHomeData();

        Map props = pageInfo.getProperties();
        if(props == null)
			return null;
		String szTgt = (String) props.get("target");
        String szTgtType = (String) props.get("type");
        s_log.debug("oidHomePage:target="+szTgt);
        s_log.debug("oidHomePage:targetType = "+szTgtType);
		oBean.setLdapHomeData(pageInfo,szTgt,szTgtType);
		ServletContext ctx = pageInfo.getServletContext();
		HttpServletRequest req = pageInfo.getServletRequest();
		setCurrentTime(req,ctx);


        // getSession(true) creates a session when none exists, so the session attribute can always
        // be set.
        HttpSession session = req.getSession(true);
        session.setAttribute("oidHomeData",oBean);

		req.setAttribute("defaultBean",oBean);
		return pageInfo;
	}

	/**
	 * Fills an OidConfigSetData bean from the request and exposes it as "defaultBean". Any metric
	 * error is carried in the bean itself.
	 */
	private PageInfo oidConfigSetPage(PageInfo pageInfo) throws ServletException,IOException
	{
		s_log.debug("OidnController::oidConfigSetPage");

		OidConfigSetData oBean = new OidConfigSetData();
		oBean.setConfigSetData(pageInfo);
		HttpServletRequest req = pageInfo.getServletRequest();
		req.setAttribute("defaultBean",oBean);
		return pageInfo;
	}



    /**
     * The table defaults to "Real Time". The timeFrame parameter is compared with localized labels
     * to pick the day, week or month view. A value that matches none keeps the real-time table,
     * but that raw value is still stored as "selectedTime".
     */
    private PageInfo oidSecurityEventsPage(PageInfo pageInfo) throws ServletException,IOException
	{
		s_log.debug("OidnController::oidSecurityEventsPage");
        HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
        String szTime = req.getParameter("timeFrame");
		OidSecurityEventsTable myTable = new OidSecurityEventsTable(pageInfo,"Real Time");
		OidMsg rsc = new OidMsg();
		if(szTime != null)
			{
            if(szTime.equals(rsc.getString("LABEL_BYDAY")) )
            {
            	myTable = new OidSecurityEventsTable(pageInfo,"byDay");
            }
            else if(szTime.equals(rsc.getString("LABEL_BYWEEK")) )
            {
                myTable = new OidSecurityEventsTable(pageInfo,"byWeek");
            }
            else if(szTime.equals(rsc.getString("LABEL_BYMONTH")) )
            {
                myTable = new OidSecurityEventsTable(pageInfo,"byMonth");
            }
    	}
		else
			szTime = rsc.getString("LABEL_REALTIME");


		OidTableUI oidTableUI = new OidTableUI(myTable);
		s_log.debug("oidSecurityEventsPage:oidTableUI= "+oidTableUI);
		if(oidTableUI != null)
		{
		oidTableUI.setIndexOfFirstVisibleRow(-1);
		}
		// The page reads the table from "tableDataSource" and the chosen period from
		// "selectedTime".
		req.setAttribute("tableDataSource",oidTableUI);
		req.setAttribute("selectedTime",szTime);
		setCurrentTime(req,ctx);

		return pageInfo;
    }

	
	private PageInfo newInstancePage(PageInfo pageInfo) throws ServletException,IOException
	{
		s_log.debug("OidnController::newInstancePage");

		return pageInfo;
	}

	/**
	 * Fills an OidPerformanceData bean for the target and exposes it as "defaultBean". It returns
	 * null if the page properties are missing.
	 */
	private PageInfo oidPerformancePage(PageInfo pageInfo)throws ServletException,IOException
	{
		s_log.debug("OidnController::oidPerformancePage");
		OidPerformanceData oBean = new OidPerformanceData();

		Map props = pageInfo.getProperties();
        if(props == null)
			return null;
		String szTgt = (String) props.get("target");
        String szTgtType = (String) props.get("type");
        s_log.debug("oidPerformancePage:target="+szTgt);
        s_log.debug("oidPerformance:targetType = "+szTgtType);
		oBean.setPerformanceData(pageInfo,szTgt,szTgtType);
		HttpServletRequest req = pageInfo.getServletRequest();

		ServletContext ctx = pageInfo.getServletContext();
	
		req.setAttribute("defaultBean",oBean);
        setCurrentTime(req,ctx);
		return pageInfo;
	}
	/**
	 * Formats the current date for the request's locale through NLSUtil and stores it as
	 * "currentTime".
	 */
	private void setCurrentTime(HttpServletRequest req,ServletContext ctx)
	{
		String szTime = NLSUtil.getFormattedDate(ctx,req, new Date() );
        s_log.debug("setCurrentTime: currentTime = "+szTime);
        req.setAttribute("currentTime",szTime);
	}
	private static final Category s_log = Category.getInstance(OidController.class);
}
