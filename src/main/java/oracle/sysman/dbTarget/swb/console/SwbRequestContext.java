package oracle.sysman.dbTarget.swb.console;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The request a thread works for. The page handler sets it before it handles the events of a
 * request, and each worker thread that fetches data for a page sets it again, so that code far
 * from the page (the diagnostic framework) reaches the targets of that request.
 */
public class SwbRequestContext
{
  private static final ThreadLocal<SwbRequestContext> s_context = new ThreadLocal<SwbRequestContext>();

  private final PageInfo m_pageInfo;

  private SwbRequestContext(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /**
   * Binds the request of pageInfo to the current thread, replacing the one bound before.
   */
  public static void initialize(PageInfo pageInfo)
  {
    s_context.set(new SwbRequestContext(pageInfo));
  }

  /**
   * The context of the current thread; a thread that was never initialized gets one without
   * request.
   */
  public static SwbRequestContext getContext()
  {
    SwbRequestContext ctx = s_context.get();
    return (ctx == null) ? new SwbRequestContext(null) : ctx;
  }

  /**
   * The target access of the bound request (see TargetManager.getTargetAccess); null without
   * request.
   */
  public ITargetAccess getTargetAccess()
  {
    HttpServletRequest request = (m_pageInfo == null) ? null : m_pageInfo.getServletRequest();
    return TargetManager.getInstance().getTargetAccess(request);
  }
}
