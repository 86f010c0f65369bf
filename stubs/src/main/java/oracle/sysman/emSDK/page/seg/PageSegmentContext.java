/*
 * Stand-in for the console framework's page segment context: one segment (a reusable part of a
 * page, handled by its own segment handler) of the current request, with its type, instance name,
 * bean, attributes and the file name of its view. The page handler leaves on the request how its
 * segments get their beans (POPULATE_BEANS_ATTR); the first segment whose bean is asked for while it
 * has none has them given then.
 */
package oracle.sysman.emSDK.page.seg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PageSegmentContext
{
  /** Request attribute: the Runnable that gives the request's segments their beans (run once). */
  public static final String POPULATE_BEANS_ATTR = "oracle.sysman.emSDK.page.seg.populateBeans";

  private HttpServletRequest m_request;
  private HttpServletResponse m_response;
  private String m_type;
  private String m_instanceName;
  private Object m_bean;
  private String m_fileName;
  private Map m_attributes = new HashMap();

  public PageSegmentContext(HttpServletRequest request, HttpServletResponse response,
                            String pageSegmentType, String pageSegmentInstanceName)
  {
    m_request = request;
    m_response = response;
    m_type = pageSegmentType;
    m_instanceName = pageSegmentInstanceName;
  }

  public HttpServletRequest getHttpServletRequest()
  {
    return m_request;
  }

  public HttpServletResponse getHttpServletResponse()
  {
    return m_response;
  }

  public String getPageSegmentType()
  {
    return m_type;
  }

  public String getPageSegmentInstanceName()
  {
    return m_instanceName;
  }

  /** The id the view refers to this segment by: its instance name, or its type without one. */
  public String getRefID()
  {
    return m_instanceName != null ? m_instanceName : m_type;
  }

  public Object getPageSegmentBean()
  {
    if (m_bean == null && m_request != null)
      populateBeans(m_request);
    return m_bean;
  }

  /** Gives the request's segments their beans, unless they were given them already. */
  public static void populateBeans(HttpServletRequest request)
  {
    Object populate = request.getAttribute(POPULATE_BEANS_ATTR);
    if (populate instanceof Runnable)
    {
      request.removeAttribute(POPULATE_BEANS_ATTR);
      ((Runnable) populate).run();
    }
  }

  public void setPageSegmentBean(Object bean)
  {
    m_bean = bean;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }

  public void setAttribute(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  public Object getAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public Map getAttributes()
  {
    return m_attributes;
  }
}
