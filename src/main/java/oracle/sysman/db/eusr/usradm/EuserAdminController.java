/*
 * Serves the enterprise user and role admin pages by matching the end of the page path.
 * filterPageProperties decides which request properties carry over to each page, handleEvent
 * passes events to the matching EuserAdminEventHandler method, and prepareData fills in missing
 * properties, builds a fresh bean for the page, stores it as the "defaultBean" request attribute
 * and then hands the PageInfo to the superclass. Defaults written back into the property map, such
 * as search "a" and nav index "1", stay visible to that later superclass step.
 */
package oracle.sysman.db.eusr.usradm;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class EuserAdminController extends PageHandler implements EuserConstants
{  
  /**
   * Starts from the superclass's filtered map and adds each candidate whose key begins with a
   * listed prefix, but only when the path ends with a page that uses it; e.g. "euserNavIndex"
   * survives only on the euserAdmin page and "chgPwdErr" only on euserChangePwd. Keys matching no
   * prefix appear only if the superclass kept them. Matching is by prefix, so a key such as
   * "euserSearchX" also passes.
   */
  public Map filterPageProperties (String path, Map candidates)
    throws IllegalArgumentException
  {
    Map newProps = super.filterPageProperties (path, candidates);

    s_log.debug("filterPageProperties: newProps = " + newProps );
    String szPath = path;
    s_log.debug("filterPageProperties: path = " + szPath );

    Iterator iter = candidates.entrySet().iterator();
    while (iter.hasNext())
	{
	  Map.Entry entry = (Map.Entry) iter.next();
	  String key = (String) entry.getKey();
	  s_log.debug ("filterPageProperties:property Key/value:" + 
			String.valueOf (key) + "=" + 
			String.valueOf (entry.getValue()));
	  if (key.startsWith ("euserSearch") || 
        key.startsWith("euserNavIndex") || 
        key.startsWith("eroleNavIndex")||
        key.startsWith("loginErr"))
      {
        if( szPath.endsWith("euser/userAdmin/" + "euserAdmin"))
          newProps.put (key, entry.getValue());
      }
      else if (key.startsWith ("euserName" ) || key.startsWith ("euserDN") )
	  {
	    if( szPath.endsWith("euser/userAdmin/" + "euserChangePwd") ||
          szPath.endsWith("euser/userAdmin/" + "euserAdminView") ||
          szPath.endsWith("euser/userAdmin/" + "euserEditRole"))
          newProps.put (key, entry.getValue());
	  }
      else if (key.startsWith ("chgPwdErr") )
    {
        if( szPath.endsWith("euser/userAdmin/" + "euserChangePwd"))
          newProps.put (key, entry.getValue());
	  }
      else if (key.startsWith ("eroleName") || key.startsWith ("euserFilt") ||
        key.startsWith ("eroleDN"))
	  {
	    if( szPath.endsWith("euser/userAdmin/" + "eroleEditGrantees") || 
          szPath.endsWith("euser/userAdmin/" + "eroleEditGlobalRoles"))
          newProps.put (key, entry.getValue());
	  }
	}
	  return newProps;
  }

  // Call the appropriate event handler
  protected PageForward handleEvent (PageInfo pageInfo)
    throws IOException, ServletException
  {
    // Dispatch covers the same pages as prepareData except euserAdminView; any path without a
    // branch gets null.
    String szFile = pageInfo.getFileName();
  
    s_log.debug("handleEvent: fileName = " + szFile );
      
    if( szFile.endsWith("euser/userAdmin/" + "euserAdmin") )
        return EuserAdminEventHandler.handleEuserAdminEvent (pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "euserChangePwd") )
        return EuserAdminEventHandler.handleEuserChangePwdEvent (pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "euserEditRole") )
        return EuserAdminEventHandler.handleEuserEditRoleEvent (pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "eroleEditGrantees"))
      return EuserAdminEventHandler.handleEroleEditGranteesEvent (pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "eroleEditGlobalRoles"))
      return EuserAdminEventHandler.handleEroleEditGlobalRolesEvent (pageInfo);
      
    return null;
  }

  protected PageForward prepareData (PageInfo pageInfo)
    throws ServletException, IOException
  {
    PageInfo pageData = null;
    String szFile = pageInfo.getFileName();

    s_log.debug(" prepareData:filename = " + szFile );
    
    // The file name is checked here, before any suffix test would dereference it.
    if (szFile == null)
    {
        throw new IOException ("prepareData: filename is null");
    }

    
    // A path ending in "euserAdminView" does not end with "euserAdmin", so this first branch does
    // not catch the view page.
    if( szFile.endsWith("euser/userAdmin/" + "euserAdmin") )
        pageData = euserAdminPage(pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "euserAdminView"))
        pageData = euserAdminViewPage(pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "euserChangePwd"))
        pageData = euserChangePwdPage(pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "euserEditRole") )
        pageData = euserEditRolePage(pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "eroleEditGrantees"))
      pageData = eroleEditGranteesPage(pageInfo);
    else if( szFile.endsWith("euser/userAdmin/" + "eroleEditGlobalRoles"))
      pageData = eroleEditGlobalRolesPage(pageInfo);

    // A null result, from euserAdminPage when the page has no property map or from a path with no
    // branch, leaves the original PageInfo for the superclass.
    if (pageData != null)
    {
        pageInfo = pageData;
    }
      
    return super.prepareData (pageInfo);
  }
  
  /**
   * Returns null, storing no bean, when the page has no property map. Otherwise it defaults the
   * search, nav and login-error properties, then sets the bean up for the work form or the login
   * form according to EuserAdmin.isLoginOK().
   */
  private PageInfo euserAdminPage (PageInfo pageInfo) 
    throws ServletException, IOException
    {
	  s_log.debug("EuserAdminController::euserAdminPage");
	  
	  // let's construct the bean manually 
	  EuserAdminBean oBean = new EuserAdminBean();
	  
	  Map props = pageInfo.getProperties();
	  if (props == null)
	  {
		  return null;
	  }
	   
	  String szSearch = (String) props.get ("euserSearch");
	  if ( szSearch == null )
	  {
	    szSearch = "a";
	    props.put ("euserSearch", szSearch);
	  }
	  
	  String szUserNav = (String) props.get ("euserNavIndex");
	  if ( szUserNav == null )
	  {
	    szUserNav = "1";
	    props.put ("euserNavIndex", szUserNav);
	  }
    // getNavValue turns empty, "0" and "+"-prefixed values into "1"; the normalized text is used
    // only locally, while the property map keeps the raw text.
    szUserNav = getNavValue (szUserNav);
    
	  String szRoleNav = (String) props.get ("eroleNavIndex");
	  if ( szRoleNav == null )
	  {
	    szRoleNav = "1";
	    props.put ("eroleNavIndex", szRoleNav);
	  }
    szRoleNav = getNavValue (szRoleNav);

    String szLoginErr = (String) props.get ("loginErr");
    if (szLoginErr == null)
    {
        szLoginErr = "false";
        props.put("loginErr", szLoginErr);
    }
    
    if(EuserAdmin.isLoginOK())  // if logged in already, go to main enterprise user admin page
    {
	    oBean.setEuserSearchKey( szSearch);
	    
	    // The nav values are parsed only on this branch: a non-numeric value such as "abc" throws
	    // NumberFormatException here, while "3" becomes row index 2.
	    oBean.setEuserNavIndex( Integer.parseInt (szUserNav) - 1);
	    oBean.setEroleNavIndex( Integer.parseInt (szRoleNav) - 1);
 
        oBean.setEuserAdminForm("workForm");
    }
    else
    {
        // On the login branch the search and nav values are still defaulted into the map but are
        // not set on the bean.
        oBean.setLoginErr(szLoginErr);
        oBean.setEuserAdminForm("loginForm");
    }
      
    // Set target
    String szTgt = (String) props.get ("target");
    // Set target type
    String szTgtType = (String) props.get ("type");

    s_log.debug("euserAdminPage:target=" + szTgt );
    s_log.debug("euserAdminPage:targetType = " + szTgtType );

	// Links and header are set on both branches, so they carry the target and type even before
	// login; a missing target or type is passed on as null.
	HttpServletRequest req = pageInfo.getServletRequest();

    // Set destinations
    oBean.setPageDestinations(req, szTgt, szTgtType);
    oBean.setHomePageHeader(req, szTgt);

	req.setAttribute ("defaultBean", oBean);
	return  pageInfo;
	}

    /**
     * Looks up the user by DN and copies its attributes onto the bean; if the lookup returns null
     * those fields keep their empty defaults, while the title and DN are still set.
     */
    private PageInfo euserAdminViewPage(PageInfo pageInfo)
      throws ServletException, IOException
    {
	  s_log.debug("EuserAdminController::euserAdminViewPage");
	  
	  EuserAdminBean oBean = new EuserAdminBean();
	  Map props = pageInfo.getProperties();

      String szDN = (String) props.get ("euserDN");
      String szName = (String) props.get ("euserName");

      if ( szDN == null )
      {
        szDN = "";
        props.put ("euserDN", szDN);
      }

      if ( szName == null )
      {
        szName = "";
        props.put ("euserName", szName);
      }

      
      User oUser = (new EuserAdmin()).getEuserUserObject(szDN);

	  if(oUser != null)
	  {
		  oBean.setEuserCommonName(oUser.getCommonName(szDN));
		  oBean.setEuserUserID(oUser.getUserID());
		  oBean.setEuserSurname(oUser.getSurname());
		  oBean.setEuserEmail(oUser.getEmail());
		  oBean.setEuserPhone(oUser.getTelephone());
	  }
  
 
      // Set target
      String szTgt = (String) props.get ("target");
      // Set target type
      String szTgtType = (String) props.get ("type");

	  // The title is a fixed English prefix plus the name from the request, e.g. name "jsmith"
	  // gives "Enterprise User: jsmith".
	  oBean.setEuserAdminViewTitle("Enterprise User: " + szName );
	  oBean.setEuserDN(szDN);
		
	  HttpServletRequest req = pageInfo.getServletRequest();
        
      // Set destinations
      oBean.setPageDestinations(req, szTgt, szTgtType);

      req.setAttribute ("defaultBean", oBean);

      return  pageInfo;
	}

    /**
     * chgPwdErr defaults to "false" and is stored in the request's bean.
     */
    private PageInfo euserChangePwdPage(PageInfo pageInfo)
      throws ServletException, IOException
    {
	  s_log.debug("EuserAdminController::euserChangePwdPage");
	  
	  EuserAdminBean oBean = new EuserAdminBean();
	  Map props = pageInfo.getProperties();

      String szName = (String) props.get ("euserName");
      String szDN = (String) props.get ("euserDN");
      String szError = (String) props.get ("chgPwdErr");

      s_log.debug("euserChangePwdPage: szName = " + szName + "szDN =" + szDN + "szError=" + szError );
      
      if ( szDN == null )
      {
        szDN = "";
        props.put ("euserDN", szDN);
      }

      if ( szName == null )
      {
        szName = "";
        props.put ("euserName", szName);
      }
      
      if ( szError == null )
      {
        szError = "false";
        props.put ("chgPwdErr", szError);
      }
      
      // Set target
      String szTgt = (String) props.get ("target");
      // Set target type
      String szTgtType = (String) props.get ("type");
 
	  // The user name goes into the bean's euser field and the error text into pwdErr, read back
	  // through getEuser and getPwdErr.
	  oBean.setEuser(szName);
      oBean.setPwdErr(szError);

	  HttpServletRequest req = pageInfo.getServletRequest();
        
      // Set destinations
      oBean.setPageDestinations(req, szTgt, szTgtType);

      req.setAttribute ("defaultBean", oBean);

      return  pageInfo;
	}
  
  /**
   * Uses EuserEditRoleBean rather than EuserAdminBean, and sets only its eus destination from the
   * target and type, not the full set of page links.
   */
  private PageInfo euserEditRolePage(PageInfo pageInfo)
    throws ServletException, IOException
  {
	  s_log.debug("EuserAdminController::euserEditRolePage");
	  
	  EuserEditRoleBean oBean = new EuserEditRoleBean();
	  Map props = pageInfo.getProperties();

      String szName = (String) props.get ("euserName");
      String szDN = (String) props.get ("euserDN");

      s_log.debug("euserEditRolePage: szName = " + szName + "szDN =" + szDN );
      
      if ( szDN == null )
      {
        szDN = "";
        props.put ("euserDN", szDN);
      }

      if ( szName == null )
      {
        szName = "";
        props.put ("euserName", szName);
      }
      
      // Set target
      String szTgt = (String) props.get ("target");
      // Set target type
      String szTgtType = (String) props.get ("type");
 
	  oBean.setEuserName(szName);
	  oBean.setEuserDN(szDN);

	  HttpServletRequest req = pageInfo.getServletRequest();
        
      // Set destinations
      oBean.setEusDest(req, szTgt, szTgtType);

      req.setAttribute ("defaultBean", oBean);

      return  pageInfo;
  }
    
  private PageInfo eroleEditGranteesPage(PageInfo pageInfo)
    throws ServletException, IOException
  {
	  s_log.debug("EuserAdminController::eroleEditGraanteesPage");
      // Type code 1 selects the grantee bean in eroleEditPages.
      return eroleEditPages(pageInfo, 1);
  }

  private PageInfo eroleEditGlobalRolesPage(PageInfo pageInfo)
    throws ServletException, IOException
  {
	  s_log.debug("EuserAdminController::eroleEditGlobalRolesPage");
      // Any code other than 1, here 2, selects the global role bean.
      return eroleEditPages(pageInfo, 2);
  }
          
  /**
   * Shared by both role-edit pages: defaults the role DN and name to empty and the user filter to
   * "a", writing them back into the map, then builds the bean chosen by nType. Only the grantee
   * bean gets a destination from the target and type; the global role bean gets none.
   */
  private PageInfo eroleEditPages (PageInfo pageInfo, int nType)
    throws ServletException, IOException
  {
	  Map props = pageInfo.getProperties();

      String szName = (String) props.get ("eroleName");
      String szDN = (String) props.get ("eroleDN");
      String szSearch = (String) props.get ("euserFilt");

      s_log.debug("eroleEditPages: eroleName = " + szName + "eroleDN =" + 
          szDN + "euserSearch" + szSearch);
      
      if ( szDN == null )
      {
        szDN = "";
        props.put ("eroleDN", szDN);
      }

      if ( szName == null )
      {
        szName = "";
        props.put ("eroleName", szName);
      }
      
      if ( szSearch == null )
      {
        szSearch = "a";
        props.put ("euserFilt", szSearch);
      }
      
      // Set target
      String szTgt = (String) props.get ("target");
      // Set target type
      String szTgtType = (String) props.get ("type");
 
	  HttpServletRequest req = pageInfo.getServletRequest();

      if (nType == 1)
      {
        EroleEditGranteeBean oBean = new EroleEditGranteeBean();
        oBean.setEroleName(szName);
        oBean.setEroleDN(szDN);
        oBean.setEuserFilt(szSearch);
        oBean.setEusDest(req, szTgt, szTgtType);

        req.setAttribute ("defaultBean", oBean);
      }
      else
      {
        EroleEditGlobalRoleBean oBean = new EroleEditGlobalRoleBean();
        oBean.setEroleName(szName);
        oBean.setEroleDN(szDN);
        oBean.setEuserFilt(szSearch);
        
        req.setAttribute ("defaultBean", oBean);
      }

      return  pageInfo;
  }
  
  /**
   * Normalizes a page-navigation value: null, empty, "0" or any value starting with "+" becomes
   * "1"; anything else, e.g. "5" or "-2", is returned unchanged. Callers subtract one after
   * parsing, so "1" maps to the first row.
   */
  static String getNavValue(String szValue)
  {
    String szTemp = szValue;
    
    if (szTemp == null || szTemp.equals("") || szTemp.equals("0") ||
        szTemp.startsWith("+"))
       szTemp = "1";

    return szTemp;
  }
    
  /**
   * Joins context path, servlet path and the fixed user admin folder, e.g. "/em" and "/console"
   * give "/em/console/euser/userAdmin/"; the trailing slash lets a page name be appended directly.
   */
  static String getFullPath(HttpServletRequest req)
  {
    String fullPath = req.getContextPath() + req.getServletPath() + 
      "/" + "euser/userAdmin/";

    s_log.debug("getPagePath:servletPath = " + req.getServletPath());
    
    return fullPath;
  }

  /**
   * One static log4j category serves all debug output in this controller, including every
   * candidate property key and value.
   */
  private static final Category s_log =
    Category.getInstance(EuserAdminController.class);
}
