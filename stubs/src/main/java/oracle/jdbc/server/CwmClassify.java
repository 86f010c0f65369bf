/*
 * Stands in for the database server's OLAP catalog package CWM_CLASSIFY (measure folders): its
 * aliases in the database replacement (seed/admin.sql: CREATE ALIAS CWM_CLASSIFY.<NAME>) keep the
 * seed's DBA_OLAP_CATALOGS and DBA_OLAP_CATALOG_ENTITY_USES. Only the calls of the measure folder
 * pages' create and delete: a folder made under a parent (or at the root), a cube's measure put into
 * it, a folder dropped (with the folders below it and their measures when cascade is asked).
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CwmClassify
{
  private CwmClassify()
  {
  }

  /** Create_Catalog: a new folder, its id; a name its parent already holds is refused. */
  public static BigDecimal createCatalog(Connection conn, String name, String description, BigDecimal parent)
    throws SQLException
  {
    if (name == null || name.trim().length() == 0)
      throw error("the measure folder name is not valid");
    if (parent != null && !exists(conn, "SELECT COUNT(*) FROM DBA_OLAP_CATALOGS WHERE CATALOG_ID = ?", parent))
      throw error("measure folder " + parent + " does not exist");
    if (exists(conn, "SELECT COUNT(*) FROM DBA_OLAP_CATALOGS WHERE CATALOG_NAME = ? "
               + "AND NVL(PARENT_CATALOG_ID, 0) = NVL(?, 0)", name, parent))
      throw error("measure folder " + name + " already exists");
    BigDecimal id = BigDecimal.valueOf(number(conn, "SELECT NVL(MAX(CATALOG_ID), 0) + 1 FROM DBA_OLAP_CATALOGS"));
    update(conn, "INSERT INTO DBA_OLAP_CATALOGS (CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION) "
           + "VALUES (?, ?, ?, ?)", id, name, parent, description);
    return id;
  }

  /** Add_Catalog_Entity: a cube's measure into the folder. */
  public static void addCatalogEntity(Connection conn, BigDecimal id, String owner, String cube, String measure)
    throws SQLException
  {
    folder(conn, id);
    if (!exists(conn, "SELECT COUNT(*) FROM DBA_OLAP_CUBE_MEASURES WHERE OWNER = ? AND CUBE_NAME = ? "
                + "AND MEASURE_NAME = ?", owner, cube, measure))
      throw error("measure " + owner + "." + cube + "." + measure + " does not exist");
    if (!exists(conn, "SELECT COUNT(*) FROM DBA_OLAP_CATALOG_ENTITY_USES WHERE CATALOG_ID = ? AND ENTITY_OWNER = ? "
                + "AND ENTITY_NAME = ? AND CHILD_ENTITY_NAME = ?", id, owner, cube, measure))
      update(conn, "INSERT INTO DBA_OLAP_CATALOG_ENTITY_USES (CATALOG_ID, ENTITY_OWNER, ENTITY_NAME, "
             + "CHILD_ENTITY_NAME) VALUES (?, ?, ?, ?)", id, owner, cube, measure);
  }

  /** Drop_Catalog: the folder and its measures; the folders below it too with cascade, else refused. */
  public static void dropCatalog(Connection conn, BigDecimal id, Boolean cascade) throws SQLException
  {
    folder(conn, id);
    List<BigDecimal> children = new ArrayList<BigDecimal>();
    PreparedStatement ps = conn.prepareStatement("SELECT CATALOG_ID FROM DBA_OLAP_CATALOGS WHERE PARENT_CATALOG_ID = ?");
    try
    {
      ps.setBigDecimal(1, id);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        children.add(rs.getBigDecimal(1));
    }
    finally
    {
      ps.close();
    }
    if (!children.isEmpty() && !Boolean.TRUE.equals(cascade))
      throw error("measure folder " + id + " holds other folders");
    for (BigDecimal child : children)
      dropCatalog(conn, child, cascade);
    update(conn, "DELETE FROM DBA_OLAP_CATALOG_ENTITY_USES WHERE CATALOG_ID = ?", id);
    update(conn, "DELETE FROM DBA_OLAP_CATALOGS WHERE CATALOG_ID = ?", id);
  }

  private static void folder(Connection conn, BigDecimal id) throws SQLException
  {
    if (id == null || !exists(conn, "SELECT COUNT(*) FROM DBA_OLAP_CATALOGS WHERE CATALOG_ID = ?", id))
      throw error("measure folder " + id + " does not exist");
  }

  private static SQLException error(String text)
  {
    return new SQLException("ORA-20000: " + text, "72000", 20000);
  }

  private static boolean exists(Connection conn, String sql, Object... values) throws SQLException
  {
    return number(conn, sql, values) > 0;
  }

  private static long number(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getLong(1);
    }
    finally
    {
      ps.close();
    }
  }

  private static void update(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }
}
