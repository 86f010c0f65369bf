/*
 * Serves the OSM configuration page around one OsmConfig admin object cached under "defaultBean".
 * getBean loads that object on first use with the OSM connection and the client locale. The apply
 * event copies request parameters into the bean and commits, then reports success, a
 * restored-original notice or an SQL error. The revert event and the empty event drop the cached
 * bean, so the next getBean call loads it again. The class also sets the tab URLs, a breadcrumb
 * trail in enterprise mode, and help topics for two pages.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.osm.OsmConfig;
import oracle.sysman.emo.adm.osm.OsmUtil;

import org.apache.log4j.Category;

public class OsmConfigController extends OsmController
{
	/**
	 * Logs failures hit while getBean loads the config object.
	 */
	private static Category s_log = Category.getInstance("db.adm.osm.OSMConfigController");

//##########################################################################################################################
	protected String getDefaultBeanName()
	{
		// Name under which setRequestAttributes exposes the bean to the page.
		return "osmConfigBean";
	}

//##########################################################################################################################
  /**
   * Returns whether the config bean's version is 11g or later; false if there is no bean.
   */
  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    // getBean may load the config object here if it is not cached yet.
    OsmConfig configBean = (OsmConfig) getBean(pageInfo);
    if(configBean!=null)
      return configBean.isVersionGE11();
    return false;
  }
  
//##########################################################################################################################
  /**
   * Returns whether the config bean's version is 11g TB or later; false if there is no bean.
   */
  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    OsmConfig configBean = (OsmConfig) getBean(pageInfo);
    if(configBean!=null)
      return configBean.isVersionGE11TB();
    return false;
  }

//##########################################################################################################################
	protected void resetBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = request.getParameter("target");
		if (target == null)
		{
			target = "defaultTarget";
		}
		String targetType = request.getParameter("type");
		if (targetType == null)
		{
			targetType = "defaultType";
		}
		// The cache key does not include target or type, so whichever config bean is cached under
		// it is the one dropped.
		removeCachedObject(pageInfo, "defaultBean");
	}

//##########################################################################################################################
	protected Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = request.getParameter("target");
		if (target == null)
		{
			target = "defaultTarget";
		}
		String targetType = request.getParameter("type");
		if (targetType == null)
		{
			targetType = "defaultType";
		}
		// The session is created if it is absent before the cache is read.
		request.getSession(true);
		AdminObject object = (AdminObject) getCachedObject(pageInfo, "defaultBean");

		// The object is loaded only on a cache miss; later calls reuse the cached instance until
		// resetBean clears it.
		if (object == null)
		{
			try
			{
				AdminObjectContext context = new AdminObjectContext();
				object = AdminObjectFactory.getExistingObject(OsmConfig.class.getName(), "config", context, false);
				// Only DBObject instances get the connection and the locale and are initialized.
				if (object instanceof DBObject)
				{
					DBObject dbObject = (DBObject) object;
					dbObject.setEMConnection(getOSMConnection(pageInfo));
					dbObject.setLocale(NLSUtil.getClientLocale(request));
					dbObject.initialize();
				}

			}
			catch (Exception e)
			{
				// The exception is logged but not rethrown. A non-null object obtained before the
				// failure is still cached below.
				s_log.error("error getting bean", e);
			}
			// A null result is not cached, so the next call tries loading again.
			if (object != null)
			{
				setCachedObject(pageInfo, "defaultBean", object);
			}
		}

		return object;
	}

//##########################################################################################################################
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException,
			IOException
	{
		String newPage = null;
		Hashtable errors = new Hashtable();
		DBObject object = (DBObject) getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		if (event.equals("apply"))
		{
			if (object == null)
			{
				// Apply needs a bean to receive the request values, so its absence becomes a
				// ServletException.
				throw new ServletException("error getting bean");
			}
			ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			try
			{
				// Request parameters are copied onto the bean before commit, and any property
				// problems go into errors.
				BeanUtils.setPropertiesFromRequest(object, request, errors);
				object.commit();
				Hashtable info = new Hashtable();
				info.put("titleText", rb.getString("UPDATE_MESSAGE"));
				info.put("mainText", NLSUtil.getBundle(OsmObjectMsg.class.getName(), request)
						.getString("APPLY_SUCCESSFUL"));
				request.setAttribute("info", info);
			}
			catch (AdminObjectException e)
			{
				String msg = e.getMessage();
				// A message equal, after trimming, to the localized RESTORED_ORIGINAL text is
				// shown as info without a title instead of as an SQL error.
				if (msg != null && msg.trim().equals(rb.getString("RESTORED_ORIGINAL")))
				{
					errors.put("mainText", msg);
					request.setAttribute("info", errors);
				}
				else
				{
					errors.put("titleText", rb.getString("SQL_ERROR"));
					errors.put("mainText", msg);
					request.setAttribute("errors", errors);
				}
			}
		}
		else if (event.equals("revert"))
		{
			// Dropping the cached bean makes the next getBean call load the current settings
			// again, which throws away unsaved edits.
			resetBean(pageInfo);
		}
		else if (event.equals(""))
		{
			// An empty event also resets the bean, so a plain visit shows freshly loaded values.
			resetBean(pageInfo);
		}
		// Every event, including unknown ones, renders the same configuration page.
		return "/database/osm/osmConfig";
	}

//##########################################################################################################################
	protected String getPageHeader(PageInfo pageInfo)
	{
		OsmConfig config = (OsmConfig) getBean(pageInfo);
		if (config == null)
		{
			// Without a bean there is no header, and null is returned.
			return null;
		}
		return config.getHeader();
	}

//##########################################################################################################################
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession();
		OsmConfig bean = (OsmConfig) getBean(pageInfo);
		if (bean == null)
		{
			// Without a bean, only the attributes from the superclass are set.
			return;
		}
		bean.setPageInfo(pageInfo);
		request.setAttribute(getDefaultBeanName(), bean);
		request.setAttribute("DBMsgBundle",	new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
		
		// The following links are the tab destinations of the OSM pages.
		Hashtable osmDestParams = new Hashtable();
		osmDestParams.put("event", "doLoad");
		osmDestParams.put("fromAsm", "true");
		// Only the sitemap tab adds doLoad and fromAsm; the other tabs carry only the page's
		// properties.
		request.setAttribute("sitemapDest", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap", pageInfo.getProperties(), osmDestParams));
		request.setAttribute("healthDest", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmHealth", pageInfo.getProperties(), null));
		request.setAttribute("adminDest", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin", pageInfo.getProperties(), null));
		request.setAttribute("usersDest", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/UsersAdmin", pageInfo.getProperties(), null));
		request.setAttribute("defaultURL", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmConfig", pageInfo.getProperties(), null));
		request.setAttribute("ofsDest", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmOfs", pageInfo.getProperties(), null));
		request.setAttribute("OsmInstanceBean", getOsmInstanceBean(pageInfo));
	}

//##########################################################################################################################
  public Link[] getNavigatorPath(PageInfo pageInfo)
	{
  	Vector links = new Vector();
		// Outside enterprise mode, no target links are added and an empty array is returned.
		if(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
			OsmLinkFactory.addTargetLinks(pageInfo, links, true);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

//##########################################################################################################################
  /**
   * Return pageName-specific help topic ID, or null if the page has none.
   */
  protected String getHelpTopic(PageInfo req) {
    String helpTopic=null;
    HttpServletRequest request = req.getServletRequest();
    String pageName = request.getParameter("pageName");
    // The pageName parameter takes priority over the request's file name.
    if(pageName==null) pageName=req.getFileName();
    if(pageName==null) return null;

    // Only the admin page and the config page have topics; any other page gets null.
    if(pageName.equals("/database/osm/osmAdmin")) helpTopic="oemdba_consens_automated_storage_management_disk_groups_page";
    else if(pageName.equals("/database/osm/osmConfig")) helpTopic="oemdba_consens_automated_storage_management_configuration_page";
    return helpTopic;
  } //getHelpTopic

} //class
