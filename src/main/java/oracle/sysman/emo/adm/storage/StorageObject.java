package oracle.sysman.emo.adm.storage;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Base of the storage objects (tablespaces and datafiles). It knows where new files go: on a file
 * system ("FILESYSTEM") or in an automatic storage disk group ("OSM"), and whether the database
 * names its files itself (Oracle managed files, db_create_file_dest set).
 */
public abstract class StorageObject extends DBObject
{
  public static final String STORAGE_FILESYSTEM = "FILESYSTEM";
  public static final String STORAGE_OSM = "OSM";

  private String m_storageType = STORAGE_FILESYSTEM;

  /** db_create_file_dest, read once; "" when the database does not manage its file names. */
  private String m_omfDir = null;

  /** Whether the database sees mounted disk groups, read once. */
  private Boolean m_osmFeasible = null;

  public String getStorageType()
  {
    return m_storageType;
  }

  public void setStorageType(String storageType)
  {
    m_storageType = storageType;
  }

  public boolean isOsmType()
  {
    return STORAGE_OSM.equals(m_storageType);
  }

  public boolean isFileSystemType()
  {
    return !isOsmType();
  }

  /**
   * True when the database creates and names its files itself, in the directory or disk group of
   * the db_create_file_dest parameter.
   */
  public boolean isOMF()
  {
    return getOMFDir().length() > 0;
  }

  public String getOMFDir()
  {
    if (m_omfDir == null)
    {
      m_omfDir = "";
      EMConnection conn = getEMConnection();
      if (conn != null)
      {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement("SELECT value FROM v$parameter WHERE name = ?");
          stmt.setString(1, "db_create_file_dest");
          rs = stmt.executeQuery();
          if (rs.next() && rs.getString(1) != null)
            m_omfDir = rs.getString(1).trim();
        }
        catch (SQLException e)
        {
          m_omfDir = "";
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }
      }
    }
    return m_omfDir;
  }

  /**
   * True when files can be put into disk groups: the database is 10g or later and sees at least
   * one mounted disk group.
   */
  public boolean isOsmFeasible()
  {
    if (m_osmFeasible == null)
    {
      boolean feasible = false;
      EMConnection conn = getEMConnection();
      if (conn != null && conn.isVersionEqualOrHigher("10.0"))
      {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement(
            "SELECT count(*) FROM v$asm_diskgroup WHERE state IN ('MOUNTED', 'CONNECTED')");
          rs = stmt.executeQuery();
          feasible = rs.next() && rs.getInt(1) > 0;
        }
        catch (SQLException e)
        {
          feasible = false;
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }
      }
      m_osmFeasible = Boolean.valueOf(feasible);
    }
    return m_osmFeasible.booleanValue();
  }

  /** A number in the object's locale, with minDec to maxDec fraction digits. */
  protected String formatNumber(double value, int minDec, int maxDec)
  {
    NumberFormat fmt = DecimalFormat.getInstance(getLocale());
    fmt.setMaximumFractionDigits(maxDec);
    fmt.setMinimumFractionDigits(minDec);
    return fmt.format(value);
  }
}
