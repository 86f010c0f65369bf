/*
 * Stand-in for oracle.sysman.emdrep.jobs.commands.ReloadTargetProperties: the job step that has
 * the management agent reload a target's properties. The agent is not rebuilt: the step writes
 * why it cannot run and ends as a step that could not reach the agent.
 */
package oracle.sysman.emdrep.jobs.commands;

import java.util.HashMap;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;

public class ReloadTargetProperties implements CommandExecutor
{
  public ReloadTargetProperties()
  {
  }

  public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
  {
    CommException e = new CommException("the management agent is not available to reload the target properties");
    CommandHelper.writeOutput(manager, e.getMessage());
    return manager.handleCommException(e);
  }
}
