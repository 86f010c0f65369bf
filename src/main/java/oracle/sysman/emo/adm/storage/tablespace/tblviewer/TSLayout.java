package oracle.sysman.emo.adm.storage.tablespace.tblviewer;

import java.awt.Rectangle;
import java.util.Vector;

import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.TopologyDesc;

/**
 * Lays the slots of a tablespace map out in rows, left to right: each slot is a square cell whose
 * side grows with the topology's zoom factor. Every extent covers as many cells as it has slots,
 * wrapping to the next row. The layout node of a segment is the list of its cells (Rectangles).
 */
public class TSLayout
{
  /** The side of a slot's cell at zoom 1, and the gap around the map, in pixels. */
  public static final int CELL_SIZE = 8;
  public static final int MARGIN = 4;

  private TopologyDesc m_topology;

  public TSLayout(TopologyDesc topology)
  {
    m_topology = topology;
  }

  /** The side of a cell at the current zoom; at least one pixel. */
  public int getCellSize()
  {
    return Math.max(1, (int)Math.round(CELL_SIZE * m_topology.getZoomFactor()));
  }

  /** Places the extents of nodes within the given width. */
  public LayoutNodeContainer layout(TSNodeContainer nodes, int width)
  {
    LayoutNodeContainer result = new LayoutNodeContainer();
    int cell = getCellSize();
    int perRow = Math.max(1, (width - 2 * MARGIN) / cell);
    ExtentEntry[] extents = nodes.getExtents();
    for (int i = 0; i < extents.length; i++)
    {
      ExtentEntry e = extents[i];
      if (e.node == null)
        continue;
      Vector cells = (Vector)result.getLayoutNode(e.node.getDataId());
      if (cells == null)
      {
        cells = new Vector();
        result.putLayoutNode(e.node.getDataId(), cells);
      }
      for (int slot = e.index; slot < e.index + e.size; slot++)
      {
        int x = MARGIN + m_topology.getOffsetX() + (slot % perRow) * cell;
        int y = MARGIN + m_topology.getOffsetY() + (slot / perRow) * cell;
        cells.addElement(new Rectangle(x, y, cell, cell));
      }
    }
    return result;
  }
}
