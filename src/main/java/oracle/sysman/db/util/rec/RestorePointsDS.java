package oracle.sysman.db.util.rec;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.util.rec.RestorePoint;
import oracle.sysman.emo.util.rec.RestorePointObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * The restore points of the database (those the bean's search filter
 * matches), for the restore points page and the restore point selection of
 * the recovery wizard. The row the user picks becomes the bean's restore
 * point.
 */
public class RestorePointsDS extends SortableDataSource
{
  public static final int NAME_IDX = 0;
  public static final int SCN_IDX = 1;
  public static final int GUARANTEED_IDX = 2;
  public static final int SIZE_IDX = 3;
  public static final int TIME_IDX = 4;

  private static final int[] s_columnTypes = { 0, 1, 0, 1, TYPE_TIMESTAMP };

  private final RestorePointObject m_obj;
  private final String[] m_columnNames;
  private ArrayList m_items = new ArrayList();
  private int m_selectedIndex = -1;
  private RestorePointsUI m_restorePointsUI = null;

  public RestorePointsDS(RestorePointObject obj, ResourceBundle recoveryBundle)
  {
    m_obj = obj;
    m_columnNames = new String[] { recoveryBundle.getString("RESTORE_POINT_NAME"),
                                   recoveryBundle.getString("CREATION_SCN"),
                                   recoveryBundle.getString("GUARANTEED"),
                                   recoveryBundle.getString("STORAGE_SIZE"),
                                   recoveryBundle.getString("CREATION_TIME") };
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public RestorePointsUI getRestorePointsUI()
  {
    if (m_restorePointsUI == null)
      m_restorePointsUI = new RestorePointsUI(this);
    return m_restorePointsUI;
  }

  /** Reads the restore points of the database again. */
  public void populate()
  {
    ArrayList points = m_obj.getRestorePoints();
    m_items = (points == null) ? new ArrayList() : new ArrayList(points);
    m_selectedIndex = -1;
    initializeColumnSortStatus();
    sortedColumnIndex = -1;
  }

  public ArrayList getAllItems()
  {
    return m_items;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public int getRowCount()
  {
    return m_items.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RestorePoint point = (RestorePoint)m_items.get(rowIndex);
    switch (columnIndex)
    {
      case NAME_IDX: return point.getName();
      case SCN_IDX: return Long.valueOf(point.getSCN());
      case GUARANTEED_IDX: return point.getGuaranteed();
      case SIZE_IDX: return Integer.valueOf(point.getSize());
      case TIME_IDX: return point.getTime();
      default: return null;
    }
  }

  /** The row picked last, -1 for none. */
  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  /**
   * Takes the row the page posted as picked ("source:selected", counted from
   * the first row shown) and makes its restore point (name, SCN and whether it
   * is guaranteed) the bean's. Nothing changes when no row was posted.
   */
  public void setSelectedIndex(HttpServletRequest request, String source)
  {
    String selected = request.getParameter(source + ":selected");
    if (selected == null || selected.trim().length() == 0)
      return;
    try
    {
      int row = getRestorePointsUI().getIndexOfFirstVisibleRow() + Integer.parseInt(selected.trim());
      if (row < 0 || row >= m_items.size())
        return;
      m_selectedIndex = row;
      RestorePoint point = (RestorePoint)m_items.get(row);
      m_obj.setRestorePointName(point.getName());
      m_obj.setRestorePointSCN(point.getSCN());
      m_obj.setRestorePointType(point.getGuaranteed());
    }
    catch (NumberFormatException e)
    {
      // not a row
    }
  }
}
