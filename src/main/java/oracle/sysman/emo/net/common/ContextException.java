package oracle.sysman.emo.net.common;

/**
 * Failure to read or save a network configuration context (listener.ora, tnsnames.ora, ldap.ora,
 * sqlnet.ora) on its host; the message is the cause's text.
 */
public class ContextException extends Exception
{
  public ContextException(String message)
  {
    super(message);
  }
}
