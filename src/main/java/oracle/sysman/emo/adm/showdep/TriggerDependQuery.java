package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Dependencies of a trigger: the dictionary rows plus the object or schema the trigger is defined
 * on. A trigger never reports dependents.
 */
public class TriggerDependQuery extends DependQuery
{

    // ---------------  S T A T I C   M E M B E R S  ---------------------------
    
    /////////////////////////////////////////////////////////////////////////
    //
    //  Query templates
    //
    /////////////////////////////////////////////////////////////////////////
    
    // for TRIGGER of the 8.1 Database...
    private static final String REST_OF_TRIG_DEP_QUERY_81 = 
      " UNION SELECT base_object_type, table_name, table_owner, 'HARD', 'ON_OBJECT' "                   +
      "FROM SYS.DBA_TRIGGERS WHERE owner = '%s' AND trigger_name = '%s' "                             +
      "AND ((base_object_type NOT LIKE 'DATABASE%') AND base_object_type != 'SCHEMA') "               +
      "UNION SELECT 'USER', table_owner, NULL, 'HARD', 'ON_OBJECT' "                                  +
      "FROM SYS.DBA_TRIGGERS WHERE owner = '%s' AND trigger_name = '%s' "                             +
      "and base_object_type = 'SCHEMA'";

    // ... and its components :
    private static final String REST_OF_TRIG_DEP_QUERY_81_A = 
    " UNION SELECT base_object_type, table_name, table_owner, 'HARD', 'ON_OBJECT' "                   +
    "FROM SYS.DBA_TRIGGERS WHERE owner = '";
    /**
     * The components are joined as A, schema, B, name, C, schema, D, name, E. Each one ends or
     * begins with a quote, so every value spliced between them falls inside a string literal.
     * These are not format strings, so the % in C is a literal LIKE wildcard.
     */
    private static final String REST_OF_TRIG_DEP_QUERY_81_B =
    "' AND trigger_name = '";
    private static final String REST_OF_TRIG_DEP_QUERY_81_C = 
    "' AND ((base_object_type NOT LIKE 'DATABASE%') AND base_object_type != 'SCHEMA') "               +
    "UNION SELECT 'USER', table_owner, NULL, 'HARD', 'ON_OBJECT' "                                  +
    "FROM SYS.DBA_TRIGGERS WHERE owner = '";
    private static final String REST_OF_TRIG_DEP_QUERY_81_D = 
    "' AND trigger_name = '";
    /**
     * Schema-level triggers are reported as depending on the USER named by table_owner.
     * DATABASE-level triggers match neither branch and add no row.
     */
    private static final String REST_OF_TRIG_DEP_QUERY_81_E = 
    "' and base_object_type = 'SCHEMA'";

    // for TRIGGER of the < 8.1 Database ...
    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81 = 
      " UNION SELECT 'TABLE', table_name, table_owner, 'HARD', 'ON_OBJECT' "                          +
      "FROM SYS.DBA_TRIGGERS WHERE owner = '%s' AND trigger_name = '%s'";

    // ... and its components :
    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81_A = 
    " UNION SELECT 'TABLE', table_name, table_owner, 'HARD', 'ON_OBJECT' "                          +
    "FROM SYS.DBA_TRIGGERS WHERE owner = '";
    /**
     * Before 8.1 every trigger target is reported as a TABLE, with no base_object_type test.
     */
    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81_B =
    "' AND trigger_name = '";
    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81_C = 
    "'";
    

    /**
     * Constructs a new <code>TriggerDependQuery</code> object.
     */
    public TriggerDependQuery(EMConnection a_connection) 
    { 
        super(a_connection);
        // This goes with the empty getDependents below.
        setNoDependents();
        return;
    }
    

    /**
     *  This method is intended to be hidden by the instances and return 
     *  the appropriate SOURCE_TYPE for the specific instance.
     */

    public static String getQuerySourceType()
    {
        return "TRIGGER";
    }

    /**
     * Retrieve list of objects that an object depends on.
     * @param  name   String The name of the object whose dependencies are to
     *                 be checked.
     * @param  schema String The schema of the object.
     *
     * @exception AdminObjectException
     */
    public void getDependencies(String name, 
                                String schema) throws AdminObjectException
    {
        super.getDependencies(name, schema);

        // Dependencies from the dictionary, including the owner
        String sql = getDbaDependenciesAndOwner(name, schema);

        // The dictionary query above was built from the values as passed in. Only the literals
        // appended below use the quote-doubled copies.
        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        // Getting the TABLE name and TABLE owner
        boolean v81orGreater = (compareDBVersionTo("8.1") >= 0);
        String dep = null;
        // Both branches yield five columns and start with " UNION". The dictionary query they are
        // appended to must select the same number of columns.
        if (v81orGreater) 
            dep = REST_OF_TRIG_DEP_QUERY_81_A                              +
                  schema                                                   +
                  REST_OF_TRIG_DEP_QUERY_81_B                              +
                  name                                                     +
                  REST_OF_TRIG_DEP_QUERY_81_C                              +
                  schema                                                   +
                  REST_OF_TRIG_DEP_QUERY_81_D                              +
                  name                                                     +
                  REST_OF_TRIG_DEP_QUERY_81_E;
        else  
            dep = REST_OF_TRIG_DEP_QUERY_BEFORE_81_A                       +
                  schema                                                   +
                  REST_OF_TRIG_DEP_QUERY_BEFORE_81_B                       +
                  name                                                     +
                  REST_OF_TRIG_DEP_QUERY_BEFORE_81_C;


        sql += dep;

        execute(sql);
    }

    /**
     * Retrieve list of objects that depend on this object.
     * 
     * @param  a_objName   String The name of the object whose dependencies are to
     *                 be checked.
     * @param  a_objOwner String The schema of the object.
     * @exception AdminObjectException
     */
    public void getDependents(String a_objName, String a_objOwner) throws AdminObjectException
    {
      // no dependents to check
    }

    private static String escapeLiteral(String value)
    {
        // Doubles single quotes so a value stays one SQL string literal, e.g. O'NEIL becomes
        // O''NEIL. A null passes through, and string concatenation then writes it as null.
        return (value == null) ? null : value.replace("'", "''");
    }

}
