package oracle.sysman.db.adm.stg;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emo.adm.storage.tablespace.ShowSegmentsBean;
import oracle.sysman.emo.adm.storage.tablespace.tblviewer.TSDataSource;
import oracle.sysman.emo.adm.storage.tablespace.tblviewer.TSTopologyComponent;
import oracle.viz.iview.layout.LayoutNodeContainer;

import org.apache.log4j.Category;

/**
 * Draws the extent map of a tablespace (image path database/storage/TopologyGraph): the cells of
 * the extents of the segments of the tablespace contents page, as the page's bean (cached in the
 * session as "showSegmentsGraph") has mapped them at its zoom, in the width the image URL asks for
 * ("w"); the height is that of the map.
 */
public class TopologyGraphImageFactory implements ImageFactory
{
  private static final Category s_log = Category.getInstance(TopologyGraphImageFactory.class);

  /** The session cache key of the contents page's bean. */
  static final String SEGMENTS_GRAPH = "showSegmentsGraph";

  private static final int DEFAULT_WIDTH = 600;

  public String getName()
  {
    return "database/storage/TopologyGraph";
  }

  public DynamicImage getImage(DynamicImageContext<HttpServletRequest, ServletContext> context, Properties props)
  {
    TSDataSource map = getExtentMap(context);
    if (map == null)
      return null;
    TSTopologyComponent component = new TSTopologyComponent(map);
    component.setSize(getSize(props.getProperty("w"), DEFAULT_WIDTH), 1);
    LayoutNodeContainer layout = component.getLastLayoutNodeContainer();
    int height = 1;
    for (Enumeration ids = layout.getVizIdEnumeration(); ids.hasMoreElements();)
    {
      Vector cells = (Vector)layout.getLayoutNode(ids.nextElement());
      for (int i = 0; i < cells.size(); i++)
      {
        Rectangle r = (Rectangle)cells.elementAt(i);
        height = Math.max(height, r.y + r.height + 1);
      }
    }
    BufferedImage img = new BufferedImage(component.getWidth(), height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    component.paint(g);
    g.dispose();
    return toPng(img);
  }

  /** The extent map of the contents page's bean; null when none is mapped. */
  static TSDataSource getExtentMap(DynamicImageContext<HttpServletRequest, ServletContext> context)
  {
    CacheManager cm = (CacheManager)ServiceUtil.getService(context.getServletContext(),
                                                           CacheManager.class.getName());
    Object bean = cm.getCachedObject(context.getHttpServletRequest().getSession(true), SEGMENTS_GRAPH);
    return (bean instanceof ShowSegmentsBean) ? ((ShowSegmentsBean)bean).getExtentMap() : null;
  }

  static int getSize(String value, int dflt)
  {
    try
    {
      return (value == null) ? dflt : Math.max(1, Integer.parseInt(value.trim()));
    }
    catch (NumberFormatException e)
    {
      return dflt;
    }
  }

  static DynamicImage toPng(BufferedImage img)
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ImageIO.write(img, "png", bytes);
      return new DynamicImage(bytes, "image/png");
    }
    catch (IOException e)
    {
      s_log.error("tablespace image not drawn: " + e.getMessage());
      return null;
    }
  }
}
