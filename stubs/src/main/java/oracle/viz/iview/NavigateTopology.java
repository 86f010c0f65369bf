/*
 * Stand-in for the topology viewer's oracle.viz.iview.NavigateTopology: a small overview of a topology,
 * divided into slots; clicking a slot pans the topology there.
 * The viewer is not rebuilt. This plain replacement draws the whole topology scaled into the overview, with
 * the grid of slots if asked, and writes one image map area per slot ($PANX$ and $PANY$: the offset that
 * shows that slot).
 */
package oracle.viz.iview;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

public class NavigateTopology
{
  public NavigateTopology(ImageMapTopology topology, int width, int height, int widthSlots, int heightSlots)
  {
    _topology = topology;
    _width = width;
    _height = height;
    _widthSlots = Math.max(widthSlots, 1);
    _heightSlots = Math.max(heightSlots, 1);
  }

  public void setDrawGrid(boolean drawGrid)
  {
    _drawGrid = drawGrid;
  }

  public void setInteractionProperties(InteractionProperties properties)
  {
    _interaction = properties;
  }

  public void drawBuffer(Graphics2D g)
  {
    g.setColor(Color.white);
    g.fillRect(0, 0, _width, _height);
    _topology.draw(g, _scale(), 0, 0);
    if (_drawGrid)
    {
      g.setColor(Color.gray);
      for (int i = 1; i < _widthSlots; i++)
        g.drawLine(i * _width / _widthSlots, 0, i * _width / _widthSlots, _height);
      for (int j = 1; j < _heightSlots; j++)
        g.drawLine(0, j * _height / _heightSlots, _width, j * _height / _heightSlots);
    }
  }

  public String getImageMapCode(String name)
  {
    StringBuilder out = new StringBuilder();
    out.append("<map name=\"").append(ImageMapTopology.escape(name)).append("\">\n");
    if (_interaction != null)
    {
      double scale = _scale();
      double zoom = _topology.getTopologyDesc().getZoomFactor();
      for (int j = 0; j < _heightSlots; j++)
        for (int i = 0; i < _widthSlots; i++)
        {
          Rectangle slot = new Rectangle(i * _width / _widthSlots, j * _height / _heightSlots,
                                         _width / _widthSlots, _height / _heightSlots);
          Map<String, String> values = new HashMap<String, String>();
          values.put("$PANX$", String.valueOf((int) Math.round(-slot.x / scale * zoom)));
          values.put("$PANY$", String.valueOf((int) Math.round(-slot.y / scale * zoom)));
          ImageMapTopology.area(out, slot, _interaction, values);
        }
    }
    out.append("</map>");
    return out.toString();
  }

  /** The scale that fits the whole topology into the overview. */
  private double _scale()
  {
    int right = 1, bottom = 1;
    for (Rectangle r : _topology.layout().values())
    {
      right = Math.max(right, r.x + r.width + 10);
      bottom = Math.max(bottom, r.y + r.height + 10);
    }
    return Math.min((double) _width / right, (double) _height / bottom);
  }

  private final ImageMapTopology _topology;
  private final int _width;
  private final int _height;
  private final int _widthSlots;
  private final int _heightSlots;
  private boolean _drawGrid = true;
  private InteractionProperties _interaction;
}
