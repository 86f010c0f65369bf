package oracle.sysman.db.ec.ui.validate;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.db.ec.ui.ctlrs.ExtendClusterMessageHandler;
import oracle.sysman.db.ec.ui.databeans.DeplProcDataBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This Validator class has been written to do the following checks. This class
 * has been written so that other functionalities(databeans, controllers, etc)
 * who want to know if the prereq component has been downloaded, can use this
 * Validator class for validation.
 * 
 *         This Validator class checks for the following conditions : 1. Checks
 *         if the Prereq component for the particular platform is available.
 * 
 */

public class PrereqCompValidator
{

  private static final Category  LOGGER =  Category.getInstance(PrereqCompValidator.class);
  
  private static PrereqCompValidator instance = null;
  
  private ExtendClusterMessageHandler msgHandler = null;
  
  private PrereqCompValidator()
  {
    this.msgHandler  = ExtendClusterMessageHandler.getInstance();
  }

  /**
   * This method is used to get the singleton instance of this class.
   * 
   * @return The singleton instance of this class.
   */
  public static PrereqCompValidator getInstance()
  {

    // Created lazily on the first call; every later call returns the same instance.
    if (instance == null)
    {
      instance = new PrereqCompValidator();
    }
    return instance;
  }
  
  /**
   * This method returns true if the Prereq Comp is available for that platform,
   * for the input Platform Directory. This method is mainly called from other
   * methods in the class or externally to check if Prereq Comp is available.
   * 
   * @param conn
   * @param platformDir
   * @param emUserName
   * @return True / False
   */
  public boolean validate(Connection conn, String platformDir, String emUserName) throws Exception
  {
    boolean isValSuc = false;
    String compPath = null;

    // A null platformDir logs an error and returns false without touching the repository.
    if (platformDir != null)
    {
      /*
       * Forming the component path to download for Prereq Comp from
       * component_installer.
       */
      compPath = "Components/Oracle Components/" + "Prerequisite-fixup components/" + platformDir;

      try
      {
        isValSuc = ProvCommonUtil.checkIfPrereqCompExist(conn, compPath, "Prerequisite-Fixup component",emUserName);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        LOGGER.error("Exception encountered when checking for Prereq component",e);
        // The exception is rethrown after logging, so this overload never turns a repository
        // failure into false; the PageInfo overload below catches it instead.
        throw e;
      }
    }
    else
    {
      LOGGER.error("Platform Directory input is NULL, cannot proceed to validate.");
    }
    return isValSuc;
  }
  
  
  /**
   * This method returns true if the Prereq Comp is available for that platform,
   * for the input DeplProcDataBean instance and the target aru id. This method
   * is mainly called from other methods in the class or externally to check if
   * Prereq Comp is available.
   * 
   * @param pageInfo
   * @param dpBean
   * @param aruId
   * @return True / False
   */
  public boolean validate(PageInfo pageInfo, DeplProcDataBean dpBean, String aruId)
  {
    boolean isValSuc = false;
    String platformDir = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    Connection conn;
    String emUser = null;

    if (dpBean != null)
    {
      LOGGER.debug("The Selected Target ARU ID : " + aruId);
      platformDir = dpBean.getPlatformDirectory(aruId);
      LOGGER.debug("The Platform directory for the Prereq comp is : " + platformDir);
      // This connection serves only the EM user lookup and is closed before delegating. The
      // delegated overload opens and closes its own connection.
      conn = ExtendClusterUtil.getConnection(request);
      emUser = ExtendClusterUtil.getEMUser(conn);
      if (conn != null)
      {
        JDBCUtil.close(conn);
      }
      LOGGER.debug("The EM Rep user name : " + emUser);
      // The warning message and the REQUEST_PREREQ_COMP_MISSING attribute are set only by the
      // delegated overload. A null dpBean returns false without setting either.
      isValSuc = validate(pageInfo,platformDir,emUser);
    }
    else
    {
      LOGGER.error("Bean or Databean is null, cannot proceed with check.");
    }
    return isValSuc;
  }
  
  
  /**
   * This method returns true if the Prereq Comp is available for that platform,
   * for the input platform Directory. This method is
   * mainly called from other methods in the class or externally to check if
   * Prereq Comp is available.
   * 
   * @param pageInfo
   * @param platformDir
   * @param emUser
   * @return True / False
   */
  public boolean validate(PageInfo pageInfo, String platformDir, String emUser)
  {
    boolean isValSuc = false;
    HttpServletRequest request = pageInfo.getServletRequest();
    Connection conn = null;
    LOGGER.debug("The Platform directory for the Prereq comp is : " + platformDir);
    conn = ExtendClusterUtil.getConnection(request);
    emUser = ExtendClusterUtil.getEMUser(conn);
    LOGGER.debug("The EM Rep user name : " + emUser);
    // Any exception from the check is logged and leaves isValSuc false, so a repository error
    // produces the same warning as a missing component.
    try
    {
      isValSuc = validate(conn, platformDir,emUser);
    }
    catch (Exception e)
    {
      LOGGER.error("Exception encountered when checking for Prereq component", e);
    }
    finally
    {
      // Runs on both the success and exception paths, so the connection is always released before
      // the request is updated.
      if (conn != null)
      {
        JDBCUtil.close(conn);
      }
    }
    // The attribute is always set, to the string "true" or "false", so the view can read it on
    // either outcome.
    if (!isValSuc)
    {
      //add warning message.
      msgHandler.addWarningMsg(request, "PREREQ_COMP_EMPTY","WARNING_PREREQ_COMP_OVERRIDE", 
                               new String[]{platformDir});
      //Flagging the missing Prereq component for the View
      request.setAttribute("REQUEST_PREREQ_COMP_MISSING", "true");
      
    }
    else
    {
      request.setAttribute("REQUEST_PREREQ_COMP_MISSING","false");
    }
    return isValSuc;
  }
  
  
}
