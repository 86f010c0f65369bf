/*
 * Stand-in for the console framework's page forward: where a page handler sends the browser next,
 * either a view (file name) rendered for this request or a URL the browser is redirected to.
 */
package oracle.sysman.emSDK.svlt;

public class PageForward
{
  private String m_path;
  private boolean m_redirect;

  public PageForward(String path)
  {
    this(path, false);
  }

  public PageForward(String path, boolean redirect)
  {
    m_path = path;
    m_redirect = redirect;
  }

  public String getPath()
  {
    return m_path;
  }

  public void setPath(String path)
  {
    m_path = path;
  }

  public boolean isRedirect()
  {
    return m_redirect;
  }

  public void setRedirect(boolean redirect)
  {
    m_redirect = redirect;
  }

  public String toString()
  {
    return (m_redirect ? "redirect:" : "forward:") + m_path;
  }
}
