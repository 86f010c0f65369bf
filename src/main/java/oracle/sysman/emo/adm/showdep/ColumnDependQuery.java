/*
 * Reports the constraints that involve one column of a table, returning for each the table, its
 * owner, a HARD flag, the constraint kind and the constraint name. Only the three-argument
 * getDependents does work, so callers must pass the column together with its table and the table's
 * owner. The SQL reads SYS base tables directly and is picked from three texts by editionsEnabled
 * and then compareDBVersionTo.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ColumnDependQuery extends DependQuery
{
    public ColumnDependQuery(EMConnection conn)
    {
        super(conn);
    }

    public static String getQuerySourceType()
    {
        return "COLUMN";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal.
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns true unconditionally, matching the constraint rows this class produces.
     */
    public boolean isConstrRelevant()
    {
        return true;
    }

    /**
     * Left empty, without even the parent call; all column work is in the three-argument
     * getDependents.
     */
    public void getDependencies(String objName,String objOwner) throws AdminObjectException 
    {
    }
    
    public void getDependents(String objName, String objOwner)
        throws AdminObjectException 
    {
    }

    /**
     * The parent receives a combined label such as EMP.SAL for column SAL of table EMP, built from
     * the unescaped parts before they are escaped for the SQL.
     */
    public void getDependents(String objName,String parentObjName,String parentObjOwner) throws AdminObjectException
    {
        super.getDependents(new String(parentObjName+"."+objName),parentObjOwner);
        objName = escapeLiteral(objName);
        parentObjName = escapeLiteral(parentObjName);
        parentObjOwner = escapeLiteral(parentObjOwner);
        // All three texts decode the constraint type the same way: 1 and 7 become CHECK, 2 and 3
        // UNIQUE, 4 REFERENCES, and anything else '?', though each filter keeps only those five
        // codes.
        String query;
     
        // Joins constraints to their columns through CCOL$ and matches the column by name. When
        // bit 1 of col.property is set, the name compared is the outer-joined ATTRCOL$ name;
        // otherwise it is COL$.NAME.
        if(editionsEnabled())
            // Edition-enabled DB: read objects through _CURRENT_EDITION_OBJ.
            query = 
                "SELECT 'TABLE', o.name, u.name, 'HARD', decode(cd.type#, 1, 'CHECK', 2, 'UNIQUE', 3, 'UNIQUE', " +
                "4, 'REFERENCES', 7, 'CHECK', '?'), c.name " +
                "FROM sys.user$ u, sys.con$ c, sys.col$ col, sys.ccol$ cc, sys.cdef$ cd, sys.\"_CURRENT_EDITION_OBJ\" o, sys.attrcol$ ac " +
                "WHERE c.owner# = u.user# AND c.con# = cd.con# AND cd.con# = cc.con# AND " +
                "cc.obj# = col.obj# AND cc.intcol# = col.intcol# AND cc.obj# = o.obj# AND " +
                "col.obj# = ac.obj#(+) AND " +
                "col.intcol# = ac.intcol#(+) AND " +
                "u.name = '"+parentObjOwner+"' AND " +
                "o.name = '"+parentObjName+"' " +
                "AND decode(bitand(col.property, 1), 1, ac.name, col.name) = '"+objName+"' " +
                "AND cd.type# in (1,2,3,4,7) " +
                "AND u.type# !=2";
        else
           
            if(compareDBVersionTo("8.0") >= 0)
                // 8.0 and above: match on intcol#, using the attribute column name where set.
                query = 
                    "SELECT 'TABLE', o.name, u.name, 'HARD', decode(cd.type#, 1, 'CHECK', 2, 'UNIQUE', 3, 'UNIQUE', " +
                    "4, 'REFERENCES', 7, 'CHECK', '?'), c.name " +
                    "FROM sys.user$ u, sys.con$ c, sys.col$ col, sys.ccol$ cc, sys.cdef$ cd, sys.obj$ o, sys.attrcol$ ac " +
                    "WHERE c.owner# = u.user# AND c.con# = cd.con# AND cd.con# = cc.con# AND " +
                    "cc.obj# = col.obj# AND cc.intcol# = col.intcol# AND cc.obj# = o.obj# AND " +
                    "col.obj# = ac.obj#(+) AND " +
                    "col.intcol# = ac.intcol#(+) AND " +
                    "u.name = '"+parentObjOwner+"' AND " +
                    "o.name = '"+parentObjName+"' " +
                    "AND decode(bitand(col.property, 1), 1, ac.name, col.name) = '"+objName+"' " +
                    "AND cd.type# in (1,2,3,4,7) ";
        
            else 
                // Older releases: match on col# and the plain column name.
                query = 
                    "select 'TABLE', o.name, ou.name, 'HARD', decode(c.type, 1, 'CHECK', 2, 'UNIQUE', 3, 'UNIQUE',4, 'REFERENCES', 7, 'CHECK','?'), oc.name " +
                    "from sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, sys.obj$ o, sys.cdef$ c, sys.col$ col, sys.ccol$ cc where " +
                    "oc.owner# = ou.user# and " +
                    "oc.con# = c.con# and " +
                    "c.obj# = o.obj# and " +
                    "c.rcon# = rc.con#(+) and " +
                    "rc.owner# = ru.user#(+) and " +
                    "c.type in (1, 2, 3, 4, 7) and " +
                    "c.con# = cc.con# and " +
                    "cc.obj# = col.obj# and " +
                    "cc.col# = col.col# and " +
                    "cc.obj# = o.obj# and " +
                    "ou.name = '"+parentObjOwner+"' and " +
                    "o.name = '"+parentObjName+"' and " +
                    "col.name = '"+objName+"'";
        execute(query);
    }
}
