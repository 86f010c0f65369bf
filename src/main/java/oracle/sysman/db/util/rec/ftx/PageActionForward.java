package oracle.sysman.db.util.rec.ftx;

import java.util.Hashtable;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Where a page action leads: the page to show (and the errors to show on it).
 */
public class PageActionForward
{
  private final String m_path;

  public PageActionForward(String path)
  {
    m_path = path;
  }

  public String getPath()
  {
    return m_path;
  }

  /** The errors go to the page to show. */
  public void setErrors(PageInfo pageInfo, Hashtable errors)
  {
    if (errors != null && !errors.isEmpty())
      pageInfo.getServletRequest().setAttribute("errors", errors);
  }
}
