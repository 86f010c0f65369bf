/*
 * Generates the synchronization script for one synch version as a job command, using processing
 * mode 1. Validation copies the synch ID, version, job name, source kind, destination database
 * settings and destination Oracle home from the command into fields. Source database details are
 * needed only for the SOURCE_DB kind, and unlike the execution job, no host credentials or SID are
 * read. Execution caches the synch name and resets a version whose state is 4, 5 or 6. It then
 * closes the repository connection and only after that calls the inherited generateSynchScript.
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

public class SynchScriptGenerationJob extends AbsSynchJob
{
    static final Category s_log = Category.getInstance(SynchScriptGenerationJob.class.getName());

    public SynchScriptGenerationJob()
    {
    }

    protected int getProcessingMode()
    {
        // Returns processing mode 1, where the synchronization job returns 0.
        return 1;
    }

    protected void executeSpecific(CommandManager manager, ServletContext servletContext) throws SQLException, Exception
    {
        Connection repConn = manager.getConnection();
        // The try covers only the repository reads and the reset. The connection is therefore
        // closed even if one of them throws, and such a throw skips script generation.
        try
        {
            m_synchName = getSynchName(repConn);

            // a version in state 5, 6 or 4 is reset before the script is generated again
            int state = getVersionState(manager.getExecutionId(), repConn);

            // Any other state goes straight to generation without a reset; for example, state 4
            // resets first, while state 3 does not.
            if ((state == 5) ||
                (state == 6)  ||
                (state == 4)   )
            {
                resetForRegeneration(manager.getExecutionId(), repConn);
            }
        }
        finally
        {
            // Closed before generateSynchScript runs, so generation is handed only the manager and
            // servlet context, not this connection.
            JDBCUtil.close(repConn);
        }

        generateSynchScript(manager, servletContext);
    }

    //=====================================================================================
    // method to return the generated file name prefix for this particular job
    //=====================================================================================
    protected String getGeneratedFileNamePrefix(CommandManager manager)
    {
        // The prefix depends only on the synch ID; for synchID 42 it is SYNCH_42. The manager
        // argument is not used.
        return ("SYNCH_" + m_synchID);
    }

    //=====================================================================================
    // method to validate the parameters for this command
    //=====================================================================================
    protected int validateRuntimeParameters(CommandManager manager,
                                            HashMap        commandParameters,
                                            String[]       output)
    {
        // The parent's checks run first, and a nonzero status is returned before any field of this
        // class is set.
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

        // synch version..
        String synchVersion = null;
        if ( (synchVersion = CommandHelper.getStringParam(commandParameters, "synchVersion", output)) == null)
        {
            return 1;
        }
        // A non-numeric version string such as "v2" makes Integer.parseInt throw
        // NumberFormatException rather than returning 1.
        m_synchVersion = Integer.parseInt(synchVersion);
        // job name
        if ( (m_jobName = CommandHelper.getStringParam(commandParameters, "jobName", output)) == null )
        {
            return 1;
        }

        // source kind
        if ( (m_sourceKind = CommandHelper.getStringParam(commandParameters, "sourceKind", output)) == null)
        {
            return 1;
        }

        // Only the exact kind SOURCE_DB needs the source target, user and password; a missing
        // sourceRole falls back to NORMAL.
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
        // The role default is applied before destinationOracleHome is checked, so a missing home
        // still returns 1 even though the role has already been set.
        if ( (m_destinationRole = CommandHelper.getStringParam(commandParameters, "destinationRole", output)) == null)
        {
            m_destinationRole = "NORMAL";
        }
        if ( (m_destinationOracleHome = CommandHelper.getStringParam(commandParameters, "destinationOracleHome", output)) == null)
        {
            return 1;
        }

        return 0;
    }

    /**
     * Returns the name cached by executeSpecific, or null before it has run.
     */
    public String getSynchName()
    {
        return this.m_synchName;
    }

    //=====================================================================================
    // method to get synch version
    //=====================================================================================
    public int getSynchVersion()
    {
        return m_synchVersion;
    }

    /**
     * This class declares its own m_synchVersion, and validateRuntimeParameters and
     * getSynchVersion in this class write and read that field.
     */
    protected int m_synchVersion;
    /**
     * Set by executeSpecific before the state check, so it is filled even when no reset happens.
     */
    protected String m_synchName;
}
