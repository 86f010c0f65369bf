package oracle.sysman.emo.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Table of the alert log content page: one row per alert log entry read from a target, shown a
 * block of rows at a time.
 */
public class AlertLogContentTable
{
  /** Row keys of the table. */
  public static final String TARGET = "target";
  public static final String TIMESTAMP = "timestamp";
  public static final String CONTENT = "content";
  public static final String LINE = "line";

  /** Rows per block when none is set. */
  public static final int DEFAULT_BLOCK_SIZE = 25;

  private final List<DictionaryData> m_rows = new ArrayList<DictionaryData>();
  private int m_blockSize = DEFAULT_BLOCK_SIZE;
  private int m_start = 0;
  private Locale m_locale;

  /**
   * @param pageInfo the request the table is made for; its client locale becomes the table's
   */
  public AlertLogContentTable(PageInfo pageInfo)
  {
    if (pageInfo != null && pageInfo.getServletRequest() != null)
      m_locale = NLSUtil.getClientLocale(pageInfo.getServletRequest());
  }

  /** @return the locale of the table, null when the request had none */
  public Locale getLocale()
  {
    return m_locale;
  }

  /** Removes every row and goes back to the first block. */
  public synchronized void clear()
  {
    m_rows.clear();
    m_start = 0;
  }

  /**
   * Adds an entry.
   * @param target name of the target the entry was read from
   * @param timestamp time of the entry as shown in the log
   * @param content text of the entry
   */
  public synchronized void addRow(String target, String timestamp, String content)
  {
    DictionaryData row = new DictionaryData();
    row.put(TARGET, target == null ? "" : target);
    row.put(TIMESTAMP, timestamp == null ? "" : timestamp);
    row.put(CONTENT, content == null ? "" : content);
    row.put(LINE, String.valueOf(m_rows.size() + 1));
    m_rows.add(row);
  }

  /** @return the number of rows */
  public synchronized int getRowCount()
  {
    return m_rows.size();
  }

  /**
   * @param index 0-based row index
   * @param key one of the row keys
   * @return the value, null outside the table
   */
  public synchronized String getValue(int index, String key)
  {
    if (index < 0 || index >= m_rows.size())
      return null;
    return (String) m_rows.get(index).selectValue(null, key);
  }

  /** @return rows per block */
  public int getBlockSize()
  {
    return m_blockSize;
  }

  /** @param blockSize rows per block; values below 1 are taken as 1 */
  public void setBlockSize(int blockSize)
  {
    m_blockSize = Math.max(1, blockSize);
  }

  /** @return 0-based index of the first row shown */
  public int getStart()
  {
    return m_start;
  }

  /**
   * @param start 0-based index of the first row shown; kept within the table
   */
  public synchronized void setStart(int start)
  {
    m_start = Math.max(0, Math.min(start, Math.max(0, m_rows.size() - 1)));
  }

  /** @return the rows of the shown block, for the table */
  public synchronized DataObjectList getBlock()
  {
    int end = Math.min(m_rows.size(), m_start + m_blockSize);
    final List<DataObject> block =
      new ArrayList<DataObject>(m_rows.subList(Math.min(m_start, end), end));
    return new DataObjectList()
    {
      public int getLength()
      {
        return block.size();
      }

      public DataObject getItem(int index)
      {
        return block.get(index);
      }
    };
  }
}
