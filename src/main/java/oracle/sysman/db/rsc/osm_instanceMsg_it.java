package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Resource Bundle implementation for ASM Metrics - contains resources with 
 * language specific elements that are required to be displayed in UI 
 * or otherwise (in Italian language)
 */
public class osm_instanceMsg_it extends ListResourceBundle
{
    /**
     * Get the metric resource contents as a 2D Array of Objects
     * 
     * @return Metric Resource as a 2D Array of Objects containing metric resource elements 
     * that need to be displayed in UI
     */
    public Object[][] getContents()
    {
        // ListResourceBundle calls this once, when the first key is looked up, and copies the
        // pairs into its own map. After that, edits to the array are not seen. A null key or value
        // makes that load fail with a NullPointerException. The static array itself is returned
        // and not a copy, so every caller shares the same rows.
        return contents;
    }

    /**
     * Contents as a 2D Array of Objects, where each element of
     * a Row is specified in following order:
     * row[0] - Resource key
     * row[1] - Localized text for that key
     */
    static final Object[][] contents =
    {
        {
            "EMAGENT_DEFAULT_MESSAGE", "Il valore di {0} \u00e8 {1}"
        },
        {
            "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "Il valore di {0} per {1} \u00e8 {2}"
        },
        /////////////////////////////////////////////
        //ASM Centric Labels
        /////////////////////////////////////////////
        {
            "oracle_storage_manager", "Automatic Storage Management"
        },
        /////////////////////////////////////////////
        //Properties
        /////////////////////////////////////////////
        {
            "oracle_database_OracleHome_iprop", "Percorso Oracle home"
        },
        {
            "oracle_database_UserName_iprop", "Nome utente"
        },
        {
            "oracle_database_password_iprop", "Password"
        },
        {
            "oracle_database_role_iprop", "Ruolo"
        },
        {
            "oracle_database_MachineName_iprop", "Nome computer"
        },
        {
            "oracle_database_Port_iprop", "Porta"
        },
        {
            "oracle_database_SID_iprop", "SID"
        },
        {
            "oracle_database_SvcName_iprop", "Nome di servizio ASM"
        },
        {
            "oracle_database_trace_iprop", "Livello di trace Perl"
        },
        /////////////////////////////////////////////
        //Column Names
        /////////////////////////////////////////////
        {
            "osm_instance_resp", "Risposta"
        },
        {
            "resp_oraerr", "Errore ORA-"
        },
        {
            "osm_instance_resp_status", "Stato"
        },
        {
            "osm_instance_diskgroup_usage", "Uso gruppo di dischi"
        },
        {
            "osm_instance_dg_name", "Nome gruppo di dischi"
        },
        {
            "osm_instance_total_mb", "Dimensione (MB)"
        },
        {
            "osm_instance_free_mb", "Spazio libero su gruppo di dischi (MB)"
        },
        {
            "osm_instance_type", "Ridondanza"
        },
        {
            "osm_instance_used_pct", "Percentuale di utilizzo gruppo di dischi"
        },
        {
            "osm_instance_usable_file_mb", "Spazio libero utilizzabile su gruppo di dischi (MB)"
        },
        {
            "osm_instance_usable_total_mb", "Dimensione spazio utilizzabile (MB)"
        },
        {
            "osm_instance_102_used_pct",
            "Percentuale utilizzata su gruppo di dischi di quantit\u00e0 utilizzabile in sicurezza"
        },
        {
            "osm_instance_mirror_free_mb", "MB liberi richiesti per il recupero sicuro degli errori"
        },
        {
            "osm_instance_redundancy_factor", "Fattore di ridondanza"
        },
        {
            "osm_instance_disk_path", "Percorso disco"
        },
        {
            "osm_instance_disk_name", "Nome disco"
        },
        {
            "osm_instance_disk_number", "Numero disco"
        },
        {
            "osm_instance_group_number", "Numero gruppo"
        },
        {
            "osm_instance_group_name", "Nome gruppo"
        },
        {
            "osm_instance_database_diskgroup_usage", "Uso gruppo di dischi del database"
        },
        {
            "osm_instance_db_name", "Nome database"
        },
        {
            "osm_instance_total_bytes", "Byte totali"
        },
        {
            "osm_instance_inst_disk_performance", "Prestazioni disco istanza"
        },
        {
            "osm_instance_inst_id", "ID istanza"
        },
        {
            "osm_instance_read_write_errs", "Errori di lettura/scrittura"
        },
        {
            "osm_instance_read_response_time", "Tempo di risposta di lettura"
        },
        {
            "osm_instance_write_response_time", "Tempo di risposta di scrittura"
        },
        {
            "osm_instance_io_response_time", "Tempo di risposta I/O"
        },
        {
            "osm_instance_reads", "Letture"
        },
        {
            "osm_instance_writes", "Scritture"
        },
        {
            "osm_instance_io_ps", "IOPS"
        },
        {
            "osm_instance_read_throughput", "Throughput di lettura"
        },
        {
            "osm_instance_write_throughput", "Throughput di scrittura"
        },
        {
            "osm_instance_io_throughput", "Throughput di I/O"
        },
        {
            "osm_instance_io_size_mb", "Dimensione I/O (MB)"
        },
        {
            "osm_instance_read_size_mb", "Dimensione lettura (MB)"
        },
        {
            "osm_instance_write_size_mb", "Dimensione scrittura (MB)"
        },
        {
            "osm_instance_disk_performance", "Prestazioni dischi in cluster"
        },
        {
            "osm_instance_response_time", "Tempo di risposta I/O"
        },
        {
            "osm_instance_reads_ps", "Letture al secondo"
        },
        {
            "osm_instance_writes_ps", "Scritture al secondo"
        },
        {
            "osm_instance_io_per_sec", "I/O al secondo"
        },
        {
            "osm_instance_writes_throughput", "Throughput di scrittura"
        },
        {
            "osm_instance_inst_disk_group_performance", "Prestazioni gruppo di dischi istanza"
        },
        {
            "osm_instance_single_instance_disk_group_performance", "Prestazioni gruppo di dischi istanza singola"
        },
        {
            "osm_instance_disk_group_performance", "Prestazioni gruppo di dischi in cluster"
        },
        /////////////////////////////////////////////
        //Alert Log Centric Labels
        /////////////////////////////////////////////
        {
            "oracle_database_alertLog", "Alert log"
        },
        {
            "oracle_database_alertLog_timeLine", "Indicatore orario/Numero di riga"
        },
        /////////////////////////////////////////////
        //Alert Log Elements - Traces
        /////////////////////////////////////////////
        {
            "oracle_database_alertLog_genericErrStack", "Stack errori dell'alert log"
        },
        {
            "oracle_database_alertLog_archiveHungErrStack", "Stack errori - Archiver sospeso"
        },
        {
            "oracle_database_alertLog_blockCorruptErrStack", "Stack errori - Blocco dati danneggiato"
        },
        {
            "oracle_database_alertLog_sessTerminateErrStack", "Stack errori - Sessione terminata"
        },
        {
            "oracle_database_alertLog_mediaFailureErrStack", "Stack errori - Errore del disco"
        },
        {
            "oracle_database_alertLog_traceFileName", "Stack errori dell'alert log - Nome file di trace"
        },
        {
            "oracle_database_alertLog_fileName", "Nome alert log"
        },
        /////////////////////////////////////////////
        //Alert Log Elements - Status
        /////////////////////////////////////////////
        {
            "alertLogStatus", "Stato degli errori dell'alert log"
        },
        {
            "alertLogStatus_genericErrors", "Stato degli errori dell'alert log - Generico"
        },
        {
            "alertLogStatus_archiveHungErrors", "Stato degli errori dell'alert log - Archiver sospeso"
        },
        {
            "alertLogStatus_blockCorruptErrors", "Stato degli errori dell'alert log - Blocco dati danneggiato"
        },
        {
            "alertLogStatus_blockCorruptErrors_sht", "Stato errore - Blocco dati danneggiato"
        },
        {
            "alertLogStatus_sessTerminateErrors", "Stato degli errori dell'alert log - Sessione terminata"
        },
        {
            "alertLogStatus_sessTerminateErrors_sht", "Stato errore - Sessione terminata"
        },
        {
            "alertLogStatus_mediaFailureErrors", "Stato degli errori dell'alert log - Errore del disco"
        },
        {
            "alertLogStatus_mediaFailureErrors_sht", "Stato errore - Errore del disco"
        },
        /////////////////////////////////////////////
        //Alert Log Content
        /////////////////////////////////////////////
        {
            "oracle_database_alertLogContent", "Contenuto alert log"
        },
        {
            "oracle_database_alertLog_content", "Contenuto"
        },
        /////////////////////////////////////////////
        //Alert Log Centric Labels - ADR
        /////////////////////////////////////////////
        {
            "adrAlertLogIncidentError", "Incidente"
        },
        {
            "adrAlertLog_timeLine", "Numero ora/riga"
        },
        /////////////////////////////////////////////
        //Alert Log Elements - Details - ADR
        /////////////////////////////////////////////
        {
            "adrAlertLog_genericIncidentErrStack", "Incidente generico"
        },
        {
            "adrAlertLog_genericInternalErrStack", "Errore interno generico"
        },
        {
            "adrAlertLog_sessTerminateErrStack", "Sessione terminata"
        },
        {
            "adrAlertLog_internalSqlErrStack", "Errore SQL interno"
        },
        {
            "adrAlertLog_accessViolationErrStack", "Violazione di accesso"
        },
        {
            "adrAlertLog_redoLogCorruptionErrStack", "Redo log danneggiato"
        },
        {
            "adrAlertLog_fileAccessErrStack", "Errore di accesso al file"
        },
        {
            "adrAlertLog_inconsistentDbStateErrStack", "Stato del database incoerente"
        },
        {
            "adrAlertLog_oraBlockCorruptErrStack", "Blocco dati Oracle danneggiato"
        },
        {
            "adrAlertLog_deadlockErrStack", "Deadlock"
        },
        {
            "adrAlertLog_outOfMemoryErrStack", "Memoria esaurita"
        },
        {
            "adrAlertLog_clusterErrStack", "Errore cluster"
        },
        {
            "adrAlertLog_traceFileName", "Errore dell'alert log - File di trace"
        },
        {
            "adrAlertLog_errCodes", "Codici di errore dimostrati"
        },
        {
            "adrAlertLog_fileName", "Nome alert log"
        },
        {
            "adrAlertLog_impact", "Impatto"
        },
        {
            "adrAlertLog_incidentId", "ID incidente"
        },
        {
            "adrAlertLogOperationalError", "Errore operativo"
        },
        {
            "adrAlertLog_genericOperationalErrStack", "Errore operativo generico"
        },
        {
            "adrAlertLog_archiveHungErrStack", "Archiver sospeso"
        },
        {
            "adrAlertLog_blockCorruptErrStack", "Blocco dati danneggiato"
        },
        {
            "adrAlertLog_mediaFailureErrStack", "Errore del disco"
        },
        {
            "adrAlertLogCheckerFailure", "Errore strumento di controllo"
        },
        {
            "adrAlertLog_genericCheckerFailureErrStack", "Rilevato errore strumento di controllo"
        },
        {
            "adrAlertLog_numberOfFailures", "Numero di errori"
        },
//Status of Incident Errors
        {
            "adrAlertLogIncidentErrorStatus", "Stato incidente"
        },
        {
            "adrAlertLogStatus_genericIncidentErrors", "Stato incidente generico"
        },
        {
            "adrAlertLogStatus_genericInternalErrors", "Stato errore interno generico"
        },
        {
            "adrAlertLogStatus_sessTerminateErrors", "Stato sessione terminata"
        },
        {
            "adrAlertLogStatus_internalSqlErrors", "Stato errore SQL interno"
        },
        {
            "adrAlertLogStatus_accessViolationErrors", "Stato violazione di accesso"
        },
        {
            "adrAlertLogStatus_redoLogCorruptionErrors", "Stato redo log danneggiato"
        },
        {
            "adrAlertLogStatus_fileAccessErrors", "Stato errore accesso al file"
        },
        {
            "adrAlertLogStatus_inconsistentDbStateErrors", "Stato database incoerente"
        },
        {
            "adrAlertLogStatus_oraBlockCorruptErrors", "Stato blocco dati Oracle danneggiato"
        },
        {
            "adrAlertLogStatus_deadlockErrors", "Stato deadlock"
        },
        {
            "adrAlertLogStatus_outOfMemoryErrors", "Stato memoria esaurita"
        },
        {
            "adrAlertLogStatus_clusterErrors", "Stato errore cluster"
        },
//Status of Operational Errors
        {
            "adrAlertLogOperationalErrorStatus", "Stato errore operativo"
        },
        {
            "adrAlertLogStatus_genericOperationalErrors", "Stato errore operativo generico"
        },
        {
            "adrAlertLogStatus_archiveHungErrors", "Stato Archiver sospeso"
        },
        {
            "adrAlertLogStatus_blockCorruptErrors", "Stato blocco dati danneggiato"
        },
        {
            "adrAlertLogStatus_mediaFailureErrors", "Stato errore del disco"
        },
        /////////////////////////////////////////////
        //Alert Messages for Alert Log
        /////////////////////////////////////////////

        {
            "adrAlertLog_genericIncidentErrStack_alertmessage",
            "Incidente ({0}) rilevato in {1} al numero di ora/riga: {2}."
        },
        {
            "adrAlertLog_genericInternalErrStack_alertmessage",
            "Errore interno ({0}) rilevato in {1} al numero di ora/riga: {2}."
        },
        {
            "adrAlertLog_sessTerminateErrStack_alertmessage",
            "Chiusura della sessione rilevata in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_internalSqlErrStack_alertmessage",
            "Errore SQL interno rilevato in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_accessViolationErrStack_alertmessage",
            "Violazione dell''accesso rilevata in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_redoLogCorruptionErrStack_alertmessage",
            "Redo log danneggiato rilevato in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_fileAccessErrStack_alertmessage",
            "Errore di accesso ai file rilevato in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_oraBlockCorruptErrStack_alertmessage",
            "Blocco di dati Oracle danneggiato rilevato in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_deadlockErrStack_alertmessage", "Deadlock rilevato in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_outOfMemoryErrStack_alertmessage",
            "Errore di memoria esaurita rilevato in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_clusterErrStack_alertmessage", "Errore cluster rilevato in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_genericOperationalErrStack_alertmessage",
            "Errore operativo ({0}) rilevato in {1} al numero di ora/riga: {2}."
        },
        {
            "adrAlertLog_mediaFailureErrStack_alertmessage",
            "Errore del disco rilevato in {0} al numero di ora/riga: {1}."
        },
        {
            "adrAlertLog_genericCheckerFailureErrStack_alertmessage",
            "Le esecuzioni dello strumento di controllo dello stato hanno rilevato {0} nuovi errori in {1} al numero di ora/riga: {2}."
        },
//Status of Incident Errors
        {
            "adrAlertLogStatus_genericIncidentErrors_alertmessage",
            "Nell''alert log sono stati trovati {0} tipi distinti di incidenti."
        },
        {
            "adrAlertLogStatus_genericInternalErrors_alertmessage",
            "Nell'alert log sono stati trovati errori interni generici."
        },
        {
            "adrAlertLogStatus_sessTerminateErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di tipo Sessione terminata."
        },
        {
            "adrAlertLogStatus_internalSqlErrors_alertmessage",
            "Nell'alert log sono stati trovati errori SQL interni."
        },
        {
            "adrAlertLogStatus_accessViolationErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di violazione di accesso."
        },
        {
            "adrAlertLogStatus_redoLogCorruptionErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di redo log danneggiato."
        },
        {
            "adrAlertLogStatus_fileAccessErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di accesso al file."
        },
        {
            "adrAlertLogStatus_inconsistentDbStateErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di stato del database incoerente."
        },
        {
            "adrAlertLogStatus_oraBlockCorruptErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di blocco dati Oracle danneggiato."
        },
        {
            "adrAlertLogStatus_deadlockErrors_alertmessage",
            "Nell'alert log sono stati trovati deadlock."
        },
        {
            "adrAlertLogStatus_outOfMemoryErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di memoria esaurita."
        },
        {
            "adrAlertLogStatus_clusterErrors_alertmessage",
            "Nell'alert log sono stati trovati errori cluster."
        },
//Status of Operational Errors
        {
            "adrAlertLogStatus_genericOperationalErrors_alertmessage",
            "Nell''alert log sono stati trovati {0} tipi distinti di errori operativi."
        },
        {
            "adrAlertLogStatus_archiveHungErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di tipo Archiver sospeso."
        },
        {
            "adrAlertLogStatus_blockCorruptErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di tipo Blocco dati danneggiato."
        },
        {
            "adrAlertLogStatus_mediaFailureErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di tipo Errore del disco."
        },
        /////////////////////////////////////////////
        //Disk Status Metric
        /////////////////////////////////////////////
        {
            "disk_status", "Stato del disco"
        },
        {
            "osm_instance_disk_mode_status", "Stato della modalit\u00e0 del disco"
        },
        {
            "disk_status_rollup", "Conteggio dischi non in linea"
        },
        {
            "osm_instance_delta_offline", "Dischi non in linea delta"
        },
        /////////////////////////////////////
        // ASM File System - Response Time //
        /////////////////////////////////////
        {
            "ofs_response_metric_name", "Risposta file system cluster ASM"
        },
        {
            "volume_device", "Dispositivo volume"
        },
        {
            "ofs_mountpoint", "Punto di accesso"
        },
        {
            "status", "Stato"
        },
        {
            "ofs_corrupted", "File system cluster ASM danneggiato"
        },
        {
            "ofs_host", "Host"
        },
        ///////////////////////
        // ASM File System   //
        ///////////////////////
        {
            "ofs_state_metric_name", "Stato file system cluster ASM"
        },
        {
            "single_instance_ofs_summary_metric_name", "File system cluster ASM"
        },
        {
            "ofs_availability", "Disponibilit\u00e0 file system cluster ASM"
        },
        {
            "ofs_corrupt", "File system cluster ASM danneggiato"
        },
        {
            "ofs_uptime", "Tempo di disponibilit\u00e0 file system cluster ASM"
        },
        //////////////////////////
        // ASM File System ATPS //
        //////////////////////////
        {
            "ofs_state", "Stato"
        },
        {
            "ofs_mount_state", "Stato installato del file system cluster ASM"
        },
        {
            "volume_name", "Nome volume"
        },
        {
            "ofs_diskgroup", "Gruppo di dischi"
        },
        {
            "ofs_blocksize_kb", "Dimensione blocco (KB)"
        },
        {
            "dg_alloc_size_gb", "Spazio allocato (GB)"
        },
        {
            "ofs_size_gb", "Dimensione (GB)"
        },
        {
            "ofs_free_gb", "Libero (GB)"
        },
        {
            "ofs_used_gb", "Usato (GB)"
        },
        {
            "ofs_used_pct", "Uso file system cluster ASM (%)"
        },
        {
            "ofs_asm_inst", "Istanza ASM"
        },
        {
            "ofs_snap_used_mb", "Spazio snapshot usato (MB)"
        },
        //////////////
        // ASM Volume
        //////////////
        {
            "volumes_summary_metric_name", "Volumi ASM"
        },
        {
            "volume_status", "Stato"
        },
        {
            "volume_usage", "Uso"
        },
        {
            "volume_mountpoint", "Punto di accesso"
        },
        {
            "volume_diskgroup", "Gruppo di dischi"
        },
        {
            "volume_size_gb", "Dimensione (GB)"
        },
        {
            "volume_redundancy", "Ridondanza"
        },
        {
            "volume_host", "Host"
        },
        //////////////
        // Extra labels for Dynamic Metrics (inst Vs Cluster)
        //////////////
        {
            "volume_inst_performance", "Prestazioni volume istanza"
        },
        {
            "volume_cluster_inst_performance", "Prestazioni volume in cluster"
        },
        /////////////////////////////////////////////
        //Extra Labels for DiskGroup Imbalance Metric
        /////////////////////////////////////////////
        {
            "diskgroup_imbalance_status", "Stato Sbilanciato del gruppo di dischi"
        },
        {
            "imbalanced_diskgroup_count", "Conteggio dei gruppi di dischi in stato Sbilanciato"
        },
        /////////////////////////////////////////////
        //Alert Messages for ASM_INSTANCE
        /////////////////////////////////////////////
        {
            "Response_Status_alertmessage", "Connessione all''istanza ASM non riuscita. {0}"
        },
        {
            "Response_Status_alertmessage_clear", "CANCELLATO - Connessione all''istanza ASM non riuscita. {0}"
        },
        {
            "DiskGroup_Usage_alertmessage", "La percentuale di utilizzo del gruppo di dischi {0} \u00e8 di {1}%."
        },
        {
            "DiskGroup_Usage_alertmessage_clear",
            "CANCELLATO - La percentuale di utilizzo del gruppo di dischi {0} \u00e8 di {1}%."
        },
        {
            "DiskGroup_102_usage_alertmessage",
            "Il gruppo di dischi {0} ha utilizzato una percentuale di spazio libero utilizzabile in sicurezza pari a {1}%."
        },
        {
            "DiskGroup_102_usage_alertmessage_clear",
            "CANCELLATO - Il gruppo di dischi {0} ha utilizzato una percentuale di spazio libero utilizzabile in sicurezza pari a {1}%."
        },
        {
            "Diskgroup_Usable_Free_Size_alertmessage",
            "La dimensione dello spazio libero utilizzabile per il gruppo di dischi {0} \u00e8 scesa sotto i {1} (MB)."
        },
        {
            "Diskgroup_Usable_Free_Size_alertmessage_clear",
            "CANCELLATO - La dimensione dello spazio libero utilizzabile per il gruppo di dischi {0} \u00e8 scesa sotto i {1} (MB)."
        },
        {
            "Diskgroup_Free_Size_alertmessage",
            "La dimensione dello spazio libero totale per il gruppo di dischi {0} \u00e8 scesa sotto i {1} (MB)."
        },
        {
            "Diskgroup_Free_Size_alertmessage_clear",
            "CANCELLATO - La dimensione dello spazio libero totale per il gruppo di dischi {0} \u00e8 scesa sotto i {1} (MB)."
        },
        {
            "Disk_ReadWrite_alertmessage", "Il disco Disk {0}.{1} {2} errori di lettura/scrittura."
        },
        {
            "Disk_ReadWrite_alertmessage_clear", "CANCELLATO - Il disco Disk {0}.{1} {2} errori di lettura/scrittura."
        },
        /////////////////////////////////////////////
        //Alert Messages for Alert Log
        /////////////////////////////////////////////
        {
            "alertLog_genericErrStack_alertmessage", "Stack degli errori ORA- ({0}) inseriti in {1}."
        },
        {
            "alertLog_genericErrStack_alertmessage_clear", "CANCELLATO - Stack degli errori ORA ({0}) inserito in {1}."
        },
        {
            "alertLog_archiveHungErrStack_alertmessage", "L''Archiver \u00e8 sospeso al numero di ora/riga: {0}."
        },
        {
            "alertLog_archiveHungErrStack_alertmessage_clear",
            "CANCELLATO - L''Archiver \u00e8 sospeso al numero di ora/riga: {0}."
        },
        {
            "alertLog_blockCorruptErrStack_alertmessage",
            "Un blocco di dati \u00e8 stato danneggiato al numero di ora/riga: {0}."
        },
        {
            "alertLog_blockCorruptErrStack_alertmessage_clear",
            "CANCELLATO - Un blocco di dati \u00e8 stato danneggiato al numero di ora/riga: {0}."
        },
        {
            "alertLog_sessTerminateErrStack_alertmessage",
            "Una sessione \u00e8 stata terminata al numero di ora/riga: {0}."
        },
        {
            "alertLog_sessTerminateErrStack_alertmessage_clear",
            "CANCELLATO - Una sessione \u00e8 stata terminata al numero di ora/riga: {0}."
        },
        {
            "alertLog_mediaFailureErrStack_alertmessage",
            "\u00c8 stato rilevato un errore del disco al numero di ora/riga: {0}."
        },
        {
            "alertLog_mediaFailureErrStack_alertmessage_clear",
            "CANCELLATO - \u00c8 stato rilevato un errore del disco al numero di ora/riga: {0}."
        },
        {
            "alertLogStatus_genericErrors_alertmessage",
            "Nell''alert log sono stati trovati {0} tipi distinti di errori ORA."
        },
        {
            "alertLogStatus_genericErrors_alertmessage_clear",
            "CANCELLATO - Nell''alert log sono stati trovati {0} tipi distinti di errori ORA."
        },
        {
            "alertLogStatus_archiveHungErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di tipo Archiver sospeso."
        },
        {
            "alertLogStatus_archiveHungErrors_alertmessage_clear",
            "CANCELLATO - Nell'alert log sono stati trovati errori di tipo Archiver sospeso."
        },
        {
            "alertLogStatus_blockCorruptErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di tipo Blocco dati danneggiato."
        },
        {
            "alertLogStatus_blockCorruptErrors_alertmessage_clear",
            "CANCELLATO - Nell'alert log sono stati trovati errori di tipo Blocco dati danneggiato."
        },
        {
            "alertLogStatus_sessTerminateErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di tipo Sessione terminata."
        },
        {
            "alertLogStatus_sessTerminateErrors_alertmessage_clear",
            "CANCELLATO - Nell'alert log sono stati trovati errori di tipo Sessione terminata."
        },
        {
            "alertLogStatus_mediaFailureErrors_alertmessage",
            "Nell'alert log sono stati trovati errori di tipo Errore del disco."
        },
        {
            "alertLogStatus_mediaFailureErrors_alertmessage_clear",
            "CANCELLATO - Nell'alert log sono stati trovati errori di tipo Errore del disco."
        },
        { // Disk mode status
            "modeStatusErr_alertmessage", "Il disco {0}.{1} non \u00e8 in linea."
        },
        {
            "modeStatusErr_alertmessage_clear", "CANCELLATO - Il disco {0}.{1} non \u00e8 in linea."
        },
        {
            "modeStatusCount_alertmessage", "{0} dischi non sono in linea."
        },
        {
            "modeStatusCount_alertmessage_clear", "CANCELLATO - {0} dischi non sono in linea."
        },
        // Credentials
        {
            "CREDS_SYSDBA_USER", "Nome utente SYSDBA"
        },
        {
            "CREDS_SYSDBA_PASSWORD", "Password SYSDBA"
        },
        {
            "CREDS_SYSDBA_ROLE", "Ruolo SYSDBA"
        },
        {
            "CREDS_ASM_CREDS", "Credenziali ASM"
        },
        {
            "CREDS_ASM_USERNAME", "Nome utente"
        },
        {
            "CREDS_ASM_PASSWORD", "Password"
        },
        {
            "CREDS_ASM_ROLE", "Ruolo"
        },
        {
            "CREDS_ASM_HOSTCREDS", "Credenziali host ASM"
        },
        {
            "CREDS_ASM_DBCREDS_SYSDBA", "Credenziali ASM SYSDBA"
        },
        {
            "CREDS_ASM_DBCREDS_SYSASM", "Credenziali ASM SYSASM"
        },
        {
            "CREDS_SYSASM_USER", "Nome utente SYSASM"
        },
        {
            "CREDS_ASM_DBHOSTCREDS", "Credenziali host ASM"
        },
        {
            "CREDS_SYSASM_PASSWORD", "Password SYSASM"
        },
        {
            "CREDS_SYSASM_ROLE", "Ruolo SYSASM"
        },
        {
            "CREDS_HOST_USER", "Nome utente host"
        },
        {
            "CREDS_HOST_PASSWORD", "Password host"
        },
        {
            "CREDS_ASM_CREDS_MON", "Credenziali di controllo ASM"
        },
        {
            "CREDS_ASM_USERNAME_MON", "Nome utente di controllo ASM"
        },
        {
            "CREDS_ASM_PASSWORD_MON", "Password di controllo ASM"
        },
        {
            "CREDS_ASM_ROLE_MON", "Ruolo di controllo ASM"
        },
        {
            "CREDS_DATABASE_USERNAME", "Nome utente ASM"
        },
        {
            "CREDS_DATABASE_PASSWORD", "Password ASM"
        },
        {
            "CREDS_DATABASE_ROLE", "Ruolo ASM"
        },
        {
            "diskGroupRebalance_alertmessage",
            "Il gruppo di dischi {0} deve essere ribilanciato poich\u00e9 lo sbilanciamento relativo all''uso dello spazio tra i dischi \u00e8 troppo elevato."
        },
        {
            "diskGroupRebalance_alertmessage_clear",
            "CANCELLATO - Il gruppo di dischi {0} deve essere ribilanciato poich\u00e9 lo sbilanciamento relativo all''uso dello spazio tra i dischi \u00e8 troppo elevato."
        },
        {
            "diskGroupRebalance2_alertmessage",
            "Il gruppo di dischi {0} deve essere ribilanciato poich\u00e9 lo spazio disponibile su almeno un disco \u00e8 troppo basso."
        },
        {
            "diskGroupRebalance2_alertmessage_clear",
            "CANCELLATO - Il gruppo di dischi {0} deve essere ribilanciato poich\u00e9 lo spazio disponibile su almeno un disco \u00e8 troppo basso."
        },
        {
            "diskgroup_fg_imbalance", "Stato Sbilanciato del gruppo di errori"
        },
        {
            "actual_imbalance_pct", "Sbilanciamento effettivo (%)"
        },
        {
            "actual_min_free_pct", "Percentuale libera minima effettiva"
        },
        {
            "operation", "Operazione"
        },
        {
            "power", "Power"
        },
        {
            "rebal_in_progress", "Ribilanciamento in corso"
        },
        {
            "total_disks", "Dischi totali"
        },
        {
            "available_disks", "Dischi disponibili"
        },
        {
            "failure_group_status", "Stato gruppo di errori"
        },
        {
            "unavailable_failure_group", "Gruppo di errori non disponibile"
        },
        {
            "unavailable_failure_group_count", "Conteggio gruppo di errori non disponibile"
        },
        {
            "failure_group_name", "Nome gruppo di errori"
        },
        {
            "failureGroupUnavailable_alertmessage", "Il gruppo di errori {0}.{1} non \u00e8 disponibile."
        },
        {
            "failureGroupUnavailable_alertmessage_clear", "CANCELLATO - Il gruppo di errori {0}.{1} non \u00e8 disponibile."
        },
// Disk group space and imbalance labels
        {

            "percent_used", "Percentuale utilizzata"
        },
        {

            "free_space", "Spazio libero"
        },
        {

            "maximum_used_pct", "Utilizzo massimo disco (%) con ribilanciamento"
        },
        {

            "partner_count_imbalance", "Varianza sbilanciamento conteggio dischi"
        },
        {

            "partner_space_imbalance_pct", "Sbilanciamento dimensioni dischi (%)"
        },
        {

            "imbalance_pct", "Sbilanciamento della percentuale del gruppo di dischi"
        },
        {

            "rebalance_power", "Potenza ribilanciamento"
        },
        {

            "disk_size_variance_pct", "Varianza dimensioni dischi (%)"
        },
        {

            "min_free_pct", "Spazio libero minimo su disco (%) senza ribilanciamento"
        },
        {

            "diskGroup_redundancy", "Ridondanza gruppo di dischi"
        },
        {

            "disk_count", "Conteggio dischi"
        },
        {

            "failGroup_count", "Conteggio gruppo di errori"
        },
        {
            "alert_disk_count", "Conteggio dischi per alert"
        },
        {
            "inactive_partner_count", "Conteggio partnership inattivo"
        },
        {

            "diskGroupFGRebalance_alertmessage",
            "Il gruppo di dischi {0} contiene gruppi di errori di dimensioni diverse, modificare la configurazione."
        },
        {

            "diskGroupFGRebalance_alertmessage_clear",
            "CANCELLATO - Il gruppo di dischi {0} contiene gruppi di errori di dimensioni diverse, modificare la configurazione."
        },
        {

            "diskGroupRebalanceInProg_alertmessage",
            "Aumentare la potenza di ribilanciamento per il gruppo di dischi {0} poich\u00e9 lo spazio disponibile su almeno un disco \u00e8 pericolosamente basso."
        },
        {

            "diskGroupRebalanceInProg_alertmessage_clear",
            "CANCELLATO - Aumentare la potenza di ribilanciamento per il gruppo di dischi {0} poich\u00e9 lo spazio disponibile su almeno un disco \u00e8 pericolosamente basso."
        },
        {

            "diskGroupNoSpace_alertmessage",
            "Spazio libero esaurito sul gruppo di dischi {0}; liberare spazio o aggiungere nuovo spazio di memorizzazione."
        },
        {

            "diskGroupNoSpace_alertmessage_clear",
            "CANCELLATO - Spazio libero esaurito sul gruppo di dischi {0}; liberare spazio o aggiungere nuovo spazio di memorizzazione."
        },
        {

            "diskGroupFGPImbalance_alertmessage",
            "Il gruppo di dischi {0} dispone di gruppi di errori con numeri di dischi diversi, condizione che pu\u00f2 provocare un uso errato dello spazio. La modifica della configurazione pu\u00f2 contribuire a limitare le conseguenze del problema."
        },
        {

            "diskGroupFGPImbalance_alertmessage_clear",
            "CANCELLATO - Il gruppo di dischi {0} dispone di gruppi di errori con numeri di dischi diversi, condizione che pu\u00f2 provocare un uso errato dello spazio. La modifica della configurazione pu\u00f2 contribuire a limitare le conseguenze del problema."
        },
        {

            "diskGroupFGSImbalance_alertmessage",
            "Il gruppo di dischi {0} dispone di gruppi di errori con dischi di dimensioni diverse, condizione che pu\u00f2 provocare un uso errato dello spazio. La modifica della configurazione pu\u00f2 contribuire a limitare le conseguenze del problema."
        },
        {

            "diskGroupFGSImbalance_alertmessage_clear",
            "CANCELLATO - Il gruppo di dischi {0} dispone di gruppi di errori con dischi di dimensioni diverse, condizione che pu\u00f2 provocare un uso errato dello spazio. La modifica della configurazione pu\u00f2 contribuire a limitare le conseguenze del problema."
        },
        {

            "OFS_Mount_State_alertmessage", "Il dispositivo di volume {0} \u00e8 disinstallato sull''host {1}."
        },
        {

            "OFS_Mount_State_alertmessage_clear", "CANCELLATO - Il dispositivo di volume {0} \u00e8 disinstallato sull''host {1}."
        },
        {
            "OFS_Response_Status_alertmessage", " Il file system cluster ASM {0} non \u00e8 disponibile sull''host {1}."
        },
        {
            "OFS_Response_Status_alertmessage_clear",
            "CANCELLATO - Il file system cluster ASM {0} non \u00e8 disponibile sull''host {1}."
        },
        {
            "OFS_Space_Usage_alertmessage",
            "Il file system cluster ASM che utilizza il dispositivo di volume {0} \u00e8 pieno al {1}%. Ridimensionare il file system per aggiungere altro spazio."
        },
        {
            "OFS_Space_Usage_alertmessage_clear",
            "CANCELLATO - Il file system cluster ASM che utilizza il dispositivo di volume {0} \u00e8 pieno al {1}%."
        },
        {
            "OFS_Response_Corrupted_alertmessage",
            "Alcune sezioni del file system cluster ASM che utilizza il dispositivo di volume {0} sono danneggiate. Eseguire l''operazione Controlla e correggi sul file system per risolvere il problema."
        },
        {
            "OFS_Response_Corrupted_alertmessage_clear",
            "CLEARED - Alcune sezioni del file system cluster ASM che utilizza il dispositivo di volume {0} sono danneggiate."
        },
        {

            "cluster_resource_name", "Risorsa cluster"
        },
        {

            "resource_name", "Nome risorsa"
        },
        {

            "isHasManaged", "ASM gestito da HA a istanza singola"
        },
        {

            "crsHome", "Home CRS"
        }
    };
}
