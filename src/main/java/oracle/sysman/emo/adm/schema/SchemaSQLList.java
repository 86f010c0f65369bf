package oracle.sysman.emo.adm.schema;

/**
 *   Class SchemaSQLList
 *
 * This class contains SQL Statements commonly used by DBObjects Package
 */
public class SchemaSQLList
{

//#SQL:*session#* "SELECT username FROM sys.dba_users WHERE username LIKE :b1 ORDER BY username"
  public static final String GetSchemas = "SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY username"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT name FROM sys.user$ WHERE type#=1 and name LIKE :b1 ORDER BY name"
  public static final String GetSchemasPriv = "SELECT name FROM sys.user$ WHERE type#=1 and name LIKE ? ORDER BY name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT table_name FROM sys.dba_tables WHERE owner = :b1 order by table_name"
  public static final String GetTables = "SELECT table_name FROM sys.dba_tables WHERE owner = ? order by table_name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT owner, table_name FROM sys.dba_tables WHERE owner like :b1 and table_name like :b2 and NESTED = 'NO' ORDER BY table_name"
  public static final String GetSchemaTables = "SELECT owner, table_name FROM sys.dba_tables WHERE owner like ? and table_name like ? and NESTED = 'NO' ORDER BY table_name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT owner, table_name FROM sys.dba_tables WHERE owner like :b1 and table_name like :b2 and NESTED = 'NO' AND dropped='NO' ORDER BY table_name"
  public static final String GetSchemaTables10g = "SELECT owner, table_name FROM sys.dba_tables WHERE owner like ? and table_name like ? and NESTED = 'NO'   AND dropped='NO' ORDER BY table_name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# and t.obj# = o.obj# and bitand(t.property, 1) = 0 ORDER BY o.name"
  public static final String GetSchemaTablesPriv = "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE u.name like ? and o.name like ? and o.owner# = u.user# and t.obj# = o.obj# and bitand(t.property, 1) = 0 ORDER BY o.name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# AND bitand(o.flags, 128) != 128 AND t.obj# = o.obj# and bitand(t.property, 1) = 0 ORDER BY o.name"
  public static final String GetSchemaTablesPriv10g = "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE u.name like ? and o.name like ? and o.owner# = u.user# AND bitand(o.flags, 128) != 128 AND t.obj# = o.obj# and bitand(t.property, 1) = 0 ORDER BY o.name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name, o.name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.tab$ t WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# AND bitand(o.flags, 128) != 128 AND t.obj# = o.obj# and bitand(t.property, 1) = 0 AND u.type# !=2 ORDER BY o.name"
  public static final String GetSchemaTablesPriv112E = "SELECT u.name, o.name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.tab$ t WHERE u.name like ? and o.name like ? and o.owner# = u.user# AND bitand(o.flags, 128) != 128 AND t.obj# = o.obj# and bitand(t.property, 1) = 0 AND u.type# !=2 ORDER BY o.name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT owner, view_name FROM sys.dba_views WHERE owner like :b1 and view_name like :b2 ORDER BY view_name"
  public static final String GetSchemaViews = "SELECT owner, view_name FROM sys.dba_views WHERE owner like ? and view_name like ? ORDER BY view_name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# and o.type#=4 ORDER BY o.name"
  public static final String GetSchemaViewsPriv = "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o WHERE u.name like ? and o.name like ? and o.owner# = u.user# and o.type#=4 ORDER BY o.name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name,o.name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# and u.type# !=2 and o.type#=4 ORDER BY o.name"
  public static final String GetSchemaViewsPriv112E = "SELECT u.name,o.name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name like ? and o.name like ? and o.owner# = u.user# and u.type# !=2 and o.type#=4 ORDER BY o.name"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT owner, object_name FROM sys.dba_objects WHERE object_type = 'PROCEDURE' AND owner like :b1 AND object_name like :b2 ORDER BY 1, 2"
  public static final String GetSchemaProcedures = "SELECT owner, object_name FROM sys.dba_objects WHERE object_type = 'PROCEDURE' AND owner like ? AND object_name like ? ORDER BY 1, 2"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# and o.type#=7 ORDER BY 1,2"
  public static final String GetSchemaProceduresPriv = "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o WHERE u.name like ? and o.name like ? and o.owner# = u.user# and o.type#=7 ORDER BY 1,2"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name,o.name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# and u.type# !=2 and o.type#=7 ORDER BY 1,2"
  public static final String GetSchemaProceduresPriv112E = "SELECT u.name,o.name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name like ? and o.name like ? and o.owner# = u.user# and u.type# !=2 and o.type#=7 ORDER BY 1,2"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT owner, cluster_name FROM sys.dba_clusters WHERE owner like :b1 AND cluster_name like :b2 ORDER BY 1, 2"
  public static final String GetSchemaClusters = "SELECT owner, cluster_name FROM sys.dba_clusters WHERE owner like ? AND cluster_name like ? ORDER BY 1, 2"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# and o.type#=3 ORDER BY 1,2"
  public static final String GetSchemaClustersPriv = "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o WHERE u.name like ? and o.name like ? and o.owner# = u.user# and o.type#=3 ORDER BY 1,2"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT u.name,o.name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name like :b1 and o.name like :b2 and o.owner# = u.user# and u.type# !=2 and o.type#=3 ORDER BY 1,2"
  public static final String GetSchemaClustersPriv112E = "SELECT u.name,o.name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name like ? and o.name like ? and o.owner# = u.user# and u.type# !=2 and o.type#=3 ORDER BY 1,2"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT owner, schedule_name FROM all_scheduler_schedules WHERE owner like :b1 AND schedule_name like :b2 ORDER BY 1, 2"
  public static final String GetSchemaSchedules = "SELECT owner, schedule_name FROM all_scheduler_schedules WHERE owner like ? AND schedule_name like ? ORDER BY 1, 2"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT owner, type_name FROM sys.dba_types WHERE owner like :b1 and type_name like :b2 ORDER BY type_name"
  public static final String GetSchemaType = "SELECT owner, type_name FROM sys.dba_types WHERE owner like ? and type_name like ? ORDER BY type_name"; // NLS-IGNORE
//#

  public static final String GetDBBanner = "SELECT BANNER FROM V$VERSION WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'";

//#SQL:*session#* "SELECT tablespace_name FROM sys.dba_tablespaces WHERE tablespace_name LIKE :b1 ORDER BY 1"
  public static final String GetTablespaces = "SELECT tablespace_name FROM sys.dba_tablespaces WHERE tablespace_name LIKE ? ORDER BY 1"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT db_link FROM sys.dba_db_links WHERE db_link LIKE :b1 ORDER BY 1"
  public static final String GetDBLinks = "SELECT db_link FROM sys.dba_db_links WHERE db_link LIKE ? ORDER BY 1"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT line, position, text FROM sys.dba_errors WHERE owner = :b1 AND name = :b2 AND type = 'TYPE' ORDER BY sequence"
  public static final String GetErrors = "SELECT line, position, text FROM sys.dba_errors WHERE owner = ? AND name = ? AND type = 'TYPE' ORDER BY sequence"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT line, position, text FROM sys.dba_errors WHERE owner = :b1 AND name = :b2 AND type = 'TYPE BODY' ORDER BY sequence"
  public static final String GetBodyErrors = "SELECT line, position, text FROM sys.dba_errors WHERE owner = ? AND name = ? AND type = 'TYPE BODY' ORDER BY sequence"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT default_tablespace FROM sys.dba_users WHERE username = :b1"
  public static final String GetUserTablespace = "SELECT default_tablespace FROM sys.dba_users WHERE username = ?"; // NLS-IGNORE
//#

//#SQL:*session#* "SELECT segment_name FROM sys.dba_rollback_segs"
  public static final String GetRollbackSegments = "SELECT segment_name FROM sys.dba_rollback_segs"; // NLS-IGNORE
//#

  public static final String GetObjectPrivileges = "SELECT privilege, grantee, grantor, grantable FROM sys.dba_tab_privs "+ // NLS-IGNORE
                                                    "WHERE owner = ? and table_name = ?";  //NLS-IGNORE

  /**
   * Takes the same binds as GetObjectPrivileges (owner, then object name) and returns the same
   * four columns in the same order: privilege, grantee (ue), grantor (ur), grantable. It reads the
   * sys base tables instead of dba_tab_privs. Only rows whose col# is null are kept. Grantable is
   * derived from option$: an odd value gives 'YES', so 3 gives 'YES' and 2 gives 'NO'. Each string
   * fragment ends in a space so the concatenated query keeps its tokens apart.
   */
  public static final String GetObjectPrivilegesPriv = "SELECT tpm.name, ue.name, ur.name, "+ // NLS-IGNORE
                                                       "       decode(mod(oa.option$,2), 1, 'YES', 'NO') "+ // NLS-IGNORE
                                                       "FROM sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, "+ // NLS-IGNORE
                                                       "     table_privilege_map tpm "+ // NLS-IGNORE
                                                       "WHERE oa.obj# = o.obj#   and oa.grantor# = ur.user# "+ // NLS-IGNORE
                                                       "  and oa.grantee# = ue.user#   and oa.col# is null "+ // NLS-IGNORE
                                                       "  and oa.privilege# = tpm.privilege "+ // NLS-IGNORE
                                                       "  and u.user# = o.owner#   and u.name = ? " + // NLS-IGNORE
                                                       "  and o.name = ? "; // NLS-IGNORE

   /**
    * Same columns, binds and joins as GetObjectPrivilegesPriv, except objects come from
    * sys."_CURRENT_EDITION_OBJ" instead of obj$. The owner, grantor and grantee rows must all have
    * type# other than 2.
    */
   public static final String GetObjectPrivilegesPriv112E = "SELECT tpm.name, ue.name, ur.name, "+ // NLS-IGNORE
                                                            "       decode(mod(oa.option$,2), 1, 'YES', 'NO') "+ // NLS-IGNORE
                                                            "FROM sys.objauth$ oa, sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.user$ ur, sys.user$ ue, "+
                                                            "     table_privilege_map tpm "+
                                                            "WHERE oa.obj# = o.obj#   and oa.grantor# = ur.user# "+
                                                            "  and oa.grantee# = ue.user#   and oa.col# is null "+
                                                            "  and oa.privilege# = tpm.privilege "+
                                                            "  and u.user# = o.owner#   and u.type# !=2 "+
                                                            "  and ur.type# !=2   and ue.type# !=2 "+
                                                            "  and u.name = ? "+
                                                            "  and o.name = ? "; // NLS-IGNORE

	/**
	 * The STOR_*_COL values are the 1-based JDBC column positions in GetDefaultTablespaceStorage90
	 * and GetDefaultTablespaceStorage. Both select lists keep the same nine-column order, so
	 * reordering either query means renumbering these. Initial and next extents are divided by
	 * 1024, so 1048576 reads as 1024 and 100000 reads as 97.65625.
	 */
	public final static byte STOR_INITIAL_EXTENT_COL  	     		    = 1;
	public final static byte STOR_NEXT_EXTENT_COL    	     		    = 2;
	public final static byte STOR_MIN_EXTENTS_COL     		   		   = 3;
	public final static byte STOR_MAX_EXTENTS_COL    		            = 4;
	public final static byte STOR_PCT_INCREASE_COL   		    	    = 5;
	/**
	 * 1 when the tablespace logging value is LOGGING, 0 for anything else.
	 */
	public final static byte STOR_LOGGING_COL					= 6;
	/**
	 * 1 for DICTIONARY extent management, 0 otherwise.
	 */
	public final static byte STOR_EXTENT_MANAGEMENT_COL      = 7;
	/**
	 * In the 90 query this is 1 for AUTO and 0 otherwise. The other query always returns 0 here to
	 * keep the column count.
	 */
	public final static byte STOR_SEGMENT_SPACE_MANAGEMENT_COL = 8;
	/**
	 * UNIFORM gives 1, SYSTEM gives 2, and any other allocation type gives 0.
	 */
	public final static byte STOR_SEGMENT_EXTENT_ALLOCATION_COL = 9;

//#SQL:*session#* "SELECT (initial_extent / 1024), (next_extent / 1024), min_extents, max_extents, pct_increase, DECODE(logging, 'LOGGING', 1, 0) logging, DECODE(extent_management, 'DICTIONARY', 1, 0) extent_mgmt , DECODE(segment_space_management, 'AUTO', 1, 0) seg_space_mgmt, DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM',  2, 0) extent_allocation FROM sys.dba_tablespaces WHERE tablespace_name = :b1"
public static final String GetDefaultTablespaceStorage90 = "SELECT (initial_extent / 1024), (next_extent / 1024), min_extents, max_extents, pct_increase, "+
                           "DECODE(logging, 'LOGGING', 1, 0) logging, DECODE(extent_management, 'DICTIONARY', 1, 0) extent_mgmt , "+
                           "DECODE(segment_space_management, 'AUTO', 1, 0) seg_space_mgmt, "+
                           "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM',  2, 0) extent_allocation "+
                           "FROM sys.dba_tablespaces WHERE tablespace_name = ?";  // NLS-IGNORE
//#

//#SQL:*session#* "SELECT (initial_extent / 1024), (next_extent / 1024), min_extents, max_extents, pct_increase, DECODE(logging, 'LOGGING', 1, 0) logging, DECODE(extent_management, 'DICTIONARY', 1, 0) extent_mgmt, 0 seg_space_mgmt, DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM',  2, 0) extent_allocation FROM sys.dba_tablespaces WHERE tablespace_name = :b1"
public static final String GetDefaultTablespaceStorage = "SELECT (initial_extent / 1024), (next_extent / 1024), min_extents, max_extents, pct_increase, "+
                           "DECODE(logging, 'LOGGING', 1, 0) logging, DECODE(extent_management, 'DICTIONARY', 1, 0) extent_mgmt, "+
                           "0 seg_space_mgmt, "+
                           "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM',  2, 0) extent_allocation "+
                           "FROM sys.dba_tablespaces WHERE tablespace_name = ?";  // NLS-IGNORE
//#

}
