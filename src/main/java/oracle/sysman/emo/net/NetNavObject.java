package oracle.sysman.emo.net;

/**
 * Base of the network pages' wizard beans: the step of the wizard shown (navValue, from 1) and its
 * last step (navMaxValue), which the wizard's train and its next/back buttons read and the form
 * sets back.
 */
public class NetNavObject
{
  private int m_navValue = 1;
  private int m_navMaxValue = 1;

  public int getNavValue()
  {
    return m_navValue;
  }

  public void setNavValue(int navValue)
  {
    m_navValue = navValue;
  }

  public int getNavMaxValue()
  {
    return m_navMaxValue;
  }

  public void setNavMaxValue(int navMaxValue)
  {
    m_navMaxValue = navMaxValue;
  }
}
