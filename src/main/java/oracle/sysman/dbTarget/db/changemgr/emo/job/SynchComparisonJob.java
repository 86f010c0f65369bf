/*
 * Runs only the comparison step of a synchronization job, built on AbsSynchJob.
 * validateRuntimeParameters fills the inherited synch, source and destination fields that
 * synchCompare then uses. If the comparison leaves a positive synch version, executeSpecific
 * records this job execution against that version through CMCommandHandler. It does so on a
 * repository connection it takes from the manager and closes itself.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SynchComparisonJob extends AbsSynchJob {
    /**
     * Override/implement abstract super class method.
     */
    @Override
    protected int getProcessingMode() {
        // Always returns the constant 1 to whichever code asks for the processing mode.
        return 1;
    }

    /**
     * Execute job.
     * 
     * @param manager
     * @param servletContext
     * @throws SQLException
     * @throws Exception
     */
    @Override
    protected void executeSpecific(CommandManager manager, ServletContext servletContext) throws SQLException,
            Exception {
        // Just do comparison, then record the job execution for the synch version.
        synchCompare(manager, servletContext);

        // The execution is recorded only for a positive synch version; a version of 0 or below
        // skips the repository write entirely.
        if (getSynchVersion() > 0) {
            Connection repConn = null;

            try {
                // This connection is taken only when recording is needed and is closed in the
                // finally block, even if the update throws.
                repConn = manager.getConnection();

                // Links the synch id and version to this execution id, under the label
                // "SynchComparison".
                CMCommandHandler.instance().setSynchVersionInteractiveJobExecID(repConn, getSynchID(),
                        getSynchVersion(), manager.getExecutionId(), "SynchComparison");
            } finally {
                JDBCUtil.close(repConn);
            }
        }
    }

    /**
     * (Overrode version AbsSynchJob.validateRuntimeParameters. It only validate parameters needed for comparison.)
     * 
     * @param manager
     * @return
     */
    @Override
    protected int validateRuntimeParameters(CommandManager manager, final HashMap commandParameters,
            final String[] output) {
        // Returns the superclass result if it is non-zero, otherwise 1 at the first missing
        // required parameter and 0 on success. synchID, jobName, sourceKind and every destination
        // setting except the role are always required.
        int retVal = 0;

        // Step 1. Let super do the validation.
        retVal = super.validateRuntimeParameters(manager, commandParameters, output);

        if (retVal != 0) {
            return retVal;
        }

        // Step 2. Retrieve job specific parameters.
        m_synchID = CommandHelper.getStringParam(commandParameters, "synchID", output);
        if (m_synchID == null) {
            return 1;
        }

        m_jobName = CommandHelper.getStringParam(commandParameters, "jobName", output);
        if (m_jobName == null) {
            return 1;
        }

        m_sourceKind = CommandHelper.getStringParam(commandParameters, "sourceKind", output);
        if (m_sourceKind == null) {
            return 1;
        }

        // Source target settings are needed only when sourceKind is "SOURCE_DB"; any other kind
        // leaves the source fields as they were. A missing source role defaults to "NORMAL".
        if (m_sourceKind.equals("SOURCE_DB")) {
            m_sourceTargetName = CommandHelper
                    .getStringParam(commandParameters, "sourceTargetName", output);
            if (m_sourceTargetName == null) {
                return 1;
            }

            m_sourceTargetType = CommandHelper
                    .getStringParam(commandParameters, "sourceTargetType", output);
            if (m_sourceTargetType == null) {
                return 1;
            }

            m_sourceUsername = CommandHelper
                    .getStringParam(commandParameters, "sourceUsername", output);
            if (m_sourceUsername == null) {
                return 1;
            }

            m_sourcePassword = CommandHelper
                    .getStringParam(commandParameters, "sourcePassword", output);
            if (m_sourcePassword == null) {
                return 1;
            }

            m_sourceRole = CommandHelper.getStringParam(commandParameters, "sourceRole", output);
            if (m_sourceRole == null) {
                m_sourceRole = "NORMAL";
            }
        }

        // The destination settings are checked whatever the source kind is, so a missing
        // destination value fails validation even when there is no source database.
        m_destinationTargetName = CommandHelper
                .getStringParam(commandParameters, "destinationTargetName", output);
        if (m_destinationTargetName == null) {
            return 1;
        }

        m_destinationTargetType = CommandHelper.getStringParam(commandParameters,
                "destinationTargetType", output);
        if (m_destinationTargetType == null) {
            return 1;
        }

        m_destinationUsername = CommandHelper.getStringParam(commandParameters, "destinationUsername",
                output);
        if (m_destinationUsername == null) {
            return 1;
        }

        m_destinationPassword = CommandHelper.getStringParam(commandParameters, "destinationPassword",
                output);
        if (m_destinationPassword == null) {
            return 1;
        }

        m_destinationRole = CommandHelper
                .getStringParam(commandParameters, "destinationRole", output);
        // As on the source side, an absent destination role is replaced by "NORMAL" rather than
        // failing validation.
        if (m_destinationRole == null) {
            m_destinationRole = "NORMAL";
        }

        return 0;
    }

    static final Category s_log = Category.getInstance(SynchComparisonJob.class.getName());
}
