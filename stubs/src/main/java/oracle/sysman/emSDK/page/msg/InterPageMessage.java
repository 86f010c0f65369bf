/*
 * Stand-in for the console framework's inter-page message: an object one page hands to the next
 * (see MessageManager).
 */
package oracle.sysman.emSDK.page.msg;

public class InterPageMessage
{
  private Object m_body;

  public InterPageMessage()
  {
  }

  public Object getBody()
  {
    return m_body;
  }

  public void setBody(Object body)
  {
    m_body = body;
  }
}
