/*
 * Runs a synchronization script as a job step. validateRuntimeParameters must run first: it fills
 * the inherited fields from the job parameters, returning 0 on success or 1 at the first missing
 * required one. executeSpecific then records this job's execution ID against the synch ID and
 * version on the repository connection, looks up the synch name and runs the script. Source
 * database credentials are required only when the source kind is SOURCE_DB, and both roles default
 * to NORMAL when absent. The repository connection is closed whether or not these steps throw.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;

import org.apache.log4j.Category;

public class SynchScriptExecutionJob extends AbsSynchJob
{
    private static final Category s_log = Category.getInstance(SynchScriptExecutionJob.class);

    public SynchScriptExecutionJob()
    {
    }

    /**
     * Always throws UnsupportedOperationException, so any caller that asks this job for a
     * processing mode fails.
     */
    protected int getProcessingMode()
    {
        throw new UnsupportedOperationException();
    }

    protected void executeSpecific(CommandManager manager, ServletContext servletContext) throws SQLException, Exception
    {
        // Obtained before the try block, so if getConnection itself throws there is nothing to
        // close.
        Connection repConn = manager.getConnection();

        // set the execution ID of the synch version job
        try
        {
            // The execution ID is recorded before the script runs, so the synch version is linked
            // to this execution even if the script later fails.
            CMCommandHandler.instance().setSynchVersionJobExecutionId(this.getSynchID(), this.getSynchVersion(), manager.getExecutionId(), repConn);

            // The only place m_synchName is assigned, so getSynchName returns null until execution
            // reaches this point.
            m_synchName = getSynchName(repConn);
            executeSynchScript(manager, servletContext);
        }
        finally
        {
            repConn.close();
        }
    }

    //==============================================================
    // method to validate the parameters for this command
    //==============================================================
    protected int validateRuntimeParameters(CommandManager manager, HashMap commandParameters, String[] output)
    {
        // Parent validation runs first, and a nonzero status is returned unchanged without reading
        // any of this job's parameters.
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

        // synch version
        String synchVersion = null;
        if ( (synchVersion = CommandHelper.getStringParam(commandParameters, "synchVersion", output)) == null)
        {
            return 1;
        }
        // A non-numeric synchVersion makes parseInt throw NumberFormatException instead of
        // returning status 1.
        m_synchVersion = Integer.parseInt(synchVersion);

        if ( (m_jobName = CommandHelper.getStringParam(commandParameters, "jobName", output)) == null )
        {
            return 1;
        }

        // source kind
        if ( (m_sourceKind = CommandHelper.getStringParam(commandParameters, "sourceKind", output)) == null)
        {
            return 1;
        }

        // Any other source kind skips the five source parameters entirely, leaving those fields as
        // they were.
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
            // An absent source role does not fail validation; it falls back to NORMAL.
            if ( (m_sourceRole = CommandHelper.getStringParam(commandParameters, "sourceRole", output)) == null)
            {
                m_sourceRole = "NORMAL";
            }
        }

        if ( (m_destinationOracleHome = CommandHelper.getStringParam(commandParameters, "destinationOracleHome", output)) == null)
        {
            return 1;
        }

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

        // As with the source role, a missing destination role is defaulted rather than treated as
        // an error.
        if ( (m_destinationRole = CommandHelper.getStringParam(commandParameters, "destinationRole", output)) == null)
        {
            m_destinationRole = "NORMAL";
        }

        // Reached only when every required parameter for the chosen source kind was present.
        return 0;
    }

    public String getSynchName()
    {
        return m_synchName;
    }

    //=====================================================================================
    // method to get synch version
    //=====================================================================================
    public int getSynchVersion()
    {
        return m_synchVersion;
    }

    /**
     * Holds the name looked up from the repository during executeSpecific.
     */
    protected String m_synchName;
}
