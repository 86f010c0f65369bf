package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.SectionObject;
import oracle.sysman.emo.ob.SectionsItem;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the backup sections on a volume, read through a SectionObject that is made
 * once, for the volume given when it is populated first.
 */
public class SectionsDS extends SortableDataSource
{
  public static final int FILE_IDX = 0;
  public static final int SECTION_IDX = 1;
  public static final int BACKUP_LEVEL_IDX = 2;
  public static final int CLIENT_IDX = 3;
  public static final int CREATED_IDX = 4;
  public static final int ATTRIBUTES_IDX = 5;

  private final static int[] s_columnTypes = { 0, 0, 0, 0, 0, 0 };

  private String [] m_columnNames;
  private SectionsUI m_sectionsUI = null;
  private ArrayList m_items = new ArrayList();
  private SectionObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;

  public SectionsDS(SectionObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[6];
    m_columnNames[FILE_IDX] = m_bundle.getString("FILE");
    m_columnNames[SECTION_IDX] = m_bundle.getString("SECTION");
    m_columnNames[BACKUP_LEVEL_IDX] = m_bundle.getString("BACKUP_LEVEL");
    m_columnNames[CLIENT_IDX] = m_bundle.getString("CLIENT");
    m_columnNames[CREATED_IDX] = m_bundle.getString("CREATED");
    m_columnNames[ATTRIBUTES_IDX] = m_bundle.getString("ATTRIBUTES");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getSectionsUI()
  {
    if (m_sectionsUI == null)
    {
      m_sectionsUI = new SectionsUI(this);
    }
    return m_sectionsUI;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getRowCount()
  {
    return m_items.size();
  }

  public ArrayList getAllItems()
  {
    return m_items;
  }

  /**
   * Reads the sections of the volume.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String volume, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new SectionObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                        osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    ArrayList items = sections(volume);
    m_items = (items == null) ? new ArrayList() : items;
    super.populate();
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    SectionsItem item = (SectionsItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case FILE_IDX: return item.getFile();
      case SECTION_IDX: return item.getSection();
      case BACKUP_LEVEL_IDX: return item.getBackupLevel();
      case CLIENT_IDX: return item.getClient();
      case CREATED_IDX: return item.getCreated();
      case ATTRIBUTES_IDX: return item.getAtt();
      default: return item;
    }
  }

  private ArrayList sections(String volume)
  {
    m_obj.setVolume(volume);
    return m_obj.getSelectedSections();
  }

}
