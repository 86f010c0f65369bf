/*
 * Runs one step of a synchronization job, using processing mode 0; the stepID parameter chooses
 * which step. Validation reads the parameters common to both steps, including the optional
 * regenerate flag. It requires the synch version, destination host credentials and SID only when
 * the step is SynchScriptExecution. Execution optionally resets the version for regeneration
 * through a repository connection that it then closes. It then dispatches to the inherited
 * generateSynchScript or executeSynchScript by comparing m_stepID with the two step names. A step
 * ID matching neither name passes validation and does nothing at execution beyond the optional
 * reset.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SynchronizationJob extends AbsSynchJob
{
    static final Category s_log = Category.getInstance(SynchronizationJob.class.getName());

    public SynchronizationJob()
    {
    }

    protected int getProcessingMode()
    {
        // Returns processing mode 0, where the generation job returns 1.
        return 0;
    }


    //=======================================================================================================
    // this method executes the step given by m_stepID
    //=======================================================================================================
    protected void executeSpecific(CommandManager manager, ServletContext servletContext) throws SQLException, Exception
    {
        if (s_log.isEnabledFor(Priority.INFO))
        s_log.info("Synchronization: in executeCommand()");
        // The connection is used only for the reset. It is closed in finally whether the reset
        // ran, was skipped or threw, and a throw from the reset skips both steps.
        Connection repConn = manager.getConnection();

        // reset before the script step runs
        try
        {
            // m_regenerate defaults to false, so the reset runs only when the regenerate parameter
            // asks for it. Unlike the generation job, this check does not consult the version
            // state.
            if (m_regenerate)
            {
                resetForRegeneration(manager.getExecutionId(), repConn);
            }
        }
        finally
        {
            JDBCUtil.close(repConn);
        }

        // m_stepID is non-null after successful validation. Matching is exact and case-sensitive,
        // so "synchScriptGeneration" runs neither step.
        if (m_stepID.equals("SynchScriptGeneration"))
        {
            generateSynchScript(manager, servletContext);
        }
        else if (m_stepID.equals("SynchScriptExecution"))
        {
            executeSynchScript(manager, servletContext);
        }
    }

    //=====================================================================================
    // method to validate the parameters for this command
    //=====================================================================================
    protected int validateRuntimeParameters(CommandManager manager,
                                            HashMap        commandParameters,
                                            String         output[])
    {
        // The parent's checks run first, and a nonzero status is returned before any field here is
        // set.
        int status = super.validateRuntimeParameters(manager, commandParameters, output);
        if (status != 0)
        {
            return status;
        }

        // id for job
        if ( (m_synchID = CommandHelper.getStringParam(commandParameters, "synchID", output)) == null)
        {
            return 1;
        }

        // step' id
        if ( (m_stepID = CommandHelper.getStringParam(commandParameters, "stepID", output)) == null)
        {
            return 1;
        }

        // Each required parameter returns 1 on the first one missing, leaving every later field
        // with its earlier value.
        if ( (m_jobName = CommandHelper.getStringParam(commandParameters, "jobName", output)) == null )
        {
            return 1;
        }
        if( (m_destinationOracleHome = CommandHelper.getStringParam(commandParameters, "destinationOracleHome", output )) == null)
        {
            return 1;
        }
        if ( (m_sourceKind = CommandHelper.getStringParam(commandParameters, "sourceKind", output)) == null)
        {
            return 1;
        }

        // optional - whether the job should be 'regenerated' - default false.
        m_regenerate = CommandHelper.getBooleanParam(commandParameters, "regenerate", false /* default */);

        // Only the exact kind SOURCE_DB needs source connection details, and a missing sourceRole
        // defaults to NORMAL rather than failing.
        if (m_sourceKind.equals("SOURCE_DB"))
        {
            if ( (m_sourceTargetName = CommandHelper.getStringParam(commandParameters, "sourceTargetName", output)) == null)
            {
                return 1;
            }
            if ( (m_sourceTargetType = CommandHelper.getStringParam(commandParameters, "sourceTargetType", output)) == null)
            {
                return 1;
            }
            if ( (m_sourceUsername = CommandHelper.getStringParam(commandParameters, "sourceUsername", output)) == null)
            {
                return 1;
            }
            if ( (m_sourcePassword = CommandHelper.getStringParam(commandParameters, "sourcePassword", output)) == null)
            {
                return 1;
            }
            if ( (m_sourceRole = CommandHelper.getStringParam(commandParameters, "sourceRole", output)) == null)
            {
                m_sourceRole = "NORMAL";
            }
        }

        // destination database
        if ( (m_destinationTargetName = CommandHelper.getStringParam(commandParameters, "destinationTargetName", output)) == null)
        {
            return 1;
        }
        if ( (m_destinationTargetType = CommandHelper.getStringParam(commandParameters, "destinationTargetType", output)) == null)
        {
            return 1;
        }
        if ( (m_destinationUsername = CommandHelper.getStringParam(commandParameters, "destinationUsername", output)) == null)
        {
            return 1;
        }
        if ( (m_destinationPassword = CommandHelper.getStringParam(commandParameters, "destinationPassword", output)) == null)
        {
            return 1;
        }
        // A missing destination role is not an error; it defaults to NORMAL.
        if ( (m_destinationRole = CommandHelper.getStringParam(commandParameters, "destinationRole", output)) == null)
        {
            m_destinationRole = "NORMAL";
        }

        // Only the execution step adds requirements: the version, host credentials and SID.
        // Generation adds none, and any other stepID also adds none and still reaches return 0.
        if (m_stepID.equals("SynchScriptGeneration"))
        {
            // script generation needs no further parameters
        }
        else if (m_stepID.equals("SynchScriptExecution"))
        {
            // synch version
            String synchVersion = null;
            if ( (synchVersion = CommandHelper.getStringParam(commandParameters, "synchVersion", output)) == null)
            {
                return 1;
            }
            // Parsed only for the execution step, so a generation step leaves m_synchVersion
            // unchanged. A non-numeric value makes Integer.parseInt throw NumberFormatException
            // instead of returning 1.
            m_synchVersion = Integer.parseInt(synchVersion);
            // host credentials
            if ( (m_destinationHostUsername = CommandHelper.getStringParam(commandParameters, "destinationHostUsername", output)) == null)
            {
                return 1;
            }
            if ( (m_destinationHostPassword = CommandHelper.getStringParam(commandParameters, "destinationHostPassword", output)) == null)
            {
                return 1;
            }

            if ( (m_destinationOracleSID = CommandHelper.getStringParam(commandParameters, "destinationOracleSID", output)) == null)
            {
                return 1;
            }

        }

        return 0;
    }

    /**
     * Set by validation and compared in executeSpecific to choose which inherited script step
     * runs.
     */
    protected String m_stepID;
}
