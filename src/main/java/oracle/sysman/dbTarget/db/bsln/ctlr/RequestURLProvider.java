/*
 * Builds URLs for the view layer from one servlet context and request. Page URLs by id come from
 * the IntegrationManager; local URLs sit under the context path plus /console/, with parameters
 * added by URLUtil.
 */
package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.bsln.view.URLProvider;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RequestURLProvider implements URLProvider
{
	private ServletContext m_context;
	private ServletRequest m_request;
	
	public RequestURLProvider( ServletContext context_p, ServletRequest request_p )
	{
		m_context = context_p;
		m_request = request_p;
	}
	
	public String getPageURL(String pageId_p, Map parameters_p)
	{
		return IntegrationManager.getPageURL(m_context, m_request, pageId_p, parameters_p);
	}
	
	public String getLocalURL(String urlPath_p, Map parameters_p)
	{
		// Falls back to "/em" when the request is not an HTTP request; context /em and path
		// database/x give /em/console/database/x.
		StringBuffer buff = new StringBuffer( m_request instanceof HttpServletRequest ? ((HttpServletRequest)m_request).getContextPath() : "/em");
		buff.append( "/console/").append( urlPath_p );
		
		return URLUtil.getURL(buff.toString(),parameters_p);
	}

}//	end class
