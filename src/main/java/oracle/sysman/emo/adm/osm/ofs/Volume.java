package oracle.sysman.emo.adm.osm.ofs;

import java.util.Date;

/**
 * One ASM dynamic volume (a row of V$ASM_VOLUME with its disk group and, for one volume, its
 * file's regions and dates). Values not read are OracleFileSystem's uninitialized ones, which
 * the is...Initialized methods test. Sizes are in GB.
 */
public class Volume implements Cloneable
{
  public static final String STATE_ENABLED = "ENABLED";
  public static final String STATE_DISABLED = "DISABLED";

  /** Redundancy values of V$ASM_VOLUME: normal (two-way mirror), high (three-way), external (none). */
  public static final String REDUNDANCY_NORMAL = "MIRROR";
  public static final String REDUNDANCY_HIGH = "HIGH";
  public static final String REDUNDANCY_EXTERNAL = "UNPROT";

  /** The volume's name (VOLUME_NAME) */
  private String m_volume = OracleFileSystem.UNINITIALIZED_STRING;
  /** The operating system device of the volume (VOLUME_DEVICE, e.g. /dev/asm/vol1-123) */
  private String m_volumeDevice = OracleFileSystem.UNINITIALIZED_STRING;
  /** ENABLED, DISABLED, REMOTE or INTERMEDIATE */
  private String m_state = OracleFileSystem.UNINITIALIZED_STRING;
  /** What uses the volume (ACFS for a file system), empty when unused */
  private String m_usage = OracleFileSystem.UNINITIALIZED_STRING;
  /** Where the volume's file system is mounted */
  private String m_mountPath = OracleFileSystem.UNINITIALIZED_STRING;
  /** The disk group holding the volume */
  private String m_diskGroup = OracleFileSystem.UNINITIALIZED_STRING;
  /** MIRROR (normal), HIGH, UNPROT (external); empty inherits the disk group's */
  private String m_redundancy = OracleFileSystem.UNINITIALIZED_STRING;
  /** The size in GB */
  private double m_totalSize = OracleFileSystem.UNINITIALIZED_DOUBLE;
  /** The space taken in the disk group in GB (mirroring included) */
  private double m_diskGroupAllocatedSpace = OracleFileSystem.UNINITIALIZED_DOUBLE;
  /** The stripe width in KB */
  private int m_stripeWidth = OracleFileSystem.UNINITIALIZED_INT;
  /** The number of stripe columns */
  private int m_stripeColumns = OracleFileSystem.UNINITIALIZED_INT;
  /** The resize unit in MB */
  private int m_volumeAllocationUnit = OracleFileSystem.UNINITIALIZED_INT;
  private boolean m_primaryZBRHot = false;
  private boolean m_mirrorZBRHot = false;
  private Date m_creationTime = null;
  private Date m_modificationTime = null;

  public Volume()
  {
  }

  public Volume(String diskGroup, String volume)
  {
    m_diskGroup = diskGroup;
    m_volume = volume;
  }

  public String getVolume()
  {
    return m_volume;
  }

  public void setVolume(String value)
  {
    m_volume = value;
  }

  public boolean isVolumeInitialized()
  {
    return m_volume != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public String getVolumeDevice()
  {
    return m_volumeDevice;
  }

  public void setVolumeDevice(String value)
  {
    m_volumeDevice = value;
  }

  public boolean isVolumeDeviceInitialized()
  {
    return m_volumeDevice != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public String getState()
  {
    return m_state;
  }

  public void setState(String value)
  {
    m_state = value;
  }

  public boolean isStateInitialized()
  {
    return m_state != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public String getUsage()
  {
    return m_usage;
  }

  public void setUsage(String value)
  {
    m_usage = value;
  }

  public boolean isUsageInitialized()
  {
    return m_usage != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public String getMountPath()
  {
    return m_mountPath;
  }

  public void setMountPath(String value)
  {
    m_mountPath = value;
  }

  public boolean isMountPathInitialized()
  {
    return m_mountPath != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public String getDiskGroup()
  {
    return m_diskGroup;
  }

  public void setDiskGroup(String value)
  {
    m_diskGroup = value;
  }

  public boolean isDiskGroupInitialized()
  {
    return m_diskGroup != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public String getRedundancy()
  {
    return m_redundancy;
  }

  public void setRedundancy(String value)
  {
    m_redundancy = value;
  }

  public boolean isRedundancyInitialized()
  {
    return m_redundancy != OracleFileSystem.UNINITIALIZED_STRING;
  }

  public double getTotalSize()
  {
    return m_totalSize;
  }

  public void setTotalSize(double value)
  {
    m_totalSize = value;
  }

  public boolean isTotalSizeInitialized()
  {
    return m_totalSize != OracleFileSystem.UNINITIALIZED_DOUBLE;
  }

  public double getDiskGroupAllocatedSpace()
  {
    return m_diskGroupAllocatedSpace;
  }

  public void setDiskGroupAllocatedSpace(double value)
  {
    m_diskGroupAllocatedSpace = value;
  }

  public boolean isDiskGroupAllocatedSpaceInitialized()
  {
    return m_diskGroupAllocatedSpace != OracleFileSystem.UNINITIALIZED_DOUBLE;
  }

  public int getStripeWidth()
  {
    return m_stripeWidth;
  }

  public void setStripeWidth(int value)
  {
    m_stripeWidth = value;
  }

  public boolean isStripeWidthInitialized()
  {
    return m_stripeWidth != OracleFileSystem.UNINITIALIZED_INT;
  }

  public int getStripeColumns()
  {
    return m_stripeColumns;
  }

  public void setStripeColumns(int value)
  {
    m_stripeColumns = value;
  }

  public boolean isStripeColumnsInitialized()
  {
    return m_stripeColumns != OracleFileSystem.UNINITIALIZED_INT;
  }

  public int getVolumeAllocationUnit()
  {
    return m_volumeAllocationUnit;
  }

  public void setVolumeAllocationUnit(int value)
  {
    m_volumeAllocationUnit = value;
  }

  public boolean isVolumeAllocationUnitInitialized()
  {
    return m_volumeAllocationUnit != OracleFileSystem.UNINITIALIZED_INT;
  }

  /** Whether the primary extents are in the hot (outer) region of the disks. */
  public boolean isPrimaryZBRHot()
  {
    return m_primaryZBRHot;
  }

  public void setPrimaryZBRHot(boolean hot)
  {
    m_primaryZBRHot = hot;
  }

  /** Whether the mirror extents are in the hot region. */
  public boolean isMirrorZBRHot()
  {
    return m_mirrorZBRHot;
  }

  public void setMirrorZBRHot(boolean hot)
  {
    m_mirrorZBRHot = hot;
  }

  public Date getCreationTime()
  {
    return m_creationTime;
  }

  public void setCreationTime(Date time)
  {
    m_creationTime = time;
  }

  public Date getModificationTime()
  {
    return m_modificationTime;
  }

  public void setModificationTime(Date time)
  {
    m_modificationTime = time;
  }

  public boolean isStateEnabled()
  {
    return STATE_ENABLED.equalsIgnoreCase(m_state);
  }

  public boolean isStateDisabled()
  {
    return STATE_DISABLED.equalsIgnoreCase(m_state);
  }

  public boolean isRedundancyNormal()
  {
    return REDUNDANCY_NORMAL.equalsIgnoreCase(m_redundancy) || "NORMAL".equalsIgnoreCase(m_redundancy);
  }

  public boolean isRedundancyHigh()
  {
    return REDUNDANCY_HIGH.equalsIgnoreCase(m_redundancy);
  }

  public boolean isRedundancyExternal()
  {
    return REDUNDANCY_EXTERNAL.equalsIgnoreCase(m_redundancy) || "EXTERNAL".equalsIgnoreCase(m_redundancy);
  }

  /** True when a file system (ACFS) uses the volume. */
  public boolean isUsedByOfs()
  {
    return "ACFS".equalsIgnoreCase(m_usage);
  }

  public Object clone()
  {
    try
    {
      Volume v = (Volume) super.clone();
      v.m_creationTime = (m_creationTime == null) ? null : new Date(m_creationTime.getTime());
      v.m_modificationTime = (m_modificationTime == null) ? null : new Date(m_modificationTime.getTime());
      return v;
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  /** Two volumes are the same when disk group and name are (ignoring case). */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof Volume))
      return false;
    Volume other = (Volume) o;
    return same(m_diskGroup, other.m_diskGroup) && same(m_volume, other.m_volume);
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equalsIgnoreCase(b);
  }

  public int hashCode()
  {
    return (m_volume == null ? 0 : m_volume.toUpperCase().hashCode()) * 31
      + (m_diskGroup == null ? 0 : m_diskGroup.toUpperCase().hashCode());
  }

  public String toString()
  {
    return "Volume[" + m_diskGroup + "." + m_volume + ", device " + m_volumeDevice + ", " + m_state
      + ", " + m_totalSize + " GB]";
  }
}
