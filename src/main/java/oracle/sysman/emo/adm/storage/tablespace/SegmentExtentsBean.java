/*
 * Holds the extents of one segment for a paged, sortable table. init runs one query that joins the
 * extent and segment dictionary views on the segment whose header sits at the given file and
 * block, and stores each row as an Object array of boxed values. sort reorders that list in place
 * by one column and records the column and direction, which getColumnSortingStatusString then
 * reports. A query failure is not thrown: it becomes a localized message under the mainText key of
 * the caller's error table.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The extents of one segment of a tablespace (the segment whose header is at the given file and
 * block), sorted and shown a block at a time. Rows hold, by column: extent id, file id, block id,
 * blocks and size in K.
 */
public class SegmentExtentsBean
{
  public static final int EXTENT_ID_INDEX = 0;
  public static final int FILE_ID_INDEX = 1;
  public static final int BLOCK_ID_INDEX = 2;
  public static final int BLOCKS_INDEX = 3;
  public static final int SIZE_INDEX = 4;

  /**
   * Chooses the bundle for every message; init replaces it only when it is given a non-null
   * locale.
   */
  private Locale m_locale = Locale.getDefault();
  private String m_contextPath = "";
  private String m_tablespace = null;
  private boolean m_isDict = false;
  private int m_numExtents = 0;
  private String m_segmentName = null;
  private List m_extents = new ArrayList();
  /**
   * -1 means not sorted, so getColumnSortingStatusString returns null for every column.
   */
  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;
  private int m_startIndex = 1;
  private boolean m_showAll = false;

  public void init(EMConnection conn, Locale locale, String contextPath, String tablespace, boolean isDict,
                   int numExtents, String segmentName, int fno, int bno, Hashtable errors)
  {
    if (locale != null)
      m_locale = locale;
    m_contextPath = contextPath;
    m_tablespace = tablespace;
    m_isDict = isDict;
    m_numExtents = numExtents;
    m_segmentName = segmentName;
    // Sort, paging and rows are reset, so a bean reused for another segment does not keep the
    // previous segment's state.
    m_sortColumn = -1;
    m_startIndex = 1;
    m_showAll = false;
    m_extents = new ArrayList();

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // NVL turns a null partition name into a space on both sides, because a plain equality of
      // two nulls is not true in SQL and the extents of a non-partitioned segment would never
      // match. ORDER BY extent_id gives the order shown before any sort.
      stmt = conn.prepareStatement(
        "SELECT e.extent_id, e.file_id, e.block_id, e.blocks, e.bytes / 1024 "
        + "FROM sys.dba_extents e, sys.dba_segments s "
        + "WHERE s.tablespace_name = ? AND s.header_file = ? AND s.header_block = ? "
        + "AND e.owner = s.owner AND e.segment_name = s.segment_name "
        + "AND NVL(e.partition_name, ' ') = NVL(s.partition_name, ' ') ORDER BY e.extent_id");
      stmt.setString(1, tablespace);
      stmt.setInt(2, fno);
      stmt.setInt(3, bno);
      rs = stmt.executeQuery();
      // Four columns are boxed as Integer and the size in K as Double, so all cells of one column
      // share a type and compare with each other in sort.
      while (rs.next())
        m_extents.add(new Object[] { Integer.valueOf(rs.getInt(1)), Integer.valueOf(rs.getInt(2)),
                                     Integer.valueOf(rs.getInt(3)), Integer.valueOf(rs.getInt(4)),
                                     Double.valueOf(rs.getDouble(5)) });
    }
    catch (SQLException e)
    {
      // The message is the formatted title holding the segment name, followed directly by the
      // driver's message.
      errors.put("mainText", MessageFormat.format(getBundle().getString("ERR_SHOW_SEGMENT_EXTENTS"),
                                                  new Object[] { segmentName }) + e.getMessage());
    }
    finally
    {
      // Runs on success and failure alike, so the statement and result set are released either
      // way.
      JDBCUtil.close(stmt, rs);
    }
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(TablespaceMsg.class.getName(), m_locale);
  }

  public String getHeader()
  {
    return MessageFormat.format(getBundle().getString("SEGMENT_EXTENTS_TITLE"), new Object[] { m_segmentName });
  }

  public String getTablespace()
  {
    return m_tablespace;
  }

  public boolean getIsDict()
  {
    return m_isDict;
  }

  public int getNumExtents()
  {
    return m_numExtents;
  }

  public List getExtents()
  {
    return m_extents;
  }

  public void setStartIndex(int startIndex)
  {
    m_startIndex = startIndex;
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  public void setShowAll(boolean showAll)
  {
    m_showAll = showAll;
  }

  public boolean getShowAll()
  {
    return m_showAll;
  }

  public void sort(final int column, final boolean ascending)
  {
    m_sortColumn = column;
    m_sortAscending = ascending;
    Collections.sort(m_extents, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        // Collections.sort is stable, so rows with equal values keep their previous relative
        // order; a descending sort only negates the comparison result.
        int result = ((Comparable)((Object[])o1)[column]).compareTo(((Object[])o2)[column]);
        return ascending ? result : -result;
      }
    });
  }

  /** "ascending" or "descending" for the column the list is sorted by, else null. */
  public String getColumnSortingStatusString(int column)
  {
    // Only the column passed to the last sort call reports a direction.
    if (column != m_sortColumn)
      return null;
    return m_sortAscending ? "ascending" : "descending";
  }
}
