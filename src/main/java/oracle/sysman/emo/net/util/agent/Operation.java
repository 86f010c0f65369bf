/*
 * Runs agent operations on behalf of a servlet request: fetching a remote file as a stream or into
 * a local file, uploading a stream or local file to a remote path, running a remote command with
 * stdin, and checking credentials. Each agent call first gets an EMDClient from
 * createRemoteEMDClient. That method uses either a repository connection or an agent URL kept in
 * the session, depending on the session attribute "HandleRepLsnrDn". The file methods turn
 * failures into an OperationException carrying either an ERR_* key or the raw message. remoteOp
 * instead returns the failure inside a RemoteOperationResult. processRemoteOpError turns command
 * output that starts with NET_ADMIN_ERROR into a formatted message from a resource bundle and
 * throws it.
 */
package oracle.sysman.emo.net.util.agent;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * The only instance state is the shared static logger, and only writeCommandIntoFile is
 * synchronized, so its file writes through one instance are serialized.
 */
public class Operation
{
  // target type used for host operations
  public final static String HOST_TYPE = "host";
  /**
   * Prefix that processRemoteOpError looks for at the start of command output; the two-argument
   * overload also passes it as the default error string.
   */
  public final static String NET_ADMIN_ERROR = "NET_ADMIN_ERROR";

  /**
   * Every debug call below is guarded by isDebugEnabled, so the string concatenation is skipped
   * when debug logging is off.
   */
  private final static Category s_log = Category.getInstance("emo.net");

  // PUT or GET a file between agent and client
  public final static int PUT = 0;
  public final static int GET = 1;

  // Error/Warning general settings
  private final static int D_INFO    = 0x00000400;  // 1024
  private final static int D_WARNING = 0x00000800;  // 2048
  private final static int D_ERROR   = 0x00001000;  // 4096

  public final static String MSGTYPE_ERROR        = "error";
  public final static String MSGTYPE_INFO         = "info";
  public final static String MSGTYPE_WARNING      = "warning";

  public final static String NET_ADMIN_USERNAME  = "NET_ADMIN_USERNAME";
  public final static String NET_ADMIN_PASSWORD  = "NET_ADMIN_PASSWORD";

  /**
   * Query with four binds, the last given as a hex string and turned into RAW by HEXTORAW; the
   * companion block takes six binds, the last two forming one name-value pair.
   */
  private final static String getdbTargetCredentials = "SELECT MGMT_CREDENTIAL.GET_VALUE(?,?,?,HEXTORAW(?)) FROM DUAL ";
  private final static String setdbTargetCredentials = "BEGIN MGMT_CREDENTIAL.INSERT_CREDENTIALS(?,?,?,?,SMP_EMD_NVPAIR_ARRAY(SMP_EMD_NVPAIR(?,?))); END; ";

  /**
   * Binds in order: target name, then target type.
   */
  private final static String getTargetGuid = "SELECT target_guid FROM MGMT_TARGETS WHERE target_name = ? AND target_type = ? ";
  private final static String nullGuid = "00000000000000000000000000000000";

  // get an inputstream object to this remote file
  public InputStream getRemoteFileStream(ServletContext servletContext, HttpServletRequest request,
  										 String targetName, String targetType, String remotePath, String[] credentials)
  					throws OperationException
  {
  	// Returns the agent stream unread, so the caller must read and close it. The method only
  	// returns when exitVal reaches 0, which needs remoteGet to return non-null; every other path
  	// ends in an OperationException.
  	RemoteOperationInputStream res = null;
  	EMDClient emdclnt = null;
  	String errMsg = null;

  	// -1 means no outcome yet; the null-target check sets a positive code so the client is never
  	// created.
  	int exitVal = -1;
    try
    {
	if(s_log.isDebugEnabled())
	{
		s_log.debug("getRemoteFileStream: IN");
		s_log.debug("remotePath: "+remotePath);
	}
	if (targetName == null || targetType == null)
	{
		errMsg = "ERR_NOTARGET";
		exitVal = 4097;
	}
	if (exitVal < 0)
	{
		emdclnt = createRemoteEMDClient(servletContext, request,
				targetName, targetType);
		// credentials must hold at least two entries, and the first two are handed to remoteGet; a
		// shorter array fails here and lands in the generic Exception handler.
		res = emdclnt.remoteGet(credentials[0], credentials[1], remotePath);

		if (res != null)
		  exitVal=0;
	}
	}
	catch (SQLException sql)
	{
		// exitVal stays -1 on database and communication failures, so the trimmed message is
		// thrown below.
		errMsg = sql.getMessage().trim();
	}
	catch (CommException comm)
	{
		errMsg = comm.getMessage().trim();
	}
	catch(RemoteOperationException roe)
	{
		// Agent messages starting with "Error from external process: " are classified by their
		// trailing code. For example "...: 7" matches " 7" and becomes ERR_BADPASSWORD with 4103.
		// The leading space in each suffix stops " 1" from matching 11, 12 or 13, because those
		// end in "11", "12" and "13". Codes without a specific key keep the agent's message, and
		// every branch leaves exitVal nonzero, so the method still throws.
		errMsg = roe.getErrMsg().trim();
		if (errMsg.startsWith("Error from external process: "))
		{
			if(errMsg.endsWith(" 1"))//IO ERR
				exitVal = -4096;
			else if (errMsg.endsWith(" 2"))//BAD ARG
				exitVal = -2048;
			else if (errMsg.endsWith(" 3"))//BAD CMD
				exitVal = -2048;
			else if (errMsg.endsWith(" 4"))//BAD CFG
				exitVal = -2048;
			else if (errMsg.endsWith(" 5"))//SETUID EXEC PERM PROBLEM
			{
				errMsg = "ERR_NOSETUID";
				exitVal = 4101;
			}
			else if (errMsg.endsWith(" 6"))//SETUID NO SUCH USER
			{
				errMsg = "ERR_NOSUCHUSER";
				exitVal = 4102;
			}
			else if (errMsg.endsWith(" 7"))//SETUID BAD PASSWD
			{
				errMsg = "ERR_BADPASSWORD";
				exitVal = 4103;
			}
			else if (errMsg.endsWith(" 8"))//POPEN, AKA RUN - BAD CMD FAILED TO RUN
			{
				errMsg = "ERR_FAILEDRUN";
				exitVal = 2056;
			}
			else if (errMsg.endsWith(" 9"))//FORK, RUN ERROR
			{
				errMsg = "ERR_FAILEDFORK";
				exitVal = 2057;
			}
			else if (errMsg.endsWith(" 10"))//EXECVE/'EXEC', RUN ERROR
			{
				errMsg = "ERR_FAILEDEXEC";
				exitVal = 2058;
			}
			else if (errMsg.endsWith(" 11"))//DOT, RUN ERROR
				exitVal = -2048;
			else if (errMsg.endsWith(" 12"))//PROCESS is interrupted
			{
				errMsg = "ERR_INTERRUPTED";
				exitVal = 2060;
			}
			else if (errMsg.endsWith(" 13"))//mktmpdir failed
			{
				exitVal = -2048;
			}
		}
	}
	catch(Exception e)
	{
		// A message from any other exception is used as is; only a null message is replaced by the
		// ERR_CONNUNKNOWN key.
		errMsg = e.getMessage();
		if (errMsg == null)
		{
			errMsg = "ERR_CONNUNKNOWN";
			exitVal = 2147;
		}
	}

	// Only the message reaches the caller; exitVal is logged but not carried in the exception.
	if(exitVal != 0)
	{
		if(s_log.isDebugEnabled())
		{
		  s_log.debug("EXIT#=" + exitVal);
		  s_log.debug("ERROR: " + errMsg );
		}
	  throw new OperationException(errMsg);
	}

   	return res;
  }

  public RemoteOperationResult remoteOp(ServletContext servletContext,
										HttpServletRequest request,
									  	String host,
									  	String[] credentials,
									  	String command,
									  	String[] args,
									  	String stdin)
  {
  	// Convenience form for host targets; the host name is used as the target name with HOST_TYPE.
  	return remoteOp(servletContext, request, host, Operation.HOST_TYPE, credentials, command, args, stdin);
  }

  public RemoteOperationResult remoteOp(ServletContext servletContext,
										HttpServletRequest request,
									  	String targetName,
									  	String targetType,
									  	String[] credentials,
									  	String command,
									  	String[] args,
									  	String stdin)
  {
  	// Never throws a checked exception: every failure comes back inside the returned result. A
  	// null target yields ERR_NOTARGET with 4097 without contacting the agent, and a SQLException
  	// from client creation yields its message with exit value -1.
  	RemoteOperationResult result = null;
  	String errMsg = null;
	EMDClient emdclnt = null;
	int exitVal = -1;
  	try
  	{
	if (targetName == null || targetType == null)
	{
		errMsg = "ERR_NOTARGET";
		exitVal = 4097;
	}

	// A positive value here can only come from the null-target check just above.
	if (exitVal > 0)
	{
		result = new RemoteOperationResult(errMsg, exitVal);
	}
	else
	{
		emdclnt = createRemoteEMDClient(servletContext, request,
				targetName, targetType);
		if(s_log.isDebugEnabled())
			s_log.debug("remoteOp: IN");
		result = remoteOp(emdclnt, credentials, command, args, stdin);
		if(s_log.isDebugEnabled())
			s_log.debug("remoteOp: done");
	}
	}
	catch(SQLException sql)
	{
		errMsg = sql.getMessage().trim();
		result = new RemoteOperationResult(errMsg, exitVal);
	}

	if(s_log.isDebugEnabled())
	{
		s_log.debug("remoteOp: OUT");
	}
	return result;
  }

  private RemoteOperationResult remoteOp(EMDClient emdclnt,
										 String[] credentials,
										 String command,
										 String[] args,
										 String stdin)
  {
  	// Sends stdin encoded as UTF-8 and reads the whole reply back as UTF-8 text. The exit value is
  	// taken from the stream only after the reply has been fully consumed. Failures are mapped to
  	// ERR_* keys and codes just as in getRemoteFileStream, but they are returned in the result
  	// instead of thrown.
  	RemoteOperationResult result = null;
  	String errMsg = null;
  	RemoteOperationInputStream res = null;
	int exitVal = -1;
	try
	{
	if(s_log.isDebugEnabled())
	{
		s_log.debug("remoteOp: IN: ");
	}
	if (exitVal > 0)
	{
		result = new RemoteOperationResult(errMsg, exitVal);
	}
	else
	{
		// stdin must be non-null and credentials must hold at least two entries; otherwise the
		// generic handler below builds the result.
		res = emdclnt.remoteOperation(
			credentials[0], credentials[1],
			command, args,
			new ByteArrayInputStream(stdin.getBytes("UTF-8")));
		if (res != null)
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(res, "UTF-8"));
			String line;
			StringBuffer results = new StringBuffer();
			// readLine strips each line ending and the loop appends "\n", so CRLF output comes
			// back with LF endings and any non-empty output ends in a newline.
			while ((line = in.readLine()) != null) {
			  results.append(line + "\n");
			}
			result = new RemoteOperationResult(results.toString(), res.getExitVal());
			in.close();
		}
		if(s_log.isDebugEnabled())
		{
			s_log.debug("remoteOp done:");
		}
		if(result.getExitVal() > 0)
		{
			result.setExitVal(exitVal);
		}
	}
	}
	catch(CommException ce)
	{
		// Communication failures keep the message untrimmed and exit value -1.
		errMsg = ce.getMessage();
		result = new RemoteOperationResult(errMsg, exitVal);
	}
	catch(RemoteOperationException roe)
	{
		errMsg = roe.getErrMsg().trim();
		if (errMsg.startsWith("Error from external process: "))
		{
			if(errMsg.endsWith(" 1"))//IO ERR
				exitVal = -4096;
			else if (errMsg.endsWith(" 2"))//BAD ARG
				exitVal = -2048;
			else if (errMsg.endsWith(" 3"))//BAD CMD
				exitVal = -2048;
			else if (errMsg.endsWith(" 4"))//BAD CFG
				exitVal = -2048;
			else if (errMsg.endsWith(" 5"))//SETUID EXEC PERM PROBLEM
			{
				errMsg = "ERR_NOSETUID";
				exitVal = 4101;

			}
			else if (errMsg.endsWith(" 6"))//SETUID NO SUCH USER
			{
				errMsg = "ERR_NOSUCHUSER";
				exitVal = 4102;

			}
			else if (errMsg.endsWith(" 7"))//SETUID BAD PASSWD
			{
				errMsg = "ERR_BADPASSWORD";
				exitVal = 4103;

			}
			else if (errMsg.endsWith(" 8"))//POPEN, AKA RUN - BAD CMD FAILED TO RUN
			{
				errMsg = "ERR_FAILEDRUN";
				exitVal = 2056;
			}
			else if (errMsg.endsWith(" 9"))//FORK, RUN ERROR
			{
				errMsg = "ERR_FAILEDFORK";
				exitVal = 2057;
			}
			else if (errMsg.endsWith(" 10"))//EXECVE/'EXEC', RUN ERROR
			{
				errMsg = "ERR_FAILEDEXEC";
				exitVal = 2058;
			}
			else if (errMsg.endsWith(" 11"))//DOT, RUN ERROR
				exitVal = -2048;
			else if (errMsg.endsWith(" 12"))//PROCESS is interrupted
			{
				errMsg = "ERR_INTERRUPTED";
				exitVal = 2060;
			}
			else if (errMsg.endsWith(" 13"))//mktmpdir failed
			{
				exitVal = -2048;
			}
		}
		// The mapped key and code are returned instead of thrown, so callers must check the
		// result's exit value.
		result = new RemoteOperationResult(errMsg, exitVal);
	}
	catch(Exception e)
	{
		// A null exception message becomes ERR_CONNUNKNOWN with 2147; otherwise the message is
		// returned with exit value -1.
		errMsg = e.getMessage();
		if (errMsg == null)
		{
			errMsg = "ERR_CONNUNKNOWN";
			exitVal = 2147;
		}

		if(s_log.isDebugEnabled())
		{
			s_log.debug("Exception "+e+" Msg=["+errMsg+"]");
		}
		result = new RemoteOperationResult(errMsg, exitVal);
	}
	if(s_log.isDebugEnabled())
	{
		s_log.debug("remoteOp: OUT");
	}
	return result;
  }

  /**
   * Replaces the file's content with script followed by a line separator, using the platform
   * default encoding.
   */
  public synchronized void writeCommandIntoFile(String filename, String script) throws IOException {
        //Delete file if it exists
        File file = new File(filename);
        // The delete result is ignored, so a missing file is fine.
        file.delete();
        PrintWriter out = null;
        try {
            // PrintWriter does not throw on write, so an IOException here can only come from
            // opening the file.
            out = new PrintWriter(new FileWriter(file));
            out.println(script);
        } finally {
            if (out != null) {
                try {
                    // Close failures are swallowed so they cannot mask an exception from the try
                    // block.
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

  /**
   * Copies a remote file to localPath by decoding the agent stream as UTF-8 line by line. It
   * returns true or throws, never false. An OperationException from getRemoteFileStream is caught
   * by the generic handler and thrown again with the same message.
   */
  public boolean getRemoteFile(ServletContext servletContext, HttpServletRequest request,
  							   String targetName, String targetType, String remotePath,
  							   String localPath, String[] credentials)
  				throws OperationException
  {

	String errMsg = null;
  	int exitVal =-1;
  	try
  	{
	InputStream res =
		getRemoteFileStream(servletContext, request,
						    targetName, targetType, remotePath, credentials);
	if (res != null)
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(res, "UTF-8"));
		String line;
		StringBuffer results = new StringBuffer();
		while ((line = in.readLine()) != null) {
		  results.append(line + "\n");
		}
		in.close();
		// Each line already ends in "\n" and println adds one more separator, so the local copy
		// gains a trailing line break.
		writeCommandIntoFile(localPath, results.toString());
		exitVal = 0;
	}
  	}
	catch (IOException ioe)
	{
		errMsg = ioe.getMessage().trim();
	}
	catch(Exception e)
	{
		errMsg = e.getMessage();
		if (errMsg == null)
		{
			errMsg = "ERR_CONNUNKNOWN";
			exitVal = 2147;
		}
	}

	if(exitVal!=0)
	{
	  if(s_log.isDebugEnabled())
	  {
		  s_log.debug("EXIT#=" + exitVal);
		  s_log.debug("ERROR: " + errMsg );
	  }
	  throw new OperationException(errMsg);
	}
	return exitVal == 0;
  }

  /**
   * Uploads fileContents, whose length is given by fileLength, to remotePath using the first two
   * credentials. It reads once from the agent's reply stream and closes it. It returns true on
   * success and otherwise throws an OperationException, with the same error mapping as
   * getRemoteFileStream.
   */
  public boolean saveFile(ServletContext servletContext, HttpServletRequest request,
						  String targetName, String targetType, String remotePath,
  						  InputStream fileContents, long fileLength, String[] credentials)
  			throws OperationException
  {
  	EMDClient emdclnt = null;
  	RemoteOperationInputStream res = null;
  	int exitVal = -1;
  	String errMsg = null;

  	try
  	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("saveFile: IN");
			s_log.debug("remotePath: "+remotePath);
		}
		if (targetName == null || targetType == null)
		{
			errMsg = "ERR_NOTARGET";
			exitVal = 4097;
		}

		if (exitVal < 0)
		{
			emdclnt = createRemoteEMDClient(servletContext, request,
					targetName, targetType);

			res = emdclnt.remotePut(credentials[0], credentials[1], fileContents, fileLength, remotePath);
			res.read();
			if (res != null)
				exitVal=0;
			res.close();
		}
    }
    catch (IOException ioe)
    {
			errMsg = ioe.getMessage().trim();
    }
    catch (SQLException sql)
    {
    	errMsg = sql.getMessage().trim();
    }
    catch (CommException comm)
    {
    	errMsg = comm.getMessage().trim();

    }
 	catch(RemoteOperationException roe)
    {
    	errMsg = roe.getErrMsg().trim();
    	if (errMsg.startsWith("Error from external process: "))
		{
			if(errMsg.endsWith(" 1"))//IO ERR
				exitVal = -4096;
			else if (errMsg.endsWith(" 2"))//BAD ARG
				exitVal = -2048;
			else if (errMsg.endsWith(" 3"))//BAD CMD
				exitVal = -2048;
			else if (errMsg.endsWith(" 4"))//BAD CFG
				exitVal = -2048;
			else if (errMsg.endsWith(" 5"))//SETUID EXEC PERM PROBLEM
			{
				errMsg = "ERR_NOSETUID";
				exitVal = 4101;

			}
			else if (errMsg.endsWith(" 6"))//SETUID NO SUCH USER
			{
				errMsg = "ERR_NOSUCHUSER";
				exitVal = 4102;

			}
			else if (errMsg.endsWith(" 7"))//SETUID BAD PASSWD
			{
				errMsg = "ERR_BADPASSWORD";
				exitVal = 4103;

			}
			else if (errMsg.endsWith(" 8"))//POPEN, AKA RUN - BAD CMD FAILED TO RUN
			{
				errMsg = "ERR_FAILEDRUN";
				exitVal = 2056;
			}
			else if (errMsg.endsWith(" 9"))//FORK, RUN ERROR
			{
				errMsg = "ERR_FAILEDFORK";
				exitVal = 2057;
			}
			else if (errMsg.endsWith(" 10"))//EXECVE/'EXEC', RUN ERROR
			{
				errMsg = "ERR_FAILEDEXEC";
				exitVal = 2058;
			}
			else if (errMsg.endsWith(" 11"))//DOT, RUN ERROR
				exitVal = -2048;
			else if (errMsg.endsWith(" 12"))//PROCESS is interrupted
			{
				errMsg = "ERR_INTERRUPTED";
				exitVal = 2060;
			}
			else if (errMsg.endsWith(" 13"))//mktmpdir failed
			{
				exitVal = -2048;
			}
		}
    }
 	catch(Exception e)
    {
		errMsg = e.getMessage();
		if(errMsg==null)
		{
			errMsg = "ERR_CONNUNKNOWN";
			exitVal = 2147;
		}
    }
	if(exitVal != 0)
	{
	  if(s_log.isDebugEnabled())
	  {
		  s_log.debug("EXIT#=" + exitVal);
		  s_log.debug("ERROR: " + errMsg );
	  }
	  // Any nonzero outcome, including the 4097 from a null target, ends here.
	  throw new OperationException(errMsg);
	}
  	if (exitVal != 0)
  	{
  		if(s_log.isDebugEnabled())
  		{
			s_log.debug("EXIT#=" + exitVal);
			s_log.debug("ERROR: " + errMsg );
		}
		throw new OperationException(errMsg);
	}
	return exitVal == 0;
  }
  /**
   * Same flow as the stream overload, except that the agent client reads the local file named by
   * localPath itself.
   */
  public boolean saveFile(ServletContext servletContext, HttpServletRequest request,
						  String targetName, String targetType, String remotePath,
  						  String localPath, String[] credentials)
  		throws OperationException
  {
  	EMDClient emdclnt = null;
  	RemoteOperationInputStream res = null;
  	int exitVal = -1;
  	String errMsg = null;

  	try
  	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("saveFile: IN");
			s_log.debug("remotePath: "+remotePath);
		}
		if (targetName == null || targetType == null)
		{
			errMsg = "ERR_NOTARGET";
			exitVal = 4097;
		}

		if (exitVal < 0)
		{
			emdclnt = createRemoteEMDClient(servletContext, request,
					targetName, targetType);
			// The first two entries of credentials are passed with both paths to remotePut.
			res = emdclnt.remotePut(credentials[0], credentials[1], localPath, remotePath);
			res.read();
			if (res != null)
				exitVal=0;
			res.close();
		}
    }
    catch (IOException ioe)
    {
			errMsg = ioe.getMessage().trim();
    }
    catch (SQLException sql)
    {
    	errMsg = sql.getMessage().trim();
    }
    catch (CommException comm)
    {
    	errMsg = comm.getMessage().trim();

    }
 	catch(RemoteOperationException roe)
    {
    	errMsg = roe.getErrMsg().trim();
    	if (errMsg.startsWith("Error from external process: "))
		{
			if(errMsg.endsWith(" 1"))//IO ERR
				exitVal = -4096;
			else if (errMsg.endsWith(" 2"))//BAD ARG
				exitVal = -2048;
			else if (errMsg.endsWith(" 3"))//BAD CMD
				exitVal = -2048;
			else if (errMsg.endsWith(" 4"))//BAD CFG
				exitVal = -2048;
			else if (errMsg.endsWith(" 5"))//SETUID EXEC PERM PROBLEM
			{
				errMsg = "ERR_NOSETUID";
				exitVal = 4101;

			}
			else if (errMsg.endsWith(" 6"))//SETUID NO SUCH USER
			{
				errMsg = "ERR_NOSUCHUSER";
				exitVal = 4102;

			}
			else if (errMsg.endsWith(" 7"))//SETUID BAD PASSWD
			{
				errMsg = "ERR_BADPASSWORD";
				exitVal = 4103;

			}
			else if (errMsg.endsWith(" 8"))//POPEN, AKA RUN - BAD CMD FAILED TO RUN
			{
				errMsg = "ERR_FAILEDRUN";
				exitVal = 2056;
			}
			else if (errMsg.endsWith(" 9"))//FORK, RUN ERROR
			{
				errMsg = "ERR_FAILEDFORK";
				exitVal = 2057;
			}
			else if (errMsg.endsWith(" 10"))//EXECVE/'EXEC', RUN ERROR
			{
				errMsg = "ERR_FAILEDEXEC";
				exitVal = 2058;
			}
			else if (errMsg.endsWith(" 11"))//DOT, RUN ERROR
				exitVal = -2048;
			else if (errMsg.endsWith(" 12"))//PROCESS is interrupted
			{
				errMsg = "ERR_INTERRUPTED";
				exitVal = 2060;
			}
			else if (errMsg.endsWith(" 13"))//mktmpdir failed
			{
				exitVal = -2048;
			}
		}
    }
 	catch(Exception e)
    {
		errMsg = e.getMessage();
		if(errMsg==null)
		{
			errMsg = "ERR_CONNUNKNOWN";
			exitVal = 2147;
		}
    }
	if(exitVal != 0)
	{
	  if(s_log.isDebugEnabled())
	  {
		  s_log.debug("EXIT#=" + exitVal);
		  s_log.debug("ERROR: " + errMsg );
	  }
	  throw new OperationException(errMsg);
	}
  	if (exitVal != 0)
  	{
  		if(s_log.isDebugEnabled())
  		{
			s_log.debug("EXIT#=" + exitVal);
			s_log.debug("ERROR: " + errMsg );
		}
		throw new OperationException(errMsg);
	}
	return exitVal == 0;
  }

  /**
   * Uses the same two connection sources as createRemoteEMDClient. It succeeds when the third
   * element of the list DBVerify returns is an empty string, and returns true; otherwise it throws
   * an OperationException with that text.
   */
  public boolean verifyCredentials(ServletContext servletContext,
								   HttpServletRequest request,
								   String[] credentials,
								   String targetName,
								   String targetType)
  	  	throws OperationException
  {
	ArrayList params;
   try
   {
	HttpSession session = request.getSession();
	OracleConnection conn = null;
	if (session.getAttribute("HandleRepLsnrDn") == null)
	{
		ConnectionService connSrv = (ConnectionService)ServiceUtil.
				getService(servletContext, ConnectionService.class.getName());
		conn = (OracleConnection) connSrv.getConnection(request);
		params = DBVerify.verifyCredentials(conn,
										credentials[0], credentials[1],
										targetName, targetType,
										NLSUtil.getClientLocale(request));
	}
	else
	{
		String targetEMDUrl = (String)session.getAttribute("lsnTEmdUrl");
		params = DBVerify.verifyCredentials(conn,
										credentials[0], credentials[1],
										targetName, targetType,
										NLSUtil.getClientLocale(request),
										targetEMDUrl, null);
	}
	// Index 2 holds the error text; a length of zero means the credentials passed.
	String errMsg = (String)params.get(2);
	if (errMsg.length() != 0){
	    if(s_log.isDebugEnabled())
	    {
	    	s_log.debug("@@@@@ verifyCredentials: errMsg.length() != 0");
	    }
	    throw new OperationException(errMsg);
	}
  }
  catch(Exception sql)
  {
  	// This handler also catches the OperationException thrown just above and wraps its message in
  	// a new OperationException, so callers only ever see OperationException.
  	if(s_log.isDebugEnabled())
  	{
    	s_log.debug("@@@@@ verifyCredentials: Exception");
  	}
	throw new OperationException(sql.getMessage());
  }
  return true;
}

    /**
     * When the session lacks "HandleRepLsnrDn", a repository connection from ConnectionService
     * builds the client. Otherwise the agent URL stored under "lsnTEmdUrl" is used with a null
     * connection. getSession() creates a session if none exists.
     */
    public static EMDClient createRemoteEMDClient(ServletContext servletContext,
                                                  HttpServletRequest request,
                                                  String targetName,
                                                  String targetType)
                                                      throws SQLException
    {
      HttpSession session = request.getSession();
      if (session.getAttribute("HandleRepLsnrDn") == null)
      {
        ConnectionService connSrv = (ConnectionService)ServiceUtil.
            getService(servletContext, ConnectionService.class.getName());
        OracleConnection conn = (OracleConnection) connSrv.getConnection(request);
        return DBVerify.createRemoteEMDClient(conn, targetName, targetType);
      }
      else
      {
        String targetEMDUrl = (String)session.getAttribute("lsnTEmdUrl");
        return DBVerify.createRemoteEMDClient(null, targetName, targetType, targetEMDUrl);
      }
    }

    public static void processRemoteOpError(String output, ResourceBundle rb)
        throws OperationException
    {
      // Supplies NET_ADMIN_ERROR as the error string.
      Operation.processRemoteOpError(output, rb, NET_ADMIN_ERROR);
    }


    /**
     * Expects output of the form "NET_ADMIN_ERROR,KEY,a,b": the first token is skipped, "KEY" is
     * trimmed and looked up in rb, and "a" and "b" fill {0} and {1}. Output without the prefix, or
     * with no second token, returns normally. A missing key raises MissingResourceException from
     * rb.getString.
     */
    public static void processRemoteOpError(String output, ResourceBundle rb, String errorStr)
        throws OperationException
    {
      if (output.startsWith(NET_ADMIN_ERROR))
      {
        // StringTokenizer skips empty tokens, so "x,,y" gives only two tokens and later arguments
        // move down one position.
        StringTokenizer tokenizer = new StringTokenizer(output, ",");
        if (tokenizer.countTokens() > 1)
        {
          MessageFormat msgFmt;
          String msg;
          String msgID;
          String msgArgs[];

          // skip first token
          tokenizer.nextToken();

          msgID = tokenizer.nextToken().trim();
          msgArgs = new String[tokenizer.countTokens()];
          for (int i=0; i<msgArgs.length; i++) {
            // Arguments are not trimmed, so a space after a comma stays in the formatted message.
            msgArgs[i] = tokenizer.nextToken();
            if(s_log.isDebugEnabled())
              s_log.debug("msgArgs[" + i + "]=" + msgArgs[i]);
          }

          if(s_log.isDebugEnabled())
          {
            s_log.debug("NETADMIN ERROR FOUND --> msgID=" + msgID);
          }
          msgFmt = new MessageFormat(rb.getString(msgID));
          msg = msgFmt.format(msgArgs);
          if(s_log.isDebugEnabled())
          {
            s_log.debug("Exception thrown Msg=" + msg);
          }
          throw new OperationException(msg);
        }
      }
    }

}
