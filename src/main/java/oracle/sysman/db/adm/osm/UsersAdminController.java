package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.osm.ACLUsersDataSource;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * The users page of the ASM instance (database/osm/UsersAdmin, the users tab of the ASM pages):
 * the users of its password file with their privileges (ACLUsersDataSource, "aclUsersDS"). Create
 * opens the user page for a new user, edit the user page of the user chosen in the table
 * (aclUsersDS:selected); none chosen stays here with the page's NO_SELECTION.
 */
public class UsersAdminController extends OsmController implements OsmConst, JspConstants
{
  private static final String BEAN = "aclUsersDS";

  protected Object getBean(PageInfo pageInfo)
  {
    ACLUsersDataSource users = (ACLUsersDataSource)getCachedObject(pageInfo, BEAN);
    if (users == null)
    {
      users = new ACLUsersDataSource();
      users.setOSMConnection(getOSMConnection(pageInfo));
      try
      {
        users.initialize();
      }
      catch (Exception e)
      {
        addErrorsToRequest(e, pageInfo, pageInfo.getServletRequest());
        return null;
      }
      setCachedObject(pageInfo, BEAN, users);
    }
    return users;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("create".equals(event))
      return toUserPage(pageInfo, "create", null);
    if ("edit".equals(event))
    {
      ACLUsersDataSource users = (ACLUsersDataSource)getBean(pageInfo);
      if (users == null)
        return OSM_USERS_PAGE;
      users.setSelected(SelectionUtils.getSelectedIndices(new ServletRequestDataSet(pageInfo.getServletRequest(), BEAN)));
      if (users.getSelectedUsersList().isEmpty())
      {
        addErrorsToRequest(getString(pageInfo.getServletRequest(), "NO_SELECTION"), null, pageInfo,
                           pageInfo.getServletRequest());
        return OSM_USERS_PAGE;
      }
      return toUserPage(pageInfo, "edit", users.getSelectedUser());
    }
    // the list as the password file holds it now
    resetBean(pageInfo);
    getBean(pageInfo);
    return OSM_USERS_PAGE;
  }

  /** Sends the browser to the user page (database/osm/osmUser) with the event and user. */
  private String toUserPage(PageInfo pageInfo, String event, String user)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap params = new HashMap();
    params.put("event", event);
    if (user != null)
      params.put("oname", user);
    setPageForward(pageInfo, new PageForward(OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmUser",
                                                            pageInfo.getProperties(), params), true));
    return null;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    Object users = getBean(pageInfo);
    if (users == null)
      return;
    pageInfo.getServletRequest().setAttribute(BEAN, users);
    pageInfo.getServletRequest().setAttribute("defaultBean", users);
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    OsmLinkFactory.addTargetLinks(pageInfo, links, true);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /** The ASM instance's version (the users page needs 11g). */
  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    EMConnection conn = getOSMConnection(pageInfo);
    try
    {
      return conn != null && VersionUtil.compareVersion(conn.getDBVersion(), "11.1.0.0") >= 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    return isVersionGte11g(pageInfo);
  }
}
