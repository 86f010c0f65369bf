/*
 * Holds the spatial-index parameters of an index as a component of its Index bean. The values live
 * inside the index's own IndexAttributes, in m_indSpatialAttr, so the current and original copies
 * follow the index's attribute objects rather than this bean. The Initializer fills them from one
 * query row. The SQLGenerator turns them into space-terminated name=value pairs: a create clause
 * with every non-empty value, or an edit clause with only the values that differ from the
 * originals.
 */
package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The spatial parameters of a spatial index (MDSYS.SPATIAL_INDEX): its attributes are the
 * index's spatial attributes, read from all_sdo_index_metadata. Its clause is
 * " INDEXTYPE IS MDSYS.SPATIAL_INDEX PARAMETERS('name=value ... )": the index's SQL generator
 * cuts it at its last parenthesis, adds the storage parameters and closes the literal.
 */
public class IndexSpatial extends ComponentDBObject
{
  public IndexSpatial(Index index)
  {
    // The index given here is the parent that index() casts back to Index, and every attribute
    // accessor reaches the values through it.
    setup(index);
  }

  private Index index()
  {
    return (Index)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    // Returns null when the index has no current attributes; otherwise the spatial part is created
    // on first use, so it keeps the defaults of IndexSpatialAttributes until the Initializer or a
    // setter changes them.
    IndexAttributes attrs = (IndexAttributes)index().getCurrentAttributes();
    if (attrs == null)
      return null;
    if (attrs.m_indSpatialAttr == null)
      attrs.m_indSpatialAttr = new IndexSpatialAttributes();
    return attrs.m_indSpatialAttr;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    IndexAttributes attrs = (IndexAttributes)index().getOriginalAttributes();
    // The original spatial part is never created here, so it stays null until the Initializer has
    // run on the original attributes.
    return (attrs == null) ? null : attrs.m_indSpatialAttr;
  }

  /**
   * This expects the index to already hold current attributes; unlike the getter, nothing is
   * created.
   */
  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((IndexAttributes)index().getCurrentAttributes()).m_indSpatialAttr = (IndexSpatialAttributes)attr;
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    IndexAttributes orig = (IndexAttributes)index().getOriginalAttributes();
    // When the index has no original attributes the value is dropped.
    if (orig != null)
      orig.m_indSpatialAttr = (IndexSpatialAttributes)attr;
  }

  /**
   * Current and original values are held by the index's attribute objects, so this bean has
   * nothing of its own to set.
   */
  protected void setCurrentAndOriginal()
  {
  }

  public EMObjectInitializer getInitializer()
  {
    return new Initializer();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  private IndexSpatialAttributes current()
  {
    return (IndexSpatialAttributes)getCurrentAttributes();
  }

  /**
   * Each accessor goes through current(), so it acts on the index's current attributes, and the
   * setters trim the text and store null as "".
   */
  public String getNoOfDimensions() { return current().getNoOfDimensions(); }
  public void setNoOfDimensions(String dims) { current().setNoOfDimensions(dims); }
  public String getSdoGeometryType() { return current().getSdoGeometryType(); }
  public void setSdoGeometryType(String type) { current().setSdoGeometryType(type); }
  public String getpctFreeSlotsinIndex() { return current().getpctFreeSlotsinIndex(); }
  public void setpctFreeSlotsinIndex(String pct) { current().setpctFreeSlotsinIndex(pct); }
  public String getWorkTableSpace() { return current().getWorkTableSpace(); }
  public void setWorkTableSpace(String tablespace) { current().setWorkTableSpace(tablespace); }
  public boolean isGeodetic() { return current().isGeodetic(); }

  /** More than two dimensions (not allowed for geodetic data). */
  public boolean isNoOfDimensionGreater2()
  {
    try
    {
      // "3" gives true and "2" gives false, while "" or any non-numeric text falls to the catch
      // and counts as not greater.
      return Integer.parseInt(current().getNoOfDimensions()) > 2;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }

  /** The parameters differ from those read. */
  public boolean areAttributesModifiedOnUI()
  {
    IndexSpatialAttributes orig = (IndexSpatialAttributes)getOriginalAttributes();
    // With no originals read, the parameters count as modified; otherwise equals compares the four
    // text values but not the geodetic flag.
    return orig == null || !current().equals(orig);
  }

  /** The index has spatial metadata (mdsys.sdo_index_metadata_table). */
  public boolean checkSpatialExists()
  {
    EMConnection conn = index().getEMConnection();
    // Without a connection there is nothing to check, so the index is treated as having no spatial
    // metadata.
    if (conn == null)
      return false;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(IndexSQLList.CheckSpatialExists);
      stmt.setString(1, index().getSchemaName());
      stmt.setString(2, index().getName());
      rs = stmt.executeQuery();
      // The first column of the first row is read as a count, so no row or a count of zero both
      // give false.
      return rs.next() && rs.getInt(1) > 0;
    }
    catch (SQLException e)
    {
      // A failed query also gives false, so it cannot be told apart from missing metadata.
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads the parameters of the spatial index (IndexSQLList.IniIndexSpatialList9i). */
  static class Initializer extends EMObjectInitializer
  {
    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      IndexAttributes attrs = (IndexAttributes)attributes;
      // The Initializer may run before anything asked for the spatial part, so it creates it here
      // too.
      if (attrs.m_indSpatialAttr == null)
        attrs.m_indSpatialAttr = new IndexSpatialAttributes();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(IndexSQLList.IniIndexSpatialList9i);
        stmt.setString(1, attrs.getSchemaName());
        stmt.setString(2, attrs.name);
        rs = stmt.executeQuery();
        // Only the first row is read; when there is none, the defaults stay in place (2
        // dimensions, COLLECTION, 10, no work tablespace).
        if (rs.next())
        {
          attrs.m_indSpatialAttr.setNoOfDimensions(rs.getString(1));
          attrs.m_indSpatialAttr.setSdoGeometryType(rs.getString(2));
          attrs.m_indSpatialAttr.setpctFreeSlotsinIndex(rs.getString(3));
          attrs.m_indSpatialAttr.setWorkTableSpace(rs.getString(4));
        }
      }
      catch (SQLException e)
      {
        throw new AdminObjectException("Failed initialize spatial index: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  static class SQLGenerator extends EMObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    /**
     * Adds a value only when it is non-empty and differs from orig, or when orig is null, and a
     * pctfree of "-1" is always skipped. With 3, POINT, 10 and "" and no orig, the result is
     * "sdo_indx_dims=3 layer_gtype=POINT sdo_rtr_pctfree=10 ". If orig differs only in pctfree,
     * the result is just "sdo_rtr_pctfree=10 ". Getters never return null, because the fields
     * start non-null and the setters turn null into "".
     */
    private static String params(IndexSpatialAttributes curr, IndexSpatialAttributes orig)
    {
      StringBuffer sb = new StringBuffer();
      if (curr.getNoOfDimensions().length() > 0 && (orig == null || !curr.getNoOfDimensions().equals(orig.getNoOfDimensions())))
        sb.append("sdo_indx_dims=").append(curr.getNoOfDimensions()).append(" ");
      if (curr.getSdoGeometryType().length() > 0 && (orig == null || !curr.getSdoGeometryType().equals(orig.getSdoGeometryType())))
        sb.append("layer_gtype=").append(curr.getSdoGeometryType()).append(" ");
      if (curr.getpctFreeSlotsinIndex().length() > 0 && !curr.getpctFreeSlotsinIndex().equals("-1")
          && (orig == null || !curr.getpctFreeSlotsinIndex().equals(orig.getpctFreeSlotsinIndex())))
        sb.append("sdo_rtr_pctfree=").append(curr.getpctFreeSlotsinIndex()).append(" ");
      if (curr.getWorkTableSpace().length() > 0 && (orig == null || !curr.getWorkTableSpace().equals(orig.getWorkTableSpace())))
        sb.append("work_tablespace=").append(curr.getWorkTableSpace()).append(" ");
      return sb.toString();
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      IndexSpatial spatial = (IndexSpatial)object;
      String params = params(spatial.current(), null);
      // Passing null as orig includes every non-empty value. For the defaults this gives "
      // INDEXTYPE IS MDSYS.SPATIAL_INDEX PARAMETERS('sdo_indx_dims=2 layer_gtype=COLLECTION
      // sdo_rtr_pctfree=10 )".
      return " INDEXTYPE IS MDSYS.SPATIAL_INDEX" + (params.length() == 0 ? " )" : " PARAMETERS('" + params + ")");
    }

    public String getEditSQL(BaseAdminObject object)
    {
      IndexSpatial spatial = (IndexSpatial)object;
      String params = params(spatial.current(), (IndexSpatialAttributes)spatial.getOriginalAttributes());
      // An empty string means nothing changed, so there is no clause to add; unlike the create
      // clause, there is no leading space.
      return (params.length() == 0) ? "" : "PARAMETERS('" + params + ")";
    }
  }
}
