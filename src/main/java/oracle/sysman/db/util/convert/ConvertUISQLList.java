/*
 * SQL text constants whose JDBC '?' placeholders must be bound in the order they appear. Queries
 * on mgmt_ tables read the management repository, and those on V$ and GV$ views read the instance
 * they run against: disk group space, archive logs, database role, RAC instances.
 * GET_MANAGED_DISKGROUP ends in a WHERE clause, so the NAME and ORDER BY fragments can be appended
 * to it.
 */
package oracle.sysman.db.util.convert;

public interface ConvertUISQLList {
/**
 * Binds the host name and returns each osm_instance target on that host with its OracleHome, SID
 * and Port values. The inner joins drop a target that lacks any of those properties or an
 * availability row. Ordering maps current_status 0 to 9999, so status 0 sorts after every status
 * below 9999.
 */
public static final String GET_MANAGED_ASM_INSTANCE =
"\n" +
"SELECT    db.target_name, \n"+
"          h.property_value, \n" +
"          s.property_value,  \n" +
"          p.property_value  \n" +
"FROM      mgmt_targets db, \n" +
"          mgmt_target_properties h, \n" +
"          mgmt_target_properties s,  \n" +
"          mgmt_target_properties p,   \n" +
"          mgmt_current_availability a \n" +
"WHERE     db.target_type   = 'osm_instance' AND \n" +
"          s.target_guid    =  db.target_guid AND \n" +
"          h.target_guid    =  db.target_guid AND \n" +
"          p.target_guid    =  db.target_guid AND \n" +
"          a.target_guid    =  db.target_guid AND \n" +
"          h.property_name  = 'OracleHome' AND \n" +
"          s.property_name  = 'SID' AND \n" +
"          p.property_name  = 'Port' AND db.host_name = ? \n" +
" ORDER BY  DECODE(a.current_status, 0, 9999, a.current_status) ";

public static final String NEXT_JOB_SEQUENCE =
"\n" +
"SELECT db_job_sequence.nextval FROM dual \n";

/**
 * The last column is usable free space: FREE_MB divided by 3 for HIGH, by 2 for NORMAL and by 1
 * for EXTERN. For example, 900 MB free in a HIGH group gives 300. Any other TYPE yields null.
 */
public static final String GET_MANAGED_DISKGROUP =
"\n" +
"SELECT NAME, STATE, TYPE, TOTAL_MB, FREE_MB, " +
"decode(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, " +
"'EXTERN', FREE_MB) \n" +
"FROM V$ASM_DISKGROUP \n" +
"WHERE STATE='MOUNTED' OR STATE='CONNECTED'\n" ;

public static final String DISKGROUP_NAME_CLAUSE =
"NAME";

/**
 * Sorts on the first selected column, which is NAME in the disk group queries.
 */
public static final String ORDERBY_CLAUSE =
" ORDER BY 1 \n";

/**
 * Same usable-space formula as GET_MANAGED_DISKGROUP, for one group bound by name; no row comes
 * back if the name does not exist.
 */
public static final String GET_DISKGROUP_SIZE =
"\n" +
"SELECT decode(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, " +
"'EXTERN', FREE_MB) \n" +
"FROM V$ASM_DISKGROUP \n" +
"WHERE NAME = ? \n";

public static final String GET_DISKGROUP_NAME_SIZE =
"\n" +
"SELECT NAME, decode(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, " +
"'EXTERN', FREE_MB) \n" +
"FROM V$ASM_DISKGROUP ORDER BY 1 \n";

/**
 * Binds the entry name, then the disk group name, then the directory name. A returned
 * reference_index means the entry is inside that directory, whose parent_index equals 16777216
 * times the group number; no row means it is absent.
 */
public static final String CHECK_TOPLEVEL_FILE_EXISTENCE_ON_DISKGROUP =
"\n" + 
"SELECT reference_index \n" +
"FROM v$asm_alias \n" +
"WHERE name =? and parent_index= \n" +
"(SELECT reference_index FROM v$asm_alias a, v$asm_diskgroup d \n" +
"WHERE a.group_number = d.group_number and d.name = ? and a.name = ? \n" +
"and a.parent_index = 16777216 * d.group_number)  \n";

/**
 * Every instance except the one whose name is bound, sorted by host name.
 */
public static final String GET_OTHER_RAC_INSTANCES =
"\n" +
"SELECT host_name, instance_name \n" +
"FROM gv$instance \n" +
"WHERE instance_name <> ? \n" +
"ORDER BY host_name \n";
      
public static final String GET_DISKGROUP_STATE =
"\n" + 
"SELECT STATE \n" +
"FROM V$ASM_DISKGROUP \n" + 
"WHERE NAME = ? \n";
 
//-- counts the valid primary archive destinations that use the recovery area.
public static final String GET_USE_RECOVERY_AREA_FOR_ARCHIVING =
"\n" + 
"SELECT count(*) \n" +
"FROM v$archive_dest \n" +
"WHERE status = 'VALID' and target = 'PRIMARY' and destination = 'USE_DB_RECOVERY_FILE_DEST' \n";               

/**
 * Sums blocks times block_size over status A logs, converts to MB and rounds up to a multiple of
 * 10, e.g. 23 MB gives 30 and exactly 30 gives 40. NVL returns 0 when no such log exists.
 */
public static final String ARCHIVE_LOG_TOTAL_SIZE_SQL =
"\n" + 
"SELECT NVL(SUM(files_size)/1024/1024+10 - MOD(SUM(files_size)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" \n " +
"FROM \n " +
"(SELECT blocks * block_size as files_size \n " +
"FROM v$archived_log \n " +
"WHERE status = 'A' \n " +
") \n";

public static final String GET_LARGE_POOL_SIZE_SQL =
"\n" + 
"SELECT current_size \n" +
"FROM V$SGA_DYNAMIC_COMPONENTS \n" +
"WHERE component = 'large pool' \n";


public static final String GET_DATABSE_ROLE =
"\n" + 
"SELECT database_role \n" +  
"FROM V$DATABASE \n";

/**
 * Binds the database target name; the scalar subquery must yield at most one guid, or the
 * statement fails.
 */
public static final String GET_DISK_PARALLEISM = "\n"+
" select disk_parallelism from mgmt_backup_configuration " +
"where target_guid= (select target_guid from mgmt_targets where target_type='oracle_database' and target_name=?)";

public static final String GET_FSFO_STATUS = "\n"+
"SELECT FS_FAILOVER_STATUS FROM V$DATABASE \n";

/**
 * Binds a database name and counts Logical Standby targets whose current DGPrimaryDBName db_name
 * value equals it; any count above zero means at least one is known.
 */
public static final String GET_LOGICAL_STDBY = "\n" +
"select count(*) from mgmt_target_properties where property_name = 'DataGuardStatus' and property_value = 'Logical Standby' \n " +
"and target_guid IN (select distinct target_guid from mgmt$metric_current where metric_name='DGPrimaryDBName'  and "+
"METRIC_COLUMN = 'db_name' and  value = ?)\n";


                                                          
}
