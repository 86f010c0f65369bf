/*
 * Stand-in for oracle.sysman.emSDK.job.CommandManager: what the job system hands a running job
 * step (CommandExecutor): the ids of the execution, its connections, its output and the job
 * parameters the step adds. The job system that implements it is a server and is not rebuilt.
 */
package oracle.sysman.emSDK.job;

import java.io.InputStream;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.job.dtd.Parameter;

public interface CommandManager
{
  String getJobId();

  String getExecutionId();

  int getStepId();

  String getJobOwner() throws SQLException;

  /** A connection to the repository. */
  Connection getConnection() throws SQLException;

  /** A connection to the repository as the job's owner. */
  Connection getJobOwnerConnection() throws SQLException;

  ServletContext getServletContext();

  /** A writer to the step's output, kept with the execution through the connection. */
  Writer getOutputWriter(Connection conn) throws SQLException;

  void writeOutput(String output);

  void addJobParams(Parameter[] params) throws SQLException;

  void addJobParams(Connection conn, Parameter[] params) throws SQLException;

  /**
   * Runs the command (with its arguments and standard input) on the target's host as user; the
   * output goes to output[0]. Returns the command's exit value.
   */
  int executeRemoteCommand(String command, String[] args, String targetName, String targetType, String user,
                           String password, String stdin, String[] output)
    throws RemoteOperationException, CommException;

  /** Has the command run on the target's host as user (with role), its standard input read from stdin. */
  void requestRemoteCommand(String command, String[] args, InputStream stdin, String targetName, String targetType,
                            String user, String password, String role)
    throws RemoteOperationException, CommException;

  /** Puts the local file at remoteFile on the target's host as user; returns the exit value. */
  int putFile(String targetName, String targetType, String localFile, String remoteFile, String user,
              String password)
    throws RemoteOperationException, CommException;

  /** The state and result code of a step that could not reach the management agent. */
  int[] handleCommException(CommException e);
}
