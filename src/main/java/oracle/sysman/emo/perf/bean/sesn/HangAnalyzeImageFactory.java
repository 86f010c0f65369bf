package oracle.sysman.emo.perf.bean.sesn;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;

import org.apache.log4j.Category;

/**
 * Serves the hang analysis wait map (image path HangAnalyzeGraph, as HangAnalyze's image URLs name
 * it): "graphid" 1 is the map, 2 the navigator, drawn by the session's HangAnalyze bean of the
 * URL's target and type.
 */
public class HangAnalyzeImageFactory implements ImageFactory
{
  private static final Category s_log = Category.getInstance(HangAnalyzeImageFactory.class);

  public static final String NAME = "HangAnalyzeGraph";

  public String getName()
  {
    return NAME;
  }

  public DynamicImage getImage(DynamicImageContext<HttpServletRequest, ServletContext> context, Properties props)
  {
    HangAnalyze bean = findBean(context.getHttpServletRequest(), props.getProperty("target"),
                                props.getProperty("type"));
    if (bean == null)
      return null;
    BufferedImage image = bean.getBufferedImage(props.getProperty("graphid"));
    if (image == null)
      return null;
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ImageIO.write(image, "png", bytes);
      return new DynamicImage(bytes, "image/png");
    }
    catch (IOException e)
    {
      s_log.error("hang analysis map not drawn: " + e.getMessage());
      return null;
    }
  }

  /** The session's hang analysis bean of the target; null when the session holds none. */
  private static HangAnalyze findBean(HttpServletRequest request, String target, String type)
  {
    HttpSession session = request.getSession(false);
    if (session == null)
      return null;
    for (Enumeration names = session.getAttributeNames(); names.hasMoreElements();)
    {
      Object value = session.getAttribute((String) names.nextElement());
      if (value instanceof HangAnalyze)
      {
        HangAnalyze bean = (HangAnalyze) value;
        if ((target == null || target.equals(bean.getTargetName()))
            && (type == null || type.equals(bean.getTargetType())))
          return bean;
      }
    }
    return null;
  }
}
