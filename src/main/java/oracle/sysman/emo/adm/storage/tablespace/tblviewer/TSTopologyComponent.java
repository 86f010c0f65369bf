package oracle.sysman.emo.adm.storage.tablespace.tblviewer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Node;

/**
 * Draws the map of a tablespace: the extents of its segments as cells, placed by the layout
 * manager of its topology description (a TSLayout unless another is set). Each segment gets its
 * own colour, free space is light grey, and a highlighted segment is drawn in the highlight
 * colour.
 */
public class TSTopologyComponent extends Canvas
{
  private static final Color FREE_COLOR = new Color(240, 240, 240);
  private static final Color HIGHLIGHT_COLOR = new Color(0, 204, 255);

  private TSDataSource m_dataSource;
  private TopologyDesc m_topology = new TopologyDesc();
  private LayoutNodeContainer m_lastLayout;

  public TSTopologyComponent(TSDataSource dataSource)
  {
    m_dataSource = dataSource;
    m_topology.setLayoutManager(new TSLayout(m_topology));
  }

  public TSDataSource getDataSource()
  {
    return m_dataSource;
  }

  public TopologyDesc getTopologyDesc()
  {
    return m_topology;
  }

  /** The placement of the last drawing (the extents are placed if none was drawn yet): each segment's cells by its data id. */
  public LayoutNodeContainer getLastLayoutNodeContainer()
  {
    if (m_lastLayout == null)
      layoutNodes();
    return m_lastLayout;
  }

  /** The segment node with the given data id, or null. */
  public Node getDataNodeByDataId(Object dataId)
  {
    Iterator nodes = m_dataSource.getDataSourceUtil().getNodeIterator();
    while (nodes.hasNext())
    {
      Node n = (Node)nodes.next();
      if (n.getDataId() != null && n.getDataId().equals(dataId))
        return n;
    }
    return null;
  }

  /** Places the extents again (after a zoom or new data) and draws them. */
  public void redraw()
  {
    layoutNodes();
    repaint();
  }

  /** Draws the extents where they were last placed. */
  public void redrawNoLayout()
  {
    repaint();
  }

  private void layoutNodes()
  {
    Object manager = m_topology.getLayoutManager();
    TSLayout layout = (manager instanceof TSLayout) ? (TSLayout)manager : new TSLayout(m_topology);
    int width = getWidth() > 0 ? getWidth() : 320;
    m_lastLayout = layout.layout((TSNodeContainer)m_dataSource.getNodes(), width);
  }

  public void paint(Graphics g)
  {
    if (m_lastLayout == null || !m_lastLayout.getVizIdEnumeration().hasMoreElements())
      layoutNodes();
    Enumeration ids = m_lastLayout.getVizIdEnumeration();
    while (ids.hasMoreElements())
    {
      Object id = ids.nextElement();
      Node node = getDataNodeByDataId(id);
      g.setColor(colorOf(node, id));
      Vector cells = (Vector)m_lastLayout.getLayoutNode(id);
      for (int i = 0; i < cells.size(); i++)
      {
        Rectangle r = (Rectangle)cells.elementAt(i);
        g.fillRect(r.x, r.y, r.width, r.height);
        g.setColor(Color.darkGray);
        g.drawRect(r.x, r.y, r.width, r.height);
        g.setColor(colorOf(node, id));
      }
    }
  }

  private Color colorOf(Node node, Object id)
  {
    if (node == null || "freeSpaceNode".equals(node.getAttribute(TSDataSource.SEGMENT_KEY)))
      return FREE_COLOR;
    if (Boolean.TRUE.equals(node.getAttribute("Highlighted")))
      return HIGHLIGHT_COLOR;
    return Color.getHSBColor((id.hashCode() * 0.618034f) % 1.0f, 0.5f, 0.85f);
  }
}
