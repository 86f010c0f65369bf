/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.MessageData: the messages (errors, warnings,
 * information) collected for a page, plus any values put beside them.
 * The renderer is not rebuilt; this keeps what it is given and hands it back: the top message under
 * "message", each added message as a row of the list under "messages".
 */
package oracle.cabo.ui.data;

public class MessageData extends DictionaryData
{
  public MessageData()
  {
    put(MESSAGES_KEY, _messages);
  }

  /** Sets the page's top message. */
  public void setMessage(String message)
  {
    put(MESSAGE_KEY, message);
  }

  /**
   * Adds a message.
   * @param id the id of the message
   * @param message the message text
   * @param destination where the message points to (such as "#field")
   * @param messageType the kind of message (such as "info", "warning", "confirmation")
   */
  public void addMessage(String id, String message, String destination, String messageType)
  {
    _add(id, message, destination, null, messageType, null);
  }

  /**
   * Adds an error.
   * @param id the id of the error
   * @param message the message text
   * @param destination where the error points to (such as "#field")
   * @param description the longer text (or the prompt of the field in error)
   * @param detail the cause, if any
   */
  public void addError(String id, String message, String destination, String description, Object detail)
  {
    _add(id, message, destination, description, "error", detail);
  }

  /** These messages as the data that an event result hands to the page. */
  public DataObject toDataProvider()
  {
    return this;
  }

  private void _add(String id, String message, String destination, String description, String messageType,
                    Object detail)
  {
    DictionaryData row = new DictionaryData();
    row.put("id", id);
    row.put("message", message);
    row.put("destination", destination);
    row.put("description", description);
    row.put("messageType", messageType);
    row.put("detail", detail);
    _messages.addItem(row);
  }

  private static final String MESSAGE_KEY = "message";
  private static final String MESSAGES_KEY = "messages";

  private final ListDataObjectList _messages = new ListDataObjectList();
}
