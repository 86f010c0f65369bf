package oracle.sysman.emo.adm.workspacemgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * The PL/SQL blocks (BEGIN ... END;) that create and change a workspace, from the templates of
 * WorkspaceSQLList; values inside quoted literals have their quotes doubled.
 * <ul>
 * <li>create: DBMS_WM.CreateWorkspace(name[, isrefreshed][, description]); the parent is the
 * session's current workspace (LIVE by default)</li>
 * <li>edit: AlterWorkspace for a changed description, ChangeWorkspaceType when it became
 * continually refreshed, FreezeWorkspace (by freeze mode) or UnfreezeWorkspace when the freeze
 * status changed, SetSystemParameter for each changed system parameter</li>
 * </ul>
 */
public class WorkspaceObjectSQLGenerator extends DBObjectSQLGenerator
{
  private static final WorkspaceObjectSQLGenerator s_instance = new WorkspaceObjectSQLGenerator();

  public static WorkspaceObjectSQLGenerator getInstance()
  {
    return s_instance;
  }

  protected WorkspaceObjectSQLGenerator()
  {
  }

  private static String subs(String template, String[] bindings)
  {
    return WorkspaceUtils.doSubstitutionInSQL(template, bindings);
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    WorkspaceObjectAttributes att = (WorkspaceObjectAttributes) object.getCurrentAttributes();
    String name = ((WorkspaceObject) object).getWorkspaceName();
    if (WorkspaceUtils.isEmptyOrNull(name))
      return null;
    String desc = att.getDescription();
    boolean hasDesc = !WorkspaceUtils.isEmptyOrNull(desc);
    String sql;
    if (att.isContinuallyRefreshed())
      sql = hasDesc ? subs(WorkspaceSQLList.CREATE_WORKSPACE_ALL, new String[] { name, "TRUE", desc })
                    : subs(WorkspaceSQLList.CREATE_WORKSPACE_NAME_CONT, new String[] { name, "TRUE" });
    else
      sql = hasDesc ? subs(WorkspaceSQLList.CREATE_WORKSPACE_NAME_DESC, new String[] { name, desc })
                    : subs(WorkspaceSQLList.CREATE_WORKSPACE_NAME, new String[] { name });
    return WorkspaceObjectCommandHandler.wrapSQLsInBeginEndBlock(new String[] { sql });
  }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    Vector v = new Vector(1);
    String sql = getCreateSQL(object);
    if (sql != null)
      v.addElement(sql);
    return v;
  }

  /** The change statements in one block; null when nothing changed. */
  public String getEditSQL(BaseAdminObject object)
  {
    WorkspaceObjectAttributes cur = (WorkspaceObjectAttributes) object.getCurrentAttributes();
    WorkspaceObjectAttributes org = (WorkspaceObjectAttributes) object.getOriginalAttributes();
    String name = ((WorkspaceObject) object).getWorkspaceName();
    List sqls = new ArrayList();
    if (org == null)
      org = new WorkspaceObjectAttributes();
    String desc = cur.getDescription() == null ? "" : cur.getDescription();
    String orgDesc = org.getDescription() == null ? "" : org.getDescription();
    if (!desc.equals(orgDesc))
      sqls.add(subs(WorkspaceSQLList.EDIT_WORKSPACE_GENERAL_ATT, new String[] { name, desc }));
    if (cur.isContinuallyRefreshed() && !org.isContinuallyRefreshed())
      sqls.add(subs(WorkspaceSQLList.EDIT_WORKSPACE_IS_REFRESHED, new String[] { name }));
    if (cur.isFrozen() != org.isFrozen()
        || (cur.isFrozen() && !same(cur.getFreezeMode(), org.getFreezeMode()))
        || (cur.isFrozen() && "1WRITER".equalsIgnoreCase(cur.getFreezeMode())
            && !same(cur.getFreezeWriter(), org.getFreezeWriter())))
    {
      if (!cur.isFrozen())
        sqls.add(subs(WorkspaceSQLList.EDIT_WORKSPACE_UNFREEZE, new String[] { name }));
      else
        sqls.add(getFreezeSQL(name, cur));
    }
    if (cur.getSystemParameterAttributes() != null)
    {
      String[] params = cur.getSystemParameterAttributes().getChangedParameterSQLs(org.getSystemParameterAttributes());
      for (int i = 0; i < params.length; i++)
        sqls.add(params[i]);
    }
    return WorkspaceObjectCommandHandler.wrapSQLsInBeginEndBlock(sqls);
  }

  private static boolean same(String a, String b)
  {
    return (a == null ? "" : a).equals(b == null ? "" : b);
  }

  /**
   * FreezeWorkspace for the freeze mode: NO_ACCESS (no mode), 1WRITER with the writer,
   * else the mode itself (READ_ONLY, 1WRITER_SESSION, WM_ONLY).
   */
  public String getFreezeSQL(String name, WorkspaceObjectAttributes att)
  {
    String mode = att.getFreezeMode();
    if (WorkspaceUtils.isEmptyOrNull(mode) || "NO_ACCESS".equalsIgnoreCase(mode))
      return subs(WorkspaceSQLList.EDIT_WORKSPACE_FREEZE_NOACCESS, new String[] { name });
    if ("1WRITER".equalsIgnoreCase(mode))
      return subs(WorkspaceSQLList.EDIT_WORKSPACE_FREEZE_WRITER, new String[] { name, mode, att.getFreezeWriter() });
    return subs(WorkspaceSQLList.EDIT_WORKSPACE_FREEZE, new String[] { name, mode });
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    Vector v = new Vector(1);
    String sql = getEditSQL(object);
    if (sql != null)
      v.addElement(sql);
    return v;
  }

  /** DBMS_WM.RemoveWorkspaceTree of the workspace (the workspace and its descendants). */
  public Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector(1);
    String name = ((WorkspaceObject) object).getWorkspaceName();
    v.addElement(WorkspaceObjectCommandHandler.wrapSQLsInBeginEndBlock(
      new String[] { subs(WorkspaceSQLList.REMOVE_WORKSPACE_TREE, new String[] { name }) }));
    return v;
  }
}
