package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.BackupItem;
import oracle.sysman.emo.ob.BrowseObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the file system backups in the backup catalog (the backup reports page,
 * and the restore wizard's backup choice): client, backup time, level, volumes and device of
 * each backup. The backups listed are those of one host (the task's backup host, which makes a
 * single-host task), else of the hosts chosen in the host picker (a comma separated list), else
 * of the hosts the host picker lists, else of all hosts; on the reports page (showLevel) only those of the chosen level.
 */
public class BkprptDS extends ObItemsDS
{
  public static final int CLIENT_IDX = 0;
  public static final int BACKUP_DATE_IDX = 1;
  public static final int LEVEL_IDX = 2;
  public static final int VOLUME_ID_IDX = 3;
  public static final int DEVICE_IDX = 4;

  private final static int[] s_columnTypes = { 0, 2, 0, 0, 0 };

  private BkprptUI m_bkprptUI = null;
  private BrowseObject m_obj = null;
  private ObHostDS m_obHostDS = null;
  private String m_obHost = null;
  private String m_selectedHosts = null;
  private String m_level = null;
  private boolean m_showLevel = false;
  private String m_obHostLovUrl = null;
  private BackupItem m_currentBackupItem = null;

  public BkprptDS(ResourceBundle bundle, Locale locale)
  {
    super(bundle, null, new String[] { "CLIENT", "LBL_BACKUP_DATE", "TRANS_LEVEL", "VID", "JOB_DEVICE" },
          s_columnTypes);
    m_items = null;
    setLocale(locale);
  }

  public SimpleTableUIDataSource getBkprptUI()
  {
    if (m_bkprptUI == null)
    {
      m_bkprptUI = new BkprptUI(this);
    }
    return m_bkprptUI;
  }

  /**
   * The backups listed, or null before they are read.
   */
  public ArrayList getBackups()
  {
    return m_items;
  }

  public void setObHost(String host)
  {
    m_obHost = host;
  }

  /**
   * A backup host given to the task makes it a single-host task; null and "" mean several hosts.
   */
  public boolean isSingleHostTask()
  {
    return m_obHost != null && m_obHost.length() > 0;
  }

  /**
   * The hosts chosen in the host picker, separated by commas.
   */
  public void setSelectedHosts(String hosts)
  {
    m_selectedHosts = hosts;
  }

  public void setObHostDataSourceBean(ObHostDS ds)
  {
    m_obHostDS = ds;
  }

  /**
   * The level of the backups listed when the level is shown ("all" or none for every level).
   */
  public void setLevel(String level)
  {
    m_level = level;
  }

  public void setShowLevel(boolean showLevel)
  {
    m_showLevel = showLevel;
  }

  public String getObHostLovUrl()
  {
    return m_obHostLovUrl;
  }

  public void setObHostLovUrl(String url)
  {
    m_obHostLovUrl = url;
  }

  /**
   * Reads the catalogued backups of the hosts of the task from the backup tool.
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
    String [] hosts = null;
    if (isSingleHostTask())
    {
      hosts = new String[] { m_obHost };
    }
    else if (m_selectedHosts != null && m_selectedHosts.trim().length() > 0)
    {
      hosts = m_selectedHosts.trim().split("\\s*,\\s*");
    }
    else if (m_obHostDS != null)
    {
      hosts = m_obHostDS.getObHostArray();
    }
    ArrayList backups = m_obj.listCataloguedBackups(hosts, null, m_showLevel ? m_level : null);
    m_currentBackupItem = null;
    setItems(backups);
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    BackupItem item = (BackupItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case CLIENT_IDX: return item.getClient();
      case BACKUP_DATE_IDX: return item.getBackupDateTime();
      case LEVEL_IDX: return item.getLevelText();
      case VOLUME_ID_IDX: return item.getVolumeID();
      case DEVICE_IDX: return item.getDevice();
      default: return item;
    }
  }

  /**
   * The backup id of the backup checked on the posted page ("source:selected..." parameters,
   * page-relative indexes), or "" when none is; that backup becomes the current one.
   */
  public String getSelectedElements(PageInfo pageInfo, String source)
  {
    BackupItem selected = (BackupItem) getLastCheckedItem(pageInfo, source, getBkprptUI());
    if (selected == null)
    {
      return "";
    }
    m_currentBackupItem = selected;
    return selected.getBackupID();
  }

  /**
   * The backup chosen last, or null.
   */
  public BackupItem getCurrentBackupItem()
  {
    return m_currentBackupItem;
  }

  public BackupItem getSelectedBackupItem()
  {
    return m_currentBackupItem;
  }

  public String getCurrentBackupID()
  {
    return (m_currentBackupItem == null) ? null : m_currentBackupItem.getBackupID();
  }

  /**
   * The paths the chosen backup includes (none when no backup is chosen).
   */
  public ArrayList getCurrentBackupIncludePaths()
  {
    return (m_currentBackupItem == null) ? new ArrayList() : m_currentBackupItem.getIncludePaths();
  }
}
