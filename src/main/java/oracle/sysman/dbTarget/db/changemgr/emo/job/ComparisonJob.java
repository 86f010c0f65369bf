/*
 * Runs a schema comparison job between up to two database targets, as selected by a comparison
 * flag. validateRuntimeParameters reads the job parameters into instance fields, and
 * executeSpecific reads those fields back, so validation must run first. The flag "NONE" needs no
 * target settings. "LEFT" and "RIGHT" use the main target settings, and "BOTH" also reads a second
 * set for the right side. executeSpecific opens the needed target connections and passes them,
 * with the repository connection, to CMCompareProcessor, which performs the comparison. A
 * diagnostic text built up along the way is always recorded when the method finishes, even if it
 * fails.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMCompareProcessor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ComparisonJob extends ChangeMgrJob {
    /** Our class logger. */
    private final static Category s_log = Category.getInstance(
            ComparisonJob.class.getName());

    // Job specific parameter names.
    protected static final String RIGHTTARGETNAME_PARAM = "rightTargetName";

    /**
     * Names of the right-side parameters; they are looked up only when the comparison flag is
     * "BOTH".
     */
    protected static final String RIGHTTARGETTYPE_PARAM = "rightTargetType";

    protected static final String RIGHTUSERNAME_PARAM = "rightusername";

    protected static final String RIGHTPASSWORD_PARAM = "rightpassword";

    protected static final String RIGHTROLE_PARAM = "rightrole";

    /**
     * The comparison id and flag are required for every run; validation fails if either is absent.
     */
    protected static final String COMPARISONID_PARAM = "comparison_id";

    protected static final String COMPARISONFLAG_PARAM = "comparison_flag";

    /** Job specific parameters. */
    protected String m_targetName = null;

    /**
     * The main target settings are filled in for any flag other than "NONE". In "RIGHT" mode they
     * describe the right side, not the left.
     */
    protected String m_targetType = null;

    protected String m_username = null;

    protected String m_password = null;

    protected String m_role = null;

    /**
     * The right-side settings are filled in only for "BOTH" and stay null otherwise.
     */
    protected String m_rightTargetName = null;

    protected String m_rightTargetType = null;

    protected String m_rightusername = null;

    protected String m_rightpassword = null;

    protected String m_rightrole = null;

    String m_comparisonid = null;

    String m_comparisonflag = null;

    /**
     * Returns the superclass result if it is non-zero. Returns 1 at the first required parameter
     * for which CommandHelper.getStringParam gives null, and 0 once all needed values are stored
     * in the fields.
     */
    @Override
    protected int validateRuntimeParameters(CommandManager manager, final HashMap commandParameters,
            final String[] output) {
        int retVal = 0;

        // Step 1. Let super do the validation.
        retVal = super.validateRuntimeParameters(manager, commandParameters, output);

        if (retVal != 0) {
            return retVal;
        }

        // Step 2. Retrieve job specific parameters.
        m_comparisonid = CommandHelper.getStringParam(commandParameters, COMPARISONID_PARAM, output);
        if (m_comparisonid == null) {
            return 1;
        }

        m_comparisonflag = CommandHelper.getStringParam(commandParameters, COMPARISONFLAG_PARAM, output);
        if (m_comparisonflag == null) {
            return 1;
        }

        // Any flag but "NONE" needs the main target name, type, user and password. A missing role
        // falls back to "NORMAL".
        if (!m_comparisonflag.equals("NONE")) {
            m_targetName = CommandHelper.getStringParam(commandParameters, "targetName", output);
            if (m_targetName == null) {
                return 1;
            }

            m_targetType = CommandHelper.getStringParam(commandParameters, "targetType", output);
            if (m_targetType == null) {
                return 1;
            }

            m_username = CommandHelper.getStringParam(commandParameters, "username", output);
            if (m_username == null) {
                return 1;
            }

            m_password = CommandHelper.getStringParam(commandParameters, "password", output);
            if (m_password == null) {
                return 1;
            }

            m_role = CommandHelper.getStringParam(commandParameters, "role", output);
            if (m_role == null) {
                m_role = "NORMAL";
            }
        }

        // For "BOTH", the right-side values are stored exactly as returned, without a null check.
        // Only the role gets the "NORMAL" default.
        if (m_comparisonflag.equals("BOTH")) {
            m_rightTargetName = CommandHelper.getStringParam(commandParameters, RIGHTTARGETNAME_PARAM, output);

            m_rightTargetType = CommandHelper.getStringParam(commandParameters, RIGHTTARGETTYPE_PARAM, output);

            m_rightusername = CommandHelper.getStringParam(commandParameters, RIGHTUSERNAME_PARAM, output);

            m_rightpassword = CommandHelper.getStringParam(commandParameters, RIGHTPASSWORD_PARAM, output);

            m_rightrole = CommandHelper.getStringParam(commandParameters, RIGHTROLE_PARAM, output);
            if (m_rightrole == null) {
                m_rightrole = "NORMAL";
            }
        }

        return 0;
    }

    /**
     * Comparison execution.
     * 
     * @param manager
     * @param servletContext
     * @throws SQLException
     * @throws Exception
     */
    @Override
    protected void executeSpecific(CommandManager manager, ServletContext servletContext) throws SQLException,
            Exception {
        // The repository connection comes from the manager and is not closed here. Only the two
        // target connections opened below are closed in the finally block.
        Connection connection = null;
        Connection rightConn = null;
        Connection repConn = manager.getConnection();
        String execID = manager.getExecutionId();

        String msgout = "ComparisonJob";

        if (s_log.isEnabledFor(Priority.INFO))
            s_log.info("Comparison: in executeCommand()");

        msgout = msgout + "\n\n Comparison: IN executeCommand...";

        if (s_log.isInfoEnabled())
            s_log.info("Comparison: validated parameters");

        msgout = msgout + "\n\n Comparison: validated parameters.";

        // Execute comparison.
        msgout = msgout + "\n\n Starting comparisonjob testing...";

        msgout = msgout + "\n\n m_username : " + (m_username != null ? m_username : " ");
        // Passwords are written as a fixed mask, so the diagnostic text never carries the real
        // value. A null value gives a blank.
        msgout = msgout + "\n m_password : " + (m_password != null ? "******" : " ");
        msgout = msgout + "\n\n m_role : " + (m_role != null ? m_role : " ");

        msgout = msgout + "\n\n m_targetName : " + (m_targetName != null ? m_targetName : " ");
        msgout = msgout + "\n\n m_targetType : " + (m_targetType != null ? m_targetType : " ");

        msgout = msgout + "\n\n m_rightusername : " + (m_rightusername != null ? m_rightusername : " ");
        msgout = msgout + "\n m_rightpassword : " + (m_rightpassword != null ? "******" : " ");
        msgout = msgout + "\n\n m_rightrole : " + (m_rightrole != null ? m_rightrole : " ");
        msgout = msgout + "\n\n m_rightTargetName : " + (m_rightTargetName != null ? m_rightTargetName : " ");
        msgout = msgout + "\n\n m_rightTargetType : " + (m_rightTargetType != null ? m_rightTargetType : " ");
        msgout = msgout + "\n\n m_comparisonid : " + (m_comparisonid != null ? m_comparisonid : " ");
        msgout = msgout + "\n\n m_comparisonflag : " + (m_comparisonflag != null ? m_comparisonflag : " ");

        // Start time in milliseconds; the elapsed time is later passed to logTime, so 1500 ms
        // after this point gives 1500.
        long start = new java.util.Date().getTime();

        try {
            // Flag dispatch: "LEFT" opens only the left connection. "RIGHT" opens only the right
            // one, built from the main settings. "BOTH" opens the left one from the main settings
            // and the right one from the right-side settings. "NONE" opens neither, and any other
            // value reads the main settings but opens nothing.
            if (!m_comparisonflag.equals("NONE")) {
                if (m_comparisonflag.equals("BOTH")
                        || m_comparisonflag.equals("LEFT")) {
                    connection = getTargetConnection(repConn, servletContext, m_targetType, m_targetName, m_username,
                            m_password, m_role);

                    msgout = msgout + "\n \n - open left connection ";
                }

                // In right-only mode the main target parameters describe the right side.
                if (m_comparisonflag.equals("RIGHT")) {
                    rightConn = getTargetConnection(repConn, servletContext, m_targetType, m_targetName, m_username,
                            m_password, m_role);

                    msgout = msgout + "\n \n - open right connection ";
                }

                if (m_comparisonflag.equals("BOTH")) {
                    rightConn = getTargetConnection(repConn, servletContext, m_rightTargetType, m_rightTargetName,
                            m_rightusername, m_rightpassword, m_rightrole);

                    msgout = msgout + "\n \n - open right connection ";
                }

                msgout = msgout + "\n \n - openconnection ";

            }

            // A side whose connection was not opened reaches the processor as null. For "NONE",
            // both target connections are null and only the repository connection is available.
            CMCompareProcessor cp = new CMCompareProcessor(m_comparisonid, execID, repConn, connection, rightConn,
                    servletContext, getLocale());

            // The processor is given this job before process() is called, so it has a reference to
            // the running job during the comparison.
            cp.setJob(this);

            cp.process();

            msgout = msgout + "\n\n  Comparison version. ";
            msgout = msgout + logTime("comparison @ " + m_targetName + " " + m_rightTargetName + " user " + m_username,
                    new Date().getTime() - start);
        } finally {
            // Both target connections are closed even when opening or comparing throws.
            // addDiagMessage then records the text gathered so far, which shows how far the run
            // got.
            JDBCUtil.close(connection);
            JDBCUtil.close(rightConn);

            addDiagMessage(msgout);
        }
    } // end executeSpecific
}
