package oracle.sysman.emo.rac.cluster;

import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.RacBaseDataSource;

/**
 * The clustered file systems of a cluster (RacClusterInitializer.initRacOFSList): one row a file
 * system, its attributes as the repository's cluster file system object gives them (name first,
 * then its state).
 */
public class RacClusterOFSDataSource extends RacBaseDataSource
{
  public RacClusterOFSDataSource(ArrayList objs, String clusterName, Locale locale)
  {
    super(objs == null ? new ArrayList() : objs);
    m_clusterName = clusterName;
    setLocale(locale);
    int cols = 2;
    if (objs != null && objs.size() > 0)
      cols = Math.max(cols, ((Object[]) objs.get(0)).length);
    m_columnNames = new String[cols];
    m_columnTypes = new int[cols];
    m_sortingStatus = new int[cols];
    for (int i = 0; i < cols; i++)
    {
      m_columnNames[i] = (i == 0) ? "NAME" : ((i == 1) ? "STATUS" : "");
      m_sortingStatus[i] = 1;
    }
  }

  public String[] myGetColumnNames()
  {
    return m_columnNames;
  }

  public int[] myGetColumnTypes()
  {
    return m_columnTypes;
  }

  public int[] myGetSortingStatus()
  {
    return m_sortingStatus;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  /** The page the table is shown on: its request and context. */
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    setServletContext(pageInfo.getServletContext());
    setServletRequest(pageInfo.getServletRequest());
  }

  private String m_clusterName;
  private PageInfo m_pageInfo;
  private String[] m_columnNames;
  private int[] m_columnTypes;
  private int[] m_sortingStatus;
}
