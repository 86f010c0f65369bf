/*
 * Holds, as string constants, the SQL that the convert utilities run against the repository and
 * against the source database. SRC_OS_PROPERTIES_SQL and SRC_DB_PROPERTIES_SQL bind target type,
 * then target name. GET_RACDB_INST_TARGET_NAME binds a composite target name, then a host name.
 * TABLESAPCE_LIST_SQL binds one name pattern, and the rest take no binds. Placeholders are
 * positional, so a caller such as ConvertUtil.executeQuery must pass values in the order the
 * question marks appear. Most size columns round megabytes upward with x+k - MOD(x,k) inside NVL,
 * so an empty set yields 0.
 */
package oracle.sysman.emo.util.convert;

public class ConvertSQLList
{
  /**
   * Returns the OS name and base version of the host a target runs on, joining the OS summary to
   * the target row on host name; bind 1 is the target type, bind 2 the target name.
   */
  public final static String SRC_OS_PROPERTIES_SQL = 
  (new StringBuilder("\n")).append("SELECT\tos.name, \n").append("\t      os.base_version \n").append("FROM\t  mgmt$os_summary os, \n").append("\t      mgmt_targets t \n").append("WHERE  t.target_type    = ? AND \n").append("\t      os.host          =  t.host_name AND \n").append("\t      t.target_name    = ? \n").toString();
  /**
   * Returns host name, the OracleHome property value and the SID property value, in that order,
   * each property taken from its own join of mgmt_target_properties on target GUID; a target
   * lacking either property yields no row.
   */
  public final static String SRC_DB_PROPERTIES_SQL = 
  (new StringBuilder("\n")).append("SELECT    t.host_name, \n").append("          h.property_value, \n").append("          s.property_value  \n").append("FROM      mgmt_targets t, \n").append("          mgmt_target_properties h, \n").append("          mgmt_target_properties s  \n").append("WHERE     t.target_type    = ? AND \n").append("          s.target_guid    =  t.target_guid AND \n").append("          h.target_guid    =  t.target_guid AND \n").append("          h.property_name  = 'OracleHome' AND \n").append("          s.property_name  = 'SID' AND \n").append("          t.target_name   = ? \n").toString();
  
  public final static String DB_VERSION_SQL = "\n" + "SELECT version FROM v$instance \n";
  public final static String DB_NAME_SQL    = "\n" + "SELECT db_unique_name FROM v$database \n";
  public final static String SPFILE_SQL     = "\n" + "SELECT value FROM v$parameter WHERE name='spfile' \n";

  public final static String DB_OPEN_MODE_SQL         = "\n" + "SELECT status FROM v$instance \n";
  public final static String ARCHIVE_LOG_MODE_SQL      = "\n" + "SELECT log_mode FROM v$database \n";
  public final static String BLOCK_CHANGE_TRACKING_SQL = "\n" + "SELECT filename FROM v$block_change_tracking \n";
  public final static String FLASHBACK_LOGFILE_SQL     = "\n" + "SELECT name FROM v$flashback_database_logfile \n";
  /**
   * Estimates the space needed for database files in MB: it sums datafile, tempfile and online log
   * bytes and counts each control file as a flat 10 MB, then rounds up to the next multiple of 10.
   * For example 1234.5 MB gives 1234.5+10-4.5 = 1240, while an exact 1240 gives 1250 because MOD
   * is 0 and 10 is still added. UNION ALL keeps equal-sized rows that UNION would merge.
   */
  public final static String DB_FILE_TOTAL_SIZE_SQL    = "\n" +
                                                "SELECT NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" FROM \n" +
                                                "(SELECT    bytes \n" +
                                                " FROM      v$datafile \n" +
                                                " UNION ALL \n" +
                                                " SELECT    bytes \n" +
                                                " FROM      v$tempfile \n" +
                                                " UNION ALL \n" +
							        " SELECT    10*1024*1024 as \"bytes\" \n" +
                                                " FROM      v$controlfile \n" +
                                                " UNION ALL \n" +
                                                " SELECT    bytes \n" +
                                                " FROM      v$log ) \n";

  /**
   * Lists datafiles as name, name again, file number, status and size in MB, where x+1-MOD(x,1) is
   * the integer part plus one (2.3 MB gives 3, 2.0 MB also gives 3). Files not OFFLINE come from
   * the first branch, and OFFLINE files are kept only when their number also appears in
   * v$datafile_header. The trailing ORDER BY sorts the combined set by file#.
   */
  public final static String DATAFILE_LIST_SQL = "\n" +
                                                 "SELECT name, name, file#, status, NVL(bytes/1024/1024+1 - MOD(bytes/1024/1024,1), 0) \"SIZE(MB)\" \n" +
                                                 "FROM v$datafile \n" +
                                                 "WHERE status <> 'OFFLINE' \n" +
                                                 "UNION \n" +
// In order to include offline datafiles, we need to ensure that the tablespace datafile header exists
                                                 "SELECT name, name, file#, status, NVL(bytes/1024/1024+1 - MOD(bytes/1024/1024,1), 0) \"SIZE(MB)\" \n" +
                                                 "FROM v$datafile \n" +
                                                 "WHERE status = 'OFFLINE' and file# in (SELECT file# FROM v$datafile_header) \n" +
                                                 "ORDER BY file# \n";
  
  /**
   * Lists control files with the name in both of the first two columns, then status; no size
   * column is returned.
   */
  public final static String CONTROLFILE_LIST_SQL = "\n" + 
                                                    "SELECT name, name, status \n" +
                                                    "FROM v$controlfile \n";
  
  /**
   * Returns group, member, size in MB, member again and log status, joining v$logfile by group#
   * once to online logs and once to standby logs; UNION merges identical rows from the two
   * branches.
   */
  public final static String LOGFILE_LIST_SQL = "\n" + 
                                                "SELECT lf.group#, lf.member, NVL(l.bytes/1024/1024+1 - MOD(l.bytes/1024/1024,1), 0) \"SIZE(MB)\", lf.member, l.status \n" +
                                                "FROM v$logfile lf, v$log l \n" +
						"WHERE l.group# = lf.group# \n" +
                                                "UNION \n" + 
						"SELECT lf.group#, lf.member, NVL(l.bytes/1024/1024+1 - MOD(l.bytes/1024/1024,1), 0) \"SIZE(MB)\", lf.member, l.status \n" +
    						"FROM v$logfile lf, v$standby_log l \n" +
                                                "WHERE l.group# = lf.group# \n";

  /**
   * Joins tempfiles to sys.dba_temp_files on file number. NEXT_SIZE(KB) and MAX_SIZE(KB) turn
   * block counts into KB with the block size from v$tempfile, e.g. 1280 blocks of 8192 bytes is
   * 1280*8192/1024 = 10240 KB.
   */
  public final static String TEMPFILE_LIST_SQL = "\n" + 
                                                    "SELECT v.name, v.name, v.status, NVL(d.bytes/1024/1024+1 - MOD(d.bytes/1024/1024,1), 0) \"SIZE(MB)\", v.file#, d.tablespace_name, d.autoextensible, (d.increment_by * v.block_size/1024 ) \"NEXT_SIZE(KB)\", (d.maxblocks * v.block_size/1024) \"MAX_SIZE(KB)\" \n" +
                                                    "FROM v$tempfile v, sys.dba_temp_files d \n" + 
                                                    "WHERE v.file# = d.file_id \n" + "ORDER BY v.file# \n";

  /**
   * Returns candidate archive locations: the db_recovery_file_dest value plus each valid primary
   * destination other than the USE_DB_RECOVERY_FILE_DEST keyword; UNION removes a location that
   * appears twice.
   */
  public final static String ARCHIVE_LOG_LOCATIONS_SQL = "\n" + 
                                                         "SELECT value FROM v$parameter WHERE name = 'db_recovery_file_dest' \n" + 
                                                         "UNION \n" + 
                                                         "SELECT destination FROM v$archive_dest WHERE status = 'VALID' and target = 'PRIMARY' and destination <> 'USE_DB_RECOVERY_FILE_DEST' \n";

  /**
   * Totals, in MB rounded up to the next multiple of 10, the files held for recovery. These are
   * backup pieces joined to their set on stamp and count, datafile copies split into file# != 0
   * and file# = 0, and archived logs, which count only when at least one valid primary destination
   * is USE_DB_RECOVERY_FILE_DEST. Each branch keeps status 'A'; all sizes except backup pieces
   * come from blocks * block_size.
   */
  public final static String RECOVERY_FILE_TOTAL_SIZE_SQL = "\n" + 
                                                            "SELECT NVL(SUM(files_size)/1024/1024+10 - MOD(SUM(files_size)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" \n" +
                                                            " FROM \n" + 
                                                            " (SELECT bytes as files_size \n" + 
                                                            " FROM v$backup_piece p, v$backup_set s \n" + 
                                                            " WHERE p.set_stamp = s.set_stamp and p.set_count = s.set_count and status = 'A' \n" + 
                                                            " UNION ALL \n" + 
                                                            " SELECT blocks * block_size as files_size \n" + 
                                                            " FROM v$archived_log \n" + 
                                                            " WHERE status = 'A' and 1 <= (SELECT count(*) FROM v$archive_dest WHERE status = 'VALID' and target = 'PRIMARY' and destination = 'USE_DB_RECOVERY_FILE_DEST') \n" + 
                                                            " UNION ALL \n" + 
                                                            " SELECT blocks * block_size as files_size \n" + 
                                                            " FROM v$datafile_copy \n" + 
                                                            " WHERE status = 'A' and file# != 0 \n" + 
                                                            " UNION ALL \n" + 
                                                            " SELECT blocks * block_size as files_size \n" + 
                                                            " FROM v$datafile_copy \n" + 
                                                            " WHERE status = 'A' and file# = 0 \n" +
                                                            " ) \n";

  /**
   * Lists the same four sources as RECOVERY_FILE_TOTAL_SIZE_SQL, one row per file: name, a type
   * tag, per-file size in MB (integer part plus one) and name again. The tags are '1' for a backup
   * piece, '2' for an archived log, '3' for a datafile copy with file# != 0 and '4' for one with
   * file# = 0.
   */
  public final static String RECOVERY_FILE_NAMES_SQL = "\n" + 
                                                       "SELECT name, type, files_size, name \n" +
                                                       " FROM \n" +
                                                       " (SELECT p.handle as name, '1' type, NVL(bytes/1024/1024+1 - MOD(bytes/1024/1024,1), 0) as files_size \n" + 
                                                       " FROM v$backup_piece p, v$backup_set s \n" + 
                                                       " WHERE p.set_stamp = s.set_stamp and p.set_count = s.set_count and status = 'A' \n" + 
                                                       " UNION ALL \n" + 
                                                       " SELECT name,  '2' type, NVL(blocks * block_size/1024/1024+1 - MOD(blocks * block_size/1024/1024,1), 0) as files_size \n" + 
                                                       " FROM v$archived_log \n" + 
                                                       " WHERE status = 'A' and 1 <= (SELECT count(*) FROM v$archive_dest WHERE status = 'VALID' and target = 'PRIMARY' and destination = 'USE_DB_RECOVERY_FILE_DEST') \n" + 
                                                       " UNION ALL \n" + 
                                                       " SELECT name,  '3' type, NVL(blocks * block_size/1024/1024+1 - MOD(blocks * block_size/1024/1024,1), 0) as files_size \n" + 
                                                       " FROM v$datafile_copy \n" + 
                                                       " WHERE status = 'A' and file# != 0 \n" + 
                                                       " UNION ALL \n" + 
                                                       " SELECT name,  '4' type, NVL(blocks * block_size/1024/1024+1 - MOD(blocks * block_size/1024/1024,1), 0) as files_size \n" + 
                                                       " FROM v$datafile_copy \n" + 
                                                       " WHERE status = 'A' and file# = 0 \n" +
                                                       " ) \n";

  /**
   * Returns name, size in MB, status, contents and the name twice more for tablespaces whose name
   * matches the single bind case-insensitively with LIKE, so '%' matches every name. Size is a
   * per-tablespace sum over data files unioned with a sum over temp files, each rounded as integer
   * part plus one, e.g. 99.4 MB gives 100.
   */
  public final static String TABLESAPCE_LIST_SQL = "\n" + 
                                                   "SELECT t.tablespace_name, a.mb \"SIZE(MB)\", t.status, t.contents, t.tablespace_name, t.tablespace_name \n" + 
                                                   "FROM dba_tablespaces t, (select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_data_files group by tablespace_name union select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_temp_files group by tablespace_name) a \n" + 
                                                   "WHERE t.tablespace_name = a.tablespace_name AND UPPER(t.tablespace_name) like UPPER(?) \n";

  /**
   * Returns the same columns as TABLESAPCE_LIST_SQL, but sized from data files only, with no bind,
   * without TEMPORARY tablespaces and sorted by name.
   */
  public final static String TABLESAPCE_LIST_SQL_NO_TEMP = "\n" + 
                                                   "SELECT t.tablespace_name, a.mb \"SIZE(MB)\", t.status, t.contents, t.tablespace_name, t.tablespace_name \n" + 
                                                   "FROM dba_tablespaces t, (select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_data_files group by tablespace_name) a \n" +
						   "WHERE t.tablespace_name = a.tablespace_name and t.contents != 'TEMPORARY' ORDER BY t.tablespace_name \n";

  /**
   * Returns member targets of a given rac_database composite that run on a given host; bind 1 is
   * the composite target name, bind 2 the host name, and the join to mgmt_targets on name and type
   * supplies the host to filter on.
   */
  public final static String GET_RACDB_INST_TARGET_NAME = "\n"+
					 "select member_target_name from mgmt_targets t, mgmt_target_memberships m "+
					 " where m.member_target_name = t.target_name and m.member_target_type= t.target_type and "+
					 " m.composite_target_name = ? and m.composite_target_type = 'rac_database' and t.host_name=?";
}
