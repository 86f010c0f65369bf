/*
 * Stand-in for the topology viewer's oracle.viz.iview.ds.DataSource: the nodes and links of a topology, kept
 * in memory.
 * The viewer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.viz.iview.ds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

public class DataSource
{
  public DataSource()
  {
  }

  /** The node with that data id and label (the existing one if the id is taken). */
  public Node createNode(Object nodeId, String label)
  {
    Node node = _nodes.get(nodeId);
    if (node == null)
    {
      node = new Node(nodeId, null, label);
      _nodes.put(nodeId, node);
    }
    return node;
  }

  public Link createLink(Node fromNode, Node toNode)
  {
    if (fromNode == null || toNode == null)
      return null;
    Link link = new Link(fromNode, toNode);
    _links.add(link);
    return link;
  }

  public void setRoot(Node node)
  {
    _root = node;
  }

  public void setDefaultExpandNode(boolean expand)
  {
    _defaultExpand = expand;
  }

  public boolean getExpandNode(Node node)
  {
    Boolean expand = _expand.get(node);
    return (expand == null) ? _defaultExpand : expand.booleanValue();
  }

  public void setExpandNode(Node node, boolean expand)
  {
    _expand.put(node, Boolean.valueOf(expand));
  }

  public void clearAllData()
  {
    _nodes.clear();
    _links.clear();
    _expand.clear();
    _root = null;
  }

  public DataSourceUtil getDataSourceUtil()
  {
    if (_util == null)
      _util = new DataSourceUtil(this);
    return _util;
  }

  /** Walks the nodes and links of a data source. */
  public static class DataSourceUtil
  {
    public DataSourceUtil(DataSource dataSource)
    {
      _dataSource = dataSource;
    }

    public Iterator getNodeIterator()
    {
      return new ArrayList<Node>(_dataSource._nodes.values()).iterator();
    }

    /** The links, in the order they were made. */
    public Iterator getLinkIterator()
    {
      return new ArrayList<Link>(_dataSource._links).iterator();
    }

    /** The root node: the one set, else the first node. */
    public Node getRoot()
    {
      if (_dataSource._root != null)
        return _dataSource._root;
      Iterator nodes = getNodeIterator();
      return nodes.hasNext() ? (Node) nodes.next() : null;
    }

    private final DataSource _dataSource;
  }

  private final Map<Object, Node> _nodes = new LinkedHashMap<Object, Node>();
  private final List<Link> _links = new ArrayList<Link>();
  private final Map<Node, Boolean> _expand = new LinkedHashMap<Node, Boolean>();
  private Node _root;
  private boolean _defaultExpand;
  private DataSourceUtil _util;
}
