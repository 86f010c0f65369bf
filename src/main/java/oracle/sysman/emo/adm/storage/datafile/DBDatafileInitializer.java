package oracle.sysman.emo.adm.storage.datafile;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a datafile (or tempfile) from the dictionary by its name: tablespace, size and space
 * used, growth, online status and, for a file in a disk group, the group and its templates.
 */
public class DBDatafileInitializer extends EMObjectInitializer
{
  private static DBDatafileInitializer s_instance = null;

  /** maxblocks at or above this means the file may grow without limit. */
  private static final long UNLIMITED_BLOCKS = 4194302L;

  public static DBDatafileInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DBDatafileInitializer();
    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    DatafileAttributes attr = (DatafileAttributes)attribute;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      boolean found = false;
      String[] queries = {
        "SELECT d.tablespace_name, TO_CHAR(d.bytes / 1024 / 1024, '99999990.000'), "
          + "NVL(TO_CHAR((d.bytes - NVL((SELECT SUM(f.bytes) FROM sys.dba_free_space f "
          + "WHERE f.file_id = d.file_id), 0)) / 1024 / 1024, '99999990.000'), '0'), "
          + "d.autoextensible, d.increment_by, d.maxblocks, d.online_status "
          + "FROM sys.dba_data_files d WHERE d.file_name = ?",
        "SELECT d.tablespace_name, TO_CHAR(d.bytes / 1024 / 1024, '99999990.000'), "
          + "TO_CHAR(NVL(t.bytes_used, 0) / 1024 / 1024, '99999990.000'), "
          + "d.autoextensible, d.increment_by, d.maxblocks, v.status "
          + "FROM sys.dba_temp_files d, v$tempfile v, v$temp_extent_pool t "
          + "WHERE d.file_name = ? AND v.file# = d.file_id AND t.file_id (+) = d.file_id" };
      for (int q = 0; q < queries.length && !found; q++)
      {
        stmt = conn.prepareStatement(queries[q]);
        stmt.setString(1, attr.name);
        rs = stmt.executeQuery();
        if (rs.next())
        {
          found = true;
          attr.m_bTemp = (q == 1);
          attr.m_tablespace = rs.getString(1);
          setSize(attr, rs.getString(2), rs.getString(3));
          attr.m_bReuse = true;
          attr.m_bAutoExtend = "YES".equalsIgnoreCase(rs.getString(4));
          if (attr.m_bAutoExtend)
            fixAutoExtendSizeAndUnit(attr, rs.getString(5), rs.getString(6), conn);
          String status = rs.getString(7);
          attr.m_bOnline = "ONLINE".equals(status) || "SYSTEM".equals(status);
          attr.m_status = attr.m_bOnline ? 0 : 1;
        }
        JDBCUtil.close(stmt, rs);
        stmt = null;
        rs = null;
      }
      if (!found)
        throw new AdminObjectException("Datafile not found: " + attr.name);
      if (attr.name != null && attr.name.startsWith("+"))
      {
        attr.m_storageType = "OSM";
        attr.m_diskGroup = diskGroupOf(attr.name);
        attr.m_osm_name = attr.name;
        attr.m_osm_diskGroup = attr.m_diskGroup;
      }
      else
        attr.m_storageType = "FILESYSTEM";
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Size and used, given in MB, are kept in K; in M when the size is a whole number of MB.
   */
  private static void setSize(DatafileAttributes attr, String sizeMB, String usedMB)
  {
    attr.m_size = (sizeMB == null) ? 0 : (int)(Float.parseFloat(sizeMB.trim()) * 1024.0F);
    attr.m_used = (usedMB == null) ? 0 : Float.parseFloat(usedMB.trim()) * 1024.0F;
    attr.m_sizeUnit = DatafileAttributes.K_BTYES;
    if (attr.m_size % 1024 == 0)
    {
      attr.m_size /= 1024;
      attr.m_used /= 1024;
      attr.m_sizeUnit = DatafileAttributes.M_BYTES;
    }
  }

  /** The disk group of a name such as "+DATA/db/f.dbf": "DATA". */
  static String diskGroupOf(String name)
  {
    int idx = name.indexOf("/");
    return (idx > 0) ? name.substring(1, idx) : name.substring(1);
  }

  /** As below, with the database's block size. */
  public static DatafileAttributes fixAutoExtendSizeAndUnit(DatafileAttributes attr, String increment,
                                                            String maxBlocks, EMConnection conn)
  {
    int blockSize = 8192;
    try
    {
      blockSize = conn.getDBBlockSize();
    }
    catch (SQLException e)
    {
      // the usual block size is taken
    }
    return fixAutoExtendSizeAndUnit(attr, increment, maxBlocks, blockSize);
  }

  /**
   * Turns the growth the dictionary gives in blocks (increment_by, maxblocks) into sizes: K, or M
   * when a whole number of MB. A maximum of 4194302 blocks or more is unlimited. A missing value
   * is left out (-1).
   */
  public static DatafileAttributes fixAutoExtendSizeAndUnit(DatafileAttributes attr, String increment,
                                                            String maxBlocks, int blockSize)
  {
    if (increment == null || increment.trim().length() == 0)
      attr.m_increment = -1;
    else
    {
      long kb = Long.parseLong(increment.trim()) * blockSize / 1024;
      attr.m_increment = (int)((kb % 1024 == 0) ? kb / 1024 : kb);
      attr.m_incrementUnit = (kb % 1024 == 0) ? DatafileAttributes.M_BYTES : DatafileAttributes.K_BTYES;
    }
    if (maxBlocks == null || maxBlocks.trim().length() == 0)
    {
      attr.m_maxSize = -1;
      attr.m_maxSizeUnlimited = false;
    }
    else if (Long.parseLong(maxBlocks.trim()) >= UNLIMITED_BLOCKS)
    {
      attr.m_maxSize = -2;
      attr.m_maxSizeUnlimited = true;
    }
    else
    {
      long kb = Long.parseLong(maxBlocks.trim()) * blockSize / 1024;
      attr.m_maxSize = (int)((kb % 1024 == 0) ? kb / 1024 : kb);
      attr.m_maxSizeUnit = (kb % 1024 == 0) ? DatafileAttributes.M_BYTES : DatafileAttributes.K_BTYES;
      attr.m_maxSizeUnlimited = false;
    }
    return attr;
  }

  /**
   * Decides where the file lives from its name, or, without a name, from defFile (the file it
   * is made like): a name starting with "+" lies in that disk group ("OSM"), any other on a file
   * system.
   */
  public void fixDiskGroupName(DatafileAttributes attr, EMConnection conn, String defFile)
  {
    String name = (attr.name != null && attr.name.length() > 0) ? attr.name : defFile;
    if (name != null && name.startsWith("+"))
    {
      attr.m_storageType = "OSM";
      attr.m_diskGroup = diskGroupOf(name);
    }
    else
      attr.m_storageType = "FILESYSTEM";
  }

  /**
   * Reads the mounted disk groups to choose from (text: name, value: number) and the templates of
   * the given one, which becomes the chosen group.
   */
  public void fixDiskGroupsTemplates(DatafileAttributes attr, EMConnection conn, String diskGroup)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(
        "SELECT name, group_number FROM v$asm_diskgroup WHERE state IN ('MOUNTED', 'CONNECTED') ORDER BY name");
      rs = stmt.executeQuery();
      GenDataObjectList groups = new GenDataObjectList(false);
      while (rs.next())
      {
        groups.addItem(item(rs.getString(1), rs.getString(2)));
        if (rs.getString(1).equals(diskGroup))
          attr.m_diskGroupNumber = rs.getString(2);
      }
      attr.m_diskGroups = groups;
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;

      if (attr.m_diskGroupNumber != null)
      {
        stmt = conn.prepareStatement("SELECT name FROM v$asm_template WHERE group_number = ? ORDER BY name");
        stmt.setString(1, attr.m_diskGroupNumber);
        rs = stmt.executeQuery();
        GenDataObjectList templates = new GenDataObjectList(false);
        while (rs.next())
          templates.addItem(item(rs.getString(1), rs.getString(1)));
        attr.m_templates = templates;
      }
    }
    catch (SQLException e)
    {
      attr.m_diskGroups = null;
      attr.m_templates = null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static DictionaryData item(String text, String value)
  {
    DictionaryData item = new DictionaryData();
    item.put("text", text);
    item.put("value", value);
    item.put("rendered", Boolean.TRUE);
    return item;
  }

  /**
   * Reads the number, alias name and type of the file within its disk group (the group's number,
   * or, when null, the group named in the file's name).
   */
  public void initFileProp(EMConnection conn, String datafileName, String diskGroupNumber, DatafileAttributes attr)
  {
    if (datafileName == null || !datafileName.startsWith("+"))
      return;
    String alias = datafileName.substring(datafileName.lastIndexOf("/") + 1);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(
        "SELECT f.file_number, a.name, f.type FROM v$asm_alias a, v$asm_file f, v$asm_diskgroup g "
        + "WHERE a.group_number = f.group_number AND a.file_number = f.file_number "
        + "AND a.group_number = g.group_number AND UPPER(a.name) = UPPER(?) "
        + "AND (g.group_number = ? OR (? IS NULL AND g.name = ?))");
      stmt.setString(1, alias);
      stmt.setString(2, diskGroupNumber);
      stmt.setString(3, diskGroupNumber);
      stmt.setString(4, diskGroupOf(datafileName));
      rs = stmt.executeQuery();
      if (rs.next())
      {
        attr.m_fileNumber = rs.getString(1);
        attr.m_fileName = rs.getString(2);
        attr.m_fileType = rs.getString(3);
      }
    }
    catch (SQLException e)
    {
      // the file's disk group properties stay unknown
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Looks up in the repository the automatic storage instance target that serves the database
   * target: the one on the database's host whose SID the database names as its storage instance.
   */
  public void initializeAsmTargetName(Connection repConn, String targetName, String targetType,
                                      DatafileAttributes attr)
  {
    if (repConn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(
        "SELECT t.target_name FROM mgmt_targets t, mgmt_target_properties p "
        + "WHERE t.target_type = 'osm_instance' AND p.target_guid = t.target_guid "
        + "AND p.property_name = 'SID' AND UPPER(p.property_value) IN "
        + "(SELECT UPPER(dp.property_value) FROM mgmt_targets d, mgmt_target_properties dp "
        + "WHERE dp.target_guid = d.target_guid AND dp.property_name = 'OSMInstance' "
        + "AND d.target_name = ? AND d.target_type = ?) "
        + "AND t.host_name IN (SELECT host_name FROM mgmt_targets WHERE target_name = ? AND target_type = ?)");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, targetName);
      stmt.setString(4, targetType);
      rs = stmt.executeQuery();
      if (rs.next())
        attr.asm_target = rs.getString(1);
    }
    catch (SQLException e)
    {
      attr.asm_target = null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
