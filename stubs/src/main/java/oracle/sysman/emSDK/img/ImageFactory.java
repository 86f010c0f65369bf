/*
 * Stand-in for the console framework's image factory: makes the images (charts) of its name for
 * the image URL's properties; null when it wrote the image to the response itself.
 */
package oracle.sysman.emSDK.img;

import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public interface ImageFactory
{
  String getName();

  DynamicImage getImage(DynamicImageContext<HttpServletRequest, ServletContext> context, Properties props);
}
