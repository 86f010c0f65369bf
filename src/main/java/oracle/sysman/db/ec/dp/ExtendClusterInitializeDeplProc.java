/*
 * Sets up runtime data for a cluster-extension deployment step that the procedure framework runs
 * through the Function interface. execute reads the database target name and reference host name
 * from runtime data, looks up the listener Oracle home for that RAC database in the repository,
 * and stores it back under its own binding. It then derives complementary Windows and non-Windows
 * flags from the platform folder binding and records the current procedure's staging area as the
 * job stage location. Any failure in the lookup or flag step is rethrown as a ProcedureException,
 * so the bindings after it are left unset. isRebootRequiredForPlatform is a separate public helper
 * that checks an ARU id against a comma-separated list.
 */
package oracle.sysman.db.ec.dp;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.db.common.rac.dao.ProvCommonGetListenerOHDAO;
import oracle.sysman.db.ec.ui.validate.PrereqCompValidator;
import oracle.sysman.emCfg.support.Formatter;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;

import org.apache.log4j.Category;

public class ExtendClusterInitializeDeplProc implements Function
{

  /**
   * execute traces to standard output, not through this logger; only the debug and error messages
   * of the helper methods go here.
   */
  private static final Category LOGGER = Category
      .getInstance(ExtendClusterInitializeDeplProc.class);

  private static final String crsinstallExclFileName = "crs" + File.separator
      + "install" + File.separator + "install.excl";

  private static final String racinstallExclFileName = "rdbms"
      + File.separator + "install" + File.separator + "install.excl";

  private static final String defaultInstallExclFileName = "install"
      + File.separator + "excludeFileList.txt";
  
  private String sRacOH = "" ;

  public Object execute(ExecutionContext ctx, Object[] args)
      throws ProcedureException
  {
    System.out
        .println("ExtendClusterInitializeDeplProc.execute : Method Entry");
    RuntimeData rtData = ctx.getRuntimeData();
    
    // Both bindings are cast to String here, outside the try, so a binding of another type throws
    // ClassCastException directly instead of being wrapped in a ProcedureException.
    String racTargetName = (String) rtData
        .get(ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_DB_TARGET);
    String hostName = (String) rtData.
       get(ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_REF_TGT_HOSTNAME);
    
    System.out.println("The RAC Target name : " + racTargetName);
    System.out.println("The reference host name : " + hostName);
    
    // Get reference host and RAC database name so that we can obtain listener
    // ORACLE_HOME and set it to RT data.
    try{
      // Runs on the repository connection the context supplies; whatever the DAO returns,
      // including null, is stored unchanged.
      String listenerOH  = ProvCommonGetListenerOHDAO.getInstance().getListenerOHForRACDatabase(
          ctx.getRepositoryConnection(), racTargetName, hostName);
      System.out.println("The listerner OH : " + listenerOH +
      	". Setting the same to RT Data.");
      rtData.set(ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_LISTENER_ORACLE_HOME,
          listenerOH);
      // Called inside the try: a failed listener lookup fails this step before IS_WINDOWS and
      // IS_NOT_WINDOWS are set.
      determineUnixOrWindows(ctx);
    }catch(Exception e){
      System.out.println("Error when hitting repositor for listerner OH : " +
          e.toString());
      e.printStackTrace();
      // Only the message text is carried over, not the exception as a cause, so the full stack
      // trace is available solely from the printStackTrace output above.
      throw new ProcedureException("Error when hitting repository for listener OH : " +
          e.toString());
    }
    
    Procedure proc = ctx.getCurrentProcedure();
    // Reached only when the lookup above succeeded.
    rtData.set(
      ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_JOB_STAGE_LOC, proc.getStagingArea(false));
    
    System.out
        .println("ExtendClusterInitializeDeplProc.execute : Method Exit");

    // The result is always null; callers see this step's work only through the runtime data
    // bindings it set.
    return null;
  }

  private void readSetTargetList(Connection conn, RuntimeData rd, ExecutionContext execContext)
  {
  }
  
  /**
   * This method returns an obfuscated form of the specified string if not null.
   * If the specified string is null or blank it returns a null value.
   * 
   * @param input string to obfuscate
   * 
   * @return obfuscated string or null if input is null
   */
  private String obfuscateString(String input)
  {
    try
    {
      if (input==null || input.trim().length()<1)
      {
        return null;
      }
      
      return 
      Formatter.normalStringToHexStringMD5(input,"UTF8");
    }
    catch(Exception e)
    {
      return null;
    }
  }
  
  private void determinePrereqExecution(ExecutionContext eCtx) throws Exception
  {
    Connection conn = eCtx.getRepositoryConnection();
    RuntimeData rtData = eCtx.getRuntimeData();
    String platformDir = (String)rtData.get(
      ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_PLATFORM_FOLDER);
    String emUser = (String)rtData.get(
      ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_EM_USER_NAME);
    emUser = "sysman";
    boolean isEnabled = true;    
    isEnabled = PrereqCompValidator.getInstance().validate(conn, platformDir, emUser);
    LOGGER.debug("Is prereq steps enabled : " + isEnabled);
    rtData.set(ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_IS_PREREQ_ENABLED,
        new Boolean(isEnabled));    
  }
  
  private void setObfPasswords(ExecutionContext eCtx) throws Exception
  {
  }
    
  private void doInitForUserDirList(ExecutionContext eCtx)
      throws Exception
  {
  }
  
  /**
   * Both flags are always written together as exact complements, so later steps can test either
   * one. For example, platform folder "win64" gives IS_WINDOWS true and IS_NOT_WINDOWS false,
   * "linux_x64" gives the reverse, and a null folder is treated as non-Windows.
   */
  private void determineUnixOrWindows(ExecutionContext eCtx)
  {
    RuntimeData rtData = eCtx.getRuntimeData();
    
    String platformDir = (String)rtData.get(
      ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_PLATFORM_FOLDER);
    
    boolean isWindows = false;
    
    if(platformDir!=null)
    {
      // Case-sensitive substring test anywhere in the folder name, so "Win64" would not match.
      if(platformDir.indexOf("win")!=-1)
      {
        isWindows = true;
      }
    }
    
    rtData.set(ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_IS_NOT_WINDOWS,
        new Boolean(!isWindows));
    rtData.set(ExtendClusterDeplProcConstants.DEPL_DATA_BINDING_IS_WINDOWS,
        new Boolean(isWindows));
  }
 
  private void doInitializationsForOcfs2SharedHome(ExecutionContext eCtx)
     throws Exception
  {
  }
  
  private void doInitForRebootReqdForPlatform(ExecutionContext eCtx)
  throws Exception
  {
  }
  
  /** 
   * To find out if input platform id is present in passed comma concatenated aru ID list. If so, it returns
   * true as reboot required after fixes were applied 
   *
   * @param aruId
   * @param rebootReqdPtforms
   * @return
   */
  public boolean isRebootRequiredForPlatform(String aruId, String rebootReqdPtforms)
  {
  	List rebootReqdList = null;
  	boolean rebootReqd = false;
  	
  	// A null or blank ARU id, or a null or blank list at the next check, is logged as an error and
  	// yields false rather than an exception.
  	if((aruId!=null) && (!aruId.trim().equals("")))
  	{
  		if(rebootReqdPtforms!=null && !rebootReqdPtforms.trim().equals(""))
    {
    	// The list is split on commas, and membership uses exact string equality against aruId as
    	// passed, without trimming it. For example, aruId "226" with list "46,226" splits into
    	// "46" and "226" and returns true.
    	rebootReqdList = new ArrayList(Arrays.asList(
    			OiixFunctionOps.explodeString(rebootReqdPtforms,",")));
     	
    	if(rebootReqdList.contains(aruId))
    	{
    		rebootReqd = true;
    		LOGGER.debug("Reboot required after fixups for platform aru id : " + aruId);
    	}
    	else
    	{
    		LOGGER.debug("Reboot not required after fixups for platform aru id : " + aruId);
    	}
    }
  	else
  	{
  		LOGGER.error("The eboot Reqd platform list : " + rebootReqdPtforms + " is NULL");
  	}
  	}
  	else
  	{
  		LOGGER.error("input ARU id is null : " + aruId);
  	}
  	  
  	// False covers both a valid id missing from the list and invalid input, so callers cannot tell
  	// the two apart from the result.
  	return rebootReqd;
  }
}
