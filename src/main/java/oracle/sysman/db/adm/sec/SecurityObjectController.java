package oracle.sysman.db.adm.sec;

import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.security.Grantee;
import oracle.sysman.emo.adm.security.SysPrivsTableDS;

/**
 * Base of the pages of a security object (directory object, user, role ...): the object page of DBController,
 * with the command handler of the object's type (DBController.getCommandHandler) for the
 * operations the page runs, and a grantee's system privileges.
 */
public abstract class SecurityObjectController extends DBController
{
  private static final String SYS_PRIVS_DS = "sysPrivsTableDS";

  private static final String ADD_SYS_PRIVS_PAGE = "/database/security/addSysPrivsPage";

  /**
   * The events of a grantee's system privileges (SysPrivsTableDS over the page's user or role):
   * subTabSysPrivs shows them (the page's form taken first), addSysPrivs the shuttle of the
   * privileges the login can grant, finishAddSysPrivs makes the shuttle's chosen names
   * ("selectedSysPrivs") the grantee's privileges, granted and revoked by the page's apply.
   * Null for other events.
   */
  protected String onSysPrivsEvent(String event, PageInfo pageInfo, String sysPrivsPage)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SysPrivsTableDS ds = (SysPrivsTableDS) getCachedObject(pageInfo, SYS_PRIVS_DS);
    String page = sysPrivsPage;
    if ("subTabSysPrivs".equals(event) && getBean(pageInfo) instanceof Grantee)
    {
      onSubmitForm(pageInfo);
      DBObject grantee = (DBObject) getBean(pageInfo);
      try
      {
        ds = new SysPrivsTableDS((Grantee) grantee, grantee.getMode() == DBObject.VIEW_MODE);
      }
      catch (AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return getNewPage(pageInfo);
      }
      ds.setLocale(NLSUtil.getClientLocale(request));
      ds.setColumnNames();
      setCachedObject(pageInfo, SYS_PRIVS_DS, ds);
    }
    else if (ds == null || ds.isView())
      return null;
    else if ("addSysPrivs".equals(event))
    {
      // the shuttle's lists: what the login can grant that the grantee has not, what it has
      request.setAttribute("availableSysPrivs", ds.getAvailablePrivNames());
      request.setAttribute("selectedSysPrivs", ds.getSelectedPrivNames());
      page = ADD_SYS_PRIVS_PAGE;
    }
    else if ("finishAddSysPrivs".equals(event))
    {
      String[] names = request.getParameterValues("selectedSysPrivs");
      ds.setSelectedPrivNames(new Vector((names == null) ? Arrays.asList(new String[0]) : Arrays.asList(names)));
    }
    else
      return null;
    request.setAttribute(SYS_PRIVS_DS, ds);
    return page;
  }
}
