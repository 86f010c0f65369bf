package oracle.sysman.emo.adm.osm.ofs;

import java.util.Date;

/**
 * One snapshot of an ACFS file system: its name, the mount point of the file system and when it
 * was made. Unset values are OracleFileSystem's uninitialized ones (null).
 */
public class Snapshot
{
  /** The directory of the snapshots below a file system's mount point. */
  public static final String SNAPSHOT_DIR = ".ACFS/snaps";

  private String m_snapshotName = OracleFileSystem.UNINITIALIZED_STRING;
  private String m_mountPoint = OracleFileSystem.UNINITIALIZED_STRING;
  private Date m_creationTime = null;

  public Snapshot()
  {
  }

  public Snapshot(String mountPoint, String snapshotName)
  {
    m_mountPoint = mountPoint;
    m_snapshotName = snapshotName;
  }

  public String getSnapshotName()
  {
    return m_snapshotName;
  }

  public void setSnapshotName(String snapshotName)
  {
    m_snapshotName = snapshotName;
  }

  public boolean isSnapshotNameInitialized()
  {
    return m_snapshotName != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public String getMountPoint()
  {
    return m_mountPoint;
  }

  public void setMountPoint(String mountPoint)
  {
    m_mountPoint = mountPoint;
  }

  public boolean isMountPointInitialized()
  {
    return m_mountPoint != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public Date getCreationTime()
  {
    return m_creationTime;
  }

  public void setCreationTime(Date creationTime)
  {
    m_creationTime = creationTime;
  }

  public boolean isCreationTimeInitialized()
  {
    return m_creationTime != null;
  }

  /**
   * Where the snapshot's files are: mountPoint/.ACFS/snaps/name (with '\' on a Windows mount
   * point); "" when mount point or name is unset.
   */
  public String getSnapshotDirectory()
  {
    if (!isMountPointInitialized() || !isSnapshotNameInitialized())
      return "";
    String sep = (m_mountPoint.indexOf('\\') >= 0) ? "\\" : "/";
    String base = m_mountPoint.endsWith(sep) ? m_mountPoint : m_mountPoint + sep;
    return base + SNAPSHOT_DIR.replace("/", sep) + sep + m_snapshotName;
  }

  public String toString()
  {
    return "Snapshot[" + m_snapshotName + " of " + m_mountPoint + ", " + m_creationTime + "]";
  }
}
