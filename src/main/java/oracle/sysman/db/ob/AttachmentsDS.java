package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.AttachmentObject;
import oracle.sysman.emo.ob.AttachmentsItem;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Table data source for the attachments of a device (the host and raw device through which a
 * media server reaches it), as read from the backup tool once, then added to and removed from on
 * the create and edit device pages until the device is saved.
 */
public class AttachmentsDS extends ObItemsDS
{
  private static final Category m_logger = Category.getInstance("em.ob");

  public static final int HOST_IDX = 0;
  public static final int FILE_IDX = 1;
  public static final int SCSI_DEVICE_IDX = 2;
  public static final int ST_TARGET_IDX = 3;
  public static final int ST_CONTROLLER_IDX = 4;
  public static final int ST_LUN_IDX = 5;

  private final static int[] s_columnTypes = { 0, 0, 0, 0, 0, 0 };

  private AttachmentsUI m_attachmentsUI = null;
  private AttachmentObject m_obj;

  public AttachmentsDS(AttachmentObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "HOST", "FILE", "SCSI_DEVICE", "ST_TARGET", "ST_CONTROLLER", "ST_LUN" },
          s_columnTypes);
    m_items = null;
    m_obj = obj;
  }

  public SimpleTableUIDataSource getAttachmentsUI()
  {
    if (m_attachmentsUI == null)
    {
      m_attachmentsUI = new AttachmentsUI(this);
    }
    return m_attachmentsUI;
  }

  /**
   * Reads the device's attachments from the backup tool, once: later calls keep the rows as the
   * user added to and removed from them. A new device (none named) starts with no attachments.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String device, String osbUsername,
                       String osbPassword, String realPath) throws Exception
  {
    if (m_items == null)
    {
      if (m_obj == null)
      {
        m_obj = new AttachmentObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                                     osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
      }
      if (device != null && device.length() > 0)
      {
        m_items = m_obj.getSelectedAttachments(device);
      }
      else
      {
        m_items = new ArrayList();
      }
      super.populate();
    }
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    AttachmentsItem item = (AttachmentsItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case HOST_IDX: return item.getHost();
      case FILE_IDX: return item.getFile();
      case SCSI_DEVICE_IDX: return item.getSCSIDevice();
      case ST_TARGET_IDX: return item.getSTTarget();
      case ST_CONTROLLER_IDX: return item.getSTController();
      case ST_LUN_IDX: return item.getSTLun();
      default: return item;
    }
  }

  /**
   * Adds one attachment as entered on the attachments page.
   */
  public void addElements(PageInfo pageInfo, String host, String file, String stDevice,
                          String stController, String stTarget, String stLun, String scsiDevice)
  {
    AttachmentsItem item = new AttachmentsItem();
    item.setHost(host);
    item.setFile(file);
    item.setSTDevice(stDevice);
    item.setSTController(stController);
    item.setSTTarget(stTarget);
    item.setSTLun(stLun);
    item.setSCSIDevice(scsiDevice);
    m_items.add(item);
  }

  /**
   * Removes the rows checked on the posted page ("source:selected..." parameters).
   */
  public void removeSelectedElements(PageInfo pageInfo, String source)
  {
    int[] rows = getCheckedRows(pageInfo, source, getAttachmentsUI());
    ArrayList selected = new ArrayList();
    for (int i = 0; i < rows.length; i++)
    {
      selected.add(m_items.get(rows[i]));
    }
    m_items.removeAll(selected);
  }

  /**
   * The attachments as the backup tool's --attach option takes them: host:raw device, separated
   * by commas; null when there are none.
   */
  public String buildAttachmentsList(PageInfo pageInfo)
  {
    if (m_items == null || m_items.size() == 0)
    {
      return null;
    }
    StringBuffer list = new StringBuffer();
    for (int i = 0; i < m_items.size(); i++)
    {
      AttachmentsItem item = (AttachmentsItem) m_items.get(i);
      if (i > 0)
      {
        list.append(",");
      }
      list.append(item.getHost()).append(":").append(item.getFile());
    }
    return list.toString();
  }
}
