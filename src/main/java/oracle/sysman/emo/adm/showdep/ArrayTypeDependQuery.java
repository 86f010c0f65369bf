/*
 * Looks up, in the data dictionary, what a named type owned by a given user relies on and what
 * relies on it, and hands each SQL text to the inherited execute method. Both lookup methods first
 * pass the raw name and owner to the matching DependQuery method, then quote-escape them and
 * splice them into a UNION of SELECTs. The rows share one five-column shape: kind, name, owner,
 * HARD or SOFT, and a relation label. getQuerySourceType gives the kind string for this query
 * source.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ArrayTypeDependQuery extends DependQuery
{
    public ArrayTypeDependQuery(EMConnection conn)
    {
        super(conn);
    }
    
    /**
     * Static, so the kind can be read without a connection or instance; the same text labels the
     * self row in getDependents.
     */
    public static String getQuerySourceType()
    {
        return "ARRAY TYPE";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal.
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Builds four branches: an OWNER row from DUAL for the owner, non-type objects the type
     * references, referenced types whose DBA_TYPES typecode is OBJECT, and referenced collection
     * types. In the DUAL branch the owner sits in the name column and the owner column is NULL.
     * Because the branches are joined with UNION, identical rows from different branches collapse
     * into one.
     */
    public void getDependencies(String objName,String objOwner) throws AdminObjectException
    {
        super.getDependencies(objName,objOwner);
        // Escaping comes after the super call, so the parent receives the name exactly as given;
        // an owner of O'HARA becomes the literal 'O''HARA' in the SQL.
        objName = escapeLiteral(objName);
        objOwner = escapeLiteral(objOwner);
        String query = "SELECT 'USER', '"+objOwner+"', NULL, 'HARD', 'OWNER' FROM DUAL "+
                       " UNION " +   
                       "SELECT referenced_type, referenced_name, " +
                        "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES "+
                        "WHERE type = 'TYPE' AND owner = '"+objOwner+"' AND name = '"+objName+"' AND "+
                        "referenced_type != 'TYPE' " +
                       "UNION "+ 
                       // In case of Object Types.
                       "SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' "+
                       "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " + 
                       "d.referenced_type = 'TYPE' AND " +
                       "d.type = 'TYPE' AND " +
                       "d.owner = '"+objOwner+"' AND " +    
                       "d.name = '"+objName+"' AND " +      
                       "d.referenced_owner = t.owner AND " +
                       "d.referenced_name = t.type_name AND " +
                        "t.typecode = 'OBJECT' " + 
                        // In case of Collection Types. 
                       "UNION "+ 
                       // t.coll_type 'TABLE' maps to a table type, 'VARYING ARRAY' to an array type
                       "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' "+
                       "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
                       "d.referenced_type = 'TYPE' AND " +
                       "d.type = 'TYPE' AND " +
                       "d.owner = '"+objOwner+"' AND " +
                       "d.name = '"+objName+"' AND " +
                       "d.referenced_owner = t.owner AND " +
                       "d.referenced_name = t.type_name" 
                       ;
        // The whole UNION goes to execute as one statement string.
        execute(query);
    }

    /**
     * Mirrors getDependencies with the join direction reversed: the type itself from DBA_OBJECTS
     * as a HARD row labelled ARRAY TYPE, non-type objects that reference it, object types that
     * reference it, and collection types that reference it. In the last branch decode maps
     * coll_type, so a referencing VARYING ARRAY comes back as ARRAY TYPE, a TABLE as TABLE TYPE
     * and anything else as TYPE. If no TYPE row matches the name, the first branch is empty but
     * the others still run.
     */
    public void getDependents(String objName,String objOwner) throws AdminObjectException
    {
        super.getDependents(objName,objOwner);
        // Same order as in getDependencies: the parent call gets the raw values, the SQL gets the
        // escaped ones.
        objName = escapeLiteral(objName);
        objOwner = escapeLiteral(objOwner);
        String query = "SELECT 'ARRAY TYPE', object_name, owner, 'HARD', 'ARRAY TYPE' FROM SYS.DBA_OBJECTS WHERE object_name = '"+objName+"' AND " +
                    "owner = '"+objOwner+"' AND " +
                    "object_type = 'TYPE' " +
                    "UNION " +
                    "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
                    "FROM SYS.DBA_DEPENDENCIES d WHERE " +
                    "referenced_type = 'TYPE' AND " +
                    "referenced_owner = '"+objOwner+"' AND " +
                    "referenced_name = '"+objName+"' AND " +
                    "type != 'TYPE' " +
                    "UNION " +
                    // In case of Object Types.
                    "SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' " +
                    "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +   
                    "d.type = 'TYPE' AND " +  
                    "d.referenced_type = 'TYPE' AND " +
                    "d.referenced_owner = '"+objOwner+"' AND " +
                    "d.referenced_name = '"+objName+"' AND " +
                    "d.owner = t.owner AND " +
                    "d.name = t.type_name AND " +
                    "t.typecode = 'OBJECT' " +
                    "UNION " +
                    // t.coll_type 'TABLE' maps to a table type, 'VARYING ARRAY' to an array type
                    "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' " +
                    "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
                    "d.type = 'TYPE' AND " +
                    "d.referenced_type = 'TYPE' AND " +
                    "d.referenced_owner = '"+objOwner+"' AND " +
                    "d.referenced_name = '"+objName+"' AND " +
                    "d.owner = t.owner AND " +
                    "d.name = t.type_name" 
                    ;
        execute(query);
    }
}
