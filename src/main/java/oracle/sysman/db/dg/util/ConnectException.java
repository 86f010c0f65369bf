package oracle.sysman.db.dg.util;

/**
 * A connection to a database of the Data Guard configuration (or its host) could not be made;
 * the message says why.
 */
public class ConnectException extends Exception
{
  public ConnectException(String message)
  {
    super(message);
  }
}
