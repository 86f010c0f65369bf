package oracle.sysman.emo.adm.schema.utilities;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The estimate of a new table's size (the estimate table size page): for the projected number of
 * rows of the average row size, the space the table takes (used) and the space its tablespace
 * gives it (allocated), as DBMS_SPACE.CREATE_TABLE_COST computes them.
 */
public class EstimateSizeUI
{
  static final String TABLE_COST =
    "BEGIN DBMS_SPACE.CREATE_TABLE_COST(?, ?, ?, ?, ?, ?); END;";

  private final SchemaObject m_object;
  private int m_projectedRowCount = 0;
  private int m_avgRowSize = 100;
  private int m_pctFree = 10;
  private long m_estimateTableSize = -1;
  private long m_spaceAllocated = -1;
  private String m_error = null;

  public EstimateSizeUI(SchemaObject object)
  {
    m_object = object;
  }

  public int getProjectedRowCount() { return m_projectedRowCount; }
  public void setProjectedRowCount(int rows) { m_projectedRowCount = rows; }
  public int getAvgRowSize() { return m_avgRowSize; }
  public void setAvgRowSize(int size) { m_avgRowSize = size; }
  /** The bytes the rows take, -1 before an estimate. */
  public long getEstimateTableSize() { return m_estimateTableSize; }
  /** The bytes allocated for them, -1 before an estimate. */
  public long getSpaceAllocated() { return m_spaceAllocated; }
  /** Why the last estimate failed, null when it did not. */
  public String getError() { return m_error; }

  public void resetEstimateTableSize()
  {
    m_estimateTableSize = -1;
  }

  public void resetSpaceAllocated()
  {
    m_spaceAllocated = -1;
  }

  /** Estimates again, for the table's tablespace and pct free, with the rows given. */
  public void reinitialize() throws AdminObjectException
  {
    resetEstimateTableSize();
    resetSpaceAllocated();
    m_error = null;
    EMConnection conn = m_object.getEMConnection();
    SchemaObjectSegmentAttributes seg = (m_object.getCurrentAttributes() instanceof oracle.sysman.emo.adm.schema.SchemaAttributes)
      ? ((oracle.sysman.emo.adm.schema.SchemaAttributes)m_object.getCurrentAttributes()).getSegmentAttributes() : null;
    String tablespace = (seg == null) ? null : seg.getTblspcName();
    if (seg != null && seg.getPctFree() >= 0)
      m_pctFree = seg.getPctFree();
    if (conn == null)
      throw new AdminObjectException("No connection for the estimate");
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(TABLE_COST);
      stmt.setString(1, tablespace);
      stmt.setInt(2, m_avgRowSize);
      stmt.setInt(3, m_projectedRowCount);
      stmt.setInt(4, m_pctFree);
      stmt.registerOutParameter(5, Types.NUMERIC);
      stmt.registerOutParameter(6, Types.NUMERIC);
      stmt.execute();
      m_estimateTableSize = stmt.getLong(5);
      m_spaceAllocated = stmt.getLong(6);
    }
    catch (SQLException e)
    {
      m_error = e.getMessage();
      throw new AdminObjectException("Failed to estimate the table size: " + e.getMessage());
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
        // closed already
      }
    }
  }
}
