/*
 * Edits one user of the ASM instance, with the OsmUser object cached per page carrying state
 * between requests. Create and edit drop any cached user and read a fresh one through getBean.
 * Apply copies the form onto that cached user, validates it, commits it and forwards to the users
 * page, or shows this page again with errors. setRequestAttributes and the version checks also go
 * through getBean, so any of them may trigger the first read.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUser;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The page of a user of the ASM instance (database/osm/osmUser): a new user (create) or the
 * request's user ("oname", edit) with its password, applied (apply) on the ASM instance. After the
 * apply the ASM users page is shown; an SQL error is kept for the page ("sqlError") that shows it.
 */
public class OsmUserController extends OsmController implements OsmConst, JspConstants
{
  private static final String BEAN = "osmUser";
  private static final String USER_PAGE = "/database/osm/osmUser";

  /**
   * Reads the user once and caches it. A failed read returns null and caches nothing, so the next
   * call tries again.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, BEAN);
    if (bean == null)
    {
      // The event comes from the request. On an apply with nothing cached, "apply" is not
      // "create", so the existing user named by oname is read.
      bean = getNewBean(pageInfo, pageInfo.getServletRequest().getParameter("event"));
      if (bean != null)
        setCachedObject(pageInfo, BEAN, bean);
    }
    return bean;
  }

  /** A new user for create, else the request's user read from the ASM instance. */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String name = request.getParameter("oname");
    try
    {
      // Only "create" gets a blank object. Every other event, including a missing one, looks up
      // the existing user by name.
      OsmUser user = "create".equals(event)
        ? (OsmUser)AdminObjectFactory.getObjectForCreate(OsmUser.class.getName())
        : (OsmUser)AdminObjectFactory.getExistingObject(OsmUser.class.getName(), name, new AdminObjectContext(),
                                                         false);
      user.setName(name);
      user.setPageInfo(pageInfo);
      EMConnection conn = getOSMConnection(pageInfo);
      user.setOSMConnection(conn);
      // the user is read and applied on the ASM instance's connection, with the login's role
      user.setEMConnection(conn);
      LoginBean login = (LoginBean)LoginController.getLoginBean(pageInfo);
      // The role is passed on only when both the login bean and its role are present.
      if (login != null && login.getRole() != null)
        user.setLoginRole(login.getRole());
      user.setLocale(NLSUtil.getClientLocale(request));
      // initialize runs last, after the connection, role and locale are set. A failure leaves the
      // page's errors on the request and returns null.
      user.initialize();
      return user;
    }
    catch (AdminObjectException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", rb.getString("FAILED_TO_INITIALIZE") + e.getMessage());
      request.setAttribute("errors", errors);
      return null;
    }
  }

  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("create".equals(event) || "edit".equals(event))
    {
      // Resetting first keeps a user cached by an earlier create or edit from being reused.
      resetBean(pageInfo);
      getBean(pageInfo);
      return USER_PAGE;
    }
    if ("apply".equals(event))
      return onApplyUser(pageInfo);
    return USER_PAGE;
  }

  /** Takes the form and applies the user; the users page on success, else the page again. */
  private String onApplyUser(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    OsmUser user = (OsmUser)getBean(pageInfo);
    // A user that could not be read returns to the page with the errors getNewBean already set.
    if (user == null)
      return USER_PAGE;
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(user, request, errors, new Vector());
    // The password is checked only when copying the fields gave no errors, so field errors are
    // shown before password errors.
    if (errors.isEmpty() && user.needValidation())
      user.validatePassword(errors);
    if (!errors.isEmpty())
    {
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
      request.setAttribute("errors", errors);
      return USER_PAGE;
    }
    try
    {
      user.commit();
    }
    catch (AdminObjectInfoException e)
    {
      // The cached user is kept, so the form can be applied again.
      request.setAttribute("info", catchAdminObjectInfoException(e, pageInfo));
      return USER_PAGE;
    }
    catch (AdminObjectException e)
    {
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
      // The message stays cached until a later commit succeeds.
      setCachedObject(pageInfo, "sqlError", e.getMessage());
      return USER_PAGE;
    }
    removeCachedObject(pageInfo, "sqlError");
    String fwdURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/UsersAdmin",
                                   pageInfo.getProperties(), null);
    // Dropping the user after the commit makes the next visit read it again from the instance.
    resetBean(pageInfo);
    setPageForward(pageInfo, new PageForward(fwdURL, true));
    return null;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // This may read and cache the user when no event has done so yet.
    Object user = getBean(pageInfo);
    if (user == null)
      return;
    request.setAttribute(BEAN, user);
    request.setAttribute("defaultBean", user);
    request.setAttribute("mainEmoBean", user);
    request.setAttribute("cancelURL", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/UsersAdmin",
                                                     pageInfo.getProperties(), null));
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    OsmLinkFactory.addTargetLinks(pageInfo, links, true);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /** The ASM instance's version (the user pages need 11g). */
  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    // The check may trigger a read. A user that cannot be read counts as below 11g.
    OsmUser user = (OsmUser)getBean(pageInfo);
    return user != null && user.isVersionGte11g();
  }

  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    // The second version check uses the same 11g test.
    return isVersionGte11g(pageInfo);
  }
}
