/*
 * Builds and runs data dictionary queries about one database user: what the user relies on (its
 * tablespaces and profile) and what relies on it (objects it owns, snapshots, snapshot logs,
 * refresh groups, types, schema-level triggers and DBA_DEPENDENCIES entries that reference it).
 * Each query method first calls the superclass method with the raw arguments, then escapes the
 * user name and splices it into quoted SQL literals before handing the finished text to execute.
 * Every SELECT yields six columns: object type, name, owner, 'HARD' or 'SOFT', a relation tag, and
 * NULL. Checks against the database version decide which UNION branches are added.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class UserDependQuery extends DependQuery
{

    /**
     * Unlike TriggerDependQuery, this constructor does not call setNoDependents, so getDependents
     * here builds and runs a real query.
     */
    public UserDependQuery(EMConnection a_connection) { super(a_connection); }

    /**
     *  This method is intended to be hidden by the instances and return 
     *  the appropriate SOURCE_TYPE for the specific instance.
     */

    public static String getQuerySourceType()
    {
        // This is the same 'USER' type literal that ViewDependQuery and TriggerDependQuery emit
        // for an owner row.
        return "USER";
    }

    /**
     * Retrieve list of objects that an object depends on.
     * 
     * @param string   a_objName The name of the user whose dependencies are to
     *                 be checked.
     * @param string   a_objOwner The schema of the object.
     * 
     * @exception AdminObjectException
     */
    public void getDependencies(String a_objName, String a_objOwner) throws AdminObjectException
    {
        // The superclass gets the values before escaping; only a_objName is used in the SQL below,
        // as the username.
        super.getDependencies(a_objName, a_objOwner);

        a_objName = escapeLiteral(a_objName);
   
        // Tablespaces and profile of the user
        String sql = "SELECT 'TABLESPACE', temporary_tablespace, NULL, 'SOFT', 'TEMP_TABLESPACE', NULL " +
          "FROM SYS.DBA_USERS WHERE username = '"                                           +
          a_objName                                                                               +
          "'" +
          " and temporary_tablespace <> default_tablespace "        +

          " UNION "                                                                         +
          "SELECT 'TABLESPACE', default_tablespace, NULL, 'SOFT', 'DEF_TABLESPACE', NULL "  +
          "FROM SYS.DBA_USERS WHERE username = '"                                           +
          a_objName                                                                               +
          "'" +
          " and temporary_tablespace <> default_tablespace "        +

          " UNION "                                                                         +
          "SELECT 'TABLESPACE', default_tablespace, NULL, 'SOFT', 'DEF_AND_TEMP_TABLESPACE', NULL "              +
          "FROM SYS.DBA_USERS WHERE username = '"                                           +
          a_objName                                                                               +
          "'" +
          " and temporary_tablespace = default_tablespace "         +

          " UNION "                                                                         +
          "SELECT 'PROFILE', profile, NULL, 'SOFT', 'PROFILE', NULL "                       +
          "FROM SYS.DBA_USERS WHERE username = '"                                           +
          a_objName                                                                         +
          "'";
        // The first three branches are exclusive on whether the two tablespaces match. With
        // temporary TEMP and default USERS, the result has TEMP_TABLESPACE and DEF_TABLESPACE
        // rows; if both are USERS, it has a single DEF_AND_TEMP_TABLESPACE row. The PROFILE row
        // comes back whenever the user exists.
        execute(sql);
    }


    /**
     * Retrieve list of objects that depend on this user.
     * 
     * @param string   a_objName   The name of the object whose dependents are to  be checked.
     * @param string   a_objOwner The schema of the object.
     * @exception AdminObjectException
     */
    public void getDependents(String a_objName,
                              String a_objOwner) throws AdminObjectException
    {
      // As in getDependencies, a_objOwner is not used in the SQL; the escaped name serves as the
      // owner in every filter.
      super.getDependents(a_objName, a_objOwner);

      a_objName = escapeLiteral(a_objName);

      // Both optional fragments start empty, so if a version check fails, the final concatenation
      // adds nothing.
      String sql = "", bySchemaSql = "";

      // Object and collection types owned by this user
      // (8.0 and later Databases only)

      String allOwnedTypes = "";
      // A result of zero or more means the connected database is version 8.0 or later.
      if (compareDBVersionTo("8.0")>=0) 
      {
        // Each fragment begins with " UNION", so it can be appended after the fixed query. Decode
        // maps coll_type 'TABLE' to 'TABLE TYPE', 'VARYING ARRAY' to 'ARRAY TYPE', and any other
        // value to 'TYPE'.
        allOwnedTypes =                                        
          " UNION SELECT 'OBJECT TYPE', type_name, owner, 'HARD', 'OWNER', NULL "   +
          "FROM SYS.DBA_TYPES WHERE owner = '" + a_objName + "' "    +
          "AND typecode = 'OBJECT' "                              +
          " UNION SELECT decode(coll_type, 'TABLE', 'TABLE TYPE', " +
          "'VARYING ARRAY', "      +
          "'ARRAY TYPE', " +
          "'TYPE'), type_name, owner, 'HARD', 'OWNER', NULL "                                +
          "FROM SYS.DBA_COLL_TYPES WHERE owner = '" + a_objName + "'";
      }

      // Triggers whose base object is a schema exist only from 8.1, so this branch is added only
      // then. It matches table_owner, which holds the schema for such triggers.
      if (compareDBVersionTo("8.1")>=0) 
      {
        bySchemaSql = " UNION SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT', NULL "   +
          "FROM SYS.DBA_TRIGGERS WHERE table_owner = '" + a_objName + "' "       +
          "AND base_object_type = 'SCHEMA'";
      }
    
      // --- I n i t i a l   Q u e r y 
      sql = 
        "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL " +
        "FROM SYS.DBA_DEPENDENCIES WHERE referenced_type = 'USER' "     +
        "AND referenced_owner = '"   + a_objName                 + "'" +
        " UNION ";

      // --- M a i n   Q u e r y 
      sql += "SELECT /*+ USE_MERGE */ "
        + "     DO.object_type "
        + "    ,DO.object_name "
        + "    ,DO.owner "
        + "    ,'HARD', 'OWNER', NULL "
        + " FROM "
        + "      SYS.DBA_OBJECTS DO "
        + "    ,(SELECT object_name "
        + "        FROM "
        + "             SYS.DBA_OBJECTS "
        + "       WHERE "
        + "             owner = '" + a_objName + "'"
        + "          AND object_type != 'TABLE PARTITION'"
        + "          AND object_type != 'INDEX PARTITION'"
        + "          AND object_type != 'TYPE'"
        + "          AND object_type != 'TYPE BODY'"
        + "          AND generated = 'N'"
        + "          AND object_name NOT LIKE 'RUPD$%'"
        + "        MINUS"
        + "         (SELECT table_name"
        + "            FROM SYS.DBA_SNAPSHOTS"
        + "           WHERE owner = '" + a_objName + "'"
        + "          UNION ALL"
        + "          SELECT name"
        + "            FROM SYS.DBA_SNAPSHOTS"
        + "           WHERE owner = '" + a_objName + "'"
        + "          UNION ALL"
        + "          SELECT index_name"
        + "            FROM SYS.DBA_INDEXES"
        + "           WHERE owner = '" + a_objName + "'"
        + "             AND index_type = 'IOT - TOP'"
        + "          UNION ALL"
        + "          SELECT I.index_name"
        + "            FROM SYS.DBA_INDEXES I, SYS.DBA_SNAPSHOTS S"
        + "           WHERE"
        + "            I.table_owner = '" + a_objName + "'"
        + "            and S.owner = '" + a_objName + "'"
        + "            and I.table_name = S.table_name"
        + "          UNION ALL"
        + "          SELECT log_table"
        + "            FROM SYS.DBA_SNAPSHOT_LOGS"
        + "           WHERE log_owner = '" + a_objName + "'"
        + "          UNION ALL"
        + "          SELECT log_trigger"
        + "            FROM SYS.DBA_SNAPSHOT_LOGS"
        + "           WHERE log_owner = '" + a_objName + "'"
        + "             and log_trigger IS NOT NULL"
        + "          UNION ALL"
        + "          SELECT I.index_name"
        + "            FROM SYS.DBA_INDEXES I, SYS.DBA_SNAPSHOT_LOGS S"
        + "           WHERE I.table_owner = '" + a_objName + "'"
        + "             AND S.log_owner = '" + a_objName + "'"
        + "             AND I.table_name = S.log_table"
        + "         ) ) NAMES"
        + " WHERE"
        + "       DO.owner = '" + a_objName + "'"
        + "   AND DO.object_type != 'TABLE PARTITION'"
        + "   AND DO.object_type != 'INDEX PARTITION'"
        + "   AND DO.object_type != 'TYPE'"
        + "   AND DO.object_type != 'TYPE BODY'"
        + "   AND DO.generated = 'N'"
        + "   AND DO.object_name = NAMES.object_name";

      // And now the rest of the queries ...
      sql += 
        " UNION SELECT 'SNAPSHOT', name, owner, 'HARD', 'OWNER', NULL " +
        "FROM SYS.DBA_SNAPSHOTS WHERE owner = '" + a_objName + "'" +
        " UNION "                                                          +
        "SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'OWNER', NULL " +
        "FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_owner = '" + a_objName + "'" +
        " UNION "                                                          +
        "SELECT 'REFRESH GROUP', rname, rowner, 'HARD', 'OWNER', NULL " +
        "FROM SYS.DBA_REFRESH WHERE rowner = '" + a_objName + "'" +
        allOwnedTypes + 
        bySchemaSql;
      
      // The full query is built in order: SOFT 'REFERENCED' rows from DBA_DEPENDENCIES, then owned
      // objects. Owned objects leave out partitions, TYPE and TYPE BODY (types are covered by the
      // optional fragment), generated names and RUPD$ names. A MINUS then drops names that belong
      // to snapshot tables, IOT top indexes, indexes on snapshot tables, and snapshot log tables,
      // triggers and indexes. Snapshot, snapshot log, refresh group and optional rows come last.
      // Because plain UNION drops duplicate rows, an object matched twice is listed once.
      execute(sql);

    }

    /**
     * Returns true with no condition, as UniqueDependQuery does.
     */
    public boolean isConstrRelevant()
    {
      return true;
    }

    /**
     * Doubles each single quote so the value stays inside one SQL literal; for example AB'C
     * becomes AB''C, and null is returned as null.
     */
    private static String escapeLiteral(String value)
    {
      return (value == null) ? null : value.replace("'", "''");
    }
}
