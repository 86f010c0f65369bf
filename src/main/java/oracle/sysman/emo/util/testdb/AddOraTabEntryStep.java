package oracle.sysman.emo.util.testdb;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;

import org.apache.log4j.Category;

/**
 * Configuration step of the test database creation. This step creates the password file
 * and updates the oratab file with the test database instance.

 FILE STRUCTURE                                                    
 
 -------------------------------------------                       
   Class derived from                                              
 -------------------------------------------                       
   TestDBConfigStep                                               
                                                                   


   <B>Public Methods</B>
   execute(ConfigContext context)
              - create the oratab file entry 
   getConfigStepID()                                               
              - get the config Step ID
   undo(ConfigContext)           
              - configuration undo

 */

public class AddOraTabEntryStep extends TestDBConfigStep
{
    //---------------------------------------------
    // C L A S S  V A R I A B L E S
    //---------------------------------------------
   private static final String DB_CLONE_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n";
   /**
    * Both require lines open every script sent as stdin below; the Perl functions those scripts
    * call come from these two files.
    */
   private static final String CLONE_UTIL_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";

   private static final Category s_log = Category.getInstance (AddOraTabEntryStep.class);
   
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
     int retVal = 0;
     ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(),
                                                   null); 
     TestDBConfigHelper configHelper = new TestDBConfigHelper();
     // The helper is set up from this job's command parameters and supplies the password file
     // command used below.
     configHelper.initialize( context.getCommandParameters());

     // Store the confighelper into the context so that other sub classes of TestDBConfigStep can use the same config helper 
     // instance for same set of command params

     context.setContextObject("TestDBConfigHelper", configHelper);

     //Arrange the command parameters
      
     String oracleHome    = context.getJobCmdParam("targetOracleHome");
     String sid           = context.getJobCmdParam("targetSID");
     String targetName    = context.getJobCmdParam("targetHost");
     String userName      = context.getJobCmdParam("targetHostUser");
     String password      = context.getJobCmdParam("targetHostPassword");
      
     
     // One-slot holder that each remote call fills with its output. Both calls share it, so after
     // the second call it holds that call's output.
     String[] output = new String[1];
     
     //get the stdin for creating the oratab file

     String stdin = DB_CLONE_PL
                    + CLONE_UTIL_PL 
                    + "$oracle_home = $ARGV[0]; \n$oracle_sid = $ARGV[1]; \n"
                    + "set_env($oracle_home, $oracle_sid); \n"
                    + "addEntryToOratab();\n"
                    + "runOradim();\n" 
                    + "`$exit`;\n";

     try
     {
       // The password file command text is fed to perl as stdin, with no arguments.
       String orapwdCmd  = configHelper.getCreatePasswordFileCommand();
       //create the password file for the remote host

       retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl", new String[0], targetName, "host", userName, password, 
                                                       orapwdCmd, output);

       // A failure here is only written out. The oratab command below still runs and its return
       // code replaces retVal, so the returned status reflects the oratab command alone.
       if(retVal == 0){        
          writeOutput(testRb.getString("PWDFILE_CREATE_SUC"), context.getCommandManager());
          if (s_log.isDebugEnabled())  s_log.debug("Password file created successfully");     
       }
       else
          writeOutput(output[0], context.getCommandManager());
       //run the perl script to add entry in oratab file for the test db instance
       String[] args = { "-", oracleHome, sid };
       // "-" makes perl read the program from stdin. oracleHome and sid then arrive as $ARGV[0]
       // and $ARGV[1], so their order must match the script above.
       retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl", args, targetName, "host", userName, password, 
                                                              stdin, output);

       if(s_log.isDebugEnabled())  s_log.debug("Return code for adding oratab entry is  "+retVal);
       if(retVal == 0){
         if(s_log.isDebugEnabled())    s_log.debug("Oratab entry made successfully");   
         writeOutput(testRb.getString("ORATAB_ENTRY_SUC"), context.getCommandManager());
       }
       else
       {
         if(s_log.isDebugEnabled())  s_log.debug("Oratab entry failed");
         // output[0] now holds what the oratab command returned.
         writeOutput(testRb.getString("ORATAB_ENTRY_FAIL") +" : " + output[0], context.getCommandManager());
       }
     }
     catch(oracle.sysman.emSDK.emd.comm.RemoteOperationException ex)
     {
       writeOutput(ex.getMessage(), context.getCommandManager());
       throw new ConfigException(ex.getMessage());
     }
     catch(oracle.sysman.emSDK.emd.comm.CommException ex)
     {
       writeOutput(ex.getMessage(), context.getCommandManager());
       throw new ConfigException(ex.getMessage());
     }
     catch(java.lang.Exception ex)
     {
       // Any other exception is written out as well and rethrown as a ConfigException that keeps
       // only the message.
       writeOutput(ex.getMessage(), context.getCommandManager());
       throw new ConfigException(ex.getMessage());
     }
     // 0 on success, otherwise the remote return code of the oratab command.
     return retVal;
   }

    /**
     * This comments out the oratab entry made in the actual host for the new test db.
     */
    
   @Override
   public int undo(ConfigContext context) throws ConfigException
   {
     int retVal = 0;

     //Arrange the command parameters

     String sid           = context.getJobCmdParam("targetSID");
     String targetName    = context.getJobCmdParam("targetHost");
     String userName      = context.getJobCmdParam("targetHostUser");
     String password      = context.getJobCmdParam("targetHostPassword");
     String[] output = new String[1];
     // Undo passes only the SID, as $ARGV[0]; the Oracle home is not needed to comment out the
     // entry.
     String stdin = DB_CLONE_PL
                    + CLONE_UTIL_PL
                    + "my $instanceName = $ARGV[0]; \n"
                    + "commentOutEntryInOratab($instanceName);\n"
                    + "`$exit`;\n";
     ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
  
     // Only remote and communication failures become a ConfigException. A non-zero exit code is
     // written out and returned, not thrown.
     try
     {
       //gives the sid as argument to the perl script

       String[] args = { "-",  sid };
       //run the perl script to comment the test db instance entry made by the test db creation
       //from the oratab file

       retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl", args, targetName, "host", userName, password, stdin, output);  
       if(s_log.isDebugEnabled()) s_log.debug("Return code for commenting oratab entry is  "+retVal);

       if(retVal == 0){
         if(s_log.isDebugEnabled())    s_log.debug("Oratab entry commented successfully");   
         writeOutput(testRb.getString("ORATAB_COMMENT_SUC"), context.getCommandManager());
       }
       else{
         if(s_log.isDebugEnabled())  s_log.debug("Commenting oratab entry failed");
         writeOutput(testRb.getString("ORATAB_COMMENT_FAIL") +" : " + output[0], context.getCommandManager());
       }

     }
    catch(oracle.sysman.emSDK.emd.comm.RemoteOperationException roe)
    {
      writeOutput(roe.getMessage(), context.getCommandManager());
      throw new ConfigException(roe.getMessage());
    }
    catch(oracle.sysman.emSDK.emd.comm.CommException ce)
    {
      writeOutput(ce.getMessage(), context.getCommandManager());
      throw new ConfigException(ce.getMessage());
    }
    return retVal;
  }

/**
 * @return String identifier for this configuration step
 */

  public String getConfigStepID()
  {
    return "ADD_ORATAB_ENTRY_STEP_ID";
  }

}
