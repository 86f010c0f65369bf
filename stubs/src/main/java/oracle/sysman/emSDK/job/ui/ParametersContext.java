/* Stand-in for oracle.sysman.emSDK.job.ui.ParametersContext: how the job pages show a job's parameters (the display mode, such as 1 for viewing a submitted job). */
package oracle.sysman.emSDK.job.ui;

public class ParametersContext
{
  private int m_displayMode;

  public ParametersContext(int displayMode)
  {
    m_displayMode = displayMode;
  }

  public int getDisplayMode()
  {
    return m_displayMode;
  }
}
