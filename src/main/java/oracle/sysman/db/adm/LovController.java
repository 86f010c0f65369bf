package oracle.sysman.db.adm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.LovBean;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The LovController class is the controller for lov pages.
 */
public class LovController extends DBController 
{


	
	/**
	 * Namespace under which the static special-connection methods cache their entries.
	 */
	private static final String classname = LovController.class.getName();

	private static final String SESSION_ATTR_LOV_BEAN          = "lovBean";
	private static final String SESSION_ATTR_SPECIAL_EMCONNECTION     = "specialEMConnection";
	private static final String PAGE_LOV                   = "/database/selectLOV";

	public static final String EVENT_CHANGE_SEARCH_CRITERIA = "changeSearchCriteria";

	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		LovBean bean = (LovBean) getBean(pageInfo);
		request.setAttribute("lovBean", bean);

		
		if (bean!=null && bean.isExceedMaxRowCount()){
			ResourceBundle rb = NLSUtil.getBundle(
					DBObjectMsg.class.getName(), request);
			MessageFormat msgFmt = new MessageFormat(rb.getString("LRS_REFINE"));
			// Passed as a string so MessageFormat applies no number grouping, e.g. 1000 stays
			// "1000", not "1,000".
			Object[] args = {""+bean.getMaxRowCount()};
			Hashtable msgInfo = new Hashtable();
			msgInfo.put("titleText", rb.getString("INFORMATION"));
			msgInfo.put("mainText", msgFmt.format(args));
			request.setAttribute("info", msgInfo);
		}
	}

	/**
	 *  Instantiates a lovBean
	 *
	 * @param  pageInfo  the page info
	 * @return           The lovBean value
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		// Rebuild when nothing is cached, when a request without pageName carries a different
		// timestamp, or when pageName names another page. Otherwise the cached bean is reused and
		// only its connection is replaced with this request's.
		LovBean bean = (LovBean) getCachedObject(pageInfo, SESSION_ATTR_LOV_BEAN);
		if(bean==null || (pageName==null && !bean.isSameTimeStamp(request))||
				(pageName!=null && !PAGE_LOV.equals(pageName)) )
		{
			// Built once on the login connection to find out whether a special one is wanted, then
			// rebuilt on that. The special connection is null if none was cached.
			bean = new LovBean(request, getEMConnection(pageInfo));
			if(bean.isSpecialEMConnection())
			{
				bean = new LovBean(request, getSpecialEMConnection(pageInfo));
			}

			//to get initial data
			bean.getBlockData(1);
		}
		else
		{
			bean.setEMConnection(bean.isSpecialEMConnection() ? getSpecialEMConnection(pageInfo) : getEMConnection(pageInfo));
		}
		setCachedObject(pageInfo, SESSION_ATTR_LOV_BEAN, bean);
		return bean;
	}

	protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String state = request.getParameter("state");
		// A missing or non-numeric column falls back to column 0.
		int iSortColumn = stringToInt(request.getParameter("value"), 0);
		// "state" is the current order, so the sort flips it: "ascending" gives descending, and
		// null or anything else gives ascending.
		boolean bSortAscending = !(state!=null && state.equals("ascending"));

		LovBean bean = (LovBean) getBean(pageInfo);

		if(bean != null)
		{
			//save back the selection setting
			bean.saveSelectionItem(request);
			bean.setOrderBy(iSortColumn, bSortAscending);
		}
		
		
		return PAGE_LOV;
	}

	protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String value = request.getParameter("value");
		LovBean bean = (LovBean) getBean(pageInfo);

		if(bean != null)
		{
			//save back the selection setting
			bean.saveSelectionItem(request);
			
			// "all" turns on show-all; stringToInt("all", 1) then gives block 1.
			bean.setShowAll("all".equals(value));
			bean.getBlockData(stringToInt(value, 1));
		}
		return PAGE_LOV;
	}

	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		String value = request.getParameter("value");

		LovBean bean = (LovBean) getBean(pageInfo);

		// Only posts from the LOV page itself copy form properties; a missing start index becomes
		// 1.
		if(bean!=null && PAGE_LOV.equals(pageName))
		{
			bean.setProperty(request);
			bean.setStartIndex(stringToInt(value, 1));
		}

		// Every event ends on PAGE_LOV. A null event is made empty, and only
		// EVENT_CHANGE_SEARCH_CRITERIA has its own action.
		if(event == null)
		{
			event = "";
		}
		else if(EVENT_CHANGE_SEARCH_CRITERIA.equals(event))
		{
			bean.setNewSearchCriteria(request);
		}

		return PAGE_LOV;
	}

	public String getCachedKey(PageInfo pageInfo, String key)
	{
		// Keys are used exactly as passed.
		return key;
	}


	/*
	 * This is a special method for the lov popup page launched
	 * by context switch lovs where the to-be-displayed target property
	 * of the lov page (found in the EMConnection on which
	 * the lov page is operating) differs from the EMConnection created
	 * during login.
	 *
	 * @param EMConnection the special EMConnection
	 */
	public static void setSpecialEMConnection(PageInfo pageInfo, EMConnection connection)
	{
		if(pageInfo!=null)
		{
			setCachedObject(pageInfo, classname, SESSION_ATTR_SPECIAL_EMCONNECTION, connection);
		}
	}

	/*
         * used when the same page is popup with more than one column
	 * with special EM connection
         *
         * @param EMConnection the special EMConnection
         * @param addkey an additional key used to differentiate the connection
         */
        public static void setSpecialEMConnection(PageInfo pageInfo, EMConnection connection, String addkey)
        {
                if(pageInfo!=null)
                {
                        // The suffix is appended directly, e.g. addkey "col2" gives
                        // "specialEMConnectioncol2". The getter finds it through the
                        // "targetFieldName" parameter.
                        setCachedObject(pageInfo, classname, SESSION_ATTR_SPECIAL_EMCONNECTION+addkey, connection);
                }
        }

	public static EMConnection getSpecialEMConnection(PageInfo pageInfo)
	{
		EMConnection ret = null;
		if(pageInfo != null)
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			// Lookup order: first the entry keyed by targetFieldName, then the unsuffixed one. A
			// null pageInfo returns null.
			String addkey = request.getParameter("targetFieldName");
			if(addkey != null)
			{
				ret = (EMConnection) getCachedObject(pageInfo, classname, 
					SESSION_ATTR_SPECIAL_EMCONNECTION+addkey);
			}
			if(ret == null)
			{
				ret = (EMConnection) getCachedObject(pageInfo, classname, SESSION_ATTR_SPECIAL_EMCONNECTION);
			}
		}
		return ret;
	}


	private int stringToInt(String sValue, int iDefaultValue)
	{
		// Blank, whitespace-only or non-numeric input returns the default. Surrounding spaces are
		// trimmed, so " 3 " gives 3.
		if(sValue == null || sValue.trim().length() == 0)
		{
			return iDefaultValue;
		}
		else
		{
			try
			{
				return Integer.parseInt(sValue.trim());
			}
			catch(Exception _exp)
			{
				return iDefaultValue;
			}
		}
	}

	/*
	 *   In special cases where the popup for LOV is already provided with an
	 *   emconnection, or no database is needed, no special login page need be launched.
	 */

	protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
	throws ServletException, IOException
	{
		// Skipping returns null, so the LOV opens with no database login.
		if(skipDatabaseLogin(pageInfo))
		{
			return null;
		}
		else
		{
			return super.redirectIfNotLoggedIn(pageInfo);
		}
	}

	public static boolean skipDatabaseLogin(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String type = request.getParameter("type");
		String lovID = request.getParameter("lovID");
		// For host type only ListDiskGroup skips login. With type absent or empty,
		// ListRCOracleHome skips. For any non-host type, ListManagedHostOnly and
		// ListManagedDBDisplayName skip only when a special connection is cached.
		if(type != null && type.equals("host"))
		{
			if(lovID != null && lovID.equals("ListDiskGroup"))
				return true;
		}
		else
		{
			if((type == null || type.length()== 0) && lovID != null && lovID.equals("ListRCOracleHome"))
				return true;
			EMConnection conn = getSpecialEMConnection(pageInfo);
			if(conn != null && lovID != null && 
				(lovID.equals("ListManagedHostOnly") || lovID.equals("ListManagedDBDisplayName")))
			{
				return true;
			}
		}
		return false;
	}
}
