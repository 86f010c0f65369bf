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
   * The segment's bean, asked for when its page has given it none (once the page's segments get
   * their beans); none here.
   */
  protected Object getPageSegmentBean(PageSegmentContext psc, boolean usePrivateCache)
  {
    return null;
  }

  /** Takes the posted form into the segment's bean once it has one; nothing here. */
  protected void updateForm(PageSegmentContext psc)
  {
  }

  /** Gives the segment its bean when its page gave it none, and takes the posted form into it. */
  void setUp(PageSegmentContext psc)
  {
    if (psc.getPageSegmentBean() == null)
      psc.setPageSegmentBean(getPageSegmentBean(psc, true));
    if (psc.getPageSegmentBean() != null)
      updateForm(psc);
  }

  PageForward callHandleEvent(PageSegmentContext psc) throws ServletException, IOException
  {
    PageSegmentContext.populateBeans(psc.getHttpServletRequest());
    return handleEvent(psc);
  }

  PageForward callPrepareData(PageSegmentContext psc) throws ServletException, IOException
  {
    PageForward fwd = prepareData(psc);
    render(psc);
    return fwd;
  }
}
