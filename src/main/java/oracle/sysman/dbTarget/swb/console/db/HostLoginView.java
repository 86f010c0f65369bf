/*
 * Renders the host login JSP for HostLoginController, putting the session's host login bean, the
 * destination and cancel URLs and a message box into request attributes. After a failed credential
 * check, the controller calls setError. That message is shown on the next prepareDataForRendering
 * and then cleared, after which the box shows the information text again.
 */
package oracle.sysman.dbTarget.swb.console.db;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.smap.HostLoginBean;

import org.apache.log4j.Logger;

/**
 * View class for Host login page
 */
public class HostLoginView extends SwbPageViewBase
{
  private final static String VIEW_BEAN = "HostLoginView";
   private static Logger s_logger = Logger.getLogger(HostLoginView.class);
   private String m_errMsg = null;
   
   public HostLoginView()
  {
    super(SwbUrlFactory.PageID.HOST_LOGIN, VIEW_BEAN, "ICON_KEY_HDR");
  }
  
  @Override
  public String getJSPPage()
  {
    return "/database/instance/hostLogin.jsp";
  }
  
  public void setError(PageInfo pageInfo, String errmsg)
  { 
    m_errMsg = errmsg;
  }
  
  @Override
  public void prepareDataForRendering(PageInfo pageInfo)
    throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess = request.getSession(true);
    String target = SwbUrlFactory.getTargetName(pageInfo);
    String target_type = SwbUrlFactory.getTargetType(pageInfo);
    HostLoginBean hostLoginBean = HostLoginController.getLoginTargetBean(pageInfo);
    // By default, cancel goes to the database home page, the destination is the host login page's
    // base URL, and the box shows the standard host login information.
    String canceldestination = request.getContextPath() + "/console/database/home";                          
    String destinationURL = SwbUrlFactory.getBaseUrl(request, SwbUrlFactory.PageID.HOST_LOGIN);
    
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
    request.getLocale());
    Hashtable info = new Hashtable();
    Hashtable errors = new Hashtable();        
    info.put(rb.getString("INFORMATION"), rb.getString("HOST_LOGIN_INFO"));
    Map queryParams = pageInfo.getQueryParams();

    // Trace mode applies only when a "HostLoginBeanForTrace" bean exists for this target. It
    // replaces the bean, sends cancel back to the return URL, and adds checkType=trace to the
    // destination so that CmdHostLogin picks the same trace bean.
    if (queryParams != null && queryParams.get("checkType") != null && "trace".equals((String)queryParams.get("checkType")))
    {
      if (sess.getAttribute("HostLoginBeanForTrace" + target + target_type) != null)
      {
        hostLoginBean = (HostLoginBean) sess.getAttribute("HostLoginBeanForTrace" + target +
                           target_type);
        // cancel goes back to the originating page
        canceldestination = SwbUrlFactory.getReturnUrl(pageInfo);  
        HashMap<String, String> extraArgs = new HashMap<String, String>();
        extraArgs.put("checkType", "trace");
        destinationURL = SwbUrlFactory.appendParams(destinationURL, extraArgs);

        // The information text becomes the trace message from the SwbMsg bundle, still under
        // DBMsg's INFORMATION heading.
        info.clear();
        ResourceBundle rb2 = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                      request.getLocale());
        info.put(rb.getString("INFORMATION"), rb2.getString("TRACE_HOST_CRED_INFO"));
      }
    }
    
    request.setAttribute("versionsvg", request.getContextPath()+"/database/svgversion.svg");
    request.setAttribute("hostLoginBean", hostLoginBean);
    request.setAttribute("DBMsgBundle", new BundleDataObject(rb));             
    request.setAttribute("destinationURL", destinationURL);
    request.setAttribute("cancelDestination", canceldestination);
     
    if (m_errMsg != null)
    { 
      errors = new Hashtable();
      
      // The error box holds titleText, mainText and one entry keyed by the localized host
      // credentials label. Clearing m_errMsg keeps the error from repeating on the next render.
      errors.put("titleText", rb.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText",  rb.getString("ERROR_VALIDATION_TEXT"));
      errors.put(rb.getString("HOST_CREDENTIALS"), m_errMsg);  
      request.setAttribute("messageType", "error");  
      request.setAttribute("msgBox", errors); 
      m_errMsg = null;   
    }
    else 
    {
      request.setAttribute("messageType", "info");    
      request.setAttribute("msgBox", info);
    } 
    super.prepareDataForRendering(pageInfo); 
  }
  
}
