/*
 * Maps fixed lookup keys to English display text for cluster-database monitoring, including metric
 * and column labels, credential field names and alert message patterns. The class is a
 * ListResourceBundle, so callers do not use it directly: ResourceBundle.getBundle finds it by its
 * class name and asks getContents for the key/value table. The bundle then answers getString or
 * getObject by key. A locale-specific class whose name adds a locale suffix to this one would be
 * searched first. This class serves as the fallback for any key such a class lacks.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Base bundle for its family, holding no instance state of its own. A lookup for a key that is
 * absent here and in any matching locale variant throws MissingResourceException rather than
 * returning null, so any key a caller uses must appear in the contents table.
 */
public class rac_databaseMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this hook to build its lookup map, not on every getString call. The
   * map is built on the first key lookup and then cached for the bundle instance, so the table's
   * contents are read once per loaded bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every bundle instance of this class
    // reads the same table. Each row must be a two-element array of key then value, and neither
    // may be null. The bundle rejects a null key or value with an exception when it builds its
    // map.
    return contents;
  }

  /**
   * Rows are key/value pairs. Keys are case-sensitive, so "Suspended_Session" and
   * "suspended_session" are separate entries with different text. Keys such as "3510" through
   * "4100" are strings too and must be looked up as strings, not numbers. Values with {0}, {1}
   * slots are patterns in MessageFormat style, filled by argument position. For example, "USERS"
   * and 85 applied to problemTbsp_pctUsed_alertmessage give "Tablespace [USERS] is [85 percent]
   * full". Most alert patterns have a matching key ending in _clear that repeats the text after
   * "CLEARED - ", so a new alert key usually needs both rows.
   */
  static final Object[][] contents = {{"EMAGENT_DEFAULT_MESSAGE", "The value of {0} is {1}"}, {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "The value of {0} for {1} is {2}"}, {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "Alert for {0} is cleared"}, {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "Alert for {0} for {1} is cleared"},
                                      {"rac_database_name", "Cluster Database"}, {"rac_database_cluster_iprop", "Cluster Name"}, {"rac_database_service_iprop", "Service Name"}, {"rac_database_trace_iprop", "Perl Trace Level"},

                                      {"DBVersion_nlsid", "Version"}, {"audit_failed_logins", "Failed Logins"}, {"time_series_time", "Time"}, {"failed_login_count", "Failed Login Count"},

                                      {"problemTbsp", "Tablespaces Full"}, {"tbspName", "Tablespace Name"}, {"pctUsed", "Tablespace Space Used (%)"}, {"bytesFree", "Tablespace Free Space (MB)"},

                                      {"problemTbsp10iDct", "Tablespaces Full (dictionary managed)"}, {"pctUsed10iDct", "Tablespace Space Used (%) (dictionary managed)"}, {"bytesFree10iDct", "Tablespace Free Space (MB) (dictionary managed)"},

                                      {"problemSegTbsp", "Tablespaces With Problem Segments"}, {"segsChunkSmlCnt", "Segments Not Able to Extend Count"}, {"segsChunkSmlMessage", "Segments Not Able to Extend"}, {"segsMaxExtsCnt", "Segments Approaching Maximum Extents Count"},
                                      {"segsMaxExtsMessage", "Segments Approaching Maximum Extents"},

                                      {"db_recSegmentSettings_type", "Object Type"}, {"db_recSegmentSettings_owner", "Object Owner"}, {"db_recSegmentSettings_name", "Object Name"}, {"db_recSegmentSettings_partition", "Partition"}, {"db_recSegmentSettings_lob_col", "LOB Column"}, {"db_recSegmentSettings_segment_type", "Segment Type"}, {"db_recSegmentSettings_tablespace", "Tablespace"}, {"db_recSegmentSettings_problem_code", "Problem"},

                                      {"dg", "Data Guard"}, {"dg_name", "Name"}, {"dg_dnr1", "Data Not Received (logs)"}, {"dg_dna1", "Data Not Applied (logs)"}, {"dg_status", "Data Guard Status"},

                                      {"dg_dnr2", "Data Not Received (MB)"}, {"dg_dna2", "Data Not Applied (MB)"}, {"dg_pperf", "Data Guard Performance"}, {"dg_redo_rate_KB", "Redo Generation Rate (KB/second)"},

                                      {"dg_sperf", "Data Guard Performance"}, {"dg_fot", "Estimated Failover Time (seconds)"}, {"dg_lag", "Apply Lag (seconds)"}, {"dg_pdl", "Transport Lag (seconds)"}, {"dg_redo_arate_KB", "Redo Apply Rate (KB/second)"},

                                      {"dgfsfo_status", "Data Guard Fast-Start Failover"}, {"dg_fs_tgt", "Current Fast-Start Failover Target"}, {"dg_fs_status_str", "Fast-Start Failover Status"}, {"dg_fs_scn", "New Fast-Start Failover SCN"},
                                      {"dg_fs_time", "Fast-Start Failover Time"}, {"dg_fs_pscn", "Fast-Start Failover SCN"}, {"dg_fs", "Fast-Start Failover Occurred"},

                                      {"deferredTrans_count", "Deferred Transactions"},

                                      {"errortrans_error", "Deferred Transaction Error Count"}, {"deftrans_count_name", "Deferred Transaction Count"},

                                      {"db_FeatureUsage", "Feature Usage"}, {"db_FeatureUsage_database_name", "DBID"}, {"db_FeatureUsage_feature_name", "Feature Name"}, {"db_FeatureUsage_currently_used", "Currently Used"}, {"db_FeatureUsage_detected_usages", "Detected Usages"}, {"db_FeatureUsage_first_usage_date", "First Usage Date"}, {"db_FeatureUsage_last_usage_date", "Last Usage Date"}, {"db_FeatureUsage_version", "Version"}, {"db_FeatureUsage_last_sample_date", "Last Sample Date"}, {"db_FeatureUsage_last_sample_period", "Last Sample Period"},

                                      {"db_FeatureUsage_total_samples", "Total Samples"}, {"db_FeatureUsage_aux_count", "Count"}, {"db_FeatureUsage_description", "Description"},

                                      {"db_invObjects_type", "Object Type"}, {"db_invObjects_owner", "Object Owner"}, {"db_invObjects_name", "Object Name"},

                                      {"invalid_objects", "Invalid Objects by Schema"}, {"invalid_objects_owner", "Invalid Object Owner"}, {"invalid_objects_count", "Owner's Invalid Object Count"}, {"all_invalid_objects", "Invalid Objects"},
                                      {"all_invalid_objects_total_count", "Total Invalid Object Count"},

                                      {"dbjob_status", "Database Job Status"}, {"dbjob_status_broken", "Broken Job Count"}, {"dbjob_status_failed", "Failed Job Count"},

                                      {"stgPerf", "Segment Findings"},

                                      {"Suspended_Session", "Session Suspended"}, {"Suspended_Session_Object_Causing", "Object Causing"}, {"Suspended_Session_Tablespace", "Session Suspended by Tablespace Limitation"}, {"Suspended_Session_Rollback_Segment", "Session Suspended by Rollback Segment Limitation"},
                                      {"Suspended_Session_Data_Object", "Session Suspended by Data Object Limitation"}, {"Suspended_Session_Quota", "Session Suspended by Quota Limitation"},

                                      {"Recovery_Area", "Recovery Area"}, {"Recovery_Area_Recovery_Area", "Recovery Area"}, {"Recovery_Area_Free_Space", "Recovery Area Free Space (%)"},

                                      {"Snap_Shot_Too_Old", "Snapshot Too Old"}, {"Snap_Shot_Too_Old_Object_Causing", "Object Causing"}, {"Snap_Shot_Too_Old_Tablespace", "Snapshot Too Old due to Tablespace Limit"}, {"Snap_Shot_Too_Old_Rollback_Segment", "Snapshot Too Old due to Rollback Segment Limit"},

                                      {"tbspAllocation", "Tablespace Allocation"}, {"spaceAllocated", "Tablespace Allocated Space (MB)"}, {"spaceUsed", "Tablespace Used Space (MB)"},

                                      {"db_dbNInstanceInfo", "mgmt_db_dbNInstanceInfo"}, {"db_dbNInstanceInfo_database_name", "DB Name"}, {"db_dbNInstanceInfo_global_name", "Global Name"}, {"db_dbNInstanceInfo_banner", "DB Version"}, {"db_dbNInstanceInfo_host_name", "Host Name"},

                                      {"db_dbNInstanceInfo_instance_name", "Instance Name"}, {"db_dbNInstanceInfo_startup_time", "Instance Startup Time"}, {"db_dbNInstanceInfo_logins", "Restricted Mode"}, {"db_dbNInstanceInfo_log_mode", "Log Mode"}, {"db_dbNInstanceInfo_open_mode", "Read Only Mode"},

                                      {"db_dbNInstanceInfo_characterset", "Database Character Set"}, {"db_dbNInstanceInfo_national_characterset", "National Character Set"}, {"db_dbNInstanceInfo_default_temp_tablespace", "Default Temporary Tablespace"},

                                      {"db_init_params", "mgmt_db_init_params"}, {"db_init_params_name", "Name"}, {"db_init_params_value", "Value"}, {"db_init_params_isdefault", "Default"},

                                      {"db_redoLogs", "mgmt_db_redoLogs"}, {"db_redoLogs_group_num", "Group"}, {"db_redoLogs_status", "Status"}, {"db_redoLogs_members", "Members"}, {"db_redoLogs_file_name", "File Name"}, {"db_redoLogs_archived", "Archived"}, {"db_redoLogs_logsize", "Log Size"}, {"db_redoLogs_sequence_num", "Sequence Number"}, {"db_redoLogs_first_change", "First Change"}, {"db_redoLogs_os_storage_entity", "Storage Entity"},

                                      {"db_redoLogs_thread_num", "Thread Num"},

                                      {"db_datafiles", "mgmt_db_datafiles"}, {"db_datafiles_name", "Datafile Name"}, {"db_datafiles_status", "Status"}, {"db_datafiles_tablespace_name", "Tablespace"}, {"db_datafiles_file_size", "File Size"}, {"db_datafiles_autoextensible", "Autoextensible"}, {"db_datafiles_increment_by", "Increment By"}, {"db_datafiles_max_file_size", "Max File Size"}, {"db_datafiles_os_storage_entity", "Storage Entity"},

                                      {"db_tablespaces", "mgmt_db_tablespaces"}, {"db_tablespaces_name", "Tablespace Name"}, {"db_tablespaces_status", "Status"}, {"db_tablespaces_contents", "Type"}, {"db_tablespaces_extent_management", "Extent Management"}, {"db_tablespaces_allocation_type", "Allocation Type"}, {"db_tablespaces_logging", "Logging"}, {"db_tablespaces_tablespace_size", "Size"}, {"db_tablespaces_initial_ext_size", "Initial Ext Size"}, {"db_tablespaces_next_extent", "Next Extent"}, {"db_tablespaces_increment_by", "Increment By"}, {"db_tablespaces_max_extents", "Max Extents"}, {"db_tablespaces_tablespace_used_size", "Used Size(B)"}, {"db_tablespaces_min_extents", "Minimum Extents"}, {"db_tablespaces_min_extlen", "Minimum Extent Size"}, {"db_tablespaces_tablespace_seg_mgmt", "Segment Space Management"}, {"db_tablespaces_block_size", "Block Size"}, {"db_tablespaces_bigfile", "Big File"},

                                      {"db_controlfiles", "mgmt_db_controlfiles"}, {"db_controlfiles_file_name", "File Name"}, {"db_controlfiles_status", "Status"}, {"db_controlfiles_creation_date", "Creation Date"}, {"db_controlfiles_sequence_num", "Sequence Number"}, {"db_controlfiles_change_num", "Change Number"}, {"db_controlfiles_mod_date", "Modification Date"}, {"db_controlfiles_os_storage_entity", "Storage Entity"},

                                      {"db_controlfiles_size", "mgmt_db_controlfiles_size"}, {"db_controlfiles_size_mb", "Controlfile Size(MB)"},

                                      {"db_rollback_segs", "mgmt_db_rollback_segs"}, {"db_rollback_segs_rollname", "Name"}, {"db_rollback_segs_status", "Status"}, {"db_rollback_segs_tablespace_name", "Tablespace Name"}, {"db_rollback_segs_extents", "Extents"}, {"db_rollback_segs_rollsize", "Size"}, {"db_rollback_segs_initial_size", "Initial Size"}, {"db_rollback_segs_next_size", "Next Size"}, {"db_rollback_segs_maximum_size", "Maximum Size"}, {"db_rollback_segs_minimum_extents", "Minimum Extents"}, {"db_rollback_segs_pct_increase", "Pct Increase"}, {"db_rollback_segs_optsize", "Optsize"}, {"db_rollback_segs_aveactive", "Aveactive"}, {"db_rollback_segs_wraps", "Wraps"}, {"db_rollback_segs_shrinks", "Shrinks"}, {"db_rollback_segs_aveshrink", "Aveshrink"}, {"db_rollback_segs_hwmsize", "Hwmsize"},

                                      {"db_sga", "mgmt_db_sga"}, {"db_sga_sganame", "SGA Name"}, {"db_sga_sgasize", "Size"},

                                      {"db_license", "mgmt_db_license"}, {"db_license_sessions_max", "Maximum Sessions"}, {"db_license_sessions_warning", "Warning Sessions"}, {"db_license_sessions_current", "Current Sessions"}, {"db_license_sessions_highwater", "Highwater Sessions"}, {"db_license_users_max", "Maximum Users"},

                                      {"db_options", "mgmt_db_options"}, {"db_options_name", "Name"}, {"db_options_selected", "Selected"},

                                      {"ha_info", "mgmt_ha_info"}, {"db_ha_dbid", "Database ID"}, {"db_ha_log_mode", "Log Mode"}, {"db_ha_force_logging", "Force Logging"}, {"db_ha_database_role", "Database Role"},

                                      {"db_ha_flashback_on", "Flashback On"},

                                      {"ha_rman_config", "mgmt_ha_rman_config"}, {"ha_rman_config_name", "Name"}, {"ha_rman_config_value", "Value"},

                                      {"ha_backup", "mgmt_ha_backup"}, {"ha_backup_end_time", "End Time"}, {"ha_backup_status", "Status"}, {"ha_backup_session_key", "Session Key"}, {"ha_backup_session_recid", "Session RECID"}, {"ha_backup_session_stamp", "Session Stamp"}, {"ha_backup_command_id", "Command Id"}, {"ha_backup_start_time", "Start Time"}, {"ha_backup_time_taken_display", "Time Taken Display"}, {"ha_backup_input_type", "Input Type"},

                                      {"ha_backup_output_device_type", "Output Device Type"}, {"ha_backup_input_bytes_display", "Input Bytes Display"}, {"ha_backup_output_bytes_display", "Output Bytes Display"}, {"ha_backup_output_bytes_per_sec_display", "Output Bytes Display"},

                                      {"ha_flashrecovery", "Flash Recovery"}, {"ha_log_mode", "Log Mode"}, {"ha_flash_recovery_area", "Flash Recovery Area"},

                                      {"ha_usable_area", "Usable Flash Recovery Area (%)"}, {"ha_reclaimable_area", "Reclaimable Flash Recovery Area (%)"}, {"ha_nonreclaimable_area", "Non-reclaimable Flash Recovery Area (%)"}, {"ha_flashback_on", "Flashback On"}, {"ha_oldest_flashback_time", "Oldest Flashback Time"}, {"ha_flash_recovery_area_size", "Flash Recovery Area Size"},

                                      {"ha_recovery", "Recovery"}, {"ha_missing_media_files", "Missing Media File Count"}, {"ha_corrupt_data_blocks", "Corrupt Data Block Count"}, {"ha_datafiles_need_recovery", "Datafiles Need Media Recovery"},

                                      {"install_demo_accounts", "Default Install and Demo Accounts"}, 
                                      {"default_user_password", "Default Users and Passwords"},

                                      {"system_privileges", "System Privileges for Public Role"}, 
                                      {"execute_privilege", "Object Execute Privilege for Public Role"}, 
                                      {"unlimited_login_attempts", "Number of Failed Login Attempts"}, 
                                      {"segment_advisor_count", "Segment Advisor Recommendations"},
                                      {"database_stg_segAdv_count", "Number of recommendations"}, 
                                      {"with_admin_option", "Privileges granted with WITH ADMIN option"}, 
                                      {"with_grant_option", "Privileges granted with WITH GRANT option"},
                                      {"exempt_access_policy_privs", "Users with EXEMPT ACCESS POLICY privileges"},
                                      {"dba_role", "Users with DBA roles"},
                                      {"create_privs", "Users with CREATE privileges"},
                                      {"catalog_roles", "Users with CATALOG roles"},
                                      {"become_user_privs", "Users with BECOME USER privileges"},
                                      {"audit_sys_privs", "Users with AUDIT SYSTEM privileges"},
                                      {"any_dictionary_privs", "Users with ANY DICTIONARY privileges"},
                                      {"users_with_direct_privs", "Users with direct privileges"},
                                      {"sys_public_package", "System Public Package"},  
                                      {"connect_role", "Connect Role"}, 
                                      {"all_privilege", "ALL Privileges"}, 
                                      {"any_privilege", "ANY Privileges"}, 
                                      {"power_privilege", "Power Privileges"},
                                      {"dba_group", "DBA Group Assignment"}, 
                                      {"tablespace_owners", "List tablespaces and their owners"}, 
                                      {"sys_public_execute_privs", "List sys owned packages having public execute privileges"}, 
                                      {"public_permissions", "List sys owned packages having public execute privileges"}, 
                                      {"db_link_usage", "DB Link Usage"}, 
                                      {"table_spaces", "Temp and Default Table Spaces"}, 
                                      {"db_password_setting", "DB Password Setting"}, 
                                      {"db_data_files_perm", "DB Data Files Permissions"},
                                      {"db_control_files_perm", "DB Control Files Permission"},
                                      {"access_to_tables_and_views", "Access To Important Tables And Views"},
                                      {"streams_proc_count","Streams Processes Count"}, 
                                      {"capture_count", "Number of Capture Processes"}, 
                                      {"apply_count", "Number of Apply Processes"}, 
                                      {"propagation_count","Number of Propagation Jobs"}, 
                                      {"capture_error_count", "Capture Processes Having Errors"}, 
                                      {"apply_error_count", "Apply Processes Having Errors"}, 
                                      {"propagation_errors_count", "Propagation Errors"},
                                      {"userBlock", "User Block"}, {"userBlock_blocking_sid", "Instance Name - Blocking Session ID"}, {"userBlock_count", "Blocking Session Count"}, {"cardinality", "Database Cardinality"}, {"cardinality_active_instance_count", "Open Instance Count"}, {"cardinality_total_instance_count", "Total Instance Count"},

                                      {"suspended_session","Suspended Session"},
                                      {"suspended_session_count","Suspended Session Count"},
                                      {"wait_bottlenecks", "Database Wait Bottlenecks"}, {"wait_bottlenecks_user_wait_time_pct", "Wait Time (%)"}, {"wait_bottlenecks_user_wait_time_pct_short", "Wait Time %"}, {"wait_bottlenecks_host_cpu_usage_pct", "Host CPU Utilization (%)"},

                                      {"wait_bottlenecks_load_average", "Load Average"}, {"wait_bottlenecks_max_cpu", "Maximum CPU"}, {"wait_bottlenecks_user_cpu_time_cnt", "Active Sessions Using CPU"}, {"wait_bottlenecks_user_cpu_time_cnt_short", "Sessions: CPU"},

                                      {"wait_bottlenecks_userio_wait_cnt", "Active Sessions Waiting: I/O"}, {"wait_bottlenecks_userio_wait_cnt_short", "Sessions: I/O"}, {"wait_bottlenecks_other_wait_cnt", "Active Sessions Waiting: Other"}, {"wait_bottlenecks_other_wait_cnt_short", "Sessions: Other"},

                                      {"wait_bottlenecks_avg_user_cpu_time_pct", "Average Database CPU (%)"}, {"wait_bottlenecks_avg_user_cpu_time_pct_short", "Database CPU (%)"}, {"CREDS_DATABASE_DBCREDS", "Database Credentials"}, {"CREDS_DATABASE_USERNAME", "UserName"}, {"CREDS_DATABASE_PASSWORD", "Password"}, {"CREDS_DATABASE_ROLE", "Role"},

                                      {"CREDS_DATABASE_DBHOSTCREDS_TYPE", "Database Host Credentials"}, {"CREDS_DATABASE_DBCREDS_NORMAL", "Normal Database Credentials"}, {"CREDS_NORMAL_USER", "UserName"}, {"CREDS_NORMAL_PASSWORD", "Password"}, {"CREDS_NORMAL_ROLE", "Role"}, {"CREDS_DATABASE_DBCREDS_SYSDBA", "SYSDBA Database Credentials"},

                                      {"CREDS_SYSDBA_USER", "SYSDBA UserName"}, {"CREDS_SYSDBA_PASSWORD", "SYSDBA Password"}, {"CREDS_SYSDBA_ROLE", "SYSDBA Role"},

                                      {"CREDS_DATABASE_DBCREDS_MON", "Monitoring Database Credentials"},

                                      {"CREDS_MON_USER", "Monitoring UserName"}, {"CREDS_MON_PASSWORD", "Monitoring Password"},

                                      {"CREDS_MON_ROLE", "Monitoring Role"}, {"CREDS_DATABASE_DBHOSTCREDS", "Database Host Credentials"},

                                      {"CREDS_HOST_USER", "Host UserName"}, {"CREDS_HOST_PASSWORD", "Host Password"}, {"CREDS_DATABASE_DBCREDS_UDM", "Database UDM Credentials"},

                                      {"CREDS_UDM_USER", "UDM UserName"}, {"CREDS_UDM_PASSWORD", "UDM Password"}, {"CREDS_UDM_ROLE", "UDM Role"},

                                      {"service_performance", "Database Services"},

                                      {"database_name", "Database Name"}, {"service_name", "Service Name"}, {"service_min_response_time", "Minimum Response Time (msec/call in last 5 min)"}, {"service_min_response_inst", "Instance with Minimum Response Time"}, {"service_max_response_time", "Maximum Response Time (msec/call in last 5 min)"}, {"service_max_response_inst", "Instance with Maximum Response Time"}, {"service_avg_response_time", "Average Response Time (msec/call in last 5 min)"}, {"service_throughput", "Service CPU Time Throughput (microseconds)"},

                                      {"service_cpuload", "% CPU Time Load (in last 5 min)"}, {"service_status", "Service Status"}, {"service_running_instlist", "Running Instances"},

                                      {"failed_login_count_alertmessage", "There have been {0} failed login attempts in the last {1} minutes"}, {"failed_login_count_alertmessage_clear", "CLEARED - There have been {0} failed login attempts in the last {1} minutes"}, {"problemTbsp_pctUsed_alertmessage", "Tablespace [{0}] is [{1} percent] full"}, {"problemTbsp_pctUsed_alertmessage_clear", "CLEARED - Tablespace [{0}] is [{1} percent] full"},

                                      {"problemTbsp_bytesFree_alertmessage", "Tablespace [{0}] has [{1} mbytes] free"}, {"problemTbsp_bytesFree_alertmessage_clear", "CLEARED - Tablespace [{0}] has [{1} mbytes] free"},

                                      {"problemTbsp10iDct_pctUsed_alertmessage", "Tablespace [{0}] is [{1} percent] full"}, {"problemTbsp10iDct_pctUsed_alertmessage_clear", "CLEARED - Tablespace [{0}] is [{1} percent] full"},

                                      {"problemTbsp10iDct_bytesFree_alertmessage", "Tablespace [{0}] has [{1} mbytes] free"}, {"problemTbsp10iDct_bytesFree_alertmessage_clear", "CLEARED - Tablespace [{0}] has [{1} mbytes] free"},

                                      {"problemSegTbsp_segsChunkSmlCnt_alertmessage", "{0} segments in {1} tablespace unable to extend."}, {"problemSegTbsp_segsChunkSmlCnt_alertmessage_clear", "CLEARED - {0} segments in {1} tablespace unable to extend."},

                                      {"problemSegTbsp_segsMaxExtsCnt_alertmessage", "{0} segments in {1} tablespace approaching max extents."},
                                      {"problemSegTbsp_segsMaxExtsCnt_alertmessage_clear", "CLEARED - {0} segments in {1} tablespace approaching max extents."},

                                      {"dg_dnr1_alertmessage", "Standby database {0} has not received the last {1} logs from the primary database."}, {"dg_dnr1_alertmessage_clear", "CLEARED - Standby database {0} has not received the last {1} logs from the primary database."},

                                      {"dg_dnr2_alertmessage", "Standby database {0} has not received the last {1} megabytes of data from the primary database."}, {"dg_dnr2_alertmessage_clear", "CLEARED - Standby database {0} has not received the last {1} megabytes of data from the primary database."},

                                      {"dg_dna1_alertmessage", "Standby database {0} has not applied the last {1} received logs."},
                                      {"dg_dna1_alertmessage_clear", "CLEARED - Standby database {0} has not applied the last {1} received logs."},

                                      {"dg_dna2_alertmessage", "Standby database {0} has not applied the last {1} megabytes of data received."}, {"dg_dna2_alertmessage_clear", "CLEARED - Standby database {0} has not applied the last {1} megabytes of data received."},

                                      {"dg_status_alertmessage", "The Data Guard status of {0} is {1}."}, {"dg_status_alertmessage_clear", "CLEARED - The Data Guard status of {0} is {1}."},

                                      {"dg_fot_alertmessage", "The estimated time to failover is approximately {0} seconds."}, {"dg_fot_alertmessage_clear", "CLEARED - The estimated time to failover is approximately {0} seconds."}, {"dg_lag_alertmessage", "The standby database is approximately {0} seconds behind the primary database."}, {"dg_lag_alertmessage_clear", "CLEARED - The standby database is approximately {0} seconds behind the primary database."},

                                      {"dg_pdl_alertmessage", "There are approximately {0} seconds of redo not yet available on this standby database."}, {"dg_pdl_alertmessage_clear", "CLEARED - There are approximately {0} seconds of redo not yet available on this standby database."},

                                      {"dg_rar_alertmessage", "The redo apply rate is {0} KB/sec"}, {"dg_rar_alertmessage_clear", "CLEARED - The redo apply rate is {0} KB/sec"}, {"dg_rr_alertmessage", "The redo generation rate is {0} KB/sec"}, {"dg_rr_alertmessage_clear", "CLEARED - The redo generation rate is {0} KB/sec"},

                                      {"dg_fsfo_alertmessage", "A fast-start failover occurred at {0}."}, {"dg_fsfo_alertmessage_clear", "CLEARED - Fast-start failover."},

                                      {"suspended_session_count_alertmessage", "{0} session(s) are suspended."},{"suspended_session_count_alertmessage_clear", "CLEARED - {0} session(s) are suspended."}, {"DeferredTrans_errortrans_count_alertmessage", "Number of deferred transactions with errors is {0}."}, {"DeferredTrans_errortrans_count_alertmessage_clear", "CLEARED - Number of deferred transactions with errors is {0}."},

                                      {"DeferredTrans_deftrans_count_alertmessage", "Number of deferred transactions is {0}."}, {"DeferredTrans_deftrans_count_alertmessage_clear", "CLEARED - Number of deferred transactions is {0}."}, {"invalid_objects_count_alertmessage", "{0} object(s) are invalid in the {1} schema."}, {"invalid_objects_count_alertmessage_clear", "CLEARED - {0} object(s) are invalid in the {1} schema."},

                                      {"all_invalid_objects_total_count_alertmessage", "{0} object(s) are invalid in the database."}, {"all_invalid_objects_total_count_alertmessage_clear", "CLEARED - {0} object(s) are invalid in the database."}, {"dbjob_status_broken_alertmessage", "{0} job(s) are broken."}, {"dbjob_status_broken_alertmessage_clear", "CLEARED - {0} job(s) are broken."},

                                      {"dbjob_status_failed_alertmessage", "{0} job(s) have failed."}, {"dbjob_status_failed_alertmessage_clear", "CLEARED - {0} job(s) have failed."}, {"ha_missing_media_files_alertmessage", "Number of missing media files is {0}."}, {"ha_missing_media_files_alertmessage_clear", "CLEARED - Number of missing media files is {0}."},

                                      {"ha_corrupt_data_blocks_alertmessage", "Number of corrupt data blocks is {0}."}, {"ha_corrupt_data_blocks_alertmessage_clear", "CLEARED - Number of corrupt data blocks is {0}."}, {"ha_datafiles_need_recovery_alertmessage", "Number of datafiles needing media recovery is {0}."}, {"ha_datafiles_need_recovery_alertmessage_clear", "CLEARED - Number of datafiles needing media recovery is {0}."},

                                      {"rac_UserBlock_count_alertmessage", "Session {0} blocking {1} other sessions for all instances."},

                                      {"rac_UserBlock_count_alertmessage_clear", "CLEARED - Session {0} blocking {1} other sessions for all instances."},

                                      {"cardinality_alertmessage", "{0} instance(s) out of {1} are up."}, {"cardinality_alertmessage_clear", "CLEARED - {0} instance(s) out of {1} are up."},

                                      {"dg_last_redo_time", "Last Redo Generated Time"},

                                      {"dg_last_redo_atime", "Last Redo Applied Time"},

                                      {"dg_tslra_alertmessage", "The timestamp of the last redo applied is {0}"}, {"dg_tslra_alertmessage_clear", "CLEARED - The timestamp of the last redo applied is {0}"},

                                      {"dg_tslrg_alertmessage", "The timestamp of the last redo generated is {0}"}, {"dg_tslrg_alertmessage_clear", "CLEARED - The timestamp of the last redo generated is {0}"},

                                      {"dg_fs_alertmessage", "The current fast-start failover target is {0}"}, {"dg_fs_alertmessage_clear", "CLEARED - The current fast-start failover target is {0}"},

                                      {"primary_db_name", "Primary Database"},

                                      {"dg_observer", "Data Guard Fast-Start Failover Observer"},

                                      {"dg_observer_status", "Observer Status"},

                                      {"dg_observer_alertmessage", "The Data Guard fast-start failover observer status is {0}."},

                                      {"dg_primary_db", "Data Guard Primary Database Name"},

                                      {"service_performance_alertmessage", "CPU Load Percent {0} for service {1} exceeds the thresholds set."}, {"service_performance_alertmessage_clear", "CLEARED - CPU Load Percent {0} for service {1} exceeds the thresholds set."}, {"service_perf_stat_alertmessage", "Service {0} is Down."}, {"service_perf_stat_alertmessage_clear", "CLEARED - Service {0} is Down."}, {"wcr", "Database Replay"}, {"wcr_capture_status", "Workload Capture Status"}, {"wcr_replay_status", "Workload Replay Status"}, {"wrc_client", "Database Replay Client"}, {"wrc_client_id", "Database Replay Client ID"},
                                      {"wrc_client_avg_io_lat", "Average I/O Latency (milliseconds)"}, {"wrc_client_p_cpu", "Replay Threads (%) Using CPU"}, {"wrc_client_p_io", "Replay Threads (%) Performing I/O"}, {"3510", "Run the calibrate utility and restart a replay with the suggested number of WRC clients, distributed between machines with the necessary capacity."}, {"3511", "The average response time for a single IO has reached a concerning value ({0} ms) for WRC client {1} running on {2} as process {3}"}, {"3512", "Too many replay client connections ({0}%) are using the CPU concurrently in WRC client {1} running on {2} as process {3}"}, {"3513", "Too many replay client connections ({0}%) are doing concurrent IO operations in WRC client {1} running on {2} as process {3}"}, {"3514", "Database is in capture mode"}, {"3515", "Database is in replay mode"}, {"4100", "No action is necessary"}, {"cluster_resource_name", "Cluster Resource"}, {"resource_name", "Resource Name"}, {"isHasManaged", "DB Managed by Single Instance HA"}, {"crsHome", "CRS Home"},

                                          };


}
