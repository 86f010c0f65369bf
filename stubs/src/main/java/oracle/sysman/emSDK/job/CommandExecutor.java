/*
 * Stand-in for oracle.sysman.emSDK.job.CommandExecutor: a job step that the job system runs. It
 * gets the command name, the step's parameters (name to value) and the CommandManager of the
 * execution, and returns the step's state and result code.
 */
package oracle.sysman.emSDK.job;

import java.util.HashMap;

public interface CommandExecutor
{
  int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager);
}
