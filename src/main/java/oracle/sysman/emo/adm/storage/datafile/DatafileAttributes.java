package oracle.sysman.emo.adm.storage.datafile;

import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.storage.StorageAttributes;

/**
 * Attributes of a datafile or tempfile: its name (the full file name), the tablespace it belongs
 * to, its size, growth and status, and where it lives (file system, or a disk group with
 * template and alias). Sizes are kept with a unit code: 1 bytes, 2 K, 3 M, 4 G, 5 T.
 */
public class DatafileAttributes extends StorageAttributes
{
  public static final short BYTES = 1;
  /** Kilobytes (the historical spelling is kept: callers use it). */
  public static final short K_BTYES = 2;
  public static final short M_BYTES = 3;
  public static final short G_BYTES = 4;
  public static final short T_BYTES = 5;

  /** "FILESYSTEM" or "OSM". */
  public String m_storageType = "FILESYSTEM";
  public String m_tablespace = null;
  /** True for a tempfile of a locally managed temporary tablespace. */
  public boolean m_bTemp = false;
  public boolean m_bOnline = true;
  /** 0 online, any other value offline. */
  public int m_status = 0;

  /** -1: no size given. */
  public int m_size = 100;
  public short m_sizeUnit = M_BYTES;
  /** Space used, in the unit of the size. */
  public float m_used = 0;
  public boolean m_bReuse = false;

  public boolean m_bAutoExtend = false;
  /** -1: no increment given. */
  public int m_increment = 100;
  public short m_incrementUnit = K_BTYES;
  /** -1: no maximum given; -2: unlimited. */
  public int m_maxSize = -2;
  public short m_maxSizeUnit = M_BYTES;
  public boolean m_maxSizeUnlimited = true;

  /** Disk group name, number and the disk groups to choose from (text and value items). */
  public String m_diskGroup = null;
  public String m_diskGroupNumber = null;
  public GenDataObjectList m_diskGroups = null;
  /** Template of the disk group and the templates to choose from. */
  public String m_template = null;
  public GenDataObjectList m_templates = null;
  public String m_aliasName = null;
  public String m_aliasPath = null;
  /** Name and disk group as read, to go back to when the user leaves the disk group choice. */
  public String m_osm_name = null;
  public String m_osm_diskGroup = null;

  /** The automatic storage instance target that serves the disk group. */
  public String asm_target = null;
  /** File number, name and type of the file within its disk group. */
  public String m_fileNumber = null;
  public String m_fileName = null;
  public String m_fileType = null;

  /** Takes every value of source. */
  public void copy(DatafileAttributes source)
  {
    name = source.name;
    m_storageType = source.m_storageType;
    m_tablespace = source.m_tablespace;
    m_bTemp = source.m_bTemp;
    m_bOnline = source.m_bOnline;
    m_status = source.m_status;
    m_size = source.m_size;
    m_sizeUnit = source.m_sizeUnit;
    m_used = source.m_used;
    m_bReuse = source.m_bReuse;
    m_bAutoExtend = source.m_bAutoExtend;
    m_increment = source.m_increment;
    m_incrementUnit = source.m_incrementUnit;
    m_maxSize = source.m_maxSize;
    m_maxSizeUnit = source.m_maxSizeUnit;
    m_maxSizeUnlimited = source.m_maxSizeUnlimited;
    m_diskGroup = source.m_diskGroup;
    m_diskGroupNumber = source.m_diskGroupNumber;
    m_diskGroups = source.m_diskGroups;
    m_template = source.m_template;
    m_templates = source.m_templates;
    m_aliasName = source.m_aliasName;
    m_aliasPath = source.m_aliasPath;
    m_osm_name = source.m_osm_name;
    m_osm_diskGroup = source.m_osm_diskGroup;
    asm_target = source.asm_target;
    m_fileNumber = source.m_fileNumber;
    m_fileName = source.m_fileName;
    m_fileType = source.m_fileType;
  }
}
