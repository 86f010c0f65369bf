/*
 * Drives the DV policy changes report: onEvent shows the page, runs a search or returns to the
 * home tab, and passes any other event to DVController. A search validates the form through
 * onSubmitForm, then getPolicyChangesDS(pageInfo, false) reads the time window from the request,
 * fills a DVPolicyChangesBean and a DVPolicyChangesDS from the connection, and caches both as
 * POLICY_CHANGES_BEAN and POLICY_CHANGES_DS. Later requests through getUIXDataSource or
 * setRequestAttributes read only the cached data source, so data appears only after a search has
 * run.
 */
package oracle.sysman.db.adm.sec.dv;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.security.dv.DVPolicyChangesBean;
import oracle.sysman.emo.adm.security.dv.DVPolicyChangesDS;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class DVPolicyChangesController extends DVController
{

	// defined the logger category
	private static final Category s_log = Category
			.getInstance("dv.DVPolicyChangesController");
	 public static final String DV_POLICY_CHANGES_PAGE = "/database/security/dv/dvPolicyChanges";
    
	protected PageForward handleEvent(PageInfo pageInfo)
			throws ServletException, IOException
	{

		return super.handleEvent(pageInfo);

	}

	protected PageForward prepareData(PageInfo pageInfo) throws IOException,
			ServletException
	{

		return super.prepareData(pageInfo);
	}

	/**
	 * getBean -This method returns the bean objects and its creates if needed.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		String beanID = "defaultBean";
		HttpServletRequest request = pageInfo.getServletRequest();
		Object bean = null;
		// Reuses the bean already stored on this request so every call in one request gets the
		// same instance; a new request gets a new bean in the client locale.
		if ((bean = request
				.getAttribute(beanID)) == null)
		{
			bean = new DVPolicyChangesBean(getClientLocale(pageInfo));
			request.setAttribute(beanID, bean);
		}
		return bean;
	} // end getBean

	protected String onEvent(String event, PageInfo pageInfo)
			throws ServletException, IOException
	{
		
		// Events are matched case-sensitively.
		if (event != null && event.equals("showPolicyChangesPage"))
		{    	
			return DV_POLICY_CHANGES_PAGE;
		}
		else if (event != null
				&& event.equals("searchPolicyChanges"))
		{
			return onSearchPolicyChanges(pageInfo);
		}
		else  if (event != null && event.equals("dvHomePage"))
        {
                // dvHomePage is mapped onto the parent's showHomeTab event.
                return super.onEvent("showHomeTab",pageInfo);
        }

		
			return super.onEvent(event, pageInfo);
	}
	

	protected Locale getClientLocale(PageInfo pageInfo)
	{
		return NLSUtil.getClientLocale(pageInfo.getServletRequest());
	} // end getClientLocale

	protected void addNavigatorPath(PageInfo pageInfo, Vector path)
	{
		super.addNavigatorPath(pageInfo, path);

	}
	
	protected UIXDataSource getUIXDataSource(PageInfo pageInfo) throws Exception
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String source = request.getParameter("source");
		request.getParameter("pageName");
		// Only POLICY_CHANGES_TABLE is served, from the cache; any other source gives null.
		if (source.equals("POLICY_CHANGES_TABLE"))
		{
			return getPolicyChangesDS(pageInfo);
		}
		return null;	
	}
	

	protected UIXDataSource getPolicyChangesDS(PageInfo pageInfo, boolean getFromCache) {
		HttpServletRequest request = pageInfo.getServletRequest();
		if (s_log.isDebugEnabled())
			s_log.debug("calling getUIXDataSource(PageInfo pageInfo,boolean getFromCache)");
		// Holds the over value in days, or the hour count for an hour search.
		double days=0;
		
		DVPolicyChangesDS polChangesDS = null;
		try {
			// The cached path runs no query and returns whatever the last search cached.
			if (getFromCache) {
				if (s_log.isDebugEnabled())
					s_log.debug("getting from cache.....POLICY_CHANGES_DS");
				polChangesDS = (DVPolicyChangesDS)getCachedObject(
						pageInfo, "POLICY_CHANGES_DS");
			} else {

				request.getParameter("fromDate");
				String toDate = request.getParameter("toDate");
			   

				String over = request.getParameter("over");
				String searchChoice = request.getParameter("searchChoice");
				String pastHrs = request.getParameter("pastHrs");

				if (s_log.isDebugEnabled())
					s_log.debug("over"+over+"toDate"+toDate);

				DVPolicyChangesBean bean = (DVPolicyChangesBean) getBean(pageInfo);
				// A new data source for each search, built with the bean's maximum displayable
				// rows.
				polChangesDS = new DVPolicyChangesDS(getClientLocale(pageInfo),bean.getMaxDisplayableRows());
				// A non-null over takes priority over searchChoice. Its value is compared exactly
				// with four presets: 0.0416667 and 1 run hour queries of 1 and 24 hours, 7 and 31
				// set a day range ending now. Any other value, e.g. 2, matches no branch, so the
				// data source is cached unpopulated; a non-numeric value throws into the catch.
				if (over != null )
				{
					if (s_log.isDebugEnabled())
						s_log.debug("over is " + over);
					days = Double.parseDouble(over);
					if (s_log.isDebugEnabled())
						s_log.debug("days is " + days);
					if (days == 0.0416667)
					{
						bean.setSearchChoice("hrs");
						bean.setPastHrs("1");
						bean.setDefaultDateValues();
						polChangesDS.populate(getEMConnection(pageInfo), 1.0, bean);
						if (s_log.isDebugEnabled())
					        s_log.debug(" over =0.0416667, hrs =1 query"); 
					} else if (days == 1.0)
					{
						bean.setSearchChoice("hrs");
						bean.setPastHrs("24");
						bean.setDefaultDateValues();
						polChangesDS.populate(getEMConnection(pageInfo), 24.0, bean);
						if (s_log.isDebugEnabled())
					        s_log.debug(" over =1, hrs =24 query"); 
							
					} else if (days == 7.0)
					{
						bean.setSearchChoice("days");
						bean.setToDateCal(getTodaysDate());
						// The range runs from seven days before now, via getDateFromToday(-7), up
						// to now.
						bean.setFromDateCal(getDateFromToday(-7));
						bean.setPastHrs("1");
						polChangesDS.populate(getEMConnection(pageInfo),  bean);	
						if (s_log.isDebugEnabled())
					        s_log.debug(" over =7, 7 days query");	
					}else if (days == 31.0)
					{
						bean.setSearchChoice("days");
						bean.setToDateCal(getTodaysDate());
						bean.setFromDateCal(getDateFromToday(-31));
						bean.setPastHrs("1");
						polChangesDS.populate(getEMConnection(pageInfo), bean);	
						if (s_log.isDebugEnabled())
					        s_log.debug(" over =31, 31 days query");	
					}
				} else if (searchChoice != null
						&& searchChoice.equals("hrs"))
				{
					// pastHrs is parsed as an integer, so e.g. 12 queries the last 12 hours; a
					// missing or non-numeric value throws into the catch and the error is shown.
					days = Integer.parseInt(pastHrs);
					polChangesDS.populate(
							getEMConnection(pageInfo), days, bean);
					if (s_log.isDebugEnabled())
				        s_log.debug(" searchChoice=hrs hrs="+days);
				} else if (searchChoice != null
						&& searchChoice
								.equals("days"))
				{
					// Day searches use whatever dates the bean holds; pastHrs is reset to 1
					// afterwards.
					polChangesDS.populate(getEMConnection(pageInfo), bean);
					bean.setPastHrs("1");
				}

				if (s_log.isDebugEnabled())
					s_log.debug("getting from DB.....POLICY_CHANGES_DS");
				// Both are cached even when no branch populated the data source, replacing the
				// previous search's entries.
				setCachedObject(pageInfo, "POLICY_CHANGES_BEAN", bean);
				setCachedObject(pageInfo, "POLICY_CHANGES_DS", polChangesDS);
			}
		}
		catch (Exception e) {
			s_log.error("DVVPolicyChangesController : getPolicyChangesDS :Exception"+e);
			// On failure the method returns null and puts a localized title plus the exception
			// message on the request under ERRORS; String.valueOf turns a null message into the
			// text null.
			polChangesDS = null;
			Hashtable errors = new Hashtable();
			errors.put(TITLE_TEXT, ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale()).getString("ERRORS"));
			errors.put(MAIN_TEXT, String.valueOf(e.getMessage()));
			request.setAttribute(ERRORS, errors);
		}
	
		return polChangesDS;
	}
	
	private boolean isNullOrEmptyString(String str)
	   {
	       // True for null or whitespace-only text.
	       if (str == null || str.trim().length() == 0)
	           return true;
	       return false;
	   }
	
	protected Calendar getTodaysDate()
	{
		GregorianCalendar cal = new GregorianCalendar();
		return cal;
	}
	
	protected Calendar getDateFromToday(int amount)
	{
		// shift the current date by the given number of days

		GregorianCalendar cal = new GregorianCalendar();
		if (s_log.isDebugEnabled())
			s_log.debug(cal);
		cal.setLenient(true);
		// add adjusts the larger fields as needed, so -7 applied on the 3rd of a month lands in
		// the previous month.
		cal.add(Calendar.DATE, amount);

		return cal;

	}
	//Returns the cached policy changes data source
	protected UIXDataSource getPolicyChangesDS(PageInfo pageInfo)
	{ 
		return getPolicyChangesDS(pageInfo,true);		
	}
	private String onSearchPolicyChanges(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable errors = null;
		errors = onSubmitForm(pageInfo);
		// Validation errors return to the page named by the pageName parameter without running a
		// query.
		if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			return request.getParameter("pageName");
		}		

		// false forces a new database query and replaces both cache entries.
		request.setAttribute("POLICY_CHANGES_SUMMARY", getPolicyChangesDS(pageInfo,false));
		return DV_POLICY_CHANGES_PAGE;
		
	}
	public String getHelpTopic(PageInfo pageInfo)
	{
		pageInfo.getServletRequest();        
        String pageName = pageInfo.getFileName();
       // A null file name also maps to the report's help topic.
       if(pageName == null || pageName.equals(DV_POLICY_CHANGES_PAGE))
    	  return "dvadm_cs_policy_changes_report";
       else
    	return super.getHelpTopic(pageInfo);
		
	}
	
	/**
	 * setRequestAttributes
	 * 
	 * @param pageInfo
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{		
		HttpServletRequest request = pageInfo.getServletRequest();
		String source  = request.getParameter("source");                
        String pageName = request.getParameter("pageName");
        String event = request.getParameter("event");
        
        // this will refresh the data in the page.
        if(source != null && !source.equals("") && pageName.equals(DV_POLICY_CHANGES_PAGE))
           request.setAttribute("POLICY_CHANGES_SUMMARY", getPolicyChangesDS(pageInfo));
          
        // Set on every request, before the parent class adds its own attributes.
        request.setAttribute("refreshTime", getRefreshDateTime(pageInfo));
        // Showing the page restores the last search's data and bean, so the page keeps the
        // previous results and values.
        if(event != null && event.equals("showPolicyChangesPage")){
        	request.setAttribute("POLICY_CHANGES_SUMMARY", getPolicyChangesDS(pageInfo));
        	request.setAttribute("defaultBean", getCachedObject(pageInfo, "POLICY_CHANGES_BEAN"));	
        }
        
        super.setRequestAttributes(pageInfo);
		
    } // end setRequestAttributes	
}
