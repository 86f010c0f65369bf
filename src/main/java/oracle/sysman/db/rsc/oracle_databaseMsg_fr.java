/*
 * Supplies French display texts for a metric and alert catalogue, as a key-to-text table served
 * through the standard java.util.ResourceBundle lookup. ResourceBundle.getBundle picks this class
 * for French locales because of its _fr suffix. It then calls getContents, which hands back the
 * static contents table, and answers getString or getObject from it by key. Rows cover metric and
 * column labels (often with shorter _short or _sht variants), credential field labels, and alert
 * texts that take numbered {n} arguments. Most alert texts have a _clear partner that repeats the
 * text after a "CLEARED - " prefix. No state changes after class initialisation, so every lookup
 * reads the same fixed rows.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so this class only has to provide the key/value array; the
 * superclass builds its lookup from it. A key missing here is looked up in the parent bundle
 * chain, and getString throws MissingResourceException if no bundle has it. Adding a label means
 * adding one {key, text} row to contents, using the same key string the callers use.
 */
public class oracle_databaseMsg_fr extends ListResourceBundle {


  /**
   * Called by ListResourceBundle when it builds its key lookup, not normally by application code.
   * The library requires each element to be a two-element Object array: index 0 is the key and
   * must be a non-null String, and index 1 is the value, here always a String. A row that breaks
   * this makes the bundle fail when it is first loaded rather than when that key is looked up.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself; no copy is made, so a caller that wrote into the
    // returned rows would change the texts for every later user of this class.
    return contents;
  }

  static final Object[][] contents = {

    {"EMAGENT_DEFAULT_MESSAGE", "Valeur de {0} : {1}"},
    {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "Valeur de {0} pour {1} : {2}"},
    {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "L''alerte pour {0} a été effacée"},
    {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "L''alerte de {0} pour {1} a été effacée"},

    /** Refer to resource for db **/
    /** Keys for direct properties **/
    {"name", "Instance de base de données"},
    {"OracleHome_iprop", "Chemin du répertoire d'origine Oracle Home"},
    {"UserName_iprop", "Nom utilisateur"},
    {"password_iprop", "Mot de passe"},
    {"role_iprop", "Rôle"},
    {"MachineName_iprop", "Nom d'ordinateur du processus d'écoute"},
    {"Port_iprop", "Port"},
    {"SID_iprop", "SID de base de données"},
    {"DBVersion_nlsid", "Version"},

    /** Keys for sql_response **/
    {"sql_response", "Temps de réponse SQL"},
    {"baseline_sql_response_time", "Temps de réponse SQL de la ligne de base"},
    {"baseline_sql_response_time_short", "Réponse de la ligne de base"},
    {"current_sql_response_time", "Temps de réponse SQL en cours"},
    {"current_sql_response_time_short", "Réponse en cours"},
    {"sql_response_time", "Temps de réponse SQL (%)"},
    {"sql_response_time_short", "Réponse"},
    {"collect_sql_response", "Collecter le temps de réponse SQL"},

    /** Keys for propagation_buffq_prop **/
    {"propagation_buffq_prop", "Propagation des flux de données - Propagation des files d'attente mises en mémoire tampon"},
    {"propagation_buffq_prop_propagation_name", "Nom de propagation"},
    {"propagation_buffq_prop_nomsgs", "Nombre total de messages propagés"},
    {"propagation_buffq_prop_kbytes", "Nombre total de kilo-octets propagés"},

    /** Keys for propagation_buffq_msg **/
    {"propagation_buffq_msg","Propagation des flux de données - Etat des files d'attente mises en mémoire tampon"},
    {"propagation_buffq_msg_propagation_name", "Nom de propagation"},
    {"propagation_buffq_msg_ready", "Messages ayant l'état Prêt"},

    /** Keys for propagation_persq_prop **/
    {"propagation_persq_prop","Propagation des flux de données - Propagation des files d'attente persistantes"},
    {"propagation_persq_prop_propagation_name", "Nom de propagation"},
    {"propagation_persq_prop_nomsgs", "Nombre total de messages propagés"},
    {"propagation_persq_prop_kbytes", "Nombre total de kilo-octets propagés"},

    /** Keys for propagation_persq_msg **/
    {"propagation_persq_msg","Propagation des flux de données - Etat des files d'attente persistantes"},
    {"propagation_persq_msg_propagation_name", "Nom de propagation"},
    {"propagation_persq_msg_ready", "Messages ayant l'état Prêt"},
    {"propagation_persq_msg_waiting", "Messages ayant l'état En attente"},

    /** Keys for apply_queue_buffq **/
    {"apply_queue_buffq","File d'attente d'application des flux de données - Mise en mémoire tampon"},
    {"apply_queue_buffq_apply_name", "Nom d'application"},

    /** Keys for apply_reader **/
    {"apply_reader","Statistiques de lecture des applications de flux de données"},
    {"apply_reader_apply_name", "Nom d'application"},
    {"apply_reader_total_dequeued", "Nombre total de messages sortis de la file d'attente"},

    /** Keys for apply_coord **/
    {"apply_coord","Statistiques du coordinateur d'application de flux de données"},
    {"apply_coord_apply_name", "Nom d'application"},
    {"apply_coord_total_received", "Nombre total de transactions reçues"},
    {"apply_coord_total_assigned", "Nombre de transactions affectées"},
    {"apply_coord_total_applied", "Nombre total de transactions appliquées"},

    {"capture", "Capture de flux de données abandonnée"},
    {"capture_aborted", "Processus de capture de flux de données abandonné"},

    {"apply", "Application de flux de données abandonnée"},
    {"apply_aborted", "Processus Streams abandonné"},
    {"apply_error_queue", "Erreur du processus Streams"},

    {"propagation", "Propagation des flux de données abandonnée"},
    {"propagation_aborted", "Processus de propagation des flux de données abandonné"},

    {"streams_pool", "Utilisation du pool des flux de données"},
    {"streams_pool_full", "Pool de flux de données complet"},

    /** Keys for instance for instance_throughput **/
    {"instance_throughput","Débit"},
    {"instance_throughput_logons_current","Toutes les sessions"},

    {"instance_throughput_transactions_ps", "Nombre de transactions (par seconde)"},
    {"instance_throughput_transactions_ps_short", "Transactions/s"},
    {"instance_throughput_physreads_ps", "Lectures physiques (par seconde)"},
    {"instance_throughput_physreads_ps_short", "Lectures physiques/s"},
    {"instance_throughput_physreads_pt", "Lectures physiques (par transaction)"},
    {"instance_throughput_physwrites_ps", "Ecritures physiques (par seconde)"},
    {"instance_throughput_physwrites_ps_short", "Ecritures physiques/s"},
    {"instance_throughput_physwrites_pt", "Ecritures physiques (par transaction)"},
    {"instance_throughput_redosize_ps", "Journalisations générées (par seconde)"},
    {"instance_throughput_redosize_ps_short", "Taille des infos de journalisation/s"},
    {"instance_throughput_redosize_pt", "Journalisations générées (par transaction)"},
    {"instance_throughput_logons_ps", "Nombre de connexions cumulé (par seconde)"},
	{"instance_throughput_logons_ps_short", "Connexions/s"},
    {"instance_throughput_logons_pt", "Nombre de connexions cumulé (par transaction)"},
    {"instance_throughput_commits_ps", "Validations utilisateur (par seconde)"},
    {"instance_throughput_commits_pt", "Validations utilisateur (par transaction)"},
    {"instance_throughput_rollbacks_ps", "Annulations (rollback) utilisateur (par seconde)"},
    {"instance_throughput_rollbacks_pt", "Annulations (rollback) utilisateur (par transaction)"},
    {"instance_throughput_usercalls_ps", "Appels utilisateur (par seconde)"},
    {"instance_throughput_usercalls_pt", "Appels utilisateur (par transaction)"},
    {"instance_throughput_recurscalls_ps", "Appels récursifs (par seconde)"},
    {"instance_throughput_recurscalls_pt", "Appels récursifs (par transaction)"},
    {"instance_throughput_logreads_ps", "Lectures logiques de session (par seconde)"},
	{"instance_throughput_logreads_ps_short", "Lectures logiques/s"},
    {"instance_throughput_logreads_pt", "Lectures logiques de session (par transaction)"},
    {"instance_throughput_dbwrcheckpoints_ps", "Points de reprise DBWR (par seconde)"},
    {"instance_throughput_redowrites_ps", "Ecritures de journalisation (par seconde)"},
    {"instance_throughput_redowrites_pt", "Ecritures de journalisation (par transaction)"},
    {"instance_throughput_tabscanslong_ps", "Balayages de tables longues (par seconde)"},
    {"instance_throughput_tabscanslong_pt", "Balayages de tables longues (par transaction)"},
    {"instance_throughput_parses_ps", "Nombre total d'analyses (par seconde)"},
    {"instance_throughput_parses_pt", "Nombre total d'analyses (par transaction)"},
    {"instance_throughput_hardparses_ps", "Nombre d'analyses réelles (hard parse) (par seconde)"},
    {"instance_throughput_hardparses_pt", "Nombre d'analyses réelles (hard parse) (par transaction)"},
    {"instance_throughput_executions_ps", "Exécutions (par seconde)"},
    {"instance_throughput_executions_ps_short", "Exécutions SQL/s"},
    {"instance_throughput_sortsdisk_ps", "Tris sur disque (par seconde)"},
    {"instance_throughput_sortsdisk_pt", "Tris sur disque (par transaction)"},
    {"instance_throughput_rows_psort", "Lignes traitées (par tri)"},
    {"instance_throughput_executeswoparse_pct", "Exécutions effectuées sans analyse (%)"},
    {"instance_throughput_softparse_pct", "Analyse Soft Parse (%)"},
    {"instance_throughput_usercall_pct", "Appels utilisateur (%)"},
    {"instance_throughput_tabscanstotal_ps", "Nombre total de balayages de table (par seconde)"},
    {"instance_throughput_tabscanstotal_pt", "Nombre total de balayages de table (par transaction)"},
    {"instance_throughput_networkbytes_ps", "Octets réseau (par seconde)"},


    /** Keys for instance for instance_efficiency **/
    {"instance_efficiency","Efficacité"},
    {"instance_efficiency_bufcachehit_pct", "Taux de succès du cache de tampon (%)"},
    {"instance_efficiency_libcache_hit_pct", "Taux de succès du cache \"library\" (%)"},
    {"instance_efficiency_dictionaryhit_pct", "Taux de succès du dictionnaire de données (%)"},
    {"instance_efficiency_inmem_sort_pct", "Tris en mémoire (%)"},
    {"instance_efficiency_redologalloc_hit_pct", "Taux de succès de l'allocation des fichiers de journalisation (%)"},
    
	
    {"sga_pool_wastage", "Perte du pool SGA"},
    {"sga_pool_wastage_shared_free_pct", "Espace libre dans le pool partagé (%)"},
    {"sga_pool_wastage_large_free_pct", "Zone de mémoire LARGE POOL libre (%)"},
    {"sga_pool_wastage_java_free_pct", "Pool Java libre (%)"},

    /** Keys for instance for wait_bottlenecks **/
    {"wait_bottlenecks", "Goulets d'étranglement d'attente"},
    {"wait_bottlenecks_local_write_wait_pct", "Attente d'écriture locale (%)"},
    {"wait_bottlenecks_net_reset_to_client_pct", "Interruption/réinitialisation de SQL*Net pour le client (%)"},
    {"wait_bottlenecks_net_reset_to_dblink_pct", "Interruption/réinitialisation de SQL*Net pour le lien de base de données (%)"},
    {"wait_bottlenecks_enqueue_dml_pct", "Mise en file d'attente : DML - conflit (%)"},
    {"wait_bottlenecks_enqueue_row_lock_pct", "Mise en file d'attente : TM, TX, transaction - conflit de verrous de ligne (%)"},
    {"wait_bottlenecks_enqueue_row_lock_pct_sht", "Mise en file d'attente : TM, TX, txn (%)"},
    {"wait_bottlenecks_enqueue_userdef_pct", "Mise en file d'attente : UL : défini par l'utilisateur - conflit (%)"},
    {"wait_bottlenecks_enqueue_userdef_pct_sht", "Mise en file d'attente : UL (%)"},
    {"wait_bottlenecks_log_file_sync_pct", "Synchronisation du fichier journal (%)"},
    {"wait_bottlenecks_buffer_busy_waits_pct", "Attente tampon occupé (%)"},
    {"wait_bottlenecks_latch_cache_buffer_chains_pct", "Verrou interne : chaînes du tampon de cache (%)"},
    {"wait_bottlenecks_latch_library_cache_pct", "Verrou interne : cache \"library\" (%)"},
    {"wait_bottlenecks_library_cache_load_lock_pct", "Verrou de charge du cache \"library\" (%)"},
    {"wait_bottlenecks_library_cache_lock_pct", "Verrou de cache \"library\" (%)"},
    {"wait_bottlenecks_library_cache_pin_pct", "Code PIN du cache \"library\" (%)"},
    {"wait_bottlenecks_pipe_put_pct", "Entrée de pipe (%)"},
    {"wait_bottlenecks_row_cache_lock_pct", "Verrou de cache de ligne (%)"},
    {"wait_bottlenecks_enqueue_hw_pct", "Mise en file d'attente : HW, repère high water mark de segment - conflit (%)"},
    {"wait_bottlenecks_enqueue_hw_pct_sht", "Mise en file d'attente : HW, repère high-watermark de segment (%)"},
    {"wait_bottlenecks_enqueue_st_pct", "Mise en file d'attente : ST, transaction d'espace - conflit (%)"},
    {"wait_bottlenecks_enqueue_st_pct_sht", "Mise en file d'attente : ST, transaction d'espace (%)"},
    {"wait_bottlenecks_enqueue_alloc_itl_pct", "Mise en file d'attente : TX mode 4, transaction - allouer entrée ITL (%)"},
    {"wait_bottlenecks_enqueue_alloc_itl_pct_sht", "Mise en file d'attente : TX mode 4, transaction (%)"},
    {"wait_bottlenecks_free_buffer_waits_pct", "Attentes de tampon libre (%)"},
    {"wait_bottlenecks_latch_redo_copy_pct", "Verrou interne : copie de journalisation (%)"},
    {"wait_bottlenecks_latch_shared_pool_pct", "Verrou interne : pool partagé (%)"},
    {"wait_bottlenecks_log_buffer_space_pct", "Espace du tampon de journalisation (%)"},
    {"wait_bottlenecks_log_file_switch_arch_pct", "Changement de fichier journal (archivage nécessaire) (%)"},
    {"wait_bottlenecks_log_file_switch_ckpt_pct", "Changement de fichier journal (point de reprise terminé) (%)"},
    {"wait_bottlenecks_log_file_switch_ckpt_pct_sht", "Changement de fichier journal (point de reprise terminé) (%)"},
    {"wait_bottlenecks_log_file_switch_complete_pct", "Fin du changement de fichier journal (%)"},
    {"wait_bottlenecks_log_switch_arch_pct", "Changement de journal/archivage (%)"},
    {"wait_bottlenecks_write_complete_waits_pct", "Attentes écriture terminée (%)"},
    {"wait_bottlenecks_net_msg_to_client_pct", "Message de SQL*Net pour le client (%)"},
    {"wait_bottlenecks_net_msg_to_dblink_pct", "Message de SQL*Net pour le lien de base de données (%)"},
    {"wait_bottlenecks_net_more_from_client_pct", "SQL*Net : autres données issues du client (%)"},
    {"wait_bottlenecks_net_more_from_dblink_pct", "SQL*Net : autres données issues du lien de base de données (%)"},
    {"wait_bottlenecks_net_more_to_client_pct", "SQL*Net : autres données pour le client (%)"},
    {"wait_bottlenecks_net_more_to_dblink_pct", "SQL*Net : autres données pour le lien de base de données (%)"},
    {"wait_bottlenecks_db_file_scattered_read_pct", "Lecture disséminée du fichier de base de données (%)"},
    {"wait_bottlenecks_db_file_sequential_read_pct", "Lecture séquentielle du fichier de base de données (%)"},
    {"wait_bottlenecks_db_file_single_write_pct", "Ecriture unique du fichier de base de données (%)"},
    {"wait_bottlenecks_direct_path_read_pct", "Lecture par chemin direct (%)"},
    {"wait_bottlenecks_direct_path_read_lob_pct", "Lecture par chemin direct (LOB) (%)"},
    {"wait_bottlenecks_direct_path_write_pct", "Ecriture par chemin direct (%)"},
    {"wait_bottlenecks_direct_path_write_lob_pct", "Ecriture par chemin direct (LOB) (%)"},
    {"wait_bottlenecks_latch_free_pct", "Verrou interne libre - autre (%)"},
    {"wait_bottlenecks_enqueue_pct", "Mise en file d'attente - autre (%)"},
    {"wait_bottlenecks_user_wait_time_pct", "Temps d'attente (%)"},
    {"wait_bottlenecks_user_wait_time_pct_short", "% de temps d'attente"},
	{"wait_bottlenecks_user_cpu_time_delta", "Delta - Temps UC (s)"},
    {"wait_bottlenecks_user_cpu_time_delta_short", "UC (s)"},
	{"wait_bottlenecks_userio_wait_cnt", "Sessions actives en attente : E/S"},
    {"wait_bottlenecks_userio_wait_cnt_short", "Sessions : E/S"},
	{"wait_bottlenecks_user_cpu_time_cnt", "Sessions actives utilisant l'UC"},
    {"wait_bottlenecks_user_cpu_time_cnt_short", "Sessions : UC"},
	{"wait_bottlenecks_other_wait_cnt", "Sessions actives en attente : Autre"},
    {"wait_bottlenecks_other_wait_cnt_short", "Sessions : Autre"},
	
	{"wait_bottlenecks_avg_user_cpu_time_pct", "UC - Moyenne pour l'instance (%)"},
    {"wait_bottlenecks_avg_user_cpu_time_pct_short", "UC pour l'instance (%)"},

    /** Keys for instance for dump **/
    {"dump", "Zone de vidage"},
    {"dump_dumpType", "Type de zone de vidage"},
    {"dump_dumpDir", "Répertoire de zone de vidage"},
    {"dump_dumpTotal", "Zone de vidage totale (ko)"},
    {"dump_dumpUsed", "Zone de vidage utilisée (ko)"},
    {"dump_dumpUsedPercent", "Zone de vidage utilisée (%)"},
    {"dump_dumpAvail", "Zone de vidage libre (ko)"},

    /** Keys for instance for arch **/
    {"arch", "Zone d'archivage"},
    {"arch_archDir", "Destination de zone d'archivage"},
    {"arch_archTotal", "Zone d'archivage totale (ko)"},
    {"arch_archUsed", "Zone d'archivage utilisée (ko)"},
    {"arch_archUsedPercent", "Zone d'archivage utilisée (%)"},
    {"arch_archUsedPercent_short", "Zone d'archivage (%)"},
    {"arch_archAvail", "Zone d'archivage libre (ko)"},

    /** Keys for instance for resp **/
    {"resp","Réponse"},
    {"resp_userLogon","Durée de connexion utilisateur (ms)"},
    {"resp_userLogon_short","Durée de connexion (ms)"},
    {"resp_status","Statut"},
    {"resp_state","Etat"},

    /** Keys for instance for resource_usage **/
    {"resource_usage","Limites de base de données"},
    {"lock_usage_name","Utilisation de la limite de verrouillage (%)"},
    {"process_usage","Utilisation de la limite de processus (%)"},
    {"session_usage","Utilisation de la limite de sessions (%)"},
    {"user_limit", "Utilisation de la limite d'utilisateurs (%)"},

    /** Keys for instance for alertLog **/
    {"alertLog","Journal d'alertes"},
    {"alertLog_timeLine","Heure/Numéro de ligne"},
    {"alertLog_genericErrStack","Erreur de journal d'alertes générique"},
    {"alertLog_archiveHungErrStack","Erreur de journal d'alertes - Processus d'archivage bloqué"},
    {"alertLog_blockCorruptErrStack","Erreur de journal d'alertes - Altération du bloc de données"},
    {"alertLog_sessTerminateErrStack","Erreur de journal d'alertes - Session interrompue"},
    {"alertLog_mediaFailureErrStack","Erreur de journal d'alertes - Défaillance du support"},
    {"alertLog_traceFileName","Fichier trace d'erreur de journal d'alertes"},
    {"alertLog_fileName","Nom du journal d'alertes"},
    {"alertLogStatus","Statut d'erreur du journal d'alertes"},
    {"alertLogStatus_genericErrors","Statut d'erreur du journal d'alertes générique"},
    {"alertLogStatus_archiveHungErrors","Statut d'erreur du journal d'alertes - Processus d'archivage bloqué"},
    {"alertLogStatus_blockCorruptErrors","Statut d'erreur du journal d'alertes - Altération du bloc de données"},
    {"alertLogStatus_blockCorruptErrors_sht","Altération du bloc de données - Statut d'erreur"},
    {"alertLogStatus_sessTerminateErrors","Statut d'erreur du journal d'alertes - Session interrompue"},
    {"alertLogStatus_sessTerminateErrors_sht","Session interrompue - Statut d'erreur"},
    {"alertLogStatus_mediaFailureErrors","Statut d'erreur du journal d'alertes - Défaillance du support"},
    {"alertLogStatus_mediaFailureErrors_sht","Défaillance du support - Statut d'erreur"},
    {"alertLogContent","Contenu du journal d'alertes"},
    {"alertLog_content","Contenu"},

    /** Keys for instance for textIndexLog **/
    {"textIndexLogContent", "Contenu du journal d'index de texte"},
    {"textIndexLog_content", "Contenu"},

    /** Keys for instance for textIndexLogRemover **/
    {"textIndexLogRemover", "Processus de suppression du journal d'index de texte"},

    /** Keys for instance for userBlock **/
    {"userBlock", "Bloc utilisateur"},
    {"userBlock_blocking_sid", "ID de session bloquante"},
    {"userBlock_count", "Nombre de sessions bloquantes"},

    /** Keys for instance for user_block_chain **/
    {"user_block_chain", "Chaîne de bloc utilisateur"},
    {"user_block_chain_id", "ID(lockID1_lockID2_sesID_sesSerial#)"},
    {"user_block_chain_blocker_session_info", "Infos de session bloquante"},
    {"user_block_chain_db_time", "Durée d'exécution de la base de données de session bloquante"},
    {"user_block_chain_count", "Nombre de sessions bloquantes"},

    /** Keys for instance for user_audit **/
    {"user_audit", "Audit utilisateur"},
    {"userAudit_username", "Utilisateur faisant l'objet d'un audit"},
    {"userAudit_machine", "Hôte utilisateur faisant l'objet d'un audit"},
    {"userAudit_session_count", "Nombre de sessions utilisateur faisant l'objet d'un audit"},

    {"userAudit_username_machine", "Username_Machine"},

    {"mgmt_sql_metric_helper","mgmt_sql_metric_helper"},
    {"mgmt_sql_metric_helper_data_available","Données disponibles"},

    {"mgmt_sql_summary","mgmt_sql_summary"},
    {"mgmt_sql_summary_snap_id","ID de cliché"},
    {"mgmt_sql_summary_collection_timestamp","Horodatage de la collecte"},
    {"mgmt_sql_summary_sql","Instruction SQL"},
    {"mgmt_sql_summary_piece","Elément"},
    {"mgmt_sql_summary_sharableMem","Mémoire partageable"},
    {"mgmt_sql_summary_sorts","Tris"},
    {"mgmt_sql_summary_mod","Module"},
    {"mgmt_sql_summary_loadedVers","Versions chargées"},
    {"mgmt_sql_summary_executions","Exécutions"},
    {"mgmt_sql_summary_loads","Chargements"},
    {"mgmt_sql_summary_invalidations","Invalidations"},
    {"mgmt_sql_summary_parseCalls","Appels d'analyse"},
    {"mgmt_sql_summary_diskReads","Lectures sur disque"},
    {"mgmt_sql_summary_bufferGets","Nombre de lectures en mémoire tampon"},
    {"mgmt_sql_summary_rowsProc","Lignes traitées"},
    {"mgmt_sql_summary_cmdType", "Type de commande"},
    {"mgmt_sql_summary_address", "Adresse"},
    {"mgmt_sql_summary_hashValue", "Valeur de hachage"},
    {"mgmt_sql_summary_versionCount", "Nombre de versions SQL"},
    {"mgmt_sql_summary_cpuTime", "Temps UC"},
    {"mgmt_sql_summary_elapsedTime", "Temps écoulé"},
    {"mgmt_sql_summary_outlineSid", "SID du plan d'exécution"},
    {"mgmt_sql_summary_outlineCat", "Catégorie de plans d'exécution"},
    {"mgmt_sql_summary_planId", "Valeur de hachage de plan"},
    {"mgmt_sql_summary_optimizerMode", "Mode d'optimisation"},
    {"mgmt_sql_summary_optimizerCost", "Optimisation basée sur le coût"},

    {"mgmt_sql_plan", "mgmt_sql_plan"},
    {"mgmt_sql_plan_snap_id", "ID de cliché"},
    {"mgmt_sql_plan_collection_timestamp", "Horodatage de la collecte"},
    {"mgmt_sql_plan_planId", "Valeur de hachage de plan"},
    {"mgmt_sql_plan_xpOperation", "Détails du plan d'exécution - Opération"},
    {"mgmt_sql_plan_xpOptions", "Détails du plan d'exécution - Options"},
    {"mgmt_sql_plan_xpObjectNode", "Détails du plan d'exécution - Noeud d'objet"},
    {"mgmt_sql_plan_xpObjectOwner", "Détails du plan d'exécution - Propriétaire de l'objet"},
    {"mgmt_sql_plan_xpObjectName", "Détails du plan d'exécution - Nom de l'objet"},
    {"mgmt_sql_plan_xpOptimizer", "Détails du plan d'exécution - Mode d'optimisation"},
    {"mgmt_sql_plan_xpId", "Détails du plan d'exécution - ID"},
    {"mgmt_sql_plan_xpParentId", "Détails du plan d'exécution - ID parent"},
    {"mgmt_sql_plan_xpPosition", "Détails du plan d'exécution - Position"},
    {"mgmt_sql_plan_xpCost", "Détails du plan d'exécution - Coût"},
    {"mgmt_sql_plan_xpCardinality", "Détails du plan d'exécution - Cardinalité"},
    {"mgmt_sql_plan_xpBytes", "Détails du plan d'exécution - Octets"},
    {"mgmt_sql_plan_xpOtherTag", "Détails du plan d'exécution - Autre balise"},
    {"mgmt_sql_plan_xpPartitionStart", "Détails du plan d'exécution - Démarrage de la partition"},
    {"mgmt_sql_plan_xpPartitionStop", "Détails du plan d'exécution - Arrêt de la partition"},
    {"mgmt_sql_plan_xpPartitionId", "Détails du plan d'exécution - ID de partition"},
    {"mgmt_sql_plan_xpOther", "Détails du plan d'exécution - Autre"},
    {"mgmt_sql_plan_xpDistribution", "Détails du plan d'exécution - Distribution"},
    {"mgmt_sql_plan_xpCPUCost", "Détails du plan d'exécution - Coût de l'UC"},
    {"mgmt_sql_plan_xpIOCost", "Détails du plan d'exécution - Coût des E/S"},
	{"mgmt_sql_plan_xpTempSpace", "Détails du plan d'exécution - Espace temporaire"},
    {"mgmt_sql_plan_xpObject_num", "Détails du plan d'exécution - Numéro de l'objet"},
    {"mgmt_sql_plan_xpDepth", "Détails du plan d'exécution - Profondeur"},
    {"mgmt_sql_plan_address", "Adresse"},
    {"mgmt_sql_plan_hashValue", "Valeur de hachage"},

    /** Keys for instance for suspended_session **/
    {"suspended_session","Session suspendue"},
    {"suspended_session_count", "Nombre de sessions suspendues"},

    /** Keys for instance for wait_sess **/
    {"wait_sess", "Nombre d'attentes par session"},
    {"wait_sess_event", "Evénement d'attente"},
    {"wait_sess_count", "Nombre de sessions en attente d'événement"},

    /** Keys for instance for sessions_in_wait **/
    {"sessions_in_wait", "Sessions système en attente"},
    {"sessions_in_wait_total_count", "Nombre de sessions en attente"},
    {"sessions_in_wait_total_count_short", "Sessions en attente"},

    /** Keys for instance for global_cache **/
    {"global_cache","Statistiques de cache global"},
    {"global_cache_blocks_lost","Blocs de cache global perdus"},
    {"global_cache_blocks_corrupt","Blocs de cache global endommagés"},
    {"global_cache_converts_cs","Cache global - Durée de conversion moyenne (centisecondes)"},
    {"global_cache_converts_cs_sht","Cache global - Temps de conversion moyen (cs)"},
    {"global_cache_cr_request_cs","Cache global - Durée moyenne de demande du bloc en cours (centisecondes)"},
    {"global_cache_cr_request_cs_sht","Cache global - Temps d'obtention moyen du bloc CR (cs)"},
    {"global_cache_current_request_cs","Cache global - Durée moyenne de demande du bloc en cours (centisecondes)"},
    {"global_cache_current_request_cs_sht","Cache global - Temps d'obtention moyen du bloc en cours (cs)"},
    {"global_cache_gets_cs","Cache global - Temps d'obtention moyen (centisecondes)"},
    {"global_cache_gets_cs_sht","Cache global - Temps d'obtention moyen (cs)"},
	{"instance_throughput_physreadsdir_ps", "Lectures physiques directes (par seconde)"},
    {"instance_throughput_physreadsdir_pt", "Lectures physiques directes (par transaction)"},
    {"instance_throughput_physwritesdir_ps", "Ecritures physiques directes (par seconde)"},
    {"instance_throughput_physwritesdir_pt", "Ecritures physiques directes (par transaction)"},
    {"instance_throughput_physreadslob_ps", "LOB - Lectures physiques directes (par seconde)"},
    {"instance_throughput_physreadslob_pt", "LOB - Lectures physiques directes (par transaction)"},
    {"instance_throughput_physreadslob_pt_sht", "LOB - Lectures physiques directes (par trans.)"},
    {"instance_throughput_physwriteslob_ps", "LOB - Ecritures physiques directes (par seconde)"},
    {"instance_throughput_physwriteslob_pt", "LOB - Ecritures physiques directes (par transaction)"},
    {"instance_throughput_physwriteslob_pt_sht", "LOB - Ecritures physiques directes (par trans.)"},
    {"instance_throughput_opncurs_ps", "Curseurs ouverts (par seconde)"},
    {"instance_throughput_opncurs_pt", "Curseurs ouverts (par transaction)"},
    {"instance_throughput_bgcheckpoints_ps", "Points de reprise BG (par seconde)"},
	{"instance_throughput_indxscansfull_pt", "Balayages complets d'index (par transaction)"},
    {"instance_throughput_indxscansfull_ps", "Balayages complets d'index (par seconde)"},
    {"instance_throughput_indxscanstotal_ps", "Nombre total de balayages d'index (par seconde)"},
    {"instance_throughput_indxscanstotal_pt", "Nombre total de balayages d'index (par transaction)"},
    {"instance_throughput_failedparses_ps", "Nombre d'échecs d'analyse (par seconde)"},
    {"instance_throughput_failedparses_pt", "Nombre d'échecs d'analyse (par transaction)"},
    {"instance_throughput_enqtimeouts_ps", "Temporisation de mise en file d'attente (par seconde)"},
    {"instance_throughput_enqtimeouts_pt", "Temporisation de mise en file d'attente (par transaction)"},
    {"instance_throughput_enqwaits_ps", "Attentes en file d'attente (par seconde)"},
    {"instance_throughput_enqwaits_pt", "Attentes en file d'attente (par transaction)"},
    {"instance_throughput_enqdeadlocks_ps", "Interblocages (deadlock) de mise en file d'attente (par seconde)"},
    {"instance_throughput_enqdeadlocks_pt", "Interblocages (deadlock) de mise en file d'attente (par transaction)"},
    {"instance_throughput_enqreqs_ps", "Demandes de mise en file d'attente (par seconde)"},
    {"instance_throughput_enqreqs_pt", "Demandes de mise en file d'attente (par transaction)"},
    {"instance_throughput_dbblkgets_ps", "Lectures de blocs de base de données (par seconde)"},
    {"instance_throughput_dbblkgets_pt", "Lectures de blocs de base de données (par transaction)"},
    {"instance_throughput_consistentreadgets_ps", "Lectures cohérentes (par seconde)"},
    {"instance_throughput_consistentreadgets_pt", "Lectures cohérentes (par transaction)"},
    {"instance_throughput_dbblkchanges_ps", "Modifications de blocs de base de données (par seconde)"},
    {"instance_throughput_dbblkchanges_pt", "Modifications de blocs de base de données (par transaction)"},
    {"instance_throughput_consistentreadchanges_ps", "Modifications de lectures cohérentes (par seconde)"},
    {"instance_throughput_consistentreadchanges_pt", "Modifications de lectures cohérentes (par transaction)"},
    {"instance_throughput_consistentreadchanges_pt_sht", "Modifications de lectures cohérentes (par trans.)"},
    {"instance_throughput_crblks_ps", "Blocs de lectures cohérentes créés (par seconde)"},
    {"instance_throughput_crblks_ps_sht", "Blocs de lectures cohérentes créés (par s)"},
    {"instance_throughput_crblks_pt", "Blocs de lectures cohérentes créés (par transaction)"},
    {"instance_throughput_crblks_pt_sht", "Blocs de lectures cohérentes créés (par trans.)"},
    {"instance_throughput_crundorecs_pt", "Enregistrements d'annulation de lectures cohérentes appliqués (par transaction)"},
    {"instance_throughput_crundorecs_pt_sht", "Enregistrements d'annulation de lectures cohérentes appliqués (par transaction)"},
    {"instance_throughput_userrollbackundorec_ps", "Enregistrements d'annulation d'annulations (rollback) utilisateur appliqués (par seconde)"},
    {"instance_throughput_userrollbackundorec_ps_sht", "Enregistrements d'annulation d'annulations (rollback) appliqués (par s)"},
    {"instance_throughput_userrollbackundorec_pt", "Enregistrements d'annulation d'annulations (rollback) utilisateur appliqués (par transaction)"},
    {"instance_throughput_userrollbackundorec_pt_sht", "Enregistrements d'annulation d'annulations (rollback) appliqués (par trans.)"},
    {"instance_throughput_leafnodesplits_ps", "Fractionnements de noeuds feuille (par seconde)"},
    {"instance_throughput_leafnodesplits_pt", "Fractionnements de noeuds feuille (par transaction)"},
    {"instance_throughput_branchnodesplits_ps", "Fractionnements de noeuds branche (par seconde)"},
    {"instance_throughput_branchnodesplits_pt", "Fractionnements de noeuds branche (par transaction)"},
    {"instance_throughput_crundorecs_ps", "Enregistrements d'annulation de lectures cohérentes appliqués (par seconde)"},
    {"instance_throughput_crundorecs_ps_sht", "Enregistrements d'annulation de lectures cohérentes appliqués (par s)"},
    {"instance_throughput_dbtime_ps", "Temps base de données (centisecondes par seconde)"},
    {"instance_throughput_dbtime_ps_sht", "Temps base de données (par seconde)"},
    {"instance_throughput_avg_active_sessions", "Nombre moyen de sessions actives"},
    {"instance_throughput_avg_active_sessions_sht", "Nombre moyen de sessions actives"},
    {"instance_throughput_avg_sync_singleblk_read_latency", "Latence moyenne des lectures synchrones de bloc unique (ms)"},
    {"instance_throughput_avg_sync_singleblk_read_latency_sht", "Latence moyenne des lectures synchrones de bloc unique (ms)"},
    {"instance_throughput_iombs_ps", "Méga-octets d'E/S (par seconde)"},
    {"instance_throughput_iombs_ps_sht", "Mo d'E/S (par s)"},
    {"instance_throughput_iorequests_ps", "Demandes d'E/S (par seconde)"},
    {"instance_throughput_iorequests_ps_sht", "Dem. d'E/S (par s)"},

	{"wait_bottlenecks_host_cpu_usage_pct", "Utilisation de l'UC de l'hôte (%)"},

    /** Keys for instance for file **/
    {"file", "Fichiers de base de données"},
    {"file_name", "Nom de fichier"},
    {"file_read_cs", "Durée moyenne de lecture de fichier (centisecondes)"},
    {"file_write_cs", "Durée moyenne d'écriture de fichier (centisecondes)"},


    {"service","Services de base de données"},
    {"service_name","Nom de service"},
    {"service_elapsed_cs","Temps de réponse du service (par appel utilisateur) (microsecondes)"},
    {"service_cpu_cs","Temps UC du service (par appel utilisateur) (microsecondes)"},
    {"system_response_time_per_call","Temps de réponse du système par appel"},
    {"system_response_time_per_call_time_cs","Temps de réponse (centisecondes par appel)"},
    {"logons", "Nombre de connexions en cours"},
    {"opencursors", "Nombre de curseurs ouverts en cours"},

    {"instance_efficiency_cursor_hit_pct", "Taux de succès du cache de curseur (%)"},
    {"instance_efficiency_cpu_usage_ps", "Utilisation de l'UC (par seconde)"},
    {"instance_efficiency_cpuusage_pt", "Utilisation de l'UC (par transaction)"},
    {"instance_efficiency_pxdwngrd25_ps", "Réduction du degré de parallélisme de 25 % ou plus (par seconde)"},
    {"instance_efficiency_pxdwngrd25_ps_sht","Réduction du degré de parallélisme >=25 % (par s)"},
    {"instance_efficiency_pxdwngrd50_ps", "Réduction du degré de parallélisme de 50 % ou plus (par seconde)"},
    {"instance_efficiency_pxdwngrd50_ps_sht", "Réduction du degré de parallélisme >=50 % (par s.)"},
    {"instance_efficiency_pxdwngrd75_ps", "Réduction du degré de parallélisme de 75 % ou plus (par seconde)"},
    {"instance_efficiency_pxdwngrd75_ps_sht", "Réduction du degré de parallélisme >=75 % (par s)"},
    {"instance_efficiency_pxdwngrd_ps", "Réduction du degré de parallélisme (par seconde)"},
    {"instance_efficiency_pxdwngrd_ps_sht", "Réduction du degré de parallélisme (par s)"},
    {"instance_efficiency_pxdwngrdserial_ps", "Réduction du degré de parallélisme en série (par seconde)"},
    {"instance_efficiency_pxdwngrdserial_ps_sht", "Réduction du degré de parallélisme en série (par s)"},
    {"instance_efficiency_pxdwngrdserial_pt", "Réduction du degré de parallélisme en série (par transaction)"},
    {"instance_efficiency_pxdwngrdserial_pt_sht", "Réduction du degré de parallélisme en série (par trans.)"},
    {"instance_efficiency_cpu_time_pct", "Temps UC de la base de données (%)"},
    {"instance_efficiency_response_time_pt", "Temps de réponse (par transaction)"},
    {"instance_efficiency_libcache_miss_pct", "Echec du cache \"library\" (%)"},
    {"instance_efficiency_pgacachehit_pct", "Succès du cache de mémoire PGA (%)"},
    {"instance_efficiency_dictionarymiss_pct", "Taux d'échec du cache de ligne (%)"},

    {"wait_sess_cls", "Attentes par classe d'attente"},
    {"wait_sess_cls_class", "Classe d'attente"},
    {"wait_sess_cls_avg_users", "Nombre moyen d'utilisateurs en attente"},
    {"wait_sess_cls_dbtime_pct", "Base de données - Temps d'attente (%)"},
    
    {"database_udm","Mesures SQL définies par l'utilisateur"},
    {"database_udm_id","Script"},
    {"database_udm_value","Mesure numérique définie par l'utilisateur"},
    {"database_udm_strvalue","Mesure de chaîne définie par l'utilisateur"},
    {"database_udm_str","Mesures SQL définies par l'utilisateur"},
    {"database_udm_str_id","ID de mesure"},
    {"database_udm_str_key","Clé"},
    {"database_udm_str_strvalue","Mesure de chaîne définie par l'utilisateur"},
    {"database_udm_str_numvalue","Mesure numérique définie par l'utilisateur"},
    {"database_udm_num","Mesures SQL définies par l'utilisateur"},
    {"database_udm_num_id","ID de mesure"},
    {"database_udm_num_key","Clé"},
    {"database_udm_num_numvalue","Mesure numérique définie par l'utilisateur"},
    {"database_udm_num_strvalue","Mesure de chaîne définie par l'utilisateur"},

    {"db_bsln_adaptive_thresholds","Mesures disposant de seuils adaptatifs"},
    
    {"db_bsln_adaptive_thresholds_target_type","Type de cible"},
    {"db_bsln_adaptive_thresholds_metric_name","Nom de mesure"},
    {"db_bsln_adaptive_thresholds_metric_column","Colonne de mesure"},
    {"db_bsln_adaptive_thresholds_key_value","Valeur clé"},
    {"db_bsln_adaptive_thresholds_hab","Seuil adaptatif (0/1)"},

    {"secure_OS_audit_level","Audit - Niveau SYSLOG"},
    {"sqlnet_param_collection","Paramètres Oracle Net dans le fichier sqlnet.ora"},
    {"umask_setting","umask_setting"},
	{"osauth_prefix_domain","osauth_prefix_domain"},
    {"log_archive_dest","Destination du journal d'archivage"},
    {"oh_bin_files_owner","Propriétaire des fichiers du répertoire OracleHome/bin"},
    {"oh_files_perm","Droit d'accès aux fichiers des dossiers du répertoire d'origine OracleHome"},
    {"oh_exebin_files_perm","Droit d'accès aux exécutables du répertoire OracleHome/bin"},
    {"db_parameter_collection","Collecte des paramètres de base de données"},
    {"db_initparam_files_perm","Droits d'accès aux fichiers de paramètres d'initialisation de la base de données"},
    {"db_audit_perm","Droits d'accès aux fichiers d'audit de la base de données"},
    {"utl_file_dir_setting","Définition du répertoire de fichiers UTL"},
    {"ifile_ref_files_perm","Droits d'accès aux fichiers IFILE"},
    {"remote_role_authentication","Rôles du système d'exploitation distant et authentification"},
    {"remote_password_file","Fichier de mots de passe distant"}, 

    {"sga_stats","Statistiques de Direct SGA Attach"},

    {"sga_stats_data","Données de la mémoire SGA"},
    {"health_check_title","Vérification de l'état"},
    {"health_check_status","Statut de l'instance"},
    {"health_check_unmounted","Non monté"},
    {"health_check_mounted","Monté"},
    {"health_check_unavailable","Non disponible"},
    {"health_check_maint","Maintenance"},
    {"health_check_state_desc","Description de l'état"},
    {"health_check_state","Etat de l'instance"},

    {"ha_mttr","mgmt_ha_mttr"},
    {"ha_mttr_estimated_mttr","Temps moyen de récupération estimé"},

    {"ha_rac_intrconn","mgmt_ha_rac_intrconn"},
    {"ha_cls_intrconn_ic_name","Nom d'interconnexion"},
    {"ha_cls_intrconn_ic_ip","Adresse IP"},
    {"ha_cls_intrconn_ic_public","Public"},
    {"ha_cls_intrconn_ic_source","Source"},

    {"ha_rac_intrconn_traffic","Trafic d'interconnexion"},
    {"ha_rac_intrconn_traffic_instance","Nom d'instance"},
    {"ha_rac_intrconn_traffic_interconnect_rate","Débit de transfert (Mo/s)"},

    {"ha_rac_intrconn_type","Interconnexion"},
    {"ha_rac_intrconn_type_if_name","Nom de l'interface"},
    {"ha_rac_intrconn_type_if_type","Type d'interface"},

    {"hdm_findings_1","Derniers résultats de la recherche HDM"},
    {"latest_hdm_findings_task_id","ID de tâche"},
    {"latest_hdm_findings_finding_id","ID des résultats de la recherche"},
    {"latest_hdm_findings_rec_type","Type de recommandation"},
    {"latest_hdm_findings_rec_count","Nombre de recommandations"},
    {"latest_hdm_findings_impact_pct","Impact (%)"},
    {"latest_hdm_findings_message","Message de résultats de la recherche"},
    {"latest_hdm_findings_start_time","Heure de début"},
    {"latest_hdm_findings_end_time","Heure de fin"},

    {"latest_hdm_metric_helper","latest_hdm_metric_helper"},
    {"mgmt_db_hdm_metric_helper_task_available","Tâche disponible"},

    {"audit_failed_logins","Connexions ayant échoué"},
    {"time_series_time","Heure"},
    {"failed_login_count","Nombre de connexions ayant échoué"},

    {"problemTbsp","Tablespaces pleins"},
    {"tbspName","Nom du tablespace"},
    {"pctUsed","Tablespace utilisé (%)"},
    {"bytesFree","Espace libre du tablespace (Mo)"},
    {"problemTbsp10iDct","Tablespaces pleins (gestion par un dictionnaire)"},
    {"pctUsed10iDct","Tablespace utilisé (%) (gestion par un dictionnaire)"},
    {"bytesFree10iDct","Espace libre du tablespace (Mo) (gestion par un dictionnaire)"},
    {"problemSegTbsp","Tablespaces avec segments problématiques"},
    {"segsChunkSmlCnt","Nombre de segments incapables d'extension"},
    {"segsChunkSmlMessage","Segments incapables d'extension"},
    {"segsMaxExtsCnt","Nombre de segments approchant du nombre maximal d'ensembles de blocs contigus"},
    {"segsMaxExtsMessage","Segments approchant du nombre maximal d'ensembles de blocs contigus"},

	{"db_recSegmentSettings_type","Type d'objet"},
    {"db_recSegmentSettings_owner","Propriétaire d'objet"},
    {"db_recSegmentSettings_name","Nom d'objet"},
    {"db_recSegmentSettings_partition","Partition"},
    {"db_recSegmentSettings_lob_col","Colonne LOB"},
	{"db_recSegmentSettings_segment_type","Type de segment"},
	{"db_recSegmentSettings_tablespace","Tablespace"},
	{"db_recSegmentSettings_problem_code","Problème"},
	
    {"dg","Data Guard"},
    {"dg_name","Nom"},
    {"dg_dnr1","Données non reçues (journaux)"},
    {"dg_dna1","Données non appliquées (journaux)"},
    {"dg_status","Statut de Data Guard"},
    {"dg_dnr2","Données non reçues (Mo)"},
    {"dg_dna2","Données non appliquées (Mo)"},
    {"dg_pperf","Performances de Data Guard"},
    {"dg_redo_rate_KB","Taux de génération de journalisations (ko/seconde)"},
    {"dg_sperf","Performances de Data Guard"},
    {"dg_fot","Temps de changement de système estimé (secondes)"},
    {"dg_lag","Décalage d'application des transactions (secondes)"},
    {"dg_pdl","Décalage de transport (secondes)"},
    {"dg_redo_arate_KB","Taux d'application des journalisations (ko/seconde)"},

    {"dgfsfo_status","Data Guard - Fast-Start Failover"},
    {"dg_fs_tgt","Cible Fast-Start Failover en cours"},
    {"dg_fs_status_str","Statut de Fast-Start Failover"},
    {"dg_fs_scn","Nouveau numéro SCN Fast-Start Failover"},
    {"dg_fs_time","Temps Fast-Start Failover"},
    {"dg_fs_pscn","Numéro SCN Fast-Start Failover"},
    {"dg_fs","Fast-Start Failover déclenché"},
    {"dg_failover_status","Opération Failover Data Guard"},
    {"dg_failover_occurred","Opération Failover déclenchée"},
    
    {"deferredTrans_count", "Transactions différées"},
    {"errortrans_error", "Nombre d'erreurs de transactions différées"},
    {"deftrans_count_name", "Nombre de transactions différées"},
	
	/**FeatureUsage**/
	{"db_FeatureUsage", "Utilisation des fonctionnalités"},
	{"db_FeatureUsage_database_name", "DBID"},
	{"db_FeatureUsage_feature_name", "Nom de fonctionnalité"},
	{"db_FeatureUsage_currently_used", "En cours d'utilisation"},
	{"db_FeatureUsage_detected_usages", "Utilisations détectées"},
	{"db_FeatureUsage_first_usage_date", "Date de la première utilisation"},
	{"db_FeatureUsage_last_usage_date", "Date de la dernière utilisation"},
	{"db_FeatureUsage_version", "Version"},
	{"db_FeatureUsage_last_sample_date", "Date du dernier échantillon"},
	{"db_FeatureUsage_last_sample_period", "Dernière période d'échantillonnage"},
	{"db_FeatureUsage_total_samples", "Nombre total d'échantillons"},
	{"db_FeatureUsage_aux_count", "Nombre"},
	{"db_FeatureUsage_description", "Description"},
	
    {"db_invObjects_type","Type d'objet"},
    {"db_invObjects_owner","Propriétaire d'objet"},
    {"db_invObjects_name","Nom d'objet"},

    {"invalid_objects","Objets non valides par schéma"},
    {"invalid_objects_owner","Propriétaire d'objet non valide"},
    {"invalid_objects_count","Nombre d'objets non valides du propriétaire"},

    {"all_invalid_objects","Objets non valides"},
    {"all_invalid_objects_total_count","Nombre total d'objets non valides"},

    {"dbjob_status","Statut du travail de base de données"},
    {"dbjob_status_broken","Nombre de travaux interrompus"},
    {"dbjob_status_failed","Nombre de travaux ayant échoué"},

    {"stgPerf","Résultats de la recherche des segments"},

    {"Suspended_Session","Session suspendue"},

    {"Suspended_Session_Object_Causing","Objet responsable"},

    {"Suspended_Session_Tablespace","Session suspendue par la limitation de tablespace"},

    {"Suspended_Session_Rollback_Segment","Session suspendue par la limitation de segment d'annulation (rollback)"},

    {"Suspended_Session_Data_Object","Session suspendue par la limitation d'objet de données"},

    {"Suspended_Session_Quota","Session suspendue par la limitation de quota"},

    {"Recovery_Area","Zone de récupération"},
    {"Recovery_Area_Recovery_Area","Zone de récupération"},
    {"Recovery_Area_Free_Space","Espace libre de la zone de récupération (%)"},

    {"Snap_Shot_Too_Old","Clichés trop anciens"},

    {"Snap_Shot_Too_Old_Object_Causing","Objet responsable"},

    {"Snap_Shot_Too_Old_Tablespace","Clichés trop anciens en raison de la limite de tablespace"},

    {"Snap_Shot_Too_Old_Rollback_Segment","Clichés trop anciens en raison de la limite de segment d'annulation"},

    {"tbspAllocation","Allocation de tablespace"},
    {"spaceAllocated","Espace alloué au tablespace (Mo)"},
    {"spaceUsed","Espace utilisé dans le tablespace (Mo)"},


    /**db facet **/
    {"db_dbNInstanceInfo","mgmt_db_dbNInstanceInfo"},
    {"db_dbNInstanceInfo_database_name","Nom de la BdD"},
    {"db_dbNInstanceInfo_global_name","Nom global"},
    {"db_dbNInstanceInfo_banner","Version de la BdD"},
    {"db_dbNInstanceInfo_host_name","Nom d'hôte"},
    {"db_dbNInstanceInfo_instance_name","Nom d'instance"},
    {"db_dbNInstanceInfo_startup_time","Heure de démarrage de l'instance"},
    {"db_dbNInstanceInfo_logins","Mode restreint"},
    {"db_dbNInstanceInfo_log_mode","Mode de consignation"},
    {"db_dbNInstanceInfo_open_mode","Mode lecture seule"},
    {"db_dbNInstanceInfo_characterset","Jeu de caractères de la base de données"},
    {"db_dbNInstanceInfo_national_characterset","Jeu de caractères national"},
    {"db_dbNInstanceInfo_default_temp_tablespace","Tablespace temporaire par défaut"},

    {"db_init_params","mgmt_db_init_params"},
    {"db_init_params_name","Nom"},
    {"db_init_params_value","Valeur"},
    {"db_init_params_isdefault","Par défaut"},

    {"db_redoLogs","mgmt_db_redoLogs"},
    {"db_redoLogs_group_num","Groupe"},
    {"db_redoLogs_status","Statut"},
    {"db_redoLogs_members","Membres"},
    {"db_redoLogs_file_name","Nom de fichier"},
    {"db_redoLogs_archived","Archivé"},
    {"db_redoLogs_logsize","Taille du journal"},
    {"db_redoLogs_sequence_num","Numéro de séquence"},
    {"db_redoLogs_first_change","Première modification"},
    {"db_redoLogs_os_storage_entity","Entité de stockage"},
    {"db_redoLogs_thread_num","Numéro de thread"},

    {"db_datafiles","mgmt_db_datafiles"},
    {"db_datafiles_name","Nom du fichier de données"},
    {"db_datafiles_status","Statut"},
    {"db_datafiles_tablespace_name","Tablespace"},
    {"db_datafiles_file_size","Taille de fichier"},
    {"db_datafiles_autoextensible","Auto-extensible"},
    {"db_datafiles_increment_by","Valeur d'incrément"},
    {"db_datafiles_max_file_size","Taille maximale de fichier"},
    {"db_datafiles_os_storage_entity","Entité de stockage"},

    {"db_tablespaces","mgmt_db_tablespaces"},
    {"db_tablespaces_name","Nom du tablespace"},
    {"db_tablespaces_status","Statut"},
    {"db_tablespaces_contents","Type"},
    {"db_tablespaces_extent_management","Gestion des ensembles de blocs contigus"},
    {"db_tablespaces_allocation_type","Type d'allocation"},
    {"db_tablespaces_logging","Journalisation"},
    {"db_tablespaces_tablespace_size","Taille"},
    {"db_tablespaces_initial_ext_size","Taille de l'ensemble de blocs contigus initial"},
    {"db_tablespaces_next_extent","Ensemble de blocs contigus suivant"},
    {"db_tablespaces_increment_by","Valeur d'incrément"},
    {"db_tablespaces_max_extents","Nombre maximal d'ensembles de blocs contigus"},
    {"db_tablespaces_tablespace_used_size","Taille utilisée (octets)"},
    {"db_tablespaces_min_extents","Nombre minimal d'ensembles de blocs contigus"},
    {"db_tablespaces_min_extlen","Taille minimale d'ensemble de blocs contigus"},
    {"db_tablespaces_tablespace_seg_mgmt","Gestion de l'espace dans les segments"},
    {"db_tablespaces_block_size","Taille de bloc"},
    {"db_tablespaces_bigfile","bigfile"},

    {"db_controlfiles","mgmt_db_controlfiles"},
    {"db_controlfiles_file_name","Nom de fichier"},
    {"db_controlfiles_status","Statut"},
    {"db_controlfiles_creation_date","Date de création"},
    {"db_controlfiles_sequence_num","Numéro de séquence"},
    {"db_controlfiles_change_num","Numéro de modification"},
    {"db_controlfiles_mod_date","Date de modification"},
    {"db_controlfiles_os_storage_entity","Entité de stockage"},

    {"db_controlfiles_size","mgmt_db_controlfiles_size"},
    {"db_controlfiles_size_mb","Taille du fichier de contrôle (Mo)"},

    {"db_rollback_segs","mgmt_db_rollback_segs"},
    {"db_rollback_segs_rollname","Nom"},
    {"db_rollback_segs_status","Statut"},
    {"db_rollback_segs_tablespace_name","Nom du tablespace"},
    {"db_rollback_segs_extents","Ensembles de blocs contigus"},
    {"db_rollback_segs_rollsize","Taille"},
    {"db_rollback_segs_initial_size","Taille initiale"},
    {"db_rollback_segs_next_size","Taille suivante"},
    {"db_rollback_segs_maximum_size","Taille maximale"},
    {"db_rollback_segs_minimum_extents","Nombre minimal d'ensembles de blocs contigus"},
    {"db_rollback_segs_pct_increase","Augmentation en %"},
    {"db_rollback_segs_optsize","Taille optimale"},
    {"db_rollback_segs_aveactive","Activité moyenne"},
    {"db_rollback_segs_wraps","Retours"},
    {"db_rollback_segs_shrinks","Réductions"},
    {"db_rollback_segs_aveshrink","Réduction moyenne"},
    {"db_rollback_segs_hwmsize","Taille du repère high water mark"},

    {"db_sga","mgmt_db_sga"},
    {"db_sga_sganame","Nom de la mémoire SGA"},
    {"db_sga_sgasize","Taille"},

    {"db_license","mgmt_db_license"},
    {"db_license_sessions_max","Nombre maximal de sessions"},
    {"db_license_sessions_warning","Sessions d'avertissement"},
    {"db_license_sessions_current","Sessions en cours"},
    {"db_license_sessions_highwater","Sessions high water"},
    {"db_license_users_max","Nombre maximal d'utilisateurs"},

    {"db_options","mgmt_db_options"},
    {"db_options_name","Nom"},
    {"db_options_selected","Sélectionné"},

    {"ha_info","mgmt_ha_info"},
    {"db_ha_dbid","ID de base de données"},
    {"db_ha_log_mode","Mode de consignation"},
    {"db_ha_force_logging","Journalisation forcée"},
    {"db_ha_database_role","Rôle de base de données"},
    {"db_ha_flashback_on","Flashback activé"},

    {"ha_rman_config","mgmt_ha_rman_config"},
    {"ha_rman_config_name","Nom"},
    {"ha_rman_config_value","Valeur"},

    {"ha_backup","mgmt_ha_backup"},
    {"ha_backup_end_time","Heure de fin"},
    {"ha_backup_status","Statut"},
    {"ha_backup_session_key","Clé de session"},
    {"ha_backup_session_recid","RECID de session"},
    {"ha_backup_session_stamp","Horodatage de session"},
    {"ha_backup_command_id","ID de commande"},
    {"ha_backup_start_time","Heure de début"},
    {"ha_backup_time_taken_display","Affichage du temps nécessaire"},
    {"ha_backup_input_type","Type d'entrée"},
    {"ha_backup_output_device_type","Type de périphérique de sortie"},
    {"ha_backup_input_bytes_display","Affichage des octets d'entrée"},
    {"ha_backup_output_bytes_display","Affichage des octets de sortie"},
    {"ha_backup_output_bytes_per_sec_display","Affichage des octets de sortie"},

    {"ha_flashrecovery","Récupération rapide"},
    {"ha_log_mode","Mode de consignation"},
    {"ha_flash_recovery_area","Zone de récupération rapide"},
    {"ha_usable_area","Zone de récupération rapide utilisable (%)"},
    {"ha_reclaimable_area","Zone de récupération rapide récupérable (%)"},
    {"ha_nonreclaimable_area","Zone de récupération rapide non récupérable (%)"},
    {"ha_flashback_on","Flashback activé"},
    {"ha_oldest_flashback_time","Heure de Flashback la plus ancienne"},
    {"ha_flash_recovery_area_size","Taille de la zone de récupération rapide"},

    {"ha_recovery","Récupération"},
    {"ha_missing_media_files","Nombre de fichiers de support manquants"},
    {"ha_corrupt_data_blocks","Nombre de blocs de données endommagés"},
    {"ha_datafiles_need_recovery","Les fichiers de données requièrent une récupération après défaillance matérielle"},

    {"install_demo_accounts","Comptes d'installation et de démo par défaut"},
    {"esm_dirObjUsersWithExeAndOtherPrivs","Privilèges EXECUTE et READ/WRITE pour le même utilisateur sur l'objet de répertoire"},
    {"esm_publicHavingExePrivOnDirObj","Privilèges EXECUTE pour le rôle PUBLIC sur l'objet de répertoire"},   
    {"default_user_password","Utilisateurs et mots de passe par défaut"},
    {"system_privileges","Privilèges système du rôle public"},
    {"execute_privilege","Privilège d'exécution d'objet du rôle public"},
    {"unlimited_login_attempts","Nombre d'échecs de tentative de connexion"},
    {"segment_advisor_count","Recommandations de la fonction de conseil sur les segments"},
    {"database_stg_segAdv_count","Nombre de recommandations"},
    {"with_admin_option","Privilèges accordés avec l'option WITH ADMIN"},
    {"with_grant_option","Privilèges accordés avec l'option WITH GRANT"},
    {"exempt_access_policy_privs","Utilisateurs dotés de privilèges EXEMPT ACCESS POLICY"},
    {"dba_role","Utilisateurs dotés de rôles DBA"},
    {"create_privs","Utilisateurs dotés de privilèges CREATE"},
    {"catalog_roles","Utilisateurs dotés de rôles CATALOG"},
    {"become_user_privs","Utilisateurs dotés de privilèges BECOME USER"},
    {"audit_sys_privs","Utilisateurs dotés de privilèges AUDIT SYSTEM"},
    {"any_dictionary_privs","Utilisateurs dotés de privilèges ANY DICTIONARY"},
    {"users_with_direct_privs","Utilisateurs dotés de privilèges directs"},
    {"sys_public_package","Package public système"},
    {"connect_role","Rôle CONNECT"},
    {"all_privilege","Privilèges ALL"},
    {"any_privilege","Privilèges ANY"},
    {"power_privilege","Privilèges d'utilisateur avec pouvoir"},
    {"dba_group","Affectation au groupe DBA"},
    {"tablespace_owners","Répertorier les tablespaces et leurs propriétaires"},
    {"sys_public_execute_privs","Répertorier les packages SYS avec des privilèges Execute pour Public"},
    {"public_permissions","Répertorier les packages SYS avec des privilèges Execute pour Public"},
    {"db_link_usage","Utilisation des liens de base de données"},
    {"table_spaces","Tablespaces temporaire et par défaut"},
    {"db_password_setting","Définition du mot de passe de BdD"},
    {"db_data_files_perm","Droits d'accès aux fichiers de données de la base de données"},
    {"db_control_files_perm","Droit d'accès aux fichiers de contrôle de la base de données"},
    {"access_to_tables_and_views","Accès aux tables et vues importantes"},
    {"streams_proc_count","Nombre de processus Streams"},
    {"capture_count","Nombre de processus de capture"},
    {"apply_count","Nombre de processus d'application des modifications "},
    {"propagation_count","Nombre de travaux de propagation"},
    {"capture_error_count","Processus de capture comportant des erreurs"},
    {"prop_error_count","Nombre de propagations comportant des erreurs"},
    {"apply_error_count","Processus d'application des modifications comportant des erreurs"},
    {"propagation_errors_count","Erreurs de propagation"},

    /** alert message for instance metrics **/
    /** Keys for failed_login_count **/
    {"failed_login_count_alertmessage","Il y a eu {0} échecs de tentative de connexion au cours des {1} dernières minutes"},
    {"failed_login_count_alertmessage_clear","CLEARED - Il y a eu {0} échecs de tentative de connexion au cours des {1} dernières minutes"},

    /** Keys for problemTbsp **/
    {"problemTbsp_pctUsed_alertmessage","Le tablespace [{0}] est plein à [{1} pour cent]"},
    {"problemTbsp_pctUsed_alertmessage_clear","CLEARED - Le tablespace [{0}] est plein à [{1} pour cent]"},
    {"problemTbsp_bytesFree_alertmessage","Le tablespace [{0}] possède [{1} Mo] d''espace libre"},
    {"problemTbsp_bytesFree_alertmessage_clear","CLEARED - Le tablespace [{0}] possède [{1} Mo] d''espace libre"},

    /** Keys for problemTbsp10iDct **/
    {"problemTbsp10iDct_pctUsed_alertmessage","Le tablespace [{0}] est plein à [{1} pour cent]"},
    {"problemTbsp10iDct_pctUsed_alertmessage_clear","CLEARED - Le tablespace [{0}] est plein à [{1} pour cent]"},
    {"problemTbsp10iDct_bytesFree_alertmessage","Le tablespace [{0}] possède [{1} Mo] d''espace libre"},
    {"problemTbsp10iDct_bytesFree_alertmessage_clear","CLEARED - Le tablespace [{0}] possède [{1} Mo] d''espace libre"},

    /** Keys for problemSegTbsp **/
    {"problemSegTbsp_segsChunkSmlCnt_alertmessage","Impossible d''étendre {0} segments du tablespace {1}."},
    {"problemSegTbsp_segsChunkSmlCnt_alertmessage_clear","CLEARED - Impossible d''étendre {0} segments du tablespace {1}."},
    {"problemSegTbsp_segsMaxExtsCnt_alertmessage","{0} segments du tablespace {1} sont proches du nombre maximal d''ensembles de blocs contigus."},
    {"problemSegTbsp_segsMaxExtsCnt_alertmessage_clear","CLEARED - {0} segments du tablespace {1} sont proches du nombre maximal d''ensembles de blocs contigus."},

    /** Keys for dg **/
    {"dg_dnr1_alertmessage","La base de données de secours {0} n''a pas reçu les {1} derniers journaux de la base de données principale."},
    {"dg_dnr1_alertmessage_clear","CLEARED - La base de données de secours {0} n''a pas reçu les {1} derniers journaux de la base de données principale."},
    {"dg_dnr2_alertmessage","La base de données de secours {0} n''a pas reçu les {1} derniers mégaoctets de la base de données principale."},
    {"dg_dnr2_alertmessage_clear","CLEARED - La base de données de secours {0} n''a pas reçu les {1} derniers mégaoctets de la base de données principale."},
    {"dg_dna1_alertmessage","La base de données de secours {0} n''a pas appliqué les {1} derniers journaux reçus."},
    {"dg_dna1_alertmessage_clear","CLEARED - La base de données de secours {0} n''a pas appliqué les {1} derniers journaux reçus."},
    {"dg_dna2_alertmessage","La base de données de secours {0} n''a pas appliqué les {1} derniers mégaoctets de données reçus."},
    {"dg_dna2_alertmessage_clear","CLEARED - La base de données de secours {0} n''a pas appliqué les {1} derniers mégaoctets de données reçus."},
    {"dg_status_alertmessage","Statut Data Guard de {0} : {1}."},
    {"dg_status_alertmessage_clear","CLEARED - Statut Data Guard de {0} : {1}."},
    {"dg_fot_alertmessage","Temps estimé pour le changement de base suite à une panne de la base principale : {0} secondes environ."},
    {"dg_fot_alertmessage_clear","CLEARED - Temps estimé pour le changement de base suite à une panne de la base principale : {0} secondes environ."},
    {"dg_lag_alertmessage","La base de données de secours a environ {0} secondes de retard par rapport à la base de données principale."},
    {"dg_lag_alertmessage_clear","CLEARED - La base de données de secours a environ {0} secondes de retard par rapport à la base de données principale."},
    {"dg_pdl_alertmessage","Environ {0} secondes de journalisations ne sont pas encore disponibles dans cette base de données de secours."},
    {"dg_pdl_alertmessage_clear","CLEARED - Environ {0} secondes de journalisations ne sont pas encore disponibles dans cette base de données de secours."},
    {"dg_rar_alertmessage","Taux d''application des journalisations : {0} ko/s"},
    {"dg_rar_alertmessage_clear","CLEARED - Taux d''application des journalisations : {0} ko/s"},
    {"dg_rr_alertmessage","Taux de génération des journalisations : {0} ko/s"},
    {"dg_rr_alertmessage_clear","CLEARED - Taux de génération des journalisations : {0} ko/s"},
    {"dg_fsfo_alertmessage","Une opération Fast-Start Failover a été déclenchée à {0}."},
    {"dg_fsfo_alertmessage_clear","CLEARED - Fast-Start Failover"},

    /** Keys for suspended_session_count **/
    {"suspended_session_count_alertmessage","{0} session(s) suspendue(s)."},
    {"suspended_session_count_alertmessage_clear","CLEARED - {0} session(s) suspendue(s)."},

    /** Keys for invalid_objects_count **/
    {"invalid_objects_count_alertmessage","{0} objet(s) non valide(s) dans le schéma {1}."},
    {"invalid_objects_count_alertmessage_clear","CLEARED - {0} objet(s) non valide(s) dans le schéma {1}."},

    /** Keys for all_invalid_objects_total_count **/
    {"all_invalid_objects_total_count_alertmessage","{0} objet(s) non valide(s) dans la base de données."},
    {"all_invalid_objects_total_count_alertmessage_clear","CLEARED - {0} objet(s) non valide(s) dans la base de données."},

    /** Keys for dbjob_status_broken **/
    {"dbjob_status_broken_alertmessage","{0} travaux interrompus."},
    {"dbjob_status_broken_alertmessage_clear","CLEARED - {0} travaux interrompus."},

    /** Keys for dbjob_status_failed **/
    {"dbjob_status_failed_alertmessage","Echec de {0} travaux."},
    {"dbjob_status_failed_alertmessage_clear","CLEARED - Echec de {0} travaux."},
	
    /** Keys for ha_missing_media_files **/
    {"ha_missing_media_files_alertmessage","Nombre de fichiers de support manquants : {0}."},
    {"ha_missing_media_files_alertmessage_clear","CLEARED - Nombre de fichiers de support manquants : {0}."},

    /** Keys for ha_corrupt_data_blocks **/
    {"ha_corrupt_data_blocks_alertmessage","Nombre de blocs de données endommagés : {0}."},
    {"ha_corrupt_data_blocks_alertmessage_clear","CLEARED - Nombre de blocs de données endommagés : {0}."},

    /** Keys for ha_datafiles_need_recovery **/
    {"ha_datafiles_need_recovery_alertmessage","Nombre de fichiers de données nécessitant une récupération après défaillance matérielle : {0}."},
    {"ha_datafiles_need_recovery_alertmessage_clear","CLEARED - Nombre de fichiers de données nécessitant une récupération après défaillance matérielle : {0}."},

    /** Keys for facet db **/
    /** Keys for Response_Status **/
    {"Response_Status_alertmessage",  "Impossible de se connecter à l''instance de base de données : {0}."},
    {"Response_Status_clearalertmessage","La base de données est EN COURS D'EXECUTION."},

    /** Keys for Response_userLogon **/
    {"Response_userLogon_alertmessage",  "Durée de la connexion utilisateur : {0} ms."},
    {"Response_userLogon_alertmessage_clear","CLEARED - Durée de la connexion utilisateur : {0} ms."},

    /** Keys for Response_state **/
    {"Response_state_alertmessage", "Statut de la base de données : {0}."},
    {"Response_state_alertmessage_clear", "CLEARED - Statut de la base de données : {0}."},

    /** Keys for health_check_Status **/
    {"health_check_Status_alertmessage","L''instance est arrêtée. Vérification de l''état rapportée : {0}."},
    {"health_check_Status_alertmessage_clear","CLEARED - L''instance est arrêtée. Vérification de l''état rapportée : {0}."},

    /** Keys for health_check_Unmounted **/
    {"health_check_Unmounted_alertmessage","L'instance a été démarrée avec l'état Non monté."},
    {"health_check_Unmounted_alertmessage_clear","CLEARED - L'instance a été démarrée avec l'état Non monté."},

    /** Keys for health_check_Mounted **/
    {"health_check_Mounted_alertmessage","La base de données est démarrée et a l'état Monté."},
    {"health_check_Mounted_alertmessage_clear","CLEARED - La base de données est démarrée et a l'état Monté."},

    /** Keys for health_check_Unavailable **/
    {"health_check_Unavailable_alertmessage","La base de données n''est pas disponible pour les raisons suivantes : {0}."},
    {"health_check_Unavailable_alertmessage_clear","CLEARED - La base de données n''est pas disponible pour les raisons suivantes : {0}."},

    /** Keys for health_check_Maintenance **/
    {"health_check_Maintenance_alertmessage","Etats de maintenance de la base de données : {0}."},
    {"health_check_Maintenance_alertmessage_clear","CLEARED - Etats de maintenance de la base de données : {0}."},

    /** Keys for sql_response_time **/
    {"sql_response_time_alertmessage","Temps de réponse SQL : {0} % de la ligne de base."},
    {"sql_response_time_alertmessage_clear","CLEARED - Temps de réponse SQL : {0} % de la ligne de base."},

    /** Keys for instance_throughput_transactions_ps **/
    {"inst_thruput_transactions_ps_alertmessage","Taux de transactions : {0}/s."},
    {"inst_thruput_transactions_ps_alertmessage_clear","CLEARED - Taux de transactions : {0}/s."},

    /** Keys for instance_throughput_physreads_ps **/
    {"inst_thruput_physreads_ps_alertmessage","Lectures physiques : {0}/s."},
    {"inst_thruput_physreads_ps_alertmessage_clear","CLEARED - Lectures physiques : {0}/s."},

    /** Keys for instance_throughput_physreads_pt **/
    {"inst_thruput_physreads_pt_alertmessage", "Lectures physiques : {0}/transaction."},
    {"inst_thruput_physreads_pt_alertmessage_clear","CLEARED - Lectures physiques : {0}/transaction."},

    /** Keys for instance_throughput_physwrites_ps **/
    {"inst_thruput_physwrites_ps_alertmessage", "Ecritures physiques : {0}/s."},
    {"inst_thruput_physwrites_ps_alertmessage_clear","CLEARED - Ecritures physiques : {0}/s."},

    /** Keys for instance_throughput_physwrites_pt **/
    {"inst_thruput_physwrites_pt_alertmessage","Ecritures physiques : {0}/transaction."},
    {"inst_thruput_physwrites_pt_alertmessage_clear","CLEARED - Ecritures physiques : {0}/transaction."},

    /** Keys for instance_throughput_redosize_ps **/
    {"inst_thruput_redosize_ps_alertmessage","Journalisations générées : {0}/s."},
    {"inst_thruput_redosize_ps_alertmessage_clear","CLEARED - Journalisations générées : {0}/s."},

    /** Keys for instance_throughput_redosize_pt **/
    {"inst_thruput_redosize_pt_alertmessage","Journalisations générées : {0}/transaction."},
    {"inst_thruput_redosize_pt_alertmessage_clear","CLEARED - Journalisations générées : {0}/transaction."},

    /** Keys for instance_throughput_logons_ps **/
    {"inst_thruput_logons_ps_alertmessage","Taux de connexions cumulé : {0}/s."},
    {"inst_thruput_logons_ps_alertmessage_clear","CLEARED - Taux de connexions cumulé : {0}/s."},

    /** Keys for instance_throughput_logons_pt **/
    {"inst_thruput_logons_pt_alertmessage","Taux de connexions cumulé : {0}/transaction."},
    {"inst_thruput_logons_pt_alertmessage_clear","CLEARED - Taux de connexions cumulé : {0}/transaction."},

    /** Keys for instance_throughput_commits_ps **/
    {"inst_thruput_commits_ps_alertmessage","Taux de validations utilisateur : {0}/s."},
    {"inst_thruput_commits_ps_alertmessage_clear","CLEARED - Taux de validations utilisateur : {0}/s."},

    /** Keys for instance_throughput_commits_pt **/
    {"inst_thruput_commits_pt_alertmessage","Taux de validations utilisateur : {0}/transaction."},
    {"inst_thruput_commits_pt_alertmessage_clear","CLEARED - Taux de validations utilisateur : {0}/transaction."},

    /** Keys for instance_throughput_rollbacks_ps **/
    {"inst_thruput_rollbacks_ps_alertmessage","Taux d''annulations (rollback) utilisateur : {0}/s."},
    {"inst_thruput_rollbacks_ps_alertmessage_clear","CLEARED - Taux d''annulations (rollback) utilisateur : {0}/s."},

    /** Keys for instance_throughput_rollbacks_pt **/
    {"inst_thruput_rollbacks_pt_alertmessage","Taux d''annulations (rollback) utilisateur : {0}/transaction."},
    {"inst_thruput_rollbacks_pt_alertmessage_clear","CLEARED - Taux d''annulations (rollback) utilisateur : {0}/transaction."},

    /** Keys for instance_throughput_usercalls_ps **/
    {"inst_thruput_usercalls_ps_alertmessage","Taux d''appels utilisateur : {0}/s."},
    {"inst_thruput_usercalls_ps_alertmessage_clear","CLEARED - Taux d''appels utilisateur : {0}/s."},

    /** Keys for instance_throughput_usercalls_pt **/
    {"inst_thruput_usercalls_pt_alertmessage","Taux d''appels utilisateur : {0}/transaction."},
    {"inst_thruput_usercalls_pt_alertmessage_clear","CLEARED - Taux d''appels utilisateur : {0}/transaction."},

    /** Keys for instance_throughput_recurscalls_ps **/
    {"inst_thruput_recurscalls_ps_alertmessage","Taux d''appels récursifs : {0}/s."},
    {"inst_thruput_recurscalls_ps_alertmessage_clear","CLEARED - Taux d''appels récursifs : {0}/s."},

    /** Keys for instance_throughput_recurscalls_pt **/
    {"inst_thruput_recurscalls_pt_alertmessage","Taux d''appels récursifs : {0}/transaction."},
    {"inst_thruput_recurscalls_pt_alertmessage_clear","CLEARED - Taux d''appels récursifs : {0}/transaction."},

    /** Keys for instance_throughput_logreads_ps **/
    {"inst_thruput_logreads_ps_alertmessage","Lectures logiques de session : {0}/s."},
    {"inst_thruput_logreads_ps_alertmessage_clear","CLEARED - Lectures logiques de session : {0}/s."},

    /** Keys for instance_throughput_logreads_pt **/
    {"inst_thruput_logreads_pt_alertmessage","Lectures logiques de session : {0}/transaction."},
    {"inst_thruput_logreads_pt_alertmessage_clear","CLEARED - Lectures logiques de session : {0}/transaction."},

    /** Keys for instance_throughput_dbwrcheckpoints_ps **/
    {"inst_thruput_dbwrcheckpoints_ps_alertmessage","Taux de points de reprise DBWR : {0}/s."},
    {"inst_thruput_dbwrcheckpoints_ps_alertmessage_clear","CLEARED - Taux de points de reprise DBWR : {0}/s."},

    /** Keys for instance_throughput_redowrites_ps **/
    {"inst_thruput_redowrites_ps_alertmessage","Taux d''écritures de journalisation : {0}/s."},
    {"inst_thruput_redowrites_ps_alertmessage_clear","CLEARED - Taux d''écritures de journalisation : {0}/s."},

    /** Keys for instance_throughput_redowrites_pt **/
    {"inst_thruput_redowrites_pt_alertmessage","Taux d''écritures de journalisation : {0}/transaction."},
    {"inst_thruput_redowrites_pt_alertmessage_clear","CLEARED - Taux d''écritures de journalisation : {0}/transaction."},

    /** Keys for instance_throughput_tabscanslong_ps **/
    {"inst_thruput_tabscanslong_ps_alertmessage","Taux de balayages de tables longues : {0}/s."},
    {"inst_thruput_tabscanslong_ps_alertmessage_clear","CLEARED - Taux de balayages de tables longues : {0}/s."},

    /** Keys for instance_throughput_tabscanslong_pt **/
    {"inst_thruput_tabscanslong_pt_alertmessage","Taux de balayages de tables longues : {0}/transaction."},
    {"inst_thruput_tabscanslong_pt_alertmessage_clear","CLEARED - Taux de balayages de tables longues : {0}/transaction."},

    /** Keys for instance_throughput_parses_ps **/
    {"inst_thruput_parses_ps_alertmessage","Taux du nombre total d''analyses : {0}/s."},
    {"inst_thruput_parses_ps_alertmessage_clear","CLEARED - Taux du nombre total d''analyses : {0}/s."},

    /** Keys for instance_throughput_parses_pt **/
    {"inst_thruput_parses_pt_alertmessage","Taux du nombre total d''analyses : {0}/transaction."},
    {"inst_thruput_parses_pt_alertmessage_clear","CLEARED - Taux du nombre total d''analyses : {0}/transaction."},

    /** Keys for instance_throughput_hardparses_ps **/
    {"inst_thruput_hardparses_ps_alertmessage","Taux des analyses réelles (hard parse) : {0}/s."},
    {"inst_thruput_hardparses_ps_alertmessage_clear","CLEARED - Taux des analyses réelles (hard parse) : {0}/s."},

    /** Keys for instance_throughput_hardparses_pt **/
    {"inst_thruput_hardparses_pt_alertmessage","Taux des analyses réelles (hard parse) : {0}/transaction."},
    {"inst_thruput_hardparses_pt_alertmessage_clear","CLEARED - Taux des analyses réelles (hard parse) : {0}/transaction."},

    /** Keys for instance_throughput_sortsdisk_ps **/
    {"inst_thruput_sortsdisk_ps_alertmessage","Taux des tris sur disque : {0}/s."},
    {"inst_thruput_sortsdisk_ps_alertmessage_clear","CLEARED - Taux des tris sur disque : {0}/s."},

    /** Keys for instance_throughput_sortsdisk_pt **/
    {"inst_thruput_sortsdisk_pt_alertmessage","Taux des tris sur disque : {0}/transaction."},
    {"inst_thruput_sortsdisk_pt_alertmessage_clear","CLEARED - Taux des tris sur disque : {0}/transaction."},

    /** Keys for instance_throughput_rows_psort **/
    {"inst_thruput_rows_psort_alertmessage","Taille de tri moyenne : {0} lignes."},
    {"inst_thruput_rows_psort_alertmessage_clear","CLEARED - Taille de tri moyenne : {0} lignes."},

    /** Keys for instance_throughput_executeswoparse_pct **/
    {"inst_thruput_executeswoparse_pct_alertmessage","{0} % seulement des exécutions sont effectuées sans analyse."},
    {"inst_thruput_executeswoparse_pct_alertmessage_clear","CLEARED - {0} % seulement des exécutions sont effectuées sans analyse."},

    /** Keys for instance_throughput_softparse_pct **/
    {"inst_thruput_softparse_pct_alertmessage","{0} % seulement des analyses sont des analyses Soft Parse."},
    {"inst_thruput_softparse_pct_alertmessage_clear","CLEARED - {0} % seulement des analyses sont des analyses Soft Parse."},

    /** Keys for instance_throughput_usercall_pct **/
    {"inst_thruput_usercall_pct_alertmessage","{0} % des appels sont des appels utilisateur."},
    {"inst_thruput_usercall_pct_alertmessage_clear","CLEARED - {0} % des appels sont des appels utilisateur."},

    /** Keys for instance_throughput_tabscanall_ps **/
    {"inst_thruput_tabscanall_ps_alertmessage","Taux de l''ensemble des balayages de table : {0}/s."},
    {"inst_thruput_tabscanall_ps_alertmessage_clear","CLEARED - Taux de l''ensemble des balayages de table : {0}/s."},

    /** Keys for instance_throughput_tabscanall_pt **/
    {"inst_thruput_tabscanall_pt_alertmessage","Taux de l''ensemble des balayages de table : {0}/transaction."},
    {"inst_thruput_tabscanall_pt_alertmessage_clear","CLEARED - Taux de l''ensemble des balayages de table : {0}/transaction."},

    /** Keys for instance_throughput_networkbytes_ps **/
    {"inst_thruput_networkbytes_ps_alertmessage","Octets transmis via SQL*Net : {0}/s."},
    {"inst_thruput_networkbytes_ps_alertmessage_clear","CLEARED - Octets transmis via SQL*Net : {0}/s."},

    /** Keys for instance_efficiency_bufcachehit_pct **/
    {"instance_efficiency_bufcachehit_pct_alertmessage","Taux de succès du cache de tampon : {0} %."},
    {"instance_efficiency_bufcachehit_pct_alertmessage_clear","CLEARED - Taux de succès du cache de tampon : {0} %."},

    /** Keys for instance_efficiency_libcache_hit_pct **/
    {"instance_efficiency_libcache_hit_pct_alertmessage","Taux de succès du cache \"library\" : {0} %."},
    {"instance_efficiency_libcache_hit_pct_alertmessage_clear","CLEARED - Taux de succès du cache \"library\" : {0} %."},

    /** Keys for instance_efficiency_dictionaryhit_pct **/
    {"instance_efficiency_dictionaryhit_pct_alertmessage","Taux de succès du dictionnaire de données : {0} %."},
    {"instance_efficiency_dictionaryhit_pct_alertmessage_clear","CLEARED - Taux de succès du dictionnaire de données : {0} %."},

    /** Keys for instance_efficiency_inmem_sort_pct **/
    {"instance_efficiency_inmem_sort_pct_alertmessage","{0} % des tris sont effectués en mémoire."},
    {"instance_efficiency_inmem_sort_pct_alertmessage_clear","CLEARED - {0} % des tris sont effectués en mémoire."},

    /** Keys for instance_eff_redologalloc_hit_pct **/
    {"instance_eff_redologalloc_hit_pct_alertmessage","Taux de succès de l''affectation du tampon de journalisation : {0} %."},
    {"instance_eff_redologalloc_hit_pct_alertmessage_clear","CLEARED - Taux de succès de l''affectation du tampon de journalisation : {0} %."},

    /** Keys for wait_pcts_local_write_wait_pct **/
    {"wait_pcts_local_write_wait_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Attente d''écriture locale."},
    {"wait_pcts_local_write_wait_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Attente d''écriture locale."},

    /** Keys for wait_pcts_net_reset_to_client_pct **/
    {"wait_pcts_net_reset_to_client_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Interruption/réinitialisation de SQL*Net pour le client."},
    {"wait_pcts_net_reset_to_client_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Interruption/réinitialisation de SQL*Net pour le client."},

    /** Keys for wait_pcts_net_reset_to_dblink_pct **/
    {"wait_pcts_net_reset_to_dblink_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Interruption/réinitialisation de SQL*Net pour le lien de base de données."},
    {"wait_pcts_net_reset_to_dblink_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Interruption/réinitialisation de SQL*Net pour le lien de base de données."},

    /** Keys for wait_pcts_enqueue_dml_pct **/
    {"wait_pcts_enqueue_dml_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : DML - conflit."},
    {"wait_pcts_enqueue_dml_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : DML - conflit."},

    /** Keys for wait_pcts_enqueue_row_lock_pct **/
    {"wait_pcts_enqueue_row_lock_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : TM, TX, transaction - conflit de verrous de ligne."},
    {"wait_pcts_enqueue_row_lock_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : TM, TX, transaction - conflit de verrous de ligne."},

    /** Keys for wait_pcts_enqueue_userdef_pct **/
    {"wait_pcts_enqueue_userdef_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : UL : défini par l''utilisateur - conflit."},
    {"wait_pcts_enqueue_userdef_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : UL : défini par l''utilisateur - conflit."},

    /** Keys for wait_pcts_log_file_sync_pct **/
    {"wait_pcts_log_file_sync_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Synchronisation du fichier journal."},
    {"wait_pcts_log_file_sync_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Synchronisation du fichier journal."},

    /** Keys for wait_pcts_buffer_busy_waits_pct **/
    {"wait_pcts_buffer_busy_waits_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Attente tampon occupé."},
    {"wait_pcts_buffer_busy_waits_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Attente tampon occupé."},

    /** Keys for wait_pcts_latch_cache_buffer_chains_pct **/
    {"wait_pcts_latch_cache_buffer_chains_pct_alertmsg","{0} % du temps de service est consacré à l''attente sur l''événement Verrou interne : chaînes du tampon de cache."},
    {"wait_pcts_latch_cache_buffer_chains_pct_alertmsg_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Verrou interne : chaînes du tampon de cache."},

    /** Keys for wait_pcts_latch_library_cache_pct **/
    {"wait_pcts_latch_library_cache_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Verrou interne : cache \"library\"."},
    {"wait_pcts_latch_library_cache_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Verrou interne : cache \"library\"."},

    /** Keys for wait_pcts_library_cache_load_lock_pct **/
    {"wait_pcts_library_cache_load_lock_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Verrou de charge du cache \"library\"."},
    {"wait_pcts_library_cache_load_lock_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Verrou de charge du cache \"library\"."},

    /** Keys for wait_pcts_library_cache_lock_pct **/
    {"wait_pcts_library_cache_lock_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Verrou de cache \"library\"."},
    {"wait_pcts_library_cache_lock_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Verrou de cache \"library\"."},

    /** Keys for wait_pcts_library_cache_pin_pct **/
    {"wait_pcts_library_cache_pin_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Code PIN du cache \"library\"."},
    {"wait_pcts_library_cache_pin_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Code PIN du cache \"library\"."},

    /** Keys for wait_pcts_pipe_put_pct **/
    {"wait_pcts_pipe_put_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Entrée de pipe."},
    {"wait_pcts_pipe_put_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Entrée de pipe."},

    /** Keys for wait_pcts_row_cache_lock_pct **/
    {"wait_pcts_row_cache_lock_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Verrou de cache de ligne."},
    {"wait_pcts_row_cache_lock_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Verrou de cache de ligne."},

    /** Keys for wait_pcts_enqueue_hw_pct **/
    {"wait_pcts_enqueue_hw_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : HW, repère high water mark de segment - conflit."},
    {"wait_pcts_enqueue_hw_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : HW, repère high water mark de segment - conflit."},

    /** Keys for wait_pcts_enqueue_st_pct **/
    {"wait_pcts_enqueue_st_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : ST, transaction d''espace - conflit."},
    {"wait_pcts_enqueue_st_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : ST, transaction d''espace - conflit."},

    /** Keys for wait_pcts_enqueue_alloc_itl_pct **/
    {"wait_pcts_enqueue_alloc_itl_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : TX mode 4, transaction - allouer entrée ITL."},
    {"wait_pcts_enqueue_alloc_itl_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente : TX mode 4, transaction - allouer entrée ITL."},

    /** Keys for wait_pcts_free_buffer_waits_pct **/
    {"wait_pcts_free_buffer_waits_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Attentes de tampon libre."},
    {"wait_pcts_free_buffer_waits_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Attentes de tampon libre."},

    /** Keys for wait_pcts_latch_redo_copy_pct */
    {"wait_pcts_latch_redo_copy_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Verrou interne : copie de journalisation."},
    {"wait_pcts_latch_redo_copy_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Verrou interne : copie de journalisation."},

    /** Keys for wait_pcts_latch_shared_pool_pct **/
    {"wait_pcts_latch_shared_pool_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Verrou interne : pool partagé."},
    {"wait_pcts_latch_shared_pool_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Verrou interne : pool partagé."},

    /** Keys for wait_pcts_log_buffer_space_pct **/
    {"wait_pcts_log_buffer_space_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Espace du tampon de journalisation."},
    {"wait_pcts_log_buffer_space_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Espace du tampon de journalisation."},

    /** Keys for wait_pcts_log_file_switch_arch_pct **/
    {"wait_pcts_log_file_switch_arch_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Changement de fichier journal (archivage nécessaire)."},
    {"wait_pcts_log_file_switch_arch_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Changement de fichier journal (archivage nécessaire)."},

    /** Keys for wait_pcts_log_file_switch_ckpt_pct **/
    {"wait_pcts_log_file_switch_ckpt_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Changement de fichier journal (point de reprise terminé)."},
    {"wait_pcts_log_file_switch_ckpt_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Changement de fichier journal (point de reprise terminé)."},

    /** Keys for wait_pcts_log_file_switch_complete_pct_alertmsg **/
    {"wait_pcts_log_file_switch_complete_pct_alertmsg","{0} % du temps de service est consacré à l''attente sur l''événement Fin du changement de fichier journal."},
    {"wait_pcts_log_file_switch_complete_pct_alertmsg_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Fin du changement de fichier journal."},

    /** Keys for wait_pcts_log_switch_arch_pct **/
    {"wait_pcts_log_switch_arch_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Changement de journal/archivage."},
    {"wait_pcts_log_switch_arch_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Changement de journal/archivage."},

    /** Keys for wait_pcts_write_complete_waits_pct **/
    {"wait_pcts_write_complete_waits_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Attentes écriture terminée."},
    {"wait_pcts_write_complete_waits_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Attentes écriture terminée."},

    /** Keys for wait_pcts_net_msg_to_client_pct **/
    {"wait_pcts_net_msg_to_client_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Message de SQL*Net pour le client."},
    {"wait_pcts_net_msg_to_client_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Message de SQL*Net pour le client."},

    /** Keys for wait_pcts_net_msg_to_dblink_pct **/
    {"wait_pcts_net_msg_to_dblink_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Message de SQL*Net pour le lien de base de données."},
    {"wait_pcts_net_msg_to_dblink_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Message de SQL*Net pour le lien de base de données."},

    /** Keys for wait_pcts_net_more_from_client_pct **/
    {"wait_pcts_net_more_from_client_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement SQL*Net : autres données issues du client."},
    {"wait_pcts_net_more_from_client_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement SQL*Net : autres données issues du client."},

    /** Keys for wait_pcts_net_more_from_dblink_pct **/
    {"wait_pcts_net_more_from_dblink_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement SQL*Net : autres données issues du lien de base de données."},
    {"wait_pcts_net_more_from_dblink_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement SQL*Net : autres données issues du lien de base de données."},

    /** Keys for wait_pcts_net_more_to_client_pct **/
    {"wait_pcts_net_more_to_client_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement SQL*Net : autres données pour le client."},
    {"wait_pcts_net_more_to_client_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement SQL*Net : autres données pour le client."},

    /** Keys for wait_pcts_net_more_to_dblink_pct **/
    {"wait_pcts_net_more_to_dblink_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement SQL*Net : autres données pour le lien de base de données."},
    {"wait_pcts_net_more_to_dblink_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement SQL*Net : autres données pour le lien de base de données."},

    /** Keys for wait_pcts_db_file_scattered_read_pct **/
    {"wait_pcts_db_file_scattered_read_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Lecture disséminée du fichier de base de données."},
    {"wait_pcts_db_file_scattered_read_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Lecture disséminée du fichier de base de données."},

    /** Keys for wait_pcts_db_file_sequential_read_pct **/
    {"wait_pcts_db_file_sequential_read_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Lecture séquentielle du fichier de base de données."},
    {"wait_pcts_db_file_sequential_read_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Lecture séquentielle du fichier de base de données."},

    /** Keys for wait_pcts_db_file_single_write_pct **/
    {"wait_pcts_db_file_single_write_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Ecriture unique du fichier de base de données."},
    {"wait_pcts_db_file_single_write_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Ecriture unique du fichier de base de données."},

    /** Keys for wait_pcts_direct_path_read_pct **/
    {"wait_pcts_direct_path_read_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Lecture par chemin direct."},
    {"wait_pcts_direct_path_read_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Lecture par chemin direct."},

    /** Keys for wait_pcts_direct_path_read_lob_pct **/
    {"wait_pcts_direct_path_read_lob_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Lecture par chemin direct (LOB)."},
    {"wait_pcts_direct_path_read_lob_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Lecture par chemin direct (LOB)."},

    /** Keys for wait_pcts_direct_path_write_pct **/
    {"wait_pcts_direct_path_write_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Ecriture par chemin direct."},
    {"wait_pcts_direct_path_write_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Ecriture par chemin direct."},

    /** Keys for wait_pcts_direct_path_write_lob_pct **/
    {"wait_pcts_direct_path_write_lob_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Ecriture par chemin direct (LOB)."},
    {"wait_pcts_direct_path_write_lob_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Ecriture par chemin direct (LOB)."},

    /** Keys for wait_pcts_latch_free_pct **/
    {"wait_pcts_latch_free_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Verrou interne libre."},
    {"wait_pcts_latch_free_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Verrou interne libre."},

    /** Keys for wait_pcts_enqueue_pct **/
    {"wait_pcts_enqueue_pct_alertmessage","{0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente."},
    {"wait_pcts_enqueue_pct_alertmessage_clear","CLEARED - {0} % du temps de service est consacré à l''attente sur l''événement Mise en file d''attente."},

    /** Keys for wait_pcts_user_wait_time_pct **/
    {"wait_pcts_user_wait_time_pct_alertmessage","{0} % du temps de service de base de données est consacré à l''attente."},
    {"wait_pcts_user_wait_time_pct_alertmessage_clear","CLEARED - {0} % du temps de service de base de données est consacré à l''attente."},

    /** Keys for sga_pool_wastage_shared_free_pct **/
    {"sga_pool_wastage_shared_free_pct_alertmessage", "{0} % du pool partagé est libre."},
    {"sga_pool_wastage_shared_free_pct_alertmessage_clear","CLEARED - {0} % du pool partagé est libre."},

    /** Keys for sga_pool_wastage_large_free_pct **/
    {"sga_pool_wastage_large_free_pct_alertmessage", "{0} % de la zone de mémoire LARGE POOL est libre."},
    {"sga_pool_wastage_large_free_pct_alertmessage_clear","CLEARED - {0} % de la zone de mémoire LARGE POOL est libre."},

    /** Keys for sga_pool_wastage_java_free_pct **/
    {"sga_pool_wastage_java_free_pct_alertmessage", "{0} % du pool Java est libre."},
    {"sga_pool_wastage_java_free_pct_alertmessage_clear","CLEARED - {0} % du pool Java est libre."},

    /** alert message for database resource usage **/
    {"Database_Resource_Usage_lock_usage_alertmessage", "{0} a atteint {1} % de la limite de verrouillage."},
    {"Database_Resource_Usage_lock_usage_alertmessage_clear","CLEARED - {0} a atteint {1} % de la limite de verrouillage."},

    {"Database_Resource_Usage_process_usage_alertmessage", "{0} a atteint {1} % de la limite de processus."},
    {"Database_Resource_Usage_process_usage_alertmessage_clear","CLEARED - {0} a atteint {1} % de la limite de processus."},

    {"Database_Resource_Usage_session_usage_alertmessage", "{0} a atteint {1} % de la limite de sessions."},
    {"Database_Resource_Usage_session_usage_alertmessage_clear","CLEARED - {0} a atteint {1} % de la limite de sessions."},

    {"Database_Resource_Usage_user_limit_alertmessage", "{0} a atteint {1} % de la limite d''utilisateurs."},
    {"Database_Resource_Usage_user_limit_alertmessage_clear","CLEARED - {0} a atteint {1} % de la limite d''utilisateurs."},

    /** Keys for alertLog_genericErrStack_alertmessage **/
    {"alertLog_genericErrStack_alertmessage", "Pile d''erreurs ORA- ({0}) consignée dans {1}."},
    {"alertLog_genericErrStack_alertmessage_clear","CLEARED - Pile d''erreurs ORA ({0}) consignée dans {1}."},

    /** Keys for alertLog_archiveHungErrStack_alertmessage **/
    {"alertLog_archiveHungErrStack_alertmessage", "Processus d''archivage bloqué - Heure/numéro de ligne : {0}."},
    {"alertLog_archiveHungErrStack_alertmessage_clear","CLEARED - Processus d''archivage bloqué - Heure/numéro de ligne : {0}."},

    /** Keys for alertLog_blockCorruptErrStack_alertmessage **/
    {"alertLog_blockCorruptErrStack_alertmessage", "Bloc de données endommagé - Heure/numéro de ligne : {0}."},
    {"alertLog_blockCorruptErrStack_alertmessage_clear","CLEARED - Bloc de données endommagé - Heure/numéro de ligne : {0}."},

    /** Keys for alertLog_sessTerminateErrStack_alertmessage **/
    {"alertLog_sessTerminateErrStack_alertmessage", "Session interrompue - Heure/numéro de ligne : {0}."},
    {"alertLog_sessTerminateErrStack_alertmessage_clear","CLEARED - Session interrompue - Heure/numéro de ligne : {0}."},

    /** Keys for alertLog_mediaFailureErrStack_alertmessage **/
    {"alertLog_mediaFailureErrStack_alertmessage", "Détection d''une défaillance de support - Heure/numéro de ligne : {0}."},
    {"alertLog_mediaFailureErrStack_alertmessage_clear","CLEARED - Détection d''une défaillance de support - Heure/numéro de ligne : {0}."},

    /** Keys for alertLogStatus_genericErrors_alertmessage **/
    {"alertLogStatus_genericErrors_alertmessage", "{0} types d''erreur ORA- différents ont été détectés dans le journal d''alertes."},
    {"alertLogStatus_genericErrors_alertmessage_clear","CLEARED - {0} types d''erreur ORA- différents ont été détectés dans le journal d''alertes."},

    /** Keys for alertLogStatus_archiveHungErrors_alertmessage **/
    {"alertLogStatus_archiveHungErrors_alertmessage", "Des erreurs dues au blocage du processus d'archivage ont été détectées dans le journal d'alertes."},
    {"alertLogStatus_archiveHungErrors_alertmessage_clear","CLEARED - Des erreurs dues au blocage du processus d'archivage ont été détectées dans le journal d'alertes."},

    /** Keys for alertLogStatus_blockCorruptErrors_alertmessage **/
    {"alertLogStatus_blockCorruptErrors_alertmessage", "Des erreurs de bloc de données endommagé ont été détectées dans le journal d'alertes."},
    {"alertLogStatus_blockCorruptErrors_alertmessage_clear","CLEARED - Des erreurs de bloc de données endommagé ont été détectées dans le journal d'alertes."},

    /** Keys for alertLogStatus_sessTerminateErrors_alertmessage **/
    {"alertLogStatus_sessTerminateErrors_alertmessage", "Des interruptions de session ont été détectées dans le journal d'alertes."},
    {"alertLogStatus_sessTerminateErrors_alertmessage_clear","CLEARED - Des interruptions de session ont été détectées dans le journal d'alertes."},

    /** Keys for alertLogStatus_mediaFailureErrors_alertmessage **/
    {"alertLogStatus_mediaFailureErrors_alertmessage", "Des défaillances de support ont été détectées dans le journal d'alertes."},
    {"alertLogStatus_mediaFailureErrors_alertmessage_clear","CLEARED - Des défaillances de support ont été détectées dans le journal d'alertes."},


    /** alert message for database resource usage facet **/
	/** Keys for dumpFull_dumpUsedPercent_alertmessage **/
	{"dumpFull_dumpUsedPercent_alertmessage","{0} % de la zone de vidage {1} est utilisé."},
	{"dumpFull_dumpUsedPercent_alertmessage_clear","CLEARED - {0} % de la zone de vidage {1} est utilisé."},

	/** Keys for dumpFull_dumpAvail_alertmessage **/
	{"dumpFull_dumpAvail_alertmessage","Il reste {0} ko libres dans la zone de vidage {1}."},
	{"dumpFull_dumpAvail_alertmessage_clear","CLEARED - Il reste {0} ko libres dans la zone de vidage {1}."},

	/** Keys for archFull_archUsedPercent_alertmessage **/
	{"archFull_archUsedPercent_alertmessage","{0} % de la zone d''archivage {1} est utilisé."},
	{"archFull_archUsedPercent_alertmessage_clear","CLEARED - {0} % de la zone d''archivage {1} est utilisé."},

	/** Keys for archFull_archAvail_alertmessage **/
	{"archFull_archAvail_alertmessage","La zone d''archivage {0} dispose de {1} ko libres."},
	{"archFull_archAvail_alertmessage_clear","CLEARED - La zone d''archivage {0} dispose de {1} ko libres."},

    /** Keys for UserBlock_count **/
    {"UserBlock_count_alertmessage", "La session {0} bloque {1} autres sessions."},
    {"UserBlock_count_alertmessage_clear","CLEARED - La session {0} bloque {1} autres sessions."},

    /** Keys for UserBlockChain_dbtime **/
    {"UserBlockChain_dbtime_alertmessage", "La durée totale d''exécution de la base de données {0} en secondes est consommée par {1} sessions bloquées par la session {2}."},
    {"UserBlockChain_dbtime_alertmessage_clear","CLEARED - La durée totale d''exécution de la base de données {0} en secondes est consommée par {1} sessions bloquées par la session {2}."},

    /** Keys for UserAudit_username **/
    {"UserAudit_username_alertmessage", "Utilisateur {0} connecté à partir de {1}."},
    {"UserAudit_username_alertmessage_clear","CLEARED - Utilisateur {0} connecté à partir de {1}."},

    /** Keys for wait_sess_count **/
    {"wait_sess_count_alertmessage","{0} sessions attendent l''événement {1}."},
    {"wait_sess_count_alertmessage_clear","CLEARED - {0} sessions attendent l''événement {1}."},

    /** Keys for sessions_in_wait_total_count **/
    {"sessions_in_wait_total_count_alertmessage","{0} sessions en attente."},
    {"sessions_in_wait_total_count_alertmessage_clear","CLEARED - {0} sessions en attente."},

    /** Keys for global_cache_blocks_lost **/
    {"rac_global_cache_lost_alertmessage", "Nombre total de blocs de cache global perdus : {0}."},
    {"rac_global_cache_lost_alertmessage_clear","CLEARED - Nombre total de blocs de cache global perdus : {0}."},

    /** Keys for global_cache_blocks_corrupt **/
    {"rac_global_cache_corrupt_alertmessage", "Nombre total de blocs de cache global endommagés : {0}."},
    {"rac_global_cache_corrupt_alertmessage_clear","CLEARED - Nombre total de blocs de cache global endommagés : {0}."},

    /** Keys for global_cache_converts_cs **/
    {"rac_global_cache_converts_cs_alertmessage", "Temps de conversion du cache global : {0} cs."},
    {"rac_global_cache_converts_cs_alertmessage_clear","CLEARED - Temps de conversion du cache global : {0} cs."},

    /** Keys for global_cache_cr_request_cs **/
    {"rac_global_cache_cr_request_cs_alertmessage", "Temps de demande du bloc en cours du cache global : {0} cs."},
    {"rac_global_cache_cr_request_cs_alertmessage_clear","CLEARED - Temps de demande du bloc en cours du cache global : {0} cs."},

    /** Keys for global_cache_currentgets_cs **/
    {"rac_global_cache_currentgets_cs_alertmessage", "Temps de demande du bloc en cours du cache global : {0} cs."},
    {"rac_global_cache_currentgets_cs_alertmessage_clear","CLEARED - Temps de demande du bloc en cours du cache global : {0} cs."},

    /** Keys for global_cache_gets_cs **/
    {"rac_global_cache_gets_cs_alertmessage", "Temps d''obtention du cache global : {0} cs."},
    {"rac_global_cache_gets_cs_alertmessage_clear","CLEARED - Temps d''obtention du cache global : {0} cs."},

    /** Keys for rac_interface_non_public **/
    {"rac_interface_non_public", "L''instance utilise l''interface ''{0}'', de type ''{1}''."},
    {"rac_interface_non_public_clear", "CLEARED - L''instance utilise l''interface ''{0}'', de type ''{1}''."},

    /** NLS keysets for CREDS **/
    {"CREDS_DATABASE_DBCREDS", "Informations d'identification et de connexion de base de données"},
    {"CREDS_DATABASE_USERNAME", "Nom utilisateur"},
    {"CREDS_DATABASE_PASSWORD", "Mot de passe" },
    {"CREDS_DATABASE_ROLE", "Rôle"},
    {"CREDS_DATABASE_DBHOSTCREDS_TYPE", "Informations d'identification et de connexion d'hôte de base de données"},
    {"CREDS_DATABASE_DBCREDS_NORMAL", "Informations d'identification et de connexion de base de données normale"},
    {"CREDS_NORMAL_USER", "Nom utilisateur"},
    {"CREDS_NORMAL_PASSWORD", "Mot de passe" },
    {"CREDS_NORMAL_ROLE", "Rôle" },
    {"CREDS_DATABASE_DBCREDS_SYSDBA", "Informations d'identification et de connexion de base de données SYSDBA"},
    {"CREDS_SYSDBA_USER", "Nom utilisateur SYSDBA"},
    {"CREDS_SYSDBA_PASSWORD", "Mot de passe SYSDBA" },
    {"CREDS_SYSDBA_ROLE", "Rôle SYSDBA" },
    {"CREDS_DATABASE_DBCREDS_MON", "Informations d'identification et de connexion de base de données de surveillance"},
    {"CREDS_MON_USER", "Nom utilisateur de surveillance"},
    {"CREDS_MON_PASSWORD", "Mot de passe de surveillance" },
    {"CREDS_MON_ROLE", "Rôle de surveillance" },
    {"CREDS_DATABASE_DBHOSTCREDS", "Informations d'identification et de connexion d'hôte de base de données"},
    {"CREDS_HOST_USER", "Nom utilisateur de l'hôte"},
    {"CREDS_HOST_PASSWORD", "Mot de passe de l'hôte" },
    {"CREDS_DATABASE_DBCREDS_UDM", "Informations d'identification et de connexion UDM pour la base de données"},
    {"CREDS_UDM_USER", "Nom utilisateur UDM"},
    {"CREDS_UDM_PASSWORD", "Mot de passe UDM" },
    {"CREDS_UDM_ROLE", "Rôle UDM" },


    {"primary_db_name", "Base de données principale"},
    {"dg_primary_db", "Nom de la base de données principale Data Guard"},
    {"dg_observer", "Data Guard - Observateur Fast-Start Failover"},
    {"dg_observer_status", "Statut de l'observateur"},
    {"dg_observer_alertmessage", "Statut de l''observateur Fast-Start Failover de Data Guard : {0}."},

    /**ADR **/
    {"adrAlertLogIncidentError","Incident"},
    {"adrAlertLog_timeLine","Heure/Numéro de ligne"},
    {"adrAlertLog_genericIncidentErrStack","Incident générique"},
    {"adrAlertLog_genericInternalErrStack","Erreur interne générique"},
    {"adrAlertLog_sessTerminateErrStack","Session interrompue"},
    {"adrAlertLog_internalSqlErrStack","Erreur interne SQL"},
    {"adrAlertLog_accessViolationErrStack","Violation d'accès"},
    {"adrAlertLog_redoLogCorruptErrStack","Altération du fichier de journalisation"},
    {"adrAlertLog_fileAccessErrStack","Erreur d'accès au fichier"},
    {"adrAlertLog_inconsistentDbStateErrStack","Etat de BdD incohérent"},
    {"adrAlertLog_oraBlockCorruptErrStack","Altération du bloc de données Oracle"},
    {"adrAlertLog_deadlockErrStack","Interblocage (deadlock)"},
    {"adrAlertLog_outOfMemoryErrStack","Mémoire insuffisante"},
    {"adrAlertLog_clusterErrStack","Erreur de cluster"},
    {"adrAlertLog_traceFileName","Fichier trace d'erreur de journal d'alertes"},
    {"adrAlertLog_errCodes","Codes d'erreur détectés"},
    {"adrAlertLog_fileName","Nom du journal d'alertes"},
    {"adrAlertLog_impact","Impact"},
    {"adrAlertLog_incidentId","ID d'incident"},
    {"adrAlertLogOperationalError","Erreur de fonctionnement"},
    {"adrAlertLog_genericOperationalErrStack","Erreur de fonctionnement générique"},
    {"adrAlertLog_archiveHungErrStack","Processus d'archivage bloqué"},
    {"adrAlertLog_blockCorruptErrStack","Altération du bloc de données"},
    {"adrAlertLog_mediaFailureErrStack","Défaillance du support"},
    {"adrAlertLogDataFailure","Echec de données"},
    {"adrAlertLog_dataFailureErrStack","Echec de données détecté"},
    {"adrAlertLog_numberOfFailures","Nombre d'échecs"},
    {"adrAlertLogIncidentErrorStatus","Statut d'incident"},
    {"adrAlertLogStatus_genericIncidentErrors","Statut d'incident générique"},
    {"adrAlertLogStatus_genericInternalErrors","Statut Erreur interne générique"},
    {"adrAlertLogStatus_sessTerminateErrors","Statut Session interrompue"},
    {"adrAlertLogStatus_internalSqlErrors","Statut Erreur SQL interne"},
    {"adrAlertLogStatus_accessViolationErrors","Statut Violation d'accès"},
    {"adrAlertLogStatus_redoLogCorruptErrors","Statut Altération du fichier de journalisation"},
	{"adrAlertLogStatus_fileAccessErrors","Statut Erreur d'accès au fichier"},
	{"adrAlertLogStatus_inconsistentDbStateErrors","Statut Etat de BdD incohérent"},
	{"adrAlertLogStatus_oraBlockCorruptErrors","Statut Altération du bloc de données Oracle"},
	{"adrAlertLogStatus_deadlockErrors","Statut Interblocage (deadlock)"},
	{"adrAlertLogStatus_outOfMemoryErrors","Statut Mémoire insuffisante"},
	{"adrAlertLogStatus_clusterErrors","Statut Erreur de cluster"},
	{"adrAlertLogOperationalErrorStatus","Statut Erreur de fonctionnement"},
	{"adrAlertLogStatus_genericOperationalErrors","Statut Erreur de fonctionnement générique"},
	{"adrAlertLogStatus_archiveHungErrors","Statut Processus d'archivage bloqué"},
	{"adrAlertLogStatus_blockCorruptErrors","Statut Altération du bloc de données"},
    {"adrAlertLogStatus_mediaFailureErrors","Statut Défaillance du support"},

    /** Keys for ADR alert messages**/
    {"adrAlertLog_genericIncidentErrStack_alertmessage", "L''incident ({0}) a été détecté dans {1} à l''heure/au numéro de ligne suivant : {2}."},
    {"adrAlertLog_genericInternalErrStack_alertmessage", "Une erreur interne ({0}) a été détectée dans {1} à l''heure/au numéro de ligne suivant : {2}."},
    {"adrAlertLog_sessTerminateErrStack_alertmessage", "Une interruption de session a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_internalSqlErrStack_alertmessage", "Une erreur SQL interne a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_accessViolationErrStack_alertmessage", "Une violation d''accès a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_redoLogCorruptErrStack_alertmessage", "Une altération de fichier de journalisation a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_fileAccessErrStack_alertmessage", "Une erreur d''accès au fichier a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_inconsistentDbStateErrStack_alertmessage", "Un état de BdD incohérent a été détecté dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_oraBlockCorruptErrStack_alertmessage", "Une altération de bloc de données Oracle a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_deadlockErrStack_alertmessage", "Un interblocage (deadlock) a été détecté dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_outOfMemoryErrStack_alertmessage", "Une erreur Mémoire insuffisante a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_clusterErrStack_alertmessage", "Une erreur de cluster a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_genericOperationalErrStack_alertmessage", "Une erreur de fonctionnement ({0}) a été détectée dans {1} à l''heure/au numéro de ligne suivant : {2}."},
    {"adrAlertLog_archiveHungErrStack_alertmessage", "Un processus d''archivage bloqué a été détecté dans {0} à l''heure/au numéro de ligne suivant : {1}."},
    {"adrAlertLog_mediaFailureErrStack_alertmessage", "Une défaillance du support a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
	{"adrAlertLog_blockCorruptErrStack_alertmessage", "Une altération de bloc de données a été détectée dans {0} à l''heure/au numéro de ligne suivant : {1}."},
	{"adrAlertLog_dataFailuresErrStack_alertmessage", "L''exécution de vérificateur a trouvé {0} nouveaux échecs de données persistants."},

	{"adrAlertLogStatus_genericIncidentErrors_alertmessage", "{0} types d''incident différents ont été détectés dans le journal d''alertes."},
	{"adrAlertLogStatus_genericInternalErrors_alertmessage", "Des erreurs internes génériques ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_sessTerminateErrors_alertmessage", "Des interruptions de session ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_internalSqlErrors_alertmessage", "Des erreurs SQL internes ont été détectées dans le journal d'alertes."},
    {"adrAlertLogStatus_accessViolationErrors_alertmessage", "Des violations d'accès ont été détectées dans le journal d'alertes."},
    {"adrAlertLogStatus_redoLogCorruptErrors_alertmessage", "Des erreurs de fichier de journalisation endommagé ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_fileAccessErrors_alertmessage", "Des erreurs d'accès aux fichiers ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_inconsistentDbStateErrors_alertmessage", "Des erreurs d'état de base de données incohérent ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_oraBlockCorruptErrors_alertmessage", "Des erreurs de bloc de données Oracle endommagé ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_deadlockErrors_alertmessage", "Des interblocages (deadlocks) ont été détectés dans le journal d'alertes."},
	{"adrAlertLogStatus_outOfMemoryErrors_alertmessage", "Des erreurs de mémoire insuffisante ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_clusterErrors_alertmessage", "Des erreurs de cluster ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_genericOperationalErrors_alertmessage", "{0} types d''erreur de fonctionnement différents ont été détectés dans le journal d''alertes."},
	{"adrAlertLogStatus_archiveHungErrors_alertmessage", "Des erreurs dues au blocage du processus d'archivage ont été détectées dans le journal d'alertes."},
	{"adrAlertLogStatus_blockCorruptErrors_alertmessage", "Des erreurs de bloc de données endommagé ont été détectées dans le journal d'alertes."},
    {"adrAlertLogStatus_mediaFailureErrors_alertmessage", "Des défaillances de support ont été détectées dans le journal d'alertes."},
	
	
    {"aq_msgs_per_queue", "Messages par file d'attente"},
    {"schema", "Nom de schéma"},
    {"queue_name", "Nom de file d'attente"},
    {"average_msg_age", "Ancienneté moyenne des messages par file d'attente (secondes)"},
    {"totalProcessed", "Nombre total de messages traités"},
    {"totalReceived", "Nombre total de messages reçus"},
    {"proc_perc", "Messages traités par file d'attente (%) "},
    {"totalProcessed_interval", "Nombre total de messages traités par minute dans le dernier intervalle"},
    {"totalReceived_interval", "Nombre total de messages reçus par minute dans le dernier intervalle"},
    {"proc_perc_interval", "Messages traités par file d'attente (%), par minute dans le dernier intervalle"},

    {"subs_name", "Nom de l'abonné"},
    {"subs_address", "Adresse de l'abonné"},
    {"average_msg_age_subs", "Ancienneté moyenne des messages par file d'attente et par abonné (secondes)"},
    {"totalProcessed_subs_interval", "Nombre total de messages traités par file d'attente, par abonné et par minute dans le dernier intervalle"},
    {"totalReceived_subs_interval", "Nombre total de messages reçus par file d'attente, par abonné et par minute dans le dernier intervalle"},
    {"proc_perc_subs", "Messages traités par file d'attente et par abonné (%)"},
    {"proc_perc_subs_interval", "Messages traités par file d'attente (%), par abonné et par minute dans le dernier intervalle"},
    {"first_message_age", "Ancienneté du premier message de la file d'attente persistante, par file d'attente (secondes)"},
    {"first_message_state", "Etat du premier message dans la file d'attente persistante, par file d'attente"},
    {"first_message_age_subs", "Ancienneté du premier message dans la file d'attente persistante par abonné (secondes)"},
    {"first_message_state_subs", "Etat du premier message dans la file d'attente persistante par abonné"},
    {"aq_msgs_persistentqueue", "Messages dans la file d'attente persistante"},
    {"aq_msgs_persistentq_per_subscriber", "Messages dans la file d'attente persistante par abonné"},
    {"aq_msgs_per_queue_per_subscriber", "Messages par file d'attente et par abonné"},
    {"aq_msgs_bufferedqueue", "Messages dans la file d'attente mise en mémoire tampon"},
    {"buffq_first_message_age", "Ancienneté du premier message dans la file d'attente mise en mémoire tampon, par file d'attente "},
    {"buffq_first_message_state", "Etat du premier message dans la file d'attente mise en mémoire tampon, par file d'attente"},

    /** keys for streams_processes **/
    {"streams_proc_status","Statut des processus de flux de données"},

    /** Keys for streams_processes output table **/
    {"streams_process_name","Nom de processus de flux de données"},
    {"streams_process_status","Statut de processus de flux de données"},
    {"streams_process_type","Type de processus de flux de données"},
    {"streams_process_errors","Erreurs de processus de flux de données"},

    {"alert_capture_error_count","Il y a {0} erreurs de capture."},
    {"alert_capture_error_count_clear","CLEARED - Il y a {0} erreurs de capture."},

    {"alert_apply_error_count","Il y a {0} erreurs d''application."},
    {"alert_apply_error_count_clear","CLEARED - Il y a {0} erreurs d''application."},

    {"alert_propagation_errors_count","Il y a {0} erreurs de propagation."},
    {"alert_propagation_errors_count_clear","CLEARED - Il y a {0} erreurs de propagation."},

    {"alert_capture_queue_perc_spilled_msgs","Le pourcentage de messages ayant débordé pour la file d''attente du processus de capture {0} est de {1} %."},
    {"alert_capture_queue_perc_spilled_msgs_clear","CLEARED - Le pourcentage de messages ayant débordé pour la file d''attente du processus de capture {0} est de {1} %."},

    {"alert_propagation_persq_perc_waiting","Le pourcentage de messages en attente pour la file d''attente {0} est de {1} %."},
    {"alert_propagation_persq_perc_waiting_clear","CLEARED - Le pourcentage de messages en attente pour la file d''attente {0} est de {1} %."},

    {"alert_propagation_msgstate_stats_perc_waiting","Le pourcentage de messages en attente pour la file d''attente {0} est de {1} %."},
    {"alert_propagation_msgstate_stats_perc_waiting_clear","CLEARED - Le pourcentage de messages en attente pour la file d''attente {0} est de {1} %."},

    {"alert_apply_persq_perc_waiting","Le pourcentage de messages en attente pour la file d''attente du processus d''application des modifications [{0}] est de {1} %."},
    {"alert_apply_persq_perc_waiting_clear","CLEARED - Le pourcentage de messages en attente pour la file d''attente du processus d''application des modifications [{0}] est de {1} %."},

    {"alert_apply_queue_perc_spilled_msgs","Le pourcentage de messages ayant débordé pour la file d''attente du processus d''application des modifications [{0}] est de {1} %."},
    {"alert_apply_queue_perc_spilled_msgs_clear","CLEARED - Le pourcentage de messages ayant débordé pour la file d''attente du processus d''application des modifications [{0}] est de {1} %."},

    {"alert_apply_reader_total_spilled","Le nombre total de messages ayant débordé pour le processus d''application des modifications [{0}] est de {1}."},
    {"alert_apply_reader_total_spilled_clear","CLEARED - Le nombre total de messages ayant débordé pour le processus d''application des modifications [{0}] est de {1}."},

    {"streams_latency_alertmessage","La latence {0} pour le processus Streams {1} dépasse les seuils définis."},
    {"streams_latency_alertmessage_clear","CLEARED - La latence {0} pour le processus Streams {1} dépasse les seuils définis."},

    {"streams_throughput_alertmessage","Le débit {0} du processus de flux de données {1} est inférieur aux seuils définis."},
    {"streams_throughput_alertmessage_clear","CLEARED - Le débit {0} du processus Streams {1} est inférieur aux seuils définis."},

    {"alert_streams_process_status","Le statut du processus Streams {0} est {1}."},
    {"alert_streams_process_status_clear","CLEARED - Le statut du processus de flux de données {0} est {1}."},

    /**Streams throughput & latency metric**/
    {"streams_throughput","Streams - Débit (messages/seconde)"},
    {"streams_latency_throughput","Latence et débit des flux de données"},
    {"streams_latency","Streams - Latence (secondes)"},
    {"streams_total_messages","Nombre total de messages"},

    /**propagation_sender_stats**/
    {"propagation_sender_stats","Propagation des flux de données - Propagation des files d'attente"},
    {"propagation_sender_stats_propagation_name","Nom de propagation"},
    {"propagation_sender_stats_mode","Mode de transmission de message"},
    {"propagation_sender_stats_nomsgs","Nombre total de messages propagés"},
    {"propagation_sender_stats_kbytes","Nombre total de kilo-octets propagés"},
    {"propagation_sender_stats_ratemsgs","Taux de propagation des messages (par minute)"},
    {"propagation_sender_stats_ratekbs","Taux de kilo-octets propagés (par minute)"},

    {"apply_errors","Erreurs d'application de flux de données"},
    {"apply_errors_apply_name","Nom d'application"},
    {"apply_errors_queue_name","Nom de file d'attente d'application"},
    {"apply_errors_srcdb","Base de données source"},
    {"apply_errors_ltxnid","ID de transaction locale"},
    {"apply_errors_stxnid","ID de transaction source"},
    {"apply_errors_msgcnt","Nombre de messages"},
    {"apply_errors_error_number","Numéro d'erreur"},
    {"apply_errors_error_msg","Message d'erreur"},

    {"apply_coord","Statistiques du coordinateur d'application de flux de données"},
    {"apply_coord_apply_name", "Nom d'application"},
    {"apply_coord_total_received", "Nombre total de transactions reçues"},
    {"apply_coord_total_assigned", "Nombre total de transactions affectées"},
    {"apply_coord_total_applied", "Nombre total de transactions appliquées"},
    {"apply_coord_received_rate", "Taux de transactions reçues (par seconde)"},
    {"apply_coord_assigned_rate", "Taux de transactions affectées (par seconde)"},
    {"apply_coord_applied_rate", "Taux de transactions appliquées (par seconde)"},

    {"apply_reader_total_spilled", "Nombre total de messages ayant débordé"},
    {"apply_reader_spilled_rate", "Taux auquel les messages débordent (par seconde)"},
    {"apply_reader_dequeued_rate", "Taux auquel les messages sont retirés de file d'attente (par seconde)"},

    {"apply_queue_buffq_nomsgs", "File d'attente d'application - Nombre de messages"},
    {"apply_queue_buffq_nospillmsgs", "File d'attente d'application - Nombre de messages ayant débordé"},
    {"apply_queue_perc_spilled_msgs", "Application de flux de données - Messages ayant débordé (%)"},
    {"apply_queue_buffq_cnomsgs",  "File d'attente d'application - Nombre cumulé de messages"},
    {"apply_queue_buffq_cnospillmsgs", "File d'attente d'application - Nombre cumulé de messages ayant débordé"},
    {"apply_queue_perc_cspilled_msgs", "Application de flux de données - Cumul des messages ayant débordé (%)"},

    {"apply_queue_persq", "File d'attente d'application des flux de données - Persistante"},
    {"apply_queue_persq_apply_name", "Nom d'application"},
    {"apply_queue_persq_stats_ready",  "Mode de transmission de message"},
    {"apply_queue_persq_ready", "Nombre de messages prêts"},
    {"apply_queue_persq_waiting", "Nombre de messages en attente"},
    {"apply_persq_perc_waiting", "Application de flux de données - Messages ayant l'état En attente (%)"},

    {"propagation_msgstate_stats", "Propagation des flux de données - Statistiques d'état des messages"},
    {"propagation_msgstate_stats_name", "Nom de propagation"},
    {"propagation_msgstate_stats_mode", "Mode de transmission de message"},
    {"propagation_msgstate_stats_ready", "Nombre de messages prêts"},
    {"propagation_msgstate_stats_waiting", "Nombre de messages en attente"},
    {"propagation_msgstate_stats_perc", "Propagation des flux de données - Messages ayant l'état En attente (%)"},

    {"capture_queue", "Statistiques de mise en file d'attente de la capture de flux de données"},
    {"capture_queue_capture_name", "Nom de capture"},
    {"capture_queue_num_msgs", "File d'attente de capture - Nombre de messages"},
    {"capture_queue_spill_msgs", "File d'attente de capture - Nombre de messages ayant débordé"},
    {"capture_queue_perc_spilled_msgs", "Capture de flux de données - Messages ayant débordé (%)"},
    {"capture_queue_cnum_msgs", "File d'attente de capture - Nombre cumulé de messages"},
    {"capture_queue_cspill_msgs", "File d'attente de capture - Nombre cumulé de messages ayant débordé"},
    {"capture_queue_perc_cspilled_msgs", "Capture de flux de données - Cumul des messages ayant débordé (%)"},

    {"capture_message", "Statistiques des messages de capture de flux de données"},
    {"capture_message_capture_name", "Nom de capture"},
    {"capture_message_total_messages_captured", "Nombre total de messages capturés"},
    {"capture_message_total_messages_enqueued", "Nombre total de messages mis en file d'attente"},
    {"capture_message_total_msgs_captured_permin", "Taux de capture des messages (par seconde)"},
    {"capture_message_total_msgs_enqueued_permin", "Taux de mise en file d'attente des messages (par seconde)"},

    /** KEYS AND STRINGS FOR DV METRICS **/
    {"dv_status_nlsid", "Statut Database Vault"},
    {"dv_realm_violation_nlsid", "Tentatives de violation Database Vault - Domaines"},
    {"dv_realm_nlsid", "Domaines Database Vault"},
    {"dv_realm_violations_nlsid", "Tentatives de violation - Domaine"},
    {"dv_realm_violation_short_nlsid", "Tentatives de violation - Domaines"},
    {"dv_violation_timestamp_nlsid", "Heure de la tentative de violation"},

    {"dv_command_rule_violation_nlsid", "Tentatives de violation Database Vault - Règles applicables aux commandes"},
    {"dv_command_rule_nlsid", "Règle applicable aux commandes Database Vault"},
    {"dv_command_rule_violations_nlsid", "Tentatives de violation - Règle applicable aux commandes"},
    {"dv_command_rule_violation_short_nlsid", "Tentatives de violation - Règles applicables aux commandes"},

    {"dv_realm_configuration_issue_nlsid", "Problèmes de configuration de Database Vault - Domaines"},
    {"dv_realm_configuration_issues_nlsid", "Nombre de problèmes de configuration de Database Vault - Domaines"},
    {"dv_command_rule_configuration_issue_nlsid", "Problèmes de configuration de Database Vault - Règles applicables aux commandes"},
    {"dv_command_rule_configuration_issues_nlsid", "Nombre de problèmes de configuration de Database Vault - Règles applicables aux commandes"},

    {"DatabaseVaultRealmViolation_alertmessage", "Tentative de violation sur le domaine \"{0}\"" +
        " à l''emplacement {1}"},
    {"DatabaseVaultCommandRuleViolation_alertmessage", "Tentative de violation sur la règle applicable aux commandes \"{0}\"" +
        " à l''emplacement {1}"},
    {"DatabaseVaultRealmConfigurationIssue_alertmessage", "Il existe des problèmes de configuration pour le domaine \"{0}\"."},
    {"DatabaseVaultCommandRuleConfigurationIssue_alertmessage", "Il existe des problèmes de configuration pour la règle applicable aux commandes \"{0}\"."},
    {"database_vault_status_enabled", "Database Vault est activé sur la cible {0}"},
    {"database_vault_status_disabled", "Database Vault est désactivé sur la cible {0}"},
    {"database_vault_URL", "URL de Database Vault Administrator"},

    /*******************
     * DB Vault Policy Changes Begin *
     ********************/
    {"dv_policy_changes_nlsid", "Modifications de règle Database Vault"},
    {"dv_policy_category_name_nlsid", "Catégorie Modifications de règle Database Vault"},
    {"dv_policy_change_timestamp_nlsid", "Heure de la modification de règle Database Vault"},
    {"dv_policy_changes_count_nlsid", "Nombre total de modifications de règle Database Vault"},
    {"diff_in_policy_changes_count_nlsid", "Nombre de modifications de règle Database Vault"},
    {"DatabaseVaultPolicyChanges_alertmessage", "Il existe des modifications de règle pour {0}."},

    /*******************
     * DB Vault Policy Changes END *
     ********************/
    
    /** WCR messages */
    
    {"wcr", "Réexécution de la base de données"}, 
    {"wcr_capture_status", "Statut de capture de charge globale"}, 
    {"wcr_replay_status", "Statut de réexécution de charge globale"},
    
    /**wrc_client **/
    {"wrc_client", "Client de réexécution de base de données"}, 
    {"wrc_client_id", "ID de client de réexécution de base de données"}, 
    {"wrc_client_avg_io_lat", "Latence d'E/S moyenne (millisecondes)"}, 
    {"wrc_client_p_cpu", "Threads de réexécution (%) utilisant l'UC"}, 
    {"wrc_client_p_io", "Threads de réexécution (%) effectuant les E/S"},

    {"cluster_resource_name", "Ressource de cluster"}, 
    {"resource_name", "Nom de ressource"}, 
    {"isHasManaged", "Base de données gérée par la solution Haute disponibilité à instance unique"}, 
    {"crsHome", "Répertoire d'origine CRS"}


  };
}
