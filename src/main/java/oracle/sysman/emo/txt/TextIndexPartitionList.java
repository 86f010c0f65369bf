/*
 * Builds the in-memory, paged and sortable table of a partitioned Text index's partitions for a
 * page. The constructor sets up the comparator and sorting status of each column, populate fills
 * one row per partition from a map, and selectValue answers for the row that getItem last made
 * current. The key names that selectValue accepts are matched to columns by their position in
 * KEYS.
 */
package oracle.sysman.emo.txt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

/**
 * Partitions of a partitioned Text index: one row per partition with its table partition, index
 * partition, status, synchronization mode and its document counts (total, failed, not yet
 * synchronized).
 */
public class TextIndexPartitionList extends UIXDataSource
{
  public static final int BLOCK_SIZE = 10;
  public static final int PARTITION_COL = 0;
  public static final int INDEX_PARTITION_COL = 1;
  public static final int STATUS_COL = 2;
  public static final int SYNC_MODE_COL = 3;
  public static final int TOTAL_DOCS_COL = 4;
  public static final int FAILED_DOCS_COL = 5;
  public static final int UNSYNC_DOCS_COL = 6;
  private static final int NUM_COLS = 7;
  /**
   * A 1 picks a long comparator for the three document-count columns; a 0 picks a string
   * comparator.
   */
  private static final int[] COL_TYPES = { 0, 0, 0, 0, 1, 1, 1 };
  /**
   * Each key's position is its column index, so "status" at position 2 reads STATUS_COL.
   */
  private static final String[] KEYS = {
    "pName", "ipName", "status", "syncMode", "totalDocs", "failedDocs", "unSyncDocs"
  };

  private final String m_targetName;
  private final String m_targetType;
  private final String m_indexName;
  private final String m_indexOwner;

  /**
   * @param locale the locale of the page
   * @param targetName the database
   * @param targetType its type
   * @param indexName the index
   * @param indexOwner its owner
   */
  public TextIndexPartitionList(Locale locale, String targetName, String targetType,
                                String indexName, String indexOwner)
  {
    // The base class gets column type 0 for every column, so COL_TYPES only chooses the
    // comparators.
    super(NUM_COLS);
    setLocale(locale);
    m_targetName = targetName;
    m_targetType = targetType;
    m_indexName = indexName;
    m_indexOwner = indexOwner;
    setBlockSize(BLOCK_SIZE);
    for (int i = 0; i < NUM_COLS; i++)
    {
      // Status 1 is COLUMN_ANY, which makes every column sortable.
      setColumnSortingStatus(i, 1);
      setComparator(i, COL_TYPES[i] == 1 ? (java.util.Comparator) new UIXDataSourceComparatorLong(i)
                                         : new UIXDataSourceComparatorString(i));
    }
    // Status 2 marks the partition column as sorted ascending; the rows themselves keep the order
    // in which populate adds them.
    setColumnSortingStatus(PARTITION_COL, 2);
  }

  public String getTargetName() { return m_targetName; }
  public String getTargetType() { return m_targetType; }
  public String getIndexName() { return m_indexName; }
  public String getIndexOwner() { return m_indexOwner; }

  /**
   * @param partitions the partitions (PartitionIndexHealthDetails), in row order
   */
  public void populate(LinkedHashMap partitions)
  {
    // Clearing first means a repeated populate replaces the rows instead of appending to them; a
    // null map leaves the table empty.
    removeAllRows();
    if (partitions == null)
      return;
    // Row starts at -1 and is raised before each addRows, so the third partition lands in row 2.
    int row = -1;
    Iterator itr = partitions.values().iterator();
    while (itr.hasNext())
    {
      PartitionIndexHealthDetails p = (PartitionIndexHealthDetails) itr.next();
      row++;
      addRows(1);
      setDataAt(row, PARTITION_COL, p.getPartitionName());
      setDataAt(row, INDEX_PARTITION_COL, p.getPartitionIndexName());
      setDataAt(row, STATUS_COL, p.getStatus());
      setDataAt(row, SYNC_MODE_COL, p.getSyncMode());
      setDataAt(row, TOTAL_DOCS_COL, p.getTotalDocCount());
      setDataAt(row, FAILED_DOCS_COL, p.getFailedDocCount());
      setDataAt(row, UNSYNC_DOCS_COL, p.getUnSyncDocCount());
    }
  }

  /**
   * The row comes from m_rowIndex, which getItem sets. The name "selectedItems" returns the row's
   * selection, and any unknown name falls through to the base class, which returns null.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    for (int i = 0; i < KEYS.length; i++)
      if (KEYS[i].equals(select))
        return getDataAt(m_rowIndex, i);
    if ("selectedItems".equals(select))
      return Boolean.valueOf(getSelected(m_rowIndex));
    return super.selectValue(context, select);
  }
}
