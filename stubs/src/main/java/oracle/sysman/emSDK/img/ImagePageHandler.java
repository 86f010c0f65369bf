/*
 * Stand-in for the console framework's image servlet: for /console/image/<factory name> it asks
 * the image factory of that name for the image of the request's parameters and writes it.
 */
package oracle.sysman.emSDK.img;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;

public class ImagePageHandler extends PageHandler
{
  public PageForward handleRequest(String path, Map pageElements, Map queryStringMap,
                                   final ServletContext context, final HttpServletRequest request,
                                   final HttpServletResponse response)
    throws IOException, ServletException
  {
    String name = path.startsWith("image/") ? path.substring("image/".length()) : "";
    ImageFactory factory = ImageFactoryManager.getInstance(context).getImageFactory(name);
    if (factory == null)
      throw new ServletException("No image factory is registered for \"" + name + "\"");
    Properties props = new Properties();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String n = (String) e.nextElement();
      props.setProperty(n, request.getParameter(n));
    }
    if (pageElements != null)
      props.putAll(pageElements);
    DynamicImage image = factory.getImage(new DynamicImageContext<HttpServletRequest, ServletContext>()
    {
      public HttpServletRequest getHttpServletRequest() { return request; }
      public HttpServletResponse getHttpServletResponse() { return response; }
      public ServletContext getServletContext() { return context; }
    }, props);
    if (image != null)
    {
      response.setContentType(image.getContentType());
      response.getOutputStream().write(image.getBytes());
    }
    response.flushBuffer();
    return null;
  }
}
