package oracle.sysman.emo.adm.schema.utilities;

import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The table of the segments of a schema object (RelatedSegments) on its space usage page: one
 * row per segment with owner (0), object (1), type (2), segment or partition (3), tablespace (4)
 * and, with the space columns, size in KB (5), blocks (6) and extents (7). The selected row is
 * the segment whose growth is charted; for the page, each row answers "relatedSegment" with its
 * RelatedSegmentAttrs. Reading failures are kept (getInitFailedError), not thrown.
 */
public class RelatedSegmentsUI extends UIXDataSource
{
  private static final String[] COLUMN_NAMES =
    { "owner", "objectName", "segmentType", "segmentName", "tablespace", "sizeKB", "blocks", "extents" };

  private final RelatedSegments m_backend;
  private String m_initFailedError = null;
  private int m_selectedIndex = 0;
  private boolean m_multiSelectUsed = true;
  private boolean m_spaceColsUsed = false;
  private String m_segmentUsageTrendTitle = null;

  public RelatedSegmentsUI(Locale locale, String schema, String name, String type, EMConnection conn,
                           boolean initialize)
  {
    super(new int[] { STR_DATATYPE, STR_DATATYPE, STR_DATATYPE, STR_DATATYPE, STR_DATATYPE,
                      LONG_DATATYPE, LONG_DATATYPE, LONG_DATATYPE });
    setLocale(locale);
    m_backend = new RelatedSegments(schema, name, type);
    if (initialize && conn != null)
    {
      try
      {
        m_backend.initialize(conn);
      }
      catch (SQLException e)
      {
        m_initFailedError = e.getMessage();
      }
    }
    Vector segs = m_backend.getSegments();
    for (int i = 0; i < segs.size(); i++)
    {
      RelatedSegmentAttrs seg = (RelatedSegmentAttrs)segs.elementAt(i);
      addRows(1);
      setDataAt(i, 0, seg.getSchemaName());
      setDataAt(i, 1, seg.getObjectName());
      setDataAt(i, 2, seg.getSegmentType());
      setDataAt(i, 3, seg.getDependentSegName());
      setDataAt(i, 4, seg.getTablespace());
      setDataAt(i, 5, Long.valueOf(seg.getBytes() / 1024));
      setDataAt(i, 6, Long.valueOf(seg.getBlocks()));
      setDataAt(i, 7, Long.valueOf(seg.getExtents()));
      setSegmentOfRow(i, seg);
    }
  }

  private final Vector m_rowSegments = new Vector();

  private void setSegmentOfRow(int row, RelatedSegmentAttrs seg)
  {
    m_rowSegments.setSize(Math.max(m_rowSegments.size(), row + 1));
    m_rowSegments.setElementAt(seg, row);
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES.clone();
  }

  /** The segments as read. */
  public RelatedSegments getBackendBean()
  {
    return m_backend;
  }

  /** The message of the reading failure, null when the segments were read. */
  public String getInitFailedError()
  {
    return m_initFailedError;
  }

  public int getSegmentsCount()
  {
    return getRowCount();
  }

  /** The segment of the row (in the order shown), null past the rows. */
  public RelatedSegmentAttrs getSegment(int row)
  {
    if (row < 0 || row >= getRowCount())
      return null;
    String owner = (String)getDataAt(row, 0);
    String name = (String)getDataAt(row, 1);
    String type = (String)getDataAt(row, 2);
    String part = (String)getDataAt(row, 3);
    for (int i = 0; i < m_rowSegments.size(); i++)
    {
      RelatedSegmentAttrs seg = (RelatedSegmentAttrs)m_rowSegments.elementAt(i);
      if (eq(seg.getSchemaName(), owner) && eq(seg.getObjectName(), name) && eq(seg.getSegmentType(), type)
          && eq(seg.getDependentSegName(), part))
        return seg;
    }
    return null;
  }

  private static boolean eq(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  /** The rows for the page (each answers "relatedSegment"). */
  public DataObjectList getSegmentsList()
  {
    return this;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("relatedSegment".equals(select))
      return getSegment(m_rowIndex);
    if ("rowData".equals(select))
      return getRowData();
    for (int i = 0; i < COLUMN_NAMES.length; i++)
      if (COLUMN_NAMES[i].equals(select))
        return getDataAt(m_rowIndex, i);
    return null;
  }

  public String getSchemaName(int row) { return (String)getDataAt(row, 0); }
  public String getObjectName(int row) { return (String)getDataAt(row, 1); }
  public String getObjectType(int row) { return (String)getDataAt(row, 2); }

  /** "TABLE PARTITION" as "Table Partition". */
  public String initCap(String text)
  {
    if (text == null)
      return null;
    StringBuffer sb = new StringBuffer(text.length());
    boolean start = true;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      sb.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
      start = !Character.isLetterOrDigit(c);
    }
    return sb.toString();
  }

  public int getSelectedIndex() { return m_selectedIndex; }
  public void setSelectedIndex(int index) { m_selectedIndex = index; }
  public boolean isMultiSelectUsed() { return m_multiSelectUsed; }
  public void setMultiSelectUsed(boolean used) { m_multiSelectUsed = used; }
  public boolean isSpaceColsUsed() { return m_spaceColsUsed; }
  public void setSpaceColsUsed(boolean used) { m_spaceColsUsed = used; }
  public String getSegmentUsageTrendTitle() { return m_segmentUsageTrendTitle; }
  public void setSegmentUsageTrendTitle(String title) { m_segmentUsageTrendTitle = title; }

  /** The columns shown can be sorted (the space columns by number), the first is sorted. */
  public void initColumnsInfo()
  {
    int cols = m_spaceColsUsed ? COLUMN_NAMES.length : 5;
    for (int i = 0; i < COLUMN_NAMES.length; i++)
    {
      setComparator(i, (i >= 5) ? new UIXDataSourceComparatorLong(i) : new UIXDataSourceComparatorString(i));
      setColumnSortingStatus(i, (i < cols) ? COLUMN_ANY : 0);
    }
  }

  /** Sorts by the posted column ("value"): descending when it is sorted ascending, else ascending. */
  public void onSort(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String value = request.getParameter("value");
    if (value == null)
      return;
    try
    {
      int col = Integer.parseInt(value);
      if (col < 0 || col >= getColumnCount())
        return;
      sort(col, !"ascending".equals(getColumnSortingStatusString(col)));
      m_selectedIndex = 0;
    }
    catch (NumberFormatException e)
    {
      // not a column
    }
  }

  /** Shows the block from the posted row ("value"), the first when none. */
  public void onGoto(PageInfo pageInfo)
  {
    String value = pageInfo.getServletRequest().getParameter("value");
    try
    {
      setStartIndex((value == null) ? 1 : Integer.parseInt(value));
    }
    catch (NumberFormatException e)
    {
      setStartIndex(1);
    }
    m_selectedIndex = getStartIndex() - 1;
  }
}
