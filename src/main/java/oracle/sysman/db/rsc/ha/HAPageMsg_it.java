/*
 * Supplies the Italian display text for the pages of a high-availability database console, as
 * key-to-text pairs that a java.util.ResourceBundle lookup returns. The class follows the
 * ResourceBundle naming rule, so a request for the base name oracle.sysman.db.rsc.ha.HAPageMsg
 * with an Italian locale resolves to it. The runtime asks getContents for the table once, builds
 * its own key map from it, and answers later getString or getObject calls from that map. A key
 * that neither this table nor any parent bundle holds makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.ha;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only thing the class must provide is the array from
 * getContents. Lookup, caching and the parent-bundle fallback all come from the library. A key
 * left out of this table is looked up in the parent bundle that ResourceBundle.getBundle links in,
 * if such a bundle exists. Because of that fallback, removing a key here does not by itself break
 * a page.
 */
public class HAPageMsg_it extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily, on the first lookup, and copies the pairs into a hash
	 * map keyed by the first element of each row. Each row must therefore have exactly two
	 * elements, and the first must be a non-null String. Editing the array after that first lookup
	 * has no effect on the bundle's answers.
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself, not a copy. Every caller, and every instance,
		// sees the same rows.
		return contents;
	}
	static final Object[][] contents = {
		{"SUMMARY", "Riepilogo sulla disponibilit\u00E0"},
        {"AVAIL_HISTORY", "Cronologia"},
        {"OVERVIEW", "Panoramica"},
        {"DATA_GUARD", "Data Guard"},
        {"BR", "Impostazioni di backup/recupero"},
        {"ORACLE_BACKUP", "Dispositivi e supporti Oracle Secure Backup"},
        {"AVAIL_EVENTS", "Eventi di disponibilit\u00E0"},
        {"FRA", "Area di recupero flash"},
        {"CLUSTER_SERVICES", "Servizi di database gestiti da cluster"},
        {"DB_SERVICES", "Servizi di database"},
        {"LAST_BACKUP", "Ultimo backup"},
        {"START_TIME", "Ora di inizio"},
        {"END_TIME", "Ora di fine"},
        {"NEXT_SCHEDULED", "Backup successivo"},
        {"BACKUP_TIME", "Tempo trascorso"},
        {"BACKUP_TYPE", "Tipo di backup"},
        {"BACKUP_RATE", "Frequenza di backup (al sec)"},
        {"BACKUP_SIZE", "Dimensione backup" },
        {"INPUT_SIZE", "Dimensione input" },
        {"OUTPUT_SIZE", "Dimensione output" },
		{"MB", "MB"},  // megabyte
        {"KB", "KB"},
        {"GB", "GB"},
		{"SEC", "sec"},  // seconds
        {"MIN", "min"},
        {"HRS", "ore"},
		{"FULL", "Completo"},
		{"INCREMENTAL", "Incrementale"},
		{"RECOVERY_TIME", "Tempo di recupero istanza"},
		{"LAST_FLASHBACK", "Ora flashback precedente"},
        {"DATABASE", "Database"},
		{"HOST", "Host"},
        {"HOST_CLUSTER", "Host/cluster"},
        {"ROLE", "Ruolo"},
        {"APPLY_LAG", "Ritardo di applicazione"},
        {"TRANSPORT_LAG", "Ritardo di trasporto"},
        {"DATA_GUARD_STATUS", "Stato Data Guard"},
        {"PRIMARY_DATABASE", "Database primario"},
        {"STANDBY_DATABASES", "Database in standby"},
        {"REDO_RATE_TITLE", "Velocit\u00E0 di generazione dei redo primari"},  // title of the graph
        {"REDO_RATE_UNITS", "KB/sec"},  // units to be displayed under the 'Primary Database Redo Rate' graph
        {"CURRENT_REDO_RATE", "Velocit\u00E0 di generazione dei redo correnti"},  // current redo rate to be displayed as text

        // components rendered in the Data Guard config table
        {"PRIMARY", "Primario"},  // displayed if current DB is primary in the Data Guard configuration
        {"PHYSICAL_STANDBY", "Standby fisico"},  // displayed if current DB is physical standby
        {"LOGICAL_STANDBY", "Standby logico"},  // displayed if current DB is logical standby
        {"SNAPSHOT_STANDBY", "Standby snapshot"},  // displayed if current DB is snapshot standby

        // this line is displayed if none of the Data Guard wizards have been run yet
        {"DATA_GUARD_UNAVAILABLE", "Configura Data Guard aggiungendo un database in standby."},

        {"FAST_START_FAILOVER", "Fast-Start Failover"},
        {"PROTECTION_MODE", "Modalit\u00E0 di protezione"},

        // generic images/labels
        {"DISABLED", "Disabilitato"}, // indicates fast-start failover status
        {"ENABLED", "ENABLED"}, // displayed if configuration is being broker-managed
        {"ENABLED_TO", "Abilitato su"}, // displayed as current protection mode

        // Data Guard config wizard
        {"MAX_PROT", "Protezione massima"}, // MaximumProtection
        {"MAX_AVAIL", "Disponibilit\u00E0 massima"}, // MaximumAvailability
        {"MAX_PERF", "Prestazioni massime"}, // MaximumPerformance
        {"USE_BROKER", "Usa broker Data Guard"}, // only displayed when dataguard is not broker managed

        // cluster managed services
        {"NAME", "Nome"}, // displayed as text
        {"SVC_RUNNING_INSTS", "Istanze in esecuzione"},
        {"SVC_AVG_RESP_UNITS", "Tempo medio di risposta (ms)"},
        {"SVC_AVG_RESP", "Tempo medio di risposta"}, // main area
        {"SVC_TPUT", "% carico CPU"},
        {"SVC_ALERTS", "Alert"},
        {"SVC_SUMMARY", "Riepilogo servizio"},
        {"SVC_TOP5", "Primi servizi"},
        {"SVC_TOTAL", "Totale servizi: "}, // followed by some number
        {"SVC_NO_DATA", "(nessun servizio)"},
        {"SVC_RESP_YAXIS_UNITS", "msec/chiamata"}, // units displayed next to yaxis for DB services

        // images/strings
        {"SVC_UP", "Attivo"},
        {"SVC_DOWN", "Inattivo"},

        // HA Events page
        {"SEVERITY", "Severit\u00E0"}, // table column heading
        {"METRIC", "Metrica"}, // table column heading
        {"MESSAGE", "Messaggio"}, // table column heading
        {"TARGET", "Destinazione"}, // table column heading
        {"TIME", "Ora"}, // table column heading
        {"NO_ALERTS", "(nessun evento)"}, // no alerts exist of that type
        {"SHOW_ALERTS", "Solo alert"}, // linked text to show only alerts
        {"SHOW_ALL", "Eventi"}, // linked text to show all events (and alerts)
        {"SHOW", "Mostra"}, // label to show up for links
        {"LAST_ALL", "Tutto"}, // show all or last day
        {"LAST_DAY", "Ultime 24 ore"},
        {"LAST_7_DAYS", "Ultimi 7 giorni"},
        {"LAST_31_DAYS", "Ultimi 31 giorni"},
        {"IGNORE", "Ignora"},
        {"CLEAR", "Cancella evento..."},

        {"ALL_EVENTS", "Tutti gli eventi aperti"},
        {"CRITICAL_EVENTS", "Eventi critici"},
        {"WARNING_EVENTS", "Eventi di avviso"},
        {"INFO_EVENTS", "Eventi informativi"},

        // charts
        {"FRA_YAXIS", "Uso (%)"},

        {"CURRENT_TOTAL", "Totale corrente"},
        {"CURRENT_USABLE", "Area di recupero flash utilizzabile"},
        {"CURRENT_UNUSED", "Non utilizzata"},
        {"CURRENT_RECLAIMABLE", "Utilizzata (recuperabile)"},
        {"CURRENT_NONRECLAIMABLE", "Utilizzata (non recuperabile)"},

        // FRA not set message in the FRA graph section
        {"FRA_NOT_SET", "Il database non \u00E8 configurato con un'area di recupero flash"},
        {"FRA_SET_LINK", "Imposta area di recupero flash"},

        // tooltips
        {"LOCATION", "Posizione"},
        {"NA", "N/A"},
        {"STATUS", "Stato"},

        // page header (overview)
        {"PAGE_TITLE", "Alta disponibilit\u00E0"},
        {"PAGE_HEADER", "{0}: {1}"},

        {"DAY", "Giorno"},
        {"WEEK", "Settimana"},
        {"MONTH", "Mese"},

        // database status
        {"UP_SINCE", "Attivo da"}, // main text
        {"INSTANCES", "Istanze"},
        {"OVERALL_AVAIL", "Disponibilit\u00E0 globale"},

        // recommendations
        {"SHOW_BEST_PRACTICE_REC", "Mostra suggerimenti sulle procedure ottimali"}, // linked text
        {"HIDE_BEST_PRACTICE_REC", "Nascondi suggerimenti sulle procedure ottimali"}, // linked text

        // Best Practice Recommendations page
        {"BEST_PRACTICE_REC", "Suggerimenti per la configurazione"},
        {"BEST_PRACTICES", "Procedure ottimali"},
        {"POLICY_REC", "Suggerimenti sui criteri"},
        {"FLASH_LOGGING", "Log di flashback"},
        {"FLASHBACK_DATABASE", "Flashback database"},
        {"SUPP_LOGGING", "Log supplementare (minimo)"},
        {"FORCE_LOGGING", "FORCE LOGGING"},
        {"LOG_MODE", "Modalit\u00E0 di log"},
        {"NO_DATA", "Nessun dato disponibile"},
        {"VALUE", "Valore corrente"},
        {"LOGGING_TYPE", "Impostazione"},
        {"REC_VALUE", "Valore consigliato"},
        {"POLICY", "Criterio"},
        {"DESCRIPTION", "Descrizione"},
        {"NORMAL", "Normale"},
        {"ERROR", "Errore"},
        {"WARNING", "Avvertenza"},
        {"RECOMMENDATION", "Suggerimento"},

        {"STANDARD", "Nome standard"},

        // Tools
        {"TOOLS", "Azioni"}, // image link
        {"BACKUP_SETTINGS", "Impostazioni di backup"},
        {"RECOVERY_SETTINGS", "Impostazioni di recupero"},
        {"RECOVERY_CAT_SETTINGS", "Impostazioni del Recovery Catalog"},
        {"SCHEDULE_BACKUP", "Pianifica backup"},
        {"PERFORM_RECOVERY", "Esegui recupero"},
        {"LOGMINER", "Visualizza e gestisci transazioni"},
        {"MANAGE_BACKUPS", "Gestisci backup correnti"},
        {"MANAGE_RESTORE_POINTS", "Gestisci punti di ripristino"},
        {"BACKUP_REPORTS", "Report di backup"},
        {"DG_ADD_STANDBY", "Aggiungi database in standby"},
        {"DG_ADMIN", "Amministrazione"},
        {"DG_PERF", "Prestazioni"},
        {"DG_VERIFY", "Verifica configurazione"},
        {"STARTUP", "Avvio"}, // image link
        {"SHUTDOWN", "Chiusura"}, // image link
        {"STARTUP_SHUTDOWN", "Avvio/chiusura"}, // links use this
        {"BLACKOUT", "Sospensione attivit\u00E0"},
        {"HA_SETTINGS", "Impostazioni di alta disponibilit\u00E0"},

        {"INTERNAL_ERROR", "Errore interno"}, // main title of page
        {"NEED_REFRESH", "Sono stati rilevati dati obsoleti. Eseguire l'aggiornamento facendo clic sul pulsante Aggiorna nella pagina."},
        {"AVAIL_TIME", "Tempo di disponibilit\u00E0 del database primario nella configurazione Data Guard."},
        {"AVAIL_START", "Ora dell'ultimo avvio di questo database."},
        {"AVAIL_DGTIME", "Percentuale di tempo (a partire dall'avvio del controllo da parte di Enterprise Manager) in cui il database primario \u00E8 stato disponibile nella configurazione Data Guard, dopo tutti i cambi di ruolo."},
        {"AVAIL_DBTIME", "Percentuale di tempo (a partire dall'avvio del controllo da parte di Enterprise Manager) in cui questo database \u00E8 stato disponibile."},

        {"VIEW_LOGGING", "Visualizza impostazioni di log"},
        {"NO_SERVICES", "Nessun servizio trovato."},
        {"CONFIGURE_SERVICES", "Crea servizi di database gestiti da cluster"},

        {"UNK_FRA", "Il grafico dell'area di recupero flash non \u00E8 disponibile."},
        {"UNK_DG", "Impossibile determinare le informazioni su Data Guard."},

        {"FRA_SUM", "Somma dell'area di recupero flash inutilizzata e recuperabile"}, // used with hover over the FRA Space chart

        // used in yellow pop-up messages
        {"INFORMATION", "Informazioni"},
        {"GO", "Vai"},

        {"BACKUP_REC", "Backup/Recupero"},
        {"DOWN_SINCE", "Inattivo dal"},
        {"AVAIL_UNK", "Sconosciuto"}, // only for primary database & data guard avail.
        {"ERR_SINCE", "In errore dal"}, // followed by date
        {"SINCE", "Dal"},  // for ping errors
        {"CREATE_STANDBY", "Aggiungi database in standby"}, // link in charts and Data Guard section

        {"CURRENT_SPACE", "Valore"},
        {"UNUSED", "Non utilizzato"},
        {"RECLAIMABLE", "Recuperabile"},
        {"USED", "Utilizzato"},

        // shown as big number on main page
        {"AVG_RESP_FULL", "Tempo medio di risposta (ms/chiamata negli ultimi 5 minuti)"},
        {"CPU_FULL", "% carico tempo CPU (negli ultimi 5 minuti)"},

        {"CURRENT_RATE", "Frequenza"},

        // MAA Advisor
        {"CONFIG_ADVISOR", "Configuration Advisor"},
        {"CONFIG_ADVISOR_SM", "MAA Advisor"},
        {"CONFIG_ADVISOR_DESC", "MAA (Maximum Availability Architecture) Advisor"},
        {"RECOVERY_TIME_SM", "Tempo recupero"},
        {"RECOVERY_TIME_DESC", "Tempo (in secondi) necessario per eseguire il recupero dell'istanza"},
        {"LAST_FLASHBACK_SM", "Ora flashback"},
        {"OVERALL_AVAIL_SM", "Disponibilit\u00E0"},
        {"OVERALL_AVAIL_DESC", "Disponibilit\u00E0 globale per {0} (ultimi 31 giorni)"},
        {"COLLECTED_AT", "Raccolto alle "}, // may be followed by 'system time'
        {"COMPLETED", "Completato"}, // refresh status
        {"BASIC_VIEW", "Vista di base"},
        {"ADV_VIEW", "Vista avanzata"},
        {"HIST_VIEW", "Vista cronologica"},

        {"DETAILS", "Dettagli"},

        {"REFRESHING", "Aggiornamento"}, // status of being refreshed
        {"REFRESH_AG", " (controllo dell'agente)"},
        {"REFRESH_DP", " (propriet\u00E0 dinamiche)"},
        {"REFRESH_SM", " (metriche dello stato)"},
        {"REFRESH_DG", " (Data Guard)"},
        {"REFRESH_CO", " (completato)"},
        {"REFRESH_IN", " (istanza {0} di {1})"}, // for pct complete

        {"DG_SUMMARY", "Riepilogo Data Guard"},
        {"DG_STATUS", "Stato globale"},
        {"DG_PRIMARY_RR", "Velocit\u00E0 dei redo primari"},
        {"DG_PRIMARY", "Database primario"},
        {"DG_PRIMARY_RR_HDR", "Velocit\u00E0 dei redo del database primario "}, // KB/sec will be appended
        {"DG_STANDBY_DB_HDR", "Database in standby"},
        {"DG_PRIMARY", "Database primario"},
        {"FRA_USAGE", "Uso area di recupero flash"},
        {"FRA_SPACE_HDR", "Area di recupero flash utilizzata (non recuperabile) (%)"},

        {"BR_SUMM", "Riepilogo di backup/recupero"},
        {"CS_HDR", "Dettagli servizi"},
        {"CS_SUMMARY", "Riepilogo servizi"},
        {"CS_UNK", "Impossibile determinare le informazioni sui servizi."},
        {"CS_PROB", "Assistenza per la risoluzione dei problemi"},
        {"CS_NO_PROB", "Nessuna assistenza per la risoluzione dei problemi"},

        {"CRS_STATUS", "Stato clusterware"}, // text
        {"CRS_VERSION", "Versione del clusterware"},

        {"HA_CONSOLE", "Console High Availability"},
        {"CUSTOMIZE", "Personalizza"},
        {"SWITCH_TO", "Passa a"},

        {"HA_HISTORY", "Cronologia della disponibilit\u00E0"}, // linked label
        {"HA_LINKS", "Collegamenti aggiuntivi"},
        {"HA_OPS", "Operazioni alta disponibilit\u00E0"},

        // refresh options
        {"REFRESH_DESC", "Aggiorna le informazioni sullo stato direttamente dal database tramite l'agente"},
        {"REFRESH_5MIN", "Automatico (5 min)"},
        {"OK", "OK"},

        // options
        {"OPT_TITLE", "Personalizza console High Availability"},
        {"OPT_HEADER", "Opzioni console High Availability"},
        {"OPT_EVENT", "Opzioni evento disponibilit\u00E0"},
        {"OPT_IG_ACK", "Ignora alert confermati"},
        {"OPT_SHOW", "Mostra"}, // followed by Events/alerts
        {"OPT_HIGH", "Evidenzia barra intestazione"},
        {"OPT_HIGH_DESC", "Evidenzia la barra di intestazione se sulla pagina appaiono avvertenze o errori critici"},
        {"OPT_REFRESH", "Opzioni di aggiornamento"},
        {"OPT_REFRESH_S", "Aggiorna solo metriche dello stato"},
        {"OPT_REFRESH_ALL", "Aggiorna tutte le metriche"},
        {"OPT_HIST", "Mostra grafici cronologici"},
        {"OPT_HIST_NONE", "Nessun grafico"},
        {"OPT_HIST_2HR", "Grafici a 2 ore"},
        {"OPT_HIST_10HR", "Grafici a 10 ore"},
        {"OPT_CS", "Grafico dei servizi cluster"},
        {"OPT_SHOW_LINE", "Mostra grafico a linee"},
        {"OPT_SHOW_DESC", "I dati dei servizi relativi all'intero periodo di tempo devono essere visualizzati nel grafico ad aree."},
        {"OPT_REFRESH_D1", "Aggiorna i dati delle metriche sullo stato, incluse le metriche Risposta, Data Guard e Servizi."},
        {"OPT_REFRESH_D2", "Aggiorna le propriet\u00E0 dinamiche e viene in genere utilizzato dopo una modifica di ruolo Data Guard."},

        {"NONRECLAIMABLE", "Non recuperabile"},
        {"NO_EVENTS", "Nessun evento"},

        {"TARGET_STATES", "Gli stati della destinazione con durata inferiore a {0} minuti non verranno visualizzati nel grafico"},

        {"FLASH_DISABLED", "Flashback Database non \u00E8 abilitato"},

        {"FLASHBACK_SM", "Flashback"},
        {"CRITICAL", "Stato critico"},
        {"INFO", "Messaggio informativo"},
        {"REFRESH_1MIN", "Automatico (60 sec)"},

        {"REDO_RATE_UNITS_MB", "MB/sec"},
        {"TOP_ACTIVITY", "Attivit\u00E0 principale"},
        {"COMPUTER_FAILURES", "Errori computer"},

        // Configuration Advisor recommendations
        {"CONFIG_RAC", "Configura Oracle Real Application Clusters e Oracle Clusterware"},
        {"CONFIG_RAC_DESC", "Recupero automatico di nodi e istanze non riusciti. FAN (Fast Application Notification) con failover del client Oracle integrato."},
        {"CONFIG_DG", "Configura Oracle Data Guard"},
        {"CONFIG_DG_DESC", "Fast-Start Failover e Fast Application Notification con client Oracle integrati."},
        {"CONFIG_STREAMS", "Configura Oracle Streams"},
        {"CONFIG_STREAMS_DESC", "Il database delle repliche in linea riprende l'elaborazione. Si consiglia di eseguire la replica dell'intero database per maggiore protezione."},
        {"STORAGE_FAILURES", "Errori di memorizzazione"},
        {"CONFIG_ASM", "Esegui migrazione memoria ad Automatic Storage Management"},
        {"CONFIG_ASM_DESC", "La ridondanza ASM consente di distribuire le copie ridondanti dei dati in gruppi di errori separati su dischi, controller o array di memorizzazione diversi. Il ribilanciamento automatico in linea garantisce l'assenza di tempo di inattivit\u00E0."},
        {"CONFIG_BR", "Pianifica backup"},
        {"CONFIG_BR_DESC", "Operazione di recupero completamente gestita e backup basati su disco."},
        {"CONFIG_BR_DESC2", "Recovery Manager gestisce il recupero del database e i backup su disco gestiti.\nData Recovery Advisor rileva automaticamente i dati danneggiati e suggerisce il piano di recupero ottimale.\nIl tempo di recupero di dischi di blocco in linea di Recovery Manager in Oracle Database 11g \u00E8 pi\u00F9 rapido in quanto i log di flashback possono essere utilizzati per ripristinare una copia pi\u00F9 aggiornata del blocco di dati per il recupero."},
        {"HUMAN_ERRORS", "Errori umani"},
        {"CONFIG_SUPP", "Abilita log supplementare"},
        {"CONFIG_SUPP_DESC", "Consente di cercare le transazioni per intervallo di tempo o di SCN."},
        {"CONFIG_FRA", "Configura area di recupero flash e abilita Flashback Database"},
        {"CONFIG_FRA_DESC", "Funzionalit\u00E0 di riavvolgimento con filtro e a livello di database."},
        {"DATA_CORRUPTIONS", "Danneggiamenti dei dati"},
        {"CONFIG_HARD", "Utilizzare memorizzazione conforme all'iniziativa HARD (Hardware Assisted Resilient Data)."},
        {"CONFIG_HARD_DESC", "Prevenzione dei danneggiamenti all'interno di un array di memorizzazione."},
        {"CONFIG_DB_BLOCK", "Configura parametri di inizializzazione DB_BLOCK_CHECKING e DB_BLOCK_CHECKSUM"},
        {"CONFIG_DB_BLOCK_DESC", "Prevenzione e rilevamento completi del danneggiamento dei blocchi del database."},
        {"LOST_WRITES", "Scritture perse"},
        {"SITE_FAILURES", "Errori sito"},
        {"CONFIG_HARD_DESC2", "Rilevamento e prevenzione di letture perse derivanti da letture superflue o inviate a indirizzi errati. Alcuni fornitori del programma HARD non hanno implementato questa protezione aggiuntiva.\nPer garantire la massima protezione completa da perdita di scritture, utilizzare Oracle Data Guard e impostare il parametro DB_LOST_WRITE_PROTECT (su TYPICAL o FULL) sia sul database primario che sul database in standby."},
        {"CONFIG_OSM", "Configura Oracle Secure Backup - Configura Recovery Manager"},
        {"CONFIG_OSM_DESC", "Recupero database completamente gestito e integrazione con Oracle Secure Backup."},
        {"CONFIG_DG_PLUS", "Configurare Oracle Data Guard, pianificare i backup e configurare il parametro di inizializzazione DB_LOST_WRITE_PROTECT."},
        {"CONFIG_DG_PLUS_DESC", "Il parametro di inizializzazione DB_LOST_WRITE_PROTECT consente il rilevamento di scritture perse.\nSe viene rilevata una scrittura persa sul database primario dal database in standby fisico o durante il recupero dei dischi del database primario, il recupero viene interrotto per garantire la coerenza del database. \u00C8 comunque prevista una perdita dei dati.\nSe viene rilevata una scrittura persa sul database in standby, \u00E8 possibile ripristinare il file interessato e riavviare il recupero gestito se la scrittura persa \u00E8 isolata e il problema hardware \u00E8 stato corretto.\nNota: le scritture perse possono danneggiare l'intero database. In molti casi, \u00E8 necessario ricreare il database interessato dopo aver risolto il problema hardware."},
        {"CONFIG_ARCHLOG", "Configura modalit\u00E0 ARCHIVELOG"},
        {"CONFIG_ARCHLOG_DESC", "Abilita il backup del database in linea e si rivela necessario per il recupero del database a un point in time successivo rispetto a un ripristino gi\u00E0 effettuato. Le funzioni quali Oracle Data Guard richiedono l'esecuzione del database di produzione in modalit\u00E0 ARCHIVELOG."},
        {"OUTAGE_TYPE", "Tipo di indisponibilit\u00E0"},
        {"ORACLE_SOLUTION", "Soluzione Oracle"},
        {"BENEFITS", "Vantaggi"},
        {"TIME_PERIOD", "per il periodo di tempo"},
        {"CONFIGURATION_STATUS", "Stato configurazione"},
        {"LAUNCH_HA_CONSOLE", "Avvia console High Availability"},

        {"FORMATTING_OPTIONS", "Opzioni di formattazione"},
        {"PERFORMED_ON", "Eseguito da"},
        {"SHORT_NAMES", "Usa nomi brevi per destinazioni e host (nelle tabelle)"},
        {"SHORT_NAMES_DESC", "I nomi dominio verranno troncati dai nomi destinazione oppure le destinazioni prive di nomi dominio verranno troncate a 20 caratteri."},

        {"REFRESH_DESC1", "I dati mostrati nella console High Availability vengono raccolti da metriche eseguite a intervalli regolari (generalmente ogni 5 minuti). Se \u00E8 necessario esaminare immediatamente i risultati, \u00E8 possibile aggiornare la pagina utilizzando una delle opzioni riportate di seguito. Durante gli aggiornamenti successivi le metriche verranno raccolte in background."},
        {"REFRESH_NONE", "Nessun aggiornamento metriche"},
        {"REFRESH_NONE_DESC", "Mostra i dati gi\u00E0 raccolti del repository."},

        {"BACKUP_STATUS", "Stato backup"},
        {"MOST_RECENT", "Pi\u00F9 recente"},

        {"STANDBY_BACKUP", "Backup database in standby"},
        {"ASM_INSTANCE", "Istanza ASM"},
        {"RAC_ASM_INSTANCE", "Istanze ASM"},
        {"USED_FRA", "Area di recupero flash usata"},
        {"USED_FRA_SM", "Area di recupero flash usata"},

        {"STBY_APPLY_LAG", "Ritardo di applicazione database in standby"},

        {"NO_PING", "L''agente {0} non \u00E8 raggiungibile."},
        {"AGENT_BLOCKED", "L''agente {0} \u00E8 bloccato (\u00E8 possibile che alcuni dati non siano pi\u00F9 validi). Causa: {1}"},
        {"BLOCKED_AGENTS", "Agenti bloccati"},

        {"ALL_METRICS", "Tutte le metriche"},
        {"METRIC_SETTINGS", "Impostazioni di metriche e criteri"},
        {"SHOW_THRESHOLDS", "Mostra soglie di avvertenza e critiche sui grafici"},
        {"CONFIGURED", "Configurato"},
        {"NOT_CONFIGURED", "Non configurato"},

        // Real-time query
        {"RTQ", "Query in tempo reale"},
        {"RTQ_SM", "Query in tempo reale"},
        {"RTQ_ENABLED", "Query in tempo reale abilitata"},
        {"RTQ_DISABLED", "Query in tempo reale disabilitata"},

        {"REFRESH_ADVISOR", "Fare clic sul pulsante Aggiorna per aggiornare i dati delle metriche mostrati in questa pagina. Al termine dell'aggiornamento sulla pagina Console, fare clic sul collegamento MAA Advisor per visualizzare i valori aggiornati."},

        {"HA_CONSOLE_DG", "Console High Availability ({0} - database primario)"},
        {"SWITCH_VIEW_TO", "Passa alla vista"},
        {"CURRENT_VIEW", "Vista corrente:"},
        {"CONFIG_ADVISOR_DESC_DG", "MAA (Maximum Availability Architecture) Advisor ({0} - database primario)"},
        {"OPT_HEADER_DG", "Opzioni console High Availability ({0} - database primario)"},
        {"CONFIG_BR_DESC_PS", "\u00C8 possibile utilizzare un database in standby fisico per ridurre il carico relativo all'operazione di recupero completamente gestita e ai backup basati su disco."},

        {"HUMAN_ERRORS_DB", "Errori umani - Impatto per l'intero database"},
        {"HUMAN_ERRORS_DB_LINK", "Configura Flashback Database"},
        {"HUMAN_ERRORS_DB_DESC", "Recupero dell'intero database a un point in time nel passato."},
        {"HUMAN_ERRORS_DT", "Errori umani - Tabelle eliminate accidentalmente"},
        {"HUMAN_ERRORS_DT_LINK", "Configura Flashback Drop"},
        {"HUMAN_ERRORS_DT_DESC", "Possibilit\u00E0 di ripristinare rapidamente una tabella eliminata."},
        {"HUMAN_ERRORS_ET", "Errori umani - Transazioni errate"},
        {"HUMAN_ERRORS_ET_LINK", "Configura Flashback Query, Flashback Transaction o Flashback Table"},
        {"HUMAN_ERRORS_ET_DESC", "Query con filtro o riavvolgimento di transazioni o tabelle specifiche. \u00C8 necessario abilitare un log supplementare."},

        {"ALL_FAILURES", "Tutti gli errori"},

        {"DATA_CORRUPTIONS_PS", "Database in standby fisico"},
        {"ULTRA_SAFE", "Configura parametro di inizializzazione DB_ULTRA_SAFE"},
        {"CONFIG_DB_BLOCK_CHECKSUM", "Configura parametro di inizializzazione DB_BLOCK_CHECKSUM"},

        {"MAA", "MAA (Maximum Availability Architecture)"},
        {"MAA_DESC", " \u00E8 l'elemento di base della High Availability (HA) Oracle. MAA fornisce un'architettura HA completamente integrata e convalidata con procedure ottimali operative e di configurazione che eliminano o riducono il tempo di inattivit\u00E0."},
        {"MAA_DESC2", " In questa tabella viene descritto lo stato della configurazione e il collegamento Enterprise Manager a varie soluzioni HA per ogni tipo di indisponibilit\u00E0."},

        {"HA_OPS_SM", "Operazioni HA"},

        {"HIGH", "Alto"}, // priorities
        {"MEDIUM", "Medio"},
        {"VLOW", "Molto basso"},
        {"LOW", "Basso"},
        {"NONE", "Nessuno"},

        {"PRIORITY", "Livello di suggerimento"},
        {"CURRENT_MAA_LEVEL", "Livello MAA corrente"},
        {"MAA_RECOMMENDATION", "Configurare almeno una soluzione suggerita per ciascun tipo di indisponibilit\u00E0 in modo da garantire la massima disponibilit\u00E0"},
        {"MAA_HIGH_RECOMMEND", "Questa configurazione implementa soluzioni MAA suggerite dalla Oracle"},
        {"RETURN", "Torna"},
        {"DONE", "Operazione completata"}, // action successfully completed

        {"UNK_TARGET", "Destinazione ({0}) non trovata. Verificare che la destinazione venga trovata."},
        {"BROKEN_TARGET", "La destinazione ({0}) \u00E8 in stato interrotto. Motivo - "},

        {"MAA_SUMMARY", "Riepilogo MAA"},
        {"MAA_SUMMARY_DESC", "Questa configurazione non \u00E8 protetta per alcuni tipi di indisponibilit\u00E0: "},
        {"STREAMS_SUMMARY", "Riepilogo Streams"},

        {"PROT_HUMAN_FAILURES", "Errori umani"},
        {"ARCHLOG", "Modalit\u00E0 ARCHIVELOG"},

        {"BACKUPS", "Backup"},

        {"HUMAN_ERRORS_ET_LINK_10", "Configura flashback query o flashback table"},
        {"HUMAN_ERRORS_ET_DESC_10", "Query con filtro o riavvolgimento di tabelle specifiche."},

        {"NO_DG", "Oracle Data Guard non \u00E8 configurato su questo database."},

        {"REFRESH_ADVISOR_STBY", " Nota: impossibile aggiornare alcune impostazioni da un database in standby fisico a meno che non sia aperto in sola lettura."},

        {"ALL_DB_CONFIGURED", "Tutti i database configurati"}, // drop list choice
        {"RECOMMENDATIONS_ONLY", "Solo suggerimenti"},  // drop list choice
        {"ALL_SOLUTIONS", "Tutte le soluzioni"}, // drop list choice
        {"RECOMMENDATIONS_ONLYP", "Solo suggerimenti database primario"},
        {"PRIMARY_ONLY", "Tutte le soluzioni database primario"},
        {"ALL_DATABASES", "Tutte le soluzioni database (compresi in standby)"},

        {"MAA_DESC3", "  Le soluzioni consigliate vengono visualizzate per impostazione predefinita, ma \u00E8 possibile mostrare anche lo stato di configurazione di tutte le soluzioni HA di Enterprise Manager."},
        {"TARGET_NAME_ROLE", "Nome destinazione: ruolo"},
        {"NO_RECOMMENDATIONS", "Tutti i consigli sono implementati."},

        {"MOUNTED_STBY", "Enterprise Manager non \u00E8 in grado di determinare questa impostazione finch\u00E9 il database in standby non viene aperto in sola lettura."},

        {"INDICATES", "Indica "},
        {"FB_STBY_DESC", "Richiesto per il fast-start failover."},
        {"CORR_STBY_DESC", "Prevenzione e rilevamento del danneggiamento dei blocchi del database in standby."}

    };
}
