/* Stand-in for oracle.sysman.pp.paf.api.ProcedureException: a step of a deployment procedure failed. */
package oracle.sysman.pp.paf.api;

public class ProcedureException extends PAFException
{
  public ProcedureException(String message)
  {
    super(message);
  }

  public ProcedureException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
