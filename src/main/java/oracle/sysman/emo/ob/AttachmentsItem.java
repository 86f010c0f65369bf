package oracle.sysman.emo.ob;

/**
 * The AttachmentsItem holds one attachment of a device: the host it is
 * attached to and the device files and SCSI address the host reaches it by.
 */
public class AttachmentsItem
{
  private String m_host;
  private String m_file;
  private String m_scsiDevice;
  private String m_stDevice;
  private String m_stController;
  private String m_stTarget;
  private String m_stLun;
  private boolean m_selected = false;

  public void setHost(String host) { m_host = host; }
  public String getHost() { return m_host; }

  public void setFile(String file) { m_file = file; }
  public String getFile() { return m_file; }

  public void setSCSIDevice(String device) { m_scsiDevice = device; }
  public String getSCSIDevice() { return m_scsiDevice; }

  public void setSTDevice(String device) { m_stDevice = device; }
  public String getSTDevice() { return m_stDevice; }

  public void setSTController(String controller) { m_stController = controller; }
  public String getSTController() { return m_stController; }

  public void setSTTarget(String target) { m_stTarget = target; }
  public String getSTTarget() { return m_stTarget; }

  public void setSTLun(String lun) { m_stLun = lun; }
  public String getSTLun() { return m_stLun; }

  public void setSelected(boolean selected) { m_selected = selected; }
  public boolean getSelected() { return m_selected; }
}
