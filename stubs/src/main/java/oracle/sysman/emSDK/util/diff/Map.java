/*
 * Stand-in for the console framework's text difference position: one block where the two texts
 * differ, as the line ranges it covers in each (0-based, end exclusive; an empty range is an
 * insertion or deletion).
 */
package oracle.sysman.emSDK.util.diff;

public class Map
{
  private final int m_leftStart;
  private final int m_leftEnd;
  private final int m_rightStart;
  private final int m_rightEnd;

  public Map(int leftStart, int leftEnd, int rightStart, int rightEnd)
  {
    m_leftStart = leftStart;
    m_leftEnd = leftEnd;
    m_rightStart = rightStart;
    m_rightEnd = rightEnd;
  }

  public int getLeftStart() { return m_leftStart; }
  public int getLeftEnd() { return m_leftEnd; }
  public int getRightStart() { return m_rightStart; }
  public int getRightEnd() { return m_rightEnd; }
}
