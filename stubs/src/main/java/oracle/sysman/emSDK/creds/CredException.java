/* Stand-in for oracle.sysman.emSDK.creds.CredException: a credential could not be read, kept or used. */
package oracle.sysman.emSDK.creds;

public class CredException extends Exception
{
  public CredException()
  {
    super();
  }

  public CredException(String message)
  {
    super(message);
  }
}
