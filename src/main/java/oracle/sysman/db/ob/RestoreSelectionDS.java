package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.FileItem;

/**
 * Table data source of the restore wizard's current selection: the backed up files and folders to
 * restore, each with where it goes (the host it came from, or another host and a new location)
 * and the device to read it with. The destination fields of the rows are posted as
 * "restoreSelectionUI:restoreToHost:n", ":restoreToLocation:n", ":isRestoreToNewLocation:n" and
 * ":deviceToUse:n", n being the row on the page.
 */
public class RestoreSelectionDS extends ObItemsDS
{
  public static final int NAME_IDX = 0;
  public static final int BACKUP_DATE_IDX = 1;
  public static final int SIZE_IDX = 2;

  private static final String SOURCE = "restoreSelectionUI";

  private final static int[] s_columnTypes = { 0, 2, 1 };

  private RestoreSelectionUI m_restoreSelectionUI = null;
  private boolean m_restoreByBackup = false;
  private boolean m_singleHostTask = false;
  private String m_hostLovUrl = null;

  public RestoreSelectionDS(ResourceBundle bundle)
  {
    super(bundle, null, new String[] { "NAME", "LBL_BACKUP_DATE", "SIZEKB" }, s_columnTypes);
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public SimpleTableUIDataSource getRestoreSelectionUI()
  {
    if (m_restoreSelectionUI == null)
    {
      m_restoreSelectionUI = new RestoreSelectionUI(this);
    }
    return m_restoreSelectionUI;
  }

  /**
   * The files chosen for restore.
   */
  public ArrayList getFileList()
  {
    return m_items;
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    FileItem item = (FileItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case NAME_IDX: return item.getPath() + item.getName();
      case BACKUP_DATE_IDX: return item.getBackupDateTime();
      case SIZE_IDX: return item.getSize();
      default: return item;
    }
  }

  public boolean isRestoreByBackup()
  {
    return m_restoreByBackup;
  }

  public void setRestoreByBackup(boolean restoreByBackup)
  {
    m_restoreByBackup = restoreByBackup;
  }

  public void setSingleHostTask(boolean singleHostTask)
  {
    m_singleHostTask = singleHostTask;
  }

  /**
   * The host picker's address for a row's destination host.
   */
  public void updateHostLovUrl(String url)
  {
    m_hostLovUrl = url;
  }

  /**
   * Adds the files not chosen yet.
   */
  public void addToCurrentSelection(ArrayList items)
  {
    for (int i = 0; items != null && i < items.size(); i++)
    {
      if (!m_items.contains(items.get(i)))
      {
        m_items.add(items.get(i));
      }
    }
  }

  public void removeFromCurrentSelection(ArrayList items)
  {
    m_items.removeAll(items);
  }

  public void clearCurrentSelection()
  {
    m_items = new ArrayList();
  }

  public void clearPrevSelectionAndAdd(ArrayList items)
  {
    clearCurrentSelection();
    addToCurrentSelection(items);
  }

  /**
   * Puts another backed up version in the place of the chosen file of the same path and name.
   */
  public void replaceInCurrentSelection(FileItem version)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      FileItem item = (FileItem) m_items.get(i);
      if (String.valueOf(item.getPath()).equals(String.valueOf(version.getPath()))
          && String.valueOf(item.getName()).equals(String.valueOf(version.getName()))
          && String.valueOf(item.getFromHost()).equals(String.valueOf(version.getFromHost())))
      {
        m_items.set(i, version);
        return;
      }
    }
  }

  public void setRestoreToHostAt(String host, int index)
  {
    if (index >= 0 && index < m_items.size())
    {
      ((FileItem) m_items.get(index)).setRestoreToHost(host);
    }
  }

  /**
   * Gives every chosen file the same destination: a host and location (a new location when one is
   * given) and the device to use; an empty host or device leaves the file's own.
   */
  public void applyGlobalRestoreDestination(String host, String location, String device)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      FileItem item = (FileItem) m_items.get(i);
      if (host != null && host.length() > 0)
      {
        item.setRestoreToHost(host);
      }
      if (location != null && location.length() > 0)
      {
        item.setRestoreToLocation(location);
        item.setIsRestoreToNewLocation("yes");
      }
      if (device != null && device.length() > 0)
      {
        item.setDeviceToUse(device);
      }
    }
  }

  /**
   * Reads the destination fields of the rows on the posted page into the files. Returns the names
   * of the files to restore to a new location that lack the host or the location, separated by
   * commas ("" when none does).
   */
  public String updateDestinationDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getRestoreSelectionUI().getIndexOfFirstVisibleRow();
    int length = m_items.size() - firstVisibleRow;
    String lengthParam = request.getParameter(SOURCE + ":length");
    if (lengthParam != null)
    {
      length = Math.min(length, Integer.parseInt(lengthParam));
    }

    for (int i = 0; i < length; i++)
    {
      FileItem item = (FileItem) m_items.get(i + firstVisibleRow);
      String host = request.getParameter(SOURCE + ":restoreToHost:" + i);
      String location = request.getParameter(SOURCE + ":restoreToLocation:" + i);
      String newLocation = request.getParameter(SOURCE + ":isRestoreToNewLocation:" + i);
      String device = request.getParameter(SOURCE + ":deviceToUse:" + i);
      if (host != null)
      {
        item.setRestoreToHost(host.trim());
      }
      if (location != null)
      {
        item.setRestoreToLocation(location.trim());
      }
      if (newLocation != null)
      {
        item.setIsRestoreToNewLocation(newLocation);
      }
      if (device != null)
      {
        item.setDeviceToUse(device);
      }
    }

    StringBuffer missing = new StringBuffer();
    for (int i = 0; i < m_items.size(); i++)
    {
      FileItem item = (FileItem) m_items.get(i);
      if ("yes".equals(item.getIsRestoreToNewLocation())
          && (isEmpty(item.getRestoreToHost()) || isEmpty(item.getRestoreToLocation())))
      {
        if (missing.length() > 0)
        {
          missing.append(", ");
        }
        missing.append(item.getPath()).append(item.getName());
      }
    }
    return missing.toString();
  }

  private static boolean isEmpty(String value)
  {
    return value == null || value.length() == 0;
  }

  /**
   * Whether all chosen files go to one host.
   */
  public boolean isSingleDestHost()
  {
    return getSingleDestHost() != null;
  }

  /**
   * The one host all chosen files go to, or null when they go to several (or none are chosen).
   */
  public String getSingleDestHost()
  {
    String host = null;
    for (int i = 0; i < m_items.size(); i++)
    {
      String itemHost = ((FileItem) m_items.get(i)).getRestoreToHost();
      if (itemHost == null || (host != null && !host.equals(itemHost)))
      {
        return null;
      }
      host = itemHost;
    }
    return host;
  }

  /**
   * The rows checked on the posted page ("source:selected..." parameters, page-relative indexes).
   */
  public ArrayList getSelectedElements(PageInfo pageInfo, String source)
  {
    return getCheckedItems(pageInfo, source, getRestoreSelectionUI());
  }
}
