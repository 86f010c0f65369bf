/*
 * Stand-in for the console framework's progress page: runs the operation's steps in turn (the
 * progress page of the framework is not rebuilt, so the steps run before the answer instead of
 * behind a refreshing page), stopping at the first step that throws (or, when the processing
 * object runs them itself, calls its method once), and sends the browser to the
 * success or return URL (with the success or return event), or to the error URL or return URL
 * (with the error event) when a step failed.
 */
package oracle.sysman.emSDK.page.prog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class ProgressPageUtils
{
  private static final Category s_log = Category.getInstance(ProgressPageUtils.class);

  public static ProcessBean getProcessBean(HttpServletRequest request)
  {
    HttpSession s = request.getSession(false);
    return (s == null) ? null : (ProcessBean) s.getAttribute(ProcessBean.SESSION_ATTR);
  }

  public static PageForward getPageForwardForProgressPage(HttpServletRequest request, ProcessBean pb)
  {
    boolean failed = false;
    ProcessBean.setRunning(pb);
    try
    {
      if (pb.isClientUpdatedStatus() && pb.getMethodName() != null)
      {
        try
        {
          run(pb.getProcessingObject(), pb.getMethodName(), -1);
        }
        catch (Throwable t)
        {
          s_log.warn("progress method " + pb.getMethodName() + " failed", t);
          pb.setThrowableForStep(Math.max(0, pb.getLastExecutedStep()), t);
        }
        for (int step = 0; step < pb.getStepCount(); step++)
          if (!pb.isSuccessForStep(step))
            failed = true;
      }
      for (int step = 0; step < pb.getStepCount() && !failed && !pb.isClientUpdatedStatus(); step++)
      {
        try
        {
          run(pb.getProcessingObject(), pb.getStepMethod(step), step);
          pb.setLastExecutedStep(step);
          pb.setSuccessForStep(step);
        }
        catch (Throwable t)
        {
          s_log.warn("progress step " + pb.getStepMethod(step) + " failed", t);
          pb.setLastExecutedStep(step);
          pb.setThrowableForStep(step, t);
          failed = true;
        }
      }
    }
    finally
    {
      ProcessBean.setRunning(null);
    }
    pb.m_shown = true;
    String url;
    String event;
    if (failed)
    {
      url = (pb.getErrorURL() != null) ? pb.getErrorURL() : pb.getReturnURL();
      event = pb.getErrorEventName();
    }
    else
    {
      url = (pb.getSuccessURL() != null) ? pb.getSuccessURL() : pb.getReturnURL();
      event = (pb.getSuccessEventName() != null) ? pb.getSuccessEventName() : pb.getReturnEventName();
    }
    if (url == null)
      url = request.getContextPath() + "/console/";
    if (event != null)
      url += (url.indexOf('?') < 0 ? "?" : "&") + "event=" + URLUtil.encode(event);
    return new PageForward(url, true);
  }

  /** Runs a step added after the bean went to the progress page, unless an earlier step failed. */
  static void runStep(ProcessBean pb, int step)
  {
    for (int i = 0; i < step; i++)
      if (!pb.isSuccessForStep(i))
        return;
    ProcessBean.setRunning(pb);
    try
    {
      run(pb.getProcessingObject(), pb.getStepMethod(step), step);
      pb.setSuccessForStep(step);
    }
    catch (Throwable t)
    {
      s_log.warn("progress step " + pb.getStepMethod(step) + " failed", t);
      pb.setThrowableForStep(step, t);
    }
    finally
    {
      pb.setLastExecutedStep(step);
      ProcessBean.setRunning(null);
    }
  }

  private static void run(Object target, String methodName, int step) throws Throwable
  {
    Method m = null;
    Object[] args = new Object[0];
    try
    {
      m = target.getClass().getMethod(methodName, new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      m = target.getClass().getMethod(methodName, new Class[] { int.class });
      args = new Object[] { Integer.valueOf(step) };
    }
    try
    {
      m.setAccessible(true);
      m.invoke(target, args);
    }
    catch (InvocationTargetException e)
    {
      throw e.getTargetException();
    }
  }
}
