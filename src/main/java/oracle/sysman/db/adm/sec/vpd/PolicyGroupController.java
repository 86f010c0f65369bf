package oracle.sysman.db.adm.sec.vpd;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.security.vpd.PolicyGroup;
import oracle.sysman.emo.adm.security.vpd.PolicyGroupList;

/**
 * The virtual private database policy group pages (database/security/vpd/policyGroup): the list
 * of the policy groups found by the search (policy group, schema and object name), the page of one
 * group (view) with its policies, the creation of a group, and its deletion.
 */
public class PolicyGroupController extends DBPolicyController
{
  private static final String LIST_PAGE = "/database/security/vpd/policyGroup";
  private static final String VIEW_PAGE = "/database/security/vpd/viewPolicyGroup";
  private static final String CREATE_PAGE = "/database/security/vpd/createPolicyGroup";
  private static final String LIST_BEAN = "policyGroupList";
  private static final String OBJECT_TYPE = "POLICY_GROUP";

  protected String getDefaultPage()
  {
    return LIST_PAGE;
  }

  protected String getRealOType(PageInfo pageInfo)
  {
    return OBJECT_TYPE;
  }

  /**
   * For the row actions of the list (view, delete, createLike), the selected row names the group
   * (request attributes oname, and policySchemaName and policyObjectName of its object). A view
   * reads the group afresh, also one opened by the list's link.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    int row = getSelectedIndex(pageInfo);
    if (row != -1 && ("view".equals(event) || "delete".equals(event) || "createLike".equals(event)))
    {
      PolicyGroupList list = getPolicyGroupList(pageInfo);
      request.setAttribute("oname", list.getDataAt(row, PolicyGroupList.POLICY_GROUP_NAME_INDEX));
      request.setAttribute("policySchemaName", list.getDataAt(row, PolicyGroupList.SCHEMA_INDEX));
      request.setAttribute("policyObjectName", list.getDataAt(row, PolicyGroupList.OBJECT_INDEX));
      removeCachedObject(pageInfo, "objectBean");
    }
    else if ("view".equals(event))
      removeCachedObject(pageInfo, "objectBean");
    return super.handleEvent(pageInfo);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("search".equals(event))
      return onSearch(pageInfo);
    if ("create".equals(event) || "createLike".equals(event))
      return CREATE_PAGE;
    if ("view".equals(event))
      return VIEW_PAGE;
    if ("ok".equals(event))
      return onCreate(pageInfo);
    if ("delete".equals(event))
      return onDelete(pageInfo);
    if ("doDelete".equals(event))
    {
      onDoDelete(pageInfo, OBJECT_TYPE);
      return onSearch(pageInfo);
    }
    if ("redisplay".equals(event))
    {
      processOnRedisplay(pageInfo);
      return onSearch(pageInfo);
    }
    return LIST_PAGE;
  }

  /** Searches the groups with the posted names (empty names match all). */
  private String onSearch(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PolicyGroupList list = getPolicyGroupList(pageInfo);
    if (request.getParameter("policyGroupSearchName") != null)
      list.setPolicyGroupSearchName(request.getParameter("policyGroupSearchName"));
    if (request.getParameter("schemaName") != null)
      list.setSchemaName(request.getParameter("schemaName"));
    if (request.getParameter("objectName") != null)
      list.setObjectName(request.getParameter("objectName"));
    try
    {
      list.populate(getEMConnection(pageInfo));
    }
    catch (SQLException e)
    {
      putError(pageInfo, e.getMessage());
    }
    return LIST_PAGE;
  }

  /** Creates the group of the create page; the list on success, else the create page again. */
  private String onCreate(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors == null || errors.isEmpty())
      errors = onApply(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return CREATE_PAGE;
    }
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    PolicyGroup group = (PolicyGroup)getBean(pageInfo);
    request.setAttribute("operation_successful",
      new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"))
        .format(new Object[] { OBJECT_TYPE, group.getPolicyGroupName() }));
    removeCachedObject(pageInfo, "objectBean");
    processOnRedisplay(pageInfo);
    return onSearch(pageInfo);
  }

  private void putError(PageInfo pageInfo, String msg)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
    errors.put("mainText", String.valueOf(msg));
    request.setAttribute("errors", errors);
  }

  /**
   * The group named by the list's selected row or the request: its name, and the schema and
   * object of the object it is defined on (the delete of a group needs all three).
   */
  protected AdminObjectContext getContextForOperation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdminObjectContext context = super.getContextForOperation(pageInfo);
    String group = (String)request.getAttribute("oname");
    if (group == null)
      group = getOname(pageInfo);
    if (group != null)
      context.setContextAttribute("policyGroupPolicyName", group);
    putContextAttribute(context, "policySchemaName", request);
    putContextAttribute(context, "policyObjectName", request);
    return context;
  }

  private static void putContextAttribute(AdminObjectContext context, String name, HttpServletRequest request)
  {
    Object value = request.getAttribute(name);
    if (value == null)
      value = request.getParameter(name);
    if (value != null)
      context.setContextAttribute(name, value);
  }

  /** The group's object for the create and view pages; its name is the request's group. */
  protected AdminObject getBeanForInstantiation(PageInfo pageInfo,
    String objectClassName, boolean isCreating, int initializeType)
    throws AdminObjectException
  {
    AdminObject object =
      super.getBeanForInstantiation(pageInfo, objectClassName, isCreating, initializeType);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (!isCreating && object instanceof PolicyGroup)
    {
      PolicyGroup group = (PolicyGroup)object;
      String name = (String)request.getAttribute("oname");
      group.setName((name == null) ? getOname(pageInfo) : name);
      group.setPolicyGroupName(group.getName());
      // the list's row, else the list's view link (schemaName, objectName)
      String schema = (String)request.getAttribute("policySchemaName");
      String obj = (String)request.getAttribute("policyObjectName");
      group.setSchemaName((schema == null) ? request.getParameter("schemaName") : schema);
      group.setObjectName((obj == null) ? request.getParameter("objectName") : obj);
    }
    return object;
  }

  /** The list on the list page; the group's object on the others. */
  protected Object getBean(PageInfo pageInfo)
  {
    String pageName = pageInfo.getServletRequest().getParameter("pageName");
    if (pageName == null || LIST_PAGE.equals(pageName))
    {
      String event = pageInfo.getServletRequest().getParameter("event");
      if (!"view".equals(event) && !"create".equals(event) && !"createLike".equals(event)
          && !"ok".equals(event))
        return getPolicyGroupList(pageInfo);
    }
    return super.getBean(pageInfo);
  }

  protected Object getUIXDataSource(PageInfo pageInfo)
  {
    return getPolicyGroupList(pageInfo);
  }

  /** The list of the search, kept for the target. */
  private PolicyGroupList getPolicyGroupList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PolicyGroupList list = (PolicyGroupList)getCachedObject(pageInfo, LIST_BEAN);
    if (list == null)
    {
      list = new PolicyGroupList(NLSUtil.getClientLocale(request), request.getParameter("type"),
                                 request.getParameter("target"));
      setCachedObject(pageInfo, LIST_BEAN, list);
    }
    return list;
  }

  /** The list is kept under its plain key, for all groups. */
  public String getCachedKey(PageInfo pageInfo, String name)
  {
    return LIST_BEAN.equals(name) ? name : super.getCachedKey(pageInfo, name);
  }

  /** The row of the list the action was chosen for (policyGroupList:selected); -1 for none. */
  private int getSelectedIndex(PageInfo pageInfo)
  {
    String selected = pageInfo.getServletRequest().getParameter(LIST_BEAN + ":selected");
    if (selected == null)
      return -1;
    return Integer.parseInt(selected) + getPolicyGroupList(pageInfo).getStartIndex() - 1;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String header = getPageHeader(pageInfo);
    request.setAttribute(LIST_BEAN, getPolicyGroupList(pageInfo));
    request.setAttribute("header", header);
    request.setAttribute("title", getWindowTitleText(pageInfo) + header);
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle rb = NLSUtil.getBundle(PolicyMsg.class.getName(), pageInfo.getServletRequest());
    if (CREATE_PAGE.equals(pageInfo.getFileName()))
      return rb.getString("MANAGE_POLICY_GROUP_HDR");
    return rb.getString("POLICY_GROUP");
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
    addPolicyMainLink(pageInfo, links);
    if (!LIST_PAGE.equals(pageInfo.getFileName()))
      DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, pageInfo.getPath(), "www", null,
                                  null, getPageHeader(pageInfo));
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
