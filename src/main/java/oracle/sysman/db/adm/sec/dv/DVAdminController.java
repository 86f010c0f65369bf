/*
 * Serves the read-only view pages for DV components (realm, command rule, secure application role,
 * rule set) and returns the page path to show. onEvent sends a blank or VIEW_DV_COMPONENT event to
 * getViewComponentPage, which builds the component from request parameters or reuses the cached
 * one, and sends CANCEL_VIEW_DV_COMPONENT to cancelViewComponentPage. The cached entries
 * ViewComponentType, ViewComponentID, ViewComponentObject and ViewComponentTypeCancelURL are
 * shared state: getUIXDataSource reads the cached object to fill the page's tables, and cancelling
 * clears all four. Errors go on the request through putErrorsOnRequest and are shown on the realm
 * view page.
 */
package oracle.sysman.db.adm.sec.dv;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.sec.dv.DVAdminMsg;
import oracle.sysman.db.rsc.sec.dv.DVPolicyMgmtMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.dv.admin.DVCommandRule;
import oracle.sysman.emo.adm.security.dv.admin.DVRealm;
import oracle.sysman.emo.adm.security.dv.admin.DVRuleSet;
import oracle.sysman.emo.adm.security.dv.admin.DVSecureApplicationRole;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class DVAdminController extends DVController
{

	private static final Category s_log =
		Category.getInstance("dv.DVAdminController");

	    //Defined the View pages.
    private static final String DV_REALM_VIEW_PAGE = "/database/security/dv/dvrealmview";
    private static final String DV_COMMAND_RULE_VIEW_PAGE = "/database/security/dv/dvcommandruleview";
    private static final String DV_SECURE_ROLE_VIEW_PAGE = "/database/security/dv/dvsecroleview";
    private static final String DV_RULESET_VIEW_PAGE = "/database/security/dv/dvrulesetview";
	  
	
    //Handling the Events received from View Database components Pages.
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Stays empty when the event matches neither branch, so an unknown event yields an empty page
    // path.
    String sPageToReturn = "";
    
    if (isNullOrEmpty(event))
    {
       // A missing event is treated as a view request, so a link carrying only ComponentType and
       // ComponentID opens the view page.
       event = "VIEW_DV_COMPONENT";  
    }
    
    if (event.equalsIgnoreCase("VIEW_DV_COMPONENT"))
    {
        sPageToReturn = getViewComponentPage(pageInfo);
    }
    else if (event.equalsIgnoreCase("CANCEL_VIEW_DV_COMPONENT"))
    {
        sPageToReturn = cancelViewComponentPage(pageInfo);   	
    } 
       	
    // Runs after either branch on every event; on a cancel the cache was just cleared, so a
    // VIEW_CANCEL_URL sent with that request is stored again for a later cancel.
    if (request.getParameter("VIEW_CANCEL_URL") != null)
    {
        setCachedObject(pageInfo, "ViewComponentTypeCancelURL", request
                .getParameter("VIEW_CANCEL_URL"));
    }
    
    return sPageToReturn;

  }	
  
  
  //Displays the view database component page.Here the component can be for example a realm,command rule, secure role etc.
  	
  public String getViewComponentPage(PageInfo pageInfo)
  {
    String sDVComponentType = "";
    String sDVComponentID = "";
    HttpServletRequest request = pageInfo.getServletRequest();
    // True only when both parameters arrive on this request; it decides whether the component is
    // built fresh from the connection or taken from the cache.
    boolean isNew = false;
    ResourceBundle rb = NLSUtil.getBundle(DVAdminMsg.class
                                                   .getName(), request);
    try
    {
        // Both parameters must be present; if only one is sent, the previously cached type and ID
        // are used instead.
        if (request.getParameter("ComponentType") != null && request.getParameter("ComponentID") != null)
        {
            sDVComponentType = request.getParameter("ComponentType");
            sDVComponentID = request.getParameter("ComponentID");
            setCachedObject(pageInfo, "ViewComponentType", sDVComponentType);
            setCachedObject(pageInfo, "ViewComponentID", sDVComponentID);
            isNew = true;
       }
       else
       {
           sDVComponentType = (String)getCachedObject(pageInfo, "ViewComponentType");
           sDVComponentID = (String)getCachedObject(pageInfo, "ViewComponentID");
       }
       // Covers a request with no parameters and nothing cached; the error is reported on the
       // realm page, which also serves as the fallback page.
       if (isNullOrEmpty(sDVComponentID) || isNullOrEmpty(sDVComponentType))
       {
           Hashtable errors = new Hashtable();
           errors.put("Invalid", "Invalid Component type and name");
           putErrorsOnRequest(request, errors);
           return DV_REALM_VIEW_PAGE;                  
       }
           
       // Types are matched case-insensitively against realm, command, approle and ruleset; an
       // unknown type falls through to the realm page with no error. Each branch either constructs
       // the component with the current connection and caches it, or casts the cached object.
       if(sDVComponentType.equalsIgnoreCase("realm"))
        {
            DVRealm realm = null;
            if (isNew)
            {
                realm = new DVRealm(getEMConnection(pageInfo), sDVComponentID);
                setCachedObject(pageInfo, "ViewComponentObject", realm);
            }
            else
                realm = (DVRealm) getCachedObject(pageInfo,"ViewComponentObject");            
            // The component and a title made of the window title plus a localized header are put
            // on the request for the view page to render.
            request.setAttribute("ViewComponentObject",realm);            
            request.setAttribute("ViewComponentObject_title",getWindowTitleText(pageInfo)+ rb.getString("DV_VIEW_REALM_HEADER"));
            return DV_REALM_VIEW_PAGE;            
        }
        else if(sDVComponentType.equalsIgnoreCase("command"))
        {
            DVCommandRule rule = null;
            if (isNew)
            {
                rule = new DVCommandRule(getEMConnection(pageInfo), sDVComponentID);
                setCachedObject(pageInfo, "ViewComponentObject", rule);
            }
            else
                rule = (DVCommandRule) getCachedObject(pageInfo,"ViewComponentObject");
            request.setAttribute("ViewComponentObject",rule);            
            request.setAttribute("ViewComponentObject_title",getWindowTitleText(pageInfo)+ rb.getString("DV_VIEW_COMMAND_HEADER"));
            return DV_COMMAND_RULE_VIEW_PAGE;
        }
        else if(sDVComponentType.equalsIgnoreCase("approle"))
        {
            DVSecureApplicationRole role = null;
            if (isNew)
            {
                role = new DVSecureApplicationRole(getEMConnection(pageInfo), sDVComponentID);
                setCachedObject(pageInfo, "ViewComponentObject", role);
            }
            else
                role =(DVSecureApplicationRole) getCachedObject(pageInfo,"ViewComponentObject");
            request.setAttribute("ViewComponentObject",role);            
            request.setAttribute("ViewComponentObject_title",getWindowTitleText(pageInfo)+ rb.getString("DV_VIEW_SECURE_APPLICATION_ROLE_HEADER"));
            return DV_SECURE_ROLE_VIEW_PAGE;
        }
        else if(sDVComponentType.equalsIgnoreCase("ruleset"))
        {
            DVRuleSet ruleset = null;
            if (isNew)
            {
               ruleset = new DVRuleSet(getEMConnection(pageInfo), sDVComponentID);
               setCachedObject(pageInfo, "ViewComponentObject", ruleset);
            }
            else
            	ruleset = (DVRuleSet) getCachedObject(pageInfo,"ViewComponentObject");
                
            request.setAttribute("ViewComponentObject",ruleset);
            request.setAttribute("ViewComponentObject_title",getWindowTitleText(pageInfo)+ rb.getString("DV_RULESET_HEADER"));
            return DV_RULESET_VIEW_PAGE;
        }
        else
            return DV_REALM_VIEW_PAGE;
        }
        catch (Exception e)
        {
            // Any exception in the lookup is logged and reported with a generic message on the
            // realm page.
            Hashtable errors = new Hashtable();
            errors.put("Unknown error", "Unknown error Please try with a valid Component type and name");
            putErrorsOnRequest(request, errors);
            s_log.error(e);
            return DV_REALM_VIEW_PAGE;
        }
  }
  
  //When Cancel button is pressed from the View Database component page, this method is invoked.
	private String cancelViewComponentPage(PageInfo pageInfo) throws ServletException, IOException
	{
       
        // Read before clearing, since clearCachedObject removes this entry too.
        String cancelUrl = (String) getCachedObject(pageInfo, "ViewComponentTypeCancelURL");
        clearCachedObject(pageInfo);
        // Only a non-empty URL that isLocalUrl accepts is followed; the target and type of this
        // request are appended so the destination keeps the same target.
        if (!isNullOrEmpty(cancelUrl)
                && isLocalUrl(pageInfo.getServletRequest(), cancelUrl))
        {
            setPageForward(pageInfo, new PageForward(cancelUrl
                    + getTargetInfoForLink(pageInfo),
                    true));
            // The result is null; navigation here goes through the PageForward set just above.
            return null;
        }
        
        //Without a cancel URL, fall back to the home tab.
                
    	return super.onEvent("showHomeTab",pageInfo);    	
	}

	//Checks that the given URL points to this server.
	private boolean isLocalUrl(HttpServletRequest request, String url)
	{
        // Rejects forms like //host/path and /\host, which browsers can read as another host even
        // though they start with a slash.
        if (url.startsWith("//") || url.startsWith("/\\"))
            return false;
        try
        {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            // A URL without a scheme is local only if it has no authority, e.g. /console/x passes.
            if (scheme == null)
                return uri.getAuthority() == null;
            if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https"))
                return false;
            String host = uri.getHost();
            return host != null && host.equalsIgnoreCase(request.getServerName());
        }
        catch (URISyntaxException e)
        {
            // A URL that cannot be parsed counts as non-local.
            return false;
        }
	}
	
	//Retrieve the error chain and put them on the request for presentation on the screen
  private void putErrorsOnRequest(HttpServletRequest request, Hashtable errors)
  {
    ResourceBundle rb = NLSUtil.getBundle(DVPolicyMgmtMsg.class.getName(),
                                          request);
    
   // A null or empty table adds nothing. The title and main text are put into the same table, so
   // they also become keys typed as error.
   if(errors != null && errors.size()> 0)
   {
        errors.put("titleText",
                 rb.getString("DV_POLICY_MGMT_ERRORS_TXT"));
		 errors.put("mainText",
                 rb.getString("DV_POLICY_MGMT_VALID_ERRORS_TXT"));
		 Hashtable types = new Hashtable();
         // Every key, including titleText and mainText, gets the type error.
         for (Enumeration keys = errors.keys(); keys.hasMoreElements();)
         {
           String key = (String)keys.nextElement();
           types.put(key, "error");
         }
		 // The same table is exposed under both errors and messages.
		 request.setAttribute("messageType", "error");
		 request.setAttribute("errors", errors);
		 request.setAttribute("messages", errors);
	     request.setAttribute("messageTypes", types);	 
   }
  }
  
  /**
   * Delegates unchanged; this controller's breadcrumb entry is added in addNavigatorPath.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
	return super.getNavigatorPath(pageInfo);	
  }
  
  protected void addNavigatorPath(PageInfo pageInfo, Vector path)
  {
	super.addNavigatorPath(pageInfo, path);	
	HttpServletRequest request = pageInfo.getServletRequest();
    String url =  "/console/database/security/dv/DVPolicymgmt?event=POLICY_MGMT_PAGE";
		  
	// ParamUtil.appendParams receives the names target and type with the request, so the link can
	// carry the current request's values for them.
	url = ParamUtil.appendParams(url, "target,type", request);
	DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), path, "Database Vault 1",url,null,null,"Database Vault Policy Management");
  }
  
  /**
   * Removes the four view entries; cancelViewComponentPage calls this so a later view without
   * parameters finds no stale component.
   */
  protected void clearCachedObject(PageInfo pageInfo){
        removeCachedObject(pageInfo,"ViewComponentType");
        removeCachedObject(pageInfo,"ViewComponentID");
        removeCachedObject(pageInfo,"ViewComponentObject");
        removeCachedObject(pageInfo,"ViewComponentTypeCancelURL");
  }
  
  /**
   * Returns an empty string unless both target and type are on the request; e.g. target=db1 and
   * type=x give &target=db1&type=x, each value URL-encoded, the leading & joining it onto an
   * existing query string.
   */
  protected String getTargetInfoForLink(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      String targetInfo = "";
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      if (target != null && type != null)
      {
          targetInfo = "&target=" + URLUtil.encode(target) + "&type=" + URLUtil.encode(type);
      }
      return targetInfo;
  }
  
  public UIXDataSource getUIXDataSource(PageInfo pageInfo)
  {
    // Stays null when source is absent or unknown, the cached object is missing or lacks that data
    // source, or any exception occurs, which is only logged.
    UIXDataSource uixDS = null;
    try
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DVAdminMsg.class
                                                       .getName(), request);
        String sSourceUIXTable;
        if (request.getParameter("source")!= null)
        {
          sSourceUIXTable = request.getParameter("source");
          
          // Each source reads the component cached by getViewComponentPage; the cast to DVRealm or
          // DVRuleSet throws into the catch if another component type is cached.
          if(sSourceUIXTable.equalsIgnoreCase("realmsecuredobjects"))
          {
            DVRealm realm = (DVRealm) getCachedObject(pageInfo,"ViewComponentObject");
            if (realm != null && realm.getRealmSecuredObjectsDS() != null)
            {
                uixDS = realm.getRealmSecuredObjectsDS();
                // The component and title are set on the request again so the view page can render
                // around the table.
                request.setAttribute("ViewComponentObject",realm);             
                request.setAttribute("ViewComponentObject_title",getWindowTitleText(pageInfo)+ rb.getString("DV_VIEW_REALM_HEADER"));            
            }
          }
          else if (sSourceUIXTable.equalsIgnoreCase("realmauthorizedusers"))
          {
            DVRealm realm = (DVRealm) getCachedObject(pageInfo,"ViewComponentObject");
            if (realm != null && realm.getRealmAuthorizedUsersDS() != null)
            {
                uixDS = realm.getRealmAuthorizedUsersDS();
                request.setAttribute("ViewComponentObject",realm);             
                request.setAttribute("ViewComponentObject_title",getWindowTitleText(pageInfo)+ rb.getString("DV_VIEW_REALM_HEADER"));                
            }
          }
          else if (sSourceUIXTable.equalsIgnoreCase("ruleobjects"))
          {
              DVRuleSet ruleset = (DVRuleSet) getCachedObject(pageInfo,"ViewComponentObject");
              if (ruleset != null && ruleset.getRulesDS() != null)
              {
                uixDS = ruleset.getRulesDS();
                request.setAttribute("ViewComponentObject",ruleset);             
                request.setAttribute("ViewComponentObject_title",getWindowTitleText(pageInfo)+ rb.getString("DV_RULESET_HEADER"));                  
              }
          }        
        }
    }
    catch (Exception e)
    {
        s_log.error(" The exception is ", e);
    }
    return uixDS;
  }
}
