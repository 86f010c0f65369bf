/* Stand-in for oracle.sysman.emSDK.job.LongRunningCommand: marks a job step (CommandExecutor) that may run long, so the job system does not time it out. */
package oracle.sysman.emSDK.job;

public interface LongRunningCommand
{
}
