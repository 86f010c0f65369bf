/*
 * Checks the inputs for a prepare-switchover job on the primary database of a Data Guard
 * configuration. executeCommand first reads every command parameter into fields through
 * validateRuntimeParameters, then takes a repository connection from the command manager. It then
 * calls verifyInputParameters, which connects to the primary, loads the broker configuration and
 * confirms that the named primary and standby are both members of it. Fields carry the parameters,
 * the connection and the status between these methods, so validation must run before verification.
 * Each outcome is returned as a {status, code} array: {5, 0} on success and {3, code} on any
 * failure.
 */
package oracle.sysman.db.dg;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * PrepareSwitchoverJob class is to perform prepare switchover
 * operation on the primary database.
 */

public class PrepareSwitchoverJob implements CommandExecutor, LongRunningCommand
{
  private static final Category  s_log = Category.getInstance("em.jobs");

  /**
   * Codes from verifyInputParameters: 17 when the primary cannot be reached or a target name does
   * not match, 18 when a SQL or standby exception is caught.
   */
  private static final int AUTHORIZATION_EXCEPTION = 17;
  private static final int INTERNAL_ERROR = 18;

  private String m_primaryDBName = null;
  private String m_primaryTargetType = null;
  private String m_standbyDBName = null;
  private String m_primaryHostName = null;
  private String m_standbyHostName = null;

  private String m_pdbUserName = null;
  private String m_pdbPassword = null;
  private String m_pdbRole = null;

  private String m_sdbUserName = null;
  private String m_sdbPassword = null;
  private String m_sdbRole = null;

  private String m_pHostUserName = null;
  private String m_pHostPassword = null;

  private String m_sHostUserName = null;
  private String m_sHostPassword = null;

  /**
   * Holds the most recent failure code set by verifyInputParameters; it is returned directly, so
   * it always equals that method's non-zero result.
   */
  private int m_stepStatus = 5;
  private int m_statusCode = 0;
  private CommandManager m_manager = null;
  /**
   * Comes from the command manager in executeCommand and is closed in that method's finally block,
   * so verifyInputParameters can only use it while executeCommand is running.
   */
  private Connection m_repConn = null;
  private ResourceBundle m_bundle = null;

  /**
  * Method to prepare switchover on the primary database.
  *
  * @param commandName the command name
  * @param commandParameters the command parameters
  * @param manager the command manager
  *
  * @return an array containing the status to be returned to the
  * system and optionally a status code (e.g., an exception code).
  */
  public int[] executeCommand(
    String commandName,
    HashMap commandParameters,
    CommandManager manager)
  {
    // One-element holder that receives the message from getStringParam for the first missing
    // parameter, which is then written to the job output.
    String[] output = new String[1];
    // Set class level variables from command parameters
    m_manager = manager;
    m_bundle = NLSUtil.getBundle(DGMsg.class.getName(), null);

    // Validation runs before the repository connection is opened, yet its result is only checked
    // inside the try, so the connection is opened and then closed by the finally block even when a
    // parameter is missing.
    int errCode = validateRuntimeParameters(manager, commandParameters, output);

    try
    {
      m_repConn = m_manager.getConnection();

      if (errCode > 0)
      {
        CommandHelper.writeOutput(m_manager, output[0]);
        // errCode here is 1, the only non-zero value validateRuntimeParameters returns.
        return new int[]{3, errCode};
      }

      CommandHelper.writeOutput(m_manager, StandbyUtil.getMessage("SO_VERIFY_CONFIG", m_bundle));
      // Returns 0 on success, 17 for a connection or name mismatch, or 18 for a caught exception.
      errCode = verifyInputParameters();

      if (errCode > 0)
      {
        CommandHelper.writeOutput(m_manager, "Unable to verify primary database " + m_primaryDBName
          + " and standby database " + m_standbyDBName + " in the Data Guard configuration.");
        return new int[]{3, errCode};
      }
    }
    catch(SQLException ex)
    {
      if(s_log.isInfoEnabled())
      {
        s_log.info("PrepareSwitchoverJob.executeCommand()", ex);
      }
      CommandHelper.writeOutput(m_manager, ex.getMessage());
      // A SQLException, for example from getConnection, maps to code 7, and any other exception
      // maps to code 5.
      return new int[]{3, 7};
    }
    catch(Exception ex)
    {
      if(s_log.isInfoEnabled())
      {
        s_log.info("PrepareSwitchoverJob.executeCommand()", ex);
      }
      CommandHelper.writeOutput(m_manager, ex.getMessage());
      return new int[]{3, 5};
    }
    finally
    {
      // Runs on every path, including the early returns above.
      JDBCUtil.close(m_repConn);
    }

    // Reached only when both validation and verification returned 0.
    return new int[]{5, 0};
  }

  /**
  * Method to verify config.
  *
  * @return error/non-error code.
  */

  private int verifyInputParameters()
  {
    Connection primaryDBConn = null;

    // Make sure primary and standby databases exist
    try
    {
      ServletContext servletContext = m_manager.getServletContext();
      // Uses the primary credentials and role, where the role defaults to SYSDBA. A null
      // connection is treated as an authorization failure rather than raised as an error.
      primaryDBConn = oracle.sysman.db.dg.SwitchoverJob.getTargetConnection(m_repConn, servletContext, m_primaryTargetType,
         m_primaryDBName, m_pdbUserName, m_pdbPassword, m_pdbRole);

      if(primaryDBConn == null)
      {
        m_stepStatus = AUTHORIZATION_EXCEPTION;
        return m_stepStatus;
      }

      ConfigBean configBean = new ConfigBean();
      configBean.setDGBundle(m_bundle);

      ConfigImpl configImpl = new oracle.sysman.db.dg.xml.ConfigImpl((OracleConnection)primaryDBConn, m_bundle);
      configBean.setConfigImpl(configImpl);

      // Reads the Data Guard configuration through the primary connection; the primary and the
      // database list below both come from this result.
      ConfigInfo configInfo = configImpl.initDRC(configBean);
      DBInfo primaryDBInfo = configInfo.getPrimary();
      // Maps the broker's primary to its repository target. The target name must equal
      // primaryDBName exactly (case-sensitive equals), otherwise 17 is returned.
      StandbyTargetInfo primaryStdbyInfo = StandbyTargetService.getDBTargetInfo((OracleConnection)m_repConn, primaryDBInfo);

      if(primaryStdbyInfo == null)
      {
        m_stepStatus = AUTHORIZATION_EXCEPTION;
        return m_stepStatus;
      }

      String primary = primaryStdbyInfo.getTargetName();

      if((primary == null) || (!primary.equals(m_primaryDBName)))
      {
        m_stepStatus = AUTHORIZATION_EXCEPTION;
        return m_stepStatus;
      }

      DBInfo standbyDBInfo = null;
      Vector dbList = configInfo.getDBList();

      // Scans every database in the configuration, including the primary, without breaking early,
      // so the last match wins. For example, with list {A, B} and standbyDBName "B", standbyDBInfo
      // ends as B. A database with no repository target is skipped.
      for (int i = 0; i < dbList.size(); i++)
      {
        DBInfo dbInfo = (DBInfo)dbList.elementAt(i);

        StandbyTargetInfo standbyInfo = StandbyTargetService.getDBTargetInfo((OracleConnection)m_repConn, dbInfo);

        if(standbyInfo != null)
        {
          String standby = standbyInfo.getTargetName();

          if((standby != null) && standby.equals(m_standbyDBName))
          {
            standbyDBInfo = dbInfo;
          }
        }
      }

      // Success only requires that the standby name was found; the matched DBInfo is not used
      // further here.
      if(standbyDBInfo != null)
      {
        return 0;
      }

      m_stepStatus = AUTHORIZATION_EXCEPTION;
      return m_stepStatus;
    }
    catch(SQLException e)
    {
       m_stepStatus = INTERNAL_ERROR;
       s_log.error("PrepareSwitchoverJob: verifyInputParameters: " + e);
       return m_stepStatus;
    }
    catch(VxxStandbyException ev)
    {
       m_stepStatus = INTERNAL_ERROR;
       s_log.error("PrepareSwitchoverJob: verifyInputParameters: " + ev);
       return m_stepStatus;
    }
    finally
    {
      // The primary connection is closed whatever the outcome, including the early authorization
      // returns.
      JDBCUtil.close(primaryDBConn);
    }
  }

  /**
  * Method used to validate the command parameters.
  *
  * @param manager a pointer to the command manager
  * @param commandParameters command parameters
  * @param output an empty string array for error return
  *
  * @return a choice to continue with error output
  * or no.
  */
  protected int
    validateRuntimeParameters(
      CommandManager manager,
      HashMap commandParameters,
      String[] output)
    {
      // Each required parameter follows the same pattern: a null from getStringParam returns 1,
      // with the reason left in output. The order of the checks decides which missing parameter is
      // reported, and fields assigned before it keep their values.
      if ((m_primaryDBName =
            CommandHelper.getStringParam(
              commandParameters, "primaryDBName", output)) == null)
              {
                return 1;
              }

      if ((m_primaryTargetType =
            CommandHelper.getStringParam(
              commandParameters, "primaryTargetType", output)) == null)
              {
                return 1;
              }

      if ((m_standbyDBName =
            CommandHelper.getStringParam(
              commandParameters, "standbyDBName", output)) == null)
              {
                return 1;
              }

      if ((m_primaryHostName =
            CommandHelper.getStringParam(
              commandParameters, "primaryHostName", output)) == null)
              {
                return 1;
              }

      if ((m_standbyHostName =
            CommandHelper.getStringParam(
              commandParameters, "standbyHostName", output)) == null)
              {
                return 1;
              }

      if ((m_pdbUserName =
            CommandHelper.getStringParam(
              commandParameters, "pdbUsername", output)) == null)
              {
                return 1;
              }

      if ((m_pdbPassword =
            CommandHelper.getStringParam(
              commandParameters, "pdbPassword", output)) == null)
              {
                return 1;
              }

      // The role is optional. A null result sets SYSDBA instead of failing; the standby role below
      // works the same way.
      if ((m_pdbRole =
            CommandHelper.getStringParam(
              commandParameters, "pdbRole", output)) == null)
              {
                // Default to SYSDBA when no role is given.
                m_pdbRole = "SYSDBA";
              }

      if ((m_sdbUserName =
            CommandHelper.getStringParam(
              commandParameters, "sdbUsername", output)) == null)
              {
                return 1;
              }

      if ((m_sdbPassword =
            CommandHelper.getStringParam(
              commandParameters, "sdbPassword", output)) == null)
              {
                return 1;
              }

      if ((m_sdbRole =
            CommandHelper.getStringParam(
              commandParameters, "sdbRole", output)) == null)
              {
                // Default to SYSDBA when no role is given.
                m_sdbRole = "SYSDBA";
              }

      if ((m_pHostUserName =
            CommandHelper.getStringParam(
              commandParameters, "pHostUsername", output)) == null)
              {
                return 1;
              }

      if ((m_pHostPassword =
            CommandHelper.getStringParam(
              commandParameters, "pHostPassword", output)) == null)
              {
                return 1;
              }

      if ((m_sHostUserName =
            CommandHelper.getStringParam(
              commandParameters, "sHostUsername", output)) == null)
              {
                return 1;
              }

      if ((m_sHostPassword =
            CommandHelper.getStringParam(
              commandParameters, "sHostPassword", output)) == null)
              {
                return 1;
              }

      String value = null;
      // omsPerlPath must be present, but its value is not kept or used in this class.
      if ((value =
           CommandHelper.getStringParam(
               commandParameters, "omsPerlPath", output)) == null)
      {
          return 1;
      }

      return 0;
    }
 }
