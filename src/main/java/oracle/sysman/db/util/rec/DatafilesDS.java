package oracle.sysman.db.util.rec;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.util.rec.DatafileItem;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * The datafiles table of the backup and recovery pages. It shows the
 * datafiles chosen for the operation or the ones still available; the rows
 * the user checks are kept until they are moved to the other list
 * (setSelectedDatafiles).
 */
public class DatafilesDS extends SortableDataSource
{
  public static final int NAME_IDX = 0;
  public static final int NUM_IDX = 1;
  public static final int STATUS_IDX = 2;
  public static final int NEED_RECOVERY_IDX = 3;
  public static final int ERROR_IDX = 4;

  private static final int[] s_columnTypes = { 0, 1, 0, 0, 0 };

  private final RmanObject m_obj;
  private final String[] m_columnNames;
  private ArrayList m_items = new ArrayList();
  private ArrayList m_checked = new ArrayList();
  private DatafilesUI m_datafilesUI = null;

  public DatafilesDS(RmanObject obj, ResourceBundle commonBundle)
  {
    m_obj = obj;
    m_columnNames = new String[] { commonBundle.getString("DATAFILE_NAME"),
                                   commonBundle.getString("DATAFILE_NUM"),
                                   commonBundle.getString("STATUS"),
                                   commonBundle.getString("NEED_RECOVERY"),
                                   commonBundle.getString("ERROR") };
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public DatafilesUI getDatafilesUI()
  {
    if (m_datafilesUI == null)
      m_datafilesUI = new DatafilesUI(this);
    return m_datafilesUI;
  }

  /**
   * Shows the datafiles chosen for the operation of the type ("Backup",
   * "recover_only", "restore_recover") when showSelected, else the ones still
   * available. On the first showing (init) the files that need it are chosen.
   */
  public void populate(boolean showSelected, String type, boolean init)
  {
    ArrayList selected = m_obj.getSelectedDatafiles(type, init);
    ArrayList items = showSelected ? selected : m_obj.getAvailableDatafiles();
    m_items = (items == null) ? new ArrayList() : new ArrayList(items);
    m_checked.clear();
    initializeColumnSortStatus();
    sortedColumnIndex = -1;
  }

  /** The rows shown, in their order. */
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
    DatafileItem item = (DatafileItem)m_items.get(rowIndex);
    switch (columnIndex)
    {
      case NAME_IDX: return item.getName();
      case NUM_IDX: return Integer.valueOf(item.getFileNum());
      case STATUS_IDX: return item.getStatus();
      case NEED_RECOVERY_IDX: return item.getNeedRecovery();
      case ERROR_IDX: return item.getError();
      default: return null;
    }
  }

  /** Takes the rows the page posted as checked (see TablespacesDS.setSelectedRows). */
  public void setSelectedRows(HttpServletRequest request, String source)
  {
    int first = getDatafilesUI().getIndexOfFirstVisibleRow();
    TablespacesDS.markCheckedRows(request, source, first, m_items, m_checked);
  }

  /** Chooses (or gives back) the checked datafiles for the operation. */
  public void setSelectedDatafiles(boolean selected)
  {
    for (int i = 0; i < m_checked.size(); i++)
      m_obj.setDatafileItemSelection((DatafileItem)m_checked.get(i), selected);
    m_checked.clear();
  }
}
