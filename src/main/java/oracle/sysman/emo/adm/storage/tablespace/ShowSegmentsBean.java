/*
 * Backs a tablespace contents page. loadSegments reads whether the tablespace is dictionary
 * managed and the filtered segments into Object-array rows, and sort orders them. createExtentMap
 * reads the tablespace's extents and keeps those of listed segments; recreateExtentMap then lays
 * them out in a TSDataSource at the current zoom. The list and the map share names of the form
 * OWNER.SEGMENT[.PARTITION], which is how highlightExtents and nodeClickedOn link a map node to a
 * list row. filterSegments marks the map as not made, so createExtentMap must run again;
 * changeZoom rebuilds only once extents were read.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emo.adm.storage.tablespace.tblviewer.TSDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.viz.nodenet.Node;

/**
 * The contents of a tablespace: its segments (filtered by name, type, minimum size in MB and
 * minimum number of extents; sorted and shown a block at a time), and the map of their extents.
 * Segment rows hold, by column: name (OWNER.SEGMENT or OWNER.SEGMENT.PARTITION), type, size in MB,
 * extents, header file and header block. The map places each extent by its file and block, a
 * number of blocks per cell that follows the zoom.
 */
public class ShowSegmentsBean
{
  /**
   * Positions within each segment row's Object array; the getters and sort index rows by these.
   */
  public static final int NAME_INDEX = 0;
  public static final int TYPE_INDEX = 1;
  public static final int SIZE_INDEX = 2;
  public static final int EXTENTS_INDEX = 3;
  public static final int FILE_INDEX = 4;
  public static final int BLOCK_INDEX = 5;
  public static final int NUM_COLUMNS = 6;

  /** Above this many extents the map is not drawn. */
  public static final int MAX_MAP_EXTENTS = 50000;
  /** Zoom levels 1 to 8: 25% to 300%. */
  private static final int[] ZOOM_PERCENT = { 25, 50, 75, 100, 150, 200, 250, 300 };

  private Locale m_locale = Locale.getDefault();
  private String m_contextPath = "";
  private String m_tablespace = null;
  private boolean m_isDict = false;
  private List m_segments = new ArrayList();
  private String m_nameFilter = null;
  private String m_typeFilter = null;
  private String m_sizeFilter = null;
  private String m_extentsFilter = null;
  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;
  private int m_startIndex = 1;
  private boolean m_showAll = false;
  /**
   * -1 means no row is selected; highlightExtents sets it.
   */
  private int m_selectedRow = -1;

  private boolean m_showExtentMap = false;
  /**
   * Set once createExtentMap has read extents; filterSegments clears it, and changeZoom rebuilds
   * only while it is set.
   */
  private boolean m_extentMapInited = false;
  /** The extents read for the map: owner.segment[.partition], file, block, blocks. */
  private List m_extents = new ArrayList();
  /**
   * A 1-based index into ZOOM_PERCENT: 4 is 100%, which gives 8 blocks per cell.
   */
  private int m_zoomLevel = 4;
  private TSDataSource m_extentMap = null;

  public void init(Locale locale, String contextPath, String tablespace)
  {
    if (locale != null)
      m_locale = locale;
    m_contextPath = contextPath;
    m_tablespace = tablespace;
    m_segments = new ArrayList();
    // With every filter cleared, the first load reads all segments of the tablespace.
    m_nameFilter = m_typeFilter = m_sizeFilter = m_extentsFilter = null;
    m_sortColumn = -1;
    m_startIndex = 1;
    m_showAll = false;
    m_selectedRow = -1;
    m_showExtentMap = false;
    m_extentMapInited = false;
    m_extents = new ArrayList();
    m_extentMap = null;
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(TablespaceMsg.class.getName(), m_locale);
  }

  public String getTablespace()
  {
    return m_tablespace;
  }

  public boolean getIsDict()
  {
    return m_isDict;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public String getHeader()
  {
    return MessageFormat.format(getBundle().getString("SHOW_SEGMENTS_TITLE"), new Object[] { m_tablespace });
  }

  /** Reads whether the tablespace is dictionary managed, and its segments that pass the filters. */
  public void loadSegments(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT extent_management FROM sys.dba_tablespaces WHERE tablespace_name = ?");
      stmt.setString(1, m_tablespace);
      rs = stmt.executeQuery();
      // False when the tablespace has no row as well as when it is locally managed.
      m_isDict = rs.next() && "DICTIONARY".equals(rs.getString(1));
      // The first statement is closed here because the variables are reused; the finally block
      // then closes only the second query's objects.
      JDBCUtil.close(stmt, rs);

      StringBuffer sql = new StringBuffer(
        "SELECT owner, segment_name, partition_name, segment_type, bytes / 1048576, extents, "
        + "header_file, header_block FROM sys.dba_segments WHERE tablespace_name = ?");
      List binds = new ArrayList();
      binds.add(m_tablespace);
      // Each filter adds a placeholder and pushes its value onto binds in the same order, so
      // placeholder i+1 gets binds[i]. The name becomes a prefix match: " emp" becomes "EMP%".
      if (hasValue(m_nameFilter))
      {
        sql.append(" AND segment_name LIKE ?");
        binds.add(m_nameFilter.trim().toUpperCase(m_locale) + "%");
      }
      if (hasValue(m_typeFilter))
      {
        sql.append(" AND segment_type = ?");
        binds.add(m_typeFilter.trim());
      }
      if (hasValue(m_sizeFilter))
      {
        // The size filter is in MB and scaled in SQL: "2.5" keeps segments of at least 2.5 *
        // 1048576 bytes. Text that is not a number throws NumberFormatException here, before any
        // query runs.
        sql.append(" AND bytes >= ? * 1048576");
        binds.add(Double.valueOf(m_sizeFilter.trim()));
      }
      if (hasValue(m_extentsFilter))
      {
        sql.append(" AND extents >= ?");
        binds.add(Integer.valueOf(m_extentsFilter.trim()));
      }
      sql.append(" ORDER BY owner, segment_name, partition_name");
      stmt = conn.prepareStatement(sql.toString());
      for (int i = 0; i < binds.size(); i++)
        stmt.setObject(i + 1, binds.get(i));
      rs = stmt.executeQuery();
      List segments = new ArrayList();
      while (rs.next())
      {
        // A null partition gives a two-part name, e.g. SCOTT.EMP; a partitioned one gives
        // SCOTT.SALES.P1.
        String name = rs.getString(1) + "." + rs.getString(2)
          + (rs.getString(3) == null ? "" : "." + rs.getString(3));
        segments.add(new Object[] { name, rs.getString(4), Double.valueOf(rs.getDouble(5)),
                                    Integer.valueOf(rs.getInt(6)), Integer.valueOf(rs.getInt(7)),
                                    Integer.valueOf(rs.getInt(8)) });
      }
      // Assigned only after every row was read, so a failure anywhere above keeps the previous
      // list.
      m_segments = segments;
      m_startIndex = 1;
      m_selectedRow = -1;
      // The query orders by owner, segment and partition, so a sort the user chose earlier is
      // applied again.
      if (m_sortColumn >= 0)
        sort(m_sortColumn, m_sortAscending);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static boolean hasValue(String s)
  {
    // Null, blank or a lone "%" all mean no filter.
    return s != null && s.trim().length() > 0 && !"%".equals(s.trim());
  }

  /** Reads the segments again with these filters; a failure goes into errors. The map must be made again. */
  public void filterSegments(EMConnection conn, Hashtable errors, String nameFilter, String typeFilter,
                             String sizeFilter, String extentsFilter)
  {
    // The filters are stored before the read, so they stay in force even when it fails and the
    // next loadSegments uses them.
    m_nameFilter = nameFilter;
    m_typeFilter = typeFilter;
    m_sizeFilter = sizeFilter;
    m_extentsFilter = extentsFilter;
    try
    {
      loadSegments(conn);
    }
    catch (SQLException e)
    {
      errors.put("mainText", MessageFormat.format(getBundle().getString("ERR_SHOW_TABLESPACE_CONTENTS"),
                                                  new Object[] { m_tablespace }) + e.getMessage());
    }
    catch (NumberFormatException e)
    {
      errors.put("mainText", getBundle().getString("ERROR_ENTER_VALID_NUMBER"));
    }
    // Cleared whatever the outcome, because the list may have changed and the map may no longer
    // match it.
    m_extentMapInited = false;
    m_showExtentMap = false;
  }

  public List getSegments()
  {
    return m_segments;
  }

  public int getSegmentCount()
  {
    return m_segments.size();
  }

  private Object[] row(int index)
  {
    return (Object[])m_segments.get(index);
  }

  public String getSegmentName(int index)
  {
    return (String)row(index)[NAME_INDEX];
  }

  public int getNumExtents(int index)
  {
    return ((Integer)row(index)[EXTENTS_INDEX]).intValue();
  }

  public int getFNO(int index)
  {
    return ((Integer)row(index)[FILE_INDEX]).intValue();
  }

  public int getBNO(int index)
  {
    return ((Integer)row(index)[BLOCK_INDEX]).intValue();
  }

  public int getSelectedRow()
  {
    return m_selectedRow;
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
    Collections.sort(m_segments, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        Comparable a = (Comparable)((Object[])o1)[column];
        Comparable b = (Comparable)((Object[])o2)[column];
        // Nulls come before any value when ascending and after every value when descending.
        int result = (a == null) ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
        return ascending ? result : -result;
      }
    });
  }

  /** "ascending" or "descending" for the column the list is sorted by, else null. */
  public String getRealColumnSortingStatusString(int column)
  {
    if (column != m_sortColumn)
      return null;
    return m_sortAscending ? "ascending" : "descending";
  }

  /**
   * Summed from the listed rows on each call; nothing caches it.
   */
  private int getTotalExtents()
  {
    int total = 0;
    for (int i = 0; i < m_segments.size(); i++)
      total += getNumExtents(i);
    return total;
  }

  /**
   * E.g. three segments of 20000 extents each total 60000, which is over the limit, so this
   * returns true.
   */
  public boolean isTooManyExtents()
  {
    return getTotalExtents() > MAX_MAP_EXTENTS;
  }

  public String getExtentsMsg()
  {
    return getBundle().getString("TS_CURR_EXT") + ": " + getTotalExtents() + ". "
      + getBundle().getString("TS_OUTOFMEM");
  }

  public boolean nothingToMap()
  {
    // True for an empty list, and also when every listed segment reports zero extents.
    return m_segments.isEmpty() || getTotalExtents() == 0;
  }

  public boolean getExtentMapInited()
  {
    return m_extentMapInited;
  }

  public void setShowExtentMap(boolean show)
  {
    m_showExtentMap = show;
  }

  public boolean getShowExtentMap()
  {
    return m_showExtentMap;
  }

  /** The map to draw: one node per listed segment, one cell range per extent. */
  public TSDataSource getExtentMap()
  {
    return m_extentMap;
  }

  /** Reads the extents of the listed segments and makes the map; a failure goes into errors. */
  public void createExtentMap(EMConnection conn, Hashtable errors)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Every extent of the tablespace is read and filtered here by name; the order by file and
      // block is what recreateExtentMap relies on to lay files end to end.
      stmt = conn.prepareStatement(
        "SELECT owner, segment_name, partition_name, file_id, block_id, blocks FROM sys.dba_extents "
        + "WHERE tablespace_name = ? ORDER BY file_id, block_id");
      stmt.setString(1, m_tablespace);
      rs = stmt.executeQuery();
      // Used as a set of listed names; the key is built the same way as in loadSegments so the
      // names match.
      Map listed = new HashMap();
      for (int i = 0; i < m_segments.size(); i++)
        listed.put(getSegmentName(i), Boolean.TRUE);
      List extents = new ArrayList();
      while (rs.next())
      {
        String name = rs.getString(1) + "." + rs.getString(2)
          + (rs.getString(3) == null ? "" : "." + rs.getString(3));
        if (listed.containsKey(name))
          extents.add(new Object[] { name, Integer.valueOf(rs.getInt(4)), Integer.valueOf(rs.getInt(5)),
                                     Integer.valueOf(rs.getInt(6)) });
      }
      m_extents = extents;
      m_extentMapInited = true;
      // Extents are stored and the flag set before the layout, so an OutOfMemoryError during
      // layout still lets changeZoom try again.
      recreateExtentMap(errors);
    }
    catch (SQLException e)
    {
      errors.put("mainText", MessageFormat.format(getBundle().getString("ERR_SHOW_TABLESPACE_CONTENTS"),
                                                  new Object[] { m_tablespace }) + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Makes the map from the extents read, at the current zoom: files follow one another, and a cell
   * holds as many blocks as the zoom allows (8 at 100%).
   */
  public void recreateExtentMap(Hashtable errors)
  {
    // Cells hold round(800 / zoom percent) blocks, at least 1: 25% gives 32, 75% gives
    // round(10.67) = 11, 100% gives 8, 300% gives round(2.67) = 3.
    int blocksPerCell = Math.max(1, Math.round(8 * 100f / ZOOM_PERCENT[m_zoomLevel - 1]));
    TSDataSource map = new TSDataSource();
    int base = 0;
    int lastFile = -1;
    int fileEnd = 0;
    try
    {
      for (Iterator it = m_extents.iterator(); it.hasNext();)
      {
        Object[] e = (Object[])it.next();
        int file = ((Integer)e[1]).intValue();
        int block = ((Integer)e[2]).intValue();
        int blocks = ((Integer)e[3]).intValue();
        // On a new file, base moves past the cells the previous file reached, so files sit one
        // after another; a file that showed up in two separate runs would be placed twice.
        if (file != lastFile)
        {
          base += fileEnd;
          fileEnd = 0;
          lastFile = file;
        }
        // fileEnd is the highest cell reached, rounded up. With 8 blocks per cell, block 100 and
        // 16 blocks: (100 + 16 + 7) / 8 = 15, while the slot is base + 100 / 8 = base + 12 and the
        // size is 16 / 8 = 2.
        fileEnd = Math.max(fileEnd, (block + blocks + blocksPerCell - 1) / blocksPerCell);
        int[] slot = { base + block / blocksPerCell };
        // An extent smaller than one cell still takes one cell, because the division truncates.
        int[] size = { Math.max(1, blocks / blocksPerCell) };
        // Each extent becomes its own node, created with its segment's name.
        map.createNode((String)e[0], 1, slot, size);
      }
      // The map is replaced only after all extents were placed; an OutOfMemoryError leaves no map
      // at all.
      m_extentMap = map;
    }
    catch (OutOfMemoryError oom)
    {
      m_extentMap = null;
      errors.put("mainText", getBundle().getString("TS_OUTOFMEM"));
    }
  }

  /** Zoom level 1 to 8 (25% to 300%); the map is made again. */
  public void changeZoom(int zoomLevel, Hashtable errors)
  {
    // Clamped to 1..8: 0 becomes 1 and 12 becomes 8.
    m_zoomLevel = Math.max(1, Math.min(ZOOM_PERCENT.length, zoomLevel));
    if (m_extentMapInited)
      recreateExtentMap(errors);
  }

  public int getZoomLevel()
  {
    return m_zoomLevel;
  }

  /** Marks the extents of the segment in the given row of the list. */
  public void highlightExtents(int rowIndex)
  {
    m_selectedRow = rowIndex;
    if (m_extentMap == null)
      return;
    // An index outside the list, such as -1, yields no name, so every node is unhighlighted.
    String name = (rowIndex >= 0 && rowIndex < m_segments.size()) ? getSegmentName(rowIndex) : null;
    Iterator nodes = m_extentMap.getDataSourceUtil().getNodeIterator();
    while (nodes.hasNext())
    {
      Node n = (Node)nodes.next();
      // Every node is written, true only for nodes of the chosen segment, so an earlier highlight
      // is cleared.
      n.setAttribute("Highlighted", Boolean.valueOf(name != null
                     && name.equals(n.getAttribute(TSDataSource.SEGMENT_KEY))));
    }
  }

  /**
   * The user clicked an extent of the map (the node with this data id): its segment becomes the
   * selected row. A segment the list does not show gives a message in msgTable.
   */
  public void nodeClickedOn(String nodeID, Hashtable msgTable)
  {
    if (m_extentMap == null || nodeID == null)
      return;
    Object segment = null;
    Iterator nodes = m_extentMap.getDataSourceUtil().getNodeIterator();
    while (nodes.hasNext())
    {
      Node n = (Node)nodes.next();
      // The loop runs to the end, so if several nodes match, the last one's segment is used.
      if (String.valueOf(n.getDataId()).equals(nodeID))
        segment = n.getAttribute(TSDataSource.SEGMENT_KEY);
    }
    // Finds the list row of that segment; no matching node, or a segment filtered out of the list,
    // falls through to the message.
    for (int i = 0; segment != null && i < m_segments.size(); i++)
    {
      if (segment.equals(getSegmentName(i)))
      {
        highlightExtents(i);
        return;
      }
    }
    // Only this key is set; the selected row and the highlights stay as they were.
    msgTable.put("mainText", getBundle().getString("TS_NO_SEGMENT"));
  }
}
