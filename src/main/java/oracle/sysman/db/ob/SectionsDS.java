/*
 * Lists the backup sections on a volume as a six-column table. populate builds the SectionObject
 * only on its first call, then sets the given volume on it and reads that volume's sections as the
 * rows. getDataAt maps each column index to one field of a row. getSectionsUI builds the paged
 * view over this source once and reuses it after that.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.SectionObject;
import oracle.sysman.emo.ob.SectionsItem;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the backup sections on a volume, read through a SectionObject that is made
 * once, for the volume given when it is populated first.
 */
public class SectionsDS extends ObItemsDS
{
  /**
   * These column indexes follow the order of the header keys passed to the superclass constructor,
   * and getDataAt switches on them.
   */
  public static final int FILE_IDX = 0;
  public static final int SECTION_IDX = 1;
  public static final int BACKUP_LEVEL_IDX = 2;
  public static final int CLIENT_IDX = 3;
  public static final int CREATED_IDX = 4;
  public static final int ATTRIBUTES_IDX = 5;

  private final static int[] s_columnTypes = { 0, 0, 0, 0, 0, 0 };

  private SectionsUI m_sectionsUI = null;
  private SectionObject m_obj;

  public SectionsDS(SectionObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "FILE", "SECTION", "BACKUP_LEVEL", "CLIENT", "CREATED", "ATTRIBUTES" },
          s_columnTypes);
    m_obj = obj;
  }

  public SimpleTableUIDataSource getSectionsUI()
  {
    if (m_sectionsUI == null)
    {
      m_sectionsUI = new SectionsUI(this);
    }
    return m_sectionsUI;
  }

  /**
   * Reads the sections of the volume.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String volume, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    // Later calls reuse the existing object, so connection and credential arguments passed after
    // the first call are ignored.
    if (m_obj == null)
    {
      m_obj = new SectionObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                        osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    // Each call sets the volume again, so one object can serve a different volume on every
    // populate.
    setItems(sections(volume));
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
      // Any column index past 5 returns the whole row item.
      default: return item;
    }
  }

  private ArrayList sections(String volume)
  {
    // The volume must be set before the sections are read, since they are read for the volume last
    // set.
    m_obj.setVolume(volume);
    return m_obj.getSelectedSections();
  }

}
