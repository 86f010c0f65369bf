package oracle.sysman.emo.adm.workspacemgr;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * One Workspace Manager workspace (object type WORKSPACE_OBJECT). An existing workspace reads its
 * row of WMSYS.ALL_WORKSPACES (WorkspaceObjectInitializer); initializeAll also reads its
 * savepoints (filtered by the search string and option, see WorkspaceObjectInitializer
 * .initializeSavePoints), sessions and privileges. A new workspace is created under its parent
 * workspace with DBMS_WM.CreateWorkspace; edits change its description, make it continually
 * refreshed, freeze or unfreeze it (WorkspaceObjectSQLGenerator).
 */
public class WorkspaceObject extends DBObject implements WorkspaceConstants
{
  private String m_searchString;
  private String m_searchOption;

  public WorkspaceObject()
  {
    setCurrentAttributes(new WorkspaceObjectAttributes());
    setOriginalAttributes(new WorkspaceObjectAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return WorkspaceObjectInitializer.getInstance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return WorkspaceObjectSQLGenerator.getInstance();
  }

  public WorkspaceObjectAttributes getWorkspaceAttributes()
  {
    return (WorkspaceObjectAttributes) getCurrentAttributes();
  }

  /** The workspace's name: what its attributes hold, else the object's name. */
  public String getWorkspaceName()
  {
    WorkspaceObjectAttributes att = getWorkspaceAttributes();
    if (att != null && att.getWorkspaceName() != null && att.getWorkspaceName().length() > 0)
      return att.getWorkspaceName();
    return getName();
  }

  public void setWorkspaceName(String workspaceName)
  {
    setName(workspaceName);
    WorkspaceObjectAttributes att = getWorkspaceAttributes();
    if (att != null)
      att.setWorkspaceName(workspaceName);
  }

  /** True for the LIVE workspace, which has no parent and cannot be merged, refreshed or removed. */
  public boolean isLiveWorkspace()
  {
    return LIVE_WORKSPACE.equals(getWorkspaceName());
  }

  /** The text the savepoints are searched for; null or blank lists them all. */
  public String getSearchString()
  {
    return m_searchString;
  }

  public void setSearchString(String searchString)
  {
    m_searchString = searchString;
  }

  /** What the savepoint search string is matched against: "owner", "savepoint" or "position". */
  public String getSearchOption()
  {
    return m_searchOption;
  }

  public void setSearchOption(String searchOption)
  {
    m_searchOption = searchOption;
  }

  /** Reads the workspace's savepoints, sessions and privileges after the workspace itself. */
  public void initializeAll() throws AdminObjectException
  {
    initialize();
    WorkspaceObjectInitializer init = WorkspaceObjectInitializer.getInstance();
    init.setLocale(getLocale());
    init.initializeSavePoints(this, getEMConnection());
    init.initializeSessions(this, getEMConnection());
    init.initializePrivileges(this, getEMConnection());
  }

  /** Reads the savepoints again (after the search string or option changed). */
  public void reinitializeSavePoints() throws AdminObjectException
  {
    WorkspaceObjectInitializer init = WorkspaceObjectInitializer.getInstance();
    init.setLocale(getLocale());
    init.initializeSavePoints(this, getEMConnection());
  }

  /** Reads the Workspace Manager system parameters into the current and original attributes. */
  public void initializeSystemParameters() throws AdminObjectException
  {
    WorkspaceObjectInitializer init = WorkspaceObjectInitializer.getInstance();
    init.setLocale(getLocale());
    init.initialize(getCurrentAttributes(), getEMConnection(),
                    WorkspaceObjectInitializer.INIT_SYSTEM_PARAMETERS_ONLY);
    ((WorkspaceObjectAttributes) getOriginalAttributes()).setSystemParameterAttributes(
      (SystemParameterObjectAttributes) getWorkspaceAttributes().getSystemParameterAttributes().clone());
  }
}
