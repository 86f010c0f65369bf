/*
 * Finds the owner and tablespace a cluster depends on, and the tables stored in it and indexes
 * built on it, by composing SQL against the dictionary and passing it to the inherited execute.
 * For dependents the SQL text is chosen at runtime from two inherited checks. compareDBVersionTo
 * picks which TAB$ column links a table to its cluster, and editionsEnabled picks the object view
 * to read.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ClusterDependQuery extends DependQuery
{
    public ClusterDependQuery(EMConnection conn)
    {
        super(conn);
    }

    public static String getQuerySourceType()
    {
        return "CLUSTER";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal.
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Two branches: a HARD OWNER row built from DUAL, and a HARD STORAGE row giving the tablespace
     * for each DBA_CLUSTERS match. If the cluster does not exist, only the owner row comes back.
     */
    public void getDependencies(String objName,String objOwner) throws AdminObjectException
    {
        super.getDependencies(objName,objOwner);
        objName = escapeLiteral(objName);
        objOwner = escapeLiteral(objOwner);
        String query = "SELECT 'USER', '"+objOwner+"', NULL, 'HARD', 'OWNER' FROM DUAL "+
                       " UNION " +   
                       "SELECT 'TABLESPACE', tablespace_name, "+
                        "NULL, 'HARD', 'STORAGE' FROM SYS.DBA_CLUSTERS "+
                        "WHERE owner = '"+objOwner+"' AND cluster_name = '"+objName+"'"
                       ;
        execute(query);
    }

    public void getDependents(String objName,String objOwner) throws AdminObjectException
    {
        super.getDependents(objName,objOwner);
        objName = escapeLiteral(objName);
        objOwner = escapeLiteral(objOwner);

        // Only ever set from the two constant column names below, so it is spliced into the SQL
        // without escaping.
        String bobj_clu;
        // The TAB$ column that points at the cluster differs by release
        if(compareDBVersionTo("8.0") >= 0)
            bobj_clu = "BOBJ#";
        else
            bobj_clu = "CLU#";
        // With editions enabled both object lookups read _CURRENT_EDITION_OBJ instead of OBJ$ and
        // a filter on U.TYPE# is added; otherwise the two texts match. In each, CO is the cluster
        // found by name and owner, and a table qualifies when its TAB$ cluster column equals
        // CO.OBJ#. Indexes come from DBA_INDEXES rows whose TABLE_TYPE is CLUSTER.
        String query;
        if(editionsEnabled())
            query =  "SELECT 'TABLE', O.NAME, U.NAME, 'HARD', 'CLUSTER'" +
                " FROM SYS.\"_CURRENT_EDITION_OBJ\" O, SYS.USER$ U, SYS.TAB$ T, SYS.\"_CURRENT_EDITION_OBJ\" CO, " +
                "SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '"+objName+"' " +
                "AND CU.NAME = '"+objOwner+"' "+
                "AND T.OBJ# = O.OBJ# " +
                "AND T."+bobj_clu+" = CO.OBJ#  " +
                "AND U.TYPE# !=2 " +
                " UNION " +   
                "SELECT 'INDEX', INDEX_NAME, OWNER, 'HARD', 'ON_OBJECT' " +
                "FROM SYS.DBA_INDEXES WHERE TABLE_TYPE = 'CLUSTER' " +
                "AND TABLE_NAME = '"+objName+"' AND TABLE_OWNER = '"+objOwner+"'" 
            ;

            else
                query =  "SELECT 'TABLE', O.NAME, U.NAME, 'HARD', 'CLUSTER'" +
                " FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, " +
                "SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '"+objName+"' " +
                "AND CU.NAME = '"+objOwner+"' "+
                "AND T.OBJ# = O.OBJ# " +
                "AND T."+bobj_clu+" = CO.OBJ#  " +
                " UNION " +   
                "SELECT 'INDEX', INDEX_NAME, OWNER, 'HARD', 'ON_OBJECT' " +
                "FROM SYS.DBA_INDEXES WHERE TABLE_TYPE = 'CLUSTER' " +
                "AND TABLE_NAME = '"+objName+"' AND TABLE_OWNER = '"+objOwner+"'" 
            ;

        execute(query);
    }
}
