/*
 * Stand-in for the console framework's front controller servlet. Mapped to /console/*: it splits
 * the path after /console/ into the page path and its "$name=value" page elements, picks the page
 * handler registered for the path (PageHandlerManager, filled from the page map
 * console-pages.properties in src/main/resources: path = handler class; a path also serves the
 * paths below it; then the integrations listed in console-integrations.txt register theirs),
 * joins to the page elements the query parameters the handler keeps as page properties
 * (PageHandler.filterPageProperties), calls its handleRequest and carries out the PageForward it
 * returns: a redirect becomes an HTTP redirect, a forward to a console URL is dispatched to it,
 * any other forward names the view, which the plain renderer shows. An unknown path or a handler's error shows an
 * error page with the reason. As the container does for a signed-in user, the request's remote
 * user is the console user (LoginUtil.getUserName), who owns the jobs the pages submit.
 */
package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;

import org.apache.log4j.Category;

public class EMServlet extends HttpServlet
{
  /** The page map: page path = page handler class. */
  public static final String PAGE_MAP_RESOURCE = "console-pages.properties";

  /** The console's integrations (plug-ins), one class name a line, started in that order. */
  public static final String INTEGRATIONS_RESOURCE = "console-integrations.txt";

  /** Request attribute under which the servlet hands itself to the handlers. */
  public static final String SERVLET_ATTR = EMServlet.class.getName();

  private static final Category s_log = Category.getInstance(EMServlet.class);

  private final java.util.List m_integrations = new java.util.ArrayList();

  public void init() throws ServletException
  {
    registerPageMap(getServletContext());
    startIntegrations();
  }

  public void destroy()
  {
    for (int i = m_integrations.size() - 1; i >= 0; i--)
    {
      try
      {
        ((Integration) m_integrations.get(i)).destroy(getServletContext());
      }
      catch (Throwable t)
      {
        s_log.warn("integration " + m_integrations.get(i).getClass().getName() + " did not stop: " + t);
      }
    }
    m_integrations.clear();
  }

  /**
   * Starts the integrations listed in console-integrations.txt: each registers its page handlers,
   * links and URL generators. One that is not in the build, or fails, is left out.
   */
  private void startIntegrations() throws ServletException
  {
    InputStream in = EMServlet.class.getClassLoader().getResourceAsStream(INTEGRATIONS_RESOURCE);
    if (in == null)
      return;
    java.util.List names = new java.util.ArrayList();
    try
    {
      java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(in, "UTF-8"));
      for (String line = r.readLine(); line != null; line = r.readLine())
      {
        line = line.trim();
        if (line.length() > 0 && !line.startsWith("#"))
          names.add(line);
      }
    }
    catch (IOException e)
    {
      throw new ServletException("cannot read " + INTEGRATIONS_RESOURCE, e);
    }
    finally
    {
      try { in.close(); } catch (IOException e) { }
    }
    for (int i = 0; i < names.size(); i++)
    {
      String name = (String) names.get(i);
      try
      {
        Integration integration = (Integration) Class.forName(name).newInstance();
        integration.init(getServletContext());
        m_integrations.add(integration);
      }
      catch (Throwable t)
      {
        s_log.warn("integration " + name + " not started: " + t);
      }
    }
  }

  /** Registers each handler of the page map; one instance per handler class. */
  public static void registerPageMap(ServletContext context) throws ServletException
  {
    Properties map = new Properties();
    InputStream in = EMServlet.class.getClassLoader().getResourceAsStream(PAGE_MAP_RESOURCE);
    if (in == null)
      throw new ServletException("page map " + PAGE_MAP_RESOURCE + " not found on the class path");
    try
    {
      map.load(in);
    }
    catch (IOException e)
    {
      throw new ServletException("cannot read page map " + PAGE_MAP_RESOURCE, e);
    }
    finally
    {
      try { in.close(); } catch (IOException e) { }
    }

    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    Map instances = new HashMap();
    for (Enumeration e = map.propertyNames(); e.hasMoreElements(); )
    {
      String path = (String) e.nextElement();
      String className = map.getProperty(path).trim();
      PageHandler handler = (PageHandler) instances.get(className);
      if (handler == null)
      {
        try
        {
          handler = (PageHandler) Class.forName(className).newInstance();
        }
        catch (Throwable t)
        {
          // A handler that is not in the build leaves its path unserved; the others still work.
          s_log.warn("page map: " + path + " = " + className + " not available: " + t);
          continue;
        }
        instances.put(className, handler);
      }
      phm.setPageHandler(path, handler);
    }
  }

  protected void service(final HttpServletRequest containerRequest, HttpServletResponse response)
    throws ServletException, IOException
  {
    HttpServletRequest request = new HttpServletRequestWrapper(containerRequest)
    {
      public String getRemoteUser()
      {
        return LoginUtil.getUserName(containerRequest);
      }
    };
    request.setAttribute(SERVLET_ATTR, this);
    MessageUtil.takeDestinationPageMsgBoxData(request);
    String pathInfo = request.getPathInfo();
    if (pathInfo == null)
      pathInfo = "";

    // "/database/instance/sitemap$target=a$type=b" -> path and page elements
    String[] parts = pathInfo.split("\\$");
    String path = parts[0];
    while (path.startsWith("/"))
      path = path.substring(1);
    while (path.endsWith("/"))
      path = path.substring(0, path.length() - 1);
    Map pageElements = new HashMap();
    // the elements as the address gives them, still encoded (the path info is decoded already, so
    // that a '+' of a value, as in +ASM_localhost, could not be told from an encoded space)
    String uri = request.getRequestURI();
    if (uri != null && uri.indexOf('$') >= 0)
      parts = uri.substring(uri.indexOf('$')).split("\\$");
    for (int i = 1; i < parts.length; i++)
    {
      int eq = parts[i].indexOf('=');
      if (eq > 0)
        pageElements.put(parts[i].substring(0, eq), decodeElement(parts[i].substring(eq + 1)));
    }

    ServletContext context = getServletContext();
    if (path.length() == 0)
    {
      // The console's start page: the database home page, or the console home page with a
      // repository. Standalone, the home page is that of the repository's database target (the
      // setting oracle.sysman.eml.mntr.emdRepDBName), which the login then logs in to.
      String home = EMServletUtil.isEnterpriseMode(context) ? "/home" : "/database/home";
      String dbName = ConfigManager.getInstance(context).getProperty("oracle.sysman.eml.mntr.emdRepDBName");
      if (EMServletUtil.isDBStandaloneMode(context) && dbName != null && dbName.length() > 0)
        home += "?target=" + URLEncoder.encode(dbName, "UTF-8") + "&type=oracle_database";
      response.sendRedirect(EMServletUtil.getConsoleServletPath(context) + home);
      return;
    }

    PageHandler handler = PageHandlerManager.getInstance(context).getPageHandler(path);
    if (handler == null)
    {
      PlainRenderer.renderError(request, response, HttpServletResponse.SC_NOT_FOUND,
                                "No page handler is registered for the path \"" + path + "\".", null);
      return;
    }

    Map queryStringMap = new HashMap();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      queryStringMap.put(name, request.getParameter(name));
    }
    // The query parameters that the handler keeps as page properties (filterPageProperties: the
    // target and its type) join the page elements; an element of the same name wins.
    Map kept = handler.filterPageProperties(path, queryStringMap);
    for (Iterator it = (kept == null) ? null : kept.entrySet().iterator(); it != null && it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      if (!pageElements.containsKey(e.getKey()))
        pageElements.put(e.getKey(), e.getValue());
    }

    PageForward forward;
    try
    {
      forward = handler.handleRequest(path, pageElements, queryStringMap, context, request, response);
    }
    catch (Throwable t)
    {
      s_log.error("page " + path + " failed", t);
      if (!response.isCommitted())
        PlainRenderer.renderError(request, response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                                  "The page handler " + handler.getClass().getName()
                                  + " failed: " + t, t);
      return;
    }
    try
    {
      carryOut(forward, path, request, response);
    }
    finally
    {
      PageInfo pageInfo = (PageInfo) request.getAttribute(PageHandler.PAGE_INFO_ATTR);
      if (pageInfo != null)
        handler.cleanup(pageInfo);
    }
  }

  private void carryOut(PageForward forward, String path, HttpServletRequest request,
                        HttpServletResponse response)
    throws ServletException, IOException
  {
    if (response.isCommitted())
      return; // the handler wrote the response itself
    if (forward == null || forward.getPath() == null)
    {
      PlainRenderer.renderError(request, response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                                "The page handler for \"" + path + "\" chose no page.", null);
      return;
    }
    String target = forward.getPath();
    if (forward.isRedirect())
    {
      response.sendRedirect(target);
      return;
    }
    String contextPath = EMServletUtil.getContextPath(getServletContext());
    String inContext = target;
    if (contextPath.length() > 0 && inContext.startsWith(contextPath + "/"))
      inContext = inContext.substring(contextPath.length());
    if (inContext.startsWith(EMServletUtil.CONSOLE_SERVLET_PATH + "/"))
    {
      RequestDispatcher rd = getServletContext().getRequestDispatcher(inContext);
      rd.forward(request, response);
      return;
    }
    PlainRenderer.render(target, request, response);
  }

  /** A page element value: URL-encoded, with "*" escaping the character after it. */
  static String decodeElement(String value)
  {
    String s;
    try
    {
      s = URLDecoder.decode(value, "UTF-8");
    }
    catch (Exception e)
    {
      s = value;
    }
    StringBuffer out = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '*' && i + 1 < s.length())
        c = s.charAt(++i);
      out.append(c);
    }
    return out.toString();
  }
}
