package oracle.sysman.emo.txt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Partitions of a Text index to synchronize: one row per index partition with its memory and
 * parallel degree (columns 0 partition, 1 memory, 2 parallel degree), and the PL/SQL block that
 * synchronizes the selected ones (CTX_DDL.SYNC_INDEX), logged when the common settings say so.
 */
public class TextIndexSyncViewDataSource extends UIXDataSource
{
  public static final int BLOCK_SIZE = 10;
  private static final int NUM_COLS = 3;
  private static final int[] COL_TYPES = { 0, 1, 1 };

  private final Locale m_locale;
  private final EMConnection m_conn;
  private String m_indexName;
  private final boolean m_11gOrHigher;
  private LinkedHashMap m_partitionList = new LinkedHashMap();
  private int[] m_partitionsSelected = new int[0];
  private TextIndexOperationViewCommonBean m_syncAttributes;
  private Integer m_timeOut;
  private Integer m_lock;

  /**
   * @param locale the locale of the page
   * @param emCon connection to the database
   * @param indexName the index
   * @param is11gOrHigher whether the database is 11g or later (time out, lock, log overwrite)
   */
  public TextIndexSyncViewDataSource(Locale locale, EMConnection emCon, String indexName,
                                     boolean is11gOrHigher)
  {
    super(NUM_COLS);
    setLocale(locale);
    m_locale = locale;
    m_conn = emCon;
    m_indexName = indexName;
    m_11gOrHigher = is11gOrHigher;
    setBlockSize(BLOCK_SIZE);
    for (int i = 0; i < NUM_COLS; i++)
    {
      setColumnSortingStatus(i, 1);
      setComparator(i, COL_TYPES[i] == 1 ? (java.util.Comparator) new UIXDataSourceComparatorLong(i)
                                         : new UIXDataSourceComparatorString(i));
    }
    setColumnSortingStatus(0, 2);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("pName".equals(select))
      return getDataAt(m_rowIndex, 0);
    if ("mSize".equals(select))
      return getDataAt(m_rowIndex, 1);
    if ("pDegree".equals(select))
      return getDataAt(m_rowIndex, 2);
    if ("selectedItems".equals(select))
      return Boolean.valueOf(getSelected(m_rowIndex));
    return super.selectValue(context, select);
  }

  /** Rows for the partitions of the index. */
  public void populateTableData(TextIndexHealthDetails healthDetails)
  {
    m_partitionList = new LinkedHashMap();
    Iterator itr = healthDetails.getPartitionDetails().values().iterator();
    while (itr.hasNext())
    {
      PartitionIndexHealthDetails p = (PartitionIndexHealthDetails) itr.next();
      TextIndexOpPartitionBean bean = new TextIndexOpPartitionBean();
      bean.setPartitionName(p.getPartitionIndexName());
      bean.setMemory(p.getSyncMemory());
      bean.setParallelDegree(p.getSyncParallelDegree());
      m_partitionList.put(p.getPartitionIndexName(), bean);
    }
    renderTableData();
  }

  /** Rows again from the partitions' settings. */
  public void renderTableData()
  {
    removeAllRows();
    int row = -1;
    Iterator itr = m_partitionList.values().iterator();
    while (itr.hasNext())
    {
      TextIndexOpPartitionBean bean = (TextIndexOpPartitionBean) itr.next();
      row++;
      addRows(1);
      setDataAt(row, 0, bean.getPartitionName());
      setDataAt(row, 1, bean.getMemory());
      setDataAt(row, 2, bean.getParallelDegree());
    }
    setColumnSortingStatus(0, 2);
  }

  /**
   * Keeps the settings entered for the selected partitions.
   * @param selectedPartitions the selected rows
   * @param partitions the entered settings (TextIndexOpPartitionBean), in row order
   */
  public void saveEnteredData(int[] selectedPartitions, HashMap partitions)
  {
    m_partitionsSelected = (selectedPartitions == null) ? new int[0]
                                                        : selectedPartitions.clone();
    Iterator itr = partitions.values().iterator();
    while (itr.hasNext())
    {
      TextIndexOpPartitionBean edited = (TextIndexOpPartitionBean) itr.next();
      TextIndexOpPartitionBean bean =
        (TextIndexOpPartitionBean) m_partitionList.get(edited.getPartitionName());
      if (bean != null)
      {
        bean.setMemory(edited.getMemory());
        bean.setParallelDegree(edited.getParallelDegree());
      }
    }
  }

  /** Selects the rows kept by saveEnteredData and shows the first of them. */
  public void renderSelected()
  {
    if (m_partitionsSelected.length > 0)
    {
      setSelected(m_partitionsSelected);
      setStartIndex(m_partitionsSelected[0] + 1);
    }
  }

  /**
   * @param indexName the index
   * @return the block that synchronizes the selected partitions, or the whole index when none
   *         is selected
   */
  public String formulateSQL(String indexName)
  {
    StringBuffer query = new StringBuffer(" BEGIN \n");
    TextIndexOperationViewCommonBean common = getSyncAttributes();
    if (common != null && common.isLogEnabled())
      query.append(TextIndexSQLs.getLoggingStartSQLStatement(common.getLogFileName(),
                                                             common.getOverWriteLog(),
                                                             m_11gOrHigher));
    if (m_partitionsSelected.length == 0)
      query.append(TextIndexSQLs.formatSyncSQLStatement(indexName, null, null, null, m_timeOut,
                                                        m_lock, m_11gOrHigher)).append("\n");
    for (int i = 0; i < m_partitionsSelected.length; i++)
    {
      String partition = (String) getDataAt(m_partitionsSelected[i], 0);
      TextIndexOpPartitionBean bean = (TextIndexOpPartitionBean) m_partitionList.get(partition);
      query.append(TextIndexSQLs.formatSyncSQLStatement(indexName, partition,
                                                        bean.getParallelDegree(),
                                                        bean.getMemory(), m_timeOut, m_lock,
                                                        m_11gOrHigher)).append("\n");
    }
    if (common != null && common.isLogEnabled())
      query.append(TextIndexSQLs.getLoggingStopSQLStatement());
    query.append("\n END;\n");
    return query.toString();
  }

  public EMConnection getEMConnection() { return m_conn; }
  public Locale getDisplayLocale() { return m_locale; }
  public String getIndexName() { return m_indexName; }
  public void setIndexName(String s) { m_indexName = s; }
  public LinkedHashMap getPartitionList() { return m_partitionList; }
  public void setPartitionList(LinkedHashMap m) { m_partitionList = m; }
  public TextIndexOperationViewCommonBean getSyncAttributes() { return m_syncAttributes; }
  public void setSyncAttributes(TextIndexOperationViewCommonBean b) { m_syncAttributes = b; }
  /** @return time out of the synchronization (minutes, 11g); null for none */
  public Integer getTimeOut() { return m_timeOut; }
  public void setTimeOut(Integer i) { m_timeOut = i; }
  /** @return lock mode of the synchronization (11g); null for the default */
  public Integer getLock() { return m_lock; }
  public void setLock(Integer i) { m_lock = i; }
}
