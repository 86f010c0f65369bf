/*
 * Stand-in for oracle.sysman.emSDK.chart.EmChartBean: the chart component of a page. When the
 * chart asks the page for fresh data (a dynamic update) it carries the request, session, path and
 * query parameters of the page it was drawn on; the page sets the script to call on the client
 * and the chart properties to update (such as the axis ranges). The chart renderer is not rebuilt.
 */
package oracle.sysman.emSDK.chart;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class EmChartBean
{
  /** Chart properties a dynamic update may set. */
  public static final String XAXISMIN_ATTR = "xAxisMin";
  public static final String XAXISMAX_ATTR = "xAxisMax";
  public static final String AXISMAX_ATTR = "axisMax";

  private HttpServletRequest m_request;
  private String m_ctxPath;
  private HashMap m_ctxQueryParams = new HashMap();
  private boolean m_callDynamicUpdateMethod;
  private String m_dynamicUpdateScript;
  private String m_dynamicUpdateMethodName;
  private String m_dynamicUpdateMethodArgs;
  private final Map m_dynamicUpdateProperties = new HashMap();

  /** A chart drawn on the page at ctxPath (with those query parameters) for the request. */
  public EmChartBean(HttpServletRequest request, String ctxPath, Map ctxQueryParams)
  {
    m_request = request;
    m_ctxPath = ctxPath;
    if (ctxQueryParams != null)
      m_ctxQueryParams.putAll(ctxQueryParams);
  }

  public HttpServletRequest getDynamicUpdateRequest()
  {
    return m_request;
  }

  public HttpSession getDynamicUpdateSession()
  {
    return (m_request == null) ? null : m_request.getSession(true);
  }

  public String getDynamicUpdateCtxPath()
  {
    return m_ctxPath;
  }

  public HashMap getDynamicUpdateCtxQueryParams()
  {
    return m_ctxQueryParams;
  }

  public boolean getCallDynamicUpdateMethod()
  {
    return m_callDynamicUpdateMethod;
  }

  /** Whether the client script (setDynamicUpdateMethod) is called after the update. */
  public void setCallDynamicUpdateMethod(boolean call)
  {
    m_callDynamicUpdateMethod = call;
  }

  /** The client script (its source), the name of its function and the arguments to call it with. */
  public void setDynamicUpdateMethod(String script, String methodName, String args)
  {
    m_dynamicUpdateScript = script;
    m_dynamicUpdateMethodName = methodName;
    m_dynamicUpdateMethodArgs = args;
  }

  public String getDynamicUpdateScript()
  {
    return m_dynamicUpdateScript;
  }

  public String getDynamicUpdateMethodName()
  {
    return m_dynamicUpdateMethodName;
  }

  public String getDynamicUpdateMethodArgs()
  {
    return m_dynamicUpdateMethodArgs;
  }

  public void setDynamicUpdateProperty(String name, Object value)
  {
    m_dynamicUpdateProperties.put(name, value);
  }

  public Object getDynamicUpdateProperty(String name)
  {
    return m_dynamicUpdateProperties.get(name);
  }
}
