package oracle.sysman.emo.cmu;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A message to be shown later in the client's language: its key in the client's message bundle
 * and the values of its placeholders. A key the bundle does not hold is the text itself.
 */
public class CMUtilComment
{
  private String m_key;
  private Object[] m_args;

  public CMUtilComment(String key)
  {
    this(key, new Object[0]);
  }

  public CMUtilComment(String key, String arg1)
  {
    this(key, new Object[] { arg1 });
  }

  public CMUtilComment(String key, String arg1, String arg2)
  {
    this(key, new Object[] { arg1, arg2 });
  }

  public CMUtilComment(String key, String arg1, String arg2, String arg3)
  {
    this(key, new Object[] { arg1, arg2, arg3 });
  }

  private CMUtilComment(String key, Object[] args)
  {
    m_key = key;
    m_args = args;
  }

  /** The message from the bundle, with the values put in. */
  public String getMessage(ResourceBundle bundle)
  {
    String text = m_key;
    if (bundle != null && m_key != null)
    {
      try
      {
        text = bundle.getString(m_key);
      }
      catch (MissingResourceException e)
      {
        // the key is the text
      }
    }
    return (m_args.length == 0 || text == null) ? text : MessageFormat.format(text, m_args);
  }

  public String toString()
  {
    return getMessage(null);
  }
}
