package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.Date;

/**
 * The FileItem holds one file or directory of a backup: its name, path and
 * host, mode, size and last modification, the backup section it is in, and
 * where it is to be restored (host, location, device, renames).
 */
public class FileItem extends BackupItem
{
  private String m_name;
  private String m_path;
  private String m_fromHost;
  private String m_mode;
  private Date m_lastModified;
  private String m_size;
  private String m_backupError;
  private String m_restoreToHost;
  private String m_restoreToLocation = "";
  private String m_isRestoreToNewLocation = "no";
  private String m_deviceToUse = "default";
  private ArrayList m_fromList;
  private ArrayList m_toList;

  public void setName(String name) { m_name = name; }
  public String getName() { return m_name; }

  public void setPath(String path) { m_path = path; }
  public String getPath() { return m_path; }

  public void setFromHost(String host) { m_fromHost = host; }
  public String getFromHost() { return m_fromHost; }

  public void setMode(String mode) { m_mode = mode; }

  /** A directory: its mode starts with 'd', or its name ends with '/'. */
  public boolean getIsFolder()
  {
    return (m_mode != null && m_mode.startsWith("d")) || (m_name != null && m_name.endsWith("/"));
  }

  public void setLastModified(String value) { m_lastModified = parseDate(value); }
  public Date getLastModified() { return m_lastModified; }

  public void setSize(String size) { m_size = size; }
  public String getSize() { return m_size; }

  public void setBackupError(String error) { m_backupError = error; }

  public void setRestoreToHost(String host) { m_restoreToHost = host; }
  /** The host to restore to; the host the file came from unless another is set. */
  public String getRestoreToHost() { return (m_restoreToHost == null) ? m_fromHost : m_restoreToHost; }

  public void setRestoreToLocation(String location) { m_restoreToLocation = location; }
  public String getRestoreToLocation() { return m_restoreToLocation; }

  /** "yes" when the file is restored to another location, else "no". */
  public void setIsRestoreToNewLocation(String value) { m_isRestoreToNewLocation = value; }
  public String getIsRestoreToNewLocation() { return m_isRestoreToNewLocation; }

  public void setDeviceToUse(String device) { m_deviceToUse = device; }
  public String getDeviceToUse() { return m_deviceToUse; }

  public void setFromList(ArrayList list) { m_fromList = list; }
  public ArrayList getFromList() { return m_fromList; }

  public void setToList(ArrayList list) { m_toList = list; }
  public ArrayList getToList() { return m_toList; }

  /** Sections of one file share the backup id, the path and the name. */
  public boolean equals(Object other)
  {
    if (!super.equals(other))
      return false;
    FileItem item = (FileItem)other;
    return String.valueOf(m_path).equals(String.valueOf(item.getPath()))
      && String.valueOf(m_name).equals(String.valueOf(item.getName()));
  }

  public int hashCode()
  {
    return super.hashCode() ^ String.valueOf(m_name).hashCode();
  }
}
