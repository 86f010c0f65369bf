package oracle.sysman.emo.perf.hist;

/**
 * How many of the top items a keyed metric asks for (-1: all of them).
 */
public class TopSpecification
{
  public TopSpecification(int count)
  {
    m_count = count;
  }

  public int getCount()
  {
    return m_count;
  }

  private final int m_count;
}
