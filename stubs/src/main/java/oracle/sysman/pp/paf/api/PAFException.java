/* Stand-in for oracle.sysman.pp.paf.api.PAFException: the provisioning framework failed. */
package oracle.sysman.pp.paf.api;

public class PAFException extends Exception
{
  public PAFException(String message)
  {
    super(message);
  }

  public PAFException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
