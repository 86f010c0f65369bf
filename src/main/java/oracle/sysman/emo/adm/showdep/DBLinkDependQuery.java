/*
 * Lists what a database link depends on, which is only its owner, and what uses it: synonyms,
 * snapshots and dictionary dependencies that name the link. Each lookup composes SQL from the
 * escaped inputs and passes it to the inherited execute. The constructor also calls the inherited
 * setNoDependents.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class DBLinkDependQuery extends DependQuery
{
    public DBLinkDependQuery(EMConnection conn)
    {
        super(conn);
        setNoDependents();
    }
    
    public static String getQuerySourceType()
    {
        return "DATABASE LINK";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal.
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Only the owner is escaped because the name never enters this SQL; the result is a single
     * HARD OWNER row.
     */
    public void getDependencies(String objName,String objOwner) throws AdminObjectException
    {
        super.getDependencies(objName,objOwner);
        objOwner = escapeLiteral(objOwner);
        String query = "SELECT 'USER', '"+objOwner+"', NULL, 'HARD', 'OWNER' FROM DUAL ";
        execute(query);
    }

    /**
     * Matches the link by name alone, with no owner filter, across DBA_SYNONYMS as SOFT rows,
     * DBA_SNAPSHOTS as HARD rows and DBA_DEPENDENCIES. The DBA_DEPENDENCIES rows keep the
     * dictionary's own dependency_type, and those with type UNDEFINED are dropped.
     */
    public void getDependents(String objName,String objOwner) throws AdminObjectException
    {
        super.getDependents(objName,objOwner);
        objName = escapeLiteral(objName);
        String query = "SELECT 'SYNONYM', synonym_name, owner, 'SOFT', 'DBLINK' FROM SYS.DBA_SYNONYMS WHERE db_link = '"+objName+"'" +
                                " UNION " +
                        "SELECT 'SNAPSHOT', name, owner, 'HARD', 'DBLINK' " +
                        "FROM SYS.DBA_SNAPSHOTS WHERE " +
                        "master_link = '"+objName+"'" +
                                " UNION " +
                        "SELECT type, name, owner, dependency_type, 'DBLINK' " +
                        "FROM SYS.DBA_DEPENDENCIES " +
                        "WHERE referenced_link_name = '"+objName+"' " +
                        "AND type != 'UNDEFINED'"
                        ;
        execute(query);
    }
}
