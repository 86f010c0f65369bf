/*
 * Base class for the test-database steps, giving them a no-op undo, a best-effort way to append a
 * line to the job output, and a helper that opens a database connection. writeOutput opens,
 * commits and closes its own job-owner connection on every call, so calls share no connection.
 */
package oracle.sysman.emo.util.testdb;

import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.config.IConfigStep;
import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

abstract public class TestDBConfigStep implements IConfigStep
{

  /**
   * Does nothing and returns 0; subclasses override this to provide a real undo.
   */
  public int undo(ConfigContext context) throws ConfigException
  {
    return 0;
  }

  /**
   * Every exception, including Throwable, is swallowed, so logging a message can never make a step
   * fail.
   */
  protected void writeOutput(String mesg, CommandManager cmdMgr)
  {
    Connection emInternalPrivConn = null;
    Writer writerObj = null;

    try
    {
      emInternalPrivConn = cmdMgr.getJobOwnerConnection();
      writerObj = cmdMgr.getOutputWriter(emInternalPrivConn);
      writerObj.write(mesg + "\n");
    }
    catch (Throwable throwable)
    {
      // output is best effort; failures are ignored
    }
    finally
    {
      try
      {
        if (writerObj != null)
        {
          writerObj.flush();
          writerObj.close();
        }
      }
      catch (Throwable e)
      {
      };
      // The commit runs after the writer is closed and before the connection is closed, so the
      // written text is committed with the connection.
      try
      {
        if (emInternalPrivConn != null)
        {
          emInternalPrivConn.commit();
        }
      }
      catch (Throwable e)
      {
      };
      JDBCUtil.close(emInternalPrivConn);
    }
  }

  /**
   * useRAC selects the RAC or the single-instance TNS descriptor. The connection comes from the
   * shared factory and this method does not close it, so the caller must.
   */
  protected EMConnection createTargetConnection(String host, String port, String sid, String user,
      String password, String role, boolean useRAC) throws SQLException
  {
    String targetURL = null;
    if (useRAC)
    {
      targetURL = DBParamsObject.getTNSDescriptorForRac(host, port, sid);
    }
    else
    {
      targetURL = DBParamsObject.getTNSDescriptor(host, port, sid);
    }

    ConnectionFactory connFactory = ConnectionFactory.getSharedFactory();
    EMConnection emConn = (EMConnection) connFactory.createConnection(targetURL, user, password,
        role, false);

    return emConn;
  }

}
