/*
 * Supplies the Italian display text for the SQL monitoring screens. Each entry pairs a fixed
 * message key with its Italian string. The strings include labels, tooltips, refresh-interval
 * choices, dialog text and report-mail messages. The class plugs into java.util.ResourceBundle
 * through ListResourceBundle: ResourceBundle.getBundle picks it by the _it suffix when the
 * requested locale is Italian. The base class then calls getContents the first time any key is
 * looked up and builds its key map from the returned rows. Later lookups read only that map. A key
 * missing from this table is looked up in the parent bundle that getBundle chained in, if there is
 * one. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour of its own beyond supplying the table. Caching, parent fallback and key
 * enumeration all come from ListResourceBundle. The class must stay public with a public
 * no-argument constructor, here the implicit one, because ResourceBundle.getBundle instantiates it
 * reflectively by name.
 */
public class SqlMonitorMsg_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies the
   * rows into its own hash map. Edits made to the array after that first lookup are not seen by an
   * instance that has already loaded. While that map is built, a row with a null key or null value
   * raises NullPointerException. A key that appears twice keeps the value of the later row.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than building a new one. Every instance
    // of this bundle therefore loads from one shared table.
    return contents;
  }

  static final Object[][] contents =
  {
    { "MONITOR_EXEC", "Esecuzioni SQL controllate" }
    , { "SQL_MONITORING_LIST", "Lista di controlli SQL" }
    , { "STATUS", "Stato" }
    , { "ELAPSED", "Trascorso/i" }
    , { "START", "Avvio" }
    , { "ENDED", "Terminato" }
    , { "CPUS", "CPU" }
    , { "IO", "I/O" }
    , { "ELAPSED_TIME", "Tempo trascorso" }
    , { "DEGREEPARA", "Grado di parallelismo" }
    , { "DURATION", "Durata" }
    , { "NUM_INSTANCE", "Numero di istanza" }
    , { "SQL_DETAIL", "Dettagli SQL" }
    , { "SESSION_DETAIL", "Dettagli sessione" }
    , { "SQL_TEXT", "Testo SQL" }
    , { "SQL_ID", "SQL ID" }
    , { "DISK_READS", "Letture disco" }
    , { "DIRECT_WRITES", "Scritture dirette" }
    , { "PARALLEL","Parallelo" }
    , { "SESSION","Sessione" }
    , { "SERIAL","Seriale" }
    , { "JAVA","Java" }
    , { "PLSQL","PL/SQL" }
    , { "OTHER", "Altro" }
    , { "DOP", "DOP" }
    , { "LOADING", "Caricamento in corso..." }
    , { "SQL_MONITORING_DETAIL", "Dettagli" }
    , { "EXEC_START", "Esecuzione avviata" }
    , { "EXEC_ID", "ID esecuzione" }
    , { "INST_ID", "ID istanza" }
    , { "PLAN_HASH_VALUE", "Valore hash piano" }
    , { "FIRST_REFRESH_TIME", "Ora primo aggiornamento" }
    , { "LAST_REFRESH_TIME", "Ora ultimo aggiornamento" }
    , { "FETCH_CALLS", "Chiamate di FETCH" }
    , { "BUFFER_GETS", "Richieste buffer" }
    , { "IO_COUNT", "Conteggio I/O" }
    , { "DATABASE_TIME", "Tempo del database" }
    , { "WAIT_ACTIVITY", "Percentuale di attività di attesa" }
    , { "CPU", "CPU" }
    , { "SQL_CPU", "CPU SQL" }
    , { "USER_IO", "I/O utente" }
    , { "SCHEDULER", "Scheduler" }
    , { "APPLICATION", "Applicazione" }
    , { "SYSTEM_IO", "I/O di sistema" }
    , { "CONCURRENCY", "Contemporaneità" }
    , { "CLUSTER", "Cluster" }
    , { "PLAN", "Statistiche del piano" }
    , { "SQL_PLAN_DETAIL", "Dettagli controllo piano SQL" }
    , { "OPERATION", "Operazione" }
    , { "NAME", "Nome" }
    , { "ESTIMATED_ROWS", "Righe stimate" }
    , { "COST", "Costo" }
    , { "ACTIVE_PERIOD", "Periodo di attività" }
    , { "ACTUAL_ROWS", "Righe effettive" }
    , { "STARTS", "Avvii" }
    , { "MEMORY", "Memoria" }
    , { "MEMORY_MAX", "Memoria (massimo)" }
    , { "TEMP", "Temporaneo" }
    , { "TEMP_MAX", "Temporaneo (massimo)" }
    , { "CPU_ACTIVITY", "Percentuale di attività CPU" }
    , { "SAMPLES", "campioni" }
    , { "PLAN_AGED", "Il piano impostato come obsoleto" }
    , { "PROGRESS", "Avanzamento %" }
    , { "PARA_EXEC_DETAIL", "Dettagli esecuzione parallela" }
    , { "INSTANCES", "Istanze" }
    , { "PARALLEL_SERVER", "Parallel Server" }
    , { "INSTANCE", "Istanza" }
    , { "ALL_PARA_SERVERS", "Tutti i Parallel Server" }
    , { "PARA_SET", "Set parallelo" }
    , { "PARA_GROUP", "Gruppo parallelo" }
    , { "PARA_COORD", "Coordinatore parallelo" }
    , { "FREEZE", "Interrompi aggiornamento" }
    , { "RESUME", "Riprendi aggiornamento" }
    , { "REFRESH", "Aggiorna" }
    , { "MANUAL", "Manuale" }
    , { "REFRESH_1", "1 secondo" }
    , { "REFRESH_5", "5 secondi" }
    , { "REFRESH_10", "10 secondi" }
    , { "REFRESH_15", "15 secondi" }
    , { "REFRESH_30", "30 secondi" }
    , { "REFRESH_60", "60 secondi" }
    , { "ROWS", "righe" }
    , { "BYTES", "byte" }
    , { "SECONDS", "secondi" }
    , { "MICROSECONDS", "microsecondi" }
    , { "BUFFERGETS", "richieste buffer" }
    , { "IOS", "I/O" }
    , { "TIMELINE", "Controllo temporale" }
    , { "EXECUTIONS", "Esecuzioni" }
    , { "GLOBAL_EXEC_DETAIL", "Dettagli esecuzione globale" }
    , { "SQL_EXEC_DETAIL", "Dettagli esecuzione SQL controllata" }
    , { "FREEZE_TOOLTIP", "Fare clic per interrompere l'aggiornamento" }
    , { "RESUME_TOOLTIP", "Fare clic per riprendere l'aggiornamento" }
    , { "REFRESH_TOOLTIP", "Fare clic per aggiornare" }
    , { "IO_STATS", "Statistiche I/O" }
    , { "ACTIVITY", "Attività" }
    , { "NO_SQL_AVAILABLE", "Finora non è stata controllata nessuna esecuzione SQL" }
    , { "OVERVIEW", "Panoramica" }
    , { "FETCHING_DATA", "Recupero dei dati in corso..." }
    , { "SHOW_INSTANCE_LEVEL", "Mostra nodi di istanza"}
    , { "CPU_CORES_DEGREE_PARA", "Memorie CPU = Grado massimo di parallelismo"}
    , { "NO_ACTIVITY_AVAILABLE", "Nessun dato di attività disponibile" }
    , { "TIME", "Tempo" }
    , { "PLSQL_AND_JAVA", "PL/SQL e Java" }
    , { "IO_AND_WAIT_STATS", "I/O e statistiche di attesa" }
    , { "TEXT_REPORT", "Visualizza report" }
    , { "OK", "OK" }
    , { "ERROR", "Errore" }
    , { "LOADING_ERROR", "Errore durante il caricamento dei dati" }
    , { "CHART_EXCEPTION", "Eccezione durante il recupero dei dati del grafico" }
    , { "MAX_CPU", "Utilizzo massimo CPU" }
    , { "MAX_CPU_DEGREE_PARA", "Massimo CPU = Grado di parallelismo" }
    , { "FIRST_ACTIVE", "Primo attivo" }
    , { "SECOND_LABEL", "s" }
    , { "LEFT", "rimanenti" }
    , { "FIRST_ACTIVE_DURATION", "Primo attivo: {0}; durata: {1}" }
    , { "LEFT_LABEL", "{0} rimanenti" }
    , { "MINUTE_1", "1 minuto" }
    , { "MINUTE_5", "5 minuti" }
    , { "MINUTE_10", "10 minuti" }
    , { "MINUTE_15", "15 minuti" }
    , { "MINUTE_30", "30 minuti" }
    , { "HOUR_1", "1 ora" }
    , { "HOUR_2", "2 ore" }
    , { "HOUR_6", "6 ore" }
    , { "HOUR_12", "12 ore" }
    , { "HOUR_24", "24 ore" }
    , { "ALL", "Tutto" }
    , { "ACTIVE_IN_LAST", "Attivi in ultimi/ultime" }
    , { "KILL_SESSION", "Termina sessione" }
    , { "CONFIRMATION", "Conferma" }
    , { "CONFIRM_MSG", "Si è certi di voler terminare la sessione (SID: {0}, numero di serie: {1})?" }
    , { "NO", "No" }
    , { "YES", "Sì" }
    , { "INFORMATION", "Informazioni" }
    , { "KILL_SESSION_MSG", "Sessione terminata." }
    , { "PROCESSING", "Elaborazione in corso..." }
    , { "IDLE", "Inattiva" }
    , { "IDLE_MSG", "La pagina è rimasta inattiva per un certo periodo di tempo, pertanto l'aggiornamento automatico è stato sospeso. Fare clic su OK per riprenderlo." }
    , { "EMPTY", "Vuoto" }
    , { "SWITCH_TABLE", "Premere Invio per passare alla tabella" }
    , { "SWITCH_CHART", "Premere Invio per passare al grafico" }
    , { "GO_SQL_DETAIL", "Premere la barra spaziatrice per accedere alla pagina Dettagli esecuzione SQL controllata" }
    , { "GO_SESSION_DETAIL", "Premere la barra spaziatrice per accedere alla pagina Dettagli sessione" }
    , { "PREFERENCES", "Preferenze" }
    , { "STOP_REFRESH", "Sospendi aggiornamento automatico dopo un periodo di inattività di:" }
    , { "RESTORE_DEFAULT", "Ripristina tutti i valori predefiniti" }
    , { "CANCEL", "Annulla" }
    , { "SWITCH_ACTIVITY", "Premere Ctrl + Maiusc per passare alla scheda Attività" }
    , { "ACC_ACT_CHART", "Grafico attività. I dati del grafico sono disponibili in modalità tabella." }
    , { "UNLIMITED", "Illimitato"}
    , { "SQL_NOT_EXIST", "L'istruzione SQL non esiste o è stata impostata come obsoleta."}
    , { "ACTIVE_SESSIONS", "Sessioni attive"}
    , { "CPU_CORES", "Memorie CPU"}
    , { "USER", "Utente"}
    , { "USER_ID", "ID utente"}
    , { "MODULE", "Modulo"}
    , { "ACTION", "Azione"}
    , { "SERVICE", "Servizio"}
    , { "PROGRAM", "Programma"}
    , { "CLIENT_INFO", "Informazioni client"}
    , { "DOP_DOWNGRADE", "Grado di downgrade parallelismo"}
    , { "PX_REQUESTED", "Server Parallel Execution richiesto"}
    , { "PX_ALLOCATED", "Server Parallel Execution allocato"}
    , { "IO_REQUESTS", "Richieste di I/O"}
    , { "IO_BYTES", "Byte di I/O"}
    , { "READ_REQUESTS", "Richieste di lettura"}
    , { "WRITE_REQUESTS", "Richieste di scrittura"}
    , { "READ_BYTES", "Byte letti"}
    , { "WRITE_BYTES", "Byte scritti"}
    , { "TOGGLE_IO_REQUESTS", "Attiva/disattiva richieste di I/O"}
    , { "TOGGLE_IO_BYTES", "Attiva/disattiva byte di I/O"}
    , { "CELL_OFF_EFFICIENCY", "Efficienza riduzione carico cella"}
    , { "BINDS", "Associazioni"}
    , { "POSITION", "Posizione"}
    , { "TYPE", "Tipo"}
    , { "VALUE", "Valore"}
    , { "TIME_WAIT_STATS", "Statistiche tempo e attesa"}
    , { "INST_USED", "Istanze utilizzate"}
    , { "CROSS_INST", "Tra più istanze"}
    , { "SERIAL_NUM", "N. di serie sessione"}
    , { "SESSION_ID", "ID sessione"}
    , { "MORE_INFO_TEXT", "Ulteriori informazioni: testo SQL"}
    , { "MORE_INFO_TEXT_BINDS", "Ulteriori informazioni: testo SQL, associazioni"}
    , { "ACTIVITY_AGED_OUT", "Avvertenza: dati attività mancanti per primo/a {0}"}
    , { "QUEUING_TIME", "Accodamento"}
    , { "SAVE", "Salva"}
    , { "MAIL", "Posta"}
    , { "FROM", "Da"}
    , { "TO", "A"}
    , { "SEND", "Invia"}
    , { "USE_COMMA", "Utilizzare ',' per più destinatari"}
    , { "MAIL_SUCCESS", "Invio del report riuscito"}
    , { "MAIL_FAILED", "Invio del report non riuscito"}
    , { "PARAM_NOT_SET", "Parametri di posta elettronica non impostati in modo corretto. Andare al collegamento Impostazione, Metodi di notifica. Accertarsi che le opzioni Server di posta in uscita (SMTP) e Usa connessione sicura siano impostate in modo coretto."}
    , { "NO_REP_CONN", "Impossibile ottenere la connessione al repository"}
    , { "SQL_DETAIL_SUBJECT", "Report dettagliato controllo SQL - {0}"}
    , { "SQL_DETAIL_BODY", "In allegato un report dettagliato sul controllo SQL."}
    , { "MAIL_MSG", "Il report verrà inviato come allegato HTML."}
    , { "MESSAGE", "Messaggio"}
    , { "DATABASE_VERSION", "Versione database"}
    , { "RUNNING_DURATION", "Durata esecuzione"}
    , { "AVERAGE_IO", "Dimensione I/O media"}
    , { "HELP_IO", "SUGGERIMENTO: facendo clic con il pulsante destro del mouse sulla tabella è possibile attivare/disattivare le richieste di I/O e i byte di I/O"}
    , { "BYTES_FROM_DISKS", "Byte letti dai dischi"}
    , { "BYTES_BY_EXADATA", "Byte restituiti da Exadata"}
  };
}
