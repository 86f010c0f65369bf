/*
 * Stand-in for the console framework's page segment handler: handles the events and prepares the
 * data of one segment of a page. The page handler calls it for each segment registered for the
 * page (PageHandlerManager.addPageSegment).
 */
package oracle.sysman.emSDK.svlt;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;

public abstract class PageSegmentHandler
{
  protected PageForward handleEvent(PageSegmentContext psc)
  {
    return null;
  }

  protected PageForward prepareData(PageSegmentContext psc)
  {
    return null;
  }

  /** Renders the segment: the plain renderer shows its file name, attributes and bean. */
  protected void render(PageSegmentContext psc) throws ServletException, IOException
  {
    psc.getHttpServletRequest().setAttribute(PlainRenderer.SEGMENT_ATTR_PREFIX + psc.getRefID(), psc);
  }

  /**
   * The segment's bean, asked for before the segment's events when its page has given it none;
   * none here.
   */
  protected Object getPageSegmentBean(PageSegmentContext psc, boolean usePrivateCache)
  {
    return null;
  }

  /** Takes the posted form into the segment's bean before the segment's events; nothing here. */
  protected void updateForm(PageSegmentContext psc)
  {
  }

  PageForward callHandleEvent(PageSegmentContext psc) throws ServletException, IOException
  {
    if (psc.getPageSegmentBean() == null)
      psc.setPageSegmentBean(getPageSegmentBean(psc, true));
    if (psc.getPageSegmentBean() != null)
      updateForm(psc);
    return handleEvent(psc);
  }

  PageForward callPrepareData(PageSegmentContext psc) throws ServletException, IOException
  {
    PageForward fwd = prepareData(psc);
    render(psc);
    return fwd;
  }
}
