/*
 * Maps an integer page code to one of eight page-builder classes, constructs that class with the
 * caller's request, and returns the UI node produced by its getPage. The HttpServletRequest
 * overload only casts and delegates, so both entry points share the one switch. No state is kept
 * between calls: each call builds a fresh page object, and a code with no matching case yields
 * null.
 */
package oracle.sysman.db.eusr.pkid.esms;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.sysman.db.eusr.pkid.esma.EsmaAddAdmin;
import oracle.sysman.db.eusr.pkid.esma.EsmaAddPolicy;
import oracle.sysman.db.eusr.pkid.esma.EsmaDelPolicies;
import oracle.sysman.db.eusr.pkid.esma.EsmaEditPolicies;
import oracle.sysman.db.eusr.pkid.esma.EsmaEditPolicy;
import oracle.sysman.db.eusr.pkid.esma.EsmaRemoveAdmin;
import oracle.sysman.db.eusr.pkid.esma.EsmaUpdateOrderPolicy;
import oracle.sysman.db.eusr.pkid.esma.EsmaUpdateRaCaUrl;

/**
 * EsmsProcessJsp is a class that will call the appropriate function to
 * fetch the page depending on the page code sent by user. For this the
 * parameter pageCode is sent along with HttpServletRequest object.
 *
 *
 */

public class EsmsProcessJsp
{
  /**
   * Codes run contiguously from 0 to 7, and each has exactly one case in the switch below, so a
   * new page needs both a new constant and a new case.
   */
  public static final int ADD_POLICY = 0;
  public static final int EDIT_POLICY = 1;
  public static final int EDIT_POLICIES = 2;
  public static final int UPDATE_ORDER_POLICY = 3 ;
  public static final int DEL_POLICIES = 4;
  public static final int UPDATE_URL = 5;
  public static final int ADD_ADMIN = 6;
  public static final int REMOVE_ADMIN = 7;

  public static BaseMutableUINode getPage(HttpServletRequest request,
                                          int pageCode)
  {
      // The cast widens the argument to ServletRequest so the call resolves to the other overload
      // instead of recursing into this one.
      return getPage((ServletRequest) request, pageCode );
  }


  public static BaseMutableUINode getPage(ServletRequest request,
                                          int pageCode)
  {
    EsmaAddPolicy addPolicy = null;
    EsmaEditPolicy editPolicy = null;
    EsmaEditPolicies editPolicies = null;
    EsmaDelPolicies delPolicies = null;
    EsmaUpdateOrderPolicy updatePolicy = null ;
    EsmaUpdateRaCaUrl updateUrl = null;
    EsmaAddAdmin addAdmin = null;
    EsmaRemoveAdmin removeAdmin = null;
    // Stays null when no case matches, e.g. a pageCode of 8 or -1 returns null, so callers must
    // check before rendering.
    BaseMutableUINode pageObject = null;

    switch(pageCode)
    {
      case ADD_POLICY:
        addPolicy = new EsmaAddPolicy(request);
        pageObject = addPolicy.getPage();
      break ;

      case EDIT_POLICY :
        editPolicy = new EsmaEditPolicy(request);
        pageObject = editPolicy.getPage();
      break ;

      case EDIT_POLICIES:
        editPolicies = new EsmaEditPolicies(request);
        pageObject = editPolicies.getPage();
      break ;

      // For code 3 the built EsmaUpdateOrderPolicy sets header 0 and sub header 0, then adds its
      // form table as the body before returning the layout.
      case UPDATE_ORDER_POLICY:
        updatePolicy = new EsmaUpdateOrderPolicy(request);
        pageObject = updatePolicy.getPage();
      break ;

      case DEL_POLICIES:
        delPolicies = new EsmaDelPolicies(request);
        pageObject = delPolicies.getPage();
      break ;

      case UPDATE_URL:
        updateUrl = new EsmaUpdateRaCaUrl(request);
        pageObject = updateUrl.getPage();
      break ;

      case ADD_ADMIN:
        addAdmin = new EsmaAddAdmin(request);
        pageObject = addAdmin.getPage();
      break ;

      case REMOVE_ADMIN:
        removeAdmin = new EsmaRemoveAdmin(request);
        pageObject = removeAdmin.getPage();
      break ;
    }

    // The request is passed through unchanged, so a null request reaches the page constructor as
    // is.
    return pageObject;
  }
}
