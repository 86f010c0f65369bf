package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.BrowseObject;
import oracle.sysman.emo.ob.FileItem;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source of the backed up versions of one chosen file or folder (the original
 * version), as the backup catalog lists them, so that another version can take its place in the
 * restore selection.
 */
public class BkpVersionDS extends ObItemsDS
{
  public static final int NAME_IDX = 0;
  public static final int BACKUP_DATE_IDX = 1;
  public static final int SIZE_IDX = 2;
  public static final int LAST_MODIFIED_IDX = 3;

  private BkpVersionUI m_bkpVersionUI = null;
  private BrowseObject m_obj = null;
  private FileItem m_originalVersion = null;

  public BkpVersionDS(ResourceBundle bundle)
  {
    super(bundle, null, BrowseCatalogDS.FILE_COLUMN_KEYS, BrowseCatalogDS.FILE_COLUMN_TYPES);
  }

  public SimpleTableUIDataSource getBkpVersionUI()
  {
    if (m_bkpVersionUI == null)
    {
      m_bkpVersionUI = new BkpVersionUI(this);
    }
    return m_bkpVersionUI;
  }

  /**
   * The chosen file whose versions are listed.
   */
  public void setOriginalVersion(FileItem item)
  {
    m_originalVersion = item;
  }

  /**
   * Reads every backed up version of the original file from the catalog.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new BrowseObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                               osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    ArrayList versions = null;
    if (m_originalVersion != null)
    {
      versions = m_obj.getFileProperties(m_originalVersion.getFromHost(), m_originalVersion.getName(),
                                         m_originalVersion.getPath(), m_originalVersion.getIsFolder());
    }
    m_items = new ArrayList();
    for (int i = 0; versions != null && i < versions.size(); i++)
    {
      if (versions.get(i) instanceof FileItem)
      {
        m_items.add(versions.get(i));
      }
    }
    super.populate();
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    return BrowseCatalogDS.getFileCell((FileItem) m_items.get(row_idx), column_idx);
  }

  /**
   * The version checked on the posted page ("source:selected..." parameters, page-relative
   * indexes), or null when none is.
   */
  public Object getSelectedElements(PageInfo pageInfo, String source)
  {
    return getLastCheckedItem(pageInfo, source, getBkpVersionUI());
  }
}
