/* Stand-in for oracle.sysman.eml.cmd.tgt.SingleTargetCommandBean: the state of the console's execute-host-command page for one target. */
package oracle.sysman.eml.cmd.tgt;

public class SingleTargetCommandBean
{
}
