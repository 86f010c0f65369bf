package oracle.sysman.db.adm.workspacemgr;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceObject;

/**
 * The page of one workspace (database/workspacemgr/workspace, object type WORKSPACE_OBJECT), as
 * the workspaces page and the object list open it (view, edit, create, WORKSPACE_SAVEPOINTS with
 * the workspace's name as oname): the workspace of the request made by DBController and read with
 * its savepoints, sessions and privileges (WorkspaceObject.initializeAll), shown on the view page
 * or edited on the general page and applied; delete and doDelete by the type's command handler.
 */
public class WorkspaceController extends AbstractWorkspaceController
{
  private static final String VIEW_PAGE = "/database/workspace/viewWorkspace";

  private static final String EDIT_PAGE = "/database/workspace/generalPage";

  private static final String SAVEPOINTS_PAGE = "/database/workspace/savepoints";

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? WORKSPACE_OBJECT : otype;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // the savepoints of the workspace as it is now, read anew as for its view
    if ("WORKSPACE_SAVEPOINTS".equals(event))
      return onObjectEvent("view", pageInfo, SAVEPOINTS_PAGE, EDIT_PAGE);
    return onObjectEvent(event, pageInfo, VIEW_PAGE, EDIT_PAGE);
  }

  /** An existing workspace is read with its savepoints, sessions and privileges. */
  protected AdminObject instantiateBean(PageInfo pageInfo, String event) throws AdminObjectException
  {
    AdminObject object = super.instantiateBean(pageInfo, event);
    if (object instanceof WorkspaceObject && !"create".equals(event))
      ((WorkspaceObject) object).initializeAll();
    return object;
  }

  protected String getMyDefaultPage()
  {
    return VIEW_PAGE;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getObjectPage(pageInfo, VIEW_PAGE, EDIT_PAGE);
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    return getObjectPageHeader(pageInfo);
  }

  /** No link of its own after the workspace manager's: the page's header names the workspace. */
  protected void addEventSpecificLink(PageInfo pageInfo, Vector links)
  {
  }
}
