/*
 * Stand-in for the console framework's integration condition: whether a related link or URL
 * generator applies to a page of the given logical type with the given properties.
 */
package oracle.sysman.emSDK.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

public interface Condition
{
  boolean isSatisified(ServletContext servletContext, ServletRequest request, String logicalPageName,
                       Map properties);
}
