/*
 * Runs the two pre-phases of a configuration job in sequence: executeCommand resolves the
 * configType parameter to an IConfig class by reflection, then runs its prereq steps and, only if
 * all of them succeed, its preconfig steps. Before each phase it sets the job parameter
 * configStepType to that phase, so after a failure it names the phase that stopped, and the
 * failing step's configStepId is stored beside it for UndoConfigCommand. Both phases share retCode
 * and stop at the first step that returns non-zero or throws ConfigException. Results follow the
 * other phase commands: 3 when no implementation loads, 4 with the step's code on failure, 5 on
 * success.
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
 * This class does the main work of the PreConfig action.
 * It does this by using reflection to load the IConfig class, which
 * defines the prereq and preconfig steps to run.
 */

public class PreConfigCommand implements CommandExecutor,
                             LongRunningCommand
{
    private static final Category s_log =
        Category.getInstance(PreConfigCommand.class);

    /**
     * The standard message writing mechanism given by the SDK
     */
    protected void writeOutput(String msg,
                               CommandManager commandManager)
    {
        // Null until obtained, so the finally block skips anything that was never opened.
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
            // Failures while opening or writing are swallowed and the message is dropped; the
            // finally block still runs.
            return;
        }
        finally
        {
            try
            {
                if (out != null)
                {
                    // The flush sends buffered text before the writer is closed; errors are
                    // ignored so the connection cleanup still runs.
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
                    // Commits the writer's connection before JDBCUtil.close releases it.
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
            s_log.info("PreConfigCommand: IN executeCommand");
        }

        ResourceBundle configRb = NLSUtil.getBundle(ConfigJobMsg.class.getName(),
                                                    null);
        Class configClass = null;
        int retCode = 0;
        IConfig configBase = null;
        ConfigContext configContext = new ConfigContext(commandManager, commandParameters);

        // Null here leads to the same NO_IMPL_FOUND output and {3, 1} as an unsupported value.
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
                // Any exception from loading, instantiating or casting to IConfig is written to
                // the job output and returns {3, 1}.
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

            try
            {
                // Unlike the config and postconfig commands, this tag is set only after the class
                // loads, so a load failure leaves no configStepType parameter; a failure to add it
                // is ignored.
                Parameter[] params = new Parameter[1];

                params[0] = new Parameter("configStepType",
                                          "CONFIG_STEP_TYPE_PREREQ");
                commandManager.addJobParams(params);
            }
            catch (Exception e)
            {
            }

            // Run the prereq steps until one fails.
            IConfigStep[] configSteps = configBase.getPrereqSteps();

            if (s_log.isInfoEnabled())
            {
                s_log.info("Prereq Steps: " + configSteps);
            }

            // Advances only on success, so after a break it points at the failing prereq step.
            int numSteps = 0;

            while (numSteps < configSteps.length)
            {
                try
                {
                    // A ConfigException is logged and counted as retCode 1.
                    retCode = configSteps[numSteps].execute(configContext);
                }
                catch (ConfigException e)
                {
                    s_log.error("Step: " + configSteps[numSteps] + "failed. " + e);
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

                        // Stores the ID of the failing prereq step while configStepType still says
                        // PREREQ, so the pair points to a prereq step.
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

            // A prereq failure returns here, so no preconfig step runs and the phase tag is never
            // switched.
            if (retCode != 0)
            {
                return new int[]
                    {
                    4,
                    retCode};
            }

            try
            {
                // Switches the phase tag only after every prereq step returned 0; later failures
                // are then reported as preconfig failures.
                Parameter[] params = new Parameter[1];

                params[0] = new Parameter("configStepType",
                                          "CONFIG_STEP_TYPE_PRECONFIG");
                commandManager.addJobParams(params);
            }
            catch (Exception e)
            {
            }

            // Run the preconfig steps until one fails.
            configSteps = configBase.getPreConfigSteps();

            if (s_log.isInfoEnabled())
            {
                s_log.info("PreConfig Steps: " + configSteps);
            }

            // Reuses numSteps from 0; as before, it advances only when a step returns 0.
            for (numSteps = 0; numSteps < configSteps.length;)
            {
                try
                {
                    // Same failure rule as the prereq loop: a non-zero return or a ConfigException
                    // mapped to 1 stops the loop.
                    retCode = configSteps[numSteps].execute(configContext);
                }
                catch (ConfigException e)
                {
                    s_log.error("Step: " + configSteps[numSteps] + "failed. " + e);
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

                        // Records the failing preconfig step; with two preconfig steps where the
                        // first returns 2, the result is {4, 2}.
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

            // Reached only when both loops finished with retCode 0, so the result is {5, 0}.
            writeOutput(configRb.getString("PRECONFIG_COMPLETE"),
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
