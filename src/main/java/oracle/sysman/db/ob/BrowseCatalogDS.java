package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.BrowseObject;
import oracle.sysman.emo.ob.FileItem;

/**
 * Table data source of the backup catalog browser: the files and folders the catalog holds for a
 * folder of one host, as of a data selector (a backup id, "latest", a date or a date range). The
 * browser starts at the root ("/"), or, for the contents of one backup, at the paths that backup
 * includes; folders are opened and left one level at a time. Rows whose name does not contain the
 * file name filter (ignoring case) are not listed.
 */
public class BrowseCatalogDS extends ObItemsDS
{
  public static final int NAME_IDX = 0;
  public static final int BACKUP_DATE_IDX = 1;
  public static final int SIZE_IDX = 2;
  public static final int LAST_MODIFIED_IDX = 3;

  private static final String ROOT = "/";

  /**
   * The bundle's keys of the columns of a file row of the catalog, and their types.
   */
  static final String[] FILE_COLUMN_KEYS = { "NAME", "LBL_BACKUP_DATE", "SIZEKB", "TIME" };
  static final int[] FILE_COLUMN_TYPES = { 0, 2, 1, 2 };

  private BrowseCatalogUI m_browseCatalogUI = null;
  private BrowseObject m_browseObject = null;
  private String [] m_hosts = null;
  private String m_currentHost = null;
  private String m_dataSelector = null;
  private String m_currentPath = ROOT;
  private String m_filterFileName = null;
  private ArrayList m_includedPaths = null;
  private boolean m_allowSelection = true;
  private String m_obHostLovUrl = null;

  public BrowseCatalogDS(ResourceBundle bundle)
  {
    super(bundle, null, FILE_COLUMN_KEYS, FILE_COLUMN_TYPES);
  }

  public SimpleTableUIDataSource getBrowseCatalogUI()
  {
    if (m_browseCatalogUI == null)
    {
      m_browseCatalogUI = new BrowseCatalogUI(this);
    }
    return m_browseCatalogUI;
  }

  public void setBrowseObject(BrowseObject browseObject)
  {
    m_browseObject = browseObject;
  }

  public void setObHostLovUrl(String url)
  {
    m_obHostLovUrl = url;
  }

  public void setFilterFileName(String filter)
  {
    m_filterFileName = filter;
  }

  /**
   * With false the rows can be looked at but not chosen.
   */
  public void setAllowSelection(boolean allow)
  {
    m_allowSelection = allow;
  }

  public boolean isAllowSelection()
  {
    return m_allowSelection;
  }

  /**
   * The paths the backup being browsed includes: the browser starts at them instead of the root.
   */
  public void setIncludedPathsOfBackup(ArrayList paths)
  {
    m_includedPaths = paths;
  }

  /**
   * Starts browsing the hosts' catalog as of the data selector: the first host, at the root.
   */
  public void initialize(String [] hosts, String dataSelector)
  {
    m_hosts = hosts;
    m_currentHost = (hosts != null && hosts.length > 0) ? hosts[0] : null;
    m_dataSelector = dataSelector;
    m_currentPath = ROOT;
    m_filterFileName = null;
    refreshFolderListing();
  }

  public boolean isSingleHostTask()
  {
    return m_hosts != null && m_hosts.length == 1;
  }

  public String getCurrentHost()
  {
    return m_currentHost;
  }

  /**
   * Browses another host, from the root.
   */
  public void setCurrentHost(String host)
  {
    m_currentHost = host;
    m_currentPath = ROOT;
  }

  /**
   * Reads the current folder again and gives its rows.
   */
  public ArrayList getFileList()
  {
    refreshFolderListing();
    return m_items;
  }

  /**
   * Reads the current folder from the catalog (at the root of a backup with included paths: those
   * paths), keeping the rows that match the filter; each file of the data selector.
   */
  public void refreshFolderListing()
  {
    ArrayList listing;
    if (ROOT.equals(m_currentPath) && m_includedPaths != null && m_includedPaths.size() > 0)
    {
      listing = getIncludedPathFileItems(m_includedPaths);
    }
    else if (m_browseObject != null)
    {
      listing = m_browseObject.getFolderContents(m_currentHost, m_dataSelector, m_currentPath);
    }
    else
    {
      listing = new ArrayList();
    }

    ArrayList files = new ArrayList();
    String filter = (m_filterFileName == null) ? "" : m_filterFileName.trim().toLowerCase();
    for (int i = 0; listing != null && i < listing.size(); i++)
    {
      Object row = listing.get(i);
      if (!(row instanceof FileItem))
      {
        continue;
      }
      FileItem item = (FileItem) row;
      if (filter.length() > 0 && (item.getName() == null || item.getName().toLowerCase().indexOf(filter) == -1))
      {
        continue;
      }
      // the catalog is listed without backup ids: a file is restored by the listing's data selector
      if (item.getBackupID() == null)
        item.setBackupID(m_dataSelector);
      files.add(item);
    }
    try
    {
      setItems(files);
    }
    catch (Exception e)
    {
      // populate only sets up the sort state of the columns.
    }
    getBrowseCatalogUI().setIndexOfFirstVisibleRow(0);
  }

  /**
   * Opens a folder of the current one.
   */
  public void openFolder(String folder)
  {
    if (folder == null || folder.length() == 0)
    {
      return;
    }
    if (folder.startsWith(ROOT))
    {
      m_currentPath = folder;
    }
    else
    {
      m_currentPath = m_currentPath + folder;
    }
    if (!m_currentPath.endsWith(ROOT))
    {
      m_currentPath = m_currentPath + ROOT;
    }
    refreshFolderListing();
  }

  /**
   * Goes up to the folder holding the current one; at the root, stays.
   */
  public void navigateOut()
  {
    m_currentPath = parentOf(m_currentPath);
    refreshFolderListing();
  }

  private static String parentOf(String path)
  {
    String trimmed = path.endsWith(ROOT) ? path.substring(0, path.length() - 1) : path;
    int slash = trimmed.lastIndexOf('/');
    return (slash <= 0) ? ROOT : trimmed.substring(0, slash + 1);
  }

  /**
   * Rows for the given paths of the current host, as the restore takes them: each path's last
   * name in the folder holding it, from the backup of the data selector.
   */
  public ArrayList getIncludedPathFileItems(ArrayList paths)
  {
    ArrayList items = new ArrayList();
    for (int i = 0; paths != null && i < paths.size(); i++)
    {
      String path = (String) paths.get(i);
      if (path == null || path.length() == 0)
      {
        continue;
      }
      String trimmed = (path.length() > 1 && path.endsWith(ROOT)) ? path.substring(0, path.length() - 1) : path;
      int slash = trimmed.lastIndexOf('/');
      FileItem item = new FileItem();
      item.setName(trimmed.substring(slash + 1) + (path.endsWith(ROOT) ? ROOT : ""));
      item.setPath((slash < 0) ? ROOT : trimmed.substring(0, slash + 1));
      item.setFromHost(m_currentHost);
      item.setBackupID(m_dataSelector);
      items.add(item);
    }
    return items;
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    return getFileCell((FileItem) m_items.get(row_idx), column_idx);
  }

  /**
   * A cell of a file row of the catalog (the columns of FILE_COLUMN_KEYS); past them, the item.
   */
  static Object getFileCell(FileItem item, int column_idx)
  {
    switch (column_idx)
    {
      case NAME_IDX: return item.getName();
      case BACKUP_DATE_IDX: return item.getBackupDateTime();
      case SIZE_IDX: return item.getSize();
      case LAST_MODIFIED_IDX: return item.getLastModified();
      default: return item;
    }
  }

  /**
   * The rows checked on the posted page ("source:selected..." parameters, page-relative
   * indexes); none when selection is not allowed.
   */
  public ArrayList getSelectedElements(PageInfo pageInfo, String source)
  {
    ArrayList selected = new ArrayList();
    if (!m_allowSelection)
    {
      return selected;
    }
    return getCheckedItems(pageInfo, source, getBrowseCatalogUI());
  }
}
