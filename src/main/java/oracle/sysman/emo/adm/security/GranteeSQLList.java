/*
 * Holds the SQL queries and PL/SQL blocks used to read a grantee's privileges and to grant or
 * revoke them. This covers system privileges, object privileges, column privileges, roles,
 * resource consumer groups, workspace privileges and XML DB resource ACLs. It also holds the list
 * queries that supply choices for those grants. Two placeholder styles appear: ? marks a JDBC bind
 * value, while %s marks text that must be substituted into the string before it is prepared.
 * Several reads come in variants: one reads the DBA_* views, another reads sys base tables such as
 * user$ and sysauth$, and another (suffixed 80 or NoPriv) omits the Java long-name mapping.
 */
package oracle.sysman.emo.adm.security;

/**
 * Contains only public static final String constants and no state or methods. Each one is a
 * compile-time constant expression, so Java inlines it into the classes that read it, and those
 * classes must be recompiled after any edit here.
 */
public class GranteeSQLList
{
  // Query to get system privileges info about the grantee
  public final static String GetSysPrivsInfo = 
  "SELECT privilege, " +
  "  admin_option " +
  "FROM sys.dba_sys_privs " +
  "WHERE grantee=? " +
  "UNION " +
  "SELECT " +
  "  DECODE(sysdba, " +
  "         'TRUE', 'SYSDBA', " +
  "         NULL), " +
  "  'YES' " +
  "FROM V$PWFILE_USERS " +
  "WHERE username = ? AND " +
  "      sysdba = 'TRUE' " +
  "UNION " +
  "SELECT " +
  "  DECODE(sysoper, " +
  "         'TRUE', 'SYSOPER', NULL), " +
  "  'YES' " +
  "FROM V$PWFILE_USERS " +
  "WHERE username = ? AND " +
  "      sysoper = 'TRUE'";


  /**
   * Base-table counterpart of GetSysPrivsInfo, also taking the same name three times. Grant rows
   * are grouped per privilege name, and admin_option is YES only when the smallest option$ in the
   * group is 1. For example, rows with option$ 0 and 1 give MIN 0 and so report NO.
   */
  public final static String GetSysPrivsInfo_Priv =
  "SELECT " +
  " spm.name privilege, " +
  " DECODE(MIN(option$),1,'YES','NO') admin_option " +
  "FROM  " +
  " sys.system_privilege_map spm, " +
  " sys.sysauth$ sa, " +
  " sys.user$ u " +
  "WHERE  " +
  " sa.grantee#=u.user# AND  " + 
  " sa.privilege#=spm.privilege AND  " +
  " u.type# !=2" +                              
  "AND  " +
  " u.name = ? " +
  "GROUP BY spm.name " +

  "UNION " +

  "SELECT " +
  " DECODE(sysdba, " +
  "       'TRUE', 'SYSDBA', " +
  "       NULL), " +
  " 'YES' " +
  "FROM  " +
  " V$PWFILE_USERS " +
  "WHERE  " +
  " username = ? AND  " +
  " sysdba = 'TRUE' " +
  "UNION " +
  "SELECT " +
  " DECODE(sysoper, " +
  "      'TRUE', 'SYSOPER', " +
  "      NULL), " +
  " 'YES' " +
  "FROM  " +
  " V$PWFILE_USERS " +
  "WHERE  " +
  " username =? AND  " +
  " sysoper = 'TRUE' ";
  

  /**
   * Returns the privilege, owner, object name and grantable flag for each table-privilege grant to
   * the bound grantee, with no Java long-name mapping.
   */
  public final static String GetObjPrivsInfo80  = 
  "SELECT s.privilege, " +
  "  s.owner, " +
  "  s.table_name, " +
  "  s.grantable " +
  "FROM sys.dba_tab_privs s " +
  "WHERE grantee=?";

    
  /**
   * Reads object grants from base tables for the grantee name bound to the single ?. oa.col# is
   * null keeps only whole-object grants, leaving column grants to GetColPrivsInfo. The object name
   * is swapped for its javasnm long name when a short-name match exists. Grantable is derived from
   * the low bit of option$: option$ 3 gives mod 1, which is YES, and option$ 2 gives NO.
   */
  public final static String GetObjPrivsInfo = 
   "select " +
       " tpm.name, "+
       "u.name,"+
       "nvl( (select longname from "+       
       "javasnm where short=o.name), o.name " +
	   "), "+
       " decode(mod(oa.option$,2), 1, 'YES', 'NO')" +
   " from " +
       "sys.user$ ue,"+
       "sys.objauth$ oa, "+
       "sys.\"_CURRENT_EDITION_OBJ\" o, "+
       "sys.user$ u, "+
      "table_privilege_map tpm "+
   "where "+
      "ue.name = ? "+
   " and oa.grantee# = ue.user#  "+
   "and oa.obj# = o.obj# and u.user# = o.owner# and oa.col# is null "+
   "and oa.privilege# = tpm.privilege" ;



  /**
   * Same four columns as GetObjPrivsInfo80, but a table_name that matches a javasnm short name is
   * reported by its long name.
   */
  public final static String GetObjPrivsInfo_NoPriv = 
       "select " + 
	  "s.privilege, s.owner," + 
      "NVL((select  l.longname from javasnm l where short = s.table_name), s.table_name)" + 
	  ", s.grantable " + 
      "from sys.dba_tab_privs s where s.grantee = ? ";


  // Query to get column privileges info about the grantee
  public final static String GetColPrivsInfo =
  "SELECT privilege, " +
  "  owner, " +
  "  table_name, " +
  "  column_name, " +
  "  grantable " +
  "FROM sys.dba_col_privs " +
  "WHERE grantee=? " +
  "ORDER BY 2, 3, 4, 1";

  // Query to get the list of group for which grantee is granted
  // switch privilege
  public final static String GetConsumerGroupPrivsInfo =
  "SELECT granted_group, " +
  "  grant_option, " +
  "  initial_group " +
  "FROM sys.dba_rsrc_consumer_group_privs " +
  "WHERE grantee = ? " +
  "ORDER BY 1";

  // Query to get info about roles assigned to grantee
  public final static String GetRolesInfo =
  "SELECT granted_role, " +
  "  admin_option, " +
  "  default_role " +
  "FROM sys.dba_role_privs " +
  "WHERE grantee=?";      

  /**
   * Base-table form of GetRolesInfo, with the outer joins (+) to defrole$ keeping role grants that
   * have no defrole$ row. Traced through the DECODE, defrole 0 yields NO and 1 yields YES. With 2
   * the result is YES only if a matching defrole$ row exists, and with 3 it is YES only if none
   * exists; any other value yields NO.
   */
  public final static String GetRolesInfo_Priv =
"SELECT " +
" u2.name granted_role, " +
" DECODE(MIN(option$),1,'YES','NO') admin_option, " +
" DECODE(MIN(u1.defrole),0,'NO',1,'YES',2, DECODE(MIN(ud.role#),null,'NO','YES'),3, DECODE(MIN(ud.role#),NULL,'YES','NO'),'NO') default_role " +
"FROM " +
" sys.sysauth$ sa, " +
" sys.user$ u1, " +
" sys.user$ u2, " +
" sys.defrole$ ud " +
"WHERE " +
" u1.name      = ? AND " +
" sa.grantee#  = ud.user#(+) AND " +
" sa.privilege# = ud.role#(+) AND " + 
" u1.user#      = sa.grantee# AND " +
" u2.user#      = sa.privilege# AND " +
" u1.type# !=2 " +               
"GROUP BY " +
" u2.name" ; 


  //
  // SQL strings for granting/revoking various privileges
  //

  public final static String SysPrivGrant = "GRANT %s TO \"%s\"%s";
  /**
   * Slots are the privilege list and the grantee; the grantee is wrapped in double quotes, so its
   * case is kept exactly as given.
   */
  public final static String SysPrivRevoke = "REVOKE %s FROM \"%s\"";
  /**
   * The single %s is inserted without quotes, so the caller must supply a quoted SQL literal.
   * Excluding names found in dba_users leaves only grantees that are not users, that is, roles
   * holding the role.
   */
  public final static String GranteeRoles ="select g.grantee from dba_role_privs g where g.granted_role=%s and g.grantee NOT IN (select username from dba_users)";
  /**
   * Same query as GranteeRoles, but the role name is bound through ? rather than substituted as
   * text.
   */
  public final static String GranteeRoles1 ="select g.grantee from dba_role_privs g where g.granted_role=? and g.grantee NOT IN (select username from dba_users)";
  /**
   * Lists users holding a role, together with their admin and default flags; names found in
   * dba_roles are excluded, and the unquoted %s needs a quoted literal.
   */
  public final static String GranteeUsers="select g.grantee,g.admin_option,g.default_role from dba_role_privs g where g.granted_role=%s and g.grantee NOT IN (select role from dba_roles)";
  /**
   * Bind-variable form of GranteeUsers, taking the role name through ?.
   */
  public final static String GranteeUsers1="select g.grantee,g.admin_option,g.default_role from dba_role_privs g where g.granted_role=? and g.grantee NOT IN (select role from dba_roles)";

  /**
   * Grants an Advanced Queuing system privilege. The third slot is unquoted, so it must be a
   * PL/SQL literal such as TRUE or FALSE. The block ends with an explicit COMMIT.
   */
  public final static String AQSysPrivGrant =
  "BEGIN \n" +
  "dbms_aqadm.grant_system_privilege(privilege=>'%s', grantee=>'%s', admin_option=>%s); \n" +
  "COMMIT; \n" +
  "END; \n";

  /**
   * Revokes an Advanced Queuing system privilege, taking the privilege and the grantee, and
   * commits inside the block.
   */
  public final static String AQSysPrivRevoke =
  "BEGIN \n" +
  "dbms_aqadm.revoke_system_privilege(privilege=>'%s', grantee=>'%s'); \n" +
  "COMMIT; \n" +
  "END; \n";

  /**
   * Resource Manager counterpart of AQSysPrivGrant, with the same slot order, but it has no COMMIT
   * of its own.
   */
  public final static String RsrcMgrSysPrivGrant =
  "BEGIN \n" +
  "dbms_resource_manager_privs.grant_system_privilege(privilege_name=>'%s', grantee_name=>'%s', admin_option=>%s); \n" +
  "END; \n";

  /**
   * The second slot fills the procedure's revokee_name parameter rather than a grantee parameter.
   */
  public final static String RsrcMgrSysPrivRevoke =
  "BEGIN \n" +
  "dbms_resource_manager_privs.revoke_system_privilege(privilege_name=>'%s', revokee_name=>'%s'); \n" +
  "END; \n";

  /**
   * Slot order is privilege, an unquoted word between ON and the owner (possibly empty), owner,
   * object, grantee, suffix. For example SELECT, empty, OWNER1, EMP, APP_USER and " WITH GRANT
   * OPTION" produce GRANT SELECT ON  "OWNER1"."EMP" TO "APP_USER" WITH GRANT OPTION.
   */
  public final static String ObjPrivGrant = "GRANT %s ON %s \"%s\".\"%s\" TO \"%s\"%s";

  /**
   * Queue-level grant: the queue name is passed as a single quoted string, and grant_option takes
   * an unquoted literal.
   */
  public final static String AQObjPrivGrant =
  "BEGIN \n" +
  "dbms_aqadm.grant_queue_privilege(privilege=>'%s', queue_name=>'%s', grantee=>'%s', grant_option=>%s); \n" +
  "COMMIT; \n" +
  "END; \n";

  /**
   * Revokes a queue privilege from a grantee, taking the privilege, queue name and grantee, and
   * commits inside the block.
   */
  public final static String AQObjPrivRevoke =
  "BEGIN \n" +
  "dbms_aqadm.revoke_queue_privilege(privilege=>'%s', queue_name=>'%s', grantee=>'%s'); \n" +
  "COMMIT; \n" +
  "END; \n";

  /**
   * The second slot sits inside parentheses, so it can hold a comma-separated list of columns.
   */
  public final static String ColPrivGrant = "GRANT %s (%s) ON \"%s\".\"%s\" TO \"%s\"%s";

  /**
   * Object revoke with no object-type word; it takes privilege, owner, object and grantee, in that
   * order.
   */
  public final static String ObjPrivRevoke = "REVOKE %s ON \"%s\".\"%s\" FROM \"%s\"";

  /**
   * Both the role and the grantee are double-quoted; the last slot is an optional suffix such as "
   * WITH ADMIN OPTION".
   */
  public final static String RoleGrant = "GRANT \"%s\" TO \"%s\"%s";

  /**
   * Revokes one quoted role from one quoted grantee.
   */
  public final static String RoleRevoke = "REVOKE \"%s\" FROM \"%s\"";
  /**
   * The text ends after FROM plus a space, so the caller must append the grantee list before
   * running it.
   */
  public final static String MultipleRoleRevoke="REVOKE \"%s\" FROM ";

  /**
   * The role slot is unquoted, so it can carry a quoted list of roles or a keyword clause.
   */
  public final static String RoleDefaultChange = "ALTER USER \"%s\" DEFAULT ROLE %s";

  /**
   * Grants the right to switch to a consumer group, with slots for grantee, group and an unquoted
   * grant_option literal.
   */
  public final static String ConsumerGroupGrant =
  "BEGIN\n" +
  "\tdbms_resource_manager_privs.grant_switch_consumer_group( \n" +
  "\t\tgrantee_name => '%s',\n" +
  "\t\tconsumer_group => '%s',\n" +
  "\t\tgrant_option => %s\n" +
  "\t);\n" +
  "END;";

  /**
   * The first slot fills revokee_name; no commit is issued in the block.
   */
  public final static String ConsumerGroupRevoke =
  "BEGIN\n" +
  "\tdbms_resource_manager_privs.revoke_switch_consumer_group(\n" +
  "\t\trevokee_name => '%s',\n" +
  "\t\tconsumer_group => '%s'\n" +
  "\t);\n" +
  "END;";

  /**
   * Sets the consumer group the user starts in, taking the user name and then the group name.
   */
  public final static String SetInitialConsumerGroup =
  "BEGIN \n" +
  "\tdbms_resource_manager.set_initial_consumer_group( \n" +
  "\t\tuser => '%s',\n" +
  "\t\tconsumer_group => '%s'\n" +
  "\t);\n" + 
  "END;";

  /**
   * Grants a workspace system privilege through DBMS_WM, with all three slots single-quoted.
   */
  public final static String VerWkspcSysPrivGrant =
  "BEGIN \n" +
  "DBMS_WM.GrantSystemPriv('%s', '%s', '%s');\n" +
  "END; \n";

  /**
   * Revokes a workspace system privilege; it takes two quoted arguments.
   */
  public final static String VerWkspcSysPrivRevoke =
  "BEGIN \n" +
  "DBMS_WM.RevokeSystemPriv('%s', '%s');\n" +
  "END; \n";

  /**
   * Grants a privilege on a named workspace through DBMS_WM, taking four quoted arguments.
   */
  public final static String VerWkspcPrivGrant =
  "BEGIN \n" +
  "DBMS_WM.GrantWorkspacePriv('%s', '%s', '%s', '%s');\n" +
  "END; \n";

  /**
   * Revokes a workspace privilege; it takes three quoted arguments.
   */
  public final static String VerWkspcPrivRevoke =
  "BEGIN \n" +
  "DBMS_WM.RevokeWorkspacePriv('%s', '%s', '%s');\n" +
  "END; \n";

  /**
   * Reads the grantee's workspace system privileges and whether each is grantable.
   */
  public final static String GetVerWkspcSysPrivsInfo =
  "SELECT privilege, grantable " +
  "FROM dba_wm_sys_privs " +
  "WHERE grantee = ?";


  /**
   * Same kind of read as GetVerWkspcSysPrivsInfo, but per workspace, adding the workspace column.
   */
  public final static String GetVerWkspcObjPrivsInfo = 
  "SELECT privilege, workspace, grantable FROM dba_workspace_privs WHERE grantee = ?";

  // Queries for xdb resources
  public final static String GetXDBResPrivsInfo =
  "SELECT q.path, extractvalue(q.res, '/Resource/OwnerID'), extractvalue(value(c), '/ace/grant'), extractvalue(value(c), '/ace/privilege/systemPrivileges') FROM path_view q, table(xmlsequence((SELECT extract(dbms_xdb.getacldocument(q.path), '/acl/ace' , 'xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"') from dual))) c WHERE extractvalue(value(c), '/ace/principalID') = (select ltrim(to_char(%s, '0x')) from %s where %s='%s') ";

  /**
   * The name is placed inside single quotes. Rows whose type# is 2 are excluded, as in the _Priv
   * queries.
   */
  public final static String GetXDBPrincipalID = "SELECT user# FROM user$ WHERE name = '%s' "  + 
                              "AND  user$.type# !=2 " ;

  /**
   * Returns the owner ID text of the resource at the quoted path given in the slot.
   */
  public final static String GetXDBResOwner = "SELECT extract(res, '/Resource/OwnerID/text()').getStringVal() FROM resource_view WHERE EQUALS_PATH(res, '%s')=1";

  /**
   * USER_ID is compared with a quoted string, so the caller substitutes the numeric ID as text.
   */
  public final static String GetUserName = "SELECT username FROM dba_users WHERE USER_ID = '%s'";

  /**
   * The ? is an output bind that receives the function's result. The local ret is declared but
   * never assigned.
   */
  public final static String CheckWriteACLPriv = "DECLARE\nret pls_integer;\nBEGIN \n? :=DBMS_XDB.checkprivileges('%s', 128, 0); \nEND;";

  /**
   * The result of changeprivileges goes into the local ret and does not reach the caller, unlike
   * XDBResPrivGrant.
   */
  public final static String GrantXDBResPriv = "DECLARE\nret pls_integer;\nBEGIN \nret :=DBMS_XDB.changeprivileges('%s', %s, %s, 0); \nEND;";

  /**
   * Same call as GrantXDBResPriv, but the result is returned through an output ? bind.
   */
  public final static String XDBResPrivGrant = "DECLARE\nret pls_integer;\nBEGIN \n? :=DBMS_XDB.changeprivileges('%s', %s, %s, 0); \nEND;";        


  /**
   * Text is identical to GrantXDBResPriv; any difference between grant and revoke comes from the
   * substituted arguments.
   */
  public final static String XDBResPrivRevoke = "DECLARE\nret pls_integer;\nBEGIN \nret :=DBMS_XDB.changeprivileges('%s', %s, %s, 0); \nEND;";        


  // SQL strings for getting information for building privilege, role list
  public final static String GrantableRoles =
       "SELECT granted_role " +
       "FROM sys.dba_role_privs " +
       "WHERE (grantee = user OR grantee IN (SELECT role FROM session_roles)) " +
       "AND admin_option = 'YES' " +
       "UNION " +
       "SELECT role " +
       "FROM sys.dba_roles, session_privs  " +
       "WHERE privilege = 'GRANT ANY ROLE'";

  /**
   * Roles the current user holds with admin option, directly or through an enabled session role.
   * CONNECT is unioned in whenever it appears in user_role_privs, whatever its admin option.
   */
  public final static String GetRolesWithAdminOption = 
      "SELECT granted_role FROM sys.user_role_privs WHERE " +
      "(username = user OR username IN (SELECT role FROM session_roles)) " +
      "AND admin_option = 'YES' union select granted_role FROM sys.user_role_privs "+
	      "where granted_role='CONNECT'";

  /**
   * The first branch gives privileges held with admin option. When the session has GRANT ANY
   * PRIVILEGE, the cross join with session_privs adds every privilege listed in dba_sys_privs;
   * otherwise that branch returns no rows. SYSDBA and SYSOPER are added when the current user is
   * in V$PWFILE_USERS.
   */
  public final static String GrantableSysPrivs =
       "SELECT privilege " +
       "FROM sys.dba_sys_privs " +
       "WHERE admin_option = 'YES' " +
       "AND " + 
       "(grantee = user OR grantee IN (SELECT role FROM session_roles)) " + 
       "UNION " +
       "SELECT sp1.privilege " +
       "FROM sys.dba_sys_privs sp1, session_privs sp2 " +
       "WHERE sp2.privilege = 'GRANT ANY PRIVILEGE' " +

       "UNION " +
       "SELECT " +
       "DECODE(sysdba, " +
       "       'TRUE', 'SYSDBA', " +
       "       NULL) " +
       "FROM V$PWFILE_USERS " +
       "WHERE username = user " +
       "AND sysdba = 'TRUE' " +

       "UNION " +
       "SELECT " +
       "DECODE(sysoper, " +
       "       'TRUE', 'SYSOPER', " +
       "       NULL) " +
       "FROM V$PWFILE_USERS " +
       "WHERE username = user " +
       "AND sysoper = 'TRUE'";

  /**
   * Only rows with a null workspace count, which limits the result to grantable system-level
   * workspace privileges.
   */
  public final static String GetVerWkspcGrantableSysPrivs =
  "SELECT privilege FROM user_wm_privs WHERE workspace is null and grantable='YES'";

  /**
   * UNIQUE behaves like DISTINCT here, so each group name appears once, sorted.
   */
  public final static String GetAllConsumerGroups =
       "SELECT UNIQUE consumer_group " +
       "FROM sys.dba_rsrc_consumer_groups " +
       "ORDER BY 1";

  // Query to get a list of sorted schemas
  public final static String SchemaListNoPriv =
  "SELECT DISTINCT owner FROM dba_objects ORDER BY owner";

  /**
   * Base-table form of SchemaListNoPriv that lists owners of objects in the current edition; this
   * query does not sort its rows.
   */
  public final static String SchemaList =
	  "SELECT DISTINCT u.name " +
      "FROM sys.\"_CURRENT_EDITION_OBJ\" o, " +
		"sys.user$ u " +
	  		"WHERE o.owner# = u.user#";

  /**
   * Like the lists below, it takes an owner pattern and then a name pattern for LIKE; for example,
   * OWNER1 and T% return OWNER1's types starting with T, sorted.
   */
  public final static String ObjectPrivAllTypesList =
  "SELECT type_name FROM sys.dba_types WHERE owner like ? AND type_name like ? ORDER BY 1";

  /**
   * Lists functions by owner and name pattern, taking two binds.
   */
  public final static String ObjectPrivFunctionlist =
  "SELECT object_name FROM dba_objects WHERE (object_type = 'FUNCTION') AND owner like ? AND object_name like ? ORDER BY 1";

  /**
   * Lists package specifications by owner and name pattern.
   */
  public final static String ObjectPrivPackagelist =
  "SELECT object_name FROM dba_objects WHERE (object_type = 'PACKAGE') AND owner like ? AND object_name like ? ORDER BY 1";

  /**
   * Lists package bodies by owner and name pattern.
   */
  public final static String ObjectPrivPackageBodylist =
  "SELECT object_name FROM dba_objects WHERE (object_type = 'PACKAGE BODY') AND owner like ? AND object_name like ? ORDER BY 1";

  /**
   * Lists procedures by owner and name pattern.
   */
  public final static String ObjectPrivProcedurelist =
  "SELECT object_name FROM dba_objects WHERE (object_type = 'PROCEDURE') AND owner like ? AND object_name like ? ORDER BY 1";

  // Database object listing SQLs.
  // Note, all SQLs take 2 parameters: owner wildcard, name wildcard.

  public final static String NavSchemaSequences =
  "SELECT sequence_name FROM dba_sequences WHERE sequence_owner like ? AND sequence_name like ? ORDER BY 1";

  /**
   * Lists snapshots by owner and name pattern.
   */
  public final static String NavSchemaSnapshots =
  "SELECT name FROM dba_snapshots WHERE owner like ? AND name like ? ORDER BY 1";

  /**
   * Returns synonym names without any Java long-name mapping.
   */
  public final static String NavSchemaSynonyms80 =
  "SELECT synonym_name FROM dba_synonyms WHERE owner like ? AND synonym_name like ? ORDER BY 1";

  /**
   * The outer join keeps synonyms that have no javasnm row, and the name pattern is matched
   * against the long name when one exists.
   */
  public final static String NavSchemaSynonyms =
      "SELECT NVL(l.longname, s.synonym_name) FROM dba_synonyms s, javasnm l " +
         " WHERE s.synonym_name=l.short(+) and  s.owner like ? AND NVL(l.longname, s.synonym_name) like ? ORDER BY 1";

  /**
   * Lists tables by owner and name pattern.
   */
  public final static String NavSchemaTables =
  "SELECT table_name FROM dba_tables WHERE owner like ? AND table_name like ? ORDER BY 1";

  /**
   * Returns tables and views together in one sorted list.
   */
  public final static String NavSchemaTablesViews =
  "SELECT object_name FROM dba_objects WHERE (object_type = 'TABLE' OR object_type = 'VIEW') AND owner like ? AND object_name like ? ORDER BY 1";

  // Note this SQL takes 3 parameters: owner wildcard, table name wildcard, column name wildcard.
  public final static String NavTableColumns =
  "SELECT table_name, column_name FROM dba_tab_columns " +
  "WHERE owner like ? and table_name like ? and column_name like ? " +
  "ORDER BY 1, 2";

  /**
   * Lists views by owner and name pattern.
   */
  public final static String NavSchemaViews =
  "SELECT view_name FROM dba_views WHERE owner like ? AND view_name like ? ORDER BY 1";

  /**
   * compatible is compared as text, so '10.0' is below '8.1' because '1' sorts before '8'. The
   * instr test catches such values, since their dot falls at position 3.
   */
  public final static String NavSchemaQueues =
      "SELECT name FROM sys.dba_queues " +
      "WHERE owner like ?  AND name like ? AND queue_table in (SELECT queue_table from sys.dba_queue_tables where compatible >= '8.1' OR instr(compatible, '.') > 2) ORDER BY 1";
  
  /**
   * Takes an exact owner and object name and returns that object's type.
   */
  public final static String GetSynonymType = 
  "SELECT object_type FROM sys.dba_objects o WHERE o.owner = ? AND o.object_name = ?";

  /**
   * Matches the object by its long name when javasnm has one, and by its stored name otherwise.
   */
  public final static String GetSynonymTypeLong = 
  "SELECT o.object_type FROM sys.dba_objects o, javasnm l WHERE o.owner = ? and o.object_name = l.short(+) and NVL(l.longname, o.object_name) = ?";

  /**
   * Returns a synonym's target owner and target name for an exact owner and synonym name.
   */
  public final static String GetSynonymDetails80 = 
  "SELECT s.table_owner, s.table_name FROM sys.dba_synonyms s WHERE s.owner = ? and s.synonym_name = ?";

  /**
   * The target table name is reported in long form when javasnm maps it.
   */
  public final static String GetSynonymDetails = 
  "SELECT s.table_owner, NVL(l.longname, s.table_name) FROM sys.dba_synonyms s, javasnm l WHERE s.table_name=l.short(+) and  s.owner = ? and s.synonym_name = ?";

  /**
   * The synonym is found by its long name, and the target name is converted with
   * dbms_java.longname.
   */
  public final static String GetSynonymDetailsLong = 
  "SELECT s.table_owner, dbms_java.longname(s.table_name) FROM sys.dba_synonyms s, javasnm l WHERE s.synonym_name = l.short(+) and  s.owner = ? and NVL(l.longname, s.synonym_name) = ?";

   /**
    * A single LIKE pattern on workspace name; for example, a pattern ending in % matches names
    * with that prefix.
    */
   public final static String GetWkspcChildren = 
  "SELECT workspace from dba_workspaces where workspace like ?";

  /**
   * The owner must match exactly, while the name pattern is applied to the long class name.
   */
  public final static String ObjectPrivJavaClasslist =
  "SELECT NVL(l.longname, s.object_name) FROM dba_objects s, javasnm l WHERE (s.object_type = 'JAVA CLASS') AND s.owner = ? AND s.object_name = l.short(+) AND NVL(l.longname, s.object_name) like ? ORDER BY 1";

  /**
   * The second column joins owner and long name with a dot; for example, owner APP and source Foo
   * give APP.Foo.
   */
  public final static String ObjectPrivJavaSourcelist =
  "SELECT NVL(l.longname, s.object_name), s.owner || '.' || NVL(l.longname, s.object_name) FROM dba_objects s, javasnm l WHERE (s.object_type = 'JAVA SOURCE') AND s.owner = ? AND s.object_name = l.short(+) AND NVL(l.longname, s.object_name) like ? ORDER BY 1";

  /**
   * The depth argument 1 to under_path limits the result to resources directly under the quoted
   * path. It returns the display name and flags text of each.
   */
  public final static String UserResourceList =
  "SELECT extract(res, '/Resource/DisplayName/text()').getStringVal(), extract(res,'/Resource/Flags/text()').getStringVal() from resource_view where under_path(res, 1, '%s')=1";

  //JOB Privileges
  public final static String JobsList = "select job_name from dba_scheduler_jobs where owner like ? and job_name like ? ORDER BY 1";
  /**
   * Scheduler lists take an owner pattern and then a name pattern.
   */
  public final static String ProgramsList = "select program_name from dba_scheduler_programs where owner like ? and program_name like ? ORDER BY 1";
  /**
   * Lists scheduler schedules by owner and name pattern.
   */
  public final static String SchedulesList = "select schedule_name from dba_scheduler_schedules where owner like ? and schedule_name like ? ORDER BY 1";
  /**
   * Job classes have no owner filter, so this query takes only the name pattern.
   */
  public final static String JobClassesList = "select job_class_name from dba_scheduler_job_classes where job_class_name like ? ORDER BY 1";  
  /**
   * Lists scheduler chains by owner and name pattern.
   */
  public final static String ChainList = "select chain_name from dba_scheduler_chains where owner like ? and chain_name like ? ORDER BY 1";
  /**
   * Lists scheduler credentials by owner and name pattern.
   */
  public final static String CredentialList = "select credential_name from dba_scheduler_credentials where owner like ? and credential_name like ? ORDER BY 1";
  /**
   * Lists file watchers by owner and name pattern.
   */
  public final static String FileWatcherList = "select file_watcher_name from dba_scheduler_file_watchers where owner like ? and file_watcher_name like ? ORDER BY 1";
			
  //end JOB
}
