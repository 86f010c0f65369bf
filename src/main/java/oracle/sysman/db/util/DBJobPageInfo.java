package oracle.sysman.db.util;

/**
 * A step of a job wizard that the user has passed: its place in the page sequence and the index
 * of its page (DBJobParams.pageNames). The Back button returns to the last one.
 */
public class DBJobPageInfo
{
  private final int m_pageSeq;
  private final int m_pageIndex;

  public DBJobPageInfo(int pageSeq, int pageIndex)
  {
    m_pageSeq = pageSeq;
    m_pageIndex = pageIndex;
  }

  public int getPageSeq()
  {
    return m_pageSeq;
  }

  public int getPageIndex()
  {
    return m_pageIndex;
  }
}
