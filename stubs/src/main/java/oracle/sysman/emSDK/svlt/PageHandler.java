/*
 * Stand-in for the console framework's page handler base class. The front controller calls
 * handleRequest for each request of a path the handler is registered for. The cycle: the page
 * segments of the path are set up, validate, handleEvent (page, then segments) and prepareData
 * (page, then segments) run in turn; the first PageForward returned ends it. Without one, the
 * view named by PageInfo.getFileName() is rendered.
 */
package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;

public abstract class PageHandler
{
  /** Request attribute holding the PageSegmentContext[] of the current page. */
  public static final String PAGE_SEGMENT_CONTEXTS_ATTR = "oracle.sysman.emSDK.svlt.pageSegmentContexts";

  public PageForward handleRequest(String path, Map pageElements, Map queryStringMap,
                                   ServletContext context, HttpServletRequest request,
                                   HttpServletResponse response)
    throws IOException, ServletException
  {
    PageInfo pageInfo = new PageInfo(path, pageElements, queryStringMap, context, request, response);
    PageSegmentContext[] segments = instantiatePageSegmentContexts(path, request, response);
    request.setAttribute(PAGE_SEGMENT_CONTEXTS_ATTR, segments);
    PageHandlerManager phm = PageHandlerManager.getInstance(context);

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

  /** Prepares the data of the page; the default renders the view the handler chose. */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    return new PageForward(pageInfo.getFileName());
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
}
