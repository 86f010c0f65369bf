package oracle.sysman.db.adm.workspacemgr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.workspacemgr.WorkspaceObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceUtils;

/**
 * Base of the Workspace Manager pages: the action chosen for the selected workspace
 * (operationsGo), the URLs of a workspace's page, of its deletion and of the way back to the
 * workspaces, the confirmation and result messages, and the navigator path (the target, the
 * workspace manager, then the page's own link).
 */
public abstract class AbstractWorkspaceController extends DBController
{
  /** The object type of a workspace. */
  protected static final String WORKSPACE_OBJECT = "WORKSPACE_OBJECT";

  /** The name of the workspace that every database has and that has no parent. */
  protected static final String LIVE_WORKSPACE = "LIVE";

  /** The page of one workspace and of the workspaces, below the console. */
  private static final String WORKSPACE_PAGE = "database/workspacemgr/workspace";
  private static final String WORKSPACES_PAGE = "database/workspacemgr/workspaceHgrid";

  /** The codes of setInvalidObjectActionMsg: an action the LIVE workspace or a savepoint refuses. */
  protected static final int INVALID_FOR_LIVE = 1;
  protected static final int INVALID_FOR_SAVEPOINT = 2;

  /** The actions that need the workspace's parent, which the LIVE workspace has not. */
  private static final String[] NOT_FOR_LIVE = { "WORKSPACE_MERGE_ACTION", "WORKSPACE_REFRESH_ACTION",
                                                 "WORKSPACE_ROLLBACK_ACTION", "WORKSPACE_SHOW_CONFLICT_ACTION",
                                                 "delete" };

  /** The page the controller shows by default. */
  protected abstract String getMyDefaultPage();

  /** Adds the link of the page's event to the navigator path. */
  protected abstract void addEventSpecificLink(PageInfo pageInfo, Vector links);

  protected String getDefaultPage()
  {
    return getMyDefaultPage();
  }

  /** The operationsGo event is the action chosen for the selected workspace (handleOperationsGo). */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    if (!"operationsGo".equals(pageInfo.getServletRequest().getParameter("event")))
      return super.handleEvent(pageInfo);
    String newPage = handleOperationsGo(pageInfo);
    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
      return pageFwd;
    pageInfo.setFileName((newPage == null) ? getMyDefaultPage() : newPage);
    setRequestAttributes(pageInfo);
    return null;
  }

  /** Runs the action chosen for the selected workspace; the page itself again by default. */
  protected String handleOperationsGo(PageInfo pageInfo) throws ServletException, IOException
  {
    return pageInfo.getServletRequest().getParameter("pageName");
  }

  /** Whether the action can run on the workspace: the LIVE workspace refuses those that need a parent. */
  protected boolean validObjectActionForLIVEWorkspace(String workspace, String action)
  {
    if (!LIVE_WORKSPACE.equals(workspace))
      return true;
    for (int i = 0; i < NOT_FOR_LIVE.length; i++)
    {
      if (NOT_FOR_LIVE[i].equals(action))
        return false;
    }
    return true;
  }

  /** Shows why the chosen action cannot run (the codes INVALID_FOR_LIVE, INVALID_FOR_SAVEPOINT). */
  protected void setInvalidObjectActionMsg(PageInfo pageInfo, int code)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(WorkspaceObjectMsg.class.getName(), request);
    Hashtable errors = new Hashtable();
    errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("ERRORS"));
    errors.put("mainText", rb.getString((code == INVALID_FOR_SAVEPOINT) ? "ERR_INVALID_OPERATION_FOR_SAVEPOINT"
                                                                        : "ERR_INVALID_OPERATION_FOR_LIVE"));
    request.setAttribute("errors", errors);
  }

  /** Shows the result of the last operation that the request carries (operation_successful). */
  protected void setUpdateMsgInfo(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String msg = (String)request.getAttribute("operation_successful");
    if (msg == null)
      msg = request.getParameter("operation_successful");
    if (msg == null || msg.length() == 0)
      return;
    Hashtable info = new Hashtable();
    info.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("UPDATE_MESSAGE"));
    info.put("mainText", msg);
    request.setAttribute("info", info);
  }

  /** The confirmation text of an action on the workspace (a WorkspaceObjectMsg text with its name); null without one. */
  protected String getWorkspaceActionConfMsg(PageInfo pageInfo, String workspace, String msgID)
  {
    if (workspace == null)
      return null;
    ResourceBundle rb = NLSUtil.getBundle(WorkspaceObjectMsg.class.getName(), pageInfo.getServletRequest());
    return MessageFormat.format(rb.getString(msgID), new Object[] { workspace });
  }

  /**
   * The page of the workspace for the event (view, edit or an action), with the request's target;
   * with the way back to this page when asked (withCancelURL).
   */
  protected String getObjectControllerURLforSelWorkspace(PageInfo pageInfo, String event, String workspace,
                                                         boolean withCancelURL)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", event);
    props.put("otype", WORKSPACE_OBJECT);
    if (workspace != null)
      props.put("oname", workspace);
    if (withCancelURL)
      props.put("cancelURL", getCancelURL(request, (short)1));
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + WORKSPACE_PAGE,
                                props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /** The URL that deletes the workspace on the page (path below the console). */
  protected String getDeleteURL(PageInfo pageInfo, String path, String workspace)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "doDelete");
    props.put("otype", WORKSPACE_OBJECT);
    if (workspace != null)
      props.put("oname", workspace);
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + path, props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * The way back: mode 1 is the workspaces page shown again (redisplay); any other mode the
   * request's cancelURL.
   */
  protected String getCancelURL(HttpServletRequest request, short mode)
  {
    if (mode != 1)
      return request.getParameter("cancelURL");
    HashMap props = new HashMap();
    props.put("event", "redisplay");
    props.put("otype", WORKSPACE_OBJECT);
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + WORKSPACES_PAGE,
                                props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    WorkspaceUtils.addWorkspaceLinkToNavigationPath(pageInfo, links);
    addEventSpecificLink(pageInfo, links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
