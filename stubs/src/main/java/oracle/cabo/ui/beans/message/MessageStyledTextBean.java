/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.message.MessageStyledTextBean: styled text with a prompt and a message.
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.beans.StyledTextBean;

public class MessageStyledTextBean extends StyledTextBean
{
  public MessageStyledTextBean()
  {
    super("messageStyledText");
  }

  public MessageStyledTextBean(String text, String styleClass)
  {
    super("messageStyledText");
    setText(text);
    setStyleClass(styleClass);
  }
}
