/*
 * Supplies the Italian text for a data masking user interface as a table of key and message pairs,
 * which the standard resource bundle lookup serves when an Italian locale is asked for. The keys
 * cover wizard page titles, column and format labels, instructions, job and script generation
 * status, validation errors and confirmations. None of the code runs masking logic. ResourceBundle
 * reads the table once, on the first lookup, and answers each later getString or getObject for a
 * key from that map. A key this class lacks is looked up in the parent bundle if one exists;
 * otherwise MissingResourceException is thrown. Values with placeholders such as {0} and {1}
 * follow java.text.MessageFormat pattern syntax, in which a doubled apostrophe, as in
 * l''importazione, stands for one literal apostrophe.
 */
package oracle.sysman.db.rsc.dm;

import java.util.ListResourceBundle;

public class DataMaskingMsg_it extends ListResourceBundle
{
  /**
   * Get the contents.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle calls this
    // method once, on the first lookup, and copies each pair into a hash map. A null key or value
    // there throws NullPointerException. If a key appears twice, the later pair silently replaces
    // the earlier one; apart from that, the order of the entries has no effect on lookups.
    return contents;
  }

  /**
   * The data used by this <code>ResourceBundle</code>.
   */
  static final Object[][] contents = {

      {"CREATE_MASKING_JOB_DEFINITION", "Maschera: definizione di mascheramento"},
      {"CREATE_MASKING_JOB_ADD", "Definizione di mascheramento: Aggiungi colonne"},
      {"CREATE_MASKING_JOB_RULE", "Definizione di mascheramento: Definisci formato"},
      {"CREATE_MASKING_JOB_RULE_ENTRY",
      "Definizione di mascheramento: Aggiungi voce formato"},
      {"CREATE_MASKING_JOB_RULE_ENTRY_EDIT",
      "Definizione di mascheramento: Modifica voce formato"},
      {"CREATE_MASKING_JOB_REPORT", "Maschera: report sull'impatto"},
      {"CREATE_MASKING_JOB_SCHEDULE", "Maschera: Pianifica"},
      {"CREATE_MASKING_JOB_REVIEW", "Maschera: Revisione"},
      {"CREATE_MASKING_JOB_ADD_DEPENDENT_COLUMNS",
      "Definizione di mascheramento: Aggiungi colonne dipendenti"},
      {"CREATE_MASKING_JOB_IMPORT_FROM_LIBRARY",
      "Definizione di mascheramento: Importa voci formato da libreria"},

      {"MASKING_DEFINITION", "Definizione di mascheramento"},
      {"IMPACT_REPORT", "Report sull'impatto"},
      {"SCHEDULE", "Pianifica"},
      {"REVIEW", "Revisione"},

      {"CLICK_TO_SELECT_DATABASE", "Fare clic qui per selezionare un database"},
      {"DEFINITION_NAME_TIP", "Specificare un nome univoco."},
      {"NAME", "Nome"},
      {"DATABASE", "Database"},
      {"DATABASE_INSTANCE", "Istanza di database"},
      {"DESCRIPTION", "Descrizione"},

      {"COLUMNS_AND_RULES", "Colonne"},
      {"COLUMNS_AND_RULES_INSTRUCTION", "Aggiungere le colonne a cui applicare la maschera e " +
          "definire il formato di applicazione per ogni colonna. Le colonne chiave esterna " +
          "vengono aggiunte automaticamente per conservare l'integrit\u00e0 referenziale. " +
          "Le colonne dipendenti sono colonne prive di vincoli FOREIGN KEY definiti, ma che fanno " +
          "riferimento a una colonna mascherata a causa di vincoli di livello applicazione. " +
          "Le colonne dipendenti possono essere aggiunte manualmente a una colonna mascherata. La " +
          "rimozione di una colonna da questa lista comporta la rimozione di tutte le colonne chiave esterna e dipendenti."},

      {"DEPENDENT_COLUMNS", "Colonne dipendenti"},
      {"DEPENDENT_COLUMNS_INSTRUCTION", "Le colonne chiave esterna vengono aggiunte " +
          "automaticamente e verranno mascherate come le rispettive colonne padre."},
      {"ADD", "Aggiungi"},
      {"OWNER", "Proprietario"},
      {"TABLE_NAME", "Nome tabella"},
      {"COLUMN_NAME", "Nome colonna"},
      {"DATA_TYPE", "Tipo di dati"},
      {"SIZE", "Dimensione"},
      {"CONFIGURE_RULE", "Definisci formato"},
      {"CONFIGURE", "Configura"},
      {"RULE", "Regola"},
      {"REMOVE", "Rimuovi"},
      {"PARENT_OWNER", "Proprietario padre"},
      {"PARENT_TABLE", "Tabella padre"},
      {"PARENT_COLUMN", "Colonna padre"},
      {"CHILD_OWNER", "Proprietario figlio"},
      {"CHILD_TABLE", "Tabella figlio"},
      {"CHILD_COLUMN", "Colonna figlio"},
      {"SELECT_TABLE_EXAMPLE", "Esempio: SCOTT.EMP"},

      {"CLICK_TO_SELECT_TABLE", "Fare clic qui per selezionare una tabella"},
      {"CLICK_TO_SELECT_COLUMN", "Fare clic qui per selezionare una colonna"},
      {"CLICK_TO_SELECT_SCRIPT_LOCATION", "Fare clic qui per selezionare la posizione del file di script"},
      {"SELECT_COLUMNS", "Seleziona colonne"},
      {"NO_COLUMNS_ADDED", "Nessuna colonna aggiunta"},
      {"NO_DEPENDENT_COLUMNS_ADDED", "Nessuna colonna dipendente aggiunta"},
      {"NO_RELATED_COLUMNS", "Nessuna colonna correlata"},
      {"NO_COLUMNS", "Nessuna colonna"},
      {"NO_DEPENDENT_COLUMNS", "Nessuna colonna dipendente"},

      {"IMPORT_FROM_LIBRARY","Importa formato"},
      {"RULE_TYPE", "Tipo di formato"},
      {"ARRAY_LIST", "Lista di array"},
      {"FIXED_NUMBER", "Numero fisso"},
      {"FIXED_STRING", "Stringa fissa"},
      {"NULL_VALUE", "Valore nullo"},
      {"RANDOM_DATES", "Date casuali"},
      {"RANDOM_DIGITS", "Cifre casuali"},
      {"RANDOM_NUMBERS", "Numeri casuali"},
      {"RANDOM_STRINGS", "Stringhe casuali"},
      {"TABLE_COLUMN", "Colonna tabella"},
      {"TRUNCATE_DATA", "Tronca"},
      {"USER_DEFINED_FUNCTION", "Funzione definita dall'utente"},
      {"NO_ENTRIES", "Nessuna voce aggiunta"},
      {"ENTRY_ORDER", "Ordine voce"},
      {"DEFINITION_DESCRIPTION", "Descrizione voce"},
      {"EDIT_RULE", "Modifica formato"},
      {"EDIT", "Modifica"},

      {"ARRAY_LIST_INSTRUCTION", "Specificare una lista di valori. Utilizzare la virgola (,) " +
          "per separare i valori nella lista. Gli spazi vuoti iniziali e finali verranno rimossi. "+
          "I valori della lista verranno selezionati in modo casuale per applicare una " +
          "maschera ai valori di colonna originali."},
      {"LIST_OF_VALUES", "Lista di valori"},
      {"LIST_OF_VALUES_EXAMPLE", "Esempio: New York, New Jersey, New Hampshire"},
      {"ARRAY_LIST_DESC_FMT", "Lista di valori: {0}"},

      {"FIXED_STRING_INSTRUCTION", "Specificare la stringa di valori che verr\u00e0 utilizzata per " +
          "mascherare i valori di colonna originali."},
      {"FIXED_STRING_EXAMPLE", "Esempio: (NH)603-"},
      {"FIXED_STRING_DESC_FMT", "Valore stringa: {0}"},

      {"FIXED_NUMBER_INSTRUCTION", "Specificare il numero che verr\u00e0 utilizzato per " +
          "mascherare i valori di colonna originali."},
      {"FIXED_NUMBER_EXAMPLE", "Esempio: 2000"},
      {"FIXED_NUMBER_DESC_FMT", "Valore numerico: {0}"},

      {"RANDOM_DIGITS_INSTRUCTION", "Specificare la lunghezza iniziale e la lunghezza finale delle " +
          "cifre casuali. Ad esempio, una lunghezza iniziale di 3 e una lunghezza finale di 5 " +
          "possono generare le cifre casuali 4265."},
      {"START_LENGTH", "Lunghezza iniziale"},
      {"END_LENGTH", "Lunghezza finale"},
      {"RANDOM_DIGITS_DESC_FMT", "Intervallo lunghezza cifre: {0} - {1}"},

      {"RANDOM_NUMBERS_INSTRUCTION", "Specificare il valore iniziale e il valore finale dei numeri " +
          "casuali. Ad esempio, un valore iniziale di 100 e un valore finale di 200 possono " +
          "generare il numero casuale 156."},
      {"START_VALUE", "Valore iniziale"},
      {"END_VALUE", "Valore finale"},
      {"RANDOM_NUMBERS_DESC_FMT", "Intervallo numeri: {0} - {1} (entrambi compresi)"},

      {"RANDOM_STRINGS_INSTRUCTION", "Specificare la lunghezza iniziale, la lunghezza finale e le " +
          "opzioni per le stringhe casuali. Ad esempio, una lunghezza iniziale di 8 e una lunghezza " +
          "finale di 8 possono generare la stringa casuale 'adefzwqr'."},
      {"OPTION", "Opzione"},
      {"LOWER_CASE", "minuscolo"},
      {"UPPER_CASE", "maiuscolo"},
      {"MIXED_CASE", "maiuscolo e minuscolo"},
      {"RANDOM_STRINGS_DESC_FMT", "Intervallo lunghezza stringa: {0} - {1} (entrambi compresi, {2})"},

      {"RANDOM_DATES_INSTRUCTION", "Specificare la data di inizio e la data di fine per le date " +
          "casuali. Ad esempio, la data di inizio 05 maggio 2005 e la data di fine 07 luglio 2007 " +
          "possono generare la data casuale 06 giugno 2006."},
      {"START_DATE", "Data di inizio"},
      {"END_DATE", "Data di fine"},
      {"RANDOM_DATES_DESC_FMT", "Intervallo date: {0} - {1} (entrambe comprese)"},

      {"TABLE_COLUMN_INSTRUCTION", "Specificare la tabella e la colonna. I valori nella colonna " +
          "specificata verranno selezionati in modo casuale per mascherare la colonna originale."},
      {"TABLE_COLUMN_DESC_FMT", "Nome tabella: {0}, nome colonna: {1}"},

      {"UDF_INSTRUCTION", "Specificare il nome della funzione per il mascheramento. La funzione " +
          "verr\u00e0 richiamata durante l'esecuzione del job di mascheramento."},
      {"UDF_EXAMPLE", "Esempio: scott.masking_func or scott.my_masking_pkg.checksum"},
      {"PACKAGE_EXAMPLE", "Esempio: scott.my_masking_pkg"},
      {"FUNCTION_EXAMPLE", "Esempio: scott.masking_func or scott.my_masking_pkg.checksum"},
      {"UDF_DESC_FMT", "Nome funzione: {0}"},
      {"PACKAGE_NAME", "Nome package"},
      {"FUNCTION_NAME", "Nome funzione"},

      {"TOTAL_TABLES", "Numero di tabelle"},
      {"TOTAL_COLUMNS", "Colonne"},

      {"IR_SCR_GEN_SUMMARY", "Riepilogo generazione script"},
      {"IR_MOST_SERIOUS_MSG", "Livello massimo di severit\u00e0 del messaggio"},
      {"IR_SCR_GEN_STARTED", "Generazione avviata"},
      {"IR_SCR_GEN_COMPLETED", "Generazione completata"},
      {"IR_SCR_GEN_INFO", "Informazioni sulla generazione di script"},
      {"IR_SCR_GEN_INFO_TIP", "La seguente tabella fornisce informazioni sugli oggetti e sulle risorse " +
          "esaminate durante la generazione dello script ed elenca i dettagli relativi a " +
          "eventuali avvertenze o errori rilevati."},
      {"OBJECT_NAME", "Nome oggetto"},
      {"OBJECT_TYPE", "Tipo di oggetto"},
      {"MESSAGE_SEVERITY", "Severit\u00e0 del messaggio"},
      {"MESSAGE_TYPE", "Tipo di messaggio"},
      {"MESSAGE", "Messaggio"},
      {"NO_MESSAGE", "Nessun messaggio"},

      {"JOB_NAME", "Nome job"},
      {"JOB_DESCRIPTION", "Descrizione job"},
      {"HOST_CREDENTIALS", "Credenziali host"},
      {"JOB_SCHEDULE", "Pianificazione job"},
      {"RUN_IMMEDIATELY", "Esegui immediatamente"},
      {"SCHEDULED_FOR_LATER", "Pianificato per esecuzione differita"},
      {"SCRIPT", "Script"},
      {"SCRIPT_INFO", "Il summary di script \u00e8 una lista di comandi del database che verranno " +
          "utilizzati per mascherare le colonne selezionate. Lo script completo \u00e8 costituito da " +
          "uno script PL/SQL comprendente funzioni, procedure e altri comandi necessari durante " +
          "l'applicazione della maschera. Lo script completo viene creato quando si " +
          "sottomette il job e verr\u00e0 eseguito dal job per mascherare le colonne."},
      {"SAVE_FULL_SCRIPT", "Salva script completo"},
      {"SCRIPT_SUMMARY", "Summary di script"},
      {"FULL_SCRIPT", "Script completo"},
      {"ERROR_JOB", "S\u00ec \u00e8 verificato un errore durante la sottomissione del job di " +
          "mascheramento dei dati. Assicurarsi che le credenziali host siano valide e che " +
          "specifichino un account con privilegi sufficienti per scrivere nella directory " +
          "in cui verr\u00e0 creato lo script."},

      {"PROCESSING_HDR", "Elaborazione: generazione dello script di mascheramento dei dati"},
      {"PROCESSING_INSTRUCTION", "\u00c8 in corso la generazione dello script di " +
          "mascheramento. Il completamento di questo processo pu\u00f2 richiedere fino a 15 minuti."},

      {"DATA_MASKING_DEFINITION_FMT", "Definizione di mascheramento dei dati: {0}"},

      {"CONFIGURE_RULE_ICON_TIP", "Per le colonne contraddistinte da questa icona non \u00e8 " +
          "stato definito un formato di mascheramento."},

      {"DATA_MASKING", "Mascheramento dei dati"},
      {"MASK_DATA", "Maschera dati"},
      {"MASKING_DEFINITIONS", "Definizioni di mascheramento"},
      {"DATA_MASKING_INSTRUCTION", "Per mascheramento dei dati si intende il processo con " +
          "cui si proteggono le informazioni riservate contenute nei database di test " +
          "e di reparti diversi dalla produzione. Le informazioni riservate vengono mascherate " +
          "mediante sovrascrittura con falsi dati di tipo simile dall'aspetto realistico. " +
          "La definizione di mascheramento definisce le colonne da mascherare e il formato dei " +
          "dati mascherati. Per un'operazione di mascheramento \u00e8 possibile creare una " +
          "nuova definizione oppure utilizzare una definizione esistente. La libreria dei formati " +
          "contiene una raccolta di formati di mascheramento pronti per l'uso."},
      {"NO_DEFINITIONS", "Nessuna definizione"},
      {"RULE_TEMPLATES_LIBRARY", "Libreria dei formati"},
      {"RULE_TEMPLATES_LIBRARY_INFO", "La libreria dei formati contiene una raccolta di formati " +
          "di mascheramento pronti all'uso che possono essere utilizzati quando si crea una " +
          "definizione di mascheramento."},

      {"MASKING_DEFINITIONS_INSRUCTION", "Una definizione di mascheramento dei dati definisce " +
          "l'operazione di mascheramento dei dati da eseguire su una o pi\u00f9 tabelle di " +
          "un database. Fare clic su Maschera dati per creare una nuova definizione e un job " +
          "di mascheramento. Fare clic su Maschera dati usando definizione esistente per " +
          "utilizzare una definizione esistente come punto di partenza per la creazione della " +
          "definizione e del job di mascheramento."},

      {"VIEW_JOB_DETAILS", "Visualizza dettagli job"},
      {"SUBMIT_JOB_SUCC", "Sottomissione job riuscita"},
      {"SUBMIT_JOB_SUCC_DETAIL", "La sottomissione del job di mascheramento dei dati \u00e8 " +
          "riuscita. Fare clic sul collegamento Visualizza dettagli job riportato di seguito " +
          "per visualizzare lo stato di esecuzione del job."},

      {"VIEW_DEFINITION_PAGEINFO", "Una definizione di mascheramento dei dati specifica le " +
          "colonne da mascherare e il formato dei dati mascherati."},

      {"MASKING_DEFINITION_FMT", "Definizione di mascheramento: {0}"},
      {"VIEW_CURRENT_DATA", "Visualizza dati correnti"},
      {"VIEW_RULE_DEFINITION", "Visualizza definizione formato"},
      {"MASKING_JOBS", "Job di mascheramento"},
      {"NO_MASKING_JOBS", "Nessun job di mascheramento"},
      {"STATUS", "Stato"},
      {"ENDED", "Terminato"},
      {"ELAPSED_TIME_SECOND", "Tempo trascorso (secondi)"},
      {"SAMPLE_OUTPUT", "Campione"},
      {"NUMBER_TYPE_STRING", "Numero"},
      {"STRING_TYPE_STRING", "Stringa"},
      {"DATE_TYPE_STRING", "Data"},

      {"MASK_DATA_USING", "Usa definizione esistente"},
      {"POST_UDF", "Funzione di post-elaborazione"},
      {"POST_UDF_EXAMPLE", "La funzione pu\u00f2 essere una funzione standalone (esempio: scott.masking_func) " +
          "o una funzione specificata in un package (esempio: scott.masking_pkg.checksum)."},

      {"SPECIFY_SEARCH_COLUMN_CRITERIA", "Vengono visualizzate solo le prime 2.000 colonne. " +
          "Specificare appositi criteri di ricerca per limitare il numero di colonne nel set di risultati."},
      {"CLICK_TO_SELECT_SCHEMA", "Fare clic qui per selezionare uno schema"},
      {"COLUMN_COMMENT", "Commento sulla colonna"},
      {"SEARCH_USING_COMMENTS_TIP", "Immettere una stringa nei commenti delle colonne."},
      {"SELECT_SEARCH_COLUMNS_INSTRUCTION", "Aggiungere una o pi\u00f9 colonne per il " +
           "mascheramento. Le colonne chiave esterna verranno aggiunte automaticamente. Per " +
           "le colonne selezionate che contengono lo stesso tipo di dati \u00e8 possibile " +
           "definire un formato di mascheramento mediante un'unica operazione."},
      {"ADD_AND_CONFIG", "Definisci formato e aggiungi"},
      {"COMMENT", "Commento"},
      {"SEARCH_AND_ADD", "Cerca e aggiungi"},

      {"MOST_RECENT_MASKING", "Ultimo job terminato"},

      {"SHOW_SAMPLE", "Mostra campione"},
      {"POST_PROCESSING_RULE", "Funzione di post-elaborazione"},

      {"SOURCE_DEP", "Tipo di origine"},
      {"NUMERIC", "Numerico"},
      {"CHARACTER", "Carattere"},
      {"DATE", "Data"},

      {"IMPORT", "Importa"},

      {"CONFIGURE_RULE_INSTRUCTION", "\u00c8 possibile selezionare un formato di mascheramento " +
          "della libreria dei formati e importarlo nel formato corrente."},

      {"SAMPLE_UNAVAILABLE_INFO", "Impossibile generare i dati mascherati campione. \u00c8 possibile " +
          "che la funzione definita dall'utente, la funzione di post-elaborazione o la colonna " +
          "di tabella su cui si basa questo formato non esista nel repository. Verificare che " +
          "tali elementi esistano nel database da mascherare."},
      {"SAMPLE_UNAVAILABLE_FOR_FORMAT", "Impossibile generare dati mascherati campione per la " +
          "voce di formato {0}."},

      {"INCOMPATIBLE_DATATYPE_ERROR", "I tipi di dati di una o pi\u00f9 delle colonne selezionate " +
          "non sono compatibili, pertanto le colonne non possono essere configurate in una volta " +
          "sola. Rendere compatibili i tipi di dati di tutte le colonne."},
      {"NONUNIFORM_RULE_WARN", "Le colonne selezionate non condividono la stessa definizione delle " +
          "regole. Questa operazione comporta la sovrascrittura di tutte le regole di mascheramento " +
          "basate sulla configurazione pi\u00f9 recente."},
      {"MUST_SELECT_AT_LEAST_ONE", "Selezionare almeno una colonna per l'operazione."},

      {"DELETE_DEFINITION_SUCCESSFUL", "Eliminazione della definizione di mascheramento {0} riuscita."},

      {"RULE_ENTRY", "Voce di formato"},
      {"RULE_ENTRIES", "Voci di formato"},
      {"CREATE_TEMPLATE", "Crea formato"},
      {"EDIT_TEMPLATE", "Modifica formato: {0}"},
      {"VIEW_TEMPLATE", "Visualizza formato: {0}"},
      {"CREATE_TEMPLATE_SUCCSESSFUL", "Creazione del formato {0} riuscita."},
      {"EDIT_TEMPLATE_SUCCESSFUL", "Modifica del formato {0} riuscita."},
      {"DELETE_TEMPLATE_SUCCESSFUL", "Eliminazione del formato {0} riuscita."},
      {"NO_TEMPLATES", "Nessun formato"},

      {"ADD_DEPENDENT_COLUMNS", "Aggiungi colonne dipendenti"},
      {"MASK", "Maschera"},

      {"COLUMN_EXAMPLE_HINT", "Esempio: SCOTT.DEPT.DEPTNO"},

      {"FORMAT", "Formato"},
      {"FORMAT_LIBRARY", "Libreria dei formati"},
      {"FORMAT_LIBRARY_INFO", "Il formato di mascheramento definisce il formato dei dati " +
          "mascherati. \u00c8 possibile creare un nuovo formato di mascheramento e riutilizzarlo " +
          "in seguito quando si crea una definizione di mascheramento."},

      {"RELATED_COLUMNS", "Colonne correlate"},
      {"ADD_RELATED_COLUMNS", "Aggiungi colonne correlate"},
      {"RELATED_COLUMNS_INFO", "Le colonne dipendenti vengono aggiunte automaticamente " +
          "e verranno mascherate come le rispettive colonne padre."},
      {"ADD_RELATED_COLUMNS_INSTRUCTION", "Cercare e aggiungere le colonne dipendenti per cui " +
          "non sono stati definiti vincoli FOREIGN KEY."},

      {"ERR_EMPTY_NAME", "Specificare un nome di definizione di mascheramento."},
      {"ERR_EMPTY_JOB_NAME", "Specificare un nome job."},
      {"ERR_UNIQUE_JOB_NAME", "Il nome job specificato esiste gi\u00e0. Specificare un nome job univoco."},
      {"ERR_POST_MASK_SCRIPT_WITH_PDP", "Impossibile utilizzare uno script successivo al " +
          "mascheramento con credenziali host sudo o PowerBroker. Modificare le credenziali o " +
          "la definizione di mascheramento per rimuovere lo script successivo al mascheramento."},
      {"ERR_INVALID_DATABASE", "La destinazione di database non \u00e8 valida. Il motivo " +
          "pu\u00f2 essere uno dei seguenti: non \u00e8 una destinazione valida controllata " +
          "da Enterprise Manager, non si dispone dell'accesso in visualizzazione alla destinazione " +
          "o il database non dispone della licenza per utilizzare questa funzione. Specificare " +
          "un nome destinazione di database valido."},
      {"COLUMNS", "Colonne"},
      {"ERR_EMPTY_MASKED_COLUMNS", "Aggiungere almeno una colonna da mascherare."},
      {"ERR_INVALID_MASKED_COLUMNS", "Alcune colonne non esistono nella destinazione. " +
          "Rimuovere le colonne non valide."},
      {"ERR_INVALID_RELATED_COLUMNS", "Alcune colonne correlate (o le colonne a cui fanno " +
          "riferimento) non esistono nella destinazione oppure i dati non sono conformi alla " +
          "relazione prevista. Rimuovere le colonne correlate non valide."},
      {"ERR_INVALID_FORMAT", "Per alcune colonne non \u00e8 stato definito il formato di " +
          "mascheramento oppure il formato definito non \u00e8 compatibile con il " +
          "tipo di dati delle colonne. Definire un formato valido per ogni colonna."},
      {"EXAMINE_ERRORS_MAIN", "Esaminare e correggere gli errori riportati di seguito, quindi riprovare:"},
      {"FOREIGN_KEY_COLUMNS_ADDED", "Le colonne chiave esterna sono state aggiunte e verranno " +
          "mascherate come le rispettive colonne padre."},
      {"RELATED_COLUMNS_ADDED", "Le colonne dipendenti sono state aggiunte e verranno mascherate " +
          "come le rispettive colonne padre."},
      {"RELATED_COLUMNS_PRUNED", "Le seguenti colonne sono state selezionate, ma non possono " +
          "essere aggiunte: {0}."},
      {"DEPENDENT_COLUMNS_VALID_INFO", "Non \u00e8 possibile aggiungere alcune colonne. " +
          "Rimuovere le colonne non valide seguenti dalla selezione e riprovare. Una colonna " +
          "dipendente valida non deve essere gi\u00e0 inclusa per il mascheramento, non deve " +
          "essere una colonna chiave esterna n\u00e9 essere oggetto di riferimento da parte di " +
          "una colonna chiave esterna. Inoltre, i dati che contiene devono essere conformi a quelli " +
          "contenuti nella rispettiva colonna padre."},
      {"DEP_COL_DATA_CONFORMITY", "Le seguenti colonne dipendenti contengono dati non validi non " +
          "conformi a quelli della colonna padre."},

      {"FORMAT_PARAMETERS", "Parametri di formato"},
      {"ERR_EMPTY_INPUT", "Uno o pi\u00f9 parametri sono vuoti."},
      {"ERR_NUMBER_FORMAT", "Uno o pi\u00f9 parametri non sono numeri validi."},
      {"ERR_INTEGER_FORMAT", "Uno o pi\u00f9 parametri non sono numeri interi validi."},
      {"ERR_RANGE_FORMAT", "L'intervallo specificato non \u00e8 valido."},
      {"ERR_DATE_FORMAT", "Uno o pi\u00f9 parametri non sono date valide."},
      {"ERR_OBJECT_NOT_EXIST", "L'oggetto specificato non esiste nel database di destinazione."},
      {"ERR_POST_UDF_NAME", "\u00c8 stato specificato un nome di funzione di post-elaborazione."},
      {"ERR_MASKING_DEF_EXISTS", "Il nome di definizione di mascheramento specificato esiste gi\u00e0. " +
          "Specificare un nome univoco."},

      {"NOT_AVAILABLE", "Non disponibile"},
      {"NOT_GENERATED", "Non generata"},

      {"FOREIGN_KEY_COLUMNS", "Colonne chiave esterna"},
      {"NO_FOREIGN_KEY_COLUMNS", "Nessuna colonna chiave esterna"},
      {"COUNT", "Conteggio"},

      {"TABLE", "Tabella"},
      {"COLUMN", "Colonna"},
      {"COLUMN_GROUP", "Gruppo di colonne"},

      {"DEFINE_FORMAT_INSTRUCTION_STRING", "Definire il formato di mascheramento mediante " +
          "l'aggiunta di una o pi\u00f9 voci di formato di tipo diverso. \u00c8 possibile " +
          "importare le voci desiderate dalla libreria dei formati."},
      {"DEFINE_FORMAT_INSTRUCTION_OTHERS", "Definire il formato di mascheramento mediante " +
          "l'aggiunta di una voce di formato. \u00c8 possibile importare la voce desiderata " +
          "dalla libreria dei formati."},

      {"TYPE", "Tipo"},
      {"FORMAT_ENTRIES", "Voci di formato"},
      {"SAMPLE_MASKED_DATA", "Dati mascherati campione"},
      {"SAMPLE_MASKED_DATA_INFO", "I campioni vengono generati mediante un formato definito. " +
          "Utilizzare Aggiorna per rigenerare i campioni."},
      {"ADD_ENTRY_DISABLED_TIP", "Non \u00e8 possibile aggiungere pi\u00f9 di una voce a " +
          "questa colonna. Modificare o rimuovere la voce esistente per aggiungerne un'altra."},

      {"REFRESH", "Aggiorna"},
      {"POST_PROC_DISABLED_TIP", "Aggiungere almeno una voce di formato per utilizzare una " +
          "funzione di post-elaborazione."},

      {"CONFIRM_DELETE_MASKING_DEFINITION", "Si \u00e8 certi di voler eliminare la " +
          "definizione di mascheramento {0} e tutti i relativi job?"},
      {"CONFIRM_DELETE_MASKING_FORMAT", "Si \u00e8 certi di voler eliminare il formato di " +
          "mascheramento {0} dalla libreria?"},
      {"ERR_EMPTY_FORMAT_NAME", "Specificare il nome di un formato di mascheramento."},
      {"ERR_MASKING_FORMAT_EXISTS", "Il nome del formato di mascheramento specificato esiste " +
          "gi\u00e0. Specificare un nome univoco."},
      {"ERR_EMPTY_FORMAT_ENTRIES", "Aggiungere almeno una voce di formato."},

      {"CREATE_MASKING_DEFINITION_ERROR", "Errore di creazione della definizione di mascheramento"},
      {"SUBMIT_MASKING_JOB_ERROR", "Errore di sottomissione del job di mascheramento"},

      {"LENGTH", "Lunghezza"},

      {"ERR_HOST_CREDS", "Credenziali host non valide. Specificare credenziali valide che dispongano " +
          "di privilegi sufficienti per la scrittura nella directory di creazione dello script di " +
          "mascheramento. Errore di verifica delle credenziali: "},

      {"INVALID_DEPENDENT_COLUMNS", "Colonne dipendenti non valide"},

      {"NO_PRIV_REMOVING", "Non si dispone di privilegi sufficienti per rimuovere il " +
          "formato di mascheramento specificato."},
      {"NO_PRIV_EDITING", "Non si dispone di privilegi sufficienti per modificare il " +
          "formato di mascheramento specificato."},
      {"ERR_INVALID_ARRAY_LIST", "Accertarsi che gli elementi della lista di array siano " +
          "univoci, conformi al tipo di dati della colonna mascherata e " +
          "non superino i 128 caratteri di lunghezza."},

      {"CREATE", "Crea"},
      {"SUBMIT", "Sottometti"},

      {"RELATED_LINKS", "Collegamenti correlati"},
      {"SOURCE_DATABASE", "Database di origine"},

      {"EXPORT", "Esporta"},
      {"EXPORT_MASKING_DEFINITION", "Esporta definizione di mascheramento"},
      {"EXPORT_MASKING_DEFINITION_INSTRUCTION", "Una definizione di mascheramento salvata pu\u00f2 " +
          "essere riutilizzata in futuro per altre operazioni di mascheramento. \u00c8 possibile " +
          "condividere le definizioni di mascheramento con altri ambienti di Enterprise Manager " +
          "che utilizzano un repository diverso."},
      {"IMPORT_MASKING_DEFINITION", "Importa definizione di mascheramento: Seleziona file"},
      {"IMPORT_MASKING_DEFINITION_INSTRUCTION", "Utilizzare questa pagina per importare una " +
          "definizione di mascheramento esportata in precedenza dalla pagina Mascheramento " +
          "dati. Selezionare il file esportato e continuare per importare la definizione di " +
          "mascheramento nel repository."},
      {"CONTINUE", "Continua"},
      {"MASKING_DEFINITION_FILE", "File definizione di mascheramento esportato"},
      {"BROWSE", "Sfoglia"},
      {"FILE", "File"},
      {"EXPORT_FORMAT_LIBRARY", "Esporta libreria formati"},
      {"EXPORT_FORMAT_LIBRARY_INSTRUCTION",
       "Una libreria dei formati salvata pu\u00f2 " +
       "essere riutilizzata in futuro per altre operazioni di mascheramento. \u00c8 possibile " +
       "condividere i formati di mascheramento con altri ambienti di Enterprise Manager " +
       "che utilizzano un repository diverso."},
      {"IMPORT_FORMAT_LIBRARY", "Importa libreria formati: Seleziona file"},
      {"IMPORT_FORMAT_LIBRARY_INSTRUCTION",
       "Utilizzare questa pagina per importare una libreria di formati esportata in precedenza " +
       "dalla pagina Mascheramento dei dati. Selezionare il file esportato e continuare per " +
       "importare la libreria dei formati nel repository."},
      {"FORMAT_LIBRARY_FILE", "File libreria formati esportato"},
      {"INVALID_TARGET", "Destinazione non valida"},
      {"INVALID_TARGET_ERR", "La destinazione di database non \u00e8 valida. Il motivo " +
       "pu\u00f2 essere uno dei seguenti: non \u00e8 una destinazione valida controllata " +
       "da Enterprise Manager, non si dispone dell'accesso in visualizzazione alla destinazione " +
       "o il database non dispone della licenza per utilizzare questa funzione. Assicurarsi " +
       "che il nome destinazione nel file di definizione da importare faccia riferimento a una " +
       "destinazione di database valida."},
      {"INSUFFICIENT_PRIV", "Privilegi insufficienti"},
      {"INSUFFICIENT_PRIV_EXPERR", "Per eseguire l'esportazione \u00e8 necessario " +
       "essere proprietari dell'oggetto."},
      {"INVALID_EXPORTED_FILE", "File di esportazione non valido"},
      {"INVALID_EXPORTED_FILE_ERR", "Il file che si tenta di importare non \u00e8 valido. " +
       "Accertarsi che sia stato esportato in modo corretto. Se \u00e8 stato modificato, " +
       "verificare che non contenga sintassi non valida."},
      {"DUPLICATE_DEFINITION_NAME_ERR", "Il nome della definizione di mascheramento specificato " +
       "esiste gi\u00e0. Accertarsi che il nome nel file da importare faccia riferimento a " +
       "un nome di definizione mascheramento univoca."},
      {"LIBRARY_FORMAT_DUPLICATE_IGNORED", "I seguenti formati di mascheramento esistono gi\u00e0 " +
       "e sono stati omessi durante l''importazione: {0}"},

      {"SHUFFLE", "Mischia"},
      {"SHUFFLE_INFO", "Una colonna che utilizza il tipo di formato Mischia non pu\u00f2 " +
       "essere combinata con altri tipi di formato, ad esempio Numeri casuali o Stringhe casuali."},
      {"SHUFFLE_DESC_FMT", "Mischia dati originali"},
      {"SUBSTRING", "Sottostringa"},
      {"SUBSTRING_INFO", "Una colonna che utilizza il tipo di formato Sottostringa non pu\u00f2 " +
       "essere combinata con altri tipi di formato, ad esempio Numeri casuali o Stringhe casuali."},
      {"SUBSTRING_INSTRUCTION", "Specificare la posizione iniziale e la lunghezza della sottostringa. " +
       "Il comportamento della sottostringa \u00e8 simile a quello della funzione substr del database " +
       "quando utilizzata nella modalit\u00e0 semantica CHAR. La posizione iniziale pu\u00f2 " +
       "essere rappresentata da un numero intero positivo o negativo. Ad esempio, se la stringa " +
       "originale \u00e8 abcd, una  sottostringa con posizione iniziale 2 e lunghezza " +
       "3 genera la stringa mascherata bcd, mentre una sottostringa con posizione iniziale " +
       "-2 e lunghezza 3 genera la stringa mascherata cd."},
      {"START_POSITION", "Posizione iniziale"},
      {"SUBSTRING_DESC_FMT", "Sottostringa: posizione iniziale {0}, lunghezza {1}"},
      {"SUBSTRING_START_ERR", "La posizione iniziale deve essere un numero intero positivo o " +
       "negativo diverso sa zero."},
      {"SUBSTRING_LENGTH_ERR", "La lunghezza deve essere un numero intero positivo."},

      {"DEFINE_LIB_FORMAT_INSTRUCTION_STRING", "Definire il formato di mascheramento mediante " +
       "l'aggiunta di una o pi\u00f9 voci di formato di tipo diverso."},
      {"DEFINE_LIB_FORMAT_INSTRUCTION_OTHERS", "Definire il formato di mascheramento mediante " +
       "l'aggiunta di una voce di formato."},

      {"UNIQUENESS_NOT_GUARANTEED", "I formati di mascheramento specificati per la colonna o le " +
       "colonne {0} potrebbero non garantire un numero di valori distinti sufficiente, condizione " +
       "che comporterebbe la perdita di integrit\u00e0 dei dati."},

      {"DATA_OVERFLOW_ERR", "\u00c8 possibile che il formato corrente generi dati che superano la " +
       "dimensione della colonna. Controllare il formato specificato per ciascun subset e modificare " +
       "il formato per accertarsi che la dimensione dei dati mascherati non superi la dimensione " +
       "della colonna."},
      {"DATA_TYPE_MISMATCH_ERR", "Il formato corrente generer\u00e0 dati non compatibili con " +
       "il tipo di dati della colonna. Modificare il formato per fare in modo che i dati mascherati " +
       "siano dello stesso tipo di dati della colonna."},
      {"DEPENDENT_COLUMN_SIZE_SMALLER_WARN", "Le dimensioni delle colonne dipendenti {0} sono superiori " +
       "a quelle della colonna padre, pertanto l''operazione di mascheramento potrebbe non riuscire. " +
       "Modificare le colonne dipendenti in modo che siano almeno della stessa dimensione della colonna padre."},

      {"MORE_THAN_ONE_FORMAT_ENTRY_ERR", "Per una colonna di tipo numerico o data \u00e8 consentita " +
       "una sola immissione di formato di mascheramento in qualsiasi subset."},

      {"LIBRARY_FORMAT_IGNORED", "I seguenti formati di mascheramento sono stati omessi durante " +
       "l'importazione."},
      {"CHECK_CONS_INFO", "Le colonne riportate di seguito presentano dei vincoli CHECK diversi " +
       "da NOT NULL. Verificare che i formati di mascheramento definiti soddisfino le condizioni CHECK."},
      {"CIRCULAR_DETECTED_ERR", "Dipendenze circolari rilevate. Rimuovere i riferimenti circolari " +
       "e riprovare."},
      {"DATA_VAULT_ENABLED", "Non si dispone di privilegi sufficienti per eseguire il mascheramento " +
       "in un database abilitato per Database Vault."},
      {"DATA_VAULT_WARNING", "{0} \u00e8 un database abilitato per Database Vault. Accertarsi di " +
       "disporre dei privilegi necessari per eseguire operazioni di mascheramento."},
      {"MORE_THAN_ONE_PARENT_FK_ERR", "La colonna chiave esterna {0} fa riferimento a pi\u00f9 colonne " +
       "padre. Rimuovere la colonna e riprovare."},
      {"FAIL_VALIDATE_PARENT_ERR", "Sono stati rilevati errori durante la convalida delle colonne padre " +
       "per la colonna {0}."},
      {"ERR_NULL_VALUE_NOT_ALLOWED", "La colonna {0} contiene vincoli che non consentono valori nulli. " +
       "Selezionare un formato differente."},
      {"ERR_NOT_NULL_DEPENDENT_COLS", "Le colonne dipendenti riportate di seguito contengono vincoli " +
       "che non consentono valori nulli."},
      {"ERR_INVALID_TRUNCATE_FORMAT", "Il formato di troncamento non pu\u00f2 essere utilizzato per " +
       "le tabelle a cui fanno riferimento chiavi esterne n\u00e9 pu\u00f2 contenere colonne dipendenti."},
      {"SAVE", "Salva"},
      {"DEFINITION_SAVED_INFO", "Salvataggio della definizione di mascheramento {0} riuscito."},

      {"DEFINITIONS", "Definizioni"},

      {"POST_MASK_SCRIPT_INSTRUCTION", "Specificare uno script SQL da eseguire al termine del mascheramento."},
      {"POST_MASK_SCRIPT", "Script successivo al mascheramento"},
      {"POST_MASK_SCRIPT_INFO", "Script successivo al mascheramento"},
      {"MASK_SAVED_FOR_CLONE", "La definizione di mascheramento \u00e8 stata salvata e potr\u00e0 " +
       "essere utilizzata durante la copia di questo database."},

      {"SUBSET", "Subset"},

         {"ADVANCED_MASKING_OPTIONS", "Opzioni di mascheramento avanzate"},
         {"ADVANCED_MASKING_OPTIONS_DESC", "Per impostazione predefinita, tutti i record presenti nella tabella verranno mascherati " +
          "utilizzando il formato specificato. Facoltativamente, \u00e8 possibile identificare pi\u00f9 subset di " +
          "record utilizzando condizioni. Ciascun subset pu\u00f2 essere mascherato con un formato di mascheramento corrispondente. " +
          "I subset verranno mascherati nell'ordine in cui sono stati specificati. Un subset non verr\u00e0 mascherato " +
          "nuovamente anche se corrisponde a una condizione successiva."},
         {"CONDITION_CLAUSE", "Clausola di condizione"},
      {"ADD_SUBSET", "Aggiungi subset"},
         {"NO_SUBSETS", "Nessun subset"},
      {"DEFINE_FORMAT_INSTRUCTION", "Definire il formato di mascheramento mediante l'aggiunta di una o pi\u00f9 voci di formato di tipo diverso. " +
          "\u00c8 possibile importare le voci desiderate dalla libreria dei formati. Le voci di formato verranno assemblate " +
          "nei formati di mascheramento nell'ordine in cui sono state specificate. Facoltativamente, per ciascuna voce di formato \u00e8 possibile selezionare " +
          "un subset di record a cui deve essere applicato il formato di mascheramento. Specificare uno o pi\u00f9 subset utilizzando Opzioni di mascheramento avanzate."},
      {"DROP_DATA_ROWS", "Elimina"},
      {"PRESERVE_ORIG_DATA", "Mantieni dati originali"},
       {"DEFAULT_SUBSET", "Condizione predefinita"},
         {"COL_CONDITION", "Condizione"},
       {"COL_FMT_ENTRY_PROPS", "Propriet\u00e0 voce di formato"},
          {"COL_PROPERTY", "Propriet\u00e0"},
          {"COL_VALUE", "Valore"},
      {"ADD_CONDITION", "Aggiungi condizione"},
        {"ROOT_NODE_TEXT", "Condizioni"},
        {"BLANK_ENTRY", "(Aggiungere una voce di formato)"},
   {"SUBSET_MISSING_FORMAT_ERR", "Per tutti i subset deve essere specificato un formato di mascheramento. " +
       "Specificare un formato di mascheramento per ogni subset selezionando una sequenza di subset nella tabella delle voci di formato. " +
       "Rimuovere i subset non desiderati ai quali non sono associate voci di formato dal subset di tabelle."},
   {"SUBSET_INVALID_CONDITION_ERR", "Tutti i subset devono disporre di clausole di condizione valide per identificare i " +
       "record di appartenenza. Specificare una clausola di condizione valida per ciascun subset del subset di tabelle."},
   {"DEFAULT_CONDITION_ERR", "Deve esistere una sola condizione predefinita per consentire il conseguente mascheramento " +
       "di tutti i record non appartenenti ad altri subset. Rimuovere la condizione predefinita extra se ne \u00e8 " +
       "presente pi\u00f9 di una dal subset di tabelle."},
   {"DEFAULT_CONDITION", "Condizione predefinita"},
   {"CANNOT_MIX_SHUFFLE_PRESERVE_DROP_WITH_OTHERS_ERR", "I tipi di formato Mischia, Preserva dati originali, Valore nullo, Tronca dati oppure " +
       "Elimina non possono essere combinati con altri tipi di formato in alcun subset."},
   {"INVALID_CONDITION_ERR", "Trovata clausola di condizione non valida. " +
       "Controllare la condizione per ciascun subset e accertarsi che le clausole di condizione siano valide."},
    {"DROP_FORMAT_WITH_FKEY", "Impossibile utilizzare il formato di eliminazione per le tabelle a cui fanno riferimento chiavi esterne."},
    {"ERR_TRUNCATE_FORMAT_AND_MULTIPLE_SUBSETS", "Impossibile definire pi\u00f9 subset per una colonna di tabella in fase di troncamento."},
    {"ERR_TRUNCATE_FORMAT_AND_MULTIPLE_COLUMNS", "Impossibile assegnare un formato per le altre colonne di una tabella in fase di troncamento."},
    {"ERR_ONE_POST_PROC_PER_SUBSET", "\u00c8 consentita solo una funzione post-elaborazione in ogni subset."},
    {"ERR_CANNOT_APPLY_POST_PROC", "Impossibile applicare la funzione di post-elaborazione ai tipi di formato Elimina, Valore nullo, Mischia e Tronca."},

    {"DM_ADV_OPTIONS", "Opzioni di mascheramento dei dati"},
    {"HIDE_DM_ADV_OPTIONS", "Nascondi opzioni avanzate"},
    {"SHOW_DM_ADV_OPTIONS", "Mostra opzioni avanzate"},
    {"DM_ADV_OPTION_DISABLE_LOGS", "Disabilita generazione dei redo log durante il mascheramento"},
    {"DM_ADV_OPTION_REFRESH_STATS", "Aggiorna statistiche dopo il mascheramento"},
    {"DM_ADV_OPTION_DROP_TEMP_TABLES", "Elimina tabelle temporanee create durante il mascheramento"},
    {"DM_ADV_OPTION_IGNORE_ORPHAN_ROWS", "Ignora righe chiavi esterne isolate"},

      {"DATA_MASKING_DEFINITIONS", "Definizioni di mascheramento dei dati"},
      {"DATA_MASKING_FORMAT_LIBRARY", "Libreria dei formati di mascheramento dei dati"},
      {"CREATE_MASKING_DEFINITION", "Crea definizione di mascheramento"},
      {"EDIT_MASKING_DEFINITION", "Modifica definizione di mascheramento: {0}"},
      {"VIEW_MASKING_DEFINITION", "Visualizza definizione di mascheramento: {0}"},
      {"SCRIPT_GENERATION_RESULTS", "Risultati generazione script: {0}"},
      {"SCHEDULE_DATA_MASKING_JOB", "Pianifica job di mascheramento dei dati: {0}"},

      {"ADD_COLUMNS", "Aggiungi colonne"},
      {"DEFINE_MASKING_FORMAT", "Definisci mascheramento colonne"},
      {"SCRIPT_DIRECTORY", "Posizione file di script"},
      {"SCRIPT_NAME", "Nome file di script"},

      {"GENERATE_SCRIPT", "Genera script"},

      {"STATUS_SCRIPT_NOT_GENERATED", "Script non generato"},
      {"STATUS_SCRIPT_GENERATED", "Script generato"},
      {"STATUS_MASKING_JOB_SUCCEEDED", "Job di mascheramento riuscito"},
      {"STATUS_MASKING_JOB_EXECUTING", "Esecuzione job di mascheramento in corso"},
      {"STATUS_MASKING_JOB_SCHEDULED", "Job di mascheramento pianificato"},
      {"STATUS_MASKING_JOB_FAILED", "Job di mascheramento non riuscito"},
      {"STATUS_MASKING_JOB_SUBMITTED", "Job di mascheramento sottomesso"},
      {"STATUS_UNKNOWN", "Sconosciuto"},
      {"STATUS_ID", "ID stato"},
      {"SCRIPT_OPTIONS", "Opzioni di script"},
      {"CLONE_AND_MASK", "Copia e maschera"},
      {"CLONE_DATABASE", "Copia database"},

      {"SCHEDULE_JOB", "Pianifica job"},  
      {"RETRY_JOB", "Riprova job"},
      {"SHOW_SCRIPT", "Mostra script"},
      {"HIDE_SCRIPT", "Nascondi script"},

      {"SHOW_IMPACT_REPORT", "Mostra report sull'impatto"},
      {"HIDE_IMPACT_REPORT", "Nascondi report sull'impatto"},

      {"INFO_USE_SCRIPT_TO_CLONE", "Utilizzare lo script per copiare e mascherare il database."},
      {"INFO_SCHEDULE_DATA_MASKING_JOB", "Pianificare il job di mascheramento dei dati. Lo script verr\u00e0 " +
           "eseguito dal job per eseguire l'operazione di mascheramento."},

      {"SCRIPT_GENERATION_SUCCESS", "Generazione dello script di mascheramento dei dati completata."},
      {"SCRIPT_GENERATION_WARNINGS", "Generazione dello script di mascheramento dei dati completata con avvertenze. " +
           "Per informazioni, vedere il report sull'impatto."},
      {"SCRIPT_GENERATION_ERRORS", "Errori durante la generazione dello script di mascheramento dei dati. " +
           "Per informazioni, vedere il report sull'impatto."},
      {"SCRIPT_GENERATION_VALERRORS", "Errori di convalida della definizione di mascheramento durante la generazione " +
           "dello script di mascheramento dei dati:"},
      {"SCRIPT_NOT_GENERATED", "Script non generato."},
      {"IMPACT_REPORT_NOT_AVAILABLE", "Report sull'impatto non disponibile."},
      {"ERRMSG_SCRIPT_NOT_GENERATED", "Impossibile pianificare il job poich\u00e9 lo script non " +
           "\u00e8 stato generato per la definizione di mascheramento dei dati selezionata. " +
           "Fare clic sul pulsante Genera script."},
      {"ERRMSG_SUBMIT_JOB_EXCEPTION", "Si \u00e8 verificata un''eccezione durante il tentativo di " +
           "sottomettere il job di mascheramento dei dati: {0}"},
      {"ERRMSG_UNABLE_TO_GET_SPOOL_FILE_NAME", "Impossibile sottomettere il job di mascheramento dei dati " +
           "poich\u00e9 non \u00e8 stato possibile ottenere il file di spool dallo script di mascheramento " +
           "dei dati. Generare di nuovo lo script."},
      {"ERRMSG_UNABLE_TO_SUBMIT_MASKING_JOB", "Impossibile sottomettere il job di mascheramento dei dati. " +
           "Riprovare in seguito."},
      {"ERRMSG_NO_SCRIPT_FILE_LOCATION", "Nessuna posizione file di script fornita. La posizione " +
           "deve esistere sull'host database e deve consentire " +
           "l'accesso in scrittura."},
      {"ERRMSG_NO_SCRIPT_FILE_NAME", "Nessun nome file di script fornito. \u00c8 necessario specificare " +
           "un nome file di script. Verr\u00e0 aggiunto un tipo di file .sql se non \u00e8 gi\u00e0 " +
           "contenuto nel nome."},
      {"ERRMSG_LOCATION_DOES_NOT_EXIST", "La posizione del file di script non esiste. La posizione " +
           "deve esistere sull'host database e deve consentire l'accesso in scrittura."},
      {"ERRMSG_LOCATION_NOT_ACCESSIBLE", "Posizione del file di script non accessibile. La posizione " +
           "deve esistere sull'host database e deve consentire " +
           "l'accesso in scrittura."},
      {"ERRMSG_SCRIPT_INFO_VALIDATION_ERROR", "Errore durante la convalida del nome e della posizione " +
           "del file di script: {0}"},
      {"ERRMSG_SCRIPT_GEN_POST_PROC_EXC", "Si \u00e8 verificata un''eccezione durante il recupero del " +
           "report sull''impatto o del summary di script oppure durante il salvataggio dello script " +
           "nel repository: {0}"},
      {"ERRMSG_SCRIPT_GEN_FAILED_WITH_EXC", "Generazione dello script non riuscita con " +
           "un''eccezione: {0}"},
      {"ERRMSG_SCRIPT_GEN_UNKNOWN_STATUS", "Stato di completamento della generazione dello script " +
           "sconosciuto: {0}"},
      {"ERRMSG_SCRIPT_GEN_UNKNOWN_ERROR", "S\u00ec \u00e8 verificato un errore sconosciuto durante " +
           "la generazione dello script. Riprovare. Potrebbe essere necessario eseguire il logout."},
    {"MASK_AS_GROUP", "Mascherare le colonne selezionate come gruppo"},
    {"DEFINE_GROUP_MASK", "Definisci maschera di gruppo"},
    {"DEFINE_MASK", "Definisci maschera"},
    {"MASKING_TABLE", "Tabella di mascheramento"},
    {"MASKING_COLUMN", "Colonna di mascheramento"},
    {"ADD_COLUMN_TO_GROUP", "Aggiungi colonna al gruppo"},
    {"FORMAT_TYPE_UNKNOWN"," "},
    {"SELECT_MASKING_TABLE","(Selezionare una tabella di mascheramento e fare clic su Vai)"},
    {"CLICK_TO_SELECT_PACKAGE", "Fare clic qui per selezionare un package"},
    {"CLICK_TO_SELECT_FUNCTION", "Fare clic qui per selezionare una funzione"},
    {"PACKAGE", "Package"},
    {"FUNCTION", "Funzione"},
    {"DEFINE_GROUP_MASK_TIP1", "Il tipo di formato selezionato verr\u00e0 utilizzato per tutte " +
        "le colonne nel gruppo. \u00c8 possibile escludere individualmente qualsiasi colonna " +
        "selezionando la casella di controllo Mantieni dati originali corrispondente."},
    {"DEFINE_GROUP_MASK_TIP2", "Le colonne rimosse qui non verranno effettivamente rimosse dal " +
        "gruppo finch\u00e9 non si far\u00e0 clic su OK. Successivamente le colonne verranno rimosse dal " +
        "gruppo, ma rimarranno nella definizione di mascheramento, dove potranno essere rimosse o " +
        "formattate secondo le esigenze."},
    {"VIEW_COLUMN_MASK", "Visualizza maschera di colonna"},
    {"VIEW_GROUP_MASK", "Visualizza maschera di gruppo"},
    {"MSKGRPERR_NOT_FROM_SAME_TABLE", "Tutte le colonne da mascherare come gruppo devono " +
        "appartenere alla stessa tabella."},
    {"MSKGRPERR_MUST_NOT_HAVE_PARENTS", "Le seguenti colonne dispongono di colonne padre " +
        "e non possono appartenere a un gruppo: {0}"},
    {"MSKGRPERR_NO_COLUMNS", "Non esistono colonne in questo gruppo di maschere. " +
        "Aggiungere una colonna selezionandola nella lista delle opzioni e facendo clic sul " +
        "pulsante Aggiungi colonna al gruppo."},
    {"MSKGRPERR_NO_MASKING_TABLE", "La tabella di mascheramento non \u00e8 stata selezionata. " +
        "Selezionare una tabella di mascheramento e fare clic su Vai o selezionare un altro " +
        "tipo di formato."},
    {"MSKGRPERR_NO_MASKING_COLUMN", "Nessuna colonna di mascheramento selezionata per una o " +
        "pi\u00f9 colonne del gruppo. Fare clic su Vai per popolare le liste delle opzioni " +
        "delle colonne di mascheramento."},
    {"MSKGRPERR_NO_FUNCTION", "Nessuna funzione selezionata per una o pi\u00f9 colonne del gruppo."},
    {"MSKGRPERR_NO_FORMAT_TYPE", "Il tipo di formato non \u00e8 stato selezionato."},
    {"MSKGRPERR_INCOMP_DATA_TYPE", "Tipo di dati non compatibile."},
    {"MSKGRPERR_INVALID_FUNCTION", "Funzione non valida o vuota."},
    {"MSKGRPERR_ONE_MASKING_COLUMN", "Un gruppo di colonne deve contenere pi\u00f9 di una colonna. " +
        "Gruppi con una sola colonna: {0}. Per aggiungere colonne a un gruppo, aggiungerle " +
        "alla definizione di mascheramento, quindi formattare una colonna nel gruppo."},
    {"MSKGRPERR_MASKING_TABLE_INVALID", "La tabella di mascheramento non esiste. " +
        "Specificare il nome di una tabella esistente nel formato SCOTT.EMP."},

    {"SUBSTITUTE", "Sostituisci"},
    {"SUBSTITUTE_INSTRUCTION", "Specificare la tabella e la colonna. I valori nella colonna " +
     "specificata verranno selezionati utilizzando un valore hash per mascherare in modo " +
     "deterministico la colonna originale."},
    {"ERR_SUBSTITUTE_UNIQUE", "Impossibile utilizzare il tipo di formato Sostituisci con " +
     "una colonna chiave primaria o univoca."},

  };
}
