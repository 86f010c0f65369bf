package oracle.sysman.emo.txt;

import java.util.ArrayList;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

/**
 * Sizes of the internal tables and indexes of a Text index: one row per TextIndexSizeDetails,
 * columns internal index, table, tablespace, blocks allocated, blocks used, bytes allocated and
 * bytes used (as the report's text).
 */
public class TextIIndexSizeDataSource extends UIXDataSource
{
  public static final int BLOCK_SIZE = 10;
  private static final int NUM_COLS = 7;
  private static final String[] KEYS = {
    "iIndex", "iTable", "tSpace", "blkAlloc", "blkUsed", "bytAlloc", "bytUsed"
  };

  public TextIIndexSizeDataSource(Locale locale)
  {
    super(NUM_COLS);
    setLocale(locale);
    setBlockSize(BLOCK_SIZE);
    for (int i = 0; i < NUM_COLS; i++)
    {
      setColumnSortingStatus(i, 1);
      setComparator(i, new UIXDataSourceComparatorString(i));
    }
  }

  /**
   * @param sizeDetails the sizes, TextIndexSizeDetails; null for none
   */
  public void populateTableData(ArrayList sizeDetails)
  {
    removeAllRows();
    if (sizeDetails == null)
      return;
    for (int row = 0; row < sizeDetails.size(); row++)
    {
      TextIndexSizeDetails d = (TextIndexSizeDetails) sizeDetails.get(row);
      addRows(1);
      setDataAt(row, 0, d.getInternalIndexName());
      setDataAt(row, 1, d.getInternalIndexTableName());
      setDataAt(row, 2, d.getIndexTableSpaceName());
      setDataAt(row, 3, d.getIndexBlocksAllocated());
      setDataAt(row, 4, d.getIndexBlocksUsed());
      setDataAt(row, 5, d.getIndexBytesAllocated());
      setDataAt(row, 6, d.getIndexBytesUsed());
    }
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    for (int i = 0; i < KEYS.length; i++)
      if (KEYS[i].equals(select))
        return getDataAt(m_rowIndex, i);
    return super.selectValue(context, select);
  }
}
