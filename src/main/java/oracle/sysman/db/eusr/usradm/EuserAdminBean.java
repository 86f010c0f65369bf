/*
 * Holds the per-request state the enterprise user admin pages read: search key, paging offsets,
 * the chosen user's attributes, which form to show, error flags and navigation links. The
 * controller fills it through setters, including setPageDestinations, which also builds the target
 * string the user search table needs. The table getters build new table models from that state on
 * every call, so the setters must run before the page reads the tables. Strings default to empty,
 * the form to "loginForm" and the error flags to the text "false".
 */
package oracle.sysman.db.eusr.usradm;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.oid.OidUtil;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Backing bean for the enterprise user admin pages. The controller builds a fresh one per request
 * and publishes it as the "defaultBean" request attribute.
 */
public class EuserAdminBean implements EuserConstants, EuserMsgID
{
  /**
   * Builds a new user table on every call from the current search key and the target string set by
   * setPageDestinations; called before that method, the table gets the empty default target
   * string.
   */
  public EuserAdminTableUI getEuserTableUI()
  {
    euserTableUI =   
      new EuserAdminTableUI(new EuserAdminUserTable(this.euserSearchKey, targetProps));
  
    if(euserTableUI != null) 
    {
      // euserNavIndex is already zero-based because the controller stores the requested value
      // minus one, so a request value of 11 makes row 10 the first visible row.
      euserTableUI.setIndexOfFirstVisibleRow(euserNavIndex);
    }
   
    return euserTableUI;
  }
  
  /**
   * The role table takes no search key or target; it is rebuilt on each call and positioned at
   * eroleNavIndex, zero-based as for the user table.
   */
  public EuserAdminTableUI getEroleTableUI()
  {
    eroleTableUI =   
      new EuserAdminTableUI(new EuserAdminRoleTable());
  
    if(eroleTableUI != null) 
    {
      eroleTableUI.setIndexOfFirstVisibleRow(eroleNavIndex);
    }
  
    return eroleTableUI;
  }

  public String getEuserSearchKey()
  {
    return euserSearchKey;
  }
  
  public void setEuserSearchKey(String szKey)
  {
    euserSearchKey = szKey;
  }

  public void setEuserNavIndex(int index)
  {
    euserNavIndex = index;
  }

  public void setEroleNavIndex(int index)
  {
    eroleNavIndex = index;
  }

  public String getEuserAdminViewTitle(){return euserAdminViewTitle;}

  public String getEuserAdminForm(){return euserAdminForm;}
  
  public void setEuserAdminForm(String szForm){euserAdminForm = szForm;}

    /**
     * Returns the negation of EuserAdmin.isLoginOK(): true while the login check fails, false once
     * it passes; being static it reads no bean state.
     */
    public static boolean isRendered()
    {
        boolean ok = true;
        
        if(EuserAdmin.isLoginOK())
            ok = false;
        
        return ok; 
    }

  public void setEuserAdminViewTitle(String euserAdminViewTitle)
  {
    this.euserAdminViewTitle = euserAdminViewTitle ;
  }
  
  public String getEuserCommonName(){return euserCommonName;}
  
  public void setEuserCommonName(String szCommon)
  {
    euserCommonName = szCommon;
  }

  public String getEuserUserID(){return euserUserID;}
  
  public void setEuserUserID(String szID)
  {
    euserUserID = szID;
  }

  public String getEuserSurname(){return euserSurname;}
  
  public void setEuserSurname(String szSurname)
  {
    euserSurname = szSurname;
  }

  public String getEuserEmail(){return euserEmail;}
  
  public void setEuserEmail(String szEmail)
  {
    euserEmail = szEmail;
  }

  public String getEuserPhone(){return euserPhone;}
  
  public void setEuserPhone(String szPhone)
  {
    euserPhone = szPhone;
  }

  public void setEuserDN(String szDN){euserDN = szDN;}

  /**
   * Builds the attribute table from euserDN as it stands at call time, so setEuserDN must be
   * called first for the table to show the chosen user.
   */
  public EuserAdminTableUI getEuserAttributeTableUI()
  {
    // Refresh the data
    this.euserAttributeTableUI = new EuserAdminTableUI(new EuserAttributeTable(this.euserDN));
    return euserAttributeTableUI;
  }

  public void setEuser(String szUser){euser = szUser;}

  public String getEuser(){return euser;}

    /**
     * Each request's own bean holds its error flags.
     */
    public void setLoginErr(String szError)
    {
        loginErr = szError;
    }
    
    public String getLoginErr()
    {
        return loginErr;
    }
    
    public void setPwdErr(String szError)
    {
        pwdErr = szError;
    }
    
    public String getPwdErr()
    {
        return pwdErr;
    }
    
  /**
   * Each link is the servlet path plus a fixed page path, then passed through URLUtil.getURL with
   * the target's property map from OidUtil; the create-user link skips that step and so carries no
   * target properties. It also sets targetProps, e.g. target t1 and type oid give
   * "$target=t1$type=oid", which getEuserTableUI hands to the user table.
   */
  public void setPageDestinations(HttpServletRequest req, 
                                  String tgt, String tgtType)
  {

    // Get target properties
    Map myProp = OidUtil.getTargetProp(tgt, tgtType);

    // Set OID performance destination
    performanceDest = req.getServletPath() 
      + "/" + "euser/oid/oidPerformance";
    performanceDest = URLUtil.getURL(performanceDest, myProp);

    // Set enterprise user administration destination
    eusDest = req.getServletPath() 
      + "/" + "euser/userAdmin/" + "euserAdmin";
    eusDest = URLUtil.getURL(eusDest, myProp);
   
   // Set OID home page destination
    homeDest = req.getServletPath() 
      + "/" + "euser/oid/oidHome";
    homeDest = URLUtil.getURL(homeDest, myProp);

    // Set target properties for search results table UI
    targetProps = "$target=" + tgt
      + "$" + "type" + "=" + tgtType;

    // Set create user destination
    createUser = req.getServletPath() 
      + "/" + "euser/enroll/createUser";

  }

  // set the value of homePageHeader to be used by page
  public void setHomePageHeader(HttpServletRequest req, String tgt)
  {
    // The header joins the bundle's LABEL_OID text, ": " and the target name, so a null target
    // shows as the text "null".
    homePageHeader = s_bundle.getString("LABEL_OID") + ": " + tgt;
  }
  
  public String getHomeDest() { return homeDest; }

  public String getEusDest() { return eusDest; }
   
  public String getPerformanceDest() { return performanceDest; }

  public String getHomePageHeader() { return homePageHeader; }

  public String getCreateUser() { return createUser; }

  private EuserAdminTableUI euserTableUI = null;
  private EuserAdminTableUI eroleTableUI = null;
  private EuserAdminTableUI euserAttributeTableUI = null;
  private String euserAdminViewTitle = "";
  private String euserSearchKey = "";
    
  private String euserCommonName = "";
  private String euserUserID = "";
  private String euserSurname = "";
  private String euserEmail = "";
  private String euserPhone = "";
  private String euserDN = "";
    private String euser = "";
    
    /**
     * Starts as "loginForm"; the controller sets "workForm" after a passing login check and
     * "loginForm" otherwise.
     */
    private String euserAdminForm = "loginForm";
    
    private String eusDest = "";
    private String homeDest = "";
    private String performanceDest = "";
    private String homePageHeader = "";

    private String targetProps = "";
    private String createUser = "";

  /**
   * Error flags are strings, not booleans, holding whatever text the request property gave, or
   * "false" when it was absent.
   */
  private String loginErr = "false";
  private String pwdErr = "false";

  private int euserNavIndex = 0;
  private int eroleNavIndex = 0;

  private static final EuserMsg s_bundle = new EuserMsg();
}
