/*
 * Stand-in for the console framework's page handler base class. The front controller calls
 * handleRequest for each request of a path the handler is registered for. The cycle: the page
 * segments of the path are set up, validate, handleEvent (page, then segments) and prepareData
 * (page, then segments) run in turn; the first PageForward returned ends it. The segments get their
 * beans (populatePageSegmentBeans, else their handler's) and take the posted form into them after
 * the page's prepareData, or earlier, when a segment's bean is first asked for (by the page's event
 * or prepareData, or before the segments' events). Without a PageForward, the view named by
 * PageInfo.getFileName() is rendered; then the front controller calls cleanup.
 * Helpers give the page's segments and add its related links.
 */
package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.NavData;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;

public abstract class PageHandler
{
  /** Request attribute holding the PageInfo of the request's page (for cleanup). */
  static final String PAGE_INFO_ATTR = "oracle.sysman.emSDK.svlt.pageInfo";

  /** Request attribute holding the page's related links (a List of Link). */
  public static final String RELATED_LINKS_ATTR = "oracle.sysman.emSDK.svlt.RelatedLinks";

  /** Request attribute holding the PageSegmentContext[] of the current page. */
  public static final String PAGE_SEGMENT_CONTEXTS_ATTR = "oracle.sysman.emSDK.svlt.pageSegmentContexts";

  public PageForward handleRequest(String path, Map pageElements, Map queryStringMap,
                                   ServletContext context, HttpServletRequest request,
                                   HttpServletResponse response)
    throws IOException, ServletException
  {
    request = withPageElements(request, pageElements);
    PageInfo pageInfo = new PageInfo(path, pageElements, queryStringMap, context, request, response);
    request.setAttribute(PAGE_INFO_ATTR, pageInfo);
    final PageSegmentContext[] segments = instantiatePageSegmentContexts(path, request, response);
    request.setAttribute(PAGE_SEGMENT_CONTEXTS_ATTR, segments);
    final PageHandlerManager phm = PageHandlerManager.getInstance(context);
    final HttpServletRequest segmentsRequest = request;
    request.setAttribute(PageSegmentContext.POPULATE_BEANS_ATTR, new Runnable()
    {
      public void run()
      {
        populatePageSegmentBeans(segmentsRequest, true);
        for (int i = 0; segments != null && i < segments.length; i++)
        {
          PageSegmentHandler h = phm.getPageSegmentHandler(segments[i].getPageSegmentType());
          if (h != null)
            h.setUp(segments[i]);
        }
      }
    });

    PageForward forward = validate(pageInfo);
    if (forward != null)
      return forward;

    forward = handleEvent(pageInfo);
    if (forward != null)
      return forward;
    for (int i = 0; segments != null && i < segments.length; i++)
    {
      PageSegmentHandler h = phm.getPageSegmentHandler(segments[i].getPageSegmentType());
      if (h != null)
      {
        forward = h.callHandleEvent(segments[i]);
        if (forward != null)
          return forward;
      }
    }

    forward = prepareData(pageInfo);
    if (forward != null && forward.isRedirect())
      return forward;
    PageSegmentContext.populateBeans(request);
    if (forward == null)
    {
      render(pageInfo);
      forward = new PageForward(pageInfo.getFileName());
    }
    for (int i = 0; segments != null && i < segments.length; i++)
    {
      PageSegmentHandler h = phm.getPageSegmentHandler(segments[i].getPageSegmentType());
      if (h != null)
      {
        PageForward segForward = h.callPrepareData(segments[i]);
        if (segForward != null && segForward.isRedirect())
          return segForward;
      }
    }
    return forward;
  }

  /** Checks the request before any event runs; a PageForward sends the browser elsewhere. */
  protected PageForward validate(PageInfo pageInfo) throws IOException, ServletException
  {
    return null;
  }

  /** Handles the event of the request; null continues with prepareData. */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /** Prepares the data of the page; null renders the view the handler chose (the file name). */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    return null;
  }

  /**
   * The framework's data of every page: its navigator path (request attribute
   * oracle_sysman_emSDK_eml_nav_PageBreadCrumbs), unless the handler set it already.
   */
  protected void prepareSDKData(String path, Map properties, ServletContext context,
                                HttpServletRequest request, HttpServletResponse response)
  {
    if (request.getAttribute(NavData.BREAD_CRUMBS_ATTR) == null)
      request.setAttribute(NavData.BREAD_CRUMBS_ATTR,
        getNavigatorPath(new PageInfo(path, properties, null, context, request, response)));
  }

  /** Adds a link to the page's related links (request attribute RELATED_LINKS_ATTR). */
  protected void addRelatedLink(PageInfo pageInfo, Link link)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    List links = (List) request.getAttribute(RELATED_LINKS_ATTR);
    if (links == null)
    {
      links = new ArrayList();
      request.setAttribute(RELATED_LINKS_ATTR, links);
    }
    links.add(link);
  }

  /** Adds the related links the integrations registered for the page type. */
  protected void addIntegratedRelatedLinks(PageInfo pageInfo, String pageType)
  {
    addIntegratedRelatedLinks(pageInfo, pageType, false, null);
  }

  /**
   * Adds the related links the integrations registered for the page type, sorted by their text
   * when asked, leaving out those with the names given.
   */
  protected void addIntegratedRelatedLinks(PageInfo pageInfo, String pageType, boolean sort,
                                           String[] excludedNames)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map props = new HashMap();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String n = (String) e.nextElement();
      props.put(n, request.getParameter(n));
    }
    if (pageInfo.getProperties() != null)
      props.putAll(pageInfo.getProperties());
    Link[] links = IntegrationManager.getRelatedLinks(pageInfo.getServletContext(), request, pageType, props);
    if (sort)
      IntegrationManager.sortRelatedLinks(pageInfo.getServletContext(), request, links);
    List excluded = (excludedNames == null) ? new ArrayList() : Arrays.asList(excludedNames);
    for (int i = 0; i < links.length; i++)
      if (!excluded.contains(links[i].getName()))
        addRelatedLink(pageInfo, links[i]);
  }

  /** The segment contexts of the current page. */
  protected PageSegmentContext[] getPageSegmentContexts(HttpServletRequest request)
  {
    PageSegmentContext[] c = (PageSegmentContext[]) request.getAttribute(PAGE_SEGMENT_CONTEXTS_ATTR);
    return (c == null) ? new PageSegmentContext[0] : c;
  }

  /**
   * Gives the page's segments their beans, once a request: after the page's prepareData, or when a
   * segment's bean is first asked for: a page that keeps a segment's bean (in its own session
   * state) sets it here; the segments of a page that keeps none have none.
   */
  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowPrivateCache)
  {
  }

  /** The current page's segment of the type (and instance name, when one is given). */
  protected PageSegmentContext getPageSegmentContext(HttpServletRequest request, String pageSegmentType,
                                                     String instanceName)
  {
    PageSegmentContext[] c = getPageSegmentContexts(request);
    for (int i = 0; i < c.length; i++)
      if (c[i].getPageSegmentType().equals(pageSegmentType)
          && (instanceName == null || instanceName.equals(c[i].getPageSegmentInstanceName())))
        return c[i];
    return null;
  }

  /**
   * The last step before the view the handler chose is shown: a handler puts there what the
   * view's rendering needs; nothing here.
   */
  protected void render(PageInfo pageInfo) throws IOException, ServletException
  {
  }

  /** The page's header text; null shows none. */
  protected String getPageHeader(PageInfo pageInfo)
  {
    return null;
  }

  /** Releases what the handler kept for the request once the page is done. */
  protected void cleanup(PageInfo pageInfo)
  {
  }

  /**
   * The page properties of the candidates that stay with the page of the path: its target and
   * type.
   */
  public Map filterPageProperties(String path, Map candidates) throws IllegalArgumentException
  {
    Map props = new HashMap();
    String[] keep = { "target", "type" };
    for (int i = 0; i < keep.length; i++)
      if (candidates != null && candidates.get(keep[i]) != null)
        props.put(keep[i], candidates.get(keep[i]));
    return props;
  }

  /**
   * Copies the candidates of the given keys into the kept properties; one already kept is
   * replaced only when overwrite is true.
   */
  protected void keepSpecificPageProperties(Map candidates, Map kept, Object[] keys, boolean overwrite)
  {
    for (int i = 0; candidates != null && kept != null && i < keys.length; i++)
      if (candidates.containsKey(keys[i]) && (overwrite || !kept.containsKey(keys[i])))
        kept.put(keys[i], candidates.get(keys[i]));
  }

  /** The navigator (bread crumb) path of the page; null shows none. */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return null;
  }

  /** One context per segment type registered for the path. */
  protected PageSegmentContext[] instantiatePageSegmentContexts(String path,
                                                                HttpServletRequest request,
                                                                HttpServletResponse response)
  {
    String[] types = PageHandlerManager.getInstance(request.getSession().getServletContext())
                                       .getPageSegments(path);
    PageSegmentContext[] contexts = new PageSegmentContext[types.length];
    for (int i = 0; i < types.length; i++)
      contexts[i] = new PageSegmentContext(request, response, types[i], null);
    return contexts;
  }

  /**
   * The request whose parameters include the URL's page elements ("path$event=start"), as the
   * framework hands them to the page: a parameter of the query or form wins.
   */
  static HttpServletRequest withPageElements(HttpServletRequest request, final Map pageElements)
  {
    if (pageElements == null || pageElements.isEmpty())
      return request;
    return new javax.servlet.http.HttpServletRequestWrapper(request)
    {
      public String getParameter(String name)
      {
        String v = super.getParameter(name);
        Object e = pageElements.get(name);
        return (v != null || e == null) ? v : String.valueOf(e);
      }

      public String[] getParameterValues(String name)
      {
        String[] v = super.getParameterValues(name);
        return (v != null || getParameter(name) == null) ? v : new String[] { getParameter(name) };
      }

      public Map getParameterMap()
      {
        Map m = new HashMap();
        for (Object k : pageElements.keySet())
          m.put(k, new String[] { String.valueOf(pageElements.get(k)) });
        m.putAll(super.getParameterMap());
        return m;
      }

      public Enumeration getParameterNames()
      {
        return java.util.Collections.enumeration(getParameterMap().keySet());
      }
    };
  }
}
