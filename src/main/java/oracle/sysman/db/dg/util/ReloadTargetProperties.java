package oracle.sysman.db.dg.util;

import java.util.HashMap;

import oracle.sysman.emSDK.job.CommandManager;

/**
 * Reload target properties job command that always reports a completed
 * state, passing through the result code of the base command.
 */
public class ReloadTargetProperties extends oracle.sysman.emdrep.jobs.commands.ReloadTargetProperties
{


/**
  Invokes the base reload target properties command.
 @param  commandName The name of the command.
 @param  commandParameters  The parameters specific to the command.
 @param  manager The command manager.
 @return The completed state and the base command's result code.
*/
  @Override
  public int[] executeCommand(String commandName, 
                              HashMap commandParameters, 
                              CommandManager manager)
  {
    // Just invoke the base implementation of the ReloadTargetProperties command
    int[] ret = super.executeCommand(commandName, commandParameters, manager);

    // The state is always reported as 5, even if the base command failed.
    return new int[]{5, ret[1]};
  }

  
}
