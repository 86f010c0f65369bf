/*
 * Stand-in for the console framework's page message box item: one line of a page's message box,
 * with its label, text and link.
 */
package oracle.sysman.emSDK.page.msg;

public class PageMsgBoxItem
{
  private String m_label;
  private String m_text;
  private String m_destination;

  public String getLabel() { return m_label; }
  public void setLabel(String label) { m_label = label; }
  public String getText() { return m_text; }
  public void setText(String text) { m_text = text; }
  public String getDestination() { return m_destination; }
  public void setDestination(String destination) { m_destination = destination; }

  public String toString()
  {
    return (m_label != null ? m_label + ": " : "") + (m_text != null ? m_text : "")
      + (m_destination != null ? " (" + m_destination + ")" : "");
  }
}
