/*
 * Runs as a job command that checks its target and blackout parameters, optionally stops a
 * blackout through a PL/SQL call, and in enterprise mode asks the target's agent to recollect the
 * HA configuration collection on a background thread. executeCommand stores the command manager
 * and a job-owner connection in fields, and validateRuntimeParameters fills the target and
 * blackout fields that stopBlackout and reevaluateMetrics later read. writeOutput depends on
 * m_manager, so it only works once executeCommand has set it. Every outcome is reported as a
 * two-element int array.
 */
package oracle.sysman.emo.util.rec.commands;

import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.rec.BackupJobMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PostRman
    implements CommandExecutor, LongRunningCommand
{

    private static final Category s_log = Category.getInstance("em.jobs");
    private static final String TARGETNAME_PARAM = "targetName";
    private static final String TARGETTYPE_PARAM = "targetType";
    private static final String DOBLACKOUT_PARAM = "do_blackout";
    private static final String BLACKOUT_GUID_PARAM = "blackout_guid";
    private static final String YES = "YES";
    private static final String NO = "NO";
    private static final String HA_BACKUP = "HA_BACKUP";
    private static final String HA_COLLECTION = "haconfig1_collection";
    /**
     * Set at the start of executeCommand and read by writeOutput and by the background metric
     * thread.
     */
    private CommandManager m_manager = null;
    /**
     * Closed in executeCommand's finally block, so it is only usable during that call.
     */
    private Connection m_conn = null;
    private ResourceBundle m_bundle = NLSUtil.getBundle(BackupJobMsg.class
	    .getName(), null);

    private String m_targetName = null;
    private String m_targetType = null;
    private String m_doBlackout = null;
    private String m_blackoutGUID = null;

    /**
     * The single placeholder takes the blackout GUID; the second procedure argument is always
     * passed as null.
     */
    private static final String s_stopBlackout = "BEGIN \n    MGMT_BLACKOUT.stop_blackout(?, null); \nEND;";

    public PostRman()
    {
    }

    /**
     * Returns {3, errCode} when parameters are missing, {3, 7} on SQLException, {3, 5} on any
     * other exception, and {5, 0} otherwise.
     */
    public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("PostRman.executeCommand()");
        }
        m_manager = manager;
        boolean isGC = true;
        try
        {
            m_conn = m_manager.getJobOwnerConnection();
            String output[] = new String[1];
            // A positive result means a required parameter was absent; the message left in
            // output[0] is written before returning.
            int errCode = validateRuntimeParameters(commandParameters, output);
            if (errCode > 0)
            {
                CommandHelper.writeOutput(manager, output[0]);
                if (s_log.isDebugEnabled())
                {
                    s_log
                            .debug("PostRman.executeCommand() Aborting, insufficient params");
                }
                return (new int[]
                { 3, errCode });
            }

            // m_doBlackout cannot be null here because validation substitutes NO when the
            // parameter is absent.
            if (m_doBlackout.equalsIgnoreCase("YES"))
            {
                stopBlackout();
            }

            // Outside enterprise mode no metric recollection is started, and the command still
            // succeeds.
            isGC = EMServletUtil.isEnterpriseMode(m_manager.getServletContext());
            if (isGC)
            {
                // Recollect the HA configuration metrics in the background
                Thread metricThread = new Thread()
                {

                    public void run()
                    {
                        reevaluateMetrics();
                    }
                };
                // The thread is not joined, so the command can return and close m_conn before the
                // recollection finishes.
                metricThread.start();
            }
        }

        catch (SQLException sqlex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("PostRman.executeCommand()", sqlex);
            }
            // writeOutput runs before the finally block closes m_conn, so the message can still be
            // written and committed.
            writeOutput(sqlex.getMessage());
            return (new int[]
            { 3, 7 });
        }
        catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("PostRman.executeCommand()", ex);
            }
            writeOutput(ex.getMessage());
            return (new int[]
            { 3, 5 });
        }
        finally
        {
            JDBCUtil.close(m_conn);
        }

        return (new int[]
        { 5, 0 });
    }

    private void stopBlackout() throws SQLException
    {

        // The status message is written and committed before the blackout call, so it stays in the
        // output even if the call fails.
        writeOutput(m_bundle.getString("BLACKOUT_STOP"));
        OracleCallableStatement cstmt = null;
        try
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("PostRman.startBlackout: stopping blackout");
            }
            cstmt = (OracleCallableStatement) m_conn
                    .prepareCall(s_stopBlackout);
            cstmt.setString(1, m_blackoutGUID);
            cstmt.execute();
            if (s_log.isDebugEnabled())
            {
                s_log.debug("PostRman.startBlackout: successfully stopped "
                        + "blackout");
            }
        }

        finally
        {
            // The statement is closed on both success and failure; a SQLException still reaches
            // executeCommand's handler.
            JDBCUtil.close(cstmt);
        }
    }

    /**
     * Returns 1 at the first missing required value and 0 otherwise; for example, do_blackout
     * "yes" (matched case-insensitively) with no blackout_guid returns 1, while a missing
     * do_blackout defaults to NO and skips the GUID check.
     */
    private int validateRuntimeParameters(HashMap commandParameters, String output[])
    {
        m_targetName = CommandHelper.getStringParam(commandParameters, TARGETNAME_PARAM, output);
        if (m_targetName == null)
        {
            return 1;
        }
        m_targetType = CommandHelper.getStringParam(commandParameters, TARGETTYPE_PARAM, output);
        if (m_targetType == null)
        {
            return 1;
        }
        m_doBlackout = CommandHelper.getStringParam(commandParameters, DOBLACKOUT_PARAM, output);
        if (m_doBlackout == null)
        {
            m_doBlackout = NO;
        }
        if (m_doBlackout.equalsIgnoreCase(YES))
        {
            m_blackoutGUID = CommandHelper.getStringParam(commandParameters,
                    BLACKOUT_GUID_PARAM, output);
            if (m_blackoutGUID == null)
            {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Any failure while writing, closing or committing is swallowed, so output problems never
     * change the command's result.
     */
    private void writeOutput(String text)
    {
        Writer writer = null;

        try
        {
            writer = m_manager.getOutputWriter(m_conn);
            writer.write(text + "\n");
        }
        catch (Throwable ignore)
        {
        }
        finally
        {
            // Flush and close the writer, then commit so the output is kept
            try
            {
                if (writer != null)
                {
                    writer.flush();
                    writer.close();
                }
            }
            catch (Throwable ignore)
            {
            }
            try
            {
                if (m_conn != null)
                {
                    // The commit is needed so that text written through a writer bound to this
                    // connection is kept.
                    m_conn.commit();
                }
            }
            catch (Throwable ignore)
            {
            }
        }
    }

    /**
     * Uses its own job-owner connection because it can still be running after executeCommand has
     * closed m_conn.
     */
    protected void reevaluateMetrics()
    {
	    String emd = null;
	    Connection conn = null;
	    try{
	    	conn = m_manager.getJobOwnerConnection();
	    	emd = DBVerify.getEmdURL(conn, m_targetName, m_targetType);
	    	// With no agent URL found, nothing is collected and no error is logged.
	    	if (emd != null) {
	    		EMDClient emdClient = EMDClient.createRemoteEMDClient(emd);
		    	MetricQuery haconfig1 = new MetricQuery(m_targetType, m_targetName, HA_COLLECTION);
		    	Vector queries = new Vector(1);
		    	queries.add(haconfig1);
		    	emdClient.collectDefinedColls(queries);
	    	}
	    } catch (Exception e) {
	    	// Failures are only logged, since this runs off the job's thread and cannot affect the
	    	// returned status.
	    	s_log.error(e, e);
	    	s_log.error("Recollecting " + m_targetName + ", " + m_targetType + ": " + HA_COLLECTION + " from " + emd, e);
	    }finally {
	        JDBCUtil.close(conn); 
	    }
    }

}
