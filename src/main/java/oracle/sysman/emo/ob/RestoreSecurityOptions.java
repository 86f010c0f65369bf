package oracle.sysman.emo.ob;

import java.text.DateFormat;
import java.util.Date;

/**
 * The security options of one backup that a file system restore reads: the backup (id, time,
 * volume), whether it was encrypted with a transient pass phrase, the pass phrase and algorithm to
 * decrypt it, and whether a key mismatch is ignored. The backup time is shown in the page's date
 * format. Options are the same when they are of the same backup.
 */
public class RestoreSecurityOptions
{
  private DateFormat m_dateFormat;
  private String m_backupID = null;
  private Date m_backupDateTime = null;
  private String m_volumeID = null;
  private boolean m_transient = false;
  private String m_passPhrase = null;
  private String m_encAlgo = null;
  private boolean m_ignoreMismatch = false;

  public RestoreSecurityOptions(DateFormat dateFormat)
  {
    m_dateFormat = dateFormat;
  }

  public void setBackupID(String id) { m_backupID = id; }
  public String getBackupID() { return m_backupID; }

  public void setBackupDateTime(Date date) { m_backupDateTime = date; }

  /** The backup's time in the page's date format; empty when not known. */
  public String getBackupDateTime()
  {
    if (m_backupDateTime == null)
      return "";
    return (m_dateFormat == null) ? m_backupDateTime.toString() : m_dateFormat.format(m_backupDateTime);
  }

  public void setVolumeID(String id) { m_volumeID = id; }
  public String getVolumeID() { return m_volumeID; }

  public void setTransient(boolean isTransient) { m_transient = isTransient; }
  public boolean isTransient() { return m_transient; }

  public void setPassPhrase(String passPhrase) { m_passPhrase = passPhrase; }
  public String getPassPhrase() { return m_passPhrase; }

  public void setEncAlgo(String algo) { m_encAlgo = algo; }
  public String getEncAlgo() { return m_encAlgo; }

  public void setIgnoreMismatch(boolean ignore) { m_ignoreMismatch = ignore; }
  public boolean isIgnoreMismatch() { return m_ignoreMismatch; }

  public boolean equals(Object other)
  {
    if (!(other instanceof RestoreSecurityOptions))
      return false;
    String id = ((RestoreSecurityOptions)other).m_backupID;
    return (m_backupID == null) ? (id == null) : m_backupID.equals(id);
  }

  public int hashCode()
  {
    return (m_backupID == null) ? 0 : m_backupID.hashCode();
  }
}
