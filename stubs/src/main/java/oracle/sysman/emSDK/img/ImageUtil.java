/*
 * Stand-in for the console framework's image utilities: the path of the image servlet, which
 * serves /console/image/<factory name>?<properties> (ImagePageHandler).
 */
package oracle.sysman.emSDK.img;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;

public class ImageUtil
{
  public static String getImageServletPath(ServletContext context, HttpServletRequest request)
  {
    return EMServletUtil.getConsoleServletPath(context) + "/image";
  }
}
