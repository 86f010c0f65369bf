/*
 * Runs a Data Guard switchover as a job command. executeCommand reads the job's string parameters
 * into fields, opens a primary database connection through the connection service, loads the
 * broker configuration to find the primary and the named standby, and registers the supplied
 * database and host credentials with a ConfigBean. It then builds a second SwitchoverJob with the
 * full constructor, hands it the command manager and repository connection, sets the job and
 * threshold swap flags and runs the inherited execute. Messages reach the job output through
 * writeOutput, which needs the manager and repository connection set first.
 */
package oracle.sysman.db.dg;

import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class provides functionality to perform switchover for a single 
 * standby database using EM jobs.
 * 
 */
public class SwitchoverJob extends SwitchoverBean 
                           implements CommandExecutor,
                           LongRunningCommand 
{
 /**
  * Logger shared by instances and by the static getTargetConnection; failures caught in
  * executeCommand are logged only when info level is enabled.
  */
 private static final Category s_log = Category.getInstance("em.jobs");

  /**
   * Keys looked up in the command parameter map by validateRuntimeParameters; every key is
   * required except the two role keys, whose absence falls back to SYSDBA.
   */
  protected static final String PRIMARY_DATABASE_PARAM= "primaryDBName";
  protected static final String PRIMARY_TARGET_TYPE_PARAM= "primaryTargetType";

  protected static final String STANDBY_DATABASE_PARAM= "standbyDBName";
  protected static final String PRIMARY_HOST_PARAM= "primaryHostName";
  protected static final String STANDBY_HOST_PARAM= "standbyHostName";

  protected static final String PRIMARY_DATABASE_USERNAME_PARAM= "pdbUsername";
  protected static final String PRIMARY_DATABASE_PASSWORD_PARAM= "pdbPassword";
  protected static final String PRIMARY_DATABASE_ROLE_PARAM    = "pdbRole";

  protected static final String STANDBY_DATABASE_USERNAME_PARAM= "sdbUsername";
  protected static final String STANDBY_DATABASE_PASSWORD_PARAM= "sdbPassword";
  protected static final String STANDBY_DATABASE_ROLE_PARAM    = "sdbRole";

  protected static final String PRIMARY_HOST_USERNAME_PARAM= "pHostUsername";
  protected static final String PRIMARY_HOST_PASSWORD_PARAM= "pHostPassword";

  protected static final String STANDBY_HOST_USERNAME_PARAM= "sHostUsername";
  protected static final String STANDBY_HOST_PASSWORD_PARAM= "sHostPassword";
  protected static final String SWAP_JOBS_PARAM            = "swapJobs";
  protected static final String SWAP_THRESHOLDS_PARAM      = "swapThresholds";


   /**
    * Required parameter, stored into the ConfigBean as its database-state Perl path.
    */
   protected static final String OMS_PERL_PATH_PARAM         = "omsPerlPath";

  /**
   * Returned by updateInputParameters both when no primary connection could be opened and when the
   * primary or the named standby is absent from the loaded configuration.
   */
  private static final int AUTHORIZATION_EXCEPTION         = 17;
  /**
   * Returned by updateInputParameters when loading the configuration throws SQLException or
   * VxxStandbyException.
   */
  private static final int INTERNAL_ERROR                  = 18;


  // input values

  private String m_primaryDBName = null;
  private String m_primaryTargetType = null;
  private String m_standbyDBName = null;
  private String m_primaryHostName = null;
  private String m_standbyHostName = null;

  /**
   * Database credentials and roles, later added to the ConfigBean's database credential manager
   * keyed by database name; roles default to SYSDBA when not supplied.
   */
  private String m_pdbUserName = null;
  private String m_pdbPassword = null; 
  private String m_pdbRole     = null;
  private String m_sdbUserName = null;
  private String m_sdbPassword = null;
  private String m_sdbRole     = null;  
  
  /**
   * Host credentials, added to the host credential manager keyed by host name.
   */
  private String m_pHostUserName = null;
  private String m_pHostPassword = null;
  private String m_sHostUserName = null;
  private String m_sHostPassword = null;
  private String m_omsPerlPath   = null;
  /**
   * Raw flag strings; only a case-insensitive TRUE enables swapping, so "true" or "True" enable it
   * while "yes" or an empty string do not.
   */
  private String m_swapJobs = null;
  private String m_swapThresholds = null;


  // the status of the step
  private int m_stepStatus = 5;

  // the status code of the step status
  private int m_statusCode = 0;

  // commandManager
  private CommandManager m_manager = null;

  // repository connection
  private Connection m_repConn = null;

  // primary database connection
  private Connection m_primaryDBConn = null;

  /**
   * Built fresh by updateInputParameters and passed to the inner job in performSwitchover,
   * carrying the configuration and both credential managers.
   */
  private ConfigBean m_configBean = null;

  private DBInfo m_primaryDBInfo = null;
  private DBInfo m_standbyDBInfo = null;
  private ResourceBundle m_bundle = null;

  /**
   * Leaves every input field null; executeCommand fills them from the job parameters before any
   * database work.
   */
  public SwitchoverJob () 
  {
      super();
  }

  /**
   * Builds the instance that performs the role change, passing sites, sessions and config to
   * SwitchoverBean; the casts mean currSess must be an EMConnection and repSess an
   * OracleConnection, or a ClassCastException is thrown here.
   */
  public SwitchoverJob (ResourceBundle rb, 
                      DBInfo psite, 
                      DBInfo ssite, 
                      Connection currSess, 
                      ConfigBean bean, 
                      Connection repSess)
            throws SQLException, VxxStandbyException 
  {
      super(rb, null, psite, ssite, 
            (EMConnection)currSess, bean,
            (OracleConnection)repSess);
      m_bundle = rb;
  }

  /**
   * Entry point for the job framework. Validation runs before the repository connection is taken,
   * but its message in output[0] is written only afterwards, because writeOutput discards text
   * while m_repConn is null. A missing parameter returns {3, 1}; a configuration failure returns
   * {3, 17} or {3, 18}; a later SQLException returns {3, 7}, and any other exception, including a
   * broker error from performSwitchover, returns {3, 5}.
   */
  public int[] executeCommand(String commandName, HashMap commandParameters, 
                              CommandManager manager)
  {
    String[] output = new String[1];
    m_manager = manager;
    // Reloaded on each call, replacing any bundle a constructor set, so messages here and in the
    // inner job come from the DGMsg resources.
    m_bundle = NLSUtil.getBundle(DGMsg.class.getName(), null);

    int errCode = validateRuntimeParameters(commandParameters, output);
    try {
      m_repConn = m_manager.getJobOwnerConnection();
    
        // if the given input parameters are different than what is required
        // for this command executor, return with error.
        if (errCode > 0)
        {
         writeOutput(output[0]);
         return(new int[]{ 3, errCode });
        }
        writeOutput(StandbyUtil.getMessage("SO_UPDATE_CONFIG", m_bundle));
        errCode=updateInputParameters(manager.getServletContext());
        if (errCode>0)
        {
         writeOutput("SwitchoverJob: configuration setup failed: " +
             (errCode == AUTHORIZATION_EXCEPTION
              ? "could not connect to the primary database or find the databases in the configuration"
              : "internal error while loading the configuration"));
         return(new int[]{ 3, errCode });
        } 
    
        writeOutput(StandbyUtil.getMessage("SO_BEGIN_OPERATION", m_bundle));
        performSwitchover();
    }
    catch(SQLException ex)
    {
        if (s_log.isInfoEnabled())
        {
            s_log.info("SwitchoverJob.executeCommand()", ex);
        }
        writeOutput(ex.getMessage());
        return(new int[]{ 3, 7 });
    }
    catch(Exception e)
    {
        if (s_log.isInfoEnabled())
        {
            s_log.info("SwitchoverJob.executeCommand()", e);
        }
        writeOutput(e.getMessage());
        return(new int[]{ 3, 5 });
    }
    finally
    {
       // Runs on every return path, including the early error returns inside the try, so both
       // connections end with this call.
       JDBCUtil.close(m_repConn);
       JDBCUtil.close(m_primaryDBConn);
    }


    return(new int[]{ 5, 0 });
   } 


    /**
     * Sets the command manager and repository connection used for
     * writing job output.
     */
    private void initSwitchoverJob(CommandManager manager, Connection repConn)
    {
       // A job made by the full constructor starts with a null manager and repository connection;
       // without this call its writeOutput would silently drop every message.
       m_manager = manager;
       m_repConn = repConn;
    }
   

  /**
   * Delegates the role change to a new instance built with the loaded DBInfo objects, primary
   * connection and ConfigBean, because the constructor hands them to SwitchoverBean and the no-arg
   * constructor used for this instance does not.
   */
  private void performSwitchover() throws Exception
  {
        SwitchoverJob soj = new SwitchoverJob(m_bundle,
            m_primaryDBInfo,
            m_standbyDBInfo,
            m_primaryDBConn,
            m_configBean,
            m_repConn);

        soj.initSwitchoverJob(m_manager, m_repConn);
        if (m_swapJobs != null && m_swapJobs.equalsIgnoreCase("TRUE"))
            soj.setJobsTransfer(true);
        else
            soj.setJobsTransfer(false);
        if(m_swapThresholds!=null && m_swapThresholds.equalsIgnoreCase("TRUE"))
            soj.setThresholdSwap(true);
        else
            soj.setThresholdSwap(false);
        soj.execute();

        // finally check for error by DGB
        Hashtable errors = soj.checkForErrors();
        // Only an entry under mainText fails the switchover; a non-empty table without it falls
        // through and the ready message is still written.
        if (errors != null && ! errors.isEmpty())
        {
            String err = "";
            if (errors.get("mainText")!= null)
            {
                err = (String)errors.get("mainText");
                if (s_log.isInfoEnabled()) 
                {
                    s_log.info("SwitchoverJob.performSwitchover(): Data Guard: found errors during rolechange: "+ err);
                }
                // Propagates to executeCommand, which writes the message and returns {3, 5}.
                throw new VxxStandbyException(err);
            }
        }

        writeOutput(StandbyUtil.getMessage("SO_DG_BROKER_READY", m_bundle));

  }


 @Override
 public boolean isImmediateSchedule()
  {
   return false;
  }

  /**
   * move to the next step
   */
  @Override
  public void nextStep() 
  {
  }

  /**
   * Overrides the parent method to send a message to the output writer
   *  in the same session used to schedule the command job. The output writer
   *  will take care of parsing the message and make relevant updates in  
   *  the UI performed through EM job service.
   */
  @Override
  protected void handleRoleChangeCompleted()
  {
    // Runs on the inner job, whose m_bundle was set by its constructor to the bundle
    // executeCommand loaded.
    roleChangeCompleted(StandbyUtil.getMessage("SO_SUCCESS", m_bundle), false);
  }

  /**
   * Appends a newline to each message and swallows every failure, so a broken output writer does
   * not abort the switchover.
   */
  public void writeOutput(String text)
  {
    if (m_manager == null || m_repConn == null)
    {
      return;
    }
    Writer writer = null;
    try
    {
      writer = m_manager.getOutputWriter(m_repConn);
      writer.write(text+'\n');
    }
    catch(Throwable t)
    {
      // The finally block still runs after this return, so the writer is closed and the connection
      // committed even when the write fails.
      return;
    }
    finally
    {
      try 
      {
          if (writer != null)
          {
              writer.flush();
              writer.close();
          }
      } catch (Throwable ignore) { }
      try
      {
          if (m_repConn != null)
          {
              // Commits after each message so every line is committed on its own rather than held
              // in an open transaction.
              m_repConn.commit();
          }
      }
      catch (Throwable ignore) {}
    }
  }

  /**
   * Opens the primary connection and loads the broker configuration through it, then registers
   * credentials. Returns 0 on success, AUTHORIZATION_EXCEPTION when no connection is obtained or
   * either database is not found, and INTERNAL_ERROR when loading throws; the same code is stored
   * in m_stepStatus.
   */
  private int updateInputParameters(ServletContext servletContext)
  {
    try
    {
    m_primaryDBConn = 
      this.getTargetConnection(m_repConn,servletContext, m_primaryTargetType, m_primaryDBName, m_pdbUserName, m_pdbPassword, m_pdbRole);
    if (m_primaryDBConn == null)
    {
     m_stepStatus = AUTHORIZATION_EXCEPTION;
     return m_stepStatus;
    }
    m_configBean = new ConfigBean();
    m_configBean.setDGBundle(m_bundle);
    // Assumes the connection service returned an OracleConnection; otherwise a ClassCastException
    // escapes this method, since only SQLException and VxxStandbyException are caught, and
    // executeCommand returns {3, 5}.
    ConfigImpl configImpl = new ConfigImpl((OracleConnection)m_primaryDBConn, m_bundle);
    m_configBean.setConfigImpl(configImpl);
    ConfigInfo configInfo = configImpl.initDRC(m_configBean);
    // The primary is taken from the configuration itself, not looked up by m_primaryDBName, while
    // the standby is looked up by the name from the job parameters; when either comes back null
    // the check below returns AUTHORIZATION_EXCEPTION.
    m_primaryDBInfo = configInfo.getPrimary();

    //Just get the corresponding standbydb info
     m_standbyDBInfo = configInfo.getDB(m_standbyDBName);
   
     if (m_primaryDBInfo == null || m_standbyDBInfo == null)
        {
            m_stepStatus = AUTHORIZATION_EXCEPTION;
            return m_stepStatus;
        } 
    }
    catch(SQLException e)
    {
     m_stepStatus = INTERNAL_ERROR;
     s_log.error("SwitchoverJob: updateInputParameters: "+e);
     return m_stepStatus;
    }
    catch(VxxStandbyException ev)
    {
     m_stepStatus = INTERNAL_ERROR;
     s_log.error("SwitchoverJob: updateInputParameters: "+ev);
     return m_stepStatus;
    }

    // Reached only after both databases were found; credentials are keyed by the database and host
    // names given as job parameters.
    String dbCreds[] = new String[3]; 
    dbCreds[0]=m_pdbUserName;
    dbCreds[1]=m_pdbPassword;
    dbCreds[2]=m_pdbRole;

    m_configBean.getDBCredMgr().addCredentials(m_primaryDBName, dbCreds);
    dbCreds[0]=m_sdbUserName;
    dbCreds[1]=m_sdbPassword;
    dbCreds[2]=m_sdbRole;
    m_configBean.getDBCredMgr().addCredentials(m_standbyDBName, dbCreds);

    String hostCreds[] = new String[2];
    hostCreds[0]=m_pHostUserName;
    hostCreds[1]=m_pHostPassword;
    m_configBean.getHostCredMgr().addCredentials(m_primaryHostName, hostCreds);
    hostCreds[0]=m_sHostUserName;
    hostCreds[1]=m_sHostPassword;
    m_configBean.getHostCredMgr().addCredentials(m_standbyHostName, hostCreds);
    m_configBean.setDBStatePerlPath(m_omsPerlPath);

    return 0;
  }

  /**
   * Copies each parameter into its field in a fixed order and stops at the first missing required
   * one, returning 1 with whatever message CommandHelper left in output[0]; fields after that
   * point stay null. Returns 0 when all are present.
   */
  protected int validateRuntimeParameters(HashMap commandParameters, String[] output)
  {
      if ((m_primaryDBName = CommandHelper.getStringParam(commandParameters, 
                        PRIMARY_DATABASE_PARAM, output)) == null)
      {
          return 1;
      }

      if((m_primaryTargetType = CommandHelper.getStringParam(commandParameters,
                        PRIMARY_TARGET_TYPE_PARAM,output)) == null)
      {
          return 1;
      }

      if ((m_standbyDBName = CommandHelper.getStringParam(commandParameters, 
                        STANDBY_DATABASE_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_primaryHostName = CommandHelper.getStringParam(commandParameters,
                                PRIMARY_HOST_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_standbyHostName = CommandHelper.getStringParam(commandParameters,
                                STANDBY_HOST_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_pdbUserName = CommandHelper.getStringParam(commandParameters,
                            PRIMARY_DATABASE_USERNAME_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_pdbPassword = CommandHelper.getStringParam(commandParameters,
                            PRIMARY_DATABASE_PASSWORD_PARAM, output)) == null)
      {
          return 1;
      } 

      // An absent role is not an error: it defaults to SYSDBA, which is later passed to
      // getTargetConnection as the connection role.
      if ((m_pdbRole = CommandHelper.getStringParam(commandParameters,
                            PRIMARY_DATABASE_ROLE_PARAM, output)) == null)
      {
          m_pdbRole = "SYSDBA";
      } 

      if ((m_sdbUserName = CommandHelper.getStringParam(commandParameters,
                            STANDBY_DATABASE_USERNAME_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_sdbPassword = CommandHelper.getStringParam(commandParameters,
                            STANDBY_DATABASE_PASSWORD_PARAM, output)) == null)
      {
          return 1;
      }
      
      if ((m_sdbRole = CommandHelper.getStringParam(commandParameters,
                            STANDBY_DATABASE_ROLE_PARAM, output)) == null)
      {
          m_sdbRole = "SYSDBA";
      }

      if ((m_pHostUserName = CommandHelper.getStringParam(commandParameters,
                            PRIMARY_HOST_USERNAME_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_pHostPassword = CommandHelper.getStringParam(commandParameters,
                            PRIMARY_HOST_PASSWORD_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_sHostUserName = CommandHelper.getStringParam(commandParameters,
                            STANDBY_HOST_USERNAME_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_sHostPassword = CommandHelper.getStringParam(commandParameters,
                            STANDBY_HOST_PASSWORD_PARAM, output)) == null)
      {
          return 1;
      }

      if ((m_omsPerlPath = CommandHelper.getStringParam(commandParameters,
                            OMS_PERL_PATH_PARAM, output)) == null)
      {
          return 1;
      }

      // Both swap flags are required even though performSwitchover treats any value other than
      // TRUE as false.
      if ((m_swapJobs = CommandHelper.getStringParam(commandParameters,
                            SWAP_JOBS_PARAM, output)) == null)
      {
          return 1;
      }
      if((m_swapThresholds = CommandHelper.getStringParam(commandParameters,
                            SWAP_THRESHOLDS_PARAM, output)) == null)
      {
          return 1;
      }

    return 0; 
  }


  /**
   *  Get a database connection for a target in EM; if the connection is as
   *  sysdba, the paramter role should be set to the string SYSDBA.
   */
  public static Connection getTargetConnection(Connection repSess,
    ServletContext  servletContext, 
                                               String targetType, 
                                               String targetName, 
                                               String username, 
                                               String password, 
                                               String role ) throws SQLException
  {
   // Every exception inside is caught and logged, so callers get null instead of an exception;
   // updateInputParameters turns that null into AUTHORIZATION_EXCEPTION.
   Connection connection = null;
   try
   {
     ConnectionService connSrv = (ConnectionService)ServiceUtil.
                                    getService(servletContext, 
                                               ConnectionService.class.getName());
     String tnsaddr = null;
   
     try{
	   // rac_database targets use the RAC address lookup, any other type the generic lookup with
	   // its type; if the lookup throws SQLException, tnsaddr stays null and the connection
	   // attempt still proceeds with it.
	   if (targetType.equals("rac_database"))
	     tnsaddr = CredsUtil.getRacTNSAddr(repSess,targetName);
	   else
	     tnsaddr = CredsUtil.getTNSAddr(repSess,targetName, targetType);
     }
     catch(SQLException e){
    	 s_log.error("SwitchoverJob: Repos Down? "+e);
     }
     connection = connSrv.createConnection(CredsUtil.formDescriptor(tnsaddr), 
                                           username, 
                                           password, 
                                           role, false);

   }
   catch(Exception e)
   {
    s_log.error("SwitchoverJob: Caught exception when opening connection to DB: "+e);
   }

   return connection;
 }


}
