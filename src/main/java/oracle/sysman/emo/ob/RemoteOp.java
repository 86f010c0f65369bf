package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.util.jdbc.JDBCUtil;

/* Remote Operations.
 *
 * This class is used to perform a remote operation on a remote
 * machine using the agent manager.
 */
public class RemoteOp
{
    // used to determine emd url
    public static final String getEmdURL = "SELECT emd_url FROM MGMT_TARGETS WHERE target_name = ? AND target_type = ? ";

    /** A debug message with the warning severity.
     */
    private static final int D_WARNING = 2048;

    /** A debug message with the error severity.
     * This debug level should be used when an error has occured.
     */
    protected static final int D_ERROR = 0x1000;

    /** The warning severity for the error mapping table severity.
     * A warning indicates an possible error. <code>MSGTYPE_WARNING</code>
     * replaces the errors severity if the errors severity matches
     * an warning in the mapping table, and the error code is not zero.
     */
    protected static final String MSGTYPE_WARNING = "warning";

    /** The error severity for the error mapping table severity.
     * An error indicates that an error has occurred. <code>MSGTYPE_ERROR</code>
     * replaces the errors severity if the errors severity matches
     * an error in the mapping table, and the error code is not zero.
     */
    protected static final String MSGTYPE_ERROR = "error";

    /** The properties bundle. */
    protected static ResourceBundle obBundle = null;

    /** The constructor for RemoteOp.
     */
    public RemoteOp(ResourceBundle obBundle)
    {
        RemoteOp.obBundle = obBundle;
    }

    /** Run the given perl script on a remote node.
     * <p>This static method calls the Agent manager to execute a perl script on a
     * remote machine. It returns the full output of the perl script.
     * @param repConn Repository Connection
     * @param name extrenal Target name
     * @param target type of the external target
     * @param osbUsername the OS Backup username
     * @param osbPassword the OS Backup password
     * @param script the perl script to run
     * @param arguments arguments to pass to the script
     * @return an ArrayList containing the return parameters
     */
    public static ArrayList runPerlScript(Connection repConn,
                                          String name,
                                          String target,
                                          String osbUsername,
                                          String osbPassword,
                                          String script,
                                          String[] arguments,
                                          String outputDelimeter,
                                          ResourceBundle obBundle,
                                          Locale locale,
                                          HALogger m_logger)
    {
        String errMsg = null;
        String severity = null;
        EMDClient client = null;
        String command = null;
        String[] args = null;
        String stdin = null;
        String url = null;
        RemoteOperationResult result = null;
        ArrayList params = new ArrayList();
        ArrayList retVals = null;
        StringTokenizer tokenizer = null;
        String token = "";
        int i = 0;
        int iError = 0;

        iError = 4097;

        if (repConn == null)
        {
            errMsg = obBundle.getString("ERR_NOREPCON");
            return errBundle(iError, MSGTYPE_ERROR, errMsg);
        }
        if ((name == null) || (target == null))
        {
            errMsg = obBundle.getString("ERR_NOTARGET");
            return errBundle(iError, MSGTYPE_ERROR, errMsg);
        }
        stdin = script;

        // Look up the url of the target's agent in the repository.
        if (errMsg == null)
        {
            try
            {
              url = getEmdURL(repConn, name, target, m_logger);
            }
            catch(SQLException e)
            {
                errMsg = e.getMessage();
                return errBundle(iError, MSGTYPE_ERROR, errMsg);
            }
            // If URL is NULL, then no endpoint url was found
            if (url == null)
            {
                errMsg = obBundle.getString("ERR_NOURL");
                return errBundle(iError, MSGTYPE_ERROR, errMsg);
            }

            client = EMDClient.createRemoteEMDClient(url);
            // If EMDClient is NULL, problems getting connection to EMD
            if (client == null)
            {
                errMsg = obBundle.getString("ERR_NOCLIENT");
                return errBundle(iError, MSGTYPE_ERROR, errMsg);
            }
            // The script itself is passed on stdin
            command = "%perlbin%/perl";
            if ((arguments != null) && (arguments.length > 0))
            {
                args = new String[arguments.length + 1];
                args[0] = "-";
                for (i = 0; i < arguments.length; i++)
                {
                    args[i + 1] = arguments[i];
                }
            }
            else
            {
                args = new String[1];
                args[0] = "";
            }

            // Run the script on the remote host.
            result = RemoteOp.remoteOp(client, osbUsername, osbPassword,
                                   command, args, stdin, locale, false, m_logger);

            // Get the exit code for the remote operation.
            i = result.getExitVal();
            if (i != 0)
            {
                if ((Math.abs(i) & D_ERROR) > 0)
                {
                    severity = MSGTYPE_ERROR;
                }
                else
                {
                    severity = MSGTYPE_WARNING;
                }
                client.returnConnection();
                client = null;
                errMsg = result.getOutput();
                return errBundle(i, severity, errMsg);
            }
            // Parse the output to get the return values
            retVals = new ArrayList();
            if (outputDelimeter != null)
            {
                tokenizer = new StringTokenizer(result.getOutput(),
                                                outputDelimeter);

                m_logger.debug("RemoteOp.runPerlScript(): Output: " +
                            result.getOutput());

                while(tokenizer.hasMoreTokens())
                {
                    token = tokenizer.nextToken().trim();
                    retVals.add(token);

                    m_logger.debug("RemoteOp.runPerlScript(): token " +
                                retVals.size() + " :" + token);
                }
            }
            else
            {
                retVals.add(result.getOutput());
            }
        }

        // Build the return argument and return it
        params.add(new Integer(i).toString());
        params.add(severity == null ? "" : severity);
        params.add(errMsg == null ? "" : errMsg);

        for (i = 0; i < retVals.size(); i++)
        {
            params.add(retVals.get(i));
        }

        client.returnConnection();
        client = null;

        return params;
    }


    /** An interpretation of a job's return error code.
     * @param errNum a unique number indicating the error code.
     * @param severity the severity of the error.
     * @param errMsg the error message.
     * @returns an arraylist containing the error number, severity and message.
     */
    protected static ArrayList errBundle(int errNum, String severity, String errMsg)
    {
        ArrayList params = new ArrayList();
        int temp = 0;
        temp = errNum;
        params.add(new Integer(temp).toString());
        params.add(severity == null ? "" : severity);
        params.add(errMsg == null ? "" : errMsg);
        return params;
    }

    /** Get the EM Endpoint url
     * @param conn repository connection
     * @param name of the external target
     * @param target of the external target
     * @returns endpoint_url used by the agent manager to connect to the server.
     */
    public static String getEmdURL(Connection repConn,
                                   String name,
                                   String target,
                                   HALogger m_logger)
         throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      String sql = getEmdURL;
      String emd_url = null;

      try
      {
        stmt = repConn.prepareStatement(sql);
        stmt.setString(1, name);
        stmt.setString(2, target);
        rs = stmt.executeQuery();

        // Only the first row is used; if there is no row, then
        // return null (i.e. no URL).
        if (rs.next())
          emd_url = rs.getString(1);

      }
      catch(SQLException e)
      {
        m_logger.error("RemoteOp.getEmdURL(): SQLException: " + e.getMessage());
        throw e;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }

      return emd_url;
    }

    public static RemoteOperationResult remoteOp(String emdURL,
                                    String osbUsername,
                                    String osbPassword,
                                    String command,
                                    String[] args,
                                    String stdin,
                                    Locale locale,
                                    HALogger m_logger)
    {
        EMDClient client = EMDClient.createRemoteEMDClient(emdURL);
        if (client == null)
        {
            m_logger.error("RemoteOp.remoteOp: EMDClient is NULL");
            return new RemoteOperationResult("RemoteOp.remoteOp: EMDClient is NULL", -D_ERROR);
        }

        RemoteOperationResult result = remoteOp(client, osbUsername, osbPassword, command, args,
                        stdin, locale, false, m_logger);
        client.returnConnection();
        return result;
    }

    /** Do a remote operation on a host to run a command.
     * @param client an <code>EMDClient</code> object representing the connection
     * to the remote machine.
     * @param osbUsername the OS username to use to log into the remote host.
     * @param osbPassword the OS passwordto use to log into the remote host.
     * @param command
     * @param args
     * @param inputString
     * @param locale
     * @returns a <code>RemoteOperationResult</code> indicating the success or failure.
     */
    public static RemoteOperationResult remoteOp(EMDClient client,
                                    String osbUsername,
                                    String osbPassword,
                                    String command,
                                    String[] args,
                                    String inputString,
                                    Locale locale,
                                    boolean forErrorReporting,
                                    HALogger m_logger)
    {
        RemoteOperationResult result = null;
        String errMsg = null;
        int errNum = -D_ERROR;

        try
        {
            result = client.remoteOperation(osbUsername, osbPassword, command, args, inputString);
            if (result.getExitVal() != 0)
            {
                errMsg = result.getOutput();

                // When requested, the exit code of the remote operation is
                // used rather than -D_ERROR.
                if(forErrorReporting)
                    errNum = result.getExitVal();

                m_logger.error("RemoteOp.remoteOp(): Error: " + errMsg);
                result = new RemoteOperationResult(errMsg, errNum);
            }
        }
        catch (CommException e)
        {
            errMsg = e.getMessage();
            m_logger.error("RemoteOp.remoteOp(): CommException: " + errMsg);
            result = new RemoteOperationResult(errMsg, errNum);
        }
        catch (RemoteOperationException e)
        {
            errMsg = e.getErrMsg().trim();
            m_logger.error("RemoteOp.remoteOp(): RemoteOperationException: " + errMsg);
            if (errMsg.startsWith("Error from external process: "))
            {
                if (errMsg.endsWith(" 1") ||
                    errMsg.endsWith(" 2") ||
                    errMsg.endsWith(" 3") ||
                    errMsg.endsWith(" 4") ||
                    errMsg.endsWith(" 11") ||
                    errMsg.endsWith(" 13"))
                {
                    errMsg = obBundle.getString("ERR_EXTERNAL");
                    errNum = -D_WARNING;
                }
                else if (errMsg.endsWith(" 5"))
                {
                    errMsg = obBundle.getString("ERR_NOSETUID");
                    errNum = 4101;
                }
                else if (errMsg.endsWith(" 6"))
                {
                    errMsg = obBundle.getString("ERR_NOSUCHUSER");
                    errNum = 4102;
                }
                else if (errMsg.endsWith(" 7"))
                {
                    errMsg = obBundle.getString("ERR_BADPASSWORD");
                    errNum = 4103;
                }
                else if (errMsg.endsWith(" 8"))
                {
                    errMsg = obBundle.getString("ERR_FAILEDRUN");
                    errNum = 2056;
                }
                else if (errMsg.endsWith(" 9"))
                {
                    errMsg = obBundle.getString("ERR_FAILEDFORK");
                    errNum = 2057;
                }
                else if (errMsg.endsWith(" 12"))
                {
                    errMsg = obBundle.getString("ERR_INTERRUPTED");
                    errNum = 2060;
                }
            }
            else
                errNum = -D_ERROR;

            result = new RemoteOperationResult(errMsg, errNum);
        }
        catch (Exception e)
        {
            errMsg = e.getMessage();
            if (errMsg == null)
            {
                errMsg = e.toString();
                errNum = 2147;
            }
            m_logger.error("RemoteOp.remoteOp(): Exception: " + errMsg);
            result = new RemoteOperationResult(errMsg, errNum);
        }

        m_logger.debug("RemoteOp.remoteOp(): output   = " + result.getOutput());
        m_logger.debug("RemoteOp.remoteOp(): exitCode = " + result.getExitVal());
        return result;
    }

}
