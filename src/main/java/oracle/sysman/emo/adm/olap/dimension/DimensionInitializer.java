/*
 * Fills the DimensionAttributes it is given from six dictionary queries, each bound to the
 * dimension's schema and name through query. Level rows come first, then key and attribute rows
 * grouped by level name. These are joined onto each level, and after that the hierarchies are
 * built from the child-of rows and the join key rows. Earlier contents are cleared first, so a
 * second call replaces the levels and hierarchies rather than adding to them. Any SQLException
 * reaches the caller as an AdminObjectException that keeps it as its cause.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a dimension's definition from the dictionary (ALL_DIM_LEVELS, ALL_DIM_LEVEL_KEY,
 * ALL_DIM_ATTRIBUTES, ALL_DIM_HIERARCHIES, ALL_DIM_CHILD_OF, ALL_DIM_JOIN_KEY) into its
 * DimensionAttributes: its levels with their key and determined columns, and its hierarchies with
 * their levels (top first) and join keys. The OLAP catalog's metadata is not read: the object
 * counts as one without it.
 */
public class DimensionInitializer extends EMObjectInitializer
{
  /**
   * One shared instance, returned by getInstance; it holds no per-dimension state, so one object
   * serves every read.
   */
  private static final DimensionInitializer s_instance = new DimensionInitializer();

  public static DimensionInitializer getInstance()
  {
    return s_instance;
  }

  public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
  {
    // The cast fails with a ClassCastException for any other Attributes type.
    DimensionAttributes dim = (DimensionAttributes) att;
    if (conn == null)
      throw new AdminObjectException("There is no existing database connection");
    String owner = dim.m_schemaName;
    String name = dim.name;
    // Cleared because the levels and hierarchies below are appended with addElement, and a reread
    // must not keep the old ones.
    dim.m_levels.clear();
    dim.m_hierarchies.clear();
    dim.m_attributes.clear();
    // False because the OLAP catalog is not read here, whatever the database has.
    dim.m_olapServerInstalled = false;
    try
    {
      // Keyed by level name, in LEVEL_NAME order; each value pairs the level with its detail
      // table, and index 1 is read in the loop below.
      Map levels = new LinkedHashMap();
      List rows = query(conn, "SELECT LEVEL_NAME, DETAILOBJ_OWNER, DETAILOBJ_NAME FROM ALL_DIM_LEVELS"
                        + " WHERE OWNER = ? AND DIMENSION_NAME = ? ORDER BY LEVEL_NAME", owner, name, 3);
      for (int i = 0; i < rows.size(); i++)
      {
        String[] r = (String[]) rows.get(i);
        // The id is the level's position in name order, the value DimHelper.findLevel(levels, id)
        // later matches.
        DimLevel level = new DimLevel(i, r[0]);
        levels.put(r[0], new Object[] { level, table(owner, r[1], r[2]) });
        dim.m_levels.addElement(level);
      }
      rows = query(conn, "SELECT LEVEL_NAME, COLUMN_NAME FROM ALL_DIM_LEVEL_KEY"
                   + " WHERE OWNER = ? AND DIMENSION_NAME = ? ORDER BY LEVEL_NAME, KEY_POSITION", owner, name, 2);
      // Each level name maps to its key column names in KEY_POSITION order, so the level's columns
      // keep the key's column order.
      Map keyCols = group(rows);
      rows = query(conn, "SELECT LEVEL_NAME, COLUMN_NAME, ATTRIBUTE_NAME FROM ALL_DIM_ATTRIBUTES"
                   + " WHERE OWNER = ? AND DIMENSION_NAME = ? ORDER BY LEVEL_NAME, COLUMN_NAME", owner, name, 3);
      Map attrRows = new LinkedHashMap();
      for (int i = 0; i < rows.size(); i++)
      {
        String[] r = (String[]) rows.get(i);
        List l = (List) attrRows.get(r[0]);
        if (l == null)
          attrRows.put(r[0], l = new ArrayList());
        l.add(r);
      }
      for (int i = 0; i < dim.m_levels.size(); i++)
      {
        DimLevel level = (DimLevel) dim.m_levels.elementAt(i);
        // Key and determined columns all take the level's detail table, since the key and
        // attribute views give only column names.
        String table = (String) ((Object[]) levels.get(level.levelName))[1];
        List cols = (List) keyCols.get(level.levelName);
        level.levelColumns = new DimColumn[cols == null ? 0 : cols.size()];
        for (int c = 0; c < level.levelColumns.length; c++)
          level.levelColumns[c] = new DimColumn(table, (String) cols.get(c));
        List attrs = (List) attrRows.get(level.levelName);
        level.attrColumns = new LevelAttribute[attrs == null ? 0 : attrs.size()];
        for (int a = 0; a < level.attrColumns.length; a++)
        {
          String[] r = (String[]) attrs.get(a);
          // A row with a null ATTRIBUTE_NAME is stored under the level's own name.
          level.attrColumns[a] = new LevelAttribute(r[2] == null ? level.levelName : r[2], new DimColumn(table, r[1]));
        }
      }
      rows = query(conn, "SELECT HIERARCHY_NAME FROM ALL_DIM_HIERARCHIES"
                   + " WHERE OWNER = ? AND DIMENSION_NAME = ? ORDER BY HIERARCHY_NAME", owner, name, 1);
      List childOf = query(conn, "SELECT HIERARCHY_NAME, CHILD_LEVEL_NAME, PARENT_LEVEL_NAME, JOIN_KEY_ID FROM ALL_DIM_CHILD_OF"
                           + " WHERE OWNER = ? AND DIMENSION_NAME = ? ORDER BY HIERARCHY_NAME, POSITION", owner, name, 4);
      List joinKeys = query(conn, "SELECT DIM_KEY_ID, LEVEL_NAME, CHILD_JOIN_OWNER, CHILD_JOIN_TABLE, CHILD_JOIN_COLUMN"
                            + " FROM ALL_DIM_JOIN_KEY WHERE OWNER = ? AND DIMENSION_NAME = ? ORDER BY DIM_KEY_ID, KEY_POSITION",
                            owner, name, 5);
      for (int i = 0; i < rows.size(); i++)
      {
        String hname = ((String[]) rows.get(i))[0];
        // As with levels, the id is the position in hierarchy name order.
        DimHierarchy h = new DimHierarchy(i, hname);
        // child-of rows from the lowest level up: the rollup lists the levels top first
        List chain = new ArrayList();
        List keys = new ArrayList();
        // Every child-of row is scanned for each hierarchy, and only rows of this hierarchy are
        // kept; they arrive in POSITION order, so each row's parent is the next row's child.
        for (int c = 0; c < childOf.size(); c++)
        {
          String[] r = (String[]) childOf.get(c);
          if (!hname.equals(r[0]))
            continue;
          // Only the first row contributes its child, and each later row adds only its parent. So
          // rows (H, DAY, MONTH) and (H, MONTH, YEAR) give the chain DAY, MONTH, YEAR.
          if (chain.isEmpty())
            chain.add(r[1]);
          chain.add(r[2]);
          // A level link with no JOIN_KEY_ID gets no join key.
          if (r[3] != null)
          {
            List keyCols2 = new ArrayList();
            for (int k = 0; k < joinKeys.size(); k++)
            {
              String[] jk = (String[]) joinKeys.get(k);
              // Key ids are compared as strings, as both were read with getString; the columns
              // keep KEY_POSITION order.
              if (r[3].equals(jk[0]))
                keyCols2.add(new DimColumn(table(owner, jk[2], jk[3]), jk[4]));
            }
            // A key id with no matching join key rows adds no DimJoinKey.
            if (!keyCols2.isEmpty())
              keys.add(new DimJoinKey((DimColumn[]) keyCols2.toArray(new DimColumn[keyCols2.size()]), r[2]));
          }
        }
        // The chain is reversed, so DAY, MONTH, YEAR becomes the rollup YEAR, MONTH, DAY; a
        // hierarchy with no child-of rows gets an empty rollup.
        h.levelRollup = new String[chain.size()];
        for (int c = 0; c < chain.size(); c++)
          h.levelRollup[c] = (String) chain.get(chain.size() - 1 - c);
        h.joinKeys = (DimJoinKey[]) keys.toArray(new DimJoinKey[keys.size()]);
        dim.m_hierarchies.addElement(h);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage(), e);
    }
  }

  /** OWNER.TABLE, or the table alone in the dimension's own schema. */
  private static String table(String dimOwner, String owner, String table)
  {
    // With dimension owner SH, owner SALES and table TIMES this gives SALES.TIMES, while owner SH
    // or null gives TIMES.
    if (owner == null || owner.equals(dimOwner))
      return table;
    return owner + "." + table;
  }

  /**
   * Maps each row's first value to the list of its second values, in row order; the LinkedHashMap
   * keeps the order in which keys were first seen.
   */
  private static Map group(List rows)
  {
    Map m = new LinkedHashMap();
    for (int i = 0; i < rows.size(); i++)
    {
      String[] r = (String[]) rows.get(i);
      List l = (List) m.get(r[0]);
      if (l == null)
        m.put(r[0], l = new ArrayList());
      l.add(r[1]);
    }
    return m;
  }

  private static List query(EMConnection conn, String sql, String owner, String name, int cols) throws SQLException
  {
    List rows = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Every query here has the owner as its first placeholder and the dimension name as its
      // second.
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, owner);
      stmt.setString(2, name);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String[] r = new String[cols];
        // Each row becomes an array of the first cols columns read as strings, with JDBC's 1-based
        // column index; no rows give an empty list.
        for (int c = 0; c < cols; c++)
          r[c] = rs.getString(c + 1);
        rows.add(r);
      }
    }
    finally
    {
      // Runs whether or not the query fails, so the statement and result set are closed either
      // way.
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }
}
