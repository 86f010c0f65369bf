/*
 * Stand-in for the console framework's included page handler: prepares the data of a page part
 * that a host page (such as a job's detail page) includes. Its properties are the page elements of
 * the host page's URL, then its request parameters.
 */
package oracle.sysman.emSDK.svlt;

import java.util.Map;

public abstract class IncludedPageHandler
{
  /** Sets the request attributes of the included part; false when it has nothing to show. */
  public abstract boolean prepareData(PageInfo pageInfo);

  protected String getProperty(PageInfo pageInfo, String name)
  {
    Map props = pageInfo.getProperties();
    Object value = (props == null) ? null : props.get(name);
    if (value == null && pageInfo.getServletRequest() != null)
      value = pageInfo.getServletRequest().getParameter(name);
    return (value == null) ? null : value.toString();
  }
}
