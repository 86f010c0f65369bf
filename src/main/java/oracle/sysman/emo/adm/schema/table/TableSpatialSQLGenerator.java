/*
 * Produces the statements that replace a column's row in MDSYS.SDO_GEOM_METADATA_TABLE: a DELETE
 * by owner, table and column, and an INSERT built from the current spatial attributes. Text values
 * become quoted literals, and numeric values are checked by parsing and replaced by NULL when they
 * do not parse. The create and edit clauses are empty, so these statements must be requested
 * separately, with the delete expected before the insert.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The spatial metadata statements of an SDO_GEOMETRY column: the row of
 * MDSYS.SDO_GEOM_METADATA_TABLE for the table's column is deleted and inserted again.
 */
public class TableSpatialSQLGenerator extends EMObjectSQLGenerator
{
  private static String literal(String text)
  {
    // Single quotes are doubled, so O'Brien becomes 'O''Brien'.
    return "'" + String.valueOf(text).replace("'", "''") + "'";
  }

  private static String number(String text)
  {
    // A value is passed through only if Double parses it: "0.005" stays, while "abc" or "" becomes
    // NULL.
    String value = (text == null) ? "" : text.trim();
    try
    {
      Double.parseDouble(value);
      return value;
    }
    catch (NumberFormatException e)
    {
      return "NULL";
    }
  }

  public String getSpatialMetadataDeleteSQL(TableSpatial spatial, String schema, String table)
  {
    TableSpatialAttributes attrs = (TableSpatialAttributes)spatial.getCurrentAttributes();
    // The row is matched by owner, table and column name.
    return "DELETE FROM MDSYS.SDO_GEOM_METADATA_TABLE WHERE SDO_OWNER = " + literal(schema)
      + " AND SDO_TABLE_NAME = " + literal(table) + " AND SDO_COLUMN_NAME = " + literal(attrs.getColumnName());
  }

  public String getSpatialMetadataInsertSQL(TableSpatial spatial, String schema, String table)
  {
    TableSpatialAttributes attrs = (TableSpatialAttributes)spatial.getCurrentAttributes();
    // With the default dimensions this builds MDSYS.SDO_DIM_ARRAY(MDSYS.SDO_DIM_ELEMENT('X', -180,
    // 180, 0.005), MDSYS.SDO_DIM_ELEMENT('Y', -90, 90, 0.005)).
    StringBuffer dims = new StringBuffer("MDSYS.SDO_DIM_ARRAY(");
    for (int i = 0; i < attrs.getDimensions().size(); i++)
    {
      String[] dim = (String[])attrs.getDimensions().elementAt(i);
      if (i > 0)
        dims.append(", ");
      dims.append("MDSYS.SDO_DIM_ELEMENT(").append(literal(dim[0])).append(", ").append(number(dim[1]))
          .append(", ").append(number(dim[2])).append(", ").append(number(dim[3])).append(")");
    }
    dims.append(")");
    // An empty SRID is written as NULL, and a non-numeric one also becomes NULL through number.
    return "INSERT INTO MDSYS.SDO_GEOM_METADATA_TABLE (SDO_OWNER, SDO_TABLE_NAME, SDO_COLUMN_NAME, SDO_DIMINFO, SDO_SRID) VALUES ("
      + literal(schema) + ", " + literal(table) + ", " + literal(attrs.getColumnName()) + ", " + dims + ", "
      + (attrs.getSrid().length() == 0 ? "NULL" : number(attrs.getSrid())) + ")";
  }

  /** The metadata is written by the table's statements, not as a clause of them. */
  public String getCreateSQL(BaseAdminObject object)
  {
    return "";
  }

  public String getEditSQL(BaseAdminObject object)
  {
    return "";
  }
}
