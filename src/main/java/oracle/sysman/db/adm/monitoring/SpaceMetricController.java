package oracle.sysman.db.adm.monitoring;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.OurBajaContext;

/**
 * The space metric pages that the database home links to (archive area, dump area): the page's
 * properties are the link's page elements (target and type); its load event (db.uix.space) checks
 * and decodes them and sends an error page when one is missing, else the page shows the metric's
 * data.
 */
public abstract class SpaceMetricController extends PageHandler
{
  /** The page's load event. */
  protected abstract EventResult doLoad(BajaContext context, Page page, PageEvent event)
    throws Throwable;

  /** The page's data, read for its properties. */
  protected abstract DataObject getData(RenderingContext context);

  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    OurBajaContext context = new OurBajaContext(pageInfo.getServletContext(), null, request,
                                                pageInfo.getServletResponse());
    Page page = new Page(pageInfo.getPath());
    for (Iterator it = pageInfo.getProperties().entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      page.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
    }

    EventResult result;
    try
    {
      result = doLoad(context, page, new PageEventImpl(page, request, null));
    }
    catch (Throwable t)
    {
      throw new ServletException(t);
    }

    if (result instanceof UIEventResult)
    {
      // the error page, with the messages of the missing properties
      request.setAttribute("errors", ((UIEventResult) result).getDataProvider());
      pageInfo.setFileName(result.getPage().getName());
      return null;
    }
    request.setAttribute("data", getData(new BajaRenderingContext(context, page)));
    pageInfo.setFileName("/" + pageInfo.getPath());
    return null;
  }
}
