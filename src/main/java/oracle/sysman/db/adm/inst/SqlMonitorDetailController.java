/*
 * Serves the detail page for one monitored SQL execution, choosing between an HTML page and a
 * plain-text report by the format request parameter. The bean name is built from the sqlId, start
 * and execId parameters, so different executions map to different bean names. Outside text mode
 * the bean is also placed in the HTTP session under its own flex key. setRequestAttributes exposes
 * the bean to the page as defaultBean, and the navigator path and header use localized strings
 * from the SqlMonitorMsg bundle.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.SqlMonitorMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlmonitor.SqlMonitorDetail;

import org.apache.log4j.Category;

public class SqlMonitorDetailController extends BaseController
{
	protected String  getDefaultPage(PageInfo  pageInfo)
	{
		HttpServletRequest  request;
		request  = pageInfo.getServletRequest();

		// The help topic is set on the request before the view path is returned, so the default
		// page's help points at the execution-details topic.
		Help.setHelpTopic (request, "oemdba_consens_sql_execution_details");
		return ("/database/instance/sqlmonitor/sqlmonitorDetail");
	
	}
	
	/**
	 * Path of the view that renders the text report; onEvent returns it when format is text.
	 */
	protected String  getDetailTextPage(PageInfo  pageInfo)
	{
		return ("/database/instance/sqlmonitor/sqlmonitorDetailText");	
	}
	

	/**
	 * Produces SqlMonitorDetail.<sqlId>.<start>.<execId>, with a missing start or execId replaced
	 * by an empty string. For example, sqlId=abc alone gives SqlMonitorDetail.abc.. with two
	 * trailing dots, and a missing sqlId is appended as the text null.
	 */
	protected String  getDefaultBeanName(PageInfo  pageInfo)
	{
		String  beanName;
		String  sqlId;
		String  start;
		String  execId;
		
		HttpServletRequest  request;
		
		request  = pageInfo.getServletRequest();
		sqlId  = request.getParameter("sqlId");
		start  = request.getParameter("start");
		
		if  (start  == null)
		{
			start  = "";	
		}
		
		execId  = request.getParameter("execId");
		
		if  (execId  == null)
		{
			execId  = "";	
		}
			
		beanName  = "SqlMonitorDetail." + sqlId + "." + start + "." + execId;
		
		return (beanName);
		
	}
	
	/**
	 * Both overloads report SqlMonitorDetail as the bean class; this one ignores its argument.
	 */
	public Class  getBeanClass(PageInfo  pageInfo)
	{
		return (getBeanClass());
		
	}
	
	public Class  getBeanClass()
	{
	return  (SqlMonitorDetail.class);		
	}


	/**
	 * Stores the current bean in the HTTP session under the key from its getFlexKey, creating a
	 * session if none exists. It does nothing when getBean yields anything other than a
	 * SqlMonitorDetail, including null.
	 */
	private void  setFlexObj(PageInfo  pageInfo)
	{
		Object  obj;
		HttpSession  sess;
		HttpServletRequest  request;
			
		obj  = getBean(pageInfo);
	    
		if  (obj  instanceof SqlMonitorDetail  )
		{
			String  flexKey;
			request  = pageInfo.getServletRequest();
			SqlMonitorDetail  bean;
			bean  = (SqlMonitorDetail)obj;
			sess  = request.getSession(true);
			flexKey  = bean.getFlexKey();
			sess.setAttribute(flexKey, bean);
		}
	}


	/**
	 * Submitted form values are applied first, then the view is chosen. With format=text, the back
	 * URL and text report go into request attributes and the text page is returned. Any other
	 * format, or none, stores the bean in the session and returns the default page. The event name
	 * itself is not consulted.
	 */
	protected  String  onEvent(String  event, PageInfo  pageInfo) throws ServletException, IOException
	{
		onSubmitForm(pageInfo);
			
		HttpServletRequest  request;
		String  format;
		request  = pageInfo.getServletRequest();
		format  = request.getParameter("format");
		
		if  (format != null  &&  "text".equals(format))
		{
			SqlMonitorDetail  bean;
			// The cast expects a SqlMonitorDetail; when getBean returns null, the text page is
			// returned without the backURL and textReport attributes.
			bean  = (SqlMonitorDetail)getBean(pageInfo);				
						
			if  (bean != null)
			{
				 request.setAttribute("backURL", bean.getBackURL());
				 // The text report is generated from the request before it is read back into the
				 // textReport attribute.
				 bean.setTextReport(pageInfo);
				 request.setAttribute("textReport", bean.getTextReport());					
			}
			
			return (getDetailTextPage(pageInfo));	
		}
		else
		{
			setFlexObj(pageInfo);
		}
		
		return (getDefaultPage(pageInfo));
	
	}
		
	
	/**
	* Override supers method in order to add the bean object
	* as a request attribute so it can be referenced by the jsp
	* via an EL expression.
	*/
	protected void setRequestAttributes(PageInfo pageInfo) {
		// Base attributes are set first; defaultBean is then added and is null when getBean
		// returns null.
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		
		Object defaultBean = getBean(pageInfo);
		request.setAttribute("defaultBean", defaultBean);
		
	}

	/**
	 * Builds the breadcrumb from the target links added by DBObjectLinkFactory (passing 2), then a
	 * link to the SQL monitor page for the request's target and type, then an empty Link as the
	 * last entry. If the factory adds N links, the array has N+2 entries.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo) {
		
		HttpServletRequest  request  = pageInfo.getServletRequest();
		Vector  links = new Vector();
		ResourceBundle rb = NLSUtil.getBundle(SqlMonitorMsg.class.getName(),request);

		// Add the target links
		DBObjectLinkFactory.addTargetLinks(pageInfo, links, 2);

		// add the SQL monitor link
		Link tmpLink  = new Link();
		tmpLink.setName(rb.getString("MONITOR_EXEC")); 
		tmpLink.setText(rb.getString("MONITOR_EXEC")); 
		String url = LinkingUtil.getSqlMonitorURL((request.getContextPath()), request.getParameter("target"), request.getParameter("type"));
		tmpLink.setDestination(url);
		links.addElement(tmpLink);

		//Dummy Link
		Link dummyLink = new Link();
		links.addElement(dummyLink);

		// The Vector is copied into an array sized to its current element count.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}
	/**
	* Returns the page header.
	*/
	protected String getPageHeader(PageInfo pageInfo)
 	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The header is the localized SQL_EXEC_DETAIL string for the request's locale.
		ResourceBundle rb = NLSUtil.getBundle(SqlMonitorMsg.class.getName(), request);
		return rb.getString("SQL_EXEC_DETAIL");
    	}


	/**
	* Category object for logging.
	*/
	private static final Category s_log = Category.getInstance(SqlMonitorDetailController.class);
	
}
