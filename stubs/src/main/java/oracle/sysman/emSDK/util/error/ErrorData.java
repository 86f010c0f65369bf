/*
 * Stand-in for the console framework's error data: one error a page can show - its label and
 * message for the page's error box, the anchor and field it concerns, and the inline message (and
 * the keys under which the page reads the inline message and its type).
 */
package oracle.sysman.emSDK.util.error;

public class ErrorData
{
  private final boolean m_occurred;
  private final String m_label;
  private final String m_message;
  private final String m_anchor;
  private final String m_field;
  private final String m_inlineMessageKey;
  private final String m_inlineMessage;
  private final String m_messageTypeKey;

  public ErrorData(boolean occurred, String label, String message, String anchor, String field,
                   String inlineMessageKey, String inlineMessage, String messageTypeKey)
  {
    m_occurred = occurred;
    m_label = label;
    m_message = message;
    m_anchor = anchor;
    m_field = field;
    m_inlineMessageKey = inlineMessageKey;
    m_inlineMessage = inlineMessage;
    m_messageTypeKey = messageTypeKey;
  }

  public boolean isOccurred() { return m_occurred; }
  public String getLabel() { return m_label; }
  public String getMessage() { return m_message; }
  public String getAnchor() { return m_anchor; }
  public String getField() { return m_field; }
  public String getInlineMessageKey() { return m_inlineMessageKey; }
  public String getInlineMessage() { return m_inlineMessage; }
  public String getMessageTypeKey() { return m_messageTypeKey; }
}
