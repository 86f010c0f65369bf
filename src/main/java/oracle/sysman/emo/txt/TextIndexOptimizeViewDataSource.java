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
 * Partitions of a Text index to optimize: one row per index partition with its parallel degree
 * (columns 0 partition, 1 parallel degree), and the PL/SQL block that optimizes the selected ones
 * (CTX_DDL.OPTIMIZE_INDEX) at the level of the settings: FAST, FULL (with a maximum time), REBUILD,
 * TOKEN or TOKEN_TYPE.
 */
public class TextIndexOptimizeViewDataSource extends UIXDataSource
{
  public static final int BLOCK_SIZE = 10;
  private static final int NUM_COLS = 2;

  public static final String FAST = "FAST";
  public static final String FULL = "FULL";
  public static final String REBUILD = "REBUILD";
  public static final String TOKEN = "TOKEN";
  public static final String TOKEN_TYPE = "TOKEN_TYPE";

  private final Locale m_locale;
  private final EMConnection m_conn;
  private String m_indexName;
  private final boolean m_11gOrHigher;
  private LinkedHashMap m_partitionList = new LinkedHashMap();
  private int[] m_partitionsSelected = new int[0];
  private TextIndexOperationViewCommonBean m_optimizeAttributes;
  private TextIndexOpNonPartitionBean m_settings = new TextIndexOpNonPartitionBean();

  /**
   * @param locale the locale of the page
   * @param emCon connection to the database
   * @param indexName the index
   * @param is11gOrHigher whether the database is 11g or later (log overwrite)
   */
  public TextIndexOptimizeViewDataSource(Locale locale, EMConnection emCon, String indexName,
                                         boolean is11gOrHigher)
  {
    super(NUM_COLS);
    setLocale(locale);
    m_locale = locale;
    m_conn = emCon;
    m_indexName = indexName;
    m_11gOrHigher = is11gOrHigher;
    m_settings.setOptimizeLevel(FAST);
    setBlockSize(BLOCK_SIZE);
    setColumnSortingStatus(0, 2);
    setComparator(0, new UIXDataSourceComparatorString(0));
    setColumnSortingStatus(1, 1);
    setComparator(1, new UIXDataSourceComparatorLong(1));
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("pName".equals(select))
      return getDataAt(m_rowIndex, 0);
    if ("pDegree".equals(select))
      return getDataAt(m_rowIndex, 1);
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
      setDataAt(row, 1, bean.getParallelDegree());
    }
    setColumnSortingStatus(0, 2);
  }

  /**
   * Keeps the settings entered for the selected partitions.
   * @param selectedPartitions the selected rows
   * @param partitions the entered settings (TextIndexOpPartitionBean)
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
        bean.setParallelDegree(edited.getParallelDegree());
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
   * @return the block that optimizes the selected partitions, or the whole index when none is
   *         selected
   */
  public String formulateSQL(String indexName)
  {
    StringBuffer query = new StringBuffer(" BEGIN \n");
    TextIndexOperationViewCommonBean common = getOptimizeAttributes();
    if (common != null && common.isLogEnabled())
      query.append(TextIndexSQLs.getLoggingStartSQLStatement(common.getLogFileName(),
                                                             common.getOverWriteLog(),
                                                             m_11gOrHigher));
    if (m_partitionsSelected.length == 0)
      query.append(statement(indexName, null, m_settings.getParallelDegree())).append("\n");
    for (int i = 0; i < m_partitionsSelected.length; i++)
    {
      String partition = (String) getDataAt(m_partitionsSelected[i], 0);
      TextIndexOpPartitionBean bean = (TextIndexOpPartitionBean) m_partitionList.get(partition);
      query.append(statement(indexName, partition, bean.getParallelDegree())).append("\n");
    }
    if (common != null && common.isLogEnabled())
      query.append(TextIndexSQLs.getLoggingStopSQLStatement());
    query.append("\n END;\n");
    return query.toString();
  }

  private String statement(String indexName, String partition, Long degree)
  {
    String level = m_settings.getOptimizeLevel();
    if (FULL.equals(level))
      return TextIndexSQLs.formatFullOptimizationSQLStatement(indexName, partition,
                                                              m_settings.getMaxTime(), degree);
    if (REBUILD.equals(level))
      return TextIndexSQLs.formatRebuildOptimizationSQLStatement(indexName, partition);
    if (TOKEN.equals(level))
      return TextIndexSQLs.formatTokenOptimizationSQLStatement(indexName, partition,
                                                               m_settings.getToken(),
                                                               m_settings.getTokenType(), degree);
    if (TOKEN_TYPE.equals(level))
      return TextIndexSQLs.formatTokenTypeOptimizationSQLStatement(indexName, partition,
                                                                   m_settings.getTokenType(),
                                                                   degree);
    return TextIndexSQLs.formatFastOptimizationSQLStatement(indexName, partition);
  }

  public EMConnection getEMConnection() { return m_conn; }
  public Locale getDisplayLocale() { return m_locale; }
  public String getIndexName() { return m_indexName; }
  public void setIndexName(String s) { m_indexName = s; }
  public LinkedHashMap getPartitionList() { return m_partitionList; }
  public void setPartitionList(LinkedHashMap m) { m_partitionList = m; }
  public TextIndexOperationViewCommonBean getOptimizeAttributes() { return m_optimizeAttributes; }
  public void setOptimizeAttributes(TextIndexOperationViewCommonBean b) { m_optimizeAttributes = b; }
  /** @return the optimization's level, token, token type, maximum time and whole-index degree */
  public TextIndexOpNonPartitionBean getOptimizeSettings() { return m_settings; }
  public void setOptimizeSettings(TextIndexOpNonPartitionBean b) { m_settings = (b == null) ? new TextIndexOpNonPartitionBean() : b; }
}
