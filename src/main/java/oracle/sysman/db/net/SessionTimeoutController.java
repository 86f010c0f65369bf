/*
 * Serves the session-timeout page. It chooses a return address under the web application's context
 * path, depending on whether the servlet context is in enterprise mode. It loads a localized title
 * and message from the NetMsg bundle and puts them in a table on the request, next to the
 * destination URL and a bundle wrapper. It then points the page at the "/net/sessionTimeout" view
 * file.
 */
package oracle.sysman.db.net;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

/**
 * This page is used to display session timeout exception to user. e.g : if a user session has expired and  
 * user will press "Ok" button then this page redirects to /console page.
 */
public class SessionTimeoutController extends PageHandler{
    /**
     * The log category "eml.net" is shared by name with any other class that asks for the same
     * category.
     */
    private static final Category s_log = Category.getInstance("eml.net");

    @Override
    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException 
    {
        if (s_log.isDebugEnabled()) 
        {
            s_log.debug("SessionTimeoutController.handleEvent IN");
        }
        
        // Everything this handler produces goes onto this request as attributes, and nothing is
        // kept in fields. That lets one instance serve concurrent requests.
        HttpServletRequest request = pageInfo.getServletRequest();
        String destinationURL = null;
        // With context path "/em", standalone mode gives "/em/console/database/home" and
        // enterprise mode gives "/em/console/home".
        if (!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
        {
            destinationURL = request.getContextPath() + "/console/database/home";
      } else {
            destinationURL = request.getContextPath() + "/console/home";
        }

        request.setAttribute("destinationURL", destinationURL);
        
        Hashtable msgTable = new Hashtable();
        // ResourceBundle.getString throws MissingResourceException when a key is absent. If either
        // message key is missing from NetMsg, the handler fails before it sets the file name.
        ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(),
                                              request);
        msgTable.put("titleText", rb.getString("NET_SESSION_TIMEOUT_TITLE"));
        msgTable.put("msgText", rb.getString("NET_SESSION_TIMEOUT"));
        request.setAttribute("msgTable", msgTable);
        
        // The same bundle is looked up again here by class name and request, and wrapped so the
        // view can read localized text from it.
        request.setAttribute("defaultMsgBundle",new BundleDataObject(NLSUtil.getBundle(NetMsg.class.getName(),request)));
        
      // The handler returns null after this, so the page is rendered from the file name set here.
      pageInfo.setFileName("/net/sessionTimeout");
        
        //For testing required attributed is set in request or not
        if(s_log.isDebugEnabled())
        {
          s_log.debug("request.getAttribute(destinationURL)=" + request.getAttribute("destinationURL"));
          s_log.debug("request.getAttribute(DEFAULT_MSG_BUNDLE)=" + request.getAttribute("defaultMsgBundle"));
        }
        return null;
    }

    /**
     * Returns null rather than an empty array, so no navigator path links are supplied for this
     * page.
     */
    @Override
    public  Link[] getNavigatorPath(PageInfo pageInfo) 
    {
      return null;
    }
}
