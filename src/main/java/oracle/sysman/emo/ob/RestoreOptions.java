package oracle.sysman.emo.ob;

import java.util.ArrayList;

/**
 * The options of a file system restore (RestoreObject builds the restore commands from them):
 * privileged restore, overwrite of existing and in-use files, NDMP incremental restore, high speed
 * positioning, the job's priority, and the security options of the backups restored from.
 */
public class RestoreOptions
{
  /** The backup system's default job priority. */
  private static final String DEFAULT_PRIORITY = "100";

  private boolean m_isPrivilegedRestore = false;
  private boolean m_isOverwriteExisting = false;
  private boolean m_isOverwriteInuse = false;
  private boolean m_isNDMPIncrRestore = false;
  private boolean m_isHighSpeedPosition = true;
  private String m_priority = DEFAULT_PRIORITY;
  private ArrayList m_securityOptions = null;

  public RestoreOptions()
  {
  }

  public void setIsPrivilegedRestore(boolean value) { m_isPrivilegedRestore = value; }
  public void setPrivilegedRestore(boolean value) { m_isPrivilegedRestore = value; }
  public boolean getIsPrivilegedRestore() { return m_isPrivilegedRestore; }

  public void setIsOverwriteExisting(boolean value) { m_isOverwriteExisting = value; }
  public boolean getIsOverwriteExisting() { return m_isOverwriteExisting; }

  public void setIsOverwriteInuse(boolean value) { m_isOverwriteInuse = value; }
  public boolean getIsOverwriteInuse() { return m_isOverwriteInuse; }

  public void setIsNDMPIncrRestore(boolean value) { m_isNDMPIncrRestore = value; }
  public void setNdmpIncrRestore(boolean value) { m_isNDMPIncrRestore = value; }
  public boolean getIsNDMPIncrRestore() { return m_isNDMPIncrRestore; }

  public void setIsHighSpeedPosition(boolean value) { m_isHighSpeedPosition = value; }
  public boolean getIsHighSpeedPosition() { return m_isHighSpeedPosition; }

  public String getPriority() { return m_priority; }

  public void setSecurityOptions(ArrayList options) { m_securityOptions = options; }
  public ArrayList getSecurityOptions() { return m_securityOptions; }

  /** The security options of the backup with that id; null when there are none for it. */
  public RestoreSecurityOptions getSecurityOptions(String backupID)
  {
    if (m_securityOptions == null || backupID == null)
      return null;
    for (int i = 0; i < m_securityOptions.size(); i++)
    {
      RestoreSecurityOptions opt = (RestoreSecurityOptions)m_securityOptions.get(i);
      if (backupID.equals(opt.getBackupID()))
        return opt;
    }
    return null;
  }
}
