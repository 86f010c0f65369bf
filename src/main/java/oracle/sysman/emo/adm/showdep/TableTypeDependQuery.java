/*
 * Builds the dependency queries for a user-defined collection type and passes each one as a single
 * UNION statement to the inherited execute. Rows have five columns: object type, name, owner, HARD
 * or SOFT, and a relation label. Related types are classified by joining DBA_DEPENDENCIES to
 * DBA_TYPES for object types and to DBA_COLL_TYPES for collections, and both methods escape names
 * with toLiteral first.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class TableTypeDependQuery extends DependQuery
{

  public TableTypeDependQuery(EMConnection connection)
  {
    super(connection);
  }
  
  public static String getQuerySourceType()
  {
    return "TABLE TYPE";
  }
  
  @Override
  public void getDependencies(String sourceName, String sourceOwner)
    throws AdminObjectException
  {
    super.getDependencies(sourceName, sourceOwner);
    sourceName = toLiteral(sourceName);
    sourceOwner = toLiteral(sourceOwner);
    // Four parts: the owner row; non-type objects this type references; referenced object types
    // (typecode OBJECT); and referenced collection types. For collections, decode maps TABLE to
    // TABLE TYPE, VARYING ARRAY to ARRAY TYPE, and any other value to TYPE. A referenced type that
    // is found in neither view yields no row.
    String sql =      "SELECT 'USER', '" + sourceOwner + 
         "', NULL, 'HARD', 'OWNER' FROM DUAL " +  " UNION " +
         "SELECT referenced_type, referenced_name, " +
         "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES " +
         "WHERE type = 'TYPE' AND owner = '" + sourceOwner + "' AND name = '"+ sourceName + "' AND " +
         "referenced_type != 'TYPE' "  + "UNION "  +
         "SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' " +
         "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +
         "d.referenced_type = 'TYPE' AND " +
         "d.type = 'TYPE' AND " +
         "d.owner = '" +  sourceOwner  + "' AND "+
         "d.name = '"    +  sourceName   + "' AND "+
         "d.referenced_owner = t.owner AND " +
         "d.referenced_name = t.type_name AND " +
         "t.typecode = 'OBJECT' "  + "UNION "  +
         "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' " +
         "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
         "d.referenced_type = 'TYPE' AND " +
         "d.type = 'TYPE' AND " +
         "d.owner = '" + sourceOwner + "' AND " +
         "d.name = '" + sourceName + "' AND " +
         "d.referenced_owner = t.owner AND " +
         "d.referenced_name = t.type_name";
    execute(sql);
  }
  
  @Override
  public void getDependents(String sourceName, String sourceOwner)
    throws AdminObjectException
  {
    super.getDependents(sourceName, sourceOwner);
    sourceName = toLiteral(sourceName);
    sourceOwner = toLiteral(sourceOwner);
    // The first part lists the type itself, labelled TABLE TYPE, when DBA_OBJECTS holds it as a
    // TYPE. The other three parts mirror getDependencies with the name and referenced roles
    // swapped, so they find objects that reference this type.
    String sql  =
         "SELECT 'TABLE TYPE', object_name, owner, 'HARD', 'TABLE TYPE' FROM SYS.DBA_OBJECTS WHERE object_name = '" + sourceName + "' AND " +
         "owner = '"       + sourceOwner + "' AND "  +
         "object_type = 'TYPE' " + 
         "UNION "       +
         "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
         "FROM SYS.DBA_DEPENDENCIES d WHERE " +
         "referenced_type = 'TYPE' AND " +
         "referenced_owner = '" + sourceOwner + "' AND " +
         "referenced_name = '"  + sourceName + "' AND " +
         "type != 'TYPE' " +
         "UNION "       +
         "SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' " +
         "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +
         "d.type = 'TYPE' AND " +
         "d.referenced_type = 'TYPE' AND " +
         "d.referenced_owner = '" + sourceOwner + "' AND " +
         "d.referenced_name = '" + sourceName + "' AND " +
         "d.owner = t.owner AND " +
         "d.name = t.type_name AND " +
         "t.typecode = 'OBJECT' "+  "UNION "  +
         "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' " +
         "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
         "d.type = 'TYPE' AND " +
         "d.referenced_type = 'TYPE' AND " +
         "d.referenced_owner = '" + sourceOwner + "' AND " +
         "d.referenced_name = '" + sourceName + "' AND " +
         "d.owner = t.owner AND " +
         "d.name = t.type_name"  ;

    execute(sql);
  }

  /**
   * Doubles single quotes so a name fits in a quoted literal, so A'B becomes A''B; null stays
   * null.
   */
  private static String toLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
