/*
 * Stand-in for oracle.sysman.emdrep.target.RelocateTarget: moves what the console keeps for a
 * target from the agent that monitored it to the agent that monitors it now, one target at a time;
 * a target that cannot be moved is told in the caller's error list. Collections are moved between
 * the agent stand-ins (EMDClient): read from the source agent, saved on the destination. The
 * blackouts of a target are kept by the management repository, which is not rebuilt: the stand-in
 * agents hold none, so there are none to move.
 */
package oracle.sysman.emdrep.target;

import java.sql.Connection;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

public class RelocateTarget
{
  /**
   * Saves the active collection of each target that the source agent holds on the destination
   * agent; the others are added to errors. An agent that cannot be reached throws CommException.
   */
  protected void moveCollections(TargetInstance[] targets, String srcAgentUrl, String destAgentUrl,
                                 Connection conn, Vector<String> errors)
    throws CommException
  {
    EMDClient src = EMDClient.createRemoteEMDClient(srcAgentUrl);
    EMDClient dest = EMDClient.createRemoteEMDClient(destAgentUrl);
    for (int i = 0; i < targets.length; i++)
    {
      TargetInstance t = targets[i];
      try
      {
        TargetCollection c = src.getActiveTargetCollection(t.getType(), t.getName());
        dest.saveTargetCollection(c);
      }
      catch (CommException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        errors.addElement(t.getName() + ": " + e.getMessage());
      }
    }
  }

  /** Moves the blackouts of the targets; the stand-in agents hold none (see the top comment). */
  protected void moveBlackouts(TargetInstance[] targets, String srcAgentUrl, String destAgentUrl,
                               Connection conn, Vector<String> errors)
    throws CommException
  {
  }
}
