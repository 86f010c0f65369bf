package oracle.sysman.db.adm.schm;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;

/**
 * The partitions pages of an index: its partitions, their subpartitions and the partition
 * operation page, over the index's partitions, with the beans of the partitions pages.
 */
public class IndexPartitionsController extends DataPartitionsController
{
  public static final String INDEX_PARTITIONS_PAGE = "/database/schema/partitions/indexPartitions";
  public static final String INDEX_SUBPARTITIONS_PAGE = "/database/schema/partitions/indexSubpartitions";
  public static final String INDEX_PMOP_PAGE = "/database/schema/partitions/indexPMOP";

  public IndexPartitionsController(DBController mainController)
  {
    super(mainController);
  }

  public String getPageName()
  {
    return INDEX_PARTITIONS_PAGE;
  }

  protected DataPartitions getDataPartitions(PageInfo pageInfo)
  {
    return getIndex(pageInfo).getDataPartitions();
  }

  private Index getIndex(PageInfo pageInfo)
  {
    return ((IndexController)getMainController()).getIndexBean(pageInfo);
  }

  /** Puts the partitions with their subpartitions of the index on the request (view page). */
  public void initIndexPartSPartitionBean(PageInfo pageInfo)
  {
    initDataPartSPartitionBean(pageInfo);
  }

  /**
   * The object being indexed changed while the index is created: the partitions made for the
   * former object are dropped.
   */
  public void resetPartitions(PageInfo pageInfo)
  {
    DataPartitions partitions = getDataPartitions(pageInfo);
    for (int i = partitions.getNumberPartitions() - 1; i >= 0; i--)
      partitions.removePartitionAt(i);
    resetBean(pageInfo);
  }

  /**
   * Events of the partitions pages: from the tablespace list of a partition, a new search
   * starts at the first row and other events go back to the partitions page. Other events are
   * left to the index page (null).
   */
  public String onEvent(String event, PageInfo pageInfo)
  {
    String pageName = pageInfo.getServletRequest().getParameter("pageName");
    if ("/database/schema/selectTablespacePage".equals(pageName))
    {
      if ("changeTablespaceSearchCriteria".equals(event))
      {
        getIndex(pageInfo).getTablespaceDataSource().setIndexOfFirstVisibleRow(0);
        return onSelectTablespace(pageInfo);
      }
      setRequestAttributes(pageInfo);
      return INDEX_PARTITIONS_PAGE;
    }
    return null;
  }

  public String getHelpTopic(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if (INDEX_SUBPARTITIONS_PAGE.equals(pageName))
      return "oemdba_consens_index_subpartitions_page";
    if (INDEX_PMOP_PAGE.equals(pageName))
      return "oemdba_consens_index_partition_operations_page";
    if (INDEX_PARTITIONS_PAGE.equals(pageName))
      return "oemdba_consens_index_partitions_page";
    return null;
  }

  public String getPageHeader(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if (INDEX_SUBPARTITIONS_PAGE.equals(pageName))
      return getSubHeader(pageInfo);
    if (INDEX_PMOP_PAGE.equals(pageName))
      return getPMOPHeader(pageInfo);
    return null;
  }
}
