/*
 * Stand-in for the topology viewer's oracle.viz.iview.ImageMapTopology: a topology drawn as an image, with an
 * HTML image map over its nodes.
 * The viewer is not rebuilt. This plain replacement places the root on top and each node one level below the
 * node it is first linked from (nodes not reached follow on further levels), draws the links as lines and the
 * nodes as labeled boxes with java.awt, and writes one image map area per node.
 */
package oracle.viz.iview;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyAttribute;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

public class ImageMapTopology
{
  public ImageMapTopology()
  {
  }

  public DataSource getDataSource()
  {
    return _dataSource;
  }

  public TopologyDesc getTopologyDesc()
  {
    return _topologyDesc;
  }

  /** The drawing properties of the node (made on first use). */
  public NodeDesc getNodeDesc(Node node)
  {
    NodeDesc desc = _nodeDescs.get(node);
    if (desc == null)
    {
      desc = new NodeDesc();
      _nodeDescs.put(node, desc);
    }
    return desc;
  }

  /** The drawing properties of the link (made on first use). */
  public LinkDesc getLinkDesc(Link link)
  {
    LinkDesc desc = _linkDescs.get(link);
    if (desc == null)
    {
      desc = new LinkDesc();
      _linkDescs.put(link, desc);
    }
    return desc;
  }

  /** What the nodes of that description do in the image map (the default node description: every node). */
  public void setInteractionProperties(NodeDesc desc, InteractionProperties properties)
  {
    _interactions.put(desc, properties);
  }

  public void setSize(int width, int height)
  {
    _width = width;
    _height = height;
  }

  /** Draws the topology, zoomed and moved as its description says. */
  public void drawBuffer(Graphics2D g)
  {
    Color background = (Color) _topologyDesc.getAttribute(TopologyAttribute.BACKGROUNDCOLOR);
    g.setColor(background == null ? Color.white : background);
    g.fillRect(0, 0, _width, _height);
    draw(g, _topologyDesc.getZoomFactor(), _topologyDesc.getOffsetX(), _topologyDesc.getOffsetY());
  }

  /** The image map: one area per node that has interaction properties. */
  public String getImageMapCode(String name)
  {
    StringBuilder out = new StringBuilder();
    out.append("<map name=\"").append(escape(name)).append("\">\n");
    double zoom = _topologyDesc.getZoomFactor();
    for (Map.Entry<Node, Rectangle> e : layout().entrySet())
    {
      Node node = e.getKey();
      InteractionProperties p = _interactions.get(getNodeDesc(node));
      if (p == null)
        p = _interactions.get(_topologyDesc.getDefaultNodeDesc());
      if (p == null)
        continue;
      Rectangle r = scale(e.getValue(), zoom, _topologyDesc.getOffsetX(), _topologyDesc.getOffsetY());
      Map<String, String> values = new HashMap<String, String>();
      values.put("$LABEL$", node.getLabel() == null ? "" : node.getLabel());
      values.put("$DATAID$", String.valueOf(node.getDataId()));
      area(out, r, p, values);
    }
    out.append("</map>");
    return out.toString();
  }

  /** The boxes of the nodes, unzoomed, level by level below the root. */
  Map<Node, Rectangle> layout()
  {
    DataSource.DataSourceUtil util = _dataSource.getDataSourceUtil();
    List<Node> nodes = new ArrayList<Node>();
    for (Iterator it = util.getNodeIterator(); it.hasNext();)
      nodes.add((Node) it.next());
    List<Link> links = new ArrayList<Link>();
    for (Iterator it = util.getLinkIterator(); it.hasNext();)
      links.add((Link) it.next());

    Map<Node, Integer> level = new LinkedHashMap<Node, Integer>();
    Node root = util.getRoot();
    List<Node> queue = new ArrayList<Node>();
    if (root != null)
    {
      level.put(root, Integer.valueOf(0));
      queue.add(root);
    }
    int deepest = 0;
    for (int next = 0; next < queue.size() || level.size() < nodes.size(); next++)
    {
      if (next >= queue.size())
      {
        for (Node n : nodes)
          if (!level.containsKey(n))
          {
            level.put(n, Integer.valueOf(deepest + 1));
            queue.add(n);
            break;
          }
      }
      Node from = queue.get(next);
      int l = level.get(from).intValue();
      deepest = Math.max(deepest, l);
      for (Link link : links)
        if (link.getFromNode() == from && !level.containsKey(link.getToNode()))
        {
          level.put(link.getToNode(), Integer.valueOf(l + 1));
          deepest = Math.max(deepest, l + 1);
          queue.add(link.getToNode());
        }
    }

    Map<Node, Rectangle> boxes = new LinkedHashMap<Node, Rectangle>();
    Map<Integer, Integer> x = new HashMap<Integer, Integer>();
    Object top = _topologyDesc.getAttribute(TopologyAttribute.MARGIN_TOP);
    int marginTop = (top instanceof Integer) ? ((Integer) top).intValue() : MARGIN;
    for (Node n : queue)
    {
      Integer l = level.get(n);
      int left = x.containsKey(l) ? x.get(l).intValue() : MARGIN;
      String label = (n.getLabel() == null) ? "" : n.getLabel();
      int width = Math.max(NODE_WIDTH, label.length() * CHAR_WIDTH + 10);
      boxes.put(n, new Rectangle(left, marginTop + l.intValue() * LEVEL_HEIGHT, width, NODE_HEIGHT));
      x.put(l, Integer.valueOf(left + width + NODE_SPACING));
    }
    return boxes;
  }

  /** Draws the links and nodes, zoomed by the factor and moved by (dx, dy). */
  void draw(Graphics2D g, double zoom, int dx, int dy)
  {
    Map<Node, Rectangle> boxes = layout();
    for (Iterator it = _dataSource.getDataSourceUtil().getLinkIterator(); it.hasNext();)
    {
      Link link = (Link) it.next();
      Rectangle from = boxes.get(link.getFromNode());
      Rectangle to = boxes.get(link.getToNode());
      if (from == null || to == null)
        continue;
      from = scale(from, zoom, dx, dy);
      to = scale(to, zoom, dx, dy);
      LinkDesc desc = _linkDescs.get(link);
      Color color = (desc == null) ? null : (Color) desc.getAttribute(LinkAttribute.LINKCOLOR);
      g.setColor(color == null ? Color.black : color);
      int x1 = from.x + from.width / 2, y1 = from.y + from.height;
      int x2 = to.x + to.width / 2, y2 = to.y;
      g.drawLine(x1, y1, x2, y2);
      Object arrow = (desc == null) ? null : desc.getAttribute(LinkAttribute.DRAWARROW);
      if (!Boolean.FALSE.equals(arrow))
      {
        double angle = Math.atan2(y2 - y1, x2 - x1);
        for (double side : new double[] { -0.4, 0.4 })
          g.drawLine(x2, y2, (int) (x2 - 8 * Math.cos(angle + side)), (int) (y2 - 8 * Math.sin(angle + side)));
      }
    }
    FontMetrics metrics = g.getFontMetrics();
    for (Map.Entry<Node, Rectangle> e : boxes.entrySet())
    {
      Node node = e.getKey();
      Rectangle r = scale(e.getValue(), zoom, dx, dy);
      Color fill = (Color) nodeAttribute(node, NodeAttribute.BACKGROUNDCOLOR);
      g.setColor(fill == null ? Color.lightGray : fill);
      g.fillRect(r.x, r.y, r.width, r.height);
      if (!NodeAttribute.STYLE_NO_BORDER.equals(nodeAttribute(node, NodeAttribute.STYLE)))
      {
        Color outline = (Color) nodeAttribute(node, NodeAttribute.OUTLINECOLOR);
        g.setColor(outline == null ? Color.black : outline);
        g.setStroke(new BasicStroke(1));
        g.drawRect(r.x, r.y, r.width, r.height);
      }
      if (node.getLabel() != null)
      {
        g.setColor(Color.black);
        g.drawString(node.getLabel(), r.x + 5, r.y + (r.height + metrics.getAscent()) / 2 - 2);
      }
    }
  }



  static Rectangle scale(Rectangle r, double zoom, int dx, int dy)
  {
    return new Rectangle((int) Math.round(r.x * zoom) + dx, (int) Math.round(r.y * zoom) + dy,
                         (int) Math.round(r.width * zoom), (int) Math.round(r.height * zoom));
  }

  static void area(StringBuilder out, Rectangle r, InteractionProperties p, Map<String, String> values)
  {
    out.append("<area shape=\"rect\" coords=\"").append(r.x).append(',').append(r.y).append(',')
       .append(r.x + r.width).append(',').append(r.y + r.height).append('"');
    attribute(out, "href", p.hRef, values);
    attribute(out, "alt", p.alt, values);
    attribute(out, "title", p.alt, values);
    attribute(out, "onclick", p.onClick, values);
    attribute(out, "onmouseover", p.onMouseOver, values);
    attribute(out, "onmouseout", p.onMouseOut, values);
    out.append(">\n");
  }

  private static void attribute(StringBuilder out, String name, String value, Map<String, String> values)
  {
    if (value == null)
      return;
    for (Map.Entry<String, String> e : values.entrySet())
      value = value.replace(e.getKey(), e.getValue());
    out.append(' ').append(name).append("=\"").append(escape(value)).append('"');
  }

  static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private Object nodeAttribute(Node node, NodeAttribute attribute)
  {
    NodeDesc desc = _nodeDescs.get(node);
    Object value = (desc == null) ? null : desc.getAttribute(attribute);
    return (value != null) ? value : _topologyDesc.getDefaultNodeDesc().getAttribute(attribute);
  }

  private static final int MARGIN = 10;
  private static final int NODE_WIDTH = 40;
  private static final int NODE_HEIGHT = 20;
  private static final int CHAR_WIDTH = 7;
  private static final int NODE_SPACING = 10;
  private static final int LEVEL_HEIGHT = 60;

  private final DataSource _dataSource = new DataSource();
  private final TopologyDesc _topologyDesc = new TopologyDesc();
  private final Map<Node, NodeDesc> _nodeDescs = new HashMap<Node, NodeDesc>();
  private final Map<Link, LinkDesc> _linkDescs = new HashMap<Link, LinkDesc>();
  private final Map<NodeDesc, InteractionProperties> _interactions = new HashMap<NodeDesc, InteractionProperties>();
  private int _width = 400;
  private int _height = 300;
}
