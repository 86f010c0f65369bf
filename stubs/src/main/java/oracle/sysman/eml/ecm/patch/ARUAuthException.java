/* Stand-in for oracle.sysman.eml.ecm.patch.ARUAuthException: the patch download service refused
   the support account. */
package oracle.sysman.eml.ecm.patch;

public class ARUAuthException extends Exception
{
  public ARUAuthException(String message)
  {
    super(message);
  }
}
