/*
 * Stand-in for the console framework's page segment context: one segment (a reusable part of a
 * page, handled by its own segment handler) of the current request, with its type, instance name,
 * bean, attributes and the file name of its view.
 */
package oracle.sysman.emSDK.page.seg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PageSegmentContext
{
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
    return m_bean;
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
