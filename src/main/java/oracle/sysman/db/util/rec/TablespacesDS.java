package oracle.sysman.db.util.rec;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.emo.util.rec.TablespaceItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

/**
 * The tablespaces table of the backup, recovery and backup settings pages.
 * It shows one of the lists of the wizard's bean: the tablespaces chosen for
 * the operation or the ones still available, or those excluded from backup or
 * not. The rows the user checks are kept until they are moved to the other
 * list (setSelectedTablespaces, setExcludedTablespaces).
 */
public class TablespacesDS extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  public static final int NAME_IDX = 0;
  public static final int NUM_IDX = 1;
  public static final int STATUS_IDX = 2;
  public static final int CONTENTS_IDX = 3;

  private static final int[] s_columnTypes = { 0, 1, 0, 0 };

  private final RmanObject m_obj;
  private final String[] m_columnNames;
  private ArrayList m_items = new ArrayList();
  private ArrayList m_checked = new ArrayList();
  private TablespacesUI m_tablespacesUI = null;

  public TablespacesDS(RmanObject obj, ResourceBundle commonBundle)
  {
    m_obj = obj;
    m_columnNames = new String[] { commonBundle.getString("TABLESPACE_NAME"),
                                   commonBundle.getString("TABLESPACE_NUM"),
                                   commonBundle.getString("STATUS"),
                                   commonBundle.getString("CONTENTS") };
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public TablespacesUI getTablespacesUI()
  {
    if (m_tablespacesUI == null)
      m_tablespacesUI = new TablespacesUI(this);
    return m_tablespacesUI;
  }

  /**
   * Shows the tablespaces chosen for the operation of the type ("Backup",
   * "Recovery", "tspitr") when showSelected, else the ones still available.
   */
  public void populate(boolean showSelected, String type)
  {
    ArrayList selected = m_obj.getSelectedTablespaces(type);
    setItems(showSelected ? selected : m_obj.getAvailableTablespaces());
  }

  /** Shows the tablespaces excluded from backup when showExcluded, else the others. */
  public void populateForExclusion(boolean showExcluded)
  {
    ArrayList excluded = m_obj.getExcludedTablespaces();
    setItems(showExcluded ? excluded : m_obj.getAvailableTablespaces());
  }

  private void setItems(ArrayList items)
  {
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
    TablespaceItem item = (TablespaceItem)m_items.get(rowIndex);
    switch (columnIndex)
    {
      case NAME_IDX: return item.getName();
      case NUM_IDX: return Integer.valueOf(item.getTSNum());
      case STATUS_IDX: return item.getStatus();
      case CONTENTS_IDX: return item.getContents();
      default: return null;
    }
  }

  /**
   * Takes the rows the page posted as checked for the table source: the
   * checks of the rows shown on the page are replaced, others stay.
   */
  public void setSelectedRows(HttpServletRequest request, String source)
  {
    int first = getTablespacesUI().getIndexOfFirstVisibleRow();
    markCheckedRows(request, source, first, m_items, m_checked);
  }

  /** Chooses (or gives back) the checked tablespaces for the operation. */
  public void setSelectedTablespaces(boolean selected)
  {
    for (int i = 0; i < m_checked.size(); i++)
      m_obj.setTablespaceItemSelection((TablespaceItem)m_checked.get(i), selected);
    m_checked.clear();
  }

  /** Excludes the checked tablespaces from backup, or includes them again. */
  public void setExcludedTablespaces(boolean excluded)
  {
    for (int i = 0; i < m_checked.size(); i++)
    {
      TablespaceItem item = (TablespaceItem)m_checked.get(i);
      item.setExcluded(excluded);
      m_obj.setTablespaceItemExclusion(item, excluded);
    }
    m_checked.clear();
  }

  public void printTablespacesForDebug()
  {
    m_obj.printTablespacesForDebug();
  }

  public void printSelectedTSForDebug()
  {
    StringBuffer buf = new StringBuffer("TablespacesDS checked: ");
    for (int i = 0; i < m_checked.size(); i++)
      buf.append(((TablespaceItem)m_checked.get(i)).getName()).append(", ");
    m_logger.debug(buf.toString());
  }

  /**
   * Replaces the checks of the rows shown on the page (source:length rows from
   * first) with the ones posted: "source:selected" with the row on the page as
   * value, or "source:selected:row" for a check box.
   */
  static void markCheckedRows(HttpServletRequest request, String source, int first,
                              ArrayList items, ArrayList checked)
  {
    int length = items.size() - first;
    String lengthParam = request.getParameter(source + ":length");
    if (lengthParam != null)
    {
      try
      {
        length = Integer.parseInt(lengthParam);
      }
      catch (NumberFormatException e)
      {
        // keep the rows from first
      }
    }
    for (int i = first; i < first + length && i < items.size(); i++)
      if (i >= 0)
        checked.remove(items.get(i));

    String prefix = source + ":selected";
    for (Enumeration names = request.getParameterNames(); names.hasMoreElements(); )
    {
      String name = (String)names.nextElement();
      if (!name.equals(prefix) && !name.startsWith(prefix + ":"))
        continue;
      String[] rows = name.equals(prefix)
        ? request.getParameterValues(name) : new String[] { name.substring(prefix.length() + 1) };
      for (int i = 0; rows != null && i < rows.length; i++)
      {
        try
        {
          int row = first + Integer.parseInt(rows[i].trim());
          if (row >= 0 && row < items.size() && !checked.contains(items.get(row)))
            checked.add(items.get(row));
        }
        catch (NumberFormatException e)
        {
          // not a row
        }
      }
    }
  }
}
