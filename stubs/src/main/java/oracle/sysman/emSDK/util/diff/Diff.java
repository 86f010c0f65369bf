/*
 * Stand-in for the console framework's text difference: compares two texts line by line (longest
 * common subsequence) and gives the differing blocks and a listing of the differences ("- " for a
 * line only in the first text, "+ " for one only in the second).
 */
package oracle.sysman.emSDK.util.diff;

import java.util.ArrayList;
import java.util.List;

public class Diff
{
  private final String[] m_left;
  private final String[] m_right;
  private Map[] m_blocks;

  public Diff(String[] left, String[] right)
  {
    m_left = (left == null) ? new String[0] : left;
    m_right = (right == null) ? new String[0] : right;
  }

  private void compute()
  {
    if (m_blocks != null)
      return;
    int n = m_left.length, m = m_right.length;
    int[][] lcs = new int[n + 1][m + 1];
    for (int i = n - 1; i >= 0; i--)
      for (int j = m - 1; j >= 0; j--)
        lcs[i][j] = eq(m_left[i], m_right[j]) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
    List blocks = new ArrayList();
    int i = 0, j = 0;
    while (i < n || j < m)
    {
      if (i < n && j < m && eq(m_left[i], m_right[j]))
      {
        i++;
        j++;
        continue;
      }
      int li = i, rj = j;
      while ((i < n || j < m) && !(i < n && j < m && eq(m_left[i], m_right[j])))
      {
        if (j >= m || (i < n && lcs[i + 1][j] >= lcs[i][j + 1]))
          i++;
        else
          j++;
      }
      blocks.add(new Map(li, i, rj, j));
    }
    m_blocks = (Map[]) blocks.toArray(new Map[blocks.size()]);
  }

  private static boolean eq(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  /** The differing blocks, in order. */
  public Map[] getMasterDiffPosition()
  {
    compute();
    return m_blocks;
  }

  public String getDifference()
  {
    compute();
    StringBuffer sb = new StringBuffer();
    for (int b = 0; b < m_blocks.length; b++)
    {
      for (int i = m_blocks[b].getLeftStart(); i < m_blocks[b].getLeftEnd(); i++)
        sb.append("- ").append(m_left[i]).append('\n');
      for (int j = m_blocks[b].getRightStart(); j < m_blocks[b].getRightEnd(); j++)
        sb.append("+ ").append(m_right[j]).append('\n');
    }
    return sb.toString();
  }
}
