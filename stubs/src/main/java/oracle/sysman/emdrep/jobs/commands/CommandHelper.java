/* Stand-in for oracle.sysman.emdrep.jobs.commands.CommandHelper: reads a job step's parameters (name to value) and writes its output. */
package oracle.sysman.emdrep.jobs.commands;

import java.util.HashMap;

import oracle.sysman.emSDK.job.CommandManager;

public class CommandHelper
{
  /** The parameter's value; null if it is missing, with the error in output[0]. */
  public static String getStringParam(HashMap params, String name, String[] output)
  {
    Object v = (params == null) ? null : params.get(name);
    if (v == null)
    {
      if (output != null && output.length > 0)
        output[0] = "The required parameter " + name + " is missing.";
      return null;
    }
    return v.toString();
  }

  /** The parameter's value ("true" or "false"), or the default if it is missing. */
  public static boolean getBooleanParam(HashMap params, String name, boolean dflt)
  {
    Object v = (params == null) ? null : params.get(name);
    return (v == null) ? dflt : Boolean.valueOf(v.toString().trim()).booleanValue();
  }

  /** The parameter's value, or the default if it is missing or not a number. */
  public static int getIntParam(HashMap params, String name, int dflt)
  {
    Object v = (params == null) ? null : params.get(name);
    if (v == null)
      return dflt;
    try
    {
      return Integer.parseInt(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return dflt;
    }
  }

  /** Adds the text to the step's output; null adds nothing. */
  public static void writeOutput(CommandManager manager, String output)
  {
    if (manager != null && output != null)
      manager.writeOutput(output);
  }
}
