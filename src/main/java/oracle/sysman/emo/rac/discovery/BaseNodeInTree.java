package oracle.sysman.emo.rac.discovery;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * A node of the tree of discovered targets that the cluster discovery page shows in a
 * hierarchical grid (root, group, cluster database, its members). Each node has an id unique in
 * the console ("N" and a number), an expansion state ("expanded", "collapsed"), a selection and
 * named attributes; the grid reads them by name (selectValue).
 */
public abstract class BaseNodeInTree implements DataObject
{
  private static int s_nextID = 0;

  private final String m_uniqueID;
  private String m_expandable;
  private Boolean m_selected = Boolean.FALSE;
  private final Map m_attributes = new HashMap();

  protected BaseNodeInTree()
  {
    synchronized (BaseNodeInTree.class)
    {
      m_uniqueID = "N" + (s_nextID++);
    }
  }

  public abstract String getName();

  public abstract String getType();

  public abstract String getHost();

  /** The child nodes, or null for a leaf. */
  public abstract DataObjectList getChildren();

  public String getUniqueID()
  {
    return m_uniqueID;
  }

  public String getExpandable()
  {
    return m_expandable;
  }

  public void setExpandable(String expandable)
  {
    m_expandable = expandable;
  }

  public Boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(Boolean selected)
  {
    m_selected = (selected == null) ? Boolean.FALSE : selected;
  }

  public Object getAttributeValue(String name)
  {
    return m_attributes.get(name);
  }

  public void setAttributeValue(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("name".equals(select))
      return getName();
    if ("type".equals(select))
      return getType();
    if ("host".equals(select))
      return getHost();
    if ("uniqueID".equals(select))
      return getUniqueID();
    if ("expandable".equals(select))
      return getExpandable();
    if ("selected".equals(select))
      return getSelected();
    if ("children".equals(select))
      return getChildren();
    return m_attributes.get(select);
  }

  /** This node or the node below it with the id; null when there is none. */
  public BaseNodeInTree getNodeByUniqueID(String uniqueID)
  {
    if (m_uniqueID.equals(uniqueID))
      return this;
    DataObjectList children = getChildren();
    for (int i = 0; children != null && i < children.getLength(); i++)
    {
      BaseNodeInTree found = ((BaseNodeInTree) children.getItem(i)).getNodeByUniqueID(uniqueID);
      if (found != null)
        return found;
    }
    return null;
  }

  public void expandNode(String uniqueID)
  {
    BaseNodeInTree node = getNodeByUniqueID(uniqueID);
    if (node != null)
      node.setExpandable("expanded");
  }

  public void collapseNode(String uniqueID)
  {
    BaseNodeInTree node = getNodeByUniqueID(uniqueID);
    if (node != null)
      node.setExpandable("collapsed");
  }

  /** Appends the selected nodes below this one, depth first. */
  public void getSelectedNodes(Vector selected)
  {
    DataObjectList children = getChildren();
    for (int i = 0; children != null && i < children.getLength(); i++)
    {
      BaseNodeInTree child = (BaseNodeInTree) children.getItem(i);
      if (child.getSelected().booleanValue())
        selected.addElement(child);
      child.getSelectedNodes(selected);
    }
  }

  /**
   * Selects the nodes at the grid's selected row indexes and unselects the others; the rows are
   * the nodes below this one that the grid shows (children of expanded nodes), depth first.
   */
  public void setNodesSelected(int[] selIndexes)
  {
    Vector rows = new Vector();
    addShownNodes(rows);
    for (int r = 0; r < rows.size(); r++)
    {
      boolean sel = false;
      for (int i = 0; selIndexes != null && i < selIndexes.length; i++)
        sel |= (selIndexes[i] == r);
      ((BaseNodeInTree) rows.elementAt(r)).setSelected(Boolean.valueOf(sel));
    }
  }

  private void addShownNodes(Vector rows)
  {
    DataObjectList children = getChildren();
    for (int i = 0; children != null && i < children.getLength(); i++)
    {
      BaseNodeInTree child = (BaseNodeInTree) children.getItem(i);
      rows.addElement(child);
      if ("expanded".equals(child.getExpandable()))
        child.addShownNodes(rows);
    }
  }
}
