package oracle.sysman.emo.net.common;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Gives the pages the handler that reads and writes a host's files for the request.
 */
public class IOHandlerFactory
{
  public static WebIOHandler getWebIOHandler(Host host, ServletContext servletContext,
                                             HttpServletRequest request)
  {
    return new WebIOHandler(servletContext, request);
  }
}
