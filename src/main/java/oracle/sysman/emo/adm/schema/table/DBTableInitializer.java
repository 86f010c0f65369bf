/*
 * Loads a table's general properties from one dictionary query into TableAttributes. initialize
 * needs a connection and looks the table up by schema and original object name, so a table whose
 * name was edited is still found under its old name. The query text depends on the release (8.1 or
 * later, else 8.0). The single row is mapped column by column, with text flags trimmed and
 * compared without regard to case. An SQLException becomes an AdminObjectException, and the
 * statement and result set are closed either way.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a table's general properties (TableSQLList.IniGeneralTable*): degree, cache,
 * organization, partitioning, monitoring, duration, object number, row movement, statistics and
 * cluster. A table that is not found is an error.
 */
public class DBTableInitializer extends EMObjectInitializer implements TableConst
{
  /** Advanced compression: compatible 11.0 and release 11.1 or later. */
  public static boolean isAdvancedCompressionEnabled(EMConnection conn)
  {
    // Both the compatible setting and the release must reach the level; for example, release 11.2
    // with compatible 10.2 gives false.
    return conn.isCompatibleVersionEqualOrHigher("11.0") && conn.isVersionEqualOrHigher("11.1");
  }

  public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
  {
    TableAttributes attrs = (TableAttributes)attributes;
    // Set only when still null, so later calls keep querying by the first name even after the name
    // changes.
    if (attrs.getOrigObjName() == null)
      attrs.setOrigObjName(attrs.getName());
    if (conn == null)
      throw new AdminObjectException("Failed initialize Table object: no connection");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(conn.isVersionEqualOrHigher("8.1") ? TableSQLList.IniGeneralTable81
                                                                        : TableSQLList.IniGeneralTable80);
      stmt.setString(1, attrs.getSchemaName());
      stmt.setString(2, attrs.getOrigObjName());
      rs = stmt.executeQuery();
      // Only the first row is read; no row at all is an error naming schema and object.
      if (!rs.next())
        throw new AdminObjectException("Failed initialize Table object: table " + attrs.getSchemaName()
                                       + "." + attrs.getOrigObjName() + " not found");
      String degree = trim(rs.getString(TableSQLList.TBL_DEGREE_COL));
      attrs.setDefaultDegree("DEFAULT".equalsIgnoreCase(degree));
      // Degree "DEFAULT" gives -1 and parallel; "4" gives 4 and parallel; "1" gives 1, not
      // parallel; text that is not a number gives -1, not parallel.
      int deg = attrs.getDefaultDegree() ? -1 : toInt(degree);
      attrs.setDegree(deg);
      attrs.setParallel(attrs.getDefaultDegree() || deg > 1);
      attrs.setCache("Y".equalsIgnoreCase(trim(rs.getString(TableSQLList.TBL_CACHE_COL))));
      String iot = trim(rs.getString(TableSQLList.TBL_IOT_COL));
      // Only "1" or "IOT" sets organization 1; any other value leaves the organization as it was
      // rather than resetting it to heap.
      if ("1".equals(iot) || "IOT".equalsIgnoreCase(iot))
        attrs.setOrganization(1);
      attrs.setPartitioned(rs.getInt(TableSQLList.TBL_PARTITIONED_COL) == 1);
      attrs.setMonitoring("YES".equalsIgnoreCase(trim(rs.getString(TableSQLList.TBL_MONITORING_COL))));
      attrs.setTempType(rs.getInt(TableSQLList.TBL_TEMPORARY_COL));
      attrs.setObjNum(rs.getLong(TableSQLList.TBL_OBJNUM));
      // The number read is narrowed to a byte to match the row movement codes.
      attrs.setRowMovement((byte)rs.getInt(TableSQLList.TBL_ROW_MOVEMENT));
      attrs.setLastAnalyzed(rs.getString(TableSQLList.TBL_LAST_ANALYZED));
      attrs.setEmptyBlocks(rs.getLong(TableSQLList.TBL_EMPTY_BLOCKS));
      attrs.setAvgSpace(rs.getLong(TableSQLList.TBL_AVG_SPACE));
      attrs.setNumRows(rs.getLong(TableSQLList.TBL_NUM_ROWS));
      attrs.setSampleSize(rs.getLong(TableSQLList.TBL_SAMPLE_SIZE));
      attrs.setAvgRowLen(rs.getLong(TableSQLList.TBL_AVG_ROW_LEN));
      attrs.setChainCount(rs.getLong(TableSQLList.TBL_CHAIN_CNT));
      attrs.setClusterName(rs.getString(TableSQLList.TBL_CLUSTERED));
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Table object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static String trim(String text)
  {
    return (text == null) ? "" : text.trim();
  }

  /**
   * Never receives null, since callers pass text already trimmed; empty text also fails to parse
   * and gives -1.
   */
  private static int toInt(String text)
  {
    try
    {
      return Integer.parseInt(text);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }
}
