/*
 * Stand-in for oracle.sysman.emdrep.jobs.commands.RemoteOp: the job step that runs a command on a
 * target's host through its management agent (parameters targetName, targetType, username,
 * password, remoteCommand, args, input, executeSynchronous). The agent is not rebuilt: the step
 * writes why it cannot run and ends as a step that could not reach the agent.
 */
package oracle.sysman.emdrep.jobs.commands;

import java.util.HashMap;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;

public class RemoteOp implements CommandExecutor
{
  public RemoteOp()
  {
  }

  public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
  {
    String[] output = new String[1];
    String target = CommandHelper.getStringParam(commandParameters, "targetName", output);
    String command = CommandHelper.getStringParam(commandParameters, "remoteCommand", output);
    CommException e = new CommException("the management agent of " + target + " is not available to run "
                                        + command);
    CommandHelper.writeOutput(manager, output[0] != null ? output[0] : e.getMessage());
    return manager.handleCommException(e);
  }
}
