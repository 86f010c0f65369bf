package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.bali.share.util.WrappingThrowable;
import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * 
 * Wraps a Throwable so it can be presented in a user interface.
 */
public class ErrorBean
{
  /**
   * Shared instance with no throwable and no message, so getRendered is false. Calling setters on
   * it changes it for every user.
   */
  public static final ErrorBean NO_ERROR = new ErrorBean();
  
  public ErrorBean()
  {
    this(null);
  }
  
  public ErrorBean(Locale l)
  {
    this(l, null);
  }
  
  /**
   * @param l the locale used to render the error if it is presented to the user
   * @param t the throwable to be wrapped
   */
  public ErrorBean(Locale l, Throwable t)
  {
    this(l,t,null);
  }
  
  /**
   * @param l the locale used to render the error
   * @param t the throwable to be wrapped
   * @param title the title of the error
   */
  public ErrorBean(Locale l, Throwable t, String title)
  {
    m_locale = l;
    m_throwable = t;
    m_title = title;
  }
  
  /**
   * Use this method to wrap a non-throwable
   * 
   * @param msg message
   * @param title title
   */
  public ErrorBean(String msg, String title)
  {
    // Locale and throwable stay null on this path, so getMessage returns msg unchanged.
    m_msg = msg;
    m_title = title;
  }

  /**
   * Returns a string describing the error
   * @return a string describing the error
   */
  public String getMessage()
  {
    // An explicit message wins over the throwable. Null when neither is set.
    String msg = null;
    if (m_msg != null)
    {
      msg = m_msg;
    }
    else if (m_throwable != null)
    {
      // if the error is refreshable, use the localized refreshable message
      if (isRefreshable()) 
      {
        // The throwable is argument {0} of the localized message under key "0011".
        // ResourceBundle.getBundle needs a non-null locale here.
        Object args[] = {m_throwable};
        ResourceBundle b = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
        msg = MessageFormat.format(b.getString("0011"), args);
      }
      else
      {
        msg = m_throwable.toString();
      }
    }
    return(msg);
  }
  /**
   * Sets the message type and must be one of: info, confirmation, warning, error. If the
   * message type is not set then it defaults to error if a throwable is wrapped.
   * 
   * @param msgType The messageType to set.
   */
  public void setMessageType(String msgType)
  {
    m_msgType = msgType;
  }

  /**
   * Gets the message type. Must be one of: info, confirmation, warning, error.
   * 
   * @return Returns the msgType.
   */
  public String getMessageType()
  {
    // An explicit type wins; otherwise a wrapped throwable means "error", and with no throwable
    // the result is null.
    if (m_msgType != null)
      return (m_msgType);
    if (m_throwable != null)
      return ("error");
    return (null);
  }
  
  /**
   * Sets the title of the message.
   * @param title The m_title to set.
   */
  public void setTitle(String title)
  {
    m_title = title;
  }

  /**
   * Gets the title of the error.
   * 
   * @return Returns the title.
   */
  public String getTitle()
  {
    return (m_title);
  }
  
  /**
   * Gets if the message is rendered. 
   * @return Returns true if there is a non-null message associated with the error.
   */
  public boolean getRendered()
  {
    return (getMessage() != null);
  }

  /**
   * Sets if the error should imply the page is refreshable by a push of the refresh button after a 
   * suitable amount of time
   */
  public void setRefreshable(boolean refreshable)
  {
    m_refreshable = refreshable;
  }

  /**
   * Returns if the exception is refreshable
   */
  public boolean isRefreshable()
  {
    // An explicitly set flag wins. Otherwise the root cause and the message text are examined.
    boolean refreshable = m_refreshable;
    if (refreshable == false)
    {
      Throwable t = m_throwable;

      // unwrap the root causes so the innermost exception is evaluated below
      while (t != null && t instanceof WrappingThrowable)
      {
        WrappingThrowable w = (WrappingThrowable)t;
        // Stops when the root cause is null or the throwable itself, so a self-referencing wrapper
        // cannot loop forever.
        if (w.getRootCause() != null && w.getRootCause() != t) t = w.getRootCause();
        else break;
      }

      // now check the error looking for SQL exceptions that indicate refresh should be
      // shown
      if (t != null && t instanceof SQLException)
      {
        SQLException sqlEx = (SQLException)t;
        int errorCode = sqlEx.getErrorCode();
        // Only these SQL error codes on the innermost exception mark the error as refreshable.
        if (errorCode == 1033 || errorCode == 1034 || errorCode == 27101 || errorCode == 1611 || errorCode == 1612)
          refreshable = true;
      }
    }
    
    // now look for generic error messages contained in the exception
    if (refreshable == false && m_throwable != null)
    {
        // Matches case-insensitively against toString of the outermost throwable, which includes
        // its class name and message.
        String s = m_throwable.toString();
        if (s != null) s = s.toLowerCase();
        if (s.indexOf("broken pipe") >= 0 || s.indexOf("oall8 is in an inconsistent state") >= 0 ||
            s.indexOf("no more data to read from socket") >= 0 ||  s.indexOf("closed connection") >= 0 ||
            s.indexOf("oracle initialization or shutdown in progress") >= 0 || 
            s.indexOf("oracle not available") >= 0 || s.indexOf("shared memory realm does not exist") >= 0 ||
            s.indexOf("end-of-file on communication channel") >= 0 || s.indexOf("not connected to oracle") >= 0)
          refreshable = true;
    }
    
    return(refreshable);
  }
  
  @Override
  public String toString()
  {
      return(super.toString() + " " + getMessage());
  }
  
  private boolean m_refreshable = false;
  private Throwable m_throwable;
  private String m_msg;
  private String m_msgType;
  private String m_title;  
  private Locale m_locale;

}
