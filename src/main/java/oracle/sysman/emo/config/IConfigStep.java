package oracle.sysman.emo.config;

/**
 * One step of a configuration (IConfig), which the config commands run in order and, after a
 * failure, undo from the step that failed (its id is kept as the job's configStepId).
 */
public interface IConfigStep
{
  /**
   * Carries out the step; 0 when it succeeded.
   */
  public int execute(ConfigContext context) throws ConfigException;

  /**
   * Undoes the step; 0 when it succeeded.
   */
  public int undo(ConfigContext context) throws ConfigException;

  public String getConfigStepID();
}
