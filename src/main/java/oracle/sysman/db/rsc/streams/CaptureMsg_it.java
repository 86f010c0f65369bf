/*
 * Supplies the Italian display strings for a set of screens that view, edit, start, stop and
 * delete Streams capture processes and show their statistics. ResourceBundle.getBundle can load
 * this class for an Italian locale by the usual base-name plus "_it" naming rule.
 * ListResourceBundle then calls getContents and turns the key/value pairs into its lookup map.
 * Callers fetch text with getString by key. The only state is the static pair table, which every
 * instance shares.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * All lookup, caching and parent-bundle fallback are inherited from ListResourceBundle; this class
 * only supplies data. The class stays public so that ResourceBundle can create it by reflection.
 * Keys are matched exactly and are case-sensitive, so "STATE" and "state" would be different
 * entries. A key missing here is looked up in any parent bundle, and if none has it, getString
 * throws MissingResourceException.
 */
public class CaptureMsg_it
  extends ListResourceBundle
{


    /**
     * The public no-argument constructor is what ResourceBundle uses when it instantiates a bundle
     * class. It has to stay public and parameterless, or loading this locale by getBundle fails.
     * It needs no body, because all data lives in the static table.
     */
    public CaptureMsg_it()
    {
    }

    /**
     * ListResourceBundle calls this method when it needs its lookup map, typically on the first
     * key lookup. It then answers later lookups from that map, so a new entry must be added to the
     * table below for getString to find it. Each inner array must have exactly two elements: a
     * String key at index 0 and its value at index 1.
     */
    @Override
    public Object[][] getContents()
    {
      // Returns the shared static array itself, not a copy. Every call and every instance
      // therefore gets the same object.
      return contents;
    }


    /**
     * Each row is {key, Italian text}. Values are returned exactly as written, including leading
     * or trailing spaces: "MS" yields " (ms)" with a leading blank, and several confirmation and
     * progress texts end in a space. The key "STATE" appears twice with the same text "Stato".
     * When the lookup map is built, the later row replaces the earlier one, so getString("STATE")
     * still returns "Stato". Entries containing "{0}" are MessageFormat patterns that the bundle
     * returns unformatted; for example, MessageFormat.format of the "START_CAPTURE_WARN" text with
     * argument CAP1 yields the question with "CAP1" inside the escaped double quotes.
     */
    static final Object[][] contents = {{"VIEW_DETAILS", "Visualizza dettagli acquisizione"}, {"VIEW_DETAILS_INFO", "In questa pagina vengono visualizzate varie informazioni sul processo di acquisizione"}, {"GENERAL", "Generale"}, {"NAME", "Nome"}, {"QUEUE", "Coda"}, {"QUEUE_SCHEMA", "Schema della coda"}, {"STATUS", "Stato"}, {"ERROR_NO", "Messaggio di errore"}, {"STATUS_CHANGE_TIME", "Ora di modifica dello stato"}, {"DATABASE", "Database"}, {"SRC_DB", "Database di origine"}, {"SRC_DB_ID", "ID del database di origine"}, {"CAPTURE_TYPE", "Tipo di acquisizione"}, {"USE_DB_LINK", "Usa database link"}, {"LOGFILE_ASSG", "Assegnazione file di log"}, 
    {"LOG_MINER_ID", "ID LogMiner"}, {"RULES", "Regole"}, {"POSITIVE_RULE_SET", "Set di regole positivo"}, {"POSITIVE_RULE_SET_OWNER", "Proprietario del set di regole positivo"}, {"NEGATIVE_RULE_SET", "Set di regole negativo"}, {"NEGATIVE_RULE_SET_OWNER", "Proprietario del set di regole negativo"}, {"SCN", "SCN"}, {"FIRST_SCN", "Primo SCN"}, {"START_SCN", "SCN iniziale"}, {"CAPTURED_SCN", "SCN acquisito"}, {"APPLIED_SCN", "SCN applicato"}, {"MAX_CHKPT_SCN", "SCN di checkpoint max"}, 
    {"REQ_CHKPT_SCN", "SCN di checkpoint richiesto"}, {"OBJECTS", "Oggetti"}, {"OBJECTS_INFO", "In questa tabella vengono elencati tutti gli oggetti recuperati dal processo"}, {"RULE_SET", "Tipo di set di regole"}, {"CHANGE_TYPE", "Tipo di modifica"}, {"RULE_NAME", "Nome regola"}, {"RULE_TYPE", "Tipo di regola"}, {"SAME_RULE_COND", "Stessa condizione regola"}, {"ERROR", "Errore"}, {"GO", "Vai"}, 
    {"PVE", "Tipo di regola positiva"}, {"NVE", "Tipo di regola negativa"}, {"NO_DATA_FOUND", "Nessun dato trovato"}, {"TITLE", "Visualizza statistiche acquisizione"}, {"OK", "OK"}, {"REFRESH", "Aggiorna"}, {"SESSION_STATISTICS", "Statistiche sessione"}, {"Q_AND_MSG_STATS", "Statistiche di coda e messaggi"}, {"Q_STATS", "Statistiche di coda"}, {"MSG_STATS", "Statistiche messaggi"}, {"CAPTURE_STATS", "Statistiche acquisizione"}, 
    {"STATE", "Stato"}, {"CAPTURE_TIME", "Ora di acquisizione"}, {"TOTAL_MSGS_CAP", "Totale messaggi acquisiti"}, {"CAP_MSG_NO", "Numero del messaggio acquisito"}, {"CAP_MSG_CREATE_TIME", "Ora di creazione del messaggio acquisito"}, {"AVAIL_MSG_NO", "Numero del messaggio disponibile"}, {"AVAIL_MSG_CREATE_TIME", "Ora di creazione del messaggio disponibile"}, {"ENQ_TIME", "Ora di accodamento"}, {"TOTAL_MSGS_ENQD", "Totale messaggi accodati"}, {"ENQD_MSG_NO", "Numero del messaggio accodato"}, 
    {"ENQD_MSG_CREATE_TIME", "Ora di creazione del messaggio accodato"}, {"STARTUP_TIME", "Ora di avvio"}, {"ELAPSED_CAP_TIME", "Tempo di acquisizione trascorso (ms)"}, {"ELAPSED_RULE_TIME", "Tempo delle regole trascorso (ms)"}, {"ELAPSED_LCR_TIME", "Tempo LCR trascorso (ms)"}, {"SESSION_ID", "ID sessione"}, {"SERIAL_NO", "Numero di serie"}, {"CAPTURE_PROCESS_NO", "Numero del processo di acquisizione"}, {"NO_MSGS", "N. di messaggi accodati"}, {"NO_SPILLED_MSGS", "N. di messaggi fuoriusciti"}, 
    {"NO_UNSPILLED_MSGS", "N. di messaggi non fuoriusciti"}, {"NO_SPILL_CAPTURE", "Nessuna destinazione (o percorso) Streams idonea/o per la divisione"}, {"NO_MSGS_RECD", "N. di messaggi ricevuti"}, {"NO_MSGS_ENQD", "N. di messaggi accodati"}, {"TIME", "Ora"}, {"STREAMS_MSG", "Streams"}, {"MS", " (ms)"}, {"NOMSGS", "Numero di messaggi"}, {"EDIT_CAPTURE_PARAMS", "Modifica acquisizione"}, {"RESTORE_DEFAULTS", "Ripristina valori predefiniti"}, {"CANCEL", "Annulla"}, 
    {"MAX_PARALLEL_SERVERS", "Numero massimo di Parallel Server"}, {"MAX_PARALLEL_SERVERS_INFO", "In caso di modifica, il processo di acquisizione viene riavviato"}, {"SHOW_ADV_PARAMS", "Mostra parametri avanzati"}, {"LIMITS", "Limiti"}, {"LIMITS_INFO", "È possibile specificare un limite al raggiungimento del quale il processo di acquisizione viene riavviato."}, {"MSG_LIMIT", "Limite di messaggi"}, {"UNLIMITED", "Illimitato"}, 
    {"MSG_COUNT", "Numero di messaggi"}, {"TIME_LIMIT", "Limite di tempo"}, {"TIME_INTERVAL", "Intervallo di tempo"}, {"WHEN_MSG_LIMIT", "Al raggiungimento del limite di messaggi o del limite di tempo"}, {"RESTART", "Riavvia il processo"}, {"DISABLE", "Disabilita il processo"}, {"MAX_SCN", "SCN massimo"}, {"MAX_SCN_INFO", "Il processo di acquisizione viene disabilitato se il numero di SCN trovato è maggiore o uguale a questo valore"}, 
    {"OTHERS", "Altri"}, {"WRITE_PROCESS", "Scrivi motivo di uscita dal processo nell'alert log"}, {"TRACE_LEVEL", "Livello di trace"}, {"STARTSCN_INFO", "L'SCN iniziale deve essere un SCN passato valido per il database in cui il processo di acquisizione sta recuperando le modifiche. Il valore dell'SCN iniziale deve essere maggiore di o uguale al primo SCN relativo al processo di acquisizione. Tale processo recupererà le modifiche a partire dall'SCN specificato."}, 
    {"TRACE_LEVEL_INFO", "Questo valore viene in genere modificato solo su indicazione del Supporto Oracle"}, {"STRM_MSG", "Streams"}, {"CAPTURE", "Acquisizione"}, {"PROPAGATE", "Propagazione"}, {"APPLY", "Applicazione"}, {"MSGNG", "Messaging"}, {"CAPTURE_INFO", "Nella tabella seguente sono elencati tutti i processi di acquisizione nel database."}, {"VIEW", "Visualizza"}, {"EDIT", "Modifica"}, 
    {"DELETE", "Elimina"}, {"STATISTICS", "Statistiche"}, {"START", "Avvia"}, {"STOP", "Interrompi"}, {"SELECT", "Seleziona"}, {"STATE", "Stato"}, {"MOST_RECENT_ERROR", "Errore"}, {"RELATED_LINKS", "Collegamenti correlati"}, {"STREAMS_REPL_SETUP_WIZ", "Impostazione replica guidata Streams"}, {"STREAMS_TBLSPC_REPL_SETUP_WIZ", "Impostazione replica guidata Streams"}, {"REM_STRM_CONF", "Rimuovi configurazione Streams"}, {"CAPTURE_MAIN_TABLE_DESC", "Questa tabella contiene tutti i processi di acquisizione in esecuzione nel database."}, 
    {"CONFIRMATION", "Conferma"}, {"NO", "No"}, {"YES", "Sì"}, {"FIRSTSCN_INFO", "Il primo SCN indica l'SCN più basso nel redo log da cui un processo di acquisizione può recuperare le modifiche. Il valore del primo SCN deve essere maggiore del valore corrente del primo SCN e inferiore rispetto ai valori di SCN di checkpoint richiesto e SCN applicato."}, {"CUR_FIRSTSCN", "Primo SCN corrente"}, {"NEW_FIRSTSCN", "Nuovo primo SCN"}, {"START_FIRST_SCN", "SCN iniziale e primo SCN"}, 
    {"CHANGE_INFO", "Una volta reimpostato il primo SCN, non è possibile recuperare le modifiche precedenti al valore modificato"}, {"ERROR_LS_FIRSCN", "Il nuovo valore specificato per il primo SCN deve essere sempre maggiore del valore corrente impostato."}, {"ERROR_GT_RQDSCN", "Una volta riavviato, il processo di acquisizione esegue la scansione dei redo log dall'SCN di checkpoint richiesto. È necessario che il valore del primo SCN sia minore o uguale a questo valore. Se si imposta il primo SCN su un valore maggiore di SCN di checkpoint richiesto, sarà necessario ricreare il dizionario dati Streams, provocando un rallentamento del processo di acquisizione. "}, {"ERROR_GT_APPSCN", "Il nuovo valore specificato per il primo SCN deve essere sempre minore o uguale al valore dell'SCN applicato corrente per il processo di acquisizione."}, {"START_CAPTURE_WARN", "Si è certi di voler avviare il processo di acquisizione \"{0}\"?"}, 
    {"STOP_CAPTURE_WARN", "Si è certi di voler interrompere il processo di acquisizione \"{0}\"?"}, {"DELETE_CAPTURE_WARN", "Si è certi di voler eliminare il processo di acquisizione  \"{0}\"?"}, {"ALREADY_RUNNING", "Il processo di acquisizione che si sta tentando di avviare è già in esecuzione. "}, {"ALREADY_NOT_RUNNING", "Il processo di acquisizione che si sta tentando di interrompere è già interrotto. "}, {"STATS_INFO", "Per visualizzarne le statistiche, è necessario che il processo di acquisizione sia in esecuzione. Il processo di acquisizione è attualmente interrotto. È possibile avviare tale processo dalla pagina principale Recupero."}, {"TIMESTAMP", "Ultimo aggiornamento"}, 
    {"VIEW_DATA", "Visualizza dati"}, {"MANUALLY", "Manualmente"}, {"AUTOMATIC", "Automaticamente (ogni 60 secondi)"}, {"UPDATE_MSG", "Messaggio di aggiornamento"}, {"STARTED_CAPTURE", "Avvio del processo di acquisizione \"{0}\" completato"}, {"STOPPED_CAPTURE", "Interruzione del processo di acquisizione \"{0}\" completata"}, {"DELETED_CAPTURE", "Eliminazione del processo di acquisizione \"{0}\" completata"}, {"EDITED_CAPTURE", "Modifica dei parametri per il processo di acquisizione \"{0}\" completata"}, 
    {"EFCP", "Errore del processo di acquisizione"}, {"RESTORED_DEFAULTS", "Ripristino dei valori predefiniti dei parametri per il processo di acquisizione \"{0}\" completato"}, {"VALUE", "Valore"}, {"PARAMETERS", "Parametri"}, {"SETBYUSER", "Impostato dall'utente"}, {"ENTER_POS_INT", "Immettere un numero intero positivo per \"{0}\""}, {"POSINT_OR_INFINITE", "Il valore accettabile per \"{0}\" è numero intero positivo oppure \"INFINITE\""}, 
    {"POSINT_OR_0_INFINITE", "Il valore accettabile per \"{0}\" è 0, un numero intero positivo oppure \"INFINITE\""}, {"Y_OR_N", "Il valore accettabile per \"{0}\" è \"Y\" oppure \"N\""}, {"PARALLEL_MAX_SERVER_ERROR", "Il valore di \"PARALLELISM\" dipende dai parametri di inizializzazione PROCESSES e PARALLEL_MAX_SERVERS. In base alle impostazioni correnti, si consiglia di utilizzare un valore minore di \"{0}\"."}, 
    {"ERROR_GETTING_PARALLEL_VALUES", "Errore durante il recupero di valori per il numero massimo di Parallel Server"}, {"PARAMS_TABLE_DESC", "Questa tabella elenca i parametri del processo di acquisizione."}, {"PARAMS_TABLE_SUMM", "Parametri del processo di acquisizione"}, {"NO_CHANGES_MADE", "Nessuna modifica apportata al processo di acquisizione \"{0}\""}, {"PROGRESS_MSG_DELCAPTURE", "Eliminazione del processo di acquisizione: \"{0}\" "}, {"MODE", "Modalità"}, 
    {"CCA", "Operazioni di acquisizione e applicazione combinate"}, {"DEFAULT", "Normale"}, {"APPLY_DB_LINK", "Applica database link"}, {"APPLY_MSGS_SENT", "Messaggi inviati al processo di applicazione"}, {"APPLY_BYTES_SENT", "Byte inviati al processo di applicazione"}, {"CHKPT_RETN_TIME", "Tempo di conservazione checkpoint"}, {"CHKPT_RETN_TIME_INFO", "Il tempo di conservazione checkpoint è il periodo di tempo, in numero di giorni, durante il quale un processo di acquisizione conserva i checkpoint prima di rimuoverli automaticamente. Immettere INFINITE se i checkpoint non devono essere rimossi automaticamente."}, 
    {"PROGRESS_MSG_STOP_CAPTURE", "Disabilitazione del processo di acquisizione: \"{0}\" "}, {"TRANSFORMATIONS", "Trasformazioni"}, {"VERSION", "Versione"}, {"LAST_ENQUEUED_SCN", "Ultimo SCN accodato"}, {"CHECKPOINT_RETENTION_TIME", "Tempo di conservazione checkpoint"}, {"WARNING", "Avvertenza"} };

}
