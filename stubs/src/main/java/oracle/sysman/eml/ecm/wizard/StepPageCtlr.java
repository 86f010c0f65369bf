/* Stand-in for oracle.sysman.eml.ecm.wizard.StepPageCtlr: the page controller of a multi-step
   wizard. The wizard's Steps are made by createSteps on the first request of a run and kept in
   the session under getStepsName until destroySteps. The current page is the step page named by
   the page path; before rendering, the steps, the current page and the page header are put on the
   request. The wizard's events reach their steps (handleEvent): "next" doNext, "back" doPrev, "goto"
   doGoto and "finish" doFinish. Next, previous and goto send the browser to the destination of the
   next or previous enabled page, or of the page whose index the request's "value" names; finish
   ends the run and sends it to the wizard's return URL. */
package oracle.sysman.eml.ecm.wizard;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

public abstract class StepPageCtlr extends PageHandler
{
  protected abstract Steps createSteps(PageInfo pageInfo)
    throws Exception;

  /** The session name of this wizard's Steps. */
  protected String getStepsName(PageInfo pageInfo)
  {
    return getClass().getName();
  }

  /** This run's Steps, made when the run starts. */
  protected Steps getSteps(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession();
    String name = getStepsName(pageInfo);
    synchronized (session)
    {
      Steps steps = (Steps)session.getAttribute(name);
      if (steps == null)
      {
        try
        {
          steps = createSteps(pageInfo);
        }
        catch (RuntimeException e)
        {
          throw e;
        }
        catch (Exception e)
        {
          throw new IllegalStateException("The wizard steps could not be made: " + e, e);
        }
        session.setAttribute(name, steps);
      }
      return steps;
    }
  }

  /** Ends this run: its Steps are dropped and the next request starts a new run. */
  protected void destroySteps(PageInfo pageInfo)
  {
    pageInfo.getServletRequest().getSession().removeAttribute(getStepsName(pageInfo));
  }

  /** The step page named by the page path, or the first page when none is. */
  protected StepPage getCurrentPage(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);
    StepPage page = steps.getPage(trim(pageInfo.getPath()));
    if (page == null)
    {
      StepPage[] pages = steps.getPages();
      page = (pages.length == 0) ? null : pages[0];
    }
    return page;
  }

  /** The header of the current page: the wizard's title. */
  protected String getPageHeader(PageInfo pageInfo)
  {
    return getSteps(pageInfo).getText();
  }

  /** Sends the wizard's events to their steps; any other event continues with prepareData. */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String event = pageInfo.getServletRequest().getParameter("event");
    if ("next".equals(event))
      return doNext(pageInfo);
    if ("back".equals(event))
      return doPrev(pageInfo);
    if ("goto".equals(event))
      return doGoto(pageInfo);
    if ("finish".equals(event))
      return doFinish(pageInfo);
    return super.handleEvent(pageInfo);
  }

  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    Steps steps = getSteps(pageInfo);
    pageInfo.getServletRequest().setAttribute("steps", steps);
    pageInfo.getServletRequest().setAttribute("currentStepPage", getCurrentPage(pageInfo));
    pageInfo.getServletRequest().setAttribute("pageHeader", getPageHeader(pageInfo));
    return super.prepareData(pageInfo);
  }

  /** Goes to the next enabled page, or stays when there is none. */
  protected PageForward doNext(PageInfo pageInfo)
    throws IOException, ServletException
  {
    return goToPage(pageInfo, 1);
  }

  /** Goes to the previous enabled page, or stays when there is none. */
  protected PageForward doPrev(PageInfo pageInfo)
    throws IOException, ServletException
  {
    return goToPage(pageInfo, -1);
  }

  /** Goes to the page whose index the request's "value" names; stays on a value that is none. */
  protected PageForward doGoto(PageInfo pageInfo)
    throws IOException, ServletException
  {
    StepPage[] pages = getSteps(pageInfo).getPages();
    String value = pageInfo.getServletRequest().getParameter("value");
    try
    {
      int index = Integer.parseInt(value);
      if (index >= 0 && index < pages.length && pages[index].isEnabled())
        return new PageForward(pages[index].getDestination(), true);
    }
    catch (NumberFormatException e)
    {
      // no page named: stay
    }
    return null;
  }

  /** Ends the run and goes to the wizard's return URL. */
  protected PageForward doFinish(PageInfo pageInfo)
    throws IOException, ServletException
  {
    String returnURL = getSteps(pageInfo).getReturnURL();
    destroySteps(pageInfo);
    return (returnURL == null) ? null : new PageForward(returnURL, true);
  }

  /** Shows a message with its details on the current page. */
  protected void showMessageWithDetails(PageInfo pageInfo, String msgType, String msg,
                                        String detailText, String disclosedText,
                                        String undisclosedText)
  {
    StepPage page = getCurrentPage(pageInfo);
    if (page != null)
      page.addItemizedMessage(msgType, msg, detailText);
  }

  private PageForward goToPage(PageInfo pageInfo, int step)
  {
    StepPage[] pages = getSteps(pageInfo).getPages();
    StepPage current = getCurrentPage(pageInfo);
    int i = 0;
    while (i < pages.length && pages[i] != current)
      i++;
    for (i += step; i >= 0 && i < pages.length; i += step)
    {
      if (pages[i].isEnabled())
        return new PageForward(pages[i].getDestination(), true);
    }
    return null;
  }

  private static String trim(String path)
  {
    if (path == null)
      return null;
    int start = 0;
    int end = path.length();
    while (start < end && path.charAt(start) == '/')
      start++;
    int q = path.indexOf('?');
    if (q >= 0 && q < end)
      end = q;
    return path.substring(start, end);
  }
}
