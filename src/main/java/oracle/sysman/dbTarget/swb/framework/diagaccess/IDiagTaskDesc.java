package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * High-level abstraction of diagnostic advisor/checker engines.
 */
public interface IDiagTaskDesc
{
  /**
   * Returns a command string devised for execution as an external process.
   *
   * @return command description
   */
  String getCommandArgs();
}
