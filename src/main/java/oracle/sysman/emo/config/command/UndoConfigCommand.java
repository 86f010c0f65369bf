/*
 * Runs the undo steps for a failed configuration step as a job command and reports the outcome as
 * a two-element status array. executeCommand maps the configType parameter to an IConfig class
 * name, instantiates it by reflection and asks it for the undo steps matching configStepType and
 * configStepId. Each step's undo is called with one shared ConfigContext built from the command
 * manager and parameters. Messages to the job output go through writeOutput, which opens and
 * closes its own connection on every call.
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
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.config.IConfig;
import oracle.sysman.emo.config.IConfigStep;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class does the undo actions.
 * It does this by using reflection to load the IConfig
 * class, which defines the undo steps for the failed step type.
 */

public class UndoConfigCommand implements CommandExecutor,
                             LongRunningCommand
{
    private static final Category s_log =
        Category.getInstance(UndoConfigCommand.class);

    /**
     * The standard message writing mechanism given by the SDK
     */
    protected void writeOutput(String msg,
                               CommandManager commandManager)
    {
        // A fresh job-owner connection and writer are used per message, so each call is
        // independent of earlier ones.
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
            // Any failure while getting the connection or writing drops the message silently; the
            // finally block still releases the writer and connection.
            return;
        }
        finally
        {
            try
            {
                if (out != null)
                {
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
                    // The commit follows flushing and closing the writer, and JDBCUtil.close runs
                    // last, even if the flush or commit throws.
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

    /**
     * Returns {3, 1} when configType is missing, unmapped or its class cannot be loaded. It
     * returns {4, retCode} when any undo step fails, and {5, 0} otherwise.
     */
    public int[] executeCommand(String commandName, HashMap commandParameters,
                                CommandManager commandManager)
    {
        if (s_log.isInfoEnabled())
        {
            s_log.info("UndoConfigCommand: IN execute");
        }

        ResourceBundle configRb = NLSUtil.getBundle(ConfigJobMsg.class.getName(),
                                                    null);
        Class configClass = null;
        // Zero means no undo step has failed so far; the first nonzero code is kept.
        int retCode = 0;

        IConfig configBase = null;
        // The same context object is handed to every undo step below.
        ConfigContext configContext = new ConfigContext(commandManager, commandParameters);
        String configType = (String)commandParameters.get("configType");

        if (configType != null)
        {
            String className = null;

            // Only two configType values are mapped to an implementation; any other value takes
            // the {3, 1} path with the NO_IMPL_FOUND message.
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
                // Any Exception while loading, instantiating or casting the class is written to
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

            // With no configStepType, no undo steps run, retCode stays 0, and the command reports
            // completion as {5, 0}.
            String configStepType = (String)commandParameters.get("configStepType");

            if (configStepType != null)
            {
                IConfigStep[] configSteps = null;

                if (configStepType.equals("CONFIG_STEP_TYPE_PREREQ"))
                {
                    configSteps = configBase.getPrereqUndoSteps((String)commandParameters.get("configStepId"));
                }
                else if (configStepType.equals("CONFIG_STEP_TYPE_PRECONFIG"))
                {
                    configSteps = configBase.getPreConfigUndoSteps((String)commandParameters.get("configStepId"));
                }
                else if (configStepType.equals("CONFIG_STEP_TYPE_CONFIG"))
                {
                    configSteps = configBase.getConfigUndoSteps((String)commandParameters.get("configStepId"));
                }
                else if (configStepType.equals("CONFIG_STEP_TYPE_POSTCONFIG"))
                {
                    configSteps = configBase.getPostConfigUndoSteps((String)commandParameters.get("configStepId"));
                }

                // The key is removed from the caller's parameter map after the steps are chosen
                // and before any of them runs.
                commandParameters.remove("configStepType");

                // Every undo step runs even after one fails. retCode keeps the result of the first
                // failing step, so a failure followed by a success still returns {4, retCode}.
                for (int i = 0; i < configSteps.length; i++)
                {
                    try
                    {
                        // A nonzero return counts as a failure just like a ConfigException, which
                        // maps to 1. For example, steps returning 0, 2 and 1 leave retCode at 2,
                        // giving {4, 2}.
                        int stepCode = configSteps[i].undo(configContext);
                        if (retCode == 0)
                        {
                            retCode = stepCode;
                        }
                    }
                    catch (ConfigException e)
                    {
                        s_log.error("Undo Step: " + configSteps[i] + "failed. " + e);
                        if (retCode == 0)
                        {
                            retCode = 1;
                        }
                    }
                }

            }

            // The failure result writes nothing to the job output; only the log holds exception
            // details.
            if (retCode != 0)
            {
                return new int[]
                    {
                    4,
                    retCode};
            }

            writeOutput(configRb.getString("CONFIG_COMPLETE"),
                        configContext.getCommandManager());
            // retCode is always 0 here, so this is {5, 0}.
            return new int[]{5, retCode};
        }
        else
        {
            // A missing configType is reported the same way as an unmapped one.
            writeOutput(configRb.getString("NO_IMPL_FOUND"),
                        configContext.getCommandManager());
            return new int[]
                {
                3,
                1};
        }
    }
}
