/* Stand-in for oracle.sysman.eml.creds.CredsException: credentials entered on a page are not
   valid; the message says why. */
package oracle.sysman.eml.creds;

public class CredsException extends Exception
{
  public CredsException(String message)
  {
    super(message);
  }
}
