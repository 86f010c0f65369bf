/* Stand-in for oracle.sysman.eml.ecm.wizard.StepPageCtlr: the page controller of a multi-step
   wizard. The wizard's Steps are made by createSteps on the first request of a run and kept in
   the session under getStepsName until destroySteps. The current page is the step page named by
   the page path; before rendering, the steps, the current page and the page header are put on the
   request. */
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

  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    Steps steps = getSteps(pageInfo);
    pageInfo.getServletRequest().setAttribute("steps", steps);
    pageInfo.getServletRequest().setAttribute("currentStepPage", getCurrentPage(pageInfo));
    pageInfo.getServletRequest().setAttribute("pageHeader", getPageHeader(pageInfo));
    return super.prepareData(pageInfo);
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
