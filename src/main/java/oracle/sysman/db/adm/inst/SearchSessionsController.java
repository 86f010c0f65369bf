/*
 * Runs the search-sessions page: it binds form input into a SearchSessionsBean, runs its query and
 * carries out kill-session and SQL-trace actions on the rows the user selected.
 * setRequestAttributes prepares the message bundle, refresh time, view link and help topic for
 * rendering. onEvent routes each named event; a search first passes through onSubmitForm, so
 * binding errors stop the query. The load and disable events read the selection with
 * setSelectedRows. Successful actions post an info table through setInfoMsg, and any exception
 * posts an errors table instead.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.search.SearchUtil;
import oracle.sysman.emo.perf.bean.searchsess.SearchSessionsBean;
import oracle.sysman.util.gui.TimeUtil;

public class SearchSessionsController extends BaseController
{
	protected String getDefaultPage(PageInfo pageInfo)
	{
		return "/database/instance/searchsess/searchsess";
	}
	
	protected Class getBeanClass(PageInfo pageInfo)
	{
		return SearchSessionsBean.class;
	}
	
	protected String getDefaultBeanName(PageInfo pageInfo)
	{
		return "searchSessionsBean";
	}
	
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
        
        HttpServletRequest  request = pageInfo.getServletRequest();
        request.getSession(true);

		request.setAttribute(  "DBMsgBundle",
							  new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),
																	request)));

        String target = request.getParameter("target");
        String type   = request.getParameter("type");
		// If either parameter is missing, both become empty strings, so the URLs built below never
		// receive null; for example target=orcl with no type gives "" for both.
		if (target == null || type == null) { target = ""; type = ""; }

		// The page's refresh time is stamped with the current date, and this search page's URL is
		// given as the reload address.
		TimeUtil.setRefreshTime(    request,
									new java.util.Date(),
									LinkingUtil.getSearchSessionsURL(request.getContextPath(), target, type)
								);

		// Links to the object page for the SYS.V_$SESSION view, which returns to this search page.
		request.setAttribute(  "viewSessionLink",
							   LinkingUtil.getObjectURL("view",
													     "SYS",
													     "V_$SESSION",
													     "VIEW",
													     request.getContextPath(),
														 LinkingUtil.getSearchSessionsURL(request.getContextPath(), target, type),
														 target,
														 type
													   )
							);


		setupMonitoringLinks(pageInfo, getSearchSessionsBean(pageInfo), null);
		
		Help.setHelpTopic(request, "oemdba_consens_search_sessions_page");
	}
	
	protected String getPageHeader(PageInfo pageInfo)
	{
		return getSearchSessionsBean(pageInfo).getHeader();
	}
	
	protected SearchSessionsBean getSearchSessionsBean(PageInfo pageInfo)
	{
        HttpServletRequest  request = pageInfo.getServletRequest();
        request.getSession(true);

		// The cached bean is looked up under the name from getDefaultBeanName, and getBean is
		// called only when nothing is cached under it.
		SearchSessionsBean object = (SearchSessionsBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
		if (object == null)
		{
			object = (SearchSessionsBean)getBean(pageInfo);
		}

		// Limit the result size to the configured maximum number of rows
		int repMaxRows = SearchUtil.getMaxNumRows(pageInfo.getServletContext());
		// The row limit is set again on every call, so a cached bean also takes the limit
		// currently configured.
		object.setMaxRows(repMaxRows);

		return object;
	}
	
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		SearchSessionsBean bean 	= getSearchSessionsBean(pageInfo);

		// onSubmitForm returns null when no bean could be obtained; onSearch's null check then
		// lets the query run.
		if (bean == null) return null;

        HttpServletRequest  request = pageInfo.getServletRequest();

		// A fresh table is passed in, so it is never null here; it holds only the entries added by
		// the binding.
		Hashtable errors = new Hashtable();
		BeanUtils.setPropertiesFromRequest(bean, request, errors);

		if ((errors != null) && (!errors.isEmpty()))
		{
		    ResourceBundle  rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(),
														request);
			// The title and main text are added beside the binding entries, so the page can show a
			// general message above the errors for each field.
			errors.put("titleText", rb.getString("VALIDATION_ERROR"));
			errors.put("mainText", rb.getString("CORRECT_ERROR"));
			request.setAttribute("errors", errors);
			return errors;
		}

		String useFilters = request.getParameter("useFilters");
		// Only the exact text "TRUE" turns filters on; "true", any other value or a missing
		// parameter turns them off.
		bean.setUseFilters("TRUE".equals(useFilters));

		return errors;
	}
	
	protected String onSearch(PageInfo pageInfo) throws ServletException, IOException
	{
        HttpServletRequest  request = pageInfo.getServletRequest();
		SearchSessionsBean bean 	= getSearchSessionsBean(pageInfo);

		// On a binding failure, the errors attribute set by onSubmitForm stays in place and the
		// query is skipped.
		Hashtable formErrors = onSubmitForm(pageInfo);
		if ((formErrors != null) && (!formErrors.isEmpty()))
		{
			return getDefaultPage(pageInfo);
		}

		// The query runs only when the form bound without errors. The errors attribute set next is
		// taken from the bean, not from the form binding.
		bean.doQuery();

		// Populate the error message if any 
		request.setAttribute("errors", bean.getErrors());

		return getDefaultPage(pageInfo);
	}
	
	protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException
    {
        HttpServletRequest  request = pageInfo.getServletRequest();
        request.getSession(true);
        
		// Read before the dispatch because the catch block returns it as the page to render; when
		// the parameter is missing, that value is null.
		String pageName = request.getParameter("pageName");
		
		try
		{
			if (event.equals("search"))
			{
				return onSearch(pageInfo);
			}
			else if (event.equals("changeUserType"))
			{		
				// Preserve the input
				onSubmitForm(pageInfo);
				// The form is bound again without a query, so the entered values and any binding
				// errors are shown.
				return getDefaultPage(pageInfo);
			}
			else if (event.equals("cancelKillSession") ||
					 event.equals("cancelEnableSQLTrace")) 
			{
				// nothing to do
				return getDefaultPage(pageInfo);
			}
			else if (event.equals("killSession")) 
			{
				// The bean comes from getBean, the same call setSelectedRows uses to store the
				// selection during loadKillSession; immedRadio is passed on unchecked.
				SearchSessionsBean bean 	= (SearchSessionsBean)getBean(pageInfo);
				String killOption = request.getParameter("immedRadio");
				bean.killSession(killOption);
				setInfoMsg(request, event);
				return getDefaultPage(pageInfo);
			}
			else if (event.equals("doEnableSQLTrace")) 
			{
				SearchSessionsBean bean 	= (SearchSessionsBean)getBean(pageInfo);
				String binds = request.getParameter("binds");
				String waits = request.getParameter("waits");
				bean.enableSQLTrace(waits, binds);
				setInfoMsg(request, event);
				return getDefaultPage(pageInfo);
			}
			else if (event.equals("loadKillSession"))
			{
				// Throws when the selection length parameter is missing; the catch below turns
				// that into an error message on the page named by pageName.
				setSelectedRows(pageInfo);
				SearchSessionsBean bean 	= (SearchSessionsBean)getBean(pageInfo);
				// Initialize kill session form
				request.setAttribute("killSessMode", "immediate");
				// The kill form is a separate page, preset to immediate mode.
				return "/database/instance/searchsess/killSess";
			} 
			else if (event.equals("loadEnableSQLTrace"))
			{
				setSelectedRows(pageInfo);
				SearchSessionsBean bean 	= (SearchSessionsBean)getBean(pageInfo);
				return "/database/instance/searchsess/enableSQLTrace";
			} 
			else if (event.equals("disableSQLTrace"))
			{
				setSelectedRows(pageInfo);
				SearchSessionsBean bean 	= (SearchSessionsBean)getBean(pageInfo);
				bean.disableSQLTrace();
				setInfoMsg(request, event);
				return getDefaultPage(pageInfo);
			}

		}
		catch (Exception e)
		{
            // Every exception from the branches above, including a bad selection or a failed bean
            // action, becomes a table with the ERROR_HEADER title and the exception's text.
            ResourceBundle  rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), request);
    		String errTitle = rb.getString("ERROR_HEADER");
    		String errText = e.toString();
    		Hashtable error = new Hashtable();
    		error.put("titleText", errTitle);
			error.put("mainText",  errText);
    		request.setAttribute("errors", error);
			return pageName; 
		}

		// If there was no valid action here, then leave user back at the default page
		return getDefaultPage(pageInfo);
	}
	
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector links = new Vector();
		ResourceBundle rb = ResourceBundle.getBundle(  oracle.sysman.db.rsc.inst.DBMsg.class.getName(),
														request.getLocale());
		
		// The target's links are added first and the plain-text title second, so the path ends on
		// this page.
		DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2); 
		
		DBMonitoringLinkFactory.addPlainTextLink( pageInfo, links, rb.getString("SEARCH_SESSIONS"));
				
		// The Vector is copied into an array of exactly its size, as the return type needs.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}
	
	/**
	 * Return the query string carrying the target and type parameters of the request,
	 * or an empty string if either of them is missing.
	 */
	private String getTargetInfoForLink(PageInfo pageInfo)
	{
        HttpServletRequest  request = pageInfo.getServletRequest();
        String  targetInfo = "";
    
        String target = request.getParameter("target");
        String type   = request.getParameter("type");
        
        if (target != null && type != null)
        {
            // For target=orcl and type=db this yields "&target=orcl&type=db"; the values are added
            // as they came, without encoding.
            targetInfo = "&target="+target+"&type="+type;
        }
        return targetInfo;
	}

	
	/**
	 * Does this controller show the instance list at the top of the page?
	 */
	protected boolean willingToShowInstList()
	{
	    return true;
	}

	/**
	 * Read the selected row indexes from the request and store them in the bean.
	 * Throws an exception if the selection length parameter is missing.
	 */
	private void setSelectedRows(PageInfo pageInfo) throws Exception 
	{
        HttpServletRequest  request = pageInfo.getServletRequest();
        
		ArrayList selectedIndexes=new ArrayList(10);

		final String sSelectedLength = request.getParameter("searchSessionsUIDataSource:length");
		
		int selectedLength=0;
		if (sSelectedLength != null)
		{
			// A length that is not a number throws NumberFormatException, which onEvent catches
			// and shows as an error.
			selectedLength = Integer.parseInt(sSelectedLength);
			for (int i =0; i<selectedLength; i++)
			{
				// Each slot below the length may hold a row index; missing slots are skipped, so
				// length=3 with selected:0=4 and selected:2=7 stores [4, 7].
				final String sSelectedIndex = request.getParameter("searchSessionsUIDataSource:selected:"+i);
				if (sSelectedIndex != null)
				{
					selectedIndexes.add(Integer.valueOf(Integer.parseInt(sSelectedIndex)));
				}
			}
			
			SearchSessionsBean bean 	= (SearchSessionsBean)getBean(pageInfo);
			bean.setSelectedIndexes(selectedIndexes);
		} else
		{
            ResourceBundle  rb = NLSUtil.getBundle(  oracle.sysman.db.rsc.inst.DBMsg.class.getName(),
														request);
    		throw new Exception(rb.getString("INVALID_SELECTION"));
		}
	}

	
	/**
	 * Construct the url used to reload this uictrler
	 */
	private String getReloadURL(PageInfo pageInfo)
	{
        HttpServletRequest  request = pageInfo.getServletRequest();
		
		String refreshChoice = request.getParameter("refreshChoice");
		// The reload event URL keeps the refresh choice and, when both are present, the target and
		// type.
		return request.getRequestURI()+"?event=reload&refreshChoice="+refreshChoice+getTargetInfoForLink(pageInfo);
	}
	
    private void setInfoMsg( HttpServletRequest request, String event)
    {
	    ResourceBundle  rb = NLSUtil.getBundle(  oracle.sysman.db.rsc.inst.DBMsg.class.getName(),
														request);
		String title = rb.getString("INFORMATION");
		String msg = null;
		
		// Each of the three action events maps to its own success message; any other event gives
		// an empty main text under the same title.
		if ("killSession".equals(event)) {
			msg = rb.getString("KS_SUCCEESS");
		} else if ("doEnableSQLTrace".equals(event)) {
			msg = rb.getString("ET_SUCCEESS");
		} else if ("disableSQLTrace".equals(event)) {
			msg = rb.getString("DT_SUCCEESS");
		} else {
			msg = "";
		}
		
		Hashtable info = new Hashtable();
		info.put("titleText", title);
		info.put("mainText", msg);
		// Stored as "info", apart from "errors", so the page can show a success message and error
		// messages separately.
		request.setAttribute("info", info);
    	
    }

}
