package oracle.sysman.emo.adm.security.common;

import oracle.sysman.emSDK.util.jdk.EMException;

/**
 * A failure of the enterprise security pages (directory access): its message, and for the user a
 * text of its own when one is given.
 */
public class EntDBSecException extends EMException
{
  private final String m_customerText;

  public EntDBSecException(String message, Throwable cause)
  {
    this(message, null, cause);
  }

  public EntDBSecException(String message, String customerText, Throwable cause)
  {
    super(message, cause);
    m_customerText = customerText;
  }

  public String getCustomerString()
  {
    return (m_customerText != null) ? m_customerText : getMessage();
  }
}
