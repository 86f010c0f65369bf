package oracle.sysman.emo.rac.commands;

import java.util.HashMap;

/**
 * Work to run, in a thread of its own, after a cluster event was handled successfully: registered
 * for an interest with EventBasedProcessing.registerCallback, given the event's parameters.
 */
public interface CallbackExecutor
{
  public void execute(HashMap<String, String> params);
}
