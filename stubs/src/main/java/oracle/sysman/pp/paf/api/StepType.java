/* Stand-in for oracle.sysman.pp.paf.api.StepType: the kinds of deployment procedure step. */
package oracle.sysman.pp.paf.api;

/**
 * Seven fixed step kinds, one instance each because the constructor is private; toString gives the
 * name.
 */
public final class StepType
{
  public static final StepType JOB_STEP = new StepType("JOB_STEP");
  public static final StepType HOST_COMMAND_STEP = new StepType("HOST_COMMAND_STEP");
  public static final StepType DIRECTIVE_STEP = new StepType("DIRECTIVE_STEP");
  public static final StepType GENERIC_COMPONENT_STEP = new StepType("GENERIC_COMPONENT_STEP");
  public static final StepType COMPUTATIONAL_STEP = new StepType("COMPUTATIONAL_STEP");
  public static final StepType PARALLEL_PHASE = new StepType("PARALLEL_PHASE");
  public static final StepType ROLLING_PHASE = new StepType("ROLLING_PHASE");

  private final String m_name;

  private StepType(String name)
  {
    m_name = name;
  }

  public String toString()
  {
    return m_name;
  }
}
