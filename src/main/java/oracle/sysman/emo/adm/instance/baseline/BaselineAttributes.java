package oracle.sysman.emo.adm.instance.baseline;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * A workload repository baseline: its name and, for the moving window baseline, its window size
 * in days.
 */
public class BaselineAttributes extends Attributes
{
  private String m_baselineName = "";
  private int m_mwSize = 0;

  public String getBaselineName()
  {
    return m_baselineName;
  }

  public void setBaselineName(String baselineName)
  {
    m_baselineName = baselineName;
  }

  public int getMWSize()
  {
    return m_mwSize;
  }

  public void setMWSize(int mwSize)
  {
    m_mwSize = mwSize;
  }
}
