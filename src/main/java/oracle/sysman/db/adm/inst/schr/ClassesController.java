/*
 * Serves the job classes list page. handleEvent reads the request's "event" parameter and either
 * redirects (create, edit, view, create_like) or updates the cached ClassesBean and picks the page
 * file. prepareData then puts the bean, resource bundles, a refresh URL and a jobs link into
 * request attributes for the page. One ClassesBean is cached under its class name: getBean builds
 * it on first use and otherwise checks its connection and re-inits it, while removeBean drops it
 * so the next getBean builds a new one. Deleting takes two requests, "delete" to show a
 * confirmation page and "doDelete" to act.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ClassMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.ClassesBean;
import oracle.sysman.util.gui.TimeUtil;

/*
 * Internal Job Class Page Controller 
 */
public class ClassesController extends DBController
{
	/**
	 * The help topic is this prefix, the lower-cased page name and the suffix, e.g.
	 * "oemdba_consens_classes_page".
	 */
	private static final String HELP_PREFIX = "oemdba_consens_";
	private static final String HELP_SUFFIX = "_page";
	
	@Override
	public String getCachedKey(PageInfo pageinfo, String key) 
	{
		// Returns the key unchanged, so the cache key uses nothing from the page info.
		return key;
	}
	
	@Override
	protected Object getBean(PageInfo pageInfo)
	{
		String name = ClassesBean.class.getName();
		ClassesBean cBean = (ClassesBean) getCachedObject(pageInfo, name);
		
		if (cBean == null) 
		{
			// On first use the bean is built with the current EM connection and cached for later
			// requests.
			cBean = new ClassesBean(pageInfo, getEMConnection(pageInfo));
			setCachedObject(pageInfo, name, cBean); 
		}
		else 
		{
			// A cached bean has the current connection checked and is re-initialised from this
			// request before use.
			cBean.checkConnection(getEMConnection(pageInfo), pageInfo);
			cBean.init(pageInfo);
		}

		return cBean;		
	}
	
	protected void removeBean(PageInfo pageInfo) 
	{
		String name = ClassesBean.class.getName();
		ClassesBean cBean = (ClassesBean) getCachedObject(pageInfo, name);
		
		if (cBean != null)
		{
			// Once the bean is removed, the next getBean builds a new one; refresh and create_ok
			// rely on this.
			removeCachedObject(pageInfo, name);
		}
	}
	
	private String getJobsURL(PageInfo pageInfo)
    {
		HttpServletRequest request=pageInfo.getServletRequest();
		
		// The target and type parameters are copied from the current request so the jobs page
		// opens for the same target.
		String url = request.getContextPath() +
			request.getServletPath() +  "/" +
			"database/instance/schr/jobs";
			
		return ParamUtil.appendParams(url, "target,type", request);
	}
	
	private String getCreateURL(PageInfo pageInfo)
	{
		HttpServletRequest request=pageInfo.getServletRequest();
		
		String url = request.getContextPath() +
		             request.getServletPath() + "/" + 
		             "database/instance/schr/class" +
		             "?" + "event" + "=" + "do_create";
		             
		return ParamUtil.appendParams(url, "target,type", request);
	}

	/**
	 * Returns 0, the first row, when "classes:selected" is missing or not a number, since
	 * Integer.parseInt throws NumberFormatException for null or bad text.
	 */
	private int getSelectedIndex(PageInfo pageInfo)
	{
		HttpServletRequest request=pageInfo.getServletRequest();
		String key = "classes";
		key += ":selected";
		String value = request.getParameter(key);
		
		int rowIndex = 0;
		
		try 
		{
			rowIndex = Integer.parseInt(value);
		}
		catch (Exception e) {} // ignore
		
		return rowIndex;
	}
	
	private String getDefaultURL(PageInfo pageInfo) 
	{
		String name = "classes";
		
		HashMap props = new HashMap(1);
		props.put("pageName", name);
		
		HttpServletRequest request = pageInfo.getServletRequest();
		// Used as the backURL of the delete confirmation page.
		String url = URLUtil.getURL("classes", props, null, true);
		
		return ParamUtil.appendParams(url, "target,type", request);
	}
	
	private String getDeleteURL(PageInfo pageInfo)
	{
		String pageName = getPageName(pageInfo);
		int index = getSelectedIndex(pageInfo);
		ClassesBean bean = (ClassesBean)getBean(pageInfo);
		// The class name is read from the bean row at the selected index of the "classes" page.
		String oname = bean.getClassName(pageName, index);
		
		
		// With event "doDelete", following this URL runs the doDelete branch of handleEvent for
		// the named class.
		HashMap props = new HashMap(3);
		props.put("event", "doDelete");
		props.put("pageName", pageName);
		props.put("oname", oname);
		
		HttpServletRequest request = pageInfo.getServletRequest();
        String url = URLUtil.getURL("classes", props, null, true);
								
   		return ParamUtil.appendParams(url, "target,type", request);
	}

	private String getDeleteMsg(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        ResourceBundle jrb = NLSUtil.getBundle(ClassMsg.class.getName(), request);
		String pageName = getPageName(pageInfo);
		int index = getSelectedIndex(pageInfo);

		ClassesBean bean = (ClassesBean)getBean(pageInfo);
		String oname = bean.getClassName(pageName, index);
		
        // Arguments in order: the localised JOB_CLASS label, then the selected class name.
        MessageFormat msgFmt = new MessageFormat (rb.getString("SURE_DELETE"));
		Object[] args = new Object[2];
		args[0] = jrb.getString("JOB_CLASS");
		args[1] = oname;
		String msg = msgFmt.format(args);

		return msg;
	}

	private String getPageName(PageInfo pageInfo) 
	{
		String pageName = "classes";
		return pageName;
	}
		
	@Override
	protected PageForward handleEvent(PageInfo pageInfo)
		throws ServletException, IOException 
	{
		HttpServletRequest request=pageInfo.getServletRequest();
                
        // A user who is not logged in gets the login forward before any event is handled.
        PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
        if (null != loginPage)
        {
            return loginPage;
        }
        
		ClassesBean cbean = null;
		String pageName = getPageName(pageInfo);
		boolean useDefaultPath = true;
		
		String event = request.getParameter("event");
		// A missing event becomes "", so no branch matches and the page is shown with the cached
		// bean unchanged.
		if (event == null) event = "";

		if ("refresh".equals(event)) 
        {
			// Drops the cached bean so prepareData's getBean builds a new one.
			removeBean(pageInfo);
		}
		
		else if ("create".equals(event)) 
        {
			// Redirect branches return at once and skip the help topic and page-file setup below.
			return new PageForward(getCreateURL(pageInfo), true);
		}
                      
        else if ("edit".equals(event)) 
        {
			cbean = (ClassesBean)getBean(pageInfo); 
            String url = cbean.getEditURL(pageInfo, getSelectedIndex(pageInfo));
            return new PageForward(url, true);
        }

        else if ("view".equals(event))
        {
           cbean = (ClassesBean)getBean(pageInfo); 
           String url = cbean.getViewURL(pageInfo, getSelectedIndex(pageInfo));
           return new PageForward(url, true);
        }
				
		else if ("create_ok".equals(event))
        {
			String oname = request.getParameter("oname");
			// A missing name still yields a message, with an empty class name.
			if (oname == null) oname = "";
  	    	ResourceBundle jrb = NLSUtil.getBundle(ClassMsg.class.getName(), request);
	        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        	MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
			Object[] args = new Object[2];			
			args[0] = jrb.getString("JOB_CLASS");
			args[1] = oname;
			String msg = msgFmt.format(args);
			Hashtable info = new Hashtable();
			info.put("titleText", rb.getString("CONFIRMATION"));
			info.put("mainText", msg);
			// The page reads the confirmation title and text from the "info" attribute.
			request.setAttribute("info", info);
			
			// The bean is discarded so the list is built again by the next getBean.
			removeBean(pageInfo);
		}
		
		else if ("delete".equals(event)) 
        {
			String deleteMsg = getDeleteMsg(pageInfo);
                
			if (deleteMsg != null)
            {
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

		        Hashtable hashtable = new Hashtable();
		        hashtable.put("titleText", rb.getString("CONFIRMATION"));
		        hashtable.put("msgText", deleteMsg);

		        // These attributes feed the confirmation page: its message, bundle, back link and,
		        // below, the name and event to submit.
		        request.setAttribute("msgTable", hashtable);
                request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
				request.setAttribute("backURL", getDefaultURL(pageInfo));
				

				int index = getSelectedIndex(pageInfo);	
				cbean = (ClassesBean)getBean(pageInfo);
				String oname = cbean.getClassName(pageName, index);	
				request.setAttribute("oname", oname);
				request.setAttribute("forceEvent", "doDelete");
				request.setAttribute("pageName", pageName);
				// Switching the page name makes the default path render
				// "database/instance/scheduler/dropForce" with help topic
				// "oemdba_consens_dropforce_page".
				pageName = "dropForce";
			}
		}
		
		else if ("doDelete".equals(event)) 
        {	
			cbean = (ClassesBean)getBean(pageInfo);
			// The name comes from the request parameter the confirmation step carried, not from
			// the selected row.
			String oname = request.getParameter("oname");
			cbean.deleteClass(pageInfo, oname);
		}
				
		else if ("create_like".equals(event)) 
        {
			cbean = (ClassesBean)getBean(pageInfo);
  		    String url = cbean.getCreateLikeURL(pageInfo, getSelectedIndex(pageInfo));
            return new PageForward(url, true);
		}

		else if ("sort".equals(event)) 
        {
  		    cbean = (ClassesBean)getBean(pageInfo);
  		    cbean.handleSort(pageInfo);
		}    

		else if ("goto".equals(event)) 
        {
  		    cbean = (ClassesBean)getBean(pageInfo);
  		    cbean.handleNavigation(pageInfo);
		}
	
		if (useDefaultPath) 
        {
			// For example, with no event the help topic is "oemdba_consens_classes_page" and the
			// file is "database/instance/scheduler/classes".
			Help.setHelpTopic(request, 
                              HELP_PREFIX + pageName.toLowerCase() + HELP_SUFFIX);
			pageInfo.setFileName("database/instance/scheduler/" + pageName);
		}
		
		// Returning null lets the request go on to render the chosen page instead of forwarding.
		return null;
	}
	
	@Override
	protected PageForward prepareData(PageInfo pageInfo)
		throws ServletException, IOException
	{
        // Runs the base class's preparation before this page's attributes are added.
        super.prepareData(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
        
        setLoggedInUserNameInRequest(pageInfo);
        
		HashMap props = new HashMap(1);
		props.put("event", "refresh");
		// The refresh URL reloads the current path with event=refresh, which drops and rebuilds
		// the bean, and keeps target and type.
		String url = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() +
                                    request.getPathInfo(), props, null, true);
                                    
		url = ParamUtil.appendParams(url, "target,type", request);
		
		TimeUtil.setRefreshTime(request, new Date(), url);
                
		/* UIX requires that there be an attribute in the request object
		 * corresponding to the name of the resource bundle class.  
		 * Since we will need this in the JSP, we put it into the request as well.
		 */
		request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
               
		// Get the Model to assign to the defaultBean attribute
		request.setAttribute("defaultBean", getBean(pageInfo));
        // The same ClassClassMsg bundle is exposed under both "bundle" and "ResourceBundle".
        BundleDataObject bundle = new BundleDataObject(NLSUtil.getBundle(ClassMsg.class.getName(), request));
		request.setAttribute("bundle", bundle);
		request.setAttribute("ResourceBundle", bundle);
        request.setAttribute("jobsURL", getJobsURL(pageInfo));  
	
		// Add Related Links for Job Classes Page
		addIntegratedRelatedLinks(pageInfo, "SCHEDULER_CLASSES");
			        
		return null;
	}
	
	@Override
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector links = new Vector();
		
		ResourceBundle rb = NLSUtil.getBundle(ClassMsg.class.getName(), request);

		// The path holds the target links first, then a final "Job Classes" entry for this page.
		DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
		Link tmpLink = new Link();
		tmpLink.setName(rb.getString("JOB_CLASSES"));
		tmpLink.setText(rb.getString("JOB_CLASSES"));
		links.addElement(tmpLink); //"Job Classes"

		// The Vector is copied into an array the same size as the collected links.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}
	
	@Override
	protected String getPageHeader(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(ClassMsg.class.getName(), request);
		// The header is the localised "JOB_CLASSES" text, the same label as the last navigator
		// link.
		return rb.getString("JOB_CLASSES");
	}
}
