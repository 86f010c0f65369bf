/*
 * Stand-in for the console framework's URL generator: builds the URL of a console page (its page
 * name below /console/) from the properties of the page that links to it. The properties named
 * (all, when none are named) go into the URL as page elements ("PATHINFO": "$name=value") or as
 * query parameters ("REQUEST_PARAMETER"); fixed request parameters are added.
 */
package oracle.sysman.emSDK.intg;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class URLGenerator
{
  private static final String PATHINFO = "PATHINFO";
  private static final String REQUEST_PARAMETER = "REQUEST_PARAMETER";

  private String m_pageName;
  private String m_encodeType = PATHINFO;
  private String[] m_properties;
  private final Map m_requestParams = new LinkedHashMap();

  public URLGenerator()
  {
  }

  public static URLGenerator create(String pageName)
  {
    URLGenerator g = new URLGenerator();
    g.setPageName(pageName);
    return g;
  }

  public static URLGenerator create(String pageName, String encodeType)
  {
    URLGenerator g = create(pageName);
    g.setEncodeType(encodeType);
    return g;
  }

  public static URLGenerator create(String pageName, String[] properties)
  {
    URLGenerator g = create(pageName);
    g.setProperties(properties);
    return g;
  }

  public String getPageName()
  {
    return m_pageName;
  }

  public void setPageName(String pageName)
  {
    m_pageName = pageName;
  }

  public void setEncodeType(String encodeType)
  {
    m_encodeType = encodeType;
  }

  public void setProperties(String[] properties)
  {
    m_properties = properties;
  }

  public void addRequestParam(String name, String value)
  {
    m_requestParams.put(name, value);
  }

  /** The page name for the request (URLGeneratorEm2go uses another for the small screen). */
  protected String getPageName(ServletRequest request)
  {
    return m_pageName;
  }

  public String getURL(ServletContext servletContext, ServletRequest request, Map properties)
  {
    Map chosen = new LinkedHashMap();
    if (properties != null)
    {
      if (m_properties == null)
        chosen.putAll(properties);
      else
        for (int i = 0; i < m_properties.length; i++)
          if (properties.get(m_properties[i]) != null)
            chosen.put(m_properties[i], properties.get(m_properties[i]));
    }
    String name = getPageName(request);
    String base = EMServletUtil.getConsoleServletPath(servletContext)
                + ((name != null && name.startsWith("/")) ? "" : "/") + name;
    Map query = new LinkedHashMap();
    if (REQUEST_PARAMETER.equals(m_encodeType))
    {
      query.putAll(chosen);
      chosen.clear();
    }
    query.putAll(m_requestParams);
    return URLUtil.getURL(base, chosen, query, true);
  }
}
