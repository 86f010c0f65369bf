package oracle.sysman.emo.ob;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The BackupItem holds one backup image section read from the catalog: its
 * backup id, date and time, volume, file number and section, level, device,
 * client, encryption and included paths. Consecutive sections of the same
 * backup are joined into one item by {@link #append(BackupItem)}.
 */
public class BackupItem
{
  /** Date and time forms of the catalog listing, tried in this order. */
  private static final String[] DATE_FORMATS =
  {
    "yyyy/MM/dd.HH:mm:ss", "yyyy/MM/dd.HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"
  };

  private String m_backupID;
  private String m_backupTimeDate;
  private Date m_backupDateTime;
  private String m_volumeID;
  private String m_volumeTag;
  private String m_fileNumber;
  private int m_fileSection = 1;
  private int m_lastFileSection = 1;
  private String m_level;
  private String m_device;
  private String m_client;
  private String m_encPolicy;
  private String m_encAlgo;
  private ArrayList m_includePaths = new ArrayList();

  /** Reads a date and time of the catalog listing; null when it has none of the known forms. */
  protected static Date parseDate(String value)
  {
    if (value == null)
      return null;
    for (int i = 0; i < DATE_FORMATS.length; i++)
    {
      SimpleDateFormat format = new SimpleDateFormat(DATE_FORMATS[i]);
      format.setLenient(false);
      ParsePosition pos = new ParsePosition(0);
      Date date = format.parse(value.trim(), pos);
      if (date != null && pos.getIndex() == value.trim().length())
        return date;
    }
    return null;
  }

  public void setBackupID(String id) { m_backupID = id; }
  public String getBackupID() { return m_backupID; }

  public void setBackupDateTime(String value)
  {
    m_backupTimeDate = value;
    m_backupDateTime = parseDate(value);
  }
  public Date getBackupDateTime() { return m_backupDateTime; }

  /** The backup date and time as the catalog wrote it. */
  public String getBackupTimeDate() { return m_backupTimeDate; }

  public void setVolumeID(String id) { m_volumeID = id; }
  public String getVolumeID() { return m_volumeID; }

  public void setVolumeTag(String tag) { m_volumeTag = tag; }

  public void setFileNumber(String number) { m_fileNumber = number; }

  public void setFileSection(String section)
  {
    try
    {
      m_fileSection = Integer.parseInt(section.trim());
    }
    catch (NumberFormatException e)
    {
      m_fileSection = 1;
    }
    m_lastFileSection = m_fileSection;
  }
  public int getFileSection() { return m_fileSection; }

  /** The section number of the last section joined to this item. */
  public int getLastFileSection() { return m_lastFileSection; }

  public void setLevel(String level) { m_level = level; }
  public String getLevelText() { return m_level; }

  public void setDevice(String device) { m_device = device; }
  public String getDevice() { return m_device; }

  public void setClient(String client) { m_client = client; }
  public String getClient() { return m_client; }

  public void setEncPolicy(String policy) { m_encPolicy = policy; }
  public String getEncPolicy() { return m_encPolicy; }

  public void setEncAlgo(String algo) { m_encAlgo = algo; }
  public String getEncAlgo() { return m_encAlgo; }

  public void addIncludePath(String path) { m_includePaths.add(path); }
  public ArrayList getIncludePaths() { return m_includePaths; }

  /**
   * Joins the next section of the same backup: the item now ends at that
   * section, and a volume it continues on is added to the volume list.
   */
  public void append(BackupItem section)
  {
    m_lastFileSection = section.getFileSection();
    String volume = section.getVolumeID();
    if (volume != null && (m_volumeID == null || (", " + m_volumeID + ", ").indexOf(", " + volume + ", ") == -1))
      m_volumeID = (m_volumeID == null) ? volume : m_volumeID + ", " + volume;
  }

  /** Sections of one backup share the backup id. */
  public boolean equals(Object other)
  {
    if (!(other instanceof BackupItem) || other.getClass() != getClass())
      return false;
    String id = ((BackupItem)other).getBackupID();
    return (m_backupID == null) ? id == null : m_backupID.equals(id);
  }

  public int hashCode()
  {
    return (m_backupID == null) ? 0 : m_backupID.hashCode();
  }
}
