/* Stand-in for oracle.sysman.eml.creds.CredsException: a preferred credential entry is not valid. */
package oracle.sysman.eml.creds;

public class CredsException extends Exception
{
  public CredsException(String message)
  {
    super(message);
  }
}
