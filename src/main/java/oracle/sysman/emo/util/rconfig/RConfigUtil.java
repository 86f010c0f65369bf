/*
 * Runs remote configuration steps through a host's management agent and reads target data from the
 * repository. performSynchronousOp drives the main path: it gets an EMDClient from getAgent, sets
 * the target SID for rac_database targets, turns the step into XML, copies credential key files
 * with performRemotePut, then sends the XML through performRemoteOp and sorts the parsed Response
 * into the caller's errors and warnings tables. performRemoteOp reports failures inside its try
 * block as a Response with code 2 instead of throwing, while performRemotePut and getAgent wrap
 * failures in StepExecutionException. getPropForTarget and getAgentHome run repository queries and
 * read the first column of the fourth element of the result list.
 */
package oracle.sysman.emo.util.rconfig;

import HTTPClient.ProtocolNotSuppException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RConfigUtil
{
  
  public static final String EXISTING="existing";
  public static final String NEW="new";
  public static final String WINDOWS="Windows";
  public static final String LINUX="Linux";
  
  public RConfigUtil()
  {
  }
 
  /**
   * Sends xmlInput as the input stream of the agent's remote command and builds a Response from
   * the text it returns. The command arguments are EMRCONFIG, the operation's Oracle home, SYNCJOB
   * and the invoker, in that order. Any exception in the try block becomes Response(2, message);
   * for RemoteOperationException the trimmed agent message is followed by the bundle's
   * ORAHOME_ERROR text.
   */
  public static Response performRemoteOp(EMDClient client, RconfigObject rconfigObj, String xmlInput)
  {
    
    RemoteOperationInputStream resultStream=null;
    String sCommand=null;
    String[] args=null;
    
    String hostUsername=rconfigObj.getHostUserName();
    String hostPassword=rconfigObj.getHostPassword();
    ResourceBundle rconfigBundle = rconfigObj.getMsgBundle();
    
    try
    {
      RConfigLogger.debug("NOT Using rconfig_agent from agent home");
      sCommand = rconfigObj.getRConfigCommand();
      args = new String[4];
      args[0] = "EMRCONFIG";
      args[1] = rconfigObj.getOpOracleHome();
      args[2] = "SYNCJOB";
      args[3] = rconfigObj.getInvoker();
      
      // The timeout is set on the passed client before the call, so the long-running synchronous
      // job is not cut off early.
      client.setInstanceConnectionTimeout(1800000);
      
      // getBytes with no argument encodes with the platform default charset, while the reply below
      // is decoded as UTF-8.
      byte buf[] = xmlInput.toString().getBytes();
      ByteArrayInputStream iStream = new ByteArrayInputStream( buf,0, buf.length );

      resultStream = client.remoteOperation( hostUsername,hostPassword, sCommand, args, iStream );
      Response response = null;
      if (resultStream != null)
      {
        /*
         * Assumes the ResponseStream data is in XML format
         */ 
        // The text is trimmed before Response parses it as XML.
        String outputStr = new String(resultStream.readAllBytes(), "UTF-8").trim();
        RConfigLogger.debug("START OF Response from Remote Agent:\n" + outputStr);        
        RConfigLogger.debug(" END Of Response from Remote Agent\n");
 
        response = new Response(outputStr);     
     
        // The agent's exit value is stored next to the parsed content, so callers can check both.
        response.setExitValue(resultStream.getExitVal());

        RConfigLogger.debug("remoteOp succeeded with no exception");        
      }
      else
      {
        // A null stream from the agent is reported with the same code 2 used for exceptions.
        response = new Response(2,"ResponseStream is not available");
      }

      return response;
    }
    catch(RemoteOperationException e)
    {  
      RConfigLogger.debug("RemoteOperation ERROR:", e);
      return (new Response(2, ((e.getErrMsg()).trim() + rconfigBundle.getString("ORAHOME_ERROR"))));
    }
    catch(CommException e)
    {  
      RConfigLogger.debug("RemoteOperation ERROR:", e);
      return (new Response(2, e.getMessage()));
    }
    catch(IOException e)
    {  
      RConfigLogger.debug("RemoteOperation ERROR:", e);
      return (new Response(2, e.getMessage()));
    }
    catch(Exception e)
    { 
      RConfigLogger.debug("RemoteOperation ERROR:", e);
      return (new Response(2, e.getMessage()));
    }
    finally
    {
      // Runs on every path, including the exception returns; a failure to close is only logged, so
      // it never replaces the Response already chosen.
      if (resultStream != null)
      {
        try
        {
          resultStream.close();
        }
        catch(IOException e)
        {
          RConfigLogger.debug("RemoteOperation ERROR:", e);
        }
      }
    }

  }
    
  /**
   * Synchronous Flow for Precheck, FinalizeConversion etc
   * @param privateRepConn
   * @param step
   * @param rconfigObj
   * @param errors
   * @param warnings
   */
  public static void performSynchronousOp(EMConnection privateRepConn, Step step, 
                                          RconfigObject rconfigObj,
                                          Hashtable errors, Hashtable warnings)
  {
    
    
    String inXML = null;
    Response response=null;
    EMDClient client = null;
    
    ResourceBundle rconfigBundle = rconfigObj.getMsgBundle();
    
    RConfigLogger.debug("Start step.toXML ");
    
    try
    {
      // A null client is turned into StepExecutionException, which the catch below records as the
      // mainText error, so the remote steps are skipped.
      client = getAgent(privateRepConn, rconfigObj); 
      if(client == null)
      {
        throw new StepExecutionException("EMDClient not available"); 
      }
      
      // Runs before step.toXML, so anything it sets on rconfigObj or step is already in place when
      // the XML is built.
      if (rconfigObj.getTargetType().equalsIgnoreCase("rac_database"))
      {
        RConfigLogger.debug("EMDURL for Agent="+client.getEMDUrl());
        rconfigObj.setTargetSID(privateRepConn, client.getHost(), step);
      }
      
      inXML = step.toXML();
      
      RConfigLogger.debug("Enter preCheck pageInfo= "+" inXML = "+inXML);
      
   
      /* Only for Convert to RAC: pass the monitoring credentials key
       * to the Agent as well.
       */
      if (step.getRequestName().equals("ConvertToRAC") && 
          step.getDbMonitoringCredentials()!= null)
      {      
        performRemotePut(client, rconfigObj, step.getDbMonitoringCredentials().getLocalKeyFile(),
                         step.getDbMonitoringCredentials().getRemoteKeyFile());
      }
     
      /* Pass the keyfile to the Agent. 
       * The Agent will use it for monitoring the new RAC target
       */    
      performRemotePut(client, rconfigObj, step.getDBCredentials().getLocalKeyFile(),
                       step.getDBCredentials().getRemoteKeyFile()); 
      
      
      // The checks below go in a fixed order: server exception, then client exception, then the
      // parsed document. Only the first one present is reported under mainText; if none is
      // present, nothing is added to errors.
      response = performRemoteOp(client, rconfigObj, inXML);
      
      if(response.getException()!= null)
      {
        errors.put("mainText", response.getException()); 
      }
      else if(response.getClientException()!= null)
      {
        errors.put("mainText", response.getClientException()); 
      }
      else if(response.getDocument()!= null)
      {
        // Parsing fills the step's error and warnings; an error takes priority, and warnings are
        // copied only when there is no error.
        step.parseDocument(response.getDocument());
        if(step.getError()!= null)
        {
          errors.put("mainText", step.getError());
        }
        else if(step.getWarnings()!=null)
        {
          List wList = step.getWarnings();
          RConfigLogger.debug("Warnings.size="+wList.size());
          RConfigLogger.debug("Servlet warnings="+warnings);
          Iterator iter = wList.iterator();
          RConfigLogger.debug("Iterator for list of warnings="+iter);
          while (iter.hasNext()) {
            String warning = (String)iter.next();
            RConfigLogger.debug("warnings.next()="+warning);
            // Each warning is stored under the VALIDATION_WARNING text from the message bundle.
            warnings.put(rconfigBundle.getString("VALIDATION_WARNING"), 
                         warning);
          }
          RConfigLogger.debug("Done with warnings");
        }
      }      
    }
    catch(MalformedURLException me)
    {
      // These three exception types are recorded under mainText instead of being thrown; unchecked
      // exceptions still reach the caller, after the finally block has run.
      RConfigLogger.debug("Got Exception="+me.getMessage());
      errors.put("mainText", me.getMessage()); 
    }
    catch(ProtocolNotSuppException pe)
    {   
       RConfigLogger.debug("Got Exception="+pe.getMessage());
       errors.put("mainText", pe.getMessage()); 
    }
    catch(StepExecutionException se)
    {   
       RConfigLogger.debug("Got Exception="+se.getMessage());
       errors.put("mainText", se.getMessage()); 
    }
    finally
    {      
      RConfigLogger.debug("In finally");
      // The repository connection is closed here on every exit, so the caller must not use
      // privateRepConn after this call.
      if (privateRepConn != null) JDBCUtil.close(privateRepConn); 
     
    }
    
    RConfigLogger.debug("Leave preCheck error = "+errors+" warnings = "+warnings);    
   
  }
  
  /**
   * Performs Remote Put for a given file
   * @param client
   * @param rconfigObj
   * @param localFile
   * @param remoteFile
   */
  public static void performRemotePut(EMDClient client, RconfigObject rconfigObj, String localFile, 
                                      String remoteFile)
    throws StepExecutionException
  {
    
     String[] args=null;    
     String hostUsername=rconfigObj.getHostUserName(); 
     String hostPassword=rconfigObj.getHostPassword(); 
    
    try
    {
      RConfigLogger.debug("Copy key from location= "+localFile);
      RConfigLogger.debug("Copy key to target location= "+remoteFile);
      // The stream returned by the put is closed at once because only the success of the copy
      // matters here; a null stream is accepted.
      RemoteOperationInputStream putStream = client.remotePut(hostUsername, hostPassword, localFile , remoteFile );
      if (putStream != null)
        putStream.close();
    }
    catch(RemoteOperationException e)
    {  
     
      RConfigLogger.debug("RemoteOperation ERROR:", e);
      // Wrapping keeps the cause, and performSynchronousOp catches StepExecutionException and
      // reports its message as the mainText error.
      throw(new StepExecutionException(e));
    }
    catch(Exception e)
    { 
      RConfigLogger.debug("RemoteOperation ERROR:", e);
      throw(new StepExecutionException(e));
    }   
    
  }  
  /**
   * Looks up the agent that monitors the target by name and type in the repository; a SQLException
   * is rethrown as StepExecutionException so callers handle one failure type.
   */
  public static EMDClient getAgent(EMConnection privateRepConn, RconfigObject rconfigObj)
        throws StepExecutionException  
  {
    try
    {
      return DBVerify.createRemoteEMDClient(privateRepConn, rconfigObj.getTargetName(),
                                            rconfigObj.getTargetType() );
    }
    catch(SQLException e)
    { 
      RConfigLogger.debug("RemoteOperation ERROR:", e);
      throw(new StepExecutionException(e));
    } 
   
  }
  
  /**
   * Binds targetName, targetType and propertyName into GET_TARGET_PROPS and takes its value from
   * the result list. It returns null when the list is null or has three or fewer elements; for
   * example, a four-element list gives row[0] of the element at index 3. A SQLException from the
   * query is passed on to the caller.
   */
  public static String getPropForTarget(OracleConnection repConn, String targetName, String targetType,
                                         String propertyName) throws SQLException
  {
    RConfigLogger.debug("targetName="+targetName+" targetType="+targetType +
                          " propertyName="+propertyName);
  
      ArrayList tempList = ConvertUtil.executeQuery(repConn,RconfigSQLList.GET_TARGET_PROPS, 
                                                     new String[] {targetName,targetType, propertyName});    
      
      String row[]= null;
      String propertyValue=null;
      
      if(tempList!=null && tempList.size()>3)
      {
        row = (String [])tempList.get(3);
        propertyValue = row[0];
        RConfigLogger.debug("propertyValue="+propertyValue);
      }
      else
      {
        RConfigLogger.debug("Not able to get actual sid for a given target");              
      }
      
      return propertyValue;

  }
  
  /**
   * Works like getPropForTarget, with GET_AGENT_HOME bound to the target name and type: the home
   * is row[0] of the element at index 3, and null when the list is null or has three or fewer
   * elements.
   */
  public static String getAgentHome(OracleConnection repConn, String targetName, String targetType) throws SQLException                                   
  {
    RConfigLogger.debug("targetName="+targetName+" targetType="+targetType );
  
      ArrayList tempList = ConvertUtil.executeQuery(repConn,RconfigSQLList.GET_AGENT_HOME, 
                                                     new String[] {targetName,targetType});    
      
      String row[]= null;
      String agentHome=null;
      
      if(tempList!=null && tempList.size()>3)
      {
        row = (String [])tempList.get(3);
        agentHome = row[0];
        RConfigLogger.debug("AgentHome="+agentHome);
      }
      else
      {
        RConfigLogger.debug("Not able to get oracle home for a given target");              
      }
      
      return agentHome;

  }
  
  

}
