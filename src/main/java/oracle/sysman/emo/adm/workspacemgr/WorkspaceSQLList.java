/*
 * Holds the SQL query text and PL/SQL call templates that drive Oracle Workspace Manager through
 * the WMSYS views and the DBMS_WM package. Queries with ? take JDBC bind parameters, while text
 * with %s is filled by positional substitution such as String.format. Every DBMS_WM call template
 * ends in ";\n", so several filled calls can be joined and passed as the one argument of
 * BEGIN_END_BLOCK to run as a single anonymous PL/SQL block. Conflict handling needs a set order:
 * SET_CONFLICTS, then RESOLVE_CONFLICTS_BEGIN, one or more ResolveConflicts calls, and finally
 * RESOLVE_CONFLICTS_END.
 */
package oracle.sysman.emo.adm.workspacemgr;

/* ROLE                : Has list of sqls which will be used in mapping various methods to it
*/
public interface WorkspaceSQLList
{

  /**
   * Binds one value, the workspace name, and returns the same columns in the same order as
   * GET_WORKSPACE_LIST.
   */
  public static final String GET_WORKSPACE_INFO = "select WORKSPACE, PARENT_WORKSPACE, " +
          "PARENT_SAVEPOINT, OWNER, CREATETIME, DESCRIPTION, FREEZE_STATUS, FREEZE_MODE, " +
          "FREEZE_WRITER, FREEZE_OWNER, CONTINUALLY_REFRESHED from WMSYS.ALL_WORKSPACES " +
          "WHERE WORKSPACE=?";
  /**
   * Has no bind parameter and returns one row for each workspace that ALL_WORKSPACES shows to the
   * session.
   */
  public static final String GET_WORKSPACE_LIST = "select WORKSPACE, PARENT_WORKSPACE, " +
          "PARENT_SAVEPOINT, OWNER, CREATETIME, DESCRIPTION, FREEZE_STATUS, FREEZE_MODE, " +
          "FREEZE_WRITER, FREEZE_OWNER, CONTINUALLY_REFRESHED from WMSYS.ALL_WORKSPACES";

  /**
   * Binds the workspace name, and rows come back in savepoint POSITION order.
   */
  public static final String GET_WORKSPACE_SAVEPOINT_LIST = "select SAVEPOINT, " +
          "WORKSPACE, IMPLICIT, POSITION, OWNER,CREATETIME, DESCRIPTION, CANROLLBACKTO, " +
          "REMOVABLE from WMSYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE= ? ORDER BY POSITION";

  /**
   * Binds the workspace first and then an owner pattern for LIKE; no wildcard is added here, so an
   * exact owner only matches itself.
   */
  public static final String GET_WORKSPACE_SAVEPOINT_LIST_SEARCHBY_OWNER = "select " +
          "SAVEPOINT, WORKSPACE, IMPLICIT, POSITION, OWNER,CREATETIME, DESCRIPTION, " +
          "CANROLLBACKTO, REMOVABLE from WMSYS.ALL_WORKSPACE_SAVEPOINTS " +
          "WHERE WORKSPACE= ? AND OWNER LIKE ? ORDER BY POSITION";

  /**
   * The savepoint name is upper-cased before LIKE, so the bound pattern must be upper case for a
   * case-insensitive match.
   */
  public static final String GET_WORKSPACE_SAVEPOINT_LIST_SEARCHBY_SAVEPOINT = "select " +
          "SAVEPOINT, WORKSPACE, IMPLICIT, POSITION, OWNER,CREATETIME, DESCRIPTION, " +
          "CANROLLBACKTO, REMOVABLE from WMSYS.ALL_WORKSPACE_SAVEPOINTS " +
          "WHERE WORKSPACE= ? AND UPPER(SAVEPOINT) LIKE ? ORDER BY POSITION";


  /**
   * POSITION is matched with LIKE, so the number is compared as text against the bound pattern.
   */
  public static final String GET_WORKSPACE_SAVEPOINT_LIST_SEARCHBY_POSITION =
          "select SAVEPOINT, WORKSPACE, IMPLICIT, POSITION, OWNER,CREATETIME, " +
          "DESCRIPTION, CANROLLBACKTO, REMOVABLE from WMSYS.ALL_WORKSPACE_SAVEPOINTS " +
          "WHERE WORKSPACE= ? AND POSITION LIKE ? ORDER BY POSITION";


  public static final String GET_WORKSPACE_PRIVILEGE_LIST = "select GRANTEE, " +
          "WORKSPACE,PRIVILEGE, GRANTOR, GRANTABLE from WMSYS.ALL_WORKSPACE_PRIVS " +
          "Where WORKSPACE =? order by GRANTEE";


  /**
   * Unlike the other lookups this reads the DBA_ session view, and the column is qualified with
   * the full view name.
   */
  public static final String GET_WORKSPACE_SESSION_LIST = "select USERNAME, " +
          "WORKSPACE, SID, STATUS from WMSYS.DBA_WORKSPACE_SESSIONS " +
          "WHERE WMSYS.DBA_WORKSPACE_SESSIONS.WORKSPACE=?";

  /**
   * The second value is inserted without quotes, so it must be a PL/SQL expression such as TRUE or
   * FALSE, while the name and description are quoted.
   */
  public static final String CREATE_WORKSPACE_ALL =
          "DBMS_WM.CreateWorkspace( '%s',%s,'%s');\n";

  public static final String CREATE_WORKSPACE_NAME =
          "DBMS_WM.CreateWorkspace( '%s');\n";

  public static final String CREATE_WORKSPACE_NAME_DESC =
          "DBMS_WM.CreateWorkspace( '%s','%s');\n";

  /**
   * Same as CREATE_WORKSPACE_ALL without the description: the second value again goes in unquoted.
   */
  public static final String CREATE_WORKSPACE_NAME_CONT =
          "DBMS_WM.CreateWorkspace( '%s',%s);\n";

  public static final String REMOVE_WORKSPACE =
          "DBMS_WM.RemoveWorkspace('%s',TRUE);\n";

  public static final String REMOVE_WORKSPACE_TREE =
          "DBMS_WM.RemoveWorkspaceTree('%s',TRUE);\n";

  public static final String EDIT_WORKSPACE_GENERAL_ATT =
          "DBMS_WM.AlterWorkspace ('%s','%s');\n";

  public static final String EDIT_WORKSPACE_IS_REFRESHED =
          "DBMS_WM.ChangeWorkspaceType ('%s',DBMS_WM.CR_WORKSPACE_TYPE);\n";

  /**
   * Mixes positional values for workspace and mode with the named argument force=>true, which must
   * come after them.
   */
  public static final String EDIT_WORKSPACE_FREEZE =
          "DBMS_WM.FreezeWorkspace('%s','%s',force=>true);\n";

  public static final String EDIT_WORKSPACE_FREEZE_NOACCESS =
          "DBMS_WM.FreezeWorkspace('%s',force=>true);\n";

  /**
   * Takes workspace, mode and writer in that order.
   */
  public static final String EDIT_WORKSPACE_FREEZE_WRITER =
          "DBMS_WM.FreezeWorkspace('%s','%s','%s',force=>true);\n";

  public static final String EDIT_WORKSPACE_UNFREEZE =
          "DBMS_WM.UnfreezeWorkspace('%s');\n";

  public static final String CREATE_SAVEPOINT =
          "DBMS_WM.CreateSavepoint('%s','%s','%s');\n";

  public static final String GOTO_WORKSPACE =
          "DBMS_WM.GotoWorkspace ('%s');\n";

  public static final String GOTO_SAVEPOINT =
          "DBMS_WM.GotoSavepoint ('%s');\n";

  /**
   * The single %s receives the joined calls; for example GOTO_WORKSPACE filled with W1 gives
   * "BEGIN\n DBMS_WM.GotoWorkspace ('W1');\n END;\n".
   */
  public static final String BEGIN_END_BLOCK =
          "BEGIN\n %s END;\n";


  public static final String SET_DIFF =
          "DBMS_WM.SetDiffVersions('%s','%s','%s','%s');\n";

  public static final String GET_DIFF_TABLES_LIST =
          "select TABLE_NAME, OWNER from WMSYS.ALL_WM_VERSIONED_TABLES " +
          "where DIFF='YES'";

  /**
   * Owner and table are placed unquoted and _DIFF is appended, so owner SCOTT and table EMP give
   * SELECT * from SCOTT.EMP_DIFF.
   */
  public static final String GET_DIFF_TABLE_DETAILS =
          "SELECT * from %s.%s_DIFF";


  public static final String SET_CONFLICTS =
          "DBMS_WM.SetConflictWorkspace('%s');\n";

  public static final String GET_CONFLICT_TABLES_LIST =
          "select TABLE_NAME, OWNER from WMSYS.ALL_WM_VERSIONED_TABLES " +
          "where conflict='YES'";

  public static final String GET_CONFLICT_TABLE_DETAILS =
          "SELECT * from %s.%s_CONF";

  public static final String RESOLVE_CONFLICTS_BEGIN =
          "DBMS_WM.BeginResolve ('%s');\n";

  /**
   * The where clause is fixed to 1=1, so every conflicting row of the table is resolved with the
   * keep value in the last slot.
   */
  public static final String RESOLVE_CONFLICTS_RESOLVE_TABLE =
          "DBMS_WM.ResolveConflicts ('%s', '%s', '1=1', '%s');\n";

  /**
   * Like RESOLVE_CONFLICTS_RESOLVE_TABLE, but the third value is a caller-supplied where clause
   * that limits which rows are resolved.
   */
  public static final String RESOLVE_CONFLICTS_RESOLVE_ROW =
          "DBMS_WM.ResolveConflicts ('%s', '%s', '%s', '%s');\n";

  public static final String RESOLVE_CONFLICTS_END_COMMIT =
          "COMMIT;\n";

  public static final String RESOLVE_CONFLICTS_END =
          "DBMS_WM.CommitResolve ('%s');\n";

  /**
   * PARENT, CHILD and BASE are the keep values for the last slot of the ResolveConflicts
   * templates.
   */
  public static final String RESOLVE_PARENT_KEY =
          "PARENT";

  public static final String RESOLVE_CHILD_KEY =
          "CHILD";

  public static final String RESOLVE_BASE_KEY =
          "BASE";


  public static final String PRIV_GRANT =
          "DBMS_WM.GrantWorkspacePriv('%s','%s','%s'); \n";

  public static final String PRIV_REVOKE =
          "DBMS_WM.RevokeWorkspacePriv('%s','%s','%s'); \n";

  public static final String COMPRESS_WORKSPACE_TREE =
          "DBMS_WM.CompressWorkspaceTree('%s');\n";

  public static final String COMPRESS_WORKSPACE_UPTO_SAVEPOINT =
          "DBMS_WM.CompressWorkspace('%s','%s');\n";

  public static final String COMPRESS_WORKSPACE_UPTO_CURRENT =
          "DBMS_WM.CompressWorkspace('%s');\n";

  public static final String COMPRESS_WORKSPACE_FROM_TO_SAVEPOINT =
          "DBMS_WM.CompressWorkspace('%s','%s','%s');\n";


  public static final String MERGE_COMPLETE_AND_NO_REMOVE =
          "DBMS_WM.MergeWorkspace('%s');\n";

  /**
   * Positional false and true leave the savepoint argument off and remove the workspace after the
   * merge, unlike MERGE_COMPLETE_AND_NO_REMOVE.
   */
  public static final String MERGE_COMPLETE_AND_REMOVE =
          "DBMS_WM.MergeWorkspace('%s',false,true);\n";

  public static final String MERGE_SELECTED_TABLE =
          "DBMS_WM.MergeTable('%s','%s');\n";

  public static final String REFRESH_COMPLETE_WORKSPACE =
          "DBMS_WM.RefreshWorkspace('%s');\n";

  public static final String REFRESH_SELECTED_TABLE =
          "DBMS_WM.RefreshTable('%s','%s');\n";


  public static final String ROLLBACK_ALL_CHANGES =
          "DBMS_WM.RollbackWorkspace('%s');\n";

  public static final String ROLLBACK_ALL_CHANGES_SINCE_SAVEPOINT =
          "DBMS_WM.RollbackToSP('%s','%s');\n";

  public static final String DELETE_SAVEPOINT =
          "DBMS_WM.DeleteSavepoint ('%s', '%s');\n";

  /**
   * Returns one row from DUAL with one aliased column per parameter; the alias
   * FIRE_TRIGGERS_NONDML_EVENTS differs from the parameter name, so readers must use the alias.
   */
  public static final String GET_SYS_PARAMS =
          "SELECT DBMS_WM.GetSystemParameter('ALLOW_CAPTURE_EVENTS') " +
          "as ALLOW_CAPTURE_EVENTS, " +
          "DBMS_WM.GetSystemParameter('ALLOW_MULTI_PARENT_WORKSPACES') " +
          "as ALLOW_MULTI_PARENT_WORKSPACES, " +
          "DBMS_WM.GetSystemParameter('ALLOW_NESTED_TABLE_COLUMNS') " +
          "as ALLOW_NESTED_TABLE_COLUMNS, " +
          "DBMS_WM.GetSystemParameter('CR_WORKSPACE_MODE') " +
          "as CR_WORKSPACE_MODE, " +
          "DBMS_WM.GetSystemParameter('FIRE_TRIGGERS_FOR_NONDML_EVENTS') " +
          "as FIRE_TRIGGERS_NONDML_EVENTS, " +
          "DBMS_WM.GetSystemParameter('NONCR_WORKSPACE_MODE') " +
          "as NONCR_WORKSPACE_MODE " +
          "FROM DUAL";

  public static final String SET_SYS_PARAM =
          "DBMS_WM.SetSystemParameter('%s','%s'); \n";

  /**
   * Schema and table go in as quoted text rather than bind parameters, and the result is a single
   * value from DUAL.
   */
  public static final String GET_PHYSICAL_TABLE =
          "SELECT DBMS_WM.GetPhysicalTableName('%s', '%s') FROM DUAL";

  /**
   * Lists primary key columns by joining constraints to their columns on both name and owner;
   * there is no ORDER BY, so column order within a composite key is not fixed.
   */
  public static final String GET_PK_TABLE =
          "SELECT b.column_name " +
          " FROM sys.all_constraints a, all_cons_columns b" +
          " WHERE a.constraint_type='P'" +
          "   AND a.constraint_name=b.constraint_name" +
          "   AND a.owner=b.owner" +
          "   and a.owner='%s' and a.table_name='%s'";



}
