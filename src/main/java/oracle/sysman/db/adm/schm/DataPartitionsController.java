package oracle.sysman.db.adm.schm;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.SubController;
import oracle.sysman.db.rsc.schm.PartitionsMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.partitions.DataPartSPartDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The partitions pages of a table being edited or viewed: the partitions table, the partitions
 * with their subpartitions, and the partition operation (PMOP) page started from either. The beans
 * are kept in the table page's cache under the keys the table pages read ("dataPartitionsBean",
 * "dataPartitionSubPartitionBean"); a partition operation that is cancelled leaves the partitions
 * as the table holds them.
 */
public class DataPartitionsController extends SubController
{
  public static final String PARTITIONS_BEAN = "dataPartitionsBean";
  public static final String SUBPARTITIONS_BEAN = "dataPartitionSubPartitionBean";

  public static final String PARTITIONS_PAGE = "/database/schema/partitions/dataPartitions";
  public static final String SUBPARTITIONS_PAGE = "/database/schema/partitions/dataSubpartitions";
  public static final String PMOP_PAGE = "/database/schema/partitions/dataPMOP";

  /** Cache keys of the partition an operation or the subpartitions page is about. */
  protected static final String PMOP_PARTITION = "pmopPartition";
  protected static final String SUBS_PARTITION = "subpartitionsPartition";

  public DataPartitionsController(DBController mainController)
  {
    super(mainController);
  }

  public String getPageName()
  {
    return PARTITIONS_PAGE;
  }

  /** The partitions of the object of the page (the table). */
  protected DataPartitions getDataPartitions(PageInfo pageInfo)
  {
    return ((TableController)getMainController()).getTableBean(pageInfo).getDataPartitions();
  }

  /** The partitions table of the page, made over the object's partitions on first use. */
  public DataPartitionsDataSource getDataPartitionsBean(PageInfo pageInfo)
  {
    DataPartitionsDataSource bean = (DataPartitionsDataSource)getCachedObject(pageInfo, PARTITIONS_BEAN);
    if (bean == null)
    {
      bean = new DataPartitionsDataSource(getDataPartitions(pageInfo));
      setCachedObject(pageInfo, PARTITIONS_BEAN, bean);
    }
    return bean;
  }

  /** The partitions with their subpartitions, made over the object's partitions on first use. */
  public DataPartSPartDataSource getDataPartSPartitionBean(PageInfo pageInfo)
  {
    DataPartSPartDataSource bean = (DataPartSPartDataSource)getCachedObject(pageInfo, SUBPARTITIONS_BEAN);
    if (bean == null)
    {
      bean = new DataPartSPartDataSource(getDataPartitions(pageInfo));
      setCachedObject(pageInfo, SUBPARTITIONS_BEAN, bean);
    }
    return bean;
  }

  /** Puts the partitions table, with the rows of the partitions as they are now, on the request. */
  public void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DataPartitionsDataSource bean = getDataPartitionsBean(pageInfo);
    bean.refresh();
    bean.setLocale(NLSUtil.getClientLocale(request));
    request.setAttribute(PARTITIONS_BEAN, bean);
  }

  /** Puts the partitions with their subpartitions on the request (view page). */
  public void initDataPartSPartitionBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DataPartSPartDataSource bean = getDataPartSPartitionBean(pageInfo);
    bean.refresh();
    bean.setLocale(NLSUtil.getClientLocale(request));
    request.setAttribute(SUBPARTITIONS_BEAN, bean);
  }

  /**
   * The view page of an object that is not partitioned still shows the partition tables: they
   * are made over its partitions, which are none.
   */
  public void initDummyDataPartitionsBean(PageInfo pageInfo)
  {
    setRequestAttributes(pageInfo);
    initDataPartSPartitionBean(pageInfo);
  }

  /** Entering the partitions tab: the tables are made again from the object's partitions. */
  public void doPartitionSetup(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    setRequestAttributes(pageInfo);
    initDataPartSPartitionBean(pageInfo);
  }

  /**
   * Paging the tablespace list of a partition: the list is shown again with the destination
   * field it was opened for.
   */
  public String onSelectTablespace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object dest = getCachedObject(pageInfo, TableController.LOV_TABLESPACE_DEST);
    if (dest != null)
      request.setAttribute(TableController.LOV_TABLESPACE_DEST, dest);
    return "/database/schema/selectTablespacePage";
  }

  /**
   * Leaves the partition operation page without doing the operation; leaving the subpartitions
   * as well (back to the partitions page) when asked.
   */
  public void doCancelPMOP(PageInfo pageInfo, boolean leaveSubpartitions)
  {
    removeCachedObject(pageInfo, PMOP_PARTITION);
    if (leaveSubpartitions)
      doCancelSubs(pageInfo);
    else
      initDataPartSPartitionBean(pageInfo);
    setRequestAttributes(pageInfo);
  }

  /** Leaves the subpartitions page of a partition. */
  public void doCancelSubs(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, SUBS_PARTITION);
    setRequestAttributes(pageInfo);
  }

  /** Header (and crumb) of the subpartitions page: the partition whose subpartitions are shown. */
  public String getSubHeader(PageInfo pageInfo)
  {
    return headerOf(pageInfo, "SUBPARTITIONS", (String)getCachedObject(pageInfo, SUBS_PARTITION));
  }

  /** Header (and crumb) of the partition operation page: the partition it works on. */
  public String getPMOPHeader(PageInfo pageInfo)
  {
    return headerOf(pageInfo, "PARTITION_OPERATIONS", (String)getCachedObject(pageInfo, PMOP_PARTITION));
  }

  private String headerOf(PageInfo pageInfo, String key, String partition)
  {
    ResourceBundle rb = NLSUtil.getBundle(PartitionsMsg.class.getName(), pageInfo.getServletRequest());
    String text = rb.getString(key);
    return (partition == null) ? text : text + ": " + partition;
  }

  /** After a commit: the partitions show no pending change any more. */
  public void clearPendingStatusColumn(PageInfo pageInfo)
  {
    DataPartitions partitions = getDataPartitions(pageInfo);
    for (int i = 0; i < partitions.getNumberPartitions(); i++)
    {
      partitions.getPartitionAt(i).setStatus(null);
      partitions.getPartitionAt(i).setNew(false);
    }
    setRequestAttributes(pageInfo);
  }

  /** Before the object reverts: an operation under way is left. */
  public void preRevert(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, PMOP_PARTITION);
    removeCachedObject(pageInfo, SUBS_PARTITION);
  }

  /** After the object reverted: the tables are made again from its partitions. */
  public void onRevert(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    setRequestAttributes(pageInfo);
  }

  public String getHelpTopic(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if (SUBPARTITIONS_PAGE.equals(pageName))
      return "oemdba_consens_table_subpartitions_page";
    if (PMOP_PAGE.equals(pageName))
      return "oemdba_consens_table_partition_operations_page";
    if (PARTITIONS_PAGE.equals(pageName))
      return "oemdba_consens_table_partitions_page";
    return null;
  }

  public String getPageHeader(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if (SUBPARTITIONS_PAGE.equals(pageName))
      return getSubHeader(pageInfo);
    if (PMOP_PAGE.equals(pageName))
      return getPMOPHeader(pageInfo);
    return null;
  }

  /** Drops the cached partition tables; they are made again on next use. */
  public void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, PARTITIONS_BEAN);
    removeCachedObject(pageInfo, SUBPARTITIONS_BEAN);
  }
}
