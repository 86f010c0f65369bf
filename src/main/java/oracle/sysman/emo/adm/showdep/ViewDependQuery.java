package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Dependencies of a view: the dictionary rows plus its owning user. Dependents come from the
 * shared dependents query.
 */
public class ViewDependQuery extends DependQuery
{

    public ViewDependQuery(EMConnection a_connection) { super(a_connection); }


    /**
     *  This method is intended to be hidden by the instances and return 
     *  the appropriate SOURCE_TYPE for the specific instance.
     */
    public static String getQuerySourceType()
    {
        return "VIEW";
    }


    /**
     * Retrieve list of objects that an object depends on.
     * @param  a_objName   String The name of the object whose dependencies are to
     *                 be checked.
     * @param  a_objOwner String The schema of the object.
     *
     * @exception AdminObjectException
     */
    public void getDependencies(String a_objName, 
                                String a_objOwner) throws AdminObjectException
    {
        super.getDependencies(a_objName, a_objOwner);
        
        // The owner is always reported as a HARD OWNER dependency through a one-row select from
        // DUAL. Only the owner is quote-escaped here; the name goes to getDbaDependencies1 as
        // passed in.
        String sqlUser = 
          "SELECT 'USER', '"                                                    +
          escapeLiteral(a_objOwner)                                                   +
          "', NULL, 'HARD', 'OWNER' " +
          "FROM DUAL ",  sql = getDbaDependencies1(a_objName, a_objOwner);

        // The two queries are passed as separate entries, not joined with UNION. The DUAL select
        // has five columns.
        String sqls[] = {sql, sqlUser};
        execute(sqls);
    } 
    
    
    /**
     * Retrieve list of objects that depend on this object.
     * 
     * @param  a_objName   String The name of the object whose dependencies are to
     *                 be checked.
     * @param  a_objOwner String The schema of the object.
     * 
     * @exception AdminObjectException
     */
    public void getDependents(String a_objName, 
                              String a_objOwner) throws AdminObjectException
    {
        super.getDependents(a_objName, a_objOwner);
        String sql = getDbaDependents(a_objName, a_objOwner, "4");
        execute(sql);
    }

    private static String escapeLiteral(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }
}
