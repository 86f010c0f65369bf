/*
 * Runs the config phase of a configuration job: executeCommand maps the configType parameter to an
 * IConfig class, creates it by reflection and executes its config steps in order until one returns
 * non-zero or throws ConfigException. It records configStepType as a job parameter first and, on
 * failure, the failing step's configStepId; these are the keys UndoConfigCommand reads to choose
 * undo steps. Messages reach the job output through writeOutput, which opens, writes, commits and
 * closes its own connection on each call. The first element of the returned array is 3 when no
 * implementation can be made, 4 when a step fails and 5 on success.
 */
package oracle.sysman.emo.config.command;

import java.io.Writer;
import java.sql.Connection;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.config.ConfigJobMsg;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.config.IConfig;
import oracle.sysman.emo.config.IConfigStep;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class does the main work of all the configuration actions.
 * It does this by using reflection to load the IConfig class for the
 * particular configuration type and running its config steps.
 */

public class ConfigCommand implements CommandExecutor,
                             LongRunningCommand
{
    private static final Category s_log =
        Category.getInstance(ConfigCommand.class);

    /**
     * The standard message writing mechanism given by the SDK
     */
    protected void writeOutput(String msg,
                               CommandManager commandManager)
    {
        // Both start null so the finally block can tell which of the two were actually obtained
        // before a failure.
        Connection conn = null;
        Writer out = null;

        try
        {
            conn = commandManager.getJobOwnerConnection();
            out = commandManager.getOutputWriter(conn);

            out.write(msg + "\n");
        }
        catch (Throwable t)
        {
            // A failure to get the connection or writer, or to write, drops the message silently;
            // the finally block still runs and releases whatever was opened.
            return;
        }
        finally
        {
            try
            {
                if (out != null)
                {
                    // Flush comes before close so buffered text is written out; errors are
                    // swallowed so the commit and close below still happen.
                    out.flush();
                    out.close();
                }
            }
            catch (Throwable t)
            {
                // ignore
            }

            try
            {
                if (conn != null)
                {
                    // Commits the connection the writer was opened on before JDBCUtil.close
                    // releases it.
                    conn.commit();
                }
            }
            catch (Throwable t)
            {
                // ignore
            }

            JDBCUtil.close(conn);
        }
    }

    public int[] executeCommand(String commandName, HashMap commandParameters,
                                CommandManager commandManager)
    {
        if (s_log.isInfoEnabled())
        {
            s_log.info("ConfigCommand: IN execute");
        }

        ResourceBundle configRb = NLSUtil.getBundle(ConfigJobMsg.class.getName(),
                                                    null);
        Class configClass = null;
        int retCode = 0;

        try
        {
            // Sets the phase tag before anything can fail; a failure to add it is ignored and
            // execution carries on.
            Parameter[] params = new Parameter[1];

            params[0] = new Parameter("configStepType",
                                      "CONFIG_STEP_TYPE_CONFIG");
            commandManager.addJobParams(params);
        }
        catch (Exception e)
        {
        }

        IConfig configBase = null;
        ConfigContext configContext = new ConfigContext(commandManager, commandParameters);

        // A null configType and an unrecognised one both end with the NO_IMPL_FOUND message and
        // {3, 1}.
        String configType = (String)commandParameters.get("configType");

        if (configType != null)
        {
            String className = null;

            if (configType.equals("CONFIG_TYPE_CLONEDB"))
            {
                className = "oracle.sysman.emo.util.testdb.TestDBConfig";
            }
            else if (configType.equals("CONFIG_TYPE_CREATE_ASM"))
            {
                className = "oracle.sysman.emo.config.dbconfig.ASMConfig";
            }
            else
            {
                writeOutput(configRb.getString("NO_IMPL_FOUND"),
                            configContext.getCommandManager());
                return new int[]
                    {
                    3,
                    1};
            }

            try
            {
                // A missing class, a failed instantiation or a class that does not implement
                // IConfig all reach the catch, which writes the exception text and returns {3, 1}.
                configClass = Class.forName(className);
                configBase = (IConfig)configClass.newInstance();
            }
            catch (Exception e)
            {
                writeOutput(e.toString(), configContext.getCommandManager());
                return new int[]
                    {
                    3,
                    1};
            }

            // Run the config steps until one fails.
            IConfigStep[] configSteps = configBase.getConfigSteps();
            // numSteps advances only on success, so after a break it indexes the failing step; an
            // empty step array skips the loop and ends as a success.
            int numSteps = 0;

            while (numSteps < configSteps.length)
            {
                try
                {
                    // Any non-zero return counts as failure; a ConfigException is logged and
                    // treated as retCode 1.
                    retCode = configSteps[numSteps].execute(configContext);
                }
                catch (ConfigException e)
                {
                    s_log.error("Step: " + configSteps[numSteps] +
                                "failed. " + e);
                    retCode = 1;
                }

                if (retCode == 0)
                {
                    numSteps++;
                }
                else
                {
                    // set the configStepID job param
                    try
                    {
                        Parameter[] params = new Parameter[1];

                        // With three steps where the second returns 2, this stores the second
                        // step's ID and the method returns {4, 2}.
                        params[0] = new Parameter("configStepId",
                                                  configSteps[numSteps].getConfigStepID());
                        commandManager.addJobParams(params);
                    }
                    catch (Exception e)
                    {
                    }
                    break;
                }
            }

            if (retCode != 0)
            {
                return new int[]
                    {
                    4,
                    retCode};
            }

            // Reached only when every step returned 0, so the result is always {5, 0}.
            writeOutput(configRb.getString("CONFIG_COMPLETE"),
                        configContext.getCommandManager());
            return new int[]{5, retCode};
        }
        else
        {
            writeOutput(configRb.getString("NO_IMPL_FOUND"),
                        configContext.getCommandManager());
            return new int[]
                {
                3,
                1};
        }
    }
}
