package oracle.sysman.emo.rac.cluster;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.rac.RacBaseDataSource;

/**
 * The interconnect table of a cluster as a tree (HGrid): the cluster at the root, then one node
 * for each value of the table's first column (a host, or a cluster database), then the table's
 * rows under it. Nodes are expanded unless the page chooses which ones are.
 */
public class RacClusterInterconnHgridDS
{
  public RacClusterInterconnHgridDS(String rootName, String rootType, RacBaseDataSource ds)
  {
    m_rootName = rootName;
    m_rootType = rootType;
    m_ds = ds;
    initHgridDataTree();
  }

  /** Whether the tree starts below the root (one top node a value of the first column). */
  public void setRemoveRoot(boolean removeRoot)
  {
    m_removeRoot = removeRoot;
    initHgridDataTree();
  }

  /** Whether all nodes are expanded; else only the nodes added with addExpandedNode are. */
  public void setExpanded(boolean expanded)
  {
    m_expanded = expanded;
    initHgridDataTree();
  }

  public void addExpandedNode(String name)
  {
    m_expandedNodes.add(name);
    initHgridDataTree();
  }

  /** The tree's nodes: "text", "type", "expanded" and their "children" (a data object list). */
  public DataObject getTreeData()
  {
    return m_tree;
  }

  /** Builds the tree again from the table's (filtered) rows. */
  public void initHgridDataTree()
  {
    DictionaryData root = node(m_rootName, m_rootType, true);
    ListDataObjectList top = new ListDataObjectList();
    Hashtable groups = new Hashtable();
    for (int r = 0; r < m_ds.getRowCount(); r++)
    {
      Object[] row = m_ds.getObjectAt(r);
      String group = (row[0] == null) ? "" : row[0].toString();
      ListDataObjectList children = (ListDataObjectList) groups.get(group);
      if (children == null)
      {
        children = new ListDataObjectList();
        groups.put(group, children);
        DictionaryData groupNode = node(group, null,
                                        m_expanded || m_expandedNodes.contains(group));
        groupNode.put("children", children);
        top.addItem(groupNode);
      }
      DictionaryData leaf = node(row.length > 1 && row[1] != null ? row[1].toString() : "", null, false);
      leaf.put("row", new Integer(r));
      for (int c = 0; c < m_ds.getColumnCount(); c++)
        leaf.put("col" + c, m_ds.getDataAt(r, c));
      children.addItem(leaf);
    }
    root.put("children", top);
    if (m_removeRoot)
    {
      DictionaryData holder = new DictionaryData();
      holder.put("children", top);
      m_tree = holder;
    }
    else
    {
      m_tree = root;
    }
  }

  /**
   * The headers of the grid's columns: the table's column names, the one at the index replaced by
   * the given header (the tree's column).
   */
  public GenDataObjectList getHGridColumnHeaderData(String header, int index)
  {
    GenDataObjectList headers = new GenDataObjectList();
    String[] names = m_ds.getColumnNames();
    for (int i = 0; i < names.length; i++)
      headers.addItem(new DictionaryData("text", (i == index) ? header : names[i]));
    return headers;
  }

  private static DictionaryData node(String text, String type, boolean expanded)
  {
    DictionaryData d = new DictionaryData();
    d.put("text", text);
    if (type != null)
      d.put("type", type);
    d.put("expanded", expanded ? Boolean.TRUE : Boolean.FALSE);
    return d;
  }

  private String m_rootName;
  private String m_rootType;
  private RacBaseDataSource m_ds;
  private boolean m_removeRoot;
  private boolean m_expanded = true;
  private ArrayList m_expandedNodes = new ArrayList();
  private DataObject m_tree;
}
