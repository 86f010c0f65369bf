/*
 * Holds only static lookup tables and no methods, so all matching is left to callers. Every name
 * is lower case; the two-column tables pair a parameter with a value, the one-column tables list
 * names or name prefixes. Most tables are in alphabetical or grouped order rather than sorted for
 * searching, and a parameter may sit in several of them at once.
 */
package oracle.sysman.emo.adm.instance.initparam;

/**
 * What the console knows of initialization parameters beyond the dictionary: the category each
 * belongs to (a key of InitParamCategoryMsg), its help topic, the basic parameters (and prefixes
 * of numbered basic ones: the first two of them), the ones whose values are quoted, hold several
 * values or cannot be changed from the console, the ones a cluster database's instances must give
 * the same value or each its own, and the ones the management agent reads as dynamic properties
 * of the target (sorted, for binary search).
 */
public class InitParametersCategory
{
  /**
   * Rows are grouped by subject, not sorted, so a lookup must scan them. Of the numbered archive
   * parameters only numbers 1 and 2 have rows, and a parameter with no row has no category.
   */
  public static final String[][] category = {
    { "cluster_database", "CLUSTER_DATABASE" },
    { "cluster_database_instances", "CLUSTER_DATABASE" },
    { "instance_number", "CLUSTER_DATABASE" },
    { "thread", "CLUSTER_DATABASE" },
    { "compatible", "MISCELLANEOUS" },
    { "control_files", "FILE_CONFIGURATION" },
    { "db_create_file_dest", "FILE_CONFIGURATION" },
    { "db_recovery_file_dest", "FILE_CONFIGURATION" },
    { "db_recovery_file_dest_size", "FILE_CONFIGURATION" },
    { "db_block_size", "CACHE_AND_IO" },
    { "db_cache_size", "MEMORY" },
    { "db_file_multiblock_read_count", "CACHE_AND_IO" },
    { "db_domain", "DATABASE_IDENTIFICATION" },
    { "db_name", "DATABASE_IDENTIFICATION" },
    { "db_unique_name", "DATABASE_IDENTIFICATION" },
    { "instance_name", "INSTANCE_IDENTIFICATION" },
    { "service_names", "NETWORK_REGISTRATION" },
    { "local_listener", "NETWORK_REGISTRATION" },
    { "remote_listener", "NETWORK_REGISTRATION" },
    { "dispatchers", "SHARED_SERVER" },
    { "shared_servers", "SHARED_SERVER" },
    { "memory_target", "MEMORY" },
    { "memory_max_target", "MEMORY" },
    { "sga_target", "MEMORY" },
    { "sga_max_size", "MEMORY" },
    { "shared_pool_size", "MEMORY" },
    { "large_pool_size", "MEMORY" },
    { "java_pool_size", "MEMORY" },
    { "streams_pool_size", "MEMORY" },
    { "pga_aggregate_target", "SORT_HASH_JOINS_BITMAP_INDEXES" },
    { "sort_area_size", "SORT_HASH_JOINS_BITMAP_INDEXES" },
    { "processes", "PROCESSES_AND_SESSIONS" },
    { "sessions", "PROCESSES_AND_SESSIONS" },
    { "open_cursors", "CURSORS_AND_LIBRARY_CACHE" },
    { "session_cached_cursors", "CURSORS_AND_LIBRARY_CACHE" },
    { "optimizer_mode", "OPTIMIZER" },
    { "audit_trail", "SECURITY_AND_AUDITING" },
    { "audit_file_dest", "SECURITY_AND_AUDITING" },
    { "remote_login_passwordfile", "SECURITY_AND_AUDITING" },
    { "diagnostic_dest", "DIAGNOSTICS_AND_STATISTICS" },
    { "statistics_level", "DIAGNOSTICS_AND_STATISTICS" },
    { "control_management_pack_access", "DIAGNOSTICS_AND_STATISTICS" },
    { "undo_management", "REDO_LOG_RECOVERY_AND_BACKUP" },
    { "undo_tablespace", "REDO_LOG_RECOVERY_AND_BACKUP" },
    { "undo_retention", "REDO_LOG_RECOVERY_AND_BACKUP" },
    { "fast_start_mttr_target", "REDO_LOG_RECOVERY_AND_BACKUP" },
    { "log_archive_dest", "ARCHIVE" },
    { "log_archive_duplex_dest", "ARCHIVE" },
    { "log_archive_format", "ARCHIVE" },
    { "log_archive_start", "ARCHIVE" },
    { "log_archive_dest_1", "ARCHIVE" },
    { "log_archive_dest_2", "ARCHIVE" },
    { "log_archive_dest_state_1", "ARCHIVE" },
    { "log_archive_dest_state_2", "ARCHIVE" },
    { "fal_client", "STANDBY_DATABASE" },
    { "fal_server", "STANDBY_DATABASE" },
    { "job_queue_processes", "JOB_QUEUES" },
    { "nls_language", "NLS" },
    { "nls_territory", "NLS" },
  };

  /**
   * Topics for exact names; numbered parameters use the prefix table below.
   */
  public static final String[][] helpIDs = {
    { "memory_target", "initparam_memory_target" },
    { "sga_target", "initparam_sga_target" },
    { "pga_aggregate_target", "initparam_pga_aggregate_target" },
    { "db_recovery_file_dest", "initparam_db_recovery_file_dest" },
    { "undo_retention", "initparam_undo_retention" },
  };

  /**
   * Matched by prefix, e.g. log_archive_dest_3 begins with "log_archive_dest_". Note that
   * log_archive_dest_state_2 begins with both prefixes, so its topic depends on how the caller
   * chooses among matches.
   */
  public static final String[][] helpIDs_N = {
    { "log_archive_dest_", "initparam_log_archive_dest_n" },
    { "log_archive_dest_state_", "initparam_log_archive_dest_state_n" },
  };

  /**
   * Exact names in alphabetical order; star_transformation_enabled is basic yet has no category
   * row.
   */
  public static final String[] isBasic_params = {
    "cluster_database", "compatible", "control_files", "db_block_size", "db_create_file_dest",
    "db_domain", "db_name", "db_recovery_file_dest", "db_recovery_file_dest_size",
    "db_unique_name", "instance_number", "job_queue_processes", "log_archive_dest",
    "memory_target", "nls_language", "nls_territory", "open_cursors", "pga_aggregate_target",
    "processes", "remote_listener", "remote_login_passwordfile", "sessions", "sga_target",
    "shared_servers", "star_transformation_enabled", "undo_management", "undo_tablespace",
  };

  /**
   * Prefixes, with the same overlap as the help prefixes: log_archive_dest_state_1 also begins
   * with "log_archive_dest_". db_create_online_log_dest_ appears here only.
   */
  public static final String[] isBasic_N_params = {
    "log_archive_dest_", "log_archive_dest_state_", "db_create_online_log_dest_",
  };

  /**
   * Only the first element of each pair names a parameter; nearly all are file or directory
   * locations, plus log_archive_format.
   */
  public static final String[][] quoted_params = {
    { "audit_file_dest", "" },
    { "background_dump_dest", "" },
    { "control_files", "" },
    { "core_dump_dest", "" },
    { "db_create_file_dest", "" },
    { "db_recovery_file_dest", "" },
    { "diagnostic_dest", "" },
    { "log_archive_dest", "" },
    { "log_archive_duplex_dest", "" },
    { "log_archive_format", "" },
    { "spfile", "" },
    { "user_dump_dest", "" },
  };

  /**
   * control_files is also in quoted_params, so its values are both several and quoted.
   */
  public static final String[] multivalue_params = {
    "control_files", "db_file_name_convert", "dispatchers", "log_file_name_convert",
    "service_names", "utl_file_dir",
  };

  /**
   * spfile is both read-only and quoted.
   */
  public static final String[] readonly_params = {
    "cluster_database", "db_block_size", "db_name", "instance_name", "spfile",
  };

  /**
   * db_files and dml_locks are listed here but have no category row.
   */
  public static final String[] rac_identical_params = {
    "cluster_database", "compatible", "control_files", "db_block_size", "db_domain",
    "db_files", "db_name", "dml_locks", "remote_login_passwordfile", "undo_management",
  };

  /**
   * No name is in both this list and rac_identical_params; undo_management must match across
   * instances while undo_tablespace must differ.
   */
  public static final String[] rac_unique_params = {
    "instance_name", "instance_number", "thread", "undo_tablespace",
  };

  /** Sorted, for Arrays.binarySearch. */
  public static final String[] agent_dynamic_property_params = {
    "db_block_size", "db_domain", "db_name", "instance_name", "service_names",
  };
}
