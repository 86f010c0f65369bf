/*
 * Stand-in for oracle.sysman.emSDK.topo.Graph: a topology graph: its nodes, links and groups,
 * the key parameters it was built for (such as target and type), its layout, the objects
 * selected and how the viewer shows it. init has its data source fill it; destroy empties it.
 */
package oracle.sysman.emSDK.topo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.topo.layout.HierarchicalLayout;
import oracle.sysman.emSDK.util.jdk.EMException;

public class Graph
{
  private final String m_id;
  private final Map m_keyParams;
  private final TopoDataSource m_dataSource;
  private final List<Node> m_nodes = new ArrayList<Node>();
  private final List<Link> m_links = new ArrayList<Link>();
  private final List<GroupSubGraph> m_subGraphs = new ArrayList<GroupSubGraph>();
  private HierarchicalLayout m_layout;
  private List m_selectedObjects = new ArrayList();
  private int m_selectionDetailsLayout;
  private int m_selectionMode;
  private int m_textTruncateLength;
  private int m_textWrap;

  public Graph(String id, Map keyParams, TopoDataSource dataSource)
  {
    m_id = id;
    m_keyParams = (keyParams == null) ? new HashMap() : keyParams;
    m_dataSource = dataSource;
  }

  public String getID()
  {
    return m_id;
  }

  public Map getKeyParams()
  {
    return m_keyParams;
  }

  public TopoDataSource getDataSource()
  {
    return m_dataSource;
  }

  /** Has the data source fill the graph. */
  public void init(ServletRequest request) throws EMException
  {
    if (m_dataSource != null)
      m_dataSource.initGraph(request, this);
  }

  /** Removes all the graph holds. */
  public void destroy(ServletRequest request)
  {
    m_nodes.clear();
    m_links.clear();
    m_subGraphs.clear();
    m_selectedObjects = new ArrayList();
    m_layout = null;
  }

  public void addNode(Node node)
  {
    node.setGraph(this);
    m_nodes.add(node);
  }

  /** Removes the node and its links. */
  public void removeNode(Node node)
  {
    for (Link l : node.getIncomingLinks())
      removeLink(l);
    for (Link l : node.getOutgoingLinks())
      removeLink(l);
    m_nodes.remove(node);
  }

  public void addLink(Link link)
  {
    link.getFromNode().addOutgoing(link);
    link.getToNode().addIncoming(link);
    m_links.add(link);
  }

  public void removeLink(Link link)
  {
    link.getFromNode().removeLink(link);
    link.getToNode().removeLink(link);
    m_links.remove(link);
  }

  public void addSubGraph(GroupSubGraph subGraph)
  {
    subGraph.setGraph(this);
    m_subGraphs.add(subGraph);
  }

  /** The nodes of the graph and of its groups. */
  public Node[] getAllNodes()
  {
    List<Node> all = new ArrayList<Node>(m_nodes);
    for (GroupSubGraph g : m_subGraphs)
    {
      for (Node n : g.getNodes())
      {
        if (!all.contains(n))
          all.add(n);
      }
    }
    return all.toArray(new Node[all.size()]);
  }

  public Link[] getLinks()
  {
    return m_links.toArray(new Link[m_links.size()]);
  }

  public GroupSubGraph[] getSubGraphs()
  {
    return m_subGraphs.toArray(new GroupSubGraph[m_subGraphs.size()]);
  }

  public HierarchicalLayout getLayout()
  {
    return m_layout;
  }

  public void setLayout(HierarchicalLayout layout)
  {
    m_layout = layout;
  }

  public List getSelectedObjects()
  {
    return m_selectedObjects;
  }

  public void setSelectedObjects(List selected)
  {
    m_selectedObjects = (selected == null) ? new ArrayList() : selected;
  }

  public int getSelectionDetailsLayout()
  {
    return m_selectionDetailsLayout;
  }

  public void setSelectionDetailsLayout(int layout)
  {
    m_selectionDetailsLayout = layout;
  }

  public int getSelectionMode()
  {
    return m_selectionMode;
  }

  public void setSelectionMode(int mode)
  {
    m_selectionMode = mode;
  }

  public int getTextTruncateLength()
  {
    return m_textTruncateLength;
  }

  public void setTextTruncateLength(int length)
  {
    m_textTruncateLength = length;
  }

  public int getTextWrap()
  {
    return m_textWrap;
  }

  public void setTextWrap(int textWrap)
  {
    m_textWrap = textWrap;
  }

  public String toString()
  {
    return "Graph[" + m_id + " " + m_keyParams + ", nodes " + m_nodes + ", links " + m_links + ", groups "
           + m_subGraphs + "]";
  }
}
