package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A constraint depends on the index whose columns line up with it. Its dependents are the foreign
 * keys that reference it.
 */
public class UniqueDependQuery extends DependQuery
{

    public UniqueDependQuery(EMConnection a_connection) { super(a_connection); }
    

    /**
     *  This method is intended to be hidden by the instances and return 
     *  the appropriate SOURCE_TYPE for the specific instance.
     */

    public static String getQuerySourceType()
    {
        return "CONSTRAINT";
    }


    /**
     * Retrieve list of objects that an object depends on.
     * 
     * @param string  name   The name of the object whose dependencies are to
     *                 be checked.
     * @param string   schema The schema of the object.
     * 
     * @exception AdminObjectException
     */
    public void getDependencies(String name, 
                                String schema) throws AdminObjectException
    {
        super.getDependencies(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        String sql = null;

        // The outer join keeps indexes that share a column at the same position as the constraint.
        // NOT IN then drops any index that has a different column at a position the constraint
        // uses. For a constraint on (A,B): index (A,B) is kept, (A,C) is dropped, and (A,B,C) is
        // kept because position 3 has no constraint column. DISTINCT collapses the
        // one-row-per-matching-column join.
        sql = "SELECT  DISTINCT 'INDEX', index_name, index_owner, 'HARD', 'UNIQUE', NULL " +
          "FROM sys.dba_ind_columns ic, sys.dba_cons_columns cc " +
          "WHERE cc.owner = '" + schema + "' AND cc.constraint_name = '" + name + "' " +
          "AND ic.table_owner = cc.owner AND ic.table_name = cc.table_name " +
          "AND cc.column_name = ic.column_name AND cc.position = ic.column_position " +
          "AND index_name NOT IN " +
          "  (SELECT index_name FROM sys.dba_ind_columns ic, sys.dba_cons_columns cc " +
          "  WHERE index_owner = '" + schema + "' AND " +
          "  cc.owner = index_owner AND cc.constraint_name = '" + name + "' " +
          "  AND ic.table_owner = cc.owner AND ic.table_name = cc.table_name " +
          "  AND cc.column_name != ic.column_name AND cc.position = ic.column_position)";
        execute(sql);
    }


    /**
     * Retrieve list of objects that depend on this object.
     * 
     * @param string  name   The name of the object whose dependencies are to
     *                 be checked.
     * @param string   schema The schema of the object.
     * 
     * @exception AdminObjectException
     */
    public void getDependents(String name, 
                              String schema) throws AdminObjectException
    {
        super.getDependents(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        String sql = null;
        // Only 'R' (referential) constraints whose r_owner and r_constraint_name point here are
        // returned. The referencing constraint's name goes in the sixth column.
        sql =
          "SELECT 'TABLE', other.table_name, other.owner, 'HARD', 'FK_REF_OBJECT', " +
          "other.constraint_name " +
          "FROM SYS.DBA_CONSTRAINTS other " +
          "WHERE other.r_constraint_name = '" + name + "' AND " +
          "other.constraint_type = 'R' AND other.r_owner = '" + schema + "' ";
        execute(sql);

    }

    public boolean isConstrRelevant()
    {
      return true;
    }

    private static String escapeLiteral(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }
}
