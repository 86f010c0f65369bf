package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.SelectSnapshotsBean;
import oracle.sysman.emo.perf.bean.SnapshotsTwoDDataSource;

import org.apache.log4j.Category;

/**
 * This is the controller class for the snapshot selection page.
 */
public class SelectsnapshotsController extends BaseController
{
	/**
	 * Get the default page name for this controller
	 * @param pageInfo contains info about the request
	 */
	public String getDefaultPage(PageInfo pageInfo)
	{
		return "/database/instance/selectSnapshotPage";
	}

	/**
	 * Get the bean class for this controller
	 * @param pageInfo contains info about the request
	 */
	public Class getBeanClass(PageInfo pageInfo)
	{
		return SelectSnapshotsBean.class;
	}
	
	protected String getDefaultBeanName(PageInfo pageInfo)
	{
		return "snapshotsBean";
	}

	/**
	 * The user needs to be logged in before requesting this page
	 * @param pageInfo contains info about the request
	 */
	public boolean isLoginRequired(PageInfo pageInfo)
	{
		return true;
	}

	/**
	 * Set the request attributes before the page gets processed
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
        HttpServletRequest  request = pageInfo.getServletRequest();
        request.getSession(true);
		request.setAttribute(  "DBMsgBundle",
							   new BundleDataObject(NLSUtil.getBundle(  oracle.sysman.db.rsc.inst.DBMsg.class.getName(),
																		request)));
	}

	protected SelectSnapshotsBean getSelectSnapshotsBean(PageInfo pageInfo)
	{
        HttpServletRequest  request = pageInfo.getServletRequest();
	    HttpSession s = request.getSession(true);

		CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(	pageInfo.getServletContext(),
										"oracle.sysman.emSDK.svc.cache.CacheManager"
										);
		// This uses the same cache key as getBean, so both methods share one cached instance per
		// session.
		SelectSnapshotsBean object = (SelectSnapshotsBean)cacheMgr.getCachedObject(s, getDefaultBeanName(pageInfo));

 		if (object == null)
		{
			// No cached bean yet: create and cache a new one
			return (SelectSnapshotsBean)getBean(pageInfo);
		}
	    
		return object;
	}

	protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
	{
        HttpServletRequest  request = pageInfo.getServletRequest();

		try
		{
			// Extract the source and value parameters from the request.
			//
			String source = request.getParameter("source");
			// A missing or empty source or value leaves the visible row range unchanged.
			if ((source == null) || source.equals(""))
			{
				return;
			}

			// The value parameter is the 1-based index of the first row to show.
			//
			String value = request.getParameter("value");
			if ((value == null) || value.equals(""))
			{
				return;
			}

			// The page posts a 1-based row number and the data source takes a 0-based index; for
			// example, "11" becomes 10.
			int rowIndex = (Integer.parseInt(value) - 1);

			// Other sources are ignored.
			if (source.equals("selectSnapshotUIDataSource"))
			{
				SelectSnapshotsBean hb = getSelectSnapshotsBean(pageInfo);
				SnapshotsTwoDDataSource ds = hb.getSnapshotsTwoDDataSource();
				ds.setIndexOfFirstVisibleRow(rowIndex);
				request.setAttribute("selectSnapshotUIDataSourceBean", ds);
			}
		}
		catch (Exception e)
		{
			// Errors, including an unparsable value, are only logged, and the page renders as
			// before.
			logStackTrace(e);
		}
	}

	/**
	 * Creates, initialises and caches the bean only when the session has none. Exceptions are
	 * logged, not thrown, and null is returned, with nothing cached, if creation or
	 * initialisation fails.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
        HttpServletRequest  request = pageInfo.getServletRequest();
	    HttpSession s = request.getSession(true);

		CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(	pageInfo.getServletContext(),
										"oracle.sysman.emSDK.svc.cache.CacheManager"
										);
		SelectSnapshotsBean object = (SelectSnapshotsBean)cacheMgr.getCachedObject(s, getDefaultBeanName(pageInfo));

 		if (object == null)
		{
			try
			{
				object = SelectSnapshotsBean.class.newInstance();
				setBeanProperties(pageInfo, object);
				object.init(getEMConnection(pageInfo));
			}
			catch (Exception e)
			{
				logStackTrace(e);
				object = null;
			}

			if (object != null)
			{
				// The bean is cached under the bean name so later lookups in this session reuse
				// it.
				cacheMgr.  setCachedObject(	s, 
											getDefaultBeanName(pageInfo),
											object,  
											java.lang.Long.MAX_VALUE);
			}
		}
    
        return object;
	}

	protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException
    {
        HttpServletRequest  request = pageInfo.getServletRequest();
	    HttpSession s = request.getSession(true);

		// Both events show the same data source and differ only in which opener field the
		// selection is written to. Any other event just shows the default page.
		if (event.equals("selectStartSnapshot"))
		{

			SelectSnapshotsBean hb = getSelectSnapshotsBean(pageInfo);
			SnapshotsTwoDDataSource ds = hb.getSnapshotsTwoDDataSource();
			request.setAttribute("selectSnapshotUIDataSourceBean", ds);

			// This is kept in the session rather than the request, so it persists until the next
			// select event replaces it.
			s.setAttribute("selectSnapshotDestination", "javascript:lovSelect(window.opener.document.foo.startSnapshotTime)");
		}
		else if (event.equals("selectEndSnapshot"))
		{
			SelectSnapshotsBean hb = getSelectSnapshotsBean(pageInfo);
			SnapshotsTwoDDataSource ds = hb.getSnapshotsTwoDDataSource();
			request.setAttribute("selectSnapshotUIDataSourceBean", ds);

			s.setAttribute("selectSnapshotDestination", "javascript:lovSelect(window.opener.document.foo.endSnapshotTime)");
		}

        return getDefaultPage(pageInfo);
    }

	private static Category s_log = Category.getInstance("em.db.perf.misc");

        /**
         * Creates a string containing a stack trace
         * and logs it at error level.
         *
         * @param t the throwable to be logged
         */
	private static final void logStackTrace(Throwable t)
    {
        // The capacity is only an initial size hint; longer traces still fit.
        final StringWriter stack = new StringWriter(1000);

        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }

}
