package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DatasetItem;
import oracle.sysman.emo.ob.DatasetObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the datasets of the backup domain (name and folder), read through a
 * DatasetObject that is made once; the backup wizard chooses the dataset to back up from it.
 */
public class DatasetDS extends ObItemsDS
{
  public static final int NAME_IDX = 0;
  public static final int DIR_IDX = 1;

  private final static int[] s_columnTypes = { 0, 0 };

  private DatasetUI m_datasetUI = null;
  private DatasetObject m_obj;

  public DatasetDS(DatasetObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "DS_NAME", "CATEGORY" }, s_columnTypes);
    m_obj = obj;
  }

  public SimpleTableUIDataSource getDatasetUI()
  {
    if (m_datasetUI == null)
    {
      m_datasetUI = new DatasetUI(this);
    }
    return m_datasetUI;
  }

  /**
   * Reads the datasets.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new DatasetObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                        osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    setItems(m_obj.getSelectedDatasets(false));
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    DatasetItem item = (DatasetItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case NAME_IDX: return item.getName();
      case DIR_IDX: return item.getDisplayDir();
      default: return item;
    }
  }

  /**
   * The name of the row checked on the posted page ("source:selected..." parameters, page-relative
   * indexes), or "" when none is; its item is kept. When several are checked, the
   * last one read.
   */
  public String getSelectedElements(PageInfo pageInfo, String source)
  {
    DatasetItem selected = (DatasetItem) selectLastCheckedItem(pageInfo, source, getDatasetUI());
    return (selected == null) ? "" : selected.getName();
  }

  public DatasetItem getDatasetItem()
  {
    return (DatasetItem) m_selectedItem;
  }

  /**
   * The row of the given name, or null.
   */
  public DatasetItem getItemFromName(String name)
  {
    return (DatasetItem) findItem(name);
  }

  protected String getItemName(Object item)
  {
    return ((DatasetItem) item).getName();
  }

  /**
   * Whether a dataset of this name is in the folder (the root when none is given).
   */
  public boolean ifExists(String name, String folder)
  {
    String dir = (folder == null || folder.length() == 0) ? "/" : folder;
    while (dir.length() > 1 && dir.endsWith("/"))
    {
      dir = dir.substring(0, dir.length() - 1);
    }
    for (int i = 0; i < m_items.size(); i++)
    {
      DatasetItem item = (DatasetItem) m_items.get(i);
      String itemDir = item.getDisplayDir().length() == 0 ? "/" : item.getDisplayDir();
      if (name.equals(item.getName()) && dir.equals(itemDir))
      {
        return true;
      }
    }
    return false;
  }

}
