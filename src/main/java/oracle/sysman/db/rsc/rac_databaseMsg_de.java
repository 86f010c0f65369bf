/*
 * Supplies German display text for cluster-database monitoring: labels for properties, metrics,
 * metric columns, credentials and service statistics, plus alert messages. It is a
 * ListResourceBundle, so the Java ResourceBundle machinery asks the class for its key/value table
 * through getContents and answers string lookups from it. The table is one static two-column array
 * built when the class is initialised and shared by every instance. Many alert texts come in
 * pairs: a key ending in "_alertmessage" and a matching key ending in "_alertmessage_clear" whose
 * text starts with "GELÖST - ". Values containing {0}, {1} and so on are patterns with numbered
 * argument slots.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix is the part of the name that ResourceBundle.getBundle matches for a
 * German-language locale. ListResourceBundle needs only getContents and does the lookup itself. On
 * the first lookup it copies the pairs into a hash map keyed by the exact key string. The match is
 * case-sensitive, so "Suspended_Session" and "suspended_session" are two separate entries with
 * different German text.
 */
public class rac_databaseMsg_de extends ListResourceBundle
{
    /**
     * Each row of the returned array must be a two-element pair: a non-null String key followed by
     * a non-null value. ListResourceBundle throws a NullPointerException while loading if either
     * part is null. If a key appeared twice, the later row would overwrite the earlier one in the
     * lookup map. Lookups for keys that are not in this table fall through to the parent bundle,
     * if one is set. If there is no parent, they end in a MissingResourceException.
     */
    public Object[][] getContents()
   {
      // Returns the static table itself rather than building a new array on each call, so repeated
      // calls hand back the same object. ListResourceBundle reads it only once per bundle
      // instance, when it builds its lookup map.
      return contents;
   }
    
    /**
     * Pairs are key to German text, grouped by the metric or feature they belong to; the groups
     * are marked by the comment banners. Some values are left as technical identifiers, such as
     * "mgmt_db_sga", rather than translated. Placeholders are numbered from {0} and follow the
     * argument order a formatter is given. For example, if "dg_lag_alertmessage" is passed to
     * MessageFormat.format with the argument 42, the result is "Die Standby-Datenbank liegt etwa
     * 42 Sekunden hinter der Primärdatenbank." Long texts such as "3510" are joined with + into
     * one constant string. Some keys are plain numbers; they are looked up by that exact string.
     */
    static final Object[][] contents = {
  
      {"EMAGENT_DEFAULT_MESSAGE", "Der Wert von {0} ist {1}"},
      {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "Der Wert von {0} für {1} ist {2}"},
      {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "Alert für {0} ist gelöscht"},
      {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "Alert für {0} für {1} ist gelöscht"},

  //-----------------------------------
  // Display Name for iProperties
  //-----------------------------------
  {"rac_database_name", "Cluster-Datenbank"},
  {"rac_database_cluster_iprop", "Cluster-Name"},
  {"rac_database_service_iprop", "Service-Name"},
  {"rac_database_trace_iprop", "Perl Trace-Ebene"},
  
  //-----------------------------------
  // Default metric
  //-----------------------------------
  {"DBVersion_nlsid",  "Version"},

  //-----------------------------------
  // Metric
  //-----------------------------------
  {"audit_failed_logins", "Nicht erfolgreiche Anmeldungen"},
  {"time_series_time", "Zeit"},
  {"failed_login_count", "Anzahl von nicht erfolgreichen Anmeldungen"},
  
  //-----------------------------------
  // Metric Group - Tablespace Full
  //-----------------------------------
  
  {"problemTbsp",  "Tablespaces Voll"},
  {"tbspName",  "Tablespace-Name"},
  {"pctUsed",  "Belegter Speicherplatz in Tablespace (%)"},
  {"bytesFree",  "Freier Speicherplatz in Tablespace (MB)"},
  {"problemTbsp10iDct",  "Tablespaces Voll (Dictionary-verwaltet)"},
  {"pctUsed10iDct",  "Belegter Speicherplatz in Tablespace (%) (Dictionary-verwaltet)"},
  {"bytesFree10iDct",  "Freier Speicherplatz in Tablespace (MB) (Dictionary-verwaltet)"},

  //-----------------------------------
  // Metric Group - Problem Segments Tablespaces
  //-----------------------------------
  {"problemSegTbsp",  "Tablespaces mit Problem-Segmenten"},
  {"segsChunkSmlCnt",  "Anzahl von Segmenten, die nicht erweitert werden können"},
  {"segsChunkSmlMessage",  "Segmente, die nicht erweitert werden können"},
  {"segsMaxExtsCnt",  "Anzahl von Segmenten, die Max. Extents erreichen"},
  {"segsMaxExtsMessage",  "Segmente, die Max. Extents erreichen"},

  //-----------------------------------
  // Metric Group - Space Problem Table Details
  //-----------------------------------
  {"db_recSegmentSettings_type",  "Objekttyp"},
  {"db_recSegmentSettings_owner",  "Objekteigentümer"},
  {"db_recSegmentSettings_name",  "Objektname"},
  {"db_recSegmentSettings_partition",  "Partition"},
  {"db_recSegmentSettings_lob_col",  "LOB-Spalte"},
  {"db_recSegmentSettings_segment_type",  "Segmenttyp"},
  {"db_recSegmentSettings_tablespace",  "Tablespace"},
  {"db_recSegmentSettings_problem_code",  "Problem"},
  {"dg",  "Data Guard"},
  {"dg_name",  "Name"},
  {"dg_dnr1",  "Nicht empfangene Daten (Logs)"},
  {"dg_dna1",  "Nicht angewendete Daten (Logs)"},

  //-----------------------------------
  // Metric Group - Data Guard Performance Metric Group
  //-----------------------------------
  {"dg_status",  "Data Guard-Status"},
  {"dg_dnr2",  "Nicht empfangene Daten (MB)"},
  {"dg_dna2",  "Nicht angewendete Daten (MB)"},
  {"dg_pperf",  "Data Guard Performance"},
  {"dg_redo_rate_KB",  "Redo-Generierungsrate (KB/Sekunde)"},
  {"dg_sperf",  "Data Guard Performance"},
  {"dg_fot",  "Geschätzte Failover-Zeit (Sekunden)"},
  {"dg_lag",  "Apply Lag (Sekunden)"},
  {"dg_pdl",  "Transport-Lag (Sekunden)"},
  {"dg_redo_arate_KB",  "Redo Apply-Rate (KB/Sekunde)"},

  //-----------------------------------
  // Metric Group - Data Guard Fast-Start Failover
  //-----------------------------------
  {"dgfsfo_status",  "Data Guard Fast-Start Failover"},
  {"dg_fs_tgt",  "Aktuelles Fast-Start Failover-Ziel"},
  {"dg_fs_status_str",  "Fast-Start Failover-Status"},
  {"dg_fs_scn",  "Neue Fast-Start Failover SCN"},
  {"dg_fs_time",  "Fast-Start Failover-Zeit"},
  {"dg_fs_pscn",  "Fast-Start Failover SCN"},
  {"dg_fs",  "Fast-Start Failover aufgetreten"},

  //-----------------------------------
  // Metric Group - Deferred Transactions
  //-----------------------------------
  {"deferredTrans_count",  "Verzögerte Transaktionen"},
  {"errortrans_error",  "Anzahl von Fehlern bei verzögerten Transaktionen"},
  {"deftrans_count_name",  "Anzahl von verzögerten Transaktionen"},
  {"db_FeatureUsage", "Feature-Verwendung"},
  {"db_FeatureUsage_database_name",  "DBID"},
  {"db_FeatureUsage_feature_name",  "Feature-Name"},
  {"db_FeatureUsage_currently_used",  "Aktuell benutzt"},
  {"db_FeatureUsage_detected_usages",  "Ermittelte Verwendungen"},
  {"db_FeatureUsage_first_usage_date",  "Erstes Verwendungsdatum"},
  {"db_FeatureUsage_last_usage_date",  "Letztes Verwendungsdatum"},
  {"db_FeatureUsage_version",  "Version"},
  {"db_FeatureUsage_last_sample_date",  "Letztes Sample-Datum"},
  {"db_FeatureUsage_last_sample_period",  "Letzter Sample-Zeitraum"},
  {"db_FeatureUsage_total_samples",  "Gesamte Samples"},
  {"db_FeatureUsage_aux_count",  "Anzahl"},
  {"db_FeatureUsage_description",  "Beschreibung"},

  //-----------------------------------
  // Metric Group - Invalid Objects
  //-----------------------------------
  {"db_invObjects_type",  "Objekttyp"},
  {"db_invObjects_owner",  "Objekteigentümer"},
  {"db_invObjects_name",  "Objektname"},
  {"invalid_objects",  "Ungültige Objekte nach Schema"},
  {"invalid_objects_owner",  "Eigentümer von ungültigen Objekten"},
  {"invalid_objects_count",  "Ungültige Anzahl von Objekten des Eigentümers"},
  {"all_invalid_objects",  "Ungültige Objekte"},
  {"all_invalid_objects_total_count",  "Gesamtanzahl von ungültigen Objekten"},
  
  //-----------------------------------
  // Metric Group - Database Job Status
  //-----------------------------------
  {"dbjob_status",  "Status von Datenbank-Job"},
  {"dbjob_status_broken",  "Anzahl von unterbrochenen Jobs"},
  {"dbjob_status_failed",  "Anzahl von nicht erfolgreichen Jobs"},
  {"stgPerf",  "Segmentergebnisse"},
  {"Suspended_Session",  "Session unterbrochen"},
  {"Suspended_Session_Object_Causing",  "Objekt, das Folgendes verursacht"},
  {"Suspended_Session_Tablespace",  "Session unterbrochen durch Tablespace-Einschränkung"},
  {"Suspended_Session_Rollback_Segment",  "Session unterbrochen durch Rollback-Segment-Einschränkung"},
  {"Suspended_Session_Data_Object",  "Session unterbrochen durch Datenobjekt-Einschränkung"},
  {"Suspended_Session_Quota",  "Session unterbrochen durch Quota-Einschränkung"},
  {"Recovery_Area",  "Recovery-Bereich"},
  {"Recovery_Area_Recovery_Area",  "Recovery-Bereich"},
  {"Recovery_Area_Free_Space",  "Freier Platz in Recovery-Bereich (%)"},
  {"Snap_Shot_Too_Old",  "Snapshot zu alt"},
  {"Snap_Shot_Too_Old_Object_Causing",  "Objekt, das Folgendes verursacht"},
  {"Snap_Shot_Too_Old_Tablespace",  "Snapshot zu alt wegen Tablespace-Grenzwert"},
  {"Snap_Shot_Too_Old_Rollback_Segment",  "Snapshot zu alt wegen Rollback-Segment-Grenzwert"},
  {"tbspAllocation", "Tablespace-Zuweisung"},
  {"spaceAllocated",  "Zugewiesener Platz für Tablespace (MB)"},
  {"spaceUsed",  "Belegter Platz von Tablespace (MB)"},
  {"db_dbNInstanceInfo", "mgmt_db_dbNInstanceInfo"},
  {"db_dbNInstanceInfo_database_name", "DB-Name"},
  {"db_dbNInstanceInfo_global_name", "Globaler Name"},
  {"db_dbNInstanceInfo_banner", "DB-Version"},
  {"db_dbNInstanceInfo_host_name", "Host-Name"},
  {"db_dbNInstanceInfo_instance_name", "Instanzname"},
  {"db_dbNInstanceInfo_startup_time", "Zeit von Hochfahren von Instanz"},
  {"db_dbNInstanceInfo_logins", "Eingeschränkter Modus"},
  {"db_dbNInstanceInfo_log_mode", "Log-Modus"},
  {"db_dbNInstanceInfo_open_mode", "Schreibgeschützter Modus"},
  {"db_dbNInstanceInfo_characterset", "Datenbankzeichensatz"},
  {"db_dbNInstanceInfo_national_characterset", "Länderspezifischer Zeichensatz"},
  {"db_dbNInstanceInfo_default_temp_tablespace", "Default Temporary Tablespace"},

  //-----------------------------------
  // Metric Group - Table Metric Group
  //-----------------------------------  
  {"db_init_params", "mgmt_db_init_params"},
  {"db_init_params_name", "Name"},
  {"db_init_params_value", "Wert"},
  {"db_init_params_isdefault", "Standardwert"},
  {"db_redoLogs", "mgmt_db_redoLogs"},
  {"db_redoLogs_group_num", "Gruppe"},
  {"db_redoLogs_status", "Status"},
  {"db_redoLogs_members", "Member"},
  {"db_redoLogs_file_name", "Dateiname"},
  {"db_redoLogs_archived", "Archiviert"},
  {"db_redoLogs_logsize", "Log-Größe"},
  {"db_redoLogs_sequence_num", "Sequence-Nummer"},
  {"db_redoLogs_first_change", "Erste Änderung"},
  {"db_redoLogs_os_storage_entity", "Speicherungsentität"},
  {"db_redoLogs_thread_num", "Thread-Nr."},
  {"db_datafiles", "mgmt_db_datafiles"},
  {"db_datafiles_name", "Datendateiname"},
  {"db_datafiles_status", "Status"},
  {"db_datafiles_tablespace_name", "Tablespace"},
  {"db_datafiles_file_size", "Dateigröße"},
  {"db_datafiles_autoextensible", "Automatisch erweiterbar"},
  {"db_datafiles_increment_by", "Erhöhen um"},
  {"db_datafiles_max_file_size", "Max. Dateigröße"},
  {"db_datafiles_os_storage_entity", "Speicherungsentität"},

  {"db_tablespaces", "mgmt_db_tablespaces"},
  {"db_tablespaces_name", "Tablespace-Name"},
  {"db_tablespaces_status", "Status"},
  {"db_tablespaces_contents", "Typ"},
  {"db_tablespaces_extent_management", "Extent-Verwaltung"},
  {"db_tablespaces_allocation_type", "Zuweisungstyp"},
  {"db_tablespaces_logging", "Logging"},
  {"db_tablespaces_tablespace_size", "Größe"},
  {"db_tablespaces_initial_ext_size", "Initial Extent-Größe"},
  {"db_tablespaces_next_extent", "Next Extent"},
  {"db_tablespaces_increment_by", "Erhöhen um"},
  {"db_tablespaces_max_extents", "Max. Extents"},
  {"db_tablespaces_tablespace_used_size", "Belegte Größe (B)"},
  {"db_tablespaces_min_extents", "Min. Extents"},
  {"db_tablespaces_min_extlen", "Minimale Extent-Größe"},
  {"db_tablespaces_tablespace_seg_mgmt", "Segment-Speicherverwaltung"},
  {"db_tablespaces_block_size", "Blockgröße"},
  {"db_tablespaces_bigfile", "Big File"},
 
  {"db_controlfiles", "mgmt_db_controlfiles"},
  {"db_controlfiles_file_name", "Dateiname"}, 
  {"db_controlfiles_status", "Status"},
  {"db_controlfiles_creation_date", "Erstellungsdatum"},
  {"db_controlfiles_sequence_num", "Sequence-Nummer"},
  {"db_controlfiles_change_num", "Änderungsnummer"},
  {"db_controlfiles_mod_date", "Änderungsdatum"}, 
  {"db_controlfiles_os_storage_entity", "Speicherungsentität"}, 
  {"db_controlfiles_size", "mgmt_db_controlfiles_size"}, 
  {"db_controlfiles_size_mb", "Größe von Kontrolldatei (MB)"},
  {"db_rollback_segs", "mgmt_db_rollback_segs"},
  {"db_rollback_segs_rollname", "Name"},
  {"db_rollback_segs_status", "Status"},
  {"db_rollback_segs_tablespace_name", "Tablespace-Name"},
  {"db_rollback_segs_extents", "Extents"},
  {"db_rollback_segs_rollsize", "Größe"},
  {"db_rollback_segs_initial_size", "Ausgangsgröße"},
  {"db_rollback_segs_next_size", "Nächste Größe"},
  {"db_rollback_segs_maximum_size", "Maximale Größe"},
  {"db_rollback_segs_minimum_extents", "Min. Extents"},
  {"db_rollback_segs_pct_increase", "Pct Increase"},
  {"db_rollback_segs_optsize", "Optsize"},
  {"db_rollback_segs_aveactive", "Aveactive"},
  {"db_rollback_segs_wraps", "Wraps"},
  {"db_rollback_segs_shrinks", "Shrinks"},
  {"db_rollback_segs_aveshrink", "Aveshrink"},
  {"db_rollback_segs_hwmsize", "Hwmsize"},

  {"db_sga", "mgmt_db_sga"}, 
  {"db_sga_sganame", "SGA-Name"},
  {"db_sga_sgasize", "Größe"},
  {"db_license", "mgmt_db_license"},
  {"db_license_sessions_max", "Max. Sessions"},
  {"db_license_sessions_warning", "Warnungs-Sessions"},
  {"db_license_sessions_current", "Aktuelle Sessions"},
  {"db_license_sessions_highwater", "Highwater Sessions"},
  {"db_license_users_max", "Max. Benutzer"},
  {"db_options", "mgmt_db_options"},
  {"db_options_name", "Name"},
  {"db_options_selected", "Ausgewählt"},
  {"ha_info", "mgmt_ha_info"},
  {"db_ha_dbid", "Datenbank-ID"},
  {"db_ha_log_mode", "Log-Modus"},
  {"db_ha_force_logging", "Force Logging"},
  {"db_ha_database_role", "Datenbankrolle"},
  {"db_ha_flashback_on", "Flashback aktiviert"},
  {"ha_rman_config", "mgmt_ha_rman_config"},
  {"ha_rman_config_name", "Name"},
  {"ha_rman_config_value", "Wert"},
  {"ha_backup", "mgmt_ha_backup"},
  {"ha_backup_end_time", "Endzeit"},
  {"ha_backup_status", "Status"}, 
  {"ha_backup_session_key", "Session-Schlüssel"}, 
  {"ha_backup_session_recid", "Session RECID"}, 
  {"ha_backup_session_stamp", "Session-Stempel"}, 
  {"ha_backup_command_id", "Befehls-ID"}, 
  {"ha_backup_start_time", "Startzeit"}, 
  {"ha_backup_time_taken_display", "Abgelaufene Zeit für Anzeige"}, 
  {"ha_backup_input_type", "Eingabetyp"}, 
  {"ha_backup_output_device_type", "Ausgabegerätetyp"}, 
  {"ha_backup_input_bytes_display", "Eingabe Byte Anzeige"}, 
  {"ha_backup_output_bytes_display", "Ausgabe Byte Anzeige"}, 
  {"ha_backup_output_bytes_per_sec_display", "Ausgabe Byte Anzeige"},

  {"ha_flashrecovery", "Flash Recovery"},
  {"ha_log_mode", "Log-Modus"},
  {"ha_flash_recovery_area", "Flash Recovery-Bereich"},
  {"ha_usable_area", "Verwendbarer Flash Recovery-Bereich (%)"},
  {"ha_reclaimable_area", "Flash Recovery-Bereich, der freigegeben werden kann (%)"},
  {"ha_nonreclaimable_area", "Flash Recovery-Bereich, der nicht freigegeben werden kann (%)"}, 
  {"ha_flashback_on", "Flashback aktiviert"},
  {"ha_oldest_flashback_time", "Älteste Flashback-Zeit"}, 
  {"ha_flash_recovery_area_size", "Größe des Flash Recovery-Bereichs"},

  {"ha_recovery", "Recovery"},
  {"ha_missing_media_files", "Anzahl von fehlenden Media-Dateien"},
  {"ha_corrupt_data_blocks", "Anzahl von beschädigten Datenblöcken"},
  {"ha_datafiles_need_recovery",
    "Media Recovery für Datendateien erforderlich"},

  {"install_demo_accounts",
    "Standardmäßige Installations- und Demo-Accounts"},
  {"default_user_password",
    "Standardbenutzer und -kennwörter"},
  {"system_privileges", "Systemberechtigungen für öffentliche Rolle"},
  {"execute_privilege",
    "Berechtigung zur Ausführung von Objekt für öffentliche Rolle"},
  {"unlimited_login_attempts",
    "Anzahl von nicht erfolgreichen Anmeldeversuchen"},
  {"segment_advisor_count",
    "Segment Advisor-Empfehlungen"},
  {"database_stg_segAdv_count",
    "Anzahl von Empfehlungen"},
  {"with_admin_option", "Berechtigungen, die mit der Option WITH ADMIN erteilt werden"},
  {"with_grant_option", "Berechtigungen, die mit der Option WITH GRANT erteilt werden"},
  {"exempt_access_policy_privs",
    "Benutzer mit EXEMPT ACCESS POLICY-Berechtigungen"},
  {"dba_role", "Benutzer mit DBA-Rollen"},
  {"create_privs", "Benutzer mit CREATE-Berechtigungen"},
  {"catalog_roles", "Benutzer mit CATALOG-Rollen"},
  {"become_user_privs", "Benutzer mit BECOME USER-Berechtigungen"},
  {"audit_sys_privs", "Benutzer mit AUDIT SYSTEM-Berechtigungen"},
  {"any_dictionary_privs", "Benutzer mit ANY DICTIONARY-Berechtigungen"},
  {"users_with_direct_privs", "Benutzer mit direkten Berechtigungen"},
  {"sys_public_package", "System Public Package"},
  {"connect_role", "Anmelden-Rolle"},
  {"all_privilege", "ALL-Berechtigungen"},
  {"any_privilege", "ANY-Berechtigungen"},
  {"power_privilege", "Power-Berechtigungen"},
  {"dba_group", "Zuweisung einer DBA-Gruppe"},
  {"tablespace_owners", "Tablespaces und deren Eigentümer auflisten"},
  {"sys_public_execute_privs", 
     "Packages aufführen, deren Eigentümer Sys ist und die öffentliche Ausführen-Berechtigungen haben"},
  {"public_permissions", 
     "Packages aufführen, deren Eigentümer Sys ist und die öffentliche Ausführen-Berechtigungen haben"},
  {"db_link_usage", "Verwendung von DB-Link"},
  {"table_spaces", "Temp und Default Tablespaces"},
  {"db_password_setting", "Festlegung von DB-Kennwort"},
  {"db_data_files_perm",
   "Berechtigungen für DB-Datendateien"},
  {"db_control_files_perm", "Berechtigungen für DB-Kontrolldateien"},

  {"access_to_tables_and_views", "Zugriff auf wichtige Tabellen und Views"},
  {"streams_proc_count", "Anzahl von Streams-Prozessen"},
  {"capture_count", "Anzahl von Capture-Prozessen"},
  {"apply_count", "Anzahl von Apply-Prozessen"},
  {"propagation_count",  "Anzahl von Propagierungs-Jobs"},
  {"capture_error_count", "Capture-Prozesse, die Fehler aufweisen"},
  {"apply_error_count", "Apply-Prozesse, die Fehler aufweisen"},
  {"propagation_errors_count", "Propagierungsfehler"},
  {"userBlock", "Benutzerblock"},
  {"userBlock_blocking_sid", "Instanzname - ID von blockierender Session"},
  {"userBlock_count", "Anzahl von blockierenden Sessions"},
  {"cardinality", "Datenbankkardinalität"},
  {"cardinality_active_instance_count", "Anzahl von offenen Instanzen"},
  {"cardinality_total_instance_count", "Gesamtanzahl von Instanzen"},
  {"suspended_session", "Unterbrochene Session"},
  {"suspended_session_count", "Anzahl von unterbrochenen Sessions"},
  {"wait_bottlenecks", "Wait-Engpässe bei Datenbank"},
  {"wait_bottlenecks_user_wait_time_pct", "Wartezeit (%)"},
  {"wait_bottlenecks_user_wait_time_pct_short", "Wartezeit %"},
  {"wait_bottlenecks_host_cpu_usage_pct", "Host-CPU-Auslastung (%)"},
  {"wait_bottlenecks_load_average", "Durchschnittswert laden"},
  {"wait_bottlenecks_max_cpu", "Max. CPU"},
  {"wait_bottlenecks_user_cpu_time_cnt", "Aktive Sessions, die CPU benutzen"},
  {"wait_bottlenecks_user_cpu_time_cnt_short", "Sessions: CPU"},
  {"wait_bottlenecks_userio_wait_cnt", "Aktive Sessions, die warten: I/O "},
  {"wait_bottlenecks_userio_wait_cnt_short", "Sessions: I/O"},
  {"wait_bottlenecks_other_wait_cnt",
   "Aktive Sessions, die warten: Andere "},
  {"wait_bottlenecks_other_wait_cnt_short", "Sessions: Andere"},
  {"wait_bottlenecks_avg_user_cpu_time_pct", "Durchschnittliche Datenbank-CPU (%)"},
  {"wait_bottlenecks_avg_user_cpu_time_pct_short", "Datenbank-CPU (%)"},
  
   {"CREDS_DATABASE_DBCREDS", "Datenbank-ID-Daten"},
   {"CREDS_DATABASE_USERNAME", "Benutzername"},
   {"CREDS_DATABASE_PASSWORD", "Kennwort"},
   {"CREDS_DATABASE_ROLE", "Rolle"},
   {"CREDS_DATABASE_DBHOSTCREDS_TYPE", "Datenbank-Host-ID-Daten"},
   {"CREDS_DATABASE_DBCREDS_NORMAL", "Normale Datenbank-ID-Daten"},
   {"CREDS_NORMAL_USER", "Benutzername"},
   {"CREDS_NORMAL_PASSWORD", "Kennwort"},
   {"CREDS_NORMAL_ROLE", "Rolle"},
   {"CREDS_DATABASE_DBCREDS_SYSDBA", "SYSDBA-Datenbank-ID-Daten"},
   {"CREDS_SYSDBA_USER", "SYSDBA-Benutzername"},
   {"CREDS_SYSDBA_PASSWORD", "SYSDBA-Kennwort"},
   {"CREDS_SYSDBA_ROLE", "SYSDBA-Rolle"},
   {"CREDS_DATABASE_DBCREDS_MON", "Datenbank-ID-Daten werden überwacht"},
   {"CREDS_MON_USER", "DB-Benutzername"},
   {"CREDS_MON_PASSWORD", "Kennwort wird überwacht"},
   {"CREDS_MON_ROLE", "Rolle wird überwacht"},
   {"CREDS_DATABASE_DBHOSTCREDS", "Datenbank-Host-ID-Daten"},
   {"CREDS_HOST_USER", "Host-Benutzername"},
   {"CREDS_HOST_PASSWORD", "Host-Kennwort"},
   {"CREDS_DATABASE_DBCREDS_UDM", "Datenbank-UDM-ID-Daten"},
   {"CREDS_UDM_USER", "UDM-Benutzername"},
   {"CREDS_UDM_PASSWORD", "UDM-Kennwort"},
   {"CREDS_UDM_ROLE", "UDM-Rolle"},
  
  {"service_performance", "Datenbank-Services"},
  {"database_name", "Datenbankname"},
  {"service_name", "Service-Name"},
  {"service_min_response_time", "Minimale Antwortzeit (ms/Aufruf in den letzten 5 Min.)"},
  {"service_min_response_inst", "Instanz mit minimaler Antwortzeit"},
  {"service_max_response_time", "Maximale Antwortzeit (ms/Aufruf in den letzten 5 Min.)"},
  {"service_max_response_inst", "Instanz mit Maximaler Antwortzeit"},
  {"service_avg_response_time", "Durchschnittliche Antwortzeit (ms/Aufruf in den letzten 5 Min.)"},
  {"service_throughput", "Durchsatz der Service-CPU-Zeit (Mikrosekunden)"},
  {"service_cpuload", "% CPU-Zeit Load (in den letzten 5 Minuten)"},
  {"service_status", "Service-Status"},
  {"service_running_instlist", "Gestartete Instanzen"},
  
  {"failed_login_count_alertmessage",  "Es waren {0} nicht erfolgreiche Anmeldeversuche in den letzten {1} Minuten vorhanden"},
   {"failed_login_count_alertmessage_clear",  "GELÖST - Es waren {0} nicht erfolgreiche Anmeldeversuche in den letzten {1} Minuten vorhanden"},
   {"problemTbsp_pctUsed_alertmessage",  "Tablespace [{0}] ist [{1} Prozent] voll"},
   {"problemTbsp_pctUsed_alertmessage_clear",  "GELÖST - Tablespace [{0}] ist [{1} Prozent] voll"},
   {"problemTbsp_bytesFree_alertmessage",  "In Tablespace [{0}] sind [{1} MB] frei"},
   {"problemTbsp_bytesFree_alertmessage_clear",  "GELÖST - In Tablespace [{0}] sind [{1} MB] frei"},
   {"problemTbsp10iDct_pctUsed_alertmessage",  "Tablespace [{0}] ist [{1} Prozent] voll"},
   {"problemTbsp10iDct_pctUsed_alertmessage_clear",  "GELÖST - Tablespace [{0}] ist [{1} Prozent] voll"},
   {"problemTbsp10iDct_bytesFree_alertmessage",  "In Tablespace [{0}] sind [{1} MB] frei"},
   {"problemTbsp10iDct_bytesFree_alertmessage_clear",  "GELÖST - In Tablespace [{0}] sind [{1} MB] frei"},
   {"problemSegTbsp_segsChunkSmlCnt_alertmessage",  "{0} Segmente in {1} Tablespace können nicht erweitert werden."},
   {"problemSegTbsp_segsChunkSmlCnt_alertmessage_clear",  "GELÖST - {0} Segmente in {1} Tablespace können nicht erweitert werden."},
   {"problemSegTbsp_segsMaxExtsCnt_alertmessage",  "{0} Segmente in {1} Tablespace erreichen Max. Extents."},
   {"problemSegTbsp_segsMaxExtsCnt_alertmessage_clear",  "GELÖST - {0} Segmente in {1} Tablespace erreichen Max. Extents."},
   {"dg_dnr1_alertmessage",  "Standby-Datenbank {0} hat die letzten {1} Logs aus der Primärdatenbank nicht empfangen."},
   {"dg_dnr1_alertmessage_clear",  "GELÖST - Standby-Datenbank {0} hat die letzten {1} Logs aus der Primärdatenbank nicht empfangen."},
   {"dg_dnr2_alertmessage",  "Standby-Datenbank {0} hat die letzten {1} MB Daten aus der Primärdatenbank nicht empfangen."},
   {"dg_dnr2_alertmessage_clear",  "GELÖST - Standby-Datenbank {0} hat die letzten {1} MB Daten aus der Primärdatenbank nicht empfangen."},
   {"dg_dna1_alertmessage",  "Standby-Datenbank {0} hat die letzten {1} empfangenen Logs nicht angewendet."},
   {"dg_dna1_alertmessage_clear",  "GELÖST - Standby-Datenbank {0} hat die letzten {1} empfangenen Logs nicht angewendet."},
   {"dg_dna2_alertmessage",  "Standby-Datenbank {0} hat die letzten  empfangenen {1} MB Daten nicht angewendet."},
   {"dg_dna2_alertmessage_clear",  "GELÖST - Standby-Datenbank {0} hat die letzten  empfangenen {1} MB Daten nicht angewendet."},
   {"dg_status_alertmessage",  "Der Data Guard-Status von {0} ist {1}."},
   {"dg_status_alertmessage_clear",  "GELÖST - Der Data Guard-Status von {0} ist {1}."},
   {"dg_fot_alertmessage",  "Die geschätzte Zeit für das Failover beträgt etwa {0} Sekunden."},
   {"dg_fot_alertmessage_clear",  "GELÖST - Die geschätzte Zeit für das Failover beträgt etwa {0} Sekunden."},
   {"dg_lag_alertmessage",  "Die Standby-Datenbank liegt etwa {0} Sekunden hinter der Primärdatenbank."},
   {"dg_lag_alertmessage_clear",  "GELÖST - Die Standby-Datenbank liegt etwa {0} Sekunden hinter der Primärdatenbank."},
   {"dg_pdl_alertmessage",  "Etwa {0} Sekunden von Redo sind noch nicht auf dieser Standby-Datenbank verfügbar."},
   {"dg_pdl_alertmessage_clear",  "GELÖST - Etwa {0} Sekunden von Redo sind noch nicht auf dieser Standby-Datenbank verfügbar."},
   {"dg_rar_alertmessage",  "Die Redo Apply-Rate beträgt {0} KB/s"},
   {"dg_rar_alertmessage_clear",  "GELÖST - Die Redo Apply-Rate beträgt {0} KB/s"},
   {"dg_rr_alertmessage",  "Die Redo-Generierungsrate beträgt {0} KB/s"},
   {"dg_rr_alertmessage_clear",  "GELÖST - Die Redo-Generierungsrate beträgt {0} KB/s"},
   {"dg_fsfo_alertmessage",  "Ein Fast-Start Failover ist bei {0} aufgetreten."},
   {"dg_fsfo_alertmessage_clear",  "GELÖST - Fast-Start Failover."},
   {"suspended_session_count_alertmessage",  "{0} Session(s) sind unterbrochen."},
   {"suspended_session_count_alertmessage_clear",  "GELÖST - {0} Session(s) sind unterbrochen."},

   {"DeferredTrans_errortrans_count_alertmessage",  "Anzahl von verzögerten Transaktionen mit Fehlern beträgt {0}."},
   {"DeferredTrans_errortrans_count_alertmessage_clear",  "GELÖST - Anzahl von verzögerten Transaktionen mit Fehlern beträgt {0}."},
   {"DeferredTrans_deftrans_count_alertmessage",  "Anzahl von verzögerten Transaktionen beträgt {0}."},
   {"DeferredTrans_deftrans_count_alertmessage_clear",  "GELÖST - Anzahl von verzögerten Transaktionen beträgt {0}."},
   {"invalid_objects_count_alertmessage",  "{0} Objekte sind im Schema {1} ungültig."},
   {"invalid_objects_count_alertmessage_clear",  "GELÖST - {0} Objekte sind im Schema {1} ungültig."},
   {"all_invalid_objects_total_count_alertmessage",  "{0} Objekte sind in der Datenbank ungültig."},
   {"all_invalid_objects_total_count_alertmessage_clear",  "GELÖST - {0} Objekte sind in der Datenbank ungültig."},
   {"dbjob_status_broken_alertmessage",  "{0} Jobs sind unterbrochen."},
   {"dbjob_status_broken_alertmessage_clear",  "GELÖST - {0} Jobs sind unterbrochen."},
   {"dbjob_status_failed_alertmessage",  "{0} Jobs waren nicht erfolgreich."},
   {"dbjob_status_failed_alertmessage_clear",  "GELÖST - {0} Jobs waren nicht erfolgreich."},

   {"ha_missing_media_files_alertmessage",  "Die Anzahl von fehlenden Media-Dateien beträgt {0}."},
   {"ha_missing_media_files_alertmessage_clear",  "GELÖST - Die Anzahl von fehlenden Media-Dateien beträgt {0}."},
   {"ha_corrupt_data_blocks_alertmessage",  "Die Anzahl von beschädigten Datenblöcken beträgt {0}."},
   {"ha_corrupt_data_blocks_alertmessage_clear",  "GELÖST - Die Anzahl von beschädigten Datenblöcken beträgt {0}."},
   {"ha_datafiles_need_recovery_alertmessage",  "Anzahl von Datendateien, für die ein Media Recovery erforderlich ist, beträgt {0}."},
   {"ha_datafiles_need_recovery_alertmessage_clear",  "GELÖST - Anzahl von Datendateien, für die ein Media Recovery erforderlich ist, beträgt {0}."},
   {"rac_UserBlock_count_alertmessage",  "Session {0}, die {1} andere Sessions für alle Instanzen blockiert."},
   {"rac_UserBlock_count_alertmessage_clear",  "GELÖST - Session {0}, die {1} andere Sessions für alle Instanzen blockiert."},
   {"cardinality_alertmessage",  "{0} Instanzen von {1} sind hochgefahren."},
   {"cardinality_alertmessage_clear",  "GELÖST - {0} Instanzen von {1} sind hochgefahren."},

   {"dg_last_redo_time",  "Letzte Redo-Generierungszeit"},
   {"dg_last_redo_atime",  "Letzte Redo-Anwendenzeit"},
   {"dg_tslra_alertmessage",  "Der Zeitstempel des letzten angewendeten Redo ist {0}"},
   {"dg_tslra_alertmessage_clear",  "GELÖST - Der Zeitstempel des letzten angewendeten Redo ist {0}"},
   {"dg_tslrg_alertmessage",  "Der Zeitstempel des letzten generierten Redo ist {0}"},
   {"dg_tslrg_alertmessage_clear",  "GELÖST - Der Zeitstempel des letzten generierten Redo ist {0}"},
   {"dg_fs_alertmessage",  "Das aktuelle Fast-Start Failover-Ziel ist {0}"},
   {"dg_fs_alertmessage_clear",  "GELÖST - Das aktuelle Fast-Start Failover-Ziel ist {0}"},

   {"primary_db_name",  "Primärdatenbank"},
   {"dg_observer",  "Data Guard Fast-Start Failover Observer"},
   {"dg_observer_status",  "Observer-Status"},
   {"dg_observer_alertmessage",  "Der Status des Data Guard Fast-Start Failover Observers ist {0}."},
   {"dg_primary_db",  "Name der Data Guard-Primärdatenbank"},

   {"service_performance_alertmessage",  "CPU-Load in Prozent {0} für Service {1} überschreitet die festgelegten Schwellenwerte."},
   {"service_performance_alertmessage_clear",  "GELÖST - CPU-Load in Prozent {0} für Service {1} überschreitet die festgelegten Schwellenwerte."},
   {"service_perf_stat_alertmessage",  "Service {0} ist heruntergefahren."},
   {"service_perf_stat_alertmessage_clear",  "GELÖST - Service {0} ist heruntergefahren."},

  {"wcr", "Datenbankwiedergabe"},
  {"wcr_capture_status", "Workload Capture-Status"},
  {"wcr_replay_status", "Workload-Wiedergabestatus"},

  {"wrc_client", "Datenbankwiedergabeclient"},
  {"wrc_client_id", "Datenbankwiedergabeclient-ID"},

  {"wrc_client_avg_io_lat", "Durchschnittliche I/O-Latenz (ms)"},
  {"wrc_client_p_cpu", "Wiedergabe-Threads (%) unter Verwendung von CPU"},
  {"wrc_client_p_io", "Wiedergabe-Threads (%), die I/O ausführen"},

  // Message
  {"3510", "Führen Sie das Kalibrierungs-Utility aus. " +
     "Starten Sie eine Wiedergabe mit der empfohlenen Anzahl " +
     "an WRC-Clients, auf Rechnern mit den erforderlichen Kapazitäten verteilt."},
  {"3511", "Die durchschnittliche Antwortzeit für eine einzelne I/O hat einen problematischen " + 
     "Wert ({0} ms) für den WRC-Client {1} erreicht, der auf {2} als Prozess {3} ausgeführt wird"},
  {"3512", "Zu viele Wiedergabeclientverbindungen ({0}%) verwenden die CPU gleichzeitig im " +
     "WRC-Client {1}, der auf {2} als Prozess {3} ausgeführt wird"},
  {"3513", "Zu viele Wiedergabeclientverbindungen ({0}%) führen gleichzeitig I/O-Vorgänge im " +
     "WRC-Client {1} aus , der auf {2} als Prozess {3} ausgeführt wird"},
  {"3514", "Die Datenbank ist im Capture-Modus"},
  {"3515", "Die Datenbank ist im Wiedergabemodus"},

  {"4100", "Keine Aktion erforderlich"},

  {"cluster_resource_name", "Cluster-Ressource"},
  {"resource_name", "Ressourcenname"},
  {"isHasManaged", "Von Einzelinstanz-HA verwaltete DB"},
  {"crsHome", "CRS-Standardverzeichnis"}

    };
}
