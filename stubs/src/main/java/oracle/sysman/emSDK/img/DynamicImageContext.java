/*
 * Stand-in for the console framework's dynamic image context: the request an image is made for.
 */
package oracle.sysman.emSDK.img;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface DynamicImageContext<R extends HttpServletRequest, C extends ServletContext>
{
  R getHttpServletRequest();

  HttpServletResponse getHttpServletResponse();

  C getServletContext();
}
