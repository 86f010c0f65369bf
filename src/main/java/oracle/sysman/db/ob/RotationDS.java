package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.RotationItem;
import oracle.sysman.emo.ob.RotationObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the rotation policies (which locations a volume moves through and when),
 * read through a RotationObject that is made once; also offers the media family names read with
 * them.
 */
public class RotationDS extends ObItemsDS
{
  public static final int NAME_IDX = 0;
  public static final int MF_IDX = 1;

  private final static int[] s_columnTypes = { 0, 0 };

  private RotationUI m_rotationUI = null;
  private RotationObject m_obj;

  public RotationDS(RotationObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "NAME", "MFS" }, s_columnTypes);
    m_obj = obj;
  }

  public SimpleTableUIDataSource getRotationUI()
  {
    if (m_rotationUI == null)
    {
      m_rotationUI = new RotationUI(this);
    }
    return m_rotationUI;
  }

  /**
   * Reads the rotation policies.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new RotationObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                        osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    setItems(m_obj.getRotations());
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    RotationItem item = (RotationItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case NAME_IDX: return item.getName();
      case MF_IDX: return item.getMediafamilyList();
      default: return item;
    }
  }

  /**
   * The name of the row checked on the posted page ("source:selected..." parameters, page-relative
   * indexes), or "" when none is; its index and item are kept. When several are checked, the
   * last one read.
   */
  public String getSelectedElements(PageInfo pageInfo, String source)
  {
    RotationItem selected = (RotationItem) selectLastCheckedItem(pageInfo, source, getRotationUI());
    return (selected == null) ? "" : selected.getName();
  }

  public int getSelectedRotation()
  {
    return m_selectedIndex;
  }

  public RotationItem getRotationItem()
  {
    return (RotationItem) m_selectedItem;
  }

  /**
   * The row of the given name, or null.
   */
  public RotationItem getItemFromName(String name)
  {
    return (RotationItem) findItem(name);
  }

  protected String getItemName(Object item)
  {
    return ((RotationItem) item).getName();
  }

  /**
   * The media family names read with the rotations, or null before they are read.
   */
  public ArrayList getMfNames()
  {
    return (m_obj == null) ? null : m_obj.getMFNames();
  }

}
