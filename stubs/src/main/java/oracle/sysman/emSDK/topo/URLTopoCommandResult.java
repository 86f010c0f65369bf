/* Stand-in for oracle.sysman.emSDK.topo.URLTopoCommandResult: the result of a topology command that sends the browser to a URL (in the same or a new window). */
package oracle.sysman.emSDK.topo;

public class URLTopoCommandResult extends TopoCommandResult
{
  private String m_url;
  private boolean m_newWindow;

  public URLTopoCommandResult()
  {
  }

  public String getURL()
  {
    return m_url;
  }

  public void setURL(String url)
  {
    m_url = url;
  }

  public boolean isNewWindow()
  {
    return m_newWindow;
  }

  public void setNewWindow(boolean newWindow)
  {
    m_newWindow = newWindow;
  }
}
