package oracle.sysman.emo.hamanager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Defines exception that can be raised by HAM.
 *
 *
 */
public class HAException extends Exception
{
  /**
   * Put between the message ID and the text by getFormattedMessage, giving e.g. "HA-0011:JMX
   * Connection failed".
   */
  public static final String MESSAGE_ID_SEPERATOR = ":";

  /** Error code of the exception */
  private String             _errorCode           = "";

  /** Error prefix of the exception */
  private String             _prefix              = "";

  /** ResourceBundle to resolve message digits */
  private ResourceBundle     _bundle              = null;

  /** Any nested exceptions. */
  private Throwable          _nestedException;

  private String             _message             = "";

  /**
   * Creates a new <code>HAException</code> instance.
   *
   * @param prefix
   * @param errorCode
   * @param resourceLocation
   * @param cause exception
   * @param tokens
   */
  public HAException(String prefix, String errorCode,
      String resourceLocation, Throwable cause, String... tokens)
  {
    // Runs first so the localized text exists before the cause's toString() is added after a
    // newline.
    this(prefix, errorCode, resourceLocation, tokens);
    _nestedException = cause;
    if (_nestedException != null)
    {
      _message += "\n" + _nestedException.toString();
    }
  }

  /**
   * Creates a new <code>HAException</code> instance.
   *
   * @param prefix
   * @param errorCode
   * @param resourceLocation
   * @param tokens
   */
  public HAException(String prefix, String errorCode,
      String resourceLocation, String... tokens)
  {
    // Throws MissingResourceException if no bundle is found under resourceLocation. The lookup key
    // is built from prefix and errorCode, so both must already be set before getString runs.
    _bundle = ResourceBundle.getBundle(resourceLocation, Locale.getDefault());
    _prefix = prefix;
    _errorCode = errorCode;
    // Calling with no tokens passes an empty array, not null, so the text still goes through
    // MessageFormat; only an explicit null skips it.
    if (tokens != null)
    {
      ArrayList<String> tokenArray = new ArrayList<String>();
      for (String token : tokens)
      {
        tokenArray.add(token);
      }

      _message = MessageFormat.format(_bundle.getString(getMessageID()),
          tokenArray.toArray());
    }
    else
    {
      _message = _bundle.getString(getMessageID());
    }
  }

  /**
   * Creates a new <code>HAException</code> instance.
   *
   * @param prefix
   * @param errorCode
   * @param resourceLocation
   */
  public HAException(String prefix, String errorCode, String resourceLocation)
  {
    // The cast picks the varargs constructor with a null tokens array, so the bundle text is used
    // as is, without MessageFormat.
    this(prefix, errorCode, resourceLocation, (String[]) null);
  }

  /**
   * Creates a new <code>HAException</code> instance.
   *
   * @param cause
   */
  public HAException(Throwable cause)
  {
    // cause must not be null, or getMessage throws. No bundle lookup happens here, and the message
    // may be null.
    _nestedException = cause;
    _message = cause.getMessage();
    if (cause instanceof HAException)
    {
      // Copies the wrapped exception's ID, so its getMessageID stays the same after wrapping.
      _errorCode = ((HAException) cause).getErrorCode();
      _prefix = ((HAException) cause).getPrefix();
    }
    else
    {
      // A cause that is not an HAException gets the ID "HA-Unknown".
      _prefix = HAConstants.HA_PREFIX;
      _errorCode = HAConstants.UNKNOWN_ERROR_CODE;
    }
  }

  /**
   * Get the error code of the exception.
   *
   * @return Returns the errorCode.
   */
  public String getErrorCode()
  {
    return _errorCode;
  }

  /**
   * Set error code for the exception.
   *
   * @param errorCode The errorCode to set.
   */
  public void setErrorCode(String errorCode)
  {
    // Changes getMessageID only; the message was already resolved in the constructor and stays as
    // it was.
    this._errorCode = errorCode;
  }

  /**
   * Get Message ID of the exception.
   *
   * @return the Message ID
   */
  public String getMessageID()
  {
    // For example, prefix "HA" and code "0020" give "HA-0020", the bundle key.
    return _prefix + HAConstants.STR_CONCATINATION_SYMBOL + _errorCode;
  }

  /**
   * Get formatted Message ID of the exception.
   *
   * @return the formatted Message ID
   */
  public String getMessageIDPlusSeperator()
  {
    return getMessageID() + HAException.MESSAGE_ID_SEPERATOR;
  }

  /**
   * Get formatted message of the exception.
   *
   * @return the formatted message in the form of "messageID:message"
   */
  public String getFormattedMessage()
  {
    // For example, "HA-0020:Job submission failed" followed by the nested exception's stack
    // frames.
    return getMessageIDPlusSeperator() + getMessagePlusStackTrace();
  }

  /**
   * Get the prefix of the exception.
   *
   * @return Returns the _prefix.
   */
  public String getPrefix()
  {
    return _prefix;
  }

  /**
   * Set the prefix for the exception.
   *
   * @param prefix The prefix to set.
   */
  public void setPrefix(String prefix)
  {
    // Like setErrorCode, this does not change the message that was already resolved.
    this._prefix = prefix;
  }

  /**
   * Get the String representation of the exception.
   *
   * @return an error message.
   */
  @Override
  public String getMessage()
  {
    return _message;
  }

  /**
   * Get the String representation of the exception plus stack trace.
   *
   * @return an error message and error stack traces.
   */
  public String getMessagePlusStackTrace()
  {
    String msgPlusStackTrace = getMessage();
    if (_nestedException != null)
    {
      StackTraceElement[] traces = _nestedException.getStackTrace();
      if (traces != null)
      {
        for (int i = 0; i < traces.length; i++)
        {
          // The first frame is appended straight after the message with no separator, and each
          // frame ends with a newline. Only the cause's frames appear here.
          msgPlusStackTrace += traces[i].toString() + "\n";
        }
      }
    }
    return msgPlusStackTrace;
  }

  /**
   * Print the stack trace.
   */
  @Override
  public void printStackTrace()
  {
    // Prints only the cause's trace; with no cause, nothing is printed.
    if (_nestedException != null)
    {
      _nestedException.printStackTrace();
    }
  }

  /**
   * Get the nested exception
   *
   * @return the nested exception
   */
  public Throwable getNestedException()
  {
    return _nestedException;
  }

}
