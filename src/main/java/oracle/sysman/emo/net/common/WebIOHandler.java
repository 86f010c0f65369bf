/*
 * Carries out file and command work on a remote host through the agent Operation helper, passing
 * the servlet context and HTTP request captured at construction into every call. The transfer,
 * command and credential-check methods delegate directly and turn failures into ContextException.
 * The existence, size and permission checks instead build a short Perl script, run it remotely as
 * stdin to perl with the target path as its argument, and read the printed result, returning false
 * or -1 on any failure instead of throwing. Credentials are kept per host name in the HTTP
 * session: setCredentials writes the attributes that getCredentials reads back.
 */
package oracle.sysman.emo.net.common;

import java.io.InputStream;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.net.util.agent.Operation;
import oracle.sysman.emo.net.util.agent.OperationException;

import org.apache.log4j.Category;

public class WebIOHandler implements oracle.sysman.emo.net.common.IOHandler
{
    private static final Category s_log = Category.getInstance("emo.net");

    /**
     * Both are set once in the constructor and passed unchanged to each Operation call; the
     * request also supplies the session used for credentials.
     */
    private ServletContext m_servletContext;
    private HttpServletRequest m_request;


    public WebIOHandler(ServletContext servletContext, HttpServletRequest request)
    {
        m_servletContext = servletContext;
        m_request = request;
    }

    public ServletContext getServletContext()
    {
        return m_servletContext;
    }

    public HttpServletRequest getHttpServletRequest()
    {
        return m_request;
    }

    /**
    * Get file from remote host to the specified file on local machine
    * 
    * @param hostIdentifier host name
    * @param filePath path of file to get
    * @param outFile the file to transfer contents to
    * @param credentials host credentials
    */
    public boolean getFile(String hostIdentifier, String filePath, String outFile, 
            String[] credentials) throws ContextException
    {
        if(s_log.isDebugEnabled())
            s_log.debug("WebIOHandler.getFile IN");
        // A fresh Operation is created for each call, so no agent state is kept in this object
        // between calls; "host" is passed as the target type here and in the other delegating
        // methods.
        Operation opObject = new Operation();
        try{
            return opObject.getRemoteFile(m_servletContext, m_request, hostIdentifier, "host", filePath, outFile, credentials);
        }catch(OperationException e){
            // Only the message is carried over, so callers deal with a single checked exception
            // type whatever the Operation layer raised.
            throw new ContextException(e.getMessage());
        }
    }

    public InputStream getFileStream(String hostIdentifier, String filePath, String[] credentials) throws ContextException
    {
        if(s_log.isDebugEnabled())
            s_log.debug("WebIOHandler.getFile IN");
        Operation opObject = new Operation();
        try{
            // Same delegation as getFile, but the remote content comes back as a stream instead of
            // being written to a local file.
            return opObject.getRemoteFileStream(m_servletContext, m_request, hostIdentifier, "host", filePath, credentials);
        }catch(OperationException e){
            throw new ContextException(e.getMessage());
        }
    }      
    
    public boolean saveFile(String hostIdentifier, String remotePath, InputStream localFileStream, long contentLength,          
                             String[] credentials) throws ContextException
    {
        if(s_log.isDebugEnabled())
            s_log.debug("WebIOHandler.saveFile input stream IN");
		// This initial value is never returned as is: it is either replaced by the Operation
		// result or the method throws.
		boolean isSucceeded = true;
		
		try {
			Operation opObject = new Operation();
			
			// contentLength is passed along with the stream so the Operation layer knows how many
			// bytes to send to remotePath.
			isSucceeded = opObject.saveFile(m_servletContext, m_request, hostIdentifier, "host", remotePath, localFileStream, contentLength, credentials) ;
		
		} catch (OperationException e) {
			throw new ContextException(e.getMessage());
		}

		return isSucceeded;
   }    
    
    /**
    * Save specified file on local machine to given file path on remote host 
    * 
    * @param hostIdentifier host name
    * @param remotePath path of file to save on the remote host
    * @param localFilePath the file to transfer contents from
    * @param credentials host credentials
    */
    public boolean saveFile(String hostIdentifier, String remotePath, String localFilePath, 
            String[] credentials) throws ContextException
    {
        if(s_log.isDebugEnabled())
            s_log.debug("WebIOHandler.saveFile IN");
        try{
            Operation opObject = new Operation();
            // Returns the Operation result directly, so false means the Operation reported failure
            // without throwing.
            return opObject.saveFile(m_servletContext, m_request, hostIdentifier, "host", remotePath, localFilePath, credentials);
        }catch(OperationException e){
            throw new ContextException(e.getMessage());
        }
    }

    public boolean fileExists(String host, String file, String[] credentials) 
    {
        boolean bRetValue = false;
        // Stays false if the agent cannot be reached or its version cannot be parsed, which
        // selects the older script below.
        boolean agent102OrHigher = false;
        
        // Determine what the running agent version is
        try{
            EMDClient emClient = Operation.createRemoteEMDClient(m_servletContext, m_request, host, "host");
            String agtVersion = emClient.getAgentVersion();

            if(agtVersion != null)
            {
                StringTokenizer stok = new StringTokenizer(agtVersion, ".");
                boolean mainVerGt10 = false;
                boolean mainVerEq10 = false;
                boolean subVerGtEq2 = false;

                if(stok.hasMoreTokens())
                {
                    int mv = -1;
                    String mainVer = stok.nextToken();
                    try{ mv = Integer.parseInt(mainVer.trim()); }catch(Exception ew){}
                    if(mv > 10)
                        mainVerGt10 = true;
                    else if(mv == 10)
                        mainVerEq10 = true;
                }

                // The minor version is only read when the major version is exactly 10, because any
                // higher major version already qualifies.
                if(mainVerEq10 && stok.hasMoreTokens())
                {
                    int sv = -1;
                    String subVer = stok.nextToken();
                    try{ sv = Integer.parseInt(subVer.trim()); }catch(Exception ew){}
                    if(sv >= 2)
                        subVerGtEq2 = true;
                }

                if(mainVerGt10 || (mainVerEq10 && subVerGtEq2)) 
                    agent102OrHigher = true;
            }
        }catch(Exception e){}

        // Construct the perl script
        try {
            StringBuffer stdin = new StringBuffer();

            // Agents at 10.2 or later use netAdmin.pl with filesExistStrict; older agents use
            // filesExist from db_common.pl.
            if(agent102OrHigher)
                stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");
            else
                stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
            stdin.append("my @file    = ($ARGV[0]);\n");
            if(agent102OrHigher)
                stdin.append("my $retVal = filesExistStrict(@file);\n");
            else
                stdin.append("my $retVal = filesExist(@file);\n");
            // The script's result may hold colon-separated fields; only the first is printed and
            // then compared with "NOK".
            stdin.append("my @retVals = split /:/, $retVal;\n");
            stdin.append("$retVal = $retVals[0];\n");
            stdin.append("print \"$retVal\";\n");
            stdin.append("`$exit`;\n");
            String command = "%perlbin%/perl";
            // The "-" argument makes perl read the script from stdin, so the path reaches the
            // script as $ARGV[0] rather than being written into the script text.
            String[] args = new String[] {"-", file};
            Operation opObject = new Operation();
            RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request, host, 
                    credentials, command, args, stdin.toString());

            int exitVal = result.getExitVal();
            
            // A non-zero exit or any exception leaves the result false; an exit of 0 with any
            // trimmed output other than "NOK", even empty output, counts as existing.
            if(exitVal == 0) 
                { 
                if(result.getOutput().trim().equals("NOK")) 
                    bRetValue = false; 
                else 
                    bRetValue = true; 
                }
         } catch (Exception e) {
         }

        return bRetValue;
    }

    public boolean directoryExists(String host, String dir, String[] credentials) 
    {
        boolean bRetValue = false;

        try {
            StringBuffer stdin = new StringBuffer();
            // Unlike fileExists, this always uses dirExists from db_common.pl, whatever the agent
            // version.
            stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
            stdin.append("my @dir    = ($ARGV[0]);\n");
            stdin.append("my $retVal = dirExists(@dir);\n");
            stdin.append("my @retVals = split /:/, $retVal;\n");
            stdin.append("$retVal = $retVals[0];\n");
            stdin.append("print \"$retVal\";\n");
            stdin.append("`$exit`;\n");

            String command = "%perlbin%/perl";
            String[] args = new String[] {"-", dir};
            Operation opObject = new Operation();
            RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request, host, 
                    credentials, command, args, stdin.toString());

            int exitVal = result.getExitVal();
            
            if(exitVal == 0) 
                { 
                if(result.getOutput().trim().equals("NOK")) 
                    bRetValue = false; 
                else 
                    bRetValue = true; 
                }
         } catch (Exception e) {
         }

        return bRetValue;
    }

    public int getFileSize(String host, String file, String[] credentials) 
    {
        // -1 is returned when the remote call throws, exits non-zero, or prints text that is not
        // an integer, since the parse failure is caught below.
        int size = -1;
                
        try {
            StringBuffer stdin = new StringBuffer();
            stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
            stdin.append("my @file    = ($ARGV[0]);\n");
            stdin.append("my $retVal = getFileSize(@file);\n");
            stdin.append("print \"$retVal\";\n");
            stdin.append("`$exit`;\n");

            String command = "%perlbin%/perl";
            String[] args = new String[] {"-", file};
            Operation opObject = new Operation();
            RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request, host, 
                    credentials, command, args, stdin.toString());

            int exitVal = result.getExitVal();
            
            if(exitVal == 0)  // Success
                size = Integer.parseInt(result.getOutput().trim()); 
        }
        catch (Exception e) 
        {
            if(s_log.isDebugEnabled())
               s_log.debug("WebIOHandler: Exception caught: " + e.toString());
        }

        return size;
    }
             
    public boolean changePermissions(String host, String file, int permission, String[] credentials) 
    {

        boolean bRetValue = false;

        try {
        
            StringBuffer stdin = new StringBuffer();
            stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");
            stdin.append("my $file    = ($ARGV[0]);\n");
            // The permission is written into the script as its decimal digits, so a caller passing
            // 644 produces "644" in the script text.
            stdin.append("my $perm    = \"" + permission + "\";\n");
            stdin.append("my $retVal = changePermissions($file, $perm);\n");
            stdin.append("my @retVals = split /:/, $retVal;\n");
            stdin.append("$retVal = $retVals[0];\n");
            stdin.append("print \"$retVal\";\n");
            stdin.append("`$exit`;\n");

            String command = "%perlbin%/perl";
            String[] args = new String[] {"-", file};
            Operation opObject = new Operation();
            RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request, host, 
                    credentials, command, args, stdin.toString());

            int exitVal = result.getExitVal();
            
            if(exitVal == 0)  // Success
            {
                // Success means an exit of 0 and output not exactly equal to "NOK"; this
                // comparison does not trim the output.
                if(result.getOutput().equals("NOK")) 
                    bRetValue = false; 
                else 
                    bRetValue = true; 
            }
        }
        catch (Exception e) 
        {
        }

        return bRetValue;
    }
    
    

    /**
    * Execute remote command with given arguments and stdin part
    */
    public String remoteOp(String hostName, String command, String[] args, 
            String stdin, String[] credentials) throws ContextException
    {
        if(s_log.isDebugEnabled())
            s_log.debug("WebIOHandler.getFile IN");
        String resultMsg = null;
        try{
            Operation opObject = new Operation();
            // Returns the raw output whatever the exit value is; any exception, including runtime
            // ones, becomes a ContextException.
            RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request, hostName, credentials, command, args, stdin);
            resultMsg = result.getOutput();
            return resultMsg;
        }catch(Exception e){
            throw new ContextException(e.getMessage());
        }
    }

    /**
    *  Verify  host credentials 
    *
    *  @param  credentials - String[] with [0] being user name and [1] password to be verified
    *  @param  hostName    - hostname on which we try to authenticate with given credentials
    *  @param  oracleHome  - oracle home value needed on the remote host to communicate with it
    *  @param  tnsAdmin    - tnsAdmin location
    *
    *  @return boolean     - true on successful credentials verification 
    *                        throw exceptions with accessible message on failure
    */
    public boolean verifyCredentials(String[] credentials, String hostName, String oracleHome, String tnsAdmin) throws ContextException
    {
        boolean bRetValue = false;
       
        try {
            Operation opObject = new Operation();
            // Only the credentials and host name reach the Operation layer; the result it reports
            // is returned, and any exception becomes a ContextException.
            bRetValue = opObject.verifyCredentials(m_servletContext, m_request, credentials, hostName, "host");
        }catch (Exception e){
            throw new ContextException(e.getMessage());
        }
        
        return bRetValue;
    }

    public String[] getCredentials(String hostName, String tnsAdminDir)
    {
        // Always a two-element array; both entries stay null when there is no request or nothing
        // was stored for this host.
        String creds[] = new String[2];
        if(m_request != null)
        {
            HttpSession session = m_request.getSession();
            // Attribute keys are built from the host name alone, so one session holds one
            // credential pair per host.
            creds[0] = (String)session.getAttribute("NET_ADMIN_USERNAME_"+hostName);
            creds[1] = (String)session.getAttribute("NET_ADMIN_PASSWORD_"+hostName);           
        }

        return creds;
    }

    public void setCredentials(String hostName, String tnsAdminDir, String[] creds)
    {
        if(m_request != null)
        {
            HttpSession session = m_request.getSession();
            // creds must have at least two elements; with a null request nothing is stored and
            // later reads return nulls.
            session.setAttribute("NET_ADMIN_USERNAME_"+hostName, creds[0]);
            session.setAttribute("NET_ADMIN_PASSWORD_"+hostName, creds[1]);           
        }
    }

}
