package oracle.sysman.db.adm.inst;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;

import org.apache.log4j.Category;

/**
 * Draws the memory advice charts (image path database/instance/charts). The chart is the line
 * graph the advice page kept in the session for the chart id (the advice id of AdviceController),
 * drawn at the width and height the image URL asks for (w, h).
 */
public class AdviceChartFactory implements ImageFactory
{
  private static final Category s_log = Category.getInstance(AdviceChartFactory.class);

  public String getName()
  {
    return "database/instance/charts";
  }

  public DynamicImage getImage(DynamicImageContext<HttpServletRequest, ServletContext> context,
                               Properties props)
  {
    HttpSession session = context.getHttpServletRequest().getSession(false);
    String key = getGraphKey(props.getProperty("chartid"));
    LineGraph graph = (session == null || key == null) ? null : (LineGraph)session.getAttribute(key);
    if (graph == null)
    {
      s_log.warn("no advice chart " + props.getProperty("chartid") + " in the session");
      return null;
    }
    Dimension dim = graph.getDimension();
    int w = getSize(props.getProperty("w"), dim.width);
    int h = getSize(props.getProperty("h"), dim.height);
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ImageIO.write(graph.getImage(w, h), "png", bytes);
      return new DynamicImage(bytes, "image/png");
    }
    catch (IOException e)
    {
      s_log.error("advice chart not drawn: " + e.getMessage());
      return null;
    }
  }

  /** The session key of the graph of the chart id; null for an unknown id. */
  static String getGraphKey(String chartId)
  {
    if (("" + AdviceController.ID_BUFFER_CACHE_ADVICE).equals(chartId))
      return AdviceController.BUFFER_CACHE_GRAPH_KEY;
    if (("" + AdviceController.ID_JAVAPOOL_ADVICE).equals(chartId))
      return AdviceController.JAVAPOOL_GRAPH_KEY;
    if (("" + AdviceController.ID_SHARED_POOL_ADVICE).equals(chartId))
      return AdviceController.SHARED_POOL_GRAPH_KEY;
    if (("" + AdviceController.ID_PGA_ADVICE).equals(chartId))
      return AdviceController.PGA_ADVICE_GRAPH_KEY;
    if (("" + AdviceController.ID_SGA_ADVICE).equals(chartId))
      return AdviceController.SGA_GRAPH_KEY;
    if (("" + AdviceController.ID_MEMORY_TARGET_ADVICE).equals(chartId))
      return AdviceController.MEMORY_TARGET_GRAPH_KEY;
    return null;
  }

  private static int getSize(String value, int dflt)
  {
    try
    {
      return (value == null) ? dflt : Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return dflt;
    }
  }

  /**
   * The font of the chart texts for the browser and platform of the request (its User-Agent):
   * Arial on Windows, the platform's sans serif font elsewhere.
   */
  public static String getBrowserSpecifiedFont(HttpServletRequest request, HttpServletResponse response)
  {
    String agent = (request == null) ? null : request.getHeader("User-Agent");
    if (agent != null && agent.indexOf("Windows") >= 0)
      return "Arial";
    return "SansSerif";
  }
}
