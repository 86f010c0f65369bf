package oracle.sysman.db.adm.stg;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.emo.adm.storage.tablespace.tblviewer.TSDataSource;
import oracle.sysman.emo.adm.storage.tablespace.tblviewer.TSTopologyComponent;
import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.nodenet.Node;

/**
 * Draws the tablespace graph (image path database/storage/TSGraph): one bar across the width and
 * height the image URL asks for ("w", "h"), the share of the mapped space that the segments' extents
 * use (dark) and the free space (light), from the extent map of the tablespace contents page.
 */
public class TSGraphImageFactory implements ImageFactory
{
  private static final Color USED_COLOR = new Color(51, 102, 153);
  private static final Color FREE_COLOR = new Color(221, 221, 221);

  public String getName()
  {
    return "database/storage/TSGraph";
  }

  public DynamicImage getImage(DynamicImageContext<HttpServletRequest, ServletContext> context, Properties props)
  {
    TSDataSource map = TopologyGraphImageFactory.getExtentMap(context);
    if (map == null)
      return null;
    long used = 0;
    long total = 0;
    TSTopologyComponent component = new TSTopologyComponent(map);
    LayoutNodeContainer layout = component.getLastLayoutNodeContainer();
    for (Enumeration ids = layout.getVizIdEnumeration(); ids.hasMoreElements();)
    {
      Object id = ids.nextElement();
      int cells = ((Vector)layout.getLayoutNode(id)).size();
      Node node = component.getDataNodeByDataId(id);
      total += cells;
      if (node != null && !"freeSpaceNode".equals(node.getAttribute(TSDataSource.SEGMENT_KEY)))
        used += cells;
    }
    int w = TopologyGraphImageFactory.getSize(props.getProperty("w"), 300);
    int h = TopologyGraphImageFactory.getSize(props.getProperty("h"), 12);
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(FREE_COLOR);
    g.fillRect(0, 0, w, h);
    g.setColor(USED_COLOR);
    g.fillRect(0, 0, (total == 0) ? 0 : (int)(w * used / total), h);
    g.setColor(Color.darkGray);
    g.drawRect(0, 0, w - 1, h - 1);
    g.dispose();
    return TopologyGraphImageFactory.toPng(img);
  }
}
