/*
 * Stand-in for the console framework's page information: the parsed request of one page
 * (path, the "$name=value" page elements of the URL, the query parameters, servlet objects) and
 * the file name of the view the handler chose. The file name starts as the path.
 */
package oracle.sysman.emSDK.svlt;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PageInfo
{
  private String m_path;
  private Map m_properties;
  private Map m_queryParams;
  private ServletContext m_context;
  private HttpServletRequest m_request;
  private HttpServletResponse m_response;
  private String m_fileName;

  public PageInfo(String path, Map properties, Map queryParams, ServletContext context,
                  HttpServletRequest request, HttpServletResponse response)
  {
    m_path = path;
    m_properties = properties;
    m_queryParams = queryParams;
    m_context = context;
    m_request = request;
    m_response = response;
    m_fileName = path;
  }

  public String getPath()
  {
    return m_path;
  }

  public Map getProperties()
  {
    return m_properties;
  }

  public Map getQueryParams()
  {
    return m_queryParams;
  }

  public ServletContext getServletContext()
  {
    return m_context;
  }

  public HttpServletRequest getServletRequest()
  {
    return m_request;
  }

  public HttpServletResponse getServletResponse()
  {
    return m_response;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }
}
