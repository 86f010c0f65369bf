/*
 * Supplies the Italian texts for a set of database-monitoring labels, column titles, credential
 * prompts and alert messages as a Java ListResourceBundle. The static two-column table holds
 * key/text pairs, and getContents hands that table to the ListResourceBundle machinery, which
 * reads it once and answers key lookups from it. The "_it" suffix lets ResourceBundle.getBundle
 * pick this class for an Italian locale. No other state is kept, and no method here needs to be
 * called in any set order.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited getString or getObject and are case sensitive, so
 * "Suspended_Session" and "suspended_session" are two separate entries that happen to share one
 * text. A key that has no row here is passed on to whatever parent bundle ResourceBundle has
 * chained in. If no bundle in that chain has the key, the lookup throws MissingResourceException.
 */
public class oracle_databaseMsg_it extends ListResourceBundle
{

    static final java.lang.Object contents[][] = {
        {
            "EMAGENT_DEFAULT_MESSAGE", "Il valore di {0} \u00E8 {1}"
        }, {
            "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "Il valore di {0} per {1} \u00E8 {2}"
        }, {
            "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "Alert per {0} cancellato"
        }, {
            "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "Alert per {0} per {1} cancellato"
        }, {
            "name", "Istanza di database"
        }, {
            "OracleHome_iprop", "Percorso Oracle home"
        }, {
            "UserName_iprop", "Nome utente"
        }, {
            "password_iprop", "Password"
        }, {
            "role_iprop", "Ruolo"
        }, {
            "MachineName_iprop", "Nome computer listener"
        }, {
            "Port_iprop", "Porta"
        }, {
            "SID_iprop", "SID database"
        }, {
            "DBVersion_nlsid", "Versione"
        }, {
            "sql_response", "Tempo di risposta SQL"
        }, {
            "baseline_sql_response_time", "Tempo di risposta SQL della baseline"
        }, {
            "baseline_sql_response_time_short", "Risposta baseline"
        }, {
            "current_sql_response_time", "Tempo di risposta SQL corrente"
        }, {
            "current_sql_response_time_short", "Risposta corrente"
        }, {
            "sql_response_time", "Tempo di risposta SQL (%)"
        }, {
            "sql_response_time_short", "Risposta"
        }, {
            "collect_sql_response", "Tempo di risposta raccolta SQL"
        }, {
            "propagation_buffq_prop", "Propagazione Streams - Propagazione coda nel buffer"
        }, {
            "propagation_buffq_prop_propagation_name", "Nome propagazione"
        }, {
            "propagation_buffq_prop_nomsgs", "Numero totale di messaggi propagati"
        }, {
            "propagation_buffq_prop_kbytes", "Numero totale di KB propagati"
        }, {
            "propagation_buffq_msg", "Propagazione Streams - Stato coda nel buffer"
        }, {
            "propagation_buffq_msg_propagation_name", "Nome propagazione"
        }, {
            "propagation_buffq_msg_ready", "Messaggi con stato READY"
        }, {
            "propagation_persq_prop", "Propagazione Streams - Propagazione coda persistente"
        }, {
            "propagation_persq_prop_propagation_name", "Nome propagazione"
        }, {
            "propagation_persq_prop_nomsgs", "Numero totale di messaggi propagati"
        }, {
            "propagation_persq_prop_kbytes", "Numero totale di KB propagati"
        }, {
            "propagation_persq_msg", "Propagazione Streams - Stato coda persistente"
        }, {
            "propagation_persq_msg_propagation_name", "Nome propagazione"
        }, {
            "propagation_persq_msg_ready", "Messaggi con stato READY"
        }, {
            "propagation_persq_msg_waiting", "Messaggi nello stato WAITING"
        }, {
            "apply_queue_buffq", "Coda di applicazione Streams nel buffer"
        }, {
            "apply_queue_buffq_apply_name", "Nome applicazione"
        }, {
            "apply_reader", "Statistiche processo di lettura applicazione Streams"
        }, {
            "apply_reader_apply_name", "Nome applicazione"
        }, {
            "apply_reader_total_dequeued", "Numero totale di messaggi rimossi dalla coda"
        }, {
            "apply_coord", "Statistiche coordinatore di applicazione Streams"
        }, {
            "apply_coord_apply_name", "Nome applicazione"
        }, {
            "apply_coord_total_received", "Numero totale di transazioni ricevute"
        }, {
            "apply_coord_total_assigned", "Numero di transazioni assegnate"
        }, {
            "apply_coord_total_applied", "Numero totale di transazioni applicate"
        }, {
            "capture", "Acquisizione Streams interrotta"
        }, {
            "capture_aborted", "Processo di acquisizione Streams interrotto"
        }, {
            "apply", "Applicazione Streams interrotta"
        }, {
            "apply_aborted", "Processo di applicazione Streams interrotto"
        }, {
            "apply_error_queue", "Errore processo di applicazione Streams"
        }, {
            "propagation", "Propagazione Streams interrotta"
        }, {
            "propagation_aborted", "Processo di propagazione Streams interrotto"
        }, {
            "streams_pool", "Uso pool Streams"
        }, {
            "streams_pool_full", "Pool Streams pieno"
        }, {
            "instance_throughput", "Throughput"
        }, {
            "instance_throughput_logons_current", "Tutte le sessioni"
        }, {
            "instance_throughput_transactions_ps", "Numero di transazioni (al secondo)"
        }, {
            "instance_throughput_transactions_ps_short", "Transazioni/sec"
        }, {
            "instance_throughput_physreads_ps", "Letture fisiche (al secondo)"
        }, {
            "instance_throughput_physreads_ps_short", "Letture fisiche/sec"
        }, {
            "instance_throughput_physreads_pt", "Letture fisiche (per transazione)"
        }, {
            "instance_throughput_physwrites_ps", "Scritture fisiche (al secondo)"
        }, {
            "instance_throughput_physwrites_ps_short", "Scritture fis./sec"
        }, {
            "instance_throughput_physwrites_pt", "Scritture fisiche (per transazione)"
        }, {
            "instance_throughput_redosize_ps", "Redo generati (al secondo)"
        }, {
            "instance_throughput_redosize_ps_short", "Dimensione redo entry/sec"
        }, {
            "instance_throughput_redosize_pt", "Redo generati (per transazione)"
        }, {
            "instance_throughput_logons_ps", "Collegamenti cumulativi (al secondo)"
        }, {
            "instance_throughput_logons_ps_short", "Collegamenti/sec"
        }, {
            "instance_throughput_logons_pt", "Collegamenti cumulativi (per transazione)"
        }, {
            "instance_throughput_commits_ps", "Commit utente (al secondo)"
        }, {
            "instance_throughput_commits_pt", "Commit utente (per transazione)"
        }, {
            "instance_throughput_rollbacks_ps", "Rollback utente (al secondo)"
        }, {
            "instance_throughput_rollbacks_pt", "Rollback utente (per transazione)"
        }, {
            "instance_throughput_usercalls_ps", "Chiamate utente (al secondo)"
        }, {
            "instance_throughput_usercalls_pt", "Chiamate utente (per transazione)"
        }, {
            "instance_throughput_recurscalls_ps", "Chiamate ricorsive (al secondo)"
        }, {
            "instance_throughput_recurscalls_pt", "Chiamate ricorsive (per transazione)"
        }, {
            "instance_throughput_logreads_ps", "Letture logiche della sessione (al secondo)"
        }, {
            "instance_throughput_logreads_ps_short", "Letture logiche/sec"
        }, {
            "instance_throughput_logreads_pt", "Letture logiche della sessione (per transazione)"
        }, {
            "instance_throughput_dbwrcheckpoints_ps", "Checkpoint DBWR (al secondo)"
        }, {
            "instance_throughput_redowrites_ps", "Scritture di redo (al secondo)"
        }, {
            "instance_throughput_redowrites_pt", "Scritture di redo (per transazione)"
        }, {
            "instance_throughput_tabscanslong_ps", "Scansioni sulle tabelle lunghe (al secondo)"
        }, {
            "instance_throughput_tabscanslong_pt", "Scansioni sulle tabelle lunghe (per transazione)"
        }, {
            "instance_throughput_parses_ps", "Totale analisi (al secondo)"
        }, {
            "instance_throughput_parses_pt", "Totale analisi (per transazione)"
        }, {
            "instance_throughput_hardparses_ps", "Hard parse (al secondo)"
        }, {
            "instance_throughput_hardparses_pt", "Hard parse (per transazione)"
        }, {
            "instance_throughput_executions_ps", "Esecuzioni (al secondo)"
        }, {
            "instance_throughput_executions_ps_short", "Esecuzioni SQL/sec"
        }, {
            "instance_throughput_sortsdisk_ps", "Ordinamenti su disco (al secondo)"
        }, {
            "instance_throughput_sortsdisk_pt", "Ordinamenti su disco (per transazione)"
        }, {
            "instance_throughput_rows_psort", "Righe elaborate (per ordinamento)"
        }, {
            "instance_throughput_executeswoparse_pct", "Esecuzioni effettuate senza analisi (%)"
        }, {
            "instance_throughput_softparse_pct", "Soft parse (%)"
        }, {
            "instance_throughput_usercall_pct", "Chiamate utente (%)"
        }, {
            "instance_throughput_tabscanstotal_ps", "Totale scansioni tabella (al secondo)"
        }, {
            "instance_throughput_tabscanstotal_pt", "Totale scansioni tabella (per transazione)"
        }, {
            "instance_throughput_networkbytes_ps", "Byte di rete (al secondo)"
        }, {
            "instance_efficiency", "Efficienza"
        }, {
            "instance_efficiency_bufcachehit_pct", "Corrispondenze trovate nella buffer cache (%)"
        }, {
            "instance_efficiency_libcache_hit_pct", "Corrispondenze trovate nella library cache (%)"
        }, {
            "instance_efficiency_dictionaryhit_pct", "Corrispondenze trovate nel dizionario dati (%)"
        }, {
            "instance_efficiency_inmem_sort_pct", "Ordinamenti in memoria (%)"
        }, {
            "instance_efficiency_redologalloc_hit_pct", "Corrispondenze trovate allocazione di redo log (%)"
        }, {
            "sga_pool_wastage", "Spreco pool SGA"
        }, {
            "sga_pool_wastage_shared_free_pct", "Shared pool libero (%)"
        }, {
            "sga_pool_wastage_large_free_pct", "Large pool libero (%)"
        }, {
            "sga_pool_wastage_java_free_pct", "Java pool libero (%)"
        }, {
            "wait_bottlenecks", "Punti critici attesa"
        }, {
            "wait_bottlenecks_local_write_wait_pct", "Local write wait (%)"
        }, {
            "wait_bottlenecks_net_reset_to_client_pct", "SQL*Net break/reset to client (%)"
        }, {
            "wait_bottlenecks_net_reset_to_dblink_pct", "SQL*Net break/reset to dblink (%)"
        }, {
            "wait_bottlenecks_enqueue_dml_pct", "Enqueue: DML - contention (%)"
        }, {
            "wait_bottlenecks_enqueue_row_lock_pct", "Enqueue: TM, TX, Transaction - row lock contention (%)"
        }, {
            "wait_bottlenecks_enqueue_row_lock_pct_sht", "Enqueue: TM, TX, Txn (%)"
        }, {
            "wait_bottlenecks_enqueue_userdef_pct", "Enqueue: UL: User-defined - contention (%)"
        }, {
            "wait_bottlenecks_enqueue_userdef_pct_sht", "Enqueue: UL (%)"
        }, {
            "wait_bottlenecks_log_file_sync_pct", "Log file sync (%)"
        }, {
            "wait_bottlenecks_buffer_busy_waits_pct", "Buffer busy waits (%)"
        }, {
            "wait_bottlenecks_latch_cache_buffer_chains_pct", "Latch: cache buffer chains (%)"
        }, {
            "wait_bottlenecks_latch_library_cache_pct", "Latch: library cache (%)"
        }, {
            "wait_bottlenecks_library_cache_load_lock_pct", "Library cache load lock (%)"
        }, {
            "wait_bottlenecks_library_cache_lock_pct", "Library cache lock (%)"
        }, {
            "wait_bottlenecks_library_cache_pin_pct", "Library cache pin (%)"
        }, {
            "wait_bottlenecks_pipe_put_pct", "Pipe put (%)"
        }, {
            "wait_bottlenecks_row_cache_lock_pct", "Lock row cache (%)"
        }, {
            "wait_bottlenecks_enqueue_hw_pct", "Enqueue: HW, Segment High Water Mark - contention (%)"
        }, {
            "wait_bottlenecks_enqueue_hw_pct_sht", "Enqueue: HW Segment HWM (%)"
        }, {
            "wait_bottlenecks_enqueue_st_pct", "Enqueue: ST, Space Transaction - contention (%)"
        }, {
            "wait_bottlenecks_enqueue_st_pct_sht", "Enqueue: ST, Space Txn (%)"
        }, {
            "wait_bottlenecks_enqueue_alloc_itl_pct", "Enqueue: TX mode 4, Transaction - allocate ITL entry (%)"
        }, {
            "wait_bottlenecks_enqueue_alloc_itl_pct_sht", "Enqueue: TX mode 4, Txn (%)"
        }, {
            "wait_bottlenecks_free_buffer_waits_pct", "Free buffer waits (%)"
        }, {
            "wait_bottlenecks_latch_redo_copy_pct", "Latch: redo copy (%)"
        }, {
            "wait_bottlenecks_latch_shared_pool_pct", "Latch: shared pool (%)"
        }, {
            "wait_bottlenecks_log_buffer_space_pct", "Log buffer space (%)"
        }, {
            "wait_bottlenecks_log_file_switch_arch_pct", "Log file switch (archiving needed) (%)"
        }, {
            "wait_bottlenecks_log_file_switch_ckpt_pct", "Log file switch (checkpoint complete) (%)"
        }, {
            "wait_bottlenecks_log_file_switch_ckpt_pct_sht", "Log file switch (ckpt complete) (%)"
        }, {
            "wait_bottlenecks_log_file_switch_complete_pct", "Log file switch completion (%)"
        }, {
            "wait_bottlenecks_log_switch_arch_pct", "Log switch/archive (%)"
        }, {
            "wait_bottlenecks_write_complete_waits_pct", "Write complete waits (%)"
        }, {
            "wait_bottlenecks_net_msg_to_client_pct", "SQL*Net message to client (%)"
        }, {
            "wait_bottlenecks_net_msg_to_dblink_pct", "SQL*Net message to dblink (%)"
        }, {
            "wait_bottlenecks_net_more_from_client_pct", "SQL*Net more data from client (%)"
        }, {
            "wait_bottlenecks_net_more_from_dblink_pct", "SQL*Net more data from dblink (%)"
        }, {
            "wait_bottlenecks_net_more_to_client_pct", "SQL*Net more data to client (%)"
        }, {
            "wait_bottlenecks_net_more_to_dblink_pct", "SQL*Net more data to dblink (%)"
        }, {
            "wait_bottlenecks_db_file_scattered_read_pct", "DB file scattered read (%)"
        }, {
            "wait_bottlenecks_db_file_sequential_read_pct", "DB file sequential read (%)"
        }, {
            "wait_bottlenecks_db_file_single_write_pct", "DB file single write (%)"
        }, {
            "wait_bottlenecks_direct_path_read_pct", "Direct path read (%)"
        }, {
            "wait_bottlenecks_direct_path_read_lob_pct", "Direct path read (lob) (%)"
        }, {
            "wait_bottlenecks_direct_path_write_pct", "Direct path write (%)"
        }, {
            "wait_bottlenecks_direct_path_write_lob_pct", "Direct path write (lob) (%)"
        }, {
            "wait_bottlenecks_latch_free_pct", "Latch free - other (%)"
        }, {
            "wait_bottlenecks_enqueue_pct", "Enqueue - other (%)"
        }, {
            "wait_bottlenecks_user_wait_time_pct", "Tempo di attesa (%)"
        }, {
            "wait_bottlenecks_user_wait_time_pct_short", "Percentuale tempo di attesa"
        }, {
            "wait_bottlenecks_user_cpu_time_delta", "Delta tempo CPU (sec)"
        }, {
            "wait_bottlenecks_user_cpu_time_delta_short", "CPU (sec)"
        }, {
            "wait_bottlenecks_userio_wait_cnt", "Sessioni attive in attesa: I/O"
        }, {
            "wait_bottlenecks_userio_wait_cnt_short", "Sessioni: I/O"
        }, {
            "wait_bottlenecks_user_cpu_time_cnt", "Sessioni attive che utilizzano la CPU"
        }, {
            "wait_bottlenecks_user_cpu_time_cnt_short", "Sessioni: CPU"
        }, {
            "wait_bottlenecks_other_wait_cnt", "Sessioni attive in attesa: altro"
        }, {
            "wait_bottlenecks_other_wait_cnt_short", "Sessioni: altro"
        }, {
            "wait_bottlenecks_avg_user_cpu_time_pct", "CPU istanza media (%)"
        }, {
            "wait_bottlenecks_avg_user_cpu_time_pct_short", "CPU istanza (%)"
        }, {
            "dump", "Area di dump"
        }, {
            "dump_dumpType", "Tipo di area di dump"
        }, {
            "dump_dumpDir", "Directory area di dump"
        }, {
            "dump_dumpTotal", "Area di dump totale (KB)"
        }, {
            "dump_dumpUsed", "Area di dump usata (KB)"
        }, {
            "dump_dumpUsedPercent", "Area di dump usata (%)"
        }, {
            "dump_dumpAvail", "Area di dump libera (KB)"
        }, {
            "arch", "Area di archiviazione"
        }, {
            "arch_archDir", "Destinazione area di archiviazione"
        }, {
            "arch_archTotal", "Area di archiviazione totale (KB)"
        }, {
            "arch_archUsed", "Area di archiviazione usata (KB)"
        }, {
            "arch_archUsedPercent", "Area di archiviazione utilizzata (%)"
        }, {
            "arch_archUsedPercent_short", "Area di archiviazione %"
        }, {
            "arch_archAvail", "Area di archiviazione libera (KB)"
        }, {
            "resp", "Risposta"
        }, {
            "resp_userLogon", "Tempo di collegamento utente (msec)"
        }, {
            "resp_userLogon_short", "Tempo di collegamento (ms)"
        }, {
            "resp_status", "Stato"
        }, {
            "resp_state", "Stato"
        }, {
            "resource_usage", "Limiti database"
        }, {
            "lock_usage_name", "Utilizzo limite lock (%)"
        }, {
            "process_usage", "Utilizzo limite processi (%)"
        }, {
            "session_usage", "Utilizzo limite sessioni (%)"
        }, {
            "user_limit", "Utilizzo limite utenti (%)"
        }, {
            "alertLog", "Alert log"
        }, {
            "alertLog_timeLine", "Numero ora/riga"
        }, {
            "alertLog_genericErrStack", "Errore dell'alert log - Generico"
        }, {
            "alertLog_archiveHungErrStack", "Errore dell'alert log - Archiver sospeso"
        }, {
            "alertLog_blockCorruptErrStack", "Errore dell'alert log - Blocco dati danneggiato"
        }, {
            "alertLog_sessTerminateErrStack", "Errore dell'alert log - Sessione terminata"
        }, {
            "alertLog_mediaFailureErrStack", "Errore dell'alert log - Errore del disco"
        }, {
            "alertLog_traceFileName", "Errore dell'alert log - File di trace"
        }, {
            "alertLog_fileName", "Nome alert log"
        }, {
            "alertLogStatus", "Stato degli errori dell'alert log"
        }, {
            "alertLogStatus_genericErrors", "Stato degli errori dell'alert log - Generico"
        }, {
            "alertLogStatus_archiveHungErrors", "Stato degli errori dell'alert log - Archiver sospeso"
        }, {
            "alertLogStatus_blockCorruptErrors", "Stato degli errori dell'alert log - Blocco dati danneggiato"
        }, {
            "alertLogStatus_blockCorruptErrors_sht", "Stato errore - Blocco dati danneggiato"
        }, {
            "alertLogStatus_sessTerminateErrors", "Stato degli errori dell'alert log - Sessione terminata"
        }, {
            "alertLogStatus_sessTerminateErrors_sht", "Stato errore - Sessione terminata"
        }, {
            "alertLogStatus_mediaFailureErrors", "Stato degli errori dell'alert log - Errore del disco"
        }, {
            "alertLogStatus_mediaFailureErrors_sht", "Stato errore - Errore del disco"
        }, {
            "alertLogContent", "Contenuto alert log"
        }, {
            "alertLog_content", "Contenuto"
        }, {
            "textIndexLogContent", "Contenuto log indice di testo"
        }, {
            "textIndexLog_content", "Contenuto"
        }, {
            "textIndexLogRemover", "Remover log indice di testo"
        }, {
            "userBlock", "Blocco utente"
        }, {
            "userBlock_blocking_sid", "ID sessioni di blocco"
        }, {
            "userBlock_count", "Conteggio sessioni di blocco"
        }, {
            "user_block_chain", "Catena di blocchi utente"
        }, {
            "user_block_chain_id", "ID(lockID1_lockID2_sesID_sesSerial#)"
        }, {
            "user_block_chain_blocker_session_info", "Informazioni sulla sessione di blocco"
        }, {
            "user_block_chain_db_time", "Tempo database sessione di blocco"
        }, {
            "user_block_chain_count", "Conteggio sessioni di blocco"
        }, {
            "user_audit", "Audit utente"
        }, {
            "userAudit_username", "Utente sottoposto ad audit"
        }, {
            "userAudit_machine", "Host utente sottoposto ad audit"
        }, {
            "userAudit_session_count", "Conteggio sessioni utente sottoposte ad audit"
        }, {
            "userAudit_username_machine", "Username_Machine"
        }, {
            "mgmt_sql_metric_helper", "mgmt_sql_metric_helper"
        }, {
            "mgmt_sql_metric_helper_data_available", "Dati disponibili"
        }, {
            "mgmt_sql_summary", "mgmt_sql_summary"
        }, {
            "mgmt_sql_summary_snap_id", "ID snap"
        }, {
            "mgmt_sql_summary_collection_timestamp", "Indicatore orario raccolta"
        }, {
            "mgmt_sql_summary_sql", "Istruzione SQL"
        }, {
            "mgmt_sql_summary_piece", "Piece"
        }, {
            "mgmt_sql_summary_sharableMem", "Memoria condivisibile"
        }, {
            "mgmt_sql_summary_sorts", "Ordinamenti"
        }, {
            "mgmt_sql_summary_mod", "Modulo"
        }, {
            "mgmt_sql_summary_loadedVers", "Versioni caricate"
        }, {
            "mgmt_sql_summary_executions", "Esecuzioni"
        }, {
            "mgmt_sql_summary_loads", "Caricamenti"
        }, {
            "mgmt_sql_summary_invalidations", "Annullamenti convalida"
        }, {
            "mgmt_sql_summary_parseCalls", "Chiamate di analisi"
        }, {
            "mgmt_sql_summary_diskReads", "Letture disco"
        }, {
            "mgmt_sql_summary_bufferGets", "Richieste buffer"
        }, {
            "mgmt_sql_summary_rowsProc", "Righe elaborate"
        }, {
            "mgmt_sql_summary_cmdType", "Tipo di comando"
        }, {
            "mgmt_sql_summary_address", "Indirizzo"
        }, {
            "mgmt_sql_summary_hashValue", "Valore hash"
        }, {
            "mgmt_sql_summary_versionCount", "Conteggio versioni SQL"
        }, {
            "mgmt_sql_summary_cpuTime", "Tempo CPU"
        }, {
            "mgmt_sql_summary_elapsedTime", "Tempo trascorso"
        }, {
            "mgmt_sql_summary_outlineSid", "SID outline"
        }, {
            "mgmt_sql_summary_outlineCat", "Categoria outline"
        }, {
            "mgmt_sql_summary_planId", "Valore hash piano"
        }, {
            "mgmt_sql_summary_optimizerMode", "Modalit\u00E0 ottimizzatore"
        }, {
            "mgmt_sql_summary_optimizerCost", "Costo ottimizzatore"
        }, {
            "mgmt_sql_plan", "mgmt_sql_plan"
        }, {
            "mgmt_sql_plan_snap_id", "ID snap"
        }, {
            "mgmt_sql_plan_collection_timestamp", "Indicatore orario raccolta"
        }, {
            "mgmt_sql_plan_planId", "Valore hash piano"
        }, {
            "mgmt_sql_plan_xpOperation", "Operazione explain plan"
        }, {
            "mgmt_sql_plan_xpOptions", "Opzioni explain plan"
        }, {
            "mgmt_sql_plan_xpObjectNode", "Nodo oggetto explain plan"
        }, {
            "mgmt_sql_plan_xpObjectOwner", "Proprietario oggetto explain plan"
        }, {
            "mgmt_sql_plan_xpObjectName", "Nome oggetto explain plan"
        }, {
            "mgmt_sql_plan_xpOptimizer", "Modalit\u00E0 optimizer explain plan"
        }, {
            "mgmt_sql_plan_xpId", "ID explain plan"
        }, {
            "mgmt_sql_plan_xpParentId", "ID padre explain plan"
        }, {
            "mgmt_sql_plan_xpPosition", "Posizione explain plan"
        }, {
            "mgmt_sql_plan_xpCost", "Costo explain plan"
        }, {
            "mgmt_sql_plan_xpCardinality", "Cardinalit\u00E0 explain plan"
        }, {
            "mgmt_sql_plan_xpBytes", "Byte explain plan"
        }, {
            "mgmt_sql_plan_xpOtherTag", "Altra tag explain plan"
        }, {
            "mgmt_sql_plan_xpPartitionStart", "Avvio partizione explain plan"
        }, {
            "mgmt_sql_plan_xpPartitionStop", "Arresto partizione explain plan"
        }, {
            "mgmt_sql_plan_xpPartitionId", "ID partizione explain plan"
        }, {
            "mgmt_sql_plan_xpOther", "Altro explain plan"
        }, {
            "mgmt_sql_plan_xpDistribution", "Distribuzione explain plan"
        }, {
            "mgmt_sql_plan_xpCPUCost", "Costo CPU explain plan"
        }, {
            "mgmt_sql_plan_xpIOCost", "Costo I/O explain plan"
        }, {
            "mgmt_sql_plan_xpTempSpace", "Spazio temporaneo explain plan"
        }, {
            "mgmt_sql_plan_xpObject_num", "Numero oggetto explain plan"
        }, {
            "mgmt_sql_plan_xpDepth", "Profondit\u00E0 explain plan"
        }, {
            "mgmt_sql_plan_address", "Indirizzo"
        }, {
            "mgmt_sql_plan_hashValue", "Valore hash"
        }, {
            "suspended_session", "Sessione sospesa"
        }, {
            "suspended_session_count", "Conteggio sessioni sospese"
        }, {
            "wait_sess", "Attesa per conteggio sessioni"
        }, {
            "wait_sess_event", "Evento di attesa"
        }, {
            "wait_sess_count", "Sessione in attesa del conteggio eventi"
        }, {
            "sessions_in_wait", "Sessioni di sistema in attesa"
        }, {
            "sessions_in_wait_total_count", "Conteggio sessioni in attesa"
        }, {
            "sessions_in_wait_total_count_short", "Sessioni in attesa"
        }, {
            "global_cache", "Statistiche cache globale"
        }, {
            "global_cache_blocks_lost", "Blocchi cache globale persi"
        }, {
            "global_cache_blocks_corrupt", "Blocchi cache globale danneggiati"
        }, {
            "global_cache_converts_cs", "Tempo medio conversione cache globale (centisecondi)"
        }, {
            "global_cache_converts_cs_sht", "Tempo medio conversione cache globale (cs)"
        }, {
            "global_cache_cr_request_cs", "Tempo medio richiesta di blocco CR cache globale (centisecondi)"
        }, {
            "global_cache_cr_request_cs_sht", "Tempo medio richiesta di blocco CR cache globale (cs)"
        }, {
            "global_cache_current_request_cs", "Tempo medio richiesta di blocco corrente cache globale (centisecondi)"
        }, {
            "global_cache_current_request_cs_sht", "Tempo medio richiesta per blocco corrente cache globale (cs)"
        }, {
            "global_cache_gets_cs", "Tempo medio richiesta cache globale (centisecondi)"
        }, {
            "global_cache_gets_cs_sht", "Tempo medio richiesta cache globale (cs)"
        }, {
            "instance_throughput_physreadsdir_ps", "Letture fisiche dirette (al secondo)"
        }, {
            "instance_throughput_physreadsdir_pt", "Letture fisiche dirette (per transazione)"
        }, {
            "instance_throughput_physwritesdir_ps", "Scritture fisiche dirette (al secondo)"
        }, {
            "instance_throughput_physwritesdir_pt", "Scritture fisiche dirette (per transazione)"
        }, {
            "instance_throughput_physreadslob_ps", "LOB letture fisiche dirette (al secondo)"
        }, {
            "instance_throughput_physreadslob_pt", "LOB letture fisiche dirette (per transazione)"
        }, {
            "instance_throughput_physreadslob_pt_sht", "LOB letture fisiche dirette (per trans)"
        }, {
            "instance_throughput_physwriteslob_ps", "LOB scritture fisiche dirette (al secondo)"
        }, {
            "instance_throughput_physwriteslob_pt", "LOB scritture fisiche dirette (per transazione)"
        }, {
            "instance_throughput_physwriteslob_pt_sht", "LOB scritture fisiche dirette (per trans)"
        }, {
            "instance_throughput_opncurs_ps", "Cursori aperti (al secondo)"
        }, {
            "instance_throughput_opncurs_pt", "Cursori aperti (per transazione)"
        }, {
            "instance_throughput_bgcheckpoints_ps", "Checkpoint BG (al secondo)"
        }, {
            "instance_throughput_indxscansfull_pt", "Scansioni complete indice (per transazione)"
        }, {
            "instance_throughput_indxscansfull_ps", "Scansioni complete indice (al secondo)"
        }, {
            "instance_throughput_indxscanstotal_ps", "Totale scansioni indice (al secondo)"
        }, {
            "instance_throughput_indxscanstotal_pt", "Totale scansioni indice (per transazione)"
        }, {
            "instance_throughput_failedparses_ps", "Conteggio analisi non riuscite (al secondo)"
        }, {
            "instance_throughput_failedparses_pt", "Conteggio analisi non riuscite (per transazione)"
        }, {
            "instance_throughput_enqtimeouts_ps", "Timeout inserimento nella coda (al secondo)"
        }, {
            "instance_throughput_enqtimeouts_pt", "Timeout inserimento nella coda (per transazione)"
        }, {
            "instance_throughput_enqwaits_ps", "Attese inserimento nella coda (al secondo)"
        }, {
            "instance_throughput_enqwaits_pt", "Attese inserimento nella coda (per transazione)"
        }, {
            "instance_throughput_enqdeadlocks_ps", "Deadlock inserimento nella coda (al secondo)"
        }, {
            "instance_throughput_enqdeadlocks_pt", "Deadlock inserimento nella coda (per transazione)"
        }, {
            "instance_throughput_enqreqs_ps", "Richieste di inserimento nella coda (al secondo)"
        }, {
            "instance_throughput_enqreqs_pt", "Richieste di inserimento nella coda (per transazione)"
        }, {
            "instance_throughput_dbblkgets_ps", "Richieste su blocchi di database (al secondo)"
        }, {
            "instance_throughput_dbblkgets_pt", "Richieste su blocchi di database (per transazione)"
        }, {
            "instance_throughput_consistentreadgets_ps", "Richieste di letture coerenti (al secondo)"
        }, {
            "instance_throughput_consistentreadgets_pt", "Richieste di letture coerenti (per transazione)"
        }, {
            "instance_throughput_dbblkchanges_ps", "Modifiche ai blocchi di database (al secondo)"
        }, {
            "instance_throughput_dbblkchanges_pt", "Modifiche ai blocchi di database (per transazione)"
        }, {
            "instance_throughput_consistentreadchanges_ps", "Modifiche alle letture coerenti (al secondo)"
        }, {
            "instance_throughput_consistentreadchanges_pt", "Modifiche alle letture coerenti (per transazione)"
        }, {
            "instance_throughput_consistentreadchanges_pt_sht", "Modifiche alle letture coerenti (per trans)"
        }, {
            "instance_throughput_crblks_ps", "Blocchi di letture coerenti creati (al secondo)"
        }, {
            "instance_throughput_crblks_ps_sht", "Blocchi di letture coerenti creati (al sec)"
        }, {
            "instance_throughput_crblks_pt", "Blocchi di letture coerenti creati (per transazione)"
        }, {
            "instance_throughput_crblks_pt_sht", "Blocchi di letture coerenti creati (per trans)"
        }, {
            "instance_throughput_crundorecs_pt", "Undo record di letture coerenti applicati (per transazione)"
        }, {
            "instance_throughput_crundorecs_pt_sht", "Undo di letture coerenti applicati (per trans)"
        }, {
            "instance_throughput_userrollbackundorec_ps", "Undo record dei rollback utente applicati (al secondo)"
        }, {
            "instance_throughput_userrollbackundorec_ps_sht", "Undo dei rollback applicati (al sec)"
        }, {
            "instance_throughput_userrollbackundorec_pt", "Undo record dei rollback utente applicati (per transazione)"
        }, {
            "instance_throughput_userrollbackundorec_pt_sht", "Undo dei rollback applicati (per trans)"
        }, {
            "instance_throughput_leafnodesplits_ps", "Divisioni nodo foglia (al secondo)"
        }, {
            "instance_throughput_leafnodesplits_pt", "Divisioni nodo foglia (per transazione)"
        }, {
            "instance_throughput_branchnodesplits_ps", "Divisioni nodo del ramo (al secondo)"
        }, {
            "instance_throughput_branchnodesplits_pt", "Divisioni nodo del ramo (per transazione)"
        }, {
            "instance_throughput_crundorecs_ps", "Undo record di letture coerenti applicati (al secondo)"
        }, {
            "instance_throughput_crundorecs_ps_sht", "Undo di letture coerenti applicati (al sec)"
        }, {
            "instance_throughput_dbtime_ps", "Tempo del database (centesimi di secondo al secondo)"
        }, {
            "instance_throughput_dbtime_ps_sht", "Tempo del database (al secondo)"
        }, {
            "instance_throughput_avg_active_sessions", "Sessioni attive medie"
        }, {
            "instance_throughput_avg_active_sessions_sht", "Sessioni attive medie"
        }, {
            "instance_throughput_avg_sync_singleblk_read_latency", "Latenza media lettura blocchi singoli sincroni (ms)"
        }, {
            "instance_throughput_avg_sync_singleblk_read_latency_sht", "Latenza media lettura blocchi singoli sincroni (ms)"
        }, {
            "instance_throughput_iombs_ps", "MB di I/O (al secondo)"
        }, {
            "instance_throughput_iombs_ps_sht", "MB di I/O (al secondo)"
        }, {
            "instance_throughput_iorequests_ps", "Richieste di I/O (al secondo)"
        }, {
            "instance_throughput_iorequests_ps_sht", "Rich. di I/O (al sec)"
        }, {
            "wait_bottlenecks_host_cpu_usage_pct", "Utilizzo della CPU host (%)"
        }, {
            "file", "File di database"
        }, {
            "file_name", "Nome file"
        }, {
            "file_read_cs", "Tempo medio di lettura file (centisecondi)"
        }, {
            "file_write_cs", "Tempo medio di scrittura file (centisecondi)"
        }, {
            "service", "Servizi di database"
        }, {
            "service_name", "Nome servizio"
        }, {
            "service_elapsed_cs", "Tempo di risposta del servizio (per chiamata utente) (microsecondi)"
        }, {
            "service_cpu_cs", "Tempo CPU del servizio (per chiamata utente) (microsecondi)"
        }, {
            "system_response_time_per_call", "Tempo di risposta del sistema per chiamata"
        }, {
            "system_response_time_per_call_time_cs", "Tempo di risposta (centesimi di secondo per chiamata)"
        }, {
            "logons", "Conteggio collegamenti correnti"
        }, {
            "opencursors", "Conteggio cursori aperti correnti"
        }, {
            "instance_efficiency_cursor_hit_pct", "Accesso alla cursor cache (%)"
        }, {
            "instance_efficiency_cpu_usage_ps", "Utilizzo CPU (al secondo)"
        }, {
            "instance_efficiency_cpuusage_pt", "Utilizzo CPU (per transazione)"
        }, {
            "instance_efficiency_pxdwngrd25_ps", "Esecuzione parallela ridotta del 25% o di una percentuale maggiore (al secondo)"
        }, {
            "instance_efficiency_pxdwngrd25_ps_sht", "Esec. parallela ridotta del 25% o maggiore (al sec)"
        }, {
            "instance_efficiency_pxdwngrd50_ps", "Esecuzione parallela ridotta del 50% o di una percentuale maggiore (al secondo)"
        }, {
            "instance_efficiency_pxdwngrd50_ps_sht", "Esec. parallela ridotta del 50% o maggiore (al sec)"
        }, {
            "instance_efficiency_pxdwngrd75_ps", "Esecuzione parallela ridotta del 75% o di una percentuale maggiore (al secondo)"
        }, {
            "instance_efficiency_pxdwngrd75_ps_sht", "Esec. parallela ridotta del 75% o maggiore (al sec)"
        }, {
            "instance_efficiency_pxdwngrd_ps", "Esecuzione parallela ridotta (al secondo)"
        }, {
            "instance_efficiency_pxdwngrd_ps_sht", "Esec. parallela ridotta (al sec)"
        }, {
            "instance_efficiency_pxdwngrdserial_ps", "Esecuzione parallela ridotta a seriale (al secondo)"
        }, {
            "instance_efficiency_pxdwngrdserial_ps_sht", "Esec. parallela ridotta a seriale (al sec)"
        }, {
            "instance_efficiency_pxdwngrdserial_pt", "Esecuzione parallela ridotta a seriale (per transazione)"
        }, {
            "instance_efficiency_pxdwngrdserial_pt_sht", "Esec. parallela ridotta a seriale (per trans)"
        }, {
            "instance_efficiency_cpu_time_pct", "Tempo CPU del database (%)"
        }, {
            "instance_efficiency_response_time_pt", "Tempo di risposta (per transazione)"
        }, {
            "instance_efficiency_libcache_miss_pct", "Richieste di accesso non riuscite alla library cache (%)"
        }, {
            "instance_efficiency_pgacachehit_pct", "Accesso alla PGA cache (%)"
        }, {
            "instance_efficiency_dictionarymiss_pct", "Richieste di accesso non riuscite alla row cache (%)"
        }, {
            "wait_sess_cls", "Attese per classe di attesa"
        }, {
            "wait_sess_cls_class", "Classe di attesa"
        }, {
            "wait_sess_cls_avg_users", "Conteggio media utenti in attesa"
        }, {
            "wait_sess_cls_dbtime_pct", "Tempo del database trascorso in attesa (%)"
        }, {
            "database_udm", "Metriche SQL definite dall'utente"
        }, {
            "database_udm_id", "Script"
        }, {
            "database_udm_value", "Metrica numerica definita dell'utente"
        }, {
            "database_udm_strvalue", "Metrica della stringa definita dall'utente"
        }, {
            "database_udm_str", "Metriche SQL definite dall'utente"
        }, {
            "database_udm_str_id", "ID metrica"
        }, {
            "database_udm_str_key", "Chiave"
        }, {
            "database_udm_str_strvalue", "Metrica della stringa definita dall'utente"
        }, {
            "database_udm_str_numvalue", "Metrica numerica definita dell'utente"
        }, {
            "database_udm_num", "Metriche SQL definite dall'utente"
        }, {
            "database_udm_num_id", "ID metrica"
        }, {
            "database_udm_num_key", "Chiave"
        }, {
            "database_udm_num_numvalue", "Metrica numerica definita dell'utente"
        }, {
            "database_udm_num_strvalue", "Metrica della stringa definita dall'utente"
        }, {
            "db_bsln_adaptive_thresholds", "Metriche con soglie adattabili"
        }, {
            "db_bsln_adaptive_thresholds_target_type", "Tipo di destinazione"
        }, {
            "db_bsln_adaptive_thresholds_metric_name", "Nome metrica"
        }, {
            "db_bsln_adaptive_thresholds_metric_column", "Colonna della metrica"
        }, {
            "db_bsln_adaptive_thresholds_key_value", "Valore chiave"
        }, {
            "db_bsln_adaptive_thresholds_hab", "Soglia adattabile (0/1)"
        }, {
            "secure_OS_audit_level", "Livello Syslog di audit"
        }, {
            "sqlnet_param_collection", "Parametri Oracle Net in sqlnet.ora"
        }, {
            "umask_setting", "umask_setting"
        }, {
            "osauth_prefix_domain", "osauth_prefix_domain"
        }, {
            "log_archive_dest", "Destinazione archivio di log"
        }, {
            "oh_bin_files_owner", "Proprietario file OracleHome/binari"
        }, {
            "oh_files_perm", "Autorizzazione per i file della cartella OracleHome"
        }, {
            "oh_exebin_files_perm", "Autorizzazione per i file eseguibili OracleHome/binari"
        }, {
            "db_parameter_collection", "Raccolta di parametri del database"
        }, {
            "db_initparam_files_perm", "Autorizzazione per i file InitParameter DB"
        }, {
            "db_audit_perm", "Autorizzazioni per i file di audit DB"
        }, {
            "utl_file_dir_setting", "Impostazione directory di file Utl"
        }, {
            "ifile_ref_files_perm", "Autorizzazioni IFiles"
        }, {
            "remote_role_authentication", "Ruoli e autenticazione del sistema operativo remoto"
        }, {
            "remote_password_file", "Password file remoto"
        }, {
            "sga_stats", "Statistiche da Direct SGA Attach"
        }, {
            "sga_stats_data", "Dati dall'area SGA"
        }, {
            "health_check_title", "Controllo della condizione"
        }, {
            "health_check_status", "Stato dell'istanza"
        }, {
            "health_check_unmounted", "UNMOUNTED"
        }, {
            "health_check_mounted", "MOUNTED"
        }, {
            "health_check_unavailable", "Non disponibile"
        }, {
            "health_check_maint", "Gestione"
        }, {
            "health_check_state_desc", "Descrizione dello stato"
        }, {
            "health_check_state", "Stato istanza"
        }, {
            "ha_mttr", "mgmt_ha_mttr"
        }, {
            "ha_mttr_estimated_mttr", "MTTR stimato"
        }, {
            "ha_rac_intrconn", "mgmt_ha_rac_intrconn"
        }, {
            "ha_cls_intrconn_ic_name", "Nome interconnessione"
        }, {
            "ha_cls_intrconn_ic_ip", "Indirizzo IP"
        }, {
            "ha_cls_intrconn_ic_public", "Pubblica"
        }, {
            "ha_cls_intrconn_ic_source", "Origine"
        }, {
            "ha_rac_intrconn_traffic", "Traffico di interconnessione"
        }, {
            "ha_rac_intrconn_traffic_instance", "Nome istanza"
        }, {
            "ha_rac_intrconn_traffic_interconnect_rate", "Velocit\u00E0 di trasferimento (MB/s)"
        }, {
            "ha_rac_intrconn_type", "Interconnessione"
        }, {
            "ha_rac_intrconn_type_if_name", "Nome interfaccia"
        }, {
            "ha_rac_intrconn_type_if_type", "Tipo di interfaccia"
        }, {
            "hdm_findings_1", "Risultati HDM pi\u00F9 recenti"
        }, {
            "latest_hdm_findings_task_id", "ID task"
        }, {
            "latest_hdm_findings_finding_id", "ID risultato"
        }, {
            "latest_hdm_findings_rec_type", "Tipo di suggerimento"
        }, {
            "latest_hdm_findings_rec_count", "Conteggio suggerimenti"
        }, {
            "latest_hdm_findings_impact_pct", "Impatto (%)"
        }, {
            "latest_hdm_findings_message", "Messaggio risultati"
        }, {
            "latest_hdm_findings_start_time", "Ora di inizio"
        }, {
            "latest_hdm_findings_end_time", "Ora di fine"
        }, {
            "latest_hdm_metric_helper", "latest_hdm_metric_helper"
        }, {
            "mgmt_db_hdm_metric_helper_task_available", "Task disponibile"
        }, {
            "audit_failed_logins", "Login non riusciti"
        }, {
            "time_series_time", "Ora"
        }, {
            "failed_login_count", "Conteggio login non riusciti"
        }, {
            "problemTbsp", "Tablespace piene"
        }, {
            "tbspName", "Nome tablespace"
        }, {
            "pctUsed", "Spazio utilizzato tablespace (%)"
        }, {
            "bytesFree", "Spazio libero tablespace (MB)"
        }, {
            "problemTbsp10iDct", "Tablespace piene (gestite dal dizionario)"
        }, {
            "pctUsed10iDct", "Spazio utilizzato tablespace (%) (gestita dal dizionario)"
        }, {
            "bytesFree10iDct", "Spazio libero tablespace (MB) (gestita dal dizionario)"
        }, {
            "problemSegTbsp", "Tablespace segmenti con problemi"
        }, {
            "segsChunkSmlCnt", "Conteggio di segmenti che non possono essere estesi"
        }, {
            "segsChunkSmlMessage", "Segmenti che non possono essere estesi"
        }, {
            "segsMaxExtsCnt", "Conteggio di segmenti che stanno raggiungendo il numero massimo di extent"
        }, {
            "segsMaxExtsMessage", "Segmenti che stanno raggiungendo il numero massimo di extent"
        }, {
            "db_recSegmentSettings_type", "Object type"
        }, {
            "db_recSegmentSettings_owner", "Proprietario oggetto"
        }, {
            "db_recSegmentSettings_name", "Nome oggetto"
        }, {
            "db_recSegmentSettings_partition", "Partizione"
        }, {
            "db_recSegmentSettings_lob_col", "Colonna LOB"
        }, {
            "db_recSegmentSettings_segment_type", "Tipo di segmento"
        }, {
            "db_recSegmentSettings_tablespace", "Tablespace"
        }, {
            "db_recSegmentSettings_problem_code", "Problema"
        }, {
            "dg", "Data Guard"
        }, {
            "dg_name", "Nome"
        }, {
            "dg_dnr1", "Dati non ricevuti (log)"
        }, {
            "dg_dna1", "Dati non applicati (log)"
        }, {
            "dg_status", "Stato Data Guard"
        }, {
            "dg_dnr2", "Dati non ricevuti (MB)"
        }, {
            "dg_dna2", "Dati non applicati (MB)"
        }, {
            "dg_pperf", "Prestazioni Data Guard"
        }, {
            "dg_redo_rate_KB", "Velocit\u00E0 di generazione dei redo (KB/secondo)"
        }, {
            "dg_sperf", "Prestazioni Data Guard"
        }, {
            "dg_fot", "Tempo stimato di failover (secondi)"
        }, {
            "dg_lag", "Ritardo di applicazione (secondi)"
        }, {
            "dg_pdl", "Ritardo di trasporto (secondi)"
        }, {
            "dg_redo_arate_KB", "Velocit\u00E0 di applicazione dei redo (KB/secondo)"
        }, {
            "dgfsfo_status", "Fast-Start Failover Data Guard"
        }, {
            "dg_fs_tgt", "Destinazione Fast-Start Failover corrente"
        }, {
            "dg_fs_status_str", "Stato Fast-Start Failover"
        }, {
            "dg_fs_scn", "Nuovo SCN Fast-Start Failover"
        }, {
            "dg_fs_time", "Tempo Fast-Start Failover"
        }, {
            "dg_fs_pscn", "SCN Fast-Start Failover"
        }, {
            "dg_fs", "Fast-Start Failover rilevato"
        }, {
            "dg_failover_status", "Data Guard Failover"
        }, {
            "dg_failover_occurred", "Failover rilevato"
        }, {
            "deferredTrans_count", "Transazioni differite"
        }, {
            "errortrans_error", "Conteggio errori transazioni differite"
        }, {
            "deftrans_count_name", "Conteggio transazioni differite"
        }, {
            "db_FeatureUsage", "Uso funzione"
        }, {
            "db_FeatureUsage_database_name", "DBID"
        }, {
            "db_FeatureUsage_feature_name", "Nome funzione"
        }, {
            "db_FeatureUsage_currently_used", "Attualmente usato"
        }, {
            "db_FeatureUsage_detected_usages", "Usi rilevati"
        }, {
            "db_FeatureUsage_first_usage_date", "Data primo utilizzo"
        }, {
            "db_FeatureUsage_last_usage_date", "Data ultimo utilizzo"
        }, {
            "db_FeatureUsage_version", "Versione"
        }, {
            "db_FeatureUsage_last_sample_date", "Data ultimo campione"
        }, {
            "db_FeatureUsage_last_sample_period", "Periodo ultimo campione"
        }, {
            "db_FeatureUsage_total_samples", "Campioni totali"
        }, {
            "db_FeatureUsage_aux_count", "Conteggio"
        }, {
            "db_FeatureUsage_description", "Descrizione"
        }, {
            "db_invObjects_type", "Object type"
        }, {
            "db_invObjects_owner", "Proprietario oggetto"
        }, {
            "db_invObjects_name", "Nome oggetto"
        }, {
            "invalid_objects", "Oggetti non validi per schema"
        }, {
            "invalid_objects_owner", "Proprietario oggetto non valido"
        }, {
            "invalid_objects_count", "Conteggio oggetti non validi del proprietario"
        }, {
            "all_invalid_objects", "Oggetti non validi"
        }, {
            "all_invalid_objects_total_count", "Conteggio totale oggetti non validi"
        }, {
            "dbjob_status", "Stato job di database"
        }, {
            "dbjob_status_broken", "Conteggio job interrotti"
        }, {
            "dbjob_status_failed", "Conteggio job non riusciti"
        }, {
            "stgPerf", "Risultati dei segmenti"
        }, {
            "Suspended_Session", "Sessione sospesa"
        }, {
            "Suspended_Session_Object_Causing", "Oggetto causa"
        }, {
            "Suspended_Session_Tablespace", "Sessione sospesa per la limitazione della tablespace"
        }, {
            "Suspended_Session_Rollback_Segment", "Sessione sospesa per la limitazione del segmento di rollback"
        }, {
            "Suspended_Session_Data_Object", "Sessione sospesa per la limitazione dell'oggetto dati"
        }, {
            "Suspended_Session_Quota", "Sessione sospesa per la limitazione della quota"
        }, {
            "Recovery_Area", "Area di recupero"
        }, {
            "Recovery_Area_Recovery_Area", "Area di recupero"
        }, {
            "Recovery_Area_Free_Space", "Spazio libero dell'area di recupero (%)"
        }, {
            "Snap_Shot_Too_Old", "Snapshot troppo vecchio"
        }, {
            "Snap_Shot_Too_Old_Object_Causing", "Oggetto causa"
        }, {
            "Snap_Shot_Too_Old_Tablespace", "Snapshot troppo vecchio a causa del limite della tablespace"
        }, {
            "Snap_Shot_Too_Old_Rollback_Segment", "Snapshot troppo vecchio a causa del limite del segmento di rollback"
        }, {
            "tbspAllocation", "Allocazione tablespace"
        }, {
            "spaceAllocated", "Spazio allocato della tablespace (MB)"
        }, {
            "spaceUsed", "Spazio usato della tablespace (MB)"
        }, {
            "db_dbNInstanceInfo", "mgmt_db_dbNInstanceInfo"
        }, {
            "db_dbNInstanceInfo_database_name", "Nome DB"
        }, {
            "db_dbNInstanceInfo_global_name", "Nome globale"
        }, {
            "db_dbNInstanceInfo_banner", "Versione DB"
        }, {
            "db_dbNInstanceInfo_host_name", "Nome host"
        }, {
            "db_dbNInstanceInfo_instance_name", "Nome istanza"
        }, {
            "db_dbNInstanceInfo_startup_time", "Ora di avvio dell'istanza"
        }, {
            "db_dbNInstanceInfo_logins", "Modalit\u00E0 limitata"
        }, {
            "db_dbNInstanceInfo_log_mode", "Modalit\u00E0 di log"
        }, {
            "db_dbNInstanceInfo_open_mode", "Modalit\u00E0 di sola lettura"
        }, {
            "db_dbNInstanceInfo_characterset", "Set di caratteri del database"
        }, {
            "db_dbNInstanceInfo_national_characterset", "Set di caratteri nazionali"
        }, {
            "db_dbNInstanceInfo_default_temp_tablespace", "Tablespace temporanea predefinita"
        }, {
            "db_init_params", "mgmt_db_init_params"
        }, {
            "db_init_params_name", "Nome"
        }, {
            "db_init_params_value", "Valore"
        }, {
            "db_init_params_isdefault", "Predefinito"
        }, {
            "db_redoLogs", "mgmt_db_redoLogs"
        }, {
            "db_redoLogs_group_num", "Gruppo"
        }, {
            "db_redoLogs_status", "Stato"
        }, {
            "db_redoLogs_members", "Membri"
        }, {
            "db_redoLogs_file_name", "Nome file"
        }, {
            "db_redoLogs_archived", "Archiviato"
        }, {
            "db_redoLogs_logsize", "Dimensione log"
        }, {
            "db_redoLogs_sequence_num", "Numero sequenza"
        }, {
            "db_redoLogs_first_change", "Prima modifica"
        }, {
            "db_redoLogs_os_storage_entity", "Entit\u00E0 di memorizzazione"
        }, {
            "db_redoLogs_thread_num", "Numero di thread"
        }, {
            "db_datafiles", "mgmt_db_datafiles"
        }, {
            "db_datafiles_name", "Nome file di dati"
        }, {
            "db_datafiles_status", "Stato"
        }, {
            "db_datafiles_tablespace_name", "Tablespace"
        }, {
            "db_datafiles_file_size", "Dimensione file"
        }, {
            "db_datafiles_autoextensible", "Estensione automatica"
        }, {
            "db_datafiles_increment_by", "Incrementa di"
        }, {
            "db_datafiles_max_file_size", "Dimensione massima file"
        }, {
            "db_datafiles_os_storage_entity", "Entit\u00E0 di memorizzazione"
        }, {
            "db_tablespaces", "mgmt_db_tablespaces"
        }, {
            "db_tablespaces_name", "Nome tablespace"
        }, {
            "db_tablespaces_status", "Stato"
        }, {
            "db_tablespaces_contents", "Tipo"
        }, {
            "db_tablespaces_extent_management", "Gestione degli extent"
        }, {
            "db_tablespaces_allocation_type", "Tipo di allocazione"
        }, {
            "db_tablespaces_logging", "Log"
        }, {
            "db_tablespaces_tablespace_size", "Dimensione"
        }, {
            "db_tablespaces_initial_ext_size", "Dimensione extent iniziale"
        }, {
            "db_tablespaces_next_extent", "NEXT EXTENT"
        }, {
            "db_tablespaces_increment_by", "Incrementa di"
        }, {
            "db_tablespaces_max_extents", "MAX EXTENTS"
        }, {
            "db_tablespaces_tablespace_used_size", "Dimensione utilizzata (B)"
        }, {
            "db_tablespaces_min_extents", "Minimum Extents"
        }, {
            "db_tablespaces_min_extlen", "Dimensione Minimum Extent"
        }, {
            "db_tablespaces_tablespace_seg_mgmt", "Gestione dello spazio dei segmenti"
        }, {
            "db_tablespaces_block_size", "Dimensione blocco"
        }, {
            "db_tablespaces_bigfile", "File di grandi dimensioni"
        }, {
            "db_controlfiles", "mgmt_db_controlfiles"
        }, {
            "db_controlfiles_file_name", "Nome file"
        }, {
            "db_controlfiles_status", "Stato"
        }, {
            "db_controlfiles_creation_date", "Data creazione"
        }, {
            "db_controlfiles_sequence_num", "Numero sequenza"
        }, {
            "db_controlfiles_change_num", "Numero modifica"
        }, {
            "db_controlfiles_mod_date", "Data modifica"
        }, {
            "db_controlfiles_os_storage_entity", "Entit\u00E0 di memorizzazione"
        }, {
            "db_controlfiles_size", "mgmt_db_controlfiles_size"
        }, {
            "db_controlfiles_size_mb", "Dimensione del control file (MB)"
        }, {
            "db_rollback_segs", "mgmt_db_rollback_segs"
        }, {
            "db_rollback_segs_rollname", "Nome"
        }, {
            "db_rollback_segs_status", "Stato"
        }, {
            "db_rollback_segs_tablespace_name", "Nome tablespace"
        }, {
            "db_rollback_segs_extents", "Extents"
        }, {
            "db_rollback_segs_rollsize", "Size"
        }, {
            "db_rollback_segs_initial_size", "Initial Size"
        }, {
            "db_rollback_segs_next_size", "Next Size"
        }, {
            "db_rollback_segs_maximum_size", "Maximum Size"
        }, {
            "db_rollback_segs_minimum_extents", "Minimum Extents"
        }, {
            "db_rollback_segs_pct_increase", "Pct Increase"
        }, {
            "db_rollback_segs_optsize", "Optsize"
        }, {
            "db_rollback_segs_aveactive", "Aveactive"
        }, {
            "db_rollback_segs_wraps", "Wraps"
        }, {
            "db_rollback_segs_shrinks", "Shrinks"
        }, {
            "db_rollback_segs_aveshrink", "Aveshrink"
        }, {
            "db_rollback_segs_hwmsize", "Hwmsize"
        }, {
            "db_sga", "mgmt_db_sga"
        }, {
            "db_sga_sganame", "Nome SGA"
        }, {
            "db_sga_sgasize", "Dimensione"
        }, {
            "db_license", "mgmt_db_license"
        }, {
            "db_license_sessions_max", "Numero massimo di sessioni"
        }, {
            "db_license_sessions_warning", "Sessioni di avvertenza"
        }, {
            "db_license_sessions_current", "Sessioni correnti"
        }, {
            "db_license_sessions_highwater", "Sessioni highwater"
        }, {
            "db_license_users_max", "Numero massimo di utenti"
        }, {
            "db_options", "mgmt_db_options"
        }, {
            "db_options_name", "Nome"
        }, {
            "db_options_selected", "Selezionato"
        }, {
            "ha_info", "mgmt_ha_info"
        }, {
            "db_ha_dbid", "ID database"
        }, {
            "db_ha_log_mode", "Modalit\u00E0 di log"
        }, {
            "db_ha_force_logging", "FORCE LOGGING"
        }, {
            "db_ha_database_role", "Ruolo del database"
        }, {
            "db_ha_flashback_on", "Flashback attivato"
        }, {
            "ha_rman_config", "mgmt_ha_rman_config"
        }, {
            "ha_rman_config_name", "Nome"
        }, {
            "ha_rman_config_value", "Valore"
        }, {
            "ha_backup", "mgmt_ha_backup"
        }, {
            "ha_backup_end_time", "Ora di fine"
        }, {
            "ha_backup_status", "Stato"
        }, {
            "ha_backup_session_key", "Chiave di sessione"
        }, {
            "ha_backup_session_recid", "RECID sessione"
        }, {
            "ha_backup_session_stamp", "Indicatore (data e ora) sessione"
        }, {
            "ha_backup_command_id", "ID comando"
        }, {
            "ha_backup_start_time", "Ora di inizio"
        }, {
            "ha_backup_time_taken_display", "Visualizzazione tempo impiegato"
        }, {
            "ha_backup_input_type", "Tipo di input"
        }, {
            "ha_backup_output_device_type", "Tipo di dispositivo di output"
        }, {
            "ha_backup_input_bytes_display", "Visualizzazione byte di input"
        }, {
            "ha_backup_output_bytes_display", "Visualizzazione byte di output"
        }, {
            "ha_backup_output_bytes_per_sec_display", "Visualizzazione byte di output al secondo"
        }, {
            "ha_flashrecovery", "Recupero flash"
        }, {
            "ha_log_mode", "Modalit\u00E0 di log"
        }, {
            "ha_flash_recovery_area", "Area di recupero flash"
        }, {
            "ha_usable_area", "Area di recupero flash utilizzabile (%)"
        }, {
            "ha_reclaimable_area", "Area di recupero flash recuperabile (%)"
        }, {
            "ha_nonreclaimable_area", "Area di recupero flash non recuperabile (%)"
        }, {
            "ha_flashback_on", "Flashback attivato"
        }, {
            "ha_oldest_flashback_time", "Ora flashback precedente"
        }, {
            "ha_flash_recovery_area_size", "Dimensione area di recupero flash"
        }, {
            "ha_recovery", "Recupero"
        }, {
            "ha_missing_media_files", "Conteggio dei file di supporto mancanti"
        }, {
            "ha_corrupt_data_blocks", "Conteggio dei blocchi di dati danneggiati"
        }, {
            "ha_datafiles_need_recovery", "I file di dati necessitano del recupero di dischi"
        }, {
            "install_demo_accounts", "Account di installazione e demo predefiniti"
        }, {
            "esm_dirObjUsersWithExeAndOtherPrivs", "Privilegi EXECUTE e READ/WRITE per lo stesso utente sull'oggetto directory"
        }, {
            "esm_publicHavingExePrivOnDirObj", "Privilegi EXECUTE per ruolo PUBLIC sull'oggetto directory"
        }, {
            "default_user_password", "Utenti e password predefiniti"
        }, {
            "system_privileges", "Privilegi di sistema per ruolo PUBLIC"
        }, {
            "execute_privilege", "Privilegio EXECUTE sull'oggetto per ruolo PUBLIC"
        }, {
            "unlimited_login_attempts", "Numero di tentativi di login non riusciti"
        }, {
            "segment_advisor_count", "Suggerimenti di segment advisor"
        }, {
            "database_stg_segAdv_count", "Numero di suggerimenti"
        }, {
            "with_admin_option", "Privilegi concessi con l'opzione WITH ADMIN"
        }, {
            "with_grant_option", "Privilegi concessi con l'opzione WITH GRANT"
        }, {
            "exempt_access_policy_privs", "Utenti con privilegi EXEMPT ACCESS POLICY"
        }, {
            "dba_role", "Utenti con ruoli DBA"
        }, {
            "create_privs", "Utenti con privilegi CREATE"
        }, {
            "catalog_roles", "Utenti con ruoli CATALOG"
        }, {
            "become_user_privs", "Utenti con privilegi BECOME USER"
        }, {
            "audit_sys_privs", "Utenti con privilegi AUDIT SYSTEM"
        }, {
            "any_dictionary_privs", "Utenti con privilegi ANY DICTIONARY"
        }, {
            "users_with_direct_privs", "Utenti con privilegi DIRECT"
        }, {
            "sys_public_package", "Package pubblico del sistema"
        }, {
            "connect_role", "Ruolo CONNECT"
        }, {
            "all_privilege", "Privilegi ALL"
        }, {
            "any_privilege", "Privilegi ANY"
        }, {
            "power_privilege", "Privilegi POWER"
        }, {
            "dba_group", "Assegnazione al gruppo DBA"
        }, {
            "tablespace_owners", "Elenca le tablespace e i relativi proprietari"
        }, {
            "sys_public_execute_privs", "Elenca i package di propriet\u00E0 di SYS con privilegi PUBLIC EXECUTE"
        }, {
            "public_permissions", "Elenca i package di propriet\u00E0 di SYS con privilegi PUBLIC EXECUTE"
        }, {
            "db_link_usage", "Utilizzo di DB Link"
        }, {
            "table_spaces", "Tablespace temporanee e predefinite"
        }, {
            "db_password_setting", "Impostazione password DB"
        }, {
            "db_data_files_perm", "Autorizzazioni per i file di dati DB"
        }, {
            "db_control_files_perm", "Autorizzazione per i control file DB"
        }, {
            "access_to_tables_and_views", "Accesso a tabelle e viste importanti"
        }, {
            "streams_proc_count", "Conteggio processi di Streams"
        }, {
            "capture_count", "Numero di processi di acquisizione"
        }, {
            "apply_count", "Numero di processi di applicazione"
        }, {
            "propagation_count", "Numero di job di propagazione"
        }, {
            "capture_error_count", "Processi di acquisizione con errori"
        }, {
            "prop_error_count", "Numero di propagazioni con errori"
        }, {
            "apply_error_count", "Processi di applicazione con errori"
        }, {
            "propagation_errors_count", "Errori di propagazione"
        }, {
            "failed_login_count_alertmessage", "Sono stati eseguiti {0} tentativi di login non riusciti negli ultimi {1} minuti"
        }, {
            "failed_login_count_alertmessage_clear", "CANCELLATO - Sono stati eseguiti {0} tentativi di login non riusciti negli ultimi {1} minuti"
        }, {
            "problemTbsp_pctUsed_alertmessage", "La tablespace [{0}] \u00E8 completa al [{1} %]"
        }, {
            "problemTbsp_pctUsed_alertmessage_clear", "CANCELLATO - La tablespace [{0}] \u00E8 completa al [{1} %]"
        }, {
            "problemTbsp_bytesFree_alertmessage", "La tablespace [{0}] ha [{1} MB] liberi"
        }, {
            "problemTbsp_bytesFree_alertmessage_clear", "CANCELLATO - La tablespace [{0}] ha [{1} MB] liberi"
        }, {
            "problemTbsp10iDct_pctUsed_alertmessage", "La tablespace [{0}] \u00E8 completa al [{1} %]"
        }, {
            "problemTbsp10iDct_pctUsed_alertmessage_clear", "CANCELLATO - La tablespace [{0}] \u00E8 completa al [{1} %]"
        }, {
            "problemTbsp10iDct_bytesFree_alertmessage", "La tablespace [{0}] ha [{1} MB] liberi"
        }, {
            "problemTbsp10iDct_bytesFree_alertmessage_clear", "CANCELLATO - La tablespace [{0}] ha [{1} MB] liberi"
        }, {
            "problemSegTbsp_segsChunkSmlCnt_alertmessage", "{0} segmenti nella tablespace {1} non possono essere estesi."
        }, {
            "problemSegTbsp_segsChunkSmlCnt_alertmessage_clear", "CANCELLATO - {0} segmenti nella tablespace {1} non possono essere estesi."
        }, {
            "problemSegTbsp_segsMaxExtsCnt_alertmessage", "{0} segmenti nella tablespace {1} stanno raggiungendo il numero massimo di extent."
        }, {
            "problemSegTbsp_segsMaxExtsCnt_alertmessage_clear", "CANCELLATO - {0} segmenti nella tablespace {1} stanno raggiungendo il numero massimo di extent."
        }, {
            "dg_dnr1_alertmessage", "Il database in standby {0} non ha ricevuto gli ultimi {1} log dal database primario."
        }, {
            "dg_dnr1_alertmessage_clear", "CANCELLATO - Il database in standby {0} non ha ricevuto gli ultimi {1} log dal database primario."
        }, {
            "dg_dnr2_alertmessage", "Il database in standby {0} non ha ricevuto gli ultimi {1} MB di dati dal database primario."
        }, {
            "dg_dnr2_alertmessage_clear", "CANCELLATO - Il database in standby {0} non ha ricevuto gli ultimi {1} MB di dati dal database primario."
        }, {
            "dg_dna1_alertmessage", "Il database in standby {0} non ha applicato gli ultimi {1} log ricevuti."
        }, {
            "dg_dna1_alertmessage_clear", "CANCELLATO - Il database in standby {0} non ha applicato gli ultimi {1} log ricevuti."
        }, {
            "dg_dna2_alertmessage", "Il database in standby {0} non ha applicato gli ultimi {1} MB di dati ricevuti."
        }, {
            "dg_dna2_alertmessage_clear", "CANCELLATO - Il database in standby {0} non ha applicato gli ultimi {1} MB di dati ricevuti."
        }, {
            "dg_status_alertmessage", "Lo stato Data Guard di {0} \u00E8 {1}."
        }, {
            "dg_status_alertmessage_clear", "CANCELLATO - Lo stato Data Guard di {0} \u00E8 {1}."
        }, {
            "dg_fot_alertmessage", "Il tempo stimato per il failover \u00E8 di circa {0} secondi."
        }, {
            "dg_fot_alertmessage_clear", "CANCELLATO - Il tempo stimato per il failover \u00E8 di circa {0} secondi."
        }, {
            "dg_lag_alertmessage", "Il database in standby presenta circa {0} secondi di ritardo rispetto al database primario."
        }, {
            "dg_lag_alertmessage_clear", "CANCELLATO - Il database in standby presenta circa {0} secondi di ritardo rispetto al database primario."
        }, {
            "dg_pdl_alertmessage", "Ci sono circa {0} secondi di redo non ancora disponibile su questo database in standby."
        }, {
            "dg_pdl_alertmessage_clear", "CANCELLATO - Ci sono circa {0} secondi di redo non ancora disponibile su questo database in standby."
        }, {
            "dg_rar_alertmessage", "La velocit\u00E0 di applicazione dei redo \u00E8 di {0} KB/sec"
        }, {
            "dg_rar_alertmessage_clear", "CANCELLATO - La velocit\u00E0 di applicazione dei redo \u00E8 di {0} KB/sec"
        }, {
            "dg_rr_alertmessage", "La velocit\u00E0 di generazione dei redo \u00E8 {0} KB/sec"
        }, {
            "dg_rr_alertmessage_clear", "CANCELLATO - La velocit\u00E0 di generazione dei redo \u00E8 {0} KB/sec"
        }, {
            "dg_fsfo_alertmessage", "Si \u00E8 verificato un Fast-Start Failover in {0}."
        }, {
            "dg_fsfo_alertmessage_clear", "CANCELLATO - Fast-start failover"
        }, {
            "suspended_session_count_alertmessage", "{0} sessione/i sono sospese."
        }, {
            "suspended_session_count_alertmessage_clear", "CANCELLATO - {0} sessione/i sono sospese."
        }, {
            "invalid_objects_count_alertmessage", "{0} oggetto/i non sono validi nello schema {1}."
        }, {
            "invalid_objects_count_alertmessage_clear", "CANCELLATO - {0} oggetto/i non sono validi nello schema {1}."
        }, {
            "all_invalid_objects_total_count_alertmessage", "{0} oggetto/i non sono validi nel database."
        }, {
            "all_invalid_objects_total_count_alertmessage_clear", "CANCELLATO - {0} oggetto/i non sono validi nel database."
        }, {
            "dbjob_status_broken_alertmessage", "{0} job sono interrotti."
        }, {
            "dbjob_status_broken_alertmessage_clear", "CANCELLATO - {0} job sono interrotti."
        }, {
            "dbjob_status_failed_alertmessage", "{0} job non sono riusciti."
        }, {
            "dbjob_status_failed_alertmessage_clear", "CANCELLATO - {0} job non sono riusciti."
        }, {
            "ha_missing_media_files_alertmessage", "Il numero di file del supporto mancanti \u00E8 {0}."
        }, {
            "ha_missing_media_files_alertmessage_clear", "CANCELLATO - Il numero di file del supporto mancanti \u00E8 {0}."
        }, {
            "ha_corrupt_data_blocks_alertmessage", "Il numero di blocchi di dati danneggiati \u00E8 {0}."
        }, {
            "ha_corrupt_data_blocks_alertmessage_clear", "CANCELLATO - Il numero di blocchi di dati danneggiati \u00E8 {0}."
        }, {
            "ha_datafiles_need_recovery_alertmessage", "Il numero di file di dati che necessitano del recupero di dischi \u00E8 {0}."
        }, {
            "ha_datafiles_need_recovery_alertmessage_clear", "CANCELLATO - Il numero di file di dati che necessitano del recupero di dischi \u00E8 {0}."
        }, {
            "Response_Status_alertmessage", "Connessione all''istanza di database non riuscita: {0}."
        }, {
            "Response_Status_clearalertmessage", "Il database \u00E8 ATTIVO."
        }, {
            "Response_userLogon_alertmessage", "Il tempo di collegamento utente \u00E8 di {0} msec."
        }, {
            "Response_userLogon_alertmessage_clear", "CANCELLATO - Il tempo di collegamento utente \u00E8 di {0} msec."
        }, {
            "Response_state_alertmessage", "Lo stato del database \u00E8 {0}."
        }, {
            "Response_state_alertmessage_clear", "CANCELLATO - Lo stato del database \u00E8 {0}."
        }, {
            "health_check_Status_alertmessage", "L''istanza \u00E8 inattiva. Controllo della stato segnalato: {0}."
        }, {
            "health_check_Status_alertmessage_clear", "CANCELLATO - L''istanza \u00E8 inattiva. Controllo della stato segnalato: {0}."
        }, {
            "health_check_Unmounted_alertmessage", "L'istanza \u00E8 stata avviata e si trova in stato NO MOUNT."
        }, {
            "health_check_Unmounted_alertmessage_clear", "CANCELLATO - L'istanza \u00E8 stata avviata e si trova in stato NO MOUNT."
        }, {
            "health_check_Mounted_alertmessage", "Il database \u00E8 stato avviato e si trova in stato MOUNTED."
        }, {
            "health_check_Mounted_alertmessage_clear", "CANCELLATO - Il database \u00E8 stato avviato e si trova in stato MOUNTED."
        }, {
            "health_check_Unavailable_alertmessage", "Il database non \u00E8 disponibile a causa delle seguenti condizioni: {0}."
        }, {
            "health_check_Unavailable_alertmessage_clear", "CANCELLATO - Il database non \u00E8 disponibile a causa delle seguenti condizioni: {0}."
        }, {
            "health_check_Maintenance_alertmessage", "Il database si trova nei seguenti stati di manutenzione: {0}."
        }, {
            "health_check_Maintenance_alertmessage_clear", "CANCELLATO - Il database si trova nei seguenti stati di manutenzione: {0}."
        }, {
            "sql_response_time_alertmessage", "Il tempo di risposta SQL \u00E8 il {0}% della baseline."
        }, {
            "sql_response_time_alertmessage_clear", "CANCELLATO - IL tempo di risposta SQL \u00E8 il {0}% della baseline."
        }, {
            "inst_thruput_transactions_ps_alertmessage", "La frequenza delle transazioni \u00E8 di {0}/sec."
        }, {
            "inst_thruput_transactions_ps_alertmessage_clear", "CANCELLATO - La frequenza delle transazioni \u00E8 di {0}/sec."
        }, {
            "inst_thruput_physreads_ps_alertmessage", "Le letture fisiche sono {0}/sec."
        }, {
            "inst_thruput_physreads_ps_alertmessage_clear", "CANCELLATO - Le letture fisiche sono {0}/sec."
        }, {
            "inst_thruput_physreads_pt_alertmessage", "Le letture fisiche sono {0}/transazione."
        }, {
            "inst_thruput_physreads_pt_alertmessage_clear", "CANCELLATO - Le letture fisiche sono {0}/transazione."
        }, {
            "inst_thruput_physwrites_ps_alertmessage", "Le scritture fisiche sono {0}/sec."
        }, {
            "inst_thruput_physwrites_ps_alertmessage_clear", "CANCELLATO - Le scritture fisiche sono {0}/sec."
        }, {
            "inst_thruput_physwrites_pt_alertmessage", "Le scritture fisiche sono {0}/transazione."
        }, {
            "inst_thruput_physwrites_pt_alertmessage_clear", "CANCELLATO - Le scritture fisiche sono {0}/transazione."
        }, {
            "inst_thruput_redosize_ps_alertmessage", "I redo generati sono {0}/sec."
        }, {
            "inst_thruput_redosize_ps_alertmessage_clear", "CANCELLATO - I redo generati sono {0}/sec."
        }, {
            "inst_thruput_redosize_pt_alertmessage", "I redo generati sono {0}/transazione"
        }, {
            "inst_thruput_redosize_pt_alertmessage_clear", "CANCELLATO - I redo generati sono {0}/transazione."
        }, {
            "inst_thruput_logons_ps_alertmessage", "La frequenza dei collegamenti cumulativi \u00E8 di {0}/sec."
        }, {
            "inst_thruput_logons_ps_alertmessage_clear", "CANCELLATO - La frequenza dei collegamenti cumulativi \u00E8 di {0}/sec."
        }, {
            "inst_thruput_logons_pt_alertmessage", "La frequenza dei collegamenti cumulativi \u00E8 di {0}/transazione"
        }, {
            "inst_thruput_logons_pt_alertmessage_clear", "CANCELLATO - La frequenza dei collegamenti cumulativi \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_commits_ps_alertmessage", "La frequenza dei commit utente \u00E8 di {0}/sec."
        }, {
            "inst_thruput_commits_ps_alertmessage_clear", "CANCELLATO - La frequenza dei commit utente \u00E8 di {0}/sec."
        }, {
            "inst_thruput_commits_pt_alertmessage", "La frequenza dei commit utente \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_commits_pt_alertmessage_clear", "CANCELLATO - La frequenza dei commit utente \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_rollbacks_ps_alertmessage", "La frequenza dei rollback utente \u00E8 di {0}/sec."
        }, {
            "inst_thruput_rollbacks_ps_alertmessage_clear", "CANCELLATO - La frequenza dei rollback utente \u00E8 di {0}/sec."
        }, {
            "inst_thruput_rollbacks_pt_alertmessage", "La frequenza dei rollback utente \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_rollbacks_pt_alertmessage_clear", "CANCELLATO - La frequenza dei rollback utente \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_usercalls_ps_alertmessage", "La frequenza delle chiamate utente \u00E8 di {0}/sec."
        }, {
            "inst_thruput_usercalls_ps_alertmessage_clear", "CANCELLATO - La frequenza delle chiamate utente \u00E8 di {0}/sec."
        }, {
            "inst_thruput_usercalls_pt_alertmessage", "La frequenza delle chiamate utente \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_usercalls_pt_alertmessage_clear", "CANCELLATO - La frequenza delle chiamate utente \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_recurscalls_ps_alertmessage", "La frequenza delle chiamate ricorsive \u00E8 di {0}/sec."
        }, {
            "inst_thruput_recurscalls_ps_alertmessage_clear", "CANCELLATO - La frequenza delle chiamate ricorsive \u00E8 di {0}/sec."
        }, {
            "inst_thruput_recurscalls_pt_alertmessage", "La frequenza delle chiamate ricorsive \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_recurscalls_pt_alertmessage_clear", "CANCELLATO - La frequenza delle chiamate ricorsive \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_logreads_ps_alertmessage", "Le letture logiche della sessione sono {0}/sec."
        }, {
            "inst_thruput_logreads_ps_alertmessage_clear", "CANCELLATO - Le letture logiche della sessione sono {0}/sec."
        }, {
            "inst_thruput_logreads_pt_alertmessage", "Le letture logiche della sessione sono {0}/transazione."
        }, {
            "inst_thruput_logreads_pt_alertmessage_clear", "CANCELLATO - Le letture logiche della sessione sono {0}/transazione."
        }, {
            "inst_thruput_dbwrcheckpoints_ps_alertmessage", "La frequenza dei checkpoint DBWR \u00E8 di {0}/sec."
        }, {
            "inst_thruput_dbwrcheckpoints_ps_alertmessage_clear", "CANCELLATO - La frequenza dei checkpoint DBWR \u00E8 di {0}/sec."
        }, {
            "inst_thruput_redowrites_ps_alertmessage", "La velocit\u00E0 di scrittura redo \u00E8 di {0}/sec."
        }, {
            "inst_thruput_redowrites_ps_alertmessage_clear", "CANCELLATO - La velocit\u00E0 di scrittura redo \u00E8 di {0}/sec."
        }, {
            "inst_thruput_redowrites_pt_alertmessage", "La velocit\u00E0 di scrittura redo \u00E8 di {0}/transazione"
        }, {
            "inst_thruput_redowrites_pt_alertmessage_clear", "CANCELLATO - La velocit\u00E0 di scrittura redo \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_tabscanslong_ps_alertmessage", "La frequenza delle scansioni sulle tabelle lunghe \u00E8 di {0}/sec."
        }, {
            "inst_thruput_tabscanslong_ps_alertmessage_clear", "CANCELLATO - La frequenza delle scansioni sulle tabelle lunghe \u00E8 di {0}/sec."
        }, {
            "inst_thruput_tabscanslong_pt_alertmessage", "La frequenza delle scansioni sulle tabelle lunghe \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_tabscanslong_pt_alertmessage_clear", "CANCELLATO - La frequenza delle scansioni sulle tabelle lunghe \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_parses_ps_alertmessage", "La frequenza del totale analisi \u00E8 di {0}/sec."
        }, {
            "inst_thruput_parses_ps_alertmessage_clear", "CANCELLATO - La frequenza del totale analisi \u00E8 di {0}/sec."
        }, {
            "inst_thruput_parses_pt_alertmessage", "La frequenza del totale analisi \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_parses_pt_alertmessage_clear", "CANCELLATO - La frequenza del totale analisi \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_hardparses_ps_alertmessage", "La frequenza degli hard parse \u00E8 di {0}/sec."
        }, {
            "inst_thruput_hardparses_ps_alertmessage_clear", "CANCELLATO - La frequenza degli hard parse \u00E8 di {0}/sec."
        }, {
            "inst_thruput_hardparses_pt_alertmessage", "La frequenza degli hard parse \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_hardparses_pt_alertmessage_clear", "CANCELLATO - La frequenza degli hard parse \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_sortsdisk_ps_alertmessage", "La frequenza degli ordinamenti su disco \u00E8 di {0}/sec."
        }, {
            "inst_thruput_sortsdisk_ps_alertmessage_clear", "CANCELLATO - La frequenza degli ordinamenti su disco \u00E8 di {0}/sec."
        }, {
            "inst_thruput_sortsdisk_pt_alertmessage", "La frequenza degli ordinamenti su disco \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_sortsdisk_pt_alertmessage_clear", "CANCELLATO - La frequenza degli ordinamenti su disco \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_rows_psort_alertmessage", "La dimensione media degli ordinamenti \u00E8 di {0} righe."
        }, {
            "inst_thruput_rows_psort_alertmessage_clear", "CANCELLATO - La dimensione media degli ordinamenti \u00E8 di {0} righe."
        }, {
            "inst_thruput_executeswoparse_pct_alertmessage", "Solo il {0}% delle esecuzioni viene effettuato senza analisi."
        }, {
            "inst_thruput_executeswoparse_pct_alertmessage_clear", "CANCELLATO - Solo il {0}% delle esecuzioni viene effettuato senza analisi."
        }, {
            "inst_thruput_softparse_pct_alertmessage", "Solo il {0}% delle analisi \u00E8 costituito da soft parse."
        }, {
            "inst_thruput_softparse_pct_alertmessage_clear", "CANCELLATO - Solo il {0}% delle analisi \u00E8 costituito da soft parse."
        }, {
            "inst_thruput_usercall_pct_alertmessage", "Il {0}% delle chiamate \u00E8 costituito da chiamate utente."
        }, {
            "inst_thruput_usercall_pct_alertmessage_clear", "CANCELLATO - Il {0}% delle chiamate \u00E8 costituito da chiamate utente."
        }, {
            "inst_thruput_tabscanall_ps_alertmessage", "La frequenza del totale scansioni tabella \u00E8 di {0}/sec."
        }, {
            "inst_thruput_tabscanall_ps_alertmessage_clear", "CANCELLATO - La frequenza del totale scansioni tabella \u00E8 di {0}/sec."
        }, {
            "inst_thruput_tabscanall_pt_alertmessage", "La frequenza del totale scansioni tabella \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_tabscanall_pt_alertmessage_clear", "CANCELLATO - La frequenza del totale scansioni tabella \u00E8 di {0}/transazione."
        }, {
            "inst_thruput_networkbytes_ps_alertmessage", "I byte trasmessi tramite SQL*Net sono {0}/sec."
        }, {
            "inst_thruput_networkbytes_ps_alertmessage_clear", "CANCELLATO - I byte trasmessi tramite SQL*Net sono {0}/sec."
        }, {
            "instance_efficiency_bufcachehit_pct_alertmessage", "La percentuale delle corrispondenze trovate nella buffer cache \u00E8 {0}%."
        }, {
            "instance_efficiency_bufcachehit_pct_alertmessage_clear", "CANCELLATO - La percentuale delle corrispondenze trovate nella buffer cache \u00E8 {0}%."
        }, {
            "instance_efficiency_libcache_hit_pct_alertmessage", "La percentuale delle corrispondenze trovate nella library cache \u00E8 {0}%."
        }, {
            "instance_efficiency_libcache_hit_pct_alertmessage_clear", "CANCELLATO - La percentuale delle corrispondenze trovate nella library cache \u00E8 {0}%."
        }, {
            "instance_efficiency_dictionaryhit_pct_alertmessage", "La percentuale delle corrispondenze trovate nel dizionario dati \u00E8 {0}%."
        }, {
            "instance_efficiency_dictionaryhit_pct_alertmessage_clear", "CANCELLATO - La percentuale delle corrispondenze trovate nel dizionario dati \u00E8 {0}%."
        }, {
            "instance_efficiency_inmem_sort_pct_alertmessage", "Il {0}% degli ordinamenti viene eseguito nella memoria."
        }, {
            "instance_efficiency_inmem_sort_pct_alertmessage_clear", "CANCELLATO - Il {0}% degli ordinamenti viene eseguito nella memoria."
        }, {
            "instance_eff_redologalloc_hit_pct_alertmessage", "La percentuale di corrispondenze all''allocazione di redo log \u00E8 {0}%."
        }, {
            "instance_eff_redologalloc_hit_pct_alertmessage_clear", "CANCELLATO - La percentuale di corrispondenze all''allocazione di redo log \u00E8 {0}%."
        }, {
            "wait_pcts_local_write_wait_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''local write wait''."
        }, {
            "wait_pcts_local_write_wait_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''local write wait''."
        }, {
            "wait_pcts_net_reset_to_client_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net break/reset to client''."
        }, {
            "wait_pcts_net_reset_to_client_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net break/reset to client''."
        }, {
            "wait_pcts_net_reset_to_dblink_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net break/reset to dblink'' ."
        }, {
            "wait_pcts_net_reset_to_dblink_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net break/reset to dblink''."
        }, {
            "wait_pcts_enqueue_dml_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: DML - contention''."
        }, {
            "wait_pcts_enqueue_dml_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: DML - contention''."
        }, {
            "wait_pcts_enqueue_row_lock_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''inserimento nella coda: ''TM,TX, Transaction - row lock contention''."
        }, {
            "wait_pcts_enqueue_row_lock_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''TM,TX, Transaction - row lock contention''."
        }, {
            "wait_pcts_enqueue_userdef_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: UL: User-defined - contention''."
        }, {
            "wait_pcts_enqueue_userdef_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: UL: User-defined - contention''."
        }, {
            "wait_pcts_log_file_sync_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log file sync''."
        }, {
            "wait_pcts_log_file_sync_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log file sync''."
        }, {
            "wait_pcts_buffer_busy_waits_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''buffer busy waits''."
        }, {
            "wait_pcts_buffer_busy_waits_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''buffer busy waits''."
        }, {
            "wait_pcts_latch_cache_buffer_chains_pct_alertmsg", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch: cache buffer chains''."
        }, {
            "wait_pcts_latch_cache_buffer_chains_pct_alertmsg_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch: cache buffer chains''."
        }, {
            "wait_pcts_latch_library_cache_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch: library cache''."
        }, {
            "wait_pcts_latch_library_cache_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch: library cache''."
        }, {
            "wait_pcts_library_cache_load_lock_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''library cache load lock''."
        }, {
            "wait_pcts_library_cache_load_lock_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''library cache load lock''."
        }, {
            "wait_pcts_library_cache_lock_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''library cache lock''."
        }, {
            "wait_pcts_library_cache_lock_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''library cache lock''."
        }, {
            "wait_pcts_library_cache_pin_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''library cache pin''."
        }, {
            "wait_pcts_library_cache_pin_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''library cache pin''."
        }, {
            "wait_pcts_pipe_put_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''pipe put''."
        }, {
            "wait_pcts_pipe_put_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''pipe put''."
        }, {
            "wait_pcts_row_cache_lock_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''row cache lock''."
        }, {
            "wait_pcts_row_cache_lock_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''row cache lock''."
        }, {
            "wait_pcts_enqueue_hw_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: HW, Segment High Water Mark - contention''."
        }, {
            "wait_pcts_enqueue_hw_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: HW, Segment High Water Mark - contention''."
        }, {
            "wait_pcts_enqueue_st_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: ST, Space Transaction - contention''."
        }, {
            "wait_pcts_enqueue_st_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: ST, Space Transaction - contention''."
        }, {
            "wait_pcts_enqueue_alloc_itl_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: TX mode 4, Transaction - allocate ITL entry''."
        }, {
            "wait_pcts_enqueue_alloc_itl_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue: TX mode 4, Transaction - allocate ITL entry''."
        }, {
            "wait_pcts_free_buffer_waits_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''free buffer waits''."
        }, {
            "wait_pcts_free_buffer_waits_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''free buffer waits''."
        }, {
            "wait_pcts_latch_redo_copy_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch: redo copy''."
        }, {
            "wait_pcts_latch_redo_copy_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch: redo copy''."
        }, {
            "wait_pcts_latch_shared_pool_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch: shared pool''."
        }, {
            "wait_pcts_latch_shared_pool_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch: shared pool''."
        }, {
            "wait_pcts_log_buffer_space_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log buffer space''."
        }, {
            "wait_pcts_log_buffer_space_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log buffer space''."
        }, {
            "wait_pcts_log_file_switch_arch_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log file switch (archiving needed)''."
        }, {
            "wait_pcts_log_file_switch_arch_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log file switch (archiving needed)''."
        }, {
            "wait_pcts_log_file_switch_ckpt_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log file switch (checkpoint complete)''."
        }, {
            "wait_pcts_log_file_switch_ckpt_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log file switch (checkpoint complete)''."
        }, {
            "wait_pcts_log_file_switch_complete_pct_alertmsg", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log file switch completion''."
        }, {
            "wait_pcts_log_file_switch_complete_pct_alertmsg_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log file switch completion''."
        }, {
            "wait_pcts_log_switch_arch_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log switch/archive''."
        }, {
            "wait_pcts_log_switch_arch_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''log switch/archive''."
        }, {
            "wait_pcts_write_complete_waits_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''write complete waits''."
        }, {
            "wait_pcts_write_complete_waits_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''write complete waits''."
        }, {
            "wait_pcts_net_msg_to_client_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net message to client''."
        }, {
            "wait_pcts_net_msg_to_client_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net message to client''."
        }, {
            "wait_pcts_net_msg_to_dblink_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net message to dblink''."
        }, {
            "wait_pcts_net_msg_to_dblink_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net message to dblink''."
        }, {
            "wait_pcts_net_more_from_client_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net more data from client''."
        }, {
            "wait_pcts_net_more_from_client_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net more data from client''."
        }, {
            "wait_pcts_net_more_from_dblink_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net more data from dblink''."
        }, {
            "wait_pcts_net_more_from_dblink_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net more data from dblink''."
        }, {
            "wait_pcts_net_more_to_client_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net more data to client''."
        }, {
            "wait_pcts_net_more_to_client_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net more data to client''."
        }, {
            "wait_pcts_net_more_to_dblink_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net more data to dblink''."
        }, {
            "wait_pcts_net_more_to_dblink_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''SQL*Net more data to dblink''."
        }, {
            "wait_pcts_db_file_scattered_read_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''db file scattered read''."
        }, {
            "wait_pcts_db_file_scattered_read_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''db file scattered read''."
        }, {
            "wait_pcts_db_file_sequential_read_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''db file sequential read''."
        }, {
            "wait_pcts_db_file_sequential_read_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''db file sequential read."
        }, {
            "wait_pcts_db_file_single_write_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''db file single write''."
        }, {
            "wait_pcts_db_file_single_write_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''db file single write''."
        }, {
            "wait_pcts_direct_path_read_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''direct path read''."
        }, {
            "wait_pcts_direct_path_read_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''direct path read''."
        }, {
            "wait_pcts_direct_path_read_lob_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''direct path read (lob)''."
        }, {
            "wait_pcts_direct_path_read_lob_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''direct path read (lob)''."
        }, {
            "wait_pcts_direct_path_write_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''direct path write''."
        }, {
            "wait_pcts_direct_path_write_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''direct path write''."
        }, {
            "wait_pcts_direct_path_write_lob_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''direct path write (lob)'' ."
        }, {
            "wait_pcts_direct_path_write_lob_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''direct path write (lob)''."
        }, {
            "wait_pcts_latch_free_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch free''."
        }, {
            "wait_pcts_latch_free_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''latch free''."
        }, {
            "wait_pcts_enqueue_pct_alertmessage", "Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue''."
        }, {
            "wait_pcts_enqueue_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio viene impiegato in attesa dell''evento ''enqueue''."
        }, {
            "wait_pcts_user_wait_time_pct_alertmessage", "Il {0}% del tempo di servizio del database viene impiegato in attesa."
        }, {
            "wait_pcts_user_wait_time_pct_alertmessage_clear", "CANCELLATO - Il {0}% del tempo di servizio del database viene impiegato in attesa."
        }, {
            "sga_pool_wastage_shared_free_pct_alertmessage", "Il {0}% dello shared pool \u00E8 libero."
        }, {
            "sga_pool_wastage_shared_free_pct_alertmessage_clear", "CANCELLATO - Il {0}% dello shared pool \u00E8 libero."
        }, {
            "sga_pool_wastage_large_free_pct_alertmessage", "Il {0}% del large pool \u00E8 libero."
        }, {
            "sga_pool_wastage_large_free_pct_alertmessage_clear", "CANCELLATO - Il {0}% del large pool \u00E8 libero."
        }, {
            "sga_pool_wastage_java_free_pct_alertmessage", "Il {0}% di Java pool \u00E8 libero."
        }, {
            "sga_pool_wastage_java_free_pct_alertmessage_clear", "CANCELLATO - Il {0}% di Java pool \u00E8 libero."
        }, {
            "Database_Resource_Usage_lock_usage_alertmessage", "{0} ha raggiunto il {1}% del limite lock."
        }, {
            "Database_Resource_Usage_lock_usage_alertmessage_clear", "CANCELLATO - {0} ha raggiunto il {1}% del limite lock."
        }, {
            "Database_Resource_Usage_process_usage_alertmessage", "{0} ha raggiunto il {1}% del limite processi."
        }, {
            "Database_Resource_Usage_process_usage_alertmessage_clear", "CANCELLATO - {0} ha raggiunto il {1}% del limite processi."
        }, {
            "Database_Resource_Usage_session_usage_alertmessage", "{0} ha raggiunto il {1}% del limite sessioni."
        }, {
            "Database_Resource_Usage_session_usage_alertmessage_clear", "CANCELLATO - {0} ha raggiunto il {1}% del limite sessioni."
        }, {
            "Database_Resource_Usage_user_limit_alertmessage", "{0} ha raggiunto il {1}% del limite utenti."
        }, {
            "Database_Resource_Usage_user_limit_alertmessage_clear", "CANCELLATO - {0} ha raggiunto il {1}% del limite utenti."
        }, {
            "alertLog_genericErrStack_alertmessage", "Stack degli errori ORA ({0}) inserito in {1}."
        }, {
            "alertLog_genericErrStack_alertmessage_clear", "CANCELLATO - Stack degli errori ORA ({0}) inserito in {1}."
        }, {
            "alertLog_archiveHungErrStack_alertmessage", "L''Archiver \u00E8 sospeso al numero di ora/riga: {0}."
        }, {
            "alertLog_archiveHungErrStack_alertmessage_clear", "CANCELLATO - L''Archiver \u00E8 sospeso al numero di ora/riga: {0}."
        }, {
            "alertLog_blockCorruptErrStack_alertmessage", "Un blocco di dati \u00E8 stato danneggiato al numero di ora/riga: {0}."
        }, {
            "alertLog_blockCorruptErrStack_alertmessage_clear", "CANCELLATO - Un blocco di dati \u00E8 stato danneggiato al numero di ora/riga: {0}."
        }, {
            "alertLog_sessTerminateErrStack_alertmessage", "Una sessione \u00E8 stata terminata al numero di ora/riga: {0}."
        }, {
            "alertLog_sessTerminateErrStack_alertmessage_clear", "CANCELLATO - Una sessione \u00E8 stata terminata al numero di ora/riga: {0}."
        }, {
            "alertLog_mediaFailureErrStack_alertmessage", "\u00C8 stato rilevato un errore del disco al numero di ora/riga: {0}."
        }, {
            "alertLog_mediaFailureErrStack_alertmessage_clear", "CANCELLATO - \u00C8 stato rilevato un errore del disco al numero di ora/riga: {0}."
        }, {
            "alertLogStatus_genericErrors_alertmessage", "Nell''alert log sono stati trovati {0} tipi distinti di errori ORA."
        }, {
            "alertLogStatus_genericErrors_alertmessage_clear", "CANCELLATO - Nell''alert log sono stati trovati {0} tipi distinti di errori ORA."
        }, {
            "alertLogStatus_archiveHungErrors_alertmessage", "Nell'alert log sono stati trovati errori di tipo Archiver sospeso."
        }, {
            "alertLogStatus_archiveHungErrors_alertmessage_clear", "CANCELLATO - Nell'alert log sono stati trovati errori di tipo Archiver sospeso."
        }, {
            "alertLogStatus_blockCorruptErrors_alertmessage", "Nell'alert log sono stati trovati errori di tipo Blocco dati danneggiato."
        }, {
            "alertLogStatus_blockCorruptErrors_alertmessage_clear", "CANCELLATO - Nell'alert log sono stati trovati errori di tipo Blocco dati danneggiato."
        }, {
            "alertLogStatus_sessTerminateErrors_alertmessage", "Nell'alert log sono stati trovati errori di tipo Sessione terminata."
        }, {
            "alertLogStatus_sessTerminateErrors_alertmessage_clear", "CANCELLATO - Nell'alert log sono stati trovati errori di tipo Sessione terminata."
        }, {
            "alertLogStatus_mediaFailureErrors_alertmessage", "Nell'alert log sono stati trovati errori di tipo Errore del disco."
        }, {
            "alertLogStatus_mediaFailureErrors_alertmessage_clear", "CANCELLATO - Nell'alert log sono stati trovati errori di tipo Errore del disco."
        }, {
            "dumpFull_dumpUsedPercent_alertmessage", "\u00C8 utilizzato il {0}% dell''area di dump {1}."
        }, {
            "dumpFull_dumpUsedPercent_alertmessage_clear", "CANCELLATO - \u00C8 utilizzato il {0}% dell''area di dump {1}."
        }, {
            "dumpFull_dumpAvail_alertmessage", "Nell''area di dump {1} rimangono {0} KB liberi."
        }, {
            "dumpFull_dumpAvail_alertmessage_clear", "CANCELLATO - Nell''area di dump {1} rimangono {0} KB liberi."
        }, {
            "archFull_archUsedPercent_alertmessage", "\u00C8 utilizzato il {0}% dell''area di archiviazione {1}."
        }, {
            "archFull_archUsedPercent_alertmessage_clear", "CANCELLATO - \u00C8 utilizzato il {0}% dell''area di archiviazione {1}."
        }, {
            "archFull_archAvail_alertmessage", "Nell''area di archiviazione {0} rimangono {1} KB liberi."
        }, {
            "archFull_archAvail_alertmessage_clear", "CANCELLATO - Nell''area di archiviazione {0} rimangono {1} KB liberi."
        }, {
            "UserBlock_count_alertmessage", "La sessione {0} sta bloccando {1} altre sessioni."
        }, {
            "UserBlock_count_alertmessage_clear", "CANCELLATO - La sessione {0} sta bloccando {1} altre sessioni."
        }, {
            "UserBlockChain_dbtime_alertmessage", "Il tempo database totale di {0} secondi \u00E8 utilizzato da {1} sessioni bloccate dalla sessione {2}."
        }, {
            "UserBlockChain_dbtime_alertmessage_clear", "CANCELLATO - Il tempo database totale di {0} secondi \u00E8 utilizzato da {1} sessioni bloccate dalla sessione {2}."
        }, {
            "UserAudit_username_alertmessage", "L''utente {0} ha eseguito il login da {1}."
        }, {
            "UserAudit_username_alertmessage_clear", "CANCELLATO - L''utente {0} ha eseguito il login da {1}."
        }, {
            "wait_sess_count_alertmessage", "{0} sessioni sono in attesa dell''evento {1}."
        }, {
            "wait_sess_count_alertmessage_clear", "CANCELLATO - {0} sessioni sono in attesa dell''evento {1}."
        }, {
            "sessions_in_wait_total_count_alertmessage", "{0} sessioni sono in attesa."
        }, {
            "sessions_in_wait_total_count_alertmessage_clear", "CANCELLATO - {0} sessioni sono in attesa."
        }, {
            "rac_global_cache_lost_alertmessage", "Il numero totale di blocchi della cache globale perduti \u00E8 {0}."
        }, {
            "rac_global_cache_lost_alertmessage_clear", "CANCELLATO - Il numero totale di blocchi della cache globale totale perduti \u00E8 {0}."
        }, {
            "rac_global_cache_corrupt_alertmessage", "Il numero totale di blocchi della cache globale danneggiati \u00E8 {0}."
        }, {
            "rac_global_cache_corrupt_alertmessage_clear", "CANCELLATO - Il numero totale di blocchi della cache globale danneggiati \u00E8 {0}."
        }, {
            "rac_global_cache_converts_cs_alertmessage", "Il tempo di conversione della cache globale \u00E8 {0} cs."
        }, {
            "rac_global_cache_converts_cs_alertmessage_clear", "CANCELLATO - Il tempo di conversione della cache globale \u00E8 {0} cs."
        }, {
            "rac_global_cache_cr_request_cs_alertmessage", "Il tempo della richiesta di blocco CR della cache globale \u00E8 {0} cs."
        }, {
            "rac_global_cache_cr_request_cs_alertmessage_clear", "CANCELLATO - Il tempo della richiesta di blocco CR della cache globale \u00E8 {0} cs."
        }, {
            "rac_global_cache_currentgets_cs_alertmessage", "Il tempo della richiesta di blocco corrente della cache globale \u00E8 {0} cs."
        }, {
            "rac_global_cache_currentgets_cs_alertmessage_clear", "CANCELLATO - Il tempo della richiesta di blocco corrente della cache globale \u00E8 {0} cs."
        }, {
            "rac_global_cache_gets_cs_alertmessage", "Il tempo delle richieste di cache globale \u00E8 {0} cs."
        }, {
            "rac_global_cache_gets_cs_alertmessage_clear", "CANCELLATO - Il tempo delle richieste di cache globale \u00E8 {0} cs."
        }, {
            "rac_interface_non_public", "L''istanza utilizza l''interfaccia \'\'{0}\'\' di tipo \'\'{1}\'\'."
        }, {
            "rac_interface_non_public_clear", "CANCELLATO - L''istanza utilizza l''interfaccia \'\'{0}\'\' di tipo \'\'{1}\'\'."
        }, {
            "CREDS_DATABASE_DBCREDS", "Credenziali database"
        }, {
            "CREDS_DATABASE_USERNAME", "Nome utente"
        }, {
            "CREDS_DATABASE_PASSWORD", "Password"
        }, {
            "CREDS_DATABASE_ROLE", "Ruolo"
        }, {
            "CREDS_DATABASE_DBHOSTCREDS_TYPE", "Credenziali host database"
        }, {
            "CREDS_DATABASE_DBCREDS_NORMAL", "Credenziali database normale"
        }, {
            "CREDS_NORMAL_USER", "Nome utente"
        }, {
            "CREDS_NORMAL_PASSWORD", "Password"
        }, {
            "CREDS_NORMAL_ROLE", "Ruolo"
        }, {
            "CREDS_DATABASE_DBCREDS_SYSDBA", "Credenziali database SYSDBA"
        }, {
            "CREDS_SYSDBA_USER", "Nome utente SYSDBA"
        }, {
            "CREDS_SYSDBA_PASSWORD", "Password SYSDBA"
        }, {
            "CREDS_SYSDBA_ROLE", "Ruolo SYSDBA"
        }, {
            "CREDS_DATABASE_DBCREDS_MON", "Credenziali di controllo del database"
        }, {
            "CREDS_MON_USER", "Nome utente di controllo"
        }, {
            "CREDS_MON_PASSWORD", "Password di controllo"
        }, {
            "CREDS_MON_ROLE", "Ruolo di controllo"
        }, {
            "CREDS_DATABASE_DBHOSTCREDS", "Credenziali host del database"
        }, {
            "CREDS_HOST_USER", "Nome utente host"
        }, {
            "CREDS_HOST_PASSWORD", "Password host"
        }, {
            "CREDS_DATABASE_DBCREDS_UDM", "Credenziali UDM del database"
        }, {
            "CREDS_UDM_USER", "Nome utente UDM"
        }, {
            "CREDS_UDM_PASSWORD", "Password UDM"
        }, {
            "CREDS_UDM_ROLE", "Ruolo UDM"
        }, {
            "primary_db_name", "Database primario"
        }, {
            "dg_primary_db", "Nome del database primario Data Guard"
        }, {
            "dg_observer", "Observer di Fast-Start Failover Data Guard"
        }, {
            "dg_observer_status", "Stato observer"
        }, {
            "dg_observer_alertmessage", "Lo stato dell''observer di Fast-Start Failover Data Guard \u00E8 {0}."
        }, {
            "adrAlertLogIncidentError", "Incidente"
        }, {
            "adrAlertLog_timeLine", "Numero ora/riga"
        }, {
            "adrAlertLog_genericIncidentErrStack", "Incidente generico"
        }, {
            "adrAlertLog_genericInternalErrStack", "Errore interno generico"
        }, {
            "adrAlertLog_sessTerminateErrStack", "Sessione terminata"
        }, {
            "adrAlertLog_internalSqlErrStack", "Errore SQL interno"
        }, {
            "adrAlertLog_accessViolationErrStack", "Violazione di accesso"
        }, {
            "adrAlertLog_redoLogCorruptErrStack", "Redo log danneggiato"
        }, {
            "adrAlertLog_fileAccessErrStack", "Errore di accesso al file"
        }, {
            "adrAlertLog_inconsistentDbStateErrStack", "Stato del database incoerente"
        }, {
            "adrAlertLog_oraBlockCorruptErrStack", "Blocco dati Oracle danneggiato"
        }, {
            "adrAlertLog_deadlockErrStack", "Deadlock"
        }, {
            "adrAlertLog_outOfMemoryErrStack", "Memoria esaurita"
        }, {
            "adrAlertLog_clusterErrStack", "Errore cluster"
        }, {
            "adrAlertLog_traceFileName", "Errore dell'alert log - File di trace"
        }, {
            "adrAlertLog_errCodes", "Codici di errore dimostrati"
        }, {
            "adrAlertLog_fileName", "Nome alert log"
        }, {
            "adrAlertLog_impact", "Impatto"
        }, {
            "adrAlertLog_incidentId", "ID incidente"
        }, {
            "adrAlertLogOperationalError", "Errore operativo"
        }, {
            "adrAlertLog_genericOperationalErrStack", "Errore operativo generico"
        }, {
            "adrAlertLog_archiveHungErrStack", "Archiver sospeso"
        }, {
            "adrAlertLog_blockCorruptErrStack", "Blocco dati danneggiato"
        }, {
            "adrAlertLog_mediaFailureErrStack", "Errore del disco"
        }, {
            "adrAlertLogDataFailure", "Errori di dati"
        }, {
            "adrAlertLog_dataFailureErrStack", "Rilevati errori di dati"
        }, {
            "adrAlertLog_numberOfFailures", "Numero di errori"
        }, {
            "adrAlertLogIncidentErrorStatus", "Stato incidente"
        }, {
            "adrAlertLogStatus_genericIncidentErrors", "Stato incidente generico"
        }, {
            "adrAlertLogStatus_genericInternalErrors", "Stato errore interno generico"
        }, {
            "adrAlertLogStatus_sessTerminateErrors", "Stato sessione terminata"
        }, {
            "adrAlertLogStatus_internalSqlErrors", "Stato errore SQL interno"
        }, {
            "adrAlertLogStatus_accessViolationErrors", "Stato violazione di accesso"
        }, {
            "adrAlertLogStatus_redoLogCorruptErrors", "Stato redo log danneggiato"
        }, {
            "adrAlertLogStatus_fileAccessErrors", "Stato errore accesso al file"
        }, {
            "adrAlertLogStatus_inconsistentDbStateErrors", "Stato database incoerente"
        }, {
            "adrAlertLogStatus_oraBlockCorruptErrors", "Stato blocco dati Oracle danneggiato"
        }, {
            "adrAlertLogStatus_deadlockErrors", "Stato deadlock"
        }, {
            "adrAlertLogStatus_outOfMemoryErrors", "Stato memoria esaurita"
        }, {
            "adrAlertLogStatus_clusterErrors", "Stato errore cluster"
        }, {
            "adrAlertLogOperationalErrorStatus", "Stato errore operativo"
        }, {
            "adrAlertLogStatus_genericOperationalErrors", "Stato errore operativo generico"
        }, {
            "adrAlertLogStatus_archiveHungErrors", "Stato Archiver sospeso"
        }, {
            "adrAlertLogStatus_blockCorruptErrors", "Stato blocco dati danneggiato"
        }, {
            "adrAlertLogStatus_mediaFailureErrors", "Stato errore del disco"
        }, {
            "adrAlertLog_genericIncidentErrStack_alertmessage", "Incidente ({0}) rilevato in {1} al numero di ora/riga: {2}."
        }, {
            "adrAlertLog_genericInternalErrStack_alertmessage", "Errore interno ({0}) rilevato in {1} al numero di ora/riga: {2}."
        }, {
            "adrAlertLog_sessTerminateErrStack_alertmessage", "Chiusura della sessione rilevata in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_internalSqlErrStack_alertmessage", "Errore SQL interno rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_accessViolationErrStack_alertmessage", "Violazione dell''accesso rilevata in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_redoLogCorruptErrStack_alertmessage", "Redo log danneggiato rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_fileAccessErrStack_alertmessage", "Errore di accesso ai file rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_inconsistentDbStateErrStack_alertmessage", "Stato del database incoerente rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_oraBlockCorruptErrStack_alertmessage", "Blocco di dati Oracle danneggiato rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_deadlockErrStack_alertmessage", "Deadlock rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_outOfMemoryErrStack_alertmessage", "Errore di memoria esaurita rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_clusterErrStack_alertmessage", "Errore cluster rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_genericOperationalErrStack_alertmessage", "Errore operativo ({0}) rilevato in {1} al numero di ora/riga: {2}."
        }, {
            "adrAlertLog_archiveHungErrStack_alertmessage", "Blocco dell''Archiver rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_mediaFailureErrStack_alertmessage", "Errore del disco rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_blockCorruptErrStack_alertmessage", "Blocco di dati danneggiato rilevato in {0} al numero di ora/riga: {1}."
        }, {
            "adrAlertLog_dataFailuresErrStack_alertmessage", "L''esecuzione dello strumento di controllo ha rilevato {0} nuovi errori di dati persistenti."
        }, {
            "adrAlertLogStatus_genericIncidentErrors_alertmessage", "Nell''alert log sono stati trovati {0} tipi distinti di incidenti."
        }, {
            "adrAlertLogStatus_genericInternalErrors_alertmessage", "Nell'alert log sono stati trovati errori interni generici."
        }, {
            "adrAlertLogStatus_sessTerminateErrors_alertmessage", "Nell'alert log sono stati trovati errori di tipo Sessione terminata."
        }, {
            "adrAlertLogStatus_internalSqlErrors_alertmessage", "Nell'alert log sono stati trovati errori SQL interni."
        }, {
            "adrAlertLogStatus_accessViolationErrors_alertmessage", "Nell'alert log sono stati trovati errori di violazione di accesso."
        }, {
            "adrAlertLogStatus_redoLogCorruptErrors_alertmessage", "Nell'alert log sono stati trovati errori di redo log danneggiato."
        }, {
            "adrAlertLogStatus_fileAccessErrors_alertmessage", "Nell'alert log sono stati trovati errori di accesso al file."
        }, {
            "adrAlertLogStatus_inconsistentDbStateErrors_alertmessage", "Nell'alert log sono stati trovati errori di stato del database incoerente."
        }, {
            "adrAlertLogStatus_oraBlockCorruptErrors_alertmessage", "Nell'alert log sono stati trovati errori di blocco dati Oracle danneggiato."
        }, {
            "adrAlertLogStatus_deadlockErrors_alertmessage", "Nell'alert log sono stati trovati deadlock."
        }, {
            "adrAlertLogStatus_outOfMemoryErrors_alertmessage", "Nell'alert log sono stati trovati errori di memoria esaurita."
        }, {
            "adrAlertLogStatus_clusterErrors_alertmessage", "Nell'alert log sono stati trovati errori cluster."
        }, {
            "adrAlertLogStatus_genericOperationalErrors_alertmessage", "Nell''alert log sono stati trovati {0} tipi distinti di errori operativi."
        }, {
            "adrAlertLogStatus_archiveHungErrors_alertmessage", "Nell'alert log sono stati trovati errori di tipo Archiver sospeso."
        }, {
            "adrAlertLogStatus_blockCorruptErrors_alertmessage", "Nell'alert log sono stati trovati errori di tipo Blocco dati danneggiato."
        }, {
            "adrAlertLogStatus_mediaFailureErrors_alertmessage", "Nell'alert log sono stati trovati errori di tipo Errore del disco."
        }, {
            "aq_msgs_per_queue", "Messaggi per coda"
        }, {
            "schema", "Nome schema"
        }, {
            "queue_name", "Nome coda"
        }, {
            "average_msg_age", "Durata media dei messaggi per coda (secondi)"
        }, {
            "totalProcessed", "Numero totale di messaggi elaborati"
        }, {
            "totalReceived", "Numero totale di messaggi ricevuti"
        }, {
            "proc_perc", "Messaggi elaborati per coda (%) "
        }, {
            "totalProcessed_interval", "Totale messaggi elaborati al minuto nell'ultimo intervallo"
        }, {
            "totalReceived_interval", "Totale messaggi ricevuti al minuto nell'ultimo intervallo"
        }, {
            "proc_perc_interval", "Messaggi elaborati per coda (%) al minuto nell'ultimo intervallo"
        }, {
            "subs_name", "Nome sottoscrittore"
        }, {
            "subs_address", "Indirizzo sottoscrittore"
        }, {
            "average_msg_age_subs", "Durata media dei messaggi per coda per sottoscrittore (secondi)"
        }, {
            "totalProcessed_subs_interval", "Messaggi totali elaborati per coda e sottoscrittore al minuto nell'ultimo intervallo"
        }, {
            "totalReceived_subs_interval", "Messaggi totali ricevuti per coda e sottoscrittore al minuto nell'ultimo intervallo"
        }, {
            "proc_perc_subs", "Messaggi elaborati per coda e sottoscrittore (%)"
        }, {
            "proc_perc_subs_interval", "Messaggi elaborati per coda (%) e sottoscrittore al minuto nell'ultimo intervallo"
        }, {
            "first_message_age", "Durata del primo messaggio nella coda persistente per coda (secondi)"
        }, {
            "first_message_state", "Stato del primo messaggio nella coda persistente per coda"
        }, {
            "first_message_age_subs", "Durata del primo messaggio nella coda persistente per sottoscrittore (secondi)"
        }, {
            "first_message_state_subs", "Stato del primo messaggio nella coda persistente per sottoscrittore"
        }, {
            "aq_msgs_persistentqueue", "Messaggi nella coda persistente"
        }, {
            "aq_msgs_persistentq_per_subscriber", "Messaggi nella coda persistente per sottoscrittore"
        }, {
            "aq_msgs_per_queue_per_subscriber", "Messaggi per coda e per sottoscrittore"
        }, {
            "aq_msgs_bufferedqueue", "Messaggi nella coda nel buffer"
        }, {
            "buffq_first_message_age", "Durata del primo messaggio nella coda nel buffer per coda "
        }, {
            "buffq_first_message_state", "Stato del primo messaggio nella coda nel buffer per coda"
        }, {
            "streams_proc_status", "Stato processi di Streams"
        }, {
            "streams_process_name", "Nome processo Streams"
        }, {
            "streams_process_status", "Stato processo di Streams"
        }, {
            "streams_process_type", "Tipo di processo Streams"
        }, {
            "streams_process_errors", "Errori di processo Streams"
        }, {
            "alert_capture_error_count", "{0} errori di acquisizione."
        }, {
            "alert_capture_error_count_clear", "CANCELLATO - {0} errori di acquisizione."
        }, {
            "alert_apply_error_count", "{0} errori di applicazione."
        }, {
            "alert_apply_error_count_clear", "CANCELLATO - {0} errori di applicazione."
        }, {
            "alert_propagation_errors_count", "{0} errori di propagazione."
        }, {
            "alert_propagation_errors_count_clear", "CANCELLATO - {0} errori di propagazione."
        }, {
            "alert_capture_queue_perc_spilled_msgs", "I messaggi fuoriusciti dalla coda {0} del processo di acquisizione sono il {1} percento."
        }, {
            "alert_capture_queue_perc_spilled_msgs_clear", "CANCELLATO - I messaggi fuoriusciti dalla coda {0} del processo di acquisizione sono il {1} percento."
        }, {
            "alert_propagation_persq_perc_waiting", "I messaggi in attesa per la coda {0} sono il {1} percento."
        }, {
            "alert_propagation_persq_perc_waiting_clear", "CANCELLATO - I messaggi in attesa per la coda {0} sono il {1} percento."
        }, {
            "alert_propagation_msgstate_stats_perc_waiting", "I messaggi in attesa per la coda {0} sono il {1} percento."
        }, {
            "alert_propagation_msgstate_stats_perc_waiting_clear", "CANCELLATO - I messaggi in attesa per la coda {0} sono il {1} percento."
        }, {
            "alert_apply_persq_perc_waiting", "I messaggi in attesa per la coda del processo di applicazione [{0}] sono il {1} percento."
        }, {
            "alert_apply_persq_perc_waiting_clear", "CANCELLATO - I messaggi in attesa per la coda del processo di applicazione [{0}] sono il {1} percento."
        }, {
            "alert_apply_queue_perc_spilled_msgs", "I messaggi fuoriusciti per la coda del processo di applicazione [{0}] sono il {1} percento."
        }, {
            "alert_apply_queue_perc_spilled_msgs_clear", "CANCELLATO - I messaggi fuoriusciti per la coda del processo di applicazione [{0}] sono il {1} percento."
        }, {
            "alert_apply_reader_total_spilled", "Il numero totale di messaggi fuoriusciti per il processo di applicazione [{0}] \u00E8 {1} ."
        }, {
            "alert_apply_reader_total_spilled_clear", "CANCELLATO - Il numero totale di messaggi fuoriusciti per il processo di applicazione [{0}] \u00E8 {1} ."
        }, {
            "streams_latency_alertmessage", "La latenza {0} per il processo Streams {1} supera le soglie impostate."
        }, {
            "streams_latency_alertmessage_clear", "CANCELLATO - La latenza {0} per il processo Streams {1} supera le soglie impostate."
        }, {
            "streams_throughput_alertmessage", "Il throughput {0} per il processo Streams {1} \u00E8 al di sotto delle soglie impostate."
        }, {
            "streams_throughput_alertmessage_clear", "CANCELLATO - Il throughput {0} per il processo Streams {1} \u00E8 al di sotto delle soglie impostate."
        }, {
            "alert_streams_process_status", "Lo stato per il processo Streams {0} \u00E8 {1}."
        }, {
            "alert_streams_process_status_clear", "CANCELLATO - Lo stato per il processo Streams {0} \u00E8 {1}."
        }, {
            "streams_throughput", "Streams - Throughput (messaggi al secondo)"
        }, {
            "streams_latency_throughput", "Latenza e throughput flussi"
        }, {
            "streams_latency", "Streams - Latenza (secondi)"
        }, {
            "streams_total_messages", "Totale messaggi"
        }, {
            "propagation_sender_stats", "Propagazione Streams - Propagazione coda"
        }, {
            "propagation_sender_stats_propagation_name", "Nome propagazione"
        }, {
            "propagation_sender_stats_mode", "Modalit\u00E0 di consegna del messaggio"
        }, {
            "propagation_sender_stats_nomsgs", "Numero totale di messaggi propagati"
        }, {
            "propagation_sender_stats_kbytes", "Numero totale di KB propagati"
        }, {
            "propagation_sender_stats_ratemsgs", "Velocit\u00E0 di propagazione messaggi (al minuto)"
        }, {
            "propagation_sender_stats_ratekbs", "Kbyte propagati (al minuto)"
        }, {
            "apply_errors", "Errori di applicazione Streams"
        }, {
            "apply_errors_apply_name", "Nome applicazione"
        }, {
            "apply_errors_queue_name", "Nome coda di applicazione"
        }, {
            "apply_errors_srcdb", "Database di origine"
        }, {
            "apply_errors_ltxnid", "ID transazione locale"
        }, {
            "apply_errors_stxnid", "ID transazione origine"
        }, {
            "apply_errors_msgcnt", "Numero di messaggi"
        }, {
            "apply_errors_error_number", "Numero errore"
        }, {
            "apply_errors_error_msg", "Messaggio di errore"
        }, {
            "apply_coord", "Statistiche coordinatore di applicazione Streams"
        }, {
            "apply_coord_apply_name", "Nome applicazione"
        }, {
            "apply_coord_total_received", "Numero totale di transazioni ricevute"
        }, {
            "apply_coord_total_assigned", "Numero totale di transazioni assegnate"
        }, {
            "apply_coord_total_applied", "Numero totale di transazioni applicate"
        }, {
            "apply_coord_received_rate", "Velocit\u00E0 di ricezione delle transazioni (al secondo)"
        }, {
            "apply_coord_assigned_rate", "Velocit\u00E0 di assegnazione delle transazioni (al secondo)"
        }, {
            "apply_coord_applied_rate", "Velocit\u00E0 di applicazione delle transazioni (al secondo)"
        }, {
            "apply_reader_total_spilled", "Numero totale di messaggi fuoriusciti"
        }, {
            "apply_reader_spilled_rate", "Velocit\u00E0 alla quale i messaggi fuoriescono (al secondo)"
        }, {
            "apply_reader_dequeued_rate", "Velocit\u00E0 alla quale i messaggi vengono rimossi dalla coda (al secondo)"
        }, {
            "apply_queue_buffq_nomsgs", "Applicazione Streams - Numero di messaggi"
        }, {
            "apply_queue_buffq_nospillmsgs", "Coda di applicazione - Numero di messaggi fuoriusciti"
        }, {
            "apply_queue_perc_spilled_msgs", "Processo di applicazione Streams - % messaggi fuoriusciti"
        }, {
            "apply_queue_buffq_cnomsgs", "Coda di applicazione - Numero cumulativo di messaggi"
        }, {
            "apply_queue_buffq_cnospillmsgs", "Coda di applicazione - Numero cumulativo di messaggi fuoriusciti"
        }, {
            "apply_queue_perc_cspilled_msgs", "Processo di applicazione Streams - % messaggi fuoriusciti cumulativi"
        }, {
            "apply_queue_persq", "Coda di applicazione Streams persistente"
        }, {
            "apply_queue_persq_apply_name", "Nome applicazione"
        }, {
            "apply_queue_persq_stats_ready", "Modalit\u00E0 di consegna del messaggio"
        }, {
            "apply_queue_persq_ready", "Numero di messaggi pronti"
        }, {
            "apply_queue_persq_waiting", "Numero di messaggi in attesa"
        }, {
            "apply_persq_perc_waiting", "Processo di applicazione Streams - % messaggi in stato di attesa"
        }, {
            "propagation_msgstate_stats", "Propagazione Streams - Statistiche stato messaggi"
        }, {
            "propagation_msgstate_stats_name", "Nome propagazione"
        }, {
            "propagation_msgstate_stats_mode", "Modalit\u00E0 di consegna del messaggio"
        }, {
            "propagation_msgstate_stats_ready", "Numero di messaggi pronti"
        }, {
            "propagation_msgstate_stats_waiting", "Numero di messaggi in attesa"
        }, {
            "propagation_msgstate_stats_perc", "Processo di propagazione Streams - % messaggi in stato di attesa"
        }, {
            "capture_queue", "Statistiche coda di recupero Streams"
        }, {
            "capture_queue_capture_name", "Nome recupero"
        }, {
            "capture_queue_num_msgs", "Coda di acquisizione - Numero di messaggi"
        }, {
            "capture_queue_spill_msgs", "Coda di acquisizione - Numero di messaggi fuoriusciti"
        }, {
            "capture_queue_perc_spilled_msgs", "Processo di acquisizione Streams - % messaggi fuoriusciti"
        }, {
            "capture_queue_cnum_msgs", "Coda di acquisizione - Numero cumulativo di messaggi"
        }, {
            "capture_queue_cspill_msgs", "Coda di acquisizione - Numero cumulativo di messaggi fuoriusciti"
        }, {
            "capture_queue_perc_cspilled_msgs", "Processo di acquisizione Streams - % messaggi fuoriusciti cumulativi"
        }, {
            "capture_message", "Statistiche messaggio di recupero Streams"
        }, {
            "capture_message_capture_name", "Nome recupero"
        }, {
            "capture_message_total_messages_captured", "Totale messaggi recuperati"
        }, {
            "capture_message_total_messages_enqueued", "Totale messaggi accodati"
        }, {
            "capture_message_total_msgs_captured_permin", "Frequenza acquisizione messaggi (al sec)"
        }, {
            "capture_message_total_msgs_enqueued_permin", "Frequenza accodamento messaggi (al sec)"
        }, {
            "dv_status_nlsid", "Stato di Database Vault"
        }, {
            "dv_realm_violation_nlsid", "Violazioni tentate per Database Vault - Realm"
        }, {
            "dv_realm_nlsid", "Realm di Database Vault"
        }, {
            "dv_realm_violations_nlsid", "Violazioni tentate - Realm"
        }, {
            "dv_realm_violation_short_nlsid", "Violazioni tentate - Realm"
        }, {
            "dv_violation_timestamp_nlsid", "Ora violazione tentata"
        }, {
            "dv_command_rule_violation_nlsid", "Violazioni tentate per Database Vault - Regole comando"
        }, {
            "dv_command_rule_nlsid", "Regola comando di Database Vault"
        }, {
            "dv_command_rule_violations_nlsid", "Violazioni tentate - Regola comando"
        }, {
            "dv_command_rule_violation_short_nlsid", "Violazioni tentate - Regole comando"
        }, {
            "dv_realm_configuration_issue_nlsid", "Problemi di configurazione di Database Vault - Realm"
        }, {
            "dv_realm_configuration_issues_nlsid", "Conteggio problemi di configurazione di Database Vault - Realm"
        }, {
            "dv_command_rule_configuration_issue_nlsid", "Problemi di configurazione di Database Vault - Regole comando"
        }, {
            "dv_command_rule_configuration_issues_nlsid", "Conteggio problemi di configurazione di Database Vault - Regole comando"
        }, {
            "DatabaseVaultRealmViolation_alertmessage", "Violazione tentata nel realm \"{0}\" in {1}"
        }, {
            "DatabaseVaultCommandRuleViolation_alertmessage", "Violazione tentata nella regola comando \"{0}\" in {1}"
        }, {
            "DatabaseVaultRealmConfigurationIssue_alertmessage", "Il realm \"{0}\" presenta problemi di configurazione."
        }, {
            "DatabaseVaultCommandRuleConfigurationIssue_alertmessage", "La regola di comando \"{0}\" presenta problemi di configurazione."
        }, {
            "database_vault_status_enabled", "Database Vault sulla destinazione {0} abilitato"
        }, {
            "database_vault_status_disabled", "Database Vault sulla destinazione {0} disabilitato"
        }, {
            "database_vault_URL", "URL Database Vault Administrator"
        }, {
            "dv_policy_changes_nlsid", "Modifiche dei criteri di Database Vault"
        }, {
            "dv_policy_category_name_nlsid", "Categoria modifiche dei criteri di Database Vault"
        }, {
            "dv_policy_change_timestamp_nlsid", "Ora modifica dei criteri di Database Vault"
        }, {
            "dv_policy_changes_count_nlsid", "Conteggio modifiche dei criteri totali di Database Vault"
        }, {
            "diff_in_policy_changes_count_nlsid", "Conteggio modifiche dei criteri di Database Vault"
        }, {
            "DatabaseVaultPolicyChanges_alertmessage", "{0} presentano modifiche dei criteri."
        }, {
            "wcr", "Ripetizione database"
        }, {
            "wcr_capture_status", "Stato acquisizione carico di lavoro"
        }, {
            "wcr_replay_status", "Stato ripetizione carico di lavoro"
        }, {
            "wrc_client", "Client di ripetizione database"
        }, {
            "wrc_client_id", "ID client di ripetizione database"
        }, {
            "wrc_client_avg_io_lat", "Latenza I/O media (millisecondi)"
        }, {
            "wrc_client_p_cpu", "Thread di ripetizione (%) che usano la CPU"
        }, {
            "wrc_client_p_io", "Thread di ripetizione (%) che eseguono I/O"
        }, {
            "cluster_resource_name", "Risorsa cluster"
        }, {
            "resource_name", "Nome risorsa"
        }, {
            "isHasManaged", "Database gestito da HA a istanza singola"
        }, {
            "crsHome", "Home CRS"
        }
    };

    /**
     * ResourceBundle.getBundle creates locale bundle classes through reflection, so the class
     * needs a public no-argument constructor. The constructor holds no state of its own. All the
     * data sits in the static table, and the inherited ListResourceBundle constructor does all the
     * setup.
     */
    public oracle_databaseMsg_it()
    {
    }

    /**
     * ListResourceBundle calls this method when it first needs a lookup and builds its key map
     * from the rows returned. Rows added to the table are therefore picked up without any other
     * code change.
     */
    public java.lang.Object[][] getContents()
    {
        // This returns the shared static array itself, not a copy, so every instance of the class
        // hands out the same rows.
        return contents;
    }

}
