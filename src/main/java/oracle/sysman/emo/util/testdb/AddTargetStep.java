package oracle.sysman.emo.util.testdb;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.conf.DBConfigObject;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Configuration step of the test database creation. The step adds the test database
 * in the grid control as a new target
 * FILE STRUCTURE

 -------------------------------------------
   Class derived from
 -------------------------------------------
   TestDBConfigStep


   <B>Public Methods</B>
   execute(ConfigContext context)
              - creates the repository entry for the test db
   getConfigStepID()
              - get the config Step ID
 */

public class AddTargetStep extends TestDBConfigStep
{
    //---------------------------------------------
    // C L A S S  V A R I A B L E S
    //---------------------------------------------
   private static final Category s_log =  Category.getInstance (AddTargetStep.class);

   
   //-----------------------------------------------------------
   //     P U B L I C    M E T H O D S
   //-----------------------------------------------------------

  /**
   * Execute the step.
   * @param context ConfigContext is the context for the step 
   * @return execution status
   * @throws ConfigException   
   */

   public int execute(ConfigContext context) throws ConfigException
   {
    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    //get different attributes of the source and test databases from the command parameters
    //of the ConfigContext

    String sourceTargetType =  context.getJobCmdParam("sourceTargetType");
    String sourceTargetName =  context.getJobCmdParam("sourceTargetName");
    String targetHost =  context.getJobCmdParam("targetHost");
    String targetOracleHome =  context.getJobCmdParam("targetOracleHome");
    String targetSID =  context.getJobCmdParam("targetSID");
    // The test database is registered under its global database name, not its SID.
    String targetName =  context.getJobCmdParam("targetGdbName");
    String targetPort =  context.getJobCmdParam("targetPort");
    try
    { 
     /*
       Create the EMDClient instances for both source and destination
       using the remote constructor of EMDClient.
      */
      EMDClient sourceEmdClient = DBVerify.createRemoteEMDClient(context.getCommandManager().getConnection(), sourceTargetName, sourceTargetType);
      // The destination client points at the test host as a "host" target. Its EMD URL is where
      // the new database target is saved.
      EMDClient destEmdClient = DBVerify.createRemoteEMDClient(context.getCommandManager().getConnection(), targetHost, "host");     
         
       //get the source target instance object for the one getting replicated 
       TargetInstance sourceTargetInst = sourceEmdClient.getTarget(sourceTargetType, sourceTargetName);       
       //get the target type properties of the source target
       TargetProperties props = sourceTargetInst.getProperties();
       //creates a new target instance for the generated test database
       TargetInstance targetinst = new TargetInstance("oracle_database", targetName);
       // The new target is always of type oracle_database, whatever sourceTargetType is. The
       // source target's properties are the starting point, and the four settings below give the
       // test copy its own host, port, SID and home.
       targetinst.setProperties(props); 
       //set the properties of the target instance
       TargetProperty prop = new TargetProperty("MachineName", targetHost);
       props.setProperty(prop);

       prop = new TargetProperty("Port", targetPort);
       props.setProperty(prop);

       prop = new TargetProperty("SID", targetSID);
       props.setProperty(prop);

       prop = new TargetProperty("OracleHome", targetOracleHome);
       props.setProperty(prop);
       // the service name of the source is not carried over to the test database
       props.removeProperty("ServiceName"); 

       //save the instance into the repository
       DBConfigObject.saveTargetInst((EMConnection)context.getCommandManager().getConnection(), destEmdClient.getEMDUrl(), targetinst);

       // The bundle text is used as a MessageFormat pattern, with the target name as argument 0.
       MessageFormat msgFmt = new MessageFormat(testRb.getString("TARGET_CREATE_SUC"));
       Object[] arg = { targetName };
       String msg = msgFmt.format(arg);

       writeOutput(msg, context.getCommandManager());
   }
   catch(java.lang.Exception ie)
   {
      // Any failure, from looking up the source target to saving the new one, is written out and
      // rethrown as a ConfigException that keeps only the message.
      writeOutput(ie.getMessage(), context.getCommandManager());
      throw new ConfigException(ie.getMessage()); 
   }     
   // Always 0 when the method returns normally; failures surface only as exceptions.
   return 0;
  }

 
/**
 * @return String identifier for this configuration step
 *
 */

  public String getConfigStepID()
  {
    return "ADD_EM_TARGET_STEP_ID";
  }

}
