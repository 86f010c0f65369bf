package oracle.sysman.emo.config.dbconfig;

import oracle.sysman.db.rsc.config.ASMConfigMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.IConfigStep;

/**
 * Class ASMConfig provides the configuration steps required to create
 * a new single instance ASM database
 */
public class ASMConfig
  extends DBConfig
{
  /**
   * No prerequisite steps are needed for ASM.
   *
   * @return array of IConfigStep
   */
  public IConfigStep[] getPrereqSteps()
  {
    return new IConfigStep[]
        {
        };
  }

  /**
   * Prepares the required configuration step to create the directories.
   *
   * @return arrays of IConfigStep
   */
  public IConfigStep[] getPreConfigSteps()
  {
    IConfigStep m_configSteps[] =
        {
        new CreateDirsStep()
        };

    return m_configSteps;
  }

  /**
   * Prepares the required configuration step which creates ASM using ASMCA.
   *
   * @return array of IConfigStep
   */
  public IConfigStep[] getConfigSteps()
  {
    NLSUtil.getBundle(ASMConfigMsg.class.getName(), null);
    IConfigStep m_configSteps[];
    m_configSteps = new IConfigStep[]{
        new CreateAsmUsingAsmcaStep()

    };
    return m_configSteps;
  }

  /**
   * Prepares the required post configuration steps to add the new ASM target
   * and execute the ASM SQL.
   *
   * @return array of IConfigStep
   */
  public IConfigStep[] getPostConfigSteps()
  {
    IConfigStep m_postConfigSteps[] =
        {
        new AddTargetStep()
        , new ExecuteASMSQLStep()
        };
    return m_postConfigSteps;
  }

  /**
   * No prerequisite undo steps are needed for ASM.
   *
   * @param failedStepId
   * @return array of IConfigStep
   */
  public IConfigStep[] getPrereqUndoSteps(String failedStepId)
  {
    return new IConfigStep[]
        {

        };
  }

  /**
   * No pre-configuration undo steps are needed for ASM.
   *
   * @param failedStepId
   * @return array of IConfigStep
   */
  public IConfigStep[] getPreConfigUndoSteps(String failedStepId)
  {
    return new IConfigStep[]{};
  }

  /**
   * Configures all required database configuration undo steps to undo
   * the database cloning actions in case of an failure.
   *
   * @param failedStepId
   * @return array of IConfigStep
   */
  public IConfigStep[] getConfigUndoSteps(String failedStepId)
  {
    // Starts empty so that any unmatched step id gets no undo steps rather than null.
    IConfigStep cfgSteps[] = new IConfigStep[]{};

    // Throws NullPointerException if failedStepId is null; ids are compared exactly, case
    // included.
    if (failedStepId.equals("ADD_ORATAB_ENTRY_STEP_ID"))
    {
      // This must match AddOraTabEntryStep.getConfigStepID() exactly, or this branch never fires.
      cfgSteps = new IConfigStep[]{
          new AddOraTabEntryStep()
      };
    }

    else if (failedStepId.equals("CREATE_SPFILE_STEP_ID"))
    {
      // Undoes the SPFILE step along with the oratab entry and the instance startup.
      cfgSteps = new IConfigStep[]{
          new AddOraTabEntryStep(),
          new ASMStartupStep(),
          new CreateSPFileStep()
      };
    }

    else if (failedStepId.equals("CREATE_PWD_FILE_STEP_ID"))
    {
      // A password-file failure only needs the oratab entry undone.
      cfgSteps = new IConfigStep[]{
          new AddOraTabEntryStep()
      };
    }

    return cfgSteps;
  }

  /**
   * No post configuration undo steps are needed for ASM.
   *
   * @param failedStepId
   * @return array of IConfigStep
   */
  public IConfigStep[] getPostConfigUndoSteps(String failedStepId)
  {
    // Returns an empty array rather than null, like the other no-op phases, so callers can iterate
    // without a null check.
    return new IConfigStep[]
        {

        };
  }

}
