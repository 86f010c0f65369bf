/*
 * Command matched by event name that forwards either to a fixed URL given at construction or to a
 * page id. For a page id, selected request parameters are copied to it, by default only "id".
 * match ignores path and page info.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

public class CmdPageForward implements ICommand
{
  private String m_evName;
  private SwbUrlFactory.PageID m_pageForward;
  private String[] m_copyParams;
  private String m_returnUrl;

  
  private static String[] DEFAULT_COPYPARAM = {"id"};

  public CmdPageForward(String evName, String returnUrl)
  {
    m_evName = evName;
    m_returnUrl = returnUrl;
  }
  
  public CmdPageForward(String evName, SwbUrlFactory.PageID pageId)
  {
    this(evName, pageId, DEFAULT_COPYPARAM);
  }

  public CmdPageForward(String evName, SwbUrlFactory.PageID pageId, String[] copyParams)
  {
    m_returnUrl = null;
    m_evName = evName;
    m_pageForward = pageId;
    m_copyParams = copyParams;
  }

  public boolean match(String path, String event, PageInfo pageInfo)
  {
    // m_evName must not be null; a null event gives false.
    return (m_evName.equals(event));
  }

  public PageForward execute(PageInfo pageInfo) throws DiagException
  {
    // A fixed URL takes precedence over the page id.
    if (m_returnUrl != null)
    {
      return new PageForward(m_returnUrl, true);
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap<String, String> args = SwbUrlFactory.copyParams(request, m_copyParams, null, true);
    return SwbUrlFactory.getPageForward(pageInfo, m_pageForward, args);
  }
}
