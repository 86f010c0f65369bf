package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The workspaces page's tree (hgrid): every workspace of WMSYS.ALL_WORKSPACES below its parent
 * workspace, the LIVE workspace (the one without a parent) at the top. Each node holds the
 * workspace's name under "text" (and "workspace"), its parent workspace and savepoint, owner,
 * creation time (formatted for the page's locale), description, freeze status, mode, writer and
 * owner, whether it is continually refreshed ("YES"/"NO"), its path in the tree ("path", child
 * indices joined by ':', e.g. "0:1"), and its children under "nodes". A failure to read the
 * workspaces leaves the tree empty and keeps the message (getErrorMessage).
 */
public class AllWorkspacesDataSource
{
  private static final Category logger = Category.getInstance("db.adm.workspacemgr");

  private Locale m_locale = Locale.getDefault();
  private List m_workspaces = new ArrayList();
  private DictionaryData m_root;
  private String m_errorMessage;

  /** The rows of the workspaces query, one WorkspaceObjectAttributes each. */
  private static class WorkspaceRows implements ResultSetMappedList
  {
    final List rows = new ArrayList();

    public void mapObjectsFromResultSet(ResultSet rs) throws SQLException
    {
      rows.clear();
      while (rs.next())
      {
        WorkspaceObjectAttributes att = new WorkspaceObjectAttributes();
        att.mapFromResultSet(rs);
        rows.add(att);
      }
    }

    public void addElement(ResultSetMappedObject element)
    {
      if (!(element instanceof WorkspaceObjectAttributes))
        throw new IllegalArgumentException("WorkspaceObjectAttributes Expected");
      rows.add(element);
    }
  }

  public AllWorkspacesDataSource(PageInfo pageInfo, EMConnection connection)
  {
    initialize(pageInfo, connection);
  }

  /** Reads the workspaces and builds the tree. */
  public void initialize(PageInfo pageInfo, EMConnection connection)
  {
    HttpServletRequest request = (pageInfo == null) ? null : pageInfo.getServletRequest();
    if (request != null && request.getLocale() != null)
      m_locale = request.getLocale();
    resetData();
    if (connection == null)
    {
      m_errorMessage = WorkspaceUtils.getWorkspaceResourceBundleMessage("NULL_CONNECTION", m_locale);
      return;
    }
    WorkspaceRows rows = new WorkspaceRows();
    try
    {
      WorkspaceObjectCommandHandler.getInstance()
        .executeAndPopulateList(connection, WorkspaceSQLList.GET_WORKSPACE_LIST, rows, null);
      setWorkspaces(rows.rows);
    }
    catch (AdminObjectException e)
    {
      logger.error("AllWorkspacesDataSource: " + e.getMessage());
      m_errorMessage = e.getMessage();
    }
  }

  /** Uses the given workspaces (WorkspaceObjectAttributes) as the tree's content. */
  public void setWorkspaces(List workspaces)
  {
    m_workspaces = new ArrayList(workspaces);
    m_root = null;
  }

  /** Forgets the workspaces read (initialize reads them again). */
  public void resetData()
  {
    m_workspaces = new ArrayList();
    m_root = null;
    m_errorMessage = null;
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  /** The workspaces read, in the order of the query. */
  public List getWorkspaces()
  {
    return m_workspaces;
  }

  public int getWorkspaceCount()
  {
    return m_workspaces.size();
  }

  /** The tree's root: no values of its own, the top workspaces under "nodes". */
  public DataObject getRootNode()
  {
    if (m_root == null)
    {
      m_root = new DictionaryData();
      m_root.put("path", "");
      m_root.put(UIConstants.NODES_ATTR.getAttributeName(), children(null, ""));
    }
    return m_root;
  }

  private boolean isTop(WorkspaceObjectAttributes att)
  {
    String parent = att.getParentWorkspace();
    if (parent == null || parent.length() == 0)
      return true;
    // a parent not in the list (not visible to the user) makes the workspace a top one
    for (int i = 0; i < m_workspaces.size(); i++)
      if (parent.equals(((WorkspaceObjectAttributes) m_workspaces.get(i)).getWorkspaceName()))
        return false;
    return true;
  }

  private ListDataObjectList children(String parent, String parentPath)
  {
    ListDataObjectList list = new ListDataObjectList();
    for (int i = 0; i < m_workspaces.size(); i++)
    {
      WorkspaceObjectAttributes att = (WorkspaceObjectAttributes) m_workspaces.get(i);
      if (parent == null ? isTop(att) : parent.equals(att.getParentWorkspace()))
      {
        String path = (parentPath.length() == 0 ? "" : parentPath + ":") + list.getLength();
        DictionaryData node = new DictionaryData();
        String name = att.getWorkspaceName();
        node.put(UIConstants.TEXT_ATTR.getAttributeName(), name);
        node.put("workspace", name);
        node.put("path", path);
        node.put("parentWorkspace", att.getParentWorkspace());
        node.put("parentSavepoint", att.getParentSavepoint());
        node.put("owner", att.getOwner());
        node.put("createTime", WorkspaceUtils.getDateString(att.getCreateTime(), m_locale));
        node.put("description", att.getDescription());
        node.put("freezeStatus", att.getFreezeStatus());
        node.put("freezeMode", att.getFreezeMode());
        node.put("freezeWriter", att.getFreezeWriter());
        node.put("freezeOwner", att.getFreezeOwner());
        node.put("continuallyRefreshed", att.isContinuallyRefreshed() ? "YES" : "NO");
        // guard against a cycle in bad data: a workspace is never its own ancestor here
        ListDataObjectList kids = (name == null || name.equals(parent)) ? new ListDataObjectList()
          : children(name, path);
        node.put("expandable", kids.getLength() == 0 ? "no" : "expanded");
        if (kids.getLength() > 0)
          node.put(UIConstants.NODES_ATTR.getAttributeName(), kids);
        list.addItem(node);
      }
    }
    return list;
  }

  /**
   * The node of the workspace selected in the page's tree, or null when none is. The selection
   * is read from the request parameter "tableName:selected", else "selected", else the given
   * key; its value is a workspace's name or a node's path ("0:1").
   */
  public DictionaryData getSelectedRow(HttpServletRequest request, String tableName, String key)
  {
    if (request == null)
      return null;
    String value = request.getParameter(tableName + ":selected");
    if (isEmpty(value))
      value = request.getParameter("selected");
    if (isEmpty(value) && key != null)
      value = request.getParameter(key);
    if (isEmpty(value))
      return null;
    DictionaryData byName = findByName((DictionaryData) getRootNode(), value.trim());
    if (byName != null)
      return byName;
    return findByPath(value.trim());
  }

  private static boolean isEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  private static DictionaryData findByName(DictionaryData node, String name)
  {
    ListDataObjectList kids = (ListDataObjectList) node.selectValue(null, UIConstants.NODES_ATTR.getAttributeName());
    for (int i = 0; kids != null && i < kids.getLength(); i++)
    {
      DictionaryData kid = (DictionaryData) kids.getItem(i);
      if (name.equals(kid.selectValue(null, "workspace")))
        return kid;
      DictionaryData found = findByName(kid, name);
      if (found != null)
        return found;
    }
    return null;
  }

  /** The node at a path of child indices ("0:1", '_' also separates); null for a bad path. */
  public DictionaryData findByPath(String path)
  {
    DictionaryData node = (DictionaryData) getRootNode();
    String[] steps = path.split("[:_]");
    for (int s = 0; s < steps.length; s++)
    {
      int index;
      try
      {
        index = Integer.parseInt(steps[s].trim());
      }
      catch (NumberFormatException e)
      {
        return null;
      }
      ListDataObjectList kids = (ListDataObjectList) node.selectValue(null, UIConstants.NODES_ATTR.getAttributeName());
      if (kids == null || index < 0 || index >= kids.getLength())
        return null;
      node = (DictionaryData) kids.getItem(index);
    }
    return node == getRootNode() ? null : node;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public String toString()
  {
    return "AllWorkspacesDataSource[" + m_workspaces.size() + " workspaces"
      + (m_errorMessage == null ? "" : ", error: " + m_errorMessage) + "]";
  }
}
