/*
 * Stand-in for the console framework's page message box: the message (error, warning,
 * information, confirmation) a page shows at its top, with its items.
 */
package oracle.sysman.emSDK.page.msg;

import java.util.ArrayList;
import java.util.List;

public class PageMsgBoxData
{
  private String m_messageType;
  private String m_text;
  private String m_summaryMessageText;
  private boolean m_shallRender = true;
  private final List m_items = new ArrayList();

  public String getMessageType() { return m_messageType; }
  public void setMessageType(String type) { m_messageType = type; }
  public String getText() { return m_text; }
  public void setText(String text) { m_text = text; }
  public String getSummaryMessageText() { return m_summaryMessageText; }
  public void setSummaryMessageText(String text) { m_summaryMessageText = text; }
  public boolean getShallRender() { return m_shallRender; }
  public void setShallRender(boolean render) { m_shallRender = render; }
  public List getItems() { return m_items; }

  public void addItem(PageMsgBoxItem item)
  {
    m_items.add(item);
  }
}
