/*
 * Supplies the Italian text for the cluster and cluster-database screens as a table of key/value
 * rows that the standard Java resource-bundle machinery reads. ResourceBundle.getBundle picks this
 * class for an Italian locale from the "_it" suffix on the shared base name and creates it through
 * the no-argument constructor. On the first key lookup, ListResourceBundle calls getContents once
 * and copies the rows into an internal map. Every later getString or getObject call reads that
 * map, not the array. A key not found here is passed up the parent bundle chain that
 * ResourceBundle sets up for the base name.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies all lookup logic, so getContents is the only hook here: keys come
 * from the first column of each row and values from the second. getKeys and keySet also report
 * keys from the parent bundle, so a caller cannot tell from them which keys this table itself
 * defines.
 */
public class RacCommonMsg_it extends ListResourceBundle
{

  /**
   * The body is empty because ResourceBundle.getBundle creates the bundle by calling this public
   * no-argument constructor. No state is set up here, and the row table is only read on the first
   * lookup. Adding a required argument or lowering access would stop getBundle from creating the
   * class for Italian locales, and lookups would then fall back to a parent bundle.
   */
  public RacCommonMsg_it()
  {
  }

  /**
   * Returns the table that ListResourceBundle turns into its lookup map. ListResourceBundle calls
   * this lazily, on the first key lookup, and keeps the resulting map. Changes made to the array
   * after that point therefore never reach getString.
   */
  @Override
public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so every instance of this class and every
    // caller hands out the same row objects. Anything that writes into a returned row changes the
    // shared table for all users in this class loader.
    return contents;
  }

  /**
   * Each inner array is one {key, value} row of two strings, and ListResourceBundle reads element
   * 0 as the key and element 1 as the value. Values that contain {0} or {1} are
   * java.text.MessageFormat patterns, so their apostrophes are doubled. For example, with
   * arguments "orcl" and "orcl1", START_SUCCESS formats to "Avvio del database orcl completato
   * nell'istanza o nelle istanze: orcl1." Values without placeholders use single apostrophes, so a
   * placeholder added to one of them also needs each apostrophe doubled, or the quote would hide
   * the text that follows. Leading spaces, trailing spaces and trailing colons belong to the value
   * and are returned as written. Some keys appear in more than one row. Lookup yields only one
   * value per key, so when changing such a key, check every row that carries it.
   */
  static final Object contents[][] = {
    {
      "RAC_DATABASE", "Database cluster"
    }
    , {
      "RAC_INSTANCE", "Istanza di database"
    }
    , {
      "CLUSTER_TYPE", "Cluster"
    }
    , {
      "NAME", "Nome"
    }
    , {
      "DBNAME_SERVICENAME", "Nome database/servizio"
    }
    , {
      "RELATED_LINKS", "Collegamenti correlati"
    }
    , {
      "MORNITORING", "Controllo"
    }
    , {
      "TOP_SESSIONS", "Prime sessioni"
    }
    , {
      "TOP_CONSUMERS", "Primi consumer"
    }
    , {
      "DATABASE_LOCKS", "Lock del database"
    }
    , {
      "RAC_DATABASE_LOCKS", "Lock del database cluster"
    }
    , {
      "HEALTH_OVERVIEW", "Coerenza cache cluster"
    }
    , {
      "LIBRARY_CACHE", "Lock di library cache e row cache"
    }
    , {
      "INSTANCE_ACTIVITY", "Attività istanza"
    }
    , {
      "NO_ALERTS_ALT", "(Nessun alert)"
    }
    , {
      "NO_COMPS_ALT", "(Nessun componente)"
    }
    , {
      "NO_DATA_ALT", "(Nessun dato disponibile)"
    }
    , {
      "STARTUP_TIME", "Ora di avvio"
    }
    , {
      "BROWSE_SESSIONS", "Sfoglia sessioni"
    }
    , {
      "PAGE_REFRESHED", "Pagina aggiornata"
    }
    , {
      "OS_USER_NAME", "Nome utente sistema operativo"
    }
    , {
      "OS_USER_PASS", "Password utente sistema operativo"
    }
    , {
      "DB_USER_NAME", "Nome utente database"
    }
    , {
      "DB_USER_PASS", "Password utente del database"
    }
    , {
      "ERROR_EMPTY", "Deve essere specificato."
    }
    , {
      "HOST_NAME", "Nome host"
    }
    , {
      "AVAILABLE_INSTANCES", "Istanze disponibili"
    }
    , {
      "SELECTED_INSTANCES", "Istanze selezionate"
    }
    , {
      "FORCE_START", "Forza l'avvio dell'istanza o delle istanze"
    }
    , {
      "FORCE_SHUTDOWN", "Forza l'arresto dell'istanza o delle istanze"
    }
    , {
      "RESTRICT_START", "Limita l'accesso al database"
    }
    , {
      "VIEW_STATUS", "Visualizza stato"
    }
    , {
      "CHANGE_STATUS", "Modifica stato"
    }
    , {
      "CHANGE_STATUS_DESC", "Avviare o chiudere il database cluster in tutte le relative istanze o solo nelle istanze selezionate."
    }
    , {
      "CLUSTER_CHANGE_STATUS", "Stato di modifica cluster"
    }
    , {
      "CLUSTER_CHANGE_STATUS_DESC", "Avviare o chiudere il cluster."
    }
    , {
      "CHANGE_STATUS_DESC_SIHA", "Avviare o chiudere il database gestito da Oracle Restart."
    }
    , {
      "SPECIFY_CREDENTIALS_HEADER", "Avvio/chiusura: specifica credenziali"
    }
    , {
      "SPECIFY_CREDENTIALS_DESC", "Specificare le seguenti credenziali per modificare lo stato del database."
    }
    , {
      "SPECIFY_CLUSTER_CREDENTIALS", "Credenziali cluster"
    }
    , {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Specificare il nome utente e la password per eseguire il login al cluster in cui si trova il database cluster."
    }
    , {
      "SPECIFY_HOST_CREDENTIALS", "Credenziali host"
    }
    , {
      "SPECIFY_HOST_CREDENTIALS_DESC", "Specificare il nome utente e la password per collegarsi all'host in cui si trova il database."
    }
    , {
      "SINGLE_INST_STARTSHUT_TEXT", "Se non si è in grado di avviare/chiudere il database cluster a causa di problemi relativi a SRVCTL, è possibile avviare qui una delle istanze: "
    }
    , {
      "SINGLE_INST_STARTSHUT_LINK", "Avvio/chiusura istanza locale"
    }
    , {
      "SPECIFY_DATABASE_CREDENTIALS", "Credenziali database"
    }
    , {
      "SPECIFY_RAC_CREDENTIALS_DESC", "Specificare le credenziali per il database cluster."
    }
    , {
      "SPECIFY_SYSDBA_CREDENTIALS_DESC", "Specificare le credenziali SYSDBA per il database cluster."
    }
    , {
      "RAC_INST_STATUS_HEADER", "Avvio/chiusura: seleziona operazione"
    }
    , {
      "STARTSHUT_UPSTATUS_CLARIFY", "Un'istanza attiva può trovarsi in stato OPENED, MOUNTED o NON-MOUNTED. Prima di cambiare lo stato di un'istanza in esecuzione, è necessario chiudere l'istanza."
    }
    , {
      "RAC_OPERATION_DESC", "Selezionare le operazioni che si desidera eseguire successivamente."
    }
    , {
      "RAC_STARTUP_OPT", "Avviare/riavviare il database o le istanze in una modalità diversa."
    }
    , {
      "RAC_SHUTDOWN_OPT", "Chiudere il database o le istanze."
    }
    , {
      "STARTUP_BUTTON", "Avvia"
    }
    , {
      "STARTUP_ALL_BUTTON", "Avvia tutto"
    }
    , {
      "SHUTDOWN_BUTTON", "Chiudi"
    }
    , {
      "SHUTDOWN_ALL_BUTTON", "Chiudi tutto"
    }
    , {
      "RESTART_BUTTON", "Riavvia"
    }
    , {
      "ADVANCED_OPTIONS_BUTTON", "Opzioni avanzate"
    }
    , {
      "YES", "Sì"
    }
    , {
      "NO", "No"
    }
    , {
      "DB_START_HEADER", "Avvia"
    }
    , {
      "DB_SHUT_HEADER", "Chiudi"
    }
    , {
      "DB_RESTART_HEADER", "Riavvia"
    }
    , {
      "RETURN", "Ritorna"
    }
    , {
      "CONFIRM_STARTSHUT_HEADER", "Avvio/chiusura: conferma"
    }
    , {
      "START_OPEN_TEXT", "avvia istanza/e in modalità OPEN"
    }
    , {
      "START_MOUNT_TEXT", "avvia istanza/e in modalità MOUNTED"
    }
    , {
      "START_NOMOUNT_TEXT", "avvia istanza/e in modalità NOMOUNT"
    }
    , {
      "SHUT_NORMAL_TEXT", "shutdown normal"
    }
    , {
      "SHUT_IMMEDIATE_TEXT", "shutdown immediate"
    }
    , {
      "SHUT_TRANSACTIONAL_TEXT", "shutdown transactional"
    }
    , {
      "SHUT_ABORT_TEXT", "shutdown abort"
    }
    , {
      "PROCESS_PAGELOAD_HEADER", "Avvio/chiusura"
    }
    , {
      "PROCESS_PAGELOAD_TEXT", "Recupero delle informazioni sullo stato in corso..."
    }
    , {
      "PROCESS_DB_START_TEXT", "Avvio del database {0} nell''istanza o nelle istanze in corso: {1}..."
    }
    , {
      "PROCESS_DB_START_NODE_TEXT", "Avvio del database {0} in corso su uno o più nodi: {1}..."
    }
    , {
      "PROCESS_DB_SHUT_TEXT", "Chiusura del database {0} nell''istanza o nelle istanze in corso: {1}..."
    }
    , {
      "PROCESS_DB_RESTART_TEXT", "Riavvio del database {0} su tutte le istanze..."
    }
    , {
      "START_SUCCESS", "Avvio del database {0} completato nell''istanza o nelle istanze: {1}."
    }
    , {
      "START_SUCCESS_ON_NODE", "Avvio del database {0} riuscito nei nodi: {1}."
    }
    , {
      "SHUT_SUCCESS", "Chiusura del database {0} completata nell''istanza o nelle istanze: {1}."
    }
    , {
      "RESTART_SUCCESS", "Riavvio del database {0} completato nell''istanza o nelle istanze: {1}."
    }
    , {
      "START_NOT_ALLOWED", "Il database {0} è già avviato in tutte le istanze selezionate: {1}."
    }
    , {
      "SHUT_NOT_ALLOWED", "Il database {0} è già chiuso in tutte le istanze selezionate: {1}."
    }
    , {
      "START_SUCCESS_TITLE", "Avvio completato"
    }
    , {
      "SHUT_SUCCESS_TITLE", "Chiusura completata"
    }
    , {
      "RESTART_SUCCESS_TITLE", "Riavvio completato"
    }
    , {
      "START_ERROR_TITLE", "Errore nell'avvio"
    }
    , {
      "SHUT_ERROR_TITLE", "Errore nella chiusura"
    }
    , {
      "RESTART_ERROR_TITLE", "Errore nel riavvio"
    }
    , {
      "STARTUP_DATABASE_HEADER", "Avvio: opzioni avanzate"
    }
    , {
      "SHUTDOWN_DATABASE_HEADER", "Chiusura: opzioni avanzate"
    }
    , {
      "RAC_STARTUP_DESC", "Avvia il database in modalità NOMOUNT, MOUNT o OPEN."
    }
    , {
      "RAC_STARTUP_HINT_RADIO1", "Utilizzare in caso di problemi durante l'avvio di una istanza"
    }
    , {
      "RAC_STARTUP_HINT_RADIO2", "Utilizzare per limitare l'accesso solo agli amministratori"
    }
    , {
      "ALERTS_SEVERITY", "Severità"
    }
    , {
      "ALERTS_CATEGORY", "Categoria"
    }
    , {
      "ALERTS_METRIC_NAME", "Nome"
    }
    , {
      "ALERTS_MESSAGE", "Messaggio"
    }
    , {
      "ALERTS_TARGET", "Nome destinazione"
    }
    , {
      "ALERTS_TYPE", "Tipo di destinazione"
    }
    , {
      "ALERTS_TRIGGERED", "Alert attivato"
    }
    , {
      "ALERTS_LAST_VALUE", "Ultimo valore"
    }
    , {
      "ALERTS_TIME", "Ora"
    }
    , {
      "CURRENT_STATUS", "Stato"
    }
    , {
      "STATUS", "Stato"
    }
    , {
      "NUM_OF_ALERTS", "Alert"
    }
    , {
      "CONFIG_ADVICE", "Suggerimento di configurazione"
    }
    , {
      "HDM_RECOMM", "Avviso ADDM"
    }
    , {
      "OSM_NAME", "Istanza ASM"
    }
    , {
      "AVAILABILITY", "Disponibilità"
    }
    , {
      "COMPONENTS", "Componenti"
    }
    , {
      "INST_COMPONENTS", "Istanze"
    }
    , {
      "HOST_COMPONENTS", "Host"
    }
    , {
      "INSTANCES", "Istanze"
    }
    , {
      "NODES", "Nodi"
    }
    , {
      "ACTIVE_INSTANCES", "Istanze attive"
    }
    , {
      "NODE_NAME", "Nome host"
    }
    , {
      "RESPONSE_TIME", "Tempo di risposta/esecuzione"
    }
    , {
      "SESSIONS_IN_WAIT", "Sessioni in attesa"
    }
    , {
      "WAIT_TIME", "Percentuale tempo di attesa"
    }
    , {
      "ACTIVE_SESSIONS", "Sessioni attive"
    }
    , {
      "INSTANCE_ID", "ID istanza"
    }
    , {
      "INSTANCE_NUM", "Numero istanza"
    }
    , {
      "ACTIVE_INSTANCES", "Istanze attive"
    }
    , {
      "DATABASE_THROUGHPUT_RATE", "Velocità di throughput database"
    }, {
      "SERVICE_TIME", "Tempo di servizio"
    }, {
      "INSTANCE_NAME", "Nome istanza"
    }, {
      "BLOCK_STATISTICS", "Statistiche accesso blocco"
    }, {
      "TOTAL_TRANSFER", "Trasferimenti al secondo"
    }, {
      "PHYSICAL_READS", "Letture fisiche al secondo"
    }, {
      "LOGICAL_READS", "Letture logiche al secondo"
    }, {
      "NAME_SPACE", "Spazio di nomi"
    }, {
      "DLM_LOCK_REQUESTS", "Richieste di inserimento nella coda GES"
    }, {
      "DLM_PIN_REQUESTS", "Richieste di pin GES"
    }, {
      "DLM_INVALIDATION", "Annullamenti convalide GES"
    }, {
      "PARAMETER", "Parametro"
    }, {
      "DLM_REQUESTS", "Richieste GES"
    }, {
      "DLM_CONFLICTS", "Conflitti GES"
    }, {
      "CONFLICT_PRCNT", "Percentuale conflitti"
    }, {
      "AVG_CONVERT_TIME", "Tempo medio conversione (ms)"
    }, {
      "AVG_GET_TIME", "Tempo medio richiesta (ms)"
    }, {
      "GLOBAL_CACHE_CONVERTS", "Conversioni cache globale"
    }, {
      "GLOBAL_CACHE_GETS", "Richieste di cache globale"
    }, {
      "AVG_CURRENT_BLOCK_SERVE_TIME", "Tempo medio servizio per blocco corrente (ms)"
    }, {
      "AVG_CURRENT_BLOCK_REQUEST_TIME", "Tempo medio ricezione blocco corrente (ms)"
    }, {
      "CURRENT_BLOCKS_REQUESTED", "Blocchi GC correnti ricevuti al secondo"
    }, {
      "AVG_CR_BLOCK_REQUEST_TIME", "Tempo medio ricezione blocco CR (ms)"
    }, {
      "CR_BLOCKS_REQUESTED", "Blocchi CR GC ricevuti al secondo"
    }, {
      "BY_INSTANCE", "Per istanza"
    }, {
      "VIEW", "Visualizza"
    }, {
      "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER", "Trasferimento blocco corrente cache globale"
    }, {
      "GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER", "Trasferimento blocco CR cache globale"
    }, {
      "GLOBAL_CACHE_CONVERT_HEADER", "Conversione cache globale"
    }, {
      "TOP_5_LIBRARY_CACHE_LOCK_HEADER", "Primi 5 lock di library cache"
    }, {
      "TOP_5_ROW_CACHE_LOCK_HEADER", "Primi 5 lock di row cache"
    }, {
      "SEG_STATS_HEADER", "Statistiche segmenti"
    }, {
      "TOP_SEGMENTS", "Primi segmenti"
    }, {
      "TOTAL_TRANSFER_BY_INST", "Trasferimento totale per istanza"
    }, {
      "LIBRARY_CACHE_LOCK_BY_INST", "Lock library cache per istanza"
    }, {
      "ROW_CACHE_LOCK_BY_INST", "Lock di row cache per istanza"
    }, {
      "GLOBAL_CACHE_CONVERT_BY_INST", "Conversione cache globale per istanza"
    }, {
      "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST", "Blocchi correnti cache globale ricevuti per istanza"
    }, {
      "GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST", "Blocchi CR cache globale ricevuti per istanza"
    }, {
      "SEG_STATS_BY_INST", "Statistiche segmenti per istanza"
    }, {
      "EXCLUDE_SYS", "Escludi segmenti di proprietà di SYS (consigliato)"
    }, {
      "GES_HEADER", "GES = Global Enqueue Service (servizio di inserimento nella coda globale)"
    }, {
      "TRANSACTIONS", "Transazioni"
    }, {
      "LOGONS", "Collegamenti"
    }, {
      "REDOSIZE", "Dimensione redo entry (KB)"
    }, {
      "PHYREADS", "Letture fisiche (KB)"
    }, {
      "VIEW_INSTANCE", "Visualizza istanza"
    }, {
      "VIEW_LOCAL_INSTANCE", "Visualizza istanza locale"
    }, {
      "LOCAL_INSTANCE", "Istanza locale"
    }, {
      "REMOTE_INSTANCE", "Istanza remota"
    }, {
      "CLASS", "Classe"
    }, {
      "CUR_BLOCK", "Blocchi correnti ricevuti immediati"
    }, {
      "CUR_BUSY", "Blocchi correnti ricevuti occupati"
    }, {
      "CUR_CONGESTED", "Blocchi correnti ricevuti bloccati"
    }, {
      "CR_BLOCK", "Blocchi CR ricevuti immediati"
    }, {
      "CR_BUSY", "Blocchi CR ricevuti occupati"
    }, {
      "CR_CONGESTED", "Blocchi CR ricevuti bloccati"
    }, {
      "ADDITIONAL_LINKS", "Collegamenti aggiuntivi"
    }, {
      "ADDITIONAL_INSTANCE_MONITORING_LINKS", "Collegamenti di controllo dell'istanza aggiuntivi"
    }, {
      "CUR_CACHE_TRANSFER_BY_INST", "Trasferimento blocchi correnti per istanza locale"
    }, {
      "CR_CACHE_TRANSFER_BY_INST", "Trasferimento blocchi CR per istanza locale"
    }, {
      "CACHE_TRANSFER_INTRO_TEXT", "Questa tabella può essere utilizzata per identificare le classi di blocco soggette ad un'intensa attività di cache globale e le istanze che stanno trasferendo la maggior parte dei blocchi."
    }, {
      "CCC_INTRO_TEXT", "I grafici riportati di seguito visualizzano il tempo trascorso da tutte le istanze in attesa di ricevere i blocchi del database, la velocità di trasferimento della cache globale e l'attività di I/O dei dischi e della rete rispetto alle letture logiche su questo database cluster."
    }, {
      "CCC_TIP_TEXT", "Le latenze per le operazioni RAC devono essere costantemente controllate e l'eventuale incremento dei valori deve essere sottoposto ad analisi. Il tempo medio di ricezione per un blocco CR è in genere 5 millisecondi e il limite superiore è pari a 10. Il tempo medio di ricezione per un blocco corrente è 5 millisecondi e il limite superiore è pari a 10."
    }, {
      "SEGMENT_STATS_INTRO_TEXT", "Questa tabella contiene le statistiche raccolte per ogni segmento. Vengono elencati solo i primi 20 segmenti in base alla statistica ORDER BY selezionata."
    }, {
      "VIEW_INSTANCES", "Visualizza istanze"
    }, {
      "CURRENT_VALUE", "Valore corrente"
    }, {
      "AVERAGE_VALUE", "Valore medio nell'ultima ora"
    }, {
      "MAX_VALUE", "Valore massimo nell'ultima ora"
    }, {
      "AVGHALF_VALUE", "Valore medio nell'ultima mezz'ora"
    }, {
      "MAXHALF_VALUE", "Valore massimo nell'ultima mezz'ora"
    }, {
      "SELECT_INST_SHORT_DESC", "Selezionare l'elenco di istanze da controllare."
    }, {
      "AVERAGE_CPU", "Media CPU"
    }, {
      "AVERAGE_CPU_CORES", "Media memorie CPU"
    }, {
      "CRITICAL", "Stato critico"
    }, {
      "ADMIN_TIP", "I collegamenti di amministrazione a livello di database non specifici di questa istanza vengono preceduti da icone di database cluster."
    }, {
      "CLUSTER_DATABASE_LIST", "Database cluster"
    }, {
      "UP_NODES", "Nodi attivi"
    }, {
      "CLUSTERWARE_STATUS", "Stato clusterware"
    }, {
      "RAC_INSTANCE_DELETE", "Si desidera eliminare l''istanza {0} dal database cluster {1}. Tornare alla lista di destinazioni e rimuovere invece il database cluster."
    }, {
      "RAC_DELETE_AGENT_ERROR_MSG", "Il Management Agent che controlla questa destinazione non è attualmente disponibile. A meno che l'agente non sia stato rimosso in modo permanente dal servizio, annullare questa operazione; in caso contrario, la destinazione verrà eliminata solo dal repository di gestione."
    }, {
      "RAC_COMP_DELETE_AGENT_ERROR_MSG", "Il seguente o i seguenti Management Agent che controllano questa destinazione composta non sono attualmente disponibili. Si consiglia di avviare l'agente o gli agenti prima di continuare l'operazione."
    }, {
      "RAC_DATABASE_DELETE", "Si sta per eliminare il database cluster {0} che contiene le seguenti istanze. Se si elimina il database cluster, oltre al database verranno rimosse anche tutte le relative istanze. Continuare?"
    }, {
      "CLUSTER_DELETE", "Si sta per eliminare il cluster {0} che contiene i seguenti host. Rimuovere le destinazioni host che fanno parte del cluster prima di proseguire con questa operazione."
    }, {
      "CLUSTER_READY_DELETE", "Si sta per eliminare il cluster {0}. Continuare?"
    }, {
      "OK_BUTTON", "OK"
    }, {
      "CANCEL_BUTTON", "Annulla"
    }, {
      "CONTINUE_BUTTON", "Continua"
    }, {
      "REFRESH_BUTTON", "Aggiorna"
    }, {
      "NOT_AVALIABLE", "n/a"
    }, {
      "TARGETS_TAB", "Destinazioni"
    }, {
      "TARGETS_LOCATION", "Oracle home"
    }, {
      "TARGETS_HOST", "Host"
    }, {
      "TARGETS_LAST_LOAD_TIME", "Ora ultimo caricamento"
    }, {
      "WARNING_ALERT", "Numero di alert di avvertenza {0}"
    }, {
      "CRITICAL_ALERT", "Numero di alert critici {0}"
    }, {
      "UP_SINCE", "Attivo dal"
    }, {
      "DATABASE_NAME", "Nome database"
    }, {
      "DATABASE_CONFIG_TYPE", "Tipo di configurazione"
    }, {
      "CONNECTION_DESCRIPTOR", "Descrittore della connessione"
    }, {
      "UP_INSTANCES", "Istanze attive"
    }, {
      "CURRENT_UP_INSTANCES", "Istanze attive correnti: {0}"
    }, {
      "STATUS_NOT_READY_WARNING", "I calcoli di disponibilità per la destinazione database cluster sono disabilitati. Abilitare DBMS JOB EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS per Database Control."
    }, {
      "STATUS_NOT_READY_WARNING_TITLE", "Configurazione job DBMS"
    }, {
      "THROUGHPUT", "Throughput"
    }, {
      "DB_THROUGHPUT", "Throughput database"
    }, {
      "DB_IO", "I/O del database"
    }, {
      "DB_PQ", "PQ database"
    }, {
      "DB_SERVICES", "Servizi di database"
    }, {
      "DB_INSTANCES", "Istanze di database"
    }, {
      "RAC_IO", "I/O del database"
    }, {
      "RATE", "Frequenza"
    }, {
      "SESSION_ACTIVITY", "Attività della sessione"
    }, {
      "COHERENCY_VS_READS", "Coerenza della cache rispetto alle letture logiche della sessione (%)"
    }, {
      "CHART", "Grafico"
    }, {
      "TABLE", "Formato tabulare"
    }, {
      "VS_LOGREADS_BYINST", " rispetto alle letture logiche per istanza"
    }, {
      "BYINST", " Per istanza"
    }, {
      "MS_UNIT", "Millisecondi"
    }, {
      "BLOCKS_UNIT", "Blocchi al secondo"
    }, {
      "PERC_UNIT", "%"
    }, {
      "RATIO_HEADER", "Trasferimenti di blocchi cache globale e letture fisiche (rispetto alle letture logiche)"
    }, {
      "CURRATIO", "Blocchi GC correnti ricevuti"
    }, {
      "CRRATIO", "Blocchi CR GC ricevuti"
    }, {
      "TRANSFER_HEADER", "Velocità di trasferimento blocchi cache globale"
    }, {
      "TOTAL", "Trasferimenti blocchi cache globale"
    }, {
      "LOGICAL", "Letture logiche"
    }, {
      "PHYSICAL", "Letture fisiche"
    }, {
      "TIME_HEADER", "Latenza di accesso a blocchi cache globale"
    }, {
      "AVGCURTIME", "Tempo medio ricezione blocco corrente"
    }, {
      "AVGCRTIME", "Tempo medio ricezione di blocco CR"
    }, {
      "ROWLCKWAITS", "Attese lock di riga"
    }, {
      "BUFBUSY", "Buffer cache globale occupato"
    }, {
      "OBJNAME", "Nome oggetto"
    }, {
      "OBJTYPE", "Tipo"
    }, {
      "TOP_BY", "Ordina per"
    }, {
      "SQL_OBJECT", "Oggetto SQL"
    }, {
      "SQL_ID", "SQL ID"
    }, {
      "HASH_VALUE", "Valore hash"
    }, {
      "DISK_READS", "Letture disco"
    }, {
      "BUFFER_GETS", "Richieste buffer"
    }, {
      "EXECUTIONS", "Esecuzioni"
    }, {
      "SHARABLE_MEM", "Memoria condivisibile"
    }, {
      "SORTS", "Ordinamenti"
    }, {
      "PARSE_CALLS", "Chiamate di analisi"
    }, {
      "ADVISOR_INTRO_TEXT", "La procedura guidata Advisor verrà eseguita in una delle istanze. Selezionare l'istanza per la quale si desidera avviare la procedura guidata."
    }, {
      "WARNING_HEADER", "Avvertenza"
    }, {
      "ERROR_HEADER", "Errore"
    }, {
      "EMD_DOWN_TEXT", "I suddetti Management Agent che controllano questa destinazione non sono attualmente disponibili. Se si sa che l'agente è stato rimosso dal sistema in modo permanente, abilitare la seguente opzione e continuare la rimozione. In caso contrario, annullare l'operazione, avviare l'agente o gli agenti e riprovare a rimuovere la destinazione."
    }, {
      "IGNORE_EMD_STATUS_LABEL", "Ignora lo stato dell'agente o degli agenti"
    }, {
      "HOSTS_LOAD_AVERAGE", "Host: media del carico"
    }, {
      "HOSTS_LOAD_AVERAGE_R2", "Carico medio host nel cluster"
    }, {
      "HOSTS_RUNQUEUE_LENGTH", "Host: lunghezza coda di esecuzione"
    }, {
      "HOSTS_PAGING_RATE", "Host: frequenza di paging"
    }, {
      "AVG_HOSTS", "Media"
    }, {
      "MAX_HOSTS", "Massimo"
    }, {
      "MIN_HOSTS", "Minimo"
    }, {
      "DB_THROUGHPUT_BY_INST", "Throughput database per istanza: "
    }, {
      "ACTIVE_SESSIONS_BY_INST", "Sessioni attive per istanza: "
    }, {
      "DB_IO_LATENCY_BY_INST", "Obsoleto"
    }, {
      "DB_IO_FUNCTION_BY_INST", "Obsoleto"
    }, {
      "DB_IO_TYPE_BY_INST", "Obsoleto"
    }, {
      "DB_IO_CG_BY_INST", "Obsoleto"
    }, {
      "DB_IO_LATENCY_BY_INST", "Latenza per letture dei blocchi singoli sincroni per istanza"
    }, {
      "DB_IO_FUNCTION_BYTES_BY_INST", "MB di I/O al secondo per istanza per funzione I/O: "
    }, {
      "DB_IO_FUNCTION_REQS_BY_INST", "Richieste I/O al secondo per istanza per funzione I/O: "
    }, {
      "DB_IO_TYPE_BYTES_BY_INST", "MB di I/O al secondo per istanza per tipo di I/O: "
    }, {
      "DB_IO_TYPE_REQS_BY_INST", "Richieste I/O al secondo per istanza per tipo di I/O: "
    }, {
      "DB_IO_CG_BYTES_BY_INST", "MB di I/O al secondo per istanza per gruppo di consumer: "
    }, {
      "DB_IO_CG_REQS_BY_INST", "Richieste I/O al secondo per istanza per gruppo di consumer: "
    }, {
      "DB_PQ_BY_INST", "Esecuzione parallela per istanza: "
    }, {
      "DB_SERVICE_SUMMARY_BY_INST", "Servizi di database per istanza: "
    }, {
      "DB_INSTANCE_SUMMARY_BY_INST", "Istanze di database: "
    }, {
      "CPU_UTIL_HEADER", "Utilizzo della CPU"
    }, {
      "MEM_UTIL_HEADER", "Utilizzo della memoria"
    }, {
      "IO_UTIL_HEADER", "Utilizzo I/O del disco"
    }, {
      "CPU_UTIL_UNIT", "Totale CPU"
    }, {
      "MEM_UTIL_UNIT", "Utilizzo della memoria (%)"
    }, {
      "IO_UTIL_UNIT", "I/O totali al secondo"
    }, {
      "CLUSTER_OS", "Sistema operativo"
    }, {
      "CLUSTER_HW", "Piattaforma hardware"
    }, {
      "CLUSTER_VER", "Versione del clusterware"
    }, {
      "VIOLATIONS", "Violazioni dei criteri"
    }, {
      "POLICY_COMPLIANCE", "Livello di conformità (%)"
    }, {
      "SELECT_INSTLIST_INTRO_TEXT", "Selezionare le istanze ({0}) alle quali si è interessati per visualizzare l''analisi dettagliata."
    }, {
      "SELECT_HOSTLIST_INTRO_TEXT", "Selezionare il nodo o i nodi ({0}) ai quali si è interessati per visualizzare l''analisi dettagliata."
    }, {
      "AVAILABLE_LIST", "Lista disponibile"
    }, {
      "SELECTED_LIST", "Lista selezionata"
    }, {
      "CUSTOMIZE_BUTTON", "Personalizza"
    }, {
      "CUSTOMIZE_HEADER", "Personalizza visualizzazione grafico"
    }, {
      "UPDATE_BUTTON", "Aggiorna grafico"
    }, {
      "SCALABILITY_INTRO_TEXT", "Per personalizzare il grafico, selezionare dalla tabella fino a {0} istanze alle quali si è interessati e fare clic su Aggiorna grafico."
    }, {
      "SCALABILITY_WARNING_TEXT", "Selezionare fino a {0} istanze da visualizzare."
    }, {
      "SCALABILITY_WARNING_TITLE", "Istruzioni per la personalizzazione"
    }, {
      "NO_SELECTION_WARNING_TEXT", "Effettuare una selezione e fare clic su Aggiorna grafico."
    }, {
      "CUSTOMIZATION_HEADER", "Personalizzazione"
    }, {
      "ADD_CLUSTER", "Aggiungi destinazione: cluster"
    }, {
      "ADD_HAS", "Aggiungi destinazione: servizio Oracle HA"
    }, {
      "CLUSTER_NAME", "Nome cluster"
    }, {
      "HAS_NAME", "Nome servizio Oracle HA:"
    }, {
      "CRS_HOME", "Oracle home"
    }, {
      "HAS_HOME", "Home servizio Oracle HA"
    }, {
      "CRS_HOME_TIP", "Fornire il percorso della home clusterware qualora non sia installata sul cluster. In caso contrario, lasciare vuoto il campo."
    }, {
      "HAS_HOME_TIP", "Fornire il percorso della home del servizio Oracle HA qualora non sia installata sull'host. In caso contrario, lasciare vuoto il campo."
    }, {
      "AVAIL_HOSTS", "Host disponibili"
    }, {
      "SEL_HOSTS", "Host selezionati"
    }, {
      "SEL_HOST_MSG", "Selezionare gli host che fanno parte di questo cluster."
    }, {
      "ADD", "Aggiungi"
    }, {
      "ERR_DUP_NAME", "Il cluster {0} esiste già."
    }, {
      "ERR_EMP_NAME", "Specificare il nome cluster."
    }, {
      "ERR_SPC_NAME", "Il nome cluster non deve contenere spazi."
    }, {
      "ERR_EMP_HOST", "Selezionare almeno un host."
    }, {
      "ERR_HST_IN_CLS", "L''host {0} è già all''interno del cluster {1}."
    }, {
      "ERR_DUP_NAME_HAS", "Il servizio Oracle HA {0} esiste già."
    }, {
      "ERR_EMP_NAME_HAS", "Specificare il nome servizio Oracle HA."
    }, {
      "ERR_SPC_NAME_HAS", "Il nome del servizio Oracle HA non deve contenere spazi."
    }, {
      "ERR_EMP_HOST_HAS", "È necessario specificare il nome dell'host."
    }, {
      "ERR_HST_IN_CLS_HAS", "L''host {0} è già nel servizio Oracle HA {1}."
    }, {
      "CONFIGURE_CLUSTER", "Configura destinazione: cluster"
    }, {
      "CONFIGURE_HAS", "Configura destinazione: servizio Oracle HA"
    }, {
      "DELETE_CLUSTER", "Rimuovi destinazione: cluster"
    }, {
      "UPDATE", "Aggiorna"
    }, {
      "ERR_REMOTE_HOST", "La rimozione di un host esistente da un cluster non è supportata."
    }, {
      "ERR_NO_CHG", "Nessuna modifica da aggiornare."
    }, {
      "SAVE_CLUST", "Aggiungi cluster {0} ... "
    }, {
      "SAVE_SIHA", "Aggiungi servizio Oracle HA {0} ... "
    }, {
      "SAVE_CLUST_T_HOST", "     Salvataggio del cluster {0} sull''host {1} in corso... "
    }, {
      "SAVE_SIHA_T_HOST", "     Salvataggio del servizio Oracle HA {0} nell''host {1} ... "
    }, {
      "DONE", "Terminato."
    }, {
      "SAVED", "Salvato."
    }, {
      "UPDATE_CLUST", "Aggiorna cluster {0} ... "
    }, {
      "UPDATE_SIHA", "Aggiorna servizio Oracle HA {0} ... "
    }, {
      "DELETE_CLUST", "Rimuovi cluster {0}... "
    }, {
      "CONFIG_TITLE", "Configurazione dell'appartenenza"
    }, {
      "CONFIG_MSG", "L'appartenenza configurata per il database cluster non corrisponde all'elenco di istanze del database. Aggiornare la configurazione dal seguente collegamento: "
    }, {
      "CONFIG_LINK", "Configurazione database"
    }, {
      "IC_INTERCONNECTS", "Interconnessioni"
    }, {
      "IC_CURR_IC", "Interfacce in uso per database cluster"
    }, {
      "IC_CONF_IC", "Interfacce per host"
    }, {
      "IC_NAME", "Nome interfaccia"
    }, {
      "IC_IP", "Indirizzo IP"
    }, {
      "IC_TYPE", "Tipo di interfaccia"
    }, {
      "IC_OBJTYPE", "Tipo"
    }, {
      "IC_SRC", "Origine"
    }, {
      "IC_SUBNET", "Subnet"
    }, {
      "IC_NODE", "Nome host"
    }, {
      "IC_INPUT_RATE", "Velocità di input (MB/sec)"
    }, {
      "IC_OUTPUT_RATE", "Velocità di output (MB/sec)"
    }, {
      "IC_INPUT_ERRORS", "Errori di input"
    }, {
      "IC_OUTPUT_ERRORS", "Errori di output"
    }, {
      "IC_TARGET_NAME", "Nome database (nome istanza)"
    }, {
      "IC_DB_NAME", "Nome database"
    }, {
      "IC_INST_NAME", "Nome istanza"
    }, {
      "IC_NO_DATA", "Nessun dato disponibile."
    }, {
      "IC_TYPE_INTERFACE", "Interfaccia"
    }, {
      "IC_STATS_TIP", "La velocità e gli errori di input/output non sono specifici per le istanze di database, ma vengono controllati a livello di interfaccia su ogni host."
    }, {
      "IC_PUBLIC_UNKDOWN", "Sconosciuto"
    }, {
      "IC_INSTANCE_NAME", "Nome istanza"
    }, {
      "IC_DETAILS", "Dettagli"
    }, {
      "IC_TOTAL_ERRORS", "Percentuale (%) di errori totali (ultimi 5 minuti)"
    }, {
      "IC_TOTAL_RATE", "Velocità I/O (MB/sec) totale (ultimi 5 minuti)"
    }, {
      "IC_TRANS_RATE", "Velocità di trasferimento (MB/sec) totale (ultimi 5 minuti)"
    }, {
      "IC_PUBLIC", "Pubblica"
    }, {
      "IC_PRIVATE", "Privata"
    }, {
      "IC_TYPE_ALL", "Tutto"
    }, {
      "IC_PRIVATE_RATE", "Velocità di trasferimento su interconnessione privata (MB/sec)"
    }, {
      "CRS_VERSION", "Versione del clusterware"
    }, {
      "IC_INST_RATE_TIP", "La velocità di trasferimento indica il traffico previsto da parte dell'istanza, assumendo che le dimensioni dei blocchi siano uniformi nel database."
    }, {
      "IC_TARGET_TYPE", "Tipo di destinazione"
    }, {
      "IC_PRIVATE_TRANS_RATE_TIP", "Velocità di trasferimento sulla rete privata negli ultimi 5 minuti."
    }, {
      "IC_PAGE_DESC", "La configurazione dell'interconnessione e la comunicazione tra nodi influenzeranno le prestazioni dei database cluster. Le tabelle riportate di seguito visualizzano le interfacce di rete su tutti gli host e quelle attualmente utilizzate dai database cluster. È importante che i database cluster siano configurati in modo da utilizzare un'interconnessione privata per i trasferimenti di messaggi e blocchi."
    }, {
      "IC_PAGE_DESC_9I", "La configurazione dell'interconnessione e la comunicazione tra nodi influenzeranno le prestazioni dei database cluster. La tabella riportata di seguito visualizza le interfacce di rete su tutti gli host. È importante che i database cluster siano configurati in modo da utilizzare un'interconnessione privata per i trasferimenti di messaggi e blocchi."
    }, {
      "IC_FINDINGS", "Alert di interconnessione"
    }, {
      "RESOURCE_SUMMARY", "Riepilogo risorse"
    }, {
      "RESOURCE_PROBLEM", "Risorse con problemi"
    }, {
      "RESOURCE_NO_PROBLEMS", "Nessun alert"
    }, {
      "RESOURCE_WARNING", "Avvertenza"
    }, {
      "RESOURCE_CRITICAL", "Stato critico"
    }, {
      "RESOURCE_COUNT", "Risorse"
    }, {
      "RESOURCE_ONLINE", "In linea"
    }, {
      "RESOURCE_OFFLINE", "Non in linea"
    }, {
      "RESOURCE_UNKNOWN", "Sconosciuto"
    }, {
      "RESOURCE_INTERMEDIATE", "Intermedio"
    }, {
      "TOPOLOGY", "Topologia"
    }, {
      "TARGETS_VIEW", "Panoramica"
    }, {
      "MEMBERS_VIEW", "Per host"
    }, {
      "TOPOLOGY_TARGETS_INTRODUCTION_TEXT", "La topologia panoramica mostra una vista globale di tutti i database, le istanze ASM, i listener e le interconnessioni in questo cluster. La vista Per host mostra queste destinazioni e la relativa associazione agli host cluster. È facoltativamente possibile visualizzare le informazioni sulla configurazione, nonché utilizzare queste viste per avviare varie funzioni di amministrazione e configurazione."
    }, {
      "TOPOLOGY_HOSTS_INTRODUCTION_TEXT", "La vista Per host viene utilizzata per visualizzare la configurazione host di base di questo cluster. Per ciascun host vengono visualizzate le destinazioni comuni, ad esempio ASM e listener. Per visualizzare la configurazione dettagliata di un database cluster, passare alla vista della topologia del database cluster."
    }, {
      "TOPOLOGY_DB_INTRODUCTION_TEXT", "La topologia del database cluster mostra la vista host di un database cluster. Sono disponibili le informazioni relative a istanze del database, istanze ASM, listener e interfacce. È possibile visualizzare facoltativamente le informazioni sulla configurazione. Queste viste possono essere utilizzate anche per avviare varie funzioni di amministrazione e configurazione."
    }, {
      "VIEW_STATUS_OPTION", "Mostra dettagli sullo stato"
    }, {
      "VIEW_CFG_OPTION", "Mostra dettagli sulla configurazione"
    }, {
      "SHOW_TOPOLOGY", "Visualizza"
    }, {
      "SWITCH_TOPOLOGY", "Cambia database cluster "
    }, {
      "EXCLUDE_HOSTS", "Mostra solo gli host con istanze"
    }, {
      "CFG_INTERCONNECTS", "Interconnessioni"
    }, {
      "INTERFACE", "Interfaccia: "
    }, {
      "INTERFACE_IN_USE", "Interfaccia in uso "
    }, {
      "INTERFACE_NAME", "Nome interfaccia"
    }, {
      "INTERFACES", "Interfacce"
    }, {
      "WARNING_LABEL", "(Avvertenza)"
    }, {
      "CRITICAL_LABEL", "(Stato critico)"
    }, {
      "INTERFACE_TYPE", "Tipo di interfaccia"
    }, {
      "CLUSTER_ASM", "ASM cluster"
    }, {
      "TYPE", "Tipo"
    }, {
      "HOST", "Host"
    }, {
      "CRITICAL_ALERTS", "Alert critici"
    }, {
      "WARNING_ALERTS", "Alert di avvertenza"
    }, {
      "POLICY_VIOLATIONS", "Violazioni dei criteri"
    }, {
      "TOPO_LEGEND_INTRO", "Legenda delle icone utilizzate nella topologia cluster e nella topologia del database cluster."
    }, {
      "TOPO_ICON", "Legenda topologia"
    }, {
      "TOPO_CLUSTER_DATABASE_INSTANCE", "Istanza di database cluster"
    }, {
      "ICONS", "Icone"
    }, {
      "IC_INTERCONNECTS_ICON", "Interfacce su tutti gli host (nella topologia panoramica cluster)"
    }, {
      "IC_CURR_IC_ICON", "Interfaccia in uso per database cluster (nella topologia database cluster)"
    }, {
      "IC_CONF_IC_ICON", "Interfaccia configurata su ogni host (nella topologia cluster per host)"
    }, {
      "VIEW_TOPOLOGY", "Visualizza topologia"
    }, {
      "GOTO_HOMEPAGE", "Vai alla home page"
    }, {
      "STARTUP_SHUTDOWN", "Avvio/chiusura"
    }, {
      "SERVICE_MANAGEMENT", "Gestione servizi"
    }, {
      "VIEW_DETAILS", "Visualizza dettagli"
    }, {
      "STARTUP_SHUTDOWN_CLUSTER", "Avvio/chiusura cluster"
    }, {
      "REMOVE_CLS_WRN", "Si stanno rimuovendo tutti gli host membri dalla destinazione cluster. La destinazione cluster verrà rimossa se non esistono host membri. Si è certi di voler rimuovere anche la destinazione cluster?"
    }, {
      "FAILED_REP_CON", "Recupero di una connessione al repository non riuscito: "
    }, {
      "DEL_HOST_MSG", "     Rimozione del cluster {0} sull''host{1}..."
    }, {
      "DELETED", "Rimosso."
    }, {
      "DELETION_JOB_SUBMITTED", "Job di rimozione sottomesso."
    }, {
      "CANNOT_REMOVE_HOST_MSG", "Impossibile rimuovere l''host dal cluster: le seguenti istanze di database cluster si trovano sull''host ({0}). Rimuoverle prima."
    }, {
      "TARGET_ADDING_IN_PROGRESS", "È in corso l'aggiunta della destinazione."
    }, {
      "TARGET_UPDATING_IN_PROGRESS", "È in corso l'aggiornamento della destinazione."
    }, {
      "TARGET_DELETING_IN_PROGRESS", "È in corso la rimozione della destinazione."
    }, {
      "OPER_MAY_TAKE_LONG", "Il completamento di questa operazione potrebbe richiedere del tempo. Al termine, si passerà automaticamente alla pagina successiva."
    }, {
      "OPER_CANNOT_CANCEL", "Impossibile annullare questa operazione. L'operazione continuerà anche se si chiude la finestra del browser."
    }, {
      "REMOVE_ERROR_RACDB", "Si è scelto di rimuovere la destinazione cluster ''{0}'', che ha le seguenti destinazioni database cluster. Rimuovendo la destinazione cluster verranno rimosse anche queste destinazioni database cluster. Procedere?"
    }, {
      "REMOVE_CONFIRM", "Si è scelto di rimuovere la destinazione cluster ''{0}''. Si desidera procedere?"
    }, {
      "WARN_NO_CLUSTER_FOUND", "Nessun cluster rilevato sull'host."
    }, {
      "WARN_NO_SIHA_FOUND", "Nessun servizio Oracle HA rilevato nell'host."
    }, {
      "WARN_CLUSTER_DETECTED", "Cluster ''{0}'' rilevato sull''host o sugli host."
    }, {
      "WARN_DIF_CLUSTER_DETECTED", "Un cluster differente ''{0}'' è stato rilevato sull''host o sugli host"
    }, {
      "WARN_INVALID_CRSHOME", "La home clusterware ''{0}'' non è valida sull''host {1}."
    }, {
      "WARN_INVALID_SIHAHOME", "La home del servizio Oracle HA ''{0}'' non è valida nell''host {1}."
    }, {
      "WARN_MAIN_TEXT", "Sono state rilevate le avvertenze riportate di seguito. Si è certi di voler salvare comunque la destinazione cluster ''{0}''?"
    }, {
      "WARN_MAIN_TEXT_SIHA", "Sono state rilevate le avvertenze riportate di seguito. Si è certi di voler salvare comunque la destinazione del servizio Oracle HA ''{0}''?"
    }, {
      "DEL_RACDB_MSG", "     Rimozione del database cluster {0} in corso..."
    }, {
      "FAILED", "Operazione non riuscita."
    }, {
      "VERSION", "Versione"
    }, {
      "MASTER_HOST_TIP", "* indica l'host attualmente scelto per controllare le metriche per il database cluster o la destinazione cluster mostrata nella tabella."
    }, {
      "DELETED_TARGET_TIP", "** indica le destinazioni contrassegnate per l'eliminazione. La risorsa CRS corrispondente è stata eliminata e l'utente può eliminare la destinazione in modo permanente."
    }, {
      "OLD_DATA_TIP", "* indica che i dati risalgono a oltre 10 minuti."
    }, {
      "CCC_PAGE_TITLE", "Coerenza cache cluster"
    }, {
      "CCC_DRILL_TITLE", "Sessioni attive per istanza"
    }, {
      "INST_COLUMN_NAME", "Istanza"
    }, {
      "ACTIVITY_AGGREGATION", "Mostra per"
    }, {
      "TILE_CHART_VIEW", "Grafico a tasselli"
    }, {
      "TOP_CHART_VIEW", "Grafico di riepilogo"
    }, {
      "METRIC", "Metrica"
    }, {
      "NUM_CHARTS_PER_ROW", "Numero di grafici per riga"
    }, {
      "UPDATE_CHARTS", "Aggiorna grafici"
    }, {
      "THROUGHPUT_CATEGORY", "Categoria di throughput"
    }, {
      "MOVE_UP", "Sposta in alto"
    }, {
      "MOVE_DOWN", "Sposta in basso"
    }, {
      "DESTINATION", "Destinazione"
    }, {
      "CHART_FORMAT", "Formato grafico"
    }, {
      "TILE_CHART_SVG_TIP", "(Il numero di grafici per riga verrà ignorato nel formato SVG)."
    }, {
      "TILE_CHART_WITHOUT_SVG", "Visualizza senza formato SVG"
    }, {
      "TILE_CHART_WITH_SVG", "Visualizza con formato SVG"
    }, {
      "CHART_LAYOUT", "Layout grafico"
    }, {
      "CHART_CONTENTS", "Contenuto grafico"
    }, {
      "TOP_CHART_HDR", "Grafico di riepilogo"
    }, {
      "HISTORICAL_CHART_HDR", "Grafico cronologico"
    }, {
      "WAITCLASS_WITHOUT_SVG", "Fare clic su un nome di istanza nella legenda del grafico per visualizzare ulteriori dettagli sulla classe di attesa per l'istanza specifica."
    }, {
      "WAITCLASS_WITH_SVG", "Fare clic su un'area del grafico di riepilogo o su un nome di istanza nella legenda del grafico per visualizzare ulteriori dettagli sulla classe di attesa per l'istanza."
    }, {
      "THROUGHPUT_WITHOUT_SVG", "Fare clic su un nome di istanza nella legenda del grafico per visualizzare ulteriori dettagli sulla categoria di throughput per l'istanza specifica."
    }, {
      "THROUGHPUT_WITH_SVG", "Fare clic su un'area del grafico di riepilogo o su un nome di istanza nella legenda del grafico per visualizzare ulteriori dettagli sulla categoria di throughput per l'istanza."
    }, {
      "HOSTLOAD_WITHOUT_SVG", "Fare clic su una voce nella legenda del grafico per visualizzare ulteriori informazioni sulle prestazioni per l'host."
    }, {
      "HOSTLOAD_WITH_SVG", "Fare clic su un'area del grafico di riepilogo o su un nome di istanza nella legenda del grafico per visualizzare ulteriori informazioni sulle prestazioni per l'host."
    }, {
      "CCCMETRIC_WITHOUT_SVG", "Fare clic su un nome di istanza nella legenda del grafico per visualizzare ulteriori dettagli sulla metrica per l'istanza."
    }, {
      "CCCMETRIC_WITH_SVG", "Fare clic su un'area del grafico di riepilogo o un nome di istanza nella legenda del grafico per visualizzare ulteriori dettagli sulla metrica per l'istanza."
    }, {
      "TOP_CHART_WITHOUT_SVG", "Fare clic su un nome di istanza nella legenda del grafico per visualizzare ulteriori dettagli sulla metrica per l'istanza."
    }, {
      "TOP_CHART_WITH_SVG", "Fare clic su un'area del grafico di riepilogo o un nome di istanza nella legenda del grafico per visualizzare ulteriori dettagli sulla metrica per l'istanza."
    }, {
      "MIN_MAX_AVG_HDR", "Massimo, medio, minimo"
    }, {
      "MIN_MAX_AVG_WAITCLASS_TIP", "Il grafico Massimo, medio, minimo mostra i valori massimi, medi e minimi per la classe di attesa per tutte le istanze di database cluster attive."
    }, {
      "MIN_MAX_AVG_THROUGHPUT_TIP", "Il grafico Massimo, medio, minimo mostra i valori massimi, medi e minimi per la categoria di throughput per tutte le istanze di database cluster attive."
    }, {
      "MIN_MAX_AVG_HOSTLOAD_TIP", "Il grafico Massimo, medio, minimo mostra i valori massimi, medi e minimi per il carico host per tutte le istanze di database cluster attive."
    }, {
      "MIN_MAX_AVG_CCCMETRIC_TIP", "Il grafico Massimo, medio, minimo mostra i valori massimi, medi e minimi per la metrica per tutte le istanze di database cluster attive."
    }, {
      "INSTANCES_DATA_HDR", "Dati delle istanze"
    }, {
      "INSTANCES_DATA_TIP", "Testo informazioni per la sezione Dati delle istanze."
    }, {
      "TOP_CHART_CSTMZ_TIP", "Selezionare le istanze di database cluster che verranno visualizzate nel grafico di riepilogo."
    }, {
      "TILE_CHART_CSTMZ_TIP_INSTANCES", "Personalizzare impostando opportunamente l'opzione di ordinamento del grafico. Per qualsiasi tipo di ordinamento selezionato, è possibile limitare la visualizzazione del grafico a tasselli alle istanze selezionate nella tabella sottostante."
    }, {
      "TILE_CHART_CSTMZ_TIP_HOSTS", "Personalizzare impostando opportunamente l'opzione di ordinamento del grafico. Per qualsiasi tipo di ordinamento selezionato, è possibile limitare la visualizzazione del grafico a tasselli agli host selezionati nella tabella sottostante."
    }, {
      "TOP_CHART_MAX_INSTANCES", "Sono state selezionate più di {0} istanze. Il grafico di riepilogo può includere solo fino a {0} istanze."
    }, {
      "TOP_CHART_NO_INSTANCES", "Nessuna istanza selezionata. Selezionare almeno una istanza per il grafico di riepilogo."
    }, {
      "TILE_CHART_MAX_INSTANCES", "Sono state selezionate più di {0} istanze. Il grafico a tasselli può includere solo fino a {0} istanze."
    }, {
      "TILE_CHART_NO_INSTANCES", "Nessuna istanza selezionata. Selezionare almeno una istanza per il grafico a tasselli."
    }, {
      "TILE_CHART_MAX_HOSTS", "Sono stati selezionati più di {0} host. Il grafico a tasselli può includere solo fino a {0} host."
    }, {
      "TILE_CHART_NO_HOSTS", "Nessun host selezionato. Selezionare almeno un host per il grafico a tasselli."
    }, {
      "TILE_CHART_MAX_PER_ROW", "Sono stati specificati più di {0} grafici per riga. Il grafico a tasselli può includere solo fino a {0} grafici per riga."
    }, {
      "TILE_CHART_INV_PER_ROW_WITHOUT_SVG", "Valore non valido per il numero di grafici per riga. Immettere un valore pari almeno a 1."
    }, {
      "TILE_CHART_INV_PER_ROW_WITH_SVG", "Valore non valido per il numero di grafici per riga. Immettere un valore compreso tra 1 e 4."
    }, {
      "TILE_CHART_ORDER_LABEL", "Opzione di ordinamento grafico"
    }, {
      "TILE_CHART_ORDER_BY_INSTANCE_NAME", "Nome istanza"
    }, {
      "TILE_CHART_ORDER_BY_HOST_NAME", "Nome host"
    }, {
      "TILE_CHART_ORDER_BY_AVERAGE_VALUE", "Valore medio nell'ultima ora"
    }, {
      "TILE_CHART_ORDER_BY_MAXIMUM_VALUE", "Valore massimo nell'ultima ora"
    }, {
      "TILE_CHART_ORDER_BY_AVGHALF_VALUE", "Valore medio nell'ultima mezz'ora"
    }, {
      "TILE_CHART_ORDER_BY_MAXHALF_VALUE", "Valore massimo nell'ultima mezz'ora"
    }, {
      "TILE_CHART_ORDER_USING_TABLE", "Definito dall'utente"
    }, {
      "MAX_NUMBER_CHARTS", "Numero massimo di grafici"
    }, {
      "RESOURCES", "Risorse"
    }, {
      "SERVER_GROUPS", "Pool di server"
    }, {
      "VIEW_RESOURCES", "Gestisci risorse"
    }, {
      "ADD_SERVER_GROUPS", "Aggiungi pool di server"
    }, {
      "VIEW_SERVER_GROUPS", "Gestisci pool di server"
    }, {
      "ADMINISTRATION", "Amministrazione"
    }, {
      "TOP_INST_CULP_INST_COLUMN", "Istanza che contiene la maggior parte dei blocchi (totale blocchi)"
    }, {
      "TOP_INST_COLUMN", "Istanza in attesa di blocchi"
    }, {
      "TOP_INSTANCE", "Prime istanze"
    }, {
      "ACTIVE_SESSIONS_WAIT", "Sessioni attive in attesa"
    }, {
      "RESOURCE_TYPES", "Tipi di risorse"
    }, {
      "MANAGE_RESOURCE_TYPES", "Gestisci tipi di risorsa"
    },
    
    {
      "PROBLEM_SERVICES", "Assistenza per la risoluzione dei problemi"
    }, {
      "MISSING_VERSION_MESSAGE", "La velocità di trasferimento su interconnessione privata e le interfacce utilizzate dai database cluster non vengono mostrate perché la versione del clusterware non è disponibile."
    }, {
      "DB_VIEW", "Solo database cluster"
    }, {
      "SERVICES_VIEW", "Database cluster e servizi"
    }, {
      "CCC_ASH_HDR", "Trascinare la casella ombreggiata per cambiare il periodo temporale della sezione dei dettagli sottostante."
    }, {
      "UNKNOWN_RESOURCE", "Sconosciuto"
    }, {
      "ADD_HELP", "Altre informazioni della Guida"
    }, {
      "ASH_HEADER", "Active Session History (ASH)"
    }, {
      "PROBLEM_SERVICES", "Assistenza per la risoluzione dei problemi"
    }, {
      "MISSING_VERSION_MESSAGE", "La velocità di trasferimento su interconnessione privata e le interfacce utilizzate dai database cluster non vengono mostrate perché la versione del clusterware non è disponibile."
    }, {
      "DB_VIEW", "Solo database cluster"
    }, {
      "SERVICES_VIEW", "Database cluster e servizi"
    }, {
      "SUMMARY_CHART_NUM_HOSTS", "Specificare il numero di host nei grafici di riepilogo"
    }, {
      "SUMMARY_CHART_NUM_INSTS", "Specificare il numero di istanze nei grafici di riepilogo"
    }, {
      "SUMMARY_CHART_SEL_HOSTS", "Selezionare gli host utilizzando la tabella sottostante"
    }, {
      "SUMMARY_CHART_SEL_INSTS", "Selezionare le istanze utilizzando la tabella sottostante"
    }, {
      "SUMMARY_CHART_NUM_HOSTS_TIP", "Specifica il numero di host visualizzato nel grafico di riepilogo di qualsiasi metrica di cluster."
    }, {
      "SUMMARY_CHART_NUM_INSTS_TIP", "Specifica il numero di istanze visualizzato nel grafico di riepilogo di qualsiasi metrica di database."
    }, {
      "SUMMARY_CHART_NUM_HOSTS_TIP2", "Gli host vengono scelti per i grafici di riepilogo in base alla metrica del grafico, dal valore medio più alto a quello più basso."
    }, {
      "SUMMARY_CHART_NUM_INSTS_TIP2", "Le istanze vengono scelte per i grafici di riepilogo in base alla metrica del grafico, dal valore medio più alto a quello più basso."
    }, {
      "PERF_PAGE_CUST_INSTR", "È possibile modificare le impostazioni della pagina delle prestazioni impostando le opzioni predefinite dei grafici. Le preferenze verranno salvate per questo database e per l'utente Enterprise Manager."
    }, {
      "PHYREADS_VS_LOGREADS", "Letture fisiche rispetto a letture logiche"
    }, {
      "GLOBAL_CACHE_TRANSFERS_VS_LOGREADS", "Trasferimenti di blocchi cache globale rispetto alle letture logiche"
    }, {
      "LOCAL_INSTANCE", "Istanza locale"
    }, {
      "REMOTE_INSTANCE", "Istanza remota"
    }, {
      "TOP_INSTANCES_TIP", "Il valore tra parentesi indica l'attività di attesa del cluster tra l'istanza locale e quella remota."
    }, {
      "REMAINING_INSTANCES", "Istanze rimanenti"
    }, {
      "TITLE_DB_HEALTH_PAGE", "Stato del database"
    }, {
      "MASTER_AGENT_LABEL", "Host agente master"
    }, {
      "MASTER_AGENT_TIP", "L'agente principale di occupa di controllare le metriche di database cluster. I job di Enterprise Manager sottomessi per il database cluster verranno eseguiti sull'host dell'agente principale."
    }, {
      "MASTER_AGENT_CLU_TIP", "L'agente principale è responsabile del controllo delle metriche del cluster. I job di Enterprise Manager sottomessi per il cluster verranno eseguiti sull'host dell'agente principale."
    }, {
      "MASTER_AGENT_SINCE_LABEL", "Agente master dal"
    }, {
      "APPQOS_PROP", "AppQoS"
    }, {
      "WLM_LINK", "Gestione Quality of Service"
    }, {
      "WLM_HOME_LINK", "Home"
    }, {
      "WLM_CREATE_POLICY_LINK", "Crea set di criteri"
    }, {
      "WLM_POLICY_LINK", "Modifica set di criteri"
    }, {
      "WLM_METRIC_LINK", "Visualizza qualità del servizio classi delle prestazioni"
    }, {
      "WLM_RECO_LINK", "Dashboard"
    }, {
      "WLM_DB_CONFIG_LINK", "Configura database per AppQoS"
    }, {
      "SOURCE_HOST", "Host di origine"
    }, {
      "DESTINATION_HOST", "Host di destinazione"
    }, {
      "EVENT_TIME", "Ora ricorrenza"
    }, {
      "RECONFIGURATION_HISTORY", "Cronologia riposizionamenti"
    }, {
      "RECONFIGURATION_ACTIVITY", "Attività di riconfigurazione"
    }, {
      "RECONFIGURATION_ACTIVITY_PROGRESS", "Una o più istanze di database sono in fase di riconfigurazione"
    }, {
      "VIEW_ALL", "Visualizza tutte le proprietà"
    }, {
      "REMOVE_ALL", "Rimuovi tutto"
    }, {
      "AUTO_ADD_INST", "Aggiunta automatica"
    }, {
      "APPLY_NEW", "Applica e crea nuovo"
    }, {
      "FOUND_NEW_RAC_INST", "È stata trovata e aggiunta una nuova lista di destinazioni di istanze RAC da aggiungere"
    }, {
      "NOT_FOUND_NEW_RAC_INST", "Nessuna nuova istanza trovata"
    }, {
      "REMOVED_ALL_RAC_INST", "Tutte le destinazioni di istanze RAC sono state aggiunte alla lista di destinazioni da rimuovere"
    }, {
      "SCAN_NAME", "Nome SCAN"
    }, {
      "SCAN_PORT", "Porta SCAN"
    }, {
      "AWR_BASELINES_HDR", "Seleziona istanza"
    }, {
      "AWR_BASELINES_TIP", "Le baseline AWR sono supportate per una singola istanza. Selezionare l'istanza per la quale si desidera avviare le baseline AWR."
    }, {
      "CLUSTERWARE_ADMINISTRATION", "Amministrazione clusterware"
    }, {
      "HIST_AVG_VALUE", "Media su 24 ore"
    }, {
      "HIST_MAX_VALUE", "Massimo su 24 ore"
    }, {
      "DISCOVERY_HINTS", "Suggerimenti ricerca automatica:"
    }, {
      "DISCOVERY_HINTS_DESC", "I suggerimenti supportati sono 'db_target_prefix', 'db_target_suffix', 'discovery_timeout' <in secondi per host> e 'no_db_domain' <true/false>.  Es.: db_target_prefix=PROD_, db_target_suffix=_P, no_db_domain=false, discovery_timeout=15"
    }, {
      "DISCOVERY_HINTS_FORMAT_WRONG", "Formato dei suggerimenti non corretto: deve essere una copia nome/volare separata da virgola."
    }, {
      "DISCOVERY_HINTS_UNSUPPORTED", "Nome/i suggerimento/i non supportato/i:  "
    }, {
      "DISCOVERY_ON_HOST", " Destinazioni di elaborazione sull'host :: "
    }, {
      "DISCOVERY_CANCEL_HOST", " Annullamento ricerca automatica sull'host ::  "
    }, {
      "CANCEL_ALL", "Annulla tutto"
    }, {
      "DB_CENTRIC", "Basato su database"
    }, {
      "SERVICE_CENTRIC", "Basato su servizio"
    }, {
      "SERVER_POOLS", "Pool di server"
    }, {
      "DB_CENTRIC", "Gestito dall'amministratore"
    }, {
      "SERVICE_CENTRIC", "Gestito da criteri"
    }, {
      "SERVER_POOLS", "Pool di server"
    }, {
      "SERVER_POOL_TOOL_TIP", "Il database cluster può essere configurato per l'esecuzione su uno o più pool di server"
    }, {
      "ADD_RESOURCE", "Aggiungi risorsa"
    }, {
      "ADD_RESOURCE_TYPE", "Aggiungi tipo di risorsa"
    }, {
      "EONS_PORT", "Porta EONS"
    }, {
      "OBSOLETED", "Questo campo è valido solo per le destinazioni della versione 11.2 o successiva"
    }, {
      "RCONFIG_ACT_ADD_ORACLE_DATABASE", "Aggiungi istanza"
    }, {
      "RCONFIG_ACT_ADD_ORACLE_LISTENER", "Aggiungi listener"
    }, {
      "RCONFIG_ACT_ADD_OSM_INSTANCE", "Aggiungi istanza ASM"
    }, {
      "RCONFIG_ACT_ADD_HOST", "Associa host al cluster"
    }, {
      "RCONFIG_ACT_CONFIG_HOST", "Aggiungi nodo"
    }, {
      "RCONFIG_ACT_REMOVE_HOST", "Rimuovi host"
    }, {
      "RCONFIG_ACT_RELOCATE_ORACLE_DATABASE", "Riposiziona istanza"
    }, {
      "RCONFIG_ACT_RELOCATE_ORACLE_LISTENER", "Riposiziona listener scansione"
    }, {
      "RCONFIG_TYPE", "Tipo di riconfigurazione"
    }, {
      "RCONFIG_SRC_HOST", "Host di origine"
    }, {
      "RCONFIG_DEST_HOST", "Nome host"
    }, {
      "RCONFIG_OCCUR_TIME", "Ora ricorrenza"
    }, {
      "RCONFIG_STATUS", "Stato"
    }, {
      "RCONFIG_INST_NAME", "Nome istanza"
    }, {
      "RCONFIG_TARGET_NAME", "Nome destinazione"
    }, {
      "RCONFIG_TARGET_TYPE", "Tipo di destinazione"
    }, {
      "RCONFIG_JOB_DEL_MESSAGE", "Si è certi di voler eliminare il job di riconfigurazione?"
    }, {
      "RCONFIG_JOB_DEL_DESC_MESSAGE", "Questa azione potrebbe causare un'incoerenza e lo stato delle destinazioni potrebbe non essere sincronizzato"
    }, {
      "RCONFIG_ACTVITIES_HEADER", "Attività di riconfigurazione"
    }, {
      "SCAN_NAME_TIP", "Specificare il nome VIP SCAN"
    }, {
      "SCAN_PORT_TIP", "Specificare la porta del listener SCAN"
    }, {
      "EONS_PORT_TIP", "Specificare il numero di porta per iscriversi a Oracle Notification Service e ricevere eventi CRS"
    }, {
      "OBSOLETED", "Questo campo è valido solo per le destinazioni della versione 11.2 o successiva"
    }, {
      "RCONFIG_ACT_ADD_ORACLE_DATABASE", "Aggiungi istanza"
    }, {
      "RCONFIG_ACT_ADD_ORACLE_LISTENER", "Aggiungi listener"
    }, {
      "RCONFIG_ACT_MODIFY_ORACLE_LISTENER", "Modifica listener"
    }, {
      "RCONFIG_ACT_ADD_OSM_INSTANCE", "Aggiungi istanza ASM"
    }, {
      "RCONFIG_ACT_RELOCATE_ORACLE_DATABASE", "Riposiziona istanza"
    }, {
      "RCONFIG_TYPE", "Tipo di riconfigurazione"
    }, {
      "QOS_STATUS", "Stato di QoS"
    }, {
      "DISABLED", "Disabilitato"
    }, {
      "ENABLED", "Abilitato"
    }, {
      "ACTIVE", "Attivo"
    }, {
      "MKD_TGT_DEL", "Enterprise Manager ha contrassegnato questa destinazione per l'eliminazione in base a eventi clusterware. Se si sceglie di eliminare la destinazione in modo permanente, eliminarla dalla pagina dell'agente della destinazione."
    }, {
      "LOGIN_FAILURE", "Errore di login"
    }, {
      "SPECIFY_CLUSTER_CREDS", "Specifica credenziali cluster"
    }, {
      "CLUSTER_PERF_MSG", "Specificare le credenziali host cluster per visualizzare le prestazioni dei nodi nel clusterware."
    }, {
      "CHANGE_DATABASE_SRVPOOL", "Modifica pool di server"
    }, {
      "CHANGE_DATABASE_SRVPOOL_CRED_HEADER", "Modifica pool di database server: Credenziali cluster"
    }, {
      "CHANGE_DATABASE_SRVPOOL_HEADER", "Modifica pool di database server"
    }, {
      "AVAIL_SRV_POOLS", "Pool disponibili"
    }, {
      "SEL_SRV_POOLS", "Pool selezionati"
    }, {
      "SEL_SRV_POOLS_MSG", "Questa operazione modificherà la configurazione del database da eseguire sui pool di server specificati."
    }, {
      "SEL_SRV_POOLS_FORCE_MSG", "Questa operazione modificherà la configurazione del database da eseguire sui pool di server specificati. L'utilizzo dell'opzione Forza può indurre Clusterware a chiudere le istanze su alcuni o tutti i server per soddisfare le nuove impostazioni del pool di server."
    }, {
      "LOAD_SRV_POOLS", "Caricamento dei pool di server disponibili"
    }, {
      "UPDATE_DB_SRV_POOLS", "Aggiornamento pool di database server"
    }, {
      "SEL_DB_SRV_POOLS_UNCHANGED", "Nessuna modifica nella lista di pool di database server selezionati."
    }, {
      "SEL_DB_SRV_POOLS_EMPTY", "Il database richiede almeno un pool di server. La lista dei pool di server selezionati non può essere vuota."
    }, {
      "DB_POOLS_CHANGE_SUCC", "Modifica della configurazione dei pool di database server riuscita."
    }, {
      "CRS_EVT_PROC_GENERIC_OP_SUCCESS", "Operazione riuscita"
    }, {
      "CRS_EVT_PROC_GENERIC_INVALID_PARAM_VAL", "Operazione non riuscita: non sono disponibili informazioni sufficienti"
    }, {
      "CRS_EVT_PROC_GENERIC_INIT_TGT_INST_FAIL", "Operazione non riuscita: impossibile inizializzare l'istanza di destinazione"
    }, {
      "CRS_EVT_PROC_GENERIC_CONFIG_EM_USER_ACTION_REQ", "È richiesta un'azione da parte dell'utente"
    }, {
      "CRS_EVT_PROC_AGENT_OP_FAIL", "Operazione non riuscita: impossibile elaborare la destinazione per l'agente"
    }, {
      "CRS_EVT_PROC_AGENT_UNREACHABLE", "Operazione non riuscita: agente non raggiungibile"
    }, {
      "CRS_EVT_PROC_REPOS_OP_FAIL", "Operazione parzialmente riuscita: impossibile elaborare la destinazione per il repository"
    }, {
      "CRS_EVT_PROC_REPOS_CONN_FAIL", "Operazione non riuscita: connessione al repository non disponibile"
    }, {
      "APPQOS_MANAGE_USERS_LINK", "Gestisci utenti AppQos"
    }, {
      "DB_SRVPOOL_CHANGE_CONFIRM_MESSAGE", "Si è certi di voler modificare la configurazione dei pool di database server?"
    }, {
      "DB_SRVPOOL_CHANGE_CONFIRM_DESC_MESSAGE", "Questa operazione modificherà la configurazione del database da eseguire sui pool di server specificati."
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_CONFIRM_DESC_MESSAGE", "Questa operazione modificherà la configurazione del database da eseguire sui pool di server specificati e può indurre Clusterware a chiudere le istanze su alcuni o tutti i server per soddisfare le nuove impostazioni del pool di server."
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_TIP", "L'opzione Forza può indurre Clusterware a chiudere le istanze su alcuni o tutti i server per soddisfare le nuove impostazioni del pool di server."
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_OPTION", "Forza"
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_OPTION2", "Forza modifica configurazione"
    }, {
      "DB_SRVPOOL_CHANGE_FORCE_OPTION3", "Forza modifica configurazione pool di database server"
    }, {
      "MKD_TGT_DEL2", "Enterprise Manager ha contrassegnato questa destinazione per l'eliminazione in base a eventi clusterware. Se si sceglie di eliminare la destinazione in modo permanente, eliminarla dalla pagina dell'agente della destinazione."
    }, {
      "RCONFIG_ACTVITY_STOP_ALT", "Selezionare l'attività di riconfigurazione in corso da arrestare"
    }, {
      "CONFIG_HOST_CRED_HEADER", "Riconfigurazione in sospeso: credenziali cluster"
    }, {
      "CONFIG_HOST_PRE_CHECK", "Verifica dello stato del nodo e dello stato dell'installazione software"
    }, {
      "CONFIG_HOST_CHECK", "Verifica in corso..."
    }, {
      "CONFIG_HOST", "Riconfigurazione in sospeso"
    }, {
      "CONFIG_HOST_CONFIRM_MESSAGE", "Si desidera configurare Enterprise Manager sul nodo {0}?"
    }, {
      "CONFIG_HOST_CONFIRM_DESC_MESSAGE", "Enterprise Manager non è stato configurato sul nodo {0}. È possibile che questo nodo sia stato aggiunto al cluster di recente. La configurazione di Enterprise Manager è necessaria per controllare il nodo e le altre destinazioni, ad esempio i listener e le istanze di database, del nodo."
    }, {
      "CONFIG_HOST_CONFIRM_DESC_MESSAGE_1", "Enterprise Manager non è stato configurato sul nodo {0}. È possibile che questo nodo sia stato aggiunto al cluster di recente. La configurazione di Enterprise Manager è necessaria per controllare il nodo e le altre destinazioni, ad esempio i listener e le istanze di database, del nodo. Verificare se il software di database Oracle è stato installato per questo database su questo nodo. Se il software è già stato installato, è possibile continuare per completare la configurazione di Enterprise Manager. Se invece il software non è stato installato, è possibile procedere all''installazione usando la funzionalità Duplica Oracle Home nella pagina Software e supporto. Dopo l''installazione del software di database Oracle, tornare alla pagina Attività di riconfigurazione per completare la configurazione di Enterprise Manager."
    }, {
      "CONFIG_HOST_CONFIRM_DESC_MESSAGE_2", "Enterprise Manager non è stato configurato sul nodo {0}. È possibile che questo nodo sia stato aggiunto al cluster di recente. La configurazione di Enterprise Manager è necessaria per controllare il nodo e le altre destinazioni, ad esempio i listener e le istanze di database, del nodo. Il software di database Oracle non è stato tuttavia installato per questo database su questo nodo. Per installare il software è possibile usare <a href={1}>Duplica Oracle home</a> su questo nodo. Dopo l''installazione del software di database Oracle, tornare alla pagina Attività di riconfigurazione per completare la configurazione di Enterprise Manager."
    }, {
      "CONFIG_HOST_CONFIRM_DESC_MESSAGE_3", "Enterprise Manager non è stato configurato sul nodo {0}. È possibile che questo nodo sia stato aggiunto al cluster di recente. La configurazione di Enterprise Manager è necessaria per controllare il nodo e le altre destinazioni, ad esempio i listener e le istanze di database, del nodo. Verificare se il software di database Oracle è stato installato per questo database su questo nodo. Se il software è già stato installato, è possibile continuare per completare la configurazione di Enterprise Manager. Se invece il software non è stato installato, è possibile procedere all''installazione usando <a href={1}>Duplica Oracle home</a> su questo nodo. Dopo l''installazione del software di database Oracle, tornare alla pagina Attività di riconfigurazione per completare la configurazione di Enterprise Manager."
    }, {
      "CONFIG_HOST_MESSAGE", "Configurazione di Enterprise Manager sul nodo {0}"
    }, {
      "REMOVE_ADD_NODE_ALERT_MSG", "Cancella alert di configurazione Enterprise Manager"
    }, {
      "SELECT_NODE_MSG", "Selezionare un nodo per la configurazione di Enterprise Manager: "
    }, {
      "SELECT_NODE_INTRODUCTION_MSG", "Enterprise Manager non è stato configurato sui nodi riportati di seguito. È possibile che questi nodi siano stati aggiunti al cluster di recente. La configurazione di Enterprise Manager è necessaria per controllare un nodo e le altre destinazioni, ad esempio i listener e le istanze di database, del nodo. Selezionare un nodo e fare clic su Continua per configurare Enterprise Manager sul nodo selezionato."
    }, {
      "NO_AVAIL_ADD_NODE_MSG", "Nessuna attività di riconfigurazione in sospeso al momento. Tutti i nodi sono stati configurati con Enterprise Manager."
    }, {
      "CLUSTER_ADD_NODE_CREDS_DESC", "Specificare le credenziali host cluster per visualizzare l'attività di riconfigurazione in sospeso"
    }, {
      "PENDING_NODE_ADD", "Riconfigurazione in sospeso  "
    }, {
      "RECONFIG_STOP_BUTTON_TIP", "Fare clic su \"Arresta\" per interrompere la riconfigurazione del controllo di Enterprise Manager"
    }, {
      "RECONFIG_PAGE_DESCRIPTION_TEXT", "Le attività di riconfigurazione indicano gli eventi clusterware rilevati da Enterprise Manager. Queste attività riflettono le modifiche apportate a livello di cluster. In alcuni casi è possibile che le attività di riconfigurazione vengano segnalate più tardi se Enterprise Manager non era attivo quando si è verificato l'evento. Nella maggior parte dei casi Enterprise Manager esegue la necessaria configurazione di controllo in risposta a questi eventi (ad esempio l'avvio di una nuova istanza di database). Se necessario verrà richiesto all'utente di specificare un flusso di lavoro."
    }, {
      "MOUNT_STATUS", "Stato MOUNT dell'istanza database"
    }, {
      "SHOW_ALL", "Mostra tutto"
    }, {
      "ACTIVITY_STATUS", "Stato attività"
    }

  };
}
