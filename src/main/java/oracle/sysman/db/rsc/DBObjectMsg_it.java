/*
 * Supplies Italian display text for database-object screens, keyed by message identifier, through
 * Java's ListResourceBundle mechanism. The "_it" suffix is what lets ResourceBundle.getBundle pick
 * this class for an Italian locale, falling back to parent bundles for any key it lacks. When a
 * key is first requested, ListResourceBundle calls getContents once and copies the rows into its
 * own key map. Lookups such as getString then read that map. Texts with {0}, {1} or {2} markers
 * are patterns that callers fill with object types, names or counts. In those entries each
 * apostrophe is written doubled ('') as java.text.MessageFormat expects, so that it prints as one
 * quote.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * This class is the list resource bundle class containing DB Object related messages.
 * It contains various messages for database objects.
 *
 * @see DBObjectMsgID
 */
public class DBObjectMsg_it extends ListResourceBundle implements DBObjectMsgID
{
  /**
   * Returns contents of translated resource.
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy, so every instance returns the
    // same array. ListResourceBundle reads it only while building its lookup map on the first key
    // request. After that, lookups go through the map, so a row changed in the array would not be
    // seen by an already loaded bundle.
    return contents;
  }

  static final Object[][] contents = {
    {"MVTEMPLATE", "Modello vista materializzata"
    },
    {"NAME", "Nome"
    },
    {"SCHEMA", "Schema"
    },
    {"SOURCE", "Origine"
    },
    {"METHODS", "Metodi"
    },
    {"ERRORS", "Errori"
    },
    {"SEARCH_RESULTS", "Risultati della ricerca"
    },
    {"NAMED_SEARCH_RESULTS", "Risultati della ricerca {0}"
    },
    {"OEM_SEARCH_RESULTS", "Oracle Enterprise Manager - Risultati della ricerca"
    },
    {"DATABASE_LOGIN", "Login al database"
    },
    {"OEM_SHOW_DDL", "Oracle Enterprise Manager - Mostra DDL"
    },
    {"OEM_SHOW_SQL", "Oracle Enterprise Manager - Mostra SQL"
    },
    {"EDIT_OBJ_HDR", "Modifica {0}: {1}"
    },
    {"VIEW_OBJ_HDR", "Visualizza {0}: {1}"
    },
    {"CREATE_OBJ_HDR", "Crea {0}"
    },
    {"CANCEL", "Annulla"
    },
    {"BACK", "Indietro"
    },
    {"SHOWSQL", "Mostra SQL"
    },
    {"OK", "OK"
    },
    {"SHOWCMD", "Mostra comando"
    },
    {"CONTINUE", "Continua"
    },
    {"REVERT", "Ripristina"
    },
    {"APPLY", "Applica"
    },
    {"OPTIONS", "Opzioni"
    },
    {"VALUES", "Valori"
    },
    {"DELETE", "Elimina"
    },
    {"DELETE_WITH_OPTIONS", "Elimina con opzioni"
    },
    {"SELECT", "Seleziona"
    },
    {"SEARCH", "Cerca"
    },
    {"GO", "Vai"
    },
    {"RESULTS", "Risultati"
    },
    {"ADD", "Aggiungi"
    },
    {"REMOVE", "Rimuovi"
    },
    {"EDIT", "Modifica"
    },
    {"YES", "S\u00ec"
    },
    {"NO", "No"
    },
    {"CREATE", "Crea"
    },
    {"CREATE_TABLE", "Crea tabella"
    },
    {"ADVANCED_SEARCH", "Ricerca avanzata"
    },
    {"LOGIN", "Login"
    },
    {"MODIFY", "Modifica"
    },
    {"ENABLE", "Abilita"
    },
    {"DISABLE", "Disabilita"
    },
    {"ENABLED", "Abilitato"
    },
    {"DISABLED", "Disabilitato"
    },
    {"ENABLED_COLUMN", "Abilitato?"
    },
    {"GENERAL", "Generale"
    },
    {"ADVANCED", "Avanzate"
    },
    {"STORAGE", "Memoria"
    },
    {"INDEX_STORAGE", "Memorizzazione indice"
    },
    {"OVERFLOWSTORAGE", "Memoria overflow"
    },
    {"PERCENT", "%"
    },
    {"DEFAULT_OPT", "<Valore predefinito>"
    },
    {"SYSTEM_ASSIGNED", "<Assegnato dal sistema>"
    },
    {"SYSTEM_ASSIGNED_NUM", "<Assegnato dal sistema {0}>"
    },
    {"SUBMIT", "Sottometti"
    },
    {"SCHEDULE_JOB", "Pianifica job"
    },
    {"RETURN", "Ritorna"
    },
    {"EXECUTE_SQL", "Esegui SQL su pi\u00f9 database"
    },
    {"LAUNCH_EXECUTE_SQL", "Esegui su pi\u00f9 database"
    },
    {"BYTES", "B"
    },
    {"KBYTES", "KB"
    },
    {"MBYTES", "MB"
    },
    {"DEFAULT", "Valore predefinito"
    },
    {"VALUE", "Valore"
    },
    {"LOGGING", "Log"
    },
    {"NOLOGGING", "Nessun log"
    },
    {"OVERWRITE_LOGGING", "Sostituisci valore di log predefinito"
    },
    {"LOGGING_ON", "LOGGING: vengono generati redo log. Gli aggiornamenti sono pi\u00f9 lenti ma reversibili."
    },
    {"LOGGING_OFF", "NOLOGGING: non vengono generati redo log. Gli aggiornamenti sono pi\u00f9 rapidi ma non reversibili."
    },
    {"PARELLEL", "Parallelo"
    },
    {"CACHING", "Inserimento nella cache"
    },
    {"INITIAL_SIZE", "Dimensione iniziale"
    },
    {"NEXT_SIZE", "Dimensione successiva"
    },
    {"INCREMENT_SIZE", "Incrementa dimensione (%)"
    },
    {"MINIMUM_NUMBER", "Numero minimo"
    },
    {"MAXIMUM_NUMBER", "Numero massimo"
    },
    {"UNLIMITED", "Illimitato"
    },
    {"LOCAL", "Locale"
    },
    {"DICTIONARY", "Dizionario"
    },
    {"ALLOCATION_TYPE", "Tipo di allocazione"
    },
    {"AUTOMATIC", "Automatica"
    },
    {"UNIFORM", "Uniforme"
    },
    {"MANUAL", "Manuale"
    },
    {"SPACE_USAGE", "Uso dello spazio"
    },
    {"FREE_SPACE_PCT", "Spazio libero (PCTFREE)(%)"
    },
    {"USED_SPACE_PCT", "Spazio utilizzato (PCTUSED)(%)"
    },
    {"NUM_OF_TRAN", "Numero di transazioni"
    },
    {"INITIAL", "Iniziale"
    },
    {"MAXIMUM", "Massimo"
    },
    {"MINIMUM", "Minimo"
    },
    {"FREE_LISTS", "Freelist"
    },
    {"FREE_LIST_GROUPS", "Gruppi di freelist"
    },
    {"BUFFER_POOL", "Buffer pool"
    },
    {"EXTENT_ALLOCATION", "Allocazione extent"
    },
    {"SEGMENT_MANAGEMENT", "Gestione segmenti"
    },
    {"USED_SPACE", "Spazio usato"
    },
    {"STORAGE_TIP", "I valori predefiniti per i parametri di memorizzazione vengono accettati nella maggior parte dei casi. " +
    "In alcuni casi queste opzioni possono essere modificate per migliorare le prestazioni dell'oggetto."
    },
    {"STATISTICS", "Statistiche"
    },
    {"LOB_DEFAULT_SETTINGS", "Utilizza queste impostazioni per tutte le nuove colonne LOB."
    },
    {"LOB_STORAGE_ATTRIBUTES", "Attributi di memorizzazione LOB"
    },
    {"LOB_ATTRIBUTES", "Attributi LOB"
    },
    {"SEGMENT", "Nome segmento"
    },
    {"NUM_OF_BLOCKS_ACC", "Dimensioni dei dati cui si accede contemporaneamente (CHUNK)"
    },
    {"PCTVERSION", "Spazio usato per mantenere le vecchie versioni del LOB (PCTVERSION)(%)"
    },
    {"ENABLE_STORAGE_IN_ROW", "Memorizza i dati LOB nella riga (ENABLE STORAGE IN ROW)"
    },
    {"LOBSTORAGE", "Memorizzazione LOB"
    },
    {"SEGMENT_CONTROL_HINT", "Utilizza <assegnato dal sistema> per fare in modo che il database assegni un nome univoco a questo segmento."
    },
    {"TABLESPACE_CONTROL_HINT", "Utilizza <Valore predefinito> per utilizzare la tablespace predefinita."
    },
    {"CHANGE", "Modifica"
    },
    {"REFRESHTS", "Aggiorna attributi tablespace"
    },
    {"IOT_TIP", "\u00c8 richiesto un vincolo PRIMARY KEY per una tabella organizzata a indice."
    },
    {"ADD_PRIMARY_KEY_LINK", "Fare clic qui per aggiungere una chiave primaria"
    },
    {"COMPRESS", "Numero di colonne chiave primaria da comprimere"
    },
    {"OVERFLOW_OPTIONS", "Opzioni di overflow"
    },
    {"USE_OVERFLOW_DATA_SEGMENT", "Utilizza segmento dati di overflow"
    },
    {"PERCENT_THRESHOLD", "Soglia (%)"
    },
    {"INCLUDING_COLUMN", "Colonna inclusa"
    },
    {"SELECT_OBJECT_TYPE_SCHEMA", "Immettere il nome di uno schema e di un oggetto per filtrare i dati visualizzati nel set di risultati."
    },
    {"SELECT_OBJECT_TYPE_MC", "Immettere il nome di un oggetto per filtrare i dati visualizzati nel set di risultati."
    },
    {"ENTER_OBJECT_NAME", "Immettere i criteri di ricerca per filtrare i dati visualizzati nella tabella dei risultati."
    },
    {"SCHEMA_NAME_COLON", "Schema"
    },
    {"OBJECT_NAME_COLON", "Nome oggetto"
    },
    {"OBJECT_TYPE_COLON", "Object type"
    },
    {"SELECT_TABLESPACE", "Seleziona tablespace"
    },
    {"SCHEMA_TABLE_LABEL", "Tabella (Schema.Tabella)"
    },
    {"SCHEMA_VIEW_LABEL", "Vista (Schema.Vista)"
    },
    {"SCHEMA_OBJECT_LABEL", "Oggetto (Schema.Oggetto)"
    },
    {"SEARCH_AND_SELECT_SCHEMA", "Cerca e seleziona: schema"
    },
    {"SEARCH_AND_SELECT_TABLESPACE", "Cerca e seleziona: tablespace"
    },
    {"TO_FIND_ITEM", "Per trovare l'elemento, immettere una parola nel campo di testo, " +
        "quindi selezionare il pulsante \"Vai\". Per visualizzare una lista di tutti gli elementi, " +
        "cancellare il testo nella casella di ricerca e fare clic sul pulsante \"Vai\"."
    },
    {"SEARCH_FOR_TABLESPACE", "Cerca tablespace"
    },
    {"SELECT_VALUE", "Seleziona valore"
    },
    {"SELECT_A_VALUE", "Seleziona un valore"
    },
    {"SELECT_VALUE_FROM_LIST", "Selezionare un valore dalla seguente lista."
    },
    {"DDL", "Mostra DDL"
    },
    {"SQL", "SQL"
    },
    {"WARNING", "Avvertenza"
    },
    {"NO_ITEMS_FOUND", "Nessun elemento trovato"
    },
    {"SEARCH_AND_SELECT_HEADER", "Cerca e seleziona"
    },
    {"SEARCH_FOR_SCHEMA", "Cerca schema"
    },
    {"OBJ_REF_PRIV_REVOKE_OPT_INSTRUCTION", "Gli elementi selezionati contengono il privilegio di oggetto REFERENCES. " +
        "Specificare il seguente parametro di revoca per eliminare il privilegio."
    },
    {"OBJ_EXEC_PRIV_REVOKE_OPT_INSTRUCTION", "Gli elementi selezionati contengono il privilegio di oggetto EXECUTE. " +
        "Specificare il seguente parametro di revoca per eliminare il privilegio."
    },
    {"GRANT_PRIVS_INSTRUCTION", "Selezionare prima alcuni privilegi dalla tabella \"Privilegi disponibili\", " +
        "quindi cercare e selezionare il (ruolo) utente a cui si desidera concedere i privilegi, " +
        "selezionare l'opzione nella parte inferiore dello schermo se si desidera concedere " +
        "i privilegi di oggetto ad altri utenti e ruoli."
    },
    {"PRIVILEGE", "Privilegio"
    },
    {"AVAIL_PRIVS_HEADER", "Privilegi disponibili"
    },
    {"GRANT_TO_HEADER", "Utenti e ruoli disponibili"
    },
    {"SELECT_USER_ROLE", "Selezionare il tipo di ricerca e, facoltativamente, immettere " +
        "un nome (ruolo) utente per filtrare i dati visualizzati nella tabella dei risultati."
    },
    {"GRANT_OPTION", "Consentire all'utente di concedere i privilegi di oggetto " +
        "ad altri utenti e ruoli"
    },
    {"SEARCH_FOR", "Cerca"
    },
    {"NEED_PRIVILEGE", "Selezionare almeno un privilegio."
    },
    {"NEED_USER_OR_ROLE", "Selezionare almeno un utente o ruolo."
    },
    {"CANNOT_GRANT_ROLE_WITH_GRANT_OPTION", "La lista di assegnatari selezionati contiene dei ruoli. " +
        "Non \u00e8 possibile concedere privilegi WITH GRANT OPTION a un ruolo."
    },
    {"REVOKE_OBJ_PRIV_OPTION_HDR", "Opzione di revoca del privilegio di oggetto"
    },
    {"VALIDATION_ERROR", "Errore di convalida"
    },
    {"ERROR_SELECT_VALUES", "Nessuna selezione rilevata. Selezionare prima alcuni valori " +
        "dalla tabella dei risultati."
    },
    {"CORRECT_ERROR", "Correggere i seguenti errori:"
    },
    {"SQL_ERROR", "Errore SQL"
    },
    {"UPDATE_MESSAGE", "Messaggio di aggiornamento"
    },
    {"INFORMATION", "Informazioni"
    },
    {"ERROR", "Errore"
    },
    {"SUCCESS_MOD_OBJ", "Modifica dell'oggetto completata"
    },
    {"SUCCESS_MOD_OBJ_WITH_ARGS", "Modifica di {0} {1} completata"
    },
    {"SUCCESS_MOD_OBJ_WITH_JOB_ARGS", "La modifica nelle opzioni di cifratura per {0} {1} verr\u00e0 sottomessa come job"
    },
    {"SUCCESS_GRANT_PRIVILEGE", "Concessione dei privilegi a {0} {1} completata"
    },
    {"SUCCESS_MOD_OBJ_PRIVILEGE", "Modifica dei privilegi su {0} {1} completata"
    },
    {"OBJ_PRIVS_HEADER", "Privilegi di oggetto su {0}: {1}"
    },
    {"GRANT_PRIVS_ON", "Concedi privilegi su {0}: {1}"
    },
    {"ADD_PRIVS_ON", "Aggiungi privilegi su {0}: {1}"
    },
    {"NO_PRIVS_GRANTED_ON_OBJ", "Nessun privilegio concesso"
    },
    {"NO_NAME_ERROR", " Specificare il nome"
    },
    {"NO_SCHEMA_ERROR", " Specificare lo schema"
    },
    {"INVALID_SCHEMA", "Schema specificato non valido"
    },
    {"SUCCESS_DEL_OBJ", "Eliminazione dell'oggetto completata"
    },
    {"SUCCESS_DEL_OBJS", "Eliminazione dei seguenti oggetti completata. {0}"
    },
    {"SUCCESS_DEL_OBJ_WITH_ARGS", "Eliminazione di {0} {1} completata"
    },
    {"SUCCESS_ENABLE_OBJ_WITH_ARGS", "Abilitazione di {0} {1} completata"
    },
    {"SUCCESS_DISABLE_OBJ_WITH_ARGS", "Disabilitazione di {0} {1} completata"
    },
    {"SUCCESS_DEL_OBJS_WITH_ARGS", "Eliminazione di {0} {1} completata"
    },
    {"SUCCESS_DROP_OBJ", "Eliminazione di {0} {1} completata"
    },
    {"SUCCESS_DROP_OBJS", "Eliminazione di {0} {1} completata"
    },
    {"SUCCESS_TRUNCATE_OBJ", "Troncamento di {0} {1} completato"
    },
    {"SUCCESS_TRUNCATE_OBJS", "Troncamento di {0} {1} completato"
    },
    {"SUCCESS_ACTIVATE_OBJ", "Attivazione di {0} completata"
    },
    {"SUCCESS_DEACTIVATE_OBJ", "Disattivazione di {0} completata"
    },
    {"SUCCESS_DEACTIVATE", "Non esiste un piano risorse attualmente attivo"
    },
    {"SUCCESS_OPERATION_TBS", "Modifica della tablespace completata"
    },
    {"SUCCESS_CREATE_OBJ", "Creazione dell'oggetto completata"
    },
    {"SUCCESS_CREATE_SCHEMA_OBJ", "Creazione di {0} completata"
    },
    {"SUCCESS_CREATE_OBJ_WITH_ARGS", "Creazione di {0} {1} completata"
    },
    {"SUCCESS_CREATE_JOB_WITH_ARGS", "Sottomissione del job {0} completata"
    },
    {"SUCCESS_EXECUTE_DM_TASK_WITH_ARGS", "Esecuzione del task {0} completata"
    },
    {"SUCCESS_TERMINATE_DM_TASK_WITH_ARGS", "Arresto del task {0} completato"
    },
    {"OBJECT_SUC_ENABLED", "Abilitazione di {0} {1} completata."
    },
    {"OBJECT_SUC_DISABLED", "Disabilitazione di {0} {1} completata."
    },
    {"OBJECTS_SUC_ENABLED", "Abilitazione di {0} {1} completata."
    },
    {"OBJECTS_SUC_DISABLED", "Disabilitazione di {0} {1} completata."
    },
    {"OBJECTS_SUC_COMPILED", "Compilazione di {0} completata."
    },
    {"OBJECTS_COMPILED_WITH_ERROR", "Compilazione di {0} {1} completata con errori di compilazione."
    },
    {"INVALID_OBJECTS_COMPILED_WITH_ERROR", "Tutti gli oggetti selezionati sono stati compilati con errori di compilazione."
    },
    {"INVALID_OBJECTS_COMPILED_SUCCESSFULLY", "Tutti gli oggetti selezionati sono stati compilati e sono diventati oggetti validi. " +
        "Sono stati rimossi dalla tabella dei risultati degli oggetti non validi."
    },
    {"INVALID_OBJECTS_COMPILED_UPDATE_MSG", "Alcuni oggetti sono stati compilati con errori, ma altri sono stati compilati " +
        "correttamente e rimossi dalla tabella dei risultati."
    },
    {"OBJECTS_WITH_COMPILE_ERRORS_MSG", "Gli oggetti selezionati e presenti nella tabella sono stati compilati con errori."
    },
    {"ERROR_DROP_JAVACLASS_MSG", "Impossibile eliminare i seguenti oggetti classe Java nella selezione corrente, in quanto " +
        "sono il risultato della compilazione di oggetti di origine Java esistenti. Per eliminarli, selezionare gli oggetti " +
        "di origine Java corrispondenti nella tabella e riprovare. {0}"
    },
    {"INVALID_OBJECTS_INSTRUCTION", "In questa tabella sono indicati gli ottetti non validi attualmente presenti nel database. " +
        "Alcuni oggetti possono divenire validi dopo la ricompilazione."
    },
    {"INVALID_OBJECTS_INST", "Questa tabella \u00e8 il risultato di oggetti non validi correnti " +
        "nel database di destinazione. Fare clic sul pulsante Aggiorna per aggiornare il risultato. " +
        "\u00c8 anche possibile ricompilare o eliminare gli oggetti non validi esistenti. \u00c8 possibile che " +
        "alcuni oggetti diventino validi dopo la compilazione e verranno rimossi dalla tabella."
    },
    {"OBJECTS_WITH_COMPILE_ERRORS", "Oggetti con errori di compilazione"
    },
    {"SUCCESSFULLY_COMPILED_OBJS", "Oggetti ricompilati correttamente"
    },
    {"CONFIRMATION", "Conferma"
    },
    {"DB_ERROR", "Errore database"
    },
    {"NOT_FOUND", "Non trovato"
    },
    {"NO_OBJ_FOUND", "Nessun oggetto corrispondente trovato. Riprovare."
    },
    {"NOT_IMPL_YET", "Non ancora implementato. Di futura implementazione."
    },
    {"JOB_NAME_NOT_UNIQUE_ERROR", "Il nome specificato per il job non \u00e8 univoco. Specificare un nome del job univoco."
    },
    {"CHANGES_DETECTED_MSG", "L''oggetto \u00e8 stato modificato. Annullare o applicare le modifiche prima di utilizzare l''operazione \"{0}\"."
    },
    {"CANNOT_DISPLAY_CONTENTS", "Il sinonimo {0} non si trova in una tabella o in una vista. Il contenuto pu\u00f2 essere visualizzato solo per le tabelle o per le viste."
    },
    {"CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB", "Il sinonimo {0} \u00e8 per un oggetto in un database remoto. Il contenuto pu\u00f2 essere visualizzato solo per gli oggetti nel database locale."
    },
  /**
   * User can view all columns and their data of the table.
   */
    {"DISPLAY_ALL_ROWS_OPTION", "Visualizzare tutte le colonne e tutte le righe"
    },
  /**
   * User can refine the query by adding a WHERE clause.
   */
    {"REFINE_QUERY_OPTION", "Selezionare le colonne e specificare la clausola WHERE"
    },
  /**
   * User can refine the query by adding condition clause
   */
    {"REFINE_QUERY_CONDITION_OPTION", "Selezionare le colonne e specificare la clausola di condizione"
    },
    {"SURE_ACTIVATE", "Si \u00e8 certi di voler attivare il piano risorse {0}?"
    },
    {"SURE_DEACTIVATE", "Si \u00e8 certi di voler disattivare {0}?"
    },
    {"SURE_DELETE", "Si \u00e8 certi di voler eliminare {0} {1}?"
    },
    {"SURE_DELETE_TABLE", "L''eliminazione di una tabella implica la rimozione della definizione della tabella dal dizionario dati. " +
        "Tutte le righe della tabella non sono pi\u00f9 accessibili. Tutti gli indici e i trigger associati vengono " +
        "eliminati. Le viste, le program unit PL/SQL e i sinonimi associati non vengono eliminati, " +
        "ma non sono pi\u00f9 validi. Si \u00e8 certi di voler eliminare la tabella {0}?"
    },
    {"SURE_DELETE_TABLES", "L''eliminazione di una tabella implica la rimozione della definizione della tabella dal dizionario dati. " +
        "Tutte le righe della tabella non sono pi\u00f9 accessibili. Tutti gli indici e i trigger associati vengono " +
        "eliminati. Le viste, le program unit PL/SQL e i sinonimi associati non vengono eliminati, " +
        "ma non sono pi\u00f9 validi. Si \u00e8 certi di voler eliminare le seguenti tabelle? {0}"
    },
    {"SURE_DELETE_OBJECTS", "Si \u00e8 certi di voler eliminare i seguenti {0}? {1}"
    },
    {"SURE_DELETE_THE_OBJECTS", "Si \u00e8 certi di voler eliminare {0} {1}?"
    },
    {"SURE_DELETE_NUM_OBJECTS", "Si \u00e8 certi di voler eliminare i seguenti oggetti? {0}"
    },
    {"SURE_USEROPS", "Si \u00e8 certi di voler {0} {1} {2}?"
    },
    {"FAILED_TO_COMMIT", "Impossibile eseguire il commit: {0}"
    },
    {"FAILED_TO_INITIALIZE", "Inizializzazione dell'oggetto non riuscita:"
    },
    {"EXAMINE_AND_CORRECT", "Esaminare e correggere i seguenti errori, quindi ripetere l'operazione:"
    },
    {"SURE_CREATE", "Impossibile trovare {0} {1}. Si desidera crearlo?"
    },
    {"SIZE_RANGE_INCORRECT", "La dimensione deve essere un numero intero positivo"
    },
    {"LENGTH_TYPE_INCORRECT", "La lunghezza si applica solo ai tipi CHAR, VARCHAR, NUM, FLOAT e RAW."
    },
    {"LENGTH_RANGE_INCORRECT", "La lunghezza deve essere un numero intero positivo"
    },
    {"PRECISION_TYPE_INCORRECT", "La precisione si applica solo al tipo NUMBER"
    },
    {"PRECISION_RANGE_INCORRECT", "La precisione deve essere un numero intero positivo"
    },
    {"RESTORED_ORIGINAL", "Non \u00e8 stata apportata nessuna modifica al foglio delle propriet\u00e0 corrente"
    },
    {"MSG_SUCCESS_SWITCHED", "Cambio del gruppo di log completato."
    },
    {"MSG_SUCCESS_CHECKPOINT", "Checkpoint completato."
    },
    {"MSG_SUCCESS_CLEARED", "Cancellazione del gruppo di log completata."
    },
    {"MSG_SIZING_ADVICE_NO_DATA", "Il database non dispone di attivit\u00e0 sufficienti per la stima. " +
        "L'intervallo di redo log switch in linea consigliato \u00e8 di circa 30 minuti. " +
        "Se l'intervallo di redo log switch in linea \u00e8 pi\u00f9 breve, utilizzare redo log file di dimensioni maggiori."
    },
    {"MSG_SIZING_ADVICE_WITH_DATA", "Attualmente il redo log switch avviene ogni {0} minuti circa. " +
        "L''intervallo di redo log switch in linea consigliato \u00e8 di circa 30 minuti. " +
        "Se l''intervallo di redo log switch \u00e8 pi\u00f9 breve, utilizzare redo log file di dimensioni maggiori."
    },
    {"MSG_SIZING_ADVICE_10I_NO_DATA", "Il database non \u00e8 in grado di consigliare la dimensione ottimale del redo log file. " +
        "Impostare il parametro di inizializzazione FAST_START_MTTR_TARGET."
    },
    {"MSG_SIZING_ADVICE_10I_WITH_DATA", "La dimensione ottimale consigliata del redo log file \u00e8 {0} MB."
    },
    {"STATUS", "Stato"
    },
    {"PARTITIONED", "Partizionato"
    },
    {"PARTITION_TYPE", "Tipo di partizione"
    },
    {"NUM_PARTITION", "Partizioni"
    },
    {"NUM_SUB_PARTITION", "Partizioni secondarie"
    },
    {"IOT", "IOT"
    },
    {"CLUSTERED", "In cluster"
    },
    {"OWNER", "Proprietario"
    },
    {"TABLE_OWNER", "Proprietario tabella"
    },
    {"INDEXED_COLUMNS", "Colonne indicizzate"
    },
    {"INDEX_TYPE", "Tipo indice"
    },
    {"SPATIAL_COLS", "Creare l'indice su una singola colonna spaziale"
    },
    {"RESET", "Reimposta"
    },
    {"NON_SPATIAL_COLS", "Creare l'indice su una o pi\u00f9 colonne non spaziali"
    },
    {"TABLE_TYPE", "Tipo di tabella"
    },
    {"LAST_ANALYZED", "Ultima analisi"
    },
    {"CREATED", "Creazione"
    },
    {"LAST_MODIFIED", "Ultima modifica"
    },
    {"TYPE", "Tipo"
    },
    {"EVENT", "Evento"
    },
    {"BASE_OBJ_TYPE", "Tipo di oggetto di base"
    },
    {"BASE_OBJ_SCHEMA", "Schema dell'oggetto base"
    },
    {"BASE_OBJ_OWNER", "Proprietario oggetto di base"
    },
    {"BASE_OBJ_NAME", "Nome oggetto di base"
    },
    {"OBJECT_SCHEMA", "Schema dell'oggetto"
    },
    {"OBJECT_NAME", "Nome oggetto"
    },
    {"OBJECT", "Oggetto"
    },
    {"REF_OBJECT_NAME", "Nome oggetto Ref."
    },
    {"REF_OBJECT_TYPE", "Tipo oggetto Ref."
    },
    {"SCHEMA_NAME", "Nome schema"
    },
    {"OBJECT_TYPE", "Object type"
    },
    {"LINK", "Collegamento"
    },
    {"MIN_VAL", "Valore minimo"
    },
    {"MAX_VAL", "Valore massimo"
    },
    {"INTERVAL", "Intervallo"
    },
    {"CYCLE", "Ciclo"
    },
    {"ORDER", "Ordine"
    },
    {"CACHE", "Cache"
    },
    {"LOGIN_ATTEMPTS", "Tentativi di login"
    },
    {"PASSWORD_LIFETIME", "Durata password (giorni)"
    },
    {"LOCKOUT_TIME", "Tempo di lock (giorni)"
    },
    {"CONNECT_TIME", "Tempo di connessione (min.)"
    },
    {"IDLE_TIME", "Tempo inattivit\u00e0 (min.)"
    },
    {"CONCURRENT_SESSIONS", "Sessioni concorrenti"
    },
    {"CONSUMER_GROUP", "Gruppo di consumer"
    },
    {"MANDATORY", "Obbligatorio"
    },
    {"TDE", "TDE"
    },
    {"DESCRIPTION", "Descrizione"
    },
    {"SHORT_DESC", "Descrizione breve"
    },
    {"LONG_DESC", "Descrizione estesa"
    },
    {"EXTENTS", "Extent"
    },
    {"NUM_DATAFILES", "Num. file di dati"
    },
    {"SIZE_M", "Dimensione (MB)"
    },
    {"TOTAL_SIZE_M", "Dimensione totale (MB)"
    },
    {"LIMIT", "Limite"
    },
    {"ELEM_TYPE_SCHEMA", "Schema del tipo di elemento"
    },
    {"ELEM_TYPE_NAME", "Nome del tipo di elemento"
    },
    {"USED_SIZE_M", "Usato (MB)"
    },
    {"TOTAL_USED_M", "Totale usato (MB)"
    },
    {"USED_PERCENT", "Usato (%)"
    },
    {"FREE_SIZE_M", "Libero (MB)"
    },
    {"TOTAL_FREE_M", "Totale libero (MB)"
    },
    {"EXTENT_MGMT", "Gestione degli extent"
    },
    {"AUTHENTICATION", "Autenticazione"
    },
    {"INCOMPLETE", "Incompleto"
    },
    {"NUM_ATTRIBUTES", "Numero di attributi"
    },
    {"NUM_METHODS;", "Numero di metodi"
    },
    {"COLUMN_NAME", "Nome colonna"
    },
    {"XMLTYPE_COLUMN_NAME", "Nome colonna XMLType"
    },
    {"DATA_TYPE", "Tipo dati"
    },
    {"COLUMN", "Colonna"
    },
    {"GROUP", "Gruppo"
    },
    {"NUM_MEMBERS", "Numero di membri"
    },
    {"THREAD", "Thread"
    },
    {"ARCHIVED", "Archiviato"
    },
    {"SIZE_K", "Dimensione (KB)"
    },
    {"FIRST_CHANGE_NUM", "Numero della prima modifica"
    },
    {"USERTYPE", "Tipo di utente"
    },
    {"ACCOUNTSTATUS", "Stato account"
    },
    {"EXPIREDATE", "Data di scadenza"
    },
    {"DEFAULTTABLESPACE", "Tablespace predefinita"
    },
    {"TEMPTABLESPACE", "Tablespace temporanea"
    },
    {"USERNAME", "Nome utente"
    },
    {"FILENAME", "Nome file"
    },
    {"AUTO_EXTEND", "Estensione automatica"
    },
    {"ALERT_STATUS", "Stato alert"
    },
    {"ALL", "Tutti"
    },
    {"VALID", "Valido"
    },
    {"INVALID", "Non valido"
    },
    {"PARENT_FOLDER", "Cartella padre"
    },
    {"MEASURES", "Misure"
    },
    {"ACTIVE_INSTANCES", "Istanze"
    },
    {"WRAPS", "Continuazioni"
    },
    {"SHRINKS", "Riduzioni"
    },
    {"HIGH_WATER_MARK_M", "High Watermark (MB) "
    },
    {"ACTIVE_TRANS", "Transazioni attive"
    },
    {"ACTIVATE", "Attiva"
    },
    {"ACTIVATE_DEACTIVE", "Attivazione/Disattivazione"
    },
    {"DEACTIVATE", "Disattiva"
    },
    {"CREATE_LIKE", "Crea con copia"
    },
    {"COMPILE", "Compila"
    },
    {"RECOMPILE", "Ricompila"
    },
    {"SHOW_DEPENDENCIES", "Mostra dipendenze"
    },
    {"GENERATE_DDL", "Genera DDL"
    },
    {"CREATE_SYNONYM", "Crea sinonimo"
    },
    {"OBJECT_PRIVS", "Privilegi oggetto"
    },
    {"GRANT_PRIVS", "Concedi privilegi"
    },
    {"ANALYZE", "Gestisci statistiche dell'optimizer"
    },
    {"REORGANIZE", "Riorganizza"
    },
    {"CREATE_INDEX", "Crea indice"
    },
    {"CREATE_TRIGGER", "Crea trigger"
    },
    {"DISPLAY_CONTENTS", "Visualizza contenuto"
    },
    {"CREATE_REPORT", "Crea report"
    },
    {"SHRINK", "Riduzione"
    },
    {"SHRINK_SEGMENTS", "Riduci segmenti"
    },
    {"ONLINE", "In linea"
    },
    {"OFFLINE", "Non in linea"
    },
    {"READ_ONLY", "Sola lettura"
    },
    {"PLACE_ONLINE", "Metti in linea"
    },
    {"TAKE_OFFLINE", "Metti fuori linea"
    },
    {"SHRINK_ADVICE_TS", "Esegui segment advisor"
    },
    {"SHRINK_ADVICE_SCHEMA", "Esegui segment advisor"
    },
    {"VIEW_DATA", "Visualizza dati"
    },
    {"SHOW_GRANTEES", "Mostra assegnatari"
    },
    {"MAP_STORAGE", "Mappa memoria"
    },
    {"SHOW_FILE_STATISTICS", "Mostra statistiche file"
    },
    {"ADD_DATAFILE", "Aggiungi file di dati"
    },
    {"ADD_RBS", "Aggiungi segmento di rollback"
    },
    {"MAKE_READONLY", "Consenti l'accesso in sola lettura"
    },
    {"MAKE_WRITABLE", "Rendi scrivibile"
    },
    {"GET_SPACE_ADVICE", "Richiedi informazioni sullo spazio"
    },
    {"SWITCH_LOGFILE", "Cambia file di log"
    },
    {"FORCE_CHECKPOINT", "Forza checkpoint"
    },
    {"CLEAR_LOGFILE", "Cancella file di log"
    },
    {"SIZING_ADVICE", "Suggerimento sulla dimensione"
    },
    {"REFRESH", "Aggiorna"
    },
    {"SEGMENT_SHRINK", "Riduci segmento"
    },
    {"REORGANIZE_TBSPC", "Riorganizza"
    },
    {"MAKE_LOCAL", "Rendi gestito localmente"
    },
    {"SHOW_SEGMENTS", "Mostra contenuto tablespace"
    },
    {"ENCRYPTED", "Cifrato"
    },
    {"SHOW_COLUMNS", "Mostra colonne"
    },
    {"SHOW_STGLAYOUT", "Mostra layout memoria"
    },
    {"ALL_SCHEMA_TYPE", "Tutti i tipi"
    },
    {"ALL_SCHEMA_TYPES", "Tutti i tipi"
    },
    {"CONTROLFILES", "Control file"
    },
    {"CONTROLFILE", "Control file"
    },
  /** Database Feature Usage */
    {"DB_FEATURE_USAGE_STATS", "Statistiche d'uso del database"
    },
    {"VIEW", "Visualizza"
    },
    {"VIEW_BUTTON", "Vista"
    },
    {"VIEWS", "Viste"
    },
    {"PARAMETERS", "Parametri"
    },
    {"ASYNC", "Opzioni di sincronizzazione"
    },
    {"STALE", "Non pi\u00f9 valido"
    },
    {"PEND_TABLE_NAME", "Nome tabella in sospeso"
    },
    {"VIEW_NAME", "Nome vista"
    },
    {"SEQUENCE", "Sequenza"
    },
    {"SEQUENCES", "Sequenze"
    },
    {"SEQUENCE_NAME", "Nome sequenza"
    },
    {"TABLE", "Tabella"
    },
    {"TABLES", "Tabelle"
    },
    {"TABLE_PARTITIONS", "Tabella (partizioni)"
    },
    {"CREATE_PARTITIONS", "Crea partizioni"
    },
    {"TABLE_NAME", "Nome tabella"
    },
    {"XML_INDEXES", "Indici XML"
    },
    {"PATH_TABLE_NAME", "Nome tabella percorso"
    },
    {"PATHS", "Percorsi"
    },
    {"CLUSTER_NAME", "Nome cluster"
    },
    {"INDEX", "Indice"
    },
    {"INDEXES", "Indici"
    },
    {"INDEX_PARTITIONS", "Indice (partizioni)"
    },
    {"INDEX_NAME", "Nome indice"
    },
    {"PACKAGE", "Package"
    },
    {"PACKAGES", "Package"
    },
    {"PACKAGE_NAME", "Nome package"
    },
    {"PACKAGE_BODY", "Package body"
    },
    {"PACKAGE_BODIES", "Package body"
    },
    {"PACKAGE_BODY_NAME", "Nome package body"
    },
    {"PROCEDURE", "Procedura"
    },
    {"PROCEDURES", "Procedure"
    },
    {"PROCEDURE_NAME", "Nome procedura"
    },
    {"FUNCTION", "Funzione"
    },
    {"FUNCTIONS", "Funzioni"
    },
    {"FUNCTION_NAME", "Nome funzione"
    },
    {"TRIGGER", "Trigger"
    },
    {"TRIGGERS", "Trigger"
    },
    {"TRIGGER_NAME", "Nome trigger"
    },
    {"SYNONYM", "Sinonimo"
    },
    {"SYNONYMS", "Sinonimi"
    },
    {"ARRAYTYPE", "Tipo di array"
    },
    {"ARRAYTYPES", "Tipi array"
    },
    {"ARRAYTYPE_NAME", "Nome tipo array"
    },
    {"OBJECTTYPE", "Object type"
    },
    {"OBJECTTYPES", "Object type"
    },
    {"OBJECTTYPE_NAME", "Nome dell'object type"
    },
    {"TABLETYPE", "Tipo di tabella"
    },
    {"TABLETYPES", "Tipi tabella"
    },
    {"TABLETYPE_NAME", "Nome del tipo tabella"
    },
    {"PROFILE", "Profilo"
    },
    {"PROFILES", "Profili"
    },
    {"RESOURCE_DIRECTIVES", "Direttive gruppo di risorse"
    },
    {"RESOURCE_DIRECTIVE", "Direttiva gruppo di risorse"
    },
    {"RESOURCE_GROUPS", "Gruppi di consumer"
    },
    {"RESOURCE_GROUP", "Gruppo di consumer di risorse"
    },
    {"RESOURCE_MAPPINGS", "Mapping gruppi di consumer"
    },
    {"RESOURCE_MAPPING", "Mapping gruppi di consumer"
    },
    {"RESOURCE_CONFIG", "Configurazione"
    },
    {"RESOURCE_MONITORS", "Controlli risorse"
    },
    {"RESOURCE_MONITOR", "Controllo risorse"
    },
    {"RB_SEGMENT", "Segmento di rollback"
    },
    {"TABLESPACE", "Tablespace"
    },
    {"TABLESPACES", "Tablespace"
    },
    {"ROLE", "Ruolo"
    },
    {"ROLES", "Ruoli"
    },
    {"USER", "Utente"
    },
    {"USERS", "Utenti"
    },
    {"PROXY", "Proxy"
    },
    {"PROXIES", "Proxy"
    },
    {"OPTION", "Opzione"
    },
    {"PATH", "Percorso"
    },
    {"DIRECTORY", "Directory"
    },
    {"DIRECTORY_OBJECT", "Oggetto directory"
    },
    {"DIRECTORY_OBJECTS", "Oggetti directory"
    },
    {"DIROBJECT", "Oggetto directory"
    },
    {"DIROBJECTS", "Oggetti directory"
    },
    {"OLS_NOT_ENABLED", "Oracle Label Security non abilitato in questo database"
    },
    {"LABEL_COL", "Colonna etichetta"
    },
    {"OLS_POLICY", "Criterio di Label Security"
    },
    {"OLS_POLICIES", "Criteri Label Security"
    },
    {"LSPOLICY", "LSPOLICY"
    },
    {"OLS_DATA_LABEL", "Etichetta Dati"
    },
    {"OLS_DATA_LABELS", "Etichette dati"
    },
    {"OLS_DATA_LABEL_ID", "DATALABEL"
    },
    {"OLS_POLICY_AUTH_OBJ", "Oggetto autorizzato"
    },
    {"OLS_POLICY_APPL_OBJ", "Oggetto Criterio applicato"
    },
    {"OLS_POLICY_APPL_OBJS", "Oggetti Criterio applicato"
    },
    {"OLS_POLICY_AUTH_OBJS", "Oggetti autorizzati"
    },
    {"OLSAPPLOBJ", "OLSAPPLOBJ"
    },
    {"OLSAUTHOBJ", "OLSAUTHOBJ"
    },
    {"WORKSPACE_OBJECT", "Area di lavoro"
    },
    {"WORKSPACE_OBJECTS", "Aree di lavoro"
    },
    {"VERSION_ENABLED_OBJECT", "Tabella abilitata per la versione"
    },
    {"VERSION_ENABLED_OBJECTS", "Tabelle abilitate per la versione"
    },
    {"WORKSPACE_CREATE_SAVEPOINT_ACTION", "Crea savepoint"
    },
    {"WORKSPACE_SHOW_DIFF_ACTION", "Mostra differenze"
    },
    {"WORKSPACE_SHOW_CONFLICT_ACTION", "Mostra/Risolvi conflitti"
    },
    {"WORKSPACE_MERGE_ACTION", "Unisci"
    },
    {"WORKSPACE_COMPRESS_ACTION", "Comprimi"
    },
    {"WORKSPACE_ROLLBACK_ACTION", "Rollback"
    },
    {"WORKSPACE_REFRESH_ACTION", "Aggiorna"
    },
  // Advanced queues
    {"QTABLENAME", "Tabella di coda"
    },
    {"QTYPE", "Tipo di coda"
    },
    {"ENQENABLE", "Accodamento abilitato"
    },
    {"DEQENABLE", "Rimozione dalla coda abilitata"
    },
    {"QUEUE_OBJECTS", "Code"
    },
    {"QUEUE", "Coda"
    },
    {"NUM_OF_QUEUES", "Numero di code"
    },
    {"PAYLOAD_TYPE", "Tipo"
    },
    {"COMPATIBLE", "Compatibile"
    },
    {"QTABLE_OBJECTS", "Tabelle di coda"
    },
    {"QTABLE", "Tabella di coda"
    },
    {"SUBSCRIBER", "Sottoscrittore"
    },
    {"SUBSCRIBERS", "Sottoscrittori"
    },
    {"ADDRESS", "Indirizzo"
    },
    {"DBLINK", "Database link"
    },
    {"RULE", "Regola"
    },
  // Transformations
    {"TRANSFORMATION", "Trasformazione"
    },
    {"FROM_TYPE", "Da tipo"
    },
    {"TO_TYPE", "A tipo"
    },
    {"ATTRIBUTE_NUM", "Attributo n."
    },
    {"TRANSFORMATION_EXPRESSION", "Espressione di trasformazione"
    },
    {"MATVIEW_GROUP", "Gruppo di viste materializzate"
    },
    {"LIBRARY", "Libreria"
    },
    {"CONTEXT", "Contesto"
    },
  // Propagation schedules
    {"PROPAGATIONSCHEDULES", "Pianificazioni di propagazione"
    },
    {"PROPAGATIONSCHEDULE", "Pianificazione di propagazione"
    },
    {"DESTINATION", "Destinazione"
    },
    {"ENABLED", "Abilitato"
    },
  // Temporary tablespace groups
    {"TMPTBSGRPS", "Gruppi di tablespace temporanee"
    },
    {"TMPTBSGRP", "Gruppo di tablespace temporanee"
    },
  // Datafiles
    {"DATAFILES", "File di dati"
    },
    {"DATAFILE", "File di dati"
    },
  // Resource plans
    {"PLAN", "Piano"
    },
    {"RESOURCE_PLANS", "Piani risorse"
    },
    {"RAC_RESOURCE_PLANS", "Piani risorse"
    },
    {"RAC_RESOURCE_PLAN", "Piano risorse"
    },
    {"RESOURCE_PLAN", "Piano risorse"
    },
    {"CLUSTER", "Cluster"
    },
    // Java schema objects
    {"JAVA_SCHEMA_OBJECT", "Oggetto Java dello schema"
    },
    {"JAVASOURCE", "Origine Java"
    },
    {"JAVASOURCES", "Origini Java"
    },
    {"JAVASOURCE_NAME", "Nome origine Java"
    },
    {"JAVASOURCE_DATA", "Dati origine Java"
    },
    {"JAVACLASS", "Classe Java"
    },
    {"JAVACLASSES", "Classi Java"
    },
    {"JAVACLASS_NAME", "Nome classe Java"
    },
    {"JAVACLASS_DATA", "Dati classe Java"
    },
    {"LOAD_JAVA", "Caricamento del codice Java"
    },
    {"DROP_JAVA", "Eliminazione degli oggetti Java"
    },
    {"REDOLOG", "Gruppo di redo log"
    },
    {"REDOLOGS", "Gruppi di redo log"
    },
    {"REDOLOG_MEMBER", "Membro di redo log"
    },
    {"MCWS_JAVASOURCE_OWNER", "Schema"
    },
    {"MCWS_JAVASOURCE_TYPE", "Origine Java"
    },
    {"MCWS_JAVASOURCE_CREATED", "Creazione"
    },
    {"MCWS_JAVASOURCE_LAST_MODIFIED", "Ultima modifica"
    },
    {"MCWS_JAVASOURCE_STATUS", "Stato"
    },
  // Database links
    {"DATABASE", "Database"
    },
    {"DATABASE_LINK", "Database link"
    },
    {"DATABASE_LINKS", "Database link"
    },
    {"SEARCH_SEL_DB_LINK", "Cerca e seleziona: database link"
    },
    {"SERVICE_NAME", "Nome servizio"
    },
    {"DBLINK_USERNAME", "Nome utente"
    },
    {"DBLINK_PUBLIC_DESC", "Pubblico. Questo database link \u00e8 disponibile per tutti gli utenti."
    },
  //Analytic Workspace Objects
    {"DIMENSION", "Dimensione"
    },
    {"DIMENSIONS", "Dimensioni"
    },
    {"DIMENSION_NAME", "Nome dimensione"
    },
    {"ANALYTIC", "Area di lavoro analitica"
    },
    {"ANALYTICS", "Aree di lavoro analitiche"
    },
    {"ANALYTIC_NAME", "Nome area di lavoro analitica"
    },
    {"CUBE", "Cubo"
    },
    {"CUBES", "Cubi"
    },
    {"CUBE_NAME", "Nome cubo"
    },
    {"MEASFLDR", "Cartella misure"
    },
    {"MEASFLDRS", "Cartelle misure"
    },
    {"MEASFLDR_NAME", "Nome cartella delle misure"
    },
    {"PARENT_MEASFLDR", "Cartella delle misure padre"
    },
    {"OLAP_UNAVAILABLE", "Opzione OLAP non abilitata su questo database. Funzioni OLAP non disponibili."
    },
  //Data Mining
    {"DM_DM", "Data Mining"
    },
    {"DM_FUNCTION", "Funzione"
    },
    {"DM_ALGORITHM", "Algoritmo"
    },
    {"DM_CREATION_TIME", "Tempo di creazione"
    },
    {"DM_START_TIME", "Ora di inizio"
    },
    {"DM_DURATION", "Durata (minuti)"
    },
    {"DM_MFS", "Impostazione funzione"
    },
    {"DM_MFSS", "Impostazioni funzione"
    },
    {"DM_MFS_NAME", "Nome impostazioni funzione"
    },
    {"DM_PD", "Dati fisici"
    },
    {"DM_PDS", "Specifica dati fisici"
    },
    {"DM_PDSS", "Specifiche dati fisici"
    },
    {"DM_PDS_NAME", "Nome dati fisici"
    },
    {"DM_PDS_FORMAT", "Formato"
    },
    {"DM_MAO", "Applica output"
    },
    {"DM_MAOS", "Applica output"
    },
    {"DM_MAO_NAME", "Applica nome output"
    },
    {"DM_TASK", "Task di mining"
    },
    {"DM_TASKS", "Task di mining"
    },
    {"DM_TASK_NAME", "Nome task di mining"
    },
    {"DM_TASK_STATE", "Stato esecuzione"
    },
    {"DM_TASK_STATE_ENTRY_TIME", "Ora di immissione stato"
    },
    {"DM_TASK_EXECUTE", "Esegui"
    },
    {"DM_TASK_TERMINATE", "Termina"
    },
    {"DM_MODEL", "Modello"
    },
    {"DM_MODELS", "Modelli"
    },
    {"DM_MODEL_NAME", "Nome modello"
    },
    {"DM_RESULT", "Risultato"
    },
    {"DM_RESULTS", "Risultati"
    },
    {"DM_RESULT_NAME", "Nome risultato"
    },
  // User Management
    {"LOCK_USER", "Blocca utente"
    },
    {"UNLOCK_USER", "Sblocca utente"
    },
    {"EXPIREPASSWD", "Scadenza password"
    },
    {"MIGRATE_T0_ENT_USERS", "Esegui migrazione a utenti enterprise"
    },
    {"SEARCH_SEL_USER_OBJ", "Cerca e seleziona: oggetto utente"
    },
    {"SEARCH_INSTRUCTIONS", "Per trovare l'elemento, selezionare uno schema nell'elenco a discesa " +
        "e immettere una parola nel campo del testo, selezionare quindi il pulsante \"Vai\". Per visualizzare una lista di tutte le tabelle nello schema selezionato, " +
        "deselezionare la casella di ricerca e fare clic sul pulsante \"Vai\"."
    },
    {"SEARCH_SCHEMA_OBJECT_INTS", "Per trovare l'elemento, facoltativamente, immettere il nome di uno schema e di un oggetto " +
        "nel campo del testo, selezionare quindi il pulsante \"Vai\". Per visualizzare una lista di tutti gli elementi, cancellare il contenuto " +
        "del campo del testo e fare clic sul pulsante \"Vai\"."
    },
    {"SEARCH_OBJ_NAME", "Cerca nome {0}"
    },
    {"SEARCH_OBJECT_NAME", "Nome oggetto"
    },
    {"SEARCH_COLUMN_NAME", "Cerca nome colonna"
    },
    {"SEARCH_SELECT_SCHEMA_NAME", "Cerca e seleziona: schema"
    },
    {"SEARCH_HINT", "Per impostazione predefinita, la ricerca restituisce tutte le corrispondenze in lettere maiuscole " +
        "che iniziano con la stringa immessa. Per eseguire una ricerca con corrispondenza esatta o distinzione tra maiuscole " +
        "e minuscole, racchiudere tra virgolette la stringa di ricerca. \u00c8 possibile utilizzare il carattere jolly (%) in una stringa racchiusa " +
        "tra virgolette."
    },
    {"JAVA_SEARCH_HINT", "Per impostazione predefinita, l'origine Java e la classe Java utilizzano ricerche con distinzione " +
        "tra maiuscole e minuscole. Per eseguire una ricerca con corrispondenza esatta, racchiudere tra virgolette la " +
        "stringa di ricerca. \u00c8 possibile utilizzare il carattere jolly (%) in una stringa racchiusa tra virgolette."
    },
    {"DATAFILES_SEARCH_HINT", "Per impostazione predefinita, i file di dati utilizzano ricerche con distinzione tra maiuscole " +
        "e minuscole. Per eseguire una ricerca con corrispondenza esatta, racchiudere tra virgolette la stringa " +
        "di ricerca. \u00c8 possibile utilizzare il carattere jolly (%) in una stringa racchiusa tra virgolette."
    },
    {"ROWS", "Righe"
    },
    {"SEARCH_BY", "Cerca per"
    },
    {"NUMBER_OF_INDEXES", "Numero di indici"
    },
    {"INDEX_OWNER", "Proprietario dell'indice"
    },
    {"NO_OBJECT_FOUND", "Nessun oggetto trovato."
    },
  // Show Dependencies and Dependents
    {"SHOWDEP_DEPENDENCIES_TAB", "Dipendenze"
    },
    {"SHOWDEP_DEPENDENCIES_TITLE", "Mostra dipendenze: {0}"
    },
    {"SHOWDEP_DEPENDENCIES_TEXT", "I seguenti oggetti sono dipendenze di {0}:"
    },
    {"SHOWDEP_DEPENDENTS_TAB", "Elementi dipendenti"
    },
    {"SHOWDEP_DEPENDENTS_TITLE", "Mostra elementi dipendenti: {0}"
    },
    {"SHOWDEP_DEPENDENTS_TEXT", "I seguenti oggetti dipendono da {0}:"
    },
    {"SHOWDEP_TABLE_TRUNCATED", "Tabella troncata"
    },
    {"SHOWDEP_DEPENDENCIES_TRUNCATED", "Sono state trovate pi\u00f9 di 1000 dipendenze: la tabella delle dipendenze \u00e8 stata troncata."
    },
    {"SHOWDEP_DEPENDENTS_TRUNCATED", "Sono stati trovati pi\u00f9 di 1000 elementi dipendenti: la tabella degli elementi dipendenti \u00e8 stata " +
        "troncata."
    },
    {"LINE_NUM", "Numero riga"
    },
    {"COLUMN_NUM", "Numero colonna"
    },
    {"ERROR_TEXT", "Testo errore"
    },
    {"SHOW_ERRORS", "Mostra errori"
    },
    {"HIDE_ERRORS", "Nascondi errori"
    },
  // SQL Statement Type validation
    {"USER_DEFINED_TYPE_INCOMPLETE", "Il tipo definito dall'utente non esiste o non \u00e8 completo"
    },
    {"FULLOBJECTNAME_USAGE_INCORRECT", "Il tipo non deve contenere i dati quando \u00e8 in modalit\u00e0 Predefinita"
    },
    {"TYPEREF_USAGE_INCORRECT", "Ref non deve essere utilizzato nella modalit\u00e0 Predefinita"
    },
    {"ARCHIVELOG", "Log di archivio"
    },
  //Archived Log Files
    {"COL_NAME", "Nome"
    },
    {"COL_SEQUENCE", "Sequenza"
    },
    {"COL_THREAD", "Thread"
    },
    {"COL_NUM_BACKUPS", "N. backup"
    },
    {"COL_FIRST_CHANGE_NUM", "Numero prima modifica"
    },
    {"COL_FIRST_TIME", "Prima volta"
    },
    {"COL_ARCHIVAL_TIME", "Ora di archiviazione"
    },
    {"APPLIES_LENGTH", "Applicabile solo a CHAR, VARCHAR, NUM, FLOAT e RAW"
    },
    {"APPLIES_NUMBER", "Applicabile solo a NUMBER"
    },
    {"RB_SEGMENTS", "Segmenti di rollback"
    },
    {"ARCHIVELOGS", "Log di archivio"
    },
  // Snapshot and Snapshot Log
    {"MATERIALIZED_VIEW", "Vista materializzata"
    },
    {"MATERIALIZED_VIEWS", "Viste materializzate"
    },
    {".MATERIALIZED_VIEW_SNAPSHOT", "Vista materializzata (Snapshot)"
    },
    {"MASTER_OWNER", "Proprietario tabella principale"
    },
    {"MASTER_TABLE", "Tabella principale"
    },
    {"MASTER_LINK", "Collegamento tabella principale"
    },
    {"UPDATABLE", "Aggiornabile"
    },
    {"CAN_USE_LOG", "Pu\u00f2 utilizzare il log"
    },
    {"LAST_REFRESH", "Ultimo aggiornamento"
    },
    {"MVIEW_LOG", "Log mview"
    },
    {"MATERIALIZED_VIEW_LOG", "Log della vista materializzata"
    },
    {"MATERIALIZED_VIEW_LOGS", "Log della vista materializzata"
    },
    {"MASTER", "Tabella principale"
    },
    {"LOG_TABLE", "Tabella di log"
    },
    {"MEMBERS", "N. di tablespace temporanee"
    },
    {"DEFAULTTMPGRP", "Valore predefinito"
    },
    {"REFRESH_GROUP", "Gruppo di aggiornamento"
    },
    {"REFRESH_GROUPS", "Gruppi di aggiornamento"
    },
    {"NEXT_DATE", "Data successiva"
    },
    {"BROKEN", "Interrotto"
    },
    {"SESSION_TIMEOUT_TITLE", "Informazioni sulla sessione non disponibili"
    },
    {"SESSION_TIMEOUT", "Enterprise Manager non \u00e8 in grado di procedere. Molto probabilmente, non \u00e8 stato possibile " +
        "recuperare le informazioni relative alla sessione del database oppure EM non \u00e8 stato in grado di elaborare " +
        "un segnalibro richiamato dall'utente.\n\nFare clic su OK per continuare."
    },
    {"TABLE_ROW_SELECTION_TIP", "Sono state selezionate {0} righe dai set di record precedentemente visualizzati."
    },
    {"INSUFFICIENT_PRIVS", "L'applicazione richiede pi\u00f9 privilegi di database di quelli attualmente concessi all'utente. " +
        "Per ulteriori informazioni specifiche sulla versione, fare clic su ?."
    },
    {"HIDDEN", "Nascosto"
    },
    {"QUERY", "Query"
    },
    {"RESULT", "Risultato"
    },
    {"REFINE_QUERY", "Definisci meglio la query"
    },
    {"SELECT_COLUMNS", "Seleziona colonne"
    },
    {"AVAILABLE_COLUMNS", "Colonne disponibili"
    },
    {"SELECTED_COLUMNS", "Colonne selezionate"
    },
    {"WHERE_CLAUSE", "Clausola Where"
    },
    {"WHERE_CLAUSE_TIP", "La clausola WHERE applica un filtro al set di risultati. " +
        "Inserire \"where\" all'inizio nel campo di testo, ad esempio " +
        "\" where ID=1000\"."
    },
    {"CONDITION_CLAUSE", "Clausola di condizione"
    },
    {"CONDITION_CLAUSE_TIP", "La clausola di condizione applica pi\u00f9 filtri al set di risultati, " +
        "ad esempio \" where EMPNO=100 and SAL>10000\"."
    },
    {"GRAPH_NAVIGATOR", "Navigator grafici"
    },
    {"GRAPH_PREFERENCES", "Preferenze grafici"
    },
    {"ZOOM", "Zoom"
    },
    {"LAYOUT", "Layout"
    },
    {"ROOT_ON_TOP", "Radice in alto"
    },
    {"ROOT_ON_BOTTOM", "Radice in basso"
    },
    {"ROOT_ON_LEFT", "Radice a sinistra"
    },
    {"ROOT_ON_RIGHT", "Radice a destra"
    },
  // Database Storage
    {"GRAPHICAL_TOPO_HEADER_TEXT", "Topologia I/O grafica"
    },
    {"TABULAR_TOPO_HEADER_TEXT", "Topologia I/O tabulare"
    },
    {"FILE_MAP", "Mappa dei file"
    },
    {"TABULAR_TOPO_BUTTON_TEXT", "Visualizzazione grafica"
    },
    {"GRAPHICAL_TOPO_BUTTON_TEXT", "Visualizzazione tabulare"
    },
    {"TOPO_CHILDREN_COL_HEADER", "N. elementi figli"
    },
    {"TOPO_STRIPE_COL_HEADER", "Dimensione striping (KB)"
    },
    {"STORAGELAYOUT", "Layout memoria"
    },
    {"STORAGELAYOUT_HEADER", "Layout memoria per {0}: {1}"
    },
    {"FILEINFO", "Informazioni file"
    },
    {"FILE_STATUS", "Stato file"
    },
    {"FILE_EXTENTS", "N. di extent di file"
    },
    {"FILE_STRUCTURE", "Struttura file"
    },
    {"MAPPED_FILE_SIZE", "Dimensione file mappato (KB)"
    },
    {"REFRESH_MAP", "Aggiorna mappa"
    },
    {"DROP_MAP", "Elimina mappa"
    },
    {"SELECTION_MODE", "Modalit\u00e0 di selezione"
    },
    {"SINGLE", "Singola"
    },
    {"MULTIPLE", "Multipla"
    },
    {"NO_STGLAYOUT_INFO", "Nessuna informazione sul layout di memoria."
    },
    {"REFRESH_MAP_INSTRUCTION", "Fare clic sulla scheda 'Informazioni file' per aggiornare la mappa dei file. " +
        "\u00c8 necessario disporre del ruolo SYSDBA per aggiornare o eliminare la mappa."
    },
    {"NO_STGLAYOUT_INFO_OBJ", "Non esistono informazioni sul layout di memoria per questo oggetto."
    },
    {"REFRESH_MAP_SUCTITLE", "Aggiornamento mappa completato"
    },
    {"REFRESH_MAP_SUCTEXT", "Aggiornamento mappa completato. Fare clic su 'Layout memoria' per visualizzare le informazioni aggiornate."
    },
    {"DROP_MAP_SUCTITLE", "Eliminazione mappa completata"
    },
    {"DROP_MAP_SUCTEXT", "Eliminazione mappa completata. Non esistono informazioni di layout per il file."
    },
    {"IO_TOP_UNAVAILABLE", "Non disponibile"
    },
    {"NO_DEPENDENT_FOUND", "Nessun elemento dipendente trovato per l'elemento."
    },
    {"NUM_SUB_ELEMENTS", "N. di elementi secondari"
    },
    {"ELEMENT_SIZE", "Dimensione elemento"
    },
    {"STRIPE_SIZE", "Dimensione striping"
    },
    {"OBJSIZE_ON_ELEMENT", "Dimensione oggetto sull'elemento"
    },
    {"STG_DETAIL_HEADER", "Layout memoria: dettagli"
    },
    {"STG_DEPEND_HEADER", "Layout memoria: elementi secondari"
    },
    {"STG_DEPEND_TITLE", "Oracle Enterprise Manager - Layout memoria: elementi secondari"
    },
    {"STG_DETAIL_TITLE", "Oracle Enterprise Manager - Layout memoria: dettagli"
    },
    {"STG_DETAIL_ELEMENT", "Informazioni sull'elemento"
    },
    {"STG_DETAIL_SUPPLEM", "Informazioni aggiuntive"
    },
    {"STG_DEPEND_VIEWTREE", "Visualizza struttura"
    },
    {"STG_DEPEND_VIEWLIST", "Visualizza lista"
    },
    {"STG_SELECTION_ERROR", "Selezionare un elemento di mapping della memoria."
    },
    {"STG_VIEW_DETAILS", "Visualizza dettagli"
    },
    {"STG_SHOW_DEPENDENTS", "Mostra elementi dipendenti"
    },
    {"EXPAND", "Espandi"
    },
    {"COLLAPSE", "Comprimi"
    },
    {"GOTO_GRID", "Vai a posizione nella griglia"
    },
    {"PAN_LEFT", "Scorri a sinistra"
    },
    {"PAN_RIGHT", "Scorri a destra"
    },
    {"PAN_UP", "Scorri in alto"
    },
    {"PAN_DOWN", "Scorri in basso"
    },
    {"ACTIONS", "Azioni"
    },
    {"LOGGED_IN_AS", "Login eseguito come {0}"
    },
    {"LOGGED_IN_AS_LABEL", "Login eseguito come"
    },
    {"PERCENT_THR_HINT", "Specificare un valore compreso tra 1 e 50. Tutte le colonne che non " +
        "fanno parte della chiave primaria e che sono abbastanza grandi da utilizzare una quantit\u00e0 maggiore di " +
        "questa percentuale del blocco di indice verranno memorizzate nel segmento di overflow."
    },
    {"IOT_PROPERTIES", "Propriet\u00e0 IOT"
    },
    {"INCLUDING_COLUMN_HINT", "Tutte le colonne dopo quella specificata verranno memorizzate nel segmento di overflow."
    },
    {"NESTED_TABLE_ATTRIBUTES", "Attributi della tabella nidificata"
    },
    {"NESTED_TABLE_NAME", "Nome della tabella nidificata"
    },
    {"TABLE_ORGANIZATION", "Organizzazione tabella"
    },
    {"OBJECT_DOESNOT_EXIST", "Oggetto inesistente."
    },
    {"SCHEDULE", "Pianificazione"
    },
    {"WINDOW", "Finestra"
    },
    {"SCHR_WINDOW", "Finestre scheduler"
    },
// Flashback
    {"RECYCLE_BIN", "Cestino"
    },
    {"FLASHBACK_TABLE", "Flashback table"
    },
    {"FLASHBACK_TRANSACTION", "Flashback Transaction"
    },
    {"FLASHBACK_ROW_HISTORY", "Esegui flashback della cronologia delle righe"
    },
    {"FLASHBACK_TXN_HISTORY", "Esegui flashback della cronologia delle transazioni"
    },
    {"FLASHBACK_BY_ROW_VERSIONS", "Esegui flashback versions query"
    },
    {"CLICKTOSELECTTABLESPACE", "Fare clic qui per selezionare la tablespace"
    },
// Transactions
    {"VIEW_TRANSACTION", "Visualizza e gestisci transazioni"
    },
    {"LOGMINER", "LogMiner"
    },
// Size estimation
    {"VARIABLES_FOR_ESTIMATE", "Variabili da stimare"
    },
    {"PERFORM_ESTIMATION", "Esegui stima"
    },
    {"ESTIMATE_TABLE_SIZE", "Stima dimensione della tabella"
    },
    {"ESTIMATE_INDEX_SIZE", "Stima dimensione dell'indice"
    },
    {"PROJECTED_ROW_COUNT", "Conteggio righe previste"
    },
    {"PROJECTED_TABLE_ROW_COUNT", "Conteggio righe di tabella previste"
    },
    {"ESTIMATE", "Stima"
    },
    {"RESULT_OF_CREATING_TABLE", "Risultato stimato della creazione della tabella nella tablespace {0}"
    },
    {"RESULT_OF_CREATING_INDEX", "Risultato stimato della creazione dell''indice nella tablespace {0}"
    },
    {"ESTIMATED_SIZE_TABLE", "Dimensione della tabella (MB)"
    },
    {"ESTIMATED_SIZE_INDEX", "Dimensione dell'indice (KB)"
    },
    {"SPACE_ALLOCATED", "Allocazione richiesta in questa tablespace (MB)"
    },
    {"IMPACT_ON_TABLESPACE", "Impatto sulla tabella"
    },
    {"CURRENT", "Corrente"
    },
    {"AFTER_ADDING_TABLE", "Dopo l'aggiunta di questa tabella"
    },
    {"AFTER_ADDING_INDEX", "Dopo l'aggiunta di questo indice"
    },
    {"FREE_SPACE", "Spazio libero nella tablespace dopo l'allocazione (%)"
    },
    {"ESTIMATE_SIZE_SELECT_TABLESPACE", "Selezionare una tablespace ed eseguire il conteggio righe per stimarne lo spazio utilizzato."
    },
    {"ESTIMATED_TABLE_SIZE", "Non include spazio per i segmenti LOB, overflow IOT, tabella nidificata o partizione."
    },
    {"ESTIMATED_INDEX_SIZE", "La dimensione stimata dell'indice non comprende la stima dei segmenti LOB, di overflow IOT, di tabella nidificata " +
        "o di partizione."
    },
    {"ESTIMATE_TOP_HINT_TABLE", "Per ottenere una stima accurata della dimensione della tabella, \u00e8 necessario definire tutte le colonne della tabella " +
        "e tutti i parametri di memorizzazione."
    },
    {"ESTIMATE_TEXT_TABLE", "Per ottenere una stima accurata della dimensione della tabella, \u00e8 necessario definire tutte le colonne della tabella " +
        "e tutti i parametri di memorizzazione. La stima della dimensione della tabella si basa sui seguenti dati: tipi di dati delle colonne, " +
        "dimensioni delle colonne, spazio libero (PCTFREE). Le informazioni sulla dimensione vengono utilizzate per calcolare l'impatto dell'allocazione " +
        "dello spazio sulla tablespace."
    },
    {"ESTIMATE_TOP_HINT_INDEX", "Per ottenere una stima accurata della dimensione dell'indice, \u00e8 necessario definire le colonne indicizzate " +
        "e tutti i parametri di memorizzazione."
    },
    {"ESTIMATE_TEXT_INDEX", "Per ottenere una stima accurata della dimensione dell'indice, \u00e8 necessario definire le colonne indicizzate " +
        "e i parametri di memorizzazione. La stima della dimensione dell'indice si basa sui seguenti dati: colonne indicizzate, spazio libero " +
        "(PCTFREE). Le informazioni sulla dimensione vengono utilizzate per calcolare l'impatto dell'allocazione dello spazio sulla tablespace."
    },
    {"AVAILABLE_SCHEMAS", "Schemi disponibili"
    },
    {"SELECTED_SCHEMAS", "Schemi selezionati"
    },
    {"AVAILABLE_ATTRIBUTES", "Attributi disponibili"
    },
    {"SELECTED_ATTRIBUTES", "Attributi selezionati"
    },
    {"ALLOW_AUTO_PLAN_CHANGES", "Consenti modifiche automatiche dei piani"
    },
    {"CANNOT_GET_REF_OBJECT_INFO", "Impossibile recuperare le informazioni per {0}.{1}: oggetto inesistente."
    },
    {"OP_NOT_AVAIL_FOR_LOB_INDEX", "Questa operazione non \u00e8 disponibile per un tipo di indice LOB."
    },
    {"CANNOT_DELETE_DBLINK", "Impossibile eliminare un database link nello schema di un altro utente."
    },
    {"JAVA_NOT_AVAIL_MSG", "Opzione Java non installata sul database di destinazione. {0} non \u00e8 disponibile."
    },
    {"MVIEW_REFRESH", "Aggiorna"
    },
    {"MVIEW_ANALYZE", "Analizza"
    },
    {"MVIEW_TUNE", "Sottoponi a tuning"
    },
    {"MVIEW_EXPLAIN", "Spiega vista materializzata"
    },
    {"EXPLAIN_REWRITE", "Spiega riscrittura"
    },
    {"OBJECT_TIMEOUT_MSG", "Enterprise Manager Console \u00e8 rimasto inattivo per 15 minuti durante l'esecuzione di un'operazione di gestione del database. " +
        "\u00c8 pertanto necessario riavviare l'operazione."
    },
    {"SESSION_TIMEOUT_ERRORMSG", "Si \u00e8 verificato un errore durante l'elaborazione della richiesta. Per uno stack trace completo, controllare il file di log emoms.log."
    },
// Spatial
    {"SPATIAL", "Spaziale"
    },
    {"SPATIAL_NO_DIMS_TO_INDEX", "Numero di dimensioni da indicizzare"
    },
    {"SPATIAL_GEODETIC_NO_DIMS_TO_INDEX", "2"
    },
    {"SPATIAL_GEOMETRY_TYPE", "Tipo di geometria"
    },
    {"SPATIAL_FREE_SLOTS_IN_INDEX", "Slot disponibili nella struttura di indice (%)"
    },
    {"SPATIAL_WORK_TABLESPACE", "Tablespace di lavoro"
    },
// XML DB
    {"XDBRESOURCE", "Risorsa del database XML"
    },
    {"XMLSCHEMA", "Schema XML"
    },
    {"XMLTABLE", "Tabella di tipo XML"
    },
    {"XML_INDEX", "Indice XML"
    },
    {"XMLCOLUMN", "Colonna di tipo XML"
    },
    {"XMLVIEW", "Vista di tipo XML"
    },
    {"XDBACL", "File ACL del database XML"
    },
    {"XDBRESOURCES", "Risorse del database XML"
    },
    {"XMLSCHEMAS", "Schemi XML"
    },
    {"XMLTABLES", "Tabelle di tipo XML"
    },
    {"XMLCOLUMNS", "Colonne di tipo XML"
    },
    {"XMLVIEWS", "Viste di tipo XML"
    },
    {"XDBACLS", "File ACL del database XML"
    },
    {"XML_SCHEMA_URL", "URL schema XML"
    },
    {"XDB_RES_NAME", "Nome risorsa"
    },
    {"XDB_RES_TYPE", "Tipo di risorsa"
    },
    {"XML_SCH_OWNER", "Proprietario schema XML"
    },
    {"ELEM_NAME", "Nome elemento"
    },
    {"STORAGE_TYPE", "Tipo di memorizzazione"
    },
    {"XDBACL_FILENAME", "Nome file ACL"
    },
    {"XML_SCHEMA_PUBLIC", "Pubblico"
    },
    {"CREATE_XMLSCHEMA", "Crea schema XML"
    },
    {"CREATE_XDBRESOURCE", "Crea risorsa di database XML"
    },
    {"LRS_REFINE", "Vengono recuperate solo {0} righe. Per definire meglio la lista, utilizzare \"Cerca\"."
    },
    {"LRS_SORTING_REFINE", "Vengono recuperate solo {0} righe. L''ordinamento viene eseguito su tali righe. Per definire meglio la lista, utilizzare \"Cerca\"."
    },
// XDB Configuration
    {"XML_DATABASE_MAINPAGE", "Database XML"
    },
    {"XML_CONFIG_MAINPAGE", "Configurazione XDB"
    },
    {"AUDIT", "Audit"
    },
    {"AUDIT_ITEM", "Elemento di audit"
    },
    {"AUDIT_ITEMS", "elementi di audit"
    },
// Invalid objects
    {"INVALID_OBJECTS_HDR", "Oggetti non validi: {0}"
    },
    {"INVALID_OBJECT_DETAILS_HDR", "Dettagli oggetti non validi: {0}"
    },
    {"INVALID_OBJECTS_COUNT", "Conteggio oggetti non validi: {0}"
    },
    {"VIEW_PRIVILEGE_SUMMARY", "La tabella mostra la lista degli utenti e i relativi privilegi."
    },
    {"SELECT_AVAILABLE_SUMMARY", "La tabella mostra la lista degli utenti che possono essere aggiunti alla lista di utenti privilegiati di qualsiasi oggetto directory"
    },
    {"SELECT_SHORTDESC", "Selezionare uno o pi\u00f9 utenti"
    },
    {"ALLOCATED_SIZE", "Dimensione allocata (MB)"
    },
    {"ALLOCATED_SPACE_USED", "Spazio usato (MB)"
    },
    {"ALLOCATED_SPACE_USED_PCT", "Spazio allocato usato (%)"
    },
    {"ALLOCATED_FREE_SPACE", "Spazio libero allocato (MB)"
    },
    {"FILE_DOESNT_EXIST", "Impossibile aprire {0}. File inesistente."
    },
    {"FILE_IS_DIRECTORY", "Impossibile aprire {0} per la visualizzazione. Causa: si tratta di un file directory."
    },
    {"CANT_ACCESS_FILE", "Impossibile aprire {0} per la visualizzazione. Causa: nessun privilegio di lettura."
    },
    {"FILE_TOO_BIG", "Impossibile aprire {0} per la visualizzazione. Causa: la dimensione del file supera il limite di 100 KB."
    },
    {"NON_EDITABLE_FILE_CONTENTS", "Impossibile aprire {0} per la visualizzazione. Causa: il file non contiene testo " +
        "visualizzabile."
    },
    {"DATABASE_OPERATIONS", "Operazioni sul database"
    },
//::::: VPD Policies
    {"VIRTUAL_PRIVATE_DATABASE_POLICIES", "Criteri VPD (Virtual Private Database)"
    },
    {"POLICY", "POLICY"
    },
    {"APPSCONTEXT", "APPSCONTEXT"
    },
    {"POLICY_GROUP", "POLICY GROUP"
    },
    {"TABLE_STORAGE_TYPE", "Tipo di memorizzazione tabella"
    },
    {"LOG_OUT_OF_OID", "Logout da OID"
    },
// ::: Database Vault
    {"DV", "DV"
    },
    {"DATABASE_VAULT", "Database Vault"
    },
    {"GRANT_CONNECT", "Concedi CONNECT"
    },
    {"REVOKE_CONNECT", "Revoca CONNECT"
    },
    {"GRANT_DVACCTMGR", "Concedi DV_ACCTMGR"
    },
    {"REVOKE_DVACCTMGR", "Revoca DV_ACCTMGR"
    },
  };

}
